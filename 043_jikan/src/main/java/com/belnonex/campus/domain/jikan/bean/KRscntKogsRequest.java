package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 講義別履修登録数の検索条件のBeanクラスです。
 */
public class KRscntKogsRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 講義コードリスト */
    private List<String> kougicds;

    /**
     * 履修年度を取得します。
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得します。
     *
     * @return 学期区分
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
     * 講義コードリストを取得します。
     *
     * @return 講義コードリスト
     */
    public List<String> getKougicds() {
        return kougicds;
    }

    /**
     * 講義コードリストを設定します。
     *
     * @param kougicds 講義コードリスト
     */
    public void setKougicds(List<String> kougicds) {
        this.kougicds = kougicds;
    }
}
