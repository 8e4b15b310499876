package com.belnonex.campus.system.jinji.jkhn.jjdp.dao;

import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpResponse;

import java.util.Date;
import java.util.List;

/**
 * 家給品管理画面DAO
 * 
 *
 */
public interface JkhnJjdpDAO {
	/**
	 * <p>
	 * メソッド概要：家給品管理画面検索
	 * </p>
	 * 
	 * @param request
	 *            家給品管理画面Request
	 * @return 家給品管理画面Response一覧
	 * @throws IllegalArgumentException
	 */
	List<JkhnJjdpResponse> findJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * メソッド概要：家給品管理画面件数
	 * </p>
	 * 
	 * @param request
	 *            家給品管理画面Request
	 * @return 家給品管理画面件数
	 * @throws IllegalArgumentException
	 */
	Integer countJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException;
	/**
	 * <p>
	 * メソッド概要：現家給品取得
	 * </p>
	 * 
	 * @param syokyPK
	 *            主キー
	 * @param sidaDateFrom
	 *            開始日
	 * @param sidaDateTo
	 *            終了日
	 * @param kyryhcd
	 *            コード
	 * @return 現家給品情報一覧
	 * @throws IllegalArgumentException
	 */
	public List<Object[]> findNowKyryhInfo(JSyokyPK syokyPK, Date sidaDateFrom, Date sidaDateTo,
			String... kyryhcd)
			throws IllegalArgumentException;
	/**
	 * <p>
	 * メソッド概要：退職事情取得
	 * </p>
	 * 
	 * @param syaincd
	 * 社員CD
	 * @param taisydk
	 * 退職日
	 * @return 退職事情
	 * @throws IllegalArgumentException
	 */
	JTaisj findJTaisj(Integer syaincd, Date taisydk) throws IllegalArgumentException;
	/**
	 * <p>
	 * メソッド概要：現住所取得
	 * </p>
	 * 
	 * @param syaincd
	 * 社員CD
	 * @param enddy
	 * システム日
	 * @return 現住所
	 * @throws IllegalArgumentException
	 */
	Jyusy findGenJyusy(Integer syaincd, Date enddy) throws IllegalArgumentException;
}
