/*
 * Shows a modal-style form for entering a new HKdnph key (a code picked from a combo box, a
 * four-character ASCII code and one of two radio choices) and hands the built record back through
 * a shared YsrnKdhuResponse. Each component is created lazily by its getter, and initialize pulls
 * the whole tree into existence through getBaseContentPanel. Pressing the determine button runs
 * verify first: field-level state checks, then a lookup through YsrnKdhuAppService that rejects a
 * pair already stored. Only when verify succeeds is the response's HKdnph replaced by a fresh
 * record built from the inputs, after which the dialog disposes itself.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.entity.HKdnph;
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
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.app.YsrnKdhuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

public class YsrnKdhuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 5473069870676129935L;

    // コンポーネント
    private CPanel baseContentPanel; // ベース・コンテンツ
    private JSplitPane bodySplitPane;

    private CPanel mainPanel;
    private MessagePanel messagePanel; // メッセージ・パネル

    private CItemLabel kaisyocdItemLabel; // 開設者コード
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;
    private CItemLabel kdnphncdItemLabel; // 個人番号コード
    private CTextField kdnphncdTextField;

    private CItemLabel shtsinknItemLabel; // 旅費／支払申請の選択
    private ExclusiveButtonGroupPanel shtsinknButtonGroupPanel;
    private KubunRadioButton ryohiRadioButton;
    private KubunRadioButton shiharaiSinseiRadioButton;

    private CButton cancelButton; // 取消ボタン
    private CButton determineButton; // 決定ボタン

    /**
     * Set to true only after a successful verify and to false after a failed one; cancelling
     * leaves it unchanged, so a caller reads false only if the last determine attempt failed or
     * none was made.
     */
    private boolean determineFlg; // 決定ボタンフラグ

    /**
     * Filled by verify with the lookup result, then reused by determineButtonAction to carry the
     * new record back; it stays null until verify has passed the state checks at least once.
     */
    private YsrnKdhuResponse response;

    public YsrnKdhuNewDialog() {
        // Builds and attaches every component right away, so the message panel is registered
        // before any button can be pressed.
        initialize();
    }

    public YsrnKdhuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 新規追加ダイアログの初期化メソッドです。
     * @return なし
     */
    protected void initialize() {

        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), 241);
        setTitle(MessageManager.getMessage("ysrnkdhu.title.newadd"));

        setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {

        if (baseContentPanel == null) {

            baseContentPanel = new CPanel();
            // ベース・コンテンツ
            baseContentPanel.add(getBodySplitPane());

        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {

        if (bodySplitPane == null) {

            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The top pane gets 137 pixels, enough for the form rows at y 9, 36 and 63 and the
            // buttons at y 102; the message panel takes the rest.
            bodySplitPane.setDividerLocation(137);
            // Disabling the split pane stops the user from dragging the divider, so the fixed
            // layout above stays in place.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 211));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());

        }
        return bodySplitPane;
    }

    /**
     * ボディ領域(上部)です。
     * @return CPanel。ボディ領域(上部)
     */
    protected CPanel getMainPanel() {

        if (mainPanel == null) {

            mainPanel = new CPanel();

            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComComboBox());

            mainPanel.add(getKdnphncdItemLabel());
            mainPanel.add(getKdnphncdTextField());

            mainPanel.add(getShtsinknItemLabel());
            mainPanel.add(getShtsinknButtonGroupPanel());

            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }

        return mainPanel;
    }

    /**
     * メッセージ表示エリアです。
     * @return MessagePanel。メッセージ表示エリア
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {

            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer, which is where verify writes
            // its errors when called from determineButtonAction.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 開設者コード ｜項目ラベルです。
     * @return CItemLabel 。開設者コード ｜項目ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {

        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("ysrnkdhu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(9, 9));
        }

        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box is built for the SYSTEM_YS value, so its list comes from that system's
            // codes.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_YS.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(96, 9));

            hojnKaisyocdComComboBox.setInputRequired(true);
            // A blank first entry combined with the required flag means the user must make an
            // explicit choice, and leaving the blank selected fails the state check.
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            // The label's text is used as the component name so validation messages can name this
            // field; calling the label getter here also creates the label if it does not yet
            // exist.
            hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getText()); // メッセージ置換：入力必須
        }

        return hojnKaisyocdComComboBox;
    }

    /**
     * 個人番号コード ｜項目ラベルです。
     * @return CItemLabel 。個人番号コード ｜項目ラベル
     */
    protected CItemLabel getKdnphncdItemLabel() {

        if (kdnphncdItemLabel == null) {
            kdnphncdItemLabel = new CItemLabel();
            kdnphncdItemLabel.setMessage("ysrnkdhu.ilabel.codeno");
            kdnphncdItemLabel.setLocation(new Point(9, 36));
        }

        return kdnphncdItemLabel;
    }

    protected CTextField getKdnphncdTextField() {
        if (kdnphncdTextField == null) {
            kdnphncdTextField = new CTextField();
            kdnphncdTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kdnphncdTextField.setInputRequired(true); // メッセージ置換：入力必須
            kdnphncdTextField.setAsciiInputMode(true);
            // Input is limited to 4 characters and checked for ASCII-only content and invalid
            // half-width blanks during the state checks in verify.
            kdnphncdTextField.setLimitLength(4);
            kdnphncdTextField.setCheckAsciiChars(true); // メッセージ置換：半角英数字
            kdnphncdTextField.setCheckInvalidHalfBlank(true);
            // Like the combo box, the field takes its name from its label so error messages can
            // refer to it.
            kdnphncdTextField.setName(getKdnphncdItemLabel().getText());
        }

        return kdnphncdTextField;
    }

    /**
     * 旅費／支払申請の選択 ｜項目ラベルです。
     * @return CItemLabel 。旅費／支払申請の選択 ｜項目ラベル
     */
    protected CItemLabel getShtsinknItemLabel() {

        if (shtsinknItemLabel == null) {
            shtsinknItemLabel = new CItemLabel();
            shtsinknItemLabel.setLocation(new Point(9, 63));
            shtsinknItemLabel.setMessage("ysrnkdhu.ilabel.shtsinkn");
        }

        return shtsinknItemLabel;
    }

    protected ExclusiveButtonGroupPanel getShtsinknButtonGroupPanel() {

        if (shtsinknButtonGroupPanel == null) {
            shtsinknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            shtsinknButtonGroupPanel.setBounds(new Rectangle(96, 63, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtsinknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            shtsinknButtonGroupPanel.add(getRyohiRadioButton());
            shtsinknButtonGroupPanel.add(getShiharaiSinseiRadioButton());
            // The first radio button is both preselected and registered as the group's default, so
            // exactly one of the two choices is always on.
            shtsinknButtonGroupPanel.setDefaultSelectedButton(getRyohiRadioButton());
            // The property name lets framework code map the selected button to a shtsinkn value.
            shtsinknButtonGroupPanel.setMappingPropertyName("shtsinkn");
        }

        return shtsinknButtonGroupPanel;
    }

    protected KubunRadioButton getRyohiRadioButton() {
        if (ryohiRadioButton == null) {
            ryohiRadioButton = new KubunRadioButton();
            ryohiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            ryohiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            ryohiRadioButton.setMessage(KubunHjrnk.SHTSINKN_RYOHI.getName());
            ryohiRadioButton.setSelected(true);
        }

        return ryohiRadioButton;
    }

    protected KubunRadioButton getShiharaiSinseiRadioButton() {
        if (shiharaiSinseiRadioButton == null) {
            shiharaiSinseiRadioButton = new KubunRadioButton();
            shiharaiSinseiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            shiharaiSinseiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            shiharaiSinseiRadioButton.setMessage(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getName());
        }

        return shiharaiSinseiRadioButton;
    }

    /**
     * 取消ボタンです。
     * @return CButton。取消ボタン
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {

            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 102));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 取消ボタンより
                    cancelButtonAction();
                }
            });
        }

        return cancelButton;
    }

    /**
     * 決定ボタンです。
     * @return CButton。決定ボタン
     */
    protected CButton getDetermineButton() {

        if (determineButton == null) {

            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 102));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 決定ボタンより
                    determineButtonAction();
                }
            });
        }

        return determineButton;
    }

    /**
     * 決定ボタンフラグ セッターです。
     * @param determineFlg true：決定 false：取消
     */
    protected void setDetermineFlg(boolean determineFlg) {

        this.determineFlg = determineFlg;
    }

    /**
     * 決定ボタンフラグ ゲッターです。
     */
    protected boolean getDetermineFlg() {

        return determineFlg;
    }

    protected YsrnKdhuResponse getYsrnKdhuResponse() {
        return response;
    }

    protected void setYsrnKdhuResponse(YsrnKdhuResponse response) {
        this.response = response;
    }

    // 親画面より取得
    public Code getSelectedKaisyocd() {
        // Returns whatever the combo box holds; determineButtonAction calls
        // getComp_id().getCodeNo() on it only after verify has checked that a value is required
        // and present.
        return getHojnKaisyocdComComboBox().getSelectedCode();
    }

    /**
     * YsrnKdhuAppService コンポーネントを取得します。
     * @return YsrnKdhuAppService。コンポーネント
     */
    protected YsrnKdhuAppService getYsrnKdhuAppService() {
        return (YsrnKdhuAppService) ApplicationServiceRegistry.getServiceObject(YsrnKdhuAppService.class);
    }

    /**
     * 取消ボタン押下処理です。
     * @return なし
     */
    protected void cancelButtonAction() {

        // Closes without touching the response or the flag, so the caller sees whatever an earlier
        // attempt left there.
        dispose();
    }

    /**
     * 決定ボタン押下処理です。
     * @return なし
     */
    protected void determineButtonAction() {

        // verify also stores the lookup result in the response field, which the code below depends
        // on; skipping verify would leave getYsrnKdhuResponse() null and make the setHKdnph call
        // fail.
        if (verify(getMessageViewer())) {
            setDetermineFlg(true);
            HKdnph hkdnph = new HKdnph();
            hkdnph.setKaisyocd(getSelectedKaisyocd().getComp_id().getCodeNo());
            hkdnph.setKdnphncd(getKdnphncdTextField().getText());
            // The two buttons are exclusive, so not-ryohi means the second choice; for example,
            // code number X, text "A001" and the second button give an HKdnph with kaisyocd X,
            // kdnphncd "A001" and the SHTSINKN_SHIHARAISINSEI value.
            if (getRyohiRadioButton().isSelected()) {
                hkdnph.setShtsinkn(KubunHjrnk.SHTSINKN_RYOHI.getValue());
            } else {
                hkdnph.setShtsinkn(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getValue());
            }
            getYsrnKdhuResponse().setHKdnph(hkdnph); // 登録対象を親画面へ返却

            dispose();
        } else {
            setDetermineFlg(false);
            // The dialog stays open after a failed check, so the user can correct the inputs and
            // press determine again.
            SwingUtil.showErrorInfoDialog(mainPanel);
        }
    }

    /**
     * 画面上にある検証可能な全てのコンポーネントに対してを検証(Verify)します。<br>
     * @param messageViewer MessageViewer。メッセージ出力先のビューワ
     * @return boolean。検証結果。true:成功、false:失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first makes the viewer show only the messages from this run, not those from an
        // earlier attempt.
        messageViewer.clear();

        // Since result starts as true, this is simply the outcome of the field-level checks on the
        // dialog's components.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The service lookup runs only after the required and format checks pass, so it never sees
        // an empty combo selection or text field.
        if (result) {
            setYsrnKdhuResponse(getYsrnKdhuAppService().findHKdnphInfo(getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo(), getKdnphncdTextField().getText()));
            // A non-null HKdnph means the code pair already exists; in that case the response
            // keeps the existing record, and determineButtonAction does not overwrite it because
            // result is false.
            if (getYsrnKdhuResponse().getHKdnph() != null) {
                MessageUtil.addErrorMessage(messageViewer, null, "ysrnkdhu.msg.existcombination"); // 指定された開設者コード、個人番号コードの組み合わせが既にシステムに存在しています。
                result = false;
            }
        }
        return result;
    }
}
