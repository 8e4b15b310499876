/*
 * Collects a new kskmsgcd code and closes on OK only if the field passes its checks and
 * AKsmstAppService does not already report the code as existing. The constructor builds a vertical
 * split pane through cached lazy getters, with the input panel on top and a MessagePanel below
 * that is registered as this dialog's message viewer. OK runs verify against that viewer and
 * either shows an error dialog and stays open, or disposes. Cancel and the window close both
 * dispose and set cancelFlg.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.sseki.app.AKsmstAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 新規登録画面。
 * <p>
 */
public class SskkMssuNewEntryDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -3721464341774506883L;

    private CPanel contentPanel;

    private JSplitPane bodySplitPane;

    private CPanel newContentPanel;

    private CItemLabel kskmsgcdItemLabel;

    private CTextField kskmsgcdTextField;

    private MessagePanel messagePanel;

    private CButton okButton;

    private CButton cancelButton;

    /**
     * Defaults to false. Cancel and the window close set it to true, and OK never changes it.
     */
    private boolean cancelFlg;

    /**
     * Creates a new SskkMssuNewEntryDialog object.
     */
    public SskkMssuNewEntryDialog() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        setSize(372, 214);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(
                MessageManager.getMessage(getLocale(),
                        "sskkmssu.dialog.newentry", new Object[0]));

        setResizable(false);

        setContentPane(getContentPanel());
        // A close from the window frame counts as a cancel, the same as the Cancel button.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 当画面の内容を表示するメインパネルを取得します。
     *
     * @return メインパネル
     */
    protected CPanel getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    /**
     * ボディスプリットパネルを取得します。
     *
     * @return ボディスプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // In the 184-pixel-high pane, a divider at 110 with a size of 4 leaves 184 - 110 - 4 =
            // 70 pixels for the message panel below.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(368, 184));
            // The split pane is disabled, and the two panels are placed in fixed positions.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 新規登録内容パネルを取得します。
     *
     * @return 新規登録内容パネル
     */
    protected CPanel getNewContentPanel() {
        if (newContentPanel == null) {
            newContentPanel = new CPanel();
            newContentPanel.add(getKskmsgcdItemLabel());
            newContentPanel.add(getKskmsgcdTextField());
            newContentPanel.add(getOkButton());
            newContentPanel.add(getCancelButton());
        }
        return newContentPanel;
    }

    /**
     * メッセージコード項目ラベルを取得します。
     *
     * @return メッセージコード項目ラベル
     */
    protected CItemLabel getKskmsgcdItemLabel() {
        if (kskmsgcdItemLabel == null) {
            kskmsgcdItemLabel = new CItemLabel();
            kskmsgcdItemLabel.setSize(new Dimension(141, 21));
            kskmsgcdItemLabel.setLocation(new Point(9, 9));
            kskmsgcdItemLabel.setMessage("sskkmssu.ilabel.kskmsgcd");
        }
        return kskmsgcdItemLabel;
    }

    /**
     * メッセージコードテキストフィールドを取得します。
     *
     * @return メッセージコードテキストフィールド
     */
    protected CTextField getKskmsgcdTextField() {
        if (kskmsgcdTextField == null) {
            kskmsgcdTextField = new CTextField();
            kskmsgcdTextField.setLocation(new Point(153, 9));
            kskmsgcdTextField.setSize(new Dimension(61, 21));
            // The field accepts ASCII input only, must not be empty and holds at most 4
            // characters. verify checks these rules through SwingUtil.verifyStates.
            kskmsgcdTextField.setAsciiInputMode(true);
            kskmsgcdTextField.setCheckAsciiChars(true);
            kskmsgcdTextField.setInputRequired(true);
            kskmsgcdTextField.setLimitLength(4);
            // Reuses the label's message so that the field and its label share one message.
            // getKskmsgcdItemLabel creates the label if needed, so call order does not matter.
            kskmsgcdTextField.setMessage(getKskmsgcdItemLabel().getMessage());
            kskmsgcdTextField.setMappingToPropertyName("kskmsgcd");
        }
        return kskmsgcdTextField;
    }

    /**
     * メッセージパネルを取得します。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here is what makes getMessageViewer return it in the OK
            // handler. This happens during construction, through getBodySplitPane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * OKボタンを取得します。
     *
     * @return OKボタン
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(205, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // If verify fails, an error dialog is shown over the input panel and the
                    // dialog stays open. If it passes, the dialog is disposed and cancelFlg is
                    // left unchanged.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(getNewContentPanel());
                        return;
                    }
                    dispose();
                }
            });
        }
        return okButton;
    }

    /**
     * [中止]ボタンを取得します。
     *
     * @return [中止]ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(121, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Disposes and marks the dialog as cancelled.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // Clears messages from any earlier attempt, so the viewer shows only this run's errors.
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer,
                new Component[]{getKskmsgcdTextField()});

        // Because of the short-circuit &&, the service is queried only when the field checks
        // passed. For example, an empty field triggers no lookup.
        if (result && getAKsmstAppService().exists(
                getKskmsgcdTextField().getText())) {
            // The entered text is passed as the message argument, so the error names the duplicate
            // code.
            MessageUtil.addErrorMessage(messageViewer,
                    getKskmsgcdTextField(),
                    MessageManager.getMessage(
                            "sskkmssu.msg.errorinputalready",
                            new Object[]{getKskmsgcdTextField().getText()}),
                    new Object[0]);
            // Forces the result to false. The method returns true only when both checks succeed.
            result &= false;
        }

        return result;
    }

    /**
     * 中止されたかどうかを設定します。
     *
     * @param cancelFlg 中止された場合は<code>true</code>
     */
    protected void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * [中止]ボタンを押して閉じられた場合は<code>true</code>を、
     * それ以外は<code>false</code>を返します。
     *
     * @return 結果
     */
    protected boolean isCancelFlg() {
        // Returns true after Cancel or a window close, and false otherwise.
        return cancelFlg;
    }

    /**
     * サービスを取得します。
     *
     * @return サービス
     */
    protected AKsmstAppService getAKsmstAppService() {
        // The service is looked up in the registry on every call and is not cached.
        return (AKsmstAppService) ApplicationServiceRegistry.getServiceObject(
                AKsmstAppService.class);
    }
}
