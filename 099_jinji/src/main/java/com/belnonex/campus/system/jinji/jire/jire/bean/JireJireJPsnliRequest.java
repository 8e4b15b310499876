package com.belnonex.campus.system.jinji.jire.jire.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 人事個人情報検索のリクエスト用beanクラス
 */
public class JireJireJPsnliRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1856657018085962289L;

    /** 個人ID */
    private Integer kojinId;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 適用終了日 */
    private Date tekenddy;

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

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
     * 適用終了日を取得します。
     * @return 適用終了日
     */
    public Date getTekenddy() {
        return tekenddy;
    }

    /**
     * 適用終了日を設定します。
     * @param tekenddy 適用終了日
     */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }
}
