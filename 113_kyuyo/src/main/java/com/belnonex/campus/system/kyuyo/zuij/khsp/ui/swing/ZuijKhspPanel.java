/*
 * Builds a two-tab Swing screen for printing a summary report. The first tab collects search,
 * affiliation, detail, target-year and print-option input, and the second tab shows a preview that
 * is enabled only after a print succeeds. The print button checks the input, rebuilds the
 * adjustment list from pay-closing records when needed, checks each adjustment against the base
 * data from the service, asks for confirmation, and then hands the job id returned by print to the
 * preview panel. The adjustment dialog and printing share inputChoseiList and oldNen. The
 * constructor must run initialize before the default year is set, because that step needs the
 * service that initialize fetches.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel;
import com.belnonex.campus.system.kyuyo.zuij.khsp.app.ZuijKhspAppService;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspInputResponse;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>
 * 確定保険料算定基礎賃金集計表のメインとなる画面クラスです。
 * </p>
 */
public class ZuijKhspPanel extends SyrdyMenuPanel {

    // ----------------------------
    // -    serialVersionUID      -
    // ----------------------------
    private static final long serialVersionUID = 1347599053416873807L;
    /**
     * Shared by mappingToRequest for debug traces and by printAction to log a failed preview
     * start.
     */
    private static final Logger logger = Logger.getLogger(ZuijKhspPanel.class);

    // ----------------------
    // - Private Constants  -
    // ----------------------
    private static final String SYOYO = "賞与";
    /**
     * Upper bound that checkInputData applies to the even-indexed adjusted values (0, 2, 4 … 10).
     * For example, 99999 passes and 100000 fails.
     */
    private static final String MAXIMUM_NINZU = "99999";
    /**
     * Upper bound that checkInputData applies to the odd-indexed adjusted values (1, 3 … 11), a
     * twelve-digit ceiling.
     */
    private static final String MAXIMUM_KINGAKU = "999999999999";

    /**
     * Holds the conditions tab at index 0 and the preview tab at index 1.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel detailinfoPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel sakuseiTaisyoPanel;
    /**
     * Supplies the target year that drives the default year, the adjustment list, the request's
     * end date and oldNen.
     */
    private TaisyonenPanel taisyonenPanel;
    /**
     * Created and placed inside getSakuseiTaisyoPanel rather than in a getter of its own.
     */
    private CItemLabel cyoseichiLabel;
    /**
     * Assigned in initialize. Everything that reads it, including the constructor's default-year
     * step, depends on that having run first.
     */
    private JSyrdyAppService jsyrdyAppService;
    private CButton choseiInputButton;
    /** 訂正入力情報List */
    private List<ZuijKhspInputResponse> inputChoseiList = new ArrayList<ZuijKhspInputResponse>();
    /**
     * The target year, as a string, that was current the last time the adjustment dialog opened.
     * It is "" until then, so the first dialog always starts from an empty list, and printAction
     * compares against it to decide whether to rebuild the list.
     */
    private String oldNen;

