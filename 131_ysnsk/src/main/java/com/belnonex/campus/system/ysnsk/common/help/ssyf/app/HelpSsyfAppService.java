package com.belnonex.campus.system.ysnsk.common.help.ssyf.app;

import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;

import java.util.List;

/**
 * 申請者ヘルプ
 * 
 */
public interface HelpSsyfAppService {

    /**
     * 申請者情報を取得する(機能毎で条件が違う)
     * 
     * @param helpSsyfRequest ヘルプ申請者依頼情報
     * @return ヘルプ申請者返信リスト
     */
    public List<HelpSsyfResponse> findHSinsesyList(HelpSsyfRequest helpSsyfRequest);
    
    /**
     * 申請者の指定の部署コードで検索して存在するかどうか判断する
     * 
     * @param helpSsyfFindByStaffNoRequest ヘルプ申請者指定部署ヘルプリクエスト
     * @return 存在する場合は true、それ以外は false
     */
    public boolean isSinsesyExist(HelpSsyfFindByStaffNoRequest helpSsyfFindByStaffNoRequest);
    
}
