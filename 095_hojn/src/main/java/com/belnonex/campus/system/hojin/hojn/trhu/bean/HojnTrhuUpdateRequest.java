package com.belnonex.campus.system.hojin.hojn.trhu.bean;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;

import java.io.Serializable;

/**
 * HojnTrhuUpdateRequest
 *
 */
public class HojnTrhuUpdateRequest implements Serializable
{

	/** serialVersionUID long */
	private static final long serialVersionUID = -4879980834777830843L;

	/** createHTrhks HTrhks */
	private HTrhks createHTrhks;

	/** updateHTrhks HTrhks */
	private HTrhks updateHTrhks;

	/** deleteHTrhks HTrhks */
	private HTrhks deleteHTrhks;

	/** createKojin Kojin */
	private Kojin createKojin;

	/** updateKojin Kojin */
	private Kojin updateKojin;

	/** createJyusy Jyusy */
	private Jyusy createJyusy;

	/** updateJyusy Jyusy */
	private Jyusy updateJyusy;

	/** kozUpdateRequest HKjkozHShkozUpdateRequest */
	private HKjkozHShkozUpdateRequest kozUpdateRequest;

	/**
	 * Getter for createHTrhks
	 * @return Returns the createHTrhks.
	 */
	public HTrhks getCreateHTrhks()
	{
		// Any slot may be null; this bean never fills or checks its fields, so the receiving
		// service decides which create, update or delete slots must be set.
		return createHTrhks;
	}

	/**
	 * Setter for createHTrhks
	 * @param createHTrhks The createHTrhks to set.
	 */
	public void setCreateHTrhks(HTrhks createHTrhks)
	{
		// The reference is stored as given, so later changes to the passed entity are seen through
		// this request.
		this.createHTrhks = createHTrhks;
	}

	/**
	 * Getter for updateHTrhks
	 * @return Returns the updateHTrhks.
	 */
	public HTrhks getUpdateHTrhks()
	{
		return updateHTrhks;
	}

	/**
	 * Setter for updateHTrhks
	 * @param updateHTrhks The updateHTrhks to set.
	 */
	public void setUpdateHTrhks(HTrhks updateHTrhks)
	{
		this.updateHTrhks = updateHTrhks;
	}

	/**
	 * Getter for deleteHTrhks
	 * @return Returns the deleteHTrhks.
	 */
	public HTrhks getDeleteHTrhks()
	{
		// Independent of the create and update slots; nothing here stops a caller from setting all
		// of them on one request.
		return deleteHTrhks;
	}

	/**
	 * Setter for deleteHTrhks
	 * @param deleteHTrhks The deleteHTrhks to set.
	 */
	public void setDeleteHTrhks(HTrhks deleteHTrhks)
	{
		this.deleteHTrhks = deleteHTrhks;
	}

	/**
	 * Getter for createKojin
	 * @return Returns the createKojin.
	 */
	public Kojin getCreateKojin()
	{
		return createKojin;
	}

	/**
	 * Setter for createKojin
	 * @param createKojin The createKojin to set.
	 */
	public void setCreateKojin(Kojin createKojin)
	{
		this.createKojin = createKojin;
	}

	/**
	 * Getter for updateKojin
	 * @return Returns the updateKojin.
	 */
	public Kojin getUpdateKojin()
	{
		return updateKojin;
	}

	/**
	 * Setter for updateKojin
	 * @param updateKojin The updateKojin to set.
	 */
	public void setUpdateKojin(Kojin updateKojin)
	{
		this.updateKojin = updateKojin;
	}

	/**
	 * Getter for createJyusy
	 * @return Returns the createJyusy.
	 */
	public Jyusy getCreateJyusy()
	{
		return createJyusy;
	}

	/**
	 * Setter for createJyusy
	 * @param createJyusy The createJyusy to set.
	 */
	public void setCreateJyusy(Jyusy createJyusy)
	{
		this.createJyusy = createJyusy;
	}

	/**
	 * Getter for updateJyusy
	 * @return Returns the updateJyusy.
	 */
	public Jyusy getUpdateJyusy()
	{
		return updateJyusy;
	}

	/**
	 * Setter for updateJyusy
	 * @param updateJyusy The updateJyusy to set.
	 */
	public void setUpdateJyusy(Jyusy updateJyusy)
	{
		this.updateJyusy = updateJyusy;
	}

	/**
	 * Getter for kozUpdateRequest
	 * @return Returns the kozUpdateRequest.
	 */
	public HKjkozHShkozUpdateRequest getKozUpdateRequest()
	{
		// Returns the same nested request object that was set, not a copy, so edits through it
		// change this request.
		return kozUpdateRequest;
	}

	/**
	 * Setter for kozUpdateRequest
	 * @param kozUpdateRequest The kozUpdateRequest to set.
	 */
	public void setKozUpdateRequest(HKjkozHShkozUpdateRequest kozUpdateRequest)
	{
		this.kozUpdateRequest = kozUpdateRequest;
	}
}
