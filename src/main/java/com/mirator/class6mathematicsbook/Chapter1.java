/*
 * Shows one PDF from the app's assets in a vertically scrolling viewer, with a banner ad and an
 * interstitial ad. onCreate reads the asset name and the title from the launching intent, restores
 * the last page from saved state, and then loads the PDF so that page opens first. Each page
 * change is written into currentPage, which onSaveInstanceState stores under "currentPage" for the
 * next onCreate. Once the document has loaded, its bookmark tree is written to the log.
 */
package com.mirator.class6mathematicsbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Chapter1 extends androidx.appcompat.app.AppCompatActivity implements OnLoadCompleteListener, OnPageChangeListener {

    private AdView adView;
    private static final String TAG = Chapter1.class.getSimpleName();
    String pdfName;
    PDFView pdfView;
    private InterstitialAd interstitialAd=null;

    /**
     * The page the viewer opens at and the last page it reported. It stays 0 unless saved state
     * supplies another value.
     */
    Integer currentPage = 0;

    /**
     * The asset that opens is named by the intent's "pdfname" extra. defaultPage reads
     * currentPage, so any restored page must be set before this runs.
     */
    private void loadPdf(String pdfName) {
        this.pdfName = pdfName;
        pdfView
                .fromAsset(getIntent().getStringExtra("pdfname"))
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .spacing(50)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    /**
     * Requests an interstitial ad and shows it as soon as it arrives, so it appears over the PDF
     * right after the activity opens. If loading fails, the error message is logged and the field
     * is left null.
     */
    public void loadInterstitialAd() {

        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        Log.d("SampleAdLog", "onAdLoaded");
                        interstitialAd.show(Chapter1.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("SampleAdLog", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Walks the bookmark tree depth-first and writes one log line per bookmark. The prefix gains a
     * dash at each level, so a top-level entry logs as "- Title, p 0" and its child as "-- Sub, p
     * 2".
     */
    public void logOutline(List<PdfDocument.Bookmark> list, String sep) {
        for(PdfDocument.Bookmark b : list) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                logOutline(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Runs once the viewer has finished loading. nbPages is not read; the table of contents is
     * passed to logOutline starting with a single dash.
     */
    @Override
    public void loadComplete(int nbPages)
    {

        pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
        logOutline(tableOfContents, "-");
    }

    /**
     * Keeps currentPage in step with the viewer, so the state saved later matches the page on
     * screen.
     */
    @Override
    public void onPageChanged(int page,int pageCount) {
        currentPage=page;
    }

    /**
     * Saves currentPage so that a recreated activity, for example after rotation, reopens at the
     * same page.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPage", currentPage);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter1);

        // FLAG_SECURE blocks screenshots and keeps the window content out of screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        // Starts the ads SDK before the banner and interstitial requests below.
        MobileAds.initialize(this);

        adView= findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        Intent intent=getIntent();
        String pdfName = intent.getStringExtra("pdfname");
        String maintitle = intent.getStringExtra("maintitle");
        pdfView=findViewById(R.id.pdfView);
        // Bundle.getInt returns 0 when the key is absent. Restoring the page here, before loadPdf,
        // is what makes defaultPage open the saved page.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("currentPage");
        }
        loadPdf(pdfName);
        setTitle(maintitle);
        loadInterstitialAd();

    }

}
