package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 *集計グループ対象情報 .
 * 
 */
public class SkggTargetInfoResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 8024784870430864409L;

    /** 集計対象ID. */
    private Integer taisyId;

    /** 集計グループコード. */
    private String stkgngcd;

    /** 略称. */
    private String ryusyakn;

    /** 対象No. */
    private String taisyono;

    /** 個人ID(名寄サブキー). */
    private Integer kojinIdMrg;

    /** 氏名(姓名表記). */
    private String shimeic;

    /** 在籍区分. */
    private String zaisekkn;

    /** ｸﾗｽ名. */
    private String zaikn;

    /**
     * 集計対象IDを取得.
     * 
     * @return 集計対象ID
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 略称を取得.
     * 
     * @return 略称
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * 集計対象IDを設定.
     * 
     * @param taisyId 集計対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 集計グループコードを取得.
     * 
     * @return 集計グループコード
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * 対象Noを取得.
     * 
     * @return 対象No
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 個人ID(名寄サブキー)を取得.
     * 
     * @return 個人ID(名寄サブキー)
     */
    public Integer getKojinIdMrg() {
        return kojinIdMrg;
    }

    /**
     * 氏名(姓名表記)を取得.
     * 
     * @return 氏名(姓名表記)
     */
    public String getShimeic() {
        return shimeic;
    }

    /**
     * 在籍区分を取得.
     * 
     * @return 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * ｸﾗｽ名を取得.
     * 
     * @return ｸﾗｽ名
     */
    public String getZaikn() {
        return zaikn;
    }

    /**
     * 略称を設定.
     * 
     * @param ryusyakn 略称
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * 集計グループコードを設定.
     * 
     * @param stkgngcd 集計グループコード
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    /**
     * 対象Noを設定.
     * 
     * @param taisyono 対象No
     */
    public void setTaisyoNo(String taisyono) {
        // This setter is named setTaisyoNo while the getter is getTaisyono. Name-based bean
        // mapping sees them as properties that differ in letter case.
        this.taisyono = taisyono;
    }

    /**
     * 個人ID(名寄サブキー)を設定.
     * 
     * @param kojinIdMrg 個人ID(名寄サブキー)
     */
    public void setKojinIdMrg(Integer kojinIdMrg) {
        this.kojinIdMrg = kojinIdMrg;
    }

    /**
     * 氏名(姓名表記)を設定.
     * 
     * @param shimeic 氏名(姓名表記)
     */
    public void setShimeic(String shimeic) {
        this.shimeic = shimeic;
    }

    /**
     * 在籍区分を設定.
     * 
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * ｸﾗｽ名を設定.
     * 
     * @param zaikn ｸﾗｽ名
     */
    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only taisyId feeds the hash. Objects that are equal always share a taisyId, so they
        // always share a hash. Example: taisyId 5 gives 31 * 1 + 5 = 36, and a null taisyId gives
        // 31.
        result = prime * result + ((taisyId == null) ? 0 : taisyId.hashCode());
        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SkggTargetInfoResponse other = (SkggTargetInfoResponse) obj;

        // Equality needs both taisyId and ryusyakn to match. EqualsBuilder treats two nulls as
        // equal. Two rows with the same taisyId but different ryusyakn are unequal yet hash alike.
        return new EqualsBuilder().append(this.getTaisyId(), other.getTaisyId()).append(this.getRyusyakn(), other.getRyusyakn()).isEquals();
    }
}
