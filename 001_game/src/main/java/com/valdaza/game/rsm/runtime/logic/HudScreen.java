/*
 * Runs the in-game heads-up display for one activity. It shows the clock, the progress bars, the
 * speed and pause buttons, and the buttons that open the timetable, task, service-message,
 * system-message, trigger-list and search windows. The constructor ties the display to the world's
 * route, its location activity and the Session that contains that activity, seeds the session
 * clock when none exists, loads a per-activity image folder and registers as an EMF adapter on the
 * route. onComponentsLoaded builds the tooltips, frame animations and panels from the filled
 * component and option maps; addComponent then updates one component by id using elapsed game
 * time. clear2 polls the route's stops and segments every five seconds, notifyChanged reacts to
 * add events on the route, and reset detaches and drops the shared objects.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.AnimationState;
import com.valdaza.game.engine.animation.DimensionAnimation;
import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.FrameAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameTime;
import com.valdaza.game.engine.input.DraggableSprite;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.engine.widget.DragScrollHandler;
import com.valdaza.game.engine.widget.HoverTooltip;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.ui.SearchDialog;
import com.valdaza.game.rsm.runtime.ui.ServiceListPanel;
import com.valdaza.game.rsm.runtime.ui.WindowManager;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.track.model.Alert;
import com.valdaza.game.track.model.IncidentState;
import com.valdaza.game.track.model.Job;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.Route;
import com.valdaza.game.track.model.ServiceStep;
import com.valdaza.game.track.model.Session;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;

/**
 * Its state is shared between the constructor, onComponentsLoaded, the per-id branches of
 * addComponent, clear2 and reset. Several fields are static so that the static trigger-list
 * helpers and other classes can reach them without an instance.
 */
public final class HudScreen extends ComponentGroup implements Adapter {

	/**
	 * Session that contains the activity. Its Metrics object holds the running clock that the
	 * id_time branch reads and writes back.
	 */
	private Session clock;

	/**
	 * pendingMs sums elapsed game time not yet folded into whole seconds. carryMs is the
	 * sub-second remainder left after a roll-over and is saved into the metrics weight field.
	 */
	private long pendingMs, carryMs;

	/**
	 * Recomputes the time bar only when its 30000 ms interval, set in the constructor, has passed.
	 */
	private IntervalTimer timeProgressTimer;

	/**
	 * Same 30000 ms gate for the experience bar.
	 */
	private IntervalTimer expProgressTimer;

	private IntervalTimer speedTimer;

	/**
	 * Images from the activity's image folder, keyed by file name. It is handed to the
	 * WindowManager and emptied in reset.
	 */
	private Map imageCache;

	/**
	 * Full bar width captured from the layout bounds before any resizing; it serves as the 100
	 * percent width.
	 */
	private int timeProgressWidth;

	private int expProgressWidth;

	/**
	 * Highlighted images of the speed and pause buttons. The matching *Icon fields hold the plain
	 * images, and addComponent swaps between the two sets.
	 */
	private Image speed1xActive;

	private Image speed2xActive;

	private Image speed3xActive;

	private Image pauseActive;

	private Image speed1xIcon;

	private Image speed2xIcon;

	private Image speed3xIcon;

	private Image pauseIcon;

	/**
	 * Each tooltip is created in onComponentsLoaded and advanced with tick whenever its component
	 * is updated.
	 */
	private HoverTooltip timetableTip;

	private HoverTooltip messageTip;

	private HoverTooltip timeSlotTip;

	private HoverTooltip expSlotTip;

	/**
	 * Controller for the message widget loaded by messageLoader; the call handler passes it the
	 * job being answered through setJob.
	 */
	private MessagePanel messagePanel;

	/**
	 * Given a 5000 ms interval in onComponentsLoaded; clear2 scans the service messages only when
	 * it fires.
	 */
	private IntervalTimer phoneRingTimer;

	/**
	 * Same 5000 ms gate for the system-message scan in clear2.
	 */
	private IntervalTimer sysMsgTimer;

	/**
	 * Static, so it outlives an instance. It is set when the search dialog opens, which blocks a
	 * second dialog, and it is cleared in reset.
	 */
	public static boolean findOpened = false;

	/**
	 * Alternate frame of the service-message button. A press opens a call only while the button
	 * shows this image or while phoneAnimator is running.
	 */
	Image serviceMsgIcon;

	/**
	 * Flashes the service-message button between its loaded image and serviceMsgIcon; clear2
	 * starts it.
	 */
	private Animation phoneAnimator;

	/**
	 * The route's stops, each read as a Job.
	 */
	EList serviceMessages;

	/**
	 * The route's segments, each read as an Alert.
	 */
	private EList systemMessages;

	/**
	 * Root of the message widget. It is added to the owner's layer hidden and slides in when a
	 * call is picked up.
	 */
	Group serviceMsgLayer;

	/**
	 * Kept so that setMessageButtons and the call handler can look up the widget's buttons and
	 * text by id.
	 */
	private MXMLGUILoader messageLoader;

	/**
	 * Image the service-message button had when loaded; it is the first frame of phoneAnimator.
	 */
	Image serviceMsgFrame;

	/**
	 * Backdrop of the system-message panel; it is reordered together with the panel.
	 */
	private Group backdropRef;

	/**
	 * Last timetable position. The pair 0,0 means it was never placed, and getParentGroup then
	 * uses 50,80.
	 */
	private int timetableX;

	private int timetableY;

	private HoverTooltip serviceMsgTip;

	private HoverTooltip sysMsgTip;

	private HoverTooltip triggerListTip;

	private HoverTooltip findTip;

	/**
	 * Last task-panel position. The pair 0,0 means it was never placed, and the first press then
	 * puts the panel in the bottom right corner.
	 */
	private int messageX;

	private int messageY;

	// Set at start-up; nothing reads it.
	private int timeout;

