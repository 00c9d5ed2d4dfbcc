package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.Elements;
import com.valdaza.game.model.road.Group;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.LineStyle;
import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Port;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Sprite;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.sm.model.train.Consist;

import java.awt.Image;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The default implementation of the model object '<em><b>Switch</b></em>'.
 */
public final class SwitchImpl extends RoadElement implements Signal {

	/**
	 * Instances are meant to come from the model's factory rather than direct construction.
	 */
	protected SwitchImpl() {
		super();
	}

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	private static SignalState defaultState = SignalState.OPEN;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	private SignalState state = defaultState;

	/**
	 * The default value of the '{@link #getTrackId() <em>Track Id</em>}' attribute.
	 */
	private static String defaultTrackId = null;

	/**
	 * The cached value of the '{@link #getTrackId() <em>Track Id</em>}' attribute.
	 */
	private String trackId = null;

	/**
	 * The cached value of the '{@link #getUpSpeedLimit() <em>Up Speed Limit</em>}' attribute.
	 */
	private int upSpeedLimit = 0;

	/**
	 * The cached value of the '{@link #getDownSpeedLimit() <em>Down Speed Limit</em>}' attribute.
	 */
	private int downSpeedLimit = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 */
	private int length = 0;

	/**
	 * The default value of the '{@link #getTrackType() <em>Track Type</em>}' attribute.
	 */
	private static LineStyle defaultTrackType = LineStyle.HORIZONTAL;

	/**
	 * The cached value of the '{@link #getTrackType() <em>Track Type</em>}' attribute.
	 */
	private LineStyle trackType = defaultTrackType;

	/**
	 * The cached value of the '{@link #isSwitchEnabled() <em>Switch Enabled</em>}' attribute.
	 */
	private boolean switchEnabled = false;

	/**
	 * The cached value of the '{@link #getHasUpSignal() <em>Has Up Signal</em>}' attribute.
	 */
	private boolean hasUpSignal = false;

	/**
	 * The cached value of the '{@link #getHasDownSignal() <em>Has Down Signal</em>}' attribute.
	 */
	private boolean hasDownSignal = false;

	/**
	 * The cached value of the '{@link #getHasSpeedlimitMarker() <em>Has Speedlimit Marker</em>}' attribute.
	 */
	private boolean hasSpeedlimitMarker = false;

	/**
	 * The default value of the '<em>Speedlimit Marker Id</em>' attribute.
	 */
	private static String defaultSpeedlimitMarkerId = null;

	/**
	 * The cached value of the '<em>Speedlimit Marker Id</em>' attribute.
	 */
	private String speedlimitMarkerId = null;

	/**
	 * The cached value of the '{@link #getHasPlatformMarker() <em>Has Platform Marker</em>}' attribute.
	 */
	private boolean hasPlatformMarker = false;

	/**
	 * The default value of the '{@link #getPlatformMarkerId() <em>Platform Marker Id</em>}' attribute.
	 */
	private static String defaultPlatformMarkerId = null;

	/**
	 * The cached value of the '{@link #getPlatformMarkerId() <em>Platform Marker Id</em>}' attribute.
	 */
	private String platformMarkerId = null;

	/**
	 * The cached value of the '{@link #getHasYardMarker() <em>Has Yard Marker</em>}' attribute.
	 */
	private boolean hasYardMarker = false;

	/**
	 * The default value of the '{@link #getYardMarkerId() <em>Yard Marker Id</em>}' attribute.
	 */
	private static String defaultYardMarkerId = null;

	/**
	 * The cached value of the '{@link #getYardMarkerId() <em>Yard Marker Id</em>}' attribute.
	 */
	private String yardMarkerId = null;

	/**
	 * The default value of the '{@link #getClosedImage() <em>Closed Image</em>}' attribute.
	 */
	private static Image defaultClosedImage = null;

	/**
	 * The cached value of the '{@link #getClosedImage() <em>Closed Image</em>}' attribute.
	 */
	private Image closedImage = defaultClosedImage;

	/**
	 * The default value of the '{@link #getOpenImage() <em>Open Image</em>}' attribute.
	 */
	private static Image defaultOpenImage = null;

	/**
	 * The cached value of the '{@link #getOpenImage() <em>Open Image</em>}' attribute.
	 */
	private Image openImage = defaultOpenImage;

	/**
	 * The default value of the '{@link #getUsingImage() <em>Using Image</em>}' attribute.
	 */
	private static Image defaultUsingImage = null;

	/**
	 * The cached value of the '{@link #getUsingImage() <em>Using Image</em>}' attribute.
	 */
	private Image usingImage = defaultUsingImage;

	/**
	 * The default value of the '{@link #getSwitchImage() <em>Switch Image</em>}' attribute.
	 */
	private static Image defaultSwitchImage = null;

	/**
	 * The cached value of the '{@link #getSwitchImage() <em>Switch Image</em>}' attribute.
	 */
	private Image switchImage = defaultSwitchImage;

	/**
	 * The default value of the '{@link #getDispatchingImage() <em>Dispatching Image</em>}' attribute.
	 */
	private static Image defaultDispatchingImage = null;

	/**
	 * The cached value of the '{@link #getDispatchingImage() <em>Dispatching Image</em>}' attribute.
	 */
	private Image dispatchingImage = defaultDispatchingImage;

	/**
	 * The cached value of the '{@link #getHasCloserStation() <em>Has Closer Station</em>}' attribute.
	 */
	private boolean hasCloserStation = false;

	/**
	 * The cached value of the '{@link #getHasHumping() <em>Has Humping</em>}' attribute.
	 */
	private boolean hasHumping = false;

	/**
	 * The default value of the '{@link #getHumpingId() <em>Humping Id</em>}' attribute.
	 */
	private static String defaultHumpingId = null;

	/**
	 * The cached value of the '{@link #getHumpingId() <em>Humping Id</em>}' attribute.
	 */
	private String humpingId = null;

	/**
	 * The default value of the '{@link #getTrainDirection() <em>Train Direction</em>}' attribute.
	 */
	private static Direction defaultTrainDirection = Direction.UP;

	/**
	 * The cached value of the '{@link #getTrainDirection() <em>Train Direction</em>}' attribute.
	 */
	private Direction trainDirection = defaultTrainDirection;

	/**
	 * The default value of the '{@link #getRegionId() <em>Region Id</em>}' attribute.
	 */
	private static String defaultRegionId = null;

	/**
	 * The cached value of the '{@link #getRegionId() <em>Region Id</em>}' attribute.
	 */
	private String regionId = null;

	/**
	 * The default value of the '<em>Crossing Id</em>' attribute.
	 */
	private static String defaultCrossingId = null;

	/**
	 * The cached value of the '<em>Crossing Id</em>' attribute.
	 */
	private String crossingId = null;

	/**
	 * The cached value of the '<em>Has Region</em>' attribute.
	 */
	private boolean hasRegion = false;

	/**
	 * The cached value of the '{@link #getHasCrossing() <em>Has Crossing</em>}' attribute.
	 */
	private boolean hasCrossing = false;

	/**
	 * The cached value of the '{@link #isSwitchVisible() <em>Switch Visible</em>}' attribute.
	 */
	private boolean switchVisible = true;

	/**
	 * The cached value of the '{@link #isBroken() <em>Broken</em>}' attribute.
	 */
	private boolean broken = false;

	/**
	 * The cached value of the '{@link #isNeedMaintenance() <em>Need Maintenance</em>}' attribute.
	 */
	private boolean needMaintenance = false;

	/**
	 * The cached value of the '{@link #getMaintenanceTimePassed() <em>Maintenance Time Passed</em>}' attribute.
	 */
	private int maintenanceTimePassed = 0;

	/**
	 * The cached value of the '{@link #isNeedSweepSnow() <em>Need Sweep Snow</em>}' attribute.
	 */
	private boolean needSweepSnow = false;

	/**
	 * The cached value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 */
	private boolean lock = false;

	/**
	 * The default value of the '{@link #getConflictId() <em>Conflict Id</em>}' attribute.
	 */
	private static String defaultConflictId = null;

	/**
	 * The cached value of the '{@link #getConflictId() <em>Conflict Id</em>}' attribute.
	 */
	private String conflictId = null;

	/**
	 * The cached value of the '{@link #getSnowTime() <em>Snow Time</em>}' attribute.
	 */
	private int snowTime = 0;

	/**
	 * The cached value of the '{@link #isShowTaskMarker() <em>Show Task Marker</em>}' attribute.
	 */
	private boolean showTaskMarker = false;

	/**
	 * The cached value of the '{@link #isSwitchClickable() <em>Switch Clickable</em>}' attribute.
	 */
	private boolean switchClickable = true;

	/**
	 * The cached value of the '{@link #getIncomingSwitches() <em>Incoming Switches</em>}' reference list.
	 */
	private EList incomingSwitches;

