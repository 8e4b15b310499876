/*
 * Builds the Swing screen where a user sets the conditions for a daily, monthly or cumulative
 * report and sends them to the report's application service for printing and preview. Lazily built
 * getters create each component once and place it on a two-tab pane: conditions first, preview
 * second. Radio-button listeners keep the specified-date range in step with the other choices. The
 * aggregation type switches that range between year-month-day and year-month input. The print-date
 * choice relabels the second specified-date button and changes which request properties the range
 * maps to. Printing verifies the condition tab, asks for confirmation, maps the tab into a
 * request, calls the service and shows the returned result in the enabled preview tab.
 */
package com.belnonex.campus.system.gakno.gkno.sngp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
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
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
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
import com.belnonex.campus.system.gakno.gkno.sngp.app.GknoSngpAppService;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 収納金日報月報出力画面のパネルクラス<br>
 */
public class GknoSngpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GknoSngpPanel.class);

    private static final long serialVersionUID = -8539530888165344201L;

    /** Main Tabbed Pane */
    private CTabbedPane bodyTabbedPane;

    /** 条件入力表示 */
    private CPanel printConditionPanel;

    /** 印刷プレビュー表示 */
    private PrintPreviewPanel printPreviewPanel;

    /** 印刷出力情報条件 */
    private CPanel printInfoConBorderPanel;

    /** 集計区分条件名 */
    private CItemLabel syukeiTypeConItemLabel;

    /** 集計区分条件 */
    private ExclusiveButtonGroupPanel syukeiTypeConGroupPanel;

    /** 日報条件 */
    private CRadioButton nippouConRadioButton;

    /** 月報条件 */
    private CRadioButton geppouConRadioButton;

    /** 累計条件 */
    private CRadioButton ruikeiConRadioButton;

    /** 印刷日条件名 */
    private CItemLabel printdyConItemLabel;

    /** 印刷日条件 */
    private ExclusiveButtonGroupPanel printdyConButtonGroupPanel;

    /** 収納日条件 */
    private CRadioButton syunoudyConRadioButton;

    /** 入金日条件 */
    private CRadioButton nyukindyConRadioButton;

    /** 調書科目条件フレーム */
    private CyoknGensyComPanel conCyoknGensyComPanel;

    /** 調書情報条件フレーム */
    private CPanel cyosyuInfoConBorderPanel;
    
    /** 調書単位固定条件 */
    private CytaniComPanel conCytaniComPanel;

    /** 年度・学期条件 */
    private NendoSemekComPanel conNendoSemekComPanel;

    /** 収納情報条件フレーム */
    private CPanel syunouInfoConBorderPanel;

    /** 学校コード条件 */
    private GakkozcdComboBoxPanel conGakkozcdComboBoxPanel;

    /** 指定日条件名 */
    private CItemLabel shiteidyConItemLabel;

    /** 指定日条件 */
    private ExclusiveButtonGroupPanel shiteidyConButtonGroupPanel;

    /** 登録日 */
    private CRadioButton tourokdyConRadioButton;

    /** 印刷日 */
    private CRadioButton printdyConRadioButton;

    /** 指定日条件（FromTo） */
    private DateTextFieldFromToPanel shiteidyConFromToPanel;

    /** 振替種類条件 */
    private CItemLabel frikaeknConItemLabel;

    /** 振替コンボＢＯＸ条件 */
    private KubunComboBox frikaeknConComboBox;

    /** 補助対象部門詳細 */
    private HojnTaisySzkDtlComTabbedPane hojnTaisySzkDtlComTabbedPane;

    /** 抽出項目パネル */
    private MultiBreakPanel multiBreakPanel;

    /** 集計項目パネル */
    private PrintKeyComPanel keySelectComPanel;

    /** 印刷条件入力 */
    private PrintPanel printPanel;

    /** 印刷 */
    private CButton printButton;

    /** クリア */
    private CButton clearButton;

    /** 学籍単位抽出項目リスト */
    private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

    /** 試算単位抽出項目リスト */
    private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

    /** 基本情報のDB項目 */
    private List<String> syozkBreakList = null;

    /** 補助種別詮索のPanel */
    private HojnSyozkFilter hojnSyozkFilter;

    /** 年表示区分 */
    private DateUtil.DisplayType displayType = DateUtil.DisplayType.YEAR_MONTH_DAY;

    /**
     * 集計区分タイプ
     */
    public enum GKNOSNGP_SYUKEITYPE {
        /** 0:日報 */
        NIPPOU,
        /** 1:月報 */
        GEPPOU,
        /** 2:累計 */
        RUIKEI
    }

    /**
     * 印刷日条件
     */
    public enum GKNOSNGP_PRINTDY {
        /** 0:収納日 */
        SYUNOUDY,
        /** 1:入金日 */
        NYUKINDY
    }

    /**
     * 指定日条件
     */
    public enum GKNOSNGP_SHITEIDY {
        /** 0:登録日 */
        TOUROKDY,
        /** 1:収納日 */
        SYUNOUDY,
        /** 2:入金日 */
        NYUKINDY
    }

    /**
     * 収納金日報月報出力画面のクラス<br>
     */
    public GknoSngpPanel() {
        // The superclass is constructed first, and only then does initialize() build this screen's
        // components through the lazy getters.
        super();
        // After this call returns, every component reachable from the body tabbed pane exists, and
        // the specified-date range already has its dates and mapping property names.
        this.initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // Adding the body tabbed pane is the step that creates the whole component tree, because
        // each getter builds its children on first use. The later steps in this method read those
        // components and the break lists, so they must run after it. The break lists are filled
        // before the unit-panel selection action runs because the unit panel's listener forwards
        // to taisyoknChangedAction, which copies those lists into the break panel. The rename step
        // is what gives the second specified-date button its label, its value and the date mapping
        // names.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
        add(getBodyTabbedPane());
        // 抽出項目リストを作成
        createBreakKeyItemList();
        // 指定日を初期化
        this.initializePrintdy();
        // 印刷日条件を動的変更
        this.renamePrintdyConRadioButton();

        // 単位固定コンボボックス選択イベント処理を発行（単位固定値により、学科・年・組を動的変更）
        getConCytaniComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /**
     * Main Tabbed Pane.<br>
     * 
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Every getter in this class follows the same pattern: it builds the component on the
        // first call and returns that same instance afterwards. This is how separate methods share
        // one component without keeping extra references.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane
                    .setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                            HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The tab titles are message keys, not display text.
            bodyTabbedPane.addTab("gknosngp.tabtitle.condition", getPrintConditionPanel());
            bodyTabbedPane.addTab("gknosngp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab stays disabled until a print succeeds. clear() disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力表示
     * 
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            // The components added here are the ones that verify() checks and that
            // printGknoSngpList maps into the request. A component left out of this panel is
            // neither validated nor sent.
            printConditionPanel = new CPanel();

            // The add order below fixes the order of the component array that verify() passes on.
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getPrintInfoConBorderPanel());
            printConditionPanel.add(getCyosyuInfoConBorderPanel());
            printConditionPanel.add(getSyunouInfoConBorderPanel());
            printConditionPanel.add(getHojnTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getKeySelectComPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷プレビュー表示
     * 
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Stays empty until printButtonAction clears it and starts a preview with the value
            // returned by the service.
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 印刷出力情報条件
     * 
     */
    protected CPanel getPrintInfoConBorderPanel() {
        if (printInfoConBorderPanel == null) {
            printInfoConBorderPanel = new CPanel();
            printInfoConBorderPanel.setTitleLetterMessage("gknosngp.ptitle.printinfo");
            // This panel is 72 high starting at y 6, so it ends at 78, which is where the two
            // condition panels below it begin.
            printInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(),
                    72));

            printInfoConBorderPanel.add(getSyukeiTypeConItemLabel());
            printInfoConBorderPanel.add(getSyukeiTypeConGroupPanel());
            printInfoConBorderPanel.add(getPrintdyConItemLabel());
            printInfoConBorderPanel.add(getPrintdyConButtonGroupPanel());
            printInfoConBorderPanel.add(getConCyoknGensyComPanel());
        }
        return printInfoConBorderPanel;
    }

    /**
     * 集計区分条件
     * 
     */
    protected CItemLabel getSyukeiTypeConItemLabel() {
        if (syukeiTypeConItemLabel == null) {
            syukeiTypeConItemLabel = new CItemLabel();
            syukeiTypeConItemLabel.setMessage("gknosngp.ilabel.syukeitype");
            syukeiTypeConItemLabel.setLocation(new Point(6, 15));
        }
        return syukeiTypeConItemLabel;
    }

    /**
     * 集計区分条件ＧＲＯＵＰ
     * 
     */
    protected ExclusiveButtonGroupPanel getSyukeiTypeConGroupPanel() {
        if (syukeiTypeConGroupPanel == null) {
            syukeiTypeConGroupPanel = new ExclusiveButtonGroupPanel();
            syukeiTypeConGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            syukeiTypeConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Under this property name the selected button's value, one of the aggregation-type
            // enum names, is written into the request and read back from saved conditions.
            syukeiTypeConGroupPanel.setMappingPropertyName("syukeiTypeString");

            // 日報条件
            syukeiTypeConGroupPanel.add(getNippouConRadioButton());
            // 月報条件
            syukeiTypeConGroupPanel.add(getGeppouConRadioButton());
            // 累計条件
            syukeiTypeConGroupPanel.add(getRuikeiConRadioButton());
            // Daily is the default, which matches the initial year-month-day value of displayType.
            // Because of this, no display-type change is needed when the screen first opens.
            syukeiTypeConGroupPanel.setDefaultSelectedButton(getNippouConRadioButton());
        }
        return syukeiTypeConGroupPanel;
    }

    /**
     * 日報条件
     * 
     */
    protected CRadioButton getNippouConRadioButton() {
        if (nippouConRadioButton == null) {
            nippouConRadioButton = new CRadioButton();
            nippouConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            nippouConRadioButton.setMessage("gknosngp.radio.nippou");
            // setPrintdyDisplayTypeFromToPanel turns this value back into the enum with valueOf,
            // so it must stay an exact constant name.
            nippouConRadioButton.setValue(GKNOSNGP_SYUKEITYPE.NIPPOU.name());
            nippouConRadioButton.setSelected(true);
            // Each of the three aggregation buttons reacts only to its own SELECTED event. Without
            // that check, the DESELECTED event of the button being left would run the display-type
            // update a second time.
            nippouConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    //選択された場合、印刷日の表示タイプを変更
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        setPrintdyDisplayTypeFromToPanel();
                    }
                }
            });
        }
        return nippouConRadioButton;
    }

    /**
     * 月報条件
     * 
     */
    protected CRadioButton getGeppouConRadioButton() {
        if (geppouConRadioButton == null) {
            geppouConRadioButton = new CRadioButton();
            geppouConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            geppouConRadioButton.setMessage("gknosngp.radio.geppou");
            // Same listener pattern as the daily button: the display-type update runs once, when
            // this button becomes selected.
            geppouConRadioButton.setValue(GKNOSNGP_SYUKEITYPE.GEPPOU.name());
            geppouConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    //選択された場合、印刷日の表示タイプを変更
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        setPrintdyDisplayTypeFromToPanel();
                    }
                }
            });
        }
        return geppouConRadioButton;
    }

    /**
     * 累計条件フラグ
     * 
     */
    protected CRadioButton getRuikeiConRadioButton() {
        if (ruikeiConRadioButton == null) {
            ruikeiConRadioButton = new CRadioButton();
            ruikeiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
            ruikeiConRadioButton.setMessage("gknosngp.radio.ruikei");
            // Cumulative shares the year-month-day format with daily. So switching between those
            // two leaves the current dates untouched.
            ruikeiConRadioButton.setValue(GKNOSNGP_SYUKEITYPE.RUIKEI.name());
            ruikeiConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    //選択された場合、印刷日の表示タイプを変更
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        setPrintdyDisplayTypeFromToPanel();
                    }
                }
            });
        }
        return ruikeiConRadioButton;
    }

    /**
     * 印刷日条件
     * 
     */
    protected CItemLabel getPrintdyConItemLabel() {
        if (printdyConItemLabel == null) {
            printdyConItemLabel = new CItemLabel();
            printdyConItemLabel.setMessage("gknosngp.ilabel.printdy");
            printdyConItemLabel.setLocation(new Point(6, 42));
        }
        return printdyConItemLabel;
    }

    /**
     * 印刷日条件ＧＲＯＵＰ
     * 
     */
    protected ExclusiveButtonGroupPanel getPrintdyConButtonGroupPanel() {
        if (printdyConButtonGroupPanel == null) {
            printdyConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            printdyConButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            printdyConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The selected print-date value (SYUNOUDY or NYUKINDY) is mapped to the request under
            // this name.
            printdyConButtonGroupPanel.setMappingPropertyName("printdyString");
            // 収納日
            printdyConButtonGroupPanel.add(getSyunoudyConRadioButton());
            // 入金日
            printdyConButtonGroupPanel.add(getNyukindyConRadioButton());
            // Receipt date is the default, so the first rename in initialize() labels the second
            // specified-date button as receipt date.
            printdyConButtonGroupPanel.setDefaultSelectedButton(getSyunoudyConRadioButton());
        }
        return printdyConButtonGroupPanel;
    }

    /**
     * 印刷日収納日条件
     * 
     */
    protected CRadioButton getSyunoudyConRadioButton() {
        if (syunoudyConRadioButton == null) {
            syunoudyConRadioButton = new CRadioButton();
            syunoudyConRadioButton.setMessage("gknosngp.radio.syunoudy");
            syunoudyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syunoudyConRadioButton.setValue(GKNOSNGP_PRINTDY.SYUNOUDY.name());
            syunoudyConRadioButton.setSelected(true);
            // Changing the print date relabels the second specified-date button and remaps the
            // date range. This matters even when that button stays selected, because no item event
            // fires on the specified-date group in that case.
            syunoudyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    //選択された場合、指定日条件の印刷日を変更
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        renamePrintdyConRadioButton();
                    }
                }
            });
        }
        return syunoudyConRadioButton;
    }

    /**
     * 印刷日入金日条件
     * 
     */
    protected CRadioButton getNyukindyConRadioButton() {
        if (nyukindyConRadioButton == null) {
            nyukindyConRadioButton = new CRadioButton();
            nyukindyConRadioButton.setMessage("gknosngp.radio.nyukindy");
            nyukindyConRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                            .getIntValue(), 15));
            nyukindyConRadioButton.setValue(GKNOSNGP_PRINTDY.NYUKINDY.name());
            // Same as the receipt-date listener: a new print date immediately changes what the
            // second specified-date button stands for.
            nyukindyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    //選択された場合、指定日条件の印刷日を変更
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        renamePrintdyConRadioButton();
                    }
                }
            });
        }
        return nyukindyConRadioButton;
    }

    /**
     * 調書科目条件フレーム
     * 
     */
    protected CyoknGensyComPanel getConCyoknGensyComPanel() {
        if (conCyoknGensyComPanel == null) {
            conCyoknGensyComPanel = new CyoknGensyComPanel();
            // Sits to the right of the two button groups, which span x 93 to 294.
            conCyoknGensyComPanel.setLocation(316, 15);
        }
        return conCyoknGensyComPanel;
    }

    /**
     * 調書情報条件
     * 
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("gknosngp.ptitle.cyosyinfo");
            // 9 plus the width 304 leaves a 6-pixel gap before the receipt-information panel at x
            // 319.
            cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 78, 304, 261));

            cyosyuInfoConBorderPanel.add(getConCytaniComPanel());
            cyosyuInfoConBorderPanel.add(getConNendoSemekComPanel());
        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 調書単位固定フレーム
     * 
     * @return CytaniComPanel 
     */
    public CytaniComPanel getConCytaniComPanel() {
        if (conCytaniComPanel == null) {
            conCytaniComPanel = new CytaniComPanel(true);
            conCytaniComPanel.setLocation(new Point(6, 15));
            // Forwards the unit panel's two events. A type change rebuilds the break and key
            // lists. A year change is pushed into the year/term panel.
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

    /**
     * 年度・学期条件フレーム
     * 
     */
    protected NendoSemekComPanel getConNendoSemekComPanel() {
        if (conNendoSemekComPanel == null) {
            conNendoSemekComPanel = new NendoSemekComPanel();
            conNendoSemekComPanel.setLocation(new Point(6, 69));
            // Year changes from the year/term panel, including those arriving through
            // cyosynenChangedAction, are passed on to the detail tabbed pane.
            conNendoSemekComPanel.addCyosynenListener(new CyosynenListener() {
                public void cyosynenChanged(Integer cyosynen) {
                    syozknenChangedAction(cyosynen);
                }
            });
        }
        return conNendoSemekComPanel;
    }

    /**
     * 収納情報条件
     * 
     */
    protected CPanel getSyunouInfoConBorderPanel() {
        if (syunouInfoConBorderPanel == null) {
            syunouInfoConBorderPanel = new CPanel();
            syunouInfoConBorderPanel.setTitleLetterMessage("gknosngp.ptitle.syunouinfo");
            // Shares its y and height with the survey-information panel so the row of condition
            // panels lines up.
            syunouInfoConBorderPanel.setBounds(new Rectangle(319, 78,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 261));

            syunouInfoConBorderPanel.add(getConGakkozcdComboBoxPanel());
            syunouInfoConBorderPanel.add(getShiteidyConItemLabel());
            syunouInfoConBorderPanel.add(getShiteidyConButtonGroupPanel());
            syunouInfoConBorderPanel.add(getShiteidyConFromToPanel());
            syunouInfoConBorderPanel.add(getFrikaeknConItemLabel());
            syunouInfoConBorderPanel.add(getFrikaeknConComboBox());

        }
        return syunouInfoConBorderPanel;
    }

    /**
     * 学校コード条件
     * 
     */
    protected GakkozcdComboBoxPanel getConGakkozcdComboBoxPanel() {
        if (conGakkozcdComboBoxPanel == null) {
            conGakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
            conGakkozcdComboBoxPanel.setLocation(new Point(6, 15));
            // Shows a blank first entry in the school list.
            conGakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return conGakkozcdComboBoxPanel;
    }

    /**
     * 指定日条件名
     * 
     */
    protected CItemLabel getShiteidyConItemLabel() {
        if (shiteidyConItemLabel == null) {
            shiteidyConItemLabel = new CItemLabel();
            shiteidyConItemLabel.setMessage("gknosngp.ilabel.shiteidy");
            shiteidyConItemLabel.setLocation(new Point(6, 42));
        }
        return shiteidyConItemLabel;
    }

    /**
     * 指定日条件ＧＲＯＵＰ
     * 
     */
    protected ExclusiveButtonGroupPanel getShiteidyConButtonGroupPanel() {
        if (shiteidyConButtonGroupPanel == null) {
            shiteidyConButtonGroupPanel = new ExclusiveButtonGroupPanel();
            shiteidyConButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            shiteidyConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The selected button's value is mapped under this name. For the second button that
            // value is whatever renamePrintdyConRadioButton last assigned.
            shiteidyConButtonGroupPanel.setMappingPropertyName("shiteidyString");
            // 登録日
            shiteidyConButtonGroupPanel.add(getTourokdyConRadioButton(),
                    getTourokdyConRadioButton().getName());
            // 印刷日
            shiteidyConButtonGroupPanel.add(getPrintdyConRadioButton(), getPrintdyConRadioButton()
                    .getName());
            // Print date, rather than registration date, is the default specified-date kind. The
            // range therefore starts out mapped to the receipt-date or payment-date properties.
            shiteidyConButtonGroupPanel.setDefaultSelectedButton(getPrintdyConRadioButton());
        }
        return shiteidyConButtonGroupPanel;
    }

    /**
     * 登録日
     * 
     */
    protected CRadioButton getTourokdyConRadioButton() {
        if (tourokdyConRadioButton == null) {
            tourokdyConRadioButton = new CRadioButton();
            tourokdyConRadioButton.setMessage("gknosngp.radio.tourokdy");
            tourokdyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            tourokdyConRadioButton.setSelected(false);
            // The registration-date value never changes, unlike the second button's value, which
            // follows the print-date choice.
            tourokdyConRadioButton.setValue(GKNOSNGP_SHITEIDY.TOUROKDY.name());
            tourokdyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        // Remaps the date range to the registration-date properties whenever this
                        // button becomes selected.
                        printedyButtonAction(e);
                    }
                }
            });
        }
        return tourokdyConRadioButton;
    }

    /**
     * 印刷日
     * 
     */
    protected CRadioButton getPrintdyConRadioButton() {
        if (printdyConRadioButton == null) {
            // This getter sets neither a message nor a value. Both come only from
            // renamePrintdyConRadioButton, so that method must run before anything reads this
            // button's value, or the valueOf calls in this class would get no usable name.
            printdyConRadioButton = new CRadioButton();
            printdyConRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                            .getIntValue(), 15));
            printdyConRadioButton.setSelected(true);
            printdyConRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        // When selected, this button's current value (SYUNOUDY or NYUKINDY)
                        // decides whether the range maps to receipt-date or payment-date
                        // properties.
                        printedyButtonAction(e);
                    }
                }
            });
        }
        return printdyConRadioButton;
    }

    /**
     * 指定日条件（FromTo）
     * 
     */
    protected DateTextFieldFromToPanel getShiteidyConFromToPanel() {
        if (shiteidyConFromToPanel == null) {
            shiteidyConFromToPanel = new DateTextFieldFromToPanel();
            shiteidyConFromToPanel.setLocation(new Point(93, 69));
            // The from and to names are built by putting the label text into message templates.
            // This creates the label first if it does not exist yet.
            shiteidyConFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "gknosngp.label.printdyfrom", new Object[] { getShiteidyConItemLabel()
                            .getText() }));
            shiteidyConFromToPanel.setNameToDate(MessageManager.getMessage(
                    "gknosngp.label.printdyto", new Object[] { getShiteidyConItemLabel().getText() }));
            shiteidyConFromToPanel.setName(getShiteidyConItemLabel().getText());
            // Both ends are required, so verify() reports an error when either date is blank.
            shiteidyConFromToPanel.setInputRequiredFromDate(true);
            shiteidyConFromToPanel.setInputRequiredToDate(true);
            // 学年暦を使用する
            shiteidyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return shiteidyConFromToPanel;
    }

    /**
     * 振替種類条件
     * 
     */
    protected CItemLabel getFrikaeknConItemLabel() {
        if (frikaeknConItemLabel == null) {
            frikaeknConItemLabel = new CItemLabel();
            frikaeknConItemLabel.setMessage("gknosngp.ilabel.frikaekn");
            frikaeknConItemLabel.setLocation(new Point(6, 96));
        }
        return frikaeknConItemLabel;
    }

    /**
     * 振替種類ＣＯＭＢＯ
     * 
     */
    protected KubunComboBox getFrikaeknConComboBox() {
        if (frikaeknConComboBox == null) {
            frikaeknConComboBox = new KubunComboBox();
            // The combo's name is taken from the label text, which creates the label first.
            frikaeknConComboBox.setName(getFrikaeknConItemLabel().getText());
            frikaeknConComboBox.setBounds(93, 96, 201, 21);
            frikaeknConComboBox.setMappingPropertyName("frikaekn");
            frikaeknConComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the FRIKAEKN category, with a blank first entry. The selection maps
            // to the request property frikaekn.
            frikaeknConComboBox.setKubunCategory(KubunHojinCategory.FRIKAEKN);
        }
        return frikaeknConComboBox;
    }

    /**
     * 補助対象部門詳細
     * 
     */
    protected HojnTaisySzkDtlComTabbedPane getHojnTaisySzkDtlComTabbedPane() {
        if (hojnTaisySzkDtlComTabbedPane == null) {
            hojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            hojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 78, 304, 261));
            // The same filter instance is later rebuilt in taisyoknChangedAction, so both places
            // act on one shared filter.
            hojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(this.getHojnSyozkFilter());
            // 学年暦を使用する
            hojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // Passes null as the initial value for this setting.
            hojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
        }
        return hojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 抽出項目パネル
     * 
     */
    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            // Its items are refilled whenever the type changes. See rebuildBreakComboBoxList.
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(),
                    HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }

    /**
     * 集計項目パネル
     * 
     */
    protected PrintKeyComPanel getKeySelectComPanel() {
        if (keySelectComPanel == null) {
            keySelectComPanel = new PrintKeyComPanel();
            // Its items are refilled whenever the type changes. See rebuildKeyComboBoxList.
            keySelectComPanel.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(), 459,
                    48));
        }
        return keySelectComPanel;
    }

    /**
     * 印刷条件入力
     * 
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Its contents are saved and restored through HojnExtractMappingUtil rather than the
            // generic component mapping.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
                    HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * クリア
     * 
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear resets every condition through clear(), not only the fields inside the
            // condition tab.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // 初期位置変更。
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

    /**
     * 印刷
     * 
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // 初期位置変更。
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Printing runs on the event thread through printButtonAction, which waits for the
            // service call to finish.
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 対象区分選択イベント処理
     * 
     * @param taisyokn kubun
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        // The order matters. The detail pane, break panel and key panel are updated first, and
        // only then is the filter rebuilt, because the filter reads the freshly refilled break and
        // key panels.
        getHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        // A type equal to KubunHojin.TAISYOKN_SIGAN selects the sigan break list. Any other type
        // selects the gakse list.
        rebuildBreakComboBoxList(taisyokn);
        rebuildKeyComboBoxList(taisyokn);
        //会話の学種コードに応じて補助詮索部分をリフレッシュ
        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), getKeySelectComPanel(), null);
    }

    /**
     * 調書年選択イベント処理
     * 
     * @param cyosynen integer
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // Keeps the year/term panel's year in line with the unit panel's year.
        getConNendoSemekComPanel().setCyosynenSpinner(cyosynen);
    }

    /**
     * 調書年選択イベント処理
     * 
     * @param cyosynen Integer
     */
    protected void syozknenChangedAction(Integer cyosynen) {
        // The detail tab pane receives the year chosen in the year/term panel.
        getHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * 指定日 選択イベント処理
     * 
     * @param e ItemEvent
     */
    protected void printedyButtonAction(java.awt.event.ItemEvent e) {
        // The value is SHITEIDY-enum text. For the second button it was set by
        // renamePrintdyConRadioButton, so it reads SYUNOUDY or NYUKINDY.
        Object type = ((CRadioButton) e.getSource()).getValue();
        // valueOf throws IllegalArgumentException if the value is not an exact constant name.
        this.setPrintedyFromToMappingProperty(GKNOSNGP_SHITEIDY.valueOf(type.toString()));
    }

    /**
     * クリアボタン アクション<br>
     * 
     */
    protected void clearButtonAction() {
        // All reset logic lives in clear(), which this class also exposes publicly.
        this.clear();
    }

    /**
     * 印刷実行イベント処理
     * 
     */
    protected void printButtonAction() {
        // チェック
        if (!verify(getMessageViewer())) {
            // 入力項目にエラーが存在します。
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            // Nothing is sent and the preview is untouched when validation fails. The messages
            // stay in the message viewer.
            return;
        }
        Object[] msg = { MessageManager.getMessage("gknosngp.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                .getMessage("gknosngp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only YES proceeds. NO or closing the dialog leaves the screen as it was.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the service call. If the call fails, the
                // preview stays empty and the tab keeps its previous enabled state.
                getPrintPreviewPanel().clear();
                // The Long returned by the service is what the preview panel receives.
                getPrintPreviewPanel().startPreview(printGknoSngpList());
                // The preview tab is enabled only here, after a successful call, and then brought
                // to the front.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception from the service or the preview is only logged. The user gets no
                // error dialog.
                logger.error(e, "収納金日報月報出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 日報、累計は年月日、月報は年月として表示する
     */
    protected void setPrintdyDisplayTypeFromToPanel() {
        // The current aggregation type is read from the group's selected button and converted back
        // into the enum with valueOf.
        CRadioButton printTypeSelButton =
                (CRadioButton) getSyukeiTypeConGroupPanel().getSelectedButton();
        GKNOSNGP_SYUKEITYPE type =
                GKNOSNGP_SYUKEITYPE.valueOf(printTypeSelButton.getValue().toString());
        // Daily and cumulative both use year-month-day, and monthly uses year-month. For example,
        // going from daily to monthly changes displayType to YEAR_MONTH, switches the range
        // display and resets both dates to today. Going from daily to cumulative finds
        // YEAR_MONTH_DAY already set and changes nothing.
        if (type.equals(GKNOSNGP_SYUKEITYPE.NIPPOU) || type.equals(GKNOSNGP_SYUKEITYPE.RUIKEI)) {
            // Comparing with the stored displayType means the dates are reset only on a real
            // format change. A format-preserving switch keeps whatever the user typed.
            if (!displayType.equals(DateUtil.DisplayType.YEAR_MONTH_DAY)) {
                displayType = DateUtil.DisplayType.YEAR_MONTH_DAY;
                getShiteidyConFromToPanel().setDispType(displayType);
                // Re-entering today's date after the format change makes both range fields show a
                // value in the new format.
                initializePrintdy();
            }
        } else {
            if (!displayType.equals(DateUtil.DisplayType.YEAR_MONTH)) {
                displayType = DateUtil.DisplayType.YEAR_MONTH;
                getShiteidyConFromToPanel().setDispType(displayType);
                initializePrintdy();
            }
        }
    }

    /**
     * 指定日の日本語名を動的に変更。
     */
    protected void renamePrintdyConRadioButton() {
        CRadioButton printdySelButton =
                (CRadioButton) getPrintdyConButtonGroupPanel().getSelectedButton();
        // The print-date choice decides what the second specified-date button stands for. For
        // example, choosing payment date labels it with the payment-date message and gives it the
        // value NYUKINDY.
        GKNOSNGP_PRINTDY type =
                GKNOSNGP_PRINTDY.valueOf(printdySelButton.getValue().toString());

        if (type == GKNOSNGP_PRINTDY.SYUNOUDY) {
            // 印刷日
            getPrintdyConRadioButton().setMessage("gknosngp.radio.syunoudy");
            getPrintdyConRadioButton().setValue(GKNOSNGP_SHITEIDY.SYUNOUDY.name());
        } else {
            // 印刷日
            getPrintdyConRadioButton().setMessage("gknosngp.radio.nyukindy");
            getPrintdyConRadioButton().setValue(GKNOSNGP_SHITEIDY.NYUKINDY.name());
        }

        // The specified-date selection is read again after the value change. If the second button
        // is selected, its new value remaps the range right away. If registration date is
        // selected, the range stays on tourokdyFrom and tourokdyTo.
        CRadioButton shiteidySelButton =
                (CRadioButton) getShiteidyConButtonGroupPanel().getSelectedButton();
        GKNOSNGP_SHITEIDY shiteidyType =
                GKNOSNGP_SHITEIDY.valueOf(shiteidySelButton.getValue().toString());
        this.setPrintedyFromToMappingProperty(shiteidyType);
    }

    /**
     * 指定日初期化
     */
    protected void initializePrintdy() {
        // Both ends are set to the current system date after DateUtil.adjustDate, so a fresh or
        // cleared screen covers a single day.
        Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        getShiteidyConFromToPanel().setDateFromDate(sysdate);
        getShiteidyConFromToPanel().setDateToDate(sysdate);
    }

    /**
     * 指定日のMappingPropertyNameのセット。
     * 
     * @param type GKNOSNGP_SHITEIDY
     */
    protected void setPrintedyFromToMappingProperty(GKNOSNGP_SHITEIDY type) {
        // Each specified-date kind writes the range into its own pair of request properties. For
        // example, SYUNOUDY maps the ends to syunoudyFrom and syunoudyTo.
        if (type == GKNOSNGP_SHITEIDY.TOUROKDY) {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("tourokdyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("tourokdyTo");
        } else if (type == GKNOSNGP_SHITEIDY.SYUNOUDY) {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
        } else {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("nyukindyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("nyukindyTo");
        }
    }

    /**
     * 抽出項目リストの再作成.<br>
     * 
     * @param taisyokn kubun
     */
    protected void rebuildBreakComboBoxList(Kubun taisyokn) {
        // The break panel is emptied first so that repeated type changes do not pile up items.
        getMultiBreakPanel().removeAllItems();
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            for (BreakKeyItem item : siganBreakList) {
                // 補助詮索条件の対応case
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
        } else {
            // This branch copies the same shared items, but the list ends in grade_cd and nyugknen
            // instead of ngkgrdcd.
            for (BreakKeyItem item : gakseBreakList) {
                // 補助詮索条件の対応case
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
        }
    }

    /**
     * 基本情報の補助情報かどうかを判断する<br>
     * 
     * @param item BreakKeyItem
     * @return boolean
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
        // The key set is built on first use and kept for later calls.
        if (syozkBreakList == null) {
            syozkBreakList = new ArrayList<String>();
            syozkBreakList.add("setti_cd");
            syozkBreakList.add("syozkcd1");
            syozkBreakList.add("syozkcd2");
            syozkBreakList.add("syozkcd3");
            syozkBreakList.add("syozkcd4");
            syozkBreakList.add("syozkcd5");
        }
        // Matches on the item's key. For example, syozkcd3 returns true, while gakkozcd, grade_cd
        // and the empty-key first item return false.
        return syozkBreakList.contains(item.getItem());
    }

    /**
     * 抽出項目リストを作成.<br>
     */
    protected void createBreakKeyItemList() {
        // The same item objects are shared by both lists. Both lists start with this first item,
        // then gakkozcd, cytanicd, setti_cd and syozkcd1 to syozkcd5.
        BreakKeyItem breakKeyItem01 = new BreakKeyItem("", "");
        BreakKeyItem breakKeyItem02 =
                new BreakKeyItem("gakkozcd", MessageManager.getMessage("gknosngp.break.gakkozcd"));
        BreakKeyItem breakKeyItem03 =
                new BreakKeyItem("setti_cd", MessageManager.getMessage("gknosngp.break.settiCD"));
        BreakKeyItem breakKeyItem04 =
                new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknosngp.break.syozkcd1"));
        BreakKeyItem breakKeyItem05 =
                new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknosngp.break.syozkcd2"));
        BreakKeyItem breakKeyItem06 =
                new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknosngp.break.syozkcd3"));
        BreakKeyItem breakKeyItem07 =
                new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknosngp.break.syozkcd4"));
        BreakKeyItem breakKeyItem08 =
                new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknosngp.break.syozkcd5"));
        BreakKeyItem breakKeyItem09 =
                new BreakKeyItem("grade_cd", MessageManager.getMessage("gknosngp.break.gradecd"));
        BreakKeyItem breakKeyItem10 =
                new BreakKeyItem("nyugknen", MessageManager.getMessage("gknosngp.break.nyugknen"));
        BreakKeyItem breakKeyItem11 =
                new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknosngp.break.ngkgrdcd"));
        BreakKeyItem breakKeyItem12 =
                new BreakKeyItem("cytanicd", MessageManager.getMessage("gknosngp.break.cytanicd"));
        // 学籍単位
        gakseBreakList.add(breakKeyItem01);
        gakseBreakList.add(breakKeyItem02);
        // cytanicd, built as item 12, is placed third in both lists, right after gakkozcd.
        gakseBreakList.add(breakKeyItem12);
        gakseBreakList.add(breakKeyItem03);
        gakseBreakList.add(breakKeyItem04);
        gakseBreakList.add(breakKeyItem05);
        gakseBreakList.add(breakKeyItem06);
        gakseBreakList.add(breakKeyItem07);
        gakseBreakList.add(breakKeyItem08);
        gakseBreakList.add(breakKeyItem09);
        // The gakse list ends with grade_cd and nyugknen, which gives it 11 items.
        gakseBreakList.add(breakKeyItem10);
        // 試算単位
        siganBreakList.add(breakKeyItem01);
        siganBreakList.add(breakKeyItem02);
        siganBreakList.add(breakKeyItem12);
        siganBreakList.add(breakKeyItem03);
        siganBreakList.add(breakKeyItem04);
        siganBreakList.add(breakKeyItem05);
        siganBreakList.add(breakKeyItem06);
        siganBreakList.add(breakKeyItem07);
        siganBreakList.add(breakKeyItem08);
        // The sigan list ends with ngkgrdcd alone, which gives it 10 items. The lists are never
        // cleared, so a second call to this method would append duplicates.
        siganBreakList.add(breakKeyItem11);
    }

    /**
     * 総括表更新項目リストの再作成.<br>
     * 
     * @param taisyokn kubun
     */
    protected void rebuildKeyComboBoxList(Kubun taisyokn) {
        // Old key items are removed first. The eight items added next are the same for every type,
        // and only setti_cd and syozkcd1 to syozkcd5 are flagged true.
        getKeySelectComPanel().removePrintKeyItems();
        getKeySelectComPanel().addPrintKeyItem("gakkozcd",
                MessageManager.getMessage("gknosngp.key.gakkozcd"), false);
        // 単位固定コード
        getKeySelectComPanel().addPrintKeyItem("cytanicd",
                MessageManager.getMessage("gknosngp.key.cytanicd"), false);
        getKeySelectComPanel().addPrintKeyItem("setti_cd",
                MessageManager.getMessage("gknosngp.key.settiCD"), true);
        getKeySelectComPanel().addPrintKeyItem("syozkcd1",
                MessageManager.getMessage("gknosngp.key.syozkcd1"), true);
        getKeySelectComPanel().addPrintKeyItem("syozkcd2",
                MessageManager.getMessage("gknosngp.key.syozkcd2"), true);
        getKeySelectComPanel().addPrintKeyItem("syozkcd3",
                MessageManager.getMessage("gknosngp.key.syozkcd3"), true);
        getKeySelectComPanel().addPrintKeyItem("syozkcd4",
                MessageManager.getMessage("gknosngp.key.syozkcd4"), true);
        getKeySelectComPanel().addPrintKeyItem("syozkcd5",
                MessageManager.getMessage("gknosngp.key.syozkcd5"), true);

        // The sigan type adds ngkgrdcd, for 9 keys in all. Any other type adds grade_cd, nyugknen,
        // ngksemkn and nygkstnd, for 12 keys in all.
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            getKeySelectComPanel().addPrintKeyItem("ngkgrdcd",
                    MessageManager.getMessage("gknosngp.key.ngkgrdcd"), false);
        } else {
            getKeySelectComPanel().addPrintKeyItem("grade_cd",
                    MessageManager.getMessage("gknosngp.key.gradecd"), false);
            getKeySelectComPanel().addPrintKeyItem("nyugknen",
                    MessageManager.getMessage("gknosngp.key.nyugknen"), false);
            // 年度・学期
            getKeySelectComPanel().addPrintKeyItem("ngksemkn",
                    MessageManager.getMessage("gknosngp.key.ngksemkn"), false);
            getKeySelectComPanel().addPrintKeyItem("nygkstnd",
                    MessageManager.getMessage("gknosngp.key.nygkstnd"), false);
        }
        // Called last, once all key items for the new type are in place.
        getKeySelectComPanel().key1ComboBoxSelectedAction();
    }

    /**
     * 画面クリア.<br>
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#clear()
     */
    public void clear() {
        // The superclass reset runs first. The steps below then re-establish this screen's own
        // dependent state on top of it.
        super.clear();
        // Messages from any earlier failed verification are removed.
        this.getMessageViewer().clear();
        // 指定日の初期化
        initializePrintdy();
        // 印刷日のFromToPanelを適切な状態に設定
        this.setPrintdyDisplayTypeFromToPanel();
        // 指定日を初期化
        this.renamePrintdyConRadioButton();
        // 年・学期コード初期化
        getConNendoSemekComPanel().setCyosynenSpinner(getConCytaniComPanel().getCyosynen());
        // Any earlier preview stays out of reach until the next successful print.
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * チェック<br>
     * 
     * @param messageViewer MessageViewer
     * @return 結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only problems from this check are reported.
        messageViewer.clear();
        // Only the direct components of the condition tab are passed in. What each one checks,
        // such as the two required dates, is up to that component.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    /**
     * 印刷を実行する.
     * 
     * @return  Long
     * @throws Exception Exception
     */
    protected Long printGknoSngpList() throws Exception {
        // The service is looked up in the registry by its interface class on every print.
        GknoSngpAppService service = (GknoSngpAppService) ApplicationServiceRegistry
                .getServiceObject(GknoSngpAppService.class);
        // The whole condition tab is mapped into a new request in one pass. The mapping names on
        // its components decide the request properties, for example syukeiTypeString,
        // printdyString, shiteidyString, frikaekn, and whichever date pair was set last.
        GknoSngpRequest request =
                (GknoSngpRequest) SwingUtil.mappingComponentsToRequest(new GknoSngpRequest(),
                        new Component[] { getPrintConditionPanel() });
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned here is handed directly to the preview panel.
        return service.print(request);
    }

    /**
     * 補助種別詮索のPanelを取得する
     * 
     * @return HojnSyozkFilter
     */
    protected HojnSyozkFilter getHojnSyozkFilter() {
        // The single filter is shared by the detail tabbed pane listener and
        // taisyoknChangedAction.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * 検索処理のため
     * 
     * @return Object
     */
    protected Object getFindRequest() {
        // A new, empty request is returned on every call.
        return new GknoSngpRequest();
    }

    /**
     * 対象タブパネルを取得する
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The body tabbed pane serves as the target pane, so the condition and preview tabs are
        // the ones used.
        return this.getBodyTabbedPane();
    }

    /**
     * 画面パネルの情報をxmlに保存する<br>
     * 
     * @param requestObj 請求データ
     * @return 請求データ
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Saving splits the condition tab. Five sub-panels go through the generic mapping, while
        // the break panel and print panel use dedicated mapping helpers.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
                this.getPrintInfoConBorderPanel(), this.getCyosyuInfoConBorderPanel(),
                this.getSyunouInfoConBorderPanel(), this.getHojnTaisySzkDtlComTabbedPane(),
                this.getKeySelectComPanel() });
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, this
                .getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());

        // The same object that was passed in is returned, now filled.
        return requestObj;
    }

    /**
     * Requestオブジェクトのデータを画面パネルに設定する.<br>
     * 
     * @param request リクエスト
     */
    protected void setMappingPanelFromXml(Serializable request) {

        // Restores from the same five sub-panels and the same two dedicated helpers that saving
        // uses. This keeps both directions symmetric.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {
                this.getPrintInfoConBorderPanel(), this.getCyosyuInfoConBorderPanel(),
                this.getSyunouInfoConBorderPanel(), this.getHojnTaisySzkDtlComTabbedPane(),
                this.getKeySelectComPanel() });
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, this.getMultiBreakPanel());
        // Restoring sets component values directly. Whether the radio-button listeners then remap
        // the date range depends on the item events the restored selections fire.
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
    }
}
