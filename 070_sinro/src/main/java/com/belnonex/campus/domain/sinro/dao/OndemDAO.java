package com.belnonex.campus.domain.sinro.dao;

import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SOndemPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for [S_ONDEM]
 */
public interface OndemDAO extends GenericDAO<SOndem, SOndemPK> {

    /**
     * Find s_ondem list by gakseId and skbseqno, ordered by ondemacd.
     * 
     * @param gakseId
     *            [GAKSE_ID] 学生ID
     * @param skbseqno
     *            [SKBSEQNO]
     * @return s_ondem list. If there is no data that matches the condition, empty list will be returned.
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    List<SOndem> findOndemList(Integer gakseId, Integer skbseqno) throws IllegalArgumentException;

    /**
     * Delete s_ondem list by gakseId and skbseqno.
     * 
     * @param gakse_id
     *            [GAKSE_ID] 学生ID
     * @param skbseqno
     *            [SKBSEQNO]
     * @return number of deleted s_ondem
     * @throws IllegalArgumentException
     *             if an argument is null.
     */
    int deleteOndemList(Integer gakse_id, Integer skbseqno) throws IllegalArgumentException;
}
