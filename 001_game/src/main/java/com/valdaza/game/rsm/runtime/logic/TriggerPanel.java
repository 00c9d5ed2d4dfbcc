/*
 * Handles only the id_close component: a press plays a click, starts the HUD's system-message open
 * animation and consumes the event, and its alpha is updated whether or not it was pressed.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;

/**
 * TriggerPanel is a class associated with HUDScreen, it handles the
 * close button of its panel.
 */
final class TriggerPanel extends ComponentGroup {
    private HudScreen hud;

    public TriggerPanel(HudScreen hud) {
        this.hud = hud;
        // This is higher than the 10000 that MessagePanel uses.
        zindex = 20000;
    }

    @Override
    protected final void onComponentsLoaded() {

    }

    @Override
    public final void addComponent(String id, Container component) {
        if (id.equals("id_close")) {
            if (Mouse.tryPress(component)) {
                SoundEngine.playSound("CLICK2");
                hud.animateSysMsgOpen();
                Mouse.consumeEvent();
            }

            Mouse.updateAlpha(component);
        }

    }
}
