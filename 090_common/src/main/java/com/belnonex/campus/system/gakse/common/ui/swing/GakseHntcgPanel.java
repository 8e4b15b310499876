/*
 * Shows a student's judgement-category entries in a table sorted by type code, and edits that list
 * through GakseHntcgDialog. mappingFromResponse copies the student's entries into a new list,
 * sorts it, snapshots it for isChanged and displays it. The new button opens the add dialog and
 * appends the result unless it was cancelled. The table's select button opens the single-entry
 * dialog and removes the entry if deleted. Both paths re-sort and refresh the table.
 * mappingToRequest rebuilds the student's entry set from copies keyed with the student's id, and
 * verify allows at most one entry whose type is marked as counted.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 判定カテゴリ画面のメインパネル
 * 
 * データリストを持ち、テーブルの表示だけ行います。
 * 
 *
 */
public class GakseHntcgPanel extends AbstractKojinPanel implements
		StateVerifiable, ResponseMapper, CListSelectedListener {

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(GakseHntcgPanel.class);

	// UID
	private static final long serialVersionUID = 8067677694341765336L;

	/** アイテム部のサイズ */
	private static final int[] COLSIZE = { 13, 117, 650, 150 };

	/** 参照カラム */
	private static final int REFFER_COL_COLUMN = 0;

	/** 判定カテゴリのリスト */
	protected List<Hntcg> hntcgList = new ArrayList<Hntcg>();

	/** 判定カテゴリのスクロールリスト */
	private CTableScrollPane hntcgListScrollPane;

	/** 判定カテゴリのテーブル */
	private CListTable<Hntcg> hntcgListTable;

	/** 新規登録を押すボタン */
	private CButton newHntcgButton;

	/** 変更チェックを行うオブジェクト */
	private BeanListStateChangedChecker<Hntcg> stateChangedChecker = BeanListStateChangedChecker
			.getNull();

	/** 項目番号 */
	private String itemNo;

	/**
	 * 登録、更新を分けるenum
	 */
	protected enum OPERATION_TYPE {
		ENTRY /* 登録 */
		, UPDATE /* 更新 */
	}

	/**
	 * コンストラクタです
	 */
	public GakseHntcgPanel() {
		super();
		// レイアウト
		this.initialize();
	}

	/**
	 * ViewComponentの初期化を行う
	 */
	protected void initialize() {
		// ■Panel
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(921, 200));
		// The button sits at 760,15 above the scroll pane at 8,48, so the two do not overlap.
		this.add(this.getNewHntcgButton(), null);
		this.add(this.getHntcgListScrollPane(), null);
	}

	@Override
	protected void changeDisplayReference() {
		// Reference display hides only the new button, so the list can still be opened by its
		// select buttons.
		SwingUtil.setVisibleToComponents(false,
				new Component[] { getNewHntcgButton() });
	}

	/**
	 * @return 判定カテゴリの表示テーブルです
	 */
	protected CListTable<Hntcg> getHntcgListTable() {
		if (this.hntcgListTable == null) {
			this.hntcgListTable = new CListTable<Hntcg>();
			this.hntcgListTable.setEnabled(true);
			this.hntcgListTable.setOpaque(true);
			this.hntcgListTable.setRequestFocusEnabled(true);
			this.hntcgListTable.setColumnSelectionAllowed(false);
			this.hntcgListTable.setShowGrid(true);
			this.hntcgListTable.setShowHorizontalLines(true);
			this.hntcgListTable.setShowVerticalLines(true);
			this.hntcgListTable.setCellSelectionEnabled(false);
			this.hntcgListTable.setRowSelectionAllowed(true);
			this.hntcgListTable.setLocation(new Point(0, 0));
			this.hntcgListTable.setSize(new Dimension(899, 80));
			this.hntcgListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Automatic resizing is off so the COLSIZE widths set below stay in effect.
			this.hntcgListTable.setAutoResizeColumnWidth(false);
			// 参照ボタンの追加
			this.hntcgListTable.addSelectButton("", "select", // NOI18N
					new CListSelectedListener[] { this });
			// 判定種別
			this.hntcgListTable.addItem("gksegksu.label.hansyucd",
					"comp_id.hansyucd");
			// 判定種別名
			this.hntcgListTable.addCodeItem("gksegksu.label.hannamR",
					"comp_id.hansyucd", KubunGakse.CODE_HANTEISYUBETSU,
					CodeDisplayType.CODNAM_R);
			// 集計対象フラグ
			this.hntcgListTable.addItem("gksegksu.label.syukeiflg",
					new DefaultPropertyOperator<Hntcg>() {
						@Override
						public Object getProperty(Hntcg data) {
							// The counted mark comes from the type code's cdkan01 value, the same
							// test verify uses; any other value leaves the cell blank.
							if (KubunCommon.TAISYOU_YES
									.valueEquals(getHansyucd(data).getCdkan01())) {
								return MessageManager
										.getMessage("gksegksu.msg.maru"); // ○
							}
							return null;
						}
					}, 0);
			// 各カラムの新しいサイズ指定
			for (int i = 0; i < COLSIZE.length; i++) {
				// COLSIZE has four widths, matching the four columns added above in order: select
				// button, code, name and counted flag.
				this.hntcgListTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
			// ダブルクリックを有効にする
			this.hntcgListTable.addListDClickListener(this);
			// 参照カラムのソートを無効にする
			this.hntcgListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		// Column 0, the select button column, is excluded from sorting, so REFFER_COL_COLUMN must
		// stay 0 while the select button is added first.
		return this.hntcgListTable;
	}

	/**
	 * 更新ダイアログを構築します。
	 * 
	 * @param hntcg 判定カテゴリデータ
	 */
	protected void constructUpdateDialog(Hntcg hntcg) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		GakseHntcgDialog dialog = null;
		/* 更新用ダイアログ */
		dialog = new GakseHntcgDialog(hntcg, parentFrame);
		// ダイアログの表示状態設定
		dialog.setDisplayEnabled(this.isTabEnabled());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible blocks until the dialog disposes
		// itself, and the flags read below are final.
		dialog.setModal(true); // モーダル表示
		dialog.setVisible(true); // 表示
		// 更新ダイアログから帰ってきた場合
		if (dialog.isDeleteFlg()) {	
			// 除外されてたら
			getHntcgList().remove(hntcg);
		}
	}

	/**
	 * 新規登録ボタン
	 * @return 新規登録ボタン
	 */
	protected CButton getNewHntcgButton() {
		if (this.newHntcgButton == null) {
			this.newHntcgButton = new CButton();
			this.newHntcgButton.setLocation(new Point(760, 15));
			this.newHntcgButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// 新規登録ボタン
			this.newHntcgButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 新規登録処理
					newHntcgButtonAcction();
				}
			});
		}
		return this.newHntcgButton;
	}

	/**
	 * 新規登録ボタンのアクション
	 * 
	 */
	protected void newHntcgButtonAcction() {
		// The dialog receives the live list, so its combo box already excludes every registered
		// type before canAddNewHntcg is asked.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		GakseHntcgDialog dialog = null;
		/* 登録用ダイアログ */
		dialog = new GakseHntcgDialog(this.getHntcgList(), parentFrame);
		/* 判定カテゴリ種別が全部登録されている場合 */
		if (!dialog.canAddNewHntcg()) {
			/* 判定カテゴリ種別が全部登録されている場合のエラーメッセージ表示 */
			this.getMessageViewer().clear();
			// The viewer is cleared first, so the only error shown is that every type is already
			// registered; the dialog is then never displayed.
			this.addErrorMessage(this,
					MessageManager.getMessage("gksegksu.msg.warnHnctgD"));

			// エラー情報ダイアログを表示します
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true); // モーダル表示
		dialog.setVisible(true); // 表示
		// 取消されていなければ、判定カテゴリを追加する。
		if (!dialog.isCancelFlg()) {
			// The added object is the dialog's own entry, with student id 0 until mappingToRequest
			// rebuilds its key.
			this.getHntcgList().add(dialog.getHntcg());
		}
		// 画面更新
		dispHntcg();
	}

	/**
	 * このPanelで編集中の判定カテゴリデータをGakseオブジェクトに設定します。
	 * 
	 * @param request 学生情報
	 * @return 学生情報
	 * @throws IllegalArgumentException 引数がnull、または引数が学生情報でない場合
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request fails this instanceof test too, so a null argument is also rejected here.
		Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
		Gakse gakse = (Gakse) request;
		Set<Hntcg> hntcgSet = gakse.getHntcgs();
		if (hntcgSet == null) {
			hntcgSet = new HashSet<Hntcg>();
		}
		// An existing set is reused and emptied, so entries removed in this panel do not survive.
		// A missing set is replaced by a new one, which is stored back below.
		hntcgSet.clear();
		for (int i = 0; i < getHntcgList().size(); i++) {
			Hntcg newHntcg = new Hntcg();
			try {
				// The entry is copied into a fresh object so the student record does not share
				// objects with this panel's list. A copy failure is logged and the loop goes on.
				PropertyUtil.copyProperty(newHntcg, getHntcgList().get(i));
			} catch (Exception e) {
				logger.fatal(e,
						"判定カテゴリプロパティのコピー処理で異常が発生しました");
			}
			// 学生IDと判定種別から主キーを設定し直します
			newHntcg.setComp_id(new HntcgPK(gakse.getGakseId(), newHntcg
					.getComp_id().getHansyucd()));
			// Before this add, each copy got a new key of the student's id and its type code, so
			// entries the dialog created with id 0 carry the real id.
			hntcgSet.add(newHntcg);
		}
		gakse.setHntcgs(hntcgSet);

		return request;
	}

	/**
	 * @return hntcgListScrollPane.
	 */
	protected CTableScrollPane getHntcgListScrollPane() {
		if (this.hntcgListScrollPane == null) {
			this.hntcgListScrollPane = new CTableScrollPane();
			this.hntcgListScrollPane.setLocation(new Point(8, 48));
			this.hntcgListScrollPane.setSize(new Dimension(902, 137));
			this.hntcgListScrollPane.setViewportView(this
					.getHntcgListTable());
		}
		return this.hntcgListScrollPane;
	}

	/**
	 * @return 判定カテゴリリストを返します。
	 */
	protected List<Hntcg> getHntcgList() {
		return this.hntcgList;
	}

	/**
	 * @param hntcgList 判定カテゴリリスト
	 */
	protected void setHntcgList(List<Hntcg> hntcgList) {
		// The given list itself is stored and sorted in place. mappingFromResponse always passes a
		// new ArrayList, so the student's own set is left untouched.
		this.hntcgList = hntcgList;
		// ソートオブジェクトを作成します。
		ComparatorChain comp = new ComparatorChain();
		BeanComparator hansyucdComp = new BeanComparator(
				"comp_id.hansyucd");
		comp.addComparator(hansyucdComp);
		// ソートを実行します。
		Collections.sort(this.hntcgList, comp);

	}

	/**
	 * 判定カテゴリリストを画面表示します。
	 */
	protected void dispHntcg() {
		// ソートオブジェクトを作成します。
		ComparatorChain comp = new ComparatorChain();
		// Sorting again is needed because the add path appends at the end, e.g. 01, 03 plus a new
		// 02 shows as 01, 02, 03 (string order, so 10 sorts after 02).
		BeanComparator hansyucdComp = new BeanComparator(
				"comp_id.hansyucd");
		comp.addComparator(hansyucdComp);
		// ソートを実行します。
		Collections.sort(this.getHntcgList(), comp);
		// 表示します。
		this.getHntcgListTable().setDataList(this.getHntcgList());
	}

	/**
	 * 変更があったかを返却します。
	 * 
	 * @return 変更があった場合はtrue
	 */
	public boolean isChanged() {
		logger.debug("isChanged = %s", stateChangedChecker
				.isChanged(getHntcgList().toArray(new Hntcg[0])));
		// Compares the current list, as an array, with the snapshot taken in mappingFromResponse;
		// the same check also runs for the debug log just above.
		return this.stateChangedChecker.isChanged(getHntcgList().toArray(
				new Hntcg[0]));
	}

	/**
	 * 画面表示状態を初期化します
	 * 
	 * @param response 学生情報（中身はGakseで）
	 * @return 学生情報
	 * @throws IllegalArgumentException 引数がnull、または引数が学生情報以外の場合
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof Gakse);
		Gakse gakse = (Gakse) response;

		// データリストのセット
		if (gakse.getHntcgs() != null) {
			// The list is copied and sorted before the snapshot is taken, so the snapshot and the
			// table both start in type-code order.
			this.setHntcgList(new ArrayList<Hntcg>(gakse.getHntcgs()));
		} else {
			this.setHntcgList(new ArrayList<Hntcg>());
		}
		// 現時点の内容を保存
		stateChangedChecker = new BeanListStateChangedChecker<Hntcg>(
				getHntcgList().toArray(new Hntcg[0]));
		// 画面更新
		dispHntcg();
		return response;
	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		// テーブルのインデックスを取得
		int index = e.getModelIndex();
		// モデルから行データを取得
		Hntcg hntcg = this.getHntcgListTable().getData(index);
		// 判定カテゴリ情報ダイアログを表示
		this.constructUpdateDialog(hntcg);
		// 画面更新
		dispHntcg();
	}

	/**
	 * 集計対象フラグを持つ判定カテゴリが二つ以上ある場合エラーを出す
	 * 
	 * @param messageViewer  メッセージ表示部品
	 * @return 問題ない場合はtrue
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The loop walks the table's data, which dispHntcg set to the same list. For example,
		// counted types 01 and 03 with uncounted 02 fail at 03, with the error attached to the
		// table. Zero or one counted entry passes, and the viewer is never cleared here.
		boolean isCheck = false;
		// 集計対象フラグを持つ判定カテゴリの存在チェックをします。
		for (Hntcg hngcg : this.getHntcgListTable().getDataList()) {
			if (KubunCommon.TAISYOU_YES.valueEquals(getHansyucd(hngcg)
					.getCdkan01())) {
				if (!isCheck)
					isCheck = true;
				else {
					MessageUtil
							.addErrorMessage(
									messageViewer,
									this.getHntcgListTable(),
									"gksegksu.msg.syukeiflgerror");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 判定カテゴリの判定種別コードを取得します。
	 * 
	 * @param hntcg 判定カテゴリデータ
	 * @return 判定種別のコード
	 */
	protected Code getHansyucd(Hntcg hntcg) {
		// 判定種別のコード区分から取得
		return CodeUtil.getCode(KubunGakse.CODE_HANTEISYUBETSU, hntcg
				.getComp_id().getHansyucd());
	}

	/**
	 * 項目番号を取得する
	 * 
	 * @return 項目番号
	 */
	@Override
	public String getItemNo() {
		// Returns whatever setItemNo stored, or null if it was never called.
		return this.itemNo;
	}

	/**
	 * 項目番号を設定する
	 * 
	 * @param itemNo
	 *            項目番号
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
}
