package com.belnonex.campus.system.syusy.kigy.kigu.bean;

import com.belnonex.campus.domain.Sinrs;

import java.io.Serializable;

/**
 * [概要] 企業定義登録時の卒業者情報を管理するBean<br>
 * [詳細] 企業定義登録時の卒業者一覧検索結果をラップする<br>
 *
 */
public class KigyKiguSotgyoResponse extends Sinrs implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 2337421398631618454L;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * 斡旋済年度<br>
     * 卒業年度と同じ
     */
    private Integer sotgynen;

    /**
     * 斡旋済クラス名
     */
    private String stgsemkn;

    /**
     * 学生クラス表記
     */
    private String gaksekno;

    /**
     * 氏名表記
     */
    private String shimeiC;

    /**
     * 旧姓表記
     */
    private String oldsmiC;

    /**
     * 卒業校名略称
     */
    private String szknamC;

    /**
     * 学生IDを取得する。
     *
     * @return 学生ID
     */
    public Integer getGakseId() {
        // Each row inherits every Sinrs field and accessor. This class only adds student and class
        // display values for the graduate list. The ID is boxed and is null until set.
        return gakseId;
    }


    /**
     * 学生IDを設定する。
     *
     * @param gakseId
     *            学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }


    /**
     * 学生クラス表記を取得する。
     *
     * @return 学生クラス表記
     */
    public String getGaksekno() {
        return gaksekno;
    }


    /**
     * 学生クラス表記を設定する。
     *
     * @param gaksekno
     *            学生クラス表記
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }


    /**
     * 氏名表記を取得する。
     *
     * @return 氏名表記
     */
    public String getShimeiC() {
        // No trimming or formatting is done here. Display strings come back exactly as set, and
        // null if never set.
        return shimeiC;
    }


    /**
     * 氏名表記を設定する。
     *
     * @param shimeiC
     *            氏名表記
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }


    /**
     * 斡旋年度を取得する。
     *
     * @return 斡旋年度
     */
    public Integer getSotgynen() {
        // One field serves as both placement year and graduation year. The field note says the two
        // are equal, so no separate value is kept.
        return sotgynen;
    }


    /**
     * 斡旋年度を設定する。
     *
     * @param sotgynen
     *            斡旋年度
     */
    public void setSotgynen(Integer sotgynen) {
        this.sotgynen = sotgynen;
    }


    /**
     * 卒業校名略称を取得する。
     *
     * @return 卒業校名略称
     */
    public String getSzknamC() {
        return szknamC;
    }


    /**
     * 卒業校名略称を設定する。
     *
     * @param szknamC
     *            卒業校名略称
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }


    /**
     * 斡旋済クラス名を取得する。
     *
     * @return 斡旋済クラス名
     */
    public String getStgsemkn() {
        return stgsemkn;
    }


    /**
     * 斡旋済クラス名を設定する。
     *
     * @param stgsemkn
     *            斡旋済クラス名
     */
    public void setStgsemkn(String stgsemkn) {
        this.stgsemkn = stgsemkn;
    }


    /**
     * 旧姓表記を取得する。
     *
     * @return 旧姓表記
     */
    public String getOldsmiC() {
        // The former surname stays null when it was never set, so display code must allow for a
        // missing value.
        return oldsmiC;
    }


    /**
     * 旧姓表記を設定する。
     *
     * @param oldsmiC
     *            旧姓表記
     */
    public void setOldsmiC(String oldsmiC) {
        this.oldsmiC = oldsmiC;
    }

}
