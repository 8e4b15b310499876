package com.belnonex.campus.system.hjrnk.hkdnph.app;

import com.belnonex.campus.domain.entity.HKdnph;

import java.util.List;

/**
 * HKdnph情報ユーティリティのインターフェース。<br>
 * HKdnph情報を取得するためのユーティリティメソッドを提供するインターフェースです。<br>
 */
public interface HKdnphUtilityService {
	
	/**
	 * 指定した記録機関コードと区分番号に紐付く区分名称を取得します。
	 * 
	 * @param kaisyocd 記録機関コード
	 * @param kdnphncd 区分番号
	 * @return 区分名称
	 * @throws IllegalArgumentException 記録機関コードまたは区分番号にnullを指定した場合
	 */
	public String getKdnphnR(String kaisyocd, String kdnphncd) throws IllegalArgumentException;
	
	/**
	 * 指定した記録機関コードと区分番号に紐付くHKdnph情報を取得します。<br>
	 * 
	 * @param kaisyocd 記録機関コード
	 * @param kdnphncd 区分番号
	 * @return HKdnph情報 エンティティ
	 * @throws IllegalArgumentException 記録機関コードまたは区分番号にnullを指定した場合	 
	 */
	public HKdnph getHKdnph(String kaisyocd, String kdnphncd) throws IllegalArgumentException;
	
    /**
     * 指定した記録機関コードに紐付くHKdnphリストを取得します。<br>
     * 
     * @param kaisyocd 記録機関コード
     * @return HKdnph情報 エンティティのリスト
     * @throws IllegalArgumentException 記録機関コードにnullを指定した場合   
     */
    public List<HKdnph> getHKdnphList(String kaisyocd) throws IllegalArgumentException;
	
}
