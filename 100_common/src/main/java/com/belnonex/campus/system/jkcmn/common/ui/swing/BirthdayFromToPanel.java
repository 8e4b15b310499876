/*
 * Shows a birth date range as a label, a From date field, a separator label and a To date field.
 * By default they sit on one row; setDispLine can move them onto two rows. The date field getters
 * are lazy, and each adds its field's verification document to a shared list the first time it
 * runs. That way verify checks both fields without rebuilding anything. The From field's document
 * also holds a range check against the To field. mappingToRequest sends both values as dates from
 * getDate, while the string accessors read and write the raw field text.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 生年月日From-Toパネル
 */
public class BirthdayFromToPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 1734851176188686311L;

    /** 生年月日ラベル */
    private CItemLabel birthdayItemLabel;

    /** 生年月日Fromテキストフィールド */
    private DateTextFieldPanel birthdayFromTextField;

    /** 「-」ラベル */
    private CLabel fromtoLabel;

    /** 生年月日Toテキストフィールド */
    private DateTextFieldPanel birthdayToTextField;

    /** 入力検証ドキュメントリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * Selects the layout applied by setDispLine. ONE places everything on a single row; TWO moves
     * the separator and the To field to a second row.
     */
    public enum DISPLINE {
        ONE, TWO
    }

    /**
     * Starts at ONE, matching the single-row size of 347 by 21 set in initialize.
     */
    private DISPLINE dispLine = DISPLINE.ONE;

    /**
     * コンストラクタ
     */
    public BirthdayFromToPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // 「-」ラベル
        fromtoLabel = new CLabel();
        fromtoLabel.setText(MessageManager.getMessage(getLocale(), "fromto"));
        fromtoLabel.setSize(new Dimension(21, 21));
        fromtoLabel.setLocation(new Point(211, 0));

        // 生年月日ラベル
        birthdayItemLabel = new CItemLabel();
        birthdayItemLabel.setLocation(new Point(0, 0));
        birthdayItemLabel.setSize(new Dimension(81, 21));
        birthdayItemLabel.setText(MessageManager.getMessage(getLocale(), "kojin.birthday"));

        // Panel本体
        setSize(347, 21);
        setPreferredSize(new java.awt.Dimension(111, 21));

        add(birthdayItemLabel, null);
        // The documentList field initializer has already run, so the getters can add to it. This
        // first call also creates the To field, and the getBirthdayToTextField call below returns
        // that same instance.
        add(getBirthdayFromTextField(), null);
        add(fromtoLabel, null);
        add(getBirthdayToTextField(), null);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 生年月日From-Toパネルでは、全ての子コンポーネントの状態をクリアします。 概要 子コンポーネント全てに対して{@link SwingUtil#clearState(Component...)}を呼び出します。
     */
    @Override
    public void clear() {
        // Only the children's state is cleared; the display line setting and layout stay as they
        // are.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 生年月日開始日を取得する。
     * 
     * @return 生年月日開始日
     */
    public String getBirthdayFrom() {
        // Returns the raw text of the From field, unlike mappingToRequest, which sends getDate.
        return getBirthdayFromTextField().getDateTextField().getText();
    }

    /**
     * 生年月日開始日を設定する。
     * 
     * @param birthdayfrom 生年月日開始日
     */
    public void setBirthdayFrom(String birthdayfrom) {
        // Writes text straight into the field, with no validation here; verify checks it
        // afterwards.
        getBirthdayFromTextField().getDateTextField().setText(birthdayfrom);
    }

    /**
     * 生年月日終了日を取得する。
     * 
     * @return 生年月日終了日
     */
    public String getBirthdayTo() {
        return getBirthdayToTextField().getDateTextField().getText();
    }

    /**
     * 生年月日終了日を設定する。
     * 
     * @param birthdayto 生年月日終了日
     */
    public void setBirthdayTo(String birthdayto) {
        getBirthdayToTextField().getDateTextField().setText(birthdayto);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 生年月日From-Toパネルでは、request内のプロパティに、現在入力されている値を以下のプロパティ名で転送します。
     * <ul>
     * <li>生年月日：Fromテキストフィールドに入力された生年月日 … "birthdayFrom"
     * <li>生年月日：Toテキストフィールドに入力された生年月日 … "birthdayTo"
     * </ul>
     * 転送にはApache BeanUtils Project のリフレクションによる方法を利用しています。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Both properties are always set from getDate. Any reflection failure, such as a
            // request bean without a matching property, is wrapped in IllegalArgumentException.
            PropertyUtils.setProperty(request, "birthdayFrom", getBirthdayFromTextField().getDate());
            PropertyUtils.setProperty(request, "birthdayTo", getBirthdayToTextField().getDate());
            return request;

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 生年月日:開始テキストフィールドの取得
     * 
     * @return 生年月日:開始テキストフィールド
     */
    private DateTextFieldPanel getBirthdayFromTextField() {
        if (birthdayFromTextField == null) {
            birthdayFromTextField = new DateTextFieldPanel(true);
            birthdayFromTextField.setLocation(new Point(87, 0));
            birthdayFromTextField.setSize(new Dimension(127, 21));
            birthdayFromTextField
                    .getDateTextField()
                    .setName(MessageManager.getMessage(getLocale(), "c.birthday.error.from"));
            // The From document is added first, and the getBirthdayToTextField call below adds the
            // To document. The list order is therefore From then To, and lazy creation adds each
            // document only once.
            documentList.add(birthdayFromTextField.getDateTextField().getDateTextFieldVerificationDocument());

            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            // This call creates the To field if needed, so the validator can point at its text
            // field.
            dateFromToValidator.setToTextComponent(getBirthdayToTextField().getDateTextField());
            birthdayFromTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setDateFromToValidator(dateFromToValidator);
            birthdayFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);

            birthdayFromTextField.setEraType(JKDateUtil.getEraType());
            birthdayFromTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return birthdayFromTextField;
    }

    /**
     * 生年月日:終了テキストフィールドの取得
     * 
     * @return 生年月日:終了テキストフィールド
     */
    private DateTextFieldPanel getBirthdayToTextField() {
        if (birthdayToTextField == null) {
            birthdayToTextField = new DateTextFieldPanel(true);
            birthdayToTextField.setLocation(new Point(246, 0));
            birthdayToTextField.setSize(new Dimension(127, 21));
            birthdayToTextField
                    .getDateTextField()
                    .setName(MessageManager.getMessage(getLocale(), "c.birthday.error.to"));

            birthdayToTextField.setEraType(JKDateUtil.getEraType());
            birthdayToTextField.setFormatType(JKDateUtil.getFormatType());

            // Added so the To field's own input is verified, even though the From-To check lives
            // on the From field's document.
            documentList.add(birthdayToTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return birthdayToTextField;
    }

    /**
     * 生年月日Fromテキストフィールド及び生年月日Toテキストフィールドに対して個別に入力検証を行います。 概要
     * VerificationDocumentListのverifyを呼び出します。
     * 
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Relies on the list filled by the getters during construction; the list is not rebuilt
        // per call.
        return documentList.verify(messageViewer);
    }

    /**
     * 表示行を設定します（デフォルト1行）。
     * 
     * @param dispLine 表示行
     */
    public void setDispLine(DISPLINE dispLine) {
        this.dispLine = dispLine;
        // ONE sets a single row of 347 by 21. TWO sets 281 by 48 and moves the separator to (122,
        // 27) and the To field to (147, 24), below the From field, which stays at (87, 0).
        if (dispLine == DISPLINE.ONE) {
            setSize(347, 21);
        } else if (dispLine == DISPLINE.TWO) {
            setSize(281, 48);
            fromtoLabel.setLocation(new Point(122, 27));
            getBirthdayToTextField().setLocation(new Point(147, 24));
        }
    }

    /**
     * 表示行を取得します。
     * 
     * @return dispLine
     */
    public DISPLINE getDispLine() {
        return dispLine;
    }
}
