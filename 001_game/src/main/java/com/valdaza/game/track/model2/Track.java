/*
 * A track object with seven single-valued attributes, a containment list of Labeled items with an
 * inverse link, a parent Extent kept in step with the parent's own side, and two plain containment
 * lists of Feature and Component objects. Only the name, speed limit, summary, items and extent
 * have public getters. Every other read and every write goes through the reflective eGet, eSet and
 * eUnset, which dispatch on feature ids 0 to 10 and hand other ids to EObjectImpl. Setters notify
 * listening adapters, eIsSet compares each feature with its default, and all three lists are
 * created lazily.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Component;
import com.valdaza.game.railway.model.Electrification;
import com.valdaza.game.railway.model.Extent;
import com.valdaza.game.railway.model.Feature;
import com.valdaza.game.railway.model.Labeled;
import com.valdaza.game.railway.model.RailwayClasses;
import com.valdaza.game.railway.model.Sequence;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public final class Track extends EObjectImpl implements Sequence {

    protected Track() {
        super();
    }

    protected final EClass eStaticClass() {
        return RailwayClasses.track;
    }

    private static String nameDefault = null;

    private String name = nameDefault;

    @Override
    public final String getIdentifier() {
        return name;
    }

    private void setIdentifier(String name) {
        String oldName = this.name;
        this.name = name;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, this.name));
    }

    /**
     * The initializer 25 is repeated as a literal in eUnset and eIsSet, and all three must stay
     * equal or an unset track would still report the feature as set.
     */
    private int speedlimit = 25;

    @Override
    public final int getSpeedlimit() {
        return speedlimit;
    }

    private void setSpeedlimit(int speedlimit) {
        int oldSpeedlimit = this.speedlimit;
        this.speedlimit = speedlimit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSpeedlimit, this.speedlimit));
    }

    private static String descriptionDefault = null;

    private String description = descriptionDefault;

    @Override
    public final String getSummary() {
        return description;
    }

    private void setSummary(String description) {
        String oldDescription = this.description;
        this.description = description;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, this.description));
    }

    /**
     * setType replaces a null electrification with this default, so type is not null after any
     * set.
     */
    private static Electrification defaultType = Electrification.ELECTRIZATION;

    private Electrification type = defaultType;

    private void setType(Electrification newType) {
        Electrification oldType = type;
        type = newType == null ? defaultType : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
    }

    /**
     * As with speedlimit, the 15 here is duplicated in eUnset and eIsSet, and the copies must
     * agree.
     */
    private int defaultTrackLength = 15;

    private void setDefaultTrackLength(int defaultTrackLength) {
        int oldDefaultTrackLength = this.defaultTrackLength;
        this.defaultTrackLength = defaultTrackLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDefaultTrackLength, this.defaultTrackLength));
    }

    /**
     * Starts at 0, the value that eUnset restores and that eIsSet treats as unset.
     */
    private int maxID = 0;

    private void setMaxID(int maxID) {
        int oldMaxID = this.maxID;
        this.maxID = maxID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMaxID, this.maxID));
    }

    private static String imageDefault = null;

    private String image = imageDefault;

    private void setImage(String image) {
        String oldImage = this.image;
        this.image = image;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImage, this.image));
    }

    private EList segments;

    @Override
    public final EList getItems() {
        // The list is created on first call. Adding an item to it makes this track the item's
        // container and sets feature 5 on the item to point back here. Removing an item clears
        // that link.
        if (segments == null)
            segments = new EObjectContainmentWithInverseEList(Labeled.class, this,
                    7, 5);
        return segments;
    }

    private Extent parent;

    @Override
    public final Extent getExtent() {
        return parent;
    }

    /**
     * This method only swaps the field and adds a SET notification to the chain, using the
     * notification as the chain when msgs is null. It leaves the parent's side alone, which is why
     * in this class it is called only from setExtent and eInverseRemove.
     */
    private NotificationChain basicSetParent(Extent newParent, NotificationChain msgs) {
        Extent oldParent = parent;
        parent = newParent;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldParent, newParent);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    private void setExtent(Extent newParent) {
        // When the parent really changes, the track is removed from the old parent's side, added
        // to the new one, and then the field is set. All collected notifications are dispatched
        // together at the end. For example, moving from extent A to B sends A's removal, B's
        // addition and this track's SET in one dispatch. Setting the same parent again skips the
        // inverse calls but still sends a SET whose old and new values are equal.
        if (newParent != parent) {
            NotificationChain msgs = null;
            // -9 is the opposite-feature id of feature 8 (EOPPOSITE_FEATURE_BASE - 8)
            if (parent != null) msgs = ((InternalEObject) parent).eInverseRemove(this, -9, null, msgs);
            if (newParent != null) msgs = ((InternalEObject) newParent).eInverseAdd(this, -9, null, msgs);
            msgs = basicSetParent(newParent, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newParent, newParent));
    }

    private EList switches;

    private EList getSwitches() {
        if (switches == null)
            switches = new EObjectContainmentEList(Feature.class, this, 9);
        return switches;
    }

    private EList signs;

    private EList getSigns() {
        if (signs == null)
            signs = new EObjectContainmentEList(Component.class, this, 10);
        return signs;
    }

    @Override
    public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                // Only the items list accepts inverse adds, because it is the only list declared
                // with an inverse. basicAdd inserts without calling back into the item, whose side
                // is already being updated by the caller.
                return ((InternalEList) getItems()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                return ((InternalEList) getItems()).basicRemove(otherEnd, msgs);
            case 8:
                // Reached when the parent drops this track from its own side. The field is cleared
                // without calling back into the parent, which would repeat the removal.
                return basicSetParent(null, msgs);
            case 9:
                // Reached when a contained object is added to another container. basicRemove drops
                // it here without re-notifying the other end.
                return ((InternalEList) getSwitches()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList) getSigns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public final Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getIdentifier();
            case 1:
                return getSpeedlimit();
            case 2:
                return getSummary();
            case 3:
                // Features 3 to 6 have no public getter, so their fields are read directly, with
                // int values boxed to Integer.
                return type;
            case 4:
                return defaultTrackLength;
            case 5:
                return maxID;
            case 6:
                return image;
            case 7:
                return getItems();
            case 8:
                return getExtent();
            case 9:
                return getSwitches();
            case 10:
                return getSigns();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public final void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setIdentifier((String) newValue);
                return;
            case 1:
                // Integer values are unboxed here, so null throws NullPointerException and any
                // other type throws ClassCastException.
                setSpeedlimit(((Integer) newValue).intValue());
                return;
            case 2:
                setSummary((String) newValue);
                return;
            case 3:
                setType((Electrification) newValue);
                return;
            case 4:
                setDefaultTrackLength(((Integer) newValue).intValue());
                return;
            case 5:
                setMaxID(((Integer) newValue).intValue());
                return;
            case 6:
                setImage((String) newValue);
                return;
            case 7:
                // A set replaces the whole list. Clearing first releases every current item from
                // containment, then addAll adopts the new ones in the given order.
                getItems().clear();
                getItems().addAll((Collection) newValue);
                return;
            case 8:
                // Goes through setExtent so the parent's inverse list stays consistent.
                setExtent((Extent) newValue);
                return;
            case 9:
                getSwitches().clear();
                getSwitches().addAll((Collection) newValue);
                return;
            case 10:
                getSigns().clear();
                getSigns().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public final void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setIdentifier(nameDefault);
                return;
            case 1:
                // Restoring 25 goes through the setter, so listeners get a SET notification back
                // to the default.
                setSpeedlimit(25);
                return;
            case 2:
                setSummary(descriptionDefault);
                return;
            case 3:
                setType(defaultType);
                return;
            case 4:
                setDefaultTrackLength(15);
                return;
            case 5:
                setMaxID(0);
                return;
            case 6:
                setImage(imageDefault);
                return;
            case 7:
                // Unsetting empties the list rather than discarding it, and eIsSet treats an empty
                // list the same as one never created.
                getItems().clear();
                return;
            case 8:
                // Passing null takes the removal path in setExtent, detaching the track from its
                // current parent's side.
                setExtent((Extent)null);
                return;
            case 9:
                getSwitches().clear();
                return;
            case 10:
                getSigns().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public final boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return nameDefault == null ? name != null : !nameDefault.equals(name);
            case 1:
                // For example, after eSet(1, 30) this is true, and after eSet(1, 25) it is false
                // even though a value was written.
                return speedlimit != 25;
            case 2:
                return descriptionDefault == null ? description != null : !descriptionDefault.equals(description);
            case 3:
                return defaultType == null ? type != null : !defaultType.equals(type);
            case 4:
                return defaultTrackLength != 15;
            case 5:
                return maxID != 0;
            case 6:
                return imageDefault == null ? image != null : !imageDefault.equals(image);
            case 7:
                // Tests the field rather than calling getItems, so asking does not create the
                // list.
                return segments != null && !segments.isEmpty();
            case 8:
                return parent != null;
            case 9:
                return switches != null && !switches.isEmpty();
            case 10:
                return signs != null && !signs.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public final String toString() {
        // An unresolved proxy prints only the inherited text. Otherwise the seven attributes are
        // appended, with the lists and parent left out and null values printed as "null".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", speedlimit: ");
        result.append(speedlimit);
        result.append(", description: ");
        result.append(description);
        result.append(", type: ");
        result.append(type);
        result.append(", defaultTrackLength: ");
        result.append(defaultTrackLength);
        result.append(", maxID: ");
        result.append(maxID);
        result.append(", image: ");
        result.append(image);
        result.append(')');
        return result.toString();
    }

}
