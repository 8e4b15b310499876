/*
 * Asks for a new facility code in a small dialog whose content pane holds a fixed vertical split:
 * the upper panel carries the label, the code field and the cancel and confirm buttons, and the
 * lower panel shows messages. Each component is built once by a lazy getter, starting from
 * initialize, which sizes the dialog and installs the content pane. Confirm runs verify, which
 * first applies the components' own state checks and then asks the application service whether the
 * code already exists, and closes the dialog only when both pass. Cancel or closing the window
 * disposes the dialog and sets cancelFlg, which callers read through isCancelFlg to tell a cancel
 * from a confirmed code.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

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
import com.belnonex.campus.system.jikan.jikn.sstu.app.JiknSstuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 施設新規作成ダイアログ
 */
public class JiknSstuNewSisetuDialog extends CDialog implements
        StateVerifiable {

    /** シリアルバージョン */
    private static final long serialVersionUID = -4684929162560942460L;

    /** キャンセルボタンを押した場合のフラグ */
    private boolean cancelFlg;

    /** SplitPane */
    private JSplitPane mainSplitPane = null;
    /** メインパネル */
    private CPanel mainPanel = null;
    /** メッセージパネル */
    private MessagePanel messagePanel = null;
    /** 施設コード */
    private CItemLabel sisetcdItemLabel = null;
    /** 確定ボタン */
    private CButton commitButton = null;
    /** キャンセルボタン */
    private CButton cancelButton = null;
    /** 施設コート */
    private CTextField sisetcdTextField = null;
     /** 基本コンテントペイン */
    private CPanel baseContentPane;

    /**
     * コンストラクタ
     */
    public JiknSstuNewSisetuDialog() {
        super();
        this.initialize();
    }

	/**
	 * コンストラクタ
	 *
	 * @param owner
	 */
	public JiknSstuNewSisetuDialog(Frame owner) {
		super(owner);
        this.initialize();
	}

    /**
     * 初期化処理
     */
    protected void initialize() {

        // The 300x214 dialog size leaves room around the 296x184 split pane that the content pane
        // holds.
        this.setSize(300, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("jiknsstu.dialog.title"));

        // Closing the window is treated the same as the cancel button, so isCancelFlg returns true
        // in both cases, while a successful confirm leaves the flag at its initial false.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 基本コンテントペインの取得
     *
     * @return baseContentPane 基本コンテントペインの取得
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * SplitPaneの取得
     *
     * @return javax.swing.JSplitPane SplitPaneの取得
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // A divider at 110 gives the input panel the upper 110 of the pane's 184 pixels,
            // enough for the buttons placed at y 78.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(296, 184));
            mainSplitPane.setTopComponent(getMainPanel());
            // The message panel below the divider is created here, which also registers it as the
            // dialog's message viewer during initialize.
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネルの取得
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel メインパネルの取得
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSisetcdItemLabel(), null);
            mainPanel.add(getSisetucdTextField(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * メッセージパネルの取得
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     *         メッセージパネルの取得
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Registering this panel through setMessageViewer on first creation is what gives the
            // commit handler's getMessageViewer() call a panel to write verification errors into.
            messagePanel = new MessagePanel();

            // メッセージビューアとして設定
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 確定ボタンの取得
     *
     * @return コミットボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(135, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        // On failure the dialog stays open with the errors in the message panel
                        // and an error info dialog anchored to the main panel; cancelFlg is never
                        // set here, so it stays false after a successful confirm.
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // リクエストエリアの入力検証
                            if (verify(getMessageViewer())) {

                                // エラーが解消された場合は、画面を閉じる。
                                dispose();

                            } else {

                                // エラー情報ダイアログの表示
                                SwingUtil
                                        .showErrorInfoDialog(getMainPanel());
                            }
                        }
                    });
        }
        return commitButton;
    }

    /**
     * キャンセルボタンの取得
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 78));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // Disposes first and then raises the flag, the same order as the
                            // window-closing handler.
                            dispose();
                            setCancelFlg(true);
                        }
                    });
        }
        return cancelButton;
    }

    /**
     * 施設コートの取得
     *
     * @return 施設コート
     */
    protected CTextField getSisetucdTextField() {
        if (sisetcdTextField == null) {
        	sisetcdTextField = new CTextField();
        	sisetcdTextField.setLocation(new Point(96, 6));
        	sisetcdTextField.setSize(new Dimension(41, 21));
        	sisetcdTextField.setAsciiInputMode(true);
        	// The name is resolved from the same message key as the label, and the settings below
        	// cap the code at 5 ASCII characters and require a value.
        	sisetcdTextField.setName(MessageManager.getMessage("jiknkstu.ilabel.sisetucd"));
        	sisetcdTextField.setLimitLength(5);
        	sisetcdTextField.setCheckAsciiChars(true);
        	sisetcdTextField.setInputRequired(true);
        }

        return sisetcdTextField;
    }

    /**
     * 施設コートラベルの取得
     *
     * @return 施設コートラベル
     */
    protected CItemLabel getSisetcdItemLabel() {
        if (sisetcdItemLabel == null) {
        	sisetcdItemLabel = new CItemLabel();
        	sisetcdItemLabel.setLocation(new Point(9, 6));
        	sisetcdItemLabel.setMessage("jiknkstu.ilabel.sisetucd");
        }
        return sisetcdItemLabel;
    }

    /**
     * キャンセルボタンを押した場合のフラグの設定
     * @param cancelFlg キャンセルボタンを押した場合のフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルボタンを押した場合のフラグの取得
     * @return キャンセルボタンを押した場合のフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 入力検証
     *
     * @param messageViewer
     *            com.belnonex.campus.framework.ui.swing.MessageViewer
     * @return 入力チェックで問題がない場合はtrueを返す
     */
    public boolean verify(MessageViewer messageViewer) {

        // メッセージ表示領域の初期化処理
        messageViewer.clear();

        // 指定されたエリアの入力検証
        if (!SwingUtil.verifyStates(messageViewer, getMainPanel()
                .getComponents())) {
            // Verification stops at the first failing stage: if any main panel component fails its
            // state check, the service is never queried, so the existence lookup only sees input
            // that passed those checks.
            return false;
        }

        // 画面でのチェック処理が全て成功した場合のみ、存在チェック
        // 施設コードの存在チェック
        if(getJiknSstuAppService().exists(getSisetucdTextField().getText())) {
	        // An existing code is reported as an error attached to the code field, with the
	        // message filled with the field label text and the entered code, for example S01 when
	        // S01 is already registered.
	        MessageUtil.addErrorMessage(messageViewer,getSisetucdTextField()
	                , MessageManager.getMessage("jiknkstu.msg.existerror"
	                        ,MessageManager.getMessage("jiknkstu.ilabel.sisetucd")
	                        ,getSisetucdTextField().getText())
	                );

	           return false;

        }

        // Reaching here means the code passed the component checks and the service reported it as
        // not existing.
        return true;
    }

    /**
     * サービスを取得します。
     *
     * @return JiknSstuAppService サービス
     */
    protected JiknSstuAppService getJiknSstuAppService() {
		// The service is looked up from the registry on every call rather than kept in a field.
		return (JiknSstuAppService) ApplicationServiceRegistry
				.getServiceObject(JiknSstuAppService.class);
	}
}
