/*
 * Writes one CSV row per student that joins the inherited delivery-status columns with the
 * student's entry details. Most code values become display names through code tables, and
 * free-text fields have their line feeds converted or escaped. Two parts hold several values:
 * location codes are sorted, turned into names and joined into one column, and on-demand codes are
 * sorted and spread over 21 array columns. setupCSVDataDefinition registers every key that
 * addSinkiRecord fills, and setupCSVLabels adds the matching header values.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpSinkiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 就活モード配信状況/エントリー状況CSVファイルビルダ
 *
 */
public class SyusMotpSinkiCSVBuilder extends SyusMotpCSVBuilder{
	/** 携帯番号CSV列キー */
	private static final String KEY_MPHONE = "MPhone";
	/** インターンシップCSV列キー */
	private static final String KEY_INTRNSHIP = "intrnship";
	/** PR得意分野CSV列キー */
	private static final String KEY_PRTOKUGI = "prtokugi";
	/** 進路希望CD1CSV列キー */
	private static final String KEY_SINKICD1 = "sinkicd1";
	/** 進路希望CD2CSV列キー */
	private static final String KEY_SINKICD2 = "sinkicd2";
	/** 進路希望CD3CSV列キー */
	private static final String KEY_SINKICD3 = "sinkicd3";
	/** その他進路CSV列キー */
	private static final String KEY_OTHERSN1 = "othrersn1";
	/** その他進路CSV列キー */
	private static final String KEY_OTHERSN2 = "othrersn2";
	/** その他進路CSV列キー */
	private static final String KEY_OTHERSN3 = "othrersn3";
	/** 業種CD1CSV列キー */
	private static final String KEY_GYSYCD1 = "gysycd1";
	/** 業種CD2CSV列キー */
	private static final String KEY_GYSYCD2 = "gysycd2";
	/** 業種CD3CSV列キー */
	private static final String KEY_GYSYCD3 = "gysycd3";
	/** 職種CD1CSV列キー */
	private static final String KEY_SYSYCD1 = "sysycd1";
	/** 職種CD2CSV列キー */
	private static final String KEY_SYSYCD2 = "sysycd2";
	/** 職種CD3CSV列キー */
	private static final String KEY_SYSYCD3 = "sysycd3";
	/** 企業名CD1CSV列キー */
	private static final String KEY_KGYNAM1 = "kgynam1";

	/** 企業名CD2CSV列キー */
	private static final String KEY_KGYNAM2 = "kgynam2";
	/** 企業名CD3CSV列キー */
	private static final String KEY_KGYNAM3 = "kgynam3";

	/** 所在地CD CSV列キー */
	private static final String KEY_SYOZAICD = "syozaicd";
	/** 特技・資格CD1CSV列キー */
	private static final String KEY_SYTKSKK1 = "sytkskk1";
	/** 特技・資格CD2CSV列キー */
	private static final String KEY_SYTKSKK2 = "sytkskk2";
	/** 特技・資格CD3CSV列キー */
	private static final String KEY_SYTKSKK3 = "sytkskk3";
	/** 特技・資格CD4CSV列キー */
	private static final String KEY_SYTKSKK4 = "sytkskk4";
	/** 特技・資格CD5CSV列キー */
	private static final String KEY_SYTKSKK5 = "sytkskk5";
	/** その他資格CSV列キー */
	private static final String KEY_OTHERSKK = "otherskk";
	/** 希望資格CD1CSV列キー */
	private static final String KEY_KIBOSKK1 = "kiboskk1";
	/** 希望資格CD2CSV列キー */
	private static final String KEY_KIBOSKK2 = "kiboskk2";
	/** 希望資格CD3CSV列キー */
	private static final String KEY_KIBOSKK3 = "kiboskk3";
	/** 希望資格CD4CSV列キー */
	private static final String KEY_KIBOSKK4 = "kiboskk4";
	/** 希望資格CD5CSV列キー */
	private static final String KEY_KIBOSKK5 = "kiboskk5";
	/** その他資格CSV列キー */
	private static final String KEY_OTHERKSK = "otherksk";
	/** TOEICスコアCSV列キー */
	private static final String KEY_TOEICSC = "toeicsc";
	/** TOEFLスコアCSV列キー */
	private static final String KEY_TOEFLSC = "toeflsc";
	/** 英検CD CSV列キー */
	private static final String KEY_EIKENCD = "eikencd";
	/** その他外国語能力CSV列キー */
	private static final String KEY_OTHERGGK = "otherggk";
	/** オンデマンドCD CSV列キー */
	private static final String KEY_ONDEMACD = "ondemacd";
	/** オンデマンドCDの最大数**/
	private static final int ONDEMAND_SIZE = 21;

