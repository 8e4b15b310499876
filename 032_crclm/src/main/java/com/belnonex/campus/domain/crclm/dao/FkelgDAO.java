package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Fkelg;
import com.belnonex.campus.domain.FkelgPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.bean.FindFkelgListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Fkelg entities, keyed by FkelgPK. Rows are handled per student by gakseId and flgseqno.
 * getNewFlgseqNo gives the next number, so a highest flgseqno of 3 yields 4.
 * deleteFkelgByGakseIdFlgseqno removes rows by that same pair.
 */
public interface FkelgDAO extends GenericDAO<Fkelg, FkelgPK> {
    
    /**
     * 評価学生番号最大値＋１の値を取得します。
     * 
     * @param gakseId 学生ID
     * @return 評価学生番号の最大値+１
     * @throws IllegalArgumentException
     */
    Integer getNewFlgseqNo(Integer gakseId) throws IllegalArgumentException;
    
    
    /**
     * 条件からデータを取得します。
     * 
     * @param req 取得条件リクエスト
     * @return データのリスト
     * @throws IllegalArgumentException
     */
    List<Fkelg> findFkelgList(FindFkelgListRequest req) throws IllegalArgumentException;
    
    /**
     * 学生IDと評価学生番号でデータを削除します。
     * 
     * @param gakseId 学生ID
     * @param flgseqno 評価学生番号
     * @throws IllegalArgumentException
     */
    void deleteFkelgByGakseIdFlgseqno(Integer gakseId, Integer flgseqno) throws IllegalArgumentException;
    
    /**
     * 条件に合うデータが存在するかどうか判断します。<br>
     * 
     * @param req 検索条件リクエスト
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsCrclm(FindCrclmCommonRequest req) throws IllegalArgumentException;
    
    
    /**
     * 科目種別コードかつ科目コードの所属と同じレコードが存在するかを判断します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkFkelgByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードかつ分野コードの所属と同じレコードが存在するかを判断します。
     * 
     * @param crclumcd カリキュラムコード
     * @param bunyacd 分野コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkFkelgByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException;
}
