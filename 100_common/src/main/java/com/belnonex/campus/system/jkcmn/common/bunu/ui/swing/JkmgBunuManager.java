/*
 * Supplies the panel for the analysis results area in place of the default manager's version.
 */
package com.belnonex.campus.system.jkcmn.common.bunu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 要参照マスタ分析（Swing版）<br>要参照マスタ分析画面を表す<br>
 *
 */
public class JkmgBunuManager extends DefaultBunuManager {

    /** 分析結果表示領域パネル */
    private CPanel kanriPanel;

    /**
     * {@inheritDoc}
     */
    @Override
    public CPanel getBunsyKanriPanel() {
        // Built once on first call and cached; placed at (9, 179), sized 924 by 126, with its
        // title taken from a message key.
        if (kanriPanel == null) {
            kanriPanel = new CPanel();
            kanriPanel.setLocation(new Point(9, 179));
            kanriPanel.setSize(new Dimension(924, 126));
            kanriPanel.setTitleLetterMessage("jkmgbunu.title.kanri");
        }
        return kanriPanel;
    }
}
