package com.belnonex.campus.system.kaike.niji.ssnp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Niji連携計上元マスタ集計一覧表 リクエストDTOクラス
 *
 */
public class NijiSsnpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable,
             HojnExtractPrInfoSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5159287915871051650L;

    /** 会社ＣＤ [*Require* Req(APP005) Desc("会計法人C")] */
    private String kaisyocd;

    /** 会計年度 [*Require* Req(APP005) Desc("会計年度")] */
    private Integer kaikenen;

    /** 年月管理 [Desc("年月管理")] */
    private String nikgekkn;

    /** 伝票日付開始 [Desc("伝票日付開始")] */
    private Date denpyodyFrom;

    /** 伝票日付終了 [Desc("伝票日付終了")] */
    private Date denpyodyTo;

    /** 伝票状態 [Desc("伝票状態")] */
    private String[] dnpjyokns;

    /** 計上部属性ＣＤ [Desc("計上部属性C")] */
    private String ksnsyocd;

    /** 計上元部門グループ [Desc("計上元G")] */
    private String ksigrpcd;

    /** 主監区分 [*Require* Req(APP005) Desc("主監区分")] */
    private List<String> unkamkcdList = new ArrayList<String>();

    /** 部門体系 [*Require* Req(APP005) Desc("部門体系")] */
    private String bmnstrkn;

    /** 部門レベル情報 [Ignore] */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

    /** 部門ＣＤリスト [*Require* Req(APP005) Desc("部門ＣＤ")] */
    private List<String> bumoncdList;

    /** 印刷情報 [Ignore] */
    private final PrintInfo printInfo = new PrintInfo();

    /** 絞込み対象件数の最大値 */
    private Integer maxResults;

    /** 絞込み対象の先頭の順位 */
    private Integer firstResult;

    /** 絞込み対象の区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 画面表示用日付 */
    private Date dispDenpyodyDate;

    /** 画面表示用年月日付 */
    private Date dispNengetsuDate;

    /** 画面表示用伝票日付(FROM) */
    private Date dispDenpyodyFromDate;

    /** 画面表示用伝票日付(TO) */
    private Date dispDenpyodyToDate;

    /** 画面表示用計上部属性ＣＤ */
    private String dispKsnsyocd;

    /** 画面表示用対象部門 */
    private String dispBukeiCd;

    /** 画面表示用系統 */
    private String dispSyokeicd;

    /** 画面表示用大項目 */
    private String dispDaikmkcd;

    /** 画面表示用中項目 */
    private String dispCyukmkcd;

    /** 画面表示用小項目 */
    private String dispSyokmkcd;

    /** 画面表示用作業ＣＤ１ */
    private String dispUtiwk1cd;

    /** 画面表示用作業ＣＤ２ */
    private String dispUtiwk2cd;

    /** 画面表示用作業ＣＤ３ */
    private String dispUtiwk3cd;

    /** 抽出会計細目リスト */
    private List<String> ksikmkcdList = new ArrayList<>();

    /** 抽出情報印刷 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 会社ＣＤを取得します。
     * @return 会社ＣＤ
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社ＣＤを設定します。
     * @param kaisyocd 会社ＣＤ
     */
    public void setKaisyocd(String kaisyocd) {
        // Marked required in the field tag, but the setter accepts null and checks nothing.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得します。
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        // kaikenen is a boxed Integer, so unboxing it before it is set throws
        // NullPointerException.
        this.kaikenen = kaikenen;
    }

    /**
     * 部門体系を取得します。
     * @return 部門体系
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /**
     * 部門体系を設定します。
     * @param bmnstrkn 部門体系
     */
    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * 年月管理を取得します。
     * @return 年月管理
     */
    public String getNikgekkn() {
        return nikgekkn;
    }

    /**
     * 年月管理を設定します。
     * @param nikgekkn 年月管理
     */
    public void setNikgekkn(String nikgekkn) {
        this.nikgekkn = nikgekkn;
    }

    /**
     * 伝票日付FROMを取得します。
     * @return 伝票日付FROM
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 伝票日付FROMを設定します。
     * @param denpyodyFrom 伝票日付FROM
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        // Stores the Date reference as given, so a later change to that object by the caller
        // changes the range here.
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日付TOを取得します。
     * @return 伝票日付TO
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 伝票日付TOを設定します。
     * @param denpyodyTo 伝票日付TO
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 伝票状態を取得します。
     * @return 伝票状態
     */
    public String[] getDnpjyokns() {
        // Returns the array itself, so element changes made by the caller alter this request; it
        // is null until set.
        return dnpjyokns;
    }

    /**
     * 伝票状態を設定します。
     * @param dnpjyokns 伝票状態
     */
    public void setDnpjyokns(String[] dnpjyokns) {
        this.dnpjyokns = dnpjyokns;
    }

    /**
     * 計上部属性ＣＤを取得します。
     * @return 計上部属性ＣＤ
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 計上部属性ＣＤを設定します。
     * @param ksnsyocd 計上部属性ＣＤ
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 計上元部門グループを取得します。
     * @return 計上元部門グループ
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * 計上元部門グループを設定します。
     * @param ksigrpcd 計上元部門グループ
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * 主監区分を取得します。
     * @return 主監区分
     */
    public List<String> getUnkamkcdList() {
        // Starts as an empty list, but the setter can replace it with null, so callers still need
        // a null check.
        return unkamkcdList;
    }

    /**
     * 主監区分を設定します。
     * @param unkamkcdList 主監区分
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門レベル情報を取得します。
     * @return 部門レベル情報
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // Returns the live list, which starts empty and may be filled in place by callers.
        return bmnlvlInfoList;
    }

    /**
     * 部門レベル情報を設定します。
     * @param bmnlvlInfoList 部門レベル情報
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部門ＣＤリストを取得します。
     * @return 部門ＣＤリスト
     */
    public List<String> getBumoncdList() {
        // Unlike the other lists, this one has no initial value and stays null until
        // setBumoncdList is called.
        return bumoncdList;
    }

    /**
     * 部門ＣＤリストを設定します。
     * @param bumoncdList 部門ＣＤリスト
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * 印刷情報を取得します。
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // The print info is final and has no setter, so callers change print mode and format
        // through this one instance.
        return printInfo;
    }

    /**
     * 絞込み対象件数の最大値を取得します。
     * @return 絞込み対象件数の最大値
     */
    public Integer getMaxResults() {
        // Null until set, and this class supplies no default.
        return maxResults;
    }

    /**
     * 絞込み対象件数の最大値を設定します。
     * @param maxResults 絞込み対象件数の最大値
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 絞込み対象の先頭の順位を取得します。
     * @return 絞込み対象の先頭の順位
     */
    public Integer getFirstResult() {
        // Null until set, like maxResults, and nothing here checks that it is non-negative.
        return firstResult;
    }

    /**
     * 絞込み対象の先頭の順位を設定します。
     * @param firstResult 絞込み対象の先頭の順位
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 絞込み対象の区分を取得します。
     * @return 絞込み対象の区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter: the map starts empty and callers add entries in place through this
        // getter.
        return kubun;
    }

    /**
     * 画面表示用日付を取得します。
     * @return 画面表示用日付
     */
    public Date getDispDenpyodyDate() {
        return dispDenpyodyDate;
    }

    /**
     * 画面表示用日付を設定します。
     * @param dispDenpyodyDate 画面表示用日付
     */
    public void setDispDenpyodyDate(Date dispDenpyodyDate) {
        this.dispDenpyodyDate = dispDenpyodyDate;
    }

    /**
     * 画面表示用年月日付を取得します。
     * @return 画面表示用年月日付
     */
    public Date getDispNengetsuDate() {
        return dispNengetsuDate;
    }

    /**
     * 画面表示用年月日付を設定します。
     * @param dispNengetsuDate 画面表示用年月日付
     */
    public void setDispNengetsuDate(Date dispNengetsuDate) {
        this.dispNengetsuDate = dispNengetsuDate;
    }

    /**
     * 画面表示用伝票日付FROMを取得します。
     * @return 画面表示用伝票日付FROM
     */
    public Date getDispDenpyodyFromDate() {
        return dispDenpyodyFromDate;
    }

    /**
     * 画面表示用伝票日付FROMを設定します。
     * @param dispDenpyodyFromDate 画面表示用伝票日付FROM
     */
    public void setDispDenpyodyFromDate(Date dispDenpyodyFromDate) {
        // The display dates are kept apart from denpyodyFrom and denpyodyTo, so setting one pair
        // never updates the other.
        this.dispDenpyodyFromDate = dispDenpyodyFromDate;
    }

    /**
     * 画面表示用伝票日付TOを取得します。
     * @return 画面表示用伝票日付TO
     */
    public Date getDispDenpyodyToDate() {
        return dispDenpyodyToDate;
    }

    /**
     * 画面表示用伝票日付TOを設定します。
     * @param dispDenpyodyToDate 画面表示用伝票日付TO
     */
    public void setDispDenpyodyToDate(Date dispDenpyodyToDate) {
        this.dispDenpyodyToDate = dispDenpyodyToDate;
    }

    /**
     * 画面表示用計上部属性ＣＤを取得します。
     * @return 画面表示用計上部属性ＣＤ
     */
    public String getDispKsnsyocd() {
        return dispKsnsyocd;
    }

    /**
     * 画面表示用計上部属性ＣＤを設定します。
     * @param dispKsnsyocd 画面表示用計上部属性ＣＤ
     */
    public void setDispKsnsyocd(String dispKsnsyocd) {
        this.dispKsnsyocd = dispKsnsyocd;
    }

    /**
     * 画面表示用対象部門を取得します。
     * @return 画面表示用対象部門
     */
    public String getDispBukeiCd() {
        return dispBukeiCd;
    }

    /**
     * 画面表示用対象部門を設定します。
     * @param dispBukeiCd 画面表示用対象部門
     */
    public void setDispBukeiCd(String dispBukeiCd) {
        this.dispBukeiCd = dispBukeiCd;
    }

    /**
     * 画面表示用系統を取得します。
     * @return 画面表示用系統
     */
    public String getDispSyokeicd() {
        return dispSyokeicd;
    }

    /**
     * 画面表示用系統を設定します。
     * @param dispSyokeicd 画面表示用系統
     */
    public void setDispSyokeicd(String dispSyokeicd) {
        this.dispSyokeicd = dispSyokeicd;
    }

    /**
     * 画面表示用大項目を取得します。
     * @return 画面表示用大項目
     */
    public String getDispDaikmkcd() {
        return dispDaikmkcd;
    }

    /**
     * 画面表示用大項目を設定します。
     * @param dispDaikmkcd 画面表示用大項目
     */
    public void setDispDaikmkcd(String dispDaikmkcd) {
        this.dispDaikmkcd = dispDaikmkcd;
    }

    /**
     * 画面表示用中項目を取得します。
     * @return 画面表示用中項目
     */
    public String getDispCyukmkcd() {
        return dispCyukmkcd;
    }

    /**
     * 画面表示用中項目を設定します。
     * @param dispCyukmkcd 画面表示用中項目
     */
    public void setDispCyukmkcd(String dispCyukmkcd) {
        this.dispCyukmkcd = dispCyukmkcd;
    }

    /**
     * 画面表示用小項目を取得します。
     * @return 画面表示用小項目
     */
    public String getDispSyokmkcd() {
        return dispSyokmkcd;
    }

    /**
     * 画面表示用小項目を設定します。
     * @param dispSyokmkcd 画面表示用小項目
     */
    public void setDispSyokmkcd(String dispSyokmkcd) {
        this.dispSyokmkcd = dispSyokmkcd;
    }

    /**
     * 画面表示用作業ＣＤ１を取得します。
     * @return 画面表示用作業ＣＤ１
     */
    public String getDispUtiwk1cd() {
        return dispUtiwk1cd;
    }

    /**
     * 画面表示用作業ＣＤ１を設定します。
     * @param dispUtiwk1cd 画面表示用作業ＣＤ１
     */
    public void setDispUtiwk1cd(String dispUtiwk1cd) {
        this.dispUtiwk1cd = dispUtiwk1cd;
    }

    /**
     * 画面表示用作業ＣＤ２を取得します。
     * @return 画面表示用作業ＣＤ２
     */
    public String getDispUtiwk2cd() {
        return dispUtiwk2cd;
    }

    /**
     * 画面表示用作業ＣＤ２を設定します。
     * @param dispUtiwk2cd 画面表示用作業ＣＤ２
     */
    public void setDispUtiwk2cd(String dispUtiwk2cd) {
        this.dispUtiwk2cd = dispUtiwk2cd;
    }

    /**
     * 画面表示用作業ＣＤ３を取得します。
     * @return 画面表示用作業ＣＤ３
     */
    public String getDispUtiwk3cd() {
        return dispUtiwk3cd;
    }

    /**
     * 画面表示用作業ＣＤ３を設定します。
     * @param dispUtiwk3cd 画面表示用作業ＣＤ３
     */
    public void setDispUtiwk3cd(String dispUtiwk3cd) {
        this.dispUtiwk3cd = dispUtiwk3cd;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKsikmkcdList()
     */
    public List<String> getKsikmkcdList() {
        // Starts as an empty list, and a null passed to the setter replaces it.
        return ksikmkcdList;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#setKsikmkcdList(java.util.List)
     */
    public void setKsikmkcdList(List<String> ksikmkcdList) {
        this.ksikmkcdList = ksikmkcdList;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#getExtractPrintInfo()
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
      // Returns the live object, which is non-null at construction unless null is set later.
      return hojnExtractPrintInfoRequest;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#setExtractPrintInfo(com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest)
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
      this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
