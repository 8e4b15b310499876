package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.FkekmPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 汎用評価科目テーブルのDAO
 * 
 */
public interface FkekmDAO extends GenericDAO<Fkekm, FkekmPK> {
    
    /**
     * カリキュラムコードで関連のデータを取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Fkekm> findFkekmListByCrclumcd(String crclumcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードで関連のデータをDB上から物理削除します。
     * 
     * @param crclumcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    void deleteByClclmcd(String crclumcd) throws IllegalArgumentException;
    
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
    boolean existsTsyzkFkekmByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードかつ分野コードの所属と同じレコードが存在するかを判断します。
     * 
     * @param crclumcd カリキュラムコード
     * @param bunyacd 分野コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkFkekmByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException;
}
