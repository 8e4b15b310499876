/*
 * Pairs a term slot inherited from TermResource with a 講義所属 code and the JikanPK of the lesson it
 * belongs to, for the 授業編成 screen.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean;

import com.belnonex.campus.domain.JikanPK;

/**
 * 授業編成画面の講義所属データBean
 */
public class HenseiKyostBean extends TermResource {

    /** serialVersionUID */
    private static final long serialVersionUID = -3737214896180348352L;

    /** 講義所属CD */
    private String kyositcd;

    /** 授業IDを含む時間割コード */
    private JikanPK jikanPK;

    /**
     * 教室シートコードを取得
     * 
     * @return 教室シートコード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 教室シートコードを設定
     * 
     * @param param
     *            教室シートコード
     */
    public void setKyositcd(String param) {
        // kyositcd and jikanPK are not in createPropertyNames, so inherited equals and hashCode
        // ignore them, and beans that differ only here compare equal.
        kyositcd = param;
    }

    /**
     * 授業IDを含む時間割コードを取得
     * 
     * @return 授業IDを含む時間割コード
     */
    public JikanPK getJikanPK() {
        return jikanPK;
    }

    /**
     * 授業IDを含む時間割コードを設定
     * 
     * @param param
     *            授業IDを含む時間割コード
     */
    public void setJikanPK(JikanPK param) {
        jikanPK = param;
    }

}
