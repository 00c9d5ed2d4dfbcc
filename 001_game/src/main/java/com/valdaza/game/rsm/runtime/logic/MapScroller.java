package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.util.CycleCounter;
import com.valdaza.game.model.road.GameObject;
import com.valdaza.game.model.road.Layout;
import com.valdaza.game.track.model.Session;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;

import java.awt.Rectangle;
import java.util.Iterator;

/**
 * Scrolls the level by pushing the mouse against a screen edge or by right-button dragging, and
 * keeps the minimap frame in step with the level.
 */
public final class MapScroller extends AbstractSceneItem {

	
	// COMPONENT VARIABLES
	// ---------------------------------------------------------------------------------------

	private static int tickCount = 0;

	/** Current edge-scrolling step in pixels; grows by one per timer cycle up to 20. */
	private static int scrollStep = 0;
	/**
	 * Fires once every TICK_CONSTANT ticks; each firing while edge scrolling adds one pixel to
	 * scrollStep.
	 */
	private CycleCounter timer = new CycleCounter();
	
	/** The current level being scrolled */
	private Layout level;
	/** The scene the level is part of */
	private final WorldScene context;
	/** The central area into which pullInside brings a point. */
	private Rectangle bounds;
	/** Mouse coordinates during the previous tick. */
	private int lastMouseX = 0,
			lastMouseY = 0;
	/** Whether or not the mouse is being dragged */
	private boolean dragging = false;
	/** The shift applied by the last call of moveBy. */
	private int lastDx, 
			lastDy;
	private final Session mapView;

	// CONSTANTS
	// ---------------------------------------------------------------------------------------

	private static final int TICK_CONSTANT = 4;
	
	
	// ---------------------------------------------------------------------------------------
	
	
	public static int pathSteps = 0;
	
	
	
	// CONSTRUCTORS
	// ---------------------------------------------------------------------------------------

	public MapScroller(WorldScene context) {
		this.mapView = WorldScene.world;
		this.context = context;
		this.level = context.getTrackModel();
		// A 300 by 300 box centred horizontally and placed in the vertical middle of the screen
		// minus a 150-pixel strip, raised by 150.
		this.bounds = new Rectangle(ScreenUtil.screenWidth / 2 - 150, ( ScreenUtil.screenHeight - 150 ) / 2 - 150 , 300, 300);

		timer.setPeriod(TICK_CONSTANT);		
	}

	// ---------------------------------------------------------------------------------------

