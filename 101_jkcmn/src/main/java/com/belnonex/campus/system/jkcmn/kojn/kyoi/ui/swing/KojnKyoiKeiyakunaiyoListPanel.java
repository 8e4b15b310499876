/*
 * Shows a table of contract rows and checks the rows the user ticks. Each row holds a selection
 * check box, a read-only contents text area, From and To date panels and a second check box.
 * setKeiyakunaiyoList rebuilds the rows from an Object[][] whose columns are Boolean, String,
 * Date, Date and Boolean. verify builds validation documents through makeDocumentList and
 * setDocument, runs them, then checks each period against a service lookup and against the
 * contract dates for the current mode. Table row i is read against element i of the list given to
 * setKojinKyouList, and setMode must be called before verify because verify calls equals on the
 * mode.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.app.JSykctAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 個人共済オプション（契約内容一覧リスト）
 */
public class KojnKyoiKeiyakunaiyoListPanel extends CPanel {

	private static final long serialVersionUID = 3658052087515966641L;
	/**
	 * Widths for the five columns in model order: selection, contents, From, To and the last check
	 * box; they total 885 inside the 901-wide scroll pane.
	 */
	private static final int[] COLSIZE = new int[] {40, 496, 127, 127, 95};

	private CTableScrollPane keiyakunaiyoListScrollPane;
	private CTable keiyakunaiyoListTable;
	private DefaultTableModel keiyakunaiyoListTableModel;
	/**
	 * Only filled by addInputCheckedComps; this class does not read it.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * Cleared and refilled by makeDocumentList on every verify, so it only holds documents for the
	 * rows ticked at the last check.
	 */
	protected List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

	
	/** 個人共済共済情報リスト */
	private List<KojnKyoiResponse> kojinKyoiList = new ArrayList<KojnKyoiResponse>();

	/**
	 * Null until setMode is called; verify and setDocument call equals on it.
	 */
	private KojnKyoiSyoriInputMode mode;

	
	/**
	 * コンストラクタ
	 */
	public KojnKyoiKeiyakunaiyoListPanel() {
		super();
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setSize(921, 440);
		this.add(getKeiyakunaiyoListScrollPane(), null);

	}
	/**
	 * This method initializes keiyakunaiyoListScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
	 */
	private CTableScrollPane getKeiyakunaiyoListScrollPane() {
		if (keiyakunaiyoListScrollPane == null) {
			keiyakunaiyoListScrollPane = new CTableScrollPane();
			keiyakunaiyoListScrollPane.setBounds(new Rectangle(6, 15, 901, 401));
			keiyakunaiyoListScrollPane.setViewportView(getKeiyakunaiyoListTable());
			// The vertical bar is always shown, so the viewport width stays the same as rows are
			// added or removed.
			keiyakunaiyoListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return keiyakunaiyoListScrollPane;
	}
	/**
	 * This method initializes keiyakunaiyoListTable	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTable	
	 */
	public CTable getKeiyakunaiyoListTable() {
		if (keiyakunaiyoListTable == null) {
			// Built on the model from getKeiyakunaiyoListTableModel, so the table and verify read
			// the same rows.
			keiyakunaiyoListTable= new CTable(getKeiyakunaiyoListTableModel());
			keiyakunaiyoListTable.setColumnWidth(COLSIZE);
		}
		return keiyakunaiyoListTable;
	}
	/**
	 * 契約内容一覧リストを表示する。
	 * 
	 * @param obj 契約内容一覧リストの各データ
	 */
	public void setKeiyakunaiyoList(Object[][] obj){
		// テーブルを初期化
		DefaultTableModel dtm = getKeiyakunaiyoListTableModel();
		// Empties both the model and the table's own rows, so a second call replaces the list
		// instead of appending to it.
		dtm.setRowCount(0);
		getKeiyakunaiyoListTable().removeAllRows();
		
		// An empty array leaves an empty table; verify then reports that nothing is selected.
		for(int intRow = 0; intRow < obj.length; intRow++){
			CCheckBox setteiBox = new CCheckBox();
			// The Boolean is unboxed for setSelected, so a null in column 0 or 4 throws
			// NullPointerException.
			setteiBox.setSelected((Boolean) obj[intRow][0]);
			setteiBox.setHorizontalAlignment(SwingConstants.CENTER);
			
			CTextArea keiyakunaiyo = new CTextArea();
			keiyakunaiyo.setText((String)obj[intRow][1]);
			keiyakunaiyo.setRows(2);
			keiyakunaiyo.setEditable(false);
			
			DateTextFieldPanel setteikikanFrom = new DateTextFieldPanel(true);
			setteikikanFrom.setBounds(new Rectangle(0, 0, 127, 21));
			setteikikanFrom.setDate((Date) obj[intRow][2]);
			// Gives the field the same localized title as its column header.
			setteikikanFrom.getDateTextField().setName(MessageManager.getMessage(this.getLocale(), "kojnkyoi.setteikikanFrom.title"));
			setteikikanFrom.setEraType(JKDateUtil.getEraType());
			setteikikanFrom.setFormatType(JKDateUtil.getFormatType());
			// When the date field loses focus, the table redraws so the cell shows the edited
			// value.
			setteikikanFrom.getDateTextField().addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					getKeiyakunaiyoListTable().updateUI();
				}
			});
			
