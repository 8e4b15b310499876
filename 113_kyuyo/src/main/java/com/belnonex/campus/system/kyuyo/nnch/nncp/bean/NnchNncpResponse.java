/*
 * Holds one result row of the print query: a list of JNcyo records together with a single JNecho
 * and a single JNchko, on top of the fields inherited from JKysykBaseResponse. The DAO's
 * findNnchNncpList returns a list of these.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.bean;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 登録_年調損保・その他ファイル印刷プログラムのレスポンスBeanです。
 */
public class NnchNncpResponse extends JKysykBaseResponse
{
    /** serialVersionUID */
    private static final long serialVersionUID = 748914977804466051L;

    /** JNcyoのリスト */
    private List<JNcyo> jncyosList;
    /** JNecho */
    private JNecho jnecho;
    /** JNchko */
    private JNchko jnchko;
    
    /**
     * フィールドjncyosListに対するgetterです。
     * @return jncyosList
     */
    public List<JNcyo> getJNcyosList()
    {
        // Returns the stored list reference, or null if the setter was never called; no empty list
        // is substituted.
        return jncyosList;
    }

    /**
     * フィールドjncyosListに対するsetterです。
     * @param jncyosList セットするjncyosList
     */
    public void setJNcyoList(List<JNcyo> jncyosList)
    {
        // The list is held by reference, so changes the caller makes afterwards remain visible
        // through the getter.
        this.jncyosList = jncyosList;
    }
        
    /**
     * フィールドjnechoのgetterです。
     * @return JNechoを返します。
     */
    public JNecho getJNecho()
    {
        return jnecho;
    }
    
    /**
     * フィールドjnechoに対するsetterです。
     * @param jnecho セットするjnecho
     */
    public void setJNecho(JNecho jnecho)
    {
        this.jnecho = jnecho;
    }

    /**
     * フィールドjnchkoのgetterです。
     * @return JNchkoを返します。
     */
    public JNchko getJNchko()
    {
        return jnchko;
    }
    
    /**
     * フィールドjnchkoに対するsetterです。
     * @param jnchko セットするjnchko
     */
    public void setJNchko(JNchko jnchko)
    {
        this.jnchko = jnchko;
    }
}
