package com.belnonex.campus.system.gakno.gkno.bnop.bean;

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
 * 分納請求書印刷リクエストBean
 */
public class GknoBnopRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest, BreakNameRequest, HojnExtractPrInfoSettable {

    /** 対象番号カラム名 */
    public static final String ST_TAISYONO = "taisyono";
    /** 氏名カラムカナ */
    public static final String ST_SHIMEIK = "shimei_k";


    /**
     * Serialized forms of this request are tied to this value. Changing it makes streams written
     * earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7538985693430051994L;
    
    /** 指定日 */
    private Date syunoudy;
    /** 徴収規則 */
    private String cyokkrcd;
    /** 徴収単位CD  */
    private String cytanicd;
    
    /** 徴収年 */
    private Integer cyosynen;
    
    /** 徴収期CD  */
    private String cysykicd;
    
    /** 徴収費目 */
    private String cyptsbcd;

    /** 徴収目 */
    private String cyoptncd;

    /** 分納回数 */
    private String bnoenokn;

    /** 分納回数コード */
    private String bnoenocd;
    
    /** 出力期限日 */
    private Date syukgndy;
    
    /** 徴収規則名 */
    private String cyokkrcdName;
    /** 徴収単位名  */
    private String cytanicdName;
    /** 徴収期名  */
    private String cysykicdName;
    /** 徴収程度名 */
    private String cyptsbcdName;
    /** 徴収目名 */
    private String cyoptncdName;
    /** 分納回数名 */
    private String bnoenocdName;
    
    
    /** 請求徴収科目 */
    private String cyosyukn;
    
    /** 実学年 */
    private String gmptsbcd;
    /** 入学時期 */
    private String nonyjkkn;
    /** 入学試験 */
    private String nonysykn;
    
    /** 請求徴収科目 */
    private String cyosyuknName;
    /** 実学年 */
    private String gmptsbcdName;
    /** 入学時期 */
    private String nonyjkknName;
    /** 入学試験区分 */
    private String nonysyknName;
    
    /** 並び順 */
    private SortItemList sortItemList;
    
    /** 並び順（変換文字列） */
    private List<String> sortList = new ArrayList<String>();
    /** 改名情報 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();
    
    /** 最大検索件数 */
    private Integer maxResults;
    
    /** 開始検索位置 */
    private Integer firstResult;

    /** 抽出条件印字情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
    
    /**
     * 指定日を取得します。
     * 
     * @return 指定日
     */
    public Date getSyunoudy() {
        return syunoudy;
    }

    /**
     * 指定日を設定します。
     * 
     * @param shiteidy
     *            指定日
     */
    public void setSyunoudy(Date shiteidy) {
        // The field is named syunoudy but holds the 指定日 passed here as shiteidy. The Date object
        // is stored as passed, so later changes to it by the caller show up in this request.
        this.syunoudy = shiteidy;
    }

    /**
     * 徴収規則CDを取得します。
     * 
     * @return 徴収規則CD
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }
    
    /**
     * 徴収規則CDを設定します。
     * 
     * @param cyokkrcd
     *            徴収規則CD
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    
    /**
     * 徴収単位CDを取得します。
     * 
     * @return 徴収単位CD
     */
    public String getCytanicd() {
        return cytanicd;
    }
    
    /**
     * 徴収単位CDを設定します。
     * 
     * @param cytanicd
     *            徴収単位CD
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収年を取得します。
     * 
     * @return 徴収年
     */
    public Integer getCyosynen() {
        return cyosynen;
    }
    
    /**
     * 徴収年を設定します。
     * 
     * @param cyosynen
     *            徴収年
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 徴収期CDを取得します。
     * 
     * @return 徴収期CD
     */
    public String getCysykicd() {
        return cysykicd;
    }
    
    /**
     * 徴収期CDを設定します。
     * 
     * @param cysykicd
     *            徴収期CD
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 徴収程度CDを取得します。
     * 
     * @return 徴収程度CD
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }
    
    /**
     * 徴収程度CDを設定します。
     * 
     * @param cyptsbcd
     *            徴収程度CD
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }
    
    /**
     * 徴収目CDを取得します。
     * 
     * @return 徴収目CD
     */
    public String getCyoptncd() {
        return cyoptncd;
    }
    
