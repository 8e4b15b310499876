/*
 * Holds one expense-item panel for the amount list inside a fixed 702 by 260 panel; the
 * constructor runs initialize, which adds the child that the getter builds on first use.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 個別給実 -- [額リスト表示のJPanel]
 */
public class GtjiGthuKingakuListPanel extends CPanel {

    private static final long serialVersionUID = -1112487528602706274L;

    private ShisyutsuHimokuPanel shisyutsuHimokuPanel = null;

    /**
     * コンストラクター
     */
    public GtjiGthuKingakuListPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     */
    private void initialize() {
        this.setSize(new Dimension(702, 260));
        this.setLayout(null);
        // No layout manager is set, so the child's place comes only from the size and location set
        // in the getter.
        this.add(getShisyutsuHimokuPanel(), null);
    }

    /**
     * 支出項目パネルの取得
     * @return 支出項目パネル
     */
    public ShisyutsuHimokuPanel getShisyutsuHimokuPanel() {
        if(shisyutsuHimokuPanel == null) {
            // Uses the two-flag constructor with both flags true, unlike the count list panel's
            // no-argument one; created once, then reused.
            shisyutsuHimokuPanel = new ShisyutsuHimokuPanel(true,true);
            shisyutsuHimokuPanel.setSize(new Dimension(684, 223));
            shisyutsuHimokuPanel.setLocation(new Point(9, 6));
        }
        return shisyutsuHimokuPanel;
    }
}
