/*
 * Extends the common staff-list search condition with a processing-day entity, kept as a plain
 * field with a getter and setter.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 年末調整計算の対象者一覧検索リクエストデータ
 */
public class NnchMskbJKysykRequest extends FindJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -3381462725893018345L;

    /** 処理日 */
    private JSyrdy jsyrdy;

    /**
     * 処理日を取得します。
     * @return 処理日
     */
    public JSyrdy getJSyrdy() {
        // Returns the reference as it was set, or null if setJSyrdy was never called.
        return jsyrdy;
    }

    /**
     * 処理日を設定します。
     * @param jsyrdy 処理日
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }
}
