package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 計算情報取得エリア
 *
 */
public class FindKeisanResponse implements Serializable {

    /**
     * 予算円インデックス
     */
    public static final int ITEM_INDEX_YOSANYEN = 0;

    /**
     * 前予算円インデックス
     */
    public static final int ITEM_INDEX_ZENYOSANYEN = 1;

    /**
     * 繰越差円インデックス
     */
    public static final int ITEM_INDEX_KSZANYEN = 2;

    /**
     * 前前残円 インデックス
     */
    public static final int ITEM_INDEX_MZENZANYEN = 3;

    /**
     * 配賦経費円 インデックス
     */
    public static final int ITEM_INDEX_HASEIKRYEN = 4;

    /**
     * 配賦資本円 インデックス
     */
    public static final int ITEM_INDEX_HASEIKSYEN = 5;

    /**
     * 配賦円インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN = 6;

    /**
     * 配賦円01 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN01 = 7;

    /**
     * 配賦円02 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN02 = 8;

    /**
     * 配賦円03 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN03 = 9;

    /**
     * 配賦円04 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN04 = 10;

    /**
     * 配賦円05 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN05 = 11;

    /**
     * 配賦円06 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN06 = 12;

    /**
     * 配賦円07 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN07 = 13;

    /**
     * 配賦円08 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN08 = 14;

    /**
     * 配賦円09 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN09 = 15;

    /**
     * 配賦円10 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN10 = 16;

    /**
     * 配賦円11 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN11 = 17;

    /**
     * 配賦円12 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN12 = 18;

    /**
     * 配賦円13 インデックス
     */
    public static final int ITEM_INDEX_HASEIYEN13 = 19;

    /**
     * 残経費円 インデックス
     */
    public static final int ITEM_INDEX_ZANKRYEN = 20;

    /**
     * 残資本円 インデックス
     */
    public static final int ITEM_INDEX_ZANKSYEN = 21;

    /**
     * 残円 インデックス
     */
    public static final int ITEM_INDEX_ZANYEN = 22;

    /**
     * 前繰差円 インデックス
     */
    public static final int ITEM_INDEX_ZENKSZANYEN = 23;

    /**
     * 前残円 インデックス
     */
    public static final int ITEM_INDEX_ZENZANYEN = 24;

    /**
     * 累計経費円 インデックス
     */
    public static final int ITEM_INDEX_RUIKEIKRYEN = 25;

    /**
     * 累計資本円 インデックス
     */
    public static final int ITEM_INDEX_RUIKEIKSYEN = 26;

    /**
     * 繰越経費残円 インデックス
     */
    public static final int ITEM_INDEX_KRZANYEN = 27;

    /**
     * 繰越資本残円 インデックス
     */
    public static final int ITEM_INDEX_ZNKRZYEN = 28;


	/**
	 * Amount fields are exposed two ways: by getter and setter, and as one positional list through
	 * getParamList and setParamList. Each ITEM_INDEX constant must equal the position its field
	 * takes in both of those methods. Renumbering a constant without moving the matching add and
	 * get calls makes callers read the wrong amount.
	 */
	private static final long serialVersionUID = 3185863358862635796L;

    /**
     * 共通計算書コード
     */
    private String ksnsyocd;

    /**
     * 部局コード
     */
    private String bukeicd;

    /**
     * 所属系コード
     */
    private String syokeicd;

    /**
     * 大項目コード
     */
    private String daikmkcd;

    /**
     * 中項目コード
     */
    private String cyukmkcd;

    /**
     * 小項目コード
     */
    private String syokmkcd;

    /**
     * 内訳コード１
     */
    private String utiwk1cd;

    /**
     * 内訳コード２
     */
    private String utiwk2cd;

    /**
     * 内訳コード３
     */
    private String utiwk3cd;

    /**
     * 科目名
     */
    private String kamoknam;

    /**
     * 科目レベル
     */
    private int kmklvlkn;

    /**
     * 部局名
     */
    private String bketitle;

    /**
     * 形式区分（様式区分）
     */
    private String gyosnykn;

    /**
     * 対象区分(対象区分)
     */
    private String taisykkn;

