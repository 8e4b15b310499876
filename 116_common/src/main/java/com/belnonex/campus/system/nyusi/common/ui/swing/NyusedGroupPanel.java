/*
 * Wraps one combo box in a panel that prefers 288 by 21 pixels and has bounds of 201 by 21 at the
 * origin. The combo box is created lazily at the same origin and size, and no items or listeners
 * are added, so callers fill and read it through getNyusedcdGroupComboBox.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * 入試グループコンボボックス
 */
public class NyusedGroupPanel extends CPanel {

    private static final long serialVersionUID = 4481040610867865280L;

    private CComboBox nyusedcdGroupComboBox;

    /**
     * デフォルトコンストラクタ
     */
    public NyusedGroupPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     */
    protected void initialize() {

        // パネル本体
        setPreferredSize(new java.awt.Dimension(288, 21));

        setBounds(new java.awt.Rectangle(0, 0, 201, 21));

        add(getNyusedcdGroupComboBox(), null);
    }

    /**
     * 入試グループコンボボックスを取得します。
     * 
     * @return 入試グループコンボボックス
     */
    public CComboBox getNyusedcdGroupComboBox() {
        if (nyusedcdGroupComboBox == null) {
            nyusedcdGroupComboBox = new CComboBox();
            nyusedcdGroupComboBox
                    .setBounds(new java.awt.Rectangle(0, 0, 201, 21));
        }
        return nyusedcdGroupComboBox;
    }
}
