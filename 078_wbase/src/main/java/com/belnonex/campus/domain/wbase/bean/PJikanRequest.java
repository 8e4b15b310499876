package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 時間割の科目名称検索条件を格納するBeanクラス
 * 
 */
public class PJikanRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 履修年 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 講義コードリスト */
    private List<String> kougicdList = new ArrayList<String>();

    /**
     * 履修年を取得します。
     * 
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年を設定します。
     * 
     * @param risyunen 履修年
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得します。
     * 
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを取得します。
     * 
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * 
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 講義コードリストを取得します。
     * 
     * @return kougicdList
     */
    public List<String> getKougicdList() {
        return kougicdList;
    }

    /**
     * 講義コードリストを設定します。
     * 
     * @param kougicdList 講義コードリスト
     */
    public void setKougicdList(List<String> kougicdList) {
        this.kougicdList = kougicdList;
    }
}
