package com.belnonex.campus.system.kyomu.wbst.kkgb.dao;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.WOthkg;
import com.belnonex.campus.domain.WRskkg;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;
import com.belnonex.campus.system.kyomu.wbst.kkgb.bean.WbstKkgbCrkmrResponse;
import com.belnonex.campus.system.kyomu.wbst.kkgb.bean.WbstKkgbRisyuResponse;
import com.belnonex.campus.system.kyomu.wbst.kkgb.bean.WbstKkgbWOthkgResponse;
import com.belnonex.campus.system.kyomu.wbst.kkgb.bean.WbstKkgbWRskkgResponse;

import java.util.Collection;
import java.util.List;

/**
 * DAO interface for <code>WbstKkgb</code>.
 * 
 */
public interface WbstKkgbDAO extends WbstDAO {
	
	/**
	 * リスク科目マスタのデータを取得します。
	 * 当該学生に関するリスク科目の一覧を取得します。
	 */
	public List<WbstKkgbWRskkgResponse> findWRskkgList(Integer gakseId, WbstFindRequest request) throws IllegalArgumentException;
	
	/**
	 * 自組織企画開講科目マスタのデータを取得します。
	 * 当該教育課程に関する自組織企画開講科目の一覧を取得します。
	 */
	public List<WbstKkgbWOthkgResponse> findWOthkgList(String crclumcd, WbstFindRequest request) throws IllegalArgumentException;
	
	/**
	 * リスク科目マスタにデータを登録します。
	 */
	public void createWRskkges(Collection<WRskkg> wRskkgs) throws IllegalArgumentException;

	/**
	 * 自組織企画開講科目マスタのデータを削除します。
	 */
	public void deleteWOthkges(WbstFindRequest wbstFindRequest, List<String> priKougicdList) throws IllegalArgumentException;
	
	/**
	 * 自組織企画開講科目マスタにデータを登録します。
	 */
	public void createWOthkges(List<WOthkg> wOthkgs) throws IllegalArgumentException;
	
	/**
	 * 教務組織マスタデータアクセス用です。教務組織からEntityを取得します。
	 */
	public WbstKkgbCrkmrResponse findCrkmrResponseByCrkmrPK(CrkmrPK crkmrPk) throws IllegalArgumentException;
	
	/**
	 * 履修データデータアクセス用です。当該学生の履修データの一覧を取得します。
	 */
	public List<WbstKkgbRisyuResponse> findRisyuResponseListByGakseId(Integer gakseId) throws IllegalArgumentException;

	/**
	 * 当該学生に関する科目指定コードの一覧を取得します。
	 */
	public List<String> findTyusnKougicdsByGakse(Integer gakseId, String kamsyucd, Integer nendo) throws IllegalArgumentException;
	
}
