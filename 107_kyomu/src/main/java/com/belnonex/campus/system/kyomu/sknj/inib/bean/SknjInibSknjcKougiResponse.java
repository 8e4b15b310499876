/*
 * Holds two parallel groups of fields side by side. Every property prefixed p has a partner
 * prefixed c with the same suffix and type, for example prisyunen and crisyunen, or pskupdtdy and
 * cskupdtdy. Two more properties stand alone: an Integer ssktanto and a boolean isParent. The
 * accessors only read or assign their field, so filling, copying or comparing the two groups is
 * left to callers.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 講義を表すJavaBeanです。
 *
 */
public class SknjInibSknjcKougiResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1161916473429408274L;

    /**
     * The p group runs from here through psyukogcd, which makes 27 fields. Their order matches the
     * c group below one to one.
     */
    private Integer prisyunen;
    private String psknkikn;
    private String psemekikn;
    private String pkougicd;
    private String pskngrpcd;
    private String psknkticd;
    private String psknkdykn;
    private String psknkybkn;
    /**
     * The F and T suffixes appear on a String pair here and on the four Integer fields that
     * follow, and the c group has the same six.
     */
    private String pskjgcdF;
    private String pskjgcdT;
    /**
     * These four are boxed Integers that start as null, so a caller that adds or compares them as
     * int values must check for null first, or unboxing throws NullPointerException.
     */
    private Integer pskjkjiF;
    private Integer pskjkfnF;
    private Integer pskjkjiT;
    private Integer pskjkfnT;
    private String psknkkykn;
    private String psknmckcd;
    private String psknmcinf;
    private String prprtkadi;
    private String prprttype;
    private String ptsytssak;
    private String ptsytkgdy;
    private Integer ptsytkgji;
    private Integer ptsytkgfn;
    private String prenraksy;
    private String prenrakgk;
    /**
     * The Date is stored by reference, and the getter hands the same object back.
     */
    private Date pskupdtdy;
    private String psyukogcd;
    /**
     * The c group starts here and mirrors the p group field for field. Code that copies or
     * compares one group against the other can pair properties by swapping the first letter, for
     * example cskjkjiF with pskjkjiF.
     */
    private Integer crisyunen;
    private String csknkikn;
    private String csemekikn;
    private String ckougicd;
    private String cskngrpcd;
    private String csknkticd;
    private String csknkdykn;
    private String csknkybkn;
    private String cskjgcdF;
    private String cskjgcdT;
    /**
     * Like their p partners, these Integers are null on a new instance until a setter runs.
     */
    private Integer cskjkjiF;
    private Integer cskjkfnF;
    private Integer cskjkjiT;
    private Integer cskjkfnT;
    private String csknkkykn;
    private String csknmckcd;
    private String csknmcinf;
    private String crprtkadi;
    private String crprttype;
    private String ctsytssak;
    private String ctsytkgdy;
    private Integer ctsytkgji;
    private Integer ctsytkgfn;
    private String crenraksy;
    private String crenrakgk;
    /**
     * The Date is stored by reference, as with pskupdtdy.
     */
    private Date cskupdtdy;
    private String csyukogcd;
    /**
     * ssktanto belongs to neither group and is null until it is set.
     */
    private Integer ssktanto;
    /**
     * As a primitive boolean, the flag is false on a new instance rather than null. Nothing in
     * this class reads it, so its meaning comes only from callers.
     */
    private boolean isParent;

    public Integer getPrisyunen() {
        return prisyunen;
    }

    public void setPrisyunen(Integer prisyunen) {
        this.prisyunen = prisyunen;
    }

    public String getPsknkikn() {
        return psknkikn;
    }

    public void setPsknkikn(String psknkikn) {
        this.psknkikn = psknkikn;
    }

    public String getPsemekikn() {
        return psemekikn;
    }

    public void setPsemekikn(String psemekikn) {
        this.psemekikn = psemekikn;
    }

    public String getPkougicd() {
        return pkougicd;
    }

    public void setPkougicd(String pkougicd) {
        this.pkougicd = pkougicd;
    }

    public String getPskngrpcd() {
        return pskngrpcd;
    }

    public void setPskngrpcd(String pskngrpcd) {
        this.pskngrpcd = pskngrpcd;
    }

    public String getPsknkticd() {
        return psknkticd;
    }

    public void setPsknkticd(String psknkticd) {
        this.psknkticd = psknkticd;
    }

    public String getPsknkdykn() {
        return psknkdykn;
    }

    public void setPsknkdykn(String psknkdykn) {
        this.psknkdykn = psknkdykn;
    }

    public String getPsknkybkn() {
        return psknkybkn;
    }

    public void setPsknkybkn(String psknkybkn) {
        this.psknkybkn = psknkybkn;
    }

    public String getPskjgcdF() {
        return pskjgcdF;
    }

    public void setPskjgcdF(String pskjgcdF) {
        this.pskjgcdF = pskjgcdF;
    }

    public String getPskjgcdT() {
        return pskjgcdT;
    }

    public void setPskjgcdT(String pskjgcdT) {
        this.pskjgcdT = pskjgcdT;
    }

    /**
     * Can return null, because the field is a boxed Integer with no default.
     */
    public Integer getPskjkjiF() {
        return pskjkjiF;
    }

    public void setPskjkjiF(Integer pskjkjiF) {
        this.pskjkjiF = pskjkjiF;
    }

    public Integer getPskjkfnF() {
        return pskjkfnF;
    }

    public void setPskjkfnF(Integer pskjkfnF) {
        this.pskjkfnF = pskjkfnF;
    }

    public Integer getPskjkjiT() {
        return pskjkjiT;
    }

    public void setPskjkjiT(Integer pskjkjiT) {
        this.pskjkjiT = pskjkjiT;
    }

    public Integer getPskjkfnT() {
        return pskjkfnT;
    }

    public void setPskjkfnT(Integer pskjkfnT) {
        this.pskjkfnT = pskjkfnT;
    }

    public String getPsknkkykn() {
        return psknkkykn;
    }

    public void setPsknkkykn(String psknkkykn) {
        this.psknkkykn = psknkkykn;
    }

    public String getPsknmckcd() {
        return psknmckcd;
    }

    public void setPsknmckcd(String psknmckcd) {
        this.psknmckcd = psknmckcd;
    }

    public String getPsknmcinf() {
        return psknmcinf;
    }

    public void setPsknmcinf(String psknmcinf) {
        this.psknmcinf = psknmcinf;
    }

    public String getPrprtkadi() {
        return prprtkadi;
    }

    public void setPrprtkadi(String prprtkadi) {
        this.prprtkadi = prprtkadi;
    }

    public String getPrprttype() {
        return prprttype;
    }

    public void setPrprttype(String prprttype) {
        this.prprttype = prprttype;
    }

    public String getPtsytssak() {
        return ptsytssak;
    }

    public void setPtsytssak(String ptsytssak) {
        this.ptsytssak = ptsytssak;
    }

    public String getPtsytkgdy() {
        return ptsytkgdy;
    }

    public void setPtsytkgdy(String ptsytkgdy) {
        this.ptsytkgdy = ptsytkgdy;
    }

    public Integer getPtsytkgji() {
        return ptsytkgji;
    }

    public void setPtsytkgji(Integer ptsytkgji) {
        this.ptsytkgji = ptsytkgji;
    }

    public Integer getPtsytkgfn() {
        return ptsytkgfn;
    }

    public void setPtsytkgfn(Integer ptsytkgfn) {
        this.ptsytkgfn = ptsytkgfn;
    }

    public String getPrenraksy() {
        return prenraksy;
    }

    public void setPrenraksy(String prenraksy) {
        this.prenraksy = prenraksy;
    }

    public String getPrenrakgk() {
        return prenrakgk;
    }

    public void setPrenrakgk(String prenrakgk) {
        this.prenrakgk = prenrakgk;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getPskupdtdy() {
        return pskupdtdy;
    }

    public void setPskupdtdy(Date pskupdtdy) {
        this.pskupdtdy = pskupdtdy;
    }

    public String getPsyukogcd() {
        return psyukogcd;
    }

    public void setPsyukogcd(String psyukogcd) {
        this.psyukogcd = psyukogcd;
    }

    public Integer getCrisyunen() {
        return crisyunen;
    }

    public void setCrisyunen(Integer crisyunen) {
        this.crisyunen = crisyunen;
    }

    public String getCsknkikn() {
        return csknkikn;
    }

    public void setCsknkikn(String csknkikn) {
        this.csknkikn = csknkikn;
    }

    public String getCsemekikn() {
        return csemekikn;
    }

    public void setCsemekikn(String csemekikn) {
        this.csemekikn = csemekikn;
    }

    public String getCkougicd() {
        return ckougicd;
    }

    public void setCkougicd(String ckougicd) {
        this.ckougicd = ckougicd;
    }

    public String getCskngrpcd() {
        return cskngrpcd;
    }

    public void setCskngrpcd(String cskngrpcd) {
        this.cskngrpcd = cskngrpcd;
    }

    public String getCsknkticd() {
        return csknkticd;
    }

    public void setCsknkticd(String csknkticd) {
        this.csknkticd = csknkticd;
    }

    public String getCsknkdykn() {
        return csknkdykn;
    }

    public void setCsknkdykn(String csknkdykn) {
        this.csknkdykn = csknkdykn;
    }

    public String getCsknkybkn() {
        return csknkybkn;
    }

    public void setCsknkybkn(String csknkybkn) {
        this.csknkybkn = csknkybkn;
    }

    public String getCskjgcdF() {
        return cskjgcdF;
    }

    public void setCskjgcdF(String cskjgcdF) {
        this.cskjgcdF = cskjgcdF;
    }

    public String getCskjgcdT() {
        return cskjgcdT;
    }

    public void setCskjgcdT(String cskjgcdT) {
        this.cskjgcdT = cskjgcdT;
    }

    /**
     * Can return null, like getPskjkjiF.
     */
    public Integer getCskjkjiF() {
        return cskjkjiF;
    }

    public void setCskjkjiF(Integer cskjkjiF) {
        this.cskjkjiF = cskjkjiF;
    }

    public Integer getCskjkfnF() {
        return cskjkfnF;
    }

    public void setCskjkfnF(Integer cskjkfnF) {
        this.cskjkfnF = cskjkfnF;
    }

    public Integer getCskjkjiT() {
        return cskjkjiT;
    }

    public void setCskjkjiT(Integer cskjkjiT) {
        this.cskjkjiT = cskjkjiT;
    }

    public Integer getCskjkfnT() {
        return cskjkfnT;
    }

    public void setCskjkfnT(Integer cskjkfnT) {
        this.cskjkfnT = cskjkfnT;
    }

    public String getCsknkkykn() {
        return csknkkykn;
    }

    public void setCsknkkykn(String csknkkykn) {
        this.csknkkykn = csknkkykn;
    }

    public String getCsknmckcd() {
        return csknmckcd;
    }

    public void setCsknmckcd(String csknmckcd) {
        this.csknmckcd = csknmckcd;
    }

    public String getCsknmcinf() {
        return csknmcinf;
    }

    public void setCsknmcinf(String csknmcinf) {
        this.csknmcinf = csknmcinf;
    }

    public String getCrprtkadi() {
        return crprtkadi;
    }

    public void setCrprtkadi(String crprtkadi) {
        this.crprtkadi = crprtkadi;
    }

    public String getCrprttype() {
        return crprttype;
    }

    public void setCrprttype(String crprttype) {
        this.crprttype = crprttype;
    }

    public String getCtsytssak() {
        return ctsytssak;
    }

    public void setCtsytssak(String ctsytssak) {
        this.ctsytssak = ctsytssak;
    }

    public String getCtsytkgdy() {
        return ctsytkgdy;
    }

    public void setCtsytkgdy(String ctsytkgdy) {
        this.ctsytkgdy = ctsytkgdy;
    }

    public Integer getCtsytkgji() {
        return ctsytkgji;
    }

    public void setCtsytkgji(Integer ctsytkgji) {
        this.ctsytkgji = ctsytkgji;
    }

    public Integer getCtsytkgfn() {
        return ctsytkgfn;
    }

    public void setCtsytkgfn(Integer ctsytkgfn) {
        this.ctsytkgfn = ctsytkgfn;
    }

    public String getCrenraksy() {
        return crenraksy;
    }

    public void setCrenraksy(String crenraksy) {
        this.crenraksy = crenraksy;
    }

    public String getCrenrakgk() {
        return crenrakgk;
    }

    public void setCrenrakgk(String crenrakgk) {
        this.crenrakgk = crenrakgk;
    }

    /**
     * Returns the stored Date itself, so changing it alters this bean.
     */
    public Date getCskupdtdy() {
        return cskupdtdy;
    }

    public void setCskupdtdy(Date cskupdtdy) {
        this.cskupdtdy = cskupdtdy;
    }

    public String getCsyukogcd() {
        return csyukogcd;
    }

    public void setCsyukogcd(String csyukogcd) {
        this.csyukogcd = csyukogcd;
    }

    /**
     * Returns null if setSsktanto was never called.
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * Because the getter is named isParent and the setter setParent, JavaBeans introspection
     * reports a boolean property called parent, not isParent. Code that binds by property name
     * must use parent.
     */
    public boolean isParent() {
        return isParent;
    }

    /**
     * The parameter shadows the field, so only the this qualifier makes the assignment reach the
     * field.
     */
    public void setParent(boolean isParent) {
        this.isParent = isParent;
    }
}
