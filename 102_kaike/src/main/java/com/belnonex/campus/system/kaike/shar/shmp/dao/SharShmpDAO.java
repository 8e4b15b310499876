package com.belnonex.campus.system.kaike.shar.shmp.dao;

import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpResponse;

import java.util.List;

/**
 * 支払先概算登録用DAO。
 * 
 */
public interface SharShmpDAO {

    /**
     * 検索条件を元に、データ一覧を取得します。
     * 
     * @param sharShmpCriteria
     *            検索条件
     * @return 支払先概算登録bean
     * @throws IllegalArgumentException
     */
    List<SharShmpResponse> findSharShmpList(SharShmpRequest sharShmpCriteria)
            throws IllegalArgumentException;

    /**
     * 検索条件を元に、データ件数を取得します。
     * 
     * @param sharShmpCriteria
     *            検索条件
     * @return データ件数
     * @throws IllegalArgumentException
     */
    Integer countSharShmpList(SharShmpRequest sharShmpCriteria)
            throws IllegalArgumentException;
}
