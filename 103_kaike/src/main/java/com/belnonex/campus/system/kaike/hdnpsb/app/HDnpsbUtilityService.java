package com.belnonex.campus.system.kaike.hdnpsb.app;

import com.belnonex.campus.domain.entity.HDnpsb;

import java.util.List;

/**
 * HDnpsbのユーティリティサービス
 * 
 */
public interface HDnpsbUtilityService {

	/**
	 * HDnpsbのリストを取得する。
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @param uknbtflg 売掛金対象フラグ
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public abstract List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                            final String dsbkgskn,
	                                            final boolean uknbtflg ) throws IllegalArgumentException;

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd 会計部門コード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public abstract List<HDnpsb> getHDnpsbList( final String kaisyocd,
	                                            final String dsbkgskn ) throws IllegalArgumentException;

	/**
	 * HDnpsbのリストを取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd 会計部門コード
	 * @return HDnpsbのリスト
	 * @throws IllegalArgumentException
	 */
	public abstract List<HDnpsb> getHDnpsbList( final String kaisyocd ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得する。
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @param dsbkgskn 伝票区分
	 * @param uknbtflg    売掛金対象フラグ
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	public abstract HDnpsb getHDnpsb( final String kaisyocd,
	                                  final String dnpsbtcd,
	                                  final String dsbkgskn,
	                                  final boolean uknbtflg ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得する。（売掛金対象ではないもの）
	 * @param kaisyocd    会計部門コード
	 * @param dnpsbtcd    伝票タイプコード
	 * @param dsbkgskn 伝票区分
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	public abstract HDnpsb getHDnpsb( final String kaisyocd,
	                                  final String dnpsbtcd,
	                                  final String dsbkgskn ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd 会計部門コード
	 * @param dnpsbtcd 伝票タイプコード
	 * @return HDnpsb
	 * @throws IllegalArgumentException
	 */
	public abstract HDnpsb getHDnpsb( final String kaisyocd,
	                                  final String dnpsbtcd ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	public abstract String getDsbnamC( final String kaisyocd,
	                                   final String dnpsbtcd,
	                                   final String dsbkgskn ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得し、記名（DsbnamC）を取得する。（業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 記名
	 * @throws IllegalArgumentException
	 */
	public abstract String getDsbnamC( final String kaisyocd,
	                                   final String dnpsbtcd ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @param uknbtflg  売掛金対象フラグ
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	public abstract String getDsbnamR( final String kaisyocd,
	                                   final String dnpsbtcd,
	                                   final String dsbkgskn,
	                                   final boolean uknbtflg ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @param dsbkgskn  伝票区分
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	public abstract String getDsbnamR( final String kaisyocd,
	                                   final String dnpsbtcd,
	                                   final String dsbkgskn ) throws IllegalArgumentException;

	/**
	 * HDnpsbを取得し、略称（DsbnamR）を取得する。（売掛金対象ではないもの、業務会計伝票のみ）
	 * @param kaisyocd  会計部門コード
	 * @param dnpsbtcd  伝票タイプコード
	 * @return 略称
	 * @throws IllegalArgumentException
	 */
	public abstract String getDsbnamR( final String kaisyocd,
	                                   final String dnpsbtcd ) throws IllegalArgumentException;

}
