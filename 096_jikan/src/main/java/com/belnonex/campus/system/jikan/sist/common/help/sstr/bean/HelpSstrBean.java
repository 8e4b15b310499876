package com.belnonex.campus.system.jikan.sist.common.help.sstr.bean;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;

import java.io.Serializable;
import java.util.List;

/**
 * 施設検索画面のBeanです。
 */
public class HelpSstrBean extends KSiset implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -4016196980319749119L;

    /**
     * 使用可能曜日時限 一覧
     */
    private List<KSstim> ksstims;

    /**
     * 予約制限１
     */
    private String yoyakuSeigen1;

    /**
     * 予約制限２
     */
    private String yoyakuSeigen2;

    /**
     * 予約制限３
     */
    private String yoyakuSeigen3;

    /**
     * コンストラクタ(既定)
     */
    public HelpSstrBean() {
    }

    /**
     * 使用可能曜日時限 一覧を取得します。
     * @return    使用可能曜日時限 一覧
     */
    public List<KSstim> getKsstims() {
        // Returns the stored list itself, not a copy, so changes made through it show in the bean.
        // It is null until setKsstims is called.
        return ksstims;
    }

    /**
     * 使用可能曜日時限 一覧を設定します。
     *@param ksstims    使用可能曜日時限 一覧
     */
    public void setKsstims(List<KSstim> ksstims) {
        // The list is kept by reference, and a null argument is stored as null.
        this.ksstims = ksstims;
    }

    /**
     * 予約制限１を設定します。
     *@param yoyakuSeigen1    予約制限１ を設定します。
     */
    public void setYoyakuSeigen1(String yoyakuSeigen1) {
        // The value is stored as given, with no check, so null and empty strings are kept as they
        // are. The other two reservation limits follow the same rule.
        this.yoyakuSeigen1 = yoyakuSeigen1;
    }

    /**
     *  予約制限１を取得します。
     *@return 予約制限１
     */
    public String getYoyakuSeigen1() {
        return yoyakuSeigen1;
    }

    /**
     * 予約制限２を設定します。
     *@param yoyakuSeigen2    予約制限２
     */
    public void setYoyakuSeigen2(String yoyakuSeigen2) {
        this.yoyakuSeigen2 = yoyakuSeigen2;
    }

    /**
     *  予約制限２を取得します。
     *@return 予約制限２
     */
    public String getYoyakuSeigen2() {
        return yoyakuSeigen2;
    }

    /**
     * 予約制限３を設定します。
     *@param yoyakuSeigen3    予約制限３
     */
    public void setYoyakuSeigen3(String yoyakuSeigen3) {
        this.yoyakuSeigen3 = yoyakuSeigen3;
    }

    /**
     *  予約制限３を取得します。
     *@return 予約制限３
     */
    public String getYoyakuSeigen3() {
        return yoyakuSeigen3;
    }
}
