/*
 * Declares the one service operation that creates a teacher record from a filled JireKsyuResponse,
 * called by the entry panel.
 */
package com.belnonex.campus.system.jinji.jire.ksyu.app;

import com.belnonex.campus.system.jinji.jire.ksyu.bean.JireKsyuResponse;

public interface JireKsyuAppService {

    /**
     * 教員情報を作成する
     * @param jireKsyuResponse 教員情報
     * @throws IllegalArgumentException
     */
    public void createJireKsyu(JireKsyuResponse jireKsyuResponse) throws IllegalArgumentException ;

}
