/*
 * Runs a three-tab Swing screen: the first tab takes search conditions and sort order, the second
 * lists the records found so the user can tick which to print, and the third previews the printed
 * output. Find checks the conditions, asks SinrSuipAppService for the list, maps it into the
 * print-list panel and unlocks the second tab. Print checks the ticked rows, builds a print
 * request from that panel, unlocks and shows the preview tab, and hands the service's output to
 * the preview panel. Sub-panels and buttons are built lazily by getters and cached in fields, so
 * each getter returns one shared instance. Saved extract conditions round-trip through
 * mappingPanelToXml and mappingPanelFromXml, which record whether a search ran and which tab was
 * selected, so a restore can run the search again.
 */
package com.belnonex.campus.system.syusy.sinr.suip.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.syusy.sinr.suip.app.SinrSuipAppService;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponseList;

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
 * 推薦リスト印刷画面コンポーネント。<br/>
 */
public class SinrSuipPanel extends ExtractConditionPanel {

    /**
     * serialVersionUID。<br/> <code>{@value}</code>
     */
    private static final long serialVersionUID = 3498913642249727322L;

    /**
     * Logger。<br/>
     */
    private static final Logger logger = Logger.getLogger(SinrSuipPanel.class);

    /**
     * 条件タブ（１）のインデックス。<br/>
     */
    private static final int CONDITIONPANEL_INDEX = 0;

    /**
     * 条件タブ（２）のインデックス。<br/>
     */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /**
     * CTabbedPane。<br/>
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * 条件タブ（１）の条件指定パネル。<br/>
     */
    private CPanel condition1Panel = null;

    /**
     * 条件タブ（２）の推薦リストパネル。<br/>
     */
    private CPanel condition2Panel = null;

    /**
     * 印刷結果パネル。<br/>
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * CButton。<br/>
     */
    private CButton findButton = null;

    /**
     * CButton。<br/>
     */
    private CButton clearButton = null;

    /**
     * SinrSuipConditionPanel(検索条件)。<br/>
     */
    private SinrSuipConditionPanel sinrSuipConditionPanel = null;

    /**
     * 推薦印刷対象リストパネル。<br/>
     */
    private SinrSuipPrintListPanel sinrSuipPrintListPanel = null;

    /**
     * CButton。<br/>
     */
    private CButton printButton = null;

    /**
     * 全てTrueボタン。<br/>
     */
    private CButton selectAllButton = null;

    /**
     * 全てFalseボタン。<br/>
     */
    private CButton deselectAllButton = null;

    /**
     * SortPanel。<br/>
     */
    private SortPanel sortPanel = null;

    /**
     * このクラスのインスタンスを構築します。<br/>
     */
    public SinrSuipPanel() {
        // The tabbed pane is added to this panel first; initializeTabs then disables the second
        // and preview tabs, so only the condition tab can be used until a search succeeds.
        initialize();
        initializeTabs();
    }

    /**
     * このコンポーネントを初期化します。<br/>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // Calling getMainTabbedPane builds the whole component tree, because each tab's getter in
        // turn creates its own children on first use.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 「クリア」ボタンを取得します。<br/>
     * 
     * @return ClearButton
     */
    protected CButton getClearButton() {
        // The button is created and wired on the first call only and then cached, so the listener
        // is attached once however often the getter is called.
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(702, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which empties the messages, resets the inherited state
                    // and returns to the condition tab.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * CTabbedPaneを取得します。<br/>
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            // The order of these tabs fixes their indices: 0 and 1 must match CONDITIONPANEL_INDEX
            // and TARGETLISTPANEL_INDEX, which execFind and mappingPanelFromXml use to select
            // tabs.
            this.mainTabbedPane.addTab("sinrsuip.title.printcondition1", null, getCondition1Panel(), null);
            this.mainTabbedPane.addTab("sinrsuip.title.printcondition2", null, getCondition2Panel(), null);
            this.mainTabbedPane.addTab("sinrsuip.title.printresult", null, getPrintPreviewPanel(), null);
        }
        return this.mainTabbedPane;
    }

