/*
 * Entry dialog that asks for a company code and a business code, and on Determine checks the input
 * and rejects a pair that the application service already finds. The constructor reads systemkn
 * from the environment before initialize, because the company combo, built lazily while the
 * content pane is assembled, needs that value. verify maps the components into a fresh HUnkmk and
 * stores it in newHUnkmk; the Determine handler clears cancelFlg only when verify passes, then
 * disposes. Callers read isCancelFlg after the dialog closes and should use getNewHUnkmk only when
 * it is false.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HUnkmk;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 新規ダイアログ
 *
 */
public class HojnUkmuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -5742002127501557959L;
    /**
     * Key looked up under KubunCommon.UNYOU_KINOU in the user's environment properties; the value
     * found there is passed to the company combo.
     */
    private static final String SYSTEMKN = "systemkn";

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdComPanel;
    private CItemLabel unkamcdItemLabel;
    private CTextField unkamcdTextField;
    private CButton cancelButton;
    private CButton determineButton;

    /**
     * Results read by the caller: newHUnkmk is the record built in verify, cancelFlg stays true
     * unless Determine succeeds, and systemkn is loaded once in the constructor.
     */
    private HUnkmk newHUnkmk;
    private boolean cancelFlg;
    private String systemkn;

    /**
     * コンストラクタ
     *
     * @param frame オーナーフレーム
     */
    public HojnUkmuNewDialog(Frame frame) {
        super(frame);

        // 環境設定ファイルから読み込む
        getKnprp();

        // Must follow getKnprp, since initialize builds the company combo with systemkn, which
        // would otherwise still be null.
        initialize();
    }

    protected void getKnprp() {

        // 共通領域からシステムコード取得
        EnvProperties env = UserManager.get().getEnv();
        // Read once from UserManager's current environment; the combo is built only once, so later
        // changes to the environment do not reach this dialog.
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * 初期化処理
     */
    protected void initialize() {

        // The dialog size comes from HJConst constants, while the split pane inside has a fixed
        // 310x184.
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("hojnukmu.dtitle.newUnkmk"));

        // コンテンツペインにベースのパネルを設定
        setContentPane(getBaseContentPanel());

        // キャンセルフラグのデフォルト値はtrueとする
        setCancelFlg(true);
    }

    /**
     * ベースにするパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * メインとメッセージのスプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Divider dragging is disabled, so the input area keeps the fixed divider location
            // above the messages.
            bodySplitPane.setEnabled(false);
            // Vertical split: input fields on top, message panel below.
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComPanel());
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComPanel());
            mainPanel.add(getUnkamcdItemLabel());
            mainPanel.add(getUnkamcdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージ
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Created once and registered as the dialog's message viewer, so messages from verify
            // appear in this bottom pane.
            messagePanel = new MessagePanel();
            // メッセーージパネルの設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 会社コード
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnukmu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(9, 9));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コード
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdComPanel() {
        if (hojnKaisyocdComPanel == null) {
            // Depends on systemkn, so this getter must not run before getKnprp; the combo is
            // required and offers an empty first item.
            hojnKaisyocdComPanel = new HojnKaisyocdComComboBox(systemkn);
            hojnKaisyocdComPanel.setLocation(new Point(96, 9));
            hojnKaisyocdComPanel.setName(getKaisyocdItemLabel().getText());
            hojnKaisyocdComPanel.setInputRequired(true);
            hojnKaisyocdComPanel.setMappingPropertyName("kaisyocd");
            hojnKaisyocdComPanel.setDisplayFirstEmptyItem(true);
        }
        return hojnKaisyocdComPanel;
    }

    /**
     * 業務コード
     */
    protected CItemLabel getUnkamcdItemLabel() {
        if (unkamcdItemLabel == null) {
            unkamcdItemLabel = new CItemLabel();
            unkamcdItemLabel.setMessage("hojnukmu.ilabel.unkamkcd");
            unkamcdItemLabel.setLocation(new Point(9, 36));
        }
        return unkamcdItemLabel;
    }

    /**
     * 業務コード
     */
    protected CTextField getUnkamcdTextField() {
        if (unkamcdTextField == null) {
            unkamcdTextField = new CTextField();
            unkamcdTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_WIDTH_7.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            unkamcdTextField.setName(getUnkamcdItemLabel().getText());
            // Required, ASCII-only input limited to 7 characters, mapped to the unkamkcd property
            // that verify copies into the HUnkmk.
            unkamcdTextField.setInputRequired(true);
            unkamcdTextField.setMappingPropertyName("unkamkcd");
            unkamcdTextField.setAsciiInputMode(true);
            unkamcdTextField.setCheckAsciiChars(true);
            unkamcdTextField.setLimitLength(7);
        }
        return unkamcdTextField;
    }

    /**
     * キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Both buttons share y=75, with cancel at x=61 and determine 84 pixels to its right at
            // x=145.
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // キャンセルボタン押下時の動作
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 決定ボタン押下時の動作
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        // True from initialize until Determine passes verify; a Cancel click leaves it true.
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return newHUnkmk
     */
    public HUnkmk getNewHUnkmk() {
        // Set by verify whenever the input state checks pass, even when the pair is then reported
        // as existing, so check isCancelFlg before using it.
        return newHUnkmk;
    }

    /**
     * @param newHUnkmk セットする newHUnkmk
     */
    protected void setNewHUnkmk(HUnkmk newHUnkmk) {
        this.newHUnkmk = newHUnkmk;
    }

    /**
     * HojnUkmuAppServiceを返却する。
     */
    protected HojnUkmuAppService getHojnUkmuAppService() {
        // Looked up from ApplicationServiceRegistry on every call rather than stored in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
    }

    /**
     * キャンセルボタン押下動作
     */
    protected void cancelButtonAction() {
        // Closes without touching cancelFlg, which therefore stays true and tells the caller that
        // no record was chosen.
        dispose();
    }

    /**
     * 決定ボタン押下動作
     */
    protected void determineButtonAction() {
        // チェック処理
        if (!verify(getMessagePanel())) {
            // エラーが発生した場合
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // キャンセルフラグの更新
            setCancelFlg(false);

            // ダイアログ閉じる
            dispose();
        }
    }

    /**
     * Called by the Determine handler: on false the dialog stays open and shows an error dialog,
     * on true it sets cancelFlg to false and closes.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages so a repeated Determine press shows only the current errors.
        messageViewer.clear();

        // 入力状態チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 業務存在チェック
        if (result) {
            // 業務マスタの入力をリクエストに設定
            HUnkmk hunkmk = new HUnkmk();
            // Fills a new HUnkmk from the mapped fields, including kaisyocd and unkamkcd, and that
            // object is what the service lookup below receives.
            SwingUtil.mappingComponentsToRequest(hunkmk, getComponents());

            // 業務マスタ取得
            if (getHojnUkmuAppService().findHUnkmk(hunkmk) != null) {
                // A non-null lookup result means the pair already exists; the message is tied to
                // no component, so null is passed.
                MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("hojnukmu.msg.existcombination"));
                result = false;
            }
            // インスタンス変数に詰める
            setNewHUnkmk(hunkmk);
        }
        // False if a state check failed or the pair exists; e.g. valid fields for an existing pair
        // pass the state check and then turn false here.
        return result;
    }
}
