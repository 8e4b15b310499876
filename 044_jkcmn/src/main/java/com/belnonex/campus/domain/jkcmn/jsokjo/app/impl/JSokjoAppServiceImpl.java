/*
 * Passes each JSokjo lookup, insert, update and delete straight through to the injected JSokjoDAO.
 * setJSokjoDAO must be called before any other method, because none of them checks the field for
 * null. Null handling for the list query comes from the DAO implementation, while create, update
 * and delete rely on the generic DAO methods.
 */
package com.belnonex.campus.domain.jkcmn.jsokjo.app.impl;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.jkcmn.jsokjo.app.JSokjoAppService;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JKDomain 共通 JSokjo関連のApplication Service 実装<br>
 * 共通スキーマのJSOKJO関連を扱う
 * 
 *
 */
public class JSokjoAppServiceImpl implements JSokjoAppService {

    private JSokjoDAO jsokjoDAO;

    /**
     * jsokjoDAOを取得する
     * 
     * @return jsokjoDAO
     */
    public JSokjoDAO getJSokjoDAO() {
        return jsokjoDAO;
    }

    /**
     * JSokjoDAOを設定する。
     * 
     * @param jsokjoDAO JSokjoDAO
     */
    @DAO
    public void setJSokjoDAO(JSokjoDAO jsokjoDAO) {
        this.jsokjoDAO = jsokjoDAO;
    }

    /**
     * {@inheritDoc}
     */
    public List<JSokjo> findJSokjoList(JSokjoPK jsokjoPK) throws IllegalArgumentException {

        return jsokjoDAO.findJSokjoList(jsokjoPK);
    }

    /**
     * {@inheritDoc}
     */
    public JSokjo findUniqueJSokjoByPrimaryKey(JSokjoPK jsokjoPK) throws IllegalArgumentException {
        // Relies on the generic key lookup, passing an empty String array as its second argument.
        return jsokjoDAO.findByPrimaryKey(jsokjoPK, new String[] {});
    }

    /**
     * {@inheritDoc}
     */
    public void createJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        jsokjoDAO.create(jsokjo);
    }

    /**
     * {@inheritDoc}
     */
    public void updateJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        jsokjoDAO.update(jsokjo);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteJSokjo(JSokjo jsokjo) throws IllegalArgumentException {
        jsokjoDAO.delete(jsokjo);
    }

}
