/*
 * Keeps one on-screen TrainLabel per train in the diagram layer. The constructor inserts the label
 * just after the track layer in the layer's child list and registers it in the shared static set.
 * clear2 then places it either at the train's last linked segment or stacked under its destination
 * station, and refreshes its text and colors; reset detaches and disposes it. When a train has
 * neither linked segments nor a destination, clear2 removes the label and hands this item to
 * ObjectRegistry as pending instead of updating it.
 */
package com.valdaza.game.rsm.runtime.logic;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.objects.ObjectRegistry;
import com.valdaza.game.model.road.Junction;
import com.valdaza.game.model.road.Signal;
import com.valdaza.game.sm.model2.Sequence;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.rsm.runtime.activityselection.WorldScene;
import com.valdaza.game.rsm.runtime.display.TrainLabel;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Label that follows a train on the track diagram and shows its service or route and state.
 */
public final class CarLabel extends AbstractSceneItem{

    
    private TrainLabel label;
    
    private  Consist        train;
    private int index;
    private EList cars;
    private EList segments;
    private final WorldScene game;
    /**
     * Per-label cache from a consist name to its route suffix; misses are stored too, so the task
     * scan runs at most once per name.
     */
    private Map textCache = new HashMap();
    /**
     * Shared by every CarLabel: each constructor adds its TrainLabel and reset removes it, so the
     * set holds the labels not yet reset.
     */
    public static Set labels = new HashSet();
    
    /**
     * Each carLabel corresponds to one of the trains on track.
     * @param train
     * @param game
     */
    public CarLabel(Consist train, WorldScene game ) {
        this.game = game;
        cars=this.game.getLayer().getChildren();
        // The slot right after WorldScene.trackLayer in the layer's child list; if the track layer
        // is absent, indexOf gives -1 and the label goes to slot 0.
        index=cars.indexOf(WorldScene.trackLayer)+1;
        this.train=train;
        label=new TrainLabel(train);
        buildLabelText(train);
        // Kept hidden so it isn't shown before clear2 has placed it.
        label.setVisible(false);
        cars.add(index,label);        
        // Its size decides in clear2 whether the label follows the track or the destination
        // station.
        segments=train.getLinkedSegments();
        this.zindex=1000;
        labels.add(label);
        this.setAcceptMouseEvent(false);
    }

    /**
     * Builds S: plus the driver code for driven trains or C: plus the name otherwise, then appends
     * the L, E and S flags; only driverless trains get the route suffix. Example: no driver, name
     * X1, loco and snow sweeper gives C:X1 L S followed by the route text.
     */
    private void buildLabelText(Consist train2) {
        String text="";
        
        if(train2.getDriver()!=null){
            text=text.concat("S:"+train2.getDriver().getCode());
        }
        else  text=text.concat("C:"+train2.getName());
        if(train2.isHasLoco()) text=text.concat(" L");        
        if(train2.isHasEngineering()) text=text.concat(" E");
        if(train2.isHasSnowSweeper()) text=text.concat(" S");
        
        if(train2.getDriver()==null) {
            String routeText=lookupRouteText(train2.getName());
            text=text.concat(routeText);            
            
        }
        label.setText(text);
        
    }

    // Builds the station list of the route with the given code; results are cached.
    private String lookupRouteText(String ao) {
        // Misses were cached as an empty string, which is non-null, so they also return here
        // without a new scan.
        if(textCache.get(ao)!=null)
            return (String) textCache.get(ao);
        
        // Linear scan over the world's location tasks; the first Sequence whose consist ID matches
        // the name wins.
        for (Iterator iter = WorldScene.world.getLocation().getTasks().iterator(); iter.hasNext();) {
            Sequence route = (Sequence) iter.next();
            if(route.getConsistID().equals(ao)){
                String textBuilder=" ";
                for (Iterator iterator = route.getServiceIDs().iterator(); iterator.hasNext();) {
                    String station = (String) iterator.next();
                    textBuilder=textBuilder+(station)+" ";
                }
                // For services A and B the loop yields " A B " and the result is " ->  A B ", with
                // a double space after the arrow.
                String result=" -> "+textBuilder;
                textCache.put(ao,result);
                return result;
            }
        }
        textCache.put(ao,"");
        return "";
    }


    @Override
    public final void clear2(){
        
        label.setVisible(true);
        
        // Without linked segments the label is placed at the train's destination station instead
        // of on the track.
        if(segments.size()==0) {
            Junction j1=train.getToStation();
            if(j1!=null && !train.isInToCloserStation()){
                
                // Several trains at one station stack 20 apart by the train's index in the
                // station's outgoing links: index 0 gives y+20, index 2 gives y+60, and a train
                // missing from the list (index -1) lands at y+0.
                label.setPosition(j1.getTarget().getBounds().x,j1.getTarget().getBounds().y+(20*(1+j1.getOutgoingLinks().indexOf(train))));
             
            }
            Junction j2=train.getToStation();
            if(j2!=null && train.isWaitForEnteringStation()){
                label.setVisible(true);
                label.setPosition( j2.getTarget().getBounds().x,  j2.getTarget().getBounds().y+(20*(1+j2.getOutgoingLinks().indexOf(train))));
                
            }
            // With no destination either, the label leaves the layer and this item is queued
            // through ObjectRegistry.addPendingObject; returning here skips the color, marker and
            // frame updates.
            if(j1==null && j2==null) {
                game.getLayer().getChildren().remove(label);
                ObjectRegistry.addPendingObject(this);
                return;
            }
            label.setVisible(true);
            // The pointer is hidden only in the station case; the track branch leaves it as it
            // was.
            label.getPointer().setVisible(false);
            
        }
        else{
            
                // Anchors to the last linked segment, 20 below its target's bounds origin.
                Signal t = (Signal) segments.get(segments.size()-1 );
                
                Rectangle2D.Float t2 = t.getTarget().getBounds();
                label.setPosition(t2.x, (float) (t2.y+20));
                
                label.setVisible(true);
                
              // Text is rebuilt on every call so driver and flag changes show; after the first
              // call the route part comes from textCache.
              buildLabelText(train);  
        }
        
        // Speed bands: exactly 0 is red, 25 for example is orange, 40 and above is green.
        if(train.getSpeed()==0)
            label.setColor(java.awt.Color.red);
        else if(train.getSpeed()<40)
            label.setColor(java.awt.Color.orange);
        else
            label.setColor(java.awt.Color.green);
      
        if(train.isHasTask())
            label.getMarker().setVisible(true);
        else
            label.getMarker().setVisible(false);
        
        // The frame turns green only for the train equal to the world's contract consist.
        if(train.equals(WorldScene.world.getContract()))
            label.getFrame().setColor(java.awt.Color.green);
        else
            label.getFrame().setColor(java.awt.Color.white);
        
    }

    
    /**
     * @return Returns the train.
     */
    public final Consist getTrain(){
        return train;
    }
    
    /**
     * Removes the label from the diagram and releases its references.
     */
    @Override
    public final void reset() {
        
        // The null checks below let a second reset pass without disposing the label twice.
        game.getLayer().getChildren().remove(label);
        
        if(train!=null){
            train=null;
        }
        
        if(label!=null){
            label.dispose();
            // Dropping it from the static set keeps labels from holding a disposed label.
            labels.remove(label);
            label = null;
        }         
        
        if(segments!=null){
            segments = null;
        }
    
    }

    /**
     * Returns the TrainLabel; null after reset.
     */
    public final TrainLabel getParentGroup() {
        return label;
    }
}
