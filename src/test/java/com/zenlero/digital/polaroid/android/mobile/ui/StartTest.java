/*
 * Drives the app's activities under Robolectric from a first start. Until the user agrees,
 * MainActivity hands off to PrivacyActivity and finishes. Once the user agrees, MainActivity stays
 * open and shows a prompt to link a frame until one is linked. Both tests read flags and launch
 * counts back from PreferenceUtil, so state stored by one activity build is what the next build in
 * the same test sees. The second test also relies on the harness's agree and linkFrame helpers and
 * its fake server.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

/**
 * Start and consent, and the main screen.
 */
public class StartTest extends Harness {

    @Test
    public void firstLaunchAsksConsentThenOpensMain() {
        // User info is already filled before any activity is built, with the phone model from
        // Build and a non-empty id.
        assertEquals(Build.MODEL, ThirdSDKUtils.getUserInfo().getCellModel());
        assertFalse(ThirdSDKUtils.getUserInfo().getId().isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without stored consent, the first thing MainActivity does is start PrivacyActivity, and
        // it then finishes itself.
        Intent privacyIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacyIntent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        // The policy page is a WebView added as the first child of cl_preview, so its last loaded
        // url shows which policy file was chosen.
        WebView web = (WebView) ((ViewGroup) privacy.findViewById(R.id.cl_preview)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("app_privacy_policy_english.html"));

        View accept = privacy.findViewById(R.id.btn_accept);
        // Accept must do nothing until tv_accept has been tapped: no activity starts and no
        // consent is stored.
        click(accept);
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(PreferenceUtil.getInstance().isAgreeUserAgreement());

        click(privacy.findViewById(R.id.tv_accept));
        assertTrue(accept.isEnabled());
        click(accept);
        // The push registration id reaches user info only after a broadcast is handled, so the
        // test polls for it instead of reading it at once.
        waitUntil(() -> !ThirdSDKUtils.getUserInfo().getJpushId().isEmpty());
        assertTrue(PreferenceUtil.getInstance().isAgreeUserAgreement());
        // The id kept in user info must be the same one the push SDK persisted.
        assertEquals(JPushInterface.getRegistrationID(app), ThirdSDKUtils.getUserInfo().getJpushId());
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());

        // With consent stored, a fresh MainActivity stays open and starts nothing.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsLinkPromptUntilAFrameIsLinkedAndCountsLaunches() {
        agree();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait also ends if the relink flag is off, so a prompt that never shows is reported
        // by the assertion below rather than by a timeout.
        waitUntil(() -> !PreferenceUtil.getInstance().isShowRelink() || first.findViewById(R.id.cl_relink).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.findViewById(R.id.cl_relink).getVisibility());
        assertEquals(1, PreferenceUtil.getInstance().getStartTimes());

        linkFrame("SN-1", "111111");
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After a frame is linked, the next launch hides the prompt and clears the relink flag.
        waitUntil(() -> second.findViewById(R.id.cl_relink).getVisibility() == View.GONE);
        assertFalse(PreferenceUtil.getInstance().isShowRelink());
        // the review is asked for on the second launch, which moves the count on to 3
        assertEquals(3, PreferenceUtil.getInstance().getStartTimes());
        // The fake server must end up holding this phone's push registration id for the user.
        waitUntil(() -> JPushInterface.getRegistrationID(app).equals(server.getJpushId(userId())));

        click(second.findViewById(R.id.btn_send));
        assertEquals(FramesActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        click(second.findViewById(R.id.cl_relink));
        assertEquals(LinkFramesActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        click(second.findViewById(R.id.tv_about));
        assertEquals(AboutActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
