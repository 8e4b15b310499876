/*
 * Request bean with three Strings and one Integer set through setters, plus a kubun map exposed to
 * ParamSettable through getKubun. The map is created empty with the object and has no setter, so
 * it is never null. Callers fill it by changing the map the getter returns.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 収納情報管理画面基本情報の減額パターンの選択肢。 請求情報の取得 リクエストクラス
 *
 */
public class FindReductionPatternRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 5449486290806945908L;

    private String cyokkrcd;

    private String cytanicd;

    private String taisyokn;

    /**
     * Boxed Integer, null until setTaisyId is called.
     */
    private Integer taisyId;

    /** 区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * Returns the field itself rather than a copy, so entries added through the result persist in
     * this request.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
