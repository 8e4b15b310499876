package com.belnonex.campus.system.common.help.tssf.app;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;

import java.util.List;

/**
 * HELPƎZŖ API
 */
public interface HelpTssfAppService {

    /**
     * DĘZŖꗗT[rX
     * 
     * @param findTsykhListRequest 
     * HELPDĖ̃N GXg[VN GXg
     * @return DZŖꗗIuWFNgΏیݒ
     * @throws IllegalArgumentException bp[^냊N GXgnContract x휠ꍇlј֌WǂiK{l-ŃXꍇȂlTڂ߂ꂽ run-time x)
     */
    List<Tsykh> findTsykhList(FindTsykhListRequest findTsykhListRequest) throws IllegalArgumentException;

}
