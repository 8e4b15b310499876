/*
 * Holds the parameters for a lookup keyed by school, staff code, fiscal year, a list of item
 * entities, a target code with a numeric target ID, a class string and a shared nested code map.
 * Values are kept exactly as set. Only the nested map has a default, so the entity list and every
 * other field start as null.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.HCykmk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GknoNsypFindCyuwkRequest implements Serializable, ParamSettable {

    /**
     * シリアライザID。<br>
     */
    private static final long serialVersionUID = -3157560594273268330L;

    /** 学校コード */
    private String cyokkrcd;

    /** 担当コード */
    private String cytanicd;

    /** 年度 */
    private Integer cyosynen;

    /** 徴収項目 */
    private List<HCykmk> cysykiList;

    /** 対象者コード */
    private String taisyokn;

    /** 対象者ＩＤ */
    private Integer taisyId;

    /** ｳｪｲﾄ票指図対象者区分 */
    private String utiwkhyo;

    /** 共通区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 学校コード */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /** 学校コード */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /** 担当コード */
    public String getCytanicd() {
        return cytanicd;
    }

    /** 担当コード */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /** 年度 */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /** 年度 */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /** 徴収項目 */
    public List<HCykmk> getCysykiList() {
        // Returns the same list object that was set, or null if none was set, since the field has
        // no initializer.
        return cysykiList;
    }

    /** 徴収項目 */
    public void setCysykiList(List<HCykmk> cysykiList) {
        this.cysykiList = cysykiList;
    }

    /** 対象者コード */
    public String getTaisyokn() {
        return taisyokn;
    }

    /** 対象者コード */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /** 対象者ＩＤ */
    public Integer getTaisyId() {
        // Integer ID kept beside the string target code; each is set on its own and neither is
        // derived from the other.
        return taisyId;
    }

    /** 対象者ＩＤ */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /** ｳｪｲﾄ票指図対象者区分 */
    public String getUtiwkhyo() {
        return utiwkhyo;
    }

    /** ｳｪｲﾄ票指図対象者区分 */
    public void setUtiwkhyo(String utiwkhyo) {
        this.utiwkhyo = utiwkhyo;
    }

    /** 共通区分 */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created at construction, which is never null; add entries through
        // this getter, because no setter replaces it.
        return kubun;
    }

}
