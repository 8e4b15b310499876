/*
 * Builds a two-tab Swing screen for printing the issue-year vote tally list: a condition tab
 * holding an issue-year spinner, a print panel and clear and print buttons, and a result tab
 * holding a print preview. Each component is created on first call to its getter and cached in its
 * field, so initialize builds the whole tree by asking for the tabbed pane. Printing runs
 * printAction, verify, a confirmation dialog, then printSymiGwtpList, which fills a
 * SymiGwtpRequest from the components and passes it to the application service; the Long it
 * returns is handed to the preview. clear returns the screen to the condition tab with the year
 * reset to the user's risyunen.
 */
package com.belnonex.campus.system.symei.symi.gwtp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.symei.symi.gwtp.app.SymiGwtpAppService;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * ＜説明＞ 学生証発行の期間投票得票リストパネル
 * 
 */
public class SymiGwtpPanel extends ExtractConditionPanel {

    private static final long serialVersionUID = -5515250028480346820L;

    private static final Logger logger = Logger.getLogger(SymiGwtpPanel.class);

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;
    private CPanel baseInfoPanel;
    private CItemLabel hakkonenItemLabel;
    private YearSpinnerPanel hakkonenSpinnerPanel;
    private CLabel nendoLabel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;

    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクター
     */
    public SymiGwtpPanel() {
        super();
        // initialize runs from the constructor after super(), so every lazily built component
        // exists once construction finishes.
        initialize();
    }

    /**
     * 初期化処理を実行します
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * タブを取得します
     * 
     * @return タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once; later calls return the same pane, so its tabs are added a single time.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("symigwtp.title.conditiontab", getConditionPanel());
            mainTabbedPane.addTab("symigwtp.title.resulttab", getPrintPreviewPanel());

            // The preview tab starts disabled and is only enabled in printAction after a confirmed
            // print, so it cannot be opened before a result exists.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件画面を取得します
     * 
     * @return 条件画面
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // The base info panel is created here, so getBaseInfoPanel and the spinner inside it
            // are built while the condition panel is being assembled.
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本情報領域を取得します
     * 
     * @return 基本情報領域
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(304, 45));
            baseInfoPanel.setTitleLetterMessage("symigwtp.title.baseinfo");

            baseInfoPanel.add(getHakkonenItemLabel(), null);
            baseInfoPanel.add(getHakkonenYearSpinnerPanel(), null);
            baseInfoPanel.add(getNendoLabel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 発行年度項目ラベルを取得します
     * 
     * @return 発行年度項目ラベル
     */
    protected CItemLabel getHakkonenItemLabel() {
        if (hakkonenItemLabel == null) {
            hakkonenItemLabel = new CItemLabel();
            hakkonenItemLabel.setLocation(new Point(6, 15));
            hakkonenItemLabel.setMessage("symigwtp.ilabel.hakkonen");
        }
        return hakkonenItemLabel;
    }

    /**
     * 発行年度スピンを取得します
     * 
     * @return 発行年度スピン
     */
    protected YearSpinnerPanel getHakkonenYearSpinnerPanel() {
        if (hakkonenSpinnerPanel == null) {
            hakkonenSpinnerPanel = new YearSpinnerPanel();
            hakkonenSpinnerPanel.setLocation(new Point(93, 15));
            // The property name under which the spinner's value is matched when mappingToRequest
            // maps the components onto the request.
            hakkonenSpinnerPanel.setMappingPropertyName("hakkonen");
            // Calls getHakkonenItemLabel, which creates the label if needed, so the spinner's name
            // always matches the label text whatever the build order.
            hakkonenSpinnerPanel.setName(getHakkonenItemLabel().getText());
            // The default year comes from getRisyunen; clear restores the same value, so a fresh
            // screen and a cleared one start alike.
            hakkonenSpinnerPanel.setYear(getRisyunen());
            // Marked as required, so the state check in verify can reject an empty year before any
            // print is requested.
            hakkonenSpinnerPanel.setInputRequired(true); // 年度は必須
        }
        return hakkonenSpinnerPanel;
    }

