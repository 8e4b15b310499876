package com.belnonex.campus.system.gakno.gkno.gknp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * [画面]学納金一覧表印刷(学納)のリクエストデータ
 * 
 */
public class GknoGknpRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest,
        BreakNameRequest, HojnExtractPrInfoSettable {
    /** taisyono:対象番号 */
    public static final String ST_TAISYONO = "taisyono";
    /** shimei_k:氏名カナ */
    public static final String ST_SHIMEIK = "shimei_k";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2394783007691191741L;

    /** 指定日 */
    private Date shiteidy;

    /** 科目 */
    private boolean kamoku;

    /** 合計 */
    private boolean goukei;

    private boolean cyokmk;

    private boolean cyouwk;

    private String stcyoskn;

    private String stptsbcd;

    private String stcyosknName;

    private String stptsbcdName;

    /** 徴収区分コード */
    private String cyokkrcd;

    /** 担当コード */
    private String cytanicd;

    /** 徴収年度 */
    private Integer cyosynen;

    /** 徴収時期コード */
    private String cysykicd;

    /** 徴収項目コード */
    private String cyokmkcd;

    private String cyptsbcd;

    private String cyoptncd;

    /** 分納回数名称 */
    private String bnoenokn;

    /** 分納回数コード */
    private String bnoenocd;

    private String cyokkrcdName;

    private String cytanicdName;

    private String cysykicdName;

    private String cyptsbcdName;

    private String cyoptncdName;

    private String bnoenoknName;

    private String bnoenocdName;

    /** 徴収相当区分 */
    private String cyosyukn;

    private String gmptsbcd;

    private String nonyjkkn;

    private String nonysykn;

    private String cyosyuknName;

    private String gmptsbcdName;

    private String nonyjkknName;

    private String nonysyknName;

    /**
     * ソートアイテムリスト
     */
    private SortItemList sortItemList;

    /** ソート情報 */
    private List<String> sortList = new ArrayList<String>();

    /** 改ページ情報 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /**
     * The field is final and created with the request, so getPrintInfo always returns the same
     * instance. Print settings are changed on it in place.
     */
    private final PrintInfo printInfo = new PrintInfo();

    /** 最大件数 */
    private Integer maxResults;

    /** 開始位置 */
    private Integer firstResult;

    /* 抽出印字情報リクエスト */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * Null until set; no default start position is supplied here.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * Null until set, like firstResult.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Returns the stored instance itself, so changes made through it reach this request.
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * 指定日
     * 
     * @return the shiteidy
     */
    public Date getShiteidy() {
        // The same value is also returned by getSyunoudy, getCyosyudy and getIdody.
        return shiteidy;
    }

    /**
     * 指定日
     * 
     * @param shiteidy
     *            the shiteidy to set
     */
    public void setShiteidy(Date shiteidy) {
        this.shiteidy = shiteidy;
    }

    /** 指定日を返す */
    public Date getSyunoudy() {
        // getSyunoudy, getCyosyudy and getIdody all return shiteidy. They have no fields of their
        // own, so setShiteidy changes all three at once.
        return this.shiteidy;
    }

    /** 指定日を返す */
    public Date getCyosyudy() {
        return this.shiteidy;
    }

    /** 指定日を返す */
    public Date getIdody() {
        return this.shiteidy;
    }

    /**
     * 科目
     * 
     * @return the kamok
     */
    public boolean isKamoku() {
        return kamoku;
    }

    /**
     * 科目
     * 
     * @param kamok
     *            the kamok to set
     */
    public void setKamoku(boolean kamok) {
        // The parameter is named kamok, but it sets the field kamoku that isKamoku returns.
        this.kamoku = kamok;
    }

    /**
     * 合計
     * 
     * @return the goukei
     */
    public boolean isGoukei() {
        return goukei;
    }

    /**
     * 合計
     * 
     * @param goukei
     *            the goukei to set
     */
    public void setGoukei(boolean goukei) {
        this.goukei = goukei;
    }

    /**
     * @return the cyokmk
     */
    public boolean isCyokmk() {
        // False until set, like the other boolean flags of this request.
        return cyokmk;
    }

    /**
     * @param cyokmk
     *            the cyokmk to set
     */
    public void setCyokmk(boolean cyokmk) {
        this.cyokmk = cyokmk;
    }

    /**
     * @return the cyouwk
     */
    public boolean isCyouwk() {
        return cyouwk;
    }

    /**
     * @param cyouwk
     *            the cyouwk to set
     */
    public void setCyouwk(boolean cyouwk) {
        this.cyouwk = cyouwk;
    }

    /**
     * @return the stcyoskn
     */
    public String getStcyoskn() {
        return stcyoskn;
    }

    /**
     * @param stcyoskn
     *            the stcyoskn to set
     */
    public void setStcyoskn(String stcyoskn) {
        this.stcyoskn = stcyoskn;
    }

    /**
     * @return the stptsbcd
     */
    public String getStptsbcd() {
        return stptsbcd;
    }

    /**
     * @param stptsbcd
     *            the stptsbcd to set
     */
    public void setStptsbcd(String stptsbcd) {
        this.stptsbcd = stptsbcd;
    }

    /**
     * @return the stcyosknName
     */
    public String getStcyosknName() {
        return stcyosknName;
    }

    /**
     * @param stcyosknName
     *            the stcyosknName to set
     */
    public void setStcyosknName(String stcyosknName) {
        this.stcyosknName = stcyosknName;
    }

    /**
     * @return the stptsbcdName
     */
    public String getStptsbcdName() {
        return stptsbcdName;
    }

    /**
     * @param stptsbcdName
     *            the stptsbcdName to set
     */
    public void setStptsbcdName(String stptsbcdName) {
        this.stptsbcdName = stptsbcdName;
    }

    /**
     * 徴収区分コード
     * 
     * @return the cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 徴収区分コード
     * 
     * @param cyokkrcd
     *            the cyokkrcd to set
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 担当コード
     * 
     * @return the cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 担当コード
     * 
     * @param cytanicd
     *            the cytanicd to set
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収年度
     * 
     * @return the cyosynen
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収年度
     * 
     * @param cyosynen
     *            the cyosynen to set
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 徴収時期コード
     * 
     * @return the cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収時期コード
     * 
     * @param cysykicd
     *            the cysykicd to set
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 徴収項目コード
     * 
     * @return the cyokmkcd
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 徴収項目コード
     * 
     * @param cyokmkcd
     *            the cyokmkcd to set
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * @return the cyptsbcd
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * @param cyptsbcd
     *            the cyptsbcd to set
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * @return the cyoptncd
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * @param cyoptncd
     *            the cyoptncd to set
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 分納回数名称
     * 
     * @return the bnoenokn
     */
    public String getBnoenokn() {
        return bnoenokn;
    }

    /**
     * 分納回数名称
     * 
     * @param bnoenokn
     *            the bnoenokn to set
     */
    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    /**
     * 分納回数コード
     * 
     * @return the bnoenocd
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 分納回数コード
     * 
     * @param bnoenocd
     *            the bnoenocd to set
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * @return the cyokkrcdName
     */
    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    /**
     * @param cyokkrcdName
     *            the cyokkrcdName to set
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * @return the cytanicdName
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * @param cytanicdName
     *            the cytanicdName to set
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * @return the cysykicdName
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * @param cysykicdName
     *            the cysykicdName to set
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * @return the cyptsbcdName
     */
    public String getCyptsbcdName() {
        return cyptsbcdName;
    }

    /**
     * @param cyptsbcdName
     *            the cyptsbcdName to set
     */
    public void setCyptsbcdName(String cyptsbcdName) {
        this.cyptsbcdName = cyptsbcdName;
    }

    /**
     * @return the cyoptncdName
     */
    public String getCyoptncdName() {
        return cyoptncdName;
    }

    /**
     * @param cyoptncdName
     *            the cyoptncdName to set
     */
    public void setCyoptncdName(String cyoptncdName) {
        this.cyoptncdName = cyoptncdName;
    }

    /**
     * @return the bnoenoknName
     */
    public String getBnoenoknName() {
        return bnoenoknName;
    }

    /**
     * @param bnoenoknName
     *            the bnoenoknName to set
     */
    public void setBnoenoknName(String bnoenoknName) {
        this.bnoenoknName = bnoenoknName;
    }

    /**
     * @return the bnoenocdName
     */
    public String getBnoenocdName() {
        return bnoenocdName;
    }

    /**
     * @param bnoenocdName
     *            the bnoenocdName to set
     */
    public void setBnoenocdName(String bnoenocdName) {
        this.bnoenocdName = bnoenocdName;
    }

    /**
     * 徴収相当区分
     * 
     * @return the cyosyukn
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * 徴収相当区分
     * 
     * @param cyosyukn
     *            the cyosyukn to set
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * @return the gmptsbcd
     */
    public String getGmptsbcd() {
        return gmptsbcd;
    }

    /**
     * @param gmptsbcd
     *            the gmptsbcd to set
     */
    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    /**
     * @return the nonyjkkn
     */
    public String getNonyjkkn() {
        return nonyjkkn;
    }

    /**
     * @param nonyjkkn
     *            the nonyjkkn to set
     */
    public void setNonyjkkn(String nonyjkkn) {
        this.nonyjkkn = nonyjkkn;
    }

    /**
     * @return the nonysykn
     */
    public String getNonysykn() {
        return nonysykn;
    }

    /**
     * @param nonysykn
     *            the nonysykn to set
     */
    public void setNonysykn(String nonysykn) {
        this.nonysykn = nonysykn;
    }

    /**
     * @return the cyosyuknName
     */
    public String getCyosyuknName() {
        return cyosyuknName;
    }

    /**
     * @param cyosyuknName
     *            the cyosyuknName to set
     */
    public void setCyosyuknName(String cyosyuknName) {
        this.cyosyuknName = cyosyuknName;
    }

    /**
     * @return the gmptsbcdName
     */
    public String getGmptsbcdName() {
        return gmptsbcdName;
    }

    /**
     * @param gmptsbcdName
     *            the gmptsbcdName to set
     */
    public void setGmptsbcdName(String gmptsbcdName) {
        this.gmptsbcdName = gmptsbcdName;
    }

    /**
     * @return the nonyjkknName
     */
    public String getNonyjkknName() {
        return nonyjkknName;
    }

    /**
     * @param nonyjkknName
     *            the nonyjkknName to set
     */
    public void setNonyjkknName(String nonyjkknName) {
        this.nonyjkknName = nonyjkknName;
    }

    /**
     * @return the nonysyknName
     */
    public String getNonysyknName() {
        return nonysyknName;
    }

    /**
     * @param nonysyknName
     *            the nonysyknName to set
     */
    public void setNonysyknName(String nonysyknName) {
        this.nonysyknName = nonysyknName;
    }

    /**
     * {@inheritDoc}
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // Returns the instance created with the request unless setMultiBreakInfo replaced it.
        return multiBreakInfo;
    }

    /**
     * マルチ改頁情報リストを設定する.
     * 
     * @param multiBreakInfo
     *            マルチ改頁情報リスト
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        // Replaces the instance created with the request. Passing null makes getMultiBreakInfo
        // return null.
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * {@inheritDoc}
     */

    public SortItemList getSortItemList() {
        // Unlike sortList, this field starts null and stays null until setSortItemList is called.
        return sortItemList;
    }

    /**
     * @param sortItemList
     *            the sortItemList to set
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    public List<String> getSortList() {
        // Starts as an empty list and is returned directly, so callers can add sort entries to it
        // in place.
        return sortList;
    }

    public void setSortList(List<String> sortList) {
        // Stores the given list itself, not a copy, and accepts null, replacing the empty list the
        // field starts with.
        this.sortList = sortList;
    }

    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the stored instance, so changes made through it reach this request.
        return hojnExtractPrintInfoRequest;
    }

    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the request created with this object. A null argument is stored as given.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
