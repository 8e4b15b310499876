package com.belnonex.campus.system.jinji.jire.jire.bean;

import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JInkai;

import java.io.Serializable;

/**
 * 委員会異動の表示用beanクラス
 */
public class JireJireIinkaiIdoBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2306386170421925449L;

    /** 委員会 */
    private JInkai jinkai;

    /** 委員会異動 */
    private JIinkj jiinkj;

    /**
     * 委員会を取得します。
     * @return 委員会
     */
    public JInkai getJinkai() {
        return jinkai;
    }

    /**
     * 委員会を設定します。
     * @param jinkai 委員会
     */
    public void setJinkai(JInkai jinkai) {
        this.jinkai = jinkai;
    }

    /**
     * 委員会異動を取得します。
     * @return 委員会異動
     */
    public JIinkj getJiinkj() {
        return jiinkj;
    }

    /**
     * 委員会異動を設定します。
     * @param jiinkj 委員会異動
     */
    public void setJiinkj(JIinkj jiinkj) {
        this.jiinkj = jiinkj;
    }
}
