/*
 * Variant of the base panel in a 142-pixel-tall panel, where the list pane grows to 84 pixels high
 * and the total pane moves down to y 98. The inherited constructor calls this initialize.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 留用元パネル<br>
 */
public class YnhnRytuRyMotoInfoPanel extends YnhnRytuRyInfoPanel {
    private static final long serialVersionUID = 3916785984151606654L;

    /**
     * 当パネルを構築します。<br>
     */
    public YnhnRytuRyMotoInfoPanel() {
    }

    /**
     * {@inheritDoc}<br>
     */
    @Override
    protected void initialize() {
        // パネル
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 142));
        this.setTitleLetterMessage("ynhnrytu.ptitle.rymotoinfo");
        // パネルに含有コンポーネントの設定
        this.add(getRyInfoListTableScrollPane());
        this.add(getTotalTableScrollPane());

        getRyInfoListTableScrollPane().setSize(new Dimension(912, 84));
        getRyInfoListTableScrollPane().setMinimumSize(new Dimension(912, 84));
        // The base position of y 76 would overlap the taller list pane, which now reaches y 99.
        getTotalTableScrollPane().setLocation(new Point(6, 98));
    }
}
