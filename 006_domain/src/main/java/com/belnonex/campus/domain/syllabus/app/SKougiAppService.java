package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;

/**
 * 講義周りのエンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKougi
 * @see com.belnonex.campus.domain.syllabus.SKougiadd
 *
 */
public interface SKougiAppService {

	/**
	 * 講義データが存在しているかを判断　存在したらTrueでしなかったらFalse <br>
	 *
	 * @param kougiBean 講義Bean
	 * @see com.belnonex.campus.domain.syllabus.bean.KougiBean
	 * @return True or False
	 */
	public boolean isSKougiExist(KougiBean kougiBean);

	/**
	 * 講義エンティティ　PKのSELECT <br>
	 *
	 * @param sKougiPK
	 * @see com.belnonex.campus.domain.syllabus.SKougiPK
	 * @return 講義エンティティ担当講義情報エンティティ
	 */
	public SKougi findSKougiByPK(SKougiPK sKougiPK);

	/**
	 * 講義IDがログインユーザーの担当講義に該当するか <br>
	 *
	 * @param kougiBean 講義BEan
	 * @see com.belnonex.campus.domain.syllabus.bean.KougiBean
	 * @return 担当講義に該当する場合は１つが戻る　しない場合はNULL
	 */
	public SKougi findTantouKougi(KougiBean kougiBean);

	/**
	 * 教師IDで講義リスト取得 <br>
	 * 主担当教員またはログインユーザが
	 * カウントマスタにレコードが存在する場合は取得対象とする
	 * すべての講義を取得する場合
	 * 　管理教正KBNが0以外
	 * 　システム管理者処理Flagが0以外の場合業者を含める
	 * 　共通教師処理Flag０以外は共通科目を含める
	 * 学生権限でないこと
	 *
	 * @param kyosyBean 教師Bean
	 * @see com.belnonex.campus.domain.syllabus.bean.KyosyBean
	 * @return 担当講義のリスト
	 */
	public List<SKougi> findTantouKougiList(KyosyBean kyosyBean);

	/**
	 * 講義共通教師IDで講義リスト取得
	 *
	 * @param kyosyBean 教師Bean
	 * @see com.belnonex.campus.domain.syllabus.bean.KyosyBean
	 * @return 担当講義のリスト
	 */
	public List<SKougi> findKogitntoKougiList(KyosyBean kyosyBean);

	/**
	 * 講義エンティティを科目ID 科目名 科目名カナ 主担当教員IDで講義抽出 <br>
	 *
	 * 教育課程マスタが指定されている場合：
	 *   ・カリキュラムの頭文字 != 「A（共通科目）」 の講義は抽出されない<br>
	 *   ・教育課程、資格種別で抽出 <br>
	 * 管理教師フラグが0以外の場合： <br>
	 *   ・才藻のコードは抽出されない <br>
	 * 条件に合致する科目の講義を抽出
	 *
	 * @param kougiRequest(modeによって疎通が違う)
	 * @see com.belnonex.campus.domain.syllabus.SKougi
	 * @return List<SKougi> (講義エンティティリスト)
	 */
	public List<SKougi> findSKougiList(KougiRequest kougiRequest);

	/**
	 * 講義エンティティ講義追加情報の一括Insert	<br>
	 *
	 * @param SKougi SKougiadd
	 */
	public void insertSKougiSKougiadd(SKougi sKougi, SKougiadd sKougiadd);

	/**
	 * 講義エンティティ講義追加情報の一括Update	<br>
	 *
	 * @param SKougi SKougiadd
	 */
	public void updateSKougiSKougiadd(SKougi sKougi, SKougiadd sKougiadd);

	/**
	 * 講義エンティティ講義追加情報の一括Delete	<br>
	 *
	 * @param SKougi SKougiadd
	 */
	public void deleteSKougiSKougiadd(SKougi sKougi, SKougiadd sKougiadd);

	/**
	 *
	 * 管理講義検索	<br>
	 * 検索メソッド、KougiRequestを次の内容を元に検索<br>
	 * ・対象年強化Flagがtureの場合0以外のコードは含まれない<br>
	 * ・担当教員IDが指定されている場合、担当教員ID又は教授を取り消し権限がある<br>
	 * 　教職員IDが指定したコードになっている講義を返す　かつ服用番号が0<br>
	 * ・講義ID具体する場合は引っ掛かる講義のみ抽出<br>
	 * ・講師ID 指定する場合、登録ユーザーが引っ掛かるものだけ抽出<br>
	 *
	 * 返すもの
	 * 　検索条件の主担当教員が存担当教員の方をかつ、権限Delfagが不要のもの<br>
	 *
	 *
	 * @param kougiRequest
	 * @see com.belnonex.campus.domain.syllabus.bean.KougiRequest
	 * @return List<SKougi>
	 */
	public List<SKougi> findMaintenanceSKougiList(KougiRequest kougiRequest);

	/**
	 * KougiRequestの以下の項目を利用して講義エンティティからデータを取り出す <h1>
	 * 利用項目</h1>
	 * nendo 年度<br>
	 * nensei 年次<br>
	 * zkbn 前期後期コード<br>
	 * mode 処理モード<br>
	 * ログインユーザーは学生で必ず利用 mode=0の時　学校IDで検索<br>
	 * mode=１の時　講義エンティティの科目IDをリクエストの科目IDで
	 * リクエストの年度、年次、前期後期コード、KaModeFlaga=0、授業計画プラン
	 *
	 * @param kougiRequest 対象のkyosySeqNaを持っていること
	 * @return List<KougiResponse> 講義情報リスト
	 */
	public List<KougiResponse> findKougi(KougiRequest kougiRequest);

	/**
	 * SKougiを検索する
	 *
	 * 1. 教師IDまたは教師共通IDで、主担当教師または教師共通IDを持つ講義を取得
	 * 2. SKougiのflagによる絞り込み
	 *    2.1. 7講義以外は含まない
	 *    2.2. presetModeによる絞り込み
	 *    2.2.1. 0:すべて最新、現在の講義
	 *           かつ、最新、属性2未満の講義
	 *    2.2.2. 1:3.0未満の授業計画書も取得する
	 *           かつ、講義ID、科目ID、課程ID、年度、項目番号を
	 *           指定すれば該当するものとする
	 *    2.2.3. 2:2.0未満の授業計画も取得する
	 *           かつ、講義ID、科目ID、課程ID、年度、項目番号を指定し、
	 *           2.0未満の授業を対象とする
	 * 3. すべてを含みdelfagの値による絞り込みはしない
	 *
	 * @param request 講義検索リクエスト
	 * @return 条件にマッチする講義リスト
	 */
	public List<SKougi> findSKougiListByKoguFind(KougiRequest request);

}
