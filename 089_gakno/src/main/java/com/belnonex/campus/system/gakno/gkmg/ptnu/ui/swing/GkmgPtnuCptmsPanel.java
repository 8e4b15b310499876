/*
 * Edits the rows of one record's CPTMS list in a Swing table and turns the edits into insert,
 * update and delete lists of HCptms entities. A caller must set the parent tabbed pane before
 * loading a list through setGkmgPtnuCptmsResponseList, which records the loaded list as the
 * change-check baseline, builds one CptmsCompResponse row bean per response and hands them to the
 * table. Each row bean owns its own editor components, and its combo-box listeners enable,
 * require, clear and register the dependent fields with the parent tabbed pane. Before any
 * read-out, mappingComponentToProperty copies editor values back into the row's properties, so
 * classification, change checking and entity copying all see current input.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Its getComponents returns the per-row editors rather than the Swing children, and that list is
 * what verify checks.
 */
public class GkmgPtnuCptmsPanel extends CPanel implements MessageViewerSettable, StateVerifiable, StateChangeChecker, StateClearable{

	/** シリアルバージョンID */
	private static final long serialVersionUID = -4347369046769702442L;
	/** CPTMSリストテーブルの列幅 */
	private static final int[] CPTMSLISTTABLECOLSIZE = {45,146,146,146,144,144,39,39,39};
	/** CPTMS変化チェック用オブジェクト */
	private static BeanListStateChangedChecker<GkmgPtnuCptmsResponse> hcptmsChecker;

	/** CPTMSリストスクロール */
	private CTableScrollPane cptmsListTableScrollPane;
	/** CPTMSリストテーブル */
	private CListTable<CptmsCompResponse> cptmsListTable;
	/** CPTMS登録ボタン */
	private CButton createCptmsButton;

	/** CYPTSBCD */
	private String cyptsbcd;
	/** CYOPTNCD */
	private String cyoptncd;

	/** PTMSレスポンスList */
	private List<GkmgPtnuCptmsResponse> gkmgPtnuCptmsResponseList = new ArrayList<GkmgPtnuCptmsResponse>();
	/** 画面表示用CPTMS情報リスト */
	private final List<CptmsCompResponse> cptmsCompResponseList = new ArrayList<CptmsCompResponse>();

	/** 親タブバー */
	private CTabbedPane parentTabbedPane;

	/**
	 * PTMS情報登録インスタンスを生成。
	 */
	public GkmgPtnuCptmsPanel() {
		// Builds the fixed layout and resets the shared change checker.
		initialize();
	}

	/**
	 * パネル初期化処理。
	 */
	protected void initialize() {
		// A null layout means every child is placed by its own bounds or location.
		setLayout(null);
		setBounds(new Rectangle(0, 0, 924, 226));
		add(getCreateCptmsButton());
		add(getCptmsListTableScrollPane());

		// CPTMSチェック用オブジェクトを初期化
		hcptmsChecker = new BeanListStateChangedChecker<GkmgPtnuCptmsResponse>();
	}

	/**
	 * CPTMSリストスクロールペイン。
	 * @return cptmsListTableScrollPane
	 */
	protected CTableScrollPane getCptmsListTableScrollPane() {
		// Created once on first call, so later calls return the same pane and table.
		if(cptmsListTableScrollPane == null){
			cptmsListTableScrollPane = new CTableScrollPane();
			cptmsListTableScrollPane.setBounds(new Rectangle(6, 39, 906, 150));
			cptmsListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			cptmsListTableScrollPane.setViewportView(getCptmsListTable());
		}
		return cptmsListTableScrollPane;
	}

