/*
 * Holds one row of the student list for an event: the student's id, registration number, name,
 * grade, department and three flag values. All of these are plain fields with matching accessors
 * and no logic or defaults, so each stays null until its setter is called. The flags are kept as
 * strings, and the values they hold are set by whoever fills the row. The class is Serializable,
 * so any field added later must also be serializable for instances to keep serializing.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.bean;

import java.io.Serializable;

public class SyusIvtuGakseResponse implements Serializable
{

    /**
     * 生成 serialVersionUID
     */
    private static final long serialVersionUID = -8321434277011015381L;

    /**
     * 学生ID
     */
    private Integer           gakseId;

    /**
     * 学籍番号
     */
    private String            gaksekno;

    /**
     * 氏名
     */
    private String            shimeiC;

    /**
     * 学年
     */
    private String            gradeCd;

    /**
     * 学科
     */
    private String            szknamR;

    /**
     * 実施有フラグ
     */
    private String            jiskiflg;

    /**
     * 予定フラグ
     */
    private String            yoteiflg;

    /**
     * 削除フラグ
     */
    private String            deletflg;

    /**
     * 学生ID
     */
    public Integer getGakseId()
    {
        return gakseId;
    }

    /**
     * 学生ID
     */
    public void setGakseId(Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    /**
     * 学籍番号
     */
    public String getGaksekno()
    {
        return gaksekno;
    }

    /**
     * 学籍番号
     */
    public void setGaksekno(String gaksekno)
    {
        this.gaksekno = gaksekno;
    }

    /**
     * 実施有フラグ
     */
    public String getJiskiflg()
    {
        return jiskiflg;
    }

    /**
     * 実施有フラグ
     */
    public void setJiskiflg(String jiskiflg)
    {
        this.jiskiflg = jiskiflg;
    }

    /**
     * 氏名
     */
    public String getShimeiC()
    {
        return shimeiC;
    }

    /**
     * 氏名
     */
    public void setShimeiC(String shimeiC)
    {
        this.shimeiC = shimeiC;
    }

    /**
     * 学年
     */
    public String getGradeCd()
    {
        return gradeCd;
    }

    /**
     * 学年
     */
    public void setGradeCd(String gradeCd)
    {
        this.gradeCd = gradeCd;
    }

    /**
     * 学科
     */
    public String getSzknamR()
    {
        return szknamR;
    }

    /**
     * 学科
     */
    public void setSzknamR(String szknamR)
    {
        this.szknamR = szknamR;
    }

    /**
     * 予定フラグ
     */
    public String getYoteiflg()
    {
        return yoteiflg;
    }

    /**
     * 予定フラグ
     */
    public void setYoteiflg(String yoteiflg)
    {
        this.yoteiflg = yoteiflg;
    }

    /**
     * 削除フラグ
     */
    public String getDeletflg()
    {
        return deletflg;
    }

    /**
     * 削除フラグ
     */
    public void setDeletflg(String deletflg)
    {
        this.deletflg = deletflg;
    }

}
