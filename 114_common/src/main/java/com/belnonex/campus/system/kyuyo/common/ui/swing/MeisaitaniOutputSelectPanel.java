/*
 * Offers a choice between a subtotal radio button and a breakdown radio button, with subtotal
 * chosen at start, and maps that choice into a request bean. initialize places the label and then
 * the lazily built, bordered button group, whose getter builds both buttons through their own lazy
 * getters. The public getters return those same instances, so listeners added through the listener
 * methods reach the buttons shown on screen. isSelectedKyosy reports the breakdown button's state,
 * and mappingToRequest writes it to the request's "syosaiflg" property.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Output selection panel for the detail unit.
 */
public class MeisaitaniOutputSelectPanel extends CPanel implements RequestMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = -321952047052071836L;
	/** <code>Label</code> */
	private CItemLabel outputselectLabel;
	/** <code>Button group</code> */
	private ExclusiveButtonGroupPanel outputselectButtonGroupPanel;
	/** <code>Breakdown RadioButton</code> */
	private KubunRadioButton uchiwakeRadioButton;
	/** <code>Subtotal RadioButton</code> */
	private KubunRadioButton syoukeiRadioButton;

	/**
	 * Creates a <code>MeisaitaniOutputSelectPanel</code>.
	 */
	public MeisaitaniOutputSelectPanel() {
		initialize();
	}

	/**
	 * Initializes the <code>MeisaitaniOutputSelectPanel</code>.
	 */
	private void initialize() {
		outputselectLabel = new CItemLabel();
        outputselectLabel.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.ilabel.meisaitani", new Object[0]));
		outputselectLabel.setSize(new Dimension(81, 21));
		outputselectLabel.setLocation(new Point(0, 0));
		// With a null layout every child keeps the bounds set on it, so the label covers x 0 to 81
		// and the group starts at x 87.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(191, 21));
		// The group ends at x 209 (87 + 122), inside this 218-wide panel.
		this.setSize(new Dimension(218, 21));
		this.setLocation(new Point(0, 0));
		this.add(outputselectLabel, null);
		this.add(getOutputselectButtonGroupPanel(), null);
	}

	/**
	 * Returns the button group.
	 *
	 * @return button group
	 */
	private ExclusiveButtonGroupPanel getOutputselectButtonGroupPanel() {
		// Built once, so repeat calls return the same panel without adding the buttons again.
		if (outputselectButtonGroupPanel == null) {
			outputselectButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputselectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outputselectButtonGroupPanel.setLocation(new Point(87, 0));
			outputselectButtonGroupPanel.setSize(new Dimension(122, 21));
			// Register the subtotal and breakdown radio buttons
			outputselectButtonGroupPanel.setDefaultSelectedButton(getSyoukeiRadioButton());
			// Inside the 122-wide group, subtotal sits at x 1 to 59 and breakdown at x 60 to 118,
			// each 58 wide.
			outputselectButtonGroupPanel.add(getSyoukeiRadioButton(), null);
			outputselectButtonGroupPanel.add(getUchiwakeRadioButton(), null);
		}
		return outputselectButtonGroupPanel;
	}

	/**
	 * Returns the breakdown RadioButton.
	 * 
	 * @return breakdown RadioButton
	 */
	public KubunRadioButton getUchiwakeRadioButton() {
		// Created lazily so that the public getter, the group panel and the listener method all
		// share one button.
		if (uchiwakeRadioButton == null) {
			uchiwakeRadioButton = new KubunRadioButton();
			uchiwakeRadioButton.setBounds(new Rectangle(60, 1, 58, 19));
			uchiwakeRadioButton.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.radiobutton.uchiwake", new Object[0]));
		}
		return uchiwakeRadioButton;
	}

	/**
	 * Returns the subtotal RadioButton.
	 * 
	 * @return subtotal RadioButton
	 */
	public KubunRadioButton getSyoukeiRadioButton() {
		if (syoukeiRadioButton == null) {
			syoukeiRadioButton = new KubunRadioButton();
			syoukeiRadioButton.setBounds(new Rectangle(1, 1, 58, 19));
			syoukeiRadioButton.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.radiobutton.syoukei", new Object[0]));
            // Only the subtotal button is pre-selected; the breakdown button starts unselected.
            syoukeiRadioButton.setSelected(true);
		}
		return syoukeiRadioButton;
	}

	/**
	 * Adds an action listener to the breakdown RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addMibunbetsuRadioActionListener(ActionListener listener) {
		// Attaches the listener to the breakdown button, the same instance that sits in the group.
		getUchiwakeRadioButton().addActionListener(listener);
	}

	/**
	 * Adds an action listener to the subtotal RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addGokeiRadioActionListener(ActionListener listener) {
		getSyoukeiRadioButton().addActionListener(listener);
	}

	/**
	 * Returns whether the breakdown RadioButton is selected.
	 * 
	 * @return true if breakdown is selected
	 */
	public boolean isSelectedKyosy() {
		// Only the breakdown button's state is read; the subtotal button is not consulted.
		return getUchiwakeRadioButton().isSelected();
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 **/
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// The boolean is autoboxed for PropertyUtils. Any failure, such as a request without a
			// writable syosaiflg property, is rethrown as IllegalArgumentException with the cause
			// attached.
			PropertyUtils.setProperty(request, "syosaiflg", isSelectedKyosy());
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
		}
	}
}
