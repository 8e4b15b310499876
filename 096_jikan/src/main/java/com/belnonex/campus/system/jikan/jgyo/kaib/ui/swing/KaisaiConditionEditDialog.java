/*
 * A Swing dialog for editing a KaisaiConditionBean. The constructor stores the bean, builds the
 * panels lazily through their getters and fills them from the bean with mappingFromResponse. The
 * commit button and the timetable button each run a check, then write the screen back into that
 * same bean with mappingToRequest. The two checks share verifyCommonProcedure. Closing with the
 * close button or the window's close box sets cancelFlg, while a commit leaves it untouched, so
 * the caller can use isCancelFlg to tell whether the bean holds accepted input.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailMergeBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 開催条件編集ダイアログ
 */
public class KaisaiConditionEditDialog
    extends CDialog
    implements
    StateVerifiable,
    ResponseMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -5931332924514779617L;

    /**
     * Starts false. Only the close button and the window-close handler set it to true; the commit
     * path disposes without touching it.
     */
    private boolean cancelFlg;

    /**
     * コンポーネント
     */
    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private CTabbedPane mainTabbedPane;

    private MessagePanel messagePanel;

    private CPanel baseContentPane;

    private KaisaiConditionPanel kaisaiConditionPanel;

    private KaisaiSettingPanel kaisaiSettingPanel;

    private CButton dspJikanwariButton;

    private CButton commitButton;

    private CButton cancelButton;

    /**開催情報操作条件Bean*/
    private KaisaiConditionBean condition;

    /**
     * コンストラクタ
     */
    public KaisaiConditionEditDialog() {
        // With this constructor the condition stays null, so getKaisaiConditionPanel skips
        // presetting risyunen and semekikn, and nothing is mapped into the panels.
        super();
        initialize();
    }

    /**
     * コンストラクタ
     * @param condition 開催情報操作条件Bean
     */
    public KaisaiConditionEditDialog(KaisaiConditionBean condition) {
        super();
        // The condition must be stored before initialize, because initialize builds
        // kaisaiConditionPanel through the getter chain, and that getter reads getCondition once,
        // at creation, to preset the subject code panel.
        setCondition(condition);
        initialize();
        // Runs after the panels exist, so the bean's current values appear on screen when the
        // dialog opens.
        mappingFromResponse(condition);
    }

    /**
     * 初期化処理
     * 
     */
    protected void initialize() {

        // The fixed size is a little larger than the split pane (946x649) to leave room for the
        // window frame and title bar.
        setSize(new Dimension(950, 679));
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("jgyokaib.dialog.title"));

        // Closing the window follows the same path as the close button: dispose, then mark as
        // cancelled.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // ウィンドウを閉じる
                dispose();

                // キャンセルフラグ使用
                setCancelFlg(true);
            }
        });
    }

    /**
     * The first call triggers the whole lazy build chain: split pane, tabbed pane, main panel with
     * its sub-panels and buttons, and the message panel.
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.setPreferredSize(new Dimension(10, 10));
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * The input area sits on top and the message panel below, with the divider fixed at 575
     * pixels. setEnabled(false) keeps the user from dragging it.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(575);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(946, 649));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(944, 290));
            mainTabbedPane.addTab("jgyokaib.dialog.conditiontab", null, getMainPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * Children keep the absolute positions set in their own getters: the condition panel at y 0
     * (height 280), the setting panel at y 280 (height 225, ending at 505), and all three buttons
     * on row y 512 just below them.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setBevelBorder(true);
            mainPanel.add(getKaisaiConditionPanel(), null);
            mainPanel.add(getKaisaiSettingPanel(), null);
            mainPanel.add(getDspJikanwariButton(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    /**
     * Registers this panel as the dialog's message viewer. The button handlers pass
     * getMessageViewer() into the checks.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected KaisaiConditionPanel getKaisaiConditionPanel() {
        if (kaisaiConditionPanel == null) {
            kaisaiConditionPanel = new KaisaiConditionPanel();
            kaisaiConditionPanel.setLocation(new Point(0, 0));
            kaisaiConditionPanel.setSize(new Dimension(937, 280));

            // The risyunen and semekikn presets happen only on first creation. Changing the
            // condition later through setCondition does not update this panel.
            if (getCondition() != null) {
                kaisaiConditionPanel.getKougicdVariousPanel().setRisyunen(getCondition().getRisyunen());
                kaisaiConditionPanel.getKougicdVariousPanel().setSemekikn(getCondition().getSemekikn());
            }
        }
        return kaisaiConditionPanel;
    }

    protected KaisaiSettingPanel getKaisaiSettingPanel() {
        if (kaisaiSettingPanel == null) {
            kaisaiSettingPanel = new KaisaiSettingPanel();
            // Placed directly below the condition panel, whose height is 280.
            kaisaiSettingPanel.setLocation(new Point(0, 280));
            kaisaiSettingPanel.setSize(new Dimension(937, 225));
        }
        return kaisaiSettingPanel;
    }

    protected CButton getDspJikanwariButton() {
        if (dspJikanwariButton == null) {
            dspJikanwariButton = new CButton();
            dspJikanwariButton.setMessage("jgyokaib.dialog.button.dsp.jikanwari");
            dspJikanwariButton.setLocation(new Point(619, 512));
            dspJikanwariButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the narrower sub-panel check rather than verify. On success it copies
                    // the screen into the shared condition first, so the timetable query uses the
                    // current input.
                    if (verifyTargetJikanwariConfirmation(getMessageViewer())) {
                        // マッピング（コンポーネントからリクエストへ）
                        mappingToRequest(getCondition());
                        // 個別処理を呼び出し
                        dspJikanwariAction(e);
                    } else {
                        // On a failed check the messages are already in the viewer. This only
                        // shows the error-info dialog anchored to the main panel.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }

                }
            });
        }
        return dspJikanwariButton;
    }

    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setMessage("determine.button");
            commitButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            commitButton.setLocation(new Point(777, 512));
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Runs the full check. Only on success does it write the input into the
                    // condition and close; cancelFlg stays false, which marks the result as
                    // accepted.
                    if (verify(getMessageViewer())) {

                        // マッピング（コンポーネントからリクエストへ）
                        mappingToRequest(getCondition());
                        // ウィンドウを閉じる
                        dispose();
                    } else {
                        // The dialog stays open so the user can correct the input shown in the
                        // message panel.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("close.button");
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setLocation(new Point(9, 512));
            // Not focusable, so tab navigation through the input fields skips it.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // ウィンドウを閉じる
                    dispose();
                    // キャンセルフラグ使用
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * 時間割表示画面表示処理
     */
    protected void dspJikanwariAction(ActionEvent e) {

        // 親フレーム取得
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // 条件に合致するデータを取得
        List<JikanDetailMergeBean> list = getJgyoKaibApplicationService().findJikanDetailList(getCondition());

        // The list comes from the service queried with the condition just mapped from the screen.
        // The child dialog is made modal before setVisible, so in Swing the call blocks until the
        // timetable dialog is closed.
        JikanDetailDialog dialog = new JikanDetailDialog(parentFrame, list);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * @return the cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg the cancelFlg to set
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 画面の入力内容をリクエストへ設定
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Clears the single, From, To and plural forms of the classroom, staff and subject code
        // properties, so none of them keeps a value from an earlier mapping when the panels leave
        // it unset.
        PropertyUtil.setProperty(request, "kyositcd", null);
        PropertyUtil.setProperty(request, "kyositcdFrom", null);
        PropertyUtil.setProperty(request, "kyositcdTo", null);
        PropertyUtil.setProperty(request, "kyositcds", null);

        PropertyUtil.setProperty(request, "staffNo", null);
        PropertyUtil.setProperty(request, "staffNoFrom", null);
        PropertyUtil.setProperty(request, "staffNoTo", null);
        PropertyUtil.setProperty(request, "staffNos", null);

        PropertyUtil.setProperty(request, "kougicd", null);
        PropertyUtil.setProperty(request, "kougicdFrom", null);
        PropertyUtil.setProperty(request, "kougicdTo", null);
        PropertyUtil.setProperty(request, "kougicds", null);

        // Mapped in two calls: the condition panel first, then the setting panel, the same order
        // mappingFromResponse uses.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKaisaiConditionPanel() });
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKaisaiSettingPanel() });

        // Returns the same object it received, changed in place. The callers ignore the return
        // value and rely on getCondition.
        return request;
    }

    /**
     * 全チェック実行
     * @return チェック結果bool true:チェックOK false:チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {
        // チェック結果フラグ
        boolean result = true;

        // コンポーネント状態チェック準備
        messageViewer.clear();

        // コンポーネント状態チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The viewer was cleared above, so it shows only this run's messages. The component result
        // is handed on, and the common step can only turn it false, so every message from both
        // stages is collected.
        return this.verifyCommonProcedure(messageViewer, result);

    }

    /**
     * 時間割作成対象確認用チェック処理
     * @return チェック結果bool true:チェックOK false:チェックNG
     */
    protected boolean verifyTargetJikanwariConfirmation(MessageViewer messageViewer) {
        // チェック結果フラグ
        boolean result = true;

        // コンポーネント状態チェック準備
        messageViewer.clear();

        // 条件部
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKaisaiConditionPanel().getbasePanel() });

        // 条件-教員部
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getKaisaiConditionPanel().getStaffBasePanel() });

        // 条件-時限部
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKaisaiConditionPanel().getJikanBasePanel() });

        // 条件-教室部
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKaisaiConditionPanel().getKyostBasePanel() });

        // 設定部
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKaisaiSettingPanel() });

        // Checks the base, staff, period and classroom sub-panels and the setting panel one by
        // one. The right side of result &= is always evaluated, so every panel is checked even
        // after an earlier failure.
        return this.verifyCommonProcedure(messageViewer, result);

    }

    /**
     * 時間割作成対象確認・全チェック共通処理
     * @param messageViewer
     * @param result
     * @return boolean
     */

    protected boolean verifyCommonProcedure(MessageViewer messageViewer, boolean result) {

        // 画面設定-運用パターン（営繕）必須チェック
        if (getKaisaiSettingPanel().getUnyouRadioButton().isSelected()) {
            // When this operating pattern is selected, the default code must be readable from the
            // user's environment section KubunCommon.UNYOU_JIKANWARI and must resolve in the code
            // table. Either failure sets errflg.
            boolean errflg = false;
            try {
                String defaultCd = ((KikanUser) UserManager.get()).getEnv()
                        .getString(KubunCommon.UNYOU_JIKANWARI, "defaultJyugyoDaysCode");
                Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, defaultCd, true);
                // A resolved Code with no comp_id counts as unregistered and triggers the error.
                if (code.getComp_id() == null) {
                    errflg = true;
                }

            } catch (PropertyAccessException e) {
                // A missing or unreadable environment entry is treated the same as an unregistered
                // code.
                errflg = true;
            }

            // エラーメッセージ設定
            if (errflg) {
                messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                        .getMessage("jgyokaib.unyu.errormsg.nitteiCd"), MessageLevel.ERROR));
                // Forces result to false but does not return, so the remaining checks still add
                // their messages.
                result &= false;
            }
        }

        // 画面設定-運用パターン（通常）必須チェック
        if (getKaisaiSettingPanel().getTsujyoUnyouRadioButton().isSelected()) {

            boolean errflg = false;
            try {
                // The normal pattern reads the jyugyoJigenJikantaiCode key against the
                // CODE_JIGEN_JIKAN table.
                String defaultCd = ((KikanUser) UserManager.get()).getEnv()
                        .getString(KubunCommon.UNYOU_JIKANWARI, "jyugyoJigenJikantaiCode");
                Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
                if (code.getComp_id() == null) {
                    errflg = true;
                }

            } catch (PropertyAccessException e) {
                errflg = true;
            }

            // エラーメッセージ設定
            if (errflg) {
                messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                        .getMessage("jgyokaib.unyu.errormsg.tsujyoJigenJikanCd"), MessageLevel.ERROR));
                result &= false;
            }
        }

        // 画面設定-運用パターン（試験）必須チェック
        if (getKaisaiSettingPanel().getSikenUnyouRadioButton().isSelected()) {

            boolean errflg = false;
            try {
                // Identical to the normal-pattern lookup (same key, same table). Only the error
                // message key differs.
                String defaultCd = ((KikanUser) UserManager.get()).getEnv()
                        .getString(KubunCommon.UNYOU_JIKANWARI, "jyugyoJigenJikantaiCode");
                Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
                if (code.getComp_id() == null) {
                    errflg = true;
                }

            } catch (PropertyAccessException e) {
                errflg = true;
            }

            // エラーメッセージ設定
            if (errflg) {
                messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                        .getMessage("jgyokaib.unyu.errormsg.sikenJigenJikanCd"), MessageLevel.ERROR));
                result &= false;
            }
        }

        // 画面設定-個別設定必須チェック
        if (getKaisaiSettingPanel().getKobetsuRadioButton().isSelected()
                && getKaisaiSettingPanel().getKobetsuDateListPanel().getDateList().size() <= 0) {
            // Individual-date mode needs at least one date: an empty list fails.
            messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager
                    .getMessage("jgyokaib.dialog.errmessage.dateConditionNothing"), MessageLevel.ERROR));
            result &= false;
        }

        // False if the caller's result was already false or if any check here failed.
        return result;
    }

    /**
     * 開催情報操作条件Beanを格納
     * @param condition 開催情報操作条件Bean
     */
    protected void setCondition(KaisaiConditionBean condition) {
        // Storing a new condition after construction does not refresh the panels. Mapping methods
        // called afterwards use the new bean.
        this.condition = condition;
    }

    /**
     * 開催情報操作条件Beanを取得
     * @return 開催情報操作条件Bean
     */
    protected KaisaiConditionBean getCondition() {
        // Returns the live instance, which mappingToRequest changes in place and the caller reads
        // after the dialog closes.
        return condition;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Fills the condition panel and then the setting panel from the response, the reverse of
        // mappingToRequest.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKaisaiConditionPanel() });

        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKaisaiSettingPanel() });

        return response;
    }

    /**
     * 授業開設情報アプリケーションサービス取得
     * @return 授業開設情報アプリケーションサービス
     */
    protected JgyoKaibAppService getJgyoKaibApplicationService() {
        // Looked up in the registry on every call rather than cached, and cast to the service
        // interface it was requested by.
        return (JgyoKaibAppService) ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class);
    }

}
