package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 申請管理マスタ（T_SINSE）．DAO。<br>
 */
public interface TSinseDAO extends GenericDAO<TSinse, String> {
    /**
     * 条件に一致する申請を取得。<br>
     * @param condition 申請条件
     * @return 申請情報Listを返却
     * @throws IllegalArgumentException 引数が不正です。
     */
    List<TSinse> findTSinseList(FindSinseRequest condition) throws IllegalArgumentException;


    /**
     * 申請管理詳細取得。<br>
     * @param sinseCd 申請コード
     * @return 申請情報を返却
     * @throws IllegalArgumentException 引数が不正です。
     */
    TSinse findSinseDetail(String sinseCd) throws IllegalArgumentException;
}
