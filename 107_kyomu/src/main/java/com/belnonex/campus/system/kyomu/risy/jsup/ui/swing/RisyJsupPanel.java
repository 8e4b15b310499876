/*
 * Builds the Swing screen that collects conditions for the enrolled-student-count list and prints
 * it, with one tab for entering conditions and one for the print preview. Each child component is
 * created by its getter on first call and cached in a field, so the getters can be called in any
 * order and return the same instance. Pressing print verifies the condition tab, asks for
 * confirmation, maps the screen into a RisyJsupRequest, sends it to RisyJsupAppService, and passes
 * the returned Long to the preview panel, which is then enabled and selected. The academic-year
 * panel and the lecture-code panel share year and term values through change listeners.
 */
package com.belnonex.campus.system.kyomu.risy.jsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupAppService;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 受講者数一覧出力のユーザインターフェイスです。<br>
 *
 */
public class RisyJsupPanel extends ExtractConditionPanel
    implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -5935932928104700985L;
    /**
     * Used by print for the debug trace and by printAction to log failures.
     */
    private static final Logger logger = Logger.getLogger(RisyJsupPanel.class);

    /** 抽出条件入力タブ / 帳票出力タブです。 */
    private CTabbedPane controlTabbedPane;
    /** 抽出条件入力パネルです。 */
    private CPanel conditionPanel;
    /** 所属パネルです。 */
    private SyozkPanel syozkPanel;

    /** 印刷パネルです。 */
    private PrintPanel printPanel;
    /** 印刷ボタンです。 */
    private CButton printButton;
    /** クリアボタンです。 */
    private CButton clearButton;
    /** 印刷プレビューパネルです。 */
    private PrintPreviewPanel printPreviewPanel;
    /** 所属枠パネルです。 */
    private CPanel syozkBPanel;
    /** 担当教員講義パネルです。 */
    private CPanel kyoinKougiPanel;
    /** 教員番号選択可変長パネルです。 */
    private StaffNoVariousPanel staffNoVariousPanel;
    /** 担当教員ラベルです。 */
    private CItemLabel tantoKyoinItemLabel;
    /** 講義コードラベルです。 */
    private CItemLabel kougicdItemLabel;
    /** 講義コード選択可変長パネルです。 */
    private KougicdVariousPanel kougicdVariousPanel;
    /** 並び替えパネルです。 */
    private SortPanel printSortPanel;
    /** 印刷制御パネルです。 */
    private RisyJsupPrintControlPanel printControlPanel;
    /** 基本情報パネルです。 */
    private com.belnonex.campus.framework.ui.swing.component.CPanel kihonjoho;
    /** 履修年度入力パネルです。 */
    private com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel risyunenPanel;
    /** 期間コード入力パネルです。 */
    private KkikancdPanel kkikancdPanel;

    /** 履修年度ラベルです。 */
    private CItemLabel risyunenItemLabel;
    /** 個別詳細パネルです。 */
    private com.belnonex.campus.framework.ui.swing.component.CPanel syosaiPanel;
    /** 学籍在籍入力パネルです。 */
    private GakseZaisekiPanel gaksekZaisekiPanel;

    /**
     * インスタンスを生成します。<br>
     * 受講者数一覧出力のユーザインターフェイスを生成します。<br>
     *
     */
    public RisyJsupPanel() {
        // The constructor only sets this panel's own bounds and adds the tab pane; every nested
        // component is built through the lazy getters reached from getControlTabbedPane.
        initialize();
    }

    /**
     * 受講者数一覧出力のユーザインターフェイスを初期化します。
     */
    void initialize() {
        this.setLocation(new Point(0, 0));
        // Fixed 952x573 size; the tab pane below starts at x=3 with width 947, so it ends at x=950
        // inside this panel.
        this.setSize(new Dimension(952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * 抽出条件入力タブ / 帳票出力タブを返します。この条件タブは、受講者数一覧出力画面のタブを生成します。
     * @return 抽出条件入力タブ / 帳票出力タブ
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(3, 0));
            controlTabbedPane.setSize(new Dimension(947, 573));
            // Tab titles are message keys, and the add order fixes the tab order: the condition
            // tab comes first and the preview tab second.
            controlTabbedPane.addTab("risyjsup.title.maintab", getConditionPanel());
            controlTabbedPane.addTab("risyjsup.title.resulttab", getPrintPreviewPanel());
            // 最初に表示されるタブを抽出条件入力タブに設定し、印刷プレビュータブが選択されないようにする
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab stays disabled until printAction succeeds, and clear disables it
            // again.
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * 抽出条件入力タブ画面です。<br>
     * 受講者数一覧出力に必要な条件を指定する画面を生成します。<br>
     * @return 抽出条件入力タブ画面
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(9, 9));
            conditionPanel.setBevelBorder(true);
            // Children use absolute positions in three columns: x=9 for basic info, affiliation,
            // sort and print range; x=318 for teacher/lecture and details; x=629 for print
            // control. The teacher/lecture box is 614 wide and spans x=318 to 932.
            conditionPanel.add(getKihonjoho(), null);
            conditionPanel.add(getKyoinKougiPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getPrintControlPanel(), null);
            conditionPanel.add(getPrintSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            // Both buttons sit on the bottom row at y=513, with clear at x=699 to the left of
            // print at x=783.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷プレビュータブを返します。この印刷プレビュータブは、印刷プレビュー内容を表示します。
     * @return 印刷プレビュータブ
     */
    protected com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 所属パネルを返します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 印刷ボタンを返します。 この印刷ボタンは、入力内容のバリデーションを行い、印刷を実行後プレビュー画面に遷移します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A button press runs the whole verify, confirm and print sequence in
                    // printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer) 画面の入力バリデーションを行います。
     */
    public boolean verify(MessageViewer messageViewer) {

        // Messages from an earlier check are removed first so the viewer shows only this run's
        // errors. Only the condition panel is passed, because it holds every input group and the
        // preview tab has nothing to check.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /**
     * クリアボタンを返します。 このクリアボタンでは、入力内容がクリアされます。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /*
     * （非 Javadoc）
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear() 抽出条件タブの値をクリアします。
     */
    public void clear() {
        // The base class resets the input values first. The screen then returns to the condition
        // tab and disables the preview tab, so the preview from an earlier print cannot be reached
        // until the next successful print.
        super.clear();
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 所属（Ｂ）パネルを返します。
     * <p>
     * 検索条件（所属）を表示するパネルとしてConditionPanelにレイアウトされます。
     *</p>
     */
    protected CPanel getSyozkBPanel() {
        if (this.syozkBPanel == null) {
            this.syozkBPanel = new CPanel();
            this.syozkBPanel.setTitleLetterMessage("risyjsup.title.syozk");
            this.syozkBPanel.setLocation(new Point(9, 107));
            this.syozkBPanel.setSize(new Dimension(304, 205));
            // The affiliation panel sits at (6,15) inside this titled frame, which is placed at
            // (9,107) in the left column.
            this.syozkBPanel.add(getSyozkPanel(), null);
        }
        return this.syozkBPanel;
    }

    /**
     * 印刷範囲選択パネルを返します。
     * @return 印刷範囲選択パネル
     */
    protected com.belnonex.campus.system.common.ui.swing.PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new com.belnonex.campus.system.common.ui.swing.PrintPanel();
            printPanel.setLocation(new Point(9, 364));
        }
        return printPanel;
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T) */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Delegates to SwingUtil with this panel's direct components, which are only the tab pane
        // added in initialize. The unchecked cast hands the request back as the caller's own type.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 担当教員講義パネルを取得します。
     * <p>
     * ConditionPanelに担当教員及び講義を表すパネルとしてレイアウトされます。
     *</p>
     */
    protected CPanel getKyoinKougiPanel() {
        if (this.kyoinKougiPanel == null) {
            this.kyoinKougiPanel = new CPanel();
            this.kyoinKougiPanel.setLocation(new Point(318, 6));
            this.kyoinKougiPanel.setSize(new Dimension(614, 99));
            this.kyoinKougiPanel.setTitleLetterMessage("risyjsup.title.tantokougi");
            this.kyoinKougiPanel.add(getTantoKyoinItemLabel(), null);
            // Components are laid out in two rows, teacher at y=15 and lecture code at y=42. In
            // each row the label is at x=6 and the input at x=93.
            this.kyoinKougiPanel.add(getStaffNoVariousPanel(), null);
            this.kyoinKougiPanel.add(getKougicdItemLabel(), null);
            this.kyoinKougiPanel.add(getKougicdVariousPanel(), null);
        }
        return this.kyoinKougiPanel;
    }

    /**
     * 担当教員ラベルを取得します。
     * @return 担当教員ラベル
     */
    protected CItemLabel getTantoKyoinItemLabel() {
        if (this.tantoKyoinItemLabel == null) {
            this.tantoKyoinItemLabel = new CItemLabel();
            this.tantoKyoinItemLabel.setLocation(new Point(6, 15));
            this.tantoKyoinItemLabel.setMessage("risyjsup.label.tantokyoin");
        }
        return this.tantoKyoinItemLabel;
    }

    /**
     * 教員番号選択可変長パネルを取得します。
     * @return 教員番号選択可変長パネル
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
            staffNoVariousPanel.setSize(new Dimension(476, 21));
        }
        return staffNoVariousPanel;
    }

    /**
     * 講義コードラベルを取得します。
     * @return 講義コードラベル
     */
    protected CItemLabel getKougicdItemLabel() {
        if (this.kougicdItemLabel == null) {
            this.kougicdItemLabel = new CItemLabel();
            this.kougicdItemLabel.setLocation(new Point(6, 42));
            this.kougicdItemLabel.setMessage("risyjsup.label.kougicd");
        }
        return this.kougicdItemLabel;
    }

    /**
     * 講義コード選択可変長パネルを取得します。
     * @return 講義コード選択可変長パネル
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(93, 42));
            kougicdVariousPanel.setSize(new Dimension(476, 21));

            // The year and term are seeded from the academic-year panel at creation;
            // getRisyunenPanel builds that panel here if it does not exist yet.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());

            // Year and term are copied again whenever the lecture-code mode combo changes, so a
            // mode switch uses the year panel's current values.
            kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
                }
            });
        }
        return kougicdVariousPanel;
    }

    /**
     * 並び替えパネルを取得します。
     * <p>
     * ConditionPanelにレイアウトされます。並び替え項目として教員カナ順と講義コード順を登録します。
     *</p>
     */
    protected SortPanel getPrintSortPanel() {
        if (this.printSortPanel == null) {
            this.printSortPanel = new SortPanel();
            this.printSortPanel.setLocation(new Point(9, 314));
            this.printSortPanel.setTitleLetterMessage("risyjsup.title.printsort");

            // Each SortItem key is a comma-separated list of property paths in priority order:
            // teacher kana name, then staff number, then lecture code. The label text is resolved
            // for this panel's locale.
            SortItem sortItem1 = new SortItem(
                    "kojin.shimeiK,kyosy.staffNo,kougi.id.kougicd",
                    MessageManager.getMessage(this.getLocale(), "risyjsup.sort.kyosyokana"));
            // The second option orders by lecture code first and uses staff number as the
            // tie-breaker.
            SortItem sortItem2 = new SortItem("kougi.id.kougicd,kyosy.staffNo",
                    MessageManager.getMessage(this.getLocale(), "risyjsup.sort.kougicd"));

            this.printSortPanel.addSortItems(new SortItem[] { sortItem1 });
            this.printSortPanel.addSortItems(new SortItem[] { sortItem2 });
            // Names the request property, sort, that receives the chosen sort item.
            this.printSortPanel.setMappingToPropertyName("sort");
        }
        return this.printSortPanel;
    }

    /**
     * 履修年度を取得します。
     * @return 履修年度
     */
    protected Integer getRisyunen() {
        // Reads the integer setting "risyunen" under the UNYOU_GAKUMU category from the current
        // user's environment on each call; nothing is cached.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }

    /**
     * 選択された条件のもと、印刷を実行します。
     * @return 印刷要求の結果
     */
    protected Long print() {
        // アプリケーションサービスの取得
        RisyJsupAppService service = (RisyJsupAppService) ApplicationServiceRegistry.getServiceObject(RisyJsupAppService.class);
        // リクエスト作成
        RisyJsupRequest request = mappingToRequest(new RisyJsupRequest());
        // 結果の取得
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // The service returns a Long that printAction hands straight to startPreview. Any
        // exception thrown here propagates to printAction's catch.
        return service.printRisyJsupList(request);
    }

    /**
     * 個別詳細パネルを取得します。
     */
    protected CPanel getSyosaiPanel() {
        if (this.syosaiPanel == null) {
            this.syosaiPanel = new CPanel();
            this.syosaiPanel.setLocation(new Point(318, 107));
            this.syosaiPanel.setSize(new Dimension(304, 205));
            this.syosaiPanel.setTitleLetterMessage("risyjsup.title.syosai");
            // The detail frame holds only the enrollment-status panel, at (6,15), and sits at
            // (318,107) in the middle column.
            this.syosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return this.syosaiPanel;
    }

    /**
     * 学籍在籍入力パネルを取得します。
     * @return 学籍在籍入力パネル
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (this.gaksekZaisekiPanel == null) {
            this.gaksekZaisekiPanel = new GakseZaisekiPanel();
            this.gaksekZaisekiPanel.setLocation(new Point(6, 15));
        }
        return this.gaksekZaisekiPanel;
    }

    /**
     * 印刷制御パネルを取得します。
     * @return 印刷制御パネル
     */
    protected RisyJsupPrintControlPanel getPrintControlPanel() {
        if (this.printControlPanel == null) {
            this.printControlPanel = new RisyJsupPrintControlPanel();
            this.printControlPanel.setLocation(new Point(629, 107));
            // This size and the location above replace the 304x95 default from
            // RisyJsupPrintControlPanel.initialize, aligning the box with the affiliation and
            // detail frames at y=107.
            this.printControlPanel.setSize(new Dimension(304, 205));
            this.printControlPanel.setTitleLetterMessage("printcontrol.title.printcontrol");

        }
        return this.printControlPanel;
    }

    /**
     * 基本情報パネル　コンポーネント作成
     * @return 基本情報パネル
     */
    protected CPanel getKihonjoho() {
        if (this.kihonjoho == null) {
            // The label is created inside the panel's null check, so it is built exactly once
            // together with the panel and has no getter of its own.
            this.risyunenItemLabel = new CItemLabel();
            this.risyunenItemLabel.setLocation(new Point(6, 15));
            this.risyunenItemLabel.setSize(new Dimension(81, 21));
            this.risyunenItemLabel.setMessage("risyjsup.ilabel.risyunen");
            this.kihonjoho = new CPanel();
            this.kihonjoho.setLocation(new Point(9, 6));
            this.kihonjoho.setSize(new Dimension(304, 99));
            this.kihonjoho.setTitleLetterMessage("risyjsup.title.baseinfo");
            this.kihonjoho.add(this.risyunenItemLabel, null);
            // The year input sits at (93,15) beside its label, and the period-code panel takes the
            // row below at y=42.
            this.kihonjoho.add(getRisyunenPanel(), null);
            this.kihonjoho.add(getKkikancdPanel(), null);
        }
        return this.kihonjoho;
    }

    /**
     * 履修年度入力パネルを返します。
     * @return 履修年度入力パネルを返します。
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(93, 15));
            this.risyunenPanel.setSize(new Dimension(204, 21));
            // Marked required, so verify fails when no academic year is entered.
            this.risyunenPanel.setInputRequired(true);

            // Any year or term change is pushed into the lecture-code panel. Together with the
            // mode listener in getKougicdVariousPanel, this keeps both panels on the same values.
            this.risyunenPanel.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());

                }
            });
        }
        return this.risyunenPanel;
    }

    /**
     * 期間コード入力パネルを返します。
     * @return 期間コード入力パネルを返します。
     */
    protected KkikancdPanel getKkikancdPanel() {
        if (this.kkikancdPanel == null) {
            this.kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.RISYU);
            this.kkikancdPanel.setLocation(new Point(6, 42));
            this.kkikancdPanel.setSize(new Dimension(292, 49));
        }
        return this.kkikancdPanel;
    }

    /**
     * 印刷ボタンが押されたときに実行されるメソッドです。
     */
    protected void printAction() {

        // If validation fails, the error dialog is shown and the method stops before the
        // confirmation dialog or any service call.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = new Object[] { MessageManager.getMessage("risyjsup.msg.printD") };
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
                .getMessage("risyjsup.title.printD"), JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes continues. No, or closing the dialog, returns and leaves the screen
        // unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Any exception from the service or the preview is only logged; no dialog is shown.
        try {
            // The old preview content is cleared before the new one starts. If print() throws, the
            // preview stays empty and the tab's enabled state is left as it was.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(print());
            // The preview tab is enabled before it is selected, so the switch lands on an active
            // tab.
            getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // 受講者数一覧出力中にエラーが発生しました。
            logger.error(ex, "受講者数一覧出力中にエラーが発生しました。");
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest() */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the ExtractConditionPanel base class a fresh, empty request object on each call.
        return new RisyJsupRequest();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane() */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the base class the same tab pane this screen builds.
        return getControlTabbedPane();
    }
}
