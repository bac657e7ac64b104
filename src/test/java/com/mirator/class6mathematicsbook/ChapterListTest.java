/*
 * Tests the launcher list and holds the helpers launch, row and tap that Chapter1Test and StartApp
 * also use. launch finds the list through the package's launch intent, row indexes the children of
 * the banner's parent, and tap clicks a row and returns the intent it started.
 */
package com.mirator.class6mathematicsbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mirator.class6mathematicsbook");
        // The class comes from the manifest's launcher entry, so the tests also check which
        // activity the app starts with.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    static TextView row(Activity list, int index) {
        return (TextView) ((ViewGroup) list.findViewById(R.id.adView).getParent()).getChildAt(index);
    }

    static Intent tap(Activity list, int n) {
        row(list, n).performClick();
        // Takes the next recorded start off the shadow's queue, so each tap reads its own intent,
        // and it gives null if the click started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsTitleBannerAndFifteenChapters() throws Exception {
        Activity list = launch();
        assertEquals(ChapterList.class, list.getClass());
        assertEquals("Class 6 Mathematics - Chapters", list.getTitle().toString());
        assertEquals("Ad", row(list, 0).getText().toString());
        // The banner at index 0 plus 15 chapter rows.
        assertEquals(16, ((ViewGroup) row(list, 0).getParent()).getChildCount());
    }

    @Test
    public void eachTapOpensItsOwnFileAndTitle() throws Exception {
        Activity list = launch();
        for (int n = 1; n <= 15; n++) {
            Intent intent = tap(list, n);
            assertEquals(Chapter1.class.getName(), intent.getComponent().getClassName());
            // With n = 3 it expects NCERT-Books-for-class-6-Maths-Chapter-3.pdf, and with n = 15
            // it expects the Answers file.
            assertEquals("NCERT-Books-for-class-6-Maths-" + (n < 15 ? "Chapter-" + n : "Answers") + ".pdf",
                    intent.getStringExtra("pdfname"));
            assertEquals(row(list, n).getText().toString(), intent.getStringExtra("maintitle"));
        }
    }
}
