/*
 * Builds the Swing screen that gathers extraction conditions for the receipt daily report,
 * validates them, prints the report through GknoSnkpAppService and shows the result in a preview
 * tab. Each getter creates its component on first call and the containers pull in their children,
 * so adding the tab pane builds the whole condition tree. Two radio groups drive the shared state.
 * The base-date choice relabels and revalues the second date-type button, and the date-type choice
 * points the from/to date fields at request properties such as syunoudyFrom. A target-category
 * change rebuilds the break and print-key lists from lists filled once at start. Saving and
 * restoring conditions map the same sub-panels to and from a serializable request.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyosynenListener;
import com.belnonex.campus.system.gakno.common.ui.swing.CytaniComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.NendoSemekComPanel;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 収納金日計表出力画面のパネルクラス。
 * 
 */
public class GknoSnkpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(GknoSnkpPanel.class);

	/** シリアルID。 */
	private static final long serialVersionUID = -5670178522420962242L;

	/** タブペイン 。 */
	private CTabbedPane mainTabbedPane = null;

	/** 抽出条件パネル。 */
	private CPanel printConditionPanel = null;

	/** 抽出結果パネル。 */
	private PrintPreviewPanel printPreviewPanel = null;

	/** 印刷内容情報指定パネル。 */
	private CPanel printNaiyoInfoConBorderPanel = null;

	/** 基準日選択ラベル。 */
	private CItemLabel printdyConItemLabel = null;

	/** 基準日選択ボタングループ。 */
	private ExclusiveButtonGroupPanel printdyConButtonGroupPanel = null;

	/** 基準日（収納日）標準。 */
	private CRadioButton syunoudyConRadioButton = null;

	/** 基準日（入金日）標準。 */
	private CRadioButton nyukindyConRadioButton = null;

	/** 原資指定(抽出条件) */
	private CyoknGensyComPanel conCyoknGensyComPanel = null;

	/** 調定情報指定パネル。 */
	private CPanel cyosyuInfoConBorderPanel = null;

	/** 抽出条件用対象情報指定パネル。 */
	private CytaniComPanel conCytaniComPanel = null;

	/** 年度・セメスター指定コンポーネント。 */
	private NendoSemekComPanel conNendoSemekComPanel = null;

	/** 収納情報指定パネル。 */
	private CPanel syunouInfoConBorderPanel = null;

	/** 抽出条件用学校指定パネル。 */
	private GakkozcdComboBoxPanel gakkozcdComboBoxPanel = null;

	/** 指定日選択ラベル。 */
	private CItemLabel shiteidyConItemLabel = null;

	/** 指定日選択ボタングループ。 */
	private ExclusiveButtonGroupPanel shiteidyConButtonGroupPanel = null;

	/** 登録日ラジオボタン。 */
	private CRadioButton tourokdyConRadioButton = null;

	/** 基準日ラジオボタン。 */
	private CRadioButton printdyConRadioButton = null;

	/** 指定日From/To 選択コンポーネント。 */
	private DateTextFieldFromToPanel shiteidyConFromToPanel = null;

	/** 区分マスタ設定 指定パネル(所属指定)。 */
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane = null;

	/** マルチパネル。ブレイク指定。 */
	private MultiBreakPanel multiBreakPanel = null;

	/** キー指定パネル。 */
	private PrintKeyComPanel keySelectComPanel = null;

	/** 出力条件パネル。 */
	private PrintPanel printPanel = null;

	/** クリアボタン。 */
	private CButton clearButton = null;

	/** 印刷ボタン。 */
	private CButton printButton = null;

	/** 学生用ブレイクアイテムリスト。 */
	private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

	/** 志願用ブレイクアイテムリスト。 */
	private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

	/** 所属ブレイクリスト。 */
	private List<String> syozkBreakList;

	/** 所属指定コンポーネントのフィルタ。 */
	private HojnSyozkFilter hojnSyozkFilter;

	/**
	 * 基準日種別　列挙型。
	 * 
	 */
	public enum GKNOSNKP_PRINTDY {
		/**
		 * Base-date choices. Their names are the string values of the two base-date radio buttons,
		 * and initialize and clear both apply SYUNOUDY.
		 */
		SYUNOUDY, NYUKINDY
	}

	/**
	 * 指定日指定種別　列挙型。
	 * 
	 */
	public enum GKNOSNKP_SHITEIDY {
		/**
		 * Date-type choices for the from/to range. SYUNOUDY and NYUKINDY share names with the
		 * base-date constants, so the second date-type button can carry either one. The constant
		 * is rebuilt with valueOf from the string stored on the button.
		 */
		TOUROKDY, SYUNOUDY, NYUKINDY
	}

	/**
	 * コンストラクタ。
	 */
	public GknoSnkpPanel() {
		super();
		// initialize runs from the constructor, so the panel is fully built and wired as soon as
		// it exists.
		initialize();
	}

	/*
	 * 画面初期化処理
	 */
	protected void initialize() {
		// Sizes the panel from shared layout constants. Adding the tab pane is enough to create
		// every condition component, because each getter builds its own children.
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		add(getMainTabbedPane());
		// 印刷用ブレイクリスト作成
		createBreakKeyItemList();
		// Sets both ends of the range to the adjusted system date, so the range starts as a single
		// day.
		initializePrintdy();
		// Gives the second date-type button its collection-date label and the value SYUNOUDY, then
		// derives the range mapping from the selected date-type button. With the base-date button
		// selected, as its getter sets, that yields syunoudyFrom and syunoudyTo.
		renamePrintdyConRadioButton(GKNOSNKP_PRINTDY.SYUNOUDY);
		// 調定区分の選択時処理を行う
		getConCytaniComPanel().cyokkrcdComboBoxSelectedAction();
	}

	/*
	 * タブペインを取得する。
	 * 
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Created once. The result tab starts disabled; a successful print enables it and clear
		// disables it again.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(),
					HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.addTab("gknosnkp.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("gknosnkp.tabtitle.result", getPrintPreviewPanel());
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/*
	 * 抽出条件パネルを取得する。
	 * 
	 * @return 抽出条件パネル
	 */
	protected CPanel getPrintConditionPanel() {
		// Holds every condition section plus the clear and print buttons. verify checks only this
		// panel's components, so a control placed outside it is not validated.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getPrintNaiyoInfoConBorderPanel());
			printConditionPanel.add(getCyosyuInfoConBorderPanel());
			printConditionPanel.add(getSyunouInfoConBorderPanel());
			printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			printConditionPanel.add(getMultiBreakPanel());
			printConditionPanel.add(getKeySelectComPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/*
	 * 抽出結果パネルを取得する。
	 * 
	 * @return 抽出結果パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/*
	 * 印刷内容情報指定パネルを取得する。
	 * 
	 * @return 印刷内容情報指定パネル
	 */
	protected CPanel getPrintNaiyoInfoConBorderPanel() {
		// Top section, 72 pixels high, holding the fund selector and the base-date radio group.
		if (printNaiyoInfoConBorderPanel == null) {
			printNaiyoInfoConBorderPanel = new CPanel();
			printNaiyoInfoConBorderPanel.setTitleLetterMessage("gknosnkp.ptitle.printnaiyoinfoCon");
			printNaiyoInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
			printNaiyoInfoConBorderPanel.add(getConCyoknGensyComPanel());
			printNaiyoInfoConBorderPanel.add(getPrintdyConItemLabel());
			printNaiyoInfoConBorderPanel.add(getPrintdyConButtonGroupPanel());
			printNaiyoInfoConBorderPanel.add(getConCyoknGensyComPanel());
		}
		return printNaiyoInfoConBorderPanel;
	}

	/*
	 * 基準日指定ラベルを取得する。
	 * 
	 * @return 基準日指定ラベル
	 */
	protected CItemLabel getPrintdyConItemLabel() {
		// Label placed at x 6. Its group starts at x 93, just past the label's 81-pixel width.
		if (printdyConItemLabel == null) {
			printdyConItemLabel = new CItemLabel();
			printdyConItemLabel.setMessage("gknosnkp.ilabel.printdyCon");
			printdyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return printdyConItemLabel;
	}

	/*
	 * 基準日指定排他ボタングループコンポーネントを取得する。
	 * 
	 * @return 基準日指定排他ボタングループコンポーネント
	 */
	protected ExclusiveButtonGroupPanel getPrintdyConButtonGroupPanel() {
		// Base-date group. printdyString is the mapping property name given to it, and the
		// buttons' values are the GKNOSNKP_PRINTDY names.
		if (printdyConButtonGroupPanel == null) {
			printdyConButtonGroupPanel = new ExclusiveButtonGroupPanel();
			printdyConButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
			printdyConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.gray, 1));
			printdyConButtonGroupPanel.setMappingPropertyName("printdyString");
			printdyConButtonGroupPanel.add(getSyunoudyConRadioButton());
			printdyConButtonGroupPanel.add(getNyukindyConRadioButton());
			// The collection-date button is the default, which matches its own setSelected(true)
			// and the SYUNOUDY rename done in initialize.
			printdyConButtonGroupPanel.setDefaultSelectedButton(getSyunoudyConRadioButton());
		}
		return printdyConButtonGroupPanel;
	}

	/*
	 * 基準日（収納日）の指定ラジオボタンを取得する。
	 * 
	 * @return 基準日（収納日）
	 */
	protected CRadioButton getSyunoudyConRadioButton() {
		// Only the SELECTED transition calls the action, so the relabel runs once per choice and
		// not again when the other button is deselected.
		if (syunoudyConRadioButton == null) {
			syunoudyConRadioButton = new CRadioButton();
			syunoudyConRadioButton.setMessage("gknosnkp.radio.syunoudycon");
			syunoudyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			syunoudyConRadioButton.setSelected(true);
			// The stored value is the enum name as a string, which is what identifies this choice
			// within the group.
			syunoudyConRadioButton.setValue(GKNOSNKP_PRINTDY.SYUNOUDY.name());
			syunoudyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						syunoudyButtonAction();
					}
				}
			});
		}
		return syunoudyConRadioButton;
	}

	/*
	 * 基準日（入金日）の指定ラジオボタンを取得する。
	 * 
	 * @return 基準日（入金日）
	 */
	protected CRadioButton getNyukindyConRadioButton() {
		// Selecting this button switches the second date-type button to the deposit date. If that
		// button is the selected date type, the range is remapped to nyukindyFrom and nyukindyTo.
		if (nyukindyConRadioButton == null) {
			nyukindyConRadioButton = new CRadioButton();
			nyukindyConRadioButton.setMessage("gknosnkp.radio.nyukindycon");
			nyukindyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			nyukindyConRadioButton.setSelected(false);
			nyukindyConRadioButton.setValue(GKNOSNKP_PRINTDY.NYUKINDY.name());
			nyukindyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						nyukindyButtonAction();
					}
				}
			});
		}
		return nyukindyConRadioButton;
	}

	/*
	 * 原資指定(抽出条件)を取得する。
	 * 
	 * @return 原資指定(抽出条件)
	 */
	protected CyoknGensyComPanel getConCyoknGensyComPanel() {
		// Placed at x 315, to the right of the base-date group, which ends at 93 + 201 = 294.
		if (conCyoknGensyComPanel == null) {
			conCyoknGensyComPanel = new CyoknGensyComPanel();
			conCyoknGensyComPanel.setLocation(new Point(315, 15));
		}
		return conCyoknGensyComPanel;
	}

	/*
	 * 調定情報指定パネルを取得する。
	 * 
	 * @return 調定情報指定パネル
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {
		// Left section. Its top at 78 equals the base-date section's y of 6 plus its height of 72.
		if (cyosyuInfoConBorderPanel == null) {
			cyosyuInfoConBorderPanel = new CPanel();
			cyosyuInfoConBorderPanel.setTitleLetterMessage("gknosnkp.ptitle.cyosyuinfoCon");
			cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			cyosyuInfoConBorderPanel.add(getConCytaniComPanel());
			cyosyuInfoConBorderPanel.add(getConNendoSemekComPanel());
		}
		return cyosyuInfoConBorderPanel;
	}

	/*
	 * 抽出条件用対象情報指定パネルを取得する。
	 * 
	 * @return 対象情報指定パネル
	 */
	protected CytaniComPanel getConCytaniComPanel() {
		if (conCytaniComPanel == null) {
			// The constructor flag true is passed through unchanged. The listener forwards a
			// target-category change to the affiliation, break and print-key rebuild, and a year
			// change to the year/semester spinner.
			conCytaniComPanel = new CytaniComPanel(true);
			conCytaniComPanel.setLocation(new Point(6, 15));
			conCytaniComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
				public void taisyoknChanged(Kubun taisyokn) {
					taisyoknChangedAction(taisyokn);
				}

				public void cyosynenChanged(Integer cyosynen) {
					cyosynenChangedAction(cyosynen);
				}
			});
		}
		return conCytaniComPanel;
	}

	/*
	 * 対象となる年度・セメスターを表示・指定するコンポーネントを取得する。
	 * 
	 * @return 年度・セメスター指定パネル
	 */
	protected NendoSemekComPanel getConNendoSemekComPanel() {
		if (conNendoSemekComPanel == null) {
			conNendoSemekComPanel = new NendoSemekComPanel();
			// Sits under the target panel at y 69. Its year listener forwards the spinner's year
			// to the affiliation tabs.
			conNendoSemekComPanel.setLocation(new Point(6, 69));
			// 調定年度変更リスナーを設定
			conNendoSemekComPanel.addCyosynenListener(new CyosynenListener() {
				public void cyosynenChanged(Integer cyosynen) {
					syozknenChangedAction(cyosynen);
				}
			});
		}
		return conNendoSemekComPanel;
	}

	/*
	 * 収納情報指定パネルを取得する。
	 * 
	 * @return 収納情報指定パネル
	 */
	protected CPanel getSyunouInfoConBorderPanel() {
		// Right-hand section at x 319, beside the left section, which starts at x 9 and has the
		// same PANEL_WIDTH_13 width and 261 height.
		if (syunouInfoConBorderPanel == null) {
			syunouInfoConBorderPanel = new CPanel();
			syunouInfoConBorderPanel.setTitleLetterMessage("gknosnkp.ptitle.syunouinfoCon");
			syunouInfoConBorderPanel.setBounds(new Rectangle(319, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			syunouInfoConBorderPanel.add(getGakkozcdComboBoxPanel());
			syunouInfoConBorderPanel.add(getShiteidyConItemLabel());
			syunouInfoConBorderPanel.add(getShiteidyConButtonGroupPanel());
			syunouInfoConBorderPanel.add(getShiteidyConFromToPanel());
		}
		return syunouInfoConBorderPanel;
	}

	/*
	 * 抽出条件用学校指定パネルを取得する。
	 * 
	 * @return 学校指定パネル
	 */
	protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
		if (gakkozcdComboBoxPanel == null) {
			// Lets the school selector show an empty first entry, so no school need be chosen.
			gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
			gakkozcdComboBoxPanel.setLocation(new Point(6, 15));
			// 先頭に空データ表示
			gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
		}
		return gakkozcdComboBoxPanel;
	}

	/*
	 * 指定日指定ラベルを取得する。
	 * 
	 * @return 指定日指定ラベル
	 */
	protected CItemLabel getShiteidyConItemLabel() {
		// Same label geometry as the base-date label, one row lower at y 42.
		if (shiteidyConItemLabel == null) {
			shiteidyConItemLabel = new CItemLabel();
			shiteidyConItemLabel.setMessage("gknosnkp.ilabel.shiteidyCon");
			shiteidyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return shiteidyConItemLabel;
	}

	/*
	 * 指定日指定排他ボタングループコンポーネントを取得する。
	 * 
	 * @return 指定日指定排他ボタングループコンポーネント
	 */
	protected ExclusiveButtonGroupPanel getShiteidyConButtonGroupPanel() {
		// Date-type group. The first button is the registration date, and
		// renamePrintdyConRadioButton switches the second between collection and deposit date.
		// shiteidyString is this group's own mapping name, separate from the from/to date property
		// names set in resetPrintdyMappingProperty.
		if (shiteidyConButtonGroupPanel == null) {
			shiteidyConButtonGroupPanel = new ExclusiveButtonGroupPanel();
			shiteidyConButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
			shiteidyConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.gray, 1));
			shiteidyConButtonGroupPanel.setMappingPropertyName("shiteidyString");
			shiteidyConButtonGroupPanel.add(getTourokdyConRadioButton(), getTourokdyConRadioButton().getName());
			shiteidyConButtonGroupPanel.add(getPrintdyConRadioButton(), getPrintdyConRadioButton().getName());
			// The base-date button is the default, so a fresh or cleared screen filters on the
			// date chosen in the base-date group.
			shiteidyConButtonGroupPanel.setDefaultSelectedButton(getPrintdyConRadioButton());
		}
		return shiteidyConButtonGroupPanel;
	}

	/*
	 * 登録日の指定ラジオボタンを取得する。
	 * 
	 * @return 登録日
	 */
	protected CRadioButton getTourokdyConRadioButton() {
		// Registration-date choice. Its listener points the range fields at tourokdyFrom and
		// tourokdyTo.
		if (tourokdyConRadioButton == null) {
			tourokdyConRadioButton = new CRadioButton();
			tourokdyConRadioButton.setMessage("gknosnkp.radio.tourokdyCon");
			tourokdyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			tourokdyConRadioButton.setSelected(false);
			tourokdyConRadioButton.setValue(GKNOSNKP_SHITEIDY.TOUROKDY.name());
			tourokdyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					tourokdyButtonAction();
				}
			});
		}
		return tourokdyConRadioButton;
	}

	/*
	 * 基準日の指定ラジオボタンを取得する。
	 * 
	 * @return 基準日
	 */
	protected CRadioButton getPrintdyConRadioButton() {
		// No label or value is set here; renamePrintdyConRadioButton supplies both, and initialize
		// calls it straight after the build.
		if (printdyConRadioButton == null) {
			printdyConRadioButton = new CRadioButton();
			printdyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			// setSelected(true) runs before the listener is attached, so no event reaches
			// printdyButtonAction while the button still has no value.
			printdyConRadioButton.setSelected(true);
			printdyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					printdyButtonAction(e);
				}
			});
		}
		return printdyConRadioButton;
	}

	/*
	 * 指定日From/To 選択コンポーネントを取得する。
	 * 
	 * @return 指定日From/To 選択コンポーネント
	 */
	protected DateTextFieldFromToPanel getShiteidyConFromToPanel() {
		if (shiteidyConFromToPanel == null) {
			// Both dates are required. Their display names come from message templates filled with
			// the date-type label text as read at creation time.
			shiteidyConFromToPanel = new DateTextFieldFromToPanel();
			shiteidyConFromToPanel.setLocation(new Point(93, 69));
			shiteidyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknosnkp.label.printdyfromCon",
					new Object[] { getShiteidyConItemLabel().getText() }));
			shiteidyConFromToPanel.setNameToDate(MessageManager.getMessage("gknosnkp.label.printdytoCon",
					new Object[] { getShiteidyConItemLabel().getText() }));
			shiteidyConFromToPanel.setName(getShiteidyConItemLabel().getText());
			shiteidyConFromToPanel.setInputRequiredFromDate(true);
			shiteidyConFromToPanel.setInputRequiredToDate(true);

			// 学納金の運用区分から和暦・西暦の表示形式を決める
			shiteidyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return shiteidyConFromToPanel;
	}

	/*
	 * 所属指定コンポーネントを取得する。
	 * 
	 * @return 所属指定コンポーネント
	 */
	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
		if (conHojnTaisySzkDtlComTabbedPane == null) {
			// Affiliation tabs at x 629, the same top of 78 as the two sections to the left.
			// setInitZaikn receives null as is.
			conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			conHojnTaisySzkDtlComTabbedPane.setLocation(629, 78);

			// 学納金の運用区分から和暦・西暦の表示形式を決める
			conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
			// Registers the shared filter from getHojnSyozkFilter for selection changes. It is the
			// same instance that taisyoknChangedAction rebuilds.
			conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
		}
		return conHojnTaisySzkDtlComTabbedPane;
	}

	/*
	 * マルチパネルを取得する。(ブレイク指定用)
	 * 
	 * @return マルチパネル
	 */
	protected MultiBreakPanel getMultiBreakPanel() {
		// 458 pixels wide on the break row. In this class, items are added only by
		// rebuildBreakComboBoxList.
		if (multiBreakPanel == null) {
			multiBreakPanel = new MultiBreakPanel();
			multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(),
					HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
		}
		return multiBreakPanel;
	}

	/*
	 * キー指定パネルを取得する。
	 * 
	 * @return キー指定パネル
	 */
	protected PrintKeyComPanel getKeySelectComPanel() {
		// Sits at x 474 on the same row as the break panel. Its keys come only from
		// rebuildPrintComboBoxList.
		if (keySelectComPanel == null) {
			keySelectComPanel = new PrintKeyComPanel();
			keySelectComPanel.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(), 459, 48));
		}
		return keySelectComPanel;
	}

	/*
	 * 出力条件パネルを取得する。
	 * 
	 * @return 出力条件パネル
	 */
	protected PrintPanel getPrintPanel() {
		// Output options panel, 924 wide, spanning the row below the break and key panels.
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
		}
		return printPanel;
	}

	/*
	 * クリアボタンを取得する。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The CLEAR attribute and NOSPLIT coordinates set this button's look and place. A
			// click only calls clearButtonAction, so the reset logic lives in clear.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/*
	 * 印刷ボタンを取得する。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// A click goes to printButtonAction, which validates and asks for confirmation before
			// anything is sent to the service.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 基準日（収納日）標準の選択
	 */
	protected void syunoudyButtonAction() {
		// Called only when the collection-date button becomes selected.
		renamePrintdyConRadioButton(GKNOSNKP_PRINTDY.SYUNOUDY);
	}

	/**
	 * 基準日（入金日）標準の選択
	 */
	protected void nyukindyButtonAction() {
		// Called only when the deposit-date button becomes selected.
		renamePrintdyConRadioButton(GKNOSNKP_PRINTDY.NYUKINDY);
	}

	/**
	 * 登録日の選択
	 */
	protected void tourokdyButtonAction() {
		// Maps the range to the registration-date properties, whatever the base-date choice is.
		resetPrintdyMappingProperty(GKNOSNKP_SHITEIDY.TOUROKDY);
	}

	/**
	 * 基準日の選択
	 * 
	 * @param e アイテムイベント
	 */
	protected void printdyButtonAction(ItemEvent e) {
		// Reads the value from the event's source button and turns it back into the enum; a value
		// of NYUKINDY gives nyukindyFrom and nyukindyTo. valueOf throws IllegalArgumentException
		// for a string that is not a GKNOSNKP_SHITEIDY name, and toString throws
		// NullPointerException if the value is null.
		Object type = ((CRadioButton) e.getSource()).getValue();
		resetPrintdyMappingProperty(GKNOSNKP_SHITEIDY.valueOf(type.toString()));
	}

	/**
	 * 基準日（収納日）／（入金日）に依存して、基準日ラジオボタンの選択肢とマッピングを切り替える。
	 * 
	 * @param type 基準日が、（収納日）／（入金日）の指定
	 */
	protected void renamePrintdyConRadioButton(GKNOSNKP_PRINTDY type) {
		// SYUNOUDY sets the collection-date label and value; any other argument sets the
		// deposit-date pair.
		if (type == GKNOSNKP_PRINTDY.SYUNOUDY) {
			getPrintdyConRadioButton().setMessage("gknosnkp.radio.syunoudycon");
			getPrintdyConRadioButton().setValue(GKNOSNKP_SHITEIDY.SYUNOUDY.name());
		} else {
			getPrintdyConRadioButton().setMessage("gknosnkp.radio.nyukindycon");
			getPrintdyConRadioButton().setValue(GKNOSNKP_SHITEIDY.NYUKINDY.name());
		}
		// The selected button is read after setValue. If the relabelled button is the selected
		// one, its value has just changed and the mapping must follow it; if the registration date
		// is selected, the mapping stays tourokdy.
		CRadioButton selectedButton = (CRadioButton) getShiteidyConButtonGroupPanel().getSelectedButton();
		GKNOSNKP_SHITEIDY shiteidyType = GKNOSNKP_SHITEIDY.valueOf(selectedButton.getValue().toString());
		resetPrintdyMappingProperty(shiteidyType);
	}

	/**
	 * 指定日マッピングをリセット。
	 * 
	 * @param type 指定日が、（登録日）／（収納日）／（入金日）の指定
	 */
	protected void resetPrintdyMappingProperty(GKNOSNKP_SHITEIDY type) {
		// TOUROKDY maps to the tourokdy properties and SYUNOUDY to the syunoudy ones. Every other
		// value, which here can only be NYUKINDY, falls through to nyukindy.
		if (type == GKNOSNKP_SHITEIDY.TOUROKDY) {
			getShiteidyConFromToPanel().setMappingPropertyNameFromDate("tourokdyFrom");
			getShiteidyConFromToPanel().setMappingPropertyNameToDate("tourokdyTo");
		} else {
			if (type == GKNOSNKP_SHITEIDY.SYUNOUDY) {
				getShiteidyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
				getShiteidyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
			} else {
				getShiteidyConFromToPanel().setMappingPropertyNameFromDate("nyukindyFrom");
				getShiteidyConFromToPanel().setMappingPropertyNameToDate("nyukindyTo");
			}
		}
	}

	/**
	 * 日付項目を初期化
	 */
	protected void initializePrintdy() {
		// システム日付取得(調整)
		Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
		// The same adjusted date is used for both ends, so after initialize or clear the range
		// covers one day.
		getShiteidyConFromToPanel().setDateFromDate(sysdate);
		getShiteidyConFromToPanel().setDateToDate(sysdate);
	}

	/**
	 * 対象区分変更時の処理
	 * 
	 * @param taisyokn 対象区分
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {
		// The affiliation tabs get the new category first. The break and key lists are rebuilt
		// next, and only then is the filter rebuilt over the refilled panels; its third argument
		// is null.
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		rebuildBreakComboBoxList(taisyokn);
		rebuildPrintComboBoxList(taisyokn);
		getHojnSyozkFilter().rebuild(getMultiBreakPanel(), getKeySelectComPanel(), null);
	}

	/**
	 * 調定画面の調定年度部品変更イベントの処理
	 * 
	 * @param cyosynen 調定年度が変更された場合の処理
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {
		// スピナ調定年度変更時の動き
		getConNendoSemekComPanel().setCyosynenSpinner(cyosynen);
	}

	/**
	 * 調定画面の所属年度部品変更イベントの処理
	 * 
	 * @param cyosynen 所属年度が変更された場合の処理
	 */
	protected void syozknenChangedAction(Integer cyosynen) {
		// Forwards the spinner's year unchanged to the affiliation tabs.
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}

	/**
	 * ブレイクコンボボックスを再構築する。
	 * 
	 * @param taisyokn 対象区分
	 */
	protected void rebuildBreakComboBoxList(Kubun taisyokn) {
		// Clears first so that switching category never stacks lists. taisyokn must not be null,
		// because equals is called on it.
		getMultiBreakPanel().removeAllItems();
		// The applicant category takes siganBreakList and any other category takes gakseBreakList.
		// setti_cd and syozkcd1 to syozkcd5 are added with true; the empty item, gakkozcd,
		// cytanicd, grade_cd, nyugknen and ngkgrdcd are added with false.
		if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			for (BreakKeyItem item : siganBreakList) {
				if (isSyozkBreakKeyItem(item)) {
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}
			}
		} else {
			for (BreakKeyItem item : gakseBreakList) {
				if (isSyozkBreakKeyItem(item)) {
					getMultiBreakPanel().addBreakKeyItem(item, true);
				} else {
					getMultiBreakPanel().addBreakKeyItem(item, false);
				}
			}
		}
	}

	/**
	 * 印刷キーコンボボックスを再構築する。
	 * 
	 * @param taisyokn 対象区分
	 */
	protected void rebuildPrintComboBoxList(Kubun taisyokn) {
		// Clears the old keys first. As with the break list, only the applicant category differs,
		// and the affiliation keys setti_cd to syozkcd5 are the ones flagged true.
		getKeySelectComPanel().removePrintKeyItems();
		if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			getKeySelectComPanel().addPrintKeyItem("gakkozcd",
					MessageManager.getMessage("gknosnkp.key.gakkozcd", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("cytanicd",
					MessageManager.getMessage("gknosnkp.key.cytanicd", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("setti_cd",
					MessageManager.getMessage("gknosnkp.key.settiCD", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd1",
					MessageManager.getMessage("gknosnkp.key.syozkcd1", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd2",
					MessageManager.getMessage("gknosnkp.key.syozkcd2", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd3",
					MessageManager.getMessage("gknosnkp.key.syozkcd3", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd4",
					MessageManager.getMessage("gknosnkp.key.syozkcd4", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd5",
					MessageManager.getMessage("gknosnkp.key.syozkcd5", new Object[] {}), true);
			// The applicant set ends here with ngkgrdcd, making 9 keys.
			getKeySelectComPanel().addPrintKeyItem("ngkgrdcd",
					MessageManager.getMessage("gknosnkp.key.ngkgrdcd", new Object[] {}), false);
		} else {
			getKeySelectComPanel().addPrintKeyItem("gakkozcd",
					MessageManager.getMessage("gknosnkp.key.gakkozcd", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("cytanicd",
					MessageManager.getMessage("gknosnkp.key.cytanicd", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("setti_cd",
					MessageManager.getMessage("gknosnkp.key.settiCD", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd1",
					MessageManager.getMessage("gknosnkp.key.syozkcd1", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd2",
					MessageManager.getMessage("gknosnkp.key.syozkcd2", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd3",
					MessageManager.getMessage("gknosnkp.key.syozkcd3", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd4",
					MessageManager.getMessage("gknosnkp.key.syozkcd4", new Object[] {}), true);
			getKeySelectComPanel().addPrintKeyItem("syozkcd5",
					MessageManager.getMessage("gknosnkp.key.syozkcd5", new Object[] {}), true);
			// Other categories end with grade_cd, nyugknen, ngksemkn and nygkstnd, making 12 keys;
			// the last two have no break-list counterpart.
			getKeySelectComPanel().addPrintKeyItem("grade_cd",
					MessageManager.getMessage("gknosnkp.key.gradecd", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("nyugknen",
					MessageManager.getMessage("gknosnkp.key.nyugknen", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("ngksemkn",
					MessageManager.getMessage("gknosnkp.key.ngksemkn", new Object[] {}), false);
			getKeySelectComPanel().addPrintKeyItem("nygkstnd",
					MessageManager.getMessage("gknosnkp.key.nygkstnd", new Object[] {}), false);
		}
		// Re-runs the first-key selection handling after the key list has been replaced.
		getKeySelectComPanel().key1ComboBoxSelectedAction();
	}

	/**
	 * ブレイクキーが所属関連か判断する。
	 * 
	 * @param item ブレイクキー
	 * @return 所属関連の場合 true
	 */
	protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
		// The key set is built on first use and then kept. Matching is by exact key string, so any
		// key other than setti_cd and syozkcd1 to syozkcd5 returns false.
		if (syozkBreakList == null) {
			syozkBreakList = new ArrayList<String>();
			syozkBreakList.add("setti_cd");
			syozkBreakList.add("syozkcd1");
			syozkBreakList.add("syozkcd2");
			syozkBreakList.add("syozkcd3");
			syozkBreakList.add("syozkcd4");
			syozkBreakList.add("syozkcd5");
		}
		return syozkBreakList.contains(item.getItem());
	}

	/**
	 * 対象区分ごとのブレイクアイテムリストを作成する。
	 */
	protected void createBreakKeyItemList() {
		// The item with an empty key and label heads both lists. The same item instances are
		// shared by the two lists.
		BreakKeyItem breakKeyItem01 = new BreakKeyItem("", "");
		BreakKeyItem breakKeyItem02 = new BreakKeyItem("gakkozcd", MessageManager.getMessage("gknosnkp.break.gakkozcd",
				new Object[] {}));
		BreakKeyItem breakKeyItem03 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknosnkp.break.settiCD",
				new Object[] {}));
		BreakKeyItem breakKeyItem04 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknosnkp.break.syozkcd1",
				new Object[] {}));
		BreakKeyItem breakKeyItem05 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknosnkp.break.syozkcd2",
				new Object[] {}));
		BreakKeyItem breakKeyItem06 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknosnkp.break.syozkcd3",
				new Object[] {}));
		BreakKeyItem breakKeyItem07 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknosnkp.break.syozkcd4",
				new Object[] {}));
		BreakKeyItem breakKeyItem08 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknosnkp.break.syozkcd5",
				new Object[] {}));
		BreakKeyItem breakKeyItem09 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknosnkp.break.gradecd",
				new Object[] {}));
		BreakKeyItem breakKeyItem10 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknosnkp.break.nyugknen",
				new Object[] {}));
		BreakKeyItem breakKeyItem11 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknosnkp.break.ngkgrdcd",
				new Object[] {}));
		BreakKeyItem breakKeyItem12 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknosnkp.break.cytanicd",
				new Object[] {}));

		// 対象区分が志願以外の場合
		gakseBreakList.add(breakKeyItem01);
		// Non-applicant list: empty item, gakkozcd, cytanicd, setti_cd to syozkcd5, grade_cd and
		// nyugknen, 11 entries in all.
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

		// 対象区分が志願の場合
		siganBreakList.add(breakKeyItem01);
		// Applicant list: the same first nine entries, ending with ngkgrdcd instead of grade_cd
		// and nyugknen, 10 entries in all.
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

	/*
	 * クリアボタンが押された場合の処理
	 */
	protected void clearButtonAction() {
		// Delegates to the public clear, so the button and outside callers reset the screen the
		// same way.
		clear();
	}

	/*
	 * 印刷ボタンが押された場合の処理
	 */
	protected void printButtonAction() {
		// verify clears the message viewer and collects the failures from the condition panel. On
		// failure the error dialog appears and nothing is printed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
		} else {
			Object[] msg = { MessageManager.getMessage("gknosnkp.print.dialog.message", new Object[] {}) };
			int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
					.getMessage("gknosnkp.print.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
			// Only an explicit Yes prints. No, or closing the dialog, returns without touching the
			// preview.
			if (result == JOptionPane.YES_OPTION) {
				// 収納金日計表の出力
				try {
					// 前回の出力結果をクリア
					getPrintPreviewPanel().clear();

					// 出力結果をプレビュー
					getPrintPreviewPanel().startPreview(printGknoSnkpList());

					// 抽出結果タブを選択状態にする
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					// The result tab is enabled and shown only after startPreview returns. If
					// printing throws, the old preview has already been cleared and the screen
					// stays on the condition tab.
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception e) {
					// The exception is only logged; this catch shows the user no dialog.
					logger.error(e, "収納金日計表出力中にエラーが発生しました。", new Object[] {});
				}
			}
		}
	}

	/**
	 * GknoSnkpRequest を作成して、GknoSnkpAppService サービスを呼び出して、帳票出力。
	 * 
	 * @return Long 出力帳票ID
	 */
	protected Long printGknoSnkpList() {
		// GknoSnkpRequest にマッピング
		GknoSnkpRequest request = new GknoSnkpRequest();
		// Maps from this panel's direct children, among them the tab pane added in initialize. The
		// date properties filled depend on which names resetPrintdyMappingProperty set last.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		// 収納金日計表サービスを呼び出して、帳票出力。
		GknoSnkpAppService service = (GknoSnkpAppService) ApplicationServiceRegistry
				.getServiceObject(GknoSnkpAppService.class);
		// The service is looked up on each print. Its Long result is the report id that
		// startPreview receives.
		return service.print(request);
	}

	/*
	 * 表示している値の妥当性評価を行う。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first leaves only this run's messages in the viewer. Validation covers the
		// condition panel's components only.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/*
	 * 表示している値をクリアする。
	 */
	public void clear() {
		// The inherited clear runs first. The steps after it then set the dates, the second
		// date-type button, the spinner year and the result tab explicitly.
		super.clear();
		// エラーパネルをクリアする。
		getMessageViewer().clear();
		initializePrintdy();
		renamePrintdyConRadioButton(GKNOSNKP_PRINTDY.SYUNOUDY);
		// 調定年度を年度・セメスター指定コンポーネントに反映する。
		getConNendoSemekComPanel().setCyosynenSpinner(getConCytaniComPanel().getCyosynen());
		// Disables the result tab again so that an earlier preview is hidden after a reset.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 所属指定コンポーネントのフィルタを取得。
	 * 
	 * @return HojnSyozkFilter 所属指定コンポーネントのフィルタ
	 */
	protected HojnSyozkFilter getHojnSyozkFilter() {
		// Created once and shared: the affiliation tabs use it as their listener and
		// taisyoknChangedAction rebuilds it.
		if (hojnSyozkFilter == null) {
			hojnSyozkFilter = new HojnSyozkFilter();
		}
		return hojnSyozkFilter;
	}

	/**
	 * Returns a new empty GknoSnkpRequest on each call, so no values carry over between calls.
	 */
	@Override
	protected Object getFindRequest() {
		return new GknoSnkpRequest();
	}

	/**
	 * Reports the main tab pane as the target tab pane.
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		return getMainTabbedPane();
	}

	// 条件保存用に各コンポーネントの値をリクエストへ設定する
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// The three sections, the affiliation tabs and the key panel go through generic component
		// mapping. The break and print panels each need their own helper.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getPrintNaiyoInfoConBorderPanel(),
				getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(), getConHojnTaisySzkDtlComTabbedPane(),
				getKeySelectComPanel() });

		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		return requestObj;
	}

	// 保存済みの条件を各コンポーネントに設定する
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Mirrors the save: the same five components through generic mapping, then the break and
		// print panels through their helpers.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getPrintNaiyoInfoConBorderPanel(),
				getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(), getConHojnTaisySzkDtlComTabbedPane(),
				getKeySelectComPanel() });

		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
