/*
 * Collects a new group schedule code in a small fixed-size dialog. Its split pane shows the label,
 * text field and Cancel/OK buttons above a message panel that also serves as the dialog's message
 * viewer. Every component is created lazily by its getter, and initialize pulls the whole tree in
 * through getContentPanel. OK runs verify and disposes the dialog only when every check passes,
 * leaving cancelFlg false. Cancel and the title-bar close button both dispose the dialog and set
 * cancelFlg, so isCancelFlg tells a cancel apart from an accepted code.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.app.GrpsdAppService;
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
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * グループスケジュールコードを新規に入力するダイアログクラス.
 * 
 */
public class WbskSdguNewGrpsdDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 3799495783929582618L;
    private JSplitPane bodySplitPane;
    private MessagePanel messagePanel;
    private CPanel contentPanel;
    private CPanel newGrpsdCdContentPanel;
    private CItemLabel grpsdCdLabel;
    private CTextField grpsdCdTextField;
    private CButton okButton;
    private CButton cancelButton;

    // キャンセルが押されたかどうかを保持するフラグ
    private boolean cancelFlg;

    /**
     * コンストラクタ
     */
    public WbskSdguNewGrpsdDialog() {
        // Same setup as the Frame constructor, only without passing an owner to the superclass.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner
     */
    public WbskSdguNewGrpsdDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * このダイアログの初期化を行う。
     */
    protected void initialize() {
        // ダイアログのサイズを設定する。
        setSize(312, 214);
        // The window listener added below is what marks a title-bar close as a cancel.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // ダイアログタイトルを設定する。
        setTitle(MessageManager.getMessage(getLocale(), "wbsksdgu.dialog.newgrpsdcdentry"));
        // サイズ変更を不可にする
        setResizable(false);
        // ダイアログのコンテントペインを設定する。
        setContentPane(getContentPanel());

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // ×ボタン押下時の処理
                WbskSdguNewGrpsdDialog.this.dispose();

                setCancelFlg(true);
            }
        });
    }

    /**
     * 本クラスのメインコンテナです<br>
     * 
     * @return コンテントペイン
     */
    protected CPanel getContentPanel() {
        // Created on the first call and reused afterwards; every component getter follows this
        // pattern, so calling a getter from a listener never builds a second component.
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    /**
     * ボディ部を分割するスプリットペインです<br>
     * 上側が入力欄で下側がメッセージ欄
     * 
     * @return スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // With a 184-pixel-high pane, the divider at 110 and a 4-pixel divider, the input
            // panel gets 110 pixels and the message panel about 184 - 110 - 4 = 70.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(308, 184));
            // Disabling the pane stops the user from dragging the divider, so that split stays
            // fixed.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewGrpsdCdContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     *
     * グループスケジュールコード入力用パネルです。ラベル、テキストおよびボタンを貼り付けています。<br>
     * 
     * @return グループスケジュールコード入力用パネル
     */
    protected CPanel getNewGrpsdCdContentPanel() {
        if (newGrpsdCdContentPanel == null) {
            newGrpsdCdContentPanel = new CPanel();
            newGrpsdCdContentPanel.add(getGrpsdCdLabel());
            newGrpsdCdContentPanel.add(getGrpsdCdTextField());
            newGrpsdCdContentPanel.add(getOkButton());
            newGrpsdCdContentPanel.add(getCancelButton());
        }
        return newGrpsdCdContentPanel;
    }

    /**
     * グループスケジュールラベルです。
     * 
     * @return グループスケジュールラベル
     */
    protected CItemLabel getGrpsdCdLabel() {
        if (grpsdCdLabel == null) {
            grpsdCdLabel = new CItemLabel();
            grpsdCdLabel.setLocation(new Point(9, 9));
            grpsdCdLabel.setSize(new Dimension(111, 21));
            grpsdCdLabel.setMessage("wbsksdgu.ilabel.grpsdCd");
        }
        return grpsdCdLabel;
    }

    /**
     * グループスケジュールテキストです。<br>
     * ユーザにグループスケジュールコードの入力を促します。 入力文字数は4文字までに制限しています。<br>
     * 
     * @return グループスケジュールテキスト
     */

    protected CTextField getGrpsdCdTextField() {
        if (grpsdCdTextField == null) {
            grpsdCdTextField = new CTextField();
            grpsdCdTextField.setLocation(new Point(126, 9));
            grpsdCdTextField.setSize(new Dimension(81, 21));
            // Calling getGrpsdCdLabel here creates the label first if needed, and the field takes
            // the label's text as its component name.
            grpsdCdTextField.setName(getGrpsdCdLabel().getText());
            // Field-level limits are at most 4 ASCII characters with input required; verify adds
            // the reserved-code and already-registered checks on top of them.
            grpsdCdTextField.setLimitLength(4);
            grpsdCdTextField.setAsciiInputMode(true);
            grpsdCdTextField.setCheckAsciiChars(true);
            grpsdCdTextField.setInputRequired(true);
            grpsdCdTextField.setMappingPropertyName("grpsdCd");
        }
        return grpsdCdTextField;
    }

    /**
     * ボトム領域のメッセージパネルです<br>
     * 各種エラーメッセージを表示します
     * 
     * @return エラーメッセージリストのパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // Registers this panel as the dialog's message viewer, which the OK handler passes to
            // verify. initialize creates it through getBodySplitPane, so the viewer exists before
            // OK can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 「決定」ボタンです<br>
     * 入力したグループスケジュールコードの有効性を検証します.<br>
     * 
     * @return OKボタン
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

            okButton.addActionListener(new ActionListener() {

                // The success path disposes the dialog without touching cancelFlg, so a closed
                // dialog whose isCancelFlg is false means the code passed verify.
                public void actionPerformed(ActionEvent e) {
                    // 検証
                    if (!verify(getMessageViewer())) {
                        // エラーがあればダイアログ表示して終了
                        SwingUtil.showErrorInfoDialog(getNewGrpsdCdContentPanel());
                        // Returning keeps the dialog open so the user can correct the code and
                        // press OK again; the next verify clears the old messages.
                        return;
                    }

                    // ダイアログを閉じる
                    WbskSdguNewGrpsdDialog.this.dispose();

                }

            });
        }
        return okButton;
    }

    /**
     * ダイアログの「キャンセル」ボタンです<br>
     * このボタンを押されるとダイアログが閉じます。<br>
     * 
     * @return キャンセルボタン
     */

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Sits on the same row as OK, to its left (x 61 against 145).
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // ダイアログを閉じる
                    WbskSdguNewGrpsdDialog.this.dispose();

                    // キャンセルが押されたことを示すフラグをセットする
                    setCancelFlg(true);
                }

            });

        }
        return cancelButton;
    }

    /**
     * 入力値に対する検証を行う。
     * 
     * @param messageViewer
     * @return
     */
    public boolean verify(MessageViewer messageViewer) {

        // The result starts true and is ANDed with each check, so one failure keeps it false. The
        // field checks do not return early, so the reserved-code and existence checks still run
        // after a field error.
        boolean result = true;

        // エラーメッセージのクリア
        messageViewer.clear();

        // 入力系項目の入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getGrpsdCdTextField() });

        // 定数グループコードが入力された場合
        if (KubunCommon.TEISU_GROUPSCHEDULE.valueEquals(getGrpsdCdTextField().getText())) {
            // A reserved code is reported against the text field and ends verification at once, so
            // the service lookup below is skipped.
            MessageUtil.addErrorMessage(messageViewer, getGrpsdCdTextField(), MessageManager
                    .getMessage(getLocale(), "wbsksdgu.error.reservedcode", new Object[] {
                            getGrpsdCdTextField().getText(), getGrpsdCdTextField().getText() }));
            // A reserved-code match makes the result false whatever the field checks returned.
            return result &= false;
        }

        // 非定数グループコードがすでに登録されていた場合
        if (getGrpsdAppService().existGrpsd(getGrpsdCdTextField().getText())) {
            // Runs even after a field-check failure; a match adds an error that names the label
            // and the entered code.
            MessageUtil.addErrorMessage(messageViewer, getGrpsdCdTextField(), MessageManager
                    .getMessage(getLocale(), "wbsksdgu.error.exist", new Object[] {
                            getGrpsdCdLabel().getText(), getGrpsdCdTextField().getText() }));
            return result &= false;
        }

        // At this point only the field checks can make the result false.
        return result;

    }

    /**
     * グループスケジュールアプリケーションサービスを返却する
     * 
     * @return アプリケーションサービス
     */
    protected GrpsdAppService getGrpsdAppService() {
        // Looks the service up in the registry on every call instead of keeping it in a field.
        return (GrpsdAppService) ApplicationServiceRegistry
                .getServiceObject(GrpsdAppService.class);
    }

    /**
     * キャンセルが押されたか否かをセットする
     * 
     * @param cancelFlg セットする cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルが押されたか否かを返却する
     * 
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        // False until Cancel or the close button is used; OK never sets it.
        return cancelFlg;
    }

}
