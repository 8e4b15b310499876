/*
 * Supplies FindResultLimitter with a maximum search count taken from the current user's settings,
 * falling back to DEFAULT_FINDCOUNT. The no-argument constructor resolves the limit once, at
 * construction, by asking UserManager for the user and checking four setting scopes in a fixed
 * order; the other constructor passes an explicit limit straight to the parent.
 */
package com.belnonex.campus.domain.common.kanza;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 検索件数上限をユーザの運用設定から取得するFindResultLimitter
 * 
 */
public class FindResultLimitterForKanza extends FindResultLimitter {
    private static final String PRP_NAME = "findcount";
    
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * コンストラクタ
     */
    public FindResultLimitterForKanza() {
        // The limit is resolved here once and handed to the parent, so later setting changes do
        // not reach an existing object.
        this(getDefaultMaxFindCount());
    }

    /**
     * コンストラクタ
     * @param findMaxCount 検索件数上限
     */
    public FindResultLimitterForKanza(Integer findMaxCount){
        super(findMaxCount);
    }

    /**
     * The first scope that defines findcount wins. For example, if only UNYOU_HOUJIN and UNYOU_ALL
     * define it, the UNYOU_HOUJIN value is returned. With no user, or no scope defining the key,
     * the result is 100.
     */
    private static final Integer getDefaultMaxFindCount() {
        Integer findcount = null;
        User user = UserManager.get();
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }
        //優先順位：UNYOU_KINOU→UNYOU_KANZAI→UNYOU_HOUJIN→UNYOU_ALL
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
        }
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_KANZAI, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, PRP_NAME);
        }
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
        }
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
        }
        else{
            findcount = DEFAULT_FINDCOUNT;
        }
        return findcount;
    }
}
