/*
 * Declares two JSyzhm lookups that both take a JSyzhmPK: one returns a list, the other a single
 * JSyzhm.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;

import java.util.List;

public interface JSyzhmAppService
{
    List<JSyzhm> findJSyzhmListSortByHimokucd( JSyzhmPK jsyzhmPK ) throws IllegalArgumentException;
    
    JSyzhm findJSyzhmByPK( JSyzhmPK jsyzhmPK );
}
