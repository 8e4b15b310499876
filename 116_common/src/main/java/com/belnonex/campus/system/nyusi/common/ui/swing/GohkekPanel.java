/*
 * Wraps one combo box in a fixed 201 by 21 panel. The box is created lazily by getGohkekComboBox
 * and gets no items here. Since that getter is protected, only subclasses and classes in this
 * package can reach the box.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * <pre>
 * 合否結果部品.
 * </pre>
 */
public class GohkekPanel extends CPanel {

    private static final long serialVersionUID = -3311442573883870445L;

    /** 合否結果選択リスト */
    private CComboBox gohkekComboBox;

    /**
     * コンストラクタ.
     */
    public GohkekPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(201, 21));
        this.setBounds(new Rectangle(0, 0, 201, 21));
        this.add(getGohkekComboBox(), null);
    }

    /**
     * GohkekComboBox を取得します。
     * @return GohkekComboBox 合否結果選択リスト
     */
    protected CComboBox getGohkekComboBox() {
        if (gohkekComboBox == null) {
            gohkekComboBox = new CComboBox();
            // The box fills the panel exactly, since both use bounds of 0, 0, 201, 21.
            gohkekComboBox.setBounds(new Rectangle(0, 0, 201, 21));
        }
        return gohkekComboBox;
    }

}
