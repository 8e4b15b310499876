package com.belnonex.campus.system.jikan.jgyo.dysu.bean;

import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

import java.io.Serializable;

/**
 * 授業日時－開講日程－授業日時（KJkndy）登録/更新の検索リクエスト
 *
 */
public class JgyoDysuRequest extends FindJikanListRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3666703455818448210L;

    /**
     * 授業日程設定の検索フラグ
     */
    private boolean jgydyscdUnyoflg;
    /**
     * Plain booleans default to false, so any flag a caller does not set reads as false.
     */
    private boolean jgydyscdJgycdflg;
    private boolean jgydyscdKobetsuflg;
    /**
     * 授業時限体制（通常）の検索フラグ
     */
    private boolean jgtmtucdUnyoflg;
    /**
     * The jgydyscd group has three flags, while the jgtmtucd and jgtmskcd groups have two each and
     * no Kobetsu flag.
     */
    private boolean jgtmtucdJgnjknflg;
    /**
     * 授業時限体制（試験）の検索フラグ
     */
    private boolean jgtmskcdUnyoflg;
    private boolean jgtmskcdJgnjknflg;

    /**
     * jgydyscdUnyoflg
     *
     * @return the jgydyscdUnyoflg
     */
    public boolean isJgydyscdUnyoflg() {
        return jgydyscdUnyoflg;
    }

    /**
     * jgydyscdUnyoflg
     *
     * @param jgydyscdUnyoflg the jgydyscdUnyoflg to set
     */
    public void setJgydyscdUnyoflg(boolean jgydyscdUnyoflg) {
        this.jgydyscdUnyoflg = jgydyscdUnyoflg;
    }

    /**
     * jgydyscdJgycdflg
     *
     * @return the jgydyscdJgycdflg
     */
    public boolean isJgydyscdJgycdflg() {
        return jgydyscdJgycdflg;
    }

    /**
     * jgydyscdJgycdflg
     *
     * @param jgydyscdJgycdflg the jgydyscdJgycdflg to set
     */
    public void setJgydyscdJgycdflg(boolean jgydyscdJgycdflg) {
        this.jgydyscdJgycdflg = jgydyscdJgycdflg;
    }

    /**
     * jgydyscdKobetsuflg
     *
     * @return the jgydyscdKobetsuflg
     */
    public boolean isJgydyscdKobetsuflg() {
        return jgydyscdKobetsuflg;
    }

    /**
     * jgydyscdKobetsuflg
     *
     * @param jgydyscdKobetsuflg the jgydyscdKobetsuflg to set
     */
    public void setJgydyscdKobetsuflg(boolean jgydyscdKobetsuflg) {
        this.jgydyscdKobetsuflg = jgydyscdKobetsuflg;
    }

    /**
     * jgtmtucdUnyoflg
     *
     * @return the jgtmtucdUnyoflg
     */
    public boolean isJgtmtucdUnyoflg() {
        return jgtmtucdUnyoflg;
    }

    /**
     * jgtmtucdUnyoflg
     *
     * @param jgtmtucdUnyoflg the jgtmtucdUnyoflg to set
     */
    public void setJgtmtucdUnyoflg(boolean jgtmtucdUnyoflg) {
        this.jgtmtucdUnyoflg = jgtmtucdUnyoflg;
    }

    /**
     * jgtmtucdJgnjknflg
     *
     * @return the jgtmtucdJgnjknflg
     */
    public boolean isJgtmtucdJgnjknflg() {
        return jgtmtucdJgnjknflg;
    }

    /**
     * jgtmtucdJgnjknflg
     *
     * @param jgtmtucdJgnjknflg the jgtmtucdJgnjknflg to set
     */
    public void setJgtmtucdJgnjknflg(boolean jgtmtucdJgnjknflg) {
        this.jgtmtucdJgnjknflg = jgtmtucdJgnjknflg;
    }

    /**
     * jgtmskcdUnyoflg
     *
     * @return the jgtmskcdUnyoflg
     */
    public boolean isJgtmskcdUnyoflg() {
        return jgtmskcdUnyoflg;
    }

    /**
     * jgtmskcdUnyoflg
     *
     * @param jgtmskcdUnyoflg the jgtmskcdUnyoflg to set
     */
    public void setJgtmskcdUnyoflg(boolean jgtmskcdUnyoflg) {
        this.jgtmskcdUnyoflg = jgtmskcdUnyoflg;
    }

    /**
     * jgtmskcdJgnjknflg
     *
     * @return the jgtmskcdJgnjknflg
     */
    public boolean isJgtmskcdJgnjknflg() {
        return jgtmskcdJgnjknflg;
    }

    /**
     * jgtmskcdJgnjknflg
     *
     * @param jgtmskcdJgnjknflg the jgtmskcdJgnjknflg to set
     */
    public void setJgtmskcdJgnjknflg(boolean jgtmskcdJgnjknflg) {
        this.jgtmskcdJgnjknflg = jgtmskcdJgnjknflg;
    }

}
