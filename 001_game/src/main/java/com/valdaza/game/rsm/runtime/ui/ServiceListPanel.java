/*
 * Builds a strip as wide as the screen and 200 px high with two rows of buttons, one for consists
 * (Track) and one for services (Crossing). Each button carries an index, sits at index times 44
 * px, and owns a label. The constructor creates buttons for driverless consists and hidden routed
 * trains, then attaches the three adapters, which later call addConsist, addService,
 * onConsistRemoved and onServiceRemoved as the model changes. Each button also gets a registered
 * RouteSelector. Removing a button animates every later button one slot left so the row stays
 * packed.
 */
package com.valdaza.game.rsm.runtime.ui;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.TextContainer;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.animation.MoveAnimation;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.diagram.widget.Panel;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Drawable;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.model.road.ModelFactory;
import com.valdaza.game.model.service.Train;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.logic.RouteSelector;
import com.valdaza.game.rsm.runtime.util.ResourceImageLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;

/**
 * The horizontal panel which shows consists and services
 */

public final class ServiceListPanel extends Panel {

	private Group contentGroup;

	public final Group getContentGroup() {
		return contentGroup;
	}

	/**
	 * Both counts start at -1 and are incremented before use, so the first button of each row gets
	 * index 0 and x 0.
	 */
	private int consistCount = -1;

	private int serviceCount = -1;

	private ResourceImageLoader resources = GameMain.config;

	/**
	 * False while the constructor runs, so those buttons use raw offsets. Buttons added after
	 * construction also add the panel's bounds.x and bounds.y.
	 */
	private boolean laidOut = false;

	private final WorldScene game;

	/**
	 * Captured once. onServiceRemoved and onConsistRemoved read its groups and signal groups
	 * lists, and the order of those lists sets which buttons shift.
	 */
	private Layout timetable = WorldScene.world.getVehicle();

	public ServiceListPanel(WorldScene game) {

		this.game = game;

		setBounds(new Rectangle2D.Float(0, 0, ScreenUtil.screenWidth, 200));

		setAcceptMouseEvent(false);

		// This full-screen group is not a child of the strip; it is passed to every RouteSelector.
		contentGroup = ElementFactory.createRect(new Rectangle2D.Float(0, 0, ScreenUtil.screenWidth,
				ScreenUtil.screenHeight));

		EList consists;

		consists = WorldScene.world.getOwner().getParts();

		EList trains = WorldScene.world.getCargo().getServices();

		int cl = consists.size();

		for (int a = 0; a < cl; a++) {

			com.valdaza.game.sm.model.train.Consist consist = (com.valdaza.game.sm.model.train.Consist) consists.get(a);

			// Only consists without a driver get a button, the same rule ConsistListAdapter
			// applies to later additions.
			if (consist.getDriver() == null) {

				addConsist(consist);

			}

		}

		int tl = trains.size();

		for (int a = 0; a < tl; a++) {

			Train train = (Train) trains.get(a);

			if (train.getRoute() != null && train.isHidden()) {

				addService(train.getRoute());

			}

			// The contains check keeps one train from getting the adapter twice, which would make
			// each notification fire twice.
			if (!train.eAdapters().contains(serviceAdapter)) {

				train.eAdapters().add(serviceAdapter);
			}

		}

		if (!WorldScene.world.getOwner().eAdapters().contains(consistListAdapter)) {

			WorldScene.world.getOwner().eAdapters().add(consistListAdapter);

		}

		// Set last so every button created above keeps unshifted coordinates.
		laidOut = true;

	}

	/**
	 * Instance field initialisers run before the constructor body whatever their place in the
	 * source, so these adapters are already set when the constructor attaches them. consistAdapter
	 * is package-visible because ConsistListAdapter detaches it.
	 */
	private Adapter consistListAdapter = new ConsistListAdapter(this);
	private Adapter serviceAdapter = new ServiceAdapter(this);
	Adapter consistAdapter = new ConsistAdapter(this);

