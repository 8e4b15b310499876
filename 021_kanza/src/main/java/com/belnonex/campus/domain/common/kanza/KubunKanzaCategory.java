/*
 * Groups KubunKanza constants into named categories and answers lookups within one group. Each
 * category constant passes its members to the constructor, which keeps them in declaration order
 * and also indexes them by value in a HashMap. That lets getKubun and containsKubun(String)
 * resolve a code such as "2" to the member of that group only. KubunKanza.getCategory calls back
 * through getCategoryByStatic, which scans every category for the one listing a given constant.
 * Names come from KubunMessage under a "CATEGORY."-prefixed key.
 */
package com.belnonex.campus.domain.common.kanza;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * KubunKanzaのカテゴリ定義<br>
 * 
 */
public enum KubunKanzaCategory implements Item, KubunCategory {
    /**
     * EMPTY
     */
    EMPTY(KubunKanza.EMPTY),
    
    
    /**
     * Each KubunKanza constant appears in exactly one group. The listed order is the order
     * getKubuns returns.
     */
    IDOKINKN(
        KubunKanza.IDOKINKN_SSNTRK,
        KubunKanza.IDOKINKN_SSNJBK,
        KubunKanza.IDOKINKN_SSNBID,
        KubunKanza.IDOKINKN_SSNIKN,
        KubunKanza.IDOKINKN_SSNKFR,
        KubunKanza.IDOKINKN_SSNBNK,
        KubunKanza.IDOKINKN_SSNTOG,
        KubunKanza.IDOKINKN_SYOHEN
    ),
    IDJSYKKN(
        KubunKanza.IDJSYKKN_TOUGET,
        KubunKanza.IDJSYKKN_ZENGET,
        KubunKanza.IDJSYKKN_NEN,
        KubunKanza.IDJSYKKN_NO
    ),
    IDOTAIKN(
        KubunKanza.IDOTAIKN_ITIBU,
        KubunKanza.IDOTAIKN_ZENBU
    ),
    IDOHOUKN(
        KubunKanza.IDOHOUKN_IDOU,
        KubunKanza.IDOHOUKN_FUKU
    ),
    ZAISANKN(
        KubunKanza.ZAISANKN_KIHON,
        KubunKanza.ZAISANKN_UNYOU,
        KubunKanza.ZAISANKN_SYJGY
    ),
    ZKJSTKKN(
        KubunKanza.ZKJSTKKN_SSNSRI,
        KubunKanza.ZKJSTKKN_KYKABN
    ),
    ZZNSTIKN(
        KubunKanza.ZZNSTIKN_ZANZONRT,
        KubunKanza.ZZNSTIKN_ZANZNYEN,
        KubunKanza.ZZNSTIKN_BIBOUYEN
    ),
    ZZNBKAKN(
        KubunKanza.ZZNBKAKN_KOTEI,
        KubunKanza.ZZNBKAKN_SURYO
    ),
    SSNIDOKN(
        KubunKanza.SSNIDOKN_SYUTK,
        KubunKanza.SSNIDOKN_KAIRY,
        KubunKanza.SSNIDOKN_JYKYK,
        KubunKanza.SSNIDOKN_BAKYK,
        KubunKanza.SSNIDOKN_BMNID,
        KubunKanza.SSNIDOKN_IKAN,
        KubunKanza.SSNIDOKN_KMKFR,
        KubunKanza.SSNIDOKN_HKJFR,
        KubunKanza.SSNIDOKN_BUNKT,
        KubunKanza.SSNIDOKN_TOGOU,
        KubunKanza.SSNIDOKN_SYHEN
    ),
    /**
     * 資産項目
     */
    SSNKMKKN(
        KubunKanza.SSNKMKKN_SYKKYSYK,
        KubunKanza.SSNKMKKN_SYKKASYK,
        KubunKanza.SSNKMKKN_SYKRUIYN,
        KubunKanza.SSNKMKKN_SYKCYBYN,
        KubunKanza.SSNKMKKN_IDOSTKYN,
        KubunKanza.SSNKMKKN_IDORUIYN,
        KubunKanza.SSNKMKKN_IDOCYBYN,
        KubunKanza.SSNKMKKN_IDOSBNYN,
        KubunKanza.SSNKMKKN_IDOKYSYK,
        KubunKanza.SSNKMKKN_IDOKASYK,
        KubunKanza.SSNKMKKN_IDOBKKOZ,
        KubunKanza.SSNKMKKN_IDOBKSYN,
        KubunKanza.SSNKMKKN_IDOBKSYH,
        KubunKanza.SSNKMKKN_IDOBKSGK
    ),
    SSNZGNKN(
        KubunKanza.SSNZGNKN_ZOUKA,
        KubunKanza.SSNZGNKN_GENSY
    ),
    SSNBLVKN(
        KubunKanza.SSNBLVKN_SSNSRI,
        KubunKanza.SSNBLVKN_SBRDAI,
        KubunKanza.SSNBLVKN_SBRCYU,
        KubunKanza.SSNBLVKN_SBRSYO
    ),
    JIDKEIKN(
        KubunKanza.JIDKEIKN_JIDOU,
        KubunKanza.JIDKEIKN_NYURK
    ),
    SYKKEIKN(
        KubunKanza.SYKKEIKN_TEIGAK,
        KubunKanza.SYKKEIKN_KINTOU
    ),
    SYKJYTKN(
        KubunKanza.SYKJYTKN_SYKCYU,
        KubunKanza.SYKJYTKN_SYKZUMI
    ),
    SYOHOHKN(
        KubunKanza.SYOHOHKN_TOUNEN,
        KubunKanza.SYOHOHKN_YOKNEN,
        KubunKanza.SYOHOHKN_TOUGET,
        KubunKanza.SYOHOHKN_YOKGET,
        KubunKanza.SYOHOHKN_HANBUN,
        KubunKanza.SYOHOHKN_TUKIST
    ),
    SWSKTSKN(
        KubunKanza.SWSKTSKN_GENSYK,
        KubunKanza.SWSKTSKN_SSNIDO
    ),
    SWKTSKMKN(
        KubunKanza.SWKTSKMKN_SSNSRICD,
        KubunKanza.SWKTSKMKN_BUMONCD,
        KubunKanza.SWKTSKMKN_SSNIDOCD,
        KubunKanza.SWKTSKMKN_SYKSRICD,
        KubunKanza.SWKTSKMKN_SYKMBNCD,
        KubunKanza.SWKTSKMKN_SYKSBNCD,
        KubunKanza.SWKTSKMKN_SYKKHIKN,
        KubunKanza.SWKTSKMKN_IDOENDDY,
        KubunKanza.SWKTSKMKN_IDOIDOMN,
        KubunKanza.SWKTSKMKN_IDOIDODY,
        KubunKanza.SWKTSKMKN_IDOSRICD,
        KubunKanza.SWKTSKMKN_IDODAICD,
        KubunKanza.SWKTSKMKN_IDOCYUCD,
        KubunKanza.SWKTSKMKN_IDOSYOCD,
        KubunKanza.SWKTSKMKN_IDOBMNCD,
        KubunKanza.SWKTSKMKN_IDOIDOKN,
        KubunKanza.SWKTSKMKN_IDOIDOCD,
        KubunKanza.SWKTSKMKN_IDORYUCD,
        KubunKanza.SWKTSKMKN_IDOSSNNO,
        KubunKanza.SWKTSKMKN_IDOSURYO,
        KubunKanza.SWKTSKMKN_SSNKMKKN
    ),
    SWHNTSKN(
        KubunKanza.SWHNTSKN_SSNKMK
    ),
    TAIHOUKN(
        KubunKanza.TAIHOUKN_ZANZON,
        KubunKanza.TAIHOUKN_HONTAI,
        KubunKanza.TAIHOUKN_MITMOR
    ),
    TNAJISKN(
        KubunKanza.TNAJISKN_TANAMI,
        KubunKanza.TNAJISKN_TANAZUMI
    ),
    CYBKGKKN(
        KubunKanza.CYBKGKKN_ZOUGENGO,
        KubunKanza.CYBKGKKN_KIMATU
    ),
    FKSTSYKN(
        KubunKanza.FKSTSYKN_BUMON,
        KubunKanza.FKSTSYKN_ZAIKJ,
        KubunKanza.FKSTSYKN_BMABN
    ),
    FBNJYOKN(
        KubunKanza.FBNJYOKN_STKNEN,
        KubunKanza.FBNJYOKN_SSNSRI,
        KubunKanza.FBNJYOKN_SBRDAI,
        KubunKanza.FBNJYOKN_SBRCYU,
        KubunKanza.FBNJYOKN_SBRSYO,
        KubunKanza.FBNJYOKN_BUMON,
        KubunKanza.FBNJYOKN_RENBAN
    ),
    /**
     * 分類・集計項目用コード
     */
    BUNSYUKN(
        KubunKanza.BUNSYUKN_BHNSEL
    ),
    /**
     * コード(拡張コードを含む)
     */
    CODE(
        KubunKanza.CODE_SSNSRI,
        KubunKanza.CODE_SSRGRP,
        KubunKanza.CODE_SSNSTK,
        KubunKanza.CODE_SSNIDO,
        KubunKanza.CODE_SIDRYU,
        KubunKanza.CODE_SSNGRP,
        KubunKanza.CODE_HOJOKN,
        KubunKanza.CODE_TNAKKA,
        KubunKanza.CODE_KANZAEXTEND01,
        KubunKanza.CODE_KANZAEXTEND02,
        KubunKanza.CODE_KANZAEXTEND03,
        KubunKanza.CODE_KANZAEXTEND04,
        KubunKanza.CODE_KANZAEXTEND05,
        KubunKanza.CODE_KANZAEXTEND06,
        KubunKanza.CODE_KANZAEXTEND07,
        KubunKanza.CODE_KANZAEXTEND08,
        KubunKanza.CODE_KANZAEXTEND09,
        KubunKanza.CODE_KANZAEXTEND10,
        KubunKanza.CODE_KANZAEXTEND11,
        KubunKanza.CODE_KANZAEXTEND12,
        KubunKanza.CODE_KANZAEXTEND13,
        KubunKanza.CODE_KANZAEXTEND14,
        KubunKanza.CODE_KANZAEXTEND15,
        KubunKanza.CODE_KANZAEXTEND16,
        KubunKanza.CODE_KANZAEXTEND17,
        KubunKanza.CODE_KANZAEXTEND18,
        KubunKanza.CODE_KANZAEXTEND19,
        KubunKanza.CODE_KANZAEXTEND20
    ),
    /**
     * A new group needs at least one member, and its own CATEGORY.<name> message for the name
     * getters.
     */
    ;
    
