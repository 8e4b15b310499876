/*
 * Lists bumon rows in a table whose first column is a delete checkbox, and turns the user's edits
 * into create, update and delete lists for an update request. setDataList loads the rows and,
 * through createInitBumonMap, snapshots each row by rowid into initBumonMap. isChanged and
 * mappingToUpdateRequest compare later rows against that snapshot. A double-click opens a modal
 * edit dialog for that row, and addBumonData inserts new rows in kaikenen order. Loading, adding
 * and each checkbox toggle notify the registered ChangeListeners. A null initBumonMap means no
 * snapshot exists; clear and clearChecker set it back to null.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 部門情報リスト
 * 
 * 部門情報の一覧を表示するテーブルパネルです。
 * 
 */
public class HojnBmnuBumonListTablePanel extends CPanel implements
		InputCheckedTarget, InputCheckable, ActionListener,
		 StateVerifiable, InputRequiredComponent, StateChangeChecker {

	/**
	 * バージョン UID
	 */
	private static final long serialVersionUID = 8937033934085981913L;

	/**
	 * 部門テーブルの列幅
	 */
	private static final int[] BUMON_TABLE_COLSIZE = new int[] { 36, 64, 160, 110, 160, 355 };

	/**
	 * CHECKBOX列番号
	 */
	private static final int CHECKBOX_COLUMN = 0;

	/** 部門情報リストスクロールパネル */
	private CScrollPane hojnBmnuBumonListScrollPane;

	/** 部門情報リストを表すテーブル */
	private CListTable<HojnBmnuBumonResponse> bumonInfoListTable;

	/** 会所コード */
	private String kaisyocd;

	/** イベント通知に使用するリスナー */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** 元の部門情報 */
	private Map<String, BeanStateChangedChecker<HBumon>> initBumonMap;

	/** 必須入力 */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

	/**
	 * コンストラクタ
	 */
	public HojnBmnuBumonListTablePanel() {
		super();
		initialize();
	}

	/**
	 * 画面初期化
	 */
	protected void initialize() {
		setAutoscrolls(true);
		setBounds(new Rectangle(6, 36, 909, 219));
		// Required-input state lives in inputRequiredHelper, which verify also delegates to, so
		// this call switches the panel's required check on.
		setInputRequired(true);
		setName(MessageManager.getMessage("hojnbmnu.ptitle.bumon", new Object[0]));
		add(getHojnBmnuBumonListScrollPane());
	}

	/**
	 * 部門情報リストスクロールパネルを編集するメソッドです。
	 * 
	 * @return 部門情報リストスクロールパネル
	 */
	protected CScrollPane getHojnBmnuBumonListScrollPane() {
		if (hojnBmnuBumonListScrollPane == null) {
			hojnBmnuBumonListScrollPane = new CScrollPane();
			hojnBmnuBumonListScrollPane.setBounds(new Rectangle(3, 3, 903, 213));
			hojnBmnuBumonListScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hojnBmnuBumonListScrollPane.setViewportView(getBumonInfoListTable());
			InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
			inputCheckedComponents.add(hojnBmnuBumonListScrollPane);
		}
		return hojnBmnuBumonListScrollPane;
	}

	/**
	 * 部門情報リストテーブルを編集するメソッドです。
	 * 
	 * @return 部門情報リストテーブル
	 */
	protected CListTable<HojnBmnuBumonResponse> getBumonInfoListTable() {
		if (bumonInfoListTable == null) {
			bumonInfoListTable = new CListTable<HojnBmnuBumonResponse>();
			// With auto-resize off, the preferred widths set from BUMON_TABLE_COLSIZE below are
			// kept as they are, and the scroll pane scrolls horizontally if they exceed its width.
			bumonInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			bumonInfoListTable.setAutoResizeColumnWidth(false);
			bumonInfoListTable.setRowSelectionAllowed(true);
			bumonInfoListTable.setColumnSelectionAllowed(false);
			bumonInfoListTable.setSortable(false);
			bumonInfoListTable.getTableHeader().setReorderingAllowed(false);
			bumonInfoListTable.setTableHeaderHeight(21);
			bumonInfoListTable.setRowHeight(21);
			// 列の設定
			bumonInfoListTable.addItem("hojnbmnu.columnhead.delete",
					new SelectCheckBoxOperator<HojnBmnuBumonResponse>() {

						// Every row's checkbox registers this panel as its ActionListener, so
						// ticking or unticking a delete mark runs actionPerformed and notifies the
						// change listeners.
						protected CCheckBox createCheckBox(int row) {
							CCheckBox checkBox = new CCheckBox();
							checkBox.setHorizontalAlignment(SwingConstants.CENTER);
							checkBox.addActionListener(HojnBmnuBumonListTablePanel.this);
							return checkBox;
						}
					});
			bumonInfoListTable.addItem("hojnbmnu.columnhead.kaikenen", 
					new DefaultPropertyOperator<HojnBmnuBumonResponse>() {

						@Override
						public Object getProperty(HojnBmnuBumonResponse data) {
							// The year column is the row's kaikenen formatted by HJDateUtil, not
							// the raw int.
							return HJDateUtil.convertNendoToFormattedStringRemoveNendo((data.getKaikenen()));
						}
						
					});
			// These four columns read the named properties of each HojnBmnuBumonResponse directly.
			bumonInfoListTable.addItem("hojnbmnu.columnhead.name", "bmnnamC");
			bumonInfoListTable.addItem("hojnbmnu.columnhead.rname", "bmnnamR");
			bumonInfoListTable.addItem("hojnbmnu.columnhead.kname", "bmnnamK");
			bumonInfoListTable.addItem("hojnbmnu.columnhead.bmnlvl", "bmnlvlnam");
			// BUMON_TABLE_COLSIZE needs exactly one width per column added above, six in total; an
			// extra entry would ask the column model for a column that does not exist.
			for (int i = 0; i < BUMON_TABLE_COLSIZE.length; i++) {
				bumonInfoListTable.getColumnModel().getColumn(i).setPreferredWidth(BUMON_TABLE_COLSIZE[i]);
			}
			bumonInfoListTable.addListDClickListener(new CListSelectedListener() {

				// A double-click passes the view index of the clicked row to the edit dialog
				// handler.
				public void selected(CListSelectedEvent e) {
					bumonInfoListTableAction(e.getViewIndex());
				}
			});
		}
		return bumonInfoListTable;
	}

	protected String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 部門情報リスト取得
	 * 
	 * @return 部門情報リスト
	 */
	public List<HojnBmnuBumonResponse> getDataList() {
		return getBumonInfoListTable().getDataList();
	}

	/**
	 * 部門情報セット
	 */
	public void setDataList(List<HojnBmnuBumonResponse> responseList) {
		// The rows are shown first, then snapshotted, then listeners are notified, so a listener
		// that calls isChanged already sees the new snapshot.
		getBumonInfoListTable().setDataList(responseList);
		createInitBumonMap(responseList);
		listenerStateChanged();
	}

	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	public Map<String, BeanStateChangedChecker<HBumon>> getInitBumonMap() {
		return initBumonMap;
	}

	public void setInitBumonMap(Map<String, BeanStateChangedChecker<HBumon>> initBumonMap) {
		this.initBumonMap = initBumonMap;
	}

	/**
	 * 部門情報リストテーブルのアクション
	 * 
	 * @param viewIndex 選択位置
	 */
	protected void bumonInfoListTableAction(int viewIndex) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnBmnuBumonNewDialog dialog = new HojnBmnuBumonNewDialog(parentFrame);
		// The dialog edits the row's existing response, in UPDATE mode, within the current kaisyo
		// code.
		dialog.setOperationType(OperationType.UPDATE);
		dialog.setKaisyocd(getKaisyocd());
		dialog.setResponse(getBumonInfoListTable().getViewData(viewIndex));
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// setModal must come before setVisible, so that setVisible blocks until the dialog closes
		// and the cancel flag below reflects the user's choice.
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			// 選択位置
			int row = getBumonInfoListTable().modelIndex(viewIndex);
			// 入力したデータを画面に再表示する。
			for (int column = 1; column < BUMON_TABLE_COLSIZE.length; column++) {
				// Only columns 1 to 5 are redrawn from the row data; column 0, the delete
				// checkbox, keeps its state.
				getBumonInfoListTable().showCell(row, column);
			}
		}
	}

	/**
	 * 変更チェックMapを作る
	 */
	protected void createInitBumonMap(List<HojnBmnuBumonResponse> responseList) {
		// A fresh map replaces any earlier snapshot. If two rows share a rowid, the later row's
		// snapshot overwrites the earlier one.
		setInitBumonMap(new HashMap<String, BeanStateChangedChecker<HBumon>>());
		for (HojnBmnuBumonResponse hBumonResponse : responseList) {
			HBumon initBumon = new HBumon();
			// The snapshot is a separate HBumon built from the response's properties, and
			// isChanged later compares rows against it.
			PropertyUtil.copyProperty(initBumon, hBumonResponse);
			BeanStateChangedChecker<HBumon> beanStateChangedChecker = new BeanStateChangedChecker<HBumon>();
			beanStateChangedChecker.setBeforeBean(initBumon);
			getInitBumonMap().put(initBumon.getRowid(), beanStateChangedChecker);
		}
	}

	/**
	 * 部門情報リストテーブルにデータ追加
	 * 
	 * @param newResponse 追加する部門情報
	 */
	public void addBumonData(HojnBmnuBumonResponse newResponse) {
		List<HojnBmnuBumonResponse> responseList = getBumonInfoListTable().getDataList();
		boolean addFlg = false;
		
		// Inserts before the first row with a larger kaikenen. With rows 2019 and 2021, a new 2020
		// row goes to index 1. A new 2021 row finds no larger year and is appended after the
		// existing 2021, so equal years keep insertion order.
		for (int index = 0; index < responseList.size(); index++) {
			HojnBmnuBumonResponse response = responseList.get(index);
			if (response.getKaikenen() > newResponse.getKaikenen()) {
				getBumonInfoListTable().addData(index, newResponse);
				addFlg = true;
				break;
			}
		}
		if (!addFlg) {
			getBumonInfoListTable().addData(newResponse);
		}
		listenerStateChanged();
	}

	/**
	 * 最も新しい年度のデータを取得
	 * 
	 * @return 一番の新年度のデータ
	 */
	public HojnBmnuBumonResponse getMaxKaikenenData() {
		HojnBmnuBumonResponse response = null;
		// Scans up from the last row, which holds the newest year while rows stay in the ascending
		// kaikenen order that addBumonData keeps. It returns the first row found that is not
		// marked for deletion.
		int index = getBumonInfoListTable().getRowCount() - 1;
		while (true) {
			CCheckBox checkBox = (CCheckBox) getBumonInfoListTable().getValueAt(index, CHECKBOX_COLUMN);
			if (!checkBox.isSelected()) {
				response = getBumonInfoListTable().getData(index);
				break;
			}
			index--;
		}
		return response;
	}

	/**
	 * 新規・更新・削除の部門情報をリクエストに設定する
	 * 
	 * @param request セットする request
	 */
	protected void mappingToUpdateRequest(HojnBmnuUpdateRequest request) {
		List<HBumon> createList = new ArrayList<HBumon>();
		List<HBumon> updateList = new ArrayList<HBumon>();
		List<HBumon> deleteList = new ArrayList<HBumon>();
		// 入力データ及び削除データ
		for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getBumonInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
			// A checked row goes to the delete list only if it has a rowid. A checked row that was
			// never saved is simply dropped.
			if (checkBox.isSelected()) {
				// 既存データの削除
				HBumon deleteHBumon = new HBumon();
				PropertyUtil.copyProperty(deleteHBumon, getBumonInfoListTable().getViewData(i));
				if (StringUtil.notEmpty(deleteHBumon.getRowid())) {
					deleteList.add(deleteHBumon);
				}
			} else {
				// データ変更（更新または新規）
				HBumon updateHBumon = new HBumon();
				HojnBmnuBumonResponse response = getBumonInfoListTable().getViewData(i);
				PropertyUtil.copyProperty(updateHBumon, response);
				// A row without a rowid is new and is created. A row with a rowid is sent as an
				// update only when it differs from its snapshot; unchanged rows are left out.
				if (StringUtil.isEmpty(updateHBumon.getRowid())) {
					createList.add(updateHBumon);
				} else if (isChangeBumon(updateHBumon)) {
					updateList.add(updateHBumon);
				}
			}
		}
		
		// All three lists are always set, possibly empty, never null.
		request.setCreateHBumonList(createList);
		request.setUpdateHBumonList(updateList);
		request.setDeleteHBumonList(deleteList);
	}

	/**
	 * 部門情報が変更されたかを判定するメソッドです。
	 * 
	 * @return 部門情報が変更されたか
	 */
	protected boolean isChangeBumon(HBumon hbumon) {
		// Precondition: a snapshot exists and holds this rowid; both callers only pass rows that
		// have a rowid.
		BeanStateChangedChecker<HBumon> beanStateChangedChecker = getInitBumonMap().get(hbumon.getRowid());
		return beanStateChangedChecker.isChanged(hbumon);
	}

	protected void listenerStateChanged() {
		// Listeners receive this panel as the event source and are called in the order they were
		// added.
		ChangeEvent ce = new ChangeEvent(this);
		for (ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

	public void clearChecker() {
		// Dropping the snapshot makes isChecker and isChanged return false until the next
		// setDataList.
		setInitBumonMap(null);
	}

	public boolean isChecker() {
		return getInitBumonMap() != null;
	}

	@Override
	public void clear() {
		super.clear();
		// Empties the table and drops the snapshot without notifying listeners, unlike
		// setDataList.
		getBumonInfoListTable().setDataList(new ArrayList<HojnBmnuBumonResponse>());
		setInitBumonMap(null);
	}

	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	public InputCheckedComponents getInputCheckedComponents() {
		InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
		// Reports this panel alone as the component checked for input.
		inputCheckedComponents.add(this);
		return inputCheckedComponents;
	}

	public boolean isInputed() {
		// True as soon as one row is not marked for deletion; an empty table or one with every row
		// checked gives false.
		for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getBumonInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
			if (!checkBox.isSelected()) {
				return true;
			}
		}
		return false;
	}

	public boolean isChanged() {
		// Without a snapshot, there is nothing to compare against, so the panel counts as
		// unchanged.
		if (getInitBumonMap() == null) {
			return false;
		}
		// 新規
		if (getBumonInfoListTable().getRowCount() != getInitBumonMap().size()) {
			return true;
		}
		// 更新
		for (int i = 0; i < getBumonInfoListTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getBumonInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
			// 削除
			if (checkBox.isSelected()) {
				return true;
			}
			HojnBmnuBumonResponse response = getBumonInfoListTable().getViewData(i);
			// Rows without a rowid are skipped here, since the count check already covers them.
			// The response is passed to isChangeBumon as an HBumon directly, without a copy.
			if (StringUtil.notEmpty(response.getRowid()) && isChangeBumon(response)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The only action sources registered are the delete checkboxes, so every toggle
		// re-notifies the change listeners.
		listenerStateChanged();
	}

	public boolean verify(MessageViewer messageViewer) {
		return inputRequiredHelper.verify(messageViewer);
	}
}
