package com.belnonex.campus.system.jinji.jkhn.iskp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

/**
 * 異動者一覧印刷のリクエスト用beanクラス
 */
public class JkhnIskpRequest extends PrintJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1642642556368986184L;

    /** 発令日 */
    private Date haturedy;

    /** システム日付 */
    private Date sysdate;

    /** 文書コード */
    private String bunsyocd;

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
     * システム日付を取得します。
     * @return システム日付
     */
    public Date getSysdate() {
        return sysdate;
    }

    /**
     * システム日付を設定します。
     * @param sysdate システム日付
     */
    public void setSysdate(Date sysdate) {
        this.sysdate = sysdate;
    }

    /**
     * 文書コードを取得します。
     * @return 文書コード
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * 文書コードを設定します。
     * @param bunsyocd 文書コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }
}