	/**
	 * Requires consist.getDriver() to be non-null, since its code, the button endpoint and adapter
	 * attachment all go through it. Example: with serviceCount at 2 after the increment, the
	 * button sits at x 88 and its label at x 96, with y 16 and 21, before any panel offset.
	 */
	void addService(com.valdaza.game.sm.model.train.Consist consist) {

		serviceCount++;

		Crossing service;

		service = ModelFactory.eINSTANCE.createCrossing();

		styleButton(service);

		Container label = createLabel(consist.getDriver().getCode());

		service.setPosition(serviceX(serviceCount), 16 + (laidOut ? bounds.y : 0));

		label.setPosition(serviceLabelX(serviceCount), 21 + (laidOut ? bounds.y : 0));

		getChildren().add(service);

		getChildren().add(label);

		service.setTextContainer((TextContainer) label);

		service.setIndex(serviceCount);

		service.setEndpoint(consist.getDriver());

		// The button goes into the vehicle's groups list, the list onServiceRemoved searches to
		// find the buttons to shift.
		WorldScene.world.getVehicle().getGroups().add(service);

		RouteSelector selector = new RouteSelector(service, contentGroup, game);

		selector.setWidth(3);

		ObjectRegistry.addObject(selector);

		// The adapter goes on the driver so ServiceAdapter hears later changes to it.
		if (!consist.getDriver().eAdapters().contains(serviceAdapter)) {

			consist.getDriver().eAdapters().add(serviceAdapter);

		}

	}

	void addConsist(com.valdaza.game.sm.model.train.Consist consist) {

		// a consist that already has a track button is skipped
		if (consist.getTrack() != null) {

			return;

		}

		consistCount++;

		Track drawable;

		drawable = ModelFactory.eINSTANCE.createTrack();

		styleButton(drawable);

		drawable.setLabel(consist.getName());

		Container label = createLabel(consist.getName());

		// The y values keep those from styleButton (0) and createLabel (5), plus bounds.y once
		// laid out.
		drawable.setPosition(consistX(consistCount), drawable.getBounds().y + (laidOut ? bounds.y : 0));

		label.setPosition(consistLabelX(consistCount), label.getBounds().y + (laidOut ? bounds.y : 0));

		getChildren().add(drawable);

		getChildren().add(label);

		drawable.setTextContainer((TextContainer) label);

		drawable.setIndex(consistCount);

		drawable.setLane(consist);

		// Position in signalGroups is what onConsistRemoved uses to decide which buttons move
		// left.
		timetable.getSignalGroups().add(drawable);

		RouteSelector selector = new RouteSelector(drawable, contentGroup, game);

		selector.setWidth(3);

		ObjectRegistry.addObject(selector);

		if (!consist.eAdapters().contains(consistAdapter)) {

			consist.eAdapters().add(consistAdapter);

		}

	}

	private float consistLabelX(int x) {

		// Example: index 3 gives 8 + 132 = 140, plus bounds.x after construction. The service
		// label formula is the same.
		return 8 + (x * 44) + (laidOut ? bounds.x : 0);

	}

	private float serviceLabelX(int x) {

		return 8 + (x * 44) + (laidOut ? bounds.x : 0);

	}

	private float serviceX(int x) {

		return x * 44 + (laidOut ? bounds.x : 0);

	}

	private float consistX(int x) {

		return x * 44 + (laidOut ? bounds.x : 0);

	}

	private void styleButton(Drawable button) {

		// Every button is 50x22, and the same three images are used for both rows.
		button.setBounds(new Rectangle2D.Float(0, 0, 50, 22));

		button.setNormalImage(resources.getImage("SERVICE_BUTTON_NORMAL"));

		button.setOverImage(resources.getImage("SERVICE_BUTTON_OVER"));

		button.setDownImage(resources.getImage("SERVICE_BUTTON_DOWN"));

		button.setBounds(button.getBounds());

	}

