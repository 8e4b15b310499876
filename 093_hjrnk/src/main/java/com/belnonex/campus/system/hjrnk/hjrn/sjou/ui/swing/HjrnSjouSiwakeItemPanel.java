/*
 * Lays out eight label-and-table pairs for choosing item codes and moves their data in both
 * directions. mappingFromResponse reads a map keyed first by item kind and then by item code, and
 * builds one full row list per table. Each list starts from a candidate source: a Kubun category,
 * the code master, the Setti list from the application service, or the HGkkoz list. Any stored
 * HSwktk found for a row's code is copied onto that row. mappingToRequest turns checkbox states
 * into insert and delete lists, and isChanged reuses it. findSwhnptResponse must be set before any
 * checked row without a rowid is mapped.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.app.HjrnSjouAppService;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouSwktkResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 法人_掌額一覧_支分項目パネル
 */
public class HjrnSjouSiwakeItemPanel extends CPanel
        implements ResponseMapper, RequestMapper, StateChangeChecker {

    /** シリアルID */
    private static final long serialVersionUID = 6915091242194209284L;

    /** 振替科目項目文字列ラベル */
    private CItemLabel frikaeknItemLabel;

    /** 振替科目項目用テーブルパネル */
    private HjrnSjouTablePanel frikaeknTablePanel;

    /** 学校コード項目文字列ラベル */
    private CItemLabel gkkozItemLabel;

    /** 学校コード項目用テーブルパネル */
    private HjrnSjouTablePanel gkkozTablePanel;

    /** 収入年度項目文字列ラベル */
    private CItemLabel syrnenknItemLabel;

    /** 収入年度項目用テーブルパネル */
    private HjrnSjouTablePanel syrnenknTablePanel;

    /** 徴収外区分項目文字列ラベル */
    private CItemLabel cyokkrItemLabel;

    /** 徴収外区分項目用テーブルパネル */
    private HjrnSjouTablePanel cyokkrTablePanel;

    /** 徴収外理由項目文字列ラベル */
    private CItemLabel cyokmkItemLabel;

    /** 徴収外理由項目用テーブルパネル */
    private HjrnSjouTablePanel cyokmkTablePanel;

    /** 調定費目項目文字列ラベル */
    private CItemLabel cyptsbItemLabel;

    /** 調定費目項目用テーブルパネル */
    private HjrnSjouTablePanel cyptsbTablePanel;

    /** 設置コード項目文字列ラベル */
    private CItemLabel settiItemLabel;
    
    /** 設置コード項目用テーブルパネル */
    private HjrnSjouTablePanel settiTablePanel;

    /** 学生生徒項目文字列ラベル */
    private CItemLabel gakuseisyItemLabel;

    /** 学生生徒項目用テーブルパネル */
    private HjrnSjouTablePanel gakuseisyTablePanel;

    /** 支分変更事由コードマスタ */
    private Code findSwhnptResponse;

    /**
     * コンストラクタ
     */
    public HjrnSjouSiwakeItemPanel() {
        // All sixteen components are built and added here, so each lazy getter already holds its
        // instance once construction finishes.
        initialize();
    }

    /**
     * 画面初期化処理
     */
    protected void initialize() {

        // Width comes from a shared constant and height is fixed at 265, enough for three rows of
        // tables placed 73 pixels apart at y 6, 79 and 152.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 265));

        // Labels sit at x 6, 312 or 618 and each table 87 pixels to the right of its label. The
        // add order here is the order getComponents later returns, so the loops in
        // setInputRequiredEachTable and mappingHSwktkToRequest visit tables in this order.
        add(getFrikaeknItemLabel());
        add(getFrikaeknTablePanel());
        add(getGkkozItemLabel());
        add(getGkkozTablePanel());
        add(getSyrnenknItemLabel());
        add(getSyrnenknTablePanel());
        add(getCyokkrItemLabel());
        add(getCyokkrTablePanel());
        add(getCyokmkkuItemLabel());
        add(getCyokmkTablePanel());
        add(getCyptsbItemLabel());
        add(getCyptsbTablePanel());
        add(getSettiItemLabel());
        add(getSettiTablePanel());
        add(getGakuseisyItemLabel());
        add(getGakuseisyTablePanel());
    }

    /**
     * 振替科目項目文字列ラベルを取得する。
     *
     * @return 振替科目項目文字列ラベル
     */
    protected CItemLabel getFrikaeknItemLabel() {

        // Built only on the first call and cached; later calls return the same label, and the
        // table getter below depends on that.
        if (frikaeknItemLabel == null) {
            frikaeknItemLabel = new CItemLabel();
            frikaeknItemLabel.setLocation(new Point(6, 6));
            // The message key set here is also read back by the table getter and used as the
            // table's name.
            frikaeknItemLabel.setMessage("hjrnsjou.ilabel.frikaekn");
        }

        return frikaeknItemLabel;
    }

    /**
     * 振替科目項目用テーブルパネルを取得する。
     *
     * @return 振替科目項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getFrikaeknTablePanel() {

        // Same lazy pattern as the labels, with one table per field.
        if (frikaeknTablePanel == null) {
            frikaeknTablePanel = new HjrnSjouTablePanel();
            frikaeknTablePanel.setLocation(new Point(93, 6));
            // Calling the label getter here creates the label first if it does not exist yet, so
            // the table name always matches the label's message.
            frikaeknTablePanel.setName(getFrikaeknItemLabel().getMessage());
            // The required flag is set before initializeTable. mappingFromResponse later turns it
            // off and back on for every table together.
            frikaeknTablePanel.setInputRequired(true);
            // Runs after name and required flag are set, so the table is set up with both already
            // in place.
            frikaeknTablePanel.initializeTable();
        }

        return frikaeknTablePanel;
    }

    /**
     * 学校コード項目文字列ラベルを取得する。
     *
     * @return 学校コード項目文字列ラベル
     */
    protected CItemLabel getGkkozItemLabel() {

        if (gkkozItemLabel == null) {
            gkkozItemLabel = new CItemLabel();
            // Second row of the left column, 73 pixels below the first.
            gkkozItemLabel.setLocation(new Point(6, 79));
            gkkozItemLabel.setMessage("hjrnsjou.ilabel.gkkoz");
        }

        return gkkozItemLabel;
    }

    /**
     * 学校コード項目用テーブルパネルを取得する。
     *
     * @return 学校コード項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getGkkozTablePanel() {

        if (gkkozTablePanel == null) {
            gkkozTablePanel = new HjrnSjouTablePanel();
            gkkozTablePanel.setLocation(new Point(93, 79));
            gkkozTablePanel.setName(getGkkozItemLabel().getMessage());
            gkkozTablePanel.setInputRequired(true);
            gkkozTablePanel.initializeTable();
        }

        return gkkozTablePanel;
    }

    /**
     * 収入年度項目文字列ラベルを取得する。
     *
     * @return 収入年度項目文字列ラベル
     */
    protected CItemLabel getSyrnenknItemLabel() {

        if (syrnenknItemLabel == null) {
            syrnenknItemLabel = new CItemLabel();
            // Third and last row of the left column, at y 152.
            syrnenknItemLabel.setLocation(new Point(6, 152));
            syrnenknItemLabel.setMessage("hjrnsjou.ilabel.syrnenkn");
        }

        return syrnenknItemLabel;
    }

    /**
     * 収入年度項目用テーブルパネルを取得する。
     *
     * @return 収入年度項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getSyrnenknTablePanel() {

        if (syrnenknTablePanel == null) {
            syrnenknTablePanel = new HjrnSjouTablePanel();
            syrnenknTablePanel.setLocation(new Point(93, 152));
            syrnenknTablePanel.setName(getSyrnenknItemLabel().getMessage());
            syrnenknTablePanel.setInputRequired(true);
            syrnenknTablePanel.initializeTable();
        }

        return syrnenknTablePanel;
    }

    /**
     * 徴収外区分項目文字列ラベルを取得する。
     *
     * @return 徴収外区分項目文字列ラベル
     */
    protected CItemLabel getCyokkrItemLabel() {

        if (cyokkrItemLabel == null) {
            cyokkrItemLabel = new CItemLabel();
            // Middle column starts at x 312; its table is at x 399.
            cyokkrItemLabel.setLocation(new Point(312, 6));
            cyokkrItemLabel.setMessage("hjrnsjou.ilabel.cyokkr");
        }

        return cyokkrItemLabel;
    }

    /**
     * 徴収外区分項目用テーブルパネルを取得する。
     *
     * @return 徴収外区分項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getCyokkrTablePanel() {

        if (cyokkrTablePanel == null) {
            cyokkrTablePanel = new HjrnSjouTablePanel();
            cyokkrTablePanel.setLocation(new Point(399, 6));
            cyokkrTablePanel.setName(getCyokkrItemLabel().getMessage());
            cyokkrTablePanel.setInputRequired(true);
            cyokkrTablePanel.initializeTable();
        }

        return cyokkrTablePanel;
    }

    /**
     * 徴収外理由項目文字列ラベルを取得する。
     *
     * @return 徴収外理由項目文字列ラベル
     */
    protected CItemLabel getCyokmkkuItemLabel() {

        if (cyokmkItemLabel == null) {
            cyokmkItemLabel = new CItemLabel();
            cyokmkItemLabel.setLocation(new Point(312, 79));
            cyokmkItemLabel.setMessage("hjrnsjou.ilabel.cyokmk");
        }

        return cyokmkItemLabel;
    }

    /**
     * 徴収外理由項目用テーブルパネルを取得する。
     *
     * @return 徴収外理由項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getCyokmkTablePanel() {

        if (cyokmkTablePanel == null) {
            cyokmkTablePanel = new HjrnSjouTablePanel();
            cyokmkTablePanel.setLocation(new Point(399, 79));
            cyokmkTablePanel.setName(getCyokmkkuItemLabel().getMessage());
            cyokmkTablePanel.setInputRequired(true);
            cyokmkTablePanel.initializeTable();
        }

        return cyokmkTablePanel;
    }

    /**
     * 調定費目項目文字列ラベルを取得する。
     *
     * @return 調定費目項目文字列ラベル
     */
    protected CItemLabel getCyptsbItemLabel() {

        if (cyptsbItemLabel == null) {
            cyptsbItemLabel = new CItemLabel();
            cyptsbItemLabel.setLocation(new Point(312, 152));
            cyptsbItemLabel.setMessage("hjrnsjou.ilabel.cyptsb");
        }

        return cyptsbItemLabel;
    }

    /**
     * 調定費目項目用テーブルパネルを取得する。
     *
     * @return 調定費目項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getCyptsbTablePanel() {

        if (cyptsbTablePanel == null) {
            cyptsbTablePanel = new HjrnSjouTablePanel();
            cyptsbTablePanel.setLocation(new Point(399, 152));
            cyptsbTablePanel.setName(getCyptsbItemLabel().getMessage());
            cyptsbTablePanel.setInputRequired(true);
            cyptsbTablePanel.initializeTable();
        }

        return cyptsbTablePanel;
    }
    
    /**
     * 設置コード項目文字列ラベルを取得する。
     *
     * @return 設置コード項目文字列ラベル
     */
    protected CItemLabel getSettiItemLabel() {

        if (settiItemLabel == null) {
            settiItemLabel = new CItemLabel();
            // Right column starts at x 618 and holds only two rows.
            settiItemLabel.setLocation(new Point(618, 6));
            settiItemLabel.setMessage("hjrnsjou.ilabel.setti");
        }

        return settiItemLabel;
    }

    /**
     * 設置コード項目用テーブルパネルを取得する。
     *
     * @return 設置コード項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getSettiTablePanel() {

        if (settiTablePanel == null) {
            settiTablePanel = new HjrnSjouTablePanel();
            settiTablePanel.setLocation(new Point(705, 6));
            settiTablePanel.setName(getSettiItemLabel().getMessage());
            settiTablePanel.setInputRequired(true);
            settiTablePanel.initializeTable();
        }

        return settiTablePanel;
    }
    
    /**
     * 学生生徒項目文字列ラベルを取得する。
     *
     * @return 学生生徒項目文字列ラベル
     */
    protected CItemLabel getGakuseisyItemLabel() {

        if (gakuseisyItemLabel == null) {
            gakuseisyItemLabel = new CItemLabel();
            gakuseisyItemLabel.setLocation(new Point(618, 79));
            gakuseisyItemLabel.setMessage("hjrnsjou.ilabel.gakuseisy");
        }

        return gakuseisyItemLabel;
    }

    /**
     * 学生生徒項目用テーブルパネルを取得する。
     *
     * @return 学生生徒項目用テーブルパネル
     */
    protected HjrnSjouTablePanel getGakuseisyTablePanel() {

        if (gakuseisyTablePanel == null) {
            gakuseisyTablePanel = new HjrnSjouTablePanel();
            // Last table added, so it is the last one visited when the panel's components are
            // walked.
            gakuseisyTablePanel.setLocation(new Point(705, 79));
            gakuseisyTablePanel.setName(getGakuseisyItemLabel().getMessage());
            gakuseisyTablePanel.setInputRequired(true);
            gakuseisyTablePanel.initializeTable();
        }

        return gakuseisyTablePanel;
    }

    /**
     * Fills all eight tables from a HjrnSjouResponse and returns the same response object
     * unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Any other response type is rejected here, before the cast below.
        Assert.isTrue(response instanceof HjrnSjouResponse,
                "response\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");

        // テーブルの必須チェックをOFF
        setInputRequiredEachTable(false);

        // The outer key is a KubunGakno item-kind value, the inner key is a row code. A missing
        // inner map yields null, and each helper then builds rows without stored data.
        Map<String, Map<String, HSwktk>> hSwktkMap = ((HjrnSjouResponse) response).gethSwktkMap();

        // テーブルにデータ設定
        // ----- 振替科目 -----
        Map<String, HSwktk> frikaeknSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_FRIKAEKN.getValue());
        // The Kubun helper returns one row per Kubun in the category, in the category's order,
        // whether or not a stored record exists.
        List<HjrnSjouSwktkResponse> frikaeknSwktkList = getSwktkListForKubun(frikaeknSwktkMap,
                KubunHojinCategory.FRIKAEKN, KubunGakno.SWKTSKMKN_FRIKAEKN.getValue());

        getFrikaeknTablePanel().getItemTable().setDataList(frikaeknSwktkList);

        // ----- 学校コード -----
        Map<String, HSwktk> gkkozSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue());
        // School codes come from the HGkkoz list rather than a Kubun or code master, so they use
        // their own helper.
        List<HjrnSjouSwktkResponse> gkkozSwktkList = getSwktkListForHGkkoz(gkkozSwktkMap);

        getGkkozTablePanel().getItemTable().setDataList(gkkozSwktkList);

        // ----- 収入年度 -----
        Map<String, HSwktk> syrnenknSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_SYRNENKN.getValue());
        // Uses a different category class (KubunHjrnkCategory) through the same KubunCategory
        // helper.
        List<HjrnSjouSwktkResponse> syrnenknSwktkList = getSwktkListForKubun(syrnenknSwktkMap,
                KubunHjrnkCategory.SYRNENKN, KubunGakno.SWKTSKMKN_SYRNENKN.getValue());

        getSyrnenknTablePanel().getItemTable().setDataList(syrnenknSwktkList);

        // ----- 徴収外区分 -----
        Map<String, HSwktk> cyokkrSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_CYOKKRCD.getValue());
        // The next two fields and the last one draw their rows from the code master for the given
        // code Kubun.
        List<HjrnSjouSwktkResponse> cyokkrSwktkList = getSwktkListForCode(cyokkrSwktkMap,
                KubunGakno.CODE_CYOKKR, KubunGakno.SWKTSKMKN_CYOKKRCD.getValue());

        getCyokkrTablePanel().getItemTable().setDataList(cyokkrSwktkList);

        // ----- 徴収外理由 -----
        Map<String, HSwktk> cyokmkSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_CYOKMKCD.getValue());
        List<HjrnSjouSwktkResponse> cyokmkSwktkList = getSwktkListForCode(cyokmkSwktkMap,
                KubunGakno.CODE_CYOKMK, KubunGakno.SWKTSKMKN_CYOKMKCD.getValue());

        getCyokmkTablePanel().getItemTable().setDataList(cyokmkSwktkList);

        // ----- 調定費目 -----
        Map<String, HSwktk> cyptsbSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_CYPTSBCD.getValue());
        List<HjrnSjouSwktkResponse> cyptsbSwktkList = getSwktkListForCode(cyptsbSwktkMap,
                KubunGakno.CODE_CYPTSB, KubunGakno.SWKTSKMKN_CYPTSBCD.getValue());

        // An extra fixed row for KubunHojin.TEISUKN_HONNIN is built apart from the code-master
        // rows, with stored data copied from the same map if its key is present.
        HjrnSjouSwktkResponse honninSwktk = new HjrnSjouSwktkResponse();
        // The null check is needed because the map for this item kind may be absent from the
        // response.
        if (cyptsbSwktkMap != null
                && cyptsbSwktkMap.containsKey(KubunHojin.TEISUKN_HONNIN.getValue())) {
            PropertyUtil.copyProperty(honninSwktk,
                    cyptsbSwktkMap.get(KubunHojin.TEISUKN_HONNIN.getValue()));
        }
        // Name, code and item kind are set after the copy, so copied values for these three
        // properties are always replaced.
        honninSwktk.setName(KubunHojin.TEISUKN_HONNIN.getName());
        honninSwktk.setSwtskmcd(KubunHojin.TEISUKN_HONNIN.getValue());
        honninSwktk.setSwtskmkn(KubunGakno.SWKTSKMKN_CYPTSBCD.getValue());

        // Inserted at index 0 so the fixed row comes first. This works because getSwktkListForCode
        // returns a new ArrayList. For code-master codes A and B the table reads HONNIN, A, B.
        cyptsbSwktkList.add(0, honninSwktk);

        getCyptsbTablePanel().getItemTable().setDataList(cyptsbSwktkList);
        
        // ----- 設置コード -----
        Map<String, HSwktk> settiSwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_SETTI_CD.getValue());
        // Setti rows are loaded through the application service each time the response is mapped.
        List<HjrnSjouSwktkResponse> settiSwktkList = getSwktkListForSetti(settiSwktkMap);

        getSettiTablePanel().getItemTable().setDataList(settiSwktkList);
        
        // ----- 学生生徒 -----
        Map<String, HSwktk> gakuseisySwktkMap =
                hSwktkMap.get(KubunGakno.SWKTSKMKN_GAKSYUCD.getValue());
        // Uses a code Kubun from KubunGakse, while the cyokkr, cyokmk and cyptsb lists use
        // KubunGakno code Kubuns.
        List<HjrnSjouSwktkResponse> gakuseisyList = getSwktkListForCode(gakuseisySwktkMap,
                KubunGakse.CODE_GAKSEISYUBETSU, KubunGakno.SWKTSKMKN_GAKSYUCD.getValue());

        getGakuseisyTablePanel().getItemTable().setDataList(gakuseisyList);

        // テーブルの必須チェックをON
        setInputRequiredEachTable(true);

        // Only the tables change; the response object is returned as received.
        return response;
    }

    /**
     * 全てのテーブルの入力必須を設定する。
     * @param required 入力必須(ON/OFF)
     */
    protected void setInputRequiredEachTable(boolean required) {

        // getComponents returns direct children only, so only tables added straight to this panel
        // are reached.
        for (Component comp : getComponents()) {
            if (comp instanceof HjrnSjouTablePanel) {
                HjrnSjouTablePanel tablePanel = (HjrnSjouTablePanel) comp;
                tablePanel.setInputRequired(required);
            }
        }
    }

    /**
     * Kubunクラスより項目一覧データを取得する。
     *
     * @param swktkMap 支分有効情報Map
     * @param kubunCategory 支分項目コードカテゴリ
     * @param swtskmkn テーブル支分項目コード
     * @return Kubunクラスより取得したテーブル項目一覧データ
     */
    protected List<HjrnSjouSwktkResponse> getSwktkListForKubun(Map<String, HSwktk> swktkMap,
            KubunCategory kubunCategory, String swtskmkn) {

        // Builds a new list on every call, so callers may modify it freely.
        List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

        // Row order and row count follow getKubuns. With Kubuns X, Y, Z and a map holding only Y,
        // three rows are built and only the Y row gets stored properties such as a rowid.
        for (Kubun kubun : kubunCategory.getKubuns()) {

            HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
            // The copy happens before the setters below, so stored data fills the other properties
            // while these three come from the Kubun.
            if (swktkMap != null && swktkMap.containsKey(kubun.getValue())) {
                PropertyUtil.copyProperty(swktk, swktkMap.get(kubun.getValue()));
            }

            // The display name, row code and item kind are written last, overriding anything
            // copied.
            swktk.setName(kubun.getName());
            swktk.setSwtskmcd(kubun.getValue());
            swktk.setSwtskmkn(swtskmkn);

            swktkList.add(swktk);
        }

        return swktkList;
    }

    /**
     * コードマスタより項目一覧データを取得する。
     * @param swktkMap 支分有効情報Map
     * @param codeKubun コードマスタ
     * @param swtskmkn テーブル支分項目コード
     * @return コードマスタより取得したテーブル項目一覧データ
     */
    protected List<HjrnSjouSwktkResponse> getSwktkListForCode(Map<String, HSwktk> swktkMap,
            Kubun codeKubun, String swtskmkn) {

        // Same merge pattern as the Kubun helper, with the code master as the candidate source.
        List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

        // The rows follow the order of the list CodeUtil.getCodeList returns for this code Kubun
        // and flag.
        for (com.belnonex.campus.domain.Code code : CodeUtil.getCodeList(codeKubun, true)) {

            HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
            // The code number from the composite id is both the lookup key into the stored map and
            // the row code set below.
            if (swktkMap != null && swktkMap.containsKey(code.getComp_id().getCodeNo())) {
                PropertyUtil.copyProperty(swktk, swktkMap.get(code.getComp_id().getCodeNo()));
            }

            // The display name is taken from getCodnamR.
            swktk.setName(code.getCodnamR());
            swktk.setSwtskmcd(code.getComp_id().getCodeNo());
            swktk.setSwtskmkn(swtskmkn);

            swktkList.add(swktk);
        }

        return swktkList;
    }
    
    /**
     * 設置マスタデータより項目一覧データを取得する。
     *
     * @param swktkMap 支分有効情報Map
     * @return 設置マスタデータより取得したテーブル項目一覧データ
     */
    protected List<HjrnSjouSwktkResponse> getSwktkListForSetti(Map<String, HSwktk> swktkMap) {

        // Same merge pattern, with one row per Setti returned by the application service.
        List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

        // The service is looked up from the registry, and the list is fetched again on every call.
        List<Setti> settiList = getHjrnSjouAppService().findSettiList();

        for (Setti setti : settiList) {

            HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
            // Keyed by setti code. The item kind is always SWKTSKMKN_SETTI_CD, so this helper
            // takes no kind parameter.
            if (swktkMap != null && swktkMap.containsKey(setti.getSettiCd())) {
                PropertyUtil.copyProperty(swktk, swktkMap.get(setti.getSettiCd()));
            }

            swktk.setName(setti.getSetnamR());
            swktk.setSwtskmcd(setti.getSettiCd());
            swktk.setSwtskmkn(KubunGakno.SWKTSKMKN_SETTI_CD.getValue());

            swktkList.add(swktk);
        }

        return swktkList;
    }

    /**
     * 法人口座より項目一覧データを取得する。
     *
     * @param swktkMap 支分有効情報Map
     * @return 法人口座より取得したテーブル項目一覧データ
     */
    protected List<HjrnSjouSwktkResponse> getSwktkListForHGkkoz(Map<String, HSwktk> swktkMap) {

        // Same merge pattern, with the HGkkoz list as the candidate source.
        List<HjrnSjouSwktkResponse> swktkList = new ArrayList<HjrnSjouSwktkResponse>();

        List<String> cdList = new ArrayList<String>();
        // The filter list holds exactly one value, KubunHojin.TEISUKN_FRIKOZ, which is passed to
        // HGkkozUtil along with KubunHojin.HJNSYSKN_GNSYS.
        cdList.add(KubunHojin.TEISUKN_FRIKOZ.getValue());

        List<HGkkoz> hGkkozList = HGkkozUtil.getHGkkozList(KubunHojin.HJNSYSKN_GNSYS.getValue(), cdList);

        for (HGkkoz hGkkoz : hGkkozList) {

            HjrnSjouSwktkResponse swktk = new HjrnSjouSwktkResponse();
            // Keyed by getGakkozcd, the same value written as the row code below.
            if (swktkMap != null && swktkMap.containsKey(hGkkoz.getGakkozcd())) {
                PropertyUtil.copyProperty(swktk, swktkMap.get(hGkkoz.getGakkozcd()));
            }

            swktk.setName(hGkkoz.getKoznamR());
            swktk.setSwtskmcd(hGkkoz.getGakkozcd());
            swktk.setSwtskmkn(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue());

            swktkList.add(swktk);
        }

        return swktkList;
    }

    /**
     * 法人_掌額一覧アプリケーションサービスを取得する。
     *
     * @return 法人_掌額一覧アプリケーションサービス
     */
    protected HjrnSjouAppService getHjrnSjouAppService() {

        // Looked up from ApplicationServiceRegistry on each call rather than cached in a field.
        return (HjrnSjouAppService) ApplicationServiceRegistry.getServiceObject(HjrnSjouAppService.class);
    }

    /**
     * Fills the insert and delete lists of a HjrnSjouUpdateRequest from the table checkboxes and
     * returns the same request.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any other request type is rejected here, before the cast.
        Assert.isTrue(request instanceof HjrnSjouUpdateRequest,
                "request\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");

        HjrnSjouUpdateRequest updateRequest = (HjrnSjouUpdateRequest) request;

        // 支分情報をreqeustに設定
        mappingHSwktkToRequest(updateRequest);

        return request;
    }

    /**
     * 支分情報をreqeustに設定する。
     * @param updateRequest HjrnSjouUpdateRequest
     */
    protected void mappingHSwktkToRequest(HjrnSjouUpdateRequest updateRequest) {

        // Both lists start empty, so a request that finds no differences carries two empty lists
        // rather than nulls; isChanged relies on this.
        List<HSwktk> insertHSwktkList = new ArrayList<HSwktk>();
        List<HSwktk> deleteHSwtkList = new ArrayList<HSwktk>();

        // Tables are collected first and then processed in add order.
        List<HjrnSjouTablePanel> itemTablePanelList = new ArrayList<HjrnSjouTablePanel>();
        // 各テーブル項目コンポーネントリストを上記のリストに格納
        for (Component comp : getComponents()) {
            if (comp instanceof HjrnSjouTablePanel) {
                itemTablePanelList.add((HjrnSjouTablePanel) comp);
            }
        }

        // 各テーブル項目コンポーネントについて
        for (HjrnSjouTablePanel itemTablePanel : itemTablePanelList) {

            // 各行について
            for (int i = 0; i < itemTablePanel.getItemTable().getRowCount(); i++) {

                // 行のチェックボックスコンポーネント
                CCheckBox checkbox = itemTablePanel.getTaisyoCheckBox(i);
                // 行の支分項目データ
                HSwktk hswktk = (HSwktk) ((HjrnSjouTablePanel) itemTablePanel).getItemTable().getData(i);

                // チェックされている場合
                if (checkbox.isSelected()) {
                    // A checked row with an empty rowid becomes an insert. A checked row that
                    // already has a rowid adds nothing.
                    if (StringUtil.isEmpty(hswktk.getRowid())) {

                        // 挿入データ作成
                        hswktk.setSwhnptcd(getFindSwhnptResponse().getCodeNo());
                        // The row object itself goes into the list after swhnptcd is set on it.
                        // This expects setFindSwhnptResponse to have supplied a Code, because its
                        // code number is read here.
                        insertHSwktkList.add(hswktk);
                    }
                } else {
                    // An unchecked row with a rowid becomes a delete. An unchecked row without a
                    // rowid adds nothing.
                    if (StringUtil.notEmpty(hswktk.getRowid())) {
                        // 削除データ作成
                        deleteHSwtkList.add(hswktk);
                    }
                }
            }
        }

        // Both lists are always set on the request, replacing any lists it already held.
        updateRequest.setInsertHSwktkList(insertHSwktkList);
        updateRequest.setDeleteHSwtkList(deleteHSwtkList);
    }

    /**
     * 支分変更事由コードマスタ情報を取得する。
     *
     * @return 支分変更事由コードマスタ情報
     */
    protected Code getFindSwhnptResponse() {
        // Returns whatever setFindSwhnptResponse last stored; nothing in this class sets it
        // otherwise.
        return findSwhnptResponse;
    }

    /**
     * 支分変更事由コードマスタ情報をセットする。
     *
     * @param findSwhnptResponse 支分変更事由コードマスタ情報
     */
    protected void setFindSwhnptResponse(Code findSwhnptResponse) {
        // Must be called before mappingToRequest or isChanged whenever a checked row may have an
        // empty rowid.
        this.findSwhnptResponse = findSwhnptResponse;
    }

    /**
     * Reports a change when the checkbox states would yield any insert or delete.
     */
    @Override
    public boolean isChanged() {

        // Runs the full mapping on a new request, so rows that would be inserted also get swhnptcd
        // written onto them as a side effect.
        HjrnSjouUpdateRequest request = mappingToRequest(new HjrnSjouUpdateRequest());

        // True if either list is non-empty. For example, one checked new row and no unchecked
        // stored rows gives true; all checkboxes matching the stored state gives false.
        boolean change = (!request.getInsertHSwktkList().isEmpty() || !request
                .getDeleteHSwtkList().isEmpty());

        return change;
    }
}
