package com.belnonex.campus.system.hojin.hojn.rkgp.bean;

import java.io.Serializable;
import java.util.Set;

/**
 * 冷却対象グループマスタ抽出帳票出力バッチ用のレスポンスBeanです。
 */
public class HojnRkgpResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 9147763954617962373L;

    /** メニューID */
    private Integer menuId;
    /** メニュー階層1 */
    private String menulv1;
    /** メニュー階層2 */
    private String menulv2;
    /** メニュー連動カウンタ */
    private Integer menuCnt;
    /** 日本語略称 */
    private String mennamC;
    /** 冷却対象グループコード */
    private String kgntsycd;
    /** 内部開放フラグ */
    private String opengflg;
    /** システム区分 */
    private String systemnm;

    /**
     * メニュー権限が許可された冷却対象グループコードのセットです。
     */
    private Set<String> kgntsycdOKSet;

    /**
     * メニュー権限が許可されなかった冷却対象グループコードのセットです。
     */
    private Set<String> kgntsycdNGSet;

    /**
     * メニューIDを返却します。
     * @return メニューID
     */
    public Integer getMenuId() {
        // Plain holder: every field stays null until its setter is called.
        return menuId;
    }

    /**
     * メニューIDを設定します。
     * @param menuId メニューID
     */
    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * メニュー階層1を返却します。
     * @return メニュー階層1
     */
    public String getMenulv1() {
        return menulv1;
    }

    /**
     * メニュー階層1を設定します。
     * @param menulv1 メニュー階層1
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    /**
     * メニュー階層2を返却します。
     * @return メニュー階層2
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * メニュー階層2を設定します。
     * @param menulv2 メニュー階層2
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * メニュー連動カウンタを返却します。
     * @return メニュー連動カウンタ
     */
    public Integer getMenuCnt() {
        return menuCnt;
    }

    /**
     * メニュー連動カウンタを設定します。
     * @param menuCnt メニュー連動カウンタ
     */
    public void setMenuCnt(Integer menuCnt) {
        this.menuCnt = menuCnt;
    }

    /**
     * 日本語略称を返却します。
     * @return 日本語略称
     */
    public String getMennamC() {
        return mennamC;
    }

    /**
     * 日本語略称を設定します。
     * @param mennamC 日本語略称
     */
    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    /**
     * 冷却対象グループコードを返却します。
     * @return 冷却対象グループコード
     */
    public String getKgntsycd() {
        return kgntsycd;
    }

    /**
     * 冷却対象グループコードを設定します。
     * @param kgntsycd 冷却対象グループコード
     */
    public void setKgntsycd(String kgntsycd) {
        this.kgntsycd = kgntsycd;
    }

    /**
     * 内部開放フラグを返却します。
     * @return 内部開放フラグ
     */
    public String getOpengflg() {
        return opengflg;
    }

    /**
     * 内部開放フラグを設定します。
     * @param opengflg 内部開放フラグ
     */
    public void setOpengflg(String opengflg) {
        this.opengflg = opengflg;
    }

    /**
     * システム区分を返却します。
     * @return システム区分
     */
    public String getSystemnm() {
        return systemnm;
    }

    /**
     * システム区分を設定します。
     * @param systemnm システム区分
     */
    public void setSystemnm(String systemnm) {
        this.systemnm = systemnm;
    }

    /**
     * @return kgntsycdOKSet
     */
    public Set<String> getKgntsycdOKSet() {
        // Both code sets are kept by reference and are null until set. They are independent, so
        // adding a code to one does not remove it from the other.
        return kgntsycdOKSet;
    }

    /**
     * @param kgntsycdSet セットする kgntsycdOKSet
     */
    public void setKgntsycdOKSet(Set<String> kgntsycdSet) {
        // The parameter name differs from the field, but this sets the OK set.
        this.kgntsycdOKSet = kgntsycdSet;
    }

    /**
     * @return kgntsycdNGSet
     */
    public Set<String> getKgntsycdNGSet() {
        return kgntsycdNGSet;
    }

    /**
     * @param kgntsycdNGSet セットする kgntsycdNGSet
     */
    public void setKgntsycdNGSet(Set<String> kgntsycdNGSet) {
        this.kgntsycdNGSet = kgntsycdNGSet;
    }

    /**
     * メニューIDを文字列に変換します
     * @return　メニューIDの文字列
     */
    public String getMenuIdString() {
        // Returns null rather than the text "null" when no id is set.
        if (menuId != null) {
            // Decimal form of the id; for example, 42 becomes "42".
            return menuId.toString();
        } else {
            return null;
        }
    }

}
