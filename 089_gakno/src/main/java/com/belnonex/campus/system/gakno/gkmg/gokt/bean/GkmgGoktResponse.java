/*
 * Serializable result of findSgnsyInfo, holding nyusinen, tetuzkcd and jyusyRowid as plain values
 * beside five domain entities. The Kojin, NSgnkh, NSgnjy and NSibjn fields have the same types as
 * the parameters of the DAO's four update methods, and no update in that interface takes Jyusy.
 */
package com.belnonex.campus.system.gakno.gkmg.gokt.bean;

import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.entity.NSgnjy;
import com.belnonex.campus.domain.entity.NSgnkh;
import com.belnonex.campus.domain.entity.NSibjn;

import java.io.Serializable;

public class GkmgGoktResponse implements Serializable{

	  private static final long serialVersionUID = 3591785881303298788L;

	  private Integer nyusinen;

	  private String tetuzkcd;

	  /**
	   * Stored as a String beside the Jyusy entity, and nothing here links the two, so setting one
	   * leaves the other unchanged.
	   */
	  private String jyusyRowid;

	  /**
	   * Every entity field starts null and is filled only through its setter.
	   */
	  private Kojin kojin;

	  private NSgnkh sgnkh;

	  private NSgnjy sgnjy;

	  private NSibjn sibjn;

	  private Jyusy jyusy;

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getTetuzkcd() {
		return tetuzkcd;
	}

	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	public String getJyusyRowid() {
		return jyusyRowid;
	}

	public void setJyusyRowid(String jyusyRowid) {
		this.jyusyRowid = jyusyRowid;
	}

	public Kojin getKojin() {
		return kojin;
	}

	public void setKojin(Kojin kojin) {
		this.kojin = kojin;
	}

	public NSgnkh getSgnkh() {
		return sgnkh;
	}

	public void setSgnkh(NSgnkh sgnkh) {
		this.sgnkh = sgnkh;
	}

	public NSgnjy getSgnjy() {
		return sgnjy;
	}

	public void setSgnjy(NSgnjy sgnjy) {
		this.sgnjy = sgnjy;
	}

	public NSibjn getSibjn() {
		return sibjn;
	}

	public void setSibjn(NSibjn sibjn) {
		this.sibjn = sibjn;
	}

	public Jyusy getJyusy() {
		return jyusy;
	}

	public void setJyusy(Jyusy jyusy) {
		this.jyusy = jyusy;
	}
}
