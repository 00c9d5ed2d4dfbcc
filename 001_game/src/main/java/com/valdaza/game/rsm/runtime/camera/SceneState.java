/*
 * Holds the per-scene collections and references of a station camera and tears them down in clear.
 * clear first passes every port of each tracked group to ElementFactory.release. It then empties
 * each list or map stored in listsByKey, listsByName and groupCache before emptying those outer
 * maps, and finally sets the scene references and the timer to null.
 */
package com.valdaza.game.rsm.runtime.camera;

import com.valdaza.game.engine.diagram.Container;
import com.valdaza.game.engine.diagram.Group;
import com.valdaza.game.engine.objects.ElementFactory;
import com.valdaza.game.engine.util.IntervalTimer;
import com.valdaza.game.model.road.Direction;
import com.valdaza.game.scenery.model.Animation;
import com.valdaza.game.sm.model.train.Consist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class SceneState {
    public Container sceneRoot;
    public Container activeScene;
    public Consist tracker;
    public List trackList;
    public Direction renderer;
    private IntervalTimer timer;
    public Map cache;
    public Map listsByKey;
    public Map listsByName;
    public Animation textures;

    public Map groupCache;

    public SceneState(StationCamera camera) {
        super();

        this.cache = new HashMap();
        this.groupCache = new HashMap();
        this.trackList = new ArrayList();
        this.listsByKey = new HashMap();
        this.listsByName = new HashMap();
        this.timer = new IntervalTimer();
        // Interval 400 is set here; after clear the timer field is null.
        this.timer.setInterval(400);
    }

    public final void clear() {
        Iterator iterator = this.trackList.iterator();

        Group group;
        Iterator ports;
        while(iterator.hasNext()) {
            group = (Group)iterator.next();
            ports = group.getPorts().iterator();

            while(ports.hasNext()) {
                Container port = (Container)ports.next();
                ElementFactory.release(port);
            }

            // Ports are cleared only after the release loop, because removing them while iterating
            // would break that iterator.
            group.getPorts().clear();
        }

        this.trackList.clear();
        iterator = this.listsByKey.keySet().iterator();

        Object key;
        List list;
        while(iterator.hasNext()) {
            key = iterator.next();
            list = (List)this.listsByKey.get(key);
            // Inner lists are emptied, not just dropped, so any other holder of the same list also
            // sees it empty.
            list.clear();
        }

        this.listsByKey.clear();
        iterator = this.listsByName.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            list = (List)this.listsByName.get(key);
            list.clear();
        }

        this.listsByName.clear();
        iterator = this.groupCache.keySet().iterator();

        while(iterator.hasNext()) {
            key = iterator.next();
            Map map = (Map)this.groupCache.get(key);
            // groupCache values are maps, and they are emptied in the same way.
            map.clear();
        }

        this.groupCache.clear();
        this.cache.clear();
        this.tracker = null;
        this.textures = null;
        this.activeScene = null;
        this.sceneRoot = null;
        this.renderer = null;
        this.timer = null;
    }
}
