/*
 * Builds and drives a modal Swing dialog for posting a class-cancellation notice and for updating,
 * withdrawing or deleting an existing one. initialize assembles the component tree through lazy
 * getters: a fixed vertical split pane whose top holds the target-time panel, the notice-content
 * panel, the management-info panel and five buttons, and whose bottom message panel becomes the
 * message viewer that every action uses. The set…Setting overrides configure components supplied
 * by the base class. Each button routes to an action method that validates the screen, builds a
 * JgyoSchuKyomuOpRenkeRequest where needed, asks for confirmation and calls an application
 * service. A completed action sets the commit flag, records in hokouFlg whether a make-up class
 * should be registered, and disposes the dialog.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * <P>
 * 休講タイプ掲示登録ダイアログ
 * </P>
 */
public class JgyoSchuKeijiInputKyukoDialog extends JgyoSchuAbstractKeijiInputDialog {
    private static final long serialVersionUID = -4240633329354199021L;

    /**
     * Root of the component tree, created on first call to getMainContentPane and then reused so
     * the layout is built only once.
     */
    private CPanel mainContentPane;

    /**
     * Disabled vertical split pane: main panel on top, message panel below, divider fixed at 444
     * px.
     */
    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CPanel henkoTaisyoJiknPanel;

    private CLabel henkoTaisyoJikanSetumeLabel;

    private CItemLabel henkoTaisyoJikanJikanwariItemLabel;

    private CLabel henkoTaisyoJikanJikanwariLabel;

    private CItemLabel henkoTaisyoJikanKyukobiItemLabel;

    private CLabel henkoTaisyoJikanKyukobiLabel;

    private CPanel keijiNaiyoPanel;

    private CLabel keijinaiyoSetumeLabel;

    private CItemLabel keijinaiyoKyukoRiyuItemLabel;

    private CodeComboBox keijinaiyoKyukoRiyuComboBox;

    private CTextField keijinaiyoKyukoSyosaiRiyuTextField;

    /**
     * Checkbox mapped to "kkriyukjkn". It starts selected, so the bound value is true unless the
     * user clears it.
     */
    private CCheckBox keijinaiyoNotKeijiCheckBox;

    private CItemLabel keijinaiyoHokouJissiItemLabel;

    private KubunComboBox keijinaiyoHokoJissiComboBox;

    private CItemLabel keijiNaiyoSenderItemLabel;

    private CTextField keijiNaiyoSenderTextField;

    private CItemLabel keijiStatusItemLabel;

    private CLabel keijiStatusLabel;

    private CItemLabel keijiNaiyoBikouKeijiItemLabel;

    private CTextField keijiNaiyoBikouKeijiTextField;

    /**
     * Make-up registration choice, read through isHokouFlg. keijiButtonAction is the only action
     * that can set it to true; the delete, withdraw and update actions always reset it to false.
     */
    private boolean hokouFlg;

