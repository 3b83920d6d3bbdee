// Stand-in for the PDF viewer's page-change listener (minified name f).
package com.github.barteksc.pdfviewer.listener;

public interface f
{
    void h(int page, int pageCount);
}
