/*
 * Holds one Long count per occupation category in a serializable bean, with a getter and setter
 * for each field declared in field order and no logic beyond storing and returning the value. null
 * marks a category never set and is distinct from zero. The class keeps no totals and overrides
 * neither equals nor hashCode, so responses compare by identity.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.bean;

import java.io.Serializable;

/**
 * 集計データ csv用レスポンスデータパラメータクラス
 * 
 * 
 */
public class SytkGsybSykgyResponse implements Serializable {

    /**
     * Fixed explicitly so that serialized forms stay compatible across field changes; Java
     * serialization leaves newly added fields null when reading an older stream, while changing
     * this number makes such streams unreadable.
     */
    private static final long serialVersionUID = 3786344899247464114L;
    
    /** 職業別：研究者 */
    private Long kenkyuu;

    /** 職業別：農林水産技術者 */
    private Long nourinsuisan;

    /** 職業別：機械技術者（開発） */
    private Long kaihatsukikai;

    /** 職業別：電気技術者（開発） */
    private Long kaihatsudenki;

    /** 職業別：化学技術者（開発） */
    private Long kaihatsukagaku;

    /** 職業別：その他の技術者（開発） */
    private Long kaihatsusonota;

    /** 職業別：機械技術者（開発以外） */
    private Long exkaihatsukikai;

    /** 職業別：電気技術者（開発以外） */
    private Long exkaihatsudenki;

    /** 職業別：化学技術者（開発以外） */
    private Long exkaihatsukagaku;

    /** 職業別：その他の技術者（開発以外） */
    private Long exkaihatsusonota;

    /** 職業別：建築士、土木技術者 */
    private Long kenchikudoboku;

    /** 職業別：情報処理技術者 */
    private Long jyouhousyori;

    /** 職業別：その他の技術者 */
    private Long sonotagijyutsu;

    /** 職業別：幼稚園教員 */
    private Long youchien;

    /** 職業別：小学校教員 */
    private Long syougakkou;

    /** 職業別：中学校教員 */
    private Long tyuugakkou;

    /** 職業別：高校教員 */
    private Long koukou;

    /** 職業別：中等教育学校教員 */
    private Long tyuutoukyoiku;

    /** 職業別：高等専門学校教員 */
    private Long koutousenmon;

    /** 職業別：短大教員 */
    private Long tandai;

    /** 職業別：大学教員 */
    private Long daigaku;

    /** 職業別：特別支援学校教員 */
    private Long tokubetsusien;

    /** 職業別：その他の教員 */
    private Long kyouinsonota;

    /** 職業別：医師、歯科医師 */
    private Long ishishikaishi;

    /** 職業別：獣医師 */
    private Long jyuuishi;

    /** 職業別：薬剤師 */
    private Long yakuzaishi;

    /** 職業別：保健師、助産師 */
    private Long hokenshi;

    /** 職業別：医療技術者 */
    private Long iryougijyutsu;

    /** 職業別：栄養士 */
    private Long eiyoushi;

    /** 職業別：その他の保健医療従事者 */
    private Long hokensonota;

    /** 職業別：美術家、写真家、デザイナー作家、記者 */
    private Long bijyutsu;

    /** 職業別：その他の専門的職業者 */
    private Long sonota;

    /** 職業別：管理的職業従事者 */
    private Long kanriteki;

    /** 職業別：事務従事者 */
    private Long jimujyuuji;

    /** 職業別：販売従事者 */
    private Long hanbaijyuuji;

    /** 職業別：サービス職業従事者 */
    private Long service;

    /** 職業別：保安職業従事者 */
    private Long hoannsyokugyou;

    /** 職業別：農林業従事者 */
    private Long nourinjyuuji;

    /** 職業別：漁業従事者 */
    private Long gyogyoujyuuji;

    /** 職業別：生産工程従事者 */
    private Long seisankouteijyuuji;

    /** 職業別：輸送・機械運転従事者 */
    private Long yusoukikaiunten;

    /** 職業別：建設・採掘従事者 */
    private Long kensetsusaikutsu;

    /** 職業別：運搬・清掃・包装等従事者 */
    private Long unpanseisou;

    /** 職業別：左記以外 */
    private Long sakiigai;


	/**
	 * Returns the stored reference, null when unset; because Long is immutable, handing it out
	 * lets no caller alter this bean's count.
	 */
	public Long getKenkyuu() {
		return kenkyuu;
	}

	/**
	 * No range check is made, so null, zero or a negative value are all kept as given.
	 */
	public void setKenkyuu(Long kenkyuu) {
		this.kenkyuu = kenkyuu;
	}

	public Long getNourinsuisan() {
		return nourinsuisan;
	}

