/*
 * Shows a person's keirk entries in two tables and lets the user add, edit and delete them before
 * they are written back to the person. mappingFromResponse takes the Kojin from a Gakse or Kyosy
 * and copies its keirk Set into keirkList. It then works out nextKeirkNo as the highest keirk
 * number plus one and snapshots the list for isChanged. dispKeirk sorts keirkList and splits it by
 * kubun value between the gakureki and syokureki tables. The create button and row selection open
 * a modal KeirekiDialog and then redraw. mappingToRequest replaces the Kojin's Set with copies
 * renumbered from 1, so mappingFromResponse must run first to set up numbering and the change
 * snapshot.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

public class KeirekiPanel extends AbstractKojinPanel implements RequestMapper,
	ResponseMapper, CListSelectedListener {
    /** logger ***/
    private static final Logger logger = Logger.getLogger(KeirekiPanel.class);

    private static final long serialVersionUID = 7968147434505061607L;
    /**
     * Preferred widths of the three columns each table adds, in order: select button, date,
     * content text; both table getters loop over this array by column index.
     */
    private static final int[] COLSIZE = new int[] { 13, 66, 851 };
    /**
     * Index of the select-button column, which is excluded from sorting in both tables.
     */
    private static final int REFFER_COL_COLUMN = 0;

    protected CTableScrollPane gakurekiListTableScrollPane;
    protected CListTable<Keirk> gakurekiListTable;
    protected CTableScrollPane syokurekiListTableScrollPane;
    protected CListTable<Keirk> syokurekiListTable;
    protected CButton newKeirekiButton;

    // 経歴
    protected List<Keirk> keirkList = new ArrayList<Keirk>();
    // 次採番の経歴番号
    private Integer nextKeirkNo;

    // フィールドの状態変化判定用オブジェクト
    private BeanListStateChangedChecker<Keirk> stateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * This is the default constructor
     */
    public KeirekiPanel() {
	super();
	initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
	this.setSize(921, 200);
	this.add(getNewKeirekiButton(), null);
	this.add(getGakurekiListTableScrollPane(), null);
	this.add(getSyokurekiListTableScrollPane(), null);
    }

    /**
     * 参照で使用しない項目の表示・入力制御を行います。<br />
     * ・「新規」ボタンを非表示にします。
     */
    @Override
    protected void changeDisplayReference() {
	// Only the create button is hidden; rows can still be opened through selected, and
	// constructUpdateDialog passes isTabEnabled() to the dialog to govern editing there.
	SwingUtil.setVisibleToComponents(false, new Component[] {
		getNewKeirekiButton() });
    }

    /**
     * This method initializes newKeirekiButton
     * 
     * @return SWING.ui.component.CButton
     */
    protected CButton getNewKeirekiButton() {
	// Created lazily so that initialize and changeDisplayReference work on the same button
	// instance.
	if (newKeirekiButton == null) {
	    newKeirekiButton = new CButton();
	    newKeirekiButton.setLocation(new Point(760, 15));
	    newKeirekiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
	    newKeirekiButton.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
		    // 既存の経歴を上書きしないよう、次採番の経歴番号でダイアログを生成
		    KeirekiDialog keirekiDialog = new KeirekiDialog(nextKeirkNo);
		    keirekiDialog.setLocationRelativeTo(KeirekiPanel.this);
		    keirekiDialog.toFront();
		    // The dialog is made modal before setVisible(true), so that call blocks until the
		    // dialog closes and the cancel flag and keirk below are read only after the user has
		    // finished.
		    keirekiDialog.setModal(true);
		    // 経歴新規作成の場合は削除ボタンを使用不可
		    keirekiDialog.getDeleteButton().setVisible(false);
		    keirekiDialog.setVisible(true);
		    // キャンセルされた場合は追加しない。
		    if (!keirekiDialog.isCancelFlg()) {
			// 次採番の経歴番号を採番
			Integer previousKeirkNo = KeirekiPanel.this.nextKeirkNo;
			// The counter advances only when the dialog is not cancelled, so a cancelled dialog
			// does not use up a number; for example, with existing numbers 1 and 3 the next entry
			// gets 4 and the counter becomes 5.
			KeirekiPanel.this.nextKeirkNo = KeirekiPanel.this.nextKeirkNo + 1;
			// Keirkリストに追加
			KeirekiPanel.this.getKeirkList().add(
				keirekiDialog.getKeirk());
		    }

		    // Runs even after a cancel; it re-sorts keirkList and rebuilds both tables.
		    KeirekiPanel.this.dispKeirk();
		}
	    });
	}
	return newKeirekiButton;
    }

    /**
     * This method initializes gakurekiListTableScrollPane
     * 
     * @return SWING.ui.component.CTableScrollPane
     */
    protected CTableScrollPane getGakurekiListTableScrollPane() {
	if (gakurekiListTableScrollPane == null) {
	    gakurekiListTableScrollPane = new CTableScrollPane();
	    gakurekiListTableScrollPane.setLocation(new Point(8, 48));
	    gakurekiListTableScrollPane.setSize(new Dimension(902, 75));
	    gakurekiListTableScrollPane.setViewportView(getGakurekiListTable());
	}
	return gakurekiListTableScrollPane;
    }

    /**
     * This method initializes gakurekiListTable
     * 
     * @return SWING.ui.component.CListTable
     */
    protected CListTable<Keirk> getGakurekiListTable() {
	if (gakurekiListTable == null) {
	    gakurekiListTable = new CListTable<Keirk>();
	    gakurekiListTable.setEnabled(true);
	    gakurekiListTable.setOpaque(true);
	    gakurekiListTable.setRequestFocusEnabled(true);
	    gakurekiListTable.setColumnSelectionAllowed(false);
	    gakurekiListTable.setAutoResizeColumnWidth(false);
	    gakurekiListTable.setShowGrid(true);
	    gakurekiListTable.setShowHorizontalLines(true);
	    gakurekiListTable.setShowVerticalLines(true);
	    gakurekiListTable.setCellSelectionEnabled(false);
	    gakurekiListTable.setRowSelectionAllowed(true);
	    gakurekiListTable.setUseStripe(true);
	    gakurekiListTable.setLocation(new Point(6, 44));
	    gakurekiListTable.setSize(new Dimension(902, 75));
	    gakurekiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    gakurekiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    // Both the select button and the row double-click listener below are routed to this panel,
	    // which handles them in selected.
	    gakurekiListTable.addSelectButton("", "select", this);
	    // The date column is bound to the entry's kaishidy property and shown in the Christian
	    // era.
	    gakurekiListTable.addDateItem("kikankojin.label.keirkdy",
		    "kaishidy", DateUtil.EraType.CHRISTIAN_ERA);
	    gakurekiListTable.addItem("kikankojin.label.gakrk", "krknaiyo");
	    gakurekiListTable.addListDClickListener(this);

	    // Widths are applied by column index, so COLSIZE has to have one entry per column added
	    // above (three here).
	    for (int i = 0; i < COLSIZE.length; i++) {
		gakurekiListTable.getColumnModel().getColumn(i)
			.setPreferredWidth(COLSIZE[i]);
	    }
	    gakurekiListTable.setDisableSortColumn(REFFER_COL_COLUMN);
	}

	return gakurekiListTable;

    }

    /**
     * Returns the selected row as the table reports it, which for a JTable is -1 when no row is
     * selected.
     */
    protected int getSelectedGakurekiIndex() {
	return getGakurekiListTable().getSelectedRow();
    }

    /**
     * This method initializes syokurekiListTableScrollPane
     * 
     * @return SWING.ui.component.CTableScrollPane
     */
    protected CTableScrollPane getSyokurekiListTableScrollPane() {
	if (syokurekiListTableScrollPane == null) {
	    syokurekiListTableScrollPane = new CTableScrollPane();
	    syokurekiListTableScrollPane.setLocation(new Point(9, 129));
	    syokurekiListTableScrollPane.setSize(new Dimension(902, 60));
	    syokurekiListTableScrollPane.setViewportView(getSyokurekiListTable());
	}
	return syokurekiListTableScrollPane;
    }

    /**
     * This method initializes syokurekiListTable
     * 
     * @return SWING.ui.component.CListTable
     */
    protected CListTable<Keirk> getSyokurekiListTable() {
	if (syokurekiListTable == null) {
	    syokurekiListTable = new CListTable<Keirk>();
	    syokurekiListTable.setEnabled(true);
	    syokurekiListTable.setOpaque(true);
	    syokurekiListTable.setRequestFocusEnabled(true);
	    syokurekiListTable.setAutoResizeColumnWidth(false);
	    syokurekiListTable.setColumnSelectionAllowed(false);
	    syokurekiListTable.setShowGrid(true);
	    syokurekiListTable.setShowHorizontalLines(true);
	    syokurekiListTable.setShowVerticalLines(true);
	    syokurekiListTable.setCellSelectionEnabled(false);
	    syokurekiListTable.setRowSelectionAllowed(true);
	    syokurekiListTable.setUseStripe(true);
	    syokurekiListTable.setLocation(new Point(8, 48));
	    syokurekiListTable.setSize(new Dimension(902, 75));
	    syokurekiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    syokurekiListTable.addSelectButton("", "select", this);
	    syokurekiListTable.addDateItem("kikankojin.label.keirkdy",
		    "kaishidy", DateUtil.EraType.CHRISTIAN_ERA);
	    syokurekiListTable.addItem("kikankojin.label.syokrk", "krknaiyo");
	    syokurekiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    // Same three widths as the gakureki table, so both tables line up column for column.
	    for (int i = 0; i < COLSIZE.length; i++) {
		syokurekiListTable.getColumnModel().getColumn(i).setPreferredWidth(
			COLSIZE[i]);
	    }
	    syokurekiListTable.addListDClickListener(this);
	    syokurekiListTable.setDisableSortColumn(REFFER_COL_COLUMN);
	}
	return syokurekiListTable;
    }

    /**
     * 経歴更新ダイアログ
     */
    protected void constructUpdateDialog(Keirk keirk) {
	// 個別（経歴）ダイアログの生成・置換え処理
	KeirekiDialog keirekiDialog = new KeirekiDialog(keirk);
	// When the tab is not enabled, the dialog opens in its non-editable display state.
	keirekiDialog.setDisplayEnabled(isTabEnabled());
	keirekiDialog.setLocationRelativeTo(KeirekiPanel.this);
	keirekiDialog.toFront();
	keirekiDialog.setModal(true);
	keirekiDialog.setVisible(true);
	// ダイアログで削除された場合は経歴リストから削除
	if (keirekiDialog.isDeleteFlg()) {
	    // The entry is removed through List.remove, which matches by equals against the Keirk
	    // handed to the dialog, the same object taken from the list row.
	    getKeirkList().remove(keirk);
	}
    }

    /**
     * 画面の経歴情報を要求オブジェクトに設定します。
     * <p>
     * 経歴情報以外の情報を壊さないようします。
     * </p>
     * 
     * @param request
     *            画面に入力された値がマッピングされる要求オブジェクト
     * @return 要求オブジェクト(<code>request</code>)
     * @throws IllegalArgumentException
     *             要求オブジェクトが<code>null</code>の場合。
     * @throws IllegalStateException
     *             要求オブジェクトが学生オブジェクトでも教職員オブジェクトでもない場合。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	// Per the Javadoc, a null request raises IllegalArgumentException before anything is read.
	Assert.notNull(request, "requestにnullを指定することはできません");

	Kojin kojin = null;

	// 要求オブジェクトが学生・教職員以外の場合例外を送出
	if (request instanceof Gakse) {
	    Gakse gakse = (Gakse) request;
	    kojin = gakse.getKojin();
	} else if (request instanceof Kyosy) {
	    Kyosy kyosy = (Kyosy) request;
	    kojin = kyosy.getKojin();
	} else {
	    Assert.state(false);
	    logger.debug("リクエストオブジェクトが学生・教職員ではありません");
	}

	// Either branch can produce null if the Gakse or Kyosy has no Kojin, which is rejected here.
	Assert.notNull(kojin, "学生・教職員に個人が設定されていません");

	// An existing Set is cleared and refilled in place; only when the Kojin has no Set is a new
	// one created, and it is attached at the end.
	Set<Keirk> keirkSet = kojin.getKeirks();
	if (keirkSet == null) {
	    keirkSet = new HashSet<Keirk>();
	}

	// 既存のSetを初期化
	keirkSet.clear();

	// 経歴番号の昇順に並べ替えたコピーを、1から採番し直して設定する
	List<Keirk> sortKeirkList = getSortKeirkListBykeirkNo(getKeirkList());
	// Entries are numbered by their position in ascending keirk-number order; for example, numbers
	// 2, 5 and 9 are written back as 1, 2 and 3 with the person's kojinId.
	for (int i = 0; i < sortKeirkList.size(); i++) {
	    // Fresh copies are written instead of the list's own objects, so the renumbering does not
	    // alter keirkList or the objects that isChanged compares.
	    Keirk newKeirk = new Keirk();
	    try {
		PropertyUtil.copyProperty(newKeirk, sortKeirkList.get(i));
	    } catch (Exception e) {
		logger.fatal(e, "経歴プロパティのコピー処理で異常が発生しました");
	    }
	    // 個人IDと経歴番号をセットし直す
	    newKeirk.setComp_id(new KeirkPK(kojin.getKojinId(), i + 1));
	    keirkSet.add(newKeirk);
	}

	kojin.setKeirks(keirkSet);
	return request;
    }

    /**
     * 経歴を画面に表示します
     */
    protected void dispKeirk() {
	// 経歴情報のクリア
	getGakurekiListTable().clear();
	// Both tables are emptied first so that rows from a previous display do not remain.
	getSyokurekiListTable().clear();

	// 経歴情報のソート(日付と経歴番号の降順)
	sortKeirkList();
	// ソートした経歴情報をテーブルに表示
	List<Keirk> gakurekiList = new ArrayList<Keirk>();
	List<Keirk> syokurekiList = new ArrayList<Keirk>();
	for (Keirk keirk : getKeirkList()) {
	    // An entry whose kubun matches neither value is shown in neither table, but it stays in
	    // keirkList and is still written out by mappingToRequest.
	    if (KubunCommon.KEIREKI_GAKUREKI.valueEquals(keirk.getKeirkKn())) {
		gakurekiList.add(keirk);
	    } else if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(keirk
		    .getKeirkKn())) {
		syokurekiList.add(keirk);
	    }
	}

	// setDataList is only called for a non-empty list; an empty group leaves its table in the
	// cleared state.
	if (gakurekiList.size() > 0) {
	    getGakurekiListTable().setDataList(gakurekiList);
	}
	if (syokurekiList.size() > 0) {
	    getSyokurekiListTable().setDataList(syokurekiList);
	}
    }

    /** 経歴情報プロパティ */
    protected List<Keirk> getKeirkList() {
	// Returns the live list, not a copy; the dialog handlers add to and remove from it directly.
	return keirkList;
    }

    /** 経歴情報プロパティ */
    protected void setKeirkList(List<Keirk> keirkList) {
	// Keeps the given list itself and sorts it in place, so the caller's list is reordered as
	// well.
	this.keirkList = keirkList;
	sortKeirkList();
    }

    /** 経歴情報ソート */
    protected void sortKeirkList() {
	// Order is later kaishidy first, then higher keirk number first on equal dates; entries A
	// (later date, no 1), B (earlier date, no 3) and C (earlier date, no 2) sort as A, B, C.
	Collections.sort(getKeirkList(), new Comparator<Keirk>() {
	    /*
	     * 1.日付(降順) 2.経歴番号(降順)
	     */
	    @Override
	    public int compare(Keirk o1, Keirk o2) {
		Date kaishidy1 = o1.getKaishidy();
		Date kaishidy2 = o2.getKaishidy();
		// Every entry needs a non-null kaishidy, and on equal dates a comp_id with a keirk number,
		// for this comparison.
		if (kaishidy1.compareTo(kaishidy2) != 0) { // 日付
		    return kaishidy2.compareTo(kaishidy1);
		} else { // 経歴番号
		    Integer keirkNo1 = o1.getComp_id().getKeirkNo();
		    Integer keirkNo2 = o2.getComp_id().getKeirkNo();
		    return keirkNo2.compareTo(keirkNo1);
		}
	    }
	});
    }

    /** 経歴情報ソート(経歴番号昇順) */
    protected List<Keirk> getSortKeirkListBykeirkNo(List<Keirk> keirkList) {
	// Sorting acts on resultList, a separate list, so the display order of keirkList is left as it
	// is.
	List<Keirk> resultList = new ArrayList<Keirk>();
	ListUtil.copy(resultList, keirkList);
	Collections.sort(resultList, new Comparator<Keirk>() {
	    /* 経歴番号 昇順 */
	    @Override
	    public int compare(Keirk o1, Keirk o2) {
		Integer keirkNo1 = o1.getComp_id().getKeirkNo();
		Integer keirkNo2 = o2.getComp_id().getKeirkNo();
		// Ascending order, the reverse of sortKeirkList's number order; this is the order
		// mappingToRequest renumbers in.
		return keirkNo1.compareTo(keirkNo2);
	    }
	});
	return resultList;
    }

    /**
     * 一覧で選択された経歴の更新ダイアログを表示します。
     * 
     * @see CListSelectedListener
     */
    @Override
    public void selected(CListSelectedEvent e) {
	// The event source is the Keirk object behind the chosen row.
	Keirk keirk = (Keirk) e.getSource();
	// 更新ダイアログ呼び出し
	constructUpdateDialog(keirk);

	// 表示の更新
	dispKeirk();
    }

    /**
     * 画面に変更があったかどうかを返します。
     * 
     * @return 変更があった場合は<code>true</code>、なかった場合は<code>false</code>。
     * @see BeanListStateChangedChecker
     */
    public boolean isChanged() {
	logger.debug("isChanged = %s", stateChangedChecker.isChanged(getKeirkList()
		.toArray(new Keirk[0])));
	// Compares the current entries, including any added or removed since loading, with the
	// snapshot taken in mappingFromResponse.
	return stateChangedChecker.isChanged(getKeirkList().toArray(new Keirk[0]));
    }

    /**
     * 表示または入力モードに経歴情報を画面に表示します。
     * 
     * @param <T>
     *            応答オブジェクトの型
     * @param response
     *            応答オブジェクト
     * @return 与えられた応答オブジェクト。
     * @throws IllegalArgumentException
     *             応答オブジェクトが<code>null</code>の場合。
     * @throws IllegalStateException
     *             応答オブジェクトが学生オブジェクトでも教職員オブジェクトでもない場合。
     * @see #dispKeirk()
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
	// Per the Javadoc, a null response raises IllegalArgumentException.
	Assert.notNull(response, "responseにnullを指定することはできません");

	Kojin kojin = null;

	// 応答オブジェクトが学生・教職員以外の場合、例外を送出
	if (response instanceof Gakse) {
	    Gakse gakse = (Gakse) response;
	    kojin = gakse.getKojin();
	} else if (response instanceof Kyosy) {
	    Kyosy kyosy = (Kyosy) response;
	    kojin = kyosy.getKojin();
	} else {
	    Assert.state(false);
	    logger.debug("レスポンスオブジェクトが学生・教職員ではありません");
	}

	// Rejects a Gakse or Kyosy that carries no Kojin.
	Assert.notNull(kojin, "学生・教職員に個人が設定されていません");

	// 初期化
	nextKeirkNo = 0;

	// 現在ある経歴を全て検索、Keirkリストに格納
	if (kojin.getKeirks() != null) {
	    // The Set is copied into the panel's own ArrayList, so sorting and dialog edits to the
	    // list leave the Kojin's Set untouched until mappingToRequest rewrites it.
	    List<Keirk> newKeirkList = new ArrayList<Keirk>(kojin.getKeirks());
	    setKeirkList(newKeirkList);
	    // 次に使用する経歴番号を検索
	    for (int i = 0; i < getKeirkList().size(); i++) {
		// Finds the highest keirk number; numbers 1, 4 and 2 give 4, so the next new entry gets 5.
		// An empty Set leaves 0 and gives 1, while a null Set skips this branch and leaves the
		// counter at 0.
		if (nextKeirkNo < getKeirkList().get(i).getComp_id().getKeirkNo()) {
		    nextKeirkNo = getKeirkList().get(i).getComp_id().getKeirkNo();
		}
	    }
	    Integer lastKeirkNo = nextKeirkNo;
	    nextKeirkNo = nextKeirkNo + 1;
	} else {
	    // 経歴がない場合リストは空
	    setKeirkList(new ArrayList<Keirk>());
	}

	// 初期状態を変更判定用に保持
	stateChangedChecker = new BeanListStateChangedChecker<Keirk>(getKeirkList()
		.toArray(new Keirk[0]));

	// 画面表示の更新
	dispKeirk();

	// The response is returned unchanged; this method only reads from it.
	return response;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel#getItemNo()
     */
    @Override
    public String getItemNo() {
	// Null until setItemNo is called.
	return itemNo;
    }

    /**
     * 項番を設定します。
     * 
     * @param itemNo
     *            項番
     */
    public void setItemNo(String itemNo) {
	this.itemNo = itemNo;
    }

    // 項番
    private String itemNo;

}
