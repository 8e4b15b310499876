/*
 * Queries auxiliary ledger detail rows through the MyBatis statement KesnHjmp.findKesnHjmpList.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.dao.impl;

import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpResponse;
import com.belnonex.campus.system.kaike.kesn.hjmp.dao.KesnHjmpDAO;

import java.util.List;

/**
 * <p>
 * 補助元帳DAO実装クラス
 * </p>
 * ステートメントは名前空間「KesnHjmp」に定義されている。
 */
public class KesnHjmpDAOImpl extends AbstractMybatisDAO implements KesnHjmpDAO {

    /**
     * 指定の月・補助コード・科目・部門の伝票明細を、補助コード・科目・伝票日付順に取得します。
     * {@inheritDoc}
     */
    @Override
    public List<KesnHjmpResponse> findKesnHjmpList(KesnHjmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Fills the journal-condition parameters on the request before the query reads them. The
        // print batch calls this method once per subject group, so the setup runs again each time.
        KKRequestUtil.setParamDnpjyokn(request);
        return queryForList("KesnHjmp.findKesnHjmpList", request);
    }
}
