/*
 * Shows budget line items in an upper table and a single totals row in a header-less table placed
 * just below it. setMoysnResponseList drives the screen: it stores the amount unit code, scales
 * and marks each row as editable or not in convertResponse, rebuilds both tables' columns, then
 * sums the registered, previous and prior-year amounts. Each row's budget and change cells are
 * NumTextField instances created by the table and appended to two lists, and a row's position in
 * those lists is used as its row index. Edits reach propertyChange, which keeps the budget and
 * change of the edited row consistent and refreshes the shared TotalBean. getCreateHMoysnList and
 * getUpdateHMoysnList read the field values back and scale them up into entities for new and
 * existing rows.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.kaike.common.util.KKCalcUtil;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 予算明細予算額情報リストテーブルパネル。
 */
public class YosnMysuMoysnInfoListTablePanel extends CPanel implements PropertyChangeListener, StateChangeChecker, StateVerifiable {

	/** serialVersionUID。 */
	private static final long serialVersionUID = 1274686571019896118L;
	/** 列の幅 */
	private static final int[] COLSIZE_MOYSN = { 100, 294, 100, 100, 100, 100, 100 };
	/**
	 * The first total width is 394 = 100 + 294, so the total label spans the code and name columns
	 * and the five amount columns line up under the item table's last five columns.
	 */
	private static final int[] COLSIZE_TOTAL = { 394, 100, 100, 100, 100, 100 };

	/** 予算明細予算アイテムスクロールペイン。 */
	private CTableScrollPane moysnInfoListTableScrollPane;
	/** 予算明細予算アイテムテーブル。 */
	private CListTable<YosnMysuMoysnResponse> moysnInfoListTable;
	/** 合計スクロールペイン。 */
	private CTableScrollPane totalInfoTableScrollPane;
	/** 合計テーブル。 */
	private CListTable<TotalBean> totalInfoTable;

	/** 現在の入力金額区分 */
	private String kuraikn;

	/** 名称表示コード名 */
	private String mokknrcdName = "";

	/** 合計情報。 */
	private TotalBean totalBean;

	/** 予算額入力テキストフィールドリスト。テーブルセルに設定したテキストフィールドを管理する。 */
	private List<NumTextField> yosanyenTextFieldList = new ArrayList<NumTextField>();

	/** 増減額入力テキストフィールドリスト。テーブルセルに設定したテキストフィールドを管理する。 */
	private List<NumTextField> zogenyenTextFieldList = new ArrayList<NumTextField>();

	/** 入力可否リスト。 */
	private List<Boolean> enabledList = new ArrayList<Boolean>();

	/**
	 * コンストラクタ。
	 */
	public YosnMysuMoysnInfoListTablePanel() {
		// Builds both scroll panes and the shared TotalBean; the tables have no columns until
		// initializeMoysnInfoListTable and initializeTotalInfoTable run.
		initialize();
	}

	protected void initialize() {
		setSize(new Dimension(912, 177));
		add(getMoysnInfoListTableScrollPane());
		add(getTotalInfoTableScrollPane());

		// This single instance is the only row of the totals table; calcTotal and
		// setMoysnResponseList change it in place and then redraw row 0.
		totalBean = new TotalBean();
	}

	/**
	 * @return moysnInfoListTableScrollPane
	 */
	protected CTableScrollPane getMoysnInfoListTableScrollPane() {

		if (moysnInfoListTableScrollPane == null) {
			moysnInfoListTableScrollPane = new CTableScrollPane();
			// The pane is 147 high and the totals pane starts at y = 146, so the two tables
			// overlap by one pixel and read as one grid.
			moysnInfoListTableScrollPane.setBounds(new java.awt.Rectangle(0, 0, 912, 147));
			moysnInfoListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical bar is always shown so the item table's visible width stays fixed and
			// its columns stay aligned with the totals table below.
			moysnInfoListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			moysnInfoListTableScrollPane.setViewportView(getMoysnInfoListTable());
		}
		return moysnInfoListTableScrollPane;
	}

