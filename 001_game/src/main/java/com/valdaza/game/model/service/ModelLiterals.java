/*
 * Caches the service model's class descriptors as constants read from ModelPackage.INSTANCE, so
 * touching any constant initializes that package first. Java initializes the constants in textual
 * order: each helper calls one class's feature getters, discards the results, then returns the
 * next class, and initAttributes finishes with the Consist features and the enum and data type
 * descriptors. Implementation classes return these constants from eStaticClass, so the first such
 * call runs all of these getter calls.
 */
package com.valdaza.game.model.service;

import org.eclipse.emf.ecore.EClass;

/**
 * EClass literals of the service model. Initializing this interface also
 * touches every feature of the package.
 */
public interface ModelLiterals {

	EClass STATION = ModelPackage.INSTANCE.getStationClass();
	/**
	 * Returns the Service class only after the four Station feature getters have run.
	 */
	EClass SERVICE = initService();
	EClass TIME = initTime();
	EClass CONSIST = initConsist();
	
	/**
	 * Always true; declaring it makes initAttributes run last, after CONSIST is set.
	 */
	boolean initialized = initAttributes();	

	/**
	 * A static interface method, so the field initializers can call it; the four getters follow
	 * StationImpl's feature IDs 0 to 3.
	 */
	static EClass initService() {
		ModelPackage.INSTANCE.getStationName();
		ModelPackage.INSTANCE.getStationMaxId();
		ModelPackage.INSTANCE.getStationServices();
		ModelPackage.INSTANCE.getStationTimetables();

		return ModelPackage.INSTANCE.getServiceClass();
	}

	/**
	 * Calls all Service feature getters declared in ModelPackage, from station through routeRef,
	 * then returns the Time class.
	 */
	static EClass initTime() {
		ModelPackage.INSTANCE.getServiceStation();
		ModelPackage.INSTANCE.getServiceConsist();
		ModelPackage.INSTANCE.getServiceRoute();
		ModelPackage.INSTANCE.getServiceCode();
		ModelPackage.INSTANCE.getServiceLabel();
		ModelPackage.INSTANCE.getServiceNote();
		ModelPackage.INSTANCE.getServiceKind();
		ModelPackage.INSTANCE.getServiceCategory();
		ModelPackage.INSTANCE.getServiceStopCode();
		ModelPackage.INSTANCE.isServiceExpress();
		ModelPackage.INSTANCE.isServiceSpecial();
		ModelPackage.INSTANCE.isServiceDelayed();
		ModelPackage.INSTANCE.isServiceCancelled();
		ModelPackage.INSTANCE.isServiceDiverted();
		ModelPackage.INSTANCE.getServiceLength(); 
		ModelPackage.INSTANCE.getServiceSeats();
		ModelPackage.INSTANCE.getServiceMaxSpeed();
		ModelPackage.INSTANCE.getServicePriority();
		ModelPackage.INSTANCE.getServiceDelay();
		ModelPackage.INSTANCE.isServiceOvernight();
		ModelPackage.INSTANCE.getServiceDescription();
		ModelPackage.INSTANCE.getServiceRemark();
		ModelPackage.INSTANCE.isServiceHidden();
		ModelPackage.INSTANCE.getServiceStartTime();
		ModelPackage.INSTANCE.getServiceEndTime();
		ModelPackage.INSTANCE.getServicePlannedTime();
		ModelPackage.INSTANCE.getServiceSlackTime();
		ModelPackage.INSTANCE.getServiceLayoverTime();
		ModelPackage.INSTANCE.getServiceDwellTime();
		ModelPackage.INSTANCE.getServiceTurnTime();
		ModelPackage.INSTANCE.getServiceFirstStop();
		ModelPackage.INSTANCE.getServiceLastStop();
		ModelPackage.INSTANCE.getServiceSpeed();
		ModelPackage.INSTANCE.getServiceWeight();
		ModelPackage.INSTANCE.getServiceBrake();
		ModelPackage.INSTANCE.getServiceLoad();
		ModelPackage.INSTANCE.getServiceTag();
		ModelPackage.INSTANCE.getServiceArriveTime();
		ModelPackage.INSTANCE.getServiceCars();
		ModelPackage.INSTANCE.getServiceCrew();
		ModelPackage.INSTANCE.getServiceSignal();
		ModelPackage.INSTANCE.getServiceTrack();
		ModelPackage.INSTANCE.getServiceYard();
		ModelPackage.INSTANCE.getServiceDepot();
		ModelPackage.INSTANCE.getServiceCrewRef();
		ModelPackage.INSTANCE.getServiceRouteRef();

		return ModelPackage.INSTANCE.getTimeClass();
	}
	
	/**
	 * Touches the Time features in TimeImpl's feature-ID order, hour 0 to day 3, before returning
	 * the Consist class.
	 */
	static EClass initConsist() {
		ModelPackage.INSTANCE.getTimeHour();
		ModelPackage.INSTANCE.getTimeMinute();
		ModelPackage.INSTANCE.getTimeSecond();
		ModelPackage.INSTANCE.getTimeDay();

		return ModelPackage.INSTANCE.getConsistClass();
	}

	static boolean initAttributes() {
		ModelPackage.INSTANCE.getConsistId();
		ModelPackage.INSTANCE.getConsistName();
		ModelPackage.INSTANCE.getConsistCarIds();
		ModelPackage.INSTANCE.getStopTypeEnum();
		ModelPackage.INSTANCE.getServiceKindEnum();
		ModelPackage.INSTANCE.getCategoryEnum();
		ModelPackage.INSTANCE.getStringDataType();
		
		return true;
	}
	
}
