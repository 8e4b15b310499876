/*
 * Shows a whole-number amount spinner followed by a yen label. Each child has a fixed size and
 * position and is created lazily by its getter.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <pre>
 * 円のパネル。
 * 0-99,999,999まで入力可能。
 * </pre>
 */
public class YenPanel extends CPanel {

    private static final long serialVersionUID = -3446993186075827244L;

    private NumberIntegerSpinner numberIntegerSpinner;
    private CLabel yenLabel;

    /**
     * デフォルトコンストラクタ。
     * 
     */
    public YenPanel() {
        super();
        initialize();
    }

    /**
     * initializeメゾット。
     * 
     */
    protected void initialize() {
        // The panel is 106 wide: the spinner covers x 0 to 81, and the 19-wide label starts at x
        // 84 and ends at 103.
        this.setSize(new Dimension(106, 23));
        this.setPreferredSize(new Dimension(106, 23));
        this.add(getNumberIntegerSpinner(), null);
        this.add(getYenLabel(), null);
    }

    /**
     * <pre>
     *  円ラベル。
     * </pre>
     * @return CLabel
     */
    protected CLabel getYenLabel() {
        // The label is created once, on the first call.
        if (yenLabel == null) {
            yenLabel = new CLabel();
            yenLabel.setSize(new Dimension(19, 21));
            yenLabel.setLocation(new Point(84, 0));
            yenLabel.setMessage("yen.label");
        }
        return yenLabel;
    }

    /**
     * <pre>
     *  金額入力。
     * </pre>
     * @return NumberIntegerSpinner
     */
    public NumberIntegerSpinner getNumberIntegerSpinner() {
        if (numberIntegerSpinner == null) {
            // The bounds 0 and 99,999,999 give the range stated in the class comment, with a step
            // of 1. The first argument is null.
            numberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99999999), new Integer(1));
            numberIntegerSpinner.setLocation(new Point(0, 0));
            numberIntegerSpinner.setSize(new Dimension(81, 21));
        }
        return numberIntegerSpinner;
    }
}
