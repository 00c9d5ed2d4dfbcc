/*
 * Maps three closer-station state keys to PNG files in the runtime images directory, acting as the
 * loader that ImageCache.getImage calls on a cache miss. Any other key yields null, which getImage
 * returns without storing.
 */
package com.valdaza.game.rsm.runtime.images;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Image;

public final class CloserStationImages extends ImageCache
{
	protected final Image loadImage( String name )
	{
		Image image = null;
		
		if ( name.equals( "CLOSER_STATION_NOCAR" ) )
		{
			image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "closerstation_nocar.png" );
		}
		else if ( name.equals( "CLOSER_STATION_CARINRANGE" ) )
		{
			image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "closerstation_inrange.png" );
		}
		else if ( name.equals( "CLOSER_STATION_OUTGOING" ) )
		{
			image = ImageLoader.loadImageFile( RuntimePaths.getImagesDir() + "closerstation_outgoing.png" );
		}
		
		return image;
	}
}
