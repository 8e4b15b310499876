/*
 * Carries the search conditions for the subsidiary ledger list, such as codes, year, slip month
 * range, and account and division lists. It also holds the paging window, print settings, a nested
 * division map and the user's extract print conditions, so one object can be passed through the
 * paging, printing and extract interfaces it implements. Most fields are plain stored values that
 * stay null until set. printInfo, kubun, bmnlvlInfoList and the extract print request start as
 * non-null objects created with the instance.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理会計システム  補助元帳リストリクエスト
 *
 */
public class KesnHjmpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    public static final String BK_KAMOK = "kamok";
    /**
     * Fixed serialization version; altering it stops previously serialized instances of this class
     * from deserializing.
     */
    private static final long serialVersionUID = 5507479512710174242L;
    /** 開催コード */
    private String kaisyocd;
    /** 開催年度 */
    private Integer kaikenen;
    /** 伝票年月FROM */
    private String skmnthknFrom;
    /** 伝票年月TO */
    private String skmnthknTo;
    /** 行為コード（検索条件） */
    private String codeKn;
    /** 補助コード(明細)List */
    private List<String> hojocdList;
    /** 計算書コード */
    private String ksnsyocd;
    /** 計算書名 */
    private String ksnsyokn;
    /** 残高科目 */
    private String zankrkkn;
    /** レベル区分 */
    private String kmklvlkn;
    /** 選択した部門区分値 */
    private String lvhnstkn;
    /** 科目情報list */
    private List<KamokInfo> kamokInfoList;
    /** 勘定科目コードList */
    private List<String> unkamkcdList;
    /** 部門コードList */
    private List<String> bumoncdList;
    /** 部門コード含む */
    private String bmnstrkn;
    /** 部門レベル情報一覧 */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();
    /** 明細コード区分 */
    private String meisaiCodeKn;
    /** 右計区分 */
    private String ukmkgskn;
    /** 役割コードList */
    private List<String> yakuwacdList;
    /** 機能名 */
    private String kinounam;
    /** システム区分 */
    private String systemkn;
    /** 定期種別区分 */
    private String codsbtkn;
    /** 部門科目条件可能フラグ */
    private boolean bkmkjflg;
    /** 帳票印刷条件 */
    private final PrintInfo printInfo = new PrintInfo();
    /** 1からの最大件数 */
    private Integer maxResults;
    /** 開始次件数 */
    private Integer firstResult;
    /** 区分Map*/
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    /** ユーザ入力条件 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Integer, so the year is null until set; callers must handle null before unboxing it.
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getSkmnthknFrom() {
        return skmnthknFrom;
    }

    /**
     * Stored exactly as given; this class does not compare the From month with the To month.
     */
    public void setSkmnthknFrom(String skmnthknFrom) {
        this.skmnthknFrom = skmnthknFrom;
    }

    public String getSkmnthknTo() {
        return skmnthknTo;
    }

    public void setSkmnthknTo(String skmnthknTo) {
        this.skmnthknTo = skmnthknTo;
    }

    public String getCodeKn() {
        return codeKn;
    }

    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * Returns the stored reference, or null if never set; unlike bmnlvlInfoList, no empty default
     * is created for this list.
     */
    public List<String> getHojocdList() {
        return hojocdList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getHojocdList.
     */
    public void setHojocdList(List<String> hojocdList) {
        this.hojocdList = hojocdList;
    }

    public String getKsnsyocd() {
        return ksnsyocd;
    }

    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    public String getKsnsyokn() {
        return ksnsyokn;
    }

    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    public String getZankrkkn() {
        return zankrkkn;
    }

    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    public String getKmklvlkn() {
        return kmklvlkn;
    }

    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    public String getLvhnstkn() {
        return lvhnstkn;
    }

    public void setLvhnstkn(String lvhnstkn) {
        this.lvhnstkn = lvhnstkn;
    }

    public List<KamokInfo> getKamokInfoList() {
        return kamokInfoList;
    }

    public void setKamokInfoList(List<KamokInfo> kamokInfoList) {
        this.kamokInfoList = kamokInfoList;
    }

    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    public String getBmnstrkn() {
        return bmnstrkn;
    }

    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * Returns the stored list itself; it starts as an empty ArrayList, so it is non-null unless
     * setBmnlvlInfoList was given null.
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * Replaces the default empty list with the given reference; null is stored as is.
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    public String getMeisaiCodeKn() {
        return meisaiCodeKn;
    }

    public void setMeisaiCodeKn(String meisaiCodeKn) {
        this.meisaiCodeKn = meisaiCodeKn;
    }

    public String getUkmkgskn() {
        return ukmkgskn;
    }

    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getCodsbtkn() {
        return codsbtkn;
    }

    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * Primitive boolean, so it reads false until setBkmkjflg is called.
     */
    public boolean getBkmkjflg() {
        return bkmkjflg;
    }

    public void setBkmkjflg(boolean bmnkmkjyflg) {
        this.bkmkjflg = bmnkmkjyflg;
    }

    /**
     * printInfo is final with no setter, so print options are changed by mutating the object this
     * returns; each call returns the same instance.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Null until setFirstResult is called, since the field is an Integer with no initial value.
     */
    @Override
    public Integer getFirstResult() {
        return this.firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) { this.firstResult = firstResult;
    }

    /**
     * Likewise null until setMaxResults is called.
     */
    @Override
    public Integer getMaxResults() {
        return this.maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) { this.maxResults = maxResults;
    }

    /**
     * The map has no setter, so entries are added through the returned map itself; each value is
     * an inner map from string to string.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * Starts as a fresh HojnExtractPrintInfoRequest built with this instance, so it is non-null
     * until the setter replaces it.
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return this.hojnExtractPrintInfoRequest;
    }

    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the whole extract request; passing null makes getExtractPrintInfo return null.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
