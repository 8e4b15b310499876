/*
 * Serializable search request that HojnMhnuAppService.findMoktkiList takes. It carries a revision
 * year and a department code, plus required and elective kind codes, each with a sub-kind code.
 * Every field starts null, including the Integer year, and setters store values without checks.
 * The kubun map, required by ParamSettable, starts empty with no setter, so callers fill it
 * through getKubun.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * H_MBHNKデータ目標種目リクエスト
 */
public class HojnMhnuMktkRequest implements Serializable, ParamSettable {

    /**
     * Fixed serialization version; altering it makes previously serialized requests unreadable.
     */
    private static final long serialVersionUID = -2932140550087548573L;

    /** 改定年度 */
    private Integer kaikenen;

    /** 開講部局コード */
    private String kaisyocd;

    /** 必須目標種 */
    private String hmtytkcd;

    /** 必須目標種細 */
    private String hmtysycd;

    /** 選択目標種 */
    private String hskytkcd;

    /** 選択目標種細 */
    private String hskysycd;

    /**
     * 区分
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * @return 改定年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen 改定年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return 開講部局コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 開講部局コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 必須目標種
     */
    public String getHmtytkcd() {
        return hmtytkcd;
    }

    /**
     * @param hmtytkcd 必須目標種
     */
    public void setHmtytkcd(String hmtytkcd) {
        this.hmtytkcd = hmtytkcd;
    }

    /**
     * @return 必須目標種細
     */
    public String getHmtysycd() {
        return hmtysycd;
    }

    /**
     * @param hmtysycd 必須目標種細
     */
    public void setHmtysycd(String hmtysycd) {
        this.hmtysycd = hmtysycd;
    }

    /**
     * @return 選択目標種
     */
    public String getHskytkcd() {
        return hskytkcd;
    }

    /**
     * @param hskytkcd 選択目標種
     */
    public void setHskytkcd(String hskytkcd) {
        this.hskytkcd = hskytkcd;
    }

    /**
     * @return 選択目標種細
     */
    public String getHskysycd() {
        return hskysycd;
    }

    /**
     * @param hskysycd 選択目標種細
     */
    public void setHskysycd(String hskysycd) {
        this.hskysycd = hskysycd;
    }

    /**
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map rather than a copy, so entries put into it stay in this request.
        return kubun;
    }

}
