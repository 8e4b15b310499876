/*
 * Builds the top-level screen for printing the career decision breakdown as a tabbed pane. The
 * condition tab holds the search panel plus the clear and print buttons, and the result tab holds
 * the print preview. Printing clears messages, verifies the inputs and asks for confirmation. It
 * then copies the inputs into a new SytkKetpRequest, calls the application service and starts the
 * preview with the returned print ID; the preview tab stays disabled until a print succeeds.
 * Clearing resets the inputs and messages and disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.sytk.ketp.app.SytkKetpAppService;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 進路決定状況内訳 を出力するための
 * GUIコンポーネントをまとめたJPanel です。<br>
 * <br>
 */
public class SytkKetpPanel extends CPanel implements StateVerifiable,
        RequestMapper {
    private static final long serialVersionUID = -1118276441414375393L;

    private static final Logger logger = Logger.getLogger(SytkKetpPanel.class);

    private CTabbedPane mainTabbedPane;

    private SytkKetpPrintSearchPanel conditionPanel;

    private PrintPreviewPanel printPreviewPanel;

    private CButton clearButton;

    private CButton printButton;

    /**
     * 進路決定状況内訳画面をするためのコンストラクターです。
     */
    public SytkKetpPanel() {
        super();

        initialize();
    }

    /**
     * 初期化処理をします。<br>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // The tabbed pane getter builds the condition panel, both buttons and the preview panel on
        // this first call.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * {@link CTabbedPane}コンポーネントを取得します。
     *
     * @return {@link CTabbedPane}コンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("tab.title.printoutputcondition", null,
                    getConditionPanel(), null);
            mainTabbedPane.addTab("tab.title.printoutputresult", null,
                    getPrintPreviewPanel(), null);
            // Only the condition tab can be chosen at first. printAction enables the result tab
            // after a successful print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * {@link SytkKetpPrintSearchPanel}を取得します。<br>
     *
     * @return {@link SytkKetpPrintSearchPanel}
     */
    protected SytkKetpPrintSearchPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new SytkKetpPrintSearchPanel();

            // The buttons sit on the condition panel, so they show only on the condition tab.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * {@link PrintPreviewPanel}を取得します。<br>
     *
     * @return {@link PrintPreviewPanel}
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * {@link CButton}オブジェクトを取得します。
     *
     * @return {@link CButton}オブジェクト
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setMessage("sytkketp.clear.button");
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls SytkKetpPanel.clear, which resets the screen's inputs, messages and
                    // result tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得します。
     *
     * @return {@link CButton}ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setSize(new Dimension(150, 24));
            printButton.setLocation(new Point(786, 513));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("sytkketp.print.button");
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理を行います。
     */
    protected void printAction() {
        // Clears old messages first so errors from an earlier attempt do not mix with this check.
        getMessageViewer().clear();

        if (!verify(getMessageViewer())) {
            // With invalid input, only the error dialog is shown and nothing is sent to the
            // service.
            SwingUtil.showErrorInfoDialog(this);
        } else {
            int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                    MessageManager.getMessage("print.dialog.confirm.message"),
                    MessageManager.getMessage("print.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, ends here without printing.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // Clears the previous preview before starting a new one from the print ID that
                    // print returns.
                    getPrintPreviewPanel().clear();
                    getPrintPreviewPanel().startPreview(print());
                    // The result tab is enabled and selected only if print and startPreview return
                    // without throwing.
                    getMainTabbedPane().setEnabledComponent(
                            getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(
                            getPrintPreviewPanel());
                } catch (Exception e) {
                    // A failure is only logged; the result tab keeps the state it had, and this
                    // method shows no dialog.
                    logger.error(e, "進路決定状況内訳の出力中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * 印刷処理を行います。<br>
     *
     * @return 印刷ID
     */
    protected Long print() {

        // Looks the service up by its interface on every print.
        SytkKetpAppService service = (SytkKetpAppService) ApplicationServiceRegistry
                .getServiceObject(SytkKetpAppService.class);

        // A new request is built each time, so values from an earlier print never carry over; the
        // inputs reach it through mappingToRequest.
        SytkKetpRequest request = mappingToRequest(new SytkKetpRequest());

        // The service returns the print ID that printAction hands to the preview panel.
        return service.print(request);
    }

    /**
     * 画面項目をクリアします。<br>
     */
    public void clear() {
        SwingUtil.clearState(getComponents());

        getMessageViewer().clear();

        // Disables the result tab so the old preview cannot be reached after a clear.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 画面の入力値が正常かチェックします。<br>
     * {@link SwingUtil#verifyStates(MessageViewer, java.awt.Component[])} <br>
     * <br>
     *
     * @param messageViewer メッセージ表示部
     * @return true 正常、false 異常
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面の入力値を引数に格納して返却します。<br>
     *
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#mappingComponentsToRequest(java.lang.Object,
     *      java.awt.Component[])
     * @param <T> <T>クラス
     * @param request リクエスト
     *
     * @return リクエスト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of this panel's direct child components into the given request and
        // returns it; the cast is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
