/*
 * One row of the approval/confirmation list. It extends the application entity with display
 * fields, such as staff number, names, voucher data and phase. It also holds the workflow-box row
 * ID and update number, which the update and execute methods receive back in the list. Related
 * approval-route and viewing entities can be attached, along with the proxy-approval flag and
 * target staff ID. The list panels read nodspflg to decide whether a row's check box is enabled.
 * shimeiC and kihyounm are bound to table columns by property name.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.bean;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HVwkak;

public class FlowBoxuSinseResponse extends HSinse {

    private static final long serialVersionUID = -3540374068654261870L;

    private String staffNo; 
    private String shimeiC;
    private String kihyouno;
    private String kihyounm;
    /**
     * Phase as a display string; it is kept apart from the entity's own phase values.
     */
    private String phase;
    /**
     * Target flag; FlowBoxuAbstractListPanel disables the row's check box when this equals
     * KubunCommon.TAISYOU_YES.
     */
    private String nodspflg;
    /**
     * Update number of the workflow-box row. It is carried with the row so the update can be
     * matched to the version that was read.
     */
    private Integer wfboxUpdateno;
    private String wfboxRowid;
    /**
     * Backing field for two getter/setter pairs, getHSyort/setHSyort and getHsyort/setHsyort. Both
     * pairs read and write this one field, so a value set through one pair is returned by the
     * other.
     */
    private HSyort hSyort;
    private HVwkak hVwkak;
    
    /**
     * 対象となる申請が代理承認申請か否か
     */
    private boolean dairiSyoninflg;
    
    /**
     * 代理承認対象者教職員ID
     */
    private Integer dirsyKyosyoid;
    
    /**
     * 最大フェーズ
     */
    private String maxPhase;
    
    
    public String getStaffNo() {
        return staffNo;
    }
    
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    
    public String getShimeiC() {
        return shimeiC;
    }

    
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    
    public String getKihyouno() {
        return kihyouno;
    }

    
    public void setKihyouno(String kihyouno) {
        this.kihyouno = kihyouno;
    }

    
    public String getKihyounm() {
        return kihyounm;
    }

    
    public void setKihyounm(String kihyounm) {
        this.kihyounm = kihyounm;
    }

    
    public String getPhase() {
        return phase;
    }

    
    public void setPhase(String phase) {
        this.phase = phase;
    }

    
    public String getNodspflg() {
        return nodspflg;
    }

    
    public void setNodspflg(String nodspflg) {
        this.nodspflg = nodspflg;
    }

    
    public Integer getWfboxUpdateno() {
        return wfboxUpdateno;
    }
    
    public void setWfboxUpdateno(Integer wfboxUpdateno) {
        this.wfboxUpdateno = wfboxUpdateno;
    }

    
    public String getWfboxRowid() {
        return wfboxRowid;
    }
    
    
    public void setWfboxRowid(String wfboxRowid) {
        this.wfboxRowid = wfboxRowid;
    }

    
    public HSyort getHSyort() {
        return hSyort;
    }

    
    /**
     * Assigns the same field as setHsyort.
     */
    public void setHSyort(HSyort syort) {
        hSyort = syort;
    }

    /**
     * @return this.hsyort
     */
    public HSyort getHsyort() {
        return hSyort;
    }

    /**
     * @param hsyort セットする hsyort
     */
    public void setHsyort(HSyort syort) {
        // Alias of setHSyort; the two setters differ only in name case.
        hSyort = syort;
    }

    
    public HVwkak getHVwkak() {
        return hVwkak;
    }

    
    public void setHVwkak(HVwkak vwkak) {
        hVwkak = vwkak;
    }

    
    public boolean isDairiSyoninflg() {
        return dairiSyoninflg;
    }

    
    public void setDairiSyoninflg(boolean dairiSyoninflg) {
        this.dairiSyoninflg = dairiSyoninflg;
    }

    
    public Integer getDirsyKyosyoid() {
        return dirsyKyosyoid;
    }

    
    public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
        this.dirsyKyosyoid = dirsyKyosyoid;
    }

    
    public String getMaxPhase() {
        return maxPhase;
    }

    
    public void setMaxPhase(String maxPhase) {
        this.maxPhase = maxPhase;
    }
   
    
}
