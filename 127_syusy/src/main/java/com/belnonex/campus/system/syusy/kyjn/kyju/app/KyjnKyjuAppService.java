package com.belnonex.campus.system.syusy.kyjn.kyju.app;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.util.List;

/**
 * 「求人受付」機能のAppServiceです
 */
public interface KyjnKyjuAppService {

	/**
	 * <p>
	 * 「求人受付」一覧を取得します
	 * </p>
	 * @param request 検索条件
	 * @return KyjnKyjuReqResBeanのリスト
	 * @throws IllegalArgumentException requestに不正な値が含まれていた場合
	 */
	List<KyjnKyjuReqResBean> findKyujiList(FindKyujiListRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * 「求人受付」詳細情報を取得します
	 * </p>
	 * @param kyukgPK 求人管理PK
	 * @return 「求人受付」詳細情報
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public KyjnKyjuReqResBean findKyuji(SKyukgPK kyukgPK) throws IllegalArgumentException;

	/**
	 * <p>
	 * 「求人受付」情報を新規登録します.<br>
	 * 登録された「求人受付」情報の新規求人ＳＥＱＮＯが返されます。
	 * </p>
	 * @param kyjuBean 「求人受付」の画面入力情報
	 * @return 登録された「求人受付」情報の求人ＳＥＱＮＯ
	 * @throws IllegalArgumentException beanに不正な値が含まれていた場合等
	 */
	public Integer createKyuji(KyjnKyjuReqResBean kyjuBean) throws IllegalArgumentException;

	/**
	 * <p>
	 * 「求人受付」情報を更新します。
	 * </p>
	 * @param kyjuBean 「求人受付」の画面入力情報
	 * @throws IllegalArgumentException beanに不正な値が含まれていた場合等
	 */
	public void updateKyuji(KyjnKyjuReqResBean kyjuBean) throws IllegalArgumentException;

	/**
	 * <p>求人受付を削除します。</p>
	 * 求人受付の削除が成功したかどうかを返します。
	 * @param sKyuji 削除する求人受付
	 * @return 求人受付の削除が成功したかどうか
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public boolean deleteKyuji(SKyuji sKyuji) throws IllegalArgumentException;

	/**
	 * <p>
	 * 推薦合格数を取得します
	 * </p>
	 * @param kyusyPk 求人ＰＫ
	 * @return 推薦数の推薦合格数データ
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public int getSuisenGoukakuCount(SKyusyPK kyusyPk) throws IllegalArgumentException;

	/**
	 * <p>
	 * 推薦受験中数を取得します
	 * </p>
	 * @param kyusyPk 求人ＰＫ
	 * @return 推薦数の選考中数データ
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public int getSuisenJyukentyuCount(SKyusyPK kyusyPk) throws IllegalArgumentException;

	/**
	 * <p>
	 * 推薦不合格数を取得します
	 * </p>
	 * @param kyusyPk 求人ＰＫ
	 * @return 推薦数の不合格数データ
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public int getSuisenHugoukakuCount(SKyusyPK kyusyPk) throws IllegalArgumentException;

	/**
	 * <p>
	 * 進路データが存在するかチェックします
	 * </p>
	 * @param kyusyPk 求人ＰＫ
	 * @return 存在するかどうか
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public boolean sinroExists(SKyusyPK kyusyPk) throws IllegalArgumentException;

	/**
	 * <p>
	 * 企業マスタデータを取得します
	 * </p>
	 * @param kigyoCode 企業コード
	 * @return 企業マスタデータ
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public SKigyo findKigyo(String kigyoCode) throws IllegalArgumentException;

	/**
	 * <p>
	 * 事業所マスタデータを取得します
	 * </p>
	 * @param jigyoPk 事業所ＰＫ
	 * @return 事業所マスタデータ
	 * @throws IllegalArgumentException 不正な値が含まれていた場合
	 */
	public SJigyo findJigyo(SJigyoPK jigyoPk) throws IllegalArgumentException;
}
