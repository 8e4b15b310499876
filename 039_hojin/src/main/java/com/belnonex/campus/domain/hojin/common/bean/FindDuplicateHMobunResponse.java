package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 重複チェックのクエリーから返却されるクラス。
 *
 */
public class FindDuplicateHMobunResponse implements Serializable{
    /** serialVersionUID */
    private static final long serialVersionUID = 2130120872444193457L;

    /** mokknrcd1 */
    private String  mokknrcd1;

    /** moktkicd1 */
    private String  moktkicd1;

    /** mokknrcd2 */
    private String  mokknrcd2;

    /** moktkicd2 */
    private String  moktkicd2;

    /** mokknrcd3 */
    private String  mokknrcd3;

    /** moktkicd3 */
    private String  moktkicd3;

    /** mokknrcd4 */
    private String  mokknrcd4;

    /** moktkicd4 */
    private String  moktkicd4;

    /** mokknrcd5 */
    private String  mokknrcd5;

    /** moktkicd5 */
    private String  moktkicd5;

    /** mokknrcd6 */
    private String  mokknrcd6;

    /** moktkicd6 */
    private String  moktkicd6;

    /** mokknrcd7 */
    private String  mokknrcd7;

    /** moktkicd7 */
    private String  moktkicd7;

    /** mokknrcd8 */
    private String  mokknrcd8;

    /** moktkicd8 */
    private String  moktkicd8;

    /** mokknrcd9 */
    private String  mokknrcd9;

    /** moktkicd9 */
    private String  moktkicd9;

    /**
     * @return mokknrcd1
     */
    public String getMokknrcd1() {
        // The fields come in nine numbered pairs, mokknrcdN with moktkicdN for N from 1 to 9.
        // There is no array or list form, so code reading every pair must call all eighteen
        // getters by name.
        return mokknrcd1;
    }

    /**
     * @param mokknrcd1 セットする mokknrcd1
     */
    public void setMokknrcd1(String mokknrcd1) {
        // Every field is a String that stays null until set. A pair left unset reads back as two
        // nulls.
        this.mokknrcd1 = mokknrcd1;
    }

    /**
     * @return moktkicd1
     */
    public String getMoktkicd1() {
        // moktkicdN belongs with mokknrcdN of the same number. Keep the numbers matched when
        // copying values in or out.
        return moktkicd1;
    }

    /**
     * @param moktkicd1 セットする moktkicd1
     */
    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }

    /**
     * @return mokknrcd2
     */
    public String getMokknrcd2() {
        return mokknrcd2;
    }

    /**
     * @param mokknrcd2 セットする mokknrcd2
     */
    public void setMokknrcd2(String mokknrcd2) {
        this.mokknrcd2 = mokknrcd2;
    }

    /**
     * @return moktkicd2
     */
    public String getMoktkicd2() {
        return moktkicd2;
    }

    /**
     * @param moktkicd2 セットする moktkicd2
     */
    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }

    /**
     * @return mokknrcd3
     */
    public String getMokknrcd3() {
        return mokknrcd3;
    }

    /**
     * @param mokknrcd3 セットする mokknrcd3
     */
    public void setMokknrcd3(String mokknrcd3) {
        this.mokknrcd3 = mokknrcd3;
    }

    /**
     * @return moktkicd3
     */
    public String getMoktkicd3() {
        return moktkicd3;
    }

    /**
     * @param moktkicd3 セットする moktkicd3
     */
    public void setMoktkicd3(String moktkicd3) {
        this.moktkicd3 = moktkicd3;
    }

    /**
     * @return mokknrcd4
     */
    public String getMokknrcd4() {
        return mokknrcd4;
    }

    /**
     * @param mokknrcd4 セットする mokknrcd4
     */
    public void setMokknrcd4(String mokknrcd4) {
        this.mokknrcd4 = mokknrcd4;
    }

    /**
     * @return moktkicd4
     */
    public String getMoktkicd4() {
        return moktkicd4;
    }

    /**
     * @param moktkicd4 セットする moktkicd4
     */
    public void setMoktkicd4(String moktkicd4) {
        this.moktkicd4 = moktkicd4;
    }

    /**
     * @return mokknrcd5
     */
    public String getMokknrcd5() {
        return mokknrcd5;
    }

    /**
     * @param mokknrcd5 セットする mokknrcd5
     */
    public void setMokknrcd5(String mokknrcd5) {
        this.mokknrcd5 = mokknrcd5;
    }

    /**
     * @return moktkicd5
     */
    public String getMoktkicd5() {
        return moktkicd5;
    }

    /**
     * @param moktkicd5 セットする moktkicd5
     */
    public void setMoktkicd5(String moktkicd5) {
        this.moktkicd5 = moktkicd5;
    }

    /**
     * @return mokknrcd6
     */
    public String getMokknrcd6() {
        return mokknrcd6;
    }

    /**
     * @param mokknrcd6 セットする mokknrcd6
     */
    public void setMokknrcd6(String mokknrcd6) {
        this.mokknrcd6 = mokknrcd6;
    }

    /**
     * @return moktkicd6
     */
    public String getMoktkicd6() {
        return moktkicd6;
    }

    /**
     * @param moktkicd6 セットする moktkicd6
     */
    public void setMoktkicd6(String moktkicd6) {
        this.moktkicd6 = moktkicd6;
    }

    /**
     * @return mokknrcd7
     */
    public String getMokknrcd7() {
        return mokknrcd7;
    }

    /**
     * @param mokknrcd7 セットする mokknrcd7
     */
    public void setMokknrcd7(String mokknrcd7) {
        this.mokknrcd7 = mokknrcd7;
    }

    /**
     * @return moktkicd7
     */
    public String getMoktkicd7() {
        return moktkicd7;
    }

    /**
     * @param moktkicd7 セットする moktkicd7
     */
    public void setMoktkicd7(String moktkicd7) {
        this.moktkicd7 = moktkicd7;
    }

    /**
     * @return mokknrcd8
     */
    public String getMokknrcd8() {
        return mokknrcd8;
    }

    /**
     * @param mokknrcd8 セットする mokknrcd8
     */
    public void setMokknrcd8(String mokknrcd8) {
        this.mokknrcd8 = mokknrcd8;
    }

    /**
     * @return moktkicd8
     */
    public String getMoktkicd8() {
        return moktkicd8;
    }

    /**
     * @param moktkicd8 セットする moktkicd8
     */
    public void setMoktkicd8(String moktkicd8) {
        this.moktkicd8 = moktkicd8;
    }

    /**
     * @return mokknrcd9
     */
    public String getMokknrcd9() {
        // The ninth pair is the last. A tenth would need its own field, getter and setter here.
        return mokknrcd9;
    }

    /**
     * @param mokknrcd9 セットする mokknrcd9
     */
    public void setMokknrcd9(String mokknrcd9) {
        this.mokknrcd9 = mokknrcd9;
    }

    /**
     * @return moktkicd9
     */
    public String getMoktkicd9() {
        return moktkicd9;
    }

    /**
     * @param moktkicd9 セットする moktkicd9
     */
    public void setMoktkicd9(String moktkicd9) {
        this.moktkicd9 = moktkicd9;
    }
}
