package com.belnonex.campus.domain.syllabus.app;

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
 * Shared lookups and settings checks for syllabus screens. Most lookups are keyed by an SKougi
 * lecture; the rest take no arguments or a Locale.
 */
public interface SylCommonAppService {

	/**
	 * SKoukmを検索する（最大回目授業）。
	 * 
	 * @param key SKougi
	 * @return SKoukm
	 * 
	 */
	SKoukm getSKoukmMax(SKougi key);

	/**
	 * SKoukmを検索する（最大回目授業）。
	 * 
	 * @param key SKougi
	 * @param targetTable ターゲットテーブル
	 * @return SKoukm
	 * 
	 */
	SKoukm getSKoukmMax(SKougi key ,String targetTable);
	

	/**
	 * 1レコードのSKougiaddを検索する
	 * @param key 講義
	 * @return 1レコードのSKougiadd
	 */
	SKougiadd getOneKougiadd(SKougi key);

	/**
	 * 1レコードのSKogisyllを検索する
	 * @param key 講義
	 * @return 1レコードのSKogisyll
	 */
	SKogisyll getOneKogisyll(SKougi key);

	/**
	 * 1レコードのSSyllaplyを検索する
	 * @param key 講義
	 * @return 1レコードのSSyllaply
	 */
	SSyllaply getOneSyllaply(SKougi key);
	
	/**
	 * 英文を入力可能か判定する。
	 * 
	 * @return
	 */
	boolean isInputEngFlg();

	/**
	 * 出願区分を取得する。（講義）
	 * 
	 * @param kogi 講義
	 * @return
	 */
	String getApplyKn(SKougi kogi);

	/**
	 * 出願区分を取得する。（講義マスタ）
	 * 
	 * @param kogi 講義
	 * @return
	 */
	String getTogomotoApplyKn(SKougi kogi);

	/**
	 * 統合元講義を取得する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	SKougi findTogomotoKougi(SKougi kogi);

	/**
	 * 編集可能か判定する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	boolean isEditOK(SKougi kogi);
	
	/**
	 * 編集期間内の講義であるかを確認する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	boolean isInPeriod(SKougi kogi);

	/**
	 * 編集期間内の講義であるかを確認する。
	 * 
	 * @param add 講義追加情報
	 * @return
	 */
	boolean isInPeriod(SKougiadd add);

	/**
	 * 未編集であるか確認する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	boolean isUnedit(SKougi kogi);

	/**
	 * 講義更新権限の設定状況を確認する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	boolean isSave(SKougi kogi);

	/**
	 * 申請状態か判定する。
	 * 
	 * @param kogi
	 * @param isResourceAction
	 * @return
	 */
	boolean isApply(SKougi kogi, boolean isResourceAction);

	/**
	 * シラバス申請を使用するか取得する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	boolean isSyllabusApply(SKougi kogi);

	/**
	 * 統合済の講義に対するシラバス申請可否
	 * 
	 * @return
	 */
	boolean isApplyUse();

	/**
	 * シラバス申請の厳格化の設定状況を確認する。
	 * 
	 * @return
	 */
	boolean isStrictApplyUse();

	/**
	 * 授業セメスタ受講時期保存可否
	 * 
	 * @return
	 */
	boolean isSemester();

	/**
	 * コントローラ制御
	 * 
	 * @param kogi 講義
	 * @param mode モード
	 * @return
	 */
	boolean isKogiwrky(SKougi kogi, Integer mode);

	/**
	 * 使用する入力項目か判定する。（選択）
	 * 
	 * @param syllabus
	 * @param chkFieldKName 判定チェックフィールド
	 * @return
	 */
	boolean findSylsetUseFlg(Kubun syllabus, Kubun chkFieldKName);

	/**
	 * 入力項目の選択肢を取得する。
	 * 
	 * @param chkFieldKName 判定チェックフィールド
	 * @return
	 */
	String findSSylsetAttvalue(Kubun chkFieldKName);

