/*
 * A Swing dialog that shows one HojnMktuMocodResponse record in editable fields and writes the
 * edited values back into that same bean. Getters build each component on first call, and
 * initialize triggers the whole tree through the content panel. A caller should set the response
 * list and operation type before the dialog is used, because verify reads both. setResponse fills
 * the fields, and setOperationType switches between insert and edit layouts. The determine button
 * runs verify, then maps the fields into the response, clears cancelFlg and disposes the dialog,
 * so the caller reads isCancelFlg afterwards to learn the outcome.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;

/**
 * 登録・編集ダイアログ。
 *
 */
public class HojnMktuMoktkiDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7243414854002165164L;

    /**
     * Every component field stays null until its getter first runs; always go through the getter,
     * never the field, so the component exists and is configured.
     */
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private CItemLabel moktkicdItemLabel;
    private CTextField moktkicdTextField;
    private CLabel moktkicdLabel;
    private CItemLabel moknamCItemLabel;
    private CTextField moknamCTextField;
    private CItemLabel moknamRItemLabel;
    private CTextField moknamRTextField;
    private CItemLabel moknamKItemLabel;
    private CTextField moknamKTextField;
    private CItemLabel moknamEItemLabel;
    private CTextField moknamETextField;
    private CItemLabel moktkrmkItemLabel;
    private CScrollPane moktkrmkScrollPane;
    private CTextArea moktkrmkTextArea;

    private CButton cancelButton;
    private CButton determineButton;
    private MessagePanel messagePanel;

    /**
     * The bean shown in the fields and also the target that determineButtonAction writes the
     * edited values into.
     */
    private HojnMktuMocodResponse response;
    /**
     * Read only by verify in INSERT mode to reject a code that already exists; it must be set
     * before an INSERT verify, since iterating a null list throws NullPointerException.
     */
    private List<HojnMktuMocodResponse> responseList;
    private OperationType operationType;
    /**
     * Starts true, so closing the dialog any way other than a successful determine reports a
     * cancel.
     */
    private boolean cancelFlg = true;

    public HojnMktuMoktkiDialog() {
        super();
        initialize();
    }

    public HojnMktuMoktkiDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Setting the content pane calls getBaseContentPanel, which builds the split pane, main panel
     * and message panel in turn, so all components exist once the constructor returns.
     */
    protected void initialize() {
        this.setSize(new Dimension(365, 326));
        this.setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * The split pane stacks the input area above the message area with its divider fixed at 222.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(222);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(360, 296);
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the pane keeps the user from dragging the divider away from that layout.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * setResponse and determineButtonAction pass this panel to the SwingUtil mapping calls, so a
     * new input field must be added here to be filled and read back.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMoktkicdItemLabel());
            mainPanel.add(getMoktkicdTextField());
            mainPanel.add(getMoktkicdLabel());
            mainPanel.add(getMoknamCItemLabel());
            mainPanel.add(getMoknamCTextField());
            mainPanel.add(getMoknamRItemLabel());
            mainPanel.add(getMoknamRTextField());
            mainPanel.add(getMoknamKItemLabel());
            mainPanel.add(getMoknamKTextField());
            mainPanel.add(getMoknamEItemLabel());
            mainPanel.add(getMoknamETextField());
            mainPanel.add(getMoktkrmkItemLabel());
            mainPanel.add(getMoktkrmkScrollPane());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

//============================================ラベル
    protected CItemLabel getMoktkicdItemLabel() {
        if (moktkicdItemLabel == null) {
            moktkicdItemLabel = new CItemLabel();
            moktkicdItemLabel.setLocation(new Point(9, 9));
            moktkicdItemLabel.setMessage("hojnmktu.ilabel.moktkicd");
        }
        return moktkicdItemLabel;
    }
