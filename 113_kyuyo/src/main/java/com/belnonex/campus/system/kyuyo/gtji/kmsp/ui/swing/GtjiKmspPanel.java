/*
 * Collects print conditions on a Swing tab, checks them, and asks GtjiKmspAppService to produce
 * the statements, then shows the returned page list in a preview tab. Every subpanel is built
 * lazily by its getter; building the tabbed pane in initialize pulls the whole tree into existence
 * through those getters. The print button drives the flow: it looks up the previous pay-date
 * record into zengetsuJsyrdy, runs verify, and only then calls print. That order matters because
 * verify rejects monthly runs without a previous record, and printGtjiKmspList copies the same
 * field into the request.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKSettiAppService;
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
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.GassanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.app.GtjiKmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 給与明細書を印刷する画面です
 *
 */
public class GtjiKmspPanel extends SyrdyMenuPanel implements
    MessageViewerSettable {

    private static final long serialVersionUID = 5286204666847507847L;

    /**
     * Used to report a failed print run and to trace the service call; print failures reach only
     * this log, not a dialog.
     */
    private static final Logger logger = Logger.getLogger(GtjiKmspPanel.class);

    /**
     * Holds the condition tab and the result tab; the result tab stays disabled until a print run
     * has started its preview, and clear disables it again.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private PrintPreviewPanel outputResultPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiinfoPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    private CButton clearButton;

    private CButton printButton;

    private CPanel outputinfoPanel;

    private PrintPanel printPanel;

    private CItemLabel bunsyocdItemLabel;

    private BunsyoComboBox bunsyocdComboBox;

    private GassanPanel gassanPanel;

    private SortPanel sortPanel;

    private CPanel renrknaiPanel;

    private CTextArea renrknaiTextArea;

    private CScrollPane renrknaiScrollPane;

    /**
     * Backs the message text area and enforces its length limit; it and the text area refer to
     * each other.
     */
    private VerificationDocument renrknaiVerificationDocument;

    /**
     * Previous pay-date record for the record chosen in the menu, refreshed on every print button
     * press. It is null when the menu has no record or the service finds none, and verify then
     * fails for monthly runs.
     */
    private JSyrdy zengetsuJsyrdy;

    /**
     * GtjiKmspPanel のコンストラクタです。
     *
     */
    public GtjiKmspPanel() {
        super();
        // Runs after the superclass constructor, so the menu panel it inherits exists before the
        // body tab is added.
        initialize();
    }

    /**
     * GtjiKmspPanel を初期化します。
     *
     */
    protected void initialize() {
        // Absolute bounds are used throughout; every child below is placed with fixed coordinates
        // inside this 952 x 573 area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane builds the condition and result tabs, and with them every
        // condition subpanel, through the lazy getters.
        add(getBodyTabbedPane(), null);
        // プリンター選択を非表示
        getPrintPanel().getPrinterComboBox().setVisible(false);
        // サーバーの印刷ラジオボタンを非表示
        getPrintPanel().getServerPrintRadioButton().setVisible(false);
    }

    /**
     * 本体タブを返します。
     *
     * @return 本体タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Created once and reused; clear and print address this same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab(
                "印刷条件", null,
                getConditionPanel(), null);
            bodyTabbedPane.addTab(
                "印刷結果", null,
                getOutputResultPanel(), null);
            // The condition tab is usable from the start, while the result tab is locked because
            // no preview exists yet.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                .indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane
                .indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 印刷条件を入力するためのタブを返します。
     *
     * @return 印刷条件を入力するためのタブ
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The order of adding does not set layout, since each child carries its own bounds;
            // this list also defines which components mappingToRequest and clearState walk.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getRenrknaiPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果のプレビューを表示する画面を返します。
     *
     * @return 印刷結果のプレビューを表示する画面
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 基本情報（個人検索）を表示するパネルを返します
     *
     * @return 基本情報（個人検索）を表示するパネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full width at the top; the three info panels below start at y = 80, just
            // under its 72 px height.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報のパネルを返します
     *
     * @return 所属情報のパネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // Title text comes from the message resources for this panel's locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "title.syozk"));//$NON-NLS-1$
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 226));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報を表示するパネルを返します
     *
     * @return 所属情報を表示するパネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type is set before clear so that clear resets the panel under this type.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner follows the era type reported by JKDateUtil, so the year is shown
            // in that calendar.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報のパネルを返します
     *
     * @return 詳細情報のパネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            // The three info panels share a 304 x 226 size and sit side by side at x = 9, 319 and
            // 629.
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 226));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjikmsp.title.detailinfo"));//$NON-NLS-1$
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * クリアボタンを返します
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("gtjikmsp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so pressing it does not take focus away from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen; see clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面全体をクリアします。
     *
     */
    public void clear() {
        // clearState resets the top-level components; the steps after it handle what that call is
        // not relied on to reset.
        SwingUtil.clearState(this.getComponents());
        // Emptied explicitly so the line count in verify starts again at one.
        getRenrknaiTextArea().setText("");
        // Hides the old preview behind a disabled tab until the next print run enables it.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane
            .indexOfComponent(getOutputResultPanel()), false);
        getMessageViewer().clear();
        // Put back to unchecked, matching its initial state in getGassanPanel.
        getGassanPanel().getGassanCheckBox().setSelected(false);
        reconfigureSyrdyMenu();
    }

    /**
     * 印刷ボタンを返します
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjikmsp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Must run before verify, because verify checks getZengetsuJsyrdy for monthly
                    // runs and printGtjiKmspList sends the same value to the service.
                    setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
                    // verify clears the viewer first, so only this attempt's errors are shown.
                    if (verify(getMessageViewer())) {
                        print();
                    }
                    else {
                        // Shown when any check in verify failed; print is not called then.
                        SwingUtil.showErrorInfoDialog(GtjiKmspPanel.this);
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理を行います。
     *
     */
    protected void print() {
        // 印刷の確認
        int result = JOptionPane.showConfirmDialog(GtjiKmspPanel.this,
            MessageManager.getMessage("gtjikmsp.msg.printD"), MessageManager
                .getMessage("gtjikmsp.title.printD"),
            JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes proceeds; No or closing the dialog does nothing.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // 前回プレビューを消去
                getOutputResultPanel().clear();
                // printGtjiKmspList returns the page list id from the service, and the preview
                // loads from that id. The preview was cleared first, so a failure leaves it empty.
                getOutputResultPanel().startPreview(printGtjiKmspList());
                // The result tab is enabled and selected only after the preview started; if
                // anything above throws, the tab state is left unchanged.
                getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
                    true);
                getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
            }
            catch (Exception e) {
                // The exception is logged and swallowed, so the user stays on the current tab
                // without a dialog.
                logger.error(e, "給与明細書出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 給与明細書を発行します。
     *
     * @return PageList_No
     * @throws Exception
     *
     */
    protected Long printGtjiKmspList() throws Exception {
        // The service is looked up from the registry on each print run rather than kept in a
        // field.
        GtjiKmspAppService service = (GtjiKmspAppService) ApplicationServiceRegistry
            .getServiceObject(GtjiKmspAppService.class);
        // Copies the condition tab's mapped fields, such as the message text under "renraku", into
        // a fresh request.
        GtjiKmspRequest request = mappingToRequest(new GtjiKmspRequest());
        // The pay-date record comes from the menu, not from the mapped components, so it is set
        // separately.
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");//$NON-NLS-1$
        // 設置者の取得
        List<Setti> settiList = getJKSettiAppService().findSettiListBySettiKn(
            KubunCommon.SETTISYU_GAKKOHOUJIN.getValue());
        // Only the first founder of the school-corporation type is used; with an empty list the
        // founder name is simply not set.
        if (settiList.size() > 0) {
            request.setSetnamC(settiList.get(0).getSetnamC());
        }
        // Carries the record found when the print button was pressed; it may be null for
        // non-monthly runs, which verify lets through.
        request.setZengetsuJsyrdy(getZengetsuJsyrdy());
        return service.print(request);
    }

    /**
     * 出力情報のパネルを返します
     *
     * @return 出力情報のパネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 226));
            // Title and contents are the document selector and the summing option.
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjikmsp.title.outputinfo"));//$NON-NLS-1$
            outputinfoPanel.add(getBunsyocdItemLabel(), null);
            outputinfoPanel.add(getBunsyocdComboBox(), null);
            outputinfoPanel.add(getGassanPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 文書のラベルを返します
     *
     * @return 文書のラベル
     */
    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setMessage("gtjikmsp.ilabel.bunsyocd");
            bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return bunsyocdItemLabel;
    }

    /**
     * 文書の選択ボックスを返します
     *
     * @return 文書の選択ボックス
     */
    protected BunsyoComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new BunsyoComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Limits the documents offered to the category given by these two values.
            bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JK,
                KubunJkcmn.BUNSYUKN_KYUYOMEISAI);
            bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
            // Required, with a leading empty entry, so the user starts with no document chosen and
            // verify checks this box.
            bunsyocdComboBox.setInputRequired(true);
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return bunsyocdComboBox;
    }

    /**
     * 合算パネルを返します
     *
     * @return 合算パネル
     */
    protected GassanPanel getGassanPanel() {
        if (gassanPanel == null) {
            gassanPanel = new GassanPanel();
            gassanPanel.setBounds(new Rectangle(6, 42, 250, 21));
            // Starts unchecked; clear resets it to the same state.
            gassanPanel.getGassanCheckBox().setSelected(false);
        }
        return gassanPanel;
    }

    /**
     * 印刷パネルを返します
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 427, 924, 51));
            // Hidden from the start; initialize also hides its printer choice and its server-print
            // radio button.
            printPanel.setVisible(false);
        }
        return printPanel;
    }

    /**
     * 身分パネルを返します
     *
     * @return 身分パネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * JyokinknPanel を返します
     *
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分のパネルを返します
     *
     * @return 在職区分のパネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Both year-specification options are turned off for this panel.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            // 在職予定を除いた在職区分を選択肢とする
            zaisykknPanel.getZaisykknComboBox().setKubunCategory(
                KubunJkcmnCategory.ZAISYOKU, new Filter<Kubun>() {
                    // Every employment category is offered except the planned-employment one; for
                    // example ZAISYOKU_YOTEI is rejected and each other value is accepted.
                    public boolean accept(Kubun obj) {
                        if (!KubunJkcmn.ZAISYOKU_YOTEI.equals(obj)) {
                            return true;
                        }
                        return false;
                    }
                });
        }
        return zaisykknPanel;
    }

    /**
     * ソート設定パネルを返します
     *
     * @return ソート設定パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 374, 459, 51));
            // Each item pairs a column key prefixed with WRK. with its label from the message
            // resources, and the same item objects are reused across combinations.
            SortItem sortItemSetti = new SortItem("WRK.ksetticd",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.settiCd"));//$NON-NLS-1$
            SortItem sortItemSyozk1 = new SortItem("WRK.ksyzkcd1",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.syozkcd1"));//$NON-NLS-1$
            SortItem sortItemSyozk2 = new SortItem("WRK.ksyzkcd2",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.syozkcd2"));//$NON-NLS-1$
            SortItem sortItemSyozk3 = new SortItem("WRK.ksyzkcd3",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.syozkcd3"));//$NON-NLS-1$
            SortItem sortItemSyozk4 = new SortItem("WRK.ksyzkcd4",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.syozkcd4"));//$NON-NLS-1$
            SortItem sortItemSyozk5 = new SortItem("WRK.ksyzkcd5",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.syozkcd5"));//$NON-NLS-1$
            SortItem sortItemKysykno = new SortItem("WRK.kysyk_no",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.kysykNo"));//$NON-NLS-1$
            SortItem sortItemShimeiK = new SortItem("WRK.shimei_k",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.shimeiK"));//$NON-NLS-1$
            SortItem sortItemMibuncd = new SortItem("WRK.mibun_cd",//$NON-NLS-1$
                MessageManager.getMessage(getLocale(),
                    "gtjikmsp.sort.mibunCd"));//$NON-NLS-1$

            // 教職員番号順
            sortPanel.addSortItems(sortItemKysykno);
            // 身分順＞教職員番号順
            sortPanel.addSortItems(sortItemMibuncd, sortItemKysykno);
            // 身分順＞氏名順
            sortPanel.addSortItems(sortItemMibuncd, sortItemShimeiK);
            // 設置者＞所属部門１＞所属部門２＞所属部門３＞所属部門４＞所属部門５＞教職員番号順
            sortPanel.addSortItems(sortItemSetti, sortItemSyozk1,
                sortItemSyozk2, sortItemSyozk3, sortItemSyozk4, sortItemSyozk5,
                sortItemKysykno);
            // 設置者＞所属部門１＞所属部門２＞所属部門３＞所属部門４＞所属部門５＞氏名順
            sortPanel.addSortItems(sortItemSetti, sortItemSyozk1,
                sortItemSyozk2, sortItemSyozk3, sortItemSyozk4, sortItemSyozk5,
                sortItemShimeiK);
        }
        return sortPanel;
    }

    /**
     * 連絡欄パネルを返します
     *
     * @return 連絡欄パネル
     */
    protected CPanel getRenrknaiPanel() {
        if (renrknaiPanel == null) {
            renrknaiPanel = new CPanel();
            renrknaiPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjikmsp.title.renrknai"));//$NON-NLS-1$
            // Placed below the first three info panels (they end at y = 306) and above the sort
            // panel at y = 374.
            renrknaiPanel.setLocation(new java.awt.Point(9, 308));
            renrknaiPanel.setSize(new java.awt.Dimension(614, 64));
            renrknaiPanel.add(getRenrknaiScrollPane(), null);
        }
        return renrknaiPanel;
    }

    /**
     * 連絡欄テキストエリアを返します
     *
     * @return 連絡欄テキストエリア
     */
    protected CTextArea getRenrknaiTextArea() {
        if (renrknaiTextArea == null) {
            renrknaiTextArea = new CTextArea();
            // Wrapping lines let the fixed-size area show long text without horizontal scrolling,
            // which its scroll pane forbids.
            renrknaiTextArea.setLineWrap(true);
            // The field is assigned before this call, so when the document's getter calls
            // getRenrknaiTextArea back it gets this instance instead of creating another.
            renrknaiTextArea.setDocument(getRenrknaiVerificationDocument());
            renrknaiTextArea.setName("gtjikmsp.title.renrknai");//$NON-NLS-1$
            renrknaiTextArea.setKanjiInputMode(true);
            renrknaiTextArea.setText("");
            // Names the request property this text is copied to when mappingToRequest walks the
            // condition tab.
            renrknaiTextArea.setMappingPropertyName("renraku");
        }
        return renrknaiTextArea;
    }

    /**
     * バリデーションドキュメントを返します
     *
     * @return バリデーションドキュメント
     */
    protected VerificationDocument getRenrknaiVerificationDocument() {
        if (renrknaiVerificationDocument == null) {
            renrknaiVerificationDocument = new VerificationDocument();
            renrknaiVerificationDocument.setCheckLength(true);
            // Caps the length at 35 * 5 = 175; the separate line limit of four is checked in
            // verify.
            renrknaiVerificationDocument.setLimitLength(35 * 5);
            // Links the document back to the text area it guards; see the note in
            // getRenrknaiTextArea about the order of creation.
            renrknaiVerificationDocument.setJTextComponent(getRenrknaiTextArea());
        }
        return renrknaiVerificationDocument;
    }

    /**
     * 連絡欄スクロールを返します
     *
     * @return 連絡欄スクロール
     */
    protected CScrollPane getRenrknaiScrollPane() {
        if (renrknaiScrollPane == null) {
            renrknaiScrollPane = new CScrollPane();
            renrknaiScrollPane.setBounds(new Rectangle(6, 15, 596, 40));
            // Neither scroll bar is ever shown, so text past the visible height is not reachable
            // by scrolling.
            renrknaiScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            renrknaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            renrknaiScrollPane.setViewportView(getRenrknaiTextArea());
        }
        return renrknaiScrollPane;
    }

    /**
     * 当コンポーネントの入力情報を検証します。
     * <p>
     * 検証に失敗した場合はメッセージビューアにエラーメッセージを追加します。
     * </p>
     *
     * @return 検証に失敗した場合は false
     * @param messageViewer メッセージビューア
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check is combined with &=, so every check still runs after an earlier failure and
        // all messages are collected together.
        boolean result = true;
        messageViewer.clear();
        // 基本情報（個人検索）
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        // 文書
        result &= getBunsyocdComboBox().verify(messageViewer);
        // 連絡欄 行数オーバー
        if (countLineRenraku() > 4) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                getRenrknaiTextArea(), MessageManager.getMessage(getLocale(),
                    "lineover.error.message", MessageManager.getMessage(
                        getLocale(), "gtjikmsp.title.renrknai"), "4"),
                MessageLevel.ERROR));
        }
        // 連絡欄
        result &= getRenrknaiTextArea().verify(messageViewer);

        // 対象の支給区分
        String taisyoShiukyukn = getSyrdyMenu().getJsyrdy().getComp_id()
            .getShikyukn();
        // 作成対象が月次の場合は前月以前の情報が存在するかを確認する
        if ((KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn) || KubunJkcmn.SHIKYU_GETSUJINENCHO
            .valueEquals(taisyoShiukyukn))
            && getZengetsuJsyrdy() == null) {

            // Monthly runs, with or without the year-end adjustment, need a previous record; other
            // pay types skip this check.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                MessageManager.getMessage(getLocale(), "c.errormsg.zen.jsyrdy"),
                MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * 連絡欄の行数を数えて返します。
     *
     * @return 連絡欄の行数
     */
    protected int countLineRenraku() {
        // Each character found anywhere in the platform line separator counts as one break.
        int count = 0;
        for (char charBuf : getRenrknaiTextArea().getText().toCharArray()) {
            // Where the separator is "\r\n", both a '\r' and a '\n' match, so a pasted "\r\n"
            // counts as two breaks while a typed "\n" counts as one.
            if (System.getProperty("line.separator").indexOf(charBuf) >= 0) {
                count++;
            }
        }
        // 行数＝改行数＋１
        count++;

        return count;
    }

    /**
     * 指定したリクエストに、当コンポーネントの入力情報をマッピングします
     *
     * @param <T> 引数 request のジェネリクス指定
     * @param request リクエスト
     * @return リクエストクラス
     * @throws IllegalArgumentException リクエストクラスの該当フィールドへのアクセスに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components under the condition tab are mapped; the result tab and the menu supply
        // nothing here.
        return SwingUtil.mappingComponentsToRequest(request,
            new Component[] {getConditionPanel()});
    }

    /**
     * JKの設置者を扱うサービスを返します。
     *
     * @return JKの設置者を扱うサービス
     */
    public JKSettiAppService getJKSettiAppService() {
        // Fetched from the registry each time it is called.
        return ApplicationServiceRegistry
            .getServiceObject(JKSettiAppService.class);
    }

    /**
     * 支給日データを扱うサービスを返します。
     *
     * @return 支給日データを扱うサービス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // Fetched from the registry each time it is called; findPrevJsyrdy uses it.
        return ApplicationServiceRegistry
            .getServiceObject(JSyrdyAppService.class);
    }

    /**
     * 前月の支給日情報を返します。
     *
     * @return 前月の支給日情報
     */
    protected JSyrdy getZengetsuJsyrdy() {
        // Set by the print button and read by verify and printGtjiKmspList.
        return zengetsuJsyrdy;
    }

    /**
     * 前月の支給日情報を設定します。
     *
     * @param zengetsuJsyrdy 前月の支給日情報
     */
    protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    /**
     * 前月の支給日情報を検索します。<br/>
     * 引数が null の場合は null を返します
     *
     * @param jsyrdy 支給日情報
     * @return 前月の給与支給日情報
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {

        // With no record chosen in the menu there is nothing to search from, so the field ends up
        // null.
        if (jsyrdy == null) {
            return null;
        }

        JSyrdyRequest request = new JSyrdyRequest();
        // The search starts from the given record's processing date and primary key.
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        // For a monthly record both monthly pay types are searched, so the previous month may be
        // of either type.
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        // The sort flag is sent as false with the request.
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());

        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    /**
     * 引数の支給日情報の支給区分を、検索条件に用いる支給区分の配列形式で返します。
     *
     * @param jsyrdy 支給日情報
     * @return 検索条件に用いる支給区分の配列
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
        // 対象の支給区分
        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        // 作成対象が月次の場合は月次と月次年調の両方を対象にする
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
            || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            // Monthly and monthly-with-adjustment are treated as one group; for example either
            // value yields the two-element array of both values.
            return new String[] {KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
        }
        // 作成対象が月次でなければ、対象の支給区分のみを対象にする
        return new String[] {taisyoShiukyukn};
    }
}
