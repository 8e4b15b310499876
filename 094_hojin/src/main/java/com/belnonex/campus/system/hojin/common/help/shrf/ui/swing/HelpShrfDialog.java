/*
 * Builds a modal Swing search dialog: the user enters conditions on one tab, runs a query through
 * HelpShrfAppService, and picks one row from a result table on a second tab. Each constructor
 * stores the title, kaikenen and mangrKn first, because setMangrKn creates the FindResultLimitter
 * that later searches need. Components are built lazily by getters that create them on first call
 * and return the same instance afterwards. The find action clears the table, verifies the
 * condition panel, builds an HSiharFindRequest, caps the result list and fills the table. Choosing
 * a row, by the select button or by a list event, fills selectedResponseList and disposes the
 * dialog, so the caller reads the choice once the modal dialog returns.
 */
package com.belnonex.campus.system.hojin.common.help.shrf.ui.swing;

import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.help.shrf.app.HelpShrfAppService;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own clear handler, verify handler and list-selection listener, so the buttons and
 * the result table call back into this one instance.
 */
public class HelpShrfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, CListSelectedListener {

    private static final long serialVersionUID = -6619931048155117995L;

    /**
     * Column widths in the order initializeResultListTable adds the columns: siharacd 80, shrnamC
     * 177, shrnamK 177, 434 pixels in all, which fits inside the 461-pixel-wide result scroll
     * pane.
     */
    private static final int[] COLSIZE_CODE = { 80, 177, 177 };

    /**
     * Key looked up under mangrKn in the user's EnvProperties to find a per-kubun cap on result
     * counts.
     */
    private static final String FINDCOUNT = "findcount";


    /**
     * Splits the dialog vertically, with the tabbed pane on top and the message panel below.
     */
    private JSplitPane mainSplitPane;
    
    private CPanel bodyContentPane;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel resultPanel;

    private CPanel siharaInfoPanel;

    private CPanel kouzaInfoPanel;

    private CItemLabel siharacdConItemLabel;

    private SiharacdVariousPanel siharacdConVariousPanel;

    private CItemLabel shrnamCConItemLabel;

    private CTextField shrnamCConTextField;

    private CItemLabel shrnamRConItemLabel;

    private CTextField shrnamRConTextField;

    private CItemLabel shrnamKConItemLabel;

    private CTextField shrnamKConTextField;

    private CItemLabel trhkskknConItemLabel;

    private KubunComboBox trhkskknConComboBox;

    private CItemLabel trhksbcdConItemLabel;

    private CodeComboBox trhksbcdConComboBox;

    private CItemLabel kozrennoConItemLabel;

    private BeanListComboBox<Integer> kozrennoConComboBox;

    private KinyuComPanel conKinyuComPanel;

    private CItemLabel yknsmkcdConItemLabel;

    private CodeComboBox yknsmkcdConComboBox;

    private CItemLabel kouzanoConItemLabel;

    private CTextField kouzanoConTextField;

    private CItemLabel kmgnamCConItemLabel;

    private CTextField kmgnamCConTextField;;

    private CItemLabel kmgnamKConItemLabel;

    private CTextField kmgnamKConTextField;

    private CItemLabel koznewknConItemLabel;

    private KubunComboBox koznewknConComboBox;

    private CScrollPane resultScrollPane;

    private CListTable<HSiharFindResponse> resultListTable;

    /**
     * Shared by the table and by the listener that turns the select button on and off, so both see
     * the same selection state.
     */
    private DefaultListSelectionModel selectionModel;

    private CButton closeConButton;

    private CButton clearButton;

    private CButton findButton;

    private CButton closeButton;

    private CButton selectButton;

    private MessagePanel messagePanel;

    /**
     * Created in setMangrKn, never in a getter, so it stays null until that setter has run. Both
     * findResultList and setResultList depend on it.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Stays null until the first search. It holds the list as left by the limiter, and model
     * indexes from the table index into it.
     */
    private List<HSiharFindResponse> resultList;

    /**
     * Starts empty, so a caller that reads the selection after the dialog was closed without
     * choosing gets an empty list rather than null. Each choice replaces the list instead of
     * adding to it.
     */
    private List<HSiharFindResponse> selectedResponseList = new ArrayList<HSiharFindResponse>();

    /**
     * May be null or empty. getDialogTitle substitutes a default message in that case.
     */
    private String dialogTitle;
    
    /**
     * Copied into every HSiharFindRequest after the component values are mapped.
     */
    private Integer kaikenen;

    /**
     * Given to SiharacdVariousPanel and used to choose the result limiter. Null is allowed and
     * selects the default limiter.
     */
    private Kubun mangrKn;

