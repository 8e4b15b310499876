/*
 * Holds list-query conditions on top of FindMoktkRequest: a tally category, a list of IDs, two
 * code lists, a flag, and a count kept in step with one of the lists. Setting the not-free code
 * list also records its size, so the count does not need to be set separately. getBreakMokknrcds
 * combines two inherited values, the code array and the level number, into an array that keeps
 * only the codes below that level.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 精算申請明細リスト取得リクエストBEANクラス
 *
 * @see FindMoktkRequest
 */
@SuppressWarnings("squid:S2160")
public class FindSkkoMeisaiRequest extends FindMoktkRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 5271696699239736705L;

    /** 集計区分 */
    private String syushikn;

    /** 対象民部ID */
    private List<Long> mobunIdList = new ArrayList<>();

    /** 無償外の科目コード */
    private List<String> notFreeMokknrcdList;

    /** 無償外の科目コードの件数設定 */
    private Integer notFreeMokknrcdCount;

    /** 部局承認フラグ */
    private String bskgnflg;

    /** 部局承認フラグがオンの科目コード */
    private List<String> bskgnflgOnMokknrcdList;

    /**
     * .集計区分を返します。
     *
     * @return syushikn 集計区分。
     */
    public String getSyushikn() {
        return syushikn;
    }

    /**
     * .集計区分を設定します。
     *
     * @param syushikn
     *            集計区分。
     */
    public void setSyushikn(String syushikn) {
        this.syushikn = syushikn;
    }

    /**
     * 対象民部IDListを返します。
     *
     * @return mobunIdList 対象民部ID。
     */
    public List<Long> getMobunIdList() {
        // The field starts as an empty list, so this returns a non-null list unless setMobunIdList
        // was given null. The list itself is returned, so changes made by a caller alter this
        // request.
        return mobunIdList;
    }

    /**
     * 対象民部IDListを設定します。
     *
     * @param mobunIdList
     *            対象民部ID。
     */
    public void setMobunIdList(List<Long> mobunIdList) {
        this.mobunIdList = mobunIdList;
    }

    /**
     * 無償外科目コードListを返します。
     *
     * @return notFreeMokknrcdList 無償外の科目コード
     */
    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }

    /**
     * 無償外科目コードListを設定します。
     *
     * @param notFreeMokknrcdList
     *            無償外の科目コード
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        // The list is stored by reference and its size is copied into notFreeMokknrcdCount, so a
        // three-code list gives a count of 3. On null the count keeps its previous value, and
        // codes added to the list later do not update it.
        this.notFreeMokknrcdList = notFreeMokknrcdList;
        if (notFreeMokknrcdList != null) {
            this.setNotFreeMokknrcdCount(notFreeMokknrcdList.size());
        }
    }

    /**
     * 無償外の科目コードの件数を返します。
     *
     * @return notFreeMokknrcdCount 無償外の科目コードの件数
     */
    public Integer getNotFreeMokknrcdCount() {
        // This is null until either setter has run.
        return notFreeMokknrcdCount;
    }

    /**
     * 無償外の科目コードの件数を設定します。
     *
     * @param notFreeMokknrcdCount
     *            無償外の科目コードの件数
     */
    public void setNotFreeMokknrcdCount(Integer notFreeMokknrcdCount) {
        this.notFreeMokknrcdCount = notFreeMokknrcdCount;
    }

    /**
     * 部局承認フラグを返します。
     *
     * @return bskgnflg 部局承認フラグ
     */
    public String getBskgnflg() {
        return bskgnflg;
    }

    /**
     * 部局承認フラグを設定します。
     *
     * @param bskgnflg
     *            部局承認フラグ
     */
    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    /**
     * 部局承認フラグがオンの科目コードを返します。
     *
     * @return bskgnflgOnMokknrcdList 部局承認フラグがオンの科目コード
     */
    public List<String> getBskgnflgOnMokknrcdList() {
        return bskgnflgOnMokknrcdList;
    }

    /**
     * 部局承認フラグがオンの科目コードを設定します。
     *
     * @param bskgnflgOnMokknrcdList
     *            部局承認フラグがオンの科目コード
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    /**
     * ブレイクするための科目コード配列を返します。 <br>
     * ブレイクするようにするには配列のindex番目がnullである必要があります。 <br>
     * ブレイクしないようにするにはindex番目のデータが必要です。 <br>
     *
     * @return breakMokknrcds 科目コード配列
     */
    public String[] getBreakMokknrcds() {

        // The result has the same length as the inherited code array, and every entry starts as
        // null.
        String[] breakMokknrcds = new String[this.getMokknrcds().length];
        // レベル未満の科目コードのみ設定し、それ以外はnullのままとする
        for (int i = 0; i < breakMokknrcds.length; i++) {
            // Only indexes below the level number are copied: five codes with level 2 give [c0,
            // c1, null, null, null]. A level of 0 or less leaves every entry null, and a level at
            // or above the length copies them all.
            if (this.getYstlvlno() > i) {
                breakMokknrcds[i] = this.getMokknrcds()[i];
            }
        }

        return breakMokknrcds;
    }

}
