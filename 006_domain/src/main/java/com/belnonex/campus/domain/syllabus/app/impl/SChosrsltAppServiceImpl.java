/*
 * Reads and merges 調査結果 records keyed by SChosrsltPK by delegating to SChosrsltDAO. setDao must
 * supply the DAO first, since both methods use the field without a null check.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SChosrslt;
import com.belnonex.campus.domain.syllabus.SChosrsltPK;
import com.belnonex.campus.domain.syllabus.app.SChosrsltAppService;
import com.belnonex.campus.domain.syllabus.dao.SChosrsltDAO;
import com.belnonex.campus.framework.dao.DAO;

public class SChosrsltAppServiceImpl implements SChosrsltAppService {
    /**
     * @param chosrsltDAO
     *            設定する chosrsltDAO
     */
    @DAO
    public void setDao(SChosrsltDAO chosrsltDAO) {
        this.chosrsltDAO = chosrsltDAO;
    }

    /** 調査結果DAO */
    private SChosrsltDAO chosrsltDAO;

    @Override
    public SChosrslt findSChosrsltByPK(SChosrsltPK chosrsltPK) {
        // 調査結果取得
        SChosrslt chosrslt = chosrsltDAO.findSChosrsltByPK(chosrsltPK);

        return chosrslt;
    }

    /**
     * The whole entity goes to the DAO's merge with no validation here, so the caller is
     * responsible for the entity's state.
     */
    @Override
    public void mergeSChosrslt(SChosrslt chosrslt) {
        // 調査結果更新
        chosrsltDAO.mergeSChosrslt(chosrslt);
    }

}
