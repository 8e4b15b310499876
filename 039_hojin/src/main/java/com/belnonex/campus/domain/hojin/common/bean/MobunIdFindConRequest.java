/*
 * Keeps a list of FindMobunIdMocod entries that starts empty, and reports how many it holds. The
 * getter and setter share the list by reference rather than copying it.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目的分類ID検索条件<br/>
 * 階層ごとの目的管理コード・目的コードの組を保持する検索リクエストの基底クラス
 *
 */
public class MobunIdFindConRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -3981276436511828190L;

    /** 目的管理コード・目的コードの組のリスト */
    private List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

    /**
     * 目的管理コード・目的コードの組のリスト
     *
     * @return 目的管理コード・目的コードの組のリスト
     */
    public List<FindMobunIdMocod> getMocodList() {
        return mocodList;
    }

    /**
     * 目的管理コード・目的コードの組のリスト
     *
     * @param mocodList
     *            目的管理コード・目的コードの組のリスト
     */
    public void setMocodList(List<FindMobunIdMocod> mocodList) {
        // Replaces the reference as given, and null is accepted here.
        this.mocodList = mocodList;
    }

    /**
     * 目的管理コード・目的コードの組の件数
     *
     * @return 目的管理コード・目的コードの組の件数
     */
    public Integer getMocodListSize() {
        // Reads the current list's size, so an untouched request gives 0, but after
        // setMocodList(null) this throws NullPointerException.
        return mocodList.size();
    }

}
