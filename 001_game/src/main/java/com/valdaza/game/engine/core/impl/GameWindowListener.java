/*
 * AWT window listener bound to one GameImpl. It prints each handled event name to standard output
 * and turns fullscreen off when the window is closing. On iconify it sets refreshPending and on
 * deactivation it sets repaintPending, each only when the game has a refreshListener.
 */
package com.valdaza.game.engine.core.impl;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

final class GameWindowListener implements WindowListener {
    private GameImpl game;

    GameWindowListener(GameImpl game) {
        this.game = game;
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        System.out.println("windowOpened");
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        System.out.println("windowClosing");
        this.game.setFullscreen(false);
    }

    @Override
    public final void windowClosed(WindowEvent e) {
        System.out.println("windowClosed");
    }

    @Override
    public final void windowIconified(WindowEvent e) {
        System.out.println("windowIconified");
        if (this.game.refreshListener != null) {
            this.game.refreshPending = true;
        }
    }

    @Override
    public final void windowDeiconified(WindowEvent e) {
    }

    @Override
    public final void windowActivated(WindowEvent e) {
        System.out.println("windowActivated");
    }

    @Override
    public final void windowDeactivated(WindowEvent e) {
        System.out.println("windowDeactivated");
        if (this.game.refreshListener != null) {
            this.game.repaintPending = true;
        }
    }
}
