/*
 * Holds one expense-item panel for the count list inside a fixed 702 by 260 panel; the constructor
 * runs initialize, which adds the child that the getter builds on first use.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 個別給実 -- [回数リスト表示のJPanel]
 */
public class GtjiGthuKaisuListPanel extends CPanel {

    private static final long serialVersionUID = -8701688123172806655L;

    private ShisyutsuHimokuPanel shisyutsuHimokuPanel = null;

    /**
     * コンストラクター
     */
    public GtjiGthuKaisuListPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     */
    private void initialize() {
        this.setSize(new Dimension(702, 260));
        // With no layout manager, the child shows only because the getter sets its size and
        // location, 684 by 223 at (9, 6), which fits inside this panel.
        this.setLayout(null);
        this.add(getShisyutsuHimokuPanel(), null);
    }

    /**
     * 支出項目パネルの取得
     * @return 支出項目パネル
     */
    public ShisyutsuHimokuPanel getShisyutsuHimokuPanel() {
        // Builds the child only on the first call, so later calls return the same instance already
        // added here.
        if(shisyutsuHimokuPanel == null) {
            shisyutsuHimokuPanel = new ShisyutsuHimokuPanel();
            shisyutsuHimokuPanel.setSize(new Dimension(684, 223));
            shisyutsuHimokuPanel.setLocation(new Point(9, 6));
        }
        return shisyutsuHimokuPanel;
    }

}
