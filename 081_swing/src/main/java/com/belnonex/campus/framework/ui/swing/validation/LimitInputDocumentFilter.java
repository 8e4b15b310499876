/*
 * Limits what can be typed or pasted into a Swing document in two ways: by trimming the inserted
 * text so the result stays within a maximum length, and by rejecting any edit whose resulting text
 * does not match an optional regular expression. replace first drops the edit when the attached
 * CTextField or CTextArea reports input as disabled. It then passes the current document text, the
 * new text, the offset and the selection length to convertInsertableText, which keeps cutting the
 * last character until isLimitLength accepts the result. isLimitLength counts characters when
 * CharacterUtil.isUTF8Encoding is true and bytes otherwise. verifyRegexp then splices the trimmed
 * text into the document text and matches the whole result before the edit is passed on.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * 可能な入力値を限定する{@link javax.swing.text.DocumentFilter}です。<br>
 * 拡張時のメソッド実装は {@link #convertInsertableText(String, String, int, int)} を対象に拡張してください。<br>
 *
 */
public class LimitInputDocumentFilter extends DocumentFilter {

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(LimitInputDocumentFilter.class);

    /** 正規表現 */
    private String regexp;

    /** 最大文字数 */
    private int maxLength;

    /** テキストコンポーネントです。
     * 入力不可の判定をする必要がない場合はnull可
     */
    private JTextComponent textComponent;

    /**
     * 許可する入力値の正規表現文字列を返却します。
     *
     * @return 正規表現文字列
     */
    protected String getRegexp() {
        return regexp;
    }

    /**
     * 許可する入力値の正規表現文字列を設定します。
     *
     * @param regexp 正規表現文字列
     */
    protected void setRegexp(String regexp) {
        // A null or empty pattern makes verifyRegexp accept every edit.
        this.regexp = regexp;
    }

    /**
     * 最大文字数を返却します。<br>
     * 0以下の場合、最大文字数のチェックをしません。
     *
     * @return 最大文字数
     */
    protected int getMaxLength() {
        return maxLength;
    }

    /**
     * 最大文字数を設定します。
     *
     * @param maxLength 最大文字数
     */
    protected void setMaxLength(int maxLength) {
        // Zero or less, including the int default of zero, turns off both length checks.
        this.maxLength = maxLength;
    }

    /**
     * {@inheritDoc}
     * {@link JTextField},{@link JFormattedTextField}に対して指定した入力値が入力可能の場合、入力値を設定します。
     */
    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {

        logger.debug("offset : %d , length : %d", new Object[] { offset, length });

        // The component is optional; when it is null, or is neither a CTextField nor a CTextArea,
        // no disabled check is made and the edit continues.
        if (getTextComponent() != null) {
            if (getTextComponent() instanceof CTextField) {
                CTextField textField = (CTextField) getTextComponent();
                if (textField.isInputDisabled()) {
                    // Returning without calling super.replace drops the edit, so the document is
                    // left unchanged.
                    return;
                }
            }
            else if (getTextComponent() instanceof CTextArea) {
                CTextArea textArea = (CTextArea) getTextComponent();
                if (textArea.isInputDisabled()) {
                    return;
                }
            }
        }
        // 入力値を取得
        String inputtedText = fb.getDocument().getText(0, fb.getDocument().getLength());
        // Example: maxLength 5, document "abc", offset 3, length 0, text "defg": "abcdefg" is too
        // long, "abcdef" is too long, "abcde" fits, so insertText is "de".
        String insertText = convertInsertableText(inputtedText, text, offset, length);

        // 変換後の入力値が空の場合
        if (StringUtil.notEmpty(text) && StringUtil.isEmpty(insertText)) {
            // An edit is discarded only when the caller gave text and trimming removed all of it;
            // an empty or null text, which is a plain deletion of the selection, goes on to the
            // regexp check.
            return;
        }

        // 正規表現チェック
        if (verifyRegexp(fb.getDocument().getText(0, fb.getDocument().getLength()), insertText, offset, length)) {
            super.replace(fb, offset, length, insertText, attrs);
        }
    }

