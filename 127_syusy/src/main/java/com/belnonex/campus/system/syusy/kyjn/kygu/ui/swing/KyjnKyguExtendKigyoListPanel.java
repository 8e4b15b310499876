/*
 * Shows the companies of one enterprise group as a table with a check box on each row, lets the
 * user add companies through a multi-select help dialog, and treats the checked rows as targets.
 * mappingFromResponse fills the table from a KyjnKyguReqResBean, checks the rows whose code
 * matches a target, and snapshots both the rows and the checks. mappingToRequest writes the
 * checked companies back as the target list. isChanged compares against those snapshots and verify
 * requires at least one check. Check changes switch the parent tab icon between warning (nothing
 * checked) and normal.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 企業団の詳細情報を表示/更新する画面の拡張情報画面の企業リスト画面のPanel
 * 
 */
public class KyjnKyguExtendKigyoListPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {

	private static final long serialVersionUID = -3789575733657939851L;

	/**
	 * リストテーブルの列幅設定
	 */
	private static final int[] COLSIZE = { 80, 200, 500 }; // 各列の幅

	/**
	 * 件数ラベル
	 */
	private CLabel kigyoCountLabel;

	/**
	 * 企業追加ボタン
	 */
	private CButton kigyoAddButton;

	/**
	 * 企業リストテーブルのスクロールペイン
	 */
	private CScrollPane kigyoListTableScrollPane;

	/**
	 * 企業リストテーブル
	 */
	private CListTable<SKigyo> kigyoListTable;

	/**
	 * 企業データの状態変化チェッカー
	 */
	private BeanListStateChangedChecker<SKigyo> listStateChangeChecker;

	/**
	 * チェック状態の状態変化チェッカー
	 */
	private BeanListStateChangedChecker<SKigyo> selectedStateChangeChecker;

	/**
	 * 全選択ボタン
	 */
	private CButton selectAllButton;

	/**
	 * 全選択解除ボタン
	 */
	private CButton deselectAllButton;

	/**
	 * 対象チェックボックス
	 */
	private CCheckBox taisyoCheckBox;

	/**
	 * タブが保持されている共通画面のPanel
	 */
	private KyjnKyguPanel parentPanel;

	/**
	 * コンストラクタ<br>
	 * 画面初期化処理を実行します。
	 * 
	 * @param parentPanel 親パネル
	 */
	public KyjnKyguExtendKigyoListPanel(KyjnKyguPanel parentPanel) {
		// The parent is stored after initialize; only displayWarningIcon uses it, and that runs on
		// check changes and mapping, not during construction.
		super();
		initialize();
		setParentPanel(parentPanel);
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
		this.add(getKigyoAddButton(), null);
		this.add(getKigyoListTableScrollPane(), null);
		this.add(getKigyoCountLabel(), null);
		this.add(getSelectAllButton(), null);
		this.add(getDeselectAllButton(), null);
	}

	/**
	 * 企業の件数ラベルを取得します。
	 * 
	 * @return CLabel 企業の件数ラベル
	 */
	protected CLabel getKigyoCountLabel() {
		if (kigyoCountLabel == null) {
			kigyoCountLabel = new CLabel();
			kigyoCountLabel.setLocation(new Point(7, 6));
			kigyoCountLabel.setSize(new Dimension(111, 21));
			// Shows a count of 0 until setKigyoCountText replaces it, under a different message
			// key, once data is loaded.
			kigyoCountLabel.setMessageWithParams("kyjnkygu.label.findkyujiresult", 0);// 企業団企業
		}
		return kigyoCountLabel;
	}

