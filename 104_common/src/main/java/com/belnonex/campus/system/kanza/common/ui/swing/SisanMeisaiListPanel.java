/*
 * Shows a list of FindHSsnmsListResponse rows in a table whose first column holds a checkbox per
 * row, and turns the user's edits into create, update and delete lists for a save request.
 * mappingFromResponse reads "ssnmsList" and passes it to setHSsnmsDataList, which fills the table,
 * greys and locks MUKO rows, and records a snapshot used later for change detection.
 * Double-clicking a row opens SisanMeisaiDialog to edit it, after which the row's cells are
 * redrawn. mappingToRequest then sorts the rows by checkbox and rowid into an
 * UpdateHSisanInfoRequest. Checkbox clicks and select-all notify the registered ChangeListeners.
 * setOperationType must be called before the list is set, because per-row update checkers are
 * built only when the type is UPDATE at that moment.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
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
 * 資産明細一覧パネルです。
 */
public class SisanMeisaiListPanel extends CPanel
	implements StateChangeChecker, ResponseMapper, RequestMapper, InputCheckedTarget, InputCheckable, ActionListener {

	/**
	 * UID
	 */
	private static final long serialVersionUID = -2662482458997794602L;

	/**
	 * 資産詳細テーブルのチェックボックスカラムインデックス
	 */
	private static final int COLUMNINDEX_DELETECHECKBOX = 0;

    /** 資産詳細テーブルのカラム幅 */
	private static final int[] COLSIZE_CODE = {35, 45, 128, 128, 329, 219};

	/**
	 * 証券資産詳細テーブルスクロールペイン
	 */
	private CScrollPane hssnmstblTableScrollPane;

	/**
	 * 証券資産詳細テーブル
	 */
	private CListTable<FindHSsnmsListResponse> hssnmstblTable;

	/**
	 * コードです。
	 */
	private Code codeSsnsri;

	/**
	 * 証券資産詳細テーブルの変更判定を行います。
	 */
	private BeanListStateChangedChecker<FindHSsnmsListResponse> hssnmsChecker;

	/**
	 * 証券資産詳細更新時の変更判定を行います。
	 */
	private Map<String, BeanStateChangedChecker<FindHSsnmsListResponse>> updateCheckerMap;

	/**
	 * オペレーションタイプです。
	 */
	private OperationType operationType;

	/**
	 * 状態変化イベントのリスナーを保持します。
	 */
	private final List<ChangeListener> listeners = new ArrayList<>();

	/**
	 * コンストラクタです。
	 */
	public SisanMeisaiListPanel() {
		initialize();
	}

	/**
	 * 画面コンポーネントを初期化します。
	 */
	protected void initialize() {
		// The panel is 908 by 156, which leaves a 3-pixel margin on each side of the 902 by 150
		// scroll pane placed at (3, 3): 3 + 902 + 3 = 908 and 3 + 150 + 3 = 156.
		this.setSize(new Dimension(908, 156));
		this.add(getHssnmstblTableScrollPane());
		hssnmsChecker = new BeanListStateChangedChecker<>();
	}

	/**
	 * 証券資産詳細一覧テーブルスクロールペインを設定します。
	 * @return hssnmstblTableScrollPane 証券資産詳細一覧テーブルスクロールペイン
	 */
	protected CScrollPane getHssnmstblTableScrollPane() {
		// The pane is created once; later calls return the same instance.
		if(hssnmstblTableScrollPane == null) {
			hssnmstblTableScrollPane = new CScrollPane();
			hssnmstblTableScrollPane.setLocation(new Point(3, 3));
			hssnmstblTableScrollPane.setSize(new Dimension(902, 150));
			// The vertical scroll bar is always shown, so the viewport width stays the same as
			// rows are added. The column widths add up to 884, leaving 18 of the pane's 902
			// pixels.
			hssnmstblTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hssnmstblTableScrollPane.setViewportView(getHSsnmstblTable());
		}
		return hssnmstblTableScrollPane;
	}

	/**
	 * 証券資産詳細一覧テーブルを設定します。
	 * @return hssnmstblTable 証券資産詳細一覧テーブル
	 */
	protected CListTable<FindHSsnmsListResponse> getHSsnmstblTable() {
		if(hssnmstblTable == null) {
			hssnmstblTable = new CListTable<>();
			// Both auto-resize settings are off so the fixed widths from COLSIZE_CODE are kept as
			// given.
			hssnmstblTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			hssnmstblTable.setAutoResizeColumnWidth(false);
			hssnmstblTable.setRowSelectionAllowed(true);
			hssnmstblTable.setColumnSelectionAllowed(false);
			hssnmstblTable.setSortable(false);
			hssnmstblTable.getTableHeader().setReorderingAllowed(false);
			hssnmstblTable.setTableHeaderHeight(21);
			hssnmstblTable.setRowHeight(21);
			// A double-click passes the view row index to hssnmsInfoListTableAction.
			hssnmstblTable.addListDClickListener(new CListSelectedListener(){
				public void selected(CListSelectedEvent e){
					hssnmsInfoListTableAction(e.getViewIndex());
				}
			});
			// hssnmstblTable is already assigned at this point, so the getHSsnmstblTable calls
			// inside initializeHSsnmsTable return it instead of creating another table.
			initializeHSsnmsTable();
		}
		return hssnmstblTable;
	}

	/**
	 * 証券資産詳細一覧の設定をします。
	 * @param hssnmsList 証券資産詳細リスト
	 */
	public void setHSsnmsDataList(List<FindHSsnmsListResponse> hssnmsList) {

		// 無効行をグレー表示する
		Map<Integer, Color> mp = new HashMap<>();
		// The first pass changes each response object in place: hstbsyR becomes camnamR, tmnnamR
		// and kyonamR joined by a space through HJStringUtil. That value is what the "camnamr"
		// column displays.
		for(int i = 0; i < hssnmsList.size(); i++) {

			// 名称をスペース区切り表示する
			hssnmsList.get(i).setHstbsyR(HJStringUtil.stringsToDelimitedListExceptEmpty(" ", new String[] {
					hssnmsList.get(i).getCamnamR(),
					hssnmsList.get(i).getTmnnamR(),
					hssnmsList.get(i).getKyonamR()
			} ));

			// The colour map is keyed by list index, so index i here means row i of the list that
			// is about to be set.
			if(KubunCommon.YUKRECKN_MUKO.valueEquals(hssnmsList.get(i).getYukreckn())) {
				// 無効データの場合、行をグレー表示する。
				mp.put(i, Color.LIGHT_GRAY);
			}
		}

		// The list must be set before the checkbox cells are read below, because those cells
		// belong to the new rows.
		getHSsnmstblTable().setDataList(hssnmsList);
		getHSsnmstblTable().setRowBgColorMap(mp);

		// Only YUKO rows get an enabled box. A row whose yukreckn is neither YUKO nor MUKO is also
		// disabled.
		for(int i=0; i<hssnmsList.size(); i++) {
			// 有効データのみチェックボックスを活性にする
			CCheckBox checkBox = (CCheckBox)getHSsnmstblTable().getValueAt(i, COLUMNINDEX_DELETECHECKBOX);
			checkBox.setEnabled(KubunCommon.YUKRECKN_YUKO.valueEquals(hssnmsList.get(i).getYukreckn()));
		}

		// This snapshot is what isChanged compares the current list against.
		hssnmsChecker.setBeforeBeanList(hssnmsList);
		// The map is replaced on every call, so checkers from an earlier list are dropped. It
		// stays empty unless the operation type is UPDATE.
		updateCheckerMap = new HashMap<>();

		if(OperationType.UPDATE.equals(getOperationType())) {
			for(FindHSsnmsListResponse response : hssnmsList) {

				BeanStateChangedChecker<FindHSsnmsListResponse> checker = null;
				checker = new BeanStateChangedChecker<>();
				checker.setBeforeBean(response);

				// Checkers are keyed by rowid. If two rows share a rowid, the later row's checker
				// replaces the earlier one.
				updateCheckerMap.put(response.getRowid(), checker);
			}
		}
	}

	/**
	 * 証券資産詳細一覧データリストを取得します。
	 * @return 証券資産詳細一覧データリスト
	 */
	public List<FindHSsnmsListResponse> getHSsnmsDataList() {
		return getHSsnmstblTable().getDataList();
	}

	/**
	 * 証券資産詳細一覧テーブルのクリック時処理です。
	 * @param viewIndex テーブルの行インデックス
	 */
	protected void hssnmsInfoListTableAction(int viewIndex){

		// Double-clicking a MUKO row does nothing.
		if(KubunCommon.YUKRECKN_MUKO.valueEquals(getHSsnmstblTable().getData(viewIndex).getYukreckn())) {
			return;
		}

		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog always opens in UPDATE mode and receives the row object itself.
		SisanMeisaiDialog dialog = new SisanMeisaiDialog(parentFrame);
		dialog.setOperationType(OperationType.UPDATE);
		dialog.setResponse(getHSsnmstblTable().getViewData(viewIndex));
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Because the dialog is made modal before setVisible, setVisible blocks until the dialog
		// closes, so isCancelFlg is read only after the user has finished.
		dialog.setModal(true);
		// This cast requires an enclosing SisanMeisaiPanel; its isTabEnabled result decides
		// whether the dialog's display is enabled.
		SisanMeisaiPanel meisaiPanel = (SisanMeisaiPanel)SwingUtil.getParent(SisanMeisaiPanel.class, this);

		dialog.setDisplayEnabled(meisaiPanel.isTabEnabled());
		dialog.setVisible(true);

		// 取消でない場合
		if(!dialog.isCancelFlg()) {
			// セルを再描画する

			// 第1カラムはチェックボックスのため画面項目が2カラム以降で0カラム未使用
			int row = getHSsnmstblTable().modelIndex(viewIndex);
			// With COLSIZE_CODE.length of 6, columns 1 through 5 are redrawn, which are the five
			// text columns.
			for(int column = 1; column < COLSIZE_CODE.length; column++) {
				getHSsnmstblTable().showCell(row, column);
			}
		}
	}

	/**
	 * 証券資産詳細テーブルの初期化処理をします。
	 */
	protected void initializeHSsnmsTable(){
		// The table is cleared before the columns are added, so calling this again from clear()
		// does not duplicate them.
		getHSsnmstblTable().clearAll();

		// Each row gets its own CCheckBox from createCheckBox, and that box is the cell value read
		// at column 0 elsewhere.
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.delete", new SelectCheckBoxOperator<FindHSsnmsListResponse>() {

			@Override
			protected CCheckBox createCheckBox(int row) {

				CCheckBox checkBox = new CCheckBox();
				// The box is 35 pixels wide, matching COLSIZE_CODE[0], with the same 21-pixel
				// height as the rows.
				checkBox.setPreferredSize(new Dimension(COLSIZE_CODE[COLUMNINDEX_DELETECHECKBOX], 21));
				checkBox.setHorizontalAlignment(SwingConstants.CENTER);
				// Registering the panel makes every click reach actionPerformed, which notifies
				// the listeners.
				checkBox.addActionListener(SisanMeisaiListPanel.this);

				return checkBox;
			}
		});
		// The remaining columns are bound by property name. Their order matches
		// COLSIZE_CODE[1..5]: ssnedano 45, codnamR 128, tntnamR 128, hstbsyR 329, ssnmsnam 219.
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.ssnedano", "ssnedano");
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.codnamr", "codnamR");
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.tntnamr", "tntnamR");
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.camnamr", "hstbsyR");
		getHSsnmstblTable().addItem("sisanmeisai.columnhead.ssnmsnam", "ssnmsnam");
		getHSsnmstblTable().setColumnWidth(COLSIZE_CODE);
	}

	/**
	 * 証券資産詳細一覧の全ての項目をチェックします。
	 * @param select 全チェック状態
	 */
	protected void setSelectAll(boolean select) {
		// MUKO rows are skipped so their boxes keep their state. A single change event follows for
		// the whole batch, and then a repaint so the table redraws the checkbox cells.
		for(int i = 0; i < getHSsnmstblTable().getRowCount(); i++){
			FindHSsnmsListResponse ssnms = getHSsnmstblTable().getData(i);
			if(KubunCommon.YUKRECKN_MUKO.valueEquals(ssnms.getYukreckn())) {
				continue;
			}

			CCheckBox checkBox = (CCheckBox)getHSsnmstblTable().getValueAt(i, COLUMNINDEX_DELETECHECKBOX);
			checkBox.setSelected(select);
		}

		listenerStateChanged();

		getHSsnmstblTable().repaint();
	}

	/**
	 * 証券資産詳細パラメタをHSsnmsEntityに詰替えします。
	 * @param response 証券資産詳細パラメタ
	 * @return HSsnmstblEntity
	 */
	protected HSsnms convertEntity(FindHSsnmsListResponse response) {
		HSsnms hssnmstbl = new HSsnms();
		// A new entity is returned on every call, filled by copying matching properties from the
		// response.
		PropertyUtil.copyProperty(hssnmstbl, response);
		return hssnmstbl;
	}

	/**
	 * @return codeSsnsri
	 */
	protected Code getCodeSsnsri() {
		return codeSsnsri;
	}

	/**
	 * @param codeSsnsri セットする codeSsnsri
	 */
	protected void setCodeSsnsri(Code codeSsnsri) {
		this.codeSsnsri = codeSsnsri;
	}

	/**
	 * @return operationType
	 */
	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * @param operationType セットする operationType
	 */
	protected void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}

	/**
	 * 削除チェックボックスのEnabledを設定します。
	 * @param enabled Enabled
	 */
	protected void setEnabledDeleteCheckBox(boolean enabled) {
		for(int i = 0; i < getHSsnmstblTable().getRowCount(); i++){
			CCheckBox checkBox = (CCheckBox)getHSsnmstblTable().getValueAt(i, COLUMNINDEX_DELETECHECKBOX);
			checkBox.setEnabled(enabled);
		}
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Any ticked box counts as a change at once, before the list contents are compared.
		boolean result = false;

		// 証券資産詳細一覧のチェックボックスの変化をチェック
		for(int i = 0; getHSsnmstblTable().getRowCount() > i; i++){
			if(((CCheckBox)getHSsnmstblTable().getValueAt(i, COLUMNINDEX_DELETECHECKBOX)).isSelected()) {
				return true;
			}
		}

		// 資産詳細一覧の項目の変化をチェック
		result |= hssnmsChecker.isChanged(getHSsnmsDataList());

		return result;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// After the parent clears its state, the columns are rebuilt.
		super.clear();
		initializeHSsnmsTable();
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// 追加・更新・削除のデータリストを作成する
		List<HSsnms> updateHSsnmstblList = new ArrayList<>();
		List<HSsnms> insertHSsnmstblList = new ArrayList<>();
		List<HSsnms> deleteHSsnmstblList = new ArrayList<>();

		// In INSERT mode the lists are built even when nothing changed. Otherwise, with no change,
		// all three stay empty but are still set on the request. The request must be an
		// UpdateHSisanInfoRequest, or the casts below throw ClassCastException.
		if(isChanged() || OperationType.INSERT.equals(getOperationType())) {

			for(int i = 0; getHSsnmstblTable().getRowCount() > i; i++){

				// 削除
				if(((CCheckBox)getHSsnmstblTable().getValueAt(i, COLUMNINDEX_DELETECHECKBOX)).isSelected()) {

					// A ticked row goes to the delete list only if it has a rowid. A ticked row
					// without a rowid is left out of all three lists.
					FindHSsnmsListResponse deleteList = getHSsnmstblTable().getViewData(i);

					// rowidが登録されているデータの場合
					if(StringUtil.notEmpty(deleteList.getRowid())) {
						HSsnms hssnmstbl = convertEntity(deleteList);
						deleteHSsnmstblList.add(hssnmstbl);
					}
				}

				// 追加・更新
				else {
					FindHSsnmsListResponse updateList = getHSsnmstblTable().getViewData(i);

					// rowidが登録されているデータの場合⇒更新
					if(StringUtil.notEmpty(updateList.getRowid())) {

						// 更新判定時に使用する比較変数初期化
						BeanStateChangedChecker<FindHSsnmsListResponse> updateChecker = null;

						// 更新判定時の比較対象を取得
						updateChecker = updateCheckerMap.get(updateList.getRowid());

						// An unticked row with a rowid is added to the update list only if its
						// fields differ from the snapshot taken in setHSsnmsDataList.
						if(updateChecker.isChanged(updateList)) {

							HSsnms hssnmstbl = convertEntity(updateList);

							updateHSsnmstblList.add(hssnmstbl);
						}
					}
					// rowidが登録されていないデータの場合⇒追加
					else {
						// An unticked row without a rowid is treated as new and added to the
						// create list.
						HSsnms hssnmstbl = convertEntity(updateList);

						insertHSsnmstblList.add(hssnmstbl);
					}
				}
			}
		}

		// UpdateHSisanInfoRequestにセットする
		((UpdateHSisanInfoRequest) request).setCreateHSsnmsList(insertHSsnmstblList);
		((UpdateHSisanInfoRequest) request).setUpdateHSsnmsList(updateHSsnmstblList);
		((UpdateHSisanInfoRequest) request).setDeleteHSsnmsList(deleteHSsnmstblList);

		return request;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// A null response is rejected before any property is read.
		Assert.notNull(response, "responseにnullを指定することはできません");

		// The "ssnmsList" property is read as a raw ArrayList and used as the typed list, which is
		// why the unchecked warning is suppressed.
		List<FindHSsnmsListResponse> ssnmsList = PropertyUtil.getProperty(response, "ssnmsList", ArrayList.class);

		// 一覧設定
		setHSsnmsDataList(ssnmsList);

		// Listeners are notified only after the table has been refilled.
		listenerStateChanged();

		return response;
	}

	/**
	 * 入力チェック対象のコンポーネントを取得します。
	 */
	@Override
	public InputCheckedComponents getInputCheckedComponents() {
		// The panel itself is the only component registered for input checking.
		InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
		inputCheckedComponents.add(this);
		return inputCheckedComponents;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	@Override
	public boolean isInputed() {

		// 削除チェックされていない有効データがある場合は入力ありとする
		for(int i = 0; i < getHSsnmstblTable().getRowCount(); i++){
			// The method returns true at the first non-MUKO row whose box is not ticked. It
			// returns false for an empty table, or when every non-MUKO row is ticked.
			FindHSsnmsListResponse ssnms = getHSsnmstblTable().getData(i);

			if(KubunCommon.YUKRECKN_MUKO.valueEquals(ssnms.getYukreckn())) {
				continue;
			}

			CCheckBox checkBox = (CCheckBox)getHSsnmstblTable().getValueAt(i, 0);
			if(!checkBox.isSelected()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 状態変化イベントのリスナーを追加します.
	 * @param listener 状態変化イベントのリスナー
	 */
	public void addChangeListener(ChangeListener listener) {
		// Duplicates are not checked, so a listener added twice is notified twice;
		// removeChangeListener removes only its first occurrence.
		listeners.add(listener);
	}

	/**
	 * 状態変化イベントのリスナーを削除します.
	 * @param listener 状態変化イベントのリスナー
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/* （非 Javadoc）
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Every checkbox click in the table arrives here.
		listenerStateChanged();
	}

	/**
	 * 全リスナーの状態変化イベントを発行します.
	 */
	protected void listenerStateChanged() {
		// One event, with this panel as its source, is shared by all listeners, which are called
		// in the order they were added on the calling thread.
		final ChangeEvent ce = new ChangeEvent(this);
		for(ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

}