	/**
	 * Static so that other classes can reach the system-message windows; each onComponentsLoaded
	 * replaces it.
	 */
	public static WindowManager windowManager;

	private Group sysMsgPanel;

	/**
	 * Last system-message panel position. The pair 0,0 means it was never placed, and the first
	 * open uses 50,40.
	 */
	private float sysMsgX;

	private float sysMsgY;

	/**
	 * System-message button; animateSysMsgOpen shrinks the closing panel toward its bounds.
	 */
	ImageShape sysMsgButton;

	/**
	 * The button image as loaded, restored once the system messages are read.
	 */
	private Image sysMsgSnapshot;

	/**
	 * Scene whose layer receives every panel, menu and overlay created here.
	 */
	final WorldScene owner;

	/**
	 * Flashes the system-message button. It is restarted only from the STOPPED state, so a running
	 * flash is neither restarted nor re-sounded.
	 */
	private FrameAnimation sysMsgAnimator;

	/**
	 * Set false when the trigger list starts a slide; while it is false, presses on
	 * id_trigger_list are ignored.
	 */
	static boolean triggerListEnabled;

	/**
	 * Static copy of the trigger button's alternate image.
	 */
	static Image triggerListIcon;

	/**
	 * The id_trigger_list button, passed to the slide listeners by the static helpers.
	 */
	private static Container triggerList;

	/**
	 * Static copy of the trigger button's loaded image.
	 */
	static Image triggerListSnapshot;

	/**
	 * The world's current location. Its container is cast to Session, so it must be one.
	 */
	final Activity activity;

	/**
	 * Requires WorldScene.world and its route to be set before construction; both message lists
	 * and the activity come from them.
	 */
	public HudScreen(WorldScene owner) {
		pendingMs = 0;
		carryMs = 0;
		timeProgressTimer = new IntervalTimer();
		expProgressTimer = new IntervalTimer();
		speedTimer = new IntervalTimer();
		imageCache = new HashMap();
		timetableX = 0;
		timetableY = 0;
		phoneRingTimer = new IntervalTimer();
		sysMsgTimer = new IntervalTimer();
		serviceMessages = WorldScene.world.getRoute().getStops();
		systemMessages = WorldScene.world.getRoute().getSegments();
		messageX = 0;
		messageY = 0;
		sysMsgX = 0;
		sysMsgY = 0;
		this.owner = owner;
		activity = WorldScene.world.getLocation();
		// Only these three timers get intervals here; the two message timers get theirs in
		// onComponentsLoaded.
		timeProgressTimer.setInterval(30000);
		expProgressTimer.setInterval(30000);
		speedTimer.setInterval(500);
		clock = (Session) activity.eContainer();

		// a fresh session starts its clock at the activity's start time
		if (clock.getMetrics() == null) {
			// parseTimeArray gives four fields, stored in capacity, count, limit and speed. The
			// id_time branch rolls them over as days, hours, minutes and seconds, and formatClock
			// takes them back in the same order.
			String startTime = activity.getTime();
			int[] startTimeArr = WorldTimeUtil.parseTimeArray(startTime);
			Metrics metrics = ModelFactory.eINSTANCE.createMetrics();
			metrics.setCapacity(startTimeArr[0]);
			metrics.setCount(startTimeArr[1]);
			metrics.setLimit(startTimeArr[2]);
			metrics.setSpeed(startTimeArr[3]);
			clock.setMetrics(metrics);
		}

		timeout = 50000;
		// Hands this display to the engine's frame handler.
		GameEntry.setFrameHandler(new GameEntryListener(this));
		triggerListEnabled = true;
		String dir = RuntimePaths.findImageDir(activity.getCountry(), activity.getStation(), activity.getName());
		File folder;
		// A missing or non-directory folder leaves the cache empty. Hidden entries and subfolders
		// are skipped, and files that load as null are not stored.
		if (dir != null && (folder = new File(dir)).isDirectory()) {
			File[] files = folder.listFiles();
			for (int i = 0; i < files.length; ++i) {
				if (files[i].isFile() && !files[i].isHidden()) {
					Image op = ImageLoader.loadImageFile(files[i].getAbsolutePath());
					if (op != null) {
						imageCache.put(files[i].getName(), op);
					}
				}
			}
		}
		// Adding this adapter routes the route's change notifications into notifyChanged; reset
		// clears the adapter list again.
		WorldScene.world.getRoute().eAdapters().add(this);
	}

