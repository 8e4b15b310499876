package com.belnonex.campus.system.kyuyo.nnch.fkop.dao;

import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJyusyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopResponse;

import java.util.Date;
import java.util.List;

/**
 * 扶養控除申告書(科別一覧) ＤＡＯ
 */
public interface NnchFkopDAO {

    /**
     * 扶養控除申告書(科別一覧)情報を取得する。
     * 
     * @param request 印刷条件
     * 
     * @return 扶養控除申告書(科別一覧)情報のリスト
     * 
     * @throws IllegalArgumentException
     */
    public List<NnchFkopResponse> findNnchFkopList(NnchFkopRequest request) throws IllegalArgumentException;

    /**
     * 扶養控除申告書(科別一覧)件数を取得する。
     * 
     * @param NnchFkopRequest 印刷条件
     * 
     * @return 件数
     * 
     * @throws IllegalArgumentException
     */
    public int countNnchFkopList(NnchFkopRequest NnchFkopRequest) throws IllegalArgumentException;


    /** 住所情報を取得する。
     * @param kojinId
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public NnchFkopJyusyResponse findNnchFkopJyusy(Integer kojinId, NnchFkopRequest request) throws IllegalArgumentException;


    /** 扶養家族関係情報を取得する(配偶者・配偶者以外の扶養者情報 共通)。
     * @param kojinId
     * @param currentDate
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<NnchFkopJKzksyResponse> findNnchFkopJKzksyList(Integer kojinId, Date currentDate, NnchFkopRequest request) throws IllegalArgumentException;


    /** 配偶者情報を取得する。
     * @param kojinId
     * @param currentDate
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public NnchFkopJKzksyResponse findNnchFkopHaigu(Integer kojinId, Date currentDate, NnchFkopRequest request) throws IllegalArgumentException;
}
