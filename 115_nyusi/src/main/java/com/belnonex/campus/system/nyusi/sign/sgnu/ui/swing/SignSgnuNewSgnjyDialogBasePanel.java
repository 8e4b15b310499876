/*
 * Builds a fixed-layout Swing input panel for a new applicant's basic data. It holds an ASCII
 * number field, a katakana name field, a date panel, a two-button sex group, a koukoucd panel and
 * a phone field, each with a label to its left. initialize adds components through lazy getters,
 * and three of those getters also create their field's label, so those labels exist only after
 * their getters have run. Two class-wide settings, read once in the static block from the user
 * environment, choose which sex button starts selected and whether the koukoucd text field is
 * required.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 基本情報入力用パネル
 * 
 * <p>
 * 　SignSgnuNewSgnjyDialogのパネルを表します。<br>
 * 
 */
public class SignSgnuNewSgnjyDialogBasePanel extends CPanel {
    /**
     * This holds a key name, not a value: the static block looks up this key in the UNYOU_NYUSI
     * section to get the default sex setting.
     */
    private static final String DEFAULT_SEX = "sexshoki";
    /**
     * Set once when the class loads and shared by every instance; getSeibetknPanel compares it
     * against SEX_MAN to choose which radio button starts selected.
     */
    private static String SEX;
    /**
     * Key looked up in the UNYOU_KINOU section to decide whether the koukoucd text field is
     * required.
     */
    private static final String KOUKOUCDINPUTREQUIRED = "koukoucdInputRequired";
    /**
     * Starts true and is cleared only when the setting exists and is not FLAG_ON, so a missing
     * setting keeps the field required.
     */
    private static boolean koukoucdRequiredFlg = true;

    private static final long serialVersionUID = -8313204539925303969L;

    private CTextField gansyonoTextField;
    private CItemLabel birthdayItemLabel;
    private DateTextFieldPanel birthdayPanel;
    private CItemLabel shimeiKItemLabel;
    private CTextField shimeiKTextField;
    private ExclusiveButtonGroupPanel seibetknPanel;
    private CItemLabel koukoucdItemLabel;
    private CLabel seibetknItemLabel;
    private CItemLabel gansyonoItemLabel;
    private KoukoucdPanel koukoucdPanel;
    private CItemLabel telnoItemLabel;
    private CTextField telnoTextField;
    private KubunRadioButton sexWomanRadioButton;
    private KubunRadioButton sexManRadioButton;

    /**
     * コンストラクター
     * 
     */
    public SignSgnuNewSgnjyDialogBasePanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化処理
     */
    public void initialize() {
        // Rows are 27 pixels apart, with labels at x 0 and fields at x 87; this label sits on the
        // fifth row at y 108.
        koukoucdItemLabel = new CItemLabel();
        koukoucdItemLabel.setLocation(new Point(0, 108));
        koukoucdItemLabel.setMessage("signsgnu.ilabel.koukoucd");
        seibetknItemLabel = new CItemLabel();
        seibetknItemLabel.setLocation(new Point(0, 81));
        seibetknItemLabel.setMessage("signsgnu.ilabel.seibetkn");
        // Must be created before getGansyonoTextField runs, because that getter names the field
        // after this label's message.
        gansyonoItemLabel = new CItemLabel();
        gansyonoItemLabel.setBounds(new Rectangle(0, 0, 80, 21));
        gansyonoItemLabel.setMessage("signsgnu.ilabel.gansyono");
        // The height of 156 is the bottom of the sixth row: y 135 plus the 21-pixel row height.
        this.setSize(new Dimension(375, 156));
        this.add(gansyonoItemLabel, null);
        this.add(getGansyonoTextField(), null);
        this.add(getShimeiKTextField(), null);
        this.add(getBirthdayPanel(), null);
        this.add(getSeibetknPanel(), null);
        this.add(getKoukoucdPanel(), null);
        this.add(getTelnoTextField(), null);
        // shimeiKItemLabel, birthdayItemLabel and telnoItemLabel are created by the getters called
        // above, so they must be added after those calls or add would receive null.
        this.add(shimeiKItemLabel, null);
        this.add(birthdayItemLabel, null);
        this.add(seibetknItemLabel, null);
        this.add(koukoucdItemLabel, null);
        this.add(telnoItemLabel, null);
    }