    /**
     * The setters must run before initialize(). The component getters read the title and mangrKn,
     * and the limiter must exist before any search.
     */
    public HelpShrfDialog(Frame owner, String dialogTitle, Integer kaikenen, Kubun mangrKn) {
        super(owner);
        setDialogTitle(dialogTitle);
        setKaikenen(kaikenen);
        setMangrKn(mangrKn);
        initialize();
    }

    /**
     * Same setup order as the owner-based constructor, using the superclass's no-argument
     * constructor.
     */
    public HelpShrfDialog(String dialogTitle, Integer kaikenen, Kubun mangrKn) {
        setDialogTitle(dialogTitle);
        setKaikenen(kaikenen);
        setMangrKn(mangrKn);
        initialize();
    }

    /**
     * Fixes the dialog at 489 by 645 pixels, makes it modal and not resizable, and disposes it on
     * close, so a caller's setVisible(true) blocks until a close or select action disposes it.
     */
    protected void initialize() {
        this.setSize(new Dimension(489, 645));
        this.setContentPane(getBodyContentPanel());
        this.setModal(true);
        this.setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The title message is formatted with getDialogTitle(), so an empty title still yields the
        // default wording.
        this.setTitle(MessageManager.getMessage("helpshrf.dtitle.helpshrf", getDialogTitle()));
        // No row is selected at start, so selection stays off until the selection listener sees a
        // row.
        getSelectButton().setEnabled(false);

    }


    protected CPanel getBodyContentPanel() {
        if (this.bodyContentPane == null) {
            this.bodyContentPane = new CPanel();
            this.bodyContentPane.add(getMainSplitPane());
        }
        return this.bodyContentPane;
    }

    /**
     * The divider at 541 within a 615-pixel height leaves 74 pixels for the message panel.
     * Disabling the split pane keeps the user from moving the divider.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(485, 615));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(541);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * The result tab is added but disabled, so the user cannot open it until findButtonAction
     * finds at least one row.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.addTab("helpshrf.tabtitle.condition", getConditionPanel());
            this.mainTabbedPane.addTab("helpshrf.tabtitle.result", getResultPanel());
            this.mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * Holds both condition groups and the close, clear and find buttons. verify, mapping and clear
     * all walk this panel's components, so any new condition field must be added here to take
     * part.
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.setVisible(false);
            this.conditionPanel.add(getSiharaInfoPanel());
            this.conditionPanel.add(getKouzaInfoPanel());
            this.conditionPanel.add(getCloseConButton());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }


    /**
     * The title message takes getDialogTitle() as its argument, so it follows the same fallback as
     * the window title.
     */
    protected CPanel getSiharaInfoPanel() {
        if (this.siharaInfoPanel == null) {
            this.siharaInfoPanel = new CPanel();
            this.siharaInfoPanel.setTitleLetterMessage(MessageManager.getMessage("helpshrf.ptitle.siharisaki",
                    getDialogTitle()));
            this.siharaInfoPanel.setBounds(new Rectangle(9, 6, 458, 180));
            this.siharaInfoPanel.add(getSiharacdConItemLabel());
            this.siharaInfoPanel.add(getSiharacdConVariousPanel());
            this.siharaInfoPanel.add(getShrnamCConItemLabel());
            this.siharaInfoPanel.add(getShrnamCConTextField());
            this.siharaInfoPanel.add(getShrnamRConItemLabel());
            this.siharaInfoPanel.add(getShrnamRConTextField());
            this.siharaInfoPanel.add(getShrnamKConItemLabel());
            this.siharaInfoPanel.add(getShrnamKConTextField());
            this.siharaInfoPanel.add(getTrhkskknConItemLabel());
            this.siharaInfoPanel.add(getTrhkskknConComboBox());
            this.siharaInfoPanel.add(getTrhksbcdConItemLabel());
            this.siharaInfoPanel.add(getTrhksbcdConComboBox());
        }
        return this.siharaInfoPanel;
    }

