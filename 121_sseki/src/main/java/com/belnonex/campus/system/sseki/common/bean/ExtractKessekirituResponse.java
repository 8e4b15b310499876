/*
 * Carries one row of the absence-rate extraction for a student: the number of periods counted and
 * the number of those marked absent. Values are plain mutable properties, and no rate is worked
 * out here.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席率による送信対象学生の抽出結果です。
 *
 */
public class ExtractKessekirituResponse implements Serializable {

    /**
     * Fixed serial version; changing it stops instances serialized under the old value from being
     * read back.
     */
    private static final long serialVersionUID = 5458602569686571495L;

    /** 学籍ID */
    private Integer gakseId;

    /** 時限件数 */
    private Long jigenCount;

    /** 欠席件数 */
    private Long ssekiCount;

    /**
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return 時限件数
     */
    public Long getJigenCount() {
        // Both counts are boxed Longs and stay null until set. A rate needs a jigenCount above
        // zero; for example, 3 absences in 20 periods gives 3 / 20 = 15%.
        return jigenCount;
    }

    /**
     * @param jigenCount 時限件数
     */
    public void setJigenCount(Long jigenCount) {
        this.jigenCount = jigenCount;
    }

    /**
     * @return 欠席件数
     */
    public Long getSsekiCount() {
        return ssekiCount;
    }

    /**
     * @param ssekiCount 欠席件数
     */
    public void setSsekiCount(Long ssekiCount) {
        this.ssekiCount = ssekiCount;
    }
}
