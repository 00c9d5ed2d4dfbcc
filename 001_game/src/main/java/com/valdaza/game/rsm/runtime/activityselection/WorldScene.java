package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.base.BackgroundTask;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Label;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Marker;
import com.valdaza.game.model.road.Named;
import com.valdaza.game.model.road.Node2;
import com.valdaza.game.model.road.Panel;
import com.valdaza.game.model.road.Pin;
import com.valdaza.game.model.road.RoadNode;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.Sprite;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.placement.model.PlacementRoot;
import com.valdaza.game.railway.model.Sequence;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.camera.StationCamera;
import com.valdaza.game.rsm.runtime.images.CloserStationImages;
import com.valdaza.game.rsm.runtime.images.SignImages;
import com.valdaza.game.rsm.runtime.images.SignalImages;
import com.valdaza.game.rsm.runtime.images.TrackImages;
import com.valdaza.game.rsm.runtime.logic.ActivityRunner;
import com.valdaza.game.rsm.runtime.logic.CoupleLogic;
import com.valdaza.game.rsm.runtime.logic.CouplingController;
import com.valdaza.game.rsm.runtime.logic.HudScreen;
import com.valdaza.game.rsm.runtime.logic.LevelCrossing;
import com.valdaza.game.rsm.runtime.logic.MapScroller;
import com.valdaza.game.rsm.runtime.logic.OverlapResolver;
import com.valdaza.game.rsm.runtime.logic.SectionLogic;
import com.valdaza.game.rsm.runtime.logic.ServiceLogicEx;
import com.valdaza.game.rsm.runtime.logic.ServicesManager;
import com.valdaza.game.rsm.runtime.logic.SignalDisplayManager;
import com.valdaza.game.rsm.runtime.logic.SwitchEngine;
import com.valdaza.game.rsm.runtime.ui.ScrollWindow;
import com.valdaza.game.rsm.runtime.ui.ServiceListPanel;
import com.valdaza.game.rsm.runtime.ui.StopwatchWidget;
import com.valdaza.game.rsm.runtime.util.ContentLoader;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.SpeechSoundTask;
import com.valdaza.game.rsm.runtime.util.TrackRouting;
import com.valdaza.game.rsm.runtime.util.TrainImageCache;
import com.valdaza.game.rsm.runtime.util.TrainUtil;
import com.valdaza.game.scenery.model.SceneryObject;
import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.sm.model.train.Coupler;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.Session;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The in-game scene (layer 3). Built on the loading thread from a new activity at a station or
 * from a save; it holds the world model and the shared panels that the in-game classes reach
 * through its static fields. The track layout of a station is read from
 * route/&lt;country&gt;/&lt;station&gt;/layout (an XMI model.road.Layout).
 */
public final class WorldScene extends GameLayer {
	/** The world model, saved as .rsmx */
	public static Session world;
	/** The list filters, of the task list and of the timetable: 1 active, 2 inactive, 4 completed */
	public static int layerDepth = 7;
	/**
	 * The timetable's filter; layerDepth is the task list's. The value 7 sets all three bits, so
	 * every row shows.
	 */
	public static int drawDepth = 7;
	/** Set when the minimap must be drawn again */
	public static boolean loaded;
	/**
	 * A switch throw may stand (cleared when it would turn away an arm in use, so the throw is
	 * undone); the arms' adapters follow a throw to the sibling arms
	 */
	public static boolean isReady;
	public static boolean trackReady;
	public static boolean stateChanged;
	/** Signals whose switch arms wait to be toggled */
	public static List pendingTasks = new ArrayList();
	public static ServiceListPanel controllerButtons;
	public static Group stationLayer;
	public static Group stationButtonLayer;
	public static ConsistScrollControl stationPanel;
	public static Group trackLayer;
	public static Group messagePanel;
	public static Group messageBackdrop;
	public static ScrollWindow signalPanel;
	public static ScrollWindow taskPanel;
	public static Group timetable;
	public static Group timetableBackdrop;
	public static ScrollWindow timetableButtons;
	public static Group filterDialog;
	public static Group statusDialog;
	public static ScrollWindow filterList;
	public static ScrollWindow statusList;

