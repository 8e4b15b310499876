package com.belnonex.campus.system.kyomu.sikk.hanb.bean;

import java.io.Serializable;

/**
 * 学内資格単位での判定対象学生数を格納します。
 * 
 */
public class SikkHanbGakseCountResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -4470658301963427516L;

    /** 学内資格コード */
    private String gakskkcd;

    /** 該当する学生数 */
    private long count;

    /**
     * 学内資格コードを返します。
     * 
     * @return 学内資格コード
     */
    public String getGakskkcd() {
        return gakskkcd;
    }

    /**
     * 学内資格コードを設定します。
     * 
     * @param gakskkcd 学内資格コード
     */
    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    /**
     * 該当する学生数を返します。
     * 
     * @return 該当する学生数
     */
    public long getCount() {
        return count;
    }

    /**
     * 該当する学生数を設定します。
     * 
     * @param count 該当する学生数
     */
    public void setCount(long count) {
        this.count = count;
    }
}
