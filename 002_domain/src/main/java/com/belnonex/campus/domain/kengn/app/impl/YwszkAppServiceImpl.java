/*
 * Implements YwszkAppService on one YwszkDAO with two lookups: a role code list yields
 * FindYwszkListResponse rows of setting and affiliation codes, and a single role code yields Ywszk
 * entries.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.kengn.app.YwszkAppService;
import com.belnonex.campus.domain.kengn.bean.FindYwszkListResponse;
import com.belnonex.campus.domain.kengn.dao.YwszkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class YwszkAppServiceImpl implements YwszkAppService {
    
    private YwszkDAO ywszkDAO;
    
    /**
     * 権限パターン別画面表示マスタDAOを設定します。
     * 
     * @param ywszkdao 権限パターン別画面表示マスタDAO
     */
    @DAO
    public void setYwszkDAO(YwszkDAO ywszkdao){
        // Both lookups share this one DAO reference; replacing it through the setter changes which
        // DAO every later call uses.
        this.ywszkDAO = ywszkdao;
    }
    
    /**
     * 権限パターン別画面表示マスタDAOを取得します。
     * 
     * @return 権限パターン別画面表示マスタDAO
     */
    protected YwszkDAO getYwszkDAO(){
        return ywszkDAO;
    }
    
    /**
     * 権限パターン別画面表示マスタデータ取得処理(画面IDバインド変数)
     * 
     * @param ywknuYakuwacdList 検索条件データ
     * @return List<{@link FindYwszkListResponse }>画面IDリスト
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    @Override
    public List<FindYwszkListResponse> findYwszkListByYakuwacdList(
            List<String> ywknuYakuwacdList) throws IllegalArgumentException {
        return getYwszkDAO().findYwszkListByYakuwacdList(ywknuYakuwacdList);
    }

    @Override
    public List<Ywszk> findYwszkList(String yakuwacd)
            throws IllegalArgumentException {
        // A single String is forwarded rather than a list, so the DAO receives the code with no
        // wrapping or splitting.
        return getYwszkDAO().findYwszkList(yakuwacd);
    }
    
}
