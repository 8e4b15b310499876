package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者性別指定情報DAOのInterface
 * 
 */
public interface KjsjyDAO extends GenericDAO<Kjsjy, KjsjyPK> {

    /**************************************************
     * 管理者条件種別コードから管理者性別指定情報を削除します
     * 
     * @param kjnsyucd
     *            管理者条件種別コード
     **************************************************
     */
    void deleteKjsjyByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**************************************************
     * 管理者条件種別コードから取得した性別コードをもとに
     * 性別マスタから性別名称を取得します
     * 
     * @param kjnsyucd
     *            管理者条件種別コード
     * @return Kjsjy管理者性別指定情報
     **************************************************
     */
    List<Kjsjy> findKjsjyListWithJkmst(String kjnsyucd) throws IllegalArgumentException;

}
