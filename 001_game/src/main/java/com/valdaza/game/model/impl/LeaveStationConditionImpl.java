package com.valdaza.game.model.impl;

import com.valdaza.game.sm.model2.Identifiable;
import com.valdaza.game.sm.model2.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the EClass LeaveStationCondition, a condition without features of its own.
 */
public final class LeaveStationConditionImpl extends ModelBaseImpl implements Identifiable
{
	protected LeaveStationConditionImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		// Every feature comes from the superclass; this class only names its EClass.
		return ModelPackage.LEAVE_STATION_CONDITION;
	}
}
