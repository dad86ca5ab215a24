/*
 * Moves one shared image into the vault by encryption. move calls makeHiddenFolder on the vault
 * folder and encrypts the source to that folder under its encoded name. It then drops the source's
 * media-store row and returns a one-file success message. If encryption fails, it drops the
 * target's row instead and returns null.
 */
package com.melnera.photovaultlib.activity;

import android.content.DialogInterface;

import com.melnera.photovaultlib.R;
import com.melnera.photovaultlib.photo.MediaFileUtils;

import java.io.File;

/**
 * Share target that encrypts the received image into the vault, as the public gallery's move to
 * magic does.
 */
public class PhotoVaultMoveToMagicActivity extends PhotoVaultMoveActivity {
    @Override
    String move(String path) {
        makeHiddenFolder(MediaFileUtils.getVaultDir());
        String magicFilePath = MediaFileUtils.getVaultDir() + MediaFileUtils.encodeName(new File(path).getName());
        if (!MediaFileUtils.encryptFile(this, path, magicFilePath)) {
            MediaFileUtils.deleteFromMediaStore(this, magicFilePath);
            return null;
        }
        MediaFileUtils.deleteFromMediaStore(this, path);
        return String.format(getString(R.string.move_to_magic_success), 1);
    }

    @Override
    DialogInterface.OnClickListener cancelListener(MoveTask task) {
        return new MoveToMagicCancelListener(task);
    }
}
