package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SSaiyo;
import com.belnonex.campus.domain.sinro.bean.FindSaiyoViewRequest;

import java.util.List;

/**
 * Dao for {@link SSaiyo}.
 */
public interface SaiyoDAO {

    /**
     * Count 採用履歴一覧情報 list
     * 
     * @param request
     *            request
     * 
     * @return count result
     */
    Integer countSaiyoList(FindSaiyoViewRequest request) throws IllegalArgumentException;

    /**
     * Find 採用履歴一覧情報 list
     * 
     * @param request
     *            request
     * 
     * @return 採用履歴一覧情報
     * @throws IllegalArgumentException
     *             if the request or its kigyoucd is null.
     */
    List<SSaiyo> findSaiyoList(FindSaiyoViewRequest request) throws IllegalArgumentException;
}