	/**
	 * Reads widgets from componentMap and images from optionMap by id, so both maps must be filled
	 * before this runs.
	 */
	@Override
	protected final void onComponentsLoaded() {
		TextContainer maxSpeedLabel = (TextContainer) componentMap.get("id_maxspeed");
		// The speed limit is shown as stored with km/h; in imperial mode it is converted to miles
		// and truncated to an int.
		if (!GameControl.getModel().isImperial()) {
			maxSpeedLabel.setText(new StringBuilder(String.valueOf(clock.getVehicle().getSpeedLimit())).append(" km/h").toString());
		} else {
			maxSpeedLabel.setText(new StringBuilder(String.valueOf((int) MathEngine.kmToMiles(clock.getVehicle().getSpeedLimit()))).append(" mph").toString());
		}
		ImageShape messageButton = (ImageShape) componentMap.get("id_btn_message");
		messageButton.getImage();
		Container taskNum = (Container) componentMap.get("id_tasknum");
		// The task badge starts hidden; the id_btn_message branch shows it while tasks exist.
		taskNum.setVisible(false);
		((Container) componentMap.get("id_tasknumback")).setVisible(false);
		Container timeProgress = (Container) componentMap.get("id_timeprogress");
		// Full bar widths are taken here, before the progress branches shrink the bars.
		timeProgressWidth = (int) (timeProgress.getBounds().width);
		Container expProgress = (Container) componentMap.get("id_expprogress");
		expProgressWidth = (int) (expProgress.getBounds().width);

		speed1xActive = (Image) optionMap.get("sid_1x");

		speed2xActive = (Image) optionMap.get("sid_2x");

		speed3xActive = (Image) optionMap.get("sid_3x");

		pauseActive = (Image) optionMap.get("sid_pause");
		speed1xIcon = (Image) optionMap.get("id_1x");

		speed2xIcon = (Image) optionMap.get("id_2x");

		speed3xIcon = (Image) optionMap.get("id_3x");

		pauseIcon = (Image) optionMap.get("id_pause");

		timetableTip = new HoverTooltip((Container) componentMap.get("id_btn_timetable"));
		timetableTip.setText("show scheduled timetable");
		messageTip = new HoverTooltip((Container) componentMap.get("id_btn_message"));
		messageTip.setText("show tasks of the activity");
		timeSlotTip = new HoverTooltip((Container) componentMap.get("id_timeslot"));
		// The end-time tooltip is formatted once from the activity's end time and is not refreshed
		// afterwards.
		String endTime = activity.getEndTime();
		int[] endTimeArr = WorldTimeUtil.parseTimeArray(endTime);
		String endClockTime = WorldTimeUtil.formatClock(endTimeArr[0], endTimeArr[1], endTimeArr[2], endTimeArr[3]);
		timeSlotTip.setText(new StringBuilder("end time: ").append(endClockTime).toString());
		expSlotTip = new HoverTooltip((Container) componentMap.get("id_expslot"));
		expSlotTip.setText(new StringBuilder("exp goal:").append(activity.getExpGoal()).toString());
		serviceMsgIcon = (Image) optionMap.get("sid_ser_msg");
		final ImageShape serviceMsgButton = (ImageShape) componentMap.get("id_ser_msg");
		serviceMsgButton.setLayer(5);
		serviceMsgButton.setDepth(5);
		serviceMsgFrame = serviceMsgButton.getImage();
		Image[] frames = {
				serviceMsgFrame,
				serviceMsgIcon
		};
		phoneAnimator = new FrameAnimation(serviceMsgButton, frames, 50, 10, false);
		phoneAnimator.setWidth(3);
		phoneAnimator.addListener(new ServiceMsgAnimListener(this, serviceMsgButton));
		sysMsgButton = (ImageShape) componentMap.get("id_sys_msg");
		sysMsgButton.setLayer(5);
		sysMsgButton.setDepth(5);
		final Image sysMsgIcon = (Image) optionMap.get("sid_sys_msg");
		sysMsgSnapshot = sysMsgButton.getImage();

		Image[] sysFrames = {
				sysMsgSnapshot, sysMsgIcon
		};
		sysMsgAnimator = new FrameAnimation(sysMsgButton, sysFrames, 50, 10, false);
		sysMsgAnimator.setWidth(3);
		sysMsgAnimator.addListener(new SysMsgAnimListener(this, sysMsgIcon));
		sysMsgTimer.setInterval(5000);
		phoneRingTimer.setInterval(5000);
		// Loads the message widget from the message subfolder of the widgets directory; its root
		// becomes serviceMsgLayer.
		messageLoader = new MXMLGUILoader((new StringBuilder(String.valueOf(RuntimePaths.getWidgetsDir()))).append("message").append(File.separator).toString(), "message");
		messagePanel = new MessagePanel(this);
		messagePanel.setComponents(messageLoader.getProperties());
		ObjectRegistry.addObject(messagePanel);
		messagePanel.setWidth(3);
		serviceMsgLayer = messageLoader.getRoot();
		serviceMsgLayer.setLabel("servicemessagelayer");
		serviceMsgLayer.setVisible(false);
		serviceMsgLayer.setOpacity(200F);
		owner.getLayer().getChildren().add(serviceMsgLayer);
		new DraggableSprite(serviceMsgLayer, new Rectangle2D.Float(0, 0, 131, 131), 3);
		// The WindowManager receives imageCache, which the constructor has already filled.
		windowManager = new WindowManager(3, imageCache);
		sysMsgPanel = windowManager.getSysMsgPanel();
		backdropRef = windowManager.getSysMsgBackdrop();
		// The panel starts hidden. It and its backdrop are added to the owner's layer so that
		// later opens can reorder them.
		sysMsgPanel.setVisible(false);
		owner.getLayer().getChildren().add(sysMsgPanel);
		owner.getLayer().getChildren().add(backdropRef);
		DragScrollHandler dragHandler = windowManager.getDragHandler();
		ObjectRegistry.addObject(dragHandler);
		dragHandler.setWidth(3);
		// TriggerPanel takes its images and widgets from the WindowManager's loader, which the
		// cast requires to be an MXMLGUILoader.
		TriggerPanel triggerPanel = new TriggerPanel(this);
		triggerPanel.setWidth(3);
		triggerPanel.setOptions(((MXMLGUILoader) windowManager.getLoader()).getImageMap());
		triggerPanel.setComponents(windowManager.getLoader().getProperties());
		ObjectRegistry.addObject(triggerPanel);
		ImageShape triggerButton = (ImageShape) componentMap.get("id_trigger_list");
		// Stored statically so that the static slide helpers can pass the button to their
		// listeners.
		triggerList = triggerButton;
		triggerListIcon = (Image) optionMap.get("sid_trigger_list");
		triggerListSnapshot = triggerButton.getImage();
		serviceMsgTip = new HoverTooltip((Container) componentMap.get("id_ser_msg"));
		serviceMsgTip.setText("click to show service message");
		sysMsgTip = new HoverTooltip((Container) componentMap.get("id_sys_msg"));
		sysMsgTip.setText("click to show system messages");
		triggerListTip = new HoverTooltip((Container) componentMap.get("id_trigger_list"));
		triggerListTip.setText("show/hide train ID list");
		findTip = new HoverTooltip((Container) componentMap.get("id_find"));
		findTip.setText("find car or track by ID");
	}

