/*
 * Loads images from the classpath or the file system and copies them into images created from the
 * default screen's configuration, caching the results by path string. Other helpers draw
 * Containers onto a blank image and cut wide ImageShape pictures into a Group of tiles at most
 * 1024 pixels wide.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.objects.ElementFactory;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import sun.awt.image.ToolkitImage;

public final class ImageLoader {

	private static int imageType = BufferedImage.TYPE_INT_ARGB_PRE;

	/**
	 * Maps each path string given to loadImage or loadImageFile to its converted Image; both share
	 * this map, so the same string returns the first result from either method.
	 */
	private static Map imageCache = new HashMap();

	public static Image loadImage(String url) {
		if (imageCache.containsKey(url)) {
			return (Image) imageCache.get(url);
		}
		Image error = null;
		URL url2 = ClassLoader.getSystemResource(url);
		if (url2 != null) {
			BufferedImage fullImg = null;
			try {
				fullImg = ImageIO.read(url2);
			} catch (IOException e) {
				e.printStackTrace();
			}
			error = toCompatibleImage(fullImg);
		}
		error.flush();
		imageCache.put(url, error);
		return error;
	}

	public static Image loadImageFile(String url) {
		if (imageCache.containsKey(url)) {
			return (Image) imageCache.get(url);
		}
		File file = new File(url);
		BufferedImage fullImg = null;
		try {
			fullImg = ImageIO.read(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		final Image toCompatibleImage = toCompatibleImage(fullImg);
		toCompatibleImage.flush();
		imageCache.put(url, toCompatibleImage);
		return toCompatibleImage;
	}

	/**
	 * Not cached: each call reads the file again. The target has the source's width and height, so
	 * parts the transform moves outside that area are cut off.
	 */
	public static Image loadImageTransformed(String url,
			AffineTransform transform) throws IOException {

		File file = new File(url);
		Image error = null;
		if (url != null) {
			BufferedImage fullImg = ImageIO.read(file);
			error = createCompatibleImage2(fullImg);
			((Graphics2D) error.getGraphics()).drawImage(fullImg, transform,
					null);
			error.flush();
		}

		return error;
	}

	public static Image renderComponents(float width, float height,
			List componentList, int imageType) {
		final Image createBlankImage = createBlankImage(width, height,
				BufferedImage.TYPE_INT_ARGB_PRE);

		// Every container paints its background onto a new Graphics of the same image in list
		// order, so later ones draw over earlier ones.
		for (Iterator iter = componentList.iterator(); iter.hasNext();) {
			Container c2 = (Container) iter.next();
			c2.paintBackground(createBlankImage.getGraphics());
		}
		createBlankImage.flush();
		return createBlankImage;
	}

	/**
	 * Draws the source at 0,0 onto a same-sized image from createCompatibleImage2, giving pixels
	 * in imageType's layout.
	 */
	private static Image toCompatibleImage(Image image) {
		Image compatibleImage = createCompatibleImage2(image);
		Graphics graphics = compatibleImage.getGraphics();

		Image image2 = image;
		graphics.drawImage(image2, 0, 0, null);
		compatibleImage.flush();
		return compatibleImage;
	}

	private static Image createCompatibleImage2(Image image) {
		GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
		BufferedImage image2 = gc.createCompatibleImage(image.getWidth(null), image
				.getHeight(null), imageType);
		
		image2.flush();
		return image2;
	}

	/**
	 * Width and height are cast to int, dropping fractions: 100.9 by 50.2 gives a 100 by 50 image.
	 */
	public static Image createBlankImage(float width, float height, int imageType) {
		GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
		
		BufferedImage image2 = gc.createCompatibleImage((int) width, (int) height, imageType);
		
		image2.flush();
		return image2;
	}

	public static Group splitLargeComponent(Container imageShape) {
		Group rect = ElementFactory.createRectAt(imageShape.getBounds().x,
				imageShape.getBounds().y, imageShape.getBounds().width,
				imageShape.getBounds().height);

		// Only images wider than 1024 pixels are split; a shape exactly 1024 wide takes the else
		// branch and is added whole. A wider shape that is not an ImageShape returns the rectangle
		// with no ports.
		if (imageShape.getBounds().width > 1024) {

			if (imageShape instanceof ImageShape) {
				ImageShape imgShape = (ImageShape) imageShape;
				Image level = imgShape.getImage();
				if (level instanceof ToolkitImage)
					level = ((ToolkitImage) level).getBufferedImage();

				BufferedImage image = (BufferedImage) level;
				// Example: width 2500 gives 2 full columns at offsets 0 and 1024 (i << 10 is i *
				// 1024), then the loop leaves i at 2 and a 452-pixel remainder tile starts at
				// 2048.
				int cols = (int) (imgShape.getBounds().width / 1024);
				int i = 0;
				for (i = 0; i < cols; i++) {
					float x = imgShape.getBounds().x + (i << 10);
					float y = imgShape.getBounds().y;

					BufferedImage subimage = image.getSubimage((i << 10), 0,
							1024, (int) imgShape.getBounds().height);
					ImageShape image2 = ElementFactory.createImageAt(x, y,
							subimage, false);
					rect.getPorts().add(image2);

				}
				float remain = imgShape.getBounds().width - (i * 1024);
				if (remain > 0) {
					float x = imgShape.getBounds().x + (i << 10);
					float y = imgShape.getBounds().y;
					BufferedImage subimage = image.getSubimage((i << 10), 0,
							(int) (imgShape.getBounds().width - (i * 1024)),
							(int) imgShape.getBounds().height);
					ImageShape image2 = ElementFactory.createImageAt(x, y,
							subimage, false);

					rect.getPorts().add(image2);

				}
				return rect;
			}

		} else {
			rect.getPorts().add(imageShape);
		}
		return rect;

	}

}
