/*
 * Shows HSsnid records in a table inside a 902x150 scroll pane whose vertical scroll bar is always
 * visible. The table is created on the first call to getHSsnidListTable. That getter fixes the
 * resize, selection, sorting and reordering settings, then calls initializeHSsnidListTable.
 * initializeHSsnidListTable clears the table, declares eight columns in order and applies the
 * widths from COLSIZE. getHSsnidListTable is the class's only public accessor.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;

import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 移管トレー画面　固定資産IDリストテーブルパネルクラスです。
 * 
 */
public class KanzItruIdoInfoTablePanel extends CPanel {

	private static final long serialVersionUID = -3638870872509771177L;

	/**
	 * 固定資産IDリストテーブルスクロールペイン
	 * 
	 */
	private CScrollPane hSsnidListTableScrollPane;

	/**
	 * 固定資産IDリストテーブル
	 * 
	 */
	private CListTable<HSsnid> hSsnidListTable;

	/**
	 * One width per column, in declaration order: sisanNo 142, ssnidody 65, ssnidocd 128, sidryucd
	 * 128, syutkyen 122, gnkruyen 122, suuryou 82, menseki 95. They add up to 884, inside the
	 * 902-pixel pane. Adding or removing a column means changing this array too.
	 */
	private static final int[] COLSIZE = new int[] { 142, 65, 128, 128, 122,
			122, 82, 95 };

	/**
	 * コンストラクタです。
	 * 
	 */
	public KanzItruIdoInfoTablePanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 * 
	 */
	protected void initialize() {
		// The panel sits at (6, 33) in its parent, and the scroll pane fills it from (0, 0) at the
		// same 902x150 size.
		this.setBounds(new Rectangle(6, 33, 902, 150));
		// 固定資産IDリストテーブルスクロールペイン
		add(getHSsnidListTableScrollPane());
	}

	/**
	 * 固定資産IDリストテーブルスクロールペイン
	 * 
	 * @return HSsnidListTableScrollPane
	 */
	protected CScrollPane getHSsnidListTableScrollPane() {

		if(hSsnidListTableScrollPane == null) {
			hSsnidListTableScrollPane = new CScrollPane();
			hSsnidListTableScrollPane.setBounds(new Rectangle(0, 0, 902, 150));
			// An always-visible vertical bar keeps the viewport width the same whether or not the
			// rows overflow.
			hSsnidListTableScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hSsnidListTableScrollPane
					.setViewportView(getHSsnidListTable());
		}
		return hSsnidListTableScrollPane;
	}

	/**
	 * 固定資産IDテーブル
	 * 
	 * @return HSsnidListTable
	 */
	public CListTable<HSsnid> getHSsnidListTable() {

		if (hSsnidListTable == null) {
			hSsnidListTable = new CListTable<HSsnid>();
			// With auto-resize off, JTable keeps each column at its set width instead of
			// stretching columns to fill the viewport, so the COLSIZE widths hold.
			hSsnidListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			hSsnidListTable.setAutoResizeColumnWidth(false);
			hSsnidListTable.setRowSelectionAllowed(true);
			hSsnidListTable.setColumnSelectionAllowed(false);
			hSsnidListTable.setSortable(false);
			hSsnidListTable.getTableHeader().setReorderingAllowed(false);
			// initializeHSsnidListTable calls getHSsnidListTable again, which is why the field is
			// assigned first; the null check then fails and the call does not recurse.
			initializeHSsnidListTable();
		}
		return hSsnidListTable;
	}

	/**
	 * 固定資産IDテーブルを初期化します。
	 * 
	 */
	protected void initializeHSsnidListTable() {

		// クリア
		getHSsnidListTable().clearAll();

		// テーブルレイアウトを設定
		// 資産ID
		getHSsnidListTable().addItem("kanzitru.columnhead.sisanNo", "sisanNo");
		// 異動日
		getHSsnidListTable().addDateItem("kanzitru.columnhead.ssnidody",
				"ssnidody", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

		// 異動区分
		getHSsnidListTable().addCodeItem("kanzitru.columnhead.ssnidocd",
				"ssnidocd", KubunKanza.CODE_SSNIDO);

		// 異動理由
		getHSsnidListTable().addCodeItem("kanzitru.columnhead.sidryucd",
				"sidryucd", KubunKanza.CODE_SIDRYU);

		// 取得価額
		getHSsnidListTable().addItem("kanzitru.columnhead.syutkyen",
				new NumberPropertyOperator("syutkyen", true));

		// 現有価額
		getHSsnidListTable().addItem("kanzitru.columnhead.gnkruyen",
				new NumberPropertyOperator("gnkruyen", true));

		// 数量
		getHSsnidListTable().addItem("kanzitru.columnhead.suuryou",
				new DefaultPropertyOperator<HSsnid>("suuryou") {

					// Overrides the quantity cell so it shows the quantity followed by the unit
					// name, looked up with CodeUtil.getCodnamR for CODE_SUTANI and the row's
					// getSutanicd.
					@Override
					public Object getProperty(HSsnid data) {

						// The two parts are joined with no separator; for example, a quantity of 3
						// and a unit name U give "3U", shown right-aligned.
						StringBuilder sb = new StringBuilder();
						// 数量
						sb.append(super.getProperty(data));
						// 単位コード
						sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI,
								data.getSutanicd()));

						return sb.toString();
					}

				}, SwingConstants.RIGHT);

		// 面積
		getHSsnidListTable().addItem("kanzitru.columnhead.menseki",
				new NumberPropertyOperator("menseki", true, 2));

		// 列幅を設定
		getHSsnidListTable().setColumnWidth(COLSIZE);
	}

}
