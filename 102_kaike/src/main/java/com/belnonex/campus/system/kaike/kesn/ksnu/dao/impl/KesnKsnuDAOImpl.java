/*
 * Narrows a set of operating subject codes with the mapped statement KesnKsnu.findUnkamkcdList,
 * and returns the matching codes as strings.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.dao.KesnKsnuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定資産増減区分・摘要更新のDAO実装クラス。
 */
public class KesnKsnuDAOImpl extends AbstractMybatisDAO implements KesnKsnuDAO {

    /**
     * 指定の運用科目のうち、会社・計算書の科目に連結された運用科目コードを取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUnkamkcdList(KesnKsnuUnkmkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null or empty code list returns a new empty list without a query. The statement
        // therefore never gets an empty list, and callers never get null.
        if (request.getUnkamkcdList() == null || request.getUnkamkcdList().isEmpty()) {
            return new ArrayList<String>();
        }
        return (List<String>) queryForList("KesnKsnu.findUnkamkcdList", request);
    }
}
