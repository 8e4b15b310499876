/*
 * Read-only teacher lookups: every public query passes its request bean, staff number or flag
 * unchanged to the SKyosyDAO and returns that DAO's single SKyosy or list as is, with no checks or
 * changes here. The DAO is supplied through setDao, marked @DAO, and every method dereferences it,
 * so it must be set before any query runs or the call fails with NullPointerException. The three
 * findSKyosyList overloads differ only in argument type or the extra ordering flag, and Java picks
 * among them at compile time.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.FindSKyosyRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyCyosaRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosySChosrsltRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 教員情報 - 講義情報AppService<br>
 *
 */
public class SKyosyAppServiceImpl implements SKyosyAppService {

	/** SKyosyDAO */
	private SKyosyDAO dao;

	/**
	 * 引数のbeanを検索条件とし、データベースから教員を<br>
	 * 一意に取得して返します。<br>
	 *
	 */
	public SKyosy findSKyosy(KyosyBean kyosyBean) {
		// No null check on kyosyBean; how a null or non-matching bean is handled is left entirely
		// to the DAO.
		return this.dao.findSKyosy(kyosyBean);
	}

	/**
	 * 引数の教職員番号を元に、データベースから教員を<br>
	 * 一意に取得して返します。<br>
	 *
	 */
	public SKyosy findSKyosyDetailInfoByStaffNo(String staffno) {
		// Forwards to the DAO method spelled findSKyosyDetailInfoByStaffno; the staff number
		// string is not trimmed or checked here.
		return this.dao.findSKyosyDetailInfoByStaffno(staffno);
	}

	/**
	 * 引数のbeanを検索条件とし、データベースから教員を<br>
	 * 取得して返します。<br>
	 *
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest kyosySearchBean) {
		return this.dao.findSKyosyList(kyosySearchBean);
	}

	/**
	 * 引数のbeanを検索条件とし、データベースから教員を<br>
	 * 取得して返します。<br>
	 *
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest kyosySearchBean, boolean syozkcdOrderFlg) {
		// syozkcdOrderFlg is forwarded untouched to the two-argument DAO overload; the
		// one-argument version above passes no flag at all.
		return this.dao.findSKyosyList(kyosySearchBean, syozkcdOrderFlg);
	}

	/**
	 * 引数のターゲット条件をもとに教員講義情報一覧をサーチする
	 */
	public List<SKyosy> findSKyosyTargetBeanList(KyosyTargetRequest req) {
		return this.dao.findSKyosyTargetBeanList(req);
	}

	/**
	 * 引数のターゲット条件をもとに教員講義情報一覧をサーチする（システム管理者ではない教員のみ対象）
	 */
	public List<SKyosy> findSKyosyTargetBeanNotSysadList(KyosyTargetRequest req) {
		// Takes the same KyosyTargetRequest as findSKyosyTargetBeanList and
		// findSKyosyOfficeInfoList; only the DAO query chosen differs.
		return this.dao.findSKyosyTargetBeanNotSysadList(req);
	}

	/**
	 * 引数の担当講義条件をもとに教員講義情報一覧をサーチする
	 */
	public List<SKyosy> findSKyosyList(SKyosyRequest req) {
		return this.dao.findSKyosyList(req);
	}

	/**
	 * 引数の調査結果リクエストのベースをもとに教員講義リストを取得する。
	 */
	public List<SKyosy> findSKyosyCyosaList(KyosyCyosaRequest req) {
		return this.dao.findSKyosyCyosaList(req);
	}

    /**
	 * 教員講義と調査結果の情報をもとに教員講義情報リストを取得する。
	 */
	public List<SKyosy> findSKyosyCyosaInfoList(KyosySChosrsltRequest req) {
		return this.dao.findSKyosyCyosaInfoList(req);
	}

	/**
	 * 指定のオフィスアワー情報をもとに担当教員リストを取得する
	 */
	public List<SKyosy> findSKyosyOfficeInfoList(KyosyTargetRequest req) {
		return this.dao.findSKyosyOfficeInfoList(req);
	}

	/**
	 * setter
	 * @param dao SKyosyDAO
	 */
	@DAO
	public void setDao(SKyosyDAO dao) {
		this.dao = dao;
	}
}
