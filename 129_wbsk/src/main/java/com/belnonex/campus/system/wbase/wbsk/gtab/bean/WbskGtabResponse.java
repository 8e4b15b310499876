/*
 * Serializable holder for one student account row in the account sync. It is filled through plain
 * setters and returned in lists by WbskGtabDAO.findGakseList. Every field is null until it is set.
 */
package com.belnonex.campus.system.wbase.wbsk.gtab.bean;

import java.io.Serializable;

/**
 * ＷＥＢ媒体学生卒業データ同期情報クラス。
 */
public class WbskGtabResponse implements Serializable {
    
    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = 2799024563955554634L;
    
    /** 個人機関ＩＤ */
    private Integer  kojinId;
    
    /** 学生機関ＩＤ */
    private Integer  gakseId;
    
    /** 学生番号 */
    private String   gaksekno;
    
    /** 在籍区分 */
    private String   zaikn;
    
    /** 在籍課程区分 */
    private String   zaisekkn;
    
    /** メールアドレス*/
    private String   mailAdd;
    
    /**
     * Both IDs use Integer rather than int, so null stands for a value that has not been set.
     */
    public Integer getKojinId() {
        return kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    
    public Integer getGakseId() {
        return gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
    
    public String getGaksekno() {
        return gaksekno;
    }
    
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
    
    public String getZaikn() {
        return zaikn;
    }
    
    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }
    
    public String getZaisekkn() {
        return zaisekkn;
    }
    
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }
    
    public String getMailAdd() {
        return mailAdd;
    }
    
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }
    
}
