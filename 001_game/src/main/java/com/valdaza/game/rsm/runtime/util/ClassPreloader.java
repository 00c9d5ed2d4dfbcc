/*
 * Forces ten package classes to load and initialize by reading their singleton fields in a static
 * block, which runs when ClassPreloader itself is initialized.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.placement.model.PlacementPackage;
import com.valdaza.game.engine.config.ProfilePackage;
import com.valdaza.game.model.road.ModelPackage;
import com.valdaza.game.scenery.model.SceneryPackage;
import com.valdaza.game.sm.model.task.impl.TaskPackageImpl;
import com.valdaza.game.sm.model.train.impl.TrainPackageImpl;
import com.valdaza.game.railway.model.RailwayPackage;

/**
 * Has no members besides the static block, so getting this class initialized is all that using it
 * does.
 */
public final class ClassPreloader {
	
	// Referencing the model packages here makes sure they are loaded.
    static {
    	
        // Under Java's rules, reading a static field initializes the class that holds it; the
        // locals only give each read a target, and the reads run in the listed order.
        TaskPackageImpl taskPackage = TaskPackageImpl.INSTANCE;
        RailwayPackage railwayPackage = RailwayPackage.INSTANCE;
        ProfilePackage profilePackage = ProfilePackage.eINSTANCE;
        PlacementPackage placementPackage = PlacementPackage.INSTANCE;
        com.valdaza.game.model.service.ModelPackage servicePackage = com.valdaza.game.model.service.ModelPackage.INSTANCE;
        ModelPackage roadPackage = ModelPackage.INSTANCE;
        TrainPackageImpl trainPackage = TrainPackageImpl.INSTANCE;
        com.valdaza.game.track.model.ModelPackage trackPackage = com.valdaza.game.track.model.ModelPackage.eINSTANCE;
        SceneryPackage sceneryPackage = SceneryPackage.INSTANCE;
        com.valdaza.game.sm.model.ModelPackage smPackage = com.valdaza.game.sm.model.ModelPackage.INSTANCE;
        
    }
	
}
