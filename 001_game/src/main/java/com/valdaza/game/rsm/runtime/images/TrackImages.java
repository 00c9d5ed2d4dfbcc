/*
 * Loads track tiles from hori-<name>.png rotated by a direction, caching each name and direction
 * pair in a private static map. A failed load prints the error, returns null and is retried on the
 * next call.
 */
package com.valdaza.game.rsm.runtime.images;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TrackImages
{
	private static Map cache = new HashMap();
	
	public static Image getTrackImage( String imgName, double dir )
	{
		Image image = null;
		
		String key = "track" + imgName + dir;

		if ( ( image = (Image)cache.get( key ) ) != null )
		{
			return image;
		}
		
		String name = "hori-" + imgName + ".png";
		
		try
		{
			// dir counts half turns about (16, 16), so dir 0.5 gives a quarter turn of π/2.
			AffineTransform at = AffineTransform.getRotateInstance( dir*Math.PI, 16.0, 16.0 );
			
			image = ImageLoader.loadImageTransformed( RuntimePaths.getImagesDir() + name, at );
			
			cache.put( key, image );
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return image;
	}
}
