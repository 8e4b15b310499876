package com.belnonex.campus.system.kaike.kkmg.kukp.bean;

import java.io.Serializable;

/**
 * 記載・運用科目対応表情報Bean<br/>
 */
public class KkmgKukpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1543751521199607447L;

    /** 連番 */
    private Integer renban;

    /** 決算書名称(漢字) */
    private String ksnnamC;

    /** 決算書コード */
    private String ksnsyocd;

    /** 科目レベル区分 */
    private Integer kmklvlkn;

    /** 記載名称(漢字) */
    private String ksinamC;

    /**
     * This is the only field here without a label. Its accessors read and write it as-is, with no
     * conversion.
     */
    private String strksgkn;

    /** 運用科目コード */
    private String unkamkcd;

    /** 運用科目名称 */
    private String ukanamR;

    /**
     * 連番を取得する。
     * 
     * @return 連番
     */
    public Integer getRenban() {
        // Every field starts null and every setter accepts null. This bean assigns no numbering of
        // its own.
        return renban;
    }

    /**
     * 連番を設定する。
     * 
     * @param renban 連番
     */
    public void setRenban(Integer renban) {
        this.renban = renban;
    }

    /**
     * 決算書名称(漢字)を取得する。
     * 
     * @return 決算書名称(漢字)
     */
    public String getKsnnamC() {
        return ksnnamC;
    }

    /**
     * 決算書名称(漢字)を設定する。
     * 
     * @param ksnnamC 決算書名称(漢字)
     */
    public void setKsnnamC(String ksnnamC) {
        this.ksnnamC = ksnnamC;
    }

    /**
     * 決算書コードを取得する。
     * 
     * @return 決算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 決算書コードを設定する。
     * 
     * @param ksnsyocd 決算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 科目レベル区分を取得する。
     * 
     * @return 科目レベル区分
     */
    public Integer getKmklvlkn() {
        // The level is an Integer here, while the request passes it as a String. A value read from
        // a response needs conversion before it can go into a request.
        return kmklvlkn;
    }

    /**
     * 科目レベル区分を設定する。
     * 
     * @param kmklvlkn 科目レベル区分
     */
    public void setKmklvlkn(Integer kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 記載名称(漢字)を取得する。
     * 
     * @return 記載名称(漢字)
     */
    public String getKsinamC() {
        return ksinamC;
    }

    /**
     * 記載名称(漢字)を設定する。
     * 
     * @param ksinamC 記載名称(漢字)
     */
    public void setKsinamC(String ksinamC) {
        this.ksinamC = ksinamC;
    }

    public String getStrksgkn() {
        return strksgkn;
    }

    public void setStrksgkn(String strksgkn) {
        this.strksgkn = strksgkn;
    }

    /**
     * 運用科目コードを取得する。
     * 
     * @return 運用科目コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運用科目コードを設定する。
     * 
     * @param unkamkcd 運用科目コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 運用科目名称を取得する。
     * 
     * @return 運用科目名称
     */
    public String getUkanamR() {
        return ukanamR;
    }

    /**
     * 運用科目名称を設定する。
     * 
     * @param ukanamR 運用科目名称
     */
    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }

}
