/*
 * Tests the device PDF browser opened from the menu's bt_pdf card. A @Before step writes two real
 * PDFs and one text file under external storage, then each test builds PDFActivity from the intent
 * the menu produced. The tests cover the permission flow (request, grant, denial, asking again),
 * listing only .pdf files from nested folders, the case-insensitive search, and a tap starting
 * PDFViewer with a position into the static pdfFiles list.
 */
package com.quavidex.mathsolutionssc;

import static com.quavidex.mathsolutionssc.MainActivityTest.launch;
import static com.quavidex.mathsolutionssc.MenuTest.click;
import static com.quavidex.mathsolutionssc.MenuTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListAdapter;

import com.quavidex.mathsolutionssc.pdfreader.PDFActivity;
import com.quavidex.mathsolutionssc.pdfreader.PDFViewer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device PDF reader lists the PDFs under external storage and opens the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class PDFActivityTest
{
    /**
     * The one permission the reader asks for, used both as the request and as the result arrays.
     */
    static final String[] READ = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void storage() throws Exception
    {
        PDFActivity.pdfFiles.clear(); // the list is static and outlives a test
        File root = Environment.getExternalStorageDirectory();
        // One PDF two folders deep and one at the root, so the scan must recurse. The page counts
        // differ, so the viewer check can tell which file opened.
        pdf(new File(root, "Download/books/algebra.pdf"), 3);
        pdf(new File(root, "Geometry.pdf"), 1);
        // A non-PDF file in the same tree, which the list must leave out.
        Files.write(new File(root, "Download/notes.txt").toPath(), "not a pdf".getBytes());
    }

    static void pdf(File file, int pages) throws Exception
    {
        // Saving fails if the folder is missing, so the parents are made first; mkdirs returns
        // false when they already exist, and that result is ignored.
        file.getParentFile().mkdirs();
        // try-with-resources closes the document even when save throws.
        try (PDDocument document = new PDDocument())
        {
            for (int i = 0; i < pages; i++)
            {
                document.addPage(new PDPage());
            }
            document.save(file);
        }
    }

    static PDFActivity open() throws Exception
    {
        // Going through the menu card also checks that bt_pdf starts PDFActivity with a usable
        // intent.
        Intent intent = click(launch(), "bt_pdf");
        return Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
    }

    static List<String> names(PDFActivity reader)
    {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = reader.listView.getAdapter();
        // The adapter may still be null, as after a denial; the loop condition then yields an
        // empty list instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++)
        {
            // Each row is a TextView holding the file name, and a null convertView makes the
            // adapter build a fresh row.
            names.add(((android.widget.TextView) adapter.getView(i, null, reader.listView)).getText().toString());
        }
        // Natural string order puts upper case before lower case, which is why Geometry.pdf sorts
        // ahead of algebra.pdf.
        names.sort(null);
        return names;
    }

    @Test
    public void grantedItListsThePdfsAndOpensTheTappedOne() throws Exception
    {
        PDFActivity reader = open();
        // Opened without the permission, the activity first requests READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(reader).getLastRequestedPermission().requestedPermissions[0]);

        // Granting on the shadow before delivering the result keeps any later permission check
        // inside the activity consistent with that result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        reader.onRequestPermissionsResult(PDFActivity.permissionRequestCode, READ, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("Geometry.pdf", "algebra.pdf"), names(reader));

        // File-system order isn't fixed, so algebra.pdf's row is looked up in pdfFiles; this
        // assumes adapter rows follow pdfFiles order.
        int row = PDFActivity.pdfFiles.get(0).getName().equals("algebra.pdf") ? 0 : 1;
        shadowOf(reader.listView).performItemClick(row);
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertEquals(PDFViewer.class.getName(), intent.getComponent().getClassName());
        PDFViewer viewer = Robolectric.buildActivity(PDFViewer.class, intent).setup().get();
        // Three pages can only be algebra.pdf, so the tapped row and the opened file match.
        assertEquals(3, viewer.pdfView.getPageCount());
    }

    @Test
    public void deniedItListsNothing() throws Exception
    {
        PDFActivity reader = open();
        // No grant is made on the shadow here, so the denial agrees with the permission state.
        reader.onRequestPermissionsResult(PDFActivity.permissionRequestCode, READ, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow the Permission", toast());
        assertEquals(List.of(), names(reader));

        // reopened after that denial, it asks again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(READ[0], true);
        // With the rationale flag set, reopening must request the permission again rather than
        // stay silent.
        assertEquals(READ[0], shadowOf(open()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void withThePermissionTheSearchNarrowsTheList() throws Exception
    {
        // Granted before opening, the activity lists the files at once and shows the loading toast
        // instead of requesting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        PDFActivity reader = open();
        assertEquals("Loading your files...", toast());
        assertEquals(List.of("Geometry.pdf", "algebra.pdf"), names(reader));

        reader.searchView.setQuery("GEO", false);
        // "GEO" still matches Geometry.pdf, so the filter ignores case.
        assertEquals(List.of("Geometry.pdf"), names(reader));
        shadowOf(reader.listView).performItemClick(0);
        // The position extra indexes the full pdfFiles list, not the filtered rows: filtered row 0
        // must map to wherever Geometry.pdf sits in pdfFiles.
        int position = shadowOf(reader).getNextStartedActivity().getIntExtra("position", -1);
        assertEquals("Geometry.pdf", PDFActivity.pdfFiles.get(position).getName());

        // An empty query brings every file back.
        reader.searchView.setQuery("", false);
        assertEquals(List.of("Geometry.pdf", "algebra.pdf"), names(reader));
    }
}
