package com.belnonex.campus.system.gakse.gkse.sotb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

import java.util.Date;

/**
 * 学生管理システム - サービス層のインターフェースです。<br />
 * 卒業者バッチのアプリケーションサービスIFです。
 * 
 * 
 */
public interface GkseSotbAppService extends BatchAppServiceMarker {

	/**
	 * 卒業者バッチ実行
	 * 
	 * @param date
	 *            日付
	 */
	public void executeGkseSotb(Date date);
}
