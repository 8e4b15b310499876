package com.belnonex.campus.system.hojin.hojn.mhnu.bean;

import java.io.Serializable;

/**
 * 目標種目リスト
 */
public class HojnMhnuMktkResponse implements Serializable {

    /**
     * Changing this value stops instances serialized under the current value from deserializing.
     */
    private static final long serialVersionUID = -7944803078372544268L;

    /** 目標種ｺｰﾄﾞ1 */
    private String moktkcd1;

    /** 目標名称R1 */
    private String moknamR1;

    /** 目標種ｺｰﾄﾞ2 */
    private String moktkcd2;

    /** 目標名称R2 */
    private String moknamR2;

    /** 目標種ｺｰﾄﾞ3 */
    private String moktkcd3;

    /** 目標名称R3 */
    private String moknamR3;

    /** 目標種ｺｰﾄﾞ4 */
    private String moktkcd4;

    /** 目標名称R4 */
    private String moknamR4;

    /** 目標種ｺｰﾄﾞ5 */
    private String moktkcd5;

    /** 目標名称R5 */
    private String moknamR5;

    /** 目標種ｺｰﾄﾞ6 */
    private String moktkcd6;

    /** 目標名称R6 */
    private String moknamR6;

    /** 目標種ｺｰﾄﾞ7 */
    private String moktkcd7;

    /** 目標名称R7 */
    private String moknamR7;

    /** 目標種ｺｰﾄﾞ8 */
    private String moktkcd8;

    /** 目標名称R8 */
    private String moknamR8;

    /** 目標種ｺｰﾄﾞ9 */
    private String moktkcd9;

    /** 目標名称R9 */
    private String moknamR9;


    /** 目標グループ番号 */
    private Long hnkgrpno;

    /** 目標詳細1 */
    private String mokskcd1;

    /** 目標詳細R1 */
    private String moksknR1;

    /** 目標詳細2 */
    private String mokskcd2;

    /** 目標詳細R2 */
    private String moksknR2;

    /** 目標詳細3 */
    private String mokskcd3;

    /** 目標詳細R3 */
    private String moksknR3;

    /** 目標詳細4 */
    private String mokskcd4;

    /** 目標詳細R4 */
    private String moksknR4;

    /** 目標詳細5 */
    private String mokskcd5;

    /** 目標詳細R5 */
    private String moksknR5;

    /** 目標詳細6 */
    private String mokskcd6;

    /** 目標詳細R6 */
    private String moksknR6;

    /** 目標詳細7 */
    private String mokskcd7;

    /** 目標詳細R7 */
    private String moksknR7;

    /** 目標詳細8 */
    private String mokskcd8;

    /** 目標詳細R8 */
    private String moksknR8;

    /** 目標詳細9 */
    private String mokskcd9;

    /** 目標詳細R9 */
    private String moksknR9;


    /**
     * @return 目標種ｺｰﾄﾞ1
     */
    public String getMoktkcd1() {
        // Codes and names come in nine numbered pairs: moktkcdN goes with moknamRN, e.g. moktkcd3
        // with moknamR3. Nothing here ties a pair together, so each side must be set separately.
        return moktkcd1;
    }

    /**
     * @param moktkcd1 目標種ｺｰﾄﾞ1
     */
    public void setMoktkcd1(String moktkcd1) {
        // Stores the value as given with no check; the matching name moknamR1 is left unchanged.
        this.moktkcd1 = moktkcd1;
    }

    /**
     * @return 目標名称R1
     */
    public String getMoknamR1() {
        return moknamR1;
    }

    /**
     * @param moknamR1 目標名称R1
     */
    public void setMoknamR1(String moknamR1) {
        this.moknamR1 = moknamR1;
    }

    /**
     * @return 目標種ｺｰﾄﾞ2
     */
    public String getMoktkcd2() {
        return moktkcd2;
    }

    /**
     * @param moktkcd2 目標種ｺｰﾄﾞ2
     */
    public void setMoktkcd2(String moktkcd2) {
        this.moktkcd2 = moktkcd2;
    }

    /**
     * @return 目標名称R2
     */
    public String getMoknamR2() {
        return moknamR2;
    }

    /**
     * @param moknamR2 目標名称R2
     */
    public void setMoknamR2(String moknamR2) {
        this.moknamR2 = moknamR2;
    }

    /**
     * @return 目標種ｺｰﾄﾞ3
     */
    public String getMoktkcd3() {
        return moktkcd3;
    }

    /**
     * @param moktkcd3 目標種ｺｰﾄﾞ3
     */
    public void setMoktkcd3(String moktkcd3) {
        this.moktkcd3 = moktkcd3;
    }

    /**
     * @return 目標名称R3
     */
    public String getMoknamR3() {
        return moknamR3;
    }

