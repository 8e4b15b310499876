package com.belnonex.campus.system.kanza.common.sisan.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 部門兼部取得リクエスト.
 *
 */
public class FindSisanBmnAbnRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 211432594960281958L;

    /** 部門兼部コード */
    private String bmnabncd;
    /** 元帳部門コード */
    private String motbmncd;
    /** 会社コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * <p>部門兼部コード取得</p>
     * 
     * @return  部門兼部コード
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * <p>部門兼部コード設定</p>
     *
     * @param bmnabncd 部門兼部コード
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * <p>元帳部門コード取得</p>
     * 
     * @return  元帳部門コード
     */
    public String getMotbmncd() {
        return motbmncd;
    }

    /**
     * <p>元帳部門コード設定</p>
     *
     * @param motbmncd 元帳部門コード
     */
    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }

    /**
     * <p>会社コード取得</p>
     * 
     * @return  会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * <p>会社コード設定</p>
     *
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * <p>会計年度取得</p>
     * 
     * @return  会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * <p>会計年度設定</p>
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * <p>区分取得</p>
     * 
     * @return  区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter for kubun. Callers fill this map in place through the returned
        // reference. It is created with the object, so it is never null and starts empty.
        return kubun;
    }

}
