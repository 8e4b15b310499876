/*
 * Holds a single HiwariPanel, the shared panel that shows day-proration information, at fixed
 * bounds. The outer panel uses a null layout, so that bounds value alone decides where the inner
 * panel sits and how large it is.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Rectangle;

/**
 * 発令起案　休職日割パネル
 * 
 */
public class JireJireKyusyokuHiwariPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -4051171322229558469L;

    /** 日割情報を表示するパネル */
    private HiwariPanel hiwariPanel;

    /**
     * コンストラクタ・インスタンス
     */
    public JireJireKyusyokuHiwariPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 自動配置の消去
        this.setLayout(null);

        this.add(getHiwariPanel(), null);
    }

    /**
     * HiwariPanelの取得
     * 
     * @return HiwariPanel
     */
    protected HiwariPanel getHiwariPanel() {
        if (hiwariPanel == null) {
            hiwariPanel = new HiwariPanel();
            // The explicit bounds are needed because the null layout set in initialize() would
            // otherwise leave the panel with zero size.
            hiwariPanel.setBounds(new Rectangle(9, 6, 440, 166));
        }
        return hiwariPanel;
    }
}
