/*
 * Holds one delivery-target row for the target selection screen, with value-based equality over
 * all six fields. Because equals and hashCode use the same fields in the same order, rows with
 * identical values collapse to one entry in a hash set or map. Changing any field after such an
 * insert changes the row's hash. PtlkCasuMergedResponse reads kojinId from these rows to decide
 * grouping.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * PTLKCASU:キャンパスプランNET 対象選択処理のResponse用のBeanです。<br>
 * この機能は、対象配信対象者情報を保持するBeanです。
 * 
 */
public class PtlkCasuTargetInfoResponse implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -1696939364101307030L;
    /**
     * 対象区分
     */
    private String taisyokn;

    /**
     * 対象ＩＤ
     */
    private Integer taisyId;

    /**
     * 管理ＩＤ
     */
    private Integer kojinId;

    /**
     * 対象者NO
     */
    private String taisyono;

    /**
     * 対象者氏名
     */
    private String tsynamC;

    /**
     * 証券Peace名
     */
    private String cbperskn;

    /**
     * @return 対象配信対象区分。
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn
     *            設定する 対象配信対象区分。
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * @return 対象者に対するID。
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * @param taisyId
     *            設定する 対象者に対するID。
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * @return 管理ＩＤ。
     */
    public Integer getKojinId() {
        // PtlkCasuMergedResponse compares this value with equals to decide whether a row joins the
        // current group.
        return kojinId;
    }

    /**
     * @param kojinId
     *            設定する 管理ＩＤ。
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return 対象者NO。
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono
     *            設定する 対象者NO。
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * @return 対象者氏名。
     */
    public String getTsynamC() {
        return tsynamC;
    }

    /**
     * @param tsynamC
     *            設定する 対象者氏名。
     */
    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    /**
     * @return 証券Peace名。
     */
    public String getCbperskn() {
        return cbperskn;
    }

    /**
     * @param cbperskn
     *            設定する 証券Peace名。
     */
    public void setCbperskn(String cbperskn) {
        this.cbperskn = cbperskn;
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument returns false here without reaching the
        // cast.
        if (!(object instanceof PtlkCasuTargetInfoResponse)) {
            return false;
        }
        PtlkCasuTargetInfoResponse that = (PtlkCasuTargetInfoResponse) object;
        // Compares the six fields pairwise through EqualsBuilder, which treats two nulls as equal;
        // two rows that differ only in tsynamC are unequal.
        return new EqualsBuilder().append(this.taisyokn, that.getTaisyokn()).append(this.taisyId, that.getTaisyId())
                .append(this.kojinId, that.getKojinId()).append(this.taisyono, that.getTaisyono()).append(
                        this.tsynamC, that.getTsynamC()).append(this.cbperskn, that.getCbperskn()).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows always give equal hashes, as
        // hash-based collections require.
        return new HashCodeBuilder().append(taisyokn).append(taisyId).append(kojinId).append(taisyono)
                .append(tsynamC).append(cbperskn).toHashCode();
    }
}
