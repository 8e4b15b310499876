package com.belnonex.campus.system.nyusi.dncn.sjdu.bean;

/**
 * Result of DncnSjduDAO.findSgnjy. siganId is the ID used to link an application with its signing
 * status and is null if never set.
 */
public class DncnSjduSgnjyResponse {
 
    /** 志願ID */
    private Integer siganId;
    /** 署名済フラグ */
    @Deprecated
    private String sknsyflg;

    /**
     * siganIdを取得します。
     *
     * @return siganId
     */
    public Integer getSiganId() {
        return siganId;
    }
    /**
     * siganIdを設定します。
     *
     * @param siganId セットする siganId
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * sknsyflgを取得します。
     * @return sknsyflg
     */
    @Deprecated
    public String getSknsyflg() {
        return sknsyflg;
    }

    /**
     * sknsyflgを設定します。
     * @param sknsyflg セットする sknsyflg
     */
    @Deprecated
    public void setSknsyflg(String sknsyflg) {
        this.sknsyflg = sknsyflg;
    }
}
