/*
 * Opens, full screen, the PDF at the "position" extra's index in PDFActivity.pdfFiles, starting at
 * the first page. It reads that static list directly, so it relies on PDFActivity's scan having
 * filled it in the same process.
 */
package com.quavidex.mathsolutionssc.pdfreader;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.g;

import com.quavidex.mathsolutionssc.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.f;

import java.io.File;

public class PDFViewer extends g implements f
{
    public PDFView pdfView;

    public int currentPosition = -1;
    public Integer startPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        setContentView(R.layout.pdf_viewer);

        pdfView = findViewById(R.id.pdfView);

        // The index is the one PDFActivity's item click found with indexOf in pdfFiles.
        currentPosition = getIntent().getIntExtra("position", -1);

        // configure the document view, then load it
        File file = PDFActivity.pdfFiles.get(currentPosition);
        PDFView.b configurator = pdfView.new b(new com.github.barteksc.pdfviewer.source.a(file), null);
        configurator.e = startPage; // first page shown
        configurator.c = this; // page-change listener
        configurator.b = true;
        configurator.f = true;
        configurator.g = new com.github.barteksc.pdfviewer.scroll.a(this); // scroll handle
        configurator.a();
    }

    /**
     * Page changes are received but ignored.
     */
    @Override
    public void h(int page, int pageCount)
    {}
}
