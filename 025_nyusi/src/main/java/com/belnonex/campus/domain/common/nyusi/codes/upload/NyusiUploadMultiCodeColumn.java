package com.belnonex.campus.domain.common.nyusi.codes.upload;

import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.upload.UploadColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadMultiColumn;
import com.belnonex.campus.frameworkx.upload.UploadType;

/**
 * 選抜コード種別（区分）を持つアップロードカラム情報クラス。
 * アップロードデータの選抜コード存在チェックを行う場合に使用する。<br/>
 * <br/>
 * １つの項目に対し１つ以上の選抜コードを格納できる。その場合、コンストラクタで指定した区切り文字で
 * コードを区切り、チェックに使用する。<br/>
 * <br/>
 * 選抜コード種別（区分）を設定する場合は、{@link #setCodeKubun(Kubun)}を事前に行うこと。<br/>
 * 選抜コード種別（区分）が未設定（null）の場合、選抜コード存在チェックは行われない。<br/>
 * <br/>
 * 実際のチェックは実装された{@link #check(UploadDataRecord, BatchDataCheckResult, UploadType)}で行う。<br/>
 * {@link NyusiUploadDataCheckUtil}の選抜コード存在チェック用メソッドを使用する。<br/>
 * 
 * @see Kubun
 * @see NyusiUploadDataCheckUtil
 * @see NyusiUploadCodeColumn
 */
public class NyusiUploadMultiCodeColumn extends UploadMultiColumn {
	/** 選抜コード種別（区分） */
	private Kubun codeKubun;
	/** 区切り文字 */
	private String delemiter;
	/** 選抜コード種別（区分）からコードを取得するユーティリティサービス実装クラス */
	private NyusiCodeUtilityService nyusiCodeUtilityService;
	/** 入試年度 */
	private Integer nyusinen;
	
	/**
	 * コンストラクタ。
	 * 
	 * @param index カラムインデックス
	 * @param title タイトル
	 * @param type カラムタイプ
	 * @param delemiter デミリタ(区切り文字)
	 * @param nyusinen 入試年度
	 */
	public NyusiUploadMultiCodeColumn(int index, String title, UploadColumn.TYPE type,String delemiter,Integer nyusinen) {
		// The delimiter goes to the parent and is also kept here, because the existence check
		// splits the raw field value itself.
		super(index, title, type,delemiter);
		this.nyusinen = nyusinen;
		this.delemiter = delemiter;
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param index カラムインデックス
	 * @param title タイトル
	 * @param delemiter デミリタ(区切り文字)
	 * @param nyusi 入試年度
	 */
	public NyusiUploadMultiCodeColumn(int index, String title, String delemiter,Integer nyusi) {
		super(index, title, delemiter);
		this.delemiter = delemiter;
		this.nyusinen = nyusi;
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
	 * <p>選抜コード存在チェック（コードを区切り文字で複数個設定されている場合使用）を実施する。（コード種別の指定が必須）</p>
	 * <p>アップロードデータには、一つの項目の中に複数の選抜コードが区切り文字で区切られて並んでいる場合、
	 * その区切られた文字でコードの切り出しを行い、1つ1つのコードの存在チェックを行う。</p>
	 * 
	 * <p><br/>Perform data consistency checks</p>
	 * <p><br/>Perform selected code existence check (used when code is set more than one by delimiter)</p>
	 * <p><br/>Specify the code type is required</p>
	 * <p><br/>If several codes are arranged in one item of the uploaded data, separated by a delimiter character,
	 * the codes are cut out at the delimiter and the existence of each code is checked one by one</p>
	 * 
	 * <p><br/>对数据进行合理性检查</p>
	 * <p><br/>执行选拔代码存在检查（用于以分隔符设置多个代码时）</p>
	 * <p><br/>指定代码种类的是必要的</p>
	 * <p><br/>上载数据的一个项目中，多个选拔代码由分隔符分隔排列时，按分隔符切出代码，检查每个代码的存在。</p>
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult result,UploadType uploadType) {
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
				// Every code in the field is looked up, and each missing one adds its own error.
				// For example, "A,B,C" with B and C unknown yields two errors and false.
				ret &= NyusiUploadDataCheckUtil.checkExistsCodes(getIndex(), record, result, this.getCodeKubun(),delemiter, this.getNyusiCodeUtilityService(),this.nyusinen);
			}
		}
		return ret;
	}

	/**
	 * 選抜コードを取得するユーティリティサービスクラスを取得する。
	 * 
	 * @return 選抜コードを取得するユーティリティサービスクラス
	 */
	public NyusiCodeUtilityService getNyusiCodeUtilityService() {
		return nyusiCodeUtilityService;
	}

	/**
	 * 選抜コードを取得するユーティリティサービスクラスを設定する。
	 * 
	 * @param nyusiCodeUtilityService 選抜コードを取得するユーティリティサービスクラス
	 */
	public void setNyusiCodeUtilityService(
			NyusiCodeUtilityService nyusiCodeUtilityService) {
		this.nyusiCodeUtilityService = nyusiCodeUtilityService;
	}

	/**
	 * Unlike the single-code column, the year can be changed after construction, and the current
	 * value is read at each check.
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
}
