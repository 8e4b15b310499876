/*
 * Drives a two-tab search-and-process screen for syunou history records. The condition tab
 * collects filters, and a find fetches a list into the table below the split. Picking a row loads
 * that record's detail into the second tab, where one of two radio buttons and the kmkfrk
 * sub-panel decide what commit sends to the service. The selected record, the last result list and
 * the last accepted row index are shared fields that most handlers read and rewrite. Row selection
 * must happen before the record is stored, because the default radio choice is read from the row
 * at beforeSelectedRow.
 */
package com.belnonex.campus.system.gakno.gkno.syeu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.KmkfrkComPanel;
import com.belnonex.campus.system.gakno.gkno.syeu.app.GknoSyeuAppService;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuFindRequest;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuFindResponse;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuRequest;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuResponse;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuUpdateHSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * Root panel of the screen. verify, isChanged and clear give the framework validation,
 * unsaved-change detection and reset. getCurrentNo, getTotalNo, next and previous let the header
 * panel step through the result rows.
 */
public class GknoSyeuPanel extends CPanel implements StateVerifiable, StateChangeChecker, RowSwitchable {

    private static final long serialVersionUID = 7265936752372111777L;

    /**
     * Preferred column widths in pixels, one per column and in the same order that
     * initializeSearchListTable adds them (11 entries for 11 columns). The width loop indexes
     * columns by this array's length, so the array must never be longer than the column count, and
     * a new column needs a width inserted at its position.
     */
    private static final int[] COLSIZE = {42, 240, 84, 70, 125, 185, 185, 305, 95, 95, 70};



    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel syunourirekiInfoBorderPanel = null;

    private GakkozcdComboBoxPanel conGakkozcdComboBoxPanel = null;

    private CItemLabel shiteidyConItemLabel = null;

    private ExclusiveButtonGroupPanel shiteidyConGroupPanel = null;

    private CRadioButton tourokdyConRadioButton = null;
    private CRadioButton syunoudyConRadioButton = null;

    private DateTextFieldFromToPanel shiteidyConFromToPanel = null;

    private CItemLabel syunouknConItemLabel = null;

    private KubunComboBox syunouknConComboBox = null;

    private CPanel serkknknConPanel = null;

    private CItemLabel serkknknConItemLabel = null;

    private CCheckBox mikakuConCheckBox = null;
    private CCheckBox kakzumConCheckBox = null;

    private CButton clearButton = null;
    private CButton findButton = null;

    private CPanel taisyPanel = null;

    private CItemLabel serkknknItemLabel = null;

    private ExclusiveButtonGroupPanel serkknknGroupPanel = null;

    private CRadioButton syunouRadioButton = null;
    private CRadioButton kakninRadioButton = null;

    private KmkfrkComPanel kmkfrkComPanel = null;

    private CButton commitButton = null;

    private CPanel searchListPanel = null;

    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    private CTableScrollPane searchListScrollPane = null;

    private CListTable<GknoSyeuFindResponse> searchListTable = null;
    /**
     * Created in initialize; setCount prepares each find request, and adjust checks each returned
     * list, with a false result raising the max-count warning.
     */
    private FindResultLimitter findResultLimitter = null;

    /**
     * Detail of the record currently open in the second tab, or null when none is open. isChanged
     * returns false while it is null, and the update mapping reads rowid and updateno from it.
     */
    private GknoSyeuResponse gknoSyeuResponse = null;

    /**
     * Result list of the last find, or an empty list after clear; getTotalNo reports its size.
     */
    private List<GknoSyeuFindResponse> gknoSyeuResponseList;

    /**
     * View index of the last row accepted for display, reset to -1 whenever a new list is set. It
     * restores the selection when the user declines to leave unsaved changes, and
     * getDefaultSelectedSerkknkn reads the row data at this index.
     */
    private int beforeSelectedRow;

    public GknoSyeuPanel() {
        super();
        initialize();
    }

