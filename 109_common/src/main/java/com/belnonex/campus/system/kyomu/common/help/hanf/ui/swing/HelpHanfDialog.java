/*
 * Shows a modal Swing dialog that searches Hanjy records by the conditions entered on its first
 * tab, lists the hits on its second tab, and lets the user pick one or more of them. The getters
 * build the whole component tree lazily, starting from initialize. The find button runs
 * findAction, which verifies the condition panel and maps it into a HelpHanfRequest via
 * mappingToRequest. It then calls HelpHanfAppService, bounds the result with the
 * FindResultLimitter, and loads Crclm names for one table column. The HANTEI_TYPE given at
 * construction decides which Kubun values, code category, labels and columns appear. Rows in the
 * excepted list are grayed and can't be chosen, and a commit or a table selection event stores the
 * chosen rows in selectedHanjyList for the caller to read after dispose.
 */
package com.belnonex.campus.system.kyomu.common.help.hanf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.kyomu.common.help.hanf.app.HelpHanfAppService;
import com.belnonex.campus.system.kyomu.common.help.hanf.bean.HelpHanfRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds all widgets as lazily created fields, plus the search state shared by the listeners: the
 * result list, the chosen rows, the excepted rows and the crclumcd name map.
 */
public class HelpHanfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, StateVerifiable, CListSelectedListener {

    /**
     * ロガークラスのインスタンスです。<br/>
     * <br/>
     */
    private static final Logger logger = Logger.getLogger(HelpHanfDialog.class);

    /** ID for Serializable. */
    private static final long   serialVersionUID                        = 1389342449417858399L;

    /** 
     * サポートする判定条件新卒
     */
    private final static Set<Kubun> SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS     = new HashSet<Kubun>();

    /** 
     * サポートする判定条件資格
     */
    private final static Set<Kubun> SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS      = new HashSet<Kubun>();

    /**
     * Fixed vertical split with the condition and result tabs on top and the message panel below.
     */
    private JSplitPane              mainSplitPane                       = null;

    private MessagePanel            messagePanel                        = null;

    private CTabbedPane             findHanjyTabbedPane                 = null;

    private CPanel                  findHanjyPanel                      = null;

    private CPanel                  bodyContentPanel                    = null;

    private CItemLabel              hanjynamItemLabel                   = null;

    private CTextField              hanjynamTextField                   = null;

    private CLabel                  partMatchLabel                      = null;

    private CItemLabel              hntjknknItemLabel                   = null;

    private KubunComboBox           hntjknknComboBox                    = null;

    private CItemLabel              hansyucdItemLabel                   = null;

    private CodeComboBox            hansyucdComboBox                    = null;

    private CItemLabel              crclumcdLabel                       = null;

    private CrclumcdPanel           crclumcdPanel                       = null;

    private CItemLabel              gradeCdItemLabel                    = null;

    private CodeComboBox            gradeCdComboBox                     = null;

    private CButton                 closeButton                         = null;

    private CButton                 clearButton                         = null;

    private CButton                 findButton                          = null;

    private CPanel                  resultHanjyPanel                    = null;

    private CTableScrollPane        resultHanjyScrollPane               = null;

    /**
     * Created once; its columns are fixed from hanteiType at the moment of first creation.
     */
    private CListTable<Hanjy>       hanjyListTable                      = null;

    private CButton                 closeButton1                        = null;

    private CButton                 returnButton                        = null;

    private CButton                 commitButton                        = null;

    /**
     * Null until the first search; afterwards it holds the list returned by the service after
     * findResultLimitter.adjust has been applied to it.
     */
    private List<Hanjy>             resultHanjyList                     = null;

    /**
     * Assigned at the end of initialize, after the component tree is built; it is read by
     * findHanjyList, mappingToRequest and setResultHanjyList, which all run only from the find
     * action.
     */
    private FindResultLimitter      findResultLimitter                  = null;

    /**
     * Starts empty, so a caller that reads it after the dialog is closed without choosing gets an
     * empty list rather than null; commit replaces it, while the selected handler appends to it.
     */
    private List<Hanjy>             selectedHanjyList                   = new ArrayList<Hanjy>();

