/*
 * Shows a student's scholarship (Syogk) records in a table with a create button, and opens
 * GakseSyogkDialog to add, view, edit or delete them. mappingFromResponse loads the records from a
 * Gakse and sorts them by adoption year descending, then code ascending. It snapshots the list and
 * each record's Sygkm list for change detection, then fills the table; mappingToRequest copies the
 * current list back into the Gakse. isChanged compares against those snapshots, so
 * mappingFromResponse must run first, because the Sygkm checker map stays null until then.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.gakse.common.util.GakseSyogkUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 学費情報画面用の奨学金タブ用パネルクラスです。
 * 
 */
public class GakseSyogkPanel extends AbstractKojinPanel implements CListSelectedListener {

	/**
	 * ロガーインスタンス
	 */
    private static final Logger logger = Logger.getLogger(GakseSyogkPanel.class);

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -8864856083300739122L;

	/** 奨学金一覧テーブルの列幅 */
	private static final int[] SYOGK_COL_SIZE = { 22, 100, 250, 250, 150, 200 };

	/** 奨学金一覧参照用列番号 */
	private static final int REFFER_COL_COLUMN = 0;

	/** 学生ＩＤ */
	private Integer gakseId;

	/** 項目説明番号 */
	private String itemNo;

	/**
	 * 奨学金トランザクションオブジェクトのリスト
	 */
	protected List<Syogk> syogkList = new ArrayList<Syogk>();

	/**
	 * 奨学金一覧スクロールペイン
	 */
	private CTableScrollPane syogkListScrollPane;

	/**
	 * 奨学金一覧テーブル
	 */
	private CListTable<Syogk> syogkListTable;

	/**
	 * 奨学金新規登録ボタン
	 */
	private CButton newSyogkButton;

	/**
	 * 前回Syogkの比較用データ
	 */
	private BeanListStateChangedChecker<Syogk> stateChangedChecker = BeanListStateChangedChecker.getNull();

	/**
	 * 前回Sygkmの比較用データ
	 */
	private Map<Syogk, BeanListStateChangedChecker<Sygkm>> sygkmStateChangedCheckerMap;

	/**
	 * コンストラクタです。
	 */
	public GakseSyogkPanel() {
		super();
		// initialize is overridable and runs inside the constructor, so an override runs before
		// any subclass field initialisers.
		initialize();
	}

