package com.belnonex.campus.system.kenko.hkst.rjtp.dao;

import com.belnonex.campus.system.kenko.hkst.rjtp.bean.HkstRjtpBreakResponse;
import com.belnonex.campus.system.kenko.hkst.rjtp.bean.HkstRjtpRequest;
import com.belnonex.campus.system.kenko.hkst.rjtp.bean.HkstRjtpSyukeiResponse;

import java.util.List;

/**
 * Break-list access plus summary queries for four areas, each by month and by year. Every method
 * takes the same request type and may throw IllegalArgumentException.
 */
public interface HkstRjtpDAO {

    /**
     * Returns an Integer count for the same request that findHkstRjtpBreakList takes.
     */
    public Integer countHkstRjtpBreakList(HkstRjtpRequest request)
            throws IllegalArgumentException;

    public List<HkstRjtpBreakResponse> findHkstRjtpBreakList(HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：利用状態の月次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpHknryMonthSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：来院の月次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpRairyMonthSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：処置の月次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpSyonyMonthSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：経過の月次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpKeikaMonthSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：利用状態の年次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpHknryYearSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：来院の年次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpRairyYearSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：処置の年次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpSyonyYearSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;

    /**
     * <p>
     * 処理概要：経過の年次集計情報を取得します。
     * 
     * @param request
     * @return 集計データ。
     */
    public List<HkstRjtpSyukeiResponse> findHkstRjtpKeikaYearSyukeiList(final HkstRjtpRequest request)
            throws IllegalArgumentException;
}
