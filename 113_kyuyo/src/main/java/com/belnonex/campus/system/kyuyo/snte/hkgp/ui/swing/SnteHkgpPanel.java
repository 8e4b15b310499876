/*
 * Screen that gathers conditions for a salary comparison consent form, sends a print request to
 * the application service and shows the result in a preview tab. Each component getter creates its
 * component on first call and caches it in a field, so adding the tab pane in initialize builds
 * the whole tree. The processing year is read from the service once, at construction, and then
 * feeds the year label, the request and the extraction reference date. Printing runs verify, then
 * a yes/no dialog, then mappingToRequest plus fixed request fields, then the service call; the
 * returned value starts the preview, and only then is the result tab enabled and selected.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.hkgp.app.SnteHkgpAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 給与流用管理（標準給与月額比較同意書）パネルです。<br />
 *
 */
public class SnteHkgpPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable,
        RequestMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -7414755314511295236L;

    /** このクラスのロガー */
    private static final Logger logger = Logger.getLogger(SnteHkgpPanel.class);

    /** タブの最上位パネル */
    private CTabbedPane bodyTabbedPane;

    /** 条件パネル */
    private CPanel conditionPanel;

    /** 帳票結果出力パネル */
    private PrintPreviewPanel outputResultPanel;

    /** 対象者基本情報入力パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 所属情報入力パネル */
    private CPanel syozkInfoPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 詳細情報パネル */
    private CPanel syosaiinfoPanel;

    /** 身分パネル */
    private MibunCdPanel mibunCdPanel;

    /** 常勤非常勤パネル */
    private JyokinknPanel jyokinknPanel;

    /** クリア ボタン */
    private CButton clearButton;

    /** 実行 ボタン */
    private CButton printButton;

    /** 出力情報パネル */
    private CPanel outputinfoPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 処理年度ラベル */
    private CItemLabel syorinenItemLabel;

    /** 処理年度ラベル */
    private CLabel syorinenLabel;

    /** 特休差引ラベル */
    private CItemLabel tokyusaItemLabel;

    /** 保険決定ラベル */
    private CItemLabel hokenketeiItemLabel;

    /** 特休差引チェックボックス */
    private CCheckBox tokyusaCheckBox;

    /** 保険決定チェックボックス */
    private CCheckBox hokenketeiCheckBox;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** 処理年度 */
    private Integer syorinen;

    /**
     * 給与流用管理（標準給与月額比較同意書）パネルを作成します。<br />
     *
     */
    public SnteHkgpPanel() {
        // All layout, lazy component creation and the processing-year lookup happen here, so the
        // service registry must be able to supply SnteHkgpAppService when the panel is
        // constructed.
        initialize();
    }

    /**
     * 初期化を行う。<br />
     *
     */
    protected void initialize() {
        // The panel is 952 by 573, and the tab pane inside it is placed at x 1 with width 950, so
        // the tabs fit within the panel edges.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // This first call to getBodyTabbedPane creates the condition and result tabs and, through
        // their getters, every child component.
        this.add(getBodyTabbedPane(), null);

        // The year is fetched only here; clear does not fetch it again, so the year shown and sent
        // stays the same for the panel's whole life.
        setSyorinen(getSnteHkgpAppService().getSyorinen());
        // The year is passed as the message argument, so the label shows text formatted by the
        // message resource rather than the bare number.
        getSyorinenLabel().setText(MessageManager.getMessage("sntehkgp.label.syorinen", new Object[] { getSyorinen() }));
    }

    /**
     * 最上位タブを取得する。<br />
     *
     * @return 最上位タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: later calls return the same instance, which lets clear and print look up
        // the result tab's index by its component.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tabs are added condition first, result second; the index lookups below use
            // indexOfComponent, so they do not depend on this order.
            bodyTabbedPane.addTab(MessageManager.getMessage("sntehkgp.title.condition", new Object[0]), null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("sntehkgp.title.result", new Object[0]), null,
                    getOutputResultPanel(), null);
            // The condition tab is always usable, while the result tab starts disabled because no
            // preview exists yet; print enables it and clear disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネルを取得する。<br />
     *
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        // Every input and both buttons live in this one panel, which is the only component passed
        // to the request mapping, so an input placed elsewhere would not reach the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 帳票結果出力パネルを取得する。<br />
     *
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        // A single preview panel is reused for every run; print clears it before starting a new
        // preview.
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 対象者基本情報入力パネルを取得する。<br />
     *
     * @return 対象者基本情報入力パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // The basic-info panel spans the full width at the top, and it is the only component
            // that verify checks.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報入力パネルを取得する。<br />
     *
     * @return 所属情報入力パネル
     */
    protected CPanel getSyozkInfoPanel() {
        // The section title comes from a shared message key and the locale, not from a
        // screen-specific key.
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[0]));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを取得する。<br />
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type is set on the affiliation panel before it is cleared.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner uses the era setting returned by JKDateUtil, so year entry follows
            // the system-wide era display.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear runs only after the display type and era are set, so it resets a panel that is
            // already configured.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得する。<br />
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 299));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntehkgp.title.detailinfo",
                    new Object[0]));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * クリア ボタンを取得する。<br />
     *
     * @return クリア ボタン
     */
    protected CButton getClearButton() {
        // Cached like the other getters, so the listener is attached only once.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("sntehkgp.button.clear"); // MessageManagerから
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not take focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking the button calls the same clear method the framework can call
                    // through the overridden method.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリア処理です。
     */
    @Override
    public void clear() {
        // Resets the direct children of this panel through SwingUtil; the tab pane is one of them,
        // so the condition inputs inside it are included.
        SwingUtil.clearState(this.getComponents());
        // Disabling the result tab after a clear means the previous preview cannot be opened until
        // the next successful print.
        this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getOutputResultPanel()),
                false);
        // Messages left over from a failed verify are removed as part of the clear.
        this.getMessageViewer().clear();
    }

    /**
     * 実行ボタンを取得する。<br />
     *
     * @return 実行ボタン
     */
    protected CButton getPrintButton() {
        // Cached, so the verify-then-print listener is registered exactly once.
        if (printButton == null) {
            printButton = new CButton();
            // Marked as a print-type button, unlike the clear button.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("sntehkgp.button.print"); // MessageManagerから
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Validation runs before the confirmation dialog, so invalid input never
                    // produces a print request; on failure the error dialog is shown and the
                    // method returns early.
                    if (!SnteHkgpPanel.this.verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(SnteHkgpPanel.this);
                        return;
                    }

                    // 実行処理
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * 出力情報パネルを取得する。<br />
     *
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        // The output section holds the read-only processing year and the two flag checkboxes that
        // are mapped into the request.
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 299));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntehkgp.title.outputinfo",
                    new Object[0]));
            // Each item label is followed by its value component on the same row (y 15, 42 and
            // 69), with labels at x 6 and values at x 93.
            outputinfoPanel.add(getSyorinenItemLabel(), null);
            outputinfoPanel.add(getSyorinenLabel(), null);
            outputinfoPanel.add(getTokyusaItemLabel(), null);
            outputinfoPanel.add(getTokyusaCheckBox(), null);
            outputinfoPanel.add(getHokenketeiItemLabel(), null);
            outputinfoPanel.add(getHokenketeiCheckBox(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 処理年度ラベルを取得する。<br />
     *
     * @return 処理年度ラベル
     */
    public CItemLabel getSyorinenItemLabel() {
        if (syorinenItemLabel == null) {
            syorinenItemLabel = new CItemLabel();
            syorinenItemLabel.setMessage("sntehkgp.ilabel.syorinen");
            syorinenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return syorinenItemLabel;
    }

    /**
     * 処理年度ラベルを取得する。<br />
     *
     * @return 処理年度ラベル
     */
    public CLabel getSyorinenLabel() {
        // No text is set here; initialize fills it in with the processing year once the service
        // has returned.
        if (syorinenLabel == null) {
            syorinenLabel = new CLabel();
            syorinenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return syorinenLabel;
    }

    /**
     * 特休差引ラベルを取得する。<br />
     *
     * @return 特休差引ラベル
     */
    protected CItemLabel getTokyusaItemLabel() {
        if (tokyusaItemLabel == null) {
            tokyusaItemLabel = new CItemLabel();
            tokyusaItemLabel.setMessage("sntehkgp.ilabel.tokyusa");
            tokyusaItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return tokyusaItemLabel;
    }

    /**
     * 特休差引チェックボックスを取得する。<br />
     *
     * @return 特休差引チェックボックス
     */
    protected CCheckBox getTokyusaCheckBox() {
        if (tokyusaCheckBox == null) {
            tokyusaCheckBox = new CCheckBox();
            tokyusaCheckBox.setMessage("sntehkgp.checkbox.tokyus");
            tokyusaCheckBox.setBounds(new Rectangle(93, 42, 200, 21));
            // During mappingToRequest this checkbox is written to the request property tokyusaFlg,
            // using the values set below.
            tokyusaCheckBox.setMappingPropertyName("tokyusaFlg");
            // Checked maps to Boolean true and unchecked to false, so the request always gets a
            // definite flag rather than the box's own state object.
            tokyusaCheckBox.setCheckedValue(true);
            tokyusaCheckBox.setUncheckedValue(false);
        }
        return tokyusaCheckBox;
    }

    /**
     * 保険決定ラベルを取得する。<br />
     *
     * @return 保険決定ラベル
     */
    protected CItemLabel getHokenketeiItemLabel() {
        if (hokenketeiItemLabel == null) {
            hokenketeiItemLabel = new CItemLabel();
            hokenketeiItemLabel.setMessage("sntehkgp.ilabel.hokenketei");
            hokenketeiItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return hokenketeiItemLabel;
    }

    /**
     * 保険決定チェックボックスを取得する。<br />
     *
     * @return 保険決定チェックボックス
     */
    protected CCheckBox getHokenketeiCheckBox() {
        if (hokenketeiCheckBox == null) {
            hokenketeiCheckBox = new CCheckBox();
            hokenketeiCheckBox.setMessage("sntehkgp.checkbox.hokenketei");
            hokenketeiCheckBox.setBounds(new Rectangle(93, 69, 200, 21));
            // Mapped to the request property hokenketeiFlg with true and false, the same way as
            // the other flag.
            hokenketeiCheckBox.setMappingPropertyName("hokenketeiFlg");
            hokenketeiCheckBox.setCheckedValue(true);
            hokenketeiCheckBox.setUncheckedValue(false);
        }
        return hokenketeiCheckBox;
    }

    /**
     * 印刷パネルを取得する。<br />
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print options panel sits below the sort panel (y 381 plus 51 gives 432), spans
            // the full width, and is inside the mapped condition panel.
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * 身分コードパネル
     * 
     * @return 身分コードパネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // Size is given separately from location here, while the other child panels use
            // setBounds.
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤非常勤パネル
     * 
     * @return 常勤非常勤パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            // Placed on the second row of the detail section, below the status code panel at y 15.
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }

        return jyokinknPanel;
    }

    /**
     * ソートパネルを取得する。<br />
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        // Each SortItem pairs an ORDER BY expression on the jagmtr or jkysai alias with a display
        // label; the fromAliasName set in printSnteHkgpList must stay jagmtr for these expressions
        // to match.
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // This one item already sorts by two columns, so picking it orders by gkkigono first
            // and then kyosaino.
            SortItem kyosaino = new SortItem("jkysai.gkkigono, jkysai.kyosaino", MessageManager.getMessage(
                    "sntehkgp.sort.kyosaino", new Object[0]));
            SortItem kysykno = new SortItem("jagmtr.kysyk_no", MessageManager.getMessage("sntehkgp.sort.kysykNo",
                    new Object[0]));
            // The name sort adds kysyk_no as a second column, so people with the same name still
            // come out in a fixed order.
            SortItem shimeik = new SortItem("jagmtr.shimei_k, jagmtr.kysyk_no", MessageManager.getMessage(
                    "sntehkgp.sort.shimeiK", new Object[0]));
            SortItem setticd = new SortItem("jagmtr.ksetticd", MessageManager.getMessage("sntehkgp.sort.settiCd",
                    new Object[0]));
            SortItem syozkcd1 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage("sntehkgp.sort.syozkcd1",
                    new Object[0]));
            SortItem syozkcd2 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage("sntehkgp.sort.syozkcd2",
                    new Object[0]));
            SortItem syozkcd3 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage("sntehkgp.sort.syozkcd3",
                    new Object[0]));
            SortItem syozkcd4 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage("sntehkgp.sort.syozkcd4",
                    new Object[0]));
            SortItem syozkcd5 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage("sntehkgp.sort.syozkcd5",
                    new Object[0]));

            // Each call adds one selectable sort option made from the items in the array, giving
            // nine options in all.
            sortPanel.addSortItems(new SortItem[] { kyosaino });
            sortPanel.addSortItems(new SortItem[] { kysykno });
            sortPanel.addSortItems(new SortItem[] { shimeik });
            // From here on, kysykno is reused as the last key; for example the option at 528 sorts
            // by setticd, then ksyzkcd1, then ksyzkcd2, then kysyk_no.
            sortPanel.addSortItems(new SortItem[] { setticd, kysykno });
            sortPanel.addSortItems(new SortItem[] { setticd, syozkcd1, kysykno });
            sortPanel.addSortItems(new SortItem[] { setticd, syozkcd1, syozkcd2, kysykno });
            sortPanel.addSortItems(new SortItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, kysykno });
            sortPanel.addSortItems(new SortItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, kysykno });
            // The deepest option uses all five affiliation levels, each level adding one column in
            // order before the final kysyk_no key.
            sortPanel.addSortItems(new SortItem[] { setticd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5,
                    kysykno });
        }
        return sortPanel;
    }

    /**
     * 画面に入力された値をリクエストにマッピングします。 <br />
     *
     * @param request 給与流用管理（標準給与月額比較同意書）のRequest
     * @return 給与流用管理(標準給与月額比較同意書)のRequest
     * @throws IllegalArgumentException 引数が不正な場合
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only the components under the condition panel are mapped; afterwards the year and the
        // reference date are set from the field rather than from the screen. The request must be a
        // SnteHkgpRequest, or the casts below throw ClassCastException.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        // 処理年度
        ((SnteHkgpRequest) request).setSyorinen(getSyorinen());

        // 抽出対象基準日は処理年の7月1日
        ((SnteHkgpRequest) request).setYukoKijundy(DateUtil.getDate(getSyorinen(), 7, 1));

        // The same object passed in is filled and returned, so callers can write
        // mappingToRequest(new SnteHkgpRequest()) in one step.
        return request;
    }

    /**
     * このコンポーネントの状態が遷移する条件を満たしているかを検証する。<br />
     *
     * @param messageViewer 状態が遷移する条件を満たしていない項目を通知するためのメッセージビューア
     * @return 状態が遷移する条件を満たせばtrue、そうでなければfalse
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is cleared first, so it shows only the problems found in this run.
        messageViewer.clear();

        // Only the basic-info panel is checked; affiliation, detail, sort and output inputs are
        // sent without validation here.
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getKojinFindConditionBasePanel() });

        return result;
    }

    /**
     * 実行処理
     */
    protected void print() {
        // 開始確認
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sntehkgp.msg.printD", new Object[0]),
                MessageManager.getMessage("sntehkgp.title.printD", new Object[0]), JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog skips everything, so the preview and tab states stay
        // as they were.
        if (result == JOptionPane.YES_OPTION) {
            // Any exception from mapping, the service call or the preview is caught and only
            // logged, and the tab switch below is skipped because it comes after the failing step.
            try {
                // The old preview is cleared before the new one starts, so output from an earlier
                // run is not mixed with the new result.
                getOutputResultPanel().clear();
                // 印刷実行
                getOutputResultPanel().startPreview(printSnteHkgpList());
                // 帳票結果出力パネルを表示する。
                getBodyTabbedPane()
                        .setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getOutputResultPanel()), true);
                // 帳票結果出力パネルを選択する。
                getBodyTabbedPane().setSelectedComponent(this.getOutputResultPanel());
            } catch (Exception ex) {
                // 出力中にエラーが発生した
                logger.error(ex, "標準給与月額比較同意書出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * 給与流用管理（標準給与月額比較同意書）の印刷処理です。<br />
     * 検索条件を元にアプリケーションサービスへ印刷を要求します。<br />
     *
     * @return アプリケーションサービスの印刷結果
     * @throws Exception
     *             印刷処理で例外が発生した場合
     */
    protected Long printSnteHkgpList() throws Exception {
        // 検索条件
        SnteHkgpRequest request = mappingToRequest(new SnteHkgpRequest());

        // 在職区分は在職
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());

        // 利用在職区分
        Map<String, String> useZaisykkn = new HashMap<>();
        // The map is keyed by the in-service code with an empty string as its value, so the only
        // key is the in-service code.
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        // The same in-service code is set both as the filter value above and as the only entry in
        // this map.
        request.setUseZaisykkn(useZaisykkn);

        // 「ESQL or HQL」 FROM 句エンティティ名
        request.setFromName("JAgmtr");
        // 「ESQL」 エイリアス名
        request.setFromAliasName("jagmtr");

        // Logged just before the service call, so a debug log shows whether a failure happened
        // before or after the request was sent.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);

        // アプリケーションサービスを実行して、印刷を要求する。
        return getSnteHkgpAppService().print(request);
    }

    /**
     * アプリケーションサービスを取得する。<br />
     *
     * @return アプリケーションサービス
     */
    protected SnteHkgpAppService getSnteHkgpAppService() {
        // The service is looked up in the registry on every call and is not cached, so initialize
        // and printSnteHkgpList each do their own lookup.
        return (SnteHkgpAppService) ApplicationServiceRegistry.getServiceObject(SnteHkgpAppService.class);
    }

    /**
     * 処理年度を取得します。<br />
     *
     * @return 処理年度
     */
    public Integer getSyorinen() {
        // May be null until initialize has stored the service's value through setSyorinen.
        return syorinen;
    }

    /**
     * 処理年度を設定します。<br />
     *
     * @param syorinen
     *            処理年度
     */
    public void setSyorinen(Integer syorinen) {
        // Called by initialize with the service's value; a later call changes what
        // mappingToRequest sends, but not the label text already set.
        this.syorinen = syorinen;
    }

}
