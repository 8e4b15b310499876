/*
 * Decides the operation kubun for the current user, which HJDateUtil uses to choose between the
 * western and Japanese era. A value stored under the unyou key of the user's environment
 * properties takes priority; otherwise the hojin default is returned.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 法人共通環境プロパティユーティリティクラス。
 */
public final class HJUnprpUtil {
    
    /**
     * コンストラクタ。
     */
    private HJUnprpUtil() {
        super();
    }
    
    /**
     * 運用区分を取得します。
     * 環境プロパティに設定が無い場合は法人の運用区分を返します。
     * @return 運用区分（ユーザが取得できない場合はnull）
     */
    public static Kubun getUnyou() {
        
        User user = UserManager.get();
        // With no logged-in user this returns null, and HJDateUtil's nendo label method then
        // returns an empty string.
        if(user == null) {
            return null;
        }
        
        EnvProperties prp = user.getEnv();
        
        if(prp.hasKey(KubunCommon.UNYOU_KINOU, "unyou")) {
            String unyou = prp.getString(KubunCommon.UNYOU_KINOU, "unyou");
            return KubunCommonCategory.UNYOU.getKubun(unyou);
        }
        return KubunCommon.UNYOU_HOUJIN;
    }
}
