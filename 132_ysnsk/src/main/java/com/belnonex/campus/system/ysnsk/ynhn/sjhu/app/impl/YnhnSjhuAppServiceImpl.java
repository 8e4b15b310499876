/*
 * Budget status update service. The finder passes straight to YnhnSjhuDAO, while update applies
 * the screen's moves between the target and non-target lists. It rolls back and returns false when
 * an affected-row count differs from the count the screen sent.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.app.YnhnSjhuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.dao.YnhnSjhuDAO;

import java.util.List;

/**
 * 予算状況更新のアプリケーションサービス実装クラスです。
 */
public class YnhnSjhuAppServiceImpl implements YnhnSjhuAppService {

    /** 更新機能名 */
    private static final String KINOUNAM = "YnhnSjhu";

    /** 予算状況更新DAO */
    private YnhnSjhuDAO ynhnSjhuDAO;

    @Override
    public List<YnhnSjhuFindResponse> findYnhnSjhuList(YnhnSjhuFindRequest findRequest) throws IllegalArgumentException {
        return getYnhnSjhuDAO().findYnhnSjhuList(findRequest);
    }

    /**
     * 対象(締め／確定)へ移した行の目的分類は金額を次の段階へ付け替えてフラグを立て、対象外へ移した行の目的分類は
     * フラグを外します。
     *
     * @return false：画面の件数と更新した件数が違う(他で更新された。何も保存しない)
     */
    @Override
    public boolean update(YnhnSjhuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        // The audit values are set on the request itself, which then serves as the parameter of
        // every DAO call below.
        updateRequest.setUpdatskn(KINOUNAM);
        updateRequest.setUpdatuid(UserManager.get().getId());
        if (ListUtil.notEmpty(updateRequest.getTargetListList())) {
            // targetflg selects the mode of the shared updateHMysns statement: null for the target
            // pass and FLAG_ON for the non-target pass. The field is overwritten between passes,
            // so each pass must set it first.
            updateRequest.setTargetflg(null);
            getYnhnSjhuDAO().updateHMoysn(updateRequest);
            // Updated plus inserted application rows must equal targetCount. Example: expecting 3,
            // counts of 2 and 1 pass, while 2 and 0 roll back and return false. A null expected
            // count skips the check.
            int count = getYnhnSjhuDAO().updateHMysns(updateRequest) + getYnhnSjhuDAO().insertHMysns(updateRequest);
            if (updateRequest.getTargetCount() != null && count != updateRequest.getTargetCount()) {
                // The rollback also undoes the HMoysn update made just above.
                TransactionUtil.rollback();
                return false;
            }
        }
        if (ListUtil.notEmpty(updateRequest.getNotTargetListList())) {
            updateRequest.setTargetflg(KubunCommon.FLAG_ON.getValue());
            int count = getYnhnSjhuDAO().updateHMysns(updateRequest);
            // The same check applies to the non-target pass, which only updates rows; a null
            // notTargetCount skips the check.
            if (updateRequest.getNotTargetCount() != null && count != updateRequest.getNotTargetCount()) {
                TransactionUtil.rollback();
                return false;
            }
        }
        return true;
    }

    public YnhnSjhuDAO getYnhnSjhuDAO() {
        return ynhnSjhuDAO;
    }

    @DAO
    public void setYnhnSjhuDAO(YnhnSjhuDAO ynhnSjhuDAO) {
        this.ynhnSjhuDAO = ynhnSjhuDAO;
    }
}
