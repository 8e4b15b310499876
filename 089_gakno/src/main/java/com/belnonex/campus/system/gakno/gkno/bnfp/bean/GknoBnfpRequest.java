package com.belnonex.campus.system.gakno.gkno.bnfp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 *GknoBnfpRequest
 */
public class GknoBnfpRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest {

    /**
     * This is a compile-time constant, so it is inlined into every class that uses it. After
     * changing the value, those classes must be recompiled before they see the change.
     */
    public static final String ST_GAKSEKNO = "gaksekno";

    /**
     * The same inlining rule as ST_GAKSEKNO applies here.
     */
    public static final String ST_JYUKENNO = "jyukenno";

    /**
     * The same inlining rule as ST_GAKSEKNO applies here.
     */
    public static final String ST_SHIMEIK = "shimei_k";

    /**
     * Changing this value makes requests serialized under the old value fail to deserialize with
     * InvalidClassException. Every non-transient field must also be serializable, including the
     * HGkkoz, Code, HojnSortInfo and PrintInfo instances, or writing the request throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = -2531425574381642368L;

    /** 学校コード */
    private String cyokkrcd;
    /** 学科コード */
    private String cytanicd;
    /** 対象年度 */
    private Integer cyosynen;
    /** 採用学生コード */
    private String cysykicd;
    /** 選抜機関 */
    private String semekikn;
    /** 募集単位コード(志望順位) */
    private String cyptsbcd;
    /** 出願コード  */
    private String cyoptncd;
    /** 文/理コード  */
    private String bunnoucd;
    /** 学生種別コード */
    private String cyosyukn;

    /** 国籍*/
    private String gmptsbcd;
    /** 入学時期*/
    private String nonyjkkn;
    /** 入学試験*/
    private String nonysykn;

    /** 対象発行選択 */
    private List<Code> cyohskList;

    /**
     * This is a primitive, so it reads false until setFrikomflag is called and can never be null,
     * unlike the Integer fields.
     */
    private boolean frikomflag;

    /** 文書コード */
    private String bunsyocd;
    /** 発行日 */
    private Date hakkoudy;
    /** 出力対象期間（開始） */
    private Date syukgndyFrom;
    /** 出力対象期間（終了） */
    private Date syukgndyTo;
    /**  学校口座  */
    private HGkkoz hgkkoz;
    /**  学校コード  */
    private String gakkozcd;

    /**  上/中/下 */
    private boolean upper;
    /**
     * upper, middle and lower are three independent flags, each false by default. Nothing in this
     * class keeps them mutually exclusive, so any combination can be set, including none.
     */
    private boolean middle;
    private boolean lower;

    /** ソート選択 */
    private HojnSortInfo hojnSortInfo = new HojnSortInfo();

    /**
     * This is final and created with the request, and there is no setter. Print settings are
     * changed on the object returned by getPrintInfo, and every caller gets that same instance.
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Both paging values are boxed and start as null. Unboxing either getter's result into an int
     * before a value is set throws NullPointerException.
     */
    private Integer maxResults;
    private Integer firstResult;

    /**
     * This starts as an empty list, so getSortList is non-null unless null is passed to
     * setSortList. The setter keeps the caller's list itself, so later changes made by the caller
     * show through here.
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * @return cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd セットする cyokkrcd
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * @return cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd セットする cytanicd
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * @return cyosynen
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * @param cyosynen セットする cyosynen
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * @return cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd セットする cysykicd
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return cyptsbcd
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * @param cyptsbcd セットする cyptsbcd
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * @return cyoptncd
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * @param cyoptncd セットする cyoptncd
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * @return bunnoucd
     */
    public String getBunnoucd() {
        return bunnoucd;
    }

    /**
     * @param bunnoucd セットする bunnoucd
     */
    public void setBunnoucd(String bunnoucd) {
        this.bunnoucd = bunnoucd;
    }

    /**
     * @return cyosyukn
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * @param cyosyukn セットする cyosyukn
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * @return gmptsbcd
     */
    public String getGmptsbcd() {
        return gmptsbcd;
    }

