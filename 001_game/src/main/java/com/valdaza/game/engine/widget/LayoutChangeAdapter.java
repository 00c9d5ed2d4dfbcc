/*
 * Listens for changes on a ComponentPanel's header group and keeps the body group placed directly
 * below it. A position change moves the body to the header's x and to the header's y plus 51, then
 * scrolls the owner's scroll handler by the same offset. A visibility change copies the new
 * visibility to the body.
 */
package com.valdaza.game.engine.widget;

import com.valdaza.game.engine.diagram.Group;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Keeps the body container attached to the header container.
 * 
 */
final class LayoutChangeAdapter extends AdapterImpl
{
    /**
     * The panel whose header, body and scroll handler this adapter reads and moves.
     */
    private ComponentPanel owner;

    /**
     * Default Constructor.
     * 
     * @param owner
     */
    LayoutChangeAdapter(ComponentPanel owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void notifyChanged(Notification notification)
    {
        // Notifications without a feature are ignored before any feature ID is read.
        Object object = notification.getFeature();
        if (object == null)
        {
            return;
        }
        int type = notification.getEventType();
        int key = notification.getFeatureID(Group.class);
        // Follow position (feature 2) and visibility (feature 8) changes of the header.
        if (type == Notification.SET)
        {
            switch (key)
            {
            case 2:
                // Offset that takes the body from where it is now to its new place: a header at y
                // 100 and a body at y 140 give y = 100 + 51 - 140 = 11.
                float x = (owner.headerContainer.getBounds().x - owner.bodyContainer
                        .getBounds().x);
                float y = (owner.headerContainer.getBounds().y + 51 - owner.bodyContainer
                        .getBounds().y);
                owner.bodyContainer.setPosition(
                        owner.headerContainer.getBounds().x,
                        owner.headerContainer.getBounds().y + 51);
                // Scrolling by the same offset the body moved lets the scroll handler follow the
                // body.
                owner.layout.scrollBy(x, y);
                return;
            case 8:
                owner.bodyContainer.setVisible(notification.getNewBooleanValue());

            default:
                break;
            }
        }

    }
}
