/*
 * Swing formatted text field for decimal numbers. It filters each typed key, shows values with a
 * DecimalFormat pattern built from the comma flag and the decimal-place count, and on focus loss
 * puts back the last recorded text when the entry is outside min and max. Key filtering runs
 * through keyTypedAction, which chains the line-feed, minus, period and range checks. The focus
 * handler strips commas on entry and records formerValue. Min, max and the required flag are also
 * passed to a lazily created BigDecimalInputDocument. verify joins the required-input check with a
 * range check, and request/response mapping goes through MappingPropertyNameHelper using getValue
 * and setValue.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.ClipboardCopyable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.validation.BigDecimalInputDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Describable;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.im.InputContext;
import java.awt.im.InputSubset;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.Document;
import javax.swing.text.NumberFormatter;

/**
 * 数値専用TextFieldクラス<br>
 * 最大値、最小値、カンマ、小数点以下の桁数を設定できる
 */
public class NumTextField extends JFormattedTextField implements
        StateClearable, TableCellComponent, RequestMapper, ResponseMapper,
        ClipboardCopyable, Describable, InputRequiredComponent, StateVerifiable {
    /** コンポーネントが無効の場合の背景色 */
    private static final Color DISABLED_BACKGROUND_COLOR;
    /** コンポーネントが有効の場合の背景色 */
    private static final Color ENABLED_BACKGROUND_COLOR;
    static {
        // Both colors are read from the UIManager defaults once, when the class is initialized, so
        // a later look-and-feel change does not update them.
        DISABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor(
                "Panel.background");
        ENABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor(
                "TextField.background");
    }

    /** シリアルID */
    private static final long serialVersionUID = -6614579555934461215L;
    /** マイナス */
    private static final String MINUS = "-";
    /** ロガー */
    private static final Logger logger = Logger.getLogger(NumTextField.class);
    /**
     * ＩｍｅＨａｎｄｌｅｒ
     */
    class IMEHandler extends FocusAdapter {
        @Override
        public void focusLost(FocusEvent e) {
            // getInputContext is overridden below to fall back to InputContext.getInstance(),
            // which is why focusGained calls it without this null check.
            if (getThis().getInputContext() != null) {
                getThis().getInputContext().setCompositionEnabled(false);
                getThis().getInputContext().setCharacterSubsets(null);
            }
            // getText is the overridden version: it strips commas and returns "" for any text that
            // ValidateUtil.isBigDecimal rejects, so unparsable text also ends up clearing the
            // value here.
            if (getThis().getText().equals("")) {
                getThis().setText("");
                setValue(null);
            } else {
                if (getMin() != null && getMax() != null) {
                    // Parsing is safe at this point because getText only returns non-empty text
                    // that passed the BigDecimal check. The range is inclusive: with min 0 and max
                    // 100, text "100" is kept and "150" is replaced by formerValue.
                    BigDecimal value = new BigDecimal(getThis().getText());
                    if (value.compareTo(getMin()) < 0
                            || value.compareTo(getMax()) > 0) {
                        getThis().setText(getFormerValue());
                    }
                }
            }
        }

        @Override
        public void focusGained(FocusEvent e) {
            // While the field has focus, IME composition is turned off and input is limited to
            // Latin characters, so digits arrive as ASCII key chars that the key filter accepts.
            Character.Subset[] subsets = new Character.Subset[] { InputSubset.LATIN };
            getThis().getInputContext().setCompositionEnabled(false);
            getThis().getInputContext().setCharacterSubsets(subsets);

            // Commas are removed so the user edits raw digits, and the key checks that read
            // super.getText() see no grouping separators. Because the overridden getText returns
            // "" for invalid text, any unparsable content is wiped here.
            getThis().setText(getThis().getText().replace(",", ""));
            if (!getThis().getText().equals("")) {
                if (getMin() != null && getMax() != null) {
                    BigDecimal value = new BigDecimal(getThis().getText());
                    // The comparison is strict, so a value equal to a bound is not recorded. With
                    // min 0 and max 100, entering on "100" keeps the older formerValue.
                    if (value.compareTo(getMin()) > 0
                            && value.compareTo(getMax()) < 0) {
                        setFormerValue(getThis().getText());
                    }
                } else {
                    setFormerValue(getThis().getText());
                }
            }
            // selectAll is queued with invokeLater so it runs after the current focus event has
            // been handled.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    getThis().selectAll();
                }
            });
        }
    }

    /**
     * 数値専用TextFieldキーリスナー
     */
    class NumTextFieldKeyListener extends KeyAdapter {
        @Override
        public void keyTyped(KeyEvent e) {
            // The work is delegated to the overridable keyTypedAction, so subclasses can change
            // filtering without replacing the listener.
            keyTypedAction(e);
        }
    }

    /** 数値フォーマット */
    private DecimalFormat df;
    /** カンマ必要フラグ */
    private boolean isComma;
    /** 小数点の後の位数 */
    private int afterTheDecimalPoint;
    /** 数値入力ドキュメント */
    private BigDecimalInputDocument numVerificationDocument;
    /** 以前の値 */
    private String formerValue = "";
    /** 最小値 */
    private BigDecimal min;
    /** 最大値 */
    private BigDecimal max;
    /** マイナス値入力可能 */
    private boolean inputMinusFlg;
    /** 元のNumTextField */
    private NumTextField originTextField;
    /** マッピングのプロパティ名ヘルパー */
    private MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper();
    /** 必須チェックヘルパー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

    /**
     * コンストラクタ
     */
    public NumTextField() {
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        setPreferredSize(new Dimension(21, 21));
        addFocusListener(new IMEHandler());
        addKeyListener(new NumTextFieldKeyListener());
        setHorizontalAlignment(JFormattedTextField.RIGHT);
        // With COMMIT, JFormattedTextField tries to commit the text as the value when focus is
        // lost. If the text cannot be parsed, the text stays as it is and the value is not
        // changed.
        setFocusLostBehavior(JFormattedTextField.COMMIT);

        // The NumberFormatter wraps this same df instance, so later applyPattern calls from
        // setComma and setAfterTheDecimalPoint change the display format in place.
        df = (DecimalFormat) NumberFormat.getNumberInstance();
        setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(df)));

        // 多言語対応の場合のプロパティ場所の表示用マウスリスナーの追加
        addMouseListener(new DescribePropertiesMouseListener());

        // 右ボタンを押し、コピー、ペーストメニューを表示する。
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Any click first requests focus, so focusGained's IME setup and select-all run
                // before the popup appears.
                requestFocusInWindow();

                if (SwingUtilities.isRightMouseButton(e)) {
                    JPopupMenu menu = createPopupMenu();
                    // An empty menu is not shown, so a createPopupMenu override can suppress the
                    // popup by returning a menu with no items.
                    if (menu.getComponentCount() != 0) {
                        menu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }
        });
    }

    /**
     * Overridable hook that builds the right-click menu, with copy and paste items added through
     * SwingUtil.
     */
    protected JPopupMenu createPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        SwingUtil.addCopyPopupMenuItem(menu, this);
        SwingUtil.addPastePopupMenuItem(menu, this, false);
        return menu;
    }

    /**
     * フォーマットパターンを立てる
     * 
     * @return 　フォーマットパターン
     */
    private String createPattern() {
        // フォーマットパターンを立てる
        StringBuffer patternBuffer = new StringBuffer();

        // With the comma flag on, the pattern groups digits by three. For example, comma on with 2
        // decimals gives ",##0.00", so 1234567.5 shows as 1,234,567.50; comma off with 0 decimals
        // gives "0".
        if (isComma()) {
            patternBuffer.append(",##0");
        } else {
            patternBuffer.append("0");
        }

        // A count of zero or below adds no fraction part, so the field shows integers only.
        if (getAfterTheDecimalPoint() > 0) {
            patternBuffer.append(".");
            for (int i = 0; i < getAfterTheDecimalPoint(); i++) {
                patternBuffer.append("0");
            }
        }
        
        logger.debug("フォーマットパターン:%s", new Object[] { patternBuffer.toString() });

        return patternBuffer.toString();
    }

    /**
     * このNumTextFieldクラスの参照を返す
     * 
     * @return このNumTextFieldクラスの参照
     */
    private NumTextField getThis() {
        // Lets the inner listener classes reach the field itself, since a bare this inside them
        // refers to the listener.
        return this;
    }

    /**
     * 小数点の後の位数を取得する
     * 
     * @return 小数点の後の位数
     */
    public int getAfterTheDecimalPoint() {
        return afterTheDecimalPoint;
    }

    /**
     * 小数点の後の位数を設定する
     * 
     * @param afterTheDecimalPoint 小数点の後の位数
     */
    public void setAfterTheDecimalPoint(int afterTheDecimalPoint) {
        this.afterTheDecimalPoint = afterTheDecimalPoint;

        df.applyPattern(createPattern());
    }

    /**
     * カンマ必要フラグを取得する
     * 
     * @return カンマ必要フラグ
     */
    public boolean isComma() {
        return isComma;
    }

    /**
     * カンマ必要フラグを設定する
     * 
     * @param isComma カンマ必要フラグ
     */
    public void setComma(boolean isComma) {
        this.isComma = isComma;

        df.applyPattern(createPattern());
    }

    /**
     * 数値入力ドキュメントを取得する
     * 
     * @return 数値入力ドキュメント
     */
    public BigDecimalInputDocument getNumVerificationDocument() {
        // Created on first use and bound to this field. setMin, setMax, setInputRequired and
        // isInputRequired all go through this getter, so the document exists once any of them is
        // called. The setter below stores a document without binding it.
        if (this.numVerificationDocument == null) {
            this.numVerificationDocument = new BigDecimalInputDocument();
            this.numVerificationDocument.setJTextComponent(getThis());
        }

        return this.numVerificationDocument;
    }

    /**
     * 数値入力ドキュメントを設定する
     * 
     * @param numVerificationDocument 数値入力ドキュメント
     */
    public void setNumVerificationDocument(BigDecimalInputDocument numVerificationDocument) {
        this.numVerificationDocument = numVerificationDocument;
    }

    /**
     * The order matters. Line feeds are removed first, and then the consume checks run only for
     * acceptable keys because && short-circuits. isConsumedByMinus and isConsumeByMinAndMax can
     * delete the selected text as a side effect, so a key may change the text even when it is
     * consumed.
     */
    protected void keyTypedAction(KeyEvent e) {
        // 改行コードを排除する
        verificationLineFeedCode();

        // 受付可能なキーか判断する
        if (isAcceptableKey(e) && !isConsumedByMinus(e)
                && !isConsumeByPeriod(e) && !isConsumeByMinAndMax(e)) {
            // Not consuming the event lets the default document insertion add the character.
            return;
        } else {
            // キーイベントをキャンセルする
            e.consume();
        }
    }

    /**
     * 改行コードを排除する
     */
    protected void verificationLineFeedCode() {
        // Works on the raw super text, not the filtered getText. The caret is moved back by one
        // position per counted line-feed code so it stays near the same character after
        // replacement.
        int lineFeedCodesCount = StringUtil.countLineFeedCode(super.getText());

        // 改行コードが無い場合は終了
        if (lineFeedCodesCount == 0) {
            return;
        }

        int caretPosition = getCaretPosition() - lineFeedCodesCount;
        super.setText(StringUtil.replaceLineFeedCode(super.getText()));
        setCaretPosition(caretPosition);
    }

    /**
     * 受付可能なキーか判断する
     */
    protected boolean isAcceptableKey(KeyEvent e) {
        // BSキー、半角ピリオドキー、数字キー、マイナスのキーを受付
        return e.getKeyChar() == '\b' || e.getKeyChar() == '.'
                || isKeyCharFromZeroToNine(e) || e.getKeyChar() == '-';
    }

    /**
     * マイナスを入力するか判断する
     */
    protected boolean isConsumedByMinus(KeyEvent e) {
        // マイナスしか入力しない場合判断する
        if (e.getKeyChar() != '-') {
            // Keys other than '-' are not judged here and fall through to the later checks.
            return false;
        }

        // When negative input is off, every minus key is consumed.
        if (!isInputMinusFlg()) {
            return true;
        }

        // テーブルの中でマイナス値を入力する場合SELECTTEXTを消す
        if (StringUtil.notEmpty(getThis().getSelectedText())) {
            // RemoveSelectedText
            int nowCaretPosition = getThis().getCaretPosition();

            // The selection is removed only when it starts at the beginning of the text: either
            // the caret is at 0, or the selection length equals the caret position. This covers a
            // fully selected table cell where '-' should replace the old value.
            if (nowCaretPosition == 0
                    || getThis().getSelectedText().length() == nowCaretPosition) {
                getThis().replaceSelection("");
            }
        }

        // Builds the text that would result from inserting '-' at the caret, so the check sees the
        // outcome and not the current text.
        StringBuffer buffer = new StringBuffer(super.getText());
        buffer.insert(getThis().getCaretPosition(), e.getKeyChar());

        // The whole result must be a leading minus followed only by digits. With "12", caret 0
        // gives "-12", which is accepted; caret 1 gives "1-2", which is consumed; "1.5" becomes
        // "-1.5", which is consumed because of the dot; a second minus is also consumed.
        return !buffer.toString().matches("^-[0-9]*");
    }

    /**
     * 小数点の入力可能だけど、二回入力しないように制限する
     */
    protected boolean isConsumeByPeriod(KeyEvent e) {
        // 小数点を入力禁止のが、ピアリオドを押す場合禁止する
        if ((getAfterTheDecimalPoint() == 0) && (e.getKeyChar() == '.')) {
            // With zero decimal places the period is never accepted.
            return true;
        }
        // 小数点が可能であり、表示する値に小数点が存在する場合、ピリオドを押す場合禁止する
        else if (getAfterTheDecimalPoint() > 0
                && e.getKeyChar() == '.'
                && super.getText().matches(".*\\..*")) {
            // ".*\\..*" matches any text that already contains a period, so only one decimal point
            // can be typed.
            return true;
        }

        // Periods that reach here are allowed, and keys other than the period are never rejected
        // by this check.
        return false;
    }

    /**
     * 最大値と最小値をチェックする
     */
    protected boolean isConsumeByMinAndMax(KeyEvent e) {
        // 最大と最小を設定する場合判断する
        if (hasMinAndMax() && isKeyCharFromZeroToNine(e)) {

            // テーブルの中で入力する場合で負数の場合数字の入力を禁止する
            if ((getThis().getText().length() > 0)
                    && (getThis().getCaretPosition() == 0)
                    && (StringUtil.isEmpty(getThis().getSelectedText()))
                    && (MINUS.equals(super.getText().substring(0, 1)))) {
                // A digit typed at caret 0, with no selection, in front of an existing minus would
                // give text like "5-12", so it is consumed. The length test uses the filtered
                // getText, while the first character comes from the raw super text.
                return true;
            }

            // SelectTextを消す
            getThis().replaceSelection("");

            // 数字だけを入力するか判断する
            if (!isEnteredOnlyNumbers()) {
                // Stops when the current text, with commas, minus signs and periods removed,
                // contains anything other than half-width digits.
                return true;
            }

            // The candidate is the raw text with the digit inserted at the caret, after any
            // selection has been deleted.
            StringBuffer buffer = new StringBuffer(super.getText());
            buffer.insert(getThis().getCaretPosition(), e.getKeyChar());

            // Commas are removed because BigDecimal's string constructor does not accept grouping
            // separators.
            BigDecimal value = new BigDecimal(buffer.toString().replace(",", ""));

            // 設定された最小値より小さいか判断する
            if ((value.compareTo(getMin()) < 0) && (buffer.indexOf(".") == -1)
                    && isInputMinusFlg()
                    && (MINUS.charAt(0) == buffer.charAt(0))) {
                // Only negative candidates with no period are rejected as below min. With min -50,
                // typing 0 after "-5" gives -50, which is allowed, and one more digit gives -500,
                // which is consumed. A positive partial value such as "5" with min 10 is allowed
                // and left to focusLost.
                return true;
            }

            // 設定された最大値より大きいか判断する
            if (value.compareTo(getMax()) > 0) {
                // With max 100, typing 0 after "10" gives 100, which is allowed, and another 0
                // gives 1000, which is consumed.
                return true;
            }

            // 値の桁数オーバーしているか判断する
            if (isConsumeByDigit(buffer, e)) {
                // The value is within range but may still have too many digits, as counted by
                // isConsumeByDigit.
                return true;
            }
        }

        return false;
    }

    /**
     * 値の桁数オーバーしているか判断する
     */
    protected boolean isConsumeByDigit(StringBuffer buffer, KeyEvent e) {
        // テーブルの中負数が値を入力する場合マイナスを取消す
        if (isInputMinusFlg() && MINUS.charAt(0) == buffer.charAt(0)) {
            // The leading minus is removed from the caller's buffer so only digits and the period
            // are counted. The buffer is not used after this check.
            buffer.deleteCharAt(0);
        }
        // 桁数をチェックする
        if (getAfterTheDecimalPoint() == 0) {
            // With no decimals, the digit count is compared with the length of max's string form.
            // With max 100, "0100" has length 4, which is more than 3, so it is consumed even
            // though its value is 100.
            if (buffer.length() > getMax().toString().length()) {
                return true;
            }
        } else {
            // The fraction may hold at most the configured number of places. With 2 places,
            // "12.34" plus a digit gives "12.345", and length 6 is more than 2 + 2 + 1 = 5, so it
            // is consumed. A buffer whose period is at index 0 is not counted here.
            if (buffer.indexOf(".") > 0
                    && buffer.length() > getAfterTheDecimalPoint()
                            + buffer.indexOf(".") + 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 数字だけを入力するか判断する
     */
    protected boolean isEnteredOnlyNumbers() {
        // プロパティから値を取得する
        String text = super.getText();

        // Empty text counts as numeric, so typing the first digit is never blocked by this check.
        if (StringUtil.notEmpty(text)) {
            // カンマとシンボルとピリオドをクリアする
            String value = text.replace(",", "").replace(MINUS, "")
                    .replace(".", "");

            // Every comma, minus and period is removed before the check, so only the kinds of
            // characters are checked here, not where they appear.
            return ValidateUtil.isHalfNumeric(value);
        }

        return true;
    }

    /**
     * 最大値と最小値があるかを判断する
     */
    protected boolean hasMinAndMax() {
        // 最小値と最大値が両方設定されている場合
        if (getMin() != null && getMax() != null) {
            return true;
        }

        return false;
    }

    /**
     * 入力したのはＮumＬｏｃｋと関係ない数字のキータイプを判断する
     */
    protected boolean isKeyCharFromZeroToNine(KeyEvent e) {
        // 半角数字キーか判断する
        if ((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9')) {
            // Only ASCII '0' to '9' count, so full-width digits fail isAcceptableKey and are
            // consumed.
            return true;
        }
        return false;
    }

    /**
     * 最大値を取得する
     * 
     * @return 最大値
     */
    public BigDecimal getMax() {
        return max;
    }

    /**
     * 　最大値を設定する
     * 
     * @param max 最大値
     */
    public void setMax(BigDecimal max) {
        // The bound is stored here for the key and focus checks and also passed to the input
        // document, so both always use the same max.
        this.max = max;
        getNumVerificationDocument().setMax(max);
    }

    /**
     * 最小値を取得する
     * 
     * @return 最小値
     */
    public BigDecimal getMin() {
        return min;
    }

    /**
     * 最小値を設定する
     * 
     * @param min 最小値
     */
    public void setMin(BigDecimal min) {
        // Like setMax, the bound is kept in both this field and the input document.
        this.min = min;
        getNumVerificationDocument().setMin(min);
    }

    /**
     * 以前の値を取得する
     */
    protected String getFormerValue() {
        return formerValue;
    }

    /**
     * 以前の値を設定する
     */
    protected void setFormerValue(String beforeValue) {
        formerValue = beforeValue;
    }

    /**
     * マイナス値入力可能フラグを取得する
     */
    public boolean isInputMinusFlg() {
        return inputMinusFlg;
    }

    /**
     * マイナス値入力可能フラグを設定する
     */
    public void setInputMinusFlg(boolean inputMinusFlg) {
        // Only the key filters read this flag; it is not passed to the input document.
        this.inputMinusFlg = inputMinusFlg;
    }

    /**
     * Sets the value to min, or to zero when no min is set, through the superclass setter.
     */
    protected void setMinValue() {
        if (getMin() != null) {
            super.setValue(getMin());
        } else {
            super.setValue(BigDecimal.ZERO);
        }
    }

    @Override
    public BigDecimal getValue() {
        // The formatter may hold different Number types. Integer and Long are converted exactly. A
        // Double goes through BigDecimal.valueOf, which uses its shortest decimal string, so 0.1
        // becomes 0.1. Any type other than those listed reaches the Long cast, so setValue callers
        // should supply one of these.
        if (super.getValue() == null) {
            return null;
        } else if (super.getValue() instanceof BigDecimal) {
            return (BigDecimal) super.getValue();
        } else if (super.getValue() instanceof Integer) {
            return new BigDecimal(((Integer) super.getValue()).intValue());
        } else if (super.getValue() instanceof Double) {
            return BigDecimal.valueOf(((Double) super.getValue()));
        } else {
            return new BigDecimal(((Long) super.getValue()).longValue());
        }
    }

    @Override
    public String getText() {
        // Callers get comma-free text, or "" when the text is not a valid BigDecimal. For example,
        // "1,234.50" gives "1234.50" and "abc" gives "". The key filters read super.getText() when
        // they need the raw characters.
        String value = super.getText().replace(",", "");
        if (!ValidateUtil.isBigDecimal(value)) {
            value = "";
        }
        return value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A disabled field gets the panel background color so it looks different from an editable
        // one.
        super.setEnabled(enabled);

        if (enabled) {
            setBackground(ENABLED_BACKGROUND_COLOR);
        } else {
            setBackground(DISABLED_BACKGROUND_COLOR);
        }
    }

    @Override
    public InputContext getInputContext() {
        // A component that is not displayed can have no input context, so the shared instance is
        // returned instead of null.
        InputContext inputContext = super.getInputContext();
        if (inputContext == null) {
            return InputContext.getInstance();
        } else {
            return inputContext;
        }
    }

    /**
     * テーブルセルレンダラー
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // The renderer part is not used; it always returns null.
        return null;
    }

    /**
     * テーブルセルエディター
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

        // 最新のEventQueueにセットする
        EventQueue.invokeLater(new Runnable() {
            // Focus is requested on a later turn of the event queue, so it runs after the current
            // event has finished.
            public void run() {
                requestFocusInWindow();
            }
        });

        return null;
    }

    /**
     * Resets the selection, horizontal scroll and caret so the field looks like a plain display
     * when editing ends. It always returns true, so editing is never refused.
     */
    @Override
    public boolean stopCellEditing() {
        // 領域の選択なし
        select(0, 0);

        // 横スクロールを回復
        setScrollOffset(0);

        // カーソルを非表示
        getCaret().setVisible(false);

        return true;
    }

    @Override
    public void clear() {
        // The value is cleared first, then the text, so neither keeps an old number.
        setValue(null);
        setText("");
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes getValue(), which is a BigDecimal or null, into the request property that the
        // helper names.
        mappingPropertyNameHelper.setToRequest(request, getValue());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The response value is read as a plain Object. getValue later converts it from Integer,
        // Long or Double into BigDecimal.
        setValue(mappingPropertyNameHelper.getFromResponse(response, Object.class));
        return response;
    }

    /**
     * These mapping-name accessors only delegate to the shared MappingPropertyNameHelper.
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        mappingPropertyNameHelper.setMappingPropertyName(mappingPropertyName);
    }

    public String getMappingPropertyName() {
        return mappingPropertyNameHelper.getMappingPropertyName();
    }

    public String getMappingToPropertyName() {
        return mappingPropertyNameHelper.getMappingToPropertyName();
    }

    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        mappingPropertyNameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    public String getMappingFromPropertyName() {
        return mappingPropertyNameHelper.getMappingFromPropertyName();
    }

    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        mappingPropertyNameHelper
                .setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
        return mappingPropertyNameHelper;
    }

    /**
     * 元のNumTextFieldを取得する
     * @return 元のNumTextField
     */
    public NumTextField getOriginTextField() {
        return originTextField;
    }

    /**
     * 元のNumTextFieldを設定する
     * @param originTextField 元のNumTextField
     */
    public void setOriginTextField(NumTextField originTextField) {
        this.originTextField = originTextField;
    }

    @Override
    public boolean canCopy() {
        // Copy is offered only when getClipboardText has something to copy.
        return StringUtil.notEmpty(getClipboardText());
    }

    @Override
    public ClipboardOwner getClipboardOwner() {
        // StringSelection implements both ClipboardOwner and Transferable, so this cast succeeds.
        // A new selection is built on each call.
        return (ClipboardOwner) getClipboardContents();
    }

    @Override
    public Transferable getClipboardContents() {
        return (Transferable) new StringSelection(getClipboardText());
    }

    protected String getClipboardText() {
        // An editable, enabled field copies only the selected text. Otherwise the whole text is
        // copied, using the comma-free getText, so a disabled field showing "1,200" copies "1200".
        if (isEditable() && isEnabled()) {
            return getSelectedText();
        } else {
            return getText();

        }
    }

    @Override
    public Description getDescription() {
        // Builds the property listing shown for this field. The required, comma and minus entries
        // are added only when their flags are true.
        Description desc = new Description();
        desc.add("description.title.textfield", getName());
        desc.add("description.title.maximum", getMax());
        desc.add("description.title.minimun", getMin());
        if (isInputRequired()) {
            desc.add("description.title.checkinputrequried",
                    "description.value.true");
        }
        if (isComma()) {
            desc.add("description.title.comma", "description.value.true");
        }

        desc.add("description.title.decimal", getAfterTheDecimalPoint());
        desc.add("description.title.formerValue", getFormerValue());

        if (isInputMinusFlg()) {
            desc.add("description.title.inputMinusFlg",
                    "description.value.true");
        }

        return desc;
    }

    @Override
    public boolean isInputRequired() {
        // The required flag is read from the input document. setInputRequired writes both the
        // document and the helper so they stay the same.
        return getNumVerificationDocument().isCheckRequired();
    }

    public void setInputRequired(boolean inputRequired) {
        getNumVerificationDocument().setCheckRequired(inputRequired);
        inputRequiredHelper.setInputRequired(inputRequired);
    }

    /**
     * ドキュメントを設定する
     * 
     * @param doc ドキュメント
     */
    @Override
    public void setDocument(Document doc) {
        // Setting the same document again is skipped, so no second listener is added. This method
        // also runs during superclass construction, before inputRequiredHelper is set; the default
        // document is not a VerificationDocument there, so the helper is not touched.
        if (doc == getDocument()) {
            return;
        }
        super.setDocument(doc);
        if (doc instanceof VerificationDocument) {
            VerificationDocument verificationDoc = (VerificationDocument) doc;
            inputRequiredHelper.setInputRequired(verificationDoc.isCheckRequired());
            // Only a document not yet bound to this field is bound and given a listener. That
            // listener copies the document's required flag into the helper on attribute changes
            // and ignores inserts and removals.
            if (verificationDoc.getJTextComponent() != this) {
                verificationDoc.setJTextComponent(this);
                verificationDoc.addDocumentListener(new DocumentListener() {

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                    }

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        inputRequiredHelper.setInputRequired(((VerificationDocument) e.getDocument()).isCheckRequired());
                    }
                });
            }
        }
    }

    /**
     * 入力値を検証する
     * @param messageViewer　メッセージ表示器
     * @return　検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Because && short-circuits, the range check and its message are skipped when the required
        // check fails.
        return inputRequiredHelper.verify(messageViewer) && verifyMaxMin(messageViewer);
    }

    /**
     * 値の範囲をチェックする
     */
    protected boolean verifyMaxMin(MessageViewer messageViewer) {
        boolean result = true;
        
        // テキストフィールドの値は最大値と最小値の間ではないの時で、メッセージを出力
        if (getValue() != null) {
            // When both bounds are set, a single from-to message is used. With min 1, max 10 and
            // value 12, it reports 12, 1 and 10. With only one bound set, the one-sided messages
            // below are used. A null value always passes.
            if (getMax() != null && getMin() != null && (isBiggerThanMax() || isSmallerThanMin())) {
                MessageUtil.addErrorMessage(messageViewer, this, "validator.number.fromTo.message", getName(), getValue(), getMin(), getMax());
                result = false;
            }
            else if (isBiggerThanMax()) {
                MessageUtil.addErrorMessage(messageViewer, this, "validator.number.below.message", getName(), getValue(), getMax());
                result = false;
            }
            else if (isSmallerThanMin()) {
                MessageUtil.addErrorMessage(messageViewer, this, "validator.number.above.message", getName(), getValue(), getMin());
                result = false;
            }
        }

        return result;
    }

    /**
     * 値は最大値を超えたのか確認する
     * @return　値は最大値を超えた場合、true
     */
    protected boolean isBiggerThanMax() {
        // Returns false when either max or the value is null, so a missing bound never fails the
        // check.
        if (this.getMax() != null && this.getValue() != null) {
            return this.getValue().compareTo(this.getMax()) > 0;
        }
        return false;
    }

    /**
     * 値は最小値より小さいのか確認する
     * @return　値は最小値より小さい場合、true
     */
    protected boolean isSmallerThanMin() {
        // Returns false when either min or the value is null, matching isBiggerThanMax.
        if (this.getMin() != null && this.getValue() != null) {
            return this.getValue().compareTo(this.getMin()) < 0;
        }
        return false;
    }

}
