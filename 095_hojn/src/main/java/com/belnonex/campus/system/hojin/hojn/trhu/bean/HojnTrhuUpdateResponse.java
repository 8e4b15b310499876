package com.belnonex.campus.system.hojin.hojn.trhu.bean;

import java.io.Serializable;

/**
 * HojnTrhuUpdateResponse
 *
 */
public class HojnTrhuUpdateResponse implements Serializable
{

	/** serialVersionUID long */
	private static final long serialVersionUID = -149115752941962538L;

	/** 取引先ID trhksId Integer */
	private Integer trhksId;

	/** 個人ID kojinId Integer */
	private Integer kojinId;

	/** 処理結果フラグ resultFlg boolean */
	private boolean resultFlg;

	/**
	 * Getter for trhksId
	 * @return Returns the trhksId.
	 */
	public Integer getTrhksId()
	{
		// Integer fields read null until set, so callers should not unbox these without checking.
		return trhksId;
	}

	/**
	 * Setter for trhksId
	 * @param trhksId The trhksId to set.
	 */
	public void setTrhksId(Integer trhksId)
	{
		this.trhksId = trhksId;
	}

	/**
	 * Getter for kojinId
	 * @return Returns the kojinId.
	 */
	public Integer getKojinId()
	{
		return kojinId;
	}

	/**
	 * Setter for kojinId
	 * @param kojinId The kojinId to set.
	 */
	public void setKojinId(Integer kojinId)
	{
		this.kojinId = kojinId;
	}

	/**
	 * Getter for resultFlg
	 * @return Returns the resultFlg.
	 */
	public boolean getResultFlg()
	{
		// Primitive boolean, so this reads false unless setResultFlg(true) was called.
		return resultFlg;
	}

	/**
	 * Setter for resultFlg
	 * @param resultFlg The resultFlg to set.
	 */
	public void setResultFlg(boolean resultFlg)
	{
		this.resultFlg = resultFlg;
	}
}
