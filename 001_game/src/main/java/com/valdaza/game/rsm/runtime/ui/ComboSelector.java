package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.Group;

/**
 * A list that stays open: its outlined background is the text box and its scrolled rows are the
 * button box, placed 3 px inside it.
 */
public class ComboSelector extends DialogTemplate {
	/**
	 * The constructor
	 * @param direction The direction of the list
	 */
	public ComboSelector(int direction) {
		// The direction is passed unchanged to DialogTemplate.
		super(direction);
	}
	/**
	 * Returns the outlined background
	 * @return The background group
	 */
	public final Group getTextBox() {
		// The text box is the template's header container.
		return getHeaderContainer();
	}
	/**
	 * Returns the group holding the rows
	 * @return The row group
	 */
	public final Group getButtonBox() {
		// The button box is the template's body container.
		return getBodyContainer();
	}
}
