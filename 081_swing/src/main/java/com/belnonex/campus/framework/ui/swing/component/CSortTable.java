package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.SortableTableModel;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * テーブルのソートが可能なテーブルコンポーネント.<br>
 * このクラスのソート機能を使う場合には必ずインスタンス化の時にモデル<br>
 * をセットする必要がある (継承しているDefaultTableModelでは不可).
 *
 */
@SuppressWarnings("unchecked")
public class CSortTable extends CTable
{
    /** LOGGER */
    private static final Logger logger = Logger.getLogger(CSortTable.class);

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1033595349045601168L;

    /** テーブルモデル */
    private TableModel baseTableModel;
    /** ソート用モデル */
    private SortableTableModel sortModel;

    /**
     * デフォルトコンストラクタ.
     */
    public CSortTable()
    {
        // The super constructor runs before the sort model exists. Calling initializeCSortTable
        // afterwards makes sure a sort model is created and sorting is switched on.
        super();
        initializeCSortTable();
    }

    /**
     * コンストラクタ.<br>
     * テーブルの行数、列数を指定して生成されたテーブルコンポーネントを生成.<br>
     * @param numRows 行数
     * @param numColumns 列数
     */
    public CSortTable(int numRows, int numColumns)
    {
        super(numRows, numColumns);
        initializeCSortTable();
    }

    /**
     * コンストラクタ.<br>
     * 指定されたデータとカラム名を用いたテーブルコンポーネントを生成.<br>
     * ただし、2次元のオブジェクト配列をデータとして使用するため、セルがEditable<br>
     * の場合、セルとしてテーブルに登録するオブジェクトは、セルツールで操作可能な<br>
     * 形式のものに設定する<br>
     * @param rowData データ（2次元配列）
     * @param columnNames カラム名
     */
    public CSortTable(Object[][] rowData, Object[] columnNames)
    {
        super(rowData, columnNames);
        initializeCSortTable();
    }

