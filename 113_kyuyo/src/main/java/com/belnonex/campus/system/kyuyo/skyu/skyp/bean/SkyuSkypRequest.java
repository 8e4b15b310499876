/*
 * Holds the print conditions for the retroactive difference calculation checklist. The BK_ and
 * SORT_ constants are property paths used as break and sort keys, and the panel builds its combo
 * items from them. The jagmti-prefixed paths match the alias the panel sets on the request. The
 * six condition fields are filled one by one or all at once by setJskset, which copies them from a
 * JSkset difference calculation setting.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp.bean;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/*******************************************************************************
 * 差額遡及計算結果チェックリスト印刷のリクエストです
 ******************************************************************************/
public class SkyuSkypRequest extends PrintKyuyoRequest {
	private static final long serialVersionUID = 7615378064324592622L;

    /** ブレークキーの定数プロパティ */
    public static final String BK_SETTI_CD = "jagmti.ksetticd"; /* 設置区分コード */
    /**
     * BK_SETTI_CD and BK_SYOZK_1 hold the same paths as SORT_SETTI_CD and SORT_SYOZK_1, so each
     * break key also names a sortable column.
     */
    public static final String BK_SYOZK_1 = "jagmti.ksyzkcd1"; /* 所属コード１ */

	/** ソートキーの定数プロパティ */
    public static final String SORT_KYSYK_NO = "jagmti.kysykNo"; /* 教職員番号 */
    /**
     * These paths pass through an id segment, unlike the plain jagmti fields above; SORT_SYORT_DY
     * and SORT_KSNKMK_CD use the jskmsi prefix instead of jagmti.
     */
    public static final String SORT_KEYAK_NO = "jagmti.id.keyakNo"; /* 契約番号 */
    public static final String SORT_SETTI_CD = "jagmti.ksetticd"; /* 設置区分 */
    public static final String SORT_MIBUN_CD = "jagmti.mibunCd"; /* 身分コード */
    public static final String SORT_SYOZK_1 = "jagmti.ksyzkcd1"; /* 所属コード１ */
    public static final String SORT_SYORT_DY = "jskmsi.id.syoritdy"; /* 処理対象年月日 */
    public static final String SORT_KSNKMK_CD = "jskmsi.id.ksnkmkcd"; /* 給料項目コード */
	

    //処理対象年月日
    private Date sksyrtdy;

    //差額計算支給回
    private String sksikykn;

    //給与適用対象期間FROM
    private Date kyskstdy;

    //給与適用対象期間TO
    private Date kyskendy;

    //昇給適用対象期間FROM
    private Date syskstdy;

    //昇給適用対象期間TO
    private Date syskendy;

    public Date getSksyrtdy() {
        return sksyrtdy;
    }

    public void setSksyrtdy(Date sksyrtdy) {
        this.sksyrtdy = sksyrtdy;
    }

    public String getSksikykn() {
        return sksikykn;
    }

    public void setSksikykn(String sksikykn) {
        this.sksikykn = sksikykn;
    }

    public Date getKyskstdy() {
        return kyskstdy;
    }

    public void setKyskstdy(Date kyskstdy) {
        this.kyskstdy = kyskstdy;
    }

    public Date getKyskendy() {
        return kyskendy;
    }

    public void setKyskendy(Date kyskendy) {
        this.kyskendy = kyskendy;
    }

    public Date getSyskstdy() {
        return syskstdy;
    }

    public void setSyskstdy(Date syskstdy) {
        this.syskstdy = syskstdy;
    }

    public Date getSyskendy() {
        return syskendy;
    }

    public void setSyskendy(Date syskendy) {
        this.syskendy = syskendy;
    }

    //差額計算設定から印刷条件に値をセット
    public void setJskset(JSkset skset) {
        // A null setting is ignored, so all six fields keep whatever values they held before the
        // call.
        if (skset != null) {
            setSksyrtdy(skset.getSksyrtdy());
            setSksikykn(skset.getSksikykn());
            setKyskstdy(skset.getKyskstdy());
            setKyskendy(skset.getKyskendy());
            setSyskstdy(skset.getSyskstdy());
            setSyskendy(skset.getSyskendy());
        }
    }

}