    /**
     * Shared with the result table; its listener keeps the commit button's enabled state in step
     * with the selected row.
     */
    private DefaultListSelectionModel          hanjyListSelectionModel             = null;

    /**
     * Rows the caller wants listed but not chosen; membership is tested with List.contains, so it
     * depends on Hanjy.equals.
     */
    private List<Hanjy>             exceptedHanjies                     = null;

    /**
     * Stays null with the constructors that take no type; null means no Kubun filtering, the
     * CODE_HANTEISYUBETSU code category, and both supported sets when hntjknkn is left empty.
     */
    private HANTEI_TYPE             hanteiType                          = null;

    /**
     * Maps crclumcd to crcnamR for the result table's crclumcd column; it is rebuilt on every
     * search that returns rows.
     */
    private Map<String, String>     crcnamRMap                          = new HashMap<String, String>();

    /** 
     * 判定種別 (新卒・資格)
     */
    public enum HANTEI_TYPE {
        /**
         * Selects between the two supported Kubun sets and the code category used for hansyucd.
         */
        SHINSOTSU, SHIKAKU;
    }

    static {
        // These sets serve twice: as the filter on the hntjknkn combo box and as the default
        // hntjknkns list sent when no value is picked, so a change here affects both the choices
        // and the search.
        SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.add(KubunGakse.HANTEI_SHINKYU);
        SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.add(KubunGakse.HANTEI_SHINKYUMI);
        SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYO);
        SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYOMI);
        SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.add(KubunGakse.HANTEI_TANISYU);
        SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS.add(KubunGakse.HANTEI_SHIKAKU);
        SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS.add(KubunGakse.HANTEI_SHIKAKUMI);
        SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS.add(KubunGakse.HANTEI_SYOMEISYOTANI);
    }

    /**
     * Leaves hanteiType null, so every Kubun in the HANTEI category is offered.
     */
    public HelpHanfDialog() {
        super();
        initialize();
    }

    public HelpHanfDialog(HANTEI_TYPE hanteiType) {
        super();
        // The type must be assigned before initialize runs, because the getters read it once when
        // they first create the labels, combo boxes and table columns; setting it afterwards would
        // not change them.
        this.hanteiType = hanteiType;
        initialize();
    }

    public HelpHanfDialog(Frame owner) {
        super(owner);
        initialize();
    }

    public HelpHanfDialog(Frame owner, HANTEI_TYPE hanteiType) {
        super(owner);
        this.hanteiType = hanteiType;
        initialize();
    }

    /**
     * Builds the content through the getter chain started by getBodyContentPanel; being modal,
     * showing the dialog blocks the caller until dispose is called by close, commit or a
     * selection.
     */
    protected void initialize() {
        this.setSize(new Dimension(474, 690));
        this.setLocation(new Point(0, 0));
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helphanf.title.hanjy"));
        this.setContentPane(getBodyContentPanel());
        // No component built during setContentPane touches the limiter, so creating it last is
        // enough for the later find actions.
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * コンテント領域パネル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBodyContentPanel() {
        // Each getter follows the same pattern: create and configure on first call, then return
        // the same instance, so listeners and layout code calling it again share one component.
        if (bodyContentPanel == null) {
            bodyContentPanel = new CPanel();
            bodyContentPanel.setBackground(new Color(204, 204, 255));
            bodyContentPanel.add(getMainSplitPane(), null);
        }
        return bodyContentPanel;
    }

    /**
     * 上下用スプリットペイン<br/>
     * <br/>
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // With a split pane height of 658, a divider at 584 and a divider size of 4, the
            // message panel gets the remaining 70 pixels; setEnabled(false) keeps the divider
            // fixed.
            mainSplitPane.setDividerLocation(584);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getFindHanjyTabbedPane());
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メッセージ出力パネル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer makes getMessageViewer, as used
            // in findAction, write into this panel; this happens as soon as the split pane is
            // built.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 判定条件検索・検索結果表示用タブペイン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getFindHanjyTabbedPane() {
        if (findHanjyTabbedPane == null) {
            findHanjyTabbedPane = new CTabbedPane();
            findHanjyTabbedPane.addTab("tabtitle.findcondition", null, getFindHanjyPanel(), null);
            findHanjyTabbedPane.addTab("tabtitle.findresult", null, getResultHanjyPanel(), null);
            // The result tab stays disabled until a search returns at least one row.
            findHanjyTabbedPane.setEnabledComponent(getResultHanjyPanel(), false);
        }
        return findHanjyTabbedPane;
    }

    /**
     * 判定条件検索パネル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindHanjyPanel() {
        if (findHanjyPanel == null) {
            findHanjyPanel = new CPanel();
            // The name label must be added before the text field, because getHanjynamTextField
            // reads the hanjynamItemLabel field directly to name itself.
            findHanjyPanel.add(getHanjynamItemLabel(), null);
            findHanjyPanel.add(getHanjynamTextField(), null);
            findHanjyPanel.add(getPartMatchLabel(), null);
            findHanjyPanel.add(getHntjknknItemLabel(), null);
            findHanjyPanel.add(getHntjknknComboBox(), null);
            findHanjyPanel.add(getHansyucdItemLabel(), null);
            findHanjyPanel.add(getHansyucdComboBox(), null);
            findHanjyPanel.add(getCrclumcdItemLabel(), null);
            findHanjyPanel.add(getCrclumcdPanel(), null);
            findHanjyPanel.add(getGradeCdItemLabel(), null);
            findHanjyPanel.add(getGradeCdComboBox(), null);
            findHanjyPanel.add(getCloseButton(), null);
            findHanjyPanel.add(getFindButton(), null);
            findHanjyPanel.add(getClearButton(), null);
        }
        return findHanjyPanel;
    }

    /**
     * 判定条件名称ラベル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHanjynamItemLabel() {
        if (hanjynamItemLabel == null) {
            hanjynamItemLabel = new CItemLabel();
            hanjynamItemLabel.setLocation(new Point(9, 9));
            hanjynamItemLabel.setMessage("helphanf.ilabel.hanjynam");
        }
        return hanjynamItemLabel;
    }

    /**
     * 判定条件名称テキストフィールド<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getHanjynamTextField() {
        if (hanjynamTextField == null) {
            hanjynamTextField = new CTextField();
            hanjynamTextField.setLocation(new Point(96, 9));
            hanjynamTextField.setSize(new Dimension(249, 21));
            hanjynamTextField.setMappingPropertyName("hanjynam");
            // Reads the label field, not its getter, so this needs getHanjynamItemLabel to have
            // run first, as getFindHanjyPanel ensures; otherwise the field is still null here.
            hanjynamTextField.setName(this.hanjynamItemLabel.getText());
            hanjynamTextField.setLimitLength(30);
            hanjynamTextField.setKanjiInputMode(true);
        }
        return hanjynamTextField;
    }

    /**
     * 部分一致ラベル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getPartMatchLabel() {
        if (partMatchLabel == null) {
            partMatchLabel = new CLabel();
            partMatchLabel.setLocation(new Point(351, 9));
            partMatchLabel.setSize(new Dimension(58, 21));
            partMatchLabel.setMessage("helphanf.label.partmatch");
        }
        return partMatchLabel;
    }

    /**
     * 判定条件ラベル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHntjknknItemLabel() {
        if (hntjknknItemLabel == null) {
            hntjknknItemLabel = new CItemLabel();
            hntjknknItemLabel.setLocation(new Point(9, 36));
            hntjknknItemLabel.setMessage("helphanf.ilabel.hntjknkn");
        }
        return hntjknknItemLabel;
    }

    /**
     * 判定条件コンボボックス<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getHntjknknComboBox() {
        if (hntjknknComboBox == null) {
            hntjknknComboBox = new KubunComboBox();
            hntjknknComboBox.setLocation(new Point(96, 36));
            hntjknknComboBox.setSize(new Dimension(201, 21));
            // Offers only those HANTEI category Kubun values that acceptHntjknkn lets through, so
            // the choices depend on hanteiType.
            hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {

                @Override
                public boolean accept(Kubun kubun) {
                    return acceptHntjknkn(kubun);
                }
            });
            hntjknknComboBox.setDisplayFirstEmptyItem(true);
            hntjknknComboBox.setMappingPropertyName("hntjknkn");
            // A JComboBox fires item events for both the deselected and the newly selected item,
            // so changeCodeComboBoxVisible can run twice for one change; the handler always reads
            // the current selection, so both runs act on the same value.
            hntjknknComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    String hntjknkn = getHntjknknComboBox().getSelectedKubun().getValue();
                    changeCodeComboBoxVisible(hntjknkn);
                }
            });
        }
        return hntjknknComboBox;
    }

    /**
     * For example, with SHINSOTSU the value HANTEI_TANISYU is accepted and HANTEI_SHIKAKU
     * rejected; with SHIKAKU the reverse holds; with a null type every value passes.
     */
    protected boolean acceptHntjknkn(Kubun kubun) {
        if (HANTEI_TYPE.SHINSOTSU.equals(getHanteiType())) {
            return SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS.contains(kubun);
        } else if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
            return SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS.contains(kubun);
        }
        return true;
    }

    /**
     * 判定種別ラベル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHansyucdItemLabel() {
        if (hansyucdItemLabel == null) {
            hansyucdItemLabel = new CItemLabel();
            hansyucdItemLabel.setLocation(new Point(9, 63));
            // The label key follows hanteiType so that it matches the code category chosen for the
            // combo box below.
            if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
                hansyucdItemLabel.setMessage("helphanf.ilabel.sikakucd");
            }
            else {
                hansyucdItemLabel.setMessage("helphanf.ilabel.hansyucd");
            }
        }
        return hansyucdItemLabel;
    }

    /**
     * 判定種別コンボボックス<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHansyucdComboBox() {
        if (hansyucdComboBox == null) {
            hansyucdComboBox = new CodeComboBox();
            hansyucdComboBox.setLocation(new Point(96, 63));
            hansyucdComboBox.setSize(new Dimension(201, 21));
            hansyucdComboBox.setMappingToPropertyName("hansyucd");
            hansyucdComboBox.setDisplayFirstEmptyItem(true);
            // This is only the starting category; changeCodeComboBoxVisible resets it whenever the
            // hntjknkn selection changes.
            if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
                hansyucdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            }
            else {
                hansyucdComboBox.setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
            }
        }
        return hansyucdComboBox;
    }

    protected CItemLabel getCrclumcdItemLabel() {
        if (crclumcdLabel == null) {
            crclumcdLabel = new CItemLabel();
            crclumcdLabel.setLocation(new Point(9, 90));
            crclumcdLabel.setMessage("helphanf.ilabel.crclumcd");
        }
        return crclumcdLabel;
    }

    protected CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            crclumcdPanel.setSize(new Dimension(288, 21));
            crclumcdPanel.setLocation(new Point(96, 90));
            // The mapping name is set on the panel's name helper, so that helper supplies the
            // crclumcd value when the condition panel is mapped into the request.
            crclumcdPanel.getNameHelper().setMappingToPropertyName("crclumcd");
        }
        return crclumcdPanel;
    }

    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setLocation(new Point(9, 117));
            gradeCdItemLabel.setMessage("helphanf.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    protected CodeComboBox getGradeCdComboBox() {
        if (gradeCdComboBox == null) {
            gradeCdComboBox = new CodeComboBox();
            gradeCdComboBox.setLocation(new Point(96, 117));
            gradeCdComboBox.setSize(new Dimension(201, 21));
            // Lists CODE_GRADE codes except those whose cdkan01 equals GAKUNEN_HISEIKI.
            gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE, new Filter<Code>() {

                @Override
                public boolean accept(Code code) {

                    if (KubunGakse.GAKUNEN_HISEIKI.valueEquals(code.getCdkan01())) {
                        return false;
                    }
                    return true;
                }
            });
            gradeCdComboBox.setDisplayFirstEmptyItem(true);
            gradeCdComboBox.setMappingPropertyName("gradeCd");
        }
        return gradeCdComboBox;
    }

    /**
     * Changes the hansyucd and grade combo boxes to suit the chosen hntjknkn, with three cases.
     * HANTEI_TANISYU limits hansyucd to codes whose cdkan01 is TAISYOU_YES and adds a leading
     * TEISU_HANTEINASI entry; it also disables and clears grade. HANTEI_SYOMEISYOTANI disables and
     * clears grade only, leaving hansyucd as it was. Any other value restores the full category
     * for hanteiType and enables grade again.
     */
    protected void changeCodeComboBoxVisible(String hntjknkn) {
        getGradeCdComboBox().setVisible(true);
        if(KubunGakse.HANTEI_TANISYU.valueEquals(hntjknkn)) {
            getHansyucdComboBox().setEnabled(true);
            getHansyucdComboBox().clear();
            getHansyucdComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU, new Filter<Code>() {
                
                
                @Override
                public boolean accept(Code code) {
                 
                    if(!KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())){
                        return false;
                    }
                    return true;
                }
            });
            // Must follow setCodeCategory, because getCodeList copies the combo box's current
            // list, which at this point is the filtered TAISYOU_YES list just loaded.
            getHansyucdComboBox().setCodeList(getCodeList());
            getGradeCdComboBox().setEnabled(false);
            getGradeCdComboBox().clear();
        }
        else if(KubunGakse.HANTEI_SYOMEISYOTANI.valueEquals(hntjknkn)) {
            getGradeCdComboBox().setEnabled(false);
            getGradeCdComboBox().clear();
        }
        else {
            getHansyucdComboBox().setEnabled(true);
            getHansyucdComboBox().clear();
            if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
                getHansyucdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            }
            else {
                getHansyucdComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
            }
            getGradeCdComboBox().setEnabled(true);
        }
    }
    
    /**
     * Builds a Code in the CODE_HANTEISYUBETSU category whose code number is TEISU_HANTEINASI and
     * whose names are that Kubun's name, and places it first. It then copies the combo box's
     * current entries in order, skipping any whose code number is empty. For example, a combo box
     * holding one entry with an empty code number plus codes A and B yields the synthetic entry
     * followed by A and B.
     */
    protected List<Code> getCodeList() {
        List<Code> codeList = new ArrayList<Code>();
        CodePK codePK = new CodePK(KubunGakse.CODE_HANTEISYUBETSU.getValue(), KubunKyomu.TEISU_HANTEINASI.getValue());
        Code hanteinasiCode = new Code();
        hanteinasiCode.setComp_id(codePK);
        hanteinasiCode.setCodnamC(KubunKyomu.TEISU_HANTEINASI.getName());
        hanteinasiCode.setCodnamR(KubunKyomu.TEISU_HANTEINASI.getName());
        codeList.add(hanteinasiCode);
        for (Code code : getHansyucdComboBox().getCodeList()) {
            if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
                codeList.add(code);
            }
        }
        return codeList;
    }
    /**
     * 閉じるボタン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // Closing disposes without touching selectedHanjyList, so the caller sees whatever it
            // held before.
            closeButton.setLocation(new Point(9, 525));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * クリアボタン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before the conditions are reset, so results from
                    // the previous conditions can't be reached until a new search succeeds.
                    getFindHanjyTabbedPane().setEnabledComponent(getResultHanjyPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面の状態をクリアします。<br/>
     * <br/>
     */
    public void clear() {
        // Delegates to SwingUtil over the dialog's direct child components; what each one resets
        // is up to that utility and the components themselves.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 検索ボタン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理。
     */
    protected void findAction() {
        getMessageViewer().clear();

        getResultListTable().clear();
        displayResultSyozkCount(0);

        if (verify(getMessageViewer()) == false) {
            return;
        }
        // 検索処理
        this.setResultHanjyList(findHanjyList());

        if (this.getResultHanjyList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("helphanf.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getFindHanjyPanel());
            return;
        }
        // The name map must be ready before the rows are loaded, because the crclumcd column reads
        // it whenever a cell is rendered.
        createCrcnamRMap();
        this.getResultListTable().setDataList(this.getResultHanjyList());
        SwingUtil.adjustColumnPreferredWidths(this.getResultListTable());

        // Runs after setDataList because it walks the table's current rows and view data to gray
        // the excepted ones.
        setTableExceptedHanjies();
        // タブペインセット
        getFindHanjyTabbedPane().setEnabledComponent(getResultHanjyPanel(), true);
        getFindHanjyTabbedPane().setSelectedComponent(getResultHanjyPanel());

    }

    /**
     * Replaces the map instead of clearing it and loads every Crclm; if two share a crclumcd, the
     * later one wins, and a crclumcd with no Crclm shows as no value in the table.
     */
    protected void createCrcnamRMap() {
        setCrcnamRMap(new HashMap<String, String>());
        List<Crclm> crclmList = getCrclmServise().findAllList();
        for (Crclm crclm : crclmList) {
            getCrcnamRMap().put(crclm.getCrclumcd(), crclm.getCrcnamR());
        }
    }

    /**
     * The limiter sets its count on the request after the condition values and maxResults have
     * been mapped, and only then is the service called.
     */
    protected List<Hanjy> findHanjyList() {
        HelpHanfRequest request = mappingToRequest(new HelpHanfRequest());
        findResultLimitter.setCount(request);
        return getHelpHanfServise().findHanjyList(request);
    }

    /**
     * Looks the service up in the registry on every call rather than caching it.
     */
    protected HelpHanfAppService getHelpHanfServise() {
        return (HelpHanfAppService)ApplicationServiceRegistry.getServiceObject(HelpHanfAppService.class);
    }

    protected CrclmAppService getCrclmServise() {
        return (CrclmAppService)ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getFindHanjyPanel()});

        if(!getHntjknknComboBox().isSelected()) {
            List<String> hntjknkns = new ArrayList<String>();
            if (HANTEI_TYPE.SHINSOTSU.equals(getHanteiType())) {
                for(Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS) {
                    hntjknkns.add(hntjknkn.getValue());
                }                
            } else if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
                for(Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS) {
                    hntjknkns.add(hntjknkn.getValue());
                }                 
            } else {
                for(Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_SHINSOTSU_KUBUNS) {
                    hntjknkns.add(hntjknkn.getValue());
                }
                for(Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_SHIKAKU_KUBUNS) {
                    hntjknkns.add(hntjknkn.getValue());
                }     
            }    
            PropertyUtil.setProperty(request, "hntjknkns", hntjknkns.toArray(new String[0]));            
        }

        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        logger.debug("リクエストへのマッピングを完了しました。");

        return request;
    }

    /**
     * 検索結果処理<br/>
     * <br/>
     * 
     * @return the resultHanjyList
     */
    protected List<Hanjy> getResultHanjyList() {
        return resultHanjyList;
    }

    /**
     * 検索結果処理<br/>
     * <br/>
     * 
     * @param resultHanjyList
     *            the resultHanjyList to set
     */
    protected void setResultHanjyList(List<Hanjy> resultHanjyList) {
        // When adjust returns false, a warning that carries the maximum count is added; the list
        // passed in is then stored and its size shown, whatever adjust did to it.
        if (findResultLimitter.adjust(resultHanjyList) == false) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultHanjyList = resultHanjyList;
        displayResultSyozkCount(this.resultHanjyList.size());
    }

    /**
     * Formats the find.message.count message with the count into the scroll pane's titled border,
     * so that border must stay the TitledBorder set in getResultHanjyScrollPane or the cast fails.
     */
    protected void displayResultSyozkCount(int count) {

        TitledBorder border = (TitledBorder)getResultHanjyScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 判定条件リスト表示タブパネル<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultHanjyPanel() {
        if (resultHanjyPanel == null) {
            resultHanjyPanel = new CPanel();
            resultHanjyPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            resultHanjyPanel.add(getResultHanjyScrollPane(), null);
            resultHanjyPanel.add(getCloseButton1(), null);
            resultHanjyPanel.add(getReturnButton(), null);
            resultHanjyPanel.add(getCommitButton(), null);
        }
        return resultHanjyPanel;
    }

    protected CTableScrollPane getResultHanjyScrollPane() {
        if (resultHanjyScrollPane == null) {
            resultHanjyScrollPane = new CTableScrollPane();
            resultHanjyScrollPane.setLocation(new Point(3, 3));
            resultHanjyScrollPane.setSize(new Dimension(452, 515));
            resultHanjyScrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
                MessageManager.getMessage("find.result.title"),
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION,
                null,
                null));
            // The result table is created here through its getter, which also attaches the shared
            // selection model.
            resultHanjyScrollPane.setViewportView(getResultListTable());
        }
        return resultHanjyScrollPane;
    }

    protected CButton getCloseButton1() {
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            // Placed at the same spot as the close button on the condition tab and does the same
            // thing.
            closeButton1.setLocation(new Point(9, 525));
            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton1;
    }

    /**
     * 再入力ボタン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setLocation(new Point(142, 525));
            returnButton.setSize(new Dimension(150, 24));
            returnButton.setMessage("helphanf.button.findback");
            returnButton.setFocusable(false);
            returnButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Goes back to the condition tab but leaves the result tab enabled, so the
                    // last results can still be reopened.
                    getFindHanjyTabbedPane().setEnabledComponent(getFindHanjyPanel(), true);
                    getFindHanjyTabbedPane().setSelectedComponent(getFindHanjyPanel());
                }

            });
        }
        return returnButton;
    }

    /**
     * 確定ボタン<br/>
     * <br/>
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(301, 525));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; only the selection model listener enables it, and only while the
            // selected row is selectable.
            commitButton.setEnabled(false);
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // A DefaultListSelectionModel allows multiple intervals by default, and the
                    // button's state checks only getSelectedRow, so other selected rows may be
                    // excepted; they are dropped here. For example, if rows 0 and 2 are selected
                    // and row 2 is excepted, only row 0 is kept.
                    int[] selectedIndex = getResultListTable().getSelectedRows();
                    List<Hanjy> hanjyList = new ArrayList<Hanjy>();
                    for (int index : selectedIndex) {
                        if (getExceptedHanjies().contains(getResultListTable().getViewData(index))) {
                            continue;
                        }
                        hanjyList.add(getResultListTable().getViewData(index));
                    }
                    // Replaces the chosen list before disposing, so the caller that was blocked on
                    // the modal dialog reads the new rows from getSelectedHanjyList.
                    setSelectedHanjyList(hanjyList);
                    dispose();
                }
            });
        }
        return commitButton;
    }

    /**
     * Indexes are view rows, matching the indexes that the selection model and the events report.
     */
    protected Hanjy getHanjy(int index) {
        return getResultListTable().getViewData(index);
    }

    @Override
    public CListTable<Hanjy> getResultListTable() {
        if (hanjyListTable == null) {
            hanjyListTable = new CListTable<Hanjy>();
            hanjyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            hanjyListTable.setSelectionModel(getHanjyListSelectionModel());
            hanjyListTable.setEnabled(true);
            hanjyListTable.setOpaque(true);
            hanjyListTable.setRequestFocusEnabled(true);
            hanjyListTable.setColumnSelectionAllowed(false);
            hanjyListTable.setShowGrid(true);
            hanjyListTable.setShowHorizontalLines(true);
            hanjyListTable.setShowVerticalLines(true);
            hanjyListTable.setCellSelectionEnabled(false);
            hanjyListTable.setRowSelectionAllowed(true);
            hanjyListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Registers this dialog as the table's CListSelectedListener, so the table's selection
            // events reach the selected method.
            hanjyListTable.addListDClickListener(this);

            hanjyListTable.addItem("helphanf.label.hanjynam", "hanjynam");
            hanjyListTable.addKubunItem("helphanf.label.hntjknkn", "comp_id.hntjknkn", KubunGakseCategory.HANTEI, KubunDisplayType.NAME);
            if (HANTEI_TYPE.SHIKAKU.equals(getHanteiType())) {
                hanjyListTable.addCodeItem("helphanf.label.sikakucd", "comp_id.hansyucd", KubunCommon.CODE_GAKUNAISHIKAKU);
            }
            else {
                hanjyListTable.addCodeItem("helphanf.label.hansyucd", "comp_id.hansyucd", KubunGakse.CODE_HANTEISYUBETSU);
            }
            
            // Shows the crcnamR looked up in crcnamRMap instead of the raw crclumcd, so the map
            // must be filled before the rows are rendered.
            hanjyListTable.addItem("helphanf.label.crclumcd", new DefaultPropertyOperator<Hanjy>("") {

                @Override
                public Object getProperty(Hanjy data) {
                    return getCrcnamRMap().get(data.getComp_id().getCrclumcd());
                }
            });

            hanjyListTable.addItem("helphanf.label.gradeCd", new DefaultPropertyOperator<Hanjy>("") {

                @Override
                public Object getProperty(Hanjy data) {
                    // Grade cells go through getDisplayGradeCodeName, so TEISU_NOGRADE appears
                    // blank.
                    return getDisplayGradeCodeName(data.getComp_id().getGradeCd());
                }
            });
        }
        return hanjyListTable;
    }

    /**
     * Returns an empty string for TEISU_NOGRADE and otherwise the CODE_GRADE short name that
     * CodeUtil finds for gradeCd.
     */
    protected String getDisplayGradeCodeName(String gradeCd) {
        if (KubunGakse.TEISU_NOGRADE.valueEquals(gradeCd)) {
            return "";
        }
        return CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
    }

    /**
     * Ignores events while a selection is still being adjusted and acts only on the final one;
     * with no row selected, getSelectedRow gives -1, which isRowSelectable rejects, so the commit
     * button is disabled.
     */
    protected DefaultListSelectionModel getHanjyListSelectionModel() {
        if (hanjyListSelectionModel == null) {
            hanjyListSelectionModel = new DefaultListSelectionModel();
            hanjyListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting() == false) {
                        int index = getResultListTable().getSelectedRow();
                        getCommitButton().setEnabled(isRowSelectable(index));
                    }
                }
            });

        }
        return hanjyListSelectionModel;
    }

    /**
     * Meant to be read by the caller once the modal dialog returns.
     */
    public List<Hanjy> getSelectedHanjyList() {

        return selectedHanjyList;
    }

    public void setSelectedHanjyList(List<Hanjy> hanjyList) {
        this.selectedHanjyList = hanjyList;
    }

    /**
     * Always throws; chosen rows are exposed only through getSelectedHanjyList.
     */
    public String getSelectedResult() {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates an empty list on first read, so a null passed to setExceptedHanjies behaves as no
     * exceptions.
     */
    public List<Hanjy> getExceptedHanjies() {
        if (exceptedHanjies == null) {
            exceptedHanjies = new ArrayList<Hanjy>();
        }
        return exceptedHanjies;
    }

    /**
     * Repaints the marks at once; if no search has run yet, the table has no rows, and findAction
     * applies the marks after each successful search.
     */
    public void setExceptedHanjies(List<Hanjy> exceptedHanjies) {
        this.exceptedHanjies = exceptedHanjies;
        setTableExceptedHanjies();
    }

    /**
     * Clears both color maps first so that no gray mark from an earlier list or search remains. It
     * then grays the normal and selected backgrounds of each excepted row, keyed by its view row
     * index at the time of the call.
     */
    public void setTableExceptedHanjies() {
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        if (!getExceptedHanjies().isEmpty() && getResultListTable().getRowCount() != 0) {

            for (int i = 0; i < getResultListTable().getRowCount(); i++) {
                Hanjy hanjy = getResultListTable().getViewData(i);
                if (getExceptedHanjies().contains(hanjy)) {
                    getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                    getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
                }
            }
        }
    }

    /**
     * Rejects -1, meaning no selection, and any row whose data is in the excepted list.
     */
    protected boolean isRowSelectable(int index) {
        if (index != -1 && !getExceptedHanjies().contains(getResultListTable().getViewData(index))) {
            return true;
        }
        return false;
    }

    /**
     * Clears the viewer and checks the states of the condition panel's components only.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {getFindHanjyPanel()});
    }

    /**
     * When the event's view row is selectable, appends that row's data to resultHanjyList and
     * appends the event source, cast to Hanjy, to selectedHanjyList. It then closes the dialog.
     * Unlike commit, this adds to the existing chosen list instead of replacing it.
     */
    @Override
    public void selected(CListSelectedEvent e) {
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            getResultHanjyList().add(getResultListTable().getViewData(selectedRow));
            getSelectedHanjyList().add((Hanjy)e.getSource());
            dispose();
        }
    }

    /**
     * 判定種別<br/>
     * <br/>
     * 
     * @return the hanteiType
     */
    public HANTEI_TYPE getHanteiType() {
        return hanteiType;
    }

    /**
     * The table's crclumcd column reads this map through the getter, so a map set later with
     * setCrcnamRMap takes effect on the next render.
     */
    public Map<String, String> getCrcnamRMap() {
        return crcnamRMap;
    }

    public void setCrcnamRMap(Map<String, String> crcnamRMap) {
        this.crcnamRMap = crcnamRMap;
    }

}
