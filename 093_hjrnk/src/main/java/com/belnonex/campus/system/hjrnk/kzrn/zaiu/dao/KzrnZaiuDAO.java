package com.belnonex.campus.system.hjrnk.kzrn.zaiu.dao;

import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuCodeKeyResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKikmkKmkkzResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKmksnResponse;

import java.util.List;

/**
 * 管理運営→財務（法人管理統括）のデータ取得クラスインタフェースです。
 * 
 */
public interface KzrnZaiuDAO {

    /**
     * {@link KzrnZaiuKikmkKmkkzResponse}のリストを取得します。<br />
     * 
     * @param kaisyocd 会社コード
     * @param nendo 年度
     * @return {@link KzrnZaiuKikmkKmkkzResponse}のリスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public abstract List<KzrnZaiuKikmkKmkkzResponse> findKikmkKmkkzResponseList(String kaisyocd, String nendo)
            throws IllegalArgumentException;

    /**
     * 部門のキー情報レスポンスクラスリストを取得します。<br />
     * 
     * @param kaisyocd 会社コード
     * @param nendo 年度
     * @return キー情報レスポンスクラスリスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public abstract List<KzrnZaiuCodeKeyResponse> findKmkbmList(String kaisyocd, String nendo)
            throws IllegalArgumentException;

    /**
     * 会計連携のキー情報レスポンスクラスリストを取得します。<br />
     * 
     * @param kaisyocd 会社コード
     * @param nendo 年度
     * @return キー情報レスポンスクラスリスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public abstract List<KzrnZaiuCodeKeyResponse> findUkrenList(String kaisyocd, String nendo)
            throws IllegalArgumentException;

    /**
     * {@link KzrnZaiuKmksnResponse}のリストを取得します。<br />
     * 
     * @param kaisyocd 会社コード
     * @param nendo 年度
     * @return {@link KzrnZaiuKmksnResponse}のリスト
     * @throws IllegalArgumentException パラメータ不正
     */
    public abstract List<KzrnZaiuKmksnResponse> findKmksnList(String kaisyocd, String nendo)
            throws IllegalArgumentException;

}
