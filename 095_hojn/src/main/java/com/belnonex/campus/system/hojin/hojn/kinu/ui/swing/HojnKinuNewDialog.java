/*
 * Collects a new financial-institution code and checks it before the dialog closes. initialize
 * sizes the window and installs a content pane whose components are built lazily on first request.
 * They form a fixed vertical split: the label, text field and two buttons on top, and a message
 * panel below. The determine button runs verify, which applies the field's own checks and then
 * asks HojnKinuAppService whether that code already exists. Only when none is found is the flag
 * set and the window disposed, after which callers read getDetermineFlg and getKinyucd.
 */
package com.belnonex.campus.system.hojin.hojn.kinu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 基本コード（金融機関分類）の新規登録用ダイアログクラスです。<br>
 * 
 */
public class HojnKinuNewDialog extends CDialog {

    private static final long serialVersionUID = -5194496253090345714L;
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private CItemLabel kinyuuCdItemLabel;
    private CTextField kinyuuCdTextField;
    private CButton cancelButton;
    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Result the caller reads after the window closes: true only after a successful determine, and
     * false after cancel or when the window is closed without either button.
     */
    private boolean determineFlg;

    /**
     * コンストラクタ。
     * 
     */
    public HojnKinuNewDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ。
     * 
     * @param owner 親のフレームオブジェクト
     */
    public HojnKinuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理。
     */
    private void initialize() {
        determineFlg = false;

        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("hojnkinunewdialog.title")); //金融機関分類
        this.setContentPane(getBaseContentPanel());

    }

    /**
     * 基本レイアウトとなるPanelを取得します。
     * 
     * @return 基本レイアウトとなるPanel
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * The divider sits at 110 pixels and is disabled, so the user cannot drag it; the bottom half
     * is the message panel that verify writes its errors to.
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    private CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKinyuuCdItemLabel());
            mainPanel.add(getKinyuuCdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    private CItemLabel getKinyuuCdItemLabel() {
        if (kinyuuCdItemLabel == null) {
            kinyuuCdItemLabel = new CItemLabel();
            kinyuuCdItemLabel.setMessage("hojnkinunewdialog.ilabel.kinyuucd"); //金融機関コード
            kinyuuCdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
        }
        return kinyuuCdItemLabel;
    }

    private CTextField getKinyuuCdTextField() {
        if (kinyuuCdTextField == null) {
            kinyuuCdTextField = new CTextField();
            kinyuuCdTextField.setBounds(new Rectangle(99, 9, 30, 21));
            kinyuuCdTextField.setMappingPropertyName("gakkozCd");
            kinyuuCdTextField.setAsciiInputMode(true);
            // Uses the label's text as the field's component name, so the label getter must have
            // set its message before this line runs.
            kinyuuCdTextField.setName(getKinyuuCdItemLabel().getText());
            kinyuuCdTextField.setInputRequired(true);
            kinyuuCdTextField.setCheckAsciiChars(true);
            // These settings are what SwingUtil.verifyStates checks inside verify: the field must
            // be non-empty, ASCII only, and at most 4 characters long.
            kinyuuCdTextField.setLimitLength(4);
        }
        return kinyuuCdTextField;
    }

    /**
     * 決定ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    private CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(145, 75));
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On failure the messages are already in the message panel; the error dialog
                    // is shown over the main panel and the window stays open so the user can
                    // correct the code.
                    if (verify(getMessagePanel())) {
                        determineButtonAction();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタン押下時の処理です。<br>
     */
    private void determineButtonAction() {
        // The flag is set before dispose, so it is already true by the time the window closes.
        setDetermineFlgFlg(true);
        dispose();
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is left false, so the caller should ignore getKinyucd; the text
                    // field itself is not cleared.
                    dispose();
                    setDetermineFlgFlg(false);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 入力チェック。
     * 
     * @return 入力内容に異常があった場合は「false」
     */
    private boolean verify(MessageViewer messageViewer) {

        // Becomes true only when the format checks pass and the existence lookup returns an empty
        // list.
        boolean result = false;

        // Removes messages left from an earlier press, so only the errors for this attempt are
        // shown.
        messageViewer.clear();

        // 入力チェック
        if (SwingUtil.verifyStates(messageViewer, new Component[] { getKinyuuCdTextField() })) {

            // 存在チェック
            Code codeTbl = new Code();
            // The lookup key is the entered code number under the financial-institution code kind.
            // For example, entering an existing number returns a non-empty list and produces the
            // "already entered" error.
            codeTbl.setCodeNo(getKinyuuCdTextField().getText());
            codeTbl.setCodeKn(KubunHojin.CODE_KINYUU.getValue());

            // The service is reached only after the format checks pass, so it is never asked about
            // empty or over-length input.
            List<Code> codeList = getHojnKinuService().findKinyuList(codeTbl);

            if (codeList.isEmpty()) {
                result = true;
            }else{
                // The message names both the label text and the entered value, and it is attached
                // to the text field.
                MessageUtil.addErrorMessage(messageViewer,
                        getKinyuuCdTextField(),
                        MessageManager.getMessage("hojnkinu.msg.inputalready", 
                                getKinyuuCdItemLabel().getText(), getKinyuuCdTextField().getText()));
            }
        }

        return result;
    }

    /**
     * HojnKinuAppServiceを取得します。<br>
     * 
     * @return HojnKinuAppService
     */
    private HojnKinuAppService getHojnKinuService() {
        // The service is fetched from the registry on every call instead of being held in a field.
        return (HojnKinuAppService) ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class);
    }

    private void setDetermineFlgFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    public boolean getDetermineFlg() {
        return determineFlg;
    }
    
    /**
     * Returns the current text whatever the outcome, including after cancel, so callers should
     * check getDetermineFlg first.
     */
    public String getKinyucd() {
        return getKinyuuCdTextField().getText();
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer; it is first requested while the
            // split pane is built.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

}
