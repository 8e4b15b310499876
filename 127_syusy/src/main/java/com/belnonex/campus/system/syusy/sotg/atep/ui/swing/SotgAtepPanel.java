/*
 * Builds the extraction-condition screen for printing graduate address labels and runs both the
 * target search and the print from it. At construction a per-user environment flag picks one of
 * two modes, and that mode decides which tabs and buttons exist. In list view the flow is
 * condition tab, search into the target-list tab, then print into the preview tab; print mode goes
 * straight from conditions to print. Each search or print rebuilds the request from the on-screen
 * components, and print() reads the request stored by the most recent rebuild. Saved conditions
 * are written to and restored from XML through the mappingPanel methods, which can replay a
 * search.
 */
package com.belnonex.campus.system.syusy.sotg.atep.ui.swing;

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
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.SotgyAtenaInfoPanel;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepAppService;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintAppService;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepResponse;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgGakseBaseInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgInfoSearchPanel;
import com.belnonex.campus.system.syusy.sotg.common.ui.swing.SotgKinmusakiSearchPanel;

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
 * [卒業証書] 卒業生名簿の抽出条件パネルです。
 *    
 */
public class SotgAtepPanel extends ExtractConditionPanel implements StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -1648126059190877413L;

    /** 閲覧 */
    private static final String LIST_VIEW_KEY = "listView";

    /** ログ */
    private static final Logger logger = Logger.getLogger(SotgAtepPanel.class);

    /**
     * Tab index of the condition tab, which is always added first; mappingPanelFromXml also uses
     * it as the fallback restore target.
     */
    private static final int CONDITIONPANEL_INDEX = 0;

    /**
     * Tab index of the target-list tab, which exists only in list view. In print mode index 1 is
     * the preview tab instead.
     */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /** PrintSotgAtepRequest */
    private PrintSotgAtepRequest request;

    /** メインタブ */
    private CTabbedPane mainTabbedPane;

    /** 条件パネル */
    private CPanel conditionPanel; // @jve:decl-index=0:visual-constraint="87,6"

    /** 対象者一覧パネル */
    private SotgAtepPrintListPanel sotgAtepPrintGakseListPanel; // @jve:decl-index=0:visual-constraint="699,132"

    /** 印刷結果パネル */
    private PrintPreviewPanel printPreviewPanel; // @jve:decl-index=0:visual-constraint="698,43"

    /** 卒業生抽出条件パネル */
    private SotgInfoSearchPanel sotgInfoSearchPanel; // @jve:decl-index=0:visual-constraint="-279,418"

    /** 学生籍条件パネル */
    private SotgGakseBaseInfoSearchPanel sotgGakseBaseInfoSearchPanel; // @jve:decl-index=0:visual-constraint="38,24"

    /** 所属情報パネル */
    private CPanel syozkInfoPanel; // @jve:decl-index=0:visual-constraint="16,249"

    /** 所属コンポーネントパネル */
    private SyozkPanel syozkPanel;

    /**
     * Graduate workplace condition panel. Unlike its neighbours it is placed directly on the
     * condition panel without a titled wrapper.
     */
    private SotgKinmusakiSearchPanel sotgKinmusakiSearchPanel; // @jve:decl-index=0:visual-constraint="38,181"

    /** 学生グループ情報パネル */
    private CPanel gakseGroupInfoPanel; // @jve:decl-index=0:visual-constraint="16,249"

    /**
     * Student group component. It sits inside gakseGroupInfoPanel, which supplies the title
     * border.
     */
    private GakseGroupPanel gakseiGroupPanel;

    /** 位置情報パネル */
    private CPanel positionPanel;

    /**
     * 位置指定コンポーネントパネル
     */
    private AtepPositionDPanel atepPositionDPanel;

    /**
     * 並び順指定パネル
     */
    private SortPanel sortConditionPanel;

    /**
     * 宛名情報(出力)タイトルルーラパネル
     */
    private CPanel atenaJyouhouPanel;

    /** 卒業生宛名(住所)情報パネル */
    private SotgyAtenaInfoPanel sotgyAtenaInfoPanel; // @jve:decl-index=0:visual-constraint="141,573"

    /**
     * Print condition row placed across the full width of the condition panel, above the buttons.
     */
    private PrintPanel printPanel;

    /**
     * Clear button, created in every mode. It resets inputs, messages and tab states through
     * clear().
     */
    private CButton clearButton;

    /**
     * Print button. It starts disabled, and getConditionPanel enables it only in print mode.
     */
    private CButton printButton;

    /**
     * Search button. getConditionPanel adds it only in list view, so in print mode it is never
     * built.
     */
    private CButton searchButton;

    /**
     * Current mode. initialize sets it before any tab is built, and isListView reads it without a
     * null check.
     */
    private OPERATION_MODE operationMode;

    /**
     * 操作モード区分
     */
    protected enum OPERATION_MODE {
        // 閲覧モード
        LISTVIEW,
        // 印刷モード
        PRINTVIEW;
    }

    /**
     * コンストラクタ
     */
    public SotgAtepPanel() {
        // The parent constructor runs first; initialize then fixes the mode before the tab pane is
        // created.
        super();
        // initialize is protected and overridable, so a subclass override runs here, before the
        // subclass's own field initializers.
        initialize();
    }

    /**
     * 操作モードを決定し、画面を初期化します。
     */
    protected void initialize() {
        // Every user starts in list view; only an explicit non-yes environment value switches the
        // panel to print mode.
        this.setOperationMode(OPERATION_MODE.LISTVIEW); //デフォルトを閲覧モードに設定

        // 閲覧モードの取得
        if (!KubunCommon.TAISYOU_YES.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, LIST_VIEW_KEY))) {
            // The mode has to be settled here because getMainTabbedPane and getConditionPanel
            // consult isListView only once, when they first build their contents.
            this.setOperationMode(OPERATION_MODE.PRINTVIEW);
        }
        // The panel is 2 px wider than the tab pane, which getMainTabbedPane places at x=1.
        this.setSize(new Dimension(952, 573));
        // Calling getMainTabbedPane for the first time builds every tab and child panel.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブを取得します。
     * 
     * @return　{@link CTabbedPane }
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means the tab layout is decided once; changing the mode afterwards does
        // not add or remove the target-list tab.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab labels are passed as message keys, and CTabbedPane resolves them. Tab order
            // gives index 0 = conditions, 1 = target list (list view only), last = preview.
            this.mainTabbedPane.addTab("sotgatep.maintab.label.search1", null, getConditionPanel(), null);

            if (isListView()) {
                // The target-list tab is added only in list view, and it stays disabled until
                // searchAction finds at least one graduate.
                this.mainTabbedPane.addTab("sotgatep.maintab.label.search2", null, getSotgAtepPrintGakseListPanel(),
                        null);
                this.mainTabbedPane.setEnabledComponent(getSotgAtepPrintGakseListPanel(), false);
            }
            this.mainTabbedPane.addTab("sotgatep.maintab.label.results", null, getPrintPreviewPanel(), null);
            // The preview tab stays disabled in both modes until printAction has produced output.
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 条件パネルを取得します。
     * 
     * @return　{@link CPanel }
     */
    protected CPanel getConditionPanel() { // @jve:decl-index=0:visual-constraint="628,26"
        // Children are added in order: graduate conditions, student registry, affiliation,
        // workplace, student group, position, sort, address info, print options, then buttons, all
        // at fixed coordinates.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();

            this.conditionPanel.add(this.getSotgInfoSearchPanel(), null);
            this.conditionPanel.add(this.getSotgGakseBaseInfoSearchPanel(), null);
            this.conditionPanel.add(this.getSyozkInfoPanel(), null);
            this.conditionPanel.add(this.getSotgKinmusakiSearchPanel(), null);
            this.conditionPanel.add(this.getGakseGroupInfoPanel(), null);
            this.conditionPanel.add(this.getPositionPanel(), null);
            this.conditionPanel.add(this.getSortConditionPanel(), null);
            this.conditionPanel.add(this.getAtenaJyouhouPanel(), null);
            this.conditionPanel.add(this.getPrintPanel(), null);
            this.conditionPanel.add(this.getClearButton(), null);
            // In list view, search and print are both placed at (785, 510). The print button keeps
            // the disabled state it was created with here.
            if (isListView()) {
                this.conditionPanel.add(this.getSearchButton(), null);
                this.conditionPanel.add(this.getPrintButton(), null);
            } else {
                // In print mode there is no search step, so printing must be possible immediately.
                this.getPrintButton().setEnabled(true);
                this.conditionPanel.add(this.getPrintButton(), null);
            }

        }
        return this.conditionPanel;
    }

    /**
     * 対象者一覧パネルを取得します。
     * 
     * @return　{@link SotgAtepPrintListPanel }
     */
    protected SotgAtepPrintListPanel getSotgAtepPrintGakseListPanel() { // @jve:decl-index=0:visual-constraint="733,129"
        // Lazily built, so the same instance is shared by the tab pane, searchAction, the verify
        // logic and the XML mapping.
        if (this.sotgAtepPrintGakseListPanel == null) {
            this.sotgAtepPrintGakseListPanel = new SotgAtepPrintListPanel();
        }
        return this.sotgAtepPrintGakseListPanel;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return　{@link CButton }
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(704, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the overridden clear(), which also resets messages and tab states.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * [機 能] <br/>
     * コントロールコンポーネントをクリアします。 <br/>
     */
    @Override
    public void clear() {
        // The parent clears the input components. The message area and tab states are reset after
        // it so the screen returns to its first-shown layout.
        super.clear();
        this.getMessageViewer().clear();
        this.initializeTabs();
    }

    /**
     * This method initializes main tab
     */
    protected void initializeTabs() {

        // Selecting the condition tab first keeps the later disable calls from leaving a disabled
        // tab selected.
        this.getMainTabbedPane().setSelectedComponent(getConditionPanel());
        // 閲覧モードの時は対象者タブを初期化
        if (isListView()) {
            // Only list view has a target-list tab; calling this in print mode would name a panel
            // that is not in the pane.
            this.getMainTabbedPane().setEnabledComponent(getSotgAtepPrintGakseListPanel(), false);
        }
        //印刷タブを初期化(閲覧モードの時も印刷のみの時も)
        this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 操作モードを取得します。
     * 
     * @return OPERATIONMODE
     */
    public OPERATION_MODE getOperationMode() {
        return operationMode;
    }

    /**
     * This method set operationMode
     * 
     * @param operationMode　{@link OPERATION_MODE }
     */
    public void setOperationMode(OPERATION_MODE operationMode) {
        this.operationMode = operationMode;
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @return　{@link CButton }
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(785, 510));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            searchButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    searchAction();
                }
            });
        }
        return searchButton;
    }

    protected void searchAction() {
        // The button search always ends on the target-list tab (index 1); an XML restore passes
        // its own index instead.
        searchAction(Integer.valueOf(TARGETLISTPANEL_INDEX));
    }

    /**
     * 検索処理
     * @param tabIndex タブIndex
     */
    protected void searchAction(Integer tabIndex) {

        // Messages from an earlier attempt are cleared so verify reports only the current errors.
        this.getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            // On a validation failure nothing is queried and the current tabs stay as they are.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //リスト項目をクリア
        SwingUtil.clearState(getSotgAtepPrintGakseListPanel().getComponents());
        SotgAtepResponse response = new SotgAtepResponse();
        // getPrintTargetList builds its own request from the screen and calls the application
        // service with it.
        response.setSotgList(getPrintTargetList());
        // This builds a second request from the same inputs; it replaces this.request, and the
        // response carries it to the list panel.
        response.setPrintRequest(getFindRequest());
        // With zero hits the tabs are reset, so a list from an earlier search cannot stay enabled,
        // and a no-result dialog is shown over the condition panel.
        if (response.getSotgList().size() == 0) {
            //条件タブパネルを初期化
            initializeTabs();
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
            return;
        }
        // The list panel is filled from the response's graduate list and print request through the
        // Swing mapping utility.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getSotgAtepPrintGakseListPanel()});
        // The list panel receives the preview panel so that printing from the list can show its
        // output there.
        this.getSotgAtepPrintGakseListPanel().setPrintPreviewPanel(getPrintPreviewPanel());
        getMainTabbedPane().setEnabledComponent(getSotgAtepPrintGakseListPanel(), true);
        // The caller picks the tab to show. From the button this is always 1; from an XML restore
        // it is 0 or 1.
        getMainTabbedPane().setSelectedIndex(tabIndex.intValue());

        //印刷タブは選択されるまでは非活性
    }

    /**
     * [機 能] <br/>
     * コントロールコンポーネントの妥当性の確認をします。 <br/>
     * 
     * @param mViewer
     */
    public boolean verify(MessageViewer mViewer) {

        // Checks every component of this panel, covering all tabs, and records each problem in
        // mViewer. Returns false if any check fails.
        return SwingUtil.verifyStates(mViewer, this.getComponents());
    }

    /**
     * 印刷対象の卒業生一覧を取得します。
     * 
     * @return　{@link List<SotgAtepListResponse> }
     */
    protected List<SotgAtepListResponse> getPrintTargetList() {
        List<SotgAtepListResponse> childList;
        // Each call sends a new request built from the screen, so the result always reflects the
        // current inputs.
        childList = this.getSotgAtepAppService().findPrintTargetSotugyoList(getFindRequest());
        return childList;
    }

    /**
     * 画面の入力内容から検索リクエストを作成します。
     * 
     * @return　{@link PrintSotgAtepRequest }
     */
    protected PrintSotgAtepRequest getFindRequest() {
        // Replaces the stored request on every call. print() sends whichever request was built
        // last, so the request that carries the target list must be the last one built before
        // print().
        this.request = new PrintSotgAtepRequest();
        // Every input component of the panel is mapped onto the new request's properties.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return　{@link SotgAtepAppService }
     */
    protected SotgAtepAppService getSotgAtepAppService() {
        // The service is looked up from the registry on each call and not kept in a field.
        return (SotgAtepAppService) ApplicationServiceRegistry.getServiceObject(SotgAtepAppService.class);
    }

    /**
     * 印刷ボタンを取得します。
     * 
     * @return　{@link CButton }
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(785, 510));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

            //初期表示時は非活性
            this.printButton.setEnabled(false);

            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return this.printButton;
    }

    protected void printAction() {
        // Validates before asking for confirmation, so the user is never asked to confirm a print
        // that would fail validation.
        this.getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                MessageManager.getMessage("print.dialog.confirm.message"),
                MessageManager.getMessage("print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // OK_OPTION and YES_OPTION share the same value in JOptionPane, so only Yes continues; No
        // or closing the dialog cancels.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        SotgAtepResponse response = new SotgAtepResponse();
        // The targets are fetched again at print time, not taken from an earlier search, so they
        // always match the current conditions.
        response.setSotgList(getPrintTargetList());
        try {
            //リクエストBeanに対象者を設定する
            getFindRequest().setPrintTargetList(response.getSotgList());
            //印刷を実行して印刷タブを表示
            this.getPrintPreviewPanel().clear();
            // The value returned by print() is handed to the preview panel to show the output.
            this.getPrintPreviewPanel().startPreview(print());
            // The preview tab is enabled and shown only after startPreview returns; if anything
            // throws, the user stays on the current tab.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // A print failure is written to the log only; no dialog is shown and the tabs stay
            // unchanged.
            logger.error(ex, "宛名シール(卒業生宛)出力中にエラーが発生しました。");
        }
    }

    protected Long print() {
        SotgAtepPrintAppService service = (SotgAtepPrintAppService) ApplicationServiceRegistry
                .getServiceObject(SotgAtepPrintAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // Sends this.request as last stored by getFindRequest; if getFindRequest has never been
        // called, this field is still null.
        return service.print(this.request);
    }

    /**
     * 印刷結果パネルを取得します。
     * 
     * @return　{@link PrintPreviewPanel }
     */
    protected PrintPreviewPanel getPrintPreviewPanel() { // @jve:decl-index=0:visual-constraint="701,9"
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();

        }
        return this.printPreviewPanel;
    }

    /**
     * 位置情報パネルを取得する
     * @return 位置情報パネル
     */
    protected CPanel getPositionPanel() {
        // Titled wrapper for the label position selector, placed at the left of the row at y=319.
        if (positionPanel == null) {
            positionPanel = new CPanel();
            positionPanel.setLocation(new Point(6, 319));
            positionPanel.setSize(new Dimension(393, 62));
            // titleMsg属性
            positionPanel.setTitleLetterMessage("sotgatep.titlemsg.positinfo");
            positionPanel.add(getAtepPositionDPanel(), null);
        }
        return positionPanel;
    }

    /**
     * 並び順指定パネルを取得する
     * @return 並び順指定パネル
     */
    protected SortPanel getSortConditionPanel() {
        if (this.sortConditionPanel == null) {
            this.sortConditionPanel = new SortPanel();
            this.sortConditionPanel.setLocation(new Point(6, 384));
            this.sortConditionPanel.setSize(new Dimension(393, 62));
            // The combo is widened to nearly the full panel width of 393 so the sort item labels
            // fit.
            this.sortConditionPanel.getSortComboBox().setSize(new Dimension(375, 21));
            // The selected sort is mapped to the request property named "sort".
            this.sortConditionPanel.setMappingToPropertyName("sort");
            SortItem sortItemGaksegaksekno = new SortItem("gakse.gaksekno",
                    MessageManager.getMessage("sotgatep.comboitem.sort.gaksekno"));
            SortItem sortItemKojshimei = new SortItem("kojin.shimeiK",
                    MessageManager.getMessage("sotgatep.comboitem.sort.syllabaricorder"));
            // First choice: order by student number alone.
            this.sortConditionPanel.addSortItems(sortItemGaksegaksekno);
            // Second choice: built from the kana name item followed by the student number item.
            this.sortConditionPanel.addSortItems(sortItemKojshimei, sortItemGaksegaksekno);
        }
        return this.sortConditionPanel;
    }

    /**
     * 宛名情報(出力)タイトルルーラパネルを取得する
     * @return 宛名情報(出力)タイトルルーラパネル
     */
    protected CPanel getAtenaJyouhouPanel() {
        // Titled wrapper for the address output options, to the right of the position and sort
        // panels; its 127 px height covers both of their rows.
        if (atenaJyouhouPanel == null) {
            atenaJyouhouPanel = new CPanel();
            atenaJyouhouPanel.setLocation(new Point(404, 319));
            atenaJyouhouPanel.setSize(new Dimension(531, 127));
            // titleMsg属性
            atenaJyouhouPanel.setTitleLetterMessage("sotgatep.titlemsg.atenainfo");
            atenaJyouhouPanel.add(getSotgyAtenaInfoPanel(), null);
        }
        return atenaJyouhouPanel;
    }

    /**
     * 印刷条件パネルを取得する
     * @return 印刷条件パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(6, 449));
            printPanel.setSize(new Dimension(929, 47));
        }
        return printPanel;
    }

    /**
     * 卒業生宛名(住所)情報入力パネルを取得する
     * @return 卒業生宛名(住所)情報入力パネル
     */
    protected SotgyAtenaInfoPanel getSotgyAtenaInfoPanel() {
        if (sotgyAtenaInfoPanel == null) {
            sotgyAtenaInfoPanel = new SotgyAtenaInfoPanel();
            // Coordinates are relative to atenaJyouhouPanel, below its title.
            sotgyAtenaInfoPanel.setLocation(new Point(9, 18));
            sotgyAtenaInfoPanel.setSize(new Dimension(509, 105));
        }
        return sotgyAtenaInfoPanel;
    }

    /**
     * 位置指定コンポーネントパネルを取得する
     * @return 位置指定コンポーネントパネル
     */
    protected AtepPositionDPanel getAtepPositionDPanel() {
        if (atepPositionDPanel == null) {
            atepPositionDPanel = new AtepPositionDPanel();
            // Relative to positionPanel; the 22 px height fits inside the 62 px wrapper under the
            // title.
            atepPositionDPanel.setLocation(new Point(9, 18));
            atepPositionDPanel.setSize(new Dimension(373, 22));
        }
        return atepPositionDPanel;
    }

    /**
     * 所属情報パネルを取得する
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        // Left column of the middle row; workplace and student group panels take the next two
        // 304-wide columns at x=319 and x=631.
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setLocation(new Point(6, 81));
            syozkInfoPanel.setSize(new Dimension(304, 235));
            // titleMsg属性
            syozkInfoPanel.setTitleLetterMessage("sotgatep.titlemsg.syozkinfo");
            syozkInfoPanel.add(getSyozkPanel(), null);

        }
        return syozkInfoPanel;
    }

    /**
     * 所属コンポーネントパネルを取得する
     * @return 所属コンポーネントパネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 18));
            // 年度スピナーのマッピング先プロパティを設定
            syozkPanel.setMappingToRequestNameForNendoSpinner("saisynen");
            syozkPanel.setSize(new Dimension(288, 183));
        }
        return syozkPanel;
    }

    /**
     * 卒業生抽出条件の入力を行うためのパネル部品を取得します。
     * @return 卒業生抽出条件の入力を行うためのパネル部品
     */
    protected SotgInfoSearchPanel getSotgInfoSearchPanel() {
        if (sotgInfoSearchPanel == null) {
            sotgInfoSearchPanel = new SotgInfoSearchPanel();
            sotgInfoSearchPanel.setLocation(new Point(6, 6));
        }
        return sotgInfoSearchPanel;
    }

    /**
     * 学生籍入力を行うためのパネル部品を取得します。
     * @return 学生籍入力を行うためのパネル部品
     */
    protected SotgGakseBaseInfoSearchPanel getSotgGakseBaseInfoSearchPanel() {
        if (sotgGakseBaseInfoSearchPanel == null) {
            sotgGakseBaseInfoSearchPanel = new SotgGakseBaseInfoSearchPanel();
            sotgGakseBaseInfoSearchPanel.setLocation(new Point(319, 6));
        }
        return sotgGakseBaseInfoSearchPanel;
    }

    /**
     * 勤務先情報を表示するパネルを取得します。
     * @return 勤務先情報を表示するパネル
     */
    protected SotgKinmusakiSearchPanel getSotgKinmusakiSearchPanel() {
        if (sotgKinmusakiSearchPanel == null) {
            sotgKinmusakiSearchPanel = new SotgKinmusakiSearchPanel();
            // setBounds gives it the same 304x235 size as the affiliation and student group
            // wrappers in the same row.
            sotgKinmusakiSearchPanel.setBounds(new Rectangle(319, 81, 304, 235));

        }
        return sotgKinmusakiSearchPanel;
    }

    /**
     * 学生グループ情報を表示するパネルを取得します。
     * @return　{@link CPanel }
     */
    protected CPanel getGakseGroupInfoPanel() {
        if (this.gakseGroupInfoPanel == null) {
            this.gakseGroupInfoPanel = new CPanel();
            // titleMsg属性
            this.gakseGroupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
            this.gakseGroupInfoPanel.setLocation(new Point(631, 81));
            this.gakseGroupInfoPanel.setSize(new Dimension(304, 235));
            // The group component is nested so the wrapper's title sits above it.
            this.gakseGroupInfoPanel.add(getGakseiGroupPanel(), null);
        }
        return this.gakseGroupInfoPanel;
    }

    /**
     * 学生グループコンポーネントパネルを取得します。
     * @return 学生グループコンポーネントパネル
     */
    protected GakseGroupPanel getGakseiGroupPanel() { // @jve:decl-index=0:visual-constraint="585,183"
        if (this.gakseiGroupPanel == null) {
            this.gakseiGroupPanel = new GakseGroupPanel();
            this.gakseiGroupPanel.setLocation(new Point(6, 18));
        }
        return this.gakseiGroupPanel;
    }

    /**
     * ExtractConditionPanelクラスを継承した業務要件の抽出条件クラスを返します。
     * 
     * @return ExtractConditionPanelクラスを継承した業務要件の抽出条件クラス
     */
    protected Serializable getExtractConditionRequest() {
        // A new, empty request of the same type the screen maps to; used as the condition holder
        // for the save and restore handled by the parent class.
        return new PrintSotgAtepRequest();
    }

    /**
     * ExtractPanelクラスを継承したパネルクラスで使用されているCTabbbedPaneを返します。
     * 
     * @return ExtractPanelクラスを継承したパネルクラスで使用されているCTabbbedPane
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The parent class works on the same tab pane that this panel builds.
        return getMainTabbedPane();
    }

    /**
     * 抽出条件を持つためのタブパネルのコンポーネント配列を返します。
     * 
     * @return 抽出条件を持つためのタブパネルのコンポーネント配列
     */
    protected Component[] getConditionPanels() {
        // Both tabs are listed even in print mode, where the list panel is built here but never
        // added to the tab pane.
        return new Component[] {getConditionPanel(), getSotgAtepPrintGakseListPanel()};
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#verifyInputState(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        if (!isListView()) {
            // Print mode has no target-list tab, so the parent's default check applies.
            return super.verifyInputState(messageViewer);
        }
        boolean result = true;

        // 「条件」タブは有効の場合は、入力状態をチェックする
        if (getMainTabbedPane().isEnabledComponent(getConditionPanel())) {
            // Uses &= and not an early return, so both tabs are checked and all of their messages
            // are collected. For example, invalid conditions plus an empty selection both get
            // reported.
            result &= this.verify(messageViewer);
        }
        // 「対象者」タブは有効の場合は、有効対象の存在をチェックする
        if (getMainTabbedPane().isEnabledComponent(getSotgAtepPrintGakseListPanel())) {
            // The list panel checks that it holds something valid to print.
            result &= getSotgAtepPrintGakseListPanel().verifyPrint(messageViewer);
        }

        return result;
    }

    /**
     * [機 能] <br/>
     * パネルの状態をXML条件へ設定します。 <br/>
     * 
     * @param request　{@link Serializable }
     * @return　{@link Serializable }
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        // Only the condition panel is saved field by field; the list tab contributes just the
        // flags and selections below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        if (isListView()
                && getMainTabbedPane().isEnabledComponent(getSotgAtepPrintGakseListPanel())) {
            // 対象リストの抽出を行う場合
            PropertyUtil.setProperty(request, "executeFind", Boolean.valueOf(true));
            // 選択タブ番号の設定
            PropertyUtil.setProperty(request, "selectedTabIndex", Integer.valueOf(getMainTabbedPane()
                    .getSelectedIndex()));
            // 対象リストで選択されているレコード
            List<String> selectedGakseknoList = getSotgAtepPrintGakseListPanel().getSelectedGakseknoList();
            // An empty or null selection is not written, so the property keeps whatever value the
            // request already had.
            if (ListUtil.notEmpty(selectedGakseknoList)) {
                PropertyUtil.setProperty(request, "selectedGakseknoList", selectedGakseknoList);
            }
        }
        return request;
    }

    /**
     * [機 能] <br/>
     * XML条件からパネルの状態を設定します。 <br/>
     * 
     * @param response　{@link Serializable }
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // Conditions are restored first because the search below reads them back from the
        // components.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getConditionPanel()});
        // The cast assumes the saved data was produced from getExtractConditionRequest, that is, a
        // PrintSotgAtepRequest.
        PrintSotgAtepRequest xmlRequest = (PrintSotgAtepRequest) response;
        if (isListView() && xmlRequest.isExecuteFind()) {
            // 対象リストの抽出を行う場合
            Integer tabIndex = (Integer) ValueUtil.convertWhenNull(xmlRequest.getSelectedTabIndex(),
                    CONDITIONPANEL_INDEX);
            // Only the condition or target-list tab may be restored. For example, a saved index of
            // 2 (preview) becomes 0, because the preview tab is disabled after a fresh search.
            tabIndex = ((tabIndex == CONDITIONPANEL_INDEX) || (tabIndex == TARGETLISTPANEL_INDEX)) ? tabIndex
                    : CONDITIONPANEL_INDEX;
            // The search is run again against current data instead of restoring saved rows. If
            // validation fails or nothing is found it returns early, and the tabs stay reset.
            this.searchAction(tabIndex);
            // Selections are re-applied after the list is refilled, by student number.
            getSotgAtepPrintGakseListPanel().mappingSelectedGakseknoList(xmlRequest.getSelectedGakseknoList());
        } else {
            // 対象リストの抽出を行わない場合
            getSotgAtepPrintGakseListPanel().clear();
            // タブ初期化
            initializeTabs();
        }
    }

    /**
     * [機 能] <br/>
     * 閲覧モード(対象者タブを表示する構成)かどうかを判定します。
     * 
     * @return　閲覧モードのとき、{@code true} を返します。
     */
    protected boolean isListView() {
        // A null mode would throw here; operationMode is set first thing in initialize, before any
        // caller reaches this method.
        return this.getOperationMode().equals(OPERATION_MODE.LISTVIEW);
    }
}
