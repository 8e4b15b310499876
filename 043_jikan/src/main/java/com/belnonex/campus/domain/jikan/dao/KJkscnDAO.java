package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJkscn;
import com.belnonex.campus.domain.KJkscnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 受講可能識別連携（K_JKSCN）のデータ処理を行うDAO
 * 
 */
public interface KJkscnDAO extends GenericDAO<KJkscn, KJkscnPK> {

    /**
     * 受講可能識別連携一覧を取得します。
     * 
     * @param kougiKbn
     *            講義区分
     * @param kougiCd
     *            講義コード
     * @return 受講可能識別連携一覧
     */
    List<KJkscn> findKJkscnListByCondition(Integer kougiKbn, String kougiCd);

    /**
     * 受講可能識別連携情報を削除します。
     * 
     * @param kougiKbn
     *            講義区分
     * @param kougiCd
     *            講義コード
     * @return 削除した受講可能識別連携一覧
     */
    int deleteKJkscnByCondition(Integer kougiKbn, String kougiCd);

}
