/*
 * Builds a dialog for entering a new budget-project entry (code, name, abbreviation, kana and
 * English name) under a selected tree node and reports the result back to the caller. Every
 * component is created lazily by its getter, starting from initialize through the content panel,
 * split pane and main panel. Pressing 確定 maps the field values into newHStbsy and checks them with
 * verify. verify runs the field-level checks and then compares newHStbsy against the existing
 * children of selectedNode. Callers must set selectedNode before 確定 is pressed, then read
 * isCancelFlg and getNewHStbsy once the dialog has been disposed.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 人事管理メニュー.予算事業情報登録ダイアログ。
 * 
 * 
 */
public class HojnBsyuAddDialog extends CDialog implements StateVerifiable {

    /**
     * 
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = -7983895317359348501L;

    /**
     * Like the other component fields below, this stays null until its getter first runs; later
     * calls to that getter return the same instance.
     */
    private CPanel baseContentPanel = null;

    private JSplitPane bodySplitPane = null;

    private CPanel mainPanel = null;

    private CPanel baseLevelBorderPanel = null;

    private CLabel dataLabel = null;

    private CPanel baseInfoBorderPanel = null;

    private CPanel infoPanel = null;

    private CItemLabel codeItemLabel = null;

    private CTextField codeTextField = null;

    private CItemLabel nameItemLabel = null;

    private CTextField nameTextField = null;

    private CItemLabel ryakNameItemLabel = null;

    private CTextField ryakNameTextField = null;

    private CItemLabel kanaNameItemLabel = null;

    private CTextField kanaNameTextField = null;

    private CItemLabel eijiItemLabel = null;

    private CTextField eijiTextField = null;

    private CButton cancelButton = null;

    private CButton determineButton = null;

    /**
     * Registered as the dialog's message viewer when getMessagePanel first creates it, and passed
     * to verify from determineButtonAction.
     */
    private MessagePanel messagePanel = null;

    /**
     * キャンセルしたかどうかを保持するフラグ
     */
    private boolean cancelFlg;

    /** 楼名有名かフラグ */
    private boolean tatemonoFlg;

    /** 追加予算事業情報 */
    private HStbsy newHStbsy = new HStbsy();

    /** 登録対象ノード */
    private HojnBsyuTreeNode selectedNode;

    /**
     * This is the default constructor
     */
    public HojnBsyuAddDialog() {
        super();
        // Both constructors end in initialize, so the component tree and the default cancel flag
        // are set up the same way whichever one is used.
        initialize();
    }

