/*
 * Wraps a single CComboBox in a fixed 201 by 21 panel, with the combo box covering the whole area;
 * callers fill and read it through getHanteicdComboBox().
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Hanteicd <br>
 */
public class HanteicdPanel extends CPanel {

    private static final long serialVersionUID = 6909166918164866518L;

    private CComboBox hanteicdComboBox;

    /**
     * Default constructor
     */
    public HanteicdPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setPreferredSize(new java.awt.Dimension(201, 21));
        this.setBounds(new java.awt.Rectangle(0, 0, 201, 21));
        this.add(getHanteicdComboBox(), null);
    }

    /**
     * @return the hanteicdComboBox
     */
    public CComboBox getHanteicdComboBox() {
        // Created on the first call, which initialize() makes, so every later call returns the
        // combo box already placed in the panel.
        if (this.hanteicdComboBox == null) {

            this.hanteicdComboBox = new CComboBox();
            this.hanteicdComboBox.setBounds(new java.awt.Rectangle(0, 0, 201,
                    21));
        }
        return hanteicdComboBox;
    }
}
