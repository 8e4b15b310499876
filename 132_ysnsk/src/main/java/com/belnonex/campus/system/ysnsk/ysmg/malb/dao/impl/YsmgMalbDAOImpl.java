/*
 * Runs one mapped query that lists the staff who match the screen's conditions, together with
 * their teacher info and mail receipt rows.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.dao.YsmgMalbDAO;

import java.util.List;

/**
 * 承認メール一括設定のDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgMalbDAOImpl extends AbstractMybatisDAO implements YsmgMalbDAO {

    /**
     * 条件に合う教職員と、その＜Ｈ教員情報＞・＜Ｈ教員_メール受信＞を取得します。
     * 受信設定の条件は、起票者・承認者ごとに選ばれた「未設定」「設定済」のいずれかに合うものです。
     */
    @Override
    public List<YsmgMalbResponse> findTaisyosyaList(YsmgMalbRequest request) throws IllegalArgumentException {
        // A null request is rejected here, before any query is issued.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The whole request object is the parameter of the mapped statement, and the unchecked
        // cast relies on that statement's result type.
        return (List<YsmgMalbResponse>) queryForList("ysmgmalb.findTaisyosyaList", request);
    }

}
