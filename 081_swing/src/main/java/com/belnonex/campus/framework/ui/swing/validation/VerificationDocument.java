/*
 * Acts as a Swing text model that limits typing and validates the finished text of one
 * JTextComponent. Once setJTextComponent installs it, every insert, remove or replace passes
 * through the filter from getDocumentFilter, which is reconfigured on each call with the current
 * length limit, regular expression and component. verify runs each enabled check through a lazily
 * created validator, rebinding it to the current component first, and combines the results so
 * every enabled check runs even after one fails. A positive limitLength overrides the byte-based
 * maxLength and, together with the input type, decides whether the full-width-aware filter and
 * validator classes are used.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 *
 * 機　　　能 : 本クラスは打ち込み制御・検査コンポーネントです。
 *             テキストに対する制御：<br>
 *                 DocumentをJTextComponetに設置する。
 *                 テキストの最大文字数を指定する。
 *                 入力可能の文字種を指定する。<br>
 *             テキストに対する検査：<br>
 *               １）入力チェック<br>
 *                多バイト用紙文字チェック<br>
 *                全角カタカナチェック（半角カタカナが入ってはいけないのチェック）<br>
 *                半角カタカナチェック<br>
 *                半角英数字チェック<br>
 *                半角英字チェック<br>
 *                半角数字チェック<br>
 *                半角カナ中空白チェック（半角カタカナと半角スペースが以外が入ってはいけないのチェック）<br>
 *                無効文字チェック<br>
 *                 空白チェック<br>
 *                 桁数チェック<br>
 *                 数字チェック<br>
 *                正規表現チェック<br>
 *               ２）ユーザ定義無効文字の検査<br>
 *
 */
