/*
 * Loads sign and indicator images for six named keys as the ImageCache loader, reading PNGs from
 * the runtime images directory. The vertical speed sign reuses the plain speed-sign file, drawn
 * rotated.
 */
package com.valdaza.game.rsm.runtime.images;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;

public final class SignImages extends ImageCache
{
	protected final Image loadImage( String name )
	{
		Image image = null;

		// An IOException is printed and swallowed, leaving image null, so getImage caches nothing
		// and the next request reads the file again.
		try 
		{
			if ( name.equals( "TERMINAL_SIGN" ) )
			{
				image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "stop-sign.png" );
			}
			else if ( name.equals( "SPEED_SIGN" ) )
			{
				image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "speedsign.png" );
			}
			else if ( name.equals( "SPEED_SIGN_VERTICAL" ) )
			{
				// A quarter turn (π/2 radians) about the point (21, 21) rather than the origin.
				AffineTransform at = AffineTransform.getRotateInstance( Math.PI/2.0, 21.0, 21.0 );
				image = ImageLoader.loadImageTransformed( RuntimePaths.getImagesDir() + "speedsign.png", at );
			}
			else if ( name.equals( "YARD_ARROW" ) )
			{
				image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "yard_indicator.png" );
			}
			else if ( name.equals( "PLATFORM_ARROW" ) )
			{
				image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "platform_indicator.png" );
			}
			else if ( name.equals( "HUMPING" ) )
			{
				image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "hump.png" );
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return image;
	}
}
