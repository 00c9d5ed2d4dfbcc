/*
 * Serves two roles. An instance builds a 35x36 group holding an arrow image, adds it to a parent
 * Stroke, and alternates between two arrow frames once animate() starts the animation. The static
 * show methods build a 200x100 dialog with wrapped message text and an OK button, or OK and
 * Cancel, add it to the first game layer, and register an action object. The dialog's group, its
 * buttons and the callback task sit in static fields, so only one dialog is tracked at a time. A
 * second show before the first is gone replaces those references.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.animation.FrameAnimation;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.text.TextUtil;
import com.valdaza.game.engine.util.Task;
import com.valdaza.game.rsm.runtime.GameMain;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

public class MessageBox {

	/**
	 * The arrow image uses these bounds, and they match the 35x36 group that holds it.
	 */
	private Rectangle2D.Float bounds = new Rectangle2D.Float(0, 0, 35, 36);

	private FrameAnimation animation;

	private ImageShape arrowView;

	private Group group;

	public MessageBox(int x, int y, int panelId, int panelWidth, Stroke parent, boolean left) {

		Image image1, image2;

		// left picks the L_ARROW pair of images, otherwise the R_ARROW pair; the first image is
		// also the one shown before the animation runs.
		if (left) {

			image1 = GameMain.config.getImage("L_ARROW1");

			image2 = GameMain.config.getImage("L_ARROW2");

		} else {

			image1 = GameMain.config.getImage("R_ARROW1");

			image2 = GameMain.config.getImage("R_ARROW2");

		}

		arrowView = ElementFactory.createImage(bounds, image1, false);

		// The animation swaps arrowView between the two images, but nothing moves until animate()
		// calls start.
		animation = new FrameAnimation(arrowView, new Image[] { image1,

		image2 }, 300, 10, true);

		group = ElementFactory.createRectAt(0, 0, 35, 36);

		group.getChildren().add(arrowView);

		// Only the group is added to the parent, so setVisible on the group shows or hides the
		// arrow with it.
		parent.getChildren().add(group);

	}

	public final void animate() {

		animation.start();

	}

	public final Group getGroup() {

		return group;

	}

	public final void setVisible(boolean bvisible) {

		// Shows or hides the group as the argument says.
		group.setVisible(bvisible);

	}

	/**
	 * These static fields are set by show and are left for the registered action objects to use;
	 * they hold only the most recent dialog.
	 */
	static Highlight okButton;

	static Highlight cancelButton;

	static Group messageGroup;

	static Task callback;

	public static void show(String message) {

		// The single-button form always installs a new DefaultCallback, so callback is never null
		// after this call.
		callback = new DefaultCallback();

		Font font = TextUtil.getFont("Arial", Font.PLAIN, 12);

		// The wrap width of 180 matches the 180-wide text box placed at x 10, leaving a 10 px
		// margin on each side of the 200-wide dialog.
		message = TextUtil.wrap(message, font, 180);

		messageGroup = ElementFactory.createRect(new Rectangle2D.Float(0, 0, 200, 100));

		messageGroup.setLabel("messagebox");

		Highlight box1 = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 200, 100), Color.black,
				Color.green, 1);

		TextContainer p1 = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 12,
				new Rectangle2D.Float(10, 10, 180, 20), message);

		// 75 plus half the 50-px width gives 100, the middle of the 200-wide dialog.
		okButton = ElementFactory.createBox(new Rectangle2D.Float(75, 70, 50, 20), Color.black,
				Color.green, 1);

		okButton.setLabel("ok");

		TextContainer p2 = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 12,
				new Rectangle2D.Float(90, 73, 50, 30), "OK");

		messageGroup.getChildren().add(box1);

		messageGroup.getChildren().add(p1);

		messageGroup.getChildren().add(okButton);

		messageGroup.getChildren().add(p2);

		messageGroup.setHorizontalAlignment(HorizontalAlignment.MIDDLE);

		messageGroup.setVerticalAlignment(VerticalAlignment.CENTER);

		// The group is added to the layer before the action object is registered, so the static
		// fields are already filled when it runs.
		GameControl2.getFirstLayer().getChildren().add(messageGroup);

		ObjectRegistry.addObject(new ShowMessageAction());

	}

	public static void show(String message, Task f) {

		// f is stored as given, with no DefaultCallback put in its place.
		callback = f;

		Font font = TextUtil.getFont("Arial", Font.PLAIN, 12);

		message = TextUtil.wrap(message, font, 180);

		messageGroup = ElementFactory.createRect(new Rectangle2D.Float(0, 0, 200, 100));

		messageGroup.setLabel("messagebox");

		Highlight box1 = ElementFactory.createBox(new Rectangle2D.Float(0, 0, 200, 100), Color.black,
				Color.green, 1);

		TextContainer p1 = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 12,
				new Rectangle2D.Float(10, 10, 180, 20), message);

		// OK at 35 and Cancel at 115 are both 50 wide, leaving 35 px from the left edge to OK and
		// from Cancel's right edge (165) to 200.
		okButton = ElementFactory.createBox(new Rectangle2D.Float(35, 70, 50, 20), Color.black,
				Color.green, 1);

		okButton.setLabel("ok");

		TextContainer p2 = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 12,
				new Rectangle2D.Float(50, 73, 50, 30), "OK");

		cancelButton = ElementFactory.createBox(new Rectangle2D.Float(115, 70, 50, 20), Color.black,
				Color.green, 1);

		cancelButton.setLabel("cancel");

		// The Cancel text starts only 5 px inside its button, while the OK text starts 15 px
		// inside.
		TextContainer p3 = ElementFactory.createText(Color.green, "Arial", Font.PLAIN, 12,
				new Rectangle2D.Float(120, 73, 50, 30), "Cancel");

		messageGroup.getChildren().add(box1);

		messageGroup.getChildren().add(p1);

		messageGroup.getChildren().add(okButton);

		messageGroup.getChildren().add(p2);

		messageGroup.getChildren().add(cancelButton);

		messageGroup.getChildren().add(p3);

		messageGroup.setHorizontalAlignment(HorizontalAlignment.MIDDLE);

		messageGroup.setVerticalAlignment(VerticalAlignment.CENTER);

		GameControl2.getFirstLayer().getChildren().add(messageGroup);

		// A different action type is registered here than in the single-button form.
		ObjectRegistry.addObject(new ShowCancelableMessageAction());

	}

}
