/*
 * Cash book MyBatis DAO. The execute batch uses it to insert payment slip detail lines, and the
 * service uses it to search slips. Each method checks the request and its required keys with
 * Assert before running the statement of the same name in the SharKktb namespace, so a missing id
 * fails before any SQL runs.
 */
package com.belnonex.campus.system.kaike.shar.kktb.dao.impl;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDnpmsListRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsSyukeiRequest;
import com.belnonex.campus.system.kaike.shar.kktb.dao.SharKktbDAO;

import java.util.List;

/**
 * 現金出納帳(SharKktb)のDAO実装クラスです。
 */
public class SharKktbDAOImpl extends AbstractMybatisDAO implements SharKktbDAO {

    /**
     * 支払伝票(shrdpId)に、伝票(denpyId)の未払科目の支払先明細ごとの未払取引科目(借方)・支払科目(貸方)の明細を登録します。
     * {@inheritDoc}
     */
    @Override
    public void insertHDnpms(SharKktbInsertDnpmsRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDenpyId(), "denpyIdにnullを指定することはできません");
        Assert.notNull(request.getShrdpId(), "shrdpIdにnullを指定することはできません");
        // Both ids are required: denpyId selects the source slip's unpaid lines and shrdpId
        // receives the new lines. The batch calls this after linking the source slip to shrdpId
        // and before it inserts the slip header.
        insert("SharKktb.insertHDnpms", request);
    }

    /**
     * 支払伝票(denpyId)に、それを支払伝票とする伝票の未払科目の支払先明細を集計した明細を登録します。
     * {@inheritDoc}
     */
    @Override
    public void insertHDnpmsSyukei(SharKktbInsertDnpmsSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDenpyId(), "denpyIdにnullを指定することはできません");
        // Only the payment slip id is needed, because the source slips are found through their
        // link to it. The caller must update those source slips before calling this.
        insert("SharKktb.insertHDnpmsSyukei", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HDnpms> findHDnpmsList(SharKktbFindDnpmsListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDenpyId(), "denpyIdにnullを指定することはできません");
        // The unchecked cast relies on the statement's result mapping producing HDnpms objects.
        return (List<HDnpms>) queryForList("SharKktb.findHDnpmsList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SharKktbDenpyoResponse> findDenpyoList(SharKktbFindDenpyoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A company code is required. This method does not check any other search condition for
        // null.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        return (List<SharKktbDenpyoResponse>) queryForList("SharKktb.findDenpyoList", request);
    }
}
