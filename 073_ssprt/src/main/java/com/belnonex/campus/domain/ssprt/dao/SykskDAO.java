package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SSyksk;
import com.belnonex.campus.domain.SSykskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 選考結果データアクセスオブジェクトインタフェース。
 */
public interface SykskDAO extends GenericDAO<SSyksk, Integer> {
    /**
     * 選考結果データ存在チェック
     * @param sykskpk SSykskPK
     * @return result true:該当データあり false:該当なし
     */
    boolean existSSykskList(SSykskPK sykskpk) throws IllegalArgumentException;
    /**
     * 選考結果データインスタンスリストを取得
     * @param sykskpk SSykskPK
     * @return selookList List<SSyksk>
     */
    List<SSyksk> findSSykskList(SSykskPK sykskpk) throws IllegalArgumentException;
    /**
     * 選考結果データインスタンスを指定し、削除する。
     * @param sykskpk SSykskPK
     */
	void deleteSSykskList(SSykskPK sykskpk) throws IllegalArgumentException;
}
