/*
 * Provides a two-tab Swing screen for searching lottery-target lectures and editing each one's
 * capacity (teiin) and registration flag (rsnoflg). The condition tab's components are mapped into
 * a fresh RisyTyusnRequest, the search result is shown in a table, and a property copy of it is
 * kept as a "before" snapshot. Edits come either from the row spinners and check boxes or from the
 * bulk-modify area, which applies one capacity to all checked rows and may set their flags. Update
 * sends only the rows that differ from the snapshot, then bumps their updateno and retakes the
 * snapshot. Row indexes in the data list, the snapshot and the table must stay aligned, so the
 * table is single-select and not sortable.
 */
package com.belnonex.campus.system.kyomu.risy.tyku.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TyusenFindConditionDetailPanel;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyTyusnAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyku.app.RisyTykuAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 抽選対象講義を検索し、定員・履修フラグを修正するパネルです。
 */
public class RisyTykuPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper {
    private static final long serialVersionUID = -5514176128939468113L;
    
    /**
     * Used only by updateTyusenKougiInfo to trace the start, each changed row and the end of an
     * update at debug level.
     */
    private static final Logger logger = Logger.getLogger(RisyTykuPanel.class);
    
    /** テーブルのカラムサイズ。 */
    private static final int[] COLSIZE = new int[] {20, 75, 50, 40, 60, 60, 60, 60, 50, 90, 80, 80, 60, 120};
    /**
     * Placed between the period name and the kakusyu name in the timetable text, so the pair reads
     * as two words inside the parentheses.
     */
    private static final String HALFBLANK = " ";
    
    /** 定員の最大値。 */
    private static final int MAX_TEIIN = 9999;
    /** 定員の最小値。 */
    private static final int MIN_TEIIN = 0;
    /** 定員のインターバル値。 */
    private static final int TEIIN_INTERVAL = 1;
    
    /** 対象選択用チェックボックスであるtableのindex値。 */
    private static final int TABLE_SELECTCHECKBOX_INDEX = 0;
    /** 講義コードであるtableのindex値。 */
    private static final int TABLE_KOUGICD_INDEX = 1;
    /** 定員Spinnerであるtableのindex値。 */
    private static final int TABLE_TEIIN_INDEX = 2;
    /** 履修フラグであるtableのindex値。 */
    private static final int TABLE_RSNOFLG_INDEX = 3;
    /** 1次当選であるtableのindex値。 */
    private static final int TABLE_TOUSEN1JI_INDEX = 5;
    /** 2次当選であるtableのindex値。 */
    private static final int TABLE_TOUSEN2JI_INDEX = 7;
    /** 残人数であるtableのindex値。 */
    private static final int TABLE_ZANNINZU_INDEX = 8;

    /**
     * The first tab holds the search conditions and the second the results; the second is enabled
     * only after a search returns rows.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private KougiFindConditionBasePanel kougiBaseFindPanel;
    private SsktantoPanel ssktantoPanel;
    private TyusenFindConditionDetailPanel kougiDetailPanel;
    private CButton findButton;
    private CButton clearButton;
    
    private CPanel tyusenKougiPanel;
    private CPanel tyusenBaseInfoPanel;
    private RisyunenDisplayPanel baseRisyunenPanel;
    private CItemLabel baseKaikoKubunItemLabel;
    private CLabel baseKaikoKubunLabel;
    private CPanel tyusenKougiListPanel;
    private CTableScrollPane tyusenKougiListScrollPane;
    /**
     * Each row is bound to one RisyTyusnMergeResponse. The column order set in
     * setTyusenKougiListTableColumn must match COLSIZE and the TABLE_*_INDEX constants.
     */
    private CListTable<RisyTyusnMergeResponse> tyusenKougiListTable;
    private CButton allSelectButton;
    private CButton allUnSelectButton;
    private CPanel tyusenKougiModPanel;
    private CItemLabel teiinItemLabel;
    private NumberIntegerSpinner teiinSpinner;
    private CItemLabel zanninzuItemLabel;
    private NumberIntegerSpinner zanninzuSpinner;
    private CLabel zanninzuLabel;
    private CButton allModButton;
    private CButton updateButton;
    
    /**
     * Set again on every search by findTyusnKougiList. updateTyusenKougiInfo sends it to the
     * service, so an update carries the conditions of the last search, not the current form
     * values.
     */
    private RisyTyusnRequest request;
    /**
     * Sets the result limit on the request before the search, and checks the returned list against
     * it afterwards.
     */
    private FindResultLimitter findResultLimitter;
    
    /** 検索結果のリスト。 */
    private List<RisyTyusnMergeResponse> tyusenKougiList = new ArrayList<RisyTyusnMergeResponse>();
    /** 変更前の検索結果のリスト。 */
    private final List<RisyTyusnMergeResponse> beforeTyusenKougiList = new ArrayList<RisyTyusnMergeResponse>();


    /**
     * This is the default constructor.
     */
    public RisyTykuPanel() {
        // Builds the whole component tree once. The getters below create each component lazily on
        // first call and return the same instance afterwards.
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());
        // Resets every child component and disables the result tab, so the screen starts on the
        // condition tab with no results reachable.
        clear();
        
