/*
 * Drives the filter dialog's controls, handling one named component per addComponent call. The
 * close button hides the dialog, and four checkboxes read and flip bits in the shared
 * WorldScene.drawDepth mask; each change then refreshes WorldScene.filterList. Both checkbox
 * images are read from optionMap in onComponentsLoaded, so that hook has to run before any box is
 * drawn, or setImage receives null. Nothing is handled while WorldScene.filterDialog is hidden.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;

import java.awt.Image;

final class FilterCheckboxHandler
  extends ComponentGroup
{
  private Image checkedImage;
  private Image uncheckedImage;
  private WorldScene scene;
  
  FilterCheckboxHandler(WorldScene scene) {
    this.scene = scene;
  }
  
  @Override
  protected final void onComponentsLoaded()
  {
    checkedImage = ((Image)optionMap.get("sid_ck"));
    uncheckedImage = ((Image)optionMap.get("id_ckall"));
  }
  
  // The filter is a bit mask: 1 = active, 2 = inactive, 4 = completed, 7 = all.
  @Override
  public final void addComponent(String id, Container component)
  {
    // While the dialog is hidden, presses on its components are ignored and their images stay as
    // they were.
    if (!WorldScene.filterDialog.isVisible()) { return;
    }
    if (id.equals("id_close")) {
      if (Mouse.tryPress(component)) {
        scene.dialogs.closeFilterDialog();
        SoundEngine.playSound("CLICK2");
        Mouse.consumeEvent();
      }
      Mouse.updateAlpha(component);
      
      return;
    }
    if (id.equals("id_ckall")) {
      if (Mouse.tryPress(component)) {
        // Any mask other than 7 counts as not all. So a partial mask such as 5 (active and
        // completed) goes to 7 on a press, and a second press clears it to 0.
        if (WorldScene.drawDepth == 7) {
          WorldScene.drawDepth = 0;
        } else {
          WorldScene.drawDepth = 7;
        }
        
        SoundEngine.playSound("CLICK2");
        Mouse.consumeEvent();
        
        // Runs only after a press has changed the mask, so the list is refreshed once per change.
        WorldScene.filterList.refresh();
      }
      
      // The image is set from the mask on every call, pressed or not. That way each box also
      // follows changes made by the other boxes: the all box turns checked once the three single
      // boxes bring the mask to 7.
      if (WorldScene.drawDepth == 7) {
        ((ImageShape)component).setImage(checkedImage);
      } else {
        ((ImageShape)component).setImage(uncheckedImage);
      }
      
      Mouse.updateAlpha(component);
    } else {
      if (id.equals("id_ckactive"))
      {
        if (Mouse.tryPress(component)) {
          // Subtracting only when the bit is set and adding only when it is clear flips that
          // single bit and keeps the mask within 0 to 7; with a mask of 3, a press here gives 2.
          if ((WorldScene.drawDepth & 0x1) == 1) {
            WorldScene.drawDepth -= 1;
          } else {
            WorldScene.drawDepth += 1;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.filterList.refresh();
        }
        
        if ((WorldScene.drawDepth & 0x1) == 1) {
          ((ImageShape)component).setImage(checkedImage);
        } else {
          ((ImageShape)component).setImage(uncheckedImage);
        }
        
        Mouse.updateAlpha(component);
        
        return;
      }
      if (id.equals("id_ckinactive"))
      {
        if (Mouse.tryPress(component)) {
          // Same flip for bit value 2: a mask of 5 becomes 7 here, so the all box shows checked on
          // its next call.
          if ((WorldScene.drawDepth & 0x2) == 2) {
            WorldScene.drawDepth -= 2;
          } else {
            WorldScene.drawDepth += 2;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.filterList.refresh();
        }
        
        if ((WorldScene.drawDepth & 0x2) == 2) {
          ((ImageShape)component).setImage(checkedImage);
        } else {
          ((ImageShape)component).setImage(uncheckedImage);
        }
        
        Mouse.updateAlpha(component);
        
        return;
      }
      if (id.equals("id_ckcompleted"))
      {
        if (Mouse.tryPress(component)) {
          // Same flip for bit value 4: a mask of 7 becomes 3, which unchecks the all box.
          if ((WorldScene.drawDepth & 0x4) == 4) {
            WorldScene.drawDepth -= 4;
          } else {
            WorldScene.drawDepth += 4;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.filterList.refresh();
        }
        
        if ((WorldScene.drawDepth & 0x4) == 4) {
          ((ImageShape)component).setImage(checkedImage);
        } else {
          ((ImageShape)component).setImage(uncheckedImage);
        }
        
        Mouse.updateAlpha(component);
      }
    }
  }
}
