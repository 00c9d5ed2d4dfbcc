package com.valdaza.game.railway.model;

import org.eclipse.emf.common.util.EList;

/**
 * Labeled graph node with incoming and outgoing lists, segment links, track ID and length.
 */
public interface Node2 extends Labeled
{
	EList getIncoming();
	EList getOutgoing();
	String getConflictID();
	Site getConflictZone();
	Link getEntryNode();
	Link getExitNode();
	int getTrackID();
	int getLength();
	Size getProtection();
	Terminal getRoute();
}
