/*
 * Builds a two-tab Swing screen: the first tab holds the conditions for a list report, and the
 * second previews the printed result. Getters create each component lazily, and initialize wires
 * them together. Changing the output-report radio, the target category or a year in the sub-panels
 * calls handlers that rebuild the sort and break choices, relabel the second designated-date radio
 * and rename the date-range mapping properties. The break and sort candidate lists are built once
 * and reused on every rebuild. Printing verifies the conditions, asks for confirmation, maps the
 * screen into a GknoSycpRequest for GknoSycpAppService.print and shows the result in the preview
 * tab. The XML mapping overrides save and restore the conditions.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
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
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyosynenListener;
import com.belnonex.campus.system.gakno.common.ui.swing.CytaniComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.NendoSemekComPanel;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;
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
 * 校納一覧表Panel.
 *
 */
public class GknoSycpPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    
    /**serialVersionUID.*/
    private static final long serialVersionUID = -5066720559319401647L;
    /**ロガー*/
    private static final Logger logger = Logger.getLogger(GknoSycpPanel.class);

    /**メインタブ**/
    private CTabbedPane mainTabbedPane;

    //出力条件，プレビュー表示条件
    private CPanel printConditionPanel;

    //出力内容情報フレーム
    private CPanel printNaiyoInfoBorderPanel;
    //出力帳票（Lab）
    private CItemLabel printedyConItemLabel;
    //出力帳票グループ
    private ExclusiveButtonGroupPanel conPrintedyComPanel;
    //出力帳票（「納入状況」ラヂオボタン）
    private CRadioButton syunoudyConRadioButton;
    //出力帳票（「入金状況」ラヂオボタン）
    private CRadioButton nyukindyConRadioButton;
    //処理年起算フィールド
    private CyoknGensyComPanel conCyoknGensyComPanel;

    //調定情報フレーム
    private CPanel cyosyuInfoBorderPanel;
    //対象区分コード,調定年度
    private CytaniComPanel conCytaniComPanel;
    //納期
    private NendoSemekComPanel conNendoSemekComPanel;

    //収納情報フレーム
    private CPanel syunouInfoPanel;
    //学校
    private CItemLabel gakkozcdConItemLabel;
    /**
     * Items are HGkkoz beans: each shows koznamR and carries gakkozcd as its value, with an empty
     * first entry so that no school can be chosen.
     */
    private BeanListComboBox<HGkkoz> gakkozcdConComboBox;
    //収納区分（Lab）
    private CItemLabel syunouknConItemLabel;
    //収納区分（Com）
    private KubunComboBox syunouknConComboBox;
    //指定日（Lab）
    private CItemLabel shiteidyConItemLabel;
    //指定日グループ
    private ExclusiveButtonGroupPanel conShiteidyComPanel;
    //指定日（「登録日」ラヂオボタン）
    private CRadioButton tourokdyConRadioButton;
    //指定日（「納入日」ラヂオボタン）
    private CRadioButton printedyConRadioButton;
    //指定日（開始-⇔-終了）
    private DateTextFieldFromToPanel shiteidyConFromToPanel;

    //対象詳細情報フレーム（TabedPane）
    private HojnTaisySzkDtlComTabbedPane conTaisySzkDtlComTabbedPane;

    //対象基本情報フレーム（Panel）
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;


    /******    Sort, Break, Print コンポーネント   *****/
    private SortPanel sortPanel1;
    /**
     * Second sort key; unlike sortPanel1, its combo always starts with a blank item, so it can be
     * left unset.
     */
    private SortPanel sortPanel2;
    /**
     * Break (grouping) choices; its items come from gakseBreakList or siganBreakList, depending on
     * the target category.
     */
    private MultiBreakPanel multiBreakPanel;
    /**
     * Print settings; saved and restored through HojnExtractMappingUtil instead of the generic
     * component mapping.
     */
    private PrintPanel printPanel;

    //条件クリアボタン
    private CButton clearButton;
    /**印刷ボタン*/
    private CButton printButton;

    //PrintPreviewPanel
    private PrintPreviewPanel printPreviewPanel;


    /*****     Breakの添字保持List    **/
    private List<BreakKeyItem> gakseBreakList = new ArrayList<>();
    /**
     * Break candidates for TAISYOKN_SIGAN; filled once by createBreakKeyItemList and never
     * cleared, so the lists grow if that method runs again.
     */
    private List<BreakKeyItem> siganBreakList = new ArrayList<>();
    /**
     * Affiliation-code keys used by isSyozkBreakKeyItem; stays null until that method first runs
     * and builds it.
     */
    private List<String> syozkBreakList;


    /******    Sortの添字保持List   ****/
    private List<SortItem> syunoSortList = new ArrayList<>();
    /**
     * Sort candidates for the payment report with category TAISYOKN_GAKSE; syunoSortList covers
     * the other report with the same category.
     */
    private List<SortItem> nykinSortList = new ArrayList<>();
    /**
     * Sort candidates for the SYUNOUDY report with category TAISYOKN_SIGAN; its last item uses the
     * jukennum label instead of gaksekno.
     */
    private List<SortItem> syujySortList = new ArrayList<>();
    /**
     * Sort candidates for the NOUNYUDY report with category TAISYOKN_SIGAN.
     */
    private List<SortItem> nykjySortList = new ArrayList<>();

    /**所属絞込コンポーネント*/
    private HojnSyozkFilter hojnSyozkFilter;

    /**出力帳票ENUM**/
    public enum GKNOSYCP_PRINTEDY {SYUNOUDY, NOUNYUDY}
    /**指定日ENUM**/
    public enum GKNOSYCP_SHITEIDY {TOUROKDY, SYUNOUDY, NYUKINDY}

    //constructor
    public GknoSycpPanel(){
        // initialize is called from the constructor, so all components, lists and listeners exist
        // as soon as the panel is built.
        initialize();
    }


    /**
     * Looks the service up in the registry on every call; only the school combo uses it, once,
     * when that combo is first built.
     */
    protected GknoComAppService getGknoComAppService() {
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }


    /**
     * 初期化処理.
     */
    protected void initialize() {
        // The panel size and the tabbed pane's position come from shared HJConst layout values,
        // not from literals in this class.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling getMainTabbedPane here builds the whole component tree through the lazy getters,
        // including the school combo's service lookup.
        add(getMainTabbedPane());

        // The break and sort lists must be filled before resetPrintedyFields, because it rebuilds
        // the sort combos from those lists.
        createBreakKeyItemList();
        // Builds the four sort candidate lists that rebuildSortComboBoxList copies into the
        // combos.
        createSortItemList();
        // Puts today's system date into both ends of the designated-date range.
        initializePrintedy();
        // Applies the SYUNOUDY report rules: picks its sort list, sets the second date radio's
        // label and value, and names the date-range mapping properties.
        resetPrintedyFields(GKNOSYCP_PRINTEDY.SYUNOUDY);

        //対象区分コードの初期化
        getConCytaniComPanel().cyokkrcdComboBoxSelectedAction();
    }


    protected CTabbedPane getMainTabbedPane() {
        // Built once; later calls return the same pane, so the tab order (conditions first,
        // preview second) is fixed here.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The tab titles are message keys that the framework component resolves.
            mainTabbedPane.addTab("gknosycp.tabtitle.condition", getPrintConditionPanel());
            // The preview tab starts disabled and is enabled only after a successful print in
            // printButtonAction.
            mainTabbedPane.addTab("gknosycp.tabtitle.result", getPrintPreviewPanel());

            //PrintPreviewPanelの状態の初期化
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);                  //初期選択されたプレビュータブを選択不可能に設定
        }
        // Returns the cached pane; getTaisyoTabbedPane also hands out this same instance.
        return mainTabbedPane;
    }


    protected CPanel getPrintConditionPanel() {
        // Every condition component is added here, so verify and setMappingPanelToXml can reach
        // them through this panel and its sub-panels.
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getPrintNaiyoInfoBorderPanel());
            printConditionPanel.add(getCyosyuInfoBorderPanel());
            printConditionPanel.add(getSyunouInfoPanel());
            printConditionPanel.add(getConTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getConTaisyBaseInfoComPanel());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel1());
            printConditionPanel.add(getSortPanel2());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        // All children are placed by their own bounds, set in their getters.
        return printConditionPanel;
    }


    protected CPanel getPrintNaiyoInfoBorderPanel() {
        if (printNaiyoInfoBorderPanel == null) {
            printNaiyoInfoBorderPanel = new CPanel();
            printNaiyoInfoBorderPanel.setTitleLetterMessage("gknosycp.ptitle.naiyoinfo");
            // Spans the full width of the condition area; the fixed bounds match the layout of the
            // panels below it.
            printNaiyoInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
            printNaiyoInfoBorderPanel.add(getPrintedyConItemLabel());
            printNaiyoInfoBorderPanel.add(getConPrintedyComPanel());
            printNaiyoInfoBorderPanel.add(getConCyoknGensyComPanel());
        }
        return printNaiyoInfoBorderPanel;
    }


    protected CItemLabel getPrintedyConItemLabel() {
        if (printedyConItemLabel == null) {
            printedyConItemLabel = new CItemLabel();
            printedyConItemLabel.setMessage("gknosycp.ilabel.printedy");
            printedyConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return printedyConItemLabel;
    }

    //--------------------------------------------------------------
    //出力帳票を選択するところ
    protected ExclusiveButtonGroupPanel getConPrintedyComPanel() {
        // The two radio buttons carry GKNOSYCP_PRINTEDY names as their values, and the group maps
        // to the request property printedyString.
        if (conPrintedyComPanel == null) {
            conPrintedyComPanel = new ExclusiveButtonGroupPanel();
            conPrintedyComPanel.setBounds(new Rectangle(93, 15, 201, 21));
            conPrintedyComPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            //マッピング設定
            conPrintedyComPanel.setMappingPropertyName("printedyString");
            conPrintedyComPanel.add(getSyunoudyConRadioButton());
            conPrintedyComPanel.add(getNyukindyConRadioButton());
            // SYUNOUDY is the default, matching the button's initial setSelected(true) and the
            // SYUNOUDY reset in initialize and clear.
            conPrintedyComPanel.setDefaultSelectedButton(getSyunoudyConRadioButton());
        }
        return conPrintedyComPanel;
    }
    protected CRadioButton getSyunoudyConRadioButton() {
        if (syunoudyConRadioButton == null) {
            syunoudyConRadioButton = new CRadioButton();
            syunoudyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syunoudyConRadioButton.setMessage("gknosycp.radio.syunoudy");
            // Starts selected, which agrees with the group's default selection.
            syunoudyConRadioButton.setSelected(true);
            // The stored enum name is what taisyoknChangedAction reads back and turns into a
            // GKNOSYCP_PRINTEDY with valueOf.
            syunoudyConRadioButton.setValue(GKNOSYCP_PRINTEDY.SYUNOUDY.name());   //選択されたボタンの値を定数として定義して渡す
            syunoudyConRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    //選択のボタンだけに対して
                    if (e.getStateChange() == 1) {
                        // Fires only on selection (state 1 is ItemEvent.SELECTED). The other
                        // button's deselection event is ignored, so one switch runs one rebuild.
                        syunoudyButtonAction();
                    }
                }
            });
        }
        return syunoudyConRadioButton;
    }
    protected CRadioButton getNyukindyConRadioButton() {
        if (nyukindyConRadioButton == null) {
            nyukindyConRadioButton = new CRadioButton();
            nyukindyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            nyukindyConRadioButton.setMessage("gknosycp.radio.nyukindy");
            nyukindyConRadioButton.setSelected(false);
            // The value is NOUNYUDY while the label key is nyukindy; resetPrintedyFields uses this
            // enum to choose the payment-side sort list.
            nyukindyConRadioButton.setValue(GKNOSYCP_PRINTEDY.NOUNYUDY.name());   //選択されたボタンの値を定数として定義して渡す
            nyukindyConRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    //選択のボタンだけに対して
                    if (e.getStateChange() == 1) {
                        // Same selection-only filter as the other report button.
                        nyukindyButtonAction();
                    }
                }
            });
        }
        return nyukindyConRadioButton;
    }


    //--------------------------------------------------------------
    //処理年度起算
    protected CyoknGensyComPanel getConCyoknGensyComPanel() {
        if (conCyoknGensyComPanel == null) {
            conCyoknGensyComPanel = new CyoknGensyComPanel();
            // Placed to the right of the report radios, inside the same bordered frame.
            conCyoknGensyComPanel.setLocation(new Point(315, 15));
        }
        return conCyoknGensyComPanel;
    }


    //調定情報フレーム
    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
            // Holds the category and year panel and the term panel; their listeners link them.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            cyosyuInfoBorderPanel.add(getConCytaniComPanel());
            cyosyuInfoBorderPanel.add(getConNendoSemekComPanel());
        }
        return cyosyuInfoBorderPanel;
    }
    public CytaniComPanel getConCytaniComPanel() {
        if (conCytaniComPanel == null) {
            // Category and assessment-year panel. Its listener below drives most of the rebuilding
            // on this screen.
            conCytaniComPanel = new CytaniComPanel(true);
            conCytaniComPanel.setLocation(new Point(6, 15));

            /* 対象区分コード列に対する、ItemEvent設定 */
            conCytaniComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                //対象区分コードの変更
                @Override
                public void taisyoknChanged(Kubun taisyokn) {
                    // A category change rebuilds the sort and break combos and pushes the category
                    // to the detail and base-info panels.
                    taisyoknChangedAction(taisyokn);
                }
                //調定年度の変更
                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    // An assessment-year change is copied into the term panel's year spinner.
                    cyosynenChangedAction(cyosynen);
                }
            });
        }
        return conCytaniComPanel;
    }
    public NendoSemekComPanel getConNendoSemekComPanel() {
        if (conNendoSemekComPanel == null) {
            conNendoSemekComPanel = new NendoSemekComPanel();
            // Placed below the category panel inside the same frame.
            conNendoSemekComPanel.setLocation(new Point(6, 69));

            /** 納期にアクションを設定 */
            conNendoSemekComPanel.addCyosynenListener(new CyosynenListener() {
                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    // The term panel's year goes on to the detail tabs, so a year chosen in the
                    // category panel reaches them in two steps.
                    syozknenChangedAction(cyosynen);
                }
            });
        }
        return conNendoSemekComPanel;
    }


    //収納情報フレーム
    protected CPanel getSyunouInfoPanel() {
        if (syunouInfoPanel == null) {
            syunouInfoPanel = new CPanel();
            syunouInfoPanel.setTitleLetterMessage("gknosycp.ptitle.syunouinfo");
            // Middle column of the condition area, between the assessment frame and the detail
            // tabs.
            syunouInfoPanel.setBounds(new Rectangle(319, 78, 304, 261));
            syunouInfoPanel.add(getGakkozcdConItemLabel());
            syunouInfoPanel.add(getGakkozcdConComboBox());
            syunouInfoPanel.add(getSyunouknConItemLabel());
            syunouInfoPanel.add(getSyunouknConComboBox());
            syunouInfoPanel.add(getShiteidyConItemLabel());
            syunouInfoPanel.add(getConShiteidyComPanel());
            syunouInfoPanel.add(getShiteidyConFromToPanel());
        }
        return syunouInfoPanel;
    }
    protected CItemLabel getGakkozcdConItemLabel() {
        if (gakkozcdConItemLabel == null) {
            gakkozcdConItemLabel = new CItemLabel();
            gakkozcdConItemLabel.setMessage("gknosycp.ilabel.gakkouzcd");
            gakkozcdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return gakkozcdConItemLabel;
    }
    protected BeanListComboBox<HGkkoz> getGakkozcdConComboBox() {
        if (gakkozcdConComboBox == null) {
            gakkozcdConComboBox = new BeanListComboBox<>();
            gakkozcdConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The empty first item lets the school condition be left unset.
            gakkozcdConComboBox.setDisplayFirstEmptyItem(true);
            gakkozcdConComboBox.setMappingToItemPropertyName("gakkozcd");        //アイテムの値となるプロパティ
            gakkozcdConComboBox.setMappingPropertyName("gakkozcd");             //アイテムが選択されると指定のプロパティへ
            gakkozcdConComboBox.setPropertyNameForDisplay("koznamR");           //表示名称
            // The school list is fetched once, when the combo is first built; nothing shown here
            // reloads it.
            gakkozcdConComboBox.setBeanList(getGknoComAppService().findHGkkozList());
        }
        return gakkozcdConComboBox;
    }
    protected CItemLabel getSyunouknConItemLabel() {
        if (syunouknConItemLabel == null) {
            syunouknConItemLabel = new CItemLabel();
            syunouknConItemLabel.setMessage("gknosycp.ptitle.syunokn");
            syunouknConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return syunouknConItemLabel;
    }
    protected KubunComboBox getSyunouknConComboBox() {
        if (syunouknConComboBox == null) {
            syunouknConComboBox = new KubunComboBox();
            syunouknConComboBox.setBounds(new Rectangle(93, 42, 201, 21));
            syunouknConComboBox.setDisplayFirstEmptyItem(true);
            // The choices come from the SYUNOUKN category of KubunGaknoCategory, with an empty
            // first item allowing no selection.
            syunouknConComboBox.setKubunCategory(KubunGaknoCategory.SYUNOUKN);
            syunouknConComboBox.setMappingPropertyName("syunoukn");
        }
        return syunouknConComboBox;
    }
    protected CItemLabel getShiteidyConItemLabel() {
        if (shiteidyConItemLabel == null) {
            shiteidyConItemLabel = new CItemLabel();
            shiteidyConItemLabel.setMessage("gknosycp.ilabel.shiteidy");
            shiteidyConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return shiteidyConItemLabel;
    }
    protected ExclusiveButtonGroupPanel getConShiteidyComPanel() {
        if (conShiteidyComPanel == null) {
            conShiteidyComPanel = new ExclusiveButtonGroupPanel();
            // The group maps to shiteidyString; its buttons carry GKNOSYCP_SHITEIDY names as their
            // values.
            conShiteidyComPanel.setBounds(new Rectangle(93, 69, 201, 21));
            conShiteidyComPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            //マッピング設定
            conShiteidyComPanel.setMappingPropertyName("shiteidyString");
            // Each button is added together with its component name as a second argument.
            conShiteidyComPanel.add(getTourokdyConRadioButton(), getTourokdyConRadioButton().getName());
            conShiteidyComPanel.add(getPrintedyConRadioButton(), getPrintedyConRadioButton().getName());
            // The registration-date button is the default, matching its initial setSelected(true).
            conShiteidyComPanel.setDefaultSelectedButton(getTourokdyConRadioButton());
        }
        return conShiteidyComPanel;
    }
    protected CRadioButton getTourokdyConRadioButton() {
        if (tourokdyConRadioButton == null) {
            tourokdyConRadioButton = new CRadioButton();
            tourokdyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            tourokdyConRadioButton.setMessage("gknosycp.radio.tourokdy");
            tourokdyConRadioButton.setSelected(true);
            // This value never changes; the other date button's value is switched by
            // resetPrintedyFields.
            tourokdyConRadioButton.setValue(GKNOSYCP_SHITEIDY.TOUROKDY.name());
            tourokdyConRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    //選択のボタンだけに対して
                    if (e.getStateChange() == 1) {
                        // Renames the date-range mapping to tourokdyFrom and tourokdyTo.
                        tourokdyButtonAction();
                    }
                }
            });
        }
        return tourokdyConRadioButton;
    }
    protected CRadioButton getPrintedyConRadioButton() {
        if (printedyConRadioButton == null) {
            printedyConRadioButton = new CRadioButton();
            printedyConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // No label or value is set here; resetPrintedyFields sets both, and initialize runs it
            // before the panel is used.
            printedyConRadioButton.setSelected(false);
            printedyConRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    //選択のボタンだけに対して
                    if (e.getStateChange() == 1) {
                        // The event is passed on because the action reads this button's current
                        // value, which depends on the selected report.
                        printedyButtonAction(e);
                    }
                }
            });
        }
        return printedyConRadioButton;
    }
    protected DateTextFieldFromToPanel getShiteidyConFromToPanel() {
        if (shiteidyConFromToPanel == null) {
            shiteidyConFromToPanel = new DateTextFieldFromToPanel();
            shiteidyConFromToPanel.setLocation(new Point(93, 96));
            // The from and to names are built from the designated-date label's text, so that label
            // getter runs first.
            shiteidyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknosycp.label.printedyfrom", new Object[] {getShiteidyConItemLabel().getText()}));
            shiteidyConFromToPanel.setNameToDate(MessageManager.getMessage("gknosycp.label.printedyto", new Object[] {getShiteidyConItemLabel().getText()}));
            shiteidyConFromToPanel.setName(getShiteidyConItemLabel().getText());
            // The date fields use the era setting returned for KubunCommon.UNYOU_GAKUNOU; the
            // detail tabs use the same setting.
            shiteidyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return shiteidyConFromToPanel;
    }


    //対象詳細情報フレーム（TabedPane）
    protected HojnTaisySzkDtlComTabbedPane getConTaisySzkDtlComTabbedPane() {
        if (conTaisySzkDtlComTabbedPane == null) {
            conTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conTaisySzkDtlComTabbedPane.setLocation(629, 78);
            conTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // No initial value is given for Zaikn.
            conTaisySzkDtlComTabbedPane.setInitZaikn(null);
            // The same HojnSyozkFilter instance is rebuilt against the break panel whenever the
            // category changes.
            conTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());

        }
        return conTaisySzkDtlComTabbedPane;
    }


    //対象基本情報フレーム（Panel）
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
        if (conTaisyBaseInfoComPanel == null) {
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            // Position comes from the HJConst values for the unsplit layout, like the clear and
            // print buttons.
            conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return conTaisyBaseInfoComPanel;
    }


