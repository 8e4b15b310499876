package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 配分教養ヘルパーレスポンスデータ
 */
public class FindHskjyInfoResponse implements Serializable {

    /**
     * Keep this value fixed when fields are added or removed. Changing it makes instances
     * serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -2943662503232774230L;
    /**
     * 与信識別コード
     */
    private String ysntkecd;
    /**
     * 検査レベル番号
     */
    private Long ksklvlno;
    /**
     * レベルによるチェック基準教養科目コード1
     */
    private String chklvlMokknrcd1;
    /**
     * レベルによるチェック基準教養科目コード(下層)1
     */
    private String chklvlMoktkicd1;
    /**
     * レベルによるチェック基準教養科目コード2
     */
    private String chklvlMokknrcd2;
    /**
     * レベルによるチェック基準教養科目コード(下層)2
     */
    private String chklvlMoktkicd2;
    /**
     * レベルによるチェック基準教養科目コード3
     */
    private String chklvlMokknrcd3;
    /**
     * レベルによるチェック基準教養科目コード(下層)3
     */
    private String chklvlMoktkicd3;
    /**
     * レベルによるチェック基準教養科目コード4
     */
    private String chklvlMokknrcd4;
    /**
     * レベルによるチェック基準教養科目コード(下層)4
     */
    private String chklvlMoktkicd4;
    /**
     * レベルによるチェック基準教養科目コード5
     */
    private String chklvlMokknrcd5;
    /**
     * レベルによるチェック基準教養科目コード(下層)5
     */
    private String chklvlMoktkicd5;
    /**
     * レベルによるチェック基準教養科目コード6
     */
    private String chklvlMokknrcd6;
    /**
     * レベルによるチェック基準教養科目コード(下層)6
     */
    private String chklvlMoktkicd6;
    /**
     * レベルによるチェック基準教養科目コード7
     */
    private String chklvlMokknrcd7;
    /**
     * レベルによるチェック基準教養科目コード(下層)7
     */
    private String chklvlMoktkicd7;
    /**
     * レベルによるチェック基準教養科目コード8
     */
    private String chklvlMokknrcd8;
    /**
     * レベルによるチェック基準教養科目コード(下層)8
     */
    private String chklvlMoktkicd8;
    /**
     * レベルによるチェック基準教養科目コード9
     */
    private String chklvlMokknrcd9;
    /**
     * レベルによるチェック基準教養科目コード(下層)9
     */
    private String chklvlMoktkicd9;
    /**
     * 制限のある教養科目コード1
     */
    private String chkconMokknrcd1;
    /**
     * 制限のある教養科目コード(下層)1
     */
    private String chkconMoktkicd1;
    /**
     * 制限のある教養科目コード2
     */
    private String chkconMokknrcd2;
    /**
     * 制限のある教養科目コード(下層)2
     */
    private String chkconMoktkicd2;
    /**
     * 制限のある教養科目コード3
     */
    private String chkconMokknrcd3;
    /**
     * 制限のある教養科目コード(下層)3
     */
    private String chkconMoktkicd3;
    /**
     * 制限のある教養科目コード4
     */
    private String chkconMokknrcd4;
    /**
     * 制限のある教養科目コード(下層)4
     */
    private String chkconMoktkicd4;
    /**
     * 制限のある教養科目コード5
     */
    private String chkconMokknrcd5;
    /**
     * 制限のある教養科目コード(下層)5
     */
    private String chkconMoktkicd5;
    /**
     * 制限のある教養科目コード6
     */
    private String chkconMokknrcd6;
    /**
     * 制限のある教養科目コード(下層)6
     */
    private String chkconMoktkicd6;
    /**
     * 制限のある教養科目コード7
     */
    private String chkconMokknrcd7;
    /**
     * 制限のある教養科目コード(下層)7
     */
    private String chkconMoktkicd7;
    /**
     * 制限のある教養科目コード8
     */
    private String chkconMokknrcd8;
    /**
     * 制限のある教養科目コード(下層)8
     */
    private String chkconMoktkicd8;
    /**
     * 制限のある教養科目コード9
     */
    private String chkconMokknrcd9;
    /**
     * 制限のある教養科目コード(下層)9
     */
    private String chkconMoktkicd9;
    /**
     * 残り科目数
     */
    private String zanchkkn;
    /**
     * 下層配分可能数
     */
    private Integer kekokskr;
    /**
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }
    /**
     * @param ysntkecd セットする ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        // Setters store the value exactly as passed, with no trimming, validation or null check.
        // The same holds for every setter in this class.
        this.ysntkecd = ysntkecd;
    }
    /**
     * @return ksklvlno
     */
    public Long getKsklvlno() {
        // This is a boxed Long and stays null until set. Unboxing it into a primitive long while
        // unset throws NullPointerException.
        return ksklvlno;
    }
    /**
     * @param ksklvlno セットする ksklvlno
     */
    public void setKsklvlno(Long ksklvlno) {
        this.ksklvlno = ksklvlno;
    }
    /**
     * @return chklvlMokknrcd1
     */
    public String getChklvlMokknrcd1() {
        // The level check codes come as nine numbered pairs. Code N and its lower-level code N
        // belong together, so a caller filling slot 3 must set both chklvlMokknrcd3 and
        // chklvlMoktkicd3. Nothing here enforces the pairing or the order of the slots.
        return chklvlMokknrcd1;
    }
    /**
     * @param chklvlMokknrcd1 セットする chklvlMokknrcd1
     */
    public void setChklvlMokknrcd1(String chklvlMokknrcd1) {
        this.chklvlMokknrcd1 = chklvlMokknrcd1;
    }
    /**
     * @return chklvlMoktkicd1
     */
    public String getChklvlMoktkicd1() {
        return chklvlMoktkicd1;
    }
    /**
     * @param chklvlMoktkicd1 セットする chklvlMoktkicd1
     */
    public void setChklvlMoktkicd1(String chklvlMoktkicd1) {
        this.chklvlMoktkicd1 = chklvlMoktkicd1;
    }
    /**
     * @return chklvlMokknrcd2
     */
    public String getChklvlMokknrcd2() {
        return chklvlMokknrcd2;
    }
    /**
     * @param chklvlMokknrcd2 セットする chklvlMokknrcd2
     */
    public void setChklvlMokknrcd2(String chklvlMokknrcd2) {
        this.chklvlMokknrcd2 = chklvlMokknrcd2;
    }
    /**
     * @return chklvlMoktkicd2
     */
    public String getChklvlMoktkicd2() {
        return chklvlMoktkicd2;
    }
    /**
     * @param chklvlMoktkicd2 セットする chklvlMoktkicd2
     */
    public void setChklvlMoktkicd2(String chklvlMoktkicd2) {
        this.chklvlMoktkicd2 = chklvlMoktkicd2;
    }
    /**
     * @return chklvlMokknrcd3
     */
    public String getChklvlMokknrcd3() {
        return chklvlMokknrcd3;
    }
    /**
     * @param chklvlMokknrcd3 セットする chklvlMokknrcd3
     */
    public void setChklvlMokknrcd3(String chklvlMokknrcd3) {
        this.chklvlMokknrcd3 = chklvlMokknrcd3;
    }
    /**
     * @return chklvlMoktkicd3
     */
    public String getChklvlMoktkicd3() {
        return chklvlMoktkicd3;
    }
    /**
     * @param chklvlMoktkicd3 セットする chklvlMoktkicd3
     */
    public void setChklvlMoktkicd3(String chklvlMoktkicd3) {
        this.chklvlMoktkicd3 = chklvlMoktkicd3;
    }
    /**
     * @return chklvlMokknrcd4
     */
    public String getChklvlMokknrcd4() {
        return chklvlMokknrcd4;
    }
    /**
     * @param chklvlMokknrcd4 セットする chklvlMokknrcd4
     */
    public void setChklvlMokknrcd4(String chklvlMokknrcd4) {
        this.chklvlMokknrcd4 = chklvlMokknrcd4;
    }
    /**
     * @return chklvlMoktkicd4
     */
    public String getChklvlMoktkicd4() {
        return chklvlMoktkicd4;
    }
    /**
     * @param chklvlMoktkicd4 セットする chklvlMoktkicd4
     */
    public void setChklvlMoktkicd4(String chklvlMoktkicd4) {
        this.chklvlMoktkicd4 = chklvlMoktkicd4;
    }
    /**
     * @return chklvlMokknrcd5
     */
    public String getChklvlMokknrcd5() {
        return chklvlMokknrcd5;
    }
    /**
     * @param chklvlMokknrcd5 セットする chklvlMokknrcd5
     */
    public void setChklvlMokknrcd5(String chklvlMokknrcd5) {
        this.chklvlMokknrcd5 = chklvlMokknrcd5;
    }
    /**
     * @return chklvlMoktkicd5
     */
    public String getChklvlMoktkicd5() {
        return chklvlMoktkicd5;
    }
    /**
     * @param chklvlMoktkicd5 セットする chklvlMoktkicd5
     */
    public void setChklvlMoktkicd5(String chklvlMoktkicd5) {
        this.chklvlMoktkicd5 = chklvlMoktkicd5;
    }
    /**
     * @return chklvlMokknrcd6
     */
    public String getChklvlMokknrcd6() {
        return chklvlMokknrcd6;
    }
    /**
     * @param chklvlMokknrcd6 セットする chklvlMokknrcd6
     */
    public void setChklvlMokknrcd6(String chklvlMokknrcd6) {
        this.chklvlMokknrcd6 = chklvlMokknrcd6;
    }
    /**
     * @return chklvlMoktkicd6
     */
    public String getChklvlMoktkicd6() {
        return chklvlMoktkicd6;
    }
    /**
     * @param chklvlMoktkicd6 セットする chklvlMoktkicd6
     */
    public void setChklvlMoktkicd6(String chklvlMoktkicd6) {
        this.chklvlMoktkicd6 = chklvlMoktkicd6;
    }
    /**
     * @return chklvlMokknrcd7
     */
    public String getChklvlMokknrcd7() {
        return chklvlMokknrcd7;
    }
    /**
     * @param chklvlMokknrcd7 セットする chklvlMokknrcd7
     */
    public void setChklvlMokknrcd7(String chklvlMokknrcd7) {
        this.chklvlMokknrcd7 = chklvlMokknrcd7;
    }
    /**
     * @return chklvlMoktkicd7
     */
    public String getChklvlMoktkicd7() {
        return chklvlMoktkicd7;
    }
    /**
     * @param chklvlMoktkicd7 セットする chklvlMoktkicd7
     */
    public void setChklvlMoktkicd7(String chklvlMoktkicd7) {
        this.chklvlMoktkicd7 = chklvlMoktkicd7;
    }
    /**
     * @return chklvlMokknrcd8
     */
    public String getChklvlMokknrcd8() {
        return chklvlMokknrcd8;
    }
    /**
     * @param chklvlMokknrcd8 セットする chklvlMokknrcd8
     */
    public void setChklvlMokknrcd8(String chklvlMokknrcd8) {
        this.chklvlMokknrcd8 = chklvlMokknrcd8;
    }
    /**
     * @return chklvlMoktkicd8
     */
    public String getChklvlMoktkicd8() {
        return chklvlMoktkicd8;
    }
    /**
     * @param chklvlMoktkicd8 セットする chklvlMoktkicd8
     */
    public void setChklvlMoktkicd8(String chklvlMoktkicd8) {
        this.chklvlMoktkicd8 = chklvlMoktkicd8;
    }
    /**
     * @return chklvlMokknrcd9
     */
    public String getChklvlMokknrcd9() {
        return chklvlMokknrcd9;
    }
    /**
     * @param chklvlMokknrcd9 セットする chklvlMokknrcd9
     */
    public void setChklvlMokknrcd9(String chklvlMokknrcd9) {
        this.chklvlMokknrcd9 = chklvlMokknrcd9;
    }
    /**
     * @return chklvlMoktkicd9
     */
    public String getChklvlMoktkicd9() {
        return chklvlMoktkicd9;
    }
    /**
     * @param chklvlMoktkicd9 セットする chklvlMoktkicd9
     */
    public void setChklvlMoktkicd9(String chklvlMoktkicd9) {
        this.chklvlMoktkicd9 = chklvlMoktkicd9;
    }
    /**
     * @return chkconMokknrcd1
     */
    public String getChkconMokknrcd1() {
        // The restricted codes use the same nine-pair layout as the level check codes but are
        // stored separately. Filling one set never fills or clears the other.
        return chkconMokknrcd1;
    }
    /**
     * @param chkconMokknrcd1 セットする chkconMokknrcd1
     */
    public void setChkconMokknrcd1(String chkconMokknrcd1) {
        this.chkconMokknrcd1 = chkconMokknrcd1;
    }
    /**
     * @return chkconMoktkicd1
     */
    public String getChkconMoktkicd1() {
        return chkconMoktkicd1;
    }
    /**
     * @param chkconMoktkicd1 セットする chkconMoktkicd1
     */
    public void setChkconMoktkicd1(String chkconMoktkicd1) {
        this.chkconMoktkicd1 = chkconMoktkicd1;
    }
    /**
     * @return chkconMokknrcd2
     */
    public String getChkconMokknrcd2() {
        return chkconMokknrcd2;
    }
    /**
     * @param chkconMokknrcd2 セットする chkconMokknrcd2
     */
    public void setChkconMokknrcd2(String chkconMokknrcd2) {
        this.chkconMokknrcd2 = chkconMokknrcd2;
    }
    /**
     * @return chkconMoktkicd2
     */
    public String getChkconMoktkicd2() {
        return chkconMoktkicd2;
    }
    /**
     * @param chkconMoktkicd2 セットする chkconMoktkicd2
     */
    public void setChkconMoktkicd2(String chkconMoktkicd2) {
        this.chkconMoktkicd2 = chkconMoktkicd2;
    }
    /**
     * @return chkconMokknrcd3
     */
    public String getChkconMokknrcd3() {
        return chkconMokknrcd3;
    }
    /**
     * @param chkconMokknrcd3 セットする chkconMokknrcd3
     */
    public void setChkconMokknrcd3(String chkconMokknrcd3) {
        this.chkconMokknrcd3 = chkconMokknrcd3;
    }
    /**
     * @return chkconMoktkicd3
     */
    public String getChkconMoktkicd3() {
        return chkconMoktkicd3;
    }
    /**
     * @param chkconMoktkicd3 セットする chkconMoktkicd3
     */
    public void setChkconMoktkicd3(String chkconMoktkicd3) {
        this.chkconMoktkicd3 = chkconMoktkicd3;
    }
    /**
     * @return chkconMokknrcd4
     */
    public String getChkconMokknrcd4() {
        return chkconMokknrcd4;
    }
    /**
     * @param chkconMokknrcd4 セットする chkconMokknrcd4
     */
    public void setChkconMokknrcd4(String chkconMokknrcd4) {
        this.chkconMokknrcd4 = chkconMokknrcd4;
    }
    /**
     * @return chkconMoktkicd4
     */
    public String getChkconMoktkicd4() {
        return chkconMoktkicd4;
    }
    /**
     * @param chkconMoktkicd4 セットする chkconMoktkicd4
     */
    public void setChkconMoktkicd4(String chkconMoktkicd4) {
        this.chkconMoktkicd4 = chkconMoktkicd4;
    }
    /**
     * @return chkconMokknrcd5
     */
    public String getChkconMokknrcd5() {
        return chkconMokknrcd5;
    }
    /**
     * @param chkconMokknrcd5 セットする chkconMokknrcd5
     */
    public void setChkconMokknrcd5(String chkconMokknrcd5) {
        this.chkconMokknrcd5 = chkconMokknrcd5;
    }
    /**
     * @return chkconMoktkicd5
     */
    public String getChkconMoktkicd5() {
        return chkconMoktkicd5;
    }
    /**
     * @param chkconMoktkicd5 セットする chkconMoktkicd5
     */
    public void setChkconMoktkicd5(String chkconMoktkicd5) {
        this.chkconMoktkicd5 = chkconMoktkicd5;
    }
    /**
     * @return chkconMokknrcd6
     */
    public String getChkconMokknrcd6() {
        return chkconMokknrcd6;
    }
    /**
     * @param chkconMokknrcd6 セットする chkconMokknrcd6
     */
    public void setChkconMokknrcd6(String chkconMokknrcd6) {
        this.chkconMokknrcd6 = chkconMokknrcd6;
    }
    /**
     * @return chkconMoktkicd6
     */
    public String getChkconMoktkicd6() {
        return chkconMoktkicd6;
    }
    /**
     * @param chkconMoktkicd6 セットする chkconMoktkicd6
     */
    public void setChkconMoktkicd6(String chkconMoktkicd6) {
        this.chkconMoktkicd6 = chkconMoktkicd6;
    }
    /**
     * @return chkconMokknrcd7
     */
    public String getChkconMokknrcd7() {
        return chkconMokknrcd7;
    }
    /**
     * @param chkconMokknrcd7 セットする chkconMokknrcd7
     */
    public void setChkconMokknrcd7(String chkconMokknrcd7) {
        this.chkconMokknrcd7 = chkconMokknrcd7;
    }
    /**
     * @return chkconMoktkicd7
     */
    public String getChkconMoktkicd7() {
        return chkconMoktkicd7;
    }
    /**
     * @param chkconMoktkicd7 セットする chkconMoktkicd7
     */
    public void setChkconMoktkicd7(String chkconMoktkicd7) {
        this.chkconMoktkicd7 = chkconMoktkicd7;
    }
    /**
     * @return chkconMokknrcd8
     */
    public String getChkconMokknrcd8() {
        return chkconMokknrcd8;
    }
    /**
     * @param chkconMokknrcd8 セットする chkconMokknrcd8
     */
    public void setChkconMokknrcd8(String chkconMokknrcd8) {
        this.chkconMokknrcd8 = chkconMokknrcd8;
    }
    /**
     * @return chkconMoktkicd8
     */
    public String getChkconMoktkicd8() {
        return chkconMoktkicd8;
    }
    /**
     * @param chkconMoktkicd8 セットする chkconMoktkicd8
     */
    public void setChkconMoktkicd8(String chkconMoktkicd8) {
        this.chkconMoktkicd8 = chkconMoktkicd8;
    }
    /**
     * @return chkconMokknrcd9
     */
    public String getChkconMokknrcd9() {
        return chkconMokknrcd9;
    }
    /**
     * @param chkconMokknrcd9 セットする chkconMokknrcd9
     */
    public void setChkconMokknrcd9(String chkconMokknrcd9) {
        this.chkconMokknrcd9 = chkconMokknrcd9;
    }
    /**
     * @return chkconMoktkicd9
     */
    public String getChkconMoktkicd9() {
        return chkconMoktkicd9;
    }
    /**
     * @param chkconMoktkicd9 セットする chkconMoktkicd9
     */
    public void setChkconMoktkicd9(String chkconMoktkicd9) {
        this.chkconMoktkicd9 = chkconMoktkicd9;
    }
    /**
     * @return zanchkkn
     */
    public String getZanchkkn() {
        // The remaining count is held as a String, not a number. Callers that compare or add it
        // must parse it first. It is null until set, so parsing without a null check fails.
        return zanchkkn;
    }
    /**
     * @param zanchkkn セットする zanchkkn
     */
    public void setZanchkkn(String zanchkkn) {
        this.zanchkkn = zanchkkn;
    }
    /**
     * @return kekokskr
     */
    public Integer getKekokskr() {
        // This is a boxed Integer and stays null until set. Unboxing it into an int without a
        // check throws NullPointerException.
        return kekokskr;
    }
    /**
     * @param kekokskr セットする kekokskr
     */
    public void setKekokskr(Integer kekokskr) {
        this.kekokskr = kekokskr;
    }

}
