/*
 * Asks for a new report's number and checks that it is given, is ASCII, is at most 10 characters
 * long and is not already used by another report. The cancel button and the window close box both
 * dispose the dialog and set the cancel flag. The confirm button disposes it only when verify
 * passes; otherwise an error dialog is shown and this dialog stays open. Callers can read the
 * outcome through isCancelFlg and the number through getReportnoTextField.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 新規レポートダイアログです。<br/>
 * 新規レポートの登録を行います。<br/>
 */
public class SptkGkruNewReportDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 7916388544808828150L;

    /** 基本コンテンツパネル */
    private CPanel baseContentPanel;
    /** ボディ部分分割ペイン */
    private JSplitPane bodySplitPane;
    /** 新規レポートパネル */
    private CPanel newReportPanel;
    /** レポート番号のラベル @label.sptkgkru.ilabel.reportno */
    private CItemLabel reportnoItemLabel;
    /** レポート番号 */
    private CTextField reportnoTextField;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 取消ボタン */
    private CButton cancelButton;
    /** 確定ボタン */
    private CButton determineButton;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * 新規レポートダイアログを生成します。<br/>
     */
    public SptkGkruNewReportDialog() {
        // Both constructors run the same initialize; they differ only in the owning frame.
        super();
        initialize();
    }

    /**
     * 新規レポートダイアログを生成します。<br/>
     */
    public SptkGkruNewReportDialog(final Frame parent) {
        super(parent);
        initialize();
    }

    /**
     * このコンポーネントを初期化します。<br/>
     */
    protected void initialize() {
        this.setSize(new Dimension(312, 181));
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPanel());
        // The title is looked up from the message key for the dialog's locale.
        this.setTitle(MessageManager.getMessage(getLocale(), "sptkgkru.dialog.title.newreport"));
        addWindowListener(new WindowAdapter() {
            // Closing the window counts as a cancel, just like the cancel button.
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 基本コンテンツパネル を生成します。<br/>
     * 
     * @return baseContentPanel 基本コンテンツパネル
     * 
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * ボディ部分分割ペイン を生成します。<br/>
     * 
     * @return bodySplitPane ボディ部分分割ペイン
     * 
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is fixed at 93 and the pane is disabled so it cannot be dragged. The
            // form sits on top and the message panel below.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(93);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(308, 158));
            bodySplitPane.setTopComponent(getNewReportPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 新規レポートパネル を生成します。<br/>
     * 
     * @return newReportPanel 新規レポートパネル
     * 
     */
    protected CPanel getNewReportPanel() {
        if (newReportPanel == null) {
            newReportPanel = new CPanel();
            newReportPanel.add(getReportnoItemLabel(), null);
            newReportPanel.add(getReportnoTextField(), null);
            newReportPanel.add(getCancelButton(), null);
            newReportPanel.add(getDetermineButton(), null);
        }
        return newReportPanel;
    }

    /**
     * レポート番号のラベル を生成します。<br/>
     * 
     * @return reportnoItemLabel レポート番号のラベル
     * 
     */
    protected CItemLabel getReportnoItemLabel() {
        if (reportnoItemLabel == null) {
            reportnoItemLabel = new CItemLabel();
            reportnoItemLabel.setLocation(new java.awt.Point(6, 6));
            reportnoItemLabel.setMessage("sptkgkru.ilabel.reportno");
        }
        return reportnoItemLabel;
    }

    /**
     * レポート番号 を生成します。<br/>
     * 
     * @return reportnoTextField レポート番号
     * 
     */
    protected CTextField getReportnoTextField() {
        if (reportnoTextField == null) {
            reportnoTextField = new CTextField();
            reportnoTextField.setLocation(new java.awt.Point(93, 6));
            reportnoTextField.setSize(new java.awt.Dimension(81, 21));
            reportnoTextField.setName(getReportnoItemLabel().getText());
            // These settings are the rules SwingUtil.verifyStates checks in verify: ASCII input,
            // at most 10 characters and required.
            reportnoTextField.setAsciiInputMode(true);
            reportnoTextField.setLimitLength(10);
            reportnoTextField.setInputRequired(true);
        }
        return reportnoTextField;
    }

    /**
     * 取消ボタン を生成します。<br/>
     * 
     * @return cancelButton 取消ボタン
     * 
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(6, 64));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // 取消ボタンが押された時
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // ダイアログが消滅
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタン を生成します。<br/>
     * 
     * @return determineButton 確定ボタン
     * 
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(149, 64));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // 確定ボタンが押された時
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // When verification passes, the dialog closes without touching cancelFlg. When
                    // it fails, the error dialog is anchored on the form and the user can correct
                    // the number.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewReportPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネル を生成します。<br/>
     * 
     * @return messagePanel メッセージパネル
     * 
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer here is what getMessageViewer returns in
            // the confirm handler. It happens while initialize builds the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルフラグ を取得します。<br/>
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグ を設定します。<br/>
     * 
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages, then combines the field checks with the uniqueness check. For
        // example, a number already used by a report adds an error naming the label and the
        // number, and the result becomes false.
        boolean result = true;
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getReportnoTextField() });
        // The service query is skipped for empty text, which the required-input check has already
        // reported.
        if (StringUtil.notEmpty(getReportnoTextField().getText())) {
            if (getSptkGkruAppService().findUniqueTGkrepByReportno(getReportnoTextField().getText()) != null) {
                MessageUtil.addErrorMessage(messageViewer,
                        getReportnoTextField(),
                        MessageManager.getMessage(getLocale(),
                                "sptkgkru.msg.reportnoexist",
                                new Object[] { getReportnoItemLabel().getText(), getReportnoTextField().getText() }));
                result &= false;
            }
        }
        return result;
    }

    /**
     * SptkGkruアプリケーションサービスを取得します。
     * 
     * @return SptkGkruアプリケーションサービスオブジェクト。
     */
    protected SptkGkruAppService getSptkGkruAppService() {
        // Looks the service up from the registry on every call.
        return (SptkGkruAppService) ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
    }
}
