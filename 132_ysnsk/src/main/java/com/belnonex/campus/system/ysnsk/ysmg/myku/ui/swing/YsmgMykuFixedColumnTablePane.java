/*
 * Scroll pane that keeps the leading columns of a table in place while the rest scroll beside
 * them. The fixed part is a header-column table shown as the scroll pane's row header, and the
 * content table fills the main view. setFixedColumnTableView points both tables at the same table
 * model and selection model. It reads the current model and fixed column count to rebuild the
 * columns.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableModel;

/**
 * FixedColumnTablePane
 */
public class YsmgMykuFixedColumnTablePane extends FixedColumnTablePane {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4397705105935007636L;

    /**
     * Table
     */
    private YsmgMykuCComponentHeaderTable contentTable;

    /**
     * コンストラクタ。
     */
    public YsmgMykuFixedColumnTablePane() {
        super();
    }

    /**
     * Data-binding対応のコンストラクタ。
     * @param model Data-Binding対応テーブルモデル
     */
    public YsmgMykuFixedColumnTablePane(TableModel model) {
        super(model);
    }

    /**
     * データバイディングのための{@link YsmgMykuCComponentHeaderTable}のインスタンスを生成します。
     *
     * @return {@link YsmgMykuCComponentHeaderTable}
     */
    @Override
    public YsmgMykuCComponentHeaderTable getTable() {
        // Created once and kept, so this is the same table the scroll view later shows.
        // Auto-resize is off, so columns keep their widths and the table scrolls horizontally
        // instead of shrinking.
        if (contentTable == null) {
            contentTable = new YsmgMykuCComponentHeaderTable();
            contentTable.setDoubleBuffered(true);
            contentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        return contentTable;
    }

    /**
     * 固定カラム設定時のテーブルビューをセットします。
     */
    public void setFixedColumnTableView() {
        // Calling getTable here also ensures contentTable exists before the field is used directly
        // below. Removing the editors first ends any cell edit in progress before the models are
        // swapped.
        getTable().removeEditor();
        getHeaderColumn().removeEditor();

        // 現在のテーブルモデルを取得し、再設定する。
        TableModel contentTableModel = contentTable.getModel();
        contentTable.removeEditor();
        contentTable.setModel(contentTableModel);

        // Update table header column model.
        getHeaderColumn().setModel(getTableModel());
        // Both column models receive the same fixed-column index before their columns are created
        // from the model, so the split point matches on both tables.
        getRowHeaderColumnModel().setRowHeaderColumnIndex(getFixedColumn());
        getHeaderColumn().setColumnModel(getRowHeaderColumnModel());
        getHeaderColumn().createDefaultColumnsFromModel();

        // ヘアーカラムに該当するヘアー設定
        setCorner(JScrollPane.UPPER_LEFT_CORNER, getHeaderColumn().getTableHeader());

        // Update normal table.
        getTable().setModel(getTableModel());
        getContentColumnModel().setRowHeaderColumnIndex(getFixedColumn());
        getTable().setColumnModel(getContentColumnModel());
        // Sharing the header column's selection model keeps row selection in step between the
        // fixed part and the scrolling part.
        getTable().setSelectionModel(getHeaderColumn().getSelectionModel());
        getTable().createDefaultColumnsFromModel();

        // ヘアー領域の常時表示
        JViewport jv = new JViewport();
        jv.setView(getHeaderColumn());
        jv.setPreferredSize(getHeaderColumn().getMaximumSize());
        jv.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // Change events from the row-header viewport are forwarded to the pane's own
                // stateChanged, but only while the content table has no columns.
                if (contentTable.getColumnCount() < 1) {
                    YsmgMykuFixedColumnTablePane.this.stateChanged(e);
                }
            }
        });
        // ヘアー固定処理
        setViewportView(contentTable);
        // As the row header, the fixed table scrolls vertically with the content but stays in
        // place when the content scrolls horizontally.
        setRowHeader(jv);
    }
}
