package com.belnonex.campus.system.nyusi.nytk.ntkp.dao;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpAppCountRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpBreakListResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;

import java.util.List;

/**
 * 名前：入学手続型DAO
 */
public interface NytkNtkpDAO {

    /**
     * 入試系列と入試制度マスタDomain取得
     * 
     * @param request 一覧取得条件
     * @return List<入試系列と入試制度マスタ>
     */
    public List<NytkNtkpBreakListResponse> findNykeiListForBreak(NytkNtkpRequest request);
    
    /**
     * 入試系列と入試制度マスタの件数取得
     * 
     * @param request 一覧取得条件
     * @return Integer 件数
     */
    public Integer countNykeiListForBreak(NytkNtkpRequest request);

    /**
     * 入試系列マスタDomain取得
     * 
     * @param request 一覧取得条件
     * @return List<NNykei> 入試系列マスタ一覧
     */
    public List<NNykei> findNykeiList(NytkNtkpRequest request);

    /**
     * 選考者グループマスタ取得
     * 
     * @param request 一覧取得条件
     * @return List<NSdgrp>選考者グループマスタ一覧
     */
    public List<NSdgrp> findSdgrpList(NytkNtkpRequest request);
    
    /**
     * 出身高校マスタ取得
     * 
     * @param request 一覧取得条件
     * @return List<Kouko> 出身高校マスタ一覧
     */
    public List<Kouko> findSysnKoukoList(NytkNtkpRequest request);
    
    /**
     * 出身高校の学科取得
     * 
     * @param request 一覧取得条件
     * @return List<String> 高校学科一覧
     */
    public List<String> findSysnKougkList(NytkNtkpRequest request);

	/**
	 * 志願状況の件数を集計する
	 * 
	 * @param request 一覧取得条件
	 * @param appCountRequest 件数取得条件
	 * @return 件数一覧
	 */
	public List<NytkNtkpCountResponse> countSgnjyInSigan(NytkNtkpRequest request, NytkNtkpAppCountRequest appCountRequest);
	
	/**
	 * 受験状況の件数を集計する
	 * 
	 * @param request 一覧取得条件
	 * @param appCountRequest 件数取得条件
	 * @return 件数一覧
	 */
	public List<NytkNtkpCountResponse> countSgnjyInJyuken(NytkNtkpRequest request, NytkNtkpAppCountRequest appCountRequest);
	
	/**
	 * 合格状況の件数を集計する
	 * 
	 * @param appCountRequest 件数取得条件
	 * @return 件数一覧
	 */
	public List<NytkNtkpCountResponse> countSgnjyInGohkaku(NytkNtkpAppCountRequest appCountRequest);
	
	/**
	 * 入学手続状況の件数を集計する
	 * 
	 * @param appCountRequest 件数取得条件
	 * @return 件数一覧
	 */
	public List<NytkNtkpCountResponse> countSgnjyInTetuzuki(NytkNtkpAppCountRequest appCountRequest);

	/**
	 * 入学状況の件数を集計する
	 * 
	 * @param appCountRequest 件数取得条件
	 * @return 件数一覧
	 */
	public List<NytkNtkpCountResponse> countSgnjyInNyugaku(NytkNtkpAppCountRequest appCountRequest);
}
