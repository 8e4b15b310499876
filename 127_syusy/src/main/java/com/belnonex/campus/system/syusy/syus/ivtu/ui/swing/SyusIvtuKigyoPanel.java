/*
 * Shows and edits the business-site rows (SEvtkg) of one event in a table that has a delete button
 * on each row and an add button above it. mappingFromResponse loads the rows from an SEvent,
 * sorted by code, and only then builds the change checker, so the checker's baseline matches what
 * the table shows. Until that call, changeChecker is the null checker from getNull. The add button
 * opens a multi-select help dialog, and each pick becomes a new row keyed with a temporary
 * sequence number. mappingToRequest writes the current rows back into an SEvent as a set. Every
 * load, add or delete refreshes this panel's count label and the header panel's count, and
 * isChanged compares the table's current rows with the baseline.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.SEvtkg;
import com.belnonex.campus.domain.SEvtkgPK;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;

/**
 * イベント一括更新画面　事業所情報入力パネルクラス
 */
public class SyusIvtuKigyoPanel extends CPanel implements StateChangeChecker,
		ResponseMapper, RequestMapper {

	/** 割り振り用の一時的なイベント連番 */
	private static final int TEMP_EVESEQNO = -1;

	/** テーブルカラムのサイズ */
	private static final int[] COLSIZE = { 80, 200, 660 };

	/** Version for serialization */
	private static final long serialVersionUID = 2974240416974058425L;

	/** 削除ボタンのテーブル上のカラム位置 */
	private static final int DELETE_COL_COLUMN = 0;

	/** イベント事業所取得結果 */
	private CLabel kigyoCountLabel;

	/** 追加ボタン */
	private CButton addKigyoButton;

	/** イベント事業所一覧テーブルスクロールパネル */
	private CTableScrollPane kigyoListTableScrollPane;

	/** イベント事業所一覧テーブル */
	private CListTable<SEvtkg> kigyoListTable;

	/** イベント事業所Beanリスト変更チェッカー */
	private BeanListStateChangedChecker<SEvtkg> changeChecker = BeanListStateChangedChecker
			.getNull();

	/**
	 * コンストラクタ
	 */
	public SyusIvtuKigyoPanel() {
		//初期化
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		//イベント事業所取得結果
		kigyoCountLabel = new CLabel();
		kigyoCountLabel.setLocation(new java.awt.Point(6, 6));
		kigyoCountLabel.setSize(new java.awt.Dimension(155, 21));
		// Starts at zero rows; setKigyoCountText later rewrites the same message key with the real
		// count whenever the list changes.
		kigyoCountLabel.setMessageWithParams("syusivtu.label.kigyofindresult",
				new Object[] { 0 });
		setSize(new java.awt.Dimension(916, 172));
		//パネルにパーツを追加
		add(kigyoCountLabel, null);
		// The components are built lazily by their getters, so the button, table and scroll pane
		// first exist when initialize adds them here.
		add(getAddKigyoButton(), null);
		add(getKigyoListTableScrollPane(), null);
	}

	/**
	 * 追加ボタン
	 * @return 追加ボタン
	 */
	protected CButton getAddKigyoButton() {
		if (addKigyoButton == null) {
			addKigyoButton = new CButton();
			addKigyoButton.setLocation(new java.awt.Point(763, 6));
			//追加ボタンにする
			addKigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			//アクションリスナの定義
			addKigyoButton.addActionListener(new java.awt.event.ActionListener() {
				// Runs on the event thread; displayKigyoDialog blocks there until the modal help
				// dialog closes, then adds the picked rows.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//事業所ダイアログ表示
					displayKigyoDialog();
				}
			});
		}
		return addKigyoButton;
	}

	/**
	 * イベント事業所一覧テーブルスクロールパネル
	 * @return イベント事業所一覧テーブルスクロールパネル
	 */
	protected CTableScrollPane getKigyoListTableScrollPane() {
		if (kigyoListTableScrollPane == null) {
			kigyoListTableScrollPane = new CTableScrollPane();
			kigyoListTableScrollPane.setBounds(new java.awt.Rectangle(6, 36, 907, 130));
			// The table also keeps a back-reference to this pane through setPane; each getter
			// assigns its field before calling the other getter, so the two calls do not loop.
			kigyoListTableScrollPane.setViewportView(getKigyoListTable());
		}
		return kigyoListTableScrollPane;
	}

	/**
	 * イベント事業所一覧テーブル
	 * @return イベント事業所一覧テーブル
	 */
	protected CListTable<SEvtkg> getKigyoListTable() {
		if (kigyoListTable == null) {
			kigyoListTable = new CListTable<SEvtkg>();
			kigyoListTable.setMinimumSize(new java.awt.Dimension(668, 90));
			kigyoListTable.setAutoResizeColumnWidth(false);
			kigyoListTable.setEnabled(true);
			kigyoListTable.setRequestFocusEnabled(true);
			kigyoListTable.setOpaque(true);
			kigyoListTable.setColumnSelectionAllowed(false);
			// Single selection with column selection off means a click picks one whole row.
			kigyoListTable
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			kigyoListTable.setShowGrid(true);
			kigyoListTable.setShowHorizontalLines(true);
			kigyoListTable.setShowVerticalLines(true);
			kigyoListTable.setCursor(new java.awt.Cursor(
					java.awt.Cursor.DEFAULT_CURSOR));
			kigyoListTable.setPane(getKigyoListTableScrollPane());
			//削除ボタンの追加
			kigyoListTable.addDeleteButton("delete.button", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						// The event source is the row bean whose delete button was pressed.
						public void selected(CListSelectedEvent e) {
							//削除対象の事業所取得
							SEvtkg kigyo = (SEvtkg) e.getSource();
							//事業所を削除
							removeKigyo(kigyo);
						}
					} });
			//項目追加
			kigyoListTable.addItem("syusivtu.listlabel.kigyoucd",
					"comp_id.kigyoucd");
			// Property paths are read bean-style: the code comes from the composite key, and the
			// name from the linked SKigyo bean.
			kigyoListTable.addItem("syusivtu.listlabel.kignamC",
					"SKigyo.kignamC");
			//幅調整
			for (int i = 0; i < COLSIZE.length; i++) {
				// The loop needs at least as many table columns as COLSIZE has entries; the delete
				// column plus the two items give three, sized 80 for delete, 200 for code and 660
				// for name.
				kigyoListTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
			//ソート不可カラム設定
			kigyoListTable.setDisableSortColumn(DELETE_COL_COLUMN);
		}
		return kigyoListTable;
	}

	/**
	 * ヘルプ事業所ダイアログの表示
	 */
	protected void displayKigyoDialog() {
		//親画面の取得
		java.awt.Frame frame = SwingUtil.getParentFrame(this);
		//ヘルプ事業所ダイアログ初期化
		HelpKigfDialog helpDialog = new HelpKigfDialog(frame);
		//選択モードマルチ
		helpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		//検索モード：事業所
		helpDialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.KIGYOU);
		//フィルタ用事業所コードリスト設定
		if (getKigyoList().size() > 0) {
			// Codes already in the table go to the dialog as its mask list; with an empty table no
			// mask is set.
			List<String> kigyoucdList = new ArrayList<String>();
			for (SEvtkg kigyo : getKigyoList()) {
				//事業所コード取得
				kigyoucdList.add(kigyo.getComp_id().getKigyoucd());
			}
			//フィルタ表示
			helpDialog.setMaskedKigyocdList(kigyoucdList);
		}
		//ダイアログ表示位置調整
		helpDialog.setLocationRelativeTo(this);
		// setVisible(true) on a modal dialog blocks until the dialog closes, so the selection read
		// below is final; the picks are then sorted in place by code.
		helpDialog.toFront();
		//モーダルダイアログ指定
		helpDialog.setModal(true);
		//ヘルプ事業所ダイアログ表示
		helpDialog.setVisible(true);
		//キャンセル時以外
		if (!helpDialog.isCancelFlg()) {
			//イベント事業所一覧抽出
			for (HelpKigfKigyoResponse response : helpDialog
					.getSelectedKigyoList()) {
				//イベント事業所一覧追加
				addKigyo(response);
			}
			//コードでソート
			sortList(getKigyoList());
		}
	}

	/**
	 * イベント事業所追加
	 * @param response ヘルプ事業所レスポンス
	 */
	protected void addKigyo(HelpKigfKigyoResponse response) {
		//イベント事業所主キー作成
		SEvtkgPK pk = new SEvtkgPK(TEMP_EVESEQNO, response.getKigyoucd());
		//イベント事業所作成
		SEvtkg kigyo = new SEvtkg(pk);
		// The new row carries the sequence number TEMP_EVESEQNO (-1), not a real event number,
		// together with the site bean from the help response, which feeds the name column.
		kigyo.setSKigyo(response.getKigyo());
		//リストに追加
		getKigyoListTable().addData(kigyo);
		//表示更新
		setKigyoCountText(getKigyoList().size());
	}

	/**
	 * イベント事業所削除
	 * @param kigyo 削除対象のイベント事業所
	 */
	protected void removeKigyo(SEvtkg kigyo) {
		//リストから削除
		getKigyoListTable().removeData(kigyo);
		//表示更新
		setKigyoCountText(getKigyoList().size());
	}

	/**
	 * 設定されたイベント事業所リスト取得
	 * @return 設定されたイベント事業所リスト
	 */
	protected List<SEvtkg> getKigyoList() {
		//テーブルからデータリスト取得
		return getKigyoListTable().getDataList();
	}

	/**
	 * イベント事業所取得結果表示更新
	 * @param count 事業所の数
	 */
	protected void setKigyoCountText(int count) {
		// Requires this panel to sit inside a SyusIvtuPanel, whose header panel mirrors the same
		// count; for example, picking two sites with one row already listed updates both labels to
		// 2 and then to 3.
		kigyoCountLabel.setMessageWithParams(
				"syusivtu.label.kigyofindresult",
				new Object[] { count });
		//ヘッダパネル取得
		SyusIvtuHeaderInfoPanel headerPanel = ((SyusIvtuPanel) SwingUtil
				.getParent(SyusIvtuPanel.class, this))
				.getSyusIvtuHeaderInfoPanel();
		//イベント事業所数を表示
		headerPanel.setKigyoCountLabel(count);
	}

	/**
	 * イベント事業所リストをセット
	 * @param kigyoList イベント事業所リスト
	 */
	protected void setKigyoList(List<SEvtkg> kigyoList) {
		//事業所一覧セット
		getKigyoListTable().setDataList(kigyoList);
		//表示更新
		setKigyoCountText(getKigyoList().size());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		//空チェック
		Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		//レスポンス変換
		SEvent eventRes = (SEvent) response;
		//事業所リスト
		if (eventRes.getSEvtkgs() == null) {
			//イベント事業所一覧設定
			setKigyoList(new ArrayList<SEvtkg>());
		} else {
			//リストコピー
			List<SEvtkg> kigyoList = new ArrayList<SEvtkg>(eventRes
					.getSEvtkgs());
			//事業所ソート
			sortList(kigyoList);
			//イベント事業所一覧設定
			setKigyoList(kigyoList);
		}
		//チェッカー初期化
		changeChecker = new BeanListStateChangedChecker<SEvtkg>(getKigyoList());
		//レスポンス返却
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		//空チェック
		Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		// Any other request type fails here before anything is copied; the rows go into a new
		// HashSet, so table order is lost and rows equal under SEvtkg.equals collapse to one.
		Assert.isTrue(request instanceof SEvent, "request\u304cSIbent\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		//リクエスト設定
		if (getKigyoList() != null) {
			//イベント事業所リスト対応
			((SEvent) request).setSEvtkgs(new HashSet<SEvtkg>(getKigyoList()));
		} else {
			//空対応
			((SEvent) request).setSEvtkgs(new HashSet<SEvtkg>());
		}
		// The same request object is returned after being filled in.
		return request;
	}

	/**
	 * イベント事業所リストソート
	 * @param list イベント事業所リスト
	 */
	protected void sortList(List<SEvtkg> list) {
		//コードでソート
		Collections.sort(list, new BeanComparator("comp_id.kigyoucd"));
	}

	/**
	 * データの変更有無を判定する。
	 */
	public boolean isChanged() {
		//イベント事業所Beanリスト変更チェッカー判定
		return changeChecker.isChanged(getKigyoList());
	}
}
