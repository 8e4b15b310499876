/*
 * Holds the print conditions for the list. It extends the inherited application-list conditions
 * with the scope type, the group's name and exam system codes, and the exam system name printed on
 * the form. The DAO binds query parameters from this bean by property name, so getter names must
 * match the named parameters in the query.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * SiknHgnpの抽出条件およびプリンター設定値などを含むパラメータのBeanです。
 */
public class SiknHgnpPrintListRequest extends PrintSgnjyListRequest {

    private static final long serialVersionUID = 2950634107718521466L;

    /** 併願種別 */
    private SiknHgnpHeiganTypeMode heiganType;

    /** グループ名称 */
    private String grpnamC;

    /** グループ内の入試制度コード */
    private String[] grpNyusedcds = new String[0];

    /** 入試制度名称 */
    private String sednamC;

    public SiknHgnpHeiganTypeMode getHeiganType() {
        return heiganType;
    }

    public void setHeiganType(SiknHgnpHeiganTypeMode heiganType) {
        this.heiganType = heiganType;
    }

    public String getGrpnamC() {
        return grpnamC;
    }

    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    public String[] getGrpNyusedcds() {
        // Starts as an empty array. The DAO adds the group condition only when this array holds at
        // least one code.
        return grpNyusedcds;
    }

    public void setGrpNyusedcds(String[] grpNyusedcds) {
        this.grpNyusedcds = grpNyusedcds;
    }

    public String getSednamC() {
        return sednamC;
    }

    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }
}
