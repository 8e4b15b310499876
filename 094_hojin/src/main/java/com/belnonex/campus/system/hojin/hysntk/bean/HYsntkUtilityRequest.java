package com.belnonex.campus.system.hojin.hysntk.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 要求
 *
 */
public class HYsntkUtilityRequest implements Serializable {

    /**
     * Changing this value makes requests serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4684698704535588126L;
    /** 会社コード */
    private String kaisyocd;

    /** 認証用局コード */
    private String ysntkecd;

    /** 文書種別コード */
    private String mokbunkn;

    /** 開業年 */
    private Integer kaikenen;

    /** 有効期間指定 */
    private String ytkkgskn;

    /** システム区分 */
    private String systemkn;

    /**
     * <pre>
     * 会社コード
     * </pre>
     * @return kaisyocd プロパティの値。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * <pre>
     * 会社コード
     * </pre>
     * @param kaisyocd プロパティ に設定する値。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * <pre>
     * 認証用局コード
     * </pre>
     * @return ysntkecd プロパティの値。
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * <pre>
     * 認証用局コード
     * </pre>
     * @param ysntkecd プロパティ に設定する値。
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * <pre>
     * 文書種別コード
     * </pre>
     * @return mokbunkn プロパティの値。
     */
    public String getMokbunkn() {
        return mokbunkn;
    }

    /**
     * <pre>
     * 文書種別コード
     * </pre>
     * @param mokbunkn プロパティ に設定する値。
     */
    public void setMokbunkn(String mokbunkn) {
        this.mokbunkn = mokbunkn;
    }

    /**
     * <pre>
     * 開業年
     * </pre>
     * @return kaikenen プロパティの値。
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * <pre>
     * 開業年
     * </pre>
     * @param kaikenen プロパティ に設定する値。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * <pre>
     * 有効期間指定
     * </pre>
     * @return ytkkgskn プロパティの値。
     */
    public String getYtkkgskn() {
        return ytkkgskn;
    }

    /**
     * <pre>
     * 有効期間指定
     * </pre>
     * @param ytkkgskn プロパティ に設定する値。
     */
    public void setYtkkgskn(String ytkkgskn) {
        this.ytkkgskn = ytkkgskn;
    }

    /**
     * <pre>
     * システム区分
     * </pre>
     * @return systemkn プロパティの値。
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * <pre>
     * システム区分
     * </pre>
     * @param systemkn プロパティ に設定する値。
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof check also returns false for null and accepts subclass instances.
        if (!(other instanceof HYsntkUtilityRequest)) {
            return false;
        }

        HYsntkUtilityRequest castOther = (HYsntkUtilityRequest) other;
        // Equality uses only kaisyocd, mokbunkn and kaikenen, so two requests that differ only in
        // ysntkecd, ytkkgskn or systemkn compare equal. A field that is null on both sides counts
        // as equal.
        return new EqualsBuilder().append(getKaisyocd(), castOther.getKaisyocd()).append(getMokbunkn(),
                castOther.getMokbunkn()).append(getKaikenen(), castOther.getKaikenen()).isEquals();
    }

    @Override
    public int hashCode() {
        // This must hash exactly the fields compared in equals, so that equal requests share a
        // hash code. A field added to one method must be added to the other.
        return new HashCodeBuilder().append(getKaisyocd()).append(getMokbunkn()).append(getKaikenen()).toHashCode();

    }

}
