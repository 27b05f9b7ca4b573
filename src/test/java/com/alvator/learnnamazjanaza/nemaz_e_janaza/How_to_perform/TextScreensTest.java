/*
 * Drives both language pickers under Robolectric. tapHindi builds a picker, takes cell 3 from its
 * grid's adapter, checks its label and flag, clicks it, and builds the text screen from the intent
 * that the picker started. assertScreen then checks the toolbar title and the body text. The last
 * test builds each text screen with no intent at all and expects English text, with null where the
 * language belongs in the title.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza.How_to_perform;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvator.learnnamazjanaza.nemaz_e_janaza.Introduction.Activity_Introduction;
import com.alvator.learnnamazjanaza.nemaz_e_janaza.Introduction.Activity_TextShowing;
import com.alvator.learnnamazjanaza.nemaz_e_janaza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** How to perform and Introduction: a tap on a language cell opens its text screen. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /** Taps the Hindi cell (index 3) of the picker's grid and returns the text screen it starts. */
    private Activity tapHindi(Class<? extends Activity> picker, int gridId, Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        GridView grid = (GridView) activity.findViewById(gridId);
        // A null convertView makes the adapter inflate a fresh cell for position 3 instead of
        // reusing one.
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals("Hindi", ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
        // getCreatedFromResId returns the drawable resource that the ImageView was set from, so
        // the flag is compared by resource id.
        assertEquals(R.drawable.india, shadowOf(((ImageView) cell.findViewById(R.id.grid_image)).getDrawable()).getCreatedFromResId());
        // Passes 3 as both position and id, and the grid forwards the click to the picker's item
        // click listener, which must start exactly one activity.
        grid.performItemClick(cell, 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the screen from the started intent hands it the extras that choose the language
        // and title.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void assertScreen(Activity screen, int toolbarId, String title, int textId, String text) {
        assertEquals(title, ((Toolbar) screen.findViewById(toolbarId)).getTitle().toString());
        assertEquals(text, ((TextView) screen.findViewById(textId)).getText().toString());
    }

    @Test
    public void performCellOpensTheMethodInItsLanguage() {
        Activity screen = tapHindi(Activity_Main.class, R.id.gridview_perform, Activity_TextShowing_perform.class);
        // The expected perform text is run through Html.fromHtml, as the screen is expected to
        // show it. The introduction text further down is compared as the raw resource string.
        assertScreen(screen, R.id.myper_toolbar, "Method of Nemaz-e-janaza in Hindi", R.id.text_showingPerform,
                Html.fromHtml(screen.getString(R.string.Perform_In_Hindi)).toString());
    }

    @Test
    public void introductionCellOpensTheIntroductionInItsLanguage() {
        Activity screen = tapHindi(Activity_Introduction.class, R.id.griview, Activity_TextShowing.class);
        assertScreen(screen, R.id.myintro_toolbar, "Introduction in Hindi", R.id.text_showing,
                screen.getString(R.string.Intro_In_Hindi));
    }

    @Test
    public void textScreensWithoutExtrasShowEnglish() {
        Activity perform = Robolectric.buildActivity(Activity_TextShowing_perform.class).setup().get();
        // With no extras, the language read for the title is null, which string concatenation
        // prints as "null", while the body still shows English.
        assertScreen(perform, R.id.myper_toolbar, "Method of Nemaz-e-janaza in null", R.id.text_showingPerform,
                Html.fromHtml(perform.getString(R.string.Perform_In_English)).toString());
        Activity intro = Robolectric.buildActivity(Activity_TextShowing.class).setup().get();
        assertScreen(intro, R.id.myintro_toolbar, "Introduction in null", R.id.text_showing,
                intro.getString(R.string.Intro_In_English));
    }
}
