/*
 * Orders CListTreeBeans by their hierarchy properties, read as strings, in list order. The first
 * property that differs decides, and a null value sorts before any non-null one. Beans equal on
 * every property compare as 0.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.CListTreeBean;
import com.belnonex.campus.framework.ui.swing.CListTreeProperty;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class CListTreeComparator<E> implements Comparator<CListTreeBean<E>>,
		Serializable {

	private static final long serialVersionUID = 4857352410161121871L;

	private List<CListTreeProperty> propertyList;

	public CListTreeComparator(List<CListTreeProperty> propertyList) {
		this.propertyList = propertyList;
	}

	@Override
	public int compare(CListTreeBean<E> o1, CListTreeBean<E> o2) {
		for (CListTreeProperty property : this.propertyList) {
			String value1 = PropertyUtil.getProperty(o1.getUserBean(),
					property.getProperty(), String.class);
			String value2 = PropertyUtil.getProperty(o2.getUserBean(),
					property.getProperty(), String.class);

			if (value1 == null && value2 == null) {
				continue;
			} else if (value1 == null && value2 != null) {
				return -1;
			} else if (value1 != null && value2 == null) {
				return 1;
			} else if (value1 != null){
				// e.g. values A, B against A, C tie on the first property, then B before C gives a
				// negative result.
				int compare = value1.compareTo(value2);
				if(compare == 0) {
					continue;
				}
				return compare;
			}
		}
		return 0;
	}
}
