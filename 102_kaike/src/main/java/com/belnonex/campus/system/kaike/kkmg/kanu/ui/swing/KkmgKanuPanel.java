package com.belnonex.campus.system.kaike.kkmg.kanu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.kkmg.kanu.app.KkmgKanuAppService;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * the panel that is main panel of kaikei maintenance > assign kamoku.
 * 
 * <pre>
 *   [Structure]
 * 	 JPanel
 *   |--kknabInfoConBoaderPanel ... [Condition Panel] Condition for searching basic information for rates
 *   |	|--kaikenendoConItemLabel ... [Item Lavel] accounting year and within 
 *   |	|--kaikenenConSpinner ... [Spinner Panel] millenium of accounting year 
 *   |	|--nendoLabel ... [Label] fiscal year
 *   |	|--kaisyocdConItemLabel ... [Item Label] Principal displayed
 *   |	|--hojnKaisyocdConPanel ... [Input] Principal displayed
 *   |--clearButton ... [Button] Clear button that can be initialized the entered condition
 *   |--findButton ... [Button] Find button that can be executed to find the data matched condition
 *   |--createButton ... [button] create button that corresponds INSERT
 *   |--searchListPanel ... [Table Panel] ask for displaying the result of finding with a table
 *   |	|--searchListHeaderComPanel ... customized panel in the header of table
 *   |	|--searchListScrollPane ... the scroll pane with table component
 *   |		|--searchListTable ... the pane that can be displayed the result of finding is displayed.
 *   |--taisyPanel ... [Edit table panel]
 *   |	|--kaikenenInfoConBorderPanel ... [Edit Panel] edit the header field of screen.
 *   |	|	|--kaikenenItemLabel ... [Item Lavel] fiscal year
 *   |	|	|--kaikenenLabel ... [Label] the fiscal year which is gained from the result of finding.
 *   |	|	|--kaikesyoriItemLabel ... [Item Lavel] manage department
 *   |	|	|--kaisyoLabel ... [Label] the manage department name whice is gaied from the result of finding.
 *   |	|--kknabInfoTablePanel ... [post code infomation panel]
 *   |	|	|--kkabnInfoPane ... the pan that can display table.
 *   |	|		|--kkabnInfoTable ... [CListTable]
 *   |	|		|	[struct data]
 *   |	|		|	the accounts code information (Master:H_KKABN) [1:M]
 *   |	|--commitButton ... [button] create button that corresponds INSERT
 *   |	|--updateButton ... [button] update button that corresponds UPDATE
 *   |--deleteMenuItem ... the delete button that can be assign from MenuBer.
 * </pre>
 */
public class KkmgKanuPanel extends CPanel implements RowSwitchable, FunctionMenuBarGettable {

    // serialVersionUID
    private static final long serialVersionUID = 5537874965632899589L;

    // the defined value of column size of table.
    private static final int[] COLSIZE_CODE = new int[] {
            87, 106, 267, 204, 267
    };

    // the defined value of column size of KkmgKanuResponse table.
    private static final int[] TABLE_COLSIZE = new int[] {
            249, 147, 249, 249
    };

    // the index of the kyokan column on KkmgKanuResponse table.
    private static final int COLUMN_KYOUKAN = 1;

    // the index of the kyouiku column on KkmgKanuResponse table.
    private static final int COLUMN_KYOUIKU = 2;

    // the index of the kanri column on KkmgKanuResponse table.
    private static final int COLUMN_KANRI = 3;

    // the component that can be partition the screen into the top page and bottom page.
    private JSplitPane mainSplitPane = null;

    // the component that can display top page and table in it.
    private CTabbedPane bodyTabbedPane = null;

    // the panel that can be displayed condition of term screen.
    private CPanel conditionPanel = null;

    // the panel that can be displayed table.
    private CPanel taisyPanel = null;

    // condition panel for searching the account related code information
    private CPanel kknabInfoConBoaderPanel = null;

    // the label that can display item of the account year and within
    private CItemLabel kaikenendoConItemLabel = null;

    // condition panel for searching the account year and within
    private YearSpinnerPanel kaikenenConSpinner = null;

    // the label that can display term itself.
    private CLabel nendoLabel = null;

    // the label that can display item of the manage department
    private CItemLabel kaisyocdConItemLabel = null;

    // the combo box that can show the list of the manage department
    private HojnKaisyocdComComboBox hojnKaisyocdConPanel = null;

    // header panel in the table for searching.
    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    // the panel that can be displayed table.
    private CPanel searchListPanel = null;

    // for using a scroll
    private CTableScrollPane searchListScrollPane = null;

    // the search result table
    private CListTable<KkmgKanuInfoResponse> searchListTable = null;

    // the data all records fetched
    private List<KkmgKanuInfoResponse> searchList = new ArrayList<KkmgKanuInfoResponse>();

    // the button that can open the new dialog.
    private CButton createButton = null;

    // the button that can initialize the input macth the condition.
    private CButton clearButton = null;

    // the button for seraching data
    private CButton findButton = null;

    // the panel that can decide the account year and within.
    private CPanel kaikenenInfoConBorderPanel = null;

    // the label that can display item of accounting year.
    private CItemLabel kaikenenItemLabel = null;

    // the label that can display an accounting year.
    private CLabel kaikenenLabel = null;

    // the label that can display item of the principal to be handled.
    private CItemLabel kaikesyoriItemLabel = null;

    // the label that can display principal to be handled.
    private CLabel kaisyoLabel = null;

    // the panel that can display table.
    private CPanel kknabInfoTablePanel = null;

    // the panel for using a scroll
    private CTableScrollPane kkabnInfoPane = null;

    // DB data and fetched data are displayed.
    private CListTable<KkmgKanuResponse> kkabnInfoTable = null;

    // When data does not has existed yet, CREATE button is displayed.
    private CButton commitButton = null;

    // when some data already has existed.
    private CButton updateButton = null;

    // the request object that can use the search condition of account
    private KkmgKanuInfoRequest kanuInfoRequest = null;

    // the response object that can store the account code information, which
    // can divided into unit of principal.
    private KkmgKanuInfoResponse kanuInfoResponse = null;

    // the list of the control object of the account monitoring code.
    private List<CodeComboBox> kyokanComboBoxList;

    // the list of the control object of the education financial code.
    private List<HUnkmk> kyoukenList;

    // the list of the control object of the management financial code.
    private List<HUnkmk> kanriList;

    // the number line indicated in find result.
    private int beforeSelectedRow;

    // the operation type of account
    private OperationType operationType;

    // the object that can limit the number of records fetched.
    private transient FindResultLimitter findResultLimitter;

    // the delete button that can assign from the menubar
    private JMenuItem deleteMenuItem = null;

    // the checker that checked the state change of table
    private BeanListStateChangedChecker<HKkabn> checker;

    /**
     * the constructor.
     */
    public KkmgKanuPanel() {
        super();
        initialize();
    }

