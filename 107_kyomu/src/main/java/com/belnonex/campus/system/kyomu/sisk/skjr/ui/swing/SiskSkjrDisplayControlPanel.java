/*
 * Builds the display-control panel: one caption label and one check box whose checked and
 * unchecked states carry Boolean.TRUE and Boolean.FALSE. Both children are created lazily by their
 * getters and added in initialize. The box starts checked, and clear puts it back to checked, so a
 * cleared screen matches a freshly built one.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 個人履修状況照会の表示制御指定用パネルです。
 * 
 * 
 */
public class SiskSkjrDisplayControlPanel extends CPanel {

    private static final long serialVersionUID = 5831580021963602094L;

    private CItemLabel displayControlItemLabel;
    private CCheckBox displayControlCheckBox;


    /**
     * This is the default constructor
     */
    public SiskSkjrDisplayControlPanel() {
        super();
        initialize();

    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The fixed 304 by 42 size holds a single row at y 15, with the label at x 6 and the box
        // at x 93.
        this.setSize(new Dimension(304, 42));
        this.setPreferredSize(new Dimension(304, 42));
        this.setTitleLetterMessage("siskskjr.title.displaycontrol");
        this.add(getDisplayControlItemLabel(), null);
        this.add(getDisplayControlCheckBox(), null);
    }


    /**
     * 表示制御項目名
     * 
     * @return ラベル
     */
    protected CItemLabel getDisplayControlItemLabel() {
        if (displayControlItemLabel == null) {
            displayControlItemLabel = new CItemLabel();
            displayControlItemLabel.setLocation(new Point(6, 15));
            displayControlItemLabel.setMessage("siskskjr.ilabel.displaycontrol");
        }
        return displayControlItemLabel;
    }

    /**
     * 表示制御チェックボックス
     * 
     * @return CCheckBox
     */
    protected CCheckBox getDisplayControlCheckBox() {
        if (displayControlCheckBox == null) {
            displayControlCheckBox = new CCheckBox();
            displayControlCheckBox.setLocation(new Point(93, 15));
            displayControlCheckBox.setSize(new Dimension(201, 21));
            displayControlCheckBox.setMessage("siskskjr.label.displaycontrol");
            displayControlCheckBox.setCheckedValue(Boolean.TRUE);
            displayControlCheckBox.setUncheckedValue(Boolean.FALSE);
            // Checked is the starting state, and clear restores the same default.
            displayControlCheckBox.setSelected(true);
        }
        return displayControlCheckBox;
    }
    
    
    /**
     * 画面クリア時の項目表示指定
     */
    @Override
    public void clear() {
        // Sets the box back to checked. super.clear is not called, so whatever clearing CPanel
        // itself does does not run for this panel.
        getDisplayControlCheckBox().setSelected(true);
    }

}