    /**
     * Building the split pane first creates every child component through the lazy getters. The
     * mikaku box and today's date range are then set as the starting filter, the same defaults
     * clear() reapplies.
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane());
        this.findResultLimitter = new FindResultLimitterForGakno();
        this.getMikakuConCheckBox().setSelected(true);
        initializeShiteidy();
    }

    /**
     * The divider is fixed at 414 and disabled, so the tabs above and the result list below keep
     * their sizes.
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setSize(new Dimension(950, 573));
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * The second tab exists from the start but stays disabled until selectGknoSyeuResponseAt
     * accepts a record.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("gknosyeu.tabtitle.condition", getConditionPanel());
            this.bodyTabbedPane.addTab("gknosyeu.tabtitle.syunouinfo", getTaisyPanel());
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getSyunourirekiInfoBorderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * Holds every search-condition input; verifyFind validates all of this panel's child
     * components in one call, so a new condition added here is validated automatically.
     */
    protected CPanel getSyunourirekiInfoBorderPanel() {
        if (this.syunourirekiInfoBorderPanel == null) {
            this.syunourirekiInfoBorderPanel = new CPanel();
            this.syunourirekiInfoBorderPanel.setTitleLetterMessage("gknosyeu.ptitle.syunourrkinfo");
            this.syunourirekiInfoBorderPanel.setBounds(new Rectangle(9, 6, 459, 153));
            this.syunourirekiInfoBorderPanel.add(getConGakkozcdComboBoxPanel());
            this.syunourirekiInfoBorderPanel.add(getShiteidyConItemLabel());
            this.syunourirekiInfoBorderPanel.add(getShiteidyConGroupPanel());
            this.syunourirekiInfoBorderPanel.add(getShiteidyConFromToPanel());
            this.syunourirekiInfoBorderPanel.add(getSyunouknConItemLabel());
            this.syunourirekiInfoBorderPanel.add(getSyunouknConComboBox());
            this.syunourirekiInfoBorderPanel.add(getSerkknknConItemLabel());
            this.syunourirekiInfoBorderPanel.add(getSerkknknConPanel());
        }
        return this.syunourirekiInfoBorderPanel;
    }

