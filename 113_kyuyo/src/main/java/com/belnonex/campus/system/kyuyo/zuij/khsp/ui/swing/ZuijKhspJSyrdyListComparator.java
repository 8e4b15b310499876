/*
 * Orders processing-date records by payment category, then by processing number, counting the
 * monthly year-end-adjustment category as plain monthly so both kinds interleave by number.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

import java.util.Comparator;

/**
 * 処理日情報リスト比較クラス
 * 支給区分、処理番号の順で比較する。
 */
public class ZuijKhspJSyrdyListComparator implements Comparator<JSyrdy> {
	@Override
	public int compare(JSyrdy o1, JSyrdy o2) {
		String shikyukn1 = o1.getComp_id().getShikyukn();
		String shikyukn2 = o2.getComp_id().getShikyukn();
		//支給区分が月次年調の場合は、月次として処理を行う。
		if(shikyukn1.equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())){
			shikyukn1 = KubunJkcmn.SHIKYU_GETSUJI.getValue();
		}
		if(shikyukn2.equals(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())){
			shikyukn2 = KubunJkcmn.SHIKYU_GETSUJI.getValue();
		}
		// Categories compare as strings; ties fall through to the processing number, so two
		// monthly-year-end records sort purely by that number.
		int result = shikyukn1.compareTo(shikyukn2);
		if(result == 0){
			Integer syoritno1 = o1.getComp_id().getSyoritno();
			Integer syoritno2 = o2.getComp_id().getSyoritno();
			result = syoritno1.compareTo(syoritno2);
		}
		return result;
	}
}
