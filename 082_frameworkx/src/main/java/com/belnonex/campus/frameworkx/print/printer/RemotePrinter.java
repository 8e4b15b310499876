package com.belnonex.campus.frameworkx.print.printer;

import com.belnonex.campus.framework.service.ServiceFactory;

import java.util.List;

/**
 * RemotePrinter
 * 外部プリントサーバーとつながるためのPrinter。
 */
public interface RemotePrinter extends Printer {

	/**
	 * 出力先ファイルIDを取得します。
	 *
	**/
	public List<String> getOutputFileIdList();
	
	/**
	 * サービスファクトリをセットします。
	 *
	**/
	public void setSerivceFactory(ServiceFactory serviceFactory);
}