    /**
     * 入力値をチェックし、入力可能な値を返却します。<br>
     * <ul>
     * <li>入力済の文字列：inputtedTextの0からoffsetまでの文字列と offsetからinputtedText.length()までの文字列を結合した文字列</li>
     * <li>入力する文字列：inputtingText</li>
     * </ul>
     * 入力済文字列と入力する文字列のマージ後に最大文字数を超える場合、
     * 入力する文字列の末尾から1文字ずつ削除します。
     *
     * @param inputtedText 入力済文字列
     * @param inputtingText 入力する文字列
     * @param insertPosition 挿入位置(0～)
     * @param selectionLength 選択文字数
     * @return 入力可能な文字列
     */
    protected String convertInsertableText(String inputtedText, String inputtingText, int insertPosition, int selectionLength) {
        // True only when the text is non-empty and still over the limit; each recursive call
        // removes one last character, so the depth equals the number of characters cut and the
        // result is a fitting prefix or the empty string.
        if (!(StringUtil.isEmpty(inputtingText) || !isLimitLength(inputtedText, inputtingText, insertPosition, selectionLength))) {

            // 文字数制限の場合

            // 入力値の1文字削除
            return convertInsertableText(inputtedText, StringUtil.removeLastCharacter(inputtingText), insertPosition, selectionLength);
        }
        // Null, empty or already fitting text comes back unchanged.
        return inputtingText;
    }

    /**
     * 最大入力文字数を超えるかを判定します。<br>
     * UTF-8の場合は文字数、それ以外の場合はバイト数で判定します。
     *
     * @param inputtedText 入力済文字列
     * @param inputtingText 入力する文字列
     * @param insertPosition 挿入位置(0～)
     * @param selectionLength 選択文字数
     * @return 最大入力文字数を超える場合、<code>true</code>
     */
    protected boolean isLimitLength(String inputtedText, String inputtingText, int insertPosition, int selectionLength) {
        if (CharacterUtil.isUTF8Encoding()) {
            // 文字数チェックの場合
            return isLimitLengthByCharactersCount(inputtedText, inputtingText, insertPosition, selectionLength, getMaxLength());
        }
        else {
            // The byte path is used whenever CharacterUtil.isUTF8Encoding is false.
            return isLimitLengthByBytes(inputtedText, inputtingText, insertPosition, selectionLength, getMaxLength());
        }
    }

    /**
     * 入力後の文字列のバイト数が最大文字数を超える場合、<code>true</code>を返却します。
     *
     * @param inputtedText 入力済文字列
     * @param inputtingText 入力する文字列
     * @param insertPosition 挿入位置(0～)
     * @param selectionLength 選択文字数
     * @param maxLength 最大文字数(Byte)
     * @return 最大入力文字数を超える場合、<code>true</code>
     */
    protected boolean isLimitLengthByBytes(String inputtedText, String inputtingText, int insertPosition, int selectionLength, int maxLength) {

        // A non-positive limit means unlimited, so nothing is ever over it.
        if (maxLength <= 0) {
            return false;
        }

        // Builds the would-be document: "abcdef" with insertPosition 2, selectionLength 2 and
        // inputting "X" gives "ab" + "X" + "ef" = "abXef".
        StringBuilder sb = new StringBuilder();
        sb.append(inputtedText.substring(0, insertPosition));
        sb.append(inputtingText);
        sb.append(inputtedText.substring(insertPosition + selectionLength, inputtedText.length()));
        logger.debug("入力済文字バイト数(未選択前) : %d , 入力済文字バイト数(未選択後) : %d, 入力された文字のバイト数 : %d",
                new Object[] { StringUtil.getBytes(inputtedText.substring(0, insertPosition)).length,
                StringUtil.getBytes(inputtedText.substring(insertPosition + selectionLength, inputtedText.length())).length,
                StringUtil.getBytes(inputtingText).length });

        // The limit is inclusive: a result whose StringUtil.getBytes length equals maxLength is
        // accepted.
        if (StringUtil.getBytes(sb.toString()).length > maxLength) {
            // 文字数オーバー
            return true;
        }
        return false;
    }

