/*
 * Supplies images for ImageCache through its loadImage override, turning a fixed key string into a
 * file under RuntimePaths.getImagesDir() and loading it with ImageLoader. Keys are matched with
 * exact, case-sensitive equals in one if-else chain, so the first matching key decides the file.
 * Most keys load a png unchanged; LOCK is also rescaled, and R_ARROW1 and R_ARROW2 reuse the
 * left-arrow files turned by a half circle. A key that matches nothing yields null.
 */
package com.valdaza.game.rsm.runtime.util;

import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.io.IOException;

import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.rsm.runtime.images.ImageCache;

public final class ResourceImageLoader extends ImageCache {

	@Override
	protected final Image loadImage (final String key)  {
	
		// Stays null unless a branch below assigns it, and that null is what an unmatched key gets
		// back.
		Image img = null;
		
		// A null key throws here, since equals is called on key itself.
		if (key.equals("IMAGE_SWITCH_HIGHLIGHT")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "switchhighlight.png");
			
		} else if (key.equals("IMAGE_SWITCH_HIGHLIGHT2")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "switchhighlight2.png");
			
		} else if (key.equals("SIGNAL_AHEAD_RED")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "sig_ahead_red.png");
			
		} else if (key.equals("SIGNAL_AHEAD_YELLOW")) {

			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "sig_ahead_yellow.png");
						
		} else if (key.equals("LOCK")) {

			// 10w x 12h
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "lock.png");
			// Rescales to 10 wide by 12 high with smooth filtering, whatever size lock.png has on
			// disk.
			img = img.getScaledInstance(10, 12, Image.SCALE_SMOOTH);
		
		} else if (key.equals("TRACK_END_HANDLE")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "trackEndHandle.png");
			
		} else if (key.equals("TRACK_END_HANDLE_CANCEL")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "trackEndHandleCancel.png");
			
		} else if (key.equals("SERVICE_BUTTON_NORMAL")) {
		
			// The normal, over and down button states each come from a separate file.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "service_btn.png");
			
		} else if (key.equals("SERVICE_BUTTON_OVER")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "service_btn2.png");
			
		} else if (key.equals("SERVICE_BUTTON_DOWN")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "service_btn3.png");
			
		} else if (key.equals("FOUND_BOX")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "found_box.png");
			
		} else if (key.equals("PHONE_FLASHING_INDICATION_CLOSED")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "id_flashingIndicator_closed.png");
			
		} else if (key.equals("PHONE_LIGHTING")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "telephone_lighting.png");
			
		} else if (key.equals("ELECTRIC_ERROR")) {
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "electricError.png");
			
		} else if (key.equals("SNOW")) {
			
			// SNOW loads snow.png while WEATHER_SNOW below loads snow2.png, so the two keys give
			// different images.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "snow.png");

			
		} else if (key.equals("BTN_START_SELLING")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "sell_start.png");

			
		} else if (key.equals("BTN_STOP_SELLING")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "sell_stop.png");

			
		} else if (key.equals("BTN_PRICE_UP")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "price_up.png");

			
		} else if (key.equals("BTN_PRICE_DOWN")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "price_down.png");

			
		} else if (key.equals("BTN_PLUS")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "plus.png");

			
		} else if (key.equals("BTN_MINUS")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "minus.png");

			
		} else if (key.equals("WEATHER_CLEAR")) {
		
			// Each of the four WEATHER_ keys maps to one image file.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "clear.png");
			
		} else if (key.equals("WEATHER_FOG")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "fog.png");
			
		} else if (key.equals("WEATHER_RAIN")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "rain.png");
			
		} else if (key.equals("WEATHER_SNOW")) {
		
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "snow2.png");
			
		} else if (key.equals("RIGHT_MARK")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "rightMark.png");
			
		} else if (key.equals("WRONG_MARK")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "wrongMark.png");
			
		} else if (key.equals("TITLE_TASK_BUTTON_RED")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "titleTaskButtonRed.png");
			
		} else if (key.equals("L_ARROW1")) {
			
			// The left arrows load arrow1s.png and arrow2s.png unchanged; the right-arrow branches
			// below rotate these same files.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "arrow1s.png");
			
		} else if (key.equals("L_ARROW2")) {
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "arrow2s.png");
			
		} else if (key.equals("R_ARROW1")) {

			// A half turn about (17, 18) maps each pixel (x, y) to (34 - x, 36 - y), flipping the
			// left arrow both ways so it points right.
			AffineTransform at = AffineTransform.getRotateInstance(Math.PI, 17, 18);

			try {
				// Unlike loadImageFile, this loader declares IOException, so the call needs the
				// try.
				img = ImageLoader.loadImageTransformed(RuntimePaths.getImagesDir() + "arrow1s.png", at);
			} catch (IOException e) {
				// On failure the stack trace is printed and img stays null.
				e.printStackTrace();
			}
			
		} else if (key.equals("R_ARROW2")) {

			// Same half turn as R_ARROW1, applied to arrow2s.png.
			AffineTransform at = AffineTransform.getRotateInstance(Math.PI, 17, 18);

			try {
				img = ImageLoader.loadImageTransformed(RuntimePaths.getImagesDir() + "arrow2s.png", at);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (key.equals("_1_ORANGE")) {	
			
			// The digit keys, in three colors, each map to a file named by digit and color.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "1orange.png");
			
		} else if (key.equals("_2_ORANGE")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "2orange.png");
			
		} else if (key.equals("_1_RED")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "1red.png");
			
		} else if (key.equals("_2_RED")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "2red.png");
			
		} else if (key.equals("_1_YELLOW")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "1yellow.png");
			
		} else if (key.equals("_2_YELLOW")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "2yellow.png");
			
		} else if (key.equals("STOPWATCH")) {	
			
			// The remaining keys each load one file with no change.
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "stopwatch.png");
			
		} else if (key.equals("TRACK_TASK_MARKER")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "tracktaskmarker.png");
			
		} else if (key.equals("SMALL_TASK")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "smalltask.png");
			
		} else if (key.equals("ZOOM_IN")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "zoomin.png");
			
		} else if (key.equals("ZOOM_OUT")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "zoomout.png");
			
		} else if (key.equals("CLOSE")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "close.png");
			
		} else if (key.equals("CAMERA")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "camera.png");
			
		} else if (key.equals("CAMERA2")) {	
			
			img = ImageLoader.loadImageFile(RuntimePaths.getImagesDir() + "camera2.png");
			
		}
						
		// Null here means either the key matched nothing or a rotated load failed; the caller
		// can't tell which.
		return img;
	}
}
