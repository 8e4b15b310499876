/*
 * Shows a modal search dialog that finds TSinse records and returns the ones the user picks. The
 * conditions tab feeds its mapped fields into a FindSinseRequest, which HelpSnsfAppService runs.
 * The rows found are stored in resultSinseiList and shown in a CListTable on the results tab. A
 * select-button press or a row double-click copies the chosen rows into selectedSinseiList and
 * disposes the dialog, after which the caller reads getSelectedSinseiList or getSelectedResult.
 * Every component comes from a lazy getter that builds it on the first call and returns the same
 * instance afterwards, so handlers can call the getters freely.
 */
package com.belnonex.campus.system.suprt.help.snsf.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;
import com.belnonex.campus.domain.suprt.util.FindResultLimitterForSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel;
import com.belnonex.campus.system.suprt.help.snsf.app.HelpSnsfAppService;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <PRE>
 * 
 * クラス名 : HelpSnsfDialog
 * 
 * </PRE>
 */

public class HelpSnsfDialog extends AbstractSearchDialog implements
        StateClearable, RequestMapper, CListSelectedListener,
        StateVerifiable, CListSelectedChangeListener {

    /**
     * serial
     */
    private static final long serialVersionUID = 4454705346204533985L;

    /**
     * Root panel holding only the split pane; it is built once, when initialize calls
     * getJContentPane.
     */
    private CPanel bodyContentPane = null;

    /**
     * Vertical split with the tabs on top and the message panel below; its divider is fixed in
     * getMainSplitPane.
     */
    private JSplitPane mainSplitPane = null;

    /**
     * Tab 0 is the conditions panel and tab 1 the results panel, in the order
     * getFindSinseiTabbedPane adds them; the clear handler disables tab 1 by that position.
     */
    private CTabbedPane findSinseiTabbedPane = null;

    /**
     * Besides showing messages, this panel is the dialog's message viewer, so getMessageViewer in
     * findAction and verify writes into it.
     */
    private MessagePanel messagePanel = null;

    private CPanel findSinseiBasePanel = null;

    private CPanel findSinseiKihonPanel = null;

    // 申請基本情報
    private CItemLabel sinseicdItemLabel = null;

    /**
     * Code field for the search; only the FORWARD and FROMTO input modes are offered and its
     * search button is hidden.
     */
    private SinseicdVariousPanel sinseicdVariousPanel = null;

    /**
     * Name condition, matched partially by default and mapped to request property "sinsenam".
     */
    private MultiSearchFieldPanel sinsenumPanel = null;

    private CItemLabel sinsyucdItemLabel = null;

    /**
     * Type condition; its empty first item lets the user leave the type unset.
     */
    private CodeComboBox sinseisyubetuComboBox = null;

    private CItemLabel sinseknItemLabel = null;

    /**
     * Holds the two kind radio buttons; the value of the selected one is mapped to "sinseKn".
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;

    private CRadioButton sinseHanyoRadioButton = null;

    private CRadioButton gakinknRadioButton = null;

    private CItemLabel gakinfknItemLabel = null;

    /**
     * Only enabled while the gakinkn radio button is selected; see that button's listener.
     */
    private KubunComboBox gaksejohoknComboBox = null;

    private CPanel findSinseiDetailPanel = null;

    // 申請詳細情報

    private CItemLabel uketukedyItemLabel = null;

    /**
     * Maps the TAISYOU_YES value when checked and null when unchecked.
     */
    private CCheckBox zuijiflgCheckBox = null;

    /**
     * Date range mapped to "kikandyf" and "kikandyt".
     */
    private DateTextFieldFromToPanel sinseDateTextFieldFromToPanel = null;

    private MultiSearchFieldPanel setumeiMultiSearchFieldPanel = null;

    private CPanel resultSinseiPanel = null;

    private CTableScrollPane sinseiListPane = null;

    /**
     * Result table; its model rows line up with resultSinseiList because findAction hands that
     * same list to setDataList.
     */
    private CListTable<TSinse> sinseiListTable = null;

    /**
     * Holds the list last passed to setResultSinseiList; getSinsei reads it by model row index, so
     * it must be the list the table is showing.
     */
    private List<TSinse> resultSinseiList = new ArrayList<TSinse>();

    /**
     * Replaced by a new list on each selection, so it holds only the rows of the latest
     * select-button press or double-click; it stays empty if the dialog is closed without
     * choosing.
     */
    private List<TSinse> selectedSinseiList = new ArrayList<TSinse>();

    // 検索最大件数の上限
    private FindResultLimitterForSupport findResultLimitter = null;

    private CButton findSinseiButton = null;

    private CButton closeButton = null;

    /**
     * Close button on the results tab; getClearButton2 builds it and it only disposes the dialog.
     */
    private CButton closeButton2 = null;

    private CButton clearButton = null;

    private CButton backToFindButton = null;

    private CButton selectSinseiButton = null;

    /**
     * This is the default constructor
     */
    public HelpSnsfDialog() {
        super();
        // initialize runs only after the superclass constructor has finished, so
        // AbstractSearchDialog state such as the message viewer setter is ready when the content
        // pane registers its message panel.
        this.initialize();
    }

    /**
     * @param owner 親フレーム
     */
    public HelpSnsfDialog(Frame owner) {
        super(owner);
        this.initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(474, 690));
        // Setting the content pane calls the getter chain, which eagerly builds every component
        // and registers the message panel as the message viewer.
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this
                .setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpsnsf.title.sinseihelp"));
        // SINGLE mode is requested from the superclass; the select button's loop still handles any
        // number of selected rows.
        this.setSelectionMode(SearchResultSelectionMode.SINGLE);
        // The limiter is created after the content pane, so no component getter may touch it
        // during construction; only mappingToRequest, findSinseiList and setResultSinseiList use
        // it, from handlers after the dialog is built.
        this.findResultLimitter = new FindResultLimitterForSupport();
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getJContentPane() {
        // Same lazy pattern as every getter here: the null check makes the component and its
        // settings get applied only on the first call.
        if (this.bodyContentPane == null) {
            this.bodyContentPane = new CPanel();
            this.bodyContentPane.setBackground(new Color(204, 204, 255));
            this.bodyContentPane.add(getMainSplitPane(), null);
        }
        return this.bodyContentPane;
    }

    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(466, 658));
            this.mainSplitPane.setLocation(new Point(1, 1));
            this.mainSplitPane.setDividerSize(4);
            // Of the pane's 658-pixel height, the tabs get 584 pixels and the message panel gets
            // 658 − 584 − 4 (divider) = 70 pixels.
            this.mainSplitPane.setDividerLocation(584);
            // Disabling the split pane keeps the user from dragging the divider.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setBackground(new Color(204, 204, 255));
            this.mainSplitPane.setTopComponent(getFindSinseiTabbedPane());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
            this.mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        }
        return this.mainSplitPane;
    }

    /**
     * This method initializes findSinseiTabbedPane
     * 
     * @return javax.swing.JTabbedPane
     */
    protected CTabbedPane getFindSinseiTabbedPane() {
        if (this.findSinseiTabbedPane == null) {
            this.findSinseiTabbedPane = new CTabbedPane();
            // The first tab added becomes index 0; the clear handler depends on the results tab
            // being index 1.
            this.findSinseiTabbedPane.addTab("tabtitle.findcondition", null,
                    getFindSinseiBasePanel(), null);
            this.findSinseiTabbedPane.addTab("helpsnsf.tabtitle.findtab", null,
                    getResultSinseiPanel(), null);
            // The results tab stays unusable until findAction finds at least one row and enables
            // it.
            this.findSinseiTabbedPane.setEnabledComponent(getResultSinseiPanel(),
                    false);
        }
        return this.findSinseiTabbedPane;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // エラー表示用ユーティリティに設定
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * This method initializes findSinseiBasePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindSinseiBasePanel() {
        if (this.findSinseiBasePanel == null) {
            this.findSinseiBasePanel = new CPanel();
            this.findSinseiBasePanel.setLocation(new Point(9, 334));
            this.findSinseiBasePanel.add(getFindSinseiKihonPanel(), null);
            this.findSinseiBasePanel.add(getFindSinseiDetaiPanel(), null);
            // These three buttons sit at y = 525, the same row as the results tab's buttons, so
            // the button strip does not move when the tab changes.
            this.findSinseiBasePanel.add(getCloseButton(), null);
            this.findSinseiBasePanel.add(getClearButton(), null);
            this.findSinseiBasePanel.add(getFindSinseiButton(), null);
        }
        return this.findSinseiBasePanel;
    }

    /**
     * This method initializes findSinseiKihonPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindSinseiKihonPanel() {
        if (this.findSinseiKihonPanel == null) {
            this.findSinseiKihonPanel = new CPanel();
            this.findSinseiKihonPanel.setSize(new Dimension(451, 156));
            this.findSinseiKihonPanel.setLocation(new Point(3, 3));
            this.findSinseiKihonPanel
                    .setTitleLetterMessage("helpsnsf.title.baseinfo");
            // Labels and fields are added as pairs; mappingToRequest collects the conditions from
            // this panel's component tree through getFindSinseiBasePanel.
            this.findSinseiKihonPanel.add(getSinseicdItemLabel(), null);
            this.findSinseiKihonPanel.add(getSinseicdVariousPanel(), null);
            this.findSinseiKihonPanel.add(getSinsenumPanel(), null);
            this.findSinseiKihonPanel.add(getSinsyucdItemLabel(), null);
            this.findSinseiKihonPanel.add(getSinseisyubetuComboBox(), null);
            this.findSinseiKihonPanel.add(getSinseknItemLabel(), null);
            this.findSinseiKihonPanel.add(getExclusiveButtonGroupPanel(), null);
            this.findSinseiKihonPanel.add(getGakinfknItemLabel(), null);
            this.findSinseiKihonPanel.add(getGaksejohoknComboBox(), null);
        }
        return this.findSinseiKihonPanel;
    }

    /**
     * This method initializes sinseicdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseicdItemLabel() {
        if (this.sinseicdItemLabel == null) {
            this.sinseicdItemLabel = new CItemLabel();
            this.sinseicdItemLabel.setLocation(new Point(6, 15));
            this.sinseicdItemLabel.setMessage("helpsnsf.ilabel.sinseicode");
        }
        return this.sinseicdItemLabel;
    }

    /**
     * This method initializes sinseicdVariousPanel
     * 
     * @return com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel
     */
    protected SinseicdVariousPanel getSinseicdVariousPanel() {
        if (this.sinseicdVariousPanel == null) {
            this.sinseicdVariousPanel = new SinseicdVariousPanel();
            this.sinseicdVariousPanel.setLocation(new Point(93, 15));
            this.sinseicdVariousPanel.setSize(new Dimension(340, 21));
            // Hiding the search button leaves only direct input of the code.
            this.sinseicdVariousPanel.setSearchButtonVisible(false);
            // Only FORWARD and FROMTO are offered as input modes for the code condition.
            this.sinseicdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[]{
                    SearchConditionInputMode.FORWARD,
                    SearchConditionInputMode.FROMTO});
        }
        return this.sinseicdVariousPanel;
    }

    /**
     * This method initializes sinsenumPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSinsenumPanel() {
        if (this.sinsenumPanel == null) {
            this.sinsenumPanel = new MultiSearchFieldPanel();
            this.sinsenumPanel.setLocation(new Point(3, 39));
            this.sinsenumPanel.setSize(new Dimension(435, 26));
            this.sinsenumPanel.setLabelText(MessageManager
                    .getMessage("helpsnsf.ilabel.sinseiname"));
            // The text field gets the same caption as its label, so verification messages can
            // refer to the field by that name.
            this.sinsenumPanel.getSearchTextField().setName(MessageManager
                    .getMessage("helpsnsf.ilabel.sinseiname"));
            this.sinsenumPanel
                    .setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            // "sinsenam" is the request property the typed name is copied to; the table also reads
            // the name column from that same property.
            this.sinsenumPanel.setMappingToPropertyName("sinsenam");
        }
        return this.sinsenumPanel;
    }

    /**
     * This method initializes sinsyucdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinsyucdItemLabel() {
        if (this.sinsyucdItemLabel == null) {
            this.sinsyucdItemLabel = new CItemLabel();
            this.sinsyucdItemLabel.setLocation(new Point(6, 69));
            this.sinsyucdItemLabel.setMessage("helpsnsf.ilabel.sinsesyu");
        }
        return this.sinsyucdItemLabel;
    }

    /**
     * This method initializes sinseisyubetuComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    public CodeComboBox getSinseisyubetuComboBox() {
        if (this.sinseisyubetuComboBox == null) {
            this.sinseisyubetuComboBox = new CodeComboBox();
            this.sinseisyubetuComboBox.setLocation(new Point(92, 69));
            this.sinseisyubetuComboBox.setSize(new Dimension(201, 21));
            this.sinseisyubetuComboBox
                    .setCodeCategory(KubunSuprt.CODE_SINSEISYUBETU);
            this.sinseisyubetuComboBox.setDisplayFirstEmptyItem(true);
            // The selected code is mapped to "sinsyucd"; the table's type column turns that value
            // back into a name through CodeUtil.
            this.sinseisyubetuComboBox.setMappingPropertyName("sinsyucd");
        }
        return this.sinseisyubetuComboBox;
    }

    /**
     * This method initializes sinseknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseknItemLabel() {
        if (this.sinseknItemLabel == null) {
            this.sinseknItemLabel = new CItemLabel();
            this.sinseknItemLabel.setLocation(new Point(6, 96));
            this.sinseknItemLabel.setMessage("helpsnsf.ilabel.sinseKn");
        }
        return this.sinseknItemLabel;
    }

    /**
     * This method initializes exclusiveButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (this.exclusiveButtonGroupPanel == null) {
            this.exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.exclusiveButtonGroupPanel
                    .setBounds(new Rectangle(93, 96, 180, 21));
            this.exclusiveButtonGroupPanel.add(getSinseHanyoRadioButton(), null);
            this.exclusiveButtonGroupPanel.add(getGakinknRadioButton(), null);
            // The general radio starts selected, and that matches the combo box below starting
            // disabled.
            this.exclusiveButtonGroupPanel
                    .setDefaultSelectedButton(getSinseHanyoRadioButton());
            this.exclusiveButtonGroupPanel.setMappingPropertyName("sinseKn");
        }
        return this.exclusiveButtonGroupPanel;
    }

    /**
     * This method initializes sinseHanyoRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getSinseHanyoRadioButton() {
        if (this.sinseHanyoRadioButton == null) {
            this.sinseHanyoRadioButton = new CRadioButton();
            this.sinseHanyoRadioButton
                    .setText(KubunSuprt.SINSE_HANYO.getShortName());
            this.sinseHanyoRadioButton.setBounds(new Rectangle(0, 0, 60, 21));
            this.sinseHanyoRadioButton.setSelected(true);
            // The stored value, not the shown short name, is what the group maps to "sinseKn".
            this.sinseHanyoRadioButton.setValue(KubunSuprt.SINSE_HANYO.getValue());
        }
        return this.sinseHanyoRadioButton;
    }

    /**
     * This method initializes gakinknRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getGakinknRadioButton() {
        if (this.gakinknRadioButton == null) {
            this.gakinknRadioButton = new CRadioButton();
            this.gakinknRadioButton.setText(KubunSuprt.SINSE_GAKUSEJOHO
                    .getShortName());
            this.gakinknRadioButton.setBounds(new Rectangle(87, 0, 93, 21));
            this.gakinknRadioButton.setValue(KubunSuprt.SINSE_GAKUSEJOHO
                    .getValue());
            // A ChangeListener fires on every button model change, such as armed, pressed or
            // rollover, not only on selection, so the handler recomputes from isSelected each time
            // and gives the same result however often it runs.
            this.gakinknRadioButton.addChangeListener(new ChangeListener() {

                @SuppressWarnings("synthetic-access")
                public void stateChanged(ChangeEvent e) {
                    if (getGakinknRadioButton().isSelected()) {
                        getGaksejohoknComboBox().setEnabled(true);
                    } else {
                        // On deselection the combo box's empty first item is turned on again
                        // before the combo box is disabled.
                        getGaksejohoknComboBox().setDisplayFirstEmptyItem(true);
                        getGaksejohoknComboBox().setEnabled(false);
                    }
                }
            });
        }
        return this.gakinknRadioButton;
    }

    /**
     * This method initializes gakinfknItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakinfknItemLabel() {
        if (this.gakinfknItemLabel == null) {
            this.gakinfknItemLabel = new CItemLabel();
            this.gakinfknItemLabel.setLocation(new Point(6, 123));
            this.gakinfknItemLabel.setMessage("helpsnsf.ilabel.gakinfkn");
        }
        return this.gakinfknItemLabel;
    }

    /**
     * This method initializes gaksejohoknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getGaksejohoknComboBox() {
        if (this.gaksejohoknComboBox == null) {
            this.gaksejohoknComboBox = new KubunComboBox();
            this.gaksejohoknComboBox
                    .setKubunCategory(KubunSuprtCategory.GAKUSEJOHO);
            this.gaksejohoknComboBox.setBounds(new Rectangle(95, 123, 147, 21));
            // Starts disabled because the default radio is the general one; only the gakinkn
            // listener enables it.
            this.gaksejohoknComboBox.setEnabled(false);
            this.gaksejohoknComboBox.setDisplayFirstEmptyItem(true);
            // Its value goes to "gakinfkn" in the request whether or not the combo box is enabled,
            // as mapping is by property name.
            this.gaksejohoknComboBox.setMappingPropertyName("gakinfkn");
        }
        return this.gaksejohoknComboBox;
    }

    /**
     * This method initializes findSinseiDetailPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindSinseiDetaiPanel() {
        if (this.findSinseiDetailPanel == null) {
            this.findSinseiDetailPanel = new CPanel();
            this.findSinseiDetailPanel
                    .setTitleLetterMessage("helpsnsf.title.detailinfo");
            this.findSinseiDetailPanel.setSize(new Dimension(451, 70));
            this.findSinseiDetailPanel.setLocation(new Point(3, 159));
            // The label must be added (and so created) before the date panel, because
            // getSinseDateTextFieldFromToPanel reads the uketukedyItemLabel field directly.
            this.findSinseiDetailPanel
                    .add(getUketukedyItemLabelItemLabel(), null);
            this.findSinseiDetailPanel.add(getZuijiflgCheckBox(), null);
            this.findSinseiDetailPanel.add(getSinseDateTextFieldFromToPanel(),
                    null);
            this.findSinseiDetailPanel.add(getSetumeiMultiSearchFieldPanel(),
                    null);
        }
        return this.findSinseiDetailPanel;
    }

    /**
     * This method initializes uketukedyItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getUketukedyItemLabelItemLabel() {
        if (this.uketukedyItemLabel == null) {
            this.uketukedyItemLabel = new CItemLabel();
            this.uketukedyItemLabel.setLocation(new Point(6, 15));
            this.uketukedyItemLabel.setMessage("helpsnsf.ilabel.uketukdy");
        }
        return this.uketukedyItemLabel;
    }

    /**
     * This method initializes zuijiflgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getZuijiflgCheckBox() {
        if (this.zuijiflgCheckBox == null) {
            this.zuijiflgCheckBox = new CCheckBox();
            this.zuijiflgCheckBox.setLocation(new Point(92, 15));
            this.zuijiflgCheckBox.setSize(new Dimension(60, 21));
            this.zuijiflgCheckBox.setMessage("helpsnsf.ilabel.zuiji");
            // Checked maps the TAISYOU_YES value; unchecked maps null rather than a separate "no"
            // value.
            this.zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.zuijiflgCheckBox.setUncheckedValue(null);
            this.zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
        }
        return this.zuijiflgCheckBox;
    }

    /**
     * This method initializes sinseDateTextFieldFromToPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    public DateTextFieldFromToPanel getSinseDateTextFieldFromToPanel() {
        if (this.sinseDateTextFieldFromToPanel == null) {
            this.sinseDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            this.sinseDateTextFieldFromToPanel.setBounds(new Rectangle(152, 15,
                    281, 21));
            // Reads the label field instead of calling its getter, so the label must already
            // exist; getFindSinseiDetaiPanel keeps that order by adding the label first.
            this.sinseDateTextFieldFromToPanel
                    .setName(uketukedyItemLabel.getMessage());
            
            // The start and end of the range go to separate request properties, and each half gets
            // its own display name for messages.
            this.sinseDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kikandyf");
            this.sinseDateTextFieldFromToPanel.setMappingPropertyNameToDate("kikandyt");
            this.sinseDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("helpsnsf.ilabel.sinsefrom"));
            this.sinseDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("helpsnsf.label.sinseto"));
        }
        return this.sinseDateTextFieldFromToPanel;
    }

    /**
     * This method initializes setumeiMultiSearchFieldPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSetumeiMultiSearchFieldPanel() {
        if (this.setumeiMultiSearchFieldPanel == null) {
            this.setumeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            this.setumeiMultiSearchFieldPanel.setLocation(new Point(3, 39));
            this.setumeiMultiSearchFieldPanel
                    .setLabelText(MessageManager
                            .getMessage("helpsnsf.ilabel.setsumei"));
            this.setumeiMultiSearchFieldPanel.setSize(new Dimension(427, 26));
            // "setsumei" is the request property for the description text, matched partially by
            // default like the name field.
            this.setumeiMultiSearchFieldPanel.setMappingToPropertyName("setsumei");
            this.setumeiMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("helpsnsf.ilabel.setsumei"));
            this.setumeiMultiSearchFieldPanel
                    .setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            // Kanji input mode is turned on for the description field only.
            this.setumeiMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }
        return this.setumeiMultiSearchFieldPanel;
    }

    /**
     * This method initializes resultSinseiPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultSinseiPanel() {
        if (this.resultSinseiPanel == null) {
            this.resultSinseiPanel = new CPanel();
            this.resultSinseiPanel.add(getSinseiListPane(), null);
            this.resultSinseiPanel.add(getClearButton2(), null);
            this.resultSinseiPanel.add(getBackToFindButton(), null);
            this.resultSinseiPanel.add(getSelectSinseiButton(), null);
        }
        return this.resultSinseiPanel;
    }

    /**
     * This method initializes sinseiListPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getSinseiListPane() {
        if (this.sinseiListPane == null) {
            this.sinseiListPane = new CTableScrollPane();
            this.sinseiListPane.setBounds(new Rectangle(3, 3, 452, 515));
            // displayResultSinseiCount casts this border to TitledBorder, so it has to remain a
            // titled border.
            this.sinseiListPane.setBorder(BorderFactory
                    .createTitledBorder(null, MessageManager
                            .getMessage("find.result.title"),
                            TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, null, null));
            // The scroll pane wraps the result table from getResultListTable, building it on first
            // use.
            this.sinseiListPane.setViewportView(getResultListTable());
        }
        return this.sinseiListPane;
    }

    /**
     * This method initializes closeButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setLocation(new Point(9, 525));
            this.closeButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Closing leaves selectedSinseiList as it was, so a caller that opened the
                    // dialog and saw it closed gets no new selection.
                    dispose();

                }
            });
        }
        return this.closeButton;
    }

    /**
     * This method initializes closeButton2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton2() {
        if (this.closeButton2 == null) {
            this.closeButton2 = new CButton();
            // Same position as closeButton, but on the results panel, so the two never show
            // together.
            this.closeButton2.setLocation(new Point(9, 525));
            this.closeButton2
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton2.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return this.closeButton2;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(217, 525));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @SuppressWarnings("synthetic-access")
                public void actionPerformed(ActionEvent e) {
                    CTabbedPane pane = getFindSinseiTabbedPane();
                    // Index 1 is the results tab; disabling it makes the previous results
                    // unreachable until the next search with rows enables it again.
                    pane.setEnabledAt(1, false);
                    // clear hands all of the dialog's components to SwingUtil.clearState;
                    // resultSinseiList and the table are not reset here.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * This method initializes findSinseiButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindSinseiButton() {
        if (this.findSinseiButton == null) {
            this.findSinseiButton = new CButton();
            this.findSinseiButton.setLocation(new Point(301, 525));
            this.findSinseiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findSinseiButton.addActionListener(new java.awt.event.ActionListener() {
                @SuppressWarnings("synthetic-access")
                public void actionPerformed(ActionEvent e) {
                    // All search work happens in findAction so subclasses can override it.
                    findAction();
                }
            });
        }
        return this.findSinseiButton;
    }

    /**
     * 検索ボタンが押下された時の処理。
     */
    protected void findAction() {
        // Removes messages left from the previous search before anything new is added.
        this.getMessageViewer().clear();

        // 1) 結果表示領域、結果表示件数のクリア
        this.getResultListTable().clear();
        displayResultSinseiCount(0);

        // verify clears the viewer again and checks the dialog's components; on failure the error
        // dialog is shown and the results tab is left as it was.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 3) 検索実行
        this.setResultSinseiList(findSinseiList());

        // Per-row background colors set for the previous rows are dropped so they are not applied
        // to the new rows.
        this.getResultListTable().getRowBgColorMap().clear();
        this.getResultListTable().getSelectedRowBgColorMap().clear();

        // 4) 0件の場合は入力エラーとする
        if (this.getResultSinseiList().size() == 0) {

            // With zero rows the empty list is still stored and the count shows 0, but the results
            // tab is not enabled and an error is shown instead.
            this.addErrorMessage(this, "helpsnsf.error.notfound");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 5) 結果表示
        this.getResultListTable().setDataList(this.getResultSinseiList());

        // Enables the results tab and switches to it only after the table holds the new rows.
        this
                .getFindSinseiTabbedPane().setEnabledComponent(
                        this.getResultSinseiPanel(), true);
        this.getFindSinseiTabbedPane().setSelectedComponent(
                this.getResultSinseiPanel());

    }

    /**
     * TSinseを検索する。
     * 
     * @return 検索結果
     */
    protected List<TSinse> findSinseiList() {
        // The request is filled from the condition fields and maxResults; the limiter then applies
        // its count to the same request before the service runs it.
        FindSinseRequest request = mappingToRequest(new FindSinseRequest());
        this.findResultLimitter.setCount(request);
        // The service is fetched from the registry on each call, through getHelpSnsfService.
        return this.getHelpSnsfService().findTSinseList(request);
    }

    /**
     * 検索結果一覧を取得する。
     * 
     * @return 検索結果一覧
     */
    protected List<TSinse> getResultSinseiList() {
        return this.resultSinseiList;
    }

    /**
     * 検索結果一覧を設定する。
     * 
     * @param resultSinseiList
     */
    protected void setResultSinseiList(final List<TSinse> resultSinseiList) {
        // When adjust returns false a warning naming the maximum count is added, but the list is
        // still stored; the count shown below is taken from the list after adjust.
        if (!this.findResultLimitter.adjust(resultSinseiList)) {
            this.addWarnMessage(null, "excess.error.message",
                    this.findResultLimitter.getFindMaxCount());
        }
        this.resultSinseiList = resultSinseiList;
        // The count shown always matches the stored list's size at this point.
        displayResultSinseiCount(this.resultSinseiList.size());
    }

    /**
     * 結果表示件数を表示する。
     * 
     * @param count 結果表示件数
     */
    protected void displayResultSinseiCount(final int count) {
        // Works only because getSinseiListPane gave the scroll pane a TitledBorder.
        TitledBorder border = (TitledBorder) this.getSinseiListPane()
                .getBorder();
        // The count is put into the message pattern with String.format; if the pattern holds %d
        // and count is 12, the title shows 12 there.
        border.setTitle(String.format(MessageManager
                .getMessage("helpsnsf.message.count"), count));
        // Resets the title color to black each time.
        border.setTitleColor(Color.BLACK);
    }

    protected HelpSnsfAppService getHelpSnsfService() {
        // Looks up the service by interface class on each call and casts it; nothing is cached in
        // this dialog.
        return (HelpSnsfAppService) ApplicationServiceRegistry
                .getServiceObject(HelpSnsfAppService.class);
    }

    protected CButton getBackToFindButton() {
        if (this.backToFindButton == null) {
            this.backToFindButton = new CButton();
            this.backToFindButton.setMessage("back.find.button");
            this.backToFindButton.setLocation(new Point(142, 525));
            this.backToFindButton.setSize(new Dimension(150, 24));
            // Not focusable, so clicking it does not take focus away from the table.
            this.backToFindButton.setFocusable(false);
            this.backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    CTabbedPane pane = getFindSinseiTabbedPane();
                    // Only enables and selects the conditions tab; the results tab stays enabled,
                    // so the user can go back to the same rows.
                    pane.setEnabledComponent(getFindSinseiBasePanel(), true);
                    pane.setSelectedComponent(getFindSinseiBasePanel());
                }
            });
        }
        return this.backToFindButton;
    }

    /**
     * This method initializes selectSinseiButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSelectSinseiButton() {
        if (this.selectSinseiButton == null) {
            this.selectSinseiButton = new CButton();
            this.selectSinseiButton.setLocation(new Point(301, 525));
            this.selectSinseiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the table's selection listener and selectedChange enable it only
            // while a row is selected.
            this.selectSinseiButton.setEnabled(false);
            this.selectSinseiButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The selected rows are view indexes; each one is turned into a model index
                    // before reading resultSinseiList, as view order and model order can differ.
                    // For example, if view row 0 shows model row 3, element 3 is taken.
                    int[] selectedIndexes = getResultListTable()
                            .getSelectedRows();
                    // A new list replaces the old one, so earlier picks never carry over.
                    selectedSinseiList = new ArrayList<TSinse>();
                    for (int index : selectedIndexes) {
                        int modexIndex = getResultListTable().modelIndex(index);
                        addSelectedSinseiList(getSinsei(modexIndex));
                    }
                    // Disposes only after the list is filled; the caller reads it after the modal
                    // dialog returns.
                    dispose();
                }
            });
        }
        return this.selectSinseiButton;
    }

    protected TSinse getSinsei(int index) {
        // index must be a model row index within resultSinseiList; List.get throws
        // IndexOutOfBoundsException otherwise.
        return getResultSinseiList().get(index);
    }

    protected void addSelectedSinseiList(TSinse sinse) {
        // Adds to whatever list getSelectedSinseiList returns, so callers must replace
        // selectedSinseiList first to start a fresh selection.
        this.getSelectedSinseiList().add(sinse);
    }

    public List<TSinse> getSelectedSinseiList() {
        // Returns the field itself, not a copy.
        return this.selectedSinseiList;
    }

    /* (非 Javadoc)
     * <p>StateClearableインターフェイス。</p>
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Passes the dialog's own top-level components, so clearing reaches the fields only if
        // SwingUtil.clearState goes down into child containers.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * This method initializes sinseiListTable
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @Override
    @SuppressWarnings("serial")
    public CListTable<TSinse> getResultListTable() {
        if (this.sinseiListTable == null) {
            this.sinseiListTable = new CListTable<TSinse>();
            this.sinseiListTable
                    .setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Row selection only: cell and column selection are switched off below, so
            // getSelectedRow and getSelectedRows give whole rows.
            this.sinseiListTable.setEnabled(true);
            this.sinseiListTable.setRequestFocusEnabled(true);
            this.sinseiListTable.setOpaque(true);
            this.sinseiListTable
                    .setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.sinseiListTable.setShowGrid(true);
            this.sinseiListTable.setShowHorizontalLines(true);
            this.sinseiListTable.setShowVerticalLines(true);
            this.sinseiListTable.setUseStripe(true);
            this.sinseiListTable.setCellSelectionEnabled(false);
            this.sinseiListTable.setColumnSelectionAllowed(false);
            this.sinseiListTable.setRowSelectionAllowed(true);
            this.sinseiListTable
                    .setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            
            // Each column pairs a header message key with a TSinse property name, or with an
            // operator for a computed value.
            this.sinseiListTable.addItem("helpsnsf.tableheader.sinseicode", "sinseCd");
            this.sinseiListTable.addItem("helpsnsf.tableheader.sinseiname", "sinsenam");
            this.sinseiListTable.addItem("helpsnsf.tableheader.sinsesyu", new DefaultPropertyOperator<TSinse>() {

                @Override
                public Object getProperty(TSinse data) {
                    // Shows the type's name for the row's sinsyucd code, looked up in the same
                    // code category the type combo box uses.
                    return CodeUtil.getCodnamR(KubunSuprt.CODE_SINSEISYUBETU, data.getSinsyucd());
                }
            });
            this.sinseiListTable.addItem("helpsnsf.tableheader.sortno", "sortNo");
            
            // Double-clicks on a row go to this dialog's selected method.
            this.sinseiListTable.addListDClickListener(this);
            
            // Keeps the select button in step with the selection: enabled when a row is selected,
            // disabled when getSelectedRow returns -1.
            this.sinseiListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Events with getValueIsAdjusting true are skipped, so the button changes only
                    // once a selection change has finished.
                    if(!e.getValueIsAdjusting()){
                        int index = getResultListTable().getSelectedRow();
                        if(index == -1){
                            getSelectSinseiButton().setEnabled(false);
                        }else{
                            getSelectSinseiButton().setEnabled(true);
                        }
                    }
                }});
            this.sinseiListTable.addListDClickListener(this);
        }
        return this.sinseiListTable;
    }

    /**
     * <PRE>
     * <p>一覧の選択が変更された時のイベント。</p>
     * <p>選択の有無に応じて選択ボタンの活性状態を切り替える。</p>
     * </PRE>
     * @param e <code>CListSelectedEvent</code> 引数。
     */
    public void selectedChange(CListSelectedEvent e) {
        // Same rule as the table's selection listener: -1 means no row is selected and disables
        // the select button.
        int index = getResultListTable().getSelectedRow();
        if(index == -1){
            getSelectSinseiButton().setEnabled(false);
        }else{
            getSelectSinseiButton().setEnabled(true);
        }
    }

    public String getSelectedResult() {
        // The array is sized from the current list; with no selection it has length 0.
        String[] sinseCds = new String[getSelectedSinseiList().size()];
        for (int i = 0; i < getSelectedSinseiList().size(); i++) {
            sinseCds[i] = getSelectedSinseiList().get(i).getSinseCd();
        }
        // The codes are passed in selection order with "," as the delimiter.
        return StringUtil.stringArrayToDelimitedList(sinseCds, ",");
    }

    
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components inside the conditions tab are mapped, each to the property it was given
        // through its mapping property name.
        SwingUtil.mappingComponentsToRequest(request, getFindSinseiBasePanel().getComponents());
        
        // Set after the component mapping, so this maximum count is the value the request ends up
        // with.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        
        return request;
    }

    /* (非 Javadoc)
     * <p>CListSelectedListenerインターフェイス。</p>
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // A double-click always selects exactly one row, replacing any earlier selection.
        selectedSinseiList = new ArrayList<TSinse>();
        int viewIndex = e.getViewIndex();
        // The event's view index is turned into a model index before indexing resultSinseiList,
        // the same way the select button does.
        int modelIndx = getResultListTable().modelIndex(viewIndex);
        addSelectedSinseiList(getSinsei(modelIndx));
        // Closes right away; a double-click is a one-step choose-and-close.
        dispose();
    }

    /* (非 Javadoc)
     * <p>StateVerifiableインターフェイス。</p>
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the given viewer before checking, so only messages from this check remain when it
        // returns false.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());

    }

}