    /**
     * 入力後の文字列の文字数が最大文字数を超える場合、<code>true</code>を返却します。
     * マルチバイト文字を考慮した場合、文字数と文字列の文字列長が異なるため、文字数漏れがないように<br>
     * 入力済文字列と入力する文字列のマージ後にチェックを実行する
     *
     * <ul>
     * <li>入力済の文字列：inputtedTextの0からoffsetまでの文字列と offsetからinputtedText.length()までの文字列を結合した文字列</li>
     * <li>入力する文字列：inputtingText</li>
     * </ul>
     *
     * @param inputtedText 入力済文字列
     * @param inputtingText 入力する文字列
     * @param insertPosition 挿入位置
     * @param selectionLength 選択文字数
     * @param maxLength 最大文字数(Characters)
     * @return 最大入力文字数を超える場合、<code>true</code>
     */
    protected boolean isLimitLengthByCharactersCount(String inputtedText, String inputtingText, int insertPosition, int selectionLength, int maxLength) {
        // 文字数チェックの場合

        if (maxLength <= 0) {
            return false;
        }

        // Same splice as the byte check, so the selected range is counted as removed.
        StringBuilder sb = new StringBuilder();
        sb.append(inputtedText.substring(0, insertPosition));
        sb.append(inputtingText);
        sb.append(inputtedText.substring(insertPosition + selectionLength, inputtedText.length()));

        // StringUtil.getCharactersCount is used instead of String.length, and a count equal to
        // maxLength still fits.
        if (StringUtil.getCharactersCount(sb.toString()) > maxLength) {
            // 文字数オーバー
            return true;
        }
        return false;
    }

    /**
     * 正規表現を使用したチェックです。
     *
     * <ul>
     * <li>入力済の文字列：inputtedTextの0からoffsetまでの文字列と offsetからinputtedText.length()までの文字列を結合した文字列</li>
     * <li>入力する文字列：inputtingText</li>
     * </ul>
     *
     * @param inputtedText 入力済オリジナル文字列
     * @param inputtingText 入力済変換文字列
     * @param insertPosition 挿入位置
     * @param selectionLength 選択文字数
     * @return 正常値の場合、<code>true</code>
     */
    protected boolean verifyRegexp(String inputtedText, String inputtingText, int insertPosition, int selectionLength) {
        if (StringUtil.isEmpty(getRegexp())) {
            // 正規表現が未設定の場合全ての文字を許可
            return true;
        }

        // inputtingText here is the already trimmed text produced by convertInsertableText.
        StringBuilder sb = new StringBuilder();
        sb.append(inputtedText.substring(0, insertPosition));
        sb.append(inputtingText);
        sb.append(inputtedText.substring(insertPosition + selectionLength, inputtedText.length()));
        logger.debug("正規表現文字列 : %s , 入力文字 : %s", new Object[] { getRegexp(), sb.toString() });
        // String.matches needs the entire string to match, so with "[0-9]*" the value "12a" is
        // rejected even though it starts with digits.
        if (sb.toString().matches(getRegexp())) {
            return true;
        }
        return false;
    }

    /**
     * 入力コンポーネントを取得します。<br>
     * 未設定の場合、<code>null</code>を返却します。
     *
     * @return 入力コンポーネント
     */
    public JTextComponent getTextComponent() {
        return textComponent;
    }

    /**
     * 入力コンポーネントを設定します。<br>
     * 入力不可の判定を行う場合に設定します。
     *
     * @param textComponent テキストコンポーネント
     */
    public void setTextComponent(JTextComponent textComponent) {
        // Without this call replace never checks whether input is disabled.
        this.textComponent = textComponent;
    }

}
