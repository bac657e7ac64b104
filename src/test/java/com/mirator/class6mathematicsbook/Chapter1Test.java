/*
 * Robolectric tests for the Chapter1 viewer: opening the chapter tapped in the list, keeping the
 * reported page when the activity is recreated, and logging a PDF outline. The helpers awaitLoaded
 * and logged are shared with StartApp, and the first test gets its intent through
 * ChapterListTest's launch and tap.
 */
package com.mirator.class6mathematicsbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.shockwave.pdfium.PdfiumCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class Chapter1Test {

    /**
     * Runs setup, then polls up to 1000 times at 10 ms, about ten seconds in all, idling the main
     * looper so that work posted to it can run. It returns the activity even if no page ever
     * loaded and leaves the caller's asserts to fail.
     */
    static Chapter1 awaitLoaded(ActivityController<? extends Chapter1> controller) throws Exception {
        Chapter1 chapter = controller.setup().get();
        for (int i = 0; i < 1000 && chapter.pdfView.getPageCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return chapter;
    }

    /**
     * Messages that ShadowLog captured under the tag, in the order they were logged.
     */
    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void tappedChapterOpensItsPdfTitleAndSecureWindow() throws Exception {
        Intent intent = ChapterListTest.tap(ChapterListTest.launch(), 15);
        ActivityController<Chapter1> controller = Robolectric.buildActivity(Chapter1.class, intent);
        // Set before setup, so the viewer starts at page 3 of a one-page PDF.
        controller.get().currentPage = 3;
        Chapter1 chapter = awaitLoaded(controller);

        assertEquals(1, chapter.pdfView.getPageCount());
        assertEquals("Answers", chapter.getTitle().toString());
        assertTrue((chapter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // The viewer moves the start page to the one page there is and reports that page back.
        assertEquals(0, (int) chapter.currentPage);
        assertEquals("Ad", ((TextView) chapter.findViewById(R.id.adView)).getText().toString());
        // The interstitial stub answers each load on the main looper, which awaitLoaded idles, so
        // one onAdLoaded entry is expected.
        assertEquals(List.of("onAdLoaded"), logged("SampleAdLog"));
        assertEquals(List.of(), logged("Chapter1"));
    }

    @Test
    public void recreatedViewerReopensAtReportedPage() {
        ActivityController<Chapter1> controller = Robolectric.buildActivity(Chapter1.class).create();
        // Reports page 2 of 3. Create alone is enough, and the saved bundle must carry that page
        // into a fresh activity.
        controller.get().onPageChanged(2, 3);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertEquals(2, (int) Robolectric.buildActivity(Chapter1.class).create(state).get().currentPage);
    }

    @Test
    public void outlineIsLoggedDepthFirstWithOneDashALevel() throws Exception {
        Chapter1 chapter = Robolectric.buildActivity(Chapter1.class).get();
        PdfiumCore core = new PdfiumCore(chapter);
        byte[] pdf = getClass().getResourceAsStream("/outline.pdf").readAllBytes();
        chapter.logOutline(core.getTableOfContents(core.newDocument(pdf, null)), "-");

        // The order is depth-first, so Place value and Lakhs come before their sibling Exercises,
        // and the pages are zero-based indexes.
        assertEquals(List.of("- Numbers, p 0", "-- Place value, p 1", "--- Lakhs, p 2", "- Exercises, p 1"),
                logged("Chapter1"));
    }
}
