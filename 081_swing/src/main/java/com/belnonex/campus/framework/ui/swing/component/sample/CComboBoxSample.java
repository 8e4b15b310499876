/*
 * Demo panel that puts two CComboBox instances side by side and drives both from one set of
 * buttons and check boxes, so each setting can be compared between the default box and the one
 * built with false. Every child is created lazily by its getter and cached in a field, and
 * initialize adds them once in a fixed order. Each listener applies the same action to both boxes,
 * but the check boxes take their starting state from the first box only.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CComboBoxSample extends CPanel {

	private static final long serialVersionUID = 5273242256833333468L;
	/**
	 * Combo box built with the no-argument constructor; the label above it reads
	 * AutoInputCheckRequired:true, and the check boxes read their initial state from it.
	 */
	private CComboBox box;
	private CButton addButton;
	private CButton clearButton;
	private CButton removeButton;
	private CCheckBox displayFirstEmptyItemCheckBox;
	private CCheckBox inputRequiredCheckBox;
	private CCheckBox enableCheckBox;
	/**
	 * Second combo box, built with false and captioned by label1; every button and check box
	 * changes it together with box.
	 */
	private CComboBox box2;
	private CLabel label;
	private CLabel label1;

	/**
	 * This is the default constructor
	 */
	public CComboBoxSample() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The labels sit just above the boxes they caption: label at y 6 over box at y 21, and
		// label1 at y 42 over box2 at y 57.
		label1 = new CLabel();
		label1.setBounds(new Rectangle(9, 42, 154, 16));
		label1.setText("AutoInputCheckRequired:false");
		label = new CLabel();
		label.setBounds(new Rectangle(6, 6, 157, 13));
		label.setText("AutoInputCheckRequired:true");
		this.setSize(new Dimension(485, 86));
		this.add(getBox(), null);
		this.add(getAddButton(), null);
		this.add(getClearButton(), null);
		this.add(getRemoveButton(), null);
		// The check-box getters call getBox() to read its current state, which works in any order
		// because getBox creates the box on first use.
		this.add(getDisplayFirstEmptyItemCheckBox(), null);
		this.add(getInputRequiredCheckBox(), null);
		this.add(getEnableCheckBox(), null);
		this.add(getBox2(), null);
		this.add(label, null);
		this.add(label1, null);
	}

	/**
	 * This method initializes box	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CComboBox	
	 */
	private CComboBox getBox() {
		// Created on the first call and reused afterwards, so listeners calling getBox() always
		// reach the instance that was added to the panel.
		if (box == null) {
			box = new CComboBox();
			box.setBounds(new Rectangle(6, 21, 157, 21));
		}
		return box;
	}

	/**
	 * This method initializes addButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setBounds(new Rectangle(174, 6, 100, 21));
			addButton.setText("Add");
			addButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Names the new entry from the count before adding: a box holding 2 items gets
					// Item 3. Each box counts its own items, so the two names differ whenever the
					// counts differ.
					getBox().addItem("Item "
							+ String.valueOf(getBox().getItemCount() + 1));
					getBox2().addItem("Item "
							+ String.valueOf(getBox2().getItemCount() + 1));
				}
			});
		}
		return addButton;
	}

	/**
	 * This method initializes clearButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(174, 54, 100, 21));
			clearButton.setText("Clear");
			clearButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Empties both boxes through CComboBox's own clear method rather than removing
					// items one by one.
					getBox().clear();
					getBox2().clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes removeButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new CButton();
			removeButton.setBounds(new Rectangle(174, 30, 100, 21));
			removeButton.setText("Remove");
			removeButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Removes the entry at index count minus one, the last one, from each box
					// independently; with 3 items that is index 2.
					getBox().removeItemAt(getBox().getItemCount()-1);
					getBox2().removeItemAt(getBox2().getItemCount()-1);
				}
			});
		}
		return removeButton;
	}

	/**
	 * This method initializes displayFirstEmptyItemCheckBox	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox	
	 */
	private CCheckBox getDisplayFirstEmptyItemCheckBox() {
		if (displayFirstEmptyItemCheckBox == null) {
			displayFirstEmptyItemCheckBox = new CCheckBox();
			displayFirstEmptyItemCheckBox.setBounds(new Rectangle(279, 6, 160, 21));
			displayFirstEmptyItemCheckBox.setText("DisplayFirstEmptyItem");
			// Starts out matching box, not box2; if the two differ, the first click sets both to
			// the newly checked value.
			displayFirstEmptyItemCheckBox.setSelected(getBox().isDisplayFirstEmptyItem());
			displayFirstEmptyItemCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// The event source is this check box, so its checked state is copied to both
					// boxes.
					getBox().setDisplayFirstEmptyItem(((CCheckBox) e.getSource()).isSelected());
					getBox2().setDisplayFirstEmptyItem(((CCheckBox) e.getSource()).isSelected());
				}
			});
		}
		return displayFirstEmptyItemCheckBox;
	}

	/**
	 * This method initializes inputRequiredCheckBox	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox	
	 */
	private CCheckBox getInputRequiredCheckBox() {
		if (inputRequiredCheckBox == null) {
			inputRequiredCheckBox = new CCheckBox();
			inputRequiredCheckBox.setBounds(new Rectangle(279, 30, 192, 23));
			inputRequiredCheckBox.setText("InputRequired");
			inputRequiredCheckBox.setSelected(getBox().isInputRequired());
			inputRequiredCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					getBox().setInputRequired(((CCheckBox) e.getSource()).isSelected());
					getBox2().setInputRequired(((CCheckBox) e.getSource()).isSelected());
				}
			});
		}
		return inputRequiredCheckBox;
	}

	/**
	 * This method initializes enableCheckBox	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox	
	 */
	private CCheckBox getEnableCheckBox() {
		if (enableCheckBox == null) {
			enableCheckBox = new CCheckBox();
			enableCheckBox.setBounds(new Rectangle(279, 54, 195, 21));
			enableCheckBox.setText("Enabled");
			// Mirrors the enabled state of box, and each click enables or disables both boxes
			// together.
			enableCheckBox.setSelected(getBox().isEnabled());
			enableCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					getBox().setEnabled(((CCheckBox) e.getSource()).isSelected());
					getBox2().setEnabled(((CCheckBox) e.getSource()).isSelected());
				}
			});
		}
		return enableCheckBox;
	}

	/**
	 * This method initializes box2	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CComboBox	
	 */
	private CComboBox getBox2() {
		if (box2 == null) {
			// The false argument is the only construction difference from box, which matches the
			// AutoInputCheckRequired:false caption above it.
			box2 = new CComboBox(false);
			box2.setBounds(new Rectangle(6, 57, 157, 21));
		}
		return box2;
	}

}
