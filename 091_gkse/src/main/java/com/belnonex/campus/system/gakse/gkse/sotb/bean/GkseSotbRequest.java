package com.belnonex.campus.system.gakse.gkse.sotb.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生管理システム - リクエスト/レスポンス モジュールです。<br />
 * 卒業者バッチのリクエスト（アプリケーションサービとのIF層）のBeanです。
 * 
 * 
 */
public class GkseSotbRequest extends GenericPagableRequest implements Serializable {

    /**
     * The request is Serializable, so changing this value makes requests serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -2927467690398188228L;
    
    /**
     * All three fields stay null until set; the executer fills each one. The boxed Integer lets an
     * unset year stay null rather than 0.
     */
    private Integer risyunen;
    private String semekikn;
    private Date date;

    /**
     * risyunenを返します。
     * 
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * risyunenを設定します。
     * 
     * @param risyunen risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekiknを返します。
     * 
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknを設定します。
     * 
     * @param semekikn semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 日付。
     * 
     * @return 日付
     */
    public Date getDate() {
        return date;
    }

    /**
     * 日付。
     * 
     * @param date
     *            日付
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