    /**
     * This field is initialised only after all category constants exist; the constructor does not
     * touch it.
     */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();
    
    /**
     * Members in declaration order. The array is never handed out directly.
     */
    private final KubunKanza[] kubuns;
    /**
     * Maps each member's value string to the member, for the value-based lookups.
     */
    private final Map<String, KubunKanza> kubunMap;
    
    /**
     * コンストラクタ.
     * @param kubuns 区分Enum値
     */
    private KubunKanzaCategory(KubunKanza... kubuns) {
        // The language assert runs only when assertions are enabled. Assert.isTrue below rejects a
        // group declared with no members.
        assert (kubuns != null);
        Assert.isTrue(kubuns.length > 0);
        // Keeps the varargs array itself; getKubuns copies it on the way out.
        this.kubuns = kubuns;
        kubunMap = new HashMap<String, KubunKanza>();
        for (KubunKanza kubun : this.kubuns) {
            // Calling getValue here forces KubunKanza to be initialised first. Values inside one
            // group must differ: a duplicate would overwrite the earlier entry, leaving that
            // member in kubuns but unreachable through getKubun.
            kubunMap.put(kubun.getValue(), kubun);
        }
    }
    
    /**
     * The constant name, for example "SYOHOHKN".
     */
    public String getDefinedName() { return super.toString(); }
    
