package com.belnonex.campus.system.kyuyo.gtji.mskp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 概算国税事由見込差分リスト出力リクエスト
 */
public class GtjiMskpRequest extends PrintKyuyoRequest {

    /** バージョンシリアル */
    private static final long serialVersionUID = 2112656847968466222L;

    /** JSyrdy */
    private JSyrdy jsyrdy;

    /**
     * JSyrdyを取得します。
     * @return JSyrdy
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * JSyrdyを設定します。
     * @param jsyrdy JSyrdy
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 基準日を取得
     * @return Date 基準日
     */
    public Date getKijunDy() {
        // Every derived getter dereferences jsyrdy, so setJSyrdy must be called first; otherwise
        // these throw NullPointerException.
        return (this.getJSyrdy().getKijunDy());
    }

    /**
     * 処理対象年を取得
     * @return String 処理対象年
     */
    public String getSyorinen() {
        return (this.getJSyrdy().getComp_id().getSyorinen());
    }

    /**
     * 処理時点を取得
     * @return Date 処理時点
     */
    public Date getSyoritdy() {
        return (this.getJSyrdy().getComp_id().getSyoritdy());
    }

    /**
     * 支給区分を取得
     * @return String 支給区分
     */
    public String getShikyuKubun() {
        // The 支給区分 value is read from the shikyukn field of the composite id.
        return (this.getJSyrdy().getComp_id().getShikyukn());
    }

}
