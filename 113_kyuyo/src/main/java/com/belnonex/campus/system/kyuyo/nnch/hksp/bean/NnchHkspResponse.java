/*
 * Holds one result row of the declaration print query; NnchHkspDAO.findNnchHkspList returns a list
 * of these rows. It adds institution names in kanji and kana, a Setti record, a Jyusy record and a
 * list of NnchHkspJSykojResponse deduction lines to the JKysykBaseResponse base.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.bean;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 保険料控除申告書印刷のレスポンスデータクラス.<br>
 *
 * @see JKysykBaseResponse
 *
 */
public class NnchHkspResponse extends JKysykBaseResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8059976443811570118L;

    /** 機関名称(漢字) */
    private String kounamK;

    /** 機関名称(カナ) */
    private String kounamC;

    /** 設定マスタ */
    private Setti setti;

    /** 住所マスタ */
    private Jyusy jyusy;

    private List<NnchHkspJSykojResponse> nnchHkspJSykojResponseList;


    public String getKounamK() {
        return kounamK;
    }
    /**
     * Overrides the base setter without calling super, so any state the base class keeps for this
     * name is left unchanged. The getter here reads only this class's field.
     */
    @Override
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }
    public String getKounamC() {
        return kounamC;
    }
    @Override
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }
    public Setti getSetti() {
        return setti;
    }
    public void setSetti(Setti setti) {
        this.setti = setti;
    }
    public Jyusy getJyusy() {
        return jyusy;
    }
    public void setJyusy(Jyusy jyusy) {
        this.jyusy = jyusy;
    }
    /**
     * Returns the stored list itself, which is null until it is set; callers that add to it change
     * this response.
     */
    public List<NnchHkspJSykojResponse> getNnchHkspJSykojResponseList() {
        return nnchHkspJSykojResponseList;
    }
    public void setNnchHkspJSykojResponseList(
            List<NnchHkspJSykojResponse> nnchHkspJSykojResponseList) {
        this.nnchHkspJSykojResponseList = nnchHkspJSykojResponseList;
    }
}
