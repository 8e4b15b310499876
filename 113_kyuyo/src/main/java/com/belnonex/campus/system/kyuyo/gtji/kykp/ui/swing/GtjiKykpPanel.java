/*
 * A Swing screen with two tabs: a condition tab, where the user enters search, organization,
 * detail, processing-date, aggregation, page-break, sort and print settings, and a preview tab
 * that stays disabled until a print request succeeds. Each component is built lazily by its getter
 * and cached in a field, so every caller shares one instance. Printing runs verify, then a
 * confirmation dialog, then mappingToRequest to copy the screen into a GtjiKykpRequest, then the
 * print service, whose returned id is handed to the preview panel. The processing-date combo is
 * filled from the menu's processing-date record, and each new selection pushes that record's base
 * date into the expense-code combo.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JJdtkrAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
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
import com.belnonex.campus.system.kyuyo.gtji.kykp.app.GtjiKykpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 共済掛金一覧表パネルクラスです。
 */
public class GtjiKykpPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiKykpPanel.class);

    /** Class Serial number */
    private static final long serialVersionUID = 4926389237979269152L;

    /** 共済掛金一覧表(TAB) */
    private CTabbedPane bodyTabbedPane;

    /** タブ１設定画面 */
    private CPanel conditionPanel;

    /** タブ２印刷プレビュー画面 */
    private PrintPreviewPanel printPreviewPanel;

    /** 個人検索条件（共通）画面 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 詳細情報（個人） */
    private CPanel syosaiinfoPanel;

    /** 出力情報 */
    private CPanel outputinfoPanel;

    /** 集計単位 */
    private SyukeitanigetPanel syukeitanigetPanel;

    /** 改頁指定 */
    private BreakPanel breakPanel;

    /** ソート指定 */
    private SortPanel sortPanel;

    /** 印刷指定 */
    private PrintPanel printPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 印刷ボタン */
    private CButton printButton;

    /** 身分区分パネル */
    private MibunCdPanel mibunCdPanel;

    /** 金融機関パネル */
    private JyokinknPanel jyokinknPanel;

    /** 費目コードパネル */
    private HimokucdPanel himokucdPanel;

    /** 所属情報パネル */
    private CPanel syozkInfoPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 給与処理年月日Service */
    private JSyrdyAppService jsyrdyAppService;

    /** 状態テーブルService */
    private JJdtkrAppService jjdtkrAppService;

    /** 共済掛金一覧表Service */
    private GtjiKykpAppService gtjiKykpAppService;

    /** 処理年月日コンボボックス */
    private JsyrdyComboBox syoritdyComboBox;

    /** 処理年月日ラベル */
    private CItemLabel syoritdyLabel;

    /**
     * 共済掛金一覧表パネルを生成します。
     */
    public GtjiKykpPanel() {
        // The superclass is built first so getSyrdyMenu has a menu to read. initialize then builds
        // the component tree and looks up the services, and only after that is the processing-date
        // combo filled from the menu.
        super();
        // 画面初期化
        this.initialize();
        // 給支処理年月日コンボボックスの設定
        this.setSyoritdyComboBoxItem();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Every child in this class is placed with explicit bounds or a size and location, so this
        // size sets the area the tab pane below fills.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane here builds the whole tree: it creates both tabs, and the
        // condition tab in turn calls every sub-panel getter.
        this.add(this.getBodyTabbedPane(), null);
        // サービスインスタンス生成
        this.jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        // The three services are looked up once and stored in fields. Later code reads them only
        // through the getters near the end of the class.
        this.jjdtkrAppService = (JJdtkrAppService) ApplicationServiceRegistry.getServiceObject(JJdtkrAppService.class);
        this.gtjiKykpAppService = (GtjiKykpAppService) ApplicationServiceRegistry.getServiceObject(GtjiKykpAppService.class);

    }

    // 画面パーツ作成

    /**
     * 共済掛金一覧表(タブ)を返します。
     * @return TAB
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation pattern used by every component getter: the first call builds and
        // configures the component, and later calls return the same instance. mappingToRequest and
        // clear rely on this to reach the components the user actually sees.
        if (this.bodyTabbedPane == null) {
            // タブ生成
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab titles are passed as message keys, the same way the other components receive
            // their captions.
            this.bodyTabbedPane.addTab("gtjikykp.title.printcondition", null, this.getConditionPanel(), null);
            this.bodyTabbedPane.addTab("gtjikykp.title.result", null, this.getPrintPreviewPanel(), null);
            // タブ初期選択
            this.bodyTabbedPane.setEnabledAt(this.bodyTabbedPane.indexOfComponent(this.getConditionPanel()), true);
            // The preview tab starts disabled. print enables it only after a preview has started,
            // and clear disables it again.
            this.bodyTabbedPane.setEnabledAt(this.bodyTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;

    }

    /**
     * タブ１設定画面を返します。
     * @return タブ１設定画面
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // Add order matches the screen layout: search conditions across the top, then the
            // organization, detail and output boxes side by side, then break, sort and print
            // options, then the two buttons.
            this.conditionPanel.add(this.getKojinFindConditionBasePanel(), null);
            this.conditionPanel.add(this.getSyozkInfoPanel(), null);
            this.conditionPanel.add(this.getSyosaiinfoPanel(), null);
            this.conditionPanel.add(this.getOutputinfoPanel(), null);
            this.conditionPanel.add(this.getBreakPanel(), null);
            this.conditionPanel.add(this.getSortPanel(), null);
            this.conditionPanel.add(this.getPrintPanel(), null);
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * タブ２印刷プレビュー画面を返します。
     * @return タブ２印刷プレビュー
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 個人検索条件（共通）画面を返します。
     * @return 個人検索条件（共通）画面
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報（個人）を返します。
     * @return 詳細情報（個人）
     */
    protected CPanel getSyosaiinfoPanel() {
        if (this.syosaiinfoPanel == null) {
            this.syosaiinfoPanel = new CPanel();
            // Middle column of the three 304x297 boxes at y=80. The organization box sits at x=9
            // and the output box at x=629.
            this.syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            this.syosaiinfoPanel.setTitleLetterMessage("gtjikykp.title.detailinfo");
            this.syosaiinfoPanel.add(this.getMibunCdPanel(), null);
            this.syosaiinfoPanel.add(this.getJyokinknPanel(), null);
            this.syosaiinfoPanel.add(this.getHimokucdPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 出力情報を返します。
     * @return 出力情報
     */
    protected CPanel getOutputinfoPanel() {
        if (this.outputinfoPanel == null) {
            this.outputinfoPanel = new CPanel();
            this.outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            this.outputinfoPanel.setTitleLetterMessage("gtjikykp.title.outputinfo");
            this.outputinfoPanel.add(this.getSyoritdyLabel(), null);
            this.outputinfoPanel.add(this.getSyoritdyComboBox(), null);
            this.outputinfoPanel.add(this.getSyukeitanigetPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 処理年月日ラベルを取得します。
     * @return 処理年月日ラベル
     */
    protected CItemLabel getSyoritdyLabel() {
        if (this.syoritdyLabel == null) {
            this.syoritdyLabel = new CItemLabel();
            this.syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.syoritdyLabel.setMessage("gtjijkjp.ilabel.syoritdy");
        }
        return syoritdyLabel;
    }

    /**
     * 処理年月日コンボボックスを取得します。
     *
     * @return 処理年月日コンボボックス
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if (this.syoritdyComboBox == null) {
            this.syoritdyComboBox = new JsyrdyComboBox();
            this.syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The combo is marked required and mapped under "jsyrdy". Its name is copied from the
            // label's text, so the label must already exist, which the getter call here
            // guarantees.
            this.syoritdyComboBox.setInputRequired(true);
            this.syoritdyComboBox.setMappingPropertyName("jsyrdy");
            this.syoritdyComboBox.setName(this.getSyoritdyLabel().getText());
            this.syoritdyComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Changing the selection fires a DESELECTED event and then a SELECTED event.
                    // Only the SELECTED event is handled, so the expense-code date is set once for
                    // each change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        Date kijyundy;
                        // If nothing is selected, for example while the list is empty, the base
                        // date falls back to the current date from JKDateUtil rather than leaving
                        // the expense-code date unchanged.
                        if (GtjiKykpPanel.this.getSyoritdyComboBox().getSelectedJSyrdy() != null) {
                            kijyundy = GtjiKykpPanel.this.getSyoritdyComboBox().getSelectedJSyrdy().getKijunDy();
                        } else {
                            kijyundy = JKDateUtil.getThisDate();
                        }
                        // Keeps the expense-code combo tied to the selected processing date's base
                        // date. This also runs when setSyoritdyComboBoxItem or
                        // initSyoritdyComboBox selects the menu's record.
                        GtjiKykpPanel.this.getHimokucdPanel().getHimokucdComboBox().setDate(kijyundy);
                    }
                }
            });
        }
        return this.syoritdyComboBox;
    }

    /**
     * 集計単位を取得します。
     * @return 集計単位
     */
    protected SyukeitanigetPanel getSyukeitanigetPanel() {
        if (this.syukeitanigetPanel == null) {
            this.syukeitanigetPanel = new SyukeitanigetPanel();
            this.syukeitanigetPanel.setBounds(new Rectangle(6, 42, 286, 76));
        }
        return syukeitanigetPanel;
    }

    /**
     * 改頁指定を返します。
     * @return 改頁指定
     */
    protected BreakPanel getBreakPanel() {
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
            // 集計の単位
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("", MessageManager.getMessage("gtjikykp.break.syukei"));
            this.breakPanel.addBreakKeyItems(breakKeyItem1);
        }
        return breakPanel;
    }

    /**
     * ソート指定を返します。
     * @return ソート指定
     */
    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setBounds(new Rectangle(474, 379, 459, 51));
            // 一覧表専用のソートコンボボックスを設定します。
            this.createSortComboBoxList();
        }
        return sortPanel;
    }

    /**
     * 印刷指定を返します。
     * @return 印刷指定
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            this.clearButton.setMessage("gtjikykp.button.clear");
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    GtjiKykpPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Marks the button as a print button through the framework's button type. The click
            // handler below runs print.
            this.printButton.setType(CButton.BUTTON_TYPE.PRINT);
            this.printButton.setMessage("gtjikykp.button.print");
            this.printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    GtjiKykpPanel.this.print();
                }
            });
        }
        return printButton;
    }

    /**
     * 身分区分パネルを返します。
     * @return 身分区分パネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 金融機関パネルを返します。
     * @return 金融機関パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 費目コードパネルを返します。
     * @return 費目コードパネル
     */
    protected HimokucdPanel getHimokucdPanel() {
        if (this.himokucdPanel == null) {
            this.himokucdPanel = new HimokucdPanel();
            this.himokucdPanel.setSize(new Dimension(283, 21));
            this.himokucdPanel.setLocation(new Point(6, 69));
            // The inner expense-code combo is narrowed to 195 wide inside the 283-wide panel. The
            // panel is placed at y=69, under the status panel at y=15 and the bank panel at y=42.
            this.himokucdPanel.getHimokucdComboBox().setSize(new Dimension(195, 21));
        }
        return this.himokucdPanel;
    }

    /**
     * 所属情報パネル
     *
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            this.syozkInfoPanel.setTitleLetterMessage("title.syozk");
            this.syozkInfoPanel.add(this.getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネル
     *
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            // Sets the organization display type, matches the fiscal-year spinner to JKDateUtil's
            // era type, and then clears the panel so it starts from its default state with these
            // settings.
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            this.syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * ソートコンボボックスを設定します。
     */
    protected void createSortComboBoxList() {
        // リストをクリア
        this.getSortPanel().getSortComboBox().removeAllItems();
        // ソートアイテムの設定
        SortItem sortItem1 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("gtjikykp.sort.kysykNo"));
        // Each sort key is a comma-separated list of property paths. The second and third options
        // end with jagmtr.kysykNo, so rows that tie on the leading keys are ordered by that
        // number, which is also the whole key of the first option.
        SortItem sortItem2 = new SortItem("jkysai.gkkigono, jkysai.kyosaino, jagmtr.kysykNo", MessageManager.getMessage("gtjikykp.sort.kyosaino"));
        SortItem sortItem3 = new SortItem("jagmtr.shimeiK, jagmtr.kysykNo", MessageManager.getMessage("gtjikykp.sort.shimeiK"));
        this.sortPanel.addSortItems(sortItem1);
        this.sortPanel.addSortItems(sortItem2);
        this.sortPanel.addSortItems(sortItem3);
    }

    // 処理系

    /**
     * クリアボタン押下処理
     */
    @Override
    public void clear() {
        /* 画面表示内容のクリア */
        SwingUtil.clearState(this.getComponents());
        /* エラーメッセージ表示のクリア */
        this.getMessageViewer().clear();
        /* 印刷プレビュー画面の無効化 */
        this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);

        /* 処理年月日メニューと処理年月日コンボボックスを再設定します。*/
        this.reconfigureSyrdyMenu();
        // Reselects the menu's processing-date record in the combo after the menu is reconfigured.
        // The combo's item list is not reloaded here, and nothing is selected if the menu has no
        // record.
        this.initSyoritdyComboBox();
    }

    /**
     * 印刷ボタン押下処理
     */
    protected void print() {
        /* 入力値のバリデーションを行います。*/
        if (!this.verify()) {
            /* エラー表示 */
            SwingUtil.showErrorInfoDialog(this);
            // When validation fails, the error dialog shows the messages verify collected, and no
            // confirmation or print follows.
            return;
        }

        /* 共済掛金一覧表印刷確認画面 */
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gtjikykp.msg.printD"),
                MessageManager.getMessage("gtjikykp.title.printD"), JOptionPane.YES_NO_OPTION);
        // With YES_NO_OPTION, Yes returns YES_OPTION, which equals OK_OPTION (both 0). No (1) and
        // closing the dialog (-1) both return without printing.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        try {
            // The old preview is cleared before the service is called, so a failure below leaves
            // the preview tab empty instead of showing the previous result.
            this.getPrintPreviewPanel().clear();
            /* 印刷プレビュー表示 */
            this.getPrintPreviewPanel().startPreview(this.printGtjiKykpList());
            /* 印刷プレビュータブのタブ選択 */
            this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), true);
            // The tab is enabled before it is selected, so the selection lands on an active tab.
            this.getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());

        } catch (Exception ex) {
            // A failure from mapping, the print service or the preview is only logged. No message
            // is shown, and the tab state stays as it was before the click.
            logger.error(ex, "共済掛金一覧表出力中にエラーが発生しました。");
        }
    }

    /**
     * 共済掛金一覧表を印刷します。
     *
     * @return 同時抽出ファイルID
     */
    protected Long printGtjiKykpList() throws IllegalArgumentException {
        // 共済掛金一覧の印刷に必要となる情報をリクエストに設定します。
        GtjiKykpRequest gtjiKykpRequest = this.mappingToRequest(new GtjiKykpRequest());
        // Builds a fresh request, a second mapping after the one inside verify, and returns the
        // Long id the service produces. print passes that id to the preview panel.
        return this.getGtjiKykpAppService().print(gtjiKykpRequest);
    }

    /**
     * 支払時期取得
     *
     * @return 支払時期
     */
    protected String getShiharaijiki() {
        // Scans the code list for CODE_KEISANKOUMOKU and returns cdkan02 of the first entry whose
        // cdkan01 matches SHIHARAI_HOTEIKOJO and whose cdkan04 matches
        // MEISAISYUBETSU_KYOSAI_TANKI. Later matches are ignored.
        for (Code code : CodeUtil.getCodeList(KubunJkcmn.CODE_KEISANKOUMOKU, false)) {
            if (KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(code.getCdkan01())
                    && KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI.valueEquals(code.getCdkan04())) {
                return code.getCdkan02();
            }
        }
        // No matching code yields an empty string, which verify reports as an error before any
        // print takes place.
        return "";
    }

    // 入出力系

    /**
     * リクエストオブジェクトに対し、画面の入力値をマッピングします。
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストパラメータの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Precondition: request must be a GtjiKykpRequest, because the steps after the panel
        // mappings cast it. Any exception in the block, including a failed cast or a service error
        // from findPrevJsyrdy, is rethrown as an IllegalArgumentException carrying the cause.
        try {
            SwingUtil.mappingComponentsToRequest(request, this.getKojinFindConditionBasePanel());

            SwingUtil.mappingComponentsToRequest(request, this.getSyozkInfoPanel());

            // 詳細情報設定画面の設定内容をマッピング
            SwingUtil.mappingComponentsToRequest(request, this.getSyosaiinfoPanel());

            // 集計単位の設定内容をマッピング
            SwingUtil.mappingComponentsToRequest(request, this.getSyukeitanigetPanel());

            // 改頁指定
            SwingUtil.mappingComponentsToRequest(request, this.getBreakPanel());

            // ソート指定
            SwingUtil.mappingComponentsToRequest(request, this.getSortPanel());

            // 印刷指定
            SwingUtil.mappingComponentsToRequest(request, this.getPrintPanel());

            // 改ページ情報をリクエストに格納
            this.setBreakList((GtjiKykpRequest) request);

            // 処理年月日
            ((GtjiKykpRequest) request).setJSyrdy(this.getSyoritdyComboBox().getSelectedJSyrdy());
            // 対象給与処理年月日
            ((GtjiKykpRequest) request).setPrevJsyrdy(this.findPrevJsyrdy(this.getSyoritdyComboBox().getSelectedJSyrdy()));
            // 支払時期
            ((GtjiKykpRequest) request).setShiharaijiki(this.getShiharaijiki());

        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        return request;
    }

    /**
     * リクエストオブジェクトに対し、画面の改ページ指定内容をマッピングします。
     * @param request リクエストオブジェクト
     */
    protected void setBreakList(GtjiKykpRequest request) {
        BreakKeyItemList breakKeyItemList = new BreakKeyItemList();

        // Expense-code aggregation breaks on the expense code alone. Organization aggregation
        // breaks on a prefix of the organization code fields chosen by syozkkn, and any other
        // aggregation value leaves the list empty.
        if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_HIMOKU)) {
            // 費目コード
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("jhimok.comp_id.himokucd", MessageManager.getMessage("jHimok.himokucd"));
            breakKeyItemList.add(breakKeyItem1);
        } else if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_SYOZOKU)) {
            // 組織コード
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("jagmtr.ksetticd", MessageManager.getMessage("jKeyak.settiCd"));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("jagmtr.ksyzkcd1", MessageManager.getMessage("jKeyak.syozkcd1"));
            BreakKeyItem breakKeyItem3 = new BreakKeyItem("jagmtr.ksyzkcd2", MessageManager.getMessage("jKeyak.syozkcd2"));
            BreakKeyItem breakKeyItem4 = new BreakKeyItem("jagmtr.ksyzkcd3", MessageManager.getMessage("jKeyak.syozkcd3"));
            BreakKeyItem breakKeyItem5 = new BreakKeyItem("jagmtr.ksyzkcd4", MessageManager.getMessage("jKeyak.syozkcd4"));
            BreakKeyItem breakKeyItem6 = new BreakKeyItem("jagmtr.ksyzkcd5", MessageManager.getMessage("jKeyak.syozkcd5"));

            if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SETTI)) {
                breakKeyItemList.add(breakKeyItem1);
            } else if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SYOZOKU1)) {
                breakKeyItemList.add(breakKeyItem1);
                breakKeyItemList.add(breakKeyItem2);
            } else if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SYOZOKU2)) {
                breakKeyItemList.add(breakKeyItem1);
                breakKeyItemList.add(breakKeyItem2);
                breakKeyItemList.add(breakKeyItem3);
            } else if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SYOZOKU3)) {
                breakKeyItemList.add(breakKeyItem1);
                breakKeyItemList.add(breakKeyItem2);
                breakKeyItemList.add(breakKeyItem3);
                breakKeyItemList.add(breakKeyItem4);
            } else if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SYOZOKU4)) {
                breakKeyItemList.add(breakKeyItem1);
                breakKeyItemList.add(breakKeyItem2);
                breakKeyItemList.add(breakKeyItem3);
                breakKeyItemList.add(breakKeyItem4);
                breakKeyItemList.add(breakKeyItem5);
            } else if (request.getSyozkkn().equals(KubunJkcmn.SYOZOKU_SYOZOKU5)) {
                breakKeyItemList.add(breakKeyItem1);
                breakKeyItemList.add(breakKeyItem2);
                breakKeyItemList.add(breakKeyItem3);
                breakKeyItemList.add(breakKeyItem4);
                breakKeyItemList.add(breakKeyItem5);
                breakKeyItemList.add(breakKeyItem6);
            }
        }

        // The list is always stored, even when empty, so the print info carries this computed
        // break setting.
        request.getPrintInfo().setBreakPage(breakKeyItemList);
    }

    /**
     * リクエストオブジェクトへのマッピング前に行う入力チェックです。
     * 画面定義に設定された入力チェクが行われます。
     *
     * @return true:正常値
     */
    protected boolean verify() {
        // 型チェック、存在チェックを行います。
        boolean result = true;
        // Old messages are cleared first so that only this run's errors reach the dialog. The
        // field checks run before the request is built.
        this.getMessageViewer().clear();
        result = this.verify(this.getMessageViewer());

        // The request is built even if the field checks failed, so the previous-record and
        // payment-timing errors are reported in the same pass.
        GtjiKykpRequest gtjiKykpRequest = this.mappingToRequest(new GtjiKykpRequest());

        // 前月の給与処理年月日と状態テーブルの存在をチェックします。
        if (gtjiKykpRequest.getPrevJsyrdy() == null) {
            // Without last month's processing record there is no record date to check the status
            // table against, so that lookup is skipped.
            getMessageViewer().addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("gtjikykp.msg.notfound.prevJsyrdy"), MessageLevel.ERROR));
            result = false;
        } else {
            // Status-table rows are looked up by the previous record's base date. An empty list
            // means there is no status data for last month.
            List<JJdtkr> jJdtkr = this.getJjdtkrAppService().findJJdtkrList(gtjiKykpRequest.getPrevJsyrdy().getKijunDy());
            if (jJdtkr.size() == 0) {
                getMessageViewer().addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("gtjikykp.jjdtkr.info.error"), MessageLevel.ERROR));
                result = false;
            }
        }

        // Empty when getShiharaijiki found no matching code.
        if (StringUtil.isEmpty(gtjiKykpRequest.getShiharaijiki())) {
            getMessageViewer().addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("gtjikykp.shiharaijiki.error"), MessageLevel.ERROR));
            result = false;
        }

        // False if any of the checks failed. Every failing check adds its own message, so several
        // errors can be shown together.
        return result;
    }

    /**
     * 項目単位でのバリデーション（画面定義によるもの）を行います。
     * 下位のパネルで独自のバリデーション処理を行っている場合は、
     * この中で上位階層パネルの各verifyメソッドを呼び出します。
     * @param messageViewer MessageViewer
     * @return true:正常値
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        /** 個人検索条件（共通）画面のverifyチェック処理 */
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * 処理年月日コンボボックスの設定
     * メニュー．処理年月日を元に以下のとおりデータを検索します。
     * <ul>
     * <li>処理年   ：メニュー．処理年月日．処理年とその前年</li>
     * </ul>
     */
    protected void setSyoritdyComboBoxItem() {
        JSyrdy menujysyurdy = this.getSyrdyMenu().getJsyrdy();

        // コンボボックスをクリアします。
        this.getSyoritdyComboBox().removeAllItems();

        // With no menu record, the combo stays empty. The expense-code date then falls back to the
        // current date when a selection event comes.
        if (menujysyurdy == null) {
            return;
        }

        // 取得条件の作成(処理年はメニュー．処理年月日．処理年とその一つ前に設定)
        JSyrdyRequest jsyrdyRequest = new JSyrdyRequest();
        try {
            // The request asks for the menu year and the year before it. For example, syorinen
            // "12" gives the years {"11", "12"}.
            String syorinen = menujysyurdy.getComp_id().getSyorinen();
            Integer intnen  = Integer.parseInt(syorinen);
            jsyrdyRequest.setSyorinens(new String[]{String.valueOf(intnen - 1), syorinen});
        } catch (NumberFormatException ex) {
            return;
        }

        // コンボボックスのアイテムを設定します。
        this.getSyoritdyComboBox().setFindJSyrdy(jsyrdyRequest);
        // Selecting the menu's record fires the item listener, which sets the expense-code combo's
        // date to that record's base date.
        this.getSyoritdyComboBox().setSelectedJSyrdy(menujysyurdy);
    }

    /**
     * 給支処理年月日コンボボックスの初期項目設定
     */
    protected void initSyoritdyComboBox() {
        JSyrdy menujysyurdy = this.getSyrdyMenu().getJsyrdy();

        if (menujysyurdy == null) {
            return;
        }

        this.getSyoritdyComboBox().setSelectedJSyrdy(menujysyurdy);
    }

    /**
     * 共済掛金一覧表サービスを取得します。
     * @return 共済掛金一覧表Service
     */
    public GtjiKykpAppService getGtjiKykpAppService() {
        return gtjiKykpAppService;
    }

    /**
     * 給与処理年月日サービスを取得します。
     * @return 給与処理年月日Service
     */
    protected JSyrdyAppService getJsyrdyAppService() {
        return jsyrdyAppService;
    }

    /**
     * 状態テーブルAppServiceを取得します。
     * @return 状態テーブルAppService
     */
    protected JJdtkrAppService getJjdtkrAppService() {
        return jjdtkrAppService;
    }

    /**
     * 対象処理台帳
     * 入力された処理年月日を元に以下のとおりデータを検索します。
     * ・処理年月日を支給処理年月日．処理年月日から1ヶ月前
     * ・支給区分   ：月次、月次年調
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
        // 処理年月日が未選択の場合は検索しません。
        if (jsyrdy == null) {
            return null;
        }

        // 処理年月日の1ヶ月前を検索条件に設定
        JSyrdyRequest jsyurdyRequest = new JSyrdyRequest();

        // The search uses the selected processing date minus one month, limited to the two monthly
        // payment kinds set on the next line.
        jsyurdyRequest.setSyoritdy(DateUtil.getDateByAddMonth(jsyrdy.getComp_id().getSyoritdy(), -1));
        jsyurdyRequest.setShikyukns(new String[]{KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()});
        List<JSyrdy> jsyrdyList = this.getJsyrdyAppService().findJSyrdyList(jsyurdyRequest);
        // No match returns null, which verify reports. When several records match, the first one
        // in the service's result order is used.
        if (jsyrdyList.size() == 0) {
            return null;
        }
        return jsyrdyList.get(0);
    }

    /**
     * 対象給与種別
     * @param jsyrdy 給与処理年月日
     * @return 対象給与種別
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
        // 給与処理年月日の支給区分を取得
        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
            || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            return new String[]{KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
        }
        // それ以外の場合は取得した支給区分のみを対象とします
        return new String[]{taisyoShiukyukn};
    }
}