	/**
	 * 初期化シーケンスで使用するgetter。<br>
	 *
	 * @return moysnInfoListTable
	 */
	protected CListTable<YosnMysuMoysnResponse> getMoysnInfoListTable() {

		if (moysnInfoListTable == null) {
			moysnInfoListTable = new CListTable<YosnMysuMoysnResponse>();
			// Column reordering and sorting are switched off because propertyChange and the entity
			// builders find a row's fields by their list position, which has to match the data row
			// order.
			moysnInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			moysnInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			moysnInfoListTable.setAutoResizeColumnWidth(false);
			moysnInfoListTable.setSortable(false);
			moysnInfoListTable.getTableHeader().setReorderingAllowed(false);
			moysnInfoListTable.setRowHeight(21);
		}
		return moysnInfoListTable;
	}

	/**
	 * @return totalInfoTableScrollPane
	 */
	protected CTableScrollPane getTotalInfoTableScrollPane() {

		if (totalInfoTableScrollPane == null) {
			totalInfoTableScrollPane = new CTableScrollPane();
			totalInfoTableScrollPane.setBounds(new java.awt.Rectangle(0, 146, 912, 24));
			totalInfoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			totalInfoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			totalInfoTableScrollPane.setViewportView(getTotalInfoTable());
		}
		return totalInfoTableScrollPane;
	}

	/**
	 * 初期化シーケンスで使用するgetter。<br>
	 *
	 * @return totalInfoTable
	 */
	protected CListTable<TotalBean> getTotalInfoTable() {

		if (totalInfoTable == null) {
			totalInfoTable = new CListTable<TotalBean>();
			totalInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			totalInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			totalInfoTable.setAutoResizeColumnWidth(false);
			totalInfoTable.setSortable(false);
			totalInfoTable.getTableHeader().setReorderingAllowed(false);
			// A header height of zero hides the header, so the totals row sits directly under the
			// item table's last row.
			totalInfoTable.setTableHeaderHeight(0);// ヘッダ非表示
			totalInfoTable.setRowHeight(21);
		}
		return totalInfoTable;
	}

	/**
	 * @return mokknrcdName を戻します。
	 */
	public String getMokknrcdName() {
		return mokknrcdName;
	}

	/**
	 * @param mokknrcdName を mokknrcdName に設定します。
	 */
	public void setMokknrcdName(String mokknrcdName) {
		this.mokknrcdName = mokknrcdName;
		// Rebuilds the columns so the new name header shows, with no input type and with both the
		// previous and prior-year columns hidden; setMoysnResponseList later rebuilds them with
		// the real settings.
		initializeMoysnInfoListTable(null, false, false);
	}

	/**
	 * 予算額入力のテキストフィールドを新規作成して返す。
	 *
	 * @return 予算額入力テキストフィールド
	 */
	protected NumTextField getYosanyenTextField(String inputType , YosnMysuMoysnResponse data , int row) {
		// Called by the table's input creator for each row; every call adds a new field, so
		// setMoysnResponseList clears the list before the columns are rebuilt.
		NumTextField textField = new NumTextField();
		textField.setMappingPropertyName("yosanyen");
		textField.setName(MessageManager.getMessage("yosnmysu.ilabel.yosanyen",
				new Object[]{ data.getMoktkicd() , data.getMoknamC() }));
		textField.setInputMinusFlg(true);
		// The limits are scaled by the current amount unit, so kuraikn must be set first;
		// setMoysnResponseList sets it before it rebuilds the columns.
		textField.setMax(divideScaleZero(new BigDecimal("999999999999")));
		textField.setMin(divideScaleZero(new BigDecimal("-999999999999")));

		// enabledList must already hold this row, which convertResponse fills before the cells are
		// created; only an editable field gets this panel as a listener.
		boolean editable = KubunKaike.YSNINPKN_YSNGK.valueEquals(inputType) && enabledList.get(row);
		if(editable) {
			textField.addPropertyChangeListener(this);
		} else {
			textField.setEnabled(false);
			textField.setFocusable(false);
		}
		yosanyenTextFieldList.add(textField);
		return textField;
	}

