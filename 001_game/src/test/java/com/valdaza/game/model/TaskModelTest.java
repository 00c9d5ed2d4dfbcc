/*
 * Builds one activity script from the task package by class and feature names and round-trips it
 * through XMI. The activity holds a task whose target carries a nested AND/OR condition tree, plus
 * a list of events and a list of triggers. It is saved to memory, loaded back and compared. create
 * sets every enum attribute it meets and records each enum, and the test checks that the objects
 * built reach every enum the package declares. The package and factory fields are set inside the
 * test after the presence check, and that must happen before the first create call.
 */
package com.valdaza.game.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * The activity script (task model) through its factory and package: built, saved as XMI and read back.
 * The package is looked up by name, so this compiles while the models are not in the build yet.
 */
public class TaskModelTest
{
	/**
	 * Each enum type whose attribute create has set; the test compares its size with the package's
	 * enum count.
	 */
	private final Set<EEnum> enums = new HashSet<EEnum>();

	/**
	 * Assigned at the start of the test rather than in a setup method; create reads both fields,
	 * so it cannot run before they are set.
	 */
	private EPackage tasks;

	private EFactory factory;

	/**
	 * A new object of the named EClass from the factory's classifier switch, each enum attribute set
	 * to its last literal as the factory reads it from its text.
	 */
	private EObject create(String eClass)
	{
		EObject object = factory.create((EClass) tasks.getEClassifier(eClass));
		for (EAttribute attribute : object.eClass().getEAllAttributes())
		{
			if (attribute.getEType() instanceof EEnum)
			{
				EEnum type = (EEnum) attribute.getEType();
				List<EEnumLiteral> literals = type.getELiterals();
				// Converts through the task factory itself, which works as long as each enum is a
				// classifier of the task package, using the enum's last literal.
				object.eSet(attribute, factory.createFromString(type, literals.get(literals.size() - 1).getLiteral()));
				enums.add(type);
			}
		}
		return object;
	}

	private EObject with(EObject object, String feature, Object value)
	{
		object.eSet(object.eClass().getEStructuralFeature(feature), value);
		return object;
	}

	@SuppressWarnings("unchecked")
	private EObject add(EObject object, String feature, Object... values)
	{
		for (Object value : values)
		{
			((EList<Object>) object.eGet(object.eClass().getEStructuralFeature(feature))).add(value);
		}
		return object;
	}

	@Test
	public void activitySavedAsXmiLoadsBackEqual() throws Exception
	{
		try
		{
			// When the task package implementation is missing, the test is skipped before either
			// field is used.
			Class.forName("com.valdaza.game.sm.model.task.impl.TaskPackageImpl");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the task model is not in the build yet", notInTheBuildYet);
		}
		tasks = EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/task.ecore");
		factory = tasks.getEFactoryInstance();
		EObject activity = with(create("Activity"), "name", "Morning shift");
		EObject task = with(create("Task"), "name", "Send the 7:10 away");
		// The task goes into a Tasks container, which becomes the activity's Tasks value.
		with(activity, "Tasks", add(create("Tasks"), "Task", task));

		// The AND holds six conditions of different classes; TrackCondition's trackID list gets
		// the ints 12 and 14.
		EObject conditions = add(create("AND"), "Condition", create("SignalCondition"), create("AcurrateTimeCondition"),
				with(create("SpeedCondition"), "value", 60), with(create("LayerVisibleCondition"), "layerID", "map"),
				create("LeaveStationCondition"), add(create("TrackCondition"), "trackID", 12, 14));
		// A nested OR in the AND's Relation list holds a PlatformCondition whose randomPlatformID
		// is a RandomInt with upperBound 4.
		add(conditions, "Relation", add(create("OR"), "Condition", with(create("PlatformCondition"), "randomPlatformID",
				with(create("RandomInt"), "upperBound", 4))));
		// The condition tree hangs off a ServiceTarget for S710, which becomes the task's
		// ConditionTarget.
		with(task, "ConditionTarget", with(with(create("ServiceTarget"), "serviceID", "S710"), "Relation", conditions));

		EObject message = with(create("MessageEvent"), "name", "welcome");
		// Twelve events, one of each listed class; the first is message, which the activation
		// trigger refers to, and the last refers back to task.
		EObject[] events = { message, create("TrackEvent"), create("CloserStationEvent"), create("PlatformEvent"),
				with(create("ServiceEvent"), "serviceID", "S710"), create("CreateTaskEvent"), add(create("SwitchEvent"), "trackIDs", 3),
				create("GameSpeedEvent"), with(create("LockMouseEvent"), "uiID", "hud"), with(create("LockToGameObjectEvent"), "set", false),
				with(create("LockTrackSelectionEvent"), "trackID", "T3"), add(create("SetTaskStateEvent"), "Task", task) };
		// The cast passes the array as the varargs array itself, so each event becomes its own
		// list element.
		with(activity, "Events", add(create("Events"), "Event", (Object[]) events));

		EObject speedTrigger = add(with(create("SpeedTrigger"), "speed", 30), "triggeredTask", task);
		with(activity, "Triggers", add(create("Triggers"), "Trigger", speedTrigger, with(create("TrainPassLocationTrigger"), "trackID", "T9"),
				add(with(create("ServiceActivationTrigger"), "serviceID", "S710"), "triggeredEvent", message), with(create("TimeTrigger"), "hour", 7)));
		// The speed trigger only listed task in triggeredTask; this shows the task's trigger was
		// set as the opposite end.
		assertSame(speedTrigger, task.eGet(task.eClass().getEStructuralFeature("trigger")));
		// An enum in the package that none of the classes created here uses makes this fail.
		assertEquals(tasks.getEClassifiers().stream().filter(EEnum.class::isInstance).count(), enums.size());

		ByteArrayOutputStream xmi = new ByteArrayOutputStream();
		// A bare XMI resource writes the activity tree to memory, and a second resource with the
		// same URI reads it back.
		Resource saved = new XMIResourceImpl(URI.createURI("activity.xmi"));
		saved.getContents().add(activity);
		saved.save(xmi, null);
		Resource loaded = new XMIResourceImpl(URI.createURI("activity.xmi"));
		loaded.load(new ByteArrayInputStream(xmi.toByteArray()), null);

		EObject back = loaded.getContents().get(0);
		assertNotSame(activity, back);
		// Deep comparison of the whole activity tree; on failure the message is the saved XMI
		// text.
		assertTrue(xmi.toString("UTF-8"), EcoreUtil.equals(activity, back));
	}
}
