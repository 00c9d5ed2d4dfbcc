package com.valdaza.game.track.model;

import com.valdaza.game.schedule.impl.WorldPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum</li>
 * </ul>
 *
 * @see ModelFactory
 */
public interface ModelPackage extends EPackage {
    /**
     * The singleton instance of the package.
     */
    ModelPackage eINSTANCE = WorldPackageImpl.getInstance();

    ModelPackage INSTANCE = eINSTANCE;

    /**
     * Returns the meta object for class '{@link Session <em>Session</em>}'.
     *
     * @return the meta object for class '{@link Session <em>Session</em>}'.
     * @see Session
     */
    EClass getSessionClass();

    /**
     * Returns the meta object for the '<em>Metrics</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionMetrics();

    /**
     * Returns the meta object for the '<em>Vehicle</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionVehicle();

    /**
     * Returns the meta object for the '<em>Cargo</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionCargo();

    /**
     * Returns the meta object for the '<em>Location</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionLocation();

    /**
     * Returns the meta object for the '<em>Route</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionRoute();

    /**
     * Returns the meta object for the '<em>Owner</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionOwner();

    /**
     * Returns the meta object for the '<em>Procedure</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionProcedure();

    /**
     * Returns the meta object for the '<em>Alert</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionAlert();

    /**
     * Returns the meta object for the '<em>Job</em>' reference of '<em>Session</em>'.
     */
    EReference getSessionJob();

    /**
     * Returns the meta object for class '{@link Metrics <em>Metrics</em>}'.
     *
     * @return the meta object for class '{@link Metrics <em>Metrics</em>}'.
     * @see Metrics
     */
    EClass getMetricsClass();

    /**
     * Returns the meta object for the '<em>Count</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsCount();

    /**
     * Returns the meta object for the '<em>Limit</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsLimit();

    /**
     * Returns the meta object for the '<em>Speed</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsSpeed();

    /**
     * Returns the meta object for the '<em>Weight</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsWeight();

    /**
     * Returns the meta object for the '<em>Capacity</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsCapacity();

    /**
     * Returns the meta object for the '<em>Timestamp</em>' attribute of '<em>Metrics</em>'.
     */
    EAttribute getMetricsTimestamp();

    /**
     * Returns the meta object for the vehicle class.
     */
    EClass getVehicleClass();

    /**
     * Returns the meta object for the '<em>Name</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleName();

    /**
     * Returns the meta object for the '<em>Code</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleCode();

    /**
     * Returns the meta object for the '<em>Size</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleSize();

    /**
     * Returns the meta object for the '<em>Weight</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleWeight();

    /**
     * Returns the meta object for the '<em>Speed</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleSpeed();

    /**
     * Returns the meta object for the '<em>Color</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleColor();

    /**
     * Returns the meta object for the '<em>Flag</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleFlag();

    /**
     * Returns the meta object for the '<em>Notes</em>' attribute of the vehicle class.
     */
    EAttribute getVehicleNotes();

    /**
     * Returns the meta object for the cargo class.
     */
    EClass getCargoClass();

    /**
     * Returns the meta object for class '{@link Alert <em>Alert</em>}'.
     *
     * @return the meta object for class '{@link Alert <em>Alert</em>}'.
     * @see Alert
     */
    EClass getAlertClass();

    /**
     * Returns the meta object for the '<em>Target</em>' reference of '<em>Alert</em>'.
     */
    EReference getAlertTarget();

    /**
     * Returns the meta object for class '{@link Job <em>Job</em>}'.
     *
     * @return the meta object for class '{@link Job <em>Job</em>}'.
     * @see Job
     */
    EClass getJobClass();

    /**
     * Returns the meta object for the '<em>Title</em>' attribute of '<em>Job</em>'.
     */
    EAttribute getJobTitle();

    /**
     * Returns the meta object for the '<em>Priority</em>' attribute of '<em>Job</em>'.
     */
    EAttribute getJobPriority();

