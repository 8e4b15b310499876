package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.FindSKyosyRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyCyosaRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosySChosrsltRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;

import java.util.List;

/**
 * 教授DAO
 */
public interface SKyosyDAO {

	/**
	 * 取得する
	 */
	public SKyosy findSKyosy(KyosyBean kyosyBean);

	/**
	 * 取得する
	 * @param staffno
	 * @return
	 */
	public SKyosy findSKyosyByStaffno(String staffno);

	/**
	 * 詳細情報を取得する
	 * @param staffno
	 * @return
	 */
	public SKyosy findSKyosyDetailInfoByStaffno(String staffno);

	/**
	 * 取得する
	 * @param request
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest request);

	/**
	 * 取得する
	 * @param request
	 * @param flag
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest request, boolean flag);

	/**
	 * 教授対象情報を取得する
	 * @param request
	 * @return
	 */
	public List<SKyosy> findSKyosyTargetBeanList(KyosyTargetRequest request);

	/**
	 * 教授対象情報を取得する(システム管理者情報リストは含まれない)
	 * 
	 */
	public List<SKyosy> findSKyosyTargetBeanNotSysadList(KyosyTargetRequest request);

	/**
	 * 取得する
	 * @param request
	 */
	public List<SKyosy> findSKyosyList(SKyosyRequest request);

	/**
	 * 取得する（担任教授を取得する）
	 * @param request
	 */
	public List<SKyosy> findSKyosyCyosaList(KyosyCyosaRequest request);

	/**
	 * 取得する
	 * @param kyosyBeanList
	 */
	public List<SKyosy> findSKyosyList(List<KyosyBean> kyosyBeanList);

	/**
	 * 取得する（担任教授を取得する）
	 * @param request
	 */
	public List<SKyosy> findSKyosyCyosaInfoList(KyosySChosrsltRequest request);

	// 教授オフィス在室情報取得
	public List<SKyosy> findSKyosyOfficeInfoList(KyosyTargetRequest kyosyTargetRequest);

}