    /**
     * @param gmptsbcd セットする gmptsbcd
     */
    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    /**
     * @return nonyjkkn
     */
    public String getNonyjkkn() {
        return nonyjkkn;
    }

    /**
     * @param nonyjkkn セットする nonyjkkn
     */
    public void setNonyjkkn(String nonyjkkn) {
        this.nonyjkkn = nonyjkkn;
    }

    /**
     * @return nonysykn
     */
    public String getNonysykn() {
        return nonysykn;
    }

    /**
     * @param nonysykn セットする nonysykn
     */
    public void setNonysykn(String nonysykn) {
        this.nonysykn = nonysykn;
    }

    /**
     * @return cyohskList
     */
    public List<Code> getCyohskList() {
        return cyohskList;
    }

    /**
     * @param cyohskList セットする cyohskList
     */
    public void setCyohskList(List<Code> cyohskList) {
        // Unlike sortList, cyohskList starts as null. The setter stores the given list itself, not
        // a copy.
        this.cyohskList = cyohskList;
    }

    /**
     * @return frikomflag
     */
    public boolean isFrikomflag() {
        return frikomflag;
    }

    /**
     * @param frikmiflag セットする frikomflag
     */
    public void setFrikomflag(boolean frikmiflag) {
        this.frikomflag = frikmiflag;
    }

    /**
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * @param bunsyocd セットする bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * @return hakkoudy
     */
    public Date getHakkoudy() {
        return hakkoudy;
    }

    /**
     * @param hakkoudy セットする hakkoudy
     */
    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    /**
     * @return the syukgndyFrom
     */
    public Date getSyukgndyFrom() {
        return syukgndyFrom;
    }

    /**
     * @param syukgndyFrom セットする syukgndyFrom
     */
    public void setSyukgndyFrom(Date syukgndyFrom) {
        this.syukgndyFrom = syukgndyFrom;
    }

    /**
     * @return the syukgndyTo
     */
    public Date getSyukgndyTo() {
        return syukgndyTo;
    }

    /**
     * @param syukgndyTo セットする syukgndyTo
     */
    public void setSyukgndyTo(Date syukgndyTo) {
        this.syukgndyTo = syukgndyTo;
    }

    /**
     * @return  学校口座
     */
    public HGkkoz getHgkkoz() {
        return hgkkoz;
    }

    /**
     * @param hgkkoz  セットする 学校口座
     */
    public void setHgkkoz(HGkkoz hgkkoz) {
        this.hgkkoz = hgkkoz;
    }

    /**
     * @return 学校コード
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * @param gakkozcd  セットする 学校コード
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * @return 上
     */
    public boolean isUpper() {
        return upper;
    }

    /**
     * @param upper  セットする上
     */
    public void setUpper(boolean upper) {
        this.upper = upper;
    }

    /**
     * @return  中
     */
    public boolean isMiddle() {
        return middle;
    }

    /**
     * @param middle  セットする中
     */
    public void setMiddle(boolean middle) {
        this.middle = middle;
    }

    /**
     * @return  下
     */
    public boolean isLower() {
        return lower;
    }

    /**
     * @param lower  セットする下
     */
    public void setLower(boolean lower) {
        this.lower = lower;
    }

    /**
     * @return ソート選択
     */
    public HojnSortInfo getHojnSortInfo() {
        return hojnSortInfo;
    }

    /**
     * @param hojnSortInfo セットする ソート選択
     */
    public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
        // This replaces the default instance created with the request. Passing null leaves
        // getHojnSortInfo returning null.
        this.hojnSortInfo = hojnSortInfo;
    }

    /**
     * @return printInfo
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * @return maxResults
     */
    @Override
    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * @param maxResults セットする maxResults
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return firstResult
     */
    @Override
    public Integer getFirstResult() {
        return this.firstResult;
    }

    /**
     * @param firstResult セットする firstResult
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return sortList
     */
    public List<String> getSortList() {
        return this.sortList;
    }

    /**
     * @param sortList セットする sortList
     */
    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }

}