    /**
     * 条件タブ（１）の条件指定パネルを取得します。<br/>
     * 
     * @return 条件指定パネル
     */
    protected CPanel getCondition1Panel() {
        if (this.condition1Panel == null) {
            this.condition1Panel = new CPanel();
            this.condition1Panel.add(getSinrSuipConditionPanel(), null);
            this.condition1Panel.add(getSortPanel(), null);
            this.condition1Panel.add(getClearButton(), null);
            this.condition1Panel.add(getFindButton(), null);
        }
        return this.condition1Panel;
    }

    /**
     * 「検索」ボタンを取得します。<br/>
     * 
     * @return ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            // Find sits at x 786 and Clear at x 702 on the same row, y 513, below the condition
            // and sort panels.
            this.findButton.setLocation(new Point(786, 513));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execFind();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 推薦情報を検索します。<br/>
     */
    protected void execFind() {
        // The Find button always moves to index 1, the print-list tab, after a search that returns
        // rows.
        execFind(Integer.valueOf(TARGETLISTPANEL_INDEX));
    }

    /**
     * 推薦情報を検索します。<br/>
     * 
     * @param nextTabIndex 次のタブのインデックス
     */
    protected void execFind(Integer nextTabIndex) {

        // 画面のメッセージをクリア
        getMessageViewer().clear();
        // タブを初期化
        initializeTabs();

        // 入力チェックを行う
        if (verifyCondition(getMessageViewer())) {

            // Reached only when validation passes. Because the tabs were reset just above, a
            // failed check or an empty result leaves only the condition tab enabled.
            SuisenRecordResponseList suisenList = new SuisenRecordResponseList();

            // findSuisenList maps the condition and sort panels into a request and returns what
            // the service finds.
            suisenList.setSuisenList(findSuisenList());

            // With no rows, the tabs are reset, a no-result dialog is anchored to the condition
            // tab, and the method returns without mapping into the print-list panel or enabling
            // the second tab.
            if (suisenList.getSuisenList().size() == 0) {
                // 検索結果が0件の場合、子画面へは遷移しない
                initializeTabs();
                // The dialog is shown after the reset, so the condition tab is already selected
                // when it appears.
                SwingUtil.showNoSearchResultDialog(getCondition1Panel());
                return;
            }

            // AppServiceの実行結果の情報を画面に反映する
            SwingUtil.mappingComponentsFromResponse(suisenList, new Component[]{getSinrSuipPrintListPanel()});

            // The second tab is enabled before an index is selected. nextTabIndex is 1 from the
            // Find button, or 0 or 1 when a saved condition is restored.
            getMainTabbedPane().setEnabledComponent(getCondition2Panel(), true);
            getMainTabbedPane().setSelectedIndex(nextTabIndex.intValue());
        }
    }

    /**
     * 条件の入力チェックを行います。<br/>
     * 
     * @param messageViewer メッセージ表示用参照
     * @return 入力チェック結果をboolean値で返します。<br/>
     *         検索実行可の場合は true<br/>
     *         検索実行が不可の場合は false<br/>
     */
    protected boolean verifyCondition(MessageViewer messageViewer) {
        // verifyStates checks each child of the condition panel and reports its problems to the
        // given viewer.
        boolean result = SwingUtil.verifyStates(messageViewer, getSinrSuipConditionPanel().getComponents());

        // This check runs even when the field checks have already failed, so both kinds of error
        // can be reported together; either one makes the result false.
        if (!getSinrSuipAppService().bunsyExists()) {
            // bunsyが一つも存在しない場合はエラー
            addErrorMessage(this, "sinrsuip.message.nobunsy");
            result = false;
        }
        return result;
    }

    /**
     * 推薦リストを取得します。<br/>
     * 
     * @return 取得結果
     */
    protected List<SuisenRecordResponse> findSuisenList() {
        FindSuisenListRequest request = new FindSuisenListRequest();
        // The sort panel is mapped into the same request as the conditions, so the chosen order
        // travels with the search.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getSinrSuipConditionPanel(), getSortPanel()});
        return getSinrSuipAppService().findSuisenList(request);
    }

