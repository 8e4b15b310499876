package com.belnonex.campus.system.jinji.jire.jhcp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

/**
 * 辞令印刷のリクエスト用beanクラス
 */
public class JireJhcpRequest extends PrintJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1638109902161798562L;

    /** 発令日 */
    private Date haturedy;

    /** 辞令区分 */
    private String jireikn;

    /**
     * 発令日を取得します。
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 辞令区分を取得します。
     * @return 辞令区分
     */
    public String getJireikn() {
        return jireikn;
    }

    /**
     * 辞令区分を設定します。
     * @param jireikn 辞令区分
     */
    public void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }
}
