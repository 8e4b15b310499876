/*
 * Shows one table model in two tables that share a selection model. A CTable in the row-header
 * viewport holds the fixed column, and a CComponentHeaderTable in the main viewport holds the
 * rest; each table uses a column model that is given the fixed column index.
 * setFixedColumnTableView rebuilds both views and runs again whenever the model or the fixed index
 * changes. Both tables are created lazily by their getters, and the model defaults to an empty
 * DefaultTableModel. A listener on the row-header viewport copies its vertical position to the
 * pane's scrollbar, so both sides scroll together.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.ContentColumnModel;
import com.belnonex.campus.framework.ui.swing.RowHeaderColumnModel;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * このクラスは指定した列を固定して、コントロール可能なコンポネントです。
 */
public class FixedColumnTablePane extends CTableScrollPane {

    private static final long serialVersionUID = 2929000433155981013L;
    /**固定しない列のコンポネントテーブル。*/
    private CComponentHeaderTable contentTable;
    /**固定する列のCTableのテーブル。*/
    private CTable            headerColumn;
    /**主テーブルモデル。*/
    private TableModel        tableModel;
    /**主テーブル列モデル。*/
    private ContentColumnModel contentColumnModel = new ContentColumnModel();
    /**固定する列のテーブル列モデル。*/
    private RowHeaderColumnModel rowHeaderColumnModel = new RowHeaderColumnModel();

    /** 固定する列のインデックス。*/
    private int fixedColumn;

    /**
     * デフォルトコンストラクタ。
     */
    public FixedColumnTablePane() {

        // Builds the view over an empty default model, with fixed column index 0.
        this.initialize();
    }

    /**
     * テーブルモデルを利用して、コンストラクタを構築します。
     * @param model テーブルモデル
     */
    public FixedColumnTablePane(TableModel model) {

        // Setting the model already builds the view once; initialize then builds it again after
        // setting the sizes.
        this.setTableModel(model);
        this.initialize();
    }

