/*
 * Starts the engine, runs one update, adds a TestScene layer and shuts the engine down, in that
 * order. The 1024 and 768 passed to start match the stage size the scene builds.
 */
package com.valdaza.game.rsm.runtime.test;

import com.valdaza.game.engine.game.GameEntry;

import java.awt.Color;

public class TestMain {


	public static void main(String[] args) {
		GameEntry.start("Railway Station Master - Sample Works Game", 1024, 768, 32, 60, false, null);
		
		
		GameEntry.update();

		TestScene scene = new TestScene( 1, Color.orange );
		GameEntry.addLayer( scene.getLayer() );
		
		GameEntry.shutdown();
	}

}
