/*
 * Collects the result of one syllabus copy: the source and target KougiBean, a set of LOG_STATE
 * values, a formnumCopy flag and the values risyunen, applyKn and semekikn. logStatus is a Set, so
 * each state appears at most once while several warnings and errors can be reported together for
 * one copy. It stays null until setLogStatus is called.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Set;

/**
 * シラバスコピー処理の戻り値コンテナ
 */
public class SyllabusCopyBean implements Serializable {

    /**
     * SyllabusCopyBeanのログの処理状態
     */
    public enum LOG_STATE {
        /**
         * OK sits in the same enum as the WARN_ and ERR_ constants, so nothing here stops a set
         * from holding OK together with an ERR_ value.
         */
        OK,
        WARN_NOT_EQUAL_FORMNUM, // コピーしてきたフォーム番号と 既存フォーム番号が異なる場合
        WARN_TRGKOUGI_SAVE,
        ERR_ORGKOUGI_NOTFOUND, // コピー元の講義が存在しない場合
        ERR_TRGKOUGI_NOTFOUND, // コピー先の講義が存在しない場合
        ERR_ORGKOUGI_UNEDIT,
        ERR_TRGKOUGI_APPLY,
        ERR_TRGKOUGI_TOGO,
    };

    private static final long serialVersionUID = -4601100850383206098L;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean formnumCopy;

    private Set<LOG_STATE> logStatus;

    private KougiBean orgKougi;
    private KougiBean trgKougi;
    private Integer risyunen;
    private String applyKn;
    private String semekikn;

    public String getApplyKn() {
        return applyKn;
    }

    public void setApplyKn(String applyKn) {
        this.applyKn = applyKn;
    }

    public boolean isFormnumCopy() {
        return formnumCopy;
    }

    public void setFormnumCopy(boolean formnumCopy) {
        this.formnumCopy = formnumCopy;
    }

    /**
     * Returns the stored Set itself; adding to it changes this bean's status directly.
     */
    public Set<LOG_STATE> getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(Set<LOG_STATE> logStatus) {
        this.logStatus = logStatus;
    }

    /**
     * orgKougi and trgKougi are separate references; nothing here checks that they differ or that
     * either is non-null.
     */
    public KougiBean getOrgKougi() {
        return orgKougi;
    }

    public void setOrgKougi(KougiBean orgKougi) {
        this.orgKougi = orgKougi;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public KougiBean getTrgKougi() {
        return trgKougi;
    }

    public void setTrgKougi(KougiBean trgKougi) {
        this.trgKougi = trgKougi;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

}
