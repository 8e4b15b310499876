/*
 * Declares one operation that rebuilds MKenkk records for every refresh request in a set.
 */
package com.belnonex.campus.domain.kenko.app;

import com.belnonex.campus.domain.kenko.bean.MKenkkRefreshRequest;

import java.util.Set;

public interface MKenkkAppService {
    
    public void refresh(Set<MKenkkRefreshRequest> requestSet)
    throws IllegalArgumentException;

  }
