/*
 * Writes one CSV record per merged hope-versus-offer response, building on the abstract CSV
 * builder it extends. The constructor loads the career-hope code list once and sorts it by code
 * number. addHeaderRecord then takes the title of each of the twelve career-hope columns from that
 * sorted list by position. addRecord fills the header values, then the male block and the female
 * block under keys ending in "_man" and "_woman", and only then moves to the next record.
 * setupCSVDataDefinition and setupCSVLabels register the same key strings that addRecordAtSeibetkn
 * and addHeaderRecord write values under.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpKibouNaiteiRituInnerResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpKibouNaiteiRituMergedResponse;

import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 志望内定率のCSV生成するクラス
 *
 */
public class SytkNjhpKibouNaiteiRituCSVBuilder extends SytkNjhpAbstractCSVBuilder<SytkNjhpKibouNaiteiRituMergedResponse> {

	/** 進路志望 区分値の範囲 最初 */
	public static final int SINROKIBOU_FIRST_INDEX = 1;
	/** 進路志望 区分値の範囲 最大 */
	public static final int SINROKIBOU_MAX_INDEX = 12;

	/* ヘッダ */
	/** 進路志望 title1 */
	private static final String KEY_TITLE_SINROKIBOU01 = "title_sinrokibou1";
	/** 進路志望 title2 */
	private static final String KEY_TITLE_SINROKIBOU02 = "title_sinrokibou2";
	/** 進路志望 title3 */
	private static final String KEY_TITLE_SINROKIBOU03 = "title_sinrokibou3";
	/** 進路志望 title4 */
	private static final String KEY_TITLE_SINROKIBOU04 = "title_sinrokibou4";
	/** 進路志望 title5 */
	private static final String KEY_TITLE_SINROKIBOU05 = "title_sinrokibou5";
	/** 進路志望 title6 */
	private static final String KEY_TITLE_SINROKIBOU06 = "title_sinrokibou6";
	/** 進路志望 title7 */
	private static final String KEY_TITLE_SINROKIBOU07 = "title_sinrokibou7";
	/** 進路志望 title8 */
	private static final String KEY_TITLE_SINROKIBOU08 = "title_sinrokibou8";
	/** 進路志望 title9 */
	private static final String KEY_TITLE_SINROKIBOU09 = "title_sinrokibou9";
	/** 進路志望 title10 */
	private static final String KEY_TITLE_SINROKIBOU10 = "title_sinrokibou10";
	/** 進路志望 title11 */
	private static final String KEY_TITLE_SINROKIBOU11 = "title_sinrokibou11";
	/** 進路志望 title12 */
	private static final String KEY_TITLE_SINROKIBOU12 = "title_sinrokibou12";

	/* 明細 */
	/** 進路志望 prefix */
	private static final String PREFIX_KEY_TITLE_SINROKIBOU = "title_sinrokibou";
	/** 内定者数 prefix */
	private static final String PREFIX_KEY_KIBOUNAITEISYA = "kibounaiteisya";
	/** 志望外内定者 prefix */
	private static final String PREFIX_KEY_KIBOUGAINAITEISYA = "kibougainaiteisya";
	/** 進路志望 区分値 1 */
	private static final String PREFIX_KEY_SINROKIBOU01 = "sinrokibou1";
	/** 進路志望 区分値 2 */
	private static final String PREFIX_KEY_SINROKIBOU02 = "sinrokibou2";
	/** 進路志望 区分値 3 */
	private static final String PREFIX_KEY_SINROKIBOU03 = "sinrokibou3";
	/** 進路志望 区分値 4 */
	private static final String PREFIX_KEY_SINROKIBOU04 = "sinrokibou4";
	/** 進路志望 区分値 5 */
	private static final String PREFIX_KEY_SINROKIBOU05 = "sinrokibou5";
	/** 進路志望 区分値 6 */
	private static final String PREFIX_KEY_SINROKIBOU06 = "sinrokibou6";
	/** 進路志望 区分値 7 */
	private static final String PREFIX_KEY_SINROKIBOU07 = "sinrokibou7";
	/** 進路志望 区分値 8 */
	private static final String PREFIX_KEY_SINROKIBOU08 = "sinrokibou8";
	/** 進路志望 区分値 9 */
	private static final String PREFIX_KEY_SINROKIBOU09 = "sinrokibou9";
	/** 進路志望 区分値 10 */
	private static final String PREFIX_KEY_SINROKIBOU10 = "sinrokibou10";
	/** 進路志望 区分値 11 */
	private static final String PREFIX_KEY_SINROKIBOU11 = "sinrokibou11";
	/** 進路志望 区分値 12 */
	private static final String PREFIX_KEY_SINROKIBOU12 = "sinrokibou12";
	/** 進路志望計 */
	private static final String PREFIX_KEY_SINROKIBOUTOTAL = "sinrokiboutotal";
	/** 進路志望集計数 */
	private static final String PREFIX_KEY_SINROKIBOUSYUSYOKUSUM = "sinrokibousyusyokusum";

