/*
 * Plain holder for three strings, kysykNo, shimeiC and syozk, each with a getter and setter and no
 * checks or logic.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.bean;

public class KojnTptiMirairekisakujyoBean {
	private static final long serialVersionUID = -5675479755076772038L;

	private String kysykNo;

    private String shimeiC;

    private String syozk;

    /**
     * The empty constructor leaves all three fields null until their setters are called.
     */
    public KojnTptiMirairekisakujyoBean(){
    }

    public String getKysykNo()
    {
        return (this.kysykNo);
    }

    public void setKysykNo(String kysykNo)
    {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC()
    {
        return (this.shimeiC);
    }

    public void setShimeiC(String shimeiC)
    {
        this.shimeiC = shimeiC;
    }

    public String getSyozk()
    {
        return (this.syozk);
    }

    public void setSyozk(String syozk)
    {
        this.syozk = syozk;
    }

}
