/*
 * Shows a list of commute records (JKybt) in one of two tables: a per-trip table with distance,
 * unit price and amount columns, and a monthly table with distance and amount only. Both tables
 * are built lazily, fed the same shared list, and dispTsuukinsetteiList makes only the one
 * matching kaiFlg visible. setJkybtList must run before display, since display, sorting, lookup
 * and dialog handling all read that list. Choosing a row opens a modal dialog whose result deletes
 * the row, replaces it or leaves it, then redraws. getJKybtInfo returns copies numbered 1..n in
 * table order.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.ui.swing;

import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Frame;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.text.DefaultFormatter;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 概要: 通勤手段情報一覧設定パネル
 */
public class KojnRktuTsuukinsetteiListPanel extends CPanel implements
		CListSelectedListener {

	/**
	 * Used here only to log a failed property copy in getJKybtInfo.
	 */
	protected static final Logger logger = Logger
			.getLogger(KojnRktuTsuukinsetteiListPanel.class);

	/** 通勤手段コード */
	protected static final int COL_TUKINCD = 0;
	/** 距離 */
	protected static final int COL_KYORI = 3;
	/** 単価 */
	protected static final int COL_TANKA = 4;
	/** テーブルの行数 */
	protected static final int MAX_ROW = 7;
	/** テーブルの列数 */
	protected static final int MAX_COL = 6;

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 15334995174166946L;

	/** 回用、テーブル列サイズ */
	private static final int[] COLSIZE_KAI = { 10, 170, 215, 215, 100, 100, 100 };
	/** 月額用、テーブル列サイズ */
	private static final int[] COLSIZE_GETU = { 10, 170, 215, 215, 150, 150 };

	/**
	 * Both scroll panes use the same bounds, so they overlap and visibility alone decides which
	 * one shows.
	 */
	private CTableScrollPane jKybtKaiListTableScrollPane = null;

	private CTableScrollPane jKybtGetuListTableScrollPane = null;

	/**
	 * Both tables receive the same jkybtList instance in dispTsuukinsetteiList.
	 */
	private CListTable<JKybt> jKybtKaiListTable = null;

	private CListTable<JKybt> jKybtGetuListTable = null;

	/**
	 * Shared and changed in place: sortJkybtList reorders it, and constructUpdateDialog removes or
	 * replaces elements by model index. Null until setJkybtList is called.
	 */
	private List<JKybt> jkybtList;

	/** 回数単位の表示の場合：true 月額の場合：false */
	private boolean kaiFlg;

	/** 選択された行を保持するキー */
	private int beforeSelectedRow;

	/** データ追加・変更 */
	private boolean dataChangeFlag;

	/**
	 * コンストラクタ
	 */
	public KojnRktuTsuukinsetteiListPanel() {
		super();
		// Builds both scroll panes, which in turn build both tables.
		initialize();
	}

	/**
	 * 年間通勤手当マスタの一覧設定
	 *
	 * @param jkybtList
	 *            JKybtリスト
	 */
	public void setJkybtList(List<JKybt> jkybtList) {
		// Stored even when null, but only a non-null list is sorted, and the change flag is left
		// as is for null.
		this.jkybtList = jkybtList;

		if (jkybtList != null) {
			// JKybtリストを選択列順でソートする。
			sortJkybtList();

			// A freshly loaded list counts as unchanged until the dialog saves an edit.
			setDataChangeFlag(false);
		}
	}

	/**
	 * JKybtList 取得
	 * @return jkybtList 年間通勤手当マスタリスト
	 */
	protected List<JKybt> getJkybtList() {
		return this.jkybtList;
	}

	/**
	 * 初期化処理
	 */
	private void initialize() {

		// Both panes are added at the same origin inside this 910x245 area.
		this.setSize(910, 245);
		this.add(getJKybtKaiListTableScrollPane(), null);
		this.add(getJKybtGetuListTableScrollPane(), null);
	}

	/**
	 * スクロールバー生成処理（回用）
	 *
	 * @return JKybtTuukinsetteiListTableScrollPane
	 */
	protected CTableScrollPane getJKybtKaiListTableScrollPane() {
		// Created once, so every later call returns the same pane.
		if (jKybtKaiListTableScrollPane == null) {
			jKybtKaiListTableScrollPane = new CTableScrollPane();
			jKybtKaiListTableScrollPane.setBounds(new Rectangle(0, 0, 900, 192));
			// The getter creates the table on first use.
			jKybtKaiListTableScrollPane.setViewportView(getJKybtKaiListTable());
			jKybtKaiListTableScrollPane
					.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jKybtKaiListTableScrollPane;
	}

	/**
	 * スクロールバー生成処理（月額用）
	 *
	 * @return JKybtTuukinsetteiListTableScrollPane
	 */
	protected CTableScrollPane getJKybtGetuListTableScrollPane() {
		if (jKybtGetuListTableScrollPane == null) {
			jKybtGetuListTableScrollPane = new CTableScrollPane();
			jKybtGetuListTableScrollPane.setBounds(new Rectangle(0, 0, 900, 192));
			jKybtGetuListTableScrollPane.setViewportView(getJKybtGetuListTable());
			jKybtGetuListTableScrollPane
					.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jKybtGetuListTableScrollPane;
	}

	/**
	 * 表示するテーブルを変更するメソッド
	 *
	 * @param kaiflg 回用テーブル表示
	 */
	protected void changeVisibleTable(boolean kaiflg) {
		//kaiflgがtrueの場合は、回用テーブル表示
		getJKybtKaiListTableScrollPane().setVisible(kaiflg);
		//kaiflgがfalseの場合は、月額テーブル表示
		getJKybtGetuListTableScrollPane().setVisible(!kaiflg);
	}

	/**
	 * 年間通勤手当マスタ一覧テーブルの生成処理（回用）
	 *
	 * @return JKybtListTable
	 */
	protected CListTable<JKybt> getJKybtKaiListTable() {

		if (jKybtKaiListTable == null) {

			jKybtKaiListTable = new CListTable<JKybt>();
			jKybtKaiListTable.removeAll();
			jKybtKaiListTable.setSortable(true);

			// テーブル作成処理
			// 選択ボタン
			jKybtKaiListTable.addSelectButton("", "select", this);
			// 通勤手段
			jKybtKaiListTable.addCodeItem("jKjtus.tukincd", "tukincd",
					KubunJkcmn.CODE_TSUKINSYUDAN);
			// 開始期間
			jKybtKaiListTable.addItem("jKjtus.tukinstt", "tkukanst");
			// 終了期間
			jKybtKaiListTable.addItem("jKjtus.tukinend", "tkukanen");
			// 距離
			jKybtKaiListTable.addItem("kojnrktu.ilabel.kyori",
					new DefaultPropertyOperator<JKybt>() {
						@Override
						public Object getProperty(JKybt data) {
							// Formats with the default locale, so in an English locale 12345.5
							// shows as "12,345.5"; a null value stays null instead of being
							// formatted.
							NumberFormat exObject = NumberFormat
									.getNumberInstance();
							if (data.getKyori() == null) {
								return null;
							}
							return exObject.format(data.getKyori());
						}
					}, 4);
			// 単価
			jKybtKaiListTable.addItem("jKybts.tanka",
					new DefaultPropertyOperator<JKybt>() {
						@Override
						public Object getProperty(JKybt data) {
							NumberFormat exObject = NumberFormat
									.getNumberInstance();
							if (data.getTanka() == null) {
								return null;
							}
							return exObject.format(data.getTanka());
						}
					}, 4);
			// 額
			jKybtKaiListTable.addItem("jKybts.getugaku",
					new DefaultPropertyOperator<JKybt>() {
						@Override
						public Object getProperty(JKybt data) {
							NumberFormat exObject = NumberFormat
									.getNumberInstance();
							if (data.getGetugaku() == null) {
								return null;
							}
							return exObject.format(data.getGetugaku());
						}
					}, 4);
			// Registers this panel for double-clicks, the same listener passed to the select
			// button, so both lead to selected.
			jKybtKaiListTable.addListDClickListener(this);
			// Seven widths, one per column added above: select, code, start, end, distance, unit
			// price, amount.
			jKybtKaiListTable.setColumnWidth(COLSIZE_KAI);

		}
		return jKybtKaiListTable;
	}

	/**
	 * 年間通勤手当マスタ一覧テーブルの生成処理（月額用）
	 *
	 * @return JKybtListTable
	 */
	protected CListTable<JKybt> getJKybtGetuListTable() {

		if (jKybtGetuListTable == null) {

			// Unlike the per-trip table, it skips removeAll and has no unit price column, so it
			// has six columns to match COLSIZE_GETU.
			jKybtGetuListTable = new CListTable<JKybt>();
			jKybtGetuListTable.setSortable(true);

			// テーブル作成処理
			// 選択ボタン
			jKybtGetuListTable.addSelectButton("", "select", this);
			// 通勤手段
			jKybtGetuListTable.addCodeItem("jKjtus.tukincd", "tukincd",
					KubunJkcmn.CODE_TSUKINSYUDAN);
			// 開始期間
			jKybtGetuListTable.addItem("jKjtus.tukinstt", "tkukanst");
			// 終了期間
			jKybtGetuListTable.addItem("jKjtus.tukinend", "tkukanen");
			// 距離
			jKybtGetuListTable.addItem("kojnrktu.ilabel.kyori",
					new DefaultPropertyOperator<JKybt>() {
						@Override
						public Object getProperty(JKybt data) {
							NumberFormat exObject = NumberFormat
									.getNumberInstance();
							if (data.getKyori() == null) {
								return null;
							}
							return exObject.format(data.getKyori());
						}
					}, 4);

			// 額
			jKybtGetuListTable.addItem("jKybts.getugaku",
					new DefaultPropertyOperator<JKybt>() {
						@Override
						public Object getProperty(JKybt data) {
							NumberFormat exObject = NumberFormat
									.getNumberInstance();
							if (data.getGetugaku() == null) {
								return null;
							}
							return exObject.format(data.getGetugaku());
						}
					}, 4);
			jKybtGetuListTable.addListDClickListener(this);
			jKybtGetuListTable.setColumnWidth(COLSIZE_GETU);

		}
		return jKybtGetuListTable;
	}

	/**
	 * 年間通勤手当マスタをテーブルから取得するメソッド
	 *
	 * @return 年間通勤手当マスタ一覧
	 */
	public List<JKybt> getJKybtInfo() {
		List<JKybt> result = new ArrayList<JKybt>();

		// Commit is called before the data list is read, so the copies reflect the table's
		// committed state.
		getVisibleTsuukinsetteiListTable().commit();
		List<JKybt> newJKybtList = getVisibleTsuukinsetteiListTable()
				.getDataList();

		// Numbers are reassigned in table order, so after deleting the second of three rows, the
		// former third row gets 2.
		int tukinsno = 1;

		for (int index = 0; index < newJKybtList.size(); index++) {

			JKybt jkybt = new JKybt(new JKybtPK(), null);
			JKybt oldjkybt = newJKybtList.get(index);
			try {
				// If copying fails, the error is logged and the copy is still numbered and added.
				PropertyUtils.copyProperties(jkybt, oldjkybt);
			} catch (Exception e) {
				logger
						.fatal(e,
								"個人別通勤手段プロパティのコピー処理で異常が発生しました");
			}

			jkybt.getComp_id().setTukinsno(tukinsno);

			result.add(jkybt);
			tukinsno++;
		}
		return result;
	}

	/**
	 * 年間通勤手当マスタをテーブルに表示するメソッド
	 */
	public void dispTsuukinsetteiList() {

		// 年間通勤手当マスタ一覧テーブルの初期化
		getJKybtKaiListTable().removeAllRows();
		getJKybtGetuListTable().removeAllRows();

		// リスト表示
		getJKybtKaiListTable().setDataList(getJkybtList());
		// Both tables share one list, so switching modes later only needs changeVisibleTable.
		getJKybtGetuListTable().setDataList(getJkybtList());
		// Widths are set again after the data is loaded.
		getJKybtKaiListTable().setColumnWidth(COLSIZE_KAI);
		getJKybtGetuListTable().setColumnWidth(COLSIZE_GETU);

		// 表示するテーブルを選択する
		changeVisibleTable(isKaiFlg());

		// 親コンポーネントの自動計算を判定
		KojnRktuTsuukinsetteiPanel compornent = (KojnRktuTsuukinsetteiPanel) getParent();
		// 自動計算の場合、手当計算を行う
		if (compornent.isSelectedAutoRadioButton()) {
			// The parent must be a KojnRktuTsuukinsetteiPanel or the cast fails. The allowance is
			// recalculated only when its auto radio button is selected.
			compornent.calcTeategaku();
		}
	}

	/**
	 * 表示されているテーブルを取得するメソッド
	 *
	 * @return JKybtListTable
	 */
	protected CListTable<JKybt> getVisibleTsuukinsetteiListTable() {
		// Chosen from kaiFlg, not from which pane is actually visible.
		if (isKaiFlg()) {
			return getJKybtKaiListTable();
		} else {
			return getJKybtGetuListTable();
		}
	}

	/**
	 * 年間通勤手当マスタ一覧を選択列順でソートする。
	 */
	protected void sortJkybtList() {

		// jKybtリストを選択列順でソートする。
		Collections.sort(getJkybtList(), new Comparator<JKybt>() {

			public int compare(JKybt o1, JKybt o2) {

				// Ascending by tukinsno, e.g. 3,1,2 becomes 1,2,3. A null tukinsno throws
				// NullPointerException.
				return o1.getComp_id().getTukinsno().compareTo(
						o2.getComp_id().getTukinsno());
			}
		});
	}

	/**
	 * 数値フィールドの入力値を変換して返す。変換できない場合はnull。
	 */
	protected Object getNumberFieldValue(NumTextField field) {
		// Returns null when there is no formatter or the text fails to parse. A formatter that is
		// not a DefaultFormatter fails the cast.
		DefaultFormatter formatter = (DefaultFormatter) field.getFormatter();
		if (formatter != null) {
			String text = field.getText();
			try {
				return formatter.stringToValue(text);
			} catch (ParseException pe) {
				return null;
			}
		}
		return null;
	}


	protected JKybt getJKybt(int tukinsno) {
		// Linear search returning the first record with a matching tukinsno, or null if none
		// matches.
		for (JKybt jkybt : getJkybtList()) {
			if (jkybt.getComp_id().getTukinsno().intValue() == tukinsno) {
				return jkybt;
			}
		}
		return null;
	}

	/**
	 *
	 * 課税対象合計をFirePropertyChangeで伝える。
	 *
	 */
	protected void fireKazeiParamChange() {
		// Old and new values differ, so listeners for "teategak" receive the event.
		firePropertyChange("teategak", false, true);
	}

	/**
	 * 選択された行をキー値で保持するgetterメソッド
	 * @return beforeSelectedRow 選択された行
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 選択された行をキー値で保持するsetterメソッド
	 * @param beforeSelectedRow 選択された行
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	public void selected(CListSelectedEvent e) {
		// The event source is the row's record.
		JKybt jKybt = (JKybt) e.getSource();

		// 保存・更新ダイアログの表示を行う
		constructUpdateDialog(jKybt, e);
	}

	/**
	 * 通勤手段保存・更新ダイアログ表示メソッド
	 */
	protected void constructUpdateDialog(JKybt jKybt, CListSelectedEvent event) {
		// The dialog is owned by the frame that contains this panel.
		Frame parentFrame = SwingUtil.getParentFrame(this);

		KojnRktuKybtDialog dialog = null;
		dialog = new KojnRktuKybtDialog(jKybt, isKaiFlg(), parentFrame);

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal is set before setVisible, so setVisible blocks until the dialog closes and its
		// flags can be read below.
		dialog.setModal(true);
		dialog.setVisible(true);

		// Delete and replace use the event's model index, which must equal the record's position
		// in jkybtList. Cancel returns without redrawing.
		if (dialog.isDeleteFlg()) {
			// 「削除」ボタンの場合
			getJkybtList().remove(event.getModelIndex());

		} else if (dialog.isCancelFlg()) {
			// 「キャンセル」ボタンの場合
			return;
		} else {

			// 年間通勤手当マスタ一覧更新
			getJkybtList().set(event.getModelIndex(), dialog.getJKybt());

			// データ追加・変更
			setDataChangeFlag(true);
		}

		// 一覧テーブルへ設定
		dispTsuukinsetteiList();
	}

	/**
	 * 回用か月額用か
	 *
	 * @param kaiFlg boolean
	 */
	public void setKaiFlg(boolean kaiFlg) {
		// Visibility changes only on the next changeVisibleTable or dispTsuukinsetteiList call.
		this.kaiFlg = kaiFlg;
	}

	/**
	 * 回用か月額用か
	 *
	 * @return boolean
	 */
	public boolean isKaiFlg() {
		return kaiFlg;
	}

	/**
	 * Becomes true when the dialog saves a record; setJkybtList resets it when given a non-null
	 * list.
	 */
	public boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	public void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}
}
