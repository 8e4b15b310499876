/*
 * Groups the KubunSymei constants into categories so callers can resolve a code within one group,
 * list a group's members, or find which group a constant belongs to. Each constant's constructor
 * keeps its members in an array and builds a map from code to constant, so code lookup happens per
 * category: HAKOSHA.getKubun("1") returns HAKOSHA_GAKUTYO, while BUNSYUKN.getKubun("1") returns
 * BUNSYUKN_SHOMEI. KubunSymei.getCategory calls back into getCategoryByStatic, which scans these
 * constants in declaration order. Display names come from KubunMessage under a key built from
 * "CATEGORY." plus the constant name.
 */
package com.belnonex.campus.domain.common.symei;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 証明区分カテゴリ
 *
 *
 */
public enum KubunSymeiCategory implements Item, KubunCategory {
    /**
     * EMPTY has its own category so that KubunSymei.EMPTY resolves in getCategory like any other
     * constant.
     */
    EMPTY(KubunSymei.EMPTY),
    // 証明書
    SYOMEISHO(
            KubunSymei.SYOMEISHO_ZAIGAKU,          // 在学
            KubunSymei.SYOMEISHO_SOTSUMI,          // 卒見
            KubunSymei.SYOMEISHO_SOTSUGYO,          // 卒業
            KubunSymei.SYOMEISHO_SEISEKI,         // 成績
            KubunSymei.SYOMEISHO_TANI,             // 単位
            KubunSymei.SYOMEISHO_KYOMENMI,         // 教免見
            KubunSymei.SYOMEISHO_SIKAKUMI,         // 資見
            KubunSymei.SYOMEISHO_SIKAKU,          // 資格
            KubunSymei.SYOMEISHO_ZAISEKI,          // 在籍
            KubunSymei.SYOMEISHO_ZAISEKIKIKAN,     // 在籍期間
            KubunSymei.SYOMEISHO_HISEIKISEI,       // 非正規生
            KubunSymei.SYOMEISHO_KENKO,            // 健康
            KubunSymei.SYOMEISHO_GAKUWARI,            // 学割
            KubunSymei.SYOMEISHO_SEISEKI_RISYU,            // 成績及び履修
            KubunSymei.SYOMEISHO_HISEIKISEI_SYU,            // 非正規生修
            KubunSymei.SYOMEISHO_ZAIRYO,            // 在寮
            KubunSymei.SYOMEISHO_ZAIGAKUE,         // 在学(英)
            KubunSymei.SYOMEISHO_SOTSUMIE,         // 卒見(英)
            KubunSymei.SYOMEISHO_SOTSUGYOE,        // 卒業(英)
            KubunSymei.SYOMEISHO_SEISEKIE,         // 成績(英)
            KubunSymei.SYOMEISHO_TANIE,            // 単位(英)
            KubunSymei.SYOMEISHO_ZAISEKIE,         // 在籍(英)
            KubunSymei.SYOMEISHO_ZAISEKIKIKANE,    // 在籍期間(英)
            KubunSymei.SYOMEISHO_HISEIKISEIE,       // 非正規生(英)
            KubunSymei.SYOMEISHO_KENKOE             // 健康(英)
    ),
    /**
     * Holds codes "0" through "6"; the digits "1" to "3" reappear in HAKOSHA and "1" in BUNSYUKN,
     * which is why code lookups go through a category.
     */
    HAKONO(
        KubunSymei.HAKONO_ALL,            // 全て
        KubunSymei.HAKONO_SETTI,          // 設置
        KubunSymei.HAKONO_SYOZK1,         // 所属1
        KubunSymei.HAKONO_SYOZK2,         // 所属2
        KubunSymei.HAKONO_SYOZK3,         // 所属3
        KubunSymei.HAKONO_SYOZK4,         // 所属4
        KubunSymei.HAKONO_SYOZK5         // 所属5
    ),
    HAKOSHA(
        KubunSymei.HAKOSHA_GAKUTYO,       // 学長
        KubunSymei.HAKOSHA_GAKUBUTYO,       // 学部長(研究科長)
        KubunSymei.HAKOSHA_KOUI             // 講師
    ),
    BUNSYUKN(
        KubunSymei.BUNSYUKN_SHOMEI               // 署名
    ),
    /**
     * Has a single member; a category declared with no members would fail the constructor's length
     * check.
     */
    HAKOSZKTEISUU(
            KubunSymei.HAKOSZKTEISUU_DUMMY             // dummy
        ),
    HAKOKYOKA(
            KubunSymei.HAKOKYOKA_GAKSE,             // 学生
            KubunSymei.HAKOKYOKA_KYOMU,             // 教務
            KubunSymei.HAKOKYOKA_KENKO             // 健康
        ),
// 親区分共通
    CODE(
            KubunSymei.CODE_SYOMEISYO, // SY001
            KubunSymei.CODE_RIYU,      // SY002
            KubunSymei.CODE_SYMEIEXTEND01, // SYX01
            KubunSymei.CODE_SYMEIEXTEND02, // SYX02
            KubunSymei.CODE_SYMEIEXTEND03, // SYX03
            KubunSymei.CODE_SYMEIEXTEND04, // SYX04
            KubunSymei.CODE_SYMEIEXTEND05, // SYX05
            KubunSymei.CODE_SYMEIEXTEND06, // SYX06
            KubunSymei.CODE_SYMEIEXTEND07, // SYX07
            KubunSymei.CODE_SYMEIEXTEND08, // SYX08
            KubunSymei.CODE_SYMEIEXTEND09, // SYX09
            KubunSymei.CODE_SYMEIEXTEND10, // SYX10
            KubunSymei.CODE_SYMEIEXTEND11, // SYX11
            KubunSymei.CODE_SYMEIEXTEND12, // SYX12
            KubunSymei.CODE_SYMEIEXTEND13, // SYX13
            KubunSymei.CODE_SYMEIEXTEND14, // SYX14
            KubunSymei.CODE_SYMEIEXTEND15, // SYX15
            KubunSymei.CODE_SYMEIEXTEND16, // SYX16
            KubunSymei.CODE_SYMEIEXTEND17, // SYX17
            KubunSymei.CODE_SYMEIEXTEND18, // SYX18
            KubunSymei.CODE_SYMEIEXTEND19, // SYX19
            KubunSymei.CODE_SYMEIEXTEND20 // SYX20
        )
    ;

