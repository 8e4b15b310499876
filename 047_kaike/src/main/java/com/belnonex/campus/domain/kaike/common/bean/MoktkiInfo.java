/*
 * Carries nine numbered slots of String data, each slot a trio of a code field and two name fields
 * marked C and R, with one getter and one setter per field and no other logic. The slots are not
 * held in an array, so code that walks them has to call each numbered accessor by name, and adding
 * a tenth slot means three new fields and six new methods. Unlike the request beans beside it, it
 * does not implement ParamSettable and has no map. All fields start null, and nothing checks that
 * a slot is filled as a whole.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

public class MoktkiInfo implements Serializable {

    /**
     * Pinned serialization identifier; keep it when only accessors change, and weigh it when
     * fields are added or renamed, since Java serialization pairs fields by name.
     */
    private static final long serialVersionUID = 4283237314871257414L;

    /**
     * Slot 1 holds a code and its C and R names; the three are set independently, so a slot can
     * hold a code with null names or names with no code.
     */
    private String moktkicd1;
    private String moknamC1;
    private String moknamR1;
    /**
     * Slot 2 repeats the same trio layout, and every slot up to 9 follows it with only the digit
     * changed.
     */
    private String moktkicd2;
    private String moknamC2;
    private String moknamR2;
    private String moktkicd3;
    private String moknamC3;
    private String moknamR3;
    private String moktkicd4;
    private String moknamC4;
    private String moknamR4;
    private String moktkicd5;
    private String moknamC5;
    private String moknamR5;
    private String moktkicd6;
    private String moknamC6;
    private String moknamR6;
    private String moktkicd7;
    private String moknamC7;
    private String moknamR7;
    private String moktkicd8;
    private String moknamC8;
    private String moknamR8;
    /**
     * Slot 9 is the last; nothing here records how many slots are in use, so any count has to come
     * from checking the fields themselves.
     */
    private String moktkicd9;
    private String moknamC9;
    private String moknamR9;

    /**
     * Each accessor returns or stores the field reference directly, with no trimming, defaulting
     * or null handling.
     */
    public String getMoktkicd1() {
        return moktkicd1;
    }

    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }

    public String getMoknamC1() {
        return moknamC1;
    }

    public void setMoknamC1(String moknamC1) {
        this.moknamC1 = moknamC1;
    }

    public String getMoknamR1() {
        return moknamR1;
    }

    public void setMoknamR1(String moknamR1) {
        this.moknamR1 = moknamR1;
    }

    public String getMoktkicd2() {
        return moktkicd2;
    }

    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }

    public String getMoknamC2() {
        return moknamC2;
    }

    public void setMoknamC2(String moknamC2) {
        this.moknamC2 = moknamC2;
    }

    public String getMoknamR2() {
        return moknamR2;
    }

    public void setMoknamR2(String moknamR2) {
        this.moknamR2 = moknamR2;
    }

    public String getMoktkicd3() {
        return moktkicd3;
    }

    public void setMoktkicd3(String moktkicd3) {
        this.moktkicd3 = moktkicd3;
    }

    public String getMoknamC3() {
        return moknamC3;
    }

    public void setMoknamC3(String moknamC3) {
        this.moknamC3 = moknamC3;
    }

    public String getMoknamR3() {
        return moknamR3;
    }

    public void setMoknamR3(String moknamR3) {
        this.moknamR3 = moknamR3;
    }

    public String getMoktkicd4() {
        return moktkicd4;
    }

    public void setMoktkicd4(String moktkicd4) {
        this.moktkicd4 = moktkicd4;
    }

    public String getMoknamC4() {
        return moknamC4;
    }

    public void setMoknamC4(String moknamC4) {
        this.moknamC4 = moknamC4;
    }

    public String getMoknamR4() {
        return moknamR4;
    }

    public void setMoknamR4(String moknamR4) {
        this.moknamR4 = moknamR4;
    }

    public String getMoktkicd5() {
        return moktkicd5;
    }

    public void setMoktkicd5(String moktkicd5) {
        this.moktkicd5 = moktkicd5;
    }

    public String getMoknamC5() {
        return moknamC5;
    }

    public void setMoknamC5(String moknamC5) {
        this.moknamC5 = moknamC5;
    }

    public String getMoknamR5() {
        return moknamR5;
    }

    public void setMoknamR5(String moknamR5) {
        this.moknamR5 = moknamR5;
    }

    public String getMoktkicd6() {
        return moktkicd6;
    }

    public void setMoktkicd6(String moktkicd6) {
        this.moktkicd6 = moktkicd6;
    }

    public String getMoknamC6() {
        return moknamC6;
    }

    public void setMoknamC6(String moknamC6) {
        this.moknamC6 = moknamC6;
    }

    public String getMoknamR6() {
        return moknamR6;
    }

    public void setMoknamR6(String moknamR6) {
        this.moknamR6 = moknamR6;
    }

    public String getMoktkicd7() {
        return moktkicd7;
    }

    public void setMoktkicd7(String moktkicd7) {
        this.moktkicd7 = moktkicd7;
    }

    public String getMoknamC7() {
        return moknamC7;
    }

    public void setMoknamC7(String moknamC7) {
        this.moknamC7 = moknamC7;
    }

    public String getMoknamR7() {
        return moknamR7;
    }

    public void setMoknamR7(String moknamR7) {
        this.moknamR7 = moknamR7;
    }

    public String getMoktkicd8() {
        return moktkicd8;
    }

    public void setMoktkicd8(String moktkicd8) {
        this.moktkicd8 = moktkicd8;
    }

    public String getMoknamC8() {
        return moknamC8;
    }

    public void setMoknamC8(String moknamC8) {
        this.moknamC8 = moknamC8;
    }

    public String getMoknamR8() {
        return moknamR8;
    }

    public void setMoknamR8(String moknamR8) {
        this.moknamR8 = moknamR8;
    }

    public String getMoktkicd9() {
        return moktkicd9;
    }

    public void setMoktkicd9(String moktkicd9) {
        this.moktkicd9 = moktkicd9;
    }

    public String getMoknamC9() {
        return moknamC9;
    }

    public void setMoknamC9(String moknamC9) {
        this.moknamC9 = moknamC9;
    }

    public String getMoknamR9() {
        return moknamR9;
    }

    /**
     * Last setter; the class has no equals, hashCode or toString of its own, so two instances
     * compare by identity only.
     */
    public void setMoknamR9(String moknamR9) {
        this.moknamR9 = moknamR9;
    }

}
