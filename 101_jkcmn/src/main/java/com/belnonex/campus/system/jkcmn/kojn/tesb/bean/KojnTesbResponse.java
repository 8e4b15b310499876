package com.belnonex.campus.system.jkcmn.kojn.tesb.bean;

import com.belnonex.campus.domain.JSyoky;

import java.io.Serializable;
import java.util.Date;

/**
 * 提携先対応一括に登録される情報
 *
 */
public class KojnTesbResponse implements Serializable {

    /**
     * Fixed serial ID. Change it only when a change to the fields should stop older serialized
     * instances from loading.
     */
    private static final long serialVersionUID = -6788602888069021256L;

    /* 共通情報 */
    private String kysykNo; // 家族ベースNO
    private String shimeiC; // 姓名漢字
    /**
     * Boxed Integer, so the ID is null until it is set.
     */
    private Integer kojinId; // 個人ID
    private Integer kyosyoid; // 共助制度ID
    private Date birthday; // 生年月日

    /**
     * 給料計算日 is held as a String, not a Date, so no date copying applies to it.
     */
    private String kyryhycd; // [給料]給料計算日
    private Integer kyu; // [共済契約情報]既設契約区
    private Integer gou; // [共済契約情報]既設月額号
    private Date teksttdy; // [共済契約情報]期滿日
    private Integer kingaku1; // [共済契約情報]月額

    /* 未来履歴有無 */
    private boolean miraiRireki;

    /* 年齢 */
    private Integer age;

    /* 共済制度情報 */
    private JSyoky newJSyoky;

    /**
     * ファイルに保存されている家族ベースNOを取得します。
     * @return kysykNo
     */
    public String getKysykNo() {
    	return kysykNo;
    }

    /**
     * ファイルに保存されている家族ベースNOを設定します。
     * @param kysykNo 家族ベースNO
     */
    public void setKysykNo(String kysykNo) {
    	this.kysykNo = kysykNo;
    }

    /**
     * 姓名漢字を取得します。
     * @return 姓名漢字
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 姓名漢字を設定します。
     * @param shimeiC 姓名漢字
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 未来履歴有無を取得します。
     * @return 未来履歴有無
     */
    public boolean isMiraiRireki() {
        return miraiRireki;
    }

    /**
     * 未来履歴有無を設定します。
     * @param miraiRireki 未来履歴有無
     */
    public void setMiraiRireki(boolean miraiRireki) {
        this.miraiRireki = miraiRireki;
    }

    /**
     * 年齢を取得します。
     * @return 年齢
     */
    public Integer getAge() {
        return age;
    }

    /**
     * 年齢を設定します。
     * @param age 年齢
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 共済制度IDを取得します。
     * @return 共済制度ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 共済制度IDを設定します。
     * @param kyosyoid 共済制度ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * [給料]給料計算日を設定する
     * @param kyryhycd [給料]給料計算日
     */
    public void setKyryhycd(String kyryhycd)
    {
        this.kyryhycd = kyryhycd;
    }

    /**
     * [給料]給料計算日を取得する
     * @return [給料]給料計算日
     */
    public String getKyryhycd()
    {
        return (this.kyryhycd);
    }

    /**
     * [共済契約情報]既設契約区を設定する
     * @param kyu [共済契約情報]既設契約区
     */
    public void setKyu(Integer kyu)
    {
        this.kyu = kyu;
    }

    /**
     * [共済契約情報]既設契約区を取得する
     * @return [共済契約情報]既設契約区
     */
    public Integer getKyu()
    {
        return (this.kyu);
    }

    /**
     * [共済契約情報]既設月額号を設定する
     * @param gou [共済契約情報]既設月額号
     */
    public void setGou(Integer gou)
    {
        this.gou = gou;
    }

    /**
     * [共済契約情報]既設月額号を取得する
     * @return [共済契約情報]既設月額号
     */
    public Integer getGou()
    {
        return (this.gou);
    }

    /**
     * [共済契約情報]期滿日を取得する
     * @return [共済契約情報]期滿日
     */
    public Date getTeksttdy() {
        if (this.teksttdy == null) {
            return null;
        } else {
            // Returns a copy, so a caller changing the returned Date leaves this bean unchanged.
            // Null passes through as null.
            return (Date) this.teksttdy.clone();
        }
    }

    /**
     * [共済契約情報]期滿日を設定する
     * @param teksttdy [共済契約情報]期滿日
     */
    public void setTeksttdy(Date teksttdy) {
        if (teksttdy == null) {
            this.teksttdy = null;
        } else {
            // Stores a copy, so later changes to the caller's Date do not reach this bean.
            this.teksttdy = (Date) teksttdy.clone();
        }
    }
    /**
     * [共済契約情報]月額を取得する
     * @return [共済契約情報]月額
     */
    public Integer getKingaku1()
    {
        return (this.kingaku1);
    }

    /**
     * [共済契約情報]月額を設定する
     * @param kingaku1 [共済契約情報]月額
     */
    public void setKingaku1(Integer kingaku1)
    {
        this.kingaku1 = kingaku1;
    }

    /**
     * 生年月日を取得します。
     * @return 生年月日
     */
    public Date getBirthday() {
        // Same copy rule as 期滿日: null stays null, and otherwise the caller gets its own Date.
        return (this.birthday == null) ? null : (Date) this.birthday.clone();
    }

    /**
     * 生年月日を設定します。
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        if (birthday == null) {
            this.birthday = null;
        } else {
            // Copied on the way in, like 期滿日, so the bean owns its own birthday value.
            this.birthday = (Date) birthday.clone();
        }
    }

    /**
     * 共済状態(共済制度)を設定する
     * @param newJSyoky 共済状態(共済制度)
     */
    public void setNewJSyoky(JSyoky newJSyoky)
    {
        // Unlike the dates, the JSyoky is kept by reference. Changes the caller makes after this
        // call show through here.
        this.newJSyoky = newJSyoky;
    }

    /**
     * 共済状態(共済制度)を取得する
     * @return 共済状態(共済制度)
     */
    public JSyoky getNewJSyoky()
    {
        return newJSyoky;
    }
}
