/*
 * Holds eight values that together identify one extracted row, and defines equality and hashing
 * over all eight so it can act as a key in hash-based collections. equals and hashCode use the
 * same fields through commons-lang builders. Every setter changes a field that both of them read,
 * so a key must not be altered while it sits in a HashMap or HashSet. Any field may be null.
 */
package com.belnonex.campus.system.gakno.gkmg.cyjt.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 抽出対象データキー情報クラス。
 *
 */
public class GkmgCyjtUploadKey implements Serializable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 6864432207303469382L;

    /** 対象者番号。 */
    private String taisyono;

    /** 控除区分コード。 */
    private String cyokkrcd;

    /** 徴収単位コード。 */
    private String cytanicd;

    /** 徴収予定年度。 */
    private Integer cyosynen;

    /** 徴収期コード。 */
    private String cysykicd;

    /** 徴収予定年月日。 */
    private Date cyosyudy;

    /** 徴収明細コード。 */
    private String cyokmkcd;

    /** 徴収請求区分コード。 */
    private String cyouwkcd;

    /**
     * 対象者番号を取得します。
     *
     * @return 対象者番号。
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象者番号を設定します。
     *
     * @param taisyono
     *            対象者番号。
     */
    public void setTaisyono(final String taisyono) {
        // taisyono counts in equals and hashCode like the other seven fields.
        this.taisyono = taisyono;
    }

    /**
     * 控除区分コードを取得します。
     *
     * @return 控除区分コード。
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 控除区分コードを設定します。
     *
     * @param cyokkrcd
     *            控除区分コード。
     */
    public void setCyokkrcd(final String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 徴収単位コードを取得します。
     *
     * @return 徴収単位コード。
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 徴収単位コードを設定します。
     *
     * @param cytanicd
     *            徴収単位コード。
     */
    public void setCytanicd(final String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収予定年度を取得します。
     *
     * @return 徴収予定年度。
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収予定年度を設定します。
     *
     * @param cyosynen
     *            徴収予定年度。
     */
    public void setCyosynen(final Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 徴収期コードを取得します。
     *
     * @return 徴収期コード。
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収期コードを設定します。
     *
     * @param cysykicd
     *            徴収期コード。
     */
    public void setCysykicd(final String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 徴収予定年月日を取得します。
     *
     * @return 徴収予定年月日。
     */
    public Date getCyosyudy() {
        // Returns the Date instance the key holds, so changing it through the returned reference
        // changes this key's equality and hash.
        return cyosyudy;
    }

    /**
     * 徴収予定年月日を設定します。
     *
     * @param cyosyudy
     *            徴収予定年月日。
     */
    public void setCyosyudy(final Date cyosyudy) {
        // The Date reference is stored as given, so changing the caller's Date afterwards also
        // changes this key's equality and hash.
        this.cyosyudy = cyosyudy;
    }

    /**
     * 徴収明細コードを取得します。
     *
     * @return 徴収明細コード。
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 徴収明細コードを設定します。
     *
     * @param cyokmkcd
     *           徴収明細コード。
     */
    public void setCyokmkcd(final String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 徴収請求区分コードを取得します。
     *
     * @return 徴収請求区分コード。
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 徴収請求区分コードを設定します。
     *
     * @param cyouwkcd
     *            徴収請求区分コード
     */
    public void setCyouwkcd(final String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * イコールオブジェクト。
     *
     * @param obj
     *          イコールオブジェクト
     * @return true:同一 false:不一致
     */
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false, while a subclass instance
        // passes this test.
        if (obj instanceof GkmgCyjtUploadKey) {
            GkmgCyjtUploadKey key = (GkmgCyjtUploadKey) obj;

            // EqualsBuilder counts two nulls as equal and compares other values with their own
            // equals, so cyosyudy matches only when both Dates hold the same millisecond; two keys
            // for the same day at 09:00 and 10:00 differ.
            return new EqualsBuilder()
                               .append(this.cyokkrcd, key.cyokkrcd)
                               .append(this.cyokmkcd, key.cyokmkcd)
                               .append(this.cyosynen, key.cyosynen)
                               .append(this.cyosyudy, key.cyosyudy)
                               .append(this.cyouwkcd, key.cyouwkcd)
                               .append(this.cysykicd, key.cysykicd)
                               .append(this.cytanicd, key.cytanicd)
                               .append(this.taisyono, key.taisyono)
                               .isEquals();
        }
        // An object of any other type never equals a key, even when it carries the same values.
        return false;
    }

    /**
     * ハッシュコードを返す。
     *
     * @return hashCode ハッシュコード
     */
    public int hashCode() {
        // The same eight fields as equals are appended, so equal keys give equal hashes; the
        // number depends on the append order, so keep it in step if a field is added.
        return new HashCodeBuilder()
                .append(this.cyokkrcd)
                .append(this.cyokmkcd)
                .append(this.cyosynen)
                .append(this.cyosyudy)
                .append(this.cyouwkcd)
                .append(this.cysykicd)
                .append(this.cytanicd)
                .append(this.taisyono)
                .toHashCode();
    }
}