	@Override
	public final void clear2() {

		// 1. Check mouse events
		int mx = Mouse.getX();
		int my = Mouse.getY();
		int scrolledObjectNumber = 0;

		// Edge scrolling starts only inside a 2-pixel margin along any screen border; otherwise
		// the drag handling below runs.
		if (mx < 2 || mx > ScreenUtil.screenWidth - 2 || my < 2 || my > ScreenUtil.screenHeight - 2) {

			// 3. determine direction of scrolling
			int mouseX = mx;
			int mouseY = my;
			boolean[] effectDirection = { true, true };
			
			// 3.1. check if it is outside the boundary and decide the direction
			if (mouseX > (ScreenUtil.screenWidth - 2) && ((mapView.getVehicle().getLeft() + mapView.getVehicle().getWidth()) > (ScreenUtil.screenWidth))) {
				this.mapView.getVehicle().setLeft(mapView.getVehicle().getLeft() - scrollStep);
				effectDirection[0] = true;
			} else if (mouseX < 2 && mapView.getVehicle().getLeft() < (10)) {
				this.mapView.getVehicle().setLeft(mapView.getVehicle().getLeft() + scrollStep);
				effectDirection[0] = true;
			} else {
				effectDirection[0] = false;
			}
			if (mouseY > (ScreenUtil.screenHeight  - 2) && ((mapView.getVehicle().getTop() + mapView.getVehicle().getHeight()) > (ScreenUtil.screenHeight))) {
				this.mapView.getVehicle().setTop(mapView.getVehicle().getTop() - scrollStep);
				effectDirection[1] = true;
			} else if (mouseY < 2 && mapView.getVehicle().getTop() < (30)) {
				this.mapView.getVehicle().setTop(mapView.getVehicle().getTop() + scrollStep);
				effectDirection[1] = true;
			} else {
				effectDirection[1] = false;
			}

			// 4. move every object of the level by the scrolling step in the active directions
			// note: offsetX/offsetY hold the shift of the first object moved,
			// movedMin counts the objects moved so far
			float offsetX = 0, offsetY = 0, movedMin = 0;
			// Neither axis may scroll, so the step restarts at zero and the next scroll starts
			// slowly.
			if (effectDirection[0] == false && effectDirection[1] == false) {
				// 4.1. nothing to scroll: reset the scrolling step
				scrollStep = 0;
			} else { 
				// Marks that a scroll happened this tick, which is what allows the speed increase
				// at the end.
				scrolledObjectNumber = 1;
				// 4.2. loop on every objects in the scene
				for (Iterator iter = level.getBoxes().iterator() ; iter.hasNext() ; ) {

					GameObject obj = (GameObject)( iter.next() );
					Container sp = obj.getTarget();

					float x = sp.getBounds().x;
					float y = sp.getBounds().y;
					if (effectDirection[0] == true) {
						if (mouseX > (ScreenUtil.screenWidth - 2)) {
							x -= scrollStep;
						} else if (mouseX < 2) {
							x += scrollStep;
						}
					}
					if (effectDirection[1] == true) {
						if (mouseY > (ScreenUtil.screenHeight - 2)) {
							y -= scrollStep;
						} else if (mouseY < 2) {
							y += scrollStep;
						}
					}
					// -> scrollStep is in unit of pixels
					if (movedMin++ == 0) {
						offsetX = x - sp.getBounds().x;
						offsetY = y - sp.getBounds().y;
					}
					sp.setRectangle(x, y, sp.getBounds().width, sp.getBounds().height);
				}
				// Unlike moveBy, this path never changes the level's own x and y.
				this.panBy(offsetX, offsetY);
			}
		} else {
			
			// 5. right click + drag
			// 5.1 finish making scrolling step equals to zero
			scrollStep = 0;
			
			// 5.2. check if close the guide box (controller) or not
			if (Mouse.isPressedIn(WorldScene.controllerButtons)) { return; }
			
			// 5.3. check if right button is clicked or not
			if (Mouse.isRightReleased()) {
				// 5.3.1. record the coordinates, both x and y
				lastMouseX = Mouse.getX();
				lastMouseY = Mouse.getY();
				dragging = true;
				Mouse.consumeEvent();
			}
			
			// 5.4. if it is in dragging mode, then:
			if (Mouse.isDragging() && dragging) {
				// 5.4.1. change the position of the level according to:
				// <new position of currentLevel> += <new mouse position> - <mouse position from last tick>
				int deltaX = Mouse.getX() - this.lastMouseX;
				int deltaY = Mouse.getY() - this.lastMouseY;
				this.lastMouseX = Mouse.getX();
				this.lastMouseY = Mouse.getY();
				// The minimap only follows when moveBy actually moved the level; a shift blocked
				// on one axis still pans by the raw delta on both.
				if (moveBy(deltaX, deltaY)) {
					panBy(deltaX, deltaY);
				}
				Mouse.consumeEvent();
			}
			
			// 5.5. abandon this drag if the right button is clicked again
			if (Mouse.isRightClicked() && dragging) {
				dragging = false;
				Mouse.consumeEvent();
			}
		}

		// 6. set speed
		if (scrolledObjectNumber != 0 && timer.tick()) {
			scrollStep ++;
			if (scrollStep >= 20) {scrollStep = 20;}
		};
	}











	// ---------------------------------------------------------------------------------------

