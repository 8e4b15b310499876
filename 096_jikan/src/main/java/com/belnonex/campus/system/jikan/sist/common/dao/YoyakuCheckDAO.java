package com.belnonex.campus.system.jikan.sist.common.dao;

import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJufukuRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJufukuResponse;

import java.util.List;

/**
 * 施設メンテナンス用予約重複チェック処理に関するデータへアクセスする機能を提供します。<br>
 */
public interface YoyakuCheckDAO
{
	/**
	 * 予約情報(YK) が存在するかチェックします。<br>
	 * <br>
	 * 指定したキャンパスで登録された予約情報(YK)のリストを取得します。<br>
	 * <br>
	 * 【登録系の場合】<br>
	 * シンプル（時間割・休講設定など）監理_予約の場合：<br>
	 *   施設単位で重複チェックします。1施設に対して1件のリクエストを引数にセットして<br>
	 *   本メソッドを実行して下さい。<br>
	 *   ・自需要主幹コードより枠IDが登録されている<br>
	 *   　　（ATTRIBUTEに1101000001/(時間割予約登録用自需要主幹）がセットされている）<br>
	 *   ・自予約情報が登録されていない<br>
	 *   （add_end_date=31129999で登録されている）<br>
	 *   このデータの除外条件がatt_yoyaku_idに設定します。<br>
	 *<br>
	 *   チェックパターン：<br>
	 *   リクエストのpaternにINSERTをセットして下さい。<br>
	 *<br>
	 *<br>
	 *   通常（研究室・教員・ほか）需要申請の場合：<br>
	 *   日毎単位で重複チェックします。1日付に対して1件のリクエストを引数にセットして<br>
	 *   本メソッドを実行して下さい。<br>
	 *   ・自需要主幹コードより枠IDが登録されている（複数施設のケースあり）<br>
	 *   ・自予約情報が登録されていない<br>
	 *   （add_end_date=31129999で登録されている）<br>
	 *   このデータの除外条件がatt_yoyaku_idに設定します。<br>
	 *<br>
	 *   チェックパターン：<br>
	 *   リクエストのpaternにINSERTをセットして下さい。<br>
	 *<br>
	 *   通常変更需要の場合：<br>
	 *   指定した期間、教室・設備で行うリクエストを引数にセットしてください。<br>
	 *   ・自需要主幹コードより枠IDが登録されている（複数施設のケースあり）<br>
	 *   ・自予約情報が登録されていない<br>
	 *   （add_end_date=31129999で登録されている）<br>
	 *   のデータが対象になります。<br>
	 *<br>
	 *   チェックパターン：<br>
	 *   リクエストのpaternにUPDATEをセットして下さい。<br>
	 *   同一需要主幹IDを除外とします。<br>
	 *   シンプルからの変更時も同じく配置換として処理します。（自需要に紐づく登録済みの枠IDのデータは除外とされる）<br>
	 *<br>
	 *【配置換の場合】<br>
	 *   配置換時は施設単位で重複チェックします。1施設に対して1件のリクエストを引数にセットして<br>
	 *   本メソッドを実行して下さい。<br>
	 *   ・自需要主幹コードより枠IDが登録されている（複数施設のケースあり）<br>
	 *   ・自予約情報が登録されていない<br>
	 *   （add_end_date=31129999で登録されている）<br>
	 *   のデータが対象になります。<br>
	 *<br>
	 *   チェックパターン：<br>
	 *   リクエストのpaternにCHANGEをセットして下さい。<br>
	 *   枠単位でチェックします。<br>
	 *   同一需要主幹IDと同一予約情報IDを除外とします。<br>
	 *<br>
	 *【削除の場合】<br>
	 *   利用者１人に対して1件のリクエストを引数にセットして本メソッドを実行して下さい。<br>
	 *   ・自需要主幹コードより枠IDが登録されている（複数施設のケースあり）<br>
	 *   ・自予約情報（予約者cd=利用者cd、予約種別='P'）が登録されている<br>
	 *   のが削除対象になります。<br>
	 *<br>
	 *   削除処理時は、対象ひとつの<br>
	 *   begin_date：シンプルの廃止時間	<br>
	 *   begin_period：シンプルの廃止限目<br>
	 *<br>
	 *   end_date：シンプルの開始時間<br>
	 *   end_period：シンプルの開始限目<br>
	 *<br>
	 *   を同一需要主幹IDでチェックします。<br>
	 *   ※リピートを含みます。<br>
	 * <br>
	 * @param request					取得条件
	 * @return List<YoyakuJufukuResponse>	予約情報リスト(YK)
	 * @throws IllegalArgumentException 必須パラメータが設定されていない場合
	 */
	public List<YoyakuJufukuResponse> findJufukuYoyakuList(YoyakuJufukuRequest request) throws IllegalArgumentException;

}