	/** Opens and closes the filter and status dialogs */
	public final WorldScene dialogs = this;
	ImageShape minimapSprite;
	private Container minimapFrame;
	private MapScroller scroller;
	/**
	 * A daemon timer does not keep the program running; dispose cancels it.
	 */
	private final Timer timer = new Timer(true);

	public WorldScene(int z, Color color, BackgroundTask progress, Activity activity, Sequence station, boolean fromSave, String savePath) {
		// The layer is always 3, the in-game layer.
		super(3, color, 0);
		// The statics outlive a scene, so each new scene resets them before anything built below
		// reads them.
		loaded = true;
		isReady = true;
		trackReady = true;
		stateChanged = false;
		layerDepth = 7;
		drawDepth = 7;
		pendingTasks.clear();
		// the lookups cached by name belong to the world left before
		Finder.clearCaches();
		TrackRouting.disposeCache();

		progress.setStatus("Loading the world...");
		if (fromSave) {
			// From a save, the activity passed in is replaced by the saved session's location.
			world = GameControl.loadModel(savePath);
			activity = world.getLocation();
		} else {
			world = ModelFactory.INSTANCE.createSession();
			world.setLocation(activity);
			Station services = ContentLoader.loadService(activity, station);
			EffectHelper.filterItems(activity, services);
			world.setCargo(services);
			world.setVehicle((Layout) EffectHelper.loadModel(RuntimePaths.findPath(activity.getCountry(), station.getIdentifier() + File.separator + "layout")));
			world.setOwner(AbstractFactoryBase.INSTANCE.createFormation());
			world.setRoute(ModelFactory.INSTANCE.createRoute());
			CarTemplateManager templates = ContentLoader.loadTrains(activity);
			for (Iterator it = services.getServices().iterator(); it.hasNext();) {
				Train service = (Train) it.next();
				// The consist is a copy of the template named by the service's "consistName"
				// feature, so the shared template is never changed by the game.
				Consist consist = (Consist) EcoreUtil.copy(TrainUtil.findTemplateByLabel(templates, (String) service.eGet(service.eClass().getEStructuralFeature("consistName"))));
				for (Iterator j = consist.getCouplers().iterator(); j.hasNext();) {
					// The carriage behind each coupler is copied into the consist's stops, in
					// coupler order.
					consist.getStops().add((Carriage) EcoreUtil.copy(((Coupler) j.next()).getNext()));
				}
				consist.setId(service.getCode());
				service.setRoute(consist);
				world.getOwner().getParts().add(consist);
			}
		}
		// The five progress steps match the five status texts of the load.
		progress.setProgress(1);

		progress.setStatus("Loading the trains...");
		TrainImageCache.loadTrainImages(activity);
		progress.setProgress(2);

		progress.setStatus("Building the station...");
		Layout layout = world.getVehicle();
		trackLayer = ElementFactory.createSizedRect(layout.getWidth(), layout.getHeight());
		trackLayer.setLabel("trackLayer");
		// the track views lie under the track layer, which holds what is drawn over them
		Group tracks = ElementFactory.createSizedRect(layout.getWidth(), layout.getHeight());
		List thumbnails = new ArrayList();
		final List drawings = new ArrayList();
		for (Iterator it = layout.getBoxes().iterator(); it.hasNext();) {
			GameObject box = (GameObject) it.next();
			// A view that is already set, such as one from a save, is kept; only boxes without one
			// get a new view.
			if (box.getTarget() == null) {
				box.setTarget(createView(box, thumbnails));
			}
			// a plain track's view hides when the track closes (ModelChangeAdapter) over its drawing here
			if (box instanceof Signal && !((Signal) box).isSwitchEnabled() && ((Signal) box).getOutgoingSwitches().size() + ((Signal) box).getNextTracks().size() == 0) {
				ImageShape drawing = ElementFactory.createImage(new Rectangle2D.Float(box.getX(), box.getY(), box.getWidth(), box.getHeight()), ((Signal) box).getClosedImage(), false);
				// The drawing is added to the children before its view.
				tracks.getChildren().add(drawing);
				drawings.add(new Container[] { drawing, box.getTarget() });
			}
			tracks.getChildren().add(box.getTarget());
		}
		addObject(tracks);
		addObject(trackLayer);
		// the drawings follow their views, which the map scroller moves
		register(new AbstractSceneItem() {
			@Override
			public void clear2() {
				for (Iterator it = drawings.iterator(); it.hasNext();) {
					Container[] pair = (Container[]) it.next();
					// The drawing takes its view's bounds on every update.
					pair[0].setRectangle(pair[1].getBounds().x, pair[1].getBounds().y, pair[1].getBounds().width, pair[1].getBounds().height);
				}
			}
		});
		for (Iterator it = layout.getTargets().iterator(); it.hasNext();) {
			Signal track = (Signal) it.next();
			track.eAdapters().add(new ModelChangeAdapter(this, track, (byte) 0));
		}
		for (Iterator it = layout.getLinkedSignals().iterator(); it.hasNext();) {
			RoadNode signal = (RoadNode) it.next();
			signal.eAdapters().add(new SignalStatusAdapter(this, (byte) 0));
			// a signal that faces down guards the up way out of the track it stands on, and so on
			if (signal instanceof Label) {
				// A DOWN signal guards its lane going up; any other direction guards its cross
				// lane going down.
				boolean up = signal.getDirection() == Direction.DOWN;
				SectionLogic exit = new SectionLogic(signal, this);
				exit.setSection(up ? signal.getLane() : signal.getCrossLane());
				exit.setDirection(up ? Direction.UP : Direction.DOWN);
				register(exit);
			}
		}
		for (Iterator it = layout.getLinks().iterator(); it.hasNext();) {
			Shape shape = (Shape) it.next();
			for (Iterator j = shape.getPoints().iterator(); j.hasNext();) {
				Junction junction = (Junction) j.next();
				junction.eAdapters().add(new CarStateAdapter(this, shape, junction));
				SectionLogic entry = new SectionLogic(junction, this);
				entry.setSection(junction.getSegment());
				// a route in runs the way the closer station's trains come in, whichever way its track was last used
				entry.setDirection(junction.getDirection());
				register(entry);
			}
		}
		progress.setProgress(3);

		progress.setStatus("Opening the windows...");
		stationPanel = new ConsistScrollControl(this);
		stationLayer = stationPanel.getHeaderContainer();
		stationButtonLayer = stationPanel.getBodyContainer();
		// The header docks at the screen's foot, and the body starts 4 px below the header's top.
		// For example, a 768 px screen and a 100 px header give y 668 and 672.
		stationLayer.setPosition(0, ScreenUtil.screenHeight - stationLayer.getBounds().height);
		stationButtonLayer.setPosition(0, stationLayer.getBounds().y + 4);
		stationLayer.setVisible(false);
		stationButtonLayer.setVisible(false);
		addObject(stationLayer);
		addObject(stationButtonLayer);
		ObjectRegistry.addObject(stationPanel.getImageLayer());

		// One task window is held under three names: signalPanel, taskPanel and statusList.
		signalPanel = taskPanel = statusList = window(new TaskList());
		messagePanel = taskPanel.getPanel();
		messageBackdrop = taskPanel.getBodyContainer();
		// With both filters at 7, the first refresh lists every row.
		taskPanel.refresh();
		timetableButtons = filterList = window(new TimetableList(this));
		timetable = timetableButtons.getPanel();
		timetableBackdrop = timetableButtons.getBodyContainer();
		timetableButtons.refresh();
		// The filter dialog belongs to the timetable and the status dialog to the task list. Each
		// handler changes the matching static filter.
		filterDialog = dialog(RuntimePaths.getTimetableDir(), "timetable", new FilterCheckboxHandler(this), filterList);
		statusDialog = dialog(RuntimePaths.getTaskDisplayDir(), "taskDisplay", new StatusCheckboxHandler(this), statusList);

		// the train-ID list starts shown where the HUD's button slides it to, above the screen's foot
		controllerButtons = new ServiceListPanel(this);
		// The list starts 20 px from the left and 50 px above the screen's foot.
		controllerButtons.setPosition(20, ScreenUtil.screenHeight - 50);
		addObject(controllerButtons);
		progress.setProgress(4);

		progress.setStatus("Starting the activity...");
		MXMLGUILoader titlebar = new MXMLGUILoader(RuntimePaths.getTitlebarDir(), "titlebar");
		// the name by which the activity scripts point at the HUD's buttons
		titlebar.getRoot().setLabel("titlebar");
		addObject(titlebar.getRoot());
		HudScreen hud = new HudScreen(this);
		hud.setOptions(titlebar.getImageMap());
		hud.setComponents(titlebar.getProperties());
		// This is done by hand because register, which does the same, is not used here.
		hud.setWidth(3);
		ObjectRegistry.addObject(hud);

		float mapWidth = 160;
		// The minimap is 160 px wide and keeps the layout's proportions; Math.max keeps a zero
		// size from dividing by zero. For example, a 3200 by 1200 layout gives a 160 by 60 map.
		float mapHeight = mapWidth * layout.getHeight() / Math.max(1, layout.getWidth());
		// The map sits 10 px from the screen's right edge and 60 px above its foot.
		minimapSprite = ElementFactory.createImage(new Rectangle2D.Float(ScreenUtil.screenWidth - mapWidth - 10, ScreenUtil.screenHeight - mapHeight - 60, mapWidth, mapHeight), null, false);
		// The frame shows the screen's share of the layout. For example, a 1280 by 720 screen on
		// that layout gives a 64 by 36 frame.
		minimapFrame = ElementFactory.createBox(new Rectangle2D.Float(minimapSprite.getBounds().x, minimapSprite.getBounds().y, mapWidth * ScreenUtil.screenWidth / Math.max(1, layout.getWidth()), mapHeight * ScreenUtil.screenHeight / Math.max(1, layout.getHeight())), Color.white, Color.white, 1);
		minimapFrame.setOpacity(100F);
		Group minimap = ElementFactory.createRect(minimapSprite.getBounds());
		minimap.getChildren().add(minimapSprite);
		minimap.getChildren().add(minimapFrame);
		addObject(minimap);
		// This must come after trackLayer exists, because the scenery markers are added to it.
		loadSceneries(activity, layout);

		register(new ActivityRunner(this));
		register(new SwitchEngine(layout, tracks, this));
		register(new SignalDisplayManager(this));
		scroller = new MapScroller(this);
		register(scroller);
		register(new CouplingController(this));
		register(new OverlapResolver(this));
		register(new ServicesManager(world.getCargo(), this));
		for (Iterator it = layout.getPeers().iterator(); it.hasNext();) {
			register(new LevelCrossing((Route) it.next(), this));
		}
		for (Iterator it = world.getOwner().getParts().iterator(); it.hasNext();) {
			Consist consist = (Consist) it.next();
			// a consist without a service runs on its own logic, as an uncoupling gives it
			if (consist.getDriver() == null) {
				CoupleLogic own = new CoupleLogic(this);
				own.attachSignal(null, consist);
				GameMessages.configureGrid(own);
				register(own);
				continue;
			}
			// Of the consists that have a service, only those of hidden services get their logic
			// here.
			if (!consist.getDriver().isHidden()) {
				continue;
			}
			// a saved train still coming in from its closer station is taken up there again, and
			// one that has run in is taken up where it is, with its plate
			ServiceLogicEx logic = new ServiceLogicEx(this);
			if (consist.isHeadOutOfFromCloserStation()) {
				logic.attachSignal(consist.getToStation(), consist);
			} else {
				logic.attachToTrain(consist.getToStation(), consist);
			}
			GameMessages.configureGrid(logic);
			register(logic);
		}
		// A save already holds its switch arms and consists, so the placement is applied only to a
		// new activity.
		if (!fromSave) {
			// the activity's placement: its switches start on the arms it sets, its consists stand on their tracks
			PlacementRoot placement = ContentLoader.loadPlacement(activity, station);
			for (Iterator it = placement.getLabels().iterator(); it.hasNext();) {
				com.valdaza.game.placement.model.Label arm = (com.valdaza.game.placement.model.Label) it.next();
				Finder.findTrackSection(layout, arm.getTrackID()).setSwitchVisible(arm.isSwitchVisible());
			}
			CarTemplateManager templates = ContentLoader.loadTrains(activity);
			for (Iterator it = placement.getConsists().iterator(); it.hasNext();) {
				TrainUtil.placeConsist((com.valdaza.game.placement.model.Consist) it.next(), templates, this);
			}
		}
		new StopwatchWidget(activity, this);
		if (GameMain.debugMode) {
			TextContainer fps = ElementFactory.createText(Color.yellow, "Arial", Font.PLAIN, 12, new Rectangle2D.Float(10, ScreenUtil.screenHeight - 20, 120, 16), "fps");
			Group fpsGroup = ElementFactory.createRect(fps.getBounds());
			fpsGroup.getChildren().add(fps);
			addObject(fpsGroup);
			register(new FpsTask(this, fps));
		}
		// The thumbnails are redrawn every 500 ms on the timer's thread, starting half a second
		// after load.
		timer.schedule(new ThumbnailTask(this, thumbnails, layout.getWidth(), layout.getHeight()), 500, 500);
		timer.schedule(new SpeechSoundTask(), 1000, 1000);
		progress.setProgress(5);
	}

