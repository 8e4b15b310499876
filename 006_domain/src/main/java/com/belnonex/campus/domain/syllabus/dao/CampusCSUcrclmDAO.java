package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.CSUcrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;

import java.util.List;

/**
 * CSCRCLM情報を取得する{@link CSUcrclmBean}リストオブジェクトを返却するインタフェースです。
 * <p>
 * CSCRCLM情報は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusCSUcrclmDAO {

	/**
	 * CSCRCLM情報を取得します。
	 * 
	 * @param crclmTargetReq
	 *            取得条件パラメータ
	 * @return CSCRCLM情報List
	 */
	public List<CSUcrclmBean> findCSUcrclmList(CrclmTargetRequest crclmTargetReq);

	/**
	 * CSUCRCLM情報を取得します。 <br>
	 * 
	 * @param crclmBeanpd
	 *            CSUCRCLMの共通ビーン
	 * @return CSUCRCLM情報
	 */
	public CSUcrclmBean findCSUcrclm(CrclmBean crclmBeanpd);

}
