/*
 * Swing dialog that asks for a new student number and a student category. The getters build the
 * components lazily, each creating and configuring its component on the first call, and initialize
 * builds the whole tree through setContentPane. The decide button closes the dialog only after
 * verify confirms that the number is entered and not yet registered; cancelling or closing the
 * window sets cancelFlg instead. After the dialog closes, the caller reads isCancelFlg and the
 * public getters for the text field and radio buttons.
 */
package com.belnonex.campus.system.gakse.gkse.gksu.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 学籍の新規登録ダイアログです。<br>
 * 新しく登録する学籍番号と学生区分を入力します。
 */
public class GkseGksuNewGakseDialog extends AbstractKojinDialog implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 6023391868262735127L;

    /** 取り消しフラグ */
    private boolean cancelFlg;

    /** コンテントペイン */
    private CPanel jContentPane;

    /** ボディースプリットペイン */
    private JSplitPane bodySplitPane;

    /** 入力部パネル */
    private CPanel newGakseContentPane;

    /** 学籍番号ラベル */
    private CItemLabel gakseknoItemLabel;

    /** 学籍番号テキストフィールド */
    private CTextField gakseknoTextField;

    /** 学生区分ラベル */
    private CItemLabel gakseiknItemLabel;

    /** 学生区分＿正規ラジオボタン */
    private CRadioButton gakuseiSeikiRadioButtonn;

    /** 学生区分＿非正規ラジオボタン */
    private CRadioButton gakuseiHiseikiRadioButtonn;

    /** 決定ボタン */
    private CButton determineButton;

    /** 取消しボタン */
    private CButton cancelButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /**
     * コンストラクタです。
     */
    public GkseGksuNewGakseDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタです。
     * 
     * @param owner 親の Frame
     */
    public GkseGksuNewGakseDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // A fixed size of 510 by 210 with resizing turned off keeps the 502 by 180 split pane
        // fully in view.
        this.setSize(new Dimension(510, 210));
        this.setResizable(false);
        // DISPOSE_ON_CLOSE releases the window, but the component values stay readable through the
        // getters afterwards.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "gksegksu.title.newgakse"));
        // Building the content pane also creates the message panel, which registers itself as the
        // message viewer that the decide button later uses.
        this.setContentPane(getJContentPane());
        // The group makes the two category buttons exclusive, and since the regular one is
        // preselected, one of the two is selected from the start.
        ButtonGroup gakseiknButtonGroup = new ButtonGroup();
        gakseiknButtonGroup.add(getGakuseiSeikiRadioButtonn());
        gakseiknButtonGroup.add(getGakuseiHiseikiRadioButtonn());
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // windowClosing fires for a close from the window frame but not for dispose()
                // calls, so closing through the decide button leaves cancelFlg false.
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテントペインを取得します。
     * 
     * @return コンテントペイン
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.add(getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * ボディースプリットペインを取得します。
     * 
     * @return ボディースプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider at 106 places the input panel above the message panel, and
            // setEnabled(false) stops the user from moving it.
            bodySplitPane.setDividerLocation(106);
            bodySplitPane.setSize(new Dimension(502, 180));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewGakseContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 入力部パネルを取得します。
     * 
     * @return 入力部パネル
     */
    protected CPanel getNewGakseContentPane() {
        if (newGakseContentPane == null) {
            newGakseContentPane = new CPanel();
            newGakseContentPane.add(getGakseknoItemLabel(), null);
            newGakseContentPane.add(getGakseknoTextField(), null);
            newGakseContentPane.add(getGakseiknItemLabel(), null);
            newGakseContentPane.add(getGakuseiSeikiRadioButtonn(), null);
            newGakseContentPane.add(getGakuseiHiseikiRadioButtonn(), null);
            newGakseContentPane.add(getCancelButton(), null);
            newGakseContentPane.add(getDetermineButton(), null);
        }
        return newGakseContentPane;
    }

    /**
     * 学籍番号ラベルを取得します。
     * 
     * @return 学籍番号ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(9, 9));
            gakseknoItemLabel.setSize(new Dimension(111, 21));
            gakseknoItemLabel.setMessage("gksegksu.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍番号テキストフィールドを取得します。
     * 
     * @return 学籍番号テキストフィールド
     */
    public CTextField getGakseknoTextField() {
        if (gakseknoTextField == null) {
            gakseknoTextField = new CTextField();
            gakseknoTextField.setLocation(new Point(126, 9));
            gakseknoTextField.setSize(new Dimension(81, 21));
            // The field is marked required and carries the label's message key; verify checks it
            // through SwingUtil.verifyStates.
            gakseknoTextField.setInputRequired(true);
            gakseknoTextField.setMessage(getGakseknoItemLabel().getMessage());
        }
        return gakseknoTextField;
    }

    /**
     * 学生区分ラベルを取得します。
     * 
     * @return 学生区分ラベル
     */
    protected CItemLabel getGakseiknItemLabel() {
        if (gakseiknItemLabel == null) {
            gakseiknItemLabel = new CItemLabel();
            gakseiknItemLabel.setLocation(new Point(9, 36));
            gakseiknItemLabel.setSize(new Dimension(111, 21));
            gakseiknItemLabel.setMessage("gksegksu.ilabel.gakseikn");
        }
        return gakseiknItemLabel;
    }

    /**
     * 学生区分＿正規ラジオボタンを取得します。
     * 
     * @return 学生区分＿正規ラジオボタン
     */
    public CRadioButton getGakuseiSeikiRadioButtonn() {
        if (gakuseiSeikiRadioButtonn == null) {
            gakuseiSeikiRadioButtonn = new CRadioButton();
            gakuseiSeikiRadioButtonn.setLocation(new Point(126, 34));
            gakuseiSeikiRadioButtonn.setSize(new Dimension(80, 25));
            gakuseiSeikiRadioButtonn.setText(KubunGakse.GAKUSEI_SEIKI.getName());
            // The regular category stays the answer unless the user picks the other button.
            gakuseiSeikiRadioButtonn.setSelected(true);
        }
        return gakuseiSeikiRadioButtonn;
    }

    /**
     * 学生区分＿非正規ラジオボタンを取得します。
     * 
     * @return 学生区分＿非正規ラジオボタン
     */
    public CRadioButton getGakuseiHiseikiRadioButtonn() {
        if (gakuseiHiseikiRadioButtonn == null) {
            gakuseiHiseikiRadioButtonn = new CRadioButton();
            gakuseiHiseikiRadioButtonn.setLocation(new Point(210, 34));
            gakuseiHiseikiRadioButtonn.setSize(new Dimension(80, 25));
            gakuseiHiseikiRadioButtonn.setText(KubunGakse.GAKUSEI_HISEIKI.getName());
        }
        return gakuseiHiseikiRadioButtonn;
    }

    /**
     * 取消しボタンを取得します。
     * 
     * @return 取消しボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 72));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so the caller sees the cancellation as soon
                    // as the dialog closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(345, 72));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // verify fills the message panel; on failure the dialog stays open and an
                    // error dialog is shown over the input panel.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewGakseContentPane());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the viewer when it is created makes it the object that
            // getMessageViewer returns in the decide button.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 入力チェックを行います。<br>
     * 学籍番号が入力されていて、まだ登録されていないことを確認します。
     * 
     * @param messageViewer {@inheritDoc}
     * @return 入力チェック結果 true:エラーなし false:エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so only the results of this check remain.
        messageViewer.clear();
        // The required check runs first, so an empty number stops here before the service lookup.
        if (!SwingUtil.verifyStates(messageViewer, getGakseknoTextField())) {
            return false;
        }
        // Example: a number that is already registered adds the alreadyInError message with the
        // label text and returns false, which keeps the dialog open.
        if (getGakseGksuAppService().isGakseExist(getGakseknoTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer, getGakseknoTextField(), "gksegksu.msg.alreadyInError",
                    new Object[] { getGakseknoItemLabel().getText() });
            return false;
        }
        return true;
    }

    /**
     * 学籍APサービスを取得します。
     * 
     * @return 学籍APサービス
     */
    protected GakseGksuAppService getGakseGksuAppService() {
        // The service is looked up in the registry on each call instead of being kept in a field.
        return (GakseGksuAppService) ApplicationServiceRegistry.getServiceObject(GakseGksuAppService.class);
    }

    /**
     * @return cancelFlg を戻します。
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg cancelFlg を設定。
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
