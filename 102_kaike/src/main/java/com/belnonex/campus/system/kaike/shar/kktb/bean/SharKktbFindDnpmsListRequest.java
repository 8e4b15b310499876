package com.belnonex.campus.system.kaike.shar.kktb.bean;

import java.io.Serializable;

/**
 * 未払い伝票付替 未払い伝票紐付けリスト 検索リクエスト
 */
public class SharKktbFindDnpmsListRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2301240734984887306L;

    /**
     * 伝票ID
     */
    private Long denpyId;

    /**
     * 運転資金勘定科目コード
     */
    private String unkamkcd;

    /**
     * 支払勘定科目コード
     */
    private String shkamkcd;

    /**
     * @return denpyId denpyId を戻します。
     */
    public Long getDenpyId() {
        // This is a boxed Long, so null means the id was not set.
        return denpyId;
    }

    /**
     * @param denpyId denpyId を設定。
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return unkamkcd unkamkcd を戻します。
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd unkamkcd を設定。
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return shkamkcd shkamkcd を戻します。
     */
    public String getShkamkcd() {
        // Stored as given, with no check against unkamkcd.
        return shkamkcd;
    }

    /**
     * @param shkamkcd shkamkcd を設定。
     */
    public void setShkamkcd(String shkamkcd) {
        this.shkamkcd = shkamkcd;
    }
}
