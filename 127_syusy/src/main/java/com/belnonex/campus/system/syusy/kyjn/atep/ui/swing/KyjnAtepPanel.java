/*
 * Swing screen that collects extraction conditions for company-addressed label printing,
 * optionally lists the matching companies, and shows the generated report in a preview tab. An
 * environment flag read in initialize picks one of two modes: list view adds a target-list tab and
 * a search button, while print view goes straight from the condition tab to printing. Search and
 * print both rebuild a PrintKyjnAtepRequest from the mapped components, keep it in the request
 * field, and pass it to application services looked up in the registry. print() reads that field,
 * so it must run after the latest getFindRequest call. Tab enablement doubles as state: the list
 * tab is enabled only after a search with results, and the save and restore hooks use that to
 * decide whether to record and replay a search.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.ui.swing;

import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoAtenaInfoPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoSyosaiPanel;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 *
 * 企業宛の宛名シールを印刷するための抽出条件入力画面。
 *
 */
public class KyjnAtepPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = 509246636122965895L;

    /**
     * Environment key read under KubunCommon.UNYOU_KINOU; only a value equal to TAISYOU_YES keeps
     * list view, and any other value switches to print view.
     */
    private static final String LIST_VIEW_KEY = "listView";

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KyjnAtepPanel.class);

    /** 条件タブインデックス */
    private static final int CONDITIONPANEL_INDEX = 0;

    /** 対象企業一覧タブインデックス */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /** リクエスト */
    private PrintKyjnAtepRequest request;

    // 画面コンポーネント宣言

    /** タブペイン */
    private CTabbedPane mainTabbedPane;

    /** 抽出条件入力エリア */
    private CPanel conditionPanel;

    /** 企業基本情報エリア */
    private KyjnAtepKigyoBaseInfoPanel kigyoBaseInfoPanel;

    /** 企業詳細エリア */
    private KigyoSyosaiPanel kigyoSyosaiPanel;

    /** 訪問・来訪予定日・時刻エリア */
    private KyjnAtepHomonRaihouTokkiPanel homonRaihouTokkiPanel;

    /** 表示順選択エリア */
    private SortPanel sortConditionPanel;

    /** 企業検索一覧エリア */
    private KyjnAtepPrintKigyoListPanel printKigyoListPanel;

    /** 宛名情報エリア */
    private KigyoAtenaInfoPanel kigyoAtenaInfoPanel;

    /** 印刷イメージエリア */
    private PrintPreviewPanel printPreviewPanel;

    /** 方向指定エリア */
    private AtepPositionDPanel atepPositionDPanel;

    /** 条件クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton searchButton;

    /** 方向指定パネル */
    private CPanel positionPanel;

    /** 宛名パネル */
    private CPanel atenaPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** 動作モード（一覧表示有り無し） */
    private OPERATION_MODE operationMode;

    /** 事業所詳細エリア */
    private KyjnAtepJigyoSyosaiPanel jigyoSyosaiPanel;

    /**
     * 実行モード。<br>
     *
     */
    protected enum OPERATION_MODE {

        /** 一覧表示 */
        LISTVIEW,

        /** プレビューのみ */
        PRINTVIEW
    }

    /**
     * コンストラクター
     *
     */
    public KyjnAtepPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行う。<br>
     *
     */
    protected void initialize() {
        // Starts at list view and falls back to print view unless the flag equals TAISYOU_YES;
        // searchAction calls this method again, so the mode is re-read on every search, while the
        // tabs are built lazily once and keep the layout from the first call.
        setOperationMode(OPERATION_MODE.LISTVIEW);
        if (!KubunCommon.TAISYOU_YES.valueEquals(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, LIST_VIEW_KEY))) {
            setOperationMode(OPERATION_MODE.PRINTVIEW);

        }
        this.setSize(new Dimension(952, 573));
        // getMainTabbedPane returns the cached pane after its first call, so a repeated initialize
        // adds the same instance rather than a new one.
        this.add(getMainTabbedPane());

    }

    /**
     * タブペイン
     *
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab order gives indexes condition 0, list 1, preview 2 in list view, and condition
            // 0, preview 1 in print view; CONDITIONPANEL_INDEX and TARGETLISTPANEL_INDEX follow
            // the list-view order.
            mainTabbedPane.addTab("kyjnatep.maintab.label.search1", getConditionPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);

            if (isListView()) {
                mainTabbedPane.addTab("kyjnatep.maintab.label.search2", getPrintKigyoListPanel());
                // Disabled until searchAction finds at least one company; verifyInputState and
                // mappingPanelToXml read this enabled state as a sign that a search has run.
                mainTabbedPane.setEnabledComponent(getPrintKigyoListPanel(), false);
            }

            mainTabbedPane.addTab("kyjnatep.maintab.label.results", getPrintPreviewPanel());
            // Enabled only once printAction has started a preview.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * 抽出条件入力エリア
     *
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKigyoBaseInfoPanel());
            conditionPanel.add(getKigyoSyosaiPanel());

            conditionPanel.add(getJigyoSyosaiPanel());
            conditionPanel.add(getHomonRaihouTokkiPanel());

            conditionPanel.add(getPositionPanel());
            conditionPanel.add(getSortConditionPanel());
            conditionPanel.add(getAtenaPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            // In list view the print button keeps the disabled default from getPrintButton here;
            // in print view there is no search step, so it is enabled at once.
            if (isListView()) {
                conditionPanel.add(getSearchButton());
                conditionPanel.add(getPrintButton());
            } else {
                getPrintButton().setEnabled(true);
                conditionPanel.add(getPrintButton());
            }

        }
        return conditionPanel;
    }

    /**
     * 印刷対象企業一覧
     *
     */
    protected KyjnAtepPrintKigyoListPanel getPrintKigyoListPanel() {
        if (printKigyoListPanel == null) {
            printKigyoListPanel = new KyjnAtepPrintKigyoListPanel();
        }
        return printKigyoListPanel;
    }

    /**
     * 企業基本情報エリア
     *
     */
    protected KyjnAtepKigyoBaseInfoPanel getKigyoBaseInfoPanel() {
        if (kigyoBaseInfoPanel == null) {
            kigyoBaseInfoPanel = new KyjnAtepKigyoBaseInfoPanel();
            kigyoBaseInfoPanel.setBounds(new Rectangle(6, 6, 928, 88));
            kigyoBaseInfoPanel.setTitleLetterMessage("kyjnatep.titlemsg.baseinfo");
        }
        return kigyoBaseInfoPanel;
    }

    /**
     * 企業詳細エリア
     *
     */
    protected KigyoSyosaiPanel getKigyoSyosaiPanel() {
        if (kigyoSyosaiPanel == null) {
            kigyoSyosaiPanel = new KigyoSyosaiPanel();
            kigyoSyosaiPanel.setTitleLetterMessage("kyjnatep.titlemsg.kigyoinfo");
            kigyoSyosaiPanel.setSize(new Dimension(459, 181));
            kigyoSyosaiPanel.setLocation(new Point(6, 97));
        }
        return kigyoSyosaiPanel;
    }

    /**
     * 訪問・来訪予定日・時刻エリア
     */
    protected KyjnAtepHomonRaihouTokkiPanel getHomonRaihouTokkiPanel() {
        if (homonRaihouTokkiPanel == null) {
            homonRaihouTokkiPanel = new KyjnAtepHomonRaihouTokkiPanel();
            homonRaihouTokkiPanel.setLocation(new Point(6, 280));
            homonRaihouTokkiPanel.setSize(new Dimension(928, 73));
            homonRaihouTokkiPanel.setTitleLetterMessage("kyjnatep.titlemsg.homoninfo");
        }
        return homonRaihouTokkiPanel;
    }

    /**
     * 印刷イメージエリア
     *
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {

            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 方向指定エリア
     *
     */
    protected CPanel getPositionPanel() {
        if (positionPanel == null) {
            positionPanel = new CPanel();
            positionPanel.setBounds(new Rectangle(6, 358, 459, 48));
            positionPanel.add(getAtepPositionDPanel());
            positionPanel.setTitleLetterMessage("kyjnatep.titlemsg.positinfo");
        }
        return positionPanel;
    }

    /**
     * 表示順エリア
     *
     */
    protected SortPanel getSortConditionPanel() {
        if (sortConditionPanel == null) {
            sortConditionPanel = new SortPanel();
            sortConditionPanel.setBounds(new Rectangle(6, 409, 459, 48));
            sortConditionPanel.getSortComboBox().setSize(280, 21);
            sortConditionPanel.setTitleLetterMessage("kyjnatep.titlemsg.sortinfo");
            // The selected sort item is mapped to the request property sort when components are
            // mapped into the request in getFindRequest.
            sortConditionPanel.setMappingToPropertyName("sort");

            // 昇順項目1：企業コード
            SortItem sortItem1 =
                new SortItem("kigyoucd",
                    MessageManager.getMessage("kyjnatep.comboitem.sort.kigyoucd", new Object[] {}));
            // 昇順項目2：見出し順
            SortItem sortItem2 =
                new SortItem("syllabaricorder", MessageManager.getMessage("kyjnatep.comboitem.sort.syllabaricorder",
                    new Object[] {}));

            // Company code is added first and syllabary order second, each keyed by the property
            // name given to its SortItem.
            sortConditionPanel.addSortItems(new SortItem[] { sortItem1 });
            sortConditionPanel.addSortItems(new SortItem[] { sortItem2 });

        }
        return sortConditionPanel;
    }

    /**
     * 宛名情報エリア
     *
     */
    protected CPanel getAtenaPanel() {
        if (atenaPanel == null) {
            atenaPanel = new CPanel();
            atenaPanel.setBounds(new Rectangle(474, 358, 459, 99));
            atenaPanel.add(getKigyoAtenaInfoPanel());
            atenaPanel.setTitleLetterMessage("kyjnatep.titlemsg.atenainfo");
        }
        return atenaPanel;
    }

    /**
     * 印刷エリア
     *
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(6, 460, 934, 47));
        }
        return printPanel;
    }

    /**
     * 宛名情報エリア
     *
     */
    protected KigyoAtenaInfoPanel getKigyoAtenaInfoPanel() {
        if (kigyoAtenaInfoPanel == null) {
            kigyoAtenaInfoPanel = new KigyoAtenaInfoPanel();
            kigyoAtenaInfoPanel.setLocation(new Point(9, 18));
        }
        return kigyoAtenaInfoPanel;
    }

    /**
     * 方向指定エリア
     *
     */
    protected AtepPositionDPanel getAtepPositionDPanel() {
        if (atepPositionDPanel == null) {
            atepPositionDPanel = new AtepPositionDPanel();
            atepPositionDPanel.setBounds(new Rectangle(9, 18, 373, 21));
        }
        return atepPositionDPanel;
    }

    /**
     * 再検索ボタン
     *
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(786, 514));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            searchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    searchAction();
                }
            });
        }
        return searchButton;
    }

    /**
     * 再検索ボタン押下処理
     *
     */
    protected void searchAction() {
        // Index 1 is TARGETLISTPANEL_INDEX, so a search from the button moves to the result list
        // tab.
        searchAction(1);
    }

    /**
     * 検索
     *
     * @param tabIndex 選択タブインデックス
     */
    protected void searchAction(Integer tabIndex) {
        getMessageViewer().clear();

        // Re-reads the operation mode from the environment before validation.
        initialize();

        // On validation failure nothing is searched and the tabs keep their current enabled state.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // Clears the list panel state before new results are mapped into it, so earlier state
            // does not carry over.
            SwingUtil.clearState(getPrintKigyoListPanel().getComponents());
            KyjnAtepResponse response = new KyjnAtepResponse();
            // 検索条件を元に印刷対象企業を検索する
            response.setKigjigList(getPrintTargetList());
            // getPrintTargetList already called getFindRequest; this second call builds another
            // request from the same components and leaves it in the request field.
            response.setFindRequest(getFindRequest());

            // Zero results reset the tabs to the condition panel and show the no-result dialog
            // instead of opening an empty list.
            if (response.getKigjigList().size() != 0) {
                SwingUtil.mappingComponentsFromResponse(response
                        , new Component[] {getPrintKigyoListPanel()});

                // Hands the shared preview panel to the list panel on each successful search.
                getPrintKigyoListPanel().setPrintPreviewPanel(getPrintPreviewPanel());

                getMainTabbedPane().setEnabledComponent(getPrintKigyoListPanel(), true);
                // tabIndex is 1 for a button search, or the restored index from
                // mappingPanelFromXml, which limits it to 0 or 1.
                getMainTabbedPane().setSelectedIndex(tabIndex);
            } else {
                initializeTabs();
                SwingUtil.showNoSearchResultDialog(getConditionPanel());
            }
        }
    }

    /**
     * 検索パラメータ取得
     *
     */
    protected PrintKyjnAtepRequest getFindRequest() {
        // A new request replaces the field on every call; print() later sends whatever this field
        // holds.
        request = new PrintKyjnAtepRequest();
        // The recruitment year comes from the user environment, not from an input component.
        request.setKyujinen(getYearUNPRPTBL());
        // Maps every direct child component of this panel, including the tabbed pane, into the
        // request.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Runs after the mapping, so the sort property is already filled in.
        request.setSortItems();
        return request;
    }

    /**
     * 印刷対象取得
     *
     */
    protected List<KyjnAtepKigyoJigyoResponse> getPrintTargetList() {
        // Each call builds a fresh request, so the query uses the component values at the moment
        // of the call.
        return getKyjnAtepAppService().findPrintTargetKigyoList(getFindRequest());
    }

    /**
     * 印刷ボタン
     *
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(786, 514));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // Starts disabled; getConditionPanel enables it only in print view.
            printButton.setEnabled(false);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理
     *
     */
    protected void printAction() {
        getMessageViewer().clear();

        // Printing validates through verify alone, not through verifyInputState.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                MessageManager.getMessage("print.dialog.confirm.message", new Object[] {}),
                MessageManager.getMessage("print.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, ends without printing.
            if (result == JOptionPane.YES_OPTION) {
                KyjnAtepResponse response = new KyjnAtepResponse();
                response.setKigjigList(getPrintTargetList());
                try {
                    // Order matters: this getFindRequest call replaces the request field and
                    // attaches the fetched targets to it, and print() below sends that same field;
                    // called after print(), the request sent would be the one from
                    // getPrintTargetList, which carries no target list.
                    getFindRequest().setPrintTargetList(response.getKigjigList());
                    getPrintPreviewPanel().clear();
                    // print() returns the generated report ID, which the preview panel loads after
                    // its previous content is cleared.
                    getPrintPreviewPanel().startPreview(print());

                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception ex) {
                    // Failures are only logged; no dialog is shown and the preview tab is not
                    // enabled or selected.
                    logger.error(ex, "宛名シール(企業宛)出力中にエラーが発生しました。", new Object[] {});
                }
            }
        }
    }

    /**
     * 帳票生成
     *
     * @return 帳票ID
     */
    protected Long print() {
        // Looks the print service up in the registry on every call.
        KyjnAtepPrintAppService service =
            (KyjnAtepPrintAppService) ApplicationServiceRegistry.getServiceObject(KyjnAtepPrintAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});
        // Sends the request field, not a new request; callers must set it through getFindRequest
        // first.
        return service.print(request);
    }

    /**
     * 条件クリアボタン
     *
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(705, 514));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力チェック。
     *
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the state of every direct child component of this panel through SwingUtil.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * クリアAction
     *
     */
    public void clear() {
        // The superclass clear runs first, then messages are cleared and the list and preview tabs
        // are disabled, returning to the condition tab.
        super.clear();
        getMessageViewer().clear();
        initializeTabs();
    }

    /**
     * タブの初期表示
     *
     */
    protected void initializeTabs() {
        // Selecting the condition tab first means the tabs disabled below are never the selected
        // one.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());

        if (isListView()) {
            getMainTabbedPane().setEnabledComponent(getPrintKigyoListPanel(), false);
        }
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 動作モードを取得する。<br>
     * @return 動作モード
     */
    public OPERATION_MODE getOperationMode() {
        return operationMode;
    }

    /**
     * @param operationMode Set the operationMode.
     */
    public void setOperationMode(OPERATION_MODE operationMode) {
        this.operationMode = operationMode;
    }

    /**
     * 求人年度（採用年）を取得する。<br>
     * @return 求人年度
     */
    protected Integer getYearUNPRPTBL() {
        // Read under KubunCommon.UNYOU_SYUSYOKU with key syusynen; every request built in
        // getFindRequest takes this value.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
    }

    /**
     * 抽出アプリケーションサービスを取得する。
     *
     * @return 抽出アプリケーションサービス
     */
    protected KyjnAtepAppService getKyjnAtepAppService() {
        return (KyjnAtepAppService) ApplicationServiceRegistry.getServiceObject(KyjnAtepAppService.class);
    }

    /**
     * 事業所詳細エリア
     */
    protected KyjnAtepJigyoSyosaiPanel getJigyoSyosaiPanel() {
        if (jigyoSyosaiPanel == null) {
            jigyoSyosaiPanel = new KyjnAtepJigyoSyosaiPanel();
            jigyoSyosaiPanel.setTitleLetterMessage("kyjnatep.titlemsg.jigyoinfo");
            jigyoSyosaiPanel.setSize(new Dimension(459, 181));
            jigyoSyosaiPanel.setLocation(new Point(474, 97));
        }
        return jigyoSyosaiPanel;
    }

    /**
     * 個別情報抽出条件Requestクラスを取得します。<br>
     *
     * @return 個別情報抽出条件フレームワーク用Requestクラス
     */
    protected Serializable getExtractConditionRequest() {
        // Returns an empty request of the type that mappingPanelFromXml casts back to.
        return new PrintKyjnAtepRequest();
    }

    /**
     * 抽出画面タグペインを取得します。<br>
     *
     * @return 抽出画面タグペイン
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * 抽出条件入力パネルを取得します。<br>
     *
     * @return 抽出条件入力パネル配列
     */
    protected Component[] getConditionPanels() {
        // The list panel is returned in both modes, though it is placed in the tabbed pane only in
        // list view.
        return new Component[] { getConditionPanel(), getPrintKigyoListPanel() };
    }

    /**
     * 状態チェックを行います。<br>
     *
     * @return 状態
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        // Print view has no list tab, so the superclass check applies unchanged.
        if (!isListView()) {
            return super.verifyInputState(messageViewer);
        }

        boolean result = true;

        // The &= operator still evaluates each check, so messages from both panels are collected
        // even when the first check fails.
        if (getMainTabbedPane().isEnabledComponent(getConditionPanel())) {
            result &= verify(messageViewer);
        }

        if (getMainTabbedPane().isEnabledComponent(getPrintKigyoListPanel())) {
            // The list panel is enabled only after a search with results, so its print check
            // applies only then.
            result &= getPrintKigyoListPanel().verifyPrint(messageViewer);
        }
        return result;
    }

    /**
     * 出力条件オブジェクトにパネルの状態をマッピングします。<br>
     *
     * @param request 出力条件オブジェクト
     * @return 出力条件オブジェクト
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        // The condition panel is always saved; the list state below is saved only in list view
        // after a search.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        if (!isListView()) {
            return request;
        }

        if (getMainTabbedPane().isEnabledComponent(getPrintKigyoListPanel())) {

            PropertyUtil.setProperty(request, "executeFind", true);
            // Saves the tab selected at save time; on restore only 0 or 1 is kept, so a saved
            // preview tab index of 2 reopens the condition tab.
            PropertyUtil.setProperty(request, "selectedTabIndex", getMainTabbedPane()
                .getSelectedIndex());

            List<SJigyoPK> selectedJigyoPKList = getPrintKigyoListPanel().getSelectedJigyoPKList();
            // An empty selection is not written, leaving selectedJigyoPKList unset in the saved
            // request.
            if (ListUtil.notEmpty(selectedJigyoPKList)) {
                PropertyUtil
                    .setProperty(request, "selectedJigyoPKList", selectedJigyoPKList);
            }
        }

        return request;
    }

    /**
     * 入出力条件オブジェクトからパネルに状態をマッピングします。<br>
     *
     * @param response 出力条件オブジェクト
     */
    protected void mappingPanelFromXml(Serializable response) {
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getConditionPanel() });
        // The cast expects the saved object to be the PrintKyjnAtepRequest type that
        // getExtractConditionRequest creates.
        PrintKyjnAtepRequest xmlRequest = (PrintKyjnAtepRequest) response;

        // Replays the search only in list view and only when the save recorded that a search had
        // run; the preview is not regenerated.
        if (isListView() && xmlRequest.isExecuteFind()) {

            // Example: a null index becomes 0, an index of 1 is kept, and 2 (the preview tab)
            // becomes 0.
            Integer tabIndex =
                (Integer) ValueUtil.convertWhenNull(xmlRequest.getSelectedTabIndex(), CONDITIONPANEL_INDEX);
            tabIndex =
                tabIndex == CONDITIONPANEL_INDEX || tabIndex == TARGETLISTPANEL_INDEX ? tabIndex
                        : CONDITIONPANEL_INDEX;

            // 再検索実行
            searchAction(tabIndex);
            // 対象企業を選択
            getPrintKigyoListPanel().mappingSelectedPKList(xmlRequest.getSelectedJigyoPKList());

        } else {
            // Otherwise any earlier list content is cleared and the tabs reset to the condition
            // panel.
            getPrintKigyoListPanel().clear();
            initializeTabs();
        }
    }

    /**
     * 一覧表示可能か判断する。<br>
     * @return true : 表示可能/false : 表示不可能
     */
    protected boolean isListView() {
        // Compares against the mode last set in initialize, which searchAction re-reads on each
        // search.
        return OPERATION_MODE.LISTVIEW.equals(getOperationMode());
    }
}
