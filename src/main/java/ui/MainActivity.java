/*
 * The launcher activity: shows the bundled page in a WebViewFragment.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;

import app.webview.WebViewFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, WebViewFragment.newInstance(WebViewFragment.assetUrl("index.html")))
                    .commit();
        }
    }
}
