/*
 * Window listener that tracks pause time in GameTime: a SET of the item-durability feature starts
 * a pause if the window reports visible, and otherwise ends one.
 */
package com.valdaza.game.engine.game;

import com.valdaza.game.engine.core.GamePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

final class PauseAdapter implements Adapter {

	public Notifier getTarget() {
		return null;
	}

	public boolean isAdapterForType(Object type) {
		return false;
	}

	public void notifyChanged(Notification msg) {
		if (msg.getEventType() == Notification.SET && msg.getFeature().equals(GamePackage.instance.getItemDurability())) {
			if (GameEntry.core.isVisible()) {
				GameTime.pauseStartMs = System.currentTimeMillis();
				System.out.println("game pause is starting at: " + GameTime.pauseStartMs);
			} else {
				// Adds the elapsed pause to the total, which accumulates across pauses; for
				// example, start 1000 and now 1500 add 500.
				GameTime.totalPauseMs += System.currentTimeMillis() - GameTime.pauseStartMs;
				System.out.println("game pause is resumed at: " + System.currentTimeMillis());
				System.out.println("the pause duration is : " + GameTime.totalPauseMs);
			}
		}
	}

	public void setTarget(Notifier newTarget) {
	}
}
