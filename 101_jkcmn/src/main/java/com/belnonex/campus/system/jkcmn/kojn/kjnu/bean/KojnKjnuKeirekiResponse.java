package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.JKeirk;

import java.io.Serializable;

/**
 * 人給個人経歴（学歴・職歴）一覧の行
 */
public class KojnKjnuKeirekiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2930504102705050875L;

    /** 経歴年月日 */
    private String keirkdy;

    /** 経歴内容 */
    private String krknaiyo;

    /** 経歴 */
    private JKeirk jkeirk;

    /**
     * 経歴年月日を取得します。
     * @return 経歴年月日
     */
    public String getKeirkdy() {
        return keirkdy;
    }

    /**
     * 経歴年月日を設定します。
     * @param keirkdy 経歴年月日
     */
    public void setKeirkdy(String keirkdy) {
        this.keirkdy = keirkdy;
    }

    /**
     * 経歴内容を取得します。
     * @return 経歴内容
     */
    public String getKrknaiyo() {
        return krknaiyo;
    }

    /**
     * 経歴内容を設定します。
     * @param krknaiyo 経歴内容
     */
    public void setKrknaiyo(String krknaiyo) {
        this.krknaiyo = krknaiyo;
    }

    /**
     * 経歴を取得します。
     * @return 経歴
     */
    public JKeirk getJkeirk() {
        return jkeirk;
    }

    /**
     * 経歴を設定します。
     * @param jkeirk 経歴
     */
    public void setJkeirk(JKeirk jkeirk) {
        this.jkeirk = jkeirk;
    }
}
