package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.AUkjknPK;
import com.belnonex.campus.domain.sseki.bean.FindAUkjknRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間割用受講者登録管理TBLへのDAOインタフェース。
 * 
 * 
 */
public interface AUkjknDAO extends GenericDAO<AUkjkn, AUkjknPK> {
    /**
     * 時間割用受講者登録管理TBLに対して取得を行う。<br/>
     * 時間割用受講者登録管理テーブルから条件に該当する受講者登録情報リストを返します。
     * 
     * @param request リクエストオブジェクト
     * @return 受講者登録情報。
     *          該当データが存在しない場合は空のリストを返します。
     * @throws IllegalArgumentException
     *          request にnullが指定された場合。
     */
    List<AUkjkn> findAUkjknList(final FindAUkjknRequest request)
            throws IllegalArgumentException;

    /**
     * 時間割用受講者登録管理TBLから受付コードが等しいレコードの削除を行う。<br/>
     * 
     * @param request リクエストオブジェクト。
     * @throws IllegalArgumentException
     *          request にnullが指定された場合。<br/>
     */
    void deleteAUkjknByUketukcd(FindAUkjknRequest request)
            throws IllegalArgumentException;

}
