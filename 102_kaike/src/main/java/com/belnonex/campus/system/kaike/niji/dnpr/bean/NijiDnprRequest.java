package com.belnonex.campus.system.kaike.niji.dnpr.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;

import java.math.BigDecimal;

/**
 * 二次伝票入力のアプリケーションサービスRequest
 */
public class NijiDnprRequest extends FindHDenpyListRequest implements Pagable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2116214917590108747L;
    /** <span class="jp">伝表金額FROM</span> */
    private BigDecimal dnpyoyenFrom;
    /** <span class="jp">伝表金額TO</span> */
    private BigDecimal dnpyoyenTo;
    /** <span class="jp">支払先名</span> */
    private String siharanm;

    /** <span class="jp">伝票状態</span> */
    private String[] tsydnpkns;

    /** 検索開始位置 */
    private Integer firstResult;

    /** 最大件数 */
    private Integer maxResults;

    /**
     * <span class="jp">伝票番号の生成情報</span>
     */
    private HojnExtractVariousInfoRequest denpyonoExtractVariousInfo = new HojnExtractVariousInfoRequest();

    /**
     * <span class="jp">支払先コードの生成情報</span>
     */
    private HojnExtractVariousInfoRequest siharacdExtractVariousInfo = new HojnExtractVariousInfoRequest();

    /**
     * <span class="jp">伝票金額FROMを取得</span>
     *
     * @return <span class="jp">伝票金額FROM</span>
     */
    public BigDecimal getDnpyoyenFrom() {
        // No check here that the FROM amount is at most the TO amount; either bound may be null.
        return dnpyoyenFrom;
    }

    /**
     * <span class="jp">伝票金額FROMをセット</span>
     *
     * @param dnpyoyenFrom
     *            <span class="jp">伝票金額FROM</span>
     */
    public void setDnpyoyenFrom(BigDecimal dnpyoyenFrom) {
        this.dnpyoyenFrom = dnpyoyenFrom;
    }

    /**
     * <span class="jp">伝票金額TOを取得</span>
     *
     * @return <span class="jp">伝票金額TO</span>
     */
    public BigDecimal getDnpyoyenTo() {
        return dnpyoyenTo;
    }

    /**
     * <span class="jp">伝票金額TOをセット</span>
     *
     * @param dnpyoyenTo
     *            <span class="jp">伝票金額TO</span>
     */
    public void setDnpyoyenTo(BigDecimal dnpyoyenTo) {
        this.dnpyoyenTo = dnpyoyenTo;
    }

    /**
     * <span class="jp">支払先名を取得</span>
     *
     * @return <span class="jp">支払先名</span>
     */
    public String getSiharanm() {
        return siharanm;
    }

    /**
     * <span class="jp">支払先名をセット</span>
     *
     * @param siharanm
     *            <span class="jp">支払先名</span>
     */
    public void setSiharanm(String siharanm) {
        this.siharanm = siharanm;
    }

    /**
     * <span class="jp">伝票状態リストを取得</span>
     *
     * @return <span class="jp">伝票状態リスト</span>
     */
    public String[] getTsydnpkns() {
        // The array is stored and returned by reference, so changes to it by the caller show up in
        // this request.
        return tsydnpkns;
    }

    /**
     * <span class="jp">伝票状態リストをセット</span>
     *
     * @param tsydnpkns
     *            <span class="jp">伝票状態リスト</span>
     */
    public void setTsydnpkns(String[] tsydnpkns) {
        this.tsydnpkns = tsydnpkns;
    }

    /**
     * [ja] 支払先入力状況
     *
     * @return the status of inputting supplier code
     */
    @Override
    public boolean isSihar() {
        // Supplier input counts as present if the superclass reports it or a supplier name was
        // entered; for example, an empty supplier code with siharanm set still yields true.
        boolean result = super.isSihar();
        // The superclass result is always computed first, so any side effects it has still happen
        // when a name is present.
        result |= StringUtil.notEmpty(getSiharanm());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    public Integer getFirstResult() {
        // Paging values have no defaults and stay null until set.
        return firstResult;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * <span class="jp">伝票番号の生成情報を取得</span>
     * 
     * @return <span class="jp">伝票番号の生成情報</span>
     */
    public HojnExtractVariousInfoRequest getDenpyonoExtractVariousInfo() {
        // Both generation-info fields start as new instances, so they are non-null unless a setter
        // is passed null.
        return denpyonoExtractVariousInfo;
    }

    /**
     * <span class="jp">伝票番号の生成情報をセット</span>
     * 
     * @param denpyonoExtractVariousInfo
     *            <span class="jp">伝票番号の生成情報</span>
     */
    public void setDenpyonoExtractVariousInfo(
            HojnExtractVariousInfoRequest denpyonoExtractVariousInfo) {
        // Replaces the instance created at construction; passing null here makes the getter return
        // null.
        this.denpyonoExtractVariousInfo = denpyonoExtractVariousInfo;
    }

    /**
     * <span class="jp">支払先コードの生成情報を取得</span>
     * 
     * @return <span class="jp">支払先コードの生成情報</span>
     */
    public HojnExtractVariousInfoRequest getSiharacdExtractVariousInfo() {
        return siharacdExtractVariousInfo;
    }

    /**
     * <span class="jp">支払先コードの生成情報をセット</span>
     * 
     * @param siharacdExtractVariousInfo
     *            <span class="jp">支払先コードの生成情報</span>
     */
    public void setSiharacdExtractVariousInfo(
            HojnExtractVariousInfoRequest siharacdExtractVariousInfo) {
        this.siharacdExtractVariousInfo = siharacdExtractVariousInfo;
    }

}
