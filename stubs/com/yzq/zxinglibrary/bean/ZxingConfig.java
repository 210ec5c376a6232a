// Stand-in for yzq zxinglibrary's ZxingConfig: the scan screen's options, passed as an extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Options of the scan screen.
 */
public class ZxingConfig implements Serializable {
    /**
     * The stub scan screen reads none of these options, unlike the library's screen.
     */
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private boolean fullScreenScan = true;
    private boolean showAlbum = true;
    private boolean showFlashLight = true;
    private boolean showbottomLayout = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }
}
