package com.belnonex.campus.system.kyuyo.gtji.kykp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 教職員給与明細表/教職員給与支払状況表画面用Form
 */
public class GtjiKykpRequest extends PrintKyuyoRequest {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 9153651165459278213L;

    // 主兼区分
    private KubunJkcmn syukeikn;

    // 所属区分
    private KubunJkcmn syozkkn;

    // 部署区分
    private KubunJkcmn busyokn;

    // 費目コード
    private String himokucd;

    // 給与支払予定情報
    private JSyrdy jsyrdy;

    // 前回給与支払予定情報
    private JSyrdy prevJsyrdy;

    // 支払時期
    private String shiharaijiki;

    /**
     * 主兼区分を取得します。
     * @return 主兼区分
     */
    public KubunJkcmn getSyukeikn() {
        // The division values default to null until set, and nothing in this class requires them
        // to be filled.
        return syukeikn;
    }

    /**
     * 主兼区分を設定します。
     * @param syukeikn 主兼区分
     */
    public void setSyukeikn(KubunJkcmn syukeikn) {
        this.syukeikn = syukeikn;
    }

    /**
     * 所属区分を取得します。
     * @return 所属区分
     */
    public KubunJkcmn getSyozkkn() {
        return syozkkn;
    }

    /**
     * 所属区分を設定します。
     * @param syozkkn 所属区分
     */
    public void setSyozkkn(KubunJkcmn syozkkn) {
        this.syozkkn = syozkkn;
    }

    /**
     * 部署区分を取得します。
     * @return 部署区分
     */
    public KubunJkcmn getBusyokn() {
        return busyokn;
    }

    /**
     * 部署区分を設定します。
     * @param busyokn 部署区分
     */
    public void setBusyokn(KubunJkcmn busyokn) {
        this.busyokn = busyokn;
    }

    /**
     * 費目コードを取得します。
     * @return 費目コード
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 費目コードを設定します。
     * @param himokucd 費目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 給与支払予定情報を取得します。
     * @return 給与支払予定
     */
    public JSyrdy getJSyrdy() {
        // Under JavaBeans naming, getJSyrdy and setJSyrdy form the property "JSyrdy", because two
        // leading capitals keep their case. Binders and property paths must use that spelling, not
        // "jsyrdy".
        return jsyrdy;
    }

    /**
     * 給与支払予定情報を設定します。
     * @param jsyrdy 給与支払予定
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 前回給与支払予定情報を取得します。
     * @return 前回給与支払予定
     */
    public JSyrdy getPrevJsyrdy() {
        // Holds the previous payment schedule apart from the current one. Both have the same type,
        // so swapping the two setters is not caught at compile time.
        return prevJsyrdy;
    }

    /**
     * 前回給与支払予定情報を設定します。
     * @param prevJsyrdy 前回給与支払予定
     */
    public void setPrevJsyrdy(JSyrdy prevJsyrdy) {
        this.prevJsyrdy = prevJsyrdy;
    }

    /**
     * 支払時期を取得します。
     * @return 支払時期
     */
    public String getShiharaijiki() {
        return shiharaijiki;
    }

    /**
     * 支払時期を設定します。
     * @param shiharaijiki 支払時期
     */
    public void setShiharaijiki(String shiharaijiki) {
        this.shiharaijiki = shiharaijiki;
    }

}
