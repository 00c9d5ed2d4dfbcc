/*
 * Builds the options dialog from its MXML, centres it on the screen and reads the three switch
 * values from the profile by feature name. It fills a list with the screen's display modes and
 * selects the one matching the profile's size. The dialog, bar, next button and mode group go onto
 * the first layer, and mouse and keyboard input is limited to the dialog, the mode bar and its
 * items until close. Switch clicks change only local copies; OK writes the mode and switches to
 * the profile and saves it, while Cancel just closes.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.config.Profile;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.engine.widget.ItemProvider;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.DisplayMode;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The options dialog (optionsDialog.mxml): the display mode picked from the screen's modes, and the
 * profile's switches (anti-aliasing, 24-hour clock, imperial units). OK writes them to the profile;
 * Cancel leaves it as it was. A new display mode applies at the next start.
 */
public class DialogBase extends ComponentGroup implements ItemProvider {
	/**
	 * Each name is both a profile feature and, lowercased after "id_", its label's key:
	 * antiAliasing uses id_antialiasing and hour24 uses id_hour24.
	 */
	private static final String[] SWITCHES = { "antiAliasing", "hour24", "imperial" };
	private final Profile profile = GameControl.getModel();
	/**
	 * Working copies in SWITCHES order; the profile itself changes only in onConfirm.
	 */
	private final boolean[] values = new boolean[SWITCHES.length];
	private final MXMLGUILoader loader;
	private final Group root;
	private final DialogTemplate modeList;
	private final ResolutionBar modeBar;
	private final Stroke layer = GameControl2.getFirstLayer();

	public DialogBase() {
		loader = new MXMLGUILoader(RuntimePaths.getOptionsDialogDir(), "optionsDialog");
		root = loader.getRoot();
		root.setPosition(ScreenUtil.centerX((int) root.getBounds().width), ScreenUtil.centerY((int) root.getBounds().height));
		for (int i = 0; i < SWITCHES.length; i++) {
			// The value is read through the profile's reflective eGet, and the cast needs each
			// feature to hold a Boolean.
			values[i] = ((Boolean) profile.eGet(profile.eClass().getEStructuralFeature(SWITCHES[i]))).booleanValue();
		}
		modeList = new DialogTemplate(3);
		modeBar = new ResolutionBar(modeList);
		modeList.setLinkedElement(this);
		modeList.setTextSource(new GameControl2() {
			@Override
			public String toText(Object val) {
				DisplayMode mode = (DisplayMode) val;
				return mode.getWidth() + " x " + mode.getHeight();
			}
		});
		List modes = ScreenUtil.getDisplayModes();
		for (int i = 0; i < modes.size(); i++) {
			DisplayMode mode = (DisplayMode) modes.get(i);
			// setSelected is called for every mode of the profile's size, so with several such
			// modes (other depths or rates) the last one in list order is the final call. With no
			// match it is never called.
			if (mode.getWidth() == profile.getWidth() && mode.getHeight() == profile.getHeight()) {
				modeList.setSelected(mode);
			}
		}
		modeList.refresh(null);
		Group bar = modeBar.getContainer();
		// The bar sits 20 px right and 50 px below the dialog's corner. The next button goes
		// directly under the bar, and the mode group 5 px right of and 5 px below the bar's
		// lower-left corner.
		bar.setPosition(root.getBounds().x + 20, root.getBounds().y + 50);
		modeBar.getNextButton().setPosition(bar.getBounds().x, bar.getBounds().y + bar.getBounds().height);
		modeBar.getParentGroup().setPosition(bar.getBounds().x + 5, bar.getBounds().y + bar.getBounds().height + 5);
		modeList.getLayoutManager().reinstallBars();
		layer.getChildren().add(root);
		layer.getChildren().add(bar);
		layer.getChildren().add(modeBar.getNextButton());
		layer.getChildren().add(modeBar.getParentGroup());
		setOptions(loader.getImageMap());
		setComponents(loader.getProperties());
		showSwitches();
		setWidth(layer.getThickness());
		modeBar.setWidth(layer.getThickness());
		ObjectRegistry.addObject(this);
		ObjectRegistry.addObject(modeBar);
		// Only these sources receive mouse and keyboard input while the dialog is open; close
		// clears the limit.
		Set sources = new HashSet();
		sources.add(this);
		sources.add(modeBar);
		sources.addAll(modeBar.getItems());
		Mouse.setAllowedSources(sources);
		Keyboard.setAllowedSources(sources);
	}

	@Override
	public final List load(Object parent) {
		return ScreenUtil.getDisplayModes();
	}

	private void showSwitches() {
		for (int i = 0; i < SWITCHES.length; i++) {
			TextContainer label = (TextContainer) componentMap.get("id_" + SWITCHES[i].toLowerCase());
			label.setText(values[i] ? "On" : "Off");
		}
	}

	@Override
	public final void addComponent(String key, Container component) {
		// Only a press on this component goes further; otherwise nothing changes.
		if (!Mouse.tryPress(component)) {
			return;
		}
		for (int i = 0; i < SWITCHES.length; i++) {
			if (key.equals("id_" + SWITCHES[i].toLowerCase())) {
				SoundEngine.playSound("CLICK2");
				// A switch press flips its copy and redraws all three labels.
				values[i] = !values[i];
				showSwitches();
			}
		}
		if (key.equals("id_ok")) {
			SoundEngine.playSound("CLICK2");
			onConfirm();
		} else if (key.equals("id_cancel")) {
			SoundEngine.playSound("CLICK2");
			onCancel();
		}
	}

	/**
	 * Writes the chosen mode and switches to the profile, saves it and closes the dialog.
	 */
	public void onConfirm() {
		DisplayMode mode = (DisplayMode) modeList.getSelected();
		// With no mode selected, the stored size stays as it was and only the switches are
		// written.
		if (mode != null) {
			set("width", Integer.valueOf(mode.getWidth()));
			set("height", Integer.valueOf(mode.getHeight()));
			// DisplayMode reports multiple depths as -1 and an unknown rate as 0, so these values
			// are stored only when positive; otherwise the previous ones stay.
			if (mode.getBitDepth() > 0) {
				set("depth", Integer.valueOf(mode.getBitDepth()));
			}
			if (mode.getRefreshRate() > 0) {
				set("rate", Integer.valueOf(mode.getRefreshRate()));
			}
		}
		for (int i = 0; i < SWITCHES.length; i++) {
			set(SWITCHES[i], Boolean.valueOf(values[i]));
		}
		GameControl.saveModel();
		close();
	}

	/**
	 * Closes the dialog; the profile stays as it was.
	 */
	public void onCancel() {
		close();
	}

	private void set(String feature, Object value) {
		profile.eSet(profile.eClass().getEStructuralFeature(feature), value);
	}

	private void close() {
		// Removes the four pieces the constructor added and lifts the input limit. It then queues
		// the bar and the dialog for release; both OK and Cancel end here.
		layer.getChildren().remove(root);
		layer.getChildren().remove(modeBar.getContainer());
		layer.getChildren().remove(modeBar.getNextButton());
		layer.getChildren().remove(modeBar.getParentGroup());
		Mouse.clearAllowedSources();
		Keyboard.clearAllowedSources();
		ObjectRegistry.addPendingObject(modeBar);
		ObjectRegistry.addPendingObject(this);
	}
}
