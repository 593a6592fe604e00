/*
 * Shows one URL in a WebView inside a fragment, keeping that URL across state restore, copying
 * each loaded page's title into the fragment's title and sending every link the user follows to an
 * external ACTION_VIEW intent. The url field is set by newInstance, may be replaced from the saved
 * Bundle in onCreateView and is read in onViewCreated, so it must hold a value before the view is
 * created. The page styling also follows the system night mode.
 */
package app.webview;

import ui.BaseFragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.madlymad.uptime.R;

public class WebViewFragment extends BaseFragment {

    /**
     * Not kept in fragment arguments, so it survives recreation only through the Bundle written in
     * onSaveInstanceState.
     */
    public String url;

    /** Script that sets the page's dark class; set in onViewCreated, run when each page finishes. */
    private String themeScript;

    /**
     * Создаёт асет-урл
     */
    public static String assetUrl(String path) {
        return "file:///android_asset/" + path;
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // загрузка последней сессии
        if (savedInstanceState != null) {
            // A saved value wins; if the key is absent the current field value is used as the
            // default.
            url = savedInstanceState.getString("url", url);
        }
        return inflater.inflate(R.layout.webview, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // сохраняем текущий урл
        outState.putString("url", url);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.webView);
        // грузим URL в свебвью
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called after each page load, so the fragment title follows the document's title.
                updateTitle(WebViewFragment.this, view.getTitle());
                // Run on the loaded document, not the one before it; the null callback means the
                // script's result is ignored.
                view.evaluateJavascript(themeScript, null);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation the page starts leaves the WebView: the URL goes to whatever
                // app handles ACTION_VIEW, and returning true stops the WebView loading it itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
        });

        // установка свебвью в дарк-тему или светлую тему
        int theme = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        WebSettings webSetting = webView.getSettings();
        // Only UI_MODE_NIGHT_YES selects dark; any other masked value, including undefined, falls
        // to the light branch.
        switch (theme) {
            case Configuration.UI_MODE_NIGHT_YES: {
                // setForceDark exists only from API 29, so older devices get just the script
                // toggle below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webSetting.setForceDark(WebSettings.FORCE_DARK_ON);
                }
                // Adds the 'dark' class to the document body so the page's own stylesheet can
                // switch colours.
                themeScript = "document.body.classList.toggle('dark', true);";
                break;
            }
            default: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webSetting.setForceDark(WebSettings.FORCE_DARK_OFF);
                }
                themeScript = "document.body.classList.toggle('dark', false);";
                break;
            }
        }
    }

    /**
     * Перепривидит тайтл из {@link WebView} в заголовок этого окна
     * */
    public static void updateTitle(WebViewFragment webViewFragment, String title) {
        webViewFragment.setTitle(title);
    }
}
