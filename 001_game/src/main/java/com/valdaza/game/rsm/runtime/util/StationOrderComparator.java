/*
 * Orders station names by the integer each maps to in a properties table, putting names without an
 * entry after those with one.
 */
package com.valdaza.game.rsm.runtime.util;

import java.util.Comparator;
import java.util.Properties;

final class StationOrderComparator implements Comparator{
	
	private final Properties properties;
	
	StationOrderComparator(Properties properties){
		this.properties = properties;
	}
	
	@Override
	public int compare(Object arg0, Object arg1) {
		String station1 = (String)arg0;
		String station2 = (String)arg1;
		Object property1 = properties.get(station1);
		Object property2 = properties.get(station2);
		if(property1 == null && property2 == null)
			return 0;
		else if(property1 == null && property2 != null)
			return 1;
		else if(property1 != null && property2 == null)
			return -1;
		// Entries must parse as integers; e.g. values "2" and "5" give -3, so the first name sorts
		// before the second.
		Integer order1 = Integer.parseInt((String)property1);
		Integer order2 = Integer.parseInt((String)property2);
		return order1.intValue() - order2.intValue();
	}
}
