package com.valdaza.game.model.road;

import org.eclipse.emf.ecore.EClass;

/**
 * The classes of the route package, under the names the route impls' eStaticClass() return
 * (one constant per EClass, in classifier id order; the EClass name follows each constant).
 */
public interface Metadata
{
	/**
	 * Interface fields are static and final, so each constant is read from ModelPackage.eINSTANCE
	 * once, when this interface is first used, and is then shared by every class that refers to
	 * it.
	 */
	EClass GAME_OBJECT = ModelPackage.eINSTANCE.getScrollableObjectClass(); // ScrollableObject
	EClass TEXTURED_TRACK_OBJECT = ModelPackage.eINSTANCE.getTexturedTrackObjectClass(); // TexturedTrackObject
	/**
	 * The trailing comment gives the EClass each constant holds, and it often differs from the
	 * constant's name: ROAD_NODE holds Signal and SIGNAL holds ManualSignal. Pick a constant by
	 * its comment.
	 */
	EClass ROAD_NODE = ModelPackage.eINSTANCE.getSignalClass(); // Signal
	EClass SIGNAL = ModelPackage.eINSTANCE.getManualSignalClass(); // ManualSignal
	EClass AUTO_SIGNAL = ModelPackage.eINSTANCE.getAutoSignalClass(); // AutoSignal
	EClass CLOSER_STATION = ModelPackage.eINSTANCE.getCloserStationClass(); // CloserStation
	EClass TEXT_TRACK_OBJECT = ModelPackage.eINSTANCE.getTextTrackObjectClass(); // TextTrackObject
	EClass LAYOUT = ModelPackage.eINSTANCE.getRouteClass(); // Route
	/**
	 * regionClass and switchClass are constants like the others, despite their lower-case names.
	 */
	EClass regionClass = ModelPackage.eINSTANCE.getRegionClass(); // Region
	EClass ELEMENT = ModelPackage.eINSTANCE.getRectangleObjectClass(); // RectangleObject
	EClass CROSSING = ModelPackage.eINSTANCE.getCrossingClass(); // Crossing
	EClass switchClass = ModelPackage.eINSTANCE.getTrackSectionClass(); // TrackSection
	EClass ELEMENTS = ModelPackage.eINSTANCE.getSwitchStructureClass(); // SwitchStructure
	EClass APPROACH = ModelPackage.eINSTANCE.getNextSwitchClass(); // NextSwitch
	EClass BARRIER = ModelPackage.eINSTANCE.getPlatformClass(); // Platform
	EClass YARD = ModelPackage.eINSTANCE.getYardClass(); // Yard
	EClass ABSTRACT_PLATFORM = ModelPackage.eINSTANCE.getAbstractPlatformClass(); // AbstractPlatform
	EClass DIRECTIONAL_ELEMENT = ModelPackage.eINSTANCE.getControlledTrackSectionDirectionClass(); // ControlledTrackSectionDirection
	EClass THUMB_MIRROR = ModelPackage.eINSTANCE.getThumbMirrorClass(); // ThumbMirror
	EClass LANE = ModelPackage.eINSTANCE.getCloserStationShadowClass(); // CloserStationShadow
	EClass SIGNAL_CLOSER_STATION = ModelPackage.eINSTANCE.getSignalCloserStationClass(); // SignalCloserStation
	EClass LANE_OCCUPANCY = ModelPackage.eINSTANCE.getConsistControlButtonClass(); // ConsistControlButton
	EClass SERVICE_CONTROL_BUTTON = ModelPackage.eINSTANCE.getServiceControlButtonClass(); // ServiceControlButton
	EClass TRAIN_CONTROL_BUTTON = ModelPackage.eINSTANCE.getTrainControlButtonClass(); // TrainControlButton
	EClass MARKER = ModelPackage.eINSTANCE.getTerminalSignObjectClass(); // TerminalSignObject
	EClass STRAIGHT = ModelPackage.eINSTANCE.getNoteObjectClass(); // NoteObject
	EClass SENSOR = ModelPackage.eINSTANCE.getRectangleDrawingClass(); // RectangleDrawing
	EClass CROSSING_LINK = ModelPackage.eINSTANCE.getLongTrackBGClass(); // LongTrackBG
	EClass TURN = ModelPackage.eINSTANCE.getPlatformArrowObjectClass(); // PlatformArrowObject
	EClass PLATFORM = ModelPackage.eINSTANCE.getPlatformIDTextClass(); // PlatformIDText
	EClass PASSIVE_ELEMENT = ModelPackage.eINSTANCE.getCopyToBackgroundClass(); // CopyToBackground
	EClass YARD_ARROW_OBJECT = ModelPackage.eINSTANCE.getYardArrowObjectClass(); // YardArrowObject
}
