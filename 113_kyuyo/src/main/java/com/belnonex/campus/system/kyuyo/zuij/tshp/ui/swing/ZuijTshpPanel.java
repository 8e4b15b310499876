/*
 * Builds a Swing screen where the user sets print conditions, sends them to an application service
 * that produces a report, and shows the result in a preview tab. Each component is created on
 * first call to its getter and cached in a field, so every later call returns the same instance.
 * initialize builds the tabbed pane, which builds the whole condition tree, and then fills the
 * sort choices. The print button runs verify over the condition panel, asks for confirmation,
 * copies the panel values into a ZuijTshpRequest and passes the Long from the service to the
 * preview panel. Clear resets the component state, the messages, the preview tab and the rounding
 * defaults.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKDateInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.zuij.tshp.app.ZuijTshpAppService;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 帳票印刷画面のパネルクラス<br>
 */
public class ZuijTshpPanel extends SyrdyMenuPanel implements
        MessageViewerSettable, StateVerifiable, StateClearable {

    /** 支給率入力フィールドの最小値 */
    public static final BigDecimal NUM_MIN = new BigDecimal("0.0000");

    /** 支給率入力フィールドの最大値 */
    public static final BigDecimal NUM_MAX = new BigDecimal("99.9999");

    private static final long serialVersionUID = 2955731668296450576L;

    /** ロガークラス */
    private static final Logger logger = Logger.getLogger(ZuijTshpPanel.class);

    /**
     * Two tabs: the condition tab and the preview tab. The preview tab is disabled when built,
     * enabled only after a print has started its preview, and disabled again by clear.
     */
    private CTabbedPane bodyTabbedPane = null;
    /**
     * Receives the value returned by the application service in print(), after being cleared
     * first.
     */
    private PrintPreviewPanel printPreviewPanel = null;
    private CPanel conditionPanel = null;
    /**
     * Top strip of search conditions, copied into the request as the first step of
     * mappingToRequest.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private CPanel syosaiinfoPanel = null;
    private BreakPanel breakPanel = null;
    private SortPanel sortPanel = null;
    private PrintPanel printPanel = null;
    private CButton clearButton = null;
    private CButton printButton = null;
    private CPanel outputinfoPanel = null;
    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;
    private MibunCdPanel mibunCdPanel = null;
    private JyokinknPanel jyokinknPanel = null;
    private JKDateInputPanel kijundyPanel = null;

    // 支給率関連
    private CItemLabel sikyuritLabel = null;
    /**
     * Holds the rate that mappingToRequest passes to setSikyurit; limited to NUM_MIN through
     * NUM_MAX with four decimal places.
     */
    private NumTextField sikyuritTextField = null;

    /**
     * The two labels below are created inside getHasushoriPanel and have no getters of their own,
     * so they stay null until that method has run.
     */
    private CPanel hasushoriPanel = null;
    private CItemLabel hasushoriHohoLabel = null;
    private KubunComboBox hasushoriHohoComboBox = null;
    private CItemLabel hasushoriTaniLabel = null;
    private KubunComboBox hasushoriTaniComboBox = null;

    /**
     * Looked up from ApplicationServiceRegistry on first use and then cached.
     */
    private ZuijTshpAppService zuijTshpAppService = null;

    /**
     * パネルを構築します。
     */
    public ZuijTshpPanel() {
        super();
        // initialize is protected and called from the constructor, so an override in a subclass
        // runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        // getBodyTabbedPane pulls in getConditionPanel, which creates every input panel, so the
        // whole component tree exists after this line.
        this.add(getBodyTabbedPane(), null);
        // Runs after the tree is built, but it also calls getSortPanel itself, so it does not
        // depend on this order.
        createSortComboBoxList();
    }

    /**
     * bodyTabbedPaneフィールドの値(CTabbedPaneインスタンス)を返します（生成、設定します)
     *
     * @return the bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The tabbed pane fills almost the whole panel bounds set in initialize, offset by one
            // pixel on the left.
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件",
                    null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null,
                    getPrintPreviewPanel(), null);
            // Tab indexes are looked up with indexOfComponent instead of being hard-coded, so
            // reordering the addTab calls does not break the enable and disable calls here, in
            // print and in clear.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()),
                    true);
            // Keeps the result tab unreachable until print enables it, so a preview is never shown
            // before a request has been sent.
            bodyTabbedPane.setEnabledAt(
                    bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * printPreviewPanelフィールドの値(PrintPreviewPanelインスタンス)を返します（生成、設定します)
     *
     * @return the printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Created empty here; print() clears it and then starts a preview with the value returned
        // by the service.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * conditionPanelフィールドの値(CPanelインスタンス)を返します（生成、設定します)
     *
     * @return the conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Only this panel's subtree is passed to SwingUtil.verifyStates in verify, so an input
        // placed outside it would not be checked before printing.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Every sub-panel comes from its getter, so mappingToRequest later reads these same
            // instances.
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
     * kojinFindConditionBasePanelフィールドの値(KojinFindConditionBasePanelインスタンス)を返します（生成、設定します)
     *
     * @return the kojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full width above the three info panels, which start at y = 80.
            kojinFindConditionBasePanel
                    .setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報パネルを取得します。
     * 
     * @return パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        // Middle one of the three 304 x 297 info panels placed side by side at x = 9, 319 and 629.
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetterMessage("zuijtshp.title.detailinfo"); // 詳細情報
            syosaiinfoPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 297));

            // Both sub-panels are mapped into the request together when mappingToRequest maps this
            // whole panel.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * breakPanelフィールドの値(BreakPanelインスタンス)を返します（生成、設定します)
     *
     * @return the breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // Twelve page-break choices follow, in two groups of six. The first group grows by one
            // department level at a time: the school key alone, then that key with level 1, and so
            // on up to levels 1 to 5. The second group repeats the same six with the staff-type
            // item added last. Every choice starts with the school key.
            breakPanel.setBounds(new java.awt.Rectangle(9, 379, 459, 51));
            // 学校法人
            BreakKeyItem breakKeyItemSettiCd = new BreakKeyItem("jagmtr.ksetticd",
                    MessageManager.getMessage("zuijtshp.break.setticd"));
            // 所属１
            BreakKeyItem breakKeyItemSyozkcd1 = new BreakKeyItem("jagmtr.ksyzkcd1",
                    MessageManager.getMessage("zuijtshp.break.syozok1"));
            // 所属２
            BreakKeyItem breakKeyItemSyozkcd2 = new BreakKeyItem("jagmtr.ksyzkcd2",
                    MessageManager.getMessage("zuijtshp.break.syozok2"));
            // 所属３
            BreakKeyItem breakKeyItemSyozkcd3 = new BreakKeyItem("jagmtr.ksyzkcd3",
                    MessageManager.getMessage("zuijtshp.break.syozok3"));
            // 所属４
            BreakKeyItem breakKeyItemSyozkcd4 = new BreakKeyItem("jagmtr.ksyzkcd4",
                    MessageManager.getMessage("zuijtshp.break.syozok4"));
            // 所属５
            BreakKeyItem breakKeyItemSyozkcd5 = new BreakKeyItem("jagmtr.ksyzkcd5",
                    MessageManager.getMessage("zuijtshp.break.syozok5"));
            // 教職員区分
            BreakKeyItem breakKeyItemKyosyokn = new BreakKeyItem("jagmtr.kyosyokn",
                    MessageManager.getMessage(getLocale(), "zuijtshp.break.kyosyokn"));

            // 改頁「学校法人」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd);
            // 改頁「学校法人、所属１」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1);
            // 改頁「学校法人、所属２」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2);
            // 改頁「学校法人、所属３」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3);
            // 改頁「学校法人、所属４」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3, breakKeyItemSyozkcd4);
            // 改頁「学校法人、所属５」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3, breakKeyItemSyozkcd4,
                    breakKeyItemSyozkcd5);

            // 改頁「学校法人、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemKyosyokn);
            // 改頁「学校法人、所属１、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemKyosyokn);
            // 改頁「学校法人、所属２、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemKyosyokn);
            // 改頁「学校法人、所属３、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3, breakKeyItemKyosyokn);
            // 改頁「学校法人、所属４、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3, breakKeyItemSyozkcd4,
                    breakKeyItemKyosyokn);
            // 改頁「学校法人、所属５、教職員区分」の追加
            breakPanel.addBreakKeyItems(breakKeyItemSettiCd, breakKeyItemSyozkcd1,
                    breakKeyItemSyozkcd2, breakKeyItemSyozkcd3, breakKeyItemSyozkcd4,
                    breakKeyItemSyozkcd5, breakKeyItemKyosyokn);
        }
        // Mapped into the request by mappingToRequest, which copies the chosen break-key list.
        return breakPanel;
    }

    /**
     * ソート一覧作成
     */
    protected void createSortComboBoxList() {
        // 表示中のソート順項目をクリア
        this.getSortPanel().getSortComboBox().removeAllItems();

        // The sortPanel field is used directly from here on; this is safe only because
        // getSortPanel() was called above, which creates it. removeAllItems runs first so that
        // calling this method again does not add the six choices a second time.
        SortItem sortItemKysykNo = new SortItem("jagmtr.kysykNo",
                MessageManager.getMessage("zuijtshp.sort.kysykno"));
        SortItem sortItemShimeiK = new SortItem("jagmtr.shimeiK",
                MessageManager.getMessage("zuijtshp.sort.shimeik"));
        SortItem sortItemMibunCd = new SortItem("jagmtr.mibunCd",
                MessageManager.getMessage("zuijtshp.sort.mibuncd"));
        // The only item with descending order, so later birth dates come first. The six choices
        // are three single keys, then the same three keys each with the mibunCd key placed first.
        SortItem sortItemNenrei = new SortItem("jagmtr.birthday",
                MessageManager.getMessage("zuijtshp.sort.birthday"),
                SortItem.ORDER.DESC);

        // 1.教職員番号順
        sortPanel.addSortItems(sortItemKysykNo);

        // 2.名前順(氏名カナ順)
        sortPanel.addSortItems(sortItemShimeiK);

        // 3.年齢順
        sortPanel.addSortItems(sortItemNenrei);

        // 1.身分順、教職員番号順
        sortPanel.addSortItems(sortItemMibunCd, sortItemKysykNo);

        // 2.身分順、名前順(氏名カナ順)
        sortPanel.addSortItems(sortItemMibunCd, sortItemShimeiK);

        // 3.身分順、年齢順
        sortPanel.addSortItems(sortItemMibunCd, sortItemNenrei);
    }

    /**
     * sortPanelフィールドの値(SortPanelインスタンス)を返します（生成、設定します)
     *
     * @return the sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Shares the row at y = 379 with the break panel, which takes the left half.
            sortPanel.setBounds(new java.awt.Rectangle(474, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * printPanelフィールドの値(PrintPanelインスタンス)を返します（生成、設定します)
     *
     * @return the printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Full-width row under the break and sort row; mapped as the last component group in
            // mappingToRequest.
            printPanel.setBounds(new java.awt.Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * clearButtonフィールドの値(CButtonインスタンス)を返します（生成、設定します)
     *
     * @return the clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("zuijtshp.button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // Not focusable, so it does not take keyboard focus away from the input fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Calls the clear override in this class, which also restores the rounding
                    // defaults and disables the preview tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * printButtonフィールドの値(CButtonインスタンス)を返します（生成、設定します)
     *
     * @return the printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Marked with the PRINT button type, unlike the clear button.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("zuijtshp.button.print"); // 印刷開始する(J)
            printButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new java.awt.event.ActionListener() { // 印刷開始する(J)ボタン
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // print() runs only when every component under the condition panel passes
                    // verification; otherwise the error dialog is shown and no request is sent.
                    if (verify(getMessageViewer())) {
                        // 印刷開始する
                        print();
                    } else {
                        // 入力不備時のメッセージ表示
                        SwingUtil.showErrorInfoDialog(ZuijTshpPanel.this);
                    }

                }
            });
        }
        return printButton;
    }

    /**
     * 出力情報パネルを取得します
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetterMessage("zuijtshp.title.outputinfo"); // 出力情報
            // Right-hand info panel. It holds the base date, rate and rounding inputs, but
            // mappingToRequest does not map it as a whole: it maps the date panel on its own and
            // sets the rate and rounding values explicitly.
            outputinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 297));

            // 基準日
            outputinfoPanel.add(getKijundyPanel(), null);
            // 支給率
            outputinfoPanel.add(getSikyuritLabel(), null);
            // getSikyuritLabel must run before this getter, because getSikyuritTextField reads
            // sikyuritLabel.getText() straight from the field; the line above ensures that.
            outputinfoPanel.add(getSikyuritTextField(), null);

            // Building this panel also creates the two rounding combo boxes and their labels.
            outputinfoPanel.add(getHasushoriPanel(), null); // 端数処理
        }
        return outputinfoPanel;
    }

    /**
     * 所属情報パネルを取得します
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("zuijtshp.title.syozk"); // 所属
            syozkInfoPanel.add(getSyozkPanel(), null); // 所属
            // Left-hand info panel; mapped as a whole in mappingToRequest, so every mapped
            // component inside SyozkPanel reaches the request.
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * Creates the department selector in staff display mode, sets the year spinner's era type from
     * JKDateUtil, and then calls clear on the selector so it starts from its cleared state.
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The era type and the clear call after this line are applied once, on creation only.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);

            // 和暦西暦を自動設定
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());

            // 初期化
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * Creates the mibunCd selector at the top of the detail panel and narrows its combo box to 180
     * pixels inside a 267-pixel panel.
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {

            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(267, 21));
            mibunCdPanel.setLocation(6, 15);
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180, 21));
        }
        return mibunCdPanel;
    }

    /**
     * Placed one row below the mibunCd selector at y = 42, the same row spacing of 27 pixels used
     * elsewhere on this screen.
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));

        }
        return jyokinknPanel;
    }

    /**
     * 基準日入力パネルを取得します
     * @return 基準日入力パネル
     */
    protected JKDateInputPanel getKijundyPanel() {
        if (kijundyPanel == null) {

            // The label text is fetched from MessageManager once, when the panel is created.
            kijundyPanel = new JKDateInputPanel(
                    MessageManager.getMessage("zuijtshp.ilabel.kijundy"));
            kijundyPanel.setBounds(new java.awt.Rectangle(6, 15, 230, 21));
            kijundyPanel.getDateTextField().setWideWidth(true);
            // Required input, so verify fails while the base date is empty.
            kijundyPanel.getDateTextField().setInputRequired(true);

            // Names the request property this date maps to; mappingToRequest maps this panel
            // directly because its parent panel is not mapped.
            kijundyPanel.setMappingPropertyName("kijundy");
        }
        return kijundyPanel;
    }

    /**
     * 支給率ラベルを取得します
     * @return 支給率ラベル
     */
    protected CItemLabel getSikyuritLabel() {
        if (sikyuritLabel == null) {
            sikyuritLabel = new CItemLabel();
            sikyuritLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            // Its text is reused as the component name of the rate field, so it must be set before
            // getSikyuritTextField runs.
            sikyuritLabel.setText(MessageManager.getMessage("zuijtshp.ilabel.sikyurit"));
        }
        return sikyuritLabel;
    }

    /**
     * 支給率入力テキストボックスを取得します
     * @return 支給率入力テキストボックス
     */
    protected NumTextField getSikyuritTextField() {
        if (sikyuritTextField == null) {

            // The name is taken from sikyuritLabel, so a call to this getter before
            // getSikyuritLabel has run would dereference a null field.
            sikyuritTextField = new NumTextField();
            // With four decimal places and a maximum of 99.9999, the accepted values range from
            // 0.0000 to 99.9999 in steps of 0.0001.
            sikyuritTextField.setBounds(new java.awt.Rectangle(93, 42, 99, 21));

            // 最小値
            sikyuritTextField.setMin(NUM_MIN);
            // 最大値
            sikyuritTextField.setMax(NUM_MAX);
            // 小数点以下の桁数
            sikyuritTextField.setAfterTheDecimalPoint(4);

            // 項目ラベルの設定
            sikyuritTextField.setName(sikyuritLabel.getText());
        }
        return sikyuritTextField;
    }

    /**
     * 端数処理パネルを取得します
     * @return 端数処理パネル
     */
    protected CPanel getHasushoriPanel() {
        if (hasushoriPanel == null) {

            hasushoriPanel = new CPanel();
            // Sits under the rate row at y = 66; its two rows at y = 15 and 42 hold a label on the
            // left and a combo box at x = 102.
            hasushoriPanel.setBounds(new java.awt.Rectangle(6, 66, 252, 72));
            hasushoriPanel.setTitleLetterMessage("zuijtshp.title.hasushori"); // 端数処理

            // The labels are created before the combo boxes below, because each combo getter reads
            // its label's text for the component name.
            hasushoriTaniLabel = new CItemLabel();
            hasushoriTaniLabel.setBounds(new java.awt.Rectangle(6, 15, 90, 21));
            hasushoriTaniLabel.setMessage("zuijtshp.ilabel.hasushoritani");

            hasushoriHohoLabel = new CItemLabel();
            hasushoriHohoLabel.setBounds(new java.awt.Rectangle(6, 42, 90, 21));
            hasushoriHohoLabel.setMessage("zuijtshp.ilabel.hasushorihoho");

            hasushoriPanel.add(hasushoriTaniLabel, null);
            hasushoriPanel.add(hasushoriHohoLabel, null);

            // Must come after the label setup above; calling either combo getter earlier would
            // find a null label field.
            hasushoriPanel.add(getHasushoriTaniComboBox(), null);
            hasushoriPanel.add(getHasushoriHohoComboBox(), null);
        }
        return hasushoriPanel;
    }

    /**
     * 端数処理単位コンボボックスを取得します
     * @return 端数処理単位コンボボックス
     */
    protected KubunComboBox getHasushoriTaniComboBox() {
        if (hasushoriTaniComboBox == null) {
            hasushoriTaniComboBox = new KubunComboBox();
            // An empty first item is shown, the list is filled from the HASUSYORITANI category,
            // and the 100-yen-below choice is preselected.
            hasushoriTaniComboBox.setBounds(new java.awt.Rectangle(102, 15, 135, 21));
            // 先頭に空アイテムを設定
            hasushoriTaniComboBox.setDisplayFirstEmptyItem(true);
            hasushoriTaniComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORITANI);

            // デフォルトは”100円未満”とする
            hasushoriTaniComboBox.setSelectedKubun(KubunJkcmn.HASUSYORITANI_100YENMIMAN);
            // Required, so the user can pick the empty first item, but verify reports it as
            // missing input.
            hasushoriTaniComboBox.setInputRequired(true); // 入力必須

            hasushoriTaniComboBox.setMappingPropertyName("hasushoritani");
            // Uses the label created in getHasushoriPanel, so this getter depends on being called
            // from that method.
            hasushoriTaniComboBox.setName(hasushoriTaniLabel.getText());
        }
        return hasushoriTaniComboBox;
    }

    /**
     * 端数処理方法コンボボックスを取得します
     * @return 端数処理方法コンボボックス
     */
    protected KubunComboBox getHasushoriHohoComboBox() {
        if (hasushoriHohoComboBox == null) {
            hasushoriHohoComboBox = new KubunComboBox();
            // Same setup as the unit combo box, one row lower, using the HASUSYORIHOUHOU category.
            hasushoriHohoComboBox.setBounds(new java.awt.Rectangle(102, 42, 135, 21));
            hasushoriHohoComboBox.setDisplayFirstEmptyItem(true);// 先頭に空アイテムを設定
            hasushoriHohoComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORIHOUHOU);
            // デフォルトは”切り上げ”とする
            hasushoriHohoComboBox.setSelectedKubun(KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE);
            // Required input; the round-up default is selected above and is selected again by
            // clear.
            hasushoriHohoComboBox.setInputRequired(true); // 入力必須

            hasushoriHohoComboBox.setMappingPropertyName("hasushorihoho");
            // Named after its label; like the unit combo box, this depends on getHasushoriPanel
            // having created the label first.
            hasushoriHohoComboBox.setName(hasushoriHohoLabel.getText());
        }
        return hasushoriHohoComboBox;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The initial true is replaced by the verifyStates result; the viewer is cleared first so
        // messages from an earlier run do not remain.
        boolean result = true;
        // エラーメッセージをクリア
        messageViewer.clear();
        // 各パネルの入力状態を検証
        result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        // True only when every checked component under the condition panel passes.
        return result;
    }

    /**
     * 印刷開始処理
     */
    protected void print() {
        // 確認ダイアログを出力
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("zuijtshp.msg.printD"),
                MessageManager.getMessage("zuijtshp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // Yesと選択された場合
        if (result == JOptionPane.YES_OPTION) {
            // The preview is cleared before the new request, so an old result is never mixed with
            // the new one.
            try {
                // 印刷プレビューをクリア
                getPrintPreviewPanel().clear();

                // 印刷プレビュー開始
                getPrintPreviewPanel().startPreview(printList());

                // 印刷プレビュータブ活性化
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().
                        indexOfComponent(getPrintPreviewPanel()), true);
                // The result tab is enabled and selected only after startPreview returns; if
                // printList or startPreview throws, the tab keeps its earlier state.
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any exception ends here with only a log entry; no dialog is shown to the user
                // from this path.
                logger.error(ex, "帳票出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * アプリケーションサービスにリクエストを指示します
     * @throws Exception アプリケーションサービスでのエラー
     * @return アプリケーションサービスから返された値
     */
    protected Long printList() throws Exception {
        // Called only from print(), after verification and the user's confirmation.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);

        // 画面の条件入力値をマッピング
        ZuijTshpRequest request = mappingToRequest(new ZuijTshpRequest());
        // The Long returned by the service is what print() passes to startPreview.
        return getZuijTshpAppService().print(request);
    }

    /**
     * 設定されたコンポーネントの値をリクエストにマッピングして返します<br>
     * @param <T> リクエスト型
     * @param request リクエスト
     * @throws IllegalArgumentException リフレクションAPIで例外発生の場合
     * @return マッピングされたリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each SwingUtil call copies values from one component subtree into the request, in this
        // order: search conditions, department, details, base date, page break, sort, then print
        // settings. The casts further down mean the caller must pass a ZuijTshpRequest, or a
        // ClassCastException is thrown despite the generic signature.
        SwingUtil.mappingComponentsToRequest(request,
                getKojinFindConditionBasePanel());

        // 所属情報を設定
        SwingUtil.mappingComponentsToRequest(request, getSyozkInfoPanel());

        // 詳細情報を設定
        SwingUtil.mappingComponentsToRequest(request, getSyosaiinfoPanel());

        // 基準日を設定
        SwingUtil.mappingComponentsToRequest(request, getKijundyPanel());

        // 改頁処理設定
        SwingUtil.mappingComponentsToRequest(request, getBreakPanel());

        // ソート処理設定
        SwingUtil.mappingComponentsToRequest(request, getSortPanel());

        // 印刷設定
        SwingUtil.mappingComponentsToRequest(request, getPrintPanel());

        // 以下リクエストにセットする
        // 使用制御対象フラグ。
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        // The keys are the values of the three ZAISYOKU entries; each value is an empty string.
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
        ((ZuijTshpRequest) request).setUseZaisykkn(useZaisykkn);

        // 端数処理単位
        ((ZuijTshpRequest) request).setTanni(getHasushoriTaniComboBox()
                .getSelectedKubun().getValue());
        // 端数処理方法
        ((ZuijTshpRequest) request).setHouho(getHasushoriHohoComboBox().
                getSelectedKubun().getValue());

        // 支給率
        ((ZuijTshpRequest) request).setSikyurit(getSikyuritTextField().getValue());

        // The same instance that was passed in is returned, now filled in.
        return request;
    }

    @Override
    public void clear() {

        // Resets the state of this panel's direct children, which here is the tabbed pane holding
        // every input.
        SwingUtil.clearState(getComponents());
        // エラーメッセージをクリア
        getMessageViewer().clear();
        // 印刷プレビュータブを非活性化
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(
                getPrintPreviewPanel()), false);

        // Inherited menu setup is redone after the state reset.
        reconfigureSyrdyMenu();

        // 端数処理の初期値を設定
        getHasushoriTaniComboBox().setSelectedKubun(
                KubunJkcmn.HASUSYORITANI_100YENMIMAN);

        // Set after clearState, so these two defaults, the same ones chosen in the combo getters,
        // are the values left after clearing.
        getHasushoriHohoComboBox().setSelectedKubun(
                KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE);
    }

    /**
     * 指定された年の12月末日の日付を返します。
     * @param year 年
     * @return 日付
     */
    protected Date getEndDateWithNen(int year) {
        // Asks DateUtil for the last day of month 12 of the given year and builds the date from
        // the year, 12 and that day, so the month is passed as a 1-based number.
        return DateUtil.getDate(year, 12, DateUtil.getMonthEndDay(year, 12));
    }

    /**
     * アプリケーションサービスを取得します。
     * @return アプリケーションサービス
     */
    protected ZuijTshpAppService getZuijTshpAppService() {
        // Looked up once and cached, so later calls reuse the same service object; the registry
        // lookup is keyed by the interface class.
        if (zuijTshpAppService == null) {
            zuijTshpAppService = (ZuijTshpAppService) ApplicationServiceRegistry
                    .getServiceObject(ZuijTshpAppService.class);
        }
        return zuijTshpAppService;
    }

}
