/*
 * Reads students and their addresses for the address update screen, and clears the current-address
 * flag. Before running their MyBatis statements, the searches put the current-address flag value
 * into the request's kubun map under taisyou.yes. setSsjyuflgNull binds the same value, so the SQL
 * can match flagged rows. Inserting a new address is handed to the shared JyusyDAO, which is
 * injected through its setter.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.hojin.dao.JyusyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;
import com.belnonex.campus.system.hojin.hojn.jysu.dao.HojnJysuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [概要]
 * 住所該当者住所情報データアクセスオブジェクト実装クラス<br/>
 * 住所は種別ごとに現住所フラグ（SSJYUFLG）の立った行が現在の住所で、変更前の行はフラグを外して残します。
 */
public class HojnJysuDAOImpl extends AbstractMybatisDAO implements HojnJysuDAO {

    /** 住所DAO */
    private JyusyDAO jyusyDAO;

    public JyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    @DAO
    public void setJyusyDAO(JyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }

    /**
     * 住所種別コードを表示順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Code> findJyusyucdList() {
        // The address-type code kind and the display-yes value select which codes are listed.
        Map<String, String> param = new HashMap<String, String>();
        param.put("codeKn", KubunCommon.CODE_JYUSYOSYUBETU.getValue());
        param.put("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        return (List<Code>) queryForList("HojnJysu.findJyusyucdList", param);
    }

    /**
     * 学生を、所属・学年・入学年度・在籍区分・学籍番号・氏名（前方一致）と、
     * 指定された種別の現住所（郵便番号は前方一致、都道府県）で絞り、検索件数の範囲内で学籍番号順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HojnJysuResponse> findTaisyList(HojnJysuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This must run before the query so the statement can read the flag value from the kubun
        // map.
        setTaisyouYes(request);
        return (List<HojnJysuResponse>) queryForList("HojnJysu.findTaisyList", request, request);
    }

    /**
     * 個人の、指定された種別の現住所を種別順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Jyusy> findJyusyList(HojnJysuJyusyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // kojinId is checked here as well, because the statement reads one person's addresses.
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        setTaisyouYes(request);
        return (List<Jyusy>) queryForList("HojnJysu.findJyusyList", request);
    }

    /**
     * 個人の、指定された種別の現住所のフラグを外します。<br/>
     * 画面側は（住所種別コード、個人ID）の順に渡します。
     * {@inheritDoc}
     */
    @Override
    public int setSsjyuflgNull(String uid, Integer flag) throws IllegalArgumentException {
        Assert.notNull(uid, "uidにnullを指定することはできません");
        Assert.notNull(flag, "flagにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        // Binding is by name: uid becomes jyusyucd and flag becomes kojinId.
        param.put("jyusyucd", uid);
        param.put("kojinId", flag);
        // ssjyuflg carries the flag value, so the statement can find the row that is still marked
        // as current.
        param.put("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        // Returns the number of rows the update touched; zero means no row matched.
        return update("HojnJysu.setSsjyuflgNull", param);
    }

    /**
     * 住所を現住所として追加します。
     * {@inheritDoc}
     */
    @Override
    public void insertJyusy(Jyusy jyusy) throws IllegalArgumentException {
        // The entity is delegated with no null check here.
        getJyusyDAO().insertJyusy(jyusy);
    }

    /** 現住所フラグの値を文のパラメータに設定します。 */
    private void setTaisyouYes(ParamSettable request) {
        // A fresh map is built per call and put under taisyou, replacing any earlier entry, so
        // repeated searches on one request do not pile up.
        Map<String, String> taisyou = new HashMap<String, String>();
        taisyou.put("yes", KubunCommon.TAISYOU_YES.getValue());
        request.getKubun().put("taisyou", taisyou);
    }
}
