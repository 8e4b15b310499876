package com.belnonex.campus.system.nyusi.nyky.nktu.dao;

import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.util.List;

/**
 * <P>
 * 入試系 入学要件(入試研究系) 入学募集単位情報登録(NykyNktu) のDAOクラスです。<BR>
 * 入学要件(入試研究系)
 */
public interface NykyNktuDAO {
	/**
	 * 入試研究系一覧を取得します。<BR>
	 * 
	 * @param findRequest
	 * @return 一覧
	 * @throws IllegalArgumentException
	 */
	List<NNykei> findNyusikeitaiList(FindNykeiInfoRequest findRequest) throws IllegalArgumentException;

	/**
	 * 入試種別＋科目に紐づく得点情報が入力されているかチェックします。<BR>
	 * 
	 * @param nykamPk
	 * @return true 紐づく得点情報あり false 紐づく得点数なし
	 * @throws IllegalArgumentException
	 */
	boolean checkCreatedNysei(NNykamPK nykamPk) throws IllegalArgumentException;

	/**
	 * 入試研究系に紐づく総合AO入試が選考情報が入力されているかチェックします。<BR>
	 * 
	 * @param aokamPk
	 * @return true 該当データあり false 該当データなし
	 * @throws IllegalArgumentException
	 */
	boolean checkCreatedAosei(NAokamPK aokamPk) throws IllegalArgumentException;
}
