/*
 * Builds a panel of three stacked rows: a KyosyJyokinPanel, an SKyosySyobsyPanel and an
 * SKyosySyoykPanel, each created lazily by its getter. Construction runs initialize(), which sizes
 * the panel and adds the rows, then setting(). setting() loads the CODE_KYOSYOYAKUSYOKU and
 * CODE_SYOKUINBUSYO codes into the two nested combo boxes, using this panel's renkeiDBKubun.
 * getComboBoxCodeList reads from CampusV2CodeAppService for RENKEI_DB_V2 and from CodeAppService
 * otherwise. For CODE_KYOSYOYAKUSYOKU it keeps only the rows that a KsyakcdFilter in SYOKIN mode
 * accepts. clear() and mappingToRequest() hand the panel's child components to SwingUtil.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.CampusV2CodeAppService;
import com.belnonex.campus.domain.syllabus.camjv2.V2Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KsyakcdFilter;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyokuinPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 教員検索パネル
 */
public class SKyosySyokuinPanel extends KyosySyokuinPanel {

    private static final long serialVersionUID = 8103713655230006870L;

    /**
     * Created by getKyosyJyokinPanel on first use; setting() gives it no code list.
     */
    private KyosyJyokinPanel kyosyJyokinPanel;

    /**
     * Built with the no-arg constructor, so its own setting() first loads from CodeAppService
     * before this panel's setting() sets its list again.
     */
    private SKyosySyobsyPanel kyosySyobsyPanel;

    /**
     * Built the same way as kyosySyobsyPanel; its CODE_KYOSYOYAKUSYOKU list is set again by this
     * panel's setting().
     */
    private SKyosySyoykPanel kyosySyoykPanel;

    /**
     * Created by getSyozkPanel on first call, with the KYOSY display type.
     */
    private SyozkPanel syozkPanel;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public SKyosySyokuinPanel() {
        super();
        this.initialize();
        // initialize() runs first, so the rows are already on the panel when setting() fills their
        // combo boxes.
        this.setting();
    }

    /**
     * コンストラクター
     * 
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosySyokuinPanel(Kubun renkeiDBKubun) {
        // Assigned before setting() so that setting() can pass it to getComboBoxCodeList. The
        // nested panels still get their first lists from their own no-arg constructors.
        this.renkeiDBKubun = renkeiDBKubun;
        this.initialize();
        this.setting();
    }

    /**
     * コンボボックスにコードリストを設定する。
     */
    protected void setting() {

        // 教員情報
        this.getKyosySyoykPanel().getSyoykCdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOSYOYAKUSYOKU));
        // Sets the nested box's list again, this time using this panel's renkeiDBKubun instead of
        // the nested panel's null one.
        this.getKyosySyobsyPanel().getSyobsycdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_SYOKUINBUSYO));

    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // Rows sit at y 0, 27 and 54, and the nested combo boxes are 21 high, so the last one ends
        // at 75, inside the 76-pixel height.
        this.setSize(new Dimension(288, 76));
        // Each getter builds its row on the first call, so these three calls create the rows.
        this.add(this.getKyosyJyokinPanel(), null);
        this.add(this.getKyosySyobsyPanel(), null);
        this.add(this.getKyosySyoykPanel(), null);
    }

    /**
     * コンポーネントのクリア
     */
    public void clear() {
        // Passes the panel's direct children, which include the three rows added in initialize(),
        // to SwingUtil.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * コンポーネントの値のリクエストへのセット
     * @param <T>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request object passed in is filled through SwingUtil and returned as is.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(0, 81));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return syozkPanel;
    }

    /**
     * This method initializes kyosyJyokinPanel
     * 
     * @return KyosyJyokinPanel
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            kyosyJyokinPanel.setLocation(new Point(0, 0));
        }
        return kyosyJyokinPanel;
    }

    /**
     * This method initializes kyosySyobsyPanel
     * 
     * @return SKyosySyobsyPanel
     */
    @Override
    protected SKyosySyobsyPanel getKyosySyobsyPanel() {
        if (kyosySyobsyPanel == null) {
            // The no-arg constructor leaves the nested panel's renkeiDBKubun null; the V2 choice
            // for its list comes only from this panel's setting().
            kyosySyobsyPanel = new SKyosySyobsyPanel();
            kyosySyobsyPanel.setLocation(new Point(0, 27));
        }
        return kyosySyobsyPanel;
    }

    /**
     * This method initializes kyosySyoykPanel
     * 
     * @return SKyosySyoykPanel
     */
    @Override
    protected SKyosySyoykPanel getKyosySyoykPanel() {
        if (kyosySyoykPanel == null) {
            // Created like kyosySyobsyPanel and placed as the third row at y 54.
            kyosySyoykPanel = new SKyosySyoykPanel();
            kyosySyoykPanel.setLocation(new Point(0, 54));
        }
        return kyosySyoykPanel;
    }

    /**
     * コンボボックスのコードリスト生成
     * 
     * @param renkeiDBKubun 連携DB区分
     * @param codeKubun コード区分
     * @return コードリスト
     */
    protected List<Code> getComboBoxCodeList(Kubun renkeiDBKubun, KubunCommon codeKubun) {

        List<Code> list = new ArrayList<Code>();

        Code target = null;
        CodePK targetPK = null;
        CodeTargetBean bean = new CodeTargetBean();

        // The null check precedes equals, so a missing renkeiDBKubun takes the CodeAppService
        // branch.
        if (renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)) {

            // V2用シラバスサービス
            CampusV2CodeAppService v2appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CampusV2CodeAppService.class);

            // v2コード取得
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for (V2Code v2Code : v2Codes) {
                targetPK = new CodePK();
                target = new Code();
                target.setComp_id(targetPK);
                String codeKn = v2Code.getComp_id().getCodeKn();
                String codeNo = v2Code.getComp_id().getCodeNo();
                String cdkan01 = v2Code.getCdkan01();
                String cdkan02 = v2Code.getCdkan02();

                target.getComp_id().setCodeKn(codeKn);
                target.getComp_id().setCodeNo(codeNo);
                // cdkan01 and cdkan02 are set on the Code by hand, alongside the key, before the
                // bean copy below.
                target.setCdkan01(cdkan01);
                target.setCdkan02(cdkan02);

                // コードDTOへのコピー
                PropertyUtil.copyProperty(bean, v2Code);
                PropertyUtil.copyProperty(bean, v2Code.getComp_id());

                PropertyUtil.copyProperty(target, bean);

                // 役職コードのフィルタ処理
                if (codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)) {
                    KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.SYOKIN);
                    if (ksyakcdFilter.accept(target)) {
                        list.add(target);
                    }
                } else {
                    list.add(target);
                }

            }
        } else {
            CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CodeAppService.class);
            List<Code> codes = appsvc.findAllCodeList(codeKubun, true);
            for (Code code : codes) {
                target = new Code();
                // Each row is copied into a fresh Code before filtering, so the kept items are new
                // objects.
                PropertyUtil.copyProperty(target, code);

                // 役職コードのフィルタ処理
                if (codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)) {
                    KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.SYOKIN);
                    if (ksyakcdFilter.accept(target)) {
                        list.add(target);
                    }
                } else {
                    list.add(target);
                }
            }
        }

        return list;
    }

}
