package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TRpans;
import com.belnonex.campus.domain.TRpansPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * GRE回答（T_RPANS）．DAO。<br>
 */
public interface TRpansDAO extends GenericDAO<TRpans, TRpansPK> {
    /**
     * GRE回答を取得する。
     * @param gkgsekCd GRE学生コード
     * @param gkrepId GREID
     * @return GRE回答
     * @throws IllegalArgumentException 引数が不正です。
     */
    public List<TRpans> findTRpansListByMhitmNo(Integer gkgsekCd, Integer gkrepId) throws IllegalArgumentException;
    /**
     * GRE回答を取得する。
     * @param gkgsekCd GRE学生コード
     * @param gkrepId GREID
     * @return GRE回答
     * @throws IllegalArgumentException 引数が不正です。
     */
    public List<TRpans> findTRpansListByGakseId(Integer gkgsekCd, Integer gkrepId) throws IllegalArgumentException;

    /**
     * GREの回答を削除。<br>
     * @param gkrepId GREID
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public void deleteByGakrepid(Integer gkrepId) throws IllegalArgumentException;
    
    /**
     * GREの回答を削除。更新画面で選択肢が新規回答になった選択肢以外を削除する。<br>
     * @param gkrepId GREID
     * @param gakseIds 回答Idリスト
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public void deleteByGakrepidAndGakseIds(Integer gkrepId, List<Integer> gakseIds)
        throws IllegalArgumentException;

    /**
     * アンケートに答えた人数を数える。
     * @param gkrepId GREID
     * @return アンケートに答えた人数
     * @throws IllegalArgumentException GREIDにnullが指定されている場合
     */
    public Long countAllAnswer(Integer gkrepId) throws IllegalArgumentException;
}
