/*
 * Shows a search window that finds track sections, services, consists and cars by the ID typed
 * into its text input, and lists carriages of the current world as clickable tiles. The
 * constructor loads the layout and builds the input and scrollbar, show centres the window,
 * registers it with ObjectRegistry, fetches three template components and fills the tile grid, and
 * close restores the parent panel's image. The overridden addComponent gives each named layout
 * component its behaviour: search buttons, close button and three tabs. Each tab rebuilds the grid
 * for one carriage class, and clear2 reacts to presses on tiles. The four item lists are parallel:
 * index i in each describes the same tile.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.sm.model.train.BrakeCarriage;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.ElectricCarriage;
import com.valdaza.game.sm.model.train.Engineering;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.DraggableSprite;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.HudScreen;
import com.valdaza.game.rsm.runtime.util.Finder;
import com.valdaza.game.rsm.runtime.util.GameMessages;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;
import com.valdaza.game.rsm.runtime.util.TrainImageCache;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public final class SearchDialog extends ComponentGroup {
	/**
	 * The search dialog
	 */
	private Group dialog;
	/**
	 * The parent panel
	 */
	private final ImageShape parentPanel; 
	/**
	 * The saved background
	 */
	private Image savedBackground;
	/**
	 * The game
	 */
	private final WorldScene game;
	/**
	 * The currently selected tab
	 */
	private int tab = 1;
	/**
	 * The list of items
	 */
	private List items;
	/**
	 * The list of item buttons
	 */
	private List itemButtons;
	/**
	 * The list of item images
	 */
	private List itemImages;
	/**
	 * The list of item labels
	 */
	private List itemLabels;
	/**
	 * The train background element
	 */
	private ImageShape trainBackground;
	/**
	 * The train image
	 */
	private ImageShape trainImage;
	/**
	 * The ID label display
	 */
	private TextContainer idLabel;
	/**
	 * The ID input
	 */
	private IdInput idInput;
	/**
	 * The dialog scrollbar
	 */
	private DraggableSprite scrollBar;
	/**
	 * The constructor
	 * @param game The game
	 * @param parentPanel The parent panel
	 */
	public SearchDialog(WorldScene game, ImageShape parentPanel) {
		this.items = new ArrayList();
		this.itemButtons = new ArrayList();
		this.itemImages = new ArrayList();
		this.itemLabels = new ArrayList();
		this.game = game;
		this.parentPanel = parentPanel;
		// Keeps the parent panel's current image so close can put it back.
		this.savedBackground = this.parentPanel.getImage();
		
		// The layout comes from the "search" folder under the widgets directory, and the loader's
		// image map and properties are handed to the base class at the end of the constructor.
		MXMLGUILoader loader = new MXMLGUILoader(RuntimePaths.getWidgetsDir() + "search" + File.separator,"search");
		dialog = loader.getRoot();
		dialog.setLabel("finddialog");
		// The window starts hidden on the first layer and only becomes visible in show.
		dialog.setVisible(false);
		GameControl2.getFirstLayer().getChildren().add(dialog);
		
		TextContainer textContainer = ElementFactory.createText(Color.green, "Arial", Font.BOLD, 13, new Rectangle2D.Float(35, 59, 440, 30), "");
		// The caret text shares the input's bounds, so the "_" is drawn over the same area as the
		// typed text.
		TextContainer caretContainer = ElementFactory.createText(Color.GREEN, "Arial", Font.BOLD, 13, new Rectangle2D.Float(35, 59, 440, 30), "_");
		idInput = new IdInput(this, textContainer, caretContainer);
		Group container = idInput.getLinkedElement();
		// Only the children of the editor's linked group are moved into the dialog, so the input
		// is drawn as part of the search window.
		dialog.getChildren().addAll(container.getChildren());
		
		// The drag handle is a strip 25 pixels high across the full width at the top of the
		// dialog.
		scrollBar = new DraggableSprite(dialog, new Rectangle2D.Float(0, 0, dialog.getBounds().width, 25), 3);
		setOptions(loader.getImageMap());
		setComponents(loader.getProperties());
	}
	/**
	 * Shows the dialog
	 */
	public final void show() {
		// Centres the window on screen; for example a 1024 by 768 screen and a 500 by 300 dialog
		// give position (262, 234).
		dialog.setPosition((ScreenUtil.screenWidth - dialog.getBounds().width) / 2, (ScreenUtil.screenHeight - dialog.getBounds().height) / 2);
		dialog.setVisible(true);
		ObjectRegistry.addObject(this);
		setWidth(3);
		getItems().add(idInput);
		getItems().add(scrollBar);
		idInput.setFocused(true);
		// These three components are templates that addItem copies for every tile; they are hidden
		// here and must be fetched before populateItems runs, because addItem reads their bounds,
		// image and font.
		trainBackground = (ImageShape)componentMap.get("id_trainbg1"); 
		trainBackground.setVisible(false);
		trainImage = (ImageShape)componentMap.get("id_train1");
		trainImage.setVisible(false);
		idLabel = (TextContainer)componentMap.get("id_id1");
		idLabel.setVisible(false);
		populateItems();
	}
	/**
	 * Updates the dialog and highlights the car of a clicked item
	 */
	@Override
	public final void clear2() {
		super.clear2();
		// Relies on itemButtons and items having the same order, which addItem keeps by appending
		// to both together.
		int max = itemButtons.size();
		for(int i = 0 ; i < max ; i++) {
			Container button = (Container)itemButtons.get(i);
			if(Mouse.tryPress(button)) {
				// The tile's carriage ID is looked up the same way as the "id_car" search button
				// does it.
				Consist train = Finder.findDefinitionByLabel(((Carriage)items.get(i)).getId());
				if(train != null) {
					// A consist with a driver is only acted on when that driver is hidden and not
					// reversed, and then its timetable is selected; a consist without a driver has
					// its track selected instead.
					if(train.getDriver() != null) {
						if(train.getDriver().isHidden() && !train.getDriver().isReversed()) {
							HudScreen.onServiceEvent(train, game);
							train.getDriver().getTimetable().setSelected(true);
						}
					} else {
						HudScreen.onServiceEvent(train, game);
						train.getTrack().setSelected(true);
					}
				} else {
					GameMessages.showMessageAtCursor("Cannot find the car");
				}
			}
		}
	}
	/**
	 * Adds a component
	 * @param id The component ID
	 * @param sprite The sprite
	 */
	@Override
	public final void addComponent(String id, Container sprite) {
		// Runs the behaviour of one layout component chosen by its ID; each search branch reads
		// the typed text and reports through GameMessages when nothing matches.
		if(id.equals("id_close")) {
			if(Mouse.tryPress(sprite)) {
				close();
			}
			Mouse.updateAlpha(sprite);
		} else if(id.equals("id_track")) {
			// Tries to find a particular track section using the text input as an ID
			if(Mouse.tryPress(sprite)) {
				String sectionId = idInput.getText();
				if(sectionId != null) {
					// No message is shown when no track section matches; the branch then only
					// updates the button's alpha.
					Signal section = Finder.findTrackSection(game.getTrackModel(), sectionId);
					if(section != null) {
						GameMessages.highlightYellow(section, game);
					}
				}
			}
			Mouse.updateAlpha(sprite);
		} else if(id.equals("id_service")) {
			// Tries to find a particular service using the text input as an ID
			if(Mouse.tryPress(sprite)) {
				String serviceId = idInput.getText();
				if(serviceId != null) {
					Train service = Finder.findTypeByName(serviceId);
					// A service that is found but is not hidden, is reversed or has no route gets
					// the same "Cannot find the service" message as one that is not found.
					if(service != null && service.isHidden() && !service.isReversed() && service.getRoute() != null) {
						HudScreen.onServiceEvent(service.getRoute(), game);
						service.getTimetable().setSelected(true);
						// Returning here skips the alpha update for this call.
						return;
					} else {
						GameMessages.showMessageAtCursor("Cannot find the service");
					}
				}
			}
			Mouse.updateAlpha(sprite);
		} else if(id.equals("id_consist")) {
			// Tries to find a particular consist using the text input as an ID
			if(Mouse.tryPress(sprite)) {
				String consistId = idInput.getText();
				if(consistId != null) {
					// Consists are matched by name here, while the "id_car" branch and tile clicks
					// match by label.
					Consist train = Finder.findDefinitionByName(consistId);
					if(train != null) {
						if(train.getDriver() != null) {
							if(train.getDriver().isHidden() && !train.getDriver().isReversed()) {
								HudScreen.onServiceEvent(train, game);
								train.getDriver().getTimetable().setSelected(true);
							}
						} else {
							HudScreen.onServiceEvent(train, game);
							train.getTrack().setSelected(true);
						}
					} else {
						GameMessages.showMessageAtCursor("Cannot find the consist");
					}
				}
				Mouse.updateAlpha(sprite);
			}
		} else if(id.equals("id_car")) {
			// Tries to find a particular car using the text input as an ID
			if(Mouse.tryPress(sprite)) {
				String carId = idInput.getText();
				if(carId != null) {
					Consist train = Finder.findDefinitionByLabel(carId);
					if(train != null) {
						if(train.getDriver() != null) {
							if(train.getDriver().isHidden() && !train.getDriver().isReversed()) {
								HudScreen.onServiceEvent(train, game);
								train.getDriver().getTimetable().setSelected(true);
							}
						} else {
							HudScreen.onServiceEvent(train, game);
							train.getTrack().setSelected(true);
						}
					} else {
						GameMessages.showMessageAtCursor("Cannot find the car");
					}
				}
			}
			Mouse.updateAlpha(sprite);
		} else if(id.equals("id_1")) {
			Mouse.updateAlpha(sprite);
			// Each tab sprite is visible only while its own tab is the selected one.
			if(tab == 1) {
				sprite.setVisible(true);
			} else {
				sprite.setVisible(false);
			}
			if(Mouse.tryPress(sprite)) {
				// Pressing the tab that is already selected keeps the current grid; tab 1 lists
				// brake carriages through populateItems.
				if(tab != 1) {
					populateItems();
				}
				tab = 1;
			}
		} else if(id.equals("id_2")) {
			Mouse.updateAlpha(sprite);
			if(tab == 2) {
				sprite.setVisible(true);
			} else {
				sprite.setVisible(false);
			}
			if(Mouse.tryPress(sprite)) {
				if(tab != 2) {
					// Tab 2 rebuilds the grid with electric carriages, using the same clearing,
					// filtering and layout as populateItems.
					items.clear();
					dialog.getChildren().removeAll(itemButtons);
					dialog.getChildren().removeAll(itemImages);
					dialog.getChildren().removeAll(itemLabels);
					itemButtons.clear();
					itemImages.clear();
					itemLabels.clear();
					EList trains = WorldScene.world.getOwner().getParts();
					int row = 0;
					int col = -1;
					for(Iterator i = trains.iterator() ; i.hasNext() ; ) {
						Consist train = (Consist)i.next();
						if(train.getDriver() == null || (train.getDriver().isHidden() && !train.getDriver().isReversed())) {
							for(Iterator j = train.getStops().iterator() ; j.hasNext() ; ) {
								Carriage carriage = (Carriage)j.next();
								if(carriage instanceof ElectricCarriage) {
									if((row % 5) == 0) {
										row = 0;
										col++;
									}
									addItem(row, col, carriage);
									row++;
								}
							}
						}
					}
				}
				tab = 2;
			}
		} else if(id.equals("id_3")) {
			Mouse.updateAlpha(sprite);
			if(tab == 3) {
				sprite.setVisible(true);
			} else {
				sprite.setVisible(false);
			}
			if(Mouse.tryPress(sprite)) {
				if(tab != 3) {
					// Tab 3 rebuilds the grid with engineering carriages, using the same clearing,
					// filtering and layout as populateItems.
					items.clear();
					dialog.getChildren().removeAll(itemButtons);
					dialog.getChildren().removeAll(itemImages);
					dialog.getChildren().removeAll(itemLabels);
					itemButtons.clear();
					itemImages.clear();
					itemLabels.clear();
					EList trains = WorldScene.world.getOwner().getParts();
					int row = 0;
					int col = -1;
					for(Iterator i = trains.iterator() ; i.hasNext() ; ) {
						Consist train = (Consist)i.next();
						if(train.getDriver() == null || (train.getDriver().isHidden() && !train.getDriver().isReversed())) {
							for(Iterator j = train.getStops().iterator() ; j.hasNext() ; ) {
								Carriage carriage = (Carriage)j.next();
								if(carriage instanceof Engineering) {
									if((row % 5) == 0) {
										row = 0;
										col++;
									}
									addItem(row, col, carriage);
									row++;
								}
							}
						}
					}
				}
				tab = 3;
			}
		}
	}
	/**
	 * Closes the search dialog
	 */
	public final void close() {
		// Hands the dialog to ObjectRegistry.addPendingObject and clears HudScreen.findOpened.
		ObjectRegistry.addPendingObject(this);
		parentPanel.setImage(savedBackground);
		HudScreen.findOpened = false;
	}
	/**
	 * Populates the items
	 */
	private void populateItems() {
		// Clear list
		items.clear();
		// Old tiles must be taken out of the dialog before the lists are cleared, or they would
		// stay drawn with no entry left to remove them by.
		dialog.getChildren().removeAll(itemButtons);
		dialog.getChildren().removeAll(itemImages);
		dialog.getChildren().removeAll(itemLabels);
		itemButtons.clear();
		itemImages.clear();
		itemLabels.clear();
		// Generate list of trains
		EList trains = WorldScene.world.getOwner().getParts();
		int row = 0;
		int col = -1;
		for(Iterator i = trains.iterator() ; i.hasNext() ; ) {
			Consist train = (Consist)i.next();
			// Only consists with no driver, or whose driver is hidden and not reversed, contribute
			// carriages.
			if(train.getDriver() == null || (train.getDriver().isHidden() && !train.getDriver().isReversed())) {
				for(Iterator j = train.getStops().iterator() ; j.hasNext() ; ) {
					Carriage carriage = (Carriage)j.next();
					if(carriage instanceof BrakeCarriage) {
						// Starting at col -1 makes the first item land at row 0, col 0; every
						// fifth item starts a new col, so the seventh item goes to row 1, col 1.
						if((row % 5) == 0) {
							row = 0;
							col++;
						}
						addItem(row, col, carriage);
						row++;
					}
				}
			}
		}
	}
	/**
	 * Adds an item
	 * @param carriage The carriage item
	 */
	private void addItem(int row, int col, Carriage carriage) {
		// The button copies the background template's bounds and image and carries the carriage ID
		// as its label.
		Container button = ElementFactory.createImage(new Rectangle2D.Float(trainBackground.getBounds().x + 0, trainBackground.getBounds().y + 0, trainBackground.getBounds().width, trainBackground.getBounds().height), trainBackground.getImage(), false);
		button.setLabel(carriage.getId());
		button.setVisible(true);
		// The picture is taken from TrainImageCache.scaledImages by the carriage's image name in
		// lower case.
		ImageShape image = ElementFactory.createImage(new Rectangle2D.Float(trainImage.getBounds().x, trainImage.getBounds().y, trainImage.getBounds().width, trainImage.getBounds().height), (Image)TrainImageCache.scaledImages.get(carriage.getImage().toLowerCase()), false);
		image.setVisible(true);
		image.setOpacity(100.0f);
		TextContainer label = ElementFactory.createText(idLabel.getTextColor(), idLabel.getFont().getFontName(), idLabel.getFont().getStyle(), idLabel.getFont().getSize(), new Rectangle2D.Float(idLabel.getBounds().x, idLabel.getBounds().y, idLabel.getBounds().width, idLabel.getBounds().height), carriage.getId());
		label.setVisible(true);
		// Row steps 122 pixels to the right and col steps 47 pixels down from the templates; for
		// example row 2, col 1 sits 244 right and 47 down.
		button.setPosition(trainBackground.getBounds().x + (row * 122), trainBackground.getBounds().y + (col * 47));
		image.setPosition(trainImage.getBounds().x + (row * 122), trainImage.getBounds().y + (col * 47));
		label.setPosition(idLabel.getBounds().x + (row * 122), idLabel.getBounds().y + (col * 47));
		dialog.getChildren().add(button);
		dialog.getChildren().add(image);
		dialog.getChildren().add(label);
		// All four lists are appended in the same order, which keeps them index-aligned for
		// clear2.
		items.add(carriage);
		itemButtons.add(button);
		itemImages.add(image);
		itemLabels.add(label);
	}
	
	@Override
	public final void reset() {
		// Afterwards the lists and the dialog are null, so show, clear2 and the tab handlers must
		// not run again on this object.
		super.reset();
		items.clear();
		items = null;
		itemButtons.clear();
		itemButtons = null;
		itemImages.clear();
		itemImages = null;
		itemLabels.clear();
		itemLabels = null;
		ElementFactory.release(dialog);
		dialog = null;
	}
}
