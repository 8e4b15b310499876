package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.domain.TRptsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * GRE設問（T_RPTSY）．DAO。<br>
 */
public interface TRptsyDAO extends GenericDAO<TRptsy, TRptsyPK> {
    /**
     * GREIDの設問を削除。<br>
     * @param gkrepId GREID
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public void deleteByGakrepid(Integer gkrepId) throws IllegalArgumentException;

    /**
     * 設問情報を取得
     * @param gkrepId GREID
     * @param gakseIds 設問IDの複数
     * @return 設問情報
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public List<TRptsy> findTRptsyList(Integer gkrepId, Integer ... gakseIds) throws IllegalArgumentException;
}
