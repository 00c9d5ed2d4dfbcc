/*
 * An EMF adapter whose notifyChanged does nothing; the constructor's finder argument is not
 * stored.
 */
package com.valdaza.game.rsm.runtime.util;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

// Adapter that ignores every change notification.
final class NullChangeAdapter extends AdapterImpl {
	NullChangeAdapter(Finder finder) {
	}

	public final void notifyChanged(Notification notification) {
	}
}
