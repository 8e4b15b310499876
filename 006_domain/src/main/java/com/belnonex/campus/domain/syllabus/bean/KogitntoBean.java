/*
 * Pairs one KougiBean with an Integer kyosyoid in a mutable serializable holder; both start null
 * from the no-argument constructor, and the KougiBean is kept by reference rather than copied.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KogitntoBean implements Serializable {

    private static final long serialVersionUID = 6729267000471263464L;

    private KougiBean kougiBean;

    private Integer kyosyoid;

    public KogitntoBean() {

    }

    public KougiBean getKougiBean() {
        return this.kougiBean;
    }

    public void setKougiBean(KougiBean kougibean) {
        this.kougiBean = kougibean;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

}
