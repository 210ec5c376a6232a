// Stand-in for yzq zxinglibrary's Constant: the intent extra keys of the scan screen.
package com.yzq.zxinglibrary.common;

/**
 * Intent keys of the scan screen.
 */
public class Constant {
    /** Result extra: the decoded text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Request extra: the ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
