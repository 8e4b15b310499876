/*
 * Asks the user for a year and a code and reports whether they were confirmed. The year comes from
 * a YearSpinnerPanel and the code from a HojnKaisyocdComComboBox. The content is a locked vertical
 * split pane with the input panel on top and a MessagePanel below. Creating the MessagePanel
 * registers it as the dialog's message viewer. The determine button runs verify, which clears old
 * messages, checks the component states, and asks HojnKunuAppService whether a record for that
 * year and code already exists. verify also stores the list returned with that answer. On success,
 * cancelFlg becomes false and the dialog is disposed. After the dialog closes, callers read
 * isCancelFlg, getInputedKaikenen, getSelectedKaisyocd and getEditHMkkun.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAppService;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHMkkunResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * ＵＩ−ＵＩ０ａ　会計機関パネル
 */
public class HojnKunuNewDialog extends CDialog {

    private static final long serialVersionUID = -6803499171144442243L;

    /**
     * Key for the user's environment, read under KubunCommon.UNYOU_KINOU; its value is passed to
     * the code combo box's constructor.
     */
    private static final String SYSTEMKN = "systemkn";
    /**
     * Key for the environment value that getEraType turns into the spinner's era type.
     */
    private static final String UNYOU = "unyou";

    /**
     * 【固定値】コンストラクタ
     */
    public HojnKunuNewDialog() {
        // Builds the dialog without an owner frame.
        initialize();
    }

    /**
     * 【固定値】コンストラクタ
     *
     * @param owner　親フレーム
     */
    public HojnKunuNewDialog(Frame owner) {
        // Passes the owner to CDialog before building the content.
        super(owner);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // ダイアログの大きさ指定
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        // ダイアログのタイトル指定
        setTitle(MessageManager.getMessage("hojnkunu.newdialog.title"));
        // Setting the content pane calls getBaseContentPanel, which builds the whole component
        // tree. That includes the MessagePanel, so the message viewer is registered before any
        // button can call verify.
        setContentPane(getBaseContentPanel());
    }

    // 基底パネル
    /** 基底パネル */
    private CPanel baseContentPanel;
    /** 本体スプリットパネル */
    private JSplitPane bodySplitPane;

    /**
     * 【固定値】基底コンテンツパネル取得
     *
     * @return 基底コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The base panel holds only the split pane; all visible content lives inside it.
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 【固定値】グループスプリットパネル取得
     *
     * @return グループスプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Disabling the split pane stops the user from dragging the divider. Its position and
            // size come from HJConst.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The split pane is fixed at 310 by 240 pixels.
            bodySplitPane.setSize(new Dimension(310, 240));
            bodySplitPane.setTopComponent(getMainPanel());
            // Calling getMessagePanel here registers the message panel as the dialog's viewer,
            // which verify and determineButtonAction read through getMessageViewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    // メインパネル
    /** メインパネル */
    private CPanel mainPanel;

