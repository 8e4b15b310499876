/*
 * Defines the coded values of this module as enum constants, each pairing a constant name with a
 * stored string value; constants sharing a name prefix form a group that KubunKanzaCategory lists.
 * Display names are not stored: they are looked up in KubunMessage under the constant name, and
 * the category is found by scanning KubunKanzaCategory. Values repeat across groups, so a value
 * identifies a constant only within its category.
 */
package com.belnonex.campus.domain.common.kanza;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分定義<br>
 * 
 */
public enum KubunKanza implements Item, Kubun {
    /**
     * EMPTY
     */
    EMPTY("") {
        // EMPTY returns blank names directly instead of looking up a message under the key
        // "EMPTY".
        public String getName() { return ""; }
        public String getName(Locale locale) { return ""; }
        public String getShortName() { return ""; }
        public String getShortName(Locale locale) { return ""; }
    },
    
    IDOKINKN_SSNTRK("10"),
    IDOKINKN_SSNJBK("20"),
    /**
     * The same value string is reused by other groups, for example "31" here and for
     * SSNIDOKN_BMNID, so a value must be resolved through the matching KubunKanzaCategory.
     */
    IDOKINKN_SSNBID("31"),
    /**
     * 移管
     */
    IDOKINKN_SSNIKN("32"),
    IDOKINKN_SSNKFR("41"),
    IDOKINKN_SSNBNK("51"),
    IDOKINKN_SSNTOG("61"),
    IDOKINKN_SYOHEN("91"),

    IDJSYKKN_TOUGET("1"),
    IDJSYKKN_ZENGET("2"),
    IDJSYKKN_NEN("3"),
    IDJSYKKN_NO("9"),

    /**
     * 一部
     */
    IDOTAIKN_ITIBU("1"),
    /**
     * 全部
     */
    IDOTAIKN_ZENBU("2"),

    IDOHOUKN_IDOU("1"),
    IDOHOUKN_FUKU("2"),

    ZAISANKN_KIHON("1"),
    ZAISANKN_UNYOU("2"),
    ZAISANKN_SYJGY("3"),
    
    ZKJSTKKN_SSNSRI("1"),
    ZKJSTKKN_KYKABN("2"),
    
    /**
     * 残存率
     */
    ZZNSTIKN_ZANZONRT("1"),
    /**
     * 残存額
     */
    ZZNSTIKN_ZANZNYEN("2"),
    /**
     * 備忘額
     */
    ZZNSTIKN_BIBOUYEN("3"),

    ZZNBKAKN_KOTEI("1"),
    ZZNBKAKN_SURYO("2"),
    
    SSNIDOKN_SYUTK("11"),
    SSNIDOKN_KAIRY("12"),
    SSNIDOKN_JYKYK("21"),
    SSNIDOKN_BAKYK("22"),
    SSNIDOKN_BMNID("31"),
    /**
     * 移管
     */
    SSNIDOKN_IKAN("32"),
    SSNIDOKN_KMKFR("41"),
    SSNIDOKN_HKJFR("42"),
    SSNIDOKN_BUNKT("51"),
    SSNIDOKN_TOGOU("61"),
    SSNIDOKN_SYHEN("91"),
    
    // 資産項目
    SSNKMKKN_SYKKYSYK("110"),
    SSNKMKKN_SYKKASYK("120"),
    SSNKMKKN_SYKRUIYN("130"),
    SSNKMKKN_SYKCYBYN("140"),
    SSNKMKKN_IDOSTKYN("210"),
    SSNKMKKN_IDORUIYN("220"),
    SSNKMKKN_IDOCYBYN("230"),
    SSNKMKKN_IDOSBNYN("240"),
    SSNKMKKN_IDOKYSYK("250"),
    SSNKMKKN_IDOKASYK("255"),
    SSNKMKKN_IDOBKKOZ("260"),
    SSNKMKKN_IDOBKSYN("270"),
    SSNKMKKN_IDOBKSYH("275"),
    SSNKMKKN_IDOBKSGK("280"),
    
    /**
     * 増加
     */
    SSNZGNKN_ZOUKA("1"),
    /**
     * 減少
     */
    SSNZGNKN_GENSY("2"),

    SSNBLVKN_SSNSRI("0"),
    SSNBLVKN_SBRDAI("1"),
    SSNBLVKN_SBRCYU("2"),
    SSNBLVKN_SBRSYO("3"),
    
    JIDKEIKN_JIDOU("1"),
    JIDKEIKN_NYURK("2"),
    
