/*
 * Declares query and maintenance operations on MKijun records keyed by MKijunPK: a filtered list,
 * a list of the other records that leaves out a given key, a single lookup, an existence check,
 * and create, update and delete, where the implementation's delete first confirms that the record
 * still exists.
 */
package com.belnonex.campus.domain.kenko.app;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;

import java.util.List;

public interface MKijunAppService {

    public List<MKijun> findKijunList(FindKijunListRequest mkijun)
            throws IllegalArgumentException;
    
    public List<MKijun> findKijunListWithoutSelf(MKijunPK id)
            throws IllegalArgumentException;

    public MKijun findByPrimaryKey(MKijunPK id)
            throws IllegalArgumentException;

    public boolean exists(MKijunPK id) throws IllegalArgumentException;

    public void create(MKijun mkijun) throws IllegalArgumentException;

    public void update(MKijun mkijun) throws IllegalArgumentException;

    public void delete(MKijun mkijun) throws IllegalArgumentException;
}
