package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.JSikak;

import java.io.Serializable;

/**
 * 人給個人資格一覧の行
 */
public class KojnKjnuShikakuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1691195709176657083L;

    /** 資格取得年月日 */
    private String sikakDy;

    /** 資格名称 */
    private String ipnskkNamC;

    /** 資格内容 */
    private String skknaiyo;

    /** 資格 */
    private JSikak jSikak;

    /**
     * 資格取得年月日を取得します。
     * @return 資格取得年月日
     */
    public String getSikakDy() {
        return sikakDy;
    }

    /**
     * 資格取得年月日を設定します。
     * @param sikakDy 資格取得年月日
     */
    public void setSikakDy(String sikakDy) {
        this.sikakDy = sikakDy;
    }

    /**
     * 資格名称を取得します。
     * @return 資格名称
     */
    public String getIpnskkNamC() {
        return ipnskkNamC;
    }

    /**
     * 資格名称を設定します。
     * @param ipnskkNamC 資格名称
     */
    public void setIpnskkNamC(String ipnskkNamC) {
        this.ipnskkNamC = ipnskkNamC;
    }

    /**
     * 資格内容を取得します。
     * @return 資格内容
     */
    public String getSkknaiyo() {
        return skknaiyo;
    }

    /**
     * 資格内容を設定します。
     * @param skknaiyo 資格内容
     */
    public void setSkknaiyo(String skknaiyo) {
        this.skknaiyo = skknaiyo;
    }

    /**
     * 資格を取得します。
     * @return 資格
     */
    public JSikak getJSikak() {
        return jSikak;
    }

    /**
     * 資格を設定します。
     * @param jSikak 資格
     */
    public void setJSikak(JSikak jSikak) {
        this.jSikak = jSikak;
    }
}