//    Sort, Break, Print コンポーネント
    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            // Sits in the same row as the two sort panels.
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }
    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();
            sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            // The inner combo is resized to fit the 226-pixel panel.
            sortPanel1.getSortComboBox().setSize(203, 21);
            sortPanel1.setTitleLetterMessage("gknosycp.ptitle.sort1");
            // Maps to the request's sortItemList1 list property and to its string form,
            // sortItemList1String.
            sortPanel1.setMappingToPropertyName("sortItemList1");
            sortPanel1.setMappingStringPropertyName("sortItemList1String");
        }
        return sortPanel1;
    }
    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(203, 21);
            sortPanel2.setTitleLetterMessage("gknosycp.ptitle.sort2");
            // Same mapping scheme as sortPanel1, with the 2 suffix.
            sortPanel2.setMappingToPropertyName("sortItemList2");
            sortPanel2.setMappingStringPropertyName("sortItemList2String");
        }
        return sortPanel2;
    }
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Full-width row below the break and sort panels.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }


    //条件クリアボタン
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute sets the button's look; the work is done in clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear(), which resets the whole screen, not only the fields.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }
    /**
     * 印刷ボタン取得.
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // Positioned with the unsplit-layout constants, like the clear button.
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Verification, confirmation and preview all happen in printButtonAction.
                    printButtonAction();
                }
            });
        }
        return printButton;
    }
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // Shown in the second tab; it stays disabled until a print succeeds.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }


    //出力帳票ラヂオボタンイベント
    protected void syunoudyButtonAction() {
        // Rebuilds the report-dependent fields for the SYUNOUDY report.
        resetPrintedyFields(GKNOSYCP_PRINTEDY.SYUNOUDY);
    }
    protected void nyukindyButtonAction() {
        // Rebuilds for the NOUNYUDY report; the second date button becomes the payment-date
        // (NYUKINDY) button.
        resetPrintedyFields(GKNOSYCP_PRINTEDY.NOUNYUDY);
    }
   //指定日ラヂオボタンイベント
    protected void tourokdyButtonAction() {
        //マッピング設定のリネーム
        renamePrintedyMappingProperty(GKNOSYCP_SHITEIDY.TOUROKDY);
    }
    /**
     * printedyラヂオボタンイベント
     *
     * @param e ItemEvent
     */
    protected void printedyButtonAction(java.awt.event.ItemEvent e) {
        //画面表示と取得の値を決定
        Object type = ((CRadioButton) e.getSource()).getValue();
        //マッピング設定のリネーム
        renamePrintedyMappingProperty(GKNOSYCP_SHITEIDY.valueOf(type.toString()));
    }
    /** 対象区分コードが変更された時にsortPanel等を組み替えます. */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        //sortPanelItemのリセット
        Object value = ((CRadioButton) getConPrintedyComPanel().getSelectedButton()).getValue();
        // The category event does not carry the report type, so the selected report button's value
        // is read here and turned back into an enum with valueOf.
        rebuildSortComboBoxList(GKNOSYCP_PRINTEDY.valueOf(value.toString()), taisyokn);
        //breakConboboxのリセット
        rebuildBreakComboBoxList(taisyokn);
        //所属詳細情報に対象区分を設定
        getConTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
        //対象基本情報に対象区分を設定
        getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
        //所属絞込をリセット
        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
    }
    /**
     * 調定年度列に変更された時の処理を行います.
     *
     * @param cyosynen 調定年度
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        //納期情報Boxに調定年度の設定
        getConNendoSemekComPanel().setCyosynenSpinner(cyosynen);
    }
    /**
     * 納期の年度が変更された時の処理を行います.
     *
     * @param cyosynen 調定年度
     */
    protected void syozknenChangedAction(Integer cyosynen) {
        //所属詳細情報に対象年の設定
        getConTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * clearButtonの処理
     */
    protected void clearButtonAction() {
        //all clear() Method call. 
        clear();
    }


//編集メソッド-------------------------------------------
    protected void renamePrintedyMappingProperty(GKNOSYCP_SHITEIDY type) {
        // The date-range panel writes to different request properties depending on the date kind.
        // For example, SYUNOUDY maps to syunoudyFrom and syunoudyTo.
        if (type == GKNOSYCP_SHITEIDY.TOUROKDY) {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("tourokdyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("tourokdyTo");
        } else if (type == GKNOSYCP_SHITEIDY.SYUNOUDY){
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
        } else {
            // Only == comparisons are made, so NYUKINDY and also a null type end up in this
            // branch.
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("nyukindyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("nyukindyTo");
        }
    }

    //出力帳票に応じてrebuildSortComboBoxList及びrenamePrintedyMappingPropertyを実行
    protected void resetPrintedyFields(GKNOSYCP_PRINTEDY type) {
        //SortComboList再構築
        rebuildSortComboBoxList(type, getConCytaniComPanel().getTaisyokn());
        //登録日・納入日と指定日ラヂオボタン再構築
        if (type == GKNOSYCP_PRINTEDY.SYUNOUDY) {
            // With the SYUNOUDY report, the second date button becomes the collection-date button
            // with value SYUNOUDY.
            getPrintedyConRadioButton().setMessage("gknosycp.radio.syunoudy");
            getPrintedyConRadioButton().setValue(GKNOSYCP_SHITEIDY.SYUNOUDY.name());
        } else {
            // Any report other than SYUNOUDY makes it the payment-date button with value NYUKINDY.
            getPrintedyConRadioButton().setMessage("gknosycp.radio.nyukindy");
            getPrintedyConRadioButton().setValue(GKNOSYCP_SHITEIDY.NYUKINDY.name());
        }

        //指定日の日付コントロールPanel再構築
        CRadioButton selectedButton = (CRadioButton) getConShiteidyComPanel().getSelectedButton();
        // Reads whichever date button is currently selected. For example, if the second button is
        // selected after a switch to NOUNYUDY, its value is now NYUKINDY, so the range maps to
        // nyukindyFrom and nyukindyTo.
        GKNOSYCP_SHITEIDY shiteidyType = GKNOSYCP_SHITEIDY.valueOf(selectedButton.getValue().toString());
        // Renaming after relabeling keeps the mapping names in step with the new value of the
        // second button.
        renamePrintedyMappingProperty(shiteidyType);
    }

    /**
     * BreakComboBoxリストを再構築します.
     * @param taisyokn 対象区分コード
     */
    protected void rebuildBreakComboBoxList(Kubun taisyokn) {
        //BreakComboBoxリスト再構築
        getMultiBreakPanel().removeAllItems();
        //所属条件の場合、学生条件のみの添字を除去
        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            // taisyokn is dereferenced, so it must not be null here. TAISYOKN_SIGAN uses the
            // 10-item list, which includes ngkgrdcd.
            for (BreakKeyItem item : siganBreakList) {
                // The second argument is true only for the six affiliation keys, setti_cd and
                // syozkcd1 to syozkcd5.
                if (this.isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
        } else { //デフォルトの場合 ＆ 学生条件の場合
            // Every category other than TAISYOKN_SIGAN uses the 12-item list, which ends with
            // grade_cd, nyugknen and ngksemkn.
            for (BreakKeyItem item : gakseBreakList) {
                if (this.isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
        }
    }
    /**
     * 指定したBreakKeyItemが所属コードアイテムかを判断します.
     * @param item BreakKeyItem
     * @return 所属コードアイテムの場合true
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
        // Filled on the first call and reused afterwards.
        if (syozkBreakList == null) {
            syozkBreakList = new ArrayList<>();
            syozkBreakList.add("setti_cd");
            syozkBreakList.add("syozkcd1");
            syozkBreakList.add("syozkcd2");
            syozkBreakList.add("syozkcd3");
            syozkBreakList.add("syozkcd4");
            syozkBreakList.add("syozkcd5");
        }
        // Compares only each item's key from getItem(). The blank item, gakkozcd, cytanicd and the
        // grade or enrolment keys return false.
        return syozkBreakList.contains(item.getItem());
    }

    /**
     * SortComboBoxリストを再構築します.
     *
     * @param type 出力帳票
     * @param taisyokn 対象区分コード
     */
    protected void rebuildSortComboBoxList(GKNOSYCP_PRINTEDY type, Kubun taisyokn) {
        //ComboBox再構築
        getSortPanel1().getSortComboBox().removeAllItems();
        // Both combos are emptied, but only sortPanel2 gets the blank item back, so the first sort
        // key cannot be left blank.
        getSortPanel2().getSortComboBox().removeAllItems();
        //空白行を追加
        getSortPanel2().addSortItems(new SortItem("", ""));

        // Calling equals on the constant handles a null category. When no branch matches,
        // sortPanel1 stays empty and sortPanel2 holds only the blank item.
        if (type == GKNOSYCP_PRINTEDY.SYUNOUDY && KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            for (SortItem item : syunoSortList) {
                getSortPanel1().addSortItems(item);
                getSortPanel2().addSortItems(item);
            }
        } else if (type == GKNOSYCP_PRINTEDY.NOUNYUDY && KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            // For example, NOUNYUDY with TAISYOKN_GAKSE gives syrrk_id, nyukindy, gakkozcd,
            // cytanicd and taisyono (gaksekno label), added to both combos in that order.
            for (SortItem item : nykinSortList) {
                getSortPanel1().addSortItems(item);
                getSortPanel2().addSortItems(item);
            }
        } else if (type == GKNOSYCP_PRINTEDY.SYUNOUDY && KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            for (SortItem item : syujySortList) {
                getSortPanel1().addSortItems(item);
                getSortPanel2().addSortItems(item);
            }
        } else if (type == GKNOSYCP_PRINTEDY.NOUNYUDY && KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            for (SortItem item : nykjySortList) {
                getSortPanel1().addSortItems(item);
                getSortPanel2().addSortItems(item);
            }
        }
    }

    //指定日の初期化メソッド
    protected void initializePrintedy() {
        //システム日付を指定日from-⇔-toに設定
        Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        // The same adjusted system date goes into both ends, so the default range covers a single
        // day.
        getShiteidyConFromToPanel().setDateFromDate(sysdate);
        getShiteidyConFromToPanel().setDateToDate(sysdate);
    }


    /**
     * BreakKeyItemリストに要素を追加.
     */
    protected void createBreakKeyItemList() {
        //共通添字
        BreakKeyItem breakKeyItem01 = new BreakKeyItem("", "");
        // Each break item pairs a key with a label read from the message resources.
        BreakKeyItem breakKeyItem02 = new BreakKeyItem("gakkozcd", MessageManager.getMessage("gknosycp.break.gakkozcd", new Object[] {}));
        BreakKeyItem breakKeyItem03 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknosycp.break.settiCD", new Object[] {}));
        BreakKeyItem breakKeyItem04 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknosycp.break.syozkcd1", new Object[] {}));
        BreakKeyItem breakKeyItem05 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknosycp.break.syozkcd2", new Object[] {}));
        BreakKeyItem breakKeyItem06 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknosycp.break.syozkcd3", new Object[] {}));
        BreakKeyItem breakKeyItem07 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknosycp.break.syozkcd4", new Object[] {}));
        BreakKeyItem breakKeyItem08 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknosycp.break.syozkcd5", new Object[] {}));
        // Only siganBreakList receives this item.
        BreakKeyItem breakKeyItem12 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknosycp.break.ngkgrdcd", new Object[] {})); //所属条件のみ
        BreakKeyItem breakKeyItem13 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknosycp.break.cytanicd", new Object[] {}));
        //学生条件の場合のみ添字
        BreakKeyItem breakKeyItem09 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknosycp.break.gradecd", new Object[] {}));
        BreakKeyItem breakKeyItem10 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknosycp.break.nyugknen", new Object[] {}));
        // These three items are added only to gakseBreakList.
        BreakKeyItem breakKeyItem11 = new BreakKeyItem("ngksemkn", MessageManager.getMessage("gknosycp.break.nyusemkn", new Object[] {}));
        //学生条件ListObject
        gakseBreakList.add(breakKeyItem01);
        gakseBreakList.add(breakKeyItem02);
        // cytanicd is placed third, right after the school, in both lists.
        gakseBreakList.add(breakKeyItem13); //cytanicd
        gakseBreakList.add(breakKeyItem03);
        gakseBreakList.add(breakKeyItem04);
        gakseBreakList.add(breakKeyItem05);
        gakseBreakList.add(breakKeyItem06);
        gakseBreakList.add(breakKeyItem07);
        gakseBreakList.add(breakKeyItem08);
        gakseBreakList.add(breakKeyItem09);
        gakseBreakList.add(breakKeyItem10);
        gakseBreakList.add(breakKeyItem11);

        //所属条件ListObject
        siganBreakList.add(breakKeyItem01);
        // The two lists share the same item objects for their common keys.
        siganBreakList.add(breakKeyItem02);
        siganBreakList.add(breakKeyItem13); //cytanicd
        siganBreakList.add(breakKeyItem03);
        siganBreakList.add(breakKeyItem04);
        siganBreakList.add(breakKeyItem05);
        siganBreakList.add(breakKeyItem06);
        siganBreakList.add(breakKeyItem07);
        siganBreakList.add(breakKeyItem08);
        // Gives the TAISYOKN_SIGAN list 10 entries in all, against 12 for gakseBreakList.
        siganBreakList.add(breakKeyItem12); //ngkgrdcd
    }

    /**
     * SortItemリストに要素を追加.
     */
    protected void createSortItemList() {
        //共通添字
        SortItem sortItem1 = new SortItem("syrrk_id", MessageManager.getMessage("gknosycp.sort.syrrk_id", new Object[] {}));
        SortItem sortItem2 = new SortItem("syunoudy", MessageManager.getMessage("gknosycp.sort.syunoudy", new Object[] {}));
        SortItem sortItem3 = new SortItem("nyukindy", MessageManager.getMessage("gknosycp.sort.nyukindy", new Object[] {}));
        SortItem sortItem4 = new SortItem("gakkozcd", MessageManager.getMessage("gknosycp.sort.gakkozcd", new Object[] {}));
        SortItem sortItem5 = new SortItem("cytanicd", MessageManager.getMessage("gknosycp.sort.cytanicd", new Object[] {}));
        // Items 6 and 7 share the key taisyono and differ only in their label.
        SortItem sortItem6 = new SortItem("taisyono", MessageManager.getMessage("gknosycp.sort.gaksekno", new Object[] {}));
        SortItem sortItem7 = new SortItem("taisyono", MessageManager.getMessage("gknosycp.sort.jukennum", new Object[] {}));
        //Listに追加
        syunoSortList.add(sortItem1);
        // The collection-side lists use syunoudy as their second item, while the payment-side
        // lists (nykin and nykjy) use nyukindy.
        syunoSortList.add(sortItem2);
        syunoSortList.add(sortItem4);
        syunoSortList.add(sortItem5);
        syunoSortList.add(sortItem6);
        nykinSortList.add(sortItem1);
        nykinSortList.add(sortItem3);
        nykinSortList.add(sortItem4);
        nykinSortList.add(sortItem5);
        nykinSortList.add(sortItem6);
        syujySortList.add(sortItem1);
        syujySortList.add(sortItem2);
        syujySortList.add(sortItem4);
        syujySortList.add(sortItem5);
        // The TAISYOKN_SIGAN lists end with the jukennum-labelled taisyono, and the TAISYOKN_GAKSE
        // lists end with the gaksekno-labelled one.
        syujySortList.add(sortItem7);
        nykjySortList.add(sortItem1);
        nykjySortList.add(sortItem3);
        nykjySortList.add(sortItem4);
        nykjySortList.add(sortItem5);
        nykjySortList.add(sortItem7);
    }



    /**
     * printButtonの処理
     */
    protected void printButtonAction() {
        // If any condition component fails verification, an error dialog is shown and the print
        // stops before the confirmation.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        //メッセージ表示
        Object[] msg = {MessageManager.getMessage("gknosycp.print.dialog.message", new Object[] {})};
        // A yes/no confirmation whose text and title come from message keys.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
                                                   msg,
                                                   MessageManager.getMessage("gknosycp.print.dialog.title", new Object[] {}),
                                                   JOptionPane.YES_NO_OPTION);

        // Only YES continues; NO or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
             //印刷処理を行う
            try {
                        // 印刷結果のプレビュー
                        getPrintPreviewPanel().clear();
                        // The request is mapped and sent to the service inside the try. The
                        // preview is cleared first, so on failure it stays empty, and the error is
                        // only logged.
                        getPrintPreviewPanel().startPreview(printGknoSycpList());

                        // プレビュータブを選択可能に + 表示
                        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                        // Reached only if startPreview returns normally; it enables and then shows
                        // the preview tab.
                        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                    } catch(Exception e) {
                        //ログ出力
                        logger.error(e, "収納確認一覧表出力中にエラーが発生しました。", new Object[] {});
                    }
        }
    }

    // 校納一覧表の印刷を実行します.
    protected Long printGknoSycpList() {
        // リクエストオブジェクトを取得
        GknoSycpRequest request = new GknoSycpRequest();

        // 画面値をリクエストオブジェクトにマッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // サービスを取得
        GknoSycpAppService service = (GknoSycpAppService) ApplicationServiceRegistry.getServiceObject(GknoSycpAppService.class);
        // Maps the values of this panel's own children (the tabbed pane and its contents) into a
        // new request, then hands the Long returned by the service to startPreview.
        return service.print(request);
    }


    //-------------------------------------------------------------------
    //---- Verify -----
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so the viewer shows only this run's verification results.
        messageViewer.clear();
        //各コンポーネントに対するverifyメソッドコール
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }


    /**
     * コンポーネントの中身をクリア.
     */
    @Override
    public void clear() {
        // After the base class clears, the defaults that depend on this screen are restored:
        // today's date range, the SYUNOUDY report rules and the term year.
        super.clear();
        getMessageViewer().clear();
        //指定日をシステム日付に設定
        initializePrintedy();
        // Relabels the second date button and rebuilds the sort combos for the default report.
        resetPrintedyFields(GKNOSYCP_PRINTEDY.SYUNOUDY);

        //処理年度に従う関連コントロールの連動クリア
        getConNendoSemekComPanel().setCyosynenSpinner(getConCytaniComPanel().getCyosynen());
        //結果画面を無効化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }


    protected HojnSyozkFilter getHojnSyozkFilter() {
        // One shared instance, used both as the detail tabs' setti listener and in
        // taisyoknChangedAction.
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    @Override
    protected Object getFindRequest() {
        // Returns a new, empty GknoSycpRequest on each call.
        return new GknoSycpRequest();
    }


    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The same tabbed pane that holds the condition and preview tabs.
        return getMainTabbedPane();
    }


    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        //Panelのmappingコントロール
        SwingUtil.mappingComponentsToRequest(requestObj,
                         new Component[] {getPrintNaiyoInfoBorderPanel(),
                                          getCyosyuInfoBorderPanel(),
                                          getSyunouInfoPanel(),
                                          getConTaisySzkDtlComTabbedPane(),
                                          getConTaisyBaseInfoComPanel(),
                                          getSortPanel1(),
                                          getSortPanel2()});

        //Break,Print Panelのmappingコントロール（専用Mappingメソッドを使用）
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
        // The break and print panels go through dedicated HojnExtractMappingUtil methods, not the
        // generic component mapping.
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // The same object that was passed in is returned after being filled.
        return requestObj;
    }


    /**
     * The report and date rules run before any values are mapped back, so the date-range panel and
     * sort combos use names and items that match the saved request.
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        //帳票及び指定日ラヂオボタンのルール処理実行
        resetPrintedyFields(((GknoSycpRequest) request).getPrintedy());
        // Overrides the renaming done inside resetPrintedyFields with the saved date kind, since
        // the date button shown may not yet match the request.
        renamePrintedyMappingProperty(((GknoSycpRequest) request).getShiteidy());

        SwingUtil.mappingComponentsFromResponse(request,
                                 new Component[] {getPrintNaiyoInfoBorderPanel(),
                                                   getCyosyuInfoBorderPanel(),
                                                   getSyunouInfoPanel(),
                                                   getConTaisySzkDtlComTabbedPane(),
                                                   getConTaisyBaseInfoComPanel()});
        // The sort panels are restored in a separate call after the category panels, once their
        // combos hold the item list for the restored report.
        SwingUtil.mappingComponentsFromResponse(request,
                                 new Component[]{getSortPanel1(),
                                                  getSortPanel2()});

        //Break,Print Panelのmappingコントロール
        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
        // Restores the break and print panels through the dedicated utility, as in
        // setMappingPanelToXml.
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
