/*
 * Builds the EMF metamodel for track layouts at runtime, 26 classes and 6 enums, and exposes its
 * classifiers and features through the RailwayPackage accessors. The static init method is the
 * only way to get the instance. It first creates the classifiers and numbered features, then fills
 * in names, supertypes, types, multiplicities, defaults, opposites and enum literals, then freezes
 * the package and puts it in the global package registry under its namespace URI. Every accessor
 * reads a field or a feature list filled by init's first phase and finds a feature by its position
 * in its class's own feature list, so reordering the create calls changes what later accessors
 * return.
 */
package com.valdaza.game.track.model2;

import com.valdaza.game.railway.model.Connector;
import com.valdaza.game.railway.model.Carriage;
import com.valdaza.game.railway.model.Crossing;
import com.valdaza.game.railway.model.Describable;
import com.valdaza.game.railway.model.Direction;
import com.valdaza.game.railway.model.DisplayMode2;
import com.valdaza.game.railway.model.Elevation;
import com.valdaza.game.railway.model.Electrification;
import com.valdaza.game.railway.model.Element;
import com.valdaza.game.railway.model.Entity;
import com.valdaza.game.railway.model.Extent;
import com.valdaza.game.railway.model.Feature;
import com.valdaza.game.railway.model.Fixture;
import com.valdaza.game.railway.model.Geometry;
import com.valdaza.game.railway.model.Labeled;
import com.valdaza.game.railway.model.Link;
import com.valdaza.game.railway.model.Locomotive;
import com.valdaza.game.railway.model.Marker;
import com.valdaza.game.railway.model.Node2;
import com.valdaza.game.railway.model.Orientation;
import com.valdaza.game.railway.model.RailwayFactory;
import com.valdaza.game.railway.model.RailwayPackage;
import com.valdaza.game.railway.model.Section;
import com.valdaza.game.railway.model.Sequence;
import com.valdaza.game.railway.model.Signal;
import com.valdaza.game.railway.model.Site;
import com.valdaza.game.railway.model.SiteKind;
import com.valdaza.game.railway.model.Size;
import com.valdaza.game.railway.model.Tagged;
import com.valdaza.game.railway.model.Terminal;
import com.valdaza.game.railway.model.Titled;
import com.valdaza.game.railway.model.Track;
import com.valdaza.game.railway.model.Component;
import com.valdaza.game.railway.model.Bounded;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public final class TrackPackageImpl extends EPackageImpl implements RailwayPackage {
	/**
	 * Classifier handles, one per modelled class. Each is null until init's first phase creates
	 * it, and from then on points at the EClass whose own feature list the accessors below index
	 * into.
	 */
	private EClass			routeClass							= null;
	private EClass			abstractTrackClass					= null;
	private EClass			horizontalTrackClass				= null;
	private EClass			verticalTrackClass					= null;
	private EClass			backslashTrackClass					= null;
	private EClass			slashTrackClass						= null;
	private EClass			signalClass							= null;
	private EClass			trackObjectClass					= null;
	private EClass			autoSignalClass						= null;
	private EClass			manualSignalClass					= null;
	private EClass			abstractTerminalClass				= null;
	private EClass			terminalSignClass					= null;
	private EClass			closerStationClass					= null;
	private EClass			rectangleClass						= null;
	private EClass			textClass							= null;
	private EClass			signalConfigClass					= null;
	private EClass			markerClass							= null;
	private EClass			decoratorClass						= null;
	private EClass			speedlimitMarkerClass				= null;
	private EClass			regionClass							= null;
	private EClass			noteClass							= null;
	private EClass			boundObjectClass					= null;
	private EClass			singleMarkerClass					= null;
	private EClass			crossingClass						= null;
	private EClass			routeRulerClass						= null;
	private EClass			bendPointClass						= null;
	/**
	 * Enum handles, created after the 26 classes with classifier IDs 26 to 31 and given their
	 * literals in init's second phase.
	 */
	private EEnum			directionTypeEnum					= null;
	private EEnum			routeTypeEnum						= null;
	private EEnum			markerTypeEnum						= null;
	private EEnum			closerStationTypeEnum				= null;
	private EEnum			singleMarkerTypeEnum				= null;
	private EEnum			crossingDirectionTypeEnum			= null;
	/**
	 * Process-wide flag. Once it is true, init stops building and only looks the package up in the
	 * registry, so the build runs at most once while this class stays loaded.
	 */
	private static boolean	initialized							= false;
	/**
	 * Guards the creation phase for each instance, so a package object reused from the registry
	 * does not get its classifiers created a second time.
	 */
	private boolean			contentsCreated						= false;
	/**
	 * Guards the second phase for each instance; that phase needs the handles made in the first
	 * phase to be non-null.
	 */
	private boolean			metadataInitialized					= false;

	/**
	 * Private, so instances only come from init. The namespace URI identifies the package in the
	 * registry and in saved models, and the factory passed up is the one the package hands out for
	 * creating model objects.
	 */
	private TrackPackageImpl() {
		super("http:///com/valdaza/game/sm/toolkit/model/track.ecore", RailwayFactory.INSTANCE);
	}

	/**
	 * Returns the registered package, or builds, freezes and registers it on first use.
	 */
	public static RailwayPackage init() {
		// A later call does no building; it returns whatever the registry now holds under the
		// namespace URI, cast to RailwayPackage.
		if (initialized)
			return (RailwayPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/valdaza/game/sm/toolkit/model/track.ecore");
		// Reuses an instance already registered under the URI if it is of this class, otherwise
		// constructs a new one. Anything else registered under that key is replaced by the put at
		// the end of init.
		TrackPackageImpl __thePackage = (TrackPackageImpl) (EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/toolkit/model/track.ecore") instanceof TrackPackageImpl ? EPackage.Registry.INSTANCE.get("http:///com/valdaza/game/sm/toolkit/model/track.ecore") : new TrackPackageImpl());
		// Set before building, so any call made while the build is under way takes the early
		// return above instead of starting a second build.
		initialized = true;
		// create the classes, their features and the enums
		if (!__thePackage.contentsCreated) {
			// The flag is raised first so this phase runs only once for this instance.
			__thePackage.contentsCreated = true;
			// Classes get consecutive classifier IDs 0 to 25 in this order. Each class's own
			// features follow it, and their creation order fixes the list position every accessor
			// reads; for example, Route's eleven features become positions 0 to 10.
			__thePackage.routeClass = __thePackage.createEClass(0);
			__thePackage.createEAttribute(__thePackage.routeClass, 0);
			__thePackage.createEAttribute(__thePackage.routeClass, 1);
			__thePackage.createEAttribute(__thePackage.routeClass, 2);
			__thePackage.createEAttribute(__thePackage.routeClass, 3);
			__thePackage.createEAttribute(__thePackage.routeClass, 4);
			__thePackage.createEAttribute(__thePackage.routeClass, 5);
			__thePackage.createEAttribute(__thePackage.routeClass, 6);
			// References are created after the attributes of the same class, so Route's seven
			// attributes sit at positions 0 to 6 and its four references at 7 to 10.
			__thePackage.createEReference(__thePackage.routeClass, 7);
			__thePackage.createEReference(__thePackage.routeClass, 8);
			__thePackage.createEReference(__thePackage.routeClass, 9);
			__thePackage.createEReference(__thePackage.routeClass, 10);
			// Feature IDs continue after those a class inherits. AbstractTrack extends
			// TrackObject, which holds BoundObject's four (0 to 3) plus its own three (4 to 6), so
			// AbstractTrack's own features run from ID 7 to 25 while their local positions run
			// from 0 to 18. For example, position 11 is ID 18, the reference created on the
			// twelfth line.
			__thePackage.abstractTrackClass = __thePackage.createEClass(1);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 7);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 8);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 9);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 10);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 11);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 12);
			__thePackage.createEAttribute(__thePackage.abstractTrackClass, 13);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 14);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 15);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 16);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 17);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 18);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 19);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 20);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 21);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 22);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 23);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 24);
			__thePackage.createEReference(__thePackage.abstractTrackClass, 25);
			// The four concrete track kinds add no features; each inherits all 26 through
			// AbstractTrack (4 from BoundObject, 3 from TrackObject, 19 from AbstractTrack).
			__thePackage.horizontalTrackClass = __thePackage.createEClass(2);
			__thePackage.verticalTrackClass = __thePackage.createEClass(3);
			__thePackage.backslashTrackClass = __thePackage.createEClass(4);
			__thePackage.slashTrackClass = __thePackage.createEClass(5);
			// Signal also starts at 7 after TrackObject's seven features, so its three own
			// features end at 9 and ManualSignal below starts at 10.
			__thePackage.signalClass = __thePackage.createEClass(6);
			__thePackage.createEAttribute(__thePackage.signalClass, 7);
			__thePackage.createEReference(__thePackage.signalClass, 8);
			__thePackage.createEReference(__thePackage.signalClass, 9);
			// TrackObject's own IDs start at 4 because it extends BoundObject, whose x, y, width
			// and height attributes take 0 to 3.
			__thePackage.trackObjectClass = __thePackage.createEClass(7);
			__thePackage.createEAttribute(__thePackage.trackObjectClass, 4);
			__thePackage.createEReference(__thePackage.trackObjectClass, 5);
			__thePackage.createEReference(__thePackage.trackObjectClass, 6);
			// AutoSignal adds nothing; ManualSignal adds one attribute at feature ID 10.
			__thePackage.autoSignalClass = __thePackage.createEClass(8);
			__thePackage.manualSignalClass = __thePackage.createEClass(9);
			__thePackage.createEAttribute(__thePackage.manualSignalClass, 10);
			// AbstractTerminal's two own features take IDs 7 and 8, so CloserStation, which
			// extends it, continues at 9 through 17 for its nine attributes.
			__thePackage.abstractTerminalClass = __thePackage.createEClass(10);
			__thePackage.createEAttribute(__thePackage.abstractTerminalClass, 7);
			__thePackage.createEReference(__thePackage.abstractTerminalClass, 8);
			__thePackage.terminalSignClass = __thePackage.createEClass(11);
			__thePackage.closerStationClass = __thePackage.createEClass(12);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 9);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 10);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 11);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 12);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 13);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 14);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 15);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 16);
			__thePackage.createEAttribute(__thePackage.closerStationClass, 17);
			// Rectangle adds no features; it has only what TrackObject and BoundObject give it.
			__thePackage.rectangleClass = __thePackage.createEClass(13);
			__thePackage.textClass = __thePackage.createEClass(14);
			// Classes without supertypes, such as Text, SignalConfig, Marker and SpeedlimitMarker,
			// number their features from 0.
			__thePackage.createEAttribute(__thePackage.textClass, 0);
			__thePackage.createEReference(__thePackage.textClass, 1);
			__thePackage.createEReference(__thePackage.textClass, 2);
			__thePackage.signalConfigClass = __thePackage.createEClass(15);
			__thePackage.createEAttribute(__thePackage.signalConfigClass, 0);
			__thePackage.createEAttribute(__thePackage.signalConfigClass, 1);
			__thePackage.createEAttribute(__thePackage.signalConfigClass, 2);
			__thePackage.createEAttribute(__thePackage.signalConfigClass, 3);
			__thePackage.markerClass = __thePackage.createEClass(16);
			__thePackage.createEAttribute(__thePackage.markerClass, 0);
			__thePackage.createEAttribute(__thePackage.markerClass, 1);
			// Decorator adds no features; TerminalSign reaches TrackObject through it.
			__thePackage.decoratorClass = __thePackage.createEClass(17);
			__thePackage.speedlimitMarkerClass = __thePackage.createEClass(18);
			__thePackage.createEAttribute(__thePackage.speedlimitMarkerClass, 0);
			__thePackage.createEAttribute(__thePackage.speedlimitMarkerClass, 1);
			// Region, Note and Crossing each extend TrackObject directly, so their first own
			// feature has ID 7.
			__thePackage.regionClass = __thePackage.createEClass(19);
			__thePackage.createEAttribute(__thePackage.regionClass, 7);
			__thePackage.noteClass = __thePackage.createEClass(20);
			__thePackage.createEAttribute(__thePackage.noteClass, 7);
			// BoundObject is the root of the object hierarchy and holds the four integer bounds at
			// IDs 0 to 3.
			__thePackage.boundObjectClass = __thePackage.createEClass(21);
			__thePackage.createEAttribute(__thePackage.boundObjectClass, 0);
			__thePackage.createEAttribute(__thePackage.boundObjectClass, 1);
			__thePackage.createEAttribute(__thePackage.boundObjectClass, 2);
			__thePackage.createEAttribute(__thePackage.boundObjectClass, 3);
			// SingleMarker extends BoundObject only, so its two attributes follow at IDs 4 and 5.
			__thePackage.singleMarkerClass = __thePackage.createEClass(22);
			__thePackage.createEAttribute(__thePackage.singleMarkerClass, 4);
			__thePackage.createEAttribute(__thePackage.singleMarkerClass, 5);
			__thePackage.crossingClass = __thePackage.createEClass(23);
			__thePackage.createEAttribute(__thePackage.crossingClass, 7);
			__thePackage.createEAttribute(__thePackage.crossingClass, 8);
			// RouteRuler has no supertype: its four attributes take IDs 0 to 3 and its four
			// references take 4 to 7.
			__thePackage.routeRulerClass = __thePackage.createEClass(24);
			__thePackage.createEAttribute(__thePackage.routeRulerClass, 0);
			__thePackage.createEAttribute(__thePackage.routeRulerClass, 1);
			__thePackage.createEAttribute(__thePackage.routeRulerClass, 2);
			__thePackage.createEAttribute(__thePackage.routeRulerClass, 3);
			__thePackage.createEReference(__thePackage.routeRulerClass, 4);
			__thePackage.createEReference(__thePackage.routeRulerClass, 5);
			__thePackage.createEReference(__thePackage.routeRulerClass, 6);
			__thePackage.createEReference(__thePackage.routeRulerClass, 7);
			__thePackage.bendPointClass = __thePackage.createEClass(25);
			__thePackage.createEAttribute(__thePackage.bendPointClass, 0);
			__thePackage.createEAttribute(__thePackage.bendPointClass, 1);
			__thePackage.createEAttribute(__thePackage.bendPointClass, 2);
			__thePackage.createEAttribute(__thePackage.bendPointClass, 3);
			// Enums are numbered after all classes, 26 to 31; their literals are added in the next
			// phase.
			__thePackage.directionTypeEnum = __thePackage.createEEnum(26);
			__thePackage.routeTypeEnum = __thePackage.createEEnum(27);
			__thePackage.markerTypeEnum = __thePackage.createEEnum(28);
			__thePackage.closerStationTypeEnum = __thePackage.createEEnum(29);
			__thePackage.singleMarkerTypeEnum = __thePackage.createEEnum(30);
			__thePackage.crossingDirectionTypeEnum = __thePackage.createEEnum(31);
		}
		// fill in names, super types, features and enum literals
		if (!__thePackage.metadataInitialized) {
			// Raised before the work, like the creation flag, so this phase runs once per
			// instance.
			__thePackage.metadataInitialized = true;
			// Name, prefix and URI are what saved models and the registry use to identify the
			// package. The URI matches the one given to the constructor and used as the registry
			// key.
			__thePackage.setName("track");
			__thePackage.setNsPrefix("com.valdaza.game.sm.toolkit.model.track");
			__thePackage.setNsURI("http:///com/valdaza/game/sm/toolkit/model/track.ecore");
			// The hierarchy set here is the one the inherited feature IDs above assume.
			// BoundObject is the root and TrackObject sits under it. AbstractTrack, Signal,
			// AbstractTerminal, Decorator, Rectangle, Region, Note and Crossing sit under
			// TrackObject, and SingleMarker sits directly under BoundObject.
			__thePackage.abstractTrackClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.horizontalTrackClass.getESuperTypes().add(__thePackage.abstractTrackClass);
			__thePackage.verticalTrackClass.getESuperTypes().add(__thePackage.abstractTrackClass);
			__thePackage.backslashTrackClass.getESuperTypes().add(__thePackage.abstractTrackClass);
			__thePackage.slashTrackClass.getESuperTypes().add(__thePackage.abstractTrackClass);
			__thePackage.signalClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.trackObjectClass.getESuperTypes().add(__thePackage.boundObjectClass);
			__thePackage.autoSignalClass.getESuperTypes().add(__thePackage.signalClass);
			__thePackage.manualSignalClass.getESuperTypes().add(__thePackage.signalClass);
			__thePackage.abstractTerminalClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.terminalSignClass.getESuperTypes().add(__thePackage.decoratorClass);
			__thePackage.closerStationClass.getESuperTypes().add(__thePackage.abstractTerminalClass);
			__thePackage.rectangleClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.decoratorClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.regionClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.noteClass.getESuperTypes().add(__thePackage.trackObjectClass);
			__thePackage.singleMarkerClass.getESuperTypes().add(__thePackage.boundObjectClass);
			__thePackage.crossingClass.getESuperTypes().add(__thePackage.trackObjectClass);
			// The flags after the name are abstract, interface and generated instance class; Route
			// is concrete and its instances are typed as Sequence.
			__thePackage.initEClass(__thePackage.routeClass, Sequence.class, "Route", false, false, true);
			// After type, name and default come the lower and upper bound (0 and 1 here) and the
			// container class. Then come the transient, volatile, changeable, unsettable, ID,
			// unique, derived and ordered flags, in that order.
			__thePackage.initEAttribute(__thePackage.trackName(), __thePackage.ecorePackage.getEString(), "name", null, 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			// Defaults are given as literal strings that EMF converts to the attribute's type, so
			// a new Route reports speedlimit 25, defaultTrackLength 15 and maxID 0 until they are
			// set.
			__thePackage.initEAttribute(__thePackage.trackLength(), __thePackage.ecorePackage.getEInt(), "speedlimit", "25", 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.trackSpeed(), __thePackage.ecorePackage.getEString(), "description", null, 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.trackCapacity(), __thePackage.routeTypeEnum, "type", null, 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.trackGauge(), __thePackage.ecorePackage.getEInt(), "defaultTrackLength", "15", 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.trackMaxLoad(), __thePackage.ecorePackage.getEInt(), "maxID", "0", 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.trackState(), __thePackage.ecorePackage.getEString(), "image", null, 0, 1, Sequence.class, false, false, true, false, false, true, false, true);
			// Route owns its track objects: containment is true and the upper bound -1 means
			// unbounded. The opposite is TrackObject's Route reference, which points back at the
			// owning Route.
			__thePackage.initEReference(__thePackage.trackSegments(), __thePackage.trackObjectClass, __thePackage.markerTrack(), "TrackObject", null, 0, -1, Sequence.class, false, false, true, true, false, false, true, false, true);
			// The SignalConfig is contained but single-valued (0..1) and has no opposite. The Text
			// and RouteRuler lists below are contained and unbounded.
			__thePackage.initEReference(__thePackage.trackSites(), __thePackage.signalConfigClass, null, "SignalConfig", null, 0, 1, Sequence.class, false, false, true, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.trackLinks(), __thePackage.textClass, null, "Text", null, 0, -1, Sequence.class, false, false, true, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.trackPorts(), __thePackage.routeRulerClass, null, "RouteRuler", null, 0, -1, Sequence.class, false, false, true, true, false, false, true, false, true);
			// Declares nextID as an operation with a single optional string result, unique and
			// ordered; only its signature is recorded here.
			__thePackage.addEOperation(__thePackage.routeClass, __thePackage.ecorePackage.getEString(), "nextID", 0, 1, true, true);
			// AbstractTrack is abstract, so only the four track kinds can be instantiated; its
			// instances are typed as Node2.
			__thePackage.initEClass(__thePackage.abstractTrackClass, Node2.class, "AbstractTrack", true, false, true);
			// highlight is the only transient attribute of AbstractTrack, so it is left out when
			// models are saved.
			__thePackage.initEAttribute(__thePackage.consistName(), __thePackage.ecorePackage.getEBoolean(), "highlight", "false", 0, 1, Node2.class, true, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistLength(), __thePackage.ecorePackage.getEInt(), "trackID", "0", 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistWeight(), __thePackage.ecorePackage.getEInt(), "length", "25", 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistSpeed(), __thePackage.ecorePackage.getEBoolean(), "switch", "false", 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistCount(), __thePackage.ecorePackage.getEBoolean(), "switchvisible", "true", 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistOwner(), __thePackage.directionTypeEnum, "trainDirection", null, 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.consistStatus(), __thePackage.ecorePackage.getEString(), "conflictID", null, 0, 1, Node2.class, false, false, true, false, false, true, false, true);
			// downTrack and upTrack are each other's opposites with at most two entries each.
			// Setting B as a downTrack of A therefore also puts A among B's upTracks. Both are
			// non-containment and resolve proxies.
			__thePackage.initEReference(__thePackage.consistCars(), __thePackage.abstractTrackClass, __thePackage.consistSchedule(), "downTrack", null, 0, 2, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.consistSchedule(), __thePackage.abstractTrackClass, __thePackage.consistCars(), "upTrack", null, 0, 2, Node2.class, false, false, true, false, true, false, true, false, true);
			// The signal links are required (1..1) and bidirectional: upSignal pairs with Signal's
			// trackForUp, and downSignal pairs with trackForDown.
			__thePackage.initEReference(__thePackage.consistRoute(), __thePackage.signalClass, __thePackage.segmentStart(), "upSignal", null, 1, 1, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.consistDepot(), __thePackage.signalClass, __thePackage.segmentEnd(), "downSignal", null, 1, 1, Node2.class, false, false, true, false, true, false, true, false, true);
			// The terminal link is a required one-to-one pair with AbstractTerminal's
			// AbstractTrack reference.
			__thePackage.initEReference(__thePackage.consistLoad(), __thePackage.abstractTerminalClass, __thePackage.humpYard(), "AbstractTerminal", null, 1, 1, Node2.class, false, false, true, false, true, false, true, false, true);
			// Marker, SpeedlimitMarker and SingleMarker are owned by the track (containment, 0..1)
			// and have no opposite.
			__thePackage.initEReference(__thePackage.consistBrake(), __thePackage.markerClass, null, "Marker", null, 0, 1, Node2.class, false, false, true, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.consistDriver(), __thePackage.speedlimitMarkerClass, null, "SpeedlimitMarker", null, 0, 1, Node2.class, false, false, true, true, false, false, true, false, true);
			// The two controlled-track lists are unbounded, non-containment and without opposites,
			// so no other end is updated when they change.
			__thePackage.initEReference(__thePackage.consistTrailer(), __thePackage.abstractTrackClass, null, "upcontrolledTracks", null, 0, -1, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.stationRef(), __thePackage.abstractTrackClass, null, "downcontrolledTracks", null, 0, -1, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.stationList(), __thePackage.singleMarkerClass, null, "SingleMarker", null, 0, 1, Node2.class, false, false, true, true, false, false, true, false, true);
			// outgoingRuler and incomingRuler pair with RouteRuler's startTrack and endTrack; each
			// holds at most one ruler.
			__thePackage.initEReference(__thePackage.stationZone(), __thePackage.routeRulerClass, __thePackage.iconOwner(), "outgoingRuler", null, 0, 1, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.stationLinks(), __thePackage.routeRulerClass, __thePackage.iconTarget(), "incomingRuler", null, 0, 1, Node2.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEClass(__thePackage.horizontalTrackClass, Section.class, "HorizontalTrack", false, false, true);
			__thePackage.initEClass(__thePackage.verticalTrackClass, Locomotive.class, "VerticalTrack", false, false, true);
			__thePackage.initEClass(__thePackage.backslashTrackClass, Crossing.class, "BackslashTrack", false, false, true);
			__thePackage.initEClass(__thePackage.slashTrackClass, Carriage.class, "SlashTrack", false, false, true);
			// Signal is abstract; AutoSignal and ManualSignal are its instantiable subclasses.
			__thePackage.initEClass(__thePackage.signalClass, Link.class, "Signal", true, false, true);
			__thePackage.initEAttribute(__thePackage.segmentLength(), __thePackage.directionTypeEnum, "direction", null, 0, 1, Link.class, false, false, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.segmentStart(), __thePackage.abstractTrackClass, __thePackage.consistRoute(), "trackForUp", null, 1, 1, Link.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.segmentEnd(), __thePackage.abstractTrackClass, __thePackage.consistDepot(), "trackForDown", null, 1, 1, Link.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEClass(__thePackage.trackObjectClass, Labeled.class, "TrackObject", true, false, true);
			__thePackage.initEAttribute(__thePackage.markerOffset(), __thePackage.ecorePackage.getEString(), "gid", null, 0, 1, Labeled.class, false, false, true, false, false, true, false, true);
			// The container side of Route's list is transient and does not resolve proxies. It is
			// not saved on its own, because the object's place inside a Route's list gives it.
			__thePackage.initEReference(__thePackage.markerTrack(), __thePackage.routeClass, __thePackage.trackSegments(), "Route", null, 0, 1, Labeled.class, true, false, true, false, false, false, true, false, true);
			// TrackObject and Text refer to each other as a 0..1 pair, with Text's TrackObject
			// reference as the other end.
			__thePackage.initEReference(__thePackage.trackObjectText(), __thePackage.textClass, __thePackage.eventSource(), "Text", null, 0, 1, Labeled.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEClass(__thePackage.autoSignalClass, Connector.class, "AutoSignal", false, false, true);
			__thePackage.initEClass(__thePackage.manualSignalClass, Marker.class, "ManualSignal", false, false, true);
			__thePackage.initEAttribute(__thePackage.yardCapacity(), __thePackage.ecorePackage.getEString(), "signalID", null, 0, 1, Marker.class, false, false, true, false, false, true, false, true);
			// AbstractTerminal is abstract; CloserStation is the only class in this package that
			// extends it.
			__thePackage.initEClass(__thePackage.abstractTerminalClass, Terminal.class, "AbstractTerminal", true, false, true);
			__thePackage.initEAttribute(__thePackage.humpHeight(), __thePackage.directionTypeEnum, "direction", null, 0, 1, Terminal.class, false, false, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.humpYard(), __thePackage.abstractTrackClass, __thePackage.consistLoad(), "AbstractTrack", null, 1, 1, Terminal.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEClass(__thePackage.terminalSignClass, Fixture.class, "TerminalSign", false, false, true);
			// CloserStation's integer defaults are stationLength 2000, lineNumber 2,
			// approximateDistanceToStation 800 and outDistance 8000. alignmentID and
			// invisibleDistance have no default literal.
			__thePackage.initEClass(__thePackage.closerStationClass, Track.class, "CloserStation", false, false, true);
			__thePackage.initEAttribute(__thePackage.timeStart(), __thePackage.ecorePackage.getEString(), "name", null, 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeEnd(), __thePackage.closerStationTypeEnum, "type", null, 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeDuration(), __thePackage.ecorePackage.getEInt(), "stationLength", "2000", 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeOffset(), __thePackage.ecorePackage.getEInt(), "lineNumber", "2", 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeStep(), __thePackage.ecorePackage.getEInt(), "approximateDistanceToStation", "800", 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeZone(), __thePackage.ecorePackage.getEInt(), "outDistance", "8000", 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeScale(), __thePackage.ecorePackage.getEString(), "shortName", null, 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeMode(), __thePackage.ecorePackage.getEInt(), "alignmentID", null, 0, 1, Track.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.timeFormat(), __thePackage.ecorePackage.getEInt(), "invisibleDistance", null, 0, 1, Track.class, false, false, true, false, false, true, false, true);
			// Rectangle is concrete and has no features of its own.
			__thePackage.initEClass(__thePackage.rectangleClass, Tagged.class, "Rectangle", false, false, true);
			__thePackage.initEClass(__thePackage.textClass, Feature.class, "Text", false, false, true);
			__thePackage.initEAttribute(__thePackage.eventTime(), __thePackage.ecorePackage.getEString(), "displayName", null, 0, 1, Feature.class, false, false, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.eventSource(), __thePackage.trackObjectClass, __thePackage.trackObjectText(), "TrackObject", null, 0, 1, Feature.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.eventTarget(), __thePackage.routeRulerClass, __thePackage.iconParent(), "RouteRuler", null, 0, 1, Feature.class, false, false, true, false, true, false, true, false, true);
			// SignalConfig's four integer attributes default to 0, 45, 80 and 120 for red,
			// flashing, yellow and green.
			__thePackage.initEClass(__thePackage.signalConfigClass, Extent.class, "SignalConfig", false, false, true);
			__thePackage.initEAttribute(__thePackage.cargoWeight(), __thePackage.ecorePackage.getEInt(), "red", "0", 0, 1, Extent.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.cargoVolume(), __thePackage.ecorePackage.getEInt(), "flashing", "45", 0, 1, Extent.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.cargoType(), __thePackage.ecorePackage.getEInt(), "yellow", "80", 0, 1, Extent.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.cargoValue(), __thePackage.ecorePackage.getEInt(), "green", "120", 0, 1, Extent.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.markerClass, Site.class, "Marker", false, false, true);
			__thePackage.initEAttribute(__thePackage.routeLength(), __thePackage.ecorePackage.getEString(), "markerID", null, 0, 1, Site.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.routeCount(), __thePackage.markerTypeEnum, "type", null, 0, 1, Site.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.decoratorClass, Entity.class, "Decorator", false, false, true);
			__thePackage.initEClass(__thePackage.speedlimitMarkerClass, Size.class, "SpeedlimitMarker", false, false, true);
			__thePackage.initEAttribute(__thePackage.tileRow(), __thePackage.ecorePackage.getEInt(), "upSpeed", null, 0, 1, Size.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.tileColumn(), __thePackage.ecorePackage.getEInt(), "downSpeed", null, 0, 1, Size.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.regionClass, Titled.class, "Region", false, false, true);
			__thePackage.initEAttribute(__thePackage.layoutName(), __thePackage.ecorePackage.getEString(), "regionID", null, 0, 1, Titled.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.noteClass, Describable.class, "Note", false, false, true);
			__thePackage.initEAttribute(__thePackage.ruleValue(), __thePackage.ecorePackage.getEString(), "content", null, 0, 1, Describable.class, false, false, true, false, false, true, false, true);
			// BoundObject is concrete and holds x, y, width and height. TrackObject and
			// SingleMarker, and so every class under them, inherit these.
			__thePackage.initEClass(__thePackage.boundObjectClass, Bounded.class, "BoundObject", false, false, true);
			__thePackage.initEAttribute(__thePackage.optionKey(), __thePackage.ecorePackage.getEInt(), "x", null, 0, 1, Bounded.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.optionValue(), __thePackage.ecorePackage.getEInt(), "y", null, 0, 1, Bounded.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.optionFlag(), __thePackage.ecorePackage.getEInt(), "width", null, 0, 1, Bounded.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.optionDefault(), __thePackage.ecorePackage.getEInt(), "height", null, 0, 1, Bounded.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.singleMarkerClass, Geometry.class, "SingleMarker", false, false, true);
			__thePackage.initEAttribute(__thePackage.settingKey(), __thePackage.singleMarkerTypeEnum, "type", null, 0, 1, Geometry.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.settingValue(), __thePackage.ecorePackage.getEString(), "text", null, 0, 1, Geometry.class, false, false, true, false, false, true, false, true);
			__thePackage.initEClass(__thePackage.crossingClass, Signal.class, "Crossing", false, false, true);
			__thePackage.initEAttribute(__thePackage.labelText(), __thePackage.ecorePackage.getEString(), "name", null, 0, 1, Signal.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.labelColor(), __thePackage.crossingDirectionTypeEnum, "direction", null, 0, 1, Signal.class, false, false, true, false, false, true, false, true);
			// RouteRuler joins two tracks and a Text through bidirectional 0..1 references, and
			// owns an unbounded list of BendPoints.
			__thePackage.initEClass(__thePackage.routeRulerClass, Component.class, "RouteRuler", false, false, true);
			__thePackage.initEAttribute(__thePackage.iconPath(), __thePackage.ecorePackage.getEString(), "id", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.iconWidth(), __thePackage.ecorePackage.getEInt(), "distance", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.iconHeight(), __thePackage.directionTypeEnum, "direction", null, 0, 1, Component.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.iconScale(), __thePackage.ecorePackage.getEBoolean(), "checked", "false", 0, 1, Component.class, false, false, true, false, false, true, false, true);
			__thePackage.initEReference(__thePackage.iconOwner(), __thePackage.abstractTrackClass, __thePackage.stationZone(), "startTrack", null, 0, 1, Component.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.iconTarget(), __thePackage.abstractTrackClass, __thePackage.stationLinks(), "endTrack", null, 0, 1, Component.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.iconParent(), __thePackage.textClass, __thePackage.eventTarget(), "Text", null, 0, 1, Component.class, false, false, true, false, true, false, true, false, true);
			__thePackage.initEReference(__thePackage.iconChild(), __thePackage.bendPointClass, null, "BendPoint", null, 0, -1, Component.class, false, false, true, true, false, false, true, false, true);
			// BendPoint holds two integer coordinate pairs, x1/y1 and x2/y2, with no defaults.
			__thePackage.initEClass(__thePackage.bendPointClass, Element.class, "BendPoint", false, false, true);
			__thePackage.initEAttribute(__thePackage.lightColor(), __thePackage.ecorePackage.getEInt(), "x1", null, 0, 1, Element.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.lightState(), __thePackage.ecorePackage.getEInt(), "y1", null, 0, 1, Element.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.lightBlink(), __thePackage.ecorePackage.getEInt(), "x2", null, 0, 1, Element.class, false, false, true, false, false, true, false, true);
			__thePackage.initEAttribute(__thePackage.lightIntensity(), __thePackage.ecorePackage.getEInt(), "y2", null, 0, 1, Element.class, false, false, true, false, false, true, false, true);
			// Each enum is tied to a Java enum class and takes its literals from that class's
			// constants, in the order they are added here.
			__thePackage.initEEnum(__thePackage.directionTypeEnum, Elevation.class, "DirectionType");
			__thePackage.addEEnumLiteral(__thePackage.directionTypeEnum, Elevation.UP);
			__thePackage.addEEnumLiteral(__thePackage.directionTypeEnum, Elevation.DOWN);
			__thePackage.initEEnum(__thePackage.routeTypeEnum, Electrification.class, "RouteType");
			__thePackage.addEEnumLiteral(__thePackage.routeTypeEnum, Electrification.ELECTRIZATION);
			__thePackage.addEEnumLiteral(__thePackage.routeTypeEnum, Electrification.NONELECTRIZATION);
			__thePackage.initEEnum(__thePackage.markerTypeEnum, SiteKind.class, "MarkerType");
			__thePackage.addEEnumLiteral(__thePackage.markerTypeEnum, SiteKind.PLATFORM);
			__thePackage.addEEnumLiteral(__thePackage.markerTypeEnum, SiteKind.YARD);
			__thePackage.addEEnumLiteral(__thePackage.markerTypeEnum, SiteKind.HUMP);
			__thePackage.initEEnum(__thePackage.closerStationTypeEnum, Direction.class, "CloserStationType");
			__thePackage.addEEnumLiteral(__thePackage.closerStationTypeEnum, Direction.INCOMING);
			__thePackage.addEEnumLiteral(__thePackage.closerStationTypeEnum, Direction.OUTGOING);
			__thePackage.addEEnumLiteral(__thePackage.closerStationTypeEnum, Direction.BOTH);
			__thePackage.initEEnum(__thePackage.singleMarkerTypeEnum, DisplayMode2.class, "SingleMarkerType");
			__thePackage.addEEnumLiteral(__thePackage.singleMarkerTypeEnum, DisplayMode2.CONSIST_DISPLAY);
			__thePackage.addEEnumLiteral(__thePackage.singleMarkerTypeEnum, DisplayMode2.TRACK_LENGTH_DISPLAY);
			__thePackage.initEEnum(__thePackage.crossingDirectionTypeEnum, Orientation.class, "CrossingDirectionType");
			__thePackage.addEEnumLiteral(__thePackage.crossingDirectionTypeEnum, Orientation.HORIZONTAL);
			__thePackage.addEEnumLiteral(__thePackage.crossingDirectionTypeEnum, Orientation.VERTICAL);
			// Puts the finished package into a resource under its namespace URI, so references to
			// its classifiers by that URI can be resolved.
			__thePackage.createResource("http:///com/valdaza/game/sm/toolkit/model/track.ecore");
		}
		// Freezing marks the metadata as complete. It runs on every build, including when both
		// phases were skipped for a reused instance.
		__thePackage.freeze();
		// Registration replaces whatever was under the URI, so later registry lookups, including
		// init's early return, get this instance.
		EPackage.Registry.INSTANCE.put("http:///com/valdaza/game/sm/toolkit/model/track.ecore", __thePackage);
		return __thePackage;
	}

	/**
	 * Returns the Route class, whose instances are typed as Sequence.
	 */
	@Override
	public final EClass trackClass() {
		return routeClass;
	}

	/**
	 * Route position 0: the optional string attribute name.
	 */
	@Override
	public final EAttribute trackName() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Route position 1: the integer attribute speedlimit, default 25.
	 */
	@Override
	public final EAttribute trackLength() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Route position 2: the string attribute description.
	 */
	@Override
	public final EAttribute trackSpeed() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Route position 3: type, whose values come from the RouteType enum.
	 */
	@Override
	public final EAttribute trackCapacity() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Route position 4: the integer defaultTrackLength, default 15.
	 */
	@Override
	public final EAttribute trackGauge() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Route position 5: the integer maxID, default 0.
	 */
	@Override
	public final EAttribute trackMaxLoad() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Route position 6: the string attribute image, the last of Route's attributes.
	 */
	@Override
	public final EAttribute trackState() {
		return (EAttribute) routeClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Route position 7: the contained, unbounded list of TrackObjects, the first reference after
	 * the seven attributes.
	 */
	@Override
	public final EReference trackSegments() {
		return (EReference) routeClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Route position 8: the single contained SignalConfig.
	 */
	@Override
	public final EReference trackSites() {
		return (EReference) routeClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Route position 9: the contained list of Text objects.
	 */
	@Override
	public final EReference trackLinks() {
		return (EReference) routeClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Route position 10: the contained list of RouteRulers, the last Route feature.
	 */
	@Override
	public final EReference trackPorts() {
		return (EReference) routeClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the abstract AbstractTrack class, whose instances are typed as Node2.
	 */
	@Override
	public final EClass consistClass() {
		return abstractTrackClass;
	}

	/**
	 * AbstractTrack position 0 (feature ID 7): the transient boolean highlight.
	 */
	@Override
	public final EAttribute consistName() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 (ID 8): the integer trackID, default 0.
	 */
	@Override
	public final EAttribute consistLength() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 (ID 9): the integer length, default 25.
	 */
	@Override
	public final EAttribute consistWeight() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 (ID 10): the boolean switch, default false.
	 */
	@Override
	public final EAttribute consistSpeed() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 (ID 11): the boolean switchvisible, default true.
	 */
	@Override
	public final EAttribute consistCount() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 (ID 12): trainDirection, typed by the DirectionType enum.
	 */
	@Override
	public final EAttribute consistOwner() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 (ID 13): the string conflictID, the last of the seven attributes.
	 */
	@Override
	public final EAttribute consistStatus() {
		return (EAttribute) abstractTrackClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 (ID 14): downTrack, at most two tracks, opposite of upTrack.
	 */
	@Override
	public final EReference consistCars() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8 (ID 15): upTrack, the other end of downTrack.
	 */
	@Override
	public final EReference consistSchedule() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9 (ID 16): the required upSignal, paired with Signal's trackForUp.
	 */
	@Override
	public final EReference consistRoute() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10 (ID 17): the required downSignal, paired with Signal's trackForDown.
	 */
	@Override
	public final EReference consistDepot() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 (ID 18): the required AbstractTerminal reference.
	 */
	@Override
	public final EReference consistLoad() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12 (ID 19): the contained optional Marker.
	 */
	@Override
	public final EReference consistBrake() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13 (ID 20): the contained optional SpeedlimitMarker.
	 */
	@Override
	public final EReference consistDriver() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14 (ID 21): upcontrolledTracks, an unbounded list without an opposite.
	 */
	@Override
	public final EReference consistTrailer() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15 (ID 22): downcontrolledTracks, declared the same way as upcontrolledTracks.
	 */
	@Override
	public final EReference stationRef() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16 (ID 23): the contained optional SingleMarker.
	 */
	@Override
	public final EReference stationList() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Position 17 (ID 24): outgoingRuler, paired with RouteRuler's startTrack.
	 */
	@Override
	public final EReference stationZone() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Position 18 (ID 25): incomingRuler, paired with endTrack; the last of the 19 own features.
	 */
	@Override
	public final EReference stationLinks() {
		return (EReference) abstractTrackClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Returns HorizontalTrack, a concrete AbstractTrack whose instances are typed as Section.
	 */
	@Override
	public final EClass stationClass() {
		return horizontalTrackClass;
	}

	/**
	 * Returns VerticalTrack, a concrete AbstractTrack typed as Locomotive.
	 */
	@Override
	public final EClass verticalTrackClass() {
		return verticalTrackClass;
	}

	/**
	 * Returns BackslashTrack, a concrete AbstractTrack typed as Crossing.
	 */
	@Override
	public final EClass switchClass() {
		return backslashTrackClass;
	}

	/**
	 * Returns SlashTrack, a concrete AbstractTrack typed as Carriage.
	 */
	@Override
	public final EClass junctionClass() {
		return slashTrackClass;
	}

	/**
	 * Returns the abstract Signal class, typed as Link.
	 */
	@Override
	public final EClass segmentClass() {
		return signalClass;
	}

	/**
	 * Signal position 0 (ID 7): direction, typed by DirectionType.
	 */
	@Override
	public final EAttribute segmentLength() {
		return (EAttribute) signalClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Signal position 1 (ID 8): trackForUp, the required other end of AbstractTrack's upSignal.
	 */
	@Override
	public final EReference segmentStart() {
		return (EReference) signalClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Signal position 2 (ID 9): trackForDown, the other end of downSignal.
	 */
	@Override
	public final EReference segmentEnd() {
		return (EReference) signalClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the abstract TrackObject base class, typed as Labeled.
	 */
	@Override
	public final EClass trackObjectClass() {
		return trackObjectClass;
	}

	/**
	 * TrackObject position 0 (ID 4): the string gid.
	 */
	@Override
	public final EAttribute markerOffset() {
		return (EAttribute) trackObjectClass.getEStructuralFeatures().get(0);
	}

	/**
	 * TrackObject position 1 (ID 5): the container reference back to the owning Route.
	 */
	@Override
	public final EReference markerTrack() {
		return (EReference) trackObjectClass.getEStructuralFeatures().get(1);
	}

	/**
	 * TrackObject position 2 (ID 6): the optional Text, opposite of Text's TrackObject reference.
	 */
	@Override
	public final EReference trackObjectText() {
		return (EReference) trackObjectClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns AutoSignal, a concrete Signal with no own features, typed as Connector.
	 */
	@Override
	public final EClass platformClass() {
		return autoSignalClass;
	}

	/**
	 * Returns ManualSignal, a concrete Signal typed as Marker.
	 */
	@Override
	public final EClass yardClass() {
		return manualSignalClass;
	}

	/**
	 * ManualSignal's only own feature, the string signalID at feature ID 10, so its local position
	 * is 0.
	 */
	@Override
	public final EAttribute yardCapacity() {
		return (EAttribute) manualSignalClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the abstract AbstractTerminal class, typed as Terminal.
	 */
	@Override
	public final EClass humpClass() {
		return abstractTerminalClass;
	}

	/**
	 * AbstractTerminal position 0 (ID 7): direction, typed by DirectionType.
	 */
	@Override
	public final EAttribute humpHeight() {
		return (EAttribute) abstractTerminalClass.getEStructuralFeatures().get(0);
	}

	/**
	 * AbstractTerminal position 1 (ID 8): the required AbstractTrack, opposite of the track's
	 * AbstractTerminal reference.
	 */
	@Override
	public final EReference humpYard() {
		return (EReference) abstractTerminalClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns TerminalSign, a Decorator subclass with no features, typed as Fixture.
	 */
	@Override
	public final EClass dispatchClass() {
		return terminalSignClass;
	}

	/**
	 * Returns CloserStation, the concrete AbstractTerminal, typed as Track.
	 */
	@Override
	public final EClass timeClass() {
		return closerStationClass;
	}

	/**
	 * CloserStation position 0 (ID 9): the string name.
	 */
	@Override
	public final EAttribute timeStart() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 (ID 10): type, typed by the CloserStationType enum.
	 */
	@Override
	public final EAttribute timeEnd() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 (ID 11): the integer stationLength, default 2000.
	 */
	@Override
	public final EAttribute timeDuration() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 (ID 12): the integer lineNumber, default 2.
	 */
	@Override
	public final EAttribute timeOffset() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 (ID 13): the integer approximateDistanceToStation, default 800.
	 */
	@Override
	public final EAttribute timeStep() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5 (ID 14): the integer outDistance, default 8000.
	 */
	@Override
	public final EAttribute timeZone() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 (ID 15): the string shortName.
	 */
	@Override
	public final EAttribute timeScale() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 (ID 16): the integer alignmentID, with no default literal.
	 */
	@Override
	public final EAttribute timeMode() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8 (ID 17): the integer invisibleDistance, the last CloserStation feature.
	 */
	@Override
	public final EAttribute timeFormat() {
		return (EAttribute) closerStationClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns Rectangle, typed as Tagged.
	 */
	@Override
	public final EClass weatherClass() {
		return rectangleClass;
	}

	/**
	 * Returns Text, typed as Feature.
	 */
	@Override
	public final EClass eventClass() {
		return textClass;
	}

	/**
	 * Text position 0: the string displayName.
	 */
	@Override
	public final EAttribute eventTime() {
		return (EAttribute) textClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Text position 1: the TrackObject whose Text reference points back here.
	 */
	@Override
	public final EReference eventSource() {
		return (EReference) textClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Text position 2: the RouteRuler paired with this Text.
	 */
	@Override
	public final EReference eventTarget() {
		return (EReference) textClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns SignalConfig, typed as Extent.
	 */
	@Override
	public final EClass cargoClass() {
		return signalConfigClass;
	}

	/**
	 * SignalConfig position 0: red, default 0.
	 */
	@Override
	public final EAttribute cargoWeight() {
		return (EAttribute) signalConfigClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: flashing, default 45.
	 */
	@Override
	public final EAttribute cargoVolume() {
		return (EAttribute) signalConfigClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: yellow, default 80.
	 */
	@Override
	public final EAttribute cargoType() {
		return (EAttribute) signalConfigClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3: green, default 120.
	 */
	@Override
	public final EAttribute cargoValue() {
		return (EAttribute) signalConfigClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns Marker, typed as Site.
	 */
	@Override
	public final EClass markerClass() {
		return markerClass;
	}

	/**
	 * Marker position 0: the string markerID.
	 */
	@Override
	public final EAttribute routeLength() {
		return (EAttribute) markerClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Marker position 1: type, typed by MarkerType.
	 */
	@Override
	public final EAttribute routeCount() {
		return (EAttribute) markerClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns Decorator, typed as Entity.
	 */
	@Override
	public final EClass scheduleClass() {
		return decoratorClass;
	}

	/**
	 * Returns SpeedlimitMarker, typed as Size.
	 */
	@Override
	public final EClass tileClass() {
		return speedlimitMarkerClass;
	}

	/**
	 * SpeedlimitMarker position 0: the integer upSpeed.
	 */
	@Override
	public final EAttribute tileRow() {
		return (EAttribute) speedlimitMarkerClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SpeedlimitMarker position 1: the integer downSpeed.
	 */
	@Override
	public final EAttribute tileColumn() {
		return (EAttribute) speedlimitMarkerClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns Region, typed as Titled.
	 */
	@Override
	public final EClass layoutClass() {
		return regionClass;
	}

	/**
	 * Region's only own feature (ID 7): the string regionID.
	 */
	@Override
	public final EAttribute layoutName() {
		return (EAttribute) regionClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns Note, typed as Describable.
	 */
	@Override
	public final EClass ruleClass() {
		return noteClass;
	}

	/**
	 * Note's only own feature (ID 7): the string content.
	 */
	@Override
	public final EAttribute ruleValue() {
		return (EAttribute) noteClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns BoundObject, the hierarchy root, typed as Bounded.
	 */
	@Override
	public final EClass optionClass() {
		return boundObjectClass;
	}

	/**
	 * BoundObject position 0: the integer x.
	 */
	@Override
	public final EAttribute optionKey() {
		return (EAttribute) boundObjectClass.getEStructuralFeatures().get(0);
	}

	/**
	 * BoundObject position 1: the integer y.
	 */
	@Override
	public final EAttribute optionValue() {
		return (EAttribute) boundObjectClass.getEStructuralFeatures().get(1);
	}

	/**
	 * BoundObject position 2: the integer width.
	 */
	@Override
	public final EAttribute optionFlag() {
		return (EAttribute) boundObjectClass.getEStructuralFeatures().get(2);
	}

	/**
	 * BoundObject position 3: the integer height.
	 */
	@Override
	public final EAttribute optionDefault() {
		return (EAttribute) boundObjectClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns SingleMarker, typed as Geometry.
	 */
	@Override
	public final EClass settingClass() {
		return singleMarkerClass;
	}

	/**
	 * SingleMarker position 0 (ID 4): type, typed by SingleMarkerType.
	 */
	@Override
	public final EAttribute settingKey() {
		return (EAttribute) singleMarkerClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SingleMarker position 1 (ID 5): the string text.
	 */
	@Override
	public final EAttribute settingValue() {
		return (EAttribute) singleMarkerClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns Crossing, a TrackObject typed as Signal.
	 */
	@Override
	public final EClass labelClass() {
		return crossingClass;
	}

	/**
	 * Crossing position 0 (ID 7): the string name.
	 */
	@Override
	public final EAttribute labelText() {
		return (EAttribute) crossingClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Crossing position 1 (ID 8): direction, typed by CrossingDirectionType.
	 */
	@Override
	public final EAttribute labelColor() {
		return (EAttribute) crossingClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns RouteRuler, typed as Component.
	 */
	@Override
	public final EClass iconClass() {
		return routeRulerClass;
	}

	/**
	 * RouteRuler position 0: the string id.
	 */
	@Override
	public final EAttribute iconPath() {
		return (EAttribute) routeRulerClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RouteRuler position 1: the integer distance.
	 */
	@Override
	public final EAttribute iconWidth() {
		return (EAttribute) routeRulerClass.getEStructuralFeatures().get(1);
	}

	/**
	 * RouteRuler position 2: direction, typed by DirectionType.
	 */
	@Override
	public final EAttribute iconHeight() {
		return (EAttribute) routeRulerClass.getEStructuralFeatures().get(2);
	}

	/**
	 * RouteRuler position 3: the boolean checked, default false.
	 */
	@Override
	public final EAttribute iconScale() {
		return (EAttribute) routeRulerClass.getEStructuralFeatures().get(3);
	}

	/**
	 * RouteRuler position 4: startTrack, paired with the track's outgoingRuler.
	 */
	@Override
	public final EReference iconOwner() {
		return (EReference) routeRulerClass.getEStructuralFeatures().get(4);
	}

	/**
	 * RouteRuler position 5: endTrack, paired with the track's incomingRuler.
	 */
	@Override
	public final EReference iconTarget() {
		return (EReference) routeRulerClass.getEStructuralFeatures().get(5);
	}

	/**
	 * RouteRuler position 6: the Text paired with Text's RouteRuler reference.
	 */
	@Override
	public final EReference iconParent() {
		return (EReference) routeRulerClass.getEStructuralFeatures().get(6);
	}

	/**
	 * RouteRuler position 7: the contained, unbounded BendPoint list.
	 */
	@Override
	public final EReference iconChild() {
		return (EReference) routeRulerClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns BendPoint, typed as Element.
	 */
	@Override
	public final EClass lightClass() {
		return bendPointClass;
	}

	/**
	 * BendPoint position 0: the integer x1.
	 */
	@Override
	public final EAttribute lightColor() {
		return (EAttribute) bendPointClass.getEStructuralFeatures().get(0);
	}

	/**
	 * BendPoint position 1: the integer y1.
	 */
	@Override
	public final EAttribute lightState() {
		return (EAttribute) bendPointClass.getEStructuralFeatures().get(1);
	}

	/**
	 * BendPoint position 2: the integer x2.
	 */
	@Override
	public final EAttribute lightBlink() {
		return (EAttribute) bendPointClass.getEStructuralFeatures().get(2);
	}

	/**
	 * BendPoint position 3: the integer y2.
	 */
	@Override
	public final EAttribute lightIntensity() {
		return (EAttribute) bendPointClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the DirectionType enum, with literals UP and DOWN taken from Elevation.
	 */
	@Override
	public final EEnum directionEnum() {
		return directionTypeEnum;
	}

	/**
	 * Returns the RouteType enum, backed by Electrification with two literals.
	 */
	@Override
	public final EEnum orientationEnum() {
		return routeTypeEnum;
	}

	/**
	 * Returns the MarkerType enum, backed by SiteKind with three literals.
	 */
	@Override
	public final EEnum elevationEnum() {
		return markerTypeEnum;
	}

	/**
	 * Returns the CloserStationType enum, backed by Direction with INCOMING, OUTGOING and BOTH.
	 */
	@Override
	public final EEnum siteKindEnum() {
		return closerStationTypeEnum;
	}

	/**
	 * Returns the SingleMarkerType enum, backed by DisplayMode2 with two literals.
	 */
	@Override
	public final EEnum electrizationEnum() {
		return singleMarkerTypeEnum;
	}

	/**
	 * Returns the CrossingDirectionType enum, backed by Orientation with HORIZONTAL and VERTICAL.
	 */
	@Override
	public final EEnum displayModeEnum() {
		return crossingDirectionTypeEnum;
	}
}
