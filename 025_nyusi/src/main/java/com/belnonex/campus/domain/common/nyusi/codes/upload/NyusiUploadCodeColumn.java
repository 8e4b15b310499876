package com.belnonex.campus.domain.common.nyusi.codes.upload;

import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.upload.UploadColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;

/**
 * 選抜コード種別（区分）を持つアップロードカラム情報クラス。
 * アップロードデータの選抜コード存在チェックを行う場合に使用する。<br/>
 * <br/>
 * 選抜コード種別（区分）を設定する場合は、{@link #setCodeKubun(Kubun)}を事前に行うこと。<br/>
 * 選抜コード種別（区分）が未設定（null）の場合、選抜コード存在チェックは行われない。<br/>
 * <br/>
 * 実際のチェックは実装された{@link #check(UploadDataRecord, BatchDataCheckResult, UploadType)}で行う。<br/>
 * {@link NyusiUploadDataCheckUtil}の選抜コード存在チェック用メソッドを使用する。<br/>
 * 
 * @see Kubun
 * @see NyusiUploadDataCheckUtil
 * @see NyusiUploadMultiCodeColumn
 */
public class NyusiUploadCodeColumn extends UploadColumn {

	/** 選抜コード種別（区分） */
	private Kubun codeKubun;
	/** 選抜コード種別（区分）からコードを取得するユーティリティサービス実装クラス */
	private NyusiCodeUtilityService codeUtilityService;
	/** 入試年度*/
	private Integer nyusinen;

	
	/**
	 * コンストラクタ。
	 * 
	 * @param index カラムインデックス
	 * @param title タイトル
	 * @param column マッピングプロパティ名
	 * @param type カラムタイプ
	 * @param nyusi 入試年度
	 */
	public NyusiUploadCodeColumn(int index, String title, String column, TYPE type,Integer nyusi) {
		// The entrance year is fixed for the column's lifetime. This class has no setter for it,
		// and it is passed unchanged to every code lookup.
		super(index, title, column, type);
		this.nyusinen=nyusi;
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param index カラムインデックス
	 * @param title タイトル
	 * @param type カラムタイプ
	 * @param nyusi 入試年度
	 */
	public NyusiUploadCodeColumn(int index, String title, TYPE type,Integer nyusi) {
		super(index, title, type);
		this.nyusinen=nyusi;
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param index カラムインデックス
	 * @param title タイトル
	 * @param nyusi 入試年度
	 */
	public NyusiUploadCodeColumn(int index, String title,Integer nyusi) {
		super(index, title);
		this.nyusinen=nyusi;
	}

	/**
	 * 選抜コード種別（区分）を取得する。
	 * 
	 * @return コード種別（区分）
	 */
	public Kubun getCodeKubun() {
		return codeKubun;
	}

	/**
	 * 選抜コード種別（区分）を設定する。
	 * 
	 * @param codeKubun 選抜コード種別（区分）
	 */
	public void setCodeKubun(Kubun codeKubun) {
		this.codeKubun = codeKubun;
	}

	/**
	 * <p>データに対して正当性のチェックを行う。</p>
	 * <p>選抜コード存在チェックを実施する。（コード種別の指定が必須）</p>
	 * 
	 * <p><br/>Perform data consistency checks</p>
	 * <p><br/>Check on nyusi code existence. (Required to specify the code type)</p>
	 * 
	 * <p><br/>对数据进行合理性检查</p>
	 * <p><br/>检查选拔代码的存在性。 (需要指定代码种类)</p>
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
		// The service is asserted before the code kind is examined. It must therefore be set even
		// on a column whose code kind is null and that never checks existence.
		Assert.notNull(getNyusiCodeUtilityService(), "codeUtilityServiceが設定されていません。存在チェックには進めません。");
		boolean ret = true;
		// 設定されているユーティリティの存在をチェックする。コード種別が設定されている場合、コードの存在チェックを行う。
		ret &= super.check(record, result, uploadType);
		// A null code kind skips only the existence check, and the result then equals the base
		// check.
		if (this.getCodeKubun() != null) {
			// ファイル種別に応じてチェクの実施を判断する。
			if (isCheckTarget(record, uploadType)) {
				ret &= NyusiUploadDataCheckUtil.checkExistsCode(getIndex(), record, result, this.getCodeKubun(), this.getNyusiCodeUtilityService(),this.nyusinen);
			}
		}
		return ret;
	}

	/**
	 * 選抜CD情報を取得するユーティリティサービスクラスを取得する。
	 * 
	 * @return 選抜CD情報を取得するユーティリティサービスクラス
	 */
	public NyusiCodeUtilityService getNyusiCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * 選抜CD情報を取得するユーティリティサービスクラスを設定する。
	 * 
	 * @param nyusiCodeUtilityService 選抜CD情報を取得するユーティリティサービスクラス
	 */
	public void setNyusiCodeUtilityService(NyusiCodeUtilityService nyusiCodeUtilityService) {
		this.codeUtilityService = nyusiCodeUtilityService;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}
}
