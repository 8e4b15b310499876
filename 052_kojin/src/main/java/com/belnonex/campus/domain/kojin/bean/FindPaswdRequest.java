package com.belnonex.campus.domain.kojin.bean;

import java.io.Serializable;

/**
 * パスワードチェックを行う場合に利用するREQUESTBEANクラス。
 *
 */
public class FindPaswdRequest implements Serializable {

    private static final long serialVersionUID = -3906128092867537787L;

    /** システムKEY */
    private String syssyKn;
    /** 個人情報ID */
    private Integer kojinId;
    /** 対象区分。 */
    private String taisyokn;
    /** 対象ID。 */
    private Integer taisyId;
    /** 対象区分、対象ID双方ともにnull限定の場合true。 */
    private boolean taisyoNullOnly;

    /**
     * <p>
     * getSyssyKnメソッドです。
     * </p>
     *
     * @return 変数 String の syssyKnを返します。
     */
    public String getSyssyKn() {
        return syssyKn;
    }

    /**
     * <p>
     * setSyssyKnメソッドです。
     * </p>
     *
     * @param syssyKn 変数 String の syssyKnを設定します。
     */
    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    /**
     * <p>
     * getKojinIdメソッドです。
     * </p>
     *
     * @return 変数 Integer の kojinIdを返します。
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * <p>
     * setKojinIdメソッドです。
     * </p>
     *
     * @param kojinId 変数 Integer の kojinIdを設定します。
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * <p>
     * getTaisyoknメソッドです。
     * </p>
     *
     * @return 変数 String の taisyoknを返します。
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * <p>
     * setTaisyoknメソッドです。
     * </p>
     *
     * @param taisyokn 変数 String の taisyoknを設定します。
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * <p>
     * getTaisyIdメソッドです。
     * </p>
     *
     * @return 変数 Integer の taisyIdを返します。
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * <p>
     * setTaisyIdメソッドです。
     * </p>
     *
     * @param taisyId 変数 Integer の taisyIdを設定します。
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * <p>
     * isTaisyoNullOnlyメソッドです。
     * </p>
     *
     * @return 変数 boolean の taisyoNullOnlyを返します。
     */
    public boolean isTaisyoNullOnly() {
        return taisyoNullOnly;
    }

    /**
     * <p>
     * setTaisyoNullOnlyメソッドです。
     * </p>
     *
     * @param taisyoNullOnly 変数 boolean の taisyoNullOnlyを設定します。
     */
    public void setTaisyoNullOnly(boolean taisyoNullOnly) {
        this.taisyoNullOnly = taisyoNullOnly;
    }
}
