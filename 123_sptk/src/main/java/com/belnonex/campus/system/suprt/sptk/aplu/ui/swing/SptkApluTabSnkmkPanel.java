/*
 * Shows a Swing panel that lists the TSnkmk rows of one TSinse and lets the user reorder, add,
 * edit or delete them. mappingFromResponse loads the rows, sorted by sortNo, into a CListTable and
 * takes a before-snapshot for isChanged. The move buttons swap rows in the table's data list, and
 * mappingToRequest turns the visible order into sortNo values. The add button and row selection
 * open a modal SptkApluSnkmkDialog; deleted keys are collected in two remove lists for the caller.
 * displayItemStateChange and selected use the same decision tree over the TSinse flags, answer
 * data and start time to set which controls are enabled and which dialog mode opens.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 *
 * SptkApluTabSnkmkPanel は、アンケート項目タブの項目表示部を提供します。
 *
 */
public class SptkApluTabSnkmkPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, SptkApluDisplayItemStateChange, SptkApluOperationType, CListSelectedListener{

	/** serialVersionUID */
	private static final long serialVersionUID = 5430930023868527839L;

	/** リストのカラムのサイズ */
	private static final int[] COLSIZE = {21,527, 200, 200};

	/** 追加ボタン */
	private CButton addButton;

	/** 上に移動ボタン */
	private CButton sortUpButton;

	/** 下に移動ボタン */
	private CButton sortDownButton;

	/** 項目リストスクロールパネル */
	private CTableScrollPane tsnkmkListTableScrollPane;

	/** 表示項目リストテーブル */
	private CListTable<TSnkmk> tsnkmkListTable;


	/**　Dialogで削除ボタンを押下した時の申請項目PKリスト */
	private List<TSnkmkPK> removeSnkmkPKList = new ArrayList<TSnkmkPK>();

	/**　Dialogで削除ボタンを押下した時の選択肢PKリスト */
	private List<TSnselPK> removeTSnselPKList = new ArrayList<TSnselPK>();

	/** 申請オブジェクト。画面初期表示時に受け取る */
	private TSinse responseSinse;

	/** 項目モデル情報の差異チェッカ */
	private BeanListStateChangedChecker<TSnkmk> snkmksCChecker = new BeanListStateChangedChecker();

	/** 選択肢の変更チェッカ */
	private List<BeanListStateChangedChecker<TSnsel>> snselsCCheckerList = new ArrayList<BeanListStateChangedChecker<TSnsel>>();

	/** 	項目ダミーID */
	private Integer dummyId = -1;

	/**	編集状態 */
	private SptkApluPanel.OPERATION_TYPE editstate;

	/**
	 *
	 * 「アンケート項目」ダイアログ起動状態
	 *
	 */
	public enum OPE_TYEP{
		/** 追加 */
		ADD
		,
		/** 修正 */
		UPDATE_ALL
		,
		/** 項目のみ修正可 */
		UPDATE_KOUMOKUONLY
		,
		/** 参照専用 */
		REFERENCE
	}

	/**
	 *
	 * コンストラクタ。
	 *
	 */
	public SptkApluTabSnkmkPanel(){

		initialize();
	}

	/**
	 *
	 * GUI初期化。
	 *
	 */
	protected void initialize(){

		// Controls are placed at fixed coordinates. Adding the scroll pane also builds the table
		// through its lazy getter.
		this.setSize(new Dimension(920,207));
		this.add(getSortUpButton(),null);
		this.add(getSortDownButton(),null);
		this.add(getAddButton(),null);
		this.add(gettsnkmkListTableScrollPane(),null);
	}

	/**
	 *
	 * 追加ボタンインスタンスを取得します。
	 *
	 * @return 追加 {@link CButton}
	 */
	protected CButton getAddButton(){
		// Lazily created, so every caller gets the same button and the listener is attached only
		// once.
		if( addButton==null ){
			addButton = new CButton();

			addButton.setLocation(new Point(762,6));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

			addButton.addActionListener(new ActionListener() {
				/**
				 * 項目の追加
				 */
				public void actionPerformed(ActionEvent e){
					displayNewTsnkmkDialog();
				}
			});
		}
		return addButton;
	}

