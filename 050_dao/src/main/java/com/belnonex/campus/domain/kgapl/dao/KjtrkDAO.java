package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for job-offer rows keyed by SKjtrkPK (company code, office number, year, sequence number).
 * getNewKyuseqNo supplies the sequence part of a new key for a given company, office and year. The
 * other two methods match on company code and office number only, across all years.
 */
public interface KjtrkDAO extends GenericDAO<SKjtrk, SKjtrkPK> {

    /**
     * 
     * 引数の求人NO(企業コード、事業所番号と求人年)から未使用の求人SEQを取得する。
     * 
     * @param kigyoucd 求人NO
     * @param jigyonum 求人NO
     * @param kyujinen 求人NO
     * @return 新しい求人SEQ
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    public Integer getNewKyuseqNo(String kigyoucd, String jigyonum, Integer kyujinen) throws IllegalArgumentException;

    /**
     * 引数の企業コード、事業所番号と一致する求人情報の一覧を取得する。
     * 
     * @param kigyoucd 企業コード
     * @param jigyonum 事業所番号
     * @return 求人情報リスト
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */

    public List<FindKjtrkListResponse> findKjtrkList(String kigyoucd, String jigyonum)
            throws IllegalArgumentException;

    /**
     * 
     * 引数の企業コード、事業所番号に一致する求人情報があるかチェックする。
     * 
     * @param kigyoucd 企業コード
     * @param jigyonum 事業所番号
     * @return 存在する場合：true 存在しない場合：false
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    public boolean isExistKjtrkByJigyo(String kigyoucd, String jigyonum) throws IllegalArgumentException;

}
