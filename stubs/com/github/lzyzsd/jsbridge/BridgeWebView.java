// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): a WebView that loads its
// pages through a BridgeWebViewClient.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView; the app uses only WebView's own methods on it.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }
}