    /**
     * コンストラクタ.<br>
     * 指定されたデータとカラム名を用いたテーブルコンポーネントを生成.<br>
     * dmには、セルに登録されるデータ自身を保持するTableModelを指定.<br>
     * cmには、セルをグループ化したコンポーネントを提供するTableColumnModelを<br>
     * 指定.<br>
     * smには、セルの選択をハンドルするListSelectionModelを指定.<br>
     * @param dm データのTableModel
     * @param cm データのカラムのTableColumnModel
     * @param sm カラム選択時のListSelectionModel
     */
    public CSortTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm)
    {
        super(dm, cm, sm);
        // Stored after super returns so initializeCSortTable can apply this model again through
        // setModel. That way the sort model wraps dm and becomes the table's model.
        baseTableModel = dm;
        initializeCSortTable();
    }

    /**
     * コンストラクタ.<br>
     * 指定されたデータとカラム名を用いたテーブルコンポーネントを生成.<br>
     * dmには、セルに登録されるデータ自身を保持するTableModelを指定.<br>
     * cmには、セルをグループ化したコンポーネントを提供するTableColumnModelを<br>
     * 指定.<br>
     * @param dm データのTableModel
     * @param cm データのカラムのTableColumnModel
     */
    public CSortTable(TableModel dm, TableColumnModel cm)
    {
        this(dm, cm, null);
    }

    /**
     * コンストラクタ.<br>
     * 指定されたデータとカラム名を用いたテーブルコンポーネントを生成.<br>
     * dmには、セルに登録されるデータ自身を保持するTableModelを指定.<br>
     * @param dm データのTableModel
     */
    public CSortTable(TableModel dm)
    {
        this(dm, null, null);
    }

    /**
     * コンストラクタ.<br>
     * 指定されたデータとカラム名を用いたテーブルコンポーネントを生成.<br>
     * ただし、2次元配列をデータとして使用するため、セルがEditableの場合、<br>
     * セルとしてテーブルに登録するオブジェクトは、セルツールで操作可能な<br>
     * 形式のものに設定する<br>
     * @param rowData データ（2次元配列）
     * @param columnNames カラム名
     */
    public CSortTable(Vector rowData, Vector columnNames)
    {
        super(rowData, columnNames);
        initializeCSortTable();
    }

    /**
     * テーブル初期化.<br>
     */
    private void initializeCSortTable()
    {
        logger.debug("initializeCSortTable:baseTableModel=%s",
            new Object[] { baseTableModel });
        if (baseTableModel != null)
        {
            // Only the model-taking constructors set baseTableModel. The other constructors leave
            // the model that the super constructor installed.
            setModel(baseTableModel);
        }
        getSortModel().setSortable(true);
    }

    /**
     * 現在設定されているソート用モデルを取得.<br>
     * @return 現在設定されているソート用モデル
     */
    protected SortableTableModel getSortModel()
    {
        // Created lazily because this can be reached before the constructor body runs. The header
        // is copied once here. Later header changes reach the sort model through setTableHeader.
        if (sortModel == null)
        {
            sortModel = new SortableTableModel();
            sortModel.setTableHeader(getTableHeader());
        }
        return sortModel;
    }

    /**
     * 別のソートモデルで更新する.<br>
     * 現在のソートモデルに対して解析に必要なリソースをはずし、<br>
     * 別のソートモデルに対して解析に必要なリソースをセットする.
     * @param sortModel ソート用モデル
     */
    public void setSortModel(SortableTableModel sortModel)
    {
        // Detach the old sort model from the header and its data first, so that it stops affecting
        // this table once it is replaced.
        getSortModel().setTableHeader(null);
        getSortModel().setTableModel(null);
        this.baseTableModel = sortModel.getTableModel();
        this.sortModel = sortModel;
        // super.setModel is called so the override does not unwrap the new sort model and re-wrap
        // its data in the old one.
        super.setModel(getSortModel());
    }

    /**
     * ビューの上のインデックスをモデルのインデックスに変換.
     * @param viewIndex ビューのインデックス
     * @return モデルのインデックス
     */
    public int modelIndex(int viewIndex)
    {
        int index = getSortModel().modelIndex(viewIndex);
        logger.debug("#modelIndex(%d)=%d", new Object[] { viewIndex, index });
        return index;
    }

    /**
     * モデルのインデックスをビュー上のインデックスをに変換.
     * @param modelIndex モデルのインデックス
     * @return ビュー上のインデックス
     */
    public int viewIndex(int modelIndex)
    {
        int index = getSortModel().viewIndex(modelIndex);
        logger.debug("#viewIndex(%d)=%d", new Object[] { modelIndex, index });
        return index;
    }

    /**
     * 新しいデータ・モデルへの切り替え.<br>
     * @param dataModel データ・モデル
     */
    public void setModel(TableModel dataModel)
    {
        this.baseTableModel = dataModel;
        // Unwrap a sort model so a sort model never wraps another sort model. baseTableModel
        // always holds the unsorted data.
        if (dataModel instanceof SortableTableModel)
        {
            this.baseTableModel =
                ((SortableTableModel)dataModel).getTableModel();
        }
        getSortModel().setTableModel(baseTableModel);
        super.setModel(getSortModel());
    }

    /**
     * ソートモデルを取り除き、ベースのテーブルモデルを返す.
     * @return baseTableModel
     */
    public TableModel getBaseTableModel()
    {
        return baseTableModel;
    }

    /**
     * 新しいテーブル・ヘッダの設定.
     * @param tableHeader テーブル・ヘッダ
     */
    public void setTableHeader(JTableHeader tableHeader)
    {
        super.setTableHeader(tableHeader);
        getSortModel().setTableHeader(tableHeader);
    }

    /**
     * ビューの上の行インデックスに対応した前景色を返す.<br>
     * モデルに対応した前景色を返却する.
     * @param row ビューの上の行インデックス
     * @return 前景色
     */
    public Color getRowFgColor(Integer row)
    {
       // Row colours belong to model rows, so the view row is mapped first. The colour then
       // follows its row when the order changes.
       return super.getRowFgColor(this.modelIndex(row));
    }

    /**
     * ビューの上の行インデックスに対応した背景色を返す.<br>
     * モデルに対応した背景色を返却する.
     * @param row ビューの上の行インデックス
     * @return 背景色
     */
    public Color getRowBgColor(Integer row)
    {
       return super.getRowBgColor(this.modelIndex(row));
    }

    /**
     * 選択表示時のビューの上の行インデックスに対応した背景色を返す.<br>
     * モデルに対応した選択時の背景色を返却する.
     * @param row ビューの上の行インデックス
     * @return 背景色
     */
    public Color getSelectedRowBgColor(Integer row)
    {
       return super.getSelectedRowBgColor(this.modelIndex(row));
    }

    /**
     * 選択されたモデル上の行を返す.<br>
     * @return 選択された行（なければ-1）
     */
    public int getSelectedModelRow()
    {
        int row = super.getSelectedRow();
        // -1 means no selection and is returned unchanged instead of being mapped.
        if (row < 0)
        {
            return row;
        }
        return modelIndex(row);
    }

    /**
     * 選択されたモデル上の行をすべて返す.<br>
     * @return テーブルの選択されたモデル上の行のインデックス
     * 選択されている行がない場合は空のarray
     */
    public int[] getSelectedModelRows()
    {
        // Results follow the view selection order, not model order. No selection gives an empty
        // array.
        int[] rows = super.getSelectedRows();
        int[] result = new int[rows.length];
        for (int i = 0; i < rows.length; i++)
        {
            result[i] = modelIndex(rows[i]);
        }
        return result;
    }

    /**
     * 全行削除.
     */
    public void removeAllRows()
    {
        // Stop any active cell edit first so the editor does not write back into a row that no
        // longer exists.
        this.removeEditor();
        // The base model must be a DefaultTableModel, otherwise this cast throws
        // ClassCastException.
        DefaultTableModel model = (DefaultTableModel)getBaseTableModel();
        model.setRowCount(0);
    }

    /**
     * 該当行の削除.<br/>
     * ビュー上のインデックスで指定されること.<br/>
     * @param index 削除する行のインデックスを指定
     */
    public void removeRow(int index)
    {
        this.removeEditor();
        DefaultTableModel model = (DefaultTableModel)this.getBaseTableModel();
        // The view index is converted before the model changes, because the view-to-model mapping
        // shifts once a row is removed.
        model.removeRow(this.modelIndex(index));
    }

    /**
     * ソートを解除する.
     */
    public void clear()
    {
        // Only the sort order is dropped. The rows themselves are left in the model.
        getSortModel().cancelSorting();
    }

    /**
     * 引数をソート無効に更新.
     *
     * @param column 引数のindex
     */
    public void setDisableSortColumn(final Integer column)
    {
        getSortModel().setDisableSortColumn(column);
    }

    /**
     * 引数をソート有効に更新.
     *
     * @param column 引数のindex
     */
    public void setEnableSortColumn(final Integer column)
    {
        getSortModel().setEnableSortColumn(column);
    }

    /**
     * 引数からソートが無効か判定.
     *
     * @param column 引数
     * @return 無効の場合true
     */
    public boolean isDisableSortColumn(final Integer column)
    {
        return getSortModel().isDisableSortColumn(column);
    }

    /**
     * 引数からソートが有効か判定.
     *
     * @param column 引数
     * @return 有効の場合true
     */
    public boolean isEnableSortColumn(final Integer column)
    {
        return getSortModel().isEnableSortColumn(column);
    }
}
