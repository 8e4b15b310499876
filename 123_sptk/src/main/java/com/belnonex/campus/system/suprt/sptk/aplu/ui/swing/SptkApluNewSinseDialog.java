/*
 * Collects a new application code, an application category picked with two radio buttons and, for
 * the student-related category only, a student-information category, then checks them when the
 * user confirms. Every component is built lazily by its getter, so each getter call returns the
 * same instance. The base pane holds a fixed vertical split, with the input form on top and the
 * message panel, registered as the dialog's message viewer, below. The determine button closes the
 * dialog only when verify passes, while cancel and window close both dispose and raise the cancel
 * flag. mappingToRequest then copies values into a request by each component's mapping property
 * name.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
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
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * Acts both as a StateVerifiable, through verify, and as a RequestMapper, through
 * mappingToRequest, so a caller can check the input and then pull it into a request object.
 */
public class SptkApluNewSinseDialog extends CDialog implements StateVerifiable,
        RequestMapper {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = -2569609279303870061L;

    //キャンセルフラグ
    private boolean cancelFlg;

    private CPanel baseContentPane;

    private CPanel newSinseContentPane;

    private JSplitPane bodySplitPane;

    private MessagePanel messagePanel;

    private CButton determineButton;

    private CButton cancelButton;

    private CItemLabel sinseCdItemLabel;

    private CItemLabel sinseiknItemLabel;

    private CItemLabel gakinfknItemLabel;

    private CTextField sinseCdTextField;

    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    private CRadioButton sinseHanyoRadioButton;

    private CRadioButton gakinknRadioButton;

    private KubunComboBox gaksejohoknComboBox;

    /**
     * コンストラクタ
     */
    public SptkApluNewSinseDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner Frame・オーナー（親フレーム）
     */
    public SptkApluNewSinseDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * initialize
     */
    protected void initialize() {
        // The 312x214 window leaves room for the 307x188 split pane set in getBodySplitPane.
        this.setSize(new Dimension(312, 214));
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("sptkaplu.dialog.newtitle"));
        // Closing from the title bar is handled the same way as the cancel button: the dialog is
        // disposed and the cancel flag is raised.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                SptkApluNewSinseDialog.this.dispose();
                SptkApluNewSinseDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * 新規申請コンテントパネルを取得します。
     *
     * @return 新規申請コンテントパネル
     */
    protected CPanel getNewSinseContentPane() {
        // Adds the code label before the code text field, and getSinseCdTextField depends on that
        // order because it reads the label's text to name the field.
        if (newSinseContentPane == null) {
            newSinseContentPane = new CPanel();
            newSinseContentPane.add(getSinseCdItemLabel(), null);
            newSinseContentPane.add(getSinseCdTextField(), null);
            newSinseContentPane.add(getSinseiknItemLabel(), null);
            newSinseContentPane.add(getExclusiveButtonGroupPanel(), null);
            newSinseContentPane.add(getGakinfknItemLabel(), null);
            newSinseContentPane.add(getGaksejohoknComboBox(), null);
            newSinseContentPane.add(getDetermineButton(), null);
            newSinseContentPane.add(getCancelButton(), null);
        }
        return newSinseContentPane;
    }

    /**
     * 申請コード項目ラベル
     *
     * @return 申請コード項目ラベル
     */
    protected CItemLabel getSinseCdItemLabel() {
        if (sinseCdItemLabel == null) {
            sinseCdItemLabel = new CItemLabel();
            sinseCdItemLabel.setLocation(new Point(9, 3));
            sinseCdItemLabel.setMessage("sptkaplu.label.sinsecd");
        }
        return sinseCdItemLabel;
    }

    /**
     * @return sinseiknItemLabel
     */
    protected CItemLabel getSinseiknItemLabel() {
        if (sinseiknItemLabel == null) {
            sinseiknItemLabel = new CItemLabel();
            sinseiknItemLabel.setLocation(new Point(9, 30));
            // The label text comes from the category's name rather than from a message key, unlike
            // the code label above.
            sinseiknItemLabel.setMessage(KubunSuprtCategory.SINSE.getName());
        }
        return sinseiknItemLabel;
    }

    /**
     * 学生情報区分項目ラベル
     *
     * @return 学生情報区分項目ラベル
     */
    protected CItemLabel getGakinfknItemLabel() {
        if (gakinfknItemLabel == null) {
            gakinfknItemLabel = new CItemLabel();
            gakinfknItemLabel.setLocation(new Point(9, 57));
            gakinfknItemLabel.setMessage(KubunSuprtCategory.GAKUSEJOHO.getName());
            // Starts hidden because the default category is the general one; the radio button's
            // item listener shows it only while the student-related option is selected.
            gakinfknItemLabel.setVisible(false);
        }
        return gakinfknItemLabel;
    }

    /**
     * メッセージパネル
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, which is the viewer the
            // determine button hands to verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * bodySplitPaneを取得します。
     *
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // Places the divider at 110 pixels, which gives the form its top area, and disabling
            // the pane keeps the user from dragging that divider.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(307, 188));
            bodySplitPane.setTopComponent(getNewSinseContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 決定ボタン
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 84));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // On success the dialog closes with the cancel flag left false; on failure it
                    // stays open and an error dialog is shown over the form, with the messages
                    // already written to the viewer by verify.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewSinseContentPane());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタン
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 84));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Mirrors the window-closing handler, so either way of cancelling leaves the
                    // same state.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     *
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 入力内容を確認します。
     *
     * @param messageViewer メッセージ表示パネル
     * @return 結果はtrue、エラーがあればfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears the viewer first so that messages from an earlier failed attempt do not pile up
        // across repeated clicks.
        messageViewer.clear();
        // Runs the framework's per-component checks, such as the required and length settings on
        // the code field, and any failure there sets result to false.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // An empty code skips the service lookup; a non-empty code that the service reports as
        // existing adds an error bound to the text field, quoting the entered code.
        if (StringUtil.notEmpty(getSinseCdTextField().getText())
                && getSptkApluAppServce().existsSinse(
                        getSinseCdTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer,
                    getSinseCdTextField(), MessageManager.getMessage(
                            "sptkaplu.error.messageexit", new Object[] {
                                    getSinseCdTextField()
                                            .getText() }));
            // ANDing with false forces result to false while keeping the accumulate-with-&=
            // pattern; both checks always run, so every error is reported at once.
            result &= false;
        }
        return result;
    }

    /**
     * 申請コード入力用のテキストフィールド
     *
     * @return 申請コード入力用のテキストフィールド
     */
    protected CTextField getSinseCdTextField() {
        if (sinseCdTextField == null) {
            sinseCdTextField = new CTextField();
            sinseCdTextField.setLocation(new Point(96, 3));
            sinseCdTextField.setSize(new Dimension(81, 21));
            // Reads sinseCdItemLabel directly instead of through its getter, so the label must
            // already exist; getNewSinseContentPane builds it first.
            sinseCdTextField.setName(sinseCdItemLabel.getText());
            // Accepts ASCII input only, with at most 8 characters, and the field is mandatory; its
            // value maps to the request property sinseCd.
            sinseCdTextField.setAsciiInputMode(true);
            sinseCdTextField.setLimitLength(8);
            sinseCdTextField.setInputRequired(true);
            sinseCdTextField.setMappingPropertyName("sinseCd");
        }
        return sinseCdTextField;
    }

    /**
     * コンテントパネルを取得します。
     *
     * @return baseContentPane
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 申請区分
     *
     * @return 申請区分
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setBounds(new Rectangle(96, 30, 180, 21));
            exclusiveButtonGroupPanel.add(getSinseHanyoRadioButton(), null);
            exclusiveButtonGroupPanel.add(getGakinknRadioButton(), null);
            // The general option is the default selection, which matches the combo box and its
            // label starting hidden.
            exclusiveButtonGroupPanel
                    .setDefaultSelectedButton(getSinseHanyoRadioButton());
            // The request property sinseKn receives the value of the selected radio button, one of
            // the two KubunSuprt values set on the buttons.
            exclusiveButtonGroupPanel.setMappingPropertyName("sinseKn");
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * 申請汎用ラジオボタン
     *
     * @return 申請汎用ラジオボタン
     */
    protected CRadioButton getSinseHanyoRadioButton() {
        if (sinseHanyoRadioButton == null) {
            sinseHanyoRadioButton = new CRadioButton();
            sinseHanyoRadioButton
                    .setText(KubunSuprt.SINSE_HANYO.getShortName());
            sinseHanyoRadioButton.setBounds(new Rectangle(0, 0, 60, 21));
            sinseHanyoRadioButton.setSelected(true);
            sinseHanyoRadioButton.setValue(KubunSuprt.SINSE_HANYO.getValue());
        }
        return sinseHanyoRadioButton;
    }

    /**
     * 学生関連申請ラジオボタン
     *
     * @return 学生関連申請ラジオボタン
     */
    protected CRadioButton getGakinknRadioButton() {
        if (gakinknRadioButton == null) {
            gakinknRadioButton = new CRadioButton();
            gakinknRadioButton.setText(KubunSuprt.SINSE_GAKUSEJOHO
                    .getShortName());
            gakinknRadioButton.setBounds(new Rectangle(87, 0, 93, 21));
            gakinknRadioButton.setValue(KubunSuprt.SINSE_GAKUSEJOHO.getValue());
            // The listener fires both when this button becomes selected and when it is deselected,
            // so one handler toggles the student-information widgets both ways.
            gakinknRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (getGakinknRadioButton().isSelected()) {
                        // When the student-related option is chosen, the empty first entry is
                        // removed so a real category has to be shown; going back to the general
                        // option restores the empty entry and hides the widgets again.
                        getGaksejohoknComboBox().setDisplayFirstEmptyItem(false);
                        getGaksejohoknComboBox().setVisible(true);
                        getGakinfknItemLabel().setVisible(true);
                    } else {
                        getGaksejohoknComboBox().setDisplayFirstEmptyItem(true);
                        getGaksejohoknComboBox().setVisible(false);
                        getGakinfknItemLabel().setVisible(false);
                    }
                }
            });
        }
        return gakinknRadioButton;
    }

    /**
     * 学生情報区分
     *
     * @return 学生情報区分
     */
    protected KubunComboBox getGaksejohoknComboBox() {
        if (gaksejohoknComboBox == null) {
            gaksejohoknComboBox = new KubunComboBox();
            gaksejohoknComboBox.setKubunCategory(KubunSuprtCategory.GAKUSEJOHO);
            gaksejohoknComboBox.setBounds(new Rectangle(95, 57, 147, 21));
            gaksejohoknComboBox.setVisible(false);
            // Starts with an empty first entry and hidden, which is the state that matches the
            // general option; the value maps to the request property gakinfkn.
            gaksejohoknComboBox.setDisplayFirstEmptyItem(true);
            gaksejohoknComboBox.setMappingPropertyName("gakinfkn");
        }
        return gaksejohoknComboBox;
    }

    /**
     * サービスを取得します。
     *
     * @return サービス
     */
    protected SptkApluAppService getSptkApluAppServce() {
        // Looks the service up in the registry on every call instead of caching it, and verify
        // calls it only when the code is non-empty.
        return (SptkApluAppService) ApplicationServiceRegistry
                .getServiceObject(SptkApluAppService.class);
    }

    /**
     * 画面情報からリクエストへの情報設定を行います。
     *
     * @param request リクエスト
     * @return 情報を設定したリクエスト
     * @throws IllegalArgumentException 設定に失敗した場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies every mapped component's value into the request by its mapping property name and
        // returns the same request object cast back to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

}
