package com.belnonex.campus.system.jinji.jire.jire.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 教職員・契約検索のリクエスト用beanクラス
 */
public class JireJireJKysykJKeyakRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2106326238971305207L;

    /** 教職員番号 */
    private String kysykno;

    /** 在職区分 */
    private String zaisykkn;

    /** 適用終了日 */
    private Date tekenddy;

    /** 契約終了日 */
    private Date keienddy;

    /** 契約終了日（以降） */
    private Date geKeienddy;

    /**
     * 教職員番号を取得します。
     * @return 教職員番号
     */
    public String getKysykno() {
        return kysykno;
    }

    /**
     * 教職員番号を設定します。
     * @param kysykno 教職員番号
     */
    public void setKysykno(String kysykno) {
        this.kysykno = kysykno;
    }

    /**
     * 在職区分を取得します。
     * @return 在職区分
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * 在職区分を設定します。
     * @param zaisykkn 在職区分
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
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

    /**
     * 契約終了日を取得します。
     * @return 契約終了日
     */
    public Date getKeienddy() {
        return keienddy;
    }

    /**
     * 契約終了日を設定します。
     * @param keienddy 契約終了日
     */
    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    /**
     * 契約終了日（以降）を取得します。
     * @return 契約終了日（以降）
     */
    public Date getGeKeienddy() {
        return geKeienddy;
    }

    /**
     * 契約終了日（以降）を設定します。
     * @param geKeienddy 契約終了日（以降）
     */
    public void setGeKeienddy(Date geKeienddy) {
        this.geKeienddy = geKeienddy;
    }
}
