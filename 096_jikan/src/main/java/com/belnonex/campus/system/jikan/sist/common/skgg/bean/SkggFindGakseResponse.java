package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import java.io.Serializable;

/**
 * 学生DAOレスポンス.
 * 
 */
public class SkggFindGakseResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2788431556747772232L;

    /** 学生ID. */
    private Integer gakseId;

    /** 学生(学籍)番号. */
    private String gaksekno;

    /** 氏名(姓名表記). */
    private String shimeiC;

    /**
     * 学生IDを取得.
     * 
     * @return 学生ID
     */
    public Integer getGakseId() {
        // Row type returned by SkggTargetInfoCommonDAO.findGakseList. gakseId is an Integer, so a
        // row without an ID gives null, and unboxing that to int throws NullPointerException.
        return gakseId;
    }

    /**
     * 学生IDをセット.
     * 
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学生(学籍)番号を取得.
     * 
     * @return 学生(学籍)番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学生(学籍)番号をセット.
     * 
     * @param gaksekno 学生(学籍)番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名(姓名表記)を取得.
     * 
     * @return 氏名(姓名表記)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名(姓名表記)をセット.
     * 
     * @param shimeiC 氏名(姓名表記)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
