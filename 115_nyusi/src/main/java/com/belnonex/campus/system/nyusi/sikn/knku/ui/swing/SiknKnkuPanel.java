/*
 * A Swing screen for looking up and editing nyksy records. The top of a vertical split holds a
 * condition tab and a kansan detail tab, and the bottom holds the result table. The find button
 * checks the condition tab and fills a FindNykeiInfoRequest from its components, capped by
 * findResultLimitter. SiknKnkuAppService.findNyksyInfoList fetches the rows, and setNyksyList
 * loads them into the table. A row is chosen from the table, with the pre/next buttons, or
 * automatically when the search returns one row, and selectNyksyAt then opens the detail tab. It
 * loads the row into the base panel and loads findNykamList results into the setting panel. The
 * update button saves the changed NNykam rows and reloads the row. canMoveNextKansan and
 * beforeSelectedRow guard against leaving unsaved edits.
 */
package com.belnonex.campus.system.nyusi.sikn.knku.ui.swing;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.sikn.knku.app.SiknKnkuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;

/**
 * 試験区分登録画面です。
 */
public class SiknKnkuPanel extends CPanel implements CListTableHeaderClickListener, StateVerifiable,
    CListSelectedChangeListener {
    
    private static final long     serialVersionUID = 4703635653093127128L;

    /**
     * Divider location 1 means list display mode, where the result list takes the whole panel. Any
     * other location counts as basic mode (see isNyksyListDisplayMode). Users cannot drag it; only
     * displayListButton moves it.
     */
    private JSplitPane mainSplitPane;

    /**
     * The condition tab comes first and the kansan tab second. The kansan tab stays disabled until
     * selectNyksyAt enables it for a chosen row.
     */
    private CTabbedPane bodyTabbedPane;

    // 1.検索条件画面
    private CPanel conditionPanel;

    // 2.試験条件換算情報画面
    private CPanel kansanInfoPanel;
    
    // 選択位置（n / 件数）を表示するラベル
    private CLabel countLabel;

    /**
     * The bottom half of the split: a header with the result count and the display toggle, above
     * the scrollable result table.
     */
    private CPanel nyksyListPanel;

    private CPanel nyksyListHeaderPanel;

    private CLabel nyksyListHeaderCountLabel;

    /**
     * Toggles the split divider between list mode and basic mode. It is enabled only while the
     * result list is non-empty (see setNyksyList).
     */
    private CButton displayListButton;

    private CTableScrollPane nyksyListScrollPane;

    /**
     * Single-selection table whose data list is nyksyList. Its selection drives the kansan tab
     * through selectedChange.
     */
    private CListTable<FindNyksyInfoResponse> nyksyListTable;

    private CButton clearButton;

    private CButton findButton;

    /**
     * Disabled on the first row by changePreNextButtonDisplay; otherwise it moves the selection up
     * one row.
     */
    private CButton preButton;

    /**
     * Disabled on the last row by changePreNextButtonDisplay; otherwise it moves the selection
     * down one row.
     */
    private CButton nextButton;
    
    private CButton updateButton;

    // 1.・2.共通部
    private CPanel nykeiInfoBFindPanel;
    private CPanel baseInfoPanel;
    private CPanel sikenknFindPanel;
    private NykeiInfoPanel nykeiInfoFindPanel;
    private SiknKnkuSettingInfoPanel siknKnkuSotenInfoPanel;
    private SikenknPanel sikenknPanel;

    /**
     * Created in initialize. findNyksyList writes its count into each request, and setNyksyList
     * checks each result against its maximum.
     */
    private FindResultLimitter findResultLimitter;
    private SiknKnkuBaseInfoPanel siknKnkuBaseInfoPanel;

    /**
     * Chooses between the two button layouts in changeOperationType: ENTRY hides update, pre, next
     * and the count label, and UPDATE shows them.
     */
    enum OPERATION_TYPE {
        ENTRY,UPDATE
    }
    
    enum DIALOG_TYPE {
        NEW,CONTINUE
    }

    /**
     * Holds the sikenkn panel and the nykei info panel as one synchronized group, registered and
     * initialized in initialize.
     */
    private NykeiSikenNykmSyncComps    comps     = new NykeiSikenNykmSyncComps();

    /**
     * The current search result. setNyksyList replaces it as a whole. It starts empty so size
     * checks and changePreNextButtonDisplay work before any search.
     */
    private List<FindNyksyInfoResponse> nyksyList        = new ArrayList<FindNyksyInfoResponse>();

    /**
     * Column renderer for nyugabcd, shown as a CODNAM_R code name. Its year is reset from the
     * nykei info panel on every setNyksyList.
     */
    private NyusiCodePropertyOperator<FindNyksyInfoResponse> nyugabNyusiCodeProperty;
    
    /**
     * Same as the nyugab property, but for the nyugakcd column and the CODE_NYUSIGAKKA code kind.
     */
    private NyusiCodePropertyOperator<FindNyksyInfoResponse> nyugakNyusiCodeProperty;
    
    /**
     * The last row the user was allowed to select. selectedChange restores it when the user
     * declines to discard unsaved edits. tableHeaderClick also updates it.
     */
    private int beforeSelectedRow;
    private FindNyksyInfoResponse response;
    /**
     * 入試区分登録画面を生成します。
     */
    public SiknKnkuPanel() {
        // All child components are built here, so the lazy getters have already created them
        // before any event handler runs.
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(952, 573));
        // Building the split pane reaches every lazily created child through the getters. This
        // includes countLabel, created inside getKansanInfoPanel, which changePreNextButtonDisplay
        // uses later.
        this.add(getMainSplitPane(), null);
        
        // 一覧からの選択の際、PreボタンとNextボタンのEnable状態を保持させるため、選択行の初期値を１とする。
        beforeSelectedRow = 1;
        
        // The two panels already exist by this point because getMainSplitPane built them. The
        // group is registered first and only then initialized.
        comps.addSynchronization(new Component[] { getSikenknPanel(), getNykeiInfoFindPanel() });
        comps.initAndFixationComps();
        
        // Created last. clear and findNyksyList both depend on it, so neither may run before
        // initialize finishes.
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the basic-mode position. After a switch to list mode (location 1),
            // changeToBasicDisplayMode returns here through getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(950, 573));
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getNyksyListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab titles are message keys that CTabbedPane presumably resolves. The order matters
            // only for display; code selects tabs by component, not by index.
            bodyTabbedPane.addTab("siknknku.title.maintab", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("siknknku.title.resulttab", null, getKansanInfoPanel(), null);
            // Keeps the detail tab locked until a row has been loaded into it.
            bodyTabbedPane.setEnabledComponent(getKansanInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * パースペクティブ<BR>
     * 1.検索条件画面<BR>
     * 
     * @return 検索条件画面
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            // The children added here are the components that mappingComponentsToRequest reads in
            // findNyksyList, and that verify checks while this tab is selected.
            conditionPanel.add(getNykeiInfoBFindPanel(), null);
            conditionPanel.add(getSikenknFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoBFindPanel == null) {
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setSize(new java.awt.Dimension(304, 153));
            nykeiInfoBFindPanel.setLocation(new java.awt.Point(9, 6));
            nykeiInfoBFindPanel.setTitleLetterMessage("siknknku.title.nykeiinfo");
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel(), null);
        }
        return nykeiInfoBFindPanel;
    }

    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (nykeiInfoFindPanel == null) {
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new java.awt.Point(6, 15));
        }
        return nykeiInfoFindPanel;
    }
    
    protected CPanel getSikenknFindPanel() {
        if (sikenknFindPanel == null) {
            sikenknFindPanel = new CPanel();
            sikenknFindPanel.setLocation(new java.awt.Point(9, 162));
            sikenknFindPanel.setSize(new Dimension(304, 45));
            sikenknFindPanel.setTitleLetterMessage("siknknku.title.sikenkn");
            sikenknFindPanel.add(getSikenknPanel(), null);
        }
        return sikenknFindPanel;
    }

    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(new java.awt.Point(6, 15));
            sikenknPanel.setInputRequiredByFixed(false);
        }
        return sikenknPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // clear resets inputs, messages, tabs and the result list together.
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        // Clicking runs findNyksyList.
        findButton = new CButton();
        findButton.setLocation(new java.awt.Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                findNyksyList();
            }
        });
        return findButton;
    }

    /**
     * 表示条件部の検証を行い、試験区分換算情報の検索を行います。
     */
    protected void findNyksyList() {
        // The find button sits on the condition tab, so verify checks the condition panel here.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // The limiter writes its count into the request before the condition fields are mapped in.
        findResultLimitter.setCount(request);
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // setNyksyList warns when the maximum count is exceeded, refreshes the table, the toggle
        // button and the count label.
        setNyksyList(getSiknKnkuAppService().findNyksyInfoList(request));
        // An empty result shows a dialog but does not return. The size check below then disables
        // the kansan tab.
        if (getNyksyList() == null || getNyksyList().isEmpty()) {
            SwingUtil.showNoSearchResultDialog(this);
        } 
        // Exactly one hit opens that row directly in the kansan tab. Zero or several hits keep the
        // kansan tab disabled so the user picks from the list.
        if(getNyksyList().size()==1){
			selectNyksyAt(0);
		}else{
			getBodyTabbedPane().setEnabledComponent(getKansanInfoPanel(), false);
		}
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.
     * campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // Checks only the panel of the currently selected tab. The condition panel is checked for
        // find, and the kansan panel for update.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel()))
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        else {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKansanInfoPanel() });
        }
        return result;
    }

    public List<FindNyksyInfoResponse> getNyksyList() {
        return nyksyList;
    }

    protected void setNyksyList(List<FindNyksyInfoResponse> nyksyList) {
        // When adjust returns false, a warning naming the maximum count is added, and the list is
        // still assigned and shown.
        if (!findResultLimitter.adjust(nyksyList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.nyksyList = nyksyList;
        // コード名称表示のための入試年度替える処理。
        getNyugabNyusiCodeProperty().setNyusinen(getNykeiInfoFindPanel().getNendo());
        getNyugakNyusiCodeProperty().setNyusinen(getNykeiInfoFindPanel().getNendo());
        getNyksyListTable().setDataList(this.nyksyList);
        // Example: 3 rows enable the toggle and show a count of 3; an empty list disables it and
        // shows 0.
        if (getNyksyList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setNyksyCountText(getNyksyList().size());
    }

    protected void setNyksyCountText(int nyksyListSize) {
        // Updates the header label created in getNyksyListHeaderPanel, so the header panel must
        // already be built.
        nyksyListHeaderCountLabel.setMessageWithParams("sikntktu.label.findresult",
            new Object[] { nyksyListSize });
    }

    protected CTableScrollPane getNyksyListScrollPane() {
        if (nyksyListScrollPane == null) {
            nyksyListScrollPane = new CTableScrollPane();
            nyksyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            nyksyListScrollPane.setViewportView(getNyksyListTable());
        }
        return nyksyListScrollPane;
    }

    protected CListTable<FindNyksyInfoResponse> getNyksyListTable() {
        if (nyksyListTable == null) {
            nyksyListTable = new CListTable<FindNyksyInfoResponse>();
            nyksyListTable.setEnabled(true);
            nyksyListTable.setRequestFocusEnabled(true);
            nyksyListTable.setOpaque(true);
            nyksyListTable.setColumnSelectionAllowed(false);
            nyksyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nyksyListTable.setShowGrid(true);
            nyksyListTable.setShowHorizontalLines(true);
            nyksyListTable.setShowVerticalLines(true);
            nyksyListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // 列の幅を自動的にセットする。２というのはすべての列（カラム）の幅の合計が、縮めても拡大してもテーブルの幅と同一になるということ。
            nyksyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // MyTODO 確認 定数
            nyksyListTable.setMinimumSize(new Dimension(668, 90));
            // Each column pairs a message-key header with a property of FindNyksyInfoResponse. The
            // two code columns use the operators so they show names for the current year.
            nyksyListTable.addItem("siknknku.ilabel.nyusinen", "nyusinen");
            nyksyListTable.addItem("siknknku.ilabel.nyusedcd", "sednamR");
            nyksyListTable.addItem(
                "siknknku.ilabel.nyugabcd", getNyugabNyusiCodeProperty(), false, null);
            nyksyListTable.addItem(
                "siknknku.ilabel.nyugakcd", getNyugakNyusiCodeProperty(), false, null);
            nyksyListTable.addKubunItem("siknknku.ilabel.sikenkn", "sikenkn", KubunNyusiCategory.SIKEN,
                KubunDisplayType.NAME);
            // This panel receives both row-selection changes (selectedChange) and header clicks
            // (tableHeaderClick).
            nyksyListTable.addListSelectedChangeListener(this);
            nyksyListTable.addListTableHeaderClickListener(this);
        }
        return nyksyListTable;
    }
    
    /**
     * 入試学部/学科コードには入試年度のコード名称の属性を持つ項目を作成する。
     * 
     * @return NyugabNyusiCodeProperty
     */
    public NyusiCodePropertyOperator<FindNyksyInfoResponse> getNyugabNyusiCodeProperty() {
        if (nyugabNyusiCodeProperty == null) {
            // Created with the year at its first call. Later year changes arrive through
            // setNyusinen in setNyksyList.
            nyugabNyusiCodeProperty = new NyusiCodePropertyOperator<FindNyksyInfoResponse>(
                    getNykeiInfoFindPanel().getNendo(),
                    "nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU,
                    CodeDisplayType.CODNAM_R);
        }
        return nyugabNyusiCodeProperty;
    }

    /**
     * 入試学部/学科コードには入試年度のコード名称の属性を持つ項目をセットする。
     * 
     * @param p
     *            NyugabNyusiCodeProperty
     */
    public void setNyugabNyusiCodeProperty(NyusiCodePropertyOperator<FindNyksyInfoResponse> p) {
        nyugabNyusiCodeProperty = p;
    }

    public NyusiCodePropertyOperator<FindNyksyInfoResponse> getNyugakNyusiCodeProperty() {
        if (nyugakNyusiCodeProperty == null) {
            nyugakNyusiCodeProperty = new NyusiCodePropertyOperator<FindNyksyInfoResponse>(
                    getNykeiInfoFindPanel().getNendo(),
                    "nyugakcd", KubunNyusi.CODE_NYUSIGAKKA,
                    CodeDisplayType.CODNAM_R);
        }
        return nyugakNyusiCodeProperty;
    }

    public void setNyugakNyusiCodeProperty(NyusiCodePropertyOperator<FindNyksyInfoResponse> nyugakNyusiCodeProperty) {
        this.nyugakNyusiCodeProperty = nyugakNyusiCodeProperty;
    }

    protected SiknKnkuAppService getSiknKnkuAppService() {
        // Looks the service up from the registry on every call instead of caching it.
        return (SiknKnkuAppService) ApplicationServiceRegistry.getServiceObject(SiknKnkuAppService.class);
    }

    /**
     * 試験区分換算情報一覧パネル<br>
     * 件数表示ヘッダと検索結果一覧を表示します。
     * 
     * @return 一覧パネル
     */
    protected CPanel getNyksyListPanel() {
        if (nyksyListPanel == null) {
            nyksyListPanel = new CPanel();
            nyksyListPanel.setLayout(new BorderLayout());
            // BorderLayout puts the count header at the top and lets the table fill the rest.
            nyksyListPanel.add(getNyksyListHeaderPanel(), "North");
            nyksyListPanel.add(getNyksyListScrollPane(), "Center");
        }
        return nyksyListPanel;
    }

    protected CPanel getNyksyListHeaderPanel() {
        if (nyksyListHeaderPanel == null) {
            // The count label is created together with the header panel, not in a getter of its
            // own. setNyksyCountText reaches it only through this field.
            nyksyListHeaderCountLabel = new CLabel();
            nyksyListHeaderCountLabel.setLocation(new Point(5, 5));
            nyksyListHeaderCountLabel.setSize(new Dimension(107, 16));
            nyksyListHeaderCountLabel.setMessageWithParams("siknknku.label.findresult",
                new Object[] { 0 });
            nyksyListHeaderPanel = new CPanel();
            // Only the height of 25 matters. The BorderLayout north slot stretches the width to
            // the panel.
            nyksyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            nyksyListHeaderPanel.add(nyksyListHeaderCountLabel, null);
            nyksyListHeaderPanel.add(getDisplayListButton(), null);
        }
        return nyksyListHeaderPanel;
    }

    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // The icon path is read from a message key. The selectprev icon marks basic mode and
            // the selectnext icon marks list mode.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("siknknku.img.selectprev")))); // MyTODO : 定数
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Switches to the other mode each time it is clicked.
                    if (isBasicDisplayMode())
                        changeToNyksyListDisplayMode();
                    else
                        changeToBasicDisplayMode();
                }
            });
        }
        return displayListButton;
    }

    /**
     * 指定の行を選択した場合の処理
     * 
     * @param nyksyListIndex
     *            指定行
     */
    protected void selectNyksyAt(int nyksyListIndex) {
        // Checks only the upper bound; a negative index is not caught here.
        Assert.isTrue(nyksyListIndex < getNyksyList().size());
        // Recorded first, so a later refusal in selectedChange can roll the table back to this
        // row.
        beforeSelectedRow = nyksyListIndex;
        getBodyTabbedPane().setEnabledComponent(getKansanInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getKansanInfoPanel());
        changePreNextButtonDisplay(nyksyListIndex);
        // When the list is expanded over the whole panel, it is collapsed back so the opened
        // detail tab is visible.
        if (isNyksyListDisplayMode())
            changeToBasicDisplayMode();
        setEditSiknKnku(nyksyListIndex);
    }

    public void selectedChange(CListSelectedEvent e) {
        // A declined confirmation puts the selection back on the previous row and restores the
        // matching pre/next state, so the edited row stays selected.
        if (canMoveNextKansan()) {
            selectNyksyAt(e.getViewIndex());
        } else {
            getNyksyListTable().setCListRowSelectionInterval(getBeforeSelectedNyksyIndex());
            changePreNextButtonDisplay(getBeforeSelectedNyksyIndex());
        }
    }

    /** 試験区分換算情報一覧からの選択又はNext/Prevanceボタン押下の処理 */
    protected void setEditSiknKnku(Integer nyksyListIndex) {
        getMessageViewer().clear();

        // 選択された行の試験区分換算情報を取得する。
        FindNyksyInfoResponse res = getNyksyListTable().getViewData(nyksyListIndex);

        getSiknKnkuBaseInfoPanel().mappingFromResponse(res);
        // 選択された行へ行く
        getNyksyListTable().setCListRowSelectionInterval(nyksyListIndex);
        // 選択行の条件で設定情報を取得する
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // The key fields of the chosen row form the query. nyusedcds takes an array, so the row's
        // single code is wrapped in a one-element array.
        request.setNyusinen(res.getNyusinen());
        request.setNyusedcds(new String[] { res.getNyusedcd() });
        request.setNyugabcd(res.getNyugabcd());
        request.setNyugakcd(res.getNyugakcd());
        request.setSikenkn(res.getSikenkn());
        // The setting panel is filled from the server result. Its isChanged check then decides
        // whether moving away needs confirmation.
        getSiknKnkuSettingInfoPanel().mappingFromResponse(getSiknKnkuAppService().findNykamList(request));
    }
    
    protected void changeOperationType(OPERATION_TYPE state) {
        // ENTRY hides the update controls and the navigation controls; UPDATE shows all four.
        if (state == OPERATION_TYPE.ENTRY) {
            updateButton.setVisible(false);
            preButton.setVisible(false);
            nextButton.setVisible(false);
            countLabel.setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            updateButton.setVisible(true);
            preButton.setVisible(true);
            nextButton.setVisible(true);
            countLabel.setVisible(true);
        }
    }

    protected void changePreNextButtonDisplay(int nyksyListIndex) {
        // Example with 3 rows: index 0 disables pre and enables next, showing "1 / 3"; index 2
        // disables next, showing "3 / 3". With 1 row, both are disabled, showing "1 / 1".
        if (nyksyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setEnabled(true);
        }
        if (nyksyListIndex == getNyksyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setEnabled(true);
        }
        if (getNyksyList().size() > 0) {
            // The index is zero-based, so 1 is added to show a one-based position.
            int selectedNyksy = nyksyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedNyksy, getNyksyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the previous position, normally 414 after a toggle from
        // basic mode.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
            MessageManager.getMessage("siknknku.img.selectprev"))));
    }

    /**
     * @return true if basic display mode.
     */
    protected boolean isBasicDisplayMode() {
        return !isNyksyListDisplayMode();
    }

    protected boolean isNyksyListDisplayMode() {
        // Location 1 is the only value treated as list mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected void changeToNyksyListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
            MessageManager.getMessage("siknknku.img.selectnext"))));
    }

    protected CPanel getKansanInfoPanel() {
        if (kansanInfoPanel == null) {
            // 選択位置表示用のラベル
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new java.awt.Dimension(58, 24));
            countLabel.setLocation(new java.awt.Point(172, 354));
            
            kansanInfoPanel = new CPanel();
            kansanInfoPanel.setBevelBorder(true);
            kansanInfoPanel.add(getBaseInfoPanel(), null);
            kansanInfoPanel.add(getSiknKnkuSettingInfoPanel(), null);
            kansanInfoPanel.add(getPreButton(), null);
            kansanInfoPanel.add(countLabel, null);
            kansanInfoPanel.add(getNextButton(), null);
            kansanInfoPanel.add(getUpdateButton(), null);
        }
        return kansanInfoPanel;
    }

    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 72));
            baseInfoPanel.setTitleLetterMessage("siknknku.title.baseinfo");
            baseInfoPanel.add(getSiknKnkuBaseInfoPanel(), null);
        }
        return baseInfoPanel;
    }

    protected SiknKnkuBaseInfoPanel getSiknKnkuBaseInfoPanel() {
        if (siknKnkuBaseInfoPanel == null) {
            siknKnkuBaseInfoPanel = new SiknKnkuBaseInfoPanel();
            siknKnkuBaseInfoPanel.setLocation(new java.awt.Point(6, 15));
            siknKnkuBaseInfoPanel.setSize(new java.awt.Dimension(900, 50));
        }
        return siknKnkuBaseInfoPanel;
    }
    
    /**
     *　更新ボタンを取得します。
     * 
     * @return 「更新」ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new java.awt.Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Saves the changed setting rows after checks and confirmation.
                    updateNykamAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * NNykamを更新します。
     */
    @SuppressWarnings("unchecked")
    protected void updateNykamAction() {
        // Runs while the kansan tab is selected, so verify checks the kansan panel.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新確認ダイアログを出力
        int result = JOptionPane
            .showConfirmDialog(getKansanInfoPanel(), MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        // MyTODO: 定数
        if (result != 0) {
            return;
        }
        try {
            // Only the NNykam rows the setting panel reports as changed are sent to the service.
            List<NNykam> updateNykamList = getSiknKnkuSettingInfoPanel().getchangedNykamInfoResponse();
            getSiknKnkuAppService().updateNykam(updateNykamList);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getKansanInfoPanel());
            return;
        }
        // The change baseline is reset before reselecting, so the reload is not treated as unsaved
        // edits.
        getSiknKnkuSettingInfoPanel().initStateNykamChangedChecker();
        // 選択行に対して再選択処理
        int selectedRow = getSelectedNyksyIndex();
        // Reloads the same row from the server so the screen shows the saved values.
        selectNyksyAt(selectedRow);
        // 次の行が存在しない場合、完了メッセージを出して終了する。
        int nextRow = selectedRow + 1;
        // Example: with 3 rows and row 2 just saved, nextRow is 3, which is not less than 3, so
        // only the completion message is shown.
        if (nextRow >= getNyksyListTable().getRowCount()) {
            JOptionPane.showMessageDialog(getKansanInfoPanel(),
                MessageManager.getMessage("siknknku.message.updated"),
                MessageManager.getMessage("siknknku.message.updateresult"),
                JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Option index 0 acknowledges, and index 1 continues to the next row.
        Object[] option = {
            MessageManager.getMessage("siknknku.message.agree"),
            MessageManager.getMessage("siknknku.message.nextupdate") };
        result = JOptionPane.showOptionDialog(getKansanInfoPanel(),
            MessageManager.getMessage("siknknku.message.updated"),
            MessageManager.getMessage("siknknku.message.updateresult"), JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Moves straight to the next row. Its change checker was just reset, so no move
        // confirmation appears.
        if (result == 1) {
            selectNyksyAt(nextRow);
        }
    }

    public void clear() {
        // After the components are reset, the detail tab is locked, the condition tab shown, and
        // an empty list set. This disables the toggle and sets the count to 0.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getKansanInfoPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        setNyksyList(new ArrayList<FindNyksyInfoResponse>());
    }

    protected FindNyksyInfoResponse getResponse() {
        return response;
    }

    protected void setResponse(FindNyksyInfoResponse response) {
        this.response = response;
    }
    
    /**
     * 前への遷移の処理ボタンを取得します。
     * 
     * @return 前への遷移の処理ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new java.awt.Point(9, 354));
            preButton.setSize(new Dimension(157, 24)); 
            preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("siknknku.img.prev_kansan"))));
            preButton.setMessage("siknknku.button.pre_kansan");
            preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves up only after unsaved edits are confirmed or absent. The button is
                    // disabled on row 0, so nextRow does not go below 0 through normal clicks.
                    if (canMoveNextKansan()) {
                        int selectedRow = getSelectedNyksyIndex();
                        int nextRow = selectedRow - 1;
                        // This assert checks only the upper bound and runs only when Java
                        // assertions are enabled.
                        assert nextRow < getNyksyListTable().getRowCount();
                        selectNyksyAt(nextRow);
                    }
                }
            });
        } 
        return preButton;
    }
    
    /**
     * 次への遷移の処理用ボタンを取得します。
     * 
     * @return 次への遷移の処理用ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("siknknku.img.next_kansan"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setSize(new Dimension(157, 24)); 
            nextButton.setLocation(new java.awt.Point(236, 354));
            nextButton.setMessage("siknknku.button.next_kansan");
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKansan()) {
                        int selectedRow = getSelectedNyksyIndex();
                        // Example: from row 1 of 3, nextRow is 2; the button is disabled on the
                        // last row.
                        int nextRow = selectedRow + 1;
                        assert nextRow < getNyksyListTable().getRowCount();
                        selectNyksyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }
    
    /**
     * 次の換算情報へ移動（Next、Prev）が可能かどうか？
     * 
     * 
     * @return 可能な場合　：　true
     *         不可能な場合　：　false
     */
    protected boolean canMoveNextKansan() {
        // 画面に変化があるか？
        if (isChanged()) {
            // 変化があれば、移動確認のダイアログを表示する。
            int result = JOptionPane.showConfirmDialog(getMainSplitPane(),
                MessageManager.getMessage("siknknku.dialog.movemessage"),
                MessageManager.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
            // MyTODO: 定数
            if (result != 0) {
                // Any answer other than YES keeps the current row.
                return false;
            }
        }
        return true;
    }

    /**
     * 設定情報に変更があるかどうかを返します。
     * 
     * @return {true = 変更あり、false = 変更なし}
     */
    protected boolean isChanged() {
        // Only the setting panel is compared; edits elsewhere on the kansan tab do not count.
        return getSiknKnkuSettingInfoPanel().isChanged();
    }

    protected NNykam getPresentNykam() {
        NNykam nykam = new NNykam();
        // Copies the setting panel's component values into a fresh NNykam through the same mapping
        // used for search requests.
        return (NNykam) SwingUtil.mappingComponentsToRequest(nykam,
            new Component[] { getSiknKnkuSettingInfoPanel() });
    }

    protected SiknKnkuSettingInfoPanel getSiknKnkuSettingInfoPanel() {
        if (siknKnkuSotenInfoPanel == null) {
            siknKnkuSotenInfoPanel = new SiknKnkuSettingInfoPanel();
            siknKnkuSotenInfoPanel.setLocation(new Point(9, 90));
            siknKnkuSotenInfoPanel.setSize(new Dimension(924, 257));
        }
        return siknKnkuSotenInfoPanel;
    }

    /**
     * @return 選択した行Index
     */
    protected int getSelectedNyksyIndex() {
        // Returns -1 when no row is selected.
        return getNyksyListTable().getSelectedRow();
    }

    protected int getBeforeSelectedNyksyIndex() {
        return beforeSelectedRow;
    }

    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Reads the table's current selection after a header click. When a row is selected (index
        // 0 or more), the pre/next state and the rollback row are brought in line with it.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }
}
