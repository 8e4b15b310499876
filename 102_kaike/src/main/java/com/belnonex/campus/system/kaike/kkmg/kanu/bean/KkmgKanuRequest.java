/*
 * Carries the fiscal year and accounting code used to fetch master rows, plus a nested kubun map
 * of division options that is created empty with the object. With no setter for kubun, callers
 * fill it through the map that getKubun returns, which is the field itself.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 会計管区区分マスタ・運用単位マスタ(住所)に設定された情報を提供するJavaBeansです。
 */
public class KkmgKanuRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3744263655177055415L;

    /**
     * Both conditions are nullable wrappers with no defaults.
     */
    private Integer kaikenen;
    private String kaisyocd;

    /**
     * Created eagerly so getKubun never returns null; each outer key owns its own inner
     * value-to-display map.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会計年度を取得します。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 会計管区コードを取得します。
     * 
     * @return 会計管区コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計管区コードを設定します。
     * 
     * @param kaisyocd 会計管区コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 区分情報を取得します。
     * 
     * @return 区分情報 Map<batchKbm, Map<value, display>>
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
