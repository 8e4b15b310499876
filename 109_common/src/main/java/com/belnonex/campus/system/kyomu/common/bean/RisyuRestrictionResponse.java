/*
 * Holds a computed enrollment restriction: a set of target grades, a set of included restriction
 * conditions, a set of excluded ones, and a flag for each condition set.
 * RisyuRestrictionAppService.createRisyuRestrictionInfo returns this object, and
 * checkRisyuPossibleGakse takes it to judge a single student. The two flags are stored apart from
 * the sets and never derived from them, so each setter changes only its own field.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;
import java.util.Set;

/**
 * 履修制限レスポンスクラス。<br>
 *
 */
public class RisyuRestrictionResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -2260511811647608438L;

    /** 対象学年. */
    private Set<Integer> taisyoKkgrp;

    /** 履修制限条件設定フラグ（対象履修制限） */
    private boolean settingRstjkInclude;

    /** 履修制限条件設定フラグ（対象外履修制限） */
    private boolean settingRstjkExclude;

    /** 対象履修制限. */
    private Set<Integer> taisyoRstjk;

    /** 対象外履修制限. */
    private Set<Integer> taisyogaiRstjk;

    /**
     * 対象学年を取得します.
     *
     * @return 対象学年
     */
    public Set<Integer> getTaisyoKkgrp() {
        // Returns the stored set itself; it is null if no set was ever given.
        return taisyoKkgrp;
    }

    /**
     * 対象学年をセットします.
     *
     * @param newtaisyoKkgrp  対象学年
     */
    public void setTaisyoKkgrp(final Set<Integer> newtaisyoKkgrp) {
        // Keeps the caller's set reference, so later changes made to that set show up here.
        this.taisyoKkgrp = newtaisyoKkgrp;
    }

    /**
     * 履修制限条件設定フラグ（対象履修制限）を取得します.
     *
     * @return 履修制限条件設定フラグ（対象履修制限）
     */
    public boolean isSettingRstjkInclude() {
        // Primitive boolean, so it reads false until set.
        return settingRstjkInclude;
    }

    /**
     * 履修制限条件設定フラグ（対象履修制限）をセットします.
     *
     * @param newsettingRstjkInclude  履修制限条件設定フラグ（対象履修制限）
     */
    public void setSettingRstjkInclude(final boolean newsettingRstjkInclude) {
        this.settingRstjkInclude = newsettingRstjkInclude;
    }

    /**
     * 履修制限条件設定フラグ（対象外履修制限）を取得します.
     *
     * @return 履修制限条件設定フラグ（対象外履修制限）
     */
    public boolean isSettingRstjkExclude() {
        return settingRstjkExclude;
    }

    /**
     * 履修制限条件設定フラグ（対象外履修制限）をセットします.
     *
     * @param newsettingRstjkExclude  履修制限条件設定フラグ（対象外履修制限）
     */
    public void setSettingRstjkExclude(final boolean newsettingRstjkExclude) {
        this.settingRstjkExclude = newsettingRstjkExclude;
    }

    /**
     * 対象履修制限を取得します.
     *
     * @return 対象履修制限
     */
    public Set<Integer> getTaisyoRstjk() {
        // Returns the stored set reference as is, or null if never set.
        return taisyoRstjk;
    }

    /**
     * 対象履修制限をセットします.
     *
     * @param newtaisyoRstjk  対象履修制限
     */
    public void setTaisyoRstjk(final Set<Integer> newtaisyoRstjk) {
        this.taisyoRstjk = newtaisyoRstjk;
    }

    /**
     * 対象外履修制限を取得します.
     *
     * @return 対象外履修制限
     */
    public Set<Integer> getTaisyogaiRstjk() {
        // Returns the stored set reference as is, or null if never set.
        return taisyogaiRstjk;
    }

    /**
     * 対象外履修制限をセットします.
     *
     * @param newtaisyogaiRstjk  対象外履修制限
     */
    public void setTaisyogaiRstjk(final Set<Integer> newtaisyogaiRstjk) {
        this.taisyogaiRstjk = newtaisyogaiRstjk;
    }
}
