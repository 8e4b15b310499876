/*
 * Defines the coded values used by the certificate-issuing code as enum constants, each carrying a
 * string code that callers store or compare. Display names come from the shared KubunMessage
 * lookup, keyed by the constant's own name. The category is not stored here: getCategory asks
 * KubunSymeiCategory to search its groups, so every constant must be listed in a category there or
 * getCategory and toString throw. Codes repeat across groups, for example "1" for HAKONO_SETTI,
 * HAKOSHA_GAKUTYO and BUNSYUKN_SHOMEI, so a code alone does not pick out a constant without its
 * category.
 */
package com.belnonex.campus.domain.common.symei;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

public enum KubunSymei implements Item, Kubun {
    /**
     * EMPTY overrides all four name methods to return an empty string directly, so no message
     * lookup is made for it.
     */
    EMPTY("") {
        @Override public String getName() { return ""; }
        @Override public String getName(Locale locale) { return ""; }
        @Override public String getShortName() { return ""; }
        @Override public String getShortName(Locale locale) { return ""; }
    },
    // 証明書
    SYOMEISHO_ZAIGAKU("01"),       // 在学
    SYOMEISHO_SOTSUMI("02"),       // 卒見
    SYOMEISHO_SOTSUGYO("03"),      // 卒業
    SYOMEISHO_SEISEKI("04"),       // 成績
    SYOMEISHO_TANI("05"),          // 単位
    SYOMEISHO_KYOMENMI("06"),      // 教免見
    SYOMEISHO_SIKAKUMI("07"),      // 資見
    SYOMEISHO_SIKAKU("08"),        // 資格
    SYOMEISHO_ZAISEKI("09"),       // 在籍
    SYOMEISHO_ZAISEKIKIKAN("10"),  // 在籍期間
    SYOMEISHO_HISEIKISEI("11"),    // 非正規生
    SYOMEISHO_KENKO("12"),         // 健康
    SYOMEISHO_GAKUWARI("13"),      // 学割
    SYOMEISHO_SEISEKI_RISYU("14"), // 成績及び履修
    SYOMEISHO_HISEIKISEI_SYU("15"),// 非正規生修
    SYOMEISHO_ZAIRYO("20"),        // 在寮
    SYOMEISHO_ZAIGAKUE("51"),      // 在学(英)
    SYOMEISHO_SOTSUMIE("52"),      // 卒見(英)
    SYOMEISHO_SOTSUGYOE("53"),     // 卒業(英)
    SYOMEISHO_SEISEKIE("54"),      // 成績(英)
    SYOMEISHO_TANIE("55"),         // 単位(英)
    SYOMEISHO_ZAISEKIE("56"),      // 在籍(英)
    SYOMEISHO_ZAISEKIKIKANE("57"), // 在籍期間(英)
    SYOMEISHO_HISEIKISEIE("58"),   // 非正規生(英)
    SYOMEISHO_KENKOE("59"),        // 健康(英)

    // 発行番号
    HAKONO_ALL("0"),         // 全て
    HAKONO_SETTI("1"),       // 設置
    HAKONO_SYOZK1("2"),      // 所属1
    HAKONO_SYOZK2("3"),      // 所属2
    HAKONO_SYOZK3("4"),      // 所属3
    HAKONO_SYOZK4("5"),      // 所属4
    HAKONO_SYOZK5("6"),      // 所属5
    // 発行者
    HAKOSHA_GAKUTYO("1"), // 学長
    HAKOSHA_GAKUBUTYO("2"), // 学部長(研究科長)
    HAKOSHA_KOUI("3"), // 講師
    // 文署区分
    BUNSYUKN_SHOMEI("1"), // 署名
    // 発行証明書対応
    HAKOSZKTEISUU_DUMMY("ZZ"),
    // 発行教科
    HAKOKYOKA_GAKSE("gakse"), // 学生
    HAKOKYOKA_KYOMU("kyomu"), // 教務
    HAKOKYOKA_KENKO("kenko"), // 健康
    // 親区分共通
    CODE_SYOMEISYO("SY001"),
    CODE_RIYU("SY002"),
    // 項目値拡張区分
    CODE_SYMEIEXTEND01("SYX01"),
    CODE_SYMEIEXTEND02("SYX02"),
    CODE_SYMEIEXTEND03("SYX03"),
    CODE_SYMEIEXTEND04("SYX04"),
    CODE_SYMEIEXTEND05("SYX05"),
    CODE_SYMEIEXTEND06("SYX06"),
    CODE_SYMEIEXTEND07("SYX07"),
    CODE_SYMEIEXTEND08("SYX08"),
    CODE_SYMEIEXTEND09("SYX09"),
    CODE_SYMEIEXTEND10("SYX10"),
    CODE_SYMEIEXTEND11("SYX11"),
    CODE_SYMEIEXTEND12("SYX12"),
    CODE_SYMEIEXTEND13("SYX13"),
    CODE_SYMEIEXTEND14("SYX14"),
    CODE_SYMEIEXTEND15("SYX15"),
    CODE_SYMEIEXTEND16("SYX16"),
    CODE_SYMEIEXTEND17("SYX17"),
    CODE_SYMEIEXTEND18("SYX18"),
    CODE_SYMEIEXTEND19("SYX19"),
    CODE_SYMEIEXTEND20("SYX20");

    /** メッセージ */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 値 */
    private final String value;

    /**
     * 区分を生成する。
     *
     * @param value 値
     */
    private KubunSymei(String value) {
        // Every constant's code passes through this check when the enum initializes, and getValue
        // and valueEquals then use the stored code without a null guard of their own.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String getDefinedName() {
        // Calls Enum.toString, which gives the constant name, because toString is overridden
        // below; this name is the message key for the name lookups and appears in
        // KubunSymeiCategory's error text.
        return super.toString();
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getName() {
        // The lookup key is the constant name, so the constant with code "05" is named under the
        // key "SYOMEISHO_TANI", not under its code.
        return MESSAGE.getName(getDefinedName());
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getShortName() {
        return MESSAGE.getShortName(getDefinedName());
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getValue() {
        return this.value;
    }

    /**
     * {@inheritDoc}
     *
     */
    public KubunCategory getCategory() {
        // Scans every category on each call and throws IllegalArgumentException if this constant
        // was not added to any of them.
        return KubunSymeiCategory.getCategoryByStatic(this);
    }

    /**
     * {@inheritDoc}
     *
     */
    public boolean valueEquals(String value) {
        // Input that StringUtil treats as empty gives false before any comparison is made.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // Only codes are compared, so "1" matches HAKONO_SETTI, HAKOSHA_GAKUTYO and
        // BUNSYUKN_SHOMEI alike.
        if (value.equals(this.getValue())) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String toString() {
        // Calls getName and getCategory, so the text depends on the message lookup and on category
        // membership; a constant missing from every category makes toString itself throw.
        return String.format(
                "KubunSymei[%s](name=%s,value=%s,category=%s)",
                this.getDefinedName(),
                this.getName(),
                this.getValue(),

                this.getCategory().getDefinedName());
    }

    /**
     * {@inheritDoc}
     *
     */
    public boolean isEmpty() {
        // Checks identity against the EMPTY constant rather than testing whether the code string
        // is empty.
        return this == EMPTY;
    }
}
