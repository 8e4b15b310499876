/*
 * Modal-style entry form for creating a new organisation record: a two-character code plus four
 * name fields, with the message panel below them in a split pane. Components are built lazily by
 * their getters, starting from getBaseContentPanel during initialize. Pressing the determine
 * button runs verify. Verify first applies the framework's per-field checks, then asks
 * HojnBsyuAppService whether records for the entered code already exist. The dialog closes only
 * when both checks pass, and only that path clears cancelFlg. After the dialog closes, callers
 * read isCancelFlg and the string getters to obtain the entered values.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.domain.entity.HStbsy;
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
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.bsyu.app.HojnBsyuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 新設団体情報の作成ダイアルログ画面.
 */
public class HojnBsyuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7983895317359348501L;

    /**
     * Used as the content pane; it holds only the split pane.
     */
    private CPanel baseContentPanel; // 基本Panel

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CItemLabel codeItemLabel;

    private CTextField codeTextField;

    private CItemLabel nameItemLabel;

    private CTextField nameTextField;

    private CItemLabel ryakNameItemLabel;

    private CTextField ryakNameTextField;

    private CItemLabel kanaNameItemLabel;

    private CTextField kanaNameTextField;

    private CItemLabel eijiItemLabel;

    private CTextField eijiTextField;

    private CButton cancelButton;

    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Stays true unless the determine button passes verification. This lets a caller tell a
     * confirmed dialog from one closed by cancel or otherwise.
     */
    private boolean cancelFlg;

    /**
     * コンストラクタ.
     */
    public HojnBsyuNewDialog() {
        initialize();
    }

    /**
     * コンストラクタ.
     * @param owner owner
     */
    public HojnBsyuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期処理.
     */
    protected void initialize() {
        // The 364x283 dialog holds the 361x253 split pane, which is divided at 177 between the
        // input area and the message area.
        setSize(364, 283);
        setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage("hojnbsyu.create.dialog.title"));
        // Starts as cancelled, so a dialog that is disposed without a successful determine reports
        // a cancel.
        setCancelFlg(true);
    }

    /**
     * 基本Panel
     * @return baseContentPanel 基本Panel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 入力欄とメッセージ欄のSplitPane
     * @return bodySplitPane 入力欄とメッセージ欄のSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // Fixed divider position: the buttons at y 147 plus their height must fit in the top
            // 177 pixels.
            bodySplitPane.setDividerLocation(177);
            bodySplitPane.setDividerSize(4);
            // The split pane is set disabled and given a 4-pixel divider, so the layout is meant
            // to be fixed rather than user-adjusted.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(361, 253));
            bodySplitPane.setTopComponent(getMainPanel());
            // The bottom component is the message panel; it is also registered as the dialog's
            // message viewer when first created.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 入力欄のPanel
     * @return panel 入力欄のPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            // Calling each getter here creates the components, so later getters such as getCode
            // read the same fields the user typed into.
            mainPanel.add(getCodeItemLabel());
            mainPanel.add(getCodeTextField());

            mainPanel.add(getNameItemLabel());
            mainPanel.add(getNameTextField());

            mainPanel.add(getRyakNameItemLabel());
            mainPanel.add(getRyakNameTextField());

            mainPanel.add(getKanaNameItemLabel());
            mainPanel.add(getKanaNameTextField());

            mainPanel.add(getEijiItemLabel());
            // The English-name field is built by the getter named geEijiTextField, and the buttons
            // are added to the input panel after it.
            mainPanel.add(geEijiTextField());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 団体コードのItemObject
     * @return codeItemLabel 団体コードのItemObject
     */
    protected CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("hojnbsyu.create.dialog.code");
            codeItemLabel.setBounds(6, 9, 81, 21);
        }
        return codeItemLabel;
    }

    /**
     * 団体コードのitem
     * @return codeTextField 団体コードのitem
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            // Width uses TEXT_HAN_WIDTH_2, the half-width counterpart of the two-character limit
            // set below.
            codeTextField.setBounds(new Rectangle(93, 9, HJConst.TEXT_HAN_WIDTH_2.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codeTextField.setMappingPropertyName("campuscd");
            codeTextField.setName(getCodeItemLabel().getText());
            codeTextField.setInputRequired(true);
            codeTextField.setAsciiInputMode(true);
            // The code is required, ASCII-only and at most 2 characters. It is also the key that
            // verify uses to look up existing records.
            codeTextField.setLimitLength(2);
            codeTextField.setCheckAsciiChars(true);
        }
        return codeTextField;
    }

    /**
     * 名称のItemObject
     * @return nameItemLabel 名称のItemObject
     */
    protected CItemLabel getNameItemLabel() {
        if (nameItemLabel == null) {
            nameItemLabel = new CItemLabel();
            nameItemLabel.setBounds(6, 36, 81, 21);
            nameItemLabel.setMessage("hojnbsyu.create.dialog.bsynamC");
        }
        return nameItemLabel;
    }

    /**
     * 名称のitem
     * @return nameTextField 名称のitem
     */
    protected CTextField getNameTextField() {
        if (nameTextField == null) {
            nameTextField = new CTextField();
            nameTextField.setBounds(new Rectangle(93, 36, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nameTextField.setName(getNameItemLabel().getText());
            nameTextField.setInputRequired(true);
            // This dialog binds through setMappingToPropertyName, whereas the base-info panel uses
            // setMappingPropertyName for the same property names.
            nameTextField.setMappingToPropertyName("bsynamC");
            nameTextField.setKanjiInputMode(true);
            nameTextField.setLimitLength(20);
        }
        return nameTextField;
    }

    /**
     * 略名のItemObject
     * @return ryakNameItemLabel 略名のItemObject
     */
    protected CItemLabel getRyakNameItemLabel() {
        if (ryakNameItemLabel == null) {
            ryakNameItemLabel = new CItemLabel();
            ryakNameItemLabel.setBounds(6, 63, 81, 21);
            ryakNameItemLabel.setMessage("hojnbsyu.create.dialog.bsynamR");
        }
        return ryakNameItemLabel;
    }

    /**
     * 略名のItem
     * @return ryakNameTextField 略名のItem
     */
    protected CTextField getRyakNameTextField() {
        if (ryakNameTextField == null) {
            ryakNameTextField = new CTextField();
            ryakNameTextField.setBounds(93, 63, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            ryakNameTextField.setName(getRyakNameItemLabel().getText());
            ryakNameTextField.setInputRequired(true);
            ryakNameTextField.setMappingToPropertyName("bsynamR");
            ryakNameTextField.setKanjiInputMode(true);
            ryakNameTextField.setLimitLength(10);
            // Links the short name to the name field as its origin field, the same pairing the
            // base-info panel uses.
            ryakNameTextField.setOriginTextField(getNameTextField());
        }
        return ryakNameTextField;
    }

    /**
     * 名称かなのItemObject
     * @return kanaNameItemLabel 名称かなのItemObject
     */
    protected CItemLabel getKanaNameItemLabel() {
        if (kanaNameItemLabel == null) {
            kanaNameItemLabel = new CItemLabel();
            kanaNameItemLabel.setBounds(6, 90, 81, 21);
            kanaNameItemLabel.setMessage("hojnbsyu.create.dialog.bsynamK");
        }
        return kanaNameItemLabel;
    }

    /**
     * 名称かなのitem
     * @return kanaNameTextField 名称かなのitem
     */
    protected CTextField getKanaNameTextField() {
        if (kanaNameTextField == null) {
            kanaNameTextField = new CTextField();
            kanaNameTextField.setBounds(new Rectangle(93, 90, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kanaNameTextField.setName(getKanaNameItemLabel().getText());
            kanaNameTextField.setMappingToPropertyName("bsynamK");
            kanaNameTextField.setKatakanaInputMode(true);
            kanaNameTextField.setLimitLength(40);
            kanaNameTextField.setCheckFullKatakana(true);
        }
        return kanaNameTextField;
    }

    /**
     * 名称英字のItemObject
     * @return eijiItemLabel 名称英字のItemObject
     */
    protected CItemLabel getEijiItemLabel() {
        if (eijiItemLabel == null) {
            eijiItemLabel = new CItemLabel();
            eijiItemLabel.setBounds(6, 117, 81, 21);
            eijiItemLabel.setMessage("hojnbsyu.create.dialog.bsynamE");
        }
        return eijiItemLabel;
    }

    /**
     * 名称英字のItemTextField
     * @return eijiTextField 名称英字のItemTextField
     */
    protected CTextField geEijiTextField() {
        if (eijiTextField == null) {
            eijiTextField = new CTextField();
            eijiTextField.setBounds(new Rectangle(93, 117, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            eijiTextField.setName(getEijiItemLabel().getText());
            eijiTextField.setMappingToPropertyName("bsynamE");
            eijiTextField.setAsciiInputMode(true);
            eijiTextField.setLimitLength(60);
            eijiTextField.setCheckAsciiChars(true);
        }
        return eijiTextField;
    }

    /**
     * 団体コード
     * @return 団体コード
     */
    public String getCode() {
        // Reads the current text of the field; values are meaningful only after verify has passed,
        // that is, when isCancelFlg returns false.
        return getCodeTextField().getText();
    }

    /**
     * 名称
     * @return 名称
     */
    @Override
    public String getName() {
        // Overrides Component.getName, so on this dialog it returns the entered name text rather
        // than a component name.
        return getNameTextField().getText();
    }

    /**
     * 略称
     * @return 略称
     */
    public String getRyakName() {
        return getRyakNameTextField().getText();
    }

    /**
     * 名称かな
     * @return 名称かな
     */
    public String getKanaName() {
        return getKanaNameTextField().getText();
    }

    /**
     * 名称英字
     * @return 名称英字
     */
    public String getEijiName() {
        return geEijiTextField().getText();
    }

    /**
     * キャンセルボタンの場合
     * @return cancelButton キャンセルボタンの場合
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // The cancel button sits at x 115 and the determine button at x 199 on the same row;
            // their labels and size come from the button attribute.
            cancelButton.setLocation(new Point(115, 147));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンの場合
     * @return determineButton 確定ボタンの場合
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(199, 147));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタンのアクション管理
     */
    protected void cancelButtonAction() {
        // Closes without touching cancelFlg, so it keeps the true value set in initialize.
        dispose();
    }

    /**
     * 確定ボタンのアクション管理
     */
    protected void determineButtonAction() {

        // Validates into the dialog's own message panel. On failure an error dialog is shown and
        // the form stays open for correction.
        if (verify(getMessagePanel()) == false) {
            // 検証失敗
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag is cleared before dispose, so it is already false whenever the dialog
            // closes through this path.
            setCancelFlg(false);
            dispose();
        }
    }

    /**
     * キャンセルフラグ
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグ
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * getErrorMessagePanel is getter.<br>
     * @return 新設団体情報の作成ErrorMessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer when the panel is first built,
            // which is the first time getBodySplitPane runs.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * UI画面の入力チェックをします。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared first, so the viewer shows only the result of this run.
        messageViewer.clear();
        // SwingUtil.verifyStates is given the dialog's components. The &= keeps result false once
        // any check fails.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // Returns before the service lookup, so no database query runs while a field's own checks
        // fail, for example when the code is empty.
        if (result == false) {
            // 検証失敗
            return false;
        }
        String code = getCodeTextField().getText();
        // Looks up records that already use the entered code. The service is taken from the
        // registry on each call.
        List<HStbsy> list = getKzmgBsyuAppService().findHStbsyList(code);
        // Any match rejects the code: for input "01" with one existing record, the list size is 1.
        // The error then names the code label and the value "01", and verify returns false.
        if (list.size() != 0) {
            MessageUtil.addErrorMessage(messageViewer,
                    getCodeTextField(),
                    MessageManager.getMessage("hojnbsyu.msg.inputalready"),
                    new Object[] { getCodeItemLabel().getText() ,getCodeTextField().getText()});
            return false;
        }
        return result;
    }

    /**
     * HojnBsyuAppServiceを取得します。
     * @return HojnBsyuAppService
     */
    protected HojnBsyuAppService getKzmgBsyuAppService() {
        // Resolves HojnBsyuAppService from ApplicationServiceRegistry on every call instead of
        // caching it in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnBsyuAppService.class);
    }
}
