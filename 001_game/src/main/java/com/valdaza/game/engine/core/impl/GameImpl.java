/*
 * Model object for the game window that also owns the AWT frames and the render loop. Its setters
 * store features 0 to 9 and send EMF SET notifications, and eGet, eSet, eUnset and eIsSet route
 * those same IDs to the fields. show must run first: it sizes the scene's first canvas from a
 * matched display mode, opens the frames and creates their double-buffered graphics. dispose2 then
 * redraws frames while running is true. setSize queues a background change for that loop, and
 * repaint tears everything down.
 */
package com.valdaza.game.engine.core.impl;

import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.core.GameWindow;
import com.valdaza.game.engine.core.ModelClasses;
import com.valdaza.game.engine.diagram.Binding;
import com.valdaza.game.engine.diagram.Canvas;
import com.valdaza.game.engine.diagram.DiagramFactory;
import com.valdaza.game.engine.diagram.LinkMode;
import com.valdaza.game.engine.diagram.Stroke;
import com.valdaza.game.engine.game.GameTime;
import com.valdaza.game.engine.input.Keyboard;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.util.Marker;
import com.valdaza.game.engine.util.Task;

import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferStrategy;

import javax.swing.JOptionPane;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class GameImpl extends MinimalEObjectImpl.Container implements GameWindow {
	/**
	 * Requested mode built in show from the first canvas size plus depth and rate; it serves only
	 * as the search target for ScreenUtil.findMatchingMode.
	 */
	private DisplayMode displayMode;
	private java.awt.Frame mainFrame;
	/**
	 * Double buffer of mainFrame; dispose2 rebuilds it whenever its contents are lost.
	 */
	private BufferStrategy bufferStrategy;
	/**
	 * Feature 0, a bidirectional link; binding 0 must be the main Canvas, and its source is
	 * refreshed and drawn every frame.
	 */
	private Binding scene;

	private static final int SCORE_EDEFAULT = 0;
	/**
	 * Feature 1, bit depth; show overwrites it with the matched mode's depth.
	 */
	private int depth = SCORE_EDEFAULT;

	private static final int LEVEL_EDEFAULT = 0;
	/**
	 * Feature 2, refresh rate; show overwrites it with the matched mode's rate.
	 */
	private int rate = LEVEL_EDEFAULT;

	private static final boolean PAUSED_EDEFAULT = false;
	/**
	 * Feature 3, written by setPaused; show reads it to choose full-screen or windowed, and forces
	 * it false when the device lacks full-screen support or when spanning two screens.
	 */
	private boolean fullScreen = PAUSED_EDEFAULT;

	private static final boolean FULLSCREEN_EDEFAULT = true;
	/**
	 * Feature 4, written by setFullscreen; it starts true, and the dispose2 loop continues while
	 * it stays true.
	 */
	private boolean running = FULLSCREEN_EDEFAULT;

	private static String TITLE_EDEFAULT = null;
	private String name = TITLE_EDEFAULT;

	private static final boolean VISIBLE_EDEFAULT = false;
	/**
	 * Feature 6, returned by isVisible and written by setPaused2, run and stop; while it is false,
	 * dispose2 keeps moving GameTime.lastTickMs forward.
	 */
	private boolean paused = VISIBLE_EDEFAULT;

	private static Image ICON_EDEFAULT = null;
	private Image icon = ICON_EDEFAULT;

	private static final boolean RESIZABLE_EDEFAULT = true;
	/**
	 * Feature 8, written by setResizable; when true, the loop enables anti-aliasing hints on every
	 * frame.
	 */
	private boolean aliasing = RESIZABLE_EDEFAULT;

	private static LinkMode MULTI_SCREEN_MODE_EDEFAULT = LinkMode.SINGLE;
	/**
	 * Feature 9; value 1 with two screens opens a second frame, and value 2 stretches one canvas
	 * across both screens.
	 */
	private LinkMode multiScreenMode = MULTI_SCREEN_MODE_EDEFAULT;

	Marker refreshListener;
	boolean refreshPending = false;
	
	boolean repaintPending = false;
	private Task exceptionHandler;
	private BufferStrategy secondBufferStrategy;
	private Stroke activeScreen;
	/**
	 * Background stroke queued by setSize; the loop applies it at the start of its next pass, so
	 * the swap falls between frames.
	 */
	private Stroke pendingScreen=null;
	private java.awt.Frame secondFrame;
	
	protected GameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ModelClasses.itemClass;
	}

	@Override
	public final Binding getState() {
		return scene;
	}

	/**
	 * Stores the scene and appends a SET notification for feature 0 to msgs, starting the chain
	 * when msgs is null. The caller dispatches the chain, so the inverse updates and this change
	 * are delivered together.
	 */
	private NotificationChain basicSetScene(Binding newState, NotificationChain msgs) {
		Binding oldState = scene;
		scene = newState;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldState, newState);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Unlinks the old scene and links the new one through the inverse-reference protocol before
	 * storing it, then dispatches every queued notification at once. Passing the current scene
	 * only sends a SET notification whose old and new values are equal.
	 */
	@Override
	public final void setState(Binding newState) {
		if (newState != scene) {
			NotificationChain msgs = null;
			if (scene != null)
				msgs = ((InternalEObject)scene).eInverseRemove(this, 1, Binding.class, null);
			if (newState != null)
				msgs = ((InternalEObject)newState).eInverseAdd(this, 1, Binding.class, msgs);
			msgs = basicSetScene(newState, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, newState, newState));
	}

	@Override
	public final void setScore(int newDepth) {
		int oldScore = depth;
		depth = newDepth;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldScore, depth));
	}

	@Override
	public final void setLevel(int newRate) {
		int oldLevel = rate;
		rate = newRate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLevel, rate));
	}

	/**
	 * Writes the fullScreen field, feature 3, which show later reads.
	 */
	@Override
	public final void setPaused(boolean newFullScreen) {
		boolean oldPaused = fullScreen;
		fullScreen = newFullScreen;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPaused, fullScreen));
	}

	/**
	 * Writes the running field, feature 4; false ends the dispose2 loop after its current pass.
	 */
	@Override
	public final void setFullscreen(boolean newRunning) {
		boolean oldFullscreen = running;
		running = newRunning;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFullscreen, running));
	}

	@Override
	public final void setTitle(String newName) {
		String oldTitle = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTitle, name));
	}

	@Override
	public final boolean isVisible() {
		return paused;
	}

	/**
	 * Writes the paused field that isVisible returns, feature 6; it is reached through run, stop,
	 * eSet, eUnset and the loop's exception path.
	 */
	private void setPaused2(boolean newPaused) {
		boolean oldVisible = paused;
		paused = newPaused;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldVisible, paused));
	}

	@Override
	public final void setIcon(Image newIcon) {
		Image oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldIcon, icon));
	}

	@Override
	public final void setResizable(boolean newAliasing) {
		boolean oldResizable = aliasing;
		aliasing = newAliasing;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldResizable, aliasing));
	}

	private void setMultiScreenMode(LinkMode newMultiScreenMode) {
		LinkMode oldMultiScreenMode = multiScreenMode;
		// A null mode falls back to SINGLE, which keeps the getValue calls in show and dispose2
		// from meeting null.
		multiScreenMode = newMultiScreenMode == null ? MULTI_SCREEN_MODE_EDEFAULT : newMultiScreenMode;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMultiScreenMode, multiScreenMode));
	}
	
	public final void setRefreshListener(Marker refresher) {
		this.refreshListener=refresher;
	}
	
	public final void setExceptionHandler(Task handler) {
		this.exceptionHandler=handler;
	}
	
	@Override
	public final void show() {
		Canvas primary=null;
		// Binding 0 must be a Canvas; its width and height form the requested size, while depth
		// and rate come from features 1 and 2.
		int width=(primary=(Canvas)scene.getBindings().get(0)).getWidth();
		int height=primary.getHeight();
		displayMode=new DisplayMode(width,height,depth,rate);
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice device = env.getScreenDevices()[0];
		// The canvas adopts the matched mode's size from the first screen device, not the
		// requested size.
		DisplayMode matching = ScreenUtil.findMatchingMode(displayMode,
				device);
		
		primary.setWidth(matching.getWidth());
		// When spanning two screens, the width is the sum and the height is the smaller one. For
		// example, 1920x1080 beside 1280x1024 gives 3200 wide and 1024 high.
		if(env.getScreenDevices().length>1&&this.multiScreenMode.getValue()==2)
		{
			primary.setWidth(matching.getWidth()+env.getScreenDevices()[1].getDisplayMode().getWidth());
			primary.setHeight((matching.getHeight()>env.getScreenDevices()[1].getDisplayMode().getHeight())?env.getScreenDevices()[1].getDisplayMode().getHeight():matching.getHeight());
		}
		// Otherwise the canvas height is the matched mode's height.
		else {
			primary.setHeight(matching.getHeight());
		}
		// Stores the matched depth and rate back into features 1 and 2 with notifications, then
		// publishes the final canvas size to ScreenUtil.
		setScore(matching.getBitDepth());
		setLevel(matching.getRefreshRate());
		ScreenUtil.screenWidth = primary.getWidth();
		ScreenUtil.screenHeight = primary.getHeight();
		if (!device.isFullScreenSupported()) {
			fullScreen = false;
			System.err.println("fullscreen is not supported!");
		}
		if(env.getScreenDevices().length>1&&this.multiScreenMode.getValue()==2){
			fullScreen = false;
		}
		this.mainFrame = new Frame();
		mainFrame.setIgnoreRepaint(true);
		// 禁用tab按键
		mainFrame.setFocusTraversalKeysEnabled(false);
		mainFrame.addWindowListener(new GameWindowListener(this));
		// The windowed frame is sized to the canvas and also made undecorated; title and icon are
		// applied only in this branch.
		if (!fullScreen) {
			mainFrame.setTitle(name);
			mainFrame.setResizable(false);
			mainFrame.setSize(primary.getWidth(),primary.getHeight());
			mainFrame.setIconImage(icon);
			mainFrame.setUndecorated(true);
		}
		if (fullScreen) {
			mainFrame.setUndecorated(true);
			// The frame becomes the full-screen window before the display mode changes, then the
			// thread pauses 100 ms before buffers are created.
			device.setFullScreenWindow(mainFrame);
			System.out.printf("w:%d,h:%d,d:%d", matching.getWidth(),
					matching.getHeight(), matching.getBitDepth());
			device.setDisplayMode(matching);
			try{
				Thread.sleep(100);
			}catch(InterruptedException ex){
				ex.printStackTrace();
			}
		} else {
			mainFrame.setVisible(true);
		}
		// 双缓冲
		mainFrame.createBufferStrategy(2);
		// createBufferStrategy needs a displayable frame, so it comes after setVisible or
		// setFullScreenWindow. Its draw graphics are shared through ScreenUtil and set on the
		// canvas.
		bufferStrategy = mainFrame.getBufferStrategy();
		// 设置图形
		ScreenUtil.graphics = bufferStrategy.getDrawGraphics();
		primary.setGraphics(ScreenUtil.graphics);
		
		Mouse.attach(this);
		Keyboard.attach(this);
		GameImpl self1=this;
		// In mode value 1 with two screens, a new canvas is appended at binding index 1 and given
		// its own frame on the second device. That frame uses the device's current mode rather
		// than a matched one, and its graphics go to ScreenUtil.bufferGraphics.
		if(env.getScreenDevices().length>1&&self1.multiScreenMode.getValue()==1){
			Canvas canvas2=DiagramFactory.INSTANCE.createCanvas();
			self1.scene.getBindings().add(canvas2);
			device=env.getScreenDevices()[1];
			matching = device.getDisplayMode();
			canvas2.setWidth(matching.getWidth());
			canvas2.setHeight(matching.getHeight());
			self1.secondFrame = new Frame();
			self1.secondFrame.setIgnoreRepaint(true);
			// 禁用tab按键
			self1.secondFrame.setFocusTraversalKeysEnabled(false);
			if (self1.fullScreen) {
				self1.secondFrame.setUndecorated(true);
				device.setFullScreenWindow(self1.secondFrame);
				System.out.printf("w:%d,h:%d,d:%d", matching.getWidth(),
						matching.getHeight(), matching.getBitDepth());
				device.setDisplayMode(matching);
				try{
					Thread.sleep(100);
				}catch(InterruptedException ex){
					ex.printStackTrace();
				}
			} else {
				self1.secondFrame.setSize(canvas2.getWidth(),canvas2.getHeight());
				self1.secondFrame.setVisible(true);
			}
			// 双缓冲
			self1.secondFrame.createBufferStrategy(2);
			self1.secondBufferStrategy = self1.secondFrame.getBufferStrategy();
			// 设置图形
			ScreenUtil.bufferGraphics = self1.secondBufferStrategy.getDrawGraphics();
			canvas2.setGraphics(ScreenUtil.bufferGraphics);
		}
	}
	
	/**
	 * @return the mainFrame
	 */
	@Override
	public final java.awt.Frame getFrame() {
		return mainFrame;
	}

	@Override
	public final void dispose2() {
		GameImpl self=this;
		GameImpl self1=this;
		while (self.running)
		{
			// Applies a queued background: the stroke is set on its canvas, and the frame whose
			// binding index is 0 or 1 takes its color. activeScreen is cleared when that canvas
			// already had a stroke.
			if(self1.pendingScreen!=null){
				Canvas canvas=self1.pendingScreen.getCanvas();
				Stroke oldStroke=canvas.getStroke();
				if(oldStroke!=null&&self1.activeScreen!=null){
					self1.activeScreen=null;
				}
				canvas.setStroke(self1.pendingScreen);
				if(self1.scene.getBindings().indexOf(canvas)==0){
					self1.mainFrame.setBackground(self1.pendingScreen.getColor());
				}else if(self1.scene.getBindings().indexOf(canvas)==1){
					self1.secondFrame.setBackground(self1.pendingScreen.getColor());
				}
				self1.pendingScreen=null;
			}
			long timeMillis=System.currentTimeMillis();
			// While not visible, lastTickMs follows the current time minus the total pause; for
			// example, 10000 - 2500 = 7500.
			if(!self1.isVisible()){
				GameTime.lastTickMs=timeMillis-GameTime.totalPauseMs;
			}
			// Draws only while the buffer is intact. A refresh exception is printed; with a
			// handler set, the window is marked visible, the handler runs, running turns false, a
			// dialog appears and the process exits with status 1. Without a handler, the frame is
			// still drawn.
			if (!self1.bufferStrategy.contentsLost()) {	
				try{
					self1.scene.getSource().refresh();
				}catch(Exception ex){
					ex.printStackTrace();
					if(self1.exceptionHandler!=null){
						self1.setPaused2(true);
						self1.exceptionHandler.execute();
						self1.setFullscreen(false);
						JOptionPane.showMessageDialog(self1.mainFrame,"Unexpected exception ocurred. We'll exit, sorry! Please send the dump file (in dump dir) to our support.","error!",JOptionPane.ERROR_MESSAGE);
						System.exit(1);
					}
				}
				// Every frame clears canvas 0 with its stroke's color over the full canvas size,
				// so that canvas needs a stroke before the loop starts.
				Canvas canvas=(Canvas)self1.scene.getBindings().get(0);
				Graphics g = canvas.getGraphics();
				g.setColor(canvas.getStroke().getColor());
				g.fillRect(0, 0, canvas.getWidth(),canvas.getHeight());
				if (self1.aliasing) {
					((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
							RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					((Graphics2D)g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
							RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				}
				// The scene source receives the cleared canvas, then show presents the back
				// buffer.
				self1.scene.getSource().setOptions(canvas);
				self1.bufferStrategy.show();
				if(self1.refreshPending){
					Marker ref=self1.refreshListener;
					self1.refreshPending=false;
				}
				if(self1.repaintPending){
					Marker ref=self1.refreshListener;
					self1.repaintPending=false;
				}
			} else {
				// After a lost buffer, a new two-buffer strategy is built and its draw graphics
				// are handed to canvas 0.
				self1.mainFrame.createBufferStrategy(2);
				self1.bufferStrategy = self1.mainFrame.getBufferStrategy();
				((Canvas)self1.scene.getBindings().get(0)).setGraphics(self1.bufferStrategy.getDrawGraphics());
				if(!self1.bufferStrategy.contentsLost()){
					self1.dispose2();
				}
			}
			// The second screen is drawn only in mode value 1 with a second binding and only once
			// its canvas has a stroke; it is cleared to the frame's size rather than the canvas
			// size.
			if(self1.scene.getBindings().size()>1&&self1.multiScreenMode.getValue()==1){
				if(!self1.secondBufferStrategy.contentsLost()){
					Canvas canvas2=((Canvas)self1.scene.getBindings().get(1));
					Stroke stroke=canvas2.getStroke();
					// the second screen is only drawn once it has a stroke
					if(stroke!=null){
						Graphics g = canvas2.getGraphics();
						g.setColor(stroke.getColor());
						g.fillRect(0, 0, self1.secondFrame.getWidth(),self1.secondFrame.getHeight());	
						if (self1.aliasing) {
							((Graphics2D)g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
									RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
						}
						self1.scene.getSource().setOptions(canvas2);
						self1.secondBufferStrategy.show();
					}
				} else {
					self1.secondFrame.createBufferStrategy(2);
					self1.secondBufferStrategy = self1.secondFrame.getBufferStrategy();
					((Canvas)self1.scene.getBindings().get(1)).setGraphics(self1.secondBufferStrategy.getDrawGraphics());
					if(!self1.secondBufferStrategy.contentsLost()){
						self1.dispose2();
					}
				}
			}
			// elapsed covers the pass's work before the fixed 1 ms sleep, so
			// ScreenUtil.frameTimeMillis excludes that sleep.
			long elapsed=System.currentTimeMillis()-timeMillis;
			long ms=1;
			try{
				Thread.sleep(ms);
			}catch(InterruptedException ex){
				ex.printStackTrace();
			}
			ScreenUtil.frameTimeMillis=elapsed;
		}
	}
	
	/**
	 * Sets feature 6 to true; stop sets it back to false.
	 */
	@Override
	public final void run() {
		this.setPaused2(true);
	}
	
	@Override
	public final void stop() {
		this.setPaused2(false);
	}
	
	/**
	 * Colors the main frame at once and queues newBackgroud for the loop; newBackgroud must be
	 * non-null, and a null newActive leaves activeScreen unchanged.
	 */
	@Override
	public final void setSize(Stroke newActive, Stroke newBackgroud) {
		mainFrame.setBackground(newBackgroud.getColor());
		this.pendingScreen=newBackgroud;
		if(newActive!=null){
			this.activeScreen=newActive;
		}
	}
	
	/**
	 * Tears down after show: it resets every shape on both canvases and every child of the
	 * source's parent, and detaches input. It then releases each frame's graphics, clears
	 * full-screen and disposes the frames; the second device is touched only when a second frame
	 * exists.
	 */
	@Override
	public final void repaint() {
		GameImpl self=this;
		for(Stroke stroke:(java.util.List<Stroke>)((Canvas)self.scene.getBindings().get(0)).getShapes()){
			Stroke set=stroke;
			set.reset();
		}
		GameImpl self1=this;
		if(self1.scene.getBindings().size()>1){
			for(Stroke stroke:(java.util.List<Stroke>)((Canvas)self1.scene.getBindings().get(1)).getShapes()){
				Stroke set=stroke;
				set.reset();
			}
		}
		for(com.valdaza.game.engine.core.Grid parent:(java.util.List<com.valdaza.game.engine.core.Grid>)self1.scene.getSource().getParent().getChildren()){
			parent.reset();
		}
		Mouse.detach();
		Keyboard.detach();
		mainFrame.getBufferStrategy().getDrawGraphics().dispose();
		GraphicsDevice device=GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0];
		device.setFullScreenWindow(null);
		mainFrame.dispose();
		if(secondFrame!=null){
			secondFrame.getBufferStrategy().getDrawGraphics().dispose();
			device=GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[1];
			device.setFullScreenWindow(null);
			secondFrame.dispose();
		}
	}

	/**
	 * For feature 0, any current scene is unlinked first, and the new one is stored without
	 * notifying the other end again.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				if (scene != null)
					msgs = ((InternalEObject)scene).eInverseRemove(this, -1, null, msgs);
				return basicSetScene((Binding)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * For feature 0, clearing the link only nulls the field and queues a notification; the other
	 * end has already removed its side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetScene(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return scene;
			case 1:
				return depth;
			case 2:
				return rate;
			case 3:
				return fullScreen;
			case 4:
				return running;
			case 5:
				return name;
			case 6:
				return paused;
			case 7:
				return icon;
			case 8:
				return aliasing;
			case 9:
				return multiScreenMode;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setState((Binding)newValue);
				return;
			case 1:
				setScore((Integer)newValue);
				return;
			case 2:
				setLevel((Integer)newValue);
				return;
			case 3:
				setPaused((Boolean)newValue);
				return;
			case 4:
				setFullscreen((Boolean)newValue);
				return;
			case 5:
				setTitle((String)newValue);
				return;
			case 6:
				setPaused2((Boolean)newValue);
				return;
			case 7:
				setIcon((Image)newValue);
				return;
			case 8:
				setResizable((Boolean)newValue);
				return;
			case 9:
				setMultiScreenMode((LinkMode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setState((Binding)null);
				return;
			case 1:
				setScore(SCORE_EDEFAULT);
				return;
			case 2:
				setLevel(LEVEL_EDEFAULT);
				return;
			case 3:
				setPaused(PAUSED_EDEFAULT);
				return;
			case 4:
				setFullscreen(FULLSCREEN_EDEFAULT);
				return;
			case 5:
				setTitle((String)null);
				return;
			case 6:
				setPaused2(VISIBLE_EDEFAULT);
				return;
			case 7:
				setIcon((Image)null);
				return;
			case 8:
				setResizable(RESIZABLE_EDEFAULT);
				return;
			case 9:
				setMultiScreenMode(MULTI_SCREEN_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return scene != null;
			case 1:
				return depth != SCORE_EDEFAULT;
			case 2:
				return rate != LEVEL_EDEFAULT;
			case 3:
				return fullScreen != PAUSED_EDEFAULT;
			case 4:
				return running != FULLSCREEN_EDEFAULT;
			case 5:
				return name != null;
			case 6:
				return paused != VISIBLE_EDEFAULT;
			case 7:
				return icon != null;
			case 8:
				return aliasing != RESIZABLE_EDEFAULT;
			case 9:
				return multiScreenMode != MULTI_SCREEN_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form; otherwise every attribute except the scene is
		// appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (depth: ");
		result.append(depth);
		result.append(", rate: ");
		result.append(rate);
		result.append(", fullScreen: ");
		result.append(fullScreen);
		result.append(", running: ");
		result.append(running);
		result.append(", name: ");
		result.append(name);
		result.append(", pause: ");
		result.append(paused);
		result.append(", icon: ");
		result.append(icon);
		result.append(", aliasing: ");
		result.append(aliasing);
		result.append(", multiScreenMode: ");
		result.append(multiScreenMode);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Standalone entry that prints each display mode of the default screen as WIDTHxHEIGHT DEPTH
	 * RATE.
	 */
	public static void main(String[] args){
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice device = env.getDefaultScreenDevice();
		// get all modes
		DisplayMode[] modes = device.getDisplayModes();
		for (int i=0; i< modes.length; i++)
		{
			System.out.println(modes[i].getWidth() + "x"
					+ modes[i].getHeight() + " "
					+ modes[i].getBitDepth() + " "
					+ modes[i].getRefreshRate());
		}
	}
}
