// Stand-in for the PDF viewer's default scroll handle (minified name a): a renderer's part, not rebuilt.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Only keeps the context; the library's handle is a view showing the page.
 */
public class a
{
    public final Context context;

    public a(Context context)
    {
        this.context = context;
    }
}