    /**
     * 残額計算区分
     */
    private String zanksnkn;

    /**
     * 繰越限度額区分
     */
    private String strksgkn;

    /**
     * 予約解除区分
     */
    private String yykksikn;

    /**
     * 前年繰越計算
     */
    private String plksinam;

    /**
     * 元年繰越計算
     */
    private String msksinam;

    /**
     * 帳票表示区分
     */
    private String cyohyjkn;

    /**
     * 帳票の計算区分
     */
    private String cyoksnkn;

    /**
     * 予備費前年円
     */
    private Long ybhsyyen;

    /**
     * 予算円
     */
    private Long yosanyen;

    /**
     * 前予算円
     */
    private Long zenyosanyen;

    /**
     * 繰越差円
     */
    private Long kszanyen;

    /**
     * 前前残円
     */
    private Long mzenzanyen;

    /**
     * 残円
     */
    private Long zanyen;

    /**
     * 前繰差円
     */
    private Long zenkszanyen;

    /**
     * 前残円
     */
    private Long zenzanyen;

    /**
     * 配賦経費円
     */
    private Long haseikryen;

    /**
     * 配賦資本円
     */
    private Long haseiksyen;

    /**
     * 配賦円
     */
    private Long haseiyen;

    /**
     * 配賦円01
     */
    private Long haseiyen01;

    /**
     * 配賦円02
     */
    private Long haseiyen02;

    /**
     * 配賦円03
     */
    private Long haseiyen03;

    /**
     * 配賦円04
     */
    private Long haseiyen04;

    /**
     * 配賦円05
     */
    private Long haseiyen05;

    /**
     * 配賦円06
     */
    private Long haseiyen06;

    /**
     * 配賦円07
     */
    private Long haseiyen07;

    /**
     * 配賦円08
     */
    private Long haseiyen08;

    /**
     * 配賦円09
     */
    private Long haseiyen09;

    /**
     * 配賦円10
     */
    private Long haseiyen10;

    /**
     * 配賦円11
     */
    private Long haseiyen11;

    /**
     * 配賦円12
     */
    private Long haseiyen12;

    /**
     * 配賦円13
     */
    private Long haseiyen13;

    /**
     * 残経費円
     */
    private Long zankryen;

    /**
     * 残資本円
     */
    private Long zanksyen;

    /**
     * 累計経費円
     */
    private Long ruikeikryen;

    /**
     * 累計資本円
     */
    private Long ruikeiksyen;

    /**
     * 増減率
     */
    private Long zougen;

    /**
     * 執行率
     */
    private BigDecimal sikkoritsu;

    /**
     * 前年比
     */
    private BigDecimal zennenhi;

    /**
     * 構成比
     */
    private BigDecimal kouseihi;

    /**
     * 残額繰越区分
     */
    private String zankrkkn;

    /**
     * 繰越経費残円
     */
    private Long krzanyen;

    /**
     * 繰越資本残円
     */
    private Long znkrzyen;

    /**
     *
     * Method: ksnsyocdを取得します。
     *
     * @return ksnsyocd
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     *
     * Method: ksnsyocdを設定します。
     *
     * @param ksnsyocd セットする ksnsyocd
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     *
     * Method: bukeicdを取得します。
     *
     * @return bukeicd
     */
    public String getBukeicd() {
        return bukeicd;
    }

    /**
     *
     * Method: bukeicdを設定します。
     *
     * @param bukeicd セットする bukeicd
     */
    public void setBukeicd(String bukeicd) {
        this.bukeicd = bukeicd;
    }

