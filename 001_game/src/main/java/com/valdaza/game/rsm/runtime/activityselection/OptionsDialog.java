/*
 * Options dialog opened from the main menu; confirm and cancel both run the base behaviour first
 * and then clear the overlay that was dimmed when the dialog opened.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.rsm.runtime.ui.DialogBase;

final class OptionsDialog extends DialogBase {
    private MainMenuScreen screen;

    OptionsDialog(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onConfirm() {
        super.onConfirm();
        MainMenuScreen menu = this.screen;
        menu.screen.overlay.setOpacity(0.0F);
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        MainMenuScreen menu = this.screen;
        menu.screen.overlay.setOpacity(0.0F);
    }
}
