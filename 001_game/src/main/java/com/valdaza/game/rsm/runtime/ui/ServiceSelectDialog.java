/*
 * Builds a 200 by 200 popup that offers the service IDs listed for one consist as buttons, so one
 * can be chosen to dispatch that consist. The constructor lays out a caption, a red "X", and a
 * ServiceButton with matching text for each service that is not hidden, wrapping them into rows.
 * open registers a ServiceSelectUpdater and adds the popup to the game's layer. On each update the
 * updater highlights the button under the mouse, dispatches the consist through TrainUtil when a
 * button is pressed and then calls close. The package-visible fields exist so the updater can read
 * them.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.ui.ClippedGroup;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.sm.model2.Sequence;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public final class ServiceSelectDialog extends ClippedGroup {
	/**
	 * The close text label
	 */
	TextContainer closeLabel;
	/**
	 * The service buttons
	 */
	List serviceButtons = new ArrayList();
	/**
	 * The train dispatched
	 */
	final Consist vehicle;
	/**
	 * The game
	 */
	final WorldScene game;
	/**
	 * The updater
	 */
	private ServiceSelectUpdater updater;
	/**
	 * The constructor
	 * @param vehicle The train dispatched
	 * @param game The game
	 */
	public ServiceSelectDialog(Consist vehicle, WorldScene game) {
		this.vehicle = vehicle;
		this.game = game;
		// Create the dialog container
		this.setBounds(new Rectangle2D.Float(0, 0, 200, 200));
		// Create the X to close the dialog
		closeLabel = ElementFactory.createText(Color.red, "Arial Black", Font.PLAIN, 10, new Rectangle2D.Float(180, 5, 20, 20), "X");
		// Create the background
		Highlight background = ElementFactory.createBox(new Rectangle2D.Float(this.getBounds().x, this.getBounds().y, this.getBounds().width, this.getBounds().height), Color.black, Color.gray, 1);
		// The bordered box is turned into an image, and that image is what gets added to the
		// popup.
		ImageShape image = ElementFactory.renderBox(background);
		// Create the caption
		TextContainer textContainer = ElementFactory.createText(new Color(255, 0, 0), "Courier New", Font.PLAIN, 11, new Rectangle2D.Float(5, 5, 300, 22), "Select a service ID");
		// Add the content
		this.getChildren().add(image);
		this.getChildren().add(closeLabel);
		this.getChildren().add(textContainer);
		// Now find the sequence that matches this train
		String text;
		int xIncr = 5;
		int yPos = 30;
		Font font = TextUtil.getFont("Courier New", java.awt.Font.PLAIN, 11);
		FontMetrics metrics = TextUtil.getFontMetrics(font);
		EList sequences = WorldScene.world.getLocation().getTasks(); 
		for(Iterator i = sequences.iterator() ; i.hasNext() ; ) {
			Sequence sequence = (Sequence)i.next();
			// Only the first sequence whose consist ID equals the vehicle's ID is used; the break
			// below stops the search there.
			if(sequence.getConsistID().equals(vehicle.getId())) {
				// We found the sequence now enumerate the terms
				EList items = sequence.getServiceIDs();
				for(Iterator j = items.iterator() ; j.hasNext() ; ) {
					text = (String)j.next();
					Train service = Finder.findTypeByName(text);
					// If this is hidden then make sure its not shown
					if(!service.isHidden()) {
						int size = TextUtil.stringWidth(metrics, text);
						// Wraps before placing when the button and a 7 pixel margin would pass the
						// right edge; for example at x 160 a 40 pixel wide ID gives 207, which is
						// over 200, so it moves to x 5 one row of 18 pixels lower.
						if(xIncr + size + 7 > this.getBounds().width) {
							xIncr = 5;
							yPos += 18;
						}
						ServiceButton button = new ServiceButton(text);
						// The button is 6 pixels wider than the measured text, and the text starts
						// 2 pixels inside it.
						button.setBounds(new Rectangle2D.Float(xIncr, yPos, size + 6, 16));
						serviceButtons.add(button);
						TextContainer serviceText = ElementFactory.createText(new Color(0, 255, 0), "Courier New", java.awt.Font.PLAIN, 11, new Rectangle2D.Float(xIncr + 2, yPos, size, 16), text);
						this.getChildren().add(button);
						this.getChildren().add(serviceText);
						// Advances past the button; for example a 40 pixel ID placed at x 5 moves
						// the next one to x 51.
						xIncr += size + 6;
						if(xIncr > this.getBounds().width) {
							xIncr = 5;
							yPos += 18;
						}
					}
				}
				break;
			}
		}
	}
	/**
	 * Opens the dialog
	 */
	public final void open() {
		// Each open makes a new updater, and close hands that same updater to
		// ObjectRegistry.addPendingObject.
		updater = new ServiceSelectUpdater(this);
		ObjectRegistry.addObject(updater);
		updater.setWidth(3);
		game.getLayer().getChildren().add(this);
	}
	/**
	 * Closes the dialog
	 */
	public final void close() {
		ObjectRegistry.addPendingObject(updater);
		ElementFactory.release(this);
		// Clears the mouse's allowed sources once the popup has been released.
		Mouse.clearAllowedSources();
	}
	@Override
	public final void reset() {
		super.reset();
	}
}