    /**
     * 徴収目CDを設定します。
     * 
     * @param cyoptncd
     *            徴収目CD
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 分納回数 を取得します。
     * 
     * @return 分納回数 
     */
    public String getBnoenokn() {
        // bnoenokn and bnoenocd are two separate strings, both labelled 分納回数. Setting one never
        // updates the other.
        return bnoenokn;
    }
    
    /**
     * 分納回数 を設定します。
     * 
     * @param bnoenokn
     *            分納回数 
     */
    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    /**
     * 分納回数　回数コードを取得します。
     * 
     * @return 分納回数　回数コード
     */
    public String getBnoenocd() {
        // This is the code form of 分納回数. The matching display name is held apart in bnoenocdName
        // and is not derived from this value.
        return bnoenocd;
    }
    
    /**
     * 分納回数　回数コードを設定します。
     * 
     * @param bnoenocd
     *            分納回数　回数コード
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 出力期限日を取得します。
     * 
     * @return 出力期限日
     */
    public Date getSyukgndy() {
        // The Date object is stored as passed, so later changes to it by the caller show up in
        // this request.
        return syukgndy;
    }
    
    /**
     * 出力期限日を設定します。
     * 
     * @param syukgndy
     *            出力期限日
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * 徴収規則名を取得します。
     * @return 徴収規則名
     */
    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    /**
     * 徴収規則名を設定します。
     * 
     * @param cyokkrcdName
     *            徴収規則名
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * 徴収単位名を取得します。
     * @return 徴収単位名
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * 徴収単位名を設定します。
     * 
     * @param cytanicdName
     *            徴収単位名
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * 徴収期名を取得します。
     * @return 徴収期名
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * 徴収期名を設定します。
     * 
     * @param cysykicdName
     *            徴収期名
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }
    

    /**
     * 徴収程度名を取得します。
     * @return 徴収程度名
     */
    public String getCyptsbcdName() {
        return cyptsbcdName;
    }

    /**
     * 徴収程度名を設定します。
     * 
     * @param cyptsbcdName
     *            徴収程度名
     */
    public void setCyptsbcdName(String cyptsbcdName) {
        this.cyptsbcdName = cyptsbcdName;
    }

    /**
     * 徴収目名を取得します。
     * @return 徴収目名
     */
    public String getCyoptncdName() {
        return cyoptncdName;
    }

    /**
     * 徴収目名を設定します。
     * 
     * @param cyoptncdName
     *            徴収目名
     */
    public void setCyoptncdName(String cyoptncdName) {
        this.cyoptncdName = cyoptncdName;
    }

    /**
     * 分納回数名を取得します。
     * @return 分納回数名
     */
    public String getBnoenocdName() {
        return bnoenocdName;
    }

    /**
     * 分納回数名を設定します。
     * 
     * @param bnoenocdName
     *            分納回数名
     */
    public void setBnoenocdName(String bnoenocdName) {
        this.bnoenocdName = bnoenocdName;
    }

    /**
     * 請求徴収科目を取得します。
     * @return 請求徴収科目
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * 請求徴収科目を設定します。
     * 
     * @param cyosyukn
     *            請求徴収科目
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * 実学年CDを取得します。
     * 
     * @return 実学年CD
     */
    public String getGmptsbcd() {
        return gmptsbcd;
    }
    
    /**
     * 実学年CDを設定します。
     * 
     * @param gmptsbcd
     *            実学年CD
     */
    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    /**
     * 入学時期を取得します。
     * 
     * @return 入学時期
     */
    public String getNonyjkkn() {
        return nonyjkkn;
    }
    
    /**
     * 入学時期を設定します。
     * 
     * @param nonyjkkn
     *            入学時期
     */
    public void setNonyjkkn(String nonyjkkn) {
        this.nonyjkkn = nonyjkkn;
    }

    /**
     * 入学試験区分を取得します。
     * 
     * @return 入学試験区分
     */
    public String getNonysykn() {
        return nonysykn;
    }
    
    /**
     * 入学試験区分を設定します。
     * 
     * @param nonysykn
     *            入学試験区分
     */
    public void setNonysykn(String nonysykn) {
        this.nonysykn = nonysykn;
    }
    
    /**
     * 請求徴収科目名を取得します。
     * 
     * @return 請求徴収科目名
     */
    public String getCyosyuknName() {
        return cyosyuknName;
    }

