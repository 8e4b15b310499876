package com.belnonex.campus.system.jkcmn.kojn.kyou.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;

import java.util.List;

/**
 * 「KojnKyouDAO」は、教職員情報に対するデータベースアクセスを行うデータアクセスオブジェクトです。
 */
public interface KojnKyouDAO {

	/**
	 * 教職員情報（JKysykBaseResponseを継承したレスポンス形式）を取得します。
	 */
	List<KojnKyouResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException;


	/**
	 * 教職員の固定支給控除情報を取得します。
	 */
	List<KojnKyouShikyuKojoResponse> findKoteiShikyuKojoList(KojnKyouShikyuKojoRequest request) throws IllegalArgumentException;

}
