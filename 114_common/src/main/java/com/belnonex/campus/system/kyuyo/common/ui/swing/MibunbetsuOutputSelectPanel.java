package com.belnonex.campus.system.kyuyo.common.ui.swing;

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

/**
 * Output selection panel (per status or total).
 */
public class MibunbetsuOutputSelectPanel extends CPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = -5921401347979008911L;
	/** <code>Label</code> */
	private CItemLabel outputselectLabel;
	/** <code>Button group</code> */
	private ExclusiveButtonGroupPanel outputselectButtonGroupPanel;
	/** <code>Per status RadioButton</code> */
	private KubunRadioButton mibunbetsuRadioButton;
	/** <code>Total RadioButton</code> */
	private KubunRadioButton gokeiRadioButton;

	/**
	 * Creates a <code>MibunbetsuOutputSelectPanel</code>.
	 */
	public MibunbetsuOutputSelectPanel() {
		initialize();
	}

	/**
	 * Initializes the <code>MibunbetsuOutputSelectPanel</code>.
	 */
	private void initialize() {
		outputselectLabel = new CItemLabel();
		outputselectLabel.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.ilabel.outputselect", new Object[0]));
		outputselectLabel.setSize(new Dimension(81, 21));
		outputselectLabel.setLocation(new Point(0, 0));
		// With a null layout, children are placed exactly at the size and location set on them.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(191, 21));
		this.setSize(new Dimension(268, 21));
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
		if (outputselectButtonGroupPanel == null) {
			outputselectButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputselectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outputselectButtonGroupPanel.setLocation(new Point(87, 0));
			// The group starts at x 87 and is 180 wide, so it ends at 267 inside the 268-wide
			// panel. The buttons span x 1 to 109 and x 110 to 178.
			outputselectButtonGroupPanel.setSize(new Dimension(180, 21));
			// Register the per-status and total radio buttons
			outputselectButtonGroupPanel.add(getMibunbetsuRadioButton(), null);
			outputselectButtonGroupPanel.add(getGokeiRadioButton(), null);
			// The default is set after both buttons are added. The per-status button is on the
			// left.
			outputselectButtonGroupPanel.setDefaultSelectedButton(getMibunbetsuRadioButton());
		}
		return outputselectButtonGroupPanel;
	}

	/**
	 * Returns the per-status RadioButton.
	 * 
	 * @return per-status RadioButton
	 */
	public KubunRadioButton getMibunbetsuRadioButton() {
		if (mibunbetsuRadioButton == null) {
			mibunbetsuRadioButton = new KubunRadioButton();
			mibunbetsuRadioButton.setBounds(new Rectangle(1, 1, 108, 19));
			mibunbetsuRadioButton.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.radiobutton.mibunbetsu", new Object[0]));
			// This starts selected to match the group default, so a fresh panel reports per
			// status.
			mibunbetsuRadioButton.setSelected(true);
		}
		return mibunbetsuRadioButton;
	}

	/**
	 * Returns the total RadioButton.
	 * 
	 * @return total RadioButton
	 */
	public KubunRadioButton getGokeiRadioButton() {
		if (gokeiRadioButton == null) {
			gokeiRadioButton = new KubunRadioButton();
			gokeiRadioButton.setBounds(new Rectangle(110, 1, 68, 19));
			gokeiRadioButton.setText(MessageManager.getMessage(getLocale(), "gtjihmbp.radiobutton.gokei", new Object[0]));
		}
		return gokeiRadioButton;
	}

	/**
	 * Adds an action listener to the per-status RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addMibunbetsuRadioActionListener(ActionListener listener) {
		// The listener is attached to the per-status button only.
		getMibunbetsuRadioButton().addActionListener(listener);
	}

	/**
	 * Adds an action listener to the total RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addGokeiRadioActionListener(ActionListener listener) {
		// The listener is attached to the total button only.
		getGokeiRadioButton().addActionListener(listener);
	}

	/**
	 * Returns whether the per-status RadioButton is selected.
	 * 
	 * @return true if per-status is selected
	 */
	public boolean isSelectedKyosy() {
		// This reports the per-status button, so it is false when total is selected.
		return getMibunbetsuRadioButton().isSelected();
	}
}
