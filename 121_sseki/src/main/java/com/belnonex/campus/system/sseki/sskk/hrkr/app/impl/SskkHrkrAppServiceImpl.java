/*
 * Looks up attendance change history. Each method checks that its argument is not null and then
 * queries the DAO. findKyostList also joins the returned classroom names into one string. The
 * first two methods return the DAO's lists unchanged.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sseki.sskk.hrkr.app.SskkHrkrAppService;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrKyostInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.dao.SskkHrkrDAO;

import java.util.List;

/**
 * 出欠変更履歴の照会を行います。
 */
public class SskkHrkrAppServiceImpl implements SskkHrkrAppService {

    /** 教室名の区切り */
    private static final String KYOST_SEPARATOR = "、";

    /** 出欠変更履歴DAO */
    private SskkHrkrDAO sskkHrkrDAO;

    @Override
    public List<SskkHrkrInfoResponse> findASjkrkList(SskkHrkrInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        return getSskkHrkrDAO().findASjkrkList(request);
    }

    @Override
    public List<SskkHrkrDetailInfoResponse> findASjkrt(SskkHrkrInfoResponse sskkHrkrInfo)
            throws IllegalArgumentException {
        Assert.notNull(sskkHrkrInfo, "sskkHrkrInfoにnullは指定できません");
        return getSskkHrkrDAO().findASjkrtList(sskkHrkrInfo);
    }

    /**
     * 授業の教室名を返します。教室が複数あれば区切って並べ、ない場合は空文字を返します。
     */
    @Override
    public String findKyostList(SskkHrkrInfoResponse sskkHrkrInfo) throws IllegalArgumentException {
        Assert.notNull(sskkHrkrInfo, "sskkHrkrInfoにnullは指定できません");
        StringBuilder kyostNam = new StringBuilder();
        // Classrooms with a null name are skipped. For example, names A, null and B give "A、B". No
        // classrooms, or only null names, give an empty string.
        for (SskkHrkrKyostInfoResponse kyost : getSskkHrkrDAO().findKyostList(sskkHrkrInfo)) {
            if (kyost.getKstnamC() == null) {
                continue;
            }
            // The separator is added only before the second and later names, so the result never
            // starts or ends with one.
            if (kyostNam.length() > 0) {
                kyostNam.append(KYOST_SEPARATOR);
            }
            kyostNam.append(kyost.getKstnamC());
        }
        return kyostNam.toString();
    }

    public SskkHrkrDAO getSskkHrkrDAO() {
        return sskkHrkrDAO;
    }

    @DAO
    public void setSskkHrkrDAO(SskkHrkrDAO sskkHrkrDAO) {
        this.sskkHrkrDAO = sskkHrkrDAO;
    }
}