    /**
     * 定額
     */
    SYKKEIKN_TEIGAK("1"),
    /**
     * 均等
     */
    SYKKEIKN_KINTOU("2"),

    SYKJYTKN_SYKCYU("1"),
    SYKJYTKN_SYKZUMI("2"),
    
    /**
     * 当年
     */
    SYOHOHKN_TOUNEN("1"),
    SYOHOHKN_YOKNEN("2"),
    /**
     * 当月
     */
    SYOHOHKN_TOUGET("3"),
    SYOHOHKN_YOKGET("4"),
    SYOHOHKN_HANBUN("5"),
    SYOHOHKN_TUKIST("6"),
    
    SWSKTSKN_GENSYK("1"),
    /**
     * 資産異動
     */
    SWSKTSKN_SSNIDO("2"),
    
    /**
     * Leading zeros are part of the value, so "010" and "10" are different strings for valueEquals
     * and for category lookups.
     */
    SWKTSKMKN_SSNSRICD("010"),
    /**
     * 部門
     */
    SWKTSKMKN_BUMONCD("020"),
    SWKTSKMKN_SSNIDOCD("030"),
    SWKTSKMKN_SYKSRICD("110"),
    SWKTSKMKN_SYKMBNCD("121"),
    SWKTSKMKN_SYKSBNCD("122"),
    SWKTSKMKN_SYKKHIKN("130"),
    SWKTSKMKN_IDOENDDY("210"),
    /**
     * 異動年月
     */
    SWKTSKMKN_IDOIDOMN("211"),
    /**
     * 異動日
     */
    SWKTSKMKN_IDOIDODY("212"),
    SWKTSKMKN_IDOSRICD("220"),
    /**
     * 大分類
     */
    SWKTSKMKN_IDODAICD("221"),
    /**
     * 中分類
     */
    SWKTSKMKN_IDOCYUCD("222"),
    /**
     * 小分類
     */
    SWKTSKMKN_IDOSYOCD("223"),
    /**
     * 部門
     */
    SWKTSKMKN_IDOBMNCD("230"),
    SWKTSKMKN_IDOIDOKN("241"),
    SWKTSKMKN_IDOIDOCD("242"),
    SWKTSKMKN_IDORYUCD("243"),
    /**
     * 資産番号
     */
    SWKTSKMKN_IDOSSNNO("250"),
    /**
     * 数量
     */
    SWKTSKMKN_IDOSURYO("260"),
    /**
     * 資産項目
     */
    SWKTSKMKN_SSNKMKKN("ZZZ"),
    
    SWHNTSKN_SSNKMK("Z"),
    
    /**
     * 残存
     */
    TAIHOUKN_ZANZON("1"),
    /**
     * 本体
     */
    TAIHOUKN_HONTAI("2"),
    TAIHOUKN_MITMOR("3"),
    
    TNAJISKN_TANAMI("1"),
    TNAJISKN_TANAZUMI("2"),

    CYBKGKKN_ZOUGENGO("0"),
    CYBKGKKN_KIMATU("1"),

    FKSTSYKN_BUMON("10"),
    FKSTSYKN_ZAIKJ("20"),
    FKSTSYKN_BMABN("21"),

    /**
     * 取得年度
     */
    FBNJYOKN_STKNEN("11"),
    FBNJYOKN_SSNSRI("21"),
    /**
     * 大分類
     */
    FBNJYOKN_SBRDAI("31"),
    /**
     * 中分類
     */
    FBNJYOKN_SBRCYU("32"),
    /**
     * 小分類
     */
    FBNJYOKN_SBRSYO("34"),
    /**
     * 部門
     */
    FBNJYOKN_BUMON("41"),
    /**
     * 連番
     */
    FBNJYOKN_RENBAN("91"),
    
    // 分類・集計項目用コード
    BUNSYUKN_BHNSEL("KZ10"),
    /**
     * These values are prefixed strings rather than plain digits; the CODE category groups them
     * together with the extended codes below.
     */
    CODE_SSNSRI("KZ010"),
    CODE_SSRGRP("KZ020"),
    CODE_SSNSTK("KZ110"),
    CODE_SSNIDO("KZ210"),
    CODE_SIDRYU("KZ220"),
    CODE_SSNGRP("KZ310"),
    CODE_HOJOKN("KZ410"),
    CODE_TNAKKA("KZ510"),
    
