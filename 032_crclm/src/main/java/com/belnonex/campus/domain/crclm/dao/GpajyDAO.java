package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.GpajyPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for Gpajy entities keyed by GpajyPK. It adds only the existsCrclm check to GenericDAO.
 */
public interface GpajyDAO extends GenericDAO<Gpajy, GpajyPK> {
    /**
     * 条件に合うデータが存在するかどうか判断します。<br>
     * 
     * @param req 検索条件リクエスト
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsCrclm(FindCrclmCommonRequest req) throws IllegalArgumentException;
}
