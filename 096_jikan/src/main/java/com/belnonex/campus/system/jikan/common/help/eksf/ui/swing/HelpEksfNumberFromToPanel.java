/*
 * Lays out a compact numeric From–To range: an integer spinner, a range label, and a second
 * spinner in a 130 by 21 pixel panel. It replaces the children built by NumberFromToPanel with its
 * own lazily created components, and callers read or set the values through getFromSpinner and
 * getToSpinner.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFromToPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 施設検索（拡張）ヘルプの数値From～Toパネル
 */
public class HelpEksfNumberFromToPanel extends NumberFromToPanel implements StateVerifiable {

    private static final long serialVersionUID = -1745471262782591506L;

    /** From側ラベル */
    private CLabel fromLabel;
    
    /** Fromスピナー */
    private NumberIntegerSpinner fromSpinner;

    /** Toスピナー */
    private NumberIntegerSpinner toSpinner;

    /**
     * コンストラクタ
     */
    public HelpEksfNumberFromToPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // removeAll drops any children the superclass constructor added, so only the three
        // components below are shown.
        removeAll();
        this.setSize(new Dimension(130, 21));
        this.setPreferredSize(new Dimension(130, 21));
        add(getFromSpinner(), null);
        add(getFromLabel(), null);
        add(getToSpinner(), null);
    }

    /**
     * From側ラベルを取得
     * @return ~ラベル（Fromのオブジェクト）
     */
    protected CLabel getFromLabel() {
        if (fromLabel == null) {
            fromLabel = new CLabel();
            // The label fills x 58 to 78, between the From spinner (0 to 50) and the To spinner
            // (78 to 128), inside the 130 pixel width.
            fromLabel.setBounds(new Rectangle(58, 0, 20, 21));
            fromLabel.setMessage("HelpEksf.label.daterange");
        }
        return fromLabel;
    }

    /**
     *　Fromスピナーを取得
     * @return 数値スピナー（Fromのオブジェクト）
     */
    public NumberIntegerSpinner getFromSpinner() {
        if (fromSpinner  == null) {
            // From and To are built with identical arguments, so both accept the same range of
            // values.
            fromSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
            fromSpinner .setBounds(new Rectangle(0, 0, 50, 21));
        }
        return fromSpinner ;
    }
    
    /**
     * Toスピナーを取得
     * 
     * @return 数値スピナー（Toのオブジェクト）
     */
    public NumberIntegerSpinner getToSpinner() {
        if (toSpinner == null) {
            toSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
            toSpinner.setBounds(new Rectangle(78, 0, 50, 21));
        }
        return toSpinner;
    }
}
