/*
 * Builds a three-tab Swing screen for issuing recommendation letters: a condition tab of search
 * inputs and sort choices, a target tab that lists the found records with checkboxes, and a print
 * preview tab. The find button validates the condition tab, queries SinrReipAppService, loads the
 * result into the list panel and unlocks the target tab. The print button validates the target
 * tab, asks for confirmation, and passes a request built from the list and student sort panels to
 * SinrReipPrintAppService, whose output appears in the preview tab. Each component is created
 * lazily by its getter and cached in a field, and initializeTabs is the shared reset that locks
 * the target and preview tabs. The ExtractConditionPanel hooks save the condition inputs, plus the
 * search state and selections once a search has found records, and replay that search when
 * restoring.
 */
package com.belnonex.campus.system.syusy.sinr.reip.ui.swing;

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
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipAppService;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipPrintAppService;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponseList;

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
 * 推薦状発行画面<br>
 * 
 * <p/>
 *
 */
public class SinrReipPanel extends ExtractConditionPanel {
    private static final long serialVersionUID = 5589998863217198143L;
    
    /**
     * Shared by all instances; print uses it to record failures from the print service.
     */
    private static final Logger logger = Logger.getLogger(SinrReipPanel.class); 
    
    /**
     * タブ位置一覧
     */

    /* 条件画面 */
    private static final int CONDITIONPANEL_INDEX = 0;

    /* 推薦状出力対象一覧画面 */
    private static final int TARGETLISTPANEL_INDEX = 1;
    
    /*
     * GUI部品変数
     */
    /* 画面固有のボタン */

    /** クリアボタン */
    private CButton clearButton;

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane;

    /* 各タブのパネル */

    /** （タブ）条件画面 */
    private CPanel condition1Panel;

    /** （タブ）対象選択画面 */
    private CPanel condition2Panel;

    /** 検索ボタン（条件画面） */
    private CButton findButton;

    /** 基本情報_パネル（条件画面） */
    private SinrReipBaseInfoPanel sinrReipBaseInfoPanel;

    /** 企業詳細_パネル（条件画面） */
    private SinrReipKigyoSyosaiPanel sinrReipKigyoSyosaiPanel;

    /** 印刷プレビュー・パネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 企業ソート_パネル（条件画面） */
    private SortPanel kigyouSortPanel;

    /** 学籍ソート_パネル（条件画面） */
    private SortPanel gaksekSortPanel;

    /** 一覧_パネル（対象選択画面） */
    private SinrReipPrintListPanel sinrReipPrintListPanel;

    /** 全選択ボタン（対象選択画面） */
    private CButton selectAllButton;

    /** 全解除ボタン（対象選択画面） */
    private CButton deselectAllButton;

    /** 印刷ボタン（対象選択画面） */
    private CButton printButton;

    /**
     * Constructor. 
     */
    public SinrReipPanel() {
        // Builds the whole component tree during construction, because getMainTabbedPane pulls in
        // every child panel through its getter.
        initialize();
    }


    /**
     * 画面コンポーネント初期化.
     */
    protected void initialize() {

        // Window
        this.setSize(new java.awt.Dimension(952, 573));

        // Major Container.
        this.add(this.getMainTabbedPane(), null);

        // Runs after the tabbed pane is added, so the screen starts with only the condition tab
        // usable while the target and preview tabs have nothing to show.
        initializeTabs(); // タブ制御

    }

