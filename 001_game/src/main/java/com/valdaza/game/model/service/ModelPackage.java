/*
 * Declares the model's package descriptor, with one accessor per class, attribute, reference, enum
 * and data type, grouped by owning class. ServicePackageImpl.init() builds the singleton when the
 * interface is first initialized, and ModelLiterals and the implementation classes read their
 * descriptors through it.
 */
package com.valdaza.game.model.service;

import com.valdaza.game.model.service.impl.ServicePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ModelPackage extends EPackage {
	/**
	 * Resolved once during interface initialization; code reading INSTANCE or eINSTANCE gets the
	 * same object.
	 */
	ModelPackage INSTANCE = ServicePackageImpl.init();

	ModelPackage eINSTANCE = INSTANCE;

	/**
	 * Station features follow the order StationImpl numbers them: name 0, max ID 1, services 2,
	 * timetables 3.
	 */
	EClass getStationClass();

	EAttribute getStationName();

	EAttribute getStationMaxId();

	EReference getStationServices();

	EReference getStationTimetables();

	EClass getServiceClass();

	EReference getServiceStation();

	EReference getServiceConsist();

	EReference getServiceRoute();

	EAttribute getServiceCode();

	EAttribute getServiceLabel();

	EAttribute getServiceNote();

	EAttribute getServiceKind();

	EAttribute getServiceCategory();

	EAttribute getServiceStopCode();

	/**
	 * Accessors that start with "is" still return the attribute descriptor, not a boolean value.
	 */
	EAttribute isServiceExpress();

	EAttribute isServiceSpecial();

	EAttribute isServiceDelayed();

	EAttribute isServiceCancelled();

	EAttribute isServiceDiverted();

	EAttribute getServiceLength();

	EAttribute getServiceSeats();

	EAttribute getServiceMaxSpeed();

	EAttribute getServicePriority();

	EAttribute getServiceDelay();

	EAttribute isServiceOvernight();

	EAttribute getServiceDescription();

	EAttribute getServiceRemark();

	EAttribute isServiceHidden();

	EAttribute getServiceStartTime();

	EAttribute getServiceEndTime();

	EAttribute getServicePlannedTime();

	EAttribute getServiceSlackTime();

	EAttribute getServiceLayoverTime();

	EAttribute getServiceDwellTime();

	EAttribute getServiceTurnTime();

	EAttribute getServiceFirstStop();

	EAttribute getServiceLastStop();

	EAttribute getServiceSpeed();

	EAttribute getServiceWeight();

	EAttribute getServiceBrake();

	EAttribute getServiceLoad();

	EAttribute getServiceTag();

	EReference getServiceArriveTime();

	EReference getServiceCars();

	EReference getServiceCrew();

	EReference getServiceSignal();

	EReference getServiceTrack();

	EReference getServiceYard();

	EReference getServiceDepot();

	EReference getServiceCrewRef();

	EReference getServiceRouteRef();

	/**
	 * Time features are listed in TimeImpl's feature-ID order, hour 0 through day 3.
	 */
	EClass getTimeClass();

	EAttribute getTimeHour();

	EAttribute getTimeMinute();

	EAttribute getTimeSecond();

	EAttribute getTimeDay();

	EClass getConsistClass();

	EAttribute getConsistId();

	EAttribute getConsistName();

	EAttribute getConsistCarIds();

	/**
	 * These four descriptors appear in the same order as the data type classifier IDs 4 to 7 that
	 * ModelFactoryImpl switches on.
	 */
	EEnum getStopTypeEnum();

	EEnum getServiceKindEnum();

	EEnum getCategoryEnum();

	EDataType getStringDataType();

}
