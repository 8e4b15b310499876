package com.belnonex.campus.system.kanza.kzmg.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

import java.util.Date;

/**
 * 運用状況クラスです。
 *
 */
public class KzmgUnyuBean extends UnyouBean {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -1063986167293580285L;

    /**
     * 暦種別
     */
    private String eratypekn;

    /**
     * 取得件数
     */
    private Integer findcount;

    /**
     * 最大件数
     */
    private Integer maxcount;

    /**
     * 処理済み年度
     */
    private Integer dounynen;

    /**
     * 開講年度
     */
    private Integer kaikenen;

    /**
     * 開講所コード
     */
    private String kaisyocd;

    /**
     * 科目・教科類抽出データ 
     */
    private String kmskkjcd;

    /**
     * 保存処理実行日時（開始）
     */
    private Date ssnstrdy;

    /**
     * 保存処理実行日時（終了）
     */
    private Date ssnenddy;

    /**
     * データ更新日時
     */
    private Date updstrdy;

    /**
     * データ更新対象区分
     */
    private String updctlkn;

    /**
     * 室配属条件
     */
    private String ssrkgskn;
    /**
     * 部門配属条件
     */
    private String bmnkgskn;
    /**
     * システム開催行政単位条件
     */
    private String bsykgskn;

    /**
     * システム開催年度条件
     */
    private String usrbsykn;

    /**
     * 時期開講区分条件
     */
    private String ttskgskn;

    /**
     * システム利用教員条件
     */
    private String usrkyokn;

    /**
     * 授業履修抽出条件
     */
    private String cmpkgskn;

    /**
     * ＜コンストラクタ＞<br>
     * 新しく作成されたインスタンスは、空のデータを持ちます。
     */
    public KzmgUnyuBean() {
        // Only the superclass constructor runs, so every field declared in this class stays null
        // until its setter is called.
        super();
    }

    /**
     * 暦種別区分を取得
     * @return 暦種別区分
     */
    public String getEratypekn() {
        // Setters in this class store their argument without any check, so null or any string
        // value is kept as given.
        return eratypekn;
    }

    /**
     * 暦種別区分を設定
     * @param eratypekn 暦種別区分
     */
    public void setEratypekn(String eratypekn) {
        this.eratypekn = eratypekn;
    }

    /**
     * 取得件数を取得
     * @return 取得件数
     */
    public Integer getFindcount() {
        // Returns null when never set; unboxing the result to int then throws a
        // NullPointerException.
        return findcount;
    }

    /**
     * 取得件数を設定
     * @param findcount 取得件数
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * 最大件数を取得
     * @return 最大件数
     */
    public Integer getMaxcount() {
        // Nothing in this class keeps findcount and maxcount consistent with each other; each is
        // set on its own.
        return maxcount;
    }

    /**
     * 最大件数を設定
     * @param maxcount 最大件数
     */
    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    /**
     * 処理済み年度を取得
     * @return 処理済み年度
     */
    public Integer getDounynen() {
        // Null until set, like every Integer field here; check for null before arithmetic or
        // unboxing.
        return dounynen;
    }

    /**
     * 処理済み年度を設定
     * @param dounynen 処理済み年度
     */
    public void setDounynen(Integer dounynen) {
        this.dounynen = dounynen;
    }

    /**
     * 開講年度を取得
     * @return 開講年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開講年度を設定
     * @param kaikenen 開講年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 開講所コードを取得
     * @return 開講校コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開講校コードを設定
     * @param kaisyocd 開講校コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 科目・教科類抽出データを取得
     * @return 科目・教科類抽出データ
     */
    public String getKmskkjcd() {
        return kmskkjcd;
    }

    /**
     * 科目・教科類抽出データを設定
     * @param kmskkjcd 科目・教科類抽出データ
     */
    public void setKmskkjcd(String kmskkjcd) {
        this.kmskkjcd = kmskkjcd;
    }

    /**
     * 保存処理実行日時（開始）を取得
     * @return 保存処理実行日時（開始）
     */
    public Date getSsnstrdy() {
        // Returns the stored Date object itself, so a caller modifying it changes this bean
        // without calling the setter.
        return ssnstrdy;
    }

    /**
     * 保存処理実行日時（開始）を設定
     * @param ssnstrdy 保存処理実行日時（開始）
     */
    public void setSsnstrdy(Date ssnstrdy) {
        // The caller's Date reference is kept, not copied; later changes to that object show up
        // here as well.
        this.ssnstrdy = ssnstrdy;
    }

    /**
     * 保存処理実行日時（終了）を取得
     * @return 保存処理実行日時（終了）
     */
    public Date getSsnenddy() {
        return ssnenddy;
    }

    /**
     * 保存処理実行日時（終了）を設定
     * @param ssnenddy 保存処理実行日時（終了）
     */
    public void setSsnenddy(Date ssnenddy) {
        // The end time is kept as a shared reference like the start time and is not checked
        // against it.
        this.ssnenddy = ssnenddy;
    }

    /**
     * データ更新日時を取得
     * @return データ更新日時
     */
    public Date getUpdstrdy() {
        return updstrdy;
    }

    /**
     * データ更新日時を設定
     * @param updstrdy データ更新日時
     */
    public void setUpdstrdy(Date updstrdy) {
        // Stores the Date reference as given, shared with the caller like the other date fields.
        this.updstrdy = updstrdy;
    }

    /**
     * データ更新対象区分を取得
     * @return データ更新対象区分
     */
    public String getUpdctlkn() {
        return updctlkn;
    }

    /**
     * データ更新対象区分を設定
     * @param updctlkn データ更新対象区分
     */
    public void setUpdctlkn(String updctlkn) {
        this.updctlkn = updctlkn;
    }

    /**
     * 室配属条件を取得
     * @return 室配属条件
     */
    public String getSsrkgskn() {
        return this.ssrkgskn;
    }

    /**
     * 室配属条件を設定
     * @param ssrkgskn 室配属条件
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * 部門配属条件を取得
     * @return 部門配属条件
     */
    public String getBmnkgskn() {
        return this.bmnkgskn;
    }

    /**
     * 部門配属条件を設定
     * @param bmnkgskn 部門配属条件
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 部門開催行政単位条件を取得
     * @return 部門開催行政単位条件
     */
    public String getBsykgskn() {
        return this.bsykgskn;
    }

    /**
     * 部門開催行政単位条件を設定
     * @param bsykgskn 部門開催行政単位条件
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * システム開催行政単位区分を取得
     * @return システム開催行政単位区分
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * システム開催行政単位区分を設定
     * @param loginbsy システム開催行政単位区分
     */
    public void setUsrbsykn(String loginbsy) {
        // Whatever is passed as loginbsy becomes usrbsykn and is returned unchanged by
        // getUsrbsykn.
        this.usrbsykn = loginbsy;
    }

    /**
     * 時期開講区分を取得
     * @return 時期開講区分
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * 時期開講区分を設定
     * @param ttskgskn 時期開講区分
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /** 
     * システム利用教員区分を取得
     * @return システム利用教員区分
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * システム利用教員区分を設定
     * @param logintts システム利用教員区分
     */
    public void setUsrkyokn(String logintts) {
        this.usrkyokn = logintts;
    }

    /**
     * 授業履修抽出条件を取得
     * @return 授業履修抽出条件
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * 授業履修抽出条件を設定
     * @param cmpkgskn 授業履修抽出条件
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

}
