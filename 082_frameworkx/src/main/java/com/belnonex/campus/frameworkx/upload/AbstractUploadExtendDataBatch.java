/*
 * Loads the extension item definitions for the table key from getTableKn(), validates each one,
 * and turns the slots named extend1 to extend20 into upload columns. Those columns check and map a
 * fixed block of twenty record columns that starts at getColumnNumBegin(). start() must run first.
 * It fills extendMap and, through checkExtendData, the code category that createUploadCodeColumn
 * reads, then builds extendColumn and extendUploadColumns before it calls super.start().
 * checkUploadOneData then checks each row against the slot columns, and setExtendProperties copies
 * the checked values onto an entity through the same column set.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.extnd.dao.ExtndDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 拡張項目アップロードを行う場合に必要な共通処理を提供する基底クラスです。
 */
public abstract class AbstractUploadExtendDataBatch<T> extends AbstractUploadDataBatch<T> {
	/**
	 * Number of extension slots, which is also the width of the record block checked per row, so a
	 * row needs at least getColumnNumBegin() + 20 columns.
	 */
	private static final int COLUMN_LENGTH = 20;
	private static final int LENGTH_BEGGIN = 1;
	/**
	 * Direct input items must have a maxdigit from LENGTH_BEGGIN to this value inclusive, number
	 * items use LENGTH_NUMBER_END instead, and code and date items have no range.
	 */
	private static final int LENGTH_VARCHAR_END = 40;
	private static final int LENGTH_NUMBER_END = 14;

	private static final String COLUMN_INITIAL = "extend";
	/**
	 * Appended to getTableKn() to form the environment key for the code category class names, e.g.
	 * "Kj" gives "Kj.code".
	 */
	private static final String KNPRP_KEY = ".code";
	private static final String KUBUNCATEGORYNAME_CODE = "CODE";

	private UploadColumns extendUploadColumns;
	/**
	 * Indexed by slot number 0 to 19; only slots present in extendMap get a column, the others
	 * stay null and checkUploadOneData never calls them.
	 */
	private UploadColumn[] extendColumn = new UploadColumn[COLUMN_LENGTH];
	private boolean extendUseFlg;
	/**
	 * Rebuilt by checkExtendData for every code type item from the same environment key, so it is
	 * already set when initUploadExtendColumns creates code columns.
	 */
	private KubunCategory kubunCategory;
	private CodeUtilityService codeUtilityService;
	private ExtndDAO extndDAO;
	/**
	 * Filled in start() in DAO order, so a later definition with the same extndnam replaces an
	 * earlier one.
	 */
	private Map<String, Extnd> extendMap; // String カラム名

	/**
	 * 初期処理
	 */
	@Override
	public void start() {
		// 拡張項目情報を取得
		List<Extnd> extendList = getExtndDAO().findExtndList(getTableKn());
		// フラグ設定
		setExtendUseFlg(!(extendList.size() <= 0));

		// カラムマップを作成
		extendMap = new HashMap<>();

		// 拡張項目情報チェックログ出力
		batchLogger.info(MessageManager.getMessage("uploadExtend.msg.checkStart"));

		// Each definition is validated before it goes into the map, and a definition that fails a
		// rule reaches Assert.fail with a message naming the bad value.
		for (Extnd extnd : extendList) {
			// 拡張項目チェック
			checkExtendData(extnd);
			// 拡張項目マップ作成
			extendMap.put(extnd.getComp_id().getExtndnam(), extnd);
		}

		// 処理開始ログを出力
		batchLogger.info("");
		outputLineLog();
		batchLogger.info("");

		// UploadColumnの作成
		initUploadExtendColumns();

		// Called last, so the extension map and slot columns are already built when the parent
		// start runs.
		super.start();
	}