    /** デフォルトコンストラクタ */
    public ZuijKhspPanel() {
        // The order of these three steps matters. setJsyrdyPreviousNendo calls the service field
        // through getJSyrdyAppService, and only initialize sets that field, so swapping them would
        // dereference null.
        super();
        initialize();
        setJsyrdyPreviousNendo();
        oldNen = "";
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        // Building the tabbed pane here lazily creates every child panel and button through the
        // getters.
        this.add(getBodyTabbedPane(), null);
        // 支給〆処理アプリケーションサービス初期化
        this.jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
                                        .getServiceObject(JSyrdyAppService.class);
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Each getter creates its component once and returns the same instance afterwards, so
        // later calls from mappingToRequest or clear reach the components that are on screen.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // The preview tab stays disabled until printAction succeeds, and clear disables it
            // again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes sakuseiTaisyoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSakuseiTaisyoPanel() {
        if (sakuseiTaisyoPanel == null) {
            sakuseiTaisyoPanel = new CPanel();
            sakuseiTaisyoPanel.setBounds(new Rectangle(629, 80, 304, 361));
            sakuseiTaisyoPanel.setTitleLetter(MessageManager
                    .getMessage(this.getLocale(), "zuijkhsp.title.taisyonendo"));
            sakuseiTaisyoPanel.add(getTaisyonenPanel(), null);
            // 調整値ラベル
            this.cyoseichiLabel = new CItemLabel();
            this.cyoseichiLabel.setText(MessageManager
                    .getMessage(this.getLocale(), "zuijkhsp.ilabel.cyoseichi"));
            this.cyoseichiLabel.setLocation(new Point(6, 42));
            this.cyoseichiLabel.setSize(new Dimension(81, 21));
            sakuseiTaisyoPanel.add(this.cyoseichiLabel, null);
            // 調整入力ボタン
            this.choseiInputButton = getChoseiInputButton();
            sakuseiTaisyoPanel.add(this.choseiInputButton, null);
        }
        return sakuseiTaisyoPanel;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The order of addition does not set the layout, because each child gets absolute
            // bounds in its own getter.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getDetailinfoPanel(), null);
            conditionPanel.add(getSakuseiTaisyoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes printPreviewPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes detailinfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getDetailinfoPanel() {
        if (detailinfoPanel == null) {
            detailinfoPanel = new CPanel();
            detailinfoPanel.setBounds(new Rectangle(319, 80, 304, 361));
            detailinfoPanel.setTitleLetter(MessageManager
                    .getMessage(this.getLocale(), "zuijkhsp.title.detailinfo"));
            detailinfoPanel.add(getMibunCdPanel(), null);
            detailinfoPanel.add(getJyokinknPanel(), null);
            detailinfoPanel.add(getZaisykknPanel(), null);
        }
        return detailinfoPanel;
    }

    /**
     * This method initializes mibunCdPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 221, 21));
            // Turns off year specification on the enrollment-period selector and applies pattern
            // A. Both are set before first display.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
        }
        return zaisykknPanel;
    }

    /**
     * This method initializes printPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 442, 924, 51));
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("zuijkhsp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The clear button resets the screen with the same clear method that callers
                    // outside this class can use.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * 画面内情報を初期化します。<br>
     * </p>
     */
    public void clear() {
        // The superclass reset runs first, then the messages are cleared and the preview tab is
        // disabled, so stale output cannot be reached. inputChoseiList and oldNen are kept, and
        // printAction and the dialog compare against the year to decide whether to discard them.
        super.clear();
        this.getMessageViewer().clear();
        this.getBodyTabbedPane().setEnabledAt(
                this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()),
                false);
        super.reconfigureSyrdyMenu();
        // 当年度前年度を設定
        this.setJsyrdyPreviousNendo();
    }

    /**
     * This method initializes printButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setText(MessageManager.getMessage(this.getLocale(),
                    "zuijkhsp.button.print"));
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Printing is started from this listener only.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this
                    .getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 361));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared straight after the era type is set, so the school-year spinner starts in its
            // reset state using that era.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes taisyonenPanel
     *
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel
     */
    private TaisyonenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            taisyonenPanel.setTaisyonenLabelText(MessageManager
                    .getMessage(this.getLocale(), "zuijkhsp.ilabel.taisyonendo"));
            taisyonenPanel.getTaisyonenTextField().setName(
                    MessageManager.getMessage(this.getLocale(),
                            "zuijkhsp.ilabel.taisyonendo"));
            // Marks the year as mandatory, so verify through getTaisyonenPanel rejects an empty
            // target year.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
        }
        return taisyonenPanel;
    }

    /**
     * 訂正入力があるか
     */
    protected boolean checkInputData(ZuijKhspRequest request) {
        // Returns false on the first adjustment that fails a check, after adding an error message
        // to the viewer. Returns true when every adjustment passes or none has a value.
        boolean rtnflg = true;
        List<Object[]> searchList = null;
        boolean existData = false;

        // Holds only the adjustments in which at least one value is non-null. Entries that are all
        // null are skipped and never checked.
        List<ZuijKhspInputResponse> newInputList = new ArrayList<ZuijKhspInputResponse>();
        // 明示的に入力された訂正があるか調べる
        for (ZuijKhspInputResponse response : this.getInputChoseiList()) {
            existData = false;
            for (BigDecimal value : response.getValues()) {
                if (value != null) {
                    existData = true;
                }
            }
            if (existData) {
                newInputList.add(response);
            }
        }

        // 定型データを検索(今回調整する対象データ)
        searchList = this.getZuijKhspAppService().findZuijKhspList(request);

        for (ZuijKhspInputResponse inputData : newInputList) {
            // Copies the array so the sums below do not overwrite the values held in the
            // adjustment list. BigDecimal.add returns new objects, so the elements themselves are
            // left unchanged. The array must have at least twelve slots.
            BigDecimal[] inputList = inputData.getValues().clone();

            for (Object[] response : searchList) {
                // A row matches when both the shikyukn code and the processing date, compared by
                // isEquals, are the same. Every matching row is added in, so duplicate rows are
                // summed.
                if (inputData.getShikyukn().equals((String) response[1])
                        && isEquals(inputData.getSyoritdy(), (Date) response[2])) {
                    // Column k of the row is added to slot k-4, and a null adjustment counts as
                    // zero. For example, an adjustment of -3 on a base value of 10 gives 7.
                    inputList[0] = nullToZero(inputList[0]).add(
                            (BigDecimal) response[4]);
                    inputList[1] = nullToZero(inputList[1]).add(
                            (BigDecimal) response[5]);
                    inputList[2] = nullToZero(inputList[2]).add(
                            (BigDecimal) response[6]);
                    inputList[3] = nullToZero(inputList[3]).add(
                            (BigDecimal) response[7]);
                    inputList[4] = nullToZero(inputList[4]).add(
                            (BigDecimal) response[8]);
                    inputList[5] = nullToZero(inputList[5]).add(
                            (BigDecimal) response[9]);
                    inputList[6] = nullToZero(inputList[6]).add(
                            (BigDecimal) response[10]);
                    inputList[7] = nullToZero(inputList[7]).add(
                            (BigDecimal) response[11]);
                    inputList[8] = nullToZero(inputList[8]).add(
                            (BigDecimal) response[12]);
                    inputList[9] = nullToZero(inputList[9]).add(
                            (BigDecimal) response[13]);
                    inputList[10] = nullToZero(inputList[10]).add(
                            (BigDecimal) response[14]);
                    inputList[11] = nullToZero(inputList[11]).add(
                            (BigDecimal) response[15]);
                }
            }

            // Any adjusted total below zero is rejected. For example, -12 on a base of 10 gives -2
            // and fails. A null slot that found no match counts as zero and passes.
            for (BigDecimal data : inputList) {
                if (nullToZero(data).compareTo(BigDecimal.ZERO) < 0) {
                    this.getMessageViewer().addMessage(
                            MessageUtil.createMessage(
                                    null,
                                    MessageManager.getMessage(this.getLocale(),
                                            "zuijkhsp.msg.calcRangeError"),
                                    MessageLevel.ERROR));
                    return false;
                }
            }

            // Even slots are limited to MAXIMUM_NINZU. If any of them exceeds the limit, the outer
            // else reports the overflow error.
            if (nullToZero(inputList[0]).compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0
                    && nullToZero(inputList[2])
                            .compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0
                    && nullToZero(inputList[4])
                            .compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0
                    && nullToZero(inputList[6])
                            .compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0
                    && nullToZero(inputList[8])
                            .compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0
                    && nullToZero(inputList[10])
                            .compareTo(new BigDecimal(MAXIMUM_NINZU)) <= 0) {
                // Odd slots are limited to MAXIMUM_KINGAKU. Both this test and the even-slot test
                // add the same over-limit message.
                if(nullToZero(inputList[1]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0
                        && nullToZero(inputList[3]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0
                        && nullToZero(inputList[5]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0
                        && nullToZero(inputList[7]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0
                        && nullToZero(inputList[9]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0
                        && nullToZero(inputList[11]).compareTo(new BigDecimal(MAXIMUM_KINGAKU)) <= 0) {
                    ; // 正常入力
                } else {
                    this.getMessageViewer().addMessage(
                            MessageUtil.createMessage(
                                    null,
                                    MessageManager.getMessage(this.getLocale(),
                                            "zuijkhsp.msg.calcOverError"),
                                    MessageLevel.ERROR));
                    return false;
                }
            } else {
                this.getMessageViewer().addMessage(
                        MessageUtil.createMessage(
                                null,
                                MessageManager.getMessage(this.getLocale(),
                                        "zuijkhsp.msg.calcOverError"),
                                MessageLevel.ERROR));
                return false;
            }
        }

        return rtnflg;
    }

    /**
     * 印刷ボタン押下アクションです。 <br>
     */
    protected void printAction() {
        // 入力チェック
        if (!this.verify()) {
            // Verification has already written its errors into the message viewer, and this dialog
            // reports them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 対象年度が変更されたか、調整入力が無い場合は初期化する
        if (!oldNen.equals(this.getTaisyonenPanel().getTaisyonenTextField()
                .getNen().toString())
                || this.getInputChoseiList().size() == 0) {
            setInputDataInit();
        }

        // Maps the current screen into a request. That request is used only for the adjustment
        // check, and printZuijKhspList maps a fresh one.
        ZuijKhspRequest request = mappingToRequest(new ZuijKhspRequest());

        // 事後訂正チェック
        if (this.getInputChoseiList().size() > 0) {
            if (!checkInputData(request)) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }

        // 印刷確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("zuijkhsp.msg.printD"), MessageManager
                .getMessage("zuijkhsp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // A No answer or a closed dialog stops the print without changing the screen.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            this.getPrintPreviewPanel().clear();
            // Starts the preview with the job id returned by the service, then enables and selects
            // the preview tab. If an exception is thrown, it is logged and the user stays on the
            // conditions tab.
            this.getPrintPreviewPanel().startPreview(printZuijKhspList());
            this.getBodyTabbedPane().setEnabledAt(
                    this.getBodyTabbedPane().indexOfComponent(
                            this.getPrintPreviewPanel()), true);
            this.getBodyTabbedPane().setSelectedComponent(
                    this.getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex,
                    "確定保険料算定基礎賃金集計表出力中にエラーが発生しました。");
        }
    }

    /**
     * 初期状態で訂正調整用入力情報Listに対象年度の支給年月をセットします。<br>
     */
    protected void setInputDataInit() {
        // Builds one entry for each pay-closing record of the target year whose shikyukn is
        // monthly, bonus or monthly-year-end, sorted by the comparator. The entries carry the
        // date, the code and a header, and their values are left empty.
        List<ZuijKhspInputResponse> responseList = new ArrayList<ZuijKhspInputResponse>();

        // 支給年月取得
        ZuijKhspInputResponse response = new ZuijKhspInputResponse();
        // These are the three shikyukn codes used to query the pay-closing records.
        String[] shikyukns = { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                KubunJkcmn.SHIKYU_SYOYO.getValue(),
                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue() };

        List<JSyrdy> jsyrdyList =
                jsyrdyAppService.findJSyrdyListByShikyuknSyoritno(getTaisyonenPanel()
                        .getTaisyonenTextField().getNen().toString(), shikyukns);

        // 取得データをソート
        Collections.sort(jsyrdyList, new ZuijKhspJSyrdyListComparator());

        for (JSyrdy jsyrdyData : jsyrdyList) {
            // The header is the processing date shown as year and month, or "" when the date is
            // null. Bonus records get the SYOYO label and a space in front.
            String headerTitle =
                    convertDateToFormattedString(jsyrdyData.getComp_id()
                            .getSyoritdy(),
                            DateUtil.DisplayType.YEAR_MONTH);
            if (jsyrdyData.getComp_id().getShikyukn()
                    .equals(KubunJkcmn.SHIKYU_SYOYO.getValue())) {
                headerTitle = SYOYO + " " + headerTitle;
            }

            // One response object is reused across the loop, and each entry added to the list is a
            // copy made by getCopyResponse. Without the copy, every entry would point to the same
            // object and end up with the last record's data.
            response.setSyoritdy(jsyrdyData.getComp_id().getSyoritdy());
            response.setShikyukn(jsyrdyData.getComp_id().getShikyukn());
            response.setHeadertitle(headerTitle);
            responseList.add(getCopyResponse(response));
        }

        // Replaces the shared list with the new one, so the dialog and checkInputData see these
        // fresh entries.
        this.setInputChoseiList(responseList);
    }

    /**
     * 画面入力チェックを実行します。 <br>
     * 入力した値の形式チェックを行います。
     *
     * @return 入力チェックに問題が無ければtrue
     */
    protected boolean verify() {
        // The viewer is cleared first, so only the messages from this run are shown.
        this.getMessageViewer().clear();
        return this.verify(this.getMessageViewer());
    }

    /**
     * Runs both panel checks even when the first one fails, so the viewer collects every error in
     * one pass.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (!this.getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        if (!this.getTaisyonenPanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * Copies the screen components into the request through SwingUtil and PropertyUtils, then sets
     * the source names, the end date and the creation date. The casts mean T must be a
     * ZuijKhspRequest. Any failure, including a bad cast, is rethrown as IllegalArgumentException.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            SwingUtil.mappingComponentToRequest(request,
                    getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getDetailinfoPanel());
            SwingUtil.mappingComponentToRequest(request, getTaisyonenPanel());
            SwingUtil.mappingComponentToRequest(request, getPrintPanel());

            // The request must have date and inputDataList properties. The adjustment list is
            // passed by reference, not copied.
            PropertyUtils.setProperty(request, "date", JKDateUtil.getThisDate());
            PropertyUtils.setProperty(request, "inputDataList", this.getInputChoseiList());

            ((ZuijKhspRequest) request).setFromName("J_AGMTRVIW");
            ((ZuijKhspRequest) request).setFromAliasName("jagmtr");

            Date tekiyody = null;
            // The period end is March 31 of the year after the target year. For example, 2023
            // becomes "2024/03/31" before it is converted to a Date.
            String sttdy = String.valueOf(Integer.valueOf(getTaisyonenPanel()
                    .getTaisyonenTextField().getNen().intValue()).intValue() + 1)
                    + "/03/31";
            tekiyody = DateUtil.convertStringToDate(sttdy);
            ((ZuijKhspRequest) request).setTaisyonenmatuby(tekiyody);

            ((ZuijKhspRequest) request).setSakusedy(JKDateUtil.getThisDate());

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * 確定保険料算定基礎賃金集計表アプリケーションサービスを取得します。
     *
     * @return 確定保険料算定基礎賃金集計表アプリケーションサービス
     */
    public ZuijKhspAppService getZuijKhspAppService() {
        // Looks up the service in the registry on every call instead of keeping a field.
        return ((ZuijKhspAppService) ApplicationServiceRegistry
                        .getServiceObject(ZuijKhspAppService.class));
    }

    /**
     * 確定保険料算定基礎賃金集計表を帳票出力します。 <br>
     *
     * @return JobExecution ID(Batch ID)
     * @throws IllegalArgumentException
     */
    protected Long printZuijKhspList() throws IllegalArgumentException {
        // Maps a new request at print time, so it includes any adjustment list rebuilt earlier in
        // printAction.
        ZuijKhspRequest request = mappingToRequest(new ZuijKhspRequest());
        return this.getZuijKhspAppService().print(request);
    }

    /**
     * 当年度前年度設定を行う。 <br>
     * フラグONデータが存在しない場合は対象年度を未設定とする。
     */
    protected void setJsyrdyPreviousNendo() {
        // フラグONデータを取得し、処理年から年度を取得
        Integer preNendo = null;
        // Uses the pay-closing record whose flag is on. For example, a processing year of "2024"
        // gives 2023. When no record is found, preNendo stays null and the year field is set to
        // null.
        JSyrdy tmpJSyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        if (tmpJSyrdy != null) {
            // フラグONデータが存在する場合はその処理年の前年度を取得
            preNendo = Integer.parseInt(tmpJSyrdy.getComp_id().getSyorinen()) - 1;
        }
        // 取得した年を対象年度に設定
        getTaisyonenPanel().getTaisyonenTextField().setNen(preNendo);
    }

    /**
     * JSyrdyアプリケーションサービスを取得します。
     *
     * @return jsyrdyAppService
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        // Returns the field assigned in initialize, which is null if this is called before
        // initialize.
        return jsyrdyAppService;
    }

    /**
     * This method initializes choseiInputButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getChoseiInputButton() {
        if (choseiInputButton == null) {
            choseiInputButton = new CButton();
            choseiInputButton.setBounds(new Rectangle(93, 40, 150, 24));
            choseiInputButton.setText(MessageManager.getMessage(this.getLocale(),
                    "zuijkhsp.button.choseiinput", new Object[] {}));
            choseiInputButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Opens the adjustment dialog for the current target year.
                    displayZuijKhspChoseiInputDialog();
                }
            });
        }
        return choseiInputButton;
    }

    /**
     * 確定保険料算定基礎賃金集計表の調整入力ダイアログを表示します。
     */
    private void displayZuijKhspChoseiInputDialog() {
        // The dialog opens only when the search and target-year input is valid. Otherwise a
        // generic information dialog is shown and the detailed errors stay in the viewer.
        if (!this.verify()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    this.getLocale(), "zuijkhsp.msg.inputErrorD",
                    new Object[] {}), MessageManager.getMessage(this
                    .getLocale(), "zuijkhsp.title.printresult",
                    new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Sized and placed here, then shown modally, so setVisible blocks until the user closes
        // it.
        ZuijKhspChoseiInputDialog zujiKhspChoseiInputDialog = null;
        // ダイアログを起動するFrameを取得
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // 対象年度に変更があれば訂正入力List初期化
        if (oldNen.equals("")
                || !oldNen.equals(this.getTaisyonenPanel().getTaisyonenTextField().getNen()
                        .toString())) {
            // Clears the shared list in place. On the first call, or after the year changes,
            // earlier adjustments are dropped before the dialog sees the list.
            this.getInputChoseiList().clear();
        }
        // Records the year so that later dialog openings and printAction can detect a change.
        oldNen = this.getTaisyonenPanel().getTaisyonenTextField().getNen().toString();

        // When the panel has a parent Frame, the dialog is owned by it. Otherwise the constructor
        // without an owner is used.
        if (parentFrame != null) {
            zujiKhspChoseiInputDialog =
                    new ZuijKhspChoseiInputDialog(this.getTaisyonenPanel()
                            .getTaisyonenTextField().getNen(), this.getInputChoseiList(),
                            parentFrame);
        } else {
            zujiKhspChoseiInputDialog =
                    new ZuijKhspChoseiInputDialog(this.getTaisyonenPanel()
                            .getTaisyonenTextField().getNen(), this.getInputChoseiList());
        }
        // Centred on this panel and made modal before it is shown.
        zujiKhspChoseiInputDialog.setLocationRelativeTo(this);
        zujiKhspChoseiInputDialog.toFront();
        zujiKhspChoseiInputDialog.setModal(true);
        zujiKhspChoseiInputDialog.setVisible(true);
        // キャンセルボタンで閉じていない場合
        if (!zujiKhspChoseiInputDialog.isCancelFlg()) {
            // ダイアログで入力した値を親画面の入力List (inputChoseiList)へセット
            this.setInputChoseiList(zujiKhspChoseiInputDialog.getZuijKhspInputList());
        }
    }

    /**
     * 入力List inputChoseiList の取得。
     *
     * @return inputChoseiList を戻します。
     */
    public List<ZuijKhspInputResponse> getInputChoseiList() {
        // Returns the live list, so callers that change it change the panel's state.
        return inputChoseiList;
    }

    /**
     * 入力List inputChoseiList の設定。
     *
     * @param inputChoseiList inputChoseiList を設定。
     */
    public void setInputChoseiList(
            List<ZuijKhspInputResponse> inputChoseiList) {
        // Replaces the reference without copying the list.
        this.inputChoseiList = inputChoseiList;
    }

    /**
     * 訂正調整用入力情報レスポンスオブジェクトをコピーします。 <br>
     *
     * @param response コピー元の訂正調整用入力情報レスポンス
     * @return コピー先の訂正調整用入力情報レスポンス
     */
    protected ZuijKhspInputResponse getCopyResponse(ZuijKhspInputResponse response) {
        // A new, empty response receives all readable properties of the source through
        // PropertyUtils.copyProperties.
        ZuijKhspInputResponse copyResponse = new ZuijKhspInputResponse();

        try {
            // コピー
            PropertyUtils.copyProperties(copyResponse, response);
        } catch (Exception e) {
            // A copy failure is swallowed, so the caller gets an empty or partly filled response
            // instead of an exception.
            ; // 何もしない
        }

        return copyResponse;
    }

    /**
     * 表示形式に合わせて日付を文字列に変換します。
     *
     * @param date 日付
     * @param dispType 表示形式
     * @return 日付を表す文字列
     */
    protected String convertDateToFormattedString(Date date,
            DateUtil.DisplayType dispType) {
        // A null date gives "", which setInputDataInit then uses as the header.
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date, dispType);
    }

    /**
     * nullの場合ZEROに変換します。 <br>
     *
     * @param value 値
     * @return nullの場合はZERO/ Not nullの場合元の値
     */
    protected BigDecimal nullToZero(BigDecimal value) {
        if (value == null) {
            // Treats a missing value as zero, so sums and comparisons in checkInputData never act
            // on null.
            return BigDecimal.ZERO;
        }
        return value;
    }

    /**
     * 日付が一致するか判定します。 <br>
     *
     * @param date1 Date
     * @param date2 Date
     * @return 日付が一致する場合はtrue
     */
    protected boolean isEquals(Date date1, Date date2) {
        // 西暦の文字列に変換して比較
        String dateStr1 = DateUtil.convertDateToString(date1, DateUtil.EraType.CHRISTIAN_ERA);
        // Both dates are formatted as Western-calendar strings and the strings are compared, so
        // the dates match when their formatted text matches.
        String dateStr2 = DateUtil.convertDateToString(date2, DateUtil.EraType.CHRISTIAN_ERA);
        return dateStr1.equals(dateStr2);
    }


    // ----------------------------------------------------
    // - Private Inner Class
    // ----------------------------------------------------

    /**
     * 支給〆情報を支給区分、処理番号の順に比較するComparatorクラスです。 <br>
     */
    class JSyrdyComparator implements Comparator<JSyrdy> {

        /**
         * 支給〆情報を比較します。<br>
         * 月次年調は月次として扱い、支給区分で比較します。<br>
         * 支給区分が同じ場合は処理番号で比較を行います。<br>
         *
         * @param jsyrdy1 比較対象の支給〆情報１
         * @param jsyrdy2 比較対象の支給〆情報２
         * @return 比較結果
         */
        public int compare(JSyrdy jsyrdy1, JSyrdy jsyrdy2) {
            // Orders by shikyukn code and then by processing number. The monthly-year-end code is
            // treated as monthly first, so for example a monthly-year-end record with number 5
            // sorts between monthly records numbered 4 and 6.
            String shikyukn1 = jsyrdy1.getComp_id().getShikyukn();
            String shikyukn2 = jsyrdy2.getComp_id().getShikyukn();
            // 月次年調に該当する区分を月次に置き換える
            if (shikyukn1.equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())) {
                shikyukn1 = KubunJkcmn.SHIKYU_GETSUJI.getValue();
            }

            if (shikyukn2.equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())) {
                shikyukn2 = KubunJkcmn.SHIKYU_GETSUJI.getValue();
            }

            // 支給区分で比較
            int result = shikyukn1.compareTo(shikyukn2);

            // When the codes are equal after that mapping, the records are ordered by processing
            // number in ascending order.
            if (result == 0) {
                // 支給区分が同じならば処理番号で比較
                Integer syoritno1 = jsyrdy1.getComp_id().getSyoritno();
                Integer syoritno2 = jsyrdy2.getComp_id().getSyoritno();
                result = syoritno1.compareTo(syoritno2);
            }
            return result;
        }
    }
}
