/*
 * Builds the per-grade course credit limit list for one curriculum and saves edited lists back,
 * both through the injected RslmtAppService. findRslmtList merges stored limits with the grade
 * code list, so each listed grade up to the curriculum's maximum grade has an entry.
 * updateRslmtList passes each entry to createOrUpdateRslmt, so entries created here are stored on
 * update.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsu.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.app.RslmtAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.kyomu.crcl.rtsu.app.CrclRtsuAppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 履修単位制限設定のアプリケーションサービス実装です。
 */
public class CrclRtsuAppServiceImpl implements CrclRtsuAppService {

    /** 履修単位制限のアプリケーションサービス */
    private RslmtAppService rslmtAppService;

    /**
     * 教育課程の学年ごとの履修単位制限を取得します。
     * 未登録の学年（最高学年まで）は新しい履修単位制限として返します。
     * 
     * @see CrclRtsuAppService#findRslmtList(Crclm)
     */
    public List<Rslmt> findRslmtList(Crclm crclm) throws IllegalArgumentException {
        // Stored limits are keyed by grade code, and a later limit with the same grade replaces an
        // earlier one; entries still left after the loop are grades that the grade code list does
        // not contain.
        Map<String, Rslmt> registered = new HashMap<String, Rslmt>();
        for (Rslmt rslmt : getRslmtAppService().findRslmtList(crclm.getCrclumcd())) {
            registered.put(rslmt.getComp_id().getGradeCd(), rslmt);
        }
        List<Rslmt> result = new ArrayList<Rslmt>();
        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_GRADE, true)) {
            String gradeCd = code.getComp_id().getCodeNo();
            Rslmt rslmt = registered.remove(gradeCd);
            if (rslmt == null) {
                // Missing grades above maxgrdcd are skipped by string comparison, and a null
                // maxgrdcd adds every missing grade. For example, grades 1 to 4 with maxgrdcd 2
                // and only grade 1 stored give the stored grade 1 and a new grade 2.
                if (crclm.getMaxgrdcd() != null && gradeCd.compareTo(crclm.getMaxgrdcd()) > 0) {
                    continue;
                }
                rslmt = new Rslmt(new RslmtPK(crclm.getCrclumcd(), gradeCd));
                rslmt.setCrclm(crclm);
            }
            result.add(rslmt);
        }
        result.addAll(registered.values());
        return result;
    }

    /**
     * 履修単位制限を登録または更新します。
     * 
     * @see CrclRtsuAppService#updateRslmtList(List)
     */
    public void updateRslmtList(List<Rslmt> rslmtList) {
        for (Rslmt rslmt : rslmtList) {
            getRslmtAppService().createOrUpdateRslmt(rslmt);
        }
    }

    public RslmtAppService getRslmtAppService() {
        return rslmtAppService;
    }

    @ApplicationService
    public void setRslmtAppService(RslmtAppService rslmtAppService) {
        this.rslmtAppService = rslmtAppService;
    }
}
