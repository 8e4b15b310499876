package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 開放項目情報DAO定義です。
 * 
 */
public interface KoukmDAO extends GenericDAO<Koukm, KoukmPK> {

	/**
	 * 指定されたキー情報の開放項目情報リストを取得します。
	 * 
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return 開放項目情報リスト
	 * @throws IllegalArgumentException
	 *             crclumcdにnullまたは空文字を指定した場合
	 */
	List<Koukm> findKoukmListByCrclumcd(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * 指定されたカリキュラムコードに対して一致するレコードの有無を調べます。
	 * 
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return 指定されたキーに対して一致するレコードがある場合はtrue
	 * @throws IllegalArgumentException
	 *             crclumcdにnullまたは空文字を指定した場合
	 */
	boolean existsByCrclumcd(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * 指定されたカリキュラムコード、開放項目コードに対して一致するレコードの有無を調べます。
	 * 
	 * @param crclumcd
	 *            カリキュラムコード
	 * @param koukmcd
	 *            開放項目コード
	 * @return 指定されたキーに対して一致するレコードがある場合はtrue
	 * @throws IllegalArgumentException
	 *             crclumcd, koukmcdのいずれかにnullまたは空文字を指定した場合
	 */
	boolean existsByCrclumcdAndKamokucd(String crclumcd, String koukmcd,
			String crclumcd2)
			throws IllegalArgumentException;

	/**
	 * 指定されたキー、開放項目コードに対して一致するレコードの有無を調べます。
	 * 
	 * @param koukmPK
	 *            キー
	 * @param koukmcd
	 *            開放項目コード
	 * @return 指定されたキーに対して一致するレコードがある場合はtrue
	 * @throws IllegalArgumentException
	 *             koukmPKまたはcrclumcd, koukmcdのいずれかにnullまたは空文字を指定した場合
	 */
	boolean existsByPKAndKamokucd(KoukmPK koukmPK,
			String koukmcd, String crclumcd)
			throws IllegalArgumentException;

	/**
	 * 指定されたキー情報から科目開放項目の存在の有無を調べます。<br>
	 * タスクからDAOへのアクセスを抑制するためのカプセル化用のメソッドです。
	 * 
	 * @param crclumcd
	 *            カリキュラムコード
	 * @param kamokucd
	 *            科目コード
	 * @return true 科目開放項目が存在 false 科目開放項目が存在しない
	 * @throws IllegalArgumentException
	 *             crclumcdに空文字またはnullを指定した場合またはkamokucdに空文字を指定した場合
	 */
	boolean existsTsyzkKoukmByKamokucd(String crclumcd, String kamokucd)
			throws IllegalArgumentException;

	/**
	 * 指定されたキー情報から分野開放項目の存在の有無を調べます。<br>
	 * タスクからDAOへのアクセスを抑制するためのカプセル化用のメソッドです。
	 * 
	 * @param crclumcd
	 *            カリキュラムコード
	 * @param bunyacd
	 *            分野コード
	 * @return true 分野開放項目が存在 false 分野開放項目が存在しない
	 * @throws IllegalArgumentException
	 *             crclumcdに空文字またはnullを指定した場合またはbunyacdに空文字を指定した場合
	 */
	boolean existsTsyzkKoukmByCrclumcdAndBunyacd(String crclumcd, String bunyacd)
			throws IllegalArgumentException;

}
