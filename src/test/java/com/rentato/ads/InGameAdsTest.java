/*
 * Robolectric tests of the in-game ad helpers BannerActivity, InterstitialActivity and
 * RewardActivity. Each test first starts HealthActivity so the helpers have a current activity,
 * then calls a helper's static init. It then advances the main looper so the ad classes' posted
 * callbacks run. Results are read from the content tree and from log lines under each helper's tag
 * and the "Unity" tag.
 */
package com.rentato.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentato.main.HealthActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The game's scripts call the ad helpers while HealthActivity, the game, is in front. */
@RunWith(RobolectricTestRunner.class)
public class InGameAdsTest {

    private Activity game;

    @Before
    public void startTheGame() {
        game = Robolectric.buildActivity(HealthActivity.class).setup().get();
        // Checks the precondition the helpers depend on: building the player in
        // HealthActivity.onCreate sets the shared static.
        assertSame(game, UnityPlayer.currentActivity);
    }

    /**
     * Returns one tag's messages in logging order; ShadowLog keeps every Log call of the test, so
     * the checks below compare whole sequences.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private ViewGroup bannerContainer() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Exactly two children, the player first and then the banner container; adding a second
        // container would fail here.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        return (ViewGroup) content.getChildAt(1);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void oneBannerAtTheBottomIsReplacedOnEachRefresh() {
        BannerActivity.initView();
        idle(1);
        ViewGroup container = bannerContainer();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        View first = container.getChildAt(0);
        // Thirty seconds spans at least one banner refresh, which hands over a new bar; one child
        // of a different instance shows the old bar was replaced, not stacked.
        idle(30);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void interstitialIsShownOnceReady() {
        InterstitialActivity.initAdParams();
        idle(1);
        assertEquals(List.of("onAdReady", "showImgAd", "onAdShow"), logs("InterstitialActivity"));
    }

    @Test
    public void rewardedVideoIsShownOnceCachedAndTheRewardReachesTheGame() {
        RewardActivity.initAdParams();
        idle(1);
        // The rewarded video's show callbacks run in one posted task after the load's task, so one
        // second of idling covers load, show and reward.
        assertEquals(List.of("onAdReady", "onVideoCached", "onAdShow", "onVideoStart", "onVideoCompletion",
                "onRewardVerify", "onAdClose"), logs("RewardActivity"));
        // The exact text logged for UnitySendMessage with an empty message, which is the call
        // GameManager.handler makes on message 0.
        assertEquals(List.of("UnitySendMessage GameManager.OnReward()"), logs("Unity"));
    }

    @Test
    public void withoutNetworkNoAdIsShownAndNoRewardSent() {
        AdsSplashActivityTest.goOffline();
        BannerActivity.initView();
        InterstitialActivity.initAdParams();
        RewardActivity.initAdParams();
        idle(1);
        // Offline, the banner load reports a failure, so the container is still added but stays
        // empty.
        assertEquals(0, bannerContainer().getChildCount());
        assertFalse(logs("InterstitialActivity").contains("onAdShow"));
        assertFalse(logs("RewardActivity").contains("onAdShow"));
        assertTrue(logs("Unity").isEmpty());
    }
}
