/*
 * Container whose inner panel uses a GridLayout and is sized so that every cell takes the size of
 * the largest child, plus the gaps. Rows and columns are written into the layout by bean property
 * access, and each change recomputes the panel size. reviseContainerPanelSize reads the vertical
 * and horizontal gaps back from the layout when it recomputes.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

/**
 * 行列と内部要素の幅高と縦横間隔を設定することでパッキングされるコンテナパネルです。
 * <p>
 * パッキングは指定された行列、縦横間隔を維持し、配置される要素の大きさは一番大きい要素の大きさで統一に配置されます。
 * </p>
 * <p>
 * このコンテナを構成する際には以下を設定する必要があります。
 * <ul>
 * <li>行・列（縦横）の設定: {@link #setRows(int)},{@link #setColumns(int)}</li>
 * <li>縦横間隔の設定:{@link #setVgap(int)}, {@link #setHgap(int)}</li>
 * </ul>
 * </p>
 * 
 * 
 */
public class MatrixContainerPanel extends ContainerPanel {

    private static final long serialVersionUID = 3792861271437690795L;

    /**
     * デフォルトコンストラクタ。
     */
    public MatrixContainerPanel() {
    }

    /**
     * 行・列を指定するコンストラクタ。
     * 
     * @param rows 行数
     * @param cols 列数
     */
    public MatrixContainerPanel(int rows, int cols) {
        this();
        setRows(rows);
        setColumns(cols);
    }

    /**
     * 行・列、間隔を指定するコンストラクタ。
     * 
     * @param rows 行数
     * @param cols 列数
     * @param vgap 縦間隔
     * @param hgap 横間隔
     */
    public MatrixContainerPanel(int rows, int cols, int vgap, int hgap) {
        // The gaps are set after rows and columns, so the last size computation includes them.
        this(rows, cols);
        setVgap(vgap);
        setHgap(hgap);
    }

    @Override
    protected CPanel createContainerPanel() {
        CPanel panel = new CPanel();
        // A no-argument GridLayout starts as one row, zero columns and no gaps, until the setters
        // change it.
        panel.setLayout(new GridLayout());
        return panel;
    }

    /**
     * 行を設定します。
     * 
     * @param rows 行数
     */
    public void setRows(int rows) {
        // Zero rows is GridLayout's mode for any number of rows, so requiring a positive count
        // keeps the row count fixed for the size formula.
        Assert.isTrue(0 < rows);
        // This writes the layout's rows bean property, that is, GridLayout.setRows.
        PropertyUtil.setProperty(getContainerPanel().getLayout(), "rows", rows, true); // NOI18N
        reviseContainerPanelSize();
    }

    /**
     * 列を設定します。
     * 
     * @param columns 列数
     */
    public void setColumns(int columns) {
        Assert.isTrue(0 < columns);
        PropertyUtil.setProperty(getContainerPanel().getLayout(), "columns", columns, true); // NOI18N
        reviseContainerPanelSize();
    }

    @Override
    protected void reviseContainerPanelSize() {
        Component[] components = getContainerPanel().getComponents();

        // With no children there is nothing to measure, so the current size is left unchanged.
        if (components == null || components.length == 0) {
            return;
        }

        // 各要素の大きさを求める
        int maxWidth = 0;
        int maxHeight = 0;
        for (Component component : components) {
            // The children's current sizes are used, so they must already be sized for the result
            // to fit them.
            maxWidth = (maxWidth < component.getWidth()) ? component.getWidth() : maxWidth;
            maxHeight = (maxHeight < component.getHeight()) ? component.getHeight() : maxHeight;
        }
        // 行、列間隔から修正する
        int vgap = (Integer)PropertyUtil.getProperty(getContainerPanel().getLayout(), "vgap", Integer.class, true);
        // Gaps are read from the layout rather than stored here, so they always match what the
        // layout applies.
        int hgap = (Integer)PropertyUtil.getProperty(getContainerPanel().getLayout(), "hgap", Integer.class, true);

        // Example: with the largest child 80x20, hgap 5, vgap 4, 3 columns and 2 rows, the panel
        // becomes (80+5)*3+5=260 wide and (20+4)*2+4=52 high.
        GridLayout gridLayout = (GridLayout)getContainerPanel().getLayout();
        // 幅は横間隔（hgap）、高さは縦間隔（vgap）で計算する
        getContainerPanel().setSize(
                new Dimension((maxWidth + hgap) * gridLayout.getColumns() + hgap,
                        (maxHeight + vgap) * gridLayout.getRows() + vgap));

    }

}
