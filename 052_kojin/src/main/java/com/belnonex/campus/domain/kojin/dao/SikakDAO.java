package com.belnonex.campus.domain.kojin.dao;

import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 資格エンティティのDAOインターフェース
 */
public interface SikakDAO extends GenericDAO<Sikak, SikakPK> {

    /**
     * 資格IDを指定して資格情報を削除する。 該当する資格IDのレコードがない場合でも正常終了する。 引数はnullは禁止する。
     *
     * @param sikakId 資格ID
     */
    void deleteSikak(Integer sikakId) throws IllegalArgumentException, NullPointerException;

    /**
     * 指定した個人IDの持つ全資格情報を返す。 ソート指定の代わりに論理削除区分の昇順、資格IDの降順で取得する。
     * 引数のnullを禁止する。
     *
     * @param kojinId 個人ID
     * @return 資格リスト
     */
    List<Sikak> findSikakAllListByKojinId(Integer kojinId) throws IllegalArgumentException;

    /**
     * 指定した個人IDに紐付く資格情報を削除する。 該当する資格IDのレコードがない場合でも正常終了する。 引数のnullを禁止する。
     *
     * @param kojinId 個人ID
     */
    void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

}
