/*
 * Serializable holder for one header of the student call list print: a subject code, a teacher
 * code and the teacher's name text, each stored and returned by accessors without checks.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.bean;

import java.io.Serializable;

/**
 * 学生呼出一覧表ヘッダデータを表すレスポンスクラス（印刷クラス用）
 */
public class GknoKkgpHeaderResponse implements Serializable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -4733619261898687302L;

    /** 科目コード */
    private String cyokmkcd;

    /** 教員コード */
    private String cyouwkcd;

    /** ＜教員＞漢字 */
    private String cuwnamR;

    public String getCyokmkcd() {
        return cyokmkcd;
    }

    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    public String getCyouwkcd() {
        return cyouwkcd;
    }

    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * The name text is returned exactly as it was set, including null or empty.
     */
    public String getCuwnamR() {
        return cuwnamR;
    }

    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }

}
