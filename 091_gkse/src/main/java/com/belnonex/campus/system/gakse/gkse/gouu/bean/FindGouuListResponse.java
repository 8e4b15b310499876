package com.belnonex.campus.system.gakse.gkse.gouu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生合否一覧の検索結果
 */
public class FindGouuListResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3901646598400120253L;

    /** 学生ID */
    private Integer gakseId;

    /** 学籍番号 */
    private String gaksekno;

    /** 氏名 */
    private String shimeiC;

    /** 在籍区分 */
    private String zaisekkn;

    /** 所属名称 */
    private String szknamR;

    /** 学年コード */
    private String gradeCd;

    /** 判定結果区分 */
    private String hntkekkn;

    /** 判定日 */
    private Date hanteidy;

    /**
     * 学生ID
     * 
     * @return gakseId 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生ID
     * 
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学籍番号
     * 
     * @return gaksekno 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号
     * 
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名
     * 
     * @return shimeiC 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 在籍区分
     * 
     * @return zaisekkn 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分
     * 
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 所属名称
     * 
     * @return szknamR 所属名称
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 所属名称
     * 
     * @param szknamR 所属名称
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 学年コード
     * 
     * @return gradeCd 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コード
     * 
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 判定結果区分
     * 
     * @return hntkekkn 判定結果区分
     */
    public String getHntkekkn() {
        return hntkekkn;
    }

    /**
     * 判定結果区分
     * 
     * @param hntkekkn 判定結果区分
     */
    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }

    /**
     * 判定日
     * 
     * @return hanteidy 判定日
     */
    public Date getHanteidy() {
        return hanteidy;
    }

    /**
     * 判定日
     * 
     * @param hanteidy 判定日
     */
    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }
}
