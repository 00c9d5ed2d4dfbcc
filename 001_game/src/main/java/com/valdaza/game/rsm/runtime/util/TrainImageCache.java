/*
 * Loads each carriage image of each consist in the activity's session from the country's trainset
 * folder, plus a "b_" variant when that file exists. Both maps are filled together under the
 * lower-cased file name, and a name already present is skipped, so repeated loads do no work.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Consist;

import java.awt.Image;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Loads the train images used in an Activity and caches them together with
 * copies scaled to a height of 25 pixels.
 */
public final class TrainImageCache {

	/**
	 * Lower-cased file name to a copy scaled to 25 pixels high.
	 */
	public static Map scaledImages = new HashMap();

	public static Map originalImages = new HashMap();

	public static void loadTrainImages(Activity sce) {
		String trainSet = RuntimePaths.getRouteDir()+sce.getCountry()+File.
				separator+"trains"+File.separator+"trainset"+File.separator;
		Session sess = (Session)sce.eContainer();
		Iterator iter2;
		EList l = sess.getOwner().getParts();
		iter2 = l.iterator();
		while(iter2.hasNext()) {
			Consist t = (Consist)iter2.next();
			for(Iterator it = t.getStops().iterator(); it.hasNext(); ) {
				Carriage c = (Carriage)it.next();
				String locName = c.getImage();
				cacheImage(trainSet, locName);
				// The base image is loaded without an existence check; only the "b_" variant is
				// optional.
				File locorNose = new File(trainSet+"b_"+locName);
				if (locorNose.exists()) {
					cacheImage(trainSet, "b_"+locName);
				}
			}
		}
	}

	/**
	 * cache the image and a copy scaled to a height of 25 pixels
	 * @param trainSet
	 * @param locName
	 */
	private static void cacheImage(String trainSet, String locName) {
		// Checking one map suffices because both are filled together below.
		if (TrainImageCache.scaledImages.containsKey(locName.toLowerCase())) {
			return;
		}
		Image i = ImageLoader.loadImageFile(trainSet+locName);
		// Keeps the aspect ratio: a 100x50 image gives mult 0.5 and a 50x25 copy, with the width
		// truncated by the int cast.
		float mult = (float)25/(float)i.getHeight(null);
		Image im2 = i.getScaledInstance((int)(mult*i.getWidth(null)), 
				25, Image.SCALE_SMOOTH);
		scaledImages.put(locName.toLowerCase(), im2);
		originalImages.put(locName.toLowerCase(), i);
		i.flush();
		im2.flush();
	}
	
}
