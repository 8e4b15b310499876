/*
 * Builds a two-tab screen: the first tab collects report conditions and the second shows a print
 * preview of the result. Child panels are created lazily by their getters, and initialize then
 * fills the break, collect and sort combo lists and derives a fiscal year from the output date.
 * The print button follows one path: verify the conditions, ask for confirmation, map the
 * components into a KanzKmspRequest, call KanzKmspAppService.print, and pass the returned id to
 * the preview panel. The kaikenen field is derived from the output date and pushed to the
 * department panels on focus loss, at start-up and on clear. setMappingPanelToXml and
 * setMappingPanelFromXml save and restore the conditions under matching keys.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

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
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspAppService;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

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
 * 固定資産明細表画面のパネルクラスです。<br>
 */
public class KanzKmspPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 9151121276253539246L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KanzKmspPanel.class);

    /**
     * Holds the condition tab and the preview tab; the preview tab stays disabled until a print
     * succeeds and is disabled again by clear.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;

    /**
     * Condition sub-panels, each created on first access by its getter and placed at fixed bounds
     * inside the condition panel.
     */
    private KanzKmspFindOutputDataPanel outputDataPanel;
    private KanzKmspFindSisanNoPanel shisanNoInfoPanel;
    private KanzKmspFindBasicPanel shisanBasicInfoPanel;
    private KanzKmspFindKanriPanel shisanKanriInfoPanel;
    private KanzKmspFindTabbedPanel bumonDataTabbedPanel;

    /**
     * syuyakPanel1 and syuyakPanel2 are filled from the same syuyakItemList but are saved and
     * restored under separate keys.
     */
    private BreakPanel breakPanel;
    private CollectPanel syuyakPanel1;
    private CollectPanel syuyakPanel2;
    private PrintPanel printPanel;
    private CButton printButton;
    private CButton clearButton;
    private SortPanel sortPanel;

    /**
     * Filled once by the create methods that initialize calls; calling those methods again would
     * append the same items a second time to both the lists and the combos.
     */
    private List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();
    private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();
    private List<SortItem> sortItemList = new ArrayList<SortItem>();

    /**
     * Fiscal year taken from the output date; when the date is empty, the department panels
     * receive null but this field keeps its previous value.
     */
    private Integer kaikenen;

    /**
     * コンストラクタ。
     */
    public KanzKmspPanel() {
        super();
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // The panel size comes from shared HJConst layout constants, so it matches the other
        // screens that use them.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Adding the main tabbed pane runs the whole lazy getter chain, so every child panel
        // exists before the lists below are attached to them.
        add(getMainTabbedPane());

        // Break, collect and sort choices are filled only after their panels exist, and the break
        // default depends on its items already being in place.
        createBreakPanelList();
        createSyuyakPanelList();
        createSortPanelList();
        // Runs last so the department panels get the fiscal year of the default date that
        // getOutputDataPanel has just set.
        kaikenenChangedAction();
    }

    /**
     * メインタブ型パネルを返します。<br>
     *
     * @return メインタブ型パネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Created only once; later calls return the same instance with its tabs and enabled states
        // untouched.
        if (mainTabbedPane == null) {

            mainTabbedPane = new CTabbedPane();

            // パネルを設定
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Tab titles are passed as message keys of the same kanzkmsp form that MessageManager
            // resolves elsewhere in this class.
            mainTabbedPane.addTab("kanzkmsp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kanzkmsp.tabtitle.result", getPrintPreviewPanel());

            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                                                 HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Only the condition tab can be used at first; printButtonAction enables the preview
            // tab after a preview starts.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件パネルを返します。<br>
     *
     * @return 条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each child added below sets its own bounds or location, so the order of the add
            // calls does not position them.
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getOutputDataPanel());
            conditionPanel.add(getShisanNoInfoPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getShisanKanriInfoPanel());
            conditionPanel.add(getBumonDataTabbedPanel());
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getSyuyakPanel1());
            conditionPanel.add(getSyuyakPanel2());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 出力データ条件パネルを返します。<br>
     *
     * @return 出力データ条件パネル
     */
    protected KanzKmspFindOutputDataPanel getOutputDataPanel() {
        if (outputDataPanel == null) {
            outputDataPanel = new KanzKmspFindOutputDataPanel();
            // The fixed bounds put this panel at the top left; the sisan-no panel sits to its
            // right at the same height of 72.
            outputDataPanel.setBounds(new Rectangle(9, 6, 304, 72));

            // The default date is today's system date after DateUtil.adjustDate; clear later sets
            // the unadjusted current date instead.
            Date sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
            outputDataPanel.setDefaultValueForDatePanel(sysDate);
            // Marked required, so verify fails and the print is refused while the date is empty.
            outputDataPanel.getDatePanel().setInputRequired(true);
            // The fiscal year is recomputed only when focus leaves the date field, so typed
            // changes reach the department panels at that moment and not per keystroke.
            outputDataPanel.getDatePanel().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return outputDataPanel;
    }

    /**
     * 資産No条件パネルを返します。<br>
     *
     * @return 資産No条件パネル
     */
    protected KanzKmspFindSisanNoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
            shisanNoInfoPanel = new KanzKmspFindSisanNoPanel();
            shisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 72));
        }
        return shisanNoInfoPanel;
    }

    /**
     * 資産基本条件パネルを返します。<br>
     *
     * @return 資産基本条件パネル
     */
    protected KanzKmspFindBasicPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzKmspFindBasicPanel();
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 78, 304, 263));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 資産管理条件パネルを返します。<br>
     *
     * @return 資産管理条件パネル
     */
    protected KanzKmspFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzKmspFindKanriPanel();
            shisanKanriInfoPanel.setBounds(new Rectangle(320, 78, 304, 263));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * 部門条件パネルを返します。<br>
     *
     * @return 部門条件パネル
     */
    protected KanzKmspFindTabbedPanel getBumonDataTabbedPanel() {
        if (bumonDataTabbedPanel == null) {
            bumonDataTabbedPanel = new KanzKmspFindTabbedPanel();
            bumonDataTabbedPanel.setBounds(new Rectangle(633, 78, 304, 262));
        }
        return bumonDataTabbedPanel;
    }

    /**
     * 改頁パネルを返します。<br>
     *
     * @return 改頁パネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {

            breakPanel = new BreakPanel();
            // The break combo's selection maps to the request property breakList when components
            // are mapped for printing.
            breakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(),
                                               226, 48));
            breakPanel.getBreakComboBox().setSize(new Dimension(203, 21));
            breakPanel.setMappingToPropertyName("breakList");
        }
        return breakPanel;
    }

    /**
     * 集約パネル１を返します。<br>
     *
     * @return 集約パネル１
     */
    protected CollectPanel getSyuyakPanel1() {
        if (syuyakPanel1 == null) {

            syuyakPanel1 = new CollectPanel();
            // The title is a message key; panel 2 uses its own key and sits 233 pixels further
            // right.
            syuyakPanel1.setTitleLetterMessage("kanzkmsp.ptitle.syuyak1");
            syuyakPanel1.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));

            // The two collect panels map to different request properties, collect1List and
            // collect2List.
            syuyakPanel1.setMappingToPropertyName("collect1List");
        }
        return syuyakPanel1;
    }

    /**
     * 集約パネル２を返します。<br>
     *
     * @return 集約パネル２
     */
    protected CollectPanel getSyuyakPanel2() {
        if (syuyakPanel2 == null) {

            syuyakPanel2 = new CollectPanel();
            syuyakPanel2.setTitleLetterMessage("kanzkmsp.ptitle.syuyak2");
            syuyakPanel2.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));

            syuyakPanel2.setMappingToPropertyName("collect2List");
        }
        return syuyakPanel2;
    }

    /**
     * 並び順パネルを返します。<br>
     *
     * @return 並び順パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setTitleLetterMessage("kanzkmsp.ptitle.sort");
            // Here the mapping name is set on the combo itself rather than on the panel, unlike
            // the break and collect panels.
            sortPanel.getSortComboBox().setMappingToPropertyName("sortkey");
            sortPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(),
                                              226, 48));
            sortPanel.getSortComboBox().setSize(203, 21);
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを返します。<br>
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
                                               924, 48));
        }
        return printPanel;
    }

    /**
     * 印刷プレビューパネルを返します。<br>
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * クリアボタンを返します。<br>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                                              HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute sets the button's standard role; its action is wired below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to an overridable method so subclasses can change what clearing
                    // does without touching the listener.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。<br>
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                                              HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The whole print flow runs inside this listener, so the confirmation dialog
                    // and the service call block the event thread until they return.
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 日付変更時に、その年度を部門条件パネルへ設定します。<br>
     */
    protected void kaikenenChangedAction() {
        // Reads the current date; an empty or unparsed field yields null and takes the else
        // branch.
        Date date = getOutputDataPanel().getDatePanel().getDate();
        if (date != null) {
            // The same fiscal year is set on the tabbed panel and on its department tree panel so
            // that both filter on one year.
            kaikenen = DateUtil.getNendo(date);
            getBumonDataTabbedPanel().setKaikenen(kaikenen);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(kaikenen);
        }
        else {
            // With no date, both department panels are reset to null rather than keeping an old
            // year.
            getBumonDataTabbedPanel().setKaikenen(null);
            getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(null);
        }
    }

    /**
     * クリアボタンクリック時の処理です。<br>
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 印刷ボタンクリック時の処理です。<br>
     */
    protected void printButtonAction() {
        // On a failed verify an error dialog is shown and neither the confirmation nor the print
        // runs.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 印刷確認ダイアログを表示
        Object[] msg = { MessageManager.getMessage("kanzkmsp.print.dialog.message") };
        // Only YES goes on; NO or closing the dialog leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                                                   MessageManager.getMessage("kanzkmsp.print.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {

            try {
                // The old preview is cleared first, so if print throws, the preview is already
                // empty while the tab states stay as they were.
                getPrintPreviewPanel().clear();

                // 印刷プレビューを実行
                getPrintPreviewPanel().startPreview(print());
                // 印刷プレビュータブを選択状態に変更
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The preview tab is enabled first and then selected, so the user is switched to
                // the result.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            }
            catch (Exception e) {
                // Failures are only logged; no dialog is shown, and the screen stays on the
                // condition tab.
                logger.error(e, "固定資産明細表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 改頁パネル用リストを作成します。<br>
     */
    protected void createBreakPanelList() {

        // Index 0 is an item with an empty key and label, ahead of the six real keys, seven items
        // in all.
        breakKeyItemList.add(new BreakKeyItem("", ""));
        breakKeyItemList.add(new BreakKeyItem("ssnsricd",
                                              MessageManager.getMessage("kanzkmsp.breakitem.ssnsri")));
        breakKeyItemList.add(new BreakKeyItem("sbrdaicd",
                                              MessageManager.getMessage("kanzkmsp.breakitem.sbrdai")));
        breakKeyItemList.add(new BreakKeyItem("sbrcyucd",
                                              MessageManager.getMessage("kanzkmsp.breakitem.sbrcyu")));
        breakKeyItemList.add(new BreakKeyItem("sbrsyocd",
                                              MessageManager.getMessage("kanzkmsp.breakitem.sbrsyo")));
        breakKeyItemList.add(new BreakKeyItem("ssngrpcd",
                                              MessageManager.getMessage("kanzkmsp.breakitem.ssngrpcd")));
        breakKeyItemList.add(new BreakKeyItem("htsisanno",
                                              MessageManager.getMessage("kanzkmsp.breakitem.htsisanno")));

        // The list order becomes the combo order, so index 1 is always the ssnsricd item.
        for (BreakKeyItem item : breakKeyItemList) {
            getBreakPanel().addBreakKeyItems(item);
        }
        // Defaults the break key to ssnsricd; clear sets this same index again after super.clear.
        getBreakPanel().getBreakComboBox().setSelectedIndex(1);
    }

    /**
     * 集約パネル用リストを作成します。<br>
     */
    protected void createSyuyakPanelList() {

        // The same empty first item, followed by the six break keys plus bumoncd and syutknen,
        // nine items in all.
        syuyakItemList.add(new CollectItem("", ""));
        syuyakItemList.add(new CollectItem("ssnsricd",
                                           MessageManager.getMessage("kanzkmsp.collitem.ssnsri")));
        syuyakItemList.add(new CollectItem("sbrdaicd",
                                           MessageManager.getMessage("kanzkmsp.collitem.sbrdai")));
        syuyakItemList.add(new CollectItem("sbrcyucd",
                                           MessageManager.getMessage("kanzkmsp.collitem.sbrcyu")));
        syuyakItemList.add(new CollectItem("sbrsyocd",
                                           MessageManager.getMessage("kanzkmsp.collitem.sbrsyo")));
        syuyakItemList.add(new CollectItem("ssngrpcd",
                                           MessageManager.getMessage("kanzkmsp.collitem.ssngrpcd")));
        syuyakItemList.add(new CollectItem("htsisanno",
                                           MessageManager.getMessage("kanzkmsp.collitem.htsisanno")));
        syuyakItemList.add(new CollectItem("bumoncd",
                                           MessageManager.getMessage("kanzkmsp.collitem.bumon")));
        syuyakItemList.add(new CollectItem("syutknen",
                                           MessageManager.getMessage("kanzkmsp.collitem.stknen")));

        // Both collect panels receive the same item instances in the same order; no default
        // selection is set here, unlike the break combo.
        for (CollectItem item : syuyakItemList) {
            getSyuyakPanel1().addCollectItems(item);
        }
        for (CollectItem item : syuyakItemList) {
            getSyuyakPanel2().addCollectItems(item);
        }
    }

    /**
     * 並び順パネル用リストを作成します。<br>
     */
    protected void createSortPanelList() {

        // The sort list has no empty item, so its two keys are the only choices.
        sortItemList.add(new SortItem("syutokdy",
                                      MessageManager.getMessage("kanzkmsp.sortitem.syutokdy")));
        sortItemList.add(new SortItem("sisanno",
                                      MessageManager.getMessage("kanzkmsp.sortitem.sisanno")));

        for (SortItem item : sortItemList) {
            getSortPanel().addSortItems(item);
        }
    }

    /**
     * 印刷プレビューを行います。<br>
     *
     * @return 印刷プレビューID
     * @throws Exception 印刷実行時例外
     */
    protected Long print() throws Exception {

        // A new request is built for every print, so no values carry over from an earlier run.
        KanzKmspRequest request = new KanzKmspRequest();
        // Given this panel's direct children, of which initialize adds the main tabbed pane that
        // holds every condition component.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // The service is looked up from the registry on each call rather than kept in a field.
        KanzKmspAppService service = ApplicationServiceRegistry.getServiceObject(KanzKmspAppService.class);
        // The returned Long is the preview id that printButtonAction passes straight to
        // startPreview.
        return service.print(request);

    }

    /**
     * 入力内容をチェックします。<br>
     * 異常がある場合はエラーメッセージをMessageViewerにセットします。<br>
     *
     * @param messageViewer エラーメッセージを表示するMessageViewer
     * @return 入力内容に異常がない場合はtrue、ある場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the results of this check.
        messageViewer.clear();

        // Only the condition panel's components are checked; the preview tab takes no part.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    /**
     * 各パネルを初期状態にクリアします。<br>
     */
    @Override
    public void clear() {
        // Removes error messages left by an earlier verify before the panels are reset.
        getMessageViewer().clear();

        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // The superclass clear runs between the two disables, and the break index is set again
        // after it.
        super.clear();

        getBreakPanel().getBreakComboBox().setSelectedIndex(1);

        // Disabling again after super.clear makes the preview tab end disabled whatever
        // super.clear did to it.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 出力データ条件パネル
        getOutputDataPanel().getDatePanel().setDate(DateUtil.getNowSystemDate());
        // The era shown with the date comes from the UNYOU_KANZAI category via ExtendDateUtil.
        getOutputDataPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getOutputDataPanel().getLastRadioButton().setSelected(true);

        // Setting the date in code does not move focus, so the focus listener does not fire and
        // the fiscal year must be recomputed here.
        kaikenenChangedAction();
    }

    /**
     * 検索リクエストを返します。<br>
     *
     * @return 検索リクエスト
     */
    @Override
    protected Object getFindRequest() {
        // Returns a new, empty request of the same type that print fills.
        return new KanzKmspRequest();
    }

    /**
     * 対象タブを返します。<br>
     *
     * @return 対象タブ
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane is the target tab, since this screen has no other one.
        return getMainTabbedPane();
    }

    /**
     * Copies every condition into the given request for saving and returns that same object. Plain
     * panels go through SwingUtil, while the asset-number, break, collect, sort and print panels
     * use helpers with fixed keys such as ssnNoVariousInfo and breakOrder. These keys must match
     * the ones setMappingPanelFromXml reads. The breakPanel, syuyakPanel and sortPanel fields are
     * used directly; they are non-null only because the constructor's initialize has already
     * created them through their getters.
     */
    protected Serializable setMappingPanelToXml(Serializable request) {

        // 出力データ条件のパネル
        SwingUtil.mappingComponentToRequest(request, getOutputDataPanel());
        // 資産No条件のパネル
        HojnExtractMappingUtil
                .mappingFromVariousPanelToRes(request, getShisanNoInfoPanel().getSisanNoVariousPanel(), "ssnNoVariousInfo");
        // The old asset number panel is stored under its own key, oldssnNoVariousInfo, apart from
        // the current one.
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(request, getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                                                            "oldssnNoVariousInfo");

        // 資産基本条件のパネル
        SwingUtil.mappingComponentToRequest(request, getShisanBasicInfoPanel());
        // 資産管理条件のパネル
        SwingUtil.mappingComponentToRequest(request, getShisanKanriInfoPanel());
        // 部門条件のパネル
        SwingUtil.mappingComponentToRequest(request, getBumonDataTabbedPanel());

        // 改頁のパネル
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(request, breakPanel, "breakOrder");
        // 集約のパネル１
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(request, syuyakPanel1, "syuyakOrder1");
        // 集約のパネル２
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(request, syuyakPanel2, "syuyakOrder2");
        // 並び順のパネル
        HojnExtractMappingUtil.mappingFromSortPanelToRes(request, sortPanel, "sortOrder");
        // 印刷のパネル
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(request, getPrintPanel());

        // The same instance that was passed in is returned after being filled, not a copy.
        return request;
    }

    /**
     * Restores the conditions saved by setMappingPanelToXml in the same panel order and with the
     * same keys; a key renamed on one side only leaves that panel unrestored.
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 出力データ条件のパネル
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        // 資産No条件のパネル
        HojnExtractMappingUtil
                .mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getSisanNoVariousPanel(), "ssnNoVariousInfo");
        // Reads the old asset number panel back from oldssnNoVariousInfo, the key the save method
        // wrote.
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
                                                            getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                                                            "oldssnNoVariousInfo");

        // 資産基本条件のパネル
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        // 資産管理条件のパネル
        SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
        // 部門条件のパネル
        SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());

        // 改頁のパネル
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel, "breakOrder");
        // 集約のパネル１
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "syuyakOrder1");
        // 集約のパネル２
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "syuyakOrder2");
        // 並び順のパネル
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel, "sortOrder");
        // 印刷のパネル
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
