package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Covers all of DB operations for the Ssksy Module
 *
 */
public interface SsksyDAO extends GenericDAO<Ssksy, SsksyPK> {
    /**
     * In SsksyDAOImpl, hansyucd narrows the delete only when non-empty. An empty string passes the
     * null check and then deletes every hansyucd, the same as the two-argument form.
     */
    void deleteSsksy(String hntjknkn, Integer gakseId, String hansyucd) throws IllegalArgumentException, NullPointerException;

    /**
     * 指定条件に一致する情報を除去します。
     *
     * @param hntjknkn
     * @param gakseId
     * @throws IllegalArgumentException
     *             - if the hntjknkn is null
     * @throws IllegalArgumentException
     *             - if the gakseId is null
     */
    void deleteSsksy(String hntjknkn, Integer gakseId) throws IllegalArgumentException, NullPointerException;

    /**
     * 指定した学生ＩＤに対する情報を一括削除します。
     *
     * @param gakseId
     * @throws IllegalArgumentException
     *             - if the id is null
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * セッションをクリアします。
     */
    void flush();
}
