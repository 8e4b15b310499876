package com.belnonex.campus.system.wbase.common.bean;

import java.io.Serializable;

/**
 * <P>
 * ユーザ情報格納用クラスです。
 * </p>
 */
public class TargetInfoResponse implements Serializable{

    /** 固定値 */
    private static final long serialVersionUID = 8024784870430864409L;

    /** 対象者区分名称 */
    private String taisyokn;

    /** 対象者ID */
    private Integer taisyId;

    /** 個人ID */
    private Integer kojinId;

    /** 対象者番号 */
    private String taisyono;

    /** 対象者漢字氏名 */
    private String tsynamC;

    /** 在籍区分名称 */
    private String zaisekkn;

    /** 在籍区分名称 */
    private String zaikn;

    /**
     * 対象者区分名称を取得します。
     *
     * @return taisyokn 対象者区分名称
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象者区分名称を設定します。
     *
     * @param taisyokn 対象者区分名称
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象者IDを取得します。
     *
     * @return taisyId 対象者ID
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象者IDを設定します。
     *
     * @param taisyId セットする 対象者ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 個人IDを取得します。
     *
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId セットする 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 対象者番号を取得します。
     *
     * @return taisyono 対象者番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象者番号を設定します。
     *
     * @param taisyono セットする 対象者番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対象者漢字氏名を取得します。
     *
     * @return tsynamC 対象者漢字氏名
     */
    public String getTsynamC() {
        return tsynamC;
    }

    /**
     * 対象者漢字氏名を設定します。
     *
     * @param tsynamC セットする 対象者漢字氏名
     */
    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    /**
     * 在籍区分名称を取得します。
     *
     * @return zaisekkn 在籍区分名称
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分名称を設定します。
     *
     * @param zaisekkn セットする 在籍区分名称
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 在籍区分名称を取得します。
     *
     * @return zaikn 在籍区分名称
     */
    public String getZaikn() {
        // zaikn and zaisekkn carry the same description but are separate fields; setting one
        // leaves the other unchanged.
        return zaikn;
    }

    /**
     * 在籍区分名称を設定します。
     *
     * @param zaikn セットする 在籍区分名称
     */
    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    /**
     * Hash uses only kojinId, in step with equals; a null kojinId hashes to 31, and kojinId 5
     * gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((kojinId == null) ? 0 : kojinId.hashCode());
        return result;
    }

    /**
     * Equality looks only at kojinId, so two rows for the same person with a different taisyId or
     * name compare equal and collapse to one in a HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a TargetInfoResponse,
        // even with the same kojinId.
        if (getClass() != obj.getClass())
            return false;
        TargetInfoResponse other = (TargetInfoResponse) obj;
        // Two responses whose kojinId are both null count as equal.
        if (kojinId == null) {
            if (other.kojinId != null)
                return false;
        } else if (!kojinId.equals(other.kojinId))
            return false;
        return true;
    }

}