	/**
	 * Both scans run only when their 5000 ms timer fires and their list is non-empty. Each stops
	 * at the first entry whose state value is 0.
	 */
	@Override
	public final void clear2() {
		super.clear2();
		if (phoneRingTimer.advance(getElapsedGameTime()) && serviceMessages.size() != 0) {
			for (Iterator iterator = serviceMessages.iterator(); iterator.hasNext();) {
				Job job = (Job) iterator.next();
				IncidentState incidentState = job.getState();
				if (incidentState.getValue() == 0) {
					phoneAnimator.start();
					SoundEngine.playSound("TELEPHONE_RING");
					break;
				}
			}

		}
		// The loop ends at the first alert with state value 0 or when the list runs out.
		if (sysMsgTimer.advance(getElapsedGameTime()) && systemMessages.size() != 0) {
			Iterator iterator1 = systemMessages.iterator();
			do {
				if (!iterator1.hasNext()) {
					break;
				}
				Alert alert = (Alert) iterator1.next();
				IncidentState incidentState1 = alert.getState();
				if (incidentState1.getValue() == 0) {
					// A flash that is still running is left alone, so the sound plays only when a
					// new flash starts.
					if (sysMsgAnimator.getState().equals(AnimationState.STOPPED)) {
						sysMsgAnimator.start();
						SoundEngine.playSound("DU_DU2");
					}
					break;
				}
			} while (true);
			// Runs after the scan whether or not an alert was found; while the panel is open, the
			// button image is set to serviceMsgFrame.
			if (sysMsgPanel.isVisible()) {
				ImageShape
					sysMsgButton = (ImageShape) componentMap.get("id_sys_msg");
				sysMsgButton.setImage(serviceMsgFrame);
			}
		}
	}

