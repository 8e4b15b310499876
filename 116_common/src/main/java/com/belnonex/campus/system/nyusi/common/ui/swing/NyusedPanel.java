/*
 * Wraps one combo box in a panel that prefers 288 by 21 pixels and has bounds of 201 by 21 at the
 * origin. The combo box is created lazily and filled by no code here, so callers load and read it
 * through getNyusedcdComboBox.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * 入試区分コンボボックス
 */
public class NyusedPanel extends CPanel {

    private static final long serialVersionUID = 4481040610867865280L;

    private CComboBox nyusedcdComboBox;

    /**
     * デフォルトコンストラクタ
     */
    public NyusedPanel() {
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

        add(getNyusedcdComboBox(), null);
    }

    /**
     * 入試区分コンボボックスを取得します。
     * 
     * @return 入試区分コンボボックス
     */
    public CComboBox getNyusedcdComboBox() {
        if (nyusedcdComboBox == null) {
            nyusedcdComboBox = new CComboBox();
            nyusedcdComboBox.setBounds(new java.awt.Rectangle(0, 0, 201, 21));
            // This combo box also gets a preferred size equal to its bounds, which matters to
            // layouts that use preferred sizes.
            nyusedcdComboBox.setPreferredSize(new java.awt.Dimension(201, 21));
        }
        return nyusedcdComboBox;
    }
}