	/**
	 * 講義のシラバス項目一覧を取得する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	List<SSyllkmok> findSyllkmoks(SKougi kogi);

	/**
	 * 講義のシラバス項目一覧（SSyspkmok）を取得する。
	 * 
	 * @param kogi 講義
	 * @return
	 */
	List<SSyspkmok> findSyspkmoks(SKougi kogi);

	/**
	 * 区分値マスタから区分値名を取得する。
	 * 
	 * @param kubunCategory 区分
	 * @param cdkbncd 区分値コード
	 * @param locale Locale
	 */
	String getKubunName(KubunCategory kubunCategory, String cdkbncd, Locale locale);
	
	/**
	 * 分野情報取得処理
	 * 
	 * @param key 科目
	 */
	SBunya getSBunya(SKoukm key);

	/**
	 * 分野情報の記述を取得する
	 * 
	 * @param key 科目
	 * @param locale Locale
	 */
	String getBunyaName(SKoukm key, Locale locale);

	/**
	 * 講義名を取得する
	 * 
	 * @param key 講義
	 * @param koukm 科目
	 * @param locale Locale
	 */
	String getKouginame(SKougi key, SKoukm koukm, Locale locale);

	/**
	 * 数字の整形を行うか判定する。
	 * 
	 * @return
	 */
	boolean isRsunam();
	
	/**
	 * 教員の情報を履修年度で取得する。
	 * 
	 * @param key 教員
	 * @param risyunen 履修年度
	 * @return SKyoipst
	 */
	SKyoipst getOneKyoipstsByRisyunen(SKyosy key, Integer risyunen);
	
	/**
	 * 教員の追加情報を履修年度で取得する。
	 * 
	 * @param key 教員
	 * @param risyunen 履修年度
	 * @return SKyoadinf
	 */
	SKyoadinf getOneKyoadinfByRisyunen(SKyosy key, Integer risyunen);

	/**
	 * 日本語かどうか
	 * 
	 * @param locale Locale
	 * @return
	 */
	boolean isJpLocale(Locale locale);

	/**
	 * 授業実施計画の授業方法を取得します
	 * 
	 * @param locale Locale
	 * @param kogi 講義
	 * @param key キー
	 * @return
	 */
	List<String> getJknwrNames(Locale locale, SKougi kogi, String key);

	/**
	 * 期中試験の実施種類を取得します
	 * 
	 * @param locale Locale
	 * @param kogi 講義
	 * @param key キー
	 * @return
	 */
	List<String> getJknwrJikkyNames(Locale locale, SKougi kogi, String key);

	/**
	 * シラバス申請に対するメッセージを取得します
	 * 
	 * @param key シラバス申請
	 * @return
	 */
	String getApplyMsg(SSyllaply key);
	
	/**
	 * CODESテーブルから指定された区分の区分値MAPを取得します。
	 * 
	 * @param syubetsu 固定値区分
	 * @param sUnion
	 * @return Map
	 */
	Map<String, Code> getCodeMap(Kubun syubetsu , boolean sUnion);
	
	/**
	 * DB分離区分値を取得します
	 * 
	 * @return Kubun
	 */
	Kubun getRenkeiDBKubun();
	
	/**
	 * 連携先を判定する
	 * 
	 * @return
	 */
	boolean isRenkeiCamJV2(); 
	
	/**
	 * Same kind of check as isRenkeiCamJV2 above, for a different integration target. Callers test
	 * each variant by name.
	 */
	boolean isRenkeiCamJV1();
	
	/**
	 * Integration-target check for the CS target, alongside the CamJ variants.
	 */
	boolean isRenkeiCS();
	
	/**
	 * Integration-target check for the CamJCust target. It sits with the other isRenkei methods so
	 * callers can choose among them.
	 */
	boolean isRenkeiCamJCust();
	
	/**
	 * シラバスデータロック中かどうか
	 * 
	 * @return
	 */
	boolean isLockSyldata();
	
	/**
	 * シラバスデータロック
	 * 
	 * @param lockFlg
	 */
	void lockSyldata(boolean lockFlg);
	
}
