package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 承認履歴エンティティ
 */
public class HSnrrk extends HSnrrkKey {
	
	/**
	 * Keep this value fixed for serialized compatibility. The key fields come from HSnrrkKey, and
	 * this class holds the result and audit columns.
	 */
	private static final long serialVersionUID = -745626352350071925L;

	/**
	 * ルートＣＤ
	 */
	private String routekn;
	/**
	 * フェーズ
	 */
	private String phase;
	
	/**
	 * 承認順
	 */
	private Integer syoninsy;
	
	/**
	 * 承認結果
	 */
	private String syoninkn;
	
	/**
	 * 承認日付
	 */
	private Date syonindy;
	
	/**
	 * コメント
	 */
	private String comments;
	
	/**
	 * 代理承認者ＩＤ
	 */
	private Integer dirsyoid;
	
	/**
	 * 更新通番
	 */
	private Integer updateno;
	
	/**
	 * 作成日時
	 */
	private Date createdy;
	
	/**
	 * 更新日時
	 */
	private Date updatedy;
	
	/**
	 * 更新者所属
	 */
	private String updatskn;
	
	/**
	 * 更新者ユーザＩＤ
	 */
	private String updatuid;
	
	/**
	 * ROW識別子
	 */
	private String rowid;

	/**
	 * ルートＣＤを取得します。
	 * 
	 * @return ルートCD
	 */
	public String getRoutekn() {
		return routekn;
	}

	/**
	 * ルートCDを設定します。
	 * 
	 * @param routekn
	 *            ルートCD
	 */
	public void setRoutekn(String routekn) {
		this.routekn = routekn;
	}

	/**
	 * フェーズを取得します
	 * @return the phase
	 */
	public String getPhase() {
		return phase;
	}

	/**
	 * フェーズを設定します
	 * @param phase the phase to set
	 */
	public void setPhase(String phase) {
		this.phase = phase;
	}

	/**
	 * 承認順を取得します。
	 * 
	 * @return 承認順
	 */
	public Integer getSyoninsy() {
		// Boxed Integer that stays null until set. Unboxing null into an int throws
		// NullPointerException.
		return syoninsy;
	}

	/**
	 * 承認順を設定します。
	 * 
	 * @param syoninsy
	 *            承認順
	 */
	public void setSyoninsy(Integer syoninsy) {
		this.syoninsy = syoninsy;
	}

	/**
	 * 承認結果を取得します。
	 * 
	 * @return 承認結果
	 */
	public String getSyoninkn() {
		// Plain String. No allowed set of values is checked here.
		return syoninkn;
	}

	/**
	 * 承認結果を設定します。
	 * 
	 * @param syoninkn
	 *            承認結果
	 */
	public void setSyoninkn(String syoninkn) {
		this.syoninkn = syoninkn;
	}

	/**
	 * 承認日付を取得します。
	 * 
	 * @return 承認日付
	 */
	public Date getSyonindy() {
		// Returns the stored Date instance. A caller that calls setTime on it changes this
		// entity's value.
		return syonindy;
	}

	/**
	 * 承認日付を設定します。
	 * 
	 * @param syonindy
	 *            承認日付
	 */
	public void setSyonindy(Date syonindy) {
		this.syonindy = syonindy;
	}

	/**
	 * コメントを取得します。
	 * 
	 * @return コメント
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * コメントを設定します。
	 * 
	 * @param comments
	 *            コメント
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * 代理承認者ＩＤを取得します。
	 * 
	 * @return 代理承認者ＩＤ
	 */
	public Integer getDirsyoid() {
		// Null means no value was set. Unboxing null into an int throws NullPointerException.
		return dirsyoid;
	}

	/**
	 * 代理承認者ＩＤを設定します。
	 * 
	 * @param dirsyoid
	 *            代理承認者ＩＤ
	 */
	public void setDirsyoid(Integer dirsyoid) {
		this.dirsyoid = dirsyoid;
	}


	/**
	 * 更新通番を取得します。
	 * 
	 * @return 更新通番
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * 更新通番を設定します。
	 * 
	 * @param updateno
	 *            更新通番
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 作成日時を取得します。
	 * 
	 * @return 作成日時
	 */
	public Date getCreatedy() {
		// Returns the stored Date, not a copy, so changing it through the result changes this
		// entity.
		return createdy;
	}

	/**
	 * 作成日時を設定します。
	 * 
	 * @param createdy
	 *            作成日時
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 更新日時を取得します。
	 * 
	 * @return 更新日時
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新日時を設定します。
	 * 
	 * @param updatedy
	 *            更新日時
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新者所属を取得します。
	 * 
	 * @return 更新者所属
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * 更新者所属を設定します。
	 * 
	 * @param updatskn
	 *            更新者所属
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新者ユーザＩＤを取得します。
	 * 
	 * @return 更新者ユーザＩＤ
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * 更新者ユーザＩＤを設定します。
	 * 
	 * @param updatuid
	 *            更新者ユーザＩＤ
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * ROW識別子を取得します。
	 * 
	 * @return ROW識別子
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * ROW識別子を設定します。
	 * 
	 * @param rowid
	 *            ROW識別子
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