    /**
     * <P>
     * コンストラクタ
     * </P>
     * 
     * @param senimotoType
     * @param opeType
     * @param updateJyugyoScheduleBean
     * @param jgyoSchuKeijiInputRequest
     */
    public JgyoSchuKeijiInputKyukoDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
            JyugyoScheduleBean updateJyugyoScheduleBean,
            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        super(senimotoType, opeType, updateJyugyoScheduleBean, jgyoSchuKeijiInputRequest);
    }

    /**
     * <P>
     * コンストラクタ
     * </P>
     * 
     * @param senimotoType
     * @param opeType
     * @param jgyoSchuKeijiInputRequest
     */
    public JgyoSchuKeijiInputKyukoDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
        super(senimotoType, opeType, jgyoSchuKeijiInputRequest);
    }

    /**
     * <P>
     * 画面初期化
     * </P>
     */
    @Override
    protected void initialize() {
        // Opened from the notice list, the dialog uses the detail title; opened from anywhere
        // else, it uses the registration title.
        if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
            this.setTitle(MessageManager
                    .getMessage("jgyoschu.kyuko.kyomukeijidialog.detailtitle"));
        } else {
            this.setTitle(MessageManager.getMessage("jgyoschu.kyuko.kyomukeijidialog.title"));
        }
        // Width is 870 plus a 12 px allowance, giving 882 x 540. The 875 x 510 split pane placed
        // at (1,1) has to fit inside this size.
        this.setSize(new Dimension(870 + 12, 540));
        this.setModal(true);
        this.setResizable(false);
        // DISPOSE_ON_CLOSE releases the dialog when the window is closed. The action methods also
        // finish with dispose(), so both exit paths free the window the same way.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Setting the content pane calls getMainContentPane, which builds the whole tree through
        // the lazy getters. The message panel, and with it the message viewer, therefore exists
        // before any button can be pressed.
        this.setContentPane(getMainContentPane());
    }

    /**
     * <P>
     * メインコンテントペインを返す
     * </P>
     * 
     * @return メインコンテントペイン
     */
    protected CPanel getMainContentPane() {
        if (this.mainContentPane == null) {
            this.mainContentPane = new CPanel();
            // The null constraint adds the split pane without a layout constraint. Its position
            // and size come from its own explicit location and size.
            this.mainContentPane.add(getMainSplitPane(), null);
        }
        return this.mainContentPane;
    }

    /**
     * <P>
     * メインスプリットペインを返す
     * </P>
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setLocation(new Point(1, 1));
            this.mainSplitPane.setSize(new Dimension(875, 510));
            this.mainSplitPane.setDividerSize(4);
            // Position 444 puts the divider just under the buttons at y=415 (button height is not
            // set here). The panels above reach y=410: 5+103, then 113+170, then 285+125.
            this.mainSplitPane.setDividerLocation(444);
            // Disabling the split pane locks the divider, so the user cannot resize the message
            // area and hide the buttons.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setTopComponent(getMainPanel());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
            // VERTICAL_SPLIT stacks the two parts, so "top" and "bottom" above mean above and
            // below rather than left and right.
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return this.mainSplitPane;
    }

    /**
     * <P>
     * メインパネルを返す
     * </P>
     * 
     * @return
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            // Order of additions: the three content panels first, then the buttons.
            // getKanriInfoPanel comes from the base class and is configured by
            // setKanriInfoPanelSetting in this class.
            this.mainPanel.add(getHenkoTaisyoJiknPanel(), null);
            this.mainPanel.add(getKeijiNaiyoPanel(), null);
            this.mainPanel.add(getKanriInfoPanel(), null);
            this.mainPanel.add(getCloseButton(), null);
            this.mainPanel.add(getDeleteButton(), null);
            this.mainPanel.add(getTorikesiButton(), null);
            // The update and post buttons are both placed at (712,415), so they occupy the same
            // spot in the button row.
            this.mainPanel.add(getUpdateButton(), null);
            this.mainPanel.add(getKeijiButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * <P>
     * 変更対象時間パネルを返す
     * </P>
     * 
     * @return
     */
    protected CPanel getHenkoTaisyoJiknPanel() {
        if (this.henkoTaisyoJiknPanel == null) {
            this.henkoTaisyoJiknPanel = new CPanel();
            // The titled border text is a message key, resolved by the panel rather than passed as
            // a literal string.
            this.henkoTaisyoJiknPanel.setTitleLetterMessage("jgyoschu.kyuko.kyomukeijidialog.title.henkotaisyojikan");
            this.henkoTaisyoJiknPanel.setLocation(new Point(9, 5));
            this.henkoTaisyoJiknPanel.setSize(new Dimension(855, 103));
            this.henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanSetumeLabel(), null);
            this.henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariItemLabel(), null);
            this.henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanJikanwariLabel(), null);
            this.henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanKyukobiItemLabel(), null);
            this.henkoTaisyoJiknPanel.add(getHenkoTaisyoJikanKyukobiLabel(), null);
        }
        return this.henkoTaisyoJiknPanel;
    }

    protected CLabel getHenkoTaisyoJikanSetumeLabel() {
        if (this.henkoTaisyoJikanSetumeLabel == null) {
            this.henkoTaisyoJikanSetumeLabel = new CLabel();
            this.henkoTaisyoJikanSetumeLabel.setLocation(new Point(9, 15));
            this.henkoTaisyoJikanSetumeLabel.setSize(new Dimension(840, 21));
            this.henkoTaisyoJikanSetumeLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.kyukotaisyojikan.setume");
        }
        return this.henkoTaisyoJikanSetumeLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanJikanwariItemLabel() {
        if (this.henkoTaisyoJikanJikanwariItemLabel == null) {
            this.henkoTaisyoJikanJikanwariItemLabel = new CItemLabel();
            this.henkoTaisyoJikanJikanwariItemLabel.setLocation(new Point(6, 40));
            this.henkoTaisyoJikanJikanwariItemLabel.setSize(new Dimension(81, 21));
            this.henkoTaisyoJikanJikanwariItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.kyukotaisyojikan.jikanwari");
        }
        return this.henkoTaisyoJikanJikanwariItemLabel;
    }

    protected CLabel getHenkoTaisyoJikanJikanwariLabel() {
        if (this.henkoTaisyoJikanJikanwariLabel == null) {
            this.henkoTaisyoJikanJikanwariLabel = new CLabel();
            this.henkoTaisyoJikanJikanwariLabel.setLocation(new Point(93, 40));
            this.henkoTaisyoJikanJikanwariLabel.setSize(new Dimension(757, 21));
            // Read-only label filled from the property "jikanwariBefore". It shows the timetable
            // slot being cancelled and offers no input.
            this.henkoTaisyoJikanJikanwariLabel.setMappingFromPropertyName("jikanwariBefore");
        }
        return this.henkoTaisyoJikanJikanwariLabel;
    }

    protected CItemLabel getHenkoTaisyoJikanKyukobiItemLabel() {
        if (this.henkoTaisyoJikanKyukobiItemLabel == null) {
            this.henkoTaisyoJikanKyukobiItemLabel = new CItemLabel();
            this.henkoTaisyoJikanKyukobiItemLabel.setLocation(new Point(6, 67));
            this.henkoTaisyoJikanKyukobiItemLabel.setSize(new Dimension(81, 21));
            this.henkoTaisyoJikanKyukobiItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.kyukotaisyojikan.kyukobi");
        }
        return this.henkoTaisyoJikanKyukobiItemLabel;
    }

    protected CLabel getHenkoTaisyoJikanKyukobiLabel() {
        if (this.henkoTaisyoJikanKyukobiLabel == null) {
            this.henkoTaisyoJikanKyukobiLabel = new CLabel();
            this.henkoTaisyoJikanKyukobiLabel.setLocation(new Point(93, 67));
            this.henkoTaisyoJikanKyukobiLabel.setSize(new Dimension(757, 21));
            // Filled from "jyugyoDayInfoAfter", the cancellation day shown beside the 休講日 caption
            // at y=67.
            this.henkoTaisyoJikanKyukobiLabel.setMappingFromPropertyName("jyugyoDayInfoAfter");
        }
        return this.henkoTaisyoJikanKyukobiLabel;
    }

    protected CPanel getKeijiNaiyoPanel() {
        if (this.keijiNaiyoPanel == null) {
            this.keijiNaiyoPanel = new CPanel();
            this.keijiNaiyoPanel.setTitleLetterMessage("jgyoschu.kyuko.kyomukeijidialog.title.keijinaiyo");
            this.keijiNaiyoPanel.setLocation(new Point(9, 113));
            this.keijiNaiyoPanel.setSize(new Dimension(855, 170));
            this.keijiNaiyoPanel.add(getKeijiNaiyoSetumeLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoSenderItemLabel(), null);
            this.keijiNaiyoPanel.add(getKeijinaiyoSenderTextField(), null);
            this.keijiNaiyoPanel.add(getKeijiStatusItemLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiStatusLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoKyukoRiyuItemLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoKyukoRiyuComboBox(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoKyukoSyosaiRiyuTextField(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoNotKeijiCheckBox(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoHokouJissiItemLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoHokoJissiComboBox(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiItemLabel(), null);
            this.keijiNaiyoPanel.add(getKeijiNaiyoBikouKeijiTextField(), null);
        }
        return this.keijiNaiyoPanel;
    }

    protected CLabel getKeijiNaiyoSetumeLabel() {
        if (this.keijinaiyoSetumeLabel == null) {
            this.keijinaiyoSetumeLabel = new CLabel();
            this.keijinaiyoSetumeLabel.setLocation(new Point(9, 15));
            this.keijinaiyoSetumeLabel.setSize(new Dimension(560, 21));
            this.keijinaiyoSetumeLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.title.keijinaiyo.setume");
        }
        return this.keijinaiyoSetumeLabel;
    }

    protected CItemLabel getKeijiNaiyoSenderItemLabel() {
        if (this.keijiNaiyoSenderItemLabel == null) {
            this.keijiNaiyoSenderItemLabel = new CItemLabel();
            this.keijiNaiyoSenderItemLabel.setLocation(new Point(6, 40));
            this.keijiNaiyoSenderItemLabel.setSize(new Dimension(81, 21));
            this.keijiNaiyoSenderItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.sendernm");
        }
        return this.keijiNaiyoSenderItemLabel;
    }

    protected CTextField getKeijinaiyoSenderTextField() {
        if (this.keijiNaiyoSenderTextField == null) {
            this.keijiNaiyoSenderTextField = new CTextField();
            // Mapped to "sndrNam". The field is required and limited to 25 characters, so
            // verifyStates rejects an empty sender before any service call.
            this.keijiNaiyoSenderTextField.setMappingPropertyName("sndrNam");
            this.keijiNaiyoSenderTextField.setBounds(new Rectangle(93, 40, 360, 21));
            // The validation name is the caption's getText(), so error messages refer to the field
            // by its visible label.
            this.keijiNaiyoSenderTextField.setName(getKeijiNaiyoSenderItemLabel().getText());
            this.keijiNaiyoSenderTextField.setKanjiInputMode(true);
            this.keijiNaiyoSenderTextField.setInputRequired(true);
            this.keijiNaiyoSenderTextField.setLimitLength(25);
        }
        return this.keijiNaiyoSenderTextField;
    }

    protected CItemLabel getKeijiNaiyoKyukoRiyuItemLabel() {
        if (this.keijinaiyoKyukoRiyuItemLabel == null) {
            this.keijinaiyoKyukoRiyuItemLabel = new CItemLabel();
            this.keijinaiyoKyukoRiyuItemLabel.setLocation(new Point(6, 69));
            this.keijinaiyoKyukoRiyuItemLabel.setSize(new Dimension(81, 21));
            this.keijinaiyoKyukoRiyuItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.kyukoriyu");
        }
        return this.keijinaiyoKyukoRiyuItemLabel;
    }

    protected CodeComboBox getKeijiNaiyoKyukoRiyuComboBox() {
        if (this.keijinaiyoKyukoRiyuComboBox == null) {
            this.keijinaiyoKyukoRiyuComboBox = new CodeComboBox();
            this.keijinaiyoKyukoRiyuComboBox.setBounds(new Rectangle(93, 69, 250, 21));
            this.keijinaiyoKyukoRiyuComboBox.setMappingPropertyName("kkriyucd");
            // Options come from the KubunPrtal.CODE_KYUKO_RIYU code category. Without a leading
            // empty item, the first code is preselected, which satisfies the required check.
            this.keijinaiyoKyukoRiyuComboBox.setCodeCategory(KubunPrtal.CODE_KYUKO_RIYU);
            this.keijinaiyoKyukoRiyuComboBox.setDisplayFirstEmptyItem(false);
            this.keijinaiyoKyukoRiyuComboBox.setInputRequired(true);
            // Unlike the neighbouring fields, this uses getMessage() on the item label for the
            // validation name rather than getText().
            this.keijinaiyoKyukoRiyuComboBox.setName(getKeijiNaiyoKyukoRiyuItemLabel()
                    .getMessage());
            // Each selection change re-evaluates whether the free-text detail field should be
            // usable. See itemStateChangedByKeijiNaiyoKyukoRiyuComboBox.
            this.keijinaiyoKyukoRiyuComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    itemStateChangedByKeijiNaiyoKyukoRiyuComboBox();
                }
            });
        }
        return this.keijinaiyoKyukoRiyuComboBox;
    }

    /**
     * Ties the detail-reason field to the reason code. A code whose cdkan01 matches
     * KYUUKOURIYUU_OTHER enables the field and makes it required. Any other code disables it,
     * drops the requirement and clears the text. It reads the combo field directly, so the combo
     * must already exist; the listener and setKeijiNaiyoEnabledSetting both guarantee that.
     */
    protected void itemStateChangedByKeijiNaiyoKyukoRiyuComboBox() {
        Code kyukoRiyuKubun = this.keijinaiyoKyukoRiyuComboBox.getSelectedCode();
        if (KubunPrtal.KYUUKOURIYUU_OTHER.valueEquals(kyukoRiyuKubun.getCdkan01())) { // 休講理由
            // その他の場合のみ活性化
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(true);
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setInputRequired(true);
        } else {
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(false);
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setInputRequired(false);
            // Clearing the text when the field is disabled stops a detail typed under "other" from
            // staying in "kkriyu" after the user picks another reason.
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setText("");
        }
    }

    protected CTextField getKeijiNaiyoKyukoSyosaiRiyuTextField() {
        if (this.keijinaiyoKyukoSyosaiRiyuTextField == null) {
            this.keijinaiyoKyukoSyosaiRiyuTextField = new CTextField();
            this.keijinaiyoKyukoSyosaiRiyuTextField.setBounds(new Rectangle(349, 69, 499, 23));
            this.keijinaiyoKyukoSyosaiRiyuTextField.setMappingPropertyName("kkriyu");
            this.keijinaiyoKyukoSyosaiRiyuTextField.setName(getKeijiNaiyoKyukoRiyuItemLabel()
                    .getText());
            // Starts disabled. Enabling happens only through the reason-change handler, when the
            // "other" reason is selected. Limit 50 characters.
            this.keijinaiyoKyukoSyosaiRiyuTextField.setEnabled(false);
            this.keijinaiyoKyukoSyosaiRiyuTextField.setKanjiInputMode(true);
            this.keijinaiyoKyukoSyosaiRiyuTextField.setLimitLength(50);
        }
        return this.keijinaiyoKyukoSyosaiRiyuTextField;
    }

    protected CCheckBox getKeijiNaiyoNotKeijiCheckBox() {
        if (this.keijinaiyoNotKeijiCheckBox == null) {
            this.keijinaiyoNotKeijiCheckBox = new CCheckBox();
            this.keijinaiyoNotKeijiCheckBox.setBounds(new Rectangle(93, 92, 426, 15));
            this.keijinaiyoNotKeijiCheckBox
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.notkeiji");
            this.keijinaiyoNotKeijiCheckBox
                    .setMappingPropertyName("kkriyukjkn");
            // Selected by default. setCheckedValue(true) and setUncheckedValue(false) make the
            // mapped "kkriyukjkn" value a boolean that follows the tick.
            this.keijinaiyoNotKeijiCheckBox.setSelected(true);
            this.keijinaiyoNotKeijiCheckBox.setCheckedValue(true);
            this.keijinaiyoNotKeijiCheckBox.setUncheckedValue(false);
        }
        return this.keijinaiyoNotKeijiCheckBox;
    }

    protected CItemLabel getKeijiNaiyoHokouJissiItemLabel() {
        if (this.keijinaiyoHokouJissiItemLabel == null) {
            this.keijinaiyoHokouJissiItemLabel = new CItemLabel();
            this.keijinaiyoHokouJissiItemLabel.setLocation(new Point(6, 112));
            this.keijinaiyoHokouJissiItemLabel.setSize(new Dimension(81, 21));
            this.keijinaiyoHokouJissiItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.hokoujissi");
        }
        return this.keijinaiyoHokouJissiItemLabel;
    }

    protected KubunComboBox getKeijiNaiyoHokoJissiComboBox() {
        if (this.keijinaiyoHokoJissiComboBox == null) {
            this.keijinaiyoHokoJissiComboBox = new KubunComboBox();
            this.keijinaiyoHokoJissiComboBox.setLocation(new Point(93, 112));
            this.keijinaiyoHokoJissiComboBox.setSize(new Dimension(291, 21));
            // Choices come from KubunPrtalCategory.HOKOU and map to "kkhokokn". keijiButtonAction
            // compares that request value with HOKOU_HOKOU_YES to decide whether to offer make-up
            // registration.
            this.keijinaiyoHokoJissiComboBox.setKubunCategory(KubunPrtalCategory.HOKOU);
            this.keijinaiyoHokoJissiComboBox
                    .setMappingPropertyName("kkhokokn");
            this.keijinaiyoHokoJissiComboBox.setName(getKeijiNaiyoHokouJissiItemLabel().getText());
            // Optional, but with no empty first item a value is always preselected whenever the
            // category has entries.
            this.keijinaiyoHokoJissiComboBox.setInputRequired(false);
            this.keijinaiyoHokoJissiComboBox.setDisplayFirstEmptyItem(false);
        }
        return this.keijinaiyoHokoJissiComboBox;
    }

    protected CItemLabel getKeijiStatusItemLabel() {
        if (this.keijiStatusItemLabel == null) {
            this.keijiStatusItemLabel = new CItemLabel();
            this.keijiStatusItemLabel.setLocation(new Point(459, 40));
            this.keijiStatusItemLabel.setSize(new Dimension(81, 21));
            this.keijiStatusItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijistatus");
            // デフォルトは非表示
            this.keijiStatusItemLabel.setVisible(false);
        }
        return this.keijiStatusItemLabel;
    }

    protected CLabel getKeijiStatusLabel() {
        if (this.keijiStatusLabel == null) {
            this.keijiStatusLabel = new CLabel();
            this.keijiStatusLabel.setLocation(new Point(546, 40));
            this.keijiStatusLabel.setSize(new Dimension(200, 21));
            // デフォルトは非表示
            this.keijiStatusLabel.setVisible(false);
            // Filled from "keijiStatus". It is display-only and shows the notice state when the
            // status row is visible.
            this.keijiStatusLabel.setMappingFromPropertyName("keijiStatus");
        }
        return this.keijiStatusLabel;
    }

    protected CItemLabel getKeijiNaiyoBikouKeijiItemLabel() {
        if (this.keijiNaiyoBikouKeijiItemLabel == null) {
            this.keijiNaiyoBikouKeijiItemLabel = new CItemLabel();
            this.keijiNaiyoBikouKeijiItemLabel.setLocation(new Point(6, 140));
            this.keijiNaiyoBikouKeijiItemLabel.setSize(new Dimension(81, 21));
            this.keijiNaiyoBikouKeijiItemLabel
                    .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.bikokeiji");
        }
        return this.keijiNaiyoBikouKeijiItemLabel;
    }

    protected CTextField getKeijiNaiyoBikouKeijiTextField() {
        if (this.keijiNaiyoBikouKeijiTextField == null) {
            this.keijiNaiyoBikouKeijiTextField = new CTextField();
            this.keijiNaiyoBikouKeijiTextField.setMappingPropertyName("keijibiko");
            this.keijiNaiyoBikouKeijiTextField.setBounds(new Rectangle(93, 140, 755, 23));
            this.keijiNaiyoBikouKeijiTextField.setName(getKeijiNaiyoBikouKeijiItemLabel().getText());
            this.keijiNaiyoBikouKeijiTextField.setKanjiInputMode(true);
            // The posting remark allows up to 100 characters and, like the other text fields here,
            // opens in kanji input mode.
            this.keijiNaiyoBikouKeijiTextField.setLimitLength(100);
        }
        return this.keijiNaiyoBikouKeijiTextField;
    }

    /**
     * Lays out the management panel from y=285 to 410 and fills it with the base-class components.
     * Each one is configured by its own set…Setting override below.
     */
    @Override
    protected void setKanriInfoPanelSetting() {
        getKanriInfoPanel().setTitleLetterMessage("jgyoschu.kyuko.kyomukeijidialog.title.kanriinfo");
        getKanriInfoPanel().setLocation(new Point(9, 285));
        getKanriInfoPanel().setSize(new Dimension(855, 125));
        getKanriInfoPanel().add(getKanriInfoSetumeLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoTensoSetteiKubunComboBox(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiFDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoFTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiKikanNamisenLabel(), null);
        getKanriInfoPanel().add(getKanriInfoKeijiTDateTextFieldPanel(), null);
        getKanriInfoPanel().add(getKanriInfoTTimeComboBoxPanel(), null);
        getKanriInfoPanel().add(getKanriInfoBikoKanriItemLabel(), null);
        getKanriInfoPanel().add(getKanriInfoBikouKanriTextField(), null);
    }

    @Override
    protected void setKanriInfoSetumeLabelSetting() {
        getKanriInfoSetumeLabel().setLocation(new Point(9, 15));
        getKanriInfoSetumeLabel().setSize(new Dimension(560, 21));
        getKanriInfoSetumeLabel().setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.kanriinfo.setume");
    }

    @Override
    protected void setKanriInfoTensoSetteiItemLabelSetting() {
        getKanriInfoTensoSetteiItemLabel().setLocation(new Point(6, 42));
        getKanriInfoTensoSetteiItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoTensoSetteiItemLabel()
                .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.tensosettei");
    }

    @Override
    protected void setKanriInfoTensoSetteiKubunComboBoxSetting() {
        // Options come from KubunWbaseCategory.MESSAGE_FORWARD and map to "mailfwkn". The field is
        // required and has no empty item, so a forwarding choice is always sent.
        getKanriInfoTensoSetteiKubunComboBox().setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
        getKanriInfoTensoSetteiKubunComboBox().setDisplayFirstEmptyItem(false);
        getKanriInfoTensoSetteiKubunComboBox().setLocation(new Point(93, 42));
        getKanriInfoTensoSetteiKubunComboBox().setSize(new Dimension(360, 21));
        getKanriInfoTensoSetteiKubunComboBox().setInputRequired(true);
        getKanriInfoTensoSetteiKubunComboBox().setName(
                getKanriInfoTensoSetteiItemLabel().getMessage());
        getKanriInfoTensoSetteiKubunComboBox().setMappingPropertyName("mailfwkn");
    }

    @Override
    protected void setKanriInfoKeijiKikanItemLabelSetting() {
        getKanriInfoKeijiKikanItemLabel().setLocation(new Point(6, 69));
        getKanriInfoKeijiKikanItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoKeijiKikanItemLabel()
                .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijikikan");
    }

    @Override
    protected void setKanriInfoKeijiFDateTextFieldPanelSetting() {
        // The posting period runs left to right on row y=69: from-date 93–187, from-time 193–291,
        // tilde 297–310, to-date 316–410, to-time 410–508.
        getKanriInfoKeijiFDateTextFieldPanel().setBounds(new Rectangle(93, 69, 94, 21));
        getKanriInfoKeijiFDateTextFieldPanel().setInputRequired(true);
        getKanriInfoKeijiFDateTextFieldPanel().setMappingPropertyName("keijdyF");
        getKanriInfoKeijiFDateTextFieldPanel().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijdyf");
    }

    @Override
    protected void setKanriInfoFTimeComboBoxPanelSetting() {
        getKanriInfoFTimeComboBoxPanel().setBounds(new Rectangle(193, 69, 98, 21));
        getKanriInfoFTimeComboBoxPanel().setInputRequired(true);
        // Hour and minute are mapped separately, to "keijthF" and "keijtmF". Both combos share one
        // message key, so validation errors for either part name the same item.
        getKanriInfoFTimeComboBoxPanel().setHourMappingPropertyName("keijthF");
        getKanriInfoFTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmF");
        getKanriInfoFTimeComboBoxPanel().getHourComboBox().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
        getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijtf");
    }

    @Override
    protected void setKanriInfoKeijiKikanNamisenLabelSetting() {
        getKanriInfoKeijiKikanNamisenLabel().setBounds(new Rectangle(297, 69, 13, 16));
        getKanriInfoKeijiKikanNamisenLabel().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijikikan.namisen");
    }

    @Override
    protected void setKanriInfoKeijiTDateTextFieldPanelSetting() {
        // The end date is required and maps to "keijdyT". It follows the start-date field, with
        // the tilde label between them.
        getKanriInfoKeijiTDateTextFieldPanel().setBounds(new Rectangle(316, 69, 94, 21));
        getKanriInfoKeijiTDateTextFieldPanel().setInputRequired(true);
        getKanriInfoKeijiTDateTextFieldPanel().setMappingPropertyName("keijdyT");
        getKanriInfoKeijiTDateTextFieldPanel().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijdyt");
    }

    @Override
    protected void setKanriInfoTTimeComboBoxPanelSetting() {
        getKanriInfoTTimeComboBoxPanel().setBounds(new Rectangle(410, 69, 98, 21));
        getKanriInfoTTimeComboBoxPanel().setInputRequired(true);
        // End hour and minute map to "keijthT" and "keijtmT", mirroring the start-time panel.
        getKanriInfoTTimeComboBoxPanel().setHourMappingPropertyName("keijthT");
        getKanriInfoTTimeComboBoxPanel().setMinuteMappingPropertyName("keijtmT");
        getKanriInfoTTimeComboBoxPanel().getHourComboBox().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
        getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setMessage(
                "jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.keijtt");
    }

    @Override
    protected void setKanriInfoBikoKanriItemLabelSetting() {
        getKanriInfoBikoKanriItemLabel().setLocation(new Point(6, 96));
        getKanriInfoBikoKanriItemLabel().setSize(new Dimension(81, 21));
        getKanriInfoBikoKanriItemLabel()
                .setMessage("jgyoschu.kyuko.kyomukeijidialog.ilabel.keijinaiyo.bikoukanri");
    }

    @Override
    protected void setKanriInfoBikouKanriTextFieldSetting() {
        getKanriInfoBikouKanriTextField().setBounds(new Rectangle(93, 96, 755, 23));
        getKanriInfoBikouKanriTextField().setName(getKanriInfoBikoKanriItemLabel().getText());
        getKanriInfoBikouKanriTextField().setKanjiInputMode(true);
        getKanriInfoBikouKanriTextField().setLimitLength(100);
        // The management remark maps to "kanribiko". In the non-pending update branch,
        // updateKeijikikanAndKanribiko sends it together with the posting period.
        getKanriInfoBikouKanriTextField().setMappingPropertyName("kanribiko");
    }

    @Override
    protected void setKeijiButtonSetting() {
        getKeijiButton().setLocation(new Point(712, 415));
        // COMMIT type gives the post button the same styling as the other confirming buttons. Its
        // click runs keijiButtonAction.
        getKeijiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getKeijiButton().setMessage("jgyoschu.kyuko.kyomukeijidialog.button.keiji");
        getKeijiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                keijiButtonAction();
            }
        });
    }

    @Override
    protected void setUpdateButtonSetting() {
        // Sits at the same point as the post button and runs updateButtonAction instead.
        getUpdateButton().setLocation(new Point(712, 415));
        getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getUpdateButton().setMessage("jgyoschu.kyuko.kyomukeijidialog.button.update");
        getUpdateButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateButtonAction();
            }
        });
    }

    @Override
    protected void setDeleteButtonSetting() {
        // Opened from the notice list with one of the three *_TORIKESI_YES operation types, the
        // delete button moves to the right-hand slot at x=712. With any other list-dialog
        // operation type, its location is left unchanged here. Outside the list dialog it goes to
        // x=555, the same slot setTorikesiButtonSetting uses for the withdraw button.
        if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
            // 取消済みの場合は右端の位置にセット
            if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())
                    || OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
                    getDeleteButton().setLocation(new Point(712, 415));
            }
        } else {
            getDeleteButton().setLocation(new Point(555, 415));
        }
        getDeleteButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getDeleteButton().setMessage("jgyoschu.kyuko.kyomukeijidialog.button.delete");
        getDeleteButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteButtonAction();
            }
        });
    }

    @Override
    protected void setTorikesiButtonSetting() {
        getTorikesiButton().setLocation(new Point(555, 415));
        getTorikesiButton().setType(CButton.BUTTON_TYPE.COMMIT);
        getTorikesiButton().setMessage("jgyoschu.kyuko.kyomukeijidialog.button.torikesi");
        getTorikesiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                torikesiButtonAction();
            }
        });
    }

    /**
     * <P>
     * 削除ボタンアクション
     * </P>
     */
    protected void deleteButtonAction() {
        // Clears earlier messages first, so verifyStates reports only this attempt's errors.
        getMessageViewer().clear();
        // 画面チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ表示
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.delete");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.delete");
        // Only an explicit YES continues. NO or closing the confirmation leaves the dialog open
        // with nothing changed.
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // 掲示情報削除
            getJgyoSchuKyomuOpRenkeAppService().updateDeleteKeiji(
                    Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

            // 変更しました。
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.message.updateend"), MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                    JOptionPane.INFORMATION_MESSAGE);
            // A deleted notice never leads to make-up registration, so the flag is cleared before
            // closing.
            setHokouFlg(false);

            // The commit flag tells code that inspects the dialog that data changed. It is set
            // only after the service call returns normally.
            setCommitFlg(true);
            dispose();
        }
    }

    /**
     * <P>
     * 取消ボタンアクション
     * </P>
     */
    protected void torikesiButtonAction() {
        getMessageViewer().clear();
        // 画面チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ表示
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.torikesi");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.torikesi");
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // 掲示情報取消
            getJgyoSchuKyomuOpRenkeAppService().updateTorikeshiKeiji(
                    Long.parseLong(getJgyoSchuKeijiInputRequest().getMessgId().toString()));

            // 取消しました。
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.message.torikesiend"), MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.title.torikesiend"),
                    JOptionPane.INFORMATION_MESSAGE);
            setHokouFlg(false);

            setCommitFlg(true);
            dispose();
        }
    }

    /**
     * <P>
     * 休講登録実行ボタンアクション
     * </P>
     */
    @Override
    protected void keijiButtonAction() {
        getMessageViewer().clear();
        // 画面チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The new request is passed to the base-class mappingToRequest, which fills it from the
        // screen. The returned object replaces the local reference and is used for everything
        // after.
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // リクエストBeanマッピング
        opRenkeRequest = mappingToRequest(opRenkeRequest);

        // 確認ダイアログ表示
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.keijimae");
        // 即時掲示の場合は確認ダイアログメッセージを変更
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            try {
                // The commit flag is set before the store call. It therefore stays true when the
                // store returns false or throws, and the dialog remains open in both cases.
                setCommitFlg(true);
                // updateJyugyoSchedule returns the store result. True means saved; false leads to
                // the exclusive-update error message in the else branch, and the dialog stays
                // open.
                if (updateJyugyoSchedule(opRenkeRequest)) {
                    boolean hokouTorokuFlg = false;
                    // The request's kkhokokn comes from the make-up combo. Any value other than
                    // HOKOU_HOKOU_YES, including null, shows the plain update-complete message.
                    // Only HOKOU_HOKOU_YES asks whether to register a make-up class.
                    if (!(KubunPrtal.HOKOU_HOKOU_YES.getValue().equals(opRenkeRequest
                            .getKkhokokn()))) {
                        // 変更しました。
                        JOptionPane.showMessageDialog(this, MessageManager
                                .getMessage("jgyoschu.kyomukeijidialog.message.updateend"),
                                MessageManager
                                        .getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                                JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        // 補講登録実施確認
                        hokouTorokuFlg = JOptionPane.showConfirmDialog(this, MessageManager
                                .getMessage("jgyoschu.kyuko.kyomukeijidialog.message.hokou"),
                                MessageManager
                                        .getMessage("jgyoschu.kyuko.kyomukeijidialog.title.hokou"),
                                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
                    }
                    // The flag is true only when a make-up was requested and the user answered YES
                    // to the second confirmation. Either way the dialog is disposed next.
                    setHokouFlg(hokouTorokuFlg);

                    dispose();
                } else {
                    // Adds the exclusive-control error to the message panel and shows the error
                    // dialog without disposing, so the user can close or try again.
                    MessageUtil
                            .addErrorMessage(
                                    getMessageViewer(),
                                    this,
                                    MessageManager
                                            .getMessage("jgyoschu.actiondialog.exclusive.dialog.errormessage"));
                    SwingUtil.showErrorInfoDialog(this);
                }
            } catch (Exception e) {
                // Any exception from the store or the follow-up dialogs is logged, then reported
                // as an exclusive-update error after clearing the viewer.
                outputErrorLog(e);
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
            }
        }
    }

    /**
     * <P>
     * 休講更新実行ボタンアクション
     * </P>
     */
    protected void updateButtonAction() {
        getMessageViewer().clear();
        // 画面チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
        // リクエストBeanマッピング
        opRenkeRequest = mappingToRequest(opRenkeRequest);
        // The portal request is built from the input request and the mapped screen values before
        // confirmation. It is constructed even when the user then answers NO.
        PrtalKyomuRequest prtalKyomuRequest = getJgyoSchuKyomuOpRenkeAppService().createOrUpdateKyukoInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest);

        // 確認ダイアログ表示
        String kakuninDialogTitle = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.title.keijimae");
        String kakuninDialogMessage = MessageManager
                .getMessage("jgyoschu.kyomukeijidialog.message.keijimae");
        // 即時掲示の場合は確認ダイアログメッセージを変更
        if (isSokujiMessage(opRenkeRequest)) {
            kakuninDialogMessage = MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.message.sokuji.keijimae");
            kakuninDialogTitle = MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.title.sokuji.keijimae");
        }
        if (JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            try {
                // 打ち消し待ち休講の場合
                if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
                    // 打消し待ち休講の休講情報を更新
                    getJgyoSchuKyomuOpRenkeAppService().createOrUpdateKyukoInfo(prtalKyomuRequest);
                } else {
                    // 掲示期間と管理備考を更新
                    getJgyoSchuPrtalMessageRegisterAppService().updateKeijikikanAndKanribiko(prtalKyomuRequest);
                }
            } catch (StaleObjectStateException e) {
                // 排他エラー
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
            // 変更しました。
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.message.updateend"), MessageManager
                    .getMessage("jgyoschu.kyomukeijidialog.title.updateend"),
                    JOptionPane.INFORMATION_MESSAGE);
            // Updating an existing notice never triggers make-up registration, so the flag is
            // cleared before commit and dispose.
            setHokouFlg(false);

            setCommitFlg(true);
            dispose();
        }
    }

    @Override
    protected void setCloseButtonSetting() {
        getCloseButton().setLocation(new Point(11, 415));
        // The CLOSE attribute marks this as the dismiss button. It runs the base-class
        // closeButtonAction and does not set the commit flag here.
        getCloseButton().setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
        getCloseButton().setMessage("jgyoschu.kyuko.kyomukeijidialog.button.close");
        getCloseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButtonAction();
            }
        });
    }

    @Override
    protected boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest) {
        // Stores the cancellation and its notice together. The schedule id is taken from the
        // update bean (getSstyykid), the bean itself is passed, and a portal request is built from
        // the input request plus the mapped screen values. The bean is dereferenced, so it must be
        // present whenever the post action runs.
        return getJgyoSchuAppService().storeKyukoAkiWithKeiji(
                getUpdateJyugyoScheduleBean().getSstyykid(),
                getUpdateJyugyoScheduleBean(),
                getJgyoSchuKyomuOpRenkeAppService().createOrUpdateKyukoInfoRequest(getJgyoSchuKeijiInputRequest(), opRenkeRequest));
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // メッセージビューアとして設定
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * <P>
     * 補講登録をフラグを返す
     * </P>
     * 
     * @return 補講登録フラグ
     */
    public boolean isHokouFlg() {
        // Read it after the dialog has closed to learn whether the user asked to go on to make-up
        // registration.
        return hokouFlg;
    }

    /**
     * <P>
     * 補講登録をフラグをセットする
     * </P>
     * 
     * @param hokouFlg
     *            補講登録フラグ
     */
    protected void setHokouFlg(boolean hokouFlg) {
        this.hokouFlg = hokouFlg;
    }

    /**
     * <P>
     * 掲示内容の項目の活性/非活性を設定する。
     * </P>
     */
    public void setKeijiNaiyoEnabledSetting() {
        // enabledKeijiNaiyo() decides for every notice-content input at once. The combos and text
        // fields follow that one value.
        boolean enabled = enabledKeijiNaiyo();

        getKeijiNaiyoKyukoRiyuComboBox().setEnabled(enabled);
        if (enabled) {
            // When enabled, the detail field's state is left to the reason handler, so it opens
            // only if the current reason is "other". Calling getKeijiNaiyoKyukoRiyuComboBox()
            // beforehand guarantees the combo the handler reads already exists.
            itemStateChangedByKeijiNaiyoKyukoRiyuComboBox();
        } else {
            // When disabled, the detail field is disabled without clearing its text. The clearing
            // happens only through the reason handler.
            getKeijiNaiyoKyukoSyosaiRiyuTextField().setEnabled(enabled);
        }
        getKeijiNaiyoNotKeijiCheckBox().setEnabled(enabled);

        getKeijiNaiyoHokoJissiComboBox().setEnabled(enabled);

        getKeijinaiyoSenderTextField().setEnabled(enabled);
        getKeijiNaiyoBikouKeijiTextField().setEnabled(enabled);

    }

    /**
     * Shows or hides the status caption and its value together, so one never appears without the
     * other.
     */
    public void setKeijiStatusVisible(boolean visible) {
        getKeijiStatusItemLabel().setVisible(visible);
        getKeijiStatusLabel().setVisible(visible);
    }
}
