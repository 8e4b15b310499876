package com.belnonex.campus.system.ysnsk.common.help.ssyf.dao;

import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;

import java.util.List;

/**
 * Both lookups declare IllegalArgumentException for a rejected request. findHSinseisyList returns
 * a list, and findByStaffNo returns a single response.
 */
public interface HelpSsyfDAO {

    /**
     * 申請者情報を取得する（各機能で条件が違う）
     * @param helpSsyfRequest ヘルプ申請者依頼情報
     * @return ヘルプ申請者返信リスト
     * @throws IllegalArgumentException 入力引数が不正
     */
    public List<HelpSsyfResponse> findHSinseisyList(HelpSsyfRequest helpSsyfRequest) throws IllegalArgumentException;
    
    /**
     * 申請者の指定部署コードで検索して存在するかどうか判断する
     * @param helpSsyfFindByStaffNoRequest ヘルプ申請者指定部署ヘルプリクエスト
     * @return ヘルプ申請者返信
     * @throws IllegalArgumentException 入力引数が不正
     */
    public HelpSsyfResponse findByStaffNo(HelpSsyfFindByStaffNoRequest helpSsyfFindByStaffNoRequest) throws IllegalArgumentException;
}
