package com.belnonex.campus.system.jikan.jikn.sstu.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.jikan.sist.common.bean.SistCommonRequest;

import java.io.Serializable;

/**
 * jiknSstuDAO のリクエストクラス
 *
 */
//SIZE_CHECK:OFF
public class JiknSstuRequest extends SistCommonRequest
                             implements Serializable,
                                        Pagable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 4766195061351861953L;

	/** (show) 施設分類 */
	private String sstbunkn;

	/** 施設コード */
	private String sisetucd;

	/** 施設コード(from) */
	private String sisetucdFrom;

	/** 施設コード(to) */
	private String sisetucdTo;

	/** 施設コード(複数) */
	private String[] sisetucds = new String[]{};

	/** 施設コード */
	private String sisetucdSingle;
	
	/** 施設コード(like) */
	private String sisetucdLike;

	/** 施設名 */
	private String sstnam;

	/** キャンパスコード */
	private String campuscd;

	/** 建屋コード */
	private String tateyacd;

	/** 施設分類 */
	private String setubcd;

	/** 拡張情報リクエスト */
	private FindExtendRequest findExtendRequest;

	/**
	 * 最大取得件数
	 * @category Pagable
	 */
	private Integer maxResults;

	/**
	 * 取得開始位置
	 * @category Pagable
	 */
	private Integer firstResult;

	/**
	 * (show)施設分類を取得します。
	 * @return (show)施設分類
	 */
	public String getSstbunkn() {
		return this.sstbunkn;
	}

	/**
	 * (show)施設分類を設定します。
	 * @param sstbunkn (show)施設分類
	 */
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	/**
	 * 施設コードを取得します。
	 * @return 施設コード
	 */
	@Override
	public String getSisetucd() {
		return this.sisetucd;
	}

	/**
	 * 施設コードを設定します。
	 * @param sisetucd 施設コード
	 */
	@Override
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	/**
     * 施設コード(from)を取得します。
	 * @return 施設コード(from)
	 */
	@Override
	public String getSisetucdFrom() {
		return this.sisetucdFrom;
	}

	/**
	 * 施設コード(from)を設定します。
	 * @param sisetucdFrom 施設コード(from)
	 */
	@Override
	public void setSisetucdFrom(String sisetucdFrom) {
		this.sisetucdFrom = sisetucdFrom;
	}

	/**
	 * 施設コード(to)を取得します。
	 * @return 施設コード(to)
	 */
	@Override
	public String getSisetucdTo() {
		return this.sisetucdTo;
	}

	/**
	 * 施設コード(to)を設定します。
	 * @param sisetucdTo 施設コード(to)
	 */
	@Override
	public void setSisetucdTo(String sisetucdTo) {
		this.sisetucdTo = sisetucdTo;
	}

	/**
	 * 施設コード(複数)を取得します。
	 * @return 施設コード(複数)
	 */
	@Override
	public String[] getSisetucds() {
		return this.sisetucds;
	}

	/**
	 * 施設コード(複数)を設定します。
	 * @param sisetucds 施設コード(複数)
	 */
	@Override
	public void setSisetucds(String[] sisetucds) {
		// A null argument is stored as an empty array, so getSisetucds never returns null and
		// callers can loop over it without a check. A non-null array is kept by reference, so
		// later changes the caller makes to it show up in this request.
		if(sisetucds == null) {
			this.sisetucds = new String[]{};
		} else {
			this.sisetucds = sisetucds;
		}
	}

	/**
	 * 施設コードを取得します。
	 * @return 施設コード
	 */
	@Override
	public String getSisetucdSingle() {
		return this.sisetucdSingle;
	}

	/**
	 * 施設コードを設定します。
	 * @param sisetucdSingle 施設コード
	 */
	@Override
	public void setSisetucdSingle(String sisetucdSingle) {
		this.sisetucdSingle = sisetucdSingle;
	}

	/**
	 * 施設名を取得します。
	 * @return 施設名
	 */
	public String getSstnam() {
		return this.sstnam;
	}

	/**
	 * 施設名を設定します。
	 * @param sstnam 施設名
	 */
	public void setSstnam(String sstnam) {
		this.sstnam = sstnam;
	}

	/**
	 * キャンパスコードを取得します。
	 * @return キャンパスコード
	 */
	public String getCampuscd() {
		return this.campuscd;
	}

	/**
	 * キャンパスコードを設定します。
	 * @param campuscd キャンパスコード
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	/**
	 * 建屋コードを取得します。
	 * @return 建屋コード
	 */
	public String getTateyacd() {
		return this.tateyacd;
	}

	/**
	 * 建屋コードを設定します。
	 * @param tateyacd 建屋コード
	 */
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	/**
	 * 施設分類を取得します。
	 * @return 施設分類
	 */
	public String getSetubcd() {
		return this.setubcd;
	}

	/**
	 * 施設分類を設定します。
	 * @param setubcd 施設分類
	 */
	public void setSetubcd(String setubcd) {
		this.setubcd = setubcd;
	}

	/**
	 * 最大取得件数を取得します。
	 * @return 最大取得件数
	 */
	@Override
	public Integer getMaxResults() {
		// May be null when no limit has been set. This class applies no default.
		return this.maxResults;
	}

	/**
	 * 最大取得件数を設定します。
	 * @param maxResults 最大取得件数
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 取得開始位置を取得します。
	 * @return 取得開始位置
	 */
	@Override
	public Integer getFirstResult() {
		// May be null when no start position has been set, just like maxResults.
		return this.firstResult;
	}

	/**
	 * 取得開始位置を設定します。
	 * @param firstResult 取得開始位置
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 施設コード(like)を取得します。
	 * @return 施設コード(like)
	 */
	@Override
	public String getSisetucdLike() {
		return this.sisetucdLike;
	}

	/**
	 * 施設コード(like)を設定します。
	 * @param sisetucdLike 施設コード(like)
	 */
	@Override
	public void setSisetucdLike(String sisetucdLike) {
		this.sisetucdLike = sisetucdLike;
	}

	/**
	 * @return extende の検索条件
	 */
	public FindExtendRequest getFindExtendRequest() {
		// When nothing has been set, a new empty FindExtendRequest is returned on every call and
		// is not stored in the field. Changes made to that returned object are therefore lost;
		// call setFindExtendRequest to keep them.
		if (findExtendRequest == null) {
			// 拡張条件は、必ず指定する必要がある（nullは許容しない）その為、nullの場合は空のFindExtendRequestを返す。
			return new FindExtendRequest();
		}
		// Once a value has been set, the same instance is returned each time, so changes to it
		// stick.
		return findExtendRequest;
	}

	/**
	 * @param findExtendRequest 設定するextended
	 */
	public void setFindExtendRequest(FindExtendRequest findExtendRequest) {
		this.findExtendRequest = findExtendRequest;
	}

}
//SIZE_CHECK:ON
