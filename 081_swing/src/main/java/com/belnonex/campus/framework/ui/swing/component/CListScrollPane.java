/*
 * A scroll pane around a lazily created CList that adds required-input checking and change
 * notification. The pane registers itself as the list's selection listener and passes each
 * selection event on to its own change listeners. isInputed treats any selected row as input, and
 * the required-input helper is bound to this pane. List data and mapping settings are forwarded to
 * the inner list, so the pane and the list share one mapping helper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CListScrollPane extends CScrollPane implements InputCheckable,
		InputRequiredComponent, ListSelectionListener, StateVerifiable,
		StateClearable {
	
	private static final long serialVersionUID = -5839526360455531054L;

	/**
	 * Listeners notified from valueChanged, once for each selection event the inner list reports.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
		
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(
			this, 
			"input.required.message");

	/**
	 * Created on the first getCList call, so code should reach it through getCList rather than
	 * through the field.
	 */
	private CList cList;
	
	public CListScrollPane() {
		super();
		initialize();
	}

	private void initialize() {
		// Calling getCList here creates the list and registers the selection listener during
		// construction.
		setViewportView(getCList());
	}

	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#addChangeListener(javax.swing.event.ChangeListener)
	 */
	public void addChangeListener(ChangeListener listener) {
		this.listeners.add(listener);
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	public boolean isInputed() {
		// getSelectedIndex returns the lowest selected index, or -1 when nothing is selected, so
		// any selected row counts as input.
		if (getCList() != null && getCList().getSelectedIndex() != -1) {
			return true;
		}
		
		return false;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#removeChangeListener(javax.swing.event.ChangeListener)
	 */
	public void removeChangeListener(ChangeListener listener) {
		this.listeners.remove(listener);
	}

	/* (非 Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The ChangeEvent's source is the ListSelectionEvent itself, not this pane or the list,
		// and one event object is shared by all listeners.
		final ChangeEvent ce = new ChangeEvent(e);
		for (final ChangeListener listener: this.listeners) {
			listener.stateChanged(ce);
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		return this.inputRequiredHelper.verify(messageViewer);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
	 */
	public boolean isInputRequired() {
		return this.inputRequiredHelper.isInputRequired();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Scrolls back to the top before clearing the selection; clearing a non-empty selection
		// fires valueChanged, so change listeners hear about it.
		this.getViewport().setViewPosition(new Point(0, 0));
		
		getCList().clear();
	}

	/**
	 * Lazy creation means the selection listener is added once, when the list is first built.
	 */
	public CList getCList() {
		if (cList == null) {
			cList = new CList();
			cList.addListSelectionListener(this);
		}
		return cList;
	}
	
	/**
	 * Replaces the inner list's model with the given items; JList clears the selection when its
	 * model is replaced.
	 */
	public void setListData(Object[] objects) {
		getCList().setListData(objects);
	}

	public String getMappingToItemPropertyName() {
		return getCList().getMappingToItemPropertyName();
	}

	public void setMappingToItemPropertyName(String mappingToPropertyName) {
		getCList().setMappingToItemPropertyName(mappingToPropertyName);
	}

	public void setMappingPropertyName(String mappingPropertyName) {
		getCList().setMappingPropertyName(mappingPropertyName);
	}

	public String getMappingPropertyName() {
		return getCList().getMappingPropertyName();
	}

	public String getMappingToPropertyName() {
		return getCList().getMappingToPropertyName();
	}

	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		getCList().setMappingToPropertyName(mappingPropertyNameTo);
	}


	public String getMappingFromPropertyName() {
		return getCList().getMappingFromPropertyName();
	}


	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		getCList().setMappingFromPropertyName(mappingPropertyNameFrom);
	}
	
	/**
	 * Returns the inner list's helper, so mapping names set through this pane or through the list
	 * are the same values.
	 */
	protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
		return getCList().getMappingPropertyNameHelper();
	}
}
