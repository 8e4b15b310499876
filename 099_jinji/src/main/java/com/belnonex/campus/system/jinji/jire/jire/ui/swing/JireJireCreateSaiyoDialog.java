/*
 * Asks for a teacher No. and checks whether it may be used for a new hire, ending with Insert or
 * Cancel in dialogResult. initialize installs the base panel, and the lazy getters chained under
 * it build everything else: a split pane with the input panel (label, number field, buttons) on
 * top and the message panel below. Pressing OK runs verify against the message panel, which checks
 * the field's input rules, then the J_HATRI rows, then the teacher base and contract records.
 * Callers read getDialogResult and isRevivalFlg after the dialog is disposed.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 教師新規登録ダイアログ。入力された教師No.を検証し、教師基本情報の新規登録を促す。
 */

public class JireJireCreateSaiyoDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -90558590848732085L;

    /** ダイアログ本体のContentPanel。 */
    private CPanel newKyosyContentPane;

    /** 分割領域1。 */
    private JSplitPane bodySplitPane;

    /** base画面のContentPanel。 */
    private CPanel baseContentPanel;

    /** メッセージを格納するパネルManager部品。 */
    private MessagePanel messagePanel;

    /** 教師NO.コンポーネント。 */
    private KyosyknoSinglePanel kyosyknoSinglePanel;

    /** 教師NO.ラベルコンポーネント。 */
    private CItemLabel kysykNoLabel;

    /** OKボタン。 */
    private CButton okButton;

    /** ｷｬﾝｾﾙボタン。 */
    private CButton cancelButton;

    /** 再雇用として登録可能かを示すフラグ。 */
    private boolean revivalFlg;

    /**
     * Starts as Cancel, so closing the window from its frame (which only disposes, see initialize)
     * still reports Cancel to the caller.
     */
    private DialogResult dialogResult = DialogResult.Cancel;

    /**
     * コンストラクタ
     *
     * @param owner
     *            親フレーム
     */
    public JireJireCreateSaiyoDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {

        // The size is fixed and matches the fixed 308 x 151 bounds given to the split pane and the
        // setBounds rectangles of its children.
        this.setSize(312, 181);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "jirejire.title.newKysykInfo"));
        // Disposing on close never touches dialogResult, so a frame close reads the same as
        // Cancel.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * 分割領域1を返します。
     *
     * @return 分割領域1
     */
    protected JSplitPane getBodySplitPane() {

        // Each getter builds its component once and returns the same instance afterwards, so
        // repeated calls never add duplicate children.
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The buttons sit at y 48 with height 24 and end at 72, so a divider at 77 keeps the
            // input area above it; disabling the pane stops the user from moving the divider.
            bodySplitPane.setDividerLocation(77);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setBounds(new Rectangle(0, 0, 308, 151));
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewKyosyContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * base画面のContentPanelを返します。
     *
     * @return base画面のContentPanel
     */
    protected CPanel getBaseContentPanel() {

        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // Calling getBodySplitPane here is what triggers creation of the input pane and the
            // message panel.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * ダイアログ本体のContentPanelを返します。
     *
     * @return ダイアログ本体のContentPanel
     */
    protected CPanel getNewKyosyContentPane() {

        if (newKyosyContentPane == null) {
            // The label has no getter of its own and is created only inside this block, so
            // kysykNoLabel stays null until this method first runs.
            kysykNoLabel = new CItemLabel();
            kysykNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
            kysykNoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kysykNo"));
            newKyosyContentPane = new CPanel();
            newKyosyContentPane.add(kysykNoLabel, null);
            newKyosyContentPane.add(getKyosyknoSinglePanel(), null);
            newKyosyContentPane.add(getCancelButton(), null);
            newKyosyContentPane.add(getOkButton(), null);
        }
        return newKyosyContentPane;
    }

    /**
     * メッセージを格納するパネルManager部品を返します。
     *
     * @return メッセージを格納するパネルManager部品
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 教師NO.コンポーネントを返します。
     *
     * @return 教師NO.コンポーネント
     */
    protected KyosyknoSinglePanel getKyosyknoSinglePanel() {

        if (kyosyknoSinglePanel == null) {
            kyosyknoSinglePanel = new KyosyknoSinglePanel();
            // The field is made required, limited to 10 characters and checked for ASCII only;
            // verify's first step passes this panel to SwingUtil.verifyStates.
            kyosyknoSinglePanel.setBounds(new Rectangle(96, 7, 111, 24));
            // 教師No.は必須入力する
            kyosyknoSinglePanel.getInputTextField().setInputRequired(true);
            kyosyknoSinglePanel.getInputTextField().setLimitLength(10);
            kyosyknoSinglePanel.getInputTextField().getCTextFieldVerificationDocument().setCheckAsciiChars(true);
        }
        return kyosyknoSinglePanel;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return 決定ボタン
     */
    protected CButton getOkButton() {

        if (okButton == null) {
            okButton = new CButton();
            okButton.setMessage("jirejire.button.determine");
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            okButton.setBounds(new Rectangle(145, 48, 150, 24));
            okButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // verify writes its messages into the message panel. On success the result
                    // becomes Insert and the dialog closes. On failure the dialog stays open and
                    // an error dialog is shown, so the user can correct the number.
                    if (verify(getMessagePanel())) {
                        setDialogResult(DialogResult.Insert);
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(JireJireCreateSaiyoDialog.this);
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * キャンセルボタンを返します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 48, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Sets Cancel explicitly before disposing, whatever the previous value was.
                    setDialogResult(DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 教師官民のアプリケーションサービスを返します。
     *
     * @return 教師官民のアプリケーションサービス
     */
    protected JKysykAppService getJKysykService() {
        // The registry is queried on every call and nothing is cached in the dialog, so each check
        // in verify does its own lookup.
        return ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    /**
     * 辞令情報のアプリケーションサービスを返します。
     *
     * @return 辞令情報のアプリケーションサービス
     */
    protected JireJireAppService getJireJireAppService() {
        return ApplicationServiceRegistry.getServiceObject(JireJireAppService.class);
    }

    /**
     * 採用情報のアプリケーションサービスを返します。
     *
     * @return 採用情報のアプリケーションサービス
     */
    protected JHatriAppService getJHatriAppService() {
        return ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    /**
     * 教師官民の教師Noを返します。
     *
     * @return 教師官民の教師No（未入力の場合、null）
     */
    protected String getKysykNo() {
        // Returns null for an empty entry. verify does not use this method; it reads the text
        // field's getText directly.
        if (StringUtil.notEmpty(getKyosyknoSinglePanel().getInputedValue())) {
            return getKyosyknoSinglePanel().getInputedValue();
        } else {
            return null;
        }
    }

    /**
     * バリデートチェックを行う。
     *
     * @return バリデートチェックの結果。true:チェックOK false:チェックNG
     * @param messageViewer
     *            メッセージ表示先
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clears messages left by an earlier OK press, so only the current attempt's errors are
        // shown.
        messageViewer.clear();

        // 入力値チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKyosyknoSinglePanel()});
        // Stops before any service query when the field's own rules fail, so the lookups below
        // only see input that passed those checks.
        if (!result) {
            return result;
        }

        // 教師NO.の生成時、採用情報(J_HATRI)に同一の教師NOが存在する場合エラー
        JHatriRequest jhatriRequest = new JHatriRequest();
        // Queries J_HATRI by the entered number, with KubunJkcmn.SINGI_KOUSIN passed as the
        // notSingikn condition; any returned row rejects the number with a message tied to the
        // input field.
        jhatriRequest.setKysykNo(getKyosyknoSinglePanel().getInputTextField().getText());
        jhatriRequest.setNotSingikn(KubunJkcmn.SINGI_KOUSIN.getValue());
        if (getJHatriAppService().findJHatriList(jhatriRequest).size() > 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getKyosyknoSinglePanel().getInputTextField(),
                    MessageManager.getMessage("jirejire.error.saiyo.kysykno.exists", new Object[]{getKyosyknoSinglePanel()
                            .getInputTextField().getText()}), MessageLevel.ERROR));
        }
        if (!result) {
            return result;
        }

        // 教師No.の生成時、再雇用の場合、教師基本情報に該当レコードが存在しているだけで脱退していた場合登録OK
        // 在職の場合、エラー
        setRevivalFlg(false);
        // With no base record for the number this block is skipped, and verify returns true with
        // revivalFlg false, which is a plain new registration.
        if (getJKysykService().findJKysykCountByKysykNo(getKyosyknoSinglePanel().getInputTextField().getText()) > 0) {
            // 教師情報があることをチェック
            JKysykRequest request = new JKysykRequest();
            request.setKysykno(getKyosyknoSinglePanel().getInputTextField().getText());
            // First check: a base record with the maximum end date whose zaisykkn is ZAISYOKU_NO
            // or ZAISYOKU_WAIT marks the number as usable for re-hire.
            request.setTekenddy(DateUtil.getMaximumDate());
            request.setZaisykkns(new String[]{KubunJkcmn.ZAISYOKU_NO.getValue(), KubunJkcmn.ZAISYOKU_WAIT.getValue()});
            if (getJKysykService().findKysykList(request).size() > 0) {
                setRevivalFlg(true);
            }
            // Second check, run only when the first found nothing: if no record with ZAISYOKU_YES
            // and maximum end and contract-end dates comes back from findJKysykJKeyakList, the
            // number is also treated as a re-hire.
            if (!isRevivalFlg()) {
                // 契約情報があることをチェック
                JireJireJKysykJKeyakRequest jkysykJKeyakRequest = new JireJireJKysykJKeyakRequest();
                jkysykJKeyakRequest.setKysykno(getKyosyknoSinglePanel().getInputTextField().getText());
                jkysykJKeyakRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
                jkysykJKeyakRequest.setTekenddy(DateUtil.getMaximumDate());
                jkysykJKeyakRequest.setKeienddy(DateUtil.getMaximumDate());
                if (getJireJireAppService().findJKysykJKeyakList(jkysykJKeyakRequest).size() == 0) {
                    setRevivalFlg(true);
                }
            }
            // An error is added only when both checks failed. Example: a base record exists with
            // no NO/WAIT row, and one YES row with an open contract is found, so revivalFlg stays
            // false and verify returns false.
            if (!isRevivalFlg()) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKyosyknoSinglePanel().getInputTextField(),
                        MessageManager.getMessage("jirejire.error.kysykno.exists", new Object[]{getKyosyknoSinglePanel()
                                .getInputTextField().getText()}), MessageLevel.ERROR));
            }

        }

        // true means either no base record exists, or one exists and revivalFlg was set.
        return result;
    }

    /**
     * 再雇用として登録可能かを返す。
     *
     * @return 再雇用として登録可能な場合、true
     */
    protected boolean isRevivalFlg() {
        // Only meaningful after a verify that returned true; it is false both for a brand-new
        // number and after a rejected one.
        return revivalFlg;
    }

    /**
     * 再雇用として登録可能かを設定する。
     *
     * @param revivalFlg revivalFlg
     */
    protected void setRevivalFlg(boolean revivalFlg) {
        this.revivalFlg = revivalFlg;
    }

    /**
     * Insert is set only from the OK handler after verify passed; otherwise this stays Cancel.
     */
    protected DialogResult getDialogResult() {
        return dialogResult;
    }

    protected void setDialogResult(DialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }
}
