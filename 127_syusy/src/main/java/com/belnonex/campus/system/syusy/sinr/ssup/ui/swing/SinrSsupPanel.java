/*
 * Provides a Swing screen with two tabs: one where the user enters print conditions for the
 * employed-count list, and one that shows the print preview. The tabbed pane, its child panels and
 * the two buttons are built lazily by their getters, and initialize pulls the whole tree in
 * through getMainTabbedPane. The print button runs printAction: check the inputs, ask for
 * confirmation, build a new PrintSinroRequest from the components, fetch the target count from the
 * application service, print, then show and select the preview tab. The request field is shared by
 * these steps and replaced on each confirmed print; the clear button resets inputs and messages
 * and disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sinr.ssup.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.ui.swing.SinroPrintSearchPanel;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 就職者数一覧表パネルです。<br>
 * 
 */
public class SinrSsupPanel extends ExtractConditionPanel implements StateVerifiable {
    private static final long serialVersionUID = -1938305206111454281L;

    /**
     * Records failures caught in printAction and the debug message written before the print
     * request is sent.
     */
    private static final Logger logger = Logger.getLogger(SinrSsupPanel.class);

    // 就職者数一覧表検索キーなど保持向けのdto
    private PrintSinroRequest request;

    private CTabbedPane mainTabbedPane;
    private SinroPrintSearchPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CButton clearButton;
    private CButton printButton;

    /**
     * 就職者数一覧パネルインスタンスを生成します。
     */
    public SinrSsupPanel() {
        super();
        initialize();
    }

    /**
     * Called from the constructor, so all components exist once construction ends; the panel is
     * 952x573 and the tabbed pane inside it is 950x573 at x=1.
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // all container for other components
        this.add(getMainTabbedPane());
    }

    /**
     * The preview tab starts disabled so it cannot be opened before a print has succeeded;
     * printAction enables it and the clear button disables it again.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            this.mainTabbedPane.addTab("tab.title.printoutputcondition",
                    getConditionPanel());
            this.mainTabbedPane.addTab("tab.title.printoutputresult",
                    getPrintPreviewPanel());
            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * Both buttons are added here, so creating the condition panel also creates them. The second
     * break-key panel is mapped to the property name "breakPage2", which is the name the
     * component-to-request mapping uses for its value.
     */
    protected SinroPrintSearchPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new SinroPrintSearchPanel();
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getPrintButton());
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.setBreakKeyPanel1Title("panel.titlemsg.changpagecondition");
            this.conditionPanel.setBreakKeyPanel2Title("panel.titlemsg.countcondition");
            this.conditionPanel.getBreakKeyPanel2().setMappingToPropertyName("breakPage2");
        }
        return this.conditionPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(702, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                    // After clearing, the preview tab is disabled so the old preview cannot be
                    // viewed against the new, empty conditions.
                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
                }
            });
        }
        return this.clearButton;
    }

    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            // Sits 84 pixels to the right of the clear button (786 versus 702) on the same row,
            // y=513.
            this.printButton.setLocation(new Point(786, 513));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタン押下時の処理です。<br>
     * 
     */
    protected void printAction() {
        // The viewer is emptied first so that only errors from this verification are shown.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            // ダイアログを表示し処理を終了
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // Only a Yes answer continues; choosing No or closing the dialog ends the method
            // without building a request or printing.
            int result = JOptionPane.showConfirmDialog(
                    getConditionPanel(),
                    MessageManager.getMessage("print.dialog.confirm.message"),
                    MessageManager.getMessage("print.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                // A new request is created on each run so values from an earlier print do not
                // carry over. It must be assigned before mappingToRequest, because that method
                // reads it back through getFindRequest.
                request = new PrintSinroRequest();
                mappingToRequest();
                try {
                    // The count is stored on the request before print() runs, so the print call
                    // receives the same request with the count already set.
                    getFindRequest().setPrintTargetListCount(getSinrSsupAppService().getSyusyokuSuListCount(getFindRequest()));

                    // 印刷対象件数を設定した上で印刷を実行し、プレビューを表示
                    getPrintPreviewPanel().clear();
                    // The value that print() returns is passed to the preview. The tab is enabled
                    // and selected only if printing did not throw.
                    getPrintPreviewPanel().startPreview(print());
                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception e) {
                    // Any exception from the count, the print or the preview is only logged: no
                    // dialog is shown and the tabs stay as they were.
                    logger.error(e, "就職者数一覧表出力中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * Relies on printAction having already created and mapped the request; before the first
     * confirmed print, getFindRequest returns null.
     */
    protected Long print() {
        // アプリケーションサービス経由で就職者数一覧表出力処理を実行
        SinrSsupAppService appService = (SinrSsupAppService) ApplicationServiceRegistry.getServiceObject(
                SinrSsupAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        return appService.print(getFindRequest());
    }

    /**
     * 就職者数一覧表の検索条件情報パネルの入力条件からDTOを取得します。<br>
     * 
     * @return 就職者数一覧表検索リクエスト。
     */
    protected PrintSinroRequest getFindRequest() {
        // Returns the shared field rather than building a request, so the result is null until
        // printAction has created one.
        return this.request;
    }

    /**
     * 画面上の各コンポーネントの値を、就職者数一覧表検索リクエストにマッピングします。<br>
     * 
     */
    protected void mappingToRequest() {
        // 画面部品にrequestをマッピング
        SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents());
        // These flags and the sort items are set after the component mapping, so values taken from
        // the screen cannot override them: course reference off, company reference on, student
        // sort off.
        getFindRequest().setSinroRefFlg(false);
        // 就職企業情報参照フラグを設定
        getFindRequest().setKigyoRefFlg(true);
        getFindRequest().setSortGakseFlg(false);
        // 並び順を設定
        getFindRequest().setSortItems();
    }

    // StateVerifiableインタフェースに定義されているメソッドです。

    /**
     * 指定のメッセージビューアに、すべてのコンポーネントの検証結果を設定します。
     * 検証に成功した場合はtrue、失敗した場合（必須項目が未入力も含む）はfalseを返します。
     * 検証に失敗した場合は、メッセージビューアにメッセージが追加されます。<br>
     * 
     * @param messageViewer メッセージビューア
     * @return 検証に成功した場合はtrue、失敗した場合（必須項目が未入力も含む）はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil over this panel's direct child components; messages for failed
        // checks go to the given viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 入力エリアとメッセージエリアをクリアします。<br>
     */
    @Override
    public void clear() {
        // The parent clears the inputs first, and then the message viewer is emptied.
        super.clear();
        getMessageViewer().clear();
    }

    /**
     * 就職者数一覧表検索サービス呼び出しの実装です。<br>
     * 
     * @return 就職者数一覧表検索サービス.
     */
    protected SinrSsupAppService getSinrSsupAppService() {
        // Looks the service up in the registry on every call; nothing is cached in this panel.
        return (SinrSsupAppService) ApplicationServiceRegistry.getServiceObject(SinrSsupAppService.class);
    }

    // 以下は親クラスの抽象メソッド実装
    /**
     * 抽出リクエストを取得します。<br>
     *
     * @return 新しい抽出条件リクエスト
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Returns a fresh, empty request that is separate from the request field used for
        // printing.
        return new PrintSinroRequest();
    }

    /**
     * このパネルのタブペインを返します。<br>
     *
     * @return パネルのタブペイン
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the parent class the same tabbed pane that this panel builds and shows.
        return this.getMainTabbedPane();
    }

}
