package com.belnonex.campus.system.jkcmn.common.app;

import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnbuJBusyoResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * JKjnsyからJKjnbuを取得するAppServiceのインタフェースです．
 *
 */
public interface JKjnbuJBusyoAppService extends Serializable {
    /**
     * 職種コードから職務コードJKjnbuを取得します．
     * @param nendo 年度
     * @param jnbupk 主キー
     * @return JKjnbuJBusyoResponse
     */
    JKjnbuJBusyoResponse findJKjnbuJBusyo(Date nendo, JKjnbuPK jnbupk);
}
