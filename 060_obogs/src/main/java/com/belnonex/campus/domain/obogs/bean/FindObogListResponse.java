package com.belnonex.campus.domain.obogs.bean;

import java.io.Serializable;
import java.util.Date;

/** OB、OG情報の一覧情報を格納するLIST問い合わせレスポンス. <br/>
 *
 */
public class FindObogListResponse implements Serializable {
    /**
     * serial version UID.
     */
    private static final long serialVersionUID = 6572105527772860812L;

    /**
     * gakse_ID.
     */
    private Integer gakseId;

    /**
     * 卒業年.
     */
    private Integer sotgynen;

    /**
     * 在籍区分.
     */
    private String stgsemkn;

    /**
     * 学籍番号.
     */
    private String gaksekno;

    /**
     * 氏名（漢字）.
     */
    private String shimeiC;

    /**
     * 結婚前の姓.
     */
    private String oldsmiC;

    /**
     * 生年月日.
     */
    private Date birthday;

    /**
     * 所属.
     */
    private String szknamC;

    /**
     * @return the birthday
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * @param birthday the birthday to set
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /** gakse_ID.
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /** gakse_ID.
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        // Filled by Transformers.aliasToBean from the select alias gakseId in ObogDAOImpl. Every
        // setter name must match an alias there, or the transform fails.
        this.gakseId = gakseId;
    }

    /** 学籍番号.
     * @return the gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /** 学籍番号.
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /** 氏名（漢字）.
     * @return the shimeiC
     */
    public String getShimeiC() {
        // shimeiC, oldsmiC and birthday come from the inner-joined kojin, so every row has a
        // matching person, though the values themselves may be null.
        return shimeiC;
    }

    /**
     * 氏名（漢字）.
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 結婚前の姓.
     * @return the oldsmiC
     */
    public String getOldsmiC() {
        return oldsmiC;
    }

    /**
     * 結婚前の姓.
     * @param oldsmiC the oldsmiC to set
     */
    public void setOldsmiC(String oldsmiC) {
        this.oldsmiC = oldsmiC;
    }

    /** 卒業年.
     * @return the sotgynen
     */
    public Integer getSotgynen() {
        return sotgynen;
    }

    /** 卒業年.
     * @param sotgynen the sotgynen to set
     */
    public void setSotgynen(Integer sotgynen) {
        this.sotgynen = sotgynen;
    }

    /** 所属.
     * @return the szknamC
     */
    public String getSzknamC() {
        // Taken from the inner-joined syozk, so a student with no such row never appears in the
        // list.
        return szknamC;
    }

    /** 所属.
     * @param szknamC the szknamC to set
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * 在籍区分.
     * @return the stgsemkn
     */
    public String getStgsemkn() {
        return stgsemkn;
    }

    /**
     * 在籍区分.
     * @param stgsemkn the stgsemkn to set
     */
    public void setStgsemkn(String stgsemkn) {
        // Second sort key, descending, after sotgynen.
        this.stgsemkn = stgsemkn;
    }

}