	/**
	 * 増減額入力のテキストフィールドを新規作成して返す。
	 *
	 * @return 増減額入力テキストフィールド
	 */
	protected NumTextField getZogenyenTextField(String inputType , YosnMysuMoysnResponse data , int row) {
		// Mirrors getYosanyenTextField for the change column, with the same limits and the same
		// list-position rule.
		NumTextField textField = new NumTextField();
		textField.setMappingPropertyName("zogenyen");
		textField.setName(MessageManager.getMessage("yosnmysu.ilabel.zogenyen",
				new Object[]{ data.getMoktkicd() , data.getMoknamC() }));
		textField.setInputMinusFlg(true);
		textField.setMax(divideScaleZero(new BigDecimal("999999999999")));
		textField.setMin(divideScaleZero(new BigDecimal("-999999999999")));

		// The field is editable only when the input type is the change-amount kind and the row is
		// enabled; otherwise it stays disabled and has no listener, so setting its value in
		// propertyChange is not handled here.
		boolean editable = KubunKaike.YSNINPKN_ZGNGK.valueEquals(inputType) && enabledList.get(row);
		if(editable) {
			textField.addPropertyChangeListener(this);
		}else {
			textField.setEnabled(false);
			textField.setFocusable(false);
		}
		zogenyenTextFieldList.add(textField);
		return textField;
	}

	/* (非 Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();
		// Only value changes count; other property events from the fields are ignored.
		if(propName.equals("value")) {
			NumTextField textField = (NumTextField)evt.getSource();
			if(textField.getValue() == null) {
				// A cleared field is reset to 0 so the subtraction, the addition and the sums in
				// calcTotal always get a number.
				textField.setValue(0);
			}
			// 予算額の入力項目/増減額入期項目に更新された場合、もう一つ入力項目に連動して反映させる
			int yosanyenIndex = yosanyenTextFieldList.indexOf(textField);
			// indexOf matches the exact field object, so the edited field's position gives its
			// row, and its twin in the other list at the same position is the counterpart to
			// update.
			int zogenyenIndex = zogenyenTextFieldList.indexOf(textField);
			if(yosanyenIndex >= 0 && yosanyenIndex < zogenyenTextFieldList.size()) {
				// 予算額が更新された場合
				// 既存登録済み予算額を取得
				BigDecimal tourokuzumiYosanyen = getMoysnInfoListTable().getData(yosanyenIndex).getYosanyen();
				// 増減額はの計算結果（予算額－既存登録済み予算額）でセットする。
				BigDecimal yosanyen = yosanyenTextFieldList.get(yosanyenIndex).getValue();
				// Change = entered budget minus registered budget; for example, with 100
				// registered and 150 entered, the change field becomes 50.
				zogenyenTextFieldList.get(yosanyenIndex).setValue(yosanyen.subtract(tourokuzumiYosanyen));
			} else if( zogenyenIndex >= 0 && zogenyenIndex < yosanyenTextFieldList.size()) {
				// 増減額が更新された場合
				// 既存登録済み予算額を取得
				BigDecimal tourokuzumiYosanyen = getMoysnInfoListTable().getData(zogenyenIndex).getYosanyen();
				// 予算額の計算結果（既存登録済み予算額＋増減額）でセットする。
				BigDecimal zogenyen = zogenyenTextFieldList.get(zogenyenIndex).getValue();
				// Budget = registered budget plus the entered change; for example, with 100
				// registered and a change of -30 entered, the budget field becomes 70.
				yosanyenTextFieldList.get(zogenyenIndex).setValue(tourokuzumiYosanyen.add(zogenyen));
			}
			// 合計計算
			calcTotal();
			// Repaints the item table so the counterpart cell shows its new value.
			getMoysnInfoListTable().repaint();
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Returns true at the first row whose budget field differs from the registered amount
		// loaded in setMoysnResponseList.
		for(YosnMysuMoysnResponse response : getMoysnInfoListTable().getDataList()) {
			int index = getMoysnInfoListTable().getDataList().indexOf(response);
			BigDecimal yosanyen = yosanyenTextFieldList.get(index).getValue();
			// BigDecimal.equals also compares scale, so 100 and 100.0 count as different here.
			if(!yosanyen.equals(response.getYosanyen())) {
				return true;
			}
		}
		return false;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		for(NumTextField field : yosanyenTextFieldList) {
			// The &= operator does not short-circuit, so every budget field is verified and
			// reports its messages even after an earlier one fails; change fields are not verified
			// here.
			result &= SwingUtil.verifyStates(messageViewer, new Component[] { field });
		}
		return result;
	}


	/**
	 * 予算明細予算アイテムテーブルの初期化。
	 * @param inputType 入力区分
	 * @param dispZenkaiYosanyen 前回予算額表示可否
	 * @param dispZennendoYosanyen 前年度予算額表示可否
	 */
	protected void initializeMoysnInfoListTable(String inputType , boolean dispZenkaiYosanyen, boolean dispZennendoYosanyen) {
		// 列をクリア
		getMoysnInfoListTable().clearAll();
		// 「コード」列
		getMoysnInfoListTable().addItem("yosnmysu.columnhead.moktkicd", "moktkicd");
		// 「名称」列
		getMoysnInfoListTable().addItem(mokknrcdName, "moknamC");
		// 「予算額」列
		getMoysnInfoListTable().addInputItem("yosnmysu.columnhead.yosanyen", "yosanyen", new InputComponentCreator<YosnMysuMoysnResponse>() {
			// The table calls this for each row it renders in the budget column, passing the row
			// index that selects the enabled flag.
			@Override
			public JComponent create(int row, String propertyName, ItemPropertyOperator<YosnMysuMoysnResponse> operator, YosnMysuMoysnResponse data) {
				return getYosanyenTextField(inputType , data , row);
			}
		});
		// 「登録済み予算額」列
		getMoysnInfoListTable().addItem("yosnmysu.columnhead.tourokuzumiyosanyen", new NumberPropertyOperator("yosanyen", true));
		// 「増減額」列
		getMoysnInfoListTable().addInputItem("yosnmysu.columnhead.zogenyen", "zogenyen", new InputComponentCreator<YosnMysuMoysnResponse>() {
			@Override
			public JComponent create(int row, String propertyName, ItemPropertyOperator<YosnMysuMoysnResponse> operator, YosnMysuMoysnResponse data) {
				return getZogenyenTextField(inputType, data, row);
			}
		});
		// 「前回予算額」列
		getMoysnInfoListTable().addItem("yosnmysu.columnhead.zenkaiyosanyen", new NumberPropertyOperator("zenkaiYosanyen", dispZenkaiYosanyen));
		// 「前年度予算額」列
		getMoysnInfoListTable().addItem("yosnmysu.columnhead.zennnendoyosanyen", new NumberPropertyOperator("zennendoYosanyen", dispZennendoYosanyen));
		// 列幅の設定
		getMoysnInfoListTable().setColumnWidth(COLSIZE_MOYSN);
	}

