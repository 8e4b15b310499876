package com.belnonex.campus.system.kyomu.sknj.common.dao;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.sknjw.bean.FindGoudouShikenRequest;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.system.kyomu.sknj.common.bean.CountKantkResponse;
import com.belnonex.campus.system.kyomu.sknj.common.bean.FindRisyuDupliCheckKougiRequest;

import java.util.List;

/**
 * 試験情報チェックのDAOインターフェースです。
 * 
 * @see com.belnonex.campus.domain.Skjkh
 *
 */
public interface SknjErrorCheckDAO {
	
	/**
	 * <p>
	 * 主キーが一致するレコードを取得します。
	 * </p>
	 * 
	 * @param skjkhPK 主キー
	 * @return	取得した{@link com.belnonex.campus.domain.Skjkh Skjkh}を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public Skjkh findRequiredCheck(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 試験時間帯重複チェックで、条件に一致する最初のレコードを取得します。
	 * </p>
	 * 
	 * @param skjkhPK 主キー
	 * @return	取得した{@link com.belnonex.campus.domain.Skjkh Skjkh}を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public Skjkh findTimeDupliCheckSkjkh(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 試験時間帯重複チェックで、条件に一致するレコードの件数を取得します。
	 * </p>
	 * 
	 * @param skjkh 試験情報
	 * @param semekikn 学期
	 * @return	取得した件数
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public int countTimeDupliCheck(Skjkh skjkh, String semekikn) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 容量数チェックで、条件に一致する最初のレコードを取得します。
	 * </p>
	 * 
	 * @param skjkhPK 主キー
	 * @return	取得した{@link com.belnonex.campus.domain.Skjkh Skjkh}を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public Skjkh findCapacityCheck(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 履修登録重複チェックの学生ID List を取得します。
	 * </p>
	 * 
	 * @param requestBean 検索条件
	 * @return 履修登録重複チェックの学生ID List を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<Integer> findRisyuDupliCheckGakseIdList(FindShikenKougiRequest requestBean) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 履修登録重複チェックの講義PK List を取得します。
	 * </p>
	 * 
	 * @param requestBean 検索条件
	 * @return 履修登録重複チェックの講義PK List を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<KougiPK> findRisyuDupliCheckKougiList(FindRisyuDupliCheckKougiRequest requestBean) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 試験監督者重複チェックのレコードの教書IDリストを取得します。
	 * </p>
	 * 
	 * @param skjkhPK
	 * @return	試験監督者重複チェックのレコードの教書IDリストを返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<Integer> findKantkDupliCheckKyosyoidList(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 試験監督者重複チェックで、条件に一致するレコードがあるかを判定します。
	 * </p>
	 * 
	 * @param skjkh 試験情報
	 * @param kyosyoid 教書ID
	 * @return	判定結果を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public boolean isKantkDupliCheck(Skjkh skjkh, Integer kyosyoid) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 試験監督者の対象レコードの教書IDリストを取得します。
	 * </p>
	 * 
	 * @param skjkhPK
	 * @return	試験監督者チェック(時間数)のレコードの教書IDリストを返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<Integer> findKantkCountKyosyoidList(SkjkhPK skjkhPK) throws IllegalArgumentException;

	/**
	 * <p>
	 * 試験監督者チェック(時間数)の対象をリストにして返します。
	 * </p>
	 * 
	 * @param requestId 入力するFindShikenKantokuRequestのパラメータ
	 * @return	試験監督者チェック(時間数)で一致する{@link CountKantkResponse CountKantkResponse}を返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<CountKantkResponse> findKantkCountList(FindShikenKantokuRequest requestId) throws IllegalArgumentException;
	
	/**
	 * <p>
	 *  日付と教書IDと試験時限コードをもとに検索し、一致する件数をカウント
	 * </p>
	 * 
	 * @param skjkhPK 日付と教書IDと試験時限コードの値を持つオブジェクト{@link com.belnonex.campus.domain.SkjkhPK SkjkhPK}
	 * @return	取得した件数
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public int countSkjkhKyost(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 日付と教書IDと試験時限コードと試験監督をもとに検索し、一致する件数をカウント
	 * </p>
	 * 
	 * @param skjkhPK 日付と教書IDと試験時限コードの値を持つオブジェクト{@link com.belnonex.campus.domain.SkjkhPK SkjkhPK}
	 * @return	取得した件数
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public int countSkjkhKantk(SkjkhPK skjkhPK) throws IllegalArgumentException;
	
	/**
	 * <p>
	 * 科目IDをもとに検索し、一致するレコードを取得
	 * </p>
	 * 
	 * @param kyousyokamokuid 科目ID
	 * @return	取得した{@link com.belnonex.campus.domain.Skjkh Skjkh}のリストを返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<Skjkh> findGoudouShikenSkjkhList(FindGoudouShikenRequest kyousyokamokuid) throws IllegalArgumentException;
}
