/*
 * A dialog that asks for the code of another calendar and for whether schedules, targets or both
 * should be copied, and checks that input before it closes. The widgets are built lazily by their
 * getters, starting from the content pane set in initialize, and the message panel registers
 * itself as the message viewer that verify writes into. The commit button runs verify and then
 * copyCalndAction, which runs verify again, asks for confirmation and disposes the dialog only on
 * Yes. The dialog copies nothing itself: callers read the result through isCancelflg,
 * isSchedSelected, isTaisySelected and mappingToRequest, which writes the entered code into a
 * Calnd.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.common.ui.swing.CalndCdPanel;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * <B>カレンダーコピーダイアログ</B><br>
 * カレンダーコピーダイアログ
 *
 *
 */
public class WbskCaluCalndCopyDialog extends CDialog implements StateVerifiable, RequestMapper {

    /** シリアルバージョンＩＤです。 */
    private static final long serialVersionUID = 8311055036179774856L;

    /** ベースパネルです。 */
    private CPanel baseContentPane = null;

    /** メインスプリットペインです。 */
    private JSplitPane mainSplitPane = null;

    /** メインパネルです。 */
    private CPanel mainPanel = null;

    /** カレンダーコードラベルです。 */
    private CItemLabel calndCdItemLabel = null;

    /** カレンダーコードパネルです。 */
    private CalndCdPanel copyCalndCdPanel = null;

    /** 情報選択文言ラベルです。 */
    private CItemLabel copyInfoItemLabel = null;

    /** スケジュールコピーチェックボックスです。 */
    private CCheckBox schedCopyCheckBox = null;

    /** 対象コピーチェックボックスです。 */
    private CCheckBox taisyCopyCheckBox = null;

    /** メッセージパネルです。 */
    private MessagePanel messagePanel = null;

    /** キャンセルボタンです。 */
    private CButton cancelButton = null;

    /** 決定ボタンです。 */
    private CButton commitButton = null;

    /** キャンセルしたかどうかです。キャンセル時trueとなります。 */
    private boolean cancelflg;

    /** カレンダー情報クラスです。 */
    private Calnd calnd;

    /**
     * コンストラクタです。
     *
     * @param calnd カレンダー情報
     */
    public WbskCaluCalndCopyDialog(Calnd calnd) {
        super();
        // The calendar is stored before initialize runs, so verify has something to compare the
        // typed code against.
        setCalnd(calnd);
        initialize();
    }

