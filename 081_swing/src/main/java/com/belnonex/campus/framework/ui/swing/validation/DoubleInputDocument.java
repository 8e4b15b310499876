/*
 * Plain text document for double values. Its filter lets an edit through only when the resulting
 * text parses as a double, lies within optional min and max, and has no more decimal places than
 * an optional scale. Edits that fail are dropped silently, so the field keeps its current text.
 * The document holds the settings, and getDocumentFilter returns the installed
 * DoubleDocumentFilter or builds one from them. The filter strips commas before parsing and allows
 * a lone "-" while negatives are allowed.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

/**
 * Doubleの入力に対応した入力チェックを持つドキュメント.<br>
 * 入力値のチェックに問題があると、入力値はドキュメントに追加されず、カレントの値のままとなる.
 */
public class DoubleInputDocument extends PlainDocument {
    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(DoubleInputDocument.class);

    private static final long serialVersionUID = -2567649706289116861L;

    /**
     * 入力許可する最大値.<br>
     */
    private Double max;

    /**
     * 入力許可する最小値.<br>
     */
    private Double min;

    /**
     * 小数点以下の桁数.<br>
     */
    private Integer scale;

    /**
     * コンストラクタ.
     */
    public DoubleInputDocument() {
        // No bounds and no scale, so any parseable number is accepted.
        this(null, null);
    }

    /**
     * コンストラクタ.<br>
     * @param min 入力許可する最小値
     * @param max 入力許可する最大値
     */
    public DoubleInputDocument(Double min, Double max) {
        // Parameter order is min then max, the reverse of BigDecimalInputDocument's two-argument
        // constructor.
        this.max = max;
        this.min = min;
    }

    /**
     * コンストラクタ.
     * 
     * @param min 入力許可する最小値
     * @param max 入力許可する最大値
     * @param scale 小数点以下の桁数
     */
    public DoubleInputDocument(Double min, Double max, int scale) {
        this(min, max);
        // The int is boxed and stored, which turns on the decimal-place check; the two-argument
        // constructors leave scale null and unchecked.
        this.scale = scale;
    }

    /**
     * 入力許可する最大値を取得します。
     * 
     * @return 入力許可する最大値
     */
    public Double getMax() {
        return max;
    }

    /**
     * 入力許可する最大値を設定します。
     * 
     * @param max 入力許可する最大値
     */
    public void setMax(Double max) {
        // Only the document's field changes; an installed filter keeps its own max until its own
        // setter is called.
        this.max = max;
    }

    /**
     * 入力許可する最小値を取得します。
     * 
     * @return 入力許可する最小値
     */
    public Double getMin() {
        return min;
    }

    /**
     * 入力許可する最小値を設定します。
     * 
     * @param min 入力許可する最小値
     */
    public void setMin(Double min) {
        this.min = min;
    }

    /**
     * 小数点以下の桁数を取得します。
     * 
     * @return 小数点以下の桁数
     */
    public Integer getScale() {
        return scale;
    }

