// Stand-in for the PDF viewer's document source (minified name a): an asset of the app or a file.
package com.github.barteksc.pdfviewer.source;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a
{
    public final String assetName;
    public final File file;

    public a(String assetName)
    {
        this.assetName = assetName;
        this.file = null;
    }

    public a(File file)
    {
        this.assetName = null;
        this.file = file;
    }

    public InputStream open(Context context) throws IOException
    {
        return file != null ? new FileInputStream(file) : context.getAssets().open(assetName);
    }
}
