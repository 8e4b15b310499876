package com.belnonex.campus.system.kyuyo.gtji.msnf.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 対応画面よりの情報を持つクラス<br/>
 *
 */
public class GtjiMsnfMeisaiBean implements Serializable {

    /**
     * シリアルＩＤ
     */
    private static final long serialVersionUID = 5915803967738307458L;
    /**
     * Both fields start null and nothing here checks or defaults them.
     */
    private  String meisyo;   //名称
    /**
     * Held as BigDecimal so money amounts keep exact decimal digits.
     */
    private  BigDecimal kingaku;   //金額
    
    /**
     * @return the meisyo
     */
    public String getMeisyo() {
        return meisyo;
    }
    /**
     * @param meisyo the meisyo to set
     */
    public void setMeisyo(String meisyo) {
        this.meisyo = meisyo;
    }
    /**
     * @return the kingaku
     */
    public BigDecimal getKingaku() {
        return kingaku;
    }
    /**
     * @param kingaku the kingaku to set
     */
    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }
}