	/**
	 * The cached value of the '{@link #getOutgoingSwitches() <em>Outgoing Switches</em>}' reference list.
	 */
	private EList outgoingSwitches;

	/**
	 * The cached value of the '{@link #getPreviousTracks() <em>Previous Tracks</em>}' reference list.
	 */
	private EList previousTracks;

	/**
	 * The cached value of the '{@link #getNextTracks() <em>Next Tracks</em>}' reference list.
	 */
	private EList nextTracks;

	/**
	 * The cached value of the '{@link #getLowerLinks() <em>Lower Links</em>}' reference list.
	 */
	private EList lowerLinks;

	/**
	 * The cached value of the '{@link #getUpperLinks() <em>Upper Links</em>}' reference list.
	 */
	private EList upperLinks;

	/**
	 * The cached value of the '{@link #getUpSignal() <em>Up Signal</em>}' reference.
	 */
	private RoadNode upSignal;

	/**
	 * The cached value of the '{@link #getDownSignal() <em>Down Signal</em>}' reference.
	 */
	private RoadNode downSignal;

	/**
	 * The cached value of the '{@link #getMarker() <em>Marker</em>}' reference.
	 */
	private Junction marker;

	/**
	 * The cached value of the '{@link #getStartStation() <em>Start Station</em>}' containment reference.
	 */
	private Elements startStation;

	/**
	 * The cached value of the '{@link #getEndStation() <em>End Station</em>}' containment reference.
	 */
	private Elements endStation;

	/**
	 * The cached value of the '{@link #getSensors() <em>Sensors</em>}' reference list.
	 */
	private EList sensors;

	/**
	 * The cached value of the '{@link #getUpTrack() <em>Up Track</em>}' reference.
	 */
	private Group upTrack;

	/**
	 * The cached value of the '{@link #getDownTrack() <em>Down Track</em>}' reference.
	 */
	private Group downTrack;

	/**
	 * The cached value of the '{@link #getRoute() <em>Route</em>}' reference.
	 */
	private Sprite route;

	/**
	 * The cached value of the '{@link #getYard() <em>Yard</em>}' reference.
	 */
	private Route yard;

	/**
	 * The cached value of the '{@link #getRelatedSwitches() <em>Related Switches</em>}' reference list.
	 */
	private EList relatedSwitches;

	/**
	 * The cached value of the '{@link #getStartPoint() <em>Start Point</em>}' reference.
	 */
	private ImageShape startPoint;

	/**
	 * The cached value of the '{@link #getEndPoint() <em>End Point</em>}' reference.
	 */
	private ImageShape endPoint;

	/**
	 * The cached value of the '{@link #getLabelPoint() <em>Label Point</em>}' reference.
	 */
	private ImageShape labelPoint;

	/**
	 * The cached value of the '{@link #getLeftConnections() <em>Left Connections</em>}' reference list.
	 */
	private EList leftConnections;

	/**
	 * The cached value of the '{@link #getRightConnections() <em>Right Connections</em>}' reference list.
	 */
	private EList rightConnections;