    /**
     * サイズ等を設定して初期化します。
     */
    private void initialize() {

        this.setSize(new Dimension(500, 300));
        this.setPreferredSize(new Dimension(500, 300));
        this.setDoubleBuffered(true);
        // The corner above the row header shows the fixed table's header; setFixedColumnTableView
        // sets it again.
        this.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, this.getHeaderColumn().getTableHeader());
        this.setFixedColumnTableView();
    }

    /**
     * テーブルを初期化してから取得します。
     * @return CComponentHeaderTableコンポネントテーブル。
     */
    @Override
    public CComponentHeaderTable getTable() {

        // Auto-resize is turned off, so columns keep their set widths and the pane scrolls
        // horizontally instead of shrinking them.
        if (this.contentTable == null) {
            this.contentTable = new CComponentHeaderTable();
            this.contentTable.setDoubleBuffered(true);
            this.contentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        return this.contentTable;
    }

    /**
     * 指定した列を固定したテーブルのビューを設定します。
     * 固定する列のテーブルを行ヘッダーとして設定します。
     */
    public void setFixedColumnTableView() {

        // getTable is called first so that contentTable is not null on the following lines, which
        // read the field directly; removing editors ends any cell edit before models are replaced.
        this.getTable().removeEditor();
        this.getHeaderColumn().removeEditor();
        TableModel contentTableModel = this.contentTable.getModel();
        this.contentTable.removeEditor();
        this.contentTable.setModel(contentTableModel);

        // Build the row headers
        this.getHeaderColumn().setModel(this.getTableModel());
        // The fixed index is given to the column model before createDefaultColumnsFromModel fills
        // that column model from the table model.
        this.getRowHeaderColumnModel().setRowHeaderColumnIndex(this.getFixedColumn());
        this.getHeaderColumn().setColumnModel(this.getRowHeaderColumnModel());
        this.getHeaderColumn().createDefaultColumnsFromModel();
        this.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, this.getHeaderColumn().getTableHeader());

        // Build content
        this.getTable().setModel(this.getTableModel());
        this.getContentColumnModel().setRowHeaderColumnIndex(this.getFixedColumn());
        this.getTable().setColumnModel(this.getContentColumnModel());
        // Both tables share the header table's selection model, so selecting a row in either table
        // highlights the same row in the other.
        this.getTable().setSelectionModel(this.getHeaderColumn().getSelectionModel());
        this.getTable().createDefaultColumnsFromModel();

        // Each rebuild creates a new viewport for the row header; its preferred size is taken from
        // the header table's maximum size.
        JViewport jv = new JViewport();
        jv.setView(this.getHeaderColumn());
        jv.setPreferredSize(this.getHeaderColumn().getMaximumSize());

        jv.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {

                // sync the headerColumn with contentTable.
                if (FixedColumnTablePane.this.contentTable.getColumnCount() < 1) {
                    FixedColumnTablePane.this.stateChanged(e);
                }

                // sync the scroll pane scrollbar with the row header
                JViewport viewport = (JViewport) e.getSource();
                // Example: when the row header is scrolled to y = 120, the pane's vertical
                // scrollbar value is set to 120.
                FixedColumnTablePane.this.getVerticalScrollBar().setValue(viewport.getViewPosition().y);
            }
        });

        this.setViewportView(this.contentTable);
        // 固定する列のテーブルを行ヘッダーに表示する。
        this.setRowHeader(jv);
    }

    /**
     * 固定する列のテーブルのCTableインスタンスを取得します。
     * まず,初期化してから固定する列のテーブルのCTableを戻します。
     * @return 固定する列のテーブルのCTableを戻します。
     */
    public CTable getHeaderColumn() {

        // Stripes, column selection and cell selection are all turned off, so a click selects
        // whole rows through the shared selection model.
        if (this.headerColumn == null) {
            this.headerColumn = new CTable();
            this.headerColumn.setDoubleBuffered(true);
            this.headerColumn.setUseStripe(false);
            this.headerColumn.setColumnSelectionAllowed(false);
            this.headerColumn.setCellSelectionEnabled(false);
        }
        return this.headerColumn;
    }

    /**
     * 主テーブルモデルを取得します。
     * モデルがない場合、新規してから主テーブルモデルを戻します。
     * @return　テーブルモデル。
     */
    public TableModel getTableModel() {

        if (this.tableModel == null) {
            this.tableModel = new DefaultTableModel();
        }
        return this.tableModel;
    }

    /**
     * 主テーブルModelを設定します。
     * コンポネントのテーブルビューを設定します。
     * @param model テーブルModel。
     */
    public void setTableModel(TableModel model) {

        // The view is rebuilt right away; when called from the constructor, this happens with the
        // default fixed index 0.
        this.tableModel = model;
        this.setFixedColumnTableView();
    }

    /**
     * テーブルの列のモデルを取得します。
     * @return テーブルの列のモデル。
     */
    protected ContentColumnModel getContentColumnModel() {

        return this.contentColumnModel;
    }

    /**
     * 固定する列のテーブル列モデルを戻します。
     * @return 固定する列のテーブル列モデル
     */
    protected RowHeaderColumnModel getRowHeaderColumnModel() {
        return this.rowHeaderColumnModel;
    }

    /**
     * 固定する列インデックスを指定して、テーブルビューを設定し直します。
     * @param columnIndex 列のインデックス
     */
    public void setFixedColumn(int columnIndex) {

        // The index is not range-checked before the view is rebuilt.
        this.fixedColumn = columnIndex;
        this.setFixedColumnTableView();
    }

    /**
     * 固定する列の位置を取得します。
     * @return 列のインデックス
     */
    public int getFixedColumn() {
        return this.fixedColumn;
    }

    /**
     * 固定する列の幅を設定します。
     * @param column 指定した列のindex
     * @param width 指定した列幅。
     */
    public void setFixedColumnWidth(int column, int width) {

        // The column index is passed to the row-header column model as given.
        this.getRowHeaderColumnModel().setColumnWidth(column, width);
    }

    /**
     * 指定したContenttableの列の幅を設定します。
     * @param column 指定したContenttableのindex
     * @param width 指定したContenttable列幅。
     */
    public void setContentColumnWidth(int column, int width) {

        this.getContentColumnModel().setColumnWidth(column, width);
    }

}
