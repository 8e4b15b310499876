package com.belnonex.campus.system.nyusi.sikn.hntp.bean;

import java.io.Serializable;

/**
 * 第１次選抜合否判定成績一覧Ｐ補足（第1次面接）印字情報BEAN
 */
public class SiknHntpHosokPrintResponse implements Serializable {
	/** シリアルバージョン **/
	private static final long serialVersionUID = -2274183310958246615L;
}
