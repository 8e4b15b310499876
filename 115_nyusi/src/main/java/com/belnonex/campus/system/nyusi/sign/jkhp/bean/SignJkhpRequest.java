/*
 * Carries the print conditions for this listing: a document code plus the mihakko and hakkosumi
 * flags, on top of what PrintSgnjyListRequest holds. SignJkhpPanel passes it to
 * SignJkhpAppService.print, and the panel's two checkboxes use mapping property names that match
 * the two flags.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * ServiceのSignJkhp系メソッドに渡す引数を表すBeanクラス<br>
 */
public class SignJkhpRequest extends PrintSgnjyListRequest implements PrintableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 3619429374444033910L;

    /** mihakko */
    private boolean mihakko;

    /** hakkosumi */
    private boolean hakkosumi;

    /** 文書コード */
    private String bunsyocd;

    /** bunsyocd を取得します */
    public String getBunsyocd() {
        return this.bunsyocd;
    }

    /** bunsyocd を設定します */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /** hakkosumi を取得します */
    public boolean getHakkosumi() {
        return this.hakkosumi;
    }

    /** hakkosumi を設定します */
    public void setHakkosumi(boolean hakkosumi) {
        this.hakkosumi = hakkosumi;
    }

    /** mihakko を取得します */
    public boolean getMihakko() {
        // Both flags are false in a new request, while the panel's checkboxes start checked and
        // map to true when checked.
        return this.mihakko;
    }

    /** mihakko を設定します */
    public void setMihakko(boolean mihakko) {
        this.mihakko = mihakko;
    }
}
