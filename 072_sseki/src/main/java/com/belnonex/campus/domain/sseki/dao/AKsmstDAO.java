package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.sseki.bean.FindAKsmstListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間割用教員開講TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AKsmstDAO extends GenericDAO<AKsmst, String> {

    /**
     * 時間割用教員開講TBLに対して取得を行う。<br/>
     * 時間割用教員開講TBLから条件に該当する開講情報のリストを返します。
     * 
     * @param request リクエストオブジェクト。
     * @return 時間割用教員開講TBLオブジェクトのリスト。
     * 該当データが存在しない場合は空のリストを返します。
     * @throws IllegalArgumentException
     *           request にnullが指定された場合。
     */
    List<AKsmst> findAKsmstList(final FindAKsmstListRequest request)
            throws IllegalArgumentException;

}