    /**
     * 請求徴収科目名を設定します。
     * 
     * @param cyosyuknName
     *            請求徴収科目名
     */
    public void setCyosyuknName(String cyosyuknName) {
        this.cyosyuknName = cyosyuknName;
    }

    /**
     * 実学年名を取得します。
     * 
     * @return 実学年名
     */
    public String getGmptsbcdName() {
        return gmptsbcdName;
    }
    
    /**
     * 実学年名を設定します。
     * 
     * @param gmptsbcdName
     *            実学年CD名
     */
    public void setGmptsbcdName(String gmptsbcdName) {
        this.gmptsbcdName = gmptsbcdName;
    }

    /**
     * 入学時期を取得します。
     * 
     * @return 入学時期
     */
    public String getNonyjkknName() {
        return nonyjkknName;
    }
    
    /**
     * 入学時期を設定します。
     * 
     * @param nonyjkknName
     *            入学時期
     */
    public void setNonyjkknName(String nonyjkknName) {
        this.nonyjkknName = nonyjkknName;
    }

    /**
     * 入学試験区分を取得します。
     * 
     * @return 入学試験区分
     */
    public String getNonysyknName() {
        return nonysyknName;
    }
    
    /**
     * 入学試験区分を設定します。
     * 
     * @param nonysyknName
     *            入学試験区分
     */
    public void setNonysyknName(String nonysyknName) {
        this.nonysyknName = nonysyknName;
    }
    
    /**
     * Sortableインターフェースの並び順の型を取得します。
     * 
     * @return Sortableインターフェースの並び順の型
     * @see Sortable
     */
    public SortItemList getSortItemList() {
        // Unlike sortList, this field starts null. Callers must set it before reading items from
        // it.
        return sortItemList;
    }

    /**
     * Sortableインターフェースの並び順の型を設定します。
     * 
     * @param sortItemList
     *            Sortableインターフェースの並び順の型
     * @see Sortable
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * 並び順を取得します。
     * 
     * @return 並び順
     */
    public List<String> getSortList() {
        // sortList starts as an empty ArrayList, so callers can add to it without a null check.
        // The list itself is returned, not a copy, so additions change this request. Passing null
        // to setSortList removes the non-null starting value.
        return sortList;
    }
    
    /**
     * 並び順を設定します。
     * 
     * @param sortList
     *            並び順
     */
    public void setSortList(List<String> sortList) {
        // The given list is kept as is. Later changes to it by the caller show up here, and null
        // is accepted.
        this.sortList = sortList;
    }
    
    /**
     * 改名項目集約情報を取得します。
     * 
     * @return 改名項目集約情報
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // This field starts as a new MultiBreakInfo and is returned directly. Changes made through
        // the returned object change this request's own break settings. It is null only after
        // setMultiBreakInfo(null).
        return multiBreakInfo;
    }

    /**
     * 改名項目集約情報を設定します。
     * 
     * @param multiBreakInfo
     *            改名項目集約情報
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }
    
    /**
     * 印字情報を取得します。
     * 
     * @return PrintInfo 印字情報
     */
    public PrintInfo getPrintInfo() {
        // This field starts as a new PrintInfo, so it is non-null unless setPrintInfo(null) is
        // called. The returned object is shared with this request.
        return printInfo;
    }

    /**
     * 印字情報を設定します。
     * 
     * @param printInfo
     *            印字情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * 最大検索件数を取得します。
     * 
     * @return maxResults 最大検索件数
     */
    public Integer getMaxResults() {
        // This field starts null and gets no default here. Callers that page results must set it,
        // and callers that unbox it must handle null.
        return maxResults;
    }

    /**
     * 最大検索件数を設定します。
     * 
     * @param maxResults
     *            最大検索件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 開始検索位置を取得します。
     * 
     * @return firstResult 開始検索位置
     */
    public Integer getFirstResult() {
        // This field starts null, like maxResults. The two are set independently, and nothing here
        // checks that they are non-negative.
        return firstResult;
    }

    /**
     * 開始検索位置を設定します。
     * 
     * @param firstResult
     *            開始検索位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * The bean property is extractPrintInfo, not the field name hojnExtractPrintInfoRequest.
     * Renaming these accessors changes the property name seen by callers. The field starts as a
     * new instance and is returned directly.
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * Whatever object is passed, including null, replaces the starting instance.
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
