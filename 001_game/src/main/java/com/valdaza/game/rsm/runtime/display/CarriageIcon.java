package com.valdaza.game.rsm.runtime.display;

import com.valdaza.game.engine.ui.ImageBox;
import com.valdaza.game.sm.model.train.Carriage;

/**
 * One car's picture in the car strip under the map; it remembers the car it shows, so a click on
 * it (uncoupling) finds the car again.
 */
public class CarriageIcon extends ImageBox
{
	/**
	 * The car this icon shows; null until setCarriage is called.
	 */
	private Carriage carriage;

	/**
	 * Starts true, so an icon counts as enabled until setEnabled(false) is called.
	 */
	private boolean enabled = true;

	public CarriageIcon()
	{
		super();
	}

	public final Carriage getCarriage()
	{
		return carriage;
	}

	public final void setCarriage(Carriage carriage)
	{
		this.carriage = carriage;
	}

	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
