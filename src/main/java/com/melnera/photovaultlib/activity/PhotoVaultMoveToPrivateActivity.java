/*
 * Moves one shared image into the hidden folder by renaming it with a scrambled extension. It
 * counts the move as done only if the renamed file exists with the source's size, and then drops
 * the source's media-store row. On failure it drops the target's row and returns null.
 */
package com.melnera.photovaultlib.activity;

import android.content.DialogInterface;

import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;

import java.io.File;

/**
 * Share target that renames the received image into the hidden folder, as the public gallery's
 * move to private does.
 */
public class PhotoVaultMoveToPrivateActivity extends PhotoVaultMoveActivity {
    @Override
    String move(String path) {
        makeHiddenFolder(MediaFileUtils.getHiddenFolderPath());
        File item = new File(path);
        String dest = MediaFileUtils.getHiddenFolderPath() + MediaFileUtils.scrambleExtension(item.getName());
        File destFile = new File(dest);
        // Read before the rename, because afterwards the source path names no file and length()
        // would give 0.
        long origFileSize = item.length();
        item.renameTo(destFile);
        if (origFileSize != destFile.length() || !destFile.exists()) {
            MediaFileUtils.deleteFromMediaStore(this, dest);
            return null;
        }
        MediaFileUtils.deleteFromMediaStore(this, path);
        return String.format(getString(R.string.move_to_private_success), 1);
    }

    @Override
    DialogInterface.OnClickListener cancelListener(MoveTask task) {
        return new MoveToPrivateCancelListener(task);
    }
}
