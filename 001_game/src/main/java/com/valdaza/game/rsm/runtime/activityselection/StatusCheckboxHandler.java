/*
 * Drives the status dialog's controls, handling one named component per addComponent call. The
 * close button hides the dialog, and four checkboxes read and flip bits in the shared
 * WorldScene.layerDepth mask; each change then refreshes WorldScene.statusList. While
 * WorldScene.statusDialog is hidden every call returns at once, leaving mask and images untouched.
 * The checked and unchecked images come from optionMap once components have loaded.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.base.ComponentGroup;
import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.engine.input.Mouse;
import com.valdaza.game.engine.sound.SoundEngine;

import java.awt.Image;

final class StatusCheckboxHandler
  extends ComponentGroup
{
  private Image checkedImage;
  private Image uncheckedImage;
  private WorldScene scene;
  
  StatusCheckboxHandler(WorldScene scene) {
    this.scene = scene;
  }
  
  @Override
  protected final void onComponentsLoaded()
  {
    // Both images stay null until this hook has run, so a checkbox drawn before then would get a
    // null image.
    checkedImage = ((Image)optionMap.get("sid_ck"));
    uncheckedImage = ((Image)optionMap.get("id_ckall"));
  }
  
  // The filter is a bit mask: 1 = active, 2 = inactive, 4 = completed, 7 = all.
  @Override
  public final void addComponent(String id, Container component)
  {
    if (!WorldScene.statusDialog.isVisible()) { return;
    }
    if (id.equals("id_close")) {
      if (Mouse.tryPress(component)) {
        scene.dialogs.closeStatusDialog();
        SoundEngine.playSound("CLICK2");
        Mouse.consumeEvent();
      }
      Mouse.updateAlpha(component);
      
      return;
    }
    if (id.equals("id_ckall")) {
      if (Mouse.tryPress(component)) {
        // Pressed with a mask of 7, the all box clears everything to 0. From any other value, such
        // as 2 with only inactive shown, it sets all three bits to give 7.
        if (WorldScene.layerDepth == 7) {
          WorldScene.layerDepth = 0;
        } else {
          WorldScene.layerDepth = 7;
        }
        
        SoundEngine.playSound("CLICK2");
        Mouse.consumeEvent();
        
        // Runs only after a press has changed the mask.
        WorldScene.statusList.refresh();
      }
      
      // The image is chosen from the mask on each call, not only on a press, so the all box turns
      // unchecked as soon as a single box clears one bit.
      if (WorldScene.layerDepth == 7) {
        ((ImageShape)component).setImage(checkedImage);
      } else {
        ((ImageShape)component).setImage(uncheckedImage);
      }
      
      Mouse.updateAlpha(component);
    } else {
      if (id.equals("id_ckactive"))
      {
        if (Mouse.tryPress(component)) {
          // Adding when the bit is clear and subtracting when it is set toggles just bit value 1,
          // keeping the mask between 0 and 7; from 6 a press gives 7.
          if ((WorldScene.layerDepth & 0x1) == 1) {
            WorldScene.layerDepth -= 1;
          } else {
            WorldScene.layerDepth += 1;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.statusList.refresh();
        }
        
        if ((WorldScene.layerDepth & 0x1) == 1) {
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
          // Bit value 2: from 7 a press gives 5, which also unchecks the all box.
          if ((WorldScene.layerDepth & 0x2) == 2) {
            WorldScene.layerDepth -= 2;
          } else {
            WorldScene.layerDepth += 2;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.statusList.refresh();
        }
        
        if ((WorldScene.layerDepth & 0x2) == 2) {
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
          // Bit value 4: from 1 a press gives 5.
          if ((WorldScene.layerDepth & 0x4) == 4) {
            WorldScene.layerDepth -= 4;
          } else {
            WorldScene.layerDepth += 4;
          }
          
          SoundEngine.playSound("CLICK2");
          Mouse.consumeEvent();
          
          WorldScene.statusList.refresh();
        }
        
        if ((WorldScene.layerDepth & 0x4) == 4) {
          ((ImageShape)component).setImage(checkedImage);
        } else {
          ((ImageShape)component).setImage(uncheckedImage);
        }
        
        Mouse.updateAlpha(component);
      }
    }
  }
}