        // Created after clear(), which does not touch it. It must exist before the first search,
        // because execFindButton and findTyusnKougiList both call it.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * Returns the maintabbedpane
     * @return the maintabbedpane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the field is null only on the first call, so both tabs are built and
        // added exactly once.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.addTab("risytyku.tabtitle.maintab", getConditionPanel());
            mainTabbedPane.addTab("risytyku.tabtitle.resulttab", getTyusenKougiPanel());
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab starts disabled and is enabled only by execFindButton after a
            // non-empty search.
            mainTabbedPane.setEnabledComponent(getTyusenKougiPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * Returns the conditionpanel
     * @return the conditionpanel
     */
    protected CPanel getConditionPanel() {
        // The components added here are what verify checks and what mappingComponentsToRequest
        // reads, so a new search field must be added to this panel to reach the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKougiBaseFindPanel());
            conditionPanel.add(getSsktantoPanel());
            conditionPanel.add(getKougiDetailPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 講義の基本検索条件を保持するPanel。
     * 
     * @return the kougiBaseFindPanel
     */
    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
        }
        return kougiBaseFindPanel;
    }

    /**
     * 主担当情報Panelを保持する。
     * @return the ssktantoPanel
     */
    protected SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 106));
            ssktantoPanel.setSize(new Dimension(924, 44));
            // Sets the message shown by the main-teacher condition panel, which sits between the
            // basic and detail condition panels.
            ssktantoPanel.setMessage("risytyku.msg.ssktanto");
        }
        return ssktantoPanel;
    }

    /**
     * 講義の詳細検索条件を保持するPanel。
     * 
     * @return the kougiDetailPanel
     */
    protected TyusenFindConditionDetailPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new TyusenFindConditionDetailPanel();
            kougiDetailPanel.setLocation(new Point(9, 152));
        }
        return kougiDetailPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button sits left of the find button on the condition tab; the update
            // button uses the find button's position but on the result tab.
            clearButton.setLocation(new Point(699, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets all conditions and messages and locks the result tab again, so the
                    // old results cannot be reopened after a clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     *画面をクリアするメソッド。 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Resets the state of every direct child, which covers both tabs through the tabbed pane,
        // including the result table and the bulk-modify spinners.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        
        // After this the user must search again to reach the result tab.
        getMainTabbedPane().setEnabledComponent(getTyusenKougiPanel(), false);
    }

    /**
     * 検索ボタンを取得します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(782, 516));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // verify clears the viewer and checks only the condition panel; on failure the
                    // search is not run and the error dialog lists the collected messages.
                    if (verify(getMessageViewer())) {
                        execFindButton();
                    } else {
                        SwingUtil.showErrorInfoDialog(RisyTykuPanel.this);
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンのアクション処理
     */
    protected void execFindButton() {
        // The result tab is disabled and cleared before searching, so an empty result leaves no
        // stale rows or header text from an earlier search.
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setEnabledComponent(getTyusenKougiPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getTyusenKougiPanel());
        
        // 検索
        List<RisyTyusnMergeResponse> responseList = findTyusnKougiList();
        
        // 検索結果が0件の場合
        if (responseList.size() == 0) {
            // On zero rows the method returns here, and the result tab stays disabled from the
            // step above.
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        
        // 検索結果が、検索件数結果の上限以下かチェックする。
        if (!findResultLimitter.adjust(responseList)) {
            // adjust returning false means the result exceeded the limit; a warning with the
            // maximum count is added, and the list is still shown below.
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
        }
        
        // Order matters: the list is stored first so that setBeforeTyusenKougiList copies it, and
        // the table is then bound to the same list.
        setTyusenKougiList(responseList);
        // 変更チェックの為、変更前の情報を保存する。
        setBeforeTyusenKougiList();
        // Binds the rows and writes the row count into the list panel title.
        setTyusenKougiListTable(getTyusenKougiList());
        // 検索結果Panelに対して設定を行う。
        getBaseRisyunenPanel().setRisyunen(getRequest().getRisyunen());
        getBaseRisyunenPanel().setSemekikn(getRequest().getSemekikn());
        // Turns the opening-category code in the request into its display name through the
        // KAIKOKUBUN kubun category.
        getBaseKaikoKubunLabel().setText(KubunKyomuCategory.KAIKOKUBUN.getKubun(getRequest().getKaikoKn()).getName());
        // Enabling and then selecting the tab moves the user straight to the results.
        getMainTabbedPane().setEnabledComponent(getTyusenKougiPanel(), true);
        getMainTabbedPane().setSelectedComponent(getTyusenKougiPanel());
    }

    /**
     * 抽選対象講義一覧を取得する。
     * @return 抽選対象講義一覧
     */
    protected List<RisyTyusnMergeResponse> findTyusnKougiList() {
        Assert.state(getRisyTykuAppService() != null);
        // A new request on every search, so no value from an earlier search carries over; the
        // field is also what a later update sends.
        setRequest(new RisyTyusnRequest());
        
        // Copies each condition component's value into the matching request property by mapping
        // name.
        SwingUtil.mappingComponentsToRequest(getRequest(), getConditionPanel().getComponents());
        
        // 検索件数の上限をリクエストにセットする。
        findResultLimitter.setCount(getRequest());
        
        // The search goes through the lottery application service, while updates go through the
        // RisyTykuAppService.
        return getRisyTyusnAppService().findTyusnKougiList(getRequest());
    }
    
    /**
     * Returns the tyusenkougipanel
     * @return the tyusenkougipanel
     */
    protected CPanel getTyusenKougiPanel() {
        // The result tab has a header, the table, the select-all and deselect-all buttons, the
        // bulk-modify area and the update button.
        if (tyusenKougiPanel == null) {
            tyusenKougiPanel = new CPanel();
            tyusenKougiPanel.setBevelBorder(true);
            tyusenKougiPanel.add(getTyusenBaseInfoPanel());
            tyusenKougiPanel.add(getTyusenKougiListPanel());
            tyusenKougiPanel.add(getAllSelectButton());
            tyusenKougiPanel.add(getAllUnSelectButton());
            tyusenKougiPanel.add(getTyusenKougiModPanel());
            tyusenKougiPanel.add(getUpdateButton());
        }
        return tyusenKougiPanel;
    }

    /**
     * 履修年度と開講区分を表示するPanel。
     * @return 抽選基本情報Panel
     */
    protected CPanel getTyusenBaseInfoPanel() {
        if (tyusenBaseInfoPanel == null) {
            tyusenBaseInfoPanel = new CPanel();
            tyusenBaseInfoPanel.setSize(new Dimension(927, 42));
            tyusenBaseInfoPanel.setLocation(new Point(9, 6));
            tyusenBaseInfoPanel.setTitleLetterMessage("risytyku.label.baseinfo");
            tyusenBaseInfoPanel.add(getBaseRisyunenPanel());
            tyusenBaseInfoPanel.add(getBaseKaikoKubunItemLabel());
            tyusenBaseInfoPanel.add(getBaseKaikoKubunLabel());
        }
        return tyusenBaseInfoPanel;
    }

    /**
     * 履修登録年度表示Panelを保持する。
     * @return 履修登録年度表示パネル
     */
    protected RisyunenDisplayPanel getBaseRisyunenPanel() {
        if (baseRisyunenPanel == null) {
            baseRisyunenPanel = new RisyunenDisplayPanel();
            baseRisyunenPanel.setLocation(new Point(6, 15));
            // Binds the display panel to the risyunen and semekikn property names; execFindButton
            // also sets the values directly from the request.
            baseRisyunenPanel.setMappingName("risyunen", "semekikn");
        }
        return baseRisyunenPanel;
    }

    /**
     * 開講区分ItemLabelを保持する。
     * @return 開講区分ItemLabel
     */
    protected CItemLabel getBaseKaikoKubunItemLabel() {
        if (baseKaikoKubunItemLabel == null) {
            baseKaikoKubunItemLabel = new CItemLabel();
            baseKaikoKubunItemLabel.setLocation(new Point(314, 15));
            baseKaikoKubunItemLabel.setMessage("risytyku.ilabel.kaikoKn");
        }
        return baseKaikoKubunItemLabel;
    }

    /**
     * 開講区分の名称を表示するLabel。
     * @return 開講区分Label
     */
    protected CLabel getBaseKaikoKubunLabel() {
        if (baseKaikoKubunLabel == null) {
            baseKaikoKubunLabel = new CLabel();
            baseKaikoKubunLabel.setSize(new Dimension(213, 21));
            baseKaikoKubunLabel.setLocation(new Point(401, 15));
        }
        return baseKaikoKubunLabel;
    }

    /**
     * 抽選対象講義一覧Panelを保持する。
     * @return 抽選対象講義一覧Panel
     */
    protected CPanel getTyusenKougiListPanel() {
        if (tyusenKougiListPanel == null) {
            tyusenKougiListPanel = new CPanel();
            tyusenKougiListPanel.setSize(new Dimension(927, 345));
            tyusenKougiListPanel.setLocation(new Point(9, 54));
            tyusenKougiListPanel.add(getTyusenKougiListScrollPane());
        }
        return tyusenKougiListPanel;
    }

    /**
     * 抽選対象講義一覧ScrollPaneを保持する。
     * @return 抽選対象講義一覧ScrollPane
     */
    protected CTableScrollPane getTyusenKougiListScrollPane() {
        if (tyusenKougiListScrollPane == null) {
            tyusenKougiListScrollPane = new CTableScrollPane();
            tyusenKougiListScrollPane.setLocation(new Point(9, 22));
            tyusenKougiListScrollPane.setSize(new Dimension(910, 315));
            // The table lives inside the scroll pane; calling getTyusenKougiListTable here builds
            // it and its columns on first use.
            tyusenKougiListScrollPane.setViewportView(getTyusenKougiListTable());
        }
        return tyusenKougiListScrollPane;
    }

    /**
     * 抽選対象講義一覧を表示するテーブル。
     * @return 抽選対象講義一覧Table
     */
    protected CListTable<RisyTyusnMergeResponse> getTyusenKougiListTable() {
        if (tyusenKougiListTable == null) {
            // 中央テーブル
            tyusenKougiListTable = new CListTable<RisyTyusnMergeResponse>();
            tyusenKougiListTable.setLocation(new Point(6, 22));
            tyusenKougiListTable.setSize(new Dimension(862, 315));
            // ヘッダサイズ
            tyusenKougiListTable.getTableHeader().setPreferredSize(new Dimension(862, 40));
            tyusenKougiListTable.setEnabled(true);
            tyusenKougiListTable.setOpaque(true);
            tyusenKougiListTable.setRequestFocusEnabled(true);
            tyusenKougiListTable.setColumnSelectionAllowed(false);
            tyusenKougiListTable.setShowGrid(true);
            // ***GRIDの線表示
            tyusenKougiListTable.setShowHorizontalLines(true);
            tyusenKougiListTable.setShowVerticalLines(true);
            tyusenKougiListTable.setCellSelectionEnabled(false);
            tyusenKougiListTable.setRowSelectionAllowed(true);
            tyusenKougiListTable.setUseStripe(true);
            tyusenKougiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            tyusenKougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With auto-resize off, the fixed COLSIZE widths stay as set and the table scrolls
            // sideways when wider than the view.
            tyusenKougiListTable.setAutoResizeColumnWidth(false);
            // 選択モードは単一選択
            tyusenKougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sorting is off because every action reads and writes rows by index against the data
            // list and the before snapshot, and a reorder would break that pairing.
            tyusenKougiListTable.setSortable(false);
            tyusenKougiListTable.getTableHeader().setReorderingAllowed(false);

            // カラムの設定。
            setTyusenKougiListTableColumn();
            // 列幅設定
            tyusenKougiListTableResize();
        }
        return tyusenKougiListTable;
    }

    /**
     * 抽選対象講義一覧の列幅を設定します。
     */
    public void tyusenKougiListTableResize() {
        // COLSIZE has fourteen widths, one per column, in the order the columns are added.
        getTyusenKougiListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 抽選対象講義一覧を表示するテーブルに値を設定します。
     * @param responseList 抽選対象講義一覧
     */
    public void setTyusenKougiListTable(List<RisyTyusnMergeResponse> responseList) {
        // Called again after rebinding, because setting a new data list may reset the widths set
        // earlier.
        getTyusenKougiListTable().setDataList(responseList);
        // The panel title shows the number of rows now in the table, e.g. 12 for a twelve-row
        // result.
        getTyusenKougiListPanel().setTitleLetterMessage(
                MessageManager.getMessage("risytyku.label.findresult",
                        new Object[] {Integer.valueOf(getTyusenKougiListTable().getDataList().size())}));
        tyusenKougiListTableResize();
    }
    
    /**
     * 抽選対象講義一覧テーブルのカラムを設定する。
     */
    @SuppressWarnings({"unchecked"})
    protected void setTyusenKougiListTableColumn() {
        // Column 0: a fresh check box per row, which the select-all, deselect-all and bulk-modify
        // actions read through getValueAt.
        tyusenKougiListTable.addItem("", new SelectCheckBoxOperator<RisyTyusnMergeResponse>() { 
            protected CCheckBox createCheckBox(int row) { 
                return getKougiListTaisyoCheckBox(); 
            } 
        }, false, null);
        tyusenKougiListTable.addItem("risytyku.title.kougicd", "kougicd");
        // Column 2: an editable capacity spinner mapped to the row's teiin property; the other
        // code reads it by index 2.
        tyusenKougiListTable.addInputItem("risytyku.title.teiin", "teiin", new InputComponentCreator<RisyTyusnMergeResponse>() {
            public JComponent create(int row, String propertyName, ItemPropertyOperator<RisyTyusnMergeResponse> operator, RisyTyusnMergeResponse data) {
                return getKougiListTeiinSpinner(data);
            }
        });
        // Column 3: an editable flag check box mapped to rsnoflg; setRsnoflg reads it by index 3.
        tyusenKougiListTable.addInputItem("risytyku.title.rsnoflg", "rsnoflg", new InputComponentCreator<RisyTyusnMergeResponse>() {
            public JComponent create(int row, String propertyName, ItemPropertyOperator<RisyTyusnMergeResponse> operator, RisyTyusnMergeResponse data) {
                return getKougiListRsnoflgCheckBox();
            }
        });
        // Columns 4 to 7 are plain values; columns 5 and 7 are cast to Integer when computing
        // remaining seats.
        tyusenKougiListTable.addItem("risytyku.title.kibou1ji", "kibou1ji");
        tyusenKougiListTable.addItem("risytyku.title.tousen1ji", "tousen1ji");
        tyusenKougiListTable.addItem("risytyku.title.kibou2ji", "kibou2ji");
        tyusenKougiListTable.addItem("risytyku.title.tousen2ji", "tousen2ji");
        // Column 8 is computed from the row bean, not read from a property, and setZanninzu
        // overwrites it by index after edits.
        tyusenKougiListTable.addItem("risytyku.title.zanninzu", new DefaultPropertyOperator<RisyTyusnMergeResponse>() { 
            public Object getProperty(RisyTyusnMergeResponse item) { 
                return getZanninzu(item); 
            } 
        });
        tyusenKougiListTable.addItem("risytyku.title.rsunamC", "rsunamC");
        tyusenKougiListTable.addItem("risytyku.title.ssktanto", "ssktanto");
        // Code columns show the name for the stored code, using the faculty and period code kinds.
        tyusenKougiListTable.addCodeItem("risytyku.title.kaisyocd", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
        tyusenKougiListTable.addCodeItem("risytyku.title.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);
        // The last column joins the lecture's time slots into one string built by
        // createJikanwariForDisplay.
        tyusenKougiListTable.addItem("risytyku.title.jikan", new DefaultPropertyOperator<RisyTyusnMergeResponse>() { 
            public Object getProperty(RisyTyusnMergeResponse item) { 
                return createJikanwariForDisplay(item); 
            } 
        });
    }

    /**
     * 対象CheckBoxのGetterメソッド。
     * @return 対象CheckBox
     */
    protected CCheckBox getKougiListTaisyoCheckBox() {
        // Builds a new check box on every call rather than caching one, so each row gets its own
        // component.
        CCheckBox kougiListTaisyoCheckBox = new CCheckBox();
        kougiListTaisyoCheckBox.setSize(new Dimension(29, 21));
        kougiListTaisyoCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        return kougiListTaisyoCheckBox;
    }

    /**
     * 定員Spinnerのgetterメソッド。
     * @return 定員Spinner
     */
    protected NumberIntegerSpinner getKougiListTeiinSpinner(RisyTyusnMergeResponse data) {
        // The range 0 to 9999 with step 1 matches the bulk-modify spinners. The null first
        // argument gives the spinner no start value.
        NumberIntegerSpinner kougiListTeiinSpinner = new NumberIntegerSpinner(null, MIN_TEIIN, MAX_TEIIN, TEIIN_INTERVAL);
        kougiListTeiinSpinner.setSize(new Dimension(51, 30));
        // The teiin mapping name is what lets commit() write the spinner value back into the row
        // bean.
        kougiListTeiinSpinner.setMappingPropertyName("teiin");
        return kougiListTeiinSpinner;
    }

    /** 
     * 履修CheckBoxのGetterメソッド。
     * @return 履修CheckBox
     */
    protected CCheckBox getKougiListRsnoflgCheckBox() {
        CCheckBox kougiListRsnoflgCheckBox = new CCheckBox();
        kougiListRsnoflgCheckBox.setSize(new Dimension(29, 21));
        kougiListRsnoflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        kougiListRsnoflgCheckBox.setMappingPropertyName("rsnoflg");
        // A checked box stores the TAISYOU_YES value in rsnoflg and an unchecked box stores the
        // empty string, so the flag is either that value or empty.
        kougiListRsnoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        kougiListRsnoflgCheckBox.setUncheckedValue("");
        return kougiListRsnoflgCheckBox;
    }

    /**
     * 残人数を計算して取得します。
     * teiin - tousen1ji - tousen2ji の計算を行い、負の場合は0とする。
     * @param data 抽選対象講義
     * @return 残人数
     */
    protected Integer getZanninzu(RisyTyusnMergeResponse data) {
        // Gives the remaining seats for the column display: capacity minus the first- and
        // second-round winners, with a floor of zero.
        Integer teiin = data.getTeiin();
        Integer tousen1ji = data.getTousen1ji();
        Integer tousen2ji = data.getTousen2ji();
        
        // A missing capacity counts as 0; e.g. null, 3 and 2 give 0 - 3 - 2 = -5, which is shown
        // as 0.
        if (data.getTeiin() == null) {
            teiin = 0;
        }
        // 残人数の計算。
        Integer zanninzu = teiin - tousen1ji - tousen2ji;
        
        // Example: capacity 30 with 12 and 10 winners gives 8; capacity 20 with 15 and 10 gives
        // -5, so 0 is returned.
        if (zanninzu > 0) {
            return zanninzu;
        }
        return 0;
    }

    /**
     * 表示用の時間割作成処理。
     * @param response 抽選対象講義
     * @return 時間割
     */
    protected String createJikanwariForDisplay(RisyTyusnMergeResponse response) {
        // Sorts by time-slot number first; the chain sort below is stable, so slots with equal
        // chain keys keep this slot-number order.
        List<Jikan> sortedJikanList = getSortedJikanList(response);
        List<String> jikanMsgList = new ArrayList<String>();
        
        // Re-sorts the same list by the chain of kubun fields, so the final order is by those
        // fields and ties fall back to slot number.
        sortKougiList(sortedJikanList);
        for (Jikan jikan : sortedJikanList) {
            // Regular (tsujo) slots render as weekday, period and term; any other kind renders as
            // the term name alone.
            if (KubunKyomu.SYUTYU_TSUJO.valueEquals(jikan.getSyutyukn())) {
                StringBuilder jikanwari = new StringBuilder();
                // The weekday uses the short name of its kubun, and the other parts use the code
                // names for the period, term and kakusyu kinds.
                String yobi = KubunCommonCategory.YOBI.getKubun(jikan.getYobikn()).getShortName();
                String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                
                // 通常授業でkaksyucdが設定されている場合は、
                // その名称をformatに加える。
                if (StringUtil.notEmpty(jikan.getKaksyucd())) {
                    // With a kakusyu code the name is added after a space inside the parentheses,
                    // e.g. weekday "W", period "2" and term "T" with kakusyu "K" give "W2(T K)".
                    String kakusyu = HALFBLANK + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, kakusyu));
                    
                    jikanMsgList.add(jikanwari.toString());
                } else {
                    // Without a kakusyu code the same format gets an empty fourth part, giving
                    // e.g. "W2(T)".
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, ""));
                    
                    jikanMsgList.add(jikanwari.toString());
                }
            } else {
                // Non-regular slots add only the term name, so they show no weekday or period.
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                jikanMsgList.add(kikanName);
            }
        }
        
        // Entries are joined with "/", e.g. "W2(T)/T2" for one regular and one other slot.
        return StringUtil.collectionToDelimitedList(jikanMsgList, "/");
    }

    /**
     * 表示順のソート。
     * @param jikanList 時間割
     */
    protected void sortKougiList(List<Jikan> jikanList) {
        // The comparators apply in the order added; each later one decides only when all earlier
        // properties compare equal. The properties are read through bean getters by name.
        ComparatorChain jikanListChain = new ComparatorChain();
        jikanListChain.addComparator(new BeanComparator("syutyukn"));
        jikanListChain.addComparator(new BeanComparator("kikankn"));
        jikanListChain.addComparator(new BeanComparator("kzengokn"));
        jikanListChain.addComparator(new BeanComparator("yobikn"));
        jikanListChain.addComparator(new BeanComparator("jigenkn"));
        jikanListChain.addComparator(new BeanComparator("jzengokn"));
        
        // kaksyuknがnullのものを先に並べる
        NullComparator kaksyuknNullComparator = new NullComparator(false);
        jikanListChain.addComparator(new BeanComparator("kaksyukn", kaksyuknNullComparator));
        // Sorts the list in place; the caller's list, which came from the response, is reordered.
        Collections.sort(jikanList, jikanListChain);
    }

    /**
     * 表示時のソート。
     * 時間割Noで並び替える。
     * @param response 抽選対象講義
     * @return 時間割一覧
     */
    protected List<Jikan> getSortedJikanList(RisyTyusnMergeResponse response) {
        // Sorts the list returned by the response's getter in place and returns that same list
        // object.
        List<Jikan> jikanList = response.getJikanList();
        
        // Compares by the slot number in each composite id.
        Collections.sort(jikanList, new Comparator<Jikan>() {
            public int compare(Jikan o1, Jikan o2) {
                Integer jikanwarino1 = o1.getComp_id().getJikanNo();
                Integer jikanwarino2 = o2.getComp_id().getJikanNo();
                
                return jikanwarino1.compareTo(jikanwarino2);
            }
        });
        return jikanList;
    }

    /**
     * 全選択ボタンを取得します。
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(9, 405));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Sets the column-0 check box of every row, visible or not.
                    for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
                        CCheckBox taisyoCheckBox = (CCheckBox) getTyusenKougiListTable().getValueAt(i, TABLE_SELECTCHECKBOX_INDEX);
                        taisyoCheckBox.setSelected(true);
                    }
                    // Redraws the table so the check boxes changed directly on their components
                    // are shown.
                    getTyusenKougiListTable().repaint();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全選択解除ボタンを取得します。
     * @return 全選択解除ボタン
     */
    protected CButton getAllUnSelectButton() {
        if (allUnSelectButton == null) {
            allUnSelectButton = new CButton();
            allUnSelectButton.setLocation(new Point(123, 405));
            allUnSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allUnSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Mirror of select-all: clears the column-0 check box on every row.
                    for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
                        CCheckBox taisyoCheckBox = (CCheckBox) getTyusenKougiListTable().getValueAt(i, TABLE_SELECTCHECKBOX_INDEX);
                        taisyoCheckBox.setSelected(false);
                    }
                    getTyusenKougiListTable().repaint();
                }
            });
        }
        return allUnSelectButton;
    }

    /**
     * 講義修正Panelを保持する。
     * @return 講義修正Panel
     */
    protected CPanel getTyusenKougiModPanel() {
        if (tyusenKougiModPanel == null) {
            // The bulk-modify area: one capacity and one remaining-seat threshold, applied to all
            // checked rows by the all-mod button.
            tyusenKougiModPanel = new CPanel();
            tyusenKougiModPanel.setLocation(new Point(9, 435));
            tyusenKougiModPanel.setSize(new Dimension(927, 75));
            tyusenKougiModPanel.setTitleLetterMessage("risytyku.label.kougimod");
            tyusenKougiModPanel.add(getTeiinItemLabel());
            tyusenKougiModPanel.add(getTeiinSpinner());
            tyusenKougiModPanel.add(getZanninzuItemLabel());
            tyusenKougiModPanel.add(getZanninzuSpinner());
            tyusenKougiModPanel.add(getZanninzuLabel());
            tyusenKougiModPanel.add(getAllModButton());
        }
        return tyusenKougiModPanel;
    }

    /**
     * 定員ItemLabelを保持する。
     * @return 定員ItemLabel
     */
    protected CItemLabel getTeiinItemLabel() {
        if (teiinItemLabel == null) {
            teiinItemLabel = new CItemLabel();
            teiinItemLabel.setLocation(new Point(6, 15));
            teiinItemLabel.setMessage("risytyku.ilabel.teiin");
        }
        return teiinItemLabel;
    }

    /**
     * 定員Spinnerを保持する。
     * @return 定員Spinner
     */
    protected NumberIntegerSpinner getTeiinSpinner() {
        if (teiinSpinner == null) {
            // Uses the same 0 to 9999 range as the row spinners. Left empty, it means "keep each
            // row's capacity" in allModAction.
            teiinSpinner = new NumberIntegerSpinner(null, MIN_TEIIN, MAX_TEIIN, TEIIN_INTERVAL);
            teiinSpinner.setName(getTeiinItemLabel().getText());
            teiinSpinner.setLocation(new Point(93, 15));
            teiinSpinner.setSize(new Dimension(51, 21));
        }
        return teiinSpinner;
    }

    /**
     * 残人数ItemLabelを保持する。
     * @return 残人数ItemLabel
     */
    protected CItemLabel getZanninzuItemLabel() {
        if (zanninzuItemLabel == null) {
            zanninzuItemLabel = new CItemLabel();
            zanninzuItemLabel.setLocation(new Point(6, 42));
            zanninzuItemLabel.setMessage("risytyku.ilabel.zanninzu");
        }
        return zanninzuItemLabel;
    }

    /**
     * 残人数Spinnerを保持する。
     * @return 残人数Spinner
     */
    protected NumberIntegerSpinner getZanninzuSpinner() {
        if (zanninzuSpinner == null) {
            // The threshold compared with each checked row's remaining seats; left empty, the flag
            // step is skipped.
            zanninzuSpinner = new NumberIntegerSpinner(null, MIN_TEIIN, MAX_TEIIN, TEIIN_INTERVAL);
            zanninzuSpinner.setName(getZanninzuItemLabel().getText());
            zanninzuSpinner.setLocation(new Point(93, 42));
            zanninzuSpinner.setSize(new Dimension(51, 21));
        }
        return zanninzuSpinner;
    }

    /**
     * 残人数処理を示すLabel。
     * @return 残人数処理を示すLabel
     */
    protected CLabel getZanninzuLabel() {
        if (zanninzuLabel == null) {
            zanninzuLabel = new CLabel();
            zanninzuLabel.setSize(new Dimension(221, 21));
            zanninzuLabel.setLocation(new Point(151, 42));
            // Text beside the threshold spinner that explains the remaining-seat rule.
            zanninzuLabel.setMessage("risytyku.label.notrsno");
        }
        return zanninzuLabel;
    }

    /**
     * 全修正をするButtonを保持する。
     * @return 全修正Button
     */
    protected CButton getAllModButton() {
        if (allModButton == null) {
            allModButton = new CButton();
            allModButton.setLocation(new Point(480, 42));
            allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Applies the bulk values to the checked rows; nothing goes to the server
                    // until update.
                    allModAction();
                }
            });
        }
        return allModButton;
    }

    /**
     * 全修正ButtonのClickAction。
     */
    protected void allModAction() {
        // Clears old messages so the error dialog shows only this action's problems.
        getMessageViewer().clear();
        
        // Both checks must pass: at least one row checked, and the new capacity must leave no
        // checked row below zero remaining seats. Otherwise no row is changed.
        if (verifyCheckBox() && verifyTeiinForMod()) {
            for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
                // Only rows whose column-0 box is checked are touched.
                if (((CCheckBox) getTyusenKougiListTable().getValueAt(i, TABLE_SELECTCHECKBOX_INDEX)).isSelected()) {
                    // An empty capacity spinner leaves the row capacity as it is, but remaining
                    // seats are still recomputed from the row's own spinner.
                    if (getTeiinSpinner().getIntegerValue() != null) {
                        setTeiin(i, getTeiinSpinner().getIntegerValue());
                    }
                    // 行の定員から残人数を計算してテーブルに設定する。
                    setZanninzu(i, ((NumberIntegerSpinner) getTyusenKougiListTable().getValueAt(i, 2)).getIntegerValue());
                    // 修正値とテーブルの残人数を比較してRSNOFLGに値をセットする。
                    if (getZanninzuSpinner().getIntegerValue() != null) {
                        // Runs after setZanninzu, because setRsnoflg compares against the column-8
                        // value just written.
                        setRsnoflg(i);
                    }
                }
            }
            // Redraws so the changed spinners, check boxes and remaining-seat cells are shown.
            getTyusenKougiListTable().repaint();
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 抽選選択CheckBoxのverify。
     * @return チェック結果
     */
    protected boolean verifyCheckBox() {
        // Returns at the first checked row, so only an all-unchecked table reaches the error.
        for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
            if (((CCheckBox) getTyusenKougiListTable().getValueAt(i, TABLE_SELECTCHECKBOX_INDEX)).isSelected()) {
                return true;
            }
        }
        // An empty parameter array is passed; the noselect message is resolved before being added.
        addErrorMessage(getMessageViewer(), MessageManager.getMessage("risytyku.error.noselect"), new Object[] {});
        return false;
    }

    /**
     * 修正値チェック。
     * @return 修正値チェック結果
     */
    protected boolean verifyTeiinForMod() {
        // An empty capacity spinner passes at once, since allModAction then keeps each row's own
        // capacity.
        if (getTeiinSpinner().getIntegerValue() == null) {
            return true;
        }
        boolean result = true;
        for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
            if (((CCheckBox) getTyusenKougiListTable().getValueAt(i, TABLE_SELECTCHECKBOX_INDEX)).isSelected()) {
                // The &= keeps looping after a failure, so every checked row whose remaining seats
                // would go negative gets its own message.
                result &= checkZanninzu(i, getTeiinSpinner().getIntegerValue());
            }
        }
        return result;
    }

    /**
     * 残人数のチェック。
     * 引数の定員から一次当選人数と二次当選人数を引いた値が負の場合、エラーメッセージを追加する。
     * @param index テーブルの行index値。
     * @param teiin 計算に使う定員値。
     * @return チェック結果。
     */
    protected boolean checkZanninzu(int index, Integer teiin) {
        // Example: capacity 10 with 6 and 5 winners gives -1, so an error naming the row's lecture
        // code is added and false is returned; zero passes.
        if (computeZanninzu(index, teiin) < 0) {
            addErrorMessage(getMessageViewer(),
                    MessageManager.getMessage("risytyku.error.teiin"),
                    new Object[] {(String) getTyusenKougiListTable().getValueAt(index, TABLE_KOUGICD_INDEX)});
            return false;
        }
        return true;
    }

    /**
     * 定員に対して、一次当選人数と二次当選人数を引く計算処理。
     * @param index テーブルの行index値。
     * @param teiin 計算に使う定員値。
     * @return 計算後の値。
     */
    protected Integer computeZanninzu(int index, Integer teiin) {
        // The winner counts come from the table cells (columns 5 and 7), read as Integer values.
        Integer tousen1ji = (Integer) getTyusenKougiListTable().getValueAt(index, TABLE_TOUSEN1JI_INDEX);
        Integer tousen2ji = (Integer) getTyusenKougiListTable().getValueAt(index, TABLE_TOUSEN2JI_INDEX);
        // A null capacity is handled as 0, so the result is the negative sum of the winners, e.g.
        // 0 - 4 - 1 = -5.
        if (teiin != null) {
            return teiin - tousen1ji - tousen2ji;
        }
        // Integerのnullは例外が出るので、場合分け。
        return 0 - tousen1ji - tousen2ji;
    }

    /**
     * 定員のSetter。
     * 講義一覧テーブルに対して、定員を設定する。
     * @param index テーブルの行Index値。
     * @param spinnerTeiin set値。
     */
    protected void setTeiin(int index, Integer spinnerTeiin) {
        ((NumberIntegerSpinner) getTyusenKougiListTable().getValueAt(index, TABLE_TEIIN_INDEX)).setValue(spinnerTeiin);
    }

    /**
     * 残人数のSetter。
     * 講義一覧テーブルに対して、残人数（計算値）を設定する。
     * @param index テーブルの行Index値。
     * @param teiin 計算に使う定員値。
     */
    protected void setZanninzu(int index, Integer teiin) {
        // Unlike checkZanninzu, a negative result is stored as 0, e.g. capacity 5 with 4 and 3
        // winners writes 0 to column 8.
        Integer zanninzu = computeZanninzu(index, teiin);
        if (zanninzu < 0) {
            // 0未満にはしない。
            zanninzu = 0;
        }
        // Writes the computed number into column 8 by index for the edited row.
        getTyusenKougiListTable().setValueAt(zanninzu, index, TABLE_ZANNINZU_INDEX);
    }

    /**
     * 講義一覧テーブルの履修Flgに対して値を設定する。
     * 残人数Spinnerの値がテーブルの残人数以上の場合、履修フラグのCheckBoxを選択状態にする。
     * @param index テーブルの行Index値。
     */
    protected void setRsnoflg(int index) {
        // Both values are unboxed in the comparison, so callers check first that the threshold
        // spinner is not empty.
        Integer spinnerZanninzu = getZanninzuSpinner().getIntegerValue();
        Integer tabledataZanninzu = (Integer) getTyusenKougiListTable().getValueAt(index, TABLE_ZANNINZU_INDEX);
        // Example: threshold 5 and remaining 3 tick the flag; threshold 2 and remaining 3 leave
        // the flag as it was, since this never unticks it.
        if (spinnerZanninzu >= tabledataZanninzu) {
            ((CCheckBox) getTyusenKougiListTable().getValueAt(index, TABLE_RSNOFLG_INDEX)).setSelected(true);
        }
    }

    /**
     * 更新ボタンを保持する。
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same position as the find button, but on the result tab, so the two never show
            // together.
            updateButton.setLocation(new Point(782, 516));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the full update flow: checks, confirmation, server call, then local
                    // refresh.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    
    /**
     * 更新ボタンのClickAction。
     */
    protected void updateAction() {
        // Checks every row, checked or not, against its own capacity, and stops before any dialog
        // if any row would go negative.
        if (!verifyTeiinForUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Yes/No dialog; its Yes answer has the same value as OK_OPTION, so the comparison below
        // matches Yes.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        // On No the method ends and nothing is sent or changed.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // 更新の中心メソッド。
                updateTyusenKougiInfo();
            } catch (StaleObjectStateException ex) {
                // 同時編集エラーの場合
                getMessageViewer().clear();
                // On a concurrent-edit failure the method returns before the updateno bump and the
                // new snapshot, so the edited rows still count as changed for a later retry.
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            } catch (ConstraintViolationException ex) {
                // 更新エラーの場合
                getMessageViewer().clear();
                // A constraint failure is handled the same way: messages cleared, exclusive-error
                // dialog shown, local state left as before the update.
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
            // 残人数値の再計算。
            for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
                // 残人数を計算して、表示させる。
                setZanninzu(i, ((NumberIntegerSpinner) getTyusenKougiListTable().getValueAt(i, 2)).getIntegerValue());
                // 更新後のDBとの整合性を取る為にupdatenoに対して改定を行う。
                if (isTyusenKougiChanged(i)) {
                    // Raises the row's version number by one only for rows just sent, matching the
                    // increment made on the server side, so the next update's stale check lines
                    // up.
                    Integer updateno = getTyusenKougiListTable().getData(i).getUpdateno();
                    // This must run before setBeforeTyusenKougiList; after the new snapshot every
                    // row compares as unchanged.
                    getTyusenKougiListTable().getData(i).setUpdateno(++updateno);
                }
            }
            // 更新が成功した時に、beforeTyusenKougiListに対して値を設定する。
            setBeforeTyusenKougiList();
            // The success dialog is shown only after the versions and snapshot are refreshed.
            JOptionPane.showMessageDialog(getTyusenKougiPanel(),MessageManager.getMessage("update.daialog.result.message"));
        }
    }

    /**
     * 更新処理（中心メソッド）
     */
    protected void updateTyusenKougiInfo() {
        logger.debug("\u66f4\u65b0\u51e6\u7406\u3092\u958b\u59cb\u3002");
        // Collects only the changed rows; an unchanged table gives an empty list, which is still
        // passed to the service.
        List<RisyTyusnMergeResponse> updateInfoList = new ArrayList<RisyTyusnMergeResponse>();
        // 講義一覧Tableの編集中の処理を終了させる。
        getTyusenKougiListTable().commit();
        logger.debug("\u66f4\u65b0\u5bfe\u8c61\u306b\u542b\u3081\u308b\u30c7\u30fc\u30bf\u884c\u306e\u30c1\u30a7\u30c3\u30af\u3092\u884c\u306a\u3044\u307e\u3059\u3002");
        // Loops over the stored result list's size while reading from the table's data list, so
        // both must hold the same rows in the same order.
        for (int i = 0; i < getTyusenKougiList().size(); i++) {
            // 変更を行っている値があるかの確認。
            if (isTyusenKougiChanged(i)) {
                // Logs the 1-based row number and the lecture code of each changed row.
                logger.debug("[%d]\u884c\u76ee\uff1a\u8b1b\u7fa9\u30b3\u30fc\u30c9[%s]", new Object[] {i + 1, getTyusenKougiListTable().getDataList().get(i).getKougicd()});
                // 変更情報があれば、Updateするリストに値を積む。
                updateInfoList.add(getTyusenKougiListTable().getDataList().get(i));
            }
        }

        // 変更のあった講義のリストで更新する。
        getRisyTykuAppService().updateTyusnKougiInfoList(getRequest(), updateInfoList);
        // Reached only when the service call did not throw; on an exception it propagates to
        // updateAction.
        logger.debug("\u66f4\u65b0\u51e6\u7406\u3092\u7d42\u4e86\u3002");
    }

    /**
     * 変更有無の比較チェック。
     * @param index 比較を行う行のindex値。
     * @return 比較結果。
     */
    protected boolean isTyusenKougiChanged(int index) {
        // Pairs snapshot and current row by index, which holds because the table is not sortable
        // and rows are never added or removed between searches.
        RisyTyusnMergeResponse before = getBeforeTyusenKougiList().get(index);
        RisyTyusnMergeResponse after = getTyusenKougiListTable().getDataList().get(index);
        
        // 定員が変更されているかチェックする。
        Integer beforeTeiin = before.getTeiin();
        Integer afterTeiin = after.getTeiin();
        // The first test catches a change between null and a value in either direction; e.g.
        // before null and after 30 counts as changed.
        boolean teiinChanged = ((beforeTeiin == null) && (afterTeiin != null)) || ((beforeTeiin != null) && (afterTeiin == null));
        // When both capacities are present they are compared by value; e.g. 40 before and 45 after
        // is changed, and null on both sides is not.
        if (!teiinChanged && beforeTeiin != null && afterTeiin != null) {
            teiinChanged = !afterTeiin.equals(beforeTeiin);
        }
        
        // 履修フラグが変更されているかチェックする。
        String beforeRsnoflg = before.getRsnoflg();
        String afterRsnoflg = after.getRsnoflg();
        // The flag counts as changed only when one side is empty and the other is not; it moves
        // only between TAISYOU_YES and "" here, so that is enough.
        boolean rsnoflgChangeed = (StringUtil.isEmpty(beforeRsnoflg) && StringUtil.notEmpty(afterRsnoflg))
                || (StringUtil.notEmpty(beforeRsnoflg) && StringUtil.isEmpty(afterRsnoflg));
        
        // どちらかが変更されていたら、更新対象とする。
        return teiinChanged || rsnoflgChangeed;
    }

    /**
     * 定員値のチェック。
     * @param messageViewer エラー結果を格納するオブジェクト。
     * @return チェック結果。
     */
    protected boolean verifyTeiinForUpdate(MessageViewer messageViewer) {
        // Returns false if any row's capacity is below its winner total; rows without a capacity
        // count as 0.
        boolean result = true;        
        // Clears old messages so the dialog shows only this check's errors.
        messageViewer.clear();
        
        for (int i = 0; i < getTyusenKougiListTable().getRowCount(); i++) {
            // Reads the capacity from each row's column-2 spinner, so values not yet committed to
            // the bean are also checked.
            Integer teiin = ((NumberIntegerSpinner) getTyusenKougiListTable().getValueAt(i, 2)).getIntegerValue();
            // Goes on after a failure so every failing row gets its own message.
            result &= checkZanninzu(i, teiin);
        }
        return result;
    }

    /**
     * フィールドチェック。
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages first, then validates only the condition panel's components, not
        // the result table.
        messageViewer.clear();
        // Returns true only when every condition component passes its own validation.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    /**
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the condition components into any request object by mapping name and returns that
        // same object.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * 履修申込アプリケーションサービスを取得します。
     * 
     * @return 履修申込アプリケーションサービス。
     */
    protected RisyTykuAppService getRisyTykuAppService() {
        // Looks up the service in the registry on each call; used here only to send updates.
        return (RisyTykuAppService) ApplicationServiceRegistry.getServiceObject(RisyTykuAppService.class);
    }
    
    /**
     * 履修申込アプリケーションサービスを取得します。
     * 
     * @return 履修申込アプリケーションサービス。
     */
    protected RisyTyusnAppService getRisyTyusnAppService() {
        // The search service, also looked up fresh on each call.
        return (RisyTyusnAppService) ApplicationServiceRegistry.getServiceObject(RisyTyusnAppService.class);
    }
    
    /**
     * @return request
     */
    public RisyTyusnRequest getRequest() {
        return request;
    }

    /**
     * @param request セットする request
     */
    public void setRequest(RisyTyusnRequest request) {
        // Set by findTyusnKougiList; replacing it changes which conditions an update sends.
        this.request = request;
    }

    /**
     * tyusenKougiListを取得します。
     * @return tyusenKougiList
     */
    protected List<RisyTyusnMergeResponse> getTyusenKougiList() {
        return tyusenKougiList;
    }

    /**
     * tyusenKougiListを設定します。
     * @param tyusenKougiList tyusenKougiList
     */
    protected void setTyusenKougiList(List<RisyTyusnMergeResponse> tyusenKougiList) {
        // Stores the reference as given; it is not copied, and the table is bound to the same
        // list.
        this.tyusenKougiList = tyusenKougiList;
    }

    /**
     * beforeTyusenKougiListを取得します。
     * @return beforeTyusenKougiList
     */
    protected List<RisyTyusnMergeResponse> getBeforeTyusenKougiList() {
        return beforeTyusenKougiList;
    }

    /**
     * 現在の検索結果をコピーして、beforeTyusenKougiListに設定します。
     */
    protected void setBeforeTyusenKougiList() {
        // Clears the old snapshot first, so its size always equals the current result list's size
        // after the refill.
        beforeTyusenKougiList.clear();
        for (int i = 0; i < getTyusenKougiList().size(); i++) {
            // A new bean per row, so later edits to the table's beans do not change the snapshot
            // values.
            RisyTyusnMergeResponse beforeInfo = new RisyTyusnMergeResponse();
            // Copies the current row's properties into the new bean; isTyusenKougiChanged compares
            // only teiin and rsnoflg from it.
            PropertyUtil.copyProperty(beforeInfo, getTyusenKougiList().get(i));
            beforeTyusenKougiList.add(beforeInfo);
        }
    }
}