	public final void panBy(float offsetX, float offsetY) {
		// 1. the minimap frame follows the level; nothing to do without one
		Container minimapFrame = this.context.getMinimapFrame();
		// Maps a level shift onto the minimap and moves the frame, keeping it inside the minimap
		// image.
		int currentLevelWidth;
		int currentLevelHeight;
		if (minimapFrame != null) {

			currentLevelWidth = level.getWidth();
			currentLevelHeight = level.getHeight();
			// 2. normalize the offset and map it to the minimap size
			ImageShape img = this.context.getMinimapSprite();
			double dx;
			double dy;
			dx = img.getBounds().width;
			dy = img.getBounds().height;
			
			// The frame moves opposite to the level. Example: a level 2000 wide, an image 200 wide
			// and offsetX -100 give dx = 100 / 2000 * 200 = 10.
			dx = (double) -offsetX / currentLevelWidth * dx;
			dy = (double) -offsetY / currentLevelHeight * dy;

			// 3. shift from the current frame position
			dx = dx + minimapFrame.getBounds().x;
			dy = dy + minimapFrame.getBounds().y;

			// 4. Clip predefined minimap moving area
			float rightBound = img.getBounds().x + img.getBounds().width;
			float bottomBound = img.getBounds().y + img.getBounds().height;
			// The right and bottom limits are applied first, so if the frame is larger than the
			// image the left and top limits win.
			dx = (dx + minimapFrame.getBounds().width >= rightBound) ? (rightBound - minimapFrame.getBounds().width) : dx;
			dx = (dx <= img.getBounds().x) ? img.getBounds().x : dx;
			dy = (dy + minimapFrame.getBounds().height >= bottomBound) ? (bottomBound - minimapFrame.getBounds().height) : dy;
			dy = (dy <= img.getBounds().y) ? img.getBounds().y : dy;

			// 5. finally move this object
			minimapFrame.setPosition((int) Math.round(dx), (int) Math.round(dy));
		}
	}

	// ---------------------------------------------------------------------------------------

	public final boolean moveBy(int dx, int dy) {
		// Moves all objects and the level origin by dx, dy, dropping the shift on any axis that
		// would pull a level edge inside the screen; returns whether anything moved and records
		// the applied shift in lastDx, lastDy.
		if (dx != 0 || dy != 0) {
			// 1. obtain whether current level cover whole screen? if no, then limit the scrolling within specific area
			if (dx > 0) { if (level.getLeft() >= 0) { dx = 0; } }
			else { if ((level.getLeft() + level.getWidth()) <= ScreenUtil.screenWidth) { dx = 0; } }
			if (dy > 0) { if (level.getTop() >= 0) { dy = 0; } }
			else { if ((level.getTop() + level.getHeight()) <= ScreenUtil.screenHeight) { dy = 0; } }

			// 2. move every object of the level if any shift is left
			if (dx != 0 || dy != 0) {
				for (Iterator iter = level.getBoxes().iterator() ; iter.hasNext() ; ) {
					GameObject obj = (GameObject)( iter.next() );
					Container sp = obj.getTarget();
					float x = sp.getBounds().x + dx;
					float y = sp.getBounds().y + dy;
					sp.setRectangle(x, y, sp.getBounds().width, sp.getBounds().height);
				}

				// 3. update current level position
				level.setLeft(level.getLeft() + dx);
				level.setTop(level.getTop() + dy);
				
				this.lastDx = dx;
				this.lastDy = dy;
				return true;
			}
		} else {
			this.lastDx = dx;
			this.lastDy = dy;
			return false;
		}

		this.lastDx = dx;
		this.lastDy = dy;
		return false;
	}


	// ---------------------------------------------------------------------------------------

	/** Scrolls the level in steps of 100 pixels until the given point lies within
	 * the central bounds, and returns the point's resulting position.
	 */
	public final int[] pullInside(int x, int y) {
		
		// 1. count every step; stop after 50 steps in total
		while (++pathSteps <= 50) {
			// 2. If already inside, fine.
			if (bounds.contains(x, y)) {
				// pathSteps is static and never reset here, so the limit of 50 is shared by all
				// calls and all instances; once it is used up, points are returned unchanged.
				return (new int[] {x, y,  });
			}

			// 3. set center point: 
			// 3.1. top left
			int cx = bounds.x;
			int cy = bounds.y;
			// Compares with the box's top-left corner, not its centre, so a point right of
			// bounds.x always moves the level left by 100.
			int deltaCenterX = (x > cx) ? -100 : 100;
			int deltaCenterY = (y > cy) ? -100 : 100;
			// 4. stop when the level cannot be moved any further
			if (moveBy(deltaCenterX, deltaCenterY) == false) {
				this.lastDx = 0;
				this.lastDy = 0;
				return (new int[] {x, y});
			}
			
			// Correct x and y for the panning of the level effect.
			x += this.lastDx;
			y += this.lastDy;
		}
		
		return new int[] {x, y};
	}
	
	// ---------------------------------------------------------------------------------------

}
