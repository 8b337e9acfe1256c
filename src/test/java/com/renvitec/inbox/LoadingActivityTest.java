/*
 * Checks LoadingActivity under Robolectric, where the stub ad load runs only when the main looper
 * is idled, so each test controls whether the ad has loaded before acting.
 */
package com.renvitec.inbox;

import static org.junit.Assert.*;

import android.app.*;
import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Test
    public void adLoadShowsProsAndDismissesDialog() {
        View pros = Robolectric.buildActivity(LoadingActivity.class).create().get().findViewById(R.id.pros);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && !Shadows.shadowOf(d).isCancelable() && pros.getVisibility() != View.VISIBLE);
        // Runs the posted stub load, firing onAdLoaded, which should dismiss the dialog and reveal
        // pros.
        ShadowLooper.idleMainLooper();
        assertTrue(!d.isShowing() && pros.getVisibility() == View.VISIBLE);
    }

    @Test
    public void prosReturnsOkWithOrWithoutAd() {
        for (int i = 0; i < 2; i++) {
            Activity a = Robolectric.buildActivity(LoadingActivity.class).create().get();
            // Pass 0 clicks before any load finishes, pass 1 after it, covering both paths.
            if (i > 0) ShadowLooper.idleMainLooper();
            a.findViewById(R.id.pros).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing() && a.isFinishing()
                    && Shadows.shadowOf(a).getResultCode() == Activity.RESULT_OK);
        }
    }
}
