package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.KjnkgPK;
import com.belnonex.campus.domain.wbase.bean.FindKjnkgResponse;
import com.belnonex.campus.domain.wbase.bean.KjnkgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者個人指定DAOのInterface
 * 
 */
public interface KjnkgDAO extends GenericDAO<Kjnkg, KjnkgPK> {

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者個人指定のリスト検索を行う
     * 
     * @param kojinId
     * @param kjnsyucd
     * @return List<Kjnkg>
     * @exception IllegalArgumentException
     */
    List<Kjnkg> findKjnkgList(Integer kojinId, String kjnsyucd) throws IllegalArgumentException;

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者個人指定情報のリスト検索を行う
     * 
     * @param kojinId
     * @param kjnsyucd
     * @return List<FindKjnkgResponse>
     * @exception IllegalArgumentException
     */
    List<FindKjnkgResponse> findKjnkgInfoList(Integer kojinId, String kjnsyucd) throws IllegalArgumentException;

    /**
     * リクエストをもとに管理者個人指定のリスト検索を行う
     * 
     * @param kjnkgRequest
     * @return List<Kjnkg>
     * @exception IllegalArgumentException
     */
    List<Kjnkg> findKjnkgList(KjnkgRequest kjnkgRequest) throws IllegalArgumentException;

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者個人指定の存在有無を判定する
     * 
     * @param kojinId
     * @param kjnsyucd
     * @return 存在する場合true
     * @exception IllegalArgumentException
     */
    boolean isExistKjnkg(Integer kojinId, String kjnsyucd) throws IllegalArgumentException;

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者個人指定情報の削除を行う
     * 
     * @param kjnkgRequest
     * @exception IllegalArgumentException
     */
    void deleteKjnkgs(KjnkgRequest kjnkgRequest) throws IllegalArgumentException;

    /**
     * 個人識別IDリストと管理者条件種別コードをもとに管理者個人指定情報の削除を行う
     * 
     * @param kjnkgRequest
     * @exception IllegalArgumentException
     */
    void deleteKjnkgByKjnsyucdAndKojinIdList(KjnkgRequest kjnkgRequest) throws IllegalArgumentException;

}
