/*
 * Search request for the 算定住民税一括作成 list. It adds a JSante to FindJKysykListRequest, and setting
 * that JSante also sets the inherited valid-reference date. Both range getters take their bounds
 * from the year of the JSante's tekiyody.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Date;

/**
 * 算定住民税一括作成のリクエスト
 *
 */
public class SnteKsniRequest extends FindJKysykListRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7823587917170816946L;

    /** ソート*/
    public static final String SORT_KYOSAINO = "jkysai.kyosaino" ;
    /** ソート*/
    public static final String SORT_SHIMEIK = "jagmti.shimeiK" ;

    /** 算定 */
    private JSante jsante;

    /**
     * 算定を取得する
     *
     * @return 算定
     */
    public JSante getJSante() {
        return jsante;
    }

    /**
     * 算定を設定する
     *
     * @param jsante 算定
     */
    public void setJSante(JSante jsante) {
        this.jsante = jsante;

        // jsante must not be null here, because getComp_id is read right away. The branch only
        // picks the argument for setYukoKijundy, so calling setJSante again recomputes that date.
        if (KubunKyuyo.SANTEI_TEIJI.valueEquals(getJSante().getComp_id().getSanteikn())) {
            // 定時決定の場合、有効基準日時に同年7/1を設定する
            setYukoKijundy(DateUtil.getDate(DateUtil.getYear(getJSante().getTekiyody()), 7, 1));
        } else {
            // 定時決定以外の場合、有効基準日時に算定の適用開始日を設定する
            setYukoKijundy(getJSante().getTekiyody());
        }
    }

    public Date getJkysaiFrom() {
        if (getJSante() == null) {
            return null;
        }
        // Only the year of tekiyody is used, so any tekiyody in year Y gives month 6, day 1 of Y.
        // getJkysaiTo gives month 7 of the same year.
        return DateUtil.getDate(DateUtil.getYear(getJSante().getTekiyody()), 6, 1);
    }

    public Date getJkysaiTo() {
        if (getJSante() == null) {
            return null;
        }
        return DateUtil.getDate(DateUtil.getYear(getJSante().getTekiyody()), 7, 1);
    }
}
