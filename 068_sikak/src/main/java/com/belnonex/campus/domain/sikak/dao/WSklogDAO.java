package com.belnonex.campus.domain.sikak.dao;

import com.belnonex.campus.domain.WSklog;
import com.belnonex.campus.domain.WSklogPK;
import com.belnonex.campus.domain.sikak.bean.FindWSklogRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 審査試験ログ情報Domain DAOインタフェース
 */
public interface WSklogDAO extends GenericDAO<WSklog, WSklogPK> {

    /**
     * 審査試験ログ情報の最大受験回数を取得
     * @param request FindWSklogRequest
     * @return 最大受験回数(Integer)
     * @throws IllegalArgumentException requestが指定されていない場合
     */
    Integer getMaxSkcount(FindWSklogRequest request) throws IllegalArgumentException;
}
