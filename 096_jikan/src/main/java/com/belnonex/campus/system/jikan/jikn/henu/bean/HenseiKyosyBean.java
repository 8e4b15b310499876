/*
 * Attaches a 教科書 ID and the lesson's JikanPK to a TermResource term slot, for the 授業編成 screen.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean;

import com.belnonex.campus.domain.JikanPK;

/**
 * 授業編成画面の教科書データBean
 */
public class HenseiKyosyBean extends TermResource {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7624249398742761002L;

    /** 教科書CD */
    private Integer kyosyoid;

    /** 授業IDを含む時間割コード */
    private JikanPK jikanPK;

    /**
     * 教科書CDを取得
     * 
     * @return 教科書CD
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教科書CDを設定
     * 
     * @param param
     *            教科書CD
     */
    public void setKyosyoid(Integer param) {
        // kyosyoid and jikanPK play no part in the inherited equals and hashCode, which look only
        // at the term fields.
        this.kyosyoid = param;
    }

    /**
     * 授業IDを含む時間割コードを取得
     * 
     * @return 授業IDを含む時間割コード
     */
    public JikanPK getJikanPK() {
        return this.jikanPK;
    }

    /**
     * 授業IDを含む時間割コードを設定
     * 
     * @param param
     *            授業IDを含む時間割コード
     */
    public void setJikanPK(JikanPK param) {
        this.jikanPK = param;
    }

}
