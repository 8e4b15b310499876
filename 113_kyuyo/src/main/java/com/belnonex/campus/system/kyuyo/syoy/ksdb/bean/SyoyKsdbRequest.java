package com.belnonex.campus.system.kyuyo.syoy.ksdb.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * Print request for the 事業所別昇給審査資料 log. Every accessor stores and returns its value as given, with
 * no copying or checking.
 */
public class SyoyKsdbRequest extends PrintKyuyoRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 664970156708176501L;

    /** 処理年 */
    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** データ作成基準日 */
    private Date kijunDy;

    /** 給与記録者番号 */
    private String kysyoykn;

    /** 給与記録者番号(開始) */
    private String kysaidkn;

    /** 給与記録者番号(終了) */
    private String kysaibkn;

    /**  算出年月日 */
    private Date sansttdy;

    /** 代表者フラグ */
    private String[] daihyflgs = new String[0];

    /** 技法区分 */
    private String[] gkkigono = new String[0];

    /** 作成年月日 */
    private Date sakuseday;

    /**
     * syorinenを取得
     *
     * @return the syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * syorinenを設定
     *
     * @param syorinen the syorinen to set
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * syoritdyを取得
     *
     * @return the syoritdy
     */
    public Date getSyoritdy() {
        // Date fields are held by reference, so changing a Date after setting it also changes this
        // request.
        return syoritdy;
    }

    /**
     * syoritdyを設定
     *
     * @param syoritdy the syoritdy to set
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * kijunDyを取得
     *
     * @return the kijunDy
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    /**
     * kijunDyを設定
     *
     * @param kijunDy the kijunDy to set
     */
    public void setKijunDy(Date kijunDy) {
        this.kijunDy = kijunDy;
    }

    /**
     * kysyoyknを取得
     *
     * @return the kysyoykn
     */
    public String getKysyoykn() {
        return kysyoykn;
    }

    /**
     * kysyoyknを設定
     *
     * @param kysyoykn the kysyoykn to set
     */
    public void setKysyoykn(String kysyoykn) {
        this.kysyoykn = kysyoykn;
    }

    /**
     * kysaidknを取得
     *
     * @return the kysaidkn
     */
    public String getKysaidkn() {
        return kysaidkn;
    }

    /**
     * kysaidknを設定
     *
     * @param kysaidkn the kysaidkn to set
     */
    public void setKysaidkn(String kysaidkn) {
        // kysaidkn and kysaibkn are independent strings; this class never compares or orders the
        // start and end.
        this.kysaidkn = kysaidkn;
    }

    /**
     * kysaibknを取得
     *
     * @return the kysaibkn
     */
    public String getKysaibkn() {
        return kysaibkn;
    }

    /**
     * kysaibknを設定
     *
     * @param kysaibkn the kysaibkn to set
     */
    public void setKysaibkn(String kysaibkn) {
        this.kysaibkn = kysaibkn;
    }

    /**
     * sansttdyを取得
     *
     * @return the sansttdy
     */
    public Date getSansttdy() {
        return sansttdy;
    }

    /**
     * sansttdyを設定
     *
     * @param sansttdy the sansttdy to set
     */
    public void setSansttdy(Date sansttdy) {
        this.sansttdy = sansttdy;
    }

    /**
     * daihyflgsを取得
     *
     * @return the daihyflgs
     */
    public String[] getDaihyflgs() {
        // Starts as an empty array, so the getter returns non-null unless a setter stored null.
        // The array itself is returned, so writes into it change this request.
        return daihyflgs;
    }

    /**
     * daihyflgsを設定
     *
     * @param daihyflgs the daihyflgs to set
     */
    public void setDaihyflgs(String[] daihyflgs) {
        // Stores null as given; it does not restore the empty default.
        this.daihyflgs = daihyflgs;
    }

    /**
     * gkkigonoを取得
     *
     * @return the gkkigono
     */
    public String[] getGkkigono() {
        return gkkigono;
    }

    /**
     * gkkigonoを設定
     *
     * @param gkkigono the gkkigono to set
     */
    public void setGkkigono(String[] gkkigono) {
        // Stores the caller's array, possibly null; later writes to that array show through
        // getGkkigono.
        this.gkkigono = gkkigono;
    }

    /**
     * sakusedayを取得
     *
     * @return the sakuseday
     */
    public Date getSakuseday() {
        return sakuseday;
    }

    /**
     * sakusedayを設定
     *
     * @param sakuseday the sakuseday to set
     */
    public void setSakuseday(Date sakuseday) {
        this.sakuseday = sakuseday;
    }

}