    /**
     *
     * Method: syokeicdを取得します。
     *
     * @return syokeicd
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     *
     * Method: syokeicdを設定します。
     *
     * @param syokeicd セットする syokeicd
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     *
     * Method: daikmkcdを取得します。
     *
     * @return daikmkcd
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }

    /**
     *
     * Method: daikmkcdを設定します。
     *
     * @param daikmkcd セットする daikmkcd
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     *
     * Method: cyukmkcdを取得します。
     *
     * @return cyukmkcd
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     *
     * Method: cyukmkcdを設定します。
     *
     * @param cyukmkcd セットする cyukmkcd
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     *
     * Method: syokmkcdを取得します。
     *
     * @return syokmkcd
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     *
     * Method: syokmkcdを設定します。
     *
     * @param syokmkcd セットする syokmkcd
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     *
     * Method: utiwk1cdを取得します。
     *
     * @return utiwk1cd
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     *
     * Method: utiwk1cdを設定します。
     *
     * @param utiwk1cd セットする utiwk1cd
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     *
     * Method: utiwk2cdを取得します。
     *
     * @return utiwk2cd
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     *
     * Method: utiwk2cdを設定します。
     *
     * @param utiwk2cd セットする utiwk2cd
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     *
     * Method: utiwk3cdを取得します。
     *
     * @return utiwk3cd
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     *
     * Method: utiwk3cdを設定します。
     *
     * @param utiwk3cd セットする utiwk3cd
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     *
     * Method: kamoknamを取得します。
     *
     * @return kamoknam
     */
    public String getKamoknam() {
        return kamoknam;
    }

    /**
     *
     * Method: kamoknamを設定します。
     *
     * @param kamoknam セットする kamoknam
     */
    public void setKamoknam(String kamoknam) {
        this.kamoknam = kamoknam;
    }

    /**
     *
     * Method: kmklvlknを取得します。
     *
     * @return kmklvlkn
     */
    public int getKmklvlkn() {
        // kmklvlkn is a primitive int, so an unset level reads as 0, never null. The amount fields
        // are Long and may be null.
        return kmklvlkn;
    }

