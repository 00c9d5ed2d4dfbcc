/*
 * Finds and loads route content under the route directory: countries are its subfolders, a station
 * is a country subfolder holding a same-named .station file, and activities are *.activity files
 * in that station's activity folder. Service, placement and train models are loaded from paths
 * built from an activity's country and a sequence identifier. Listings and loaded station and
 * activity models share one static map, keyed so the kinds stay apart ("de", "de-berlin",
 * "de--berlin", "de-berlin-run1"). Train loading reads carriages before consists, because each
 * consist's couplers are linked to carriages by name.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.sm.model.train.AbstractFactoryBase;
import com.valdaza.game.sm.model.train.CarTemplateManager;
import com.valdaza.game.sm.model.train.Carriage;
import com.valdaza.game.sm.model.train.Coupler;
import com.valdaza.game.sm.model.train.Consist;
import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.Station;
import com.valdaza.game.placement.model.PlacementFactory;
import com.valdaza.game.placement.model.PlacementRoot;
import com.valdaza.game.railway.model.Sequence;
import com.valdaza.game.sm.model2.Activity;
import com.valdaza.game.engine.animation.EffectHelper;
import com.valdaza.game.engine.util.MiscUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class ContentLoader {
    
    /** cache of directory listings and loaded station/activity models, by key */
    private static Map cache = new HashMap();
    
    public static List listCountries() {
    	Object list;
    	// The listing is built once and cached even when empty, so folders added later are not
    	// seen by later calls.
    	if( (list = cache.get("COUNTRY_CACHE")) == null){
    		List countries = new ArrayList();
	        // The route directory string is joined to names with no separator added here or in the
	        // paths below.
	        String folder = RuntimePaths.getRouteDir();
	        File parent = new File(folder);
	        if (parent.exists() && parent.isDirectory()) {
	            // call lister to get all the files
	            File[] files = parent.listFiles();
	            for (int index = 0; index < files.length; index++) {
	                if(files[index].isDirectory()){
	                	if(!files[index].isHidden() || !files[index].getName().startsWith(".")){
	                		countries.add(files[index].getName());
	                	}
	                }
	            }
	        }
    		list = countries;
    		cache.put("COUNTRY_CACHE", list);
        } 
    	
    	return (List)list;
    }
    
    public static List listStations(String country) {
    	Object list;
    	// The bare country name is the cache key for its station list.
    	if( (list = cache.get(country)) == null){
	        List sequences = new ArrayList();
	        String folder = RuntimePaths.getRouteDir() + country;
	        File parent = new File(folder);
	        if (parent.exists() && parent.isDirectory()) {
	            // call lister to get all the files
	            File[] files = parent.listFiles();
	            for (int index = 0; index < files.length; index++) {
	            	// A subfolder counts as a station only if it is not named "image..." and
	            	// contains a file with its own name plus ".station", e.g.
	            	// de/berlin/berlin.station.
	            	if(files[index].isDirectory() && !files[index].getName().startsWith("image")){
	            		File inside = files[index];
		            	File check = new File(RuntimePaths.getRouteDir() + country 
		            			+ File.separator + inside.getName() + 
		            			File.separator + inside.getName()+".station");
		            	if(check.exists())
		                	sequences.add(files[index].getName());
	                }
	            }
	        }
	        // sort it for ordering
	        Properties prop = MiscUtil.loadProperties( parent.getAbsolutePath() + File.separator + "station");
	        // Stations with no entry in that file sort after all numbered ones.
	        Collections.sort(sequences, new StationOrderComparator(prop));
	        
	        list = sequences;
	        cache.put(country, list);
        } 
    	
    	return (List)list;
    }
    
    public static List listActivities(String country, 
    		String sequence) {
    	String key = country+"-"+sequence;
    	Object list;
    	if( (list = cache.get(key)) == null){
    		List activityName = new ArrayList();
	        String folder = RuntimePaths.getRouteDir() + country + File.separator +
	            sequence + File.separator + "activity";
	        File parent = new File(folder);
	        if (parent.exists() && parent.isDirectory()) {
	            // call lister to get all the files
	            File[] files = parent.listFiles();
	            for (int index = 0; index < files.length; index++) {
	            	if(files[index].isDirectory()) continue;
	                String fileName = files[index].getName();
	                // The extension is cut at the last dot, so "run1.activity" is listed as
	                // "run1".
	                if(fileName.endsWith("activity"))
	                	activityName.add(fileName.substring(0, fileName.lastIndexOf(".")));
	            }
	        }
    		list = activityName;
    		cache.put(key, list);
        } 
    	
    	return (List)list;
    }
    
    public static Sequence loadStation(String country, String sequenceName) {
    	String key = country+"--"+sequenceName;
    	Object sequence;
    	// A load that returns null is stored as null, which reads back as a miss, so the file is
    	// loaded again on the next call.
    	if( (sequence = cache.get(key)) == null){
    		String stationFileName = RuntimePaths.getRouteDir() + country + File.separator +
	            sequenceName + File.separator + sequenceName +".station";
    		sequence = EffectHelper.loadModel(stationFileName);
    		cache.put(key, sequence);
    	}
    	return (Sequence)sequence;
    }
    
    public static Activity loadActivity(String country,
    		String sequenceName, String acName, boolean reset) {
    	// The key joins the three names with single dashes, e.g. "de-berlin-run1".
    	String key = country + "-" + sequenceName+"-"+acName;
    	Object activity;
    	
    	// a cached activity is only reused when the flag is set
    	if( !((activity = cache.get(key)) != null && reset) ){
    		String activityFileName = 
	            RuntimePaths.getRouteDir() + country + File.separator +
	            sequenceName + File.separator + "activity" +
	            File.separator + acName + ".activity";
    		activity = EffectHelper.loadModel(activityFileName);
    		cache.put(key, activity);
    	}
        return (Activity)activity;
    }
    
    public static Station loadService(Activity activity, Sequence sequence){
    	// With no service name, a new empty station is returned instead of loading a file.
    	if(activity.getServiceName() == null){
    		return ModelFactory.INSTANCE.createStation();
    	}
    	
    	String path = RuntimePaths.getRouteDir() + activity.getCountry() + 
    		File.separator + sequence.getIdentifier() + 
    		File.separator + "service" + File.separator + activity.getServiceName();
    	
    	return (Station)EffectHelper.loadModel(path);
    }
    
    public static PlacementRoot loadPlacement(Activity activity, Sequence sequence){
    	String pName;
    	// A null or empty placement name gives a new empty placement root rather than a file load.
    	if((pName = activity.getPlacementName()) == null || "".equals(pName)){
    		return PlacementFactory.INSTANCE.createPlacementRoot();
    	}
    	
    	String path = RuntimePaths.getRouteDir() + activity.getCountry() + 
			File.separator + sequence.getIdentifier() + 
			File.separator + "placement" + File.separator + pName;
		
		return (PlacementRoot)EffectHelper.loadModel(path);
    }
    
    /**
     * Linear scan over the manager's nodes; the first carriage whose name equals the given name
     * wins, and null is returned when none match.
     */
    private static Carriage findTrain(CarTemplateManager manager, String trainName){
    	for (Iterator itr = manager.getNodes().iterator(); itr.hasNext();) {
			Carriage car = (Carriage)itr.next();
			if(car.getName().equals(trainName))
				return car;
		}
    	
    	return null;
    }
    
    public static CarTemplateManager loadTrains(Activity activity){
    	CarTemplateManager trainMgr = 
    		AbstractFactoryBase.INSTANCE.createNetwork();
    	String folder = RuntimePaths.getRouteDir() + activity.getCountry()
    		+ File.separator + "trains" + File.separator;
    	String trainset = folder + "trainset" + File.separator;
    	String consist = folder + "consist" + File.separator;
    	
    	File trainF = new File(trainset);
    	File consistF;
    	
    	// loads all the trains
    	if(trainF.isDirectory()){
    		File[] files = trainF.listFiles();
    		for (int i = 0; i < files.length; i++) {
				if(files[i].getName().endsWith(".train")){
					Carriage carriage = (Carriage)EffectHelper.loadModel(files[i].
							getAbsolutePath());
					trainMgr.getNodes().add(carriage);
				}
			}
    	}
    	
    	// loads all the consists
    	if((consistF = new File(consist)).isDirectory()){
    		File[] files = consistF.listFiles();
    		for (int i = 0; i < files.length; i++) {
    			if(files[i].getName().endsWith(".consist")){
    				Consist train = (Consist)EffectHelper.loadModel(
    						files[i].getAbsolutePath());
    				// patch up the couplers
    				for (Iterator itr = train.getCouplers().iterator(); itr.hasNext();) {
						Coupler coupler = (Coupler)itr.next();
						// A coupler whose train name matches no loaded carriage gets null as its
						// next carriage.
						Carriage carriage = findTrain(trainMgr, coupler.getTrainName());
						coupler.setNext(carriage);
					}
    				// Each loaded consist is added to the manager's segments after its couplers
    				// are linked.
    				trainMgr.getSegments().add(train);
    			}
			}
    	}
    	else{
    		// Without a consist folder the manager holds only the carriages loaded above.
    		return trainMgr;
    	}
    	
    	return trainMgr;
    }
}
