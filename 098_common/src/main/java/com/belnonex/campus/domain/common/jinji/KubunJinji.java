/*
 * Enum of HR code values, where each constant carries a code string that must not be null. Display
 * names come from KubunMessage under the constant's own name, except for EMPTY, which overrides
 * all four name methods to return the empty string. Each constant finds its category by asking
 * KubunJinjiCategory to search its members, so a constant that no category lists would make
 * getCategory and toString throw.
 */
package com.belnonex.campus.domain.common.jinji;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分(人事用)<br>
 * <br>
 * 人事システムの区分を定義する列挙型。
 */
public enum KubunJinji implements Item, Kubun {

    /**
     * 空
     */
    EMPTY(""){
        // These overrides mean EMPTY never looks up a message, so it needs no resource entry.
        @Override
        public String getName() {
            return "";
        }
        @Override
        public String getName(final Locale locale) {
            return "";
        }
        @Override
        public String getShortName() {
            return "";
        }
        @Override
        public String getShortName(final Locale locale) {
            return "";
        }
    },

    // 減給単位
    GENKYUTANI_TSUKI("1"), // 月
    GENKYUTANI_NICHI("2"), // 日

    //----------------------------------------------
    // 人事区分のコード
    //----------------------------------------------
    CODE_NINMEIKENJA("JN001");

    /** 区分メッセージ. */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * 区分値
     */
    private final String value;

    /**
     * コンストラクタ
     * @param value 区分値
     */
    private KubunJinji(final String value) {
        // A null code stops the enum from initializing; every constant here passes a literal.
        Assert.notNull(value);
        this.value = value;
    }

    @Override
    public String getDefinedName() {
        return super.toString();
    }

    @Override
    public String getName() {
        // The message key is the constant name, for example "GENKYUTANI_NICHI", and not the code
        // value "2".
        return MESSAGE.getName(getDefinedName());
    }

    @Override
    public String getName(final Locale locale) {
        return MESSAGE.getName(getDefinedName(), locale);
    }

    @Override
    public String getShortName() {
        return MESSAGE.getShortName(getDefinedName());
    }

    @Override
    public String getShortName(final Locale locale) {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public KubunCategory getCategory() {
        // This searches the categories on every call without caching. For example,
        // GENKYUTANI_TSUKI resolves to GENKYUTANI because that category lists it.
        return KubunJinjiCategory.getCategoryByStatic(this);
    }

    @Override
    public boolean valueEquals(final String value) {
        // Any argument that StringUtil.isEmpty treats as empty gives false before comparing.
        // Otherwise the match is an exact string comparison, so GENKYUTANI_NICHI.valueEquals("2")
        // is true.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        return value.equals(getValue());
    }

    @Override
    public String toString() {
        return String.format("KubunJinji[%s](name=%s,value=%s,category=%s)", getDefinedName(), getName(),
            getValue(), getCategory().getDefinedName());
    }

    /**
     * 自列挙子が空であるかを返す。
     *
     * @return true:空の場合
     */
    public boolean isEmpty() {
        return this == EMPTY;
    }
}
