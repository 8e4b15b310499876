/*
 * Variant of the base panel that keeps the base pane sizes and positions inside a 120-pixel-tall
 * panel with its own title.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

/**
 * 留用先パネル<br>
 */
public class YnhnRytuRySakiInfoPanel extends YnhnRytuRyInfoPanel {
    private static final long serialVersionUID = -9118130173344779807L;

    /**
     * {@inheritDoc}<br>
     */
    @Override
    protected void initialize() {
        // パネル
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 120));
        this.setTitleLetterMessage("ynhnrytu.ptitle.rysakiinfo");
        // パネルに含有コンポーネントの設定
        this.add(getRyInfoListTableScrollPane());
        this.add(getTotalTableScrollPane());
    }
}
