package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 汎用評価割当テーブルのDAO
 * 
 */
public interface HaitaDAO extends GenericDAO<Haita, HaitaPK> {
    
    /**
     * カリキュラムコードで評価割当を取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Haita> findHaitaList(String crclumcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードで「評価割当」をDB上から物理削除します。
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    void deleteHaitaByCrclumcd(String crclumcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードをキーとして評価割当テーブルにデータが存在するかをチェックします。
     * 
     * @param crclumcd カリキュラムコード
     * @return ”true” - 存在する ”false” - 存在していない
     * @throws IllegalArgumentException
     * 
     */
     boolean existsByCrclumcd(String crclumcd) throws IllegalArgumentException;
    
    /**
     * 科目種別コードかつ科目コードの所属と同じレコードが存在するかを判断します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkHaitaByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;
    
    /**
     * カリキュラムかつ分野の所属と同じレコードが存在するかを判断します。
     * 
     * @param crclumcd カリキュラムコード
     * @param bunyacd 分野コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkHaitaByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException;
}