    /**
     * 年度ラベルを取得します
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(147, 15));
            nendoLabel.setSize(new Dimension(81, 21));
            nendoLabel.setMessage("symigwtp.ilabel.nendo");
        }
        return nendoLabel;
    }

    /**
     * 印刷パネルを取得します
     * 
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 57));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します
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

    /**
     * 表示内容をクリアします.
     */
    public void clear() {
        // The base class clears first; the steps below then restore this screen's own defaults on
        // top of that.
        super.clear();

        // Returns to the condition tab and disables the preview, so a result from an earlier print
        // cannot be reached after clearing.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // メッセージ領域のクリア
        getMessageViewer().clear();
        // 発行年度の初期化
        getHakkonenYearSpinnerPanel().setYear(getRisyunen());
    }

    /**
     * 印刷ボタンを取得します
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
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷実行処理を行います
     */
    protected void printAction() {
        // 画面値妥当チェック
        if (!verify(getMessageViewer())) {
            // When validation fails, the error dialog is shown and the method returns before the
            // confirmation dialog, so no print request is sent.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The message is wrapped in an Object array and passed as the message argument of
        // showConfirmDialog.
        Object[] msg = { MessageManager.getMessage("symigwtp.msg.printD") };
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                msg, 
                MessageManager.getMessage("symigwtp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // Only YES continues; NO or closing the dialog leaves the screen as it was.
        if (JOptionPane.YES_OPTION == result) {
            // The preview is cleared before startPreview, so the output of an earlier run is not
            // mixed with the new one.
            getPrintPreviewPanel().clear();
            // printSymiGwtpList runs here, inside the confirmed branch, so the service is called
            // only after the user answers YES.
            getPrintPreviewPanel().startPreview(printSymiGwtpList());

            // The tab is enabled before it is selected, so the switch to the result tab is made on
            // an enabled tab.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * 学生証発行の期間投票得票リストを印刷します。<br>
     * アプリケーションサービスを呼び出し印刷処理を実行します。
     * 
     * @return 処理結果
     */
    protected Long printSymiGwtpList() {
        // The service is looked up in the registry on every call rather than kept in a field.
        SymiGwtpAppService service = (SymiGwtpAppService) ApplicationServiceRegistry
                .getServiceObject(SymiGwtpAppService.class);

        // 画面上の入力情報でDTOを作成
        SymiGwtpRequest request = mappingToRequest(new SymiGwtpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned by the service becomes the argument that printAction passes to
        // startPreview.
        return service.print(request);
    }

    /**
     * このコンポーネントの表す状態を正しくチェックする場合真を返します。 引数のメッセージ表示領域に 不正状態となったコンポーネントの理由を表示します。
     * 
     * @param mv メッセージ領域
     * 
     * @return 入力状態が正しい場合真を返します。
     * 
     */
    public boolean verify(MessageViewer mv) {
        // A null viewer fails the assertion at once instead of failing later inside the state
        // check.
        Assert.notNull(mv, "messageViewerにnullを指定することはできません");
        // Earlier messages are cleared first, so the viewer shows only the problems found by this
        // check.
        mv.clear();
        // Only the condition panel and what it contains are checked; the preview tab is not part
        // of validation.
        return SwingUtil.verifyStates(mv, new Component[] { getConditionPanel() });
    }

    /**
     * プレビューパネルを取得します
     * 
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 実行要求 DTO をコンポーネントから生成します。
     * 
     * @param <T> 実行要求 DTO クラスまたはそのサブクラス
     * @param request 実行要求 DTO
     * @return コンポーネントの値が格納された実行要求 DTO
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The components of both panels are mapped into the given request, and the result is cast
        // back to T, an unchecked cast that the annotation suppresses.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getBaseInfoPanel(), getConditionPanel()  });
    }

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    protected Integer getRisyunen() {
        // Reads the integer setting risyunen from the logged-in user's environment under the
        // UNYOU_GAKUMU division.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU,
                "risyunen");
    }

    /**
     * フィルタリング要求 DTO を生成して返します.
     * 
     * @return フィルタリング要求 DTO
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the base class a new, empty request object on every call.
        return new SymiGwtpRequest();
    }

    /**
     * Gives the base class this screen's main tabbed pane, the one that holds both tabs.
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

}
