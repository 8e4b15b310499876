package com.belnonex.campus.system.ysnsk.shri.sinu.dao;

import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;

import java.util.List;

/**
 * 支払情報入力・更新画面：DAOインターフェース
 */

public interface ShriSinuDAO {

    /**
     * 申請情報取得
     *
     * @param request
     *            検索リクエスト情報
     * @return 申請情報取得結果情報
     */
    public List<ShriSinuFindResponse> findSinseList(ShriSinuFindRequest request) throws IllegalArgumentException;

    /**
     * 支払明細情報取得
     *
     * @param request
     *            検索リクエスト情報
     * @return 支払明細情報取得結果情報
     */
    public List<ShriSinuSirmeResponse> findShrimeList(ShriSinuSirmeRequest request) throws IllegalArgumentException;

    /**
     * 連携班別支給管理情報取得
     * （支払明細情報１件に対し、複数存在する可能性有。）
     *
     * @param request
     *            検索リクエスト情報
     * @return 連携部品一覧情報取得結果情報
     */
    public List<ShriSinuBupnmeInfoResponse> findBupnmeList(ShriSinuSirmeRequest request) throws IllegalArgumentException;

    /**
     * 連携部品情報取得
     *
     * @param request
     *            検索リクエスト情報
     * @return 連携部品情報取得結果情報
     */
    public List<ShriSinuBupinInfoResponse> findBupinList(ShriSinuKnyRnkDialogRequest request) throws IllegalArgumentException;

    /**
     * 連携1:N情報取得（表示用）
     *
     * @param sinseiid
     *            申請ID
     * @return 連携情報取得結果情報
     */
    public List<ShriSinuFindResponse> findBupnRenkeiList(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 連携1:N明細情報取得（表示用）
     *
     * @param sihsinse
     *            支払申請ID
     * @param meisaino
     *            明細番号
     * @return 連携情報取得結果情報
     */
    public List<ShriSinuBupnmeInfoResponse> findBupnmeRenkeiList(Integer sihsinse, Integer meisaino) throws IllegalArgumentException;

}
