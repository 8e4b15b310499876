/*
 * Extends the job-placement entity with the student number, name, affiliation name and a linked
 * student record for screens to carry. The entity's key object holds the student record ID and a
 * sequence number, and the four key accessors reach into it. Each of them first creates an empty
 * SSinroPK when none is set, so none of them fails on a missing key.
 */
package com.belnonex.campus.system.syusy.common.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;

/**
 * 就職情報に学籍情報を加えたリクエスト・レスポンスBean
 * 
 */
public class GakseSinroReqResBean extends SSinro {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7630848424121352934L;

    /** 学籍番号 */
    private String gaksekno;

    /** 　氏名 **/
    private String shimeiC;

    /** 所属略称 **/
    private String szknamC;
    
    /**
     * The linked student record is held apart from the key's gakseId; nothing in this class keeps
     * the two in step.
     */
    private Gakse gakse;

    public Gakse getGakse() {
        return gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }
    
    public Integer getGakseId(){
        // Even this getter installs an empty key on the bean, so a plain read leaves comp_id
        // non-null afterwards.
        if(getComp_id() == null){
            SSinroPK sinroPK = new SSinroPK();
            setComp_id(sinroPK);
        }
        
        return getComp_id().getGakseId();
    }
    
    public void setGakseId(Integer gakseId){
        // Because every key setter first makes sure the key exists, gakseId and snjseqno can be
        // set in either order and both land in the same key object.
        if(getComp_id() == null){
            SSinroPK sinroPK = new SSinroPK();
            setComp_id(sinroPK);
        }
        
        getComp_id().setGakseId(gakseId);
    }
    
    public Integer getSnjseqno(){
        if(getComp_id() == null){
            SSinroPK sinroPK = new SSinroPK();
            setComp_id(sinroPK);
        }
        
        return getComp_id().getSnjseqno();
    }
    
    public void setSnjseqno(Integer snjseqno){
        if(getComp_id() == null){
            SSinroPK sinroPK = new SSinroPK();
            setComp_id(sinroPK);
        }
        
        getComp_id().setSnjseqno(snjseqno);
    }
    
    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return szknamC
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * @param szknamC セットする szknamC
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

}
