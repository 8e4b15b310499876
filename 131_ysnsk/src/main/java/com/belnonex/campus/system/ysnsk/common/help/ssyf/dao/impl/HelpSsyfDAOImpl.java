/*
 * Runs the MyBatis statement HelpSsyf.findHSinseisyList in two ways. It returns the full list for
 * the applicant help, and it also runs with a staff-number request where only the first row is
 * kept. Both methods share the same statement id, so any change to that statement affects both.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.dao.HelpSsyfDAO;

import java.util.List;

/**
 * 申請者ヘルプDAO<br>
 * 申請者は、ログイン利用者の役割コードが機能(運用管理検索権限)ごとに扱える部署(H_YWBSYTBL)に
 * 所属する教職員(KYOSYTBL 部署コード1～3)です。
 */
public class HelpSsyfDAOImpl extends AbstractMybatisDAO implements HelpSsyfDAO {

    /**
     * 申請者情報を取得する（各機能で条件が違う）
     * @param helpSsyfRequest ヘルプ申請者依頼情報
     * @return ヘルプ申請者返信リスト
     * @throws IllegalArgumentException 入力引数が不正
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HelpSsyfResponse> findHSinseisyList(HelpSsyfRequest helpSsyfRequest) throws IllegalArgumentException {
        // A null request is rejected before the query.
        Assert.notNull(helpSsyfRequest, "helpSsyfRequestにnullを指定することはできません");
        return (List<HelpSsyfResponse>) queryForList("HelpSsyf.findHSinseisyList", helpSsyfRequest);
    }

    /**
     * 申請者の指定部署コードで検索して存在するかどうか判断する
     * @param helpSsyfFindByStaffNoRequest ヘルプ申請者指定部署ヘルプリクエスト
     * @return ヘルプ申請者返信
     * @throws IllegalArgumentException 入力引数が不正
     */
    @Override
    public HelpSsyfResponse findByStaffNo(HelpSsyfFindByStaffNoRequest helpSsyfFindByStaffNoRequest)
            throws IllegalArgumentException {
        Assert.notNull(helpSsyfFindByStaffNoRequest, "helpSsyfFindByStaffNoRequestにnullを指定することはできません");
        // A request without a staff number is rejected here, unlike findHSinseisyList, which
        // accepts any non-null request.
        Assert.notNull(helpSsyfFindByStaffNoRequest.getStaffNo(), "staffNoにnullを指定することはできません");
        // This is the same statement as the list search; the subclass request carries staffNo as
        // an extra parameter.
        List<?> list = queryForList("HelpSsyf.findHSinseisyList", helpSsyfFindByStaffNoRequest);
        // An empty result gives null, which HelpSsyfAppServiceImpl reads as not existing. If
        // several rows match, only the first is returned.
        return list.isEmpty() ? null : (HelpSsyfResponse) list.get(0);
    }
}
