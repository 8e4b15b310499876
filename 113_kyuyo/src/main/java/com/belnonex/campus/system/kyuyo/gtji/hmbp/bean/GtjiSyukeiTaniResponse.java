/*
 * Holds up to six code strings plus a dummy string, with one constructor for each count of codes
 * from zero to six. Codes past the chosen constructor's count stay null, so reading code5 from an
 * instance built with three codes gives null.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import java.io.Serializable;

public class GtjiSyukeiTaniResponse implements Serializable {

    private static final long serialVersionUID = 3864603521858631203L;

    /**
     * Only the one-argument constructor and setDummy store this field; every longer constructor
     * takes a dummy argument without assigning it, so dummy stays null there.
     */
    private String dummy;

    private String code1;

    private String code2;

    private String code3;

    private String code4;

    private String code5;

    private String code6;

    public GtjiSyukeiTaniResponse() {

    }

    public GtjiSyukeiTaniResponse(String dummy) {
        this.dummy = dummy;
    }

    /**
     * Example: new GtjiSyukeiTaniResponse("a", "b") gives code1 "b", code2 through code6 null, and
     * dummy null.
     */
    public GtjiSyukeiTaniResponse(String dummy, String code1) {
        this.code1 = code1;
    }

    public GtjiSyukeiTaniResponse(String dummy, String code1, String code2) {
        this.code1 = code1;
        this.code2 = code2;
    }

    public GtjiSyukeiTaniResponse(String dummy, String code1, String code2, String code3) {
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
    }

    public GtjiSyukeiTaniResponse(String dummy, String code1, String code2, String code3, String code4) {
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
    }

    public GtjiSyukeiTaniResponse(String dummy, String code1, String code2, String code3, String code4, String code5) {
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.code5 = code5;
    }

    /**
     * This is the only constructor that fills all six codes.
     */
    public GtjiSyukeiTaniResponse(String dummy, String code1, String code2, String code3, String code4, String code5,
            String code6) {
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.code5 = code5;
        this.code6 = code6;
    }

    public String getDummy() {
        return dummy;
    }

    public void setDummy(String dummy) {
        this.dummy = dummy;
    }

    public String getCode1() {
        return code1;
    }

    /**
     * The code setters are named seCode1 to seCode6, and callers must use those names.
     */
    public void seCode1(String code1) {
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void seCode2(String code2) {
        this.code2 = code2;
    }

    public String getCode3() {
        return code3;
    }

    public void seCode3(String code3) {
        this.code3 = code3;
    }

    public String getCode4() {
        return code4;
    }

    public void seCode4(String code4) {
        this.code4 = code4;
    }

    public String getCode5() {
        return code5;
    }

    public void seCode5(String code5) {
        this.code5 = code5;
    }

    public String getCode6() {
        return code6;
    }

    public void seCode6(String code6) {
        this.code6 = code6;
    }

}
