/*
 * Numeric text document that accepts an edit only when the resulting text is a BigDecimal inside
 * optional bounds. Its getDocumentFilter returns the installed BigDecimalDocumentFilter or builds
 * one from the stored min and max. On each call it pushes the current length limit, pattern and
 * text component onto that filter. The inner filter rebuilds the would-be text for every replace,
 * drops commas and parses it; it lets a lone minus sign through while negatives are allowed.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.util.StringUtil;

import java.math.BigDecimal;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * BigDecimalの入力に対応した入力チェック・DocumentFilterを持つDocument実装クラス.<br>
 * 
 * @see DoubleInputDocument
 */
public class BigDecimalInputDocument extends VerificationDocument {

    private static final long serialVersionUID = 4130576278546852975L;

    /**
     * 入力許可する最大値.<br>
     */
    private BigDecimal max;

    /**
     * 入力許可する最小値.<br>
     */
    private BigDecimal min;

    /**
     * コンストラクタ.
     */
    public BigDecimalInputDocument() {
        // No bounds: any parseable number is accepted.
        this(null, null);
    }

    /**
     * コンストラクタ.<br>
     * 
     * @param max 入力許可する最大値
     * @param min 入力許可する最小値
     */
    public BigDecimalInputDocument(BigDecimal max, BigDecimal min) {
        // Parameter order here is max then min, while the inner filter's constructor takes min
        // then max.
        this.max = max;
        this.min = min;
    }

    /**
     * 入力許可する最大値を取得します。
     * @return 入力許可する最大値
     */
    public BigDecimal getMax() {
        return max;
    }

    /**
     * 入力許可する最大値を設定します。
     * @param max 入力許可する最大値
     */
    public void setMax(BigDecimal max) {
        // The filter fetched on the next line gets the same bound, so later edits are checked
        // against it.
        this.max = max;
        ((BigDecimalDocumentFilter) getDocumentFilter()).setMax(max);
    }

    /**
     * 入力許可する最小値を取得します。
     * @return 入力許可する最小値
     */
    public BigDecimal getMin() {
        return min;
    }

    /**
     * 入力許可する最小値を設定します。
     * @param min 入力許可する最小値
     */
    public void setMin(BigDecimal min) {
        this.min = min;
        ((BigDecimalDocumentFilter) getDocumentFilter()).setMin(min);
    }  
    
    /**
     * {@inheritDoc}
     */
    @Override
    public DocumentFilter getDocumentFilter() {
        BigDecimalDocumentFilter documentFilter = null;
        // Reuses the filter already installed on the document when it is of this type, so bounds
        // set on it are kept.
        if (super.getDocumentFilter() instanceof BigDecimalDocumentFilter) {
            documentFilter = (BigDecimalDocumentFilter) super.getDocumentFilter();
        }
        if (documentFilter == null) {
            // With no such filter installed, a new one is built from the current bounds on every
            // call.
            documentFilter = new BigDecimalDocumentFilter(min, max);
        }
        // A positive value from getLimitLength is used as the filter's length limit; otherwise
        // getMaxLength is used.
        if (getLimitLength() > 0) {
            documentFilter.setMaxLength(getLimitLength());
        } else {
            documentFilter.setMaxLength(getMaxLength());
        }
        // These settings are copied on every call, so the filter gets the document's current
        // pattern and component each time it is fetched.
        documentFilter.setRegexp(getRegexp());
        documentFilter.setTextComponent(getJTextComponent());
        return documentFilter;
    }
    

    /**
     * 数値入力制限を行うDocumentフィルタ.<br>
     * 入力値が数値でない場合や、指定された最大値/最小値に収まらない場合は入力できない.
     */
    class BigDecimalDocumentFilter extends LimitInputDocumentFilter {

        /**
         * 入力許可する最大値.<br>
         */
        private BigDecimal max;

        /**
         * 入力許可する最小値.<br>
         */
        private BigDecimal min;

        /**
         * コンストラクタ.
         */
        public BigDecimalDocumentFilter() {
            this(null, null);
        }

        /**
         * コンストラクタ.<br>
         * 
         * @param min 入力許可する最小値
         * @param max 入力許可する最大値
         */
        public BigDecimalDocumentFilter(BigDecimal min, BigDecimal max) {
            // Only stores the bounds; a null bound leaves that side unchecked.
            this.min = min;
            this.max = max;
        }

        /**
         * 指定された位置のテキストを置換することで入力制限を行う.<br>
         * {@inheritDoc}
         */
        @Override
        public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
            throws BadLocationException {
            // Null or empty replacement text, such as a plain deletion, skips the numeric check
            // and goes straight to the parent filter.
            if (StringUtil.notEmpty(text)) {
                String orgText = fb.getDocument().getText(0, fb.getDocument().getLength());
                StringBuilder sb = new StringBuilder();
                // Builds the text as it would stand after the edit: for "12" with offset 1, length
                // 0 and text "5" this gives "152".
                sb.append(orgText.substring(0, offset)).append(text).append(orgText.substring(offset + length));
                String newText = sb.toString();
                // Commas are removed only for parsing, so "1,000" is checked as 1000 while the
                // typed commas stay in the document.
                if (newText.indexOf(",") != -1) {
                    newText = newText.replaceAll(",", "");
                }
                try {
                    BigDecimal value = new BigDecimal(newText);
                    if (max != null && value.compareTo(max) > 0) {
                        // Returning without calling super drops the edit, so the document keeps
                        // its current text.
                        return;
                    }
                    if (min != null && value.compareTo(min) < 0) {
                        return;
                    }
                } catch (NumberFormatException ne) {
                    // 数値として解析できない場合、負数入力途中の「-」のみ許可する
                    if (newText.equals("-") && (min == null || min.signum() < 0)) {
                        super.replace(fb, offset, length, text, attrs);
                    }
                    return;
                }
            }
            // Reached for empty text or an in-range value; the edit goes on to the parent filter,
            // which was given the length limit and pattern in getDocumentFilter.
            super.replace(fb, offset, length, text, attrs);
        }

        /**
         * 入力許可する最大値を取得します。
         * @return 入力許可する最大値
         */
        public BigDecimal getMax() {
            return max;
        }

        /**
         * 入力許可する最大値を設定します。
         * @param max 入力許可する最大値
         */
        public void setMax(BigDecimal max) {
            this.max = max;
        }

        /**
         * 入力許可する最小値を取得します。
         * @return 入力許可する最小値
         */
        public BigDecimal getMin() {
            return min;
        }

        /**
         * 入力許可する最小値を設定します。
         * @param min 入力許可する最小値
         */
        public void setMin(BigDecimal min) {
            this.min = min;
        }
    }
}
