package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;
import java.util.Set;

/**
 * DAO for RSLMT rows keyed by RslmtPK. findRsulmtCrkamPK returns a Set, so duplicate CrkmrPK
 * values (by equals) appear only once.
 */
public interface RslmtDAO extends GenericDAO<Rslmt, RslmtPK> {
    
    /**
     * カリキュラムコードでRSLMTのリストを取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Rslmt> findRslmtList(String crclumcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードで関連するカリキュラム科目PKの集合を取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @return カリキュラム科目PKの集合
     * @throws IllegalArgumentException
     */
    Set<CrkmrPK> findRsulmtCrkamPK(String crclumcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードをキーとしてRSLMTにデータが存在するかをチェックします。
     * 
     * @param crclumcd カリキュラムコード
     * @return ”true” - 存在する ”false” - 存在していない
     * @throws IllegalArgumentException
     * 
     */
     boolean existsByCrclumcd(String crclumcd) throws IllegalArgumentException;
 }
