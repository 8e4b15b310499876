/*
 * Service contract for reading and changing 扶養住宅ローン退職情報履歴 (JKyryh) records; it extends
 * Serializable, so implementations must be serializable, and writes take one entity at a time.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>扶養住宅ローン退職情報履歴 </p>
 */
public interface JKyryhAppService extends Serializable{

	public List<JKyryh> findJKyryhList(JKyryhPK kojinId) throws IllegalArgumentException;

	/**
	 * The three findJKyryhList overloads are told apart by argument types: a key alone, two Dates
	 * then a key, or a String then a Date.
	 */
	public List<JKyryh> findJKyryhList(Date syori,Date loanGytsy,JKyryhPK key) throws IllegalArgumentException;

	public JKyryh findUniqueJKyryhByPrimaryKey(Date syori,JKyryhPK primaryKey) throws IllegalArgumentException;

	public List<JKyryh> findJKyryhList(String curPrgCd,Date loanSkym) throws IllegalArgumentException;

	/**
	 * Deletion is driven by a key, not by an entity.
	 */
	public void deleteJKyryh(JKyryhPK kojinId) throws IllegalArgumentException;

	public void updateJKyryh(JKyryh jkyryh) throws IllegalArgumentException;

	public void createJKyryh(JKyryh jkyryh) throws IllegalArgumentException;

}