    /**
     * 【固定値】メインパネル取得
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 追加
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getKaisyocdComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 【固定値】会計年度項目ラベル取得
     *
     * @return 会計年度項目ラベル
     */
    protected CItemLabel getKaikenenItemLabel(){
        if(kaikenenItemLabel == null){
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnkunu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenenItemLabel;
    }
    /** 【固定値】会計年度項目ラベル */
    private CItemLabel kaikenenItemLabel;

    /**
     * 年パネル
     *
     * @return 年パネル
     */
    protected YearSpinnerPanel getKaikenenSpinner(){
        if(kaikenenSpinner == null){
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The spinner starts at x=93 on row y=15, and the year label at x=146 follows it on
            // the same row.
            kaikenenSpinner.setLocation(new Point(93, 15));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era type comes from the user's environment through getEraType, so the spinner
            // shows years in that era format.
            kaikenenSpinner.setEraType(getEraType());
        }
        return kaikenenSpinner;
    }
    /** 年パネル */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 【固定値】年ラベル取得
     *
     * @return 年ラベル
     */
    protected CLabel getNendoLabel(){
        if(nendoLabel == null){
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnkunu.ilabel.nen");
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return nendoLabel;
    }
    /** 【固定値】年ラベル */
    private CLabel nendoLabel;

    /**
     * 【固定値】会計機関項目ラベル取得
     *
     * @return 会計機関項目ラベル
     */
    protected CItemLabel getKaisyocdItemLabel(){
        if(kaisyocdItemLabel == null){
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnkunu.ilabel.kaisyo");
            kaisyocdItemLabel.setLocation(new Point(6, 42));
        }
        return kaisyocdItemLabel;
    }
    /** 【固定値】会計機関項目ラベル */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 【固定値】会計機関コンボボックス取得
     *
     * @return 会計機関コンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox(){
        if(kaisyocdComboBox == null){
            // The environment value read under SYSTEMKN is passed to the combo box's constructor.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(getKnprpSystemkn());
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setLocation(new Point(93, 42));
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComboBox.setInputRequired(true);
            // With an empty first item, no code is preselected; the field is still marked as
            // input-required.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }
    /** 会計機関コンボボックス */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    /**
     * 【固定値】取消したボタン取得
     *
     * @return 取消したボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // The buttons share row y=75: cancel at x=61 and determine at x=145.
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
    /** 【固定値】取消ボタン */
    private CButton cancelButton;

    /**
     * 【固定値】決定ボタン取得
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }
    /** 【固定値】決定ボタン */
    private CButton determineButton;

    // メッセージ領域
    /** 【固定値】メッセージ領域パネル */
    private MessagePanel messagePanel;

    /**
     * 【固定値】
     * メッセージ領域パネル取得
     *
     * @return メッセージ領域パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 【固定値】取消ボタンクリック処理
     */
    protected void cancelButtonAction() {
        // Sets the flag to true (already the default) and closes the dialog; no checks run.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 【固定値】決定ボタンクリック処理
     */
    protected void determineButtonAction() {
        // On a failed check, an error dialog is shown and the dialog stays open with cancelFlg
        // unchanged.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Clearing the flag before dispose lets callers tell a confirmed close from any other
        // close.
        setCancelFlg(false);
        dispose();
    }

    // 共通処理
    /** 【固定値】ダイアログのモード */
    private boolean cancelFlg = true;

    /**
     * 【固定値】ダイアログのモード取得
     *
     * @return cancelFlg ダイアログのモード
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 【固定値】ダイアログのモード設定
     *
     * @param cancelFlg
     *            ダイアログのモード
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 【固定値】入力した会計年度を取得
     *
     * @return 入力した会計年度を
     */
    public Integer getInputedKaikenen() {
        return getKaikenenSpinner().getYear();
    }

    /**
     * 【固定値】選択した会計機関コードを取得
     *
     * @return 選択した会計機関コード
     */
    public String getSelectedKaisyocd() {
        // Follows the selected code entry to its code number. verify calls this only after the
        // component checks have passed.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 更新の場合に保持しておく法人Ｕリスト
     */
    private List<HojnKunuFindHMkkunResponse> editHMkkun;

    /**
     * 法人Ｕリスト取得
     * @return 法人Ｕリスト
     */
    public List<HojnKunuFindHMkkunResponse> getEditHMkkun() {
        return editHMkkun;
    }

    /**
     * 更新の場合に保持しておく法人Ｕリスト設定
     * @param editHMkkun
     */
    protected void setEditHMkkun(List<HojnKunuFindHMkkunResponse> editHMkkun) {
        this.editHMkkun = editHMkkun;
    }

    /**
     * 入力内容を検証
     *
     * @param messageViewer メッセージ表示先
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first, so only the results of this check are shown.
        messageViewer.clear();
        // 検証
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // 選択したレコードが存在するか
        if (result) {
            // The service is queried only when the component checks passed, using the spinner's
            // year and the selected code number.
            HojnKunuFindHKaiunResponse res = getHojnKunuAppService().findExistHkaiun(getInputedKaikenen(),
                    getSelectedKaisyocd());
            // A non-null HKaiun means a record for this year and code already exists, so an error
            // message is added and result becomes false.
            if (res.getHKaiun() != null) {
                // 既に登録済みの場合はエラー
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager.getMessage("hojnkunu.msg.errorinputalready"));
                result &= false;
            }
            // 更新の場合に保持しておく法人Ｕリストを設定
            setEditHMkkun(res.getHMkkunList());
        }
        return result;
    }

    /**
     * 機関プロファイル：伝票システム区分を取得
     *
     * @return 伝票システム区分
     */
    protected String getKnprpSystemkn() {
        // Reads the SYSTEMKN entry from the current user's environment under
        // KubunCommon.UNYOU_KINOU.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * 機関デフォルトの年号区分を取得
     *
     * @return 年号区分
     */
    protected DateUtil.EraType getEraType() {
        String unyou = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UNYOU);
        // The environment string is turned into a kubun of the UNYOU category, and ExtendDateUtil
        // maps that kubun to an era type.
        return ExtendDateUtil.getEraFromUnprp(KubunCommonCategory.UNYOU.getKubun(unyou));
    }

    /**
     * アプリケーションサービスを取得。
     *
     * @return アプリケーションサービス
     */
    protected HojnKunuAppService getHojnKunuAppService() {
        // Looks up the service in ApplicationServiceRegistry by its class on each call and casts
        // the result to HojnKunuAppService.
        return (HojnKunuAppService) ApplicationServiceRegistry.getServiceObject(HojnKunuAppService.class);
    }

}