    /**
     * initializing method.
     */
    private void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
        // The limiter is created after the layout is built. setSearchList depends on it, so no
        // result list may be set before this line.
        this.findResultLimitter = new FindResultLimitterForKaike();
    }

    /**
     * the Method that can call the menuBar add DeleteButton.
     * 
     * @return the delete menu.
     */
    private JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("kkmgkanu.menuber.delete"));
            // This is only a starting value. menuSelectedAction recomputes it every time the Edit
            // menu opens.
            deleteMenuItem.setEnabled(true);
            deleteMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * method that can partition the screen into the top page and bottom page.
     * 
     * @return JSplitPane.
     */
    private JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * the Method that can get Tabbedpane in the upper split pane.
     * 
     * @return TabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab(MessageManager.getMessage("kkmgkanu.tabtitle.findcondition"),
                    getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("kkmgkanu.tabtitle.info"), getTaisyPanel());
            // The info tab stays disabled until a record is selected from the list or created
            // through the new dialog. Clearing, a search with other than one hit, and deleting the
            // last row disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * condition panel of screen.
     * 
     * @return PANEL
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKknabInfoConBoaderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * Method that can Panel of search condition sets .*
     * 
     * <pre>
     * A panel consists of the following form
     *   [Structure]
     *   |--kknabInfoConBoaderPanel
     *   |	|--kaikenendoConItemLabel
     *   |	|--kaikenenConSpinner
     *   |	|--nendoLabel
     *   |	|--kaisyocdConItemLabel
     *   |	|--hojnKaisyocdConPanel
     * </pre>
     * 
     * @return CPanel.
     */
    private CPanel getKknabInfoConBoaderPanel() {
        if (kknabInfoConBoaderPanel == null) {
            // new CPanel
            kknabInfoConBoaderPanel = new CPanel();
            // set panel title.
            kknabInfoConBoaderPanel.setTitleLetterMessage("kkmgkanu.ptitle.kanuinfo");
            // set bounds
            kknabInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            // add each component on kknabInfoConBoaderPanel
            kknabInfoConBoaderPanel.add(getKaikenendoConItemLabel());
            kknabInfoConBoaderPanel.add(getKaikenenConSpinner());
            kknabInfoConBoaderPanel.add(getNendoLabel());
            kknabInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            kknabInfoConBoaderPanel.add(getHojnKaisyocdConComboBox());
        }
        return kknabInfoConBoaderPanel;
    }

    /**
     * the Method that can get Accounting year (but condition panel) Item
     * character string.
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKaikenendoConItemLabel() {
        if (kaikenendoConItemLabel == null) {
            kaikenendoConItemLabel = new CItemLabel();
            kaikenendoConItemLabel.setMessage("kkmgkanu.ilabel.kaikenen");
            kaikenendoConItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenendoConItemLabel;
    }

    /**
     * the Method that can get Accounting year (but condition panel)
     * SpinnerPanel.
     * 
     * @return CkaikenenConSpinner
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setLocation(new Point(93, 15));
            // findButtonAction copies the spinner value into the request's kaikenen through this
            // mapping name.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setName(getKaikenendoConItemLabel().getText());
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return kaikenenConSpinner;
    }

    /**
     * the Method that can display Character String Label itself.
     * 
     * @return CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("kkmgkanu.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * the Method that can get Item Character string that can show the
     * principal.
     * 
     * @return CItemLabel
     */
    public CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kkmgkanu.ilabel.kaisyo");
            kaisyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * the combo box that can show the list of the manage department (but using
     * condition)
     * 
     * @return hojnKaisyocdComComboBox
     */
    public HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (hojnKaisyocdConPanel == null) {
            hojnKaisyocdConPanel = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            // The leading empty item allows the kaisyo condition to be left unselected.
            hojnKaisyocdConPanel.setDisplayFirstEmptyItem(true);
            hojnKaisyocdConPanel.setBounds(new Rectangle(93,
                    42,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojnKaisyocdConPanel.setName(getKaisyocdConItemLabel().getText());
            // findButtonAction copies this selection into the request's kaisyocd through this
            // mapping name.
            hojnKaisyocdConPanel.setMappingPropertyName("kaisyocd");
        }
        return hojnKaisyocdConPanel;
    }

    /**
     * list panel of screen.
     * 
     * @return PANEL
     */
    private CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            // Finding table of screen.
            searchListPanel.setLayout(new BorderLayout());
            // the menu button operating table.
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * the menu button operating table.
     * 
     * @return SearchListHeaderComPanel
     */
    private SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(),
                    getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * the Method that can get SearchListScrollPane.
     * 
     * @return searchListScrollPane
     */
    private CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * the Method that can get Table of Search result.
     * 
     * @return searchListTable
     */
    private CListTable<KkmgKanuInfoResponse> getSearchListTable() {
        if (searchListTable == null) {
            // the Method that can display table.
            searchListTable = new CListTable<KkmgKanuInfoResponse>();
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

            // initializing the settings of table.
            initializeSearchListTable();

            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * initializing method of search list table.
     */
    protected void initializeSearchListTable() {
        // current setting have to delete table.
        getSearchListTable().clearAll();

        // Five columns are added, matching the five widths in COLSIZE_CODE. The three code columns
        // all read kaisyocd and differ only in the display type.
        getSearchListTable().addItem("kkmgkanu.columnhead.kaikenen",
                new NendoPropertyOperator("kaikenen", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        getSearchListTable().addItem("kkmgkanu.columnhead.kaisyocd", "kaisyocd");
        getSearchListTable().addCodeItem(
                "kkmgkanu.columnhead.kaisyonamC",
                "kaisyocd",
                KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem(
                "kkmgkanu.columnhead.kaisyonamR",
                "kaisyocd",
                KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem(
                "kkmgkanu.columnhead.kaisyonamK",
                "kaisyocd",
                KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_K);

        // Widths are applied by column position, so adding or removing a column above needs the
        // same change in COLSIZE_CODE.
        searchListTable.setColumnWidth(COLSIZE_CODE);
    }

    /**
     * the Method that can get SearchList array.
     * 
     * @return searchList
     */
    protected List<KkmgKanuInfoResponse> getSearchList() {
        return searchList;
    }

    /**
     * the Method that can add SearchList array.
     * 
     * @param searchList
     */
    protected void setSearchList(List<KkmgKanuInfoResponse> searchList) {
        // When adjust returns false the result went past the fetch limit. A warning naming
        // getFindMaxCount is added, and the list is displayed either way.
        if (!this.findResultLimitter.adjust(searchList)) {
            addWarnMessage(
                    null,
                    "kkmgkanu.excess.error.message",
                    new Object[] {
                        this.findResultLimitter.getFindMaxCount()
            });
        }
        this.searchList = searchList;

        getSearchListTable().setDataList(searchList);
        // Any earlier row index refers to the old list. It is reset to -1, meaning no row to fall
        // back to in searchListTableAction.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * the Method that can get CButton "CREATE".
     * 
     * @return createButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(782, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * method of Create Button.
     */
    private void createButtonAction() {
        // It initializes the designed items.
        getMessageViewer().clear();
        // screen transition
        displayNewDialog(DialogType.NEW);
    }

    /**
     * the Method that can get clearButton.
     * 
     * @return clearButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * the Method that can get findButton.
     * 
     * @return findButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * the Method that can get taisyPanel.
     * 
     * <pre>
     *   [Structure]
     * 	 |--kaikenenInfoConBorderPanel
     * 	 |	|--kaikenenItemLabel
     * 	 |	|--kaikenenLabel
     * 	 |	|--kaikesyoriItemLabel
     * 	 |	|--kaisyoLabel
     * 	 |--kknabInfoTablePanel
     * 	 |	|--kkabnInfoPane
     * 	 |		|--kkabnInfoTable 
     * 	 |--commitButton
     *   |--updateButton
     * </pre>
     * 
     * @return taisyPanel
     */
    public CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getKaikenenInfoConBorderPanel());
            taisyPanel.add(getKknabInfoTablePanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * the Method that can get kaikenenInfo between double Border of taisyPanel.
     * 
     * <pre>
     *   [Structure]
     *   |--kaikenenInfoConBorderPanel
     *   |	|--kaikenenItemLabel
     *   |	|--kaikenenLabel
     *   |	|--kaikesyoriItemLabel
     *   |	|--kaisyoLabel
     * </pre>
     * 
     * @return kaikenenInfoConBorderPanel
     */
    public CPanel getKaikenenInfoConBorderPanel() {
        if (kaikenenInfoConBorderPanel == null) {
            kaikenenInfoConBorderPanel = new CPanel();
            kaikenenInfoConBorderPanel.setTitleLetterMessage("kkmgkanu.ptitle.kanubaseinfo");
            kaikenenInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            kaikenenInfoConBorderPanel.add(getKaikenenItemLabel());
            kaikenenInfoConBorderPanel.add(getKaikenenLabel());
            kaikenenInfoConBorderPanel.add(getKaikesyoriItemLabel());
            kaikenenInfoConBorderPanel.add(getKaisyoLabel());
        }
        return kaikenenInfoConBorderPanel;
    }

    /**
     * the method that can display Item Character string of Kaikenen.
     * 
     * @return CItemLabel
     */
    public CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 15));
            kaikenenItemLabel.setMessage("kkmgkanu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * the method that can display Character string of accounting.
     * 
     * @return CLabel
     */
    public CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return kaikenenLabel;
    }

    /**
     * the method that can display Item Character string of handled Department.
     * 
     * @return CItemLabel
     */
    public CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setLocation(new Point(315, 15));
            kaikesyoriItemLabel.setMessage("kkmgkanu.ilabel.kaisyocd");
        }
        return kaikesyoriItemLabel;
    }

    /**
     * the method that can display Character string of kaisykcd.
     * 
     * @return CLabel
     */
    public CLabel getKaisyoLabel() {
        if (kaisyoLabel == null) {
            kaisyoLabel = new CLabel();
            kaisyoLabel.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyoLabel;
    }

    /**
     * the Method that can get kknabInfoPane of taisyPanel.
     * 
     * <pre>
     * 	 |--kknabInfoTablePanel
     * 	 |	|--kkabnInfoPane
     * 	 |		|--kkabnInfoTable 
     * </pre>
     * 
     * @return kknabInfoTablePanel
     */
    private CPanel getKknabInfoTablePanel() {
        if (kknabInfoTablePanel == null) {
            kknabInfoTablePanel = new CPanel();
            kknabInfoTablePanel.setTitleLetterMessage("kkmgkanu.ptitle.kanuinfo");
            kknabInfoTablePanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 278));
            kknabInfoTablePanel.add(getKkabnInfoPane());
        }
        return kknabInfoTablePanel;
    }

    /**
     * the Method that can get getKkabnInfoPane.
     * 
     * <pre>
     * 	 |--kkabnInfoPane
     * 	 |	|--kkabnInfoTable 
     * </pre>
     * 
     * @return kkabnInfoPane
     */
    protected CTableScrollPane getKkabnInfoPane() {
        if (kkabnInfoPane == null) {
            kkabnInfoPane = new CTableScrollPane();
            kkabnInfoPane.setBounds(new Rectangle(6, 15, 912, 249));
            kkabnInfoPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            kkabnInfoPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kkabnInfoPane.setViewportView(getKkabnInfoTable());
        }
        return kkabnInfoPane;
    }

    /**
     * the Method that can get kkabnInfoTable of kkabnInfoPane.
     * 
     * <pre>
     * 	 |	|--kkabnInfoTable 
     *   |		|--mtokmk
     *   |		|--kyoukan
     *   |		|--kyouiku
     *   |		|--kanri
     * </pre>
     * 
     * @return kkabnInfoTable
     */
    protected CListTable<KkmgKanuResponse> getKkabnInfoTable() {
        if (kkabnInfoTable == null) {
            kkabnInfoTable = new CListTable<KkmgKanuResponse>();
            kkabnInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kkabnInfoTable.setAutoResizeColumnWidth(false);
            kkabnInfoTable.setRowSelectionAllowed(true);
            kkabnInfoTable.setColumnSelectionAllowed(false);
            kkabnInfoTable.setSortable(false);
            // Sorting and column reordering stay off so view rows and columns keep the data order.
            // The getSelected...ComboBox methods read cells by the fixed COLUMN_ indices, and
            // mappingToUpdateList pairs each row with getData(i).
            kkabnInfoTable.getTableHeader().setReorderingAllowed(false);
            kkabnInfoTable.setTableHeaderHeight(21);
            kkabnInfoTable.setRowHeight(21);
            // The column order here is 0 name, 1 kyoukan, 2 kyouiku, 3 kanri. It must match
            // COLUMN_KYOUKAN, COLUMN_KYOUIKU and COLUMN_KANRI, and the four widths in
            // TABLE_COLSIZE.
            kkabnInfoTable.addItem("kkmgkanu.columnhead.mtokmk", "ukanamR");
            kkabnInfoTable.addInputItem("kkmgkanu.columnhead.kyoukan", "kykabncd",
                    new InputComponentCreator<KkmgKanuResponse>() {

                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<KkmgKanuResponse> operator, KkmgKanuResponse data) {
                            return getKyokanComboBox();
                        }
                    });
            kkabnInfoTable.addInputItem("kkmgkanu.columnhead.kyouik", "sakkyocd",
                    new InputComponentCreator<KkmgKanuResponse>() {

                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<KkmgKanuResponse> operator, KkmgKanuResponse data) {
                            return getKyoikuComboBox(row);
                        }
                    });
            kkabnInfoTable.addInputItem("kkmgkanu.columnhead.kanri", "sakkancd",
                    new InputComponentCreator<KkmgKanuResponse>() {

                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<KkmgKanuResponse> operator, KkmgKanuResponse data) {
                            return getKanriComboBox(row);
                        }
                    });
        }
        return kkabnInfoTable;
    }

    /**
     * initializing method of code table.
     */
    protected void initializeKkabnTable() {
        getKkabnInfoTable().setColumnWidth(TABLE_COLSIZE);
        getKkabnInfoPane().repaint();
    }

    /**
     * combo box that can display list of monitoring account code.
     * 
     * @return kyokanComboBox
     */
    public CodeComboBox getKyokanComboBox() {
        CodeComboBox kyokanComboBox = new CodeComboBox();
        kyokanComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("codnamR"));
        kyokanComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
        kyokanComboBox.setMappingPropertyName("kykabncd");
        kyokanComboBox.setDisplayFirstEmptyItem(true);
        kyokanComboBox.setMessage("kkmgkanu.columnhead.kyoukan");
        kyokanComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        kyokanComboBox.setMessageViewer(getMessageViewer());
        // Precondition: kyokanComboBoxList must already exist. It is created only by
        // setKanuInfoResponse with a non-null response, and a new combo box is appended on every
        // call, so the list must be emptied before a table's rows are built again.
        kyokanComboBoxList.add(kyokanComboBox);
        return kyokanComboBox;
    }

    /**
     * combo box that can display list of education account code.
     * 
     * @return kyoikuComboBox
     */
    public BeanListComboBox<HUnkmk> getKyoikuComboBox(int row) {
        // The choices come from kyoukenList at the moment the box is created, so setKyoukenList
        // must have run for the current kaisyocd before the table builds its rows.
        BeanListComboBox<HUnkmk> kyoikuComboBox = new BeanListComboBox<HUnkmk>();
        // the setting of the objects of "Face Of Text"
        kyoikuComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("ukanamR"));
        // display the first empty item.
        kyoikuComboBox.setDisplayFirstEmptyItem(true);
        // the result is saved in "unkamkcd" property.
        kyoikuComboBox.setMappingToItemPropertyName("unkamkcd");
        // to set "Face Of Text" with "ukanamR" property.
        kyoikuComboBox.setPropertyNameForDisplay("ukanamR");
        // the acquired code list is set.
        kyoikuComboBox.setBeanList(getKyoukenList());
        // the mapping property name on the table.
        kyoikuComboBox.setMappingPropertyName("sakkyocd");
        kyoikuComboBox.setMessage("kkmgkanu.columnhead.kyouik");
        kyoikuComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        kyoikuComboBox.setMessageViewer(getMessageViewer());
        return kyoikuComboBox;
    }

    /**
     * combo box that can display list of management account code.
     * 
     * @return kanriComboBox
     */
    public BeanListComboBox<HUnkmk> getKanriComboBox(int row) {
        // The choices come from kanriList at the moment the box is created, so setKanriList must
        // have run for the current kaisyocd before the table builds its rows.
        BeanListComboBox<HUnkmk> kanriComboBox = new BeanListComboBox<HUnkmk>();
        // the setting of the objects of "Face Of Text"
        kanriComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("ukanamR"));
        kanriComboBox.setDisplayFirstEmptyItem(true);
        // the result is saved in "unkamkcd" property
        kanriComboBox.setMappingToItemPropertyName("unkamkcd");
        // to set "Face Of Text" with "ukanamR" property
        kanriComboBox.setPropertyNameForDisplay("ukanamR");
        // the mapping property name on the table.
        kanriComboBox.setMappingPropertyName("sakkancd");
        kanriComboBox.setMessage("kkmgkanu.columnhead.kanri");
        // the acquired coded list is set.
        kanriComboBox.setBeanList(getKanriList());
        kanriComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        kanriComboBox.setMessageViewer(getMessageViewer());
        return kanriComboBox;
    }

    /**
     * the Method that can get CommitButton.
     * 
     * @return CommitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * the Method that can get Update Button.
     * 
     * @return updateButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button sits at the same spot as the commit button; setOperationType makes
            // only one of the two visible.
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * the Method that can get beforeSelectedRow value.
     * 
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * the Method that can add beforeSelectedRow value.
     * 
     * @param beforeSelectedRow
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * the Method that can get OperationType.
     * 
     * @return operationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * the Method that can add operationType.
     * 
     * @param operationType
     */
    protected void setOperationType(OperationType operationType) {
        // A null operation type, as set by find and clear, leaves the button visibility unchanged.
        this.operationType = operationType;
        // set the visible properties of both buttons.
        if (operationType == OperationType.INSERT) {
            // insert process
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            // update process
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * the method that can get the request object of the search condition.
     * 
     * @return kanuInfoRequest
     */
    public KkmgKanuInfoRequest getKanuInfoRequest() {
        return kanuInfoRequest;
    }

    /**
     * the method that can set the request object of the search condition.
     * 
     * @param kanuInfoRequest
     */
    public void setKanuInfoRequest(KkmgKanuInfoRequest kanuInfoRequest) {
        this.kanuInfoRequest = kanuInfoRequest;
    }

    /**
     * the method that can retrieve collection of the data about account code,
     * gained from a beaninfo object.
     * 
     * @return kanuInfoResponse
     */
    public KkmgKanuInfoResponse getKanuInfoResponse() {
        return kanuInfoResponse;
    }

    /**
     * the method that can gain bean list collection of the data about account
     * code.
     * 
     * @param kanuInfoResponse
     */
    public void setKanuInfoResponse(KkmgKanuInfoResponse kanuInfoResponse) {
        this.kanuInfoResponse = kanuInfoResponse;

        // A null response only clears this field. The labels, code lists and kyokanComboBoxList
        // keep their previous contents.
        if (kanuInfoResponse != null) {
            SwingUtil.mappingComponentsFromResponse(kanuInfoResponse);
            // display to data base and KkmgKanuResponse table values.
            displayBaseInfoPanel(kanuInfoResponse);
            // initialize the components on the accounting code table
            initializeKkabnTable();
            // the setting of accounting code.
            setKyoukenList(getKkmgKanuAppService().findHUnkmkList(kanuInfoResponse.getKaisyocd(),
                    KubunHojin.KHISBTKN_KYOIK.getValue()));
            // Both code lists are fetched for this kaisyocd. They must be in place before
            // kKabntInfoTableDataSet runs, because the row combo boxes take their choices from
            // them when they are created.
            setKanriList(getKkmgKanuAppService().findHUnkmkList(kanuInfoResponse.getKaisyocd(),
                    KubunHojin.KHISBTKN_KANRI.getValue()));
            // to newly gain accounting code combologue
            kyokanComboBoxList = new ArrayList<CodeComboBox>();
        }
    }

    /**
     * the method that can get a list of the education finance code.
     * 
     * @return kyoukenList
     */
    protected List<HUnkmk> getKyoukenList() {
        return kyoukenList;
    }

    /**
     * the method that can set a list of the education finance code.
     * 
     * @param kyoukenList
     */
    protected void setKyoukenList(List<HUnkmk> kyoukenList) {
        this.kyoukenList = kyoukenList;
    }

    /**
     * the method that can get a list of the management finance code.
     * 
     * @return kanriList
     */
    protected List<HUnkmk> getKanriList() {
        return kanriList;
    }

    /**
     * the method that can set a list of the management finance code.
     * 
     * @param kanriList
     */
    protected void setKanriList(List<HUnkmk> kanriList) {
        this.kanriList = kanriList;
    }

    /**
     * the method that can get the application service.
     */
    protected KkmgKanuAppService getKkmgKanuAppService() {
        return ApplicationServiceRegistry.getServiceObject(KkmgKanuAppService.class);
    }

    /**
     * the action method of selecting a row of the search list.
     * 
     * @param viewIndex
     */
    protected void searchListTableAction(int viewIndex) {

        // canMoveNext asks before unsaved edits are discarded. On No, the list selection is put
        // back so the selected row and the shown record stay in step.
        if (canMoveNext()) {
            // the menu button is clear.
            getMessageViewer().clear();
            // selectSearch()
            selectSearchAt(viewIndex);
        } else {
            // beforeSelectedRow is -1 after a new search or a commit, when there is no earlier row
            // to return to. In that case the click is undone and focus goes to the first field.
            if (getBeforeSelectedRow() >= 0) {
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // remove SelectedRow.
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // focus on the components of top.
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * the action method of clicking the search list table header.
     * 
     * @param e
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The row selected at the time of the header click is remembered as the fallback for a
        // later cancelled move.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // the line in front of the constraints.
        setBeforeSelectedRow(rowIndex);
        // A negative index means no row is selected, so the header controls are left as they are.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * the method that can be performed condition SEARCH button.
     */
    protected void findButtonAction() {
        // the initialization of attention screen.
        getMessageViewer().clear();

        // the definition of search criteria are mapped on the machine user
        // interface.
        operationType = null;
        // A fresh request is made for each search. displayNewDialog in continue mode later reuses
        // this field, so it always holds the most recent search or create values.
        kanuInfoRequest = new KkmgKanuInfoRequest();
        SwingUtil.mappingComponentsToRequest(kanuInfoRequest, getConditionPanel());
        // The request carries both the chosen kaisyocd and every code the combo box offers.
        kanuInfoRequest.setKaisyocdList(getHojnKaisyocdConComboBox().getCodeList());

        // fetched record count is limited.
        findResultLimitter.setCount(kanuInfoRequest);
        // create new checker.
        checker = BeanListStateChangedChecker.getNull();
        // acquisition result are sets to search list table.
        setSearchList(getKkmgKanuAppService().findKkmgKanuInfoResponse(kanuInfoRequest));

        // no search data.
        if (this.getSearchList().size() == 0) {
            // the warnning of null data retrieving.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // select the first row, when only one data retreaved.
        if (this.getSearchList().size() == 1) {
            // A single hit is opened directly, without the canMoveNext prompt.
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // for unselect tab.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * the method that can display the new dialogs.
     * 
     * @param dialogType
     */
    protected void displayNewDialog(DialogType dialogType) {
        // display a new dialog.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KkmgKanuNewDialog newDialog = new KkmgKanuNewDialog(parentFrame);
        // In continue mode the dialog gets the last request with kaisyocd cleared. kanuInfoRequest
        // must therefore be set, which the preceding commit guarantees.
        if (dialogType.equals(DialogType.CONTINUE)) {
            kanuInfoRequest.setKaisyocd(null);
            newDialog.setContinueMode(kanuInfoRequest);
        }
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        // Modal must be set before setVisible(true). setVisible then blocks until the dialog
        // closes, so getDetermineFlg below reads the final result.
        newDialog.setModal(true);
        newDialog.setVisible(true);

        // get the result, when SAVE button are executed.
        boolean determineFlg = newDialog.getDetermineFlg();
        if (determineFlg) {
            // Only a new entry clears the search list. A continued entry keeps it, so rows added
            // by earlier commits stay listed.
            if (dialogType.equals(DialogType.NEW)) {
                clear();
            }

            setOperationType(OperationType.INSERT);
            kanuInfoRequest = new KkmgKanuInfoRequest();
            newDialog.mappingToRequest(kanuInfoRequest);
            kanuInfoRequest.setKaisyocdList(newDialog.getKaisyoCodeComboBox().getCodeList());
            // to select a tab.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // The order of the next steps matters. setKanuInfoResponse loads both code lists and
            // empties kyokanComboBoxList, and kKabntInfoTableDataSet then fills the table. The
            // checker gets an empty before-list, so every row with a monitoring code counts as a
            // change.
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // set the each objects on new dialog to taisyPanel.
            setKanuInfoResponse(newDialog.getKanuInfo());
            // set data to tanu table
            kKabntInfoTableDataSet();
            // set checker
            settingChecker(new ArrayList<HKkabn>());
        } else {
            // unselect tab
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * the method that can perform Clear button.
     */
    protected void clearButtonAction() {
        // initialize the entered value.
        clear();
    }

    /**
     * the method that can perform Create button.
     */
    protected void commitButtonAction() {
        // verify executing.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kkmgkanu.commit.dialog.message"), MessageManager
                .getMessage("kkmgkanu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, cancels without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // set the each objects for H_KKABN.
        List<HKkabn> createList = new ArrayList<HKkabn>();
        // In insert mode only createList is used; the other two lists are thrown away.
        mappingToUpdateList(createList, new ArrayList<HKkabn>(), new ArrayList<HKkabn>());

        if (getKkmgKanuAppService().createHKkabn(createList)) {

            // to add a response to search resulrt table.
            getSearchList().add(getKanuInfoResponse());
            // The list is set again through setSearchList, so the fetch limit is reapplied and the
            // remembered row is reset to -1.
            setSearchList(getSearchList());
            getSearchListTable().setDataList(getSearchList());
            // create checker again.
            checker = BeanListStateChangedChecker.getNull();

            // selection dialog in regeistration
            String[] option = new String[] {
                    MessageManager.getMessage("kkmgkanu.button.agree"),
                    MessageManager.getMessage("kkmgkanu.commit.dialog.next.message")
            };
            // showOptionDialog returns the index of the chosen option: 0 for agree and 1 for
            // entering the next record. Closing the dialog returns -1, which takes the else
            // branch.
            int result1 = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("kkmgkanu.commit.dialog.result.message"), MessageManager
                    .getMessage("kkmgkanu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // It selects "NO".
            if (result1 == 1) {
                // next data are input.
                displayNewDialog(DialogType.CONTINUE);
            } else {
                // unselect "Tab"
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
            getSearchListHeaderComPanel().updateControls();

        } else {
            // registration fail.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
        }
    }

    /**
     * the method that can perform the update button.
     */
    protected void updateButtonAction() {

        // it can be judged the correctness of the data entered.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // the message of confimrmation registration
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("kkmgkanu.update.dialog.message"),
                MessageManager.getMessage("kkmgkanu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, cancels without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // the each object can be registered in h_kkabn.
        List<HKkabn> createList = new ArrayList<HKkabn>();
        List<HKkabn> updateList = new ArrayList<HKkabn>();
        List<HKkabn> deleteList = new ArrayList<HKkabn>();
        mappingToUpdateList(createList, updateList, deleteList);

        if (getKkmgKanuAppService().updateHKkabn(createList, updateList, deleteList)) {

            // reload the updated row.
            int selectedRow = getSearchListTable().getSelectedRow();
            // Selecting the same row again reloads it from the database and rebuilds the checker,
            // so the saved state no longer counts as a change.
            selectSearchAt(selectedRow);

            int nextRow = selectedRow + 1;
            // On the last row there is no next record to offer, so only the result message
            // appears. Example: with 4 rows and row 3 selected, nextRow is 4 and 4 >= 4.
            if (nextRow >= getSearchListTable().getRowCount()) {
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage("kkmgkanu.update.dialog.result.message"),
                        MessageManager.getMessage("kkmgkanu.update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);

            } else {
                String[] option = new String[] {
                        MessageManager.getMessage("kkmgkanu.button.agree"),
                        MessageManager.getMessage("kkmgkanu.update.dialog.next.message")
                };
                // result is reused here; 1 means the second option, moving on to the next record.
                result = JOptionPane.showOptionDialog(this, MessageManager
                        .getMessage("kkmgkanu.update.dialog.result.message"), MessageManager
                        .getMessage("kkmgkanu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                // It selects "NO".
                if (result == 1) {
                    // select the next record data
                    selectSearchAt(nextRow);
                    getSearchListHeaderComPanel().updateControls();
                }
            }
        } else {
            // failure to carry out incomplete processing
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
        }
    }

    /**
     * the method that can perform a delete button.
     */
    protected void deleteMenuItemAction() {

        // an confrimation screen of deletion.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kkmgkanu.delete.dialog.message"), MessageManager
                .getMessage("kkmgkanu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, leaves the data in place.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // the request object can be created for deleting data.
        KkmgKanuInfoRequest request = new KkmgKanuInfoRequest();
        // Deletion is keyed only by year and kaisyocd, so every H_KKABN row of the shown record is
        // removed at once.
        request.setKaikenen(getKanuInfoResponse().getKaikenen());
        request.setKaisyocd(getKanuInfoResponse().getKaisyocd());

        // There is success or failure in deleting data.
        if (getKkmgKanuAppService().deleteHKkabn(request)) {
            // the result screen of deletion.
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("kkmgkanu.delete.dialog.result.message"), MessageManager
                    .getMessage("kkmgkanu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // The checker is reset before the next row is selected, so searchListTableAction does
            // not ask about unsaved edits of the deleted record.
            getMessageViewer().clear();
            // It initializes the check routine.
            checker = BeanListStateChangedChecker.getNull();

            // is deleted data of search result table.
            int selectedRow = getSearchListTable().getSelectedRow();
            getSearchListTable().removeViewData(selectedRow);
            if (getSearchList().size() == 0) {
                // entire data is deleted -> returned to screen of search term.
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                setSearchList(new ArrayList<KkmgKanuInfoResponse>());
            } else {
                // The same index now holds the following row. If the deleted row was the last one,
                // the one before is shown. Example: with 3 rows and row 2 deleted, size is 2, so
                // row 1 is selected.
                if (selectedRow >= getSearchList().size()) {
                    // the last row was deleted, select the previous row.
                    searchListTableAction(selectedRow - 1);
                } else {
                    searchListTableAction(selectedRow);
                }
            }
        } else {
            // the screen of cancelling the operation.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
        }
    }

    /**
     * the method that can enable the Delete menu item when the menu is
     * selected.
     */
    protected void menuSelectedAction() {
        // an condition of active menu.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE) {
            // it activates the menu.
            getDeleteMenuItem().setEnabled(true);
        } else {
            // Delete is offered only while the info tab shows a stored record in UPDATE mode. In
            // insert mode and on the condition tab it stays off.
            getDeleteMenuItem().setEnabled(false);
        }

    }

    //
    // util
    //

    /**
     * the method that can judge the searcList getter can be enabled or not.
     * 
     * @return canMoveNext
     */
    protected boolean canMoveNext() {
        // verify current update status of every controles
        if (isChanged()) {
            // The question is asked only when isChanged finds a difference. Answering No keeps the
            // user on the current record.
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("kkmgkanu.move.dialog.message"), MessageManager
                    .getMessage("kkmgkanu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * the method that can select list of search.
     * 
     * @param viewIndex
     */
    protected void selectSearchAt(int viewIndex) {
        // the processing before selection.
        setBeforeSelectedRow(viewIndex);
        // rows are selected.
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // get the selected response and find its data.
        KkmgKanuInfoResponse response = getSearchListTable().getViewData(viewIndex);
        // viewIndex must be a valid row. The record is fetched again by kaisyocd and year, so the
        // table always shows the current database contents.
        List<HKkabn> list = getKkmgKanuAppService().findHKkabnList(response.getKaisyocd(),
                response.getKaikenen());

        // the data may have been deleted by others.
        if (list.size() == 0) {
            // initialize an massage viewer.
            getMessageViewer().clear();
            // the warning screen with target selection.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("hojin.msg.nodata"));
            // An empty result means the record no longer exists. Its row is dropped and the
            // neighbouring row is tried, recursing until a row loads or the list is empty. Each
            // pass removes one row, so the recursion ends.
            SwingUtil.showErrorInfoDialog(this);
            // Delete data of corresponding number.
            getSearchListTable().removeViewData(viewIndex);
            // count is gained to judge the search.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // If the removed row was the last one, the one before is tried. Example: with 3
                // rows and row 2 removed, 2 rows remain, 2 >= 2, so row 1 is selected.
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    // when the last row was deleted.
                    selectSearchAt(viewIndex - 1);
                } else {
                    // other case than the above
                    selectSearchAt(viewIndex);
                }
            }
            return;
        } else {
            // The order below matters. setKanuInfoResponse rebuilds the code lists and the combo
            // list, the checker takes the fetched rows as its before-state, and only then is the
            // table filled and the mode set to UPDATE.
            setKanuInfoResponse(response);

            // store checker.
            settingChecker(list);

            // set data
            kKabntInfoTableDataSet();

            // to set attribute.
            setOperationType(OperationType.UPDATE);
            // activate the screen.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            // state change.
            getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        }
    }

    /**
     * the method that can set the accounting code data to the table.
     */
    protected void kKabntInfoTableDataSet() {
        // the search condition is set.
        KkmgKanuRequest request = new KkmgKanuRequest();
        request.setKaikenen(getKanuInfoResponse().getKaikenen());
        request.setKaisyocd(getKanuInfoResponse().getKaisyocd());
        // retreval acounting date to be in responses
        List<KkmgKanuResponse> list = getKkmgKanuAppService().findKkmgKanuResponse(request);
        getKkabnInfoTable().setDataList(list);
        // entered combo box.
        for (int i = 0; i < getKkabnInfoTable().getRowCount(); i++) {
            // matched editable accounting code of line
            CodeComboBox comboBox = getSelectedKyoukanComboBox(i);
            // Education and management codes are editable and required only in rows that already
            // have a monitoring code.
            getSelectedKyouikuComboBox(i).setEnabled(comboBox.isInputed());
            getSelectedKyouikuComboBox(i).setInputRequired(comboBox.isInputed());
            getSelectedKanriComboBox(i).setEnabled(comboBox.isInputed());
            getSelectedKanriComboBox(i).setInputRequired(comboBox.isInputed());
            getKkabnInfoTable().repaint();
        }

        // add the listener to each monitoring account combo box.
        for (CodeComboBox kyokanComboBox : kyokanComboBoxList) {
            // A listener is attached to every combo box recorded since kyokanComboBoxList was last
            // emptied. Running this method twice without setKanuInfoResponse in between would
            // attach a second listener to the same boxes.
            kyokanComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    comboBoxSelectedAction(e);
                }
            });
        }
    }

    /**
     * the action method of monitoring account code.
     * 
     * @param e
     */
    protected void comboBoxSelectedAction(ItemEvent e) {
        // Only SELECTED is handled. Changing the choice also fires DESELECTED for the previous
        // item, which would otherwise run this twice.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // selected comboBox.
            CodeComboBox comboBox = (CodeComboBox)e.getSource();
            // The position in kyokanComboBoxList is taken as the table row. This holds only while
            // the list contains this table's monitoring combo boxes in row order, which is why
            // setKanuInfoResponse empties it before the rows are built.
            int row = kyokanComboBoxList.indexOf(comboBox);
            if (comboBox.isInputed()) {
                // It converts saved state into selected state
                getSelectedKyouikuComboBox(row).setEnabled(true);
                getSelectedKyouikuComboBox(row).setInputRequired(true);
                getSelectedKanriComboBox(row).setEnabled(true);
                getSelectedKanriComboBox(row).setInputRequired(true);
            } else {
                // Turn off the selected state
                getSelectedKyouikuComboBox(row).setEnabled(false);
                // Clearing the selection keeps a row without a monitoring code from carrying
                // hidden education or management codes into isChanged or into the save.
                getSelectedKyouikuComboBox(row).setSelectedProperty(null);
                getSelectedKyouikuComboBox(row).setInputRequired(false);
                getSelectedKanriComboBox(row).setEnabled(false);
                getSelectedKanriComboBox(row).setSelectedProperty(null);
                getSelectedKanriComboBox(row).setInputRequired(false);
            }
            getKkabnInfoTable().repaint();
        }
    }

    /**
     * the method that can be created the checker object.
     * 
     * @param hkkabnList
     */
    protected void settingChecker(List<HKkabn> hkkabnList) {
        // is generate new entity for status checking.
        checker = new BeanListStateChangedChecker<HKkabn>();
        // is using property name except checking property.
        checker.setIgnorePropertyNames(new String[] {
                "kaikenen", "kaisyocd", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"
        });
        // the object retreaved from DB is set as original properties to checker.
        checker.setBeforeBeanList(hkkabnList);
    }

    protected CodeComboBox getSelectedKyoukanComboBox(int row) {
        Object obj = getKkabnInfoTable().getValueAt(row, COLUMN_KYOUKAN);
        // Column 1 must hold the CodeComboBox built by getKyokanComboBox; the assert checks this
        // before the cast.
        Assert.isTrue(obj instanceof CComboBox);
        return (CodeComboBox)obj;
    }

    protected BeanListComboBox<HUnkmk> getSelectedKyouikuComboBox(int row) {
        Object obj = getKkabnInfoTable().getValueAt(row, COLUMN_KYOUIKU);
        // The generic type cannot be checked at run time, so the cast relies on getKyoikuComboBox
        // having built this cell.
        Assert.isTrue(obj instanceof BeanListComboBox<?>);
        return (BeanListComboBox<HUnkmk>)obj;
    }

    protected BeanListComboBox<HUnkmk> getSelectedKanriComboBox(int row) {
        Object obj = getKkabnInfoTable().getValueAt(row, COLUMN_KANRI);
        // The generic type cannot be checked at run time, so the cast relies on getKanriComboBox
        // having built this cell.
        Assert.isTrue(obj instanceof BeanListComboBox<?>);
        return (BeanListComboBox<HUnkmk>)obj;
    }

    /**
     * the method that can display the properties of data base.
     * 
     * @param kanuInfoResponse
     */
    protected void displayBaseInfoPanel(KkmgKanuInfoResponse kanuInfoResponse) {
        // The year is shown in the era format used for accounting, the same era as the search
        // spinner and list column.
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(kanuInfoResponse.getKaikenen(),
                        ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        getKaisyoLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kanuInfoResponse.getKaisyocd()));
    }

    /**
     * the method that can be mapped an object to update list.
     * 
     * @param createList
     * @param updateList
     * @param deleteList
     */
    protected void mappingToUpdateList(List<HKkabn> createList, List<HKkabn> updateList, List<HKkabn> deleteList) {
        // Each row falls into one case. A monitoring code with no rowid means create. A monitoring
        // code with a rowid and a changed value means update. No monitoring code with a rowid
        // means delete. Unchanged stored rows and unset new rows are left out.
        for (int i = 0; i < getKkabnInfoTable().getRowCount(); i++) {
            boolean isInputed = getSelectedKyoukanComboBox(i).isInputed();
            HKkabn orgkkabn = getKkabnInfoTable().getData(i);
            // A null rowid marks a row that has not been stored yet.
            boolean isCreate = getKkabnInfoTable().getData(i).getRowid() == null;

            // the input items and none of the persisting data
            if (isInputed && isCreate) {
                // New entities take their key from the shown record and motkmkcd from the row.
                HKkabn kkabn = new HKkabn();
                kkabn.setKaikenen(getKanuInfoResponse().getKaikenen());
                kkabn.setKaisyocd(getKanuInfoResponse().getKaisyocd());
                kkabn.setMotkmkcd(getKkabnInfoTable().getData(i).getMotkmkcd());
                mappingToEntity(i, kkabn);
                createList.add(kkabn);
            } else if (isInputed && !isCreate && isChange(i)) {
                // when entered items are stored persistently with the change
                // items.
                mappingToEntity(i, orgkkabn);
                // The row's own data object is changed in place and sent as the update.
                updateList.add(orgkkabn);
            } else if (!isInputed && !isCreate) {
                // delete from DataBase if un-entered items existed with the
                // storing.
                deleteList.add(orgkkabn);
            }
        }
    }

    /**
     * the method that can be processed for changed or not.
     * 
     * @param row
     * @return boolean
     */
    protected boolean isChange(int row) {
        boolean result = false;
        KkmgKanuResponse response = getKkabnInfoTable().getData(row);
        // Only rows with a monitoring code are passed here. Each selected code is compared with
        // the stored value, and any single difference makes the row an update.
        result |= !response.getKykabncd()
                .equals(getSelectedKyoukanComboBox(row).getSelectedCode().getComp_id().getCodeNo());
        result |= !response.getSakkyocd()
                .equals(getSelectedKyouikuComboBox(row).getSelectedBean().getUnkamkcd());
        result |= !response.getSakkancd()
                .equals(getSelectedKanriComboBox(row).getSelectedBean().getUnkamkcd());
        return result;
    }

    /**
     * the method that can process to map entity.
     * 
     * @param row
     * @param hkkabn
     */
    protected void mappingToEntity(int row, HKkabn hkkabn) {
        // Requires all three combo boxes in the row to have a selection. verify ensures this for
        // every row with a monitoring code before a save.
        hkkabn.setKykabncd(getSelectedKyoukanComboBox(row).getSelectedCode().getComp_id().getCodeNo());
        hkkabn.setSakkyocd(getSelectedKyouikuComboBox(row).getSelectedBean().getUnkamkcd());
        hkkabn.setSakkancd(getSelectedKanriComboBox(row).getSelectedBean().getUnkamkcd());
    }

    /**
     * the method that can be processed for verifying the correctness of the
     * entered value.
     * 
     * <pre>
     * 1.Education accouting code is not optional.
     * 2.Management accounting code is not optional.
     * </pre>
     * 
     * @param messageViewer
     * @param row
     * @return boolean
     */
    protected boolean isSakKmkChecked(MessageViewer messageViewer, int row) {
        boolean result = true;
        // education accouting code is not optional.
        BeanListComboBox<HUnkmk> kyouikuComboBox = getSelectedKyouikuComboBox(row);
        // Both checks always run, so a row missing both codes reports two messages.
        if (kyouikuComboBox.getSelectedBean() == null) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                    getTaisyPanel(),
                    MessageManager.getMessage("kkmgkanu.msg.nonsakkmk",
                    new Object[] {
                            getKkabnInfoTable().getData(row).getUkanamR(),
                            kyouikuComboBox.getName()
            }));
        }
        // management accounting code is not optional.
        BeanListComboBox<HUnkmk> kanriComboBox = getSelectedKanriComboBox(row);
        if (kanriComboBox.getSelectedBean() == null) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                    getTaisyPanel(),
                    MessageManager.getMessage("kkmgkanu.msg.nonsakkmk",
                    new Object[] {
                            getKkabnInfoTable().getData(row).getUkanamR(),
                            kanriComboBox.getName()
            }));
        }
        return result;
    }

    /**
     * the method that can verify the correctness of data.
     * 
     * <pre>
     * 1.at least one monitoring accounting code is required.
     * 2.for each row with a monitoring accounting code, the education
     *   financial code and the management code are required.
     * </pre>
     * 
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;

        // at least one monitoring accounting code is required.
        boolean isInputed = false;
        // The scan stops at the first row that has a monitoring code.
        for (int i = 0; i < getKkabnInfoTable().getRowCount(); i++) {
            if (getSelectedKyoukanComboBox(i).isInputed()) {
                isInputed = true;
                break;
            }
        }
        // unselected monitorying account code
        if (!isInputed) {
            result &= false;
            MessageUtil.addErrorMessage(getMessageViewer(),
                    getTaisyPanel(),
                    "input.required.message",
                    new Object[] {
                        MessageManager.getMessage("kkmgkanu.label.kyoukan")
            });
        }

        // check the rows with a monitoring accounting code.
        if (result) {
            // Row checks run only when at least one monitoring code exists, so an empty table
            // produces one message rather than one per row.
            for (int row = 0; row < getKkabnInfoTable().getRowCount(); row++) {
                if (getSelectedKyoukanComboBox(row).isInputed()) {
                    result &= isSakKmkChecked(messageViewer, row);
                }
            }
        }
        return result;
    }

    /**
     * the Method that can initialize the entered value.
     */
    public void clear() {
        getMessageViewer().clear();
        operationType = null;
        // Passing null only resets the response field; the info table keeps its rows until a
        // record is loaded again.
        setKanuInfoResponse(null);
        // search list table initialize.
        setSearchList(new ArrayList<KkmgKanuInfoResponse>());
        // initialize the settings of table.
        initializeSearchListTable();
        // checker is initialized.
        checker = BeanListStateChangedChecker.getNull();
        // disable the target panel.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        super.clear();
    }

    /**
     * the method that can judge whether the current screen data is changed.
     * 
     * @return boolean true or false
     */
    public boolean isChanged() {
        List<HKkabn> afterBeanList = new ArrayList<HKkabn>();
        for (int i = 0; i < getKkabnInfoTable().getRowCount(); i++) {
            CodeComboBox kyoukanComboBox = getSelectedKyoukanComboBox(i);
            // only the inputed rows.
            if (kyoukanComboBox.isInputed()) {
                HKkabn temp = new HKkabn();
                temp.setMotkmkcd(getKkabnInfoTable().getData(i).getMotkmkcd());
                temp.setKykabncd(kyoukanComboBox.getSelectedCode().getComp_id().getCodeNo());
                HUnkmk selectedBean = getSelectedKyouikuComboBox(i).getSelectedBean();
                // Education and management codes may still be unselected here, so null is stored
                // instead of reading the bean.
                temp.setSakkyocd(selectedBean != null ? selectedBean.getUnkamkcd() : null);
                selectedBean = getSelectedKanriComboBox(i).getSelectedBean();
                temp.setSakkancd(selectedBean != null ? selectedBean.getUnkamkcd() : null);
                afterBeanList.add(temp);
            }
        }
        // The checker ignores the key and audit properties (see settingChecker), because the beans
        // built here carry only motkmkcd and the three selected codes.
        return checker.isChanged(afterBeanList);
    }

    /**
     * the method that can get the total number of search result
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     * @return integer
     */
    public Integer getTotalNo() {
        return getSearchList().size();
    }

    /**
     * the method that can get the current line number of search result
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     * @return integer
     */
    public Integer getCurrentNo() {
        // getSelectedRow returns -1 when nothing is selected, which gives 0 here.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * the method that can get the next row of search result.
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Goes through searchListTableAction, so unsaved edits are asked about before moving.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * the method that can get previous row list of search result .
     * 
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Goes through searchListTableAction, so unsaved edits are asked about before moving.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * the method that can created MenuBar.
     * 
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     * @return JMenuBer
     */
    public JMenuBar getMenuBar() {
        // A new menu is built on each call, but the delete item is shared, so its enabled state is
        // set when the menu opens.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {

            public void menuCanceled(MenuEvent e) {
                // nothing
            }

            public void menuDeselected(MenuEvent e) {
                // nothing
            }

            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }

        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }
}
