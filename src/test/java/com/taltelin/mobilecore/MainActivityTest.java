/*
 * Starts MainActivity under Robolectric and checks the fund list a user first sees. The texts
 * helper walks a view tree depth-first and collects non-empty TextView texts in child order. Other
 * tests reuse it to compare screens.
 */
package com.taltelin.mobilecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The texts a user sees, in screen order. */
    public static List<String> texts(View view, List<String> out) {
        // Returning early skips the whole subtree, so the children of a hidden group are never
        // collected even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void startListsTheFundsOnOffer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper runs work posted during start-up, so the fund rows exist before
        // the tree is read.
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // Prints the collected texts joined by " | ", which helps when the containment check below
        // fails.
        System.out.println("Screen: " + String.join(" | ", shown));
        assertTrue(shown.containsAll(List.of("F0001", "Asia Growth Fund", "F0002", "Global Bond Fund", "F0003", "Closed")));
        assertEquals(3, activity.fundController.dataManager.getAvailableFundCodes().size());
    }
}
