/*
 * Lists every PDF found under external storage and opens the tapped one in PDFViewer. Once
 * READ_EXTERNAL_STORAGE is held, either at start or in onRequestPermissionsResult, scanForPdfs
 * walks the storage tree into the static pdfFiles list, and a FileListAdapter is set on a copy of
 * that list. The search box filters pdfFiles into the adapter's copy, while a tap maps the shown
 * row back to its index in pdfFiles. That index goes to PDFViewer, which reads the same static
 * list, so the file at that index is the one opened.
 */
package com.quavidex.mathsolutionssc.pdfreader;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.g;
import androidx.appcompat.widget.SearchView;

import com.quavidex.mathsolutionssc.R;
import com.quavidex.mathsolutionssc.activity.ToastStyler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFActivity extends g
{
    public ListView listView;
    public SearchView searchView;

    /**
     * Static, so it outlives this activity and is shared with PDFViewer; a later scan only
     * appends, since names already present are skipped.
     */
    public static ArrayList<File> pdfFiles = new ArrayList<>();
    public File storageRoot;

    /**
     * Sent with each permission request and matched in onRequestPermissionsResult to pick out this
     * request's answer.
     */
    public static int permissionRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        listView = findViewById(R.id.listview_pdf);
        searchView = findViewById(R.id.searchView);


        // The scan starts at the shared storage root, so every readable folder below it is
        // searched.
        storageRoot = Environment.getExternalStorageDirectory();

        // Without the permission nothing is scanned here, and the list stays empty until
        // onRequestPermissionsResult reports a grant.
        if (androidx.core.content.a.a(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // The request is made when this call returns false. When it returns true, the user
            // denied it before, and is told why it is asked again.
            if (!androidx.core.app.a.b.c(PDFActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                androidx.core.app.a.b(PDFActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            }
            else
            {
                Toast toast = Toast.makeText(PDFActivity.this, "       Please Allow the Permission       ", Toast.LENGTH_SHORT);
                ToastStyler.show(toast, R.drawable.toast_design);
                androidx.core.app.a.b(PDFActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            }
        }
        else
        {
            scanForPdfs(storageRoot);

            // The adapter is built on a copy, so the search below narrows only the rows shown.
            FileListAdapter adapter = new FileListAdapter(getApplicationContext(), new ArrayList<>(pdfFiles));
            listView.setAdapter(adapter);

            Toast toast = Toast.makeText(PDFActivity.this, "       Loading your files...       ", Toast.LENGTH_SHORT);
            ToastStyler.show(toast, R.drawable.toast_design);
        }

        // Set in both branches, so taps and searches work once a later grant installs the adapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Intent intent = new Intent(getApplicationContext(), PDFViewer.class);
                // The tapped row's file is looked up in pdfFiles, which the search leaves whole.
                intent.putExtra("position", pdfFiles.indexOf(adapterView.getItemAtPosition(i)));
                startActivity(intent);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.m()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {return false;}

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Both sides are lowercased, so the match ignores case: "alg" matches
                // "Algebra.pdf". An empty query is contained in every name, so clearing the box
                // shows all files again.
                String searchQuery = newText.toLowerCase();
                List<File> PDFList = new ArrayList<>();

                for (File file : pdfFiles)
                {
                    if (file.getName().toLowerCase().contains(searchQuery))
                    {
                        PDFList.add(file);
                    }
                }
                // Before any adapter is set, as while the permission is still missing, this is
                // null and the query changes nothing.
                FileListAdapter adapter1 = listView.getAdapter() instanceof FileListAdapter ? (FileListAdapter) listView.getAdapter() : null;

                if (adapter1 != null)
                {
                    // The adapter's list is a copy of pdfFiles, so clear and addAll rewrite only the
                    // rows shown, and pdfFiles keeps every file for the next query.
                    adapter1.clear();
                    adapter1.addAll(PDFList);
                    adapter1.notifyDataSetChanged();
                }

                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode)
        {
            // An empty grantResults, which Android returns when the request is cancelled, counts
            // as a denial.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            {
                // Scans and sets a fresh adapter here because onCreate skipped both while the
                // permission was missing.
                scanForPdfs(storageRoot);

                FileListAdapter adapter = new FileListAdapter(getApplicationContext(), new ArrayList<>(pdfFiles));
                listView.setAdapter(adapter);
            }
            else
            {
                Toast toast = Toast.makeText(PDFActivity.this, "       Please Allow the Permission       ", Toast.LENGTH_SHORT);
                ToastStyler.show(toast, R.drawable.toast_design);
            }
        }
    }

    /**
     * Shows one row per file with only its name; files is the same list the ArrayAdapter holds, so
     * clear and addAll change it too.
     */
    public class FileListAdapter extends ArrayAdapter<File>
    {
        public ArrayList<File> files;

        public FileListAdapter(Context context, ArrayList<File> files)
        {
            super(context, R.layout.list_view_pdf, files);
            this.files = files;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder viewHolder;

            // A row is inflated only when ListView has none to recycle; its TextView is kept in a
            // ViewHolder tag so reused rows skip findViewById.
            if (convertView == null)
            {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_pdf, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameText = convertView.findViewById(R.id.text_name);
                convertView.setTag(viewHolder);
            } else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            try
            {
                // Any failure, such as a position outside files, is printed and the row keeps its
                // earlier or layout text.
                viewHolder.nameText.setText(files.get(position).getName());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount()
        {
            // Each position is reported as its own view type, so ListView only hands back a
            // recycled row for the same position; the floor of 1 covers an empty list, since
            // ListView rejects a count below one.
            if (files.size() > 0)
            {
                return files.size();
            }

            return 1;
        }

        @Override
        public int getItemViewType(int position)
        {
            return position;
        }

        public class ViewHolder
        {
            public TextView nameText;
        }

    }

    // Recursively collects PDF files, skipping names already in the list
    public final ArrayList<File> scanForPdfs(File directory)
    {
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // folder both add nothing.
        File[]files =  directory.listFiles();
        if  (files != null && files.length > 0)
        {
            for  (int  i  =  0;  i  <  files.length;  i++)
            {
                if  (files[i].isDirectory())
                {
                    scanForPdfs(files[i]);
                }
                else
                {
                    // The suffix test is case-sensitive, so "Notes.PDF" is not collected.
                    if  (files[i].getName().endsWith(".pdf"))
                    {
                        boolean exist=false;
                        // Compares names only: with a/x.pdf found first and b/x.pdf later, only
                        // a/x.pdf is kept. Each check walks the whole list.
                        for  (int  j  =  0;  j  <  pdfFiles.size();  j++)
                        {
                            if  (pdfFiles.get(j).getName().equals(files[i].getName()))
                            {
                                exist=true;
                            }
                        }
                        if  (!exist)
                        {
                            pdfFiles.add(files[i]);
                        }
                    }
                }
            }
        }
        // Returns the static list itself; the callers here ignore it and read pdfFiles directly.
        return  pdfFiles;
    }
}
