/*
 * Holds the six String fields that identify an HKdmht record, which inherits them. The first four
 * fields match HKdpmhKey by name and type, and tekiyokn and tkykmkkn are the two extra ones. It
 * implements Serializable, so HKdmht is serializable as well.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * HKdmht Key
 */
public class HKdmhtKey implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2123103210830676808L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 電算品番コード管理
     */
    private String kdnphncd;

    /**
     * 計算ワーク連番管理
     */
    private String kdpswkkn;

    /**
     * 対象処理名
     */
    private String taisykkn;

    /**
     * 適用理由名
     */
    private String tekiyokn;

    /**
     * 抽出勘定名
     */
    private String tkykmkkn;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getKdnphncd() {
        return kdnphncd;
    }

    public void setKdnphncd(String kdnphncd) {
        this.kdnphncd = kdnphncd;
    }

    public String getKdpswkkn() {
        return kdpswkkn;
    }

    public void setKdpswkkn(String kdpswkkn) {
        this.kdpswkkn = kdpswkkn;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    public String getTekiyokn() {
        return tekiyokn;
    }

    public void setTekiyokn(String tekiyokn) {
        this.tekiyokn = tekiyokn;
    }

    /**
     * This is the last accessor pair. Like the other five, it accepts null and does no trimming,
     * so two values that differ only in spaces are held as different values.
     */
    public String getTkykmkkn() {
        return tkykmkkn;
    }

    public void setTkykmkkn(String tkykmkkn) {
        this.tkykmkkn = tkykmkkn;
    }

}
