/*
 * Asks the package manager for every activity in this package that answers MAIN with the LAUNCHER
 * category, expects exactly three, and starts each one with that intent as a launcher would. Each
 * activity is then matched by class name. The two grid pickers must offer six cells each, and any
 * other entry must be the recitation picker with its three pictures and its text view.
 */
package com.alvator.learnnamazjanaza.nemaz_e_janaza;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Starts each launcher entry of the manifest as the launcher does, and checks its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * This package prefix is joined to a subpackage and class name to form the fully qualified
     * names compared below.
     */
    static final String APP = "com.alvator.learnnamazjanaza.nemaz_e_janaza.";

    @Test
    public void launcherStartsTheThreePickers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(3, entries.size());
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            // Class.forName loads the class named in the manifest, and asSubclass throws if that
            // class is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent(main).setClassName(app, name)).setup().get();
            // The print only records which entry started. It asserts nothing.
            System.out.println("Started " + entry.loadLabel(app.getPackageManager()) + ": " + name);
            if (name.equals(APP + "How_to_perform.Activity_Main")) {
                assertEquals(6, ((GridView) activity.findViewById(R.id.gridview_perform)).getAdapter().getCount());
            } else if (name.equals(APP + "Introduction.Activity_Introduction")) {
                assertEquals(6, ((GridView) activity.findViewById(R.id.griview)).getAdapter().getCount());
            } else {
                // The else branch checks the name itself, so a launcher entry other than the three
                // expected classes fails here.
                assertEquals(APP + "Recitation.Activity_MainRecitation", name);
                assertNotNull(activity.findViewById(R.id.girl));
                assertNotNull(activity.findViewById(R.id.boy));
                assertNotNull(activity.findViewById(R.id.men_women));
                assertNotNull(activity.findViewById(R.id.txt_recitation));
            }
        }
    }
}
