/*
 * Builds the print-condition screen for a report as a two-tab Swing panel: one tab gathers search,
 * affiliation, detail, output, page-break, sort and print settings, and the other shows the print
 * preview. Each child component is created lazily by its getter on first call, and later calls
 * return that same instance; the whole tree is built when the constructor adds the tab pane. The
 * year/date held by the inherited menu is shared state: it fills the year combo box and sets the
 * base date of the cost-item combo, both at startup and on clear. Printing runs in this order:
 * verify, confirm, map the condition tab into a GtjiKnmpRequest, stamp today's date, call the
 * application service, and then show the returned id in the preview tab.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyosyaPanel;
import com.belnonex.campus.system.kyuyo.gtji.knmp.app.GtjiKnmpAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmp.bean.GtjiKnmpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 帳票印刷条件の入力画面を表すクラスです。
 */
public class GtjiKnmpPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

    /** シリアルバージョンＩＤ */
    private static final long serialVersionUID = -5787142089756942278L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiKnmpPanel.class);

    /** パネルのタブペインです。 */
    private CTabbedPane bodyTabbedPane;

    /** 印刷条件のパネル・コンポーネントです。 */
    private CPanel conditionPanel;

    /** 印刷結果のパネルです。 */
    private PrintPreviewPanel printPreviewPanel;

    /** 個人情報検索画面の基礎パネルのコンポーネント */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 費目コードの選択を表すパネルです。 */
    private HimokucdPanel himokucdPanel;

    /** 所属情報項目の「所属」パネルです。 */
    private CPanel syozkInfoPanel;

    /** ネストした所属パネルです。 */
    private SyozkPanel syozkPanel;

    /** 詳細情報項目のパネルです。 */
    private CPanel syosaiinfoPanel;

    /** 並順条件のパネルです。 */
    private SortPanel sortPanel;

    /** 身分コードのコンポーネントです。 */
    private MibunCdPanel mibunCdPanel;

    /** 所定日給表額のコンポーネントです。 */
    private JyokinknPanel jyokinknPanel;

    /** 出力情報項目のパネルです。 */
    private CPanel outputinfoPanel;

    /** 条件クリアボタンです。 */
    private CButton clearButton;

    /** 印刷ボタンです。 */
    private CButton printButton;

    /** 処理年度・日コンボボックスラベルです。 */
    private CItemLabel syoritdyLabel;

    /** 処理年度・日コンボボックスです。 */
    private JsyrdyComboBox syoritdyComboBox;

    /** 集計単位選択のコンポーネントです。 */
    private SyukeitanigetPanel syukeitanigetPanel;

    /** 印刷のパネルです。 */
    private PrintPanel printPanel;

    /** 改頁条件のパネルです。 */
    private BreakPanel breakPanel;

    /** 対象者のコンポーネントです。 */
    private TaisyosyaPanel taisyosyaPanel;

    /**
     * UIコンポーネントを初期化します。
     */
    public GtjiKnmpPanel() {
        // UIコンポーネント初期化
        this.initialize();
        // 処理年度日コンボボックス情報設定
        this.setSyoritdyComboBoxItem();
        // システム年度の年度・基準日より、費目コードコンボボックス表示処理
        if (getSyrdyMenu().getJsyrdy() != null) {
            // Passes the base date of the menu's year to the cost-item combo, so the items it
            // lists match that year. When the menu has no year this step is skipped and the combo
            // keeps its default date. initialize has already built the cost-item panel inside the
            // detail panel, so this getter returns that same instance.
            getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
    }

    /**
     * 画面コンポーネントを初期化します。
     */
    private void initialize() {
        // パネルに設定
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // This first call to getBodyTabbedPane builds every child component through the lazy
        // getters, so the whole screen exists once the constructor returns.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * アプリケーションサービスを返します。<br>
     * 
     * @return アプリケーションサービス
     */
    protected GtjiKnmpAppService getGtjiKnmpAppService() {
        return (GtjiKnmpAppService) ApplicationServiceRegistry.getServiceObject(GtjiKnmpAppService.class);
    }

    /**
     * パネルのタブペインコンポーネントを返します。
     * 
     * @return パネルのタブペインコンポーネント
     */
    private CTabbedPane getBodyTabbedPane() {
        // Follows the same lazy pattern as the other getters: it builds on the first call only, so
        // each component is created and added to its parent exactly once.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The condition tab is added first and the preview tab second. Later code finds each
            // tab with indexOfComponent rather than a fixed index.
            this.bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            this.bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // タブペインの制御
            this.bodyTabbedPane.setEnabledAt(
                    this.bodyTabbedPane.indexOfComponent(this.getConditionPanel()), true);
            // The preview tab starts disabled. printAction enables it after a successful print,
            // and clear disables it again.
            this.bodyTabbedPane.setEnabledAt(
                    this.bodyTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 印刷条件のパネルを返します。
     * 
     * @return 印刷条件のパネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // The order here is the order the sub-panels are added. getSyosaiinfoPanel in turn
            // nests the status-code, daily-wage and cost-item panels, and getOutputinfoPanel nests
            // the year label, year combo, target and tally-unit panels.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷プレビューパネルの取得
     * 
     * @return 印刷プレビューパネル
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 個人情報検索条件コンポーネントです。
     * 
     * @return 個人情報検索条件コンポーネント
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return this.kojinFindConditionBasePanel;
    }

    /**
     * 費目コードのコンポーネントです。
     * 
     * @return 費目コードのコンポーネント
     */
    private HimokucdPanel getHimokucdPanel() {
        if (this.himokucdPanel == null) {
            this.himokucdPanel = new HimokucdPanel();
            this.himokucdPanel.setBounds(new Rectangle(6, 69, 286, 21));
        }
        return this.himokucdPanel;
    }

    /**
     * 詳細情報パネルの取得
     * 
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiinfoPanel() {
        if (this.syosaiinfoPanel == null) {
            this.syosaiinfoPanel = new CPanel();
            this.syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            // The title text comes from the message resources for the panel's locale, so it
            // follows the locale rather than being fixed in the code.
            this.syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjiknmp.title.detailinfo", new Object[] {}));
            this.syosaiinfoPanel.add(getMibunCdPanel(), null);
            this.syosaiinfoPanel.add(getJyokinknPanel(), null);
            // The cost-item panel is placed inside this detail panel, so its bounds are relative
            // to this panel. The constructor and clear reach the same instance through
            // getHimokucdPanel.
            this.syosaiinfoPanel.add(getHimokucdPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 並順条件コンポーネントです。
     * 
     * @return 並順条件コンポーネント
     */
    private SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setBounds(new Rectangle(475, 379, 459, 51));
            // The first sort item has an empty column key and only carries the tally-unit label.
            // The break panel's single key item is also built with an empty key.
            SortItem sortItem1 = new SortItem("", MessageManager.getMessage(getLocale(),
                    "gtjiknmp.ilabel.Syukeitani", new Object[] {}));
            SortItem sortItem2 = new SortItem("wrktbl.himokucd", MessageManager.getMessage(getLocale(),
                    "jHimok.himokucd", new Object[] {}));
            // The items for the employee number and the status code sort on MAX(...) aggregate
            // expressions over wrktbl columns, while the cost-item code sorts on the plain column.
            SortItem sortItem3 = new SortItem("MAX(wrktbl.kysyk_no)", MessageManager.getMessage(
                    getLocale(), "jKysyk.kysykNo", new Object[] {}));
            SortItem sortItem4 = new SortItem("MAX(wrktbl.mibun_cd)", MessageManager.getMessage(
                    getLocale(), "jKysyk.mibunCd", new Object[] {}));
            // Two item sets are registered. The first orders by tally unit, cost item and employee
            // number. The second inserts the status code before the employee number.
            this.sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3 });
            this.sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem4, sortItem3 });
        }
        return this.sortPanel;
    }

    /**
     * 身分コードのコンポーネントです。
     * 
     * @return 身分コードのコンポーネント
     */
    private MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return this.mibunCdPanel;
    }

    /**
     * 所定日給表額のコンポーネントです。
     * 
     * @return 所定日給表額のコンポーネント
     */
    private JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }

    /**
     * 出力情報項目のパネルを返します。
     * 
     * @return 出力情報項目のパネル
     */
    private CPanel getOutputinfoPanel() {
        if (this.outputinfoPanel == null) {
            // The label is built here, before getSyoritdyComboBox is called, because the combo
            // takes its component name from this label's text. If the combo getter ran before this
            // point, syoritdyLabel would still be null.
            this.syoritdyLabel = new CItemLabel();
            this.syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.syoritdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "gtjiknmp.ilabel.syoritdy", new Object[] {}));
            this.outputinfoPanel = new CPanel();
            this.outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            this.outputinfoPanel.add(this.syoritdyLabel, null);
            this.outputinfoPanel.add(getSyoritdyComboBox(), null);
            this.outputinfoPanel.add(getTaisyosyaPanel(), null);
            this.outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjiknmp.title.outputinfo", new Object[] {}));
            this.outputinfoPanel.add(getSyukeitanigetPanel(), null);
        }
        return this.outputinfoPanel;
    }

    /**
     * 処理年度コンボボックスです。
     * 
     * @return 処理年度コンボボックス
     */
    private JsyrdyComboBox getSyoritdyComboBox() {
        if (this.syoritdyComboBox == null) {
            this.syoritdyComboBox = new JsyrdyComboBox();
            this.syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The combo is marked as required input, and its mapping property name is set to
            // "jsyrdy" for the component-to-request mapping that mappingToRequest performs.
            this.syoritdyComboBox.setInputRequired(true);
            this.syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // The combo's name is set to the localized label text, so it reads the same as the
            // label shown beside it.
            this.syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return this.syoritdyComboBox;
    }

    /**
     * 対象者のコンポーネントです。
     * 
     * @return 対象者のコンポーネント
     */
    private TaisyosyaPanel getTaisyosyaPanel() {
        if (this.taisyosyaPanel == null) {
            this.taisyosyaPanel = new TaisyosyaPanel();
            this.taisyosyaPanel.setBounds(new Rectangle(6, 42, 228, 21));
        }
        return this.taisyosyaPanel;
    }

    /**
     * 条件クリアボタンを返します。
     * 
     * @return 条件クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "gtjiknmp.button.clear",
                    new Object[] {}));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // The clear button cannot take focus, so clicking it does not pull focus away from the
            // field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear(), which also resets the year combo and the cost-item
                    // date, not just the input fields.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。
     * 
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Marks this as a print-type button, in addition to the label text set below.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setText(MessageManager.getMessage(getLocale(), "gtjiknmp.button.print",
                    new Object[] {}));
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷（プレビュー）ボタンを押下時の処理
     */
    protected void printAction() {
        // エラーチェックを実行
        if (!verify(getMessageViewer())) {
            // When verification fails, an error dialog is shown and the method returns before any
            // request is built or printed. verify has already put the messages into the message
            // viewer.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷の確認ダイアログの生成
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gtjiknmp.msg.printD", new Object[] { }),
                MessageManager.getMessage("gtjiknmp.title.printD", new Object[] { }),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, ends the method without
        // printing.
        if (result != JOptionPane.YES_OPTION) {
            return; // いいえを押下した場合は処理を中断する
        }

        // 印刷
        GtjiKnmpRequest request = mappingToRequest(new GtjiKnmpRequest());
        // The date is set after mapping, so the request always carries the current date from
        // JKDateUtil.
        request.setDate(JKDateUtil.getThisDate());

        // Everything in the preview step is inside this try block. On any exception the error is
        // only logged: no dialog is shown, the preview stays cleared, and the tab states stay as
        // they were.
        try {
            // 印刷プレビュータブ
            this.getPrintPreviewPanel().clear();
            // The id returned by the service identifies the print job, and the preview panel is
            // started with that id.
            this.getPrintPreviewPanel().startPreview(printGtjiKnmpList(request));
            // The preview tab is enabled and selected only after startPreview returns without an
            // exception.
            this.getBodyTabbedPane().setEnabledAt(
                    this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), true);
            this.getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
        } catch (Exception e) {
            // The message is logged with an empty argument array, and the exception itself is
            // passed to the logger for the stack trace.
            logger.error(e, "契約勤務記録実績表出力中にエラーが発生しました。", new Object[] {});
        }
    }

    /**
     * 印刷を実行します。
     * 
     * @param request リクエスト
     * @return 印刷処理ＩＤ
     * @throws IllegalArgumentException 引数エラー
     */
    protected Long printGtjiKnmpList(GtjiKnmpRequest request) throws IllegalArgumentException {

        // The application service is looked up in the registry on every call and cast to
        // GtjiKnmpAppService.
        GtjiKnmpAppService service = (GtjiKnmpAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiKnmpAppService.class);

        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});

        // Returns the Long id produced by the service. Any IllegalArgumentException it throws
        // propagates up to printAction's catch block.
        return service.print(request);
    }

    /**
     * 集計単位選択のコンポーネントです。
     * 
     * @return 集計単位選択のコンポーネント
     */
    private SyukeitanigetPanel getSyukeitanigetPanel() {
        if (this.syukeitanigetPanel == null) {
            this.syukeitanigetPanel = new SyukeitanigetPanel();
            this.syukeitanigetPanel.setBounds(new Rectangle(6, 69, 292, 76));
        }
        return this.syukeitanigetPanel;
    }

    /**
     * 印刷のパネルです。
     * 
     * @return 印刷のパネル
     */
    private PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new Rectangle(9, 429, 924, 51));
        }
        return this.printPanel;
    }

    /**
     * 改頁条件のパネルです。
     * 
     * @return 改頁条件のパネル
     */
    private BreakPanel getBreakPanel() {
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
            // A single page-break key is registered, with an empty key and a localized label. No
            // other break choice is offered.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("", MessageManager.getMessage(getLocale(),
                    "gtjiknmp.break", new Object[] {}));
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1 });
        }
        return this.breakPanel;
    }

    /**
     * 所属情報項目の「所属」パネルを返します。
     * 
     * @return 所属情報項目の「所属」パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            this.syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk",
                    new Object[] {}));
            this.syozkInfoPanel.add(getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return this.syozkInfoPanel;
    }

    /**
     * ネストした所属パネルを返します。
     * 
     * @return ネストした所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            // The affiliation display type is set to KYOSY and the year spinner's era type is set
            // before clear() runs, so the reset starts from this configuration.
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            this.syozkPanel.clear();
        }
        return this.syozkPanel;
    }

    /**
     * 画面情報をクリアします。
     * <ul>
     * <li>システム年度より処理年度日を再取得して処理年度日コンボボックスを初期化します。</li>
     * <li>システム年度の基準日で費目コードコンボボックス表示を初期化します。</li>
     * </ul>
     */
    @Override
    public void clear() {
        // super.clear() runs first. The extra resets below then restore the state that depends on
        // the year, which is what a plain field reset would leave behind.
        super.clear();
        // メッセージエリアクリア
        this.getMessageViewer().clear();

        // タブペインの制御
        this.getBodyTabbedPane().setEnabledAt(
                this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);

        // システム年度より処理年度日を再取得
        reconfigureSyrdyMenu();
        // 処理年度日コンボボックス情報設定
        setSyoritdyComboBoxItem();
        // システム年度の年度・基準日より、費目コードコンボボックス表示の初期化
        if (getSyrdyMenu().getJsyrdy() != null) {
            // Sets the cost-item combo's date again from the year just reloaded by
            // reconfigureSyrdyMenu, so it follows any change to the system year since startup.
            getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Results are combined with &=, so one failing check makes the whole result false while
        // later checks still run. For now only the personal search-condition panel is checked.
        boolean result = true;

        // Old messages are cleared first, so the viewer shows only the problems from this
        // verification.
        messageViewer.clear();
        // 個人情報検索条件のエラー検証
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        return result;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the components inside the condition tab are mapped into the request. The cast back
        // to T is unchecked and relies on SwingUtil returning the object it was given.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { this
            .getConditionPanel() });
    }

    /**
     * 処理年度日コンボボックス情報設定
     */
    protected void setSyoritdyComboBoxItem() {
        // システム年度を取得
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();

        // コンボボックスクリア
        this.getSyoritdyComboBox().removeAllItems();

        // システム年度をもとに初期化
        if (jsyrdy == null) {
            // With no menu year, the combo stays empty because its items were already removed
            // above, and no default item is selected.
            return;
        }

        // 検索項目取得コンポーネントからリクエストにセット
        JSyrdyRequest request = new JSyrdyRequest();
        // 処理年度から処理年を求める
        try {
            // The combo is limited to the year before and the processing year itself. For example,
            // "10" parses to 10 and gives {"9", "10"}. The previous year is rebuilt from the
            // parsed number, so a value like "05" gives {"4", "05"}.
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            request.setSyorinens(new String[] { String.valueOf(syorinen - 1), syorinenStr });
        } catch (NumberFormatException e) {
            // A non-numeric year leaves the combo empty, with no search and no default selection,
            // and no message is shown.
            return;
        }

        // 処理年度日コンボボックスに対して処理年度・処理日をセット
        this.getSyoritdyComboBox().setFindJSyrdy(request);
        // デフォルト選択項目設定
        this.getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }

}
