/*
 * A tree cell renderer that draws a rectangle in the selection-border color around the cell while
 * its targetNode flag is set.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.Graphics;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * {@link CTree}用のセルレンダラーです。
 * <p>
 * ドラッグ＆ドロップのドロップ先ノードとして設定されたセルは、選択枠の色で枠を描画します。
 * </p>
 */
public class CTreeCellRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 3460227011385526651L;

    /** ドロップ先のノードを描画中かどうか */
    private boolean targetNode;

    /**
     * 描画するノードがドロップ先のノードかを設定します。
     *
     * @param targetNode ドロップ先のノードの場合true
     */
    public void setTargetNode(boolean targetNode) {
        // One renderer paints every cell, so the flag must be set for each cell, false included,
        // or the border carries over to later cells.
        this.targetNode = targetNode;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        if (targetNode) {
            g.setColor(getBorderSelectionColor());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
