/*
 * Wraps one String value, set through the one-argument constructor or setValue; a null value is
 * stored as given.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * シラバス講義情報の出力項目値を保持するBean。
 */
public class SyllabusKougiInfoItemBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String value;

    /** default constructor */
    public SyllabusKougiInfoItemBean() {
    }

    /** constructor with value */
    public SyllabusKougiInfoItemBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
