/*
 * Wraps one 所属 record so it can be a combo box entry. setJbusyo copies the record's own code and
 * its C, K and E names into an internal Code, and toString renders that Code through the chosen
 * JKCodeDisplayType. JBusy1 to JBusy5 supply the busyocd of their own level, while a JBusyo gets
 * all five key parts joined into one code. BusyoPanel reads getCodeNo back when an item is chosen.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;

public class BusyoSelectItem {

	private Object jbusyo;
	
	private Code code;
	
	private JKCodeDisplayType codeDisplayType = JKCodeDisplayType.CODNAM_C;
	
	public BusyoSelectItem(Object jbusyo) {
		// The Code and its CodePK are created before setJbusyo, because setCodeNo writes through
		// code.getComp_id().
		code = new Code();
		code.setComp_id(new CodePK());
		setJbusyo(jbusyo);
	}

	
	/**
	 * @return Returns the jbusyo.
	 */
	public Object getJbusyo() {
		return jbusyo;
	}
	
	/**
	 * @param jbusyo The jbusyo to set.
	 */
	public void setJbusyo(Object jbusyo) {
		this.jbusyo = jbusyo;
		
		// The checks run in a fixed order, and the first matching type decides which key part
		// becomes the code. An object of none of these types is stored, but the code number and
		// names are left untouched.
		if (jbusyo instanceof JBusy1) {
			setCodeNo(((JBusy1) jbusyo).getComp_id().getBusyocd1());	// コード
			setNameC(((JBusy1) jbusyo).getBsynamC());
			setNameK(((JBusy1) jbusyo).getBsynamK());
			setNameE(((JBusy1) jbusyo).getBsynamE());
		}
		else if (jbusyo instanceof JBusy2) {
			setCodeNo(((JBusy2) jbusyo).getComp_id().getBusyocd2());
			setNameC(((JBusy2) jbusyo).getBsynamC());
			setNameK(((JBusy2) jbusyo).getBsynamK());
			setNameE(((JBusy2) jbusyo).getBsynamE());
		}
		else if (jbusyo instanceof JBusy3) {
			setCodeNo(((JBusy3) jbusyo).getComp_id().getBusyocd3());
			setNameC(((JBusy3) jbusyo).getBsynamC());
			setNameK(((JBusy3) jbusyo).getBsynamK());
			setNameE(((JBusy3) jbusyo).getBsynamE());
		}
		else if (jbusyo instanceof JBusy4) {
			setCodeNo(((JBusy4) jbusyo).getComp_id().getBusyocd4());
			setNameC(((JBusy4) jbusyo).getBsynamC());
			setNameK(((JBusy4) jbusyo).getBsynamK());
			setNameE(((JBusy4) jbusyo).getBsynamE());
		}
		else if (jbusyo instanceof JBusy5) {
			setCodeNo(((JBusy5) jbusyo).getComp_id().getBusyocd5());
			setNameC(((JBusy5) jbusyo).getBsynamC());
			setNameK(((JBusy5) jbusyo).getBsynamK());
			setNameE(((JBusy5) jbusyo).getBsynamE());
		}
		else if (jbusyo instanceof JBusyo) {
			JBusyoPK jbusyoPK = ((JBusyo) jbusyo).getComp_id();
			// Joins the five key parts in order, e.g. parts "01", "02", "03", "04" and "05" give
			// the single code "0102030405".
			StringBuilder sb = new StringBuilder();
			sb.append(jbusyoPK.getBusyocd1());
			sb.append(jbusyoPK.getBusyocd2());
			sb.append(jbusyoPK.getBusyocd3());
			sb.append(jbusyoPK.getBusyocd4());
			sb.append(jbusyoPK.getBusyocd5());
			setCodeNo(sb.toString());
			setNameC(((JBusyo) jbusyo).getBsynamC());
			setNameK(((JBusyo) jbusyo).getBsynamK());
			setNameE(((JBusyo) jbusyo).getBsynamE());
		}
		return;
	}

	public JKCodeDisplayType getCodeDisplayType() {
		return codeDisplayType;
	}
	
	public void setCodeDisplayType(JKCodeDisplayType codeDispType) {
		this.codeDisplayType = codeDispType;
	}


	public void setCodeNo(String codeNo) {
		code.getComp_id().setCodeNo(codeNo);
	}


	public String getCodeNo() {
		return code.getComp_id().getCodeNo();
	}


	public void setNameC(String nameC) {
		code.setCodnamC(nameC);
	}


	public String getNameC() {
		return code.getCodnamC();
	}


	public void setNameK(String nameK) {
		code.setCodnamK(nameK);
	}


	public String getNameK() {
		return code.getCodnamK();
	}


	/**
	 * setJbusyo never sets the R name. It is filled only by calling this setter directly.
	 */
	public void setNameR(String nameR) {
		code.setCodnamR(nameR);
	}


	public String getNameR() {
		return code.getCodnamR();
	}


	public void setNameE(String nameE) {
		code.setCodnamE(nameE);
	}


	public String getNameE() {
		return code.getCodnamE();
	}


	/**
	 * Returns the text a toString-based renderer shows for this entry. The format depends on
	 * codeDisplayType, which defaults to CODNAM_C.
	 */
	public String toString() {
		return codeDisplayType.display(code);
	}

	
}
