/*
 * Carries one node's budget items back to the caller, along with prior amounts, year flags, an
 * update number and a row id. setState takes the item list as it stood before editing and builds
 * two checkers from it. One checker covers item properties and the other covers the attachments
 * gathered from every item. Until setState runs, both checkers hold the
 * BeanListStateChangedChecker.getNull() value.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算計上クラス
 * 
 */
public class YnhnSinbMobunResponse extends MobunResponse {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -5243171200307738875L;

    /** 予算項目情報 */
    private List<YnhnSinbYsnKomkInfo> moysnList = new ArrayList<YnhnSinbYsnKomkInfo>();

    /** 前回実績 */
    private BigDecimal zenkaiYosan;

    /** 前年度実績 */
    private BigDecimal zennenYosan;

    /** 予算年度開示フラグ */
    private String shimeflg;

    /** 予算年度確定フラグ */
    private String kakutflg;

    /** 更新番号 */
    private Integer updateno;

    /** ROWID */
    private String rowid;

    /** DBに格納されたもとのysnKomkInfoListのchecker */
    private BeanListStateChangedChecker<YnhnSinbYsnKomkInfo> ysnKomkInfochecker = BeanListStateChangedChecker.getNull();

    /** DBに格納されたもとのhMynfiListのchecker */
    private BeanListStateChangedChecker<HMynfi> mynfiListchecker = BeanListStateChangedChecker.getNull();

    /** 更新対象用コピー 予算項目情報 */
    private List<YnhnSinbYsnKomkInfo> ysnKomkInfoList = new ArrayList<YnhnSinbYsnKomkInfo>();

    /**
     * moysnListを取得します。
     * @return moysnList 予算項目情報
     */
    public List<YnhnSinbYsnKomkInfo> getMoysnList() {
        // Returns the stored list itself rather than a copy, so callers that add or remove entries
        // change this response.
        return moysnList;
    }

    /**
     * moysnList をセットします。
     * @param moysnList 予算項目情報
     */
    public void setMoysnList(List<YnhnSinbYsnKomkInfo> moysnList) {
        this.moysnList = moysnList;
    }

    /**
     * 前回実績を取得します。
     * @return 前回実績
     */
    public BigDecimal getZenkaiYosan() {
        return zenkaiYosan;
    }

    /**
     * 前回実績を設定します。
     * @param zenkaiYosan 前回実績
     */
    public void setZenkaiYosan(BigDecimal zenkaiYosan) {
        this.zenkaiYosan = zenkaiYosan;
    }

    /**
     * 前年度実績を取得します。
     * @return 前年度実績
     */
    public BigDecimal getZennenYosan() {
        return zennenYosan;
    }

    /**
     * 前年度実績を設定します。
     * @param zennenYosan 前年度実績
     */
    public void setZennenYosan(BigDecimal zennenYosan) {
        this.zennenYosan = zennenYosan;
    }

    /**
     * 予算年度開示フラグを取得します。
     * @return 予算年度開示フラグ
     */
    public String getShimeflg() {
        return shimeflg;
    }

    /**
     * 予算年度開示フラグを設定します。
     * @param shimeflg 予算年度開示フラグ
     */
    public void setShimeflg(String shimeflg) {
        this.shimeflg = shimeflg;
    }

    /**
     * 予算年度確定フラグを取得します。
     * @return 予算年度確定フラグ
     */
    public String getKakutflg() {
        return kakutflg;
    }

    /**
     * 予算年度確定フラグを設定します。
     * @param kakutflg 予算年度確定フラグ
     */
    public void setKakutflg(String kakutflg) {
        this.kakutflg = kakutflg;
    }

    /**
     * 更新番号を取得します。
     * @return 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新番号を設定します。
     * @param updateno 更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得します。
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定します。
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * 予算項目情報と添付資料情報の変更検知用checkerを設定します。
     * @param ysnKomkInfoList 変更前の予算項目情報リスト
     */
    public void setState(List<YnhnSinbYsnKomkInfo> ysnKomkInfoList) {
        // Each call drops any earlier checkers and starts fresh ones, so call it after the list
        // holds the state to compare against.
        ysnKomkInfochecker = new BeanListStateChangedChecker<YnhnSinbYsnKomkInfo>();
        // These five item property names are handed to the checker, and sinseyen is one of them.
        ysnKomkInfochecker.setPropertyNames(new String[] {
            "yskomkno", "ysnkomok", "moysnrmk", "myssyrmk", "sinseyen"
        });
        // The argument is handed over as given, so it must be the pre-edit list.
        ysnKomkInfochecker.setBeforeBeanList(ysnKomkInfoList);

        mynfiListchecker = new BeanListStateChangedChecker<HMynfi>();
        mynfiListchecker.setPropertyNames(new String[] {
            "fileno", "filename"
        });
        // Attachments live inside each item, so they are flattened first: if item A holds two
        // files and item B holds one, the before list has three entries, with A's first.
        mynfiListchecker.setBeforeBeanList(getMynfiList(ysnKomkInfoList));
    }

    /**
     * HmynfiListをysnKomkInfoListより抽出します。
     * @param ysnKomkInfoList 予算項目情報リスト
     * @return 画面に表示された添付資料情報List
     */
    private List<HMynfi> getMynfiList(List<YnhnSinbYsnKomkInfo> ysnKomkInfoList) {
        // A new list is made on every call, recording which attachments the items hold at this
        // moment.
        List<HMynfi> list = new ArrayList<HMynfi>();
        // An empty item list gives an empty result, and a null item list throws
        // NullPointerException here.
        for (YnhnSinbYsnKomkInfo data : ysnKomkInfoList) {
            // Each item's attachment list must not be null, because addAll of null throws
            // NullPointerException; an empty list adds nothing.
            list.addAll(data.getHmynfiList());
        }
        return list;
    }

    /**
     * ysnKomkInfochecker
     * @return ysnKomkInfochecker
     */
    public BeanListStateChangedChecker<YnhnSinbYsnKomkInfo> getYsnKomkInfochecker() {
        // Returns the getNull() value until setState has run, and after that the checker built
        // over the item list.
        return ysnKomkInfochecker;
    }

    /**
     * mynfiListcheckerを取得します。
     * @return mynfiListchecker
     */
    public BeanListStateChangedChecker<HMynfi> getMynfiListchecker() {
        // Returns the getNull() value until setState has run, and after that the checker built
        // over the flattened attachments.
        return mynfiListchecker;
    }

    /**
     * ysnKomkInfoList
     * @return ysnKomkInfoList
     */
    public List<YnhnSinbYsnKomkInfo> getYsnKomkInfoList() {
        return ysnKomkInfoList;
    }

    /**
     * ysnKomkInfoList をセットします。
     * @param yosanKoumokuInfoList ysnKomkInfoList
     */
    public void setYsnKomkInfoList(List<YnhnSinbYsnKomkInfo> yosanKoumokuInfoList) {
        // Keeps the caller's reference, so later changes through either side are shared; a null
        // argument makes the getter return null.
        this.ysnKomkInfoList = yosanKoumokuInfoList;
    }
}
