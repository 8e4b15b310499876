/*
 * Returns exam-time code strings for a lecture request by handing the request unchanged to a
 * KougiJikanDAO and returning its list as is. The no-argument constructor leaves the DAO null, so
 * the setter marked @DAO must run before findKougiJigencdList, or the call fails with a
 * NullPointerException.
 */
package com.belnonex.campus.domain.sknjw.app.impl;

import com.belnonex.campus.domain.sknjw.app.KougiJikanAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.domain.sknjw.dao.KougiJikanDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class KougiJikanAppServiceImpl implements KougiJikanAppService {

    private KougiJikanDAO kougiJikanDAO;

    /**
     * コンストラクタ。
     */
    public KougiJikanAppServiceImpl() {
        super();
    }

    @Override
    public List<String> findKougiJigencdList(FindSknjwKougiRequest request)
            throws IllegalArgumentException {

        return getKougiJikanDAO().findKougiJigencdList(request);
    }

    public KougiJikanDAO getKougiJikanDAO() {
        return kougiJikanDAO;
    }

    @DAO
    public void setKougiJikanDAO(KougiJikanDAO kougiJikanDAO) {
        this.kougiJikanDAO = kougiJikanDAO;
    }

}
