package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 収納一覧のパラメータを保持する
 */
public class GknoSyeuFindRequest implements Serializable, Pagable, ParamSettable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -6144390549950006211L;

	/** 学校コード */
	private String gakkozcd;

	/** 登録日From */
	private Date tourokdyFrom;

	/** 登録日To */
	private Date tourokdyTo;

	/** 収納日From */
	private Date syunoudyFrom;

	/** 収納日To */
	private Date syunoudyTo;

	/** 収納区分 */
	private String syunoukn;

	/** 未確アイコンチェック状態 */
	private boolean checkedMikaku;

	/** 送付先区分 */
	private List<String> serkknkns;

	/** マキシマム結果 */
	private Integer maxResults;

	/** ファーストリザルト */
	private Integer firstResult;

	/** 区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * コンストラクタ
	 */
	public GknoSyeuFindRequest() {
	}

	/**
	 * @return 学校コード
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * @param gakkozcd 学校コード
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * @return 登録日From
	 */
	public Date getTourokdyFrom() {
		return tourokdyFrom;
	}

	/**
	 * @param tourokdyFrom 登録日From
	 */
	public void setTourokdyFrom(Date tourokdyFrom) {
		this.tourokdyFrom = tourokdyFrom;
	}

	/**
	 * @return 登録日To
	 */
	public Date getTourokdyTo() {
		return tourokdyTo;
	}

	/**
	 * @param tourokdyTo 登録日To
	 */
	public void setTourokdyTo(Date tourokdyTo) {
		this.tourokdyTo = tourokdyTo;
	}

	/**
	 * @return syunoudyFrom
	 */
	public Date getSyunoudyFrom() {
		return syunoudyFrom;
	}

	/**
	 * @param syunoudyFrom 収納日From
	 */
	public void setSyunoudyFrom(Date syunoudyFrom) {
		this.syunoudyFrom = syunoudyFrom;
	}

	/**
	 * @return 収納日To
	 */
	public Date getSyunoudyTo() {
		return syunoudyTo;
	}

	/**
	 * @param syunoudyTo 収納日To
	 */
	public void setSyunoudyTo(Date syunoudyTo) {
		this.syunoudyTo = syunoudyTo;
	}

	/**
	 * @return 収納区分
	 */
	public String getSyunoukn() {
		return syunoukn;
	}

	/**
	 * @param syunoukn 収納区分
	 */
	public void setSyunoukn(String syunoukn) {
		this.syunoukn = syunoukn;
	}

	/**
	 * @return checkedMikaku
	 */
	public boolean isCheckedMikaku() {
		// A primitive, so it defaults to false when never set.
		return checkedMikaku;
	}

	/**
	 * @param checkedMikaku 未確アイコンチェック状態
	 */
	public void setCheckedMikaku(boolean checkedMikaku) {
		this.checkedMikaku = checkedMikaku;
	}

	/**
	 * @return 送付先区分
	 */
	public List<String> getSerkknkns() {
		// Returned by reference and null until set; changes to the list show through here.
		return serkknkns;
	}

	/**
	 * @param serkknkns 送付先区分
	 */
	public void setSerkknkns(List<String> serkknkns) {
		this.serkknkns = serkknkns;
	}

	/**
	 * codsbtkn getter
	 * @return 校分類の奨学金・授業料
	 */
	public String getCodsbtkn() {
		// Ignores every field and always returns the fixed KubunHojin.CODSBTKN_CYOKR value, so it
		// reads like a search parameter without ever being set.
		return KubunHojin.CODSBTKN_CYOKR.getValue();
	}

	/**
	 * @return 役割コード/会員区分
	 */
	public List<String> getYakuwacdList() {
		// Read from the current user at call time, not stored here, so it is not serialized with
		// the bean. It throws ClassCastException if UserManager.get() holds something other than a
		// KikanUser.
		KikanUser user = (KikanUser) UserManager.get();
		return user.getYakuwacdList();
	}

	/**
	 * @return 機能分類
	 */
	public String getKinounam() {
		// Same as getYakuwacdList: taken from the current KikanUser at each call, with the same
		// cast.
		KikanUser user = (KikanUser) UserManager.get();
		return user.getKinounam();
	}

	/**
	 * @return マキシマム結果
	 * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
	 */
	@Override
	public Integer getMaxResults() {
		// Null until set, because the type is boxed.
		return this.maxResults;
	}

	/**
	 * @param maxResults マキシマム結果
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return ファーストリザルト
	 * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
	 */
	@Override
	public Integer getFirstResult() {
		return this.firstResult;
	}

	/**
	 * @param firstResult ファーストリザルト
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 区分 getter
	 * @return 区分
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map created with the object, never null. Entries added by callers
		// change this request directly.
		return this.kubun;
	}
}
