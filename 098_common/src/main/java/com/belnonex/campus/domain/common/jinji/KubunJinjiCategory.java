/*
 * Groups KubunJinji constants into categories and indexes each group by code value for lookups.
 * Each category builds its value-to-constant map once in the constructor and then answers
 * membership and lookup from that map. Category names come from KubunMessage under the key
 * "CATEGORY." plus the constant name. getCategoryByStatic is the reverse lookup that
 * KubunJinji.getCategory relies on.
 */
package com.belnonex.campus.domain.common.jinji;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 人事の区分カテゴリ定義の列挙体クラス。<br>
 * Item ← {@link KubunJinji} ← {@link KubunJinjiCategory}
 */
public enum KubunJinjiCategory implements Item, KubunCategory {

    /**
     * 空
     */
    EMPTY(KubunJinji.EMPTY),

    /**
     * 減給単位
     */
    GENKYUTANI(KubunJinji.GENKYUTANI_TSUKI, KubunJinji.GENKYUTANI_NICHI),

    /**
     * コード
     */
    CODE(KubunJinji.CODE_NINMEIKENJA);

    /** 区分メッセージ. */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * カテゴリで定義された区分列配列
     */
    private final KubunJinji[] kubuns;

    /**
     * カテゴリで定義された区分マップ(Key:value,値:区分)
     */
    private final Map<String, KubunJinji> kubunMap;

    /**
     * コンストラクタ
     * @param kubuns 区分列
     */
    private KubunJinjiCategory(final KubunJinji... kubuns) {
        // A category must list at least one constant; an empty list stops the enum from
        // initializing.
        Assert.isTrue(kubuns.length > 0);
        this.kubuns = kubuns;
        kubunMap = new HashMap<String, KubunJinji>();
        for (KubunJinji kubun : this.kubuns) {
            // Keys are code values, so two members with the same value would leave only the later
            // one in the map, while the array would still hold both.
            kubunMap.put(kubun.getValue(), kubun);
        }
    }

    @Override
    public String getDefinedName() {
        return super.toString();
    }

    @Override
    public String getName() {
        return MESSAGE.getName(getMessageKey());
    }

    @Override
    public String getName(final Locale locale) {
        return MESSAGE.getName(getMessageKey(), locale);
    }

    @Override
    public String getShortName() {
        return MESSAGE.getShortName(getMessageKey());
    }

    @Override
    public String getShortName(final Locale locale) {
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    @Override
    public String getValue() {
        // The category's value is its constant name, for example "GENKYUTANI", and not any
        // member's code.
        return getDefinedName();
    }

    @Override
    public Kubun[] getKubuns() {
        KubunJinji[] newKubuns = new KubunJinji[kubuns.length];
        // A copy is returned so callers cannot change the category's own array.
        System.arraycopy(kubuns, 0, newKubuns, 0, kubuns.length);
        return newKubuns;
    }

    @Override
    public Kubun getKubun(final String value) throws IllegalArgumentException {
        Assert.notNull(value);
        // An unknown value fails the assertion here and does not return null; call containsKubun
        // first to test for it.
        Assert.isTrue(kubunMap.containsKey(value));
        return kubunMap.get(value);
    }

    @Override
    public boolean containsKubun(final String value) throws IllegalArgumentException {
        Assert.notNull(value);
        return kubunMap.containsKey(value);
    }

    @Override
    public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);
        // Matching goes by the map's values, so a member is found even without knowing its code.
        return kubunMap.containsValue(kubun);
    }

    /**
     * 属するカテゴリを取得する。
     *
     * @param kubun 区分
     * @return カテゴリ
     * @throws IllegalArgumentException 区分に該当するカテゴリが存在しない場合
     */
    static KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);
        // Categories are checked in declaration order and the first one holding the constant wins;
        // among those shown, each constant appears in exactly one category.
        for (KubunJinjiCategory category : KubunJinjiCategory.values()) {
            if (category.containsKubun(kubun)) {
                return category;
            }
        }
        throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。", kubun.getDefinedName()));
    }

    @Override
    public String toString() {
        return String.format("KubunJinjiCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
    }

    /**
     * リソースキーを取得する。
     *
     * @return "CATEGORY." + カテゴリ定義名
     */
    String getMessageKey() {
        // For GENKYUTANI this gives "CATEGORY.GENKYUTANI".
        return "CATEGORY." + getDefinedName();
    }
}
