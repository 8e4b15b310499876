/*
 * Copies the logged-in user's access settings into a Limitable request. The all-affiliation flag
 * is always overwritten. The role and group code lists are only filled in when the request has
 * none, so values the caller already set take priority.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.Limitable;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

/**
 * 法人共通権限ユーティリティクラス。
 */
public final class HJKengenUtil {

    /**
     * コンストラクタ。
     */
    private HJKengenUtil() {
        super();
    }

    /**
     * ログインユーザの権限関連項目をリクエストに設定します。
     * <br>
     * 役割コード・グループコードは、リクエスト側で未指定（nullまたは空）の場合のみ
     * ログインユーザの値を設定します。
     * @param request 設定対象のリクエスト
     */
    public static void mappingAuthorityItemToRequest(Limitable request) {
        // The current user must be a KikanUser, or the cast fails.
        KikanUser kikanUser = (KikanUser) UserManager.get();
        request.setAllSyozkAccess(kikanUser.canAllSyozkAccess());
        if((request.getYakuwacdList() == null || request.getYakuwacdList().isEmpty())) {
            request.setYakuwacdList(kikanUser.getYakuwacdList());
        }
        if((request.getGroupCdList() == null || request.getGroupCdList().isEmpty())) {
            request.setGroupCdList(kikanUser.getGroupCdList());
        }
        // Runs after the flag and lists are set, so it sees their final values.
        HJRequestUtil.setKengenSyozkGakseConSQLParamKubun(request);

    }
}
