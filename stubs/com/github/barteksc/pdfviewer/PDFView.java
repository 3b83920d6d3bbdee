// Stand-in for the PDF viewer's view: a renderer, not rebuilt. It loads the document with PDFBox, keeps its
// page count and reports the first page to the listener; it draws nothing more than a plain view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.f;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View
{
    public int pageCount;
    public int currentPage;

    public PDFView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public int getPageCount()
    {
        return pageCount;
    }

    // the configurator of one document load
    public class b
    {
        public final com.github.barteksc.pdfviewer.source.a source;
        public final String password;
        public int e; // first page shown
        public f c; // page-change listener
        /**
         * Never read here, unlike the library, which applies these settings.
         */
        public boolean b; // swipe
        public boolean f; // double tap
        public com.github.barteksc.pdfviewer.scroll.a g; // scroll handle

        public b(com.github.barteksc.pdfviewer.source.a source, String password)
        {
            this.source = source;
            this.password = password;
        }

        // loads the document
        public void a()
        {
            // Loads on the calling thread and only sets the page fields; the library decodes in a
            // background task and renders pages.
            try (InputStream in = source.open(getContext()); PDDocument document = PDDocument.load(in, password == null ? "" : password))
            {
                pageCount = document.getNumberOfPages();
                currentPage = e;
                if (c != null)
                {
                    c.h(currentPage, pageCount);
                }
            }
            catch (IOException ex)
            {
                Log.e("PDFView", "cannot load the document", ex);
            }
        }
    }
}
