/*
 * Request bean for the grade-summary settings update, extending SiskSyukeiRequest with two boolean
 * flags, two code arrays and an updater ID. The setters store what they are given, except that
 * setKaikokns turns a null argument into an empty array.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.bean;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;

public class SiskSsfbRequest extends SiskSyukeiRequest {

    private static final long serialVersionUID = 2034750429639473966L;

    /**
     * @return sminjflg
     */
    public boolean isSminjflg() {
        return sminjflg;
    }

    /**
     * @param sminjflg セットする sminjflg
     */
    public void setSminjflg(boolean sminjflg) {
        this.sminjflg = sminjflg;
    }

    /**
     * @return syukeiFlg
     */
    public boolean isSyukeiFlg() {
        return syukeiFlg;
    }

    /**
     * @param syukeiFlg セットする syukeiFlg
     */
    public void setSyukeiFlg(boolean syukeiFlg) {
        this.syukeiFlg = syukeiFlg;
    }

    /**
     * Starts as an empty array rather than null, and setKaikokns keeps it that way, so getKaikokns
     * never returns null.
     */
    private String[] kaikokns = new String[0];

    private String[] kkikancds = new String[0];

    public String[] getKaikokns() {
        return kaikokns;
    }

    /**
     * Takes varargs, so setKaikokns("A", "B") stores a two-element array. A null argument becomes
     * an empty array. A non-null array is stored as passed, not copied, so later changes the
     * caller makes to it show up here.
     */
    public void setKaikokns(String... kaikokns) {
        if (kaikokns == null) {
            this.kaikokns = new String[0];
        } else {
            this.kaikokns = kaikokns;
        }
    }

    public String[] getKkikancds() {
        return kkikancds;
    }

    public void setKkikancds(String[] kkikancds) {
        this.kkikancds = kkikancds;
    }

    private boolean sminjflg;

    private boolean syukeiFlg;

    private String updatuid;

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
}
