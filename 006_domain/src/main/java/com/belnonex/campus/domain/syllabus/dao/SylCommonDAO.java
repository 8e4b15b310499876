package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared syllabus queries: settings flags, period and apply checks, and locale-dependent name
 * lookups.
 */
public interface SylCommonDAO {

	public SKoukm getSKoukmMax(SKougi sKougi);

	/**
	 * Overload of getSKoukmMax that also takes syllUserKbn; the one-argument form omits it.
	 */
	public SKoukm getSKoukmMax(SKougi sKougi, String syllUserKbn);

	/**
	 * 講義授業計画テーブル取得
	 */
	SKougiadd getOneKougiadd(SKougi sKougi);

	SKogisyll getOneKogisyll(SKougi sKougi);

	SSyllaply getOneSyllaply(SKougi sKougi);

	/**
	 * 英文入力区分利用フラグ
	 */
	boolean isInputEngFlg();

	/**
	 * 申請区分取得
	 * @param sKougi
	 * @return 申請区分
	 */
	public String getApplyKn(SKougi sKougi);

	/**
	 * 統合元申請区分取得
	 * @param sKougi
	 * @return 統合元申請区分
	 */
	public String getTogomotoApplyKn(SKougi sKougi);

	/**
	 * 統合元講義取得
	 * @param sKougi
	 * @return 統合元講義
	 */
	public SKougi findTogomotoKougi(SKougi sKougi);

	/**
	 * シラバス更新可否
	 * @param sKougi
	 * @return
	 */
	public boolean isEditOK(SKougi sKougi);

	/**
	 * シラバス期間
	 * @param sKougi
	 * @return
	 */
	public boolean isInPeriod(SKougi sKougi);

	/**
	 * シラバス期間
	 *
	 */
	public boolean isInPeriod(SKougiadd sKougiadd);

	/**
	 * シラバス申請システム
	 *
	 */
	boolean isUnedit(SKougi sKougi);

	/**
	 * シラバス期間:Sepgufrmからの系列
	 * @param sKougi
	 * @return
	 */
	public boolean isSave(SKougi sKougi);

	/**
	 * 講義情報を元に申請設定からの利用可否をカレントの日付で取得する
	 * @param sKougi 講義情報
	 * @return boolean
	 */
	public boolean isApply(SKougi sKougi, boolean IsInPeriod);

	boolean isSyllabusApply(SKougi sKougi);

	public boolean isApplyUse();

	/**
	 * 厳密な申請期間管理の日付比較を行う.
	 * @return true:厳密に申請期間を管理する, false:従来通りの申請期間の管理
	 */
	public boolean isStrictApplyUse();

	/**
	 * シラバス利用設定テーブル.再編集可の機能が利用できるか
	 * @return
	 */
	public boolean isReeditableApplyUse();

	public boolean isSemester();

	boolean isKogiwrky(SKougi sKougi, Integer sNen);

	/**
	 * シラバス利用設定テーブル.設定値取得
	 * @param attkubun 項目区分
	 * @param attset 項目ID
	 * @return 利用設定の値
	 */
	public boolean findSylsetUseFlg(Kubun attkubun, Kubun attset);

	/**
	 * シラバス利用設定テーブル.属性値取得
	 * @param attset 項目ID
	 * @return 利用設定の値
	 */
	public String findSSylsetAttvalue(Kubun attset);

	public List<SSyllkmok> findSyllkmoks(SKougi sKougi);

	public List<SSyspkmok> findSyspkmoks(SKougi sKougi);

	/**
	 * 情報の名称取得(全角、半角可)
	 * @param kubun 情報名称区分
	 *
	 */
	public String getKubunName(KubunCategory kubun, String code, Locale locale);

	/**
	 * 分野情報取得
	 * @param sKoukm 講義科目
	 * @return 分野情報
	 */
	public SBunya getSBunya(SKoukm sKoukm);

	/**
	 * 分野名称取得
	 * @param sKoukm 講義科目
	 * @param locale ロケール
	 * @return 分野名称
	 */
	public String getBunyaName(SKoukm sKoukm, Locale locale);

	/**
	 * 通称講義名取得
	 * @param locale
	 * @param sKougi
	 * @param sKoukm
	 * @return 通称講義名
	 */
	public String getKouginame(SKougi sKougi, SKoukm sKoukm, Locale locale);

	/**
	 * リシュナム使用可能か判断します。
	 * @return true:リシュナムが使用出来る、false:リシュナムが使用できない
	 */
	public boolean isRsunam();

	/**
	 * 履修学年に対応する要項取得
	 * @param risyunen Integer - 履修学年
	 * @return
	 */
	public SKyoipst getOneKyoipstsByRisyunen(SKyosy skyosy,Integer risyunen);

	/**
	 * Counterpart of getOneKyoipstsByRisyunen, keyed the same way by skyosy and risyunen.
	 */
	public SKyoadinf getOneKyoadinfByRisyunen(SKyosy skyosy,Integer risyunen);


	/**
	 * 実行時のロケールの言語が日本語か否かの判断。
	 * @param locale ロケール
	 * @return ロケールに日本語が含まれているか
	 */
	public boolean isJpLocale(Locale locale);

	/**
	 * 受講資格名称を取得
	 * @param locale ロケール
	 * @param sKougi SKougi
	 * @return 受講資格名称
	 */
	public List<String> getJknwrNames(Locale locale, SKougi sKougi, String defaultLang);

	/**
	 * 授業方法名称を取得
	 * @param locale ロケール
	 * @param sKougi SKougi
	 * @return 授業方法名称
	 */
	public List<String> getJknwrJikkyNames(Locale locale, SKougi sKougi, String defaultLang);

	/**
	 * 授業方法(特別転記用)を取得
	 * @param sKougi SKougi
	 * @return 授業方法(自由記入用)
	 */
	public String getJknwrJikkyNamesSp(SKougi sKougi);

	/**
	 * 適用キャンパス名称を取得
	 * @param sKougi SKougi
	 * @return 適用キャンパス名称
	 */
	public List<String> getJknwrCampusNames(SKougi sKougi);

	/**
	 * 適用キャンパス(特別転記用)を取得
	 * @param sKougi SKougi
	 * @return 適用キャンパス(特別転記用)
	 */
	public String getJknwrCampusNamesSp(SKougi sKougi);

	/**
	 * Codeのmapを取得
	 * @param ken 権限
	 * @param blankmode 検索条件に"指定なし"を含めるか否か
	 */
	public Map<String, Code> getCodeMap(Kubun ken,boolean blankmode);

	/**
	 * シラバス申請メッセージ
	 *
	 */
	public String getApplyMsg(SSyllaply sSyllaply);

	/**
	 * 連携DB区分を取得
	 */
	public Kubun getRenkeiDBKubun();

	/**
	 * 連携先キャンパスの出力切換（拡張用）
	 * @return boolean
	 */
	public boolean isRenkeiCamJV2();

	/**
	 * 連携先キャンパスの出力切換（拡張用）
	 * @return boolean
	 */
	public boolean isRenkeiCamJV1();

	/**
	 * 連携先キャンパスの取得／更新切換（CS用）
	 * @return boolean
	 */
	public boolean isRenkeiCS();

	/**
	 * 連携先キャンパスの出力切換（拡張用）
	 * @return boolean
	 */
	public boolean isRenkeiCamJCust();

	/**
	 * データのロック状態を取得
	 *
	 */
	public boolean isLockSyldata();

	/**
	 * データを一時ロック
	 * @param flg
	 */
	public void lockSyldata(boolean flg);
}
