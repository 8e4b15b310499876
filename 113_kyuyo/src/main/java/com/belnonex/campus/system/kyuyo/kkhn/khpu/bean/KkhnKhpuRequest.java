/*
 * Request bean for findKkhnKhpuList that extends FindJKysykListRequest with four String criteria.
 * It overrides the inherited shikyukn accessors so that they read and write this class's own
 * field.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 *
 * 口座変更被扶養者REQUEST
 *
 *
 */
public class KkhnKhpuRequest  extends FindJKysykListRequest {

    /**
     * Constant version id, so that serialized requests remain compatible after recompiling.
     */
    private static final long serialVersionUID = -7960945853752259131L;
    /**
     * 支給区分
     */
    private String shikyukn;
    /**
     * 自治体コード
     */
    private String jirjiycd;
    /**
     * 勘案区分
     */
    private String ksnptncd;
    /**
     * 処理完了区分
     */
    private String syorikkn;


    /**
     * Overrides the inherited getter, so any code calling getShikyukn on this type reads the
     * private field declared here.
     */
    @Override
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * Stores into this subclass's field and not into any state the superclass keeps for the same
     * value.
     */
    @Override
    public void setShikyukn(String shikyukn) {
         this.shikyukn = shikyukn;
    }

    public String getJirjiycd() {
        return jirjiycd;
    }
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }
    public String getKsnptncd() {
        return ksnptncd;
    }
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }
    public String getSyorikkn() {
        return syorikkn;
    }
    public void setSyorikkn(String syorikkn) {
        this.syorikkn = syorikkn;
    }
}
