/*
 * Holds one result row of findSyoyKkhuList: syorinen, the syoritdy date and shikyukn, plus an
 * optional attached JKykmh and a flag that records whether one exists. The three-argument
 * constructor fills only the row fields. jkykmh and the flag are set afterwards through their
 * setters, and the flag is never derived from jkykmh.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkhu.bean;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.system.jkcmn.common.JKPropertyUtil;

import java.io.Serializable;
import java.util.Date;

public class SyoyKkhuResponse implements Serializable {
	private static final long serialVersionUID = 7502579714953724297L;

    private String syorinen;
    private Date syoritdy;
    private String shikyukn;
    
    /**
     * Stored and returned as the same reference, without going through JKPropertyUtil.getClone the
     * way syoritdy does.
     */
    private JKykmh jkykmh;

    /**
     * Defaults to false, and setJKykmh does not change it, so callers must set it themselves.
     */
    private boolean jkykmhExistFlg;

    public boolean getJKykmhExistFlg() {
        return jkykmhExistFlg;
    }

    public void setJKykmhExistFlg(boolean jkykmhExistFlg) {
        this.jkykmhExistFlg = jkykmhExistFlg;
    }


    public SyoyKkhuResponse(String syorinen, Date syoritdy, String shikyukn
    ) {
		super();
		this.syorinen = syorinen;
		// Each read and write of syoritdy passes through JKPropertyUtil.getClone, unlike the other
		// fields.
		this.syoritdy = JKPropertyUtil.getClone(syoritdy);
		this.shikyukn = shikyukn;
	}

	public SyoyKkhuResponse() {
		super();
	}

    public String getSyorinen() {
    	return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
    	this.syorinen = syorinen;
    }


    public Date getSyoritdy() {
    	return JKPropertyUtil.getClone(syoritdy);
    }

    public void setSyoritdy(Date syoritdy) {
    	this.syoritdy = JKPropertyUtil.getClone(syoritdy);
    }

    public String getShikyukn() {
    	return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
    	this.shikyukn = shikyukn;
    }




    public JKykmh getJKykmh() {
    	return this.jkykmh;
    }

    public void setJKykmh(JKykmh jkykmh) {
    	this.jkykmh = jkykmh;
    }

}