    /**
     * The key is "CATEGORY." plus the name, for example "CATEGORY.SYOHOHKN". The prefix keeps it
     * apart from KubunKanza keys; both enums have an EMPTY constant, for instance.
     */
    public String getName() { return MESSAGE.getName(getMessageKey()); }
    
    public String getName(Locale locale) { return MESSAGE.getName(getMessageKey(), locale); }
    
    public String getShortName() { return MESSAGE.getShortName(getMessageKey()); }
    
    public String getShortName(Locale locale) { return MESSAGE.getShortName(getMessageKey(), locale); }
    
    /**
     * A category's value is its name, unlike a KubunKanza constant, whose value is its code.
     */
    public String getValue() { return getDefinedName(); }
    
    public Kubun[] getKubuns() {
        // Returns a copy, so callers cannot reorder or replace the group's members.
        KubunKanza[] newKubuns = new KubunKanza[this.kubuns.length];
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }
    
    public Kubun getKubun(String value) throws IllegalArgumentException {
        // After the null check, the containsKey assertion makes an unknown value fail instead of
        // returning null. For example, IDOHOUKN.getKubun("2") gives IDOHOUKN_FUKU, while
        // getKubun("3") fails.
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(kubunMap.containsKey(value));
        return kubunMap.get(value);
    }
    
    public boolean containsKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Unlike getKubun, an unknown value gives false rather than a failure.
        return kubunMap.containsKey(value);
    }
    
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubun\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // containsValue walks the map's values using equals, which is identity for enum constants.
        // A Kubun of another enum type never matches.
        return kubunMap.containsValue(kubun);
    }
    
    /**
     * Scans values() in declaration order and returns the first group that contains the kubun;
     * because each constant is listed once, that is its only group. It is called from
     * KubunKanza.getCategory, and the cost grows with the number of categories and members.
     */
    static final KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);
        KubunKanzaCategory[] categories = KubunKanzaCategory.values();
        for (KubunKanzaCategory category : categories) {
            if (category.containsKubun(kubun)) { return category; }
        }
        // Reached only for a kubun that no group lists, for example a new KubunKanza constant
        // missing from this enum.
        throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
    }
    
    @Override
    public String toString() {
        // Produces text such as KubunKanzaCategory[IDOHOUKN](name=…,value=IDOHOUKN).
        return String.format("KubunKanzaCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
    }
    
    String getMessageKey() {
        // Package-private; the name getters above use it to build the message key.
        return "CATEGORY." + getDefinedName();
    }
}
