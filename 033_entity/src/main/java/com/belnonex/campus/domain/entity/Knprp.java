package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * プログラムに関するクラス。
 */
public class Knprp implements Serializable {

    /** シリアルバージョンＩＤ。 */
    private static final long serialVersionUID = -8196241787223506190L;

    /** 機能区分。 */
    private String kinounam;

    /** ＭＡＮＧＲ区分。 */
    private String mangrKn;

    /** プロパティ名。 */
    private String prpName;

    /** プロパティ値。 */
    private String prpvalue;

    /** 更新回数。 */
    private Integer updateno;
    
    /** 作成日時 */
    private Date createdy;
    
    /** 更新日時 */
    private Date updatedy;
    
    /** 更新端末種別コード */
    private String updatskn;
    
    /** 更新者ＩＤ */
    private String updatuid;
    
    /** 行ID */
    private String rowid;

    /**
     * 機能区分を取得する。
     * 
     * @return 機能区分
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能区分を設定する。
     * 
     * @param kinounam
     *            the kinounam to set
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * ＭＡＮＧＲ区分を取得する。
     * 
     * @return ＭＡＮＧＲ区分
     */
    public String getMangrKn() {
        return mangrKn;
    }

    /**
     * ＭＡＮＧＲ区分を設定する。
     * 
     * @param mangrKn
     *            the mangrKn to set
     */
    public void setMangrKn(String mangrKn) {
        this.mangrKn = mangrKn;
    }

    /**
     * プロパティ名を取得する。
     * 
     * @return プロパティ名
     */
    public String getPrpName() {
        return prpName;
    }

    /**
     * プロパティ名を設定する。
     * 
     * @param prpName
     *            the prpName to set
     */
    public void setPrpName(String prpName) {
        this.prpName = prpName;
    }

    /**
     * プロパティ値を取得する。
     * 
     * @return プロパティ値
     */
    public String getPrpvalue() {
        return prpvalue;
    }

    /**
     * プロパティ値を設定する。
     * 
     * @param prpvalue
     *            the prpvalue to set
     */
    public void setPrpvalue(String prpvalue) {
        // Changing the value never affects equals or hashCode.
        this.prpvalue = prpvalue;
    }

    /**
     * 更新回数を取得する。
     * 
     * @return 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新回数を設定する。
     * 
     * @param updateno
     *            the updateno to set
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日時を取得する。
     * 
     * @return 作成日時
     */
    public Date getCreatedy() {
        // Returns the stored Date, not a copy.
        return createdy;
    }

    /**
     * 作成日時を設定する。
     * 
     * @param createdy
     *            the createdy to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日時を取得する。
     * 
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 更新日時を設定する。
     * 
     * @param updatedy
     *            the updatedy to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新端末種別コードを取得する。
     * 
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * 更新端末種別コードを設定する。
     * 
     * @param updatskn
     *            the updatskn to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者ＩＤを取得する。
     * 
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * 更新者ＩＤを設定する。
     * 
     * @param updatuid
     *            the updatuid to set
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 行ＩＤを取得する。
     * 
     * @return the rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * 行ＩＤを設定する。
     * 
     * @param rowid
     *            the rowid to set
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * オブジェクト判定用ロジック
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also returns false for null. Because instanceof is used, a subclass instance can
        // compare equal to a Knprp.
        if (!(other instanceof Knprp)) {
            return false;
        }

        Knprp castOther = (Knprp) other;

        // Equality uses only kinounam, mangrKn and prpName. prpvalue, updateno, the timestamps and
        // rowid are ignored, so two rows that differ only in value compare equal. Null fields on
        // both sides count as equal.
        return new EqualsBuilder()
                .append(this.getKinounam(), castOther.getKinounam())
                .append(this.getMangrKn(), castOther.getMangrKn())
                .append(this.getPrpName(), castOther.getPrpName())
                .isEquals();
    }

    /**
     * ハッシュコード値を返却するメソッド
     */
    @Override
    public int hashCode() {
        // Must hash exactly the three fields that equals compares, or the equals/hashCode contract
        // breaks. Adding a field to one method needs the same field in the other. The three fields
        // are mutable, so changing one after the object is placed in a HashSet or used as a
        // HashMap key leaves it unfindable.
        return new HashCodeBuilder()
                .append(this.getKinounam())
                .append(this.getMangrKn())
                .append(this.getPrpName())
                .toHashCode();
    }

}
