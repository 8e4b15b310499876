package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Bean定義
 *
 */
public class HSinbnKey
    implements Serializable {

    /**
     * Three-field key compared by identity. Equals and hashCode are not overridden, so equal field
     * values do not make equal keys.
     */
    private static final long serialVersionUID = 7123554230138762545L;

    /**
     * 開始コード
     */
    private String kaisyocd;

    /**
     * 改訂年度
     */
    private Integer kaikenen;

    /**
     * 申請書類番号上位
     */
    private String sinnojyo;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // Null until set; unboxing it to int then throws NullPointerException.
        return kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return sinnojyo
     */
    public String getSinnojyo() {
        return sinnojyo;
    }

    /**
     * @param sinnojyo セットする sinnojyo
     */
    public void setSinnojyo(String sinnojyo) {
        this.sinnojyo = sinnojyo;
    }

}
