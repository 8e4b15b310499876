/*
 * Holds the misyusyoku results: an Integer total and a map of breakdown counts by key, which
 * getMisyusyokuValue reads, giving 0 when there is no value.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.bean;

import java.io.Serializable;
import java.util.Map;

public class SytkSinpShingakuCountResponse implements Serializable {

    private static final long serialVersionUID = -5724841210701660641L;

    //未就職者の内訳件数（キーごと）
    private Map<String, Object> misyusyokuDetailMap;

    //未就職者数
    private Integer misyusyokusyasu;

    public Map<String, Object> getMisyusyokuDetailMap() {
        return misyusyokuDetailMap;
    }

    public void setMisyusyokuDetailMap(Map<String, Object> misyusyokuDetailMap) {
        this.misyusyokuDetailMap = misyusyokuDetailMap;
    }

    public Integer getMisyusyokusyasu() {
        return misyusyokusyasu;
    }

    public void setMisyusyokusyasu(Integer misyusyokusyasu) {
        this.misyusyokusyasu = misyusyokusyasu;
    }

    /**
     * 未就職内訳の件数を対象のキーを指定して取得。
     * @param key 内訳のキー
     * @return 件数。値がなければ0
     */
    public Long getMisyusyokuValue(String key) {
        // The map must be set first, and each value must be a Long because of the cast. For a map
        // {A=3L}, key A gives 3, and key B or a key mapped to null gives 0.
        Object value = this.getMisyusyokuDetailMap().get(key);
        if (value == null) {
            return 0L;
        } else {
            return (Long) value;
        }
    }

}
