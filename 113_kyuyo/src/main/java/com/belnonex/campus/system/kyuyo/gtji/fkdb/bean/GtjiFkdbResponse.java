/*
 * Serializable result row pairing one transfer company data record with its subject abbreviation,
 * returned in lists by the DAO's transfer-data search.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.bean;

import com.belnonex.campus.domain.JFurkm;

import java.io.Serializable;

public class GtjiFkdbResponse implements Serializable {

		private static final long serialVersionUID = 3213779355280893997L;

		/**
		 * 振込企業データマスタ
		 */
		private JFurkm jfurkm;
		/**
		 * 科目略称（会計名＋省略名)
		 */
		private String cdkan02;

		public JFurkm getJfurkm() {
			return jfurkm;
		}

		public void setJfurkm(JFurkm jfurkm) {
			this.jfurkm = jfurkm;
		}

		public String getCdkan02() {
			return cdkan02;
		}

		public void setCdkan02(String cdkan02) {
			this.cdkan02 = cdkan02;
		}

}
