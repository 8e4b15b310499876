/*
 * Provides a Swing screen for searching, creating, editing and deleting HTekyo records, together
 * with their HUkmty rows and HKywkg entries. A fixed vertical split has two tabs on top, one for
 * search conditions and one for a single record's details, and the result table below. Selecting a
 * result row loads that record through KkmgTkyuAppService and enables the details tab. The fields
 * editHTekyo and operationType hold the record being edited and whether a save inserts or updates
 * it, and two before-state checkers let isChanged ask the user before unsaved edits are lost.
 * Every write goes through a KkmgTkyuUpdateRequest built from the details panel, and a false
 * result from the service is shown as an exclusive error.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKywkgComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.help.ukmf.ui.swing.HelpUkmfDialog;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

public class KkmgTkyuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3575151932248226376L;

    /**
     * Pixel widths for the four result columns, in the order initializeSearchListTable adds them:
     * kaisyocd, tekiyocd, tekiyoC and tekiyoK. They total 931 pixels, and auto-resize is off, so
     * the table scrolls sideways when it is wider than its view.
     */
    private static final int[] COLSIZE = {127, 106, 349, 349};

    /**
     * Pixel widths for the three HUkmty columns: the delete check box, unkamkcd and the name
     * derived from it. Their sum of 324 stays below the 342-pixel width of the scroll pane that
     * holds the table.
     */
    private static final int[] UNKAMK_SIZE = {42, 50, 232};

    /**
     * Model column of the delete check box. It must match the first column added in
     * getUnkamkListTable, because mappingHUkmtyToUpdateRequest and isChangedHUkmty cast the value
     * found there to CCheckBox.
     */
    private static final int CHECKBOX_COLUMN = 0;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel taisyPanel;

    private CPanel tekiyoInfoConBoaderPanel;

    private CItemLabel kaisyocdConItemLabel;

    private HojnKaisyocdComComboBox hojnKaisyocdConComboBox;

    private CItemLabel tekiyocdConItemLabel;

    private CTextField tekiyocdConTextField;

    private CItemLabel tekiyoCConItemLabel;

    private CTextField tekiyoCConTextField;

    private CItemLabel tekiyoKConItemLabel;

    private CTextField tekiyoKConTextField;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CPanel searchListPanel;

    private CTableScrollPane searchListScrollPane;

    private CListTable<HTekyo> searchListTable;

    /**
     * Rows of the last search, handed to the result table by setSearchList. commitButtonAction
     * appends newly created records to it, and getTotalNo reports its size.
     */
    private List<HTekyo> searchList = new ArrayList<HTekyo>();

    private CButton createButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel tekiyoInfoBoaderPanel;

    private CItemLabel kaisyoItemLabel;

    private CLabel kaisyoLabel;

    private CItemLabel tekiyocdItemLabel;

    private CLabel tekiyocdLabel;

    private CItemLabel tekiyoCItemLabel;

    private CTextField tekiyoCTextField;

    private CItemLabel tekiyoKItemLabel;

    private CTextField tekiyoKTextField;

    private CPanel ukmtyInfoBorderPanel;

    private CButton addButton;

    private CItemLabel unkamkItemLabel;

    private CTableScrollPane unkamkListScrollPane;

    private CListTable<HUkmty> unkamkListTable;

    private CPanel ywkgnInfoPanel;

    private HojnKywkgComPanel hojnKywkgComPanel;

    private CButton commitButton;

    private CButton updateButton;

    private JMenuItem deleteMenuItem;

    /**
     * INSERT after the create dialog is confirmed, UPDATE after a stored record is loaded. It
     * decides which request field receives the edited HTekyo, which of the commit and update
     * buttons is visible, and whether deleting is offered.
     */
    private OperationType operationType;

    /**
     * Created in initialize. It writes a count into each search request and then checks the
     * returned list in setSearchList, so setSearchList cannot work before initialize has run.
     */
    private FindResultLimitterForKaike findResultLimitter;

    /**
     * View index of the last row whose details were shown, or -1 after a new result list is set.
     * searchListTableAction puts the selection back here when the user refuses to drop unsaved
     * edits.
     */
    private int beforeSelectedRow;

    /**
     * Record shown in the details tab. Null means nothing is being edited; isChanged then reports
     * false, so later row moves go ahead without the discard prompt.
     */
    private HTekyo editHTekyo;

    /**
     * Holds the HTekyo state captured by showTaisyPanel. isChanged compares a freshly built HTekyo
     * carrying the current field values against it.
     */
    private BeanStateChangedChecker<HTekyo> htekyoChecker = new BeanStateChangedChecker<HTekyo>();

    /**
     * Starts as the object returned by getNull and gets its before-list from showTaisyPanel.
     * isChangedHUkmty uses it to tell whether the unkamk rows differ from those that were loaded.
     */
    private BeanListStateChangedChecker<HUkmty> hukmtyChecker = BeanListStateChangedChecker.getNull();

    /**
     * Default constructor
     */
    public KkmgTkyuPanel() {
        // Builds the whole component tree through the lazy getters, then creates the result
        // limiter.
        initialize();
    }

    /**
     * initialize
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Asking for the split pane builds every panel, table and button beneath it, because each
        // getter creates its component on first use.
        add(getMainSplitPane());

        this.findResultLimitter = new FindResultLimitterForKaike();
    }

    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider at DIVIDER_LOCATION, so the user cannot
            // resize the two halves.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setLocation(new Point(1, 0));
            // The condition and detail tabs sit on top. The result list and its navigation header
            // sit underneath and stay visible whichever tab is selected.
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("kkmgtkyu.tabtitle.condition", getConditionPanel());
            this.bodyTabbedPane.addTab("kkmgtkyu.tabtitle.taisy", getTaisyPanel());
            // The details tab stays disabled until a record is picked from the results or a new
            // one is confirmed in the create dialog. clear, an empty or multi-row search, and a
            // cancelled create dialog all disable it again.
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);

            this.conditionPanel.add(getTekiyoInfoConBoaderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
            this.conditionPanel.add(getCreateButton());
        }
        return this.conditionPanel;
    }

    /**
     * This method initializes tekiyoInfoConBoaderPanel
     * 
     * @return CPanel
     */
    protected CPanel getTekiyoInfoConBoaderPanel() {
        if (this.tekiyoInfoConBoaderPanel == null) {
            this.tekiyoInfoConBoaderPanel = new CPanel();
            this.tekiyoInfoConBoaderPanel.setTitleLetterMessage("kkmgtkyu.ptitle.tekiyoinfo");
            this.tekiyoInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));

            this.tekiyoInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            this.tekiyoInfoConBoaderPanel.add(getHojnKaisyocdConComboBox());
            this.tekiyoInfoConBoaderPanel.add(getTekiyocdConItemLabel());
            this.tekiyoInfoConBoaderPanel.add(getTekiyocdConTextField());
            this.tekiyoInfoConBoaderPanel.add(getTekiyoCConItemLabel());
            this.tekiyoInfoConBoaderPanel.add(getTekiyoCConTextField());
            this.tekiyoInfoConBoaderPanel.add(getTekiyoKConItemLabel());
            this.tekiyoInfoConBoaderPanel.add(getTekiyoKConTextField());
        }
        return this.tekiyoInfoConBoaderPanel;
    }

    /**
     * This method initializes kaisyocdConItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            this.kaisyocdConItemLabel = new CItemLabel();
            this.kaisyocdConItemLabel.setMessage("kkmgtkyu.ilabel.kaisycd");
            this.kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return this.kaisyocdConItemLabel;
    }

    /**
     * This method initializes hojnKaisyocdConComboBox
     * 
     * @return HojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (this.hojnKaisyocdConComboBox == null) {
            // Built for SYSTEM_KK and shows an empty first item, so the company condition can be
            // left blank. The mapping name kaisyocd is the request property this box fills in
            // findButtonAction.
            this.hojnKaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            this.hojnKaisyocdConComboBox.setLocation(new Point(93, 15));
            this.hojnKaisyocdConComboBox.setMappingPropertyName("kaisyocd");
            this.hojnKaisyocdConComboBox.setDisplayFirstEmptyItem(true);
            this.hojnKaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
        }
        return this.hojnKaisyocdConComboBox;
    }

    /**
     * This method initializes tekiyocdConItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyocdConItemLabel() {
        if (this.tekiyocdConItemLabel == null) {
            this.tekiyocdConItemLabel = new CItemLabel();
            this.tekiyocdConItemLabel.setMessage("kkmgtkyu.ilabel.tekiyocd");
            this.tekiyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return this.tekiyocdConItemLabel;
    }

    /**
     * This method initializes tekiyocdConTextField
     * 
     * @return CTextField
     */
    protected CTextField getTekiyocdConTextField() {
        if (this.tekiyocdConTextField == null) {
            this.tekiyocdConTextField = new CTextField();
            // Half-width ASCII input, capped at six characters and mapped to the request's
            // tekiyocd.
            this.tekiyocdConTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_6.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.tekiyocdConTextField.setAsciiInputMode(true);
            this.tekiyocdConTextField.setLimitLength(6);
            this.tekiyocdConTextField.setMappingPropertyName("tekiyocd");
            this.tekiyocdConTextField.setName(getTekiyocdConItemLabel().getText());
        }
        return this.tekiyocdConTextField;
    }

    /**
     * This method initializes tekiyoCConItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyoCConItemLabel() {
        if (this.tekiyoCConItemLabel == null) {
            this.tekiyoCConItemLabel = new CItemLabel();
            this.tekiyoCConItemLabel.setMessage("kkmgtkyu.ilabel.tekiyoc");
            this.tekiyoCConItemLabel.setLocation(new Point(6, 69));
        }
        return this.tekiyoCConItemLabel;
    }

    /**
     * This method initializes tekiyoCConTextField
     * 
     * @return CTextField
     */
    protected CTextField getTekiyoCConTextField() {
        if (this.tekiyoCConTextField == null) {
            this.tekiyoCConTextField = new CTextField();
            this.tekiyoCConTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The two name conditions map to the request's tekiyoC and tekiyoK. They set no length
            // limit, while their counterparts on the details tab allow at most 30 characters.
            this.tekiyoCConTextField.setKanjiInputMode(true);
            this.tekiyoCConTextField.setMappingPropertyName("tekiyoC");
            this.tekiyoCConTextField.setName(getTekiyoCConItemLabel().getText());
        }
        return this.tekiyoCConTextField;
    }

    /**
     * This method initializes tekiyoKConItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyoKConItemLabel() {
        if (this.tekiyoKConItemLabel == null) {
            this.tekiyoKConItemLabel = new CItemLabel();
            this.tekiyoKConItemLabel.setMessage("kkmgtkyu.ilabel.tekiyok");
            this.tekiyoKConItemLabel.setLocation(new Point(6, 96));
        }
        return this.tekiyoKConItemLabel;
    }

    /**
     * This method initializes tekiyoKConTextField
     * 
     * @return CTextField
     */
    protected CTextField getTekiyoKConTextField() {
        if (this.tekiyoKConTextField == null) {
            this.tekiyoKConTextField = new CTextField();
            this.tekiyoKConTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.tekiyoKConTextField.setKatakanaInputMode(true);
            this.tekiyoKConTextField.setMappingPropertyName("tekiyoK");
            this.tekiyoKConTextField.setName(getTekiyoKConItemLabel().getText());
        }
        return this.tekiyoKConTextField;
    }

    /**
     * This method initializes SearchListPanel with {@link BorderLayout}
     * 
     * @return CPanel
     */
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
     * This method initializes HeaderComPanel
     * 
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the result table. It is
            // told to updateControls after the list or the selection changes.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * This method initializes SearchListScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }
        return this.searchListScrollPane;
    }

    /**
     * This method initializes searchListTable
     * 
     * @return CListTable
     */
    protected CListTable<HTekyo> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<HTekyo>();
            this.searchListTable.setSize(new Dimension(668, 90));
            this.searchListTable.setEnabled(true);
            this.searchListTable.setRequestFocusEnabled(true);
            this.searchListTable.setOpaque(true);
            this.searchListTable.setColumnSelectionAllowed(false);
            // Single selection matches the one-record details tab: each selection change loads
            // exactly one HTekyo through searchListTableAction.
            this.searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setShowGrid(true);
            this.searchListTable.setShowHorizontalLines(true);
            this.searchListTable.setShowVerticalLines(true);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.searchListTable.setMinimumSize(new Dimension(668, 90));
            this.searchListTable.setAutoResizeColumnWidth(false);

            // Column set-up is shared with clear, which calls the same method to lay the result
            // columns out again.
            initializeSearchListTable();
            // A selection change goes through searchListTableAction, which first asks about
            // unsaved edits and may put the old selection back.
            this.searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            // Header clicks only record which row is currently selected; see
            // searchListTableHeaderAction.
            this.searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return this.searchListTable;
    }

    /**
     * @return the searchList
     */
    protected List<HTekyo> getSearchList() {
        return this.searchList;
    }

    /**
     * @param searchList
     *            the searchList to set
     */
    protected void setSearchList(final List<HTekyo> searchList) {
        // When adjust reports false, a warning carrying getFindMaxCount is added. In either case
        // the list, as adjust leaves it, becomes the shown list.
        if (!this.findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kkmgtkyu.excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // A new list makes the old view index meaningless, so -1 marks that no row has been shown
        // yet. searchListTableAction then clears a refused selection instead of restoring a stale
        // row.
        setBeforeSelectedRow(-1);

        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * This method initializes ClearButton
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();

                }
            });
        }
        return this.clearButton;
    }

    /**
     * This method initializes FindButton
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * This method initializes CreateButton
     * 
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setLocation(new Point(782, 13));
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * This method initializes taisyPanel
     * 
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);

            this.taisyPanel.add(getTekiyoInfoBoaderPanel());
            this.taisyPanel.add(getUkmtyInfoBorderPanel());
            this.taisyPanel.add(getYwkgnInfoPanel());
            this.taisyPanel.add(getCommitButton());
            this.taisyPanel.add(getUpdateButton());
        }
        return this.taisyPanel;
    }

    /**
     * This method initializes tekiyoInfoBoaderPanel
     * 
     * @return CPanel
     */
    protected CPanel getTekiyoInfoBoaderPanel() {
        if (this.tekiyoInfoBoaderPanel == null) {
            this.tekiyoInfoBoaderPanel = new CPanel();
            this.tekiyoInfoBoaderPanel.setTitleLetterMessage("kkmgtkyu.ptitle.tekiyoinfo");
            this.tekiyoInfoBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));

            this.tekiyoInfoBoaderPanel.add(getKaisyoItemLabel());
            this.tekiyoInfoBoaderPanel.add(getKaisyoLabel());
            this.tekiyoInfoBoaderPanel.add(getTekiyocdItemLabel());
            this.tekiyoInfoBoaderPanel.add(getTekiyocdLabel());
            this.tekiyoInfoBoaderPanel.add(getTekiyoCItemLabel());
            this.tekiyoInfoBoaderPanel.add(getTekiyoCTextField());
            this.tekiyoInfoBoaderPanel.add(getTekiyoKItemLabel());
            this.tekiyoInfoBoaderPanel.add(getTekiyoKTextField());
        }
        return this.tekiyoInfoBoaderPanel;
    }

    /**
     * This method initializes KaisyoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKaisyoItemLabel() {
        if (this.kaisyoItemLabel == null) {
            this.kaisyoItemLabel = new CItemLabel();
            this.kaisyoItemLabel.setLocation(new Point(6, 15));
            this.kaisyoItemLabel.setMessage("kkmgtkyu.ilabel.kaisycd");
        }
        return this.kaisyoItemLabel;
    }

    /**
     * This method initializes KaisyoLabel
     * 
     * @return CLabel
     */
    protected CLabel getKaisyoLabel() {
        if (this.kaisyoLabel == null) {
            this.kaisyoLabel = new CLabel();
            this.kaisyoLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Read-only. The code is mapped from the entity, and showTaisyPanel then replaces the
            // label's message with the code's name from CodeUtil.
            this.kaisyoLabel.setMappingFromPropertyName("kaisyocd");
        }
        return this.kaisyoLabel;
    }

    /**
     * This method initializes TekiyoCdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyocdItemLabel() {
        if (this.tekiyocdItemLabel == null) {
            this.tekiyocdItemLabel = new CItemLabel();
            this.tekiyocdItemLabel.setLocation(new Point(6, 42));
            this.tekiyocdItemLabel.setMessage("kkmgtkyu.ilabel.tekiyocd");
        }
        return this.tekiyocdItemLabel;
    }

    /**
     * This method initializes TekiyoCdLabel
     * 
     * @return CLabel
     */
    protected CLabel getTekiyocdLabel() {
        if (this.tekiyocdLabel == null) {
            this.tekiyocdLabel = new CLabel();
            this.tekiyocdLabel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The key fields are shown as labels, so a record's kaisyocd and tekiyocd cannot be
            // edited on the details tab. Only tekiyoC and tekiyoK are text fields here.
            this.tekiyocdLabel.setMappingFromPropertyName("tekiyocd");
        }
        return this.tekiyocdLabel;
    }

    /**
     * This method initializes tekiyoCItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyoCItemLabel() {
        if (this.tekiyoCItemLabel == null) {
            this.tekiyoCItemLabel = new CItemLabel();
            this.tekiyoCItemLabel.setLocation(new Point(315, 15));
            this.tekiyoCItemLabel.setMessage("kkmgtkyu.ilabel.tekiyoc");
        }
        return this.tekiyoCItemLabel;
    }

    /**
     * This method initializes tekiyoCTextField
     * 
     * @return CTextField
     */
    protected CTextField getTekiyoCTextField() {
        if (this.tekiyoCTextField == null) {
            this.tekiyoCTextField = new CTextField();
            this.tekiyoCTextField.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Required, kanji input, at most 30 characters. verify checks it through
            // SwingUtil.verifyStates before a commit or an update.
            this.tekiyoCTextField.setInputRequired(true);
            this.tekiyoCTextField.setKanjiInputMode(true);
            this.tekiyoCTextField.setLimitLength(30);
            this.tekiyoCTextField.setMappingPropertyName("tekiyoC");
            this.tekiyoCTextField.setName(getTekiyoCItemLabel().getText());
        }
        return this.tekiyoCTextField;
    }

    /**
     * This method initializes tekiyoKItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTekiyoKItemLabel() {
        if (this.tekiyoKItemLabel == null) {
            this.tekiyoKItemLabel = new CItemLabel();
            this.tekiyoKItemLabel.setLocation(new Point(315, 42));
            this.tekiyoKItemLabel.setMessage("kkmgtkyu.ilabel.tekiyok");
        }
        return this.tekiyoKItemLabel;
    }

    /**
     * This method initializes tekiyoKTextField
     * 
     * @return CTextField
     */
    protected CTextField getTekiyoKTextField() {
        if (this.tekiyoKTextField == null) {
            this.tekiyoKTextField = new CTextField();
            this.tekiyoKTextField.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_30.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.tekiyoKTextField.setInputRequired(true);
            this.tekiyoKTextField.setKatakanaInputMode(true);
            this.tekiyoKTextField.setLimitLength(30);
            this.tekiyoKTextField.setMappingPropertyName("tekiyoK");
            this.tekiyoKTextField.setName(getTekiyoKItemLabel().getText());
            // On top of the required and 30-character rules, this field asks for the full-katakana
            // check, which verify applies along with the other field states.
            this.tekiyoKTextField.setCheckFullKatakana(true);
        }
        return this.tekiyoKTextField;
    }

    /**
     * This method initializes ukmtyInfoBorderPanel
     * 
     * @return CPanel
     */
    protected CPanel getUkmtyInfoBorderPanel() {
        if (this.ukmtyInfoBorderPanel == null) {
            this.ukmtyInfoBorderPanel = new CPanel();
            this.ukmtyInfoBorderPanel.setTitleLetterMessage("kkmgtkyu.ptitle.ukmtyinfo");
            this.ukmtyInfoBorderPanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_12.getIntValue(), 267));

            this.ukmtyInfoBorderPanel.add(getAddButton());
            this.ukmtyInfoBorderPanel.add(getUnkamkItemLabel());
            this.ukmtyInfoBorderPanel.add(getUnkamkListScrollPane());

        }
        return this.ukmtyInfoBorderPanel;
    }

    /**
     * This method initializes addButton
     * 
     * @return CButton
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            this.addButton = new CButton();
            this.addButton.setLocation(new Point(285, 15));
            this.addButton.setSize(new Dimension(150, 24));
            this.addButton.setMessage("kkmgtkyu.button.addukmty");
            // The shortcut is the first character of a message, so an empty message would make
            // charAt(0) throw while the panel is being built.
            this.addButton.setShortCutKey(MessageManager.getMessage("kkmgtkyu.button.shortcut.addukmty").charAt(0));
            this.addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    addButtonAction();
                }
            });
        }
        return this.addButton;
    }

    /**
     * This method initializes unkamkItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getUnkamkItemLabel() {
        if (this.unkamkItemLabel == null) {
            this.unkamkItemLabel = new CItemLabel();
            this.unkamkItemLabel.setMessage("kkmgtkyu.ilabel.unkamk");
            this.unkamkItemLabel.setLocation(new Point(6, 45));
        }
        return this.unkamkItemLabel;
    }

    /**
     * This method initializes unkamkListScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getUnkamkListScrollPane() {
        if (this.unkamkListScrollPane == null) {
            this.unkamkListScrollPane = new CTableScrollPane();
            // 342 pixels wide and 213 high. With the vertical bar always shown and column widths
            // fixed, long lists scroll instead of squeezing the columns.
            this.unkamkListScrollPane.setBounds(new Rectangle(93, 45, 342, 213));
            this.unkamkListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.unkamkListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.unkamkListScrollPane.setViewportView(getUnkamkListTable());
        }
        return this.unkamkListScrollPane;
    }

    /**
     * This method initializes unkamkListTable
     * 
     * @return CListTable
     */
    protected CListTable<HUkmty> getUnkamkListTable() {
        if (this.unkamkListTable == null) {
            this.unkamkListTable = new CListTable<HUkmty>();
            this.unkamkListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            this.unkamkListTable.setAutoResizeColumnWidth(false);
            this.unkamkListTable.setRowSelectionAllowed(true);
            this.unkamkListTable.setColumnSelectionAllowed(false);
            // Sorting is off, so view and model order stay the same. The mapping and change checks
            // read each row by the same index through both getValueAt and getData.
            this.unkamkListTable.setSortable(false);
            this.unkamkListTable.getTableHeader().setReorderingAllowed(false);
            this.unkamkListTable.setRowHeight(21);
            this.unkamkListTable.setTableHeaderHeight(21);

            // Checked rows are deleted on commit
            this.unkamkListTable.addItem("kkmgtkyu.columnhead.delete", new SelectCheckBoxOperator<HUkmty>() {

                @Override
                protected CCheckBox createCheckBox(int row) {
                    // A new centred check box is created for each row, so each row keeps its own
                    // delete mark.
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });

            // This column shows the code itself. The next column reads the same unkamkcd property
            // and turns it into a name.
            this.unkamkListTable.addItem("kkmgtkyu.columnhead.unkamkcd", "unkamkcd");
            this.unkamkListTable.addItem("kkmgtkyu.columnhead.ukanamr", new DefaultPropertyOperator<HUkmty>("unkamkcd") {

                @Override
                public Object convertValue(Object value, boolean isEdit) {
                    // The name is looked up with the kaisyocd of the record under edit,
                    // SETTEIKN_NO and SYSTEM_KK. This column therefore needs getEditHTekyo to be
                    // set whenever its rows are drawn.
                    return HUnkmkUtil.getUkanamR(getEditHTekyo().getKaisyocd(), (String) value, KubunHojin.SETTEIKN_NO.getValue(),
                            KubunCommon.SYSTEM_KK.getValue());
                }
            });

            // Widths are applied once all three columns exist, because UNKAMK_SIZE holds one width
            // per column.
            initializeUnkamkListTable();
        }
        return this.unkamkListTable;
    }

    /**
     * This method initializes ywkgnInfoPanel
     * 
     * @return CPanel
     */
    protected CPanel getYwkgnInfoPanel() {
        if (this.ywkgnInfoPanel == null) {
            this.ywkgnInfoPanel = new CPanel();
            this.ywkgnInfoPanel.setTitleLetterMessage("kkmgtkyu.ptitle.ywkgninfo");
            this.ywkgnInfoPanel.setBounds(new Rectangle(474, 80, HJConst.PANEL_WIDTH_12.getIntValue(), 267));

            this.ywkgnInfoPanel.add(getHojnKywkgComPanel());
        }
        return this.ywkgnInfoPanel;
    }

    /**
     * This method initializes hojnKywkgComPanel
     * 
     * @return HojnKywkgComPanel
     */
    protected HojnKywkgComPanel getHojnKywkgComPanel() {
        if (this.hojnKywkgComPanel == null) {
            this.hojnKywkgComPanel = new HojnKywkgComPanel();
            // Set up for SYSTEM_KK and CODSBTKN_TEKYO with ten rows. showTaisyPanel fills it
            // through buildList by kaisyocd and tekiyocd, and it writes its own part of the update
            // request in mappingUpdateEntityToUpdateRequest.
            this.hojnKywkgComPanel.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
            this.hojnKywkgComPanel.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
            this.hojnKywkgComPanel.setLocation(new Point(9, 24));
            this.hojnKywkgComPanel.setRowCount(10);
        }
        return this.hojnKywkgComPanel;
    }

    /**
     * This method initializes CommitButton
     * 
     * @return CButton
     */
    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            this.commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return this.commitButton;
    }

    /**
     * This method initializes UpdateButton
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });

        }
        return this.updateButton;
    }

    /**
     * getMenuBar
     * 
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // A new menu and bar are built on each call, but all of them share the one lazily created
        // delete item.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kkmgtkyu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        // The delete item's state is recomputed each time the menu opens, because the selected tab
        // and the operation type can change between openings.
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * This method initializes DeleteMenuItem
     * 
     * @return JMenuItem
     */
    protected JMenuItem getDeleteMenuItem() {
        if (this.deleteMenuItem == null) {
            this.deleteMenuItem = new JMenuItem();
            this.deleteMenuItem.setText(MessageManager.getMessage("kkmgtkyu.menu.delete"));
            // Starts disabled; only menuAction enables it.
            this.deleteMenuItem.setEnabled(false);
            this.deleteMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return this.deleteMenuItem;
    }

    /**
     * @return the editHTekyo
     */
    protected HTekyo getEditHTekyo() {
        return this.editHTekyo;
    }

    /**
     * @param editHTekyo
     *            the editHTekyo to set
     */
    protected void setEditHTekyo(final HTekyo editHTekyo) {
        this.editHTekyo = editHTekyo;
    }

    /**
     * @return the beforeSelectedRow
     */
    public int getBeforeSelectedRow() {
        return this.beforeSelectedRow;
    }

    /**
     * @param beforeSelectedRow
     *            the beforeSelectedRow to set
     */
    public void setBeforeSelectedRow(final int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected KkmgTkyuAppService getKkmgTkyuAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
    }

    /**
     * Initialize searchListTable
     */
    protected void initializeSearchListTable() {
        getSearchListTable().clearAll();
        getSearchListTable().addCodeItem("kkmgtkyu.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO);
        getSearchListTable().addItem("kkmgtkyu.columnhead.tekiyocd", "tekiyocd");
        getSearchListTable().addItem("kkmgtkyu.columnhead.tekiyoc", "tekiyoC");
        getSearchListTable().addItem("kkmgtkyu.columnhead.tekiyok", "tekiyoK");

        // COLSIZE must hold one width per column added above, in the same order.
        getSearchListTable().setColumnWidth(COLSIZE);

    }

    /**
     * A link of this panel create button (to dialog create button).
     */
    protected void createButtonAction() {
        // Old messages are cleared before the dialog opens, so only messages from this attempt
        // remain.
        getMessageViewer().clear();

        // openKkmgTkyuCreateDialog
        displayKkmgTkyuCreateDialog(DialogType.NEW);
    }

    /**
     * display kkmgTkyuCreateDialog
     * 
     */
    protected void displayKkmgTkyuCreateDialog(final DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is owned by the frame that contains this panel and is centred on the panel.
        KkmgTkyuNewDialog kkmgTkyuCreateDialog = new KkmgTkyuNewDialog(parentFrame);

        kkmgTkyuCreateDialog.setLocationRelativeTo(this);
        kkmgTkyuCreateDialog.toFront();
        // setModal must come before setVisible. A modal dialog's setVisible blocks until the
        // dialog closes, so getDetermineFlg below is read only after the user has finished with
        // it.
        kkmgTkyuCreateDialog.setModal(true);
        kkmgTkyuCreateDialog.setVisible(true);

        if (kkmgTkyuCreateDialog.getDetermineFlg()) {

            // when dialogType is NEW: clear all
            if (DialogType.NEW.equals(dialogType)) {
                // Only a NEW start clears the panel, including the result table. A CONTINUE start
                // from commitButtonAction keeps the results, so the record just added stays
                // listed. clear also sets editHTekyo to null, so it has to run before the new
                // entity is set below.
                clear();
            }

            // Change to Control tab
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            // INSERT shows the commit button and hides the update button. It also tells
            // mappingUpdateEntityToUpdateRequest to send the entity as the record to create.
            setOperationType(OperationType.INSERT);

            // New entity to edit
            HTekyo htekyo = new HTekyo();
            // Set 会社コード
            htekyo.setKaisyocd(kkmgTkyuCreateDialog.getSelectedKaisyocd().getComp_id().getCodeNo());
            // Set 摘要コード input value
            htekyo.setTekiyocd(kkmgTkyuCreateDialog.getTekiyocdTextField().getText());
            // The new entity carries only its two keys: the company code taken from the chosen
            // code's codeNo, and tekiyocd as typed. The name fields are read from the details
            // panel at commit. showTaisyPanel then receives false for isFindHKywkg, whereas
            // selectTaisyAt passes true.
            setEditHTekyo(htekyo);

            // Show letter panel data
            showTaisyPanel(getEditHTekyo().getKaisyocd(), getEditHTekyo().getTekiyocd(), false);
        } else {
            // Change to normal tab
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * ＣＬＥＡＲボタン
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * The clickEvent of FindButton
     */
    protected void findButtonAction() {
        // clear message
        getMessageViewer().clear();

        // Each condition is copied into the request by its component's mapping property name:
        // kaisyocd, tekiyocd, tekiyoC and tekiyoK.
        KkmgTkyuRequest request = new KkmgTkyuRequest();

        // Mapping condition components to request, and do find action...
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        // The limiter writes its count into the request before the search, and setSearchList asks
        // it to check the result afterwards.
        this.findResultLimitter.setCount(request);
        // The previous record is dropped before the new list arrives. A later row selection is
        // then not held up by a discard prompt for a record that is no longer listed.
        setEditHTekyo(null);
        List<HTekyo> htekyoList = getKkmgTkyuAppService().findHTekyoList(request);

        setSearchList(htekyoList);
        // An empty result shows the no-result dialog and then reaches the else branch below, which
        // disables the details tab.
        if (htekyoList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one hit opens straight away in the details tab. With two or more hits the user
        // picks a row, and the details tab stays disabled until then.
        if (htekyoList.size() == 1) {
            // select first row.
            selectTaisyAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * Initialize unkamkListTable
     */
    protected void initializeUnkamkListTable() {
        // Only the widths are reset here. The unkamk columns are created once in
        // getUnkamkListTable, and clear does not rebuild them.
        getUnkamkListTable().setColumnWidth(UNKAMK_SIZE);
    }

    /**
     * Click add button in panel
     */
    protected void addButtonAction() {
        // Codes already in the table, excluded from the help view
        Set<String> removecds = new HashSet<String>();
        // Example: with rows for codes A and B already listed, the help dialog receives {A, B} and
        // leaves them out, so the same code is not offered twice for one record.
        for (HUkmty hukmty : getUnkamkListTable().getDataList()) {
            removecds.add(hukmty.getUnkamkcd());
        }

        // Show help view and toAdd HUnkmk
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The help search is limited to the edited record's kaisyocd and SETTEIKN_NO, the same
        // values the name column uses.
        HelpUkmfDialog dialog = new HelpUkmfDialog(parentFrame, getEditHTekyo().getKaisyocd(), KubunHojin.SETTEIKN_NO.getValue(), removecds);
        // Multi-selection lets several codes be added in one pass. getSelectedResultList is read
        // after setVisible returns.
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // toAdd one by one to table, never clear original table
        if (!dialog.getSelectedResultList().isEmpty()) {
            for (HUnkmk hunkmk : dialog.getSelectedResultList()) {
                // The new row gets its keys and code but no rowid. A missing rowid is how
                // mappingHUkmtyToUpdateRequest tells rows still to be created from stored ones.
                HUkmty hukmty = new HUkmty();

                hukmty.setKaisyocd(getEditHTekyo().getKaisyocd());
                hukmty.setTekiyocd(getEditHTekyo().getTekiyocd());
                hukmty.setUnkamkcd(hunkmk.getUnkamkcd());
                // Rows are only added to the table here; nothing reaches the service until commit
                // or update. isChangedHUkmty then finds the list different from its before-state.
                getUnkamkListTable().addData(hukmty);
            }
        }
    }

    /**
     * サービス事務部用摘要確定ボタン
     */
    protected void commitButtonAction() {
        // Check required items.
        if (!verify(getMessageViewer())) {
            // to show check total error message dialog
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Show confirm dialog
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgtkyu.commit.dialog.message"),
            MessageManager.getMessage("kkmgtkyu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so this goes on only when the
        // user answers Yes. No, or closing the dialog, returns without sending anything.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Mapping to request and do commit action
        KkmgTkyuUpdateRequest updateRequest = new KkmgTkyuUpdateRequest();
        // Commit and update share the same request builder. With operationType INSERT, it fills in
        // the record to create.
        mappingUpdateEntityToUpdateRequest(updateRequest);
        // A false result from update is shown as the exclusive error dialog, and the panel keeps
        // its edits.
        if (!getKkmgTkyuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Add the data to searchList
        getSearchList().add(updateRequest.getCreateHTekyo());

        // The record comes from the request, not from a reload. Passing the list back through
        // setSearchList refreshes the table, re-applies the limiter and resets beforeSelectedRow
        // to -1.
        setSearchList(getSearchList());

        // Show commit next dialog
        setEditHTekyo(null);
        // editHTekyo is set to null before this, so isChanged reports false from here on and no
        // discard prompt follows the save. The second option, at index 1, starts another creation.
        Object[] option = {MessageManager.getMessage("kkmgtkyu.agree.button"), MessageManager.getMessage("kkmgtkyu.commit.dialog.next.message")};
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kkmgtkyu.commit.dialog.result.message"),
            MessageManager.getMessage("kkmgtkyu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
            option, option[0]);

        // Index 1 opens the create dialog in CONTINUE mode, which keeps the result list. Index 0
        // and a closed dialog (-1) both return to the conditions tab.
        switch (result1) {
            case 1:
                displayKkmgTkyuCreateDialog(DialogType.CONTINUE);
                break;
            default:
                // Change to normal tab and select first index of condition panel
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                break;
        }
        // Runs after either branch, so the header reflects the enlarged list.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * サービス事務部用摘要確定ボタン
     */
    protected void updateButtonAction() {
        // Check required items.
        if (!verify(getMessageViewer())) {
            // to show check total error message dialog
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Show confirm dialog
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgtkyu.update.dialog.message"),
            MessageManager.getMessage("kkmgtkyu.update.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // Mapping to request and do commit action
        KkmgTkyuUpdateRequest updateRequest = new KkmgTkyuUpdateRequest();
        mappingUpdateEntityToUpdateRequest(updateRequest);
        if (!getKkmgTkyuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The selected row is read after the save, and selectTaisyAt reloads that record from the
        // service. This refreshes the fields and both before-states, so the saved values no longer
        // count as changes.
        int selectedRow = getSearchListTable().getSelectedRow();
        // If the record has vanished since the save, selectTaisyAt has already removed its row and
        // moved the selection, so nothing more happens here.
        if (!selectTaisyAt(selectedRow)) {
            return;
        }

        // Runs after the reload, so the listed row takes the tekiyoC and tekiyoK that the fields
        // now show.
        rebuildSearchListTable(selectedRow);

        // Example: with three rows and row 2 saved, nextRow is 3, which is not below the count of
        // 3, so only the plain result message appears. Saving row 0 would instead offer to move on
        // to row 1.
        int nextRow = selectedRow + 1;

        // flag whether end of list
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgtkyu.update.dialog.result.message"),
                MessageManager.getMessage("kkmgtkyu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        } else {
            // Show update next dialog
            Object[] option = {MessageManager.getMessage("kkmgtkyu.agree.button"), MessageManager.getMessage("kkmgtkyu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kkmgtkyu.update.dialog.result.message"),
                MessageManager.getMessage("kkmgtkyu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

            // index 1 is the "next" option
            if (result == 1) {
                // Calls selectTaisyAt directly, without the discard prompt; the reload above has
                // just reset the before-states.
                selectTaisyAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 事務部用摘要確定ボタン用Requestクラスのセット
     * 
     * @param updateRequest
     */
    protected void mappingUpdateEntityToUpdateRequest(KkmgTkyuUpdateRequest updateRequest) {

        // Set update HTekyo
        HTekyo htekyo = new HTekyo();

        // A new HTekyo is filled from the edited entity first and from the details panel
        // components second. For the mapped name properties, the request therefore carries what is
        // in the fields.
        PropertyUtil.copyProperty(htekyo, getEditHTekyo());
        SwingUtil.mappingComponentsToRequest(htekyo, new Component[] {getTekiyoInfoBoaderPanel()});
        // getOperationType must be set here. displayKkmgTkyuCreateDialog and selectTaisyAt set it
        // whenever they enable the details tab, which holds the commit and update buttons.
        if (getOperationType().equals(OperationType.INSERT)) {
            updateRequest.setCreateHTekyo(htekyo);
        } else if (getOperationType().equals(OperationType.UPDATE)) {
            updateRequest.setUpdateHTekyo(htekyo);
        }

        // Set update HUkmty list
        mappingHUkmtyToUpdateRequest(updateRequest);

        // Set update HKywkg list
        getHojnKywkgComPanel().mappingUpdateHKywkgToUpdateRequest(updateRequest);
    }

    /**
     * unkamkListTable check
     * 
     * @param request
     */
    protected void mappingHUkmtyToUpdateRequest(final KkmgTkyuUpdateRequest request) {
        // Checked stored rows are deleted, unchecked new rows are created
        for (int i = 0; i < getUnkamkListTable().getRowCount(); i++) {
            // The cast relies on CHECKBOX_COLUMN holding the CCheckBox that SelectCheckBoxOperator
            // created for the row.
            CCheckBox checkBox = (CCheckBox) getUnkamkListTable().getValueAt(i, CHECKBOX_COLUMN);
            HUkmty hukmty = getUnkamkListTable().getData(i);
            // Example: a stored row that is ticked goes to the delete list, and a new row left
            // unticked goes to the create list. A new row that was ticked, and a stored row left
            // unticked, appear in neither list.
            if (checkBox.isSelected()) {
                if (hukmty.getRowid() != null) {
                    request.getDeleteHUkmtyList().add(hukmty);
                }
            } else if (hukmty.getRowid() == null) {
                request.getCreateHUkmtyList().add(hukmty);
            }
        }
    }

    /**
     * Select row of search list table at param viewIndex
     * 
     * @param viewIndex
     * @return false when the selected entity no longer exists
     */
    protected boolean selectTaisyAt(int viewIndex) {
        // Set select row
        setBeforeSelectedRow(viewIndex);
        // beforeSelectedRow and the table selection are both moved before the lookup, so they
        // point at this row even when the record proves to be missing.
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // Find HTekyo entity data
        setEditHTekyo(getKkmgTkyuAppService().findHTekyo(getSearchListTable().getViewData(viewIndex).getKaisyocd(),
            getSearchListTable().getViewData(viewIndex).getTekiyocd()));

        // Show NoData error when the entity no longer exists.
        if (getEditHTekyo() == null) {
            // Missing record: the error is shown, its row is removed, and the selection is retried
            // on a neighbouring row.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // delete row of searchListTable;adjust viewIndex and get data in adjusted index of viewIndex
            getSearchListTable().removeViewData(viewIndex);
            // Example: with five rows and index 4 missing, the row is removed and four remain; 4
            // is not below 4, so index 3 is tried. With index 1 missing, index 1 is tried again,
            // now holding what was row 2. Each retry can recurse again until a record is found or
            // the list is empty.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectTaisyAt(viewIndex - 1);
            } else {
                selectTaisyAt(viewIndex);
            }
            // False is returned even when a retry succeeded. This tells updateButtonAction not to
            // go on with the row it saved.
            return false;
        }
        // Show letter data detail
        showTaisyPanel(getEditHTekyo().getKaisyocd(), getEditHTekyo().getTekiyocd(), true);
        // Set after showTaisyPanel. UPDATE shows the update button and allows menuAction to enable
        // deleting.
        setOperationType(OperationType.UPDATE);

        // Change to Control tab
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // In this class, changeDisplayModeForSelectedTable is called only here, once a record has
        // loaded.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * show data detail for param
     * 
     * @param kaisyocd
     * @param tekiyocd
     * @param isFindHKywkg
     */
    protected void showTaisyPanel(final String kaisyocd, final String tekiyocd, final boolean isFindHKywkg) {
        // The panel is filled from editHTekyo, which must already be set. The kaisyocd and
        // tekiyocd parameters are used only for the two detail lookups below.
        SwingUtil.mappingComponentsFromResponse(getEditHTekyo(), new Component[] {getTekiyoInfoBoaderPanel()});
        // The label's mapped raw code is replaced by the code's name from CODE_KAISYO.
        getKaisyoLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getEditHTekyo().getKaisyocd()));
        // Show detail data
        List<HUkmty> hunkmkList = getKkmgTkyuAppService().findHUnkmk(kaisyocd, tekiyocd);
        // The HUkmty rows come fresh from findHUnkmk, so rows that were added but not saved are
        // discarded whenever another record is shown.
        getUnkamkListTable().setDataList(hunkmkList);
        // isFindHKywkg is true when called from selectTaisyAt and false for a new record from the
        // create dialog.
        getHojnKywkgComPanel().buildList(kaisyocd, tekiyocd, isFindHKywkg);

        // The before-states are recorded last, after every component is filled, so isChanged
        // compares against exactly what was just shown.
        this.htekyoChecker.setBeforeBean(getEditHTekyo());
        this.hukmtyChecker.setBeforeBeanList(hunkmkList);

    }

    /**
     * Only rebuild select row of searchListTable
     * 
     * @param viewIndex
     */
    protected void rebuildSearchListTable(int viewIndex) {
        // The view index is converted because the view may be ordered differently from the model,
        // and getData and showRow work on model indexes.
        int modelIndex = getSearchListTable().modelIndex(viewIndex);
        // Only tekiyoC and tekiyoK are written back into the listed bean, because the key fields
        // cannot change on the details tab.
        SwingUtil.mappingComponentsToRequest(getSearchListTable().getData(modelIndex), new Component[] {getTekiyoCTextField(),
                getTekiyoKTextField()});
        getSearchListTable().showRow(modelIndex);
    }

    protected void menuAction() {
        // Enabled only for a stored record open in the details tab. A new, unsaved INSERT entity
        // has nothing to delete.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) && getOperationType() == OperationType.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 「編集」→「削除」のクリックイベントハンドラ
     */
    protected void deleteMenuItemAction() {
        // 削除するかどうか、確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgtkyu.delete.dialog.message"),
            MessageManager.getMessage("kkmgtkyu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        // 「はい」が押された場合のみ、処理を実行
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // 削除データの設定
        KkmgTkyuUpdateRequest updateRequest = new KkmgTkyuUpdateRequest();
        // The delete request names the record, plus its HUkmty and HKywkg rows by key; see
        // mappingToDeleteRequest.
        mappingToDeleteRequest(updateRequest);

        // テーブル削除
        if (!getKkmgTkyuAppService().delete(updateRequest)) {
            // On failure the messages are cleared, the exclusive error is shown, and the panel
            // stays on the record.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除完了ダイアログ表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgtkyu.delete.dialog.result.message"),
            MessageManager.getMessage("kkmgtkyu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // 削除後の表示　現在選択されている摘要を削除
        setEditHTekyo(null);
        // editHTekyo was set to null just before this. searchListTableAction, which asks
        // isChanged, therefore raises no discard prompt for the record just deleted.
        int selectedRow = getSearchListTable().getSelectedRow();
        // Example: if the removed row was index 3 and getSearchList then holds 3 entries, 3 is not
        // below 3, so row 2 is shown. Otherwise the same index, now holding the following record,
        // is shown. An empty list returns to the conditions tab with an empty result list.
        getSearchListTable().removeViewData(selectedRow);

        // 摘要を全て削除後
        if (getSearchList().size() == 0) {
            // Change to normal tab and select first index of condition panel
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSearchList(new ArrayList<HTekyo>());
            return;
        }

        // 削除後の表示　選択されている次の行を表示
        // 次の行が無い場合、１つ前の行を表示
        if (selectedRow >= getSearchList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }

    }

    /**
     * searchList table action
     * 
     * @param viewIndex
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks before unsaved edits are left behind. Messages are cleared and the new
        // row loaded only when it agrees.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectTaisyAt(viewIndex);
        } else {
            // On refusal, the selection goes back to the row last shown. With no such row (-1),
            // the new selection is removed and focus moves to the panel's first component.
            if (getBeforeSelectedRow() >= 0) {
                // select precedent pointer
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // clear viewIndex
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // Set focus into condition panel at first component
                SwingUtil.focusFirstComponent(this);
            }
        }

        // update next/previous button state
        getSearchListHeaderComPanel().updateControls();
    }

    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the header of the result table, the only header this listener is
        // added to.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Records the selection as it stands at the click, so a later refused move in
        // searchListTableAction restores this row. When nothing is selected (-1), the header
        // controls are left as they were.
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            // update next/previous button state
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Returns true with no dialog when nothing has changed. Otherwise only a Yes answer lets the
     * move go ahead, and the edits are then overwritten when the next record is shown.
     */
    public boolean canMoveNext() {
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgtkyu.move.dialog.message"),
                MessageManager.getMessage("kkmgtkyu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void mappingToDeleteRequest(KkmgTkyuUpdateRequest updateRequest) {
        // The delete request gets an HTekyo filled from editHTekyo, plus HUkmty and HKywkg beans
        // that carry only the keys.
        HTekyo deleteHTekyo = new HTekyo();
        PropertyUtil.copyProperty(deleteHTekyo, getEditHTekyo());
        updateRequest.setDeleteHTekyo(deleteHTekyo);

        HUkmty hukmty = new HUkmty();
        hukmty.setKaisyocd(getEditHTekyo().getKaisyocd());
        hukmty.setTekiyocd(getEditHTekyo().getTekiyocd());
        updateRequest.setDeleteHUkmty(hukmty);

        HKywkg hkywkg = new HKywkg();
        hkywkg.setKaisyocd(getEditHTekyo().getKaisyocd());
        // HKywkg holds the tekiyocd in its codeCd property, since it has no tekiyocd of its own.
        hkywkg.setCodeCd(getEditHTekyo().getTekiyocd());
        updateRequest.setDeleteHKywkg(hkywkg);
    }

    /**
     * @return the operationType
     */
    protected OperationType getOperationType() {
        return this.operationType;
    }

    /**
     * @param operationType
     *            the operationType to set
     */
    protected void setOperationType(final OperationType operationType) {
        // Both buttons sit at the same position, so exactly one of them is visible for INSERT or
        // UPDATE. Any other value, null included, leaves their visibility unchanged.
        this.operationType = operationType;
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // One-based position for display: view index 0 gives 1, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // Size of searchList, the list last given to setSearchList or appended to by
        // commitButtonAction.
        return this.getSearchList().size();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-edit prompt applies; the caller keeps
        // the index within the list.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Same path as next, with the index one lower.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer holds only this check's findings.
        messageViewer.clear();
        // Only components inside the details tab are checked, such as the required tekiyoC and
        // tekiyoK fields; the condition fields are not.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getTaisyPanel()});
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Without an edited record the answer is false. That is why several actions set editHTekyo
        // to null before they move the selection.
        boolean result = false;

        if (getEditHTekyo() != null) {
            HTekyo htekyo = new HTekyo();
            // The HTekyo is built the same way as in mappingUpdateEntityToUpdateRequest, so the
            // check sees what a save would send.
            PropertyUtil.copyProperty(htekyo, getEditHTekyo());
            SwingUtil.mappingComponentsToRequest(htekyo, new Component[] {getTekiyoInfoBoaderPanel()});

            // The three checks are OR-ed and all of them run, even after one has already found a
            // change.
            result |= this.htekyoChecker.isChanged(htekyo);
            result |= isChangedHUkmty();
            // The HKywkg panel reports its own changes through checkChangedStates.
            result |= SwingUtil.checkChangedStates(new Component[] {getHojnKywkgComPanel()});
        }

        return result;
    }

    /**
     * whether the unkamk table has changed or has rows checked for deletion
     * 
     * @return true when changed
     */
    protected boolean isChangedHUkmty() {
        // A ticked delete box counts as a change by itself, even when the bean list still matches
        // what was loaded.
        for (int i = 0; i < getUnkamkListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getUnkamkListTable().getValueAt(i, CHECKBOX_COLUMN);
            if (checkBox.isSelected()) {
                return true;
            }
        }

        // Otherwise the current rows are compared with the list recorded in showTaisyPanel, which
        // catches rows added through addButtonAction.
        return this.hukmtyChecker.isChanged(getUnkamkListTable().getDataList());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // super.clear runs first; then the result columns are laid out again and the HUkmty widths
        // reset.
        super.clear();

        initializeSearchListTable();
        initializeUnkamkListTable();

        getMessageViewer().clear();
        // With editHTekyo null, isChanged reports false. The disabled details tab can only be
        // reached again through a search or the create dialog.
        setEditHTekyo(null);
        // Change to normal tab
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }
}
