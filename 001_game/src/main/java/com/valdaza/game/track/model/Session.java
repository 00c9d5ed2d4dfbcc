package com.valdaza.game.track.model;

import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.sm.model.train.CarSystem;
import com.valdaza.game.sm.model.train.Consist;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Session</b></em>'.
 * The following features are supported:
 * 	metrics
 * 	vehicle
 * 	location
 * 	cargo
 * 	owner
 * 	contract
 * 	route
 * 	events
 */
public interface Session extends EObject {
    /**
     * Returns the value of the '<em><b>Metrics</b></em>' reference.
     *
     * @return the value of the '<em>Metrics</em>' reference.
     */
    Metrics getMetrics();

    /**
     * Sets the value of the '{@link Session#getMetrics <em>Metrics</em>}' reference.
     *
     * @param value the new value of the '<em>Metrics</em>' reference.
     * @see #getMetrics
     */
    void setMetrics(Metrics value);

    /**
     * Returns the value of the '<em><b>Vehicle</b></em>' reference.
     *
     * @return the value of the '<em>Vehicle</em>' reference.
     */
    Layout getVehicle();

    /**
     * Sets the value of the '{@link Session#getVehicle <em>Vehicle</em>}' reference.
     *
     * @param value the new value of the '<em>Vehicle</em>' reference.
     * @see #getVehicle
     */
    void setVehicle(Layout value);

    /**
     * Returns the value of the '<em><b>Location</b></em>' reference.
     *
     * @return the value of the '<em>Location</em>' reference.
     */
    Activity getLocation();

    /**
     * Sets the value of the '{@link Session#getLocation <em>Location</em>}' reference.
     *
     * @param value the new value of the '<em>Location</em>' reference.
     * @see #getLocation
     */
    void setLocation(Activity value);

    /**
     * Returns the value of the '<em><b>Cargo</b></em>' reference.
     *
     * @return the value of the '<em>Cargo</em>' reference.
     */
    Station getCargo();

    /**
     * Sets the value of the '{@link Session#getCargo <em>Cargo</em>}' reference.
     *
     * @param value the new value of the '<em>Cargo</em>' reference.
     * @see #getCargo
     */
    void setCargo(Station value);

    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     *
     * @return the value of the '<em>Owner</em>' reference.
     */
    CarSystem getOwner();

    /**
     * Sets the value of the '{@link Session#getOwner <em>Owner</em>}' reference.
     *
     * @param value the new value of the '<em>Owner</em>' reference.
     * @see #getOwner
     */
    void setOwner(CarSystem value);

    /**
     * Returns the value of the '<em><b>Contract</b></em>' reference.
     *
     * @return the value of the '<em>Contract</em>' reference.
     */
    Consist getContract();

    /**
     * Sets the value of the '{@link Session#getContract <em>Contract</em>}' reference.
     *
     * @param value the new value of the '<em>Contract</em>' reference.
     * @see #getContract
     */
    void setContract(Consist value);

    /**
     * Returns the value of the '<em><b>Route</b></em>' reference.
     *
     * @return the value of the '<em>Route</em>' reference.
     */
    Route getRoute();

    /**
     * Sets the value of the '{@link Session#getRoute <em>Route</em>}' reference.
     *
     * @param value the new value of the '<em>Route</em>' reference.
     * @see #getRoute
     */
    void setRoute(Route value);

    /**
     * Returns the value of the '<em><b>Events</b></em>' list.
     *
     * @return the value of the '<em>Events</em>' list.
     */
    EList getEvents();

} // Session
