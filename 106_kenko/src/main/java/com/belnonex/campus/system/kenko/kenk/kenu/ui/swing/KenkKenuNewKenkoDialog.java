/*
 * Collects a consultation year and a checkup category code for one student record, checks that the
 * pair exists through the application service, and hands the resulting key back to whoever opened
 * the dialog. The constructor builds the component tree through lazy getters. The commit button
 * runs commitAction, which calls verify, which in turn calls isJyusinTaisyosya and the service. On
 * success, mappingToRequest fills a new MKenkoPK, the student id is added, the cancel flag is
 * cleared and the dialog is disposed. Callers read isCancelFlg and getNewMKenkoPK after the dialog
 * closes; the cancel button and the window close both leave the flag true.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 健康診断書入力画面の 新規健康診断書登録ダイアログクラスです。
 */
public class KenkKenuNewKenkoDialog extends CDialog implements StateVerifiable, RequestMapper {

	/**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 4373575229507241324L;

    // 基底パネル
    private CPanel mainContentPanel;

    private JSplitPane mainSplitPane;

    // 健康診断書パネル
    private CPanel kenkoPanel;

    private CItemLabel jusinnenItemLabel;

    private YearSpinnerPanel jusinnenSpinner;

    private CLabel nendoLabel;

    private CItemLabel kenkoCdItemLabel;

    private CodeComboBox kenkoCdComboBox;

    private CButton cancelButton;

    private CButton commitButton;

    // メッセージパネル
    private MessagePanel messagePanel;

    // 中断時のフラグ
    private boolean cancelFlg;

    // 新規登録用のパラメータ
    private MKenkoPK newMKenkoPK;

    // 学生籍ID
    private Integer gakseId;

    /**
     * This constructor leaves gakseId null, so the service checks in verify would run with a null
     * student id.
     */
    public KenkKenuNewKenkoDialog() {
        initialize();
    }

    public KenkKenuNewKenkoDialog(Frame owner, final Integer gakseId) {
        super(owner);
        initialize();
        // Assigning gakseId after initialize is fine because no getter reads it while the
        // components are built; it is only read when commit is pressed.
        this.gakseId = gakseId;
    }

