/*
 * Implements BsknuAppService by handing each request straight to an injected BsknuDAO; the service
 * adds no checks or conversions of its own, so results and exceptions are those of the DAO.
 */
package com.belnonex.campus.domain.kengn.app.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.kengn.app.BsknuAppService;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;
import com.belnonex.campus.domain.kengn.dao.BsknuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class BsknuAppServiceImpl  implements BsknuAppService {
    
    private BsknuDAO bsknuDAO;
    
    /**
     * 部署チェック実績用(部署権限)データ取得処理
     * @param request リクエスト用Bean
     * @return List<Bsknu>
     * @throws IllegalArgumentException
     */
    @Override
    public List<Bsknu> findBsknuList(FindBsknuListRequest request)
            throws IllegalArgumentException {
        // Reads the DAO through the getter, so if setBsknuDAO was never called this throws
        // NullPointerException.
        return getBsknuDAO().findBsknuList(request);
    }
    
    public BsknuDAO getBsknuDAO() {
        return bsknuDAO;
    }
    
    /**
     * 部署権限DAOを設定します。
     * @param bsknuDAO 部署権限DAO
     */
    @DAO
    public void setBsknuDAO(BsknuDAO bsknuDAO) {
        this.bsknuDAO = bsknuDAO;
    }
    
}
