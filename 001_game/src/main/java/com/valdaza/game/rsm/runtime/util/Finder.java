/*
 * Looks up model objects in WorldScene.world by name, label or marker, and live objects among the
 * game loop's children. Name lookups and marker searches memoize results in static maps keyed by
 * the lowercased argument. The evict methods drop single entries; clearCaches hands the class to
 * CacheDisposer and empties knownNames. Game-loop searches are not cached and throw
 * RuntimeException when nothing matches, whereas single-object model lookups return null.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.Route;
import com.valdaza.game.model.road.Shape;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.engine.core.Grid;
import com.valdaza.game.engine.game.GameEntry;
import com.valdaza.game.engine.util.CacheDisposer;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.CarLabel;
import com.valdaza.game.rsm.runtime.logic.CoupleLogic;
import com.valdaza.game.rsm.runtime.logic.LevelCrossing;
import com.valdaza.game.rsm.runtime.camera.StationCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

public class Finder
{
	/**
	 * Train by lowercased code, filled by findTypeByName and emptied one key at a time by
	 * evictType.
	 */
	private static Map typeByName = new HashMap();
	private static Map definitionByName = new HashMap();
	private static Map stationCache = new HashMap();
	
	/**
	 * Case-sensitive. In this class, only isKnownName reads it and only clearCaches changes it.
	 */
	public static Set knownNames = new HashSet();
	
	/**
	 * Yard-marker sections by lowercased marker id, empty lists included; markedByOther does the
	 * same for platform markers.
	 */
	private static Map markedByText = new HashMap();
	private static Map markedByOther = new HashMap();
	
	public Finder()
	{
		new NullChangeAdapter(this);
	}

	/**
	 * Compares ignoring case, scanning services first and then timetables, so a code present in
	 * both resolves to the service. A miss is not cached, so unknown names rescan each time. A
	 * null name throws at toLowerCase.
	 */
	public static Train findTypeByName( String trainName )
	{
		Train result = null;

		if ( ( result = (Train) typeByName.get( trainName.toLowerCase() ) ) != null )
		{
			return result;
		}

		for ( Iterator it = WorldScene.world.getCargo().getServices().iterator(); it.hasNext(); )
		{
			result = (Train) it.next();

			if ( trainName.equalsIgnoreCase( result.getCode() ) )
			{
				typeByName.put( trainName.toLowerCase(), result );
				return result;
			}
		}

		for ( Iterator it = WorldScene.world.getCargo().getTimetables().iterator(); it.hasNext(); )
		{
			result = (Train) it.next();

			if ( trainName.equalsIgnoreCase( result.getCode() ) )
			{
				typeByName.put( trainName.toLowerCase(), result );
				return result;
			}			
		}

		return null;
	}

	/**
	 * Same pattern as findTypeByName, over the owner's parts by name.
	 */
	public static Consist findDefinitionByName( String trainType )
	{
		Consist definitionTrain = null;

		if ( ( definitionTrain = (Consist) definitionByName.get( trainType.toLowerCase() ) ) != null )
		{
			return definitionTrain;
		}

		for ( Iterator typeIt = WorldScene.world.getOwner().getParts().iterator(); typeIt.hasNext(); )
		{
			definitionTrain = (Consist) typeIt.next();

			if ( trainType.equalsIgnoreCase( definitionTrain.getName() ) )
			{
				definitionByName.put( trainType.toLowerCase(), definitionTrain );
				return definitionTrain;
			}
		}

		return null;
	}

	/**
	 * Returns the first consist with any stop whose name equals the label exactly, case-sensitive;
	 * nothing is cached.
	 */
	public static Consist findDefinitionByLabel( String label )
	{
		for ( Iterator it = WorldScene.world.getOwner().getParts().iterator(); it.hasNext(); )
		{
			Consist train = (Consist) it.next();

			EList cars = train.getStops();

			for ( Iterator cit = cars.iterator(); cit.hasNext(); )
			{
				Carriage car = (Carriage) cit.next();

				if ( label.equals( car.getName() ) )
				{
					return train;
				}
			}
		}

		return null;
	}

	/**
	 * Matches only consists with exactly one stop: stops [A] match label A, but [A, B] do not.
	 */
	public static Consist findSingleLabelDefinition( String label )
	{
		for ( Iterator it = WorldScene.world.getOwner().getParts().iterator(); it.hasNext(); )
		{
			Consist train = (Consist) it.next();

			if ( 1 == train.getStops().size() &&
				label.equals( ( (Carriage) train.getStops().get(0) ).getName() ) )
			{
				return train;
			}
		}

		return null;
	}

	/**
	 * Accepts any case, since keys are lowercased. A cached definition of the same name is left
	 * untouched.
	 */
	public static void evictType( String label )
	{
		typeByName.remove( label.toLowerCase() );
	}

	public static void evictDefinition( String label )
	{
		definitionByName.remove( label.toLowerCase() );
	}

	/**
	 * Uses equals on each CoupleLogic's train, throwing RuntimeException when none is placed, so
	 * callers must only ask about placed trains.
	 */
	public static Grid findPlacedByDefinition( Consist train )
	{
		EList items = GameEntry.getGameLoop().getChildren();

		for ( Iterator it = items.iterator(); it.hasNext(); )
		{
			Grid item = (Grid) it.next();

			if ( item instanceof CoupleLogic )
			{
				if ( ( (CoupleLogic)item ).getTrain().equals( train ) )
				{
					return item;
				}
			}
		}

		throw new RuntimeException();
	}

	public static Grid findMarkerByDefinition( Consist train )
	{
		EList items = GameEntry.getGameLoop().getChildren();

		for ( Iterator it = items.iterator(); it.hasNext(); )
		{
			Grid item = (Grid) it.next();

			if ( item instanceof CarLabel )
			{
				if ( ( (CarLabel)item ).getTrain().equals( train ) )
				{
					return item;
				}
			}
		}

		throw new RuntimeException();
	}

	public static Signal findTrackSection( Layout sceneLayout, String sectionName )
	{
		return TrackRouting.findTrackByName( sceneLayout, sectionName );
	}
	
	/**
	 * Finds the LevelCrossing whose getCrossing equals the route, throwing RuntimeException if
	 * none does.
	 */
	public static LevelCrossing findEntityBySource( Route place )
	{
		EList items = GameEntry.getGameLoop().getChildren();

		for ( Iterator it = items.iterator(); it.hasNext(); )
		{
			Grid gridObj = (Grid) it.next();

			if ( gridObj instanceof LevelCrossing )
			{
				LevelCrossing sc = (LevelCrossing) gridObj;

				if ( sc.getCrossing().equals( place ) )
				{
					return sc;
				}
			}
		}

		throw new RuntimeException();
	}

	/**
	 * Builds a new list of every StationCamera child in game-loop order; it is empty when there
	 * are none.
	 */
	public static List<StationCamera> listRunningEntities()
	{
		List camerasInLayer = new ArrayList();

		EList gridList = GameEntry.getGameLoop().getChildren();

		for ( Iterator it = gridList.iterator(); it.hasNext(); )
		{
			Grid gridObj = (Grid) it.next();

			if ( gridObj instanceof StationCamera )
			{
				camerasInLayer.add( (StationCamera) gridObj );
			}
		}

		return camerasInLayer;
	}

	public static Shape findSceneByName( String displayName )
	{
		Shape layoutDiagram = null;

		// Each non-matching entry resets layoutDiagram to null, so after the loop it is non-null
		// only if the break fired.
		for ( Iterator it = WorldScene.world.getVehicle().getLinks().iterator(); it.hasNext(); )
		{
			layoutDiagram = (Shape) it.next();

			if ( displayName.equalsIgnoreCase( layoutDiagram.getName() ) )
			{
				break;
			}
			else
			{
				layoutDiagram = null;
			}
		}

		if ( null == layoutDiagram )
		{
			return null;
		}

		// The scan always runs first. This check uses displayName as given while entries are
		// stored lowercased, so "North" stores and returns the scanned shape on every call; only a
		// lowercase name like "north" reaches the cached branch on a repeat.
		if ( ! stationCache.containsKey( displayName ) )
		{
			stationCache.put( displayName.toLowerCase(), layoutDiagram );

			return layoutDiagram;
		}
		else
		{
			return (Shape)stationCache.get( displayName.toLowerCase() );
		}
	}

	/**
	 * The result, even when empty, is cached under the lowercased id. Later calls return that same
	 * list instance, so a caller's changes to it show up in the cache.
	 */
	public static List findMarkedSections( String markerReference )
	{
		List markedSections = null;

		if ( ( markedSections = (List) markedByText.get( markerReference.toLowerCase() ) )
				== null )
		{
			markedSections = new ArrayList();

			for ( Iterator it = WorldScene.world.getVehicle().getTargets().iterator(); it.hasNext(); )
			{
				Signal section = (Signal) it.next();

				if ( section.getHasYardMarker() && markerReference.equalsIgnoreCase( section.getYardMarkerId() ) )
				{
					markedSections.add( section );
				}
			}

			markedByText.put( markerReference.toLowerCase(), markedSections );
		}

		return markedSections;
	}

	public static List findFlaggedSections( String flagReference )
	{
		List flaggedSections = null;

		if ( ( flaggedSections = (List) markedByOther.get( flagReference.toLowerCase() ) )
				== null )
		{
			flaggedSections = new ArrayList();

			for ( Iterator it = WorldScene.world.getVehicle().getTargets().iterator(); it.hasNext(); )
			{
				Signal section = (Signal) it.next();

				if ( section.getHasPlatformMarker() && flagReference.equalsIgnoreCase( section.getPlatformMarkerId() ) )
				{
					flaggedSections.add( section );
				}
			}

			markedByOther.put( flagReference.toLowerCase(), flaggedSections );
		}

		return flaggedSections;
	}

	/**
	 * Checks whether the given key is a known name.
	 * @param keyStr
	 * @return  true if the key is a known one else false
	 */
    public static boolean isKnownName( String keyStr ) 
    {
        return knownNames.contains( keyStr );        
    }

	/**
	 * Returns the consist id of the first sequence listing the alias among its service ids,
	 * compared ignoring case; null when none does.
	 */
	public static String findLabelForAlias( String alias )
	{
		for ( Iterator it = WorldScene.world.getLocation().getTasks().iterator(); it.hasNext(); )
		{
			Sequence timetableSequence = (Sequence) it.next();
			
			for ( Iterator aliasesIt = timetableSequence.getServiceIDs().iterator(); aliasesIt.hasNext(); )
			{
				String alt = (String) aliasesIt.next();
				
				if ( alt.equalsIgnoreCase( alias ) )
				{
					return timetableSequence.getConsistID();
				}
			}
		}
		
		return null;
	}

	/**
	 * Exact, case-sensitive match against each sequence's consist id, unlike the alias search.
	 */
	public static boolean hasLabel( String label )
	{
		for ( Iterator it = WorldScene.world.getLocation().getTasks().iterator(); it.hasNext(); )
		{
			Sequence timetableSequence = (Sequence) it.next();
			
			if ( label.equals( timetableSequence.getConsistID() ) )
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * knownNames is cleared here directly; the other maps are left to CacheDisposer.
	 */
	public static void clearCaches()
	{
		CacheDisposer.dispose( Finder.class );
		
		knownNames.clear();
	}
	
	public static void main( String args[] )
	{
		clearCaches();
	}
}
