/*
 * Serializable search parameters for a key-break read of the sales transaction item table, keyed
 * by company, fiscal year, department level name and a department code list. Unlike the sibling
 * request beans it has no setKubun. The empty HashMap created with the object is therefore the
 * only kubun map it ever holds, and callers fill it through the returned reference.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 売上取引項目テーブル取得キーブレイク処理条件Bean
 *
 */
public class FindUtwkBreakKeyListRequest implements Serializable, ParamSettable {

    private static final long        serialVersionUID = 4136244879691945386L;
    /**
     * 会社コード
     */
    private String                   kaisyocd;

    /**
     * 会計年度
     */
    private Integer                  kaikenen;

    /**
     * 部門階層区分名称
     */
    private String                   bmnlvlkn;

    /**
     * 部門コードリスト
     */
    private List<String>             bumoncds;

    /**
     * 区分情報
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public FindUtwkBreakKeyListRequest() {
        super();
    }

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

    public String getBmnlvlkn() {
        return bmnlvlkn;
    }

    public void setBmnlvlkn(String bmnlvlkn) {
        this.bmnlvlkn = bmnlvlkn;
    }

    /**
     * Returns the stored list, which is null until setBumoncds is called.
     */
    public List<String> getBumoncds() {
        return bumoncds;
    }

    public void setBumoncds(List<String> bumoncds) {
        this.bumoncds = bumoncds;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
