/*
 * Checks, under Robolectric, how MediaFileUtils codes vault names, mirrors extensions and encrypts
 * files. The naming tests are pure string round trips. The file tests write into the app cache
 * directory of the Robolectric application, so each run works only on files it writes itself. The
 * last test runs two encryptions on separate threads and decrypts each vault only after joining
 * its thread, so state shared between concurrent encryptions would show up as the other file's
 * bytes.
 */
package com.melnera.photovaultlib.photo;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.*;

/** The naming and vault rules that the moves between galleries rest on. */
@RunWith(RobolectricTestRunner.class)
public class MediaFileUtilsTest {
    @Test
    public void vaultNamesDecodeBackToTheOriginalNameIncludingTheOlderForms() {
        // The encoded name carries the original extension, here jpeg, and ends in .jpg, so the
        // extra dot in the base name survives the round trip.
        assertEquals("iHCfilelength4jpegholiday.2024.jpg", MediaFileUtils.encodeName("holiday.2024.jpeg"));
        assertEquals("holiday.2024.jpeg", MediaFileUtils.decodeName(MediaFileUtils.encodeName("holiday.2024.jpeg")));
        // A name without a dot is returned unchanged.
        assertEquals("noextension", MediaFileUtils.encodeName("noextension"));
        // Older prefixes still decode, taking the extension from the prefix, and a name without
        // the prefix comes back unchanged.
        assertEquals("clip.mp4", MediaFileUtils.decodeName("iHCfilemp4clip.jpg"));
        assertEquals("shot.png", MediaFileUtils.decodeName("iHCfilepngshot.jpg"));
        assertEquals("old.jpg", MediaFileUtils.decodeName("iHCfileold.jpg"));
        assertEquals("plain.jpg", MediaFileUtils.decodeName("plain.jpg"));
    }

    @Test
    public void hiddenExtensionsAreMirroredAndStillGiveTheMimeType() {
        // Each letter of the extension is mirrored in the alphabet and lowercased (j to q, p to k,
        // g to t), so applying it twice restores jpg, and only the last extension changes.
        assertEquals("a.b.qkt", MediaFileUtils.scrambleExtension("a.b.JPG"));
        assertEquals("a.b.jpg", MediaFileUtils.scrambleExtension("a.b.qkt"));
        // getMimeType undoes the mirror before the lookup; getMimeTypeRaw does not, so a hidden
        // extension gives the wildcard.
        assertEquals("image/jpeg", MediaFileUtils.getMimeType("a.qkt"));
        assertEquals("video/mp4", MediaFileUtils.getMimeType("a.nk4"));
        assertEquals("*/*", MediaFileUtils.getMimeTypeRaw("a.qkt"));
    }

    @Test
    public void onlyAVaultFileDecryptsAndNothingEmptyIsEncrypted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getCacheDir();
        File plain = new File(dir, "plain.jpg");
        Files.write(plain.toPath(), new byte[]{1, 2, 3});
        // Bytes that encryptFile never wrote are refused rather than decoded.
        assertFalse(MediaFileUtils.decryptFile(plain.getPath(), new File(dir, "out").getPath()));

        File empty = new File(dir, "empty.jpg");
        empty.createNewFile();
        // An empty file and a missing file both make encryptFile return false.
        assertFalse(MediaFileUtils.encryptFile(context, empty.getPath(), new File(dir, "vault").getPath()));
        assertFalse(MediaFileUtils.encryptFile(context, new File(dir, "missing").getPath(), new File(dir, "vault").getPath()));
    }

    @Test
    public void twoMovesIntoTheVaultAtOnceKeepEachFilesOwnBytes() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final File dir = context.getCacheDir();
        // Two buffers of 4 << 20 = 4,194,304 bytes, filled with 1 and 2, so any crossed bytes are
        // visible.
        byte[][] photos = new byte[2][4 << 20];
        Thread[] moves = new Thread[2];
        for (int i = 0; i < 2; i++) {
            Arrays.fill(photos[i], (byte) (i + 1));
            final File photo = Files.write(new File(dir, i + ".jpg").toPath(), photos[i]).toFile();
            final File vault = new File(dir, i + ".vault");
            moves[i] = new Thread(() -> assertTrue(MediaFileUtils.encryptFile(context, photo.getPath(), vault.getPath())));
            moves[i].start();
        }
        for (int i = 0; i < 2; i++) {
            // Joining first makes sure the vault file is complete before it is decrypted.
            moves[i].join();
            File back = new File(dir, i + ".back");
            assertTrue(MediaFileUtils.decryptFile(new File(dir, i + ".vault").getPath(), back.getPath()));
            assertArrayEquals(photos[i], Files.readAllBytes(back.toPath()));
        }
    }
}