    /** メッセージ */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** この属性を持つ区分のリスト */
    private final KubunSymei[] kubuns;

    /**
     * この属性を持つ区分のマップ
     * <p>
     * 区分の値をキーとしたマップ。
     * </p>
     */
    private final Map<String, KubunSymei> kubunMap;

    /**
     * カテゴリを生成する。
     *
     * @param kubuns この属性を持つ区分のリスト
     */
    private KubunSymeiCategory(KubunSymei...kubuns) {
        // Both checks run while the enum initializes; the assert fires only when assertions are
        // enabled, and the length check stops a category with no members.
        assert kubuns != null;
        Assert.isTrue(kubuns.length > 0);

        // The varargs array is stored as given, and getKubuns hands out copies so callers cannot
        // alter it.
        this.kubuns = kubuns;

        // Codes within a category must differ, because put keeps only the last constant under a
        // code, and a duplicate would hide the earlier one from getKubun and from
        // containsKubun(Kubun).
        this.kubunMap = new HashMap<String, KubunSymei>();
        for (KubunSymei kubun : this.kubuns) {
            this.kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String getDefinedName() {
        // Enum.toString gives the constant name, which is both getValue's result and the tail of
        // the message key.
        return super.toString();
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getName() {
        return MESSAGE.getName(this.getMessageKey());
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(this.getMessageKey(), locale);
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getShortName() {
        return MESSAGE.getShortName(this.getMessageKey());
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(this.getMessageKey(), locale);
    }

    /**
     * {@inheritDoc}
     *
     */
    public String getValue() {
        // A category's value is its constant name, for example "HAKOKYOKA", not any member's code.
        return this.getDefinedName();
    }

    /**
     * {@inheritDoc}
     *
     */
    public Kubun[] getKubuns() {
        // Builds a fresh copy on every call so that writes by the caller never reach the array
        // held by the enum constant.
        KubunSymei[] newKubuns = new KubunSymei[this.kubuns.length];
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }

    /**
     * {@inheritDoc}
     *
     */
    public Kubun getKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An unknown code fails this assertion instead of returning null, so call
        // containsKubun(String) first when the code may be absent.
        Assert.isTrue(this.kubunMap.containsKey(value));
        return this.kubunMap.get(value);
    }

    /**
     * {@inheritDoc}
     *
     */
    public boolean containsKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Unlike getKubun, an unknown code here just gives false.
        return this.kubunMap.containsKey(value);
    }

    /**
     * {@inheritDoc}
     *
     */
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubun\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // containsValue scans the map with equals, so a Kubun from another enum, or a KubunSymei
        // listed in another category, gives false.
        return this.kubunMap.containsValue(kubun);
    }

    /**
     * <p>
     * KubunCategoryが取得したい区分のカテゴリを解決するためのメソッド
     * </p>
     *
     * @param kubun 区分
     * @return KubunCategory 区分カテゴリ
     * @throws IllegalArgumentException 対象の区分が存在しない場合に発生する
     */
    static final KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);

        // Scans in declaration order and returns the first category that holds the constant, so if
        // a constant were listed in two categories the earlier one would always win.
        KubunSymeiCategory[] categories = KubunSymeiCategory.values();
        for (KubunSymeiCategory category : categories) {
            if (category.containsKubun(kubun)) {
                return category;
            }
        }

        // Reached only when no category lists the constant, such as a new KubunSymei constant not
        // yet added to any group above.
        throw new IllegalArgumentException(String.format(
                "区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String toString() {
        // getName here goes through the message lookup with the key from getMessageKey, so
        // toString depends on KubunMessage being able to answer.
        return String.format(
                "KubunSymeiCategory[%s](name=%s,value=%s)",
                this.getDefinedName(),
                this.getName(),
                this.getValue());
    }

    /**
     * カテゴリに対するメッセージキーを返す。
     *
     * @return メッセージキー
     */
    String getMessageKey() {
        // The prefix keeps category keys apart from KubunSymei keys, which use the bare constant
        // name: category EMPTY is looked up under "CATEGORY.EMPTY", not "EMPTY".
        return "CATEGORY." + this.getDefinedName();
    }
}
