/*
 * EMF factory interface with one create method per model type; the shared instance is obtained
 * once from RouteFactory.init() when this interface is initialized.
 */
package com.valdaza.game.model.road;

import com.valdaza.game.crossing.impl.RouteFactory;

import org.eclipse.emf.ecore.EFactory;

public interface ModelFactory extends EFactory {

	ModelFactory eINSTANCE = RouteFactory.init();

	/**
	 * INSTANCE is an alias of eINSTANCE and holds the same object.
	 */
	ModelFactory INSTANCE = eINSTANCE;

	Located createLocated();

	Label createLabel();

	Panel createPanel();

	Shape createShape();

	Named createNamed();

	Layout createLayout();

	/**
	 * createRegion returns a Text, not a type named Region.
	 */
	Text createRegion();

	Base createBase();

	Route createRoute();

	Signal createSignal();

	Elements createElements();

	Port createPort();

	Frame2 createFrame2();

	Tag createTag();

	Link createLink();

	Sprite createSprite();

	Junction createJunction();

	Track createTrack();

	Crossing createCrossing();

	Marker createMarker();

	Tile createTile();

	Cell createCell();

	Lamp createLamp();

	Node2 createNode2();

	Toggle createToggle();

	Pin createPin();

}