	/**
	 * コンストラクタ
	 *
	 * @param printId
	 *            帳票ID
	 */
	public SyusMotpSinkiCSVBuilder(String printId) {
		super(printId);
	}
	/**
	 * コンストラクタ
	 *
	 * @param printId
	 *            帳票ID
	 * @param request
	 *            帳票出力リクエスト
	 */
	public SyusMotpSinkiCSVBuilder(String printId, PrintSyusMotpListRequest request) {
		super(printId, request);
	}

	@Override
	public void setupCSVDataDefinition(NamedStringRecords nsr) {
		// Each key registered here is filled by name in addSinkiRecord, which sets the location
		// column only after all the language columns.
		nsr.addNameToValue(KEY_MPHONE);
		nsr.addNameToValue(KEY_INTRNSHIP);
		nsr.addNameToValue(KEY_PRTOKUGI);

		nsr.addNameToValue(KEY_SINKICD1);
		nsr.addNameToValue(KEY_SINKICD2);
		nsr.addNameToValue(KEY_SINKICD3);

		nsr.addNameToValue(KEY_OTHERSN1);
		nsr.addNameToValue(KEY_OTHERSN2);
		nsr.addNameToValue(KEY_OTHERSN3);

		nsr.addNameToValue(KEY_GYSYCD1);
		nsr.addNameToValue(KEY_GYSYCD2);
		nsr.addNameToValue(KEY_GYSYCD3);

		nsr.addNameToValue(KEY_SYSYCD1);
		nsr.addNameToValue(KEY_SYSYCD2);
		nsr.addNameToValue(KEY_SYSYCD3);

		nsr.addNameToValue(KEY_KGYNAM1);
		nsr.addNameToValue(KEY_KGYNAM2);
		nsr.addNameToValue(KEY_KGYNAM3);

		nsr.addNameToValue(KEY_SYOZAICD);

		nsr.addNameToValue(KEY_SYTKSKK1);
		nsr.addNameToValue(KEY_SYTKSKK2);
		nsr.addNameToValue(KEY_SYTKSKK3);
		nsr.addNameToValue(KEY_SYTKSKK4);
		nsr.addNameToValue(KEY_SYTKSKK5);
		nsr.addNameToValue(KEY_OTHERSKK);

		nsr.addNameToValue(KEY_KIBOSKK1);
		nsr.addNameToValue(KEY_KIBOSKK2);
		nsr.addNameToValue(KEY_KIBOSKK3);
		nsr.addNameToValue(KEY_KIBOSKK4);
		nsr.addNameToValue(KEY_KIBOSKK5);
		nsr.addNameToValue(KEY_OTHERKSK);

		nsr.addNameToValue(KEY_TOEICSC);
		nsr.addNameToValue(KEY_TOEFLSC);
		nsr.addNameToValue(KEY_EIKENCD);

		nsr.addNameToValue(KEY_OTHERGGK);

		// The on-demand column is registered as an array of 21 slots, and addSinkiRecord fills
		// every index from 0 to 20 with a name or an empty value.
		nsr.addNameToArrayValue(KEY_ONDEMACD, ONDEMAND_SIZE);
	}

	@Override
	public void setupCSVLabels(NamedStringRecords nsr) {
		nsr.addFixedValue("syusmotp.csvheader.sinkiinfo");
		nsr.addFixedValue("syusmotp.csvheader.mphone");
		nsr.addFixedValue("syusmotp.csvheader.internship");
		nsr.addFixedValue("syusmotp.csvheader.prtokugi");

		nsr.addFixedValue("syusmotp.csvheader.sinroCd");
		nsr.addFixedValue("syusmotp.csvheader.kibogyosyu");
		nsr.addFixedValue("syusmotp.csvheader.kibosyokusyu");
		nsr.addFixedValue("syusmotp.csvheader.gutaitekikignam");

		nsr.addFixedValue("syusmotp.csvheader.kibou1");
		nsr.addFixedValue("syusmotp.csvheader.kibou2");
		nsr.addFixedValue("syusmotp.csvheader.kibou3");
		nsr.addFixedValue("syusmotp.csvheader.sonota");

		nsr.addFixedValue("syusmotp.csvheader.kbokn");

		nsr.addFixedValue("syusmotp.csvheader.zumisikaku");
		nsr.addFixedValue("syusmotp.csvheader.kibosikaku");


		nsr.addFixedValue("syusmotp.csvheader.sikaku1");
		nsr.addFixedValue("syusmotp.csvheader.sikaku2");
		nsr.addFixedValue("syusmotp.csvheader.sikaku3");
		nsr.addFixedValue("syusmotp.csvheader.sikaku4");
		nsr.addFixedValue("syusmotp.csvheader.sikaku5");

		nsr.addFixedValue("syusmotp.csvheader.toeic");
		nsr.addFixedValue("syusmotp.csvheader.toefl");
		nsr.addFixedValue("syusmotp.csvheader.eiken");
		nsr.addFixedValue("syusmotp.csvheader.sonotago");

		nsr.addFixedValue("syusmotp.csvheader.ondemand");
	}

