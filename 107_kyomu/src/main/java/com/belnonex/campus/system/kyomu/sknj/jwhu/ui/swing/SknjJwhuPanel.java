/*
 * Swing screen that searches kougi rows for exam-timetable work, lists them, and lets the user
 * create or update one Skjkh record for the chosen row. A search fills the result table. Choosing
 * a row loads its record through getSkjkhDetailInfo and setEditSkjkh and opens the detail tab; a
 * row is chosen by a click, by the pre/next buttons, or automatically when only one row is found.
 * Committing an exam-form code rebuilds and unlocks the detail tabs for that form. Entry or update
 * then maps the screen back into selectedData, calls the service and refreshes the affected result
 * rows.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.app.SkndyAppService;
import com.belnonex.campus.domain.sknjw.app.SknjjAppService;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjErrorCheckRequest;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKougiDetailPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKougiInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuCheckAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 試験時間割の作成・変更を行う画面クラスです。
 */
public class SknjJwhuPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -2927731469748778976L;

    /**
     * Preferred pixel widths for the eight result-table columns, in the order they are added in
     * getSearchResultListTable; resizingSearchResultListTable applies entry i to column i, so the
     * array must not be longer than the number of columns.
     */
    private static final int[] COLSIZE_RESULTLIST = new int[] { 80, 80, 180, 120, 80, 120, 180, 60 };

    /**
     * View column positions read with getValueAt when rows are refreshed after a save: with the
     * addItem order in getSearchResultListTable, column 1 holds kougicd and column 5 holds
     * syukougicd. Moving or inserting a column there means changing these numbers.
     */
    private static final int TABLE_KOUGICD_COLUMNNO = 1;
    private static final int TABLE_GOUDOUKOUGICD_COLUMNNO = 5;

    /**
     * Placeholder first entry of the exam-form combo, built on an empty CodePK with the
     * not-created message as both names. mappingFromResponse selects index 0, this entry, for a
     * record with no sknkticd, and changeDetailInfoTab relies on it when hiding the tab pane.
     */
    private static final Code MISAKUSEI_CODE = new Code(new CodePK(),
            MessageManager.getMessage("sknj.msg.misakusei"),
            MessageManager.getMessage("sknj.msg.misakusei"),
            KubunCommon.HYOUJI_YES.getValue());

    /**
     * Value of beforeSelectedRow while no result row is shown in the detail tab; canMoveNextInfo
     * skips the unsaved-change prompt in that state, and findAction returns to it after each
     * search.
     */
    private static final int DEFAULT_INDEX = -1;

    /**
     * Split-pane divider positions: 450 while the search tab is shown, 660 while the detail tab is
     * shown, and 1 in list mode, where the result list fills the pane.
     * isSearchResultListDisplayMode detects list mode by exact equality with 1, so no other path
     * should put the divider at 1.
     */
    private static final int CONDITION_PANEL_DIVIDER_LOCATION = 450;
    private static final int DETAILINFO_PANEL_DIVIDER_LOCATION = 660;
    private static final int SEARCH_RESULT_LIST_DIVIDER_LOCATION = 1;

    /**
     * Decides which save button is visible; the entry and update buttons sit at the same location
     * (783, 511), so changeOperationType shows one and hides the other.
     */
    private enum OPERATION_TYPE {
        ENTRY, UPDATE
    }

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;
    private CPanel detailInfoPanel;

    private SknjBaseInfoPanel sknjBaseInfoPanel;
    private SknjKougiInfoPanel sknjKougiInfoPanel;
    private SknjJwhuSkjkhInfoPanel skjkhBaseInfoPanel;

    private CButton clearButton;
    private CButton findButton;

    private CPanel searchResultListPanel;
    private CPanel searchResultListHeaderPanel;
    private CLabel headerCountLabel;
    private CTableScrollPane searchResultListScrollPane;
    private CListTable<SknjJwhuResponse> searchResultListTable;
    private CButton displayListButton;

    private SknjKougiDetailPanel detailBaseInfoPanel;

    private CItemLabel sknkticdItemLabel;
    private CodeComboBox sknkticdComboBox;
    private CButton sknkticdCommitButton;
    private CButton sknkticdCancelButton;

    private CTabbedPane detailInfoTabbedPane;

    private SknjJwhuTeikiPanel sknjJwhuTeikiPanel;
    private SknjJwhuKantokuPanel sknjJwhuKantokuPanel;
    private SknjJwhuReportPanel sknjJwhuReportPanel;
    private SknjJwhuRenrakuPanel sknjJwhuRenrakuPanel;
    private SknjJwhuGoudouPanel sknjJwhuGoudouPanel;
    private SknjJwhuSknjcPanel sknjJwhuSknjcPanel;
    private SknjJwhuCheckPanel sknjJwhuCheckPanel;

    private CButton preButton;
    private CLabel countLabel;
    private CButton nextButton;

    private CButton entryButton;
    private CButton updateButton;

    private FindResultLimitter findResultLimitter;

    /**
     * List currently given to the result table; setSearchResultList replaces it, and its size
     * drives the count labels and the limits of the pre/next buttons.
     */
    private List<SknjJwhuResponse> searchResultList = new ArrayList<SknjJwhuResponse>();
    /**
     * Record of the row shown in the detail tab. getCreateUpdateResponse maps the screen into this
     * same object before saving, so after an entry or update attempt it holds the edited values,
     * and the row refresh methods read its Skjkh.
     */
    private SknjJwhuSkjkhResponse selectedData;
    /**
     * View index of the row whose data the detail tab shows, or DEFAULT_INDEX; selectDataAt sets
     * it, and the click handler uses it to restore the highlight when a move is refused or fails.
     */
    private int beforeSelectedRow;
    /**
     * selectedSknkticd is the exam-form code as loaded; commitSknkticd is the code last committed,
     * by the commit button or by mappingFromResponse. isChangedStates treats a loaded code that
     * differs from the committed one as an edit, and changeDetailInfoTab rebuilds tabs only when
     * the combo differs from commitSknkticd.
     */
    private String selectedSknkticd;
    private String commitSknkticd;
    /**
     * Period rows loaded for the shown record by setTeikiJigenComboBoxBeanList;
     * setShikenJikanFromToByJigen turns them into start and end times, so they must be loaded
     * before any save.
     */
    private List<Sknjj> selectedSknjjList;

    /**
     * checkModeFlag is true only while checkAction maps the screen, and makes mappingToRequest
     * skip the check panel. checkedFlag turns true after a check has run, makes isChangedStates
     * report a change so that moving away prompts, and is reset by setEditSkjkh and clear.
     */
    private boolean checkModeFlag;
    private boolean checkedFlag;

    /**
     * コンストラクタです。
     *
     */
    public SknjJwhuPanel() {
        // Builds the screen at once; every component getter here is lazy and creates its component
        // on the first call.
        initialize();
    }

    /**
     * 画面を初期化します。<br>
     *
     */
    protected void initialize() {
        // getMainSplitPane creates the whole component tree, including the result table, so
        // resizingSearchResultListTable can reach its columns at the end.
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane());
        this.setBeforeSelectedRow(DEFAULT_INDEX);

        resizingSearchResultListTable();
    }

    /**
     * 画面自体のcontainerです。<br>
     *上部はコンポーネントを、下部は検索結果をそれぞれ表示します。
     *
     *<ul>
     *<li>上部：{@link #getBodyTabbedPane()}</li>
     *<li>下部：{@link #getSearchResultListPanel()}</li>
     *</ul>
     *
     */
    protected JSplitPane getMainSplitPane() {
        // Created on the first call and reused afterwards, like every component getter in this
        // class. setEnabled(false) stops the user from dragging the divider, so its position
        // changes only through the setDividerLocation calls in this class.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(CONDITION_PANEL_DIVIDER_LOCATION);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 画面の上部のtabです。<br>
     *
     *<ul>
     *<li>検索条件設定：{@link #getConditionPanel()}</li>
     *<li>詳細設定：{@link #getDetailInfoPanel()}</li>
     *</ul>
     *
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("sknjjwhu.title.tab.search", getConditionPanel());
            bodyTabbedPane.addTab("sknjjwhu.title.tab.setting", getDetailInfoPanel());
            // The detail tab stays disabled until selectDataAt enables it for a loaded row;
            // findAction and clear disable it again. The change listener moves the divider
            // whenever another tab is selected.
            bodyTabbedPane.setEnabledComponent(getDetailInfoPanel(), false);
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 上部と下部の分割線の位置を変更します。<br>
     *
     */
    protected void changeDividerLocation() {
        // Chooses 660 when the detail tab is selected and 450 otherwise; this also leaves list
        // mode, since list mode is only the divider resting at 1.
        if (getBodyTabbedPane().getSelectedComponent().equals(getDetailInfoPanel())) {
            getMainSplitPane().setDividerLocation(DETAILINFO_PANEL_DIVIDER_LOCATION);
        } else {
            getMainSplitPane().setDividerLocation(CONDITION_PANEL_DIVIDER_LOCATION);
        }
    }

    /**
     * 検索条件を設定する画面コンポーネントを含む、Panelです。
     *
     *<ul>
     *<li>履修年度・学期情報：{@link #getSknjBaseInfoPanel()}</li>
     *<li>開講情報：{@link #getSknjKougiInfoPanel()}</li>
     *<li>試験時間割基本情報：{@link #getSkjkhBaseInfoPanel()}</li>
     *<li>クリアボタン：{@link #getClearButton()}</li>
     *<li>検索ボタン：{@link #getFindButton()}</li>
     *</ul>
     *
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getSknjBaseInfoPanel());
            conditionPanel.add(getSknjKougiInfoPanel());
            conditionPanel.add(getSkjkhBaseInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 履修年度・学期情報を表示するPanelです。
     *
     *
     */
    protected SknjBaseInfoPanel getSknjBaseInfoPanel() {
        if (sknjBaseInfoPanel == null) {
            sknjBaseInfoPanel = new SknjBaseInfoPanel();
            sknjBaseInfoPanel.setLocation(new Point(9, 6));
            sknjBaseInfoPanel.addRisyunenChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    risyunenChangeAction();
                }
            });
        }
        return sknjBaseInfoPanel;
    }

    /**
     * 履修年度の変更を開講情報に反映します。<br>
     *
     */
    protected void risyunenChangeAction() {
        // Copies the year and semekikn from the base panel into the kougi panel when the year
        // changes, so the kougi conditions follow the base selection; kougiFindModeChangeAction
        // does the same copy when the kougi search mode changes.
        getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
        getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
    }

    /**
     * 開講情報を表示する画面コンポーネントを含む、Panelです。
     *
     *
     */
    protected SknjKougiInfoPanel getSknjKougiInfoPanel() {
        if (sknjKougiInfoPanel == null) {
            sknjKougiInfoPanel = new SknjKougiInfoPanel();
            sknjKougiInfoPanel.setLocation(new Point(9, 80));
            sknjKougiInfoPanel.addModeComboBoxChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kougiFindModeChangeAction();
                }
            });
        }
        return sknjKougiInfoPanel;
    }

    /**
     * 開講検索モードの変更時に、履修年度・学期を開講情報に反映します。<br>
     *
     */
    protected void kougiFindModeChangeAction() {
        getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
        getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
    }

    /**
     * 試験時間割基本情報を表示する画面コンポーネントを含む、Panelです。
     *
     *
     */
    protected SknjJwhuSkjkhInfoPanel getSkjkhBaseInfoPanel() {
        if (skjkhBaseInfoPanel == null) {
            skjkhBaseInfoPanel = new SknjJwhuSkjkhInfoPanel();
            skjkhBaseInfoPanel.setLocation(new Point(9, 181));
        }
        return skjkhBaseInfoPanel;
    }

    /**
     * 画面コンポーネントをクリアするボタンです。
     *
     *
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 390));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下時の処理を行います。<br>
     *
     */
    protected void clearAction() {
        clear();
    }

    /**
     * 入力された検索条件から対象となるデータを検索するボタンです。
     *
     *
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 390));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理を行います。<br>
     *
     */
    protected void findAction() {

        // Validates only the condition panel; on failure the error dialog is shown and the
        // previous results and selection stay as they were.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索の実行と検索結果表示領域の状態変更(テーブル内容・一覧表示ボタン)
        setSearchResultList(findSearchResultList());

        // 選択行のクリア
        setBeforeSelectedRow(DEFAULT_INDEX);
        // The table was replaced by the call above, so the old row index and selectedData no
        // longer match it; both are reset before the detail panel is cleared.
        setSelectedData(null);

        // 詳細に表示されている内容のクリア
        SwingUtil.clearState(getDetailInfoPanel());

        // 検索結果が0件だった場合、メッセージを表示する
        if (getSearchResultList().size() == 0) {
            // Zero hits show the no-result dialog and then fall into the else branch below, which
            // disables the detail tab; two or more hits also disable it until the user picks a
            // row.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // 検索結果が1件だった場合、詳細に情報を表示する
        if (getSearchResultList().size() == 1) {
            // Exactly one hit is loaded straight away, with the syukougi information dialog
            // enabled.
            selectDataAt(0, true);
        } else {
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        }
    }

    /**
     * 入力された検索条件から対象となるデータを検索します。<br>
     *
     *@return 検索で対象となったデータのList
     */
    protected List<SknjJwhuResponse> findSearchResultList() {
        // The service must be registered. The whole panel is mapped into a new request, and the
        // limiter then gets the request through setCount before findSkngrpKougiList runs.
        Assert.state(getSknjJwhuAppService() != null);

        SknjJwhuRequest request = new SknjJwhuRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] { this });
        getFindResultLimitter().setCount(request);

        return getSknjJwhuAppService().findSkngrpKougiList(request);
    }

    /**
     * 検索結果を取得します。
     *
     *
     */
    protected List<SknjJwhuResponse> getSearchResultList() {
        return searchResultList;
    }

    /**
     * 検索結果を設定し、検索結果一覧の表示を更新します。<br>
     *
     *@param resultList 検索結果
     */
    protected void setSearchResultList(List<SknjJwhuResponse> resultList) {
        // adjust reports whether the list fits the limiter's maximum; when it does not, a warning
        // naming getFindMaxCount is queued and the list is still stored and shown. The list button
        // is enabled only when at least one row exists.
        if (!getFindResultLimitter().adjust(resultList)) {
            addWarnMessage(null, "excess.error.message",
                    new Object[] { getFindResultLimitter().getFindMaxCount() });
        }

        this.searchResultList = resultList;
        getSearchResultListTable().setDataList(searchResultList);

        if (resultList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setSearchResultListCountText(getSearchResultList().size());
    }

    /**
     * 検索結果件数を表示します。
     *
     *@param count 検索結果件数
     */
    protected void setSearchResultListCountText(int count) {
        // Writes the count into the header label through its message key, then reapplies the
        // column widths.
        getHeaderCountLabel().setMessageWithParams("sknjjwhu.label.findresult", new Object[] { count });

        resizingSearchResultListTable();
    }

    /**
     * 引数で指定された位置の検索結果を選択します。
     *
     *@param index インデックス
     *@param syukougiCheckFlg 集講確認フラグ
     */
    protected void selectDataAt(int index, boolean syukougiCheckFlg) {
        // index is a view index and must be below the result count. The highlight, the pre/next
        // buttons and beforeSelectedRow change before the record is loaded. When
        // getSkjkhDetailInfo throws StaleObjectStateException, these are already changed, and each
        // caller restores them or leaves the screen itself. The detail tab and its contents change
        // only after a successful load.
        Assert.isTrue(index < getSearchResultList().size());

        getMessageViewer().clear();

        setBeforeSelectedRow(index);
        getSearchResultListTable().setCListRowSelectionInterval(index);
        changePreNextButtonDisplay(index);

        SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse
            = getSkjkhDetailInfo(getSearchResultListTable().getViewData(index), syukougiCheckFlg);

        // A record without sknkticd is new, including one built by createMikaitouSkjkh, so the
        // entry button is shown; any other record gets the update button.
        if (sknjJwhuSkjkhResponse.getSkjkh().getSknkticd() == null) {
            changeOperationType(OPERATION_TYPE.ENTRY);
        } else {
            changeOperationType(OPERATION_TYPE.UPDATE);
        }

        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
        // changeToBasicDisplayMode resets the list-button icon; the divider is then forced to 660
        // regardless of the location it restored.
        changeToBasicDisplayMode();

        getMainSplitPane().setDividerLocation(DETAILINFO_PANEL_DIVIDER_LOCATION);

        // The loaded record is mapped into the panels last, after the tab is visible and the save
        // button chosen.
        setEditSkjkh(sknjJwhuSkjkhResponse);
    }

    /**
     * 検索結果から、選択されたデータを取得します。<br>
     *
     *@param viewData {@link SknjJwhuResponse}
     *@param syukougiCheckFlg 集講確認フラグ
     */
    protected SknjJwhuSkjkhResponse getSkjkhDetailInfo(SknjJwhuResponse viewData, boolean syukougiCheckFlg) {
        // A row with syukougicd is loaded through its parent kougi. A SknkgPK is filled from the
        // row except kougicd, which is set to syukougicd, and the parent's skngrpcd replaces the
        // row's when one is found. Example: row A with syukougicd B and group G1, where B is in
        // G2, loads kougicd B with group G2. A false syukougiCheckFlg, as after a save, suppresses
        // the information dialog.
        String kougicd = viewData.getKougicd();
        String skngrpcd = viewData.getSkngrpcd();
        if (StringUtil.notEmpty(viewData.getSyukougicd())) {
            if (syukougiCheckFlg) {
                JOptionPane.showMessageDialog(
                        this,
                        MessageManager.getMessage("sknjjwhu.dialog.msg.syukougiview"),
                        MessageManager.getMessage("sknjjwhu.dialog.title.syukougiview"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
            SknkgPK sknkgPK = new SknkgPK();
            PropertyUtil.copyPartOfProperty(sknkgPK, viewData, new String[] {"kougicd"});
            sknkgPK.setKougicd(viewData.getSyukougicd());

            String parentSkngrpcd = getSknkgAppService().findSkngrpcd(sknkgPK);
            if (StringUtil.notEmpty(parentSkngrpcd)) {
                skngrpcd = parentSkngrpcd;
            }
            kougicd = viewData.getSyukougicd();
        }

        SknjJwhuRequest request = new SknjJwhuRequest();
        request.setRisyunen(viewData.getRisyunen());
        request.setSknkikn(viewData.getSknkikn());
        request.setSemekikn(viewData.getSemekikn());
        request.setKougicd(kougicd);
        request.setSkngrpcd(skngrpcd);

        SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse =
            getSknjJwhuAppService().findUniqueSkjkhDetailInfo(request);

        // A row that shows an sknkticd but whose record is no longer returned has been removed
        // elsewhere, so StaleObjectStateException is thrown for the caller to handle. A row
        // without sknkticd and without a record gets an unsaved Skjkh from createMikaitouSkjkh and
        // an empty goudou list.
        if (StringUtil.notEmpty(viewData.getSknkticd())
                && sknjJwhuSkjkhResponse.getSkjkh() == null) {
            throw new StaleObjectStateException("StaleObjectStateException");
        } else if (sknjJwhuSkjkhResponse.getSkjkh() == null) {
            sknjJwhuSkjkhResponse.setSkjkh(createMikaitouSkjkh(viewData));
            sknjJwhuSkjkhResponse.setGoudouKougiList(new ArrayList<>());
        }

        return sknjJwhuSkjkhResponse;
    }

    /**
     * 未登録のSkjkhを作成します。<br>
     *
     *@param viewData {@link SknjJwhuResponse}
     */
    protected Skjkh createMikaitouSkjkh(SknjJwhuResponse viewData) {
        // Key fields are copied from the row; sknjjtkn starts in period (JIGEN) mode and risyusu
        // is counted for this single kougicd. All six child sets start empty instead of null, so
        // updateSearchResultData and the detail panels can read them before anything is saved.
        SkjkhPK skjkhPK = new SkjkhPK();
        PropertyUtil.copyProperty(skjkhPK, viewData);

        Skjkh skjkh = new Skjkh();
        skjkh.setComp_id(skjkhPK);
        skjkh.setSkngrpcd(viewData.getSkngrpcd());
        skjkh.setSknjjtkn(KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.getValue());
        skjkh.setRisyusu(getSknjJwhuAppService().countGoudouShikenRisyu(viewData.getRisyunen(),
                viewData.getSemekikn(), new String[] { viewData.getKougicd() }));
        skjkh.setSkjkies(new HashSet<>());
        skjkh.setSkjkts(new HashSet<>());
        skjkh.setSkcbcs(new HashSet<>());
        skjkh.setSkckns(new HashSet<>());
        skjkh.setSkcrcs(new HashSet<>());
        skjkh.setSkckcs(new HashSet<>());

        return skjkh;
    }

    /**
     * キーとなる開講情報から、開講詳細情報を設定します。
     *
     *@param sknjJwhuSkjkhResponse 画面表示用の試験時間割情報
     */
    protected void setKougiDetailInfo(SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse) {
        // The kougi detail is looked up by the Skjkh key, not by the row, so after a syukougi
        // redirect the parent kougi is shown. The panel is cleared before mapping so fields
        // missing from the bean do not keep the previous row's values. risyusu is then taken from
        // the Skjkh, and rsunamR, kyosyoid and staffNo are copied into the response;
        // updateKougicdSearchResultListRow later reads rsunamR.
        KougiPK kougiPK = new KougiPK();
        PropertyUtil.copyProperty(kougiPK, sknjJwhuSkjkhResponse.getSkjkh().getComp_id());
        SknjKougiDetailBean kougiDetailBean = getSknjKougiDetailAppService().findSknjKougiDetailBean(kougiPK);

        SwingUtil.clearState(getDetailBaseInfoPanel());
        SwingUtil.mappingComponentsFromResponse(kougiDetailBean, new Component[] { getDetailBaseInfoPanel() });
        getDetailBaseInfoPanel().setRisyusu(sknjJwhuSkjkhResponse.getSkjkh().getRisyusu());
        sknjJwhuSkjkhResponse.setRsunamR(kougiDetailBean.getRsunamR());
        sknjJwhuSkjkhResponse.setKyosyoid(kougiDetailBean.getKyosyoid());
        sknjJwhuSkjkhResponse.setStaffNo(kougiDetailBean.getStaffNo());
    }

    /**
     * 定期試験日コンボボックスのデータを設定します。
     *
     *@param sknjJwhuSkjkhResponse 画面表示用の試験時間割情報
     */
    protected void setTeikiSikenbiComboBoxBeanList(SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse) {
        // The Skndy key combines the Skjkh key with its skngrpcd, which after a syukougi redirect
        // is the parent's group.
        SkndyPK skndyPK = new SkndyPK();
        PropertyUtil.copyProperty(skndyPK, sknjJwhuSkjkhResponse.getSkjkh().getComp_id());
        skndyPK.setSkngrpcd(sknjJwhuSkjkhResponse.getSkjkh().getSkngrpcd());

        getSknjJwhuTeikiPanel().setSikenbiComboBoxBeanList(getSkndyAppService().findSkndyList(skndyPK));
    }


    /**
     * 定期試験時限コンボボックスのデータを設定します。
     *
     *@param sknjJwhuSkjkhResponse 画面表示用の試験時間割情報
     */
    protected void setTeikiJigenComboBoxBeanList(SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse) {
        SknjjPK sknjjPK = new SknjjPK();
        PropertyUtil.copyProperty(sknjjPK, sknjJwhuSkjkhResponse.getSkjkh().getComp_id());
        sknjjPK.setSkngrpcd(sknjJwhuSkjkhResponse.getSkjkh().getSkngrpcd());

        // The list is kept as well as shown, because setShikenJikanFromToByJigen needs the same
        // rows to compute the start and end times at save time.
        setSelectedSknjjList(getSknjjAppService().findSknjjList(sknjjPK));

        getSknjJwhuTeikiPanel().setJigenComboBoxBeanList(getSelectedSknjjList());
    }

    /**
     * Sknjcタブの情報を設定します。
     *
     *@param sknjJwhuSkjkhResponse 画面表示用の試験時間割情報
     */
    protected void setSknjcInfo(SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse) {
        // The Sknjc panel is not among getDetailInfoMappingTabPanels, so it is cleared and filled
        // here from its own service call.
        SknjcPK request = new SknjcPK();
        PropertyUtil.copyProperty(request, sknjJwhuSkjkhResponse.getSkjkh().getComp_id());

        SknjJwhuSknjcResponse response = getSknjJwhuAppService().findUniqueSknjcDetailInfo(request);

        SwingUtil.clearState(getSknjJwhuSknjcPanel());
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSknjJwhuSknjcPanel() });
    }

    /**
     * 取得済みの {@link SknjJwhuSkjkhResponse} をもとに、詳細情報を設定します。<br>
     *
     *@param selectedData 試験時間割情報が格納された{@link SknjJwhuSkjkhResponse}
     */
    protected void setEditSkjkh(SknjJwhuSkjkhResponse selectedData) {
        // Clears checkedFlag so a newly shown record starts with no pending check. Both combo
        // lists are filled before the mapping below, so the values mapped into the Teiki panel can
        // find their items; selectedSknjjList is stored on the way.
        setCheckedFlag(false);

        // コンボボックスのデータを準備
        setTeikiSikenbiComboBoxBeanList(selectedData);
        setTeikiJigenComboBoxBeanList(selectedData);

        // 詳細タブ等のデータを表示
        setSelectedData(selectedData);
        // Maps the loaded record into the whole panel; the kougi detail and the Sknjc tab follow,
        // and add rsunamR, kyosyoid and staffNo to selectedData.
        SwingUtil.mappingComponentsFromResponse(selectedData, new Component[] { this });

        // 開講情報詳細の初期化
        setKougiDetailInfo(selectedData);

        // Sknjcタブの初期化
        setSknjcInfo(selectedData);
    }

    /**
     * 選択したデータを取得します。
     *
     *
     */
    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }

    /**
     * 選択したデータを設定します。
     *
     *
     */
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 検索結果一覧の選択位置によって、前へ、次へ、ボタンと件数ラベルの状態を変更します。<br>
     *
     *@param index 選択しようとしているrowのindex
     */
    protected void changePreNextButtonDisplay(int index) {

        // 前へボタンの状態設定
        if (index == 0) {
            // Example with three rows: index 0 disables pre, sets next's tooltip to row 1's
            // kougicd and shows "1 / 3"; index 2 disables next and shows "3 / 3". The tooltips
            // read view rows, so they follow the table's current order.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            SknjJwhuResponse preSknjJwhuResponse = getSearchResultListTable().getViewData(index - 1);
            getPreButton().setToolTipText(preSknjJwhuResponse.getKougicd());
            getPreButton().setEnabled(true);
        }

        // 次へボタンの状態設定
        if (index == getSearchResultList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            SknjJwhuResponse nextSknjJwhuResponse = getSearchResultListTable().getViewData(index + 1);
            getNextButton().setToolTipText(nextSknjJwhuResponse.getKougicd());
            getNextButton().setEnabled(true);
        }

        // 件数ラベルの状態設定
        if (getSearchResultList().size() > 0) {
            int selectedIndex = index + 1;
            getCountLabel().setText(String.format("%s / %s",
                    selectedIndex, getSearchResultList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 状態に従って、登録ボタンと変更ボタンの表示を変更します。
     *
     *@param state OPERATION_TYPEのどれか
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Any other value, including null, leaves both buttons as they are.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (OPERATION_TYPE.UPDATE.equals(state)) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    // ---------------------------------------------------------------------------------

    /**
     * 検索結果一覧を表示するためのPanelです。
     *
     *
     */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * 検索結果一覧のHeaderにあたるPanel。
     *<ul>
     *<li>検索結果ラベル</li>
     *<li>表示モード切替ボタン</li>
     *</ul>
     *
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 検索結果一覧のHeaderにあたるラベルです。
     *
     *
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            headerCountLabel.setMessageWithParams("sknjjwhu.label.findresult", new Object[] { 0 });
        }
        return headerCountLabel;
    }

    /**
     * 検索結果一覧の表示モードを切り替えるボタンです。
     *
     *
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.selectprev.img"))));
            // Disabled until a search returns rows; setSearchResultList switches it on and off by
            // the result count.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayListAction();
                }
            });
        }
        return displayListButton;
    }

    /**
     * 表示モード切替ボタン押下時に、表示モードを切り替えます。<br>
     *
     */
    protected void displayListAction() {
        // Toggles between list mode and basic mode; the icon is swapped by the two mode methods.
        if (isBasicDisplayMode()) {
            changeToSearchResultListDisplayMode();
        } else {
            changeToBasicDisplayMode();
        }
    }

    /**
     * 分割線の位置が一覧表示時の位置であれば、<code>true</code>を返します。
     *
     *@return 一覧表示時の位置であれば<code>true</code>、そうでなければ<code>false</code>
     */
    protected boolean isSearchResultListDisplayMode() {
        // Only the exact position 1 counts as list mode; any other divider position, including
        // those set by changeDividerLocation, counts as basic mode.
        return getMainSplitPane().getDividerLocation() == SEARCH_RESULT_LIST_DIVIDER_LOCATION;
    }

    /**
     * 基本表示モードであれば、<code>true</code>を返します。
     *
     *@return {@link #isSearchResultListDisplayMode()} の結果をもとに、その反対の結果を返します。
     */
    protected boolean isBasicDisplayMode() {
        return !isSearchResultListDisplayMode();
    }

    /**
     * 分割線を最上部に移動し、検索結果一覧を大きく表示するモードにします。
     *
     */
    protected void changeToSearchResultListDisplayMode() {
        // Moves the divider to the top so the result list fills the pane, and swaps to the "next"
        // icon.
        getMainSplitPane().setDividerLocation(SEARCH_RESULT_LIST_DIVIDER_LOCATION);
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectnext.img"))));
    }

    /**
     * 分割線の位置を元の位置に戻し、通常の表示モードにします。
     *
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation is JSplitPane's previous divider position, so the divider returns
        // to where it was before list mode.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
    }

    /**
     * 検索結果一覧を表示する領域です。
     *
     *
     */
    protected CTableScrollPane getSearchResultListScrollPane() {
        if (searchResultListScrollPane == null) {
            searchResultListScrollPane = new CTableScrollPane();
            searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultListScrollPane.setViewportView(getSearchResultListTable());
        }
        return searchResultListScrollPane;
    }

    /**
     * 検索結果一覧の本体です。
     *
     *
     */
    protected CListTable<SknjJwhuResponse> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<SknjJwhuResponse>();
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);
            // Single-row selection only. Clicks go to selectedSearchResultListAction and header
            // clicks to tableHeaderClickSearchResultListAction. The column order below fixes
            // TABLE_KOUGICD_COLUMNNO and TABLE_GOUDOUKOUGICD_COLUMNNO and must match
            // COLSIZE_RESULTLIST.
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setUseStripe(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            searchResultListTable.addListClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    selectedSearchResultListAction(e);
                }
            });
            searchResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    tableHeaderClickSearchResultListAction(e);
                }
            });

            // The first and last columns are computed for each row rather than read from a
            // property: creation status and check summary.
            searchResultListTable.addItem("sknjjwhu.title.sakusei", new DefaultPropertyOperator<SknjJwhuResponse>() {
                @Override
                public Object getProperty(SknjJwhuResponse data) {
                    return getSakuseiJyokyoStr(data);
                }
            });
            searchResultListTable.addItem("sknjjwhu.title.kougicd", "kougicd");
            searchResultListTable.addItem("sknjjwhu.title.rsunam", "rsunamR");
            searchResultListTable.addItem("sknjjwhu.title.ssktanto", "shimeiC");
            searchResultListTable.addCodeItem("sknjjwhu.title.shikenkeitai", "sknkticd",
                    KubunKyomu.CODE_SIKENKEITAI, CodeDisplayType.CODNAM_R);
            searchResultListTable.addItem("sknjjwhu.title.syukougicd", "syukougicd");
            searchResultListTable.addItem("sknjjwhu.title.syursunam", "syursunamR");
            searchResultListTable.addItem("sknjjwhu.title.check", new DefaultPropertyOperator<SknjJwhuResponse>() {
                @Override
                public Object getProperty(SknjJwhuResponse data) {
                    return getCheckSummaryStr(data);
                }
            });
        }
        return searchResultListTable;
    }

    /**
     * 引数の値から作成状況文字列を返します。
     *
     *@param data 検索結果一覧に表示されるデータ
     *@return 作成状況文字列
     */
    protected String getSakuseiJyokyoStr(SknjJwhuResponse data) {
        // An empty sknkticd means not created. Otherwise a fixedflg equal to TAISYOU_YES gives
        // fixed, and any other fixedflg, including null, gives created.
        if (StringUtil.isEmpty(data.getSknkticd())) {
            return MessageManager.getMessage("sknj.msg.misakusei");
        } else if (KubunCommon.TAISYOU_YES.valueEquals(data.getFixedflg())) {
            return MessageManager.getMessage("sknj.msg.kakuteizumi");
        } else {
            return MessageManager.getMessage("sknj.msg.sakuseizumi");
        }
    }

    /**
     * 引数の値から警告状況のまとめ文字列を返します。
     *
     *@param data 検索結果一覧に表示されるデータ
     *@return 警告状況のまとめ文字列
     */
    protected String getCheckSummaryStr(SknjJwhuResponse data) {
        // ORs the six error flags; if any one equals TAISYOU_YES the row shows the check-error
        // message, otherwise the cell is blank. Example: only skcrcErrorkn set still gives the
        // message. After a save, updateSearchResultData fills these flags only for the teiki form.
        boolean summary = KubunCommon.TAISYOU_YES.valueEquals(data.getSkchkErrorkn());
        summary |= KubunCommon.TAISYOU_YES.valueEquals(data.getSkcbcErrorkn());
        summary |= KubunCommon.TAISYOU_YES.valueEquals(data.getSkcknErrorkn());
        summary |= KubunCommon.TAISYOU_YES.valueEquals(data.getSkcrcErrorkn());
        summary |= KubunCommon.TAISYOU_YES.valueEquals(data.getSkckcErrorkn());
        summary |= KubunCommon.TAISYOU_YES.valueEquals(data.getSkcksErrorkn());
        if (summary) {
            return MessageManager.getMessage("sknjjwhu.msg.checkerror");
        } else {
            return "";
        }
    }

    /**
     * 検索結果一覧の行が選択された時に処理を行います。<br>
     *
     */
    protected void selectedSearchResultListAction(CListSelectedEvent e) {

        // Clicking the row already shown only restores its highlight and does not reload it. For
        // another row, canMoveNextInfo may ask about unsaved changes, and on refusal the old row
        // is highlighted again. The old index is captured first because selectDataAt overwrites
        // beforeSelectedRow before it can throw; the catch puts the index back and returns before
        // the detail tab is brought forward.
        getMessageViewer().clear();
        if (getBeforeSelectedDataIndex() != e.getViewIndex()) {
            if (canMoveNextInfo()) {
                int beforeSelectedDataIndex = DEFAULT_INDEX;
                try {
                    beforeSelectedDataIndex = getBeforeSelectedDataIndex();
                    selectDataAt(e.getViewIndex(), true);
                } catch (StaleObjectStateException exp) {
                    setBeforeSelectedRow(beforeSelectedDataIndex);
                    SwingUtil.showExclusiveErrorDialog(this);
                    return;
                }
            } else {
                // もとの選択行を選択する
                int viewIndex = getSearchResultListTable().viewIndex(getBeforeSelectedDataIndex());
                getSearchResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
            }
        } else {
            // もとの選択行を選択する
            int viewIndex = getSearchResultListTable().viewIndex(getBeforeSelectedDataIndex());
            getSearchResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
        }
        // Reached on every path except a stale record: the detail tab comes forward with the 660
        // divider, even when the move was refused.
        getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
        getMainSplitPane().setDividerLocation(DETAILINFO_PANEL_DIVIDER_LOCATION);
    }

    /**
     * ヘッダクリック後の選択行に合わせて、前へ・次へボタンの表示と選択行を更新します。<br>
     *
     *@param e マウスイベント
     */
    protected void tableHeaderClickSearchResultListAction(MouseEvent e) {

        // After a header click the selected row may sit at a new view position, so the pre/next
        // buttons and beforeSelectedRow follow it. With no selection getSelectedRow returns -1 and
        // nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            setBeforeSelectedRow(rowIndex);
        }
    }

    /**
     * 検索結果一覧テーブルのサイズを変更します。<br>
     *
     */
    protected void resizingSearchResultListTable() {
        // Applies COLSIZE_RESULTLIST by column index; runs at startup, after each count update and
        // on clear.
        for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
            getSearchResultListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE_RESULTLIST[i]);
        }
    }

    /**
     * 詳細タブ内のテーブルのサイズを変更します。<br>
     *
     */
    protected void resizingDetailPanelTable() {
        // Asks the Teiki, Kantoku and Goudou panels to reapply their own table widths; clear calls
        // this.
        getSknjJwhuTeikiPanel().resizingShikenKyositListTable();
        getSknjJwhuKantokuPanel().resizingShikenKantokListTable();
        getSknjJwhuGoudouPanel().resizingKougiListTable();
    }

    // ---------------------------------------------------------------------------------

    /**
     * 試験時間割の詳細情報を表示または入力するためのPanelです。<br>
     *{@link #getBodyTabbedPane()}で選択されたタブが、このPanelのものであれば表示されます。<br>
     *各コンポーネントを含みます。<br>
     *
     *
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setBevelBorder(true);
            detailInfoPanel.setPreferredSize(new Dimension(1, 1));

            detailInfoPanel.add(getDetailBaseInfoPanel());
            detailInfoPanel.add(getSknkticdItemLabel());
            detailInfoPanel.add(getSknkticdComboBox());
            detailInfoPanel.add(getSknkticdCommitButton());
            detailInfoPanel.add(getSknkticdCancelButton());
            detailInfoPanel.add(getDetailInfoTabbedPane());
            detailInfoPanel.add(getPreButton());
            detailInfoPanel.add(getCountLabel());
            detailInfoPanel.add(getNextButton());
            detailInfoPanel.add(getEntryButton());
            detailInfoPanel.add(getUpdateButton());
        }
        return detailInfoPanel;
    }

    /**
     * 見るだけの開講詳細情報です。
     *
     *
     */
    protected SknjKougiDetailPanel getDetailBaseInfoPanel() {
        if (detailBaseInfoPanel == null) {
            detailBaseInfoPanel = new SknjKougiDetailPanel();
            detailBaseInfoPanel.setLocation(new Point(9, 6));
        }
        return detailBaseInfoPanel;
    }

    /**
     * 試験形態区分を表すラベルです。
     *
     *
     */
    protected CItemLabel getSknkticdItemLabel() {
        if (sknkticdItemLabel == null) {
            sknkticdItemLabel = new CItemLabel();
            sknkticdItemLabel.setLocation(new Point(9, 152));
            sknkticdItemLabel.setMessage("sknjjwhu.label.sknkticd");
        }
        return sknkticdItemLabel;
    }

    /**
     * 試験形態区分のコンボボックスです。
     *<br>
     *{@link #getSikenKeitaiCodeList()}の結果をもとに初期値をセット
     *
     */
    protected CodeComboBox getSknkticdComboBox() {
        if (sknkticdComboBox == null) {
            sknkticdComboBox = new CodeComboBox();
            sknkticdComboBox.setLocation(new Point(95, 152));
            sknkticdComboBox.setSize(new Dimension(205, 21));
            sknkticdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENKEITAI);
            sknkticdComboBox.setCodeList(getSikenKeitaiCodeList());
            // No empty first item is added, because MISAKUSEI_CODE holds that place; values map
            // through the property sknkticd.
            sknkticdComboBox.setDisplayFirstEmptyItem(false);
            sknkticdComboBox.setMappingPropertyName("sknkticd");
            sknkticdComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
        }
        return sknkticdComboBox;
    }

    /**
     * {@link #getSknkticdComboBox()}の選択肢を取得します。
     *<br>
     *未作成状態を表す{@link #MISAKUSEI_CODE}と試験形態区分のコードリストを統合します。
     *
     *@return {@link #MISAKUSEI_CODE}を先頭としたList
     */
    protected List<Code> getSikenKeitaiCodeList() {
        // Built anew on each call; MISAKUSEI_CODE comes first, so index 0 is the not-created
        // choice that mappingFromResponse selects.
        List<Code> codeList = new ArrayList<Code>();
        codeList.add(MISAKUSEI_CODE);
        codeList.addAll(CodeUtil.getCodeList(KubunKyomu.CODE_SIKENKEITAI, true));

        return codeList;
    }

    /**
     * 形態区分を決定するボタンです。
     *
     *
     */
    protected CButton getSknkticdCommitButton() {
        if (sknkticdCommitButton == null) {
            sknkticdCommitButton = new CButton();
            sknkticdCommitButton.setLocation(new Point(306, 152));
            sknkticdCommitButton.setSize(new Dimension(21, 21));
            sknkticdCommitButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.input.img"))));
            sknkticdCommitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // In commitAction the order matters. changeDetailInfoTab compares the combo
                    // with the previous commitSknkticd, so it must run before commitSknkticd is
                    // updated at the end. The tabs are rebuilt only for a new code, then unlocked,
                    // and any check result shown earlier is reset.
                    commitAction();
                }
            });
        }
        return sknkticdCommitButton;
    }

    /**
     * 形態区分決定ボタン押下時の処理を行います。<br>
     *
     */
    protected void commitAction() {

        // 詳細情報タブの構成変更
        changeDetailInfoTab();

        // 詳細情報コンポーネントを編集可能状態に変更
        changeDetailInfoComponentEnable(true);

        // 取得済み警告状況文字列の初期化
        getSknjJwhuCheckPanel().resetDisplay();

        // 確定した試験形態区分コードを保持
        commitSknkticd = getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 形態区分ボタンのキャンセルボタンです。
     *
     *
     */
    protected CButton getSknkticdCancelButton() {
        if (sknkticdCancelButton == null) {
            sknkticdCancelButton = new CButton();
            sknkticdCancelButton.setLocation(new Point(333, 150));
            sknkticdCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            sknkticdCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return sknkticdCancelButton;
    }

    /**
     * キャンセルボタン押下時に、詳細情報コンポーネントを編集不可にします。<br>
     *
     */
    protected void cancelAction() {
        // Only locks the detail components again: the combo keeps its value, the tabs stay as
        // built, and commitSknkticd is unchanged, so committing the same code again does not
        // rebuild the tabs.
        changeDetailInfoComponentEnable(false);
    }

    /**
     * {@link #getDetailInfoTabbedPane()} のタブ構成を変更します。
     *
     */
    protected void changeDetailInfoTab() {
        // Returns early when the combo holds the committed code, keeping the tabs and their
        // contents. Otherwise every tab is removed and the panels for the new form are added in
        // getDetailInfoTabPanelsBySknktikn order: six for TEIKI, four for REPORT, three for SONOTA
        // and none for anything else. The pane is hidden when the form is blank.
        if (!isChangedSelectedSknkticd()) {
            return;
        }

        // The selected code's cdkan01 is the exam form that decides the tab layout.
        String sknktikn = getSknkticdComboBox().getSelectedCode().getCdkan01();

        // すべてのタブをtabbedPaneから一旦削除
        for (Component component : getDetailInfoTabbedPane().getComponents()) {
            getDetailInfoTabbedPane().remove(component);
        }

        for (Component component : getDetailInfoTabPanelsBySknktikn(sknktikn)) {
            getDetailInfoTabbedPane().addTab(getDetailInfoTabPanelTitle(component), component);
        }

        // 未作成状態を表すMISAKUSEI_CODEの場合、sknktiknはブランク
        getDetailInfoTabbedPane().setVisible(StringUtil.notEmpty(sknktikn));
    }

    /**
     * コンボボックスで選択されている試験形態区分コードと、決定された試験形態区分コードが異なる場合は<code>true</code>を返します。
     *
     *@return 異なる場合は<code>true</code>、そうでなければ<code>false</code>
     */
    protected boolean isChangedSelectedSknkticd() {
        // Handles a null code number: null against null is no change, and null against a committed
        // code is a change. Otherwise String.equals compares with commitSknkticd, which may itself
        // be null.
        if (getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo() == null) {
            return commitSknkticd != null;
        }
        return !getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo().equals(
                commitSknkticd);
    }

    /**
     * 詳細情報コンポーネントの編集可能状態を変更します。<br>
     * {@link Component#setEnabled(boolean)}を呼び出します。
     *
     *@param isComitted 変更後の編集可能状態
     */
    protected void changeDetailInfoComponentEnable(boolean isComitted) {
        // true unlocks the form's panels and both save buttons and locks the combo and the commit
        // button; false reverses this. Panels are looked up for the combo's current form, so
        // panels of another form are left as they are. Example: committing TEIKI enables six
        // panels and the Kantoku combo, and refreshes the Teiki visuals.
        String sknktikn = getSknkticdComboBox().getSelectedCode().getCdkan01();

        getSknkticdComboBox().setEnabled(!isComitted);
        getSknkticdCommitButton().setEnabled(!isComitted);
        getSknkticdCancelButton().setEnabled(isComitted);

        for (Component component : getDetailInfoTabPanelsBySknktikn(sknktikn)) {
            getDetailInfoTabbedPane().setEnabledComponent(component, isComitted);
        }
        // Switches the tab headers above and, here, the components inside the panels.
        SwingUtil.setEnabledToComponents(isComitted, getDetailInfoTabPanelsBySknktikn(sknktikn));

        // 見かけの表示変更
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            // When committing, the Teiki panel redraws its period/time and motikomi parts from
            // their current values; when locking, the period and time parts are both switched off
            // instead of being recomputed.
            if (isComitted) {
                getSknjJwhuTeikiPanel().changeJigenJikanVisual();
                getSknjJwhuTeikiPanel().changeMotikomiVisual();
            } else {
                getSknjJwhuTeikiPanel().changeJigenVisual(false);
                getSknjJwhuTeikiPanel().changeJikanVisual(false);
            }
            getSknjJwhuKantokuPanel().setKyostComboBoxEnabled(isComitted);
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            getSknjJwhuReportPanel().setTeisyutuKigenTimePanelEnabled(isComitted);
        }

        // Both buttons are switched together; changeOperationType decides which one is visible.
        getEntryButton().setEnabled(isComitted);
        getUpdateButton().setEnabled(isComitted);
    }

    /**
     * 詳細情報を表示するtabです。
     *
     *
     */
    protected CTabbedPane getDetailInfoTabbedPane() {
        if (detailInfoTabbedPane == null) {
            detailInfoTabbedPane = new CTabbedPane();
            detailInfoTabbedPane.setLocation(new Point(9, 176));
            detailInfoTabbedPane.setPreferredSize(new Dimension(143, 96));
            detailInfoTabbedPane.setSize(new Dimension(923, 327));
        }
        return detailInfoTabbedPane;
    }

    /**
     * マッピングを行うタブのコンポーネント一覧を取得します。
     *
     *@return マッピングを行うコンポーネント
     */
    protected Component[] getDetailInfoMappingTabPanels() {
        // The six panels that mappingFromResponse fills; the Sknjc panel is left out and filled by
        // setSknjcInfo.
        return new Component[] {
                getSknjJwhuTeikiPanel(),
                getSknjJwhuKantokuPanel(),
                getSknjJwhuReportPanel(),
                getSknjJwhuRenrakuPanel(),
                getSknjJwhuGoudouPanel(),
                getSknjJwhuCheckPanel() };
    }

    /**
     * 試験形態区分が引数の値の場合に、
     *{@link #getDetailInfoTabbedPane() 詳細情報タブパネル}
     *へ追加(または削除)するタブパネルを取得します。
     *
     *@param sknktikn 試験形態区分
     *@return 追加(または削除)するタブのComponent
     */
    protected Component[] getDetailInfoTabPanelsBySknktikn(String sknktikn) {

        // The list order is the tab order. An unknown or blank form, such as that of
        // MISAKUSEI_CODE, gives an empty array, which leaves the tab pane empty and switches
        // nothing.
        List<Component> componentList = new ArrayList<Component>();

        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            componentList.add(getSknjJwhuTeikiPanel());
            componentList.add(getSknjJwhuKantokuPanel());
            componentList.add(getSknjJwhuRenrakuPanel());
            componentList.add(getSknjJwhuGoudouPanel());
            componentList.add(getSknjJwhuSknjcPanel());
            componentList.add(getSknjJwhuCheckPanel());
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            componentList.add(getSknjJwhuReportPanel());
            componentList.add(getSknjJwhuRenrakuPanel());
            componentList.add(getSknjJwhuGoudouPanel());
            componentList.add(getSknjJwhuSknjcPanel());
        } else if (KubunKyomu.SIKENKEITAI_SONOTA.valueEquals(sknktikn)) {
            componentList.add(getSknjJwhuRenrakuPanel());
            componentList.add(getSknjJwhuGoudouPanel());
            componentList.add(getSknjJwhuSknjcPanel());
        }

        return componentList.toArray(new Component[componentList.size()]);
    }

    /**
     * 指定されたコンポーネントに対応するタブパネルのタイトル文字列を取得します。
     *
     *@param component タブのコンポーネント
     *@return タイトル文字列
     */
    protected String getDetailInfoTabPanelTitle(Component component) {
        // Compares against each lazily created panel with equals; a component that matches none of
        // them gets an empty title.
        if (component.equals(getSknjJwhuTeikiPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.teiki");
        } else if (component.equals(getSknjJwhuReportPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.report");
        } else if (component.equals(getSknjJwhuKantokuPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.kantoku");
        } else if (component.equals(getSknjJwhuRenrakuPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.renraku");
        } else if (component.equals(getSknjJwhuGoudouPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.goudou");
        } else if (component.equals(getSknjJwhuSknjcPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.sknjc");
        } else if (component.equals(getSknjJwhuCheckPanel())) {
            return MessageManager.getMessage("sknjjwhu.title.tab.check");
        }

        return "";
    }

    /**
     * 定期試験タブパネルです。
     *
     *
     */
    protected SknjJwhuTeikiPanel getSknjJwhuTeikiPanel() {
        if (sknjJwhuTeikiPanel == null) {
            sknjJwhuTeikiPanel = new SknjJwhuTeikiPanel();

            sknjJwhuTeikiPanel.addJigenJikanChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    teikiJigenJikanChangeAction();
                }
            });
            sknjJwhuTeikiPanel.addMotikomiComboBoxItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    teikiMotikomiChangeAction();
                }
            });
        }
        return sknjJwhuTeikiPanel;
    }

    /**
     * 時限・時間帯の切替時に、定期試験タブの表示と入力対象コンポーネントを更新します。<br>
     *
     */
    protected void teikiJigenJikanChangeAction() {
        // The Teiki panel's input components are removed from the tab pane's tracking before the
        // visual change and added back after it, so the tracked set matches what the panel now
        // shows; teikiMotikomiChangeAction does the same around the motikomi change.
        getDetailInfoTabbedPane().removeChildInputComponents(getSknjJwhuTeikiPanel());
        getSknjJwhuTeikiPanel().changeJigenJikanVisual();
        getDetailInfoTabbedPane().addChildInputComponents(getSknjJwhuTeikiPanel());
    }

    /**
     * 持込の変更時に、定期試験タブの表示と入力対象コンポーネントを更新します。<br>
     *
     */
    protected void teikiMotikomiChangeAction() {
        getDetailInfoTabbedPane().removeChildInputComponents(getSknjJwhuTeikiPanel());
        getSknjJwhuTeikiPanel().changeMotikomiVisual();
        getDetailInfoTabbedPane().addChildInputComponents(getSknjJwhuTeikiPanel());
    }

    /**
     * 定期試験監督者タブパネルです。
     *
     *
     */
    protected SknjJwhuKantokuPanel getSknjJwhuKantokuPanel() {
        if (sknjJwhuKantokuPanel == null) {
            sknjJwhuKantokuPanel = new SknjJwhuKantokuPanel();
        }
        return sknjJwhuKantokuPanel;
    }

    /**
     * レポートタブパネルです。
     *
     *
     */
    protected SknjJwhuReportPanel getSknjJwhuReportPanel() {
        if (sknjJwhuReportPanel == null) {
            sknjJwhuReportPanel = new SknjJwhuReportPanel();
        }
        return sknjJwhuReportPanel;
    }

    /**
     * 連絡事項タブパネルです。
     *
     *
     */
    protected SknjJwhuRenrakuPanel getSknjJwhuRenrakuPanel() {
        if (sknjJwhuRenrakuPanel == null) {
            sknjJwhuRenrakuPanel = new SknjJwhuRenrakuPanel();
        }
        return sknjJwhuRenrakuPanel;
    }

    /**
     * 合同開講タブパネルです。
     *
     *
     */
    protected SknjJwhuGoudouPanel getSknjJwhuGoudouPanel() {
        if (sknjJwhuGoudouPanel == null) {
            sknjJwhuGoudouPanel = new SknjJwhuGoudouPanel();
        }
        return sknjJwhuGoudouPanel;
    }

    /**
     * Sknjcタブパネルです。
     *
     *
     */
    protected SknjJwhuSknjcPanel getSknjJwhuSknjcPanel() {
        if (sknjJwhuSknjcPanel == null) {
            sknjJwhuSknjcPanel = new SknjJwhuSknjcPanel();
        }
        return sknjJwhuSknjcPanel;
    }

    /**
     * 警告状況タブパネルです。
     *
     *
     */
    protected SknjJwhuCheckPanel getSknjJwhuCheckPanel() {
        if (sknjJwhuCheckPanel == null) {
            sknjJwhuCheckPanel = new SknjJwhuCheckPanel();
            // The check panel's button runs checkAction.
            sknjJwhuCheckPanel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    checkAction();
                }
            });
        }
        return sknjJwhuCheckPanel;
    }

    /**
     * 件数ラベルです。
     *
     *
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(173, 511));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 前へ、ボタンです。<br>
     *
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 511));
            preButton.setSize(new Dimension(161, 26));
            preButton.setMessage("sknjjwhu.button.pre");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("{button.previous.img}"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    preKougiAction();
                }
            });
        }
        return preButton;
    }

    /**
     * 前の開講情報を表示する処理を行います。<br>
     */
    protected void preKougiAction() {
        // Moves to the row above the current table selection after asking about unsaved changes.
        // On a stale record the detail tab is disabled and the search tab shown, while a table
        // click keeps the screen and restores the old index.
        if (!canMoveNextInfo()) {
            return;
        }

        int selectedRow = getSearchResultListTable().getSelectedRow();
        int preRow = selectedRow - 1;
        Assert.isTrue(preRow < getSearchResultListTable().getRowCount());

        try {
            getMessageViewer().clear();
            selectDataAt(preRow, true);
        } catch (StaleObjectStateException exp) {
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 次へ、ボタンです。<br>
     *
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(236, 511));
            nextButton.setSize(new Dimension(161, 26));
            nextButton.setMessage("sknjjwhu.button.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("{button.next.img}"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    nextKougiAction();
                }
            });
        }
        return nextButton;
    }

    /**
     * 次の開講情報を表示する処理を行います。<br>
     */
    protected void nextKougiAction() {
        // Same as preKougiAction for the row below; changePreNextButtonDisplay disables the next
        // button on the last row.
        if (!canMoveNextInfo()) {
            return;
        }

        int selectedRow = getSearchResultListTable().getSelectedRow();
        int nextRow = selectedRow + 1;
        Assert.isTrue(nextRow < getSearchResultListTable().getRowCount());

        try {
            getMessageViewer().clear();
            selectDataAt(nextRow, true);
        } catch (StaleObjectStateException exp) {
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 登録ボタンです。<br>
     *
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 511));
            // Shares its location with the update button; changeOperationType shows one of them.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 登録ボタン押下時の処理を行います。<br>
     *
     */
    protected void entryAction() {

        // Only the Kantoku and Goudou panels, as far as the tab pane holds them, are validated
        // before the confirm dialog. A ConstraintViolationException from createInfo shows the
        // exclusive-error dialog and leaves the rows unchanged.
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), getDetailInfoTabbedPane()
                .getPartOfComponents(new Component[] {
                        getSknjJwhuKantokuPanel(),
                        getSknjJwhuGoudouPanel() }))) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("sknjjwhu.dialog.msg.commit"),
                MessageManager.getMessage("sknjjwhu.dialog.title.commit"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            createInfo();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // nextRow comes from the view index before the refresh. The model index is saved because
        // the refresh may move the row's view position; the row is found again by model index and
        // reloaded without the syukougi dialog.
        int selectedRow = getSelectedDataIndex();
        int nextRow = selectedRow + 1;
        int modelIndex = getSearchResultListTable().modelIndex(selectedRow);

        updateSearchResultListRow();

        selectedRow = getSearchResultListTable().viewIndex(modelIndex);

        selectDataAt(selectedRow, false);

        // Example: with five rows and row 4 selected, nextRow 5 reaches the row count, so only the
        // result message appears. Otherwise a two-button dialog follows; the second button returns
        // index 1, which equals JOptionPane.NO_OPTION, and loads the next row.
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("sknjjwhu.dialog.msg.commitresult"),
                    MessageManager.getMessage("sknjjwhu.dialog.title.commitresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] updatedOption = {
                MessageManager.getMessage("sknjjwhu.dialog.button.agree"),
                MessageManager.getMessage("sknjjwhu.dialog.button.commitnext") };
        int updatedResult = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("sknjjwhu.dialog.msg.commitresult"),
                MessageManager.getMessage("sknjjwhu.dialog.title.commitresult"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                updatedOption,
                updatedOption[0]);
        if (updatedResult == JOptionPane.NO_OPTION) {
            selectDataAt(nextRow, true);
        }
    }

    /**
     * 試験時間割を登録します。<br>
     * 画面コンポーネントに表示されているデータから、登録用のデータを作成します。<br>
     * その後、業務ロジックをコールし、引数内容に基づいてデータを登録します。<br>
     */
    protected void createInfo() {
        // getCreateUpdateResponse writes the screen into selectedData itself and returns it, so
        // selectedData holds the edits whether or not createSkjkh succeeds.
        getSknjJwhuAppService().createSkjkh(getCreateUpdateResponse(getSelectedData()));
    }

    /**
     * 変更ボタンです。
     *
     *
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 511));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 変更ボタン押下時の処理を行います。<br>
     * エラー発生時には適切なエラーメッセージを表示します。<br>
     *
     */
    protected void updateAction() {
        getMessageViewer().clear();
        if (!SwingUtil.verifyStates(getMessageViewer(), getDetailInfoTabbedPane()
                .getPartOfComponents(new Component[] {
                        getSknjJwhuKantokuPanel(),
                        getSknjJwhuGoudouPanel() }))) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // For a committed teiki record that is already fixed, an unchecked fixed checkbox switches
        // the confirm text to the updatenofixed message; every other case uses the plain update
        // message.
        String daialogMessage;
        if (isFixedTeikiShiken(getSelectedData())
                && !getSknjJwhuCheckPanel().getJikanwariFixedCheckBox().isSelected()) {
            daialogMessage = MessageManager.getMessage("sknjjwhu.dialog.msg.updatenofixed");
        } else {
            daialogMessage = MessageManager.getMessage("sknjjwhu.dialog.msg.update");
        }

        int result = JOptionPane.showConfirmDialog(
                this,
                daialogMessage,
                MessageManager.getMessage("sknjjwhu.dialog.title.update"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A stale record and a constraint violation both end with the exclusive-error dialog and
        // no row refresh.
        try {
            updateInfo();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Same refresh and next-row sequence as in entryAction, with the update messages.
        int selectedRow = getSelectedDataIndex();
        int nextRow = selectedRow + 1;
        int modelIndex = getSearchResultListTable().modelIndex(selectedRow);

        updateSearchResultListRow();

        selectedRow = getSearchResultListTable().viewIndex(modelIndex);

        selectDataAt(selectedRow, false);

        if (nextRow >= getSearchResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("sknjjwhu.dialog.msg.updateresult"),
                    MessageManager.getMessage("sknjjwhu.dialog.title.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] updatedOption = {
                MessageManager.getMessage("sknjjwhu.dialog.button.agree"),
                MessageManager.getMessage("sknjjwhu.dialog.button.updatenext") };
        int updatedResult = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("sknjjwhu.dialog.msg.updateresult"),
                MessageManager.getMessage("sknjjwhu.dialog.title.updateresult"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                updatedOption,
                updatedOption[0]);
        if (updatedResult == JOptionPane.NO_OPTION) {
            selectDataAt(nextRow, true);
        }
    }

    /**
     * 確定した試験形態が定期試験で、確定フラグが設定されている場合は<code>true</code>を返します。
     *
     *@param selected sknjJwhuSkjkhResponse
     *@return 確定済みの定期試験の場合は<code>true</code>、そうでなければ<code>false</code>
     */
    protected boolean isFixedTeikiShiken(SknjJwhuSkjkhResponse selected) {

        // Takes the form from commitSknkticd, not from the combo, and counts any non-empty
        // fixedflg as fixed.
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(getSknktikn(commitSknkticd))) {
            return StringUtil.notEmpty(selected.getSkjkh().getFixedflg());
        }

        return false;
    }

    /**
     * 試験時間割を変更します。<br>
     * 画面コンポーネントに表示されているデータから、変更用のデータを作成します。<br>
     * その後、業務ロジックをコールし、引数内容に基づいてデータを変更します。<br>
     */
    protected void updateInfo() {
        getSknjJwhuAppService().updateSkjkh(getCreateUpdateResponse(getSelectedData()));
    }

    /**
     * 画面からデータを取得し、引数のSknjJwhuSkjkhResponseのデータを設定します。
     *
     *@param response 画面表示用の試験時間割情報
     */
    protected SknjJwhuSkjkhResponse getCreateUpdateResponse(SknjJwhuSkjkhResponse response) {
        // 画面からデータを取得
        SwingUtil.mappingComponentsToRequest(response, new Component[] { this });

        // After mapping, the form is read from the mapped sknkticd. For teiki, yobikn is derived
        // from sikendy when a date is set, and start and end come from periods or from time fields
        // according to sknjjtkn; any other sknjjtkn leaves them as mapped. For other forms
        // fixedflg is cleared, so the record sent on carries none.
        Skjkh skjkh = response.getSkjkh();

        // データの整合性を考慮して設定
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(getSknktikn(skjkh.getSknkticd()))) {

            if (skjkh.getSikendy() != null) {
                // 曜日設定
                skjkh.setYobikn(ShikenJikanwariUtil.getYobikn(skjkh.getSikendy()));
            }

            if (KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.valueEquals(skjkh.getSknjjtkn())) {
                // 時限からの場合の試験開始・試験終了設定
                setShikenJikanFromToByJigen(skjkh);
            } else if (KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI.valueEquals(skjkh.getSknjjtkn())) {
                // 時間帯からの場合の試験開始・試験終了設定
                setShikenJikanFromToByJikan(skjkh);
            }

        } else {
            skjkh.setFixedflg(null);
        }

        return response;
    }

    /**
     * 時限からの場合の試験開始・試験終了設定を行います。<br>
     *
     *@param skjkh "Skjkh"
     */
    protected void setShikenJikanFromToByJigen(Skjkh skjkh) {
        // Builds lookups from sknjgcd to HHmm start and end over selectedSknjjList; a duplicate
        // sknjgcd keeps the last row. The start comes from the first period's start and the end
        // from the last period's end. Example: p1 9:00–10:30 and p2 10:40–12:10 with skjgcdF p1
        // and skjgcdT p2 give "0900" and "1210". A code missing from the list yields null.
        Map<String, String> sknjknFMap = new HashMap<String, String>();
        Map<String, String> sknjknTMap = new HashMap<String, String>();

        for (Sknjj sknjj : getSelectedSknjjList()) {
            sknjknFMap.put(
                    sknjj.getComp_id().getSknjgcd(),
                    getSknjknString(sknjj.getSkjgjiF(), sknjj.getSkjgfnF()));
            sknjknTMap.put(
                    sknjj.getComp_id().getSknjgcd(),
                    getSknjknString(sknjj.getSkjgjiT(), sknjj.getSkjgfnT()));
        }

        // Both period codes must be set; if either is null, both times are cleared.
        if (skjkh.getSkjgcdF() != null && skjkh.getSkjgcdT() != null) {
            skjkh.setSknjknF(sknjknFMap.get(skjkh.getSkjgcdF()));
            skjkh.setSknjknT(sknjknTMap.get(skjkh.getSkjgcdT()));
        } else {
            skjkh.setSknjknF(null);
            skjkh.setSknjknT(null);
        }
    }

    /**
     * 時間帯からの場合の試験開始・試験終了設定を行います。<br>
     *
     *@param skjkh "Skjkh"
     */
    protected void setShikenJikanFromToByJikan(Skjkh skjkh) {
        // All four hour and minute fields must be set, otherwise both times are cleared. Example:
        // 13, 0, 14, 30 give "1300" and "1430".
        if (skjkh.getSkjkjiF() != null && skjkh.getSkjkfnF() != null
                && skjkh.getSkjkjiT() != null && skjkh.getSkjkfnT() != null) {
            skjkh.setSknjknF(getSknjknString(skjkh.getSkjkjiF(), skjkh.getSkjkfnF()));
            skjkh.setSknjknT(getSknjknString(skjkh.getSkjkjiT(), skjkh.getSkjkfnT()));
        } else {
            skjkh.setSknjknF(null);
            skjkh.setSknjknT(null);
        }
    }

    /**
     * 時・分を"HHmm"形式の文字列に変換します。
     *
     *@param hour 時間
     *@param minute 分
     *@return フォーマットした文字列
     */
    protected String getSknjknString(Integer hour, Integer minute) {
        // Both parts must be non-null, so a Sknjj with a missing hour or minute stops
        // setShikenJikanFromToByJigen here. Each part is padded to two digits: 9 and 5 give
        // "0905"; values above 99 produce more digits.
        Assert.notNull(hour);
        Assert.notNull(minute);
        return String.format("%02d%02d", hour, minute);
    }

    /**
     * 検索結果一覧で選択されている行のインデックスを返します。<br>
     *
     */
    protected int getSelectedDataIndex() {
        // View index from the table, or -1 when no row is selected.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 検索結果一覧を最新の状態に変更します。<br>
     *
     */
    protected void updateSearchResultListRow() {
        // Loops over the data list size and uses each i as a view index; each row is checked both
        // as a possible member of the saved group and as a possible child of the saved kougi.
        for (int i = 0; i < getSearchResultListTable().getDataList().size(); i++) {
            updateKougicdSearchResultListRow(i);
            updateGoudouKougicdSearchResultListRow(i);
        }
    }

    /**
     * 開講コードの情報更新を行います。<br>
     * 選択中の開講コードと一致する行、および合同開講として追加・削除された開講コードの行を更新します。<br>
     *
     *@param index {@link #getSearchResultListTable()}のindex
     */
    protected void updateKougicdSearchResultListRow(int index) {
        // Reads the kougicd from view column 1 and the row object by model index. A row with the
        // saved kougicd copies the saved status. A row just added to the goudou set also copies
        // it, and its syukougicd and syursunamR point to the saved kougi. A row just removed from
        // the set loses its status, all error flags and its parent link, and showRow redraws each
        // changed row.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        SknjJwhuResponse response = getSearchResultListTable().getData(modelIndex);
        String kougicd = (String) getSearchResultListTable().getValueAt(index, TABLE_KOUGICD_COLUMNNO);

        if (getSelectedData().getSkjkh().getComp_id().getKougicd().equals(kougicd)) {
            updateSearchResultData(response);
            getSearchResultListTable().showRow(modelIndex);
        } else if (getSknjJwhuGoudouPanel().getCreateKougicdSet().contains(kougicd)) {
            updateSearchResultData(response);
            response.setSyukougicd(getSelectedData().getSkjkh().getComp_id().getKougicd());
            response.setSyursunamR(getSelectedData().getRsunamR());
            getSearchResultListTable().showRow(modelIndex);
        } else if (getSknjJwhuGoudouPanel().getDeleteKougicdSet().contains(kougicd)) {
            response.setSknkticd(null);
            response.setFixedflg(null);
            response.setSkchkErrorkn(null);
            response.setSkcbcErrorkn(null);
            response.setSkcknErrorkn(null);
            response.setSkcrcErrorkn(null);
            response.setSkckcErrorkn(null);
            response.setSkcksErrorkn(null);
            response.setSyukougicd(null);
            response.setSyursunamR(null);
            getSearchResultListTable().showRow(modelIndex);
        }
    }

    /**
     * 集講元開講コードの情報更新を行います。<br>
     * 行の集講元開講コードが選択中の開講コードと一致している場合、その行を更新します。<br>
     *
     *@param index {@link #getSearchResultListTable()}のindex
     */
    protected void updateGoudouKougicdSearchResultListRow(int index) {
        // A row whose syukougicd column equals the saved kougicd takes the saved status; if that
        // status has no sknkticd, the row's parent link is dropped too.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        SknjJwhuResponse response = getSearchResultListTable().getData(modelIndex);
        String goudouKougicd =
            (String) getSearchResultListTable().getValueAt(index, TABLE_GOUDOUKOUGICD_COLUMNNO);
        if (StringUtil.notEmpty(goudouKougicd) &&
                goudouKougicd.equals(getSelectedData().getSkjkh().getComp_id().getKougicd())) {
            updateSearchResultData(response);
            if (StringUtil.isEmpty(response.getSknkticd())) {
                response.setSyukougicd(null);
                response.setSyursunamR(null);
            }
            getSearchResultListTable().showRow(modelIndex);
        }
    }

    /**
     * 選択中の試験時間割情報をもとに、{@link SknjJwhuResponse} の値を更新します。<br>
     * 試験形態区分が定期試験の場合は、各エラーチェック結果の有無を設定します。<br>
     *
     *@param response 検索結果一覧の行データ
     */
    protected void updateSearchResultData(SknjJwhuResponse response) {
        // Copies sknkticd and fixedflg from the saved Skjkh. For teiki, each error flag is
        // TAISYOU_YES when its check data exists: skchk and skcks when non-null, the four sets
        // when non-empty. Other forms get blank flags, so getCheckSummaryStr shows nothing for
        // them.
        Skjkh skjkh = getSelectedData().getSkjkh();

        response.setSknkticd(skjkh.getSknkticd());
        response.setFixedflg(skjkh.getFixedflg());

        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(getSknktikn(skjkh.getSknkticd()))) {
            response.setSkchkErrorkn(
                    getCheckResultString(skjkh.getSkchk() != null));
            response.setSkcbcErrorkn(
                    getCheckResultString(CollectionUtil.notEmpty(skjkh.getSkcbcs())));
            response.setSkcknErrorkn(
                    getCheckResultString(CollectionUtil.notEmpty(skjkh.getSkckns())));
            response.setSkcrcErrorkn(
                    getCheckResultString(CollectionUtil.notEmpty(skjkh.getSkcrcs())));
            response.setSkckcErrorkn(
                    getCheckResultString(CollectionUtil.notEmpty(skjkh.getSkckcs())));
            response.setSkcksErrorkn(
                    getCheckResultString(skjkh.getSkcks() != null));
        } else {
            response.setSkchkErrorkn("");
            response.setSkcbcErrorkn("");
            response.setSkcknErrorkn("");
            response.setSkcrcErrorkn("");
            response.setSkckcErrorkn("");
            response.setSkcksErrorkn("");
        }
    }

    /**
     * 指定された値を{@link KubunCommon#TAISYOU_YES}の値または""に変換して返します。
     *
     *@param isResult 判定が入った値
     *@return {@link KubunCommon#TAISYOU_YES}の値または""
     */
    protected String getCheckResultString(boolean isResult) {
        // Turns a test result into the TAISYOU_YES value or an empty string, the two values
        // getCheckSummaryStr tells apart.
        if (isResult) {
            return KubunCommon.TAISYOU_YES.getValue();
        } else {
            return "";
        }
    }

    /**
     * 別の開講情報へ移動可能かどうかを返します。<br>
     * 編集内容に変更がある場合は確認ダイアログを表示します。<br>
     *
     */
    protected boolean canMoveNextInfo() {
        // No prompt is needed when nothing is loaded, when the table has a single row, or when no
        // row is remembered. Otherwise the move-confirm dialog appears only when isChangedStates
        // finds edits, and only YES allows the move.
        if (getSelectedData() == null
                || getSearchResultListTable().getRowCount() == 1
                || getBeforeSelectedDataIndex() == DEFAULT_INDEX) {
            return true;
        }
        if (isChangedStates()) {
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("sknjjwhu.dialog.msg.move"),
                    MessageManager.getMessage("sknjjwhu.dialog.title.move"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 検索条件等、クリアを行います。<br>
     *
     */
    public void clear() {
        // Results are reset first, so the list button and count label follow. Then the detail tab
        // is disabled, messages and every child component are cleared, selectedData is dropped,
        // table widths are reapplied and checkedFlag is cleared.
        setSearchResultList(new ArrayList<SknjJwhuResponse>());
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        setSelectedData(null);

        resizingSearchResultListTable();
        resizingDetailPanelTable();

        setCheckedFlag(false);
    }

    /**
     * 現在の画面情報をリクエストに設定します。
     *
     *@param request リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // On the search tab only the condition panel's components go into the request. On the
        // detail tab the request must be a SknjJwhuSkjkhResponse with a Skjkh, and the combo's
        // current code is written into it.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索対象の場合
            SwingUtil.mappingComponentsToRequest(
                    request, getConditionPanel().getComponents());

        } else {

            Code code = getSknkticdComboBox().getSelectedCode();
            String codeNo = code.getComp_id().getCodeNo();
            ((SknjJwhuSkjkhResponse) request).getSkjkh().setSknkticd(codeNo);

            // Teiki maps the Teiki panel, commits the Kantoku table, and maps the check panel
            // except during checkAction; report maps the Report panel. The Renraku panel is mapped
            // for every form. The form comes from the combo here, not from commitSknkticd.
            if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(code.getCdkan01())) {
                SwingUtil.mappingComponentsToRequest(
                        request, new Component[] { getSknjJwhuTeikiPanel() });
                getSknjJwhuKantokuPanel().getShikenKantokListTable().commit();
                if (!isCheckModeFlag()) {
                    SwingUtil.mappingComponentsToRequest(
                            request, new Component[] { getSknjJwhuCheckPanel() });
                }
            } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(code.getCdkan01())) {
                SwingUtil.mappingComponentsToRequest(
                        request, new Component[] { getSknjJwhuReportPanel() });
            }
            SwingUtil.mappingComponentsToRequest(
                    request, new Component[] { getSknjJwhuRenrakuPanel() });
        }
        return request;
    }

    /**
     * レスポンスの内容を詳細情報の画面に設定します。
     *
     *@param response レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Valid only on the detail tab; on the search tab Assert.fail stops with an
        // abnormal-transition message.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索条件タブ選択中の場合
            Assert.fail("異常な画面遷移が行われています。");
        } else {

            Skjkh skjkh = ((SknjJwhuSkjkhResponse) response).getSkjkh();

            // 試験形態区分の選択と試験形態区分に応じたタブ構成の決定
            if (StringUtil.notEmpty(skjkh.getSknkticd())) {
                // A record with a code selects that code; one without selects index 0,
                // MISAKUSEI_CODE. changeDetailInfoTab then compares with the previous record's
                // commitSknkticd: the same code keeps the tabs, and any other code rebuilds them.
                // Panels are unlocked only when the record already has a code.
                getSknkticdComboBox().setSelectedCode(skjkh.getSknkticd());
            } else {
                getSknkticdComboBox().setSelectedIndex(0);
            }

            changeDetailInfoTab();
            changeDetailInfoComponentEnable(StringUtil.notEmpty(skjkh.getSknkticd()));

            // The tab pane is cleared before the six panels are filled, so values from the
            // previous record do not remain. Both codes are then recorded for isChangedStates.
            SwingUtil.clearState(getDetailInfoTabbedPane());
            SwingUtil.mappingComponentsFromResponse(
                    response, getDetailInfoMappingTabPanels());

            // 確定した試験形態区分コードを保持
            commitSknkticd = getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo();

            // 選択されたデータの試験形態区分コードを保持
            selectedSknkticd = skjkh.getSknkticd();
        }
        return response;
    }

    /**
     * 詳細情報に変更があった場合、<code>true</code>を返します。
     *
     *@return 変更があった場合は<code>true</code>、そうでなければ<code>false</code>
     */
    protected boolean isChangedStates() {

        // A change is reported when the loaded code differs from the committed one, or when a
        // check has run. Otherwise only the panels of the committed form are asked, and an unknown
        // or blank form reports none. Example: a record loaded as teiki and committed as report
        // returns true at once. A new record with no loaded code skips this first test.
        if (StringUtil.notEmpty(selectedSknkticd) && !selectedSknkticd.equals(commitSknkticd)) {
            return true;
        }

        // 警告状況が取得済みの場合
        if (isCheckedFlag()) {
            return true;
        }

        String sknktikn = getSknktikn(commitSknkticd);
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] {
                    getSknjJwhuTeikiPanel(),
                    getSknjJwhuKantokuPanel(),
                    getSknjJwhuRenrakuPanel(),
                    getSknjJwhuGoudouPanel() });
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] {
                    getSknjJwhuReportPanel(),
                    getSknjJwhuRenrakuPanel(),
                    getSknjJwhuGoudouPanel() });
        } else if (KubunKyomu.SIKENKEITAI_SONOTA.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] {
                    getSknjJwhuRenrakuPanel(),
                    getSknjJwhuGoudouPanel() });
        }
        return false;
    }

    /**
     * 警告状況のチェックを行い、結果を表示します。<br>
     *
     */
    protected void checkAction() {

        // checkModeFlag makes mappingToRequest skip the check panel while the screen is mapped
        // into checkResponse, a separate response object filled from selectedData. The check
        // conditions come from the check panel, and the result is shown there. checkedFlag is set
        // last, so moving away after a check prompts even without other edits.
        setCheckModeFlag(true);

        SknjJwhuSkjkhResponse response = getSelectedData();
        SknjJwhuSkjkhResponse checkResponse = new SknjJwhuSkjkhResponse();

        // チェック用に選択中のデータを複製する
        PropertyUtil.copyProperty(checkResponse, response);

        SknjErrorCheckRequest request
            = getSknjJwhuCheckPanel().getShikenJikanwariCheckRequest();

        SknjJwhuSkjkhResponse sknjJwhuSkjkhResponse
            = getSknjJwhuCheckAppService().getCheckResult(request,
                    getCreateUpdateResponse(checkResponse));

        // チェック結果を表示する
        getSknjJwhuCheckPanel().updateDisplayCheckResult(sknjJwhuSkjkhResponse);

        setCheckModeFlag(false);

        JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage("sknjjwhu.dialog.msg.checkresult"),
                MessageManager.getMessage("sknjjwhu.dialog.title.checkresult"),
                JOptionPane.INFORMATION_MESSAGE);

        setCheckedFlag(true);
    }

    /**
     * 引数の試験形態区分コードから試験形態区分を取得します。
     *
     *@param sknkticd 試験形態区分コード
     *@return 試験形態区分
     */
    protected String getSknktikn(String sknkticd) {
        // A null code becomes an empty string before CodeUtil looks up its cdkan01.
        return CodeUtil.getCode(
                KubunKyomu.CODE_SIKENKEITAI, StringUtil.nullToEmpty(sknkticd)).getCdkan01();
    }

    /**
     * 選択されていたインデックス値を返します。
     *
     *@return 選択されていたインデックス値
     */
    protected int getBeforeSelectedDataIndex() {
        return beforeSelectedRow;
    }

    /**
     * 選択されていたインデックス値を設定します。
     *
     *@param beforeSelectedRow インデックス値
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 検索件数最大値、最大値超過メッセージキー算出処理、の取得を行います。
     *
     *@return 検索件数最大値、検索超過メッセージキー
     */
    protected FindResultLimitter getFindResultLimitter() {
        // Created on first use and reused for every search.
        if (findResultLimitter == null) {
            findResultLimitter = new FindResultLimitterForGakumu();
        }
        return findResultLimitter;
    }

    /**
     * 選択された開講情報に登録されている定期試験時限情報のListを取得します。
     *
     *@return 選択された開講情報に登録されている定期試験時限情報のList
     */
    protected List<Sknjj> getSelectedSknjjList() {
        return selectedSknjjList;
    }

    /**
     * 選択された開講情報に登録されている定期試験時限情報のListを設定します。
     *
     *@param selectedSknjjList 選択された開講情報に登録されている定期試験時限情報のList
     */
    protected void setSelectedSknjjList(List<Sknjj> selectedSknjjList) {
        this.selectedSknjjList = selectedSknjjList;
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SknjJwhuAppService getSknjJwhuAppService() {
        // Each call fetches the service from ApplicationServiceRegistry; the panel keeps no
        // reference.
        return ((SknjJwhuAppService)ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class));
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SknkgAppService getSknkgAppService() {
        return ((SknkgAppService)ApplicationServiceRegistry.getServiceObject(SknkgAppService.class));
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SkndyAppService getSkndyAppService() {
        return ((SkndyAppService)ApplicationServiceRegistry.getServiceObject(SkndyAppService.class));
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SknjjAppService getSknjjAppService() {
        return ((SknjjAppService)ApplicationServiceRegistry.getServiceObject(SknjjAppService.class));
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SknjJwhuCheckAppService getSknjJwhuCheckAppService() {
        return ((SknjJwhuCheckAppService)ApplicationServiceRegistry.getServiceObject(
                SknjJwhuCheckAppService.class));
    }

    /**
     * アプリケーションサービス取得
     *
     *
     */
    protected SknjKougiDetailAppService getSknjKougiDetailAppService() {
        return ((SknjKougiDetailAppService)ApplicationServiceRegistry.getServiceObject(
                SknjKougiDetailAppService.class));
    }

    protected boolean isCheckModeFlag() {
        return checkModeFlag;
    }

    protected void setCheckModeFlag(boolean checkModeFlag) {
        this.checkModeFlag = checkModeFlag;
    }

    protected boolean isCheckedFlag() {
        return checkedFlag;
    }

    protected void setCheckedFlag(boolean checkedFlag) {
        this.checkedFlag = checkedFlag;
    }

}
