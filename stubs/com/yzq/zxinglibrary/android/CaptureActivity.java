// Stand-in for yzq zxinglibrary's CaptureActivity (the camera scan screen): there is no camera,
// so it finishes at once with RESULT_CANCELED, unless a test set the next scan result.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

/**
 * Scan screen: returns the decoded text in the "codedContent" extra.
 */
public class CaptureActivity extends Activity {
    private static String nextResult;

    /** Sets the text the next scan returns (tests only; there is no camera). */
    public static void setNextResult(String text) {
        nextResult = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextResult == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, nextResult));
            nextResult = null;
        }
        finish();
    }
}
