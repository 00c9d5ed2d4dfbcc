/*
 * Located model element combining a track state, length, IDs, speed limits, many boolean flags and
 * state images with links to other Signals, RoadNode signals, stations, a Route yard, image shapes
 * and Consist lists. Accessors come in get/set or is/set pairs, while the lists and a few single
 * references have getters only.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.sm.model.train.Consist;

import java.awt.Image;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.diagram.ImageShape;

public interface Signal extends Located {

	/**
	 * The state takes SignalState values: open, closed, using, error or dispatching.
	 */
	SignalState getState();

	void setState(SignalState value);

	int getLength();

	void setLength(int value);

	Sprite getRoute();

	void setRoute(Sprite value);

	String getTrackId();

	void setTrackId(String value);

	int getUpSpeedLimit();

	void setUpSpeedLimit(int value);

	int getDownSpeedLimit();

	void setDownSpeedLimit(int value);

	/**
	 * The track type is a LineStyle: horizontal, vertical, slash or backslash.
	 */
	LineStyle getTrackType();

	void setTrackType(LineStyle value);

	boolean isSwitchEnabled();

	void setSwitchEnabled(boolean value);

	/**
	 * Flags named hasX are read with get, not is, for example getHasUpSignal().
	 */
	boolean getHasUpSignal();

	void setHasUpSignal(boolean value);

	boolean getHasDownSignal();

	void setHasDownSignal(boolean value);

	boolean getHasSpeedlimitMarker();

	void setHasSpeedlimitMarker(boolean value);

	boolean getHasPlatformMarker();

	void setHasPlatformMarker(boolean value);

	String getPlatformMarkerId();

	void setPlatformMarkerId(String value);

	boolean getHasYardMarker();

	void setHasYardMarker(boolean value);

	String getYardMarkerId();

	void setYardMarkerId(String value);

	Image getClosedImage();

	void setClosedImage(Image value);

	Image getOpenImage();

	void setOpenImage(Image value);

	Image getUsingImage();

	void setUsingImage(Image value);

	Image getSwitchImage();

	void setSwitchImage(Image value);

	Image getDispatchingImage();

	void setDispatchingImage(Image value);

	boolean getHasCloserStation();

	void setHasCloserStation(boolean value);

	boolean getHasHumping();

	void setHasHumping(boolean value);

	String getHumpingId();

	void setHumpingId(String value);

	/**
	 * The train direction is a Direction, up or down.
	 */
	Direction getTrainDirection();

	void setTrainDirection(Direction value);

	String getRegionId();

	void setRegionId(String value);

	void setCrossingId(String value);

	void setHasRegion(boolean value);

	boolean getHasCrossing();

	void setHasCrossing(boolean value);

	boolean isSwitchVisible();

	void setSwitchVisible(boolean value);

	boolean isBroken();

	void setBroken(boolean value);

	boolean isNeedMaintenance();

	void setNeedMaintenance(boolean value);

	int getMaintenanceTimePassed();

	void setMaintenanceTimePassed(int value);

	boolean isNeedSweepSnow();

	void setNeedSweepSnow(boolean value);

	boolean isLock();

	void setLock(boolean value);

	String getConflictId();

	void setConflictId(String value);

	int getSnowTime();

	void setSnowTime(int value);

	boolean isShowTaskMarker();

	void setShowTaskMarker(boolean value);

	boolean isSwitchClickable();

	void setSwitchClickable(boolean value);

	/**
	 * These six Signal lists, getRelatedSwitches and the two Consist lists at the end have getters
	 * only, so callers cannot replace a list through this interface.
	 */
	EList<Signal> getIncomingSwitches();

	EList<Signal> getOutgoingSwitches();

	EList<Signal> getPreviousTracks();

	EList<Signal> getNextTracks();

	EList<Signal> getLowerLinks();

	EList<Signal> getUpperLinks();

	/**
	 * The up and down signals are RoadNode values, each with its own TrafficLight state.
	 */
	RoadNode getUpSignal();

	void setUpSignal(RoadNode value);

	RoadNode getDownSignal();

	void setDownSignal(RoadNode value);

	/**
	 * The marker and the up track have getters only; no setters are declared.
	 */
	Junction getMarker();

	Elements getStartStation();

	void setStartStation(Elements value);

	Elements getEndStation();

	void setEndStation(Elements value);

	Group getUpTrack();

	Route getYard();

	void setYard(Route value);

	EList<Signal> getRelatedSwitches();

	/**
	 * The start, end and label points are separate ImageShape references, each set on its own.
	 */
	ImageShape getStartPoint();

	void setStartPoint(ImageShape value);

	ImageShape getEndPoint();

	void setEndPoint(ImageShape value);

	ImageShape getLabelPoint();

	void setLabelPoint(ImageShape value);

	EList<Consist> getLeftConnections();

	EList<Consist> getRightConnections();

}
