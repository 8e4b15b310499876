/*
 * Serializable result of validating one detail row. It holds a result flag with an errormsg, plus
 * slots for dnpkmkkn, two mobun ids each paired with a MoktkiInfo, siharakn, siharId, kozrenno and
 * shrnamR. Every field is set only through its setter.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;

public class DnpmsCodeValidatorResult implements Serializable {

    private static final long serialVersionUID = -4832876546529390854L;

    /**
     * Defaults to false, so a freshly built result reads as not passing until setResult(true) is
     * called.
     */
    private boolean result;

    private String errormsg;

    private String dnpkmkkn;

    /**
     * mobun1id and mobun1 are set separately, and nothing here keeps the id in step with the
     * MoktkiInfo. The same holds for mobun2id and mobun2.
     */
    private Long mobun1id;

    private MoktkiInfo mobun1;

    private Long mobun2id;

    private MoktkiInfo mobun2;

    private String siharakn;

    /**
     * siharId and kozrenno are boxed Integers, so an unset value is null, distinct from zero, and
     * unboxing it throws.
     */
    private Integer siharId;

    private Integer kozrenno;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public String getDnpkmkkn() {
        return dnpkmkkn;
    }

    public void setDnpkmkkn(String dnpkmkkn) {
        this.dnpkmkkn = dnpkmkkn;
    }

    public Long getMobun1id() {
        return mobun1id;
    }

    public void setMobun1id(Long mobun1id) {
        this.mobun1id = mobun1id;
    }

    public MoktkiInfo getMobun1() {
        return mobun1;
    }

    public void setMobun1(MoktkiInfo mobun1) {
        this.mobun1 = mobun1;
    }

    public Long getMobun2id() {
        return mobun2id;
    }

    public void setMobun2id(Long mobun2id) {
        this.mobun2id = mobun2id;
    }

    public MoktkiInfo getMobun2() {
        return mobun2;
    }

    public void setMobun2(MoktkiInfo mobun2) {
        this.mobun2 = mobun2;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }
    /**
     * Declared after the other accessors but serialized like every other instance field.
     */
    private String shrnamR;

    public String getShrnamR() {
        return shrnamR;
    }

    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }
}
