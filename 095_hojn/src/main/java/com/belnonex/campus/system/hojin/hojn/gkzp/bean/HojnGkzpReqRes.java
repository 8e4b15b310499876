package com.belnonex.campus.system.hojin.hojn.gkzp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.PrintHojinListRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;

/**
 * <b>HojnGkzpReqRes</b><br>
 * <br>
 * Bean<br>
 * 学校口座一覧表の条件および、データソースとして使用する。
 */
public class HojnGkzpReqRes extends PrintHojinListRequest
        implements Pagable, Serializable, HojnExtractPrInfoSettable {

    /** 持ち回り時のデフォルトSerialVersion */
    private static final long serialVersionUID = -7748604950683536925L;

    /** 学校口座一覧表　条件 使用システム */
    private String usesyskn;

    /** 学校口座一覧表　条件 ソートキー */
    private String sortKey;

    /** 学校口座一覧表　条件 ブレークキー */
    private String breakKey;

    /** 学校口座一覧表　データソース 学校口座コード */
    private String gakkozcd;

    /** 学校口座一覧表　データソース 口座名(略称) */
    private String koznamR;

    /** 学校口座一覧表　データソース 口座名(カナ) */
    private String koznamC;

    /** 学校口座一覧表　データソース 口座名(漢字) */
    private String koznamK;

    /** 学校口座一覧表　データソース 本支店名(略称) */
    private String hstnamR;

    /** 学校口座一覧表　データソース 口座No */
    private String kouzaNo;

    /** 学校口座一覧表　データソース 預金者名称(カナ) */
    private String kmgnamC;

    /** 学校口座一覧表　データソース 預金者名称(漢字) */
    private String kmgnamK;

    /** 学校口座一覧表　データソース 預金者名称(略称) */
    private String kmgnamR;

    /** 学校口座一覧表　データソース 委託者コード */
    private String itaksycd;

    /** 学校口座一覧表　データソース 口座新規区分 */
    private String koznewkn;

    /** 学校口座一覧表　データソース 振替停止区分 */
    private String frkmstkn;

    /** 学校口座一覧表　データソース 結合時自動取引有効期間 */
    private Integer kkynolen;

    /** 学校口座一覧表　データソース 金融コード */
    private String kinyuucd;

    /** 学校口座一覧表　データソース 本支店コード */
    private String honstncd;

    /** 学校口座一覧表　データソース 預金種目コード */
    private String yknsmkcd;

    /** 学校口座一覧表　抽出印刷情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

    /**
     * @return usesyskn
     */
    public String getUsesyskn() {
        // The panel's system combo box maps by the property name "usesyskn", so this getter and
        // its setter must keep that name for the screen value to reach the bean.
        return usesyskn;
    }

    /**
     * @param usesyskn セットする usesyskn
     */
    public void setUsesyskn(String usesyskn) {
        this.usesyskn = usesyskn;
    }

    /**
     * @return sortKey
     */
    public String getSortKey() {
        // Holds the key of the first sort item mapped from the sort panel, for example "gakkozcd"
        // or "kinyukkn". The panel sets it just before printing.
        return sortKey;
    }

    /**
     * @param sortKey セットする sortKey
     */
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * @return breakKey
     */
    public String getBreakKey() {
        // Holds the key of the first break item, which is one of the keys the panel offers: "" for
        // the blank entry or "usesyscd". The panel sets it just before printing.
        return breakKey;
    }

    /**
     * @param breakKey セットする breakKey
     */
    public void setBreakKey(String breakKey) {
        this.breakKey = breakKey;
    }

    /**
     * @return gakkozcd
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * @param gakkozCd セットする gakkozcd
     */
    public void setGakkozcd(String gakkozCd) {
        // The parameter is spelled gakkozCd but it sets gakkozcd. Property-based mapping goes by
        // the method name, not the parameter name.
        this.gakkozcd = gakkozCd;
    }

    /**
     * @return koznamR
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * @param koznamR セットする koznamR
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * @return koznamC
     */
    public String getKoznamC() {
        return koznamC;
    }

    /**
     * @param koznamC セットする koznamC
     */
    public void setKoznamC(String koznamC) {
        this.koznamC = koznamC;
    }

    /**
     * @return hstnamR
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * @param hstnamR セットする hstnamR
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * @return kouzaNo
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * @param kouzaNo セットする kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * @return kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * @param kmgnamK セットする kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * @param kinyuucd セットする kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * @param honstncd セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * @return yknsmkcd
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * @param yknsmkcd セットする yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * @return koznewkn
     */
    public String getKoznewkn() {
        return koznewkn;
    }

    /**
     * @param koznewkn セットする koznewkn
     */
    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    /**
     * @return frkmstkn
     */
    public String getFrkmstkn() {
        return frkmstkn;
    }

    /**
     * @param frkmstkn セットする frkmstkn
     */
    public void setFrkmstkn(String frkmstkn) {
        this.frkmstkn = frkmstkn;
    }

    /**
     * @return kkynolen
     */
    public Integer getKkynolen() {
        // This is Integer rather than int, so a missing value stays null. Callers that unbox it
        // must check for null first.
        return kkynolen;
    }

    /**
     * @param kkynolen セットする kkynolen
     */
    public void setKkynolen(Integer kkynolen) {
        this.kkynolen = kkynolen;
    }

    /**
     * @return koznamK
     */
    public String getKoznamK() {
        return koznamK;
    }

    /**
     * @param koznamK セットする koznamK
     */
    public void setKoznamK(String koznamK) {
        this.koznamK = koznamK;
    }

    /**
     * @return kmgnamC
     */
    public String getKmgnamC() {
        return kmgnamC;
    }

    /**
     * @param kmgnamC セットする kmgnamC
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    /**
     * @return kmgnamR
     */
    public String getKmgnamR() {
        return kmgnamR;
    }

    /**
     * @param kmgnamR セットする kmgnamR
     */
    public void setKmgnamR(String kmgnamR) {
        this.kmgnamR = kmgnamR;
    }

    /**
     * @return itaksycd
     */
    public String getItaksycd() {
        return itaksycd;
    }

    /**
     * @param itaksycd セットする itaksycd
     */
    public void setItaksycd(String itaksycd) {
        this.itaksycd = itaksycd;
    }

    /**
     * @return extractPrintInfo
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // The field starts as a new empty HojnExtractPrintInfoRequest, so this never returns null
        // unless null was passed to the setter.
        return this.hojnExtractPrintInfo;
    }

    /**
     * @param hojnExtractPrintInfo セットする extractPrintInfo
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfo) {
        // Replaces the held object with the given reference as is. A null argument is kept and is
        // later returned by the getter.
        this.hojnExtractPrintInfo = hojnExtractPrintInfo;
    }
}
