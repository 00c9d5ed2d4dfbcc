package com.valdaza.game.track.model;

import org.eclipse.emf.ecore.EClass;

/**
 * Defines literals for the meta objects that represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum</li>
 * </ul>
 */
public interface ModelLiterals {
    /**
     * The meta object literal for the '{@link Session <em>Session</em>}' class.
     */
    EClass sessionClass = ModelPackage.eINSTANCE.getSessionClass();

    /**
     * The meta object literal for the '{@link Metrics <em>Metrics</em>}' class.
     */
    EClass metricsClass = initMetricsClass();

    /**
     * Each initializer touches the previous class's feature accessors before fetching its own
     * class, so the package is queried in a fixed order as the interface fields are initialized
     * top to bottom; the results of those calls are discarded.
     */
    static EClass initMetricsClass() {
        ModelPackage.eINSTANCE.getSessionMetrics();
        ModelPackage.eINSTANCE.getSessionVehicle();
        ModelPackage.eINSTANCE.getSessionCargo();
        ModelPackage.eINSTANCE.getSessionLocation();
        ModelPackage.eINSTANCE.getSessionRoute();
        ModelPackage.eINSTANCE.getSessionOwner();
        ModelPackage.eINSTANCE.getSessionProcedure();
        ModelPackage.eINSTANCE.getSessionAlert();
        ModelPackage.eINSTANCE.getSessionJob();

        return ModelPackage.eINSTANCE.getMetricsClass();
    }

    /**
     * The meta object literal for the vehicle class.
     */
    EClass vehicleClass = initVehicleClass();

    /**
     * Touches every Metrics attribute before returning the vehicle class; moving this field above
     * metricsClass would change that order.
     */
    static EClass initVehicleClass() {
        ModelPackage.eINSTANCE.getMetricsCount();
        ModelPackage.eINSTANCE.getMetricsLimit();
        ModelPackage.eINSTANCE.getMetricsSpeed();
        ModelPackage.eINSTANCE.getMetricsWeight();
        ModelPackage.eINSTANCE.getMetricsCapacity();
        ModelPackage.eINSTANCE.getMetricsTimestamp();

        return ModelPackage.eINSTANCE.getVehicleClass();
    }

    /**
     * The meta object literal for the cargo class.
     */
    EClass cargoClass = initCargoClass();

    /**
     * Touches all eight vehicle attributes first, then returns the cargo class.
     */
    static EClass initCargoClass() {
        ModelPackage.eINSTANCE.getVehicleName();
        ModelPackage.eINSTANCE.getVehicleCode();
        ModelPackage.eINSTANCE.getVehicleSize();
        ModelPackage.eINSTANCE.getVehicleWeight();
        ModelPackage.eINSTANCE.getVehicleSpeed();
        ModelPackage.eINSTANCE.getVehicleColor();
        ModelPackage.eINSTANCE.getVehicleFlag();
        ModelPackage.eINSTANCE.getVehicleNotes();

        return ModelPackage.eINSTANCE.getCargoClass();
    }

    /**
     * The meta object literal for the '{@link Alert <em>Alert</em>}' class.
     */
    EClass alertClass = ModelPackage.eINSTANCE.getAlertClass();

    /**
     * The meta object literal for the '{@link Job <em>Job</em>}' class.
     */
    EClass jobClass = initJobClass();

    /**
     * Alert has only its target reference, so that single call comes before the Job class is
     * fetched.
     */
    static EClass initJobClass() {
        ModelPackage.eINSTANCE.getAlertTarget();

        return ModelPackage.eINSTANCE.getJobClass();
    }

    /**
     * The meta object literal for the '{@link Route <em>Route</em>}' class.
     */
    EClass routeClass = initRouteClass();

    /**
     * Touches the Job attributes and owner reference before the Route class is fetched.
     */
    static EClass initRouteClass() {
        ModelPackage.eINSTANCE.getJobTitle();
        ModelPackage.eINSTANCE.getJobPriority();
        ModelPackage.eINSTANCE.getJobOwner();

        return ModelPackage.eINSTANCE.getRouteClass();
    }

    /**
     * The meta object literal for the '{@link Procedure <em>Procedure</em>}' class.
     */
    EClass procedureClass = initProcedureClass();

    /**
     * Touches Route's stops, segments and origin references before the Procedure class is fetched.
     */
    static EClass initProcedureClass() {
        ModelPackage.eINSTANCE.getRouteStops();
        ModelPackage.eINSTANCE.getRouteSegments();
        ModelPackage.eINSTANCE.getRouteOrigin();

        return ModelPackage.eINSTANCE.getProcedureClass();
    }

    /**
     * The meta object literal for the '{@link Caption <em>Caption</em>}' class.
     */
    EClass captionClass = initCaptionClass();

    /**
     * Procedure's steps reference is the only feature touched before the Caption class is fetched.
     */
    static EClass initCaptionClass() {
        ModelPackage.eINSTANCE.getProcedureSteps();

        return ModelPackage.eINSTANCE.getCaptionClass();
    }

    /**
     * The meta object literal for the notice class.
     */
    EClass noticeClass = initNoticeClass();

    /**
     * Touches Caption's four features before the notice class is fetched.
     */
    static EClass initNoticeClass() {
        ModelPackage.eINSTANCE.getCaptionText();
        ModelPackage.eINSTANCE.getCaptionLanguage();
        ModelPackage.eINSTANCE.getCaptionStyle();
        ModelPackage.eINSTANCE.getCaptionSegments();

        return ModelPackage.eINSTANCE.getNoticeClass();
    }

    /**
     * Set once the remaining meta objects, including the enums, have been touched.
     */
    boolean enumsInitialized = initEnums();

    /**
     * Last in the chain: it touches the notice text and all four enums, then returns true, so
     * enumsInitialized reads true once initialization has finished.
     */
    static boolean initEnums() {
        ModelPackage.eINSTANCE.getNoticeText();
        ModelPackage.eINSTANCE.getIncidentStateEnum();
        ModelPackage.eINSTANCE.getServiceStepEnum();
        ModelPackage.eINSTANCE.getApprovalEnum();
        ModelPackage.eINSTANCE.getTrainEventEnum();

        return true;
    }

    /**
     * The names the world impls' eStaticClass() use for the same classes.
     */
    EClass VEHICLE = vehicleClass;
    EClass ALERT = alertClass;
    EClass ROUTE = routeClass;
    EClass PROCEDURE = procedureClass;
    EClass CAPTION = captionClass;
    EClass NOTICE = noticeClass;
} //ModelLiterals
