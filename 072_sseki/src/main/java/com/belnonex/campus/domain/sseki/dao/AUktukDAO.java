package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間割用受講登録TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AUktukDAO extends GenericDAO<AUktuk, String> {
    /**
     * 時間割用受講登録TBLに対して取得を行う。<br/>
     * 時間割用受講登録テーブルから条件に該当するデータをリストで返します。<br/>
     * 
     * @param request リクエストオブジェクト。
     * @return FindAUktukResponseのリスト。
     *          該当データが存在しない場合は空のリストを返します。
     * @throws IllegalArgumentException
     *          request にnullが指定された場合。
     */
    List<FindAUktukResponse> findAUktukList(final FindAUktukRequest request)
            throws IllegalArgumentException;

}
