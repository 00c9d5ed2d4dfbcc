/*
 * Drives the exit confirmation dialog on the load-game scene, one call per component passed in.
 * The OK and cancel buttons swap between their hover and normal images from the scene according to
 * the mouse position. Pressing OK logs a close event and calls GameControl2.resetPause. Pressing
 * cancel plays a click, clears the overlay, hides the dialog and lifts the input restriction that
 * the main menu's exit button set up.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.GameMain;

final class ExitConfirmHandler extends ComponentGroup {
    private LoadGameScene screen;

    ExitConfirmHandler(LoadGameScene screen) {
        this.screen = screen;
    }

    @Override
    public final void addComponent(String name, Container component) {
        // Components of a hidden dialog are skipped, so no press reaches an invisible button.
        if (!component.getParentGroup().isVisible()) {
            return;
        } else {
            if (name.equals("dlg_ok")) {
                if (Mouse.isOver(component)) {
                    ((ImageShape)component).setImage(this.screen.okOverImage);
                } else {
                    ((ImageShape)component).setImage(this.screen.okImage);
                }

                if (Mouse.tryPress(component)) {
                    GameMain.submitLog("maingame", "", "close");
                    GameControl2.resetPause();
                }
            } else if (name.equals("cancel")) {
                if (Mouse.isOver(component)) {
                    ((ImageShape)component).setImage(this.screen.cancelOverImage);
                } else {
                    ((ImageShape)component).setImage(this.screen.cancelImage);
                }

                if (Mouse.tryPress(component)) {
                    SoundEngine.playSound("CLICK2");
                    // Undoes the exit button's setup in MainMenuScreen, which dimmed the overlay
                    // to 180 and limited input to confirmView.
                    this.screen.overlay.setOpacity(0.0F);
                    this.screen.confirmDialog.setVisible(false);
                    Mouse.clearAllowedSources();
                    Keyboard.clearAllowedSources();
                }
            }

        }
    }
}
