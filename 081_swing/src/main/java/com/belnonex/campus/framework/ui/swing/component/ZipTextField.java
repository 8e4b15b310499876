/*
 * Text field for postal codes, limited to eight ASCII characters, which works in UPDATE mode by
 * default or in FIND mode chosen with setOpeType. getZipText checks the input for the current mode
 * and returns it with a hyphen after the first three digits, or null when it is not acceptable.
 * Focus loss replaces the text with that result when it is non-empty, and verify reports an error
 * when non-empty text gives no result.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 郵便番号テキストフィールドクラス
 *
 */
public class ZipTextField extends CTextField implements StateVerifiable {

    private static final long serialVersionUID = -5630642399936890623L;

    /**
     * 郵便番号検索かどうかを判別する列挙型です。
     */
    public enum ZIPOPE_TYPE {
        /** 郵便番号検索時 */
        FIND,
        /** データ更新時 */
        UPDATE
    }

    /**
     * 郵便番号検索かどうかを判別します。
     */
    private ZIPOPE_TYPE zipope;

    /**
     * 郵便番号コンポーネントを作成します。
     */
    public ZipTextField() {
        super();
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        setPreferredSize(new Dimension(61, 21));
        setSize(new Dimension(61, 21));
        setLimitLength(8);
        setAsciiInputMode(true);
        setCheckAsciiChars(true);
        // UPDATE is the default; FIND must be set explicitly.
        setOpeType(ZIPOPE_TYPE.UPDATE);

        addFocusListener(new SetDateFocusListener());
    }

    /**
     * フォーカスを外した際に、郵便番号の前3ケタの後ろに「-」マークを付けるためのリスナです。
     */
    class SetDateFocusListener extends FocusAdapter {
        @Override
        public void focusLost(FocusEvent event) {
            // The listener is registered only on this field, so the cast holds.
            ZipTextField zipTextField = (ZipTextField) event.getSource();

            // Null or empty results leave the typed text unchanged; verify reports them instead.
            String zipText = getZipText(zipTextField.getText());
            if (StringUtil.notEmpty(zipText)) {
                zipTextField.setText(zipText);
            }
        }
    }


    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = super.verify(messageViewer);

        // The format is checked only when the base checks passed and the text is non-empty, so an
        // empty optional field stays valid.
        if (result && StringUtil.notEmpty(getText()) && StringUtil.isEmpty(getZipText(getText()))) {
            MessageUtil.addErrorMessage(messageViewer, this,
                    MessageManager.getMessage("validator.zip.message"), getName(), getText());
            result = false;
        }

        return result;
    }

    /**
     * 郵便番号の文字列を変換して返します。
     * 
     * @param zipCode　変換する郵便番号。
     * @return　変換後の郵便番号。不正情報の場合は <CODE>null</CODE> を返します。
     */
    public String getZipText(String zipCode) {
        String resultText = null;

        // zipCode must be non-null. Only the first hyphen is removed, so "12-3-4" keeps one.
        String strNum = zipCode.replaceFirst("-", "");

        // In UPDATE mode, ValidateUtil.isZipCdCheck decides on the raw text, and more than three
        // remaining characters are rehyphenated, e.g. "1234567" gives "123-4567". With a null mode
        // neither branch runs and null is returned.
        if (ZIPOPE_TYPE.UPDATE.equals(zipope) && ValidateUtil.isZipCdCheck(zipCode)) {
            if (strNum.length() > 3) {
                // 前3ケタと後ろの部分の間に「-」マークを付ける。
                resultText = convertZipCd(strNum);
            } else {
                resultText = strNum;
            }
        } else if (ZIPOPE_TYPE.FIND.equals(zipope) && ValidateUtil.isNumber(strNum)) {
            // 「-」マークを除いた部分が数字のみの場合に処理する。

            if (strNum.length() > 3 && strNum.length() <= 7) { // 3桁より大きくて、7桁以内のもの。
                // In FIND mode, four to seven digits are accepted either unhyphenated, gaining a
                // hyphen, or already hyphenated after the third digit, e.g. "123-45" stays as it
                // is; a hyphen anywhere else gives null.
                if (zipCode.equals(strNum)) {
                    // 数字のみであれば「-」マーク付けて返す
                    resultText = convertZipCd(strNum);
                } else if (zipCode.indexOf("-") == 3) {
                    resultText = zipCode;
                }

            } else if (strNum.length() == 3) {
                // Exactly three digits: "123-" loses its trailing hyphen and "123" is kept.
                if (zipCode.indexOf("-") == 3) {
                    // 末尾の「-」マークを除いて返す
                    resultText = strNum;

                } else if (zipCode.equals(strNum)) {
                    resultText = zipCode;
                }
            } else if (strNum.length() <= 3 && zipCode.equals(strNum)) {
                // Shorter input is kept only without a hyphen; more than seven digits gives null.
                resultText = zipCode;
            }
        }

        return resultText;
    }

    /**
     * 検索用かデータ更新用か区別するモードを指定します。
     * 
     * @param zipope 検索用かデータ更新用か区別するモード
     */
    public void setOpeType(ZIPOPE_TYPE zipope) {
        this.zipope = zipope;
    }

    /**
     * 「-」マークなしの郵便番号を「-」マーク付きの郵便番号に変換して返します。
     * 
     * @param zipCd 変換する郵便番号。
     * @return 変換後の郵便番号。
     */
    public static final String convertZipCd(String zipCd) {

        // zipCd must have at least three characters. For example, "1234567" becomes "123-4567" and
        // "123" becomes "123-".
        StringBuilder builder = new StringBuilder();
        builder.append(zipCd.substring(0, 3));
        builder.append("-");
        builder.append(zipCd.substring(3, zipCd.length()));
        return new String(builder);
    }

}
