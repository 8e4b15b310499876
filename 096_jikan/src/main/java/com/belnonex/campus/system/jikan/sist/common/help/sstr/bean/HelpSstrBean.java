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
     * 設備コード１(施設コードの教室の設備)
     */
    private String setubcd1;

    /**
     * 設備コード２(施設コードの教室の設備)
     */
    private String setubcd2;

    /**
     * 設備コード３(施設コードの教室の設備)
     */
    private String setubcd3;

    /**
     * 設備コード４(施設コードの教室の設備)
     */
    private String setubcd4;

    /**
     * 設備コード５(施設コードの教室の設備)
     */
    private String setubcd5;

    /**
     * 設備コード６(施設コードの教室の設備)
     */
    private String setubcd6;

    /**
     * 設備コード７(施設コードの教室の設備)
     */
    private String setubcd7;

    /**
     * 設備コード８(施設コードの教室の設備)
     */
    private String setubcd8;

    /**
     * 設備コード９(施設コードの教室の設備)
     */
    private String setubcd9;

    /**
     * 設備コード１０(施設コードの教室の設備)
     */
    private String setubcd10;

    /**
     * 設備コード１１(施設コードの教室の設備)
     */
    private String setubcd11;

    /**
     * 設備コード１２(施設コードの教室の設備)
     */
    private String setubcd12;

    /**
     * 設備コード１３(施設コードの教室の設備)
     */
    private String setubcd13;

    /**
     * 設備コード１４(施設コードの教室の設備)
     */
    private String setubcd14;

    /**
     * 設備コード１５(施設コードの教室の設備)
     */
    private String setubcd15;

    /**
     * 設備コード１６(施設コードの教室の設備)
     */
    private String setubcd16;

    /**
     * 設備コード１７(施設コードの教室の設備)
     */
    private String setubcd17;

    /**
     * 設備コード１８(施設コードの教室の設備)
     */
    private String setubcd18;

    /**
     * 設備コード１９(施設コードの教室の設備)
     */
    private String setubcd19;

    /**
     * 設備コード２０(施設コードの教室の設備)
     */
    private String setubcd20;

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


    /**
     * 設備コード１を設定します。
     *@param setubcd1    設備コード１
     */
    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }

    /**
     *  設備コード１を取得します。
     *@return 設備コード１
     */
    public String getSetubcd1() {
        return setubcd1;
    }

    /**
     * 設備コード２を設定します。
     *@param setubcd2    設備コード２
     */
    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }

    /**
     *  設備コード２を取得します。
     *@return 設備コード２
     */
    public String getSetubcd2() {
        return setubcd2;
    }

    /**
     * 設備コード３を設定します。
     *@param setubcd3    設備コード３
     */
    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }

    /**
     *  設備コード３を取得します。
     *@return 設備コード３
     */
    public String getSetubcd3() {
        return setubcd3;
    }

    /**
     * 設備コード４を設定します。
     *@param setubcd4    設備コード４
     */
    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }

    /**
     *  設備コード４を取得します。
     *@return 設備コード４
     */
    public String getSetubcd4() {
        return setubcd4;
    }

    /**
     * 設備コード５を設定します。
     *@param setubcd5    設備コード５
     */
    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }

    /**
     *  設備コード５を取得します。
     *@return 設備コード５
     */
    public String getSetubcd5() {
        return setubcd5;
    }

    /**
     * 設備コード６を設定します。
     *@param setubcd6    設備コード６
     */
    public void setSetubcd6(String setubcd6) {
        this.setubcd6 = setubcd6;
    }

    /**
     *  設備コード６を取得します。
     *@return 設備コード６
     */
    public String getSetubcd6() {
        return setubcd6;
    }

    /**
     * 設備コード７を設定します。
     *@param setubcd7    設備コード７
     */
    public void setSetubcd7(String setubcd7) {
        this.setubcd7 = setubcd7;
    }

    /**
     *  設備コード７を取得します。
     *@return 設備コード７
     */
    public String getSetubcd7() {
        return setubcd7;
    }

    /**
     * 設備コード８を設定します。
     *@param setubcd8    設備コード８
     */
    public void setSetubcd8(String setubcd8) {
        this.setubcd8 = setubcd8;
    }

    /**
     *  設備コード８を取得します。
     *@return 設備コード８
     */
    public String getSetubcd8() {
        return setubcd8;
    }

    /**
     * 設備コード９を設定します。
     *@param setubcd9    設備コード９
     */
    public void setSetubcd9(String setubcd9) {
        this.setubcd9 = setubcd9;
    }

    /**
     *  設備コード９を取得します。
     *@return 設備コード９
     */
    public String getSetubcd9() {
        return setubcd9;
    }

    /**
     * 設備コード１０を設定します。
     *@param setubcd10    設備コード１０
     */
    public void setSetubcd10(String setubcd10) {
        this.setubcd10 = setubcd10;
    }

    /**
     *  設備コード１０を取得します。
     *@return 設備コード１０
     */
    public String getSetubcd10() {
        return setubcd10;
    }

    /**
     * 設備コード１１を設定します。
     *@param setubcd11    設備コード１１
     */
    public void setSetubcd11(String setubcd11) {
        this.setubcd11 = setubcd11;
    }

    /**
     *  設備コード１１を取得します。
     *@return 設備コード１１
     */
    public String getSetubcd11() {
        return setubcd11;
    }

    /**
     * 設備コード１２を設定します。
     *@param setubcd12    設備コード１２
     */
    public void setSetubcd12(String setubcd12) {
        this.setubcd12 = setubcd12;
    }

    /**
     *  設備コード１２を取得します。
     *@return 設備コード１２
     */
    public String getSetubcd12() {
        return setubcd12;
    }

    /**
     * 設備コード１３を設定します。
     *@param setubcd13    設備コード１３
     */
    public void setSetubcd13(String setubcd13) {
        this.setubcd13 = setubcd13;
    }

    /**
     *  設備コード１３を取得します。
     *@return 設備コード１３
     */
    public String getSetubcd13() {
        return setubcd13;
    }

    /**
     * 設備コード１４を設定します。
     *@param setubcd14    設備コード１４
     */
    public void setSetubcd14(String setubcd14) {
        this.setubcd14 = setubcd14;
    }

    /**
     *  設備コード１４を取得します。
     *@return 設備コード１４
     */
    public String getSetubcd14() {
        return setubcd14;
    }

    /**
     * 設備コード１５を設定します。
     *@param setubcd15    設備コード１５
     */
    public void setSetubcd15(String setubcd15) {
        this.setubcd15 = setubcd15;
    }

    /**
     *  設備コード１５を取得します。
     *@return 設備コード１５
     */
    public String getSetubcd15() {
        return setubcd15;
    }

    /**
     * 設備コード１６を設定します。
     *@param setubcd16    設備コード１６
     */
    public void setSetubcd16(String setubcd16) {
        this.setubcd16 = setubcd16;
    }

    /**
     *  設備コード１６を取得します。
     *@return 設備コード１６
     */
    public String getSetubcd16() {
        return setubcd16;
    }

    /**
     * 設備コード１７を設定します。
     *@param setubcd17    設備コード１７
     */
    public void setSetubcd17(String setubcd17) {
        this.setubcd17 = setubcd17;
    }

    /**
     *  設備コード１７を取得します。
     *@return 設備コード１７
     */
    public String getSetubcd17() {
        return setubcd17;
    }

    /**
     * 設備コード１８を設定します。
     *@param setubcd18    設備コード１８
     */
    public void setSetubcd18(String setubcd18) {
        this.setubcd18 = setubcd18;
    }

    /**
     *  設備コード１８を取得します。
     *@return 設備コード１８
     */
    public String getSetubcd18() {
        return setubcd18;
    }

    /**
     * 設備コード１９を設定します。
     *@param setubcd19    設備コード１９
     */
    public void setSetubcd19(String setubcd19) {
        this.setubcd19 = setubcd19;
    }

    /**
     *  設備コード１９を取得します。
     *@return 設備コード１９
     */
    public String getSetubcd19() {
        return setubcd19;
    }

    /**
     * 設備コード２０を設定します。
     *@param setubcd20    設備コード２０
     */
    public void setSetubcd20(String setubcd20) {
        this.setubcd20 = setubcd20;
    }

    /**
     *  設備コード２０を取得します。
     *@return 設備コード２０
     */
    public String getSetubcd20() {
        return setubcd20;
    }
}