	/**
	 * Ties this implementation to its metamodel class. Feature ids used in this file are positions
	 * within that class, with ids below 8 handled by the superclass.
	 */
	@Override
	protected final EClass eStaticClass() {
		return Metadata.switchClass;
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * The default value is "OPEN".
	 * The literals are from the enumeration {@link com.valdaza.game.model.road.SignalState}.
	 */
	@Override
	public final SignalState getState() {
		return this.state;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getState <em>State</em>}' attribute.
	 * @param arg the new value of the '<em>State</em>' attribute.
	 * @see com.valdaza.game.model.road.SignalState
	 * @see #getState()
	 */
	@Override
	public final void setState(SignalState arg) {
		SignalState newValue = arg;
		SignalState oldState = this.state;
		// Null is never stored. It is replaced by OPEN, which keeps eIsSet's identity check and
		// callers free of null handling.
		this.state = newValue == null ? defaultState : newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 8, oldState, this.state));
	}

	/**
	 * Returns the value of the '<em><b>Track Id</b></em>' attribute.
	 */
	@Override
	public final String getTrackId() {
		return this.trackId;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getTrackId <em>Track Id</em>}' attribute.
	 * @param arg the new value of the '<em>Track Id</em>' attribute.
	 * @see #getTrackId()
	 */
	@Override
	public final void setTrackId(String arg) {
		String newValue = arg;
		String oldTrackId = this.trackId;
		// Unlike the enum setters, null is stored as is, and it is also the unset value.
		this.trackId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTrackId, this.trackId));
	}

	/**
	 * The default value is "0".
	 */
	@Override
	public final int getUpSpeedLimit() {
		return this.upSpeedLimit;
	}

	@Override
	public final void setUpSpeedLimit(int newValue) {
		int oldUpSpeedLimit = this.upSpeedLimit;
		this.upSpeedLimit = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUpSpeedLimit, this.upSpeedLimit));
	}

	/**
	 * The default value is "0".
	 */
	@Override
	public final int getDownSpeedLimit() {
		return this.downSpeedLimit;
	}

	@Override
	public final void setDownSpeedLimit(int newValue) {
		int oldDownSpeedLimit = this.downSpeedLimit;
		this.downSpeedLimit = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDownSpeedLimit, this.downSpeedLimit));
	}

	/**
	 * The default value is "0".
	 */
	@Override
	public final int getLength() {
		return this.length;
	}

	@Override
	public final void setLength(int newValue) {
		int oldLength = this.length;
		this.length = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLength, this.length));
	}

	/**
	 * Returns the value of the '<em><b>Track Type</b></em>' attribute.
	 * The default value is "HORIZONTAL".
	 * The literals are from the enumeration {@link com.valdaza.game.model.road.LineStyle}.
	 */
	@Override
	public final LineStyle getTrackType() {
		return this.trackType;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getTrackType <em>Track Type</em>}' attribute.
	 * @param arg the new value of the '<em>Track Type</em>' attribute.
	 * @see com.valdaza.game.model.road.LineStyle
	 * @see #getTrackType()
	 */
	@Override
	public final void setTrackType(LineStyle arg) {
		LineStyle newValue = arg;
		LineStyle oldTrackType = this.trackType;
		// Null is replaced by HORIZONTAL, so trackType is never null.
		this.trackType = newValue == null ? defaultTrackType : newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 13, oldTrackType, this.trackType));
	}

	/**
	 * Returns the value of the '<em><b>Switch Enabled</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean isSwitchEnabled() {
		return this.switchEnabled;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#isSwitchEnabled <em>Switch Enabled</em>}' attribute.
	 * @param arg the new value of the '<em>Switch Enabled</em>' attribute.
	 * @see #isSwitchEnabled()
	 */
	@Override
	public final void setSwitchEnabled(boolean arg) {
		boolean newValue = arg;
		boolean oldSwitchEnabled = this.switchEnabled;
		this.switchEnabled = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSwitchEnabled, this.switchEnabled));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasUpSignal() {
		return this.hasUpSignal;
	}

	@Override
	public final void setHasUpSignal(boolean newValue) {
		boolean oldHasUpSignal = this.hasUpSignal;
		this.hasUpSignal = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 15, oldHasUpSignal, this.hasUpSignal));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasDownSignal() {
		return this.hasDownSignal;
	}

	@Override
	public final void setHasDownSignal(boolean newValue) {
		boolean oldHasDownSignal = this.hasDownSignal;
		this.hasDownSignal = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 16, oldHasDownSignal, this.hasDownSignal));
	}

	/**
	 * Returns the value of the '<em><b>Has Speedlimit Marker</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasSpeedlimitMarker() {
		return this.hasSpeedlimitMarker;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getHasSpeedlimitMarker <em>Has Speedlimit Marker</em>}' attribute.
	 * @param arg the new value of the '<em>Has Speedlimit Marker</em>' attribute.
	 * @see #getHasSpeedlimitMarker()
	 */
	@Override
	public final void setHasSpeedlimitMarker(boolean arg) {
		boolean newValue = arg;
		boolean oldHasSpeedlimitMarker = this.hasSpeedlimitMarker;
		this.hasSpeedlimitMarker = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 17, oldHasSpeedlimitMarker, this.hasSpeedlimitMarker));
	}

	/**
	 * Sets the value of the '<em>Speedlimit Marker Id</em>' attribute.
	 * @param arg the new value of the '<em>Speedlimit Marker Id</em>' attribute.
	 */
	private void setSpeedlimitMarkerId(String arg) {
		String newValue = arg;
		String oldSpeedlimitMarkerId = this.speedlimitMarkerId;
		this.speedlimitMarkerId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 18, oldSpeedlimitMarkerId, this.speedlimitMarkerId));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasPlatformMarker() {
		return this.hasPlatformMarker;
	}

	@Override
	public final void setHasPlatformMarker(boolean newValue) {
		boolean oldHasPlatformMarker = this.hasPlatformMarker;
		this.hasPlatformMarker = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 19, oldHasPlatformMarker, this.hasPlatformMarker));
	}

	@Override
	public final String getPlatformMarkerId() {
		return this.platformMarkerId;
	}

	@Override
	public final void setPlatformMarkerId(String arg) {
		String newValue = arg;
		String oldPlatformMarkerId = this.platformMarkerId;
		this.platformMarkerId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 20, oldPlatformMarkerId, this.platformMarkerId));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasYardMarker() {
		return this.hasYardMarker;
	}

	@Override
	public final void setHasYardMarker(boolean newValue) {
		boolean oldHasYardMarker = this.hasYardMarker;
		this.hasYardMarker = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 21, oldHasYardMarker, this.hasYardMarker));
	}

	@Override
	public final String getYardMarkerId() {
		return this.yardMarkerId;
	}

	@Override
	public final void setYardMarkerId(String arg) {
		String newValue = arg;
		String oldYardMarkerId = this.yardMarkerId;
		this.yardMarkerId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 22, oldYardMarkerId, this.yardMarkerId));
	}

	@Override
	public final Image getClosedImage() {
		return this.closedImage;
	}

	@Override
	public final void setClosedImage(Image arg) {
		Image newValue = arg;
		Image oldClosedImage = this.closedImage;
		this.closedImage = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 23, oldClosedImage, this.closedImage));
	}

	@Override
	public final Image getOpenImage() {
		return this.openImage;
	}

	@Override
	public final void setOpenImage(Image arg) {
		Image newValue = arg;
		Image oldOpenImage = this.openImage;
		this.openImage = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 24, oldOpenImage, this.openImage));
	}

	@Override
	public final Image getUsingImage() {
		return this.usingImage;
	}

	@Override
	public final void setUsingImage(Image arg) {
		Image newValue = arg;
		Image oldUsingImage = this.usingImage;
		this.usingImage = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 25, oldUsingImage, this.usingImage));
	}

	@Override
	public final Image getSwitchImage() {
		return this.switchImage;
	}

	@Override
	public final void setSwitchImage(Image arg) {
		Image newValue = arg;
		Image oldSwitchImage = this.switchImage;
		this.switchImage = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 26, oldSwitchImage, this.switchImage));
	}

	@Override
	public final Image getDispatchingImage() {
		return this.dispatchingImage;
	}

	@Override
	public final void setDispatchingImage(Image arg) {
		Image newValue = arg;
		Image oldDispatchingImage = this.dispatchingImage;
		this.dispatchingImage = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 27, oldDispatchingImage, this.dispatchingImage));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasCloserStation() {
		return this.hasCloserStation;
	}

	@Override
	public final void setHasCloserStation(boolean newValue) {
		boolean oldHasCloserStation = this.hasCloserStation;
		this.hasCloserStation = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 28, oldHasCloserStation, this.hasCloserStation));
	}

	/**
	 * Returns the value of the '<em><b>Has Humping</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasHumping() {
		return this.hasHumping;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getHasHumping <em>Has Humping</em>}' attribute.
	 * @param arg the new value of the '<em>Has Humping</em>' attribute.
	 * @see #getHasHumping()
	 */
	@Override
	public final void setHasHumping(boolean arg) {
		boolean newValue = arg;
		boolean oldHasHumping = this.hasHumping;
		this.hasHumping = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 29, oldHasHumping, this.hasHumping));
	}

	/**
	 * Returns the value of the '<em><b>Humping Id</b></em>' attribute.
	 */
	@Override
	public final String getHumpingId() {
		return this.humpingId;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getHumpingId <em>Humping Id</em>}' attribute.
	 * @param arg the new value of the '<em>Humping Id</em>' attribute.
	 * @see #getHumpingId()
	 */
	@Override
	public final void setHumpingId(String arg) {
		String newValue = arg;
		String oldHumpingId = this.humpingId;
		this.humpingId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 30, oldHumpingId, this.humpingId));
	}

	/**
	 * Returns the value of the '<em><b>Train Direction</b></em>' attribute.
	 * The default value is "UP".
	 * The literals are from the enumeration {@link com.valdaza.game.model.road.Direction}.
	 */
	@Override
	public final Direction getTrainDirection() {
		return this.trainDirection;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getTrainDirection <em>Train Direction</em>}' attribute.
	 * @param arg the new value of the '<em>Train Direction</em>' attribute.
	 * @see com.valdaza.game.model.road.Direction
	 * @see #getTrainDirection()
	 */
	@Override
	public final void setTrainDirection(Direction arg) {
		Direction newValue = arg;
		Direction oldTrainDirection = this.trainDirection;
		// Null is replaced by UP, so trainDirection is never null.
		this.trainDirection = newValue == null ? defaultTrainDirection : newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 31, oldTrainDirection, this.trainDirection));
	}

	/**
	 * Returns the value of the '<em><b>Region Id</b></em>' attribute.
	 */
	@Override
	public final String getRegionId() {
		return this.regionId;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getRegionId <em>Region Id</em>}' attribute.
	 * @param arg the new value of the '<em>Region Id</em>' attribute.
	 * @see #getRegionId()
	 */
	@Override
	public final void setRegionId(String arg) {
		String newValue = arg;
		String oldRegionId = this.regionId;
		this.regionId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 32, oldRegionId, this.regionId));
	}

	/**
	 * Sets the value of the '<em>Crossing Id</em>' attribute.
	 * @param arg the new value of the '<em>Crossing Id</em>' attribute.
	 */
	@Override
	public final void setCrossingId(String arg) {
		String newValue = arg;
		String oldCrossingId = this.crossingId;
		this.crossingId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 33, oldCrossingId, this.crossingId));
	}

	/**
	 * Sets the value of the '<em>Has Region</em>' attribute.
	 * @param arg the new value of the '<em>Has Region</em>' attribute.
	 */
	@Override
	public final void setHasRegion(boolean arg) {
		boolean newValue = arg;
		boolean oldHasRegion = this.hasRegion;
		this.hasRegion = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 34, oldHasRegion, this.hasRegion));
	}

	/**
	 * Returns the value of the '<em><b>Has Crossing</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean getHasCrossing() {
		return this.hasCrossing;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getHasCrossing <em>Has Crossing</em>}' attribute.
	 * @param arg the new value of the '<em>Has Crossing</em>' attribute.
	 * @see #getHasCrossing()
	 */
	@Override
	public final void setHasCrossing(boolean arg) {
		boolean newValue = arg;
		boolean oldHasCrossing = this.hasCrossing;
		this.hasCrossing = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 35, oldHasCrossing, this.hasCrossing));
	}

	/**
	 * The default value is "true".
	 */
	@Override
	public final boolean isSwitchVisible() {
		return this.switchVisible;
	}

	@Override
	public final void setSwitchVisible(boolean newValue) {
		boolean oldSwitchVisible = this.switchVisible;
		this.switchVisible = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 36, oldSwitchVisible, this.switchVisible));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean isBroken() {
		return this.broken;
	}

	@Override
	public final void setBroken(boolean newValue) {
		boolean oldBroken = this.broken;
		this.broken = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 37, oldBroken, this.broken));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean isNeedMaintenance() {
		return this.needMaintenance;
	}

	@Override
	public final void setNeedMaintenance(boolean newValue) {
		boolean oldNeedMaintenance = this.needMaintenance;
		this.needMaintenance = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 38, oldNeedMaintenance, this.needMaintenance));
	}

	/**
	 * The default value is "0".
	 */
	@Override
	public final int getMaintenanceTimePassed() {
		return this.maintenanceTimePassed;
	}

	@Override
	public final void setMaintenanceTimePassed(int newValue) {
		int oldMaintenanceTimePassed = this.maintenanceTimePassed;
		this.maintenanceTimePassed = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 39, oldMaintenanceTimePassed, this.maintenanceTimePassed));
	}

	/**
	 * The default value is "false".
	 */
	@Override
	public final boolean isNeedSweepSnow() {
		return this.needSweepSnow;
	}

	@Override
	public final void setNeedSweepSnow(boolean newValue) {
		boolean oldNeedSweepSnow = this.needSweepSnow;
		this.needSweepSnow = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 40, oldNeedSweepSnow, this.needSweepSnow));
	}

	/**
	 * Returns the value of the '<em><b>Lock</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean isLock() {
		return this.lock;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#isLock <em>Lock</em>}' attribute.
	 * @param arg the new value of the '<em>Lock</em>' attribute.
	 * @see #isLock()
	 */
	@Override
	public final void setLock(boolean arg) {
		boolean newValue = arg;
		boolean oldLock = this.lock;
		this.lock = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 41, oldLock, this.lock));
	}

	/**
	 * Returns the value of the '<em><b>Conflict Id</b></em>' attribute.
	 */
	@Override
	public final String getConflictId() {
		return this.conflictId;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#getConflictId <em>Conflict Id</em>}' attribute.
	 * @param arg the new value of the '<em>Conflict Id</em>' attribute.
	 * @see #getConflictId()
	 */
	@Override
	public final void setConflictId(String arg) {
		String newValue = arg;
		String oldConflictId = this.conflictId;
		this.conflictId = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 42, oldConflictId, this.conflictId));
	}

	/**
	 * The default value is "0".
	 */
	@Override
	public final int getSnowTime() {
		return this.snowTime;
	}

	@Override
	public final void setSnowTime(int newValue) {
		int oldSnowTime = this.snowTime;
		this.snowTime = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 43, oldSnowTime, this.snowTime));
	}

	/**
	 * Returns the value of the '<em><b>Show Task Marker</b></em>' attribute.
	 * The default value is "false".
	 */
	@Override
	public final boolean isShowTaskMarker() {
		return this.showTaskMarker;
	}

	/**
	 * Sets the value of the '{@link com.valdaza.game.model.core.road.impl.SwitchImpl#isShowTaskMarker <em>Show Task Marker</em>}' attribute.
	 * @param arg the new value of the '<em>Show Task Marker</em>' attribute.
	 * @see #isShowTaskMarker()
	 */
	@Override
	public final void setShowTaskMarker(boolean arg) {
		boolean newValue = arg;
		boolean oldShowTaskMarker = this.showTaskMarker;
		this.showTaskMarker = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 44, oldShowTaskMarker, this.showTaskMarker));
	}

	/**
	 * The default value is "true".
	 */
	@Override
	public final boolean isSwitchClickable() {
		return this.switchClickable;
	}

	@Override
	public final void setSwitchClickable(boolean newValue) {
		boolean oldSwitchClickable = this.switchClickable;
		this.switchClickable = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 45, oldSwitchClickable, this.switchClickable));
	}

	/**
	 * Returns the live list, not a copy. Changes to it update the inverse ends immediately.
	 */
	@Override
	public final EList getIncomingSwitches() {
		if (this.incomingSwitches == null) {
			// Created lazily on first access. The ManyInverse list keeps both sides in step:
			// adding a Signal here adds this object to that Signal's feature 47 (outgoing
			// switches). Ids 46 and 47 point at each other, so the relation is symmetric between
			// two switches.
			this.incomingSwitches = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 46, 47);
		}
		return this.incomingSwitches;
	}

	@Override
	public final EList getOutgoingSwitches() {
		if (this.outgoingSwitches == null) {
			// Mirror of incoming switches. Feature 47 pairs with 46 on the other Signal.
			this.outgoingSwitches = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 47, 46);
		}
		return this.outgoingSwitches;
	}

	@Override
	public final EList getPreviousTracks() {
		if (this.previousTracks == null) {
			// Previous tracks (48) and next tracks (49) are each other's inverse on the opposite
			// Signal.
			this.previousTracks = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 48, 49);
		}
		return this.previousTracks;
	}

	@Override
	public final EList getNextTracks() {
		if (this.nextTracks == null) {
			this.nextTracks = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 49, 48);
		}
		return this.nextTracks;
	}

	@Override
	public final EList getLowerLinks() {
		if (this.lowerLinks == null) {
			// Lower links (50) and upper links (51) are each other's inverse on the opposite
			// Signal.
			this.lowerLinks = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 50, 51);
		}
		return this.lowerLinks;
	}

	@Override
	public final EList getUpperLinks() {
		if (this.upperLinks == null) {
			this.upperLinks = new EObjectWithInverseResolvingEList.ManyInverse(Signal.class, this, 51, 50);
		}
		return this.upperLinks;
	}

	@Override
	public final RoadNode getUpSignal() {
		// A proxy stands in for an object in another resource until first access. Resolving
		// replaces the cached field. A RESOLVE notification is sent only when resolution actually
		// produced a different object. The other reference getters follow the same pattern.
		if (this.upSignal != null && this.upSignal.eIsProxy()) {
			InternalEObject oldUpSignal = (InternalEObject) this.upSignal;
			this.upSignal = (RoadNode) this.eResolveProxy(oldUpSignal);
			if (this.upSignal != oldUpSignal) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 52, oldUpSignal, this.upSignal));
			}
		}
		return this.upSignal;
	}

	/**
	 * Writes the field and appends the notification to the chain without touching the opposite
	 * end. Use it only where the inverse side is handled by the caller, as setUpSignal and
	 * eInverseAdd do. When the incoming chain is null, the new notification becomes the chain.
	 */
	private NotificationChain basicSetUpSignal(RoadNode newValue, NotificationChain chain) {
		NotificationChain result = chain;
		RoadNode oldUpSignal = this.upSignal;
		this.upSignal = newValue;
		if (this.eNotificationRequired()) {
			// The old value is captured before the overwrite, so listeners receive both values.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 52, oldUpSignal, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	@Override
	public final void setUpSignal(RoadNode newValue) {
		// A real change first unhooks the old signal's inverse (feature 15 on RoadNode), then
		// hooks the new one, then stores the field. All resulting notifications go out in a single
		// dispatch, so listeners never see a half-updated pair.
		if (newValue != this.upSignal) {
			NotificationChain msgs = null;
			if (this.upSignal != null)
				msgs = ((InternalEObject) this.upSignal).eInverseRemove(this, 15, RoadNode.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 15, RoadNode.class, msgs);
			msgs = this.basicSetUpSignal(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 52, newValue, newValue));
	}

	@Override
	public final RoadNode getDownSignal() {
		if (this.downSignal != null && this.downSignal.eIsProxy()) {
			InternalEObject oldDownSignal = (InternalEObject) this.downSignal;
			this.downSignal = (RoadNode) this.eResolveProxy(oldDownSignal);
			if (this.downSignal != oldDownSignal) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 53, oldDownSignal, this.downSignal));
			}
		}
		return this.downSignal;
	}

	/**
	 * Local-only write for the down signal. The caller keeps the opposite end in step.
	 */
	private NotificationChain basicSetDownSignal(RoadNode newValue, NotificationChain chain) {
		NotificationChain result = chain;
		RoadNode oldDownSignal = this.downSignal;
		this.downSignal = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 53, oldDownSignal, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	@Override
	public final void setDownSignal(RoadNode newValue) {
		if (newValue != this.downSignal) {
			NotificationChain msgs = null;
			if (this.downSignal != null)
				msgs = ((InternalEObject) this.downSignal).eInverseRemove(this, 16, RoadNode.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 16, RoadNode.class, msgs);
			msgs = this.basicSetDownSignal(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 53, newValue, newValue));
	}

	@Override
	public final Junction getMarker() {
		if (this.marker != null && this.marker.eIsProxy()) {
			InternalEObject oldMarker = (InternalEObject) this.marker;
			this.marker = (Junction) this.eResolveProxy(oldMarker);
			if (this.marker != oldMarker) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 54, oldMarker, this.marker));
			}
		}
		return this.marker;
	}

	/**
	 * Local-only write for the marker. The Junction side (its feature 12) is kept in step by the
	 * caller.
	 */
	private NotificationChain basicSetMarker(Junction newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Junction oldMarker = this.marker;
		this.marker = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 54, oldMarker, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	/**
	 * Same protocol as setUpSignal, with Junction feature 12 as the opposite end.
	 */
	private void setMarker(Junction newValue) {
		if (newValue != this.marker) {
			NotificationChain msgs = null;
			if (this.marker != null)
				msgs = ((InternalEObject) this.marker).eInverseRemove(this, 12, Junction.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 12, Junction.class, msgs);
			msgs = this.basicSetMarker(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 54, newValue, newValue));
	}

	/**
	 * Start and end stations are containment references. They are held directly, so no proxy
	 * resolution is done on read.
	 */
	@Override
	public final Elements getStartStation() {
		return this.startStation;
	}

	private NotificationChain basicSetStartStation(Elements newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Elements oldStartStation = this.startStation;
		this.startStation = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 55, oldStartStation, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	@Override
	public final void setStartStation(Elements newValue) {
		// The old and new station are told about the change through eInverseRemove and eInverseAdd
		// before the field is written. All notifications are collected in one chain, and the chain
		// is dispatched once at the end.
		if (newValue != this.startStation) {
			NotificationChain msgs = null;
			if (this.startStation != null)
				msgs = ((InternalEObject) this.startStation).eInverseRemove(this, 0 - 56, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 0 - 56, null, msgs);
			msgs = this.basicSetStartStation(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 55, newValue, newValue));
	}

	@Override
	public final Elements getEndStation() {
		return this.endStation;
	}

	private NotificationChain basicSetEndStation(Elements newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Elements oldEndStation = this.endStation;
		this.endStation = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 56, oldEndStation, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	@Override
	public final void setEndStation(Elements newValue) {
		if (newValue != this.endStation) {
			NotificationChain msgs = null;
			if (this.endStation != null)
				msgs = ((InternalEObject) this.endStation).eInverseRemove(this, 0 - 57, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 0 - 57, null, msgs);
			msgs = this.basicSetEndStation(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 56, newValue, newValue));
	}

	/**
	 * Private accessor. Outside code reaches sensors through eGet or eSet with id 57.
	 */
	private EList getSensors() {
		if (this.sensors == null) {
			// Sensors are Port objects whose feature 3 holds the inverse. Adding a Port here also
			// updates that Port.
			this.sensors = new EObjectWithInverseResolvingEList.ManyInverse(Port.class, this, 57, 3);
		}
		return this.sensors;
	}

	@Override
	public final Group getUpTrack() {
		if (this.upTrack != null && this.upTrack.eIsProxy()) {
			InternalEObject oldUpTrack = (InternalEObject) this.upTrack;
			this.upTrack = (Group) this.eResolveProxy(oldUpTrack);
			if (this.upTrack != oldUpTrack) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 58, oldUpTrack, this.upTrack));
			}
		}
		return this.upTrack;
	}

	private NotificationChain basicSetUpTrack(Group newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Group oldUpTrack = this.upTrack;
		this.upTrack = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 58, oldUpTrack, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	/**
	 * Same protocol as setUpSignal, with Group feature 5 as the opposite end.
	 */
	private void setUpTrack(Group newValue) {
		if (newValue != this.upTrack) {
			NotificationChain msgs = null;
			if (this.upTrack != null)
				msgs = ((InternalEObject) this.upTrack).eInverseRemove(this, 5, Group.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 5, Group.class, msgs);
			msgs = this.basicSetUpTrack(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 58, newValue, newValue));
	}

	/**
	 * Returns the value of the '<em><b>Down Track</b></em>' reference.
	 */
	private Group getDownTrack() {
		if (this.downTrack != null && this.downTrack.eIsProxy()) {
			InternalEObject oldDownTrack = (InternalEObject) this.downTrack;
			this.downTrack = (Group) this.eResolveProxy(oldDownTrack);
			if (this.downTrack != oldDownTrack) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59, oldDownTrack, this.downTrack));
			}
		}
		return this.downTrack;
	}

	private NotificationChain basicSetDownTrack(Group newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Group oldDownTrack = this.downTrack;
		this.downTrack = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 59, oldDownTrack, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	/**
	 * Same protocol as setUpSignal, with Group feature 6 as the opposite end.
	 */
	private void setDownTrack(Group newValue) {
		if (newValue != this.downTrack) {
			NotificationChain msgs = null;
			if (this.downTrack != null)
				msgs = ((InternalEObject) this.downTrack).eInverseRemove(this, 6, Group.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 6, Group.class, msgs);
			msgs = this.basicSetDownTrack(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 59, newValue, newValue));
	}

	@Override
	public final Sprite getRoute() {
		if (this.route != null && this.route.eIsProxy()) {
			InternalEObject oldRoute = (InternalEObject) this.route;
			this.route = (Sprite) this.eResolveProxy(oldRoute);
			if (this.route != oldRoute) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 60, oldRoute, this.route));
			}
		}
		return this.route;
	}

	/**
	 * Route has no inverse end, so assigning it needs no bookkeeping on the Sprite side. A SET
	 * notification is sent even when the value is unchanged.
	 */
	@Override
	public final void setRoute(Sprite newValue) {
		Sprite oldRoute = this.route;
		this.route = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 60, oldRoute, this.route));
	}

	@Override
	public final Route getYard() {
		if (this.yard != null && this.yard.eIsProxy()) {
			InternalEObject oldYard = (InternalEObject) this.yard;
			this.yard = (Route) this.eResolveProxy(oldYard);
			if (this.yard != oldYard) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 61, oldYard, this.yard));
			}
		}
		return this.yard;
	}

	private NotificationChain basicSetYard(Route newValue, NotificationChain chain) {
		NotificationChain result = chain;
		Route oldYard = this.yard;
		this.yard = newValue;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 61, oldYard, newValue);
			if (result == null)
				result = notification;
			else
				result.add(notification);
		}
		return result;
	}

	@Override
	public final void setYard(Route newValue) {
		// Same protocol as setUpSignal, with Route feature 14 as the opposite end.
		if (newValue != this.yard) {
			NotificationChain msgs = null;
			if (this.yard != null)
				msgs = ((InternalEObject) this.yard).eInverseRemove(this, 14, Route.class, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, 14, Route.class, msgs);
			msgs = this.basicSetYard(newValue, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 61, newValue, newValue));
	}

	@Override
	public final EList getRelatedSwitches() {
		if (this.relatedSwitches == null) {
			// A one-way list. Unlike the other Signal lists, adding a switch here does not change
			// the added switch.
			this.relatedSwitches = new EObjectResolvingEList(Signal.class, this, 62);
		}
		return this.relatedSwitches;
	}

	@Override
	public final ImageShape getStartPoint() {
		if (this.startPoint != null && this.startPoint.eIsProxy()) {
			InternalEObject oldStartPoint = (InternalEObject) this.startPoint;
			this.startPoint = (ImageShape) this.eResolveProxy(oldStartPoint);
			if (this.startPoint != oldStartPoint) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 63, oldStartPoint, this.startPoint));
			}
		}
		return this.startPoint;
	}

	/**
	 * A plain one-way reference. No opposite end is updated.
	 */
	@Override
	public final void setStartPoint(ImageShape newValue) {
		ImageShape oldStartPoint = this.startPoint;
		this.startPoint = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 63, oldStartPoint, this.startPoint));
	}

	@Override
	public final ImageShape getEndPoint() {
		if (this.endPoint != null && this.endPoint.eIsProxy()) {
			InternalEObject oldEndPoint = (InternalEObject) this.endPoint;
			this.endPoint = (ImageShape) this.eResolveProxy(oldEndPoint);
			if (this.endPoint != oldEndPoint) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 64, oldEndPoint, this.endPoint));
			}
		}
		return this.endPoint;
	}

	@Override
	public final void setEndPoint(ImageShape newValue) {
		ImageShape oldEndPoint = this.endPoint;
		this.endPoint = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 64, oldEndPoint, this.endPoint));
	}

	@Override
	public final ImageShape getLabelPoint() {
		if (this.labelPoint != null && this.labelPoint.eIsProxy()) {
			InternalEObject oldLabelPoint = (InternalEObject) this.labelPoint;
			this.labelPoint = (ImageShape) this.eResolveProxy(oldLabelPoint);
			if (this.labelPoint != oldLabelPoint) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 65, oldLabelPoint, this.labelPoint));
			}
		}
		return this.labelPoint;
	}

	@Override
	public final void setLabelPoint(ImageShape newValue) {
		ImageShape oldLabelPoint = this.labelPoint;
		this.labelPoint = newValue;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 65, oldLabelPoint, this.labelPoint));
	}

	@Override
	public final EList getLeftConnections() {
		if (this.leftConnections == null) {
			// Inverse lists toward Train. Left connections pair with Train feature 77, and right
			// connections (below) pair with Train feature 78.
			this.leftConnections = new EObjectWithInverseResolvingEList.ManyInverse(Consist.class, this, 66, 77);
		}
		return this.leftConnections;
	}

	@Override
	public final EList getRightConnections() {
		if (this.rightConnections == null) {
			this.rightConnections = new EObjectWithInverseResolvingEList.ManyInverse(Consist.class, this, 67, 78);
		}
		return this.rightConnections;
	}

	/**
	 * Called by the opposite object when it adds this one to its own end of a bidirectional
	 * reference. The featureId is this object's feature, so each case updates only the local side,
	 * through basicAdd or basicSet, without calling back. Calling back would loop between the two
	 * ends.
	 */
	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureId, NotificationChain chain) {
		// msgs may be reassigned by the detach step before the chain is handed to basicSet.
		NotificationChain msgs = chain;
		switch (featureId) {
		case 46:
			return ((InternalEList) this.getIncomingSwitches()).basicAdd(otherEnd, msgs);
		case 47:
			return ((InternalEList) this.getOutgoingSwitches()).basicAdd(otherEnd, msgs);
		case 48:
			return ((InternalEList) this.getPreviousTracks()).basicAdd(otherEnd, msgs);
		case 49:
			return ((InternalEList) this.getNextTracks()).basicAdd(otherEnd, msgs);
		case 50:
			return ((InternalEList) this.getLowerLinks()).basicAdd(otherEnd, msgs);
		case 51:
			return ((InternalEList) this.getUpperLinks()).basicAdd(otherEnd, msgs);
		// Before taking the new up signal, this object is detached from the current one, so that
		// the previous signal's inverse feature 15 no longer points here. Without this, two
		// signals would both claim this object. Cases 53, 54, 58, 59 and 61 follow the same
		// pattern with their own inverse ids.
		case 52:
			if (this.upSignal != null)
				msgs = ((InternalEObject) this.upSignal).eInverseRemove(this, 15, RoadNode.class, msgs);
			return this.basicSetUpSignal((RoadNode) otherEnd, msgs);
		case 53:
			if (this.downSignal != null)
				msgs = ((InternalEObject) this.downSignal).eInverseRemove(this, 16, RoadNode.class, msgs);
			return this.basicSetDownSignal((RoadNode) otherEnd, msgs);
		case 54:
			if (this.marker != null)
				msgs = ((InternalEObject) this.marker).eInverseRemove(this, 12, Junction.class, msgs);
			return this.basicSetMarker((Junction) otherEnd, msgs);
		case 57:
			return ((InternalEList) this.getSensors()).basicAdd(otherEnd, msgs);
		case 58:
			if (this.upTrack != null)
				msgs = ((InternalEObject) this.upTrack).eInverseRemove(this, 5, Group.class, msgs);
			return this.basicSetUpTrack((Group) otherEnd, msgs);
		case 59:
			if (this.downTrack != null)
				msgs = ((InternalEObject) this.downTrack).eInverseRemove(this, 6, Group.class, msgs);
			return this.basicSetDownTrack((Group) otherEnd, msgs);
		case 61:
			if (this.yard != null)
				msgs = ((InternalEObject) this.yard).eInverseRemove(this, 14, Route.class, msgs);
			return this.basicSetYard((Route) otherEnd, msgs);
		case 66:
			return ((InternalEList) this.getLeftConnections()).basicAdd(otherEnd, msgs);
		case 67:
			return ((InternalEList) this.getRightConnections()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureId, msgs);
	}

	/**
	 * Counterpart of eInverseAdd, called by the opposite end when it drops this object. Single
	 * references are simply nulled, whatever otherEnd is. Lists remove only otherEnd.
	 */
	@Override
	public final NotificationChain eInverseRemove(InternalEObject otherEnd, int featureId, NotificationChain chain) {
		NotificationChain msgs = chain;
		switch (featureId) {
		case 46:
			return ((InternalEList) this.getIncomingSwitches()).basicRemove(otherEnd, msgs);
		case 47:
			return ((InternalEList) this.getOutgoingSwitches()).basicRemove(otherEnd, msgs);
		case 48:
			return ((InternalEList) this.getPreviousTracks()).basicRemove(otherEnd, msgs);
		case 49:
			return ((InternalEList) this.getNextTracks()).basicRemove(otherEnd, msgs);
		case 50:
			return ((InternalEList) this.getLowerLinks()).basicRemove(otherEnd, msgs);
		case 51:
			return ((InternalEList) this.getUpperLinks()).basicRemove(otherEnd, msgs);
		case 52:
			return this.basicSetUpSignal(null, msgs);
		case 53:
			return this.basicSetDownSignal(null, msgs);
		case 54:
			return this.basicSetMarker(null, msgs);
		// Cases 55 and 56 are the containment features for start and end station. The child
		// reports its removal here when it is moved or detached elsewhere.
		case 55:
			return this.basicSetStartStation(null, msgs);
		case 56:
			return this.basicSetEndStation(null, msgs);
		case 57:
			return ((InternalEList) this.getSensors()).basicRemove(otherEnd, msgs);
		case 58:
			return this.basicSetUpTrack(null, msgs);
		case 59:
			return this.basicSetDownTrack(null, msgs);
		case 61:
			return this.basicSetYard(null, msgs);
		case 66:
			return ((InternalEList) this.getLeftConnections()).basicRemove(otherEnd, msgs);
		case 67:
			return ((InternalEList) this.getRightConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureId, msgs);
	}

	/**
	 * Reflective read keyed by feature id. The ids 8 to 67 must match those used in the setters'
	 * notifications and in eSet, eUnset and eIsSet. Ids not handled here fall through to the
	 * superclass.
	 */
	@Override
	public final Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case 8:
			return this.getState();
		case 9:
			return this.getTrackId();
		// Primitive attributes are boxed, because the reflective API returns Object.
		case 10:
			return Integer.valueOf(this.getUpSpeedLimit());
		case 11:
			return Integer.valueOf(this.getDownSpeedLimit());
		case 12:
			return Integer.valueOf(this.getLength());
		case 13:
			return this.getTrackType();
		case 14:
			return this.isSwitchEnabled() ? Boolean.TRUE : Boolean.FALSE;
		case 15:
			return this.getHasUpSignal() ? Boolean.TRUE : Boolean.FALSE;
		case 16:
			return this.getHasDownSignal() ? Boolean.TRUE : Boolean.FALSE;
		case 17:
			return this.getHasSpeedlimitMarker() ? Boolean.TRUE : Boolean.FALSE;
		case 18:
			// The field is read directly because there is no getter for this feature.
			return this.speedlimitMarkerId;
		case 19:
			return this.getHasPlatformMarker() ? Boolean.TRUE : Boolean.FALSE;
		case 20:
			return this.getPlatformMarkerId();
		case 21:
			return this.getHasYardMarker() ? Boolean.TRUE : Boolean.FALSE;
		case 22:
			return this.getYardMarkerId();
		case 23:
			return this.getClosedImage();
		case 24:
			return this.getOpenImage();
		case 25:
			return this.getUsingImage();
		case 26:
			return this.getSwitchImage();
		case 27:
			return this.getDispatchingImage();
		case 28:
			return this.getHasCloserStation() ? Boolean.TRUE : Boolean.FALSE;
		case 29:
			return this.getHasHumping() ? Boolean.TRUE : Boolean.FALSE;
		case 30:
			return this.getHumpingId();
		case 31:
			return this.getTrainDirection();
		case 32:
			return this.getRegionId();
		case 33:
			// The crossing id and hasRegion have no getter, so their fields are read directly.
			return this.crossingId;
		case 34:
			return this.hasRegion ? Boolean.TRUE : Boolean.FALSE;
		case 35:
			return this.getHasCrossing() ? Boolean.TRUE : Boolean.FALSE;
		case 36:
			return this.isSwitchVisible() ? Boolean.TRUE : Boolean.FALSE;
		case 37:
			return this.isBroken() ? Boolean.TRUE : Boolean.FALSE;
		case 38:
			return this.isNeedMaintenance() ? Boolean.TRUE : Boolean.FALSE;
		case 39:
			return Integer.valueOf(this.getMaintenanceTimePassed());
		case 40:
			return this.isNeedSweepSnow() ? Boolean.TRUE : Boolean.FALSE;
		case 41:
			return this.isLock() ? Boolean.TRUE : Boolean.FALSE;
		case 42:
			return this.getConflictId();
		case 43:
			return Integer.valueOf(this.getSnowTime());
		case 44:
			return this.isShowTaskMarker() ? Boolean.TRUE : Boolean.FALSE;
		case 45:
			return this.isSwitchClickable() ? Boolean.TRUE : Boolean.FALSE;
		case 46:
			return this.getIncomingSwitches();
		case 47:
			return this.getOutgoingSwitches();
		case 48:
			return this.getPreviousTracks();
		case 49:
			return this.getNextTracks();
		case 50:
			return this.getLowerLinks();
		case 51:
			return this.getUpperLinks();
		// With resolve false the raw field is returned, which may still be an unresolved proxy.
		// With resolve true the getter resolves it first.
		case 52:
			if (resolve)
				return this.getUpSignal();
			return this.upSignal;
		case 53:
			if (resolve)
				return this.getDownSignal();
			return this.downSignal;
		case 54:
			if (resolve)
				return this.getMarker();
			return this.marker;
		case 55:
			return this.getStartStation();
		case 56:
			return this.getEndStation();
		case 57:
			return this.getSensors();
		case 58:
			if (resolve)
				return this.getUpTrack();
			return this.upTrack;
		case 59:
			if (resolve)
				return this.getDownTrack();
			return this.downTrack;
		case 60:
			if (resolve)
				return this.getRoute();
			return this.route;
		case 61:
			if (resolve)
				return this.getYard();
			return this.yard;
		case 62:
			return this.getRelatedSwitches();
		case 63:
			if (resolve)
				return this.getStartPoint();
			return this.startPoint;
		case 64:
			if (resolve)
				return this.getEndPoint();
			return this.endPoint;
		case 65:
			if (resolve)
				return this.getLabelPoint();
			return this.labelPoint;
		case 66:
			return this.getLeftConnections();
		case 67:
			return this.getRightConnections();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * Reflective write. Primitive features expect an Integer or Boolean, and a null there fails on
	 * unboxing. Enum features accept null and fall back to their default.
	 */
	@Override
	public final void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case 8:
			this.setState((SignalState) newValue);
			return;
		case 9:
			this.setTrackId((String) newValue);
			return;
		case 10:
			this.setUpSpeedLimit(((Integer) newValue).intValue());
			return;
		case 11:
			this.setDownSpeedLimit(((Integer) newValue).intValue());
			return;
		case 12:
			this.setLength(((Integer) newValue).intValue());
			return;
		case 13:
			this.setTrackType((LineStyle) newValue);
			return;
		case 14:
			this.setSwitchEnabled(((Boolean) newValue).booleanValue());
			return;
		case 15:
			this.setHasUpSignal(((Boolean) newValue).booleanValue());
			return;
		case 16:
			this.setHasDownSignal(((Boolean) newValue).booleanValue());
			return;
		case 17:
			this.setHasSpeedlimitMarker(((Boolean) newValue).booleanValue());
			return;
		case 18:
			this.setSpeedlimitMarkerId((String) newValue);
			return;
		case 19:
			this.setHasPlatformMarker(((Boolean) newValue).booleanValue());
			return;
		case 20:
			this.setPlatformMarkerId((String) newValue);
			return;
		case 21:
			this.setHasYardMarker(((Boolean) newValue).booleanValue());
			return;
		case 22:
			this.setYardMarkerId((String) newValue);
			return;
		case 23:
			this.setClosedImage((Image) newValue);
			return;
		case 24:
			this.setOpenImage((Image) newValue);
			return;
		case 25:
			this.setUsingImage((Image) newValue);
			return;
		case 26:
			this.setSwitchImage((Image) newValue);
			return;
		case 27:
			this.setDispatchingImage((Image) newValue);
			return;
		case 28:
			this.setHasCloserStation(((Boolean) newValue).booleanValue());
			return;
		case 29:
			this.setHasHumping(((Boolean) newValue).booleanValue());
			return;
		case 30:
			this.setHumpingId((String) newValue);
			return;
		case 31:
			this.setTrainDirection((Direction) newValue);
			return;
		case 32:
			this.setRegionId((String) newValue);
			return;
		case 33:
			this.setCrossingId((String) newValue);
			return;
		case 34:
			this.setHasRegion(((Boolean) newValue).booleanValue());
			return;
		case 35:
			this.setHasCrossing(((Boolean) newValue).booleanValue());
			return;
		case 36:
			this.setSwitchVisible(((Boolean) newValue).booleanValue());
			return;
		case 37:
			this.setBroken(((Boolean) newValue).booleanValue());
			return;
		case 38:
			this.setNeedMaintenance(((Boolean) newValue).booleanValue());
			return;
		case 39:
			this.setMaintenanceTimePassed(((Integer) newValue).intValue());
			return;
		case 40:
			this.setNeedSweepSnow(((Boolean) newValue).booleanValue());
			return;
		case 41:
			this.setLock(((Boolean) newValue).booleanValue());
			return;
		case 42:
			this.setConflictId((String) newValue);
			return;
		case 43:
			this.setSnowTime(((Integer) newValue).intValue());
			return;
		case 44:
			this.setShowTaskMarker(((Boolean) newValue).booleanValue());
			return;
		case 45:
			this.setSwitchClickable(((Boolean) newValue).booleanValue());
			return;
		// Many-valued features are replaced wholesale: clearing first removes every old inverse
		// link, and addAll then creates the new ones through the inverse list.
		case 46:
			this.getIncomingSwitches().clear();
			this.getIncomingSwitches().addAll((Collection) newValue);
			return;
		case 47:
			this.getOutgoingSwitches().clear();
			this.getOutgoingSwitches().addAll((Collection) newValue);
			return;
		case 48:
			this.getPreviousTracks().clear();
			this.getPreviousTracks().addAll((Collection) newValue);
			return;
		case 49:
			this.getNextTracks().clear();
			this.getNextTracks().addAll((Collection) newValue);
			return;
		case 50:
			this.getLowerLinks().clear();
			this.getLowerLinks().addAll((Collection) newValue);
			return;
		case 51:
			this.getUpperLinks().clear();
			this.getUpperLinks().addAll((Collection) newValue);
			return;
		case 52:
			this.setUpSignal((RoadNode) newValue);
			return;
		case 53:
			this.setDownSignal((RoadNode) newValue);
			return;
		case 54:
			this.setMarker((Junction) newValue);
			return;
		case 55:
			this.setStartStation((Elements) newValue);
			return;
		case 56:
			this.setEndStation((Elements) newValue);
			return;
		case 57:
			this.getSensors().clear();
			this.getSensors().addAll((Collection) newValue);
			return;
		case 58:
			this.setUpTrack((Group) newValue);
			return;
		case 59:
			this.setDownTrack((Group) newValue);
			return;
		case 60:
			this.setRoute((Sprite) newValue);
			return;
		case 61:
			this.setYard((Route) newValue);
			return;
		case 62:
			this.getRelatedSwitches().clear();
			this.getRelatedSwitches().addAll((Collection) newValue);
			return;
		case 63:
			this.setStartPoint((ImageShape) newValue);
			return;
		case 64:
			this.setEndPoint((ImageShape) newValue);
			return;
		case 65:
			this.setLabelPoint((ImageShape) newValue);
			return;
		case 66:
			this.getLeftConnections().clear();
			this.getLeftConnections().addAll((Collection) newValue);
			return;
		case 67:
			this.getRightConnections().clear();
			this.getRightConnections().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Restores each feature to the value its field starts with, so that eIsSet reports false
	 * afterwards.
	 */
	@Override
	public final void eUnset(int featureId) {
		switch (featureId) {
		case 8:
			this.setState(defaultState);
			return;
		case 9:
			this.setTrackId((String) null);
			return;
		case 10:
			this.setUpSpeedLimit(0);
			return;
		case 11:
			this.setDownSpeedLimit(0);
			return;
		case 12:
			this.setLength(0);
			return;
		case 13:
			this.setTrackType(defaultTrackType);
			return;
		case 14:
			this.setSwitchEnabled(false);
			return;
		case 15:
			this.setHasUpSignal(false);
			return;
		case 16:
			this.setHasDownSignal(false);
			return;
		case 17:
			this.setHasSpeedlimitMarker(false);
			return;
		case 18:
			this.setSpeedlimitMarkerId((String) null);
			return;
		case 19:
			this.setHasPlatformMarker(false);
			return;
		case 20:
			this.setPlatformMarkerId((String) null);
			return;
		case 21:
			this.setHasYardMarker(false);
			return;
		case 22:
			this.setYardMarkerId((String) null);
			return;
		case 23:
			this.setClosedImage((Image) null);
			return;
		case 24:
			this.setOpenImage((Image) null);
			return;
		case 25:
			this.setUsingImage((Image) null);
			return;
		case 26:
			this.setSwitchImage((Image) null);
			return;
		case 27:
			this.setDispatchingImage((Image) null);
			return;
		case 28:
			this.setHasCloserStation(false);
			return;
		case 29:
			this.setHasHumping(false);
			return;
		case 30:
			this.setHumpingId((String) null);
			return;
		case 31:
			this.setTrainDirection(defaultTrainDirection);
			return;
		case 32:
			this.setRegionId((String) null);
			return;
		case 33:
			this.setCrossingId((String) null);
			return;
		case 34:
			this.setHasRegion(false);
			return;
		case 35:
			this.setHasCrossing(false);
			return;
		case 36:
			// Visibility and clickability default to true, so unsetting means setting true rather
			// than false.
			this.setSwitchVisible(true);
			return;
		case 37:
			this.setBroken(false);
			return;
		case 38:
			this.setNeedMaintenance(false);
			return;
		case 39:
			this.setMaintenanceTimePassed(0);
			return;
		case 40:
			this.setNeedSweepSnow(false);
			return;
		case 41:
			this.setLock(false);
			return;
		case 42:
			this.setConflictId((String) null);
			return;
		case 43:
			this.setSnowTime(0);
			return;
		case 44:
			this.setShowTaskMarker(false);
			return;
		case 45:
			this.setSwitchClickable(true);
			return;
		case 46:
			this.getIncomingSwitches().clear();
			return;
		case 47:
			this.getOutgoingSwitches().clear();
			return;
		case 48:
			this.getPreviousTracks().clear();
			return;
		case 49:
			this.getNextTracks().clear();
			return;
		case 50:
			this.getLowerLinks().clear();
			return;
		case 51:
			this.getUpperLinks().clear();
			return;
		case 52:
			this.setUpSignal((RoadNode) null);
			return;
		case 53:
			this.setDownSignal((RoadNode) null);
			return;
		case 54:
			this.setMarker((Junction) null);
			return;
		case 55:
			this.setStartStation((Elements) null);
			return;
		case 56:
			this.setEndStation((Elements) null);
			return;
		case 57:
			this.getSensors().clear();
			return;
		case 58:
			this.setUpTrack((Group) null);
			return;
		case 59:
			this.setDownTrack((Group) null);
			return;
		case 60:
			this.setRoute((Sprite) null);
			return;
		case 61:
			this.setYard((Route) null);
			return;
		case 62:
			this.getRelatedSwitches().clear();
			return;
		case 63:
			this.setStartPoint((ImageShape) null);
			return;
		case 64:
			this.setEndPoint((ImageShape) null);
			return;
		case 65:
			this.setLabelPoint((ImageShape) null);
			return;
		case 66:
			this.getLeftConnections().clear();
			return;
		case 67:
			this.getRightConnections().clear();
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * Reports whether a feature differs from its default. Serialisation typically skips features
	 * for which this is false. Lists that were never created count as unset without being
	 * allocated.
	 */
	@Override
	public final boolean eIsSet(int featureId) {
		switch (featureId) {
		case 8:
			// Identity comparison is enough for enum literals. setState maps null to defaultState,
			// so state is never null here.
			return this.state != defaultState;
		case 9:
			// Handles a null default without calling equals on null. With every default null, this
			// reduces to a non-null test.
			return defaultTrackId == null ? this.trackId != null : !defaultTrackId.equals(this.trackId);
		case 10:
			return this.upSpeedLimit != 0;
		case 11:
			return this.downSpeedLimit != 0;
		case 12:
			return this.length != 0;
		case 13:
			return this.trackType != defaultTrackType;
		case 14:
			return this.switchEnabled;
		case 15:
			return this.hasUpSignal;
		case 16:
			return this.hasDownSignal;
		case 17:
			return this.hasSpeedlimitMarker;
		case 18:
			return defaultSpeedlimitMarkerId == null ? this.speedlimitMarkerId != null : !defaultSpeedlimitMarkerId.equals(this.speedlimitMarkerId);
		case 19:
			return this.hasPlatformMarker;
		case 20:
			return defaultPlatformMarkerId == null ? this.platformMarkerId != null : !defaultPlatformMarkerId.equals(this.platformMarkerId);
		case 21:
			return this.hasYardMarker;
		case 22:
			return defaultYardMarkerId == null ? this.yardMarkerId != null : !defaultYardMarkerId.equals(this.yardMarkerId);
		case 23:
			return defaultClosedImage == null ? this.closedImage != null : !defaultClosedImage.equals(this.closedImage);
		case 24:
			return defaultOpenImage == null ? this.openImage != null : !defaultOpenImage.equals(this.openImage);
		case 25:
			return defaultUsingImage == null ? this.usingImage != null : !defaultUsingImage.equals(this.usingImage);
		case 26:
			return defaultSwitchImage == null ? this.switchImage != null : !defaultSwitchImage.equals(this.switchImage);
		case 27:
			return defaultDispatchingImage == null ? this.dispatchingImage != null : !defaultDispatchingImage.equals(this.dispatchingImage);
		case 28:
			return this.hasCloserStation;
		case 29:
			return this.hasHumping;
		case 30:
			return defaultHumpingId == null ? this.humpingId != null : !defaultHumpingId.equals(this.humpingId);
		case 31:
			return this.trainDirection != defaultTrainDirection;
		case 32:
			return defaultRegionId == null ? this.regionId != null : !defaultRegionId.equals(this.regionId);
		case 33:
			return defaultCrossingId == null ? this.crossingId != null : !defaultCrossingId.equals(this.crossingId);
		case 34:
			return this.hasRegion;
		case 35:
			return this.hasCrossing;
		case 36:
			// The default for this feature is true, so only false counts as set.
			return !this.switchVisible;
		case 37:
			return this.broken;
		case 38:
			return this.needMaintenance;
		case 39:
			return this.maintenanceTimePassed != 0;
		case 40:
			return this.needSweepSnow;
		case 41:
			return this.lock;
		case 42:
			return defaultConflictId == null ? this.conflictId != null : !defaultConflictId.equals(this.conflictId);
		case 43:
			return this.snowTime != 0;
		case 44:
			return this.showTaskMarker;
		case 45:
			// The default is true, so only a non-clickable switch counts as set.
			return !this.switchClickable;
		case 46:
			return this.incomingSwitches != null && !this.incomingSwitches.isEmpty();
		case 47:
			return this.outgoingSwitches != null && !this.outgoingSwitches.isEmpty();
		case 48:
			return this.previousTracks != null && !this.previousTracks.isEmpty();
		case 49:
			return this.nextTracks != null && !this.nextTracks.isEmpty();
		case 50:
			return this.lowerLinks != null && !this.lowerLinks.isEmpty();
		case 51:
			return this.upperLinks != null && !this.upperLinks.isEmpty();
		case 52:
			return this.upSignal != null;
		case 53:
			return this.downSignal != null;
		case 54:
			return this.marker != null;
		case 55:
			return this.startStation != null;
		case 56:
			return this.endStation != null;
		case 57:
			return this.sensors != null && !this.sensors.isEmpty();
		case 58:
			return this.upTrack != null;
		case 59:
			return this.downTrack != null;
		case 60:
			return this.route != null;
		case 61:
			return this.yard != null;
		case 62:
			return this.relatedSwitches != null && !this.relatedSwitches.isEmpty();
		case 63:
			return this.startPoint != null;
		case 64:
			return this.endPoint != null;
		case 65:
			return this.labelPoint != null;
		case 66:
			return this.leftConnections != null && !this.leftConnections.isEmpty();
		case 67:
			return this.rightConnections != null && !this.rightConnections.isEmpty();
		}
		return super.eIsSet(featureId);
	}

	@Override
	public final String toString() {
		// A proxy carries no loaded attribute values, so only the superclass form (which
		// identifies the proxy) is printed.
		if (this.eIsProxy())
			return super.toString();

		// The field labels are fixed text used as output. Changing their spelling changes the
		// string that any reader of this output receives.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (state: ");
		result.append(this.state);
		result.append(", trackID: ");
		result.append(this.trackId);
		result.append(", upSpeedlimit: ");
		result.append(this.upSpeedLimit);
		result.append(", downSpeedlimit: ");
		result.append(this.downSpeedLimit);
		result.append(", length: ");
		result.append(this.length);
		result.append(", trackType: ");
		result.append(this.trackType);
		result.append(", switch: ");
		result.append(this.switchEnabled);
		result.append(", hasUpSignal: ");
		result.append(this.hasUpSignal);
		result.append(", hasDownSignal: ");
		result.append(this.hasDownSignal);
		result.append(", hasSpeedlimitMarker: ");
		result.append(this.hasSpeedlimitMarker);
		result.append(", speedlimitMarkerID: ");
		result.append(this.speedlimitMarkerId);
		result.append(", hasPlatformMarker: ");
		result.append(this.hasPlatformMarker);
		result.append(", platformMarkerID: ");
		result.append(this.platformMarkerId);
		result.append(", hasYardMarker: ");
		result.append(this.hasYardMarker);
		result.append(", yardMarkerID: ");
		result.append(this.yardMarkerId);
		result.append(", closedImage: ");
		result.append(this.closedImage);
		result.append(", openImage: ");
		result.append(this.openImage);
		result.append(", usingImage: ");
		result.append(this.usingImage);
		result.append(", switchImage: ");
		result.append(this.switchImage);
		result.append(", dispatchingImage: ");
		result.append(this.dispatchingImage);
		result.append(", hasCloserStation: ");
		result.append(this.hasCloserStation);
		result.append(", hasHumping: ");
		result.append(this.hasHumping);
		result.append(", humpingID: ");
		result.append(this.humpingId);
		result.append(", trainDirection: ");
		result.append(this.trainDirection);
		result.append(", regionID: ");
		result.append(this.regionId);
		result.append(", crossingID: ");
		result.append(this.crossingId);
		result.append(", hasRegion: ");
		result.append(this.hasRegion);
		result.append(", hasCrossing: ");
		result.append(this.hasCrossing);
		result.append(", switchvisible: ");
		result.append(this.switchVisible);
		result.append(", broken: ");
		result.append(this.broken);
		result.append(", needMaintainence: ");
		result.append(this.needMaintenance);
		result.append(", maintainenceTimePassed: ");
		result.append(this.maintenanceTimePassed);
		result.append(", needSweepSnow: ");
		result.append(this.needSweepSnow);
		result.append(", lock: ");
		result.append(this.lock);
		result.append(", conflictID: ");
		result.append(this.conflictId);
		result.append(", snowTime: ");
		result.append(this.snowTime);
		result.append(", showTaskMarker: ");
		result.append(this.showTaskMarker);
		result.append(", switchClickable: ");
		result.append(this.switchClickable);
		result.append(')');
		return result.toString();
	}

}
