/*
 * Carries the print criteria for this list: it inherits the shared fields of
 * PrintJKysykListRequest and adds tekiyody, the apply date.
 */
package com.belnonex.campus.system.jinji.jire.krkp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

/**
 * 職位別経歴一覧印刷のリクエストBeanクラス
 */
public class JireKrkpRequest extends PrintJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -8384681994310922020L;

    /** 適用日 */
    private Date tekiyody;

    /**
     * 適用日を取得します。
     *
     * @return tekiyody 適用日
     */
    public Date getTekiyody() {
        // Returns the stored Date object itself, so a caller that modifies it also changes this
        // request.
        return tekiyody;
    }

    /**
     * 適用日を設定します。
     *
     * @param tekiyody 適用日
     */
    public void setTekiyody(Date tekiyody) {
        this.tekiyody = tekiyody;
    }

}