	/**
	 * 合計テーブルの初期化。
	 * @param dispZenkaiYosanyen 前回予算額表示可否
	 * @param dispZennendoYosanyen 前年度予算額表示可否
	 */
	protected void initializeTotalInfoTable(boolean dispZenkaiYosanyen, boolean dispZennendoYosanyen) {
		// 列をクリア
		getTotalInfoTable().clearAll();
		// 「合計」列
		getTotalInfoTable().addItem("", "totalLabel");
		// 「予算額」列
		getTotalInfoTable().addItem("", new NumberPropertyOperator("yosanyen", true));
		// 「登録済み予算額」列
		getTotalInfoTable().addItem("", new NumberPropertyOperator("tourokuzumiYosanyen", true));
		// 「増減額」列
		getTotalInfoTable().addItem("", new NumberPropertyOperator("zogenyen", true));
		// 「前回予算額」列
		getTotalInfoTable().addItem("", new NumberPropertyOperator("zenkaiYosanyen", dispZenkaiYosanyen));
		// 「前年度予算額」列
		getTotalInfoTable().addItem("", new NumberPropertyOperator("zennendoYosanyen", dispZennendoYosanyen));
		// 列幅の設定
		getTotalInfoTable().setColumnWidth(COLSIZE_TOTAL);

		// The totals table always holds exactly one row: the shared totalBean.
		List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
		totalBeanList.add(totalBean);
		getTotalInfoTable().setDataList(totalBeanList);
	}

