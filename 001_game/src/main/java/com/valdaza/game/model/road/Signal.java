package com.valdaza.game.model.road;

import java.awt.Image;

import org.eclipse.emf.common.util.EList;

import com.valdaza.game.engine.diagram.ImageShape;

/**
 * A signal has a state, two speed limits, display images and links to nodes, elements and a route.
 */
public interface Signal extends Located {

	SignalState getState();

	void setState(SignalState value);

	String getName();

	void setName(String value);

	/**
	 * The up and down limits are stored separately, one for each travel direction.
	 */
	int getUpSpeedlimit();

	void setUpSpeedlimit(int value);

	int getDownSpeedlimit();

	void setDownSpeedlimit(int value);

	int getLength();

	void setLength(int value);

	LineStyle getLineStyle();

	void setLineStyle(LineStyle value);

	boolean isFlipped();

	void setFlipped(boolean value);

	boolean isVisible();

	void setVisible(boolean value);

	boolean isLocked();

	void setLocked(boolean value);

	boolean isBlinking();

	void setBlinking(boolean value);

	boolean isEnabled();

	void setEnabled(boolean value);

	String getTitle();

	void setTitle(String value);

	boolean isShowTitle();

	void setShowTitle(boolean value);

	String getTooltip();

	void setTooltip(String value);

	Image getImage();

	void setImage(Image value);

	Image getOverImage();

	void setOverImage(Image value);

	Image getDownImage();

	void setDownImage(Image value);

	Image getDisabledImage();

	void setDisabledImage(Image value);

	Image getSelectedImage();

	void setSelectedImage(Image value);

	boolean isHighlighted();

	void setHighlighted(boolean value);

	boolean isOpaque();

	void setOpaque(boolean value);

	String getCaption();

	void setCaption(String value);

	Direction getDirection();

	void setDirection(Direction value);

	String getLabel();

	void setLabel(String value);

	/**
	 * Description and directional are write-only here; no getters are declared.
	 */
	void setDescription(String value);

	void setDirectional(boolean value);

	boolean isReversible();

	void setReversible(boolean value);

	boolean isPassable();

	void setPassable(boolean value);

	boolean isSplit();

	void setSplit(boolean value);

	boolean isDouble();

	void setDouble(boolean value);

	int getPriority();

	void setPriority(int value);

	boolean isPrimary();

	void setPrimary(boolean value);

	boolean isSecondary();

	void setSecondary(boolean value);

	String getSubtitle();

	void setSubtitle(String value);

	int getDelay();

	void setDelay(int value);

	boolean isTimed();

	void setTimed(boolean value);

	boolean isAnimated();

	void setAnimated(boolean value);

	/**
	 * These collections are raw ELists, so callers cast their elements.
	 */
	EList getPoints();

	EList getLinks();

	EList getLabels();

	EList getTags();

	EList getShapes();

	EList getSprites();

	/**
	 * Node and opposite node are the two ends the signal faces.
	 */
	RoadNode getNode();

	void setNode(RoadNode value);

	RoadNode getOppositeNode();

	void setOppositeNode(RoadNode value);

	/**
	 * Junction and group are read-only from this interface.
	 */
	Junction getJunction();

	Elements getElements();

	void setElements(Elements value);

	Elements getAltElements();

	void setAltElements(Elements value);

	Group getGroup();

	Sprite getSprite();

	void setSprite(Sprite value);

	Route getRoute();

	void setRoute(Route value);

	EList getTrackLinks();

	ImageShape getBaseShape();

	void setBaseShape(ImageShape value);

	ImageShape getCenterShape();

	void setCenterShape(ImageShape value);

	ImageShape getEndShape();

	void setEndShape(ImageShape value);

	EList getNodes();

	EList getEdges();

}