    static {
        // Runs once per class load; when no user is available, the default sex falls back to
        // SEX_MAN and the koukoucd field stays required.
        if (UserManager.get() != null) {
            SEX = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, DEFAULT_SEX);
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KOUKOUCDINPUTREQUIRED)) {
                String koukoucdRequiredString = UserManager.get().getEnv().getString(
                        KubunCommon.UNYOU_KINOU, KOUKOUCDINPUTREQUIRED);
                // Any stored value other than FLAG_ON turns the requirement off for every
                // instance.
                if (!KubunCommon.FLAG_ON.valueEquals(koukoucdRequiredString)) {
                    koukoucdRequiredFlg = false;
                }
            }
        }
        else {
            SEX = KubunCommon.SEX_MAN.getValue();
        }
    }

    /**
     * 願書入学番号テキストボックス
     * 
     * @return textfield
     */
    public CTextField getGansyonoTextField() {
        // Created on the first call only; later calls, including the one in initialize, return the
        // same field.
        if (gansyonoTextField == null) {
            gansyonoTextField = new CTextField();
            gansyonoTextField.setBounds(new Rectangle(87, 0, 90, 21));
            gansyonoTextField.setAsciiInputMode(true);
            // Accepts at most 8 characters, and they are checked to be ASCII.
            gansyonoTextField.setLimitLength(8);
            gansyonoTextField.setCheckAsciiChars(true);
            gansyonoTextField.setMappingToPropertyName("gansyono");
            gansyonoTextField.setName(gansyonoItemLabel.getMessage());
        }
        return gansyonoTextField;
    }

    /**
     * 氏名(カナ)テキストボックス
     * 
     * @return shimeiKTextField
     */
    public CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            // The label is built here together with its field so its message can name the field;
            // initialize adds the label afterwards.
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(new Point(0, 27));
            shimeiKItemLabel.setMessage("signsgnu.ilabel.shimeiK");
            String shimeiKMessage = shimeiKItemLabel.getMessage();
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(87, 27, 201, 21));
            shimeiKTextField.setCheckFullKatakana(true);
            shimeiKTextField.setMappingPropertyName("shimeiK");
            // The maximum length is read from the message resource as an integer instead of being
            // fixed in code.
            shimeiKTextField.setLimitLength(MessageManager
                    .getMessageByInteger("kojin.shimeiK.limitlength"));
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setInputRequired(true);
            shimeiKTextField.setName(shimeiKMessage);
        }
        return shimeiKTextField;
    }

    /**
     * 生年月日|DateTextFieldPanel
     * 
     * @return birthdayPanel
     */
    public DateTextFieldPanel getBirthdayPanel() {
        if (birthdayPanel == null) {
            // Third row at y 54; as with the name field, the label is created here and added later
            // by initialize.
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setLocation(new Point(0, 54));
            birthdayItemLabel.setMessage("signsgnu.ilabel.birthday");
            String birthdayMessage = birthdayItemLabel.getMessage();
            birthdayPanel = new DateTextFieldPanel();
            birthdayPanel.setLocation(new Point(87, 54));
            birthdayPanel.setInputRequired(true);
            birthdayPanel.setMappingPropertyName("birthday");
            birthdayPanel.setMessage(birthdayMessage);
        }
        return birthdayPanel;
    }

    /**
     * 性別パネル
     * 
     * @return seibetknPanel
     */
    public ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLocation(new Point(87, 81));
            seibetknPanel.setSize(new Dimension(113, 21));
            // 113 pixels wide holds both radio buttons, placed at x 5 and x 60 and each 38 wide,
            // so the second ends at 98.
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.setInputRequired(true);
            seibetknPanel.setMappingPropertyName("seibetkn");
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            // When SEX equals SEX_MAN, the man button becomes both the default and the selected
            // button; any other value picks the woman button.
            if (KubunCommon.SEX_MAN.valueEquals(SEX)) {
                seibetknPanel.setDefaultSelectedButton(getSexManRadioButton());
                this.getSexManRadioButton().setSelected(true);
            }
            else {
                seibetknPanel.setDefaultSelectedButton(getSexWomanRadioButton());
                this.getSexWomanRadioButton().setSelected(true);
            }
        }
        return seibetknPanel;
    }

    /**
     * 性別(男)ラジオボタン
     * 
     * @return KubunRadioButton
     */
    public KubunRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new KubunRadioButton();
            // The position is relative to seibetknPanel, not to this panel.
            sexManRadioButton.setLocation(new Point(5, 4));
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            sexManRadioButton.setSize(new Dimension(38, 14));
        }
        return sexManRadioButton;
    }

    /**
     * 性別(女)ラジオボタン
     * 
     * @return KubunRadioButton
     */
    public KubunRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setLocation(new Point(60, 4));
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setSize(new Dimension(38, 14));
        }
        return sexWomanRadioButton;
    }

    /**
     * KoukoucdPanel
     * 
     * @return koukoucdPanel
     */
    public KoukoucdPanel getKoukoucdPanel() {
        if (koukoucdPanel == null) {
            koukoucdPanel = new KoukoucdPanel();
            koukoucdPanel.setLocation(new Point(87, 108));
            // The text field is marked required only while the class-wide flag is still true;
            // otherwise nothing is set here.
            if (koukoucdRequiredFlg) {
                koukoucdPanel.getKoukoucdTextField().setInputRequired(true);
            }
        }
        return koukoucdPanel;
    }

    /**
     * 連絡先電話番号TextField
     * 
     * @return telnoTextField
     */
    public CTextField getTelnoTextField() {
        if (telnoTextField == null) {
            // Bottom row at y 135; this label is also created inside the getter rather than in
            // initialize.
            telnoItemLabel = new CItemLabel();
            telnoItemLabel.setLocation(new Point(0, 135));
            telnoItemLabel.setMessage("signsgnu.ilabel.phoneNo");
            String telnoMessage = telnoItemLabel.getMessage();
            telnoTextField = new CTextField();
            telnoTextField.setLocation(new Point(87, 135));
            telnoTextField.setMappingPropertyName("phoneNo");
            telnoTextField.setAsciiInputMode(true);
            // Up to 15 ASCII characters; like the application number field, it is not marked
            // required here.
            telnoTextField.setLimitLength(15);
            telnoTextField.setCheckAsciiChars(true);
            telnoTextField.setMessage(telnoMessage);
            telnoTextField.setSize(new Dimension(111, 21));
        }
        return telnoTextField;
    }

}