	/**
	 * 合計の計算を行う。<br>
	 * テキストフィールドの値変更時に呼び出される。<br>
	 */
	protected void calcTotal() {
		// 予算額を計算
		BigDecimal yosanyen = BigDecimal.ZERO;
		for (NumTextField textField : yosanyenTextFieldList) {
			// Adds every budget field in the list, including disabled rows, so the total budget
			// covers all rows.
			yosanyen = yosanyen.add(textField.getValue());
		}
		// 増減額を計算
		BigDecimal zogenyen = BigDecimal.ZERO;
		for (NumTextField textField : zogenyenTextFieldList) {
			zogenyen = zogenyen.add(textField.getValue());
		}
		// 値を反映
		totalBean.setYosanyen(yosanyen);
		totalBean.setZogenyen(zogenyen);

		if (getTotalInfoTable().getRowCount() > 0) {
			// The row-count check keeps this from failing if it is called before
			// initializeTotalInfoTable has set the single row.
			getTotalInfoTable().showRow(0);
		}
	}

	/**
	 * 画面表示用モデルリストを設定する。
	 * @param moysnResponseList 画面表示用モデルリスト
	 * @param inputType 入力区分
	 * @param kuraikn 金額区分
	 * @param dispZenkaiYosanyen 前回予算額表示可否
	 * @param dispZennendoYosanyen 前年度予算額表示可否
	 */
	public void setMoysnResponseList(List<YosnMysuMoysnResponse> moysnResponseList, String inputType, String kuraikn, boolean dispZenkaiYosanyen, boolean dispZennendoYosanyen) {
		// 現在の期の金額区分をセット
		this.kuraikn = kuraikn;
		// 表示用に変換
		List<YosnMysuMoysnResponse> responseList = convertResponse(moysnResponseList);

		// The old fields are dropped before the columns are rebuilt, because the creators append
		// new fields and the list position must start again at 0 for the first row.
		yosanyenTextFieldList.clear();
		zogenyenTextFieldList.clear();

		// 初期化
		initializeMoysnInfoListTable(inputType,dispZenkaiYosanyen, dispZennendoYosanyen);
		// リストを設定
		getMoysnInfoListTable().setDataList(responseList);
		// 初期化
		initializeTotalInfoTable(dispZenkaiYosanyen, dispZennendoYosanyen);

		// 合計情報を求める
		BigDecimal tourokuzumiYosanyen = BigDecimal.ZERO;
		// The registered, previous and prior-year totals come from the converted, display-scaled
		// values and do not change with edits, so they are computed once here; calcTotal only
		// recomputes the budget and change totals.
		BigDecimal zenkaiYosanyen = BigDecimal.ZERO;
		BigDecimal zennendoYosanyen = BigDecimal.ZERO;
		for(YosnMysuMoysnResponse response : responseList) {
			// Registered amounts have already been truncated to whole units by convertResponse, so
			// this sum matches the values shown in the registered column.
			tourokuzumiYosanyen = tourokuzumiYosanyen.add(response.getYosanyen());
			zenkaiYosanyen = zenkaiYosanyen.add(response.getZenkaiYosanyen());
			zennendoYosanyen = zennendoYosanyen.add(response.getZennendoYosanyen());
		}
		// 合計を設定
		totalBean.setTourokuzumiYosanyen(tourokuzumiYosanyen);
		totalBean.setZenkaiYosanyen(zenkaiYosanyen);
		totalBean.setZennendoYosanyen(zennendoYosanyen);
		// テーブル内容を描画
		getTotalInfoTable().showRow(0);
	}

