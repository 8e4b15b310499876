/*
 * Holds one row of a per-curriculum student count, made of a curriculum code, its name and the
 * number of students counted for it. Each object becomes one row of the count dialog's table.
 */
package com.belnonex.campus.system.kyomu.sisk.fkeb.bean;

import java.io.Serializable;

/**
 * 科目別成績カラムの学生数取得結果を格納するクラス
 */
public class SiskFkebGakseCountResponse implements Serializable {
    private static final long serialVersionUID = -8084635869334104505L;

    /** カリキュラムコード */
    private String crclumcd;
    /** カリキュラム名称 */
    private String crcnamC;

    /** 学生数 */
    private long count;

    /**
     * コンストラクタ
     */
    public SiskFkebGakseCountResponse() {
    }

    /**
     * コンストラクタ
     */
    public SiskFkebGakseCountResponse(String crclumcd, String crcnamC, long count) {
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.count = count;
    }

    /**
     * count is a primitive long, so a bean made with the no-argument constructor reads 0, not
     * null, until setCount is called.
     */
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getCrcnamC() {
        return crcnamC;
    }

    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }

}
