package com.belnonex.campus.system.ysnsk.ryoh.ryip.bean;

import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;

import java.sql.Date;

/**
 * The type Ryoh ryip response.
 */
public class RyohRyipResponse extends RyohSinuFindResponse {

    /** バージョンシリアル */
    private static final long serialVersionUID = -2095073162791195744L;

    /** 氏名カナ */
    private String shimeiK;

    /** 起票所属申請番号 */
    private String kihyousyno;

    /** 起票所属申請名 */
    private String kihyousynm;

    /** 開閉場所コード */
    private String kaisyocd;

    /** 予算取得科目コード */
    private String ysntkecd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 申請studentId */
    private Long mobunId;

    /** 性年月日 */
    private Date seisnydy;

    /** 運管マスタコード */
    private String unkamkcd;

    /** 部門コード */
    private String bumoncd;

    /**
     * 氏名カナ を設定する
     * 
     * @param shimeiK
     *            氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        // The kana name is used as a sort key (ST_SHIMEI_K) on the request side, so rows may be
        // ordered by it.
        this.shimeiK = shimeiK;
    }

    /**
     * 氏名カナ を返す
     * 
     * @return 氏名カナ
     */
    public String getShimeiK() {
        return this.shimeiK;
    }

    /**
     * 起票所属申請番号 を返す
     * 
     * @return 起票所属申請番号
     */
    public String getKihyousyno() {
        return this.kihyousyno;
    }

    /**
     * 起票所属申請番号 を設定する
     * 
     * @param kihyousyno
     *            起票所属申請番号
     */
    public void setKihyousyno(String kihyousyno) {
        this.kihyousyno = kihyousyno;
    }

    /**
     * 起票所属申請名 を返す
     * 
     * @return 起票所属申請名
     */
    public String getKihyousynm() {
        return this.kihyousynm;
    }

    /**
     * 起票所属申請名 を設定する
     * 
     * @param kihyousynm
     *            起票所属申請名
     */
    public void setKihyousynm(String kihyousynm) {
        this.kihyousynm = kihyousynm;
    }

    /**
     * 申請studentId を設定する<br/>
     * 
     * @param mobunId
     *            申請studentId
     */
    public void setMobunId(Long mobunId) {
        // The value may be null, because the field is a Long wrapper rather than a primitive.
        this.mobunId = mobunId;
    }


    /**
     * 会計開催場所コード を取得する<br/>
     * 
     * @return 会計開催場所コード
     */
    @Override
    public String getKaisyocd() {
        // This overrides the superclass getter but reads this class's own field. A value is seen
        // here only if it was stored through this class's setter.
        return this.kaisyocd;
    }

    /**
     * 会計開催場所コード を設定する<br/>
     * 
     * @param kaisyocd
     *            会計開催場所コード
     */
    @Override
    public void setKaisyocd(String kaisyocd) {
        // This overrides the superclass setter and writes only this class's field, keeping it
        // paired with the getter above.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 予算取得科目コード を取得する<br/>
     * 
     * @return 予算取得科目コード
     */
    public String getYsntkecd() {
        return this.ysntkecd;
    }

    /**
     * 予算取得科目コード を設定する<br/>
     * 
     * @param ysntkecd
     *            予算取得科目コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 開催年度 を取得する<br/>
     * 
     * @return the 開催年度
     */
    @Override
    public Integer getKaikenen() {
        // The value is an Integer, so it may be null when unset. Unboxing it to int without a null
        // check throws NullPointerException.
        return this.kaikenen;
    }

    /**
     * 開催年度 を設定する<br/>
     * 
     * @param kaikenen
     *            開催年度
     */
    @Override
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 申請studentId を取得する<br/>
     * 
     * @return 申請studentId
     */
    public Long getMobunId() {
        return this.mobunId;
    }

    /**
     * 性年月日 を設定する<br/>
     * 
     * @param seisnydy
     *            性年月日
     */
    public void setSeisnydy(Date seisnydy) {
        this.seisnydy = seisnydy;
    }

    /**
     * 性年月日 を取得する<br/>
     * 
     * @return 性年月日
     */
    public Date getSeisnydy() {
        // This returns java.sql.Date rather than java.util.Date. Callers expecting the util type
        // receive the SQL subclass.
        return seisnydy;
    }

    /**
     * 運管マスター を設定する<br/>
     * 
     * @param unkamkcd
     *            運管マスター
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 運管マスター を取得する<br/>
     * 
     * @return 運管マスター
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 部門コード を設定する<br/>
     * 
     * @param bumoncd
     *            部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 部門コード を取得する<br/>
     * 
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

}
