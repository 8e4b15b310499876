package com.belnonex.campus.system.kyotu.cmst.ctgu.bean;

import java.io.Serializable;

/**
 * カテゴリ権限編集用の検索リクエストBeanクラスです
 */
public class FindCmstCtguBeanRequest implements Serializable {

    private static final long serialVersionUID = -5641785131850207658L;
    /**
     * A plain String here, unlike the KubunCategory field of the same name in CmstCtguBean; no
     * check is made on set.
     */
    private String ctkgsykn;

    /**
     * カテゴリ権限編集画面 会社情報を取得します.
     * @return カテゴリ権限編集画面 会社情報プロパティ
     */
    public String getCtkgsykn() {
        return ctkgsykn;
    }

    /**
     * カテゴリ権限編集画面 会社情報を設定します.
     * @param ctkgsykn カテゴリ権限編集画面 会社情報プロパティ
     */
    public void setCtkgsykn(String ctkgsykn) {
        this.ctkgsykn = ctkgsykn;
    }
}
