/*
 * Holds the search conditions for 摘要配賦 lookups: four string codes, plus a nested map of 区分 values
 * exposed through ParamSettable. FindHTekyoRequest extends this class without adding fields, so
 * both searches use exactly these conditions. The bean never combines or checks its fields; each
 * setter simply stores its argument.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 摘要配賦情報全件検索条件設定クラス.
 */
public class FindHTekyoListRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 会社コード */
    private String kaisyocd;

    /** 摘要コード */
    private String tekiyocd;

    /** システム区分 */
    private String systemkn;

    /** コード種別区分 */
    private String codsbtkn;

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
        // No trimming or validation is done: null or an empty string is stored as given, and any
        // check falls to the code that reads the request.
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 摘要コード
     */
    public String getTekiyocd() {
        return tekiyocd;
    }

    /**
     * @param tekiyocd 摘要コード
     */
    public void setTekiyocd(String tekiyocd) {
        this.tekiyocd = tekiyocd;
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
     * @return コード種別区分
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn コード種別区分
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the bean's own map, not a copy. The field starts as an empty HashMap and has no
        // setter, so it is never null here, and entries a caller puts into the returned map stay
        // in this request.
        return kubun;
    }

}
