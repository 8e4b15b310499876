/*
 * Carries the conditions and print options for the SiknHgsp print batch: the exam year, the exam
 * division code and name, and either a target division code and name or the all-divisions flag. It
 * also holds the paging bounds required by Pagable and a PrintInfo. The screen fills it by
 * property name, so these field and accessor names must match the mapping names the screen uses.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * SiknHgspの抽出条件およびプリンター設定値などを含むパラメータのBeanです。
 */
public class SiknHgspPrintListRequest implements Serializable, Pagable, PrintableRequest {

    private static final long serialVersionUID = -7438044008676880336L;

    /** 入試年度 */
    private Integer nyusinen;

    /** 入試区分 */
    private String nyusedcd;

    /** 対象入試区分 */
    private String targetNyusedcd;

    /** 全入試区分指定 */
    private boolean allNysed;

    /** 入試区分名称 */
    private String sednamC;

    /** 対象入試区分名称 */
    private String targetSednamC;

    /** プリントオプション */
    private PrintInfo printInfo = new PrintInfo();

    /** 最大件数 */
    private Integer maxResults;

    /** 開始件数 */
    private Integer firstResult;

    @Override
    public PrintInfo getPrintInfo() {
        // printInfo starts as a new PrintInfo, so this returns non-null unless setPrintInfo was
        // given null.
        return printInfo;
    }

    @Override
    public Integer getMaxResults() {
        // Both paging bounds are null until set, and Integer lets an unset limit be told apart
        // from zero.
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer value) {
        this.maxResults = value;
    }

    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer value) {
        this.firstResult = value;
    }

    /**
     * allNysed defaults to false, which means a single target division is expected in
     * targetNyusedcd.
     */
    public boolean isAllNysed() {
        return allNysed;
    }

    public void setAllNysed(boolean allNysed) {
        this.allNysed = allNysed;
    }

    public String getNyusedcd() {
        return nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getTargetNyusedcd() {
        return targetNyusedcd;
    }

    public void setTargetNyusedcd(String targetNyusedcd) {
        this.targetNyusedcd = targetNyusedcd;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    public String getSednamC() {
        return sednamC;
    }

    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    public String getTargetSednamC() {
        return targetSednamC;
    }

    public void setTargetSednamC(String targetSednamC) {
        this.targetSednamC = targetSednamC;
    }
}
