/*
 * Describes one merged header cell covering columns startIndex through endIndex inclusive. Its x
 * offset, width and height are computed on each call from the table's current column widths and
 * from its renderer. If no renderer is set, a centered label styled like the table header is
 * created on first use. A negative height, which is the default, means the renderer's preferred
 * height is used.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * GroupTableHeaderで一部の列を合併して表示するグループヘッダー。
 */
public class HeaderGroup {
    /** cell renderer. */
    protected TableCellRenderer renderer;
    /** ヘッダーvalue。 */
    protected Object headerValue;
    /** 開始インデックス。*/
    protected int startIndex;
    /** 終了インデックス。*/
    protected int endIndex;
    /** 高さ。*/
    protected int height = -1;

    /**
     * 完全の初期化を行うコンストラクタ。
     */
    public HeaderGroup(Object headerValue, int start, int end) {

        // Indices are stored unchecked; getX and getWidth later read the columns by these indices.
        this.headerValue = headerValue;
        this.startIndex = start;
        this.endIndex = end;
    }

    /**
     * ヘッダーオブジェクトを取得します。
     * @return オブジェクト
     */
    public Object getHeaderValue() {

        return this.headerValue;
    }

    /**
     * ヘッダーX座標位置を取得します。
     * @param table 対応するtable.
     * @return X座標
     */
    public int getX(JTable table) {

        // Sums the widths of the columns before startIndex; for example, widths 50, 80 and 60 with
        // startIndex 2 give x = 130.
        int x = 0;

        for (int i = 0; i < this.startIndex; i++) {
            x += table.getColumnModel().getColumn(i).getWidth();
        }
        return x;
    }

    /**
     * ヘッダーの高さを取得します。
     * ヘッダーの高さが設定されていない場合、rendererのcomponentの推奨高さを返します。
     * @param table tableコンポネント
     * @return 高さ。
     */
    public int getHeight(JTable table) {

        // A negative height, such as the initial -1, means the height is taken from the renderer's
        // preferred size on each call.
        if (this.height < 0) {
            Component comp = this.getRenderer().getTableCellRendererComponent(table, this.getHeaderValue(), false,
                false, -1, -1);

            return comp.getPreferredSize().height;
        } else {
            return this.height;
        }
    }

    /**
     * 開始列から終了列までを含めた幅を取得します。
     * @param table tableコンポネント
     * @return 幅。
     */
    public int getWidth(JTable table) {

        int width = 0;
        // The range includes endIndex; for example, start 1 and end 2 with widths 50, 80 and 60
        // give a width of 140.
        for (int i = this.startIndex; i <= this.endIndex; i++) {
            width += table.getColumnModel().getColumn(i).getWidth();
        }
        return width;
    }

    /**
     * {@link TableCellRenderer}を設定します。
     * @param renderer ヘッダーのcell renderer
     */
    public void setRenderer(TableCellRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * cellrendererを取得します。 設定されていない場合、デフォルトのrendererを生成します。
     * @return cell renderer
     */
    public TableCellRenderer getRenderer() {

        // The default renderer is created once and then reused on every later call.
        if (this.renderer == null) {
            this.renderer = new DefaultTableCellRenderer() {
                private static final long serialVersionUID = -7104136801547762451L;

                /**{@inheritDoc}*/
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {

                    // Colors and font are copied from the table header only when the table has
                    // one.
                    JTableHeader header = table.getTableHeader();
                    if (header != null) {
                        this.setForeground(header.getForeground());
                        this.setBackground(header.getBackground());
                        this.setFont(header.getFont());
                    }

                    this.setHorizontalAlignment(CENTER);
                    this.setText((value == null) ? "" : value.toString());
                    this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    // A value that is itself a Component is returned unchanged for painting, so
                    // the label settings above do not apply to it.
                    if (value instanceof Component) {
                        return (Component) value;
                    } else {
                        return this;
                    }
                }
            };
        }

        return this.renderer;
    }

    /**
     * ヘッダーを描画するコンポネントを取得します。
     * @param table Table.
     * @return 描画コンポネント
     */
    public Component getCellRenderer(JTable table) {
        // Uses row and column -1 and not-selected, not-focused, which is the same call getHeight
        // makes.
        return this.getRenderer().getTableCellRendererComponent(table, this.getHeaderValue(), false, false, -1, -1);
    }

    /**
     * ヘッダーの値を設定します。
     * @param headerValue ヘッダー名.
     */
    public void setHeaderValue(Object headerValue) {
        this.headerValue = headerValue;
    }

    /**
     * headergroupの終了列のcolumn index。
     * @return columnindex
     */
    public int getEndIndex() {
        return this.endIndex;
    }

    /**
     * headergroupの終了列のcolumn indexを設定します。
     * @param endIndex columnindex
     */
    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * headergroupの開始列のcolumn index。
     * @return columnindex。
     */
    public int getStartIndex() {
        return this.startIndex;
    }

    /**
     * headergroupの開始列のcolumn indexを設定します。
     * @param startIndex columnindex。
     */
    public void setStartIndex(int startIndex) {

        this.startIndex = startIndex;
    }

    /**
     * ヘッダーの高さを設定します。
     * @param height ヘッダーの高さ。 負の場合、rendererから計算します。
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 指定した列indexがこのgroupに属するかどうかを判定します。
     * @return true現在の列indexはこのgroupに属します。
     */
    public boolean isColumnExists(int column) {
        // Both ends are inclusive; for example, a group with start 1 and end 3 contains columns 1,
        // 2 and 3.
        if ((this.startIndex <= column) && (this.endIndex >= column)) {
            return true;
        } else {
            return false;
        }
    }
}
