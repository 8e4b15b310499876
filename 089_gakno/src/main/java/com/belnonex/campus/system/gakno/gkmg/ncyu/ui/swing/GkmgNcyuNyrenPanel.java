/*
 * Shows one table row per GkmgNcyuNyrenTableResponse and lets the user set that row's nyusedcd
 * codes, either with a combo in the second column or with a multi-select dialog.
 * mappingFromResponse takes the row list as the live data, keeps a snapshot of the responses whose
 * cyosynen matches this panel's, fills the table and sets the change checker's baseline. Each edit
 * replaces the selected row's response list through mappingNysedListToResponse and then reloads
 * the table with the initializing flag set. mappingToRequest compares the live responses with the
 * snapshot to build create and delete lists. setCyosynen and setNysedList must be called before
 * data is mapped in and before any combo is built.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.entity.HNyren;
import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuUpdateRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class GkmgNcyuNyrenPanel extends CPanel implements RequestMapper,ResponseMapper,StateChangeChecker{
	private static final long serialVersionUID = -3107249929840649612L;

	/**
	 * Code of the extra first combo entry; choosing it opens the multi-select dialog instead of
	 * storing a code.
	 */
	private static final String DUMMY_MULTI = "@@";

	// 教育歴一覧テーブルのカラム幅
	private static final int[] COLSIZE_NYREN_LIST = new int[]{170,170,548};

	/**
	 * Created lazily by getNyrenListTablePane.
	 */
	private CTableScrollPane nyrenListTablePane = null;
	/**
	 * Created lazily by getNyrenListTable, which also defines its columns.
	 */
	private CListTable<GkmgNcyuNyrenTableResponse> nyrenListTable = null;
	/**
	 * Full list of choices; it is passed to the dialog and searched by code in getNysed.
	 */
	private List<NNysed> nysedList = new ArrayList<NNysed>();
	/**
	 * Choices shown in each row combo: the dummy multi entry first, then every entry of nysedList,
	 * rebuilt by setNysedList.
	 */
	private List<NNysed> nysedComboList = new ArrayList<NNysed>();
	// 入力一覧テーブルの行リスト
	private List<GkmgNcyuNyrenTableResponse> gkmgNcyuNyrenTableResponseList;
	// 初期化フラグ
	private boolean initializing;

	// 教育実習年度
	private Integer cyosynen;
	// 教員区分コード
	private String cyokkrcd;
	// 入力前の教育歴テーブルの情報
	private List<GkmgNcyuNyrenResponse> preAllNyrenList = new ArrayList<GkmgNcyuNyrenResponse>();
	// 該当画面（入力パネル）の項目の変更を出す
	private BeanListStateChangedChecker<GkmgNcyuNyrenResponse> nyrenChecker;


	/**
	 * コンストラクタ
	 */
	public GkmgNcyuNyrenPanel() {
		super();
		initialize();
	}


	/**
	 * パネルを初期化します。
	 */
	protected void initialize(){
		this.setBounds(new Rectangle(0, 0, 924, 207));
		this.add(getNyrenListTablePane());
		gkmgNcyuNyrenTableResponseList = new ArrayList<GkmgNcyuNyrenTableResponse>();
		nyrenChecker = new BeanListStateChangedChecker<GkmgNcyuNyrenResponse>();
		// Only these four property names are registered with the checker, which isChanged runs
		// against the flattened responses of all rows.
		nyrenChecker.addPropertyNames(new String[] { "cyokkrcd", "cyosynen", "cytanicd", "nyusedcd"});
	}


	/**
	 * 教育歴一覧テーブルパネル の 教育歴一覧テーブルパネルを取得します。
	 * @return 教育歴一覧テーブルパネル
	 */
	protected CTableScrollPane getNyrenListTablePane() {
		if (nyrenListTablePane == null) {
			nyrenListTablePane = new CTableScrollPane();
			nyrenListTablePane.setBounds(new Rectangle(6, 7, 906, 213));
			nyrenListTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The first call to getNyrenListTable builds the table and its three columns.
			nyrenListTablePane.setViewportView(getNyrenListTable());
		}
		return nyrenListTablePane;
	}

	/**
	 * 教育歴一覧テーブルパネル の 教育歴一覧テーブルを取得します。
	 * @return 教育歴一覧テーブル
	 */
	protected CListTable<GkmgNcyuNyrenTableResponse> getNyrenListTable() {
		if (nyrenListTable == null) {
			nyrenListTable = new CListTable<GkmgNcyuNyrenTableResponse>();
			nyrenListTable.setEnabled(true);
			nyrenListTable.setRequestFocusEnabled(true);
			nyrenListTable.setOpaque(true);
			nyrenListTable.setColumnSelectionAllowed(false);
			nyrenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			nyrenListTable.setShowGrid(true);
			nyrenListTable.setShowHorizontalLines(true);
			nyrenListTable.setShowVerticalLines(true);
			nyrenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			nyrenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			nyrenListTable.setMinimumSize(new Dimension(668, 90));
			nyrenListTable.setAutoResizeColumnWidth(false);
			// A null default editor turns off the generic cell editor; the nyusedcd column gets
			// its combo from addInputItem instead.
			nyrenListTable.setDefaultEditor(Object.class, null);
			nyrenListTable.setSortable(false);
			nyrenListTable.getTableHeader().setReorderingAllowed(false);
			nyrenListTable.setTableHeaderHeight(21);
			nyrenListTable.setRowHeight(21);

			// テーブルを初期化する
			initializeNyrenListTable();

			// マルチの選択イベントの設定
			nyrenListTable.addListDClickListener(new CListSelectedListener() {
				@Override
				public void selected(CListSelectedEvent e) {
					// A double-click opens the dialog with the clicked row's current codes
					// preselected.
					selectNyrenInfoTableAction();
				}
			});
		}

		return nyrenListTable;
	}

	/**
	 * コンボのリストを返す。
	 * @return コンボのリスト
	 */
	public List<NNysed> getNysedList() {
		return nysedList;
	}
	/**
	 * コンボのリストを設定する。
	 * @param nysedList 設定する値
	 */
	public void setNysedList(List<NNysed> nysedList) {
		// The combo list is cleared and refilled in place rather than replaced, so combos already
		// given this list see the new contents. Example: choices A and B give [multi, A, B], and
		// the combo adds its own empty entry before these.
		this.nysedList = nysedList;

		NNysed dummyNysed = new NNysed();
		// The dummy's display text comes from the message key, so it shows under sednamR like a
		// real entry.
		dummyNysed.setSednamR(MessageManager.getMessage("gkmgncyu.item.multi"));
		dummyNysed.setNyusedcd(DUMMY_MULTI);
		// コンボのリストをクリアする
		getNysedComboList().clear();
		// ダミーマルチを追加する
		getNysedComboList().add(dummyNysed);

		// 教育歴一覧コンボボックスにリストを設定する。
		for(NNysed nysed:getNysedList()){
			getNysedComboList().add(nysed);
		}
	}

	/**
	 * 教育歴コンボのリストを返す。
	 * @return 教育歴コンボのリスト
	 */
	public List<NNysed> getNysedComboList() {
		return nysedComboList;
	}
	/**
	 * 教育歴コンボのリストを設定する。
	 * @param nysedComboList 設定する値
	 */
	public void setNysedComboList(List<NNysed> nysedComboList) {
		// Swaps in another list instance; combos created earlier keep the list they were given.
		this.nysedComboList = nysedComboList;
	}


	public List<GkmgNcyuNyrenTableResponse> getGkmgNcyuNyrenTableResponseList() {
		return gkmgNcyuNyrenTableResponseList;
	}
	public void setGkmgNcyuNyrenTableResponseList(List<GkmgNcyuNyrenTableResponse> gkmgNcyuNyrenTableResponse) {
		this.gkmgNcyuNyrenTableResponseList = gkmgNcyuNyrenTableResponse;
	}
	/**
	 * While true, selectNysedcdAction ignores combo events, so the selection events fired when the
	 * table reloads are not treated as user edits.
	 */
	public boolean isInitializing() {
		return initializing;
	}
	public void setInitializing(boolean initializing) {
		this.initializing = initializing;
	}
	public Integer getCyosynen() {
		return cyosynen;
	}
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}
	public String getCyokkrcd() {
		return cyokkrcd;
	}
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}


	/**
	 * Called once per row by NyusedcdComboBoxCreator; the width is taken from the second column's
	 * size, and the combo maps its choice to the row's nyusedcd property.
	 */
	protected BeanListComboBox<NNysed> createNyusedcdComboBox(GkmgNcyuNyrenTableResponse response){

		//特殊可変コンポ作成
		BeanListComboBox<NNysed> nyusedcdComboBox = new BeanListComboBox<NNysed>();
		nyusedcdComboBox.setPreferredSize(new Dimension(COLSIZE_NYREN_LIST[1],21));
		nyusedcdComboBox.setMappingPropertyName("nyusedcd");
		nyusedcdComboBox.setDisplayFirstEmptyItem(true);
		nyusedcdComboBox.setPropertyNameForDisplay("sednamR");
		nyusedcdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("sednamR"));
		nyusedcdComboBox.setBeanList(getNysedComboList());
		nyusedcdComboBox.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent e) {
				//変更後の状態がSELECTのみ有効
				if(e.getStateChange() == ItemEvent.SELECTED){
					// A change of selection also fires a DESELECTED event for the old item; only
					// the SELECTED one is acted on, so each change runs once.
					selectNysedcdAction(e);
				}
			}
		});

		return nyusedcdComboBox;
	}



	/**
	 * 所属状態コンボの変更イベントのアクションです。
	 */
	@SuppressWarnings("unchecked")
	protected void selectNysedcdAction(ItemEvent e){

		// 初期化中ではないとき
		if(!initializing){

			// The event source is the row's combo; the row being edited is found later from the
			// table's selected row.
			BeanListComboBox<NNysed> comboBox = (BeanListComboBox<NNysed>)e.getSource();

			// 選択値がない場合
			if(comboBox.getSelectedBean() == null){
				// No bean selected means the empty entry, so the row's code list becomes empty;
				// the flag stays set while the table reloads so the reload's events are skipped.
				setInitializing(true);
				// NYSEDへのリリスポ設定します。
				List<NNysed> newList = new ArrayList<NNysed>();
				mappingNysedListToResponse(newList);
				// テーブルデータ変更 選択した所属状態になる
				getNyrenListTable().setDataList(getGkmgNcyuNyrenTableResponseList());
				setInitializing(false);
			// 複数選択時
			}else if(((NNysed)comboBox.getSelectedBean()).getNyusedcd().equals(DUMMY_MULTI)){
				// マルチの選択ダイアログを開きます
				createNyusedDialog(null);
			// 選択値がある場合
			}else{
				setInitializing(true);
				// NYSEDへのリリスポ設定します。
				List<NNysed> newList = new ArrayList<NNysed>();
				// A single real choice becomes a one-element list, replacing every code the row
				// had.
				newList.add((NNysed)((BeanListComboBox<NNysed>)e.getSource()).getSelectedBean());
				mappingNysedListToResponse(newList);
				// テーブルデータ変更 選択した所属状態になる
				getNyrenListTable().setDataList(getGkmgNcyuNyrenTableResponseList());
				setInitializing(false);
			}

		}
	}



	/**
	 * 教育歴一覧テーブルアクションです。
	 */
	protected void selectNyrenInfoTableAction(){
		// The view row is turned into a model index before it is used to index the live row list.
		GkmgNcyuNyrenTableResponse tableResponse = getGkmgNcyuNyrenTableResponseList().get(getNyrenListTable().modelIndex(getNyrenListTable().getSelectedRow()));
		// The row's existing responses are passed so the dialog can preselect them.
		createNyusedDialog(tableResponse.getGkmgNcyuNyrenResponseList());
	}


	/**
	 * 教育歴一覧テーブルを初期化
	 */
	protected void initializeNyrenListTable(){

		// テーブルクリア
		getNyrenListTable().clearAll();

		//表項目
		getNyrenListTable().addItem(MessageManager.getMessage("gkmgncyu.columnhead.cytanicd"), "cytnamR");
		// The second column gets a combo from NyusedcdComboBoxCreator instead of plain text.
		getNyrenListTable().addInputItem(MessageManager.getMessage("gkmgncyu.columnhead.nyusedcd"), "nyusedcd", new NyusedcdComboBoxCreator());
		getNyrenListTable().addItem(MessageManager.getMessage("gkmgncyu.columnhead.rennaiyo"), "rennaiyo");


		// カラムサイズを設定します。
		for (int i = 0; i < COLSIZE_NYREN_LIST.length; i++) {
			// Widths are applied by position in the order the columns were added, so the array
			// must have one entry per column.
			getNyrenListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_NYREN_LIST[i]);
		}

	}


	/**
	 * 教育歴ダイアログ指定値をリリスポに設置するメソッドです。
	 * @param selectNysedList 設定したい所属状態区分をいれたリスト
	 */
	protected void mappingNysedListToResponse(List<NNysed> selectNysedList){

		// Always writes to the currently selected row, so callers must run while that row is still
		// selected, as combo edits and double-clicks are.
		GkmgNcyuNyrenTableResponse tableResponse = getGkmgNcyuNyrenTableResponseList().get(getNyrenListTable().modelIndex(getNyrenListTable().getSelectedRow()));

		// 選択した数分、NYSEDをリリスポに設定します。（リスト）
		List<GkmgNcyuNyrenResponse> newList = new ArrayList<GkmgNcyuNyrenResponse>();
		// Each chosen code becomes one response carrying the panel's cyosynen and cyokkrcd and the
		// row's cytanicd. Example: choosing A and B on row X gives (X, A) and (X, B).
		for(NNysed nysed:selectNysedList){
			GkmgNcyuNyrenResponse response = new GkmgNcyuNyrenResponse();
			response.setCyosynen(getCyosynen());
			response.setCyokkrcd(getCyokkrcd());
			response.setCytanicd(tableResponse.getCytni().getCytanicd());
			response.setNyusedcd(nysed.getNyusedcd());
			response.setSednamR(nysed.getSednamR());
			newList.add(response);
		}

		// The row's list is replaced as a whole, not merged, so the codes left out of the choice
		// are dropped.
		tableResponse.setNyrenList(newList);

	}

	/**
	 * 教育歴テーブルの分散しているデータをNNysedの形にして一度に返すメソッドです。
	 * @param selectedGkmgNcyuNyrenResponseList 設定したい所属状態テーブルの情報をいれたリスト
	 * @return List<NNysed> 該当するNNysedのリスト
	 */
	protected List<NNysed> mappingNysedListFromResponse(List<GkmgNcyuNyrenResponse> selectedGkmgNcyuNyrenResponseList){

		List<NNysed> returnList = new ArrayList<NNysed>();

		for(GkmgNcyuNyrenResponse response:selectedGkmgNcyuNyrenResponseList){
			// getNysed returns null for a code missing from nysedList, and that null is added to
			// the result as it is.
			returnList.add(getNysed(response.getNyusedcd(),getNysedList()));
		}

		return returnList;
	}


	/**
	 * 教育歴リストから、引数で指定した教育歴区分のNNysedをオブジェクトとして取得します。
	 * @param nyusedcd 教育歴区分
	 * @param nysedList 教育歴リスト
	 * @return NNysed 該当する教育歴区分のNNysed
	 */
	protected NNysed getNysed(String nyusedcd,List<NNysed> nysedList){
		// A linear search that returns the first entry whose code matches.
		for(NNysed nysed:nysedList){
			if(nysed.getNyusedcd().equals(nyusedcd)){
				return nysed;
			}
		}
		return null;
	}



	/**
	 * 受け皿の教育歴データ変換（GkmgNcyuNyrenTableResponse→GkmgNcyuNyrenResponse）メソッドです。
	 * @param gkmgNcyuNyrenTableResponseList 教育歴一覧テーブルの行リスト
	 * @return 全行の教育歴をまとめたリスト
	 */
	protected List<GkmgNcyuNyrenResponse> getGkmgNcyuNyrenResponseList(List<GkmgNcyuNyrenTableResponse> gkmgNcyuNyrenTableResponseList){

		// Flattens the responses of every row, in row order, into one list; both the change check
		// and request mapping work on this form.
		List<GkmgNcyuNyrenResponse> returnResponse = new ArrayList<GkmgNcyuNyrenResponse>();

		for(GkmgNcyuNyrenTableResponse tableRensponse:gkmgNcyuNyrenTableResponseList){
			for(GkmgNcyuNyrenResponse response:tableRensponse.getGkmgNcyuNyrenResponseList()){
				returnResponse.add(response);
			}
		}

		return returnResponse;
	}


	/**
	 * 教育歴選択ダイアログを作成するメソッドです。
	 *
	 * @param selectedGkmgNcyuNyrenResponseList ダイアログで初期選択する教育歴リスト（nullの場合は初期選択なし）
	 */
	protected void createNyusedDialog(List<GkmgNcyuNyrenResponse> selectedGkmgNcyuNyrenResponseList){

		// ダイアログを作成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		GkmgNcyuNyusedDialog dialog = new GkmgNcyuNyusedDialog(parentFrame);
		// The dialog gets nysedList, so it never lists the dummy multi entry.
		dialog.setNysedList(getNysedList());
		// テーブル内の教育歴変更時のみ使用
		if(selectedGkmgNcyuNyrenResponseList != null){
			// Preselection is done only for the double-click path; the combo path passes null.
			dialog.setSelectNysedList(mappingNysedListFromResponse(selectedGkmgNcyuNyrenResponseList));
		}
		dialog.setLocationRelativeTo(getNyrenListTable());
		dialog.toFront();
		dialog.setModal(true);
		// Because the dialog is modal, setVisible blocks until it closes, and isCancelFlg is read
		// only after that.
		dialog.setVisible(true);


		// キャンセルボタンを押下したかどうかのフラグ
		if(! dialog.isCancelFlg()){
			setInitializing(true);
			// 選択した所属状態をリリスポに設定
			mappingNysedListToResponse(dialog.getSelectNysedList());
			// テーブルをセット
			getNyrenListTable().setDataList(getGkmgNcyuNyrenTableResponseList());
			setInitializing(false);
		}else{
			setInitializing(true);
			// テーブルをセット
			getNyrenListTable().setDataList(getGkmgNcyuNyrenTableResponseList());
			setInitializing(false);
		}

	}


	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// 更新リクエストに追加・削除リストを設定する
		if(request instanceof GkmgNcyuUpdateRequest){

			List<GkmgNcyuNyrenResponse> nowNyrenList = null;
			// Live responses of all rows, compared below with the snapshot taken when data was
			// mapped in.
			nowNyrenList = getGkmgNcyuNyrenResponseList(getGkmgNcyuNyrenTableResponseList());
			List<HNyren> createNyrenList = new ArrayList<HNyren>();
			//① 新規追加時
			for(GkmgNcyuNyrenResponse nowNyren:nowNyrenList){
				// contains relies on the equals of the response type. Example: snapshot {A, B} and
				// live {B, C} give create C and delete A.
				if(!preAllNyrenList.contains(nowNyren)){
					// New records carry only the four key fields: cyosynen, cyokkrcd, cytanicd and
					// nyusedcd.
					HNyren nyren = new HNyren();
					nyren.setCyosynen(getCyosynen());
					nyren.setCyokkrcd(getCyokkrcd());
					nyren.setCytanicd(nowNyren.getCytanicd());
					nyren.setNyusedcd(nowNyren.getNyusedcd());
					createNyrenList.add(nyren);
				}
			}
			((GkmgNcyuUpdateRequest)request).setCreateNyrenList(createNyrenList);

			List<HNyren> deleteNyrenList = new ArrayList<HNyren>();
			//② 削除時  現在のリストに存在しないものを削除対象にする
			for(GkmgNcyuNyrenResponse preNyren:preAllNyrenList){
				if(!nowNyrenList.contains(preNyren)){
					HNyren nyren = new HNyren();
					// Deleted records are identified by rowid and updateno, which is narrowed to
					// short.
					nyren.setUpdateno(preNyren.getUpdateno().shortValue());
					nyren.setRowid(preNyren.getRowid());
					deleteNyrenList.add(nyren);
				}
			}
			((GkmgNcyuUpdateRequest)request).setDeleteNyrenList(deleteNyrenList);

		}

		// A request of another type is returned as it was given.
		return request;
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// The response is cast to the row list; the same list becomes the live data and the
		// table's data, while the snapshot is copied into a new list.
		setPreAllNyrenList((List<GkmgNcyuNyrenTableResponse>)response);
		setGkmgNcyuNyrenTableResponseList((List<GkmgNcyuNyrenTableResponse>)response);

		//モデルに反映
		getNyrenListTable().setDataList((List<GkmgNcyuNyrenTableResponse>)response);

		//チェック用変更前リストセット
		nyrenChecker.setBeforeBeanList(getGkmgNcyuNyrenResponseList(getGkmgNcyuNyrenTableResponseList()));

		return response;
	}

	/*
	 * 教育歴リストの初期状態をセットする。
	 */
	protected void setPreAllNyrenList(List<GkmgNcyuNyrenTableResponse> rowDataList){

		// A fresh list is made each time, so an earlier snapshot is never appended to.
		preAllNyrenList = new ArrayList<GkmgNcyuNyrenResponse>();

		preAllNyrenList.addAll(getUpdateNyrenList(rowDataList));
	}

	/**
	 * 教育歴リストから、教育実習年度と一致する教員免許歴を返却します。
	 *
	 * @param rowDataList 教育歴一覧テーブルの行リスト
	 * @return List<GkmgNcyuNyrenResponse> 教育歴リスト
	 */
	protected List<GkmgNcyuNyrenResponse> getUpdateNyrenList(List<GkmgNcyuNyrenTableResponse> rowDataList){

		List<GkmgNcyuNyrenResponse> nyrenList = new ArrayList<GkmgNcyuNyrenResponse>();

		for(GkmgNcyuNyrenTableResponse rowData:rowDataList){
			for(GkmgNcyuNyrenResponse nyren:rowData.getGkmgNcyuNyrenResponseList()){
				// getCyosynen() must not be null here, or this comparison throws; responses of
				// other years are left out of the snapshot.
				if(getCyosynen().equals(nyren.getCyosynen())){
					nyrenList.add(nyren);
				}
			}
		}

		return nyrenList;
	}


	@Override
	public void clear() {
		// The columns are rebuilt and the checker baseline and snapshot are emptied; the live row
		// list field is not reset here.
		super.clear();
		// テーブルを初期化する
		initializeNyrenListTable();
		//変更チェッカーをクリアする
		nyrenChecker.setBeforeBeanList(new ArrayList<GkmgNcyuNyrenResponse>());
		preAllNyrenList = new ArrayList<GkmgNcyuNyrenResponse>();
	}


	@Override
	public boolean isChanged() {
		// Compares the current flattened responses with the baseline set in mappingFromResponse or
		// clear, on the four registered properties.
		return nyrenChecker.isChanged(getGkmgNcyuNyrenResponseList(getGkmgNcyuNyrenTableResponseList()));
	}


	/**
	 * 教育歴コンボボックス作成クラス
	 */
	protected class NyusedcdComboBoxCreator implements InputComponentCreator<GkmgNcyuNyrenTableResponse>{
		/**
		 * Only the row data is used; row, propertyName and operator are ignored, and each call
		 * builds a new combo.
		 */
		@Override
		public JComponent create(int row, String propertyName,
				ItemPropertyOperator<GkmgNcyuNyrenTableResponse> operator,
				GkmgNcyuNyrenTableResponse data) {

			GkmgNcyuNyrenTableResponse response = (GkmgNcyuNyrenTableResponse)data;
			return createNyusedcdComboBox(response);
		}
	}

}
