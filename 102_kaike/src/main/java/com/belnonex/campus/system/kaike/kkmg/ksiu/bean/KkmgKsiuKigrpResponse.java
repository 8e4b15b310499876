/*
 * Serializable row for one common-education group entry, holding its code, its short name, an
 * update counter and a row id. The hashCode and equals overrides make the code the row's only
 * identity. That lets KkmgKsiuKamokTreeAdditionalBean find a working row in its baseline list even
 * after the name or other fields have changed.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.io.Serializable;

/**
 * 共通教育科目のレスポンスデータです。
 */
public class KkmgKsiuKigrpResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 8783394498011135033L;

    /** 共通教育科目区分 */
    private String ksigrpcd;

    /** 共通教育科目区分名略称 */
    private String strksgkn;

    /** 更新回数 */
    private Integer updateno;

    /** ROWID */
    private String rowid;

    /**
     * 共通教育科目区分を取得する<br />
     * 【説明】<br />
     * 共通教育科目区分を取得します。<br />
     *
     * @return 共通教育科目区分
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * 共通教育科目区分を設定する<br />
     * 【説明】<br />
     * 共通教育科目区分を設定します。<br />
     *
     * @param ksigrpcd 共通教育科目区分
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * 共通教育科目区分名略称を取得する<br />
     * 【説明】<br />
     * 共通教育科目区分名略称を取得します。<br />
     *
     * @return 共通教育科目区分名略称
     */
    public String getStrksgkn() {
        return strksgkn;
    }

    /**
     * 共通教育科目区分名略称を設定する<br />
     * 【説明】<br />
     * 共通教育科目区分名略称を設定します。<br />
     *
     * @param strksgkn 共通教育科目区分名略称
     */
    public void setStrksgkn(String strksgkn) {
        // A blank or null name is how KkmgKsiuKamokTreeAdditionalBean marks a baseline row for
        // deletion and skips a new one.
        this.strksgkn = strksgkn;
    }

    /**
     * 更新回数を取得する<br />
     * 【説明】<br />
     * 更新回数を取得します。<br />
     *
     * @return 更新回数
     */
    public Integer getUpdateno() {
        // Copied into HKigrp on update, while deletions take it from the baseline row.
        return updateno;
    }

    /**
     * 更新回数を設定する<br />
     * 【説明】<br />
     * 更新回数を設定します。<br />
     *
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得する<br />
     * 【説明】<br />
     * ROWIDを取得します。<br />
     *
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する<br />
     * 【説明】<br />
     * ROWIDを設定します。<br />
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only ksigrpcd, matching equals, so rows with the same code share a hash whatever
        // their name, counter or row id.
        result = prime * result + ((ksigrpcd == null) ? 0 : ksigrpcd.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        KkmgKsiuKigrpResponse other = (KkmgKsiuKigrpResponse) obj;
        // Two null codes count as equal. Example: code X named A and code X named B are equal,
        // which is why contains and indexOf match an edited row.
        if (ksigrpcd == null) {
            if (other.ksigrpcd != null) {
                return false;
            }
        } else if (!ksigrpcd.equals(other.ksigrpcd)) {
            return false;
        }
        return true;
    }

}