    /**
     * @param moknamR3 目標名称R3
     */
    public void setMoknamR3(String moknamR3) {
        this.moknamR3 = moknamR3;
    }

    /**
     * @return 目標種ｺｰﾄﾞ4
     */
    public String getMoktkcd4() {
        return moktkcd4;
    }

    /**
     * @param moktkcd4 目標種ｺｰﾄﾞ4
     */
    public void setMoktkcd4(String moktkcd4) {
        this.moktkcd4 = moktkcd4;
    }

    /**
     * @return 目標名称R4
     */
    public String getMoknamR4() {
        return moknamR4;
    }

    /**
     * @param moknamR4 目標名称R4
     */
    public void setMoknamR4(String moknamR4) {
        this.moknamR4 = moknamR4;
    }

    /**
     * @return 目標種ｺｰﾄﾞ5
     */
    public String getMoktkcd5() {
        return moktkcd5;
    }

    /**
     * @param moktkcd5 目標種ｺｰﾄﾞ5
     */
    public void setMoktkcd5(String moktkcd5) {
        this.moktkcd5 = moktkcd5;
    }

    /**
     * @return 目標名称R5
     */
    public String getMoknamR5() {
        return moknamR5;
    }

    /**
     * @param moknamR5 目標名称R5
     */
    public void setMoknamR5(String moknamR5) {
        this.moknamR5 = moknamR5;
    }

    /**
     * @return 目標種ｺｰﾄﾞ6
     */
    public String getMoktkcd6() {
        return moktkcd6;
    }

    /**
     * @param moktkcd6 目標種ｺｰﾄﾞ6
     */
    public void setMoktkcd6(String moktkcd6) {
        this.moktkcd6 = moktkcd6;
    }

    /**
     * @return 目標名称R6
     */
    public String getMoknamR6() {
        return moknamR6;
    }

    /**
     * @param moknamR6 目標名称R6
     */
    public void setMoknamR6(String moknamR6) {
        this.moknamR6 = moknamR6;
    }

    /**
     * @return 目標種ｺｰﾄﾞ7
     */
    public String getMoktkcd7() {
        return moktkcd7;
    }

    /**
     * @param moktkcd7 目標種ｺｰﾄﾞ7
     */
    public void setMoktkcd7(String moktkcd7) {
        this.moktkcd7 = moktkcd7;
    }

    /**
     * @return 目標名称R7
     */
    public String getMoknamR7() {
        return moknamR7;
    }

    /**
     * @param moknamR7 目標名称R7
     */
    public void setMoknamR7(String moknamR7) {
        this.moknamR7 = moknamR7;
    }

    /**
     * @return 目標種ｺｰﾄﾞ8
     */
    public String getMoktkcd8() {
        return moktkcd8;
    }

    /**
     * @param moktkcd8 目標種ｺｰﾄﾞ8
     */
    public void setMoktkcd8(String moktkcd8) {
        this.moktkcd8 = moktkcd8;
    }

    /**
     * @return 目標名称R8
     */
    public String getMoknamR8() {
        return moknamR8;
    }

    /**
     * @param moknamR8 目標名称R8
     */
    public void setMoknamR8(String moknamR8) {
        this.moknamR8 = moknamR8;
    }

    /**
     * @return 目標種ｺｰﾄﾞ9
     */
    public String getMoktkcd9() {
        // Slot 9 is the last; this class holds no more than nine code and name pairs.
        return moktkcd9;
    }

    /**
     * @param moktkcd9 目標種ｺｰﾄﾞ9
     */
    public void setMoktkcd9(String moktkcd9) {
        this.moktkcd9 = moktkcd9;
    }

    /**
     * @return 目標名称R9
     */
    public String getMoknamR9() {
        return moknamR9;
    }

    /**
     * @param moknamR9 目標名称R9
     */
    public void setMoknamR9(String moknamR9) {
        this.moknamR9 = moknamR9;
    }


    /**
     * @return 目標グループ番号
     */
    public Long getHnkgrpno() {
        // A Long that stays null until set; unboxing it to long without a check throws
        // NullPointerException.
        return hnkgrpno;
    }

    /**
     * @param hnkgrpno 目標グループ番号
     */
    public void setHnkgrpno(Long hnkgrpno) {
        this.hnkgrpno = hnkgrpno;
    }

    /**
     * @return 目標詳細1
     */
    public String getMokskcd1() {
        // Detail codes pair with detail names the same way: mokskcdN goes with moksknRN, e.g.
        // mokskcd2 with moksknR2. Each side is set independently.
        return mokskcd1;
    }

    /**
     * @param mokskcd1 目標詳細1
     */
    public void setMokskcd1(String mokskcd1) {
        this.mokskcd1 = mokskcd1;
    }

    /**
     * @return 目標詳細R1
     */
    public String getMoksknR1() {
        return moksknR1;
    }

