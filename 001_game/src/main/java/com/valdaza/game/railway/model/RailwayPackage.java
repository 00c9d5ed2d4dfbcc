/*
 * Declares the railway package singleton and accessors for its model metadata: classes,
 * attributes, references and enumerations. INSTANCE is built by TrackPackageImpl.init() when this
 * interface is first initialized, and eINSTANCE names the same object. Accessors are laid out in
 * blocks, mostly a class followed by features whose names share a prefix. RailwayClasses calls
 * them block by block in this order.
 */
package com.valdaza.game.railway.model;

import com.valdaza.game.track.model2.TrackPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Railway model package
 */
public interface RailwayPackage extends EPackage
{
	/**
	 * Package instance (singleton)
	 */
	RailwayPackage INSTANCE = TrackPackageImpl.init();

	RailwayPackage eINSTANCE = INSTANCE;

	EClass trackClass();

	EAttribute trackName();

	EAttribute trackLength();

	EAttribute trackSpeed();

	EAttribute trackCapacity();

	EAttribute trackGauge();

	EAttribute trackMaxLoad();

	EAttribute trackState();

	EReference trackSegments();

	EReference trackSites();

	EReference trackLinks();

	EReference trackPorts();

	EClass consistClass();

	EAttribute consistName();

	EAttribute consistLength();

	EAttribute consistWeight();

	EAttribute consistSpeed();

	EAttribute consistCount();

	EAttribute consistOwner();

	EAttribute consistStatus();

	EReference consistCars();

	EReference consistSchedule();

	EReference consistRoute();

	EReference consistDepot();

	EReference consistLoad();

	EReference consistBrake();

	EReference consistDriver();

	EReference consistTrailer();

	/**
	 * The four station references are declared ahead of stationClass, unlike the blocks where the
	 * class comes first.
	 */
	EReference stationRef();

	EReference stationList();

	EReference stationZone();

	EReference stationLinks();

	EClass stationClass();

	/**
	 * RailwayClasses stores verticalTrackClass in its signal field.
	 */
	EClass verticalTrackClass();

	EClass switchClass();

	EClass junctionClass();

	EClass segmentClass();

	EAttribute segmentLength();

	EReference segmentStart();

	EReference segmentEnd();

	/**
	 * This class is followed by marker-prefixed features and trackObjectText; RailwayClasses keeps
	 * it under the name marker.
	 */
	EClass trackObjectClass();

	EAttribute markerOffset();

	EReference markerTrack();

	EReference trackObjectText();

	EClass platformClass();

	EClass yardClass();

	EAttribute yardCapacity();

	EClass humpClass();

	EAttribute humpHeight();

	EReference humpYard();

	EClass dispatchClass();

	EClass timeClass();

	EAttribute timeStart();

	EAttribute timeEnd();

	EAttribute timeDuration();

	EAttribute timeOffset();

	EAttribute timeStep();

	EAttribute timeZone();

	EAttribute timeScale();

	EAttribute timeMode();

	EAttribute timeFormat();

	EClass weatherClass();

	EClass eventClass();

	EAttribute eventTime();

	EReference eventSource();

	EReference eventTarget();

	EClass cargoClass();

	EAttribute cargoWeight();

	EAttribute cargoVolume();

	EAttribute cargoType();

	EAttribute cargoValue();

	/**
	 * markerClass is followed by route-prefixed attributes; RailwayClasses keeps it under the name
	 * route, not marker.
	 */
	EClass markerClass();

	EAttribute routeLength();

	EAttribute routeCount();

	EClass scheduleClass();

	EClass tileClass();

	EAttribute tileRow();

	EAttribute tileColumn();

	EClass layoutClass();

	EAttribute layoutName();

	EClass ruleClass();

	EAttribute ruleValue();

	EClass optionClass();

	EAttribute optionKey();

	EAttribute optionValue();

	EAttribute optionFlag();

	EAttribute optionDefault();

	EClass settingClass();

	EAttribute settingKey();

	EAttribute settingValue();

	EClass labelClass();

	EAttribute labelText();

	EAttribute labelColor();

	/**
	 * The icon block mixes four attributes with four references; initLight calls all eight before
	 * returning lightClass.
	 */
	EClass iconClass();

	EAttribute iconPath();

	EAttribute iconWidth();

	EAttribute iconHeight();

	EAttribute iconScale();

	EReference iconOwner();

	EReference iconTarget();

	EReference iconParent();

	EReference iconChild();

	/**
	 * lightClass ends the class blocks; initEnums, not initLight, touches its four attributes.
	 */
	EClass lightClass();

	EAttribute lightColor();

	EAttribute lightState();

	EAttribute lightBlink();

	EAttribute lightIntensity();

	/**
	 * The six EEnum accessors are called last, from RailwayClasses.initEnums.
	 */
	EEnum directionEnum();

	EEnum orientationEnum();

	EEnum elevationEnum();

	EEnum siteKindEnum();

	EEnum electrizationEnum();

	EEnum displayModeEnum();
}
