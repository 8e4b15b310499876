/*
 * Serializable search-condition bean with three String codes and a nested map, exposed through
 * ParamSettable so shared code can read the kubun map. The three codes are plain get/set pairs
 * with no checks, so null or empty values pass through unchanged. The kubun map starts empty and
 * has no setter, so callers fill it through the reference getKubun returns.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 作業品目データ検索条件設定クラス.
 */
public class FindHSwkptListRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 会社コード */
    private String kaisyocd;

    /** 伝票種別コード */
    private String dnpsbtcd;

    /** システム区分 */
    private String systemkn;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 伝票種別コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd 伝票種別コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the field itself rather than a copy, so entries a caller adds to the returned
        // map stay in this request.
        return kubun;
    }

}
