package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.List;

/**
 * 科目テーブルからの予算科目名称取得（経費用）ドメイン適用
 */
public class FindMoysnRequest extends FindMobunInfoRequest implements Pagable, PrintableRequest {

	/**
	 * Fixed serialVersionUID keeps serialized instances readable. Subclasses declare their own
	 * value, so changing this one affects only this class's serialized form.
	 */
	private static final long serialVersionUID = 6581471029686696221L;

	/**予算番号*/
	private Integer yosanNo;

	/** 前回予算番号 */
	private Integer zenkaiYosan;

	/** 前年度予算番号 */
	private Integer zennenYosan;

	/** 存在チェック実行Flag */
	private Boolean output;

	/** 予算レベル番号 */
	private Integer ystlvlno;

	/** 終支予算レベル番号 */
	private Integer syushiYstlvlno;

	/** 予算費目予算レベルNO */
	private Integer ysnsyoYsntlvlno;
	/** 予算費目コード */
	private String ysnsyocd;

	/** Max件数※ページング情報として扱う */
	private Integer maxResults;

	/** 取得開始位置※ページング情報として扱う */
	private Integer firstResult;

	/**
	 * ソート項目リスト
	 */
	private List<String> sortList;

	/**
	 * Final and created per instance, with no setter. Callers configure printing by modifying the
	 * object getPrintInfo returns.
	 */
	private final PrintInfo printInfo = new PrintInfo();

	/** 負担金額等の0値表示区分 */
	private String ynhnynipdispzero;

	/** 配賦課ID用テーブル名 */
	private String mobunTable;

	/**
	 * @return the yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * @param yosanNo the yosanNo to set
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

	/**
	 * @return the zenkaiYosan
	 */
	public Integer getZenkaiYosan() {
		return zenkaiYosan;
	}

	/**
	 * @param zenkaiYosan the zenkaiYosan to set
	 */
	public void setZenkaiYosan(Integer zenkaiYosan) {
		this.zenkaiYosan = zenkaiYosan;
	}

	/**
	 * @return the zennenYosan
	 */
	public Integer getZennenYosan() {
		return zennenYosan;
	}

	/**
	 * @param zennenYosan the zennenYosan to set
	 */
	public void setZennenYosan(Integer zennenYosan) {
		this.zennenYosan = zennenYosan;
	}

	/**
	 * @return the output
	 */
	public Boolean isOutput() {
		return output;
	}

	/**
	 * Returns the same value as isOutput. JavaBeans property lookup expects a get-prefixed reader
	 * for a Boolean wrapper, because the is-prefix applies only to primitive boolean.
	 */
	public Boolean getOutput() {
		return output;
	}

	/**
	 * @param output the output to set
	 */
	public void setOutput(Boolean output) {
		this.output = output;
	}

	/**
	 * @return the ystlvlno
	 */
	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * @param ystlvlno the ystlvlno to set
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * Getter method
	 *
	 * @return syushiYstlvlno
	 */
	public Integer getSyushiYstlvlno() {
		return syushiYstlvlno;
	}

	/**
	 * Setter method
	 *
	 * @param syushiYstlvlno セットする syushiYstlvlno
	 */
	public void setSyushiYstlvlno(Integer syushiYstlvlno) {
		this.syushiYstlvlno = syushiYstlvlno;
	}

	/**
	 * ソート項目リストを設定します。
	 * @param sortList ソート項目リスト
	 */
	public void setSortList(List<String> sortList){
		this.sortList=sortList;
	}

	/**
	 * ソート項目リストを取得します。
	 * @return ソート項目リスト
	 */
	public List<String> getSortList(){
		return this.sortList;
	}

	/**
	 * Getter method予算費目予算レベルNO
	 *
	 * @return ysnsyoYsntlvlno
	 */
	public Integer getYsnsyoYsntlvlno() {
		return ysnsyoYsntlvlno;
	}

	/**
	 * Setter method予算費目予算レベルNO
	 *
	 * @param ysnsyoYsntlvlno セットする ysnsyoYsntlvlno
	 */
	public void setYsnsyoYsntlvlno(Integer ysnsyoYsntlvlno) {
		this.ysnsyoYsntlvlno = ysnsyoYsntlvlno;
	}

	/**
	 * 予算費目コードを取得します。
	 * @return 予算費目コード
	 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * 予算費目コードを設定します。
	 * @param ysnsyocd 予算費目コード
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * Max件数を取得します。
	 * @return Max件数
	 */
	public Integer getMaxResults() {
		// FindMoktkRequest overrides these paging accessors with its own fields. For that
		// subclass, this class's maxResults and firstResult stay unset.
		return maxResults;
	}

	/**
	 * Max件数を設定します。
	 * @param maxResults Max件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 取得開始位置を取得します。
	 * @return firstResult 取得開始位置
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 取得開始位置を設定します。
	 * @param firstResult 取得開始位置
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	private static final String KENGENTABLENAME_HMOKTK = "HMOKTK";
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKengenTableName() {
		// Always "HMOKTK", whatever the instance's other fields hold. The shown subclasses do not
		// override it.
		return KENGENTABLENAME_HMOKTK;
	}

	/**
	 * 負担金数値等0表示
	 * @return the ynhnynipdispzero
	 */
	public String getYnhnynipdispzero() {
		return ynhnynipdispzero;
	}

	/**
	 * 負担金数値等0表示
	 * @param ynhnynipdispzero the ynhnynipdispzero to set
	 */
	public void setYnhnynipdispzero(String ynhnynipdispzero) {
		this.ynhnynipdispzero = ynhnynipdispzero;
	}

	/**
	 * 配賦課ID用テーブル名
	 * @return the mobunTable
	 */
	public String getMobunTable() {
		return mobunTable;
	}

	/**
	 * 配賦課ID用テーブル名
	 * @param mobunTable the mobunTable to set
	 */
	public void setMobunTable(String mobunTable) {
		this.mobunTable = mobunTable;
	}


}
