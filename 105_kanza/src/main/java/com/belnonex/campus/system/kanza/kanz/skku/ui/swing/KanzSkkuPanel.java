/*
 * Drives a two-tab Swing screen that searches records through KanzSkkuAppService, lists them,
 * loads one into an editable target tab, and commits the edit as a pair of insert requests. A
 * search runs in this order: findButtonAction, verifyFind, setRequest, findSearchList, then
 * setSearchList, where the result limiter applies. Picking a row calls selectSearchAt, which
 * re-fetches the record with findSearch, stores it in selectResponse and maps it onto the target
 * panels. commitButtonAction runs verify, builds a minus and a plus KanzSkkuInsertRequest from
 * selectResponse and the year captured at search time, then reloads the current or next row.
 * beforeSelectedRow lets the list snap back when the user refuses to leave unsaved changes.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.skku.app.KanzSkkuAppService;
import com.belnonex.campus.system.kanza.kanz.skku.bean.KanzSkkuInsertRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * The overrides getCurrentNo, getTotalNo, next and previous feed the list header's row navigation,
 * isChanged drives the unsaved-changes prompt, and verify gates the commit; clear extends the
 * CPanel reset with this screen's defaults.
 */
public class KanzSkkuPanel extends CPanel implements RowSwitchable, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 7140149641327370522L;

    /** 画面のTableのカラム幅定義 */
    private static final int[] COLSIZE_CODE = { 161, 100, 400, 100, 70, 100 };

    /** 画像ファイルのカテゴリID */
    private static final String SISAN_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();

    /**
     * Vertical split with the condition/target tabs on top and the result list below; it is built
     * first, and its getters create the whole component tree.
     */
    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    // 上段リソース
    private CPanel conditionPanel = null;

    /**
     * Target tab holding the selected record; it stays disabled until selectSearchAt loads a
     * record successfully.
     */
    private CPanel taisyPanel = null;

    private KanzSkkuFindSsnidonenPanel findSsnidonenPanel = null;

    private KanzSkkuFindSisanNoPanel findSisanNoPanel = null;

    private KanzSkkuFindBasicPanel findBasicPanel = null;

    private KanzSkkuFindSykykPanel findSyokyakPanel = null;

    /**
     * Its kaikenen is kept equal to the year entered in findSsnidonenPanel by idounenChangeAction
     * and clear.
     */
    private KanzSkkuFindTabbedPane findTabbedPane = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    // 下段リソース
    private CPanel searchListPanel = null;

    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    private CTableScrollPane searchTableScrollPane = null;

    private CListTable<FindSykykListResponse> searchListTable = null;

    /**
     * Starts empty and is replaced, never appended to, by setSearchList; the table is handed the
     * same list reference.
     */
    private List<FindSykykListResponse> searchList = new ArrayList<FindSykykListResponse>();

    // 対象リソース
    private KanzSkkuSsnInfoBorderPanel shisanInfoBorderPanel = null;

    private PhotoLabel shisanPhotoLabel = null;

    private KanzSkkuSisanSykykInfoPanel sisanSykykInfoPanel = null;

    private KanzSkkuIdouInfoPanel idouInfoPanel = null;

    private CButton commitButton = null;

    // その他、添付情報等
    private int beforeSelectedRow = 0;

    /**
     * Created in initialize, so setSearchList and findButtonAction depend on initialize having
     * run.
     */
    private FindResultLimitter findResultLimitter = null;

    /**
     * Year snapshot taken when a search passes validation; selectSearchAt, verifyIdounen and both
     * commit builders use it, so editing the year field afterwards has no effect until the next
     * search.
     */
    private Integer idounen;

    /**
     * Null means no record is loaded, and isChanged then reports false; verifyBeforeSsnidody,
     * verifySyurynen and both create methods read it without a null check, so they rely on a prior
     * successful selectSearchAt.
     */
    private FindSsnIdoResponse selectResponse;

    /**
     * The whole component tree is built here, so every getter returns a ready instance afterwards.
     */
    public KanzSkkuPanel() {
        super();
        initialize();
    }

    /**
     * getMainSplitPane triggers the lazy creation of every child panel through the getter chain.
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane());

        // FindLimitterの初期化
        findResultLimitter = new FindResultLimitterForKanza();
    }

    /**
     * Each getter in this class creates its component on the first call and returns the same
     * instance afterwards, so components may be requested in any order.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(true);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * The target tab starts disabled; only selectSearchAt enables it, and search errors, a
     * multi-row result, clear and an emptied list disable it again.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("kanzskku.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kanzskku.tabtitle.taisy", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false); // 対象タブ使用不可
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getFindSsnidonenPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindBasicPanel());
            conditionPanel.add(getFindSyokyakPanel());
            conditionPanel.add(getFindTabbedPane());
        }
        return conditionPanel;
    }

    /**
     * Both a state change and a focus loss on the year panel call idounenChangeAction, so the find
     * tabbed pane gets the new year either way.
     */
    public KanzSkkuFindSsnidonenPanel getFindSsnidonenPanel() {
        if (findSsnidonenPanel == null) {
            findSsnidonenPanel = new KanzSkkuFindSsnidonenPanel();
            findSsnidonenPanel.setLocation(new Point(9, 6));
            findSsnidonenPanel.getSsnidonenYearPanel().addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    idounenChangeAction();
                }
            });
            findSsnidonenPanel.getSsnidonenYearPanel().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    super.focusLost(e);
                    idounenChangeAction();
                }
            });
        }
        return findSsnidonenPanel;
    }

    protected KanzSkkuFindSisanNoPanel getFindSisanNoPanel() {

        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzSkkuFindSisanNoPanel();
            findSisanNoPanel.setLocation(new Point(320, 6));
        }
        return findSisanNoPanel;
    }

    protected KanzSkkuFindBasicPanel getFindBasicPanel() {

        if (findBasicPanel == null) {
            findBasicPanel = new KanzSkkuFindBasicPanel();
            findBasicPanel.setLocation(new Point(9, 80));
        }
        return findBasicPanel;
    }

    protected KanzSkkuFindSykykPanel getFindSyokyakPanel() {

        if (findSyokyakPanel == null) {
            findSyokyakPanel = new KanzSkkuFindSykykPanel();
            findSyokyakPanel.setLocation(new Point(320, 80));

        }
        return findSyokyakPanel;
    }

    /**
     * Its initial kaikenen comes from the user environment; later the year panel overrides it.
     */
    protected KanzSkkuFindTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new KanzSkkuFindTabbedPane();
            findTabbedPane.setLocation(new Point(633, 80));
            findTabbedPane.setKaikenen(getKaikenen());
        }
        return findTabbedPane;
    }

    protected CButton getClearButton() {

        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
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
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * The header panel gets this screen as its row source together with the split pane and table,
     * and updateControls must be called after each selection or data change so its current/total
     * display stays in step.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (searchTableScrollPane == null) {
            searchTableScrollPane = new CTableScrollPane();
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchTableScrollPane.setViewportView(getSearchListTable());
        }
        return searchTableScrollPane;
    }

    /**
     * Single selection with auto-resize off, so the widths from COLSIZE_CODE hold; selection
     * changes arrive as view indexes and go to searchListTableAction.
     */
    protected CListTable<FindSykykListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindSykykListResponse>();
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
            // 検索結果一覧選択変更時リスナ追加
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // テーブル用ヘッダーのマウスクリック
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            // Binds the table to the initially empty list; setSearchList rebinds it for each
            // search.
            searchListTable.setDataList(getSearchList());
        }
        return searchListTable;
    }

    protected List<FindSykykListResponse> getSearchList() {
        return searchList;
    }

    /**
     * When adjust returns false, a warning carrying getFindMaxCount is added; the list is stored
     * and displayed in either case.
     */
    protected void setSearchList(List<FindSykykListResponse> searchList) {

        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kanzskku.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // -1 marks that no row of the new data has been selected yet.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getShisanInfoBorderPanel());
            taisyPanel.add(getShisanPhotoLabel());
            taisyPanel.add(getSisanSykykInfoPanel());
            taisyPanel.add(getIdouInfoPanel());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    protected KanzSkkuSsnInfoBorderPanel getShisanInfoBorderPanel() {
        if (shisanInfoBorderPanel == null) {
            shisanInfoBorderPanel = new KanzSkkuSsnInfoBorderPanel();
            shisanInfoBorderPanel.setBounds(new Rectangle(9, 6, 790, 126));
        }
        return shisanInfoBorderPanel;
    }

    protected PhotoLabel getShisanPhotoLabel() {
        if (shisanPhotoLabel == null) {
            shisanPhotoLabel = new PhotoLabel();
            shisanPhotoLabel.setLocation(new Point(810, 14));
            shisanPhotoLabel.setSize(new Dimension(120, 90));
            shisanPhotoLabel.setPhotoWidth(120);
            shisanPhotoLabel.setPhotoHeight(90);
            shisanPhotoLabel.setMappingFromPropertyName("sisanNo");
            shisanPhotoLabel.setFileCategoryId(SISAN_PHOTO_FILE_CATEGORY_ID);
        }
        return shisanPhotoLabel;
    }

    protected KanzSkkuSisanSykykInfoPanel getSisanSykykInfoPanel() {
        if (sisanSykykInfoPanel == null) {
            sisanSykykInfoPanel = new KanzSkkuSisanSykykInfoPanel();
            sisanSykykInfoPanel.setBounds(new Rectangle(9, 138, 304, 213));
        }
        return sisanSykykInfoPanel;
    }

    protected KanzSkkuIdouInfoPanel getIdouInfoPanel() {
        if (idouInfoPanel == null) {
            idouInfoPanel = new KanzSkkuIdouInfoPanel();
            idouInfoPanel.setBounds(new Rectangle(319, 138, 614, 213));
        }
        return idouInfoPanel;
    }

    /**
     * Commit button on the target tab; its action is commitButtonAction.
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * Last row the user was on; searchListTableAction reselects it when a move is refused.
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    public Integer getIdounen() {
        return idounen;
    }

    public void setIdounen(Integer idounen) {
        this.idounen = idounen;
    }

    public FindSsnIdoResponse getSelectResponse() {
        return selectResponse;
    }

    public void setSelectResponse(FindSsnIdoResponse selectResponse) {
        this.selectResponse = selectResponse;
    }

    /**
     * アプリケーションサービスを取得する。
     * @return アプリケーションサービス
     */
    protected KanzSkkuAppService getKanzSkkuAppService() {
        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return (KanzSkkuAppService) ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);
    }

    protected Integer getDounynen() {
        // The lower bound for a searchable year, read from the user environment under UNYOU_KANZAI
        // and compared in verifyFind.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
    }

    protected Integer getKaikenen() {
        // Default year, used to initialise the find tabbed pane and to reset the year field in
        // clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }

    /**
     * 異動年度変更アクション
     */
    protected void idounenChangeAction() {
        // 一覧パネルの対象年データ設定
        getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());
    }

    /**
     * クリアアクション
     */
    protected void clearButtonAction() {
        // Full reset of list, target tab, held record, messages and condition fields.
        clear();
    }

    /**
     * 検索ボタンアクション
     */
    protected void findButtonAction() {
        // Clearing first leaves only this run's errors in the viewer when verifyFind fails.
        getMessageViewer().clear();

        // 検索条件チェックエラーの場合
        if (!verifyFind(getMessageViewer())) {
            // エラー表示
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログ
            // A failed search disables the target tab, so the record loaded earlier cannot be
            // edited after a rejected search.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            return;
        }

        // 異動年度を保持
        setIdounen(getFindSsnidonenPanel().getIdounen());

        // 検索リクエスト
        FindSykykListRequest request = new FindSykykListRequest();
        // setRequest copies the condition panels into the request; the limiter then sets its count
        // on it before the service call, and setSelectResponse(null) drops any record loaded
        // earlier.
        setRequest(request);

        // ＜業務要件＞　件数制限
        findResultLimitter.setCount(request);

        // 検索実施
        setSearchList(getKanzSkkuAppService().findSearchList(request));

        // 選択変更（一覧のデータモデルを使用せず、都度NULLにする。）
        setSelectResponse(null);

        // 検索件数の判定
        if (getSearchList().size() == 0) {
            // 検索結果0件のダイアログ表示
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getSearchList().size() == 1) {
            // 1件のみの場合、対象タブを開く
            selectSearchAt(0);
            // With exactly one hit, selectSearchAt(0) loads that row and switches to the target
            // tab without the user clicking it.
            getSearchListHeaderComPanel().updateControls();
        } else {
            // With several hits the user must choose a row, so the target tab stays disabled until
            // then.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }

    }

    /**
     * 一覧ヘッダーのクリックアクション
     * @param e
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The table's selected row index is read at the time of the header click and stored, so a
        // later snap-back in searchListTableAction uses that position.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }

    }

    // 一覧テーブル選択時のアクション
    protected void searchListTableAction(int viewIndex) {

        // The move goes ahead only when nothing changed or the user answers YES; otherwise the
        // selection is put back on beforeSelectedRow, and the clicked row is not loaded.
        if (canMoveNextSearch()) {

            // メッセージ領域のクリア
            getMessageViewer().clear();

            selectSearchAt(viewIndex);
        } else {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }

        // 次、前
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 確定ボタンアクション
     */
    protected void commitButtonAction() {
        // verify clears the viewer itself and stops at the first failing check, so the dialog
        // shows a single group of errors.
        if (!verify(getMessageViewer())) {
            // エラー表示
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログ
            return;
        }

        // 確定ダイアログ
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                        "kanzskku.commit.dialog.message", new Object[] {}), MessageManager.getMessage(
                        "kanzskku.commit.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // Any answer but YES, including closing the dialog, cancels before anything is sent.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新
        try {
            // Both requests are built from the same selectResponse and year snapshot and sent in
            // one service call, minus first and plus second.
            getKanzSkkuAppService().insert(createHSsnmsMinusRequest(), createHSsnmsPlusRequest());
        } catch (Exception e) {
            // On failure the exception message is attached to the target tab and the method
            // returns without changing the selection, so the user can correct the input and retry.
            MessageUtil.addErrorMessage(getMessageViewer(), getTaisyPanel(), e.getMessage());
            SwingUtil.showErrorInfoDialog(this); // エラーダイアログ
            return;
        }

        // 確定処理後の次への遷移　（次行を選択する―＞遷移先の選択に応じて、クエリーモードに反映）
        int selectedRow = getSearchListTable().getSelectedRow();
        // Example: with row 2 selected in a 5-row list, nextRow is 3, which is below 5, so the
        // two-button dialog is shown; if row 4 is selected, nextRow is 5 and only the information
        // dialog appears.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 最終行の場合
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("kanzskku.commit.dialog.result.message", new Object[] {}),
                    MessageManager.getMessage("kanzskku.commit.dialog.result.title", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 最終行以外
            Object[] option =
                    new Object[] {
                            MessageManager.getMessage("kanzskku.button.agree", new Object[] {}),
                            MessageManager.getMessage("kanzskku.commit.dialog.next.message", new Object[] {}) };

            // showOptionDialog returns the index of the chosen option, so 0 is the first (agree)
            // button and 1 the second (next) button; closing the dialog yields -1.
            result =
                    JOptionPane.showOptionDialog(this,
                            MessageManager.getMessage("kanzskku.commit.dialog.result.message", new Object[] {}),
                            MessageManager.getMessage("kanzskku.commit.dialog.result.title", new Object[] {}),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // Only the second button moves on; 0 or -1 falls through to reloading the current row.
            if (result == 1) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
                return;
            }
        }

        // Reloading the current row re-fetches it from the service, so the target tab shows the
        // data as stored after the insert.
        selectSearchAt(selectedRow);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Screen-specific defaults are applied after super.clear() so they are the values left on
     * screen: the year goes back to kaikenen, the in-process checkbox is ticked, and the find
     * tabbed pane gets the same year.
     */
    @Override
    public void clear() {
        // 一覧クリア
        initializeSearchListTable();

        // 対象タブを使用不可にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // データ保持クリア
        setSelectResponse(null);

        // メッセージ表示クリア
        getMessageViewer().clear();

        // コンポーネントクリア
        super.clear();

        // 異動年度に改訂年度を設定
        getFindSsnidonenPanel().setIdounen(getKaikenen());
        // 対象：処置中のチェック状態をONにする
        getFindSyokyakPanel().getSykcyuCheckBox().setSelected(true);
        // 一覧調整用の異動年度
        getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The messages are cleared once here; the sub-checks below then add their errors.
        messageViewer.clear();

        // Order matters: the component state checks of the idou info panel run first, then
        // verifySykyk, verifyIdounen, verifyCommitDay, verifyBeforeSsnidody and verifySyurynen;
        // the first failure returns false and skips the remaining checks.
        if (!SwingUtil.verifyStates(messageViewer, new Component[] { getIdouInfoPanel() })) {
            return false;
        }

        // 処理遷移チェック
        if (!verifySykyk(getMessageViewer())) {
            return false;
        }

        // 異動年度チェック
        if (!verifyIdounen(getMessageViewer())) {
            return false;
        }

        // 動年月日 入力チェック
        if (!verifyCommitDay(getMessageViewer())) {
            return false;
        }

        // 異動日時(処理前)チェック
        if (!verifyBeforeSsnidody(getMessageViewer())) {
            return false;
        }

        // 償却方法が均等の時は、異動年度が終了年を超えないかチェック
        if (!verifySyurynen(messageViewer)) {
            return false;
        }

        return true;
    }

    @Override
    public Integer getCurrentNo() {
        // The value is 1-based: selected row 0 is reported as 1, and no selection (-1) is reported
        // as 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    @Override
    public Integer getTotalNo() {
        // This counts the list as stored by setSearchList, after the limiter ran, so rows removed
        // later by selectSearchAt are not subtracted here.
        return getSearchList().size();
    }

    @Override
    public void next() {
        // Going through searchListTableAction applies the unsaved-changes prompt; example: from
        // row 2 it requests row 3.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    @Override
    public void previous() {
        // Example: from row 2 it requests row 1, also through the unsaved-changes prompt.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    @Override
    public boolean isChanged() {
        boolean result = false;
        // Without a loaded record nothing can be edited, so no prompt appears before the first
        // selection; only the idou info panel is consulted.
        if (getSelectResponse() != null) {
            result |= getIdouInfoPanel().isChanged();
        }
        return result;
    }

    /**
     * 画面の一覧TableのFocus設定を行うための処理。
     */
    protected void focusSelectedRow() {
        // invokeLater defers the focus request until events already queued on the dispatch thread
        // have run.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                getSearchListTable().requestFocus();
            }
        });
    }

    /**
     * 検索条件チェック
     * @param messageViewer MessageViewerインスタンス
     * @return 検索条件チェック結果
     */
    protected boolean verifyFind(MessageViewer messageViewer) {

        messageViewer.clear();
        // verifyFind returns at the first failing stage: component states first, then the dounynen
        // bound, then the start and end range.
        boolean result = true;

        // All components on the condition panel are checked, and the remaining stages run only if
        // each one passes.
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());

        if (!result) {
            return result;
        }

        // 異動年度妥当性チェック
        Integer ssnidonen = getFindSsnidonenPanel().getIdounen();
        // An entered year earlier than dounynen is rejected with its own message before the range
        // check runs.
        Integer dounynen = getDounynen();
        // 異動年度がログインユーザの同運年度より前の場合、エラーとする
        if (ssnidonen.compareTo(dounynen) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(), MessageManager
                    .getMessage("kanzskku.error.message.beforedounynen", new Object[] {}));
            return result;
        }

        // ログインユーザの年度内にあるかどうかチェック
        User user = UserManager.get();
        // The optional bounds ssnstrdy and ssnenddy come from the user environment and are
        // converted to nendo values; a bound that is missing or empty is skipped.
        String ssnstrdy =
                user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        // This stays "" when no start bound is configured, so the range message gets an empty
        // piece for that side.
        String ssnstrMsg = "";
        if (StringUtil.notEmpty(ssnstrdy)) {
            Integer ssnstrNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnstrdy));
            ssnstrMsg =
                    MessageManager.getMessage("kanzskku.error.message.ssnidodyfrom", new Object[] { DateUtil
                            .convertDateToString(DateUtil.convertStringToDate(ssnstrdy),
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)) });
            // A start bound whose nendo is later than the entered year fails; example: start in
            // nendo N and entered year N-1.
            if (ssnstrNen.compareTo(ssnidonen) > 0) {
                result &= false;
            }
        }
        String ssnenddy =
                user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) {
            Integer ssnendNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnenddy));
            ssnendMsg =
                    MessageManager.getMessage("kanzskku.error.message.ssnidodyto", new Object[] { DateUtil
                            .convertDateToString(DateUtil.convertStringToDate(ssnenddy),
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)) });
            // An end bound whose nendo is earlier than the entered year fails; both bounds are
            // evaluated before one combined message is added.
            if (ssnendNen.compareTo(ssnidonen) < 0) {
                result &= false;
            }
        }
        if (!result) {

            // One message carries both the formatted start and end pieces, so the user sees the
            // whole allowed range even when only one side failed.
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(), MessageManager
                    .getMessage("kanzskku.error.message.ssnidnenrangeout", new Object[] {}), new Object[] { ssnstrMsg,
                            ssnendMsg });
            return result;
        }

        return result;
    }

    /**
     * 検索結果一覧の初期化
     */
    protected void initializeSearchListTable() {

        // clearAll drops the old columns and data; six columns are then added in the order that
        // the six widths of COLSIZE_CODE follow.
        getSearchListTable().clearAll();

        getSearchListTable().addCodeItem("kanzskku.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("kanzskku.columnhead.sisanNo", "sisanNo");
        getSearchListTable().addItem("kanzskku.columnhead.sisannam", "sisannam");
        // 年号、和暦（ユーザプロファイルから取得）
        getSearchListTable().addDateItem("kanzskku.columnhead.syutokdy", "syutokdy",
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getSearchListTable().addItem("kanzskku.columnhead.suuryou", new NumberPropertyOperator("suuryou", true));
        getSearchListTable().addItem("kanzskku.columnhead.syutkyen", new NumberPropertyOperator("syutkyen", true));

        // Widths are applied by column position, so adding, removing or reordering a column above
        // needs a matching change to COLSIZE_CODE.
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }

    }

    /**
     * 次への移動が可能だが判定
     * @return 処理可否
     */
    protected boolean canMoveNextSearch() {
        // 変更データ確認
        if (isChanged()) {
            // 保存の問い合わせダイアログ表示
            int result =
                    JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kanzskku.move.dialog.message",
                            new Object[] {}), MessageManager.getMessage("kanzskku.move.dialog.title", new Object[] {}),
                            JOptionPane.YES_NO_OPTION);

            // Only YES allows the move; NO or closing the dialog keeps the current row and its
            // edits.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * リクエスト設定
     * @param request リクエスト情報
     */
    protected void setRequest(FindSykykListRequest request) {

        // The year panel is not in this list; the year and the end date of that year are set
        // explicitly below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getFindSisanNoPanel(), getFindBasicPanel(),
                getFindSyokyakPanel(), getFindTabbedPane() });
        // 異動年度（年度指定＋年度末日）
        request.setIdounen(getFindSsnidonenPanel().getIdounen());
        request.setSsnidodyTo(DateUtil.getEndDate(getFindSsnidonenPanel().getIdounen()));

        // 対象条件の「はい」が選択されている場合
        if (getFindSyokyakPanel().getTaihtiknYesRadioButton().isSelected()) {
            // The in-process/finished filter is set only when the yes radio is selected and
            // exactly one of the two checkboxes is ticked; with both or neither ticked, sykjytkn
            // is left as the mapping set it.
            if (getFindSyokyakPanel().getSykcyuCheckBox().isSelected()
                    && !getFindSyokyakPanel().getSykzumiCheckBox().isSelected()) {
                // 処置中のみチェックON
                request.setSykjytkn(KubunKanza.SYKJYTKN_SYKCYU.getValue());
            } else if (!getFindSyokyakPanel().getSykcyuCheckBox().isSelected()
                    && getFindSyokyakPanel().getSykzumiCheckBox().isSelected()) {
                // 処置済みのみチェックON
                request.setSykjytkn(KubunKanza.SYKJYTKN_SYKZUMI.getValue());
            }
        }
    }

    /**
     * 指定した位置の明細情報を選択し、クエリーモードに遷移させる。
     * @param viewIndex 一覧の行インデックス
     * @return true 成功、false 失敗
     */
    protected boolean selectSearchAt(int viewIndex) {

        // The index is recorded first, so a later refused move snaps back to this row even if
        // loading it fails.
        setBeforeSelectedRow(viewIndex);
        // 一覧選択
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // getViewData takes the view index, so the row the user sees is the one fetched.
        FindSykykListResponse sisanResponse = getSearchListTable().getViewData(viewIndex);

        // 再度対象データの取得しなおす.
        FindSsnIdoRequest request = new FindSsnIdoRequest();
        // The record is fetched again by sisanId, with the search-time year and that year's end
        // date, instead of being taken from the list row.
        request.setSisanId(sisanResponse.getSisanId());
        // 異動年度とその年度末日を条件に設定
        request.setSsnidnen(getIdounen());
        request.setSsnidodyTo(DateUtil.getEndDate(getIdounen()));

        FindSsnIdoResponse response = getKanzSkkuAppService().findSearch(request);
        // A null response drops that row and tries a neighbour: when the list becomes empty the
        // target tab is disabled and the condition tab shown; when the removed row was last, the
        // previous one is tried; otherwise the same index, now holding the following row, is
        // tried.
        if (!findResult(response)) {
            SwingUtil.showErrorInfoDialog(this);

            // 一覧リストからデータ削除
            getSearchListTable().removeViewData(viewIndex);

            // 1件もない場合は「条件」タブを選択
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                // 条件タブ選択
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
            // 最終選択位置が最後尾の場合　ー＞　一つ前に移動
            else if (viewIndex >= getSearchListTable().getRowCount()) {
                // Example: with 3 rows, failing row 2 leaves 2 rows; 2 >= 2, so row 1 is tried
                // next; each failure removes one row, so the recursion ends.
                selectSearchAt(viewIndex - 1);
            }
            // 最終行以外　＝＞選択した後続のデータを選択
            else {
                selectSearchAt(viewIndex);
            }

            // false is returned even when a neighbouring row loaded successfully in the recursive
            // call.
            return false;
        }
        // selectResponse is set before the mapping, so isChanged and the commit builders see this
        // record.
        setSelectResponse(response);

        // 異動年度　設定
        getShisanInfoBorderPanel().setIdounen(getIdounen());

        // マッピングデータ
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getShisanInfoBorderPanel(),
                getShisanPhotoLabel(), getSisanSykykInfoPanel(), getShisanPhotoLabel(), getIdouInfoPanel() });

        // クエリーmodeで対象画面の表示モードを設定
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // The target tab is enabled and brought to the front only after a successful load.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        return true;
    }

    /**
     * 検索結果の判定
     * @param response 　検索結果
     * @return　true 成功, false 失敗
     */
    protected boolean findResult(FindSsnIdoResponse response) {
        // Only a null response counts as failure; the viewer is cleared first so the no-data
        // message stands alone.
        boolean result = true;

        if (response == null) {
            // メッセージ削除
            getMessageViewer().clear();
            // エラーメッセージ
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            result = false;
        }
        return result;
    }

    /**
     * 内容表示への項目がある程度の変更をした場合のみ読み込み対象
     * @param messageViewer メッセージ表示
     * @return チェック結果
     */
    protected boolean verifySykyk(MessageViewer messageViewer) {
        // 動年月日、動事由、動事由更新なし？
        if (!getIdouInfoPanel().isChangedForSykykInfo()) {
            // The error is attached to the yes radio of the idou info panel when
            // isChangedForSykykInfo reports no change.
            MessageUtil.addErrorMessage(messageViewer, getIdouInfoPanel().getSyotaiknRadioButtonYes(), MessageManager
                    .getMessage("kanzskku.error.message.nosykykupdate", new Object[] {}));
            return false;
        }

        return true;
    }

    /**
     * 「異動年度」が一致チェック
     * @param messageViewer メッセージ表示
     * @return チェック結果
     */
    protected boolean verifyIdounen(MessageViewer messageViewer) {
        // The nendo of the entered idou date must equal the year captured at search time; example:
        // a search for year N with a date falling in nendo N+1 is rejected.
        Integer idounenFind = getIdounen();
        Integer idounenPanel = DateUtil.getNendo(getIdouInfoPanel().getSsnidodyTextField().getDate());
        if (idounenFind.compareTo(idounenPanel) != 0) {
            MessageUtil.addErrorMessage(messageViewer, getIdouInfoPanel().getSsnidodyTextField(), MessageManager
                    .getMessage("kanzskku.error.message.idonendomiss", new Object[] {}));
            return false;
        }
        return true;
    }

    /**
     * 「異動日時」がログインユーザーの年度内チェック
     * @param messageViewer メッセージ表示
     * @return チェック結果
     */
    protected boolean verifyCommitDay(MessageViewer messageViewer) {
        boolean result = true;

        // Unlike verifyFind, this compares full dates instead of nendo values, against the same
        // ssnstrdy and ssnenddy settings.
        Date ssnidody = getIdouInfoPanel().getSsnidodyTextField().getDate();

        // ログインユーザの年度内にあるかどうかチェック
        User user = UserManager.get();
        String ssnstrdy =
                user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";
        // An empty or missing setting leaves its bound unchecked and its message piece as "".
        if (StringUtil.notEmpty(ssnstrdy)) {
            Date ssnstrNen = DateUtil.convertStringToDate(ssnstrdy);
            ssnstrMsg =
                    MessageManager.getMessage("kanzskku.error.message.ssnidodyfrom", new Object[] { DateUtil
                            .convertDateToString(DateUtil.convertStringToDate(ssnstrdy),
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)) });
            // Only strict comparisons fail, so a date equal to the start or end bound passes.
            if (ssnstrNen.compareTo(ssnidody) > 0) {
                result &= false;
            }
        }
        String ssnenddy =
                user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) {
            Date ssnendNen = DateUtil.convertStringToDate(ssnenddy);
            ssnendMsg =
                    MessageManager.getMessage("kanzskku.error.message.ssnidodyto", new Object[] { DateUtil
                            .convertDateToString(DateUtil.convertStringToDate(ssnenddy),
                                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)) });
            if (ssnendNen.compareTo(ssnidody) < 0) {
                result &= false;
            }
        }
        // Both bounds are checked before one combined message with both pieces is attached to the
        // year panel of the find tab.
        if (!result) {

            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(), MessageManager
                    .getMessage("kanzskku.error.message.ssnidnenrangeout", new Object[] {}), new Object[] { ssnstrMsg,
                            ssnendMsg });
        }

        return result;
    }

    /**
     * 「異動日時」が最新日時よりあとかチェック
     * @param messageViewer メッセージ表示
     * @return チェック結果
     */
    protected boolean verifyBeforeSsnidody(MessageViewer messageViewer) {
        // The entered date may equal the selected record's ssnidody but not precede it.
        boolean result = true;
        // 選択データの異動日時
        Date beforeSsnidody = getSelectResponse().getSsnidody();
        // 入力異動日時
        Date nowSsnidody = getIdouInfoPanel().getSsnidodyTextField().getDate();

        if (beforeSsnidody.compareTo(nowSsnidody) > 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getIdouInfoPanel().getSsnidodyTextField(), MessageManager
                    .getMessage("kanzskku.error.message.beforessnidody", new Object[] {}));
        }

        return result;
    }

    /**
     * 均等償却時の終了年チェック
     * @param messageViewer メッセージ表示
     * @return チェック結果
     */
    protected boolean verifySyurynen(MessageViewer messageViewer) {
        // 償却方法が均等の場合
        String sykkeikn = getIdouInfoPanel().getInputedSykkeikn();
        // A value typed in the idou info panel takes precedence; when getInputedSykkeikn returns
        // null, the stored ssnid value is used.
        if (sykkeikn == null) {
            sykkeikn = getSelectResponse().getSsnid().getSykkeikn();
        }
        // Only SYKKEIKN_KINTOU is checked, and any other value passes this check.
        if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(sykkeikn)) {
            // 動年月日の年度＜＝終了年であること
            Integer ssnidnen = DateUtil.getNendo(getIdouInfoPanel().getSsnidodyTextField().getDate());
            // 入力あり時、取得
            Integer syurynen = getIdouInfoPanel().getInputedSyurynen();
            // syurynen likewise falls back to the stored ssnid value when nothing was entered.
            if (syurynen == null) {
                syurynen = getSelectResponse().getSsnid().getSyurynen();
            }

            // Example: with a date in nendo N+3 and syurynen N+2 the check fails; with syurynen
            // N+3 it passes.
            if (ssnidnen.compareTo(syurynen) > 0) {
                MessageUtil.addErrorMessage(messageViewer, getIdouInfoPanel().getSyurynenSpinner(), MessageManager
                        .getMessage("kanzskku.error.message.beforesyurynen", new Object[] {}));

                return false;
            }
        }

        return true;
    }

    /**
     * 予定残に対する資産異動情報マイナス登録データの作成
     * @return 資産マイナス登録リクエスト情報
     */
    protected KanzSkkuInsertRequest createHSsnmsMinusRequest() {
        // The commit writes two ssnid rows after the selected one, numbered n: this minus row gets
        // n+1 and the plus row gets n+2; here the HSisan is left empty, and only the date field
        // and the ssnido com panel are mapped over the copied ssnid.
        KanzSkkuInsertRequest request = new KanzSkkuInsertRequest();

        // ###################
        // 資産情報
        // ###################
        request.setSisan(new HSisan());

        // ###################
        // 資産異動情報
        // ###################
        HSsnid ssnid = new HSsnid();

        // 今選択したSSNIDのデータをコピー
        PropertyUtil.copyProperty(ssnid, getSelectResponse().getSsnid());

        // 異動情報データ設定
        SwingUtil.mappingComponentsToRequest(ssnid, new Component[] { getIdouInfoPanel().getSsnidodyTextField(),
                getIdouInfoPanel().getSsnidoComPanel() });

        // 以下の項目は、コピーではなく、個別に設定してください
        // 資産異動番号　設定
        ssnid.setSsnidono(getSelectResponse().getSsnidono() + 1);
        // 資産異動完工区分
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());

        // 取得価値、累計償却、帳簿価格（以下の３項目はマイナスも設定）
        ssnid.setSyutkyen(getSelectResponse().getZgstkyen().negate().longValue());
        // Each value comes from a differently named field of the response and is negated: syutkyen
        // from zgstkyen, gnkruyen from zgruiyen, zgsykyen from sykykyen; example: a zgstkyen of
        // 1000 gives a syutkyen of -1000.
        ssnid.setGnkruyen(getSelectResponse().getZgruiyen().negate().longValue());
        ssnid.setZgsykyen(getSelectResponse().getSykykyen().negate().longValue());
        // 数量
        ssnid.setSuuryou(-1 * getSelectResponse().getSuuryou().intValue());
        // menseki is negated only when present, and stays as copied when null.
        if (getSelectResponse().getMenseki() != null) {
            ssnid.setMenseki(getSelectResponse().getMenseki().negate());
        }
        // 作為元ID
        ssnid.setIdmotId(getSelectResponse().getSsnidId());
        // 作為元番号
        ssnid.setIdmotino(getSelectResponse().getSsnidono());
        // 作為先ID
        ssnid.setIdsakId(getSelectResponse().getSsnidId());
        // 作為先番号
        ssnid.setIdsakino(getSelectResponse().getSsnidono() + 2);

        // The link IDs point back to the selected row n and forward to the plus row n+2.
        request.setSsnid(ssnid);

        // ###################
        // 資産処理情報
        // ###################
        HSykyk sykyk = new HSykyk();

        // 選択行の資産処理情報
        PropertyUtil.copyProperty(sykyk, getSelectResponse().getSykyk());
        // 資産ID
        sykyk.setSsnidId(getSelectResponse().getSsnidId());
        // 資産異動番号
        sykyk.setSsnidono(getSelectResponse().getSsnidono() + 1);
        // 改訂年度
        sykyk.setKaikenen(getIdounen());

        // 当年償却見込額、当年償却見込累計額が初期として0を設定
        sykyk.setZgstkyen(0L);
        // The sykyk copy is renumbered to n+1 with the search-time year as kaikenen, and its two
        // amounts are reset to 0.
        sykyk.setZgruiyen(0L);

        request.setSykyk(sykyk);

        return request;
    }

    /**
     * 予定残データの複製登録情報データの作成
     * @return 資産プラス登録リクエスト情報
     */
    protected KanzSkkuInsertRequest createHSsnmsPlusRequest() {
        // The plus side alone fills HSisan with sisanId, updateno and rowid taken from the
        // selected response.
        KanzSkkuInsertRequest request = new KanzSkkuInsertRequest();

        // ###################
        // 資産情報
        // ###################
        HSisan sisan = new HSisan();
        // 資産ID
        sisan.setSisanId(getSelectResponse().getSisanId());
        // 更新回数
        sisan.setUpdateno(getSelectResponse().getUpdateno());
        // rowID
        sisan.setRowid(getSelectResponse().getRowid());

        request.setSisan(sisan);

        // ###################
        // 資産異動情報
        // ###################
        HSsnid ssnid = new HSsnid();

        // 今選択したSSNIDのデータをコピー
        PropertyUtil.copyPartOfProperty(ssnid, getSelectResponse().getSsnid(), new String[] { "sykyknen" });

        // 異動情報データ設定
        SwingUtil.mappingComponentsToRequest(ssnid, new Component[] { getIdouInfoPanel() });

        // 以下の項目は、コピーではなく、個別に設定してください
        // 資産異動番号　設定
        ssnid.setSsnidono(getSelectResponse().getSsnidono() + 2);
        // 資産異動完工区分
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());

        // 取得価値、累計償却
        ssnid.setSyutkyen(getSelectResponse().getZgstkyen().longValue());
        // These amounts are positive and taken from the same fields the minus row negates;
        // zgsykyen is not set here.
        ssnid.setGnkruyen(getSelectResponse().getZgruiyen().longValue());

        // 償却年数
        if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(ssnid.getSykkeikn())) {
            // For SYKKEIKN_KINTOU the years are counted inclusively from the search year to
            // syurynen; example: syurynen N+4 and year N give 5.
            ssnid.setSykyknen(ssnid.getSyurynen() - getIdounen() + 1);
        }
        // 作為元ID
        ssnid.setIdmotId(getSelectResponse().getSsnidId());
        // 作為元番号
        ssnid.setIdmotino(getSelectResponse().getSsnidono() + 1);

        // idmotino is n+1, the minus row, so the two inserted rows refer to each other.
        request.setSsnid(ssnid);

        // ###################
        // 資産処理情報
        // ###################
        HSykyk sykyk = new HSykyk();

        // 選択行の資産処理情報
        PropertyUtil.copyProperty(sykyk, getSelectResponse().getSykyk());
        // 資産ID
        sykyk.setSsnidId(getSelectResponse().getSsnidId());
        // 資産異動番号
        sykyk.setSsnidono(getSelectResponse().getSsnidono() + 2);
        // 改訂年度
        sykyk.setKaikenen(getIdounen());

        // The sykyk copy is renumbered to n+2 with the search-time year; unlike the minus side,
        // its amounts keep the copied values.
        request.setSykyk(sykyk);

        return request;
    }
}
