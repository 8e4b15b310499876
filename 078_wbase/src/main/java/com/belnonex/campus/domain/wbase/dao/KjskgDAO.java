package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.wbase.bean.KjskgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者区分指定DAOのInterface
 * 
 */
public interface KjskgDAO extends GenericDAO<Kjskg, KjskgPK> {

    /**************************************************
     * 管理者条件種別コードから管理者区分指定情報の存在有無を判定します
     * 
     * @param kjnsyucd
     *            管理者条件種別コード
     * @return 存在する場合true
     **************************************************
     */
    boolean isExistKjskgByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**************************************************
     * 管理者条件種別コードから管理者区分指定情報のリストを取得します
     * 
     * @param kjnsyucd
     *            管理者条件種別コード
     * @return List<Kjskg> 管理者区分指定情報
     **************************************************
     */
    List<Kjskg> findKjskgList(String kjnsyucd) throws IllegalArgumentException;

    /**************************************************
     * 管理者条件種別コードに一致する管理者区分指定情報を削除します。
     * 
     * @param kjskgRequest
     * @exception IllegalArgumentException
     **************************************************
     */
    void deleteKjskgs(KjskgRequest kjskgRequest) throws IllegalArgumentException;

}
