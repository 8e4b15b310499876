package com.belnonex.campus.system.jinji.jire.jire.bean;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKidji;

import java.io.Serializable;

/**
 * 契約異動の表示用beanクラス
 */
public class JireJireKeyakIdoBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3370025631535637629L;

    /** 契約 */
    private JKeyak jkeyak;

    /** 契約異動 */
    private JKidji jkidji;

    /**
     * 契約を取得します。
     * @return 契約
     */
    public JKeyak getJkeyak() {
        return jkeyak;
    }

    /**
     * 契約を設定します。
     * @param jkeyak 契約
     */
    public void setJkeyak(JKeyak jkeyak) {
        this.jkeyak = jkeyak;
    }

    /**
     * 契約異動を取得します。
     * @return 契約異動
     */
    public JKidji getJkidji() {
        return jkidji;
    }

    /**
     * 契約異動を設定します。
     * @param jkidji 契約異動
     */
    public void setJkidji(JKidji jkidji) {
        this.jkidji = jkidji;
    }
}
