/*
 * Shows the SJgtrk entries of one SKgtrk in a table, with a count label above it, and opens a
 * modal edit dialog for a row chosen by its select button or by double-click. mappingFromResponse
 * keeps the SKgtrk, copies its SJgtrk set into a list sorted by JgtrkNumComparator, fills the
 * table and takes the snapshot that isChanged compares against, so it must run before isChanged.
 * mappingToRequest writes the table list back into an SKgtrk as a new HashSet. Before a dialog
 * opens, the parent entity first gets the edit panel's current input and the table list; after the
 * dialog closes, the table is rebuilt. verify fails when the list is empty.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.syusy.common.util.JgtrkNumComparator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * 機構エンティティ詳細のj経由用パネルです。
 * 
 * 読込時の情報は、レスポンスより取得しておりますこのため、
 * 結果の情報に対する読込みと設定処理は、不要となります。
 * 本パネルは以下の動作を行います。
 * 
 * １．画面表示される際に、選択された機構に対するj経由の情報を表示する。
 * ２．j経由を参照するボタンが選択されると、表示された情報からデータを特定し、それを更新画面に表示する。
 * 
 */
public class WbrsKiguJgtrkPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker,StateVerifiable {

	private static final long serialVersionUID = 5375387343615361581L;

	/**
	 * j経由のテーブルサイズを設定。
	 */
	private static final int[] COLSIZE = { 13, 130, 660, 110 };

	/**
	 * j経由のカラム位置。
	 */
	private static final int JGTRK_COLINDEX = 1;

	/**
	 * 参照ボタンのカラムインデックス
	 */
	private static final int REFFER_COL_COLUMN = 0;

	//-o-コンポーネント領域-o-
	/**	j経由のカウントラベル */
	private CLabel jgtrkCountLabel;

	/** 企業のテーブルスクロールパネル */
	private CScrollPane jgtrkListScrollPane;

	/** 企業のテーブル */
	private CListTable<SJgtrk> jgtrkListTable;
	//-o-コンポーネント領域-o-

	//-o-データ領域-o-
	/** 機構情報 */
	private SKgtrk parentKgtrk;

	/** 機構詳細パネルコンテナ */
	private WbrsKiguPanel parentPanel;

	/** 状態変化チェック */
	private BeanListStateChangedChecker<SJgtrk> stateChangeChecker;
	//-o-データ領域-o-

	/**
	 * パネルの生成
	 * 
	 * @param _parentPanel
	 */
	public WbrsKiguJgtrkPanel(WbrsKiguPanel _parentPanel) {
		super();
		// initialize runs before the parent panel is stored; that is safe because only
		// mappingCurrentState reads parentPanel, and that happens later, when a row is opened.
		initialize();
		setParentPanel(_parentPanel);
	}

	/**
	 * 初期設定
	 * 
	 * @return void
	 */
	protected void initialize() {

		jgtrkCountLabel = new CLabel();
		jgtrkCountLabel.setLocation(new Point(7, 6));
		// The label starts at a count of 0 and is only updated through setJgtrkCountText, from
		// setJgtrkList or addJgtrk.
		jgtrkCountLabel.setMessageWithParams("wbrskgtrkjgtrksyo.label.findresult",
				new Object[] { 0 });
		jgtrkCountLabel.setSize(new Dimension(111, 21));
		this.setSize(new Dimension(915, 243));
		this.add(jgtrkCountLabel, null);
		// Getting the scroll pane also builds the table through getJgtrkListTable, so both exist
		// once the constructor returns.
		this.add(getJgtrkListScrollPane(), null);
	}

	/**
	 * @return スクロールパネル
	 * @see #getJgtrkListTable()
	 */
	protected CScrollPane getJgtrkListScrollPane() {
		// Created on first call only; every later call returns the same pane, so the pane the
		// panel adds is the one holding the table.
		if (jgtrkListScrollPane == null) {
			jgtrkListScrollPane = new CScrollPane();
			jgtrkListScrollPane.setSize(new Dimension(907, 208));
			jgtrkListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jgtrkListScrollPane.setViewportView(getJgtrkListTable());
			jgtrkListScrollPane.setLocation(new Point(6, 36));
		}
		return jgtrkListScrollPane;
	}

