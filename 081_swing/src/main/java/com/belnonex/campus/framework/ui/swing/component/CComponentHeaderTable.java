package com.belnonex.campus.framework.ui.swing.component;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * JTableのサブクラスであり、ヘッダー部分にヘッダーコンポーネントを追加することができます。<br>
 * 列単位にJComponentを設定することができます。<br>
 */
public class CComponentHeaderTable extends CTable {

	private static final long serialVersionUID = 3555155547849835019L;

	/**
	 * コンストラクタ
	 */
	public CComponentHeaderTable() {
		super();
		// The header is replaced after the superclass constructor runs. Constructors that delegate
		// with this(...) get it through the target constructor.
		initializeCComponentHeaderTable();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param numRows
	 *            指定された数の行を持つモデルを構築します。
	 * @param numColumns
	 *            指定された数の列を持つモデルを構築します。
	 */
	public CComponentHeaderTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		initializeCComponentHeaderTable();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param rowData
	 *            テーブルのデータ値です。
	 * @param columnNames
	 *            各列に関するデータを持つ配列です。
	 */
	public CComponentHeaderTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		initializeCComponentHeaderTable();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param dm
	 *            テーブルの show を実現するデータモデル
	 * @param cm
	 *            テーブルの列を保持する列モデル
	 * @param sm
	 *            テーブルの選択を管理する選択モデル
	 */
	public CComponentHeaderTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		initializeCComponentHeaderTable();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param dm
	 *            テーブルの show を実現するデータモデル
	 * @param cm
	 *            テーブルの列を保持する列モデル
	 */
	public CComponentHeaderTable(TableModel dm, TableColumnModel cm) {
		// A null selection model makes JTable create its default one.
		this(dm, cm, null);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param dm
	 *            テーブルの show を実現するデータモデル
	 */
	public CComponentHeaderTable(TableModel dm) {
		this(dm, null);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param rowData
	 *            テーブルのデータ値を含むベクトル
	 * @param columnNames
	 *            各列の名前を含むベクトル
	 */
	public CComponentHeaderTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		initializeCComponentHeaderTable();
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.JTable#setModel(javax.swing .table.TableModel)
	 */
	public void setModel(TableModel dataModel) {
		super.setModel(dataModel);
		// JTable construction calls setModel, so this also runs during construction. Every call
		// installs a new header object built on the current column model. Header components given
		// to the previous header are not carried over by this code.
		initializeCComponentHeaderTable();
	}

	/**
	 * テーブルヘッダーにComponentHeaderTableHeaderを設定します。<br>
	 */
	private void initializeCComponentHeaderTable() {
		setTableHeader(new ComponentHeaderTableHeader(getColumnModel()));
	}

	/**
	 * 指定した列のヘッダーにJComponentを設定します。<br>
	 * 
	 * @see #setHeaderComponents(JComponent[])
	 * 
	 * @param column
	 *            列インデックス
	 * @param jComp
	 *            設定するコンポーネント<br>
	 *            コンポーネントの高さ・幅設定は行わないため、利用者が必要に応じて<br>
	 *            ヘッダーの幅・高さを調整すること。<br>
	 */
	public void setHeaderComponent(int column, JComponent jComp) {
		// Does nothing if the header has been replaced by another type.
		if (getTableHeader() instanceof ComponentHeaderTableHeader) {
			ComponentHeaderTableHeader header = (ComponentHeaderTableHeader) getTableHeader();
			header.setHeaderComponent(column, jComp);
		}
	}

	/**
	 * ヘッダーにJComponentを設定します。<br>
	 * 配列により複数のコンポーネントが引き渡されたとき、インデックス 0 から順番に位置
	 * 0 から設定を行います。<br>
	 * 例）comp[0]は位置0（0列目）に配置されます。<br>
	 * 
	 * @see #setHeaderComponent(int, JComponent)
	 * 
	 * @param comps
	 *            設定するコンポーネントの配列
	 */
	public void setHeaderComponents(JComponent[] comps) {
		if (getTableHeader() instanceof ComponentHeaderTableHeader) {
			ComponentHeaderTableHeader header = (ComponentHeaderTableHeader) getTableHeader();
			header.setHeaderComponents(comps);
		}
	}
}