    /**
     * コンストラクタです。
     *
     * @param owner 親フレーム
     * @param calnd カレンダー情報
     */
    public WbskCaluCalndCopyDialog(Frame owner, Calnd calnd) {
        super(owner);
        // Uses the same order as the constructor without an owner: store the calendar, then build
        // the window.
        setCalnd(calnd);
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(489, 220));
        // Calling getBaseContentPane builds the whole widget tree, including the message panel
        // that becomes the message viewer.
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(2);
        this.setTitle(MessageManager.getMessage(getLocale(), "wbskcalu.title.calndinfocopy"));
        // Closing the window counts as a cancel: the dialog is disposed and cancelflg is set to
        // true, exactly as the cancel button does.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelflg(true);
            }
        });
    }

    /**
     * ベースパネル処理です。 ベースパネルを作成します。
     *
     * @return ベースパネル
     */
    protected CPanel getBaseContentPane() {
        // Built once and then reused, so repeated calls never add the split pane a second time.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メインスプリットペイン処理です。 メインスプリットペインを作成します。
     *
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The split is vertical, with the form on top and the message area below; the divider
            // sits fixed at 126 - 8 = 118 pixels and is disabled, so the user cannot drag it.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(126 - 8);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(489, 283));
            mainSplitPane.setTopComponent(getMainPanel());
            // getMessagePanel also registers the message panel as this dialog's message viewer,
            // which verify and the commit listener both write to.
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * メインパネル処理です。 メインパネルを作成します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            // Each widget gets an explicit location and size, so add order does not decide
            // placement; labels sit at x=6 with width 111 and inputs at x=123, that is 6 + 111 +
            // 6.
            mainPanel.add(getCalndCdItemLabel());
            mainPanel.add(getCopyCalndCdPanel());
            mainPanel.add(getCopyInfoItemLabel());
            mainPanel.add(getSchedCopyCheckBox());
            mainPanel.add(getTaisyCopyCheckBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getCommitButton());
        }
        return mainPanel;
    }

    /**
     * カレンダーコード文言ラベル処理です。 カレンダーコード文言ラベルを作成します。
     *
     * @return カレンダーコード文言ラベル
     */
    protected CItemLabel getCalndCdItemLabel() {
        if (calndCdItemLabel == null) {
            calndCdItemLabel = new CItemLabel();
            calndCdItemLabel.setLocation(new Point(6, 6));
            calndCdItemLabel.setSize(new Dimension(111, 21));
            calndCdItemLabel.setMessage("wbskcalu.ilabel.copycalndCd");
        }
        return calndCdItemLabel;
    }

    /**
     * カレンダーコードパネル処理です。 カレンダーコードパネルを作成します。<br>
     * カレンダーコードテキストボックスには、日本語入力を不可にし、半角英数字のみの入力を許可するように設定しています。
     *
     * @return カレンダーコードパネル
     */
    protected CalndCdPanel getCopyCalndCdPanel() {
        if (copyCalndCdPanel == null) {
            copyCalndCdPanel = new CalndCdPanel();
            copyCalndCdPanel.setLocation(new Point(123, 6));
            copyCalndCdPanel.setSize(new Dimension(361, 21));
            // The text field uses the same message key as its label, and calndCd is the only
            // mapping property name set anywhere in this dialog.
            copyCalndCdPanel.getCalndCdTextField().setMessage("wbskcalu.ilabel.copycalndCd");
            copyCalndCdPanel.setMappingPropertyName("calndCd");
            // Because input is required, an empty code is reported by the panel's own check inside
            // verify, and verify skips the existence lookup for empty text.
            copyCalndCdPanel.getCalndCdTextField().setInputRequired(true);
            copyCalndCdPanel.getCalndCdTextField().setCheckAsciiChars(true);
        }
        return copyCalndCdPanel;
    }

    /**
     * 情報選択文言ラベル処理です。 情報選択文言ラベルを作成します。
     *
     * @return コピー対象情報作成文言ラベル
     */
    protected CItemLabel getCopyInfoItemLabel() {
        if (copyInfoItemLabel == null) {
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(6, 35));
            copyInfoItemLabel.setSize(new Dimension(111, 21));
            copyInfoItemLabel.setMessage("wbskcalu.ilabel.copyinfo");
        }
        return copyInfoItemLabel;
    }

    /**
     * スケジュールコピー選択チェックボックス処理です。 スケジュールコピー選択チェックボックスを作成します。
     *
     * @return スケジュールコピーチェックボックス
     */
    protected CCheckBox getSchedCopyCheckBox() {
        if (schedCopyCheckBox == null) {
            schedCopyCheckBox = new CCheckBox();
            // The second row starts at y=35, which is one 21-pixel row plus 8 pixels below the
            // first; the target box follows at y=59, that is 35 + 21 + 3.
            schedCopyCheckBox.setLocation(new Point(123, 35));
            schedCopyCheckBox.setSize(new Dimension(189, 21));
            schedCopyCheckBox.setMessage("wbskcalu.ilabel.schedcopy");
            // Both boxes start checked, so the error for no selection in verify appears only if
            // the user clears both.
            schedCopyCheckBox.setSelected(true);
        }
        return schedCopyCheckBox;
    }

    /**
     * 対象コピー選択チェックボックス処理です。 対象コピー選択チェックボックスを作成します。
     *
     * @return 対象コピーチェックボックス
     */
    protected CCheckBox getTaisyCopyCheckBox() {
        if (taisyCopyCheckBox == null) {
            taisyCopyCheckBox = new CCheckBox();
            taisyCopyCheckBox.setLocation(new Point(123, 59));
            taisyCopyCheckBox.setSize(new Dimension(189, 21));
            taisyCopyCheckBox.setMessage("wbskcalu.ilabel.taisyocopy");
            taisyCopyCheckBox.setSelected(true);
        }
        return taisyCopyCheckBox;
    }

    /**
     * キャンセルボタン処理です。 キャンセルボタンを作成します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(242, 88));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Cancel sets cancelflg to true, so the caller can tell this close apart from
                    // a confirmed commit, which sets it to false.
                    dispose();
                    setCancelflg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタン処理です。 決定ボタンを作成します。
     *
     * @return 決定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(323, 88));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //検証処理
                    if (!verify(getMessageViewer())) {
                        // When a check fails, an error dialog is shown over the main panel and the
                        // dialog stays open; when all pass, copyCalndAction runs every check
                        // again, so a successful click calls the existence lookup twice.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                        return;
                    }
                    //検証完了時処理
                    copyCalndAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * カレンダーコピーアクション処理 決定ボタンを押した際に、カレンダーコピーの処理を行う.<br>
     * <ul>
     * <li>各パネルの検証処理
     * <li>コピー元カレンダーと選択されたカレンダーの同一判定処理
     * <li>情報チェックボックスの選択判定
     * <li>スケジュール及び対象作成の確認メッセージ表示
     * <li>キャンセルフラグの設定
     * </ul>
     */
    protected void copyCalndAction() {
        // 各パネルの検証処理
        if (!verify(getMessageViewer())) {
            // This repeats every check, including the service lookup, and shows the error dialog
            // over the dialog itself rather than over the main panel.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // メッセージパネルのクリア
        getMessageViewer().clear();

        // 確認メッセージを表示
        int result = JOptionPane.showConfirmDialog(
                                                   WbskCaluCalndCopyDialog.this,
                                                   MessageManager.getMessage(getLocale(),
                                                                                  "wbskcalu.copy.dialog.message"),
                                                   MessageManager.getMessage(getLocale(),
                                                                                  "wbskcalu.copy.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);

        // 確認ダイアログで「はい」を選択した場合
        if (result == JOptionPane.YES_OPTION) {
            // キャンセルフラグを解除
            setCancelflg(false);
        } else {
            // キャンセルフラグを設定
            setCancelflg(true);
            // If the user answers No or closes the confirmation, the flag becomes true but the
            // dialog stays open, so the user can change the input or press cancel.
            return;
        }

        // Only a confirmed Yes gets here, so cancelflg is false when the caller looks at it.
        dispose();
    }

    /**
     * 他のコンポーネントの整合性検証を行います.
     *
     * @param messageViewer 検証結果のメッセージ表示先
     * @return 整合性チェックの判定結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and is ANDed with each check, so every check runs and all of
        // their errors are collected in one pass.
        boolean result = true;
        // Clearing first keeps messages from an earlier attempt out of this result.
        messageViewer.clear();

        // 各パネル検証
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
            getCopyCalndCdPanel()
                                        });
        // 入力されたカレンダーコードの存在判定
        if (StringUtil.notEmpty(getCopyCalndCdPanel().getCalndCd())
                && !getWbskCaluService().existsCalndCd(getCopyCalndCdPanel().getCalndCd())) {
            // The typed code must name an existing calendar; for example, a code the service does
            // not know adds a not-found message that quotes the typed text, attached to the text
            // field.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                                        getCopyCalndCdPanel().getCalndCdTextField(),
                MessageManager.getMessage(
                                               "wbskcalu.input.notfound.message",
                                               MessageManager.getMessage("wbskcalu.label.calndCdcopybase"),
                                               getCopyCalndCdPanel().getCalndCdTextField().getText()));
        }

        // コピー情報チェックボックスの選択判定
        if (!isCopyCheckSelected()) {
            // This fails only when both checkboxes are cleared, and the error is attached to the
            // schedule checkbox.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                                        getSchedCopyCheckBox(),
                    MessageManager.getMessage("wbskcalu.msg.copynocheckerr",
                                                   MessageManager.getMessage("wbskcalu.ilabel.copyinfo")));
        }

        // 入力されたカレンダーと対象のカレンダーが一致している場合エラー
        if (getCopyCalndCdPanel().getCalndCdTextField().getText().equals(getCalnd().getCalndCd())) {
            // A calendar cannot be copied onto itself. For example, if the dialog's calendar has
            // code A01 and the user types A01, the existence check passes but this check adds an
            // error and verify returns false. The comparison uses the raw text of the field.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                                        getCopyCalndCdPanel().getCalndCdTextField(),
                                        MessageManager.getMessage("wbskcalu.msg.kougiequalerr"));
        }
        return result;
    }

    /**
     * メッセージパネル処理です。 メッセージパネルを作成します。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // This registration is what makes getMessageViewer return this panel; it happens
            // during initialize, through the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルフラグ取得処理です。<br>
     * キャンセルボタン実行後の処理時利用されるフラグとして使用
     *
     * @return フラグ状態
     */
    public boolean isCancelflg() {
        // Becomes true on cancel, on window close or when the confirmation is declined; a
        // confirmed commit sets it back to false.
        return cancelflg;
    }

    /**
     * キャンセルフラグ設定処理です。<br>
     * キャンセルボタン実行後の処理時利用されるフラグとして使用
     *
     * @param cancelflg キャンセルフラグ
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * コピー情報チェックボックス選択判定処理です。
     *
     * @return true：いずれかにチェックあり、false：チェックなし
     */
    protected boolean isCopyCheckSelected() {
        // For example, schedule unchecked and target checked gives true; only both unchecked gives
        // false.
        if (!getSchedCopyCheckBox().isSelected() && !getTaisyCopyCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * スケジュールコピー選択処理です。<br>
     * スケジュールコピーチェックボックスの選択判定を行います。
     *
     * @return スケジュールコピーチェックの選択（業務コード：true＝作成する、：false＝作成しない）
     */
    public boolean isSchedSelected() {
        return getSchedCopyCheckBox().isSelected();
    }

    /**
     * 対象コピー選択処理です。<br>
     * 対象コピーチェックボックスの選択判定を行います。
     *
     * @return 対象コピーチェックの選択（業務コード：true＝作成する、：false＝作成しない）
     */
    public boolean isTaisySelected() {
        return getTaisyCopyCheckBox().isSelected();
    }

    /**
     * カレンダー情報取得処理です。
     *
     * @return カレンダー情報クラス
     */
    public Calnd getCalnd() {
        return calnd;
    }

    /**
     * 親画面からカレンダー情報を親画面から内部データとして保持します。
     *
     * @param calnd カレンダー情報クラス
     */
    public void setCalnd(Calnd calnd) {
        this.calnd = calnd;
    }

    /**
     * カレンダーサービス取得処理です。
     *
     * @return カレンダーサービス
     */
    protected WbskCaluAppService getWbskCaluService() {
        // Looked up in the registry on every call rather than kept; verify uses it for the
        // existence check.
        return (WbskCaluAppService) ApplicationServiceRegistry
            .getServiceObject(WbskCaluAppService.class);
    }

    /**
     * 各パネルをリクエストに紐づける処理を行います。<br>
     * カレンダーコードを設定します。
     *
     * @param request リクエスト情報クラス
     * @return リクエスト情報クラス
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a Calnd request is accepted; any other type fails the assertion before mapping
        // starts.
        Assert.isTrue(request instanceof Calnd,
                      "リクエストオブジェクトがカレンダー情報ではありません");
        // The dialog's components are passed to SwingUtil along with the request, and the
        // unchecked cast returns the same type the caller passed in.
        T rtn = (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
        return rtn;
    }

}
