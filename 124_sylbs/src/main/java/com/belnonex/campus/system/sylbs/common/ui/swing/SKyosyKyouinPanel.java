/*
 * Builds the syllabus-side teacher filter from five stacked sub-panels: condition, post, status,
 * speciality and study. It also fills the code combo boxes of four of them. The constructor that
 * takes a renkeiDBKubun runs initialize and then setting, and setting loads each combo through
 * getComboBoxCodeList. The no-argument constructor runs only initialize, so the combos then keep
 * whatever their sub-panels load on their own. clear and mappingToRequest hand the components
 * added in initialize to SwingUtil. getComboBoxCodeList reads the V2 code service when the kubun
 * is RENKEI_DB_V2 and the standard code service in every other case, including null.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyouinPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfJyokinPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * シラバス用教員情報パネルクラス
 * @see KyosyKyouinPanel
 */
public class SKyosyKyouinPanel extends KyosyKyouinPanel {

    private static final long serialVersionUID = 8662519792515763421L;

    /**
     * Condition sub-panel, typed as HelpSkyfJyokinPanel through the overriding getter below.
     */
    private HelpSkyfJyokinPanel kyosyJyokinPanel;

    private SKyosyMibunPanel kyosyMibunPanel;

    private SKyosyKyoyaPanel kyosyKyoyaPanel;

    private SKyosySenbunPanel kyosySenbunPanel;

    private SKyosySyugakPanel kyosySyugakPanel;

    private SyozkPanel syozkPanel;

    /**
     * 連携DB区分
     */
    private Kubun renkeiDBKubun;

    /**
     * コンストラクタです。
     */
    public SKyosyKyouinPanel() {
        super();
        initialize();
    }

    /**
     * コンストラクタです。
     * 連携DB区分を指定して初期化をする際に使用します。
     * @param renkeiDBKubun 連携DB判定用区分
     */
    public SKyosyKyouinPanel(Kubun renkeiDBKubun) {
        // Assigned before setting runs, because setting passes this value to getComboBoxCodeList
        // for every combo.
        this.renkeiDBKubun = renkeiDBKubun;
        initialize();
        setting();
    }

