/*
 * Builds a two-tab Swing screen: the first tab collects print conditions and the second shows the
 * printed result. Every sub-panel and control is created lazily by its getter, so other code goes
 * through the getters rather than the fields, which stay null until first requested. The print
 * button runs verify, asks for confirmation, and copies the widget values into a new
 * JkhnHzkpRequest through mappingToRequest. It then hands the Long returned by the application
 * service to the preview panel and enables the result tab. clear resets the widgets, puts back the
 * defaults chosen at build time and disables the result tab again, and the constructor fills the
 * break and sort key lists once after the tabs exist.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakComboBox;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jkhn.hzkp.app.JkhnHzkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 概　要：配属表の画面定義クラス。<br>
 * 詳　細：配属表の出力条件を設定し、配属表を出力する。<br>
 */
public class JkhnHzkpPanel extends CPanel implements StateClearable, StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = 871124312752839384L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JkhnHzkpPanel.class);

    /** 画面本体のTabbedPane. */
    private CTabbedPane bodyTabbedPane;

    /** 条件設定画面を構成するPanel. */
    private CPanel conditionPanel;

    /** プレビュー画面を構成するPanel. */
    private PrintPreviewPanel printPreviewPanel;

    /** 基本情報設定画面を構成するPanel. */
    private CPanel basePanel;

    /** 摘要設定画面を構成するPanel. */
    private TekiyodyPanel tekiyodyPanel;

    /** 所属情報設定画面を構成するPanel. */
    private CPanel syozkInfoPanel;

    /** 所属設定画面を構成するPanel. */
    private SyozkPanel syozkPanel;

    /** 詳細情報入力画面を構成するPanel. */
    private CPanel syosaiInfPanel;

    /** 出力選択ラベル. */
    private CItemLabel outputSelectLabel;

    /** 身分・役職選択用ButtonGroupPanel. */
    private ExclusiveButtonGroupPanel mibunYaksykButtonGroupPanel;

    /** ラジオボタン - 身分CD. */
    private CRadioButton mibunRadioButton;

    /** ラジオボタン - 役職CD. */
    private CRadioButton yaksykRadioButton;

    /** 改ページ設定画面を構成するPanel. */
    private BreakPanel breakPanel;

    /** ソート設定画面を構成するPanel. */
    private SortPanel sortPanel;

    /** 印刷設定画面を構成するPanel. */
    private PrintPanel printPanel;

    /** クリアボタン. */
    private CButton clearButton;

    /** 印刷ボタン. */
    private CButton printButton;

    /** 在籍区分画面を構成するPanel. */
    private ZaisykknPanel zaisykknPanel;

    /** チェックボックス - 本務. */
    private CCheckBox honmuCheckBox;

    /** 出力対象データ選択 Label. */
    private CItemLabel outputtaisyoLabel;

    /** 出力設定画面を構成するPanel. */
    private CPanel outputInfoPanel;

    /** デフォルトコンストラクター */
    public JkhnHzkpPanel() {
        super();
        // Everything is built during construction, so a new instance already holds the full
        // component tree and the filled break and sort lists.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        setName("");
        setAutoscrolls(true);
        // The 952-pixel width leaves room for the tabbed pane placed at x=1 with width 950, which
        // ends at 951.
        setSize(new Dimension(952, 573));
        setLocation(new Point(0, 0));
        // Requesting the tabbed pane runs the getter chain that builds the condition tab and every
        // sub-panel on it. The two list builders below then fill the break and sort panels that
        // are already placed on that tab.
        add(getBodyTabbedPane(), null);
        // 改頁設定部の設定
        createBreakSyozkComboBoxList();
        // ソート設定の設定
        createSortSyozkComboBoxList();
    }

    /**
     * bodyTabbedPaneを取得します。
     * @return bodyTabbedPane.
     */
    protected CTabbedPane getBodyTabbedPane() {

        // Lazy creation: the first call builds and configures the pane, and later calls return the
        // same instance unchanged.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab order matters: the condition tab is index 0 and the preview is index 1, which is
            // the index the literal 1 below refers to.
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // 印刷結果タブは印刷実行まで無効にする
            bodyTabbedPane.setEnabledAt(1, false);
        }

        return bodyTabbedPane;
    }

    /**
     * conditionPanelを取得します。
     * @return conditionPanel.
     */
    protected CPanel getConditionPanel() {

        // The children are added in screen order and each one carries its own bounds. The middle
        // row shows the pattern: panels of width 304 start at x=9, 320 and 630, so 9+304=313
        // leaves a 7-pixel gap before 320.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }

        return conditionPanel;
    }

    /**
     * プレビューコンポーネント返却
     * @return プレビューコンポーネント
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        // The preview panel is created without configuration; printAction clears it before each
        // new preview.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }

    /**
     * basePanelを取得します。
     * @return basePanel.
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // Titles are looked up by message key for the panel's locale with an empty argument
            // array, the same pattern used for every label in this class.
            basePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnhzkp.title.baseinfo", new Object[] {}));
            basePanel.setBounds(new Rectangle(9, 6, 304, 45));
            basePanel.add(getTekiyodyPanel(), null);
        }

        return basePanel;
    }

    /**
     * tekiyodyPanelを取得します。
     * @return tekiyodyPanel.
     */
    protected TekiyodyPanel getTekiyodyPanel() {
        if (tekiyodyPanel == null) {
            // The date panel sits inside basePanel, and mappingToRequest maps basePanel as a whole
            // to pick up its value.
            tekiyodyPanel = new TekiyodyPanel();
            tekiyodyPanel.setBounds(new Rectangle(6, 15, 211, 21));
            // Marks the date field as required; verify delegates to this panel's own verify, and
            // that is the only check run before printing.
            tekiyodyPanel.getTekiyodyTextField().setInputRequired(true);
        }

        return tekiyodyPanel;
    }

    /**
     * syozkInfoPanelを取得します。
     * @return syozkInfoPanel.
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[] {}));
            // mappingToRequest maps this wrapper panel, not syozkPanel directly, so the
            // affiliation values reach the request through it.
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 53, 304, 326));
        }

        return syozkInfoPanel;
    }

    /**
     * syozkPanelを取得します。
     * @return syozkPanel.
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Display type and era type are set before clear is called, so the reset runs on the
            // configured panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }

        return syozkPanel;
    }

    /**
     * syosaiInfPanelを取得します。
     * @return syosaiInfPanel.
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // This panel holds one row at y=15 for the enrollment selector and a second row at
            // y=42 with the label (x 6 to 87) followed by the checkbox starting at x=93.
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnhzkp.title.detailinfo", new Object[] {}));
            syosaiInfPanel.setBounds(new Rectangle(320, 53, 304, 326));

            // The label has no getter of its own; it is created only here, once, when this panel
            // is first built.
            this.outputtaisyoLabel = new CItemLabel();
            this.outputtaisyoLabel.setBounds(new Rectangle(6, 42, 81, 21));
            this.outputtaisyoLabel.setText(MessageManager.getMessage(getLocale(), "jkhnhzkp.ilabel.outputtaisyo",
                new Object[] {}));

            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(this.outputtaisyoLabel, null);
            syosaiInfPanel.add(getHonmuCheckBox(), null);
        }

        return syosaiInfPanel;
    }

    /**
     * zaisykknPanelを取得します。
     * @return zaisykknPanel.
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            // The enrollment selector is mapped to the request on its own in mappingToRequest,
            // separately from its parent panel.
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 15, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.EPattern);
            // ZAISYOKU_YES is the starting selection, and clear sets the same value again so a
            // reset matches a fresh screen.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // Both year-specification options start switched off.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }

        return zaisykknPanel;
    }

    /**
     * honmuCheckBoxを取得します。
     * @return honmuCheckBox.
     */
    protected CCheckBox getHonmuCheckBox() {
        if (honmuCheckBox == null) {
            honmuCheckBox = new CCheckBox();
            honmuCheckBox.setBounds(new Rectangle(93, 42, 171, 21));
            honmuCheckBox.setText(MessageManager.getMessage(getLocale(), "jkhnhzkp.title.honmu", new Object[] {}));
            // リクエストへのマッピング先プロパティ名と、チェック時/未チェック時の値を設定する。
            honmuCheckBox.setMappingPropertyName("honmuflg");
            honmuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            honmuCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }

        return honmuCheckBox;
    }

    /**
     * outputSelectLabelを取得します。
     * @return outputSelectLabel.
     */
    protected CItemLabel getOutputSelectLabel() {
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            // Placed at the left of the output panel, level with the radio-button group that
            // starts at x=93.
            outputSelectLabel.setBounds(new Rectangle(6, 15, 81, 21));
            outputSelectLabel.setText(MessageManager.getMessage(getLocale(), "jkhnhzkp.ilabel.outputselect", new Object[] {}));
        }

        return outputSelectLabel;
    }

    /**
     * 身分・役職選択用ボタングループパネルを取得する。
     * @return 身分・役職ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getMibunYaksykButtonGroupPanel() {
        if (mibunYaksykButtonGroupPanel == null) {
            mibunYaksykButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The two radio buttons are positioned relative to this 183-wide group: the first
            // spans x 6 to 96 and the second x 102 to 162.
            mibunYaksykButtonGroupPanel.setBounds(new Rectangle(93, 15, 183, 23));
            // The one-pixel gray line border frames the radio-button group.
            mibunYaksykButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1)); // 境界線(Border)を表示する
            mibunYaksykButtonGroupPanel.add(getMibunRadioButton(), null);
            mibunYaksykButtonGroupPanel.add(getYaksykRadioButton(), null);
        }

        return mibunYaksykButtonGroupPanel;
    }

    /**
     * mibunRadioButtonを取得します。
     * @return mibunRadioButton.
     */
    protected CRadioButton getMibunRadioButton() {
        if (mibunRadioButton == null) {
            mibunRadioButton = new CRadioButton();
            mibunRadioButton.setText(MessageManager.getMessage(getLocale(), "jkhnhzkp.title.mibunCd", new Object[] {}));
            mibunRadioButton.setBounds(new Rectangle(6, 1, 90, 21));
            // This button starts selected, and clear selects it again; mappingToRequest treats any
            // state where it is not selected as the other output type.
            mibunRadioButton.setSelected(true);
        }

        return mibunRadioButton;
    }

    /**
     * yaksykRadioButtonを取得します。
     * @return yaksykRadioButton.
     */
    protected CRadioButton getYaksykRadioButton() {
        if (yaksykRadioButton == null) {
            yaksykRadioButton = new CRadioButton();
            yaksykRadioButton.setText(MessageManager.getMessage(getLocale(), "jkhnhzkp.title.yaksykcd", new Object[] {}));
            // No initial selection is set here; the default comes from the other button.
            yaksykRadioButton.setBounds(new Rectangle(102, 1, 60, 21));
        }

        return yaksykRadioButton;
    }

    /**
     * outputInfoPanelを取得します。
     * @return outputInfoPanel.
     */
    protected CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnsskp.title.outputinfo",
                new Object[] {}));
            // The rightmost of the three equal-height panels in the middle row, spanning x 630 to
            // 934.
            outputInfoPanel.setBounds(new Rectangle(630, 53, 304, 326));
            outputInfoPanel.add(getOutputSelectLabel(), null);

            outputInfoPanel.add(getMibunYaksykButtonGroupPanel(), null);
        }

        return outputInfoPanel;
    }

    /**
     * breakPanelを取得します。
     * @return breakPanel.
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // The break panel and the sort panel share the row at y=381: break spans x 9 to 468
            // and sort spans x 474 to 933.
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
        }

        return breakPanel;
    }

    /**
     * sortPanelを取得します。
     * @return sortPanel.
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Sort keys are added once by createSortSyozkComboBoxList during initialize.
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
        }

        return sortPanel;
    }

    /**
     * printPanelを取得します。
     * @return printPanel.
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The print-settings row spans the full width of the two panels above, from x 9 to
            // 933.
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
        }

        return printPanel;
    }

    /**
     * clearButtonを取得します。
     * @return clearButton.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The label is taken from the message key given here.
            clearButton.setMessage("jkhnhzkp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // The button cannot take focus, so pressing it does not move focus away from the field
            // being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the same reset that the StateClearable interface exposes to callers
                    // outside this class.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * printButtonを取得します。
     * @return printButton.
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("jkhnhzkp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Typed as a print button; the listener below carries the whole verify, confirm and
            // print sequence.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The whole print sequence runs synchronously in the listener.
                    printAction();
                }
            });
        }

        return printButton;
    }

    /**
     * AppServiceオブジェクトの取得。
     * @return アプリケーションサービスクラス
     */
    protected JkhnHzkpAppService getJkhnHzkpAppService() {
        // The service is looked up in the registry on every call and cast to the expected
        // interface, so nothing is cached in this panel.
        return (JkhnHzkpAppService) ApplicationServiceRegistry.getServiceObject(JkhnHzkpAppService.class);
    }

    /**
     * 印刷ボタンアクション。
     */
    protected void printAction() {
        // 入力仕様チェック
        if (!verify()) {
            // When validation fails, the error dialog is shown and the method returns before the
            // confirmation prompt.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The result is compared only with YES_OPTION, so choosing No or closing the dialog both
        // cancel printing.
        int result =
            JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "jkhnhzkp.msg.printD",
                new Object[] {}), MessageManager.getMessage(getLocale(), "jkhnhzkp.title.printD", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old preview is cleared first. The Long from the print service then starts the
            // new preview.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printJkhnHzkpList());
            // The tab is looked up by component rather than by index. It is enabled and selected
            // only after startPreview returns normally, so after an exception the user stays on
            // the condition tab.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            // Any failure, including the IllegalArgumentException raised by mappingToRequest, is
            // only logged here; no dialog is shown to the user.
            logger.error(e, "配属表出力中にエラーが発生しました。", new Object[] {});
        }
    }

    /**
     * 画面項目の入力仕様をチェックします。
     * @return 入力チェックOKならtrue
     */
    protected boolean verify() {
        // Clearing the viewer first keeps messages from an earlier attempt from piling up with the
        // new ones.
        getMessageViewer().clear();

        return verify(getMessageViewer());
    }

    /**
     * 画面項目の入力仕様をチェックします。
     * @param messageViewer メッセージビューア
     * @return 入力チェックOKならtrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result is collected in a flag instead of returning early, so every check runs and
        // reports its messages. At present there is only the date-panel check.
        boolean result = true;

        // 摘要エリア
        if (!getTekiyodyPanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * 印刷処理実行。
     * @return 印刷サービスの戻り値
     * @throws IllegalArgumentException 引数エラー
     */
    protected Long printJkhnHzkpList() throws IllegalArgumentException {
        // A new request is built for each print, so no values carry over between runs.
        JkhnHzkpRequest request = mappingToRequest(new JkhnHzkpRequest());
        // The service's return value is passed back unchanged to printAction, which feeds it to
        // the preview panel.
        return getJkhnHzkpAppService().print(request);
    }

    /**
     * リクエストオブジェクトへのプロパティの設定。
     * @param <T> リクエスト型
     * @param request リクエストオブジェクト
     * @return request リクエストオブジェクト
     * @throws IllegalArgumentException 引数エラー
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is cast to JkhnHzkpRequest, so passing any other type raises
        // ClassCastException, which the catch below turns into IllegalArgumentException. Output
        // type becomes KYSYKMIBN when the first radio button is selected and YAKSHOK otherwise.
        // The creation date is the system date at call time, and each panel is then mapped in
        // turn.
        try {
            // 出力種別
            if (getMibunRadioButton().isSelected()) {
                // 身分
                ((JkhnHzkpRequest) request).setOutputType(JkhnHzkpRequest.OUTPUTTYPE.KYSYKMIBN);
            } else {
                // 役職
                ((JkhnHzkpRequest) request).setOutputType(JkhnHzkpRequest.OUTPUTTYPE.YAKSHOK);
            }
            // 作成日付
            ((JkhnHzkpRequest) request).setSaksedy(DateUtil.getNowSystemDate());

            // 摘要
            SwingUtil.mappingComponentToRequest(request, getBasePanel());

            // 所属(SW共通）
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());

            // 在籍区分
            SwingUtil.mappingComponentToRequest(request, getZaisykknPanel());
            // 本務
            SwingUtil.mappingComponentToRequest(request, getHonmuCheckBox());

            // 改頁
            SwingUtil.mappingComponentToRequest(request, getBreakPanel());

            // ソート
            SwingUtil.mappingComponentToRequest(request, getSortPanel());

            // 印刷
            SwingUtil.mappingComponentToRequest(request, getPrintPanel());

            // Reached only when every mapping step succeeded; the same object that was passed in
            // is returned, now filled.
            return request;

        } catch (Exception e) {
            // The original exception is kept as the cause so that the log written by printAction
            // shows where the mapping failed.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
    }

    /**
     * 画面項目の入力状態をクリアします。
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // clearState is given this panel's direct children, which is the tabbed pane. The steps
        // after it set back the defaults chosen when the components were built.
        SwingUtil.clearState(getComponents());
        // The result tab is disabled again, so it stays unreachable until the next successful
        // print.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        // Messages left over from a failed verify are removed along with the inputs.
        getMessageViewer().clear();

        // 出力設定
        getMibunRadioButton().setSelected(true);

        // 在籍区分
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        // 改頁
        for (Component com : getBreakPanel().getComponents()) {
            // Only direct children of the break panel are checked. Each break combo box is set to
            // index 1, the same index createBreakSyozkComboBoxList selects, so a reset matches the
            // starting break choice.
            if (com instanceof BreakComboBox) {
                ((BreakComboBox) com).setSelectedIndex(1);
            }
        }
    }

    /**
     * 改ページキー設定リストに所属マスタのデータを追加します。
     */
    protected void createBreakSyozkComboBoxList() {

        // 設置先CD
        BreakKeyItem settiCdDataItem =
            new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.settiCd", new Object[] {}));

        // 所属CD①
        BreakKeyItem syozkcd1DataItem =
            new BreakKeyItem("syozkcd1", MessageManager
                .getMessage(getLocale(), "c.syozk.ilabel.syozkcd1", new Object[] {}));

        // 所属CD②
        BreakKeyItem syozkcd2DataItem =
            new BreakKeyItem("syozkcd2", MessageManager
                .getMessage(getLocale(), "c.syozk.ilabel.syozkcd2", new Object[] {}));

        // Three nested key sets are added, each as one entry: one key, then two keys, then three
        // keys, always starting with settiCd. Each set extends the previous one by one level.
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { settiCdDataItem });
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { settiCdDataItem, syozkcd1DataItem });
        getBreakPanel().addBreakKeyItems(
            new BreakKeyItem[] { settiCdDataItem, syozkcd1DataItem, syozkcd2DataItem });

        // After the lists are filled, every break combo box directly on the break panel starts at
        // index 1, and clear repeats this.
        for (Component com : getBreakPanel().getComponents()) {
            if (com instanceof BreakComboBox) {
                ((BreakComboBox) com).setSelectedIndex(1);
            }
        }
    }

    /**
     * ソートキー設定リストに所属マスタのデータを追加します。
     */
    protected void createSortSyozkComboBoxList() {

        // Each sort item pairs a property name with a label looked up for the locale.
        SortItem settiCdDataItem =
            new SortItem("settiCd", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.settiCd", new Object[] {}));

        // 所属CD
        SortItem syozkcd1DataItem =
            new SortItem("syozkcd1", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd1", new Object[] {}));
        SortItem syozkcd2DataItem =
            new SortItem("syozkcd2", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd2", new Object[] {}));
        SortItem syozkcd3DataItem =
            new SortItem("syozkcd3", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd3", new Object[] {}));
        SortItem syozkcd4DataItem =
            new SortItem("syozkcd4", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd4", new Object[] {}));
        SortItem syozkcd5DataItem =
            new SortItem("syozkcd5", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd5", new Object[] {}));

        // 個人（氏名カナ）
        SortItem shimeiKDataItem =
            new SortItem("shimeiK", MessageManager.getMessage(getLocale(), "jkhnhzkp.sort.kana", new Object[] {}));

        // All seven items are added in one call, in this order. The sort list goes down to
        // syozkcd5 and adds shimeiK, while the break list stops at syozkcd2.
        getSortPanel().addSortItems(
            new SortItem[] {
                settiCdDataItem, syozkcd1DataItem, syozkcd2DataItem, syozkcd3DataItem, syozkcd4DataItem,
                syozkcd5DataItem, shimeiKDataItem });
    }
}