	/**
	 * 引数の予算番号情報をもとに、予算明細情報エンティティリストを返す。
	 * @param kaisyocd 会社コード
	 * @param kaikenen 会期年
	 * @param yosanNo  予算番号
	 * @return 予算明細情報エンティティリスト
	 */
	public List<HMoysn> getCreateHMoysnList(String kaisyocd ,Integer kaikenen , Integer yosanNo){
		// 戻り値
		List<HMoysn> returnList = new ArrayList<HMoysn>();

		for(YosnMysuMoysnResponse response : getMoysnInfoListTable().getDataList()) {
			// The row's position in the data list selects its budget field, matching the order in
			// which the fields were created.
			int index = getMoysnInfoListTable().getDataList().indexOf(response);
			BigDecimal yosanyen = yosanyenTextFieldList.get(index).getValue();
			if(StringUtil.isEmpty(response.getRowid()) &&
			   BigDecimal.ZERO.compareTo(yosanyen) != 0 ){
				HMoysn hmoysn  = new HMoysn();
				// 会社コード
				hmoysn.setKaisyocd(kaisyocd);
				// 会計年
				hmoysn.setKaikenen(kaikenen);
				// 予算番号
				hmoysn.setYosanNo(yosanNo);
				// 予算項目ＩＤ
				hmoysn.setMobunId(response.getMobunId());
				// 予算項目番号
				hmoysn.setYskomkno(0);
				// 予算項目
				hmoysn.setYsnkomok("");
				// 申請時予算額
				hmoysn.setSinseyen(BigDecimal.ZERO);
				// 査定予算額
				hmoysn.setSateiyen(BigDecimal.ZERO);
				// 予算額（入力値を金額区分に応じて乗算した値をセット）
				hmoysn.setYosanyen(multiply(yosanyen));
				// Except for the budget, the item fields are fixed defaults: item number 0, an
				// empty item name and zero applied and assessed amounts.
				returnList.add(hmoysn);
			}
		}

		return returnList;
	}

	/**
	 * 画面の予算明細リスト内容をもとに、更新対象の予算明細情報エンティティリストを返す。
	 * @return 予算明細情報エンティティリスト
	 */
	public List<HMoysn> getUpdateHMoysnList(){
		// 戻り値
		List<HMoysn> returnList = new ArrayList<HMoysn>();

		for(YosnMysuMoysnResponse response : getMoysnInfoListTable().getDataList()) {
			int index = getMoysnInfoListTable().getDataList().indexOf(response);
			BigDecimal yosanyen = yosanyenTextFieldList.get(index).getValue();
			// Only stored rows (with a rowid) whose entered budget differs from the registered
			// amount are updated; as in isChanged, equals also compares scale.
			if(StringUtil.notEmpty(response.getRowid()) &&
			   !yosanyen.equals(response.getYosanyen())){
				HMoysn hmoysn  = new HMoysn();
				// 予算額（入力値を金額区分に応じて乗算した値をセット）
				hmoysn.setYosanyen(multiply(yosanyen));
				// The update number and rowid are copied from the loaded row so the update applies
				// to that stored record; the budget is the only value changed.
				hmoysn.setUpdateno(response.getUpdateno());
				hmoysn.setRowid(response.getRowid());
				returnList.add(hmoysn);
			}
		}

		return returnList;
	}

	/**
	 * 引数の画面表示モデルリストを変換して返す。<br>
	 * 引数のリスト自体が変換後の画面表示用モデルリストとなる。
	 * @param responseList 変換対象のレスポンスリスト
	 * @return 画面表示用モデルリスト
	 */
	protected List<YosnMysuMoysnResponse> convertResponse(List<YosnMysuMoysnResponse> responseList) {

		// リストをクリア
		enabledList.clear();

		// Works on the caller's list in place, so the response objects themselves hold the
		// display-scaled values after this call.
		for (YosnMysuMoysnResponse response : responseList) {
			// 予算額を表示区分に応じた値に変換
			response.setYosanyen(divide(response.getYosanyen()));
			// 前回予算額を表示区分に応じた値に変換
			response.setZenkaiYosanyen(divideScaleZero(response.getZenkaiYosanyen()));
			// 前年度予算額を表示区分に応じた値に変換
			response.setZennendoYosanyen(divideScaleZero(response.getZennendoYosanyen()));
			// 入力可否をセットする
			boolean enabled = response.getYosanyen().scale() == 0;
			// A row is editable only if the divided budget has scale 0; the check runs before
			// truncation, so a row whose amount does not divide into whole display units stays
			// locked.
			enabledList.add(enabled);
			// 登録済み予算額は小数値なし
			response.setYosanyen(response.getYosanyen().setScale(0, RoundingMode.DOWN));
		}
		return responseList;
	}

