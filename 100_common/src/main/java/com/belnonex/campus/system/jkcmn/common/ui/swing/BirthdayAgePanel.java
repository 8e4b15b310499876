/*
 * Lets the user search either by a birth date range or by an age range. Two exclusive radio
 * buttons choose the mode, and setControlState shows only the From-To fields of the chosen mode.
 * Initialization order matters: the field getters and setControlState read the radio button and
 * field members directly. So the button group must be built before the fields, and setControlState
 * must run last. mappingToRequest copies the active mode's values into four bean properties and
 * nulls the other mode's. verify rebuilds the validation list from the current selection before
 * running it.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.FromToValidator;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 誕生日年齢パネル
 */
public class BirthdayAgePanel extends CPanel implements StateClearable, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 6515998420175091583L;

    /** 誕生日年齢ラベル */
    private CItemLabel birthdayageLabel;

    /** 誕生日年齢ボタングループパネル */
    private ExclusiveButtonGroupPanel birthdayageButtonGroupPanel;

    /** 誕生日ラジオボタン */
    private KubunRadioButton birthdayRadioButton;

    /** 誕生日From-Toラベル */
    private CLabel fromToLabel1;

    /** 誕生日From-To1 */
    private DateTextFieldPanel birthdayfromTextField;

    /** 誕生日From-To2 */
    private DateTextFieldPanel birthdaytoTextField;

    /** 年齢ラジオボタン */
    private KubunRadioButton ageRadioButton;

    /** 年齢From-Toラベル */
    private CLabel fromToLabel2;

    /** 年齢From-To1 */
    private NumTextField ageTextfromField;

    /** 年齢From-To2 */
    private NumTextField ageTexttoField;

    /** 入力検証ドキュメントリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * コンストラクタ
     */
    public BirthdayAgePanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {

        // 自分の設定
        birthdayageLabel = new CItemLabel();
        birthdayageLabel.setSize(new Dimension(81, 21));
        birthdayageLabel.setLocation(new Point(0, 2));
        birthdayageLabel.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.birthdayage"));
        fromToLabel1 = new CLabel();
        fromToLabel1.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.fromto"));
        fromToLabel1.setLocation(new Point(217, 27));
        fromToLabel1.setSize(new Dimension(20, 21));
        fromToLabel2 = new CLabel();
        fromToLabel2.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.fromto"));
        fromToLabel2.setLocation(new Point(154, 27));
        fromToLabel2.setSize(new Dimension(20, 21));

        // The radio buttons sit on the row at y 0. The From-To fields of both modes share the row
        // at y 27 at overlapping positions, and only one set is visible at a time.
        setSize(330, 78);
        setPreferredSize(new java.awt.Dimension(111, 24));
        add(birthdayageLabel, null);

        // Must run before the field getters below. Creating the button group creates both radio
        // buttons, and getAgeTextfromField and getBirthdayfromTextField read the radio button
        // fields directly to name their fields.
        add(getBirthdayageButtonGroupPanel(), null);

        // This call also creates the age To field, because the From field's validator is wired to
        // it; the getAgeTexttoField call below then returns that same instance.
        add(getAgeTextfromField(), null);
        add(fromToLabel2, null);
        add(getAgeTexttoField(), null);

        // As with age, this call creates the birthday To field for the From field's range check;
        // the later getBirthdaytoTextField call reuses it.
        add(getBirthdayfromTextField(), null);
        add(fromToLabel1, null);
        add(getBirthdaytoTextField(), null);

        // Runs only after every field exists, since setControlState reads the fields directly.
        // With the birthday button selected, the age fields start hidden.
        setControlState();
    }

    /**
     * {@link ExclusiveButtonGroupPanel}の取得
     * 
     * @return {@link ExclusiveButtonGroupPanel}
     */
    private ExclusiveButtonGroupPanel getBirthdayageButtonGroupPanel() {
        if (birthdayageButtonGroupPanel == null) {
            birthdayageButtonGroupPanel = new ExclusiveButtonGroupPanel();
            birthdayageButtonGroupPanel.setLocation(new Point(87, 0));
            birthdayageButtonGroupPanel.setSize(new Dimension(132, 25));
            // The birthday button is the group's default selection and is also selected directly
            // when created, so birthday mode is active from the start.
            birthdayageButtonGroupPanel.setDefaultSelectedButton(getBirthdayRadioButton());

            birthdayageButtonGroupPanel.add(getBirthdayRadioButton(), null);
            birthdayageButtonGroupPanel.add(getAgeRadioButton(), null);
        }
        return birthdayageButtonGroupPanel;
    }

    /**
     * 誕生日の{@link KubunRadioButton}の取得
     * 
     * @return 誕生日の{@link KubunRadioButton}
     */
    private KubunRadioButton getBirthdayRadioButton() {
        if (birthdayRadioButton == null) {
            birthdayRadioButton = new KubunRadioButton();
            birthdayRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
            birthdayRadioButton.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.birthday"));
            // Each radio button's action listener re-runs setControlState, so the visible field
            // set follows each user click.
            birthdayRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setControlState();
                }
            });
            birthdayRadioButton.setSelected(true);
        }
        return birthdayRadioButton;
    }

    /**
     * 年齢の{@link KubunRadioButton}の取得
     * 
     * @return 年齢の{@link KubunRadioButton}
     */
    private KubunRadioButton getAgeRadioButton() {
        if (ageRadioButton == null) {
            ageRadioButton = new KubunRadioButton();
            ageRadioButton.setBounds(new Rectangle(80, 0, 51, 21));
            ageRadioButton.setText(MessageManager.getMessage(getLocale(), "helpkjnf.ilabel.age"));
            ageRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setControlState();
                }
            });
        }
        return ageRadioButton;
    }

    /**
     * 年齢Fromテキストフィールドの取得
     * 
     * @return 年齢Fromテキストフィールド
     */
    public NumTextField getAgeTextfromField() {
        if (ageTextfromField == null) {
            ageTextfromField = new NumTextField();
            ageTextfromField.setLocation(new Point(87, 27));
            ageTextfromField.setSize(new Dimension(61, 21));
            ageTextfromField.setName(ageRadioButton.getText());
            // Both age fields are bounded to the range 0 to 999.
            ageTextfromField.setMin(new BigDecimal("0"));
            ageTextfromField.setMax(new BigDecimal("999"));

            // Only the From field's verification document carries the From-To check. That check
            // points at the To field and is set to integer comparison; the To field gets no
            // validator of its own.
            FromToValidator fromToValidator = new FromToValidator();
            fromToValidator.setToTextComponent(getAgeTexttoField());
            fromToValidator.setIntegerCompare(true);
            ageTextfromField.getNumVerificationDocument().setFromToValidator(fromToValidator);
            ageTextfromField.getNumVerificationDocument().setCheckFromTo(true);
        }
        return ageTextfromField;
    }

    /**
     * 年齢Toテキストフィールドの取得
     * 
     * @return 年齢Toテキストフィールド
     */
    public NumTextField getAgeTexttoField() {
        if (ageTexttoField == null) {
            ageTexttoField = new NumTextField();
            ageTexttoField.setSize(new Dimension(61, 21));
            ageTexttoField.setLocation(new Point(174, 27));
            ageTexttoField.setName(ageRadioButton.getText());
            ageTexttoField.setMin(new BigDecimal("0"));
            ageTexttoField.setMax(new BigDecimal("999"));
        }
        return ageTexttoField;
    }

    /**
     * 誕生日Fromテキストフィールドの取得
     * 
     * @return 誕生日Fromテキストフィールド
     */
    public DateTextFieldPanel getBirthdayfromTextField() {
        if (birthdayfromTextField == null) {
            birthdayfromTextField = new DateTextFieldPanel(true);
            birthdayfromTextField.setBounds(new Rectangle(87, 27, 127, 21));
            // Both birthday fields take the birthday button's text as their name, just as the age
            // fields take the age button's text.
            birthdayfromTextField.getDateTextField().setName(birthdayRadioButton.getText());

            // The From field's date document holds the range check against the To field's text
            // field, and the check is switched on just below.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getBirthdaytoTextField().getDateTextField());
            birthdayfromTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setDateFromToValidator(dateFromToValidator);
            birthdayfromTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);

            // Era and format types come from JKDateUtil, and the To field uses the same calls, so
            // both ends of the range are set up alike.
            birthdayfromTextField.setEraType(JKDateUtil.getEraType());
            birthdayfromTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return birthdayfromTextField;
    }

    /**
     * 誕生日Toテキストフィールドの取得
     * 
     * @return 誕生日Toテキストフィールド
     */
    public DateTextFieldPanel getBirthdaytoTextField() {
        if (birthdaytoTextField == null) {
            birthdaytoTextField = new DateTextFieldPanel(true);
            birthdaytoTextField.setBounds(new Rectangle(238, 27, 127, 21));
            birthdaytoTextField.getDateTextField().setName(birthdayRadioButton.getText());

            birthdaytoTextField.setEraType(JKDateUtil.getEraType());
            birthdaytoTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return birthdaytoTextField;
    }

    /**
     * 誕生日・年齢の入力制御
     */
    protected void setControlState() {
        // Exactly one group is visible. With birthday selected, the date fields and first From-To
        // label show; otherwise the age fields and second label show. Example: clicking the age
        // button hides the date fields and shows the age fields at x 87 and 174.
        if (getBirthdayRadioButton().isSelected()) {
            fromToLabel1.setVisible(true);
            birthdayfromTextField.setVisible(true);
            birthdaytoTextField.setVisible(true);
            fromToLabel2.setVisible(false);
            ageTextfromField.setVisible(false);
            ageTexttoField.setVisible(false);
        } else {
            fromToLabel1.setVisible(false);
            birthdayfromTextField.setVisible(false);
            birthdaytoTextField.setVisible(false);
            fromToLabel2.setVisible(true);
            ageTextfromField.setVisible(true);
            ageTexttoField.setVisible(true);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 誕生日・年齢パネルでは、全ての子コンポーネントの状態をクリアし、また入力可否状態を設定します。 概要
     * 子コンポーネント全てに対して{@link SwingUtil#clearState(Component...)}を呼び出します。
     */
    @Override
    public void clear() {
        // setControlState then re-syncs field visibility with whichever radio button is selected
        // after the children are cleared.
        SwingUtil.clearState(getComponents());
        setControlState();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 誕生日・年齢期間パネルでは、request内のプロパティに、現在入力されている値を以下のプロパティ名で転送します。
     * <ul>
     * <li>誕生日：Fromテキストフィールドに入力された誕生日 … "birthdayFrom"
     * <li>誕生日：Toテキストフィールドに入力された誕生日 … "birthdayTo"
     * <li>年齢：Fromテキストフィールドに入力された年齢(int) … "ageFrom"
     * <li>年齢：Toテキストフィールドに入力された年齢(int) … "ageTo"
     * </ul>
     * 転送にはApache BeanUtils Project のリフレクションによる方法を利用しています。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every call sets all four properties, so the request bean needs settable birthdayFrom,
        // birthdayTo, ageFrom and ageTo properties.
        try {
            // 誕生日 From To
            if (getBirthdayRadioButton().isSelected()) {
                // Birthday values come from the date panels' getDate only in birthday mode. In age
                // mode both are set to null, so dates typed before switching are not sent.
                PropertyUtils.setProperty(request, "birthdayFrom", getBirthdayfromTextField().getDate());
            } else {
                PropertyUtils.setProperty(request, "birthdayFrom", null);
            }

            if (getBirthdayRadioButton().isSelected()) {
                PropertyUtils.setProperty(request, "birthdayTo", getBirthdaytoTextField().getDate());
            } else {
                PropertyUtils.setProperty(request, "birthdayTo", null);
            }

            // Age values are sent only in age mode and only when the text is non-empty, parsed
            // with Integer.parseInt. Example: age mode with From 20 and To empty gives ageFrom 20
            // and ageTo null, with both birthday properties null.
            if (getAgeRadioButton().isSelected() && StringUtil.notEmpty(getAgeTextfromField().getText())) {
                PropertyUtils.setProperty(request, "ageFrom", Integer.parseInt(getAgeTextfromField().getText()));
            } else {
                PropertyUtils.setProperty(request, "ageFrom", null);
            }

            if (getAgeRadioButton().isSelected() && StringUtil.notEmpty(getAgeTexttoField().getText())) {
                PropertyUtils.setProperty(request, "ageTo", Integer.parseInt(getAgeTexttoField().getText()));
            } else {
                PropertyUtils.setProperty(request, "ageTo", null);
            }

            return request;
        } catch (Exception e) {
            // Any exception from property setting or parsing is rethrown as
            // IllegalArgumentException, with the original as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 誕生日・年齢パネルでは、自分に含まれる各入力コンポーネントに対して個別に入力検証を行います。 概要
     * {@link #setVerificationDocument()}の呼び出しとVerificationDocumentListのverifyを呼び出します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The list is rebuilt on every call, so it reflects the radio selection at that moment.
        setVerificationDocument();
        return documentList.verify(messageViewer);
    }

    /**
     * 選択状態に応じて入力検証ドキュメントを設定します。
     */
    protected void setVerificationDocument() {
        // A new list replaces the old one each time, so documents from a previously selected mode
        // are not verified.
        documentList = new VerificationDocumentList();
        // 誕生日
        if (getBirthdayRadioButton().isSelected()) {
            documentList.add(birthdayfromTextField.getDateTextField().getDateTextFieldVerificationDocument());
            documentList.add(birthdaytoTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        // 年齢
        if (getAgeRadioButton().isSelected()) {
            // In age mode only the From field's document is added; it holds the From-To validator
            // that also reads the To field.
            documentList.add(ageTextfromField.getNumVerificationDocument());
        }
    }

}