    /**
     * 親フレーム指定コンストラクタ
     * 
     * @param owner 親フレーム
     */
    public HojnBsyuAddDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(376, 347);
        // Getting the content panel triggers the whole lazy build chain, so every component exists
        // once this line returns.
        this.setContentPane(getBaseContentPanel());
        // The flag starts as true, so closing the dialog any way other than a successful 確定 reads
        // as cancelled to the caller.
        setCancelFlg(true);
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider at 241 gives the main panel 241 of the pane's 317 pixels of height and
            // leaves the rest for the message panel; setEnabled(false) keeps the user from moving
            // it.
            bodySplitPane.setDividerLocation(241);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(372, 317));
            bodySplitPane.setTopComponent(getMainPanel());
            // This is normally the first call to getMessagePanel, so it also registers the panel
            // as the dialog's message viewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getBaseLevelBorderPanel());
            mainPanel.add(getBaseInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    protected CPanel getBaseLevelBorderPanel() {
        if (baseLevelBorderPanel == null) {
            baseLevelBorderPanel = new CPanel();
            // The panel title is passed as a message key, not as display text.
            baseLevelBorderPanel.setTitleLetterMessage("hojnbsyu.insert.dialog.kaisou");// 階層
            baseLevelBorderPanel.setBounds(new Rectangle(9, 6, 355, 42));
            baseLevelBorderPanel.add(getDataLabel());
        }
        return baseLevelBorderPanel;
    }

    protected CLabel getDataLabel() {
        if (dataLabel == null) {
            dataLabel = new CLabel();
            dataLabel.setBounds(new Rectangle(6, 15, 345, 21));
        }
        return dataLabel;
    }

    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setBounds(new Rectangle(9, 57, 355, 150));
            baseInfoBorderPanel.add(getKanzaComPanel());
        }
        return baseInfoBorderPanel;
    }

    protected CPanel getKanzaComPanel() {
        if (infoPanel == null) {
            infoPanel = new CPanel();
            // Rows are placed 27 pixels apart at y 0, 27, 54, 81 and 108. Labels sit at x 0 with
            // width 81 and fields start at x 87, so the last row ends at 108 + 21 = 129, the
            // panel's height.
            infoPanel.setBounds(new Rectangle(6, 15, 343, 129));
            infoPanel.add(getCodeItemLabel());
            infoPanel.add(getCodeTextField());
            infoPanel.add(getNameItemLabel());
            infoPanel.add(getNameTextField());
            infoPanel.add(getRyakNameItemLabel());
            infoPanel.add(getRyakNameTextField());
            infoPanel.add(getKanaNameItemLabel());
            infoPanel.add(getkanaNameTextField());
            infoPanel.add(getEijiItemLabel());
            infoPanel.add(getEijiTextField());
        }
        return infoPanel;
    }

    protected CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("hojnbsyu.insert.dialog.code");// 予算事業コード
            codeItemLabel.setBounds(0, 0, 81, 21);
        }
        return codeItemLabel;
    }

    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new Rectangle(87, 0, 60, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The field name is copied from the label's text. Calling getCodeItemLabel here also
            // builds the label and sets its message first, so the text is already resolved.
            codeTextField.setName(getCodeItemLabel().getText());
            // The code is required and must be half-width alphanumeric. Unlike the fields below,
            // it gets no mapping property name.
            codeTextField.setInputRequired(true);
            codeTextField.setAsciiInputMode(true);
            codeTextField.setCheckHalfAlphanumeric(true);
        }
        return codeTextField;
    }

    protected CItemLabel getNameItemLabel() {
        if (nameItemLabel == null) {
            nameItemLabel = new CItemLabel();
            nameItemLabel.setBounds(0, 27, 81, 21);
            nameItemLabel.setMessage("hojnbsyu.insert.dialog.bsynamC");// 予算事業名称
        }
        return nameItemLabel;
    }

    protected CTextField getNameTextField() {
        if (nameTextField == null) {
            nameTextField = new CTextField();
            nameTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            nameTextField.setName(getNameItemLabel().getText());
            // The property name links this field to HStbsy's bsynamC when determineButtonAction
            // maps the components into newHStbsy.
            nameTextField.setMappingToPropertyName("bsynamC");
            nameTextField.setInputRequired(true);
            nameTextField.setKanjiInputMode(true);
            // The name is required and limited to 20 characters, matching the 20-character display
            // width.
            nameTextField.setLimitLength(20);
        }
        return nameTextField;
    }

    protected CItemLabel getRyakNameItemLabel() {
        if (ryakNameItemLabel == null) {
            ryakNameItemLabel = new CItemLabel();
            ryakNameItemLabel.setBounds(0, 54, 81, 21);
            ryakNameItemLabel.setMessage("hojnbsyu.insert.dialog.bsynamR");// 略称
        }
        return ryakNameItemLabel;
    }

    protected CTextField getRyakNameTextField() {
        if (ryakNameTextField == null) {
            ryakNameTextField = new CTextField();
            ryakNameTextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            ryakNameTextField.setName(getRyakNameItemLabel().getText());
            ryakNameTextField.setInputRequired(true);
            ryakNameTextField.setMappingToPropertyName("bsynamR");
            ryakNameTextField.setKanjiInputMode(true);
            ryakNameTextField.setLimitLength(10);
            // The abbreviation field is linked to the name field as its origin field. It is
            // required and limited to 10 characters.
            ryakNameTextField.setOriginTextField(getNameTextField());
        }
        return ryakNameTextField;
    }

    protected CItemLabel getKanaNameItemLabel() {
        if (kanaNameItemLabel == null) {
            kanaNameItemLabel = new CItemLabel();
            kanaNameItemLabel.setBounds(0, 81, 81, 21);
            kanaNameItemLabel.setMessage("hojnbsyu.insert.dialog.bsynamK");// カナ
        }
        return kanaNameItemLabel;
    }

    protected CTextField getkanaNameTextField() {
        if (kanaNameTextField == null) {
            kanaNameTextField = new CTextField();
            kanaNameTextField.setBounds(new Rectangle(87, 81, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kanaNameTextField.setName(getKanaNameItemLabel().getText());
            kanaNameTextField.setMappingToPropertyName("bsynamK");
            kanaNameTextField.setKatakanaInputMode(true);
            // The kana field allows 40 characters and checks for full-width katakana. It is not
            // marked as required, unlike the code, name and abbreviation fields.
            kanaNameTextField.setLimitLength(40);
            kanaNameTextField.setCheckFullKatakana(true);
        }
        return kanaNameTextField;
    }

    protected CItemLabel getEijiItemLabel() {
        if (eijiItemLabel == null) {
            eijiItemLabel = new CItemLabel();
            eijiItemLabel.setBounds(0, 108, 81, 21);
            eijiItemLabel.setMessage("hojnbsyu.insert.dialog.bsynamE");// 英字名
        }
        return eijiItemLabel;
    }

    protected CTextField getEijiTextField() {
        if (eijiTextField == null) {
            eijiTextField = new CTextField();
            eijiTextField.setBounds(new Rectangle(87, 108, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            eijiTextField.setName(getEijiItemLabel().getText());
            eijiTextField.setMappingToPropertyName("bsynamE");
            eijiTextField.setAsciiInputMode(true);
            // The English name is optional, limited to 60 characters and checked for ASCII
            // characters only.
            eijiTextField.setLimitLength(60);
            eijiTextField.setCheckAsciiChars(true);
        }
        return eijiTextField;
    }

    /**
     * コンポーネントの入力チェック
     * 
     * @param messageViewer メッセージを表示するペイン
     * @return 入力が正常であればtrue　異常があればfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears messages left from an earlier attempt so that only this run's errors are shown.
        messageViewer.clear();
        // Field-level checks on every component run first. The duplicate search below only runs
        // when all of them pass.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        if (!result) {
            return false;
        }

        // Every child of selectedNode is checked, so selectedNode must be set beforehand. The cast
        // assumes each child is a HojnBsyuTreeNode whose user bean is an HStbsy.
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            HStbsy hstbsy = (HStbsy)(((HojnBsyuTreeNode)getSelectedNode().getChildAt(i)).getUserBean());
            // A child counts as a duplicate only when its level, tatemncd and kyositcd all equal
            // newHStbsy's. For example, with levels equal and tatemncd equal but kyositcd
            // different, exist ends false and the search continues. equals is called on the
            // child's values, so those must be non-null.
            if (hstbsy.getBsylvlkn().equals(getNewHStbsy().getBsylvlkn())) {
                boolean exist = true;
                exist &= hstbsy.getTatemncd().equals(getNewHStbsy().getTatemncd());
                exist &= hstbsy.getKyositcd().equals(getNewHStbsy().getKyositcd());
                if (exist) {
                    result = false;
                    // Stops at the first duplicate because one match is enough to reject the
                    // input.
                    break;
                }
            }
        }

        if (!result) {
            // The error is attached to the code field, with the code label text and the entered
            // code as the message arguments.
            MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), MessageManager
                    .getMessage("hojnbsyu.msg.inputalready", new Object[0]), new Object[] { getCodeItemLabel().getText(), getCodeTextField()
                    .getText() });
        }

        return result;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(128, 212));
            // Works together with setCancelFlg(true) in cancelButtonAction so the caller sees a
            // cancellation.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(212, 212));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 中止ボタン押下処理
     */
    protected void cancelButtonAction() {
        // Sets the flag again in case an earlier path changed it, then closes the dialog without
        // touching newHStbsy's contents.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 確定ボタン押下処理
     */
    protected void determineButtonAction() {

        // リクエストBeanに値を設定
        SwingUtil.mappingComponentsToRequest(getNewHStbsy(), getComponents());

        // verify reads newHStbsy, so the values must be mapped before it runs. None of this
        // dialog's fields names bsylvlkn, tatemncd or kyositcd as a mapping property, so those
        // compared values are whatever the bean held when the caller supplied it.
        if (!verify(getMessagePanel())) {
            // エラーがある場合
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag is cleared before dispose so a caller checking isCancelFlg after the dialog
            // closes sees a successful entry.
            setCancelFlg(false);
            dispose();
        }

    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here ties the dialog's message display to the same panel that
            // verify writes to.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 楼名有名かフラグ
     * 
     * @return Returns the tatemonoFlg.
     */
    public boolean getTatemonoFlg() {
        return tatemonoFlg;
    }

    /**
     * 楼名有名かフラグ
     * 
     * @param tatemonoFlg The tatemonoFlg to set.
     */
    protected void setTatemonoFlg(boolean tatemonoFlg) {
        this.tatemonoFlg = tatemonoFlg;
    }

    /**
     * 中止ボタン押下フラグ
     * 
     * @return Returns the cancelFlg.
     */
    public boolean isCancelFlg() {
        // Read by the caller after the dialog closes. It is true after cancel or any close without
        // a successful 確定, and false only after 確定 passes verify.
        return cancelFlg;
    }

    /**
     * 中止ボタン押下フラグ
     * 
     * @param cancelFlg The cancelFlg to set.
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 追加予算事業情報
     * 
     * @return Returns the newHStbsy.
     */
    public HStbsy getNewHStbsy() {
        // Returns the bean that the field values were mapped into, and that verify compared
        // against the children.
        return newHStbsy;
    }

    /**
     * 追加予算事業情報
     * 
     * @param hstbsy 追加予算事業情報
     */
    public void setNewHStbsy(HStbsy hstbsy) {
        // Replaces the bean that receives the mapped values. A caller can preset level and
        // location codes here before the dialog is shown, because verify compares them.
        this.newHStbsy = hstbsy;
    }

    /**
     * 登録対象ノード
     * 
     * @return Returns the selectedNode.
     */
    public HojnBsyuTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * 登録対象ノード
     * 
     * @param selectedNode 登録対象ノード
     */
    public void setSelectedNode(HojnBsyuTreeNode selectedNode) {
        // Must be set before 確定 is pressed. verify iterates this node's children and dereferences
        // it without a null check.
        this.selectedNode = selectedNode;
    }

}
