/*
 * Carries the search conditions for looking up note lists: an accounting type code, a fiscal year
 * and, for each category key, a nested map of selections. The kubun map is created along with the
 * object and has a getter but no setter, so callers fill it in place, and it is never null unless
 * a subclass or reflection changes it.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 計算資格管理区分_計算資格管理区分の注記一覧検索時リクエストオブジェクト。<br>
 *
 */
public class KkmgKunuCyukiRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンUID。<br>
     */
    private static final long serialVersionUID = 4868879802837357388L;

    /**
     * 会計種別コード。<br>
     */
    private String kaisyocd;

    /**
     * 会計年度年。<br>
     */
    private Integer kaikenen;

    /**
     * 各区分のキーに対する選択情報。<br>
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 区分を取得する。<br>
     * 
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the request's own map rather than a copy, so entries a caller puts into it
        // become part of this request.
        return this.kubun;
    }

}
