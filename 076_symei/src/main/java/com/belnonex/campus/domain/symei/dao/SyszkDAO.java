package com.belnonex.campus.domain.symei.dao;

import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * SyszkのDAO.
 *
 */
public interface SyszkDAO extends GenericDAO<Syszk, SyszkPK> {

    /**
     * syomeicdに紐づくSyszkのリストを検索して返す.
     * @param syomeicd syomeicd
     * @return Syszkのリスト
     * @throws IllegalArgumentException パラメータにnullまたは空文字を指定した場合
     */
    List<Syszk> findSyszkListBySyomeicd(String syomeicd) throws IllegalArgumentException;

    /**
     * syomeicdに紐づくSyszkを削除します.
     * @param syomeicd syomeicd
     * @throws IllegalArgumentException パラメータにnullを指定した場合
     */
    void deleteBySyomeicd(String syomeicd) throws IllegalArgumentException;
}