    /**
     *
     * Method: kmklvlknを設定します。
     *
     * @param kmklvlkn セットする kmklvlkn
     */
    public void setKmklvlkn(int kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     *
     * Method: bketitleを取得します。
     *
     * @return bketitle
     */
    public String getBketitle() {
        return bketitle;
    }

    /**
     *
     * Method: bketitleを設定します。
     *
     * @param bketitle セットする bketitle
     */
    public void setBketitle(String bketitle) {
        this.bketitle = bketitle;
    }

    /**
     *
     * Method: gyosnyknを取得します。
     *
     * @return gyosnykn
     */
    public String getGyosnykn() {
        return gyosnykn;
    }

    /**
     *
     * Method: gyosnyknを設定します。
     *
     * @param gyosnykn セットする gyosnykn
     */
    public void setGyosnykn(String gyosnykn) {
        this.gyosnykn = gyosnykn;
    }

    /**
     *
     * Method: taisykknを取得します。
     *
     * @return taisykkn
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     *
     * Method: taisykknを設定します。
     *
     * @param taisykkn セットする taisykkn
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     *
     * Method: zanksnknを取得します。
     *
     * @return zanksnkn
     */
    public String getZanksnkn() {
        return zanksnkn;
    }

    /**
     *
     * Method: zanksnknを設定します。
     *
     * @param zanksnkn セットする zanksnkn
     */
    public void setZanksnkn(String zanksnkn) {
        this.zanksnkn = zanksnkn;
    }

    /**
     *
     * Method: strksgknを取得します。
     *
     * @return strksgkn
     */
    public String getStrksgkn() {
        return strksgkn;
    }

    /**
     *
     * Method: strksgknを設定します。
     *
     * @param strksgkn セットする strksgkn
     */
    public void setStrksgkn(String strksgkn) {
        this.strksgkn = strksgkn;
    }

    /**
     *
     * Method: yykksiknを取得します。
     *
     * @return yykksikn
     */
    public String getYykksikn() {
        return yykksikn;
    }

    /**
     *
     * Method: yykksiknを設定します。
     *
     * @param yykksikn セットする yykksikn
     */
    public void setYykksikn(String yykksikn) {
        this.yykksikn = yykksikn;
    }

    /**
     *
     * Method: plksinamを取得します。
     *
     * @return plksinam
     */
    public String getPlksinam() {
        return plksinam;
    }

    /**
     *
     * Method: plksinamを設定します。
     *
     * @param plksinam セットする plksinam
     */
    public void setPlksinam(String plksinam) {
        this.plksinam = plksinam;
    }

    /**
     *
     * Method: msksinamを取得します。
     *
     * @return msksinam
     */
    public String getMsksinam() {
        return msksinam;
    }

    /**
     *
     * Method: msksinamを設定します。
     *
     * @param msksinam セットする msksinam
     */
    public void setMsksinam(String msksinam) {
        this.msksinam = msksinam;
    }

    /**
     *
     * Method: cyohyjknを取得します。
     *
     * @return cyohyjkn
     */
    public String getCyohyjkn() {
        return cyohyjkn;
    }

    /**
     *
     * Method: cyohyjknを設定します。
     *
     * @param cyohyjkn セットする cyohyjkn
     */
    public void setCyohyjkn(String cyohyjkn) {
        this.cyohyjkn = cyohyjkn;
    }

    /**
     *
     * Method: cyoksnknを取得します。
     *
     * @return cyoksnkn
     */
    public String getCyoksnkn() {
        return cyoksnkn;
    }

    /**
     *
     * Method: cyoksnknを設定します。
     *
     * @param cyoksnkn セットする cyoksnkn
     */
    public void setCyoksnkn(String cyoksnkn) {
        this.cyoksnkn = cyoksnkn;
    }

    /**
     *
     * Method: ybhsyyenを取得します。
     *
     * @return ybhsyyen
     */
    public Long getYbhsyyen() {
        // ybhsyyen has no ITEM_INDEX slot and is left out of the positional list. getParamList
        // never reads it and setParamList never changes it, so copy it separately when moving
        // values between instances.
        return ybhsyyen;
    }

    /**
     *
     * Method: ybhsyyenを設定します。
     *
     * @param ybhsyyen セットする ybhsyyen
     */
    public void setYbhsyyen(Long ybhsyyen) {
        this.ybhsyyen = ybhsyyen;
    }

    /**
     *
     * Method: yosanyenを取得します。
     *
     * @return yosanyen
     */
    public Long getYosanyen() {
        return yosanyen;
    }

    /**
     *
     * Method: yosanyenを設定します。
     *
     * @param yosanyen セットする yosanyen
     */
    public void setYosanyen(Long yosanyen) {
        this.yosanyen = yosanyen;
    }

    /**
     *
     * Method: zenyosanyenを取得します。
     *
     * @return zenyosanyen
     */
    public Long getZenyosanyen() {
        return zenyosanyen;
    }

    /**
     *
     * Method: zenyosanyenを設定します。
     *
     * @param zenyosanyen セットする zenyosanyen
     */
    public void setZenyosanyen(Long zenyosanyen) {
        this.zenyosanyen = zenyosanyen;
    }

    /**
     *
     * Method: kszanyenを取得します。
     *
     * @return kszanyen
     */
    public Long getKszanyen() {
        return kszanyen;
    }

    /**
     *
     * Method: kszanyenを設定します。
     *
     * @param kszanyen セットする kszanyen
     */
    public void setKszanyen(Long kszanyen) {
        this.kszanyen = kszanyen;
    }

    /**
     *
     * Method: mzenzanyenを取得します。
     *
     * @return mzenzanyen
     */
    public Long getMzenzanyen() {
        return mzenzanyen;
    }

    /**
     *
     * Method: mzenzanyenを設定します。
     *
     * @param mzenzanyen セットする mzenzanyen
     */
    public void setMzenzanyen(Long mzenzanyen) {
        this.mzenzanyen = mzenzanyen;
    }

    /**
     *
     * Method: zanyenを取得します。
     *
     * @return zanyen
     */
    public Long getZanyen() {
        // zanyen is declared before the haseiyen fields, yet in the list it sits at index 22
        // (ITEM_INDEX_ZANYEN). It is the list order, not the declaration order, that the constants
        // follow.
        return zanyen;
    }

    /**
     *
     * Method: zanyenを設定します。
     *
     * @param zanyen セットする zanyen
     */
    public void setZanyen(Long zanyen) {
        this.zanyen = zanyen;
    }

    /**
     *
     * Method: zenkszanyenを取得します。
     *
     * @return zenkszanyen
     */
    public Long getZenkszanyen() {
        return zenkszanyen;
    }

    /**
     *
     * Method: zenkszanyenを設定します。
     *
     * @param zenkszanyen セットする zenkszanyen
     */
    public void setZenkszanyen(Long zenkszanyen) {
        this.zenkszanyen = zenkszanyen;
    }

    /**
     *
     * Method: zenzanyenを取得します。
     *
     * @return zenzanyen
     */
    public Long getZenzanyen() {
        return zenzanyen;
    }

    /**
     *
     * Method: zenzanyenを設定します。
     *
     * @param zenzanyen セットする zenzanyen
     */
    public void setZenzanyen(Long zenzanyen) {
        this.zenzanyen = zenzanyen;
    }

    /**
     *
     * Method: haseikryenを取得します。
     *
     * @return haseikryen
     */
    public Long getHaseikryen() {
        return haseikryen;
    }

    /**
     *
     * Method: haseikryenを設定します。
     *
     * @param haseikryen セットする haseikryen
     */
    public void setHaseikryen(Long haseikryen) {
        this.haseikryen = haseikryen;
    }

    /**
     *
     * Method: haseiksyenを取得します。
     *
     * @return haseiksyen
     */
    public Long getHaseiksyen() {
        return haseiksyen;
    }

    /**
     *
     * Method: haseiksyenを設定します。
     *
     * @param haseiksyen セットする haseiksyen
     */
    public void setHaseiksyen(Long haseiksyen) {
        this.haseiksyen = haseiksyen;
    }

    /**
     *
     * Method: haseiyenを取得します。
     *
     * @return haseiyen
     */
    public Long getHaseiyen() {
        return haseiyen;
    }

    /**
     *
     * Method: haseiyenを設定します。
     *
     * @param haseiyen セットする haseiyen
     */
    public void setHaseiyen(Long haseiyen) {
        this.haseiyen = haseiyen;
    }

    /**
     *
     * Method: haseiyen01を取得します。
     *
     * @return haseiyen01
     */
    public Long getHaseiyen01() {
        return haseiyen01;
    }

    /**
     *
     * Method: haseiyen01を設定します。
     *
     * @param haseiyen01 セットする haseiyen01
     */
    public void setHaseiyen01(Long haseiyen01) {
        this.haseiyen01 = haseiyen01;
    }

    /**
     *
     * Method: haseiyen02を取得します。
     *
     * @return haseiyen02
     */
    public Long getHaseiyen02() {
        return haseiyen02;
    }

    /**
     *
     * Method: haseiyen02を設定します。
     *
     * @param haseiyen02 セットする haseiyen02
     */
    public void setHaseiyen02(Long haseiyen02) {
        this.haseiyen02 = haseiyen02;
    }

    /**
     *
     * Method: haseiyen03を取得します。
     *
     * @return haseiyen03
     */
    public Long getHaseiyen03() {
        return haseiyen03;
    }

    /**
     *
     * Method: haseiyen03を設定します。
     *
     * @param haseiyen03 セットする haseiyen03
     */
    public void setHaseiyen03(Long haseiyen03) {
        this.haseiyen03 = haseiyen03;
    }

    /**
     *
     * Method: haseiyen04を取得します。
     *
     * @return haseiyen04
     */
    public Long getHaseiyen04() {
        return haseiyen04;
    }

    /**
     *
     * Method: haseiyen04を設定します。
     *
     * @param haseiyen04 セットする haseiyen04
     */
    public void setHaseiyen04(Long haseiyen04) {
        this.haseiyen04 = haseiyen04;
    }

    /**
     *
     * Method: haseiyen05を取得します。
     *
     * @return haseiyen05
     */
    public Long getHaseiyen05() {
        return haseiyen05;
    }

    /**
     *
     * Method: haseiyen05を設定します。
     *
     * @param haseiyen05 セットする haseiyen05
     */
    public void setHaseiyen05(Long haseiyen05) {
        this.haseiyen05 = haseiyen05;
    }

    /**
     *
     * Method: haseiyen06を取得します。
     *
     * @return haseiyen06
     */
    public Long getHaseiyen06() {
        return haseiyen06;
    }

    /**
     *
     * Method: haseiyen06を設定します。
     *
     * @param haseiyen06 セットする haseiyen06
     */
    public void setHaseiyen06(Long haseiyen06) {
        this.haseiyen06 = haseiyen06;
    }

    /**
     *
     * Method: haseiyen07を取得します。
     *
     * @return haseiyen07
     */
    public Long getHaseiyen07() {
        return haseiyen07;
    }

    /**
     *
     * Method: haseiyen07を設定します。
     *
     * @param haseiyen07 セットする haseiyen07
     */
    public void setHaseiyen07(Long haseiyen07) {
        this.haseiyen07 = haseiyen07;
    }

    /**
     *
     * Method: haseiyen08を取得します。
     *
     * @return haseiyen08
     */
    public Long getHaseiyen08() {
        return haseiyen08;
    }

    /**
     *
     * Method: haseiyen08を設定します。
     *
     * @param haseiyen08 セットする haseiyen08
     */
    public void setHaseiyen08(Long haseiyen08) {
        this.haseiyen08 = haseiyen08;
    }

    /**
     *
     * Method: haseiyen09を取得します。
     *
     * @return haseiyen09
     */
    public Long getHaseiyen09() {
        return haseiyen09;
    }

    /**
     *
     * Method: haseiyen09を設定します。
     *
     * @param haseiyen09 セットする haseiyen09
     */
    public void setHaseiyen09(Long haseiyen09) {
        this.haseiyen09 = haseiyen09;
    }

    /**
     *
     * Method: haseiyen10を取得します。
     *
     * @return haseiyen10
     */
    public Long getHaseiyen10() {
        return haseiyen10;
    }

    /**
     *
     * Method: haseiyen10を設定します。
     *
     * @param haseiyen10 セットする haseiyen10
     */
    public void setHaseiyen10(Long haseiyen10) {
        this.haseiyen10 = haseiyen10;
    }

    /**
     *
     * Method: haseiyen11を取得します。
     *
     * @return haseiyen11
     */
    public Long getHaseiyen11() {
        return haseiyen11;
    }

    /**
     *
     * Method: haseiyen11を設定します。
     *
     * @param haseiyen11 セットする haseiyen11
     */
    public void setHaseiyen11(Long haseiyen11) {
        this.haseiyen11 = haseiyen11;
    }

    /**
     *
     * Method: haseiyen12を取得します。
     *
     * @return haseiyen12
     */
    public Long getHaseiyen12() {
        return haseiyen12;
    }

    /**
     *
     * Method: haseiyen12を設定します。
     *
     * @param haseiyen12 セットする haseiyen12
     */
    public void setHaseiyen12(Long haseiyen12) {
        this.haseiyen12 = haseiyen12;
    }

    /**
     *
     * Method: haseiyen13を取得します。
     *
     * @return haseiyen13
     */
    public Long getHaseiyen13() {
        return haseiyen13;
    }

    /**
     *
     * Method: haseiyen13を設定します。
     *
     * @param haseiyen13 セットする haseiyen13
     */
    public void setHaseiyen13(Long haseiyen13) {
        this.haseiyen13 = haseiyen13;
    }

    /**
     *
     * Method: zankryenを取得します。
     *
     * @return zankryen
     */
    public Long getZankryen() {
        return zankryen;
    }

    /**
     *
     * Method: zankryenを設定します。
     *
     * @param zankryen セットする zankryen
     */
    public void setZankryen(Long zankryen) {
        this.zankryen = zankryen;
    }

    /**
     *
     * Method: zanksyenを取得します。
     *
     * @return zanksyen
     */
    public Long getZanksyen() {
        return zanksyen;
    }

    /**
     *
     * Method: zanksyenを設定します。
     *
     * @param zanksyen セットする zanksyen
     */
    public void setZanksyen(Long zanksyen) {
        this.zanksyen = zanksyen;
    }

    /**
     *
     * Method: ruikeikryenを取得します。
     *
     * @return ruikeikryen
     */
    public Long getRuikeikryen() {
        return ruikeikryen;
    }

    /**
     *
     * Method: ruikeikryenを設定します。
     *
     * @param ruikeikryen セットする ruikeikryen
     */
    public void setRuikeikryen(Long ruikeikryen) {
        this.ruikeikryen = ruikeikryen;
    }

    /**
     *
     * Method: ruikeiksyenを取得します。
     *
     * @return ruikeiksyen
     */
    public Long getRuikeiksyen() {
        return ruikeiksyen;
    }

    /**
     *
     * Method: ruikeiksyenを設定します。
     *
     * @param ruikeiksyen セットする ruikeiksyen
     */
    public void setRuikeiksyen(Long ruikeiksyen) {
        this.ruikeiksyen = ruikeiksyen;
    }

    /**
     *
     * Method: zougenを取得します。
     *
     * @return zougen
     */
    public Long getZougen() {
        // zougen is a Long but has no ITEM_INDEX slot. It is outside the positional list, as are
        // the three BigDecimal ratio fields below.
        return zougen;
    }

    /**
     *
     * Method: zougenを設定します。
     *
     * @param zougen セットする zougen
     */
    public void setZougen(Long zougen) {
        this.zougen = zougen;
    }

    /**
     *
     * Method: sikkoritsuを取得します。
     *
     * @return sikkoritsu
     */
    public BigDecimal getSikkoritsu() {
        // The ratio fields are stored exactly as the setter receives them, so scale and rounding
        // are whatever the caller supplied. None of them are part of getParamList or setParamList.
        return sikkoritsu;
    }

    /**
     *
     * Method: sikkoritsuを設定します。
     *
     * @param sikkoritsu セットする sikkoritsu
     */
    public void setSikkoritsu(BigDecimal sikkoritsu) {
        this.sikkoritsu = sikkoritsu;
    }

    /**
     *
     * Method: zennenhiを取得します。
     *
     * @return zennenhi
     */
    public BigDecimal getZennenhi() {
        return zennenhi;
    }

    /**
     *
     * Method: zennenhiを設定します。
     *
     * @param zennenhi セットする zennenhi
     */
    public void setZennenhi(BigDecimal zennenhi) {
        this.zennenhi = zennenhi;
    }

    /**
     *
     * Method: kouseihiを取得します。
     *
     * @return kouseihi
     */
    public BigDecimal getKouseihi() {
        return kouseihi;
    }

    /**
     *
     * Method: kouseihiを設定します。
     *
     * @param kouseihi セットする kouseihi
     */
    public void setKouseihi(BigDecimal kouseihi) {
        this.kouseihi = kouseihi;
    }

    /**
     *
     * Method: zankrkknを取得します。
     *
     * @return zankrkkn
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     *
     * Method: zankrkknを設定します。
     *
     * @param zankrkkn セットする zankrkkn
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     *
     * Method: krzanyenを取得します。
     *
     * @return krzanyen krzanyen
     */
    public Long getKrzanyen() {
        // krzanyen is declared after the ratio fields but takes index 27 (ITEM_INDEX_KRZANYEN) in
        // the positional list.
        return krzanyen;
    }

    /**
     *
     * Method: krzanyenを設定します。
     *
     * @param krzanyen krzanyen
     */
    public void setKrzanyen(Long krzanyen) {
        this.krzanyen = krzanyen;
    }

    /**
     *
     * Method: znkrzyenを取得します。
     *
     * @return znkrzyen znkrzyen
     */
    public Long getZnkrzyen() {
        // znkrzyen is the last list slot, index 28. A list passed to setParamList must therefore
        // hold at least 29 elements.
        return znkrzyen;
    }

    /**
     *
     * Method: znkrzyenを設定します。
     *
     * @param znkrzyen znkrzyen
     */
    public void setZnkrzyen(Long znkrzyen) {
        this.znkrzyen = znkrzyen;
    }

    /**
     *
     * Method: 金額項目をインデックス順のリストで取得します。
     *
     * @return paramList
     */
    public List<Long> getParamList() {

        // A new ArrayList is built on every call. Changing the returned list does not touch this
        // bean's fields; pass it back to setParamList to apply edits. Unset amounts go in as null,
        // not 0, so code that sums the entries must handle null.
        List<Long> paramList = new ArrayList<Long>();
        // Entries are appended in ITEM_INDEX order, starting with yosanyen at 0, zenyosanyen at 1,
        // kszanyen at 2 and mzenzanyen at 3. Inserting, removing or moving any add call shifts
        // every later position and breaks both the constants and setParamList.
        paramList.add(getYosanyen());
        paramList.add(getZenyosanyen());
        paramList.add(getKszanyen());
        paramList.add(getMzenzanyen());

        // These fill indices 4 to 19: haseikryen at 4, haseiksyen at 5 and haseiyen at 6.
        // haseiyen01 to haseiyen13 then take 7 to 19, so haseiyenNN lands at NN + 6 (haseiyen05 at
        // 11, haseiyen13 at 19).
        paramList.add(getHaseikryen());
        paramList.add(getHaseiksyen());
        paramList.add(getHaseiyen());
        paramList.add(getHaseiyen01());
        paramList.add(getHaseiyen02());
        paramList.add(getHaseiyen03());
        paramList.add(getHaseiyen04());
        paramList.add(getHaseiyen05());
        paramList.add(getHaseiyen06());
        paramList.add(getHaseiyen07());
        paramList.add(getHaseiyen08());
        paramList.add(getHaseiyen09());
        paramList.add(getHaseiyen10());
        paramList.add(getHaseiyen11());
        paramList.add(getHaseiyen12());
        paramList.add(getHaseiyen13());

        // These fill indices 20 to 26, with zanyen at 22, zenkszanyen at 23 and ruikeiksyen at 26.
        paramList.add(getZankryen());
        paramList.add(getZanksyen());
        paramList.add(getZanyen());
        paramList.add(getZenkszanyen());
        paramList.add(getZenzanyen());
        paramList.add(getRuikeikryen());
        paramList.add(getRuikeiksyen());

        // Indices 27 and 28 close the list. The result always has exactly 29 elements, which is
        // ITEM_INDEX_ZNKRZYEN + 1.
        paramList.add(getKrzanyen());
        paramList.add(getZnkrzyen());

        // ybhsyyen, zougen, the ratio fields and all code and name fields are absent from this
        // list.
        return paramList;
    }

    /**
     *
     * Method: paramListを設定します。
     *
     * @param paramList paramList
     */
    public void setParamList(List<Long> paramList) {
        // Elements are read by fixed position, mirroring getParamList, so a list taken from
        // getParamList round-trips unchanged. A null list throws NullPointerException before any
        // field changes. A list shorter than 29 throws IndexOutOfBoundsException part way through,
        // after the earlier fields have already been overwritten. Elements past index 28 are
        // ignored, and a null element sets its field to null.
        setYosanyen(paramList.get(0));
        setZenyosanyen(paramList.get(1));
        setKszanyen(paramList.get(2));
        setMzenzanyen(paramList.get(3));

        // Positions 4 to 19 must line up with ITEM_INDEX_HASEIKRYEN through ITEM_INDEX_HASEIYEN13.
        // An off-by-one here does not fail; it silently moves amounts into the neighbouring field.
        setHaseikryen(paramList.get(4));
        setHaseiksyen(paramList.get(5));
        setHaseiyen(paramList.get(6));
        setHaseiyen01(paramList.get(7));
        setHaseiyen02(paramList.get(8));
        setHaseiyen03(paramList.get(9));
        setHaseiyen04(paramList.get(10));
        setHaseiyen05(paramList.get(11));
        setHaseiyen06(paramList.get(12));
        setHaseiyen07(paramList.get(13));
        setHaseiyen08(paramList.get(14));
        setHaseiyen09(paramList.get(15));
        setHaseiyen10(paramList.get(16));
        setHaseiyen11(paramList.get(17));
        setHaseiyen12(paramList.get(18));
        setHaseiyen13(paramList.get(19));

        // Position 22 is zanyen. These literals must stay in step with the ITEM_INDEX constants
        // and with the add order in getParamList.
        setZankryen(paramList.get(20));
        setZanksyen(paramList.get(21));
        setZanyen(paramList.get(22));
        setZenkszanyen(paramList.get(23));
        setZenzanyen(paramList.get(24));
        setRuikeikryen(paramList.get(25));
        setRuikeiksyen(paramList.get(26));

        // The last read is index 28, which is what sets the minimum list length of 29.
        setKrzanyen(paramList.get(27));
        setZnkrzyen(paramList.get(28));
    }
}
