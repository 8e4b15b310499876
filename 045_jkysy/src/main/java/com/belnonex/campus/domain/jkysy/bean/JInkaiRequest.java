package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 委員会 検索条件リクエスト
 *
 */
public class JInkaiRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -1256674383970337863L;

    /** 個人ID */
    private Integer kojinId;

    /** 委員会番号 */
    private Integer iinkaino;

    /** 基準日 */
    private Date date;

    /** この日付より後の適用終了日 */
    private Date tekenddyover;

    /** 適用開始日 */
    private Date teksttdyequal;

    /** 適用終了日 */
    private Date tekenddyequal;

    /** 発令番号 */
    private Long hatureno;

    /** ソート条件 */
    private SortItemList sort;

    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId
     *            個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 委員会番号を取得します。
     *
     * @return 委員会番号
     */
    public Integer getIinkaino() {
        return iinkaino;
    }

    /**
     * 委員会番号を設定します。
     *
     * @param iinkaino
     *            委員会番号
     */
    public void setIinkaino(Integer iinkaino) {
        this.iinkaino = iinkaino;
    }

    /**
     * 基準日を取得します。
     *
     * @return 基準日
     */
    public Date getDate() {
        return date;
    }

    /**
     * 基準日を設定します。
     *
     * @param date
     *            基準日
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * この日付より後の適用終了日を取得します。
     *
     * @return この日付より後の適用終了日
     */
    public Date getTekenddyover() {
        return tekenddyover;
    }

    /**
     * この日付より後の適用終了日を設定します。
     *
     * @param tekenddyover
     *            この日付より後の適用終了日
     */
    public void setTekenddyover(Date tekenddyover) {
        this.tekenddyover = tekenddyover;
    }

    /**
     * 適用開始日を取得します。
     *
     * @return 適用開始日
     */
    public Date getTeksttdyequal() {
        return teksttdyequal;
    }

    /**
     * 適用開始日を設定します。
     *
     * @param teksttdyequal
     *            適用開始日
     */
    public void setTeksttdyequal(Date teksttdyequal) {
        this.teksttdyequal = teksttdyequal;
    }

    /**
     * 適用終了日を取得します。
     *
     * @return 適用終了日
     */
    public Date getTekenddyequal() {
        return tekenddyequal;
    }

    /**
     * 適用終了日を設定します。
     *
     * @param tekenddyequal
     *            適用終了日
     */
    public void setTekenddyequal(Date tekenddyequal) {
        this.tekenddyequal = tekenddyequal;
    }

    /**
     * 発令番号を取得します。
     *
     * @return 発令番号
     */
    public Long getHatureno() {
        return hatureno;
    }

    /**
     * 発令番号を設定します。
     *
     * @param hatureno
     *            発令番号
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * ソート条件を取得します。
     *
     * @return ソート条件
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソート条件を設定します。
     *
     * @param sort
     *            ソート条件
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }
}
