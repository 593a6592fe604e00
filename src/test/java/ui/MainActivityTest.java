/*
 * Drives MainActivity under Robolectric and checks, through the shadow WebView, that it loads the
 * bundled page, keeps it across recreation, copies the page title to the activity, sends followed
 * links to another app and matches the page to night mode.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.madlymad.uptime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "file:///android_asset/index.html";

    private static ActivityController<MainActivity> start() {
        // setup runs the activity through create, start, resume and visible, so the fragment's
        // WebView can be found afterwards.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static WebView webView(ActivityController<MainActivity> controller) {
        return controller.get().findViewById(R.id.webView);
    }

    /** Loads the page again with the client's callbacks on, which the shadow runs only for later loads. */
    private static void finishLoad(WebView webView) {
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(PAGE);
        // Idles the main looper so anything the load callbacks posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheBundledPage() {
        ActivityController<MainActivity> controller = start();
        assertEquals(PAGE, shadowOf(webView(controller)).getLastLoadedUrl());
    }

    @Test
    public void urlSurvivesRecreation() {
        ActivityController<MainActivity> controller = start();
        // The rebuilt activity gets saved state, so MainActivity adds no second fragment;
        // controller.get() now returns the new instance.
        controller.recreate();
        assertEquals(PAGE, shadowOf(webView(controller)).getLastLoadedUrl());
    }

    @Test
    public void finishedPageTitleBecomesActivityTitle() {
        ActivityController<MainActivity> controller = start();
        WebView webView = webView(controller);
        finishLoad(webView);
        // getTitle returns a CharSequence, hence toString.
        assertEquals(webView.getTitle(), controller.get().getTitle().toString());
    }

    @Test
    public void followedLinkOpensOutside() {
        ActivityController<MainActivity> controller = start();
        WebView webView = webView(controller);
        String link = "https://www.android.com/";
        // True means the WebView leaves the link to the app, which must instead start an
        // ACTION_VIEW intent for it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
    }

    @Test
    public void pageFollowsNightMode() {
        WebView light = webView(start());
        // Default qualifiers are not night, so force dark stays off.
        assertEquals(WebSettings.FORCE_DARK_OFF, light.getSettings().getForceDark());
        finishLoad(light);
        assertEquals("document.body.classList.toggle('dark', false);", shadowOf(light).getLastEvaluatedJavascript());

        // Adds the night qualifier to the configuration, so the activity started next sees night
        // mode.
        RuntimeEnvironment.setQualifiers("+night");
        WebView dark = webView(start());
        assertEquals(WebSettings.FORCE_DARK_ON, dark.getSettings().getForceDark());
        // Nothing may run on the document that is there before the page loads.
        assertNull(shadowOf(dark).getLastEvaluatedJavascript());
        finishLoad(dark);
        assertEquals("document.body.classList.toggle('dark', true);", shadowOf(dark).getLastEvaluatedJavascript());
    }
}