    /**
     * Placed at y 188, just under the 180-pixel-high first group at y 6, with room left for the
     * buttons at y 481.
     */
    protected CPanel getKouzaInfoPanel() {
        if (this.kouzaInfoPanel == null) {
            this.kouzaInfoPanel = new CPanel();
            this.kouzaInfoPanel.setTitleLetterMessage("helpshrf.ptitle.kouzainfo");
            this.kouzaInfoPanel.setBounds(new Rectangle(9, 188, 458, 234));
            this.kouzaInfoPanel.add(getKozrennoConItemLabel());
            this.kouzaInfoPanel.add(getKozrennoConComboBox());
            this.kouzaInfoPanel.add(getConKinyuComPanel());
            this.kouzaInfoPanel.add(getYknsmkcdConItemLabel());
            this.kouzaInfoPanel.add(getYknsmkcdConComboBox());
            this.kouzaInfoPanel.add(getKouzanoConItemLabel());
            this.kouzaInfoPanel.add(getKouzanoConTextField());
            this.kouzaInfoPanel.add(getKmgnamCConItemLabel());
            this.kouzaInfoPanel.add(getKmgnamCConTextField());
            this.kouzaInfoPanel.add(getKmgnamKConItemLabel());
            this.kouzaInfoPanel.add(getKmgnamKConTextField());
            this.kouzaInfoPanel.add(getKoznewknConItemLabel());
            this.kouzaInfoPanel.add(getKoznewknConComboBox());
        }
        return this.kouzaInfoPanel;
    }


    protected CItemLabel getSiharacdConItemLabel() {
        if (this.siharacdConItemLabel == null) {
            this.siharacdConItemLabel = new CItemLabel();
            this.siharacdConItemLabel.setLocation(new Point(6, 15));
            this.siharacdConItemLabel.setMessage("helpshrf.ilabel.siharacd");
        }
        return this.siharacdConItemLabel;
    }