	/** 進路志望情報リスト */
	protected List<Code> sinrokibouCodeList;

	/**
	 * コンストラクタ
	 *
	 *
	 * @param syozkUtilityService 所属ユーティリティサービス
	 * @param codeUtilityService コードユーティリティサービス
	 * @param printPattern 出力パターン
	 */
	public SytkNjhpKibouNaiteiRituCSVBuilder(
			SyozkUtilityService syozkUtilityService, CodeUtilityService codeUtilityService, PrintSytkNjhpListRequest.PRINT_PATTERN printPattern
			) {
		super(syozkUtilityService, codeUtilityService, printPattern);

		// initialize is protected and called from this constructor, so an override in a subclass
		// runs before that subclass's own field initializers. The header titles depend on
		// sinrokibouCodeList being filled here, before any addRecord call.
		initialize();
	}

	/**
	 * 初期化。
	 * 集計対象の進路志望情報リストを取得・設定する。
	 */
	protected void initialize() {

		// 進路志望
		sinrokibouCodeList = getCodeUtilityService().getCodeList(KubunSyusy.CODE_SINROKIBOU, false);
		// Codeオブジェクトのソート
		ComparatorChain comparatorCd = new ComparatorChain();
		// The nested bean property comp_id.codeNo is the sort key, and false keeps it ascending.
		// The code with the lowest code number becomes element 0 and so supplies
		// title_sinrokibou1.
		comparatorCd.addComparator(new BeanComparator("comp_id.codeNo"), false);
		// The list returned by getCodeList is sorted in place and kept as the field's value. Its
		// order alone decides which code name heads which numbered column, so changing the sort
		// key moves titles between columns.
		Collections.sort(sinrokibouCodeList, comparatorCd);
	}

	/**
	 * 志望内定率情報を追加する
	 *
	 * @param dto 志望内定率情報
	 */
	@Override
	public void addRecord(SytkNjhpKibouNaiteiRituMergedResponse dto) {

		// ヘッダレコード追加
		addHeaderRecord(dto);

		// 男性レコード追加
		addRecordAtSeibetkn("_man", dto.getManRecord());
		// 女性レコード追加
		addRecordAtSeibetkn("_woman", dto.getWomanRecord());

		// Called only after the header, male and female values have all been added, so every named
		// value taken from this dto belongs to the same record.
		nsr.nextRecord();
		// Runs once per dto, after nextRecord, with the same merged response whose values were
		// just written.
		outputPrintLog(dto);
	}

	/**
	 * ヘッダレコードを追加する
	 *
	 * @param dto 志望内定率情報
	 */
	protected void addHeaderRecord(SytkNjhpKibouNaiteiRituMergedResponse dto) {

		// 共通ヘッダ
		addCommonHeaderRecord(dto);

		// Always writes exactly twelve title values, numbered 1 to 12, whatever the size of the
		// code list, so the header has the same number of title columns on every record.
		for (int i = SINROKIBOU_FIRST_INDEX; i <= SINROKIBOU_MAX_INDEX; i++) {
			// Converts the 1-based column number to the 0-based list position, so column 1 reads
			// element 0 and column 12 reads element 11.
			Integer index = i - 1;
			// The column number is appended without padding, giving "title_sinrokibou1" up to
			// "title_sinrokibou12", the same strings as the KEY_TITLE_SINROKIBOU constants
			// registered in setupCSVLabels.
			String num = Integer.toString(i);
			// A column gets a code name only when the list has at least i entries. With nine
			// codes, columns 1 to 9 take the names of elements 0 to 8, and columns 10 to 12 go to
			// the else branch.
			if (getSinrokibouCodeList().size() >= i) {
				// The two-argument form is used here: the value is the code's name from
				// getCodnamC, with no default given, unlike the blank branch below.
				nsr.addNamedValue(
						PREFIX_KEY_TITLE_SINROKIBOU + num
						, getSinrokibouCodeList().get(index).getCodnamC());
			} else {
				// When no code exists for this position, the key is still written with an empty
				// value and an empty default, so the column is present but blank.
				nsr.addNamedValue(PREFIX_KEY_TITLE_SINROKIBOU + num, "", "");
			}
		}

		// 学部学科
		nsr.addNamedValue("title_gakubugakka", getGakubuGakkaName(dto));
	}

