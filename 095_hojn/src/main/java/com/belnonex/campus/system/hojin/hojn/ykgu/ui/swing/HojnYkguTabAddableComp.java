/*
 * Tab contract: a code kind, a title key, and setEdit taking an HYwkgnKey.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.entity.HYwkgnKey;

public interface HojnYkguTabAddableComp {

    String getCodsbtkn();
    
    String getTabTitle();

    void setEdit(HYwkgnKey hywkgnKey);
    
}
