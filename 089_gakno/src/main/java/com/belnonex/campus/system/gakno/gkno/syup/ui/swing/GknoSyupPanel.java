/*
 * Builds and drives a Swing print-condition screen: its inputs are mapped into a GknoSyupRequest
 * and printed through GknoSyupAppService, and the returned id is shown in a preview tab. The main
 * tab pane holds a condition tab and a preview tab. Each component getter creates its component on
 * the first call and returns the cached instance after that, and the preview tab stays disabled
 * until a print is started. Category changes reported by the CysykiComPanel rebuild the break and
 * sort choices from lists filled once in initialize. They also push the category to the two Hojn
 * panels and rebuild the shared HojnSyozkFilter. The SYUNOUDY/NYUKINDY radio choice switches which
 * request properties the date range maps to, and the clear, verify and
 * setMappingPanelToXml/FromXml overrides connect the screen to its HojnExtractConPreservePanel
 * superclass.
 */
package com.belnonex.campus.system.gakno.gkno.syup.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HCyptn;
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
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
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
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupAppService;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;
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
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 収納金一覧表メインパネル
 */
public class GknoSyupPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7350574037588133975L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoSyupPanel.class);

    // 画面項目　start

    // 出力条件タブパネル　start

    /** メインタブ */
    private CTabbedPane mainTabbedPane;

    /** 出力条件入力パネル */
    private CPanel printConditionPanel;

    /** 出力結果表示パネル */
    private PrintPreviewPanel printPreviewPanel;

    // 出力条件入力パネル　start

    /** 徴収企画画面コンポ */
    private CysykiComPanel conCysykiComPanel;

    /** 出力内容入力枠パネル */
    private CPanel printNaiyoConBorderPanel;

    /** 出力年度ラベル */
    private CItemLabel printdyConItemLabel;

    /** 出力年度ボタングループ */
    private ExclusiveButtonGroupPanel printdyConButtonGroupPanel;

    /** 収納年度ラジオボタン */
    private CRadioButton syunoudyConRadioButton;

    /** 入金年度ラジオボタン */
    private CRadioButton nyukindyConRadioButton;

    /** 表示形式ラベル */
    private CItemLabel displayTypeConItemLabel;

    /** 表示形式ボタングループ */
    private ExclusiveButtonGroupPanel displayTypeConButtonGroupPanel;

    /** 履歴付きラジオボタン */
    private CRadioButton rirekiConRadioButton;

    /** 合計額ラジオボタン */
    private CRadioButton goukeiConRadioButton;

    /** 出力レベルラベル */
    private CItemLabel outputLevelConItemLabel;

    /** 出力レベルボタングループ */
    private ExclusiveButtonGroupPanel outputLevelConButtonGroupPanel;

    /** 徴収項目ラジオボタン */
    private CRadioButton cyokmkConRadioButton;

    /** 徴収月別ラジオボタン */
    private CRadioButton cyouwkConRadioButton;

    /** 徴収情報枠パネル */
    private CPanel cyosyuInfoConBorderPanel;

    /** 制約情報無し画面(徴収企画) */
    private CyoknGensyComPanel conCyoknGensyComPanel;

    /** 徴収項目コードラベル */
    private CItemLabel cykmkcdConItemLabel;

    /** 徴収項目コードコンボボックス */
    private CodeComboBox cykmkcdConComboBox;

    /** 徴収期割フレームセット */
    private CyptsbComPanel conCyptsbComPanel;

    /** 番号・枝番フレームセット */
    private BnoenoComPanel conBnoenoComPanel;

    /** 収納情報枠パネル */
    private CPanel syunouInfoConBorderPanel;

    /** 納入その他区分ラベル */
    private CItemLabel nonysyknConItemLabel;

    /** 納入その他区分コンボボックス */
    private KubunComboBox nonysyknConComboBox;

    /** 制約情報無し画面(徴収企画) */
    private CyoknGensyComPanel cyoknGensyComPanel;

    /** 学校座コードコンボボックスパネル */
    private GakkozcdComboBoxPanel gakkozcdComboBoxPanel;

    /** 収納年度ラベル */
    private CItemLabel syunouNyukindyConItemLabel;

    /** 収納/入金年月日FromToパネル */
    private DateTextFieldFromToPanel syunouNyukindyConFromToPanel;

    /** 振替区分ラベル */
    private CItemLabel frikaeknConItemLabel;

    /** 振替区分コンボボックス */
    private KubunComboBox frikaeknConComboBox;

    /** 振替理由コードラベル */
    private CItemLabel friryucdItemLabel;

    /** 振替理由コードコンボボックス */
    private CodeComboBox friryucdComboBox;

    /** 法人対象制約詳細パネル */
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

    /** 法人対象制約 基本情報パネル */
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;

    // 出力条件入力パネル　end

    /** 分類フレームパネル */
    private MultiBreakPanel multiBreakPanel;

    /** ソートフレームパネル */
    private SortPanel sortPanel;

    /** 印字エリアフレーム */
    private PrintPanel printPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 印刷ボタン */
    private CButton printButton;

    /** 学籍番号区分をキーとする分類項目リスト */
    private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

    /** 志願者をキーとする分類項目リスト */
    private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

    /** 所属コードリスト */
    private List<String> syozkBreakList;

    /** 学籍番号区分をキーとするソート項目リスト */
    private List<SortItem> gakseSortList = new ArrayList<SortItem>();

    /** 志願者をキーとするソート項目リスト */
    private List<SortItem> siganSortList = new ArrayList<SortItem>();

    /** 法人所属フィルター */
    private HojnSyozkFilter hojnSyozkFilter;

    /** 収納年度、入金年度のenum型 */
    public enum GKNOSYUP_PRINTDY {

        /** 収納年度 */
        SYUNOUDY,

        /** 入金年度 */
        NYUKINDY;
    }

    /**
     * デフォルトコンストラクタ
     */
    public GknoSyupPanel() {
        // Builds the component tree at construction time, so every component reachable from the
        // main tab pane exists once the constructor returns.
        initialize();
    }

    /**
     * サイズの設定と以下のパネルを配置する。 ・出力条件入力パネル ・出力結果表示パネル
     */
    protected void initialize() {

        // Sizes the panel from the shared HJConst layout values; the main tab pane below is given
        // the same height constant.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling the main tab pane getter triggers the getters of the condition tab and the
        // preview tab, and through them every lazily created child component, so the whole screen
        // is built here.
        add(getMainTabbedPane());
        // The break and sort item lists must be filled before anything reaches
        // rebuildBreakSortComboBoxList. Both builders only append and never clear, so they are
        // called once, here.
        createBreakKeyItemList();
        createSortItemList();
        // Sets both dates to today and points the date range at the SYUNOUDY properties. This is
        // done directly because the SYUNOUDY radio button is selected before its listener is
        // attached, so creating it never runs printdyButtonAction for the initial state.
        initializeSyunoudy();

        // Runs after the break and sort lists exist, so any taisyoknChanged or cyosynenChanged
        // notification this call raises reaches taisyoknChangedAction or cyosynenChangedAction
        // with those lists already filled.
        getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * メインタブ（CTabbedPane）の取得し、以下のパネルをタブ追加する。 ・出力条件入力パネル ・出力結果表示パネル
     */
    protected CTabbedPane getMainTabbedPane() {

        // The first call builds and caches the pane and later calls return the same instance,
        // which is what lets initialize, clear and printButtonAction all address the same two
        // tabs.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
                    .getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Tab titles are passed as message-key strings; the condition tab is added first and
            // the preview tab second.
            mainTabbedPane.addTab("gknosyup.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("gknosyup.tabtitle.result", getPrintPreviewPanel());
            // The preview tab stays disabled until printButtonAction has started a preview, and
            // clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 出力条件入力パネル（CPanel）を取得し、以下のパネルを配置する。 ・出力内容枠 ・徴収情報枠 ・収納情報枠 ・対象入力補助タブ ・対象者一般情報補助 ・分類フレーム ・ソートフレーム ・印字エリアフレーム
     * ・クリアボタン ・印刷ボタン
     */
    protected CPanel getPrintConditionPanel() {

        // Each getter called below creates its component on first use, so this block builds the
        // entire condition tab. verify checks only the direct children added here, so a new input
        // must be added to this panel or to one of its containers to take part in the check.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getPrintNaiyoConBorderPanel());
            printConditionPanel.add(getCyosyuInfoConBorderPanel());
            printConditionPanel.add(getSyunouInfoConBorderPanel());
            printConditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getConTaisyBaseInfoComPanel());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 出力結果表示パネル（PrintPreviewPanel）を取得する。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        // Only the empty preview component is created here; printButtonAction clears it and starts
        // a new preview on each confirmed print.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 出力内容枠（CPanel）を取得し、以下のパネルを配置する。 ・出力年度ラベル ・出力年度ボタングループ ・表示形式ラベル ・表示形式ボタングループ ・出力レベルラベル ・出力レベルボタングループ
     * ・制約情報無し画面(徴収企画)
     */
    protected CPanel getPrintNaiyoConBorderPanel() {

        // The children added here carry the mapping-property names "printdyString", "rireki",
        // "cyokmk", "stcyoskn" and "stptsbcd", which the request mapping in printGknoSyupList and
        // setMappingPanelToXml picks up through this container.
        if (printNaiyoConBorderPanel == null) {
            printNaiyoConBorderPanel = new CPanel();
            printNaiyoConBorderPanel.setTitleLetterMessage("gknosyup.ptitle.printnaiyo");
            printNaiyoConBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
            printNaiyoConBorderPanel.add(getPrintdyConItemLabel());
            printNaiyoConBorderPanel.add(getPrintdyConButtonGroupPanel());
            printNaiyoConBorderPanel.add(getConCyoknGensyComPanel());
            printNaiyoConBorderPanel.add(getDisplayTypeConItemLabel());
            printNaiyoConBorderPanel.add(getDisplayTypeConButtonGroupPanel());
            printNaiyoConBorderPanel.add(getOutputLevelConItemLabel());
            printNaiyoConBorderPanel.add(getOutputLevelConButtonGroupPanel());
        }

        return printNaiyoConBorderPanel;
    }

    /**
     * 出力年度ラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getPrintdyConItemLabel() {

        // The label text comes from a message key; the label sits left of the button group at the
        // same row height of 15.
        if (printdyConItemLabel == null) {
            printdyConItemLabel = new CItemLabel();
            printdyConItemLabel.setMessage("gknosyup.ilabel.printdycon");
            printdyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return printdyConItemLabel;
    }

    /**
     * 出力年度（ExclusiveButtonGroupPanel）を取得する。
     */
    protected ExclusiveButtonGroupPanel getPrintdyConButtonGroupPanel() {

        // The two buttons in this group hold the GKNOSYUP_PRINTDY constant names as values, so the
        // group's choice is one of "SYUNOUDY" or "NYUKINDY".
        if (printdyConButtonGroupPanel == null) {
            printdyConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            printdyConButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));

            printdyConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            printdyConButtonGroupPanel.setMappingPropertyName("printdyString");

            printdyConButtonGroupPanel.add(getSyunoudyConRadioButton());
            printdyConButtonGroupPanel.add(getNyukindyConRadioButton());

            // SYUNOUDY is the default, which agrees with the SYUNOUDY mapping that
            // initializeSyunoudy sets on start and on clear.
            printdyConButtonGroupPanel.setDefaultSelectedButton(getSyunoudyConRadioButton());
        }
        return printdyConButtonGroupPanel;
    }

    /**
     * 収納年度ラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getSyunoudyConRadioButton() {

        if (syunoudyConRadioButton == null) {
            syunoudyConRadioButton = new CRadioButton();
            syunoudyConRadioButton.setMessage("gknosyup.radio.syunoudycon");
            syunoudyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // Selected before the listener below is attached, so creating the button does not call
            // printdyButtonAction.
            syunoudyConRadioButton.setSelected(true);
            // The value is the enum constant's name; printdyButtonAction turns it back into the
            // constant with GKNOSYUP_PRINTDY.valueOf, so this value and the enum must stay in
            // step.
            syunoudyConRadioButton.setValue(GKNOSYUP_PRINTDY.SYUNOUDY.name());
            syunoudyConRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED is handled; the DESELECTED event sent to the button being
                    // switched off is ignored, so one click causes exactly one remapping.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        printdyButtonAction(e);
                    }
                }
            });
        }
        return syunoudyConRadioButton;
    }

    /**
     * 入金年度ラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getNyukindyConRadioButton() {

        if (nyukindyConRadioButton == null) {
            nyukindyConRadioButton = new CRadioButton();
            nyukindyConRadioButton.setMessage("gknosyup.radio.nyukindycon");
            nyukindyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            nyukindyConRadioButton.setSelected(false);
            // Example: clicking this button sends SELECTED with the value "NYUKINDY", which
            // printdyButtonAction turns into NYUKINDY, so the date range then maps to nyukindyFrom
            // and nyukindyTo.
            nyukindyConRadioButton.setValue(GKNOSYUP_PRINTDY.NYUKINDY.name());
            nyukindyConRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        printdyButtonAction(e);
                    }
                }
            });
        }
        return nyukindyConRadioButton;
    }

    /**
     * 制約情報無し画面(徴収企画)を取得する。
     */
    protected CyoknGensyComPanel getConCyoknGensyComPanel() {

        if (conCyoknGensyComPanel == null) {
            conCyoknGensyComPanel = new CyoknGensyComPanel();
            conCyoknGensyComPanel.setLocation(316, 15);
            // This instance maps its two combo boxes to "stcyoskn" and "stptsbcd". It is a
            // different object from cyoknGensyComPanel in the second frame, which gets no mapping
            // names in this file.
            conCyoknGensyComPanel.setCyosyuknComboBoxMappingPropertyName("stcyoskn");
            conCyoknGensyComPanel.setCyptsbcdComboBoxMappingPropertyName("stptsbcd");
        }
        return conCyoknGensyComPanel;
    }

    /**
     * 表示形式ラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getDisplayTypeConItemLabel() {

        if (displayTypeConItemLabel == null) {
            displayTypeConItemLabel = new CItemLabel();
            displayTypeConItemLabel.setMessage("gknosyup.ilabel.hyojitype");
            displayTypeConItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
        }
        return displayTypeConItemLabel;
    }

    /**
     * 表示形式ボタングループ（ExclusiveButtonGroupPanel）を取得する。
     */
    protected ExclusiveButtonGroupPanel getDisplayTypeConButtonGroupPanel() {

        if (displayTypeConButtonGroupPanel == null) {
            displayTypeConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            displayTypeConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            displayTypeConButtonGroupPanel.setBounds(new Rectangle(713, 15, 201, 21));
            // The group maps to "rireki", and its two buttons map to "rireki" and "goukei".
            displayTypeConButtonGroupPanel.setMappingPropertyName("rireki");
            displayTypeConButtonGroupPanel.add(getRirekiConRadioButton());
            displayTypeConButtonGroupPanel.add(getGoukeiConRadioButton());
            // The total button is the default in this group and is also selected when it is
            // created.
            displayTypeConButtonGroupPanel.setDefaultSelectedButton(getGoukeiConRadioButton());
        }
        return displayTypeConButtonGroupPanel;
    }

    /**
     * 履歴付きラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getRirekiConRadioButton() {

        if (rirekiConRadioButton == null) {
            rirekiConRadioButton = new CRadioButton();
            rirekiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            rirekiConRadioButton.setMessage("gknosyup.radio.rireki");
            // Both buttons in this group store true as their value; the group tells them apart by
            // their mapping-property names.
            rirekiConRadioButton.setValue(true);
            rirekiConRadioButton.setMappingPropertyName("rireki");
        }
        return rirekiConRadioButton;
    }

    /**
     * 合計額ラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getGoukeiConRadioButton() {

        if (goukeiConRadioButton == null) {
            goukeiConRadioButton = new CRadioButton();
            goukeiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            goukeiConRadioButton.setMessage("gknosyup.radio.total");
            // Selected at creation so the group starts on this button, consistent with
            // setDefaultSelectedButton in the group getter.
            goukeiConRadioButton.setSelected(true);
            goukeiConRadioButton.setValue(true);
            goukeiConRadioButton.setMappingPropertyName("goukei");
        }
        return goukeiConRadioButton;
    }

    /**
     * 出力レベルラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getOutputLevelConItemLabel() {

        if (outputLevelConItemLabel == null) {
            outputLevelConItemLabel = new CItemLabel();
            outputLevelConItemLabel.setBounds(new Rectangle(626, 42, 81, 21));
            outputLevelConItemLabel.setMessage("gknosyup.ilabel.outputlevel");
        }
        return outputLevelConItemLabel;
    }

    /**
     * 出力レベルボタングループ（ExclusiveButtonGroupPanel）を取得する。
     */
    protected ExclusiveButtonGroupPanel getOutputLevelConButtonGroupPanel() {

        if (outputLevelConButtonGroupPanel == null) {
            outputLevelConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outputLevelConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outputLevelConButtonGroupPanel.setBounds(new Rectangle(713, 42, 201, 21));
            outputLevelConButtonGroupPanel.setMappingPropertyName("cyokmk");
            outputLevelConButtonGroupPanel.add(getCyokmkConRadioButton());
            outputLevelConButtonGroupPanel.add(getCyouwkConRadioButton());
            // The cyokmk button is the default here and is also selected at creation; cyouwk
            // starts unselected.
            outputLevelConButtonGroupPanel.setDefaultSelectedButton(getCyokmkConRadioButton());
        }

        return outputLevelConButtonGroupPanel;
    }

    /**
     * 徴収項目ラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getCyokmkConRadioButton() {

        if (cyokmkConRadioButton == null) {
            cyokmkConRadioButton = new CRadioButton();
            cyokmkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cyokmkConRadioButton.setMessage("gknosyup.radio.cyokmk");
            cyokmkConRadioButton.setSelected(true);
            cyokmkConRadioButton.setValue(true);
            cyokmkConRadioButton.setMappingPropertyName("cyokmk");
        }
        return cyokmkConRadioButton;
    }

    /**
     * 徴収月別ラジオボタン（CRadioButton）を取得する。
     */
    protected CRadioButton getCyouwkConRadioButton() {

        if (cyouwkConRadioButton == null) {
            cyouwkConRadioButton = new CRadioButton();
            cyouwkConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cyouwkConRadioButton.setMessage("gknosyup.radio.cyouwk");
            cyouwkConRadioButton.setValue(true);
            cyouwkConRadioButton.setMappingPropertyName("cyouwk");
        }
        return cyouwkConRadioButton;
    }

    /**
     * 徴収情報枠（CPanel）を取得し、以下のパネルを配置する。 ・徴収企画画面コンポ ・徴収項目コードラベル ・徴収項目コードコンボボックス ・徴収期割フレームセット ・番号・枝番フレームセット
     */
    protected CPanel getCyosyuInfoConBorderPanel() {

        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("gknosyup.ptitle.cyosyuinfo");
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, 304, 261));
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getCykmkcdConItemLabel());
            cyosyuInfoConBorderPanel.add(getCykmkcdConComboBox());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 徴収企画画面コンポを取得する
     */
    protected CysykiComPanel getConCysykiComPanel() {

        if (conCysykiComPanel == null) {

            conCysykiComPanel = new CysykiComPanel(true);
            conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 108));
            conCysykiComPanel.setInputCheckCyosynen(true);
            // The adapter forwards two notifications. A category change goes to
            // taisyoknChangedAction, which rebuilds the break and sort choices, and a year change
            // goes to cyosynenChangedAction, which passes the year to the Hojn detail tab pane.
            conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {

                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }

                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
        }

        return conCysykiComPanel;
    }

    /**
     * 徴収期割フレームセットを取得する。
     */
    protected CyptsbComPanel getConCyptsbComPanel() {

        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();
            conCyptsbComPanel.setLocation(new Point(6, 150));
            // The listener edits the code list it is handed, in place. Example: codes [A, B]
            // become [all, A, B, none], where "all" carries TEISUKN_CODEALL and "none" carries
            // TEISUKN_CODENOSET; an empty list becomes [all, none]. The list passed in must
            // therefore accept insertions.
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {

                private static final long serialVersionUID = -6499149670970609938L;

                @Override
                public void make(List<Code> beanList) {
                    // コンボボックスの先頭に「全て」、最後に「該当なし」を追加する

                    Code code1 = new Code();
                    // Only the code value inside the key and the display name are set on the added
                    // entries; their text comes from the "gknosyup.ilabel.all" and
                    // "gknosyup.ilabel.noset" message keys.
                    code1.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()));
                    code1.setCodnamR(MessageManager.getMessage("gknosyup.ilabel.all"));

                    Code code2 = new Code();
                    code2.setComp_id(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()));
                    code2.setCodnamR(MessageManager.getMessage("gknosyup.ilabel.noset"));

                    beanList.add(0, code1);
                    // add at index size() appends, so the none entry always lands after every code
                    // from the list, while the all entry inserted at index 0 comes before them.
                    beanList.add(beanList.size(), code2);
                }
            });

            // Unlike the code list, the pattern list gets only a trailing none entry and no
            // leading all entry. Example: patterns [P1, P2] become [P1, P2, none], and an empty
            // list becomes [none].
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

                private static final long serialVersionUID = -9186337073158329082L;

                @Override
                public void make(List<HCyptn> beanList) {
                    // コンボボックスの最後に「該当なし」を追加する
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknosyup.ilabel.noset"));

                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }

        return conCyptsbComPanel;
    }

    /**
     * 徴収項目コードラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getCykmkcdConItemLabel() {

        if (cykmkcdConItemLabel == null) {
            cykmkcdConItemLabel = new CItemLabel();
            cykmkcdConItemLabel.setMessage("gknosyup.ilabel.cyokmkcd");
            cykmkcdConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
        }
        return cykmkcdConItemLabel;
    }

    /**
     * 徴収項目コードコンボボックス（CodeComboBox）を取得する。
     */
    protected CodeComboBox getCykmkcdConComboBox() {

        if (cykmkcdConComboBox == null) {
            cykmkcdConComboBox = new CodeComboBox();
            cykmkcdConComboBox.setBounds(new Rectangle(93, 123, 201, 21));
            // The empty first item lets the user leave the item code unset; the chosen code maps
            // to "cyokmkcd".
            cykmkcdConComboBox.setDisplayFirstEmptyItem(true);
            cykmkcdConComboBox.setCodeCategory(KubunGakno.CODE_CYOKMK);
            cykmkcdConComboBox.setMappingPropertyName("cyokmkcd");
        }
        return cykmkcdConComboBox;
    }

    /**
     * 番号・枝番フレームセットを取得する。
     */
    protected BnoenoComPanel getConBnoenoComPanel() {

        if (conBnoenoComPanel == null) {
            conBnoenoComPanel = new BnoenoComPanel();
            // Only bounds are set; this panel's fields carry no mapping names that are set in this
            // file.
            conBnoenoComPanel.setBounds(new Rectangle(6, 204, 294, 21));
        }

        return conBnoenoComPanel;
    }

    /**
     * 収納情報枠（CPanel）を取得し、以下のパネルを配置する。 ・納入その他区分ラベル ・納入その他区分コンボボックス ・制約情報無し画面(徴収企画) ・学校座コードコンボボックス ・収納年度ラベル
     * ・収納/入金年度FromToパネル ・振替区分ラベル ・振替区分コンボボックス ・振替理由コードラベル ・振替理由コードコンボボックス
     */
    protected CPanel getSyunouInfoConBorderPanel() {

        if (syunouInfoConBorderPanel == null) {
            syunouInfoConBorderPanel = new CPanel();
            syunouInfoConBorderPanel.setTitleLetterMessage("gknosyup.ptitle.syunouinfo");
            syunouInfoConBorderPanel.setBounds(new Rectangle(319, 78, HJConst.PANEL_WIDTH_13.getIntValue(),
                    261));
            syunouInfoConBorderPanel.add(getNonysyknConItemLabel());
            syunouInfoConBorderPanel.add(getNonysyknConComboBox());
            // The second CyoknGensyComPanel goes into this frame; it starts disabled, and
            // nonysyknComboBoxSelectedAction switches it on and off.
            syunouInfoConBorderPanel.add(getCyoknGensyComPanel());
            syunouInfoConBorderPanel.add(getGakkozcdComboBoxPanel());
            syunouInfoConBorderPanel.add(getSyunouNyukindyConItemLabel());
            syunouInfoConBorderPanel.add(getSyunouNyukindyConFromToPanel());
            syunouInfoConBorderPanel.add(getFrikaeknConItemLabel());
            syunouInfoConBorderPanel.add(getFrikaeknConComboBox());
            syunouInfoConBorderPanel.add(getFriryucdItemLabel());
            syunouInfoConBorderPanel.add(getFriryucdComboBox());
        }
        return syunouInfoConBorderPanel;
    }

    /**
     * 納入その他区分ラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getNonysyknConItemLabel() {

        if (nonysyknConItemLabel == null) {
            nonysyknConItemLabel = new CItemLabel();
            nonysyknConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            nonysyknConItemLabel.setMessage("gknosyup.ilabel.nnysyskn");
        }
        return nonysyknConItemLabel;
    }

    /**
     * 納入その他区分コンボボックス（KubunComboBox）を取得する。
     */
    protected KubunComboBox getNonysyknConComboBox() {

        if (nonysyknConComboBox == null) {
            nonysyknConComboBox = new KubunComboBox();
            nonysyknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            nonysyknConComboBox.setDisplayFirstEmptyItem(true);
            nonysyknConComboBox.setKubunCategory(KubunGaknoCategory.NNYSYSKN);
            nonysyknConComboBox.setMappingPropertyName("nonysykn");
            // Every item event is forwarded, SELECTED and DESELECTED alike, so the dependent
            // panel's enabled state is recomputed on each change of this combo box.
            nonysyknConComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    nonysyknComboBoxSelectedAction(e);
                }
            });
        }
        return nonysyknConComboBox;
    }

    /**
     * 制約情報無し画面(徴収企画)を取得する。
     */
    protected CyoknGensyComPanel getCyoknGensyComPanel() {

        if (cyoknGensyComPanel == null) {
            cyoknGensyComPanel = new CyoknGensyComPanel();
            cyoknGensyComPanel.setLocation(new Point(6, 42));
            // The panel's own labels are hidden so it lines up under the nonysykn label. It starts
            // disabled, and nonysyknComboBoxSelectedAction is the only code here that enables it.
            cyoknGensyComPanel.setCyosyuknItemLabelVisible(false);
            cyoknGensyComPanel.setCyptsbcdItemLabelVisible(false);
            cyoknGensyComPanel.setEnabled(false);
        }

        return cyoknGensyComPanel;
    }

    /**
     * 学校座コードコンボボックスパネル（GakkozcdComboBoxPanel）を取得する。
     */
    protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {

        if (gakkozcdComboBoxPanel == null) {

            gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();

            gakkozcdComboBoxPanel.setBounds(new Rectangle(6, 96, 288, 21));
            // The empty first item allows the field to be left unset.
            gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }

        return gakkozcdComboBoxPanel;
    }

    /**
     * 収納年度ラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getSyunouNyukindyConItemLabel() {

        if (syunouNyukindyConItemLabel == null) {
            syunouNyukindyConItemLabel = new CItemLabel();
            syunouNyukindyConItemLabel.setMessage("gknosyup.ilabel.syunoudy");
            syunouNyukindyConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
        }
        return syunouNyukindyConItemLabel;
    }

    /**
     * 収納/入金年月日FromToPanelを取得する。
     */
    protected DateTextFieldFromToPanel getSyunouNyukindyConFromToPanel() {

        if (syunouNyukindyConFromToPanel == null) {

            // Only position and era type are set here. The mapping-property and field names come
            // from setSyunouNyukindyMappingProperty, and the initial dates from
            // initializeSyunoudy.
            syunouNyukindyConFromToPanel = new DateTextFieldFromToPanel();
            syunouNyukindyConFromToPanel.setLocation(new Point(93, 123));
            syunouNyukindyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        }
        return syunouNyukindyConFromToPanel;
    }

    /**
     * 振替区分ラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getFrikaeknConItemLabel() {

        if (frikaeknConItemLabel == null) {
            frikaeknConItemLabel = new CItemLabel();
            frikaeknConItemLabel.setMessage("gknosyup.ilabel.frikaekn");
            frikaeknConItemLabel.setLocation(new Point(6, 150));
        }
        return frikaeknConItemLabel;
    }

    /**
     * 振替区分コンボボックス（KubunComboBox）を取得する。
     */
    protected KubunComboBox getFrikaeknConComboBox() {

        if (frikaeknConComboBox == null) {
            frikaeknConComboBox = new KubunComboBox();
            // The name is taken from the label's text. getFrikaeknConItemLabel creates the label
            // if it is missing, so it does not matter which of the two getters runs first.
            frikaeknConComboBox.setName(getFrikaeknConItemLabel().getText());
            frikaeknConComboBox.setBounds(93, 150, 201, 21);
            frikaeknConComboBox.setMappingPropertyName("frikaekn");
            frikaeknConComboBox.setDisplayFirstEmptyItem(true);
            // Maps to "frikaekn"; its entries come from the FRIKAEKN category, with an empty first
            // item for no choice.
            frikaeknConComboBox.setKubunCategory(KubunHojinCategory.FRIKAEKN);
        }
        return frikaeknConComboBox;
    }

    /**
     * 振替理由コードラベル（CItemLabel）を取得する。
     */
    protected CItemLabel getFriryucdItemLabel() {

        if (friryucdItemLabel == null) {
            friryucdItemLabel = new CItemLabel();
            friryucdItemLabel.setMessage("gknosyup.ilabel.friryucd");
            friryucdItemLabel.setBounds(new Rectangle(6, 177, 81, 21));
        }

        return friryucdItemLabel;
    }

    /**
     * 振替理由コードコンボボックス（CodeComboBox）を取得する。
     */
    protected CodeComboBox getFriryucdComboBox() {

        if (friryucdComboBox == null) {
            friryucdComboBox = new CodeComboBox();
            friryucdComboBox.setBounds(new Rectangle(93, 177, 201, 21));
            friryucdComboBox.setMessage(getFriryucdItemLabel().getText());
            friryucdComboBox.setMappingPropertyName("friryucd");
            friryucdComboBox.setDisplayFirstEmptyItem(true);
            // The choices come from the CODE_FRIRYU category; the selected code maps to
            // "friryucd", and the message comes from the label text.
            friryucdComboBox.setCodeCategory(KubunGakno.CODE_FRIRYU);
        }

        return friryucdComboBox;
    }

    /**
     * 法人対象制約詳細パネルを取得する。
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {

        if (conHojnTaisySzkDtlComTabbedPane == null) {

            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 78, 304, 261));
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
            // The same HojnSyozkFilter instance is registered here and is rebuilt in
            // taisyoknChangedAction against the break panel, so this tab pane and the break panel
            // share the filter's state.
            conHojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 法人対象制約 基本情報パネルを取得する。
     */
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {

        if (conTaisyBaseInfoComPanel == null) {
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(),
                    HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return conTaisyBaseInfoComPanel;
    }

    /**
     * 分類フレームパネルを取得する。
     */
    protected MultiBreakPanel getMultiBreakPanel() {

        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            // No break items are added here; rebuildBreakSortComboBoxList fills this panel
            // whenever the category changes.
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y
                    .getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }

    /**
     * ソートフレームパネルを取得する。
     */
    protected SortPanel getSortPanel() {

        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("gknosyup.ptitle.sort");
            // The sort selection maps to "sortItemList"; its choices are filled by
            // rebuildBreakSortComboBoxList.
            sortPanel.setMappingToPropertyName("sortItemList");
        }
        return sortPanel;
    }

    /**
     * 印字エリアフレームパネルを取得する。
     */
    protected PrintPanel getPrintPanel() {

        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y
                    .getIntValue(), 924, 48));
        }

        return printPanel;
    }

    /**
     * クリアボタンを取得する。
     */
    protected CButton getClearButton() {

        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // Clicking goes through clearButtonAction to clear, which also resets the date range
            // and disables the preview tab.
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    /**
     * 印刷ボタンを取得する。
     */
    protected CButton getPrintButton() {

        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // Clicking runs printButtonAction, which checks the inputs, asks for confirmation, and
            // only then prints.
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 出力年度ボタン（CRadioButton）選択時のアクション
     *
     * @param e ItemEvent
     */
    protected void printdyButtonAction(ItemEvent e) {
        // getValue returns the constant name stored by the radio button getters, for example
        // "SYUNOUDY". valueOf throws IllegalArgumentException for any other string, and a null
        // value fails at toString.
        Object type = ((CRadioButton) e.getSource()).getValue();

        // 出力年度から収納年度、入金年度切替のマッピングプロパティを設定
        setSyunouNyukindyMappingProperty(GKNOSYUP_PRINTDY.valueOf(type.toString()));
    }

    /**
     * 対象区分が変更された時のアクション
     *
     * @param taisyokn 対象区分
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {

        // 分類・ソート項目を更新する
        rebuildBreakSortComboBoxList(taisyokn);

        // 所属詳細情報、対象者補助情報の対象区分を変更する
        getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        // The break and sort choices are rebuilt first, then the detail tab pane and this base
        // info panel get the new category. Only after that is the filter rebuilt against the break
        // panel, with null for its other two arguments, so it sees the new break items.
        getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

        // 所属フィルターを再構築する
        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);

    }

    /**
     * 徴収年度が変更された時のアクション
     *
     * @param cyosynen 徴収指定年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {

        // 所属詳細情報の徴収年度を変更する
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);

    }

    /**
     * 納入その他区分コンボボックスが選択された時のアクション
     *
     * @param e ItemEvent
     */
    protected void nonysyknComboBoxSelectedAction(ItemEvent e) {

        // The cast relies on this handler being registered only on nonysyknConComboBox. The
        // dependent panel is enabled exactly when isSelected reports true after the event.
        KubunComboBox comboBox = (KubunComboBox) e.getSource();
        // 制約スタックパネル(徴収企画)の有効無効を制御する。
        getCyoknGensyComPanel().setEnabled(comboBox.isSelected());
    }

    /**
     * クリアボタンが押下されたときのアクション
     */
    protected void clearButtonAction() {

        // 画面初期化
        clear();

    }

    /**
     * 印刷ボタンのイベント
     */
    protected void printButtonAction() {

        // 出力条件入力チェック
        if (!verify(getMessageViewer())) {
            // When the check fails, an error dialog is shown over the condition tab and nothing is
            // printed; the preview tab keeps its current state.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 印刷確認メッセージの表示
        Object[] msg = { MessageManager.getMessage("gknosyup.print.dialog.message") };
        // A second gate: only YES continues, while NO or closing the dialog returns without
        // printing.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                .getMessage("gknosyup.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        // 「はい」が選択された場合
        if (result == JOptionPane.YES_OPTION) {

            // The old preview is cleared before the new one starts, and the preview tab is enabled
            // and selected only after startPreview returns. A failure after the clear therefore
            // leaves an empty preview and the user still on the condition tab.
            try {
                // 印刷プレビューパネル
                getPrintPreviewPanel().clear();
                // printGknoSyupList builds and sends the request; the Long id it returns is what
                // the preview is started with.
                this.getPrintPreviewPanel().startPreview(printGknoSyupList());

                // 印刷プレビュータブを選択
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception e) {

                // Any exception from clearing, printing or switching tabs is only logged; nothing
                // is shown to the user here.
                logger.error(e, "収納金一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 画面をクリアする。
     */
    public void clear() {
        // The superclass clear runs first and this class then restores its own defaults.
        // initializeSyunoudy reapplies today's dates and the SYUNOUDY label and mapping, but the
        // radio buttons are not touched by this method itself.
        super.clear();
        // Old verification messages are removed so they do not remain after a reset.
        getMessageViewer().clear();

        // 収納年度
        initializeSyunoudy();

        // The preview tab is disabled again until the next confirmed print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 出力条件の妥当性確認を実施する。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Clearing first means the viewer holds only the messages from this check.
        messageViewer.clear();

        // Only the direct children of the condition tab are passed, so the preview tab takes no
        // part in the check; the result of verifyStates is returned unchanged.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * 印刷実行メソッド
     *
     * @return 作成ID トランザクションID
     */
    protected Long printGknoSyupList() {

        // リクエストオブジェクトの作成
        GknoSyupRequest request = new GknoSyupRequest();

        // リクエストオブジェクトをマッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 印刷実行
        GknoSyupAppService service = (GknoSyupAppService) ApplicationServiceRegistry
                .getServiceObject(GknoSyupAppService.class);

        // The request is filled from all of this panel's components, not only the condition tab.
        // The service comes from ApplicationServiceRegistry, and the Long it returns is passed to
        // startPreview by printButtonAction.
        return service.print(request);
    }

    /**
     * 収納年度の初期化を行う。
     */
    protected void initializeSyunoudy() {

        // 業務日付の取得
        Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());

        // 収納/入金年月日From、To設定
        getSyunouNyukindyConFromToPanel().setDateFromDate(sysdate);
        // From and To both get the same adjusted system date, so the default range covers one day.
        // The SYUNOUDY mapping applied next also resets the label, which matters after NYUKINDY
        // was chosen.
        getSyunouNyukindyConFromToPanel().setDateToDate(sysdate);

        // マッピングプロパティの設定
        setSyunouNyukindyMappingProperty(GKNOSYUP_PRINTDY.SYUNOUDY);
    }

    /**
     * 出力年度によって収納年度、入金年度から切替時のマッピングプロパティの設定を行う。
     *
     * @param type 収納年度、入金年度メッセージタイプ
     */
    protected void setSyunouNyukindyMappingProperty(GKNOSYUP_PRINTDY type) {

        // Any value other than SYUNOUDY, including null, takes the else branch and maps to the
        // NYUKINDY properties. In each branch the label message is set first, because the panel
        // name and both field names are then built from the label's resulting text.
        if (type == GKNOSYUP_PRINTDY.SYUNOUDY) {
            // ラベル
            getSyunouNyukindyConItemLabel().setMessage("gknosyup.ilabel.syunoudy");
            // 収納年度FromToPanelのマッピングプロパティ
            getSyunouNyukindyConFromToPanel().setName(getSyunouNyukindyConItemLabel().getText());
            // Example: with SYUNOUDY the dates map to syunoudyFrom and syunoudyTo, and with
            // NYUKINDY to nyukindyFrom and nyukindyTo. The same panel is reused, so only the
            // property names change and the entered dates stay.
            getSyunouNyukindyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
            getSyunouNyukindyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
            // The from and to field names are formatted from message keys, with the label text as
            // the only argument. The two branches use the same two keys, so only the label text
            // differs between them.
            getSyunouNyukindyConFromToPanel().setNameFromDate(
                    MessageManager.getMessage("gknosyup.ilabel.syunounyukindyfrom", new Object[] { getSyunouNyukindyConItemLabel()
                            .getText() }));
            getSyunouNyukindyConFromToPanel().setNameToDate(
                    MessageManager.getMessage("gknosyup.ilabel.syunoynyukindyto", new Object[] { getSyunouNyukindyConItemLabel()
                            .getText() }));
        } else {
            // ラベル
            getSyunouNyukindyConItemLabel().setMessage("gknosyup.ilabel.nyukindy");
            // 入金年度FromToPanelのマッピングプロパティ
            getSyunouNyukindyConFromToPanel().setName(getSyunouNyukindyConItemLabel().getText());
            // Mirrors the SYUNOUDY branch with the nyukindy property names; a field added to one
            // branch must be added to the other.
            getSyunouNyukindyConFromToPanel().setMappingPropertyNameFromDate("nyukindyFrom");
            getSyunouNyukindyConFromToPanel().setMappingPropertyNameToDate("nyukindyTo");
            getSyunouNyukindyConFromToPanel().setNameFromDate(
                    MessageManager.getMessage("gknosyup.ilabel.syunounyukindyfrom", new Object[] { getSyunouNyukindyConItemLabel()
                            .getText() }));
            getSyunouNyukindyConFromToPanel().setNameToDate(
                    MessageManager.getMessage("gknosyup.ilabel.syunoynyukindyto", new Object[] { getSyunouNyukindyConItemLabel()
                            .getText() }));
        }
    }

    /**
     * 分類項目一覧のキーオブジェクトを作成
     */
    protected void createBreakKeyItemList() {

        // 分類項目毎のkeyオブジェクトを作成
        BreakKeyItem item01 = new BreakKeyItem("", "");
        // Each item pairs a key string with display text from a message key; item01 has an empty
        // key and empty text and heads both lists. The same item instances are shared by the two
        // lists.
        BreakKeyItem item02 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknosyup.break.setticd"));
        BreakKeyItem item03 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknosyup.break.syozkcd1"));
        BreakKeyItem item04 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknosyup.break.syozkcd2"));
        BreakKeyItem item05 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknosyup.break.syozkcd3"));
        BreakKeyItem item06 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknosyup.break.syozkcd4"));
        BreakKeyItem item07 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknosyup.break.syozkcd5"));
        BreakKeyItem item08 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknosyup.break.gradecd"));
        BreakKeyItem item09 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknosyup.break.nyugknen"));
        BreakKeyItem item10 = new BreakKeyItem("ngksemkn", MessageManager.getMessage("gknosyup.break.ngksemkn"));
        BreakKeyItem item11 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknosyup.break.ngkgrdcd"));
        BreakKeyItem item12 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknosyup.break.cytanicd"));

        // 「学籍番号区分」をキーとした分類項目のList
        gakseBreakList.add(item01);
        // The student list, in order, holds the empty item, cytanicd, setti_cd, syozkcd1 to
        // syozkcd5, grade_cd, nyugknen and ngksemkn, 11 items in all.
        gakseBreakList.add(item12);
        gakseBreakList.add(item02);
        gakseBreakList.add(item03);
        gakseBreakList.add(item04);
        gakseBreakList.add(item05);
        gakseBreakList.add(item06);
        gakseBreakList.add(item07);
        gakseBreakList.add(item08);
        gakseBreakList.add(item09);
        gakseBreakList.add(item10);

        // 「志願者」をキーとした分類項目のList
        siganBreakList.add(item01);
        // The applicant list repeats the student list's first eight items in the same order, then
        // ends with ngkgrdcd in place of grade_cd, nyugknen and ngksemkn, 9 items in all.
        siganBreakList.add(item12);
        siganBreakList.add(item02);
        siganBreakList.add(item03);
        siganBreakList.add(item04);
        siganBreakList.add(item05);
        siganBreakList.add(item06);
        siganBreakList.add(item07);
        siganBreakList.add(item11);
    }

    /**
     * ソート項目一覧のキーオブジェクトを作成
     */
    protected void createSortItemList() {

        // ソート項目毎のkeyオブジェクトを作成
        SortItem item1 = new SortItem("taisyono", MessageManager.getMessage("gknosyup.sort.gaksekno"));
        // item1 and item2 share the key "taisyono" and differ only in display text, so both
        // category branches sort on the same field under different captions.
        SortItem item2 = new SortItem("taisyono", MessageManager.getMessage("gknosyup.sort.jyukenno"));
        SortItem item3 = new SortItem("shimei_k", MessageManager.getMessage("gknosyup.sort.shimeik"));

        // 「学籍番号区分」をキーとしたソート項目のList
        gakseSortList.add(item1);
        // The student sort list is item1 then shimei_k, and the applicant list below is item2 then
        // shimei_k.
        gakseSortList.add(item3);

        // 「志願者」をキーとしたソート項目のList
        siganSortList.add(item2);
        siganSortList.add(item3);
    }

    /**
     * 選択された対象者区分により、分類・ソートコンボボックスに追加する項目リストを切替える。
     *
     * @param taisyokn 対象者区分
     */
    protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {

        // 分類コンボボックス内完全初期化
        getMultiBreakPanel().removeAllItems();

        // ソートコンボボックス内完全初期化
        getSortPanel().getSortComboBox().removeAllItems();

        // 対象者区分が「志願者」の場合
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            // taisyokn must not be null, since equals is called on it. Only TAISYOKN_SIGAN selects
            // the applicant lists and every other category uses the student lists; both combo
            // boxes were emptied first, so a rebuild replaces the items rather than adding to
            // them.
            for (BreakKeyItem item : siganBreakList) {
                // Each break item is added with the flag from isSyozkBreakKeyItem. Example:
                // setti_cd and syozkcd1 to syozkcd5 get true, while the empty item, cytanicd and
                // ngkgrdcd get false, so 6 of the 9 applicant items are flagged.
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            // ソートコンボボックス内に項目を追加
            for (SortItem item : siganSortList) {
                // ソートに「所属」の選択肢はないため、フィルタリングをしない
                getSortPanel().addSortItems(item);
            }
        } else {
            // 対象者区分が「志願者」以外の場合
            for (BreakKeyItem item : gakseBreakList) {
                // In the student list, grade_cd, nyugknen and ngksemkn are also flagged false, so
                // 6 of its 11 items are flagged true.
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            // ソートコンボボックス内に項目を追加
            for (SortItem item : gakseSortList) {
                // ソートに「所属」の選択肢はないため、フィルタリングをしない
                getSortPanel().addSortItems(item);
            }
        }
    }

    /**
     * 入力された分類項目が 所属分類かどうかを判定する。
     *
     * @param item 分類項目
     * @return true:所属分類,false:所属分類以外
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {

        // The key list is built on first use and kept; it holds exactly the six keys setti_cd and
        // syozkcd1 to syozkcd5.
        if (syozkBreakList == null) {
            syozkBreakList = new ArrayList<String>();
            syozkBreakList.add("setti_cd");
            syozkBreakList.add("syozkcd1");
            syozkBreakList.add("syozkcd2");
            syozkBreakList.add("syozkcd3");
            syozkBreakList.add("syozkcd4");
            syozkBreakList.add("syozkcd5");
        }

        // Matching uses equals on the item's key string, so spelling and case must agree exactly;
        // the empty key of item01 returns false.
        return syozkBreakList.contains(item.getItem());

    }

    /**
     * Created on first use and shared: the detail tab pane registers it as a listener, and
     * taisyoknChangedAction rebuilds it against the break panel.
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {

        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * Returns a new, empty request on each call; it carries no values from this screen.
     */
    protected Object getFindRequest() {
        return new GknoSyupRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {

        // The main tab pane is the tab pane handed to the superclass.
        return getMainTabbedPane();
    }

    /**
     * 出力条件入力用のコンポーネントをバージョンアップ対応項目保持クラスへのマッピングする。
     *
     * @param requestObj バージョンアップ対応項目保持クラス
     * @return バージョンアップ対応項目保持クラス
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // マッピングアップする。
        SwingUtil
                .mappingComponentsToRequest(requestObj, new Component[] { getPrintNaiyoConBorderPanel(),
                        getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(),
                        getConHojnTaisySzkDtlComTabbedPane(), getConTaisyBaseInfoComPanel() });

        // The break, sort and print panels are not among the containers mapped above. They are
        // copied through HojnExtractMappingUtil instead, each into the same request object.
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // The object passed in is returned after being filled; no new object is created.
        return requestObj;
    }

    /**
     * 入力条件保持情報から出力条件入力フィールドにマッピングする。
     *
     * @param request バージョンアップ対応項目保持クラス
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {

        // マッピングアップする。
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getPrintNaiyoConBorderPanel(),
                getCyosyuInfoConBorderPanel(), getSyunouInfoConBorderPanel(),
                getConHojnTaisySzkDtlComTabbedPane(), getConTaisyBaseInfoComPanel() });

        // The five containers are restored before the break, sort and print panels. If restoring
        // the category rebuilds the break and sort choices, the saved break and sort selections
        // are then applied to the rebuilt lists afterwards instead of being wiped.
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
