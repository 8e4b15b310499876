/*
 * Builds a Swing screen for entering report conditions and printing the report, with one tab for
 * conditions and one for the result preview. Each component is created lazily by its getter and
 * cached in a field, so the first call to getPrintConditionPanel (made from initialize via
 * getMainTabbedPane) builds nearly the whole screen. Printing runs verify, then a yes/no dialog,
 * then maps the condition panel's components into a KanzZgnpRequest, passes it to
 * KanzZgnpAppService.print, and hands the returned Long to the preview panel. Losing focus on
 * either movement-date field, and every clear, recomputes the year values pushed into the
 * department panel. setMappingPanelToXml and setMappingPanelFromXml save and restore the
 * conditions under fixed keys that must match between the two.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpAppService;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * Condition and preview screen; it satisfies StateVerifiable through verify, which checks every
 * component under the condition panel.
 */
public class KanzZgnpPanel
        extends HojnExtractConPreservePanel
        implements StateVerifiable{

    private static final long serialVersionUID = 3564387054528902896L;

    /**
     * Used only when printing throws, to log the failure.
     */
    private static final Logger logger = Logger.getLogger(KanzZgnpPanel.class);

    private CTabbedPane mainTabbedPane = null;

    private CPanel conditionPanel = null;

    private PrintPreviewPanel printPreviewPanel = null;

    private KanzZgnpFindOutputPanel findOutputPanel = null;

    private KanzZgnpFindSisanNoPanel shisanNoInfoPanel = null;

    private KanzZgnpFindBasicPanel shisanBasicInfoPanel = null;

    private KanzZgnpFindKanriPanel shisanKanriInfoPanel = null;

    private KanzZgnpFindTabbedPanel bumonDataTabbedPanel = null;

    /**
     * Declared as CPanel but holds a ButtonGroupPanel, because getChoboSyokyakGakInfoPanel creates
     * it that way.
     */
    private CPanel choboSyokyakGakInfoPanel = null;

    private CItemLabel choboSyokyakGakItemLabel = null;

    private ButtonGroupPanel choboSyokyakGakBorderPanel = null;

    private CCheckBox choboSyokyakGakCheckBox = null;

    private BreakPanel breakPanel = null;

    private CollectPanel syuyakPanel1 = null;

    private CollectPanel syuyakPanel2 = null;

    private SortPanel sortPanel = null;

    private PrintPanel printPanel = null;

    private CButton printButton = null;

    private CButton clearButton = null;

    /**
     * Last value DateUtil.getNendo gave for the "from" date. It is written only when that date is
     * non-null, so clearing the field leaves the previous value here.
     */
    private Integer idouhizukefrom;

    /**
     * Same as idouhizukefrom, but for the "to" date; only idouhizukeChangedActionTo writes it.
     */
    private Integer idouhizuketo;

    /**
     * コンストラクタ
     */
    public KanzZgnpPanel() {
        // initialize builds the whole component tree, so every lazy getter has already run once
        // construction finishes.
        this.initialize();
    }

    /**
     * 初期化処理.<br>
     */
    protected void initialize(){

        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tabbed pane builds every sub-panel through the lazy getters, including the
        // date fields that the two calls below read.
        this.add(getMainTabbedPane());

        // Syncs the department panel with whatever dates the date panel holds at startup. The "to"
        // call runs second, so its value is the one left in setKaikenen.
        this.idouhizukeChangedActionFrom();
        this.idouhizukeChangedActionTo();
    }

    /**
     * 条件・結果タブを取得
     * @return
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built on the first call only; later calls return the cached pane.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The condition tab is added first (index 0) and the result tab second (index 1).
            mainTabbedPane.addTab("kanzzgnp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kanzzgnp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The result tab stays disabled until a print succeeds. printButtonAction enables it,
            // and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }


    /**
     * 出力条件パネルの取得
     * @return
     */
    protected CPanel getPrintConditionPanel() {
        // Every sub-panel is placed by absolute bounds, and these getter calls are what first
        // create them. printZgnpList later maps this panel's direct children into the request, so
        // a condition component must be added here to reach the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindOutputPanel());
            conditionPanel.add(getShisanNoInfoPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getShisanKanriInfoPanel());
            conditionPanel.add(getBumonDataTabbedPanel());
            conditionPanel.add(getChoboSyokyakGakInfoPanel());
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getSyuyakPanel1());
            conditionPanel.add(getSyuyakPanel2());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 抽出・出力パネルの取得
     * @return
     */
    protected KanzZgnpFindOutputPanel getFindOutputPanel() {
        if (findOutputPanel == null) {
            findOutputPanel = new KanzZgnpFindOutputPanel();
            findOutputPanel.setBounds(new Rectangle(9, 6, 304, 99));
            // 抽出・出力パネルの異動日付
            findOutputPanel.getDatePanel().getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    idouhizukeChangedActionFrom();
                }
            });

            findOutputPanel.getDatePanel().getDateTextFieldPanelTo().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    idouhizukeChangedActionTo();
                }
            });
        }
        return findOutputPanel;
    }

    /**
     * 資産番号情報パネルの取得
     * @return
     */
    protected KanzZgnpFindSisanNoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
            shisanNoInfoPanel = new KanzZgnpFindSisanNoPanel();
            // Layout grid: the first row sits at y=6 with height 99. The second row sits at y=105
            // with height 257, in columns at x=9, 320 and 633. This panel starts at 320 with width
            // 615, so it spans the second and third columns (320+615=935).
            shisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 99));
        }
        return shisanNoInfoPanel;
    }

    /**
     * 基本情報パネルの取得
     * @return
     */
    protected KanzZgnpFindBasicPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzZgnpFindBasicPanel();
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 105, 304, 257));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 資産管理情報パネルの取得
     * @return
     */
    protected KanzZgnpFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzZgnpFindKanriPanel();
            shisanKanriInfoPanel.setBounds(new Rectangle(320, 105, 304, 257));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * 部門管理情報パネルの取得
     * @return
     */
    protected KanzZgnpFindTabbedPanel getBumonDataTabbedPanel() {
        if (bumonDataTabbedPanel == null) {
            bumonDataTabbedPanel = new KanzZgnpFindTabbedPanel();
            bumonDataTabbedPanel.setBounds(new Rectangle(633, 105, 304, 257));

        }
        return bumonDataTabbedPanel;
    }

    /**
     * 長期所有権以外の部門情報パネルの取得
     * @return
     */
    protected CPanel getChoboSyokyakGakInfoPanel() {
        if(choboSyokyakGakInfoPanel == null){
            // The title and both children are added only on first creation; the bounds give a
            // full-width strip below the three info panels (y=364).
            choboSyokyakGakInfoPanel = new ButtonGroupPanel();
            choboSyokyakGakInfoPanel.setBounds(9, 364, 924, 45);
            choboSyokyakGakInfoPanel.setPreferredSize(new Dimension(924,45));
            choboSyokyakGakInfoPanel.setTitleLetterMessage("kanzzgnp.ptitle.chobosykykyen");
            choboSyokyakGakInfoPanel.add(getChoboSyokyakGakItemLabel());
            choboSyokyakGakInfoPanel.add(getChoboSyokyakGakBorderPanel());
        }
        return choboSyokyakGakInfoPanel;
    }

    /**
     *長期所有権以外のラベル
     * @return
     */
    protected CItemLabel getChoboSyokyakGakItemLabel() {
        if (choboSyokyakGakItemLabel == null) {
            choboSyokyakGakItemLabel = new CItemLabel();
            choboSyokyakGakItemLabel.setLocation(new Point(6,15));
            choboSyokyakGakItemLabel.setMessage("kanzzgnp.ilabel.chobosykykyen");
            }
        return choboSyokyakGakItemLabel;
        }

    /**
     * 長期所有権以外の区分ボタンのパネル
     * @return
     */
    protected ButtonGroupPanel getChoboSyokyakGakBorderPanel() {
        if (choboSyokyakGakBorderPanel == null) {
            choboSyokyakGakBorderPanel = new ButtonGroupPanel();
            choboSyokyakGakBorderPanel.setBounds(new Rectangle(92,15,201,21));
            choboSyokyakGakBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            choboSyokyakGakBorderPanel.add(getChoboSyokyakGakCheckBox());
        }
        return choboSyokyakGakBorderPanel;
    }

    /**
     * 長期所有権以外のチェックボックス
     * @return
     */
    protected CCheckBox getChoboSyokyakGakCheckBox() {
        if (choboSyokyakGakCheckBox == null) {
            choboSyokyakGakCheckBox = new CCheckBox();
            choboSyokyakGakCheckBox.setBounds(new Rectangle(2,3, 180,15));
            choboSyokyakGakCheckBox.setMessage("kanzzgnp.checkbox.chobosykykyen");
            // The checkbox maps to the request property "chobosykyk" and yields Boolean true or
            // false. Its starting state comes from the code list via existsIdjsykknYes, and clear
            // reapplies that same default.
            choboSyokyakGakCheckBox.setMappingPropertyName("chobosykyk");
            choboSyokyakGakCheckBox.setCheckedValue(true);
            choboSyokyakGakCheckBox.setUncheckedValue(false);
            choboSyokyakGakCheckBox.setSelected(existsIdjsykknYes());
        }
        return choboSyokyakGakCheckBox;
    }

    /**
     * ブレークパネルの取得
     * @return
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setTitleLetterMessage("kanzzgnp.ptitle.break");
            // The selected break key is mapped to the request property "breakkey".
            breakPanel.getBreakComboBox().setMappingToPropertyName("breakkey");
            breakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            // getBreakPanel is called inside its own lazy build. This is safe because the field is
            // assigned at the line above, so the call returns the same instance without recursion.
            this.getBreakPanel().getBreakComboBox().setSize(new Dimension(203,21));

            // 表示順序コンボボックス
            BreakKeyItem item1 = new BreakKeyItem("", "");
            // Each item pairs a key with a label looked up by message key. item1 has an empty key
            // and label, so the combo offers a blank entry at index 0.
            BreakKeyItem item2 = new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzzgnp.break.ssnsricd"));
            BreakKeyItem item3 = new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzzgnp.break.sbrdaicd"));
            BreakKeyItem item4 = new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzzgnp.break.sbrcyucd"));
            BreakKeyItem item5 = new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzzgnp.break.sbrsyocd"));
            BreakKeyItem item6 = new BreakKeyItem("ssngrpcd", MessageManager.getMessage("kanzzgnp.break.ssngrpcd"));
            BreakKeyItem item7 = new BreakKeyItem("htsisanno", MessageManager.getMessage("kanzzgnp.break.htsisanno"));
            breakPanel.addBreakKeyItems(item1);
            breakPanel.addBreakKeyItems(item2);
            breakPanel.addBreakKeyItems(item3);
            breakPanel.addBreakKeyItems(item4);
            breakPanel.addBreakKeyItems(item5);
            breakPanel.addBreakKeyItems(item6);
            breakPanel.addBreakKeyItems(item7);
            // Items are added in order, so index 1 is item2 ("ssnsricd"), not the blank entry.
            // clear selects the same index.
            breakPanel.getBreakComboBox().setSelectedIndex(1);
        }
        return breakPanel;
    }

    /**
     * 集約・改ページパネル①の取得
     * @return
     */
    protected CollectPanel getSyuyakPanel1() {
        if (syuyakPanel1 == null) {
            syuyakPanel1 = new CollectPanel();
            syuyakPanel1.setTitleLetterMessage("kanzzgnp.ptitle.syuyak1");
            syuyakPanel1.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            // Calling the getter here returns the half-built panel already stored in the field, so
            // there is no recursion.
            getSyuyakPanel1().getCollectComboBox().setSize(new Dimension(203,21));
            getSyuyakPanel1().getCollectComboBox().setMappingToPropertyName("collect1");

            // 表示順序コンボボックス
            CollectItem item1 = new CollectItem("", "");
            CollectItem item2 = new CollectItem("ssnsricd", MessageManager.getMessage("kanzzgnp.collect.ssnsricd"));
            CollectItem item3 = new CollectItem("sbrdaicd", MessageManager.getMessage("kanzzgnp.collect.sbrdaicd"));
            CollectItem item4 = new CollectItem("sbrcyucd", MessageManager.getMessage("kanzzgnp.collect.sbrcyucd"));
            CollectItem item5 = new CollectItem("sbrsyocd", MessageManager.getMessage("kanzzgnp.collect.sbrsyocd"));
            CollectItem item6 = new CollectItem("ssngrpcd", MessageManager.getMessage("kanzzgnp.collect.ssngrpcd"));
            CollectItem item7 = new CollectItem("htsisanno", MessageManager.getMessage("kanzzgnp.collect.htsisanno"));
            // This panel offers eight keys: the break panel's seven plus "bumoncd". The second
            // collect panel repeats the same list.
            CollectItem item8 = new CollectItem("bumoncd", MessageManager.getMessage("kanzzgnp.collect.bumoncd"));
            List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();
            syuyakItemList.add(item1);
            syuyakItemList.add(item2);
            syuyakItemList.add(item3);
            syuyakItemList.add(item4);
            syuyakItemList.add(item5);
            syuyakItemList.add(item6);
            syuyakItemList.add(item7);
            syuyakItemList.add(item8);
            // Items are appended in list order, so the blank entry is first.
            for(CollectItem item : syuyakItemList){
                getSyuyakPanel1().addCollectItems(item);
            }
        }
        return syuyakPanel1;
    }

    /**
     *集約・改ページパネル②の取得
     * @return
     */
    protected CollectPanel getSyuyakPanel2() {
        if (syuyakPanel2 == null) {
            syuyakPanel2 = new CollectPanel();
            syuyakPanel2.setTitleLetterMessage("kanzzgnp.ptitle.syuyak2");
            syuyakPanel2.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            getSyuyakPanel2().getCollectComboBox().setSize(new Dimension(203,21));
            // Mapped to "collect2", while the first panel maps to "collect1"; both feed the
            // request when printing.
            getSyuyakPanel2().getCollectComboBox().setMappingToPropertyName("collect2");

            // 表示順序コンボボックス
            CollectItem item1 = new CollectItem("", "");
            CollectItem item2 = new CollectItem("ssnsricd", MessageManager.getMessage("kanzzgnp.collect.ssnsricd"));
            CollectItem item3 = new CollectItem("sbrdaicd", MessageManager.getMessage("kanzzgnp.collect.sbrdaicd"));
            CollectItem item4 = new CollectItem("sbrcyucd", MessageManager.getMessage("kanzzgnp.collect.sbrcyucd"));
            CollectItem item5 = new CollectItem("sbrsyocd", MessageManager.getMessage("kanzzgnp.collect.sbrsyocd"));
            CollectItem item6 = new CollectItem("ssngrpcd", MessageManager.getMessage("kanzzgnp.collect.ssngrpcd"));
            CollectItem item7 = new CollectItem("htsisanno", MessageManager.getMessage("kanzzgnp.collect.htsisanno"));
            CollectItem item8 = new CollectItem("bumoncd", MessageManager.getMessage("kanzzgnp.collect.bumoncd"));
            List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();
            syuyakItemList.clear();
            syuyakItemList.add(item1);
            syuyakItemList.add(item2);
            syuyakItemList.add(item3);
            syuyakItemList.add(item4);
            syuyakItemList.add(item5);
            syuyakItemList.add(item6);
            syuyakItemList.add(item7);
            syuyakItemList.add(item8);
            for(CollectItem item : syuyakItemList){
                getSyuyakPanel2().addCollectItems(item);
            }
        }
        return syuyakPanel2;
    }

    /**
     * 順序指定パネルの取得
     * @return
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setTitleLetterMessage("kanzzgnp.ptitle.sort");
            // The chosen sort key is mapped to the request property "sortkey".
            sortPanel.getSortComboBox().setMappingToPropertyName("sortkey");
            sortPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            getSortPanel().getSortComboBox().setSize(203,21);

            // 表示順序コンボボックス
            SortItem item1 = new SortItem("ssnidody", MessageManager.getMessage("kanzzgnp.sort.ssnidody"));
            sortPanel.setTitleLetterMessage("kanzzgnp.ptitle.sort");
            SortItem item2 = new SortItem("sisanno", MessageManager.getMessage("kanzzgnp.sort.sisanNo"));
            sortPanel.addSortItems(item1);
            sortPanel.addSortItems(item2);
        }
        return sortPanel;
    }

    /**
     * 出力パネルの取得
     * @return
     */
    private PrintPanel getPrintPanel() {
        if(printPanel == null){
            printPanel = new PrintPanel();
            // A full-width strip (924) placed by shared layout constants; it is also read when
            // conditions are saved and restored.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * プレビューパネルの取得
     * @return
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created empty; printButtonAction clears it and starts a preview with the id returned
            // by the print service.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 抽出条件の「異動日付」【自】の値変更アクション
     */
    protected void idouhizukeChangedActionFrom() {
        // An empty "from" field gives null, and the department panel and its tree then get null
        // bounds. Otherwise the Integer from DateUtil.getNendo is stored and pushed to both.
        // setKaikenen is shared with the "to" action, so whichever ran last decides its value.
        Date datefrom = getFindOutputPanel().getDatePanel().getDateTextFieldPanelFrom().getDate();
        if (datefrom == null) {
            getBumonDataTabbedPanel().setKaikenen(null);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenenFrom(null);
        } else {
            idouhizukefrom = DateUtil.getNendo(datefrom);
            getBumonDataTabbedPanel().setKaikenen(idouhizukefrom);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenenFrom(idouhizukefrom);
        }
    }

    /**
     * 抽出条件の「異動日付」【至】の値変更アクション
     */
    protected void idouhizukeChangedActionTo() {
        // Mirrors the "from" action but sets the tree's upper bound. If the "to" date is null,
        // setKaikenen(null) overwrites the value the "from" action just set.
        Date dateto = getFindOutputPanel().getDatePanel().getDateTextFieldPanelTo().getDate();
        if (dateto == null) {
            getBumonDataTabbedPanel().setKaikenen(null);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenenTo(null);
        } else {
            idouhizuketo = DateUtil.getNendo(dateto);
            getBumonDataTabbedPanel().setKaikenen(idouhizuketo);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenenTo(idouhizuketo);
        }
    }


    /* (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer viewer) {
        // Clearing first keeps messages from an earlier check from mixing with this one. Only
        // components under the condition panel are verified.
        viewer.clear();
        return SwingUtil.verifyStates(viewer,new Component[]{getPrintConditionPanel()});
    }

    protected CButton getClearButton() {
        if(clearButton == null){
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button resets all conditions through clear.
            clearButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if(printButton == null){
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // Printing goes through printButtonAction so that verification and confirmation come
            // first.
            printButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 帳票出力
     * @return
     * @throws Exception
     */
    protected Long printZgnpList() throws Exception {

        KanzZgnpRequest request = new KanzZgnpRequest();
        // Only the direct children of the condition panel are passed, and SwingUtil maps them into
        // the request by their mapping property names.
        SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());

        // The service is looked up from the registry on each print. Any exception from the lookup
        // or from print propagates to printButtonAction.
        KanzZgnpAppService service = (KanzZgnpAppService) ApplicationServiceRegistry.getServiceObject(KanzZgnpAppService.class);
        return service.print(request);
    }

    @Override
    public void clear() {
        // super.clear runs first, and then this screen's own defaults are applied over it.
        super.clear();
        getMessageViewer().clear();
        // The result tab is disabled again, so a new print is needed before it can be opened.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getChoboSyokyakGakCheckBox().setSelected(existsIdjsykknYes());
        // Index 1 is the "ssnsricd" entry, the same default getBreakPanel sets.
        getBreakPanel().getBreakComboBox().setSelectedIndex(1);

        EnvProperties env = UserManager.get().getEnv();
        // Both bounds come from the integer "kaikenen" in the user environment under
        // KubunCommon.UNYOU_KANZAI. DateUtil.getStartDate and getEndDate turn it into the first
        // and last date of the range.
        Date startDate = DateUtil.getStartDate(env.getInteger(KubunCommon.UNYOU_KANZAI,"kaikenen"));
        Date endDate = DateUtil.getEndDate(env.getInteger(KubunCommon.UNYOU_KANZAI,"kaikenen")); // 会計年度指定日を取る
        // This uses the field directly, not the getter, so it relies on initialize having built
        // findOutputPanel. Calling clear before that would throw NullPointerException.
        this.findOutputPanel.getDatePanel().setDateFromDate(startDate);
        this.findOutputPanel.getDatePanel().setDateToDate(endDate);
        // Both date fields get the era type derived from the same KubunCommon.UNYOU_KANZAI
        // setting.
        this.findOutputPanel.getDatePanel().getDateTextFieldPanelFrom().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        this.findOutputPanel.getDatePanel().getDateTextFieldPanelTo().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

        // 部門数やプルダウンの日付範囲の設定
        this.idouhizukeChangedActionFrom();
        // The dates were set in code and no focus changed, so the focus-lost listeners did not
        // run. These calls push the new years to the department panel; the "to" value is left in
        // setKaikenen.
        this.idouhizukeChangedActionTo();
    }

    protected void printButtonAction() {
        // If verification fails, an error dialog is shown and nothing is printed.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 確認メッセージ
        Object[] msg = { MessageManager.getMessage("kanzzgnp.print.dialog.message") };
        // 確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                MessageManager.getMessage("kanzzgnp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog skips printing.
        if (result == 0) {
            // The preview is cleared before printing. If printZgnpList throws, the result tab is
            // neither enabled nor selected, and the preview stays cleared.
            try {
                // プレビューパネル初期化
                getPrintPreviewPanel().clear();
                // プレビューパネルにレポートの起動Idを設定し、出力を行う
                getPrintPreviewPanel().startPreview(printZgnpList());
                // 結果タブを活性にする。
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The result tab is selected only after it has been enabled, because a disabled
                // tab cannot take the selection.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception f) {
                // The failure is only logged; no dialog is shown here.
                logger.error(f, MessageManager.getMessage("kanzzgnp.print.error.message"), new Object[0]);
            }
        }
    }

    /**
     * 出力条件を保持するRequestオブジェクトを取得
     */
    @Override
    protected Object getFindRequest() {
        // Returns a new, empty request each time; the superclass uses this override to obtain a
        // request object.
        return new KanzZgnpRequest();
    }

    /**
     * The main tabbed pane is returned as the target pane.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * 出力条件保存・再設定機能の実装
     * (条件保存・再設定されるボタン・コンポーネントはここで括られている)
     * @param rreq Requestオブジェクト
     */
    protected Serializable setMappingPanelToXml(Serializable rreq) {
        // 『抽出・出力』
        SwingUtil.mappingComponentToRequest(rreq, getFindOutputPanel());
        // 『資産番号』
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(rreq, getShisanNoInfoPanel().getSisanNoVariousPanel(),  "ssnNoVariousInfo");
        // The current and old asset-number panels are stored under separate keys. Every key used
        // here ("ssnNoVariousInfo", "oldssnNoVariousInfo", "breakOrder", "collectOrder1",
        // "collectOrder2", "sortOrder") must match the one used when restoring.
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(rreq, getShisanNoInfoPanel().getOldSisanNoVariousPanel(),  "oldssnNoVariousInfo");
        // 『基本情報』
        SwingUtil.mappingComponentToRequest(rreq, getShisanBasicInfoPanel());
        // 『管理情報』
        SwingUtil.mappingComponentToRequest(rreq, getShisanKanriInfoPanel());
        // 『部門区分』
        SwingUtil.mappingComponentToRequest(rreq, getBumonDataTabbedPanel());
        // 『長期所有権以外の資産』
        SwingUtil.mappingComponentToRequest(rreq, getChoboSyokyakGakInfoPanel());
        // 改ページ
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(rreq, breakPanel, "breakOrder");
        // 集約１
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(rreq, syuyakPanel1 , "collectOrder1");
        // 集約２
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(rreq, syuyakPanel2 , "collectOrder2");
        // 表示順序
        HojnExtractMappingUtil.mappingFromSortPanelToRes(rreq, sortPanel, "sortOrder");
        // 出力番号
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(rreq, getPrintPanel());

        // Returns the same object it received, now filled in place. The break, collect and sort
        // panels were read through their fields, so they must already have been built by
        // initialize.
        return rreq;
    }

    /**
     * 出力条件保存・再設定機能の実装
     * (条件保存・再設定されるボタン・コンポーネントはここで括られている)
     * @param request Responseオブジェクト
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 『抽出・出力』
        SwingUtil.mappingComponentFromResponse(request, getFindOutputPanel());
        // 『資産番号』
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getSisanNoVariousPanel(),  "ssnNoVariousInfo");
        // Restores in the same order and with the same keys as setMappingPanelToXml. breakPanel,
        // syuyakPanel1, syuyakPanel2 and sortPanel are passed as fields, so they must have been
        // built first.
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getOldSisanNoVariousPanel(),  "oldssnNoVariousInfo");
        // 『基本情報』
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        // 『管理情報』
        SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
        // 『部門区分』
        SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());
        // 『長期所有権以外の資産』
        SwingUtil.mappingComponentFromResponse(request, getChoboSyokyakGakInfoPanel());
        // 改ページ
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel, "breakOrder");
        // 集約１
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "collectOrder1");
        // 集約２
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "collectOrder2");
        // 表示順序
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel, "sortOrder");
        // 出力番号
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 長期所有権以外ボタンのデフォルトチェック
     * @return
     */
    protected boolean existsIdjsykknYes(){
        // Walks every code of KubunKanza.CODE_SSNIDO returned by CodeUtil (flag true) and checks
        // its getCdkan02 value.
        for(Code c:CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO,true)){
            String idjsykkn = c.getCdkan02();
            // Returns true at the first code whose value is non-empty and not
            // KubunKanza.IDJSYKKN_NO. For values "", the IDJSYKKN_NO value, then any other value,
            // it returns true on the third. An empty list, or one with only empty or IDJSYKKN_NO
            // values, gives false.
            if(StringUtil.notEmpty(idjsykkn) && !KubunKanza.IDJSYKKN_NO.valueEquals(idjsykkn)) return true;
        }
        return false;
    }
}
