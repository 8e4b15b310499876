package com.belnonex.campus.system.kaike.shar.frtp.dao;

import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsResponse;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpFrtsryenRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Data access for the transfer slip forecast report. countSharFrtpList and findSharFrtpList take
 * the same SharFrtpRequest, so a count matches its list only when both apply the same conditions.
 * All four methods declare IllegalArgumentException, which is unchecked, so callers are not forced
 * to catch it.
 */
public interface SharFrtpDAO {

	  /**
	   * 振替伝票の見込らポート 件数取得
	   *
	   * @param request　検索条件
	   * @return 振替伝票の見込レポート 件数
	   * @throws IllegalArgumentException
	   */
	  public Integer countSharFrtpList(SharFrtpRequest request) throws IllegalArgumentException;
	  
	  /**
	   * 振替伝票の見込らポート 一覧検索
	   *
	   * @param request　検索条件
	   * @return レスポンス
	   * @throws IllegalArgumentException
	   */
	  public List<SharFrtpResponse> findSharFrtpList(SharFrtpRequest request) throws IllegalArgumentException;

	  /**
	   * 同じ伝票内の伝票合計金額一覧を取得
	   *
	   * @param request　検索条件
	   * @return レスポンス
	   * @throws IllegalArgumentException
	   */
	  public List<SharFrtpDnpmsResponse> findDnpmsFrtList(SharFrtpDnpmsRequest request) throws IllegalArgumentException;
	  
	  /**
	   * 該当の伝票の本人法人との差額を取得
	   *
	   * @param request　検索条件
	   * @return 伝票合計金額と本人法人社員単位での合計金額の差額（BigDecimal）
	   * @throws IllegalArgumentException
	   */
	  public BigDecimal findFrtsryen(SharFrtpFrtsryenRequest request) throws IllegalArgumentException;
}
