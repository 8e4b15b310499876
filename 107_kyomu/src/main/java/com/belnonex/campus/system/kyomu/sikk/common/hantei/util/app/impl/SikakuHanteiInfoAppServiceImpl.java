/*
 * Turns a crclumcd into a list of Code entries. Each Crskk row found for it supplies a gakskkcd,
 * which CodeUtilityService looks up under the CODE_GAKUNAISHIKAKU code kind. The result follows
 * the DAO's row order.
 */
package com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.CrskkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app.SikakuHanteiInfoAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 資格判定パネル SERVICE - 実装クラス。<br>
 * カリキュラムの資格(カリキュラム資格)を学内資格コードに変換して返します。
 */
public class SikakuHanteiInfoAppServiceImpl implements SikakuHanteiInfoAppService {

    /** カリキュラム資格のDAO */
    private CrskkDAO crskkDAO;

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /**
     * @see SikakuHanteiInfoAppService#findShikakcdByCrclumcd(String)
     */
    public List<Code> findShikakcdByCrclumcd(String crclumcd) throws IllegalArgumentException {
        List<Code> codeList = new ArrayList<Code>();
        // crclumcd is passed to findCrskkByCrclmcd without a check here.
        for (Crskk crskk : getCrskkDAO().findCrskkByCrclmcd(crclumcd)) {
            // The CodePK pairs the fixed CODE_GAKUNAISHIKAKU kind with the row's gakskkcd.
            Code code = getCodeUtilityService().getCode(
                    new CodePK(KubunCommon.CODE_GAKUNAISHIKAKU.getValue(), crskk.getComp_id().getGakskkcd()));
            // A gakskkcd with no Code is dropped, so the result can be shorter than the Crskk
            // rows, or empty.
            if (code != null) {
                codeList.add(code);
            }
        }
        return codeList;
    }

    public CrskkDAO getCrskkDAO() {
        return crskkDAO;
    }

    @DAO
    public void setCrskkDAO(CrskkDAO crskkDAO) {
        this.crskkDAO = crskkDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
