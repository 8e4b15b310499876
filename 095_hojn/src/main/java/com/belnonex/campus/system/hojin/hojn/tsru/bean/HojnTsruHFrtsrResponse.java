/*
 * Carries one entity row together with two extra values used to change collateral records. It
 * extends the HFrtsr entity and adds the branch name in kana and a Long named maxshyen, and both
 * can be read and set freely.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.bean;

import com.belnonex.campus.domain.entity.HFrtsr;

import java.io.Serializable;

/**
 * 水通署担保変更データレスポンス
 */
public class HojnTsruHFrtsrResponse extends HFrtsr implements Serializable  {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8548427914444843824L;
    //本支店名（カナ）
    private String hstnamR;
    //最大H_SHYENモデル.詳細事項欄の支援当座コード
    private Long maxshyen;
    /**
     * 本支店名（カナ）取得
     * @return 本支店名（カナ）
     */
    public String getHstnamR() {
        return hstnamR;
    }
    
    /**
     * 本支店名（カナ）設定
     * @param hstnamR:本支店名（カナ）
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }
    
    /**
     * 最大H_SHYENモデル.詳細事項欄の支援当座コード
     * @return 最大H_SHYENモデルの詳細事項欄の支援当座コード
     */
    public Long getMaxshyen() {
        // Being a boxed Long, this is null until set, so callers must check for null before
        // unboxing.
        return maxshyen;
    }

    /**
     * 最大H_SHYENモデル.詳細事項欄の支援当座コード設定
     * @param maxshyen:最大H_SHYENモデルの詳細事項欄の支援当座コード
     */
    public void setMaxshyen(Long maxshyen) {
        this.maxshyen = maxshyen;
    }
}
