package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.JSyobt;

import java.io.Serializable;

/**
 * 人給個人賞罰一覧の行
 */
public class KojnKjnuSyobtResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1019618025656800419L;

    /** 賞罰年月日 */
    private String syobatdy;

    /** 賞罰名称 */
    private String syobatcd;

    /** 賞罰内容 */
    private String syobatny;

    /** 賞罰 */
    private JSyobt jsyobt;

    /**
     * 賞罰年月日を取得します。
     * @return 賞罰年月日
     */
    public String getSyobatdy() {
        return syobatdy;
    }

    /**
     * 賞罰年月日を設定します。
     * @param syobatdy 賞罰年月日
     */
    public void setSyobatdy(String syobatdy) {
        this.syobatdy = syobatdy;
    }

    /**
     * 賞罰名称を取得します。
     * @return 賞罰名称
     */
    public String getSyobatcd() {
        return syobatcd;
    }

    /**
     * 賞罰名称を設定します。
     * @param syobatcd 賞罰名称
     */
    public void setSyobatcd(String syobatcd) {
        this.syobatcd = syobatcd;
    }

    /**
     * 賞罰内容を取得します。
     * @return 賞罰内容
     */
    public String getSyobatny() {
        return syobatny;
    }

    /**
     * 賞罰内容を設定します。
     * @param syobatny 賞罰内容
     */
    public void setSyobatny(String syobatny) {
        this.syobatny = syobatny;
    }

    /**
     * 賞罰を取得します。
     * @return 賞罰
     */
    public JSyobt getJsyobt() {
        return jsyobt;
    }

    /**
     * 賞罰を設定します。
     * @param jsyobt 賞罰
     */
    public void setJsyobt(JSyobt jsyobt) {
        this.jsyobt = jsyobt;
    }
}
