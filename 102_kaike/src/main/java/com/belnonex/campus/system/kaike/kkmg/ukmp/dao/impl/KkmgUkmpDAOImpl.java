/*
 * Runs the count and list statements of the KkmgUkmp namespace for one request object. Both
 * methods first strip blank codes from the request's ksnsyocd list in place, so the caller's
 * request is changed and the count and the list see the same filter. Only the list query also has
 * HJRequestUtil.setParamKmklvlkn applied before it runs.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpResponse;
import com.belnonex.campus.system.kaike.kkmg.ukmp.dao.KkmgUkmpDAO;

import java.util.Collections;
import java.util.List;

/**
 * 運用科目一覧表DAO実装クラスです。<br/>
 * 会社の運用科目を、連携する記載科目（決算書・終了年度で絞り込み）とともに取得します。
 */
public class KkmgUkmpDAOImpl extends AbstractMybatisDAO implements KkmgUkmpDAO {

    @Override
    public Integer countKkmgUkmpList(KkmgUkmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The blanks are stripped before the count as well, so a list such as ["", "01"] reaches
        // either statement as ["01"].
        removeBlank(request);
        return (Integer) queryForObject("KkmgUkmp.countKkmgUkmpList", request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<KkmgUkmpResponse> findKkmgUkmpList(KkmgUkmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        removeBlank(request);
        HJRequestUtil.setParamKmklvlkn(request);
        return (List<KkmgUkmpResponse>) queryForList("KkmgUkmp.findKkmgUkmpList", request, request);
    }

    /** 画面が「決算書指定なし」として渡す空の決算書コードを条件から外します。 */
    private void removeBlank(KkmgUkmpRequest request) {
        // A null list is left null. removeAll drops every blank entry, not just the first, so an
        // all-blank list ends up empty.
        if (request.getKsnsyocdList() != null) {
            request.getKsnsyocdList().removeAll(Collections.singleton(""));
        }
    }
}