	/**
	 * 性別に関する情報をレコードに追加する
	 *
	 * @param seibetkn 性別を区別する文字列
	 * @param naiteiSyozoku 志望内定率情報
	 *
	 */
	protected void addRecordAtSeibetkn(String seibetkn, SytkNjhpKibouNaiteiRituInnerResponse naiteiSyozoku) {
		// 内定者数
		nsr.addNamedValue(PREFIX_KEY_KIBOUNAITEISYA + seibetkn, naiteiSyozoku.getKiboNaiteiCount(), 0/*defaultValue*/);
		// 志望外内定者数
		nsr.addNamedValue(PREFIX_KEY_KIBOUGAINAITEISYA + seibetkn, naiteiSyozoku.getKiboGaiNaiteiCount(), 0/*defaultValue*/);

		// 進路志望 区分値1
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU01 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount01(), 0/*defaultValue*/);
		// 進路志望 区分値2
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU02 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount02(), 0/*defaultValue*/);
		// 進路志望 区分値3
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU03 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount03(), 0/*defaultValue*/);
		// 進路志望 区分値4
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU04 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount04(), 0/*defaultValue*/);
		// 進路志望 区分値5
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU05 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount05(), 0/*defaultValue*/);
		// 進路志望 区分値6
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU06 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount06(), 0/*defaultValue*/);
		// 進路志望 区分値7
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU07 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount07(), 0/*defaultValue*/);
		// 進路志望 区分値8
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU08 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount08(), 0/*defaultValue*/);
		// 進路志望 区分値9
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU09 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount09(), 0/*defaultValue*/);
		// 進路志望 区分値10
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU10 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount10(), 0/*defaultValue*/);
		// 進路志望 区分値11
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU11 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount11(), 0/*defaultValue*/);
		// 進路志望 区分値12
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOU12 + seibetkn, naiteiSyozoku.getSinrokibouCodeCount12(), 0/*defaultValue*/);
		// 進路志望計
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOUTOTAL + seibetkn, naiteiSyozoku.getSinrokibouCodeSum(), 0/*defaultValue*/);

		// 進路志望集計数
		nsr.addNamedValue(PREFIX_KEY_SINROKIBOUSYUSYOKUSUM + seibetkn, naiteiSyozoku.getSinrokibouCodeSyusyokuSum(), 0/*defaultValue*/);
		// 支援対象者数
		nsr.addNamedValue("sientaisyosya" + seibetkn, naiteiSyozoku.getSienCount(), 0/*defaultValue*/);
		// 卒業見込み者数
		nsr.addNamedValue("sotugyomikomisya" + seibetkn, naiteiSyozoku.getSotugyoCount(), 0/*defaultValue*/);
	}

	/**
	 * レコードの項目定義をnsr.csvRecordインタースタンスに追加する。<br>
	 *
	 * @param nsr NamedStringRecords CSVレコード
	 */
	@Override
	protected void setupCSVDataDefinition(NamedStringRecords nsr) {

		// 男
		nsr.addNameToValue(PREFIX_KEY_KIBOUNAITEISYA + "_man");
		// 志望外内定者
		nsr.addNameToValue(PREFIX_KEY_KIBOUGAINAITEISYA + "_man");
		// 進路志望1
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU01 + "_man");
		// 進路志望2
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU02 + "_man");
		// 進路志望3
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU03 + "_man");
		// 進路志望4
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU04 + "_man");
		// 進路志望5
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU05 + "_man");
		// 進路志望6
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU06 + "_man");
		// 進路志望7
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU07 + "_man");
		// 進路志望8
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU08 + "_man");
		// 進路志望9
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU09 + "_man");
		// 進路志望10
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU10 + "_man");
		// 進路志望11
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU11 + "_man");
		// 進路志望12
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU12 + "_man");
		// 進路志望計
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOUTOTAL + "_man");

		// 進路志望集計数
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOUSYUSYOKUSUM + "_man");
		// 支援対象者数
		nsr.addNameToValue("sientaisyosya" + "_man");
		// 卒業見込み者数
		nsr.addNameToValue("sotugyomikomisya" + "_man");
		//----------------------------------- 男 キー列ここまで -----------------------------------//
		// 女
		nsr.addNameToValue(PREFIX_KEY_KIBOUNAITEISYA + "_woman");
		// 志望外内定者
		nsr.addNameToValue(PREFIX_KEY_KIBOUGAINAITEISYA + "_woman");
		// 進路志望1
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU01 + "_woman");
		// 進路志望2
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU02 + "_woman");
		// 進路志望3
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU03 + "_woman");
		// 進路志望4
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU04 + "_woman");
		// 進路志望5
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU05 + "_woman");
		// 進路志望6
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU06 + "_woman");
		// 進路志望7
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU07 + "_woman");
		// 進路志望8
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU08 + "_woman");
		// 進路志望9
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU09 + "_woman");
		// 進路志望10
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU10 + "_woman");
		// 進路志望11
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU11 + "_woman");
		// 進路志望12
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOU12 + "_woman");
		// 進路志望計
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOUTOTAL + "_woman");

		// 進路志望集計数
		nsr.addNameToValue(PREFIX_KEY_SINROKIBOUSYUSYOKUSUM + "_woman");
		// 支援対象者数
		nsr.addNameToValue("sientaisyosya" + "_woman");
		// 卒業見込み者数
		nsr.addNameToValue("sotugyomikomisya" + "_woman");

	}

	/**
	 * レコードの項目定義をHashMapインタースタンスに追加する。<br>
	 * データ項目名をキーとして、設定値を追加する。
	 *
	 * @param nsr NamedStringRecords CSVレコード
	 */
	@Override
	protected void setupCSVLabels(NamedStringRecords nsr) {

		// 共通ヘッダ
		setupCSVCommonHeaderLabels(nsr);

		// 学部学科：学科
		nsr.addFixedValue("sytknjhp.printlabel.gakubugakka");
		// 性別
		nsr.addFixedValue("sytknjhp.printlabel.seibetkn");
		// 集計対象者数
		nsr.addFixedValue("sytknjhp.printlabel.syusyonaiteisya");
		// 内定者
		nsr.addFixedValue("sytknjhp.printlabel.kibounaiteisya");
		// 志望外内定者
		nsr.addFixedValue("sytknjhp.printlabel.kibougainaiteisya");
		// 内定者合計
		nsr.addFixedValue("sytknjhp.printlabel.naiteisyatotal");


		// 希望進路登録者
		nsr.addFixedValue("sytknjhp.printlabel.sinrokiboutorokusya");

		// 進路志望1
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU01);
		// 進路志望2
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU02);
		// 進路志望3
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU03);
		// 進路志望4
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU04);
		// 進路志望5
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU05);
		// 進路志望6
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU06);
		// 進路志望7
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU07);
		// 進路志望8
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU08);
		// 進路志望9
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU09);
		// 進路志望10
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU10);
		// 進路志望11
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU11);
		// 進路志望12
		nsr.addNameToValue(KEY_TITLE_SINROKIBOU12);
		// 進路志望計
		nsr.addFixedValue("sytknjhp.printlabel.sinrokiboutotal");
		// 希望進路未登録者
		nsr.addFixedValue("sytknjhp.printlabel.kiboumitouroku");

		// 内定率
		nsr.addFixedValue("sytknjhp.printlabel.naiteiritu");

		// 支援対象者数
		nsr.addFixedValue("sytknjhp.printlabel.sientaisyosya");
		// 卒業見込み者数
		nsr.addFixedValue("sytknjhp.printlabel.sotugyomikomisya");
		// 備考
		nsr.addFixedValue("sytknjhp.printlabel.remark");


		// This label name is filled per record by addHeaderRecord under the same key
		// "title_gakubugakka", from getGakubuGakkaName.
		nsr.addNameToValue("title_gakubugakka");

		// FixedLabels
		nsr.addFixedValue("sytknjhp.printlabel.man");
		// The male and female labels are fixed label keys, unlike the career-hope titles, which
		// come from the code list at run time.
		nsr.addFixedValue("sytknjhp.printlabel.woman");
		nsr.addFixedValue("sytknjhp.printlabel.grandtotal");
		nsr.addFixedValue("sytknjhp.printlabel.total");
	}

	/**
	 * 進路志望情報リストゲッター
	 *
	 * @return 進路志望情報リスト：List<Code>
	 */
	protected List<Code> getSinrokibouCodeList() {
		// Returns the same list instance that initialize set, already sorted by code number, so
		// every caller shares that order.
		return sinrokibouCodeList;
	}
}
