package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Panel for selecting the subtotal unit.
 */
public class SyoukeiTaniPanel extends CPanel implements RequestMapper, StateVerifiable {

	private static final long serialVersionUID = 3755260708698719116L;
	private CItemLabel syoukeiLabel = null;
	private CComboBox syoukeiComboBox = null;
	private InputCheckedComponents inputCheckedComps;
	/**
	 * This is the default constructor
	 */
	public SyoukeiTaniPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		syoukeiLabel = new CItemLabel();
		syoukeiLabel.setPreferredSize(new Dimension(81, 21));
		syoukeiLabel.setBounds(new Rectangle(0, 0, 81, 21));
		syoukeiLabel.setHorizontalAlignment(SwingUtilities.CENTER);
		syoukeiLabel.setText(MessageManager.getMessage(getLocale(), "jirezgnp.ilabel.syoukei"));
		syoukeiLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// Null layout with fixed bounds: label 0–81, combo 90–291, so the panel width 291 equals
		// 90 + 201.
		this.setLayout(null);
		this.add(syoukeiLabel, null);
		this.setPreferredSize(new Dimension(291, 21));
		this.setBounds(new Rectangle(0, 0, 291, 21));
		this.add(getSyoukeiComboBox(), null);
	}

	/**
	 * This method initializes syoukeiComboBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
	 */
	private CComboBox getSyoukeiComboBox() {
		if (syoukeiComboBox == null) {
			syoukeiComboBox = new CComboBox();
			syoukeiComboBox.setPreferredSize(new Dimension(201, 21));
			syoukeiComboBox.setBounds(new Rectangle(90, 0, 201, 21));
			syoukeiComboBox.addItemListener(syoukeiComboBox);
		}
		return syoukeiComboBox;
	}

	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		getSyoukeiComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}

	/**
	 * Returns the values of the selected item.
	 *
	 * @return the selected values, or null when nothing is selected
	 */
	public String[] getSelectedValue() {
		if (getSyoukeiComboBox().isInputed()) {
			// Every entry added through addListItem is a ListItem, so the cast holds for items
			// added by this panel.
			return ((ListItem) getSyoukeiComboBox().getSelectedItem()).getValue();
		}
		return null;
	}

	/**
	 * Returns the display text of the selected item.
	 *
	 * @return the selected text, or null when nothing is selected
	 */
	public String getSelectedText() {
		if (getSyoukeiComboBox().isInputed()) {
			return ((ListItem) getSyoukeiComboBox().getSelectedItem()).toString();
		}
		return null;
	}

	/**
	 * Adds an item to the list.
	 *
	 * @param disp display text of the item
	 * @param value values of the item
	 */
	public void addListItem(String disp,String...value) {
		getSyoukeiComboBox().addItem(new ListItem(disp,value));
	}

	/**
	 * Removes all items from the list.
	 */
	public void removeListItems() {
		getSyoukeiComboBox().removeAllItems();
		// Applies the empty-first-item setting again once the list has been emptied, so a panel
		// set up to show it keeps that setting.
		if (getSyoukeiComboBox().isDisplayFirstEmptyItem()) {
			getSyoukeiComboBox().setDisplayFirstEmptyItem(true);
		}
	}

	/**
	 * Sets whether a selection is required.
	 *
	 * @param checkRequired true to require a selection
	 */
	public void setCheckRequired(boolean checkRequired) {
		// Cleared first so that passing false drops the required check; verify only checks while
		// this is non-null.
		inputCheckedComps = null;
		if (checkRequired) {
			inputCheckedComps = new InputCheckedComponents();
			inputCheckedComps.add(getSyoukeiComboBox());
		}
	}

	public boolean verify(MessageViewer messageViewer) {
		// An item whose display text is empty counts as no selection here.
		if (inputCheckedComps != null && StringUtil.isEmpty(getSelectedText())) {
			messageViewer.addMessage(MessageUtil.createMessage(getSyoukeiComboBox(),MessageManager.getMessage("input.required.message", MessageManager.getMessage("jirezgnp.ilabel.syoukei")),MessageLevel.ERROR));
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// When nothing is selected this writes null, replacing any value the request already
			// held. A missing property or a type mismatch ends up as the IllegalArgumentException
			// below.
			PropertyUtils.setProperty(request, "syoukeiTani", getSelectedValue());
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
		}
		return request;
	}

	public void clear() {
		// Index -1 leaves no item selected, so both getters return null afterwards.
		getSyoukeiComboBox().setSelectedIndex(-1);
	}

	/**
	 * This is private inner class <code>ListItem</code>.
	 *
	 */
	private final class ListItem {
		private String disp;
		private String[] value;
		public ListItem(String disp,String[] value) {
			this.disp = disp;
			this.value = value;
		}
		public String[] getValue() {
			return value;
		}
		@Override
		public String toString() {
			return disp;
		}
	}
}
