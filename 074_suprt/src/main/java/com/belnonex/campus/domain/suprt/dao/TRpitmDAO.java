package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.TRpitmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * GRE選択肢回答（T_RPITM）．DAO。<br>
 */
public interface TRpitmDAO extends GenericDAO<TRpitm, TRpitmPK> {

    /**
     * GREIDが一致するGRE選択肢回答を削除（子テーブル削除用）。<br>
     * @param gkrepId GREID
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public void deleteByGakrepid(Integer gkrepId) throws IllegalArgumentException;

    /**
     * 更新されたGRE選択肢回答を削除(子テーブル更新用)。<br>
     * @param gkrepId GREID
     * @param mhitmNos GRE選択肢NOリスト
     * @throws IllegalArgumentException 引数が不正です。
     */
    public void deleteByGakrepidAndExistMhitmNoList(Integer gkrepId, List<Integer> mhitmNos)
        throws IllegalArgumentException;
}
