/*
 * Static helpers for in-game feedback: floating text for errors and experience changes, a growing
 * and fading box around a map signal, a timetable panel over a junction, and spoken train
 * announcements. Text and boxes are built with ElementFactory and driven by paired fade and move
 * or size animations, and LabelStopListener or HighlightStopListener cleans them up when one
 * animation stops. Announcements are built as Procedure objects of Caption words and added to the
 * world's event list, which SpeechSoundTask drains. The timetable panel is kept in the static
 * signPanel field, so showTimetable and clearTimetable share it.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.animation.Animation;
import com.valdaza.game.engine.animation.AnimationListener;
import com.valdaza.game.engine.animation.FadeAnimation;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.animation.SizeAnimation;
import com.valdaza.game.engine.base.MathEngine;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.track.model.Caption;
import com.valdaza.game.track.model.Metrics;
import com.valdaza.game.track.model.ModelFactory;
import com.valdaza.game.track.model.Procedure;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.MapScroller;
import com.valdaza.game.rsm.runtime.logic.RouteController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;

public final class GameMessages {
	
	/**
	 * Creates the Procedure and Caption objects that make up an announcement.
	 */
	private static ModelFactory speechFactory = ModelFactory.INSTANCE;
	
	public static Signal focusEntity;
	
	public static RouteController activeOverlay = null;
	
	public static Consist trackSignal;
	
	public static boolean enabled = false;
	
	/**
	 * One name is picked at random for each announcement; SpeechSoundTask uses it as a folder name
	 * under the voice directory.
	 */
	private static String[] voiceNames = {"alex", "robin"};
		
	public static LinkedList pendingMessages;
	
	public static void configureGrid(final Grid grid) {
	
		grid.setWidth(3);
		
	}
	
	/**
	 * Prints every message, even null or blank ones, before the check; only a non-blank message
	 * plays the ERROR sound and shows red text that fades over 4000 ms while rising 90 pixels.
	 */
	public static void reportError(final String msg, final float x, final float y) {
	
		System.out.println("report error:" + msg);
		
		if (msg == null || "".equals(msg.trim())) {
		
			return;
			
		}
		
		SoundEngine.playSound("ERROR");
		createFloatingText(msg, x, y, Color.red, 4000, 90, "Arial", Font.BOLD, 13);
		
	}

	public static void showMessageAtCursor(String msg) {
		
		reportError(msg, Mouse.getX(), Mouse.getY());
		
	}
	
	public static void showMessageNear(String msg, Container container) {
		
		// Anchors the message at the container's top-left corner.
		reportError(msg, container.getBounds().x, container.getBounds().y);
		
	}

	/**
	 * Text is added in a group over the game's windows, which LabelStopListener removes once the fade
	 * stops.
	 */
	private static void createFloatingText(final String msg, float x, final float y, final Color color, final int durationMs, final int targetYOffset, final String fontName, final int fontStyle, final int fontSize) {
	
		if (msg == null) return;
		
		// The text box is 300 by 30; strlen is the message's pixel width in this font, used below
		// to keep the text on screen.
		final TextContainer errorTxtImg = ElementFactory.createText(color, fontName, Font.BOLD, fontSize, new Rectangle2D.Float(0,0,300,30), msg);
		
		int strlen = TextUtil.stringWidth(TextUtil.getFontMetrics(errorTxtImg.getFont()), msg);
				
		// the text goes over the windows open now, such as Find, in a group of its own
		Group over = ElementFactory.createSizedRect(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
		// The text must be inside its group before the group joins layer 3, because
		// LabelStopListener removes it later through textNode.getParentGroup().
		over.getChildren().add(errorTxtImg);
		GameLayer.findLayer(3).getChildren().add(over);
		
		// Shifts the text left so its right edge meets the screen edge: with screen width 800,
		// strlen 120 and x 750, x becomes 680.
		if (x + strlen > ScreenUtil.screenWidth) x = ScreenUtil.screenWidth - strlen;
		
		Animation fadeAnim = new FadeAnimation(errorTxtImg, 255, 0, durationMs);
		fadeAnim.setWidth(3);
		
		// Slides from (x, y) to (x, y - targetYOffset) in the same time as the fade, so a positive
		// offset moves the text up.
		Animation slideAnim = new MoveAnimation(new Point2D.Float(x, y), new Point2D.Float(x, y - targetYOffset), durationMs, 1, errorTxtImg);
		slideAnim.setWidth(3);
		
		AnimationListener remover = new LabelStopListener(slideAnim, fadeAnim, errorTxtImg);
		// Only the fade carries the listener; both animations last durationMs, so the fade's stop
		// ends the whole label.
		fadeAnim.addListener(remover);
		
		fadeAnim.start();
		slideAnim.start();

		
	}
	
	public static void showExpGain(final int amount, final float x, final float y) {
	
		// A positive amount shows yellow "+N exp" rising 100 pixels over 1500 ms; zero shows
		// nothing; a negative amount throws an Error.
		if (amount > 0)
		
			createFloatingText("+" + String.valueOf(amount) + " exp", x, y, Color.YELLOW, 1500, 100, "Arial", Font.BOLD, 15);
			
		else if (amount == 0)
		
			return;
		
		else
			
			throw new Error("error plus with minus value");
		
	}
	
	public static void showExpGainAt(final int amount, final int row, final int col) {
	
		// Draws at the fixed screen point (201, 44); the offset of -100 moves the text down to y
		// 144.
		if (amount > 0)
		
			createFloatingText("+" + String.valueOf(amount) + " exp", 201, 44, Color.YELLOW, 1500, -100, "Arial", Font.BOLD, 15);
			
		else if (amount == 0)
		
			return;
		
		else
			
			throw new Error("error plus with minus value");
		
	}
	
	public static void showExpLoss(final int amount, final float x, final float y) {
	
		// Mirrors showExpGain: a negative amount already carries its minus sign, so -5 shows "-5
		// exp"; a positive amount throws.
		if (amount < 0)

			createFloatingText(String.valueOf(amount) + " exp", x, y, Color.RED, 1500, 100, "Arial", Font.BOLD, 15);
			
		else if (amount == 0)

			return;
		
		else
		
			throw new Error("error minus with plus value");
		
	}

	public static void highlightYellow(final Signal entity, final WorldScene worldScene) {
		
		pulseHighlight(entity, Color.yellow, worldScene);
		
	}
	
	public static void highlightRed(final Signal entity, final WorldScene worldScene) {
		
		pulseHighlight(entity, Color.red, worldScene);
		
	}
	
	private static void pulseHighlight(final Signal entity, final Color color, final WorldScene worldScene) {

		// Resets MapScroller.pathSteps before panning the view to the target.
		MapScroller.pathSteps = 0;
		
		int highlightX = (int)entity.getTarget().getBounds().x;
		int highlightY = (int)entity.getTarget().getBounds().y;
		
		// pos is what pullInside makes of the target's corner; the panel pans by the difference,
		// and the box is drawn at pos, not at the original corner.
		int[] pos = worldScene.getStatusPanel().pullInside(highlightX, highlightY);
		worldScene.getStatusPanel().panBy(pos[0] - highlightX, pos[1] - highlightY);
	
		Highlight highlight = ElementFactory.createBox(new Rectangle2D.Float(), Color.black, color, 2);
		WorldScene.trackLayer.getChildren().add(highlight);

		// The box grows from 0x0 to 50x50, anchored at pos plus (16, 16), over 2000 ms while its
		// opacity fades from 255 to 0.
		SizeAnimation zoomAnim = new SizeAnimation(new Point2D.Float(pos[0] + 16, pos[1] + 16), new Dimension(0, 0), new Dimension(50, 50), 2000, highlight);
		FadeAnimation fadeAnim = new FadeAnimation(highlight, 255, 0, 2000);
		zoomAnim.start();
		fadeAnim.start();
		AnimationListener remover = new HighlightStopListener(zoomAnim, fadeAnim, highlight);
		// The listener sits on the zoom only; both animations run 2000 ms, so the zoom's stop
		// frees both animations and the box.
		zoomAnim.addListener(remover);
		
	}
	
	public static void highlightTrackTarget(final Consist train, WorldScene worldScene) {
	
		Signal target = null;
		
		// Target order: the train's last segment, else the to-station's segment, else the
		// from-station's; with none of these, nothing is highlighted.
		EList signals = train.getSegments();		
		
		if (signals.size() == 0) {
		
			if (train.getToStation() != null)
			
				target = train.getToStation().getSegment();
				
			else if (train.getFromStation() != null)
			
				target = train.getFromStation().getSegment();
				
		} else
		
			target = (Signal)signals.get(signals.size()-1);
			
		if (target != null)
		
			highlightYellow(target, worldScene);
		
			
	}
	
	public static void announceTrain(int speechMode, String... args) {

		// The random UUID tag becomes the sound source id in SpeechSoundTask, so each announcement
		// plays on its own source.
		Procedure proc = speechFactory.createProcedure();
		proc.setTag(UUID.randomUUID().toString());
		
		int voiceNumber = MathEngine.randomInt(0, voiceNames.length-1);
		proc.setLabel(voiceNames[voiceNumber]);
		
		// args[0] is spoken one character at a time, so "A12" adds the captions A, 1 and 2; modes
		// 1 and 2 also read args[1]. Any other mode still queues a procedure, but with no steps.
		switch (speechMode) {
		
			case 0:
				addSpeechWord(proc, "attention1");
				addSpeechWord(proc, "TrainNo");
				addSpeechChars(proc, args[0].toCharArray());
				addSpeechWord(proc, "arriving");
				break;
			case 1:
				addSpeechWord(proc, "attention2");
				addSpeechWord(proc, "TrainNo");
				addSpeechChars(proc, args[0].toCharArray());
				addSpeechWord(proc, "arrived");
				addSpeechWord(proc, args[1]);
				addSpeechWord(proc, "thankyou");
				break;
			case 2:
				addSpeechWord(proc, "attention3");
				addSpeechWord(proc, "TrainNo");
				addSpeechChars(proc, args[0].toCharArray());
				addSpeechWord(proc, "leaving");
				addSpeechWord(proc, args[1]);
				addSpeechWord(proc, "thankyou");
				break;
						
		}
			
		
		// Queued on the world's events; SpeechSoundTask plays and removes the first entry once no
		// announcement is sounding.
		WorldScene.world.getEvents().add(proc);
				
		
	}		

					
	private static void addSpeechWord(final Procedure proc, final String noun) {
	
		Caption word = speechFactory.createCaption();
		word.setText(noun);
		proc.getSteps().add(word);
		
	}		

	/**
	 * Adds one Caption per character, and each is later played as its own sound file.
	 */
	private static void addSpeechChars(final Procedure proc, final char[] charArray) {
	
		for (int i=0; i<charArray.length; i++) {
						
			Caption word = speechFactory.createCaption();
			word.setText(String.valueOf(charArray[i]));
			proc.getSteps().add(word);
			
		}
		
	}		

	/**
	 * Holds the panel that showTimetable last built, so clearTimetable can release it.
	 */
	private static Group signPanel;
	
	public static void showTimetable(final Junction junction) {
	
		// These four metrics values go to WorldTimeUtil.elapsedMillis as the current time,
		// together with each train's planned day, hour, minute and second.
		Metrics metrics = WorldScene.world.getMetrics();
		
		int dd = metrics.getCount();
		int mm = metrics.getLimit();
		int yyyy = metrics.getSpeed();
		int hh = metrics.getCapacity();
				
		Rectangle2D.Float bounding = junction.getTarget().getBounds();
	
		signPanel = ElementFactory.createSizedRect(130, 1);
		
		Highlight box = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 130, 1), Color.black, Color.gray, 1);
		box.setOpacity(150);
		((Group)signPanel).getChildren().add(box);
		// Rows start 5 pixels down and each listed train adds 20, so eventY stays 5 when no row is
		// added.
		int eventY = 5;
		
		for (Iterator it = WorldScene.world.getCargo().getServices().iterator(); it.hasNext();) {
			
			Train train = (Train)it.next();
			
			// Only visible trains that have a route and whose description equals the junction's
			// signal name are considered.
			if (train.isHidden() || train.getRoute() == null) continue;
			
			if (!junction.getSignal().getName().equals(train.getDescription())) continue;
				
			Time date = train.getPlannedTime();
			
			// A train with no planned time, or planned more than 1,200,000 ms (20 minutes) either
			// side of now, adds no height; any other train gets a green row at the current eventY.
			int tempY = eventY;
			
			// 20 mins
			if (date == null || Math.abs(WorldTimeUtil.elapsedMillis(hh, dd, mm, yyyy, date.getDay(), date.getHour(), date.getMinute(), date.getSecond())) > 1200000) tempY = 0;
			else {
			
				TextContainer entry = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 11, new Rectangle2D.Float(5, eventY, 150, 20), train.getCode() + " " + WorldTimeUtil.formatTime(train.getStartTime()) + " " + train.getStopType().getLiteral());				
			
				((Group)signPanel).getChildren().add(entry);
			
				tempY = 20;
				
			}
						
			eventY += tempY;
				
			
		}
					
		// With two rows eventY is 45: the box becomes 45 high and the panel spans from the
		// junction's y minus 45 down to the junction's top edge.
		box.setHeight(eventY);

		signPanel.setRectangle(bounding.x, bounding.y - eventY, signPanel.getBounds().width, eventY);
		
		GameControl2.getFirstLayer().getChildren().add(signPanel);
		
		// No rows were added, so the panel just shown is released at once.
		if (eventY == 5) {
		
			clearTimetable();
			
		}
		
	}
	
	public static void clearTimetable() {
	
		// Releasing and then nulling the field makes a second call do nothing.
		if (signPanel != null) {
		
			ElementFactory.release(signPanel);
			signPanel = null;
			
		}
	}
	
	
}