	public void setNourinsuisan(Long nourinsuisan) {
		this.nourinsuisan = nourinsuisan;
	}

	/**
	 * The four kaihatsu fields and the four exkaihatsu fields further down form parallel sets
	 * split on the development label. Each of the eight holds its own value, and none is derived
	 * from another.
	 */
	public Long getKaihatsukikai() {
		return kaihatsukikai;
	}

	public void setKaihatsukikai(Long kaihatsukikai) {
		this.kaihatsukikai = kaihatsukikai;
	}

	public Long getKaihatsudenki() {
		return kaihatsudenki;
	}

	public void setKaihatsudenki(Long kaihatsudenki) {
		this.kaihatsudenki = kaihatsudenki;
	}

	public Long getKaihatsukagaku() {
		return kaihatsukagaku;
	}

	public void setKaihatsukagaku(Long kaihatsukagaku) {
		this.kaihatsukagaku = kaihatsukagaku;
	}

	public Long getKaihatsusonota() {
		return kaihatsusonota;
	}

	public void setKaihatsusonota(Long kaihatsusonota) {
		this.kaihatsusonota = kaihatsusonota;
	}

	public Long getExkaihatsukikai() {
		return exkaihatsukikai;
	}

	public void setExkaihatsukikai(Long exkaihatsukikai) {
		this.exkaihatsukikai = exkaihatsukikai;
	}

	public Long getExkaihatsudenki() {
		return exkaihatsudenki;
	}

	public void setExkaihatsudenki(Long exkaihatsudenki) {
		this.exkaihatsudenki = exkaihatsudenki;
	}

	public Long getExkaihatsukagaku() {
		return exkaihatsukagaku;
	}

	public void setExkaihatsukagaku(Long exkaihatsukagaku) {
		this.exkaihatsukagaku = exkaihatsukagaku;
	}

	public Long getExkaihatsusonota() {
		return exkaihatsusonota;
	}

	public void setExkaihatsusonota(Long exkaihatsusonota) {
		this.exkaihatsusonota = exkaihatsusonota;
	}

	public Long getKenchikudoboku() {
		return kenchikudoboku;
	}

	public void setKenchikudoboku(Long kenchikudoboku) {
		this.kenchikudoboku = kenchikudoboku;
	}

	public Long getJyouhousyori() {
		return jyouhousyori;
	}

	public void setJyouhousyori(Long jyouhousyori) {
		this.jyouhousyori = jyouhousyori;
	}

	/**
	 * sonotagijyutsu is separate from kaihatsusonota and exkaihatsusonota; nothing in this class
	 * adds those two into it.
	 */
	public Long getSonotagijyutsu() {
		return sonotagijyutsu;
	}

	public void setSonotagijyutsu(Long sonotagijyutsu) {
		this.sonotagijyutsu = sonotagijyutsu;
	}

	/**
	 * The teacher counts from youchien through kyouinsonota are independent fields; a total across
	 * school levels has to be computed by the caller.
	 */
	public Long getYouchien() {
		return youchien;
	}

	public void setYouchien(Long youchien) {
		this.youchien = youchien;
	}

	public Long getSyougakkou() {
		return syougakkou;
	}

	public void setSyougakkou(Long syougakkou) {
		this.syougakkou = syougakkou;
	}

	public Long getTyuugakkou() {
		return tyuugakkou;
	}

	public void setTyuugakkou(Long tyuugakkou) {
		this.tyuugakkou = tyuugakkou;
	}

	public Long getKoukou() {
		return koukou;
	}

	public void setKoukou(Long koukou) {
		this.koukou = koukou;
	}

	public Long getTyuutoukyoiku() {
		return tyuutoukyoiku;
	}

	public void setTyuutoukyoiku(Long tyuutoukyoiku) {
		this.tyuutoukyoiku = tyuutoukyoiku;
	}

	public Long getKoutousenmon() {
		return koutousenmon;
	}

	public void setKoutousenmon(Long koutousenmon) {
		this.koutousenmon = koutousenmon;
	}

	/**
	 * tandai has no link to tandaiCount in the organisation response; the two beans share no state
	 * and are filled independently.
	 */
	public Long getTandai() {
		return tandai;
	}

	public void setTandai(Long tandai) {
		this.tandai = tandai;
	}

	public Long getDaigaku() {
		return daigaku;
	}

	public void setDaigaku(Long daigaku) {
		this.daigaku = daigaku;
	}

	public Long getTokubetsusien() {
		return tokubetsusien;
	}

	public void setTokubetsusien(Long tokubetsusien) {
		this.tokubetsusien = tokubetsusien;
	}

	public Long getKyouinsonota() {
		return kyouinsonota;
	}