    /**
     * Returns the meta object for the '<em>Owner</em>' reference of '<em>Job</em>'.
     */
    EReference getJobOwner();

    /**
     * Returns the meta object for class '{@link Route <em>Route</em>}'.
     *
     * @return the meta object for class '{@link Route <em>Route</em>}'.
     * @see Route
     */
    EClass getRouteClass();

    /**
     * Returns the meta object for the reference '{@link Route#getStops <em>Stops</em>}'.
     *
     * @return the meta object for the reference '{@link Route#getStops <em>Stops</em>}'.
     * @see Route#getStops
     */
    EReference getRouteStops();

    /**
     * Returns the meta object for the reference '{@link Route#getSegments <em>Segments</em>}'.
     *
     * @return the meta object for the reference '{@link Route#getSegments <em>Segments</em>}'.
     * @see Route#getSegments
     */
    EReference getRouteSegments();

    /**
     * Returns the meta object for the '<em>Origin</em>' reference of '<em>Route</em>'.
     */
    EReference getRouteOrigin();

    /**
     * Returns the meta object for class '{@link Procedure <em>Procedure</em>}'.
     *
     * @return the meta object for class '{@link Procedure <em>Procedure</em>}'.
     * @see Procedure
     */
    EClass getProcedureClass();

    /**
     * Returns the meta object for the reference list '{@link Procedure#getSteps <em>Steps</em>}'.
     *
     * @return the meta object for the reference list '{@link Procedure#getSteps <em>Steps</em>}'.
     * @see Procedure#getSteps
     */
    EReference getProcedureSteps();

    /**
     * Returns the meta object for class '{@link Caption <em>Caption</em>}'.
     *
     * @return the meta object for class '{@link Caption <em>Caption</em>}'.
     * @see Caption
     */
    EClass getCaptionClass();

    /**
     * Returns the meta object for data member '{@link Caption#getText <em>Text</em>}'.
     *
     * @return the meta object for data member '{@link Caption#getText <em>Text</em>}'.
     * @see Caption#getText
     */
    EAttribute getCaptionText();

    /**
     * Returns the meta object for the '<em>Language</em>' attribute of '<em>Caption</em>'.
     */
    EAttribute getCaptionLanguage();

    /**
     * Returns the meta object for the '<em>Style</em>' attribute of '<em>Caption</em>'.
     */
    EAttribute getCaptionStyle();

    /**
     * Returns the meta object for the '<em>Notice</em>' reference of '<em>Caption</em>'.
     */
    EReference getCaptionSegments();

    /**
     * Returns the meta object for the notice class.
     */
    EClass getNoticeClass();

    /**
     * Returns the meta object for the '<em>Text</em>' attribute of the notice class.
     */
    EAttribute getNoticeText();

    /**
     * Returns the meta object for enum '{@link IncidentState <em>Incident State</em>}'.
     *
     * @return the meta object for enum '{@link IncidentState <em>Incident State</em>}'.
     * @see IncidentState
     */
    EEnum getIncidentStateEnum();

    /**
     * Returns the meta object for enum '{@link ServiceStep <em>Service Step</em>}'.
     *
     * @return the meta object for enum '{@link ServiceStep <em>Service Step</em>}'.
     * @see ServiceStep
     */
    EEnum getServiceStepEnum();

    /**
     * Returns the meta object for enum '{@link ApprovalState <em>Approval State</em>}'.
     *
     * @return the meta object for enum '{@link ApprovalState <em>Approval State</em>}'.
     * @see ApprovalState
     */
    EEnum getApprovalEnum();

    /**
     * Returns the meta object for enum '{@link TrainEvent <em>Train Event</em>}'.
     *
     * @return the meta object for enum '{@link TrainEvent <em>Train Event</em>}'.
     * @see TrainEvent
     */
    EEnum getTrainEventEnum();

} // ModelPackage
