/*
 * Serializable query parameter for the duplicate-code lookup, carrying a company code (kaisyocd)
 * and ysntkecd. Both stay null until set. A kubun map is supplied through ParamSettable; it starts
 * empty and is filled through the reference getKubun returns, since there is no setter.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 重複コード取得のクエリーに渡すクラス
 *
 *
 *
 */
public class FindDuplicateHMobunRequest implements Serializable, ParamSettable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3823347089013549944L;

    /** 会社コード */
    private String  kaisyocd;

    /** ysntkecd */
    private String  ysntkecd;



    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd セットする ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }



    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the same map instance on every call, so entries added by one caller are visible
        // to the query that receives this request.
        return kubun;
    }
}
