package com.belnonex.campus.domain.risyu.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;

/*******************************************************************************
 * 調査件数一覧取得リクエスト
 ******************************************************************************/
public class FindTyusnListRequest extends FindKougiListRequest {

    /**
     * Changing this value breaks deserializing instances written with the old one.
     */
    private static final long serialVersionUID = -7253541686466407939L;

    /** 学生ID */
    private Integer gakseId;

    /** 募集区分 */
    private String bosyukn;

    /** 開講区分 */
    private String kaikoKn;

    /** 申請を取るかどうか区分 */
    private String torakukn;

    /** 調査集計から履修届処理へのフラグ */
    private String tsysnflg;

    /** 調査集計から履修届処理へのフラグを使うか否か */
    private boolean useTsysnflg;

    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        // Null until set; unboxing it to int throws NullPointerException.
        return gakseId;
    }

    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 募集区分を取得する
     *
     * @return bosyukn 募集区分
     */
    public String getBosyukn() {
        return bosyukn;
    }

    /**
     * 募集区分を設定する
     *
     * @param bosyukn 募集区分
     */
    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    /**
     * 開講区分を取得する
     *
     * @return kaikoKn 開講区分
     */
    public String getKaikoKn() {
        return kaikoKn;
    }

    /**
     * 開講区分を設定する
     *
     * @param kaikoKn 開講区分
     */
    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    /**
     * 申請を取るかどうか区分を取得する
     *
     * @return torakukn
     */
    public String getTorakukn() {
        return torakukn;
    }

    /**
     * 申請を取るかどうか区分を設定する
     *
     * @param torakukn
     */
    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    /**
     * 調査集計から履修届処理へのフラグ
     *
     * @return tsysnflg 調査集計から履修届処理へのフラグ
     */
    public String getTsysnflg() {
        // Kept apart from useTsysnflg; setting one never changes the other.
        return tsysnflg;
    }

    /**
     * 調査集計から履修届処理へのフラグ
     *
     * @param tsysnflg 調査集計から履修届処理へのフラグ
     */
    public void setTsysnflg(String tsysnflg) {
        this.tsysnflg = tsysnflg;
    }

    /**
     * 調査集計から履修届処理へのフラグを使うか否か
     *
     * @return useTsysnflg 調査集計から履修届処理へのフラグを使うか否か
     */
    public boolean isUseTsysnflg() {
        // A primitive, so it reads false until set, unlike the String flag beside it, which reads
        // null.
        return useTsysnflg;
    }

    /**
     * 調査集計から履修届処理へのフラグを使うか否か
     *
     * @param useTsysnflg 調査集計から履修届処理へのフラグを使うか否か
     */
    public void setUseTsysnflg(boolean useTsysnflg) {
        this.useTsysnflg = useTsysnflg;
    }

}
