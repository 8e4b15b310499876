package com.belnonex.campus.system.jkcmn.common.app;

import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * JKjnsyを取得するAppServiceのインタフェースです．
 *
 */
public interface JKjnsySyozkAppService extends Serializable {

    /**
     * 所属コードからJKjnsyを取得します．
     * @param nendo 年度
     * @param jnsypk 主キー
     * @return JKjnsySyozkResponse
     */
    JKjnsySyozkResponse findJKjnsySyozk(Date nendo, JKjnsyPK jnsypk);
}
