package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * スケジュール詳細検索レスポンスクラス。
 */
public class FindSdsyoResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** スケジュールID */
    private Long sdsyoId;

    /** タイトル */
    private String title;

    /** 内容 */
    private String naiyo;

    /** 開始日 */
    private Date schedyF;

    /** 開始時 */
    private Integer schtmhF;

    /** 開始分 */
    private Integer schtmmF;

    /** 終了日 */
    private Date schedyT;

    /** 終了時 */
    private Integer schtmhT;

    /** 終了分 */
    private Integer schtmmT;

    /** 終日フラグ */
    private String syjitflg;

    /** 場所 */
    private String place;

    /** ToDoステータス */
    private String tdstatus;

    /** 公開フラグ */
    private String kokaiflg;

    /** 更新日 */
    private Date updsdDy;

    /** 更新番号 */
    private Integer updateno;

    /**
     * @return the sdsyoId
     */
    public Long getSdsyoId() {
        return sdsyoId;
    }

    /**
     * @param sdsyoId the sdsyoId to set
     */
    public void setSdsyoId(Long sdsyoId) {
        this.sdsyoId = sdsyoId;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the naiyo
     */
    public String getNaiyo() {
        return naiyo;
    }

    /**
     * @param naiyo the naiyo to set
     */
    public void setNaiyo(String naiyo) {
        this.naiyo = naiyo;
    }

    /**
     * @return the schedyF
     */
    public Date getSchedyF() {
        return schedyF;
    }

    /**
     * @param schedyF the schedyF to set
     */
    public void setSchedyF(Date schedyF) {
        this.schedyF = schedyF;
    }

    /**
     * @return the schtmhF
     */
    public Integer getSchtmhF() {
        return schtmhF;
    }

    /**
     * @param schtmhF the schtmhF to set
     */
    public void setSchtmhF(Integer schtmhF) {
        this.schtmhF = schtmhF;
    }

    /**
     * @return the schtmmF
     */
    public Integer getSchtmmF() {
        return schtmmF;
    }

    /**
     * @param schtmmF the schtmmF to set
     */
    public void setSchtmmF(Integer schtmmF) {
        this.schtmmF = schtmmF;
    }

    /**
     * @return the schedyT
     */
    public Date getSchedyT() {
        return schedyT;
    }

    /**
     * @param schedyT the schedyT to set
     */
    public void setSchedyT(Date schedyT) {
        this.schedyT = schedyT;
    }

    /**
     * @return the schtmhT
     */
    public Integer getSchtmhT() {
        return schtmhT;
    }

    /**
     * @param schtmhT the schtmhT to set
     */
    public void setSchtmhT(Integer schtmhT) {
        this.schtmhT = schtmhT;
    }

    /**
     * @return the schtmmT
     */
    public Integer getSchtmmT() {
        return schtmmT;
    }

    /**
     * @param schtmmT the schtmmT to set
     */
    public void setSchtmmT(Integer schtmmT) {
        this.schtmmT = schtmmT;
    }

    /**
     * @return the syjitflg
     */
    public String getSyjitflg() {
        return syjitflg;
    }

    /**
     * @param syjitflg the syjitflg to set
     */
    public void setSyjitflg(String syjitflg) {
        this.syjitflg = syjitflg;
    }

    /**
     * @return the place
     */
    public String getPlace() {
        return place;
    }

    /**
     * @param place the place to set
     */
    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * @return the tdstatus
     */
    public String getTdstatus() {
        return tdstatus;
    }

    /**
     * @param tdstatus the tdstatus to set
     */
    public void setTdstatus(String tdstatus) {
        this.tdstatus = tdstatus;
    }

    /**
     * @return the kokaiflg
     */
    public String getKokaiflg() {
        return kokaiflg;
    }

    /**
     * @param kokaiflg the kokaiflg to set
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * @return the updsdDy
     */
    public Date getUpdsdDy() {
        return updsdDy;
    }

    /**
     * @param updsdDy the updsdDy to set
     */
    public void setUpdsdDy(Date updsdDy) {
        this.updsdDy = updsdDy;
    }

    /**
     * @return the updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno the updateno to set
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
}