	/**
	 * The station's sceneries, route/&lt;country&gt;/&lt;station&gt;/scenery/&lt;name&gt;.scenery (an XMI
	 * scenery.model.SceneryObject) with their views &lt;name&gt;.mxml beside them, each shown by a
	 * trackside camera whose marker stands on the map by the scenery's relative track, offset by
	 * its relative value "x,y".
	 */
	private void loadSceneries(Activity activity, Layout layout) {
		String dir = RuntimePaths.getRouteDir() + activity.getCountry() + File.separator + activity.getStation() + File.separator + "scenery" + File.separator;
		// File.list returns null when the directory is missing or not a directory, and the loop
		// then loads no sceneries.
		String[] files = new File(dir).list();
		for (int i = 0; files != null && i < files.length; i++) {
			if (!files[i].endsWith(".scenery")) {
				continue;
			}
			// For example, "yard.scenery" gives "yard", which also names the view file yard.mxml.
			String name = files[i].substring(0, files[i].length() - ".scenery".length());
			MXMLGUILoader view = new MXMLGUILoader(dir, name);
			addObject(view.getRoot());
			StationCamera camera = new StationCamera();
			camera.setOptions(view.getImageMap());
			camera.setComponents(view.getProperties());
			camera.setRootScenery(view.getRoot());
			// its second element, the close button, closes the view
			camera.setFocusScenery(view.getRoot());
			SceneryObject scenery = (SceneryObject) EffectHelper.loadModel(dir + files[i]);
			camera.load(scenery);
			// the layout hands the bound cars' parts to the paint, which takes them out of the scenery:
			// it runs on the game's thread before a paint, not on the loading thread beside one
			register(new AbstractSceneItem() {
				@Override
				public void clear2() {
					camera.getParentGroup();
					ObjectRegistry.addPendingObject(this);
				}
			});
			ImageShape marker = ElementFactory.createImage(new Rectangle2D.Float(0, 0, 24, 24), GameMain.config.getImage("CAMERA"), false);
			// The marker goes on trackLayer, so it lies over the track views and moves with the
			// map.
			trackLayer.getChildren().add(marker);
			// For example, "12,-4" offsets the camera by 12 and -4. A value without a comma throws
			// ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
			String[] offset = scenery.getRelativeValue().split(",");
			camera.setCameraTarget(Float.parseFloat(offset[0]), Float.parseFloat(offset[1]), marker, Finder.findTrackSection(layout, scenery.getRelativeTrackID()));
			register(camera);
		}
	}

