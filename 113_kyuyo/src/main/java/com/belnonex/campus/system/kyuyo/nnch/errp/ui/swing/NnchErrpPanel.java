/*
 * Builds a Swing screen for setting conditions for an error-list report and printing it. The
 * screen has two tabs: a condition tab and a preview tab that stays disabled until a print
 * succeeds. Each component is created lazily by its getter, and the first call to
 * getBodyTabbedPane builds the whole tree. A print follows a fixed chain: verify, then
 * getCheckProperty (which checks eleven amount settings in the user environment), then a yes/no
 * confirmation, then mappingToRequest. The request goes to NnchErrpAppService, and the ID it
 * returns is handed to the preview panel.
 */
package com.belnonex.campus.system.kyuyo.nnch.errp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TargetNenPanel;
import com.belnonex.campus.system.kyuyo.nnch.errp.app.NnchErrpAppService;
import com.belnonex.campus.system.kyuyo.nnch.errp.bean.NnchErrpRequest;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 年調対象者エラー一覧表出力機能の画面レイアウトクラス。<br />
 */
public class NnchErrpPanel extends SyrdyMenuPanel implements StateVerifiable, StateClearable,
        StateChangeChecker {
    /**
     * ロガーオブジェクト。<br />
     */
    private static final Logger logger = Logger.getLogger(NnchErrpPanel.class);

    /**
     * シリアルバージョンライドID。<br />
     */
    private static final long serialVersionUID = 5967899537899574161L;

    /** 印刷結果分岐フラグ. */
    public enum RESULT_TYPE {
        /** OK */
        OK, /** エラー */
        /**
         * ERROR covers a missing key or a value that is not numeric. ERROR_OVERFLOW covers a
         * numeric value that Integer.valueOf cannot parse. getCheckProperty treats both the same,
         * since it only tests for OK.
         */
        ERROR, /** エラーオーバーフロー */
        ERROR_OVERFLOW
    };

    /**
     * 機能タブ部品。<br />
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 印刷結果タブ。<br />
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 印刷条件タブ。<br />
     */
    private CPanel conditionPanel;

    /**
     * 対象年の部品。<br />
     */
    private TargetNenPanel taisyonenPanel;

    /**
     * ソート順の部品。<br />
     */
    private SortPanel sortPanel;

    /**
     * 出力帳票の部品。<br />
     */
    private PrintPanel printPanel;

    /**
     * 指定クリアボタン部品。<br />
     */
    private CButton clearButton;

    /**
     * 印刷ボタン部品。<br />
     */
    private CButton printButton;

    /**
     * 個人情報検索条件パネル.<br />
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 所属情報パネル.<br />
     */
    private CPanel syozkInfoPanel;

    /**
     * 所属パネル.<br />
     */
    private SyozkPanel syozkPanel;

    /**
     * 詳細情報パネル.<br />
     */
    private CPanel detailinfoPanel;

    /**
     * 身分コードパネル.<br />
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 常勤・非常勤の別パネル.<br />
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 在職状態パネル.<br />
     */
    private ZaisykknPanel zaisykknPanel;

    /**
     * コンストラクタ。<br />
     */
    public NnchErrpPanel() {
        // initialize calls getBodyTabbedPane, which builds every sub-panel through the lazy
        // getters, so all fields are non-null once construction finishes.
        initialize();
    }

    /**
     * 画面を初期化します。<br />
     */
    private void initialize() {
        this.setName("");
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        // Only the tabbed pane is added to this panel directly. The condition widgets reach the
        // screen through the pane's first tab.
        this.add(getBodyTabbedPane(), null);
        this.setAutoscrolls(true);
        // This finds the preview tab by its component rather than by a fixed index. The same
        // lookup is used in clear and printAction, so the three places stay consistent if tabs are
        // reordered.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
    }

    /**
     * 画面入力値の妥当性を検証します。<br />
     * @param messageViewer メッセージビューワ
     * @return 検証結果（正常:true、エラー:false）
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the target-year field is validated here. Its text field was marked input-required
        // in getTaisyonenPanel, so an empty year fails this check.
        boolean result = true;
        // A failed check leaves its error text in the supplied messageViewer. The caller decides
        // how to show it.
        if (!getTaisyonenPanel().verify(messageViewer)) {
            // 対象年
            result = false;
        }
        return result;
    }

    /**
     * このコンポーネントの妥当性を検証します。<br />
     * @return このコンポーネントの妥当性
     */
    protected boolean verify() {
        // The viewer is cleared first so that messages from an earlier failed attempt are not
        // shown again alongside new ones.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * このコンポーネントの状態変更を検査します。<br />
     * @return このコンポーネントの状態変更。true:変更有り、false:変更無し
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // This always reports no change, so a StateChangeChecker caller will never see unsaved
        // edits on this screen.
        return false;
    }

    /**
     * 機能タブ部品を返します。<br />
     * @return 機能タブ部品
     */
    private CTabbedPane getBodyTabbedPane() {
        // Calling getConditionPanel and getPrintPreviewPanel here forces all child components to
        // be created in one pass on the first call.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            // The preview tab is added second, which is why index 1 is disabled just below.
            // Printing later enables it.
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // 印刷プレビューは非活性
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 印刷結果タブを返します。<br />
     * @return 印刷結果タブ
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷条件タブを返します。<br />
     * @return 印刷条件タブ
     */
    private CPanel getConditionPanel() {
        // The order of these add calls is the order the children are added. Positions come from
        // each child's own setBounds.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getDetailinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 対象年の部品ペインを返します。<br />
     * @return 対象年の部品ペイン
     */
    private TargetNenPanel getTaisyonenPanel() {
        // This panel sits inside detailinfoPanel at (6,15). The rows below it use y = 42, 69 and
        // 96, a step of 27 pixels for 21-pixel-high rows.
        if (taisyonenPanel == null) {
            taisyonenPanel = new TargetNenPanel();
            taisyonenPanel.setLocation(new java.awt.Point(6, 15));
            taisyonenPanel.setSize(new java.awt.Dimension(188, 21));
            // The same message text is used as the label and as the field's component name, so
            // validation messages can refer to the field by its visible caption.
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage(getLocale(), "nncherrp.ilabel.taisyonen"));
            taisyonenPanel.getTaisyonenTextField().setName(
                    MessageManager.getMessage(getLocale(), "nncherrp.ilabel.taisyonen"));
            // The mapping property name "taisyonen" is what SwingUtil.mappingComponentToRequest
            // uses to copy the field into the request in mappingToRequest.
            taisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonen");
            // Marking the field required is what makes verify fail on an empty target year.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
        }
        return taisyonenPanel;
    }

    /**
     * 個人検索基本部品を返します。<br />
     * @return 個人検索基本部品
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // This spans nearly the full 950-pixel tab width at the top (y 6 to 78). The two
            // 304-pixel boxes below start at y = 80.
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報部品を返します。<br />
     * @return 所属情報部品
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The box title comes from the message resource, so the caption follows the screen
            // locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属部品を返します。<br />
     * @return 所属部品
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // clear() is called right after setting the display type and the era type. This puts
            // the panel into its initial state before it is first shown.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報部品を返します。<br />
     * @return 詳細情報部品
     */
    private CPanel getDetailinfoPanel() {
        if (detailinfoPanel == null) {
            detailinfoPanel = new CPanel();
            // x = 319 places this box next to the affiliation box: 9 + 304 + 6 pixels of gap.
            detailinfoPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 297));
            detailinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchnncp.title.detailinfo"));
            // The target-year panel is hosted here rather than directly on the condition tab. Its
            // mapping is therefore picked up when mappingToRequest maps detailinfoPanel.
            detailinfoPanel.add(getTaisyonenPanel(), null);
            detailinfoPanel.add(getMibunCdPanel(), null);
            detailinfoPanel.add(getJyokinknPanel(), null);
            detailinfoPanel.add(getZaisykknPanel(), null);
        }
        return detailinfoPanel;
    }

    /**
     * 身分コード部品を返します。<br />
     * @return 身分コード部品
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 42, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤・非常勤の別部品を返します。<br />
     * @return 常勤・非常勤の別部品
     */
    private JyokinknPanel getJyokinknPanel() {
        // This row lies 27 pixels below the identity-code row, following the spacing of the detail
        // box.
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 69, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職状態部品を返します。<br />
     * @return 在職状態部品
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new java.awt.Rectangle(6, 96, 285, 21));
            // APattern is chosen before the default selection. The selection on the next line is
            // then applied within that pattern.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // KubunJkcmn.ZAISYOKU_YES is the initial selection. clear() sets the same value again
            // so a reset screen looks like a fresh one.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * ソート順部品を返します。<br />
     * @return ソート順部品
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 379, 459, 51));
            // The only sort key is "jagmtr.kysykNo". Its prefix matches the alias "jagmtr" that
            // mappingToRequest sets as the FROM alias.
            SortItem sortItem1 =
                    new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "nncherrp.sort.kysykNo"));
            sortPanel.addSortItems(sortItem1);
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを返します。<br />
     * @return 印刷パネル
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print panel sits at y = 432, just below the sort panel, which ends at 379 + 51 =
            // 430.
            printPanel.setBounds(new java.awt.Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * 指定クリアボタンを返します。<br />
     * @return 指定クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nncherrp.button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // The button is made non-focusable so that clicking it does not move keyboard focus
            // away from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // This runs the overriding clear() of this class, which resets all conditions
                    // as well as the preview tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このコンポーネントをクリアします。<br />
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // The superclass reset runs first. The screen-specific steps that follow then have the
        // final say over the state of the fields.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        // clearState resets every input under the condition tab. The affiliation, detail, sort and
        // print settings all return to empty or default values.
        SwingUtil.clearState(getConditionPanel());
        // 在職状態を設定
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // The employment-status default has been reapplied after the condition panel was cleared,
        // so it is the value that remains. The inherited menu setup is then rebuilt for the reset
        // screen.
        reconfigureSyrdyMenu();
    }

    /**
     * 印刷ボタンを返します。<br />
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The PRINT button type is set before the message key. The caption comes from
            // "nncherrp.button.print".
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nncherrp.button.print");
            printButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンが押下された場合の処理です。<br />
     */
    protected void printAction() {
        // Screen validation runs first. On failure, a general error dialog is shown and nothing is
        // sent to the service.
        if (!verify()) {
            // 画面データの妥当性チェック
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // プロパティファイルのチェック
        if (!getCheckProperty()) {
            // エラー（プロパティファイルの不正時）
            return;
        }

        // The confirmation dialog appears only after both the screen check and the amount-setting
        // check have passed, so the user is never asked about a print that would be refused.
        int result =
                JOptionPane.
                        showConfirmDialog(
                                this,
                                MessageManager.getMessage("nncherrp.msg.printD"),
                                MessageManager.getMessage("nncherrp.title.printD"),
                                JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, cancels the print.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The old preview is cleared before printing. printNnchErrpList is evaluated before
            // startPreview is entered, so if the print throws, the preview stays cleared and the
            // tab enable and selection lines are skipped.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printNnchErrpList());
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // Failures are only logged here and no dialog is shown. The user sees that the preview
            // tab did not open.
            logger.error(ex, "年調対象者エラー一覧表出力中にエラーが発生しました。");
        }
    }

    /**
     * 画面の入力値をリクエストオブジェクトに設定します。<br />
     * @param request リクエストオブジェクト
     * @return 値を設定したリクエストオブジェクト
     * @throws IllegalArgumentException オブジェクトの値設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Only the NnchErrpRequest cast later in this method ties T to a type. Any other
            // request type causes a ClassCastException, which the catch block wraps as an
            // IllegalArgumentException.
            logger.debug("リクエストへのマッピングを開始します。");
            // マッピング情報をモデルに設定します。
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            // Each mapped panel copies its components' values into the request by their mapping
            // property names. For example, the target-year field writes to "taisyonen".
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getDetailinfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSortPanel());
            // After the panels, the method sets the FROM name and alias, the reference date read
            // from the first menu in the menu bar, the target year as a string, both check flags,
            // the year-end target value and the current system date.
            SwingUtil.mappingComponentToRequest(request, getPrintPanel());

            // FROM句設定
            ((NnchErrpRequest) request).setFromName("JAgmtr");
            ((NnchErrpRequest) request).setFromAliasName("jagmtr");

            // 給与メニューパネルの基準日
            SyrdyMenu syrdyMenu = (SyrdyMenu) (Object) getMenuBar().getMenu(0);
            // 給与メニューパネル（左端）に設定されている基準日（マスター基準日）
            ((NnchErrpRequest) request).setYukoKijundy(syrdyMenu.getJsyrdy().getKijunDy());
            // 対象年調取得
            ((NnchErrpRequest) request).setTaisyonenCheck(getTaisyonenPanel().getTaisyonenTextField().getNen()
                .toString());

            // 年調チェックフラグ
            ((NnchErrpRequest) request).setJnechoCheckFlg(true);
            // 年調済フラグ
            ((NnchErrpRequest) request).setNencyoknCheck(KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue());
            ((NnchErrpRequest) request).setJncyoCheckFlg(true);
            // システム日付の取得
            ((NnchErrpRequest) request).setSystemdy(DateUtil.getNowSystemDate());

            // プロパティファイルより金額チェック用を取得し設定
            User user = UserManager.get();
            // The eleven amount values are copied as strings from the same environment keys that
            // getCheckProperty has already checked. Because printAction checks them first, each
            // value here has already parsed as an Integer.
            PropertyUtils.setProperty(request, "check01gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check01gak"));
            PropertyUtils.setProperty(request, "check02gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check02gak"));
            PropertyUtils.setProperty(request, "check03gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check03gak"));
            PropertyUtils.setProperty(request, "check04gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check04gak"));
            PropertyUtils.setProperty(request, "check05gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check05gak"));
            PropertyUtils.setProperty(request, "check07gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check07gak"));
            PropertyUtils.setProperty(request, "check09gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check09gak"));
            PropertyUtils.setProperty(request, "check10gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check10gak"));
            PropertyUtils.setProperty(request, "check11gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check11gak"));
            PropertyUtils.setProperty(request, "check13gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check13gak"));
            PropertyUtils.setProperty(request, "check14gak", user.getEnv().getString(KubunCommon.UNYOU_KINOU, "check14gak"));

            // This line is reached only when every property above was set without an exception.
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception ex) {
            // Any failure in reflection, casting or a missing property is wrapped with its cause.
            // printAction's catch block then logs it.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        // The same instance that was passed in is returned, now filled, so a caller can write
        // mappingToRequest(new NnchErrpRequest()) in one expression.
        return request;
    }

    /**
     * 本業務フレームワークのアプリケーションサービスを返します。<br />
     * @return 本業務フレームワークのアプリケーションサービス
     */
    protected NnchErrpAppService getNnchErrpAppService() {
        // The service is looked up from the registry on every call. printNnchErrpList sends it the
        // mapped request, and its print returns the ID that the preview panel receives.
        return (NnchErrpAppService) ApplicationServiceRegistry.getServiceObject(NnchErrpAppService.class);
    }

    /**
     * 年調対象者エラー一覧表を印刷します。<br />
     * @return 印刷管理ID
     * @throws IllegalArgumentException リクエストへのマッピングに失敗した場合
     */
    protected Long printNnchErrpList() throws IllegalArgumentException {
        // リクエストにコンポーネントの値を設定します。
        NnchErrpRequest request = mappingToRequest(new NnchErrpRequest());
        // 帳票出力要求を発行します。
        return getNnchErrpAppService().print(request);
    }

    /**
     * 金額のチェック処理を行います。
     * @param kubun プロパティのkubun
     * @param key プロパティのkey
     * @return RESULT_TYPE 印刷結果分岐フラグ
     */
    protected RESULT_TYPE checkKigaku(Kubun kubun, String key) {
        // The environment of the current user supplies the configured amounts. A missing key is
        // caught first so that getString below is reached only for keys that exist.
        User user = UserManager.get();

        // 金額の設定があるかないかの判定
        boolean flgCheckHashMap = user.getEnv().hasKey(kubun, key);

        // 下記のエラーケースに引っかかったら画面にエラーを出して印刷を中断する。
        // エラーケース1: 設定無し
        
        if (!flgCheckHashMap) {
            // The first failing case shows its own warning dialog and stops. Since
            // getCheckProperty returns at the first non-OK result, the user sees at most one
            // dialog per print attempt.
            javax.swing.JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "nncherrp.msg.notcheckgak"), MessageManager.getMessage(
                            getLocale(), "find.result.title"), javax.swing.JOptionPane.WARNING_MESSAGE);
            return RESULT_TYPE.ERROR;
        }

        // Only keys that passed hasKey reach this read.
        String kingaku = user.getEnv().getString(kubun, key);

        // エラーケース2: 金額ではない
        if (!StringUtil.isEmpty(kingaku) && NumberUtils.isNumber(kingaku)) {
            // 問題なし
        } else {
            // An empty value, or text that NumberUtils.isNumber rejects such as "12a", lands here
            // and returns ERROR.
            javax.swing.JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "nncherrp.msg.errcheckgak"), MessageManager.getMessage(
                            getLocale(), "find.result.title"), javax.swing.JOptionPane.WARNING_MESSAGE);
            // A value that fails the numeric test never reaches the Integer range test below.
            return RESULT_TYPE.ERROR;
        }
        // エラーケース3: 金額でintの上限を超えた数値を表している(intのサイズに入るか入らないか)
        if (getIntValue(kingaku)) {
            // intのサイズに収まっているのでＯＫ
        } else {
            // Text that isNumber accepts but Integer.valueOf rejects lands here. For example,
            // "3000000000" is above 2147483647, and "1.5" is not a whole number.
            javax.swing.JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(), "nncherrp.msg.outcheckgak"), MessageManager.getMessage(
                            getLocale(), "find.result.title"), javax.swing.JOptionPane.WARNING_MESSAGE);
            // This result differs from ERROR only in which message is shown. Both stop the print.
            return RESULT_TYPE.ERROR_OVERFLOW;
        }

        // OK means that the key exists, is non-empty, is numeric and parses as an Integer.
        return RESULT_TYPE.OK;
    }

    /**
     * 金額にINTのサイズに収まっているかを返します。
     * @param val Stringのval
     * @return boolean
     */
    protected boolean getIntValue(String val) {
        try {
            // The parsed value is discarded. Only whether Integer.valueOf throws matters.
            // "-2147483648" parses, and "2147483648" does not.
            Integer.valueOf(val);
        } catch (NumberFormatException ex) {
            // Only NumberFormatException is caught here. The caller has already rejected empty or
            // non-numeric text before this point.
            return false;
        }
        return true;
    }

    /**
     * プロパティファイルへパラメータが設定されているかをチェックします。
     * @return エラーの有無
     */
    protected boolean getCheckProperty() {
        // The keys are checked in the same order and set as in mappingToRequest: 01 to 05, 07, 09,
        // 10, 11, 13 and 14.
        RESULT_TYPE result = checkKigaku(KubunCommon.UNYOU_KINOU, "check01gak");
        // Both ERROR and ERROR_OVERFLOW end the check here. checkKigaku has already shown the
        // dialog, so printAction returns silently.
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check02gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check03gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check04gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check05gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check07gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check09gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check10gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check11gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check13gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        result = checkKigaku(KubunCommon.UNYOU_KINOU, "check14gak");
        if (!(result == RESULT_TYPE.OK)) {
            return false;
        }
        // True is reached only when all eleven checks returned OK.
        return true;
    }
}
