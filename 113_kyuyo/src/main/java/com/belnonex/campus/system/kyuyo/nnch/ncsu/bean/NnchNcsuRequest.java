package com.belnonex.campus.system.kyuyo.nnch.ncsu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 年調情報取込リクエストクラスです。<br>
 * <br>
 * IREQUEST<br>
 */
public class NnchNcsuRequest extends FindJKysykListRequest {
    /**
     * プロパティ
     * シリアルユバージョンです。<br>
     * <br>
     */
    private static final long serialVersionUID = -480399896277637748L;

    /**
     * プロパティ
     * システム日付です。<br>
     * <br>
     */
    private JSyrdy jSyrdy;

    /**
     * システム日付を取得します。<br>
     *
     * @return jSyrdy システム日付
     */
    public JSyrdy getJSyrdy() {
        return jSyrdy;
    }

    /**
     * システム日付をセットします。<br>
     *
     * @param jSyrdy システム日付
     */
    public void setJSyrdy(JSyrdy jSyrdy) {
        this.jSyrdy = jSyrdy;
    }

    /**
     * 基準年月日を取得します。<br>
     *
     * @return 基準年月日
     */
    public Date getKijunDy() {
        // Requires setJSyrdy to have been called first; with no JSyrdy set, this call throws
        // NullPointerException instead of returning null.
        return getJSyrdy().getKijunDy();
    }

}
