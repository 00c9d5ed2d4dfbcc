package com.valdaza.game.engine.animation;

import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.game.GameTime;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.WorldTimeUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class EffectHelper {

	private static Activity worldState;

	private static boolean timeCached;

	private static long cachedTime;

	private static int[] startTimeParts;

	private static int[] endTimeParts;

	/**
	 * Puts about 63 particles (angles 0 to 2π in steps of 0.1) into a new group on the first
	 * layer, each moving 50 to 150 px outward while fading from 255 to 0 over 1500 ms.
	 */
	public final void spawnEffects(int x, int y, Image... circleFrames) {
		final Group container = ElementFactory.createEmptyRect();
		GameControl2.getFirstLayer().getChildren().add(container);
		for (float i = 0; i < (float) (Math.PI * 2); i += 0.1) {
			final int randomDist = MathEngine.randomInt(50, 150);
			final int randomDx = (int) (randomDist * Math.cos(i));
			final int randomDy = (int) (randomDist * Math.sin(i));
			// circleFrames needs as many entries as the largest index MathEngine.randomInt(0, 5)
			// can return.
			final ImageShape img = ElementFactory.createImageAt(0, 0, circleFrames[MathEngine.randomInt(0, 5)], false);
			container.getChildren().add(img);
			final MoveAnimation move = new MoveAnimation(new Point2D.Float(x, y),
						new Point2D.Float(x + randomDx, y + randomDy), 1500, 2, img);
			final FadeAnimation fade = new FadeAnimation(img, 255f, 0f, 1500);
			move.start();
			fade.start();
			// Cleanup is tied only to the move, because both animations run for the same 1500 ms.
			move.addListener(new AnimationCleanupListener(this, move, img, container));
		}
	}

	/**
	 * Loads a serialized EMF model from a file.
	 */
	public static EObject loadModel(String fileName) {
		ResourceSet resourceSet = new ResourceSetImpl();
		
		// Register the appropriate resource factory to handle all file
		// extensions.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION,
						new XMIResourceFactoryImpl());
		
		// Create a resource for this file.
		Resource resource = resourceSet.createResource(URI.createFileURI(new File(fileName)
				.getAbsolutePath()));
		
		// Retrieve the first model object from the resource
		try {
			// Returns the first root object. It returns null on an I/O failure, and it fails with
			// an exception when the file has no contents.
			resource.load(null);
			EObject model = (EObject)resource.getContents().get(0);
			return model;
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Serializes an EMF model to a file.
	 */
	public static void saveModel(String fileName, EObject model) {
		EObject[] documentRoots = { model };
		
		String fileNameToSave = fileName;
		ResourceSet resourceSet = new ResourceSetImpl();
		
		// Register the appropriate resource factory to handle all file
		// extensions.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION,
				new XMIResourceFactoryImpl());
		
		// Create a resource for this file.
		XMIResource resource = (XMIResource)resourceSet.createResource(URI
				.createFileURI(new File(fileNameToSave).getAbsolutePath()));
		resource.setEncoding("UTF-8");
		
		// Add the model objects to the contents.
		for (int j = 0; j <= 0; ++j) {
			resource.getContents().add(documentRoots[j]);
		}
		
		// Save the contents of the resource to the file system.
		try {
			// A fired trigger leaves its container while its tasks still name it
			resource.save(java.util.Collections.singletonMap(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD));
		}
		catch (IOException exception) {
			// Save failures are printed and not thrown, so the caller cannot tell whether the file
			// was written.
			exception.printStackTrace();
		}

	}

	/**
	 * Creates an image object, puts it into a new Group sized to the image and attaches that
	 * Group to an existing layer
	 * @param location the layer the new Group is added to
	 * @param img the image
	 * @return a Group container containing the Image
	 */
	public static Group createSprite(Stroke location, Image img) {
		final ImageShape editImage = ElementFactory.createImageAt(0, 0, img, false);
		
		// The group takes the image's size, so the sprite's bounds match the image.
		final Group selectedItemGroup = ElementFactory.createSizedRect(editImage.getBounds().width, editImage.getBounds().height);
		selectedItemGroup.getChildren().add(editImage);
		location.getChildren().add(selectedItemGroup);
		return selectedItemGroup;
	}

	/**
	 * Creates a Status bar made of an outlined bar, a filled bar and a text label
	 * @param location the layer to which the Status bar is added
	 * @return a Group containing a Status bar, a bar indicating a value, and a Text indicator
	 */
	public static Group createStatusBar(Stroke location) {
		// The fill sits 1 px inside the 40x5 outline (38x3 at 1,4), and the label starts at x=42,
		// just right of the bar.
		final Highlight barOutline = ElementFactory.createBox(new Rectangle2D.Float(0, 3, 40, 5), Color.black,
					Color.white, 1);
		final ImageShape barOutlineImg = ElementFactory.renderBox(barOutline);
	
		final Highlight barFill = ElementFactory.createBox(new Rectangle2D.Float(1, 4, 38, 3), Color.green, Color.green, 0);
		final ImageShape barFillImg = ElementFactory.renderBox(barFill);
	
		final TextContainer editDistLabel = ElementFactory.createText(Color.orange, "Arial", Font.PLAIN, 10,
					new Rectangle2D.Float(42, 0, 100, 25), "");
	
		final Group statusBar = ElementFactory.createSizedRect(300, 25);
	
		statusBar.getChildren().add(barOutlineImg);
		statusBar.getChildren().add(barFillImg);
		statusBar.getChildren().add(editDistLabel);
		
		location.getChildren().add(statusBar);
		
		return statusBar;
	}

	/**
	 * Removes a Group being drawn on the screen
	 * @param model the layer that the Group was drawn in
	 * @param target the Group to be removed from the drawing panel
	 */
	public static void removeSprite(Stroke model, Group target) {
		// Removes the group from the layer first, then resets it and empties its children.
		model.getChildren().remove(target);
		target.reset();
		target.getChildren().clear();
	}

	public static void playEffect(final int effectID, Object o) {
		// -1 is passed as arg; only effect 3 reads it.
		playEffect(effectID, o, -1);
	}

	/**
	 * Invokes a special effect on the Game engine, such as playing a message.
	 * @param effectID the index of the Effect to play
	 * @param o the Object on which to play the effect
	 * @param arg the amount used by effect 3
	 */
	public static void playEffect(final int effectID, Object o,
			final int arg) {
		// Each effect changes the Activity's experience points through advanceTime and shows the
		// amount near the object. Effects 0, 3-8, 11 and 12 expect a Train, 1 and 2 a Route, 9 and
		// 10 a Junction, and 15 a Signal. IDs outside 0-15 do nothing.
		int[] coords;
		switch (effectID) {
			case 0:
				coords = EffectHelper.getPosition(o);
				EffectHelper.advanceTime(-200);
				GameMessages.showExpLoss(-200, coords[0], coords[1]);
				break;
			case 1:
				Route r = (Route) o;
				EffectHelper.advanceTime(-5);
				GameMessages.showExpLoss(-5, r.getTarget().getBounds().x, r.getTarget().getBounds().y);
				break;
			case 2:
				r = (Route) o;
				EffectHelper.advanceTime(5);
				GameMessages.showExpGain(5, r.getTarget().getBounds().x, r.getTarget().getBounds().y);
				break;
			case 3:
				EffectHelper.advanceTime(arg);
				coords = EffectHelper.getPosition(o);
				GameMessages.showExpGain(arg, coords[0], coords[1]);
				SoundEngine.playSound("ADD_MONEY");
				break;
			case 4:
				EffectHelper.advanceTime(200);
				coords = EffectHelper.getPosition(o);
				GameMessages.showExpGain(200, coords[0], coords[1]);
				SoundEngine.playSound("ADD_MONEY");
				break;
			case 5:
				// Shows the message only and does not change experience points.
				coords = EffectHelper.getPosition(o);
				GameMessages.reportError(
						"Get your EXP points within plus-or-minus 1 minutes of departure time",
						coords[0], coords[1]);
				break;
			case 6:
			case 7:
			case 8:
				EffectHelper.advanceTime(50);
				coords = EffectHelper.getPosition(o);
				GameMessages.showExpGain(50, coords[0], coords[1]);
				SoundEngine.playSound("ADD_MONEY");
				break;
			case 9:
				EffectHelper.advanceTime(200);
				Junction j = (Junction) o;
				GameMessages.showExpGain(200, j.getTarget().getBounds().x, j.getTarget().getBounds().y);
				break;
			case 10:
				EffectHelper.advanceTime(-400);
				j = (Junction) o;
				GameMessages.showExpLoss(-400, j.getTarget().getBounds().x, j.getTarget().getBounds().y);
				break;
			case 11:
			case 12:
				EffectHelper.advanceTime(10);
				coords = EffectHelper.getPosition(o);
				GameMessages.showExpGain(10, coords[0], coords[1]);
				SoundEngine.playSound("ADD_MONEY");
				break;
			case 13:
				EffectHelper.advanceTime(5);
				// Effects 13 and 14 place their text at the mouse, so o is not read.
				GameMessages.showExpGain(5, Mouse.getX(), Mouse.getY());
				break;
			case 14:
				EffectHelper.advanceTime(-100);
				GameMessages.showExpLoss(-100, Mouse.getX(), Mouse.getY());
				break;
			case 15:
				Signal s = (Signal) o;
				EffectHelper.advanceTime(-2);
				GameMessages.showExpLoss(-2, s.getTarget().getBounds().x, s.getTarget().getBounds().y);
				break;
		}
	}

	/**
	 * Gets the location of the last signal recorded in the train's trail
	 * @param o a Train object
	 * @return an array of 2 integers representing the last recorded (x,y) coordinates of the train object
	 */
	private static int[] getPosition(Object o) {
		// Uses the last entry of the train's trail, which has to be a Signal; an empty trail makes
		// the index -1 and throws.
		final Consist t = (Consist) o;
		return new int[] { (int) ((Signal) t.getLinkedSegments().get(t.getLinkedSegments().size() - 1)).getTarget().getBounds().x,
				(int) ((Signal) t.getLinkedSegments().get(t.getLinkedSegments().size() - 1)).getTarget().getBounds().y };
	}

	/**
	 * Initializes the static state from the current world's Activity
	 */
	public static void init() {
		// Has to run before any other static method here, since they all read worldState or the
		// parsed time arrays.
		worldState = WorldScene.world.getLocation();
		// Clears the cache so a new world recomputes the start-to-end span.
		timeCached = false;
		cachedTime = 0L;
		startTimeParts = WorldTimeUtil.parseTimeArray(worldState.getTime());
		endTimeParts = WorldTimeUtil.parseTimeArray(worldState.getEndTime());
	}

	/**
	 * Gets the time between the Activity's start and end time; the value is computed once and cached
	 * @return a long value representing that time
	 */
	public static long getStartTime() {

		if (!timeCached) {
			// The four parts of each time are passed in order; the result stays cached until
			// init() runs again.
			cachedTime = WorldTimeUtil.elapsedMillis(startTimeParts[0], startTimeParts[1], startTimeParts[2], startTimeParts[3], endTimeParts[0], endTimeParts[1], endTimeParts[2], endTimeParts[3]);
			timeCached = true;
		}
		return cachedTime;
	}

	/**
	 * Gets the time between the session's current time and the Activity's end time
	 * @return a long value representing that time
	 */
	public static long getCurrentTime() {
		final Metrics m = ((Session) worldState.eContainer()).getMetrics();
		// The session's metrics give the current time's four parts in the order capacity, count,
		// limit, speed.
		return WorldTimeUtil.elapsedMillis(m.getCapacity(), m.getCount(), m.getLimit(), m.getSpeed(),
					endTimeParts[0], endTimeParts[1], endTimeParts[2], endTimeParts[3]);
	}

	/**
	 * Adds the given amount to the Activity's experience points
	 * @param seconds the amount to add, may be negative
	 */
	public static void advanceTime(final int seconds) {
		// Despite its name, this changes the experience points, not any clock.
		int experience = worldState.getGainedExp();
		experience += seconds;
		worldState.setGainedExp(experience);
	}

	/**
	 * Removes services from a Station based on the Activity's listed codes and its start and end time;
	 * the Activity's code list is cleared
	 * @param activity the Activity containing time properties for the filtering operation
	 * @param location the Station to be filtered
	 */
	public static void filterItems(final Activity activity, final Station location) {
		final List removeList = new ArrayList();
	
		final String end = activity.getEndTime();
		final int[] endArray = WorldTimeUtil.parseTimeArray(end);
	
		final String start = activity.getTime();
		final int[] startArray = WorldTimeUtil.parseTimeArray(start);
	
		// Pinned codes are read once and then cleared from the Activity, so a second call removes
		// by time only.
		final EList<String> names = activity.getExcludeServiceIDs();
	
		final List namesLowercase = new ArrayList();
		for (final Iterator iterator = names.iterator(); iterator.hasNext();) {
			final String str = (String) iterator.next();
			// Blank codes are dropped; matching ignores case, so "ab" removes service "AB".
			if (str != null && !"".equals(str.trim())) {
				namesLowercase.add(str.toLowerCase());
			}
		}
		names.clear();
	
		for (final Iterator iterator = location.getServices().iterator(); iterator.hasNext();) {
			final Train train = (Train) iterator.next();
	
			// A service with a null code throws here.
			if (namesLowercase.contains(train.getCode().toLowerCase())) {
				removeList.add(train);
			}
			else {
				// Falls back to the end time when there is no start time; a service with neither
				// time is removed.
				Time itemTime = train.getStartTime();
				if (itemTime == null) {
					itemTime = train.getEndTime();
				}
	
				if (itemTime == null) {
					removeList.add(train);
	
				}
				else if (!WorldTimeUtil.isNotAfter(itemTime.getDay(), itemTime.getHour(), itemTime
							.getMinute(), itemTime.getSecond(), endArray[0], endArray[1], endArray[2],
							endArray[3])
							|| !WorldTimeUtil.isNotAfter(startArray[0], startArray[1], startArray[2],
										startArray[3], itemTime.getDay(), itemTime.getHour(), itemTime.getMinute(),
										itemTime.getSecond())) {
					if (itemTime.getDay() == 0) {
						// day 0 is treated as day 1 and checked again
						itemTime.setDay(1);
	
						if (!WorldTimeUtil.isNotAfter(itemTime.getDay(), itemTime.getHour(), itemTime
									.getMinute(), itemTime.getSecond(), endArray[0], endArray[1], endArray[2],
									endArray[3])
									|| !WorldTimeUtil.isNotAfter(startArray[0], startArray[1], startArray[2],
												startArray[3], itemTime.getDay(), itemTime.getHour(), itemTime.getMinute(),
												itemTime.getSecond())) {
							removeList.add(train);
						}
					}
					else {
						removeList.add(train);
					}
	
				}
			}
		}
	
		// Removal is collected and done after the loop, because removing during the iteration
		// would break it.
		location.getServices().removeAll(removeList);
		removeList.clear();
		namesLowercase.clear();
	
	}

	/**
	 * Plays a different sound pitch depending on the current time scale
	 */
	public static void playSpeedSound() {
		// Scales other than 1, 2 and 4 leave the pitch as it was before playing.
		switch (GameTime.timeScale) {
			case 1:
				SoundEngine.setPitch("CHANGESPEED", 1.0f);
				break;
			case 2:
				SoundEngine.setPitch("CHANGESPEED", 1.2f);
				break;
			case 4:
				SoundEngine.setPitch("CHANGESPEED", 1.4f);
				break;
		}
		SoundEngine.playSound("CHANGESPEED");
	
	}

}
