/*
 * Lets the user list account rows (KamokInfo) for a set of search conditions, pick one, then edit
 * and save the fzmszgkn value of its denpyo rows and which kriire contracts are linked to it. The
 * find button copies the condition tab into a new KesnKriuRequest and fills the lower list.
 * Selecting a list row copies that row onto the same request, loads a KesnKriuResponse through
 * KesnKriuAppService, and opens the taisyo tab with a denpyo table (one KubunComboBox per row) and
 * a keyak table (one check box per row). The update button turns those combo boxes and check boxes
 * back into HDnpms and HKrims lists for the service. The fields request, response and
 * beforeSelectedRow carry state between these steps, and isChanged compares the widgets with the
 * response to warn before unsaved edits are dropped.
 */
package com.belnonex.campus.system.kaike.kesn.kriu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikKamokComboBox;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.kesn.kriu.app.KesnKriuAppService;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KariireKeyakInfo;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuResponse;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * Builds its whole component tree from lazy getters, answers row navigation for the header panel
 * (next, previous, getCurrentNo, getTotalNo), and reports unsaved edits and condition errors
 * through isChanged and verify.
 */
public class KesnKriuPanel extends CPanel implements RowSwitchable, StateVerifiable, StateChangeChecker {
    private static final long serialVersionUID = -5181151424329259643L;

    private static final Logger logger = Logger.getLogger(KesnKriuPanel.class);

    /**
     * Four widths, one for each column added in initializeKamokListTable, in the same order:
     * kmklvlkn, ksinamC, ksinamR, ksinamK.
     */
    private static final int[] TABLE_KAMOK_COLSIZE = {115, 315, 185, 316};

    /**
     * Seven widths for the seven denpyo columns added in initializeDenpyoTable, from hiduk through
     * zogen.
     */
    private static final int[] TABLE_DENPYO_COLSIZE = {65, 70, 105, 344, 105, 105, 100};

    /**
     * Six widths for the six keyak columns added in initializeKeyakInfoTable, from the taisyo
     * check box through tekiyo.
     */
    private static final int[] TABLE_KEYAK_COLSIZE = {50, 75, 90, 75, 180, 424};

    private static final int ROW_HEIGHT = 21;

    /**
     * View column index of the zogen column, the seventh and last denpyo column; getZougenComboBox
     * casts the cell value in this column to KubunComboBox.
     */
    private static final int COLUMN_FZMSZGKN = 6;

    /** 対象列 */
    private static final int COLUMN_TARGET = 0;

    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel taisyPanel = null;

    private CPanel kaikeiBaseInfoConPanel = null;

    private CItemLabel kaisyocdConItemLabel = null;

    private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox = null;

    private CItemLabel kaikenenConItemLabel = null;

    private YearSpinnerPanel kaikenenConSpinnerPanel = null;

    private CLabel nendoConLabel = null;

    private CPanel kamokInfoConPanel = null;

    private CItemLabel ksnsyocdConItemLabel = null;

    private KsnsyocdComboBox ksnsyocdConComboBox = null;

    private CItemLabel kamokuConItemLabel = null;

    private KaikKamokComboBox kamokConComboBox = null;

    private CPanel bumonInfoConPanel = null;

    private HojnBumonTreeComPanel hojnBumonTreeComPanel = null;

    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    private CPanel kamokListPanel = null;

    private CTableScrollPane kamokListScrollPane = null;

    private CListTable<KamokInfo> kamokListTable = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CPanel kriuBaseInfoConBorderPanel = null;

    private CItemLabel kaikesyoriItemLabel = null;

    private CLabel kaikesyoriLabel = null;

    private CItemLabel kaikenenItemLabel = null;

    private CLabel kaikenenLabel = null;

    private CItemLabel kamokuItemLabel = null;

    private CLabel kamokuLabel = null;

    private CPanel denpyoInfoTablePanel = null;

    private CTableScrollPane denpyoInfoScrollPane = null;

    private CListTable<FindDnpmsZogenknResponse> denpyoInfoTable = null;

    private CPanel keyakInfoTablePanel = null;

    private CTableScrollPane keyakInfoTableScrollPane = null;

    private CListTable<KariireKeyakInfo> keyakInfoTable = null;

    private CButton updateButton = null;

    /**
     * Replaced with a new instance by every find; selectCodeAt then copies the chosen KamokInfo
     * onto it, and the dnpsbt column, createNewHKrimsInfo and the double-click dialog all read its
     * kaisyocd or other copied values.
     */
    private KesnKriuRequest request;

    /**
     * Null until the first selectCodeAt; its two lists are the rows the denpyo and keyak tables
     * show, so the update and change-check methods pair table row idx with list index idx.
     */
    private KesnKriuResponse response;

    /** 前回選択行 */
    private int beforeSelectedRow;

    /**
     * This is the default constructor
     */
    public KesnKriuPanel() {
        super();
        // Calling the getter chain here creates and wires every child component, so all lazy
        // getters return ready instances after construction.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
    }

