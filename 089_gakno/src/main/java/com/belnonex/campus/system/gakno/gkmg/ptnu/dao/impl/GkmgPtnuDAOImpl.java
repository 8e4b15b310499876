/*
 * Data access for collection patterns, through statements in the GkmgPtnu namespace. It lists
 * H_CYPTN rows and H_CPTMS rows for a request and deletes one H_CPTKG entity, each after a
 * non-null check.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.dao.impl;

import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;
import com.belnonex.campus.system.gakno.gkmg.ptnu.dao.GkmgPtnuDAO;

import java.util.List;

/**
 * 徴収パターンのDAO実装クラス。<br>
 * ステートメントは名前空間「GkmgPtnu」に定義されている。
 */
public class GkmgPtnuDAOImpl extends AbstractMybatisDAO implements GkmgPtnuDAO {

    /**
     * The request is passed as both the statement parameter and the third argument, unlike
     * findHCptmsList below.
     */
    @Override
    public List<HCyptn> findHCyptnList(GkmgPtnuRequest gkmgPtnuRequest) {
        Assert.notNull(gkmgPtnuRequest, "gkmgPtnuRequestにnullを指定することはできません");
        return queryForList("GkmgPtnu.findHCyptnList", gkmgPtnuRequest, gkmgPtnuRequest);
    }

    @Override
    public List<GkmgPtnuCptmsResponse> findHCptmsList(GkmgPtnuRequest gkmgPtnuRequest) {
        Assert.notNull(gkmgPtnuRequest, "gkmgPtnuRequestにnullを指定することはできません");
        return queryForList("GkmgPtnu.findHCptmsList", gkmgPtnuRequest);
    }

    /**
     * Returns the affected row count from the inherited delete, so zero means no H_CPTKG row
     * matched.
     */
    @Override
    public int deleteHCptkg(HCptkg hcptkg) throws IllegalArgumentException {
        Assert.notNull(hcptkg, "hcptkgにnullを指定することはできません");
        return delete("GkmgPtnu.deleteHCptkg", hcptkg);
    }
}