	/**
	 * @return j経由のリスト情報
	 */
	protected CListTable<SJgtrk> getJgtrkListTable() {
		// Lazily built; listeners and columns are attached once, so calling this repeatedly never
		// duplicates them.
		if (jgtrkListTable == null) {
			jgtrkListTable = new CListTable<SJgtrk>();
			jgtrkListTable.setEnabled(true);
			jgtrkListTable.setOpaque(true);
			jgtrkListTable.setRequestFocusEnabled(true);
			jgtrkListTable.setColumnSelectionAllowed(false);
			jgtrkListTable.setShowGrid(true);
			jgtrkListTable.setShowHorizontalLines(true);
			jgtrkListTable.setShowVerticalLines(true);
			jgtrkListTable.setCellSelectionEnabled(false);
			jgtrkListTable.setRowSelectionAllowed(true);
			jgtrkListTable.setAutoResizeColumnWidth(false);
			jgtrkListTable.setBounds(new Rectangle(0, 0, 899, 80));
			jgtrkListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jgtrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// The select button column is added before the three data items, giving four columns
			// in all, which matches the four widths in COLSIZE: 13 for the button, then 130, 660
			// and 110.
			jgtrkListTable.addSelectButton("", "select",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							// The event source is the row's SJgtrk entity, which is passed as is
							// to the edit dialog.
							displayUpdatejgtrkusyoDialog((SJgtrk) e.getSource());
						}
					} });
			jgtrkListTable.addItem("wbrskgtrkjgtrksyo.tabletitle.jgtrknum",
					"comp_id.jigyonum");
			jgtrkListTable.addItem("wbrskgtrkjgtrksyo.tabletitle.jignamC",
					"jignamC");
			jgtrkListTable.addCodeItem("wbrskgtrkjgtrksyo.tabletitle.jigadrcd",
					"jigadrcd", KubunCommon.CODE_TODOFUKEN);

			// Needs the column model to hold at least COLSIZE.length (4) columns, so this loop
			// must stay after the addSelectButton and addItem calls above.
			for (int i = 0; i < COLSIZE.length; i++) {
				jgtrkListTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
			// A double-click on a row opens the same dialog as the select button.
			jgtrkListTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					displayUpdatejgtrkusyoDialog((SJgtrk) e.getSource());
				}
			});
			// Column 0 holds the select buttons, so sorting on it is turned off.
			jgtrkListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return jgtrkListTable;
	}

	/**
	 * 指定された行の休日コピーボタンを取得します。
	 * 
	 * @param row 行
	 * @return 休日コピーボタン。
	 */
	protected CButton getTableKyujiButton(int row) {
		return (CButton)getJgtrkListTable().getValueAt(row, JGTRK_COLINDEX);
	}

	/**
	 * j経由編集ダイアログを表示します。
	 * 
	 * @param jgtrk
	 */
	protected void displayUpdatejgtrkusyoDialog(SJgtrk jgtrk) {
		//現在の状態を親機構エンティティに設定
		mappingCurrentState(getParentKgtrk());

		// By this point the parent entity already holds the edit panel's values and the current
		// table list, so the dialog is built from the on-screen state rather than the last loaded
		// one.
		Frame frame = SwingUtil.getParentFrame(this);
		WbrsKiguJgtrkDialog newjgtrkDialog = new WbrsKiguJgtrkDialog(
				getParentKgtrk(),jgtrk, frame);

		newjgtrkDialog.setLocationRelativeTo(this);
		newjgtrkDialog.toFront();
		// Modal is set before setVisible, so setVisible blocks until the dialog closes; only then
		// does buildList redraw the rows with whatever the dialog changed.
		newjgtrkDialog.setModal(true);
		newjgtrkDialog.setVisible(true);

		//編集画面側のデータ戻し
		getJgtrkListTable().buildList();

	}

	/**
	 * 指定されたj経由リストを設定します。
	 * 
	 * @param resultjgtrkList
	 */
	protected void setJgtrkList(List<SJgtrk> resultjgtrkList) {
		// The count comes from the table's own data list after the set, so the label matches what
		// the table holds.
		getJgtrkListTable().setDataList(resultjgtrkList);
		setJgtrkCountText(getJgtrkList().size());
	}

	/**
	 * j経由リストを取得します。
	 * 
	 * @return j経由リスト。
	 */
	@SuppressWarnings("unchecked")
	protected List<SJgtrk> getJgtrkList() {
		// Unchecked cast; the table is typed for SJgtrk and is only filled through setJgtrkList
		// and addJgtrk.
		return (List<SJgtrk>)getJgtrkListTable().getDataList();
	}

	/**
	 * j経由のカウントを表示させます。
	 * 
	 * @param count
	 */
	protected void setJgtrkCountText(int count) {
		jgtrkCountLabel.setMessageWithParams("wbrskgtrkjgtrksyo.label.findresult",
				new Object[] { count });
	}

	/**
	 * j経由をリストに追加します。
	 * 
	 * @param jgtrk j経由エンティティ
	 * 
	 * @return void
	 */
	protected void addJgtrk(SJgtrk jgtrk) {
		// Adds one row and recounts, e.g. 3 rows become 4 and the label shows 4.
		getJgtrkListTable().addData(jgtrk);
		setJgtrkCountText(getJgtrkList().size());
	}

	/**
	 * 親機構エンティティ情報を取得します。
	 * 
	 * @return 企業エンティティ
	 *
	 */
	protected SKgtrk getParentKgtrk() {
		return parentKgtrk;
	}

	/**
	 * 親機構エンティティ情報を設定します。
	 * 
	 * @param parentKgtrk 企業エンティティ
	 *
	 */
	protected void setParentKgtrk(SKgtrk parentKgtrk) {
		this.parentKgtrk = parentKgtrk;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Compares the current list against the snapshot taken in mappingFromResponse;
		// stateChangeChecker is only assigned there.
		return stateChangeChecker.isChanged(getJgtrkList());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The table list is copied into a new HashSet, so the entity's stored order is lost and
		// entries equal under equals collapse into one.
		Assert.notNull(request,"requestにnullは指定できません");
		Assert.isTrue(request instanceof SKgtrk, "requestが企業エンティティではありません");

		((SKgtrk)request).setSJgtrks(new HashSet<SJgtrk>(getJgtrkList()));

		// The same request object is returned, now carrying the table's entries.
		return request;
	}

	/* (非 Javadoc)
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof SKgtrk, "responseが企業ではありません");

		SKgtrk kgtrk = (SKgtrk)response;
		setParentKgtrk(kgtrk);

		List<SJgtrk> list;
		// A null set on the response is treated as no entries: the table is empty and the count
		// reads 0.
		if (kgtrk.getSJgtrks() != null) {
			list = new ArrayList<SJgtrk>(kgtrk.getSJgtrks());
			// Sorting a copy leaves the entity's own set unchanged.
			Collections.sort(list, new JgtrkNumComparator());
		} else {
			list = new ArrayList<SJgtrk>();
		}

		setJgtrkList(list);

		// The snapshot is taken after the table is filled, so freshly loaded data counts as
		// unchanged.
		stateChangeChecker = new BeanListStateChangedChecker<SJgtrk>(
				getJgtrkList());
		// Differences in the SKjtrks property are not reported as changes.
		stateChangeChecker.setIgnorePropertyNames(new String[] { "SKjtrks" });

		return response;
	}

	/**
	 * 現在の状態を指定された機構エンティティにマッピングします。
	 * 
	 * @param kagtrk
	 */
	protected void mappingCurrentState(SKgtrk kagtrk) {
		//編集パネルの現在の状態を取り出す。
		SwingUtil.mappingComponentsToRequest(kagtrk,
				getParentPanel().getEditPanel().getComponents());
		
		//テーブルの内容をマッピング。
		mappingToRequest(kagtrk);
	}

	/**
	 * @return parentPanel
	 */
	protected WbrsKiguPanel getParentPanel() {
		return parentPanel;
	}

	/**
	 * @param parentPanel セットする parentPanel
	 */
	protected void setParentPanel(WbrsKiguPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// An empty list adds the zero-entries error message on this panel and fails verification;
		// one or more entries pass.
		if ( getJgtrkList().size() <= 0 ) {
			addErrorMessage(this, MessageManager.getMessage("wbrskgtrkjgtrksyo.message.zeroerror", new Object[0]),
					new Object[0]);
			return false;
		}

		return true;
	}

	/**
	 * @param key KEY
	 * @return 運用テーブルの利用モジュールの件名（就職）
	 */
	protected String getStringFromUnprp(String key) {

		User user = UserManager.get();
		// Returns the value stored under UNYOU_SYUSYOKU for the key, or null when no user is
		// logged in or the key is absent.
		if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU , key)){
			return user.getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, key);
		} else {
			return null;
		}
	}
}
