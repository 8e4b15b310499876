package com.belnonex.campus.system.jinji.jkhn.hzkp.bean;

import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;

/**
 * Adds output type, two dates and honmuflg to the shared list request; all four stay null until
 * their setters run.
 */
public class JkhnHzkpRequest extends PrintJKcmnListRequest {
    /**
     * 出力種別
     */
    public static enum OUTPUTTYPE {
        /**
         * Adding or reordering constants shifts ordinal() values, so keep this order if ordinals
         * are ever stored.
         */
        KYSYKMIBN,
        YAKSHOK;
    }

    // 所属コード２
    public final static String BK_SYOZK2 = "syozkcd2";

    private static final long serialVersionUID = 911723763210691429L;

    /**
     * 出力種別
     */
    private OUTPUTTYPE outputType;
    /**
     * 適用日
     */
    private Date tekiyody;
    /**
     * 作成日
     */
    private Date saksedy;

    /**
     * 本務
     */
    private String honmuflg;

    /**
     * @return the outputType
     */
    public OUTPUTTYPE getOutputType() {
        // No default is assigned, so this returns null until setOutputType is called.
        return outputType;
    }

    /**
     * @param outputType
     *            the outputType to set
     */
    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    /**
     * @return the tekiyody
     */
    public Date getTekiyody() {
        // Returns the held Date itself, not a copy, so changes made by the caller alter this
        // request.
        return tekiyody;
    }

    /**
     * @param tekiyody
     *            the tekiyody to set
     */
    public void setTekiyody(Date tekiyody) {
        this.tekiyody = tekiyody;
    }

    /**
     * @return the saksedy
     */
    public Date getSaksedy() {
        return saksedy;
    }

    /**
     * @param saksedy
     *            the saksedy to set
     */
    public void setSaksedy(Date saksedy) {
        this.saksedy = saksedy;
    }

    /**
     * @return the honmuflg
     */
    public String getHonmuflg() {
        return honmuflg;
    }

    /**
     * @param honmuflg
     *            the honmuflg to set
     */
    public void setHonmuflg(String honmuflg) {
        this.honmuflg = honmuflg;
    }

}
