/*
 * Keeps a plain text document to whole numbers that parse as a Java long, with an optional
 * inclusive minimum and maximum. getDocumentFilter hands out a LongDocumentFilter. When none has
 * been installed it builds a new one each time from the document's current bounds, so setMin and
 * setMax take effect on the next edit. The filter's replace splices the edit into the current
 * text, removes commas, parses the result, and passes the edit on only when the value is within
 * bounds or the text is a lone "-" that starts a negative number. Only replace is overridden, so
 * insertString and remove calls to the filter fall through to the DocumentFilter defaults without
 * checks.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

/**
 * 数値入力で、負、正の数値を入力可能、かつ入力範囲を設定したい場合に使用します。<br>
 * 最小値、最大値はコンストラクタまたは setter で指定します。<br>
 * null の場合、その値のチェックは行いません。
 *
 */
public class LongInputDocument extends PlainDocument {

    private static final long serialVersionUID = 2586431849110666995L;

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(LongInputDocument.class);

    /** 最大値 */
    private Long max;

    /** 最小値 */
    private Long min;

    /**
     * コンストラクタです。<br>
     */
    public LongInputDocument() {
        // Both bounds null, so any parseable long is accepted.
        this(null, null);
    }

    /**
     * コンストラクタです。<br>
     * 最大値または最小値がnullの場合、チェックを行いません。<br>
     *
     * @param min 最小値
     * @param max 最大値
     */
    public LongInputDocument(Long min, Long max) {
        super();

        this.min = min;
        this.max = max;
    }

    /**
     * 最大値を返却します。
     *
     * @return 最大値
     */
    public Long getMax() {
        return max;
    }

    /**
     * 最大値を設定します。<br>
     * 最大値がnullの場合、最大数のチェックは行いません。
     *
     * @param max 最大値
     */
    public void setMax(Long max) {
        this.max = max;
    }

    /**
     * 最小値を返却します。
     *
     * @return 最小値
     */
    public Long getMin() {
        return min;
    }

    /**
     * 最小値を設定します。<br>
     * 最小値がnullの場合、最小数のチェックは行いません。
     *
     * @param min 最小値
     */
    public void setMin(Long min) {
        this.min = min;
    }

    /**
     * {@inheritDoc}<br>
     * このクラスでは、独自のdocumentFilterを設定します。
     */
    @Override
    public DocumentFilter getDocumentFilter() {
        LongDocumentFilter documentFilter = null;

        // An installed LongDocumentFilter is returned as is and keeps its own bounds; later setMin
        // and setMax calls on the document do not reach it.
        if (super.getDocumentFilter() instanceof LongDocumentFilter) {
            documentFilter = (LongDocumentFilter) super.getDocumentFilter();
        }

        if (documentFilter == null) {
            // Copies min and max as they are at this call.
            documentFilter = new LongDocumentFilter(min, max);
        }
        return documentFilter;
    }

    /**
     * {@link javax.swing.JTextField}のフォーマットに数値以外が入力された場合、エラーとします。<br>
     * 最小値、最大値が設定された場合、範囲外の数値の入力をエラーとします。<br>
     *
     */
    class LongDocumentFilter extends DocumentFilter {

        /** 最大値 */
        private Long max;

        /** 最小値 */
        private Long min;

        /**
         * コンストラクタです。<br>
         */
        public LongDocumentFilter() {
            this(null, null);
        }

        /**
         * コンストラクタです。<br>
         *
         * @param min 最小値
         * @param max 最大値
         */
        public LongDocumentFilter(Long min, Long max) {
            // These bounds belong to this filter alone and are not linked to the enclosing
            // document's fields.
            this.min = min;
            this.max = max;
        }

        /**
         * 数値以外が入力された場合、文字入力反映をさせないことで、エラーとする。<br>
         * 最大値、最小値の範囲外の場合も入力されないようにする。<br>
         * "-" のみの場合は、最小値がnullまたは負の場合に入力を許可する。
         *
         * @param offset オフセット
         * @param length 文字長
         * @param text 変換値
         * @param attrs 属性
         */
        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {

            logger.debug("replace start.offset=%d, length=%d, text=%s", new Object[] { offset, length, text });

            // Empty or null text is a pure deletion through replace; it skips every check and
            // reaches super.replace, so a selection can always be deleted this way.
            if (StringUtil.notEmpty(text)) {

                // 入力値を取得
                String orgText = fb.getDocument().getText(0, fb.getDocument().getLength());

                StringBuilder sb = new StringBuilder();
                sb.append(orgText.substring(0, offset));
                sb.append(text);
                sb.append(orgText.substring(offset + length));

                String newText = sb.toString();
                // Commas are removed only for parsing, so "1,234" is checked as 1234, while the
                // document still receives the text with its commas.
                if (newText.indexOf(",") != -1) {
                    newText = newText.replaceAll(",", "");
                }

                logger.debug("replace orgText=%s, newText=%s", new Object[] { orgText, newText });

                try {
                    // parseLong rejects decimals, spaces and values beyond the long range; each of
                    // these lands in the catch block. Example: max 100, document "10", typing "5"
                    // at the end gives 105 > 100, so the edit is dropped.
                    long value = Long.parseLong(newText);

                    if (this.max != null) {
                        // Both bounds are inclusive: a value equal to max or min is accepted.
                        if (value > max) {
                            return;
                        }
                    }
                    if (this.min != null) {
                        // Each partial value is checked as it is typed: with min 10, typing "1"
                        // into an empty field gives 1 < 10, so that single character is dropped.
                        if (value < min) {
                            return;
                        }
                    }

                } catch (NumberFormatException ne) {
                    // Only the exact text "-" is allowed, and only when negatives are possible;
                    // any other unparseable result, such as a lone "," that becomes "", is dropped
                    // by the return.
                    if (newText.equals("-") && (this.min == null || this.min < 0L)) {
                        // 負数の入力途中として "-" のみを許可します。
                        super.replace(fb, offset, length, text, attrs);
                    }
                    return;
                }
            }

            // Passes the caller's original text, commas included, after the value checks succeed.
            super.replace(fb, offset, length, text, attrs);
        }

        /**
         * 最大値を返却します。
         *
         * @return 最大値
         */
        public Long getMax() {
            return max;
        }

        /**
         * 最大値を設定します。<br>
         * 最大値がnullの場合、最大数のチェックは行いません。
         *
         * @param max 最大値
         */
        public void setMax(Long max) {
            this.max = max;
        }

        /**
         * 最小値を返却します。
         *
         * @return 最小値
         */
        public Long getMin() {
            return min;
        }

        /**
         * 最小値を設定します。<br>
         * 最小値がnullの場合、最小数のチェックは行いません。
         *
         * @param min 最小値
         */
        public void setMin(Long min) {
            this.min = min;
        }

    }
}
