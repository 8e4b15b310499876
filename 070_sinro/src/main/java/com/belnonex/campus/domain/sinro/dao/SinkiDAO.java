package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * DAO for [S_SINKI]
 */
public interface SinkiDAO extends GenericDAO<SSinki, SSinkiPK> {

    /**
     * Find the s_sinki with the largest skbseqno for the gakseId.
     * 
     * @param gakseId
     *            [GAKSE_ID] 学生ID
     * @return latest s_sinki. If there is no data that matches the condition, null will be returned.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    SSinki findSinki(Integer gakseId) throws IllegalArgumentException;

    /**
     * Return true when the s_sinki exists.
     * Only the non-null fields of the primary key (gakseId, skbseqno) are used as conditions.
     * 
     * @param pk
     *            [SSinkiPK] primary key
     * @return true if the record exists.
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    boolean existsSinki(SSinkiPK pk) throws IllegalArgumentException;
}
