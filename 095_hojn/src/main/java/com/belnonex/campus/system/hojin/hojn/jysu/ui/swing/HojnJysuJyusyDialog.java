/*
 * Shows a modal-style editing form for one address record (the Jyusy entity) and reports back
 * whether the user confirmed it. A caller typically fills the address-type choices with
 * setJyusyucdList, hands over the record with setJyusy and chooses insert or update mode with
 * setOType. It then reads getCancelFlg after the dialog is disposed. The same Jyusy object is
 * shared with the caller: setJyusy copies its properties into the components, and the determine
 * button writes the edited values back into that same instance. The address-type selection drives
 * which name and relationship fields are visible, and verify gathers every input error into the
 * message panel before the record is accepted.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable so that verify can be handed the bottom message panel and report all
 * input errors there at once.
 */
public class HojnJysuJyusyDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 8381267383325052929L;

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CItemLabel jyusyucdItemLabel;
    private BeanListComboBox<Code> jyusyucdComboBox;
    private CLabel jyusyucdLabel;
    private JyusyoPanel jyusyoPanel;
    private CItemLabel phoneNoItemLabel;
    private CTextField phoneNoTextField;
    private CItemLabel faxNoItemLabel;
    private CTextField faxNoTextField;
    private CItemLabel kyonamCItemLabel;
    private CTextField kyonamCTextField;
    private CItemLabel kyonamKItemLabel;
    private CTextField kyonamKTextField;
    private CItemLabel kyonamEItemLabel;
    private CTextField kyonamETextField;
    private CItemLabel zokugrcdItemLabel;
    private CodeComboBox zokugrcdComboBox;

    private CButton cancelButton;
    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Address-type codes supplied by the caller, kept here and also loaded into the combo box as
     * its bean list.
     */
    private List<Code> jyusyucdList;
    /**
     * The record being edited; it is written in place on confirmation, so setJyusy must be called
     * before the determine button is pressed.
     */
    private Jyusy jyusy;
    private OperationType oType;
    /**
     * Starts as true, so a dialog closed any way other than the determine button (cancel or the
     * window frame) reports a cancel.
     */
    private boolean cancelFlg = true;


    public HojnJysuJyusyDialog() {
        super();
        initialize();
    }

    public HojnJysuJyusyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Each component is built lazily by its getter, so setting the content pane here creates the
     * whole component tree in one pass.
     */
    protected void initialize() {
        this.setSize(new Dimension(664, 334));
        this.setContentPane(getBaseContentPanel());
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
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // With a vertical split, 228 pixels go to the form on top; the buttons placed at y 198
            // still fit inside that area, and the remainder of the 303-pixel height is left for
            // the message panel.
            bodySplitPane.setDividerLocation(228);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(660, 303);
            bodySplitPane.setEnabled(false); // マウスでスプリットの位置変更をしない。
            // The message panel getter also registers the panel as this dialog's message viewer,
            // so it is created as part of building the layout.
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setTopComponent(getMainPanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getJyusyucdItemLabel());
            mainPanel.add(getJyusyucdComboBox());
            mainPanel.add(getJyusyucdLabel());
            mainPanel.add(getJyusyoPanel());
            mainPanel.add(getPhoneNoItemLabel());
            mainPanel.add(getPhoneNoTextField());
            mainPanel.add(getFaxNoItemLabel());
            mainPanel.add(getFaxNoTextField());
            mainPanel.add(getKyonamCItemLabel());
            mainPanel.add(getKyonamCTextField());
            mainPanel.add(getKyonamKItemLabel());
            mainPanel.add(getKyonamKTextField());
            mainPanel.add(getKyonamEItemLabel());
            mainPanel.add(getKyonamETextField());
            mainPanel.add(getZokugrcdItemLabel());
            mainPanel.add(getZokugrcdComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    protected CItemLabel getJyusyucdItemLabel() {
        if (jyusyucdItemLabel == null) {
            jyusyucdItemLabel = new CItemLabel();
            jyusyucdItemLabel.setLocation(9, 9);
            jyusyucdItemLabel.setMessage("hojnjysu.ilabel.jyusyucd");
        }
        return jyusyucdItemLabel;
    }

    /**
     * Combo for the address type; mapping binds the record's jyusyucd property to the selected
     * Code's codeNo and shows each entry by its codnamR.
     */
    protected BeanListComboBox<Code> getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
            jyusyucdComboBox = new BeanListComboBox<Code>();
            jyusyucdComboBox.setBounds(96, 9, 201, 21);
            jyusyucdComboBox.setMappingPropertyName("jyusyucd");
            // Calling the label getter here creates the label and sets its message first, so the
            // combo's name is the visible item text.
            jyusyucdComboBox.setName(getJyusyucdItemLabel().getText());
            jyusyucdComboBox.setMappingToItemPropertyName("codeNo");
            jyusyucdComboBox.setPropertyNameForDisplay("codnamR");
            jyusyucdComboBox.setDisplayFirstEmptyItem(true);
            // Marked as required, so the component-state check in verify flags an unselected
            // address type, including the leading empty entry.
            jyusyucdComboBox.setInputRequired(true);
            // Each selection change re-evaluates whether the name and relationship fields apply to
            // the chosen address type.
            jyusyucdComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeVisibleKyonam();
                }
            });
        }
        return jyusyucdComboBox;
    }

    /**
     * Occupies exactly the same bounds as the address-type combo; setOType makes only one of the
     * two visible, so update mode shows the type as fixed text.
     */
    protected CLabel getJyusyucdLabel() {
        if (jyusyucdLabel == null) {
            jyusyucdLabel = new CLabel();
            jyusyucdLabel.setBounds(96, 9, 201, 21);
        }
        return jyusyucdLabel;
    }

    protected JyusyoPanel getJyusyoPanel() {
        if (jyusyoPanel == null) {
            jyusyoPanel = new JyusyoPanel();
            jyusyoPanel.setBounds(9, 36, 345, 180);
            jyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            // Binds the panel's postal code, prefecture code and four address lines to these
            // record properties for both directions of mapping.
            jyusyoPanel.setJyusyoMappingPropertyName("zipCd", "tdfknCd", "jyusyo1", "jyusyo2", "jyusyo3", "jyusyo4");
            jyusyoPanel.getYujyuSearchButton().setToolTipText(null); // ツールチップを文字列なしにする。

            // 住所欄の文字数制限
            jyusyoPanel.getJyusyoTextField1().setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo1.limitlength"));
            // Each address line takes its maximum length from a message resource key rather than a
            // fixed number, so the limits are changed in resources.
            jyusyoPanel.getJyusyoTextField2().setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo2.limitlength"));
            jyusyoPanel.getJyusyoTextField3().setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo3.limitlength"));
            jyusyoPanel.getJyusyoTextField4().setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo4.limitlength"));
        }
        return jyusyoPanel;
    }

    protected CItemLabel getPhoneNoItemLabel() {
        if (phoneNoItemLabel == null) {
            phoneNoItemLabel = new CItemLabel();
            phoneNoItemLabel.setLocation(359, 36);
            phoneNoItemLabel.setMessage("hojnjysu.ilabel.phoneno");
        }
        return phoneNoItemLabel;
    }

    protected CTextField getPhoneNoTextField() {
        if (phoneNoTextField == null) {
            phoneNoTextField = new CTextField();
            phoneNoTextField.setBounds(446, 36, 100, 21);
            // Phone and fax take ASCII input with a 15-character limit; setCheckAsciiChars makes
            // the state check reject other characters.
            phoneNoTextField.setAsciiInputMode(true);
            phoneNoTextField.setMappingPropertyName("phoneNo");
            phoneNoTextField.setName(getPhoneNoItemLabel().getText());
            phoneNoTextField.setLimitLength(15);
            phoneNoTextField.setCheckAsciiChars(true);
        }
        return phoneNoTextField;
    }

    protected CItemLabel getFaxNoItemLabel() {
        if (faxNoItemLabel == null) {
            faxNoItemLabel = new CItemLabel();
            faxNoItemLabel.setLocation(359, 63);
            faxNoItemLabel.setMessage("hojnjysu.ilabel.faxno");
        }
        return faxNoItemLabel;
    }

    protected CTextField getFaxNoTextField() {
        if (faxNoTextField == null) {
            faxNoTextField = new CTextField();
            faxNoTextField.setBounds(446, 63, 100, 21);
            faxNoTextField.setAsciiInputMode(true);
            faxNoTextField.setMappingPropertyName("faxNo");
            faxNoTextField.setName(getFaxNoItemLabel().getText());
            faxNoTextField.setLimitLength(15);
            faxNoTextField.setCheckAsciiChars(true);
        }
        return faxNoTextField;
    }

    protected CItemLabel getKyonamCItemLabel() {
        if (kyonamCItemLabel == null) {
            kyonamCItemLabel = new CItemLabel();
            kyonamCItemLabel.setLocation(359, 90);
            kyonamCItemLabel.setMessage("hojnjysu.ilabel.kyonamc");
        }
        return kyonamCItemLabel;
    }

    protected CTextField getKyonamCTextField() {
        if (kyonamCTextField == null) {
            kyonamCTextField = new CTextField();
            kyonamCTextField.setBounds(446, 90, 201, 21);
            kyonamCTextField.setKanjiInputMode(true);
            kyonamCTextField.setMappingPropertyName("kyonamC");
            kyonamCTextField.setName(getKyonamCItemLabel().getText());
            // The maximum length of the kanji name comes from a message resource key, in the same
            // way as the address lines.
            kyonamCTextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.kyonamC.limitlength"));
        }
        return kyonamCTextField;
    }

    protected CItemLabel getKyonamKItemLabel() {
        if (kyonamKItemLabel == null) {
            kyonamKItemLabel = new CItemLabel();
            kyonamKItemLabel.setLocation(359, 117);
            kyonamKItemLabel.setMessage("hojnjysu.ilabel.kyonamk");
        }
        return kyonamKItemLabel;
    }

    protected CTextField getKyonamKTextField() {
        if (kyonamKTextField == null) {
            kyonamKTextField = new CTextField();
            kyonamKTextField.setBounds(446, 117, 201, 21);
            kyonamKTextField.setKatakanaInputMode(true);
            kyonamKTextField.setMappingPropertyName("kyonamK");
            kyonamKTextField.setName(getKyonamKItemLabel().getText());
            kyonamKTextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.kyonamK.limitlength"));
            // Katakana name input is also checked for full-width katakana during the
            // component-state verification.
            kyonamKTextField.setCheckFullKatakana(true);
        }
        return kyonamKTextField;
    }

    protected CItemLabel getKyonamEItemLabel() {
        if (kyonamEItemLabel == null) {
            kyonamEItemLabel = new CItemLabel();
            kyonamEItemLabel.setLocation(359, 144);
            kyonamEItemLabel.setMessage("hojnjysu.ilabel.kyoname");
        }
        return kyonamEItemLabel;
    }

    protected CTextField getKyonamETextField() {
        if (kyonamETextField == null) {
            kyonamETextField = new CTextField();
            kyonamETextField.setBounds(446, 144, 201, 21);
            kyonamETextField.setAsciiInputMode(true);
            kyonamETextField.setMappingPropertyName("kyonamE");
            kyonamETextField.setName(getKyonamEItemLabel().getText());
            // The English name is limited to 30 ASCII characters, a fixed value unlike the
            // resource-driven kanji and katakana limits.
            kyonamETextField.setLimitLength(30);
            kyonamETextField.setCheckAsciiChars(true);
        }
        return kyonamETextField;
    }

    protected CItemLabel getZokugrcdItemLabel() {
        if (zokugrcdItemLabel == null) {
            zokugrcdItemLabel = new CItemLabel();
            zokugrcdItemLabel.setLocation(359, 171);
            zokugrcdItemLabel.setMessage("hojnjysu.ilabel.zokugrcd");
        }
        return zokugrcdItemLabel;
    }

    protected CodeComboBox getZokugrcdComboBox() {
        if (zokugrcdComboBox == null) {
            zokugrcdComboBox = new CodeComboBox();
            zokugrcdComboBox.setBounds(446, 171, 201, 21);
            // Entries are loaded from the relationship code category, with an empty first item so
            // that no relationship can be chosen.
            zokugrcdComboBox.setCodeCategory(KubunCommon.CODE_ZOKUGARA);
            zokugrcdComboBox.setDisplayFirstEmptyItem(true);
            zokugrcdComboBox.setMappingPropertyName("zokugrcd");
            zokugrcdComboBox.setName(getZokugrcdItemLabel().getText());
        }
        return zokugrcdComboBox;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(416, 198));

            // リスナー登録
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
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(497, 198));

            // リスナー登録
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 状態表示パネルのGetter
     * 
     * @return 状態表示パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the viewer is what lets messages raised against this dialog
            // appear in the bottom area.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }


    public List<Code> getJyusyucdList() {
        return jyusyucdList;
    }

    /**
     * Loading the bean list must come before setJyusy, since mapping the record's jyusyucd can
     * only select an entry that is already in the list.
     */
    public void setJyusyucdList(List<Code> jyusyucdList) {
        this.jyusyucdList = jyusyucdList;
        this.getJyusyucdComboBox().setBeanList(jyusyucdList);
    }

    public Jyusy getJyusy() {
        return jyusy;
    }

    /**
     * Copies the record into every mapped component of the form; jyusy must not be null, because
     * its address type is read directly afterwards.
     */
    public void setJyusy(Jyusy jyusy) {
        this.jyusy = jyusy;
        SwingUtil.mappingComponentsFromResponse(jyusy, getMainPanel());
        // Fills the read-only type label with the code name of the record's type, which is what
        // update mode displays in place of the combo.
        getJyusyucdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_JYUSYOSYUBETU, jyusy.getJyusyucd()));
        // Called explicitly so that field visibility matches the mapped address type, even when
        // the mapping itself raises no selection event.
        changeVisibleKyonam();
    }

    /**
     * INSERT lets the user pick the address type, while UPDATE fixes it by showing the label; any
     * other value, including null, leaves visibility and title unchanged.
     */
    public void setOType(OperationType oType) {
        this.oType = oType;

        if (oType == OperationType.INSERT) {
            getJyusyucdComboBox().setVisible(true);
            getJyusyucdLabel().setVisible(false);
            setTitle(MessageManager.getMessage("hojnjysu.dtitle.newjyusy"));
        } else if (oType == OperationType.UPDATE) {
            getJyusyucdComboBox().setVisible(false);
            getJyusyucdLabel().setVisible(true);
            setTitle(MessageManager.getMessage("hojnjysu.dtitle.jyusy"));
        }
    }

    public boolean getCancelFlg() {
        return cancelFlg;
    }

    protected void cancelButtonAction() {
        cancelFlg = true;
        dispose();
    }

    /**
     * On success the form values are written into the shared record and the dialog closes with
     * cancelFlg false; on failure the dialog stays open with the errors shown.
     */
    protected void determineButtonAction() {
        if (verify(getMessagePanel())) {
            if (oType == OperationType.UPDATE) {
                // Both modes copy the components into the same jyusy instance; if oType is neither
                // mode, nothing is copied, but the dialog still closes as confirmed.
                SwingUtil.mappingComponentsToRequest(jyusy, getMainPanel());
            } else if (oType == OperationType.INSERT) {
                SwingUtil.mappingComponentsToRequest(jyusy, getMainPanel());
            }
            cancelFlg = false;
            dispose();
        } else {
            // The errors have already been gathered in the message panel by verify; this only
            // alerts the user to them.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 選択中の住所種別に応じて、帰国者氏名欄と続柄欄の表示・非表示を切り替える。
     */
    protected void changeVisibleKyonam() {
        // 選択中の住所種別を取得
        Code code = (Code)getJyusyucdComboBox().getSelectedBean();

        // A null bean covers both the empty first entry and a combo with no list; a type whose
        // cdkan01 equals FLAG_ON also hides all eight name and relationship components.
        if (code == null || KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
            // 未選択、またはフラグがONの住所種別なら非表示にする。
            getKyonamCItemLabel().setVisible(false);
            getKyonamCTextField().setVisible(false);
            getKyonamKItemLabel().setVisible(false);
            getKyonamKTextField().setVisible(false);
            getKyonamEItemLabel().setVisible(false);
            getKyonamETextField().setVisible(false);
            getZokugrcdItemLabel().setVisible(false);
            getZokugrcdComboBox().setVisible(false);
        } else {
            // 表示状態に切り替える。
            getKyonamCItemLabel().setVisible(true);
            getKyonamCTextField().setVisible(true);
            getKyonamKItemLabel().setVisible(true);
            getKyonamKTextField().setVisible(true);
            getKyonamEItemLabel().setVisible(true);
            getKyonamETextField().setVisible(true);
            getZokugrcdItemLabel().setVisible(true);
            getZokugrcdComboBox().setVisible(true);
        }
    }

    /**
     * いずれかの項目が１つ以上入力されていることをチェックする。
     * 
     * @return 入力されていたらtrue。
     */
    protected boolean isInputItems() {
        // テキスト項目がすべて空かチェック。（いずれか入力されていたらtrue）
        if (!isEmptyAll(getKyonamCTextField().getText(), getKyonamKTextField().getText(),
                getKyonamETextField().getText(), getJyusyoPanel().getZipcd(), getJyusyoPanel().getAdr1(),
                getJyusyoPanel().getAdr2(), getJyusyoPanel().getAdr3(), getJyusyoPanel().getAdr4(),
                getPhoneNoTextField().getText(), getFaxNoTextField().getText())) {
            return true;
        }
        // 住所コードが入力されているかチェック。（入力されていたらtrue）
        if (getJyusyoPanel().getAdrcd().getComp_id().getCodeNo() != null) {
            return true;
        }
        // 続柄が入力されているかチェック。（入力されていたらtrue）
        if (getZokugrcdComboBox().isSelected()) {
            return true;
        }

        return false;
    }

    /**
     * 引数に指定したすべてが空かチェックする。
     * 
     * @param values チェック対象の値
     * @return すべて空ならtrue
     */
    protected boolean isEmptyAll(String... values) {
        // Stops at the first value that StringUtil.notEmpty accepts; with no arguments the loop
        // never runs and the result is true.
        for (String value : values) {
            if (StringUtil.notEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * [概要] 入力チェック<br/>
     * [詳細] 本メソッドは、画面上の整合性エラーチェックを行う。<br/>
     * <br/>
     * 
     * @param messageViewer 状態表示パネル
     * @return true:エラー以外 false:エラー
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // パネルがもつメッセージをすべてクリアする

        messageViewer.clear();

        // Runs the state checks of every component in the dialog (required, length and
        // character-type rules); using &= keeps result false once any check has failed.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 入力項目がすべて未入力ならエラー
        if (!isInputItems()) {
            // The error is attached to the address panel, which the message viewer can use to
            // point the user to that area.
            MessageUtil.addErrorMessage(messageViewer, getJyusyoPanel(), MessageManager
                    .getMessage("hojnjysu.kikankojin.msg.errorinputitems"));
            result &= false;
        }

        return result;
    }
}
