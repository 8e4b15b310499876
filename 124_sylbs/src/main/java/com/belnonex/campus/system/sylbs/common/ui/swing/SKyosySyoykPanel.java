/*
 * Fills one code combo box, registered under the mapping name "ksyakcd", with CODE_KYOSYOYAKUSYOKU
 * codes while the panel is built. Each constructor calls setting(), which passes the list from
 * getComboBoxCodeList to the box from getSyoykCdComboBox. Rows come from CampusV2CodeAppService
 * when renkeiDBKubun equals RENKEI_DB_V2, otherwise from CodeAppService. Only rows that a
 * KsyakcdFilter in SYOKIN mode accepts are kept. SKyosySyokuinPanel builds one with the no-arg
 * constructor and then sets its list again.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyoykPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SKyosySyoykPanel extends KyosySyoykPanel {

    private static final long serialVersionUID = 2960771014015754694L;

    /**
     * Null until getSyoykCdComboBox first runs; reach it through that getter.
     */
    private CodeComboBox syoykCdComboBox;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public SKyosySyoykPanel() {
        super();
        // renkeiDBKubun stays null here, so the first list always comes from CodeAppService.
        this.setting();
    }

    /**
     * コンストラクター
     * 
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosySyoykPanel(Kubun renkeiDBKubun) {
        // Set before setting() because setting() hands it to getComboBoxCodeList to choose between
        // the V2 service and CodeAppService.
        this.renkeiDBKubun = renkeiDBKubun;
        this.setting();
    }

    /**
     * コンボボックスにコードリストを設定する。
     */
    protected void setting() {

        // CODE_KYOSYOYAKUSYOKU is the only code kind for which getComboBoxCodeList adds any rows,
        // so this argument must stay as it is.
        this.getSyoykCdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOSYOYAKUSYOKU));
    }

    /**
     * This method initializes syoykCdComboBox
     * 
     * @return syoykCdComboBox
     */
    public CodeComboBox getSyoykCdComboBox() {
        // Created and configured only once; later calls return the same box.
        if (syoykCdComboBox == null) {
            syoykCdComboBox = new CodeComboBox();
            syoykCdComboBox.setDisplayFirstEmptyItem(true);
            syoykCdComboBox.setLocation(new Point(87, 0));
            syoykCdComboBox.setSize(new Dimension(201, 21));
            // The mapping name is "ksyakcd", not a form of the field name syoykCd.
            syoykCdComboBox.setMappingPropertyName("ksyakcd");
        }
        return syoykCdComboBox;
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

        // Checking null before equals sends a missing renkeiDBKubun to CodeAppService.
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
                // cdkan01 and cdkan02 are set on the Code by hand, next to the key, before the
                // bean copy.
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
                }
            }
        } else {
            CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CodeAppService.class);
            List<Code> codes = appsvc.findAllCodeList(codeKubun, true);
            for (Code code : codes) {
                target = new Code();
                // Each service row is copied into a fresh Code, which the filter then checks
                // before it is added.
                PropertyUtil.copyProperty(target, code);

                // 役職コードのフィルタ処理
                if (codeKubun.equals(KubunCommon.CODE_KYOSYOYAKUSYOKU)) {
                    KsyakcdFilter ksyakcdFilter = new KsyakcdFilter(KsyakcdFilter.DISPLAY_TYPE.SYOKIN);
                    if (ksyakcdFilter.accept(target)) {
                        list.add(target);
                    }
                }
            }
        }

        return list;
    }

}
