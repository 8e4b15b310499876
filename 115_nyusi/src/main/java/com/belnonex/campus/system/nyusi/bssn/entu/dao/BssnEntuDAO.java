package com.belnonex.campus.system.nyusi.bssn.entu.dao;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;

import java.util.List;

/**
 * 入試参照　AO 活動状態登録のDAOインタフェース<br>
 */
public interface BssnEntuDAO {

  /** AO志願受験情報の取得。<br> */
  public List<BssnEntuResponse> findAosjyList(FindAosjyListRequest request) throws IllegalArgumentException;
  
  /** 併願情報の取得。<br> */
  public List<BssnEntuHeiganInfoResponse> findHeiganInfoList(Integer nyusinen, Integer nyugabcd, Integer nyugakcd) throws IllegalArgumentException;
  
  /** AO志願併願状況の取得。<br> */
  public List<BssnEntuDoujinResponse> findAosjyDoujinList(BssnEntuDoujinRequest request) throws IllegalArgumentException; 

}
