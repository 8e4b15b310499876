/*
 * Search criteria that add hntjknkn, hanjynam, gradeCd and hansyucd to the inherited
 * FindCrclmListRequest fields, and carry a PrintInfo for PrintableRequest use. The single hntjknkn
 * setter also overwrites the multi-value hntjknkns, so the two stay in step unless setHntjknkns is
 * called afterwards.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 判定要件の検索リクエスト
 * SiskHanteiRequest
 *
 */
public class SiskHanteiRequest extends FindCrclmListRequest implements PrintableRequest {

    private static final long serialVersionUID = -7260206430290244910L;

	/**
	 * 学科年度
	 */
	private String hntjknkn;
	/**
     * 学科年度(複数)
     */
    private String[] hntjknkns = new String[0];
	/**
	 *　判定名
	 */
	private String hanjynam;
	/**
	 * 学年コード
	 */
	private String gradeCd;



	/**
	 * 判定種類コード
	 */
	private String hansyucd;

	private PrintInfo printInfo = new PrintInfo();

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}


	public String getHanjynam() {
		return hanjynam;
	}

	/**
	 * Passes a name that StringUtil.isEmpty reports as empty through unchanged; otherwise wraps it
	 * in % wildcards, e.g. "abc" becomes "%abc%".
	 */
	public String getHanjynamLike(){
		if (StringUtil.isEmpty(this.getHanjynam())){
			return this.getHanjynam();
		}
		return "%" + this.getHanjynam()+ "%";
	}

	public void setHanjynam(String hanjynam) {
		this.hanjynam = hanjynam;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	/**
	 * A null value yields a one-element array holding null, not an empty array, because varargs
	 * wraps the single String.
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
		//(複数)にも対応
		setHntjknkns(hntjknkn);
	}

	@Override
    public PrintInfo getPrintInfo() {
	    return printInfo;
	}

	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	public String getHansyucd() {
		return hansyucd;
	}

	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	public String[] getHntjknkns() {
        return hntjknkns;
    }

    /**
     * Only a null array resets to empty; any other array is kept as given, not copied.
     */
    public void setHntjknkns(String... hntjknkns) {
        if (null == hntjknkns) {
            this.hntjknkns = new String[0];
            return;
        }
        this.hntjknkns = hntjknkns;
    }
}