	private static Container createLabel(String text) {

		// Text of five or more characters is cut to its first five; "ABCDEFG" becomes "ABCDE",
		// while shorter text stays whole.
		return ElementFactory.createText(new Color(143, 89, 255), "Courier New", Font.BOLD, 10,
				new Rectangle2D.Float(0, 5, 40, 22), text.length() >= 5 ? text.substring(0, 5) : text);

	}

	protected final void onServiceRemoved(Train train) {

		System.out.println("service removed");

		// The button is found through the train, not through the service's consist.
		Drawable drawable = train.getTimetable();

		int position;

		// If the button is not in the list, indexOf gives -1 and there is nothing to remove.
		position = timetable.getGroups().indexOf(drawable);

		if (position < 0) {

			return;

		}

		// The loop runs while the button is still in the list, so it visits exactly the buttons
		// after it. Each drops one index and glides over 500 from its current x to the x for the
		// new index, with its label moving alongside.
		for (int a = position + 1; a < timetable.getGroups().size(); a++) {

			Drawable item = (Drawable) timetable.getGroups().get(a);

			item.setIndex(item.getIndex() - 1);

			MoveAnimation move, move2;

			move = new MoveAnimation(new Point2D.Float((float) item.getBounds().getX(), (float) item.getBounds()
					.getY()),

					new Point2D.Float(serviceX(item.getIndex()), item.getBounds().y), 500, 0, item);

			move.setWidth(3);

			move2 = new MoveAnimation(new Point2D.Float((float) item.getTextContainer().getBounds().getX(),
					(float) item.getTextContainer().getBounds().getY()), new Point2D.Float(
					serviceLabelX(item.getIndex()), item.getTextContainer().getBounds().y), 500, 0,
					item.getTextContainer());

			move2.setWidth(3);

			move.start();

			move2.start();

		}

		// Decrementing keeps the next addService placing its button just after the last remaining
		// one.
		serviceCount--;

		ElementFactory.release(drawable);

		ElementFactory.release((Container) drawable.getTextContainer());

		drawable.setTextContainer(null);

		// Removed only after release and after the label is detached, and the endpoint is cleared
		// last.
		timetable.getGroups().remove(drawable);

		((Crossing) drawable).setEndpoint(null);

	}

	protected final void onConsistRemoved(com.valdaza.game.sm.model.train.Consist consist) {

		System.out.println("consist removed");

		Track drawable;

		// A consist with no track button is ignored.
		if ((drawable = consist.getTrack()) != null) {

			int position;

			position = timetable.getSignalGroups().indexOf(drawable);

			// Mirrors the service case, but uses the consist row's x formulas and the signal
			// groups list.
			for (int a = position + 1; a < timetable.getSignalGroups().size(); a++) {

				Drawable item = (Drawable) timetable.getSignalGroups().get(a);

				item.setIndex(item.getIndex() - 1);

				MoveAnimation move, move2;

				move = new MoveAnimation(new Point2D.Float((float) item.getBounds().getX(), (float) item
						.getBounds().getY()),

						new Point2D.Float(consistX(item.getIndex()), item.getBounds().y), 500, 0, item);

				move.setWidth(3);

				move2 = new MoveAnimation(new Point2D.Float((float) item.getTextContainer().getBounds().getX(),
						(float) item.getTextContainer().getBounds().getY()), new Point2D.Float(
						consistLabelX(item.getIndex()), item.getTextContainer().getBounds().y), 500, 0,
						item.getTextContainer());

				move2.setWidth(3);

				move.start();

				move2.start();

			}

			consistCount--;

			ElementFactory.release(drawable);

			ElementFactory.release((Container) drawable.getTextContainer());

			drawable.setTextContainer(null);

			// The lane is cleared after removal, so getTrack on this consist may be null again,
			// letting addConsist build a fresh button later.
			timetable.getSignalGroups().remove(drawable);

			((Track) drawable).setLane(null);

		}

	}

}
