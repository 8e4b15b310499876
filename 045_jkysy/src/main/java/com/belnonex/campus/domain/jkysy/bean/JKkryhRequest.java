package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 救護歩掛 の検索条件を保持する為のリクエストオブジェクト
 */
public class JKkryhRequest implements Serializable {

    /** serialVersionUID: long */
    private static final long serialVersionUID = -7859803878099981446L;

    /** 適用日付 */
    private Date teksttdy;

    /** 適用日が以下 */
    private Date leTeksttdy;

    /** 適用日付以上 */
    private Date geTeksttdy;

    /** 救護歩掛コード */
    private String kyryhycd;

    /** 級 */
    private Integer kyu;

    /** 号 */
    private Integer gou;

    /** 救護種目コード */
    private String ksnkmkcd;

    /** ソート条件 */
    private SortItemList sort;

    /** 適用終了日付以上 */
    private Date geTekenddy;

    /** 適用開始日が前日以内 */
    private Date gtTeksttdy;

    /** 適用開始日が翌日以内 */
    private Date ltTeksttdy;

    /**
     * ゲッター：適用日付
     * @return teksttdy
     */
    public Date getTeksttdy() {
        // teksttdy is independent of the le, ge, gt and lt date bounds; none of them is derived
        // from another.
        return teksttdy;
    }

    /**
     * セッター：適用日付
     * @param teksttdy 適用日付
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * ゲッター：適用日が以下
     * @return leTeksttdy
     */
    public Date getLeTeksttdy() {
        return leTeksttdy;
    }

    /**
     * セッター：適用日が以下
     * @param leTeksttdy 適用日が以下
     */
    public void setLeTeksttdy(Date leTeksttdy) {
        // All Date fields here are stored by reference, and no ordering between leTeksttdy and
        // geTeksttdy is checked.
        this.leTeksttdy = leTeksttdy;
    }

    /**
     * ゲッター：適用日付以上
     * @return geTeksttdy
     */
    public Date getGeTeksttdy() {
        return geTeksttdy;
    }

    /**
     * セッター：適用日付以上
     * @param geTeksttdy 適用日付以上
     */
    public void setGeTeksttdy(Date geTeksttdy) {
        this.geTeksttdy = geTeksttdy;
    }

    /**
     * ゲッター：救護歩掛コード
     * @return kyryhycd
     */
    public String getKyryhycd() {
        return kyryhycd;
    }

    /**
     * セッター：救護歩掛コード
     * @param kyryhycd 救護歩掛コード
     */
    public void setKyryhycd(String kyryhycd) {
        this.kyryhycd = kyryhycd;
    }

    /**
     * ゲッター：級
     * @return kyu
     */
    public Integer getKyu() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kyu;
    }

    /**
     * セッター：級
     * @param kyu 級
     */
    public void setKyu(Integer kyu) {
        this.kyu = kyu;
    }

    /**
     * ゲッター：号
     * @return gou
     */
    public Integer getGou() {
        // Null when unset, and kept independent of kyu.
        return gou;
    }

    /**
     * セッター：号
     * @param gou 号
     */
    public void setGou(Integer gou) {
        this.gou = gou;
    }

    /**
     * ゲッター：救護種目コード
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * セッター：救護種目コード
     * @param ksnkmkcd 救護種目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * ソートアイテムリストを取得します。
     * @return ソートアイテムリスト
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソートアイテムリストを設定します。
     * @param sort ソートアイテムリスト
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * ゲッター：適用終了日付以上
     * @return geTekenddy
     */
    public Date getGeTekenddy() {
        return geTekenddy;
    }

    /**
     * セッター：適用終了日付以上
     * @param geTekenddy 適用終了日以上
     */
    public void setGeTekenddy(Date geTekenddy) {
        // Stored by reference, with no check against the other date bounds.
        this.geTekenddy = geTekenddy;
    }

    /**
     * ゲッター：適用開始日が前日以内
     * @return gtTeksttdy
     */
    public Date getGtTeksttdy() {
        return gtTeksttdy;
    }

    /**
     * セッター：適用開始日が前日以内
     * @param gtTeksttdy 適用開始日が前日以内
     */
    public void setGtTeksttdy(Date gtTeksttdy) {
        // The date is stored unchanged, and no day is added or subtracted in this class.
        this.gtTeksttdy = gtTeksttdy;
    }

    /**
     * ゲッター：適用開始日が翌日以内
     * @return ltTeksttdy
     */
    public Date getLtTeksttdy() {
        return ltTeksttdy;
    }

    /**
     * セッター：適用開始日が翌日以内
     * @param ltTeksttdy 適用開始日が翌日以内
     */
    public void setLtTeksttdy(Date ltTeksttdy) {
        // The date is stored unchanged, and no day is added or subtracted in this class.
        this.ltTeksttdy = ltTeksttdy;
    }

}
