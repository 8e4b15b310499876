/*
 * Holds one row of the room/supervisor check for an exam slot. A row covers the date, FROM/TO
 * period codes, names and times, a supervisor count, a room count, and one lecture code with its
 * registration name. The two counts are stored side by side and are never compared here.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;
import java.util.Date;

public class KyostKantkCheckResultResponse  implements Serializable{

	  /**
	   * Fixed so that serialized rows stay compatible when the class is rebuilt.
	   */
	  private static final long serialVersionUID = 4146274905800706161L;

	  /**
	   * 試験日
	   */
	private Date sikendy;

	  /**
	   * 試験時限コード(FROM)
	   */
	  private String skjgcdF;

	  /**
	   * 試験時限コード(TO)
	   */
	  private String skjgcdT;

	  /**
	   * 試験時限名(FROM)
	   */
	  private String skjgNameF;

	  /**
	   * 試験時限名(TO)
	   */
	  private String skjgNameT;

	    /**
	     * 試験時間(FROM)
	     */
	    private String sknjknF;

	    /**
	     * 試験時間(TO)
	     */
	    private String sknjknT;

	    /**
	     * 試験監督数
	     */
	    private Integer sknktksu;

	    /**
	     * 教室数
	     */
	    private Integer kyositsu;

	    /**
	     * 講義コード
	     */
	    private String kougicd;

	    /**
	     * 履修名
	     */
	    private String rsunamR;

		/**
		 * Returns the stored Date object itself, so mutating it changes this row.
		 */
		public Date getSikendy() {
			return sikendy;
		}
		public void setSikendy(Date sikendy) {
			this.sikendy = sikendy;
		}
		/**
		 * The FROM and TO codes are independent strings, and nothing keeps their order or ties
		 * them to the names.
		 */
		public String getSkjgcdF() {
			return skjgcdF;
		}
		public void setSkjgcdF(String skjgcdF) {
			this.skjgcdF = skjgcdF;
		}
		public String getSkjgcdT() {
			return skjgcdT;
		}
		public void setSkjgcdT(String skjgcdT) {
			this.skjgcdT = skjgcdT;
		}
		public String getSkjgNameF() {
			return skjgNameF;
		}
		public void setSkjgNameF(String skjgNameF) {
			this.skjgNameF = skjgNameF;
		}
		public String getSkjgNameT() {
			return skjgNameT;
		}
		public void setSkjgNameT(String skjgNameT) {
			this.skjgNameT = skjgNameT;
		}
		public String getSknjknF() {
			return sknjknF;
		}
		public void setSknjknF(String sknjknF) {
			this.sknjknF = sknjknF;
		}
		public String getSknjknT() {
			return sknjknT;
		}
		public void setSknjknT(String sknjknT) {
			this.sknjknT = sknjknT;
		}
		/**
		 * Both counts are boxed Integers that may be null. Unboxing an unset one, for example to
		 * compare supervisors with rooms, throws NullPointerException.
		 */
		public Integer getSknktksu() {
			return sknktksu;
		}
		public void setSknktksu(Integer sknktksu) {
			this.sknktksu = sknktksu;
		}
		public Integer getKyositsu() {
			return kyositsu;
		}
		public void setKyositsu(Integer kyositsu) {
			this.kyositsu = kyositsu;
		}
		public String getKougicd() {
			return kougicd;
		}
		public void setKougicd(String kougicd) {
			this.kougicd = kougicd;
		}
		public String getRsunamR() {
			return rsunamR;
		}
		public void setRsunamR(String rsunamR) {
			this.rsunamR = rsunamR;
		}
}
