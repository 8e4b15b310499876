/*
 * Request bean for listing a slip's line items by company code, fiscal year, slip ID and history
 * number. It also carries a flag and a nested category map. It implements ParamSettable and checks
 * nothing itself.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <P>
 * 伝票明細情報リストを取得するためのRequest
 * </P>
 * 
 */
public class FindDnpmsListRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 3113694402144496077L;

    // 開設者会社コード
    private String kaisyocd;
    // 会計年
    private Integer kaikenen;
    // 伝票ID
    private Long denpyId;
    // 伝票履歴番号
    private Integer dnprrkno;
    // 予算事業に伴う仕訳作成済みフラグ
    private boolean bkmkjflg;
    // 区分をもつmap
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

    public Long getDenpyId() {
        return denpyId;
    }

    public void setDenpyId(Long dnpyoId) {
        this.denpyId = dnpyoId;
    }

    /**
     * Integer, so a missing history number is null rather than 0.
     */
    public Integer getDnprrkno() {
        return dnprrkno;
    }

    public void setDnprrkno(Integer dnprrkno) {
        this.dnprrkno = dnprrkno;
    }

    /**
     * Primitive boolean, so it is false unless set and can never be null.
     */
    public boolean isBkmkjflg() {
        return bkmkjflg;
    }

    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    /**
     * @return the kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the held map itself, so callers can fill it in place.
        return kubun;
    }

    /**
     * Passing null discards the initial empty map.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
