package com.belnonex.campus.domain.kojin.dao;

import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 経歴エンティティのDAOインターフェース
 */
public interface KeirkDAO extends GenericDAO<Keirk, KeirkPK> {

    /**
     * 経歴ID指定の経歴情報を削除する。 該当する経歴がない場合でも正常終了する。<br>
     * 引数はnullを禁止する。
     *
     * @param keirkId 経歴ID
     */
    void deleteKeirk(Integer keirkId) throws IllegalArgumentException, NullPointerException;

    /**
     * 引数に指定した個人IDを持つ経歴情報を開始年月の降順でリストにして返却する<br>
     * 引数の個人IDがnullの場合は空リストを返却する<br>
     * 個人IDに紐づく経歴情報が存在しない場合は空リストを返却する
     *
     * @param kojinId 個人ID
     * @return 経歴リスト
     */
    List<Keirk> findKeirkDescListByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * 引数に指定した個人IDの経歴情報を削除する。 該当する経歴がない場合でも正常終了する。<br>
     * 引数はnullを禁止する。
     *
     * @param kojinId 個人ID
     */
    void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * 指定された個人IDに紐づく経歴の連番の最大値を返却する。
     *
     * @param kojinId 個人ID
     * @return 経歴の連番の最大値
     */
    Integer findMaxKeirknoByKojinId(Integer kojinId) throws IllegalArgumentException;



}
