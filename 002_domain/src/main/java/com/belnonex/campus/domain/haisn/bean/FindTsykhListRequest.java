package com.belnonex.campus.domain.haisn.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 通信マスタ（配信情報）リスト取得リクエストクラス。
 */
public class FindTsykhListRequest implements Serializable, Pagable {

    /** serial version UID. */
    private static final long serialVersionUID = 1925036068678192865L;

    /** 名称 */
    private String meisyo;

    /** 対処区分 */
    private String[] taisyokns = {};

    /** 対処No */
    private String taisyono;

    /** 対処Noの配列 */
    private String[] taisyonos = {};

    /** 対処No From */
    private String taisyonoFrom;

    /** 対処No To */
    private String taisyonoTo;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    /**
     * taisyokns and taisyonos start empty, and every setter maps null to an empty array. Their
     * getters therefore never return null.
     */
    private Integer firstResult;

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @return the maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 対処区分を設定する(１つのみ条件が必要な場合)。
     * 
     * @param taisyokn 対処区分
     */
    public void setTaisyokn(final String taisyokn) {
        // Null or "" clears all codes rather than storing a single empty entry. "A" gives ["A"].
        if (StringUtil.isEmpty(taisyokn)) {
            this.taisyokns = new String[0];
        } else {
            // This replaces any codes set earlier; it does not add to them.
            this.setTaisyokns(taisyokn);
        }
    }

    /**
     * 対処区分の配列を取得する。
     * 
     * @return taisyokns 対処区分
     */
    public String[] getTaisyokns() {
        return taisyokns;
    }

    /**
     * 対処区分の配列を設定する。
     * 
     * @param taisyokns 対処区分
     */
    public void setTaisyokns(String... taisyokns) {
        if (taisyokns == null) {
            this.taisyokns = new String[] {};
        } else {
            // The caller's array is kept by reference, so later changes to it show up here.
            this.taisyokns = taisyokns;
        }
    }

    /**
     * 対処Noを取得する。
     * 
     * @return taisyono 対処No
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対処Noを設定する。
     * 
     * @param taisyono 対処No
     */
    public void setTaisyono(final String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対処No（前方一致）を取得する（編集後）。
     * 
     * @return 対処No(前方一致)
     */
    public String getTaisyonoLike() {
        // "12" becomes "12%" for a prefix match. Null and "" are returned unchanged, so an empty
        // value never becomes "%".
        return StringUtil.isEmpty(this.getTaisyono()) ? this.getTaisyono() : this.getTaisyono() + "%";
    }

    /**
     * 対処Noを設定する(１つのみ条件が必要な場合)。
     * 
     * @param taisyonoSingle 対処No
     */
    public void setTaisyonoSingle(final String taisyonoSingle) {
        // Null or "" clears the list. A non-empty value replaces all earlier numbers with a
        // one-element array.
        if (StringUtil.isEmpty(taisyonoSingle)) {
            this.taisyonos = new String[0];
        } else {
            this.setTaisyonos(taisyonoSingle);
        }
    }

    /**
     * 対処Noをリスト内の１つのみ取得する。
     * 
     * @return taisyonoSingle 配列最初のtaisyono
     */
    public String getTaisyonoSingle() {
        // This returns "" when no number is set, even after setTaisyonoSingle(null). With ["3",
        // "5"] it returns "3".
        return this.getTaisyonos() == null || this.getTaisyonos().length == 0 ? "" : this.getTaisyonos()[0];
    }

    /**
     * 対処Noを配列単位取得する。
     * 
     * @return taisyonos 対処Noの配列
     */
    public String[] getTaisyonos() {
        return taisyonos;
    }

    /**
     * 対処Noを配列単位設定する。
     * 
     * @param taisyonos 対処Noの配列
     */
    public void setTaisyonos(String... taisyonos) {
        if (taisyonos == null) {
            this.taisyonos = new String[] {};
        } else {
            // The caller's array is kept by reference, not copied.
            this.taisyonos = taisyonos;
        }
    }

    /**
     * 対処No From を取得する。
     *
     * @return taisyonoFrom 対処No From
     */
    public String getTaisyonoFrom() {
        return taisyonoFrom;
    }

    /**
     * 対処No From を設定する。
     * 
     * @param taisyonoFrom 対処No From
     */
    public void setTaisyonoFrom(final String taisyonoFrom) {
        this.taisyonoFrom = taisyonoFrom;
    }

    /**
     * 対処No To を取得する。
     * 
     * @return taisyonoTo 対処No To
     */
    public String getTaisyonoTo() {
        return taisyonoTo;
    }

    /**
     * 対処No To を設定する。
     * 
     * @param taisyonoTo 対処No To
     */
    public void setTaisyonoTo(final String taisyonoTo) {
        this.taisyonoTo = taisyonoTo;
    }
    
    /**
     * 名称を取得する。
     * 
     * @return meisyo 名称
     */
    public String getMeisyo() {
        return meisyo;
    }
    
    /**
     * 名称を設定する。
     * 
     * @param meisyo 名称
     */
    public void setMeisyo(String meisyo) {
        this.meisyo = meisyo;
    }

}
