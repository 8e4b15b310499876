/*
 * Holds one CComboBox in a fixed 201 by 21 panel; the combo box is reachable only from this class
 * and its subclasses, through getCComboBox().
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Jyokyo<br>
 *
 */
public class JyokyoPanel extends CPanel {

    private static final long serialVersionUID = 6909166918164866518L;

    private CComboBox cComboBox;

    /**
     * Default constructor
     */
    public JyokyoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 201, 21));
        this.setPreferredSize(new Dimension(201, 21));
        this.add(getCComboBox(), null);

    }

    protected CComboBox getCComboBox() {
        // Built on the first call, which initialize() makes, so the panel and every later caller
        // share one instance.
        if (cComboBox == null) {

            this.cComboBox = new CComboBox();
            this.cComboBox.setBounds(new Rectangle(0, 0, 201, 21));
        }
        return this.cComboBox;
    }
}
