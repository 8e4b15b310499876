/*
 * Declares data access for K_JGYDY class-use-day rows keyed by KJgydyPK on top of GenericDAO, with
 * lookups by two kinds of request bean and deletion and existence checks that take a
 * JyugyoDaysKey.
 */
package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyRequest;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyResponse;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 授業利用日（K_JGYDY）のデータ処理を行うDAO
 * 
 */
public interface KJgydyDAO extends GenericDAO<KJgydy, KJgydyPK> {

    /**
     * KJgydyリストを取得します。
     * 
     * @param request
     * @return
     */
    List<KJgydy> findKJgydyList(KJgydyFindRequest request);

    /**
     * Returns FindKjgydyResponse beans rather than entities for the given FindKjgydyRequest.
     */
    List<FindKjgydyResponse> findKJgydyResponseList(FindKjgydyRequest request);

    /**
     * 引数の授業IDで取得したKJgydyを削除します。
     * 
     * @param condition
     *            削除対象Request
     */
    int deleteKJgydys(JyugyoDaysKey condition);

    /**
     * Takes the same JyugyoDaysKey condition as deleteKJgydys and returns whether any row matches
     * it.
     */
    boolean exists(JyugyoDaysKey condition);
}
