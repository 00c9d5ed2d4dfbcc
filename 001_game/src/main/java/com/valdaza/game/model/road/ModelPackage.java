/*
 * EMF package metadata for the road model: its accessors return the EClass, EAttribute,
 * EReference, EEnum and EDataType objects that describe model types and their features at run
 * time. Code that reads, edits or observes model objects generically can pass these feature
 * objects to EObject methods such as eGet and eSet, or compare them with the feature of a change
 * notification. The shared instance comes from RoutePackageImpl.getInstance() when the interface
 * is first initialized, and accessor names group each class with the attributes and references
 * listed after it.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.crossing.impl.RoutePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ModelPackage extends EPackage {
	/**
	 * eINSTANCE is a static final field fixed at interface initialization, so the package is
	 * obtained once per class loader; INSTANCE refers to the same object.
	 */
	ModelPackage eINSTANCE = RoutePackageImpl.getInstance();

	ModelPackage INSTANCE = eINSTANCE;

	/**
	 * Each getXClass accessor returns class metadata; the EAttribute and EReference accessors
	 * right after it that share its prefix return that class's features, here x, y, width, height
	 * and two references.
	 */
	EClass getScrollableObjectClass();

	EAttribute getScrollableObjectX();

	EAttribute getScrollableObjectY();

	EAttribute getScrollableObjectWidth();

	EAttribute getScrollableObjectHeight();

	EReference getScrollableObjectRoute();

	EReference getScrollableObjectGameObject();

	EClass getTexturedTrackObjectClass();

	EAttribute getTexturedTrackObjectGid();

	EReference getTexturedTrackObjectHiddenBox();

	/**
	 * Attributes hold plain values such as state, direction and four images, while the two
	 * references point at other model objects; EReference metadata also tells whether a link is a
	 * containment.
	 */
	EClass getSignalClass();

	EAttribute getSignalState();

	EAttribute getSignalDirection();

	EAttribute getSignalRedImage();

	EAttribute getSignalYellowImage();

	EAttribute getSignalGreenImage();

	EAttribute getSignalDarkImage();

	EReference getSignalTrackForUpSignal();

	EReference getSignalTrackForDownSignal();

	EClass getManualSignalClass();

	EAttribute getManualSignalSignalID();

	/**
	 * No feature accessors are listed here for this class.
	 */
	EClass getAutoSignalClass();

	EClass getCloserStationClass();

	EAttribute getCloserStationName();

	EAttribute getCloserStationDistanceToStation();

	EAttribute getCloserStationNocarImage();

	EAttribute getCloserStationCarinrangeImage();

	EAttribute getCloserStationOutgoingImage();

	EAttribute getCloserStationLineNumber();

	EAttribute getCloserStationStationLength();

	EAttribute getCloserStationOutDistance();

	EAttribute getCloserStationLock();

	EAttribute getCloserStationShortName();

	EReference getCloserStationShadow();

	/**
	 * Unlike its neighbours, this reference name lacks the CloserStation prefix;
	 * getEContainingClass on the returned EReference tells which class owns it.
	 */
	EReference getDockingConsists();

	EClass getTextTrackObjectClass();

	EAttribute getTextTrackObjectText();

	/**
	 * Route attributes hold a name, a speed limit, four colour limits and bounds;
	 * getSelectedTrainControlButton and the list references after it carry no Route prefix, so
	 * getEContainingClass tells which class owns each.
	 */
	EClass getRouteClass();

	EAttribute getRouteName();

	EAttribute getRouteSpeedlimit();

	EAttribute getRouteRedLimit();

	EAttribute getRouteFlashingLimit();

	EAttribute getRouteYellowLimit();

	EAttribute getRouteGreenLimit();

	EAttribute getRouteWidth();

	EAttribute getRouteHeight();

	EAttribute getRouteTop();

	EAttribute getRouteLeft();

	EReference getSelectedTrainControlButton();

	EReference getRouteScrollableObjects();

	EReference getAllTrackSections();

	EReference getAllCrossings();

	EReference getAllSignals();

	EReference getAllSwitches();

	EReference getAbstractPlatforms();

	EReference getAllCloserStations();

	EReference getServiceControlButtons();

	EReference getConsistControlButtons();

	EClass getRegionClass();

	EAttribute getRegionID();

	EClass getRectangleObjectClass();

	EClass getCrossingClass();

	EAttribute getCrossingID();

	EAttribute getCrossingDirection();

	EAttribute getCrossingClosed();

	EAttribute getCrossingClosing();

	EAttribute getCrossingClosingTime();

	EAttribute getCrossingClosedTime();

	EReference getCrossingSide1();

	EReference getCrossingSide2();

	EReference getCrossingTrackSection();

	/**
	 * The largest group: 38 attributes followed by 22 references, most of which lack the
	 * TrackSection prefix.
	 */
	EClass getTrackSectionClass();

	EAttribute getTrackSectionState();

	EAttribute getTrackSectionTrackID();

	EAttribute getTrackSectionUpSpeedlimit();

	EAttribute getTrackSectionDownSpeedlimit();

	EAttribute getTrackSectionLength();

	EAttribute getTrackSectionTrackType();

	EAttribute getTrackSectionSwitch();

	EAttribute getTrackSectionHasUpSignal();

	EAttribute getTrackSectionHasDownSignal();

	EAttribute getTrackSectionHasSpeedlimitMarker();

	EAttribute getTrackSectionSpeedlimitMarkerID();

	EAttribute getTrackSectionHasPlatformMarker();

	EAttribute getTrackSectionPlatformMarkerID();

	EAttribute getTrackSectionHasYardMarker();

	EAttribute getTrackSectionYardMarkerID();

	EAttribute getTrackSectionClosedImage();

	EAttribute getTrackSectionOpenImage();

	EAttribute getTrackSectionUsingImage();

	EAttribute getTrackSectionSwitchImage();

	EAttribute getTrackSectionDispatchingImage();

	EAttribute getTrackSectionHasCloserStation();

	EAttribute getTrackSectionHasHumping();

	EAttribute getTrackSectionHumpingID();

	EAttribute getTrackSectionTrainDirection();

	EAttribute getTrackSectionRegionID();

	EAttribute getTrackSectionCrossingID();

	EAttribute getTrackSectionHasRegion();

	EAttribute getTrackSectionHasCrossing();

	EAttribute getTrackSectionSwitchVisible();

	EAttribute getTrackSectionBroken();

	EAttribute getTrackSectionNeedMaintainence();

	EAttribute getTrackSectionMaintainenceTimePassed();

	EAttribute getTrackSectionNeedSweepSnow();

	EAttribute getTrackSectionLock();

	EAttribute getTrackSectionConflictID();

	EAttribute getTrackSectionSnowTime();

	EAttribute getTrackSectionShowTaskMarker();

	EAttribute getTrackSectionSwitchClickable();

	EReference getDownControlledTracks();

	EReference getHostSwitchForDown();

	EReference getUpControlledTracks();

	EReference getHostSwitchForUp();

	EReference getDownTrack();

	EReference getUpTrack();

	EReference getUpSignal();

	EReference getDownSignal();

	EReference getTrackSectionCloserStationShadow();

	EReference getUpSwitchStructure();

	EReference getDownSwitchStructure();

	EReference getControllingSwitches();

	EReference getPlatformForPysection1();

	EReference getPlatformForPysection2();

	EReference getThumbMirror();

	EReference getTrackSectionCrossing();

	EReference getConflicts();

	EReference getMultiConsistSectionMarker();

	EReference getBrokenRelatedMarker();

	EReference getTaskMarker();

	EReference getPressingConsists();

	EReference getUpcomingConsists();

	/**
	 * Switch-structure metadata lists one reference, and next-switch metadata a direction
	 * attribute plus four references.
	 */
	EClass getSwitchStructureClass();

	EReference getSwitchStructureNextSwitch();

	EClass getNextSwitchClass();

	EAttribute getNextSwitchDirection();

	EReference getNextSwitchSwitchStructure();

	EReference getNextSwitchTrackSection();

	EReference getNextSwitchControlledSections();

	EReference getNextSwitchControlledTrackSectionDirection();

	/**
	 * Platform and yard classes list no features here; the abstract-platform accessors after them
	 * give an id, two direction attributes and four section references.
	 */
	EClass getPlatformClass();

	EClass getYardClass();

	EClass getAbstractPlatformClass();

	EAttribute getAbstractPlatformId();

	EReference getAbstractPlatformPysection1();

	EReference getAbstractPlatformPysection2();

	EAttribute getAbstractPlatformDirection1();

	EAttribute getAbstractPlatformDirection2();

	EReference getAbstractPlatformPysections1();

	EReference getAbstractPlatformPysections2();

	EClass getControlledTrackSectionDirectionClass();

	EAttribute getControlledTrackSectionDirectionDirection();

	EClass getThumbMirrorClass();

	EAttribute getThumbMirrorOpenImage();

	EAttribute getThumbMirrorClosedImage();

	EAttribute getThumbMirrorUsingImage();

	EAttribute getThumbMirrorDispatchingImage();

	EAttribute getThumbMirrorSelectedImage();

	/**
	 * When a listener gets a change notification, comparing notification.getFeature() with an
	 * accessor such as getCloserStationShadowState() identifies which feature changed.
	 */
	EClass getCloserStationShadowClass();

	EAttribute getCloserStationShadowCommonUse();

	EAttribute getCloserStationShadowDirection();

	EAttribute getCloserStationShadowState();

	EReference getCloserStationShadowTrackSection();

	EReference getCloserStationShadowOutgoingConsists();

	EReference getCloserStationShadowIncomingConsists();

	EReference getCloserStationShadowCloserStation();

	EReference getCloserStationShadowApprovedConsists();

	EClass getSignalCloserStationClass();

	EAttribute getSignalCloserStationSpeedlimit();

	EClass getConsistControlButtonClass();

	EReference getConsistControlButtonConsist();

	EClass getServiceControlButtonClass();

	EReference getServiceControlButtonService();

	/**
	 * Train-control-button metadata covers three images, an index, selected, communicating and
	 * focused flags, and one reference.
	 */
	EClass getTrainControlButtonClass();

	EAttribute getTrainControlButtonNormalImage();

	EAttribute getTrainControlButtonDownImage();

	EAttribute getTrainControlButtonOverImage();

	EAttribute getTrainControlButtonIndex();

	EAttribute getTrainControlButtonSelected();

	EAttribute getTrainControlButtonCommunicating();

	EAttribute getTrainControlButtonFocused();

	EReference getTrainControlButtonTextGameObject();

	/**
	 * Six of the classes from here to the enums list no features, while LongTrackBG and
	 * PlatformIDText list one each.
	 */
	EClass getTerminalSignObjectClass();

	EClass getNoteObjectClass();

	EClass getRectangleDrawingClass();

	EClass getLongTrackBGClass();

	EReference getLongTrackBGTrackSection();

	EClass getPlatformArrowObjectClass();

	EClass getPlatformIDTextClass();

	EAttribute getPlatformIDTextPlatform();

	EClass getCopyToBackgroundClass();

	EClass getYardArrowObjectClass();

	/**
	 * EEnum accessors describe the enumerations; getEEnumLiteralByLiteral on the result maps a
	 * literal string to its entry, as forName does for an Enumerator.
	 */
	EEnum getTrackStateEnum();

	EEnum getSignalStateEnum();

	EEnum getCloserStationStateTypeEnum();

	EEnum getDirectionEnum();

	EEnum getTrackTypeEnum();

	EEnum getCommonUseTypeEnum();

	EEnum getCrossingDirectionTypeEnum();

	/**
	 * The Image data type describes attribute values that are not EObjects, which is why the image
	 * features above are EAttributes, not EReferences.
	 */
	EDataType getImage();

}
