/*
 * Memoizes images by key: getImage checks one static map shared by every subclass and, on a miss,
 * stores whatever non-null image the subclass's loadImage returns.
 */
package com.valdaza.game.rsm.runtime.images;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

public abstract class ImageCache
{
	private static Map cache = new HashMap();
	
	public final Image getImage( String key )
	{
		Image image = null;
		
		// A null load is never stored, so an unknown or failing key reaches loadImage again on
		// every call.
		if ( ( image = (Image) cache.get( key ) ) == null && ( image = loadImage( key ) ) != null )
		{
			cache.put( key, image );
		}
		
		return image;
	}
	
	protected abstract Image loadImage( String key );
	
	/**
	 * Clears all cached images.
	 */
	public static void clearAll()
	{
		cache.clear();
	}
}