    /**
     * @param moksknR1 目標詳細R1
     */
    public void setMoksknR1(String moksknR1) {
        this.moksknR1 = moksknR1;
    }

    /**
     * @return 目標詳細2
     */
    public String getMokskcd2() {
        return mokskcd2;
    }

    /**
     * @param mokskcd2 目標詳細2
     */
    public void setMokskcd2(String mokskcd2) {
        this.mokskcd2 = mokskcd2;
    }

    /**
     * @return 目標詳細R2
     */
    public String getMoksknR2() {
        return moksknR2;
    }

    /**
     * @param moksknR2 目標詳細R2
     */
    public void setMoksknR2(String moksknR2) {
        this.moksknR2 = moksknR2;
    }

    /**
     * @return 目標詳細3
     */
    public String getMokskcd3() {
        return mokskcd3;
    }

    /**
     * @param mokskcd3 目標詳細3
     */
    public void setMokskcd3(String mokskcd3) {
        this.mokskcd3 = mokskcd3;
    }

    /**
     * @return 目標詳細R3
     */
    public String getMoksknR3() {
        return moksknR3;
    }

    /**
     * @param moksknR3 目標詳細R3
     */
    public void setMoksknR3(String moksknR3) {
        this.moksknR3 = moksknR3;
    }

    /**
     * @return 目標詳細4
     */
    public String getMokskcd4() {
        return mokskcd4;
    }

    /**
     * @param mokskcd4 目標詳細4
     */
    public void setMokskcd4(String mokskcd4) {
        this.mokskcd4 = mokskcd4;
    }

    /**
     * @return 目標詳細R4
     */
    public String getMoksknR4() {
        return moksknR4;
    }

    /**
     * @param moksknR4 目標詳細R4
     */
    public void setMoksknR4(String moksknR4) {
        this.moksknR4 = moksknR4;
    }

    /**
     * @return 目標詳細5
     */
    public String getMokskcd5() {
        return mokskcd5;
    }

    /**
     * @param mokskcd5 目標詳細5
     */
    public void setMokskcd5(String mokskcd5) {
        this.mokskcd5 = mokskcd5;
    }

    /**
     * @return 目標詳細R5
     */
    public String getMoksknR5() {
        return moksknR5;
    }

    /**
     * @param moksknR5 目標詳細R5
     */
    public void setMoksknR5(String moksknR5) {
        this.moksknR5 = moksknR5;
    }

    /**
     * @return 目標詳細6
     */
    public String getMokskcd6() {
        return mokskcd6;
    }

    /**
     * @param mokskcd6 目標詳細6
     */
    public void setMokskcd6(String mokskcd6) {
        this.mokskcd6 = mokskcd6;
    }

    /**
     * @return 目標詳細R6
     */
    public String getMoksknR6() {
        return moksknR6;
    }

    /**
     * @param moksknR6 目標詳細R6
     */
    public void setMoksknR6(String moksknR6) {
        this.moksknR6 = moksknR6;
    }

    /**
     * @return 目標詳細7
     */
    public String getMokskcd7() {
        return mokskcd7;
    }

    /**
     * @param mokskcd7 目標詳細7
     */
    public void setMokskcd7(String mokskcd7) {
        this.mokskcd7 = mokskcd7;
    }

    /**
     * @return 目標詳細R7
     */
    public String getMoksknR7() {
        return moksknR7;
    }

    /**
     * @param moksknR7 目標詳細R7
     */
    public void setMoksknR7(String moksknR7) {
        this.moksknR7 = moksknR7;
    }

    /**
     * @return 目標詳細8
     */
    public String getMokskcd8() {
        return mokskcd8;
    }

    /**
     * @param mokskcd8 目標詳細8
     */
    public void setMokskcd8(String mokskcd8) {
        this.mokskcd8 = mokskcd8;
    }

    /**
     * @return 目標詳細R8
     */
    public String getMoksknR8() {
        return moksknR8;
    }

    /**
     * @param moksknR8 目標詳細R8
     */
    public void setMoksknR8(String moksknR8) {
        this.moksknR8 = moksknR8;
    }

    /**
     * @return 目標詳細9
     */
    public String getMokskcd9() {
        // Detail slot 9 is the last; there are no more than nine detail pairs.
        return mokskcd9;
    }

    /**
     * @param mokskcd9 目標詳細9
     */
    public void setMokskcd9(String mokskcd9) {
        this.mokskcd9 = mokskcd9;
    }

    /**
     * @return 目標詳細R9
     */
    public String getMoksknR9() {
        return moksknR9;
    }

    /**
     * @param moksknR9 目標詳細R9
     */
    public void setMoksknR9(String moksknR9) {
        this.moksknR9 = moksknR9;
    }
}
