/*
 * Reads whether attendance is allowed for a weekday and period from one cached KKhybj record per
 * timetable key. load fetches the record from the service the first time a key is used and returns
 * the whole cache map. getSyukkhkn calls load, converts the weekday and period codes to list
 * indexes, and picks one character of the record's yobijign string at position period index times
 * weekday count plus weekday index. That character must be a valid attendance flag code and is
 * returned as its Kubun. clear empties the cache.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.kibou;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KKhybj;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.util.CollectionUtil;

import java.util.Map;

/**
 * {@link KKhybj} を解析し、曜日・時限ごとの出校可否を取り扱うクラス。<br>
 */
public class KKhybjManager {

	/** アプリケーションサービス */
	private final JiknHenuAppService appService = ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);

	/**
	 * Timetable key to the record the service returned for it.
	 */
	private final Map<JikanPK, KKhybj> map = new FIFOMap<JikanPK, KKhybj>();

	/**
	 * 対象のKKhybjが存在しない場合はnullを返す。<br>
	 * 存在する場合は、曜日・時限に対応する位置の文字を出校可否の区分として返す。
	 *
	 * @param jikanPK 時間割PK
	 * @param yobikn 曜日区分
	 * @param jigenkn 時限区分
	 * @return 出校可否の区分、対象のKKhybjが存在しない場合はnull
	 */
	public Kubun getSyukkhkn(JikanPK jikanPK, String yobikn, String jigenkn) {
		// Fails on a null key or on codes that do not belong to the weekday or period categories.
		Assert.notNull(jikanPK);
		Assert.isTrue(KubunCommonCategory.YOBI.containsKubun(yobikn));
		Assert.isTrue(KubunKyomuCategory.JIGEN.containsKubun(jigenkn));

		// load is called up to three times here, but only the first call can reach the service.
		if (this.load(jikanPK).containsKey(jikanPK) && this.load(jikanPK).get(jikanPK) != null) {

			KKhybj kKhybj = this.load(jikanPK).get(jikanPK);
			int yobi = CollectionUtil.indexOf(yobikn, KubunCommonCategory.YOBI.getKubuns());
			int jigen = CollectionUtil.indexOf(jigenkn, KubunKyomuCategory.JIGEN.getKubuns());
			// The stride counts weekdays without YOBI_OTHER. If, for example, seven real weekdays
			// remain, period index 2 and weekday index 3 give position 2 * 7 + 3 = 17.
			int youbiMax = CollectionUtil.excludeList(KubunCommonCategory.YOBI.getKubuns(), KubunCommon.YOBI_OTHER).size();
			int posnm = jigen * youbiMax + yobi;

			// 引数の曜日、時限が範囲外の場合はエラー
			Assert.isTrue(0 <= yobi);
			Assert.isTrue(0 <= jigen);
			// The computed position must lie inside the yobijign string.
			Assert.isTrue(0 <= posnm && posnm < kKhybj.getYobijign().length());

			String syukkhkn = String.valueOf(kKhybj.getYobijign().charAt(posnm));
			// The character must be a known attendance flag code.
			Assert.isTrue(KubunJikanCategory.SYUKKOU_FLAG.containsKubun(syukkhkn));
			return KubunJikanCategory.SYUKKOU_FLAG.getKubun(syukkhkn);
		}
		return null;
	}

	/**
	 * KKhybj情報のロード処理
	 *
	 * @param jikanPK 時間割PK
	 * @return KKhybj
	 */
	public Map<JikanPK, KKhybj> load(JikanPK jikanPK) {
		Assert.notNull(jikanPK);
		if (! this.map.containsKey(jikanPK)) {
			// The service is called only when the key has not been loaded since the last clear.
			this.map.put(jikanPK, this.appService.getKKhybjList(jikanPK));
		}
		// Returns the whole cache, not only the entry for this key.
		return this.map;
	}

	/**
	 * プール（既取得データを保持するマップ）を初期化する。<br>
	 */
	public void clear() {
		this.map.clear();
	}
}