	/**
	 * The view of a layout object, which the layout file keeps only as its position, size, direction
	 * and image name (gid): a track takes its image for each state from "hori-&lt;gid&gt;[-state].png",
	 * turned by its track type, and a minimap sprite of the same images; a signal its lights, turned
	 * by its direction; signs their sign image; texts their text; anything else, such as a level
	 * crossing whose gates colour it, a framed box.
	 */
	private static Container createView(GameObject box, List thumbnails) {
		Rectangle2D.Float bounds = new Rectangle2D.Float(box.getX(), box.getY(), box.getWidth(), box.getHeight());
		if (box instanceof Signal) {
			Signal track = (Signal) box;
			// The array is indexed by the track type's value, so only values 0 to 3 are allowed;
			// any other throws.
			double dir = new double[] { 0, 0.5, -0.25, 0.25 }[track.getTrackType().getValue()];
			// The track's location is the gid from which each state's image name is built.
			String gid = track.getLocation();
			track.setClosedImage(TrackImages.getTrackImage(gid, dir));
			track.setOpenImage(TrackImages.getTrackImage(gid + "-open", dir));
			track.setUsingImage(TrackImages.getTrackImage(gid + "-using", dir));
			track.setSwitchImage(TrackImages.getTrackImage(gid + "-switch", dir));
			track.setDispatchingImage(TrackImages.getTrackImage(gid + "-dispatching", dir));
			// Fully qualified because the track model's ModelFactory is the one imported.
			Sprite thumbnail = com.valdaza.game.model.road.ModelFactory.INSTANCE.createSprite();
			thumbnail.setBounds(bounds);
			thumbnail.setScaled(false);
			thumbnail.setNormalImage(track.getOpenImage());
			thumbnail.setPressedImage(track.getClosedImage());
			thumbnail.setHoverImage(track.getUsingImage());
			thumbnail.setSelectedImage(track.getUsingImage());
			thumbnail.setDisabledImage(track.getDispatchingImage());
			thumbnail.setImage(track.getClosedImage());
			// The thumbnail is kept as the track's route and also in the list the thumbnail task
			// draws.
			track.setRoute(thumbnail);
			thumbnails.add(thumbnail);
			// as the state adapter shows each state, a saved one too (an error state shows closed)
			Image[] byState = { track.getOpenImage(), track.getClosedImage(), track.getUsingImage(), track.getClosedImage(), track.getDispatchingImage() };
			ImageShape view = ElementFactory.createImage(bounds, byState[track.getState().getValue()], false);
			// dimmed as a throw leaves an arm that the switch does not point to (ModelChangeAdapter)
			if (!track.isSwitchVisible()) {
				view.setOpacity(80.0F);
			}
			return view;
		}
		if (box instanceof RoadNode) {
			RoadNode signal = (RoadNode) box;
			// A Panel takes the automatic signal images.
			boolean auto = box instanceof Panel;
			double dir = signal.getDirection() == Direction.DOWN ? 1.0 : 0;
			signal.setRedImage(SignalImages.getSignalImage(auto, "red", dir));
			signal.setYellowImage(SignalImages.getSignalImage(auto, "yellow", dir));
			signal.setGreenImage(SignalImages.getSignalImage(auto, "green", dir));
			signal.setDarkImage(SignalImages.getSignalImage(auto, "dark", dir));
			return ElementFactory.createImage(bounds, signal.getRedImage(), false);
		}
		if (box instanceof Junction) {
			Shape station = ((Junction) box).getSignal();
			CloserStationImages images = new CloserStationImages();
			station.setImage(images.getImage("CLOSER_STATION_NOCAR"));
			station.setHoverImage(images.getImage("CLOSER_STATION_CARINRANGE"));
			station.setDownImage(images.getImage("CLOSER_STATION_OUTGOING"));
			return ElementFactory.createImage(bounds, station.getImage(), false);
		}
		// Texts also join the thumbnails, so they are drawn on the minimap too.
		if (box instanceof Named) {
			TextContainer text = ElementFactory.createText(Color.white, "Arial", Font.BOLD, 12, bounds, ((Named) box).getName());
			thumbnails.add(text);
			return text;
		}
		// The first matching check wins, so a box of several of these types takes the earliest
		// branch.
		String sign = box instanceof Marker ? "TERMINAL_SIGN" : box instanceof Node2 ? "PLATFORM_ARROW" : box instanceof Pin ? "YARD_ARROW" : null;
		if (sign != null) {
			return ElementFactory.createImage(bounds, new SignImages().getImage(sign), false);
		}
		// Any other box gets a plain framed box.
		return ElementFactory.createBox(bounds, Color.darkGray, Color.lightGray, 1);
	}