    // 拡張分類・集計項目用コード
    /**
     * 拡張コード01
     */
    CODE_KANZAEXTEND01("KZX01"),
    /**
     * 拡張コード02
     */
    CODE_KANZAEXTEND02("KZX02"),
    /**
     * 拡張コード03
     */
    CODE_KANZAEXTEND03("KZX03"),
    /**
     * 拡張コード04
     */
    CODE_KANZAEXTEND04("KZX04"),
    /**
     * 拡張コード05
     */
    CODE_KANZAEXTEND05("KZX05"),
    /**
     * 拡張コード06
     */
    CODE_KANZAEXTEND06("KZX06"),
    /**
     * 拡張コード07
     */
    CODE_KANZAEXTEND07("KZX07"),
    /**
     * 拡張コード08
     */
    CODE_KANZAEXTEND08("KZX08"),
    /**
     * 拡張コード09
     */
    CODE_KANZAEXTEND09("KZX09"),
    /**
     * 拡張コード10
     */
    CODE_KANZAEXTEND10("KZX10"),
    /**
     * 拡張コード11
     */
    CODE_KANZAEXTEND11("KZX11"),
    /**
     * 拡張コード12
     */
    CODE_KANZAEXTEND12("KZX12"),
    /**
     * 拡張コード13
     */
    CODE_KANZAEXTEND13("KZX13"),
    /**
     * 拡張コード14
     */
    CODE_KANZAEXTEND14("KZX14"),
    /**
     * 拡張コード15
     */
    CODE_KANZAEXTEND15("KZX15"),
    /**
     * 拡張コード16
     */
    CODE_KANZAEXTEND16("KZX16"),
    /**
     * 拡張コード17
     */
    CODE_KANZAEXTEND17("KZX17"),
    /**
     * 拡張コード18
     */
    CODE_KANZAEXTEND18("KZX18"),
    /**
     * 拡張コード19
     */
    CODE_KANZAEXTEND19("KZX19"),
    /**
     * 拡張コード20
     */
    CODE_KANZAEXTEND20("KZX20"),
    /**
     * A constant added above must also be listed in a KubunKanzaCategory group, or getCategory and
     * toString throw IllegalArgumentException for it.
     */
    ;
    
    /**
     * Enum static fields are set only after every constant has been built, so the constructor must
     * not call the name getters that read MESSAGE.
     */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();
    
    /**
     * The code compared by valueEquals and used as the key in each category's value map.
     */
    private final String value;
    
    /**
     * コンストラクタ.
     * @param value Item値
     */
    private KubunKanza(String value) {
        // Guards against a null code, which would break the HashMap lookups in KubunKanzaCategory.
        Assert.notNull(value);
        this.value = value;
    }
    
    /**
     * Calls Enum.toString because this class overrides toString. The result is the constant name,
     * such as "IDOHOUKN_FUKU", and it is the key the name getters below pass to KubunMessage.
     */
    public String getDefinedName() { return super.toString(); }
    
    public String getName() { return MESSAGE.getName(getDefinedName()); }
    
    public String getName(Locale locale) { return MESSAGE.getName(getDefinedName(), locale); }
    
    public String getShortName() { return MESSAGE.getShortName(getDefinedName()); }
    
    public String getShortName(Locale locale) { return MESSAGE.getShortName(getDefinedName(), locale); }
    
    public String getValue() { return value; }
    
    /**
     * Delegates to a linear scan over all categories, so each call walks the groups. It throws
     * IllegalArgumentException if no group lists this constant.
     */
    public KubunCategory getCategory() { return KubunKanzaCategory.getCategoryByStatic(this); }
    
    public boolean valueEquals(String value) {
        // Empty input is rejected before comparing. The match is exact and case-sensitive:
        // IDOHOUKN_FUKU.valueEquals("2") is true, but "02" is false.
        if (StringUtil.isEmpty(value)) { return false; }
        if (value.equals(getValue())) { return true; }
        return false;
    }
    
    @Override
    public String toString() {
        // Produces text such as KubunKanza[IDOHOUKN_FUKU](name=…,value=2,category=IDOHOUKN). The
        // message lookup and the category scan run on every call.
        return String.format("KubunKanza[%s](name=%s,value=%s,category=%s)", getDefinedName(), getName(), getValue(), getCategory().getDefinedName());
    }
    
    /**
     * Kind＝EMPTYのEnum値かどうかを返します。
     * @return Kind＝EMPTYのEnum値の場合Trueを、そうでない場合Falseを返却します。
     */
    public boolean isEmpty() {
        // An identity comparison is enough because each enum constant exists once.
        return (this == EMPTY);
    }
}
