/*
 * Shows a From and To pair of integer spinners with a centred label between them, using fixed
 * pixel bounds. Both spinners are created lazily by protected getters, which initialize() calls,
 * so subclasses reach the same instances through those getters. It defines no verification or
 * request mapping of its own.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * FROM～TOパネル
 * 
 */
public class KournkFromToPanel extends CPanel {

    /**
*  シリアルバージョンＵＩＤ
*/
    private static final long serialVersionUID = -4385002407100466852L;
    /** CLabel */
    private CLabel cLabel;
    /** FROMスピナ */
    private NumberIntegerSpinner numberIntegerSpinnerFrom;
    /** TOスピナ */
    private NumberIntegerSpinner numberIntegerSpinnerTo;

    /**
     * This is the default constructor
     */
    public KournkFromToPanel() {
        super();
        initialize();
    }

    /**
     * GUIレイアウト
     */
    protected void initialize() {
        cLabel = new CLabel();
        // From spans x 2 to 49, this label 57 to 70 and To 78 to 125, inside a panel 127 wide.
        cLabel.setBounds(new java.awt.Rectangle(57, 2, 13, 17));
        cLabel.setText("kournkng.ilabel.wavedash");
        cLabel.setMessage("kournkng.ilabel.wavedash");
        cLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.setBounds(new java.awt.Rectangle(0, 0, 127, 21));
        this.setPreferredSize(new java.awt.Dimension(182, 21));
        this.add(cLabel, null);
        this.add(getNumberIntegerSpinnerFrom(), null);
        this.add(getNumberIntegerSpinnerTo(), null);
    }

    /**
     * FROMスピナ
     * 
     * @return the numberIntegerSpinnerFrom
     */
    protected NumberIntegerSpinner getNumberIntegerSpinnerFrom() {
        if (numberIntegerSpinnerFrom == null) {
            // Built with the no-argument constructor, so no limits or step are given here.
            numberIntegerSpinnerFrom = new NumberIntegerSpinner();
            numberIntegerSpinnerFrom.setBounds(new java.awt.Rectangle(2, 2, 47,
                    17));
        }
        return numberIntegerSpinnerFrom;
    }

    /**
     * TOスピナ
     * 
     * @return the numberIntegerSpinnerTo
     */
    protected NumberIntegerSpinner getNumberIntegerSpinnerTo() {
        if (numberIntegerSpinnerTo == null) {
            // Same construction as the From spinner, placed 76 pixels further right.
            numberIntegerSpinnerTo = new NumberIntegerSpinner();
            numberIntegerSpinnerTo.setBounds(new java.awt.Rectangle(78, 2, 47,
                    17));
        }
        return numberIntegerSpinnerTo;
    }

}
