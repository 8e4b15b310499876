package com.belnonex.campus.system.nyusi.sikn.tktu.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.io.Serializable;

/**
 * <p>
 * 対象生徒情報Request
 * </p>
 * 
 */
public class FindSiknTktuNyseiInfoRequest extends FindSgnjyListRequest
        implements Serializable {


    private static final long serialVersionUID = 1322046848034934682L;
    
    /** 入試年度 */
    private Integer nyusinen;
    /** 入試種別コード */
    private String nyusedcd;
    /** 入学学部コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /**　試験区分　*/
    private String sikenkn;
    /**　入学課程コード　*/
    private String nyukamcd;
    /** 専願フラグ、併願フラグ */
    private String sgsenflg;
    /** 判定コード */
    private String hanteicd;
    /** 科目グループコード */
    private String kmkgrpcd;
    

    /** 判定区分配列   */
    private String[] hanteicds = new String[]{};
    
    
    /**
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        // These fields are redeclared here, so each value is held in this class's own field.
        return kmkgrpcd;
    }
    /**
     * @param kmkgrpcd セットする kmkgrpcd
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }
    /**
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }
    /**
     * @param hanteicd セットする hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }
    /**
     * @return nyugabcd
     */
    @Override
    public String getNyugabcd() {
        // This overrides the parent getter and returns this class's field, so code in
        // FindSgnjyListRequest that calls the getter sees the value set through this class.
        return nyugabcd;
    }
    /**
     * @param nyugabcd セットする nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }
    /**
     * @return nyugakcd
     */
    @Override
    public String getNyugakcd() {
        return nyugakcd;
    }
    /**
     * @param nyugakcd セットする nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }
    /**
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }
    /**
     * @param nyukamcd セットする nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }
    /**
     * @return nyusedcd
     */
    @Override
    public String getNyusedcd() {
        return nyusedcd;
    }
    /**
     * @param nyusedcd セットする nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }
    /**
     * @return nyusinen
     */
    @Override
    public Integer getNyusinen() {
        return nyusinen;
    }
    /**
     * @param nyusinen セットする nyusinen
     */
    @Override
    public void setNyusinen(Integer nyusinen) {
        // This overrides the parent setter, so a caller holding the parent type still writes this
        // class's field, and getNyusinen then returns that field.
        this.nyusinen = nyusinen;
    }
    /**
     * @return sgsenflg
     */
    public String getSgsenflg() {
        return sgsenflg;
    }
    /**
     * @param sgsenflg セットする SGSENFLG
     */
    public void setSgsenflg(String sgsenflg) {
        this.sgsenflg = sgsenflg;
    }
    /**
     * @return sikenkn
     */
    @Override
    public String getSikenkn() {
        return sikenkn;
    }
    /**
     * @param sikenkn セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }
    /**
     * @return hanteicds
     */
    public String[] getHanteicds() {
        // Returns the stored array itself, so changes the caller makes to it show up in this
        // request.
        return hanteicds;
    }
    /**
     * @param hanteicds セットする hanteicds
     */
    public void setHanteicds(String[] hanteicds) {
        // Stores the given reference as is, including null. The empty-array default only holds
        // until this is called.
        this.hanteicds = hanteicds;
    }
    
    
}
