/*
 * Builds the Swing screen that prints the 配当表 list: a condition tab holding the curriculum search
 * panel, the 所属 panel, print options and the clear and print buttons, plus a preview tab. Each
 * getter creates its component on first call and caches it in a field, so every later call, from
 * layout, verification or mapping, reaches the same instance. Printing runs verify, a yes/no
 * confirmation, mapping of the whole condition panel into a new PrintCrclmListRequest, a print
 * call on the registered CrclHaipAppService, and then preview of the returned ID. Clearing resets
 * messages and inputs, returns to the condition tab and disables the preview tab again.
 */
package com.belnonex.campus.system.kyomu.crcl.haip.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.crcl.haip.app.CrclHaipAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 配当表のパネルです。
 */
public class CrclHaipPanel extends ExtractConditionPanel implements
        StateVerifiable, RequestMapper {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -7701575369027070379L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(CrclHaipPanel.class);

    /**
     * メインのタブシートパネル
     */
    private CTabbedPane mainTabbedPane;

    /**
     * xPanel条件指定画面
     */
    private CPanel conditionPanel;

    /**
     * 検索条件の入力を支援するコンポーネントの xPanel
     */
    private CrclmFindInfoPanel crclmFindInfoPanel;

    /**
     * 所属の xPanel
     */
    private CPanel syozkBasePanel;

    /**
     * 所属の tPanel
     */
    private SyozkPanel syozkPanel;

    /**
     * 印刷に関する入力をまとめた xPanel
     */
    private PrintPanel printPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 印刷ボタン
     */
    private CButton printButton;

    /**
     * プレビューパネル
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public CrclHaipPanel() {
        // The constructor triggers initialize, and the getters it calls build the whole component
        // tree on first use.
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        // The panel is 952x573, and the tabbed pane placed at x=1 with width 950 fits inside it.
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
    }

    /**
     * メインのタブパネルを生成する <br/>
     * @return メインのタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means getConditionPanel and getPrintPreviewPanel are each called twice
        // below but return one instance each time.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // タブパネルに条件指定タブを追加
            mainTabbedPane.addTab("crclhaip.title.maintab", getConditionPanel());
            // タブパネルにプレビュータブを追加
            mainTabbedPane.addTab("crclhaip.title.resulttab",
                    getPrintPreviewPanel());
            // The preview tab starts disabled; only printAction enables it after a confirmed
            // print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件指定画面用xPanel<br/>
     * 抽象メソッドの実装。
     * @return 条件指定画面用JPanel
     */
    protected CPanel getConditionPanel() {
        // Children are added in this order and each comes from its caching getter, so verify and
        // mappingToRequest reach the same components shown here.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCrclmFindInfoPanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 検索条件の入力を支援するコンポーネントの xPanel。
     * @return 検索条件の入力を支援するコンポーネントの xPanel
     */
    protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
        if (crclmFindInfoPanel == null) {
            crclmFindInfoPanel = new CrclmFindInfoPanel();
            crclmFindInfoPanel.setLocation(new Point(9, 6));
        }
        return crclmFindInfoPanel;
    }

    /**
     * 「所属」 xPanel。
     * @return 「所属」 xPanel
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // The find panel sits at y=6, this box at y=84 with height 205 (ending at 289), and
            // the print panel at y=294, so the three stack without overlap.
            syozkBasePanel.setLocation(new Point(9, 84));
            syozkBasePanel.setSize(new Dimension(304, 205));
            syozkBasePanel
                    .setTitleLetterMessage("crclhaip.title.crcsyotansyozk");
            // The SyozkPanel sits at (6,15) inside this titled box.
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 「所属」 tPanel。
     * @return 「所属」 tPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 印刷関連のオプションの入力を行う xPanel。
     * @return 印刷関連のオプションの入力を行う xPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 294));
        }
        return printPanel;
    }

    /**
     * クリアボタン。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button shares row y=513 with the print button at x=786.
            clearButton.setLocation(new Point(705, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * メッセージ、各入力コンポーネントをクリアします。 <br>
     * 抽象クラスを継承するので、抽象メソッドを実装。
     */
    public void clear() {
        // メッセージを消す
        getMessageViewer().clear();
        // 各コンポーネントをクリア
        super.clear();
        // Going back to the condition tab and disabling the preview keeps an earlier preview from
        // staying reachable after the inputs are reset.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 印刷ボタン。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(786, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷のアクションのデリゲート処理。
     */
    protected void printAction() {
        // 画面の入力チェック
        if (!verify(getMessageViewer())) {
            // 入力チェックエラーの場合 エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            // On failure the method stops before the confirmation dialog, so no request is built
            // or sent; the messages were written by verify.
            return;
        }
        Object[] msg = {MessageManager.getMessage("crclhaip.msg.printD")};
        // Only YES_OPTION starts printing; NO or closing the dialog, which returns CLOSED_OPTION,
        // leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("crclhaip.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // 確認する
        if (JOptionPane.YES_OPTION == result) {
            // 印刷を実行し、その結果をプレビューに表示する
            getPrintPreviewPanel().clear();
            // The preview is cleared first, then started with the ID that the print call returns.
            getPrintPreviewPanel().startPreview(printCrclHaipList());
            // The preview tab is enabled before it is selected, so the screen switches to the
            // preview after printing.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                    true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * アプリケーションサービスに印刷実行要求を指示します。
     * @return 印刷ラボID
     */
    @SuppressWarnings("unchecked")
    protected Long printCrclHaipList() {
        // アプリケーションサービスに印刷要求を送信
        // リクエストはxPanelのマッピング処理を行う
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // A fresh request is filled on each print from every component of the condition panel,
        // including the 所属 and print options that verify does not check.
        return getCrclHaipAppService().print(
                mappingToRequest(new PrintCrclmListRequest()));
    }

    /**
     * 入力チェック。<br>
     * 抽象クラスを継承するので、抽象メソッドを実装。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
     * @param messageViewer
     *            検証メッセージを格納するオブジェクト
     * @return true 検証に成功 <br/>
     *         false 検証に失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer is rejected through Assert before any check runs.
        Assert
                .notNull(messageViewer,
                        "messageViewerにnullを指定することはできません");
        // Old messages are cleared so the viewer shows only the results of this check.
        messageViewer.clear();
        // Only the curriculum search panel is checked; the result decides whether printAction goes
        // on.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getCrclmFindInfoPanel() });
    }

    /**
     * xPanelからbeanへマッピングする。<br/>
     * 抽象クラスを継承するので、抽象メソッドを実装。
     * @param <T>
     *            リクエストBeanの型
     * @param request
     *            マッピング先のリクエストBean
     * @return リクエストBean
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mapping walks the condition panel's components into the given bean and returns the
        // result cast to the caller's type T.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });
    }

    /**
     * プレビュー用プロセスパネル。
     * @return プレビュー用プロセスパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // One preview panel is created and shared by the tab, printAction and clear.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * このクラスで利用するｱﾌﾟﾘｹｰｼｮﾝｻｰﾋﾞｽ｛CrclHaipAppService｝を返します。
     * @return 配当表アプリケーションサービス
     */
    public CrclHaipAppService getCrclHaipAppService() {
        // 登録済みのアプリケーションサービスオブジェクトを取得する
        return (CrclHaipAppService) ApplicationServiceRegistry
                .getServiceObject(CrclHaipAppService.class);
    }

    /**
     * 抽象メソッドを実装
     * @return Request
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // A new empty request bean is returned on each call for the base class to work with.
        return new PrintCrclmListRequest();
    }

    /**
     * 抽象メソッドを実装
     * @return メインタブ
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class receives the same cached tabbed pane this panel lays out.
        return getMainTabbedPane();
    }
}
