package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.wbase.bean.KjsmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjsmnResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者クラス指定情報（他学科参照）DAOのInterface
 * 
 */
public interface KjsmnDAO extends GenericDAO<Kjsmn, KjsmnPK> {

    /**************************************************
     * 管理者条件種別コードから管理者クラス指定情報（他学科参照）の存在有無を判定します
     * 
     * @param kjnsyucd
     *            管理者条件種別コード
     * @return 存在する場合true
     **************************************************
     */
    boolean isExistKjsmnByKjnsyucd(String kjnsyucd) throws IllegalArgumentException;

    /**************************************************
     * 管理者クラス指定情報（他学科参照）を削除します
     * 
     * @param kjsmnPK
     *            管理者クラス指定情報PK
     **************************************************
     */
    void deleteKjsmnsByKjsmnPK(KjsmnPK kjsmnPK) throws IllegalArgumentException;

    /**************************************************
     * 再利用設定画面と管理者メニュー画面の条件リクエストをもとに
     * 管理者クラス指定情報（他学科参照）リスト検索を行う
     * 
     * @param request
     * @return List<KjsmnResponse>
     **************************************************
     */
    List<KjsmnResponse> findKjsmnList(KjsmnRequest request) throws IllegalArgumentException;

}
