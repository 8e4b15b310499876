/*
 * Extends the inherited sign-up search request with faculty, department, year and two short-name
 * filters, plus a numbering mode. The class only stores these values; the choice between
 * next-number and restart numbering is made by whatever code reads getNumberingMode.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.io.Serializable;

public class SignJfbbExcuteRequest extends FindSgnjyListRequest implements Serializable {

    /** ran for serialVersionUID */
    private static final long serialVersionUID = -9209104611553805933L;

    /** 入試学部 */
    private String findNyugabcd;

    /** 学科 */
    private String findNyugakcd;

    /** 年度*/
    private Integer findNyusinen;
    
    /** 入学形態日本語省略 */
    private String findGrpnamR;
    
    /** 入試早枠日本語省略 */
    private String findSednamR;

    /**
     * Declares two modes. Nothing in this class chooses between them, and numberingMode has no
     * default value.
     */
    public enum NUMBERING_MODE {
        NEXT_NUMBERING, // 次の受験番号で採番
        RE_NUMBERING // 未採番からやり直し
    }

    /** 採番モード */
    private NUMBERING_MODE numberingMode;

    public NUMBERING_MODE getNumberingMode() {
        return numberingMode;
    }

    /**
     * Accepts null, and a fresh request leaves the mode null. A Java switch on a null enum throws
     * NullPointerException, so callers must set a mode before any code that switches on it runs.
     */
    public void setNumberingMode(NUMBERING_MODE numberingMode) {
        this.numberingMode = numberingMode;
    }

    public String getFindNyugabcd() {
        return findNyugabcd;
    }

    public void setFindNyugabcd(String findNyugabcd) {
        this.findNyugabcd = findNyugabcd;
    }

    public String getFindNyugakcd() {
        return findNyugakcd;
    }

    public void setFindNyugakcd(String findNyugakcd) {
        this.findNyugakcd = findNyugakcd;
    }

    /**
     * Boxed Integer: null until set, unlike a primitive year that would read 0.
     */
    public Integer getFindNyusinen() {
        return findNyusinen;
    }

    public void setFindNyusinen(Integer findNyusinen) {
        this.findNyusinen = findNyusinen;
    }

    public String getFindGrpnamR() {
        return findGrpnamR;
    }

    public void setFindGrpnamR(String findGrpnamR) {
        this.findGrpnamR = findGrpnamR;
    }

    public String getFindSednamR() {
        return findSednamR;
    }

    public void setFindSednamR(String findSednamR) {
        this.findSednamR = findSednamR;
    }

}
