/*
 * Tests the recitation picker and the player it opens, under Robolectric's media and telephony
 * shadows. Before each test, registerSounds gives the three raw sounds a one-second length so that
 * the shadow player can load and finish them. open then clicks a picture and builds the player
 * from the intent the picker started. The tests read the player's fields directly and compare
 * button icons by the resource id they were set from.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.Recitation;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recitation picker and the player it opens. */
@RunWith(RobolectricTestRunner.class)
public class RecitationTest {
    /**
     * One second of media. The completion check idles 100 ms past this, 1100 ms in all, so
     * playback reaches its end.
     */
    static final int LENGTH_MS = 1000;

    @Before
    public void registerSounds() {
        for (int raw : new int[]{R.raw.larhki, R.raw.larhka, R.raw.both}) {
            // The arguments are the duration and the preparation delay. A delay of 0 lets
            // preparation finish without advancing the clock.
            ShadowMediaPlayer.addMediaInfo(source(raw), new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
        }
    }

    private static DataSource source(int raw) {
        // Builds the android.resource URI for a raw id. It must equal the source the player sets,
        // both for the registered info to apply and for the data source assertion.
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw);
    }

    private static int icon(ImageView view) {
        // Returns the drawable resource id that the ImageView was last set from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks a picture of the picker and starts the player it asks for. */
    private static Activity_Men_Janaza open(int pictureId) {
        Activity_MainRecitation picker = Robolectric.buildActivity(Activity_MainRecitation.class).setup().get();
        picker.findViewById(pictureId).performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        // The started intent carries the extras that pick the player's title, text and sound.
        return Robolectric.buildActivity(Activity_Men_Janaza.class, started).setup().get();
    }

    @Test
    public void eachPictureOpensItsRecitation() {
        // Each row holds the picture to click, the expected text resource and the expected raw
        // sound. titles gives the matching title endings in the same order.
        int[][] cases = {{R.id.girl, R.string.janaza_of_girl, R.raw.larhki},
                {R.id.boy, R.string.janaza_of_boy, R.raw.larhka}, {R.id.men_women, R.string.janaza_of_menandwo, R.raw.both}};
        String[] titles = {"Immature Girl", "Immature Boy", "Men and Women"};
        for (int i = 0; i < cases.length; i++) {
            Activity_Men_Janaza player = open(cases[i][0]);
            assertEquals("Nemaz-e-Janaza of " + titles[i], player.getSupportActionBar().getTitle().toString());
            assertEquals(player.getString(cases[i][1]), player.tv_Dua.getText().toString());
            assertEquals(source(cases[i][2]), shadowOf(player.mp).getDataSource());
        }
    }

    @Test
    public void playPauseRepeatStopAndCompletion() {
        Activity_Men_Janaza player = open(R.id.girl);
        player.btnPlay.performClick();
        assertTrue(player.mp.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(player.btnPlay));
        player.btnPlay.performClick();
        assertFalse(player.mp.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player.btnPlay));

        player.btnRepeat.performClick();
        assertTrue(player.mp.isLooping());
        assertEquals(R.drawable.ic_repeat_check, icon(player.btnRepeat));
        // Keeps the current player, because stop must leave it in END and put a new one in its
        // place. The new one must keep the looping setting that repeat turned on.
        MediaPlayer stopped = player.mp;
        player.btnStop.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
        assertNotSame(stopped, player.mp);
        assertTrue(player.mp.isLooping());

        player.btnRepeat.performClick();
        assertFalse(player.mp.isLooping());
        assertEquals(R.drawable.ic_repeat, icon(player.btnRepeat));
        player.btnPlay.performClick();
        // Advancing the main looper past the 1000 ms length fires completion, which must stop
        // playback and set the play icon back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH_MS + 100));
        assertFalse(player.mp.isPlaying());
        assertEquals(R.drawable.ic_play, icon(player.btnPlay));
    }

    @Test
    public void callsPauseAndTheirEndResumes() {
        Activity_Men_Janaza player = open(R.id.boy);
        TelephonyManager phone = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        player.btnPlay.performClick();
        // Both ringing and off-hook must pause playback, and a return to idle must resume it each
        // time.
        for (int call : new int[]{TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            shadowOf(phone).setCallState(call);
            assertFalse(player.mp.isPlaying());
            shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertTrue(player.mp.isPlaying());
        }
        // After a manual pause, a call that rings and ends must not restart playback.
        player.btnPlay.performClick();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.mp.isPlaying());
    }

    @Test
    public void backStopsAndReleasesThePlayer() {
        Activity_Men_Janaza player = open(R.id.men_women);
        player.btnPlay.performClick();
        // Back must leave the player in END, the state the shadow reports after release.
        player.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mp).getState());
    }

    @Test
    public void rotationReleasesThePlayerAndItsCallListener() {
        // Built without an intent, so the screen gets no picture extras.
        ActivityController<Activity_Men_Janaza> screen = Robolectric.buildActivity(Activity_Men_Janaza.class).setup();
        MediaPlayer old = screen.get().mp;
        TelephonyManager phone = (TelephonyManager) screen.get().getSystemService(Context.TELEPHONY_SERVICE);
        // recreate destroys the activity and creates a new instance, as a rotation does, and the
        // old player must be released.
        screen.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        // EMULATE makes the shadow treat calls on the released player as the real player would
        // instead of ignoring them, so a call listener left over from the first instance would
        // fail the test when the phone rings.
        shadowOf(old).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
    }
}
