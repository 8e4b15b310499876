/*
 * Looks up deposit accounts by completing a FindYokinKamokRequest with permission data and passing
 * it to KaikComDAO.findYokinKamokList. A ukmkgskn set by the caller is kept, and the UNYOU_KAIKEI
 * environment value is used only as the default. For KikanUser sessions the role codes and
 * function name are also set. The request object is changed in place, so the caller sees those
 * fields filled after the call.
 */
package com.belnonex.campus.system.kaike.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.app.YknkmkComAppService;

import java.util.List;

/**
 * 預金科目リスト取得サービス実装クラスです。
 */
public class YknkmkComAppServiceImpl implements YknkmkComAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 計算書の預金科目(支払資金区分で絞込み)と運用科目のリストを取得します。
     * 運用科目の権限設定は会計の運用設定(ukmkgskn)を使います。
     *
     * @param request 条件
     * @return 預金科目リスト
     */
    @Override
    public List<FindYokinKamokResponse> findYokinKamokList(FindYokinKamokRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only null triggers the default; an empty string set by the caller is kept and sent to
        // the DAO as is.
        if (request.getUkmkgskn() == null) {
            request.setUkmkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
        }
        // For a KikanUser, role codes the caller set are overwritten; for other users they stay as
        // supplied.
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) user).getYakuwacdList());
            request.setKinounam(((KikanUser) user).getKinounam());
        }
        return getKaikComDAO().findYokinKamokList(request);
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // Stores the DAO used by findYokinKamokList; until this is called the field is null.
        this.kaikComDAO = kaikComDAO;
    }
}