    protected GakkozcdComboBoxPanel getConGakkozcdComboBoxPanel() {
        if (this.conGakkozcdComboBoxPanel == null) {
            this.conGakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
            this.conGakkozcdComboBoxPanel.setBounds(new Rectangle(6, 15, 288, 21));
            this.conGakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return this.conGakkozcdComboBoxPanel;
    }

    protected CItemLabel getShiteidyConItemLabel() {
        if (this.shiteidyConItemLabel == null) {
            this.shiteidyConItemLabel = new CItemLabel();
            this.shiteidyConItemLabel.setMessage("gknosyeu.ilabel.shiteidy");
            this.shiteidyConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return this.shiteidyConItemLabel;
    }

    /**
     * The change listener is registered before the tourokdy button is selected, so a change event
     * raised by that selection reaches shiteidyChangeAction. That method is the only place the
     * date panel's mapping property names are set.
     */
    protected ExclusiveButtonGroupPanel getShiteidyConGroupPanel() {
        if (shiteidyConGroupPanel == null) {
            shiteidyConGroupPanel = new ExclusiveButtonGroupPanel();
            this.shiteidyConGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            this.shiteidyConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.shiteidyConGroupPanel.add(getTourokdyConRadioButton());
            this.shiteidyConGroupPanel.add(getSyunoudyConRadioButton());

            this.shiteidyConGroupPanel.setDefaultSelectedButton(getTourokdyConRadioButton());
            this.shiteidyConGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    shiteidyChangeAction();
                }
            });
            this.getTourokdyConRadioButton().setSelected(true);
        }
        return this.shiteidyConGroupPanel;
    }

    protected CRadioButton getTourokdyConRadioButton() {
        if (tourokdyConRadioButton == null) {
            tourokdyConRadioButton = new CRadioButton();
            this.tourokdyConRadioButton
                .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.tourokdyConRadioButton.setMessage("gknosyeu.radio.tourokdy");
        }
        return tourokdyConRadioButton;
    }

    protected CRadioButton getSyunoudyConRadioButton() {
        if (syunoudyConRadioButton == null) {
            syunoudyConRadioButton = new CRadioButton();
            this.syunoudyConRadioButton
                .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.syunoudyConRadioButton.setMessage("gknosyeu.radio.syunoudy");
        }
        return syunoudyConRadioButton;
    }

    /**
     * Both dates are required, so an empty bound fails verifyFind. The from/to names are built
     * from the label text for messages. The mapping property names are left unset here and filled
     * in by shiteidyChangeAction.
     */
    protected DateTextFieldFromToPanel getShiteidyConFromToPanel() {
        if (this.shiteidyConFromToPanel == null) {
            this.shiteidyConFromToPanel = new DateTextFieldFromToPanel();
            this.shiteidyConFromToPanel.setLocation(new Point(93, 69));
            this.shiteidyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknosyeu.ilabel.shiteidyFrom",
                new Object[] {this.getShiteidyConItemLabel().getText()}));
            this.shiteidyConFromToPanel.setNameToDate(MessageManager.getMessage("gknosyeu.ilabel.shiteidyTo",
                new Object[] {this.getShiteidyConItemLabel().getText()}));
            this.shiteidyConFromToPanel.setName(this.getShiteidyConItemLabel().getText());

            this.shiteidyConFromToPanel.setInputRequiredFromDate(true);
            this.shiteidyConFromToPanel.setInputRequiredToDate(true);

            this.shiteidyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return this.shiteidyConFromToPanel;
    }

    protected CItemLabel getSyunouknConItemLabel() {
        if (this.syunouknConItemLabel == null) {
            this.syunouknConItemLabel = new CItemLabel();
            this.syunouknConItemLabel.setMessage("gknosyeu.ilabel.syunoukn");
            this.syunouknConItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
        }
        return this.syunouknConItemLabel;
    }

    /**
     * The first empty item allows searching without this condition. The filter keeps only
     * SYUNOUKN_SYDT and SYUNOUKN_SYJT and rejects every other kubun in the category. The value
     * maps to the request's syunoukn property.
     */
    protected KubunComboBox getSyunouknConComboBox() {
        if (this.syunouknConComboBox == null) {
            this.syunouknConComboBox = new KubunComboBox();
            this.syunouknConComboBox.setBounds(new Rectangle(93, 96, 201, 21));
            this.syunouknConComboBox.setDisplayFirstEmptyItem(true);
            this.syunouknConComboBox.setMappingPropertyName("syunoukn");

            this.syunouknConComboBox.setKubunCategory(KubunGaknoCategory.SYUNOUKN, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    if (!KubunGakno.SYUNOUKN_SYDT.equals(obj) && !KubunGakno.SYUNOUKN_SYJT.equals(obj)) {
                        return false;
                    }
                    return true;
                }
            });
        }
        return this.syunouknConComboBox;
    }

    protected CItemLabel getSerkknknConItemLabel() {
        if (this.serkknknConItemLabel == null) {
            this.serkknknConItemLabel = new CItemLabel();
            this.serkknknConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
            this.serkknknConItemLabel.setMessage("gknosyeu.ilabel.serkknkn");
        }
        return this.serkknknConItemLabel;
    }

    protected CPanel getSerkknknConPanel() {
        if (this.serkknknConPanel == null) {
            this.serkknknConPanel = new CPanel();
            this.serkknknConPanel.setBounds(new Rectangle(93, 123, 201, 21));
            this.serkknknConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.serkknknConPanel.add(getMikakuConCheckBox());
            this.serkknknConPanel.add(getKakzumConCheckBox());
        }
        return this.serkknknConPanel;
    }

    /**
     * Checked by default in initialize and clear. verifyFind needs this box or the kakzum box
     * ticked, and mappingToFindRequest copies its state into checkedMikaku.
     */
    protected CCheckBox getMikakuConCheckBox() {
        if (this.mikakuConCheckBox == null) {
            this.mikakuConCheckBox = new CCheckBox();
            this.mikakuConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.mikakuConCheckBox.setMessage("gknosyeu.checkbox.mikaku");
            this.mikakuConCheckBox.setMappingPropertyName("checkedMikaku");
            this.mikakuConCheckBox.setCheckedValue(true);
            this.mikakuConCheckBox.setUncheckedValue(false);
        }
        return this.mikakuConCheckBox;
    }

    /**
     * When ticked, mappingToFindRequest adds KubunGakno.SERKKNKN_KSUMI's value to the request's
     * serkknkns list; when unticked, that list is sent empty.
     */
    protected CCheckBox getKakzumConCheckBox() {
        if (this.kakzumConCheckBox == null) {
            this.kakzumConCheckBox = new CCheckBox();
            this.kakzumConCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.kakzumConCheckBox.setMessage("gknosyeu.checkbox.kakzum");
            this.kakzumConCheckBox.setMappingPropertyName("checkedKakzum");
            this.kakzumConCheckBox.setCheckedValue(true);
            this.kakzumConCheckBox.setUncheckedValue(false);
        }
        return this.kakzumConCheckBox;
    }

    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            this.clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchListPanel;
    }

    /**
     * Receives this panel as the row switcher together with the split pane and table, and is
     * refreshed with updateControls after each change of selection or list.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * Single-row selection with auto-resize off keeps the COLSIZE widths in effect. Header clicks
     * record the current selection. Selection changes go through searchListTableAction, which may
     * refuse the move and restore the previous row.
     */
    @SuppressWarnings("unchecked")
    protected CListTable<GknoSyeuFindResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            initializeSearchListTable();
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(java.awt.event.MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
        }
        return searchListTable;
    }

    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getSerkknknItemLabel());
            taisyPanel.add(getSerkknknGroupPanel());
            taisyPanel.add(getKmkfrkComPanel());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    protected CItemLabel getSerkknknItemLabel() {
        if (serkknknItemLabel == null) {
            serkknknItemLabel = new CItemLabel();
            serkknknItemLabel.setBounds(new Rectangle(15, 6, 81, 21));
            serkknknItemLabel.setMessage("gknosyeu.ilabel.syorikbn");
        }
        return serkknknItemLabel;
    }

    /**
     * The syunou button is the group default. The selected button is compared with
     * getDefaultSelectedSerkknkn to detect an unsaved change of choice.
     */
    protected ExclusiveButtonGroupPanel getSerkknknGroupPanel() {
        if (this.serkknknGroupPanel == null) {
            this.serkknknGroupPanel = new ExclusiveButtonGroupPanel();
            this.serkknknGroupPanel.setBounds(new Rectangle(102, 6, 201, 21));
            this.serkknknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.serkknknGroupPanel.add(getSyunouRadioButton());
            this.serkknknGroupPanel.add(getKakninRadioButton());
            this.serkknknGroupPanel.setDefaultSelectedButton(getSyunouRadioButton());
        }
        return this.serkknknGroupPanel;
    }

    /**
     * Item events fire on both selection and deselection, so the handler acts only when this
     * button becomes selected.
     */
    protected CRadioButton getSyunouRadioButton() {
        if (this.syunouRadioButton == null) {
            this.syunouRadioButton = new CRadioButton();
            this.syunouRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.syunouRadioButton.setMessage("gknosyeu.radio.syunou");

            this.syunouRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    syunouRadioButtonAction(e);
                }

            });
        }
        return this.syunouRadioButton;
    }

    /**
     * Its label is switched by setGknoSyeuResponse between the kaknintrikes and kaknin messages,
     * depending on whether the loaded record is already SERKKNKN_KSUMI.
     */
    protected CRadioButton getKakninRadioButton() {
        if (this.kakninRadioButton == null) {
            this.kakninRadioButton = new CRadioButton();
            this.kakninRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.kakninRadioButton.setMessage("gknosyeu.radio.kaknintrikes");

            this.kakninRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    kakninRadioButtonAction(e);
                }

            });
        }
        return this.kakninRadioButton;
    }

    protected KmkfrkComPanel getKmkfrkComPanel() {
        if (this.kmkfrkComPanel == null) {
            this.kmkfrkComPanel = new KmkfrkComPanel();
            this.kmkfrkComPanel.setLocation(new Point(9, 33));
            this.kmkfrkComPanel.setSize(new Dimension(923, 312));
            this.kmkfrkComPanel.setVisibleChangeButton(true);
        }
        return this.kmkfrkComPanel;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * Looks the service up in the registry on every call rather than caching it.
     */
    protected GknoSyeuAppService getGknoSyeuAppService() {
        return (GknoSyeuAppService) ApplicationServiceRegistry.getServiceObject(GknoSyeuAppService.class);
    }

    /**
     * Points the date range at tourokdyFrom/tourokdyTo when the tourokdy button is selected, and
     * at syunoudyFrom/syunoudyTo otherwise. For example, choosing the syunoudy button makes the
     * next find send the typed dates as syunoudyFrom and syunoudyTo.
     */
    protected void shiteidyChangeAction() {
        getShiteidyConFromToPanel().setName(getShiteidyConItemLabel().getText());

        if (getTourokdyConRadioButton().isSelected()) {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("tourokdyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("tourokdyTo");
        } else {
            getShiteidyConFromToPanel().setMappingPropertyNameFromDate("syunoudyFrom");
            getShiteidyConFromToPanel().setMappingPropertyNameToDate("syunoudyTo");
        }
    }

    protected void clearButtonAction() {
        clear();
    }

    /**
     * Validation failure stops the search before any service call. The open record is cleared
     * before the new list arrives so no stale detail remains.
     */
    protected void findButtonAction() {
        if (!verifyFind(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        GknoSyeuFindRequest request = new GknoSyeuFindRequest();
        mappingToFindRequest(request);
        findResultLimitter.setCount(request);

        setGknoSyeuResponse(null);
        setGknoSyeuResponseList(getGknoSyeuAppService().findHSyrrkInfoList(request));
        // With zero rows the dialog is shown and control then also reaches the else branch, so the
        // second tab is disabled. With exactly one row it is opened at once; with two or more the
        // user must pick.
        if (getGknoSyeuResponseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        if (getGknoSyeuResponseList().size() == 1) {
            selectGknoSyeuResponseAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * Stores the row selected at the moment of the header click as the fallback selection; with no
     * selection (-1) the header controls are left as they are.
     */
    protected void searchListTableHeaderAction(java.awt.event.MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            this.getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Runs for table selection changes and for next and previous. If the user declines to discard
     * unsaved changes, the table is put back on beforeSelectedRow; the header controls are
     * refreshed in both cases.
     */
    protected void searchListTableAction(int viewIndex) {
        if (canMoveNextCode()) {
            getMessageViewer().clear();
            selectGknoSyeuResponseAt(viewIndex);
        } else {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }

        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Always clears earlier messages first. A result of true needs every condition component to
     * verify and at least one of the two check boxes ticked. For example, with both boxes unticked
     * isChecked stays false and the error is attached to the mikaku box.
     */
    protected boolean verifyFind(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, getSyunourirekiInfoBorderPanel().getComponents());
        boolean isChecked = false;
        isChecked |= getMikakuConCheckBox().isSelected();
        isChecked |= getKakzumConCheckBox().isSelected();
        if (!isChecked) {
            MessageUtil.addErrorMessage(messageViewer, getMikakuConCheckBox(), MessageManager
                .getMessage("gknosyeu.msg.selectserkknkn", new Object[] {}), new Object[] {});
            result &= isChecked;
        }
        return result;
    }

    /**
     * Only the three listed components are mapped by their mapping property names; the check boxes
     * are copied by hand. For example, with only kakzum ticked the request gets checkedMikaku
     * false and serkknkns holding the SERKKNKN_KSUMI value.
     */
    protected void mappingToFindRequest(GknoSyeuFindRequest request) {
        SwingUtil.mappingComponentsToRequest(request, new Component[] {this.getConGakkozcdComboBoxPanel(), this
            .getShiteidyConFromToPanel(), this.getSyunouknConComboBox()});

        request.setCheckedMikaku(this.getMikakuConCheckBox().isSelected());
        List<String> serkknkns = new ArrayList<String>();
        if (this.getKakzumConCheckBox().isSelected()) {
            serkknkns.add(KubunGakno.SERKKNKN_KSUMI.getValue());
        }
        request.setSerkknkns(serkknkns);
    }

    /**
     * Records the row before anything else, because setGknoSyeuResponse reaches
     * getDefaultSelectedSerkknkn, which reads the row at beforeSelectedRow. The detail is fetched
     * fresh by syrrkId instead of reusing the list row.
     */
    protected void selectGknoSyeuResponseAt(int viewIndex) {
        setBeforeSelectedRow(viewIndex);

        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        GknoSyeuFindResponse findResponse = (GknoSyeuFindResponse) getSearchListTable().getViewData(viewIndex);
        GknoSyeuRequest request = new GknoSyeuRequest();
        request.setSyrrkId(findResponse.getSyrrkId());
        GknoSyeuResponse response = getGknoSyeuAppService().findHSyrrkInfo(request);

        // A record already at SERKKNKN_SSUMI cannot be processed. The tab is disabled, the
        // condition tab is shown, the open record is dropped and an error is shown, while
        // beforeSelectedRow keeps pointing at the rejected row.
        if (KubunGakno.SERKKNKN_SSUMI.valueEquals(response.getSerkknkn())) {
            getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());

            setGknoSyeuResponse(null);
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                MessageManager.getMessage("gknosyeu.msg.selectedsyunouzum", new Object[] {}), new Object[] {});
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }

        setGknoSyeuResponse(response);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        this.getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    protected GknoSyeuResponse getGknoSyeuResponse() {
        return gknoSyeuResponse;
    }

    /**
     * Passing null only forgets the record and leaves the second tab's controls as they were. A
     * non-null record sets the kaknin label, selects the default radio button and loads the kmkfrk
     * panel with the record's fourteen values.
     */
    protected void setGknoSyeuResponse(GknoSyeuResponse gknoSyeuResponse) {
        this.gknoSyeuResponse = gknoSyeuResponse;
        if (null != gknoSyeuResponse) {
            String serkknkn = gknoSyeuResponse.getSerkknkn();
            if (KubunGakno.SERKKNKN_KSUMI.valueEquals(serkknkn)) {
                getKakninRadioButton().setMessage("gknosyeu.radio.kaknintrikes");
            } else {
                getKakninRadioButton().setMessage("gknosyeu.radio.kaknin");
            }
            getDefaultSelectedSerkknkn(gknoSyeuResponse).setSelected(true);
            getKmkfrkComPanel().setRequest(gknoSyeuResponse.getCyptsbcd(), gknoSyeuResponse.getCyokkrcd(),
                gknoSyeuResponse.getCytanicd(), gknoSyeuResponse.getTaisyokn(), gknoSyeuResponse.getTaisyId(),
                gknoSyeuResponse.getTaisyono(), gknoSyeuResponse.getShimeiC(), gknoSyeuResponse.getShimeiK(),
                gknoSyeuResponse.getSyunoyen(), gknoSyeuResponse.getSyunoudy(), gknoSyeuResponse.getNyukindy(),
                gknoSyeuResponse.getGakkozcd(), gknoSyeuResponse.getSyunormk(), gknoSyeuResponse.getFrikmnam());


        }

    }

    /**
     * Returns the kaknin button when the record is SERKKNKN_KSUMI. Otherwise it returns kaknin
     * when the list row's syuerrkn starts with the KESIERKN_KOZAFR value, and the syunou button in
     * every other case. For example, a record with no serkknkn whose row syuerrkn begins with that
     * value defaults to kaknin. beforeSelectedRow must be a valid view index when this runs.
     */
    protected CRadioButton getDefaultSelectedSerkknkn(GknoSyeuResponse response) {
        CRadioButton radioButton = getKakninRadioButton();
        if (!KubunGakno.SERKKNKN_KSUMI.valueEquals(response.getSerkknkn())) {
            GknoSyeuFindResponse data = (GknoSyeuFindResponse) getSearchListTable().getViewData(getBeforeSelectedRow());
            if (!data.getSyuerrkn().startsWith(KubunHojin.KESIERKN_KOZAFR.getValue())) {
                radioButton = getSyunouRadioButton();
            }
        }
        return radioButton;
    }

    protected List<GknoSyeuFindResponse> getGknoSyeuResponseList() {
        return gknoSyeuResponseList;
    }

    /**
     * A false result from adjust adds a warning that includes the maximum count. Resetting
     * beforeSelectedRow to -1 means no row is considered selected in the new list.
     */
    protected void setGknoSyeuResponseList(List<GknoSyeuFindResponse> gknoSyeuResponseList) {

        if (!this.findResultLimitter.adjust(gknoSyeuResponseList)) {
            addWarnMessage(null, "gknosyeu.excess.error.message",
                new Object[] {this.findResultLimitter.getFindMaxCount()});
        }
        this.gknoSyeuResponseList = gknoSyeuResponseList;
        this.getSearchListTable().setDataList(this.gknoSyeuResponseList);

        this.setBeforeSelectedRow(-1);
        this.getSearchListHeaderComPanel().updateControls();
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected void syunouRadioButtonAction(ItemEvent e) {
        if (((CRadioButton) e.getSource()).isSelected()) {
            getKmkfrkComPanel().setEnabled(true);
        }
    }

    /**
     * Resets the kmkfrk panel's values before disabling it, so kaknin commits carry no kmkfrk
     * input.
     */
    protected void kakninRadioButtonAction(ItemEvent e) {
        if (((CRadioButton) e.getSource()).isSelected()) {
            getKmkfrkComPanel().initKamokuFrikaeInfo();
            getKmkfrkComPanel().setEnabled(false);
        }
    }

    /**
     * Order matters: validation, then confirmation, then the update. A false result from update
     * shows the exclusive-error dialog and leaves the table untouched. The row index and the radio
     * choice are read after a successful update and drive the table changes that follow.
     */
    protected void commitButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("gknosyeu.commit.dialog.message", new Object[] {}), MessageManager
                .getMessage("gknosyeu.commit.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        GknoSyeuUpdateRequest updateRequest = new GknoSyeuUpdateRequest();
        mappingToUpdateRequest(updateRequest);
        if (!getGknoSyeuAppService().update(updateRequest)) {

            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        int selectedRow = getSearchListTable().getSelectedRow();

        boolean isSyunou = getSyunouRadioButton().isSelected();

        // Only the kaknin path patches the row in place; a syunou commit instead removes the row
        // in postprocessingOfCommit.
        if (!isSyunou) {
            rebuildSearchListTable(selectedRow);
        }

        postprocessingOfCommit(selectedRow, isSyunou);
    }


    /**
     * Decides which row to open after a commit. After a kaknin commit with a row below, the user
     * may jump there. After a syunou commit the row is removed from the view. The same index is
     * then reopened, or the one above it when the index ran past the end.
     */
    protected void postprocessingOfCommit(int selectedRow, boolean isSyunou) {

        final int nextRow = selectedRow + 1;
        if (nextRow < getSearchListTable().getRowCount() && !isSyunou) {

            // option index 1 moves on to the next row
            Object[] option =
                {MessageManager.getMessage("gknosyeu.button.agree", new Object[] {}),
                    MessageManager.getMessage("gknosyeu.commit.dialog.next.message", new Object[] {})};
            // A dialog closed without a choice returns -1 and, like option 0, falls through to
            // reopening the committed row.
            int result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("gknosyeu.commit.dialog.result.message", new Object[] {}), MessageManager
                .getMessage("gknosyeu.commit.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            if (result == 1) {
                selectGknoSyeuResponseAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
                return;
            }
        } else {

            JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("gknosyeu.commit.dialog.result.message", new Object[] {}), MessageManager
                .getMessage("gknosyeu.commit.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);

            if (isSyunou) {
                getSearchListTable().removeViewData(selectedRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }

        // Example: three rows with a syunou commit at index 2 leaves two rows, so 2 >= 2 and index
        // 1 is opened. A syunou commit on the only row empties the table and the screen returns to
        // the condition tab with an empty list.
        if (getSearchListTable().getRowCount() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setGknoSyeuResponseList(new ArrayList<GknoSyeuFindResponse>());
        } else if (selectedRow >= getSearchListTable().getRowCount()) {
            selectGknoSyeuResponseAt(selectedRow - 1);
            getSearchListHeaderComPanel().updateControls();
        } else {
            selectGknoSyeuResponseAt(selectedRow);
        }
    }

    /**
     * The kmkfrk values are mapped only for the syunou choice, while the history update part is
     * always attached.
     */
    protected void mappingToUpdateRequest(GknoSyeuUpdateRequest updateRequest) {

        if (getSyunouRadioButton().isSelected()) {
            getKmkfrkComPanel().mappingToUpdateRequest(updateRequest);
        }
        GknoSyeuUpdateHSyrrkRequest updateHSyrrkRequest = new GknoSyeuUpdateHSyrrkRequest();
        mappingToUpdateHSyrrkRequest(updateHSyrrkRequest);
        updateRequest.setUpdateHSyrrkRequest(updateHSyrrkRequest);
    }

    /**
     * rowid and updateno always come from the open record, so getGknoSyeuResponse must be non-null
     * here. With kaknin, inrrkId is cleared and serkknkn toggles: a record with no serkknkn gets
     * SERKKNKN_KSUMI, and any non-null value is cleared to null. With syunou, serkknkn becomes
     * SERKKNKN_SSUMI.
     */
    protected void mappingToUpdateHSyrrkRequest(GknoSyeuUpdateHSyrrkRequest updateHSyrrkRequest) {
        updateHSyrrkRequest.setRowid(getGknoSyeuResponse().getRowid());
        updateHSyrrkRequest.setUpdateno(getGknoSyeuResponse().getUpdateno());

        if (getKakninRadioButton().isSelected()) {
            updateHSyrrkRequest.setInrrkId(null);

            if (getGknoSyeuResponse().getSerkknkn() == null) {
                updateHSyrrkRequest.setSerkknkn(KubunGakno.SERKKNKN_KSUMI.getValue());
            } else {
                updateHSyrrkRequest.setSerkknkn(null);
            }

        }
        else {
            updateHSyrrkRequest.setSerkknkn(KubunGakno.SERKKNKN_SSUMI.getValue());
        }
    }

    /**
     * Clears earlier messages. Only the syunou choice is validated, through the kmkfrk panel, so a
     * kaknin commit always passes.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;

        if (getSyunouRadioButton().isSelected()) {
            result = getKmkfrkComPanel().verify(messageViewer);
        }

        return result;
    }

    /**
     * Writes into the row the serkknkn value the update just stored, so the list shows the new
     * state without another find. For kaknin, a record not at SERKKNKN_KSUMI becomes KSUMI, and
     * one at KSUMI becomes null. The view index is converted to a model index because the data is
     * addressed by model position; the row is reselected after buildList.
     */
    protected void rebuildSearchListTable(int viewIndex) {
        String serkknkn = null;
        if (getSyunouRadioButton().isSelected()) {

            serkknkn = KubunGakno.SERKKNKN_SSUMI.getValue();

        } else {
            if (!KubunGakno.SERKKNKN_KSUMI
                .valueEquals(getGknoSyeuResponse().getSerkknkn())) {
                serkknkn = KubunGakno.SERKKNKN_KSUMI.getValue();
            }
        }

        int modelIndex = getSearchListTable().modelIndex(viewIndex);
        ((GknoSyeuFindResponse) getSearchListTable().getData(modelIndex)).setSerkknkn(serkknkn);
        getSearchListTable().buildList();
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
    }

    /**
     * Returns true at once when nothing has changed. Otherwise it asks, and any answer but Yes,
     * including closing the dialog, keeps the user on the current row.
     */
    protected boolean canMoveNextCode() {
        if (isChanged()) {

            int result =
                JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("gknosyeu.move.dialog.message", new Object[] {}), MessageManager.getMessage(
                    "gknosyeu.move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false while no record is open. Otherwise it reports a change when the selected radio
     * button differs from the record's default or the kmkfrk panel reports one. For example, a
     * record defaulting to kaknin with syunou now selected counts as changed.
     */
    @Override
    public boolean isChanged() {
        boolean result = false;
        if (getGknoSyeuResponse() != null) {
            result |=
                !getSerkknknGroupPanel().getSelectedButton().equals(
                    getDefaultSelectedSerkknkn(getGknoSyeuResponse()));
            result |= getKmkfrkComPanel().isChanged();
        }
        return result;
    }

    /**
     * Rebuilds the table columns, drops the record and list (which also resets beforeSelectedRow
     * to -1) and disables the second tab. The mikaku box and today's date range are applied after
     * super.clear() so they are the final values whatever that call resets.
     */
    @Override
    public void clear() {
        initializeSearchListTable();
        setGknoSyeuResponse(null);
        setGknoSyeuResponseList(new ArrayList<GknoSyeuFindResponse>());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        super.clear();
        getMikakuConCheckBox().setSelected(true);
        initializeShiteidy();
    }

    /**
     * Sets both bounds to the same adjusted current date, so the default search covers a single
     * day.
     */
    protected void initializeShiteidy() {
        Date sysdate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        getShiteidyConFromToPanel().setDateFromDate(sysdate);
        getShiteidyConFromToPanel().setDateToDate(sysdate);
    }

    /**
     * The TEISUKN_HONNIN value gets that kubun's own name; every other code is looked up under
     * CODE_CYPTSB, so the initial empty string is always replaced.
     */
    protected String getCyptsbcdName(String cyptsbcd) {
        String codnamR = "";

        if (KubunHojin.TEISUKN_HONNIN.valueEquals(cyptsbcd)) {
            codnamR = KubunHojin.TEISUKN_HONNIN.getName();
        } else {
            codnamR = CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB, cyptsbcd);
        }
        return codnamR;
    }

    /**
     * Clears all columns first, so repeated calls never duplicate them. The eleven columns are
     * added in the order COLSIZE expects, and cyptsbcd values are turned into names through
     * getCyptsbcdName.
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        getSearchListTable().addKubunItem("gknosyeu.columnhead.serkknkn", "serkknkn",
            KubunGaknoCategory.SERKKNKN, KubunDisplayType.NAME);
        getSearchListTable().addItem("gknosyeu.columnhead.frikmnam", "frikmnam");
        getSearchListTable().addItem("gknosyeu.columnhead.syunoyen",
            new NumberPropertyOperator("syunoyen"));
        getSearchListTable().addDateItem("gknosyeu.columnhead.syunoudy", "syunoudy",
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        getSearchListTable().addItem("gknosyeu.columnhead.koznamr", "koznamR");
        getSearchListTable().addItem("gknosyeu.columnhead.cyptsbcd",
            new DefaultPropertyOperator<GknoSyeuFindResponse>("cyptsbcd") {
                public Object convertValue(Object value, boolean enable) {
                    return getCyptsbcdName((String) value);
                }
            });
        getSearchListTable().addItem("gknosyeu.columnhead.syuerrkn",
            new KubunPropertyOperator<GknoSyeuFindResponse>("syuerrkn",
                KubunHojinCategory.KESIERKN, KubunDisplayType.NAME) {
                // Null and codes known to KESIERKN are shown by kubun name, while any other value
                // is shown unchanged instead of being converted.
                @Override
                public Object convertValue(Object value, boolean enable) {
                    if (null == value || KubunHojinCategory.KESIERKN.containsKubun((String) value)) {
                        return super.convertValue(value, enable);
                    } else {
                        return value;
                    }
                }
            });
        getSearchListTable().addItem("gknosyeu.columnhead.frisysai", "frisysai");
        getSearchListTable().addItem("gknosyeu.columnhead.kinyunam", "kinyunam");
        getSearchListTable().addItem("gknosyeu.columnhead.honstnam", "honstnam");
        getSearchListTable().addDateItem("gknosyeu.columnhead.tourokdy", "tourokdy",
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        for (int i = 0; i < COLSIZE.length; i++) {
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * Converts the zero-based selection to a one-based position, so no selection (-1) reports 0.
     */
    public Integer getCurrentNo() {
        return this.getSearchListTable().getSelectedRow() + 1;
    }

    public Integer getTotalNo() {
        return this.getGknoSyeuResponseList().size();
    }

    /**
     * Goes through searchListTableAction so the unsaved-change prompt applies when stepping
     * forward, as it does in previous.
     */
    public void next() {
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() + 1);
    }

    public void previous() {
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() - 1);
    }
}
