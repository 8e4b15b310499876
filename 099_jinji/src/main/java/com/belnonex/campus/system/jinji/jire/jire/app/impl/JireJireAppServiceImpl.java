/*
 * Serves staff lists, current base pay, staff-with-contract history, personal records and
 * similar-person lookups by passing each request unchanged to the JireJireDAO and returning its
 * result as is. The DAO reference is the only state, so setJireJireDAO must be called before any
 * find method; otherwise getJireJireDAO() returns null and the call fails with a
 * NullPointerException.
 */
package com.belnonex.campus.system.jinji.jire.jire.app.impl;

import java.util.List;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.dao.JireJireDAO;

/**
 * 発令処理のアプリケーションサービス実装クラス
 */
public class JireJireAppServiceImpl implements JireJireAppService {

    /** 発令処理DAO */
    private JireJireDAO jireJireDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJireResponse> findKyosyList(JireJireRequest request) throws IllegalArgumentException {
        // The null check, query building and paging all happen in the DAO. This layer adds no
        // validation or conversion of its own.
        return this.getJireJireDAO().findKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JireJireHonkyuResponse findHonkyu(JireJireHonkyuRequest request) throws IllegalArgumentException {
        // The shown DAO returns null when no salary history row is valid on the request date, so
        // callers must handle a null response.
        return this.getJireJireDAO().findHonkyu(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysyk> findJKysykJKeyakList(JireJireJKysykJKeyakRequest request) throws IllegalArgumentException {
        return this.getJireJireDAO().findJKysykJKeyakList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JPsnli findJPsnli(JireJireJPsnliRequest request) throws IllegalArgumentException {
        return this.getJireJireDAO().findJPsnli(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JAgmtr> findRuijisyaList(FindJKysykListRequest request) throws IllegalArgumentException {
        return this.getJireJireDAO().findRuijisyaList(request);
    }

    /**
     * @return 発令処理DAO
     */
    public JireJireDAO getJireJireDAO() {
        return jireJireDAO;
    }

    /**
     * @param jireJireDAO 発令処理DAO
     */
    @DAO
    public void setJireJireDAO(JireJireDAO jireJireDAO) {
        // This setter is the only place the DAO field is assigned. Code that builds the service
        // directly, such as a test, must call it before any find method.
        this.jireJireDAO = jireJireDAO;
    }
}
