/*
 * Application service for the bonus term-end setting screen. findSyoyKkkuList hands the staff
 * search to JKyosyDAO. updateSyoyKkkuTables walks the request's update list and then its create
 * list, and sends each JKykmk to JKykmkDAO and each JKykk to JKykksDAO according to its runtime
 * type.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku.app.impl;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykksDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykmkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.syoy.kkku.app.SyoyKkkuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;

import java.util.List;

/**
 * 賞与期末設定画面のアプリケーションサービス実装クラスです。<br>
 * 教職員の検索と、契約期末個人(J_KYKMKTBL)・契約期末所得調整(J_KYKKSTBL)の登録・更新を行います。
 */
public class SyoyKkkuAppServiceImpl implements SyoyKkkuAppService {

    /** 教職員検索DAO */
    private JKyosyDAO jkyosyDAO;

    /** 契約期末個人DAO */
    private JKykmkDAO jkykmkDAO;

    /** 契約期末所得調整DAO */
    private JKykksDAO jkykksDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSyoyKkkuList(final FindJKysykListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request goes to findKyosyList unchanged, so the search uses whatever conditions it
        // already carries.
        return getJkyosyDAO().findKyosyList(request);
    }

    /**
     * 各タブが詰めた登録リスト・更新リストの行を、その型のDAOで登録・更新します。
     */
    @Override
    public void updateSyoyKkkuTables(final SyoyKkkuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Updates run before creates, and within each list the rows are processed in list order.
        for (Object data : request.getUpdateDataList()) {
            // Dispatch is by runtime type; an element that is neither JKykmk nor JKykk falls
            // through both branches and is skipped without error.
            if (data instanceof JKykmk) {
                getJKykmkDAO().update((JKykmk) data);
            } else if (data instanceof JKykk) {
                getJKykksDAO().update((JKykk) data);
            }
        }
        // Each element picks its DAO on its own, so one list can hold both entity types mixed
        // together.
        for (Object data : request.getCreateDataList()) {
            if (data instanceof JKykmk) {
                getJKykmkDAO().create((JKykmk) data);
            } else if (data instanceof JKykk) {
                getJKykksDAO().create((JKykk) data);
            }
        }
    }

    /**
     * @return 教職員検索DAO
     */
    public JKyosyDAO getJkyosyDAO() {
        return jkyosyDAO;
    }

    /**
     * @param jkyosyDAO 教職員検索DAO
     */
    @DAO
    public void setJkyosyDAO(final JKyosyDAO jkyosyDAO) {
        this.jkyosyDAO = jkyosyDAO;
    }

    /**
     * @return 契約期末個人DAO
     */
    public JKykmkDAO getJKykmkDAO() {
        return jkykmkDAO;
    }

    /**
     * @param jkykmkDAO 契約期末個人DAO
     */
    @DAO
    public void setJKykmkDAO(final JKykmkDAO jkykmkDAO) {
        this.jkykmkDAO = jkykmkDAO;
    }

    /**
     * @return 契約期末所得調整DAO
     */
    public JKykksDAO getJKykksDAO() {
        return jkykksDAO;
    }

    /**
     * @param jkykksDAO 契約期末所得調整DAO
     */
    @DAO
    public void setJKykksDAO(final JKykksDAO jkykksDAO) {
        this.jkykksDAO = jkykksDAO;
    }
}