			DateTextFieldPanel setteikikanTo = new DateTextFieldPanel(true);
			setteikikanTo.setBounds(new Rectangle(0, 0, 127, 21));
			setteikikanTo.setDate((Date) obj[intRow][3]);
			setteikikanTo.getDateTextField().setName(MessageManager.getMessage(this.getLocale(), "kojnkyoi.setteikikanTo.title"));
			setteikikanTo.setEraType(JKDateUtil.getEraType());
			setteikikanTo.setFormatType(JKDateUtil.getFormatType());
			setteikikanTo.getDateTextField().addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					getKeiyakunaiyoListTable().updateUI();
				}
			});
			
			CCheckBox tsukinjyohofukusyaBox = new CCheckBox();
			tsukinjyohofukusyaBox.setSelected((Boolean) obj[intRow][4]);
			tsukinjyohofukusyaBox.setHorizontalAlignment(SwingConstants.CENTER);
			
			// The element order must match the column order, because verify and makeDocumentList
			// cast column 0 to CCheckBox and columns 2 and 3 to DateTextFieldPanel.
			Object[] row = new Object[] {setteiBox, keiyakunaiyo, setteikikanFrom, setteikikanTo, tsukinjyohofukusyaBox};
			
			dtm.addRow(row);
		}
	}
	
	/**
	 * This method initializes keiyakunaiyoListTableModel	
	 * 	
	 * @return javax.swing.table.DefaultTableModel	
	 */
	public DefaultTableModel getKeiyakunaiyoListTableModel() {
		if (keiyakunaiyoListTableModel == null) {
			// Created once, so the headers use the locale in effect at the first call.
			keiyakunaiyoListTableModel = new DefaultTableModel();
			keiyakunaiyoListTableModel.addColumn(MessageManager.getMessage(this.getLocale(), "kojnkyoi.settei.title"));
			keiyakunaiyoListTableModel.addColumn(MessageManager.getMessage(this.getLocale(), "kojnkyoi.keiyakunaiyo.title"));
			keiyakunaiyoListTableModel.addColumn(MessageManager.getMessage(this.getLocale(), "kojnkyoi.setteikikanFrom.title"));
			keiyakunaiyoListTableModel.addColumn(MessageManager.getMessage(this.getLocale(), "kojnkyoi.setteikikanTo.title"));
			keiyakunaiyoListTableModel.addColumn(MessageManager.getMessage(this.getLocale(), "kojnkyoi.tsukinjyohofukusya.title"));
		}
		return keiyakunaiyoListTableModel;
	}
	
	/**
	 * 指定されたコンポーネントをこのパネルに配置されたコンポーネントの集合に追加する。
	 * 
	 * @param component パネルに配置するコンポーネントを示す JComponent オブジェクト
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}
	
	/**
	 * 契約内容一覧リストの入力チェックを行う。
	 * 
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer){
		
		// Every check below runs even after one fails, so all error messages reach the viewer
		// together.
		boolean result = true;
		
		// バリデーション用リストの作成  
		makeDocumentList();
		
		//契約内容が選択されているか
		if(0 == getDocumentList().size()){
			messageViewer.addMessage(MessageUtil.createMessage(
					this,
					MessageManager.getMessage(this.getLocale(), "nocheck.settei.error.message"),
					MessageLevel.ERROR));
			return false;
		}
		
		for (VerificationDocument verificationDocument : getDocumentList()) {
			// The &= operator does not short-circuit, so each document still runs and reports
			// after an earlier one has failed.
			result &= verificationDocument.verify(messageViewer);
		}

		// The service is looked up once and reused for every row.
		JSykctAppService service = (JSykctAppService)ApplicationServiceRegistry.getServiceObject(JSykctAppService.class);

		//期間が主契約の期間内か
		for(int intRow = 0; intRow < getKeiyakunaiyoListTableModel().getRowCount(); intRow++){
			if(((CCheckBox) getKeiyakunaiyoListTableModel().getValueAt(intRow, 0)).isSelected()){

				DateTextField setteikikanFrom = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 2)).getDateTextField();
				DateTextField setteikikanTo = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 3)).getDateTextField();

				// Uses the table row index as the list index; a list shorter than the table throws
				// IndexOutOfBoundsException.
				KojnKyoiResponse obj = getKojinKyouList().get(intRow);
				
				// Rows with an empty Tnkrnkcd skip the lookup and are not range-checked.
				if(StringUtil.notEmpty(obj.getTnkrnkcd())){
					JSykctRequest requestData = new JSykctRequest();
					requestData.setShikyukn(obj.getShikyukn());
					requestData.setTnkrnkcd(obj.getTnkrnkcd());
					requestData.setSetteikikanFrom(setteikikanFrom.getDate());
					requestData.setSetteikikanTo(setteikikanTo.getDate());
					// An empty result is treated as the period lying outside the main contract;
					// the message gets intRow + 1, so the first row is reported as row 1.
					List<JSykct> jsykctList = service.findAllJSykctList(requestData);

					//期間が主契約の期間内でない場合にエラーを出力
					if(jsykctList.size() == 0){
						messageViewer.addMessage(MessageUtil.createMessage(
								this,
								MessageManager.getMessage(this.getLocale(), "outside.range.tekiyo.error.message", intRow + 1),
								MessageLevel.ERROR));
						result = false;
					}
					
				}
			}
		}
		
		//再契約の場合、期間開始が契約期間（該当共済オプションの契約終了日）より後か
		//契約分割の場合、期間が契約期間（該当共済オプションの契約開始日－契約終了日）の間にくるか
		if(getMode().equals(KojnKyoiSyoriInputMode.SAIKEIYAKU)){
	 		// Unlike the lookup above, this loop covers every row, ticked or not.
	 		for(int intRow = 0; intRow < getKeiyakunaiyoListTableModel().getRowCount(); intRow++){

				DateTextField setteikikanFrom = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 2)).getDateTextField();
				
				// A blank start is skipped here; for ticked rows, the required check in the
				// documents already reports it.
				if(setteikikanFrom.getDate() != null){
					// 期間開始が契約終了日以前の日付の場合
					if(setteikikanFrom.getDate().compareTo(getKojinKyouList().get(intRow).getKeienddy()) <= 0){
						messageViewer.addMessage(MessageUtil.createMessage(
								this,
								MessageManager.getMessage(this.getLocale(), "kojnkyoi.saikeiyaku.error.message", intRow + 1),
								MessageLevel.ERROR));
						result = false;
					}
				}
			}
		}
		
		// In this mode the start must lie between the contract start and end dates, both
		// inclusive; it is checked on every row.
		if(getMode().equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)){
	 		for(int intRow = 0; intRow < getKeiyakunaiyoListTableModel().getRowCount(); intRow++){

				DateTextField setteikikanFrom = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 2)).getDateTextField();

				if(setteikikanFrom.getDate() != null){
					if(setteikikanFrom.getDate().compareTo(getKojinKyouList().get(intRow).getKeisttdy()) < 0
							|| setteikikanFrom.getDate().compareTo(getKojinKyouList().get(intRow).getKeienddy()) > 0){
						messageViewer.addMessage(MessageUtil.createMessage(
								this,
								MessageManager.getMessage(this.getLocale(), "kojnkyoi.bunkatu.error.message", intRow + 1),
								MessageLevel.ERROR));
						result = false;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * このコンポーネントをバリデーションするためのリストを作成する。
	 */
	protected void makeDocumentList() {
		// Without clearing, each verify would add the same fields' documents again.
		getDocumentList().clear();

		for(int intRow = 0; intRow < getKeiyakunaiyoListTableModel().getRowCount(); intRow++){

			//テーブル上のチェックボックスが選択されている共済オプションのみ入力チェック
			if(((CCheckBox) getKeiyakunaiyoListTableModel().getValueAt(intRow, 0)).isSelected()){

				DateTextField setteikikanFrom = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 2)).getDateTextField();
				DateTextField setteikikanTo = ((DateTextFieldPanel) getKeiyakunaiyoListTableModel().getValueAt(intRow, 3)).getDateTextField();
				// ドキュメント作成で値が変ってしまうため、一時的に保存
				Date setteikikanFromDate = setteikikanFrom.getDate();
				Date setteikikanToDate = setteikikanTo.getDate();

				// Called only for ticked rows, so unticked rows get no required or order checks.
				setDocument(intRow, setteikikanFrom, setteikikanTo);

				// ドキュメント作成で値が変ってしまうため、再セット
				setteikikanFrom.setDate(setteikikanFromDate);
				setteikikanTo.setDate(setteikikanToDate);
			}
		}
	}

	/** 設定期間Fromと設定期間Toを入力チェックドキュメントに追加する。 */
	protected void setDocument(int intRow, DateTextField setteikikanFrom, DateTextField setteikikanTo){

		/** 設定期間の範囲チェック用バリデータの設定 */
		DateFromToValidator setteiDocValidator = new DateFromToValidator();
		// Pairs the From field with the To field, so the order check runs on the From document.
		setteiDocValidator.setToTextComponent(setteikikanTo);
		setteikikanFrom.getDateTextFieldVerificationDocument().setDateFromToValidator(setteiDocValidator);
		setteikikanFrom.getDateTextFieldVerificationDocument().setCheckDateFromTo(true);

		// 設定期間Fromの必須チェック
		setteikikanFrom.getDateTextFieldVerificationDocument().setCheckRequired(true);
		// Documents are added in the order From, To and then, in split mode, the contract-start
		// field; verify reports them in that order.
		getDocumentList().add(setteikikanFrom.getDateTextFieldVerificationDocument());

		// 設定期間Toの必須チェック
		setteikikanTo.getDateTextFieldVerificationDocument().setCheckRequired(true);
		getDocumentList().add(setteikikanTo.getDateTextFieldVerificationDocument());

		// 契約期間の整合性チェック
		if(getMode().equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)){

			/** 契約期間（開始）用 */
			DateTextField keisttdy = new DateTextField();
			keisttdy.setDate(getKojinKyouList().get(intRow).getKeisttdy());
			keisttdy.setName(MessageManager.getMessage(this.getLocale(), "kojnkyoi.keiyakukikan.stt.title"));
			// Shifts the stored contract start by getChangedDate with 1 before the comparison.
			keisttdy.setDate(DateUtil.getChangedDate(keisttdy.getDate(), 1));

			/** 契約期間用 */
			DateFromToValidator keintValidator = new DateFromToValidator();
			// Makes the entered From the "to" side, with the shifted contract start as the "from"
			// side.
			keintValidator.setToTextComponent(setteikikanFrom);
			keisttdy.getDateTextFieldVerificationDocument().setDateFromToValidator(keintValidator);
			keisttdy.getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
			getDocumentList().add(keisttdy.getDateTextFieldVerificationDocument());

		}

	}

	/**
	 * このコンポーネントをバリデーションするための DocumentObject を取得します。
	 * 
	 * @return このコンポートネントのバリデーションのためのDocumentObject
	 */
	public List<VerificationDocument> getDocumentList() {
		return documentList;
	}
	/**
	 * このコンポーネントをバリデーションするための DocumentObject を設定します。
	 * 
	 */
	public void setDocumentList(List<VerificationDocument> kingakuVerificationDocumentList) {
		// Replaces the list object; the next makeDocumentList clears the list passed in here.
		this.documentList = kingakuVerificationDocumentList;
	}
	
	/**
	 * 個人共済情報のリストを取得します。
	 * 
	 * @return 個人共済情報
	 */
	protected List<KojnKyoiResponse> getKojinKyouList() {
		return kojinKyoiList;
	}
	/**
	 * 個人共済情報のリストを設定します。
	 */
	public void setKojinKyouList(List<KojnKyoiResponse> kojinKyoiList) {
		// Stores the given reference; element i must describe table row i, because verify and
		// setDocument index it by row.
		this.kojinKyoiList = kojinKyoiList;
	}
	/**
	 * <p>コンポーネントのモードを取得します。</p>
	 * @return 処理モード
	 */
	public KojnKyoiSyoriInputMode getMode() {
		return mode;
	}

	/**
	 * モードを設定します。
	 * 
	 */
	public void setMode(KojnKyoiSyoriInputMode mode) {
		this.mode = mode;
	}
}
