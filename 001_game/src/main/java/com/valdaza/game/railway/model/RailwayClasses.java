/*
 * Collects the railway model's EClass constants, which are filled in textual order from the
 * RailwayPackage singleton when this interface is first initialized. Many fields come from init
 * methods that call a run of package accessors, discard their results and then return a class, so
 * accessor calls happen in one fixed sequence across the interface. The last initializer,
 * initialized, runs initEnums and is set only after every init method has run. Field names do not
 * always match the accessor they use: signal holds verticalTrackClass, marker holds
 * trackObjectClass and route holds markerClass.
 */
package com.valdaza.game.railway.model;

import static com.valdaza.game.railway.model.RailwayPackage.INSTANCE;

import org.eclipse.emf.ecore.EClass;

public interface RailwayClasses
{
	/**
	 * Each initializer runs in the order written, so moving a line changes the sequence in which
	 * the package accessors are first called.
	 */
	EClass	track		= INSTANCE.trackClass();
	EClass	consist		= initConsist();
	EClass	station		= initStation();
	EClass	signal		= INSTANCE.verticalTrackClass();
	EClass	switcher	= INSTANCE.switchClass();
	EClass	junction	= INSTANCE.junctionClass();
	EClass	segment		= INSTANCE.segmentClass();
	EClass	marker		= initMarker();
	EClass	platform	= initPlatform();
	EClass	yard		= INSTANCE.yardClass();
	EClass	hump		= initHump();
	EClass	dispatch	= initDispatch();
	EClass	time		= INSTANCE.timeClass();
	EClass	weather		= initWeather();
	EClass	event		= INSTANCE.eventClass();
	EClass	cargo		= initCargo();
	EClass	route		= initRoute();
	EClass	schedule	= initSchedule();
	EClass	tile		= INSTANCE.tileClass();
	EClass	layout		= initLayout();
	EClass	rule		= initRule();
	EClass	option		= initOption();
	EClass	setting		= initSetting();
	EClass	label		= initLabel();
	EClass	icon		= initIcon();
	EClass	light		= initLight();
	boolean	initialized	= initEnums();

	/**
	 * The names the impls of AbstractTrack, Signal, BackslashTrack and SignalConfig use for their
	 * classes.
	 */
	EClass	ABSTRACT_TRACK_SEGMENT	= consist;
	/**
	 * These aliases read fields declared above them and must stay below their sources, since a
	 * forward reference by simple name does not compile.
	 */
	EClass	link		= segment;
	EClass	path		= switcher;
	EClass	signalTiming	= cargo;

	/**
	 * Calls the eleven track feature accessors, ignoring their results, before returning
	 * consistClass; initStation continues with the consist features.
	 */
	static EClass initConsist()
	{
		INSTANCE.trackName();
		INSTANCE.trackLength();
		INSTANCE.trackSpeed();
		INSTANCE.trackCapacity();
		INSTANCE.trackGauge();
		INSTANCE.trackMaxLoad();
		INSTANCE.trackState();
		INSTANCE.trackSegments();
		INSTANCE.trackSites();
		INSTANCE.trackLinks();
		INSTANCE.trackPorts();
		return INSTANCE.consistClass();
	}

	/**
	 * Touches the fifteen consist features and the four station references, nineteen calls in all,
	 * then returns stationClass.
	 */
	static EClass initStation()
	{
		INSTANCE.consistName();
		INSTANCE.consistLength();
		INSTANCE.consistWeight();
		INSTANCE.consistSpeed();
		INSTANCE.consistCount();
		INSTANCE.consistOwner();
		INSTANCE.consistStatus();
		INSTANCE.consistCars();
		INSTANCE.consistSchedule();
		INSTANCE.consistRoute();
		INSTANCE.consistDepot();
		INSTANCE.consistLoad();
		INSTANCE.consistBrake();
		INSTANCE.consistDriver();
		INSTANCE.consistTrailer();
		INSTANCE.stationRef();
		INSTANCE.stationList();
		INSTANCE.stationZone();
		INSTANCE.stationLinks();
		return INSTANCE.stationClass();
	}

