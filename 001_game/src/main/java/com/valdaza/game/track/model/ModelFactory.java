package com.valdaza.game.track.model;

import com.valdaza.game.schedule.impl.WorldFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 *
 * @see ModelPackage
 */
public interface ModelFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    ModelFactory INSTANCE = WorldFactoryImpl.getInstance();

    ModelFactory eINSTANCE = INSTANCE;

    /**
     * Returns a new object of class '<em>Session</em>'.
     *
     * @return a new object of class '<em>Session</em>'.
     */
    Session createSession();

    /**
     * Returns a new object of class '<em>Metrics</em>'.
     *
     * @return a new object of class '<em>Metrics</em>'.
     */
    Metrics createMetrics();

    /**
     * Returns a new object of class '<em>Alert</em>'.
     *
     * @return a new object of class '<em>Alert</em>'.
     */
    Alert createAlert();

    /**
     * Returns a new object of class '<em>Job</em>'.
     *
     * @return a new object of class '<em>Job</em>'.
     */
    Job createJob();

    /**
     * Returns a new object of class '<em>Route</em>'.
     *
     * @return a new object of class '<em>Route</em>'.
     */
    Route createRoute();

    /**
     * Returns a new object of class '<em>Procedure</em>'.
     *
     * @return a new object of class '<em>Procedure</em>'.
     */
    Procedure createProcedure();

    /**
     * Returns a new object of class '<em>Caption</em>'.
     *
     * @return a new object of class '<em>Caption</em>'.
     */
    Caption createCaption();

} //ModelFactory
