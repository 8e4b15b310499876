/*
 * Holds one row of the career decision breakdown. An installation code and five affiliation codes
 * identify the unit, codeNo gives the decision status category, and two counts give the male and
 * female totals. Identity rests on the six codes alone: equals, hashCode and toString all ignore
 * codeNo and both counts. As a result, rows for the same unit with different categories are equal
 * and collapse into one entry when used as hash set members or map keys.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.bean;

import java.io.Serializable;

/**
 * 進路決定状況内訳を格納するBeanです。
 *
 *
 */
public class SytkKetpResponse implements Serializable {

    private static final long serialVersionUID = -8956632211409736183L;

    /** 設置コード */
    private String    settiCd;

    /** 所属コード1 */
    private String    syozkcd1;

    /** 所属コード2 */
    private String    syozkcd2;

    /** 所属コード3 */
    private String    syozkcd3;

    /** 所属コード4 */
    private String    syozkcd4;

    /** 所属コード5 */
    private String    syozkcd5;

    /** 決定状況区分 */
    private String    codeNo;

    /**
     * Boxed, so a row can carry null for an unset count, and callers that unbox it must handle
     * that.
     */
    private Long mancount;

    private Long womancount;

    /**
     * 設置コードを取得します。<br>
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。<br>
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。<br>
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。<br>
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。<br>
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。<br>
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。<br>
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。<br>
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。<br>
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。<br>
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。<br>
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。<br>
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 決定状況区分を取得します。<br>
     * @return 決定状況区分
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * 決定状況区分を設定します。<br>
     * @param codeNo 決定状況区分
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * 男子件数を取得します。<br>
     * @return 男子件数
     */
    public Long getMancount() {
        return mancount;
    }

    /**
     * 男子件数を設定します。<br>
     * @param mancount 男子件数
     */
    public void setMancount(Long mancount) {
        this.mancount = mancount;
    }

    /**
     * 女子件数を取得します。<br>
     * @return 女子件数
     */
    public Long getWomancount() {
        return womancount;
    }

    /**
     * 女子件数を設定します。<br>
     * @param womancount 女子件数
     */
    public void setWomancount(Long womancount) {
        this.womancount = womancount;
    }

    /**
     * 文字列を取得します。
     *
     * @return 文字列
     */
    public String toString() {
        // Appends each of the six codes followed by an underscore, and null codes print as the
        // text null. For example, settiCd 1, syozkcd1 A and the rest null give
        // 1_A_null_null_null_null_.
        StringBuilder sbr = new StringBuilder();
        sbr.append(this.settiCd).append("_");
        sbr.append(this.syozkcd1).append("_");
        sbr.append(this.syozkcd2).append("_");
        sbr.append(this.syozkcd3).append("_");
        sbr.append(this.syozkcd4).append("_");
        sbr.append(this.syozkcd5).append("_");
        return sbr.toString();
    }

    /**
     * ハッシュコードを取得します。
     *
     * @return ハッシュコード
     */
    public int hashCode() {
        // Folds in the same six codes that equals compares, in the same order, so equal rows
        // always get equal hashes. A null code counts as 0, and codeNo and the counts add nothing.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((settiCd == null) ? 0 : settiCd.hashCode());
        result = prime * result
                + ((syozkcd1 == null) ? 0 : syozkcd1.hashCode());

        result = prime * result
                + ((syozkcd2 == null) ? 0 : syozkcd2.hashCode());

        result = prime * result
                + ((syozkcd3 == null) ? 0 : syozkcd3.hashCode());

        result = prime * result
                + ((syozkcd4 == null) ? 0 : syozkcd4.hashCode());

        result = prime * result
                + ((syozkcd5 == null) ? 0 : syozkcd5.hashCode());

        return result;
    }

    /**
     * インスタンスが等しいかチェックします。
     *
     * @param obj 比較オブジェクト
     * @return 等しい場合は true を、異なる場合は false を返却
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // SytkKetpResponse, which keeps the relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SytkKetpResponse other = (SytkKetpResponse) obj;
        // Each code is compared null-safely: two nulls match, a null never matches a value, and
        // two values are compared with String.equals.
        if (settiCd == null) {
            if (other.settiCd != null) {
                return false;
            }
        } else if (!settiCd.equals(other.settiCd)) {
            return false;
        }

        if (syozkcd1 == null) {
            if (other.syozkcd1 != null) {
                return false;
            }
        } else if (!syozkcd1.equals(other.syozkcd1)) {
            return false;
        }

        if (syozkcd2 == null) {
            if (other.syozkcd2 != null) {
                return false;
            }
        } else if (!syozkcd2.equals(other.syozkcd2)) {
            return false;
        }

        if (syozkcd3 == null) {
            if (other.syozkcd3 != null) {
                return false;
            }
        } else if (!syozkcd3.equals(other.syozkcd3)) {
            return false;
        }

        if (syozkcd4 == null) {
            if (other.syozkcd4 != null) {
                return false;
            }
        } else if (!syozkcd4.equals(other.syozkcd4)) {
            return false;
        }

        if (syozkcd5 == null) {
            if (other.syozkcd5 != null) {
                return false;
            }
        } else if (!syozkcd5.equals(other.syozkcd5)) {
            return false;
        }

        // Reached only when all six codes match; codeNo, mancount and womancount may still differ.
        return true;
    }
}
