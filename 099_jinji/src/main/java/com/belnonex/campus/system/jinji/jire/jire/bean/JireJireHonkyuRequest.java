package com.belnonex.campus.system.jinji.jire.jire.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 現在の本給取得のリクエスト用beanクラス
 */
public class JireJireHonkyuRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 942104292554633576L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 基準日 */
    private Date date;

    /**
     * 教職員IDを取得します。
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 基準日を取得します。
     * @return 基準日
     */
    public Date getDate() {
        return date;
    }

    /**
     * 基準日を設定します。
     * @param date 基準日
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
