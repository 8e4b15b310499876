/*
 * Declares the application service for menu records: fetching one menu by its integer key, and
 * applying create, update and delete lists together in one method.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.app;

import com.belnonex.campus.domain.Menu;

import java.util.List;
import java.util.Set;

public interface CmstMnuuAppService {
	  
    public Menu findUniqueMenuByPrimaryKey(Integer mennum) throws IllegalArgumentException;
    
    public void createOrUpdateOrDeleteMenu(List<Menu> createList, List<Menu> updateList, Set createCsMennum_ZDelFlg0_List, Set createCsMennum_ZDelFlg1_List, Set<Integer> deleteList) throws IllegalArgumentException;
    
}
