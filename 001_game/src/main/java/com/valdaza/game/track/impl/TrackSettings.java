package com.valdaza.game.track.impl;

import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.TrainPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link TrackSettings#getId <em>Id</em>}</li>
 *   <li>{@link TrackSettings#getLength <em>Length</em>}</li>
 *   <li>{@link TrackSettings#getImage <em>Image</em>}</li>
 *   <li>{@link TrackSettings#getMaxSpeed <em>Max Speed</em>}</li>
 *   <li>{@link TrackSettings#getDeduction <em>Deduction</em>}</li>
 *   <li>{@link TrackSettings#getAcceleration <em>Acceleration</em>}</li>
 *   <li>{@link TrackSettings#getName <em>Name</em>}</li>
 *   <li>{@link TrackSettings#isImageDir <em>Image Dir</em>}</li>
 * </ul>
 */
public abstract class TrackSettings extends MinimalEObjectImpl.Container implements Carriage {

// The default value of the '{@link #getId() <em>Id</em>}' data member.
    private static String defaultId;
    // The cached value of the '{@link #getId() <em>Id</em>}' data member.
    private String id = defaultId;

// The default value of the '{@link #getLength() <em>Length</em>}' data member.
    private static final float DEFAULT_LENGTH = 25.0f;

    // The cached value of the '{@link #getLength() <em>Length</em>}' data member.
    private float length = DEFAULT_LENGTH;

    // The default value of the '{@link #getImage() <em>Image</em>}' data member.
    private static String defaultImage;
    // The cached value of the '{@link #getImage() <em>Image</em>}' data member.
    private String image = defaultImage;

    // The default value of the '{@link #getMaxSpeed() <em>Max Speed</em>}' data member.
    private static final int DEFAULT_MAX_SPEED = 100;
    // The cached value of the '{@link #getMaxSpeed() <em>Max Speed</em>}' data member.
    private int maxSpeed = DEFAULT_MAX_SPEED;

    // The default value of the '{@link #getDeduction() <em>Deduction</em>}' data member.
    private static final float DEFAULT_DEDUCTION = 0.02f;
    // The cached value of the '{@link #getDeduction() <em>Deduction</em>}' data member.
    private float deduction = DEFAULT_DEDUCTION;

    // The default value of the '{@link #getAcceleration() <em>Acceleration</em>}' data member.
    private static final float DEFAULT_ACCELERATION = 0.5f;
    // The cached value of the '{@link #getAcceleration() <em>Acceleration</em>}' data member.
    private float acceleration = DEFAULT_ACCELERATION;

// The default value of the '{@link #getName() <em>Name</em>}' data member.
    private static String defaultName;
    // The cached value of the '{@link #getName() <em>Name</em>}' data member.
    private String name = defaultName;

    // The default value of the '{@link #isImageDir() <em>Image Dir</em>}' data member.
    private static final boolean DEFAULT_IMAGE_DIR = true;
    // The cached value of the '{@link #isImageDir() <em>Image Dir</em>}' data member.
    private boolean imageDir = DEFAULT_IMAGE_DIR;

    /**
     * Instances come only from subclasses; every field starts at its default, so eIsSet reports
     * false for each feature until a setter changes it.
     */
    protected TrackSettings() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // All reflective access (eGet, eSet, eUnset, eIsSet) resolves features against this class,
        // so its feature order must match the IDs 0 to 7 used below.
        return TrainPackage.carriageClass;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void setId(String newId) {
        // The old value is captured before assignment so listeners receive both sides of the
        // change; a notification is sent even when the new value equals the old.
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
    }

    @Override
    public final float getLength() {
        return length;
    }

    /**
     * Private, so outside code can change length only through eSet or eUnset with feature ID 1,
     * which still notifies listeners.
     */
    private void setLength(float newLength) {
        float oldLength = length;
        length = newLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLength, length));
    }

    @Override
    public final String getImage() {
        return image;
    }

    private void setImage(String newImage) {
        String oldImage = image;
        image = newImage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldImage, image));
    }

    @Override
    public final int getMaxSpeed() {
        return maxSpeed;
    }

    private void setMaxSpeed(int newMaxSpeed) {
        int oldMaxSpeed = maxSpeed;
        maxSpeed = newMaxSpeed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxSpeed, maxSpeed));
    }

    @Override
    public final float getDeduction() {
        return deduction;
    }

    private void setDeduction(float newDeduction) {
        float oldDeduction = deduction;
        deduction = newDeduction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDeduction, deduction));
    }

    @Override
    public final float getAcceleration() {
        return acceleration;
    }

    private void setAcceleration(float newAcceleration) {
        float oldAcceleration = acceleration;
        acceleration = newAcceleration;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAcceleration, acceleration));
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldName, name));
    }

    @Override
    public final boolean isImageDir() {
        return imageDir;
    }

    @Override
    public final void setImageDir(boolean newImageDir) {
        boolean oldImageDir = imageDir;
        imageDir = newImageDir;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldImageDir, imageDir));
    }

    /**
     * Feature IDs 0 to 7 follow the field order (id, length, image, maxSpeed, deduction,
     * acceleration, name, imageDir); any other ID falls through to the superclass. Primitive
     * values come back boxed, for example maxSpeed 100 as an Integer.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getId();
            case 1:
                return getLength();
            case 2:
                return getImage();
            case 3:
                return getMaxSpeed();
            case 4:
                return getDeduction();
            case 5:
                return getAcceleration();
            case 6:
                return getName();
            case 7:
                return isImageDir();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue must carry the exact wrapper type for the feature: a Double for length throws
     * ClassCastException, and null for any primitive feature throws NullPointerException on
     * unboxing.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setId((String) newValue);
                return;
            case 1:
                setLength(((Float) newValue).floatValue());
                return;
            case 2:
                setImage((String) newValue);
                return;
            case 3:
                setMaxSpeed(((Integer) newValue).intValue());
                return;
            case 4:
                setDeduction(((Float) newValue).floatValue());
                return;
            case 5:
                setAcceleration(((Float) newValue).floatValue());
                return;
            case 6:
                setName((String) newValue);
                return;
            case 7:
                setImageDir(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting writes the default back through the setter, so listeners see it as an ordinary SET
     * notification.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setId(defaultId);
                return;
            case 1:
                setLength(DEFAULT_LENGTH);
                return;
            case 2:
                setImage(defaultImage);
                return;
            case 3:
                setMaxSpeed(DEFAULT_MAX_SPEED);
                return;
            case 4:
                setDeduction(DEFAULT_DEDUCTION);
                return;
            case 5:
                setAcceleration(DEFAULT_ACCELERATION);
                return;
            case 6:
                setName(defaultName);
                return;
            case 7:
                setImageDir(DEFAULT_IMAGE_DIR);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * String features compare with equals and allow a null default; float features use !=, so
     * after setting deduction to 0.02f again the feature counts as unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return defaultId == null ? id != null : !defaultId.equals(id);
            case 1:
                return length != DEFAULT_LENGTH;
            case 2:
                return defaultImage == null ? image != null : !defaultImage.equals(image);
            case 3:
                return maxSpeed != DEFAULT_MAX_SPEED;
            case 4:
                return deduction != DEFAULT_DEDUCTION;
            case 5:
                return acceleration != DEFAULT_ACCELERATION;
            case 6:
                return defaultName == null ? name != null : !defaultName.equals(name);
            case 7:
                return imageDir != DEFAULT_IMAGE_DIR;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the feature values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (ID: "); result.append(id);
        result.append(", length: "); result.append(length);
        result.append(", image: "); result.append(image);
        result.append(", maxSpeed: "); result.append(maxSpeed);
        result.append(", deduction: "); result.append(deduction);
        result.append(", acceleration: "); result.append(acceleration);
        result.append(", name: "); result.append(name);
        result.append(", imageDir: "); result.append(imageDir);
        result.append(')');
        return result.toString();
    }

}