//============================================テキストボックス
    protected CTextField getMoktkicdTextField() {
        if (moktkicdTextField == null) {
            moktkicdTextField = new CTextField();
            // Shares its exact bounds with moktkicdLabel; setOperationType shows only one of the
            // two, so they never overlap on screen.
            moktkicdTextField.setBounds(new Rectangle(96, 9, HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            moktkicdTextField.setMappingPropertyName("moktkicd"); // POJOプロパティ指定
            // The name comes from the item label's text, and calling the label getter here creates
            // that label first if it does not exist yet.
            moktkicdTextField.setName(getMoktkicdItemLabel().getText());
            moktkicdTextField.setAsciiInputMode(true);
            moktkicdTextField.setCheckAsciiChars(true);
            // The code is limited to 10 characters and set up for ASCII input with an ASCII
            // character check.
            moktkicdTextField.setLimitLength(10);
        }
        return moktkicdTextField;
    }
//============================================ラベル
    protected CLabel getMoktkicdLabel() {
        if (moktkicdLabel == null) {
            moktkicdLabel = new CLabel();
            moktkicdLabel.setBounds(new Rectangle(96, 9, HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // In edit mode this label takes the place of the hidden text field and shows the
            // moktkicd value from the response.
            moktkicdLabel.setMappingFromPropertyName("moktkicd");
        }
        return moktkicdLabel;
    }
//============================================ラベル
    protected CItemLabel getMoknamCItemLabel() {
        if (moknamCItemLabel == null) {
            moknamCItemLabel = new CItemLabel();
            moknamCItemLabel.setLocation(new Point(9, 36));
            moknamCItemLabel.setMessage("hojnmktu.ilabel.moknamc");
        }
        return moknamCItemLabel;
    }
//============================================テキストボックス
    protected CTextField getMoknamCTextField() {
        if (moknamCTextField == null) {
            moknamCTextField = new CTextField();
            moknamCTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            moknamCTextField.setMappingPropertyName("moknamC");
            moknamCTextField.setName(getMoknamCItemLabel().getText());
            // This name is required in both modes, unlike the code field, whose required flag
            // follows the operation type.
            moknamCTextField.setInputRequired(true);
            moknamCTextField.setKanjiInputMode(true);
            moknamCTextField.setLimitLength(20);
        }
        return moknamCTextField;
    }
//============================================ラベル
    protected CItemLabel getMoknamRItemLabel() {
        if (moknamRItemLabel == null) {
            moknamRItemLabel = new CItemLabel();
            moknamRItemLabel.setLocation(new Point(9, 63));
            moknamRItemLabel.setMessage("hojnmktu.ilabel.moknamr");
        }
        return moknamRItemLabel;
    }
//============================================テキストボックス
    protected CTextField getMoknamRTextField() {
        if (moknamRTextField == null) {
            moknamRTextField = new CTextField();
            moknamRTextField.setBounds(new Rectangle(96, 63, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            moknamRTextField.setMappingPropertyName("moknamR");
            moknamRTextField.setName(getMoknamRItemLabel().getText());
            moknamRTextField.setInputRequired(true);
            moknamRTextField.setKanjiInputMode(true);
            moknamRTextField.setLimitLength(10);
            // Links this field to moknamCTextField through the framework's origin-field setting,
            // so getMoknamCTextField is created here if it does not exist yet.
            moknamRTextField.setOriginTextField(getMoknamCTextField());
        }
        return moknamRTextField;
    }
//============================================ラベル
    protected CItemLabel getMoknamKItemLabel() {
        if (moknamKItemLabel == null) {
            moknamKItemLabel = new CItemLabel();
            moknamKItemLabel.setLocation(new Point(9, 90));
            moknamKItemLabel.setMessage("hojnmktu.ilabel.moknamk");
        }
        return moknamKItemLabel;
    }
//============================================テキストボックス
    protected CTextField getMoknamKTextField() {
        if (moknamKTextField == null) {
            moknamKTextField = new CTextField();
            moknamKTextField.setBounds(new Rectangle(96, 90, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            moknamKTextField.setMappingPropertyName("moknamK");
            moknamKTextField.setName(getMoknamKItemLabel().getText());
            // Set up for katakana input with a full-width katakana check and a limit of 40
            // characters.
            moknamKTextField.setKatakanaInputMode(true);
            moknamKTextField.setLimitLength(40);
            moknamKTextField.setCheckFullKatakana(true);
        }
        return moknamKTextField;
    }
//============================================ラベル
    protected CItemLabel getMoknamEItemLabel() {
        if (moknamEItemLabel == null) {
            moknamEItemLabel = new CItemLabel();
            moknamEItemLabel.setLocation(new Point(9, 117));
            moknamEItemLabel.setMessage("hojnmktu.ilabel.mokname");
        }
        return moknamEItemLabel;
    }
//============================================テキストボックス
    protected CTextField getMoknamETextField() {
        if (moknamETextField == null) {
            moknamETextField = new CTextField();
            moknamETextField.setBounds(new Rectangle(96, 117, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            moknamETextField.setMappingPropertyName("moknamE");
            moknamETextField.setName(getMoknamEItemLabel().getText());
            // Set up for ASCII input with an ASCII character check and a limit of 60 characters.
            moknamETextField.setAsciiInputMode(true);
            moknamETextField.setLimitLength(60);
            moknamETextField.setCheckAsciiChars(true);
        }
        return moknamETextField;
    }
//============================================ラベル
    protected CItemLabel getMoktkrmkItemLabel() {
        if (moktkrmkItemLabel == null) {
            moktkrmkItemLabel = new CItemLabel();
            moktkrmkItemLabel.setLocation(new Point(9, 144));
            moktkrmkItemLabel.setMessage("hojnmktu.ilabel.moktkrmk");
        }
        return moktkrmkItemLabel;
    }

    protected CScrollPane getMoktkrmkScrollPane() {
        if (moktkrmkScrollPane == null) {
            moktkrmkScrollPane = new CScrollPane();
            // Only the scroll pane gets fixed bounds; the text area inside is sized by the
            // viewport, and the vertical bar is always shown.
            moktkrmkScrollPane.setBounds(new Rectangle(96, 144, 256, 42));
            moktkrmkScrollPane.setViewportView(getMoktkrmkTextArea());
            moktkrmkScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return moktkrmkScrollPane;
    }

    protected CTextArea getMoktkrmkTextArea() {
        if (moktkrmkTextArea == null) {
            moktkrmkTextArea = new CTextArea();
            moktkrmkTextArea.setName(getMoktkrmkItemLabel().getText());
            moktkrmkTextArea.setMappingPropertyName("moktkrmk"); // POJOプロパティ指定
            moktkrmkTextArea.setKanjiInputMode(true);
            // Wrapping is visual only; with ENTER disabled below, the remark cannot contain typed
            // line breaks, and its length is capped at 50.
            moktkrmkTextArea.setLineWrap(true);
            moktkrmkTextArea.setLimitLength(50);
            // フォーカス時のENTERキー(改行入力)を無効にする。
            InputMap map = moktkrmkTextArea.getInputMap(JComponent.WHEN_FOCUSED);
            KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
            // Binding ENTER to the action key "none" replaces the default newline binding for the
            // focused area, so pressing ENTER inserts nothing.
            map.put(enter, "none");
        }
        return moktkrmkTextArea;
    }

//============================================キャンセルボタン
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(120, 192));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to a protected method so a subclass can change the cancel
                    // behaviour without touching the listener.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
//============================================確定ボタン
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(201, 192));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to determineButtonAction, which both validates and closes, so all
                    // determine logic stays in one overridable method.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }
//============================================メッセージ表示パネル

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, which is the viewer verify
            // writes duplicate-code errors to through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
//============================================データ

    public HojnMktuMocodResponse getResponse() {
        return response;
    }

    public void setResponse(HojnMktuMocodResponse response) {
        this.response = response;
        // Values are copied into the main panel's mapped components right away, which works at any
        // time because the constructor has already built them.
        SwingUtil.mappingComponentsFromResponse(response, getMainPanel());
    }

    public List<HojnMktuMocodResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<HojnMktuMocodResponse> responseList) {
        // Only the reference is stored; verify reads it each time determine is pressed.
        this.responseList = responseList;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;

        // Any value other than INSERT takes the edit branch, and a null operation type throws
        // NullPointerException at this equals call.
        if (operationType.equals(OperationType.INSERT)) {
            setTitle(MessageManager.getMessage("hojnmktu.dtitle.newmoktki"));
            getMoktkicdTextField().setVisible(true);
            // In insert mode the code must be typed and is required, and the read-only label is
            // hidden.
            getMoktkicdTextField().setInputRequired(true);
            getMoktkicdLabel().setVisible(false);
        } else {
            setTitle(MessageManager.getMessage("hojnmktu.dtitle.editmoktki"));
            getMoktkicdTextField().setVisible(false);
            // In edit mode the code field is hidden and no longer required, so the required check
            // does not apply to it while the label shows the existing code.
            getMoktkicdTextField().setInputRequired(false);
            getMoktkicdLabel().setVisible(true);
        }
    }
//============================================閉じる際の情報設定

    public boolean isCancelFlg() {
        // Read by the caller after the dialog closes: true means cancelled or closed, false means
        // the values passed verify and were written to the response.
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
//============================================ボタンアクション---

    protected void cancelButtonAction() {
        // cancelFlg is left untouched here, so it stays true and the caller sees a cancel.
        this.dispose();
    }

    protected void determineButtonAction() {
        // 規則チェック＆エラー表示
        if (verify(getMessagePanel())) {
            // The edited values go into the bean returned by getResponse, the one given to
            // setResponse, before the flag changes and the dialog closes.
            SwingUtil.mappingComponentsToRequest(getResponse(), getMainPanel());
            cancelFlg = false;
            this.dispose();
        } else {
            // On failure the dialog stays open with its messages so the user can correct the
            // input.
            SwingUtil.showErrorInfoDialog(this);
        }
    }
//============================================規則チェック---

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first keeps messages from an earlier determine from piling up with the new
        // ones.
        messageViewer.clear();

        // Duplicate checking applies only when inserting; an edit keeps its existing code, which
        // is hidden and cannot change.
        if (getOperationType().equals(OperationType.INSERT)) {
            for (HojnMktuMocodResponse checkResponse : responseList) {
                // The comparison is exact, with no trimming and with case kept: if the list holds
                // "A001", typing "A001" fails here but "a001" or "A001 " passes this check. The
                // loop does not stop at the first hit, so the list holding the same code twice
                // adds two messages.
                if (getMoktkicdTextField().getText().equals(checkResponse.getMoktkicd())) {
                    // The error goes to getMessageViewer, while the clear above used the
                    // messageViewer parameter; when called from determineButtonAction both are the
                    // message panel registered in getMessagePanel.
                    MessageUtil.addErrorMessage(getMessageViewer(), getMoktkicdTextField(),
                                                "hojnmktu.msg.inputalready",
                                                new Object[]{ getMoktkicdItemLabel().getText(), getMoktkicdTextField().getText() });
                    result = false;
                }
            }
        }

        // The framework state checks run only when no duplicate was found, so a duplicate code
        // shows only its own message. As result is true here, the &= is the same as a plain
        // assignment.
        if (result) {
            result &= SwingUtil.verifyStates(messageViewer, getComponents());
        }

        return result;
    }
}
