/*
 * Builds a station route and a consist of carriages through the route and train factories, naming
 * every class and feature by string rather than by Java type, then saves each root to XMI in
 * memory and reads it back. The small helpers create, with and add return their object, so a whole
 * model is built in nested expressions. Both tests end in the round trip in assertLoadsBackEqual.
 * loadPackages must run first, and it skips the test when the route model class cannot be found.
 */
package com.valdaza.game.model;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Before;
import org.junit.Test;

/**
 * A station route and a consist of carriages through the route and train factories and packages:
 * built, saved as XMI and read back. The packages are looked up by name, so this compiles while the
 * models are not in the build yet.
 */
public class RouteAndConsistModelTest
{
	/**
	 * Looked up in the global registry by namespace URI in loadPackages; it is null if nothing
	 * registered that URI.
	 */
	private EPackage route;

	private EPackage train;

	@Before
	public void loadPackages()
	{
		// This is only a presence check: when the class is missing, assumeNoException marks each
		// test skipped instead of failed.
		try
		{
			Class.forName("com.valdaza.game.model.road.ModelPackage");
		}
		catch (ClassNotFoundException notInTheBuildYet)
		{
			assumeNoException("the route model is not in the build yet", notInTheBuildYet);
		}
		// Both URIs must match the packages' nsURIs exactly; a miss leaves the field null and the
		// first create call fails.
		route = EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/route.ecore");
		train = EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/model/train.ecore");
	}

	/**
	 * A new object of the named EClass from its package's factory, each enum attribute set to its
	 * last literal as the enum's factory reads it from its text.
	 */
	private static EObject create(EPackage thePackage, String eClass)
	{
		// The name must denote an EClass of the package, or the cast fails.
		EObject object = thePackage.getEFactoryInstance().create((EClass) thePackage.getEClassifier(eClass));
		for (EAttribute attribute : object.eClass().getEAllAttributes())
		{
			if (attribute.getEType() instanceof EEnum)
			{
				EEnum type = (EEnum) attribute.getEType();
				List<EEnumLiteral> literals = type.getELiterals();
				// Takes the enum's last literal and converts its text through the enum's own
				// package factory, so the value the round trip compares comes from the factory's
				// text-to-literal conversion.
				object.eSet(attribute, type.getEPackage().getEFactoryInstance().createFromString(type,
						literals.get(literals.size() - 1).getLiteral()));
			}
		}
		return object;
	}

	private static EObject with(EObject object, String feature, Object value)
	{
		// A misspelt or renamed feature is not caught by the compiler: getEStructuralFeature
		// returns null for it and the mistake only surfaces at run time.
		object.eSet(object.eClass().getEStructuralFeature(feature), value);
		return object;
	}

	@SuppressWarnings("unchecked")
	private static EObject add(EObject object, String feature, Object... values)
	{
		// Appends to the feature's live list one value at a time; for a reference with an opposite
		// end, each add also updates the other object, which the route test's assertions rely on.
		for (Object value : values)
		{
			((EList<Object>) object.eGet(object.eClass().getEStructuralFeature(feature))).add(value);
		}
		return object;
	}

	private static void assertLoadsBackEqual(EObject root) throws Exception
	{
		ByteArrayOutputStream xmi = new ByteArrayOutputStream();
		// A bare resource outside any resource set; loading finds the classes through the packages
		// registered under the nsURIs written in the file.
		Resource saved = new XMIResourceImpl(URI.createURI("model.xmi"));
		// Adding the root moves it into this resource, and the same object is then compared with
		// the loaded copy.
		saved.getContents().add(root);
		saved.save(xmi, null);
		Resource loaded = new XMIResourceImpl(URI.createURI("model.xmi"));
		loaded.load(new ByteArrayInputStream(xmi.toByteArray()), null);
		EObject back = loaded.getContents().get(0);
		// Rules out load handing back the very same object, which would make the equality check
		// trivially true.
		assertNotSame(root, back);
		// EcoreUtil.equals compares the whole tree of attribute values and references; on failure
		// the message is the saved XMI text.
		assertTrue(xmi.toString("UTF-8"), EcoreUtil.equals(root, back));
	}

