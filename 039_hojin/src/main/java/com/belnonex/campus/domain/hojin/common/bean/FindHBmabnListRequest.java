package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 部門情報取得のクエリーに渡すクラス
 */
public class FindHBmabnListRequest implements Serializable, ParamSettable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -34025819614511037L;

    /** 会社コード */
    private String  kaisyocd;

    /** kaikenen */
    private Integer kaikenen;

    /** skkjyncd */
    private String  skkjyncd;

    /** bmnabncd */
    private String  bmnabncd;

    /** 部門コード */
    private String  bumoncd;


    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return 会社コード
     */
    public String getKaisyocd() {
        // Every field stays null until set.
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
        // kaikenen is an Integer. Null means not set, and unboxing it unchecked throws
        // NullPointerException.
        return kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return skkjyncd
     */
    public String getSkkjyncd() {
        return skkjyncd;
    }

    /**
     * @param skkjyncd セットする skkjyncd
     */
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    /**
     * @return bmnabncd
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * @param bmnabncd セットする bmnabncd
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd セットする bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }



    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created with the instance. There is no setter, so it is never null.
        return kubun;
    }
}
