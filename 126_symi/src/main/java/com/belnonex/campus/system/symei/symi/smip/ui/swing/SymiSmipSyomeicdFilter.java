/*
 * Accepts a Code only when its getCdkan01 value equals one of the division values returned by
 * getAcceptKubunList, which by default lists five certificate types. Subclasses can override that
 * method to change which codes pass.
 */
package com.belnonex.campus.system.symei.symi.smip.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;

import java.util.ArrayList;
import java.util.List;

/**
 * ＜説明＞ 
 * 在学・卒業見込・卒業・成績の証明書以外のコードを除外
 *
 */
public class SymiSmipSyomeicdFilter implements Filter<Code> {

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    public boolean accept(Code code) {
        String syomeikn = code.getCdkan01();
        // The list is rebuilt on every accept call. The first value that matches returns true, and
        // no match returns false.
        for (Kubun kubun : getAcceptKubunList()) {
            if (kubun.valueEquals(syomeikn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通過させる区分値群を取得。このクラスを拡張してこのメソッドをオーバーライドする
     * 
     * @return 通過させる区分値群
     */
    protected List<Kubun> getAcceptKubunList() {
        List<Kubun> kubunList = new ArrayList<Kubun>();
        kubunList.add(KubunSymei.SYOMEISHO_ZAIGAKU);
        kubunList.add(KubunSymei.SYOMEISHO_SOTSUMI);
        kubunList.add(KubunSymei.SYOMEISHO_SOTSUGYO);
        kubunList.add(KubunSymei.SYOMEISHO_SEISEKI);
        kubunList.add(KubunSymei.SYOMEISHO_SEISEKI_RISYU);
        return kubunList;
    }

}