	/**
	 *
	 * 移動(↑)ボタンインスタンスを取得します。
	 *
	 * @return 移動(↑) {@link CButton}
	 */
	protected CButton getSortUpButton(){
		if( sortUpButton==null ){
			sortUpButton = new CButton();

			sortUpButton.setLocation(new Point(677,6));
			sortUpButton.setSize(new java.awt.Dimension(40,24));
			sortUpButton.setMargin(new Insets(1,1,1,1));
			// The icon resource path is read from the locale's message resources, not hard-coded.
			sortUpButton.setIcon(new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage(getLocale(), "sptkaplu.img.arrowa")))) ;

			sortUpButton.addActionListener(new ActionListener() {
				/**
				 * 並び順の変更
				 */
				public void actionPerformed(ActionEvent e){
					actionSortUpButton();
				}
			});
		}
		return sortUpButton;
	}

	/**
	 * (↑)ボタン押下時の処理
	 */
	public void actionSortUpButton() {

		// Nothing to move up when no row is selected, the first row is selected, or the table has
		// at most one row.
		if( getTsnkmkListTable().getSelectedRow()==-1 ||
				getTsnkmkListTable().getSelectedRow()==0 ||
				getTsnkmkListTable().getRowCount()<=1 ){

			return;
		}

		int selectedViewIndex = getTsnkmkListTable().getSelectedRow();

		// The selected view row and the row above it are mapped to model indexes because the swap
		// acts on the underlying data list, not on the view.
		int selectedModelIndex1 = getTsnkmkListTable().modelIndex(selectedViewIndex);
		int selectedModelIndex2 = getTsnkmkListTable().modelIndex(selectedViewIndex-1);

		// For example, with view row 2 selected, the model entries behind view rows 2 and 1 are
		// swapped. buildList then redraws the table from the data list.
		Collections.swap(getTsnkmkListTable().getDataList(), selectedModelIndex1, selectedModelIndex2);
		getTsnkmkListTable().buildList();

		// Selection follows the moved row, so repeated clicks keep moving the same item.
		getTsnkmkListTable().setCListRowSelectionInterval(selectedViewIndex-1);
	}

	/**
	 *
	 * 移動(↓)ボタンインスタンスを取得します。
	 *
	 * @return 移動(↓) {@link CButton}
	 */
	protected CButton getSortDownButton(){

		if( sortDownButton==null ){
				sortDownButton = new CButton();

				sortDownButton.setLocation(new Point(715,6));
				sortDownButton.setSize(new java.awt.Dimension(40,24));
				sortDownButton.setMargin(new Insets(1,1,1,1));
				sortDownButton.setIcon(new ImageIcon(
						getClass().getResource(
								MessageManager.getMessage(getLocale(), "sptkaplu.img.arrowb")))) ;

				sortDownButton.addActionListener(new ActionListener() {
					/**
					 * 並び順の変更
					 */
					public void actionPerformed(ActionEvent e){
						actionSortDownButton();
					}
				});
			}
		return sortDownButton;
	}

	/**
	 * (↓)ボタン押下時の処理
	 */
	public void actionSortDownButton(){

		// Mirror of the up guard: no selection, last row selected, or at most one row.
		if( getTsnkmkListTable().getSelectedRow()==-1 ||
				getTsnkmkListTable().getSelectedRow()==getTsnkmkListTable().getRowCount()-1 ||
				getTsnkmkListTable().getRowCount()<=1 ){

			return;
		}

		int selectedViewIndex = getTsnkmkListTable().getSelectedRow();

		int selectedModelIndex1 = getTsnkmkListTable().modelIndex(selectedViewIndex);
		int selectedModelIndex2 = getTsnkmkListTable().modelIndex(selectedViewIndex+1);

		// Swaps with the row below; selecting view row 1 of 4 swaps view rows 1 and 2 and then
		// selects row 2.
		Collections.swap(getTsnkmkListTable().getDataList(), selectedModelIndex1, selectedModelIndex2);
		getTsnkmkListTable().buildList();

		getTsnkmkListTable().setCListRowSelectionInterval(selectedViewIndex+1);
	}

	/**
	 *
	 * 一覧スクロールインスタンスを取得します。
	 *
	 * @return 表示項目リストテーブルスクロールペイン {@link CTableScrollPane}
	 */
	protected CTableScrollPane gettsnkmkListTableScrollPane(){

		if( tsnkmkListTableScrollPane==null ){
			tsnkmkListTableScrollPane = new CTableScrollPane();

			// The table is set as the viewport here, which creates it on first use.
			tsnkmkListTableScrollPane.setBounds(new Rectangle(6,36,907,140));
			tsnkmkListTableScrollPane.setViewportView(getTsnkmkListTable());
		}
		return tsnkmkListTableScrollPane;
	}


	/**
	 *
	 *一覧テーブルを取得します。
	 *
	 * @return 申請項目モデル一覧テーブル {@link CListTable}
	 */
	protected CListTable<TSnkmk> getTsnkmkListTable(){

		if( tsnkmkListTable==null ){

			// The field is assigned before setPane calls back into gettsnkmkListTableScrollPane.
			// That getter assigns its own field before asking for the table, so the two lazy
			// getters do not recurse endlessly.
			tsnkmkListTable = new CListTable<TSnkmk>();

			tsnkmkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			tsnkmkListTable.setAutoResizeColumnWidth(true);
			tsnkmkListTable.setEnabled(true);
			// Header sorting is off, so the visible order is only what the move buttons produce,
			// and mappingToRequest stores that order as sortNo.
			tsnkmkListTable.setSortable(false);
			tsnkmkListTable.setRequestFocusEnabled(true);
			tsnkmkListTable.setOpaque(true);
			tsnkmkListTable.setColumnSelectionAllowed(false);
			tsnkmkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tsnkmkListTable.setShowGrid(true);
			tsnkmkListTable.setShowHorizontalLines(true);
			tsnkmkListTable.setShowVerticalLines(true);
			tsnkmkListTable.setSize(new Dimension(899,80));
			tsnkmkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			tsnkmkListTable.setPane(gettsnkmkListTableScrollPane());

			// The first column (width 21 in COLSIZE) holds a select button that reports to this
			// panel's selected method.
			tsnkmkListTable.addSelectButton("","select",new CListSelectedListener[]{SptkApluTabSnkmkPanel.this});

			tsnkmkListTable.addItem(MessageManager.getMessage("sptkaplu.ilabel.itemname"),"komoknam");
			tsnkmkListTable.addKubunItem(MessageManager.getMessage("sptkaplu.ilabel.itemsyu"),"answerkn", KubunCommonCategory.KAITOUSYURUI);
			// The third column is computed per row instead of read from one property.
			tsnkmkListTable.addItem(MessageManager.getMessage("sptkaplu.ilabel.hissunini"), new DefaultPropertyOperator<TSnkmk>() {

				public Object getProperty(TSnkmk data) {

					// 回答種類が表示のみのときは空白
					if(KubunCommon.KAITOUSYURUI_HYOJI.valueEquals(data.getAnswerkn())){

						return "";
					}

					return KubunCommon.TAISYOU_YES.valueEquals(data.getHissuKn()) ? MessageManager.getMessage("sptkaplu.label.hissukn"): MessageManager.getMessage("sptkaplu.ilabel.nini");
				}
			});

			tsnkmkListTable.addListDClickListener(SptkApluTabSnkmkPanel.this);
		}
		// Widths are reapplied on every call, outside the lazy block; the four COLSIZE entries
		// match the select, name, answer-kind and required columns.
		tsnkmkListTable.setColumnWidth(COLSIZE);

		return tsnkmkListTable;
	}

	/**
	 *
	 * 申請項目モデルダイアログ起動時に実行する
	 *
	 * @param txtsnkmk 対象の申請項目
	 * @param editSinse 編集状態を判定する申請
	 * @param opetype ダイアログ起動状態
	 */
	protected void displayUpdateTsnkmkDialog(TSnkmk txtsnkmk,TSinse editSinse,OPE_TYEP opetype){

		Frame parentFrame = SwingUtil.getParentFrame(this);

		SptkApluSnkmkDialog dialog = null;

		dialog = new SptkApluSnkmkDialog(parentFrame,opetype,txtsnkmk);

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// setVisible(true) on a modal dialog blocks until it closes, so the flags below reflect
		// the user's final choice.
		if( !dialog.isCancelflg() ){

			if( dialog.isDeleteflg() ){

				// On delete, the item's key and the keys of all its TSnsel entries are queued for
				// the caller before the row leaves the table.
				getRemoveSnkmkPKList().add(txtsnkmk.getComp_id());

				for( TSnsel sensel : txtsnkmk.getTSnsels() ){
					getRemoveTSnselPKList().add(sensel.getComp_id());
				}

				getTsnkmkListTable().removeData(txtsnkmk);
			}
			else{
				// On confirm, the dialog writes its values into the same TSnkmk object held by the
				// table, and the choice keys removed in the dialog are added to the panel's list.
				dialog.mappingToRequest(txtsnkmk);

				getRemoveTSnselPKList().addAll(dialog.getRemoveTSnselPKList());
			}

			// The table is rebuilt so edits and removals show, then the widths are restored.
			getTsnkmkListTable().buildList();
			getTsnkmkListTable().setColumnWidth(COLSIZE);
		}

	}

	/**
	 *
	 * 新規申請項目モデル追加ダイアログ起動時に実行
	 *
	 */
	protected void displayNewTsnkmkDialog(){
		// The counter is decremented on every call, even if the dialog is cancelled, so each new
		// row gets a distinct negative key within this panel.
		Integer dummyId = this.dummyId;
		this.dummyId = this.dummyId - 1;

		TSnkmk tsnkmk = new TSnkmk();
		// responseSinse must already be set by mappingFromResponse, or getSinseCd fails here.
		tsnkmk.setComp_id(new TSnkmkPK(responseSinse.getSinseCd(), this.dummyId));
		tsnkmk.setTSnsels(new HashSet<TSnsel>());

		Frame parentFrame = SwingUtil.getParentFrame(this);

		SptkApluSnkmkDialog dialog = new SptkApluSnkmkDialog(parentFrame,OPE_TYEP.ADD,tsnkmk);

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if( !dialog.isCancelflg() ){
			// Only a confirmed dialog adds the row; a cancelled one leaves the table unchanged.
			getTsnkmkListTable().addData(dialog.mappingToRequest(tsnkmk));

			getTsnkmkListTable().setColumnWidth(COLSIZE);
		}

	}

	/**
	 * 申請項目の反映を行う。
	 *
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{

		 // Works on the rows in view order and mutates them in place. The cast makes any request
		 // that is not a TSinse fail.
		 List<TSnkmk> listViewOrderedList = getTsnkmkListTable().getOrderedDataListByView();

		 for(int i=0;i<listViewOrderedList.size();i++){

			 // sortNo becomes the 0-based view position, so three rows get 0, 1 and 2 regardless
			 // of their earlier values.
			 listViewOrderedList.get(i).setSortNo(i);
			 if(listViewOrderedList.get(i).getComp_id().getKmkseqno()==null){
				 // A missing kmkseqno is filled with the negated position: the third row (i=2)
				 // gets -2 and the first row gets 0.
				 listViewOrderedList.get(i).getComp_id().setKmkseqno(-i);
			 }
		 }

		((TSinse)request).setTSnkmks(new HashSet<TSnkmk>(listViewOrderedList));

		 return request;
	}

	/**
	 * 申請項目をもとに表示情報を反映する
	 *
	 * 選択肢の変更チェッカ用のコレクションを生成する
	 *
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException{

		// Assert.notNull rejects a null response with the given message.
		Assert.notNull(response, "responseにnullは指定できません");

		//削除対象PKリストを初期化する
		removeSnkmkPKList = new ArrayList<TSnkmkPK>();
		// The remove lists are replaced, not cleared, so lists fetched earlier through the getters
		// no longer receive additions.
		removeTSnselPKList = new ArrayList<TSnselPK>();

		responseSinse = ((TSinse)response);

		// The TSnkmk set is copied into a list and sorted by sortNo so the table shows the stored
		// order.
		List<TSnkmk> snkmks = new ArrayList<TSnkmk>(responseSinse.getTSnkmks());

		//sortNoでソートする
		Collections.sort(snkmks, new BeanComparator("sortNo"));

		getTsnkmkListTable().setDataList(snkmks);
		getTsnkmkListTable().setColumnWidth(COLSIZE);

		// The relation properties are ignored, so only each item's own fields count as changes.
		// The TSnsel entries are checked separately below.
		snkmksCChecker = new BeanListStateChangedChecker<TSnkmk>();
		snkmksCChecker.addIgonorePropertyNames("TSinse", "TSnsels");
		// getCurrentTSnkmk runs mappingToRequest first, so the snapshot already has sortNo
		// renumbered to view positions and that renumbering alone does not show as a change later.
		snkmksCChecker.setBeforeBeanList(getCurrentTSnkmk());

		snselsCCheckerList = new ArrayList<BeanListStateChangedChecker<TSnsel>>();
		// One checker per item, built in the same order as getCurrentTSnsels returns its lists, so
		// isChanged can pair them by index.
		for ( List<TSnsel> snsel : getCurrentTSnsels() ) {
			BeanListStateChangedChecker<TSnsel> tSnselStateChangedChecker = new BeanListStateChangedChecker<TSnsel>();
			tSnselStateChangedChecker.addIgonorePropertyNames("TSnkmk");
			tSnselStateChangedChecker.setBeforeBeanList(snsel);
			snselsCCheckerList.add(tSnselStateChangedChecker);
		}

		return response;
	}

	public List<List<TSnsel>> getCurrentTSnsels() {
		// mappingToRequest is run on a throwaway TSinse only to get the renumbered rows; it still
		// rewrites sortNo and kmkseqno on the live rows.
		TSinse tmpSinse = mappingToRequest(new TSinse());
		List<TSnkmk> tmpList = new ArrayList<TSnkmk>(tmpSinse.getTSnkmks());
		List<List<TSnsel>> list = new ArrayList<List<TSnsel>>();
		for ( TSnkmk snkmk : tmpList ) {
			List<TSnsel> tmlist = new ArrayList<TSnsel>();
			// An item with no choice set contributes an empty list, so each item has an inner list
			// even when it has no choices.
			if ( snkmk.getTSnsels() != null) tmlist = new ArrayList<TSnsel>(snkmk.getTSnsels());
			Collections.sort(tmlist, new BeanComparator("sortNo"));
			list.add(tmlist);
		}
		return list;
	}

	public List<TSnkmk> getCurrentTSnkmk() {
		TSinse tmpSinse = mappingToRequest(new TSinse());
		List<TSnkmk> tmpList = new ArrayList<TSnkmk>(tmpSinse.getTSnkmks());
		// The HashSet from mappingToRequest has no order, so the list is sorted by sortNo to match
		// the snapshot's order.
		Collections.sort(tmpList, new BeanComparator("sortNo"));
		return tmpList;
	}

	public boolean isChanged() {
		// Item fields are compared first; choices are only checked when no item has changed.
		if( snkmksCChecker.isChanged(getCurrentTSnkmk()) ){
			return true;
		}
		//選択肢をチェック
		List<List<TSnsel>> snsels = getCurrentTSnsels();
		for ( int i = 0; i < snsels.size(); i++ ) {
			// The i-th current choice list is compared against the checker created for the i-th
			// item in mappingFromResponse.
			if ( snselsCCheckerList.get(i).isChanged(snsels.get(i)) ){
				return true;
			}
		}
		return false;
	}

	public void displayItemStateChange()
			throws IllegalArgumentException {

		// setOperationType must be called before this, or editstate is null and equals fails.
		if( editstate.equals(SptkApluPanel.OPERATION_TYPE.ENTRY) ){

			inputStateAll();

		}
		//新規以外
		else{

			//公開していない場合
			if( !KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg()) ){

				// In ENTRY mode or when the TSinse is not open, every control is enabled.
				inputStateAll();

			}
			//公開している
			else{
				//停止フラグが立っているか
				if(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())){

					// 既に汎用回答データが格納されている申請の場合
					if(getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd())){

						//随時フラグが立っている場合
						if(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())){

							// Open, stopped, answers present and the zuiji flag set: only adding
							// is disabled.
							referenceState();

						}else{

							// The start moment combines kikandyf with kikanhF and kikanmF through
							// DateUtil.addTimeToDate.
							Date sysDate = DateUtil.getNowSystemDate();
							Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse().getKikanhF(), getResponseSinse().getKikanmF());
	
							//申請開始日時以前のとき。
							if(sysDate.compareTo(sinseStartDay)<0){
	
								// Before the start moment the full set of controls stays enabled.
								inputStateAll();
							//申請開始日時を過ぎているとき
							}else if(sysDate.compareTo(sinseStartDay)>=0){
	
								// At or after the start moment the user may reorder and select
								// rows but not add items.
								inputState();
							}
						}
					}
					// 汎用回答データが無い場合
					else{

						// Stopped with no stored answers behaves like an unopened TSinse.
						inputStateAll();

					}
				}
				//停止フラグが立っていない
				else{
					//随時フラグが立っている場合
					if(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())){

						// Open, not stopped, zuiji set: the move and add buttons are disabled; the
						// table's enabled state is not touched.
						referenceStateAll();

					}else{

						// Same start-time check as the stopped branch, used when the zuiji flag is
						// not set.
						Date sysDate = DateUtil.getNowSystemDate();
						Date sinseStartUketukDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse().getKikanhF(), getResponseSinse().getKikanmF());

						//申請開始日時以前のとき。
						if(sysDate.compareTo(sinseStartUketukDay)<0){

							// Before the start moment everything is enabled.
							inputStateAll();
						//申請開始日時を過ぎているとき
						}else if(sysDate.compareTo(sinseStartUketukDay)>=0){

							// At or after the start moment only adding is blocked.
							inputState();
						}
					}
				}

			}
		}
	}

	/**
	 * 参照専用画面制御
	 *
	 * 一覧のみ選択可能です。
	 */
	protected void referenceState(){

		//追加ボタン非活性
		getAddButton().setEnabled(false);

		//一覧活性
		getTsnkmkListTable().setEnabled(true);

	}

	/**
	 * 参照専用画面制御
	 *
	 * 並び替え不可、追加不可
	 */
	protected void referenceStateAll(){

		// The table is left as it was, so rows can still be selected and selected still opens a
		// dialog.
		SwingUtil.setEnabledToComponents(false,
				new Component []{getSortUpButton(),getSortDownButton(),getAddButton()});

	}

	/**
	 * 入力画面制御
	 *
	 * 並び替え可、追加不可、一覧選択可
	 */
	protected void inputState(){

		// Unlike referenceState, this also sets the move buttons and table explicitly.
		getSortUpButton().setEnabled(true);
		getSortDownButton().setEnabled(true);
		getAddButton().setEnabled(false);
		getTsnkmkListTable().setEnabled(true);
	}

	/**
	 * 入力画面制御
	 *
	 * 並び替え可、追加可、一覧選択可
	 */
	protected void inputStateAll(){

		// Enables all three buttons and the table.
		SwingUtil.setEnabledToComponents(true,
		new Component []{getSortUpButton(),getSortDownButton(),getAddButton(),getTsnkmkListTable()});

	}

	/**
	 * 対象の申請を取得します。
	 */
	public TSinse getResponseSinse(){

		// Holds the TSinse passed to the last mappingFromResponse, or null before the first call.
		return this.responseSinse;
	}

	/**
	 * AplicationServiceを取得します。
	 *
	 * @return SptkApluAppService
	 */
	protected SptkApluAppService getSptkApluAppServce(){

	// The service is looked up in the registry on every call rather than cached.
	return (SptkApluAppService)ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
	}

	/**
	 * どの画面状態で初期起動されたのかを受け取ります
	 */
	public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {

		// Drives both displayItemStateChange and selected, so it must be set before either runs.
		this.editstate = operationType;
	}

	/**
	 * DELETE対象のTSnkmkPKのリストを取得します。
	 */
	public List<TSnkmkPK> getRemoveSnkmkPKList(){

		// Returns the live list, which displayUpdateTsnkmkDialog appends to until the next
		// mappingFromResponse.
		return removeSnkmkPKList;
	}

	/**
	 * DELETE対象のTSnselPKのリストを取得します。
	 */
	public List<TSnselPK> getRemoveTSnselPKList(){

		// Returns the live list, which grows when the dialog deletes an item or removes choices.
		return removeTSnselPKList;
	}

	/**
	 * 項目一覧からボタンまたは行ダブルクリック選択時の呼び出し
	 */
	public void selected(CListSelectedEvent e)  {

		// The event source is taken to be the clicked TSnkmk row. The branches below follow
		// displayItemStateChange but choose a dialog mode.
		if( editstate.equals(SptkApluPanel.OPERATION_TYPE.ENTRY) ){
			displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_ALL);
		}
		//新規以外
		else{

			//公開していない場合
			if( !KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg()) ){

				// In ENTRY mode or when the TSinse is not open, the dialog allows full editing.
				displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_ALL);

			}
			//公開している
			else{
				//停止フラグが立っているか
				if(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())){

					// 既に汎用回答データが格納されている申請の場合
					if(getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd())){

						//随時フラグが立っている場合
						if(KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())){

							// Stopped with answers and zuiji set: only item-level edits are
							// allowed.
							displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_KOUMOKUONLY);

						}else{

							// The start moment is derived the same way as in
							// displayItemStateChange.
							Date sysDate = DateUtil.getNowSystemDate();
							Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse().getKikanhF(), getResponseSinse().getKikanmF());

							//申請開始日時以前のとき。
							if(sysDate.compareTo(sinseStartDay)<0){

								displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_ALL);
							//申請開始日時を過ぎているとき
							}else if(sysDate.compareTo(sinseStartDay)>=0){

								// At or after the start moment the dialog is limited to item-level
								// edits.
								displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_KOUMOKUONLY);
							}
						}
					}
					// 汎用回答データが無い場合
					else{

						// Stopped without answers allows full editing.
						displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_ALL);

					}
				}
				//停止フラグが立っていない
				else{
					//随時フラグが立っていない場合
					if( !KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg()) ){

						// Open and not stopped without zuiji: the mode depends on whether the
						// start moment has passed.
						Date sinseStartDate = DateUtil.getNowSystemDate();
						Date sinseStartUketukdyDay = DateUtil.addTimeToDate(getResponseSinse().getKikandyf(), getResponseSinse().getKikanhF(), getResponseSinse().getKikanmF());

						//申請開始日時以前のとき。
						if(sinseStartDate.compareTo(sinseStartUketukdyDay)<0){

							displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.UPDATE_ALL);
						//申請開始日時を過ぎているとき
						}else if(sinseStartDate.compareTo(sinseStartUketukdyDay)>=0){

							// Once the start moment has passed while open and not stopped, the
							// dialog opens read-only.
							displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.REFERENCE);
						}
					}else{

						// Open, not stopped and zuiji set: the dialog is read-only.
						displayUpdateTsnkmkDialog((TSnkmk)e.getSource(),responseSinse,OPE_TYEP.REFERENCE);
					}
				}

			}
		}
	}

}
