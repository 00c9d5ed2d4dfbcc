package com.valdaza.game.crossing.impl;

import com.valdaza.game.model.road.Metadata;
import com.valdaza.game.model.road.Panel;

import org.eclipse.emf.ecore.EClass;

/**
 * The route EClass AutoSignal: no features of its own beyond those of SignalElement.
 */
public class PanelImpl extends SignalElement implements Panel
{
	protected PanelImpl()
	{
		super();
	}

	/**
	 * Only the EClass differs; every feature ID and accessor comes from SignalElement.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return Metadata.AUTO_SIGNAL;
	}
}
