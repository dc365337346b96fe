/*
 * Robolectric tests of PrivacyActivity's consent gate, which keeps a boolean "agree" in the
 * private "pp" preferences. Without that key, launch shows a non-cancelable dialog whose text
 * holds two clickable links. Agreeing stores true and starts AdsSplashActivity, cancelling
 * finishes without storing anything, and a stored true skips the dialog. Each link is followed
 * into WebViewActivity to check that the page it loads exists in the assets.
 */
package com.rentato.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.rentato.ads.AdsSplashActivity;
import com.wcccc.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * The same file and key that PrivacyActivity reads; tests write to it before launch to act as
     * an earlier consent.
     */
    private final SharedPreferences pp = RuntimeEnvironment.getApplication().getSharedPreferences("pp", Context.MODE_PRIVATE);

    private Activity launch() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    @Test
    public void firstLaunchShowsTheConsentDialog() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so Back cannot dismiss the dialog without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_yinsi)).getText().toString().contains("《隐私政策》和《用户协议》"));
    }

    @Test
    public void agreeStoresConsentAndOpensTheSplash() {
        Activity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(pp.getBoolean("agree", false));
        assertEquals(AdsSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheScreenAndStoresNothing() {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // contains rather than getBoolean, so even a stored false would fail this check.
        assertFalse(pp.contains("agree"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        // commit writes synchronously, so the value is in place before launch reads it.
        pp.edit().putBoolean("agree", true).commit();
        Activity activity = launch();
        // getLatestDialog is null when no dialog was shown in this test, proving the dialog was
        // skipped.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AdsSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachLinkOpensItsOwnPageFromTheAssets() throws Exception {
        // Maps each link's visible text to the asset it must open; a link text missing from the
        // map gives a null page, and the URL check then fails.
        Map<String, String> pages = new HashMap<>();
        pages.put("《用户协议》", "yhyx.html");
        pages.put("《隐私政策》", "gzyoufa_privacy_policy_.html");
        Activity activity = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_yinsi);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The text the span covers selects the expected asset file.
            String page = pages.get(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(content);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The captured intent is replayed into a real WebViewActivity, which exercises its
            // extras handling.
            Activity pageScreen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView webView = (WebView) ((ViewGroup) pageScreen.findViewById(android.R.id.content)).getChildAt(0);
            // PrivacyActivity passes the literal "title" as the page title, not the link text.
            assertEquals("title", pageScreen.getTitle());
            assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
            // open throws an IOException when the file is missing from the assets, so this proves
            // the link's target exists.
            activity.getAssets().open(page).close();
        }
    }
}
