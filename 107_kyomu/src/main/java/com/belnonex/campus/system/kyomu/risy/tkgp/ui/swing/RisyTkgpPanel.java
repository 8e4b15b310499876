/*
 * Swing screen that sets the conditions for printing the elective class list per registration
 * class. A two-tab pane holds a condition tab and a preview tab. The condition tab is made of the
 * base lecture search, person-in-charge, detail condition and print settings panels, plus clear
 * and print buttons. The preview tab starts disabled. Each child is built lazily by its getter,
 * and the constructor builds the whole tree through getMainTabbedPane. Printing checks the
 * condition tab, asks for confirmation, maps the condition components into a RisyTyusnRequest,
 * calls the application service's print, and previews the returned value.
 */
package com.belnonex.campus.system.kyomu.risy.tkgp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TyusenFindConditionDetailPanel;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.app.RisyTkgpAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 選択授業一覧表の印刷条件指定コンポーネント
 */
public class RisyTkgpPanel extends ExtractConditionPanel
        implements StateVerifiable, StateClearable, RequestMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(RisyTkgpPanel.class);

    /** シリアル番号 */
    private static final long   serialVersionUID = -6714763152798817762L;

    /**
     * These three fields stay null until their getters first run, so read them only through the
     * getters.
     */
    private CButton             printButton;

    private CButton             clearButton;

    private PrintPanel          printPanel;

    /** メインのタブペイン */
    private CTabbedPane         mainTabbedPane;

    /** 検索用パネル */
    private CPanel              conditionPanel;

    /** 印刷プレビュー */
    private PrintPreviewPanel   printPreviewPanel;

    /**
     * 基本検索条件
     */
    private KougiFindConditionBasePanel kougiBaseFindPanel;

    /** 選択責任者選択用パネル */
    private SsktantoPanel       ssktantoPanel;

    /**
     * 検索詳細条件
     */
    private TyusenFindConditionDetailPanel kougiDetailPanel;

    /**
     * コンストラクタ
     */
    public RisyTkgpPanel() {
        super();
        // Runs after the superclass constructor, because initialize calls clear, which relies on
        // the superclass's clear and message viewer.
        initialize();
    }

    /**
     * 帳票出力設定パネル
     * 
     * @return 帳票出力設定パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The condition children are stacked by y coordinate: base search at 6, person in
            // charge at 106 with height 44 (so it ends at 150), detail at 152 and print settings
            // at 253.
            printPanel.setLocation(new Point(9, 253));
        }
        return printPanel;
    }

    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's clear override, so the inputs, the messages and the
                    // preview tab's enabled state are all reset.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力内容をクリアし、印刷プレビュータブを無効にします。
     */
    @Override
    public void clear() {
        // The superclass clear runs first. The message area is then emptied, and the preview tab
        // is disabled until printAction enables it again.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 印刷ボタン
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * ボタンクリック時の印刷処理
     */
    protected void printAction() {
        // 印刷入力値チェック
        if (!verify(getMessageViewer())) {
            // If the check fails, an error dialog is shown over the condition panel and the method
            // returns before the confirmation dialog or any service call.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 印刷処理確認ダイアログ出力
        Object[] msg = {MessageManager.getMessage("risytkgp.msg.printD", new Object[0])};
        // Only YES goes on. NO, or closing the dialog, which returns CLOSED_OPTION, ends the
        // method silently.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("risytkgp.title.printD", new Object[0]), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {// 処理続行
            try {
                // The old preview is cleared first. The tab is enabled and selected only after
                // print and startPreview both return. On an exception the tab keeps its earlier
                // state, and the error is only logged, with no dialog.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printKougiList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // スタックトレースのロギング
                logger.error(e, "抽選講義確認表出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * メインのタブペイン
     * 
     * @return メインのタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            // Tab titles are given as message keys. Calling getConditionPanel here builds every
            // condition child, so the first call to this getter creates the whole screen.
            mainTabbedPane.addTab("risytkgp.tabtitle.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("risytkgp.tabtitle.resulttab", null, getPrintPreviewPanel(), null);
            // The pane is 950 by 573, which fits inside the 952 by 573 size that initialize gives
            // this panel.
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview starts disabled, so it cannot be selected before the first print.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件パネルを取得
     * 
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // ベースパネル
            conditionPanel.add(getKougiBaseFindPanel(), null);
            // 選択責任者選択用パネル
            conditionPanel.add(getSsktantoPanel(), null);
            // 詳細条件パネル
            conditionPanel.add(getKougiDetailPanel(), null);

            // 帳票関連パネル
            conditionPanel.add(getPrintPanel(), null);

            // ボタン
            conditionPanel.add(getClearButton(), null);
            // The buttons share y 507, with clear at x 699 and print to its right at x 783.
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本検索パネル
     * 
     * @return 基本検索パネル
     */
    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
        }
        return kougiBaseFindPanel;
    }

    /**
     * 選択責任者選択用パネル
     * 
     * @return 選択責任者選択用パネル
     */
    protected SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 106));
            // Only this child gets an explicit size here, 924 by 44, which leaves a 2-pixel gap
            // before the detail panel at y 152.
            ssktantoPanel.setSize(new Dimension(924, 44));
        }
        return ssktantoPanel;
    }

    /**
     * 詳細条件パネル
     * 
     * @return 詳細条件パネル
     */
    protected TyusenFindConditionDetailPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new TyusenFindConditionDetailPanel();
            kougiDetailPanel.setLocation(new Point(9, 152));
        }
        return kougiDetailPanel;
    }

    /**
     * 印刷プレビュー
     * 
     * @return 印刷プレビュー
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * この部品を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // Adding the tab pane triggers the lazy construction of every child component.
        this.add(getMainTabbedPane(), null);
        // The preview tab is already disabled at creation. Calling clear also resets the inputs
        // and the message area to their starting state.
        clear();
    }

    /**
     * サービスの呼び出し(印刷)
     * 
     * @return コール結果
     * @throws Exception
     *             アプリケーション例外発生時
     */
    protected Long printKougiList() throws Exception {
        // アプリケーションサービスの取得
        RisyTkgpAppService service = (RisyTkgpAppService) ApplicationServiceRegistry
                .getServiceObject(RisyTkgpAppService.class);
        // サービスメソッドへ入力するリクエストをパネル項目から作成
        RisyTyusnRequest request = new RisyTyusnRequest();
        // Fills the new request from the condition panel's direct child components, which include
        // the buttons and the print settings panel.
        mappingToRequest(request);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // The returned Long goes back to printAction, which passes it to startPreview.
        return service.print(request);

    }

    /**
     * 入力情報のエラーチェック
     * 
     * @param messageViewer
     *            MessageViewer
     * @return エラーがなければtrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so only this run's errors are shown. Checking covers the
        // condition panel.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    /**
     * 入力情報からリクエストへのマッピング
     * 
     * @param request
     *            検索リクエスト
     * @param <T>
     *            リクエストのクラス
     * @return リクエスト
     * @throws IllegalArgumentException
     *             入力情報が妥当でない場合にスローされる例外
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns the same instance it was given, now filled in, so callers may use either
        // reference.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * Returns a new empty request each time. It is separate from the one that printKougiList
     * builds and fills.
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        return new RisyTyusnRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the superclass the same lazily created tab pane that this panel shows.
        return getMainTabbedPane();
    }

}
