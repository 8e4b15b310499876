/*
 * Reads the syllabus lock state from the operational property table and looks up a person's name
 * for a user ID. findUnprp fetches one property row keyed by the syllabus operation category and
 * the fixed property name, and copies its value into the caller's bean. getShimeiC forwards to
 * this module's DAO. Both data-access objects are injected through setters.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.app.impl;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.slbs.lcku.app.SlbsLckuAppService;
import com.belnonex.campus.system.sylbs.slbs.lcku.bean.SlbsLckuUnyouBean;
import com.belnonex.campus.system.sylbs.slbs.lcku.dao.SlbsLckuDAO;

/**
 * SlbsLckuAppServiceの実装クラスです。<br>
 * シラバスの運用プロパティからロック状態を取得します。
 */
public class SlbsLckuAppServiceImpl implements SlbsLckuAppService {

    /** 運用プロパティのプロパティ名：シラバスロック状態区分 */
    private static final String PRPNAME_SYLLABUS_LOCK_FLAG = "syllabusLockFlag";

    /** 運用プロパティDAO */
    private UnprpDAO unprpDAO;

    /** 運用区分DAO */
    private SlbsLckuDAO slbsLckuDAO;

    /** {@inheritDoc} */
    @Override
    public SlbsLckuUnyouBean findUnprp(SlbsLckuUnyouBean slbsLckuUnyouBean) throws IllegalArgumentException {
        // A null bean fails here before any database access.
        Assert.notNull(slbsLckuUnyouBean, "slbsLckuUnyouBeanにnullは指定できません");

        Unprp unprp = getUnprpDAO().findByPrimaryKey(
            new UnprpPK(KubunCommon.UNYOU_SYLLABUS.getValue(), PRPNAME_SYLLABUS_LOCK_FLAG));
        // When no row exists, the bean's lock flag keeps whatever the caller set, so a value
        // preset by the caller acts as the default.
        if (unprp != null) {
            slbsLckuUnyouBean.setSyllabusLockFlag(unprp.getPrpvalue());
        }
        // The same instance that was passed in is returned, now filled in.
        return slbsLckuUnyouBean;
    }

    /** {@inheritDoc} */
    @Override
    public String getShimeiC(String strShainc) throws IllegalArgumentException {
        // No check is made here; the DAO rejects a null user ID and returns null when no person
        // matches.
        return getSlbsLckuDAO().getShimeiC(strShainc);
    }

    /**
     * @return 運用プロパティDAO
     */
    public UnprpDAO getUnprpDAO() {
        return unprpDAO;
    }

    /**
     * @param unprpDAO 運用プロパティDAO
     */
    @DAO
    public void setUnprpDAO(UnprpDAO unprpDAO) {
        this.unprpDAO = unprpDAO;
    }

    /**
     * @return 運用区分DAO
     */
    public SlbsLckuDAO getSlbsLckuDAO() {
        return slbsLckuDAO;
    }

    /**
     * @param slbsLckuDAO 運用区分DAO
     */
    @DAO
    public void setSlbsLckuDAO(SlbsLckuDAO slbsLckuDAO) {
        this.slbsLckuDAO = slbsLckuDAO;
    }
}
