/*
 * Delivers a photo to the app's share-target activities with ACTION_SEND and a file URI, as
 * another app would, then checks where the file ends up. send() builds the target and waits until
 * it finishes, so every check runs after the whole move. Magic is checked at byte level: the
 * stored file must begin like one of the decoy raw images, still decode as an image, and decrypt
 * back to the sent bytes. Private keeps the bytes unchanged under a new name, while a missing
 * source or a cancelled move leaves things as they were. The help screen is checked for its text
 * and its close button.
 */
package com.melnera.photovaultlib.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.melnera.photovaultlib.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a photo to the app from another one, and the help screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareTargetsTest {
    /**
     * Public gallery folder where the sent photos are written.
     */
    private File pub;

    @Before
    public void setUp() {
        MediaStoreProvider.start();
        pub = publicDir();
    }

    private Activity send(Class<? extends Activity> target, File photo) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        final Activity activity = Robolectric.buildActivity(target, intent).setup().get();
        // The share activity finishes once its move is done, so this wait marks the end of the
        // move.
        waitUntil(() -> activity.isFinishing());
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoSentToMagicIsVaultedBehindADecoyAndDecryptsToItsBytes() throws Exception {
        File photo = jpeg(pub, "sent.jpg", Color.RED, 1);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        send(PhotoVaultMoveToMagicActivity.class, photo);
        assertEquals("1 files moved to Magic", ShadowToast.getTextOfLatestToast());
        File vaulted = new File(MediaFileUtils.getVaultDir(), "iHCfilelength3jpgsent.jpg");
        assertFalse(photo.exists());

        // Reads the stored file's first 4096 bytes and compares them with each decoy resource over
        // as many bytes as that resource gave in one read.
        byte[] head = new byte[4096];
        new FileInputStream(vaulted).read(head);
        boolean decoy = false;
        for (int id : MediaFileUtils.decoyImageIds) {
            InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id);
            byte[] start = new byte[4096];
            int read = in.read(start);
            // OR-ing lets one matching decoy suffice while the loop still tries every id.
            decoy |= Arrays.equals(Arrays.copyOf(start, read), Arrays.copyOf(head, read));
        }
        assertTrue(decoy);
        // The stored file still decodes as an image 180 pixels wide.
        Bitmap shown = BitmapFactory.decodeStream(new FileInputStream(vaulted));
        assertEquals(180, shown.getWidth());

        File back = new File(pub, "back.jpg");
        // decryptFile must report success, and its output must equal the original bytes exactly.
        assertTrue(MediaFileUtils.decryptFile(vaulted.getPath(), back.getPath()));
        assertArrayEquals(bytes, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void aPhotoSentToPrivateIsHiddenAndCancelOrAMissingFileMovesNothing() throws Exception {
        File photo = jpeg(pub, "sent.jpg", Color.RED, 1);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        send(PhotoVaultMoveToPrivateActivity.class, photo);
        assertEquals("1 files moved to Private", ShadowToast.getTextOfLatestToast());
        // Private keeps the bytes as they were, under the name sent.qkt.
        assertArrayEquals(bytes, Files.readAllBytes(new File(MediaFileUtils.getHiddenFolderPath(), "sent.qkt").toPath()));
        assertFalse(photo.exists());

        File missing = new File(pub, "missing.jpg");
        // A source file that does not exist gives a "Could not move" toast and writes nothing to
        // the vault.
        send(PhotoVaultMoveToMagicActivity.class, missing);
        assertEquals("Could not move " + missing, ShadowToast.getTextOfLatestToast());
        assertFalse(new File(MediaFileUtils.getVaultDir(), "iHCfilelength3jpgmissing.jpg").exists());

        // The executor is paused only from here, so the earlier sends ran to completion; this
        // send's task waits, leaving its progress dialog up to be cancelled.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        File kept = jpeg(pub, "kept.jpg", Color.RED, 1);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(kept));
        Activity activity = Robolectric.buildActivity(PhotoVaultMoveToPrivateActivity.class, intent).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        ((ProgressDialog) progress).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idle, runAll, idle: the cancel click's callbacks run, then the background part, then its
        // main-thread completion.
        shadowOf(getMainLooper()).idle();
        tasks.runAll();
        shadowOf(getMainLooper()).idle();
        // After cancel the source file stays, the activity still finishes and the dialog is
        // closed.
        assertTrue(kept.exists() && activity.isFinishing() && !progress.isShowing());
    }

    @Test
    public void theHelpScreenShowsItsTextAndCloses() {
        Activity help = Robolectric.buildActivity(PhotoVaultHelpHideAppActivity.class).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.help_text)).getText().toString().startsWith("Photos in Private"));
        help.findViewById(R.id.help_close).performClick();
        assertTrue(help.isFinishing());
    }
}
