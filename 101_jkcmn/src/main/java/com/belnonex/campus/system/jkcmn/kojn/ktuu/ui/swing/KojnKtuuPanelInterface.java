/*
 * Declares two operations for panels of this package: init from a JKnbt list, a JTknsp list and a
 * JKysykBaseResponse, and setVerificationDocument.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

public interface KojnKtuuPanelInterface {

    public void init(List<JKnbt> jKnbtList,List<JTknsp> jTknspList,JKysykBaseResponse jKysykBaseResponse);

    public void setVerificationDocument();
}