	/**
	 * 金額区分に応じて乗算した金額を返す。
	 *
	 * @param multiplier 金額
	 * @return 乗算後の金額
	 */
	protected BigDecimal multiply(BigDecimal multiplier) {
		// Turns a display amount back into the stored unit; it depends on kuraikn, so it is only
		// valid after setMoysnResponseList has run.
		return KKCalcUtil.multiply(multiplier, getNowKuraikn());
	}

	/**
	 * 金額区分に応じて除算した表示金額を返す。
	 *
	 * @param dividend 金額
	 * @return 表示金額
	 */
	protected BigDecimal divide(BigDecimal dividend) {
		// Used for registered budgets; its result may keep a fractional part, which
		// convertResponse uses to decide whether the row is editable.
		return KKCalcUtil.divide(dividend, getNowKuraikn());
	}

	/**
	 * 金額区分に応じて除算した表示金額を返す。
	 *
	 * @param dividend 金額
	 * @return 表示金額
	 */
	protected BigDecimal divideScaleZero(BigDecimal dividend) {
		// Used for the previous and prior-year amounts and for the field limits, where a
		// whole-unit result is wanted.
		return KKCalcUtil.divideScaleZero(dividend, getNowKuraikn());
	}

	/**
	 * 現在の金額区分を取得する。
	 * @return 金額区分
	 */
	protected String getNowKuraikn() {
		// Null until setMoysnResponseList is first called.
		return kuraikn;
	}

	/**
	 * 合計情報ビーン。
	 */
	public static class TotalBean {

		/** 予算額。 */
		private BigDecimal yosanyen;
		/** 登録済み予算額。 */
		private BigDecimal tourokuzumiYosanyen;
		/** 増減額。 */
		private BigDecimal zogenyen;
		/** 前回予算額。 */
		private BigDecimal zenkaiYosanyen;
		/** 前年度予算額。 */
		private BigDecimal zennendoYosanyen;

		/**
		 * 表示用ラベルを返す。
		 *
		 * @return 表示用ラベル
		 */
		public CLabel getTotalLabel() {
			// A new label is built on every call, and its text comes from a message key.
			CLabel label = new CLabel();
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setBackground(Color.WHITE);
				// The message key is set on the label for display.
				label.setMessage("yosnmysu.label.total");
			return label;
		}

		/**
		 * @return yosanyen を戻します。
		 */
		public BigDecimal getYosanyen() {
			return yosanyen;
		}

		/**
		 * @param yosanyen を yosanyen に設定します。
		 */
		public void setYosanyen(BigDecimal yosanyen) {
			this.yosanyen = yosanyen;
		}

		/**
		 * @return tourokuzumiYosanyen を戻します。
		 */
		public BigDecimal getTourokuzumiYosanyen() {
			return tourokuzumiYosanyen;
		}

		/**
		 * @param tourokuzumiYosanyen を tourokuzumiYosanyen に設定します。
		 */
		public void setTourokuzumiYosanyen(BigDecimal tourokuzumiYosanyen) {
			this.tourokuzumiYosanyen = tourokuzumiYosanyen;
		}

		/**
		 * @return zogenyen を戻します。
		 */
		public BigDecimal getZogenyen() {
			return zogenyen;
		}

		/**
		 * @param zogenyen を zogenyen に設定します。
		 */
		public void setZogenyen(BigDecimal zogenyen) {
			this.zogenyen = zogenyen;
		}

		/**
		 * @return zenkaiYosanyen を戻します。
		 */
		public BigDecimal getZenkaiYosanyen() {
			return zenkaiYosanyen;
		}

		/**
		 * @param zenkaiYosanyen を zenkaiYosanyen に設定します。
		 */
		public void setZenkaiYosanyen(BigDecimal zenkaiYosanyen) {
			this.zenkaiYosanyen = zenkaiYosanyen;
		}

		/**
		 * @return zennendoYosanyen を戻します。
		 */
		public BigDecimal getZennendoYosanyen() {
			return zennendoYosanyen;
		}

		/**
		 * @param zennendoYosanyen を zennendoYosanyen に設定します。
		 */
		public void setZennendoYosanyen(BigDecimal zennendoYosanyen) {
			this.zennendoYosanyen = zennendoYosanyen;
		}

	}
}
