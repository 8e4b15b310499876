/*
 * Collects the output conditions for a gakno aggregate report, sends them to GknoGnspAppService,
 * and shows the returned print run in a preview tab. Each component is built lazily by its getter
 * on first call and placed with fixed bounds inside printConditionPanel. The kgksbtkn combo
 * chooses which date inputs are visible: either the single shiteidy date, or school code plus the
 * syunoudy range. Together with the taisyokn reported by the CysykiComPanel listener, it also
 * decides which break and sort keys are offered, and every such rebuild ends with
 * HojnSyozkFilter.rebuild. Printing runs verify, then a confirm dialog, then request mapping, the
 * service call and preview, while setMappingPanelToXml and setMappingPanelFromXml save and restore
 * the same conditions for the superclass.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 学納金集計表出力画面クラス
 *
 */
public class GknoGnspPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	/** serialVersion */
	private static final long serialVersionUID = -4388239579946835041L;

	/** LOGGER */
	private static final Logger logger = Logger.getLogger(GknoGnspPanel.class);

	/** 出力レベル（内訳）の値 */
	public static enum GKNOGNSP_UCHIWAKE {
		/**
		 * The constant names become radio button values through name() and reach the request under
		 * outputLevelString, so renaming a constant changes the string the request carries.
		 */
		cyokmkcd,cyouwkcd
	}

	/** 画面タブ */
	private CTabbedPane bodyTabbedPane;

	/** 出力条件入力画面 */
	private CPanel printConditionPanel;

	/** 印刷結果表示画面 */
	private PrintPreviewPanel printPreviewPanel;

	/** 出力内容情報枠 */
	private CPanel printNaiyoInfoConBorderPanel;

	/** 学納金種別項目ラベル */
	private CItemLabel syukgkknConItemLabel;

	/** 学納金種別コンボボックス */
	private KubunComboBox kgksbtknConComboBox;

	/** 指定日項目ラベル */
	private CItemLabel shiteidyConItemLabel;

	/** 指定日入力パネル */
	private DateTextFieldPanel shiteidyConDateTextField;

	/** 指定日ラベル */
	private CLabel shiteidyConLabel;

	/** 出力内容情報共通パネル */
	private CyoknGensyComPanel conCyoknGensyComPanel;

	/** 出力レベル項目ラベル */
	private CItemLabel outputLevelConItemLabel;

	/** 出力レベルグループパネル */
	private ExclusiveButtonGroupPanel outputLevelConGroupPanel;

	/** 出力レベル（cyokmkcd）ラジオボタン */
	private CRadioButton cyokmkConRadioButton;

	/** 出力レベル（cyouwkcd）ラジオボタン */
	private CRadioButton cyouwkConRadioButton;

	/** 出力条件徴収情報枠 */
	private CPanel cyosyuInfoConBorderPanel;

	/** 徴収情報共通パネル */
	private CysykiComPanel conCysykiComPanel;

	/** 徴収パターン共通パネル */
	private CyptsbComPanel conCyptsbComPanel;

	/** 出力条件収納情報枠 */
	private CPanel syunouInfoConBorderPanel;

	/** 学校コードコンボボックスパネル */
	private GakkozcdComboBoxPanel conGakkozcdComboBoxPanel;

	/** 収納日項目ラベル */
	private CItemLabel syunoudyConItemLabel;

	/** 収納日範囲入力パネル */
	private DateTextFieldFromToPanel syunoudyTextFieldFromToPanel;

	/** 対象所属詳細タブ */
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

	/** ブレイクパネル */
	private MultiBreakPanel multiBreakPanel;

	/** ソートパネル */
	private PrintKeyComPanel conPrintKeyComPanel;

	/** 印刷設定パネル */
	private PrintPanel printPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/** 学生用ブレークキーアイテムリスト */
	private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

	/** 志願者用ブレークキーアイテムリスト */
	private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

	/** 所属ブレークキー */
	private List<String> syozkBreakList;

	/** 所属フィルター */
	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * インスタンスを生成。
	 */
	public GknoGnspPanel() {
		// initialize runs after this class's field initializers, so gakseBreakList and
		// siganBreakList already exist when createBreakKeyItemList fills them. The lists are
		// filled before the cyokkrcd combo action is replayed, so any break rebuild it triggers
		// finds them populated. The kgksbtkn-dependent visibility is applied by a direct call
		// rather than through the combo's listener.
		initialize();
	}

	/** 初期化 */
	protected void initialize() {
		// パネル自身
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// コンポーネント
		this.add(getBodyTabbedPane());
		// ブレークキーアイテムリスト作成
		createBreakKeyItemList();

		// 初期処理（学納金種別によって指定日・収納情報のコンポーネントを調整）
		changeShiteidyAndSyunouinfoPanelByKgksbtkn();
		// 初期処理（徴収情報に応じたブレーク・ソートのコンポーネントを調整）
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
	}

	/**
	 * 画面タブを取得
	 * @return bodyTabbedPane 画面タブ
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Built once on first call, and every later call returns the same pane, so the many
		// callers of this getter all act on one tab set.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			// The width uses SPRITPANE_WIDTH, while the height reuses MAINPANEL_HEIGHT, the same
			// height given to the whole panel in initialize.
			bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

			bodyTabbedPane.addTab("gknognsp.tabtitle.condition", this.getPrintConditionPanel());
			// The preview tab is added but disabled. printButtonAction enables it only after a
			// preview has started, and clear disables it again.
			bodyTabbedPane.addTab("gknognsp.tabtitle.result", this.getPrintPreviewPanel());
			// 印刷プレビューパネルのタブ無効設定
			bodyTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 出力条件入力画面を取得
	 * @return printConditionPanel 出力条件入力画面
	 */
	protected CPanel getPrintConditionPanel() {
		// Building this panel calls every section getter, so the whole input tree exists after the
		// first call. verify and printGknoGnspList both pass this panel to SwingUtil, so only
		// components placed under it are checked and mapped.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			// コンポーネント
			printConditionPanel.add(getPrintNaiyoInfoConBorderPanel());
			printConditionPanel.add(getCyosyuInfoConBorderPanel());
			printConditionPanel.add(getSyunouInfoConBorderPanel());
			printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			printConditionPanel.add(getMultiBreakPanel());
			printConditionPanel.add(getConPrintKeyComPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			// Clear and print buttons are added last, after all input sections.
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 印刷結果表示画面を取得
	 * @return printPreviewPanel 印刷結果表示画面
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// The preview panel sits outside printConditionPanel, so it takes part in neither verify
		// nor request mapping.
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
			this.printPreviewPanel.setBevelBorder(true);
		}
		return this.printPreviewPanel;
	}

	/**
	 * 出力内容情報枠を取得
	 * @return printNaiyoInfoConBorderPanel 出力内容情報枠
	 */
	protected CPanel getPrintNaiyoInfoConBorderPanel() {
		if (printNaiyoInfoConBorderPanel == null) {
			printNaiyoInfoConBorderPanel = new CPanel();
			printNaiyoInfoConBorderPanel.setTitleLetterMessage("gknognsp.ptitle.printnaiyoinfo");
			// This frame fills the top strip from y 6 with height 72, and the cyosyu and syunou
			// frames below start at y 78, directly beneath it (6 + 72 = 78).
			printNaiyoInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
			printNaiyoInfoConBorderPanel.add(getSyukgkknConItemLabel());
			printNaiyoInfoConBorderPanel.add(getKgksbtknConComboBox());
			printNaiyoInfoConBorderPanel.add(getShiteidyConItemLabel());
			printNaiyoInfoConBorderPanel.add(getShiteidyConDateTextField());
			printNaiyoInfoConBorderPanel.add(getShiteidyConLabel());
			printNaiyoInfoConBorderPanel.add(getConCyoknGensyComPanel());
			printNaiyoInfoConBorderPanel.add(getOutputLevelConItemLabel());
			printNaiyoInfoConBorderPanel.add(getOutputLevelConGroupPanel());
		}
		return printNaiyoInfoConBorderPanel;
	}

	/**
	 * 学納金種別項目ラベル
	 * @return syukgkknConItemLabel
	 */
	protected CItemLabel getSyukgkknConItemLabel() {
		if (syukgkknConItemLabel == null) {
			syukgkknConItemLabel = new CItemLabel();
			syukgkknConItemLabel.setMessage("gknognsp.ilabel.syukgkkn");
			syukgkknConItemLabel.setLocation(new Point(6, 15));
		}
		return syukgkknConItemLabel;
	}

	/**
	 * 学納金種別コンボボックスを取得
	 * @return kgksbtknConComboBox 学納金種別コンボボックス
	 */
	protected KubunComboBox getKgksbtknConComboBox() {
		if (kgksbtknConComboBox == null) {
			kgksbtknConComboBox = new KubunComboBox();
			kgksbtknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			kgksbtknConComboBox.setKubunCategory(KubunGaknoCategory.KGKSBTKN);
			// With no empty first entry, the selection read by isSelectedSyunouOrHenkin and the
			// label switch comes from a real kgksbtkn entry rather than a blank.
			kgksbtknConComboBox.setDisplayFirstEmptyItem(false);
			// The selected kgksbtkn maps to the request property kgksbtkn.
			kgksbtknConComboBox.setMappingPropertyName("kgksbtkn");
			// Marked required, so verify reports the combo when it has no value.
			kgksbtknConComboBox.setInputRequired(true);
			kgksbtknConComboBox.setName(getSyukgkknConItemLabel().getMessage());
			// 学納金種別コンボボックス選択時処理
			kgksbtknConComboBox.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// Every selection change reruns kgksbtknConComboBoxAction, which re-lays the
					// date inputs and rebuilds the break and sort key lists.
					kgksbtknConComboBoxAction();
				}
			});
		}
		return kgksbtknConComboBox;
	}

	/**
	 * 指定日項目ラベルを取得
	 * @return shiteidyConItemLabel 指定日項目ラベル
	 */
	protected CItemLabel getShiteidyConItemLabel() {
		if (shiteidyConItemLabel == null) {
			shiteidyConItemLabel = new CItemLabel();
			shiteidyConItemLabel.setMessage("gknognsp.ilabel.shiteidy");
			// Uses the same point (6, 42) as the syunoudy label in the syunou frame; only one of
			// the two date inputs is visible at a time.
			shiteidyConItemLabel.setLocation(new Point(6, 42));
		}
		return shiteidyConItemLabel;
	}

	/**
	 * 指定日入力パネルを取得
	 * @return shiteidyConDateTextField 指定日入力パネル
	 */
	protected DateTextFieldPanel getShiteidyConDateTextField() {
		if (shiteidyConDateTextField == null) {
			shiteidyConDateTextField = new DateTextFieldPanel();
			shiteidyConDateTextField.setBounds(new Rectangle(93, 42, 92, 21));
			// The field's name comes from the label's displayed text, while setMessage below
			// passes the label's message key.
			shiteidyConDateTextField.setName(getShiteidyConItemLabel().getText());
			// The shiteidy date maps to the request property cyosyudy, not to a name matching this
			// field, so request-side code must read cyosyudy.
			shiteidyConDateTextField.setMappingPropertyName("cyosyudy");
			shiteidyConDateTextField.setMessage(getShiteidyConItemLabel().getMessage());
			// 元号の設定
			shiteidyConDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));	
		}
		return shiteidyConDateTextField;
	}

	/**
	 * 指定日ラベルを取得
	 * @return shiteidyConLabel 指定日ラベル
	 */
	protected CLabel getShiteidyConLabel() {
		if (shiteidyConLabel == null) {
			shiteidyConLabel = new CLabel();
			// The trailing label starts at x 187, just past the date field, which spans x 93 to
			// 185.
			shiteidyConLabel.setBounds(new Rectangle(187, 42, 30, 21));
			shiteidyConLabel.setMessage("gknognsp.label.shiteidy");
		}
		return shiteidyConLabel;
	}

	/**
	 * 出力内容情報共通パネルを取得
	 * @return conCyoknGensyComPanel 出力内容情報共通パネル
	 */
	protected CyoknGensyComPanel getConCyoknGensyComPanel(){
		if(conCyoknGensyComPanel == null){
			conCyoknGensyComPanel = new CyoknGensyComPanel();
			// Placed at x 316, right of the kgksbtkn combo that ends at 93 + 201 = 294. Its
			// HonPatternUsed flag is switched by kgksbtknConComboBoxAction.
			conCyoknGensyComPanel.setLocation(316, 15);
		}
		return conCyoknGensyComPanel;
	}

	/**
	 * 出力レベル項目ラベルを取得
	 * @return outputLevelConItemLabel　出力レベル項目ラベル
	 */
	protected CItemLabel getOutputLevelConItemLabel(){
		if (outputLevelConItemLabel == null) {
			outputLevelConItemLabel = new CItemLabel();
			// The output level label sits at x 624, and its radio group starts at x 711 on the
			// same row.
			outputLevelConItemLabel.setLocation(new Point(624, 15));
			outputLevelConItemLabel.setMessage("gknognsp.ilabel.outputlevel");
		}
		return outputLevelConItemLabel;
	}

	/**
	 * 出力レベルグループパネルを取得
	 * @return outputLevelConGroupPanel 出力レベルグループパネル
	 */
	protected ExclusiveButtonGroupPanel getOutputLevelConGroupPanel(){
		if (outputLevelConGroupPanel == null) {
			outputLevelConGroupPanel = new ExclusiveButtonGroupPanel();
			// パネル自身設定
			outputLevelConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outputLevelConGroupPanel.setBounds(new Rectangle(711, 15, 201, 21));
			// The selected radio's value, one of the GKNOGNSP_UCHIWAKE names, maps to
			// outputLevelString.
			outputLevelConGroupPanel.setMappingPropertyName("outputLevelString");
			// コンポーネント
			outputLevelConGroupPanel.add(this.getCyokmkConRadioButton());
			outputLevelConGroupPanel.add(this.getCyouwkConRadioButton());
			// cyokmkcd is the default, matching the setSelected(true) on that button.
			outputLevelConGroupPanel.setDefaultSelectedButton(this.getCyokmkConRadioButton());
		}
		return outputLevelConGroupPanel;
	}

	/**
	 * 出力レベル（cyokmkcd）ラジオボタンを取得
	 * @return cyokmkConRadioButton 出力レベル（cyokmkcd）ラジオボタン
	 */
	protected CRadioButton getCyokmkConRadioButton(){
		if (cyokmkConRadioButton == null) {
			cyokmkConRadioButton = new CRadioButton();
			// The two radios share y 3 and TOGGLEBUTTON_WIDTH_12 and differ only in their x
			// constant.
			cyokmkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			cyokmkConRadioButton.setMessage("gknognsp.radio.cyokmk");
			cyokmkConRadioButton.setValue(GKNOGNSP_UCHIWAKE.cyokmkcd.name());
			// Selected at creation, so outputLevelString has a value before the user touches the
			// group.
			cyokmkConRadioButton.setSelected(true);
		}
		return cyokmkConRadioButton;
	}

	/**
	 * 出力レベル（cyouwkcd）ラジオボタンを取得
	 * @return cyouwkConRadioButton 出力レベル（cyouwkcd）ラジオボタン
	 */
	protected CRadioButton getCyouwkConRadioButton(){
		if (cyouwkConRadioButton == null) {
			cyouwkConRadioButton = new CRadioButton();
			// Same width as the cyokmkcd radio, placed at TOGGLEBUTTON_X2_12.
			cyouwkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			cyouwkConRadioButton.setMessage("gknognsp.radio.cyouwk");
			cyouwkConRadioButton.setValue(GKNOGNSP_UCHIWAKE.cyouwkcd.name());
		}
		return cyouwkConRadioButton;
	}

	/**
	 * 出力条件徴収情報枠を取得
	 * @return cyosyuInfoConBorderPanel 出力条件徴収情報枠
	 */
	protected CPanel getCyosyuInfoConBorderPanel(){
		if (cyosyuInfoConBorderPanel == null) {
			cyosyuInfoConBorderPanel = new CPanel();
			// With a null layout, children are placed only by their own positions: CysykiComPanel
			// at (6, 15) and CyptsbComPanel at (6, 123).
			cyosyuInfoConBorderPanel.setLayout(null);
			cyosyuInfoConBorderPanel.setTitleLetterMessage("gknognsp.ptitle.cyosyinfo");
			// Width PANEL_WIDTH_13 and height 261; the syunou frame beside it uses the same y 78
			// and height.
			cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
			cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
		}
		return cyosyuInfoConBorderPanel;
	}

	/**
	 * 徴収情報共通パネルを取得
	 * @return conCysykiComPanel 徴収情報共通パネル
	 */
	protected CysykiComPanel getConCysykiComPanel(){
		if(conCysykiComPanel == null){
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setLocation(new Point(6, 15));
			// 年の入力チェックを有効化
			conCysykiComPanel.setInputCheckCyosynen(true);
			// The adapter forwards two events. A taisyokn change goes to taisyoknChangedAction and
			// a cyosynen change goes to cyosynenChangedAction.
			conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter(){
				/** 対象区分変更時処理 */
				public void taisyoknChanged(Kubun taisyokn) {
					// taisyoknChangedAction sets taisyokn on the detail tab, rebuilds break and
					// sort keys for it, and then rebuilds the syozk filter. These are the same
					// steps that end kgksbtknConComboBoxAction, but they use the taisyokn from the
					// event.
					taisyoknChangedAction(taisyokn);
				};
				/** 年変更時処理 */
				public void cyosynenChanged(Integer cyosynen) {
					// Only the detail tab's cyosynen is updated, since break and sort keys do not
					// depend on the year.
					cyosynenChangedAction(cyosynen);
				};
			});
		}
		return conCysykiComPanel;
	}

	/**
	 * 徴収パターン共通パネルを取得
	 * @return conCyptsbComPanel 徴収パターン共通パネル
	 */
	protected CyptsbComPanel getConCyptsbComPanel(){
		if(conCyptsbComPanel == null){
			conCyptsbComPanel = new CyptsbComPanel();
			conCyptsbComPanel.setLocation(new Point(6, 123));
			/** コードリストへの項目追加 */
			conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
				private static final long serialVersionUID = 170393498277235194L;
				@Override
				public void make(List<Code> beanList) {
					// 「全件」項目追加
					Code allCode = new Code();
					// CodePK gets null for its first part, and the second part, TEISUKN_CODEALL,
					// identifies the entry.
					allCode.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
					allCode.setCodnamR(MessageManager.getMessage("gknognsp.ilabel.all"));
					// 「未設定」項目追加
					Code nosetCode = new Code();
					nosetCode.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
					nosetCode.setCodnamR(MessageManager.getMessage("gknognsp.ilabel.noset"));
					// 項目リストの設定
					beanList.add(0, allCode);
					beanList.add(beanList.size(), nosetCode);
				}
			});
			/** パターンリストへの「未設定」項目追加 */
			conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
				private static final long serialVersionUID = -4531148639288496940L;
				@Override
				public void make(List<HCyptn> beanList) {
					HCyptn hCyptn = new HCyptn();
					hCyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
					hCyptn.setCptnamR(MessageManager.getMessage("gknognsp.ilabel.noset"));
					beanList.add(beanList.size(), hCyptn);
				}
			});
		}
		return conCyptsbComPanel;
	}

	/**
	 * 出力条件収納情報枠を取得
	 * @return syunouInfoConBorderPanel 出力条件収納情報枠
	 */
	protected CPanel getSyunouInfoConBorderPanel(){
		if(syunouInfoConBorderPanel == null){
			syunouInfoConBorderPanel = new CPanel();
			syunouInfoConBorderPanel.setTitleLetterMessage("gknognsp.ptitle.syunouinfo");
			// Starts at x 319 with the same y 78 and height 261 as the cyosyu frame, so the two
			// frames line up.
			syunouInfoConBorderPanel.setBounds(new Rectangle(319, 78, 304, 261));
			syunouInfoConBorderPanel.add(getConGakkozcdComboBoxPanel());
			syunouInfoConBorderPanel.add(getSyunoudyConItemLabel());
			syunouInfoConBorderPanel.add(getSyunoudyTextFieldFromToPanel());
		}
		return syunouInfoConBorderPanel;
	}

	/**
	 * 学校コードコンボボックスパネルを取得
	 * @return conGakkozcdComboBoxPanel 学校コードコンボボックスパネル
	 */
	protected GakkozcdComboBoxPanel getConGakkozcdComboBoxPanel(){
		if(conGakkozcdComboBoxPanel == null){
			conGakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
			this.conGakkozcdComboBoxPanel.setLocation(new Point(6, 15));
			// Unlike the kgksbtkn combo, this combo shows an empty first item, so the school code
			// can be left unchosen.
			this.conGakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
		}
		return conGakkozcdComboBoxPanel;
	}

	/**
	 * 収納日項目ラベルを取得
	 * @return syunoudyConItemLabel 収納日項目ラベル
	 */
	protected CItemLabel getSyunoudyConItemLabel(){
		if(syunoudyConItemLabel == null){
			syunoudyConItemLabel = new CItemLabel();
			syunoudyConItemLabel.setMessage("gknognsp.ilabel.syunoudy");
			syunoudyConItemLabel.setLocation(new Point(6, 42));
		}
		return syunoudyConItemLabel;
	}

	/**
	 * 収納日範囲入力パネルを取得
	 * @return syunoudyTextFieldFromToPanel 収納日範囲入力パネル
	 */
	protected DateTextFieldFromToPanel getSyunoudyTextFieldFromToPanel(){
		if(syunoudyTextFieldFromToPanel == null){
			syunoudyTextFieldFromToPanel = new DateTextFieldFromToPanel();
			syunoudyTextFieldFromToPanel.setLocation(93, 42);
			// The range maps to two request properties, syunoudyFrom and syunoudyTo.
			syunoudyTextFieldFromToPanel.setMappingPropertyNameFromDate("syunoudyFrom");
			syunoudyTextFieldFromToPanel.setMappingPropertyNameToDate("syunoudyTo");
			// 元号の設定
			syunoudyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return syunoudyTextFieldFromToPanel;
	}

	/**
	 * 対象所属詳細タブを取得
	 * @return conHojnTaisySzkDtlComTabbedPane 対象所属詳細タブ
	 */
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane(){
		if(conHojnTaisySzkDtlComTabbedPane == null){
			conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			// Placed at x 629, right of the syunou frame, which ends at 319 + 304 = 623.
			conHojnTaisySzkDtlComTabbedPane.setLocation(629, 78);
			// 元号・初期在籍区分の設定
			conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// No initial zaikn is set. The HojnSyozkFilter registered next for setti changes is
			// the same instance rebuilt after every break and sort rebuild.
			conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
			// 設置選択変更時のリスナー設定
			conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
		}
		return conHojnTaisySzkDtlComTabbedPane;
	}

	/**
	 * ブレークパネル
	 * @return multiBreakPanel
	 */
	protected MultiBreakPanel getMultiBreakPanel() {
		if(multiBreakPanel == null){
			multiBreakPanel = new MultiBreakPanel();
			// Its item list is refilled by rebuildBreakComboBoxList; the sort panel below is
			// refilled by rebuildConPrintKeyComPanel.
			multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
		}
		return multiBreakPanel;
	}

	/**
	 * ソートパネルを取得
	 * @return conPrintKeyComPanel ソートパネル
	 */
	protected PrintKeyComPanel getConPrintKeyComPanel(){
		if(conPrintKeyComPanel == null){
			conPrintKeyComPanel = new PrintKeyComPanel();
			conPrintKeyComPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 459, 48));
		}
		return conPrintKeyComPanel;
	}

	/**
	 * 印刷設定パネルを取得
	 * @return printPanel 印刷設定パネル
	 */
	protected PrintPanel getPrintPanel(){
		if(printPanel == null){
			printPanel = new PrintPanel();
			// Print settings are saved and restored through HojnExtractMappingUtil rather than the
			// generic component mapping.
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得
	 * @return clearButton クリアボタン
	 */
	protected CButton getClearButton(){
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			// クリアボタン押下時処理
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// Runs clear, which combines the superclass reset with this class's message
					// and tab reset.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを取得
	 * @return printButton 印刷ボタン
	 */
	protected CButton getPrintButton(){
		if (printButton == null) {
			printButton = new CButton();
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			// 印刷ボタン押下時処理
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Printing goes through verification and a confirm dialog before any request
					// is sent.
					printButtonAction();
				}
			});
		}
		return printButton;
	}

