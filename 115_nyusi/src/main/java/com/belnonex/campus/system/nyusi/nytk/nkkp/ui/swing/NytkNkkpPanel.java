/*
 * Builds and drives a Swing form that collects extraction conditions for a print job, checks them,
 * asks the service to print and shows the returned job in a result tab. Every sub-component is
 * created lazily by its getter on first call and cached in a field, so the constructor's single
 * call to initialize builds the whole tree through getControlTabbedPane. On print, the direct
 * children of the condition panel are copied into a fresh request by their mapping property names,
 * passed to the application service, and the job ID it returns starts the preview. The result tab
 * stays disabled until a print succeeds, and clear disables it again. Saved conditions are
 * restored by mappingPanelFromXml, which also re-syncs the benefit combo box with the radio
 * buttons.
 */
package com.belnonex.campus.system.nyusi.nytk.nkkp.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.nytk.nkkp.app.NytkNkkpAppService;
import com.belnonex.campus.system.nyusi.nytk.nkkp.bean.NytkNkkpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * Fills in the extraction-condition base class through three hooks: getExtractConditionRequest
 * supplies an empty request type, getExtractConditionTabbedPane exposes the tab pane, and
 * mappingPanelFromXml restores saved values into the form.
 */
public class NytkNkkpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper{
	/** シリアルバージョンＩＤ */
	private static final long serialVersionUID = 1508131816636581694L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NytkNkkpPanel.class);

	/** タブ */
	private CTabbedPane controlTabbedPane;

	/** 条件パネル */
	private CPanel conditionPanel;

	/** 入学形態パネル */
	private CPanel nykeiPanel;

	/** 入学形態情報パネル */
	private NykeiInfoPanel nykeiInfoPanel;

	/** 特典情報パネル */
	private CPanel taisyotokPanel;

	/** 判定ラジオボタン */
	private CRadioButton hanteiRadioButton;

	/** その他ラジオボタン */
	private CRadioButton etcRadioButton;

	/** その他コンボボックス */
	private KubunComboBox etcComboBox;

	/** 特典項目ラベル */
	private CItemLabel taisyotokItemLabel;

	/** 特典情報ラジオボタングループパネル */
	private ExclusiveButtonGroupPanel exclusiveTaisyotokButtonGroupPanel;

	/** 出身情報パネル */
	private CPanel syussinPanel;

	/** 出身項目ラベル */
	private CItemLabel syussinItemLabel;

	/** 出身コンボボックス */
	private KubunComboBox syussinComboBox;

	/** 高校コード情報パネル */
	private CPanel koukoucdInfoPanel;

	/** 高校コード入力パネル */
	private KoukoucdVariousPanel koukoucdVariousPanel;

	/** 高校コード項目ラベル */
	private CItemLabel koukoucdItemLabel;

	/** 受験番号情報パネル */
	private CPanel jukennoInfoPanel;

	/** 受験番号入力パネル */
	private JyukennoVariousPanel jukennoVariousPanel;

	/** 受験番号項目ラベル */
	private CItemLabel jukennoItemLabel;

	/** ソートパネル */
	private SortPanel sortPanel;

	/** 印刷出力パネル */
	private PrintPanel printPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/** 結果パネル */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * コンストラクタ
	 */
	public NytkNkkpPanel(){
		// Building the tab pane triggers the getters of every child panel in turn, so all fields
		// below are non-null once construction ends.
		initialize();
	}

	/**
	 * メイン表示領域の初期化を行う
	 */
	protected void initialize(){
		// 配置設定
		this.setLocation(new Point(0, 0));

		// サイズ
		this.setSize(new Dimension(952, 573));

		// コントロールタブの追加
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * コントロールタブを返す
	 *
	 * @return コントロールタブ
	 */
	protected CTabbedPane getControlTabbedPane(){
		// Same lazy pattern as every getter here: the first call builds and positions the
		// component, and later calls return that same cached instance.
		if(controlTabbedPane == null){
			controlTabbedPane = new CTabbedPane();

			// 配置設定
			controlTabbedPane.setLocation(new Point(1, 0));

			// サイズ
			controlTabbedPane.setSize(new Dimension(950, 573));

			// タブの追加
			controlTabbedPane.addTab("nytknkkp.tab.print", null, getConditionPanel(), null);
			// The second tab holds the print result; it is added disabled and only becomes usable
			// after printAction gets a job ID back.
			controlTabbedPane.addTab("nytknkkp.tab.result", null, getPrintPreviewPanel(), null);
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 条件パネルを返す
	 *
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel(){
		// Children are added in this order, and these direct children are exactly what
		// mappingToRequest walks when it fills the request.
		if(conditionPanel == null){
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getNykeiPanel(), null);
			conditionPanel.add(getTaisyotokPanel(), null);
			conditionPanel.add(getSyussinCPanel(), null);
			conditionPanel.add(getKoukoucdInfoPanel(), null);
			conditionPanel.add(getJukennoInfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 入学形態パネルを返す
	 *
	 * @return 入学形態パネル
	 */
	protected CPanel getNykeiPanel(){
		if(nykeiPanel == null){
			nykeiPanel = new CPanel();

			// 配置設定
			nykeiPanel.setLocation(new Point(9, 6));
			// サイズ
			nykeiPanel.setSize(new Dimension(304, 154));

			nykeiPanel.add(getNykeiInfoPanel(), null);
			nykeiPanel.setTitleLetterMessage("nytknkkp.title.nyukeitai");
		}
		return nykeiPanel;
	}

	/**
	 * 入学形態情報パネルを返す
	 *
	 * @return 入学形態情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel(){
		if(nykeiInfoPanel == null){
			nykeiInfoPanel = new NykeiInfoPanel();

			// 配置設定
			nykeiInfoPanel.setLocation(new Point(6, 15));

			// サイズ
			nykeiInfoPanel.setSize(new Dimension(288, 132));

		}
		return nykeiInfoPanel;
	}

	/**
	 * 特典情報パネルを返す
	 *
	 * @return 特典情報パネル
	 */
	protected CPanel getTaisyotokPanel(){
		if(taisyotokPanel == null){

			// The item label is created here rather than in a getter of its own, so it exists only
			// once this panel has been built.
			taisyotokItemLabel = new CItemLabel();
			taisyotokItemLabel.setLocation(new Point(9, 15));
			taisyotokItemLabel.setMessage("nytknkkp.ilabel.tokuten");

			taisyotokPanel = new CPanel();

			// 配置設定
			taisyotokPanel.setLocation(new Point(319, 6));

			// サイズ
			taisyotokPanel.setSize(new Dimension(304, 76));

			taisyotokPanel.setTitleLetterMessage("nytknkkp.title.tokuteninfo");

			taisyotokPanel.add(taisyotokItemLabel, null);
			taisyotokPanel.add(getExclusiveTaisyotokButtonGroupPanel(), null);
		}
		return taisyotokPanel;
	}

	/**
	 * 特典情報ラジオボタングループパネルを返す
	 *
	 * @return 特典情報ラジオボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getExclusiveTaisyotokButtonGroupPanel(){
		if(exclusiveTaisyotokButtonGroupPanel == null){
			exclusiveTaisyotokButtonGroupPanel = new ExclusiveButtonGroupPanel();

			// 配置設定
			exclusiveTaisyotokButtonGroupPanel.setLocation(new Point(95, 15));

			// サイズ
			exclusiveTaisyotokButtonGroupPanel.setSize(new Dimension(198, 54));
			exclusiveTaisyotokButtonGroupPanel.add(getHanteiRadioButton(), null);
			exclusiveTaisyotokButtonGroupPanel.add(getEtcRadioButton(), null);
			exclusiveTaisyotokButtonGroupPanel.add(getEtcComboBox(), null);
			// Makes the judgement radio button the group's default, which matches the disabled
			// starting state of the other-combo box.
			exclusiveTaisyotokButtonGroupPanel.setDefaultSelectedButton(getHanteiRadioButton());
		}
		return exclusiveTaisyotokButtonGroupPanel;
	}

	/**
	 * 判定ラジオボタンを返す
	 *
	 * @return 判定ラジオボタン
	 */
	protected CRadioButton getHanteiRadioButton(){
		if(hanteiRadioButton == null){
			hanteiRadioButton = new CRadioButton();

			// 配置設定
			hanteiRadioButton.setLocation(new Point(0, 0));

			// サイズ
			hanteiRadioButton.setSize(new Dimension(146, 21));

			hanteiRadioButton.setMessage("nytknkkp.ilabel.hantei");
			// The value set here goes into the request under the property name set below whenever
			// this button is selected.
			hanteiRadioButton.setValue(true);
			hanteiRadioButton.setSelected(true);

			hanteiRadioButton.setMappingPropertyName("hantego");
			// Both radio buttons call the same handler, so any change of selection, whether a
			// select or a deselect event, brings the combo box back in line with the current
			// choice.
			hanteiRadioButton.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					changeStateEtcRadioButton();
				}
			});
		}
		return hanteiRadioButton;
	}

	/**
	 * その他ラジオボタンを返す
	 *
	 * @return その他ラジオボタン
	 */
	protected CRadioButton getEtcRadioButton(){
		if(etcRadioButton == null){
			etcRadioButton = new CRadioButton();

			// 配置設定
			etcRadioButton.setLocation(new Point(0, 27));

			// サイズ
			etcRadioButton.setSize(81, 21);

			etcRadioButton.setMessage("nytknkkp.label.sonota");
			etcRadioButton.setValue(true);

			// A separate property name from the judgement button, so the request can tell which of
			// the two choices was made.
			etcRadioButton.setMappingPropertyName("etcradio");
			etcRadioButton.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					changeStateEtcRadioButton();
				}
			});

		}
		return etcRadioButton;
	}

	/**
	 * その他ラジオボタンの状態変更を行う
	 */
	protected void changeStateEtcRadioButton(){
		// Only the judgement button is checked: if it is selected, the combo is disabled and
		// cleared so no old value reaches the "taitokkn" property; in every other state the combo
		// is enabled for a choice.
		if(getHanteiRadioButton().isSelected()){
			getEtcComboBox().setEnabled(false);
			getEtcComboBox().clear();
		}else{
			getEtcComboBox().setEnabled(true);
		}
	}

	/**
	 * その他コンボボックスを返す
	 *
	 * @return その他コンボボックス
	 */
	protected KubunComboBox getEtcComboBox(){
		if(etcComboBox == null){
			etcComboBox = new KubunComboBox();

			// 配置設定
			etcComboBox.setLocation(new Point(86, 27));

			// サイズ
			etcComboBox.setSize(81, 21);

			// Starts disabled because the judgement button starts selected;
			// changeStateEtcRadioButton keeps the two in step after that.
			etcComboBox.setEnabled(false);
			etcComboBox.setKubunCategory(KubunNyusiCategory.HANTESYU);

			etcComboBox.setMappingPropertyName("taitokkn");
		}
		return etcComboBox;
	}

	/**
	 * 出身情報パネルを返す
	 *
	 * @return 出身情報パネル
	 */
	protected CPanel getSyussinCPanel(){
		if(syussinPanel == null){
			syussinItemLabel = new CItemLabel();
			syussinItemLabel.setLocation(new Point(9, 15));
			syussinItemLabel.setMessage("nytknkkp.ilabel.kikan");

			syussinPanel = new CPanel();
			// タイトル
			syussinPanel.setTitleLetterMessage("nytknkkp.title.kikanprintcontrol");
			// 配置設定
			syussinPanel.setLocation(new Point(319, 85));

			// サイズ
			syussinPanel.setSize(new Dimension(304, 75));
			syussinPanel.add(syussinItemLabel, null);
			syussinPanel.add(getsyussinCComboBox(), null);
		}
		return syussinPanel;
	}

	/**
	 * 出身コンボボックスを返す
	 *
	 * @return 出身コンボボックス
	 */
	protected KubunComboBox getsyussinCComboBox(){
		if(syussinComboBox == null){
			syussinComboBox = new KubunComboBox();

			// 配置設定
			syussinComboBox.setLocation(new Point(96, 15));

			// サイズ
			syussinComboBox.setSize(new Dimension(120, 21));

			syussinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
			// The leading empty item lets the user leave this condition unset.
			syussinComboBox.setDisplayFirstEmptyItem(true);
			// The combo's selection is copied into the request property "syussin".
			syussinComboBox.setMappingPropertyName("syussin");
		}
		return syussinComboBox;
	}

	/**
	 * 高校コード情報パネルを返す
	 *
	 * @return 高校コード情報パネル
	 */
	protected CPanel getKoukoucdInfoPanel(){
		if(koukoucdInfoPanel == null){

			koukoucdItemLabel = new CItemLabel();

			// 配置設定
			koukoucdItemLabel.setLocation(new Point(9, 15));
			koukoucdItemLabel.setMessage("nytknkkp.ilabel.koukoucd");

			koukoucdInfoPanel = new CPanel();

			// 配置設定
			koukoucdInfoPanel.setLocation(new Point(9, 163));

			// サイズ
			koukoucdInfoPanel.setSize(new Dimension(459, 42));
			koukoucdInfoPanel.add(getKoukoucdVariousPanel(), null);

			koukoucdInfoPanel.setTitleLetterMessage("nytknkkp.title.detailinfo");
			koukoucdInfoPanel.add(getKoukoucdVariousPanel(), null);
			koukoucdInfoPanel.add(koukoucdItemLabel, null);
		}
		return koukoucdInfoPanel;
	}

	/**
	 * 高校コード入力パネルを返す
	 *
	 * @return 高校コード入力パネル
	 */
	protected KoukoucdVariousPanel getKoukoucdVariousPanel(){
		if(koukoucdVariousPanel == null){
			koukoucdVariousPanel = new KoukoucdVariousPanel();

			// 配置設定
			koukoucdVariousPanel.setLocation(new Point(95, 14));

			// サイズ
			koukoucdVariousPanel.setSize(new Dimension(354, 21));
		}
		return koukoucdVariousPanel;
	}

	/**
	 * 受験番号情報パネルを返す
	 *
	 * @return 受験番号情報パネル
	 */
	protected CPanel getJukennoInfoPanel(){
		if(jukennoInfoPanel == null){
			jukennoItemLabel = new CItemLabel();

			// 配置設定
			jukennoItemLabel.setLocation(new Point(9, 15));
			jukennoItemLabel.setMessage("nytknkkp.ilabel.jyukenno");

			jukennoInfoPanel = new CPanel();

			// 配置設定
			jukennoInfoPanel.setLocation(new Point(9, 206));

			// サイズ
			jukennoInfoPanel.setSize(new Dimension(459, 42));
			jukennoInfoPanel.add(getJukennoVariousPanel(), null);

			jukennoInfoPanel.setTitleLetterMessage("nytknkkp.title.jubanhani");

			jukennoInfoPanel.add(jukennoItemLabel, null);
		}
		return jukennoInfoPanel;
	}

	/**
	 * 受験番号入力パネルを返す
	 *
	 * @return 受験番号入力パネル
	 */
	protected JyukennoVariousPanel getJukennoVariousPanel(){
		if(jukennoVariousPanel == null){
			jukennoVariousPanel = new JyukennoVariousPanel();

			// 配置設定
			jukennoVariousPanel.setLocation(new Point(95, 14));

			// サイズ
			jukennoVariousPanel.setSize(new Dimension(354, 21));
		}
		return jukennoVariousPanel;
	}

	/**
	 * ソートパネルを返す
	 *
	 * @return ソートパネル
	 */
	protected SortPanel getSortPanel(){
		if(sortPanel == null){
			sortPanel = new SortPanel();

			// 配置設定
			sortPanel.setLocation(new Point(9, 251));

			// サイズ
			sortPanel.setSize(new Dimension(459, 48));
			/////////////////////////////////////////////////////////////////////////////
			// ソートアイテムを追加
			// ... ソートアイテムを生成
			SortItem jyukenno = new SortItem("sgnjy.jyukenno",
											 MessageManager.getMessage("sort.jyukenno", new Object[] {}));
			// Each sort key is an ordering string over table-qualified columns, paired with a
			// display label from the message resources; this one orders by one field, then another
			// field descending, with two more as tie-breakers.
			SortItem seisekno = new SortItem("sgnjy.hantegoj, sgnjy.kessikkn desc, sgnjy.jyukenno, kojin.shimeiK",
											 MessageManager.getMessage("sort.seiseki", new Object[] {}));
			SortItem koukoucd = new SortItem("kouko.koukoucd, sgnjy.jyukenno, kojin.shimeiK",
											 MessageManager.getMessage("sort.koukoucd", new Object[] {}));
			SortItem shimeiK = new SortItem("kojin.shimeiK",
											MessageManager.getMessage("sort.kana", new Object[] {}));
			// ... ソートアイテムを設定
			sortPanel.addSortItems(new SortItem[] { jyukenno, shimeiK });
			sortPanel.addSortItems(new SortItem[] { seisekno });
			sortPanel.addSortItems(new SortItem[] { koukoucd });
			sortPanel.addSortItems(new SortItem[] { shimeiK, jyukenno });
			///////////////////////////////////////////////////////////////////////////////
		}
		return sortPanel;
	}

	/**
	 * 印刷出力パネルを返す
	 *
	 * @return 印刷出力パネル
	 */
	protected PrintPanel getPrintPanel(){
		if(printPanel == null){
			printPanel = new PrintPanel();

			// 配置設定
			printPanel.setLocation(new Point(9, 299));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを返す
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton(){
		if(clearButton == null){
			clearButton = new CButton();

			// 配置設定
			clearButton.setLocation(new Point(699, 513));

			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアする
	 */
	public void clear(){

		// The base class reset runs first; the remaining steps then return the user to the
		// condition tab, lock the result tab and clear messages. The field is used directly here
		// because the constructor has already built it.
		super.clear();

		// 選択コンポーネントを設定する
		this.getControlTabbedPane().setSelectedComponent(conditionPanel);
		// 印刷結果タブを非活性にする
		this.getControlTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
		// メッセージをクリアする
		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを返す
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton(){
		if(printButton == null){
			printButton = new CButton();

			// 配置設定
			printButton.setLocation(new Point(783, 513));

			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷アクションを実行する
	 */
	protected void printAction(){

		// 検証
		if(!verify(getMessageViewer())){
			// When verification fails, an error dialog is shown over the condition panel and
			// nothing is sent to the service.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// The print runs only when the user answers YES; NO or closing the dialog gives another
		// result and leaves everything unchanged.
		int result = JOptionPane.showConfirmDialog(getPrintPreviewPanel(),
												   MessageManager.getMessage("nytknkkp.button.dialog", new Object[] {}),
												   MessageManager.getMessage("nytknkkp.button.dialogtitle", new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		if(result == JOptionPane.YES_OPTION){
			try{
				// クリアする
				getPrintPreviewPanel().clear();

				// 実行し、ジョブIDを設定する
				getPrintPreviewPanel().startPreview(printNytkNkkpList());

				// タブの選択範囲を属性で制御する
				controlTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), true);

				// 印刷結果へ移動する
				this.getControlTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
			}catch(Exception ex){
				// 印刷実行に失敗した旨を通知する
				logger.error(ex, "nytknkkp.msg.execerror", new Object[] {});

			}
		}
	}

	/**
	 * 一覧印刷を行う
	 *
	 * @return ジョブID
	 * @throws Exception 印刷実行に失敗した場合
	 */
	protected Long printNytkNkkpList() throws Exception{

		// The service is looked up from the registry on each print rather than kept in a field.
		NytkNkkpAppService service = (NytkNkkpAppService)ApplicationServiceRegistry.getServiceObject(NytkNkkpAppService.class);

		// A new request is filled from the current form contents each time, so earlier prints
		// leave no values behind.
		NytkNkkpRequest request = mappingToRequest(new NytkNkkpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});
		// The service's return value is the job ID that printAction passes on to the preview
		// panel.
		return service.print(request);
	}

	/**
	 * 印刷結果パネルを返す
	 *
	 * @return 印刷結果パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel(){
		if(printPreviewPanel == null){
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * リクエストへのマッピングを行う
	 *
	 * @param <T> リクエストの型
	 * @param request リクエストオブジェクト
	 *
	 * @return マッピング済みのリクエスト
	 *
	 * @throws IllegalArgumentException プロパティへの値の設定に失敗した場合
	 */
	@SuppressWarnings("unchecked")
	public <T>T mappingToRequest(T request) throws IllegalArgumentException{

		// Any failure in copying component values, of whatever type, is rethrown as
		// IllegalArgumentException with the original as its cause, which is the only exception
		// callers need to handle.
		try{
			logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
			// Only the direct children of the condition panel are handed over, and the request is
			// filled in place and returned, so the caller gets back the same object it passed in.
			SwingUtil.mappingComponentsToRequest(request,
												 getConditionPanel().getComponents());
			logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});
		}catch(Exception e){
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * この画面の状態を検証する
	 *
	 * @param messageViewer メッセージビューア
	 *
	 * @return 状態検証に成功した場合はtrue、失敗した場合はfalseを返す
	 */
	public boolean verify(MessageViewer messageViewer){
		// Clearing first means the viewer shows only problems from this check and none from an
		// earlier one.
		messageViewer.clear();
		// Checks the direct children of this panel itself, namely the tab pane, rather than only
		// the condition panel's children.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 抽出条件リクエストを返す
	 *
	 * @return 抽出条件リクエスト
	 */
	protected Serializable getExtractConditionRequest(){
		// Returns an empty request each time; the base class decides what is done with it.
		return new NytkNkkpRequest();
	}

	/**
	 * コントロールタブを返す
	 *
	 * @return コントロールタブ
	 */
	protected CTabbedPane getExtractConditionTabbedPane(){
		// Hands the base class the same tab pane that holds the condition and result tabs.
		return getControlTabbedPane();
	}

	/**
	 * XMLからパネルにマッピングする
	 *
	 * @param response レスポンス
	 */
	protected void mappingPanelFromXml(Serializable response){

		// The first pass maps the response into the condition panel's components while leaving out
		// the benefit panel.
		SwingUtil.mappingComponentsFromResponse(response,
												getConditionPanel().getPartOfComponents(new Component[] { getTaisyotokPanel() }));
		// A second pass maps the response straight into the radio buttons and combo box inside the
		// button group.
		SwingUtil.mappingComponentsFromResponse(response,
												getExclusiveTaisyotokButtonGroupPanel().getComponents());
		// Run after mapping so the combo box's enabled state matches the restored radio choice; if
		// the judgement button comes back selected, any restored combo value is cleared.
		changeStateEtcRadioButton();

	}

}
