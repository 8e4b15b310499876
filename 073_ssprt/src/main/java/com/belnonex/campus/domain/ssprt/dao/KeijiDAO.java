package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 掲示データアクセスオブジェクトインタフェース。
 */
public interface KeijiDAO extends GenericDAO<SKeiji, SKeijiPK> {

    /**
     * 通番を指定し、掲示データインスタンスを削除する。
     * 
     * @param jhoseqno 通番
     * @throws IllegalArgumentException
     *             該当しない場合
     */
    public void deleteAllByJhoseqno(Integer jhoseqno) throws IllegalArgumentException;
}
