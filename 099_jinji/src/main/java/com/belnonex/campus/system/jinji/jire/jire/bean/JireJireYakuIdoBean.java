package com.belnonex.campus.system.jinji.jire.jire.bean;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYidji;

import java.io.Serializable;

/**
 * 役職異動の表示用beanクラス
 */
public class JireJireYakuIdoBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4414375288270044024L;

    /** 役職 */
    private JYaksk jyaksk;

    /** 役職異動 */
    private JYidji jyidji;

    /**
     * 役職を取得します。
     * @return 役職
     */
    public JYaksk getJyaksk() {
        return jyaksk;
    }

    /**
     * 役職を設定します。
     * @param jyaksk 役職
     */
    public void setJyaksk(JYaksk jyaksk) {
        this.jyaksk = jyaksk;
    }

    /**
     * 役職異動を取得します。
     * @return 役職異動
     */
    public JYidji getJyidji() {
        return jyidji;
    }

    /**
     * 役職異動を設定します。
     * @param jyidji 役職異動
     */
    public void setJyidji(JYidji jyidji) {
        this.jyidji = jyidji;
    }
}
