/*
 * Declares insert, update, delete, deleteAll and list lookup for Knprp records, each taking a
 * Knprp entity, with the update and both delete variants returning an int.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.Knprp;

import java.util.List;

public interface KnprpDAO {
	
	public void insert(Knprp knprp) throws IllegalArgumentException;
	
	public int update(Knprp knprp) throws IllegalArgumentException;
	
	public int delete(Knprp knprp) throws IllegalArgumentException;
	
	public int deleteAll(Knprp knprp) throws IllegalArgumentException;
	
	public List<Knprp> findKnprpList(Knprp knprp) throws IllegalArgumentException;
}
