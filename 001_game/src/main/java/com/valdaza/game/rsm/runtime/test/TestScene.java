/*
 * Sets up a test layer: a full-size stage with two wheel images and a SpinUpdater that spins the
 * front wheel and emits smoke. Only bindEvents does work. It loads the smoke and wheel images,
 * builds the 1024 by 768 stage, adds both wheels and finally registers the updater. The other
 * lifecycle hooks are empty.
 */
package com.valdaza.game.rsm.runtime.test;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;

import java.awt.Color;
import java.awt.Image;

public final class TestScene extends GameLayer
{
	private ImageShape wheelRear;
	/**
	 * Package-private so SpinUpdater can read and change it. wheelRear stays private and is never
	 * animated.
	 */
	ImageShape wheelFront;
	Image smokeImage;
	Group stage;
	
	public TestScene( int id, Color bgColor) 
	{
		super(1, bgColor, 0);
	}

	protected final void loadContent() 
	{		
	}

	protected final void createObjects() 
	{
	}

	protected final void bindEvents() 
	{
		smokeImage = ImageLoader.loadImageFile( "gameroot/common/images/smoke.png" );
		
		Image wheel = ImageLoader.loadImageFile( "test/com/valdaza/game/rsm/runtime/test/testwheel.png" );

		stage = ElementFactory.createSizedRect(1024, 768);
		addObject( stage );
		wheelFront = ElementFactory.createImageAt( 100,100, wheel, false ); 
		stage.getChildren().add( wheelFront );

		wheelRear = ElementFactory.createImageAt( 200,200, wheel, false );
		stage.getChildren().add( wheelRear );
		
		// Created last, after wheelFront, smokeImage and stage are set, because its clear2
		// dereferences all three.
		SpinUpdater spinUI = new SpinUpdater(this);
		ObjectRegistry.addObject( spinUI );
	}

	protected final void layout()
	{
	}

}
