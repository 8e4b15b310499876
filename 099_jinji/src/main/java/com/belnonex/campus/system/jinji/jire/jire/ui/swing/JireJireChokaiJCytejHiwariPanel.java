/*
 * Wraps a single HiwariPanel in a CPanel with null layout. The inner panel is created lazily, and
 * the getter exposes it so callers can work with it.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Rectangle;

public class JireJireChokaiJCytejHiwariPanel extends CPanel {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -4051171322229558469L;

    private HiwariPanel hiwariPanel;       // 機能日割設定パネル

    /**
     * constructor.
     */
    public JireJireChokaiJCytejHiwariPanel() {
        super();
        initialize();
    }

    /**
     * initialize this panel.
     */
    protected void initialize() {
        this.setLayout(null);

        this.add(this.getHiwariPanel(), null);
    }

    /**
     * getter hiwariPanel
     * @return hiwariPanel
     */
    protected HiwariPanel getHiwariPanel() {
        if (hiwariPanel == null) {
            hiwariPanel = new HiwariPanel();
            // Because initialize sets a null layout, these bounds alone place and size the inner
            // panel: 440 by 166 at x 9, y 6.
            hiwariPanel.setBounds(new Rectangle(9, 6, 440, 166));
        }
        return hiwariPanel;
    }
}
