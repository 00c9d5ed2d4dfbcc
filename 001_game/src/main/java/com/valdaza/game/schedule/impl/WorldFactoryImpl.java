/*
 * Factory that creates the model's objects and converts its four enumeration data types to and
 * from text. create dispatches on the EClass classifier ID to the matching create method, which
 * builds a concrete class from this package, while classifier IDs 4 and 7 are constructed
 * directly. createFromString and convertToString handle classifier IDs 10 to 13, and any other ID
 * throws IllegalArgumentException. getInstance prefers the factory registered in the global
 * package registry and builds a new one only as a fallback.
 */
package com.valdaza.game.schedule.impl;

import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.ApprovalState;
import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.track.model.Route;
import com.valdaza.game.track.model.ServiceStep;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.track.model.TrainEvent;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model.
 */
public final class WorldFactoryImpl
    extends EFactoryImpl
    implements ModelFactory {
    /**
     * Returns the registered factory, or a new default one if none is
     * registered or the lookup fails.
     */
    public static ModelFactory getInstance() {
        // Exceptions in the lookup are logged rather than propagated, including a registered
        // factory that is not a ModelFactory and so fails the cast.
        try {
            ModelFactory factory;
            if ((factory = (ModelFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/valdaza/game/sm/model/world.ecore")) != null)
                return factory;
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered for the namespace URI or the lookup failed. The new
        // factory is not registered, so each such call returns a separate instance.
        return new WorldFactoryImpl();
    }

    /**
     * Creates an instance of the given class.
     */
    @SuppressWarnings("boxing")
    @Override
    public final EObject create(EClass eClass) {
        // Classifier ID 2 and any ID outside 0 to 9 fall to the default and throw
        // IllegalArgumentException, so only the nine listed IDs can be instantiated here.
        switch (eClass.getClassifierID()) {
        case 0:
            return createSession();
        case 1:
            return createMetrics();
        case 3:
            return createAlert();
        case 4:
            // ReferencedActivity and ScheduleLink have no create methods of their own, so they are constructed
            // directly.
            return new ReferencedActivity();
        case 5:
            return createJob();
        case 6:
            return createRoute();
        case 7:
            return new ScheduleLink();
        case 8:
            return createProcedure();
        case 9:
            return createCaption();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Creates an enumerator from its literal.
     */
    @SuppressWarnings("boxing")
    @Override
    public final Object createFromString(EDataType eDataType, String initialValue) {
        String strValue = initialValue;
        EDataType eDataTypeArg = eDataType;
        // Each case looks the literal up with the enumeration's static get and treats a null
        // result as an unknown literal. For example, a string that names no IncidentState under ID
        // 10 throws IllegalArgumentException naming that data type.
        switch (eDataType.getClassifierID()) {
        case 10:
            Object incidentState;
            if ((incidentState = IncidentState.get(strValue)) == null)
                throw new IllegalArgumentException("The value '" + strValue + "' is not a valid enumerator of '" + eDataTypeArg.getName() + "'");
            return incidentState;
        case 11:
            Object serviceStep;
            if ((serviceStep = ServiceStep.get(strValue)) == null)
                throw new IllegalArgumentException("The value '" + strValue + "' is not a valid enumerator of '" + eDataTypeArg.getName() + "'");
            return serviceStep;
        case 12:
            Object approvalState;
            if ((approvalState = ApprovalState.get(strValue)) == null)
                throw new IllegalArgumentException("The value '" + strValue + "' is not a valid enumerator of '" + eDataTypeArg.getName() + "'");
            return approvalState;
        case 13:
            Object trainEvent;
            if ((trainEvent = TrainEvent.get(strValue)) == null)
                throw new IllegalArgumentException("The value '" + strValue + "' is not a valid enumerator of '" + eDataTypeArg.getName() + "'");
            return trainEvent;
        default:
            // An unlisted data type is rejected even if the string would be a valid literal of
            // some enumeration.
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Converts an enumerator to its literal.
     */
    @Override
    public final String convertToString(EDataType eDataType, Object instanceValue) {
        // All four enumerations convert the same way: null stays null, and any other value becomes
        // its toString text, with no check that the value belongs to the given data type.
        switch (eDataType.getClassifierID()) {
        case 10: {
            Object value = instanceValue;
            return value == null ? null : value.toString();
        }
        case 11: {
            Object value = instanceValue;
            return value == null ? null : value.toString();
        }
        case 12: {
            Object value = instanceValue;
            return value == null ? null : value.toString();
        }
        case 13: {
            Object value = instanceValue;
            return value == null ? null : value.toString();
        }
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each create method returns a new object that has no container yet. Session, Metrics, Alert,
     * Job, Route, Procedure and Caption map to WorldNodeImpl, TimeImpl, EmptyImpl,
     * RequestResponseImpl, Schedule, Card and CardItem, in that order.
     */
    @Override
    public final Session createSession() {
        WorldNodeImpl worldNodeImpl;
        worldNodeImpl = new WorldNodeImpl();
        return worldNodeImpl;
    }

    @Override
    public final Metrics createMetrics() {
        TimeImpl metricsImpl;
        metricsImpl = new TimeImpl();
        return metricsImpl;
    }

    @Override
    public final Alert createAlert() {
        EmptyImpl alertImpl;
        alertImpl = new EmptyImpl();
        return alertImpl;
    }

    @Override
    public final Job createJob() {
        RequestResponseImpl jobImpl;
        jobImpl = new RequestResponseImpl();
        return jobImpl;
    }

    @Override
    public final Route createRoute() {
        Schedule routeImpl;
        routeImpl = new Schedule();
        return routeImpl;
    }

    @Override
    public final Procedure createProcedure() {
        Card procedureImpl;
        procedureImpl = new Card();
        return procedureImpl;
    }

    @Override
    public final Caption createCaption() {
        CardItem captionImpl;
        captionImpl = new CardItem();
        return captionImpl;
    }

} //WorldFactoryImpl
