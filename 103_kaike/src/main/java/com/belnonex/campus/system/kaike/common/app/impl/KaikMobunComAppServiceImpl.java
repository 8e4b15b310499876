/*
 * Runs two master lookups for accounting screens, each sent to HojnComDAO. findHYsntk builds a new
 * HYsntkFindRequest from its arguments. findHMocodList instead fills the caller's
 * FindHMocodListRequest in place, so after the call the caller sees ukmkgskn, bmnkgskn and
 * systemkn replaced, along with the role fields when the user is a KikanUser. Both add the fixed
 * SYSTEM_KK system kind and permission settings read from the UNYOU_KAIKEI environment at call
 * time, so callers cannot pass those settings themselves.
 */
package com.belnonex.campus.system.kaike.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.app.KaikMobunComAppService;

import java.util.List;

/**
 * 目的(予算単位・目的コード)取得アプリケーションサービス実装クラスです。
 */
public class KaikMobunComAppServiceImpl implements KaikMobunComAppService {

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /**
     * 予算単位(予算組織別)のリストを取得します。
     *
     * @param kaisyocd 会社コード
     * @param ysntkecd 予算単位コード
     * @param kaikenen 会計年度
     * @return 予算単位リスト
     */
    @Override
    public List<HYsntk> findHYsntk(String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException {
        // Only kaisyocd is checked; ysntkecd and kaikenen may be null and reach the DAO as given.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        HYsntkFindRequest request = new HYsntkFindRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd(ysntkecd);
        request.setKaikenen(kaikenen);
        // ytkkgskn comes from the environment, not from a parameter, so every caller gets the same
        // permission setting for the current session.
        request.setYtkkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"));
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        // A non-KikanUser leaves the role codes and function name unset, so the request then
        // carries no user-specific role condition.
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) user).getYakuwacdList());
            request.setKinounam(((KikanUser) user).getKinounam());
        }
        return getHojnComDAO().findHYsntkList(request);
    }

    /**
     * 目的コードのリストを取得します。権限設定は会計の運用設定を使います。
     *
     * @param request 条件
     * @return 目的コードリスト
     */
    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A single environment object supplies both settings below, so ukmkgskn and bmnkgskn are
        // read from the same source.
        EnvProperties env = UserManager.get().getEnv();
        // Any ukmkgskn or bmnkgskn the caller already put on the request is always replaced by the
        // environment value.
        request.setUkmkgskn(env.getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
        request.setBmnkgskn(env.getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn"));
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        User user = UserManager.get();
        // For users that are not KikanUser, role codes the caller set on the request are left as
        // they were.
        if (user instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) user).getYakuwacdList());
            request.setKinounam(((KikanUser) user).getKinounam());
        }
        return getHojnComDAO().findHMocodList(request);
    }

    /**
     * 法人共通DAOを取得します。
     * @return {@link #hojnComDAO}
     */
    public HojnComDAO getHojnComDAO() {
        // Both find methods go through this getter, so overriding it redirects both queries.
        return hojnComDAO;
    }

    /**
     * 法人共通DAOを設定します。
     * @param hojnComDAO 設定する {@link #hojnComDAO}
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        // The field stays null until this setter runs.
        this.hojnComDAO = hojnComDAO;
    }
}
