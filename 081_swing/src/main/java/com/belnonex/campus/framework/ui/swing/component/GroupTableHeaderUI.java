/*
 * Paints a GroupTableHeader as stacked bands, one per HeaderGroup[] returned by the header, with
 * each group drawn at its own x and width, and optionally the ordinary column headers below.
 * getPreferredSize adds up the same band heights that paint uses, so the layout height matches
 * what is painted.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * {@link GroupTableHeader}のUIです。
 * <p>
 * ヘッダーグループの配列ごとに1段として、上から順に各グループを開始列から終了列までの幅で描画します。
 * 通常のセルを描画する場合（{@link GroupTableHeader#isNormalCellPaint()}）は、グループの段の下に各列のヘッダーを描画します。
 * </p>
 */
public class GroupTableHeaderUI extends BasicTableHeaderUI {

    @Override
    public void paint(Graphics g, JComponent c) {
        GroupTableHeader groupHeader = (GroupTableHeader) header;
        JTable table = header.getTable();
        // Without a table the groups cannot measure their positions, so nothing is painted.
        if (table == null) {
            return;
        }
        int y = 0;
        for (HeaderGroup[] groups : getHeaderGroups(groupHeader)) {
            int rowHeight = getRowHeight(groupHeader, groups);
            for (HeaderGroup group : groups) {
                Rectangle rect = new Rectangle(group.getX(table), y, group.getWidth(table), rowHeight);
                rendererPane.paintComponent(g, group.getCellRenderer(table), header, rect);
            }
            y += rowHeight;
        }
        if (groupHeader.isNormalCellPaint()) {
            for (int col = 0; col < header.getColumnModel().getColumnCount(); col++) {
                Rectangle rect = header.getHeaderRect(col);
                rect.y = y;
                // Ordinary headers take whatever height remains below the bands.
                rect.height = header.getHeight() - y;
                rendererPane.paintComponent(g, getColumnRendererComponent(col), header, rect);
            }
        }
        // Clearing the renderer pane drops the renderer components it held during painting.
        rendererPane.removeAll();
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        GroupTableHeader groupHeader = (GroupTableHeader) header;
        Dimension size = super.getPreferredSize(c);
        // Starts from the normal header height only when ordinary cells are painted; e.g. bands of
        // 20 and 24 over a 22-pixel normal row give 66.
        int height = groupHeader.isNormalCellPaint() ? size.height : 0;
        // Bands count only when a table is present, matching paint, which draws nothing without
        // one.
        if (header.getTable() != null) {
            for (HeaderGroup[] groups : getHeaderGroups(groupHeader)) {
                height += getRowHeight(groupHeader, groups);
            }
        }
        return new Dimension(size.width, height);
    }

    @SuppressWarnings("unchecked")
    private List<HeaderGroup[]> getHeaderGroups(GroupTableHeader groupHeader) {
        return groupHeader.getHeaderGroups();
    }

    /**
     * 段の高さ。ヘッダーに高さが設定されている場合はその値、ない場合はグループの高さの最大値。
     */
    private int getRowHeight(GroupTableHeader groupHeader, HeaderGroup[] groups) {
        // E.g. groups 20 and 24 tall with no header height give 24, while a header height of 30
        // makes every band 30.
        if (groupHeader.height > 0) {
            return groupHeader.height;
        }
        int height = 0;
        for (HeaderGroup group : groups) {
            height = Math.max(height, group.getHeight(header.getTable()));
        }
        return height;
    }

    private Component getColumnRendererComponent(int col) {
        TableColumn column = header.getColumnModel().getColumn(col);
        TableCellRenderer renderer = column.getHeaderRenderer();
        // Falls back to the header's default renderer when the column has none; the -1 below is
        // the row index used for header cells.
        if (renderer == null) {
            renderer = header.getDefaultRenderer();
        }
        return renderer.getTableCellRendererComponent(header.getTable(), column.getHeaderValue(), false, false, -1,
                col);
    }
}
