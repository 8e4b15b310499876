package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * Panel for selecting count or amount.
 */
public class MesybetuPanel extends CPanel {
    /** serialVersionUID */
	private static final long serialVersionUID = 8252633259613997186L;
	/** <code>Label</code> */
	private CItemLabel mesybetuLabel;
	/** <code>Button group</code> */
	private ExclusiveButtonGroupPanel mesybetuGroupPanel;
	/** <code>Count RadioButton</code> */
	private KubunRadioButton kaisuButton;
	/** <code>Amount RadioButton</code> */
	private KubunRadioButton kingakuButton;

	/**
	 * Creates a <code>MesybetuPanel</code>.
	 */
	public MesybetuPanel() {
		initialize();
	}
    /**
     * Initializes the <code>MesybetuPanel</code>.
     */
	private void initialize() {
	    mesybetuLabel = new CItemLabel();
	    mesybetuLabel.setBounds(new Rectangle(0, 0, 81, 21));
        mesybetuLabel.setText(MessageManager.getMessage(getLocale(), "gtjigthi.ilabel.mesybetu", new Object[0]));
        // With a null layout, children are placed exactly at the bounds set on them.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(234, 23));
        this.setBounds(new Rectangle(0, 0, 234, 23));
        this.add(mesybetuLabel, null);
        this.add(getMesybetuGroupPanelGroupPanel(), null);
    }
    /**
     * Returns the button group.
     *
     * @return button group
     */
	private ExclusiveButtonGroupPanel getMesybetuGroupPanelGroupPanel() {
	    if (mesybetuGroupPanel == null) {
            mesybetuGroupPanel = new ExclusiveButtonGroupPanel();
            // The group starts at x 87 and is 147 wide, so it ends at 234, exactly the panel
            // width. The buttons span x 1 to 62 and x 68 to 129.
            mesybetuGroupPanel.setBounds(new Rectangle(87, 0, 147, 23));
            mesybetuGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Register the radio buttons
            mesybetuGroupPanel.add(getKaisuButton(), null);
            // Both buttons are added before the default is chosen. The count button is on the
            // left.
            mesybetuGroupPanel.add(getKingakuButton(), null);
            // Count selected by default
            mesybetuGroupPanel.setDefaultSelectedButton(getKaisuButton());
	    }
	    return mesybetuGroupPanel;
	}
	/**
	 * Returns the count RadioButton.
	 * 
	 * @return Kaisu Radiobutton
	 */
	private KubunRadioButton getKaisuButton() {
		if (kaisuButton == null) {
		    kaisuButton = new KubunRadioButton();
		    // The button is 21 high from y 1, so it ends at 22, inside the group's height of 23.
		    kaisuButton.setBounds(new Rectangle(1, 1, 61, 21));
		    kaisuButton.setText(MessageManager.getMessage(getLocale(), "gtjigthi.title.kaisu", new Object[0]));
		    // This starts selected to match the group default, so a fresh panel reports count.
		    kaisuButton.setSelected(true);
		}
		return kaisuButton;
	}
	/**
	 * Returns the amount RadioButton.
	 * 
	 * @return Kingaku Radiobutton
	 */
	private KubunRadioButton getKingakuButton() {
		if (kingakuButton == null) {
		    kingakuButton = new KubunRadioButton();
		    kingakuButton.setBounds(new Rectangle(68, 1, 61, 21));
		    kingakuButton.setText(MessageManager.getMessage(getLocale(), "gtjigthi.title.kingaku", new Object[0]));
		}
		return kingakuButton;
	}
	/**
	 * Adds an action listener to the count RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addKaisuRadioActionListener(ActionListener listener) {
		// The listener is attached only to the count button, so selecting amount does not reach
		// it.
		getKaisuButton().addActionListener(listener);
	}
	/**
	 * Adds an action listener to the amount RadioButton.
	 * 
	 * @param listener listener
	 */
	public void addKingakuRadioActionListener(ActionListener listener) {
		// The listener is attached only to the amount button.
		getKingakuButton().addActionListener(listener);
	}
    /**
     * Returns whether the count RadioButton is selected.
     * 
     * @return true if count is selected
     */
	public boolean isSelectedKaisu() {
	    // Each query reads only its own button.
	    return getKaisuButton().isSelected();
	}
    /**
     * Returns whether the amount RadioButton is selected.
     * 
     * @return true if amount is selected
     */
	public boolean isSelectedKingaku() {
	    return getKingakuButton().isSelected();
	}
}