////////////以下イベント処理////////////

	/**
	 * 学納金種別コンボボックス選択時処理
	 */
	protected void kgksbtknConComboBoxAction(){
		// 学納金種別による指定日・収納日・学校コードの表示切り替え
		changeShiteidyAndSyunouinfoPanelByKgksbtkn();
		// 本パターン使用の切り替え
		if(KubunGakno.KGKSBTKN_ZOG.equals(getKgksbtknConComboBox().getSelectedKubun()) && !getConCyoknGensyComPanel().isHonPatternUsed()){
			// Only when the ZOG selection and HonPatternUsed disagree is the common panel cleared
			// before the flag flips, so entries made under one mode are not carried into the
			// other. Choosing ZOG while it is already set leaves the panel untouched.
			getConCyoknGensyComPanel().clear();
			getConCyoknGensyComPanel().setHonPatternUsed(true);
		}else if(!KubunGakno.KGKSBTKN_ZOG.equals(getKgksbtknConComboBox().getSelectedKubun()) && getConCyoknGensyComPanel().isHonPatternUsed()){
			// Leaving ZOG with the flag set clears the panel and resets the flag. Moving between
			// two non-ZOG kinds changes nothing here.
			getConCyoknGensyComPanel().clear();
			// After the flag check, the action reads taisyokn back from CysykiComPanel and repeats
			// the taisyokn rebuild. This is needed because whether gakkozcd appears in the break
			// and sort lists depends on the kgksbtkn just chosen.
			getConCyoknGensyComPanel().setHonPatternUsed(false);
		}

		// 対象区分を対象所属詳細タブに設定
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(this.getConCysykiComPanel().getTaisyokn());
		// ブレークコンボボックスリスト再作成
		rebuildBreakComboBoxList(this.getConCysykiComPanel().getTaisyokn());
		// ソートコンボボックスリスト再作成
		rebuildConPrintKeyComPanel(this.getConCysykiComPanel().getTaisyokn());
		// 所属ブレークの可視再設定
		getHojnSyozkFilter().rebuild(getMultiBreakPanel(), this.getConPrintKeyComPanel(), null);
	}

	/**
	 * 学納金種別による指定日・収納日・学校コードの表示切り替え
	 */
	protected void changeShiteidyAndSyunouinfoPanelByKgksbtkn() {
		// 選択中の金種別が「収納」または「返金」の場合
		if(isSelectedSyunouOrHenkin()){
			// 学校コード、収納日(Label,Panel)を表示
			getShiteidyConItemLabel().setVisible(false);
			// For syunou or henkin kinds, the shiteidy date and its labels are hidden, and the
			// date is cleared below, so no hidden value stays in the component.
			getShiteidyConDateTextField().setVisible(false);
			getShiteidyConLabel().setVisible(false);
			getConGakkozcdComboBoxPanel().setVisible(true);
			getSyunoudyConItemLabel().setVisible(true);
			getSyunoudyTextFieldFromToPanel().setVisible(true);
			// 指定日をクリア
			getShiteidyConDateTextField().clear();
		}else {
			// 指定日(Label,Panel)を表示
			getShiteidyConItemLabel().setVisible(true);
			getShiteidyConDateTextField().setVisible(true);
			getShiteidyConLabel().setVisible(true);
			// In the other branch the swap is reversed: shiteidy is shown, and school code and the
			// syunoudy range are hidden and then cleared.
			getConGakkozcdComboBoxPanel().setVisible(false);
			getSyunoudyConItemLabel().setVisible(false);
			getSyunoudyTextFieldFromToPanel().setVisible(false);
			// 学校コード、収納日をクリア
			getConGakkozcdComboBoxPanel().clear();
			getSyunoudyTextFieldFromToPanel().clear();
		}

		// ラベル変更
		if (KubunGakno.KGKSBTKN_SYU.valueEquals(getKgksbtknConComboBox().getSelectedKubun().getValue())) {
			// 選択中の金種別が「収納」の場合
			getSyunoudyConItemLabel().setMessage("gknognsp.ilabel.syunoudy");
			// With SYU the label key is syunoudy, and any other kind, including HEN, uses
			// henkindy. The range panel and its two ends are then named from the label's new text,
			// e.g. the from end gets the syunoudyfrom message filled with that text.
			getSyunoudyTextFieldFromToPanel().setName(getSyunoudyConItemLabel().getText());
			getSyunoudyTextFieldFromToPanel().setNameFromDate(MessageManager.getMessage("gknognsp.ilabel.syunoudyfrom",getSyunoudyConItemLabel().getText()));
			getSyunoudyTextFieldFromToPanel().setNameToDate(MessageManager.getMessage("gknognsp.ilabel.syunoudyto", getSyunoudyConItemLabel().getText()));

		} else {
			// 選択中の金種別が「収納」以外の場合
			getSyunoudyConItemLabel().setMessage("gknognsp.ilabel.henkindy");
			// Same renaming as the SYU branch; only the label key chosen above differs.
			getSyunoudyTextFieldFromToPanel().setName(getSyunoudyConItemLabel().getText());
			getSyunoudyTextFieldFromToPanel().setNameFromDate(MessageManager.getMessage("gknognsp.ilabel.syunoudyfrom",getSyunoudyConItemLabel().getText()));
			getSyunoudyTextFieldFromToPanel().setNameToDate(MessageManager.getMessage("gknognsp.ilabel.syunoudyto", getSyunoudyConItemLabel().getText()));
		}
	}

	/**
	 * 対象区分変更時処理
	 * @param taisyokn 対象区分
	 */
	protected void taisyoknChangedAction(Kubun taisyokn){
		// 対象区分を対象所属詳細タブに設定
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		// ブレークコンボボックスリスト再作成
		rebuildBreakComboBoxList(taisyokn);
		// ソートコンボボックスリスト再作成
		rebuildConPrintKeyComPanel(taisyokn);
		// 所属ブレークの可視再設定
		getHojnSyozkFilter().rebuild(getMultiBreakPanel(), this.getConPrintKeyComPanel(), null);
	}


	/**
	 * 年変更時処理
	 * @param cyosynen 年
	 */
	protected void cyosynenChangedAction(Integer cyosynen){
		// 年を対象所属詳細タブに設定
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}

	/**
	 * クリアボタン押下時処理
	 */
	protected void clearButtonAction() {
		// 画面クリア
		clear();
	}

	/**
	 * 印刷ボタン押下時処理
	 */
	protected void printButtonAction() {

		//入力チェックする
		if (!verify(this.getMessageViewer())) {
			// verify has already filled the message viewer. On failure an error dialog is shown
			// over the condition panel and nothing is sent.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		//実施の確認ダイアログ表示
		final Object[] msg = { MessageManager.getMessage("gknognsp.print.dialog.message")};
		// In a YES_NO dialog, Yes returns 0, which equals OK_OPTION. No or closing the dialog
		// returns another value and ends the action.
		final int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),msg,MessageManager.getMessage("gknognsp.print.dialog.title"),JOptionPane.YES_NO_OPTION);
		if(result == JOptionPane.OK_OPTION){
			// The order is: clear the preview, run printGknoGnspList and pass its id to
			// startPreview, then enable and select the preview tab.
			try{
				//印刷プレビューパネル初期化
				getPrintPreviewPanel().clear();
				//印刷開始
				getPrintPreviewPanel().startPreview(printGknoGnspList());
				//印刷プレビューパネルのタブを有効に設定
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				//印刷プレビュータブ選択
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// Any exception is only logged. When it comes before the tab steps, the preview
				// tab keeps its previous enabled state and the condition tab stays in front.
				logger.error(e, "学納金集計表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * リクエストオブジェクトを作成して、１）出力条件の値を設定し、
	 * 						２）学納金集計表の印刷を開始して、３）印刷実行履歴の印刷実施IDを返します。
	 * @return 印刷実施ID
	 */
	protected Long printGknoGnspList() {
		// リクエストオブジェクト作成
		GknoGnspRequest request = new GknoGnspRequest();
		// 出力条件の内容をリクエストオブジェクトにセット
		SwingUtil.mappingComponentsToRequest(request, this.getPrintConditionPanel());

		// アプリケーションインターフェースを取得します。
		GknoGnspAppService service = (GknoGnspAppService) ApplicationServiceRegistry.getServiceObject(GknoGnspAppService.class);

		// Components under printConditionPanel are first mapped into a fresh GknoGnspRequest. The
		// service, looked up by its interface class, then performs the print, and the returned
		// Long is the print run id passed to startPreview.
		Long printJyokyoId = service.print(request);
		return printJyokyoId;
	}

	/**
	 * 画面をクリアします。
	 */
	@Override
	public void clear() {
		// The superclass reset runs first, then the message viewer is emptied and the preview tab
		// disabled, as it was after construction.
		super.clear();
		getMessageViewer().clear();
		getBodyTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
	}

	/**
	 * @see StateVerifiable#verify(MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are removed first, so after verifyStates the viewer holds only this run's
		// errors. The boolean is what printButtonAction checks.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getPrintConditionPanel());
	}

	/**
	 * ブレークキーアイテムリスト作成
	 */
	protected void createBreakKeyItemList(){
		// ブレークキーアイテム作成
		BreakKeyItem breakKeyItem01 = new BreakKeyItem("","");
		// Each item pairs a report key with its caption from the gknognsp.break messages. Item 12
		// (cytanicd) is created last but listed third in both lists.
		BreakKeyItem breakKeyItem02 = new BreakKeyItem("gakkozcd",MessageManager.getMessage("gknognsp.break.gakkozcd"));
		BreakKeyItem breakKeyItem03 = new BreakKeyItem("setti_cd",MessageManager.getMessage("gknognsp.break.settiCD"));
		BreakKeyItem breakKeyItem04 = new BreakKeyItem("syozkcd1",MessageManager.getMessage("gknognsp.break.syozkcd1"));
		BreakKeyItem breakKeyItem05 = new BreakKeyItem("syozkcd2",MessageManager.getMessage("gknognsp.break.syozkcd2"));
		BreakKeyItem breakKeyItem06 = new BreakKeyItem("syozkcd3",MessageManager.getMessage("gknognsp.break.syozkcd3"));
		BreakKeyItem breakKeyItem07 = new BreakKeyItem("syozkcd4",MessageManager.getMessage("gknognsp.break.syozkcd4"));
		BreakKeyItem breakKeyItem08 = new BreakKeyItem("syozkcd5",MessageManager.getMessage("gknognsp.break.syozkcd5"));
		BreakKeyItem breakKeyItem09 = new BreakKeyItem("grade_cd",MessageManager.getMessage("gknognsp.break.gradecd"));
		BreakKeyItem breakKeyItem10 = new BreakKeyItem("nyugknen",MessageManager.getMessage("gknognsp.break.nyugknen"));
		BreakKeyItem breakKeyItem11 = new BreakKeyItem("ngkgrdcd",MessageManager.getMessage("gknognsp.break.ngkgrdcd"));
		BreakKeyItem breakKeyItem12 = new BreakKeyItem("cytanicd",MessageManager.getMessage("gknognsp.break.cytanicd"));

		// ブレークキーアイテムリストに追加(学生)
		gakseBreakList.add(breakKeyItem01);
		// The lists are appended to, not reset, so this must run once. Gakse order: blank,
		// gakkozcd, cytanicd, setti_cd, syozkcd1 to 5, grade_cd, nyugknen, eleven items.
		gakseBreakList.add(breakKeyItem02);
		gakseBreakList.add(breakKeyItem12);
		gakseBreakList.add(breakKeyItem03);
		gakseBreakList.add(breakKeyItem04);
		gakseBreakList.add(breakKeyItem05);
		gakseBreakList.add(breakKeyItem06);
		gakseBreakList.add(breakKeyItem07);
		gakseBreakList.add(breakKeyItem08);
		gakseBreakList.add(breakKeyItem09);
		gakseBreakList.add(breakKeyItem10);

		// ブレークキーアイテムリストに追加(志願者)
		siganBreakList.add(breakKeyItem01);
		// siganBreakList holds the same first nine instances and ends with ngkgrdcd instead of
		// grade_cd and nyugknen, ten items.
		siganBreakList.add(breakKeyItem02);
		siganBreakList.add(breakKeyItem12);
		siganBreakList.add(breakKeyItem03);
		siganBreakList.add(breakKeyItem04);
		siganBreakList.add(breakKeyItem05);
		siganBreakList.add(breakKeyItem06);
		siganBreakList.add(breakKeyItem07);
		siganBreakList.add(breakKeyItem08);
		siganBreakList.add(breakKeyItem11);
	}

	/**
	 * 対象区分変更時のブレークコンボボックスリスト再作成
	 * @param taisyokn 対象区分
	 */
	protected void rebuildBreakComboBoxList(Kubun taisyokn){
		// ブレークのコンボリストクリア
		getMultiBreakPanel().removeAllItems();

		// 対象区分によってリストを作る
		if(taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)){
			// 志願者
			for(BreakKeyItem reakKey : siganBreakList){
				// 収納・返金以外なら学校コードを表示しない
				if(!isSelectedSyunouOrHenkin() && "gakkozcd".equals(reakKey.getItem())){
					// rebuildBreakComboBoxList empties the break panel first, then uses
					// siganBreakList only for TAISYOKN_SIGAN and gakseBreakList for any other
					// taisyokn. gakkozcd is skipped unless the kind is syunou or henkin, e.g. with
					// a shiteidy kind the gakse list yields ten items instead of eleven.
					continue;
				}
				if (isSyozkBreakKeyItem(reakKey)) {
					// The six setti and syozk keys are added with true and every other key with
					// false; the flag is decided by isSyozkBreakKeyItem.
					getMultiBreakPanel().addBreakKeyItem(reakKey, true);
				}else {
					getMultiBreakPanel().addBreakKeyItem(reakKey,false);
				}
			}
		}else{
			// 学生
			for(BreakKeyItem reakKey : gakseBreakList){
				// Same gakkozcd filter as the sigan loop.
				if(!isSelectedSyunouOrHenkin() && "gakkozcd".equals(reakKey.getItem())){
					continue;
				}
				if (isSyozkBreakKeyItem(reakKey)) {
					getMultiBreakPanel().addBreakKeyItem(reakKey, true);
				}else {
					getMultiBreakPanel().addBreakKeyItem(reakKey,false);
				}
			}
		}
	}

	/**
	 * 対象区分変更時のソートコンボボックスリスト再作成
	 * @param taisyokn 対象区分
	 */
	protected void rebuildConPrintKeyComPanel(Kubun taisyokn){

		//　ソートアイテムを削除
		this.getConPrintKeyComPanel().removePrintKeyItems();
		//　ソートアイテムを再追加
		
		// 学校コードは金種別が収納・返金のときのみ
		if (isSelectedSyunouOrHenkin()) {
			// The sort list is refilled from empty. gakkozcd leads only for syunou or henkin, then
			// cytanicd, then the six setti and syozk keys, the only items added with true.
			this.getConPrintKeyComPanel().addPrintKeyItem("gakkozcd",MessageManager.getMessage("gknognsp.key.gakkozcd"),false);
		}
		this.getConPrintKeyComPanel().addPrintKeyItem("cytanicd", MessageManager.getMessage("gknognsp.key.cytanicd"), false);
		this.getConPrintKeyComPanel().addPrintKeyItem("setti_cd", MessageManager.getMessage("gknognsp.key.settiCD"), true);
		this.getConPrintKeyComPanel().addPrintKeyItem("syozkcd1", MessageManager.getMessage("gknognsp.key.syozkcd1"), true);
		this.getConPrintKeyComPanel().addPrintKeyItem("syozkcd2", MessageManager.getMessage("gknognsp.key.syozkcd2"), true);
		this.getConPrintKeyComPanel().addPrintKeyItem("syozkcd3", MessageManager.getMessage("gknognsp.key.syozkcd3"), true);
		this.getConPrintKeyComPanel().addPrintKeyItem("syozkcd4", MessageManager.getMessage("gknognsp.key.syozkcd4"), true);
		this.getConPrintKeyComPanel().addPrintKeyItem("syozkcd5", MessageManager.getMessage("gknognsp.key.syozkcd5"), true);
		// 対象区分によってリストを作る
		if(taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)){
			// 学生
			this.getConPrintKeyComPanel().addPrintKeyItem("grade_cd", MessageManager.getMessage("gknognsp.key.gradecd"), false);
			// Four keys only for TAISYOKN_GAKSE. With a syunou kind the full list is 1 + 1 + 6 + 4
			// = 12 items.
			this.getConPrintKeyComPanel().addPrintKeyItem("nyugknen", MessageManager.getMessage("gknognsp.key.nyugknen"), false);
			this.getConPrintKeyComPanel().addPrintKeyItem("ngksemkn", MessageManager.getMessage("gknognsp.key.ngksemkn"), false);
			this.getConPrintKeyComPanel().addPrintKeyItem("nygkstnd", MessageManager.getMessage("gknognsp.key.nygkstnd"), false);
		}else{
			// 志願者
			this.getConPrintKeyComPanel().addPrintKeyItem("ngkgrdcd", MessageManager.getMessage("gknognsp.key.ngkgrdcd"), false);
			// Any taisyokn other than TAISYOKN_GAKSE reaches this branch and gets these three keys
			// (1 + 1 + 6 + 3 = 11 with a syunou kind), whereas rebuildBreakComboBoxList falls back
			// to the gakse side.
			this.getConPrintKeyComPanel().addPrintKeyItem("hanteicd", MessageManager.getMessage("gknognsp.key.hanteicd"), false);
			// After the refill, the panel's own key-1 selection handling is rerun against the new
			// items.
			this.getConPrintKeyComPanel().addPrintKeyItem("tetuzkcd", MessageManager.getMessage("gknognsp.key.tetuzkcd"), false);
		}
		// ソート1変更時処理
		this.getConPrintKeyComPanel().key1ComboBoxSelectedAction();
	}

	/**
	 * 選択中の金種別が「収納」または「返金」かどうか
	 * @return 選択中の金種別が「収納」または「返金」の場合、true。その他の場合、false。
	 */
	protected boolean isSelectedSyunouOrHenkin() {
		// Compares the selected Kubun's value with SYU and HEN, and any other kgksbtkn yields
		// false. The combo is read on each call, so callers always see the current selection.
		if (KubunGakno.KGKSBTKN_SYU.valueEquals(getKgksbtknConComboBox().getSelectedKubun().getValue())
			|| KubunGakno.KGKSBTKN_HEN.valueEquals(getKgksbtknConComboBox().getSelectedKubun().getValue())) {
			return true;
		}
		return false;
	}
	
	/**
	 * 指定のブレークキーアイテムが所属ブレークキーアイテムかどうか
	 * @param breakKey ブレークキーアイテム
	 * @return 所属ブレークキーアイテムの場合、true。その他の場合、false。
	 */
	protected boolean isSyozkBreakKeyItem(BreakKeyItem breakKey) {
		
		// The six-key list is built on first use and reused. Membership is by key string, so the
		// blank item, gakkozcd, cytanicd, grade_cd, nyugknen and ngkgrdcd all test false.
		if (syozkBreakList == null) {
			syozkBreakList = new ArrayList<String>();
			syozkBreakList.add("setti_cd");
			syozkBreakList.add("syozkcd1");
			syozkBreakList.add("syozkcd2");
			syozkBreakList.add("syozkcd3");
			syozkBreakList.add("syozkcd4");
			syozkBreakList.add("syozkcd5");
		}
		return syozkBreakList.contains(breakKey.getItem());
	}
	
	/**
	 * 所属フィルターを取得
	 * @return hojnSyozkFilter 所属フィルター
	 */
	protected HojnSyozkFilter getHojnSyozkFilter() {
		// One filter is created lazily and shared by the detail tab's setti listener and every
		// rebuild call.
		if (hojnSyozkFilter == null) {
			this.hojnSyozkFilter = new HojnSyozkFilter();
		}
		return this.hojnSyozkFilter;
	}
	
	/**
	 * 検索時の引数オブジェクトを取得
	 * @return リクエストオブジェクト
	 */
	@Override
	protected Object getFindRequest() {
		// A new, empty GknoGnspRequest is returned on each call for the superclass to use.
		return new GknoGnspRequest();
	}

	/**
	 * 画面タブを取得
	 * @return bodyTabbedPane 画面タブ
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The tab pane the superclass works on is this screen's bodyTabbedPane.
		return getBodyTabbedPane();
	}

	/**
	 * 画面データ設定
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Saving maps the three frames, the detail tab and the sort panel generically.
		// printConditionPanel is not passed as a whole, so break items and print settings are
		// copied separately below, and the preview panel is not saved.
		SwingUtil.mappingComponentsToRequest(requestObj, this.getPrintNaiyoInfoConBorderPanel(),
				this.getCyosyuInfoConBorderPanel(),
				this.getSyunouInfoConBorderPanel(),
				this.getConHojnTaisySzkDtlComTabbedPane(),
				this.getConPrintKeyComPanel());

		// ブレークキーアイテムリスト設定
		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
		// 印刷設定設定
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		// Returns the same object it received, now filled.
		return requestObj;
	}

	/**
	 * 画面データ取得
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Loading mirrors setMappingPanelToXml with the same components in the same order, then
		// restores break items and print settings through the reverse HojnExtractMappingUtil
		// calls. A change to one method needs the matching change in the other.
		SwingUtil.mappingComponentsFromResponse(request, this.getPrintNaiyoInfoConBorderPanel(),
				this.getCyosyuInfoConBorderPanel(),
				this.getSyunouInfoConBorderPanel(),
				this.getConHojnTaisySzkDtlComTabbedPane(),
				this.getConPrintKeyComPanel());

		// ブレークキーアイテムリスト設定
		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
		// 印刷設定設定
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