	public void setKyouinsonota(Long kyouinsonota) {
		this.kyouinsonota = kyouinsonota;
	}

	public Long getIshishikaishi() {
		return ishishikaishi;
	}

	public void setIshishikaishi(Long ishishikaishi) {
		this.ishishikaishi = ishishikaishi;
	}

	public Long getJyuuishi() {
		return jyuuishi;
	}

	public void setJyuuishi(Long jyuuishi) {
		this.jyuuishi = jyuuishi;
	}

	public Long getYakuzaishi() {
		return yakuzaishi;
	}

	public void setYakuzaishi(Long yakuzaishi) {
		this.yakuzaishi = yakuzaishi;
	}

	public Long getHokenshi() {
		return hokenshi;
	}

	public void setHokenshi(Long hokenshi) {
		this.hokenshi = hokenshi;
	}

	public Long getIryougijyutsu() {
		return iryougijyutsu;
	}

	public void setIryougijyutsu(Long iryougijyutsu) {
		this.iryougijyutsu = iryougijyutsu;
	}

	public Long getEiyoushi() {
		return eiyoushi;
	}

	public void setEiyoushi(Long eiyoushi) {
		this.eiyoushi = eiyoushi;
	}

	public Long getHokensonota() {
		return hokensonota;
	}

	public void setHokensonota(Long hokensonota) {
		this.hokensonota = hokensonota;
	}

	public Long getBijyutsu() {
		return bijyutsu;
	}

	public void setBijyutsu(Long bijyutsu) {
		this.bijyutsu = bijyutsu;
	}

	/**
	 * sonota, kyouinsonota, hokensonota and sonotagijyutsu are four distinct fields, so each must
	 * be read and written through its own accessor.
	 */
	public Long getSonota() {
		return sonota;
	}

	public void setSonota(Long sonota) {
		this.sonota = sonota;
	}

	public Long getKanriteki() {
		return kanriteki;
	}

	public void setKanriteki(Long kanriteki) {
		this.kanriteki = kanriteki;
	}

	public Long getJimujyuuji() {
		return jimujyuuji;
	}

	public void setJimujyuuji(Long jimujyuuji) {
		this.jimujyuuji = jimujyuuji;
	}

	public Long getHanbaijyuuji() {
		return hanbaijyuuji;
	}

	public void setHanbaijyuuji(Long hanbaijyuuji) {
		this.hanbaijyuuji = hanbaijyuuji;
	}

	/**
	 * Comparing two returned counts with == checks references and matches equal values reliably
	 * only within the boxed cache range of -128 to 127. equals or longValue compares the numbers
	 * themselves.
	 */
	public Long getService() {
		return service;
	}

	public void setService(Long service) {
		this.service = service;
	}

	public Long getHoannsyokugyou() {
		return hoannsyokugyou;
	}

	public void setHoannsyokugyou(Long hoannsyokugyou) {
		this.hoannsyokugyou = hoannsyokugyou;
	}

	public Long getNourinjyuuji() {
		return nourinjyuuji;
	}

	public void setNourinjyuuji(Long nourinjyuuji) {
		this.nourinjyuuji = nourinjyuuji;
	}

	public Long getGyogyoujyuuji() {
		return gyogyoujyuuji;
	}

	public void setGyogyoujyuuji(Long gyogyoujyuuji) {
		this.gyogyoujyuuji = gyogyoujyuuji;
	}

	public Long getSeisankouteijyuuji() {
		return seisankouteijyuuji;
	}

	public void setSeisankouteijyuuji(Long seisankouteijyuuji) {
		this.seisankouteijyuuji = seisankouteijyuuji;
	}

	public Long getYusoukikaiunten() {
		return yusoukikaiunten;
	}

	public void setYusoukikaiunten(Long yusoukikaiunten) {
		this.yusoukikaiunten = yusoukikaiunten;
	}

	public Long getKensetsusaikutsu() {
		return kensetsusaikutsu;
	}

	public void setKensetsusaikutsu(Long kensetsusaikutsu) {
		this.kensetsusaikutsu = kensetsusaikutsu;
	}

	public Long getUnpanseisou() {
		return unpanseisou;
	}

	public void setUnpanseisou(Long unpanseisou) {
		this.unpanseisou = unpanseisou;
	}

	/**
	 * sakiigai here is unrelated to the field of the same name in the industry response; each bean
	 * stores its own value.
	 */
	public Long getSakiigai() {
		return sakiigai;
	}

	/**
	 * Accepts null, zero and negative values alike; the last call overwrites any earlier one.
	 */
	public void setSakiigai(Long sakiigai) {
		this.sakiigai = sakiigai;
	}


}
