/*
 * Search condition bean for the repeat-information help, adding name, period, grade and kind
 * filters to a curriculum list request. Besides plain accessors it derives two query forms: a
 * partial-match pattern built from the name, and an array form of the period that setHntjknkn
 * keeps in step with the single value.
 */
package com.belnonex.campus.system.kyomu.common.help.hanf.bean;

import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * <p>
 * 反復情報ヘルプ検索条件クラス
 * </p>
 *
 */
public class HelpHanfRequest extends FindCrclmListRequest {
    private static final long serialVersionUID = 2047051115134105712L;

    /**
     * 反復情報名
     */
    private String hanjynam;

    /**
     * 反復予定期間
     */
    private String hntjknkn;

    /**
     * 反復予定期間
     */
    private String[] hntjknkns = new String[0];

    /**
     * 成績英数字区分
     */
    private String gradeCd;

    /**
     * 反復種別コード
     */
    private String hansyucd;

    /**
     * @return hanjynam
     */
    public String getHanjynam() {
        return this.hanjynam;
    }

    /**
     * @return hanjynam（部分一致検索用）
     */
    public String getHanjynamLike() {
        // An empty or null name is returned unchanged so no pattern is built; otherwise it is
        // wrapped on both sides, e.g. "abc" becomes "%abc%".
        if (StringUtil.isEmpty(getHanjynam())) {
            return getHanjynam();
        }
        return "%" + getHanjynam() + "%";
    }

    /**
     * @param hanjynam セットする hanjynam
     */
    public void setHanjynam(String hanjynam) {
        this.hanjynam = hanjynam;
    }

    /**
     * @return hntjknkn
     */
    public String getHntjknkn() {
        return this.hntjknkn;
    }

    /**
     * @param hntjknkn セットする hntjknkn
     */
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
        // The array is replaced by a one-element array holding the value; a null argument yields
        // an array holding one null, not the empty array. A later setHntjknkns call overrides
        // this.
        this.setHntjknkns(hntjknkn);
    }

    /**
     * @return hntjknkns
     */
    public String[] getHntjknkns() {
        return this.hntjknkns;
    }

    /**
     * @param hntjknkns セットする hntjknkns
     */
    public void setHntjknkns(String... hntjknkns) {
        // A null array is swapped for an empty one, so with the empty initial value getHntjknkns
        // never returns null; any other array is stored as given.
        if (hntjknkns == null) {
            this.hntjknkns = new String[0];
        } else {
            this.hntjknkns = hntjknkns;
        }
    }

    /**
     * @return hansyucd
     */
    public String getHansyucd() {
        return this.hansyucd;
    }

    /**
     * @param hansyucd セットする hansyucd
     */
    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        return this.gradeCd;
    }

    /**
     * @param gradeCd セットする gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

}
