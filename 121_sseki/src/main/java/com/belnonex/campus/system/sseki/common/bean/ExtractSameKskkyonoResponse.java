/*
 * Holds one row of the same-management-course extraction: a student, a lecture code and its
 * display name, the management course serial (kskkyono), and that lecture's period and absence
 * counts. It has only getters and setters, so no totals across lectures and no threshold
 * comparisons happen here.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 同一管理用科目での欠席による送信対象学生の抽出結果です。
 *
 */
public class ExtractSameKskkyonoResponse implements Serializable {

    /**
     * Fixed serial version; a new value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -3593826746955958222L;

    /** 学籍ID */
    private Integer gakseId;

    /** 講義コード */
    private String kougicd;

    /** 履修者システム表示用科目名称 */
    private String rsunamC;

    /** 管理用科目連番 */
    private Integer kskkyono;

    /** 講義時限件数 */
    private Long kougiJigenCount;

    /** 講義欠席件数 */
    private Long kougiSsekiCount;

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
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 履修者システム表示用科目名称
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * @param rsunamC 履修者システム表示用科目名称
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * @return 管理用科目連番
     */
    public Integer getKskkyono() {
        // kskkyono is a boxed Integer. Compare it with equals rather than ==, because boxed values
        // above 127 need not share one instance.
        return kskkyono;
    }

    /**
     * @param kskkyono 管理用科目連番
     */
    public void setKskkyono(Integer kskkyono) {
        this.kskkyono = kskkyono;
    }

    /**
     * @return 講義時限件数
     */
    public Long getKougiJigenCount() {
        return kougiJigenCount;
    }

    /**
     * @param kougiJigenCount 講義時限件数
     */
    public void setKougiJigenCount(Long kougiJigenCount) {
        this.kougiJigenCount = kougiJigenCount;
    }

    /**
     * @return 講義欠席件数
     */
    public Long getKougiSsekiCount() {
        // Both lecture counts stay null until set, so unboxing an unset one throws
        // NullPointerException. A lecture with 15 periods and 4 absences reads 15 and 4.
        return kougiSsekiCount;
    }

    /**
     * @param kougiSsekiCount 講義欠席件数
     */
    public void setKougiSsekiCount(Long kougiSsekiCount) {
        this.kougiSsekiCount = kougiSsekiCount;
    }
}
