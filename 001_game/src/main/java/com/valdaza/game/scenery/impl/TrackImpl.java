package com.valdaza.game.scenery.impl;

import com.valdaza.game.model.road.Signal;
import com.valdaza.game.scenery.model.Animation;
import com.valdaza.game.scenery.model.Direction;
import com.valdaza.game.scenery.model.SceneryLiterals;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Track</b></em>'. The following
 * features are implemented:
 * <ul>
 * <li>{@link #getId <em>lenterTrackID</em>}</li>
 * <li>{@link #getValue <em>leftgap</em>}</li>
 * <li>{@link #getName <em>sceneryTrack</em>}</li>
 * <li>{@link #getDirection <em>lenterDir</em>}</li>
 * <li>{@link #getLabel <em>trackList</em>}</li>
 * <li>{@link #getSpeed <em>length</em>}</li>
 * <li>{@link #getFrames <em>TrackSection</em>}</li>
 * </ul>
 */
public final class TrackImpl extends MinimalEObjectImpl.Container implements Animation {
	/**
	 * The default value of the '<em>lenterTrackID</em>' attribute.
	 *
	 * @see #getId()
	 */
	private static String DEFAULT_LENTER_TRACK_ID = null;

	/**
	 * The cached value of the '<em>lenterTrackID</em>' attribute.
	 *
	 * @see #getId()
	 */
	private String lenterTrackID = DEFAULT_LENTER_TRACK_ID;
	/**
	 * The default value of the '<em>leftgap</em>' attribute.
	 *
	 * @see #getValue()
	 */
	protected static final float DEFAULT_LEFTGAP = (float) 0.0;

	/**
	 * The cached value of the '<em>leftgap</em>' attribute.
	 *
	 * @see #getValue()
	 */
	private float leftgap = DEFAULT_LEFTGAP;

	/**
	 * The default value of the '<em>sceneryTrack</em>' attribute.
	 *
	 * @see #getName()
	 */
	private static String DEFAULT_SCENERY_TRACK = null;

	/**
	 * The cached value of the '<em>sceneryTrack</em>' attribute.
	 *
	 * @see #getName()
	 */
	private String sceneryTrack = DEFAULT_SCENERY_TRACK;
	/**
	 * The default value of the '<em>lenterDir</em>' attribute.
	 *
	 * @see #getDirection()
	 */
	private static Direction DEFAULT_LENTER_DIR = Direction.DOWN;

	/**
	 * The cached value of the '<em>lenterDir</em>' attribute.
	 *
	 * @see #getDirection()
	 */
	private Direction lenterDir = DEFAULT_LENTER_DIR;
	/**
	 * The default value of the '<em>trackList</em>' attribute.
	 *
	 * @see #getLabel()
	 */
	private static String DEFAULT_TRACK_LIST = null;

	/**
	 * The cached value of the '<em>trackList</em>' attribute.
	 *
	 * @see #getLabel()
	 */
	private String trackList = DEFAULT_TRACK_LIST;
	/**
	 * The default value of the '<em>length</em>' attribute.
	 *
	 * @see #getSpeed()
	 */
	protected static final double DEFAULT_LENGTH = 0.0;

	/**
	 * The cached value of the '<em>length</em>' attribute.
	 *
	 * @see #getSpeed()
	 */
	private double length = DEFAULT_LENGTH;

	/**
	 * The cached value of the '<em>TrackSection</em>' reference list.
	 *
	 * @see #getFrames()
	 */
	private EList<Signal> trackSections;

	/**
	 * Creates an instance of the model object.
	 */
	protected TrackImpl() {
		// The constructor is protected, so instances are expected to come from the scenery factory
		// rather than direct construction.
		super();
	}

	/**
	 * Returns the meta-class of this object.
	 *
	 * @return the '<em>Track</em>' class.
	 */
	@Override
	protected EClass eStaticClass() {
		// The meta-class comes from SceneryLiterals, so feature ids used in this class must agree
		// with the ones the scenery package assigns to the Track class.
		return SceneryLiterals.ANIMATION_CLASS;
	}

	/**
	 * Returns the value of the '<em><b>lenterTrackID</b></em>' attribute.
	 *
	 * @return the value of the '<em>lenterTrackID</em>' attribute.
	 */
	@Override
	public String getId() {
		return this.lenterTrackID;
	}

	/**
	 * Sets the value of the '<em>lenterTrackID</em>' attribute.
	 *
	 * @param newId the new value of the '<em>lenterTrackID</em>' attribute.
	 * @see #getId()
	 */
	private void setLenterTrackID(String newId) {
		final String oldId = this.lenterTrackID;
		this.lenterTrackID = newId;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 0, oldId, this.lenterTrackID));
	}

	/**
	 * Returns the value of the '<em><b>leftgap</b></em>' attribute.
	 *
	 * @return the value of the '<em>leftgap</em>' attribute.
	 * @see #setValue(float)
	 */
	@Override
	public float getValue() {
		return this.leftgap;
	}

	/**
	 * Sets the value of the '<em>leftgap</em>' attribute.
	 *
	 * @param newName the new value of the '<em>leftgap</em>' attribute.
	 * @see #getValue()
	 */
	@Override
	public void setValue(float newName) {
		final float oldName = this.leftgap;
		this.leftgap = newName;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 1, oldName, this.leftgap));
	}

	/**
	 * Returns the value of the '<em><b>sceneryTrack</b></em>' attribute.
	 *
	 * @return the value of the '<em>sceneryTrack</em>' attribute.
	 */
	@Override
	public String getName() {
		return this.sceneryTrack;
	}

	/**
	 * Sets the value of the '<em>sceneryTrack</em>' attribute.
	 *
	 * @param newSceneryTrack the new value of the '<em>sceneryTrack</em>' attribute.
	 * @see #getName()
	 */
	private void setSceneryTrack(String newSceneryTrack) {
		final String oldSceneryTrack = this.sceneryTrack;
		this.sceneryTrack = newSceneryTrack;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 2, oldSceneryTrack, this.sceneryTrack));
	}

	/**
	 * Returns the value of the '<em><b>lenterDir</b></em>' attribute.
	 *
	 * @return the value of the '<em>lenterDir</em>' attribute.
	 * @see com.valdaza.game.scenery.model.Direction
	 * @see #setLenterDir(Direction)
	 */
	@Override
	public Direction getDirection() {
		return this.lenterDir;
	}

	/**
	 * Sets the value of the '<em>lenterDir</em>' attribute; {@code null} resets it
	 * to the default.
	 *
	 * @param newLength the new value of the '<em>lenterDir</em>' attribute.
	 * @see com.valdaza.game.scenery.model.Direction
	 * @see #getDirection()
	 */
	@Override
	public void setDirection(Direction newLength) {
		final Direction oldLength = this.lenterDir;
		// A null argument is stored as DOWN, so getDirection never returns null and eUnset simply
		// reuses this path.
		this.lenterDir = newLength == null ? DEFAULT_LENTER_DIR : newLength;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 3, oldLength, this.lenterDir));
	}

	/**
	 * Returns the value of the '<em><b>trackList</b></em>' attribute.
	 *
	 * @return the value of the '<em>trackList</em>' attribute.
	 */
	@Override
	public String getLabel() {
		return this.trackList;
	}

	/**
	 * Sets the value of the '<em>trackList</em>' attribute.
	 *
	 * @param newTrackList the new value of the '<em>trackList</em>' attribute.
	 * @see #getLabel()
	 */
	private void setTrackList(String newTrackList) {
		final String oldTrackList = this.trackList;
		this.trackList = newTrackList;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 4, oldTrackList, this.trackList));
	}

	/**
	 * Returns the value of the '<em><b>length</b></em>' attribute.
	 *
	 * @return the value of the '<em>length</em>' attribute.
	 */
	@Override
	public double getSpeed() {
		return this.length;
	}

	/**
	 * Sets the value of the '<em>length</em>' attribute.
	 *
	 * @param newLength the new value of the '<em>length</em>' attribute.
	 * @see #getSpeed()
	 */
	private void setLength(double newLength) {
		final double oldLength = this.length;
		this.length = newLength;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, 1, 5, oldLength, this.length));
	}

	/**
	 * Returns the '<em><b>TrackSection</b></em>' reference list, creating it on
	 * first access.
	 *
	 * @return the value of the '<em>TrackSection</em>' reference list.
	 */
	@Override
	public EList<Signal> getFrames() {
		// The list is created on first access, so eIsSet must test for null before checking
		// whether it is empty.
		if (this.trackSections == null)
			this.trackSections = new EObjectResolvingEList<>(Signal.class, this, 6);
		return this.trackSections;
	}

	/**
	 * Returns the value of the feature with the given id.
	 *
	 * @param featureID the id of the feature
	 * @param resolve   whether proxies are resolved
	 * @param coreType  whether the core type value is requested
	 * @return the value of the feature.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature ids 0 to 6 follow the feature order of the Track class; any id outside that
		// range goes to the superclass.
		switch (featureID) {
			case 0:
				return this.getId();
			case 1:
				return this.getValue();
			case 2:
				return this.getName();
			case 3:
				return this.getDirection();
			case 4:
				return this.getLabel();
			case 5:
				return this.getSpeed();
			case 6:
				return this.getFrames();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Sets the value of the feature with the given id.
	 *
	 * @param featureID the id of the feature
	 * @param newValue  the new value of the feature.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				this.setLenterTrackID((String) newValue);
				return;
			case 1:
				// Unboxing throws a NullPointerException for a null value and a ClassCastException
				// for a boxed type other than Float; the same holds for the Double cast below.
				this.setValue(((Float) newValue).floatValue());
				return;
			case 2:
				this.setSceneryTrack((String) newValue);
				return;
			case 3:
				this.setDirection((Direction) newValue);
				return;
			case 4:
				this.setTrackList((String) newValue);
				return;
			case 5:
				this.setLength(((Double) newValue).doubleValue());
				return;
			case 6:
				// Setting the reference list replaces its contents: the list is cleared, then
				// every element of the given collection is added.
				this.getFrames().clear();
				this.getFrames().addAll((Collection<? extends Signal>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets the feature with the given id to its default value.
	 *
	 * @param featureID the id of the feature
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				this.setLenterTrackID(DEFAULT_LENTER_TRACK_ID);
				return;
			case 1:
				this.setValue(DEFAULT_LEFTGAP);
				return;
			case 2:
				this.setSceneryTrack(DEFAULT_SCENERY_TRACK);
				return;
			case 3:
				this.setDirection(DEFAULT_LENTER_DIR);
				return;
			case 4:
				this.setTrackList(DEFAULT_TRACK_LIST);
				return;
			case 5:
				this.setLength(DEFAULT_LENGTH);
				return;
			case 6:
				// Unsetting the list empties it but keeps the list object, which eIsSet then
				// reports as unset.
				this.getFrames().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Tells whether the feature with the given id differs from its default value.
	 *
	 * @param featureID the id of the feature
	 * @return whether the feature is set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Each string default is null, so these checks reduce to testing whether the field
				// is non-null; the equals branch applies only if a default is ever given a value.
				return DEFAULT_LENTER_TRACK_ID == null ? this.lenterTrackID != null
						: !DEFAULT_LENTER_TRACK_ID.equals(this.lenterTrackID);
			case 1:
				// Uses exact comparison, so a leftgap of -0.0f counts as unset because -0.0f ==
				// 0.0f, and NaN counts as set.
				return this.leftgap != DEFAULT_LEFTGAP;
			case 2:
				return DEFAULT_SCENERY_TRACK == null ? this.sceneryTrack != null : !DEFAULT_SCENERY_TRACK.equals(this.sceneryTrack);
			case 3:
				// Because null input is stored as DOWN, a direction explicitly set to DOWN is
				// indistinguishable from an unset one.
				return this.lenterDir != DEFAULT_LENTER_DIR;
			case 4:
				return DEFAULT_TRACK_LIST == null ? this.trackList != null : !DEFAULT_TRACK_LIST.equals(this.trackList);
			case 5:
				return this.length != DEFAULT_LENGTH;
			case 6:
				return this.trackSections != null && !this.trackSections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns a string with the values of all attributes.
	 *
	 * @return the string form of this object.
	 */
	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the superclass form is printed.
		if (this.eIsProxy())
			return super.toString();
		StringBuffer result;
		(result = new StringBuffer(super.toString())).append(" (lenterTrackID: ");
		result.append(this.lenterTrackID);
		result.append(", leftgap: ");
		result.append(this.leftgap);
		result.append(", sceneryTrack: ");
		result.append(this.sceneryTrack);
		result.append(", lenterDir: ");
		result.append(this.lenterDir);
		result.append(", trackList: ");
		result.append(this.trackList);
		result.append(", length: ");
		result.append(this.length);
		result.append(')');
		return result.toString();
	}

}