    /**
     * 小数点以下の桁数を設定します。
     * 
     * @param scale 小数点以下の桁数
     */
    public void setScale(Integer scale) {
        this.scale = scale;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DocumentFilter getDocumentFilter() {
        DoubleDocumentFilter documentFilter = null;
        // An installed filter of this type is returned as is, without copying the document's
        // current settings into it.
        if (super.getDocumentFilter() instanceof DoubleDocumentFilter) {
            documentFilter = (DoubleDocumentFilter) super.getDocumentFilter();
        }
        if (documentFilter == null) {
            // Otherwise a new filter is built from the current bounds and scale on each call.
            documentFilter = new DoubleDocumentFilter(min, max, scale);
        }
        return documentFilter;
    }

    /**
     * 数値入力制限を行うDocumentフィルタ.<br>
     * 入力値が数値でない場合や、指定された最大値/最小値に収まらない場合は入力できない.
     */
    class DoubleDocumentFilter extends DocumentFilter {

        /**
         * 入力許可する最大値.<br>
         */
        private Double max;

        /**
         * 入力許可する最小値.<br>
         */
        private Double min;

        /**
         * 小数点以下の桁数.<br>
         */
        private Integer scale;

        /**
         * コンストラクタ.
         */
        public DoubleDocumentFilter() {
            this(null, null);
        }

        /**
         * コンストラクタ.<br>
         * 
         * @param min 入力許可する最小値
         * @param max 入力許可する最大値
         */
        public DoubleDocumentFilter(Double min, Double max) {
            // Scale stays null here, so only the bounds are checked.
            this.min = min;
            this.max = max;
        }

        /**
         * コンストラクタ.
         * 
         * @param min 入力許可する最小値
         * @param max 入力許可する最大値
         * @param scale 小数点以下の桁数
         */
        public DoubleDocumentFilter(Double min, Double max, Integer scale) {
            this(min, max);
            this.scale = scale;
        }

        /**
         * 指定された位置のテキストを置換することで入力制限を行う.<br>
         * {@inheritDoc}
         */
        @Override
        public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
            throws BadLocationException {
            logger.debug("replace start.offset=%d, length=%d, text=%s", offset, length, text);
            // Null or empty text, such as a deletion, is passed on without any check.
            if (StringUtil.notEmpty(text)) {
                String orgText = fb.getDocument().getText(0, fb.getDocument().getLength());
                StringBuilder sb = new StringBuilder();
                // Joins the text before the edit point, the new text and the text after the
                // replaced range: "3.1" with offset 3, length 0 and text "4" gives "3.14".
                sb.append(orgText.substring(0, offset)).append(text).append(orgText.substring(offset + length));
                String newText = sb.toString();

                if (newText.indexOf(",") != -1) {
                    // Commas are dropped only for parsing, so "1,500" is checked as 1500 while the
                    // document keeps the commas.
                    newText = newText.replaceAll(",", "");
                }

                logger.debug("replace orgText=%s, newText=%s", orgText, newText);

                try {
                    // Double.parseDouble also accepts surrounding whitespace and exponent forms
                    // such as "1e3".
                    double value = Double.parseDouble(newText);
                    // An out-of-range value returns without calling super, which drops the edit.
                    if (max != null && value > max) {
                        return;
                    }
                    if (min != null && value < min) {
                        return;
                    }
                    // Digits after the point are counted as length minus (index of the point plus
                    // one). With scale 2, "3.145" has 5 - 2 = 3 digits and is refused, while
                    // "3.14" has 2 and is allowed.
                    if (getScale() != null && newText.indexOf(".") != -1
                        && newText.length() - (newText.indexOf(".") + 1) > getScale()) {
                        return;
                    }
                } catch (NumberFormatException ne) {
                    // 数値として解析できない場合、負数入力途中の「-」のみ許可する
                    if (newText.equals("-") && (min == null || min.doubleValue() < 0)) {
                        super.replace(fb, offset, length, text, attrs);
                    }
                    return;
                }
            }
            // Empty edits and values that passed every check are applied through DocumentFilter's
            // default replace, which forwards them to the bypass.
            super.replace(fb, offset, length, text, attrs);
        }

        /**
         * 入力許可する最大値を取得します。
         * 
         * @return 入力許可する最大値
         */
        public Double getMax() {
            return max;
        }

        /**
         * 入力許可する最大値を設定します。
         * 
         * @param max 入力許可する最大値
         */
        public void setMax(Double max) {
            this.max = max;
        }

        /**
         * 入力許可する最小値を取得します。
         * 
         * @return 入力許可する最小値
         */
        public Double getMin() {
            return min;
        }

        /**
         * 入力許可する最小値を設定します。
         * 
         * @param min 入力許可する最小値
         */
        public void setMin(Double min) {
            this.min = min;
        }

        /**
         * 小数点以下の桁数を取得します。
         * 
         * @return 小数点以下の桁数
         */
        public Integer getScale() {
            return scale;
        }

        /**
         * 小数点以下の桁数を設定します。
         * 
         * @param scale 小数点以下の桁数
         */
        public void setScale(Integer scale) {
            this.scale = scale;
        }
    }
}
