package com.belnonex.campus.system.nyusi.sign.ktyt.dao;

import com.belnonex.campus.system.nyusi.sign.ktyt.bean.SignKtytKeyBean;

/**
 * 合否通知ヘッダに対し、汎用で利用できないDAO系のメソッドを定義します。
 */
public interface SignKtytDAO {

    /**
     * キーに該当するデータが存在するかをチェックします。
     * @param keyBean キー
     * @return 該当するデータが存在する場合 true
     */
    boolean isExistKouty(SignKtytKeyBean keyBean);
}