public class VerificationDocument extends PlainDocument implements
        StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5229707935867345101L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(VerificationDocument.class);

    /** 入力チェック対象のテキストコンポーネント */
    private JTextComponent jTextComponent;

    /**
     * 入力可能文字数（バイト数：半角文字１文字＝１バイト，全角文字１文字＝２バイト）
     *   ※「limitLength」を設定している場合、このメンバ変数は使用しない
     */
    private int maxLength;

    /**
     * 入力可能文字数（桁数）
     *  ここに有効な値を設定すると、maxLength は無視されます。
     */
    private int limitLength;

    /** 入力タイプ */
    private INPUT_TYPE inputType;

    /** 正規表現 */
    private String regexp;

    /** 必須入力チェック指定 */
    private boolean checkRequired;

    /** 全角カナチェック指定 */
    private boolean checkFullKatakana;

    /** 半角カナチェック指定 */
    private boolean checkHalfKatakana;

    /** 半角英数字チェック指定 */
    private boolean checkHalfAlphanumeric;

    /** 半角英字チェック指定 */
    private boolean checkHalfAlphabet;

    /** 半角数字チェック指定 */
    private boolean checkHalfNumeric;

    /** 半角中の無効文字チェック指定 */
    private boolean checkInvalidHalfBlank;

    /** ASCII文字チェック指定 */
    private boolean checkAsciiChars;

    /** 正規表現チェック指定 */
    private boolean checkRegularExpression;

    /** ユーザ定義の無効入力文字チェック指定 */
    private boolean checkInvalidChars;

    /** ユーザ定義の有効入力文字チェック指定 */
    private boolean checkValidChars;

    /** 数値チェック指定 */
    private boolean checkNumber;

    /** 桁数チェック指定 */
    private boolean checkLength;

    /** 日付チェック指定 */
    private boolean checkDate;

    /** 空白チェック指定 */
    private boolean checkBlank;

    /** Fromto文字列チェック */
    private boolean checkFromTo;

    /** フレームワーク定義の入力可能文字のチェック */
    private boolean checkCommonInvalidChars;

    /** 必須入力チェックバリデータ */
    private RequiredValidator requiredValidator;

    /** 桁数チェックバリデータ */
    private LengthValidator lengthValidator;

    /** 数値チェックバリデータ */
    private NumberValidator numberValidator;

    /** ASCII文字チェックバリデータ */
    private AsciiValidator asciiValidator;

    /** ユーザ定義の無効文字チェックバリデータ */
    private InvalidValidator invalidValidator;

    /** フレームワーク定義の無効文字チェックバリデータ */
    private CommonInvalidValidator commonInvalidValidator;

    /** ユーザ定義の有効入力文字チェックバリデータ */
    private ValidValidator validValidator;

    /** 全角カタカナチェックバリデータ */
    private FullKatakanaValidator fullKatakanaValidator;

    /** 半角カタカナチェックバリデータ */
    private HalfKatakanaValidator halfKatakanaValidator;

    /** 半角英数字チェックバリデータ */
    private HalfAlphanumericValidator halfAlphanumericValidator;

    /** 半角英字チェックバリデータ */
    private HalfAlphabetValidator halfAlphabetValidator;

    /** 半角数字チェックバリデータ */
    private HalfNumericValidator halfNumericValidator;

    /** 半角中の無効文字チェックバリデータ */
    private InvalidHalfBlankValidator invalidHalfBlankValidator;

    /** 正規表現バリデータ */
    private RegexpValidator regexpValidator;

    /** fromto文字列比較チェックバリデータ */
    private FromToValidator fromToValidator;

    /** 空白チェックバリデータ */
    private BlankValidator blankValidator;

    /** 入力タイプ */
    public enum INPUT_TYPE {
        /** 全角・半角混在入力 */
        MULTI,

        /** 全角カタカナのみ */
        FULLKATAKANA,

        /** ASCII文字のみ */
        ASCIICHARAS
    };

    /**
     * コンストラクタ
     * フレームワーク定義の無効入力可能文字をチェックするのをデフォルト設定にする
     * 入力タイプもデフォルトでは半角全角混在入力を設定する
     */
    public VerificationDocument() {
        // フレームワーク定義の無効な入力文字チェックをデフォルトにする
        this.setCheckCommonInvalidChars(true);

        // 入力タイプもデフォルトでは半角全角混在入力にする
        this.setInputType(INPUT_TYPE.MULTI);
    }

    /**
     * ドキュメントフィルタを返す
     *
     * @return DocumentFilter
     *      ドキュメントフィルタ
     */
    @Override
    public DocumentFilter getDocumentFilter() {
        // AbstractDocument asks this method for the filter on each insert, remove and replace, and
        // this override never returns null, so every edit is filtered. A LimitInputDocumentFilter
        // installed through setDocumentFilter is reused. Otherwise a new filter is built on every
        // call and not kept, so the choice between the full-width and plain filter follows the
        // current settings each time.
        LimitInputDocumentFilter documentFilter = null;

        // ドキュメントフィルタがすでに生成されている場合
        if (super.getDocumentFilter() instanceof LimitInputDocumentFilter) {
            // An installed filter keeps its class even if limitLength or the input type change
            // later; only its settings are refreshed below.
            documentFilter = (LimitInputDocumentFilter) super.getDocumentFilter();
        }
        // ドキュメントフィルタが生成されていない場合
        else {
            // 桁数制限により、フィルタを判断する
            documentFilter = this.createLimitInputDocumentFilter();
        }

        // ドキュメントフィルタに設定を行う
        // 入力制限長さを設定する
        if (getLimitLength() > 0) {
            // A positive limitLength wins. With limitLength 10 and maxLength 20 the filter gets
            // 10. With limitLength 0 it gets maxLength, which is also 0 when neither was set.
            documentFilter.setMaxLength(getLimitLength());
        } else {
            documentFilter.setMaxLength(getMaxLength());
        }

        // 正規表現を設定する
        documentFilter.setRegexp(getRegexp());

        // テキストコンポーネントを設定する
        documentFilter.setTextComponent(getJTextComponent());

        // The length, regular expression and component are pushed on every call, so setter changes
        // made after installation apply from the next edit.
        return documentFilter;
    }

    /**
     * 入力文字チェック用のドキュメントフィルタを作成する
     *
     * @return LimitInputDocumentFilter
     *      生成したドキュメントフィルタ
     */
    private LimitInputDocumentFilter createLimitInputDocumentFilter() {
        // 全角・半角混在入力である場合（ASCII文字列入力ではない場合）
        if ((getLimitLength() > 0) && isInputTypeMultiWidth()) {
            // The full-width filter is used only when a character-count limit is set and the input
            // type is not ASCIICHARAS. For example, limitLength 5 with MULTI or FULLKATAKANA gives
            // this class.
            return new FullWidthLimitInputDocumentFilter();
        } else {
            // Covers a zero or negative limitLength, where the byte count in maxLength applies,
            // and ASCIICHARAS input with any limit.
            return new LimitInputDocumentFilter();
        }
    }

    /**
     * 最大桁数と制限桁数が重複して設定された時のログ出力
     */
    private void checkDuplicateLimitsValue() {
        // ２つのパラメータが同時に設定されている場合
        if ((getMaxLength() > 0) && (getLimitLength() > 0)) {
            // Only warns: neither value is cleared, and limitLength still takes precedence
            // wherever both are read.
            logger.warn("最大桁数が複数設定されています[最大桁数(バイト数:非推奨)=%s,制限桁数=%s]", getMaxLength(), getLimitLength());
        }
    }

    /**
     * 取得：テキストコンポーネント
     * @return JTextComponent 取得したテキストコンポーネント
     */
    public JTextComponent getJTextComponent() {
        // Null until setJTextComponent is called; verify and every validator getter read the
        // component from here.
        return this.jTextComponent;
    }

    /**
     * 設定：テキストコンポーネント
     * @param textComponent テキストコンポーネント
     */
    public void setJTextComponent(JTextComponent textComponent) {
        // The component is stored first, then this document replaces the component's current one,
        // so the component shows and edits this model. Passing null sets the field and then fails
        // with a NullPointerException on setDocument.
        this.jTextComponent = textComponent;

        // テキストコンポーネントにドキュメントを設定する
        this.jTextComponent.setDocument(this);
    }

    /**
     * 取得：文字列最大値
     * @return int 文字列最大値
     */
    public int getMaxLength() {
        return this.maxLength;
    }

    /**
     * 設定：文字列最大値
     * @param maxLength 文字列最大値
     */
    public void setMaxLength(int maxLength) {
        // Counted in bytes per the field rule, one per half-width and two per full-width
        // character; ignored wherever limitLength is positive.
        this.maxLength = maxLength;

        // Runs after each assignment so the warning fires whichever of the two setters is called
        // second.
        checkDuplicateLimitsValue();
    }

    /**
     * 取得：入力制限値
     * @return int 入力制限値
     */
    public int getLimitLength() {
        return this.limitLength;
    }

    /**
     * 設定：入力制限値
     * @param limitLength 入力制限値
     */
    public void setLimitLength(int limitLength) {
        // A positive value also switches createLimitInputDocumentFilter and
        // initializeLengthValidator to their full-width classes unless the input type is
        // ASCIICHARAS.
        this.limitLength = limitLength;
        checkDuplicateLimitsValue();
    }

    /**
     * 設定：入力タイプ 全角・半角混在入力，全角カタカナのみ，ASCII文字列のみ
     * @param inputType 入力タイプ
     */
    public void setInputType(INPUT_TYPE inputType) {
        // Read each time the filter or length validator class is chosen; null is treated like
        // MULTI because only ASCIICHARAS counts as half-width.
        this.inputType = inputType;
    }

    /**
     * 取得：入力タイプ
     * @return INPUT_TYPE 入力タイプ
     */
    public INPUT_TYPE getInputType() {
        return inputType;
    }

    /**
     * 取得：正規表現
     * @return String 正規表現
     */
    public String getRegexp() {
        return this.regexp;
    }

    /**
     * 設定：正規表現
     * @param regexp 正規表現
     */
    public void setRegexp(String regexp) {
        // Not validated here. It is passed as is to the filter on each getDocumentFilter call and
        // to the regexp validator on each getRegexpValidator call, and verify uses it only when
        // checkRegularExpression is set.
        this.regexp = regexp;
    }

    /**
     * 取得：必須入力チェック指定
     * @return boolean 必須入力チェック指定
     */
    public boolean isCheckRequired() {
        return this.checkRequired;
    }

    /**
     * 設定：必須入力チェック指定
     * @param checkRequired 必須入力チェック指定
     */
    public void setCheckRequired(boolean checkRequired) {
        // Enables the required check in verify. Every check flag starts false except
        // checkCommonInvalidChars, which the constructor turns on.
        this.checkRequired = checkRequired;
    }

    /** @return 半角チェック */
    public boolean isCheckAsciiChars() {
        return this.checkAsciiChars;
    }

    /** @param checkAsciiChars 半角チェック */
    public void setCheckAsciiChars(boolean checkAsciiChars) {
        this.checkAsciiChars = checkAsciiChars;
    }

    /** @return 日付チェック指定 */
    public boolean isCheckDate() {
        return this.checkDate;
    }

    /** @param checkDate 日付チェック指定 */
    public void setCheckDate(boolean checkDate) {
        this.checkDate = checkDate;
    }

    /** @return 全角カナチェック指定 */
    public boolean isCheckFullKatakana() {
        return this.checkFullKatakana;
    }

    /** @param checkFullKatakana 全角カナチェック指定 */
    public void setCheckFullKatakana(boolean checkFullKatakana) {
        this.checkFullKatakana = checkFullKatakana;
    }

    /** @return 半角カナチェック指定 */
    public boolean isCheckHalfKatakana() {
        return this.checkHalfKatakana;
    }

    /** @param checkHalfKatakana 半角カナチェック指定 */
    public void setCheckHalfKatakana(boolean checkHalfKatakana) {
        this.checkHalfKatakana = checkHalfKatakana;
    }

    /** @return 半角英数字チェック指定 */
    public boolean isCheckHalfAlphanumeric() {
        return this.checkHalfAlphanumeric;
    }

    /** @param checkHalfAlphanumeric 半角英数字チェック指定 */
    public void setCheckHalfAlphanumeric(boolean checkHalfAlphanumeric) {
        this.checkHalfAlphanumeric = checkHalfAlphanumeric;
    }

    /** @return 半角英字チェック指定 */
    public boolean isCheckHalfAlphabet() {
        return this.checkHalfAlphabet;
    }

    /** @param checkHalfAlphabet 半角英字チェック指定 */
    public void setCheckHalfAlphabet(boolean checkHalfAlphabet) {
        this.checkHalfAlphabet = checkHalfAlphabet;
    }

    /** @return 半角数字チェック指定 */
    public boolean isCheckHalfNumeric() {
        return this.checkHalfNumeric;
    }

    /** @param checkHalfNumeric 半角数字チェック指定 */
    public void setCheckHalfNumeric(boolean checkHalfNumeric) {
        this.checkHalfNumeric = checkHalfNumeric;
    }

    /** @return 半角中空白チェック指定 */
    public boolean isCheckInvalidHalfBlank() {
        return this.checkInvalidHalfBlank;
    }

    /** @param checkInvalidHalfBlank 半角中空白チェック指定 */
    public void setCheckInvalidHalfBlank(boolean checkInvalidHalfBlank) {
        this.checkInvalidHalfBlank = checkInvalidHalfBlank;
    }

    /** @return 制限文字指定 */
    public boolean isCheckInvalidChars() {
        return this.checkInvalidChars;
    }

    /** @param checkInvalidChars 制限文字指定 */
    public void setCheckInvalidChars(boolean checkInvalidChars) {
        this.checkInvalidChars = checkInvalidChars;
    }

    /** @return 桁数チェック指定 */
    public boolean isCheckLength() {
        return this.checkLength;
    }

    /** @param checkLength 桁数チェック指定 */
    public void setCheckLength(boolean checkLength) {
        this.checkLength = checkLength;
    }

    /** @return 数値チェック指定 */
    public boolean isCheckNumber() {
        return this.checkNumber;
    }

    /** @param checkNumber 数値チェック指定 */
    public void setCheckNumber(boolean checkNumber) {
        this.checkNumber = checkNumber;
    }

    /** @return 正規表現チェック指定 */
    public boolean isCheckRegularExpression() {
        return this.checkRegularExpression;
    }

    /** @param checkRegularExpression 正規表現チェック指定 */
    public void setCheckRegularExpression(boolean checkRegularExpression) {
        this.checkRegularExpression = checkRegularExpression;
    }

    /** @return 有効文字指定 */
    public boolean isCheckValidChars() {
        return this.checkValidChars;
    }

    /** @param checkValidChars 有効文字指定 */
    public void setCheckValidChars(boolean checkValidChars) {
        this.checkValidChars = checkValidChars;
    }

    /** @return 一般無効文字指定 */
    public boolean isCheckCommonInvalidChars() {
        return this.checkCommonInvalidChars;
    }

    /** @param checkCommonInvalidChars 一般無効文字指定 */
    public void setCheckCommonInvalidChars(boolean checkCommonInvalidChars) {
        // The constructor sets this to true, so the framework-defined invalid-character check runs
        // by default until it is set to false.
        this.checkCommonInvalidChars = checkCommonInvalidChars;
    }

    /** @return 空白チェック指定 */
    public boolean isCheckBlank() {
        return this.checkBlank;
    }

    /** @param checkBlank 空白チェック指定 */
    public void setCheckBlank(boolean checkBlank) {
        this.checkBlank = checkBlank;
    }

    /** @return Fromto文字列チェック指定 */
    public boolean isCheckFromTo() {
        return this.checkFromTo;
    }

    /** @param checkStringFromTo Fromto文字列チェック指定 */
    public void setCheckFromTo(boolean checkStringFromTo) {
        this.checkFromTo = checkStringFromTo;
    }

    /**
     * 取得：必須入力チェック
     * @return RequiredValidator 必須入力チェック
     */
    public RequiredValidator getRequiredValidator() {
        // Created once on first use; a validator injected through the setter is kept rather than
        // replaced.
        if (this.requiredValidator == null) {
            this.requiredValidator = new RequiredValidator();
        }

        // Rebound on every get so a component assigned later through setJTextComponent reaches the
        // validator, overriding any component set on an injected instance.
        this.requiredValidator.setJTextComponent(getJTextComponent());
        return this.requiredValidator;
    }

    /**
     * 設定：必須入力チェック
     * @param requiredValidator 必須入力チェック
     */
    public void setRequiredValidator(RequiredValidator requiredValidator) {
        this.requiredValidator = requiredValidator;
    }

    /**
     * 桁数チェック
     * @return LengthValidator 桁数チェック
     */
    public LengthValidator getLengthValidator() {
        // May replace the current validator, including one injected through setLengthValidator,
        // before the limit is copied onto it.
        initializeLengthValidator();

        // 入力制限長さを設定する
        if (getLimitLength() > 0) {
            // Same precedence as the document filter: limitLength 8 with maxLength 16 gives a
            // limit of 8.
            this.lengthValidator.setMaxLength(getLimitLength());
        } else {
            this.lengthValidator.setMaxLength(getMaxLength());
        }

        this.lengthValidator.setJTextComponent(getJTextComponent());

        return this.lengthValidator;
    }

    /**
     * 桁数チェック用のバリデータクラスを初期化する
     */
    private void initializeLengthValidator() {
        // 入力制限値が設定されている場合
        if (getLimitLength() > 0) {
            // 全角・半角混在入力である場合（ASCII文字列入力ではない場合）
            if (isInputTypeMultiWidth() && !(this.lengthValidator instanceof FullWidthLengthValidator)) {
                // 入力制限対応を行う FullWidthLengthValidator を指定する
                this.lengthValidator = new FullWidthLengthValidator();
            } else if (isInputTypeHalfWidth() && !(this.lengthValidator instanceof LengthValidator)) {
                // The field is declared as LengthValidator, so this instanceof test fails only for
                // null. An existing FullWidthLengthValidator is therefore kept in ASCIICHARAS
                // mode, and this line only fills an empty field.
                this.lengthValidator = new LengthValidator();
            }
        } else if (this.lengthValidator == null) {
            // Without a character-count limit, any existing validator is kept whatever its class,
            // and a plain LengthValidator is created only when none exists.
            this.lengthValidator = new LengthValidator();
        }
    }

    /**
     * 全角・半角混在入力タイプかどうかチェックする
     *
     * @return boolean true：全角文字・半角文字混在入力である。 false：半角文字入力である
     */
    private boolean isInputTypeMultiWidth() {
        // True for MULTI, FULLKATAKANA and a null input type alike.
        return !isInputTypeHalfWidth();
    }

    /**
     * 半角文字入力タイプかどうかチェックする
     *
     * @return boolean true：半角文字入力である。 false：半角文字入力ではない
     */
    private boolean isInputTypeHalfWidth() {
        return (getInputType() == INPUT_TYPE.ASCIICHARAS);
    }

    /**
     * 桁数チェックの設定を行う
     * @param lengthValidator 桁数チェック
     */
    public void setLengthValidator(LengthValidator lengthValidator) {
        // An injected validator can still be swapped by initializeLengthValidator when limitLength
        // is positive, the type is multi-width and it is not a FullWidthLengthValidator.
        this.lengthValidator = lengthValidator;
    }

    /**
     * 数値チェック
     * @return NumberValidator  数値チェック
     */
    public NumberValidator getNumberValidator() {
        // Same lazy pattern as the other validator getters: built once, then kept.
        if (this.numberValidator == null) {
            this.numberValidator = new NumberValidator();
        }

        // Rebinding here keeps the check on whichever component is current at verify time.
        this.numberValidator.setJTextComponent(getJTextComponent());

        return this.numberValidator;
    }

    /**
     * 数値チェックの設定を行う
     * @param numberValidator 数値チェック
     */
    public void setNumberValidator(NumberValidator numberValidator) {
        this.numberValidator = numberValidator;
    }

    /**
     * ASCIIチェック
     * @return AsciiValidator  ASCIIチェック
     */
    public AsciiValidator getAsciiValidator() {
        // Created on first use; the same instance is then reused by every later verify.
        if (this.asciiValidator == null) {
            this.asciiValidator = new AsciiValidator();
        }

        this.asciiValidator.setJTextComponent(getJTextComponent());

        return this.asciiValidator;
    }

    /**
     * ASCIIチェックの設定を行う
     * @param asciiValidator ASCIIチェック
     */
    public void setAsciiValidator(AsciiValidator asciiValidator) {
        this.asciiValidator = asciiValidator;
    }

    /**
     * 無効文字のチェック
     * @return InvalidValidator  無効文字のチェック
     */
    public InvalidValidator getInvalidValidator() {
        // Lazily built and reused. Unlike the framework-defined check, it runs only when
        // checkInvalidChars is set.
        if (this.invalidValidator == null) {
            this.invalidValidator = new InvalidValidator();
        }

        this.invalidValidator.setJTextComponent(getJTextComponent());

        return this.invalidValidator;
    }

    /**
     * 無効文字のチェック（アプリケーション共通無効文字用）
     * @return CommonInvalidValidator  無効文字のチェック
     */
    public CommonInvalidValidator getCommonInvalidValidator() {
        // Used by default because the constructor enables checkCommonInvalidChars. No setter
        // exists for this field, so it always holds the instance built here.
        if (this.commonInvalidValidator == null) {
            this.commonInvalidValidator = new CommonInvalidValidator();
        }

        this.commonInvalidValidator.setJTextComponent(getJTextComponent());

        return this.commonInvalidValidator;
    }

    /**
     * 無効文字のチェックの設定を行う
     * @param invalidValidator 無効文字のチェック
     */
    public void setInvalidValidator(InvalidValidator invalidValidator) {
        this.invalidValidator = invalidValidator;
    }

    /**
     * 有効文字のチェック
     * @return ValidValidator  有効文字のチェック
     */
    public ValidValidator getValidValidator() {
        // Built on first use and kept; consulted only when checkValidChars is set.
        if (this.validValidator == null) {
            this.validValidator = new ValidValidator();
        }

        this.validValidator.setJTextComponent(getJTextComponent());

        return this.validValidator;
    }

    /**
     * 有効文字のチェックを設定する
     * @param validValidator 有効文字のチェック
     */
    public void setValidValidator(ValidValidator validValidator) {
        this.validValidator = validValidator;
    }

    /**
     * 全角カナ文字チェック
     * @return FullKatakanaValidator 全角カナ文字チェック
     */
    public FullKatakanaValidator getFullKatakanaValidator() {
        // Lazily created like the other validators and run only when checkFullKatakana is set.
        // inputType has no effect on it, because in this class inputType only chooses the filter
        // and length validator classes.
        if (this.fullKatakanaValidator == null) {
            this.fullKatakanaValidator = new FullKatakanaValidator();
        }

        this.fullKatakanaValidator.setJTextComponent(getJTextComponent());
        return this.fullKatakanaValidator;
    }

    /**
     * 全角カナ文字チェックを設定する
     * @param fullKatakanaValidator 全角カナ文字チェック
     */
    public void setFullKatakanaValidator(FullKatakanaValidator fullKatakanaValidator) {
        this.fullKatakanaValidator = fullKatakanaValidator;
    }

    /**
     * 半角カナ文字チェック
     * @return HalfKatakanaValidator 半角カナ文字チェック
     */
    public HalfKatakanaValidator getHalfKatakanaValidator() {
        // Independent of the full-width katakana check; both flags may be set at once, and verify
        // then runs each.
        if (this.halfKatakanaValidator == null) {
            this.halfKatakanaValidator = new HalfKatakanaValidator();
        }

        this.halfKatakanaValidator.setJTextComponent(getJTextComponent());
        return this.halfKatakanaValidator;
    }

    /**
     * 半角カナ文字チェックを設定する
     * @param halfKatakanaValidator 半角カナ文字チェック
     */
    public void setHalfKatakanaValidator(HalfKatakanaValidator halfKatakanaValidator) {
        this.halfKatakanaValidator = halfKatakanaValidator;
    }

    /**
     * 半角英数字チェック
     * @return HalfAlphanumericValidator 半角英数字チェック
     */
    public HalfAlphanumericValidator getHalfAlphanumericValidator() {
        if (this.halfAlphanumericValidator == null) {
            this.halfAlphanumericValidator = new HalfAlphanumericValidator();
        }

        this.halfAlphanumericValidator.setJTextComponent(getJTextComponent());
        return this.halfAlphanumericValidator;
    }

    /**
     * 半角英数字チェックを設定する
     * @param halfAlphanumericValidator 半角英数字チェック
     */
    public void setHalfAlphanumericValidator(HalfAlphanumericValidator halfAlphanumericValidator) {
        this.halfAlphanumericValidator = halfAlphanumericValidator;
    }

    /**
     * 半角英字チェック
     * @return HalfAlphabetValidator 半角英字チェック
     */
    public HalfAlphabetValidator getHalfAlphabetValidator() {
        if (this.halfAlphabetValidator == null) {
            this.halfAlphabetValidator = new HalfAlphabetValidator();
        }

        this.halfAlphabetValidator.setJTextComponent(getJTextComponent());
        return this.halfAlphabetValidator;
    }

    /**
     * 半角英字チェックを設定する
     * @param halfAlphabetValidator 半角英字チェック
     */
    public void setHalfAlphabetValidator(HalfAlphabetValidator halfAlphabetValidator) {
        this.halfAlphabetValidator = halfAlphabetValidator;
    }

    /**
     * 半角数字チェック
     * @return HalfNumericValidator 半角数字チェック
     */
    public HalfNumericValidator getHalfNumericValidator() {
        // Created on demand. Setting checkHalfNumeric and checkNumber together runs two separate
        // validators on the same text.
        if (this.halfNumericValidator == null) {
            this.halfNumericValidator = new HalfNumericValidator();
        }

        this.halfNumericValidator.setJTextComponent(getJTextComponent());
        return this.halfNumericValidator;
    }

    /**
     * 半角数字チェックを設定する
     * @param halfNumericValidator 半角数字チェック
     */
    public void setHalfNumericValidator(HalfNumericValidator halfNumericValidator) {
        this.halfNumericValidator = halfNumericValidator;
    }

    /**
     * 半角中無効文字チェック
     * @return InvalidHalfBlankValidator 半角中無効文字チェック
     */
    public InvalidHalfBlankValidator getInvalidHalfBlankValidator() {
        // Built on first use and, like the others, bound to the component on every get.
        if (this.invalidHalfBlankValidator == null) {
            this.invalidHalfBlankValidator = new InvalidHalfBlankValidator();
        }

        this.invalidHalfBlankValidator.setJTextComponent(getJTextComponent());
        return this.invalidHalfBlankValidator;
    }

    /**
     * 半角中無効文字チェックを設定する
     * @param invalidHalfBlankValidator 半角中無効文字チェック
     */
    public void setInvalidHalfBlankValidator(InvalidHalfBlankValidator invalidHalfBlankValidator) {
        this.invalidHalfBlankValidator = invalidHalfBlankValidator;
    }

    /**
     * 正規表現チェック
     * @return RegexpValidator 正規表現チェック
     */
    public RegexpValidator getRegexpValidator() {
        if (this.regexpValidator == null) {
            this.regexpValidator = new RegexpValidator();
        }

        // The component and the regular expression are both copied on each call, so a setRegexp
        // after the first verify applies to the next one.
        this.regexpValidator.setJTextComponent(getJTextComponent());
        this.regexpValidator.setRegexp(getRegexp());

        return this.regexpValidator;
    }

    /**
     * 正規表現チェックを設定する
     * @param regexpValidator 正規表現
     */
    public void setRegexpValidator(RegexpValidator regexpValidator) {
        this.regexpValidator = regexpValidator;
    }

    /** @return fromto文字列比較のチェック */
    public FromToValidator getFromToValidator() {
        // Only the component is set here; unlike the regexp validator, no further document
        // settings are copied onto it.
        if (this.fromToValidator == null) {
            this.fromToValidator = new FromToValidator();
        }

        this.fromToValidator.setJTextComponent(getJTextComponent());

        return this.fromToValidator;
    }

    /** @param fromToValidator fromto文字列比較のチェックの設定を行う */
    public void setFromToValidator(FromToValidator fromToValidator) {
        this.fromToValidator = fromToValidator;
    }

    /** @return 空白チェック */
    public BlankValidator getBlankValidator() {
        // Like the from-to validator, it receives only the component from this document.
        if (this.blankValidator == null) {
            this.blankValidator = new BlankValidator();
        }

        this.blankValidator.setJTextComponent(getJTextComponent());

        return this.blankValidator;
    }

    /** @param blankValidator 空白チェックの設定を行う */
    public void setBlankValidator(BlankValidator blankValidator) {
        this.blankValidator = blankValidator;
    }

    /**
     * 状態検証
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // テキストコンポーネントが設定されていることを確認する
        Assert.notNull(getJTextComponent(), "テキストコンポーネントの設定は必須です。");

        // コンポーネント名をチェック
        if (getJTextComponent().getName() == null) {
            // Only a warning: verification continues with an unnamed component, although the log
            // text notes that the name is used in error messages.
            logger.warn("テキストコンポーネントに名前が設定されていません。エラーメッセージ出力時に使用します[%s]。", this.toString());
        }

        // チェック結果
        boolean check = true;

        logger.info("入力文字列チェック開始");

        // フレームワーク定義の入力可能文字をチェックする場合
        if (isCheckCommonInvalidChars()) {
            // The non-short-circuit &= keeps calling later checks after a failure, so every
            // enabled check still runs and receives messageViewer. For example, true & false &
            // true leaves false while all three run.
            check &= checkCommonInvalidChars(messageViewer);
        }

        // 必須チェック
        if (isCheckRequired()) {
            // Checks run in this fixed order; reordering them changes the order in which they are
            // given messageViewer.
            check &= checkRequired(messageViewer);
        }

        // 桁数チェック
        if (isCheckLength()) {
            // Goes through getLengthValidator, which may swap the validator class based on
            // limitLength and input type before checking.
            check &= checkLength(messageViewer);
        }

        // 数値チェック
        if (isCheckNumber()) {
            check &= checkNumber(messageViewer);
        }

        // ASCIIチェック
        if (isCheckAsciiChars()) {
            // Driven only by checkAsciiChars; choosing ASCIICHARAS as the input type does not
            // enable this check.
            check &= checkAsciiChars(messageViewer);
        }

        // 無効文字チェック
        if (isCheckInvalidChars()) {
            check &= checkInvalidChars(messageViewer);
        }

        // 有効文字チェック
        if (isCheckValidChars()) {
            check &= checkValidChars(messageViewer);
        }

        // 全角カナ文字チェック
        if (isCheckFullKatakana()) {
            check &= checkFullKatakana(messageViewer);
        }

        // 半角カナ文字チェック
        if (isCheckHalfKatakana()) {
            check &= checkHalfKatakana(messageViewer);
        }

        // 半角英数字チェック
        if (isCheckHalfAlphanumeric()) {
            check &= checkHalfAlphanumeric(messageViewer);
        }

        // 半角英字チェック
        if (isCheckHalfAlphabet()) {
            check &= checkHalfAlphabet(messageViewer);
        }

        // 半角数字チェック
        if (isCheckHalfNumeric()) {
            check &= checkHalfNumeric(messageViewer);
        }

        // 半角中無効文字チェック
        if (isCheckInvalidHalfBlank()) {
            check &= checkInvalidHalfBlank(messageViewer);
        }

        // 正規表現チェック
        if (isCheckRegularExpression()) {
            // Uses the regular expression current at this moment, copied in by getRegexpValidator.
            check &= checkRegexp(messageViewer);
        }

        // fromto文字列チェック
        if (isCheckFromTo()) {
            check &= checkFromTo(messageViewer);
        }

        // 空白チェック
        if (isCheckBlank()) {
            check &= checkBlank(messageViewer);
        }

        logger.info("入力文字列チェック終了");

        // True only if every enabled check returned true. With every flag false, including the
        // default common check, nothing runs and the result is true.
        return check;
    }

    /**
     * 必須入力チェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkRequired(MessageViewer messageViewer) {
        // Going through the getter creates the validator if needed and binds the current component
        // before its verify runs.
        return getRequiredValidator().verify(messageViewer);
    }

    /**
     * 桁数チェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkLength(MessageViewer messageViewer) {
        // Each call re-evaluates the validator class and the limit, so limit changes since the
        // last verify take effect.
        return getLengthValidator().verify(messageViewer);
    }

    /**
     * 数値チェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkNumber(MessageViewer messageViewer) {
        return getNumberValidator().verify(messageViewer);
    }

    /**
     * ASCIIチェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkAsciiChars(MessageViewer messageViewer) {
        return getAsciiValidator().verify(messageViewer);
    }

    /**
     * 無効文字のチェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkInvalidChars(MessageViewer messageViewer) {
        return getInvalidValidator().verify(messageViewer);
    }

    /**
     * フレームワーク定義の無効文字チェック
     *
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkCommonInvalidChars(MessageViewer messageViewer) {
        return getCommonInvalidValidator().verify(messageViewer);
    }

    /**
     * ユーザ定義の有効文字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkValidChars(MessageViewer messageViewer) {
        return getValidValidator().verify(messageViewer);
    }

    /**
     * 全角カナ文字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkFullKatakana(MessageViewer messageViewer) {
        return getFullKatakanaValidator().verify(messageViewer);
    }

    /**
     * 半角カナ文字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkHalfKatakana(MessageViewer messageViewer) {
        return getHalfKatakanaValidator().verify(messageViewer);
    }

    /**
     * 半角英数字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkHalfAlphanumeric(MessageViewer messageViewer) {
        return getHalfAlphanumericValidator().verify(messageViewer);
    }

    /**
     * 半角英字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkHalfAlphabet(MessageViewer messageViewer) {
        return getHalfAlphabetValidator().verify(messageViewer);
    }

    /**
     * 半角数字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkHalfNumeric(MessageViewer messageViewer) {
        return getHalfNumericValidator().verify(messageViewer);
    }

    /**
     * 半角中無効文字チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkInvalidHalfBlank(MessageViewer messageViewer) {
        return getInvalidHalfBlankValidator().verify(messageViewer);
    }

    /**
     * 正規表現チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkRegexp(MessageViewer messageViewer) {
        // Delegates through getRegexpValidator so the pattern is refreshed first.
        return getRegexpValidator().verify(messageViewer);
    }

    /**
     * FromTo文字列比較チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkFromTo(MessageViewer messageViewer) {
        return getFromToValidator().verify(messageViewer);
    }

    /**
     * 空白チェック
     * @param messageViewer メッセージビューア
     * @return boolean 状態検証結果
     */
    private boolean checkBlank(MessageViewer messageViewer) {
        // Delegates through getBlankValidator like each helper above, so every check shares the
        // same component-binding step.
        return getBlankValidator().verify(messageViewer);
    }

}