    /**
     * 条件タブ（２）の推薦リストパネルを取得します。<br/>
     * 
     * @return 推薦リストパネル
     */
    protected CPanel getCondition2Panel() {
        if (this.condition2Panel == null) {
            this.condition2Panel = new CPanel();
            // The list panel fills the tab from (0,0) to a height of 507, leaving the button row
            // at y 513 free.
            this.condition2Panel.add(getSinrSuipPrintListPanel(), null);
            this.condition2Panel.add(getPrintButton(), null);
            this.condition2Panel.add(getDeselectAllButton(), null);
            this.condition2Panel.add(getSelectAllButton(), null);
        }
        return this.condition2Panel;
    }

    /**
     * 印刷プレビュー用パネルを取得します。<br/>
     * 
     * @return PrintPreviewPanel パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * 検索条件パネルを取得します。<br/>
     * 
     * @return 検索条件パネル
     */
    protected SinrSuipConditionPanel getSinrSuipConditionPanel() {
        if (this.sinrSuipConditionPanel == null) {
            this.sinrSuipConditionPanel = new SinrSuipConditionPanel();
            this.sinrSuipConditionPanel.setBounds(new Rectangle(6, 6, 928, 262));
        }
        return this.sinrSuipConditionPanel;
    }

    /**
     * 「全てTrue」ボタンを取得します。<br/>
     * 
     * @return ボタン
     */
    protected CButton getSelectAllButton() {
        if (this.selectAllButton == null) {
            this.selectAllButton = new CButton();
            // Select-all sits at x 6 and deselect-all at x 121 on the same button row as Print.
            this.selectAllButton.setLocation(new Point(6, 513));
            this.selectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            this.selectAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Ticks every row's checkbox in the print list; no validation runs here.
                    getSinrSuipPrintListPanel().setAllCheckBoxSelected(true);
                }
            });
        }
        return this.selectAllButton;
    }

    /**
     * 「全てFalse」ボタンを取得します。<br/>
     * 
     * @return ボタン
     */
    protected CButton getDeselectAllButton() {
        if (this.deselectAllButton == null) {
            this.deselectAllButton = new CButton();
            this.deselectAllButton.setLocation(new Point(121, 513));
            this.deselectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            this.deselectAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Unticks every row's checkbox; the tick state is checked only when Print
                    // runs.
                    getSinrSuipPrintListPanel().setAllCheckBoxSelected(false);
                }
            });
        }
        return this.deselectAllButton;
    }

    /**
     * 推薦印刷対象リストパネルを取得します。<br/>
     * 
     * @return 推薦印刷対象リストパネル
     */
    protected SinrSuipPrintListPanel getSinrSuipPrintListPanel() {
        if (this.sinrSuipPrintListPanel == null) {
            this.sinrSuipPrintListPanel = new SinrSuipPrintListPanel();
            this.sinrSuipPrintListPanel.setBounds(new Rectangle(0, 0, 945, 507));
        }
        return this.sinrSuipPrintListPanel;
    }

    /**
     * 「印刷」ボタンを取得します。<br/>
     * 
     * @return ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(786, 513));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷処理を実行します。<br/>
     */
    protected void printAction() {
        // Messages from earlier actions are cleared first, so the error dialog shows only this
        // attempt's problems.
        getMessageViewer().clear();

        // When validation fails, an error dialog is shown and nothing is printed or switched.
        if (!verifyPrint(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // 印刷しますか？
            int result = JOptionPane.showConfirmDialog(getCondition2Panel(),
                    MessageManager.getMessage("print.dialog.confirm.message"),
                    MessageManager.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Only YES goes on; NO or closing the dialog leaves the screen as it is.
            if (result == JOptionPane.YES_OPTION) {
                PrintSuisenListRequest request = new PrintSuisenListRequest();
                // The print request is built from the print-list panel only; the condition tab's
                // values are not mapped into it.
                SwingUtil.mappingComponentsToRequest(request, new Component[]{getSinrSuipPrintListPanel()});
                // The preview tab is enabled and selected before printing starts, so it is already
                // showing while print runs.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

                print(request);
            }
        }
    }

    /**
     * コンポーネントをクリアします。<br/>
     */
    @Override
    public void clear() {
        // Messages are cleared before the inherited clear, and the tabs are reset last, so the
        // screen ends on the condition tab with the other two tabs disabled.
        getMessageViewer().clear();
        super.clear();
        initializeTabs();
    }

    /**
     * タブの制御を初期化します。<br/>
     */
    public void initializeTabs() {
        // 条件タブ（２）と印刷タブは選択不可とする
        getMainTabbedPane().setEnabledComponent(getCondition2Panel(), false);
        // The preview tab is disabled as well, so results from an earlier print are hidden until
        // the next Print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 条件タブを選択状態にする
        getMainTabbedPane().setSelectedComponent(getCondition1Panel());
    }

    /**
     * 印刷に対する入力チェックを行います。<br/>
     * 
     * @param messageViewer メッセージ表示用の参照
     * @return 入力チェック結果をboolean値で返します。<br/>
     *         印刷可の場合は true<br/>
     *         印刷不可の場合は false<br/>
     */
    public boolean verifyPrint(MessageViewer messageViewer) {
        // Only the print-list panel is checked; the conditions were already checked when the list
        // was found.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getSinrSuipPrintListPanel()});
    }

    /**
     * 印刷のＡＰＩを呼び出します。<br/>
     * 
     * @param request 印刷リクエスト
     */
    protected void print(PrintSuisenListRequest request) {
        try {
            // The old preview is cleared before the new output starts, so a failed print leaves an
            // empty preview rather than stale pages.
            getPrintPreviewPanel().clear();
            // Whatever the service's print returns is passed straight to the preview panel.
            getPrintPreviewPanel().startPreview(getSinrSuipAppService().print(request));
        } catch (Exception ex) {
            // Any exception is only logged; no dialog appears, and the preview tab stays selected.
            logger.error(ex, "出力中にエラーが発生しました。");
        }
    }

    /**
     * AppService実装クラスを取得します。<br/>
     * 
     * @return AppService実装クラス
     */
    protected SinrSuipAppService getSinrSuipAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (SinrSuipAppService) ApplicationServiceRegistry.getServiceObject(SinrSuipAppService.class);
    }

    /**
     * 並び順情報パネルを取得します。<br/>
     * 
     * @return 並び順情報パネル
     */
    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            // The sort panel starts at y 270, just below the condition panel, which runs from y 6
            // to y 268.
            this.sortPanel.setBounds(new Rectangle(6, 270, 459, 48));

            // SQLに記載されているフィールド名を指定して下さい。
            SortItem sortItem1 = new SortItem("kigyo.kigyoucd", MessageManager
                    .getMessage("sinrsuip.sortorder.kigyoucd"));
	        // SQLに記載されているフィールド名を指定して下さい。
            SortItem sortItem2 = new SortItem("kigyo.kignamC", MessageManager
                    .getMessage("sinrsuip.sortorder.aiueo"));

            // The items are added one call at a time, the code item before the name item, which
            // sets their order in the sort panel.
            this.sortPanel.addSortItems(new SortItem[]{sortItem1});
            this.sortPanel.addSortItems(new SortItem[]{sortItem2});
        }
        return this.sortPanel;
    }

    /**
     * 抽出条件の保存に使用する新しい検索リクエストを返します。<br/>
     * 
     * @return 検索リクエスト
     */
    protected Serializable getExtractConditionRequest() {
        // A new, empty request is returned on each call; mappingPanelToXml then fills in its
        // properties.
        return new FindSuisenListRequest();
    }

    /**
     * SwingUtil.mappingTabbedPaneToXmlで使用するCTabbedPaneを返します。<br/>
     * 
     * @return コンポーネント
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same cached tabbed pane that holds all three tabs.
        return getMainTabbedPane();
    }

    /**
     * SwingUtil.mappingTabbedPaneToXmlで使用する子画面のコンポーネントを配列で返します。<br/>
     * 
     * @return コンポーネントの配列
     */
    protected Component[] getConditionPanels() {
        // The preview panel is left out, so printed output is not part of what is saved.
        return new Component[]{getCondition1Panel(), getCondition2Panel()};
    }

    /**
     * 入力状態をチェックする際に呼び出されます。 画面の入力状態が適正な場合は、true を返してください。<br/>
     * 
     * @param messageViewer メッセージ表示用参照
     * @return boolean 入力チェック結果
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {

        // Starting from true and AND-ing in each check means that every enabled tab is verified
        // and any single failure makes the result false.
        boolean result = true;

        if (getMainTabbedPane().isEnabledComponent(getCondition1Panel())) {
            // verifyCondition also asks the service, so its no-bunsy error can be added here as
            // well.
            result &= verifyCondition(messageViewer);
        }
        if (getMainTabbedPane().isEnabledComponent(getCondition2Panel())) {
            // The second tab is enabled only after a search that returned rows, so the print
            // checks run only when there is a list to check.
            result &= verifyPrint(messageViewer);
        }
        return result;
    }

    /**
     * 画面の入力値をパラメータへマップします。 条件タブ（２）も有効な場合は、検索リクエストと印刷リクエストの両方を設定します。<br/>
     * 
     * @param request 画面のコンポーネントとマップされたリクエストオブジェクト
     * @return マップされたオブジェクトを返します。
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        // The condition tab is always mapped, whether or not a search has been run.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getCondition1Panel()});

        // 検索リクエストを作成
        if (getMainTabbedPane().isEnabledComponent(getCondition2Panel())) {
            // 実行状態
            PropertyUtil.setProperty(request, "executeFind", Boolean.valueOf(true));
            // 選択タブインデックス
            PropertyUtil.setProperty(request, "selectedTabIndex", Integer.valueOf(getMainTabbedPane()
                    .getSelectedIndex()));
            // 印刷リクエスト
            PropertyUtil.setProperty(request, "printRequest", getSinrSuipPrintListPanel().mappingToPrintRequest());
        }

        // The same request object passed in is returned, now filled with the screen's values.
        return request;
    }

    /**
     * パラメータを画面へ設定します。 検索実行済みの場合は、検索リクエストと印刷リクエストの両方を設定します。<br/>
     * 
     * @param response AppServiceの処理結果が詰められたオブジェクト
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {

        // Conditions are restored before anything else so that execFind below searches with the
        // saved values.
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getCondition1Panel()});

        // The cast relies on the saved object being the FindSuisenListRequest that
        // getExtractConditionRequest creates.
        FindSuisenListRequest request = (FindSuisenListRequest) response;

        // executeFind is true only when mappingPanelToXml saved while the second tab was enabled.
        if (request.isExecuteFind()) {
            // A missing saved index falls back to 0, the condition tab.
            Integer tabIndex = (Integer) ValueUtil.convertWhenNull(request.getSelectedTabIndex(), Integer
                    .valueOf(CONDITIONPANEL_INDEX));
            // Only 0 or 1 is kept; any other index, such as 2 saved while the preview tab was
            // selected, becomes 0, since the preview is never restored.
            tabIndex = ((tabIndex.intValue() == CONDITIONPANEL_INDEX) || (tabIndex.intValue() == TARGETLISTPANEL_INDEX))
                    ? tabIndex : Integer.valueOf(CONDITIONPANEL_INDEX);
            // The search runs again with the restored conditions and selects the chosen tab if
            // rows are found.
            execFind(tabIndex);
            // The saved tick state is applied after execFind, so the search's own mapping into the
            // list panel happens first; it still runs when the search returns early.
            getSinrSuipPrintListPanel().mappingFromPrintRequest(request.getPrintRequest());
        } else {
            // With no saved search, the second tab's panel is cleared and the tabs are reset to
            // the condition tab.
            getCondition2Panel().clear();
            initializeTabs();
        }
    }

}
