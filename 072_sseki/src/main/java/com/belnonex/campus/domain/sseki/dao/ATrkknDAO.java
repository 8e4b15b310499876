package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間割用履修者登録管理TBLへのDAOインタフェース。
 * 
 * 
 */
public interface ATrkknDAO extends GenericDAO<ATrkkn, String> {
    /**
     * 時間割用履修者登録管理TBLに対して取得を行う。<br/>
     * 時間割用履修者登録管理テーブルから条件に該当するデータリストを返します。<br/>
     * 
     * @param request リクエストオブジェクト。
     * @return FindATrkknResponseのリスト。
     * 該当データが存在しない場合は空のリストを返します。
     * @throws IllegalArgumentException
     *           request にnullが指定された場合。
     */
    List<FindATrkknResponse> findATrkknList(
            final FindATrkknRequest request)
            throws IllegalArgumentException;

}
