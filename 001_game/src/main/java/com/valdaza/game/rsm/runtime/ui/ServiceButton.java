package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.ui.BorderedBox;

import java.awt.Color;

/**
 * A service ID button with a black background and a white highlight; its name is the ID passed to
 * dispatch.
 */
final class ServiceButton extends BorderedBox {
	/**
	 * The button label
	 */
	private final String name;
	/**
	 * The background color
	 */
	private Color color;
	/**
	 * The constructor
	 * @param name The button label
	 */
	public ServiceButton(String name) {
		this.name = name;
		this.color = new Color(0,0,0);
		this.bkColor = this.color;
		setHighlightColor(new Color(255,255,255));
		setLevel(1);
	}
	/**
	 * Returns the button label
	 * @return The button label
	 */
	public final String getName() {
		return name;
	}
}
