package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.JNmsai;

import java.io.Serializable;

/**
 * NnchMskbUpdateJNmsai
 *
 * 給与申請（NnchMskb）の寮費明細TBL(J_nmsai)更新時の項目情報を保持する。
 */
public class NnchMskbUpdateJNmsai implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 3256458490098656737L;

    /** 寮費明細TBL(J_nmsai) */
    private JNmsai jnmsai;

    /** 過不足額 */
    private Integer kabusoku;

    /** 差引支給額 */
    private Integer sasytzg;

    /**
     * @return jnmsai
     */
    public JNmsai getJnmsai() {
        return jnmsai;
    }

    /**
     * @param jnmsai セットする jnmsai
     */
    public void setJnmsai(JNmsai jnmsai) {
        this.jnmsai = jnmsai;
    }

    /**
     * @return kabusoku
     */
    public Integer getKabusoku() {
        // Boxed Integer, null until set. Unboxing it while it is null throws NullPointerException.
        return kabusoku;
    }

    /**
     * @param kabusoku セットする kabusoku
     */
    public void setKabusoku(Integer kabusoku) {
        this.kabusoku = kabusoku;
    }

    /**
     * @return sasytzg
     */
    public Integer getSasytzgk() {
        // The field is named sasytzg, but the accessors are getSasytzgk and setSasytzgk. The bean
        // property seen by reflection or JSON mapping is therefore sasytzgk.
        return sasytzg;
    }

    /**
     * @param sasytzg セットする sasytzg
     */
    public void setSasytzgk(Integer sasytzg) {
        this.sasytzg = sasytzg;
    }
}
