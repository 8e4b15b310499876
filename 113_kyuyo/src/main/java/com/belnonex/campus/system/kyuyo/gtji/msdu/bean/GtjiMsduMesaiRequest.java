package com.belnonex.campus.system.kyuyo.gtji.msdu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 勤勉歩率入力
 *
 */
public class GtjiMsduMesaiRequest extends FindJKysykListRequest {
	/**
	 * Keep this value unchanged while the serialized form stays compatible. Otherwise,
	 * deserializing older instances fails.
	 */
	private static final long serialVersionUID = -4205685688539050259L;

	/** 教書ID */
	private Integer kyosyoid;

	/** 契約番号 */
	private Integer keyakNo;

	/** 処理年 */
	private String syorinen;

	/** 処理日 */
	private Date syoritdy;

	/** 給与区分 */
	private String shikyukn;

	/** 基準日付 */
	private Date kijunDy;

	/** 検索モード */
	private SEARCH_MODE searchMode;

	/** 検索モード Enum型 */
	public enum SEARCH_MODE {
		/** 支給課税 */
		SHIKYU_KAZEI,

		/** 支給非課税 */
		SHIKYU_HIKAZEI,

		/** 控除課税 */
		KOJO_KAZEI,

		/** 控除非課税 */
		KOJO_HIKAZEI,

		/** 各種合計 */
		GOKEI,

		/** リストの選択状態に関係なく検索 */
		ALL
	};

	/**
	 * @return kyosyoid を戻します
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid
	 *            設定する kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return keyakNo を戻します
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo
	 *            設定する keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return syorinen を戻します
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * @param syorinen
	 *            設定する syorinen
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * @return syoritdy を戻します
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @param syoritdy
	 *            設定する syoritdy
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	 * @return shikyukn を戻します
	 */
	@Override
	public String getShikyukn() {
		// This override reads and writes this class's own field instead of calling the superclass.
		return shikyukn;
	}

	/**
	 * @param shikyukn
	 *            設定する shikyukn
	 */
	@Override
	public void setShikyukn(String shikyukn) {
		// The value goes only into this class's field. The superclass setter is not called.
		this.shikyukn = shikyukn;
	}

	/**
	 * @return kijunDy を戻します
	 */
	public Date getKijunDy() {
		return kijunDy;
	}

	/**
	 * @param kijunDy
	 *            設定する kijunDy
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * 総額一覧の検索範囲（支給区分分離）を設定します
	 *
	 * @param searchMode
	 *
	 */
	@SuppressWarnings("hiding")
	public void setSearchMode(SEARCH_MODE searchMode) {
		// No default is set. GtjiMsduGokeiListPanel sets GOKEI on the copy it builds.
		this.searchMode = searchMode;
	}

	/**
	 * 総額一覧の検索範囲（支給区分分離）を取得します
	 *
	 * @return searchMode
	 */
	public SEARCH_MODE getSearchMode() {
		// Returns null unless setSearchMode was called.
		return this.searchMode;
	}

}
