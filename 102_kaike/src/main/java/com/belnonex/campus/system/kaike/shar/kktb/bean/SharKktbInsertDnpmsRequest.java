package com.belnonex.campus.system.kaike.shar.kktb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 未払い伝票付替 未払い伝票紐付けリスト 新規登録リクエスト.
 */
public class SharKktbInsertDnpmsRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6302016910596526507L;

    /**
     * 区分情報.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 伝票ID
     */
    private Long denpyId;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 支払伝票ID
     */
    private Long shrdpId;

    /**
     * 未払い取引コード
     */
    private String mbatkcd;

    /**
     * 支払科目コード
     */
    private String shkmkcd;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 伝票摘要
     */
    private String dnptekyo;

    /**
     * 伝票摘要文字数
     */
    private Integer tekyolen;

    /**
     * @return denpyId denpyId を戻します。
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * @param denpyId denpyId を設定。
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return shrdpId shrdpId を戻します。
     */
    public Long getShrdpId() {
        // This is a boxed Long and is null until set; unboxing it throws NullPointerException.
        return shrdpId;
    }

    /**
     * @param shrdpId shrdpId を設定。
     */
    public void setShrdpId(Long shrdpId) {
        this.shrdpId = shrdpId;
    }

    /**
     * @return mbatkcd mbatkcd を戻します。
     */
    public String getMbatkcd() {
        return mbatkcd;
    }

    /**
     * @param mbatkcd mbatkcd を設定。
     */
    public void setMbatkcd(String mbatkcd) {
        this.mbatkcd = mbatkcd;
    }

    /**
     * @return shkmkcd shkmkcd を戻します。
     */
    public String getShkmkcd() {
        return shkmkcd;
    }

    /**
     * @param shkmkcd shkmkcd を設定。
     */
    public void setShkmkcd(String shkmkcd) {
        this.shkmkcd = shkmkcd;
    }

    /**
     * @return bumoncd bumoncd を戻します。
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd bumoncd を設定。
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return dnptekyo dnptekyo を戻します。
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * @param dnptekyo dnptekyo を設定。
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * @return tekyolen tekyolen を戻します。
     */
    public Integer getTekyolen() {
        return tekyolen;
    }

    /**
     * @param tekyolen tekyolen を設定。
     */
    public void setTekyolen(Integer tekyolen) {
        // tekyolen is stored separately and is not derived from dnptekyo here, so the two can
        // disagree unless the caller sets both. For example, dnptekyo "abc" with tekyolen left
        // null stays that way.
        this.tekyolen = tekyolen;
    }

    /**
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is created empty. With no setter, entries are added through
        // this reference.
        return kubun;
    }

}
