/*
 * Dialog that collects a yutaihin selection, a four-character product code and a multiple-year
 * count, then hands them to its caller. Components are built lazily by their getters, chained from
 * initialize through the base panel, split pane and main panel. Cancel only disposes the dialog.
 * Determine first runs the component input checks, then asks the application service whether the
 * company, yutaihin and product combination already exists, and only when both pass clears
 * cancelFlg and disposes. After the dialog closes, the caller reads isCancelFlg and uses
 * mappingToRequest to copy the three inputs into a request by their mapping property names.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.sktu.app.HojnSktuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 物標ユニット情報の新規の識別と開催年度複数指定に使用するダイアログ。
 * 
 */
public class HojnSktuNewDialog extends CDialog implements RequestMapper, StateVerifiable {

    /**シリアルバージョン*/
    private static final long serialVersionUID = -3209827519844223078L;

    /**コンテンツ部分のコンテントパネル*/
    private CPanel baseContentPanel = null;

    /**ボディー全体を含むスプリットパネル*/
    private JSplitPane bodySplitPane = null;

    /**メインパネル */
    private CPanel mainPanel = null;

    /**優待品コード優待品選択パネル */
    private YsntkecdComPanel ysntkecdComPanel = null;

    /**優待品商品コードラベル */
    private CItemLabel ysnsyocdItemLabel = null;

    /**優待品商品コードテキストボックス */
    private CTextField ysnsyocdTextField = null;

    /**開催年度ラベル */
    private CItemLabel kaisonumItemLabel = null;

    /**開催年度複数指定スピナー */
    private NumberIntegerSpinner kaisonumSpinner = null;

    /**キャンセルボタン */
    private CButton cancelButton = null;

    /**確定ボタン */
    private CButton determineButton = null;

    /** メッセージ表示パネル */
    private MessagePanel messagePanel = null;

    /** キャンセルフラグ */
    private boolean cancelFlg = true;
    

    /**
     * HojnSktuNewDialogコンストラクタ。
     */
    public HojnSktuNewDialog() {
        super();
        // Both constructors end in initialize, so every component exists once construction
        // returns.
        initialize();
    }

    /**
     * HojnSktuNewDialogコンストラクタ。
     * 
     * @param owner 所有フレーム
     */
    public HojnSktuNewDialog(Frame owner) {
        super(owner);
        // Same initialization as the no-owner constructor, with the owner frame passed to the
        // superclass first.
        initialize();
    }

