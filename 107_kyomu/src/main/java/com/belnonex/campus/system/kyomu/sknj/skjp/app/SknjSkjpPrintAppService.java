package com.belnonex.campus.system.kyomu.sknj.skjp.app;

import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpResponse;

/**
 * 概要　　：　授業荷重電算化対応実施要領表編集業務vba用インターフェース<br>
 */
public interface SknjSkjpPrintAppService
{
	/**
	 * 
	 * 教員の情報を、レスポンスのテンプレート：SknjSkjpResponseへ設定する。<br>
	 * @param param  リクエストオブジェクト
	 * @param template レスポンスオブジェクト
	 * @return 設定後レスポンスオブジェクト
	 */
	public SknjSkjpResponse setSknjSkjpResponse(SknjSkjpRequest param,SknjSkjpResponse template);
}