    /**
     * クリアボタンを返す
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Created on the first call only; later calls return the cached button, so its listener is
        // attached once.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Goes through clear(), which also resets the tabs, so clearing after a search
                    // locks the target and preview tabs again.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * メインタブペインを返す
     * 
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // Creating the pane also creates every child panel, added in tab order: condition (0),
        // target selection (1), print preview (2). execFind and mappingPanelFromXml rely on these
        // positions.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("sinrreip.title.printcondition1", null,
                    getCondition1Panel(), null); // 条件画面
            mainTabbedPane.addTab("sinrreip.title.printcondition2_2", null,
                    getCondition2Panel(), null); // （タブ）対象選択画面
            mainTabbedPane.addTab("sinrreip.title.printresult", null,
                    getPrintPreviewPanel(), null); // 印刷プレビュー
        }
        return mainTabbedPane;
    }

    /**
     * （タブ）条件画面のパネルを返す
     * 
     * @return （タブ）条件画面のパネル
     */
    protected CPanel getCondition1Panel() {
        if (condition1Panel == null) {
            condition1Panel = new CPanel();
            condition1Panel.setBevelBorder(true);
            // Holds the inputs that findReijyoList maps into the search request, plus the student
            // sort panel, which is only read when printing; verifyCondition validates everything
            // inside this panel.
            condition1Panel.add(getSinrReipBaseInfoPanel(), null); // 基本情報_パネル
            condition1Panel.add(getSinrReipKigyoSyosaiPanel(), null); // 企業詳細_パネル
            condition1Panel.add(getKigyouSortPanel(), null); // 企業ソート_パネル
            condition1Panel.add(getGaksekSortPanel(), null); // 学籍ソート_パネル
            condition1Panel.add(getClearButton(), null); // クリアボタン
            condition1Panel.add(getFindButton(), null); // 検索ボタン
        }
        return condition1Panel;
    }

    /**
     * （タブ）対象選択画面のパネルを返す
     * 
     * @return （タブ）対象選択画面のパネル
     */
    protected CPanel getCondition2Panel() {
        if (condition2Panel == null) {
            condition2Panel = new CPanel();
            condition2Panel.setBevelBorder(true);
            // verifyPrint validates every direct child of this panel, so any component added here
            // also joins print-time validation.
            condition2Panel.add(getSelectAllButton(), null); // 全選択ボタン
            condition2Panel.add(getDeselectAllButton(), null); // 全解除ボタン
            condition2Panel.add(getSinrReipPrintListPanel(), null); // 一覧_パネル
            condition2Panel.add(getPrintButton(), null); // 印刷ボタン
        }
        return condition2Panel;
    }

    /**
     * 検索ボタンを返す
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Shares its position with the print button, but the two sit on different tabs.
            findButton.setLocation(new Point(786, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execFind();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時処理
     */
    protected void execFind() {
        // Index 1 opens the target selection tab after a successful search.
        execFind(Integer.valueOf(1));
    }

