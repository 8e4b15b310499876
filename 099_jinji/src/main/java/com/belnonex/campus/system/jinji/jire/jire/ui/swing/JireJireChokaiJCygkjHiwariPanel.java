/*
 * Wraps a single HiwariPanel in a null-layout panel at fixed bounds, and subclasses can reach or
 * replace it through the protected getter.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Rectangle;

/**
 * @com.belnonex.campus.meta  property-Map="disable - true"
 */
public class JireJireChokaiJCygkjHiwariPanel extends CPanel {

    private static final long serialVersionUID = -4051171322229558469L;
    // 日割パネル
    private HiwariPanel hiwariPanel;
    /**
     * This is the default constructor
     */
    public JireJireChokaiJCygkjHiwariPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        setLayout(null);
        add(getHiwariPanel(), null);
    }

    /**
     * This method initializes hiwariPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel
     */
    protected HiwariPanel getHiwariPanel() {
        // Created once on first call, so initialize and later callers share one instance; explicit
        // bounds are required because a null layout never sizes children.
        if(hiwariPanel == null){
            hiwariPanel = new HiwariPanel();
            hiwariPanel.setBounds(new Rectangle(9,6,440,166));
        }
        return hiwariPanel;
    }
}
