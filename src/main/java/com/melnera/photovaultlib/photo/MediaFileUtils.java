/*
 * Static helpers for moving media into and out of a vault folder. encryptFile writes a random
 * bundled decoy image padded to nReplace bytes, then FileMarker.trailer, then the original bytes.
 * decryptFile skips that padded prefix, checks the marker and copies what follows. Names are
 * disguised alongside the content: scrambleExtension mirrors an extension, encodeName folds the
 * extension into the name behind a prefix and length digit, and decodeName reverses this and
 * several fixed-prefix forms. The remaining helpers read MIME types, trigger or undo media
 * indexing and build storage paths.
 */
package com.melnera.photovaultlib.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.melnera.photovaultlib.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class MediaFileUtils {
    /**
     * Size of every copy buffer and of each padding chunk.
     */
    static int bufferSize = 4096;
    /**
     * Bundled images; one is picked at random to start each encrypted file.
     */
    public static Integer[] decoyImageIds = {R.drawable.hack_source_0, R.drawable.hack_source_1, R.drawable.hack_source_2, R.drawable.hack_source_3, R.drawable.hack_source_4, R.drawable.hack_source_5, R.drawable.hack_source_6, R.drawable.hack_source_7, R.drawable.hack_source_8, R.drawable.hack_source_9, R.drawable.hack_source_10, R.drawable.hack_source_11, R.drawable.hack_source_12, R.drawable.hack_source_13, R.drawable.hack_source_14, R.drawable.hack_source_15, R.drawable.hack_source_16, R.drawable.hack_source_17, R.drawable.hack_source_18, R.drawable.hack_source_19, R.drawable.hack_source_20, R.drawable.hack_source_21, R.drawable.hack_source_22};

    /**
     * Asks the media scanner to index the file unless the enable_nomedia preference is set.
     */
    public static void scanFile(Context context, String path) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_nomedia", false)) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        }
    }

    /**
     * Deletes the file, then removes its media-store row by _data path, trying audio, images and
     * video in turn and stopping at the first table that deletes exactly one row.
     */
    public static void deleteFromMediaStore(Context context, String path) {
        new File(path).delete();

        ContentResolver contentResolver = context.getContentResolver();
        String[] selectionArgs = new String[] { path };

        final Uri[] contentUriArray = new Uri[] {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI};

        for (Uri uri : contentUriArray) {
            if (deleteByData(contentResolver, uri, "_data=?", selectionArgs)) {
                Log.d("deleted", path + " from " + uri);
                break;
            }
        }
    }

    /**
     * Only exactly one deleted row counts, so zero or several rows let the caller try the next
     * table.
     */
    private static boolean deleteByData(ContentResolver contentResolver, Uri contentUri, String selection, String[] selectionArgs) {
        return contentResolver.delete(contentUri, selection, selectionArgs) == 1;
    }

    /**
     * Ends with a slash so a file name can be appended directly, as does getHiddenFolderPath.
     */
    public static String getVaultDir() {
        return Environment.getExternalStorageDirectory() + "/iHC/";
    }

    public static String getHiddenFolderPath() {
        return Environment.getExternalStorageDirectory() + "/.iHC_DoNotRemoveThisFolder/";
    }

    /**
     * Returns a folder under DCIM with a trailing slash, or an empty string when DCIM is missing
     * or not a directory, so callers must handle the empty case.
     */
    public static String getPublicDir()
    {
        File rootDcimPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (rootDcimPublic != null && rootDcimPublic.isDirectory())
            return rootDcimPublic.getAbsolutePath() + "/" + "public" + "/";
        return "";
     }

    /**
     * Mirrors only the text after the last dot; for example, photo.jpg becomes photo.qkt. A name
     * with no dot, or whose only dot is at index 0, comes back unchanged.
     */
    public static String scrambleExtension(String path) {
        int iExt = path.lastIndexOf(".");
        if (iExt > 0)
        {
            String file = path.substring(0, iExt);
            String ext = path.substring(iExt + 1, path.length());
            path = file + "." + mirrorLetters(ext);
        }
        return path;
    }

    // Lower-cases the text and maps each letter a-z to its mirror z-a.
    public static String mirrorLetters(String str)
    {
        char c;
        // Lower-casing first means JPG mirrors the same as jpg; digits and other characters pass
        // through unchanged.
        str = str.toLowerCase();
        String result = "";
        // Subtracting from 'a'+'z' sends a to z and b to y, and applying it twice restores the
        // letter, so one function both scrambles and unscrambles.
        for (int i = 0; i < str.length(); i++) {
            c = str.charAt(i);
            if (c >= 'a' && c <= 'z')
                c = (char) (('a' + 'z') - c);
            result += c;
        }
        return result;
    }

    /**
     * Builds prefix, digit, extension, name and then .jpg; for example, photo.png gives
     * iHCfilelength3pngphoto.jpg. A path with no usable dot is returned unchanged.
     */
    public static String encodeName(String path)
    {
        int iExt = path.lastIndexOf(".");
        if (iExt <= 0)
            return path;

        String file = path.substring(0, iExt);
        String ext = path.substring(iExt + 1, path.length());
        String lengthPrefix = "iHCfilelength";
        String lengthNumPrefix = Integer.toString(ext.length());
        String finalExtension = "jpg";

        // Only one digit is kept, so extensions longer than nine characters record 9.
        if (ext.length() > 9)
            lengthNumPrefix = "9";

        path = lengthPrefix + lengthNumPrefix + ext + file + "." + finalExtension;
        return path;
    }

    // Writes a random decoy image padded to a fixed size, then the marker, then the original bytes.
    // Each call has its own buffer, since moves from a gallery and from a share can run at once.
    public static boolean encryptFile(Context context, String originalFile, String targetFile) {
        byte[] copyBuffer = new byte[bufferSize];
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        InputStream decoyInputStream = null;
        try {
            File inFile = new File(originalFile);
            // A missing or empty source fails before the target file is created.
            if (!inFile.exists() || inFile.length() <= 0)
                return false;

            fileInputStream = new FileInputStream(originalFile);
            fileOutputStream = new FileOutputStream(targetFile);
            int ndecoy = 0;

            // Decoy region size, 180*180*4 = 129600 bytes; decryptFile skips the same constant.
            int nReplace = 180 * 180 * 4;
            int decoyIndex = (int)(Math.random() * decoyImageIds.length);
            // Keeps the index inside the array bounds.
            if (decoyIndex < 0 || decoyIndex >= decoyImageIds.length)
                decoyIndex = 0;
            decoyInputStream = context.getResources().openRawResource(decoyImageIds[decoyIndex]);
            // Copies the whole decoy, counting its bytes in ndecoy.
            while (true) {
                int nread = decoyInputStream.read(copyBuffer);
                if (-1 == nread)
                    break;
                ndecoy += nread;
                fileOutputStream.write(copyBuffer, 0, nread);
            }
            decoyInputStream.close();

            //extra to meet replace size
            int extra = nReplace - ndecoy;
            // The gap is written as full buffers plus a remainder. For example, a 100000-byte
            // decoy leaves 29600 bytes, written as 7 blocks of 4096 plus 928. The padding bytes
            // are whatever the buffer last held.
            int nCopy = extra / bufferSize;
            int nRest = extra % bufferSize;

            for(int n = 0; n < nCopy; n++) {
                fileOutputStream.write(copyBuffer, 0, bufferSize);
            }
            fileOutputStream.write(copyBuffer, 0, nRest);
            // The marker lands at offset nReplace, where decryptFile expects it.
            fileOutputStream.write(FileMarker.trailer);

            while (true) {
                int length = fileInputStream.read(copyBuffer);
                if (-1 == length)
                    break;
                fileOutputStream.write(copyBuffer, 0, length);
            }

            fileInputStream.close();
            fileOutputStream.close();

            // Succeeds only if the target is exactly marker length plus nReplace plus the source
            // length; any other size returns false.
            File outFile = new File(targetFile);
            long nCipherFileSize = FileMarker.trailer.length + nReplace;
            long nTargetFileSize = nCipherFileSize + inFile.length();
            if (!outFile.exists() || (outFile.length() != nTargetFileSize))
                return false;

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeAll(decoyInputStream, fileInputStream, fileOutputStream);
        }

        return false;
    }

    // Closes the streams that an error left open; closing a closed stream does nothing.
    static void closeAll(Closeable... streams) {
        // Each stream is closed separately, so one failing close does not stop the rest; nulls
        // from streams never opened are skipped.
        for (Closeable stream : streams) {
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Skips n bytes. When skip() makes no progress, a single byte is read instead;
 * stops early at the end of the stream.
 *
 * @param n          the number of bytes to skip
 */
    public static void skipFully(final FileInputStream fileInputStream, final long n) throws IOException
    {
        long trulySkipped = 0;

        while (trulySkipped < n) {
            final long needSkip = n - trulySkipped;
            // skip may move fewer bytes than asked, so the loop retries with the remainder.
            final long skipped = fileInputStream.skip(needSkip);
            if (skipped > 0){
                trulySkipped += skipped;
            } else if (skipped == 0) {
                // Test for EOF by reading one byte.
                final int oneByte = fileInputStream.read();
                if (oneByte == -1) {
                    // at EOF
                    break;
                }
                // skipped one byte
                trulySkipped++;
            } else {
                throw new IOException("skip() returned a negative value - this should never happen");
            }
        }
    }

    /**
     * Reverses encryptFile: it skips nReplace bytes, reads the marker and copies the rest only on
     * an exact match. On a mismatch or a short read, nothing is copied and the target stays empty.
     */
    public static boolean decryptFile(String originalFile, String targetFile)
    {
        boolean bOK = true;
        byte[] copyBuffer = new byte[bufferSize];
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File srcFile = new File(originalFile);
            if (!srcFile.exists() || srcFile.length() <= 0)
                return false;

            fileInputStream = new FileInputStream(originalFile);
            fileOutputStream = new FileOutputStream(targetFile);

            int nReplace = 180 * 180 * 4;
            skipFully(fileInputStream, nReplace);
            byte[] marker = new byte[FileMarker.trailer.length];
            int nread = fileInputStream.read(marker);
            if (nread == marker.length && Arrays.equals(marker, FileMarker.trailer)) {
                while (true) {
                    int length = fileInputStream.read(copyBuffer);
                    if (-1 == length)
                        break;
                    fileOutputStream.write(copyBuffer, 0, length);
                }
            }

            fileInputStream.close();
            fileOutputStream.close();

            File outFile = new File(targetFile);
            // The source must equal marker length plus nReplace plus the recovered bytes; for
            // example, a 5000-byte photo needs 129600 + marker length + 5000.
            long nClearFileSize = FileMarker.trailer.length + nReplace;
            long nVaultFileSize = nClearFileSize + outFile.length();
            if (!outFile.exists() || (srcFile.length() != nVaultFileSize))
                bOK = false;

        } catch (Exception e) {
            // Any exception makes the result false, and finally closes the streams.
            e.printStackTrace();
            bOK = false;
        } finally {
            closeAll(fileInputStream, fileOutputStream);
        }

        return bOK;
    }

    /**
     * Maps a stored name back to its original. The 3gp, mp4, png and gif prefixes give that
     * extension, the length prefix reads a digit count, and the bare prefix gives .jpg. Matching
     * ignores case and runs in that order, so the longer prefixes win over the bare one they start
     * with. Names matching none come back unchanged.
     */
    public static String decodeName(String path)
    {
        String originalName = path;
        int iExt = path.lastIndexOf(".");
        if (iExt <= 0)
            return path;

        String file = path.substring(0, iExt);

        if (file.toLowerCase().indexOf("iHCfile3gp".toLowerCase()) >= 0) {
            originalName = file.substring("iHCfile3gp".length()) + ".3gp";
        } else if (file.toLowerCase().indexOf("iHCfilemp4".toLowerCase()) >= 0) {
            originalName = file.substring("iHCfilemp4".length()) + ".mp4";
        } else if (file.toLowerCase().indexOf("iHCfilepng".toLowerCase()) >= 0) {
            originalName = file.substring("iHCfilepng".length()) + ".png";
        } else if (file.toLowerCase().indexOf("iHCfilegif".toLowerCase()) >= 0) {
            originalName = file.substring("iHCfilegif".length()) + ".gif";
        } else if ((file.toLowerCase().indexOf("iHCfilelength".toLowerCase()) >= 0)) {
            // For iHCfilelength3pngphoto, "length" starts at 7 and the digit at 13 gives 3.
            // Characters 14 to 16 give png and the rest gives photo, yielding photo.png.
            int length = file.indexOf("length");
            if (length > 0) {
                int fileNameLength = Integer.parseInt(file.substring(length+6, length + 7));
                int extensionStart = length + 7;
                String extension = file.substring(extensionStart, extensionStart + fileNameLength);
                String originalFileName = file.substring(extensionStart + fileNameLength);
                originalName = originalFileName + "." + extension;
            }
        } else if (file.toLowerCase().indexOf("iHCfile".toLowerCase()) >= 0) {
            originalName = file.substring("iHCfile".length()) + ".jpg";
        }

        return originalName;
    }

    public static String getMimeType(String url)
    {
        String type = "image/*";
        int iExt = url.lastIndexOf(".");
        if (iExt > 0) {
            String ext = mirrorLetters(url.substring(iExt + 1, url.length()));
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }

        if (type != null)
            return type;
        else
            return "*/*";
    }

    /**
     * Same lookup and fallbacks as getMimeType, but on the extension as written, without
     * mirroring.
     */
    public static String getMimeTypeRaw(String url)
    {
        String type = "image/*";
        int iExt = url.lastIndexOf(".");
        if (iExt > 0) {
            String ext = url.substring(iExt + 1, url.length());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }

        if (type != null)
            return type;
        else
            return "*/*";
    }
}
