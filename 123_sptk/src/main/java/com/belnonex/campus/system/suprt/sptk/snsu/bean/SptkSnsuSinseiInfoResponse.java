package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 申請一覧情報を取得する為のレスポンスビーンです。
 */
public class SptkSnsuSinseiInfoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7163005909365298290L;

    /*
     * 申請コード
     */
    private String sinseCd;

    /*
     * 申請名
     */
    private String sinsenam;

    /*
     * 申請NO
     */
    private String sinseino;

    /*
     * 学籍番号
     */
    private String gaksekno;

    /*
     * 氏名（漢字）
     */
    private String shimeiC;

    /*
     * 承認者区分
     */
    private String syoninkn;

    /*
     * 承認者NO(G番号)
     */
    private Integer syoninno;

    /*
     * 回答内容（文字列型の固定長）
     */
    private String sasimdsi;

    /*
     * 学セイID
     */
    private Integer gakseId;

    /*
     * 申請状態フラグ
     */
    private String snsktflg;

    /*
     * 学生の通知フラグ
     */
    private String gnsntflg;

    /*
     * 申請者
     */
    private String sinseKn;

    /*
     *  学内振り分け学区情報
     */
    private String gakinfkn;

    /**
     * 申請日
     */
    private Date sinseidy;

    /**
     * 作成日時
     */
    private Date createdy;


    /**
     * 申請管理担ドテーブルの更新回数
     */
    private Integer snsyjUpdateno;

    /**
     * 　申請項目　更新回数
     */
    private Integer lastUpdateno;

    /**
     * 次の更新回数
     */
    private Integer nextUpdateno;

    /**
     * 学生申請担ドエンテイテイの更新回数
     */
    private Integer sngakUpdateno;

    /**
     * @return sinseidy 申請日
     */
    public Date getSinseidy() {
        // Returns the stored Date object itself, so a caller changing it changes this bean too.
        // The same holds for createdy.
        return sinseidy;
    }


    /**
     * @param sinseidy 申請日
     */
    public void setSinseidy(Date sinseidy) {
        this.sinseidy = sinseidy;
    }

    /**
     * @return sinseCd
     */
    public String getSinseCd() {
        return sinseCd;
    }


    /**
     * @param sinseCd セットする sinseCd
     */
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }


    /**
     * @return sinsenam
     */
    public String getSinsenam() {
        return sinsenam;
    }


    /**
     * @param sinsenam セットする sinsenam
     */
    public void setSinsenam(String sinsenam) {
        this.sinsenam = sinsenam;
    }


    /**
     * @return sinseino
     */
    public String getSinseino() {
        return sinseino;
    }


    /**
     * @param sinseino セットする sinseino
     */
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }


    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }


    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }


    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }


    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }


    /**
     * @return syoninkn
     */
    public String getSyoninkn() {
        return syoninkn;
    }


    /**
     * @param syoninkn セットする syoninkn
     */
    public void setSyoninkn(String syoninkn) {
        this.syoninkn = syoninkn;
    }


    /**
     * @return syoninno
     */
    public Integer getSyoninno() {
        // syoninno is an Integer and stays null when unset, so unboxing it would throw
        // NullPointerException.
        return syoninno;
    }


    /**
     * @param syoninno セットする syoninno
     */
    public void setSyoninno(Integer syoninno) {
        this.syoninno = syoninno;
    }


    /**
     * @return sasimdsi
     */
    public String getSasimdsi() {
        return sasimdsi;
    }


    /**
     * @param sasimdsi セットする sasimdsi
     */
    public void setSasimdsi(String sasimdsi) {
        this.sasimdsi = sasimdsi;
    }


    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        // gakseId is an Integer here, while the service's detail methods take the student ID as a
        // String, so callers must convert between the two.
        return gakseId;
    }


    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }


    /**
     * @return snsktflg
     */
    public String getSnsktflg() {
        return snsktflg;
    }


    /**
     * @param snsktflg セットする snsktflg
     */
    public void setSnsktflg(String snsktflg) {
        this.snsktflg = snsktflg;
    }


    /**
     * @return gnsntflg
     */
    public String getGnsntflg() {
        // The notification flag is a String here but a boolean in SptkSnsuRequest. Neither bean
        // converts between the two.
        return gnsntflg;
    }


    /**
     * @param gnsntflg セットする gnsntflg
     */
    public void setGnsntflg(String gnsntflg) {
        this.gnsntflg = gnsntflg;
    }


    /**
     * @return sinseKn
     */
    public String getSinseKn() {
        return sinseKn;
    }


    /**
     * @param sinseKn セットする sinseKn
     */
    public void setSinseKn(String sinseKn) {
        this.sinseKn = sinseKn;
    }


    /**
     * @return gakinfkn
     */
    public String getGakinfkn() {
        return gakinfkn;
    }


    /**
     * @param gakinfkn セットする gakinfkn
     */
    public void setGakinfkn(String gakinfkn) {
        this.gakinfkn = gakinfkn;
    }


    /**
     * @return createdy
     */
    public Date getCreatedy() {
        return createdy;
    }


    /**
     * @param createdy セットする createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }


    /**
     * @return snsyjUpdateno
     */
    public Integer getSnsyjUpdateno() {
        // This bean is the element type passed to updateSinseiInfoList, which declares
        // StaleObjectStateException. The four update counts travel back with it, so keep them as
        // they were read.
        return snsyjUpdateno;
    }


    /**
     * @param snsyjUpdateno セットする snsyjUpdateno
     */
    public void setSnsyjUpdateno(Integer snsyjUpdateno) {
        this.snsyjUpdateno = snsyjUpdateno;
    }


    /**
     * @return lastUpdateno
     */
    public Integer getLastUpdateno() {
        return lastUpdateno;
    }


    /**
     * @param lastUpdateno セットする lastUpdateno
     */
    public void setLastUpdateno(Integer lastUpdateno) {
        this.lastUpdateno = lastUpdateno;
    }


    /**
     * @return nextUpdateno
     */
    public Integer getNextUpdateno() {
        // nextUpdateno is a field of its own. Nothing here derives it from lastUpdateno, so it
        // stays null unless set.
        return nextUpdateno;
    }


    /**
     * @param nextUpdateno セットする nextUpdateno
     */
    public void setNextUpdateno(Integer nextUpdateno) {
        this.nextUpdateno = nextUpdateno;
    }


    /**
     * @return sngakUpdateno
     */
    public Integer getSngakUpdateno() {
        return sngakUpdateno;
    }


    /**
     * @param sngakUpdateno セットする sngakUpdateno
     */
    public void setSngakUpdateno(Integer sngakUpdateno) {
        this.sngakUpdateno = sngakUpdateno;
    }
}