	/**
	 * CPTMSリストテーブル。
	 * @return cptmsListTable
	 */
	protected CListTable<CptmsCompResponse> getCptmsListTable() {
		if(cptmsListTable == null){
			cptmsListTable = new CListTable<CptmsCompResponse>();
			// With auto-resize off, the preferred widths set from the width array are kept; they
			// add up to 888, inside the 906-wide scroll pane.
			cptmsListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			cptmsListTable.setAutoResizeColumnWidth(false);
			cptmsListTable.setRowSelectionAllowed(true);
			cptmsListTable.setColumnSelectionAllowed(false);
			cptmsListTable.setUseStripe(false);
			cptmsListTable.setSortable(false);
			cptmsListTable.getTableHeader().setReorderingAllowed(false);
			cptmsListTable.setTableHeaderHeight(21);
			cptmsListTable.setRowHeight(21);
			// initializeCptmsListTable calls getCptmsListTable again, but the field is already
			// assigned here, so it returns at once instead of recursing.
			initializeCptmsListTable();
		}
		return cptmsListTable;
	}

	/**
	 * CPTMS登録ボタン。
	 * @return createCptmsButton
	 */
	protected CButton getCreateCptmsButton() {
		if(createCptmsButton == null){
			createCptmsButton = new CButton();
			createCptmsButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createCptmsButton.setLocation(new Point(762, 6));
			createCptmsButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createCptmsButtonAction();
				}
			});
		}
		return createCptmsButton;
	}

	/**
	 * CYPTSBCD。
	 * @return cyptsbcd
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}
	/**
	 * CYPTSBCD。
	 * @param cyptsbcd セットする cyptsbcd
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * CYOPTNCD。
	 * @return cyoptncd
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}
	/**
	 * CYOPTNCD。
	 * @param cyoptncd セットする cyoptncd
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * 親タブパネル。
	 * @return parentTabbedPane
	 */
	public CTabbedPane getParentTabbedPane() {
		return parentTabbedPane;
	}
	/**
	 * 親タブパネル。
	 * @param parentTabbedPane セットする parentTabbedPane
	 */
	public void setParentTabbedPane(CTabbedPane parentTabbedPane) {
		this.parentTabbedPane = parentTabbedPane;
	}

	/**
	 * CPTMS登録ボタン処理。
	 */
	protected void createCptmsButtonAction(){
		// Without an enclosing frame the dialog is created unowned.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		GkmgPtnuCptmsDialog newDialog = null;
		if (parentFrame != null) {
			newDialog = new GkmgPtnuCptmsDialog(parentFrame);
		} else {
			newDialog = new GkmgPtnuCptmsDialog();
		}
		// 画面に存在するCPTMS情報InputBeanを設定する。
		newDialog.setGkmgPtnuCptmsResponseList(getGkmgPtnuCptmsResponseList());
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		newDialog.setModal(true);
		// The dialog is modal, so this call blocks until it closes and the result can be read
		// right after.
		newDialog.setVisible(true);

		if(!newDialog.isCancelFlg()){
			// A confirmed new row takes this panel's two codes, goes into the backing list and is
			// added to the table as its own row bean. Its updateno is left unset here, so
			// classification treats it as an insert.
			GkmgPtnuCptmsResponse response = newDialog.getGkmgPtnuCptmsResponse();
			response.setCyptsbcd(getCyptsbcd());
			response.setCyoptncd(getCyoptncd());
			getGkmgPtnuCptmsResponseList().add(response);
			// リストテーブルに追加
			CptmsCompResponse compResponse = createCompResponse(response);
			getCptmsListTable().addData(compResponse);
		}
	}

	/**
	 * CPTMS情報リスト。
	 * @return gkmgPtnuCptmsResponseList
	 */
	public List<GkmgPtnuCptmsResponse> getGkmgPtnuCptmsResponseList() {
		return gkmgPtnuCptmsResponseList;
	}
	/**
	 * CPTMS情報リスト。
	 * @param gkmgPtnuCptmsResponseList セットする gkmgPtnuCptmsResponseList
	 */
	public void setGkmgPtnuCptmsResponseList(
			List<GkmgPtnuCptmsResponse> gkmgPtnuCptmsResponseList) {
		// Keeps the given list itself, so rows added later through the create button go into the
		// caller's list.
		this.gkmgPtnuCptmsResponseList = gkmgPtnuCptmsResponseList;
		// 初期状態保存用リストのセット
		hcptmsChecker.setBeforeBeanList(gkmgPtnuCptmsResponseList);
		// Drops this panel's earlier input-check registrations before createCompResponse registers
		// the new rows. It dereferences the parent tabbed pane, so setParentTabbedPane must come
		// first.
		getParentTabbedPane().removeChildInputComponents(this);
		// 画面表示用CPTMS情報リストの生成
		createComponentList(gkmgPtnuCptmsResponseList);
		// 画面表示
		getCptmsListTable().setDataList(cptmsCompResponseList);
	}

	/**
	 * 画面表示用CPTMS情報リスト生成処理。<br>
	 * CPTMSCompResponseリストを作成する。
	 * @param responseList CPTMS情報リスト
	 */
	protected void createComponentList(List<GkmgPtnuCptmsResponse> responseList){
		// Rebuilt from scratch, so loading a list replaces every earlier row; an empty list leaves
		// the table empty.
		cptmsCompResponseList.clear();
		for(GkmgPtnuCptmsResponse response : responseList){
			cptmsCompResponseList.add(createCompResponse(response));
		}
	}

	/**
	 * 画面表示用CPTMS情報作成処理。
	 * @param response CPTMSレスポンス
	 * @return CPTMS情報
	 */
	protected CptmsCompResponse createCompResponse(GkmgPtnuCptmsResponse response){
		CptmsCompResponse compResponse = new CptmsCompResponse();
		// Copies the response's bean properties into the row bean, which is itself a
		// GkmgPtnuCptmsResponse.
		PropertyUtil.copyProperty(compResponse, response);
		// Registers the row's required change-type combo box with the parent tabbed pane for input
		// checking under this panel.
		getParentTabbedPane().addInputCheckedComponents(this, new JComponent[]{compResponse.getZougenknComboBox()});
		return compResponse;
	}

	/**
	 * 追加予定PTMSList。
	 * @return 追加予定PTMSList
	 */
	public List<HCptms> getInsertHCptmsList(){
		return getHCptmsList(OperationType.INSERT);
	}

	/**
	 * 更新予定PTMSList。
	 * @return 更新予定PTMSList
	 */
	public List<HCptms> getUpdateHCptmsList(){
		return getHCptmsList(OperationType.UPDATE);
	}

	/**
	 * 削除予定PTMSList。
	 * @return 削除予定PTMSList
	 */
	public List<HCptms> getDeleteHCptmsList(){
		return getHCptmsList(OperationType.DELETE);
	}

	/**
	 * OperationTypeに対応するPTMSList。
	 * @param type タイプ
	 * @return PTMSList
	 */
	protected List<HCptms> getHCptmsList(OperationType type){

		// Works from the row beans, not the backing response list, so the check box and editor
		// values decide the result.
		List<HCptms> returnList = new ArrayList<HCptms>();
		for(CptmsCompResponse response : cptmsCompResponseList){
			// コンポーネントの値をPropertyに反映する
			response.mappingComponentToProperty();
			if(isTypeHCptms(type, response)){
				HCptms hcptms = new HCptms();
				// Copies matching properties of the row into a fresh entity, one per qualifying
				// row.
				PropertyUtil.copyProperty(hcptms, response);
				returnList.add(hcptms);
			}
		}
		return returnList;
	}

	/**
	 * OperationTypeに該当CPTMS情報か判定処理を行う。<br>
	 *
	 * @param type OperationType
	 * @param response CPTMS情報
	 * @return true :　OperationTypeに該当 <br> false :　OperationTypeに該当しない場合
	 */
	protected boolean isTypeHCptms(OperationType type, CptmsCompResponse response){
		// An unset updateno marks a row never stored. For example, a stored row (updateno set)
		// with its delete box ticked goes only to DELETE. A new row with the box ticked matches
		// none of the three branches and yields no entity.
		if(type.equals(OperationType.INSERT)){
			return (response.getUpdateno() == null && ! response.isDeleteFlg());
		}else if(type.equals(OperationType.UPDATE)){
			return (response.getUpdateno() != null && ! response.isDeleteFlg());
		}else if(type.equals(OperationType.DELETE)){
			return (response.getUpdateno() != null && response.isDeleteFlg());
		}else{
			// Any other operation type selects no rows.
			return false;
		}
	}

	/**
	 * 現在CPTMS情報List。
	 * @return CPTMS情報List
	 */
	protected List<GkmgPtnuCptmsResponse> getPresentGkmgPtnuCptmsResponseList(){
		// Builds a fresh snapshot from current editor values, with each row copied into a new
		// GkmgPtnuCptmsResponse, for comparison with the baseline.
		List<GkmgPtnuCptmsResponse> returnList = new ArrayList<GkmgPtnuCptmsResponse>();
		for(CptmsCompResponse compResponse : cptmsCompResponseList){
			compResponse.mappingComponentToProperty();
			GkmgPtnuCptmsResponse response = new GkmgPtnuCptmsResponse();
			PropertyUtil.copyProperty(response, compResponse);
			returnList.add(response);
		}
		return returnList;
	}

	/**
	 * CPTMSリストテーブル生成処理。
	 */
	protected void initializeCptmsListTable(){
		// Removes existing columns first, so clear can call this again without duplicating
		// columns.
		getCptmsListTable().clearAll();

		// The delete column shows the row's own check box, which maps to deleteFlg.
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.delete", "checkBox", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				return data.getCheckBox();
			}
		});
		getCptmsListTable().addCodeItem("gkmgptnu.columnhead.cyokmkcd", "cyokmkcd", KubunGakno.CODE_CYOKMK, CodeDisplayType.CODNAM_R);
		getCptmsListTable().addItem("gkmgptnu.columnhead.cuwnamR", "cuwnamR");
		getCptmsListTable().addCodeItem("gkmgptnu.columnhead.cysykicd", "cysykicd", KubunGakno.CODE_CYSYKI, CodeDisplayType.CODNAM_R);
		// The two combo-box creators wire the table, tabbed pane and this panel into the row,
		// because the combo actions repaint the table and register fields with the tabbed pane
		// through them. The number-field creators need no wiring.
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.zougenkn", "zougenkn", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				data.setParentTable(getCptmsListTable());
				data.setParentTabbedPane(getParentTabbedPane());
				data.setChildPanel(GkmgPtnuCptmsPanel.this);
				return data.getZougenknComboBox();
			}
		});
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.zgnsetkn", "zgnsetkn", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				data.setParentTable(getCptmsListTable());
				data.setParentTabbedPane(getParentTabbedPane());
				data.setChildPanel(GkmgPtnuCptmsPanel.this);
				return data.getZgnsetknComboBox();
			}
		});
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.zgnritsu", "zgnritsu", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				return data.getZgnritsuTextField();
			}
		});
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.zgnbunsi", "zgnbunsi", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				return data.getZgnbunsiTextField();
			}
		});
		getCptmsListTable().addInputItem("gkmgptnu.columnhead.zgnbunbo", "zgnbunbo", new InputComponentCreator<CptmsCompResponse>() {
			public JComponent create(int row, String propertyName, ItemPropertyOperator<CptmsCompResponse> operator, CptmsCompResponse data) {
				return data.getZgnbunboTextField();
			}
		});

		// 列の幅を決める
		for(int i=0; i < CPTMSLISTTABLECOLSIZE.length; i++){
			getCptmsListTable().getColumnModel().getColumn(i).setPreferredWidth(CPTMSLISTTABLECOLSIZE[i]);
		}
	}

	/* (非 Javadoc)
	 * @see javax.swing.JComponent#getComponents()
	 */
	@Override
	public Component[] getComponents() {
		// Only the five editors of each row are listed; the delete check box, create button and
		// scroll pane are left out. Three rows give 15 components.
		List<Component> compList = new ArrayList<Component>();
		for(CptmsCompResponse response : cptmsCompResponseList){
			compList.add(response.getZougenknComboBox());
			compList.add(response.getZgnsetknComboBox());
			compList.add(response.getZgnritsuTextField());
			compList.add(response.getZgnbunsiTextField());
			compList.add(response.getZgnbunboTextField());
		}
		return compList.toArray(new Component[compList.size()]);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.Verifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Checks the per-row editors returned by getComponents and reports through the given
		// viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Compares the current snapshot with the baseline set when the list was loaded.
		return hcptmsChecker.isChanged(getPresentGkmgPtnuCptmsResponseList());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Re-creates the table columns before the superclass clear runs.
		initializeCptmsListTable();
		super.clear();
	}

	/**
	 * CPTMSリスト画面表示用クラス。
	 */
	public static class CptmsCompResponse extends GkmgPtnuCptmsResponse{

		/** シリアルバージョンID */
		private static final long serialVersionUID = 275668818592616574L;

		/** 親テーブル */
		private CListTable<CptmsCompResponse> parentTable;

		/** 削除フラグ */
		private boolean deleteFlg;

		/** チェックボックス */
		private CCheckBox checkBox;

		/**増減区分*/
		private KubunComboBox zougenknComboBox;

		/**増減設定区分*/
		private KubunComboBox zgnsetknComboBox;

		/**増減割合*/
		private NumTextField zgnritsuTextField;
		/**増減分子*/
		private NumTextField zgnbunsiTextField;
		/**増減分母*/
		private NumTextField zgnbunboTextField;

		/** タブパネル */
		private CTabbedPane parentTabbedPane;

		/** 子パネル */
		private CPanel childPanel;

		/**
		 * タブパネル。
		 * @return parentTabbedPane
		 */
		public CTabbedPane getParentTabbedPane() {
			return parentTabbedPane;
		}
		/**
		 * タブパネル。
		 * @param parentTabbedPane セットする parentTabbedPane
		 */
		public void setParentTabbedPane(CTabbedPane parentTabbedPane) {
			this.parentTabbedPane = parentTabbedPane;
		}

		/**
		 * 子パネル。
		 * @return childPanel
		 */
		public CPanel getChildPanel() {
			return childPanel;
		}
		/**
		 * 子パネル。
		 * @param childPanel セットする childPanel
		 */
		public void setChildPanel(CPanel childPanel) {
			this.childPanel = childPanel;
		}

		/**
		 * 親テーブル。
		 * @return parentTable
		 */
		public CListTable<CptmsCompResponse> getParentTable() {
			return parentTable;
		}
		/**
		 * 親テーブル。
		 * @param parentTable セットする parentTable
		 */
		public void setParentTable(CListTable<CptmsCompResponse> parentTable) {
			this.parentTable = parentTable;
		}

		/**
		 * 削除フラグ。
		 * @return deleteFlg
		 */
		public boolean isDeleteFlg() {
			return deleteFlg;
		}
		/**
		 * 削除フラグ。
		 * @param deleteFlg セットする deleteFlg
		 */
		public void setDeleteFlg(boolean deleteFlg) {
			this.deleteFlg = deleteFlg;
		}

		/**
		 * 削除フラグ。
		 * @return checkBox
		 */
		public CCheckBox getCheckBox() {
			// Checked maps to true and unchecked to false in deleteFlg, which decides the delete
			// classification.
			if(checkBox == null){
				checkBox = new CCheckBox();
				checkBox.setSize(new Dimension(29, 21));
				checkBox.setHorizontalAlignment(SwingConstants.CENTER);
				checkBox.setCheckedValue(true);
				checkBox.setUncheckedValue(false);
				checkBox.setMappingPropertyName("deleteFlg");
			}
			return checkBox;
		}

		/**
		 * 増減区分(Z)
		 * @return zougenknComboBox
		 */
		public KubunComboBox getZougenknComboBox(){
			// Required, starts with an empty choice and shows kubun names; any selection change
			// reruns the dependency logic for the setting combo box.
			if(zougenknComboBox == null){
				zougenknComboBox = new KubunComboBox();
				zougenknComboBox.setPreferredSize(new Dimension(33, 16));
				zougenknComboBox.setMappingPropertyName("zougenkn");
				zougenknComboBox.setMessage("gkmgptnu.columnhead.zougenkn");
				zougenknComboBox.setDisplayFirstEmptyItem(true);
				zougenknComboBox.setKubunCategory(KubunHojinCategory.ZOUGENKN);
				zougenknComboBox.setInputRequired(true);
				zougenknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
				zougenknComboBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						zougenknComboBoxAction(((KubunComboBox)e.getSource()).getSelectedKubun());
					}
				});
			}
			return zougenknComboBox;
		}

		/**
		 * 増減設定区分
		 * @return zgnsetknComboBox
		 */
		public KubunComboBox getZgnsetknComboBox(){
			// Built the same way as the change-type combo box; its selection decides which number
			// fields are enabled.
			if(zgnsetknComboBox == null){
				zgnsetknComboBox = new KubunComboBox();
				zgnsetknComboBox.setPreferredSize(new Dimension(33, 16));
				zgnsetknComboBox.setMappingPropertyName("zgnsetkn");
				zgnsetknComboBox.setMessage("gkmgptnu.columnhead.zgnsetkn");
				zgnsetknComboBox.setDisplayFirstEmptyItem(true);
				zgnsetknComboBox.setKubunCategory(KubunHojinCategory.ZGNSETKN);
				zgnsetknComboBox.setInputRequired(true);
				zgnsetknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
				zgnsetknComboBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						zgnsetknComboBoxAction(((KubunComboBox)e.getSource()).getSelectedKubun());
					}
				});
			}
			return zgnsetknComboBox;
		}

		/**
		 * 増減割合
		 * @return zgnritsuTextField
		 */
		public NumTextField getZgnritsuTextField(){
			// The three number fields accept 1 to 999 and start disabled until a setting choice
			// enables them.
			if(zgnritsuTextField == null){
				zgnritsuTextField = new NumTextField();
				zgnritsuTextField.setPreferredSize(new Dimension(33, 16));
				zgnritsuTextField.setMappingPropertyName("zgnritsu");
				zgnritsuTextField.setName(MessageManager.getMessage("gkmgptnu.columnhead.zgnritsu"));
				zgnritsuTextField.setMax(new BigDecimal("999"));
				zgnritsuTextField.setMin(new BigDecimal("1"));
				zgnritsuTextField.setEnabled(false);
			}
			return zgnritsuTextField;
		}

		/**
		 * 増減分子
		 * @return zgnbunsiTextField
		 */
		public NumTextField getZgnbunsiTextField(){
			if(zgnbunsiTextField == null){
				zgnbunsiTextField = new NumTextField();
				zgnbunsiTextField.setPreferredSize(new Dimension(33, 16));
				zgnbunsiTextField.setMappingPropertyName("zgnbunsi");
				zgnbunsiTextField.setName(MessageManager.getMessage("gkmgptnu.columnhead.zgnbunsi"));
				zgnbunsiTextField.setMax(new BigDecimal("999"));
				zgnbunsiTextField.setMin(new BigDecimal("1"));
				zgnbunsiTextField.setEnabled(false);
			}
			return zgnbunsiTextField;
		}

		/**
		 * 増減分母
		 * @return zgnbunboTextField
		 */
		public NumTextField getZgnbunboTextField(){
			if(zgnbunboTextField == null){
				zgnbunboTextField = new NumTextField();
				zgnbunboTextField.setPreferredSize(new Dimension(33, 16));
				zgnbunboTextField.setMappingPropertyName("zgnbunbo");
				zgnbunboTextField.setName(MessageManager.getMessage("gkmgptnu.columnhead.zgnbunbo"));
				zgnbunboTextField.setMax(new BigDecimal("999"));
				zgnbunboTextField.setMin(new BigDecimal("1"));
				zgnbunboTextField.setEnabled(false);
			}
			return zgnbunboTextField;
		}

		/**
		 * 増減区分ComboBox(Z)処理
		 * @param zougenkn 増減区分
		 */
		protected void zougenknComboBoxAction(Kubun zougenkn){
			// An empty value or the ZOUGENKN_DEL value counts as invalid and shuts off the setting
			// combo box.
			String value = zougenkn.getValue();
			boolean invalid = StringUtil.isEmpty(value) || KubunHojin.ZOUGENKN_DEL.valueEquals(value);


			getZgnsetknComboBox().setEnabled(!invalid);
			// Required is switched off first and set back only on the valid path, so the flag
			// always follows the enabled state.
			getZgnsetknComboBox().setInputRequired(false);
			if(invalid){
				// When disabled, the setting combo box leaves input checking and is cleared, so no
				// stale choice is mapped later.
				getParentTabbedPane().removeInputCheckedComponents(getChildPanel(), new JComponent[]{getZgnsetknComboBox()});
				getZgnsetknComboBox().clear();
			}else{
				getParentTabbedPane().addInputCheckedComponents(getChildPanel(), new JComponent[]{getZgnsetknComboBox()});
				getZgnsetknComboBox().setInputRequired(true);
			}
			// テーブルの再描画
			getParentTable().repaint();
		}

		/**
		 * 増減設定区分ComboBox処理
		 * @param zgnsetkn 増減設定区分
		 */
		protected void zgnsetknComboBoxAction(Kubun zgnsetkn){
			// No selection disables all three fields. ZGNSETKN_HIRITU enables only the ratio, and
			// ZGNSETKN_BUNSU enables only numerator and denominator. Any other value disables all
			// three.
			if(zgnsetkn == null){
				setEnable(getZgnritsuTextField(), false);
				setEnable(getZgnbunsiTextField(), false);
				setEnable(getZgnbunboTextField(), false);
			}else if(zgnsetkn.valueEquals(KubunHojin.ZGNSETKN_HIRITU.getValue())){
				setEnable(getZgnritsuTextField(), true);
				setEnable(getZgnbunsiTextField(), false);
				setEnable(getZgnbunboTextField(), false);
			}else if(zgnsetkn.valueEquals(KubunHojin.ZGNSETKN_BUNSU.getValue())){
				setEnable(getZgnritsuTextField(), false);
				setEnable(getZgnbunsiTextField(), true);
				setEnable(getZgnbunboTextField(), true);
			}else{
				setEnable(getZgnritsuTextField(), false);
				setEnable(getZgnbunsiTextField(), false);
				setEnable(getZgnbunboTextField(), false);
			}
			// テーブルの再描画
			getParentTable().repaint();
		}

		/**
		 * NumTextFieldの入力可能設定。
		 * @param textField 設定対象のTextField
		 * @param enabled 入力可否区分
		 */
		protected void setEnable(NumTextField textField, boolean enabled){
			textField.setEnabled(enabled);
			// Required is reset first and set again only when enabling, so a disabled field is
			// never required.
			textField.setInputRequired(false);
			if(enabled){
				getParentTabbedPane().addInputCheckedComponents(getChildPanel(), new JComponent[]{textField});
				textField.setInputRequired(true);
			}else{
				// A disabled field is taken out of input checking and emptied, so
				// mappingComponentToProperty stores null for it.
				getParentTabbedPane().removeInputCheckedComponents(getChildPanel(), new JComponent[]{textField});
				textField.clear();
			}
		}

		/**
		 * コンポーネントの値をプロパティに反映
		 */
		public void mappingComponentToProperty(){
			// The check box and both combo boxes map through their mapping property names. The
			// number fields are parsed separately into Integer properties.
			SwingUtil.mappingComponentsToRequest(this, new Component[]{getCheckBox(), getZougenknComboBox(), getZgnsetknComboBox()});
			// Non-empty text must parse as a plain integer, for example "25" becomes 25, or
			// Integer.valueOf throws NumberFormatException. Empty text, as after disabling, stores
			// null.
			if(StringUtil.notEmpty(getZgnritsuTextField().getText())){
				setZgnritsu(Integer.valueOf(getZgnritsuTextField().getText()));
			}else{
				setZgnritsu(null);
			}
			if(StringUtil.notEmpty(getZgnbunsiTextField().getText())){
				setZgnbunsi(Integer.valueOf(getZgnbunsiTextField().getText()));
			}else{
				setZgnbunsi(null);
			}
			if(StringUtil.notEmpty(getZgnbunboTextField().getText())){
				setZgnbunbo(Integer.valueOf(getZgnbunboTextField().getText()));
			}else{
				setZgnbunbo(null);
			}
		}
	}
}
