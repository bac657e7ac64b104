/*
 * Walks the app under Robolectric and prints what it shows: the list title and the 15 chapter
 * rows, then, after tapping one, the chapter's title, page count and current page, and the lines
 * logged under the Chapter1 tag.
 */
package com.mirator.class6mathematicsbook;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start, with Robolectric as its host: run by the README's start command, not by the tests. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity list = ChapterListTest.launch();
        System.out.println(list.getTitle());
        for (int n = 1; n <= 15; n++) {
            System.out.println("  [" + ChapterListTest.row(list, n).getText() + "]");
        }
        // Set with -Dchapter. It must be 1 to 15 and defaults to 1.
        Intent intent = ChapterListTest.tap(list, Integer.parseInt(System.getProperty("chapter", "1")));
        Class<? extends Chapter1> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Chapter1.class);
        Chapter1 chapter = Chapter1Test.awaitLoaded(Robolectric.buildActivity(type, intent));
        System.out.println(chapter.getTitle() + ": " + chapter.pdfView.getPageCount() + " page(s), current page "
                + chapter.currentPage);
        Chapter1Test.logged("Chapter1").forEach(System.out::println);
    }
}
