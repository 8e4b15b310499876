/*
 * Carries the print conditions for the payroll list of 支給対象外者 and マイナス支給者. It adds to
 * PrintKyuyoRequest the string keys that the screen offers as sort and break choices, plus the
 * selected JSyrdy. The panel first fills it by mapping its input panels. It then sets the JSyrdy
 * and copies that JSyrdy's base date into yukoKijundy before passing the request to the print
 * service.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）のリクエストクラスです。
 * 
 */
public class GtjiStgpRequest extends PrintKyuyoRequest {

    // --------------------------------------
    // static final
    // --------------------------------------
    /**
     * ソート：給与計算個人番号キー
     */
    public static final String SORT_KYSYK_NO      = "kysykNo";

    
    /**
     * Sort key string in the same form as the other SORT_ constants; like them it is a plain
     * property-style name, not a display label.
     */
    public static final String SORT_MIBUNCD       = "mibunCd";

    /**
     * ソート：CM_計算キー_経理_給計部局コード
     */
    public static final String SORT_SETTI_CD      = "ksetticd";

    /**
     * ソート：CM_計算キー_経理_給計所属コード１
     */
    public static final String SORT_SYOZKCD1      = "ksyzkcd1";

    /**
     * ソート：CM_計算キー_経理_給計所属コード２
     */
    public static final String SORT_SYOZKCD2      = "ksyzkcd2";

    /**
     * ソート：CM_計算キー_経理_給計所属コード３
     */
    public static final String SORT_SYOZKCD3      = "ksyzkcd3";

    /**
     * ソート：CM_計算キー_経理_給計所属コード４
     */
    public static final String SORT_SYOZKCD4      = "ksyzkcd4";

    /**
     * ソート：CM_計算キー_経理_給計所属コード５
     */
    public static final String SORT_SYOZKCD5      = "ksyzkcd5";
    /**
     * ソート：本人名カナキー
     */
    public static final String SORT_SHIMEI_K      = "shimeiK";
    /**
     * ソート：在職期間キー
     */
    public static final String SORT_ZAISYK_KN     = "zaisykkn";
    /**
     * 改ページなし
     */
    public static final String BREAK_NO           = "noBreak";

    // --------------------------------------
    // instance fields
    // --------------------------------------

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1971577543013986813L;

    /**
     * Processing-date record for the run, set explicitly by the panel from its combo box
     * selection. Its getKijunDy value also becomes the request's yukoKijundy, so it must be set
     * before that copy is made.
     */
    private JSyrdy            jsyrdy;

    /**
     * JSyrdyを取得します。
     * 
     * @return JSyrdy
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * JSyrdyを設定します。
     * 
     * @param jsyrdy JSyrdy
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

}
