package com.belnonex.campus.domain.unyu.bean;

import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;

/**
 *　システム導入情報
 */
public class SystemInstallInfo implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5688766116953317789L;

    /** システム区分 */
    private transient Kubun systemkn;

    /** オプション */
    private String optionStr;

    /**
     * システム区分を取得します。
     * @return systemkn
     */
    public Kubun getSystemkn() {
        // This is null after Java deserialization because the field is transient; only optionStr
        // survives.
        return systemkn;
    }

    /**
     * システム区分を設定します。
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(Kubun systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * オプションを取得します。
     * @return optionStr
     */
    public String getOptionStr() {
        // This is null when the install entry had no "_" suffix.
        return optionStr;
    }

    /**
     * オプションを設定します。
     * @param optionStr セットする optionStr
     */
    public void setOptionStr(String optionStr) {
        this.optionStr = optionStr;
    }

}
