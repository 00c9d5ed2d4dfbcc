/*
 * Builds rotated signal images on demand and keeps them in its own static map, separate from
 * ImageCache's. The key covers every input that changes the picture.
 */
package com.valdaza.game.rsm.runtime.images;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalImages
{
	private static Map cache = new HashMap();
	
	public static Image getSignalImage( boolean changedByWorldTimeStamp, String imgName, double dir )
	{
		Image image = null;
		
		// For example (true, "x", 0.5) gives the key "sigtruex0.5" and reads sig-auto-x.png, so
		// each rotation of each file is cached on its own.
		String key = "sig" + changedByWorldTimeStamp + imgName + dir;
		
		if ( ( image = (Image)cache.get( key ) ) != null )
		{
			return image;
		}
		
		String name = "sig-" + (changedByWorldTimeStamp ? "auto-" : "") + imgName + ".png";
		
		try
		{
			// dir counts half turns about (12, 12): 0.5 rotates by π/2 and 1.0 by π.
			AffineTransform at = AffineTransform.getRotateInstance( dir*Math.PI, 12.0, 12.0 );
			
			image = ImageLoader.loadImageTransformed( RuntimePaths.getImagesDir() + name, at );
			
			cache.put( key, image );
		}
		catch (IOException e)
		{
			// On failure nothing is cached and null is returned, so the next call tries the file
			// again.
			e.printStackTrace();
		}
		
		return image;
	}
}
