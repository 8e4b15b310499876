/*
 * Help-search service for new students. It passes the request unchanged to the new-student DAO's
 * partial list query and returns that result, with the DAO set through the injected setter.
 */
package com.belnonex.campus.system.sinny.common.help.sinf.app.impl;

import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.domain.sinny.dao.SinnyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.sinny.common.help.sinf.app.HelpSinnyAppService;

import java.util.List;

/**
 * 新入生検索ヘルプのサービスです。
 */
public class HelpSinnyAppServiceImpl implements HelpSinnyAppService {

    /** 新入生DAO */
    private SinnyDAO sinnyDAO;

    @Override
    public List<SinnyResponse> findSinnyList(FindSinnyListRequest request) {
        // No checks or changes are made here; the request goes straight to the DAO.
        return getSinnyDAO().findPartialSinnyList(request);
    }

    public SinnyDAO getSinnyDAO() {
        return sinnyDAO;
    }

    @DAO
    public void setSinnyDAO(SinnyDAO sinnyDAO) {
        this.sinnyDAO = sinnyDAO;
    }
}