    /**
     * Built with mangrKn, so getMangrKn must already be set; the constructors guarantee this. Its
     * search button is hidden because the dialog itself performs the search.
     */
    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (this.siharacdConVariousPanel == null) {
            this.siharacdConVariousPanel = new SiharacdVariousPanel(getMangrKn());
            this.siharacdConVariousPanel.setLocation(new Point(93, 15));
            this.siharacdConVariousPanel.setSize(new Dimension(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.siharacdConVariousPanel.setSearchButtonVisible(false);
            // The label text is used as the field's name, as it is for each condition field below,
            // which lets verification messages refer to the field by its visible label.
            this.siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
        }
        return this.siharacdConVariousPanel;
    }




    protected CItemLabel getShrnamCConItemLabel() {
        if (this.shrnamCConItemLabel == null) {
            this.shrnamCConItemLabel = new CItemLabel();
            this.shrnamCConItemLabel.setLocation(new Point(6, 42));
            this.shrnamCConItemLabel.setMessage("helpshrf.ilabel.shrnamC");
        }
        return this.shrnamCConItemLabel;
    }


    /**
     * The mapping property name "shrnamC" links this field to the request property filled by
     * SwingUtil.mappingComponentsToRequest. Renaming it silently drops the condition.
     */
    protected CTextField getShrnamCConTextField() {
        if (this.shrnamCConTextField == null) {
            this.shrnamCConTextField = new CTextField();
            this.shrnamCConTextField.setLocation(new Point(93, 42));
            this.shrnamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shrnamCConTextField.setKanjiInputMode(true);
            this.shrnamCConTextField.setMappingToPropertyName("shrnamC");
            this.shrnamCConTextField.setName(getShrnamCConItemLabel().getText());
        }
        return this.shrnamCConTextField;
    }


    /**
     * Rows in each group sit 27 pixels apart (15, 42, 69, 96, 123, 150), with labels at x 6 and
     * inputs at x 93.
     */
    protected CItemLabel getShrnamRConItemLabel() {
        if (this.shrnamRConItemLabel == null) {
            this.shrnamRConItemLabel = new CItemLabel();
            this.shrnamRConItemLabel.setLocation(new Point(6, 69));
            this.shrnamRConItemLabel.setMessage("helpshrf.ilabel.shrnamR");
        }
        return this.shrnamRConItemLabel;
    }


    protected CTextField getShrnamRConTextField() {
        if (this.shrnamRConTextField == null) {
            this.shrnamRConTextField = new CTextField();
            this.shrnamRConTextField.setLocation(new Point(93, 69));
            this.shrnamRConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shrnamRConTextField.setKanjiInputMode(true);
            this.shrnamRConTextField.setMappingToPropertyName("shrnamR");
            this.shrnamRConTextField.setName(getShrnamRConItemLabel().getText());
        }
        return this.shrnamRConTextField;
    }


    protected CItemLabel getShrnamKConItemLabel() {
        if (this.shrnamKConItemLabel == null) {
            this.shrnamKConItemLabel = new CItemLabel();
            this.shrnamKConItemLabel.setLocation(new Point(6, 96));
            this.shrnamKConItemLabel.setMessage("helpshrf.ilabel.shrnamK");
        }
        return this.shrnamKConItemLabel;
    }


    /**
     * Uses katakana input mode, unlike the two kanji-mode name fields above it, and maps to
     * "shrnamK".
     */
    protected CTextField getShrnamKConTextField() {
        if (this.shrnamKConTextField == null) {
            this.shrnamKConTextField = new CTextField();
            this.shrnamKConTextField.setLocation(new Point(93, 96));
            this.shrnamKConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shrnamKConTextField.setKatakanaInputMode(true);
            this.shrnamKConTextField.setMappingToPropertyName("shrnamK");

            this.shrnamKConTextField.setName(getShrnamKConItemLabel().getText());
        }
        return this.shrnamKConTextField;
    }


    protected CItemLabel getTrhkskknConItemLabel() {
        if (this.trhkskknConItemLabel == null) {
            this.trhkskknConItemLabel = new CItemLabel();
            this.trhkskknConItemLabel.setLocation(new Point(6, 123));
            this.trhkskknConItemLabel.setMessage("helpshrf.ilabel.trhkskkn");
        }
        return this.trhkskknConItemLabel;
    }


    /**
     * The leading empty item lets "no condition" be chosen. isSelected on combos of this kind is
     * what isSearchKouzaInfo checks for the account combos.
     */
    protected KubunComboBox getTrhkskknConComboBox() {
        if (this.trhkskknConComboBox == null) {
            this.trhkskknConComboBox = new KubunComboBox();
            this.trhkskknConComboBox.setLocation(new Point(93, 123));
            this.trhkskknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.trhkskknConComboBox.setKubunCategory(KubunHojinCategory.TRHKSKKN);
            this.trhkskknConComboBox.setDisplayFirstEmptyItem(true);
            this.trhkskknConComboBox.setMappingToPropertyName("trhkskkn");
            this.trhkskknConComboBox.setName(getTrhkskknConItemLabel().getText());
        }
        return this.trhkskknConComboBox;
    }


    protected CItemLabel getTrhksbcdConItemLabel() {
        if (this.trhksbcdConItemLabel == null) {
            this.trhksbcdConItemLabel = new CItemLabel();
            this.trhksbcdConItemLabel.setLocation(new Point(6, 150));
            this.trhksbcdConItemLabel.setMessage("helpshrf.ilabel.trhksbcd");
        }
        return this.trhksbcdConItemLabel;
    }


    /**
     * Lists codes from category KubunHojin.CODE_TRHKSB, with an empty first entry, and maps to
     * "trhksbcd".
     */
    protected CodeComboBox getTrhksbcdConComboBox() {
        if (this.trhksbcdConComboBox == null) {
            this.trhksbcdConComboBox = new CodeComboBox();
            this.trhksbcdConComboBox.setLocation(new Point(93, 150));
            this.trhksbcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.trhksbcdConComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
            this.trhksbcdConComboBox.setDisplayFirstEmptyItem(true);
            this.trhksbcdConComboBox.setMappingToPropertyName("trhksbcd");
            this.trhksbcdConComboBox.setName(getTrhksbcdConItemLabel().getText());
        }
        return this.trhksbcdConComboBox;
    }


    protected CItemLabel getKozrennoConItemLabel() {
        if (this.kozrennoConItemLabel == null) {
            this.kozrennoConItemLabel = new CItemLabel();
            this.kozrennoConItemLabel.setLocation(new Point(6, 15));
            this.kozrennoConItemLabel.setMessage("helpshrf.ilabel.kozrenno");
        }
        return this.kozrennoConItemLabel;
    }


    /**
     * Uses setMappingPropertyName, not setMappingToPropertyName as the kubun and code combos do,
     * so the same mapping call reads both forms.
     */
    protected BeanListComboBox<Integer> getKozrennoConComboBox() {
        if (this.kozrennoConComboBox == null) {
            this.kozrennoConComboBox = new BeanListComboBox<Integer>();
            this.kozrennoConComboBox.setLocation(new Point(93, 15));
            this.kozrennoConComboBox.setSize(new Dimension(41, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.kozrennoConComboBox.setMappingPropertyName("kozrenno");
            this.kozrennoConComboBox.setDisplayFirstEmptyItem(true);

            // Offers the numbers 1 through MAX_KOZRENNO inclusive; for example, a maximum of 3
            // gives an empty item followed by 1, 2 and 3.
            List<Integer> beanList = new ArrayList<Integer>();
            for (int i = 1; i <= HJConst.MAX_KOZRENNO.getIntValue(); i++) {
                beanList.add(i);
            }
            this.kozrennoConComboBox.setBeanList(beanList);
            this.kozrennoConComboBox.setName(getKozrennoConItemLabel().getText());
        }
        return this.kozrennoConComboBox;
    }


    /**
     * Only positioned here. isSearchKouzaInfo reads its kinyuuCd and honstnCd text fields
     * directly, and the shared mapping call sees it as part of the condition panel.
     */
    protected KinyuComPanel getConKinyuComPanel() {
        if (this.conKinyuComPanel == null) {
            this.conKinyuComPanel = new KinyuComPanel();
            this.conKinyuComPanel.setLocation(new Point(6, 42));
        }
        return this.conKinyuComPanel;
    }


    protected CItemLabel getYknsmkcdConItemLabel() {
        if (this.yknsmkcdConItemLabel == null) {
            this.yknsmkcdConItemLabel = new CItemLabel();
            this.yknsmkcdConItemLabel.setLocation(new Point(6, 96));
            this.yknsmkcdConItemLabel.setMessage("helpshrf.ilabel.yknsmkcd");
        }
        return this.yknsmkcdConItemLabel;
    }


    protected CodeComboBox getYknsmkcdConComboBox() {
        if (this.yknsmkcdConComboBox == null) {
            this.yknsmkcdConComboBox = new CodeComboBox();
            this.yknsmkcdConComboBox.setLocation(new Point(93, 96));
            this.yknsmkcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.yknsmkcdConComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
            this.yknsmkcdConComboBox.setDisplayFirstEmptyItem(true);
            this.yknsmkcdConComboBox.setMappingToPropertyName("yknsmkcd");
            this.yknsmkcdConComboBox.setName(getYknsmkcdConItemLabel().getText());
        }
        return this.yknsmkcdConComboBox;
    }


    protected CItemLabel getKouzanoConItemLabel() {
        if (this.kouzanoConItemLabel == null) {
            this.kouzanoConItemLabel = new CItemLabel();
            this.kouzanoConItemLabel.setLocation(new Point(6, 123));
            this.kouzanoConItemLabel.setMessage("helpshrf.ilabel.kouzano");
        }
        return this.kouzanoConItemLabel;
    }


    /**
     * ASCII input limited to 7 characters and mapped to "kouzaNo"; its width constant is also
     * sized for 7 half-width characters.
     */
    protected CTextField getKouzanoConTextField() {
        if (this.kouzanoConTextField == null) {
            this.kouzanoConTextField = new CTextField();
            this.kouzanoConTextField.setLocation(new Point(93, 123));
            this.kouzanoConTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_7.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.kouzanoConTextField.setAsciiInputMode(true);
            this.kouzanoConTextField.setLimitLength(7);
            this.kouzanoConTextField.setMappingPropertyName("kouzaNo");
            this.kouzanoConTextField.setName(getKouzanoConItemLabel().getText());
        }
        return this.kouzanoConTextField;
    }


    protected CItemLabel getKmgnamCConItemLabel() {
        if (this.kmgnamCConItemLabel == null) {
            this.kmgnamCConItemLabel = new CItemLabel();
            this.kmgnamCConItemLabel.setLocation(new Point(6, 150));
            this.kmgnamCConItemLabel.setMessage("helpshrf.ilabel.kmgnamC");
        }
        return this.kmgnamCConItemLabel;
    }


    protected CTextField getKmgnamCConTextField() {
        if (this.kmgnamCConTextField == null) {
            this.kmgnamCConTextField = new CTextField();
            this.kmgnamCConTextField.setLocation(new Point(93, 150));
            this.kmgnamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.kmgnamCConTextField.setKanjiInputMode(true);
            this.kmgnamCConTextField.setMappingPropertyName("kmgnamC");
            this.kmgnamCConTextField.setName(getKmgnamCConItemLabel().getText());
        }
        return this.kmgnamCConTextField;
    }


    protected CItemLabel getKmgnamKConItemLabel() {
        if (this.kmgnamKConItemLabel == null) {
            this.kmgnamKConItemLabel = new CItemLabel();
            this.kmgnamKConItemLabel.setLocation(new Point(6, 177));
            this.kmgnamKConItemLabel.setMessage("helpshrf.ilabel.kmgnamR");
        }
        return this.kmgnamKConItemLabel;
    }


    /**
     * The label message key ends in "kmgnamR" while the field maps to "kmgnamK". The field uses
     * katakana mode with a fixed width of 354, the same as the siharacd panel.
     */
    protected CTextField getKmgnamKConTextField() {
        if (this.kmgnamKConTextField == null) {
            this.kmgnamKConTextField = new CTextField();
            this.kmgnamKConTextField.setLocation(new Point(93, 177));
            this.kmgnamKConTextField.setSize(new Dimension(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.kmgnamKConTextField.setKatakanaInputMode(true);
            this.kmgnamKConTextField.setMappingPropertyName("kmgnamK");
            this.kmgnamKConTextField.setName(getKmgnamKConItemLabel().getText());
        }
        return this.kmgnamKConTextField;
    }


    protected CItemLabel getKoznewknConItemLabel() {
        if (this.koznewknConItemLabel == null) {
            this.koznewknConItemLabel = new CItemLabel();
            this.koznewknConItemLabel.setLocation(new Point(6, 204));
            this.koznewknConItemLabel.setMessage("helpshrf.ilabel.koznewkn");
        }
        return this.koznewknConItemLabel;
    }


    /**
     * Any selection other than the empty item marks the search as an account search in
     * isSearchKouzaInfo.
     */
    protected KubunComboBox getKoznewknConComboBox() {
        if (this.koznewknConComboBox == null) {
            this.koznewknConComboBox = new KubunComboBox();
            this.koznewknConComboBox.setLocation(new Point(93, 204));
            this.koznewknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.koznewknConComboBox.setKubunCategory(KubunHojinCategory.KOZNEWKN);
            this.koznewknConComboBox.setDisplayFirstEmptyItem(true);
            this.koznewknConComboBox.setMappingToPropertyName("koznewkn");

            this.koznewknConComboBox.setName(getKoznewknConItemLabel().getText());
        }
        return this.koznewknConComboBox;
    }


    /**
     * Shares closeButtonAction with the result tab's close button. Both sit at x 9, y 481 on their
     * own tab.
     */
    protected CButton getCloseConButton() {
        if (this.closeConButton == null) {
            this.closeConButton = new CButton();
            this.closeConButton.setLocation(new Point(9, 481));
            this.closeConButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeConButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return this.closeConButton;
    }


    /**
     * Resets the conditions, rebuilds the result columns and locks the result tab again through
     * clear().
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(233, 481));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }


    /**
     * Starts the whole search sequence in findButtonAction.
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(317, 481));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }


    /**
     * Holds the result table with the close and select buttons. Its tab stays disabled until a
     * search returns rows.
     */
    protected CPanel getResultPanel() {
        if (this.resultPanel == null) {
            this.resultPanel = new CPanel();
            this.resultPanel.setBevelBorder(true);
            this.resultPanel.add(getResultScrollPane());
            this.resultPanel.add(getCloseButton());
            this.resultPanel.add(getSelectButton());
        }
        return this.resultPanel;
    }


    /**
     * The vertical scroll bar is always shown and the horizontal one only when needed, because the
     * table's columns do not auto-resize. The border title is overwritten with the result count by
     * displayResultListCount.
     */
    protected CScrollPane getResultScrollPane() {
        if (this.resultScrollPane == null) {
            this.resultScrollPane = new CScrollPane();
            // Must stay a TitledBorder, since displayResultListCount casts the border to that
            // type.
            this.resultScrollPane.setBounds(new Rectangle(6, 6, 461, 441));
            this.resultScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage(
                    "helpshrf.ptitle.result", new Object[] {}), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            this.resultScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.resultScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            this.resultScrollPane.setViewportView(getResultListTable());
        }
        return this.resultScrollPane;
    }


    /**
     * Implements the superclass's table accessor with a single-selection table. Column widths come
     * from COLSIZE_CODE and are not recomputed on resize.
     */
    @Override
    public CListTable<HSiharFindResponse> getResultListTable() {
        if (this.resultListTable == null) {
            this.resultListTable = new CListTable<HSiharFindResponse>();
            this.resultListTable.setColumnSelectionAllowed(false);
            this.resultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.resultListTable.setAutoResizeColumnWidth(false);
            // The shared selection model must be set before the selection mode, so single
            // selection applies to the model the listener watches.
            this.resultListTable.setSelectionModel(getSelectionModel());
            this.resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Registers this dialog so that selected(CListSelectedEvent) is called, which picks
            // one row and closes the dialog without the select button.
            this.resultListTable.addListDClickListener(this);

            initializeResultListTable();
        }
        return this.resultListTable;
    }


    /**
     * Runs clearAll() first so that clear() can call this again without doubling the columns. Each
     * column is bound to a response property: siharacd, shrnamC and shrnamK.
     */
    protected void initializeResultListTable() {
        getResultListTable().clearAll();
        getResultListTable().addItem("helpshrf.columnhead.siharacd", "siharacd");
        // The column shows the shrnamR header text but is bound to the "shrnamC" property. Both
        // headers are formatted with getDialogTitle().
        getResultListTable().addItem(MessageManager.getMessage("helpshrf.columnhead.shrnamR", getDialogTitle()),
                "shrnamC");
        getResultListTable().addItem(MessageManager.getMessage("helpshrf.columnhead.shrnamK", getDialogTitle()),
                "shrnamK");
        getResultListTable().setColumnWidth(COLSIZE_CODE);
    }


    /**
     * The listener acts only once a selection change has finished (getValueIsAdjusting false). It
     * enables the select button when a row is selected and disables it when getSelectedRow returns
     * -1, for example after the table is cleared.
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (this.selectionModel == null) {
            this.selectionModel = new DefaultListSelectionModel();
            this.selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return this.selectionModel;
    }


    /**
     * Placed at the same spot as the condition tab's close button so both tabs show the close
     * button in the same place.
     */
    protected CButton getCloseButton() {
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setLocation(new Point(9, 481));
            this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return this.closeButton;
    }


    /**
     * Stays disabled until the selection listener sees a selected row.
     */
    protected CButton getSelectButton() {
        if (this.selectButton == null) {
            this.selectButton = new CButton();
            this.selectButton.setLocation(new Point(317, 481));
            this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            this.selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return this.selectButton;
    }


    protected List<HSiharFindResponse> getResultList() {
        return this.resultList;
    }


    /**
     * Passes the list to the limiter before storing it. When adjust returns false, a warning
     * showing the limiter's maximum count is added. The count shown afterwards is the size of the
     * list as stored, and a null list is not handled.
     */
    protected void setResultList(List<HSiharFindResponse> resultList) {
        if (!this.findResultLimitter.adjust(resultList)) {
            this.addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultList = resultList;
        displayResultListCount(this.resultList.size());
    }


    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }


    /**
     * Returns the value given at construction; it goes into each request unchanged.
     */
    protected Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * Registers the panel as the message viewer on first creation, so getMessageViewer(), which
     * verify and setResultList use, refers to this panel only after this getter has run;
     * getMainSplitPane calls it during initialize().
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }



    /**
     * Disposes the dialog without touching selectedResponseList, so the caller sees either an
     * empty list or the list left by an earlier choice.
     */
    protected void closeButtonAction() {
        this.dispose();
    }


    /**
     * Delegates to clear(), which both buttons and any StateClearable caller share.
     */
    protected void clearButtonAction() {
        this.clear();

    }


    /**
     * Old rows and the count are cleared before verification, so a failed or empty search never
     * leaves stale results on screen.
     */
    protected void findButtonAction() {
        getResultListTable().clear();
        displayResultListCount(0);

        // On a verification failure, an error dialog is shown over the condition panel and the
        // result tab is locked; no query is sent.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            this.getMainTabbedPane().setEnabledComponent(this.getResultPanel(), false);
            return;
        }

        // setResultList caps the list and updates the count before the empty check, so an empty
        // result still shows a count of 0.
        setResultList(findResultList());
        if (getResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
            this.getMainTabbedPane().setEnabledComponent(this.getResultPanel(), false);
            return;
        }
        // The table shows the same list object that getResponse indexes, which keeps model indexes
        // aligned with resultList.
        getResultListTable().setDataList(getResultList());
        this.getMainTabbedPane().setEnabledComponent(this.getResultPanel(), true);
        // Switches to the result tab automatically after enabling it, so the user sees the rows
        // without changing tabs.
        this.getMainTabbedPane().setSelectedComponent((this.getResultPanel()));

    }


    /**
     * Collects the selected rows into a new list and disposes the dialog. Under single selection
     * this gives at most one entry.
     */
    protected void selectButtonAction() {
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        selectedResponseList = new ArrayList<HSiharFindResponse>();
        for (int index : selectedIndexes) {
            // Converts the view row to a model row, so the response is taken from resultList in
            // model order even when the table's display order differs.
            int modexIndex = getResultListTable().modelIndex(index);
            addSelectedResponseList(getResponse(modexIndex));
        }
        dispose();
    }


    /**
     * Looks up the service from ApplicationServiceRegistry on each search instead of keeping a
     * reference.
     */
    protected List<HSiharFindResponse> findResultList() {
        HelpShrfAppService helpShrfAppService = (HelpShrfAppService) ApplicationServiceRegistry
                .getServiceObject(HelpShrfAppService.class);
        HSiharFindRequest request = new HSiharFindRequest();
        // Fills the request from the condition panel's components using their mapping property
        // names, so fields outside that panel are not sent.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // kaikenen and kouzaFlg are set after the component mapping, so values from the dialog's
        // own state are what the request carries.
        request.setKaikenen(getKaikenen());
        request.setKouzaFlg(isSearchKouzaInfo());
        // Puts the limiter's count into the request before the query. The same limiter checks the
        // returned list in setResultList.
        this.findResultLimitter.setCount(request);
        return helpShrfAppService.findHSiharList(request);
    }


    /**
     * True when any account condition is filled: the kozrenno combo, the kinyuuCd or honstnCd
     * text, the yknsmkcd combo, kouzaNo, kmgnamC, kmgnamK or the koznewkn combo. For example, only
     * a kouzaNo of 1234567 gives true, and all empty gives false. The payer fields do not count.
     */
    protected boolean isSearchKouzaInfo() {
        boolean result = false;

        // The |= chain evaluates every check and never short-circuits, so each getter runs even
        // after one check is true.
        result |= this.getKozrennoConComboBox().isInputed();
        result |= StringUtil.notEmpty(this.getConKinyuComPanel().getKinyuuCdTextField().getText());
        result |= StringUtil.notEmpty(this.getConKinyuComPanel().getHonstnCdTextField().getText());
        result |= this.getYknsmkcdConComboBox().isSelected();
        result |= StringUtil.notEmpty(this.getKouzanoConTextField().getText());
        result |= StringUtil.notEmpty(this.getKmgnamCConTextField().getText());
        result |= StringUtil.notEmpty(this.getKmgnamKConTextField().getText());
        result |= this.getKoznewknConComboBox().isSelected();

        return result;
    }


    /**
     * Rewrites the scroll pane's titled border with the formatted count; for example, after a
     * search returning 12 rows the %d-style slot receives 12.
     */
    protected void displayResultListCount(int count) {
        TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("{hojin.find.message.count}"), count));
    }


    /**
     * The index must be a model index into resultList, which exists only after a search; a view
     * index here could return the wrong row.
     */
    protected HSiharFindResponse getResponse(int index) {
        return this.getResultList().get(index);
    }


    protected void addSelectedResponseList(HSiharFindResponse response) {
        getSelectedResponseList().add(response);
    }


    /**
     * Returns the live list, not a copy. After the dialog closes it holds the chosen response or
     * is empty.
     */
    public List<HSiharFindResponse> getSelectedResponseList() {
        return selectedResponseList;
    }

    /**
     * Falls back to the helpshrf.title.siharask message when no title was given or it is empty.
     */
    protected String getDialogTitle() {
        if (StringUtil.notEmpty(dialogTitle)) {
            return dialogTitle;
        } else {

            return MessageManager.getMessage("helpshrf.title.siharask");
        }
    }


    protected void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    /**
     * Besides storing mangrKn, this replaces the result limiter. When mangrKn is non-null and the
     * user's environment has a findcount key for it, that integer caps results; otherwise
     * FindResultLimitterForHojin is used. It needs UserManager.get() to return a user with an
     * environment.
     */
    protected void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
        EnvProperties prp = UserManager.get().getEnv();
        Integer findcount = null;

        // The null check comes first, so hasKey is never called with a null kubun.
        if (mangrKn != null && prp.hasKey(mangrKn, FINDCOUNT)) {
            findcount = prp.getInteger(mangrKn, FINDCOUNT);
            this.findResultLimitter = new FindResultLimitter(findcount);
        } else {
            this.findResultLimitter = new FindResultLimitterForHojin();
        }

    }


    protected Kubun getMangrKn() {
        return mangrKn;
    }


    /**
     * Clears the dialog's own message viewer, then verifies only the condition panel's components
     * and reports problems to the viewer passed in.
     */
    public boolean verify(MessageViewer messageViewer) {
        this.getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
    }


    /**
     * Resets the state of the dialog's top-level components, rebuilds the result columns and locks
     * the result tab. It leaves resultList and selectedResponseList as they were.
     */
    public void clear() {
        SwingUtil.clearState(getComponents());
        this.initializeResultListTable();
        this.getMainTabbedPane().setEnabledComponent(this.getResultPanel(), false);

    }


    /**
     * Joins the siharacd of each selected response with commas, in list order; for example,
     * responses with siharacd A1 and B2 give "A1,B2".
     */
    public String getSelectedResult() {
        String[] trhkskcds = new String[this.getSelectedResponseList().size()];
        for (int i = 0; i < this.getSelectedResponseList().size(); i++) {
            trhkskcds[i] = this.getSelectedResponseList().get(i).getSiharacd();
        }
        return StringUtil.stringArrayToDelimitedList(trhkskcds, ",");
    }

    /**
     * Handles a list event from the result table. It replaces the selection with the single row
     * from the event, converted from view to model index, then disposes the dialog just as the
     * select button does.
     */
    public void selected(CListSelectedEvent e) {
        this.selectedResponseList = new ArrayList<HSiharFindResponse>();
        int viewIndex = e.getViewIndex();
        int modelIndx = getResultListTable().modelIndex(viewIndex);
        this.addSelectedResponseList(this.getResponse(modelIndx));
        // Disposing ends the modal wait, so the caller resumes and can read
        // getSelectedResponseList or getSelectedResult.
        dispose();
    }
}
