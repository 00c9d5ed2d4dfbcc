/*
 * Asks before deleting the save file selected in the parent's load list: confirming deletes that
 * file, clears the selection and refreshes the list, while cancelling only plays a click.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.ui.MessageDialog;

final class DeleteConfirmDialog extends MessageDialog {
    private ExitDialogHandler parent;

    DeleteConfirmDialog(ExitDialogHandler parent, String message) {
        super(message);
        this.parent = parent;
    }

    @Override
    public final void onConfirm() {
        ExitDialogHandler handler = this.parent;
        ((SaveFileEntry)handler.screen.gameView.getSelected()).file.delete();
        handler = this.parent;
        handler.screen.gameView.setSelected((Object)null);
        handler = this.parent;
        handler.screen.gameView.refresh((Object)null);
    }

    @Override
    public final void onCancel() {
        SoundEngine.playSound("CLICK2");
    }
}