	private EObject track(String id, int length)
	{
		// The nested with calls set id, length and x in turn; x is length halved by integer
		// division, so T1 of 120 gets x 60, T2 of 80 gets 40 and S1 of 20 gets 10.
		return with(with(with(create(route, "TrackSection"), "trackID", id), "length", length), "x", length / 2);
	}

	@Test
	public void stationRouteSavedAsXmiLoadsBackEqual() throws Exception
	{
		EObject west = track("T1", 120);
		EObject east = track("T2", 80);
		// S1 serves as the points: its upControlledTracks list holds both T1 and T2, and its
		// switch flag is set.
		EObject points = with(add(track("S1", 20), "upControlledTracks", west, east), "switch", true);
		add(west, "upTrack", east);
		EObject home = with(with(create(route, "ManualSignal"), "signalID", "H1"), "trackForUpSignal", west);
		EObject block = with(with(create(route, "AutoSignal"), "speedlimit", 40f), "trackForDownSignal", east);
		EObject level = add(with(with(create(route, "Crossing"), "crossingID", "X1"), "closed", true), "TrackSection", east);
		EObject platform = add(with(with(create(route, "Platform"), "id", 1), "pysection1", west), "pysections1", west);
		EObject yard = add(create(route, "Yard"), "pysections2", east);
		EObject shadow = with(create(route, "CloserStationShadow"), "TrackSection", east);
		EObject closer = add(with(create(route, "CloserStation"), "name", "Hill"), "CloserStationShadow", shadow);
		EObject arrow = with(create(route, "YardArrowObject"), "gid", "A1");
		EObject station = with(create(route, "Route"), "name", "Riverside");
		add(station, "ScrollableObject", west, east, points, home, block, level, shadow, arrow,
				with(create(route, "PlatformIDText"), "text", "1"));
		add(add(add(station, "AbstractPlatform", platform, yard), "allCloserStations", closer), "allSwitches", points);
		// These hold only because the references are bidirectional: adding west to
		// upControlledTracks put points into west's hostSwitchForUp, setting pysection1 set west's
		// platformForPysection1, and adding shadow to the closer station set shadow's
		// CloserStation.
		assertTrue(((List<?>) west.eGet(west.eClass().getEStructuralFeature("hostSwitchForUp"))).contains(points));
		assertSame(platform, west.eGet(west.eClass().getEStructuralFeature("platformForPysection1")));
		assertSame(closer, shadow.eGet(shadow.eClass().getEStructuralFeature("CloserStation")));

		// The station is the only root, so the round trip covers the references among all the
		// objects added to its lists above.
		assertLoadsBackEqual(station);
	}

	@Test
	public void consistOfCarriagesSavedAsXmiLoadsBackEqual() throws Exception
	{
		EObject loco = with(with(create(train, "Diesel"), "name", "DF4"), "capability", 3000);
		EObject coach = with(with(create(train, "Passenger"), "name", "YZ22"), "capacity", 118);
		EObject wagon = with(with(create(train, "Freight"), "ID", "C62"), "length", 14f);
		// The f suffix boxes speed, like the wagon's length, as a Float rather than a Double.
		EObject consist = with(with(with(create(train, "Consist"), "name", "K7"), "speed", 12.5f), "hasLoco", true);
		add(consist, "Train", loco, coach, wagon);
		// The TrainCopy names DF4 and also refers to loco, the Diesel added to the consist's Train
		// list just above.
		add(consist, "trainRef", with(with(create(train, "TrainCopy"), "trainName", "DF4"), "Train", loco));

		assertLoadsBackEqual(consist);
	}
}
