/*
 * Specialises AbstractOneDirectionPanel for one horizontal row of children by answering
 * BoxLayout.X_AXIS from its getBoxLayoutAXIS hook; the base class receives that axis value through
 * the override.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import javax.swing.BoxLayout;

/**
 * 時間割共通 水平方向に伸びるようにしたコンテナパネルクラス。
 */
public class HorizontalContainerPanel extends AbstractOneDirectionPanel {

    private static final long serialVersionUID = -2969479789098537957L;

    /**
     * コンストラクタ。
     */
    public HorizontalContainerPanel() {
        // No extra setup is done here; the horizontal axis comes only from the getBoxLayoutAXIS
        // override.
        super();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.jikan.common.ui.swing.AbstractOneDirectionPanel#getBoxLayoutAXIS()
     */
    @Override
    protected int getBoxLayoutAXIS() {

        // BoxLayout の軸指定に既定の BoxLayout.X_AXIS を指定する。
        return BoxLayout.X_AXIS;
    }
}
