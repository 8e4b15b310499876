package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 時間割入力作業の準備データbean
 *
 *
 */
public class JdysJdyuInputHelperAllDataBean implements Serializable {

    /**
     * シリアライズＩＤ
     */
    private static final long serialVersionUID = 24498341303616125L;

    /** 授業実施日付（FROM） */
    private Date dateFrom;
    /** 授業実施日付（TO） */
    private Date dateTo;

    /** 毎週曜日コード */
    private String[] everyYoubikns;

    /** 期間区分の時一覧、なかったはnull */
    private List<JdysJdyuKikanInputBean> kikanDateList;
    /** 補日の時一覧、なかったはnull */
    private List<JdysJdyuInputBean> horidayList;
    /** 長期休講の一覧、なかったはnull */
    private List<JdysJdyuInputBean> longKyukoList;

    /**
     * @return the dateFrom
     */
    public Date getDateFrom() {
        // Returns the stored Date object, which is mutable, so changing the result moves this
        // bound too. Nothing here checks that dateFrom is not after dateTo.
        return dateFrom;
    }

    /**
     * @return the dateTo
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * @return the everyYoubikns
     */
    public String[] getEveryYoubikns() {
        // Returns the array itself, not a copy; it is null until set.
        return everyYoubikns;
    }

    /**
     * 補日の一覧を返す
     *
     * @return 補日の一覧
     */
    public List<JdysJdyuInputBean> getHoridayList() {
        // The lists are null rather than empty when nothing applies, so callers must check for
        // null before iterating.
        return horidayList;
    }

    /**
     * 期間区分の時一覧を返す
     *
     * @return 期間区分の時一覧
     */
    public List<JdysJdyuKikanInputBean> getKikanDateList() {
        return kikanDateList;
    }

    /**
     * 長期休講の一覧を返す
     *
     * @return 長期休講の一覧
     */
    public List<JdysJdyuInputBean> getLongKyukoList() {
        return longKyukoList;
    }

    /**
     * @param dateFrom
     *            the dateFrom to set
     */
    public void setDateFrom(Date dateFrom) {
        // Stores the caller's Date as it is; later changes to that object by the caller carry into
        // this bean.
        this.dateFrom = dateFrom;
    }

    /**
     * @param dateTo
     *            the dateTo to set
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * @param everyYoubikns
     *            the everyYoubikns to set
     */
    public void setEveryYoubikns(String[] everyYoubikns) {
        this.everyYoubikns = everyYoubikns;
    }

    /**
     * 補日の一覧をセットする
     *
     * @param horidayList
     *            補日の一覧
     */
    public void setHoridayList(List<JdysJdyuInputBean> horidayList) {
        this.horidayList = horidayList;
    }

    /**
     * 期間区分の時一覧をセットする
     *
     * @param kikanDateList
     *            期間区分の時一覧
     */
    public void setKikanDateList(List<JdysJdyuKikanInputBean> kikanDateList) {
        this.kikanDateList = kikanDateList;
    }

    /**
     * 長期休講の一覧をセットする
     *
     * @param longKyukoList
     *            長期休講の一覧
     */
    public void setLongKyukoList(List<JdysJdyuInputBean> longKyukoList) {
        this.longKyukoList = longKyukoList;
    }

}
