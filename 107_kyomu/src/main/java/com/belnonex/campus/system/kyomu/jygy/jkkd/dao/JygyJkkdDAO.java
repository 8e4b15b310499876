package com.belnonex.campus.system.kyomu.jygy.jkkd.dao;

import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdCrclumResponse;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdKougiResponse;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdMatrixRequest;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdMatrixResponse;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdRequest;

import java.util.List;

/**
 *
 * 概要：授業実施状況コンソールのDAOクラス・インターフェースです。
 */
public interface JygyJkkdDAO {

    /**
     * 開講時間割の件数を取得します。
     *
     * @param request 検索条件
     * @return 取得件数
     * @throws IllegalArgumentException 必須のﾘｸｴｽﾄﾊﾟﾗﾒｰﾀ無し
     */
    Integer countKougiJikanList(JygyJkkdRequest request) throws IllegalArgumentException;

    /**
     * 開講時間割の一覧を取得します。
     *
     * @param request 検索条件
     * @return 開講時間割のレスポンス一覧
     * @throws IllegalArgumentException 必須のﾘｸｴｽﾄﾊﾟﾗﾒｰﾀ無し
     */
    List<JygyJkkdKougiResponse> findKougiJikanList(JygyJkkdRequest request) throws IllegalArgumentException;

    /**
     * カリキュラムの一覧を取得します。
     *
     * @param request 検索条件
     * @return カリキュラムのレスポンス一覧
     * @throws IllegalArgumentException 必須のﾘｸｴｽﾄﾊﾟﾗﾒｰﾀ無し
     */
    List<JygyJkkdCrclumResponse> findCrclmList(JygyJkkdRequest request) throws IllegalArgumentException;

    /**
     * マトリックス情報の一覧を取得します。
     *
     * @param request 検索条件
     * @return マトリックス情報のレスポンス一覧
     * @throws IllegalArgumentException 必須のﾘｸｴｽﾄﾊﾟﾗﾒｰﾀ無し
     */
    List<JygyJkkdMatrixResponse> findMatrixInfoList(JygyJkkdMatrixRequest request) throws IllegalArgumentException;

}
