package com.belnonex.campus.system.ysnsk.ryoh.rymp.bean;

import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;

import java.sql.Date;

/**
 * One row of the list result; it adds its own fields to those of RyohSinuFindResponse and
 * overrides two of its accessor pairs.
 */
public class RyohRympResponse extends RyohSinuFindResponse {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -3453081610507092254L;

    /** 職員名カナ */
    private String shimeiK;

    /** 起票者職員番号 */
    private String kihyousyno;

    /** 起票者職員名 */
    private String kihyousynm;

    /** 会社区分コード */
    private String kaisyocd;

    /** 雇用契約コード */
    private String ysntkecd;

    /** 開催年度 */
    private Integer kaikenen;

    /** 申請者分野ID */
    private Long mobunId;

    /** 生年月日 */
    private Date seisnydy;
    /**
     * 業務区分コード
     */
    private String unkamkcd;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 補助金コード
     */
    private String hojokncd;

    /**
     * 消費税CD
     */
    private String syhzeicd;

    /**
     * 消費税算出フラグ
     */
    private String syhzeflg;

    /**
    * 伝種区分 
    */
    private String editflg; 
    /**
     * Only calls the parent constructor; every field declared here starts null.
     */
    public RyohRympResponse() {
        super();
    }

    /**
     * 職員名カナを設定します。
     * @param shimei_k 職員名カナ
     */
    public void setShimeiK(String shimei_k) {
        this.shimeiK = shimei_k;
    }

    /**
     * 職員名カナを返します。
     * @return 職員名カナ
     */
    public String getShimeiK() {
        return this.shimeiK;
    }

    /**
     * 起票者職員番号
     * @return 起票者職員番号
     */
    public String getKihyousyno() {
        return kihyousyno;
    }

    /**
     * 起票者職員番号
     * @param kihyousyno 起票者職員番号
     */
    public void setKihyousyno(String kihyousyno) {
        this.kihyousyno = kihyousyno;
    }

    /**
     * 起票者職員名
     * @return 起票者職員名
     */
    public String getKihyousynm() {
        return kihyousynm;
    }

    /**
     * 起票者職員名
     * @param kihyousynm 起票者職員名
     */
    public void setKihyousynm(String kihyousynm) {
        this.kihyousynm = kihyousynm;
    }

    /**
     * 申請者分野IDを設定します。
     *
     * @param mobunId 申請者分野ID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 会社区分を返します。
     *
     * @return 会社区分
     */
    @Override
    public String getKaisyocd() {
        // Overrides the parent getter, so calls made through the parent type also read this
        // class's kaisyocd field.
        return kaisyocd;
    }

    /**
     * 会社区分を設定します。
     *
     * @param kaisyocd 会社区分
     */
    @Override
    public void setKaisyocd(String kaisyocd) {
        // Writes only this class's field; keep it paired with getKaisyocd so that reads and writes
        // use the same storage.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 雇用契約コードを返します。
     *
     * @return ysntkecd 雇用契約コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 雇用契約コードを設定します。
     *
     * @param ysntkecd 雇用契約コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 開催年度を返します
     *
     * @return 開催年度
     */
    @Override
    public Integer getKaikenen() {
        // Overrides the parent getter; the value is a boxed Integer and stays null until it is
        // set.
        return kaikenen;
    }

    /**
     * 開催年度を設定します
     *
     * @param kaikenen 開催年度
     */
    @Override
    public void setKaikenen(Integer kaikenen) {
        // Paired with getKaikenen; if only one of the two were overridden, reads and writes would
        // use different storage.
        this.kaikenen = kaikenen;
    }

    /**
     * 申請者分野IDを返します。
     *
     * @return 申請者分野ID
     */
    public Long getMobunId() {
        // Boxed Long, so this returns null when no field ID was set.
        return mobunId;
    }

    /**
     * 生年月日を設定します。
     * @param seisnydy 生年月日
     */
    public void setSeisnydy(Date seisnydy) {
        // Stores the java.sql.Date reference as given; it is not copied.
        this.seisnydy = seisnydy;
    }

    /**
     * 生年月日を返します。
     * @return 生年月日
     */
    public Date getSeisnydy() {
        // Returns the same mutable Date, so changing it changes this row.
        return this.seisnydy;
    }

    /**
     * 業務区分コードを返します。
     * @return unkamkcd
     */
    public String getUnkamkcd() {
        return this.unkamkcd;
    }

    /**
     * 業務区分コードを設定します。
     * @param unkamkcd 業務区分コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門コードを返します。
     * @return bumoncd
     */
    public String getBumoncd() {
        return this.bumoncd;
    }

    /**
     * 部門コードを設定します。
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 補助金コードを返します。
     * @return hojokncd
     */
    public String getHojokncd() {
        return this.hojokncd;
    }

    /**
     * 補助金コードを設定します。
     * @param hojokncd 補助金コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 消費税コード
     * @return syhzeicd 消費税コード
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * 消費税コードを設定する
     * @param syhzeicd 消費税コード
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 消費税算出フラグの取得
     * @return syhzeflg 消費税算出フラグ
     */
    public String getSyhzeflg() {
        return syhzeflg;
    }

    /**
     * 消費税算出フラグを設定する
     * @param syhzeflg 消費税算出フラグ
     */
    public void setSyhzeflg(String syhzeflg) {
        this.syhzeflg = syhzeflg;
    }


    /**
     * 伝種区分の取得
     * @return editflg
     */
    public String getEditflg() {
        return editflg;
    }

    /**
     * 伝種区分を設定する
     * @param editflg
     */
    public void setEditflg(String editflg) {
        this.editflg = editflg;
    }
}
