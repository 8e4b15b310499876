/*
 * Supplies the post combo box for the syllabus teacher filter and fills it with post codes from
 * either the V2 or the standard code service. Both constructors finish by calling setting. setting
 * passes the panel's renkeiDBKubun and CODE_KYOSYOYAKUSYOKU to getComboBoxCodeList and gives the
 * result to the lazily created combo. With the no-argument constructor the kubun is null, so the
 * standard service is used.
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
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyosy.common.ui.swing.KsyakcdFilter;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyoyaPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 教員役職フィルタパネルクラス
 */
public class SKyosyKyoyaPanel extends KyosyKyoyaPanel {

    private static final long serialVersionUID = -5889151187591248370L;

    /**
     * 教員基礎情報を取り扱う際に利用する役職コンボボックス
     */
    private CodeComboBox ksyakComboBox;

    /**
     * 連携DB区分
     */
    private Kubun renkeiDBKubun;

    /**
     * コンストラクタです。
     */
    public SKyosyKyoyaPanel() {
        // No kubun is set, so setting loads posts from the standard CodeAppService.
        setting();
    }

    /**
     * 連携DB識別区分を指定するコンストラクタです。
     * @param renkeiDBKubun  連携DB判定用区分
     */
    public SKyosyKyoyaPanel(Kubun renkeiDBKubun) {
        // Must be assigned before setting, because setting reads this field to choose the code
        // source.
        this.renkeiDBKubun = renkeiDBKubun;
        setting();
    }

    protected void setting() {
        // Creates the combo if needed and replaces its list. For example, with RENKEI_DB_V2 the
        // list holds the V2 post codes that KsyakcdFilter accepts.
        this.getKsyakComboBox().setCodeList(getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOSYOYAKUSYOKU));
    }
    
    /**
     * 役職コンボボックスを返します。
     * @return 役職コンボボックス
     */
    protected CodeComboBox getKsyakComboBox() {
        if (ksyakComboBox == null) {
            ksyakComboBox = new CodeComboBox();
            // Adds an empty entry ahead of the codes, and the selection maps to the ksyakcd
            // request property.
            ksyakComboBox.setDisplayFirstEmptyItem(true);
            ksyakComboBox.setLocation(new java.awt.Point(87, 0));
            ksyakComboBox.setSize(new java.awt.Dimension(201, 21));
            ksyakComboBox.setMappingPropertyName("ksyakcd");
        }
        return ksyakComboBox;
    }

    protected List<Code> getComboBoxCodeList(Kubun renkeiDBKubun, KubunCommon codeKubun){
        // One CodeTargetBean is reused for every V2 code as the go-between for copying.
        List<Code> list = new ArrayList<Code>();
        CodeTargetBean bean = new CodeTargetBean();

        // V2 only for a non-null RENKEI_DB_V2 kubun. Null or any other value uses the standard
        // service.
        if(renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)){
            CampusV2CodeAppService v2appsvc = ApplicationServiceRegistry.getServiceObject(CampusV2CodeAppService.class);
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for(V2Code v2Code : v2Codes) {
                // A new key is attached first, because the next lines write codeKn and codeNo into
                // it.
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

                // Copies run from the V2 code, then its key, into the bean, and then from the bean
                // into the target, which adds shared properties beyond the four set by hand.
                PropertyUtil.copyProperty(bean,  v2Code);
                PropertyUtil.copyProperty(bean,  v2Code.getComp_id());
                PropertyUtil.copyProperty(target,  bean);

                // Unlike the method in SKyosyKyouinPanel, codes are added only for
                // CODE_KYOSYOYAKUSYOKU, and only when KsyakcdFilter in KYOIN mode accepts them.
                // Any other code kind gives an empty list.
                if(codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)){
                	KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.KYOIN);
                    if(ksyakcdFilter.accept(target)){
                    	list.add(target);
                    }
                }
            }
        } else {
            // Standard source. Each Code is copied into a new object before filtering.
            final CodeAppService appsvc = ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
            final List<Code> codes = appsvc.findAllCodeList(codeKubun, Boolean.TRUE);
            for (final Code code : codes) {
                final Code target = new Code();
                PropertyUtil.copyProperty(target,  code);

                // The same rule as the V2 branch: only accepted post codes are kept, and other
                // code kinds add nothing.
                if(codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)){
                	KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.KYOIN);
                    if(ksyakcdFilter.accept(target)){
                    	list.add(target);
                    }
                }
            }
        }

        // Empty when nothing passes the filter. It is never null.
        return list;
    }
}
