/*
 * Subclasses supply move and the cancel button's listener. onCreate finishes at once unless the
 * intent is ACTION_SEND with a stream uri; otherwise it resolves the uri to a file path and runs
 * MoveTask. The task shows a progress dialog on the main thread, calls move on a background
 * thread, then shows the result in a toast and finishes. A cancelled task finishes without the
 * toast.
 */
package com.melnera.photovaultlib.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.melnera.photovaultlib.R;

import java.io.File;
import java.io.IOException;

/**
 * Share target base: receives one image by ACTION_SEND and moves it with a cancelable progress
 * dialog, then finishes.
 */
abstract class PhotoVaultMoveActivity extends Activity {
    /**
     * Set in onCreate only when a move starts; it stays null otherwise.
     */
    MoveTask moveTask;

    /**
     * Moves the existing file at path; returns the success message, or null when it failed.
     */
    abstract String move(String path);

    /** The Cancel button of the progress dialog. */
    abstract DialogInterface.OnClickListener cancelListener(MoveTask task);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        if (!Intent.ACTION_SEND.equals(getIntent().getAction()) || uri == null) {
            finish();
            return;
        }
        moveTask = new MoveTask();
        moveTask.execute(getPath(uri));
    }

    /** Makes the folder with a .nomedia file, which keeps media scans out of it. */
    static void makeHiddenFolder(String folder) {
        // The .nomedia name is appended to folder directly, so folder must end with a separator:
        // "/sdcard/vault/" gives "/sdcard/vault/.nomedia".
        new File(folder).mkdirs();
        try {
            new File(folder + ".nomedia").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getPath(Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // A content uri is looked up in the media store's DATA column; with no cursor or no row
        // the path stays null.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    class MoveTask extends AsyncTask<String, Object, String> {
        /**
         * The activity, needed as the context for the dialog and the toast, since this inside the
         * task is the task.
         */
        final PhotoVaultMoveActivity outer = PhotoVaultMoveActivity.this;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(outer);
            progressDialog.setTitle(getString(R.string.move_progress_title));
            progressDialog.setMessage(getString(R.string.move_progress_msg));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setButton(getText(R.string.cancel), cancelListener(this));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... paths) {
            String path = paths[0];
            // move runs here, off the main thread, and only for a path naming an existing file;
            // every other case yields the failure message.
            if (path != null && new File(path).exists()) {
                String message = move(path);
                if (message != null) {
                    return message;
                }
            }
            return getString(R.string.move_file_failed) + " " + path;
        }

        @Override
        protected void onPostExecute(String message) {
            progressDialog.dismiss();
            Toast.makeText(outer, message, Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        protected void onCancelled() {
            // AsyncTask calls this instead of onPostExecute once the task is cancelled.
            progressDialog.dismiss();
            finish();
        }
    }
}
