package com.belnonex.campus.system.kyuyo.gtji.msnf.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支給,控除明細結果クラス<br/>
 *
 */

public class GtjiMsnfSkkjResponse implements Serializable {

      /**
     * シリアルＩＤ
     */
    private static final long serialVersionUID = 1310580372186731977L;

    /*
     * 明細番号
     */
    private Integer meisaino;

    /*
     * 明細名称
     */
    private String mesainam;


    /*
     * 合計値
     */
    private BigDecimal value;

    /*
     * 計算項目コード
     */
    private String kesnkmcd;

    /**
     * コンストラクタ
     * @param meisaino 明細番号
     * @param value 合計値
     * @param mesainam 明細名称
     * @param kesnkmcd 計算項目コード
     */
    public GtjiMsnfSkkjResponse(Integer meisaino, String mesainam, BigDecimal value, String kesnkmcd) {
        // The argument order is number, name, value, code, which differs from the order of the
        // fields. Swapping the two strings compiles but stores the name as the code.
        this.meisaino = meisaino;
        this.mesainam = mesainam;
        this.value = value;
        this.kesnkmcd = kesnkmcd;
    }

    /**

     * コンストラクタ
     */
    public GtjiMsnfSkkjResponse() {
    }

    /**
     * @return the meisaino
     */
    public Integer getMeisaino() {
        return meisaino;
    }

    /**
     * @param meisaino the meisaino to set
     */
    public void setMeisaino(Integer meisaino) {
        this.meisaino = meisaino;
    }

    /**
     * @return the mesainam
     */
    public String getMesainam() {
        return mesainam;
    }

    /**
     * @param mesainam the mesainam to set
     */
    public void setMesainam(String mesainam) {
        this.mesainam = mesainam;
    }

    /**
     * @return the value
     */
    public BigDecimal getValue() {
        // May be null. The panel base class turns a null amount into an empty string instead of
        // zero.
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * @return 明細の計算項目コードを取得。
     */
    public String getKesnkmcd() {
        // The code is kept separate from the name, so a caller can resolve or compare it without
        // parsing the text.
        return kesnkmcd;
    }

    /**
     * @param kesnkmcd 明細の計算項目コードを設定。
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }


}