	/**
	 * Updates one component chosen by id. The clock branch always runs; the other branches run
	 * only while the first layer's thickness is 3.
	 */
	@Override
	public final void addComponent(String id, Container component) {
		final Container target = component;
		final HudScreen target2 = this;
		if (id.equals("id_time")) {
			// advance the in-game clock by the elapsed milliseconds and roll over seconds, minutes, hours and days
			TextContainer label = (TextContainer) target;
			long elapsed = target2.getElapsedGameTime();
			target2.pendingMs += elapsed;
			// The timestamp gets every elapsed millisecond, independent of the roll-over below.
			target2.clock.getMetrics().setTimestamp(target2.clock.getMetrics().getTimestamp() + elapsed);
			// Going by the roll-over below, day holds the saved sub-second remainder and hour
			// counts seconds. Hour wraps at 60 into minute, minute wraps at 60 into second, second
			// wraps at 24, and millisecond counts days.
			int day = target2.clock.getMetrics().getWeight();
			int hour = target2.clock.getMetrics().getSpeed();
			int minute = target2.clock.getMetrics().getLimit();
			int second = target2.clock.getMetrics().getCount();
			int millisecond = target2.clock.getMetrics().getCapacity();
			// Example: a saved weight of 300 plus a pendingMs of 800 gives 1100. One second is
			// added, carryMs becomes 100, and 100 is saved as weight for the next call.
			long totalElapsed = day + target2.pendingMs;
			// Until the sum exceeds 1000, nothing is written back and pendingMs keeps growing; a
			// sum of exactly 1000 still waits.
			if (totalElapsed > 1000) {
				// Whole seconds come from float division and then truncation. With hour at 10 and
				// 2500 ms, 10 + 2.5 gives 12, and 500 ms carries.
				hour = (int) (hour + totalElapsed / 1000F);
				if (GameTime.paused && GameTime.timeScale == 1) {
					SoundEngine.playSound("TICK");
				}
				// Example: hour 59 plus one second gives 60, which becomes 0 and advances minute
				// by one.
				if (hour >= 60) {
					hour = 0 + hour % 60;
					++minute;
					if (minute == 60) {
						minute = 0;
						++second;
						if (second == 24) {
							second = 0;
						}
					}
				}
				target2.carryMs = totalElapsed - 1000 * (int) (totalElapsed / 1000F);
				target2.pendingMs = 0;
				// Day advances only when seconds, minutes and hours all read zero after this
				// roll-over.
				if (second == 0 && minute == 0 && hour == 0) {
					millisecond++;
				}
				// CLOCK_MUSIC plays when a roll-over leaves both minutes and seconds at zero, that
				// is, on each new hour.
				if (minute == 0 && hour == 0) {
					SoundEngine.playSound("CLOCK_MUSIC");
				}
				target2.clock.getMetrics().setCapacity(millisecond);
				target2.clock.getMetrics().setCount(second);
				target2.clock.getMetrics().setLimit(minute);
				target2.clock.getMetrics().setSpeed(hour);
				target2.clock.getMetrics().setWeight((int) target2.carryMs);
			}
			// The label is refreshed on every call, even when no whole second has passed.
			String clockTime = WorldTimeUtil.formatClock(millisecond, second, minute, hour);
			label.setText(clockTime);
		}
		if (GameControl2.getFirstLayer().getThickness() == 3) {
			if (id.equals("id_btn_timetable")) {
				if (Mouse.tryPress((Container) target)) {
					// getParentGroup is this class's own method below; it toggles the timetable
					// window.
					target2.getParentGroup();
					Mouse.consumeEvent();
				}
				Mouse.updateAlpha((Container) target);
				timetableTip.tick(target2.getElapsedGameTime());
			} else if (id.equals("id_btn_message")) {
				// The badge next to the task button shows the activity's task count and hides when
				// the count is zero.
				if (target2.activity.getTaskCount() != 0) {
					((Container) componentMap.get("id_tasknum")).setVisible(true);
					((Container) componentMap.get("id_tasknumback")).setVisible(true);
					((TextContainer) componentMap.get("id_tasknum")).setText(String.valueOf(target2.activity.getTaskCount()));
				} else {
					((Container) componentMap.get("id_tasknum")).setVisible(false);
					((Container) componentMap.get("id_tasknumback")).setVisible(false);
				}
				if (Mouse.tryPress((Container) target)) {
					// on first open the message panel goes to the bottom right corner of the screen
					if (messageX == 0 && target2.messageY == 0) {
						target2.messageX = (int) (ScreenUtil.screenWidth - WorldScene.messagePanel.getBounds().width);
						target2.messageY = (int) (ScreenUtil.screenHeight - WorldScene.messagePanel.getBounds().height);
					}
					// Opening shows the panel at its saved position and moves it to the end of the
					// owner's children. It also clears the location's new-task flag and refreshes
					// the signal panel and its bars.
					if (!WorldScene.messagePanel.isVisible()) {
						WorldScene.messagePanel.setPosition(target2.messageX, target2.messageY);
						WorldScene.messagePanel.setVisible(true);
						// Both moves target the last index, so the backdrop ends up last and the
						// panel just before it.
						int listSize = target2.owner.getLayer().getChildren().size();
						target2.owner.getLayer().getChildren().move(listSize - 1, WorldScene.messagePanel);
						target2.owner.getLayer().getChildren().move(listSize - 1, WorldScene.messageBackdrop);
						WorldScene.world.getLocation().setHasNewTask(false);
						WorldScene.signalPanel.refresh();
						WorldScene.signalPanel.getLayoutManager().reinstallBars();
						SoundEngine.playSound("BOOK_PAGE_CHANGE");
					} else {
						// Closing saves the panel position for the next open.
						target2.closeMessagePanel();
					}
					Mouse.consumeEvent();
				}
				Mouse.updateAlpha((Container) target);
				messageTip.tick(target2.getElapsedGameTime());
			} else if (id.equals("id_exp")) {
				((TextContainer) target).setText(String.valueOf(target2.activity.getGainedExp()));
			} else if (id.equals("id_timeprogress")) {
				long elapsedTime = target2.getElapsedGameTime();
				if (timeProgressTimer.advance(elapsedTime)) {
					// Recomputed only when the 30000 ms timer fires, so the bar changes in steps.
					int left = MathEngine.scale(timeProgressWidth, EffectHelper.getCurrentTime(), EffectHelper.getStartTime());
					((ImageShape) target).setWidth(left);
				}
			} else if (id.equals("id_expprogress")) {
				long elapsedTime = target2.getElapsedGameTime();
				if (expProgressTimer.advance(elapsedTime)) {
					// If scale returns more than the full width, for example once the gained exp
					// passes the goal, the bar is clamped to expProgressWidth.
					int left = MathEngine.scale(expProgressWidth, target2.activity.getGainedExp(), target2.activity.getExpGoal());
					if (left > expProgressWidth) {
						left = expProgressWidth;
					}
					((ImageShape) target).setWidth(left);
				}
			} else {
				if (id.equals("id_maxspeed")) {
					if (!GameControl.getModel().isImperial()) {
						((TextContainer) target).setText(new StringBuilder(String.valueOf(target2.clock.getVehicle().getSpeedLimit())).append(" km/h").toString());
					} else {
						((TextContainer) target).setText(new StringBuilder(String.valueOf((int) MathEngine.kmToMiles(target2.clock.getVehicle().getSpeedLimit()))).append(" mph").toString());
					}
					// Returning here skips the remaining id checks for this call.
					return;
				}
				// Each speed button shows its active image while GameTime.timeScale equals its own
				// value, and a press sets that value.
				if (id.equals("id_1x")) {
					if (GameTime.timeScale == 1) {
						((ImageShape) target).setImage(speed1xActive);
					} else {
						((ImageShape) target).setImage(speed1xIcon);
					}
					if (Mouse.tryPress((Container) target)) {
						GameTime.timeScale = 1;
						EffectHelper.playSpeedSound();
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
				}
				if (id.equals("id_2x")) {
					if (GameTime.timeScale == 2) {
						((ImageShape) target).setImage(speed2xActive);
					} else {
						((ImageShape) target).setImage(speed2xIcon);
					}
					if (Mouse.tryPress((Container) target)) {
						GameTime.timeScale = 2;
						EffectHelper.playSpeedSound();
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
				}
				if (id.equals("id_3x")) {
					// The third button counts as active for both values it can set: 6 in debug
					// mode and 4 otherwise.
					if (GameTime.timeScale == 4 || GameTime.timeScale == 6) {
						((ImageShape) target).setImage(speed3xActive);
					} else {
						((ImageShape) target).setImage(speed3xIcon);
					}
					if (Mouse.tryPress((Container) target)) {
						if (GameMain.debugMode) {
							GameTime.timeScale = 6;
						} else {
							GameTime.timeScale = 4;
						}
						EffectHelper.playSpeedSound();
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
				}
				if (id.equals("id_pause")) {
					if (!GameControl2.isPaused()) {
						((ImageShape) target).setImage(pauseIcon);
					} else {
						((ImageShape) target).setImage(pauseActive);
					}
					if (Mouse.tryPress((Container) target)) {
						// The active overlay's route is cancelled before the menu opens, but only
						// while GameControl.counter is non-zero.
						if (GameControl.counter != 0 && GameMessages.activeOverlay != null) {
							GameMessages.activeOverlay.cancelRoute();
							GameMessages.activeOverlay.getParentGroup();
						}
						String basePath = RuntimePaths.getIngameMenuDir();
						// Each press builds a new in-game menu from its MXML, centres it on the
						// owner's layer, registers its controller and pauses the game.
						MXMLGUILoader loader = new MXMLGUILoader(basePath, "ingame_menu");
						Group menuRoot = loader.getRoot();
						menuRoot.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
						menuRoot.setVerticalAlignment(VerticalAlignment.CENTER);
						target2.owner.getLayer().getChildren().add(menuRoot);
						PauseMenu pauseMenu = new PauseMenu(target2, menuRoot, loader);
						pauseMenu.setOptions(loader.getImageMap());
						pauseMenu.setComponents(loader.getProperties());
						pauseMenu.setWidth(3);
						ObjectRegistry.addObject(pauseMenu);
						GameControl2.pauseGame();
						((ImageShape) target).setImage(pauseActive);
						SoundEngine.playSound("PAUSE");
					}
					Mouse.updateAlpha((Container) target);
				}
				if (id.equals("id_timeslot")) {
					timeSlotTip.tick(target2.getElapsedGameTime());
				}
				if (id.equals("id_expslot")) {
					expSlotTip.tick(target2.getElapsedGameTime());
				}
				if (id.equals("id_ser_msg")) {
					// A call opens only when the layer is hidden, service messages exist, the
					// button is pressed, and the button shows serviceMsgIcon or is mid-flash.
					if (!serviceMsgLayer.isVisible() && target2.serviceMessages.size() != 0 && Mouse.tryPressOn((Container) target, false) && (((ImageShape) target).getImage().equals(target2.serviceMsgIcon) || target2.phoneAnimator != null && target2.phoneAnimator.getState().equals(AnimationState.ANIMATING))) {
						Job ted = null;
						Iterator iterator = target2.serviceMessages.iterator();
						// Stops at the first RAISED job. If none is raised, ted is left at the
						// last job and the check below skips it.
						while (iterator.hasNext()) {
							ted = (Job) iterator.next();
							if (ted.getState() == IncidentState.RAISED) {
								break;
							}
						}
						// ted stays null only when the iterator yields nothing.
						if (ted == null) {
							return;
						}
						if (ted.getState() == IncidentState.RAISED) {
							component.setExpanded(true);
							Mouse.startHoldTimer((Container) target);
							GameControl2.moveToTop(target2.serviceMsgLayer, target2.serviceMsgLayer.getStyle().getCanvas().getStroke());
							target2.serviceMsgLayer.setVisible(true);
							SoundEngine.playSound("PICKUP_PHONE");
							// The job moves to OPENED before the widget is filled, so later
							// presses, which look for RAISED, no longer pick it.
							ted.setState(IncidentState.OPENED);
							target2.messagePanel.setJob(ted);
							ServiceStep serviceStep1 = ted.getStep();
							// The step value picks the reply buttons. Values 1 or 2 offer approve,
							// wait, timetable and view; values 3 to 6 offer approve, wait, reject
							// and view; value 8 offers ok and view. Any other value leaves the
							// buttons and text as they were.
							if (serviceStep1.getValue() != 1 && serviceStep1.getValue() != 2) {
								if (serviceStep1.getValue() == 4 || serviceStep1.getValue() == 3 || serviceStep1.getValue() == 5 || serviceStep1.getValue() == 6) {
									Map idMap = target2.messageLoader.getProperties();
									String[] opt = {
										"approve", "wait", "reject", "view", null, null
									};
									target2.setMessageButtons(opt, new boolean[] {
										true, true, true, true, false, false
									});
									((TextContainer) idMap.get("id_text")).setText(ted.getTitle());
								} else if (serviceStep1.getValue() == 8) {
									Map idMap = target2.messageLoader.getProperties();
									String[] opt = {
										"ok", "view", null, null, null, null
									};
									target2.setMessageButtons(opt, new boolean[] {
										true, true, false, false, false, false
									});
									((TextContainer) idMap.get("id_text")).setText(ted.getTitle());
								}
							} else {
								Map idMap = target2.messageLoader.getProperties();
								String[] opt = {
									"approve", "wait", "timetable", "view", null, null
								};
								target2.setMessageButtons(opt, new boolean[] {
									true, true, true, true, false, false
								});
								((TextContainer) idMap.get("id_text")).setText(ted.getTitle());
							}
							// Slides the layer over 200 ms from its own width left of the screen
							// edge to x 40, at the y of the button's bounds.
							Animation
								arrowAnimation = new MoveAnimation(new Point2D.Float(-target2.serviceMsgLayer.getBounds().width, (int) component.getBounds().getY()), new Point2D.Float(40, (int) component.getBounds().getY()), 200, 0, target2.serviceMsgLayer);
							arrowAnimation.setWidth(3);
							arrowAnimation.addListener(new ServiceCallAnimListener(target2, arrowAnimation));
							arrowAnimation.start();
						}
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
					serviceMsgTip.tick(target2.getElapsedGameTime());
				} else if (id.equals("id_sys_msg")) {
					// The system panel opens only while it is hidden and alerts exist, and a press
					// is needed.
					if (!sysMsgPanel.isVisible() && systemMessages.size() != 0 && Mouse.tryPress((Container) target)) {
						SoundEngine.playSound("PICKUP_PHONE");
						// The first open uses 50,40; later opens reuse the position saved by
						// animateSysMsgOpen.
						if (sysMsgX == 0 && target2.sysMsgY == 0) {
							target2.sysMsgX = 50;
							target2.sysMsgY = 40;
						}
						if (!target2.sysMsgPanel.isVisible()) {
							target2.sysMsgPanel.setPosition(target2.sysMsgX, target2.sysMsgY);
							target2.sysMsgPanel.setVisible(true);
							int listSize = target2.owner.getLayer().getChildren().size();
							target2.owner.getLayer().getChildren().move(listSize - 1, target2.sysMsgPanel);
							target2.owner.getLayer().getChildren().move(listSize - 1, target2.backdropRef);
							windowManager.getDragHandler().reinstallBars();
							SoundEngine.playSound("BOOK_PAGE_CHANGE");
						}
						// Opening marks the pending alerts as opened and restores the button's
						// loaded image.
						target2.markSysMessagesOpened();
						ImageShape
							sysMsgButton = (ImageShape) componentMap.get("id_sys_msg");
						sysMsgButton.setImage(target2.sysMsgSnapshot);
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
					sysMsgTip.tick(target2.getElapsedGameTime());
				} else if (id.equals("id_trigger_list")) {
					// Presses are ignored while triggerListEnabled is false.
					if (Mouse.tryPress((Container) target) && triggerListEnabled) {
						ServiceListPanel tenOffsets = WorldScene.controllerButtons;
						// A shown list rolls down to the screen's bottom edge and fades out; a
						// hidden list slides in through showTriggerList.
						if (tenOffsets.isShown()) {
							Container arrow = triggerList;
							ServiceListPanel tenOffsets2 = WorldScene.controllerButtons;
							if (tenOffsets2.isShown()) {
								// screenHeight - 20 + 20 is the screen's bottom edge, the same
								// start point that showTriggerList slides up from.
								MoveAnimation
									rollAnimation = new MoveAnimation(new Point2D.Float(tenOffsets2.getBounds().x, tenOffsets2.getBounds().y), new Point2D.Float(tenOffsets2.getBounds().x, ScreenUtil.screenHeight - 20 + 20), 200, 1, tenOffsets2);
								FadeAnimation
									textFade = new FadeAnimation(tenOffsets2, 255F, 0.0F, 200);
								textFade.setWidth(3);
								rollAnimation.start();
								textFade.start();
								triggerListEnabled = false;
								rollAnimation.addListener(new TriggerOpenListener(tenOffsets2, rollAnimation, textFade, arrow));
							}
						} else {
							showTriggerList();
						}
						Mouse.consumeEvent();
					}
					Mouse.updateAlpha((Container) target);
					triggerListTip.tick(target2.getElapsedGameTime());
				} else if (id.equals("id_find")) {
					// Only one search dialog at a time: findOpened blocks further presses until it
					// is cleared. The dialog is also published as ActivityRunner.findDialog.
					if (!findOpened && Mouse.tryPress((Container) target)) {
						SearchDialog findPanel = new SearchDialog(target2.owner, (ImageShape) component);
						findPanel.show();
						findOpened = true;
						((ImageShape) component).setImage((Image) optionMap.get("sid_find"));
						SoundEngine.playSound("CLICK_COMMAND");
						Mouse.consumeEvent();
						ActivityRunner.findDialog = findPanel;
					}
					Mouse.updateAlpha((Container) target);
					findTip.tick(target2.getElapsedGameTime());
				}
			}
		}
	}

	/**
	 * Toggles the timetable window. The first open places it at 50,80, and later opens reuse the
	 * position saved by closeTimetable. Opening moves the window and its backdrop to the end of
	 * the owner's children and refreshes the timetable buttons and bars.
	 */
	public final void getParentGroup() {
		if (timetableX == 0 && timetableY == 0) {
			timetableX = 50;
			timetableY = 80;
		}
		if (!WorldScene.timetable.isVisible()) {
			WorldScene.timetable.setPosition(timetableX, timetableY);
			WorldScene.timetable.setVisible(true);
			int listSize = owner.getLayer().getChildren().size();
			owner.getLayer().getChildren().move(listSize - 1, WorldScene.timetable);
			owner.getLayer().getChildren().move(listSize - 1, WorldScene.timetableBackdrop);
			WorldScene.timetableButtons.refresh();
			WorldScene.timetableButtons.getLayoutManager().reinstallBars();
			SoundEngine.playSound("BOOK_PAGE_CHANGE");
		} else {
			closeTimetable();
		}
	}

	/**
	 * Saves the current position before hiding, then sets the window's left edge to -2000 while it
	 * is hidden.
	 */
	public final void closeTimetable() {
		timetableX = (int) WorldScene.timetable.getBounds().x;
		timetableY = (int) WorldScene.timetable.getBounds().y;
		WorldScene.timetable.setVisible(false);
		WorldScene.timetable.setLeft(-2000F);
	}

	/**
	 * Same save, hide and x -2000 steps as closeTimetable, then resets and clears the signal
	 * panel.
	 */
	public final void closeMessagePanel() {
		messageX = (int) WorldScene.messagePanel.getBounds().x;
		messageY = (int) WorldScene.messagePanel.getBounds().y;
		WorldScene.messagePanel.setVisible(false);
		WorldScene.messagePanel.setLeft(-2000F);
		WorldScene.signalPanel.reset();
		WorldScene.signalPanel.clear2();
	}

	/**
	 * Sets each alert whose state value is 0 to OPENED; alerts in other states are left unchanged.
	 */
	private void markSysMessagesOpened() {
		if (systemMessages.size() != 0) {
			for (Iterator iterator = systemMessages.iterator(); iterator.hasNext();) {
				Alert alert = (Alert) iterator.next();
				IncidentState incidentState = alert.getState();
				if (incidentState.getValue() == 0) {
					alert.setState(IncidentState.OPENED);
				}
			}

		}
	}

	/**
	 * Both arrays need at least six entries, one per widget pair id_btn_N and id_btn_txt_N for N
	 * from 1 to 6. A null label keeps the previous text, but the visibility is still applied.
	 */
	private void setMessageButtons(String options[], boolean... visible) {
		Map components = messageLoader.getProperties();
		for (int i = 0; i < 6; i++) {
			((Container) components.get((new StringBuilder("id_btn_")).append(i + 1).toString())).setVisible(visible[i]);
			((Container) components.get((new StringBuilder("id_btn_txt_")).append(i + 1).toString())).setVisible(visible[i]);
			if (options[i] != null) {
				((TextContainer) components.get((new StringBuilder("id_btn_txt_")).append(i + 1).toString())).setText(options[i]);
			}
		}

	}

	/**
	 * Anchor for the trigger list at x 20. Normally it sits 30 above a baseline 20 px over the
	 * screen bottom, and 90 above it when the visible station layer occupies that row. With
	 * screenHeight 768 the baseline is 748 and the list goes to y 718, or to 658.
	 */
	private static int[] defaultTriggerPosition() {
		int baseY = ScreenUtil.screenHeight - 20;
		// move the list further up when the station layer occupies the bottom row
		if (WorldScene.stationLayer.isVisible() && WorldScene.stationLayer.getBounds().y == baseY - 30) {
			return (new int[] {
				20, baseY - 90
			});
		}
		return (new int[] {
			20, baseY - 30
		});
	}

	/**
	 * Slides a hidden list over 200 ms from the screen's bottom edge at x 20 up to its anchor
	 * while fading it in, and sets triggerListEnabled to false.
	 */
	private static void showTriggerList() {
		ServiceListPanel list = WorldScene.controllerButtons;
		if (list.isShown()) {
			return;
		}
		int targetPos[] = defaultTriggerPosition();
		list.setVisible(true);
		MoveAnimation
			moveAnimation = new MoveAnimation(new Point2D.Float(20, ScreenUtil.screenHeight - 20 + 20), new Point2D.Float(targetPos[0], targetPos[1]), 200, 1, list);
		FadeAnimation
			fadeAnimation = new FadeAnimation(list, 0.0F, 255F, 200);
		moveAnimation.start();
		fadeAnimation.start();
		triggerListEnabled = false;
		Container arrow = triggerList;
		moveAnimation.addListener(new TriggerCloseListener(moveAnimation, fadeAnimation, arrow));
	}

	/**
	 * Snaps a shown list to its current anchor without animation; a hidden list is left alone.
	 */
	protected static void repositionTriggerList() {
		ServiceListPanel list = WorldScene.controllerButtons;
		if (!list.isShown()) {
			return;
		}
		int targetPos[] = defaultTriggerPosition();
		list.setVisible(true);
		list.setPosition(targetPos[0], targetPos[1]);
	}

	/**
	 * Selects the consist's track when it has no driver, or otherwise its driver's timetable, and
	 * then shows the trigger list. showTriggerList returns at once whenever the list already
	 * reports shown.
	 */
	public static void onServiceEvent(Consist step, WorldScene screen) {
		if (step.getDriver() == null) {
			RouteSelector.selectElement(step.getTrack(), step);
		} else {
			RouteSelector.selectElement(step.getDriver().getTimetable(), step);
		}
		showTriggerList();
		showTriggerList();
	}

	/**
	 * Closes the system-message panel. A box the size of the panel, inside a full-screen group,
	 * moves to the button while fading and shrinking to 1 by 1 over 200 ms. Meanwhile the real
	 * panel's position is saved, the panel is hidden at x -2000, and every windowManager window is
	 * dismissed.
	 */
	public final void animateSysMsgOpen() {
		Group shadow = ElementFactory.createSizedRect(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
		Highlight sprite = ElementFactory.createBox(new Rectangle2D.Float(sysMsgPanel.getBounds().x, sysMsgPanel.getBounds().y, sysMsgPanel.getBounds().width, sysMsgPanel.getBounds().height), Color.black, Color.red, 1);
		shadow.getChildren().add(sprite);
		owner.getLayer().getChildren().add(shadow);
		Animation anim2 = new MoveAnimation(new Point2D.Float(sysMsgPanel.getBounds().x, sysMsgPanel.getBounds().y), new Point2D.Float(sysMsgButton.getBounds().x, sysMsgButton.getBounds().y), 200, 2, sprite);
		Animation anim3 = new FadeAnimation(sprite, 200F, 0.0F, 200);
		Animation anim4 = new DimensionAnimation(new Dimension((int) sysMsgPanel.getBounds().width, (int) sysMsgPanel.getBounds().height), new Dimension(1, 1), 200, sprite);
		anim2.start();
		anim3.start();
		anim4.start();
		anim2.addListener(new SysMsgMoveListener(this, anim2, anim3, anim4, shadow));
		sysMsgX = sysMsgPanel.getBounds().x;
		sysMsgY = sysMsgPanel.getBounds().y;
		sysMsgPanel.setVisible(false);
		sysMsgPanel.setLeft(-2000F);
		windowManager.dismissAll();
	}

	/**
	 * Clears every adapter on the route, this one included. It then hands the phone animator and
	 * message panel to the registry as stale, drops the message objects, empties the image cache,
	 * and resets the static trigger images and findOpened.
	 */
	@Override
	public final void reset() {
		super.reset();
		WorldScene.world.getRoute().eAdapters().clear();
		phoneRingTimer = null;
		serviceMsgIcon = null;
		ObjectRegistry.addStaleObject(phoneAnimator);
		phoneAnimator = null;
		serviceMessages = null;
		serviceMsgLayer = null;
		messageLoader = null;
		ObjectRegistry.addStaleObject(messagePanel);
		messagePanel = null;
		serviceMsgFrame = null;
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
		triggerListIcon = null;
		triggerListSnapshot = null;
		findOpened = false;
	}

	/**
	 * Acts on route notifications for feature ID 2 with event type 3, which is Notification.ADD.
	 * The system flash starts if it is stopped, and if the panel is already open, alerts with
	 * state value 0 are marked opened at once.
	 */
	public final void notifyChanged(Notification notification) {
		int eventType = notification.getEventType();
		int featureID = notification.getFeatureID(Route.class);
		if (featureID == 2 && eventType == 3) {
			if (sysMsgAnimator.getState().equals(AnimationState.STOPPED)) {
				sysMsgAnimator.start();
				SoundEngine.playSound("DU_DU2");
			}
			if (sysMsgPanel.isVisible()) {
				markSysMessagesOpened();
			}
		}
	}

	/**
	 * The adapter keeps no notifier: getTarget returns null, setTarget ignores its argument, and
	 * isAdapterForType returns false for every type.
	 */
	public final Notifier getTarget() {
		return null;
	}

	public final void setTarget(Notifier notifier) {}

	public final boolean isAdapterForType(Object obj) {
		return false;
	}
}