	/**
	 * 追加ボタンを取得します。
	 * 
	 * @return CButton 追加ボタン
	 */
	protected CButton getKigyoAddButton() {
		if (kigyoAddButton == null) {
			kigyoAddButton = new CButton();
			kigyoAddButton.setLocation(new Point(687, 66));
			kigyoAddButton.setSize(new Dimension(108, 24));
			kigyoAddButton.setMessage("kyjnkygu.button.addkigyou");
			kigyoAddButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("addnew.img"))));
			kigyoAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displayAddKigyoDialog();
				}
			});
		}
		return kigyoAddButton;
	}
	
	/**
	 * 企業団の対象企業を追加します（ヘルプ機能で実現）。
	 */
	protected void displayAddKigyoDialog() {

		// ヘルプ画面のオブジェクトを作成します。
		// 親となるFrameのオブジェクトを取得します。
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Multi-select company search; the current rows are passed as the masked list.
		// setModal(true) before setVisible makes setVisible block until the dialog closes, so the
		// selection is read only after the user finishes.
		HelpKigfDialog dialog = new HelpKigfDialog(parentFrame);
		dialog.setSelectionMode(SearchResultSelectionMode.MULTI); 
		dialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.KIGYOU);
		dialog.setMaskedKigyoList(getKigyoList());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// キャンセルでなければ、選択された企業（複数選択可）を追加します。
		if (!dialog.isCancelFlg()) {

			// Each selected company becomes a new checked row, in selection order.
			for (HelpKigfKigyoResponse resBean : dialog.getSelectedKigyoList()) {
				addKigyoData(resBean.getKigyo());
			}

		}

	}

	/**
	 * 追加した企業を企業リストに反映し、追加した企業を対象とします。
	 *  
	 * @param kigyo 追加後企業データ
	 */
	protected void addKigyoData(SKigyo kigyo) {
			// addData appends to the model, so the new row's model index is size-1, and viewIndex
			// converts it because getXRowsCheckBox reads by view row. Example: with 3 rows, the
			// added company has model index 3. Checking it fires the check box listener, which
			// sets the tab icon to normal.
			getKigyoListTable().addData(kigyo);
			// チェックする。
			getXRowsCheckBox(getKigyoListTable().viewIndex(getKigyoList().size() - 1)).setSelected(true);
			setKigyoCountText(getKigyoList().size());
	}

	/**
	 * 企業リストテーブルのScrollPaneを取得します。
	 * 
	 * @return CScrollPane 企業リストテーブルのScrollPane
	 */
	protected CScrollPane getKigyoListTableScrollPane() {
		if (kigyoListTableScrollPane == null) {
			kigyoListTableScrollPane = new CScrollPane();
			kigyoListTableScrollPane.setLocation(new Point(9, 36));
			kigyoListTableScrollPane.setSize(new Dimension(673, 163));
			kigyoListTableScrollPane.setViewportView(getKigyoListTable());
		}
		return kigyoListTableScrollPane;
	}

	/**
	 * 企業リストテーブルを、取得します。
	 * 
	 * @return CListTable<SKigyo> 企業リストテーブル
	 */
	protected CListTable<SKigyo> getKigyoListTable() {

		if (kigyoListTable == null) {
			kigyoListTable = new CListTable<SKigyo>();
			// プロパティ設定
			kigyoListTable.setEnabled(true);
			kigyoListTable.setOpaque(true);
			kigyoListTable.setRequestFocusEnabled(true);
			kigyoListTable.setColumnSelectionAllowed(false);
			kigyoListTable.setShowGrid(true);
			kigyoListTable.setShowHorizontalLines(true);
			kigyoListTable.setShowVerticalLines(true);
			kigyoListTable.setCellSelectionEnabled(false);
			kigyoListTable.setRowSelectionAllowed(true);
			kigyoListTable.setAutoResizeColumnWidth(false);
			kigyoListTable.setBounds(new Rectangle(0, 0, 899, 80));
			kigyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			kigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Sorting and column reordering are off, so view column 0 stays the check box column
			// that getXRowsCheckBox reads. The three COLSIZE widths (80, 200, 500) line up with
			// the check box, code and name columns added below.
			kigyoListTable.setSortable(false);
			kigyoListTable.getTableHeader().setReorderingAllowed(false);
			
			// 各カラムのプロパティ設定			
			// 企業追加CheckBox
			kigyoListTable.addItem("kyjnkygu.listlabel.kyjintaisy",
					new SelectCheckBoxOperator<SKigyo>() {
						@Override
						protected CCheckBox createCheckBox(int row) {
							// Returns a new check box on each call, so each row gets its own
							// component; the taisyoCheckBox field keeps only the most recent one.
							return getTaisyoCheckBox();
						}
					});
			kigyoListTable.addItem("kyjnkygu.listlabel.kigyoucd", "kigyoucd");
			kigyoListTable.addItem("kyjnkygu.listlabel.kignamC", "kignamC");

			// 列幅を設定します。
			kigyoListTable.setColumnWidth(COLSIZE);
		}
		
		return kigyoListTable;
	}
	
	/**
	 * 対象CheckBoxを取得します。Statechangedイベントを登録します。
	 * 
	 * @return CCheckBox 対象CheckBox
	 */
	protected CCheckBox getTaisyoCheckBox() {
		
		taisyoCheckBox = new CCheckBox();
		taisyoCheckBox.setSize(new Dimension(29, 21));
		taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		taisyoCheckBox.addChangeListener(new ChangeListener() {
			// Scans rows from the top: the first checked row sets the icon to normal and stops,
			// and each unchecked row before it sets warning. Example: rows [off, on] set warning,
			// then normal. With no rows the loop does nothing and the icon is left as it is.
			public void stateChanged(ChangeEvent e) {
				for (int i = 0; i < getKigyoList().size(); i++) {
					if (getXRowsCheckBox(i).isSelected()) {
						displayWarningIcon(false);
						break;
					} else {
						displayWarningIcon(true);
					}
				}
			}
		});

		return taisyoCheckBox;
	}

	/**
	 * 企業リストテーブルにはDaoから取得した企業データを表示します。<br>
	 * 
	 * @param kigyoList 企業のリストデータ
	 */
	protected void setKigyoList(List<SKigyo> kigyoList) {
		// Replaces the table contents with the given list, then refreshes the count label from the
		// table's data.
		getKigyoListTable().setDataList(kigyoList);
		setKigyoCountText(getKigyoList().size());
	}
	
	/**
	 * kigyouListTableからデータを取得します。<br>
	 *
	 * @return List<SKigyo>　kigyouListTableのデータ
	 */
	protected List<SKigyo> getKigyoList(){
		return getKigyoListTable().getDataList();
	}
	
	/**
	 * 企業リストに表示されている件数を表示します。
	 * 
	 * @param size 企業リスト件数
	 */
	protected void  setKigyoCountText(int size) {
		getKigyoCountLabel().setMessageWithParams("kyjnkygu.label.findresult", size);
	}


	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.notNull(response, "response" + "にnullを指定することはできません");
		Assert.isTrue(response instanceof KyjnKyguReqResBean, "response" + "がKyjnKyguReqResBeanではありません");
		
		// 警告アイコンを表示する。
		displayWarningIcon(true);
		
		// The warning icon was set before any row is checked. Checking a row below fires the check
		// box listener, which switches the icon back to normal, so the tab stays in warning only
		// when no target matched or was added.
		KyjnKyguReqResBean resbean = (KyjnKyguReqResBean) response;
		
		// The group list is copied, so rows added to the table do not change the response bean's
		// list; a null list gives an empty table.
		List<SKigyo> kigyoList;
		// 企業リストに表示します。
		if(resbean.getGroupKigyoList() == null){
			kigyoList = new ArrayList<SKigyo>();
		} else{
			kigyoList = new ArrayList<SKigyo>(resbean.getGroupKigyoList());
		}
		setKigyoList(kigyoList);
		
		// テーブルのチェックボックスを更新する
		if(resbean.getTaisyouKigyoList() != null){
			// Targets are matched to rows by company code. A match checks the existing row (model
			// index i converted to its view row), and a target missing from the group list is
			// appended as a new checked row. Example: group [A, B] and targets [B, C] give rows A,
			// B, C with B and C checked.
			for(SKigyo kigyo : resbean.getTaisyouKigyoList()){
				boolean match = false;
				for(int i = 0; i < getKigyoList().size(); i++){
					if(kigyo.getKigyoucd().equals(getKigyoListTable().getData(i).getKigyoucd())){
						getXRowsCheckBox(getKigyoListTable().viewIndex(i)).setSelected(true);
						match = true;
						break;
					}
				}
				if(!match){
					addKigyoData(kigyo);
				}
			}
		}
		
		// 企業リストとチェック状態の変化チェッカーを初期化します。
		listStateChangeChecker = new BeanListStateChangedChecker<SKigyo>(getKigyoList());
		// Both snapshots are taken after the checks above, so a freshly loaded response counts as
		// unchanged. isChanged needs these checkers, so a response must be mapped before it is
		// called.
		selectedStateChangeChecker = new BeanListStateChangedChecker<SKigyo>(getSelectedKigyoList());

		return response;
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		Assert.notNull(request, "request" + "にnullを指定することはできません");
		Assert.isTrue(request instanceof KyjnKyguReqResBean, "request" + "がKyjnKyguReqResBeanではありません");
		
		KyjnKyguReqResBean reqbean = (KyjnKyguReqResBean) request;
		// Only the target list is written; the group list and the other bean fields are left as
		// they are.
		reqbean.setTaisyouKigyoList(getSelectedKigyoList());

		return request;
	}
	
	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		
		// True when the rows differ from the last mapping, or when the set of checked companies
		// differs from the snapshot; adding a company through the dialog changes both.
		return listStateChangeChecker.isChanged(getKigyoList()) || selectedStateChangeChecker.isChanged(getSelectedKigyoList());
	}
	
	/**
	 * チェックの付いている行（=企業）のリスト取得します。
	 * 
	 * @return List<Integer> チェックの付いている行
	 */
	public List<Integer> getCheckflgOnRows(){
	
		// Collects view row indices, because getXRowsCheckBox reads by view row; callers convert
		// them with modelIndex before reading data.
		List<Integer> checkflgOnRows = new ArrayList<Integer>();
		for (int i = 0; i < getKigyoList().size(); i++) {
			if (getXRowsCheckBox(i).isSelected()) {
				checkflgOnRows.add(i);
			}
		}
		return checkflgOnRows;
	}
	
	/**
	 * テーブルの行数からチェックボックスを取得します。
	 * 
	 * @param row 行
	 * @return CCheckBox チェックボックス
	 */
	public CCheckBox getXRowsCheckBox(int row) {
		
		// Column 0 holds the row's check box component itself, so the cell value is cast and its
		// selection read or set directly.
		return (CCheckBox) getKigyoListTable().getValueAt(row, 0);
	}
	
	/**
	 * チェックの付いている企業のリスト取得します。
	 * 
	 * @return List<SKigyo> チェックの付いている企業リスト
	 */
	public List<SKigyo> getSelectedKigyoList(){
		
		List<Integer> selectedRows= getCheckflgOnRows();
		List<SKigyo> selectedKigyoList = new ArrayList<SKigyo>();
		
		for(Integer index : selectedRows){
			// Converts each view row back to a model index, so getData returns the company shown
			// on that row.
			selectedKigyoList.add(getKigyoListTable().getData(getKigyoListTable().modelIndex(index)));
		}
		return selectedKigyoList;
	}
	
	/**
	 * 企業の全選択ボタンを取得します。
	 * 
	 * @return CButton 企業の全選択ボタン
	 */
	protected CButton getSelectAllButton() {
		if (selectAllButton == null) {
			selectAllButton = new CButton();
			selectAllButton.setLocation(new Point(687, 36));
			selectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			selectAllButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The icon is set to normal once per row, so with no rows nothing changes;
					// repaint makes the table redraw the cells with their new check states.
					for (int i = 0; i < getKigyoList().size(); i++) {
						getXRowsCheckBox(i).setSelected(true);
						displayWarningIcon(false);
					}
					getKigyoListTable().repaint();
				}
			});
		}
		return selectAllButton;
	}

	/**
	 * 企業の全選択解除ボタンを取得します。
	 * 
	 * @return CButton 企業の全解除ボタン
	 */
	protected CButton getDeselectAllButton() {
		if (deselectAllButton == null) {
			deselectAllButton = new CButton();
			deselectAllButton.setLocation(new Point(801, 36));
			deselectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			deselectAllButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Mirror of select all: each row is unchecked and the tab icon set to warning;
					// an empty table leaves the icon unchanged.
					for (int i = 0; i < getKigyoList().size(); i++) {
						getXRowsCheckBox(i).setSelected(false);
						displayWarningIcon(true);
					}
					getKigyoListTable().repaint();
				}
			});
		}
		return deselectAllButton;
	}
	
	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Verify処理
		if(getSelectedKigyoList().size() <= 0){
			// At least one company must be checked; the error is attached to this panel.
			addErrorMessage(this, "kyjnkygu.message.zerokigyoerror");	// 「企業を最低１つ選択する必要があります」
			return false;
		} else{
			return true;
		}
	}

	/**
	 * @param parentPanel The parentPanel to set.
	 */
	protected void setParentPanel(KyjnKyguPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	/**
	 * @return KyjnKyguPanel 親パネル
	 */
	protected KyjnKyguPanel getParentPanel() {
		return this.parentPanel;
	}
	
	/**
	 * 親パネルのタブアイコンを警告または通常に切り替えます。
	 * 
	 * @param displayIcon trueの場合警告アイコン
	 */
	protected void displayWarningIcon(boolean displayIcon){
		
		// The parent's extended-info tab pane switches the icon of the tab that holds this panel.
		if(displayIcon){ // trueの場合、警告アイコンを表示する。
			this.getParentPanel().getExtendInfoTabbedPane().changeTabIconToWarning(this);
		} else{
			this.getParentPanel().getExtendInfoTabbedPane().changeTabIconToNormal(this);	
		}
		
	}
	
}
