package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 申請詳細(申請項目部分）のレスポンスビーンです。
 */
public class SptkSnsuSinseiHanyoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7780947678458776064L;

    /* 項目番号 */
    private Integer kmkseqno;

    /* 項目名称 */
    private String komoknam;

    /* 複数選択回答内容区分 */
    private String answerkn;

    /* 記述区分値 */
    private String dstypKn;

    /* 記述項目値 */
    private String dskmkKn;

    /* 複数選択コメント */
    private String diplabel;

    /* 回答番号 */
    private Integer ansseqno;

    /* 項目回答内容 */
    private String answer;

    /* 回答名称リスト（複数回答用） */
    private List<String> selctnam = new ArrayList<String>();

    /* 取得変数1  */
    private String sngktmp1;

    /* 取得変数2  */
    private String sngktmp2;

    /* 取得変数3  */
    private String sngktmp3;

    /**
    * @return kmkseqno　項目番号
    */
    public Integer getKmkseqno() {
        // kmkseqno and ansseqno are Integer, so either can be null when unset. Unboxing them into
        // int would then throw NullPointerException.
        return kmkseqno;
    }

    /**
     * @param kmkseqno　項目番号
     */
    public void setKmkseqno(Integer kmkseqno) {
        this.kmkseqno = kmkseqno;
    }

    /**
    * @return komoknam　項目名称
    */
    public String getKomoknam() {
        return komoknam;
    }

    /**
     * @param komoknam　項目名称
     */
    public void setKomoknam(String komoknam) {
        this.komoknam = komoknam;
    }

    /**
    * @return answerkn　回答内容区分
    */
    public String getAnswerkn() {
        return answerkn;
    }

    /**
     * @param answerkn　回答内容区分
     */
    public void setAnswerkn(String answerkn) {
        this.answerkn = answerkn;
    }

    /**
    * @return dstypKn　記述・選択区分
    */
    public String getDstypKn() {
        return dstypKn;
    }

    /**
     * @param dstypKn　記述区分値
     */
    public void setDstypKn(String dstypKn) {
        this.dstypKn = dstypKn;
    }

    /**
    * @return dskmkKn　記述項目値
    */
    public String getDskmkKn() {
        return dskmkKn;
    }

    /**
     * @param dskmkKn　記述項目値
     */
    public void setDskmkKn(String dskmkKn) {
        this.dskmkKn = dskmkKn;
    }

    /**
    * @return diplabel　項目メモ
    */
    public String getDiplabel() {
        return diplabel;
    }

    /**
     * @param diplabel　項目メモ
     */
    public void setDiplabel(String diplabel) {
        this.diplabel = diplabel;
    }

    /**
    * @return ansseqno　回答番号
    */
    public Integer getAnsseqno() {
        return ansseqno;
    }

    /**
     * @param ansseqno　回答番号
     */
    public void setAnsseqno(Integer ansseqno) {
        this.ansseqno = ansseqno;
    }

    /**
    * @return answer　項目回答内容
    */
    public String getAnswer() {
        // answer holds a single answer text and selctnam holds the names for multiple answers.
        // This bean does not keep the two in step.
        return answer;
    }

    /**
     * @param answer　項目回答内容
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * @return selctnam　回答名称リスト（複数回答用）
     */
    public List<String> getSelctnam() {
        // The list starts as an empty ArrayList, so a new bean never returns null here. The getter
        // gives out the live list, so callers adding names change this bean.
        return selctnam;
    }

    /**
     * @param selctnam　回答名称リスト（複数回答用）
     */
    public void setSelctnam(List<String> selctnam) {
        // There is no null guard here: passing null replaces the empty default, and getSelctnam
        // then returns null.
        this.selctnam = selctnam;
    }

    /**
     * @return sngktmp1　取得変数1
     */
    public String getSngktmp1() {
        return sngktmp1;
    }

    /**
     * @param sngktmp1　取得変数1
     */
    public void setSngktmp1(String sngktmp1) {
        this.sngktmp1 = sngktmp1;
    }

    /**
     * @return sngktmp2　取得変数2
     */
    public String getSngktmp2() {
        return sngktmp2;
    }

    /**
     * @param sngktmp2　取得変数2
     */
    public void setSngktmp2(String sngktmp2) {
        this.sngktmp2 = sngktmp2;
    }


    /**
    * @return sngktmp3　取得変数3
    */
    public String getSngktmp3() {
        return sngktmp3;
    }

    /**
     * @param sngktmp3　取得変数3
     */
    public void setSngktmp3(String sngktmp3) {
        this.sngktmp3 = sngktmp3;
    }

}
