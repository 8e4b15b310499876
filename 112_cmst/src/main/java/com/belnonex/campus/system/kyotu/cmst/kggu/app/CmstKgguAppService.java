package com.belnonex.campus.system.kyotu.cmst.kggu.app;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * 機能グループ用アプリケーションサービス<br/>
 * <br/>
 * 機能グループに関する上位処理担当サービス。<br/>
 */
public interface CmstKgguAppService {

	/**
	 * 機能グループの一覧を取得します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param request 機能グループ一覧取得リクエストDTO
	 * @return 機能グループ一覧データ
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	public List<Kggrp> findKggrpList(FindKggrpListRequest request) throws IllegalArgumentException;

	/**
	 * 機能グループデータを取得します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @return 機能グループデータ
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	public Kggrp findKggrpByPrimaryKey(String groupCd) throws IllegalArgumentException;

	/**
	 * 機能グループデータに対応する機能権限の一覧を取得します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @return 機能権限に対応する学生情報一覧データ
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	 public List<GakseResponse> findKggkgGakseList(String groupCd) throws IllegalArgumentException;

	/**
	 * 機能グループデータに対応する機能権限の一覧を取得します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @return 機能権限一覧データ
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	public List<Kggkg> findKggkgList(String groupCd) throws IllegalArgumentException;

	/**
	 * 機能グループ存在チェックを行います。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param groupCd 機能グループコード
	 * @return 機能グループが存在する場合はtrue
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	boolean existsKggrp(String groupCd) throws IllegalArgumentException;

	/**
	 * 機能グループ追加を行います。<br/>
	 * <br/>
	 * 引数<code>kggrp</code>に設定された機能グループを機能グループマスタに追加します。<br/>
	 * 存在しないコードに関する外部キー情報については、実際の項目の存在チェックを行って下さい。<br/>
	 * このメソッドが正常終了する場合は、機能グループの追加が成功したことを意味します。<br/>
	 * <br/>
	 * 制約違反が発生した場合、<br/>
	 * {@link ConstraintViolationException}をスローする。<br/>
	 *
	 * @param kggrp 機能グループデータ
	 * @throws ConstraintViolationException - 制約エラー<br/>
	 */
	public void createKggrp(Kggrp kggrp) throws ConstraintViolationException;

	/**
	 * 機能権限一覧をマージします。<br/>
	 * <br/>
	 * 引数<code>newKggkgList</code>に設定された機能権限情報一覧の差分を機能権限情報に反映します。<br/>
	 * 存在しない情報についても、外部キーの親となるデータの存在を保証することはありません。<br/>
	 * このメソッドが正常終了する場合は、対応する機能権限一覧の情報が正しく更新されたことを意味します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、<br/>
	 * {@link IllegalArgumentException}をスローする。<br/>
	 *
	 * @param newKggkgList	機能権限データ一覧
	 * @param oldKggkgList	機能権限データ一覧
	 * @throws IllegalArgumentException - 引数不正<br/>
	 */
	void updateKggkgList(List<Kggkg> newKggkgList, List<Kggkg> oldKggkgList) throws IllegalArgumentException;

	/**
	 * 機能権限一覧を登録します。<br/>
	 *
	 * @param newKggkgList 機能権限データ一覧
	 * @throws ConstraintViolationException 制約エラー
	 */
	 public void createKggkgList(List<Kggkg> newKggkgList) throws ConstraintViolationException;

	/**
	 * 指定された機能グループデータを更新します。
	 *
	 * @param kggrp 機能グループデータ
	 * @throws StaleObjectStateException 更新時の排他エラー
	 */
	public void updateKggrp(Kggrp kggrp) throws StaleObjectStateException;

	/**
	 * 指定された機能グループデータを削除します。<br/>
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、
	 * {@link IllegalArgumentException}をスローする。
	 *
	 * @param kggrp 機能グループデータ
	 * @throws IllegalArgumentException	引数異常
	 */
	void deleteKggrpAndKggkgByGroupCd(Kggrp kggrp) throws IllegalArgumentException;

}
