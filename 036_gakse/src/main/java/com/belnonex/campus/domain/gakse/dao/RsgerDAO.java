package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.RsgerPK;
import com.belnonex.campus.domain.gakse.bean.FindRsgerListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by RsgerPK. One FindRsgerListRequest type serves as the search condition for the finder
 * and as the delete condition for deleteRsger. That finder declares no exception.
 */
public interface RsgerDAO extends GenericDAO<Rsger, RsgerPK> {
    /**
     * 履修年度、学期、学生IDにより該当するリストを取得します
     * @param findRsgerListRequest 検索条件
     * @return 該当するリスト
     */
    public List<Rsger> findRsgerListByRisyunenSemekiknGakseId(FindRsgerListRequest findRsgerListRequest);


    /**
     * 学生IDにより該当するリストを取得する。
     *
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Rsger> findRsgerListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 条件により該当するレコードを削除します。
     *
     * @param findRsgerListRequest 削除条件
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteRsger(FindRsgerListRequest findRsgerListRequest) throws IllegalArgumentException;

}
