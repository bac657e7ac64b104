/*
 * Shows the chapter menu with a banner ad and opens the chosen PDF in the Chapter1 activity. Each
 * chapter_N method builds an explicit intent to Chapter1 that carries two extras: "pdfname" holds
 * an asset file name, and "maintitle" holds the title Chapter1 passes to setTitle. Chapter1 opens
 * the file with fromAsset, so each name must match a file in the assets folder exactly. Every
 * handler follows the same pattern, and chapter_15 opens the answers file rather than a fifteenth
 * chapter.
 */
package com.mirator.class6mathematicsbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends androidx.appcompat.app.AppCompatActivity {

    private AdView adView;


    /**
     * Takes a View so that it fits the click-handler signature Android uses for onClick attributes
     * set in layout XML. The argument itself is never read.
     */
    public void chapter_1(View view)
    {
        // Chapter1 passes this string unchanged to fromAsset, so renaming the asset file means
        // changing it here too.
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-1.pdf";
        // Every handler targets Chapter1, which acts as the viewer for all chapters, not only the
        // first.
        Intent intent=new Intent(this,Chapter1.class);
        // The keys "pdfname" and "maintitle" must match the ones Chapter1 reads. A mismatch leaves
        // Chapter1 with a null extra.
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","1. Knowing Our Numbers");
        startActivity(intent);
    }

    /**
     * Same pattern as chapter_1; only the asset name and the title differ.
     */
    public void chapter_2(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-2.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","2. Whole Numbers");
        startActivity(intent);
    }

    public void chapter_3(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-3.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","3. Playing With Numbers");
        startActivity(intent);
    }

    public void chapter_4(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-4.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","4. Basic Geometrical Ideas");
        startActivity(intent);
    }

    /**
     * Each handler's title carries its own chapter number as a prefix, which Chapter1 shows
     * unchanged.
     */
    public void chapter_5(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-5.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","5. Understanding Elementary Shapes");
        startActivity(intent);
    }

    public void chapter_6(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-6.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","6. Integers");
        startActivity(intent);
    }

    public void chapter_7(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-7.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","7. Fractions");

        startActivity(intent);
    }

    public void chapter_8(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-8.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","8. Decimals");
        startActivity(intent);
    }

    public void chapter_9(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-9.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","9. Data Handling");
        startActivity(intent);
    }

    /**
     * File names from 10 upward use two digits. Each name is written out in full rather than built
     * from a number, so every handler must be edited by hand.
     */
    public void chapter_10(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-10.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","10. Mensuration");
        startActivity(intent);
    }

    public void chapter_11(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-11.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","11. Algebra");
        startActivity(intent);
    }



    /**
     * Works like the handlers above, opening the twelfth chapter file with its numbered title.
     */
    public void chapter_12(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-12.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","12. Ratio and Proportion");
        startActivity(intent);
    }

    public void chapter_13(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-13.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","13. Symmetry");
        startActivity(intent);
    }

    public void chapter_14(View view)
    {
        String pdfName="NCERT-Books-for-class-6-Maths-Chapter-14.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","14. Practical Geometry");
        startActivity(intent);
    }

    /**
     * The last handler opens the answers file under the title "Answers", through the same viewer
     * as the chapters.
     */
    public void chapter_15(View view)
    {
        // This name breaks the Chapter-N pattern that the other handlers use.
        String pdfName="NCERT-Books-for-class-6-Maths-Answers.pdf";
        Intent intent=new Intent(this,Chapter1.class);
        intent.putExtra("pdfname",pdfName);
        intent.putExtra("maintitle","Answers");
        startActivity(intent);
    }

    /**
     * Sets the fixed menu title and starts the banner ad. Unlike Chapter1, this screen loads no
     * interstitial.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_list);

        setTitle("Class 6 Mathematics - Chapters");
        // Starts the ads SDK before the banner is requested below.
        MobileAds.initialize(this);
        adView= findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity ends.
        adView.destroy();
        super.onDestroy();
    }
}
