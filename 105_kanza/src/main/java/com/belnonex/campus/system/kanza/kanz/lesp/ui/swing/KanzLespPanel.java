/*
 * Builds the Swing screen where the user enters conditions for the lease asset status list
 * (kanz-lesp), prints it through KanzLespAppService and sees the result in a preview tab. The
 * constructor lays out a two-tab pane. Its condition tab holds the lazily created search, break,
 * sort and print panels plus the clear and print buttons; the constructor then fills the break and
 * sort choices and derives the year from the base date. The print button verifies the condition
 * panel, asks for confirmation, maps every condition component into a KanzLespRequest and passes
 * the service's Long result to the preview panel, which is enabled only after a run. The year of
 * the base date is pushed into the department tree of the tabbed panel when the date field loses
 * focus and when the screen is cleared. Two mapping methods copy the same panels to and from a
 * Serializable request under matching keys, so conditions can be saved and restored.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.lesp.app.KanzLespAppService;
import com.belnonex.campus.system.kanza.kanz.lesp.bean.KanzLespRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * リース資産状況一覧表(kanz-lesp)のメインパネル
 *
 */
public class KanzLespPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 2585443490002058293L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KanzLespPanel.class);
    /** 改頁1で既定選択する資産分類項目のindex */
    private static final int BREAK1_INDEX_SSNSRICD = 1;
    /**
     * Key under which the asset number range panel is written by setMappingPanelToXml and read
     * back by setMappingPanelFromXml; both sides must use the same key, or saved conditions will
     * not come back into this panel.
     */
    private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";
    /**
     * Same role as SSNNO_VARIOUSINFO for the old asset number panel; it must differ from that key
     * so the two ranges are stored separately.
     */
    private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

    /** パネル */
    // タブ
    private CTabbedPane mainTabbedPane;
    // 条件入力エリアのパネル
    private CPanel conditionPanel;
    // プレビューエリアのパネル
    private PrintPreviewPanel printPreviewPanel;
    // ----------------------------------------------
    // パネル内のツリーパネル
    // ----------------------------------------------
    // 出力指定パネル
    private KanzLespFindOutputPanel findOutputPanel;
    // 資産番号情報パネル
    private KanzLespFindSisanNoPanel findSisanNoPanel;
    // 基本情報パネル
    private KanzLespFindBasicPanel findBasicPanel;
    // 関連情報・管理情報パネル
    private KanzLespFindKanriPanel findKanriPanel;
    // 部門・置場・科目情報パネル
    private KanzLespFindTabbedPanel findTabbedPanel;
    // リース情報パネル
    private KanzLespLeaseInfoPanel findLeaseInfoPanel;
    // 改ページツリーパネル
    private BreakPanel breakPanel1;
    /**
     * Second break panel; its combo is mapped under "breakkey2" for printing and under
     * "breakOrder2" for saved conditions.
     */
    private BreakPanel breakPanel2;
    // ソートツリーパネル
    private SortPanel sortPanel1;
    /**
     * Second sort panel; unlike sortPanel1, its list starts with a blank choice.
     */
    private SortPanel sortPanel2;
    // 印刷機能ツリーパネル
    private PrintPanel printPanel;
    // 出力ボタン
    private CButton printButton;
    // クリアボタン
    private CButton clearButton;
    // 基準日の年度
    private Integer kaikenen;

    /**
     * リース資産状況一覧表(kanz-lesp)のコンストラクタ。
     */
    public KanzLespPanel() {
        // The parent constructor runs before any field here is built; all child panels are created
        // afterwards by initialize.
        super();
        // Building the layout here means every lazily created panel exists once the constructor
        // returns. The mapping methods rely on this when they read breakPanel1, breakPanel2,
        // sortPanel1 and sortPanel2 directly as fields.
        initialize();
    }

    /**
     * The order of steps matters. The tab pane must be built first so the break, sort and date
     * panels exist. The break list must be filled before its default index is selected. The year
     * step reads the date panel, which getFindOutputPanel has already set to today.
     */
    protected void initialize() {
        // パネル生成
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane triggers the creation of every child panel through the getters.
        add(getMainTabbedPane());
        // 改頁・ソート順リスト構築
        buildBreakList();
        // Sort choices go into separate panels from the break choices, so the two lists do not
        // affect each other.
        buildSortList();
        // 年度初期設定
        kaikenenChangedAction();
    }

    /**
     * mainTabbedPaneを返します。
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Getters in this class create their component on the first call and return the same
        // instance afterwards, so repeated calls from event handlers and mapping code never
        // rebuild the layout.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // TabbedPaneの位置
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // 条件入力エリアタブ
            mainTabbedPane.addTab("kanzlesp.tabtitle.condition", getPrintConditionPanel());
            // プレビューエリアタブ
            mainTabbedPane.addTab("kanzlesp.tabtitle.result", getPrintPreviewPanel());
            // TabbedPaneのサイズ
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 条件入力エリアをアクティブに
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            // プレビューエリアを非アクティブに
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * conditionPanelを返します。
     *
     * @return conditionPanel
     */
    protected CPanel getPrintConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // Each getter both builds its child on first use and places it with fixed bounds. This
            // list decides which components are the direct children seen by
            // mappingComponentsToRequest and verifyStates.
            conditionPanel.add(getFindOutputPanel());
            conditionPanel.add(getFindShisanNoInfoPanel());
            conditionPanel.add(getFindBasicInfoPanel());
            conditionPanel.add(getFindKanriInfoPanel());
            // getFindTabbedPanel calls getFindOutputPanel itself, so the tabbed panel receives the
            // base date even if this order changed.
            conditionPanel.add(getFindTabbedPanel());
            conditionPanel.add(getFindLeaseInfoPanel());
            conditionPanel.add(getBreakPanel1());
            conditionPanel.add(getBreakPanel2());
            conditionPanel.add(getSortPanel1());
            conditionPanel.add(getSortPanel2());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 出力指定Panelを返します。
     *
     * @return 出力指定Panel
     */
    protected KanzLespFindOutputPanel getFindOutputPanel() {
        if (findOutputPanel == null) {
            findOutputPanel = new KanzLespFindOutputPanel();
            findOutputPanel.setBounds(new Rectangle(9, 6, 304, 72));
            // 基準日に本日の日付をセット
            findOutputPanel.setDefaultValueForDatePanel(DateUtil.getNowSystemDate());
            // 基準日イベント追加
            findOutputPanel.getDatePanel().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });

        }
        return findOutputPanel;
    }

    /**
     * 資産番号情報Panelを返します。
     *
     * @return 資産番号情報Panel
     */
    protected KanzLespFindSisanNoPanel getFindShisanNoInfoPanel() {
        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzLespFindSisanNoPanel();
            // The asset number panel sits to the right of the output panel in the same 72-pixel
            // row; the basic, management and tabbed panels fill the row below, starting at Y 78.
            findSisanNoPanel.setBounds(new Rectangle(320, 6, 615, 72));
        }
        return findSisanNoPanel;
    }

    /**
     * 基本情報Panelを返します。
     *
     * @return 基本情報Panel
     */
    protected KanzLespFindBasicPanel getFindBasicInfoPanel() {
        if (findBasicPanel == null) {
            findBasicPanel = new KanzLespFindBasicPanel();
            findBasicPanel.setBounds(new Rectangle(9, 78, 304, 261));
        }
        return findBasicPanel;
    }

    /**
     * 関連情報・管理情報Panelを返します。
     *
     * @return 関連情報・管理情報Panel
     */
    protected KanzLespFindKanriPanel getFindKanriInfoPanel() {
        if (findKanriPanel == null) {
            findKanriPanel = new KanzLespFindKanriPanel();
            findKanriPanel.setBounds(new Rectangle(320, 78, 304, 261));
        }
        return findKanriPanel;
    }

    /**
     * 部門・置場・科目情報Panelを返します。
     *
     * @return 部門・置場・科目情報Panel
     */
    protected KanzLespFindTabbedPanel getFindTabbedPanel() {
        if (findTabbedPanel == null) {
            // The tabbed panel is constructed with the base date as it is at that moment, which is
            // today's date from getFindOutputPanel. Later date changes reach it only through
            // kaikenenChangedAction, which sets the year on its department tree.
            findTabbedPanel = new KanzLespFindTabbedPanel(getFindOutputPanel().getDatePanel().getDate());
            findTabbedPanel.setBounds(new Rectangle(633, 78, 304, 260));
        }
        return findTabbedPanel;
    }

    /**
     * リース情報Panelを返します。
     *
     * @return リース情報Panel
     */
    protected KanzLespLeaseInfoPanel getFindLeaseInfoPanel() {
        if (findLeaseInfoPanel == null) {
            findLeaseInfoPanel = new KanzLespLeaseInfoPanel();
            // The lease info panel spans 924 pixels, the full width of the three panels above, and
            // starts at Y 339, just under them.
            findLeaseInfoPanel.setBounds(new Rectangle(9, 339, 924, 72));
            // Unlike the break and sort panels, which receive a message key, this title is
            // resolved through MessageManager before it is set.
            findLeaseInfoPanel.setTitleLetterMessage(MessageManager.getMessage("kanzlesp.ptitle.leaseinfo"));
        }
        return findLeaseInfoPanel;
    }

    /**
     * 改頁1指定Panelを返します。
     *
     * @return BreakPanel1
     */
    protected BreakPanel getBreakPanel1() {
        if (breakPanel1 == null) {
            breakPanel1 = new BreakPanel();
            breakPanel1.setTitleLetterMessage("kanzlesp.ptitle.break1");
            // SwingUtil.mappingComponentsToRequest uses this property name when printing. Saved
            // conditions use the separate "breakOrder1" key instead.
            breakPanel1.getBreakComboBox().setMappingToPropertyName("breakkey1");
            breakPanel1.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            breakPanel1.getBreakComboBox().setSize(new Dimension(203, 21));
        }
        return breakPanel1;
    }

    /**
     * 改頁2指定Panelを返します。
     *
     * @return BreakPanel2
     */
    protected BreakPanel getBreakPanel2() {
        if (breakPanel2 == null) {
            breakPanel2 = new BreakPanel();
            breakPanel2.setTitleLetterMessage("kanzlesp.ptitle.break2");
            breakPanel2.getBreakComboBox().setMappingToPropertyName("breakkey2");
            // Both break panels share the same Y coordinate and differ only in X, so they sit side
            // by side.
            breakPanel2.setBounds(new Rectangle(HJConst.BREAKPANEL_X2.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            breakPanel2.getBreakComboBox().setSize(new Dimension(203, 21));
        }
        return breakPanel2;
    }

    /**
     * ソート1指定Panelを返します。
     *
     * @return SortPanel1
     */
    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();
            // Mapped under "sortkey1" for printing; buildSortList gives this panel no blank entry,
            // so it has no empty choice to select.
            sortPanel1.getSortComboBox().setMappingToPropertyName("sortkey1");
            sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel1.getSortComboBox().setSize(203, 21);
            sortPanel1.setTitleLetterMessage("kanzlesp.ptitle.sort1");
        }
        return sortPanel1;
    }

    /**
     * ソート2指定Panelを返します。
     *
     * @return SortPanel2
     */
    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.getSortComboBox().setMappingToPropertyName("sortkey2");
            sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(203, 21);
            sortPanel2.setTitleLetterMessage("kanzlesp.ptitle.sort2");
        }
        return sortPanel2;
    }

    /**
     * printPanelを返します。
     *
     * @return 印刷機能ツリーPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * printPreviewPanelを返します。
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created without further setup; it is filled only when printButtonAction calls
            // startPreview.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * clearButtonを返します。
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Its action delegates to clearButtonAction, which only calls clear.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * printButtonを返します。
     *
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * ソートの選択肢を構築します。
     */
    protected void buildSortList() {
        // ソート選択肢にブランクを追加
        getSortPanel2().addSortItems(new SortItem[] { new SortItem("", "") });
        // Sort panel 2 gets a leading blank entry but sort panel 1 does not, so the indexes for
        // the same key differ by one. For example, asset number is index 0 in panel 1 and index 1
        // in panel 2.
        List<SortItem> sortItemList = new ArrayList<SortItem>();
        // 資産番号
        sortItemList.add(new SortItem("sisanNo", MessageManager.getMessage("kanzlesp.sort.sisanNo")));
        // 取得年度
        sortItemList.add(new SortItem("syutokdy", MessageManager.getMessage("kanzlesp.sort.syutokdy")));
        // 資産分類
        sortItemList.add(new SortItem("ssnsricd", MessageManager.getMessage("kanzlesp.sort.ssnsrikn")));
        // 資産大分類
        sortItemList.add(new SortItem("sbrdaicd", MessageManager.getMessage("kanzlesp.sort.sbrdai")));
        // 資産中分類
        sortItemList.add(new SortItem("sbrcyucd", MessageManager.getMessage("kanzlesp.sort.sbrcyu")));
        // 資産小分類
        sortItemList.add(new SortItem("sbrsyocd", MessageManager.getMessage("kanzlesp.sort.sbrsyo")));
        // Each of the six SortItem objects is added to both panels, so the two combos hold the
        // same item instances in the same order.
        for (SortItem item : sortItemList) {
            getSortPanel1().addSortItems(new SortItem[] { item });
            getSortPanel2().addSortItems(new SortItem[] { item });
        }
    }

    /**
     * 改頁の選択肢を構築します。
     */
    protected void buildBreakList() {
        // 改頁選択肢にブランクを追加
        getBreakPanel1().addBreakKeyItems(new BreakKeyItem[] { new BreakKeyItem("", "") });
        // Both break panels start with a blank entry at index 0, so either can be left without a
        // page break; the ten keys follow from index 1.
        getBreakPanel2().addBreakKeyItems(new BreakKeyItem[] { new BreakKeyItem("", "") });
        // The order of this list sets the combo indexes. Asset classification "ssnsricd" lands at
        // index 1, which is what BREAK1_INDEX_SSNSRICD assumes; inserting an item before it would
        // shift the default.
        List<BreakKeyItem> breakItemList = new ArrayList<BreakKeyItem>();
        // 資産分類
        breakItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzlesp.break.ssnsrikn")));
        // 資産大分類
        breakItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzlesp.break.sbrdai")));
        // 資産中分類
        breakItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzlesp.break.sbrcyu")));
        // 資産小分類
        breakItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzlesp.break.sbrsyo")));
        // 使用部門
        breakItemList.add(new BreakKeyItem("busyocd", MessageManager.getMessage("kanzlesp.break.busyocds")));
        // 担当者
        breakItemList.add(new BreakKeyItem("tantsyno", MessageManager.getMessage("kanzlesp.break.tantsynos")));
        // キャンパス
        breakItemList.add(new BreakKeyItem("campuscd", MessageManager.getMessage("kanzlesp.break.campus")));
        // 建物
        breakItemList.add(new BreakKeyItem("tatemncd", MessageManager.getMessage("kanzlesp.break.tatemn")));
        // 教室
        breakItemList.add(new BreakKeyItem("kyositcd", MessageManager.getMessage("kanzlesp.break.kyosit")));
        // 取引先
        breakItemList.add(new BreakKeyItem("stkskId", MessageManager.getMessage("kanzlesp.break.trhkskkn")));
        // Each key is added to both panels one at a time, so breakPanel1 and breakPanel2 end with
        // identical lists of eleven entries, including the blank.
        for (BreakKeyItem item : breakItemList) {
            getBreakPanel1().addBreakKeyItems(new BreakKeyItem[] { item });
            getBreakPanel2().addBreakKeyItems(new BreakKeyItem[] { item });
        }
        // デフォルトでは、資産分類_名を選択する
        getBreakPanel1().getBreakComboBox().setSelectedIndex(BREAK1_INDEX_SSNSRICD);
    }

    /**
     * 基準日から年度を求め、部門ツリーに設定します。
     */
    protected void kaikenenChangedAction() {
        // Reads the current base date; this method handles a null date separately below.
        Date date = getFindOutputPanel().getDatePanel().getDate();
        if (date != null) {
            // DateUtil.getNendo converts the date to a year value, which is stored in kaikenen and
            // set on the department tree of the tabbed panel.
            kaikenen = DateUtil.getNendo(date);
            getFindTabbedPanel().getBumonTreePanel().setKaikenen(kaikenen);
        } else {
            // With no date the tree receives null, but kaikenen keeps the year from the last date,
            // because the field is assigned only in the branch above.
            getFindTabbedPanel().getBumonTreePanel().setKaikenen(null);
        }
    }

    /**
     * clearボタンを押下した時の処理
     */
    protected void clearButtonAction() {
        // Resets every input to its defaults through clear.
        clear();
    }

    /**
     * printボタンを押下した時の処理
     */
    protected void printButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // When the check fails, the messages collected by verify are shown over the condition
            // panel, and no confirmation or printing follows.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        Object[] msg = { MessageManager.getMessage("kanzlesp.print.dialog.message") };
        // Printing goes ahead only on YES; NO or closing the dialog leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("kanzlesp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // 出力処理
            try {
                // 出力してプレビューを開始する
                getPrintPreviewPanel().clear();
                // The preview is cleared before the service runs. If printLeaseList throws, the
                // old preview is already gone, the tab is not switched and the error is only
                // logged.
                getPrintPreviewPanel().startPreview(printLeaseList());
                // ActiveTabをプレビューエリアに
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The preview tab is enabled before it is selected, because the tab pane starts
                // with it disabled and clear disables it again.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any failure from the service or the preview is caught here and written to the
                // log; no dialog is shown to the user.
                logger.error(e, "資産一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * リース資産状況一覧表の出力クラスを呼出します。
     * 
     * @return 出力結果
     * @throws Exception 印刷に失敗した場合
     */
    protected Long printLeaseList() throws Exception {
        // A fresh request is built for each print, so no values carry over from an earlier run.
        KanzLespRequest request = new KanzLespRequest();
        // Values are copied from the condition panel's direct children by their mapping property
        // names. For example, the break combos map under "breakkey1" and "breakkey2", and the sort
        // combos under "sortkey1" and "sortkey2".
        SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
        // The service is looked up from the registry by its class and cast. printButtonAction
        // passes the Long it returns to startPreview.
        KanzLespAppService service = (KanzLespAppService) ApplicationServiceRegistry.getServiceObject(KanzLespAppService.class);
        return service.print(request);
    }

    /**
     * すべての入力項目をクリアします。
     */
    @Override
    public void clear() {
        // The screen-specific defaults below are set after the parent's clear, so they take effect
        // last.
        super.clear();
        // メッセージクリア
        getMessageViewer().clear();
        // 印刷プレビューを非活性にする
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 基準日初期化
        getFindOutputPanel().getDatePanel().setDate(DateUtil.getNowSystemDate());
        // 元号初期化(運用)
        getFindOutputPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        // 最新ラジオボタン選択
        getFindOutputPanel().getLastRadioButton().setSelected(true);
        // 改頁は「資産分類」
        getBreakPanel1().getBreakComboBox().setSelectedIndex(BREAK1_INDEX_SSNSRICD);
        // 年度初期設定
        kaikenenChangedAction();
    }

    /**
     * StateVerifiable 実装メソッド。
     * 
     * @param messageViewer messageViewer
     * @return 入力チェックの結果を返します。O.K.の場合true を、Errorの場合false を返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        // クリア
        messageViewer.clear();
        // The viewer is cleared first, so only messages from this check remain when
        // printButtonAction shows the error dialog. The whole condition panel is passed as a
        // single component for verification.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    /**
     * 検索マッピング用オブジェクトを生成します。
     * 
     * @return 検索オブジェクト
     */
    @Override
    protected Object getFindRequest() {
        // Returns a new empty request on each call, so each caller gets a separate object to map
        // into.
        return new KanzLespRequest();
    }

    /**
     * タブを取得します。
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same instance as getMainTabbedPane, so both names refer to the one tab pane
        // built in initialize.
        return getMainTabbedPane();
    }

    /**
     * パネルからXMLへ具体的なマッピングを行います。
     * 
     * @param requestObj 検索マッピング用オブジェクト
     * @return requestObj 検索マッピング用オブジェクト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 条件
        SwingUtil.mappingComponentToRequest(requestObj, getFindOutputPanel());
        // 資産番号情報
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
                                                            getFindShisanNoInfoPanel().getSisanNoVariousPanel(),
                                                            SSNNO_VARIOUSINFO);
        // The old asset number range goes under its own key, so it does not overwrite the current
        // range stored just above.
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
                                                            getFindShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                                                            OLDSSNNO_VARIOUSINFO);
        // 資産情報
        SwingUtil.mappingComponentToRequest(requestObj, getFindBasicInfoPanel());
        // 管理情報
        SwingUtil.mappingComponentToRequest(requestObj, getFindKanriInfoPanel());
        // 部門・置場・科目
        SwingUtil.mappingComponentToRequest(requestObj, getFindTabbedPanel());
        // リース情報
        SwingUtil.mappingComponentToRequest(requestObj, getFindLeaseInfoPanel());
        // 改頁
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel1, "breakOrder1");
        // The fields are read directly instead of through the getters; initialize has already
        // built them. The keys "breakOrder1" and "breakOrder2" must match those in
        // setMappingPanelFromXml.
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel2, "breakOrder2");
        // ソート指定
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel1, "sortOrder1");
        // Sort panels use "sortOrder1" and "sortOrder2", which the reading side matches.
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel2, "sortOrder2");
        // 部数
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // The same object that was passed in is returned after being filled.
        return requestObj;
    }

    /**
     * XMLからパネルへ具体的なマッピングを行います。
     * 
     * @param request 検索マッピング用オブジェクト
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 条件
        SwingUtil.mappingComponentFromResponse(request, getFindOutputPanel());
        // 資産番号情報
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
                                                            getFindShisanNoInfoPanel().getSisanNoVariousPanel(),
                                                            SSNNO_VARIOUSINFO);
        // Reads back in the same order and under the same keys used by setMappingPanelToXml, so
        // each saved value returns to the panel it came from.
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
                                                            getFindShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                                                            OLDSSNNO_VARIOUSINFO);
        // 資産情報
        SwingUtil.mappingComponentFromResponse(request, getFindBasicInfoPanel());
        // 管理情報
        SwingUtil.mappingComponentFromResponse(request, getFindKanriInfoPanel());
        // 部門・置場・科目
        SwingUtil.mappingComponentFromResponse(request, getFindTabbedPanel());
        // リース情報
        SwingUtil.mappingComponentFromResponse(request, getFindLeaseInfoPanel());
        // 改頁
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel1, "breakOrder1");
        // Break selections are restored under "breakOrder1" and "breakOrder2", the keys written
        // when saving.
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel2, "breakOrder2");
        // ソート指定
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel1, "sortOrder1");
        // Sort selections come back under the same "sortOrder1" and "sortOrder2" keys that
        // setMappingPanelToXml writes.
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel2, "sortOrder2");
        // 部数
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