	private ScrollWindow window(ScrollWindow window) {
		// The panel is added before its body container.
		addObject(window.getPanel());
		addObject(window.getBodyContainer());
		register(window.getLayoutManager());
		return window;
	}

	/**
	 * Loads a list's filter dialog, hidden, with its handler, and the control on the list's window
	 * that opens it.
	 */
	private Group dialog(String dir, String name, ComponentGroup handler, ScrollWindow list) {
		MXMLGUILoader loader = new MXMLGUILoader(dir, name);
		// The dialog stays hidden until its DialogOpener shows it.
		loader.getRoot().setVisible(false);
		addObject(loader.getRoot());
		handler.setOptions(loader.getImageMap());
		handler.setComponents(loader.getProperties());
		register(handler);
		// The opener needs this scene's layer to raise the dialog within it.
		register(new DialogOpener(list, loader.getRoot(), getLayer()));
		return loader.getRoot();
	}

	private static void register(com.valdaza.game.engine.core.Grid item) {
		// Every item this scene registers gets width 3 before it joins the registry.
		item.setWidth(3);
		ObjectRegistry.addObject(item);
	}

	/**
	 * Left empty because the whole scene is built in the constructor, on the loading thread.
	 */
	@Override
	protected void loadContent() {
	}

	@Override
	protected void createObjects() {
	}

	@Override
	protected void bindEvents() {
	}

	@Override
	protected void layout() {
	}

	/** The track network */
	public Layout getTrackModel() {
		return world.getVehicle();
	}

	public MapScroller getStatusPanel() {
		return scroller;
	}

	public Container getMinimapFrame() {
		return minimapFrame;
	}

	public ImageShape getMinimapSprite() {
		return minimapSprite;
	}

	public void closeFilterDialog() {
		filterDialog.setVisible(false);
	}

	public void closeStatusDialog() {
		statusDialog.setVisible(false);
	}

	/**
	 * Leaves the activity: the layer goes, the timers stop and the shared fields are cleared. The
	 * world stays until the next scene's, as the in-game items read it while they are reset.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// This stops the thumbnail and speech tasks.
		timer.cancel();
		pendingTasks.clear();
		// The statics are nulled so they no longer hold this scene's objects; the next scene's
		// constructor sets them again.
		controllerButtons = null;
		stationPanel = null;
		signalPanel = taskPanel = timetableButtons = filterList = statusList = null;
		stationLayer = stationButtonLayer = trackLayer = messagePanel = messageBackdrop = null;
		timetable = timetableBackdrop = filterDialog = statusDialog = null;
	}
}