	/**
	 * 初期化処理です。
	 */
	protected void initialize() {

		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(920, 194));
		this.setPreferredSize(new Dimension(920, 194));
		// Adding the button and scroll pane triggers their lazy getters, which in turn build the
		// table and its columns.
		this.add(getNewSyogkButton(), null);
		this.add(getSyogkListScrollPane(), null);
	}

	/**
	 * 奨学金一覧スクロールペインを取得します。
	 * @return 奨学金一覧スクロールペイン
	 */
	protected CTableScrollPane getSyogkListScrollPane() {
		if (syogkListScrollPane == null) {
			syogkListScrollPane = new CTableScrollPane();
			syogkListScrollPane.setLocation(new Point(8, 48));
			syogkListScrollPane.setSize(new Dimension(902, 137));
			// The first call to getSyogkListTable here creates and configures the table.
			syogkListScrollPane.setViewportView(getSyogkListTable());
		}
		return syogkListScrollPane;
	}

	/**
	 * 奨学金一覧テーブルを取得します。
	 * @return 奨学金一覧テーブル
	 */
	protected CListTable<Syogk> getSyogkListTable() {

		if (syogkListTable == null) {
			syogkListTable = new CListTable<Syogk>();
			syogkListTable.setSize(new Dimension(899, 80));
			syogkListTable.setEnabled(true);
			syogkListTable.setOpaque(true);
			syogkListTable.setRequestFocusEnabled(true);
			syogkListTable.setColumnSelectionAllowed(false);
			syogkListTable.setShowGrid(true);
			syogkListTable.setShowHorizontalLines(true);
			syogkListTable.setShowVerticalLines(true);
			syogkListTable.setCellSelectionEnabled(false);
			syogkListTable.setRowSelectionAllowed(true);
			syogkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			syogkListTable.setAutoResizeColumnWidth(false);

			// 「参照」の定義
			syogkListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
			syogkListTable.addItem("gksegksu.label.saiyonen", "comp_id.saiyonen");
			syogkListTable.addCodeItem("gksegksu.label.syogakcd", "comp_id.syogakcd", KubunGakse.CODE_SYOGKSYUBETSU);
			syogkListTable.addCodeItem("gksegksu.label.syosyucd", "syosyucd", KubunGakse.CODE_SYOGKSAIYO);
			syogkListTable.addItem("gksegksu.label.syogakno", "syogakno");
			syogkListTable.addCodeItem("gksegksu.label.jyukyucd", "jyukyucd", KubunGakse.CODE_JYUKYUJOTAI);

			// Must run after the six columns above exist, since initTable sets widths by column
			// index 0 to 5 from SYOGK_COL_SIZE.
			initTable();

			// A double-click on a row goes to selected() just like the select button, opening that
			// record in the dialog.
			syogkListTable.addListDClickListener(this);
			syogkListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return syogkListTable;
	}

	/**
	 * テーブルを初期化します。
	 * 列情報に対して必要な設定を行います。
	 */
	protected void initTable() {

		// テーブルをクリアする
		syogkListTable.clear();

		// A null data list leaves the table empty until dispSyogk supplies the real list.
		syogkListTable.setDataList(null);
		// 列幅を設定する
		for (int i = 0; i < SYOGK_COL_SIZE.length; i++) {
			syogkListTable.getColumnModel().getColumn(i).setPreferredWidth(SYOGK_COL_SIZE[i]);
		}
	}

	/**
	 * 奨学金新規登録ボタンを取得します。
	 * @return 奨学金新規登録ボタン
	 */
	protected CButton getNewSyogkButton() {

		if (newSyogkButton == null) {
			newSyogkButton = new CButton();
			newSyogkButton.setLocation(new Point(760, 15));
			newSyogkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newSyogkButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Null puts the dialog in create mode.
					viewNewSyogkDialog(null);
				}
			});
		}
		return newSyogkButton;
	}

	/**
	 * 項目説明番号を取得します。
	 * @return 項目説明番号
	 */
	@Override
	public String getItemNo() {

		return itemNo;
	}

	/**
	 * 項目説明番号を設定します。
	 * @param itemNo 項目説明番号
	 */
	public void setItemNo(String itemNo) {

		this.itemNo = itemNo;
	}

	/**
	 * {@inheritDoc}<br>
	 * マッピングを行います。
	 */
	public <T> T mappingToRequest(T request) {

		Assert.notNull(request, "requestにnullを指定することはできません");
		// A request that is not a Gakse is logged and then fails through Assert.state(false).
		if (!(request instanceof Gakse)) {
			logger.debug("リクエストオブジェクトが学生ではありません", new Object[] {});
			Assert.state(false);
		}

		Gakse gakse = (Gakse) request;

		// Syogkの設定
		Set<Syogk> syogkSet = gakse.getSyogks();
		if (syogkSet == null) {
			// When the Gakse has no set yet, a new one is created and attached by setSyogks below.
			syogkSet = new HashSet<Syogk>();
		}
		// The set's old contents are discarded so it ends up holding exactly the panel's current
		// records.
		syogkSet.clear();

		for (int i = 0; i < this.getSyogkList().size(); i++) {
			Syogk syogk = new Syogk();
			try {
				// Each record is copied into a fresh Syogk; a copy failure is logged as fatal and
				// the loop still adds the new object.
				PropertyUtil.copyProperty(syogk, this.getSyogkList().get(i));
			} catch (Exception e) {
				logger.fatal(e, "奨学生プロパティのコピー処理で異常が発生しました", new Object[] {});
			}
			syogkSet.add(syogk);
		}
		gakse.setSyogks(syogkSet);

		return request;
	}

	/**
	 * {@inheritDoc}<br>
	 * マッピングを行います。
	 */
	public <T> T mappingFromResponse(T response) {

		Assert.notNull(response, "responseにnullを指定することはできません");
		if (!(response instanceof Gakse)) {
			logger.debug("リクエストオブジェクトが学生ではありません", new Object[] {});
			Assert.state(false);
		}

		Gakse gakse = (Gakse) response;

		// Syogkの設定
		Set<Syogk> syogkSet = gakse.getSyogks();
		if (syogkSet == null) {
			// A missing set yields an empty list; otherwise the set is copied into a new list,
			// which setSyogkList sorts.
			this.setSyogkList(new ArrayList<Syogk>());
		} else {
			this.setSyogkList(new ArrayList<Syogk>(syogkSet));
		}

		this.setGakseId(gakse.getGakseId());


		// 変更チェック用に前回のSyogkのリストを保持しておく。
		stateChangedChecker = new BeanListStateChangedChecker<Syogk>(this.getSyogkList().toArray(new Syogk[0]));

		// Sygkmの比較用データも保持しておく
		sygkmStateChangedCheckerMap = new HashMap<Syogk, BeanListStateChangedChecker<Sygkm>>();
		for (Syogk syogk : this.getSyogkList()) {

			// One checker per record, keyed by the Syogk object itself; its Sygkm list is sorted
			// so iteration order of the underlying set cannot register as a change.
			BeanListStateChangedChecker<Sygkm> checker = new BeanListStateChangedChecker<Sygkm>();
			checker.setBeforeBeanList(getSygkmListForStateChangeChecker(syogk));
			sygkmStateChangedCheckerMap.put(syogk, checker);
		}


		dispSyogk();

		return response;
	}

	/**
	 * {@link #sygkmStateChangedCheckerMap}での変更チェック用に、ソートした{@link Sygkm}のリストを取得します。
	 * @param syogk 対象の{@link Syogk}
	 * @return ソートした{@link Sygkm}のリスト
	 */
	protected List<Sygkm> getSygkmListForStateChangeChecker(Syogk syogk) {
		// A record whose Sygkm set is null compares as an empty list.
		if (syogk.getSygkms() != null) {
			List<Sygkm> sygkmList = new ArrayList<Sygkm>(syogk.getSygkms());
			GakseSyogkUtil.sortSygkmList(sygkmList);
			return sygkmList;
		}
		return new ArrayList<Sygkm>();

	}
	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {

		// Sygkmのチェック
		for (Map.Entry<Syogk, BeanListStateChangedChecker<Sygkm>> entry : sygkmStateChangedCheckerMap.entrySet()) {
			// Only records present at load time have an entry; records added later are covered
			// solely by the Syogk list comparison below.
			if (entry.getValue().isChanged(getSygkmListForStateChangeChecker(entry.getKey()))) {
				return true;
			}
		}
		return stateChangedChecker.isChanged(getSyogkList().toArray(new Syogk[0]));
	}

	/**
	 * 奨学金情報を選択した時のコールバックメソッドです。<br>
	 */
	public void selected(CListSelectedEvent e) {

		// The event source carries the selected row's Syogk.
		Syogk syogk = (Syogk) e.getSource();

		viewNewSyogkDialog(syogk);
	}

	/**
	 * 奨学金情報の登録画面を表示します。<br>
	 * @param syogk 参照する奨学金情報（新規登録の場合はnull）
	 */
	protected void viewNewSyogkDialog(Syogk syogk) {

		GakseSyogkDialog dialog = null;

		Frame parentFrame = SwingUtil.getParentFrame(GakseSyogkPanel.this);
		if (syogk == null) {
			// nullの場合、新規登録なのでこっちのコンストラクタを使う。
			dialog = new GakseSyogkDialog(this.getSyogkList(), parentFrame);
		} else {
			dialog = new GakseSyogkDialog(syogk, parentFrame);
		}
		// The dialog is editable only when this tab is enabled.
		dialog.setDisplayEnabled(isTabEnabled());
		dialog.setGakseId(getGakseId());
		dialog.setLocationRelativeTo(GakseSyogkPanel.this);
		dialog.toFront();
		dialog.setModal(true);

		// The dialog is modal, so this call blocks until it closes and the flags below reflect the
		// user's choice.
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// An existing record that was not deleted leads to no list change here, but dispSyogk
			// still re-sorts because its year or code may have been edited.
			if ((syogk != null) && (dialog.isDeleteFlg())) {
				// 削除なら除去
				getSyogkListTable().removeData(syogk);
			} else if (syogk == null) {
				// 参照→編集時は参照→中身を修正したに等しいので敢えて追加しない。追加の場合のみ、リストに追加。
				getSyogkListTable().addData(dialog.getSyogk());
			}
			// Redisplay re-sorts and pushes the list to the table after any add, delete or edit.
			dispSyogk();
		}
	}

	/**
	 * 奨学金情報リストを返します。
	 * @return Syogkリスト
	 */
	protected List<Syogk> getSyogkList() {

		return syogkList;
	}

	/**
	 * 奨学金情報リストをセットします。
	 * @param syogkList セットする奨学金情報リスト
	 */
	protected void setSyogkList(List<Syogk> syogkList) {

		// The list is kept as passed, not copied, and sorted in place, so the caller's list is
		// reordered too.
		this.syogkList = syogkList;
		// ソートする
		sortSyogkList();
	}

	/**
	 * 奨学金情報リストを画面に設定します。
	 */
	protected void dispSyogk() {
		// ソートする
		sortSyogkList();

		// The table shows the sorted panel list.
		getSyogkListTable().setDataList(getSyogkList());
	}

	/**
	 * 奨学金情報リストをソートします。
	 */
	protected void sortSyogkList() {
		// 採用年の降順、奨学金コードの昇順でソートする。
		Collections.sort(getSyogkList(), new Comparator<Syogk>() {
			@Override
			public int compare(Syogk o1, Syogk o2) {

				int result = 0;

				// Both compared records need a non-null comp_id with non-null year and code.
				// Example: (2023,"B"), (2024,"C"), (2023,"A") sorts to (2024,"C"), (2023,"A"),
				// (2023,"B").
				Integer saiyonen1 = o1.getComp_id().getSaiyonen();
				Integer saiyonen2 = o2.getComp_id().getSaiyonen();
				// 採用年を降順にする
				result = saiyonen2.compareTo(saiyonen1);
				if (result != 0) {
					return result;
				}

				// 最後に、奨学金コードの昇順
				String syogakcd1 = o1.getComp_id().getSyogakcd();
				String syogakcd2 = o2.getComp_id().getSyogakcd();
				// Codes compare as strings, so "10" sorts before "9".
				result = syogakcd1.compareTo(syogakcd2);

				return result;
			}
		});

	}

	/**
	 * 学生IDを取得します。
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * 学生ＩＤを設定します。
	 * @param gakseId 学生ＩＤ
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * 参照表示用に画面を設定します。<br>
	 * 新規登録ボタンを非表示にします。
	 */
	@Override
	protected void changeDisplayReference() {
		// In reference mode only the create button is hidden; viewing a record still works, with
		// the dialog's editing governed by isTabEnabled.
		SwingUtil.setVisibleToComponents(false, new Component[] { getNewSyogkButton() });
	}



}
