/*
 * A list whose selection is written into request objects and read back from response objects
 * through a property-name helper. mappingToRequest turns the selected items, or one named property
 * of each, into a list for the request. mappingFromResponse does the reverse and selects every
 * model row whose item, or item property, equals an entry of a list read from the response. A
 * double-click selects all rows, and clear removes the selection.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

public class CList extends JList implements StateClearable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 6867960187272052870L;
	
	private MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper();
	
	/**
	 * Name of the item property that is copied or compared instead of the whole item; null means
	 * items are used as they are.
	 */
	private String mappingToItemPropertyName;
	
	public CList() {
		super();
		initialize();
	}

	private void initialize() {
		setBackground(Color.white);
		
		addMouseListener(new MouseAdapter() {
			/* (非 Javadoc)
			 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
			 */
			@Override
			public void mouseClicked(MouseEvent e) {
				// On an empty model the end index is -1, which the default selection model
				// ignores, so nothing is selected.
				if (e.getClickCount() == 2) {
					setSelectionInterval(0, getModel().getSize() - 1);
				}
			}
		});
	}

	public String getMappingToItemPropertyName() {
		return mappingToItemPropertyName;
	}

	public void setMappingToItemPropertyName(String mappingToPropertyName) {
		this.mappingToItemPropertyName = mappingToPropertyName;
	}

	public void setMappingPropertyName(String mappingPropertyName) {
		this.mappingPropertyNameHelper.setMappingPropertyName(mappingPropertyName);
	}

	public String getMappingPropertyName() {
		return mappingPropertyNameHelper.getMappingPropertyName();
	}


	public String getMappingToPropertyName() {
		return mappingPropertyNameHelper.getMappingToPropertyName();
	}

	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		mappingPropertyNameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}


	public String getMappingFromPropertyName() {
		return mappingPropertyNameHelper.getMappingFromPropertyName();
	}


	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingPropertyNameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}
	
	/**
	 * Exposed so CListScrollPane in this package can hand out this same helper.
	 */
	protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
		return mappingPropertyNameHelper;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		clearSelection();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		// An empty selection still writes an empty list to the request rather than skipping it.
		final List<Object> propertyValueList = new ArrayList<Object>();
		if (getMappingToItemPropertyName() != null) {
			for (final Object object : getSelectedValues()) {
				propertyValueList.add(PropertyUtil.getProperty(object, getMappingToItemPropertyName(), Object.class));
			}
			
		}else {
			for (final Object object : getSelectedValues()) {
				propertyValueList.add(object);
			}
		}
		
		mappingPropertyNameHelper.setToRequest(request, propertyValueList);
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Clears first, so rows with no match in the response end up unselected.
		clearSelection();
		
		final List objList = mappingPropertyNameHelper.getFromResponse(response, List.class);
		if (getMappingToItemPropertyName() != null) {
			// Compares each row with every list entry, so n rows and m entries cost n×m
			// comparisons; duplicate entries just reselect the same row. Entries must not be null,
			// since equals is called on them. For example, items with ids 1, 2 and 3 and a
			// response list [3, 1] select rows 2 and 0.
			for (int i = 0; i < getModel().getSize(); i++) { 
				for (final Object obj : objList) {
					if (obj.equals(PropertyUtil.getProperty(getModel().getElementAt(i), getMappingToItemPropertyName(), Object.class))) {
						addSelectionInterval(i, i);
					}
				}
			}
		}else {
			for (int i = 0; i < getModel().getSize(); i++) {
				for (final Object obj : objList) {
					if (obj.equals(getModel().getElementAt(i))) {
						addSelectionInterval(i, i);
					}
				}
			}
		}
		
		return response;
	}
}
