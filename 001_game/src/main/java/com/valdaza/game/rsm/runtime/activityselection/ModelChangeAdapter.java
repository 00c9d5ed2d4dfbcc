/*
 * Keeps a signal's on-screen images in step with its model. As an EMF adapter it is told of each
 * change: setting the state, switch or enabled feature swaps the target and route images, and a
 * removal from the connection list realigns the track segment. Changes also write the shared
 * WorldScene flags stateChanged and isReady and queue the signal in WorldScene.pendingTasks.
 * Enabling or disabling a signal flips the switch visibility of sibling signals that share a
 * neighbour.
 */
package com.valdaza.game.rsm.runtime.activityselection;

import com.valdaza.game.engine.diagram.ImageShape;
import com.valdaza.game.model.road.Crossing;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.model.road.SignalState;
import com.valdaza.game.model.road.Track;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.util.TrainUtil;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;

final class ModelChangeAdapter
  extends AdapterImpl
{
  private final Signal signal;
  
  private ModelChangeAdapter(WorldScene scene, Signal signal)
  {
    this.signal = signal;
  }
  
  ModelChangeAdapter(WorldScene scene, Signal signal, byte accessMarker)
  {
    this(scene, signal);
  }
  
  // Event type 1 is SET, 4 is REMOVE; feature 8 is the state, 14 and 36 are flags, 66 a list.
  @Override
  public final void notifyChanged(Notification notification)
  {
    Object feature;
    Object newValue;
    if ((feature = notification.getFeature()) == null) {
      return;
    }
    int eventType = notification.getEventType();
    int featureId = notification.getFeatureID(Signal.class);
    switch (eventType) {
    case 1: 
      switch (featureId) {
      case 14: 
        // Only a change to true swaps in the switch image; a change to false leaves the current
        // image.
        if (notification.getNewBooleanValue()) {
          ((ImageShape)signal.getTarget()).setImage(signal.getSwitchImage());
        }
        
        return;
      case 8: 
        // Setting the state to the value it already has does nothing. Any real change raises
        // WorldScene.stateChanged, even for a state that none of the branches below matches.
        if (!(newValue = notification.getNewValue()).equals(notification.getOldValue())) {
          WorldScene.stateChanged = true;
          
          // A closed signal is hidden and its route shows the pressed image. It is shown again
          // when its switch is enabled, or when it has any outgoing switch or next track.
          if (newValue.equals(SignalState.CLOSED)) {
            ((ImageShape)signal.getTarget()).setImage(signal.getClosedImage());
            
            ((ImageShape)signal.getTarget()).setVisible(false);
            
            signal.getRoute().setImage(signal.getRoute().getPressedImage());
            
            if (signal.isSwitchEnabled()) {
              signal.setSwitchEnabled(true);
              signal.getTarget().setVisible(true);
            }
            
            if ((signal.getOutgoingSwitches().size() > 0) || (signal.getNextTracks().size() > 0))
            {
              signal.setSwitchVisible(signal.isSwitchVisible());
              signal.getTarget().setVisible(true);
            }
          } else { if (newValue.equals(SignalState.USING)) {
              ((ImageShape)signal.getTarget()).setImage(signal.getUsingImage());
              
              ((ImageShape)signal.getTarget()).setVisible(true);
              
              signal.getRoute().setImage(signal.getRoute().getHoverImage());
              
              // The route shows the selected image only when the first consist on the left is
              // selected. Without a driver that is judged by its track, and with one by the
              // driver's timetable; with no left connection the hover image stays.
              if (signal.getLeftConnections().size() > 0) {
                Consist train = (Consist)signal.getLeftConnections().get(0);
                
                if (train.getDriver() == null) {
                  Track track = train.getTrack();
                  if ((track != null) && (track.isSelected()))
                    signal.getRoute().setImage(signal.getRoute().getSelectedImage()); } else {
                  Crossing crossing;
                  if (((crossing = train.getDriver().getTimetable()) != null) && (crossing.isSelected()))
                    signal.getRoute().setImage(signal.getRoute().getSelectedImage()); }
              } } else {
              // Open and dispatching signals are always shown, with the route's normal or disabled
              // image; any other state value changes no image.
              if (newValue.equals(SignalState.OPEN)) {
                ((ImageShape)signal.getTarget()).setImage(signal.getOpenImage());
                
                ((ImageShape)signal.getTarget()).setVisible(true);
                
                signal.getRoute().setImage(signal.getRoute().getNormalImage()); } else {
                if (newValue.equals(SignalState.DISPATCHING)) {
                  ((ImageShape)signal.getTarget()).setImage(signal.getDispatchingImage());
                  
                  ((ImageShape)signal.getTarget()).setVisible(true);
                  
                  signal.getRoute().setImage(signal.getRoute().getDisabledImage()); } }
            }
          }
        }
        
        return;
      case 36: 
        if (notification.getNewBooleanValue()) {
          ((ImageShape)signal.getTarget()).setOpacity(255.0F);
        } else {
          ((ImageShape)signal.getTarget()).setOpacity(80.0F);
        }
        
        // Sibling updates run only once WorldScene.trackReady is set and only on a real change, so
        // setting the same value again only resets the opacity.
        if ((WorldScene.trackReady) && (notification.getNewBooleanValue() != notification.getOldBooleanValue())) {
          WorldScene.pendingTasks.add(signal);
          EList leftNeighbours = signal.getOutgoingSwitches();
          EList rightNeighbours = signal.getNextTracks();
          
          // Enabling this signal disables its siblings. Disabling it re-enables them only when it
          // has more than one neighbour in total: one outgoing switch plus one next track gives 2,
          // while a single neighbour leaves the siblings as they are.
          if (notification.getNewBooleanValue()) {
            applyToSiblings(leftNeighbours, rightNeighbours, false);
          }
          else if (leftNeighbours.size() + rightNeighbours.size() > 1) {
            applyToSiblings(leftNeighbours, rightNeighbours, true);
          }
        }
        
        return;
      }
      
      return;
    }
    
    
    // Apart from SET, only REMOVE events are handled; every other event type returns here.
    if (eventType != 4) { return;
    }
    switch (featureId) {
    case 66: 
      // The segment is realigned only when exactly one left connection remains after the removal;
      // 0, or 2 or more, leave it alone.
      if (signal.getLeftConnections().size() == 1) {
        TrainUtil.realignSegment(signal);
      }
      return;
    }
    

    return;
  }
  
  // Sets the enabled flag on the other branches that share a neighbour with this signal.
  private void applyToSiblings(EList leftNeighbours, EList rightNeighbours, boolean enabled)
  {
    // Left neighbours are walked through their incoming switches, right neighbours through their
    // previous tracks, and this signal itself is skipped on both sides.
    if (leftNeighbours.size() > 0) {
      Iterator neighbours = leftNeighbours.iterator();
      
      while (neighbours.hasNext()) {
        Iterator branches = ((Signal)neighbours.next()).getIncomingSwitches().iterator();
        
        while (branches.hasNext()) {
          Signal branch;
          // When disabling, every other branch gets setSwitchVisible(false), and any whose state
          // value is not 1 clears WorldScene.isReady. When enabling, the inner loop stops after
          // the first other branch of each neighbour, so only that branch is re-enabled.
          if (!(branch = (Signal)branches.next()).equals(signal)) { branch.setSwitchVisible(enabled);
            if (!enabled)
            {
              if (branch.getState().getValue() != 1) {
                WorldScene.isReady = false;
              }
            } else { break; }
          }
        }
      }
    }
    // Runs after the left side, so a branch reached from both sides is set twice.
    if (rightNeighbours.size() > 0) {
      Iterator neighbours = rightNeighbours.iterator();
      
      while (neighbours.hasNext()) {
        Iterator branches = ((Signal)neighbours.next()).getPreviousTracks().iterator();
        
        while (branches.hasNext()) {
          Signal branch;
          if (!(branch = (Signal)branches.next()).equals(signal)) { branch.setSwitchVisible(enabled);
            if (!enabled)
            {
              if (branch.getState().getValue() != 1) {
                WorldScene.isReady = false;
              }
            } else { break; }
          }
        }
      }
    }
  }
}