	/**
	 * 拡張項目のUploadColumnを作成する
	 */
	protected void initUploadExtendColumns() {
		extendUploadColumns = new UploadColumns();
		// Slots are looked up by their generated names, so only definitions named extend1 to
		// extend20 can become columns.
		for (int i = 0; i < COLUMN_LENGTH; i++) {
			if (extendMap.containsKey(getColumnName(i))) {
				Extnd extnd = extendMap.get(getColumnName(i));

				// The input kind picks the column class; checkExtendData has already checked that
				// the kind belongs to the NYURYOKU category.
				if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(extnd.getNyryokkn())) {
					// 直接入力の場合はUploadColumnを生成する
					extendColumn[i] = createUploadColumn(i, extnd);
				} else if (KubunCommon.NYURYOKU_CODE.valueEquals(extnd.getNyryokkn())) {
					// コードの場合はUploadCodeColumnを生成する
					extendColumn[i] = createUploadCodeColumn(i, extnd);
				} else if (KubunCommon.NYURYOKU_NUMBER.valueEquals(extnd.getNyryokkn())) {
					// 数値の場合はUploadLongColumnを生成する
					extendColumn[i] = createUploadLongColumn(i, extnd);
				} else if (KubunCommon.NYURYOKU_DATE.valueEquals(extnd.getNyryokkn())) {
					// 日付の場合UploadDateColumnを生成する
					extendColumn[i] = createUploadDateColumn(i, extnd);
				}
				// 生成したUploadColumnをUploadColumnsに追加
				extendUploadColumns.add(extendColumn[i]);
			}
		}
	}

	/**
	 * Uploadカラム作成
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @param extnd
	 *            拡張情報
	 * @return Uploadカラム
	 */
	protected UploadColumn createUploadColumn(final int i, final Extnd extnd) {
		// Text column whose length limit is maxdigit, which lengthCheck has kept between 1 and 40.
		UploadColumn column = new UploadColumn(getColumnIndex(i), getColumnName(i), getColumnType(extnd));
		column.setLimitLength(extnd.getMaxdigit());
		return column;
	}

	/**
	 * Uploadコードカラム作成
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @param extnd
	 *            拡張情報
	 * @return Uploadコードカラム
	 */
	protected UploadCodeColumn createUploadCodeColumn(final int i, final Extnd extnd) {
		UploadCodeColumn column = new UploadCodeColumn(getColumnIndex(i), getColumnName(i), getColumnType(extnd));
		// Resolves extusecd in the merged category built by checkExtendData, which has already
		// confirmed that the code exists there.
		column.setCodeKubun(kubunCategory.getKubun(extnd.getExtusecd()));
		column.setCodeUtilityService(getCodeUtilityService());
		return column;
	}

	/**
	 * Uploadカラム作成
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @param extnd
	 *            拡張情報
	 * @return Uploadカラム
	 */
	protected UploadLongColumn createUploadLongColumn(final int i, final Extnd extnd) {
		UploadLongColumn column = new UploadLongColumn(getColumnIndex(i), getColumnName(i), getColumnType(extnd));
		// maxdigit here has passed lengthCheck's range of 1 to 14.
		column.setMaxDigits(extnd.getMaxdigit());
		return column;
	}

	/**
	 * Uploadカラム作成
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @param extnd
	 *            拡張情報
	 * @return Uploadカラム
	 */
	protected UploadDateColumn createUploadDateColumn(final int i, final Extnd extnd) {
		UploadDateColumn column = new UploadDateColumn(getColumnIndex(i), getColumnName(i), getColumnType(extnd));
		return column;
	}

	/**
	 * カラム名を取得する
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @return カラム名
	 */
	protected String getColumnName(int i) {
		// Slot 0 gives "extend1" and slot 19 gives "extend20", the same names that checkExtendData
		// accepts.
		return String.format("%s%d", COLUMN_INITIAL, i + 1);
	}

	/**
	 * タイプを取得する
	 *
	 * @param extnd
	 *            拡張情報
	 * @return TYPE
	 */
	protected UploadColumn.TYPE getColumnType(Extnd extnd) {
		// Only a required flag equal to TAISYOU_YES yields NOTNULL; any other value passes null as
		// the type.
		if (KubunCommon.TAISYOU_YES.valueEquals(extnd.getHissuflg())) {
			return UploadColumn.TYPE.NOTNULL;
		}
		return null;
	}

	/**
	 * カラム順番を計算する
	 *
	 * @param i
	 *            カラム番号(0スタート)
	 * @return カラム順番
	 */
	protected int getColumnIndex(int i) {
		// With a start of 28, slot 0 maps to record column 28 and slot 19 maps to record column
		// 47.
		return getColumnNumBegin() + i;
	}

	/**
	 * 1行分のデータに対するバリエーションチェック
	 */
	@Override
	protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType type) {
		// 項目数が不足する場合は異常データと判断
		Assert.isFalse(record.getColumnSize() < getColumnNumBegin() + COLUMN_LENGTH,
			MessageManager.getMessage("uploadExtend.error.fileFormat"));

		// A configured slot runs its own column check. A non-empty value in an unconfigured slot
		// is only logged with its position, row and name, and checkResult is not touched.
		for (int i = 0; i < COLUMN_LENGTH; i++) {
			final String column = getColumnName(i);
			if (extendMap.containsKey(column)) {
				// カラムに対するチェック処理
				extendColumn[i].check(record, checkResult, type);
			} else if (StringUtil.notEmpty(record.getStringAt(getColumnIndex(i)))) {
				// マスタにこのカラムが存在しないことを明示するログを出力
				batchLogger.info(MessageManager.getMessage("uploadExtend.error.skipNoExtnd"),
					record.getColumnInfoAt(getColumnIndex(i)), record.getIndexForDisplay(), column);
			}
		}
	}

	/**
	 * 拡張項目のチェック
	 *
	 * @param extnd
	 *            拡張情報
	 */
	protected void checkExtendData(Extnd extnd) {
		// 拡張項目情報(extnd)のextndnamとカラムが一致しているか確認
		String regex = String.format("^%s(?<!X)([1-9]|1[0-9]|20)(?!X)$", COLUMN_INITIAL);
		// Accepts exactly extend1 to extend20; extend0, extend01 and extend21 all fail.
		if (!Pattern.matches(regex, extnd.getComp_id().getExtndnam())) {
			Assert.fail(MessageManager.getMessage("uploadExtend.error.extndnam", extnd.getComp_id().getExtndnam()));
		}
		// 拡張項目情報(extnd)のnyryokknが入力区分のいずれかになっているかを確認
		if (!KubunCommonCategory.NYURYOKU.containsKubun(extnd.getNyryokkn())) {
			Assert.fail(MessageManager.getMessage("uploadExtend.error.nyryokkn", extnd.getNyryokkn()));
		}
		// 拡張項目情報(extnd)のmaxdigitが仕様どおりかをチェック
		if (!lengthCheck(extnd)) {
			// A missing maxdigit is reported as an empty string.
			Assert.fail(MessageManager.getMessage("uploadExtend.error.maxdigit", ValueUtil.convertWhenNull(extnd.getMaxdigit(), "")));
		}
		if (KubunCommon.NYURYOKU_CODE.valueEquals(extnd.getNyryokkn())) {
			// Class names are read from the environment under UNYOU_KINOU with the key
			// getTableKn() + ".code" and merged into one category named CODE.
			final String[] kubunCategoryClassNames = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, getTableKn() + KNPRP_KEY);
			kubunCategory = KubunUtil.createMergedKubunCategory(KUBUNCATEGORYNAME_CODE, kubunCategoryClassNames);
			// 拡張項目情報(extnd)のextusecdがコード区分に存在するかをチェック
			if (!kubunCategory.containsKubun(extnd.getExtusecd())) {
				Assert.fail(MessageManager.getMessage("uploadExtend.error.extusecd", extnd.getExtusecd()));
			}
		}
	}

	/**
	 * エンティティへの結果のセット
	 *
	 * @param entity
	 *            エンティティ
	 * @param record
	 *            アップロード情報
	 * @param type
	 *            アップロード種別
	 */
	protected void setExtendProperties(Object entity, UploadDataRecord record, UploadType type) {
		// Needs start() to have built extendUploadColumns, and slots without a definition are not
		// in that set, so nothing is mapped for them.
		extendUploadColumns.mappingToEntity(entity, record, type);
	}

	/**
	 * 桁数の確認
	 *
	 * @param extnd
	 *            拡張情報
	 * @return str 結果
	 */
	protected boolean lengthCheck(Extnd extnd) {
		// 直接入力:1～40
		if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(extnd.getNyryokkn())) {
			// checkRenge returns false for null, so a direct input or number item with no maxdigit
			// fails.
			if (!checkRenge(LENGTH_BEGGIN, LENGTH_VARCHAR_END, extnd.getMaxdigit())) {
				return false;
			}
		}
		// 数値:1～14
		else if (KubunCommon.NYURYOKU_NUMBER.valueEquals(extnd.getNyryokkn())) {
			if (!checkRenge(LENGTH_BEGGIN, LENGTH_NUMBER_END, extnd.getMaxdigit())) {
				return false;
			}
		}
		// Code, date and any other kind pass without a length rule.
		return true;
	}

	/**
	 * 範囲指定チェック
	 *
	 * @param beggin
	 *            開始
	 * @param end
	 *            終了
	 * @param data
	 *            値
	 * @return boolean 値が範囲内の場合true
	 */
	protected boolean checkRenge(int beggin, int end, Integer data) {
		// A missing value counts as out of range.
		if(data == null) {
			return false;
		}
		// Both ends are inclusive: with 1 to 40, the values 1 and 40 pass and 0 and 41 fail.
		return beggin <= data && data <= end;
	}
	
	/**
	 * 拡張関連情報のDAOを取得します。
	 * @return extndDAO 拡張関連情報のDAO
	 */
	public ExtndDAO getExtndDAO() {
		return extndDAO;
	}

	/**
	 * 拡張関連情報のDAOをセットします。
	 * @param extndDAO 拡張関連情報のDAO
	 */
	@DAO
	public void setExtndDAO(ExtndDAO extndDAO) {
		this.extndDAO = extndDAO;
	}

	/**
	 * CodeUtilityServiceを取得します。
	 * @return codeUtilityService CodeUtilityService
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * codeUtilityServiceをセットします。
	 * @param codeUtilityService CodeUtilityService
	 */
	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	/**
	 * 拡張項目利用の有無を取得します。
	 * 
	 * @return 拡張項目利用の場合true
	 */
	public boolean isExtendUseFlg() {
		// True when start() found at least one definition; false before start() has run.
		return extendUseFlg;
	}

	/**
	 * 拡張項目利用の有無をセットします。
	 * 
	 * @param extendUseFlg 拡張項目利用の有無
	 */
	public void setExtendUseFlg(boolean extendUseFlg) {
		this.extendUseFlg = extendUseFlg;
	}

	/**
	 * 取込対象テーブルものKNPRPにあらかじめ用意しておく部分を取得します。
	 * 
	 * <pre>
	 * 実装例)return "Kj";
	 * </pre>
	 * 
	 * @return 取込対象テーブルものKNPRPにあらかじめ用意しておく部分
	 */
	protected abstract String getTableKn();

	/**
	 * カラム番号開始位置を取得します。
	 * 
	 * <pre>
	 * 実装例)return 28;
	 * </pre>
	 * 
	 * @return カラム番号開始位置を取得します。
	 */
	protected abstract int getColumnNumBegin();
}
