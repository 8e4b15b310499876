/*
 * Search conditions for the receipt list: everything inherited from FindSgnjyListRequest, plus an
 * array of procedure codes, a second string array of remaining target counts, and an optional
 * payment-status filter that stays null unless set.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

public class FindNtzkTzkuSignInfoRequest extends FindSgnjyListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -7653050450120755134L;

    /** 手続コード */
    private String[] tetuzkcds = new String[0];

    /** 手続コード残対象数 */
    private String[] tetuzkcdCount = new String[0];

    /** 納入状況 */
    private NtzkTzkuNounyuJyokyo nounyujyokyo;

    /**
     * @return 手続コード
     */
    public String[] getTetuzkcds() {
        return tetuzkcds;
    }

    /**
     * @param tetuzkcds 手続コード
     */
    public void setTetuzkcds(String[] tetuzkcds) {
        // Stores the given array itself, not a copy; passing null replaces the empty default, so
        // readers can no longer count on a non-null array.
        this.tetuzkcds = tetuzkcds;
    }

    /**
     * @return 手続コード残対象数
     */
    public String[] getTetuzkcdCount() {
        return tetuzkcdCount;
    }

    /**
     * @param tetuzkcdCount 手続コード残対象数
     */
    public void setTetuzkcdCount(String[] tetuzkcdCount) {
        this.tetuzkcdCount = tetuzkcdCount;
    }

    /**
     * @return 納入状況
     */
    public NtzkTzkuNounyuJyokyo getNounyujyokyo() {
        return nounyujyokyo;
    }

    /**
     * @param nounyujyokyo 納入状況
     */
    public void setNounyujyokyo(NtzkTzkuNounyuJyokyo nounyujyokyo) {
        this.nounyujyokyo = nounyujyokyo;
    }
}
