/*
 * Builds the two-tab Swing screen for entering print conditions and previewing the printed list.
 * Every component is created on first use by its getter and cached in a field, so the first call
 * to getMainTabbedPane from initialize builds the whole tree. A change of taisyokn reported by the
 * CysykiComPanel listener refills the break and sort choices from lists that initialize fills
 * once, and updates the subject-detail pane and the filter. Printing runs verify, then a Yes/No
 * dialog, then mappingToRequest and the application service, and feeds the returned job id to the
 * preview tab. setMappingPanelToXml and setMappingPanelFromXml copy the same condition components
 * to and from a Serializable object.
 */
package com.belnonex.campus.system.gakno.gkno.gknp.ui.swing;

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
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;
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
 * 学納金台帳/台帳一覧表出力用メインパネルです。
 *
 */
public class GknoGknpPanel extends HojnExtractConPreservePanel implements
		StateVerifiable, RequestMapper {

	/** SUID */
	private static final long serialVersionUID = 378337601423112418L;

	/** ログインスタンス */
	private static final Logger logger = Logger.getLogger(GknoGknpPanel.class);

	// UIComponent
	private CTabbedPane mainTabbedPane;

	/**
	 * Content of the first tab; it holds every condition component as a direct child, and verify
	 * walks exactly those children.
	 */
	private CPanel printConditionPanel;

	/**
	 * Content of the second tab; it stays disabled until a print succeeds and is disabled again by
	 * clear.
	 */
	private PrintPreviewPanel printPreviewPanel;

	private CPanel printNaiyoInfoConBorderPanel;

	private CItemLabel shiteidyConItemLabel;

	private DateTextFieldPanel shiteidyConDateTextFieldPanel;

	private CLabel genzaiConLabel;

	private CItemLabel dispInfoConItemLabel;

	/**
	 * Selecting kamoku or goukei in this group shows or hides the output-level group and the
	 * cyokmkcd label and combo.
	 */
	private ExclusiveButtonGroupPanel displayTypeConButtonGroupPanel;

	private CRadioButton kamokuConRadioButton;

	private CRadioButton goukeiConRadioButton;

	private CItemLabel outputLevelConItemLabel;

	private ExclusiveButtonGroupPanel outputLevelConButtonGroupPanel;

	private CRadioButton cyokmkConRadioButton;

	private CRadioButton cyouwkConRadioButton;

	private CyoknGensyComPanel conCyoknGensyComPanel;

	private CPanel cyosyuInfoConBorderPanel;

	private CysykiComPanel conCysykiComPanel;

	private CItemLabel cyokmkcdConItemLabel;

	/**
	 * Left out of the bulk mapping in mappingToRequest and mapped only while the kamoku button is
	 * selected.
	 */
	private CodeComboBox cyokmkcdConComboBox;

	private CyptsbComPanel conCyptsbComPanel;

	private BnoenoComPanel conBnoenoComPanel;

	private CPanel syunouInfoConBorderPanel;

	private NonyjkComPanel conNonyjkComPanel;

	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

	private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;

	private MultiBreakPanel multiBreakPanel;

	private SortPanel sortPanel;

	private PrintPanel printPanel;

	private CButton clearButton;

	private CButton printButton;

	// Extra field
	private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

	/**
	 * Break choices used when taisyokn equals TAISYOKN_SIGAN; gakseBreakList is used for every
	 * other value.
	 */
	private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

	/**
	 * Null until the first isSyozkBreakKeyItem call, which fills it with the six break keys that
	 * get the extra flag.
	 */
	private List<String> syozkBreakList;

	private List<SortItem> gakseSortList = new ArrayList<SortItem>();

	/**
	 * Sort choices for TAISYOKN_SIGAN; gakseSortList serves every other taisyokn.
	 */
	private List<SortItem> siganSortList = new ArrayList<SortItem>();

	/** 所属に絞りこまれたときのハンドラクラス */
	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * Constructor
	 */
	public GknoGknpPanel() {
		// All set-up happens in initialize, so the panel is fully built when the constructor
		// returns.
		initialize();
	}

	/**
	 * The order matters: build components, fill the break and sort lists, run the combo action,
	 * then set the date.
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// This single call creates the whole component tree through the lazy getters, including
		// the listener that routes taisyokn changes.
		this.add(getMainTabbedPane());

		// Fills the break and sort lists before the combo action below, so any taisyokn change it
		// reports finds them filled rather than empty.
		this.createBreakKeyItemList();
		this.createSortItemList();

		// コンボボックス情報を初期化する
		this.getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();

		// Runs last so the date field shows the current adjusted system date.
		this.initializeShiteidy();
	}

	/**
	 * メインのタブペーンを取得します。
	 * 「検索条件」「出力結果」のタブを含みます。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Lazy creation: the pane and both tabs are built once and the same instance is returned
		// afterwards.
		if (this.mainTabbedPane == null) {

			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			this.mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));

			//========================= <<< [1] >>> =========================//
			// [1] はじめに「検索条件」のタブを追加する
			this.mainTabbedPane.addTab(
					"gknogknp.tabtitle.condition",
					getPrintConditionPanel());
			//========================= <<< [2] >>> =========================//
			// [2] 次に「出力結果」のタブを追加する
			this.mainTabbedPane.addTab(
					"gknogknp.tabtitle.result",
					getPrintPreviewPanel());

			// [1]を有効、[2]を無効にする
			this.mainTabbedPane.setEnabledComponent(
					getPrintConditionPanel(), true);
			// The result tab stays unusable until printButtonAction enables it after a preview
			// starts.
			this.mainTabbedPane.setEnabledComponent(
					getPrintPreviewPanel(), false);
		}
		return this.mainTabbedPane;
	}

	/**
	 * 印刷条件のパネルを取得します。
	 * @return CPanel
	 */
	protected CPanel getPrintConditionPanel() {
		// Creates the panel once and adds the condition groups, the break, sort and print panels,
		// then the two buttons.
		if (this.printConditionPanel == null) {
			this.printConditionPanel = new CPanel();
			// 境界線追加。
			this.printConditionPanel.setBevelBorder(true);

			// These children are what verify checks, and the first five are also what the Xml
			// mapping methods copy.
			this.printConditionPanel.add(getPrintNaiyoInfoConBorderPanel());
			this.printConditionPanel.add(getCyosyuInfoConBorderPanel());
			this.printConditionPanel.add(getSyunouInfoConBorderPanel());
			this.printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			this.printConditionPanel.add(getConTaisyBaseInfoComPanel());

			this.printConditionPanel.add(getMultiBreakPanel());
			this.printConditionPanel.add(getSortPanel());
			this.printConditionPanel.add(getPrintPanel());

			this.printConditionPanel.add(getClearButton());
			this.printConditionPanel.add(getPrintButton());
		}
		return this.printConditionPanel;
	}

	/**
	 * 「出力結果」のタブコンポーネントを取得します。
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
			// 境界線追加。
			this.printPreviewPanel.setBevelBorder(true);
		}
		return this.printPreviewPanel;
	}

	/**
	 * 「印字内容」コンポーネントを取得します。
	 * @return CPanel
	 */
	protected CPanel getPrintNaiyoInfoConBorderPanel() {
		// Holds the date field, the cyokn panel and the two button groups; built once.
		if (this.printNaiyoInfoConBorderPanel == null) {
			this.printNaiyoInfoConBorderPanel = new CPanel();
			this.printNaiyoInfoConBorderPanel.setTitleLetterMessage(
					"gknogknp.ptitle.printnaiyo");
			// Spans the top row at y 6; the two bordered panels below start at y 78, just under
			// its height of 72.
			this.printNaiyoInfoConBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH.getIntValue(), 72));

			this.printNaiyoInfoConBorderPanel.add(getShiteidyConItemLabel());
			this.printNaiyoInfoConBorderPanel.add(
					getShiteidyConDateTextFieldPanel());
			this.printNaiyoInfoConBorderPanel.add(getGenzaiConLabel());

			this.printNaiyoInfoConBorderPanel.add(getConCyoknGensyComPanel());
			this.printNaiyoInfoConBorderPanel.add(getDispInfoConItemLabel());
			this.printNaiyoInfoConBorderPanel.add(
					getDisplayTypeConButtonGroupPanel());
			this.printNaiyoInfoConBorderPanel.add(
					getOutputLevelConItemLabel());
			this.printNaiyoInfoConBorderPanel.add(
					getOutputLevelConButtonGroupPanel());
		}
		return this.printNaiyoInfoConBorderPanel;
	}

	/**
	 * 「指定日」というラベルコンポーネントを取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getShiteidyConItemLabel() {
		if (this.shiteidyConItemLabel == null) {
			this.shiteidyConItemLabel = new CItemLabel();
			this.shiteidyConItemLabel.setMessage("gknogknp.ilabel.shiteidy");
			this.shiteidyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return this.shiteidyConItemLabel;
	}

	/**
	 * 「指定日」のテキストボックスコンポーネントを取得します。
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getShiteidyConDateTextFieldPanel() {
		if (this.shiteidyConDateTextFieldPanel == null) {
			this.shiteidyConDateTextFieldPanel = new DateTextFieldPanel();
			this.shiteidyConDateTextFieldPanel.setBounds(
					new Rectangle(93, 15, 92, 21));
			// Property name this field is matched to when components are mapped to or from a
			// request object.
			this.shiteidyConDateTextFieldPanel.setMappingPropertyName(
					"shiteidy");
			// Calling the label getter here creates the label first if needed, so both share one
			// message.
			this.shiteidyConDateTextFieldPanel.setMessage(
					getShiteidyConItemLabel().getMessage());
			// Uses the same era source as the subject-detail tabbed pane, so both date inputs
			// follow one era setting.
			this.shiteidyConDateTextFieldPanel.setEraType(ExtendDateUtil.
					getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return this.shiteidyConDateTextFieldPanel;
	}

	/**
	 * 「現在」というラベルコンポーネントを取得します。
	 * @return CLabel
	 */
	protected CLabel getGenzaiConLabel() {
		if (this.genzaiConLabel == null) {
			this.genzaiConLabel = new CLabel();
			this.genzaiConLabel.setMessage("gknogknp.ilabel.genzai");
			this.genzaiConLabel.setBounds(new Rectangle(187, 15, 40, 21));
		}
		return this.genzaiConLabel;
	}

	/**
	 * 「現在」の徴収区分・徴収パターン種別のコンポーネントを取得します。
	 * @return CyoknGensyComPanel
	 */
	protected CyoknGensyComPanel getConCyoknGensyComPanel() {
		if (this.conCyoknGensyComPanel == null) {
			this.conCyoknGensyComPanel = new CyoknGensyComPanel();
			// Placed by location only; the panel keeps its own size.
			this.conCyoknGensyComPanel.setLocation(316, 15);
			// The panel holds two combos, each mapped under its own property name, stcyoskn and
			// stptsbcd.
			this.conCyoknGensyComPanel.setCyosyuknComboBoxMappingPropertyName(
					"stcyoskn");
			this.conCyoknGensyComPanel.setCyptsbcdComboBoxMappingPropertyName(
					"stptsbcd");
		}
		return this.conCyoknGensyComPanel;
	}

	/**
	 * 「表示情報」というラベルコンポーネントを取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getDispInfoConItemLabel() {
		if (this.dispInfoConItemLabel == null) {
			this.dispInfoConItemLabel = new CItemLabel();
			this.dispInfoConItemLabel.setMessage("gknogknp.ilabel.hyojitype");
			this.dispInfoConItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
		}
		return this.dispInfoConItemLabel;
	}

	/**
	 * 「科目」「合計」のトグルボタンを格納したコンポーネントを取得します。
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getDisplayTypeConButtonGroupPanel() {
		if (this.displayTypeConButtonGroupPanel == null) {
			this.displayTypeConButtonGroupPanel =
				new ExclusiveButtonGroupPanel();
			// Placed at x 713 beside its label at x 626; the output-level group sits at the same x
			// on the next row.
			this.displayTypeConButtonGroupPanel.setBounds(new Rectangle(713,
					15, 201, 21));
			// 境界線追加
			this.displayTypeConButtonGroupPanel.setBorder(BorderFactory
					.createLineBorder(Color.gray, 1));
			// 対応項目プロパティ
			this.displayTypeConButtonGroupPanel.setMappingPropertyName("kamoku");

			// 「科目」「合計」のトグルボタンを表示順に追加する
			this.displayTypeConButtonGroupPanel.add(getKamokuConRadioButton());
			// Added after kamoku so the two buttons appear in that order; the default below is
			// goukei.
			this.displayTypeConButtonGroupPanel.add(getGoukeiConRadioButton());

			// 初期選択ボタンを「合計」ボタンに設定する
			this.displayTypeConButtonGroupPanel
					.setDefaultSelectedButton(getGoukeiConRadioButton());
		}
		return this.displayTypeConButtonGroupPanel;
	}

	/**
	 * 「科目」トグルボタンを取得します。
	 * @return CRadioButton
	 */
	protected CRadioButton getKamokuConRadioButton() {
		if (this.kamokuConRadioButton == null) {
			this.kamokuConRadioButton = new CRadioButton();
			this.kamokuConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.kamokuConRadioButton.setMessage("gknogknp.radio.kamoku");
			this.kamokuConRadioButton.setValue(true);
			// 対応項目名
			this.kamokuConRadioButton.setMappingPropertyName("kamoku");
			// 選択時の処理を登録する。
			this.kamokuConRadioButton
					.addItemListener(new ItemListener() {
						// ItemListener fires on both select and deselect, so the isSelected check
						// runs the action only when this button becomes selected.
						@Override
						public void itemStateChanged(ItemEvent e) {
							if (((CRadioButton) e.getSource()).isSelected()) {
								// Makes the output-level controls and the cyokmkcd label and combo
								// visible.
								kamokuButtonAction();
							}
						}
					});
		}
		return this.kamokuConRadioButton;
	}

	/**
	 * 「合計」トグルボタンを取得します。
	 * @return CRadioButton
	 */
	protected CRadioButton getGoukeiConRadioButton() {
		if (this.goukeiConRadioButton == null) {
			this.goukeiConRadioButton = new CRadioButton();
			this.goukeiConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.goukeiConRadioButton.setMessage("gknogknp.radio.gokei");
			// Both buttons of this group are given value true; the mapping property name is what
			// tells them apart.
			this.goukeiConRadioButton.setValue(true);
			// 対応項目名
			this.goukeiConRadioButton.setMappingPropertyName("goukei");
			// 選択時の処理を登録する。
			this.goukeiConRadioButton
					.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {
							// As with kamoku, the action runs only for the selecting event, not
							// the deselect that follows the other button's choice.
							if (((CRadioButton) e.getSource()).isSelected()) {
								goukeiButtonAction();
							}
						}
					});
			// 以下はデフォルト選択。
			this.goukeiConRadioButton.setSelected(true);
		}
		return this.goukeiConRadioButton;
	}

	/**
	 * 「出力レベル」というラベルコンポーネントを取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getOutputLevelConItemLabel() {
		// Sits on the second row at y 42, directly under the display-type label.
		if (this.outputLevelConItemLabel == null) {
			this.outputLevelConItemLabel = new CItemLabel();
			this.outputLevelConItemLabel.setBounds(
					new Rectangle(626, 42, 81, 21));
			this.outputLevelConItemLabel.setMessage(
					"gknogknp.ilabel.outputlevel");
		}
		return this.outputLevelConItemLabel;
	}

	/**
	 * 出力レベルのトグルボタンを格納したコンポーネントを取得します。
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getOutputLevelConButtonGroupPanel() {
		// Built once; its visibility is switched by kamokuButtonAction and goukeiButtonAction.
		if (this.outputLevelConButtonGroupPanel == null) {
			this.outputLevelConButtonGroupPanel =
				new ExclusiveButtonGroupPanel();
			// 境界線追加
			this.outputLevelConButtonGroupPanel.setBorder(BorderFactory
					.createLineBorder(Color.gray, 1));
			this.outputLevelConButtonGroupPanel.setBounds(new Rectangle(713,
					42, 201, 21));
			// 対応項目プロパティ
			this.outputLevelConButtonGroupPanel
					.setMappingPropertyName("cyokmk");

			// 出力レベルのトグルボタンを表示順に追加する
			this.outputLevelConButtonGroupPanel.add(getCyokmkConRadioButton());
			// cyokmk is added first and is also the default selection below.
			this.outputLevelConButtonGroupPanel.add(getCyouwkConRadioButton());

			// 初期選択ボタンを「課目」のボタンに設定する
			this.outputLevelConButtonGroupPanel
					.setDefaultSelectedButton(getCyokmkConRadioButton());
		}
		return this.outputLevelConButtonGroupPanel;
	}

	/**
	 * 「課目」トグルボタンを取得します。
	 * @return CRadioButton
	 */
	protected CRadioButton getCyokmkConRadioButton() {
		if (this.cyokmkConRadioButton == null) {
			this.cyokmkConRadioButton = new CRadioButton();
			this.cyokmkConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.cyokmkConRadioButton.setMessage("gknogknp.radio.cyokmk");
			// バインディング
			this.cyokmkConRadioButton.setMappingPropertyName("cyokmk");
			// Selected at creation as well as set as the group default, so the group starts on
			// cyokmk.
			this.cyokmkConRadioButton.setSelected(true);
			this.cyokmkConRadioButton.setValue(true);
		}
		return this.cyokmkConRadioButton;
	}

	/**
	 * Second output-level choice; it has no listener, so choosing it only changes what gets
	 * mapped.
	 */
	protected CRadioButton getCyouwkConRadioButton() {
		if (this.cyouwkConRadioButton == null) {
			this.cyouwkConRadioButton = new CRadioButton();
			this.cyouwkConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.cyouwkConRadioButton.setMessage("gknogknp.radio.cyouwk");
			// Told apart from cyokmk by its mapping property name, since both carry value true.
			this.cyouwkConRadioButton.setMappingPropertyName("cyouwk");
			this.cyouwkConRadioButton.setValue(true);
		}
		return this.cyouwkConRadioButton;
	}

	/**
	 * 「徴収情報」パネルコンポーネントを取得します。
	 * @return CPanel
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {
		// Holds the cysyki panel, the cyokmkcd label and combo, the pattern panel and the bnoeno
		// panel, stacked from y 15 down to y 204.
		if (this.cyosyuInfoConBorderPanel == null) {
			this.cyosyuInfoConBorderPanel = new CPanel();
			this.cyosyuInfoConBorderPanel.setTitleLetterMessage(
					"gknogknp.ptitle.cyosyuinfo");
			// Left column under the top panel; the syunou panel starts at x 319, just past this
			// one's width of 304.
			this.cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, 304,
					261));

			this.cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
			this.cyosyuInfoConBorderPanel.add(getCyokmkcdConItemLabel());
			this.cyosyuInfoConBorderPanel.add(getCyokmkcdConComboBox());
			this.cyosyuInfoConBorderPanel.add(getCyptsbComPanel());
			this.cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
		}
		return this.cyosyuInfoConBorderPanel;
	}

	/**
	 * 「徴収期」「期」「期個別コード」のコンボボックスコンポーネントを取得します。
	 * @return CysykiComPanel
	 */
	protected CysykiComPanel getConCysykiComPanel() {
		if (this.conCysykiComPanel == null) {
			this.conCysykiComPanel = new CysykiComPanel(true);
			this.conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 102));

			// 徴収年度チェックあり
			this.conCysykiComPanel.setInputCheckCyosynen(true);
			// Routes the panel's taisyokn and cyosynen notifications to this class, so break, sort
			// and subject-detail settings follow the chosen values.
			this.conCysykiComPanel
					.addCyokkrcdListener(new CyokkrcdAdapter() {

				// 対象区分変更時
				public void taisyoknChanged(Kubun taisyokn) {
					// Rebuilds break and sort choices and passes taisyokn to the detail pane, the
					// base-info panel and the filter.
					taisyoknChangedAction(taisyokn);
				}

				// 徴収年度変更時
				public void cyosynenChanged(Integer cyosynen) {
					// Forwards only the year to the subject-detail pane; break and sort choices
					// are left as they are.
					cyosynenChangedAction(cyosynen);
				}
			});
		}
		return this.conCysykiComPanel;
	}

	/**
	 * Shown only while kamoku is selected; goukeiButtonAction hides it.
	 */
	protected CItemLabel getCyokmkcdConItemLabel() {
		if (this.cyokmkcdConItemLabel == null) {
			this.cyokmkcdConItemLabel = new CItemLabel();
			this.cyokmkcdConItemLabel.setMessage("gknogknp.ilabel.cyokmkcd");
			// Given a location only, so its size stays at the label's own default.
			this.cyokmkcdConItemLabel.setLocation(new Point(6, 123));
		}
		return this.cyokmkcdConItemLabel;
	}

	/**
	 * Built once; whether its value reaches the request depends on the kamoku button at mapping
	 * time.
	 */
	protected CodeComboBox getCyokmkcdConComboBox() {
		if (this.cyokmkcdConComboBox == null) {
			this.cyokmkcdConComboBox = new CodeComboBox();
			this.cyokmkcdConComboBox.setBounds(new Rectangle(93, 123, 201, 21));
			this.cyokmkcdConComboBox.setDisplayFirstEmptyItem(true);
			this.cyokmkcdConComboBox.setCodeCategory(KubunGakno.CODE_CYOKMK);
			// 対応項目名
			this.cyokmkcdConComboBox.setMappingPropertyName("cyokmkcd");
		}
		return this.cyokmkcdConComboBox;
	}

	/**
	 * 「徴収パターン」のコンボボックスコンポーネントを取得します。
	 * @return CyptsbComPanel
	 */
	protected CyptsbComPanel getCyptsbComPanel() {
		if (this.conCyptsbComPanel == null) {
			this.conCyptsbComPanel = new CyptsbComPanel();
			this.conCyptsbComPanel.setBounds(new Rectangle(6, 150, 288, 48));

			// Decorates the code list: an all entry goes to index 0 and a noset entry to the end,
			// so codes A, B become all, A, B, noset.
			this.conCyptsbComPanel
					.setMakeCodeListListener(new MakeBeanListListener<Code>() {
				/**	SUID */
				private static final long serialVersionUID = -8380639700597571805L;

				public void make(List<Code> beanList) {
					// [すべて]
					Code code1 = new Code();
					// The key's first part is null; only the TEISUKN_CODEALL value identifies this
					// entry.
					code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
					code1.setCodnamR(MessageManager.getMessage("gknogknp.ilabel.all"));

					// [未設定]
					Code code2 = new Code();
					code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
					code2.setCodnamR(MessageManager.getMessage("gknogknp.ilabel.noset"));

					beanList.add(0, code1);
					// Adding at index size appends, so noset always ends up last, after all
					// supplied codes.
					beanList.add(beanList.size(), code2);
				}
			});

			// The pattern list gets only a noset entry at the end; unlike the code list it has no
			// all entry.
			this.conCyptsbComPanel
					.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
				/**	SUID */
				private static final long serialVersionUID = 7991541222799855139L;

				// Receives the list built by the pattern panel and changes it in place; nothing is
				// returned.
				public void make(List<HCyptn> beanList) {

					// [未設定]
					HCyptn hcyptn = new HCyptn();
					hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
					hcyptn.setCptnamR(MessageManager.getMessage("gknogknp.ilabel.noset"));

					beanList.add(beanList.size(), hcyptn);
				}
			});

		}
		return this.conCyptsbComPanel;
	}

	/**
	 * 「番号」「枝番号」コンボボックスコンポーネントを取得します。
	 * @return BnoenoComPanel
	 */
	protected BnoenoComPanel getConBnoenoComPanel() {
		// Fixed at y 204, the last row of the cyosyu panel.
		if (this.conBnoenoComPanel == null) {
			this.conBnoenoComPanel = new BnoenoComPanel();
			this.conBnoenoComPanel.setBounds(new Rectangle(6, 204, 294, 21));
		}
		return this.conBnoenoComPanel;
	}

	/**
	 * 「納入情報」パネルコンポーネントを取得します。
	 * @return CPanel
	 */
	protected CPanel getSyunouInfoConBorderPanel() {
		// Middle column at x 319, the same y and height as the cyosyu panel.
		if (this.syunouInfoConBorderPanel == null) {
			this.syunouInfoConBorderPanel = new CPanel();
			this.syunouInfoConBorderPanel.setTitleLetterMessage(
					"gknogknp.ptitle.syunouinfo");
			this.syunouInfoConBorderPanel.setBounds(new Rectangle(319, 78,
					HJConst.PANEL_WIDTH_13.getIntValue(), 261));

			this.syunouInfoConBorderPanel.add(getConNonyjkComPanel());
		}
		return this.syunouInfoConBorderPanel;
	}

	/**
	 * 納入状況の共通コンポーネントを取得します。
	 * @return NonyjkComPanel
	 */
	protected NonyjkComPanel getConNonyjkComPanel() {
		// The only child of the syunou panel.
		if (this.conNonyjkComPanel == null) {
			this.conNonyjkComPanel = new NonyjkComPanel();
			this.conNonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
		}
		return this.conNonyjkComPanel;
	}

	/**
	 * [対象者/詳細] のタブペーンを取得します。
	 * @return HojnTaisySzkDtlComTabbedPane
	 */
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
		// Right column at x 629; built once with the era, no initial zaikn and the shared filter
		// as its setti listener.
		if (this.conHojnTaisySzkDtlComTabbedPane == null) {
			this.conHojnTaisySzkDtlComTabbedPane
					= new HojnTaisySzkDtlComTabbedPane();
			this.conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629,
					78, 304, 261));
			// 学納運用の年号を設定
			this.conHojnTaisySzkDtlComTabbedPane.setEraType(
					ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// 在籍区分の初期値は設定しない
			this.conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);

			// 設置の選択が変更されたときのリスナーを指定する
			this.conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(
					getHojnSyozkFilter());
		}

		// The same instance receives setTaisyokn and setCyosynen from the change handlers.
		return this.conHojnTaisySzkDtlComTabbedPane;
	}

	/**
	 * [基準情報]のパネルを取得します。
	 * @return HojnTaisyBaseInfoComPanel
	 */
	protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
		// Also receives taisyokn on each change, alongside the subject-detail pane.
		if (this.conTaisyBaseInfoComPanel == null) {
			this.conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
			this.conTaisyBaseInfoComPanel.setLocation(new Point(
					HJConst.BASEINFOCOMPANEL_X.getIntValue(),
					HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
		}
		return this.conTaisyBaseInfoComPanel;
	}

	/**
	 * マルチブレークコンポーネントを取得します。
	 * @return MultiBreakPanel
	 */
	protected MultiBreakPanel getMultiBreakPanel() {
		// Its choices are emptied and refilled by rebuildBreakSortComboBoxList on each taisyokn
		// change.
		if (this.multiBreakPanel == null) {
			this.multiBreakPanel = new MultiBreakPanel();
			this.multiBreakPanel.setBounds(new Rectangle(
					HJConst.BREAKPANEL_X1.getIntValue(),
					HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));

		}
		return this.multiBreakPanel;
	}

	/**
	 * ソートコンポーネントを取得します。
	 * @return SortPanel
	 */
	protected SortPanel getSortPanel() {
		// Its combo is emptied and refilled together with the break panel.
		if (this.sortPanel == null) {
			this.sortPanel = new SortPanel();
			this.sortPanel.setLocation(new Point(
					HJConst.SORTPANEL_X1.getIntValue(),
					HJConst.SORTPANEL_Y.getIntValue()));
			this.sortPanel.setTitleLetterMessage("gknogknp.ptitle.sort");
			// Name of the request property the sort selection is mapped to.
			this.sortPanel.setMappingToPropertyName("sortItemList");
		}
		return this.sortPanel;
	}

	/**
	 * 印刷パネルのコンポーネントを取得します。
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		// Full-width strip of 924; copied by the Xml mapping methods through
		// HojnExtractMappingUtil.
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setBounds(new Rectangle(
					HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
		}
		return this.printPanel;
	}

	/**
	 * 「クリア」ボタンコンポーネントを取得します。
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			// The button's look comes from this attribute, since no message is set on it.
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));

			this.clearButton.addActionListener(
					new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Goes through clearButtonAction, which calls clear.
					clearButtonAction();
				}
			});

		}
		return this.clearButton;
	}

	/**
	 * 「印刷」ボタンコンポーネントを取得します。
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));

			this.printButton.addActionListener(
					new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Starts the verify, confirm, print and preview sequence.
					printButtonAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 対象区分が変更されたときに呼び出されます。
	 * 以下の情報を変更します。<br/>
	 * <li>　ブレーク情報</li>
	 * <li>　ソート情報</li>
	 * <li>　所属情報</li>
	 *
	 * @param taisyokn 対象区分
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {

		// ブレーク、ソートコンボボックスを変更
		rebuildBreakSortComboBoxList(taisyokn);

		//　所属コンポーネント。
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);

		// 基準情報へも対象区分を反映する
		getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

		// 所属フィルタを再構築する
		getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
	}

	/**
	 * 徴収年度が変更されたときに呼び出されます。
	 * 所属コンポーネントへ徴収年度を設定します。
	 *
	 * @param cyosynen 徴収年度
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {

		// 所属コンポーネントへ徴収年度を設定する
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}

	/**
	 * 「科目」ボタンが選択されたときに呼び出されます。
	 */
	protected void kamokuButtonAction() {
		// Shows the four controls that goukeiButtonAction hides, so visibility always matches the
		// display-type selection.
		getOutputLevelConButtonGroupPanel().setVisible(true);
		getOutputLevelConItemLabel().setVisible(true);

		SwingUtil.setVisibleToComponents(
				true, new Component[] {
						getCyokmkcdConItemLabel(),
						getCyokmkcdConComboBox() });
	}

	/**
	 * 「合計」ボタンが選択されたときに呼び出されます。
	 */
	protected void goukeiButtonAction() {
		// Hides the output-level group and the cyokmkcd controls; mappingToRequest then skips the
		// cyokmkcd value.
		getOutputLevelConButtonGroupPanel().setVisible(false);
		getOutputLevelConItemLabel().setVisible(false);

		SwingUtil.setVisibleToComponents(
				false, new Component[] {
						getCyokmkcdConItemLabel(),
						getCyokmkcdConComboBox() });
	}

	/**
	 * 検索条件におけるクリアボタンが押下されたときに呼び出されます。
	 */
	protected void clearButtonAction() {
		// Same reset as calling clear directly: message area, result tab and date.
		clear();
	}

	/**
	 * 指定日を初期化します。
	 * システム日付を編集したものを設定します。
	 */
	protected void initializeShiteidy() {
		// システム日付を編集して設定する。
		getShiteidyConDateTextFieldPanel()
				.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
	}

	/**
	 * 「印刷」ボタンが押下されたときに呼び出されます。
	 */
	protected void printButtonAction() {

		// チェックしエラーがあれば処理中断
		if (!verify(getMessageViewer())) {
			// verify has already written its messages into the viewer; this shows the error dialog
			// over the condition panel and stops.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		// ######################## 確認ダイアログ ########################

		Object[] msg = new Object[] { MessageManager.getMessage(
				"gknogknp.print.dialog.message") };
        // Asks for confirmation before printing, with title and text taken from message keys.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
        		msg, MessageManager.getMessage("gknogknp.print.dialog.title"),
        		JOptionPane.YES_NO_OPTION);

        // JOptionPane defines YES_OPTION and OK_OPTION as the same value 0, so this test passes
        // when Yes is chosen and fails on No or close.
        if (result == JOptionPane.OK_OPTION) {
        	// The tab is enabled and selected only after startPreview returns, so a failure leaves
        	// the result tab as it was.
        	try {
    			// Empties the previous preview before a new job starts.
    			getPrintPreviewPanel().clear();

    			// 印刷処理を実行させる
    			getPrintPreviewPanel().startPreview(printGknoGknpList());

    			// タブコンポーネントの「出力結果」を有効にする
    			getMainTabbedPane().setEnabledComponent(
    					getPrintPreviewPanel(), true);

    			// タブコンポーネントの選択状態を「出力結果」を選択状態にする
    			getMainTabbedPane().setSelectedComponent(
    					getPrintPreviewPanel());
    		} catch (Exception e) {
    			// Failures in mapping, service lookup, printing or preview are only logged; no
    			// dialog is shown to the user.
    			logger.error(e, "学納金台帳一覧表出力中にエラーが発生しました。");
    		}
        }

	}

	/**
	 * 学納金台帳一覧の印刷処理を行います。
	 * @return 印刷プレビュー用ジョブID。
	 */
	protected Long printGknoGknpList() {

		// Fills a new request from the condition components, with cyokmkcd added only when kamoku
		// is selected.
		GknoGknpRequest request = (GknoGknpRequest) mappingToRequest(
				new GknoGknpRequest());

		// Looks up the service by its interface class; the cast assumes the registry returns that
		// type.
		GknoGknpAppService service = (GknoGknpAppService) ApplicationServiceRegistry.getServiceObject(
				GknoGknpAppService.class);

		// The returned job id is what startPreview receives.
		return service.print(request);
	}

	/**
	 * 各コンポーネントをクリアします。
	 */
	@Override
	public void clear() {
		// Superclass reset runs first; the steps after it set the message area, tab state and date
		// on top of it.
		super.clear();

		// Clears earlier verify messages so they do not carry over into the next check.
		getMessageViewer().clear();

		// タブコンポーネントの「出力結果」を無効にする
		getMainTabbedPane().setEnabledComponent(
				getPrintPreviewPanel(), false);

		// 指定日を初期化する。
		this.initializeShiteidy();
	}

	/**
	 * 条件を入力しているパネルのチェックを行います。
	 * @param messageViewer
	 * @return true/false
	 */
	public boolean verify(MessageViewer messageViewer) {

		// メッセージエリアのクリア。
		messageViewer.clear();

		// 条件パネル内の各コンポーネントをチェックする。
		return SwingUtil.verifyStates(
				messageViewer,getPrintConditionPanel().getComponents());
	}

	/**
	 * 各コンポーネントにマッピングされている情報をもとに、指定のリクエストにマッピングを行います。
	 * @param request
	 *            対象リクエスト
	 * @return 指定したリクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// コンポーネントからリクエストへマッピングさせる
		SwingUtil.mappingComponentsToRequest(request,
				getPartOfComponents(new Component[] {
						getCyokmkcdConComboBox() }));

		// [科目]が選択されているときのみ、[課目コード]をマッピングする
		if (getKamokuConRadioButton().isSelected()) {
			// Reached only while kamoku is selected; with goukei selected the request gets no
			// cyokmkcd value from this method.
			SwingUtil.mappingComponentToRequest(request,
					getCyokmkcdConComboBox());
		}

		// Returns the same object it was given, so callers can cast it to the type they passed in.
		return request;
	}

	/**
	 * ブレーク情報リストを作成します。
	 */
	protected void createBreakKeyItemList() {

		// 空白を作っておく
		BreakKeyItem item01 = new BreakKeyItem("", "");
		// Each item pairs a break key with a display label; item01 has an empty key and label and
		// heads both lists as a blank choice.
		BreakKeyItem item02 = new BreakKeyItem("setti_cd",
				MessageManager.getMessage("gknogknp.break.setticd"));
		BreakKeyItem item03 = new BreakKeyItem("syozkcd1",
				MessageManager.getMessage("gknogknp.break.syozkcd1"));
		BreakKeyItem item04 = new BreakKeyItem("syozkcd2",
				MessageManager.getMessage("gknogknp.break.syozkcd2"));
		BreakKeyItem item05 = new BreakKeyItem("syozkcd3",
				MessageManager.getMessage("gknogknp.break.syozkcd3"));
		BreakKeyItem item06 = new BreakKeyItem("syozkcd4",
				MessageManager.getMessage("gknogknp.break.syozkcd4"));
		BreakKeyItem item07 = new BreakKeyItem("syozkcd5",
				MessageManager.getMessage("gknogknp.break.syozkcd5"));
		BreakKeyItem item08 = new BreakKeyItem("grade_cd",
				MessageManager.getMessage("gknogknp.break.gradecd"));
		BreakKeyItem item09 = new BreakKeyItem("nyugknen",
				MessageManager.getMessage("gknogknp.break.nyugknen"));
		BreakKeyItem item10 = new BreakKeyItem("ngksemkn",
				MessageManager.getMessage("gknogknp.break.ngksemkn"));
		BreakKeyItem item11 = new BreakKeyItem("ngkgrdcd",
				MessageManager.getMessage("gknogknp.break.ngkgrdcd"));
		BreakKeyItem item12 = new BreakKeyItem("cytanicd",
				MessageManager.getMessage("gknogknp.break.cytanicd"));

		// 学籍
		this.gakseBreakList.add(item01);
		// cytanicd comes right after the blank, before setti_cd, giving gakse the order blank,
		// cytanicd, setti_cd, syozkcd1 to 5, grade_cd, nyugknen, ngksemkn.
		this.gakseBreakList.add(item12);
		this.gakseBreakList.add(item02);
		this.gakseBreakList.add(item03);
		this.gakseBreakList.add(item04);
		this.gakseBreakList.add(item05);
		this.gakseBreakList.add(item06);
		this.gakseBreakList.add(item07);
		this.gakseBreakList.add(item08);
		this.gakseBreakList.add(item09);
		this.gakseBreakList.add(item10);

		// 志願者
		this.siganBreakList.add(item01);
		// The same item objects are shared with the gakse list; sigan has nine entries against
		// gakse's eleven.
		this.siganBreakList.add(item12);
		this.siganBreakList.add(item02);
		this.siganBreakList.add(item03);
		this.siganBreakList.add(item04);
		this.siganBreakList.add(item05);
		this.siganBreakList.add(item06);
		this.siganBreakList.add(item07);
		// ngkgrdcd is only in this list; grade_cd, nyugknen and ngksemkn are only in the gakse
		// list.
		this.siganBreakList.add(item11);
	}

	/**
	 * ソート情報リストを作成します。
	 */
	protected void createSortItemList() {

		// item1 and item2 share the key taisyono and differ only in label, so gakse and sigan sort
		// on the same field under different captions.
		SortItem item1 = new SortItem("taisyono",
				MessageManager.getMessage("gknogknp.sort.gaksekno"));
		SortItem item2 = new SortItem("taisyono",
				MessageManager.getMessage("gknogknp.sort.jyukenno"));
		SortItem item3 = new SortItem("shimei_k",
				MessageManager.getMessage("gknogknp.sort.shimeik"));

		// gakse sorts offer taisyono under the first label, then shimei_k.
		this.gakseSortList.add(item1);
		this.gakseSortList.add(item3);

		// sigan sorts offer taisyono under the second label, then the shared shimei_k item.
		this.siganSortList.add(item2);
		this.siganSortList.add(item3);
	}

	/**
	 *
	 * ブレーク、ソートコンボボックスを再作成します。
	 *
	 * @param taisyokn 対象区分
	 */
	protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {

		// コンポーネントを削除
		getMultiBreakPanel().removeAllItems();
		// Both lists are emptied before refilling, so repeated taisyokn changes do not pile up
		// duplicate entries.
		getSortPanel().getSortComboBox().removeAllItems();

		// 対象が志願者のとき
		if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			// equals is called on taisyokn, so it must not be null; any value other than
			// TAISYOKN_SIGAN takes the else branch.
			for (BreakKeyItem item : this.siganBreakList) {

				// 所属項目の場合は、チェックボックス活性化情報をセット。
				if (isSyozkBreakKeyItem(item)) {
					// The second argument is true for setti_cd and syozkcd1 to 5, and false for
					// the blank, cytanicd and ngkgrdcd entries.
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}
			}
			for (SortItem item : this.siganSortList) {
				// Sort items are added one at a time in list order, each in its own one-element
				// array.
				getSortPanel().addSortItems(new SortItem[] { item });
			}

		// 対象が学籍のとき
		} else {
			// Same flagging as the sigan branch, applied to the eleven gakse items.
			for (BreakKeyItem item : this.gakseBreakList) {

				// 所属項目の場合は、チェックボックス活性化情報をセット。
				if (isSyozkBreakKeyItem(item)) {
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}
			}
			for (SortItem item : this.gakseSortList) {
				// For gakse the sort combo ends up with taisyono under the gakse label, then
				// shimei_k.
				getSortPanel().addSortItems(new SortItem[] { item });
			}

		}
	}

	/**
	 * 所属系のブレークキーかどうかを判定します。
	 * @param item {@link BreakKeyItem}
	 * @return 所属ブレーク情報リストに含まれる情報か。</br>
	 * <li>true 含まれる</li>
	 * <li>false 含まれない</li>
	 */
	protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {

		// 所属系ブレークキーをセットしておく
		if (this.syozkBreakList == null) {
			// Built once on the first call and reused; the items' keys are compared against these
			// six strings.
			this.syozkBreakList = new ArrayList<String>();
			this.syozkBreakList.add("setti_cd");
			this.syozkBreakList.add("syozkcd1");
			this.syozkBreakList.add("syozkcd2");
			this.syozkBreakList.add("syozkcd3");
			this.syozkBreakList.add("syozkcd4");
			this.syozkBreakList.add("syozkcd5");
		}

		// Matches by key string, not by object, so syozkcd3 gives true while grade_cd or the empty
		// blank key gives false.
		return this.syozkBreakList.contains(item.getItem());
	}

	/**
	 * {@link HojnSyozkFilter}を取得します。
	 * @return {@link HojnSyozkFilter}
	 */
	protected HojnSyozkFilter getHojnSyozkFilter() {
		// A single instance is shared between the subject-detail pane's setti listener and the
		// rebuild in taisyoknChangedAction.
		if (this.hojnSyozkFilter == null) {
			this.hojnSyozkFilter = new HojnSyozkFilter();
		}
		return this.hojnSyozkFilter;
	}

	protected Object getFindRequest() {

		// Returns a fresh, empty request on every call.
		return new GknoGknpRequest();
	}

	protected CTabbedPane getTaisyoTabbedPane() {

		// The main pane holding the condition and result tabs is the one reported here.
		return getMainTabbedPane();
	}

	/**
	 * Copies the five condition containers in one bulk mapping, then the break, sort and print
	 * panels through the helper, all into the given object.
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {

		// 条件パネルの各コンポーネントからマッピングする
		SwingUtil.mappingComponentsToRequest(requestObj,
				new Component[] {
						getPrintNaiyoInfoConBorderPanel(),
						getCyosyuInfoConBorderPanel(),
						getSyunouInfoConBorderPanel(),
						getConHojnTaisySzkDtlComTabbedPane(),
						getConTaisyBaseInfoComPanel()});

		// マルチブレークパネルからマッピングする
		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(
				requestObj, getMultiBreakPanel());

		// ソートパネルからマッピングする
		HojnExtractMappingUtil.mappingFromSortPanelToRes(
				requestObj, getSortPanel());

		// プリントパネルからマッピングする
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(
				requestObj, getPrintPanel());

		// The same object comes back with the condition values set on it.
		return requestObj;
	}

	/**
	 * Covers the same components as setMappingPanelToXml in the reverse direction, so a saved
	 * object can be written back into the screen.
	 */
	protected void setMappingPanelFromXml(Serializable request) {

		// 条件パネルの各コンポーネントへマッピングする
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[] {
						getPrintNaiyoInfoConBorderPanel(),
						getCyosyuInfoConBorderPanel(),
						getSyunouInfoConBorderPanel(),
						getConHojnTaisySzkDtlComTabbedPane(),
						getConTaisyBaseInfoComPanel() });

		// マルチブレークパネルにマッピングする
		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(
				request, getMultiBreakPanel());

		// ソートパネルにマッピングする
		HojnExtractMappingUtil.mappingFromResToSortPanel(
				request, getSortPanel());

		// プリントパネルにマッピングする
		HojnExtractMappingUtil.mappingFromResToPrintPanel(
				request, getPrintPanel());

	}
}
