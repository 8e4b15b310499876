package com.belnonex.campus.system.kyotu.cmst.ctgu.bean;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.framework.util.KubunCategory;

import java.io.Serializable;
import java.util.List;

/**
 * カテゴリ権限編集画面のフォームビーンクラスです
 */
public class CmstCtguBean implements Serializable {

    private static final long serialVersionUID = 8708697776036755405L;
    private List<Bsctg> bsctgList;  //大テーママスタ
    private List<Ywctg> ywctgList;  //業務カテゴリーマスタ
    /**
     * Held as a KubunCategory here, while the search request carries the same field as a String.
     */
    private KubunCategory ctkgsykn;

    /**
     * 大テーママスタ Listを取得します。
     *
     * @return 大テーママスタListプロパティ
     */
    public List<Bsctg> getBsctgList() {
        return bsctgList;
    }

    /**
     * 大テーママスタ Listを設定します。
     *
     * @param bsctList 大テーママスタListプロパティ
     */
    public void setBsctgList(List<Bsctg> bsctList) {
        // Keeps the given list itself, not a copy, so later changes by the caller show through
        // this bean; null is accepted.
        this.bsctgList = bsctList;
    }

    /**
     * 業務カテゴリマスタ Listを取得します。
     *
     * @return 業務カテゴリマスタListプロパティ
     */
    public List<Ywctg> getYwctgList() {
        return ywctgList;
    }

    /**
     * 業務カテゴリマスタ Listを設定します。
     *
     * @param ywctList 業務カテゴリマスタリストプロパティ
     */
    public void setYwctgList(List<Ywctg> ywctList) {
        this.ywctgList = ywctList;
    }

    /**
     * 会社情報を取得します。
     *
     * @return 会社情報プロパティ
     */
    public KubunCategory getCtkgsykn() {
        return ctkgsykn;
    }

    /**
     * 会社情報を設定します。
     *
     * @param ctkgskn 会社情報プロパティ
     */
    public void setCtkgsykn(KubunCategory ctkgskn) {
        this.ctkgsykn = ctkgskn;
    }
}
