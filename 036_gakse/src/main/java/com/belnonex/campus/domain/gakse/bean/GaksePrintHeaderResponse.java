package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;

import java.io.Serializable;

/**
 * 学生帳票ヘッダ情報を保持するレスポンスクラス。
 */
public class GaksePrintHeaderResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 学生 */
    private Gakse gakse;

    /** 設置 */
    private Setti setti;

    /** 所属1 */
    private Syzk1 syzk1;

    /** 所属2 */
    private Syzk2 syzk2;

    /** 所属3 */
    private Syzk3 syzk3;

    /** 所属4 */
    private Syzk4 syzk4;

    /** 所属5 */
    private Syzk5 syzk5;

    /**
     * @return the gakse
     */
    public Gakse getGakse() {
        return gakse;
    }

    /**
     * @param gakse the gakse to set
     */
    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * @return the setti
     */
    public Setti getSetti() {
        return setti;
    }

    /**
     * @param setti the setti to set
     */
    public void setSetti(Setti setti) {
        this.setti = setti;
    }

    /**
     * @return the syzk1
     */
    public Syzk1 getSyzk1() {
        return syzk1;
    }

    /**
     * @param syzk1 the syzk1 to set
     */
    public void setSyzk1(Syzk1 syzk1) {
        this.syzk1 = syzk1;
    }

    /**
     * @return the syzk2
     */
    public Syzk2 getSyzk2() {
        return syzk2;
    }

    /**
     * @param syzk2 the syzk2 to set
     */
    public void setSyzk2(Syzk2 syzk2) {
        this.syzk2 = syzk2;
    }

    /**
     * @return the syzk3
     */
    public Syzk3 getSyzk3() {
        return syzk3;
    }

    /**
     * @param syzk3 the syzk3 to set
     */
    public void setSyzk3(Syzk3 syzk3) {
        this.syzk3 = syzk3;
    }

    /**
     * @return the syzk4
     */
    public Syzk4 getSyzk4() {
        return syzk4;
    }

    /**
     * @param syzk4 the syzk4 to set
     */
    public void setSyzk4(Syzk4 syzk4) {
        this.syzk4 = syzk4;
    }

    /**
     * @return the syzk5
     */
    public Syzk5 getSyzk5() {
        return syzk5;
    }

    /**
     * @param syzk5 the syzk5 to set
     */
    public void setSyzk5(Syzk5 syzk5) {
        this.syzk5 = syzk5;
    }
}
