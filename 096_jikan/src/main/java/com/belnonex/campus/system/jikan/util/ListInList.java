/*
 * Shows the child lists of each outer element, read from the named property, as one flat read-only
 * list of [outer, child] pairs, and each call reads the properties again.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.AbstractList;
import java.util.List;

public class ListInList extends AbstractList<Object[]> {

	private final List baseList;
	private final String propertyName;
	
	public ListInList(List outer, String propertyName) {
		this.baseList = outer;
		this.propertyName = propertyName;
	}
	
	@Override
	public Object[] get(int index) {
		int point = 0;
		
		for (Object obj: baseList) {
			List koList = (List) PropertyUtil.getProperty(obj, propertyName, List.class);
			// With child sizes 2 and 3, index 3 passes the first parent and returns the second
			// parent with its child 1, and an index past the end gives null.
			if (index-point < koList.size()) {
				return new Object[] { obj, koList.get(index-point) };
			}
			
			point += koList.size();
		}
		
		return null;
	}

	@Override
	public int size() {
		int size = 0;
		for (Object obj: baseList) {
			List koList = (List) PropertyUtil.getProperty(obj, propertyName, List.class);
			size += koList.size();
		}
		return size;
	}
}
