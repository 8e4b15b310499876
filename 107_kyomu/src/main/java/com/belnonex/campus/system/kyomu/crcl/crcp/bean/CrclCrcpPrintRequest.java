/*
 * Extends the shared curriculum-list print request with one field that selects which report to
 * produce, subject or qualification, as a value of the nested enum. The field starts as null and
 * is stored as given, with no check.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.bean;

import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;

/**
 * カリキュラム一覧の帳票出力リクエスト。
 * 出力帳票種別を保持します。
 */
public class CrclCrcpPrintRequest extends PrintCrclmListRequest {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -2199624894752993472L;

    /**
     * 帳票出力区分
     */
    private OUTPUT_CRCLM_TYPE crclmListOutputkn;

    /**
     * @return the crclmListOutputkn
     */
    public OUTPUT_CRCLM_TYPE getCrclmListOutputkn() {
        return crclmListOutputkn;
    }

    /**
     * @param crclmListOutputkn the crclmListOutputkn to set
     */
    public void setCrclmListOutputkn(OUTPUT_CRCLM_TYPE crclmListOutputkn) {
        // A null argument is stored unchanged, which leaves the request with no report type
        // selected.
        this.crclmListOutputkn = crclmListOutputkn;
    }

    /**
     * 帳票区分種別
     *
     */
    public enum OUTPUT_CRCLM_TYPE {
        /**
         * 科目
         */
        CRCLM_LIST_KAMOKU,
        /**
         * 資格
         */
        CRCLM_LIST_SIKAKU,
    }

}