	/**
	 * 1行にまとめられた配信状況情報と、エントリー状況情報を、CSVデータに追加する。
	 * @param gakse コネクト学生情報
	 * @param sinki コネクトエントリー状況情報
	 */
	public void addSinkiRecord(SyusMotpGakseResponse gakse, SyusMotpSinkiResponse sinki){
		// 配信状況をレコードとして準備
		addGakseRecord(gakse, false);

		// エントリー状況情報がない場合は何もしない
		if(sinki == null){
			// With no entry data, only the status record is prepared; the entry columns stay
			// unfilled and nextRecord is not called here.
			return;
		}

		nsr.addNamedValue(KEY_MPHONE, sinki.getMPhone());
		// Internship and PR text use convertLineFeedCode with the inherited replaceLinefeed
		// setting, whereas the other-language text further down uses escapeLineFeedCode instead.
		nsr.addNamedValue(KEY_INTRNSHIP, convertLineFeedCode(sinki.getIntrship(), replaceLinefeed));
		nsr.addNamedValue(KEY_PRTOKUGI, convertLineFeedCode(sinki.getPrtokugi(), replaceLinefeed));

		// Each of the three career-wish codes is looked up separately in CODE_SINROKIBOU, so an
		// unset slot is converted on its own and leaves the other slots unaffected.
		nsr.addNamedValue(KEY_SINKICD1,convertCodeValueToName(sinki.getSinkicd1(), KubunSyusy.CODE_SINROKIBOU));
		nsr.addNamedValue(KEY_SINKICD2,convertCodeValueToName(sinki.getSinkicd2(), KubunSyusy.CODE_SINROKIBOU));
		nsr.addNamedValue(KEY_SINKICD3,convertCodeValueToName(sinki.getSinkicd3(), KubunSyusy.CODE_SINROKIBOU));

		nsr.addNamedValue(KEY_OTHERSN1, sinki.getOthersn1());
		nsr.addNamedValue(KEY_OTHERSN2, sinki.getOthersn2());
		nsr.addNamedValue(KEY_OTHERSN3, sinki.getOthersn3());

		// Industry codes use the short-name lookup of CODE_SERVICEGYOSYU, while the job-type codes
		// below use the full name.
		nsr.addNamedValue(KEY_GYSYCD1,convertCodeValueToShortName(sinki.getGysycd1(), KubunSyusy.CODE_SERVICEGYOSYU));
		nsr.addNamedValue(KEY_GYSYCD2,convertCodeValueToShortName(sinki.getGysycd2(), KubunSyusy.CODE_SERVICEGYOSYU));
		nsr.addNamedValue(KEY_GYSYCD3,convertCodeValueToShortName(sinki.getGysycd3(), KubunSyusy.CODE_SERVICEGYOSYU));

		nsr.addNamedValue(KEY_SYSYCD1,convertCodeValueToName(sinki.getSysycd1(), KubunSyusy.CODE_SYOKUSYU));
		nsr.addNamedValue(KEY_SYSYCD2,convertCodeValueToName(sinki.getSysycd2(), KubunSyusy.CODE_SYOKUSYU));
		nsr.addNamedValue(KEY_SYSYCD3,convertCodeValueToName(sinki.getSysycd3(), KubunSyusy.CODE_SYOKUSYU));

		// Each company column prefers the first argument when it is not empty and otherwise falls
		// back to the second, as decided by createKignam.
		nsr.addNamedValue(KEY_KGYNAM1, createKignam(sinki.getKignamC1(), sinki.getKgynam1()));
		nsr.addNamedValue(KEY_KGYNAM2, createKignam(sinki.getKignamC2(), sinki.getKgynam2()));
		nsr.addNamedValue(KEY_KGYNAM3, createKignam(sinki.getKignamC3(), sinki.getKgynam3()));

		// Held qualifications and desired qualifications both map through the common
		// KubunCommon.CODE_IPPANSHIKAKU table.
		nsr.addNamedValue(KEY_SYTKSKK1,convertCodeValueToName(sinki.getSytkskk1(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_SYTKSKK2,convertCodeValueToName(sinki.getSytkskk2(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_SYTKSKK3,convertCodeValueToName(sinki.getSytkskk3(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_SYTKSKK4,convertCodeValueToName(sinki.getSytkskk4(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_SYTKSKK5,convertCodeValueToName(sinki.getSytkskk5(), KubunCommon.CODE_IPPANSHIKAKU));

		nsr.addNamedValue(KEY_OTHERSKK, convertLineFeedCode(sinki.getOtherskk(), replaceLinefeed));

		nsr.addNamedValue(KEY_KIBOSKK1,convertCodeValueToName(sinki.getKiboskk1(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_KIBOSKK2,convertCodeValueToName(sinki.getKiboskk2(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_KIBOSKK3,convertCodeValueToName(sinki.getKiboskk3(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_KIBOSKK4,convertCodeValueToName(sinki.getKiboskk4(), KubunCommon.CODE_IPPANSHIKAKU));
		nsr.addNamedValue(KEY_KIBOSKK5,convertCodeValueToName(sinki.getKiboskk5(), KubunCommon.CODE_IPPANSHIKAKU));

		nsr.addNamedValue(KEY_OTHERKSK,convertLineFeedCode(sinki.getOtherksk(), replaceLinefeed));

		// TOEIC and TOEFL scores are written as stored, without any conversion.
		nsr.addNamedValue(KEY_TOEICSC, sinki.getToeicsc());
		nsr.addNamedValue(KEY_TOEFLSC, sinki.getToeflsc());
		nsr.addNamedValue(KEY_EIKENCD,convertCodeValueToName(sinki.getEikencd(), KubunSyusy.CODE_EIKEN));

		nsr.addNamedValue(KEY_OTHERGGK, escapeLineFeedCode(sinki.getOtherggk()));

		// 所在地CDの制御
		if(sinki.getSKbokns() != null){
			// 所在地コードを並べ替えて値を取得。
			List<String> syozaicdList = new ArrayList<String> ();
			// Location codes are taken from each SKbokn's composite key.
			for(SKbokn kbokn: sinki.getSKbokns()){
				syozaicdList.add(kbokn.getComp_id().getSyozaicd());
			}
			// The sort is by code string, so codes "13" and "01" become "01", "13", and their
			// names are listed in that order.
			Collections.sort(syozaicdList);

			List<String> syozainameList = new ArrayList<String> ();
			for(String syozaicd: syozaicdList){
				syozainameList.add(convertCodeValueToName(syozaicd,KubunSyusy.CODE_SYOZAITI));
			}
			// Names are joined with a single space; for example, two locations give "nameA nameB"
			// in one column.
			nsr.addNamedValue(KEY_SYOZAICD, StringUtil.collectionToDelimitedList(syozainameList, " "));
		} else {
			// When the location collection is null, an empty value is written so the column is
			// still present in the row.
			nsr.addNamedEmptyValue(KEY_SYOZAICD);
		}

		// オンデマンド資料の配列指定
		// オンデマンドコードを昇順に並べ替え。
		int i = 0;
		List<String> ondemacdList = new ArrayList<String> ();
		// On-demand codes are collected from each SOndem composite key and then sorted ascending
		// as strings.
		for(SOndem ondem: sinki.getSOndems()){
			ondemacdList.add(ondem.getComp_id().getOndemacd());
		}
		Collections.sort(ondemacdList);
		for(String ondemacd: ondemacdList){
			// i is both the count of names written and the array slot index, starting at slot 0.
			nsr.addNamedArrayValue(KEY_ONDEMACD, convertCodeValueToName(ondemacd,KubunSyusy.CODE_ONDEMANDO), i);
			i++;
			// Only the first 21 sorted codes are written; with 25 codes, slots 0 to 20 are filled
			// and the last 4 codes are not output.
			if(i >= ONDEMAND_SIZE){
				// ループ終了
				break;
			}
		}
		// 残りの列は空値で埋める
		for(; i<ONDEMAND_SIZE; i++){
			// The remaining slots are filled with empty values; for example, 3 codes leave slots 3
			// to 20, which is 18 empty values.
			nsr.addNamedEmptyArrayValue(KEY_ONDEMACD, i);
		}

		// 次のレコードへ移行
		nsr.nextRecord();
	}
	/** 
	 * 出力する企業名を決定する
	 * @param kignamC 企業名
	 * @param gutaitekiKignam 具体的企業名 
	 * @return 企業名もしくは具体的企業名 
	 */
	protected String createKignam(String kignamC, String gutaitekiKignam){
		// The second argument is returned only when kignamC is empty, so ("X", "Y") gives "X" and
		// ("", "Y") gives "Y"; the fallback may itself be empty.
		if (StringUtil.notEmpty(kignamC)) {
			// 企業名が設定されている場合、それを返す
			return kignamC;
		}
		// それ以外の場合は具体的企業名を返す
		return gutaitekiKignam;
	}
}