    /**
     * 検索ボタン押下時処理
     */
    protected void execFind(Integer tabIndex) {

        // Old messages are cleared first so that only this attempt's errors are shown.
        getMessageViewer().clear();
        // Locking the target and preview tabs before validation means a failed or empty search
        // never leaves a stale list reachable.
        initializeTabs(); // タブ制御
        if (this.verifyCondition(getMessageViewer())) {
            // Wraps the found list in a response bean so the generic mapper can push it into the
            // list panel.
            ReijyoRecordResponseList reijyoList = new ReijyoRecordResponseList();
            reijyoList.setReijyoList(this.findReijyoList());
            // A list of size 0 counts as no result: the tabs stay locked, the condition tab stays
            // selected and the no-result dialog appears over it.
            if (reijyoList.getReijyoList().size() != 0) {
                SwingUtil.mappingComponentsFromResponse(reijyoList,
                        new Component[] { getSinrReipPrintListPanel() });
                getMainTabbedPane().setEnabledComponent(getCondition2Panel(),
                        true); // （タブ）対象選択画面を有効化
                // The caller picks the tab: 1 from the find button, 0 or 1 when saved conditions
                // are restored.
                getMainTabbedPane().setSelectedIndex(tabIndex);
            } else {
                initializeTabs(); // タブ制御
                SwingUtil.showNoSearchResultDialog(getCondition1Panel());
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }
    
    /**
     * 基本情報_パネルを返す
     * 
     * @return 基本情報_パネル
     */
    protected SinrReipBaseInfoPanel getSinrReipBaseInfoPanel() {
        if (sinrReipBaseInfoPanel == null) {
            sinrReipBaseInfoPanel = new SinrReipBaseInfoPanel();
            // The condition panels stack vertically: base info at y 6 (height 100), company
            // details at y 107 (height 206), then both sort panels at y 314, above the button row
            // at y 513.
            sinrReipBaseInfoPanel.setBounds(new Rectangle(6, 6, 924, 100));
        }
        return sinrReipBaseInfoPanel;
    }

    /**
     * 企業詳細_パネルを返す
     * 
     * @return 企業詳細_パネル
     */
    protected SinrReipKigyoSyosaiPanel getSinrReipKigyoSyosaiPanel() {
        if (sinrReipKigyoSyosaiPanel == null) {
            sinrReipKigyoSyosaiPanel = new SinrReipKigyoSyosaiPanel();
            sinrReipKigyoSyosaiPanel.setBounds(new Rectangle(6, 107, 924, 206));
        }
        return sinrReipKigyoSyosaiPanel;
    }

    /**
     * 印刷プレビュー・パネルを返す
     * 
     * @return 印刷プレビュー・パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 企業ソート_パネルを返す
     * 
     * @return 企業ソート_パネル
     */
    protected SortPanel getKigyouSortPanel() {
        if (kigyouSortPanel == null) {
            kigyouSortPanel = new SortPanel();
            kigyouSortPanel.setBounds(new Rectangle(6, 314, 459, 48));
            // The company sort order travels with the search request built in findReijyoList, so a
            // change takes effect on the next search.
            kigyouSortPanel.setTitleLetter(MessageManager.getMessage(
                    "sinrreip.sorttitle.kigyou", new Object[0]));
            SortItem sortItem1 = new SortItem("kigyo.kigyoucd",
                    MessageManager.getMessage("sinrreip.sortorder.kigyoucd",
                            new Object[0]));
            SortItem sortItem2 = new SortItem("kigyo.kignamK, kigyo.kignamC",
                    MessageManager.getMessage("sinrreip.sortorder.aiueo",
                            new Object[0]));
            // Each addSortItems call adds one selectable choice, here one single-key order per
            // call.
            kigyouSortPanel.addSortItems(new SortItem[] { sortItem1 });
            kigyouSortPanel.addSortItems(new SortItem[] { sortItem2 });
        }
        return kigyouSortPanel;
    }

    /**
     * 学籍ソート_パネルを返す
     * 
     * @return 学籍ソート_パネル
     */
    protected SortPanel getGaksekSortPanel() {
        if (gaksekSortPanel == null) {
            gaksekSortPanel = new SortPanel();
            gaksekSortPanel.setBounds(new Rectangle(471, 314, 459, 48));
            gaksekSortPanel.setTitleLetter(MessageManager.getMessage(
                    "sinrreip.sorttitle.gakse", new Object[0]));
            // The student order is not part of the search; printAction maps this panel into the
            // print request, so it decides the order of the printed output.
            SortItem sortItem1 = new SortItem("gakse.gaksekno",
                    MessageManager.getMessage("sinrreip.sortorder.gaksekno",
                            new Object[0]));
            // Orders by the six affiliation fields, from settiCd through syozkcd5.
            SortItem sortItem2 = new SortItem(
                    "syozk.comp_id.settiCd, syozk.comp_id.syozkcd1, "
                            + "syozk.comp_id.syozkcd2, syozk.comp_id.syozkcd3, "
                            + "syozk.comp_id.syozkcd4, syozk.comp_id.syozkcd5",
                    MessageManager.getMessage("sinrreip.sortorder.syozk",
                            new Object[0]));
            gaksekSortPanel.addSortItems(new SortItem[] { sortItem1 });
            // The second choice passes two items, so records that share all six affiliation codes
            // are further ordered by student number.
            gaksekSortPanel
                    .addSortItems(new SortItem[] { sortItem2, sortItem1 });
        }
        return gaksekSortPanel;
    }

    /**
     * 推薦状出力対象一覧・パネルを返す
     * 
     * @return 推薦状出力対象一覧・パネル
     */
    protected SinrReipPrintListPanel getSinrReipPrintListPanel() {
        if (sinrReipPrintListPanel == null) {
            sinrReipPrintListPanel = new SinrReipPrintListPanel();
            // Fills the target tab above the button row at y 513.
            sinrReipPrintListPanel.setBounds(new Rectangle(0, 0, 940, 507));
        }
        return sinrReipPrintListPanel;
    }

    /**
     * 印刷ボタン(条件２)を返す
     * 
     * @return 印刷ボタン(条件２)
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(786, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * Runs validation, then confirmation, then printing; nothing is printed when validation fails
     * or the answer is not Yes.
     */
    protected void printAction(){
    	
        getMessageViewer().clear();
        
        // Checks every component on the target tab; on failure the collected messages are shown
        // and the method stops.
        if(!this.verifyPrint(getMessageViewer())){
            //エラー処理
            SwingUtil.showErrorInfoDialog(this);
        }
        else{
            // 印刷確認
            int result = JOptionPane.showConfirmDialog(getCondition2Panel(), 
                    MessageManager.getMessage("print.dialog.confirm.message", new Object[0]), 
                    MessageManager.getMessage("print.dialog.title", new Object[0]), 
                    JOptionPane.YES_NO_OPTION);
            // Closing the dialog yields CLOSED_OPTION, which is handled the same as No.
            if (result == JOptionPane.YES_OPTION) {        
         
	            // 画面からリクエストに値をセットし印刷処理を呼びだす。
	            PrintReijyoListRequest request = new PrintReijyoListRequest();
	            // 推薦状出力対象一覧画面、学籍ソート画面から値をセット
	            SwingUtil.mappingComponentsToRequest(request,
	                    new Component[] { getSinrReipPrintListPanel(),
	                    getGaksekSortPanel() });
	            // The preview tab is enabled and selected before the print call so that the output
	            // appears in view; it stays enabled even if printing fails.
	            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
	                    true);
	            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
	
	            print(request);
            }
        }
    }
    
    /**
     * 全選択ボタン(条件２)を返す
     * 
     * @return 全選択ボタン(条件２)
     */
    protected CButton getSelectAllButton() {
        if (selectAllButton == null) {
            selectAllButton = new CButton();
            selectAllButton.setLocation(new Point(6, 513));
            selectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            selectAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getSinrReipPrintListPanel().setAllCheckBoxSelected(true);
                }
            });
        }
        return selectAllButton;
    }

    /**
     * 全解除ボタン(条件２)を返す
     * 
     * @return 全解除ボタン(条件２)
     */
    protected CButton getDeselectAllButton() {
        if (deselectAllButton == null) {
            deselectAllButton = new CButton();
            deselectAllButton.setLocation(new Point(121, 513));
            deselectAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            deselectAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getSinrReipPrintListPanel().setAllCheckBoxSelected(false);
                }
            });
        }
        return deselectAllButton;
    }

    /**
     * 入力値検証
     * 
     * @param messageViewer
     * @return 検証結果
     */
    protected boolean verifyCondition(MessageViewer messageViewer) {
        //コンポーネントの入力を検証
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getCondition1Panel() });
        
        //文書が存在するかチェック
        if (!this.getSinrReipAppService().bunsyExists()) {
            // The document check runs even when input validation has already failed, so both kinds
            // of message are gathered in one pass; either failure makes the result false.
            this.addErrorMessage(this, "sinrreip.message.nobunsy", new Object[0]);
            result = false;
        }
        return result;
    }

    /**
     * 印刷処理を行う
     * 
     * @param request
     */
    protected void print(PrintReijyoListRequest request) {

        try {
            // The old preview is cleared first, so a failed print leaves an empty preview rather
            // than the previous output.
            getPrintPreviewPanel().clear();
            // 印刷サービスを呼び出す
            getPrintPreviewPanel().startPreview(
                    this.getSinrReipPrintAppService().print(request));
        } catch (Exception ex) {
            // A failure is only logged; the user gets no dialog, just the empty preview.
            logger.error(ex, "出力中にエラーが発生しました。", new Object[0]);
        }		
    }
      
    /**
     * 各コンポーネントをクリアする
     */
    public void clear() {
        // Messages are cleared first, then the inherited clear runs, then the tabs are locked and
        // the condition tab is selected.
        getMessageViewer().clear();	
        super.clear();
        initializeTabs(); // タブ制御
    }

    /**
     * タブの表示・選択を制制御する
     */
    public void initializeTabs() {
        // The condition tab is not disabled here, so it stays usable after every reset.
        getMainTabbedPane().setEnabledComponent(getCondition2Panel(), false);
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // タブ選択
        getMainTabbedPane().setSelectedComponent(getCondition1Panel());

    }

    /**
     * 条件入力した内容にあてはまる推薦状情報をListに詰める
     * 
     * @return List<ReijyoRecordResponse>
     */
    protected List<ReijyoRecordResponse> findReijyoList() {
        // Maps only the base info, company detail and company sort panels; the student sort panel
        // is left for printing.
        FindReijyoListRequest request = new FindReijyoListRequest();

        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSinrReipBaseInfoPanel(), getSinrReipKigyoSyosaiPanel(),
                getKigyouSortPanel() });
        // The service is looked up in the registry on every call; no reference is kept.
        return this.getSinrReipAppService().findReijyoList(request);
    }

    /**
     * 推薦状出力対象一覧入力値検証
     * 
     * @param messageViewer
     */
    public boolean verifyPrint(MessageViewer messageViewer) {
        // Validates the direct children of the target tab: both selection buttons, the list panel
        // and the print button.
        return SwingUtil.verifyStates(messageViewer,
                getCondition2Panel().getComponents());
    }

    /**
     * 推薦状対象一覧取得
     * 
     * @return sinrReipAppService
     */
    protected SinrReipAppService getSinrReipAppService() {
        return (SinrReipAppService) ApplicationServiceRegistry
                .getServiceObject(SinrReipAppService.class);
    }

    /**
     * 推薦状出力
     * 
     * @return sinrReipPrintAppService
     */
    protected SinrReipPrintAppService getSinrReipPrintAppService() {
        return (SinrReipPrintAppService) ApplicationServiceRegistry
                .getServiceObject(SinrReipPrintAppService.class);
    }

    /**
     * Supplies a new FindReijyoListRequest, the same type that mappingPanelFromXml casts saved
     * data back to.
     */
    protected Serializable getExtractConditionRequest() {
        return new FindReijyoListRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * Lists both input tabs; the preview tab is not included.
     */
    protected Component[] getConditionPanels() {
        return new Component[] { getCondition1Panel(), getCondition2Panel() };
    }

    /**
     * Validates only the tabs that are currently enabled, so the target list is checked only after
     * a search has unlocked it.
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {
        boolean result = true;
        if (this.getMainTabbedPane().isEnabledComponent(getCondition1Panel())) {
            // &= does not short-circuit, so the second check still runs after a failure here and
            // every message is collected.
            result &= this.verifyCondition(messageViewer);
        }
        if (this.getMainTabbedPane().isEnabledComponent(getCondition2Panel())) {
            result &= this.verifyPrint(messageViewer);
        }
        return result;
    }

    
    /**
     * Condition inputs are always saved; the search state is saved only when the target tab is
     * enabled, that is, after a search that found records.
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        //画面ID条件画面1
        SwingUtil.mappingComponentsToRequest(request, 
                new Component[] { getCondition1Panel() });
        
        // Example: after a successful search with the preview tab open, this stores executeFind
        // true, selectedTabIndex 2 and the list selections; restoring later turns index 2 into 0.
        if(this.getMainTabbedPane().isEnabledComponent(getCondition2Panel())) {
            // 検索を実行したフラグをセット
            PropertyUtil.setProperty(request, "executeFind", true);
            // 選択中のタブインデクス
            PropertyUtil.setProperty(request, "selectedTabIndex",
                    this.getMainTabbedPane().getSelectedIndex());
            // 画面ID条件画面2
            PropertyUtil.setProperty(request, "printRequest", 
                    this.getSinrReipPrintListPanel().mappingToPrintRequest());
        }
        return request;
    }

    /**
     * The condition inputs are restored first because the repeated search reads them.
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        //画面ID条件画面1
        SwingUtil.mappingComponentsFromResponse(response, 
                new Component[] { getCondition1Panel() });
        // Requires the saved object to be a FindReijyoListRequest; any other type fails this cast.
        FindReijyoListRequest request = (FindReijyoListRequest)response;
        // 検索が実行されていた場合
        if(request.isExecuteFind()){
            // 検索が実行された場合、選択されているタブのインデックスを取得する
            Integer tabIndex = 
                (Integer) ValueUtil.convertWhenNull(request.getSelectedTabIndex(), 0);
            // Only the condition (0) and target (1) tabs can be restored; null has already become
            // 0, and any other index, such as 2 for the preview tab, falls back to 0. The search
            // then reruns against current data before the saved checkbox selections are applied to
            // the refreshed list.
            tabIndex = (tabIndex == 0 || tabIndex == 1) ? tabIndex : 0;
            // 検索実行
            this.execFind(tabIndex);
            //画面ID条件画面2を表示
            this.getSinrReipPrintListPanel().mappingFromPrintRequest(
                    request.getPrintRequest());
        }else{
            // With no saved search, the target list is emptied and the tabs are reset, so no
            // earlier result survives the restore.
            this.getCondition2Panel().clear();
            this.initializeTabs(); // タブ制御
        }
    }
}
