// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): the client of a
// BridgeWebView; pages and links load inside the same view (WebViewClient's own behaviour).
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/**
 * The client a BridgeWebView loads its pages with; subclasses add their page hooks.
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * @param webView the view this client serves
     */
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
