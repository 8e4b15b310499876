package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Gpake entities keyed by GpakePK. deleteGpakeByCrclmcd physically removes every row of a
 * curriculum. deleteGpakeCrclmcdAndGpasyucd removes only the rows of one GPA種別コード within it.
 */
public interface GpakeDAO extends GenericDAO<Gpake, GpakePK> {
    
    /**
     * カリキュラムコードおよびGPA種別コードでデータをDB上から物理削除します。
     * 
     * @param crclmcd カリキュラムコード
     * @param gpasyucd GPA種別コード
     * @throws IllegalArgumentException
     */
    void deleteGpakeCrclmcdAndGpasyucd(String crclmcd, String gpasyucd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードで関連のデータの一覧を取得します。
     * 
     * @param crclmcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    List<Gpake> findGpakeListByCrclmcd(String crclmcd) throws IllegalArgumentException;
    
    /**
     * カリキュラムコードで関連のデータをDB上から物理削除します。
     * 
     * @param crclmcd カリキュラムコード
     * @throws IllegalArgumentException
     */
    void deleteGpakeByCrclmcd(String crclmcd) throws IllegalArgumentException;
    
    /**
     * 評価グループコードをキーとしてデータが存在するかをチェックします。
     * 
     * @param hykgrpcd 評価グループコード
     * @return ”true” - 存在する ”false” - 存在していない
     * @throws IllegalArgumentException
     * 
     */
     boolean existsByHykgrpcd(String hykgrpcd) throws IllegalArgumentException;
}
