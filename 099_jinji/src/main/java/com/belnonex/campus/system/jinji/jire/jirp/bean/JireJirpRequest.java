package com.belnonex.campus.system.jinji.jire.jirp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;
import java.util.List;

/**
 * Search and print criteria, adding 発令日, 履歴書名称 and 部処 filters to the shared PrintJKysykListRequest
 * fields.
 */
public class JireJirpRequest extends PrintJKysykListRequest {

    private static final long serialVersionUID = 7906569513117068349L;

    /** 発令日 */
    private Date haturedy;

    /** 履歴書名称 */
    private String jireikn;

    /** 部処コード */
    private String bunsyocd;

    /** 部処コード */
    private List<String> bunsyocdList;

    /**
     * 発令日
     * @return haturedy 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 履歴書名称
     * @return jireikn 履歴書名称
     */
    public String getJireikn() {
        return jireikn;
    }

    /**
     * 履歴書名称
     * @param jireikn 履歴書名称
     */
    public void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    /**
     * 部処コード
     * @param bunsyocd 部処コード
     */
    public void setBunsyocd(String bunsyocd) {
        // bunsyocd and bunsyocdList are separate fields, and setting one leaves the other
        // unchanged.
        this.bunsyocd = bunsyocd;
    }

    /**
     * 部処コード
     * @return bunsyocd 部処コード
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * 部処コード
     * @param bunsyocdList 部処コード
     */
    public void setBunsyocdList(List<String> bunsyocdList) {
        // Stores the caller's list itself, not a copy, so later changes to that list are seen
        // here.
        this.bunsyocdList = bunsyocdList;
    }

    /**
     * 部処コード
     * @return bunsyocdList 部処コード
     */
    public List<String> getBunsyocdList() {
        return bunsyocdList;
    }
}
