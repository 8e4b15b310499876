/*
 * Builds a Swing condition form for a list-report print: the user fills the print, collection and
 * payment condition panels, the target panels, and the break, sort and print panels, then presses
 * print. The form is validated and confirmed, and its component values are mapped into a fresh
 * GknoCyopRequest that goes to GknoCyopAppService.print; the Long it returns starts the preview
 * tab. Every component is created lazily by its getter and cached in a field, so each getter can
 * be called any number of times and the same instance is shared. Break and sort items are built
 * once into per-mode lists, and the MultiBreakPanel and SortPanel are refilled from them whenever
 * the taisyokn reported by the CysykiComPanel changes. The inherited preserve support saves and
 * restores the condition state through setMappingPanelToXml and setMappingPanelFromXml.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyohskComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopAppService;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 徴収金一覧表出力のメインパネル
 * 
 */
public class GknoCyopPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 6056261068312226732L;

	/**
	 * ロガー。
	 */
	private static final Logger logger = Logger.getLogger(GknoCyopPanel.class);

	// ==============================================================
	// 抽出条件（出力）画面変数
	// ==============================================================

	/**
	 * 抽出条件（出力）画面をタブ形式で表示するためのパネル。
	 * （徴収金一覧表の抽出・プレビュー・印刷・各種印刷時の共通の画面）
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 抽出条件（出力）のパネル。
	 */
	private CPanel printConditionPanel;

	/**
	 * プレビューパネル。
	 */
	private PrintPreviewPanel printPreviewPanel;

	// ==============================================================
	// 印刷内容情報（条件）
	// ==============================================================
	/**
	 * 印刷内容情報（条件）のボーダーパネル
	 */
	private CPanel printNaiyoInfoBorderPanel;

	/**
	 * 指定日（条件）アイテムラベル
	 */
	private CItemLabel shiteidyConItemLabel;

	/**
	 * 指定日（条件）の入力パネル
	 */
	private DateTextFieldPanel shiteidyConDateTextField;

	/**
	 * 指定日（条件）ラベル
	 */
	private CLabel shiteidyConLabel;

	/**
	 * 使用年度（条件）のパネル
	 */
	private CyoknGensyComPanel conCyoknGensyComPanel;

	/**
	 * 表示タイプラベル
	 */
	private CItemLabel hyojiTypeItemLabel;

	/**
	 * 明細／集計ボタン（条件）のパネル
	 */
	private ExclusiveButtonGroupPanel hyojiTypeExclusiveButtonGroupConPanel;

	/**
	 * 明細ボタン（条件）のラジオボタン
	 */
	private CRadioButton meisaiConRadioButton;

	/**
	 * 集計ボタン（条件）のラジオボタン
	 */
	private CRadioButton syukeiConRadioButton;

	/**
	 * 出力レベル（条件）アイテムラベル
	 */
	private CItemLabel outputLevelConItemLabel;

	/**
	 * 出力レベル（条件）のラジオボタングループのパネル
	 */
	private ExclusiveButtonGroupPanel outputLevelConPanel;

	/**
	 * 徴収科目別ボタン（条件）
	 */
	private CRadioButton cyokmkConRadioButton;

	/**
	 * 徴収年別ボタン（条件）
	 */
	private CRadioButton cyouwkConRadioButton;

	// ==============================================================
	// 徴収情報（条件）
	// ==============================================================

	/**
	 * 徴収情報（条件）のボーダーパネル
	 */
	private CPanel cyosyuInfoConBorderPanel;

	/**
	 * 処理区分・学年・学期（条件）のパネル
	 */
	private CysykiComPanel conCysykiComPanel;

	/**
	 * 徴収科目（条件）アイテムラベル
	 */
	private CItemLabel cyokmkcdConItemLabel;

	/**
	 * 徴収科目（条件）のコンボボックス
	 */
	private CodeComboBox cyokmkcdConComboBox;

	/**
	 * 徴収パターン（条件）のパネル
	 */
	private CyptsbComPanel conCyptsbComPanel;

	/**
	 * 納付期（条件）のパネル
	 */
	private BnoenoComPanel conBnoenoComPanel;

	/**
	 * 更新年月日（条件）アイテムラベル
	 */
	private CItemLabel updatedyConItemLabel;

	/**
	 * 更新年月日（条件）の入力パネル
	 */
	private DateTextFieldPanel updatedyConDateTextField;

	// ==============================================================
	// 納付情報（条件）
	// ==============================================================

	/**
	 * 納付情報（条件）のボーダーパネル
	 */
	private CPanel noufuInfoConBorderPanel;

	/**
	 * 徴収方法（条件）のパネル
	 */
	private CyohskComPanel conCyohskComPanel;

	// ==============================================================
	// 対象基本情報（詳細・基本）
	// ==============================================================
	/**
	 * 対象者基本情報（詳細・基本）の入力パネル。
	 */
	private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;
	
	/**
	 * 対象者情報(詳細)タブパネル。
	 */
	private HojnTaisySzkDtlComTabbedPane conTaisySzkDtlComTabbedPane;

	// ==============================================================
	// 印刷・ソート情報
	// ==============================================================

	/**
	 * ブレークキー入力パネル。
	 */
	private MultiBreakPanel multiBreakPanel;

	/**
	 * ソート情報入力パネル。
	 */
	private SortPanel sortPanel;

	/**
	 * 印刷情報入力パネル。
	 */
	private PrintPanel printPanel;

	// ==============================================================
	// ボタン
	// ==============================================================

	/**
	 * 印刷ボタン。
	 */
	private CButton printButton;
	
	/**
	 * 条件のクリアボタン。
	 */
	private CButton clearButton;

	// ==============================================================
	// ブレークキー、ソートキーのデータリスト
	// ==============================================================

	/**
	 * 学籍別用ブレークリスト。
	 */
	private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

	/**
	 * 資格別用ブレークリスト。
	 */
	private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

	/**
	 * 所属情報ブレークリスト。
	 */
	private List<String> syozkBreakList;

	/**
	 * 学籍別用ソートリスト。
	 */
	private List<SortItem> gakseSortList = new ArrayList<SortItem>();

	/**
	 * 資格別用ソートリスト。
	 */
	private List<SortItem> siganSortList = new ArrayList<SortItem>();

	/**
	 * 指定可能な所属情報リスト付加用フィルタ。
	 */
	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * コンストラクタ
	 */
	public GknoCyopPanel() {
		// 初期化
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// サイズ
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// 主なパネルを設定
		add(getMainTabbedPane());

		// ブレークキーリスト
		createBreakKeyItemList();
		// ソートキーリスト
		createSortItemList();
		// 処理区分・学年・学期パネルの初期処理
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
		// 指定日にシステム日付を設定
		initializeCyosyudy();
		// 使用年度による表示／非表示処理
		cyosyknComboBoxSelectedAction();
	}

	/**
	 * 抽出条件(出力)画面をタブ表示するためのタブパネルを返します。
	 * 
	 * @return 主タブパネル
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Created on the first call only, so initialize, clear, printButtonAction and
		// getTaisyoTabbedPane all act on one tab pane and toggle the same preview tab.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// The tab titles are passed as message keys: the first tab holds the condition form
			// and the second holds the preview, which stays disabled until a print succeeds.
			mainTabbedPane.addTab("gknocyop.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("gknocyop.tabtitle.result", getPrintPreviewPanel());

			// プレビュータブは最初は非活性にする。
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		// Later calls return the cached pane without re-adding the tabs.
		return mainTabbedPane;
	}

	/**
	 * 抽出条件（出力）の領域パネルを返します。
	 * 
	 * @return 抽出条件(出力)の領域パネル
	 */
	protected CPanel getPrintConditionPanel() {
		// The order of the adds below is the order of this panel's children, and verify walks
		// exactly these children, so any input added here takes part in print validation.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getPrintNaiyoInfoBorderPanel(), null);
			printConditionPanel.add(getCyosyuInfoConBorderPanel(), null);
			printConditionPanel.add(getNoufuInfoConBorderPanel(), null);
			printConditionPanel.add(getConTaisySzkDtlComTabbedPane(), null);
			printConditionPanel.add(getConTaisyBaseInfoComPanel(), null);
			printConditionPanel.add(getMultiBreakPanel(), null);
			printConditionPanel.add(getSortPanel(), null);
			printConditionPanel.add(getPrintPanel(), null);
			// The clear and print buttons are placed through HJConst coordinates, while the border
			// panels above use literal bounds.
			printConditionPanel.add(getClearButton(), null);
			printConditionPanel.add(getPrintButton(), null);
		}
		return printConditionPanel;
	}

	/**
	 * プレビューパネルを返します。
	 * 
	 * @return プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// Created empty; printButtonAction clears it and starts a new preview on every confirmed
		// print.
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * 印刷内容情報のボーダーパネルを返します。
	 * 
	 * @return 印刷内容情報のボーダーパネル
	 */
	protected CPanel getPrintNaiyoInfoBorderPanel() {
		if (printNaiyoInfoBorderPanel == null) {
			printNaiyoInfoBorderPanel = new CPanel();
			printNaiyoInfoBorderPanel.setTitleLetterMessage("gknocyop.ptitle.printtaisy");
			// The panel spans y 6 to 78 (6 + 72), which is why the collection and payment border
			// panels below both start at y 78.
			printNaiyoInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
			// The date field, its trailing label, the CyoknGensyComPanel and the two radio groups
			// with their labels all share this border panel, so the inherited preserve mapping
			// reaches them through it.
			printNaiyoInfoBorderPanel.add(getShiteidyConItemLabel(), null);
			printNaiyoInfoBorderPanel.add(getShiteidyConDateTextField(), null);
			printNaiyoInfoBorderPanel.add(getShiteidyConLabel(), null);
			printNaiyoInfoBorderPanel.add(getConCyoknGensyComPanel(), null);
			printNaiyoInfoBorderPanel.add(getHyojiTypeExclusiveButtonGroupConPanel(), null);
			printNaiyoInfoBorderPanel.add(getHyojiTypeItemLabel(), null);
			printNaiyoInfoBorderPanel.add(getOutputLevelConItemLabel(), null);
			printNaiyoInfoBorderPanel.add(getOutputLevelConPanel(), null);
		}
		return printNaiyoInfoBorderPanel;
	}

	/**
	 * 指定日（条件）アイテムラベルを返します。
	 * 
	 * @return 指定日（条件）アイテムラベル
	 */
	protected CItemLabel getShiteidyConItemLabel() {
		if (shiteidyConItemLabel == null) {
			shiteidyConItemLabel = new CItemLabel();
			shiteidyConItemLabel.setMessage("gknocyop.ilabel.shiteidy");
			// Labels in this form are 81 wide at x 6, and their inputs start at x 93 (6 + 81 + 6).
			shiteidyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return shiteidyConItemLabel;
	}

	/**
	 * 指定日（条件）の入力パネルを返します。
	 * 
	 * @return 指定日（条件）の入力パネル
	 */
	protected DateTextFieldPanel getShiteidyConDateTextField() {
		if (shiteidyConDateTextField == null) {
			shiteidyConDateTextField = new DateTextFieldPanel();
			shiteidyConDateTextField.setBounds(new Rectangle(93, 15, 92, 21));
			// Calling getShiteidyConItemLabel here forces the label to exist first, and the
			// field's name is copied from the label's current text rather than from a message key.
			shiteidyConDateTextField.setName(getShiteidyConItemLabel().getText());
			// Required input: verify reports an error while this date is empty, and
			// printButtonAction then stops before the confirmation dialog.
			shiteidyConDateTextField.setInputRequired(true);
			// The date is mapped to the request property "cyosyudy"; initializeCyosyudy fills it
			// with the adjusted system date at start-up and after every clear.
			shiteidyConDateTextField.setMappingPropertyName("cyosyudy");
			shiteidyConDateTextField.setMessage(getShiteidyConItemLabel().getMessage());
			// The era type comes from ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);
			// the update-date field and the detail tab pane use the same call.
			shiteidyConDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return shiteidyConDateTextField;
	}

	/**
	 * 指定日（条件）ラベルを返します。
	 * 
	 * @return 指定日（条件）ラベル
	 */
	protected CLabel getShiteidyConLabel() {
		if (shiteidyConLabel == null) {
			shiteidyConLabel = new CLabel();
			// Sits just right of the date field: 93 + 92 = 185, plus a 2-pixel gap gives x 187.
			shiteidyConLabel.setBounds(new Rectangle(187, 15, 30, 21));
			shiteidyConLabel.setMessage("gknocyop.label.shiteidy");
		}
		return shiteidyConLabel;
	}

	/**
	 * 使用年度（条件）のパネルを返します。
	 * 
	 * @return 使用年度（条件）のパネル
	 */
	protected CyoknGensyComPanel getConCyoknGensyComPanel() {
		if (conCyoknGensyComPanel == null) {
			conCyoknGensyComPanel = new CyoknGensyComPanel();
			// Only the location is set here, so the panel's own size is used.
			conCyoknGensyComPanel.setLocation(316, 15);
			// 使用年度の入力を必須にする。
			conCyoknGensyComPanel.setCyosyuknComboBoxInputRequired(true);
			// 徴収科目パターンコードのマッピングプロパティを再定義
			conCyoknGensyComPanel.setCyptsbcdComboBoxMappingPropertyName("kmptsbcd");
			// 使用年度選択変更時の処理を追加
			conCyoknGensyComPanel.addCyosyuknComboBoxItemListener(new ItemListener() {
				// ItemListener receives separate DESELECTED and SELECTED events when the selection
				// moves. Only SELECTED is handled, so cyosyknComboBoxSelectedAction runs once per
				// change and reads the newly selected value.
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						cyosyknComboBoxSelectedAction();
					}
				}
			});

			// 本パターンを使用する
			conCyoknGensyComPanel.setHonPatternUsed(true);
		}
		// The listener is registered once, on creation, so repeated getter calls never attach
		// duplicate listeners.
		return conCyoknGensyComPanel;
	}

	/**
	 * 表示タイプラベルを返します。
	 * 
	 * @return 表示タイプラベル
	 */
	protected CItemLabel getHyojiTypeItemLabel() {
		if (hyojiTypeItemLabel == null) {
			hyojiTypeItemLabel = new CItemLabel();
			// Right-hand column: label at x 626 and group at 713 (626 + 81 + 6), the same layout
			// as the output-level row below.
			hyojiTypeItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
			hyojiTypeItemLabel.setMessage("gknocyop.ilabel.hyojitype");
		}
		return hyojiTypeItemLabel;
	}

	/**
	 * 明細／集計ボタン（条件）のパネルを返します。
	 * 
	 * @return 明細／集計ボタン（条件）のパネル
	 */
	protected ExclusiveButtonGroupPanel getHyojiTypeExclusiveButtonGroupConPanel() {
		if (hyojiTypeExclusiveButtonGroupConPanel == null) {
			hyojiTypeExclusiveButtonGroupConPanel = new ExclusiveButtonGroupPanel();
			hyojiTypeExclusiveButtonGroupConPanel.setBounds(new Rectangle(713, 15, 201, 21));
			// The group maps under "meisai", while each of its buttons has its own mapping
			// property name, "meisai" and "syukei".
			hyojiTypeExclusiveButtonGroupConPanel.setMappingPropertyName("meisai");
			hyojiTypeExclusiveButtonGroupConPanel.add(getMeisaiConRadioButton(), null);
			hyojiTypeExclusiveButtonGroupConPanel.add(getSyukeiConRadioButton(), null);
			hyojiTypeExclusiveButtonGroupConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Default selection is the meisai button, which also starts selected on creation.
			hyojiTypeExclusiveButtonGroupConPanel.setDefaultSelectedButton(getMeisaiConRadioButton());
		}

		// The visibility of this group and of its label is switched by
		// cyosyknComboBoxSelectedAction.
		return hyojiTypeExclusiveButtonGroupConPanel;
	}

	/**
	 * 明細ボタン（条件）のラジオボタンを返します。
	 * 
	 * @return 明細ボタン（条件）のラジオボタン
	 */
	protected CRadioButton getMeisaiConRadioButton() {
		if (meisaiConRadioButton == null) {
			meisaiConRadioButton = new CRadioButton();
			// The x positions TOGGLEBUTTON_X and TOGGLEBUTTON_X2_12 with a shared
			// TOGGLEBUTTON_WIDTH_12 put the two buttons side by side inside the 201-wide group;
			// the output-level group repeats the same layout.
			meisaiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			meisaiConRadioButton.setMessage("gknocyop.radio.meisai");
			meisaiConRadioButton.setMappingPropertyName("meisai");
			// Starts selected, which matches the group default set in
			// getHyojiTypeExclusiveButtonGroupConPanel.
			meisaiConRadioButton.setSelected(true);
			// 選択時の値を設定
			meisaiConRadioButton.setValue(true);
		}
		return meisaiConRadioButton;
	}

	/**
	 * 集計ボタン（条件）のラジオボタンを返します。
	 * 
	 * @return 集計ボタン（条件）のラジオボタン
	 */
	protected CRadioButton getSyukeiConRadioButton() {
		if (syukeiConRadioButton == null) {
			syukeiConRadioButton = new CRadioButton();
			syukeiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			syukeiConRadioButton.setMessage("gknocyop.radio.syukei");
			// Both buttons in this group carry the value true and differ only in their mapping
			// property name.
			syukeiConRadioButton.setMappingPropertyName("syukei");
			// 選択時の値を設定
			syukeiConRadioButton.setValue(true);
		}
		return syukeiConRadioButton;
	}

	/**
	 * 出力レベル（条件）アイテムラベルを返します。
	 * 
	 * @return 出力レベル（条件）アイテムラベル
	 */
	protected CItemLabel getOutputLevelConItemLabel() {
		if (outputLevelConItemLabel == null) {
			outputLevelConItemLabel = new CItemLabel();
			// Second row: y 42 = 15 + 21 + 6, which puts it under the display-type row.
			outputLevelConItemLabel.setBounds(new Rectangle(626, 42, 81, 21));
			outputLevelConItemLabel.setMessage("gknocyop.ilabel.outputlevel");
		}
		return outputLevelConItemLabel;
	}

	/**
	 * 出力レベル（条件）のラジオボタングループのパネルを返します。
	 * 
	 * @return 出力レベル（条件）のラジオボタングループのパネル
	 */
	protected ExclusiveButtonGroupPanel getOutputLevelConPanel() {
		if (outputLevelConPanel == null) {
			outputLevelConPanel = new ExclusiveButtonGroupPanel();
			outputLevelConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outputLevelConPanel.setBounds(new Rectangle(713, 42, 201, 21));
			// The group maps under "cyokmk", and its buttons map under "cyokmk" and "cyouwk".
			outputLevelConPanel.setMappingPropertyName("cyokmk");
			outputLevelConPanel.add(getCyokmkConRadioButton(), null);
			outputLevelConPanel.add(getCyouwkConRadioButton(), null);
			// Default is the cyokmk button, and the button states set on creation below agree with
			// it (cyokmk true, cyouwk false).
			outputLevelConPanel.setDefaultSelectedButton(getCyokmkConRadioButton());
		}
		return outputLevelConPanel;
	}

	/**
	 * 徴収科目別ボタン（条件）を返します。
	 * 
	 * @return 徴収科目別ボタン（条件）
	 */
	protected CRadioButton getCyokmkConRadioButton() {
		if (cyokmkConRadioButton == null) {
			cyokmkConRadioButton = new CRadioButton();
			cyokmkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			cyokmkConRadioButton.setMessage("gknocyop.radio.cyokmk");
			cyokmkConRadioButton.setMappingPropertyName("cyokmk");
			// 選択時の値を設定
			cyokmkConRadioButton.setValue(true);
			// setValue comes before setSelected here, while the meisai button sets selection
			// first; in both cases the button's value is true.
			cyokmkConRadioButton.setSelected(true);
		}
		return cyokmkConRadioButton;
	}

	/**
	 * 徴収年別ボタン（条件）を返します。
	 * 
	 * @return 徴収年別ボタン（条件）
	 */
	protected CRadioButton getCyouwkConRadioButton() {
		if (cyouwkConRadioButton == null) {
			cyouwkConRadioButton = new CRadioButton();
			cyouwkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			cyouwkConRadioButton.setMessage("gknocyop.radio.cyouwk");
			cyouwkConRadioButton.setMappingPropertyName("cyouwk");
			// 選択時の値を設定
			cyouwkConRadioButton.setValue(true);
			// Explicitly unselected on creation, so exactly one output-level button is selected at
			// start.
			cyouwkConRadioButton.setSelected(false);
		}
		return cyouwkConRadioButton;
	}

	/**
	 * 徴収情報（条件）のボーダーパネルを返します。
	 * 
	 * @return 徴収情報（条件）のボーダーパネル
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {
		if (cyosyuInfoConBorderPanel == null) {
			cyosyuInfoConBorderPanel = new CPanel();
			cyosyuInfoConBorderPanel.setTitleLetterMessage("gknocyop.ptitle.cyosyuinfo");
			// x 9, y 78 below the print-content panel and 261 high; the payment panel at x 319 and
			// the detail tab pane at x 629 share the same top edge.
			cyosyuInfoConBorderPanel.setBounds(9, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261);
			cyosyuInfoConBorderPanel.add(getConCysykiComPanel(), null);
			cyosyuInfoConBorderPanel.add(getCyokmkcdConItemLabel(), null);
			cyosyuInfoConBorderPanel.add(getCyokmkcdConComboBox(), null);
			cyosyuInfoConBorderPanel.add(getConCyptsbComPanel(), null);
			cyosyuInfoConBorderPanel.add(getConBnoenoComPanel(), null);
			cyosyuInfoConBorderPanel.add(getUpdatedyConItemLabel(), null);
			cyosyuInfoConBorderPanel.add(getUpdatedyConDateTextField(), null);
		}
		return cyosyuInfoConBorderPanel;
	}

	/**
	 * 処理区分・学年・学期（条件）のパネルを返します。
	 * 
	 * @return 処理区分・学年・学期（条件）のパネル
	 */
	protected CysykiComPanel getConCysykiComPanel() {
		if (conCysykiComPanel == null) {
			// setInputCheckCyosynen(true) is set below, and the listener added next forwards both
			// changes this panel reports to this form.
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 102));
			conCysykiComPanel.setInputCheckCyosynen(true);
			conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
				@Override
				public void taisyoknChanged(Kubun taisyokn) {
					// Rebuilds the break and sort choices for the new taisyokn, passes it on to
					// the detail tab pane and the base-info panel, and then has HojnSyozkFilter
					// rebuild against the break panel with two null arguments.
					taisyoknChangedAction(taisyokn);
				}

				@Override
				public void cyosynenChanged(Integer cyosynen) {
					// Only the detail tab pane receives the new cyosynen; nothing else in this
					// form reacts to it.
					cyosynenChangedAction(cyosynen);
				}
			});

		}
		// Cached like the others, so the initial cyokkrcdComboBoxSelectedAction call in initialize
		// and later user changes go through the same listener.
		return conCysykiComPanel;
	}

	/**
	 * 徴収科目（条件）アイテムラベルを返します。
	 * 
	 * @return 徴収科目（条件）アイテムラベル
	 */
	protected CItemLabel getCyokmkcdConItemLabel() {
		if (cyokmkcdConItemLabel == null) {
			cyokmkcdConItemLabel = new CItemLabel();
			cyokmkcdConItemLabel.setMessage("gknocyop.ilabel.cyokmkcd");
			// y 123 = 15 + 102 + 6, placing the row directly under the CysykiComPanel bounds.
			cyokmkcdConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
		}
		return cyokmkcdConItemLabel;
	}

	/**
	 * 徴収科目（条件）のコンボボックスを返します。
	 * 
	 * @return 徴収科目（条件）のコンボボックス
	 */
	protected CodeComboBox getCyokmkcdConComboBox() {
		if (cyokmkcdConComboBox == null) {
			cyokmkcdConComboBox = new CodeComboBox();
			cyokmkcdConComboBox.setBounds(new Rectangle(93, 123, 201, 21));
			// A leading empty item lets the user leave this condition unselected; the input is not
			// marked required.
			cyokmkcdConComboBox.setDisplayFirstEmptyItem(true);
			// Items come from code category KubunGakno.CODE_CYOKMK and are mapped to "cyokmkcd".
			cyokmkcdConComboBox.setCodeCategory(KubunGakno.CODE_CYOKMK);
			cyokmkcdConComboBox.setMappingPropertyName("cyokmkcd");
		}
		return cyokmkcdConComboBox;
	}

	/**
	 * 徴収パターン（条件）のパネルを返します。
	 * 
	 * @return 徴収パターン（条件）のパネル
	 */
	protected CyptsbComPanel getConCyptsbComPanel() {
		if (conCyptsbComPanel == null) {
			conCyptsbComPanel = new CyptsbComPanel();
			// y 150 = 123 + 21 + 6, directly under the combo box row.
			conCyptsbComPanel.setLocation(new Point(6, 150));
			// The panel hands its code list to make, which edits the list in place: an all item
			// goes to the front and a noset item to the end. For example, [A, B] becomes [all, A,
			// B, noset].
			conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {

				/** シリアルバージョンID */
				private static final long serialVersionUID = -1247919012303802076L;

				/** 作成 */
				@Override
				public void make(List<Code> beanList) {
					// 【全て】項目の追加
					Code code1 = new Code();
					// The CodePK is built with null as its first part and the TEISUKN_CODEALL
					// value as its second; the display name comes from the message key
					// "gknocyop.ilabel.all".
					code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
					code1.setCodnamR(MessageManager.getMessage("gknocyop.ilabel.all"));

					// 【該当なし】項目の追加
					Code code2 = new Code();
					code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
					code2.setCodnamR(MessageManager.getMessage("gknocyop.ilabel.noset"));

					// 一覧に追加
					beanList.add(0, code1);
					// Adding at beanList.size() appends, so the noset item lands after whatever
					// codes were supplied, even on an empty list: [] becomes [all, noset].
					beanList.add(beanList.size(), code2);

				}

			});
			// The HCyptn list gets only a noset entry appended and no all entry, so [P1, P2]
			// becomes [P1, P2, noset].
			conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

				/** シリアルバージョンID */
				private static final long serialVersionUID = -348068297199783083L;

				/** 作成 */
				@Override
				public void make(List<HCyptn> beanList) {

					HCyptn hcyptn = new HCyptn();
					// Uses the same TEISUKN_CODENOSET value and the same message key as the noset
					// item in the code list.
					hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
					hcyptn.setCptnamR(MessageManager.getMessage("gknocyop.ilabel.noset"));

					// Appended at the end, so the supplied patterns keep their order ahead of it.
					beanList.add(beanList.size(), hcyptn);
				}
			});
		}
		return conCyptsbComPanel;
	}

	/**
	 * 納付期（条件）のパネルを返します。
	 * 
	 * @return 納付期（条件）のパネル
	 */
	protected BnoenoComPanel getConBnoenoComPanel() {
		if (conBnoenoComPanel == null) {
			conBnoenoComPanel = new BnoenoComPanel();
			// y 204 leaves 54 pixels under the pattern panel at y 150.
			conBnoenoComPanel.setBounds(new Rectangle(6, 204, 294, 21));
		}
		return conBnoenoComPanel;
	}

	/**
	 * 更新年月日（条件）アイテムラベルを返します。
	 * 
	 * @return 更新年月日（条件）アイテムラベル
	 */
	protected CItemLabel getUpdatedyConItemLabel() {
		if (updatedyConItemLabel == null) {
			updatedyConItemLabel = new CItemLabel();
			updatedyConItemLabel.setMessage("gknocyop.ilabel.updatedy");
			// y 231 = 204 + 21 + 6, the last row inside the 261-high collection panel.
			updatedyConItemLabel.setBounds(new Rectangle(6, 231, 81, 21));
		}
		return updatedyConItemLabel;
	}

	/**
	 * 更新年月日（条件）の入力パネルを返します。
	 * 
	 * @return 更新年月日（条件）の入力パネル
	 */
	protected DateTextFieldPanel getUpdatedyConDateTextField() {
		if (updatedyConDateTextField == null) {
			updatedyConDateTextField = new DateTextFieldPanel();
			updatedyConDateTextField.setBounds(new Rectangle(93, 231, 92, 21));
			// Not marked required, unlike the specified-date field, so an empty update date passes
			// verify; it is mapped to "updatedy".
			updatedyConDateTextField.setMappingPropertyName("updatedy");
			// The message is given as the key directly, whereas the specified-date field copies
			// its label's message.
			updatedyConDateTextField.setMessage("gknocyop.ilabel.updatedy");
			updatedyConDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return updatedyConDateTextField;
	}

	/**
	 * 納付情報（条件）のボーダーパネルを返します。
	 * 
	 * @return 納付情報（条件）のボーダーパネル
	 */
	protected CPanel getNoufuInfoConBorderPanel() {
		if (noufuInfoConBorderPanel == null) {
			noufuInfoConBorderPanel = new CPanel();
			noufuInfoConBorderPanel.setTitleLetterMessage("gknocyop.ptitle.noufuInfo");
			// x 319 = 9 + 304 + 6, assuming PANEL_WIDTH_13 is 304 as this panel's own width is; it
			// is 261 high like its neighbour.
			noufuInfoConBorderPanel.setBounds(new Rectangle(319, 78, 304, 261));
			noufuInfoConBorderPanel.add(getConCyohskComPanel(), null);
		}
		return noufuInfoConBorderPanel;
	}

	/**
	 * 徴収方法（条件）のパネルを返します。
	 * 
	 * @return 徴収方法（条件）のパネル
	 */
	protected CyohskComPanel getConCyohskComPanel() {
		if (conCyohskComPanel == null) {
			conCyohskComPanel = new CyohskComPanel();
			// The only child of the payment border panel, so the whole payment condition is
			// whatever CyohskComPanel maps.
			conCyohskComPanel.setBounds(new Rectangle(6, 15, 288, 48));
		}
		return conCyohskComPanel;
	}

	/**
	 * 対象者情報(詳細)タブパネルを返します。
	 * 
	 * @return 対象者情報(詳細)タブパネル
	 */	
	protected HojnTaisySzkDtlComTabbedPane getConTaisySzkDtlComTabbedPane() {
		if(conTaisySzkDtlComTabbedPane == null){
			conTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			// Placed at x 629, right of the payment panel, on the same y 78 row.
			conTaisySzkDtlComTabbedPane.setLocation(629, 78);
			// Era handling matches both date fields of this form; the tab pane also receives
			// taisyokn and cyosynen from the CysykiComPanel listener.
			conTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// 在籍区分の初期値は指定しません。
			conTaisySzkDtlComTabbedPane.setInitZaikn(null);
			
			//設置選択変更時のリスナーとして所属情報フィルタを設定します
			conTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
		}

		// The shared HojnSyozkFilter is wired in as the listener before this pane is returned, so
		// the setti selection and the break-panel rebuild use one filter instance.
		return conTaisySzkDtlComTabbedPane;
	}
	
	/**
	 * 対象者基本情報（詳細・基本）入力パネルを返します。
	 * 
	 * @return 対象者基本情報（詳細・基本）入力パネル
	 */
	protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
		if (conTaisyBaseInfoComPanel == null) {
			conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
			// The position comes from HJConst and uses the NOSPLIT y value, which is the same
			// variant used for the two buttons.
			conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
		}
		return conTaisyBaseInfoComPanel;
	}

	/**
	 * ブレークキー入力パネルを返します。
	 * 
	 * @return ブレークキー入力パネル
	 */
	protected MultiBreakPanel getMultiBreakPanel() {
		if (multiBreakPanel == null) {
			multiBreakPanel = new MultiBreakPanel();
			// 458 x 48 at the HJConst break-panel position; its items are replaced by
			// rebuildBreakSortComboBoxList on every taisyokn change.
			multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
		}
		return multiBreakPanel;
	}

	/**
	 * ソート情報入力パネルを返します。
	 * 
	 * @return ソート情報入力パネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("gknocyop.ptitle.sort");
			// The selected sort keys map to the request property "sortItemList"; the list of
			// choices is refilled per taisyokn by rebuildBreakSortComboBoxList.
			sortPanel.setMappingToPropertyName("sortItemList");
		}
		return sortPanel;
	}

	/**
	 * 印刷情報入力パネルを返します。
	 * 
	 * @return 印刷情報入力パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Height 48 like the break panel; its values reach the preserve mapping through
			// HojnExtractMappingUtil.
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}


	/**
	 * 条件のクリアボタンを返します。
	 * 
	 * @return 条件のクリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The CLEAR attribute comes from CButton; the click runs clearButtonAction, which
			// simply calls clear.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Delegates so that the action can be overridden separately from clear itself.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}
	/**
	 * 印刷ボタンを返します。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// The PRINT attribute comes from CButton; the click runs the validate, confirm and
			// print flow in printButtonAction.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}


	// ==============================================================
	// 入力制御系処理
	// ==============================================================

	/**
	 * 処理対象区分が変更された際のアクションです。
	 * 
	 * @param taisyokn
	 *            処理対象区分
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {
		// ブレークキー／ソートキー一覧を再構築
		rebuildBreakSortComboBoxList(taisyokn);
		//対象者情報(詳細)タブパネルのコンポーネントにも設定します。
		getConTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		//対象者基本情報(詳細・基本)コンポーネントにも、処理対象区分を設定します。
		getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
		//所属情報ブレークキーのリストを再構築させます。
		getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
	}

	/**
	 * 徴収年度が変更された際のアクションです。
	 * @param cyosynen
	 * 			徴収年度
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {
		//対象者情報(詳細)タブパネルコンポーネントに徴収年度を設定します。
		getConTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}
	/**
	 * 使用年度によるコントロール処理。
	 */
	protected void cyosyknComboBoxSelectedAction() {
		// equals is called on the constant, so a null selected kubun yields false instead of
		// throwing. Only CYOSYUKN_HON shows the display-type group; any other value, or none,
		// hides it.
		boolean b = KubunGakno.CYOSYUKN_HON.equals(getConCyoknGensyComPanel().getCyosyuknComboBoxSelectedKubun());
		// The group and its label are hidden together, leaving the output-level row visible in
		// every case.
		getHyojiTypeExclusiveButtonGroupConPanel().setVisible(b);
		getHyojiTypeItemLabel().setVisible(b);
	}

	// ==============================================================
	// ボタンアクション系処理
	// ==============================================================

	/**
	 * クリアボタンのアクションです。 画面の入力欄をクリアします。
	 */
	protected void clearButtonAction() {
		// The clear button adds nothing beyond clear(), so overriding clear also changes the
		// button.
		clear();
	}

	/**
	 * 印刷ボタンのアクションです。
	 */
	protected void printButtonAction() {
		// 1.入力チェック
		if (!verify(getMessageViewer())) {
			// Validation failure shows the error dialog over the condition panel and returns
			// before the confirmation, so the service is never called.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		// 2.確認メッセージ
		Object[] msg = {MessageManager.getMessage("gknocyop.print.dialog.message")};
		// Question and title come from message keys; a YES/NO dialog returns YES_OPTION, NO_OPTION
		// or CLOSED_OPTION.
		int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(), msg, MessageManager.getMessage("gknocyop.print.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Only YES prints; NO or closing the dialog leaves the form and the preview untouched.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before the new one starts, and the service runs
				// synchronously inside this call on the event thread.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printGknoCyopList());

				// The tab is enabled before it is selected; if print or startPreview throws, both
				// lines are skipped and the tab stays as it was.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

			} catch (Exception e) {
				// Any exception is only logged, with no dialog, so from the user's side the
				// condition tab simply stays in front.
				logger.error(e, "徴収金一覧表出力中にエラーが発生しました。");
			}
		}
	}

	// ==============================================================
	// 業務系処理
	// ==============================================================

	/**
	 * 指定日にシステム日付を設定します。
	 */
	protected void initializeCyosyudy() {
		// The value is the system date passed through DateUtil.adjustDate; this runs at start-up
		// and again after every clear.
		getShiteidyConDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
	}

	/**
	 * 徴収金一覧表出力のサービスを起動します。
	 * 
	 * @return 印刷サービスの戻り値
	 */
	protected Long printGknoCyopList() {

		// A new request is created on every print, so values from an earlier run cannot carry
		// over.
		GknoCyopRequest request = new GknoCyopRequest();
		// Fills the request from every component of this panel, not only the condition panel,
		// through SwingUtil mapping properties such as "cyosyudy", "cyokmkcd" and "sortItemList".
		mappingToRequest(request);

		// 徴収金一覧表出力サービスを取得
		GknoCyopAppService service = (GknoCyopAppService) ApplicationServiceRegistry.getServiceObject(GknoCyopAppService.class);

		// The service is looked up by class each time, and its Long result goes straight into
		// startPreview.
		return service.print(request);
	}

	// ==============================================================
	// オーバーライドメソッド
	// ==============================================================

	/**
	 * パネル内容を初期状態にする。
	 */
	public void clear() {
		// Inherited clearing runs first; the message viewer is then emptied, the preview tab
		// disabled and the date reset, so the date set last is what the field ends up holding.
		super.clear();
		getMessageViewer().clear();
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// 指定日にシステム日付を設定
		initializeCyosyudy();
	}

	/**
	 * @see StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means the viewer only holds messages from this run, which the error
		// dialog in printButtonAction then shows.
		messageViewer.clear();
		// Only the condition panel's direct children are checked, so the preview tab never takes
		// part in validation.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * @see RequestMapper#mappingToRequest(Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Uses this panel's own children, which is the main tab pane and through it both tabs; the
		// same request object is returned for chaining.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	// ==============================================================
	// ブレークキー・ソートキーの初期登録データ
	// ==============================================================

	/**
	 * 学籍用と資格用のブレークキーをリストに登録します。
	 */
	protected void createBreakKeyItemList() {

		// ブレークの初期表示値
		BreakKeyItem breakKeyItem01 = new BreakKeyItem("", "");

		// 共通
		BreakKeyItem breakKeyItem02 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknocyop.break.setticd"));
		// Each BreakKeyItem pairs a column name with a label from a message key; the same item
		// instances are shared by both lists below.
		BreakKeyItem breakKeyItem03 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknocyop.break.syozkcd1"));
		BreakKeyItem breakKeyItem04 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknocyop.break.syozkcd2"));
		BreakKeyItem breakKeyItem05 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknocyop.break.syozkcd3"));
		BreakKeyItem breakKeyItem06 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknocyop.break.syozkcd4"));
		BreakKeyItem breakKeyItem07 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknocyop.break.syozkcd5"));

		// 学籍用
		BreakKeyItem breakKeyItem08 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknocyop.break.gradecd"));
		BreakKeyItem breakKeyItem09 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknocyop.break.nyugknen"));
		BreakKeyItem breakKeyItem10 = new BreakKeyItem("ngksemkn", MessageManager.getMessage("gknocyop.break.nyusemkn"));

		// 資格用
		BreakKeyItem breakKeyItem11 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknocyop.break.ngkgrdcd"));

		//共通
		BreakKeyItem breakKeyItem12 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknocyop.break.cytanicd"));
		
		// 学籍別
		gakseBreakList.add(breakKeyItem01);// 表示値ブランクは学籍別の先頭で良い。
		// List order is the order offered in the break panel: blank, cytanicd, setti_cd, syozkcd1
		// to syozkcd5, then grade_cd, nyugknen and ngksemkn, eleven entries in all.
		gakseBreakList.add(breakKeyItem12);// 計算単位コード
		gakseBreakList.add(breakKeyItem02);// 設置コード
		gakseBreakList.add(breakKeyItem03);// 所属１
		gakseBreakList.add(breakKeyItem04);// 所属２
		gakseBreakList.add(breakKeyItem05);// 所属３
		gakseBreakList.add(breakKeyItem06);// 所属４
		gakseBreakList.add(breakKeyItem07);// 所属５
		gakseBreakList.add(breakKeyItem08);// 学年
		gakseBreakList.add(breakKeyItem09);// 入学年度
		gakseBreakList.add(breakKeyItem10);// 入学学期

		// 資格別
		siganBreakList.add(breakKeyItem01);
		// The siganBreakList has the same first eight entries as gakseBreakList, then ngkgrdcd
		// instead of the three gakse-only keys, nine entries in all.
		siganBreakList.add(breakKeyItem12);// 計算単位コード
		siganBreakList.add(breakKeyItem02);
		siganBreakList.add(breakKeyItem03);
		siganBreakList.add(breakKeyItem04);
		siganBreakList.add(breakKeyItem05);
		siganBreakList.add(breakKeyItem06);
		siganBreakList.add(breakKeyItem07);
		siganBreakList.add(breakKeyItem11);// 入学資格コード
	}

	/**
	 * 学籍用と資格用のソートキーをリストに登録します。
	 */
	protected void createSortItemList() {
		// ソートの初期表示値
		SortItem sortItem1 = new SortItem("taisyono", MessageManager.getMessage("gknocyop.sort.gaksekno"));
		// Both of the first two items sort on "taisyono" and differ only in their caption, so each
		// mode sorts the same column under its own label.
		SortItem sortItem2 = new SortItem("taisyono", MessageManager.getMessage("gknocyop.sort.jyukenno"));
		// 共通
		SortItem sortItem3 = new SortItem("shimeiK", MessageManager.getMessage("gknocyop.sort.shimeik"));

		// 学籍別
		gakseSortList.add(sortItem1);
		// Each sort list holds two items, and the shimeiK item is one instance shared by both
		// lists.
		gakseSortList.add(sortItem3);

		// 資格別
		siganSortList.add(sortItem2);
		siganSortList.add(sortItem3);
	}

	/**
	 * ブレークキー、ソートキーの一覧を再構築します。
	 * 
	 * @param taisyokn
	 *            処理対象区分
	 */
	protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {
		// ブレークキー、ソートキーをクリア
		getMultiBreakPanel().removeAllItems();
		// Both panels are emptied first so that repeated taisyokn changes replace the choices
		// instead of piling up duplicates.
		getSortPanel().getSortComboBox().removeAllItems();

		// taisyokn must not be null because equals is called on it; only TAISYOKN_SIGAN selects
		// the sigan lists, and any other value falls through to the gakse lists.
		if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			// 資格用
			for (BreakKeyItem item : siganBreakList) {

				// Example for the sigan list: setti_cd and syozkcd1 to syozkcd5 are added flagged
				// true (6 of 9), while blank, cytanicd and ngkgrdcd are added flagged false.
				if (isSyozkBreakKeyItem(item)) {
					// 所属情報ブレークキーとして追加します。
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}

			}

			// Sort items are added in list order, so the first item of each list is the first
			// choice offered.
			for (SortItem item : siganSortList) {
				getSortPanel().addSortItems(item);
			}

		} else {
			// 学籍用
			for (BreakKeyItem item : gakseBreakList) {
				// Same flagging as the sigan branch; in the gakse list grade_cd, nyugknen and
				// ngksemkn are also added unflagged, for 5 unflagged out of 11.
				if (isSyozkBreakKeyItem(item)) {
					// 所属情報ブレークキーとして追加します。
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}
			}
			for (SortItem item : gakseSortList) {
				getSortPanel().addSortItems(item);
			}
		}
	}

	/**
	 * 所属情報ブレークリストをチェックして、該当項目かどうかを返します。
	 * 
	 * @param item
	 *            ブレークキーアイテム
	 * @return 所属情報ブレークキーであるか
	 */
	protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
		// Filled once, on first use, with the six setti and syozk column names that make up the
		// membership break keys.
		if (syozkBreakList == null) {
			syozkBreakList = new ArrayList<String>();
			syozkBreakList.add("setti_cd");
			syozkBreakList.add("syozkcd1");
			syozkBreakList.add("syozkcd2");
			syozkBreakList.add("syozkcd3");
			syozkBreakList.add("syozkcd4");
			syozkBreakList.add("syozkcd5");
		}
		// Compared by string equality on getItem(); the blank item "" and cytanicd are not in the
		// list, so they return false.
		return syozkBreakList.contains(item.getItem());
	}

	/**
	 * 所属情報フィルタを返します。
	 * 
	 * @return 所属情報フィルタ
	 */
	protected HojnSyozkFilter getHojnSyozkFilter() {
		// One filter per panel: the detail tab pane uses it as its setti listener and
		// taisyoknChangedAction calls rebuild on it.
		if (hojnSyozkFilter == null) {
			hojnSyozkFilter = new HojnSyozkFilter();
		}
		return hojnSyozkFilter;
	}

	// ==============================================================
	// 抽出系共通コンポーネントからのマッピング
	// ==============================================================

	/**
	 * 帳票機能共通コンポーネントからのリクエスト生成
	 */
	@Override
	protected Object getFindRequest() {
		// A new empty request for each call, of the same type that printGknoCyopList sends to the
		// service.
		return new GknoCyopRequest();
	}
	
	/**
	 * 処理対象区分タブパネルを返します
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The inherited preserve logic is given the main tab pane, so it works on the same pane
		// that holds the condition and preview tabs.
		return getMainTabbedPane();
	}

	/**
	 * 帳票機能共通コンポーネントからのバインディング
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {

		//条件コントロール設定
		SwingUtil.mappingComponentsToRequest(
				requestObj,
				new Component[] { getPrintNaiyoInfoBorderPanel(),
						getCyosyuInfoConBorderPanel(),
						getNoufuInfoConBorderPanel(),
						getConTaisySzkDtlComTabbedPane(),
						getConTaisyBaseInfoComPanel() });

		//ブレークコントロール設定
		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());

		// ソートコントロール設定
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
		
		// 印刷コントロール設定
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		
		// The five condition containers are mapped first, then the break, sort and print panels
		// through HojnExtractMappingUtil; the buttons and the preview are left out, and the object
		// passed in is returned after being filled.
		return requestObj;
	}

	/**
	 * 帳票機能共通コンポーネントからのバインディング
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {

		// Restores into the same five condition containers that setMappingPanelToXml saves from,
		// followed by the break, sort and print panels in the same order.
		SwingUtil.mappingComponentsFromResponse(
				request,
				new Component[] { getPrintNaiyoInfoBorderPanel(),
						getCyosyuInfoConBorderPanel(),
						getNoufuInfoConBorderPanel(),
						getConTaisySzkDtlComTabbedPane(),
						getConTaisyBaseInfoComPanel() });

		//ブレークコントロール設定
		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());

		//ソートコントロール設定
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
		
		//印刷コントロール設定
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

	}

}
