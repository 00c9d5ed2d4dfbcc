/*
 * Builds one game window in static fields: the window holds a binding with a single canvas, and a
 * presenter node links that binding to a game-loop container. The other methods read core, so
 * start must run first. shutdown disposes the window, nulls both fields and clears
 * ObjectRegistry's pending and stale lists, after which start can build a new window.
 */
package com.valdaza.game.engine.game;

import com.valdaza.game.engine.core.Container;
import com.valdaza.game.engine.core.GameFactory;
import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.Node2;
import com.valdaza.game.engine.core.impl.GameImpl;
import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.util.Marker;
import com.valdaza.game.engine.util.Task;

import java.awt.Color;
import java.awt.Image;

public class GameEntry {
	protected static GameWindow core;
	private static Container gameLoop;

	public static void start(String caption, int scoreLabel, int frameTimeMs, int penalty, int sound, boolean cheats,
			Image icon) {
		// Later calls do nothing while a window exists; scoreLabel and frameTimeMs become the
		// canvas width and height.
		if (core == null) {
			core = GameFactory.instance.createWindow();
			core.setScore(penalty);
			core.setPaused(cheats);
			core.setLevel(sound);
			core.setTitle(caption);
			core.eAdapters().add(new PauseAdapter());
			Binding displayList = DiagramFactory.INSTANCE.createBinding();
			Canvas game = DiagramFactory.INSTANCE.createCanvas();
			game.setWidth(scoreLabel);
			game.setHeight(frameTimeMs);
			displayList.getBindings().add(game);
			core.setIcon(icon);
			core.setState(displayList);
			Node2 presenter = GameFactory.instance.createNode();
			gameLoop = GameFactory.instance.createContainer();
			// The presenter ties the binding to the game-loop container that getGameLoop returns.
			displayList.setSource(presenter);
			presenter.setParent(gameLoop);
		}

	}

	public static Container getGameLoop() {
		return gameLoop;
	}

	/**
	 * z is stored as the stroke thickness, and index picks the canvas among the window's bindings;
	 * start creates only index 0.
	 */
	public static Stroke createLayer(int z, Color color, int index) {
		Stroke layer = DiagramFactory.INSTANCE.createStroke();
		layer.setColor(color);
		((Canvas) core.getState().getBindings().get(index)).getShapes().add(layer);
		layer.setDrawable(DiagramFactory.INSTANCE.createDrawable());
		layer.setThickness(z);
		return layer;
	}

	public static void addLayer(Stroke gl) {
		core.setSize((Stroke) null, gl);
	}

	public static void insertLayer(Stroke layer, Stroke gl) {
		if (gl != null)
			core.setSize(layer, gl);
	}

	public static void update() {
		core.show();
	}

	public static void shutdown() {
		core.dispose2();
		core.repaint();
		// Adapters, including the PauseAdapter added by start, are dropped before core is nulled.
		core.eAdapters().clear();
		core = null;
		gameLoop = null;
		ObjectRegistry.clearAll();
	}

	public static void setInputHandler(Task handler) {
		((GameImpl) core).setExceptionHandler(handler);
	}

	public static void setFrameHandler(Marker handler) {
		((GameImpl) core).setRefreshListener(handler);
	}

	public static void main(String[] args) {
		System.out.println(10);
	}
}