    /**
     * Each getter in this class follows the same pattern: the first call creates, places and wires
     * the component, and later calls return that same instance.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            // VERTICAL_SPLIT puts the tabbed pane above the account list.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(true);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKamokListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * Tab 0 is the condition panel and tab 1 the taisyo panel; isChanged treats selected index 0
     * as having nothing to compare.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("kesnkriu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kesnkriu.tabtitle.taisyo", getTaisyPanel());
            // The taisyo tab stays disabled until selectCodeAt has loaded a response, so its
            // tables can't be edited with no data behind them.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * The components placed here are what verify checks and what mappingConditionInfoToRequest
     * reads into the request.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeiBaseInfoConPanel());
            conditionPanel.add(getKamokInfoConPanel());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("kesnkriu.ptitle.kaikebaseinfo");
            // The three condition group panels share the width PANEL_WIDTH_13 and height 271 and
            // sit side by side at x 9, 319 and 629.
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinnerPanel());
            kaikeiBaseInfoConPanel.add(getNendoConLabel());
        }
        return kaikeiBaseInfoConPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kesnkriu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdConComComboBox() {
        if (hojnKaisyocdConComComboBox == null) {
            // Built for the KK system; whenever its selection changes the new kaisyocd is pushed
            // to the ksnsyocd combo box and the bumon tree.
            hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdConComComboBox.setInputRequired(true);
            hojnKaisyocdConComComboBox.setName(getKaisyocdConItemLabel().getMessage());
            hojnKaisyocdConComComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdConComComboBox;
    }

    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("kesnkriu.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }

    /**
     * The year selected here feeds the ksnsyocd combo box, the bumon tree and, through its mapping
     * property, the kaikenen of the request.
     */
    protected YearSpinnerPanel getKaikenenConSpinnerPanel() {
        if (kaikenenConSpinnerPanel == null) {
            kaikenenConSpinnerPanel = new YearSpinnerPanel();
            kaikenenConSpinnerPanel.setName(getKaikenenConItemLabel().getMessage());
            kaikenenConSpinnerPanel.setLocation(new Point(93, 42));
            kaikenenConSpinnerPanel.setMappingPropertyName("kaikenen");
            kaikenenConSpinnerPanel.setInputRequired(true);
            kaikenenConSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Both a spinner change and a focus loss on the text field call
            // kaikenenSpinnerChangedAction, so a year typed in and left without spinning still
            // reaches the dependent widgets.
            kaikenenConSpinnerPanel.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenConSpinnerPanel.getTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // Starts at the kaikenen held in the user's UNYOU_KAIKEI environment; clear resets to
            // the same value.
            kaikenenConSpinnerPanel.setYear(getUnyouKaikenen());
        }
        return kaikenenConSpinnerPanel;
    }

    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setMessage("kesnkriu.label.nendo");
            nendoConLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoConLabel;
    }

    protected CPanel getKamokInfoConPanel() {
        if (kamokInfoConPanel == null) {
            kamokInfoConPanel = new CPanel();
            kamokInfoConPanel.setTitleLetterMessage("kesnkriu.ptitle.kamokinfo");
            kamokInfoConPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kamokInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokInfoConPanel.add(getKsnsyocdConComboBox());
            kamokInfoConPanel.add(getKamokuConItemLabel());
            kamokInfoConPanel.add(getKamokConComboBoxl());
        }
        return kamokInfoConPanel;
    }

    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("kesnkriu.ilabel.ksnsyocd");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    /**
     * The first list is built from the current kaisyocd and year; getSelectedKaisyocd and
     * getInputedKaikenen create those widgets through their getters if they don't exist yet.
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getMessage());
            // A new ksnsyocd selection rebuilds the kamok combo box, so the account choices always
            // match the chosen ksnsyocd.
            ksnsyocdConComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    ksnsyocdStateChangeAction();
                }
            });
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return ksnsyocdConComboBox;
    }

    protected CItemLabel getKamokuConItemLabel() {
        if (kamokuConItemLabel == null) {
            kamokuConItemLabel = new CItemLabel();
            kamokuConItemLabel.setMessage("kesnkriu.ilabel.kamok");
            kamokuConItemLabel.setLocation(new Point(6, 42));
        }
        return kamokuConItemLabel;
    }

    /**
     * Lists accounts at the KMKLVLKN_DAIKMK level for the current kaisyocd, year and ksnsyocd; an
     * empty string is passed for ksnsyocd when none is selected.
     */
    protected KaikKamokComboBox getKamokConComboBoxl() {
        if (kamokConComboBox == null) {
            kamokConComboBox = new KaikKamokComboBox();
            kamokConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            kamokConComboBox.setInputRequired(true);
            kamokConComboBox.setName(getKamokuConItemLabel().getMessage());
            kamokConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen(), getSelectedKsnsyocd(),
                    KubunHojin.KMKLVLKN_DAIKMK.getValue(), null);
        }
        return kamokConComboBox;
    }

    protected CPanel getBumonInfoConPanel() {
        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("kesnkriu.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            bumonInfoConPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }

    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            hojnBumonTreeComPanel.setInputRequired(true);
            // Built for the UNYOU_KAIKEI setting and the KK system with the current kaisyocd and
            // year; later changes arrive through setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI
                    .getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    protected CPanel getKamokListPanel() {
        if (kamokListPanel == null) {
            kamokListPanel = new CPanel();
            kamokListPanel.setLayout(new BorderLayout());
            kamokListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            kamokListPanel.add(getKamokListScrollPane(), BorderLayout.CENTER);
        }
        return kamokListPanel;
    }

    /**
     * Gets this panel, the split pane and the account table, and is refreshed with updateControls
     * after each change of the selected row.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getKamokListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getKamokListScrollPane() {
        if (kamokListScrollPane == null) {
            kamokListScrollPane = new CTableScrollPane();
            kamokListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kamokListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown so the column layout doesn't shift when rows
            // are added.
            kamokListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kamokListScrollPane.setViewportView(getKamokListTable());
        }
        return kamokListScrollPane;
    }

    /**
     * Holds the search result; a selection change is routed through searchListTableAction, which
     * may refuse the move, and a header click through cyokkrListTableHeaderAction.
     */
    protected CListTable<KamokInfo> getKamokListTable() {
        if (kamokListTable == null) {
            kamokListTable = new CListTable<KamokInfo>();
            kamokListTable.setSize(new Dimension(668, 90));
            kamokListTable.setEnabled(true);
            kamokListTable.setRequestFocusEnabled(true);
            kamokListTable.setOpaque(true);
            kamokListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected because selectCodeAt loads the taisyo tab for exactly
            // one KamokInfo.
            kamokListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kamokListTable.setShowGrid(true);
            kamokListTable.setShowHorizontalLines(true);
            kamokListTable.setShowVerticalLines(true);
            // With automatic resizing off, the widths from TABLE_KAMOK_COLSIZE are kept and the
            // table scrolls horizontally when they exceed the view.
            kamokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            kamokListTable.setMinimumSize(new Dimension(668, 90));
            kamokListTable.setAutoResizeColumnWidth(false);
            initializeKamokListTable();
            kamokListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            kamokListTable.getTableHeader().addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    cyokkrListTableHeaderAction(e);
                }
            });
        }
        return kamokListTable;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue(), 150, 24));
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
     * Holds the loaded data for one account: the header labels, the denpyo table, the keyak table
     * and the update button.
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getKriuBaseInfoConBorderPanel());
            taisyPanel.add(getDenpyoInfoTablePanel());
            taisyPanel.add(getKeyakInfoTablePanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    protected CPanel getKriuBaseInfoConBorderPanel() {
        if (kriuBaseInfoConBorderPanel == null) {
            kriuBaseInfoConBorderPanel = new CPanel();
            kriuBaseInfoConBorderPanel.setTitleLetterMessage("kesnkriu.ptitle.kariirebaseinfo");
            kriuBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            kriuBaseInfoConBorderPanel.add(getKaikesyoriItemLabel());
            kriuBaseInfoConBorderPanel.add(getKaikesyoriLabel());
            kriuBaseInfoConBorderPanel.add(getKaikenenItemLabel());
            kriuBaseInfoConBorderPanel.add(getKaikenenLabel());
            kriuBaseInfoConBorderPanel.add(getKamokuItemLabel());
            kriuBaseInfoConBorderPanel.add(getKamokuLabel());
        }
        return kriuBaseInfoConBorderPanel;
    }

    protected CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setLocation(new Point(6, 15));
            kaikesyoriItemLabel.setMessage("kesnkriu.ilabel.kaisyocd");
        }
        return kaikesyoriItemLabel;
    }

    protected CLabel getKaikesyoriLabel() {
        if (kaikesyoriLabel == null) {
            kaikesyoriLabel = new CLabel();
            kaikesyoriLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return kaikesyoriLabel;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(315, 15));
            kaikenenItemLabel.setMessage("kesnkriu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(402, 15, 81, 21));
        }
        return kaikenenLabel;
    }

    protected CItemLabel getKamokuItemLabel() {
        if (kamokuItemLabel == null) {
            kamokuItemLabel = new CItemLabel();
            kamokuItemLabel.setLocation(new Point(624, 15));
            kamokuItemLabel.setMessage("kesnkriu.ilabel.kamok");
        }
        return kamokuItemLabel;
    }

    protected CLabel getKamokuLabel() {
        if (kamokuLabel == null) {
            kamokuLabel = new CLabel();
            kamokuLabel.setBounds(new Rectangle(711, 15, 121, 21));
        }
        return kamokuLabel;
    }

    protected CPanel getDenpyoInfoTablePanel() {
        if (denpyoInfoTablePanel == null) {
            denpyoInfoTablePanel = new CPanel();
            denpyoInfoTablePanel.setTitleLetterMessage("kesnkriu.ptitle.dnpmsinfo");
            denpyoInfoTablePanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 174));
            denpyoInfoTablePanel.add(getDenpyoInfoScrollPane());
        }
        return denpyoInfoTablePanel;
    }

    protected CTableScrollPane getDenpyoInfoScrollPane() {
        if (denpyoInfoScrollPane == null) {
            denpyoInfoScrollPane = new CTableScrollPane();
            denpyoInfoScrollPane.setBounds(new Rectangle(6, 15, 912, 150));
            denpyoInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            denpyoInfoScrollPane.setViewportView(getDenpyoInfoTable());
        }
        return denpyoInfoScrollPane;
    }

    /**
     * Shows the denpyo rows of the current response; double-clicking a row opens that row's detail
     * dialog.
     */
    protected CListTable<FindDnpmsZogenknResponse> getDenpyoInfoTable() {
        if (denpyoInfoTable == null) {
            denpyoInfoTable = new CListTable<FindDnpmsZogenknResponse>();
            denpyoInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            denpyoInfoTable.setRowSelectionAllowed(true);
            denpyoInfoTable.setColumnSelectionAllowed(false);
            // Column reordering and sorting are turned off because getZougenComboBox reads view
            // row idx and view column COLUMN_FZMSZGKN and matches them to index idx of the
            // response list; a moved column or sorted row would pair a combo box with the wrong
            // record.
            denpyoInfoTable.getTableHeader().setReorderingAllowed(false);
            denpyoInfoTable.setAutoResizeColumnWidth(false);
            denpyoInfoTable.setSortable(false);
            denpyoInfoTable.setTableHeaderHeight(ROW_HEIGHT);
            denpyoInfoTable.setRowHeight(ROW_HEIGHT);
            denpyoInfoTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    denpyoTableDClickAction();
                }
            });
            initializeDenpyoTable();
        }
        return denpyoInfoTable;
    }

    protected CPanel getKeyakInfoTablePanel() {
        if (keyakInfoTablePanel == null) {
            keyakInfoTablePanel = new CPanel();
            keyakInfoTablePanel.setTitleLetterMessage("kesnkriu.ptitle.keyakinfo");
            keyakInfoTablePanel.setBounds(new Rectangle(9, 229, 924, 111));
            keyakInfoTablePanel.add(getKeyakInfoTableScrollPane());
        }
        return keyakInfoTablePanel;
    }

    protected CTableScrollPane getKeyakInfoTableScrollPane() {
        if (keyakInfoTableScrollPane == null) {
            keyakInfoTableScrollPane = new CTableScrollPane();
            keyakInfoTableScrollPane.setBounds(new Rectangle(6, 15, 912, 87));
            keyakInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            keyakInfoTableScrollPane.setViewportView(getKeyakInfoTable());
        }
        return keyakInfoTableScrollPane;
    }

    /**
     * Shows the kriire contracts of the current response with a taisyo check box in column 0.
     */
    protected CListTable<KariireKeyakInfo> getKeyakInfoTable() {
        if (keyakInfoTable == null) {
            keyakInfoTable = new CListTable<KariireKeyakInfo>();
            keyakInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            keyakInfoTable.setRowSelectionAllowed(true);
            keyakInfoTable.setColumnSelectionAllowed(false);
            // Reordering and sorting stay off for the same reason as in the denpyo table:
            // COLUMN_TARGET and row idx must line up with the response list.
            keyakInfoTable.getTableHeader().setReorderingAllowed(false);
            keyakInfoTable.setAutoResizeColumnWidth(false);
            keyakInfoTable.setSortable(false);
            keyakInfoTable.setTableHeaderHeight(ROW_HEIGHT);
            keyakInfoTable.setRowHeight(ROW_HEIGHT);
            initializeKeyakInfoTable();
        }
        return keyakInfoTable;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    protected KesnKriuRequest getRequest() {
        return request;
    }

    protected void setRequest(KesnKriuRequest request) {
        this.request = request;
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected KesnKriuResponse getResponse() {
        return response;
    }

    protected void setResponse(KesnKriuResponse response) {
        this.response = response;
    }

    /**
     * Only a single click counts; the table's current selection is stored as beforeSelectedRow and
     * the header panel refreshed, while a click with nothing selected (row -1) changes neither.
     */
    protected void cyokkrListTableHeaderAction(MouseEvent e) {
        if (e.getClickCount() == 1) {
            JTableHeader tableHeader = (JTableHeader) e.getSource();
            int rowIndex = tableHeader.getTable().getSelectedRow();
            if (rowIndex >= 0) {
                setBeforeSelectedRow(rowIndex);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * The first column shows kmklvlkn through the KMKLVLKN category, the other three show ksinamC,
     * ksinamR and ksinamK as plain properties.
     */
    protected void initializeKamokListTable() {
        getKamokListTable().clearAll();
        getKamokListTable().addKubunItem("kesnkriu.title.kmklvnam", "kmklvlkn", KubunHojinCategory.KMKLVLKN);
        getKamokListTable().addItem("kesnkriu.title.kmknam", "ksinamC");
        getKamokListTable().addItem("kesnkriu.title.kmknamr", "ksinamR");
        getKamokListTable().addItem("kesnkriu.title.kmknamk", "ksinamK");
        getKamokListTable().setColumnWidth(TABLE_KAMOK_COLSIZE);
    }

    /**
     * Delegates to clear, which also resets the tabs and the year spinner.
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * Uses the field directly because this runs inside getDenpyoInfoTable right after the table is
     * created; the seven columns added here must match TABLE_DENPYO_COLSIZE and COLUMN_FZMSZGKN.
     */
    protected void initializeDenpyoTable() {
        denpyoInfoTable.addDateItem("kesnkriu.title.hiduk", "denpyody", ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        denpyoInfoTable.addItem("kesnkriu.title.dnpsbt", new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {

            @Override
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // Resolves the dnpsbt name from the request's kaisyocd, the row's dnpsbtcd and the
                // dsbkgskn environment setting; rows only appear after a find, so the request is
                // set by then.
                return HDnpsbUtil.getDsbnamR(getRequest().getKaisyocd(), data.getDnpsbtcd(), UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_KAIKEI, "dsbkgskn"));
            }
        });
        denpyoInfoTable.addItem("kesnkriu.title.dnpyno", "denpyono", SwingConstants.LEFT);
        denpyoInfoTable.addItem("kesnkriu.title.tekiyo", new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {

            @Override
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // Joins mstekyo1 and mstekyo2 with "/", each null turned into an empty string
                // first; for example "A" and "B" display as "A/B".
                return HJStringUtil.stringsToDelimitedListExceptEmpty("/", new String[] {
                        StringUtil.nullToEmpty(data.getMstekyo1()), StringUtil.nullToEmpty(data.getMstekyo2())});
            }
        });
        denpyoInfoTable.addItem("kesnkriu.title.karkat", new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {

            @Override
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // The amount appears in the karkat column only when taisykkn equals TAISYKKN_KARI;
                // otherwise the cell is blank.
                if (data.getTaisykkn().equals(KubunHojin.TAISYKKN_KARI.getValue())) {
                    return HJNumberUtil.convertToNumberFormatString(data.getDnpyoyen(), true);
                } else {
                    return "";
                }
            }
        }, SwingConstants.RIGHT);
        denpyoInfoTable.addItem("kesnkriu.title.kaskat", new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {

            @Override
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // Mirror of the karkat column: the amount appears here only for TAISYKKN_KASI, so
                // a row shows its amount in at most one of the two columns.
                if (data.getTaisykkn().equals(KubunHojin.TAISYKKN_KASI.getValue())) {
                    return HJNumberUtil.convertToNumberFormatString(data.getDnpyoyen(), true);
                } else {
                    return "";
                }
            }
        }, SwingConstants.RIGHT);
        denpyoInfoTable.addItem("kesnkriu.title.zogen", new DefaultPropertyOperator<FindDnpmsZogenknResponse>() {

            @Override
            public Object getProperty(FindDnpmsZogenknResponse data) {
                // A stored fzmszgkn is turned into its Kubun through the FZMSZGKN category; with
                // none stored, null is passed so createZougenComboBox picks a default from
                // taisykkn.
                if (data.getFzmszgkn() != null) {
                    return createZougenComboBox(KubunKaikeCategory.FZMSZGKN.getKubun(data.getFzmszgkn()), data
                            .getTaisykkn());
                }
                return createZougenComboBox(null, data.getTaisykkn());
            }
        });

        // Widths are applied after all seven columns exist, since TABLE_DENPYO_COLSIZE has one
        // entry per column.
        resetDenpyoInfoTableColSize();
    }

    protected void resetDenpyoInfoTableColSize() {
        getDenpyoInfoTable().setColumnWidth(TABLE_DENPYO_COLSIZE);
    }

    /**
     * Returns a new combo box with a leading empty item; the chosen value is the given kubun, or
     * the taisykkn-based default when kubun is null.
     */
    protected KubunComboBox createZougenComboBox(Kubun kubun, String taisykkn) {
        KubunComboBox cboZougen = new KubunComboBox();
        cboZougen.setPreferredSize(new Dimension(100, 21));
        cboZougen.setDisplayFirstEmptyItem(true);
        cboZougen.setDoubleBuffered(true);
        cboZougen.setKubunCategory(KubunKaikeCategory.FZMSZGKN);
        // コンポーネント名称をセット
        cboZougen.setName(MessageManager.getMessage("kesnkriu.title.zogen"));
        // 未設定の場合は貸借区分から初期値を決める
        if (kubun == null) {
            // For example, taisykkn TAISYKKN_KARI selects FZMSZGKN_ZOUKA, while TAISYKKN_KASI or
            // any other value selects FZMSZGKN_GENSY; isChangeHDnpmsZogenkn uses the same
            // defaults, so an untouched row with no stored value isn't counted as changed.
            if (taisykkn.equals(KubunHojin.TAISYKKN_KARI.getValue())) {
                cboZougen.setSelectedKubun(KubunKaike.FZMSZGKN_ZOUKA.getValue());
            } else {
                cboZougen.setSelectedKubun(KubunKaike.FZMSZGKN_GENSY.getValue());
            }
        } else {
            cboZougen.setSelectedKubun(kubun);
        }
        return cboZougen;
    }

    /**
     * idx is a view row; with sorting off it is also the index into the response's denpyo list.
     */
    protected KubunComboBox getZougenComboBox(int idx) {
        return (KubunComboBox) getDenpyoInfoTable().getValueAt(idx, COLUMN_FZMSZGKN);
    }

    /**
     * Uses the field directly because this runs inside getKeyakInfoTable; the six columns must
     * match TABLE_KEYAK_COLSIZE, with the taisyo check box at COLUMN_TARGET.
     */
    protected void initializeKeyakInfoTable() {
        keyakInfoTable.addItem("kesnkriu.title.taisyo", new DefaultPropertyOperator<KariireKeyakInfo>() {

            @Override
            public Object getProperty(KariireKeyakInfo data) {
                // The box starts ticked when the contract row has a rowid, so its ticked state at
                // load time mirrors whether a record already exists.
                return createTaisyoCheckBox(data.getRowid());
            }
        });
        keyakInfoTable.addItem("kesnkriu.title.code", "kriirecd", SwingConstants.LEFT);
        keyakInfoTable.addItem("kesnkriu.title.kriiregk", new DefaultPropertyOperator<KariireKeyakInfo>() {

            @Override
            public Object getProperty(KariireKeyakInfo data) {
                // The kriiryen amount is shown as a formatted number string, right-aligned like
                // the denpyo amounts.
                return HJNumberUtil.convertToNumberFormatString(data.getKriiryen(), true);
            }
        }, SwingConstants.RIGHT);
        keyakInfoTable.addItem("kesnkriu.title.riritsu", "kriritsu", SwingConstants.RIGHT);
        keyakInfoTable.addItem("kesnkriu.title.karikikan", new DefaultPropertyOperator<KariireKeyakInfo>() {

            @Override
            public Object getProperty(KariireKeyakInfo data) {
                return createKariireDateFromTo(data.getKristrdy(), data.getKrienddy());
            }
        }, SwingConstants.LEFT);
        keyakInfoTable.addItem("kesnkriu.title.tekiyo", "kritekyo", SwingConstants.LEFT);

        resetKeyakInfoTableColSize();
    }

    protected void resetKeyakInfoTableColSize() {
        getKeyakInfoTable().setColumnWidth(TABLE_KEYAK_COLSIZE);
    }

    /**
     * Formats the start and end dates in the UNYOU_KAIKEI era and joins them with "～"; a null date
     * becomes an empty string before joining.
     */
    protected String createKariireDateFromTo(Date kristrdy, Date krienddy) {
        return HJStringUtil.stringsToDelimitedListExceptEmpty("～", new String[] {
                StringUtil.nullToEmpty(createUnprpOutputStringDate(kristrdy)),
                StringUtil.nullToEmpty(createUnprpOutputStringDate(krienddy))});
    }

    protected String createUnprpOutputStringDate(Date date) {
        return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
    }

    /**
     * Selected exactly when rowid is non-null; mappingHKrimsInfoForUpdate and
     * isChangeKariireKeyakInfo compare the box against this same rowid test.
     */
    protected CCheckBox createTaisyoCheckBox(String rowid) {
        CCheckBox checkbox = new CCheckBox();
        checkbox.setHorizontalAlignment(SwingConstants.CENTER);
        if (rowid != null) {
            checkbox.setSelected(true);
        }
        return checkbox;
    }

    /**
     * Saves after a yes/no confirmation: builds the HDnpms and HKrims lists, calls the service,
     * and on success reloads the current row and offers to move to the next one.
     */
    protected void updateButtonAction() {
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kesnkriu.update.dialog.message"), MessageManager
                .getMessage("kesnkriu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Both lists are built before the service call while the response still holds the loaded
        // records; selectCodeAt afterwards replaces the response and the tables.
        List<HDnpms> udDnpmsList = mappingDnpmsInfoForUpdate();
        List<HKrims> hKrimsList = mappingHKrimsInfoForUpdate();

        // A false result from updateKesnkriu leads to the exclusive-error dialog followed by a
        // reload of the row.
        if (!getKesnKriuAppService().updateKesnkriu(udDnpmsList, hKrimsList)) {
            // 排他ダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);
            // Reloading beforeSelectedRow discards the user's edits and shows the data as the
            // service now returns it.
            selectCodeAt(getBeforeSelectedRow());
            return;
        }
        // Reloading the saved row refreshes rowid and updateno from the service, so isChanged
        // reports no change right after a save.
        int selectedRow = getKamokListTable().getSelectedRow();
        selectCodeAt(selectedRow);
        // Example: with 3 rows and row 2 selected, nextRow is 3, which is not below the row count,
        // so only the plain completion message is shown.
        int nextRow = selectedRow + 1;
        if (nextRow >= getKamokListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kesnkriu.update.dialog.result.message"),
                    MessageManager.getMessage("kesnkriu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] {MessageManager.getMessage("kesnkriu.button.agree"),
                    MessageManager.getMessage("kesnkriu.update.dialog.next.message")};
            // showOptionDialog returns the index of the pressed button, so the second button
            // returns 1, the value of NO_OPTION; the first button or closing the dialog leaves the
            // current row selected.
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("kesnkriu.update.dialog.result.message"), MessageManager
                    .getMessage("kesnkriu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // 2番目のボタンが押された場合は次の行へ移動
            if (result == JOptionPane.NO_OPTION) {
                selectCodeAt(nextRow);
                // Refreshes the header panel so its position display follows the move to nextRow.
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * Only changed contract rows produce an entry: a ticked row without rowid becomes an insert
     * and an unticked row with rowid becomes a delete; a ticked row with rowid or an unticked row
     * without one adds nothing, so the list is empty when nothing changed.
     */
    protected List<HKrims> mappingHKrimsInfoForUpdate() {
        List<HKrims> list = new ArrayList<HKrims>();

        for (int idx = 0; idx < getResponse().getKariireKeyakInfoList().size(); idx++) {
            if (((CCheckBox) getKeyakInfoTable().getValueAt(idx, COLUMN_TARGET)).isSelected()) {
                if (getResponse().getKariireKeyakInfoList().get(idx).getRowid() == null) {
                    // レコードがないので新規登録
                    createNewHKrimsInfo(list, idx);
                }
            } else {
                if (getResponse().getKariireKeyakInfoList().get(idx).getRowid() != null) {
                    // レコードがあるが未チェックなので削除
                    createDeleteHkrimsInfo(list, idx);
                }
            }
        }
        return list;
    }

    /**
     * Only rowid and updateno are set; the delete entries differ from the insert entries in this
     * list by having a rowid.
     */
    protected void createDeleteHkrimsInfo(List<HKrims> list, int idx) {
        HKrims hKrims = new HKrims();
        hKrims.setRowid(getResponse().getKariireKeyakInfoList().get(idx).getRowid());
        hKrims.setUpdateno(getResponse().getKariireKeyakInfoList().get(idx).getUpdateno());
        list.add(hKrims);
    }

    /**
     * Starts from every matching property of the request, the kaisyocd, year and account values
     * copied there earlier, then sets kriirecd from the contract row.
     */
    protected void createNewHKrimsInfo(List<HKrims> list, int idx) {
        HKrims hKrims = new HKrims();
        PropertyUtil.copyProperty(hKrims, getRequest());
        // rowid is set to null after the copy so no rowid taken from the request survives, which
        // keeps the entry an insert.
        hKrims.setRowid(null);
        hKrims.setKriirecd(getResponse().getKariireKeyakInfoList().get(idx).getKriirecd());
        list.add(hKrims);
    }

    /**
     * Unlike the HKrims list, every denpyo row is sent, changed or not, each with its rowid,
     * updateno and the value now selected in its combo box.
     */
    protected List<HDnpms> mappingDnpmsInfoForUpdate() {
        List<HDnpms> newList = new ArrayList<HDnpms>();

        for (int idx = 0; idx < getResponse().getDmpmsZogenknInfoList().size(); idx++) {
            HDnpms hdnpms = new HDnpms();
            hdnpms.setRowid(getResponse().getDmpmsZogenknInfoList().get(idx).getRowid());
            hdnpms.setUpdateno(getResponse().getDmpmsZogenknInfoList().get(idx).getUpdateno());
            hdnpms.setFzmszgkn(getZougenComboBox(idx).getSelectedKubun().getValue());
            newList.add(hdnpms);
        }
        return newList;
    }

    /**
     * Also used by next and previous; when the user refuses to drop unsaved edits the list
     * selection is put back on beforeSelectedRow and the loaded data stays as it is.
     */
    protected void searchListTableAction(int viewIndex) {
        if (canMoveNextCode()) {
            selectCodeAt(viewIndex);
        } else {
            getKamokListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Asks only when isChanged finds edits; answering anything but yes, including closing the
     * dialog, returns false.
     */
    protected boolean canMoveNextCode() {
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("kesnkriu.move.dialog.message"), MessageManager
                    .getMessage("kesnkriu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the check box disagrees with whether a record exists: a row with rowid whose box
     * is unticked, or a row without rowid whose box is ticked.
     */
    protected boolean isChangeKariireKeyakInfo(int idx) {
        boolean result = false;

        KariireKeyakInfo keyakInfo = getResponse().getKariireKeyakInfoList().get(idx);

        if ((keyakInfo.getRowid() != null && !((CCheckBox) getKeyakInfoTable().getValueAt(idx, COLUMN_TARGET))
                .isSelected())
                || (keyakInfo.getRowid() == null && ((CCheckBox) getKeyakInfoTable().getValueAt(idx, COLUMN_TARGET))
                        .isSelected())) {
            result = true;
        }
        return result;
    }

    /**
     * With no stored fzmszgkn, the selection is compared with the taisykkn default from
     * createZougenComboBox; with a stored value, it is compared with that value directly.
     */
    protected boolean isChangeHDnpmsZogenkn(int idx) {
        boolean result = false;

        FindDnpmsZogenknResponse res = getResponse().getDmpmsZogenknInfoList().get(idx);
        String cmpVal = getZougenComboBox(idx).getSelectedKubun().getValue();
        if (res.getFzmszgkn() == null) {
            // Example: a TAISYKKN_KARI row with no stored value whose combo box still shows
            // FZMSZGKN_ZOUKA is unchanged; switching it to FZMSZGKN_GENSY makes this return true.
            if (res.getTaisykkn().equals(KubunHojin.TAISYKKN_KARI.getValue())) {
                result = !cmpVal.equals(KubunKaike.FZMSZGKN_ZOUKA.getValue());
            } else {
                result = !cmpVal.equals(KubunKaike.FZMSZGKN_GENSY.getValue());
            }
        } else {
            if (cmpVal == null) {
                result = true;
            } else {
                result = !res.getFzmszgkn().equals(getZougenComboBox(idx).getSelectedKubun().getValue());
            }
        }
        return result;
    }

    /**
     * Keeps the ksnsyocd list and the bumon tree in step with the chosen kaisyocd; the kamok list
     * follows through the ksnsyocd combo box's own change listener.
     */
    protected void hojnKaisyocdChangedAction() {
        String kaisyocd = getSelectedKaisyocd();
        getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * Passes the spinner's current year to the ksnsyocd combo box and the bumon tree.
     */
    protected void kaikenenSpinnerChangedAction() {
        getKsnsyocdConComboBox().setKaikenen(getInputedKaikenen());
        getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * Rebuilds the account list at the KMKLVLKN_DAIKMK level from the current kaisyocd, year and
     * ksnsyocd.
     */
    protected void ksnsyocdStateChangeAction() {
        getKamokConComboBoxl().buildList(getSelectedKaisyocd(), getInputedKaikenen(), getSelectedKsnsyocd(),
                KubunHojin.KMKLVLKN_DAIKMK.getValue(), null);
    }

    protected String getSelectedKaisyocd() {
        // Reads the code number from the selected code's comp_id.
        return getHojnKaisyocdConComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    protected Integer getInputedKaikenen() {
        return getKaikenenConSpinnerPanel().getYear();
    }

    /**
     * Returns an empty string rather than null when nothing is selected; otherwise the selected
     * bean is read as HKikmk.
     */
    protected String getSelectedKsnsyocd() {
        if (getKsnsyocdConComboBox().getSelectedBean() == null) {
            return "";
        } else {
            return ((HKikmk) getKsnsyocdConComboBox().getSelectedBean()).getKsnsyocd();
        }
    }

    protected Integer getUnyouKaikenen() {
        // 運用会計年度取得
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * Checks the conditions, clears the old result, rebuilds the request and loads the account
     * list; any exception from the search is only logged.
     */
    protected void findButtonAction() {
        // 検証チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The old list is emptied and the taisyo tab disabled before searching, so stale rows and
        // their loaded data can't be used if the search finds nothing or fails.
        getKamokListTable().removeAllRows();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        // A new request is built from the condition panel on every find, so nothing from an
        // earlier selection carries over.
        mappingConditionInfoToRequest();
        try {
            List<KamokInfo> responseList = findKamokInfoList();

            if (responseList.size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            getKamokListTable().setDataList(responseList);

            // With exactly one result the row is loaded at once and the taisyo tab shown; with two
            // or more the user picks one.
            if (responseList.size() == 1) {
                // 一覧レコード数が１件の場合、選択状態にする
                selectCodeAt(0);
            }
            getSearchListHeaderComPanel().updateControls();
        } catch (Exception e) {
            logger.error(e, "科目情報取得中にエラーが発生しました。");
        }
    }

    /**
     * viewIndex must be a row of the account list; the request and response are both replaced
     * here, so every taisyo-side method depends on this having run.
     */
    protected void selectCodeAt(int viewIndex) {

        getDenpyoInfoTable().removeAllRows();
        getKeyakInfoTable().removeAllRows();
        // beforeSelectedRow is set before setKriuBaseInfoPanel, which reads the account short name
        // from that row.
        setBeforeSelectedRow(viewIndex);
        getKamokListTable().setCListRowSelectionInterval(viewIndex);
        // The row's properties are copied onto the existing request, so condition values the
        // KamokInfo doesn't carry stay in place.
        mappingKamokInfoToRequest((KamokInfo) getKamokListTable().getViewData(viewIndex));
        setResponse(getKesnKriuAppService().findKesnKriuInfo(getRequest()));

        setKriuBaseInfoPanel();

        // The taisyo tab is enabled only after its data is in place, then brought to the front.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * Fills the header labels first, then the denpyo table, then the keyak table, all from the
     * current request and response.
     */
    protected void setKriuBaseInfoPanel() {
        paintKoteishisanInfoBorderPanel();
        paintDenpyoInfoTable();
        paintKaiirekeyakInfo();
    }

    /**
     * Sets the contract rows and reapplies TABLE_KEYAK_COLSIZE after the new data arrives.
     */
    protected void paintKaiirekeyakInfo() {
        // 借入契約情報テーブル
        getKeyakInfoTable().setDataList(getResponse().getKariireKeyakInfoList());
        resetKeyakInfoTableColSize();
        getKeyakInfoTable().repaint();
    }

    /**
     * Sets the denpyo rows and reapplies TABLE_DENPYO_COLSIZE after the new data arrives.
     */
    protected void paintDenpyoInfoTable() {
        // 伝票明細情報テーブル
        getDenpyoInfoTable().setDataList(getResponse().getDmpmsZogenknInfoList());
        resetDenpyoInfoTableColSize();
        getDenpyoInfoTable().repaint();
    }

    /**
     * Shows the kaisyocd name, the kaikenen formatted in the UNYOU_KAIKEI era, and the ksinamR of
     * the list row at beforeSelectedRow.
     */
    protected void paintKoteishisanInfoBorderPanel() {
        getKaikesyoriLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getRequest().getKaisyocd()));
        // 会計年度ラベル
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(getRequest().getKaikenen(), ExtendDateUtil
                        .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
        // 科目名略称
        getKamokuLabel().setText(
                ((KamokInfo) getKamokListTable().getViewData(getBeforeSelectedRow())).getKsinamR());
    }

    /**
     * The selected KamokInfo supplies the account values that findKesnKriuInfo and later inserts
     * read from the request.
     */
    protected void mappingKamokInfoToRequest(KamokInfo viewData) {
        // リクエスト情報の設定
        PropertyUtil.copyProperty(getRequest(), viewData);
    }

    /**
     * A separate KamokInfoFindRequest is filled from the request's matching properties and passed
     * to the service.
     */
    protected List<KamokInfo> findKamokInfoList() {
        // 条件情報からリクエストを作成
        KamokInfoFindRequest findRequest = new KamokInfoFindRequest();
        PropertyUtil.copyProperty(findRequest, getRequest());

        // 科目情報検索
        return getKesnKriuAppService().findKamokInfoList(findRequest);
    }

    /**
     * The service is fetched from ApplicationServiceRegistry on every call instead of being held
     * in a field.
     */
    protected KesnKriuAppService getKesnKriuAppService() {
        return (KesnKriuAppService) ApplicationServiceRegistry.getServiceObject(KesnKriuAppService.class);
    }

    /**
     * Every component of the condition panel with a mapped property is copied into the new
     * request.
     */
    protected void mappingConditionInfoToRequest() {
        setRequest(new KesnKriuRequest());
        SwingUtil.mappingComponentToRequest(getRequest(), getConditionPanel());
    }

    /**
     * Reads the record of the selected row by its model index and opens the NijiDnprCF dialog with
     * denpyId, kaisyocd, dnpsbtcd and dnprowno.
     */
    protected void denpyoTableDClickAction() {
        FindDnpmsZogenknResponse data = (FindDnpmsZogenknResponse) getDenpyoInfoTable().getData(
                getDenpyoInfoTable().getSelectedModelRow());

        Map<String, Object> funcRequest = new HashMap<String, Object>();
        funcRequest.put("denpyId", data.getDenpyId());
        funcRequest.put("kaisyocd", getRequest().getKaisyocd());
        funcRequest.put("dnpsbtcd", data.getDnpsbtcd());
        funcRequest.put("dnprowno", data.getDnprowno());
        FunctionUtil.showFunctionDialog("NijiDnprCF", funcRequest, this);
    }

    /**
     * Besides the inherited clearing, returns to the condition tab, disables the taisyo tab and
     * puts the year back to the environment value.
     */
    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // 会計年度
        getKaikenenConSpinnerPanel().setYear(getUnyouKaikenen());
        // Called explicitly so the ksnsyocd combo box and the bumon tree also receive the reset
        // year.
        kaikenenSpinnerChangedAction();
    }

    /**
     * Goes through searchListTableAction so unsaved edits are still checked before moving one row
     * down.
     */
    public void next() {
        searchListTableAction(getKamokListTable().getSelectedRow() + 1);
    }

    /**
     * Goes through searchListTableAction so unsaved edits are still checked before moving one row
     * up.
     */
    public void previous() {
        searchListTableAction(getKamokListTable().getSelectedRow() - 1);
    }

    /**
     * One-based position of the selected row; with no selection (-1) it returns 0.
     */
    public Integer getCurrentNo() {
        return getKamokListTable().getSelectedRow() + 1;
    }

    public Integer getTotalNo() {
        // Counts the rows in the table's data list.
        return getKamokListTable().getDataList().size();
    }

    /**
     * Returns false on the condition tab, where no response may exist yet; otherwise checks the
     * denpyo rows, then the contract rows, and stops at the first change found.
     */
    public boolean isChanged() {
        getMessageViewer().clear();
        if (getBodyTabbedPane().getSelectedIndex() == 0) {
            return false;
        }
        for (int idx = 0; idx < getResponse().getDmpmsZogenknInfoList().size(); idx++) {
            if (isChangeHDnpmsZogenkn(idx)) {
                return true;
            }
        }
        for (int idx = 0; idx < getResponse().getKariireKeyakInfoList().size(); idx++) {
            if (isChangeKariireKeyakInfo(idx)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the direct children of the condition panel are checked; the message viewer is emptied
     * first so it holds only this check's messages.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

}