    /**
     * ダイアログを初期化する。
     * 
     */
    private void initialize() {
        // Height is fixed at 251 while width comes from the shared panel constant; the split pane
        // inside is sized 310 by 221.
        this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 251));
        this.setTitle(MessageManager.getMessage("hojnsktu.dtitle.new"));
        // Building the content pane runs the lazy getters for every component, so the selection
        // panel already exists when it is configured below.
        this.setContentPane(getBaseContentPanel());

        final EnvProperties prp = UserManager.get().getEnv();

        // The planning department classification is pushed to the selection panel only when the
        // user's environment has that key; otherwise the panel keeps what its constructor set.
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "ytkkgskn")) {
            getYsntkecdComPanel().setYtkkgskn(prp.getString(KubunCommon.UNYOU_KINOU, "ytkkgskn"));
        }
    }

    /**
     * ベース・コンテンツ・パネルを取得する。
     * 
     * @return ベース・コンテンツ・パネル
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();

            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディー全体を含むスプリットパネルを取得する。
     * 
     * @return ボディーパネル
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider at 147 keeps the inputs and buttons, placed down to y 117, in the top
            // half, with the message panel beneath.
            bodySplitPane.setDividerLocation(147);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 221));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // With the split pane disabled the user cannot move the divider.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する。
     * 
     * @return メインパネル
     */
    private CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            // Each child gets its own location or bounds in its getter, so the order of adding
            // does not set the layout.
            mainPanel.add(getYsntkecdComPanel());
            mainPanel.add(getYsnsyocdItemLabel());
            mainPanel.add(getYsnsyocdTextField());
            mainPanel.add(getKaisonumItemLabel());
            mainPanel.add(getKaisonumSpinner());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 優待品コード優待品選択パネル。
     * 
     * @return 優待品コード優待品選択パネル
     */
    private YsntkecdComPanel getYsntkecdComPanel() {
        if (ysntkecdComPanel == null) {
            // 優待品コード優待品選択パネルをインスタンス化する。
            ysntkecdComPanel = new YsntkecdComPanel(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, "systemkn"));
            ysntkecdComPanel.setLocation(new Point(9, 9));
            // Marked required, so the state checks in verify report an empty selection.
            ysntkecdComPanel.setInputRequired(true);
        }
        return ysntkecdComPanel;
    }

    /**
     * 優待品商品コードラベル。
     * 
     * @return 優待品商品コードラベル
     */
    private CItemLabel getYsnsyocdItemLabel() {
        if (ysnsyocdItemLabel == null) {
            ysnsyocdItemLabel = new CItemLabel();
            ysnsyocdItemLabel.setLocation(new Point(9, 63));
            ysnsyocdItemLabel.setMessage("hojnsktu.ilabel.ysnsyocd");
        }
        return ysnsyocdItemLabel;
    }

    /**
     * 優待品商品コードテキストボックス。
     * 
     * @return 優待品商品コードテキストボックス
     */
    private CTextField getYsnsyocdTextField() {
        if (ysnsyocdTextField == null) {
            ysnsyocdTextField = new CTextField();
            // Width comes from the constant for four half-width characters, matching the
            // four-character limit set below.
            ysnsyocdTextField.setBounds(new Rectangle(96, 63, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // mappingToRequest copies this field's text into the request property named ysnsyocd.
            ysnsyocdTextField.setMappingPropertyName("ysnsyocd");
            // The field's name is taken from the label's text, obtained through the label's getter
            // so the label exists and has had its message key set first.
            ysnsyocdTextField.setName(this.getYsnsyocdItemLabel().getText());
            ysnsyocdTextField.setInputRequired(true);
            ysnsyocdTextField.setAsciiInputMode(true);
            // ASCII input mode and the ASCII character check together restrict the product code to
            // ASCII characters.
            ysnsyocdTextField.setCheckAsciiChars(true);
            ysnsyocdTextField.setLimitLength(4);
        }
        return ysnsyocdTextField;
    }

    /**
     * 開催年度ラベル。
     * 
     * @return 開催年度ラベル
     */
    private CItemLabel getKaisonumItemLabel() {
        if (kaisonumItemLabel == null) {
            kaisonumItemLabel = new CItemLabel();
            kaisonumItemLabel.setLocation(new Point(9, 90));
            kaisonumItemLabel.setMessage("hojnsktu.ilabel.ystlvlno");
        }
        return kaisonumItemLabel;
    }

    /**
     * 開催年度複数指定スピナー。
     * 
     * @return 開催年度複数指定スピナー
     */
    private NumberIntegerSpinner getKaisonumSpinner() {
        if (kaisonumSpinner == null) {
            kaisonumSpinner = new NumberIntegerSpinner(null, 1, 9, 1);
            kaisonumSpinner.setName(getKaisonumItemLabel().getText());
            kaisonumSpinner.setBounds(new Rectangle(96, 90, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The request passed to mappingToRequest receives the spinner value under the property
            // name kaisonum.
            kaisonumSpinner.setMappingPropertyName("kaisonum");
            // Required, so verify reports an empty spinner.
            kaisonumSpinner.setInputRequired(true);
        }
        return kaisonumSpinner;
    }

    /**
     * キャンセルボタン。
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 117));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Cancel leaves cancelFlg at its default true.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタン。
     * 
     * @return 確定ボタン
     */
    private CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 117));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Whether the dialog closes here depends on verify.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージ表示パネルを取得する。
     * 
     * @return メッセージ表示パネル
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the message panel as the dialog's message viewer; verify sends its
            // duplicate-combination error there.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * HojnSktuAppServiceを取得する。
     * 
     * @return HojnSktuAppService
     */
    protected HojnSktuAppService getHojnSktuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (HojnSktuAppService) ApplicationServiceRegistry.getServiceObject(HojnSktuAppService.class);
    }

    /**
     * キャンセルボタン押下時のアクション。
     */
    protected void cancelButtonAction() {
        // cancelFlg is not touched, so a caller still sees true and should treat the dialog as
        // cancelled.
        dispose();
    }

    /**
     * 確定ボタン押下時のアクション。
     */
    protected void determineButtonAction() {
        // On failure the dialog stays open with the errors in the message panel and an error
        // dialog on top.
        if (!verify(getMessagePanel())) {
            // エラーダイアログ
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // cancelFlg becomes false only on this path, so isCancelFlg returns false only after
            // verify has passed.
            setCancelFlg(false);
            this.dispose();
        }
    }

    /**
     * 入力チェックを行う。
     * 
     * @param messageViewer メッセージ表示オブジェクト
     * @return 正常の場合はtrue,エラーの場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is narrowed with &=, so any failing check leaves it false.
        boolean result = true;

        // 表示情報のクリア
        messageViewer.clear();

        // Component state checks (required fields, ASCII and length limits) run over the dialog's
        // components and write their errors to the given viewer.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // The service lookup runs only when the component checks pass; for example, an empty
        // product code fails the required check and no query is made.
        if (result) {
            // 同じ組み合わせがないかをチェック
            final HYsntk hysntk = getHojnSktuAppService().findHYsntk(getYsntkecdComPanel().getKaisyocd(),
                    getYsntkecdComPanel().getYsntkecd(), getYsnsyocdTextField().getText());

            // A non-null result means a master record with the same company code, yutaihin code
            // and product code already exists.
            if (hysntk != null) {
                // The error goes to the dialog's own message viewer, tied to the product code
                // field, not to the messageViewer argument; the two are the same when called from
                // the determine button.
                MessageUtil.addErrorMessage(getMessageViewer(), getYsnsyocdTextField(),
                        "hojnsktu.msg.existcombination");
                result = false;
            }
        }

        return result;
    }

    /**
     * マッピングマネージャ。
     * 
     * @param <T> リクエストの型
     * @param request UIデータを取り出すリクエスト
     * @return UIの内容を保持するリクエスト
     * @throws IllegalArgumentException 引数値が不正
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from exactly these three components into the request by their mapping
        // property names; the unchecked cast hands back the result as the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getYsntkecdComPanel(), getYsnsyocdTextField(), getKaisonumSpinner() });
    }
}
