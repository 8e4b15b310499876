/*
 * Caches, per timetable key, the KKbkstAdapter list fetched from the application service, and
 * answers per-room attendance questions from that list. The first get for a key loads the list,
 * turns a null result into an empty list, and adds one default entry built from the key when the
 * list is empty. It then stores the list in the pool, so later calls for that key reuse it without
 * calling the service again. getSyukkhkn reads through get and so uses the same pool; clear
 * empties it so lists are loaded again.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.kibou;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbkstPK;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link KKbkst} の取扱を行うユーティリティクラス<br>
 */
public class KKbkstManager {

	/** アプリケーションサービス */
	private final JiknHenuAppService appService = ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);

	/** 時間割PKごとのKKbkstAdapterリストのマップ */
	private final Map<JikanPK, List<KKbkstAdapter>> pool = new FIFOMap<JikanPK, List<KKbkstAdapter>>();

	/**
	 * 時間割PKに対応するKKbkstAdapterのリストを取得する。<br>
	 * <p>
	 * プールに存在しない場合はアプリケーションサービスから取得する。<br>
	 * 取得結果がnullの場合は空のリストとし、<br>
	 * 空の場合は時間割PKを元にしたKKbkstを1件作成してリストに追加する。<br>
	 * 取得したリストはプール（既取得データを保持するマップ）に設定する。<br>
	 * </p>
	 * @param jikanPK 時間割PK
	 * @return KKbkstAdapterのリスト
	 */
	public List<KKbkstAdapter> get(JikanPK jikanPK) {

		// プールに未作成の場合
		if (! this.pool.containsKey(jikanPK)) {
			// リストを読み込む
			List<KKbkstAdapter> list = this.appService.getKKbkstList(jikanPK);
			// A null result becomes an empty mutable list so the default entry below can be added
			// to it.
			if (list == null) {
				list = new ArrayList<KKbkstAdapter>();
			}

			// 読み込んだものが空の場合
			if (list.isEmpty()) {
				// 時間割PKを元にKKbkstを作成
				KKbkstPK kKbkstPK = new KKbkstPK();
				// The new key starts empty and takes its values from the timetable key.
				PropertyUtil.copyProperty(kKbkstPK, jikanPK);
				KKbkst kKbkst = new KKbkst(kKbkstPK, "", 1);
				// The default adapter gets an empty list for its second argument, and its third
				// argument is fetched from the service for the same timetable key.
				KKbkstAdapter adapter = new KKbkstAdapter(kKbkst, new ArrayList<>(), this.appService.getKKhkstList(jikanPK));
				// リストにadd
				list.add(adapter);
			}
			// プールに設定
			this.pool.put(jikanPK, list);
		}
		// The stored list instance itself is returned, so any change a caller makes to it stays in
		// the pool for later calls.
		return this.pool.get(jikanPK);
	}

	/**
	 * 指定された教室の出校可否を取得する。<br>
	 * いずれかが出校可の場合は出校可を、全てが出校不可の場合は出校不可を返し、<br>
	 * それ以外の場合はnullを返す。<br>
	 * @param jikanPK 時間割PK
	 * @param kyositcd 教室コード
	 * @return 出校可否の区分
	 */
	public Kubun getSyukkhkn(JikanPK jikanPK, String kyositcd) {

		// リストを取得
		List<KKbkstAdapter> list = this.get(jikanPK);

		// リストが空でない場合
		if (list != null && !list.isEmpty()) {
			// Stays true only while every adapter returns the not-allowed flag; a null or any
			// other value clears it. For example, [NG, NG] gives NG, while [NG, null] gives null.
			boolean nPerKwa = true;

			for (KKbkstAdapter nKbkst : list) {

				Kubun syukkhkn = nKbkst.getSyukkhkn(kyositcd);

				// 出校可の場合
				if (KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK.equals(syukkhkn)) {
					// The first adapter reporting allowed ends the loop, so later adapters are not
					// read.
					return syukkhkn;
				}
				nPerKwa &= KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG.equals(syukkhkn);
			}
			// 全てが出校不可の場合
			return (nPerKwa) ? KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG : null;

		} else {
			return null;
		}
	}

	/**
	 * プール（既取得データを保持するマップ）を初期化する。<br>
	 */
	public void clear() {
		// The next get for any key calls the application service again.
		this.pool.clear();
	}
}
