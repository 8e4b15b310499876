/*
 * Serves the kyosy list search by handing the request to the injected JKyosyDAO. The @DAO setter
 * must have set the DAO before any call.
 */
package com.belnonex.campus.domain.jkcmn.common.app.impl;

import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 人給教員に対するアプリケーションクラス。<br>
 *
 */
public class JKyosyAppServiceImpl implements JKyosyAppService {
    
    private JKyosyDAO jkyosyDAO;

    /**
     * @return the jkyosyDAO
     */
    public JKyosyDAO getJkyosyDAO() {
        return jkyosyDAO;
    }

    /**
     * @param jkyosyDAO the jkyosyDAO to set
     */
    @DAO
    public void setJkyosyDAO(JKyosyDAO jkyosyDAO) {
        this.jkyosyDAO = jkyosyDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException {
        // There is no null check here; the request goes to the DAO and the list comes back as is.
        return getJkyosyDAO().findKyosyList(request);
    }
}
