// Stand-in for pdfium's document handle: it holds the document that PDFBox read (see PdfiumCore).
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.util.List;

public class PdfDocument {

    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /**
     * Has no fields here, while pdfium's Meta holds the title, author and other metadata.
     */
    public static class Meta {
    }

    public record Bookmark(List<Bookmark> getChildren, long getPageIdx, String getTitle) {

        public boolean hasChildren() {
            return !getChildren.isEmpty();
        }
    }

    public record Link(RectF getBounds, Integer getDestPageIdx, String getUri) {
    }
}
