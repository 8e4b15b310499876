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
 * Panel for selecting the detail content (hours or allowance amount).
 */
public class MenaiyoPanel extends CPanel {
    /** serialVersionUID */
	private static final long serialVersionUID = 9190066891337719190L;
	/** <code>Label</code> */
	private CItemLabel menaiyoLabel;
	/** <code>Button group</code> */
	private ExclusiveButtonGroupPanel menaiyoGroupPanel;
	/** <code>Hours RadioButton</code> */
	private KubunRadioButton jikansuButton;
	/** <code>Allowance amount RadioButton</code> */
	private KubunRadioButton teategakuButton;

	/**
	 * Creates a <code>MenaiyoPanel</code>.
	 */
	public MenaiyoPanel() {
		initialize();
	}
    /**
     * Initializes the <code>MenaiyoPanel</code>.
     */
	private void initialize() {
	    menaiyoLabel = new CItemLabel();
	    menaiyoLabel.setBounds(new Rectangle(0, 0, 81, 23));
        menaiyoLabel.setText(MessageManager.getMessage(getLocale(), "zuijnjjp.ilabel.meisainaiyo", new Object[0]));
        menaiyoLabel.setLocation(new Point(0, 0));
        // With a null layout, children are placed exactly at the bounds set on them.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(234, 23));
        this.setBounds(new Rectangle(0, 0, 234, 23));
        this.add(menaiyoLabel, null);
        this.add(getMenaiyoGroupPanelGroupPanel(), null);
    }
    /**
     * Returns the detail content button group.
     *
     * @return button group
     */
	private ExclusiveButtonGroupPanel getMenaiyoGroupPanelGroupPanel() {
	    if (menaiyoGroupPanel == null) {
	        menaiyoGroupPanel = new ExclusiveButtonGroupPanel();
	        // The buttons span x 1 to 71 and x 80 to 150, inside this group's width of 155.
	        menaiyoGroupPanel.setBounds(new Rectangle(87, 0, 155, 23));
	        menaiyoGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
	        // Register the radio buttons
	        menaiyoGroupPanel.add(getJikansuButton(), null);
	        // Both buttons are added before the default is chosen. The hours button is added first
	        // and sits on the left.
	        menaiyoGroupPanel.add(getTeategakuButton(), null);
	        // Hours selected by default
	        menaiyoGroupPanel.setDefaultSelectedButton(getJikansuButton());
	    	}
	    return menaiyoGroupPanel;
	}
	/**
	 * Returns the hours RadioButton.
	 * 
	 * @return hours RadioButton
	 */
	private KubunRadioButton getJikansuButton() {
		if (jikansuButton == null) {
		    jikansuButton = new KubunRadioButton();
		    jikansuButton.setBounds(new Rectangle(1, 1, 70, 19));
		    jikansuButton.setText(MessageManager.getMessage(getLocale(), "zuijnjjp.title.jikansu", new Object[0]));
		    // This starts selected to match the group default, so a fresh panel reports hours.
		    jikansuButton.setSelected(true);
		}
		return jikansuButton;
	}
	/**
	 * Returns the allowance amount RadioButton.
	 * 
	 * @return allowance amount RadioButton
	 */
	private KubunRadioButton getTeategakuButton() {
		if (teategakuButton == null) {
		    teategakuButton = new KubunRadioButton();
		    teategakuButton.setBounds(new Rectangle(80, 1, 70, 19));
		    teategakuButton.setText(MessageManager.getMessage(getLocale(), "zuijnjjp.title.teategaku", new Object[0]));
		}
		return teategakuButton;
	}
	/**
	 * Adds an action listener to the hours RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addKaisuRadioActionListener(ActionListener listener) {
		// The listener goes to the hours button.
		getJikansuButton().addActionListener(listener);
	}
	/**
	 * Adds an action listener to the allowance amount RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addKingakuRadioActionListener(ActionListener listener) {
		// The listener goes to the allowance amount button.
		getTeategakuButton().addActionListener(listener);
	}
    /**
     * Returns whether the hours RadioButton is selected.
     * 
     * @return true if hours is selected
     */
	public boolean isSelectedJikansu() {
	    // Each query reads only its own button.
	    return getJikansuButton().isSelected();
	}
    /**
     * Returns whether the allowance amount RadioButton is selected.
     * 
     * @return true if allowance amount is selected
     */
	public boolean isSelectedTeategaku() {
	    return getTeategakuButton().isSelected();
	}
}
