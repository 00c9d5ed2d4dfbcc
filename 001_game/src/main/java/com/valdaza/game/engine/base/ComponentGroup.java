/*
 * Keeps named Container components and, on each clear2 call, passes every key and container to the
 * subclass's addComponent in the order setComponents recorded; reset empties the maps and lists.
 */
package com.valdaza.game.engine.base;

import com.valdaza.game.engine.core.impl.AbstractSceneItem;
import com.valdaza.game.engine.diagram.Container;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComponentGroup extends AbstractSceneItem{

	public Map componentMap;
	protected Map optionMap;
	
	private List keyList = new ArrayList();
	private List componentList = new ArrayList();
	
	/**
	 * Keys and containers go to matching indexes of the two lists, which are appended to, so
	 * calling again before reset adds each entry again.
	 */
	public final void setComponents(Map components) {
		this.componentMap = components;
		for (Iterator i = components.keySet().iterator(); i.hasNext();) {
			String element = (String) i.next();
			keyList.add(element);
			componentList.add((Container) components.get(element));
		}
		onComponentsLoaded();
	}
	
	public final void setOptions(Map options) {
		this.optionMap = options;
	}

	protected void onComponentsLoaded() {}

	@Override
	public void clear2() {
		super.clear2();
		int size = keyList.size();
		for (int i = 0; i < size; i++) {
			String key = (String)keyList.get(i);
			Container container = (Container)componentList.get(i);
			addComponent(key, container);
		}
	}
	
	public abstract void addComponent(String key, Container container);
	
	@Override
	public void reset() {
		super.reset();
		// This is the map passed to setComponents, so clearing it empties the caller's map too.
		if(componentMap!=null) {
			componentMap.clear();
			componentMap = null;
		}
		if(optionMap != null) {
			optionMap.clear();
		}
		if(keyList != null) {
			keyList.clear();
		}
		if(componentList != null) {
			componentList.clear();
		}
	}
}
