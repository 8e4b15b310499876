/*
 * Provides a two-tab screen for finding staff and editing their paid-leave grant rows per leave
 * type, with the result list of staff in the lower half of a split pane. The search tab's panels
 * are mapped into a KihnKysuRequest, JKyosyAppService returns the staff list, and setKyosyList
 * shows it. Choosing a staff row goes through selectKyosyAt, which enables the grant tab and loads
 * that person's rows for the chosen leave-type code from JKjnyuAppService. The load also keeps a
 * property copy of the rows as a baseline. Create and edit dialogs change the grant table's data
 * list and set dataChangeFlag. That flag makes moves between staff ask for confirmation, and an
 * update diffs the table against the baseline into create, update and delete lists.
 */
package com.belnonex.campus.system.jkcmn.kihn.kyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kihn.kysu.bean.KihnKysuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 個人別有給付与管理画面Panelクラス
 *
 */
public class KihnKykuPanel extends CPanel implements RequestMapper, CListSelectedChangeListener,
    CListTableHeaderClickListener, CListSelectedListener, StateClearable, StateVerifiable {

    /**
     * Used for the search timing debug line and for failures while copying grant rows.
     */
    private static final Logger logger = Logger.getLogger(KihnKykuPanel.class);

    /**
     * Operation kinds declared for this panel; ENTRY is documented as screen startup.
     */
    protected static enum OPERATION_TYPE {
        /** 画面起動 */
        ENTRY,
        UPDATE;
    }

    /** serialVersionUID. */
    private static final long serialVersionUID = -1104195867241081731L;

    /**
     * 個人リストテーブルの各カラムの幅
     */
    private static final int[] COLSIZE_KOJINLIST = {100, 250, 250, 250, 100};

    /**
     * 有給付与情報リストテーブルの各カラムの幅
     */
    private static final int[] COLSIZE_JKJNYULIST = {10, 120, 120, 120, 120, 120, 120};

    /**
     * Its divider location doubles as the display-mode state: 1 means the staff list fills the
     * screen, anything else is the basic layout.
     */
    private JSplitPane mainSplitPane;

    /**
     * Holds the search-condition tab and the grant tab; the grant tab stays disabled until
     * selectKyosyAt enables it, and clear or find disable it again.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel yukyufuyoPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CButton findButton;

    private CButton clearButton;

    private CPanel syozkInfoPanel;

    private CPanel syosaiPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    /**
     * Its date is validated in verify and copied into teksttdy by findKyosyList on each search.
     */
    private InputDatePanel teksttdyInputPanel;

    private CPanel kojinListPanel;

    /**
     * Shows the stored teksttdy as formatted text; setTeksttdy clears it when the date is null.
     */
    private ViewPanel teksttdyViewPanel;

    private CPanel kojinListHeaderPanel;

    private CButton displayListButton;

    /**
     * Created inside getKojinListHeaderPanel rather than its own getter, so setKyosyCountText
     * works only after that header panel has been built, which the constructor does through
     * getMainSplitPane.
     */
    private CLabel kojinListHeaderCountLabel;

    private CTableScrollPane kojinListScrollPane;

    /**
     * Rows are JKysykBaseResponse objects from kyosyList; view row indexes are turned into list
     * indexes through modelIndex because header clicks can reorder the view.
     */
    private CListTable<JKysykBaseResponse> kojinListTable;

    private CTableScrollPane jkjnyuListTableScrollPane;

    /**
     * Its data list is the working set of grant rows that the create and edit dialogs change and
     * that mappingToUpdateJKjnyuList compares with beforeJKjnyuList.
     */
    private CListTable<JKjnyu> jkjnyuListTable;

    private CButton updateButton;

    private CButton preButton;

    /**
     * Built in getYukyufuyoPanel and written directly by changePreNextButtonDisplay as "position /
     * total".
     */
    private CLabel countLabel;

    private CButton nextButton;

    private KihonInfoPanel kojinBaseInfoPanel;

    private CPanel jkjnyuListPanel;

    /**
     * The selected leave-type code decides which grant rows setEditJkjnyu loads and whether the
     * create and update buttons are enabled.
     */
    private CodeComboInputPanel kyuksbcdInputPanel;

    private CButton createButton;

    /** データの変更状態。 */
    private boolean dataChangeFlag;

    /** 教職員[基本]情報のリスト */
    private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();

    /** 選択された教職員[基本]情報 */
    private JKysykBaseResponse selectedKyosy;

    /** 有給付与情報リスト */
    private List<JKjnyu> jkjnyuList = new ArrayList<JKjnyu>();

    /** 編集前の有給付与情報リスト */
    private List<JKjnyu> beforeJKjnyuList = new ArrayList<JKjnyu>();

    /** 前回選択行 */
    private int beforeSelectedRow;

    /**
     * Placed inside syozkInfoPanel; its values reach the search request through mappingToRequest.
     */
    private SyozkPanel syozkPanel;

    /**
     * 検索データの上限件数を制限する為のクラス
     */
    private FindResultLimitter findResultLimitter;

    /** 検索条件Request */
    private KihnKysuRequest findRequest;

    /** 適用日 */
    private Date teksttdy;

    /**
     * コンストラクタ
     */
    public KihnKykuPanel() {
        super();
        // Builds the whole component tree at once, so every lazy getter below has created its
        // component before the panel is shown.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane(), null);
        // Starting value only; changePreNextButtonDisplay and tableHeaderClick overwrite it with
        // each row index they handle.
        beforeSelectedRow = 1;
        // Must exist before setKyosyList runs, because setKyosyList calls adjust on it and find
        // and clear both reach that method.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getMainSplitPane() {
        // Each getter creates its component on first call and returns the cached instance after
        // that, so code here calls getters rather than reading the fields.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 440 is the basic layout; changeToBasicDisplayMode returns to the last divider
            // location, which is this value after a switch to list mode.
            mainSplitPane.setDividerLocation(440);
            // A disabled split pane does not let the user drag the divider, so only the
            // display-mode methods move it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane.
     *
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("有給付与", null, getYukyufuyoPanel(), null);
            // The grant tab cannot be opened until a staff row has been chosen.
            bodyTabbedPane.setEnabledComponent(getYukyufuyoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes yukyufuyoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getYukyufuyoPanel() {
        if (yukyufuyoPanel == null) {
            // countLabel is created here, not in its own getter, so changePreNextButtonDisplay
            // needs this panel to have been built first.
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            // Placeholder text until the first staff is shown.
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            yukyufuyoPanel = new CPanel();
            yukyufuyoPanel.add(getKojinBaseInfoPanel(), null);
            yukyufuyoPanel.add(getJkjnyuListPanel(), null);
            yukyufuyoPanel.add(getPreButton(), null);
            yukyufuyoPanel.add(getNextButton(), null);
            yukyufuyoPanel.add(getUpdateButton(), null);
            yukyufuyoPanel.add(countLabel, null);
        }
        return yukyufuyoPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     *
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes findButton
     *
     * @return CButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // The find and update buttons share the same bounds but sit on different tabs, so only
            // one is visible at a time.
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Validates, searches and fills the staff list.
                    find();
                }
            });
        }
        return findButton;
    }

    /**
     * This method initializes clearButton
     *
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so pressing it does not take keyboard focus from the condition
            // fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Runs this panel's StateClearable reset, which empties the results as well as
                    // the conditions.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes syozkInfoPanel
     *
     * @return CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The panel title comes from the message resource for the current locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Configures the organisation selector for staff, sets its year spinner to the era
            // type from JKDateUtil, and then clears it so it starts from its own defaults.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * This method initializes mibunCdPanel
     *
     * @return MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     *
     * @return JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel
     *
     * @return ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // clear() sets the same in-service default again after clearing the condition panel,
            // so a reset screen matches a freshly opened one.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // 在職区分初期値
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // 年指定
            zaisykknPanel.setNenShitei(false);
            // 年指定在用も
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * teksttdyInputPanelを取得します。<br>
     *
     * @return teksttdyInputPanel
     */
    protected InputDatePanel getTeksttdyInputPanel() {
        if (teksttdyInputPanel == null) {
            // The label text is looked up from the message resource.
            teksttdyInputPanel = new InputDatePanel(MessageManager.getMessage(getLocale(), "ilabel.tekiyody"));
            teksttdyInputPanel.setBounds(new Rectangle(6, 96, 210, 21));
            teksttdyInputPanel.getDateField().setWideWidth(true);
        }
        return teksttdyInputPanel;
    }

    /**
     * This method initializes kojinListPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            // BorderLayout lets the list scroll pane take all the space under the fixed-height
            // header.
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * This method initializes kojinListHeaderPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // The count starts at 0 and is replaced by setKyosyCountText after each search or
            // clear.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
                new Object[]{0}));
            kojinListHeaderPanel = new CPanel();
            // Only the height of 25 matters here; BorderLayout.NORTH stretches the width.
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(getDisplayListButton(), null);
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * This method initializes displayListButton
     *
     * @return CButton
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // The "prev" icon marks the basic layout; changeToKyosyListDisplayMode swaps in the
            // "next" icon and changeToBasicDisplayMode swaps it back.
            displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Stays disabled until setKyosyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Toggles between the two layouts according to the current divider position.
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * This method initializes kojinListScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    private CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * This method initializes kojinListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    private CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection keeps exactly one staff row as the source for the grant tab.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            // The staff-type column is rendered through code list CODE_KYOUINMIBUN and the
            // in-service column through kubun category ZAISYOKU.
            kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
                KubunCommon.CODE_KYOUINMIBUN);
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
                KubunJkcmnCategory.ZAISYOKU);

            // Selection changes call selectedChange and header clicks call tableHeaderClick on
            // this panel.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);

            // Applies COLSIZE_KOJINLIST to the five columns in the order they were added.
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selectedChange(final CListSelectedEvent e) {
        // Delegates so that a pending unsaved edit can block the change of staff.
        selectNowSelectedRowKyosy();
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener
     * #tableHeaderClick(java.awt.event.MouseEvent)
     */
    @Override
    public void tableHeaderClick(final MouseEvent e) {

        // A header click can re-sort the rows, so the selected row may now sit at a different view
        // index. The prev and next buttons and beforeSelectedRow are recomputed for that index;
        // for example, a selection moved from view row 0 to row 3 gets buttons for row 3.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        int rowIndex = tableHeader.getTable().getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, and then there is nothing to
        // recompute.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * This method initializes updateButton
     *
     * @return CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button is enabled or disabled together with the create button by the
            // leave-type combo listener.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Runs the confirm, save and reload sequence.
                    updateJKjnyuAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes preButton
     *
     * @return CButton
     */
    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("button.previous.img"))));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // canMoveNextKyosy asks for confirmation only when there are unsaved grant
                    // edits; answering No leaves the current staff shown.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        // changePreNextButtonDisplay disables this button at view row 0, so while
                        // it is enabled this index is at least 0.
                        int nextRow = selectedRow - 1;
                        // The assertion checks only the upper bound, and only when assertions are
                        // enabled.
                        assert (nextRow < getKojinListTable().getRowCount());
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * This method initializes nextButton
     *
     * @return CButton
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Same guard as the previous button, which keeps unsaved grant edits from
                    // being dropped silently.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        // The button is disabled on the last row, so while it is enabled this
                        // index is still inside the table.
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getKojinListTable().getRowCount());
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * This method initializes kojinBaseInfoPanel
     *
     * @return KihonInfoPanel
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            // Shows the basic record identified by the JAgmtiPK that setEditKyosy builds.
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * This method initializes jkjnyuListPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getJkjnyuListPanel() {
        if (jkjnyuListPanel == null) {
            jkjnyuListPanel = new CPanel();
            jkjnyuListPanel.setBounds(new Rectangle(9, 53, 924, 321));
            jkjnyuListPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "kihnkyku.yukyufuyo.title"));
            jkjnyuListPanel.add(getKyuksbcdInputPanel(), null);
            jkjnyuListPanel.add(getCreateButton(), null);
            jkjnyuListPanel.add(getJkjnyuListTableScrollPane(), null);
        }
        return jkjnyuListPanel;
    }

    /**
     * teksttdyViewPanelを取得します。<br>
     * 
     * @return teksttdyViewPanel
     */
    private ViewPanel getTeksttdyViewPanel() {
        if (teksttdyViewPanel == null) {
            teksttdyViewPanel = new ViewPanel(
                MessageManager.getMessage(getLocale(), "ilabel.tekiyody"));
            // Shows the date that setTeksttdy stores.
            teksttdyViewPanel.setBounds(new Rectangle(6, 15, 200, 21));
        }
        return teksttdyViewPanel;
    }

    /**
     * This method initializes kyuksbcd
     *
     * @return CodeComboInputPanel
     */
    protected CodeComboInputPanel getKyuksbcdInputPanel() {
        if (kyuksbcdInputPanel == null) {
            // The combo lists the leave-type codes of KubunJkcmn.CODE_KYUKASYUBETSU.
            kyuksbcdInputPanel = new CodeComboInputPanel(
                MessageManager.getMessage("kihnkyku.kyuksbcd.title"), 130,
                KubunJkcmn.CODE_KYUKASYUBETSU, true);

            kyuksbcdInputPanel.setLocation(new Point(6, 15));
            kyuksbcdInputPanel.setSize(new Dimension(221, 21));
            // Every selection change enables or disables the create and update buttons according
            // to whether a code is chosen, and then reloads the grant rows. The reload replaces
            // both the table list and the baseline copy from the service. selectKyosyAt triggers
            // this when it resets the combo and picks its default code.
            kyuksbcdInputPanel.getComboBox().addChangeListener(
                new ChangeListener() {
                    @Override
                    public void stateChanged(final ChangeEvent e) {
                        if (getKyuksbcdInputPanel().getComboBox().isSelected()) {
                            getCreateButton().setEnabled(true);
                            getUpdateButton().setEnabled(true);
                        } else {
                            getCreateButton().setEnabled(false);
                            getUpdateButton().setEnabled(false);
                        }
                        setEditJkjnyu();
                    }
                });
        }

        return kyuksbcdInputPanel;
    }

    /**
     * This method initializes createButton
     *
     * @return CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setType(CButton.BUTTON_TYPE.COMMIT);
            createButton.setMessage("button.create");
            createButton.setBounds(new Rectangle(765, 15, 150, 24));
            // Stays disabled until a leave-type code is selected.
            createButton.setEnabled(false);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Opens the dialog for a new grant row.
                    create();
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes jkjnyuListTableScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    private CTableScrollPane getJkjnyuListTableScrollPane() {
        if (jkjnyuListTableScrollPane == null) {
            jkjnyuListTableScrollPane = new CTableScrollPane();
            jkjnyuListTableScrollPane.setBounds(new Rectangle(6, 50, 712, 260));
            jkjnyuListTableScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The vertical scroll bar is always shown, so the column layout does not shift as rows
            // are added or removed.
            jkjnyuListTableScrollPane.setViewportView(getJkjnyuListTable());
        }
        return jkjnyuListTableScrollPane;
    }

    /**
     * This method initializes jkjnyuListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    private CListTable<JKjnyu> getJkjnyuListTable() {
        if (jkjnyuListTable == null) {
            jkjnyuListTable = new CListTable<JKjnyu>();
            // Clears any child components before the columns are defined.
            jkjnyuListTable.removeAll();
            // The select-button column calls this panel's selected method for the clicked row.
            jkjnyuListTable.addSelectButton("", "select",
                new CListSelectedListener[]{this});
            jkjnyuListTable.addItem("kihnkyku.label.fuysttdy",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        // The start date lives in the composite key, which is also what
                        // mappingToUpdateJKjnyuList matches on.
                        return DateUtil.convertDateToString(data.getComp_id()
                            .getFuysttdy());
                    }
                }, 0);
            jkjnyuListTable.addItem("kihnkyku.label.fuyenddy",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        return DateUtil.convertDateToString(data.getFuyenddy());
                    }
                }, 0);
            jkjnyuListTable.addItem("kihnkyku.label.yukfynsu",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        // Granted days are shown with one decimal place; DecimalFormat rounds
                        // half-even, so 10 shows as "10.0" and 2.25 as "2.2". This column has no
                        // null check.
                        final DecimalFormat df = new DecimalFormat("0.0");
                        return df.format(data.getYukfynsu());
                    }
                }, 4);
            jkjnyuListTable.addItem("kihnkyku.label.znkurnsu",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        DecimalFormat df;
                        
                        // An empty carried-over value shows as an empty cell instead of a number.
                        if (null == data.getZnkurnsu()) return "";
                        
                        df = new DecimalFormat("0.0");
                        return df.format(data.getZnkurnsu());
                    }
                }, 4);
            jkjnyuListTable.addItem("kihnkyku.label.zzkurnsu",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        DecimalFormat df;
                        
                        // An empty value shows as a blank cell, the same rule as the previous
                        // column.
                        if (null == data.getZzkurnsu()) return "";
                        
                        df = new DecimalFormat("0.0");
                        return df.format(data.getZzkurnsu());
                    }
                }, 4);
            jkjnyuListTable.addItem("kihnkyku.label.kurjikan",
                new DefaultPropertyOperator<JKjnyu>() {
                    @Override
                    public Object getProperty(final JKjnyu data) {
                        DecimalFormat df;
                        
                        if (null == data.getKurjikan()) return "";
                        
                        // Hours are shown as whole numbers with half-even rounding, so 7.5 shows
                        // as "8" and 8.5 as "8".
                        df = new DecimalFormat("0");
                        return df.format(data.getKurjikan());
                    }
                }, 4);
            
            jkjnyuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Also registers this panel through addListDClickListener, besides the select-button
            // column.
            jkjnyuListTable.addListDClickListener(this);
            jkjnyuListTable.setColumnWidth(COLSIZE_JKJNYULIST);
        }
        return jkjnyuListTable;
    }

    @Override
    public void selected(final CListSelectedEvent arg0) {
        // 選択された有給付与情報
        int selectedRow = this.getSelectedJKjnyuIndex();
        // The selection is a view index while getData, removeData and the data list are addressed
        // by model index, so it is converted first.
        int modelIndex = this.getJkjnyuListTable().modelIndex(selectedRow);

        KihnKykuYukyuDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        // Grant rows are loaded only while a staff is selected and a code is chosen, so a selected
        // code and selectedKyosy exist here when a row is clicked.
        String kyuksbcd = this.getKyuksbcdInputPanel().getComboBox()
                .getSelectedCode().getComp_id().getCodeNo();
        String yukysbcd = this.getSelectedKyosy().getYukysbcd();
        String ksnptncd = this.getSelectedKyosy().getKsnptncd();
        String rjknsycd = this.getSelectedKyosy().getRjknsycd();
        
        // When no parent frame is found, the dialog is built with the constructor that takes no
        // owner.
        if (parentFrame != null) {
            dialog = new KihnKykuYukyuDialog(parentFrame, kyuksbcd, yukysbcd, ksnptncd, rjknsycd);
        } else {
            dialog = new KihnKykuYukyuDialog(kyuksbcd, yukysbcd, ksnptncd, rjknsycd);
        }        

        // The dialog gets the clicked row, the whole row list and the staff.
        dialog.setJkjnyu(this.getJkjnyuListTable().getData(modelIndex));
        dialog.setJkjyusList(this.getJkjnyuListTable().getDataList());
        // 個人別の教職員イベント情報を入力ダイアログに設定する
        dialog.setSelectedKyosy(getSelectedKyosy());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setVisible on a modal dialog blocks until it closes, so the flags read next hold the
        // user's choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        // A cancel leaves the table and dataChangeFlag as they were.
        if (dialog.isCancelFlg()) {
            return;
        }

        if (dialog.isDeleteFlg()) {
            // 有給付与情報編集画面で削除された場合
            this.getJkjnyuListTable().removeData(modelIndex);
        } else {
            // The edited row replaces the original at the same model index in the table's data
            // list.
            this.getJkjnyuListTable().getDataList().set(modelIndex, dialog.getJkjnyu());
        }

        // Marks the grant rows as unsaved, which makes moves to another staff ask for confirmation
        // and lets updateJKjnyuAction go ahead.
        setDataChangeFlag(true);
        // 有給付与情報編集画面のOKボタンを押す、または削除ボタンを押すと、データは付与開始日の降順に並べる
        sortDataList();
    }

    @Override
    public void clear() {
        // setKyosyList with an empty list also disables the display-list button and sets the count
        // label to 0.
        setKyosyList(new ArrayList<JKysykBaseResponse>());
        setEnabled(getBodyTabbedPane(), getYukyufuyoPanel(), false);
        getMessageViewer().clear();
        // Resets every stateful component in the condition tab.
        SwingUtil.clearState(getConditionPanel());
        setDataChangeFlag(false);
        // clearState also resets the in-service selector, so its default is applied again
        // afterwards.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // 各パネルのrequest属性にフィールドが存在しない場合、値を取得しない為以下のように指定し、マッピングする
        SwingUtil.mappingComponentsToRequest(request, new Component[]{
         // 個人その他絞込条件Panel
            this.getKojinFindConditionBasePanel(),
            // 所属情報Panel
            this.getSyozkInfoPanel(),
            // 身分Panel
            this.getMibunCdPanel(),
            // 状況区分（最終[基準年月日時点]）Panel
            this.getJyokinknPanel(),
            // 在職区分Panel
            this.getZaisykknPanel()
        });
        // The same request object that was passed in is returned, now filled with the five panels'
        // values.
        return request;
    }

    /**
     * 検索を行う。
     *
     * 個人基本情報、および状況情報リストに検索結果を設定する。
     */
    private void find() {
        // The elapsed time is logged at debug level except on the zero-result path, which returns
        // first.
        long start = System.currentTimeMillis();

        // verify checks the person conditions and the applicable-date field; a failure shows the
        // error dialog and searches nothing.
        if (verify(getMessageViewer())) {
            // A new search drops the unsaved flag without asking, and the staff rows are replaced
            // next.
            setDataChangeFlag(false);
            // findKyosyList builds and runs the query; setKyosyList applies the result limit and
            // fills the table.
            setKyosyList(findKyosyList());

            if (getKyosyList().size() == 1) {
                // 検索リザルトが１件の時
                selectKyosyAt(0);
            } else if (getKyosyList().size() == 0) {
                // 検索リザルトが０件の時
                setKyosyList(new ArrayList<JKysykBaseResponse>());
                // With no hits the grant tab is disabled, messages and the flag are reset, and a
                // no-result dialog is shown.
                setEnabled(getBodyTabbedPane(), getYukyufuyoPanel(), false);
                getMessageViewer().clear();
                setDataChangeFlag(false);
                SwingUtil.showNoSearchResultDialog(this);
                return;
            } else {
                // 検索リザルトが複数件の時
                setEnabled(getBodyTabbedPane(), getYukyufuyoPanel(), false);
            }
        } else {
            // The messages added by verify are listed in the error dialog.
            SwingUtil.showErrorInfoDialog(this);
        }

        long stop = System.currentTimeMillis();

        // Logs the search duration in milliseconds.
        logger.debug("【個人別有給付与管理-検索時間： " + (stop - start) + " ミリ秒】",
            "");
    }
    
    /**
     * 追加ボタン押下時処理
     * 
     */
    private void create() {
        // Follows the same dialog setup as selected, but passes no existing row, so the dialog
        // produces a new one.
        KihnKykuYukyuDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        String kyuksbcd = this.getKyuksbcdInputPanel().getComboBox()
                .getSelectedCode().getComp_id().getCodeNo();
        String yukysbcd = this.getSelectedKyosy().getYukysbcd();
        String ksnptncd = this.getSelectedKyosy().getKsnptncd();
        String rjknsycd = this.getSelectedKyosy().getRjknsycd();
        
        if (parentFrame != null) {
            dialog = new KihnKykuYukyuDialog(parentFrame, kyuksbcd, yukysbcd, ksnptncd, rjknsycd);
        } else {
            dialog = new KihnKykuYukyuDialog(kyuksbcd, yukysbcd, ksnptncd, rjknsycd);
        }
        
        // The dialog gets the current rows along with the staff.
        dialog.setJkjyusList(this.getJkjnyuListTable().getDataList());
        dialog.setSelectedKyosy(getSelectedKyosy());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel nothing is added and the flag keeps its value.
        if (dialog.isCancelFlg()) {
            return;
        }
        
        // 追加の個人ＩＤは、基本情報画面で選択した、個人ＩＤを表示
        dialog.getJkjnyu().getComp_id().setKojinId(getSelectedKyosy().getKojinId());
        // The new row goes into the table's data list, and mappingToUpdateJKjnyuList treats a row
        // with no baseline match as a create.
        this.getJkjnyuListTable().addData(dialog.getJkjnyu());
        setDataChangeFlag(true);
        // Keeps the table in descending start-date order after the insert.
        sortDataList();
    }
    
    /**
     * 適用日以降の有給情報を削除する。
     * 
     * @param teksttdy 適用日
     */
    protected void removeJKjnyuFromTeksttdy(Date teksttdy) {
        // Both dates are turned into Christian-era strings and compared as strings, so the order
        // follows the formatted text. A row is removed only when its start string is greater; rows
        // on the same date stay.
        String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy,
            DateUtil.EraType.CHRISTIAN_ERA);
        // Walks from the end so that removing index i does not shift the indexes still to be
        // visited; for example, with 3 rows, removing index 2 leaves indexes 1 and 0 unchanged.
        for (int i = getJKjnyuList().size() - 1; i >= 0; i--) {
            JKjnyu jkjnyu = getJKjnyuList().get(i);

            String teksttdy2 = JKDateUtil.convertDateToFormattedString(
                jkjnyu.getComp_id().getFuysttdy(), DateUtil.EraType.CHRISTIAN_ERA);

            if (teksttdy2.compareTo(teksttdy1) > 0) {
                getJKjnyuList().remove(i); // 対象行を削除
            }
        }
    }

    /**
     * 教職員情報を取得する
     *
     * @return 教職員情報リスト
     */
    protected List<JKysykBaseResponse> findKyosyList() {
        // Fails at once if the registry has no JKyosyAppService.
        Assert.state(getJKyosyAppService() != null);
        
        // The request is filled from the condition panels and stored in findRequest before the
        // extra settings below are added to it.
        setFindRequest(this.mappingToRequest(new KihnKysuRequest()));
        // 有効日：システム日付
        getFindRequest().setYukoSysdate(JKDateUtil.getThisDate());
        // 参照元：発令情報
        getFindRequest().setFromName("JAgmtr");
        // The source entity name and alias are set together on the request.
        getFindRequest().setFromAliasName("jagmtr");
        // 適用日
        setTeksttdy(getTeksttdyInputPanel().getDate());
        // 検索上限数に達しているか否かを判断する
        findResultLimitter.setCount(getFindRequest());
        return getJKyosyAppService().findKyosyList(getFindRequest());
    }

    /**
     * 検索結果の教職員情報リストを取得します。
     *
     * @return 教職員情報リスト
     */
    protected List<JKysykBaseResponse> getKyosyList() {
        return kyosyList;
    }

    /**
     * 選択された行の有給付与情報をコピーする。
     *
     * @param copyFromList copyFromList
     * @return tempList 有給付与情報
     */
    protected List<JKjnyu> copyJKjyusList(final List<JKjnyu> copyFromList) {
        // PropertyUtils.copyProperties copies property values by reference, so nested objects such
        // as comp_id are shared between each copy and its source row.
        List<JKjnyu> tempList = new ArrayList<JKjnyu>();
        for (JKjnyu jkjyus : copyFromList) {
            JKjnyu copyJKjyus = new JKjnyu();
            try {
                PropertyUtils.copyProperties(copyJKjyus, jkjyus);
                tempList.add(copyJKjyus);
            } catch (Exception e) {
                logger.fatal(e,
                    "個人別有給設定情報のコピー処理で異常が発生しました。");
            }
        }
        return tempList;
    }

    /**
     * 検索結果の教職員情報リストを設定します。
     *
     * <p>
     * 同時に教職員情報の件数を個人基本情報検索結果リストラベルに設定する。<br>
     * </p>
     *
     * @param resultKyosyList resultKyosyList
     */
    protected void setKyosyList(final List<JKysykBaseResponse> resultKyosyList) {
        // adjust returns false when the result is over the search limit, and the error message
        // then shows the maximum count.
        if (!findResultLimitter.adjust(resultKyosyList)) {
            // 検索上限数を超えている場合、メッセージを表示する。
            addErrorMessage(null, "excess.error.message",
                findResultLimitter.getFindMaxCount());
        }
        this.kyosyList = resultKyosyList;
        // The table shows the same list object that kyosyList holds.
        getKojinListTable().setDataList(this.kyosyList);
        // テーブルの各カラムの幅設定
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        // 選択ボタンの有効化の設定
        if (resultKyosyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setKyosyCountText(getKyosyList().size());
    }

    /**
     * 個人基本情報検索結果リストラベルにリストの件数を設定します。<br>
     *
     * @param count count
     */
    private void setKyosyCountText(final int count) {
        // Formats the count message for the current locale.
        kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(),
            "find.result.count.title", new Object[]{
               count
            }));
    }

    /**
     * 指定されたコンポーネントのタブの可否を設定します。
     *
     * <p>
     * このメソッドは、JTabbedPane#setEnabledAt のラッパーです。
     * </p>
     *
     * @param tabbedPane コンポーネントを配置しているタブペイン
     * @param component 対象のコンポーネント
     * @param enabled タブの可否
     * @see javax.swing.JTabbedPane#setEnabledAt(int, boolean)
     */
    protected void setEnabled(final JTabbedPane tabbedPane, final Component component, final boolean enabled) {
        // Both arguments must be non-null.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // indexOfComponent returns -1 when the component is not a tab of this pane, and the
        // assertion below rejects that.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 現在、選択中の行の教職員情報を選択する
     */
    protected void selectNowSelectedRowKyosy() {
        /*
         * 選択中の行のインデックスを取得する場合、getSelectedKyosyIndexメソッドを使用する
         * JTableHeaderから取得したものと違うので、beforeSelectedRowも一緒に見る
         * 画面起動時から、ダイアログの「いいえ」を押す時、変更前と変更後の選択行が並びを合わせる為
         */
        int selectedRow = getSelectedKyosyIndex();
        if (canMoveNextKyosy()) {
            selectKyosyAt(selectedRow);
        } else {
            // 元々の選択行を戻す
            getKojinListTable().setCListRowSelectionInterval(
                getBeforeSelectedKyosyIndex());
            changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());
        }
    }

    /**
     * 指定されたインデックスの教職員情報を選択する。
     *
     * @param kyosyListIndex kyosyListIndex
     */
    protected void selectKyosyAt(final int kyosyListIndex) {
        // Only the upper bound is checked; callers pass indexes that come from the table or from
        // button logic.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());

        // Messages and the create button are reset before the new staff is shown; the combo
        // listener enables create again once a code is chosen.
        getMessageViewer().clear();
        getCreateButton().setEnabled(false);
        // 休暇種別選択を初期化
        this.getKyuksbcdInputPanel().getComboBox().setSelectedIndex(-1);
        for (Code code : this.getKyuksbcdInputPanel().getComboBox()
                .getCodeList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
                this.getKyuksbcdInputPanel().getComboBox()
                        .setSelectedCode(code);
                break;
            }
        }
        // 選択
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

        // kyosyList is in model order, so the view index is converted before the lookup.
        setSelectedKyosy(getKyosyList().get(
            getKojinListTable().modelIndex(kyosyListIndex)));

        changePreNextButtonDisplay(kyosyListIndex);

        // The grant tab is enabled and brought to the front for the chosen staff.
        setEnabled(getBodyTabbedPane(), getYukyufuyoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getYukyufuyoPanel());

        // If the staff list fills the screen, the split goes back to the basic layout so the grant
        // tab can be seen.
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // The base info header is set first, and then the grant rows are loaded for the code
        // chosen above.
        setEditKyosy(getSelectedKyosy());
        setEditJkjnyu();

        // Cleared last because the rows were just loaded from the service and so nothing is
        // unsaved.
        setDataChangeFlag(false);
    }

    /**
     * 教職員リスト表示状態か否かを取得する。
     *
     * @return 教職員リスト表示状態ならtrue
     */
    protected boolean isKyosyListDisplayMode() {
        // A divider at 1 means the top pane is collapsed and the staff list fills the panel.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示状態か否かを取得します。
     *
     * @return 基本表示状態ならtrue
     */
    protected boolean isBasicDisplayMode() {
        return !isKyosyListDisplayMode();
    }

    /**
     * 画面モードを教職員リスト表示状態に変更する。
     *
     */
    protected void changeToKyosyListDisplayMode() {
        // Moves the divider to 1, which is the value isKyosyListDisplayMode tests for.
        this.getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
            new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 画面モードを基本状態に変更する。
     *
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the previous divider location, so after a switch from 440 to 1 this
        // returns to 440.
        getMainSplitPane().setDividerLocation(
            getMainSplitPane().getLastDividerLocation());
        getDisplayListButton()
            .setIcon(
                new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 個人別情報画面と同じ個人ＩＤを設定する。
     *
     * @param kyosy kyosy
     */
    protected void setEditKyosy(final JKysykBaseResponse kyosy) {
        // The key is built from the staff's personal ID, staff ID, contract number and applicable
        // date, and the base info panel displays the record it identifies.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(kyosy.getKojinId());
        agmtiPK.setKyosyoid(kyosy.getKyosyoid());
        agmtiPK.setKeyakNo(kyosy.getKeyakNo());
        agmtiPK.setTeksttdy(kyosy.getTeksttdy());
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    /**
     * 有給付与情報のテーブルを設定する。
     */
    protected void setEditJkjnyu() {
        // 初期化
        getJkjnyuListTable().setDataList(null);
        getJkjnyuListTable().setColumnWidth(COLSIZE_JKJNYULIST);

        // 有給付与情報取得し、テーブルに変更
        if (getSelectedKyosy() == null||!this.getKyuksbcdInputPanel().getComboBox().isSelected())
            return;

        {
            // Rows are fetched for the selected person and the selected leave-type code.
            JKjnyuRequest request = new JKjnyuRequest();
            request.setKojinId(getSelectedKyosy().getKojinId());
            request.setKyuksbcd(this.getKyuksbcdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
            setJKjnyuList(this.getJKjnyuAppService().findJKjnyuList(
                    request));
            // The baseline copy is taken from the fetched list before any edit;
            // mappingToUpdateJKjnyuList diffs the table against it.
            setBeforeJKjnyuList(copyJKjyusList(getJKjnyuList()));
            getJkjnyuListTable().setDataList(getJKjnyuList());
            getJkjnyuListTable().setColumnWidth(COLSIZE_JKJNYULIST);

            // 選択された行の有給付与情報は表示する前、データを付与開始日の降順に並べる
            sortDataList();
        }

    }

    /**
     * 前後ボタンの表示を変更する
     *
     * @param kyosyListIndex kyosyListIndex
     */
    protected void changePreNextButtonDisplay(final int kyosyListIndex) {

        // The index is recorded so that a refused move in selectNowSelectedRowKyosy can return to
        // this row.
        beforeSelectedRow = kyosyListIndex;
        // －１の場合を考慮し
        if (kyosyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip names the staff number of the neighbouring view row, looked up through
            // its model index.
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // N+1の場合を考慮し
        if (kyosyListIndex == getKyosyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // ボタン押下後の件数表示を変更
        // 検索結果が０件の場合、件数表示を非表示にする
        if (getKyosyList().size() > 0) {
            // The position shown is 1-based, so view index 2 in a list of 7 shows "3 / 7".
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo,
                getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 選択された教職員情報を取得する。
     *
     * @return selectedKyosy
     */
    protected JKysykBaseResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    /**
     * 選択された教職員情報を設定する。
     *
     * @param selectedKyosy selectedKyosy
     */
    protected void setSelectedKyosy(final JKysykBaseResponse selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * 有給付与情報リストを取得する。
     *
     * @return jkjyusList
     */
    protected List<JKjnyu> getJKjnyuList() {
        return jkjnyuList;
    }

    /**
     * 有給付与情報リストを設定する。
     *
     * @param jkjyusList jkjyusList
     */
    protected void setJKjnyuList(final List<JKjnyu> jkjyusList) {
        this.jkjnyuList = jkjyusList;
    }

    /**
     * 編集する前の有給付与情報リストを取得する。
     *
     * @return beforeJKjyusList
     */
    protected List<JKjnyu> getBeforeJKjnyuList() {
        return beforeJKjnyuList;
    }

    /**
     * 編集する前の有給付与情報リストを設定する。
     *
     * @param beforeJKjnyuList beforeJKjnyuList
     */
    protected void setBeforeJKjnyuList(
        final List<JKjnyu> beforeJKjnyuList) {
        this.beforeJKjnyuList = beforeJKjnyuList;
    }

    /**
     * 教職員の情報を取得する。
     *
     * @return 個人基本情報アプリケーションサービス
     */
    protected JKyosyAppService getJKyosyAppService() {
        // Looked up from the registry on each call instead of being cached in a field.
        return ApplicationServiceRegistry
            .getServiceObject(JKyosyAppService.class);
    }

    /**
     * 有給付与情報を取得する。
     *
     * @return 有給付与情報アプリケーションサービス
     */
    protected JKjnyuAppService getJKjnyuAppService() {
        return ApplicationServiceRegistry
            .getServiceObject(JKjnyuAppService.class);
    }

    /**
     * 更新処理を行う。
     */
    protected void updateJKjnyuAction() {
        // Stale messages are cleared before the check for unsaved changes.
        getMessageViewer().clear();
        // チェックが行われるかどうか判断
        if (!isDataChangeFlag()) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(
                            this,
                            MessageManager.getMessage(getLocale(),
                                    "update.dialog.notedit.message"),
                            MessageLevel.ERROR));
            // Without unsaved changes, an error dialog explains that nothing was edited and
            // nothing is saved.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新ダイアログを出す
        int result = JOptionPane.showConfirmDialog(getYukyufuyoPanel(),
                MessageManager.getMessage(getLocale(),
                        "update.dialog.message", new Object[]{
                                MessageManager.getMessage(getLocale(),
                                        "kihnkyku.yukyufuyo.dialog.title")}),
                MessageManager.getMessage(getLocale(),
                        "update.dialog.title"), JOptionPane.YES_NO_OPTION);

        // Choosing No, or closing the dialog, keeps the edits and the flag as they are.
        if (result != JOptionPane.YES_OPTION) {
            return; // いいえ選択時なにもしない
        }

        // 更新成功したかどうか
        boolean isSuccess = true;
        try {
            // A stale-object or constraint error shows the concurrent-update dialog and marks the
            // save as failed; other exceptions are not caught here.
            updateJKjnyu();
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            isSuccess = false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            isSuccess = false;
        }

        // The flag is cleared even after a failure, because every branch below calls
        // selectKyosyAt, which reloads the rows from the service.
        setDataChangeFlag(false);
        if (isSuccess) {
            int selectedRow = this.getSelectedKyosyIndex();
            int nextRow = selectedRow + 1;
            // 最後一件の場合
            if (nextRow >= this.getKojinListTable().getRowCount()) {
                JOptionPane.showMessageDialog(this.getYukyufuyoPanel(),
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.result.message"),
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
                // 選択された同じデータを再表示
                this.selectKyosyAt(this.getSelectedKyosyIndex());
            } else {
                Object[] option = new Object[]{
                        MessageManager.getMessage(this.getLocale(),
                                "button.agree"),
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.nextkysyk.message")};
                // showOptionDialog returns the index of the chosen option, 0 for agree and 1 for
                // next staff. Closing the dialog returns -1, which takes the same path as agree.
                result = JOptionPane.showOptionDialog(
                        this.getYukyufuyoPanel(), MessageManager.getMessage(
                                this.getLocale(),
                                "update.dialog.result.message"),
                        MessageManager.getMessage(this.getLocale(),
                                "update.dialog.result.title"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option,
                        option[0]);
                // 2番目の選択肢（次の教職員へ）が押された場合
                if (result == 1) {
                    this.selectKyosyAt(nextRow);
                } else {
                    // 選択された同じデータを再表示
                    this.selectKyosyAt(this.getSelectedKyosyIndex());
                }
            }
        } else {
            // 選択された同じデータを再表示
            this.selectKyosyAt(this.getSelectedKyosyIndex());
        }
    }

    /**
     * 有給付与情報を更新する。
     */
    protected void updateJKjnyu() {
        // Builds the three change lists and sends them in one service call; exceptions reach
        // updateJKjnyuAction.
        List<JKjnyu> createJKjnyuList = new ArrayList<JKjnyu>();
        List<JKjnyu> updateJKjnyuList = new ArrayList<JKjnyu>();
        List<JKjnyu> deleteJKjnyuList = new ArrayList<JKjnyu>();
        mappingToUpdateJKjnyuList(createJKjnyuList, updateJKjnyuList,
            deleteJKjnyuList);
        this.getJKjnyuAppService().updateJKjnyu(createJKjnyuList,
            updateJKjnyuList, deleteJKjnyuList);
    }

    /**
     * 登録、更新、削除リストの分類
     *
     * @param createList 登録リスト
     * @param updateList 更新リスト
     * @param deleteList 削除リスト
     */
    protected void mappingToUpdateJKjnyuList(
        final List<JKjnyu> createList, final List<JKjnyu> updateList,
        final List<JKjnyu> deleteList) {
        // 画面データリストは更新された内容を含めているため、それを基点にして作成するリスト
        for (JKjnyu jkjnyu : getJkjnyuListTable().getDataList()) {
            // A table row counts as the same record as a baseline row when the personal ID and the
            // grant start date in their keys are equal.
            boolean isExist = false;
            // 画面データリストの各々を、以前のリストに比較する
            for (JKjnyu beforeJKjnyu : getBeforeJKjnyuList()) {
                if (beforeJKjnyu.getComp_id().getKojinId().equals(jkjnyu.getComp_id().getKojinId())
                  && beforeJKjnyu.getComp_id().getFuysttdy().equals(jkjnyu.getComp_id().getFuysttdy())) {
                    // 画面中に削除したデータの場合
                    if (jkjnyu.getUpdateno() == null) {
                        isExist = false;
                        deleteList.add(beforeJKjnyu);
                    }
                    // データ存在すると見る
                    else {
                        isExist = true;
                    }
                    break;
                }
            }
            // 既存データで更新された場合
            if (isExist) {
                // A key match with a non-null updateno is sent as an update.
                updateList.add(jkjnyu);
            }
            // それ以外場合に、追加データとして処理
            else {
                createList.add(jkjnyu);
            }
        }
        // 以前のリストに一つ一つを画面中データに比較する
        for (JKjnyu beforeJKjnyu : getBeforeJKjnyuList()) {
            boolean isExist = false;
            for (JKjnyu jkjnyu : getJkjnyuListTable().getDataList()) {
                if (beforeJKjnyu.getComp_id().getKojinId().equals(jkjnyu.getComp_id().getKojinId())
                  && beforeJKjnyu.getComp_id().getFuysttdy().equals(jkjnyu.getComp_id().getFuysttdy())) {
                    isExist = true;
                    break;
                }
            }
            // 削除データ存在、削除リストに追加
            if (!isExist) {
                deleteList.add(beforeJKjnyu);
            }
        }

    }

    /**
     * 選択された有給付与情報を取得する。
     *
     * @param jkjkjnyu jkjnyu
     * @return 選択された有給付与情報
     */
    protected JKjnyu getCopyJKjnyu(
        final JKjnyu jkjkjnyu) {

        // Uses the same by-reference property copy as copyJKjyusList; on failure the error is
        // logged and an empty JKjnyu is returned.
        JKjnyu copyJKjnyu = new JKjnyu();

        try {
            PropertyUtils.copyProperties(copyJKjnyu, jkjkjnyu);

        } catch (Exception e) {
            logger.fatal(e,
                "有給付与情報のコピー処理で異常が発生しました。");
        }
        return copyJKjnyu;
    }

    /**
     * 移動できるかどうか判断。
     *
     * @return true 移動できる; false 移動できない
     */
    protected boolean canMoveNextKyosy() {
        // ①有給付与情報チェック処理
        if (isDataChangeFlag()) {
            // Confirmation is asked only when there are unsaved grant edits; without them the move
            // is allowed at once.
            int result = JOptionPane
                .showConfirmDialog(
                    getYukyufuyoPanel(),
                    MessageManager.getMessage(getLocale(), "move.dialog.msg",
                        new Object[]{
                            MessageManager.getMessage(getLocale(),
                                "kihnkyku.yukyufuyo.dialog.title")}), MessageManager
                        .getMessage(getLocale(), "move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // No, or a closed dialog, blocks the move. Yes allows it, and the next selectKyosyAt
            // reloads the rows, which drops the edits.
            if (result != JOptionPane.YES_OPTION) {
                // いいえ選択時の処理
                return false;
            }
        }
        return true;
    }

    /**
     * データの変更状態を取得します。
     *
     * @return dataChangeFlag
     */
    public boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データの変更を設定します。
     *
     * @param dataChangeFlag dataChangeFlag
     */
    protected void setDataChangeFlag(final boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 有給付与情報選択された行のインデックスを取得する。
     *
     * @return 選択された行のインデックス
     */
    protected int getSelectedJKjnyuIndex() {
        // Returns a view index, or -1 when nothing is selected; selected converts it through
        // modelIndex.
        return getJkjnyuListTable().getSelectedRow();
    }

    /**
     * 有給付与情報を付与開始日の降順に表示する。
     */
    protected void sortDataList() {
        ComparatorChain comp = new ComparatorChain();
        // The nested property path reads fuysttdy from each row's comp_id.
        BeanComparator kizkymfrComp = new BeanComparator("comp_id.fuysttdy");
        // true reverses the comparator, so start dates A < B < C end up as C, B, A.
        comp.addComparator(kizkymfrComp, true);
        // Sorts the table's own data list in place.
        Collections.sort(this.getJkjnyuListTable().getDataList(), comp);
        this.getJkjnyuListTable().setDataList(
        		this.getJkjnyuListTable().getDataList());
        this.getJkjnyuListTable().setColumnWidth(COLSIZE_JKJNYULIST);
    }

    /**
     * 選択された行の教職員情報インデックスを取得する。
     *
     * @return 選択された行のインデックス
     */
    protected int getSelectedKyosyIndex() {
        // A view index, or -1 with no selection; selectKyosyAt converts it to a model index.
        return getKojinListTable().getSelectedRow();
    }

    /**
     * 前回選択行のインデックスを取得する。
     *
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedKyosyIndex() {
        // Returns the last index given to changePreNextButtonDisplay or tableHeaderClick.
        return this.beforeSelectedRow;
    }
    
    /**
     * 検索条件Requestを取得します。<br>
     *
     * @return 検索条件Request
     */
    protected KihnKysuRequest getFindRequest() {
        return findRequest;
    }

    /**
     * 検索条件Requestを設定します。<br>
     *
     * @param findRequest 検索条件Request
     */
    protected void setFindRequest(final KihnKysuRequest findRequest) {
        this.findRequest = findRequest;
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;

        // The viewer is cleared first so only this check's messages remain.
        messageViewer.clear();

        // Both components are checked and the results are combined, so one failure makes the whole
        // result false.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{
            getKojinFindConditionBasePanel(),
            getTeksttdyInputPanel()
        });

        return result;
    }

    /**
     * 適用日を取得します。
     * 
     * @return 適用日
     */
    public Date getTeksttdy() {
        // A clone is returned so a caller cannot change the stored date.
        if (teksttdy == null) {
            return null;
        }
        return (Date) teksttdy.clone();
    }

    /**
     * 適用日を設定します。
     * 
     * @param teksttdy 適用日
     */
    public void setTeksttdy(final Date teksttdy) {
        // A null date clears both the field and the view panel.
        if (teksttdy == null) {
            this.teksttdy = null;
            getTeksttdyViewPanel().clear();
        } else {
            // The date is stored as a clone and shown formatted by JKDateUtil.
            this.teksttdy = (Date) teksttdy.clone();
            getTeksttdyViewPanel().setValueLabel(
                JKDateUtil.convertDateToFormattedString(this.teksttdy));
        }
    }

}
