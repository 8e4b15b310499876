/*
 * Resolves a message key to a per-function variant when one exists. The logged-in KikanUser's
 * function name is lowercased and prefixed to the key; if MessageManager has that combined key, it
 * is returned, and otherwise the plain key is returned.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

/**
 * 法人共通メッセージユーティリティクラス。
 */
public final class HJMessageUtil {
    
    /**
     * コンストラクタ。
     */
    private HJMessageUtil() {
        super();
    }

    /**
     *  <p>
     *  ログインアカウントの機能名を先頭に付与したキーが存在するか調べる
     *  </p>
     * @param key キー
     * @return 存在する場合は機能名付きのキー、存在しない場合はそのままのkeyを返す。
     */
    public static final String getExtendMessageKey(String key) {

        KikanUser user = (KikanUser) UserManager.get();
        String kinounam = user.getKinounam().toLowerCase();

        // For example, function name ABC and key msg.err give abc.msg.err.
        String extendkey = String.format("%s.%s", kinounam, key);
        if(MessageManager.hasMessage(extendkey)) {
            return extendkey;
        }
        return key;
    }
    
}