    /*
     * (非 Javadoc)
     * パネルの初期化を行います。
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CDialog#initialize()
     */
    protected void initialize() {
        this.setSize(314, 214);
        this.setTitle(MessageManager.getMessage("kenkkenu.dialog.titlec", new Object[] {}));
        this.setContentPane(getMainContentPanel());
        // Closing the window counts as cancelling: the flag becomes true and newMKenkoPK is left
        // as it was, null unless it was set earlier.
        this.addWindowListener(new WindowAdapter() {

            /*
             * (非 Javadoc)
             * Windowを閉じる。
             *
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /*
     * 基底パネルを取得します。
     * @return JPanel 基底パネル
     */
    protected CPanel getMainContentPanel() {
        // Every getter below follows the same lazy pattern: the component is created on the first
        // call and the same instance is returned afterwards. Because of this, call order does not
        // matter, and a label fetched again from another getter is the same one added to the
        // panel.
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.add(getMainSplitPane(), null);
        }

        return mainContentPanel;
    }

    /*
     * メイン分割ペインを取得します。
     * @return JSplitPane 基底スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(310, 184));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The top pane is fixed at 110 pixels and setEnabled(false) keeps the user from
            // dragging the divider. That height holds the form rows at y 9 and 36 and the buttons
            // at y 75; the message panel takes the rest.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getKenkoPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }

        return mainSplitPane;
    }

    /*
     * 健康診断書登録パネルを取得します。
     * @return JPanel 健康診断書登録パネル
     */
    protected CPanel getKenkoPanel() {
        if (kenkoPanel == null) {
            kenkoPanel = new CPanel();
            kenkoPanel.add(getJusinnenItemLabel(), null);
            kenkoPanel.add(getJusinnenSpinner(), null);
            kenkoPanel.add(getNendoLabel(), null);
            kenkoPanel.add(getKenkoCdItemLabel(), null);
            kenkoPanel.add(getKenkoCdComboBox(), null);
            kenkoPanel.add(getCancelButton(), null);
            kenkoPanel.add(getCommitButton(), null);
        }

        return kenkoPanel;
    }

    /*
     * 受診年項目ラベルを取得します。
     * @return JLabel 受診年項目ラベル
     */
    protected CItemLabel getJusinnenItemLabel() {
        if (jusinnenItemLabel == null) {
            jusinnenItemLabel = new CItemLabel();
            jusinnenItemLabel.setLocation(new Point(6, 9));
            jusinnenItemLabel.setMessage("kenkkenu.ilabel.jusinnen");
        }

        return jusinnenItemLabel;
    }

    /*
     * 受診年スピナーを取得します。
     * @return YearSpinnerPanel 受診年スピナー
     */
    protected YearSpinnerPanel getJusinnenSpinner() {
        if (jusinnenSpinner == null) {
            jusinnenSpinner = new YearSpinnerPanel();
            jusinnenSpinner.setLocation(new Point(93, 9));
            // The starting year comes from the current user's environment value "kenkonen" under
            // the UNYOU_KENKOU category.
            jusinnenSpinner.setYear(getKenkonenByUnyouKenkou());
            // The mapping property name links this spinner to the matching property of the object
            // filled by mappingToRequest; the combo box uses "kenkoCd" in the same way.
            jusinnenSpinner.setMappingPropertyName("jusinnen");
            jusinnenSpinner.setName(getJusinnenItemLabel().getText());
            // Marking the field required lets the component checks in verify reject a missing year
            // before the service is queried.
            jusinnenSpinner.setInputRequired(true);
        }

        return jusinnenSpinner;
    }

    /*
     * 年度ラベルを取得します。
     * @return CLabel 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(147, 9));
            nendoLabel.setSize(new Dimension(51, 21));
            nendoLabel.setMessage("kenkkenu.label.nendo");
        }

        return nendoLabel;
    }

    /*
     * 健康年を取得します。
     * @return Integer 健康年
     */
    protected Integer getKenkonenByUnyouKenkou() {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU,
                "kenkonen");
    }

    /*
     * 健康診断種別項目ラベルを取得します。
     * @return CItemLabel 健康診断種別項目ラベル
     */
    protected CItemLabel getKenkoCdItemLabel() {
        if (kenkoCdItemLabel == null) {
            kenkoCdItemLabel = new CItemLabel();
            kenkoCdItemLabel.setLocation(new Point(6, 36));
            kenkoCdItemLabel.setMessage("kenkkenu.ilabel.kenkocd");
        }

        return kenkoCdItemLabel;
    }

    /*
     * 健康診断種別コンボボックスを取得します。
     * @return CodeComboBox 健康診断種別コンボボックス
     */
    protected CodeComboBox getKenkoCdComboBox() {
        if (kenkoCdComboBox == null) {
            kenkoCdComboBox = new CodeComboBox();
            kenkoCdComboBox.setLocation(new Point(93, 36));
            kenkoCdComboBox.setSize(new Dimension(201, 21));
            kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
            // The combo starts with no selection. Together with the required flag, this means
            // verification fails until the user picks a category.
            kenkoCdComboBox.setSelectedItem(null);
            kenkoCdComboBox.setMappingPropertyName("kenkoCd");
            kenkoCdComboBox.setName(getKenkoCdItemLabel().getText());
            kenkoCdComboBox.setInputRequired(true);
        }

        return kenkoCdComboBox;
    }

    /*
     * メッセージ用表示パネルを取得します。
     * @return JPanel パネルの表示オブジェクト
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the dialog's message viewer is what makes getMessageViewer
            // in commitAction and verify write into the lower half of the split pane.
            this.setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /*
     * 中止ボタンを取得します。
     * @return CButton 中止ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(60, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new
                    ActionListener() {

                        /*
                         * (非 Javadoc)
                         * 中止ボタンを押下します。
                         *
                         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                         */
                        public void actionPerformed(ActionEvent e) {
                            // Cancelling sets the flag before disposing, so a caller waiting on
                            // the dialog sees true and has no new key to use.
                            setCancelFlg(true);
                            dispose();
                        }

                    });
        }

        return cancelButton;
    }

    /*
     * 確定ボタンを取得します。
     * @return CButton 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(145, 75));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new
                    ActionListener() {

                        /*
                         * (非 Javadoc)
                         * 確定ボタンを押下します。
                         *
                         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                         */
                        public void actionPerformed(ActionEvent e) {
                            commitAction();
                        }
                    });
        }

        return commitButton;
    }

    /*
     * 確定ボタンアクションを行います。
     */
    protected void commitAction() {
        // Old messages are cleared first, so only the errors from this attempt are shown.
        this.getMessageViewer().clear();

        // When verification fails, the dialog stays open and newMKenkoPK is not touched, so the
        // user can correct the input and press commit again.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // Only the mapped components, year and category code, are copied into the fresh key.
            // The student id is not a component, so it has to be set explicitly afterwards.
            setNewMKenkoPK(mappingToRequest(new MKenkoPK()));
            getNewMKenkoPK().setGakseId(gakseId);
            // Clearing the flag here is what tells the caller the dialog ended in a commit rather
            // than a cancel.
            this.setCancelFlg(false); // 中断時のフラグをOFF状態
            dispose();
        }
    }

    /*
     * (非 Javadoc)
     * 入力値チェック処理を実行します。
     * @param messageViewer メッセージ表示オブジェクト
     * @return 入力値チェック処理実行結果 <ul><li>true:成功</li><li>false:失敗</ul>
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // The component checks run first, and the service lookup runs only when they pass. As a
        // result, isJyusinTaisyosya is only reached once a year and a category have passed their
        // required-input checks.
        boolean result = com.belnonex.campus.framework.ui.swing.SwingUtil.verifyStates(
                messageViewer,
                this.getComponents());

        if (result) {
            // At this point result is true, so the combined assignment just takes the outcome of
            // the existence check.
            result &= isJyusinTaisyosya();

            if (!result) {
                // On failure, the student record is fetched so that its gaksekno can be included
                // in the error, which is attached to the year spinner. For example, a student with
                // no entry for the chosen year and category gets a message naming that student's
                // number.
                GakseResponse gakseResponse = getKenkKenuAppService().findGakse(gakseId);
                MessageUtil.addErrorMessage(messageViewer, getJusinnenSpinner(),
                        "kenkkenu.msg.errorjstai", new Object[] { gakseResponse.getGaksekno() }
                        );
            }
        }

        return result;
    }

    /**
     * 受診対象者かチェックします。
     * @return 受診対象者の場合true
     */
    public boolean isJyusinTaisyosya() {
        // The key is built from the student id, the spinner year and the code number of the
        // selected category; existsMjstai then reports whether a matching entry exists.
        MJstaiPK mjstaiPK = new MJstaiPK();
        mjstaiPK.setGakseId(this.gakseId); // 学生籍IDをセット
        mjstaiPK.setJusinnen(getJusinnenSpinner().getYear()); // 受診年度をセット
        // getSelectedCode is dereferenced without a null check, so this method must only be called
        // once a selection is present, as verify ensures.
        mjstaiPK.setKenkoCd(getKenkoCdComboBox().getSelectedCode().getComp_id().getCodeNo());
        return this.getKenkKenuAppService().existsMjstai(mjstaiPK);
    }

    /*
     * (非 Javadoc)
     * リクエストにコンポーネントをマッピングします。
     * @param request マッピング先のオブジェクト
     * @return マッピングしたオブジェクト
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The framework result is cast to T without a check. commitAction passes a new MKenkoPK
        // and keeps the returned object.
        return (T) com.belnonex.campus.framework.ui.swing.SwingUtil.mappingComponentsToRequest(
                request,
                this.getComponents());
    }

    /**
     * 中止フラグを設定します。
     * @param cancelFlg 中止フラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 中止フラグを取得します。
     *
     * @return boolean 中止フラグ
     */
    public boolean isCancelFlg() {
        // After the dialog closes, this is true for the cancel button or a window close, and false
        // after a successful commit.
        return cancelFlg;
    }

    /**
     * @return MKenkoPK を戻します。
     */
    public MKenkoPK getNewMKenkoPK() {
        // This stays null until a commit passes verification.
        return newMKenkoPK;
    }

    /**
     * 新規健康診断書のパラメータを設定します。
     *
     * @param newMKenkoPK
     *            設定する newMKenkoPK
     */
    public void setNewMKenkoPK(MKenkoPK newMKenkoPK) {
        this.newMKenkoPK = newMKenkoPK;
    }

    /*
     * 健康診断アプリケーションサービスオブジェクトを取得します。
     * @return KenkKenuAppService
     */
    protected KenkKenuAppService getKenkKenuAppService() {
        // The service is looked up from the registry on every call rather than being stored in a
        // field.
        return (KenkKenuAppService) ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
    }
}
