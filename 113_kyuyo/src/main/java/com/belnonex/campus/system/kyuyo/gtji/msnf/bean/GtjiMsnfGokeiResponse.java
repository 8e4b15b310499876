package com.belnonex.campus.system.kyuyo.gtji.msnf.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 合計明細結果クラス<br/>
 *
 */
public class GtjiMsnfGokeiResponse implements Serializable {

    /**
     * シリアルＩＤ
     */
    private static final long serialVersionUID = 1310580372186731977L;


    /*
     * 計算項目コード
     */
    private String kesnkmcd;

    /*
     * 合計値
     */
    private BigDecimal value;

    /**
     * コンストラクタ
     * @param kesnkmcd 計算項目コード
     * @param value 合計値
     */
    public GtjiMsnfGokeiResponse(String kesnkmcd, BigDecimal value) {
        // Either argument may be null. The total list panel shows a null value as an empty cell.
        this.kesnkmcd = kesnkmcd;
        this.value = value;
    }

    /**
     * コンストラクタ
     */
    public GtjiMsnfGokeiResponse() {
    }

    /**
     * @return the kesnkmcd
     */
    public String getKesnkmcd() {
        // The total list panel binds a column to this property by the name "kesnkmcd", so renaming
        // the getter breaks that column.
        return kesnkmcd;
    }

    /**
     * @param kesnkmcd the kesnkmcd to set
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * @return the value
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

}
