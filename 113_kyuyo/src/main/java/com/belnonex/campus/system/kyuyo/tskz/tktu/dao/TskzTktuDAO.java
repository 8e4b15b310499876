/*
 * Data access for this batch. One count and find pair sizes and fetches the people who match a
 * TskzTktuRequest, and a second count and delete pair works on the rows to be removed for the same
 * kind of request. findJKmsaiValue looks up one value for each TskzTktuJKmsaiRequest. All five
 * request-taking methods declare IllegalArgumentException.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.tskz.tktu.bean.TskzTktuJKmsaiRequest;
import com.belnonex.campus.system.kyuyo.tskz.tktu.bean.TskzTktuJKmsaiResponse;
import com.belnonex.campus.system.kyuyo.tskz.tktu.bean.TskzTktuRequest;

import java.util.List;

public interface TskzTktuDAO {
	public void sessionFlush();

    /**
     * 登給追加処理の個人一覧件数取得
     * @throws IllegalArgumentException
     */
    public int countTskzTktuList(TskzTktuRequest request)throws IllegalArgumentException;

    public List<JKysykBaseResponse> findTskzTktuList(TskzTktuRequest request)throws IllegalArgumentException;

	/**
	 * 登給追加処理のJKmsai取得
	 * @throws IllegalArgumentException
	 */
	public TskzTktuJKmsaiResponse findJKmsaiValue(TskzTktuJKmsaiRequest	request) throws IllegalArgumentException;

	/**
	 * 手当削除の事前取得
	 */
    public int countTskzTktuDelList(TskzTktuRequest request)throws IllegalArgumentException;

	public void deleteTskzTktuDelList(TskzTktuRequest request)throws IllegalArgumentException;
}