    protected void setting() {
        // The sub-panels come from their no-argument constructors. The post panel's constructor
        // already loads a list from the standard source, and the call on the next line replaces
        // that list with one from the chosen source.
        getKyosyMibunPanel().getMibunCdComboBox().setCodeList(getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINMIBUN));
        getKyosyKyoyaPanel().getKsyakComboBox().setCodeList(getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOSYOYAKUSYOKU));
        getKyosySenbunPanel().getSenbuncdComboBox().setCodeList(getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINSENMON));
        getKyosySyugakPanel().getSyugakcdComboBox().setCodeList(getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINGAKUI));
    }

    /**
     * 各Swingコンポーネントの初期化及び枠上への配置をします。
     */
    protected void initialize() {
        // Sub-panels are stacked 27 pixels apart: condition at y=0, post at 27, status at 54,
        // speciality at 81 and study at 108.
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(288, 130));
        this.add(getKyosyJyokinPanel(), null);
        this.add(getKyosyKyoyaPanel(), null);
        this.add(getKyosyMibunPanel(), null);
        this.add(getKyosySenbunPanel(), null);
        this.add(getKyosySyugakPanel(), null);
    }

    /**
     * コンポーネントをクリア
     */
    public void clear() {
        // Only the direct children are passed, which are the sub-panels added in initialize. How
        // each one is reset is left to SwingUtil.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 処理対象のパラメータへマッピングを行う。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each child added in initialize is mapped onto the same request object, which is then
        // returned for chaining.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 教員身分情報入力用パネルを返す。<br>
     */
    protected SKyosyMibunPanel getKyosyMibunPanel() {
        if (kyosyMibunPanel == null) {
            kyosyMibunPanel = new SKyosyMibunPanel();
            kyosyMibunPanel.setLocation(new java.awt.Point(0, 54));
        }
        return kyosyMibunPanel;
    }

    /**
     * 教員役職情報入力用パネルを返す。<br>
     */
    protected SKyosyKyoyaPanel getKyosyKyoyaPanel() {
        if (kyosyKyoyaPanel == null) {
            kyosyKyoyaPanel = new SKyosyKyoyaPanel();
            kyosyKyoyaPanel.setLocation(new java.awt.Point(0, 27));
        }
        return kyosyKyoyaPanel;
    }

    /**
     * 教員専攻情報入力用パネルを返す。<br>
     */
    protected SKyosySenbunPanel getKyosySenbunPanel() {
        if (kyosySenbunPanel == null) {
            kyosySenbunPanel = new SKyosySenbunPanel();
            kyosySenbunPanel.setLocation(new java.awt.Point(0, 81));
        }
        return kyosySenbunPanel;
    }

    /**
     * 教員修学情報入力用パネルを返す。<br>
     */
    protected SKyosySyugakPanel getKyosySyugakPanel() {
        if (kyosySyugakPanel == null) {
            kyosySyugakPanel = new SKyosySyugakPanel();
            kyosySyugakPanel.setLocation(new java.awt.Point(0, 108));
        }
        return kyosySyugakPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // Sits at y=135, below the study panel, and shows the teacher (KYOSY) affiliation
            // type.
            syozkPanel.setLocation(new java.awt.Point(0, 135));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return syozkPanel;
    }

    /**
     * 教員条件情報入力用パネルを返す。<br>
     */
    @Override
    protected HelpSkyfJyokinPanel getKyosyJyokinPanel() {
        // Built once at the top-left and returned on every later call.
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new HelpSkyfJyokinPanel();
            kyosyJyokinPanel.setLocation(new java.awt.Point(0, 0));
        }
        return kyosyJyokinPanel;
    }

    protected List<Code> getComboBoxCodeList(Kubun renkeiDBKubun, KubunCommon codeKubun){
        // One CodeTargetBean serves every V2 code as the go-between for property copying.
        List<Code> list = new ArrayList<Code>();
        CodeTargetBean bean = new CodeTargetBean();

        // The V2 service is used only for a non-null kubun equal to RENKEI_DB_V2. Null or any
        // other value falls through to the standard CodeAppService.
        if(renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)){
            CampusV2CodeAppService v2appsvc = ApplicationServiceRegistry.getServiceObject(CampusV2CodeAppService.class);
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for(V2Code v2Code : v2Codes) {
                // A fresh key is attached first, because the lines after it write codeKn and
                // codeNo into target.getComp_id().
                CodePK targetPK = new CodePK();
                Code target = new Code();
                target.setComp_id(targetPK);

                String codeKn = v2Code.getComp_id().getCodeKn();
                String codeNo = v2Code.getComp_id().getCodeNo();
                String cdkan01 = v2Code.getCdkan01();
                String cdkan02 = v2Code.getCdkan02();

                target.getComp_id().setCodeKn(codeKn);
                target.getComp_id().setCodeNo(codeNo);
                target.setCdkan01(cdkan01);
                target.setCdkan02(cdkan02);

                // Properties flow from the V2 code, then its key, into the bean, and from the bean
                // into the target. This carries over shared properties beyond the four set by hand
                // above.
                PropertyUtil.copyProperty(bean,  v2Code);
                PropertyUtil.copyProperty(bean,  v2Code.getComp_id());
                PropertyUtil.copyProperty(target,  bean);

                // Only the post code kind is filtered, by KsyakcdFilter in KYOIN mode. Other kinds
                // keep every code; for example, CODE_KYOUINMIBUN returns all codes the service
                // gives.
                if(codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)){
                	KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.KYOIN);
                    if(ksyakcdFilter.accept(target)){
                    	list.add(target);
                    }
                } else {
                    list.add(target);
                }
            }
        } else {
            // Standard source. Each Code is copied into a new object, so the list holds copies
            // rather than the service's own instances.
            final CodeAppService appsvc = ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
            final List<Code> codes = appsvc.findAllCodeList(codeKubun, Boolean.TRUE);
            for (final Code code : codes) {
                final Code target = new Code();
                PropertyUtil.copyProperty(target,  code);

                if(codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)){
                	KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.KYOIN);
                    if(ksyakcdFilter.accept(target)){
                    	list.add(target);
                    }
                } else {
                    list.add(target);
                }
            }
        }

        // Empty when the service returns nothing or the filter rejects every post. It is never
        // null.
        return list;
    }
}
