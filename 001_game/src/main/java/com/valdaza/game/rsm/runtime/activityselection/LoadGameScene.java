/*
 * Builds a menu layer from layout files. createObjects loads the main layout, a profile input
 * dialog and a confirmation dialog; loadContent then pulls button images from them. bindEvents
 * attaches handler objects to the loaded components and registers each with ObjectRegistry. The
 * save-game list is a PlaceholderScene fed by SaveFileLister, whose header and body containers
 * join this layer hidden. Both loadContent and bindEvents read loaders assigned in createObjects,
 * so createObjects must run first.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.LocalGUILoader;
import com.valdaza.game.engine.base.MXMLGUILoader;
import com.valdaza.game.engine.base.ScreenUtil;
import com.valdaza.game.engine.base.ImageLoader;
import com.valdaza.game.engine.base.Viewable;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.diagram.Highlight;
import com.valdaza.game.engine.diagram.HorizontalAlignment;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.diagram.VerticalAlignment;
import com.valdaza.game.engine.game.GameControl2;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.engine.scene.GameLayer;
import com.valdaza.game.engine.sound.SoundEngine;
import com.valdaza.game.rsm.runtime.GameMain;
import com.valdaza.game.rsm.runtime.ui.SavedDialog;
import com.valdaza.game.rsm.runtime.util.GameControl;
import com.valdaza.game.rsm.runtime.util.RuntimePaths;

import java.awt.Color;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

public final class LoadGameScene
  extends GameLayer
{
  /**
   * Root of the main layout, and parent of the overlay box.
   */
  Group mainContainer;
  Image okImage;
  Image okOverImage;
  /**
   * Black box that covers the main container's bounds and is created fully transparent.
   */
  Highlight overlay;
  ExitDialogHandler saveView;
  Image cancelImage;
  Image cancelOverImage;
  Group confirmDialog;
  ExitConfirmHandler confirmView;
  SavedDialog gameView;
  private MXMLGUILoader mainLoader;
  private Group profileDialog;
  private Viewable profileLoader;
  private Viewable confirmLoader;
  
  /**
   * The layer gets the given background colour, and the sound named by GameControl's current model
   * plays as soon as the layer is built.
   */
  public LoadGameScene(int index, Color background)
  {
    super(0, background, 0);
    SoundEngine.playSound(GameControl.getModel().getSound());
  }
  
  @Override
  protected final void bindEvents()
  {
    MainMenuScreen menuScreen;
    
    (menuScreen = new MainMenuScreen(this)).setOptions(mainLoader.getImageMap());
    menuScreen.setComponents(mainLoader.getProperties());
    menuScreen.setWidth(layer.getThickness());
    ObjectRegistry.addObject(menuScreen);
    

    confirmView = new ExitConfirmHandler(this);
    confirmView.setComponents(confirmLoader.getProperties());
    confirmView.setWidth(layer.getThickness());
    ObjectRegistry.addObject(confirmView);
    

    // SaveFileLister is the item source, so the entries are the .rsmx files of the saved
    // directory, newest first.
    gameView = new PlaceholderScene(this, 2);
    gameView.setLinkedElement(new SaveFileLister(this));
    
    gameView.setTextSource(new GameControl2());
    
    gameView.setWidth(layer.getThickness());
    
    ObjectRegistry.addObject(gameView);
    
    // The header is placed from its own width and height through ScreenUtil, and the body is then
    // offset from the header. The header must therefore be placed first; a header at (100, 50)
    // puts the body at (180, 170).
    gameView.getHeaderContainer().setPosition(ScreenUtil.centerX((int)gameView.getHeaderContainer().getBounds().width), 
      ScreenUtil.centerY((int)gameView.getHeaderContainer().getBounds().height));
    
    gameView.getBodyContainer().setPosition(gameView.getHeaderContainer().getBounds().x + 80.0F, gameView.getHeaderContainer().getBounds().y + 120.0F);
    
    gameView.getLayoutManager().reinstallBars();
    
    // Both containers are added to this layer but start hidden.
    addObject(gameView.getHeaderContainer());
    addObject(gameView.getBodyContainer());
    
    gameView.getHeaderContainer().setVisible(false);
    gameView.getBodyContainer().setVisible(false);
    
    saveView = new ExitDialogHandler(this);
    // The cast requires the save list's loader to be an MXMLGUILoader; the exit dialog handler
    // takes both its images and its components from that loader.
    saveView.setOptions(((MXMLGUILoader)gameView.getLoader()).getImageMap());
    saveView.setComponents(gameView.getLoader().getProperties());
    saveView.setWidth(layer.getThickness());
    ObjectRegistry.addObject(saveView);
  }
  

  @Override
  protected final void loadContent()
  {
    // okImage reuses the image already in the profile dialog's "dlg_ok" shape, and cancelImage the
    // one in the confirmation dialog's "cancel" shape. The hover variants are read from files in
    // the widgets directory.
    okImage = ((ImageShape)profileLoader.getProperties().get("dlg_ok")).getImage();
    okOverImage = ImageLoader.loadImageFile(new StringBuilder(String.valueOf(RuntimePaths.getWidgetsDir())).append("btn_ok_over.png").toString());
    
    cancelImage = ((ImageShape)confirmLoader.getProperties().get("cancel")).getImage();
    
    cancelOverImage = ImageLoader.loadImageFile(new StringBuilder(String.valueOf(RuntimePaths.getWidgetsDir())).append("btn_cancel_over.png").toString());
  }
  
  @Override
  protected final void createObjects()
  {
    mainLoader = new MXMLGUILoader(RuntimePaths.getMainDir(), "main");
    mainContainer = mainLoader.getRoot();
    
    // The overlay rectangle copies the main container's bounds as they are before the container is
    // centred below. Opacity 0 keeps it invisible until changed.
    overlay = ElementFactory.createBox(new Rectangle2D.Float(mainContainer.getBounds().x, mainContainer.getBounds().y, mainContainer.getBounds().width, mainContainer.getBounds().height), Color.BLACK, Color.BLACK, 0);
    

    overlay.setOpacity(0.0F);
    
    mainContainer.getChildren().add(overlay);
    
    mainContainer.setPosition(ScreenUtil.centerX((int)mainContainer.getBounds().width), 
      ScreenUtil.centerY((int)mainContainer.getBounds().height));
    
    addObject(mainContainer);
    
    // Both dialogs are loaded from the widgets directory, aligned to the middle and centre, added
    // to the layer and hidden.
    profileLoader = new LocalGUILoader("inputProfile", "inputProfile", RuntimePaths.getWidgetsDir());
    profileDialog = profileLoader.getRoot();
    profileDialog.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
    profileDialog.setVerticalAlignment(VerticalAlignment.CENTER);
    profileDialog.setVisible(false);
    addObject(profileDialog);
    

    confirmLoader = new LocalGUILoader("ConfirmationDialog", "ConfirmationDialog", RuntimePaths.getWidgetsDir());
    confirmDialog = confirmLoader.getRoot();
    
    addObject(confirmDialog);
    
    confirmDialog.setHorizontalAlignment(HorizontalAlignment.MIDDLE);
    confirmDialog.setVerticalAlignment(VerticalAlignment.CENTER);
    confirmDialog.setVisible(false);
  }
  
  @Override
  protected final void layout()
  {
    // Only records the scene start in the log.
    GameMain.submitLog("menuscene", "", "start");
  }
}
