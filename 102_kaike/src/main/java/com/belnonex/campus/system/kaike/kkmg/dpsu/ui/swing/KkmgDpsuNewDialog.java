/*
 * Dialog for entering the key of a new slip type: a company chosen from a combo box and a code of
 * up to four characters. The determine button runs verify, which first checks the components' own
 * states and then asks KkmgDpsuAppService whether that key already exists. Only when no slip type
 * exists does it put a new HDnpsb carrying the two keys into the response it received, set the
 * determined flag and close. Cancel closes without setting the flag. The caller reads
 * getDetermineFlg, then getKkmgDpsuResponse, after the dialog closes. Each component is built
 * lazily by its getter and only once.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HDnpsb;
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
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 会社コードとコードNoを入力する表示選択の新規作成ダイアログクラス。
 *
 */
public class KkmgDpsuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 3852091746381520617L;

    /**
     * Each component field stays null until its getter first builds it, so code should always go
     * through the getters.
     */
    private CPanel baseContentPanel       = null;
    private JSplitPane bodySplitPane      = null;
    private CPanel mainPanel              = null;
    private MessagePanel messagePanel     = null;
    private CItemLabel kaisyocdItemLabel  = null;
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox   = null;
    private CItemLabel codeNoItemLabel    = null;
    private CTextField codeNoTextField    = null;
    private CButton cancelButton          = null;
    private CButton determineButton       = null;

    /** 確定されたかどうか */
    private boolean determineFlg;

    /** 確定時に作成した表示選択情報 */
    private KkmgDpsuResponse kkmgDpsuResponse;

    /**
     * ダイアログを構築します。
     *
     * @param owner 親フレーム
     */
    public KkmgDpsuNewDialog(Frame owner) {
        // initialize runs after super(owner), once the dialog itself exists.
        super(owner);
        initialize();
    }

    protected void initialize() {
        // The dialog size comes from the shared HJConst panel constants.
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("kkmgdpsu.dtitle.create", new Object[0]));
        // Setting the content pane starts the whole lazy build chain: base panel, split pane, main
        // and message panels, then each field. The message viewer is therefore registered before
        // verify can run.
        this.setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider size and position come from HJConst.
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Each child is placed by its own setLocation or setBounds call in its getter, not by
            // the order it is added here.
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComComboBox());
            mainPanel.add(getCodeNoItemLabel());
            mainPanel.add(getCodeNoTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The message panel becomes the dialog's message viewer when it is first built. verify
            // and determineButtonAction read it through getMessageViewer.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kkmgdpsu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(9, 9));
        }
        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box is built with the value of KubunCommon.SYSTEM_KK.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(96, 9));
            hojnKaisyocdComComboBox.setInputRequired(true);
            // An empty first entry is shown and the field is marked required, so a company has to
            // be chosen for the state check in verify to pass.
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            // The field's name is the label's text, and calling getKaisyocdItemLabel here builds
            // the label first if needed.
            hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getText());
        }
        return hojnKaisyocdComComboBox;
    }

    protected CItemLabel getCodeNoItemLabel() {
        if (codeNoItemLabel == null) {
            codeNoItemLabel = new CItemLabel();
            codeNoItemLabel.setMessage("kkmgdpsu.ilabel.codeno");
            codeNoItemLabel.setLocation(new Point(9, 36));
        }
        return codeNoItemLabel;
    }

    protected CTextField getCodeNoTextField() {
        if (codeNoTextField == null) {
            codeNoTextField = new CTextField();
            // The width is taken from the four-half-width-character constant, matching the
            // four-character limit below.
            codeNoTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codeNoTextField.setInputRequired(true);
            codeNoTextField.setAsciiInputMode(true);
            // 検索条件のコードNoと同じく4桁まで
            codeNoTextField.setLimitLength(4);
            codeNoTextField.setName(getCodeNoItemLabel().getText());
            // The ASCII-only and half-width-blank checks are part of the component states that
            // verify checks first.
            codeNoTextField.setCheckAsciiChars(true);
            codeNoTextField.setCheckInvalidHalfBlank(true);
        }
        return codeNoTextField;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel only disposes, so determineFlg stays false. A response left by an
                    // earlier failed verify is not cleared.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click runs the full check again, so a corrected entry can be determined
                    // without reopening the dialog.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 確定ボタン押下時の処理です。入力が正しければ、作成する表示選択のキーをレスポンスに設定して閉じます。
     */
    protected void determineButtonAction() {
        // verify both reports errors into the message viewer and sets kkmgDpsuResponse. It must
        // run before the response is used on the lines below.
        if (verify(getMessageViewer())) {
            HDnpsb hdnpsb = new HDnpsb();
            // The company and code are read from the components again, the same values verify
            // checked as long as nothing changed between the two reads.
            hdnpsb.setKaisyocd(getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
            hdnpsb.setDnpsbtcd(getCodeNoTextField().getText());
            // The response from verify is reused, so the function list that findHDnpsb returned
            // travels with the new key. Only its HDnpsb, which was null after the existence check,
            // is replaced.
            kkmgDpsuResponse.setHDnpsb(hdnpsb);
            // The flag is set before dispose, so it is already true when the caller reads it after
            // the dialog closes.
            determineFlg = true;
            dispose();
        } else {
            // On failure the dialog stays open, and the messages written by verify remain in the
            // viewer.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * Becomes true only after a successful determine; it stays false after cancel or after closing
     * the window.
     */
    public boolean getDetermineFlg() {
        return determineFlg;
    }

    /**
     * 確定時に作成した表示選択情報（新しいHDnpsbと取込対象の一覧）を取得します。
     *
     * @return 表示選択情報
     */
    public KkmgDpsuResponse getKkmgDpsuResponse() {
        // This can be non-null even when the dialog was not determined, because verify stores the
        // service's response before the existence check. Check getDetermineFlg first.
        return kkmgDpsuResponse;
    }

    protected KkmgDpsuAppService getKkmgDpsuAppService() {
        // The service is looked up in the registry on each call, not cached in a field.
        return (KkmgDpsuAppService) ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
    }

    /**
     * 入力を検査します。会社コードとコードNoのHDnpsbが既にあればエラーです。
     *
     * @param messageViewer messageViewer
     * @return true=エラーなし、false=エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared so that only this check's errors are shown.
        messageViewer.clear();
        // Component-level checks, such as required input, ASCII and length, run first. If any of
        // them fails, the service is not called and kkmgDpsuResponse keeps its previous value.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }
        // 入力コードの存在チェック（取込対象の一覧もここで受け取る）
        kkmgDpsuResponse = getKkmgDpsuAppService().findHDnpsb(
                getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo(), getCodeNoTextField().getText());
        // An existing slip type puts an error on the code field, with the label text and the typed
        // code as the message arguments, and the dialog stays open.
        if (kkmgDpsuResponse.getHDnpsb() != null) {
            MessageUtil.addErrorMessage(messageViewer, getCodeNoTextField(), "kkmgdpsu.msg.inputalready",
                    new Object[] { getCodeNoItemLabel().getText(), getCodeNoTextField().getText() });
            return false;
        }
        // True only when no slip type exists for the chosen company and code.
        return true;
    }

}
