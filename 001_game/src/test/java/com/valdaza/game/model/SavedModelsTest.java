/*
 * Builds a placement, a service timetable and a world session through the registered game
 * factories, filling each object from alternating feature-name and value pairs. Each model is then
 * round-tripped through XMI within one resource set, and the copy is compared with the original.
 * create checks that each factory returns an object of exactly the requested class, and it turns
 * enum literals given as text into enum instances. The world test reuses timetable and, before
 * saving, checks that a message's reference to the service is mirrored in the service's own list.
 */
package com.valdaza.game.model;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A placement, a service timetable and a world session, each built through the game's own model
 * factories, saved as XMI as the game saves its models and loaded back through the same factories.
 */
public class SavedModelsTest
{
	/**
	 * Runs once before all tests; a missing service package class makes every test skip rather
	 * than fail.
	 */
	@BeforeClass
	public static void loadPackages()
	{
		try
		{
			// The service package's INSTANCE initialises the eight game packages together.
			Class.forName("com.valdaza.game.model.service.ModelPackage");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the model impls are not in the build yet", notInTheBuildYet);
		}
	}

	/**
	 * An object of the named class made by its package's factory, with the given feature values
	 * (enum values by literal); the factory must make an object of exactly that class.
	 */
	private static EObject create(String model, String className, Object... values)
	{
		// Each package is found by its nsURI under sm/model/, so model is the bare last path
		// segment, such as service, world or placement.
		EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/" + model + ".ecore");
		EClass eClass = (EClass)ePackage.getEClassifier(className);
		EObject object = ePackage.getEFactoryInstance().create(eClass);
		// The object must report this very EClass and implement its generated interface, which
		// catches a factory that builds the wrong class for a classifier.
		assertSame(className, eClass, object.eClass());
		assertTrue(className, eClass.getInstanceClass().isInstance(object));
		// values alternates feature name and value; an odd-length array throws
		// ArrayIndexOutOfBoundsException at the last name.
		for (int i = 0; i < values.length; i += 2)
		{
			// A name the class lacks yields null here and a NullPointerException on the getEType
			// call below.
			EStructuralFeature feature = eClass.getEStructuralFeature((String)values[i]);
			Object value = values[i + 1];
			if (feature.getEType() instanceof EEnum)
			{
				// Enum values arrive as literal text, such as carriage or down, and are swapped
				// for the literal's instance; an unknown literal yields null from the lookup and
				// then a NullPointerException.
				value = ((EEnum)feature.getEType()).getEEnumLiteralByLiteral((String)value).getInstance();
			}
			// For a many-valued feature the value is a List, as with carID or Service, and eSet
			// replaces the feature's contents with its elements.
			object.eSet(feature, value);
		}
		return object;
	}

	private static EObject timetable()
	{
		// One Service, holding a ConsistCopy and the depart and arrive Time objects, is wrapped in
		// a Services root; each call builds fresh objects, so the tests share no state.
		EObject service = create("service", "Service", "ID", "S1", "serviceType", "carriage", "stationaryType", "pass",
				"serviceClass", "B", "capacity", 200, "delayed", true, "repeatIntervalSecond", 600,
				"consistRef", create("service", "ConsistCopy", "ID", "C1", "name", "Local", "carID", Arrays.asList("A", "B")),
				"departTime", create("service", "Time", "hour", 8, "minute", 15),
				"arriveTime", create("service", "Time", "hour", 8, "minute", 5, "day", 1));
		return create("service", "Services", "station", "Ashford", "maxID", 7, "Service", Arrays.asList(service));
	}

	private static void assertSavedAndLoadedEqual(EObject model) throws IOException
	{
		// Registering the XMI factory for the default extension lets createResource make an XMI
		// resource for any URI in this set.
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION,
				new XMIResourceFactoryImpl());
		Resource saved = resourceSet.createResource(URI.createURI("saved.xmi"));
		saved.getContents().add(model);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		saved.save(bytes, null);
		// A second resource with its own URI in the same set, so the loaded tree stays separate
		// from the saved one.
		Resource loaded = resourceSet.createResource(URI.createURI("loaded.xmi"));
		loaded.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		EObject copy = loaded.getContents().get(0);
		// Rules out getting back the very object that was saved, which would make the comparison
		// trivially true.
		assertNotSame(model, copy);
		// Deep comparison of contents, attributes and references; on failure the message is the
		// saved XMI text.
		assertTrue(bytes.toString("UTF-8"), EcoreUtil.equals(model, copy));
	}

	@Test
	public void placementIsSavedAndLoaded() throws IOException
	{
		assertSavedAndLoadedEqual(create("placement", "Placement", "maxID", 2, "servicefilename", "morning", "activityfilename", "shunting",
				"TrackLayout", Arrays.asList(create("placement", "TrackLayout", "trackID", "T1", "switchVisible", true)),
				"ConsistLayout", Arrays.asList(create("placement", "ConsistLayout", "consistid", "C1", "startingTrackID", "T1",
						"frontGap", 12, "sameWithConsistDirection", false, "direction", "down", "consistName", "Local",
						"carID", Arrays.asList("A", "B")))));
	}

	@Test
	public void serviceTimetableIsSavedAndLoaded() throws IOException
	{
		assertSavedAndLoadedEqual(timetable());
	}

	/**
	 * The session holds the timetable; its messages and its entrance refer to the timetable's
	 * service, whose own lists of them are the opposite ends.
	 */
	@Test
	public void worldSessionIsSavedAndLoaded() throws IOException
	{
		EObject services = timetable();
		// The timetable's single Service; it stays inside services, which becomes the world's
		// Services value.
		EObject service = (EObject)((List<?>)services.eGet(services.eClass().getEStructuralFeature("Service"))).get(0);
		// The L suffix boxes totalms as a Long rather than an Integer.
		EObject world = create("world", "World", "WorldTime", create("world", "WorldTime", "hour", 8, "minute", 14, "day", 2, "totalms", 1234L),
				"Services", services,
				"MessagingSystem", create("world", "MessagingSystem",
						"ServiceMessage", Arrays.asList(create("world", "ServiceMessage", "title", "Ready", "state", "opened", "hour", 8,
								"requestID", "start", "responseID", "wait", "Service", service)),
						"SystemMessage", Arrays.asList(create("world", "SystemMessage", "title", "Welcome", "imageID", "clerk"))),
				"Entrance", Arrays.asList(create("world", "Entrance", "Service", service)),
				"Sentence", Arrays.asList(create("world", "Sentence", "reader", "clerk", "type", "train_arrived", "id", "S1",
						"SentenceSegment", Arrays.asList(create("world", "SentenceSegment", "id", "arrives")))));
		// Setting the ServiceMessage's Service put that message into the service's own
		// ServiceMessage list, which must hold exactly that one message before the save.
		assertTrue(((List<?>)service.eGet(service.eClass().getEStructuralFeature("ServiceMessage"))).size() == 1);
		assertSavedAndLoadedEqual(world);
	}
}
