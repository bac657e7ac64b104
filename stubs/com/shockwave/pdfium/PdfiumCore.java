// Stand-in for pdfium's PdfiumCore, whose native renderer can't load on the JVM. Apache PDFBox reads
// the document, so page count, page sizes and outline come from the real file; pages stay blank.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (fd; FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(Loader.loadPDF(data, password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = doc.document.getPage(index).getCropBox();
        return new Size((int) box.getWidth(), (int) box.getHeight());
    }

    /**
     * Returns the index itself, unlike pdfium, which opens the page natively and returns a handle.
     */
    public long openPage(PdfDocument doc, int index) {
        return index;
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY,
                                 int sizeX, int sizeY, boolean annotations) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) throws IOException {
        PDOutlineNode outline = doc.document.getDocumentCatalog().getDocumentOutline();
        return outline == null ? new ArrayList<>() : bookmarks(doc.document, outline);
    }

    private List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            list.add(new PdfDocument.Bookmark(bookmarks(document, item),
                    page == null ? -1 : document.getPages().indexOf(page), item.getTitle()));
        }
        return list;
    }

    /**
     * Always empty here, unlike pdfium, which returns the page's links.
     */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int index) {
        return new ArrayList<>();
    }

    /**
     * Returns coords unchanged, unlike pdfium, which maps them from page space to device space.
     */
    public RectF mapRectToDevice(PdfDocument doc, int index, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        return coords;
    }

    public void closeDocument(PdfDocument doc) throws IOException {
        doc.document.close();
    }
}