	/**
	 * Calls the segment features and returns trackObjectClass, which the marker field stores.
	 */
	static EClass initMarker()
	{
		INSTANCE.segmentLength();
		INSTANCE.segmentStart();
		INSTANCE.segmentEnd();
		return INSTANCE.trackObjectClass();
	}

	static EClass initPlatform()
	{
		INSTANCE.markerOffset();
		INSTANCE.markerTrack();
		INSTANCE.trackObjectText();
		return INSTANCE.platformClass();
	}

	static EClass initHump()
	{
		INSTANCE.yardCapacity();
		return INSTANCE.humpClass();
	}

	static EClass initDispatch()
	{
		INSTANCE.humpHeight();
		INSTANCE.humpYard();
		return INSTANCE.dispatchClass();
	}

	static EClass initWeather()
	{
		INSTANCE.timeStart();
		INSTANCE.timeEnd();
		INSTANCE.timeDuration();
		INSTANCE.timeOffset();
		INSTANCE.timeStep();
		INSTANCE.timeZone();
		INSTANCE.timeScale();
		INSTANCE.timeMode();
		INSTANCE.timeFormat();
		return INSTANCE.weatherClass();
	}

	static EClass initCargo()
	{
		INSTANCE.eventTime();
		INSTANCE.eventSource();
		INSTANCE.eventTarget();
		return INSTANCE.cargoClass();
	}

	/**
	 * Calls the four cargo attributes and returns markerClass, which is stored in the route field.
	 */
	static EClass initRoute()
	{
		INSTANCE.cargoWeight();
		INSTANCE.cargoVolume();
		INSTANCE.cargoType();
		INSTANCE.cargoValue();
		return INSTANCE.markerClass();
	}

	static EClass initSchedule()
	{
		INSTANCE.routeLength();
		INSTANCE.routeCount();
		return INSTANCE.scheduleClass();
	}

	static EClass initLayout()
	{
		INSTANCE.tileRow();
		INSTANCE.tileColumn();
		return INSTANCE.layoutClass();
	}

	static EClass initRule()
	{
		INSTANCE.layoutName();
		return INSTANCE.ruleClass();
	}

	static EClass initOption()
	{
		INSTANCE.ruleValue();
		return INSTANCE.optionClass();
	}

	static EClass initSetting()
	{
		INSTANCE.optionKey();
		INSTANCE.optionValue();
		INSTANCE.optionFlag();
		INSTANCE.optionDefault();
		return INSTANCE.settingClass();
	}

	static EClass initLabel()
	{
		INSTANCE.settingKey();
		INSTANCE.settingValue();
		return INSTANCE.labelClass();
	}

	static EClass initIcon()
	{
		INSTANCE.labelText();
		INSTANCE.labelColor();
		return INSTANCE.iconClass();
	}

	static EClass initLight()
	{
		INSTANCE.iconPath();
		INSTANCE.iconWidth();
		INSTANCE.iconHeight();
		INSTANCE.iconScale();
		INSTANCE.iconOwner();
		INSTANCE.iconTarget();
		INSTANCE.iconParent();
		INSTANCE.iconChild();
		return INSTANCE.lightClass();
	}

	/**
	 * Ends the chain with the four light attributes and the six EEnum accessors; it returns the
	 * constant true, so initialized is always true.
	 */
	static boolean initEnums()
	{
		INSTANCE.lightColor();
		INSTANCE.lightState();
		INSTANCE.lightBlink();
		INSTANCE.lightIntensity();
		INSTANCE.directionEnum();
		INSTANCE.orientationEnum();
		INSTANCE.elevationEnum();
		INSTANCE.siteKindEnum();
		INSTANCE.electrizationEnum();
		INSTANCE.displayModeEnum();
		return true;
	}
}
