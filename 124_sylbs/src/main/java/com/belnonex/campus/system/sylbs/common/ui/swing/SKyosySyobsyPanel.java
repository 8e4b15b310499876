/*
 * Puts the CODE_SYOKUINBUSYO code list into one combo box during construction. setting() runs from
 * both constructors and passes getComboBoxCodeList's result to the box from getSyobsycdComboBox.
 * Rows come from CampusV2CodeAppService when renkeiDBKubun equals KubunSyllabus.RENKEI_DB_V2,
 * otherwise from CodeAppService, and each is rebuilt as a new Code. SKyosySyokuinPanel creates one
 * of these with the no-arg constructor and then sets its list again.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyobsyPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SKyosySyobsyPanel extends KyosySyobsyPanel {

    private static final long serialVersionUID = 5099547904159410272L;

    /**
     * Null until getSyobsycdComboBox first runs; always go through the getter.
     */
    private CodeComboBox syobsycdComboBox;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public SKyosySyobsyPanel() {
        super();
        // renkeiDBKubun stays null here, so the first list comes from CodeAppService.
        this.setting();
    }

    /**
     * コンストラクター
     * 
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosySyobsyPanel(Kubun renkeiDBKubun) {
        // Set ahead of setting() because that call reads it to decide which code service to use.
        this.renkeiDBKubun = renkeiDBKubun;
        this.setting();
    }

    /**
     * コンボボックスにコードリストを設定する。
     */
    protected void setting() {

        // Getting the box here also creates it, so it is ready and filled once a constructor
        // finishes.
        this.getSyobsycdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_SYOKUINBUSYO));
    }

    /**
     * This method initializes syobsycdComboBox
     * 
     * @return syobsycdComboBox
     */
    public CodeComboBox getSyobsycdComboBox() {
        // Lazy creation: configured on the first call, then reused by every later call.
        if (syobsycdComboBox == null) {
            syobsycdComboBox = new CodeComboBox();
            syobsycdComboBox.setDisplayFirstEmptyItem(true);
            syobsycdComboBox.setLocation(new Point(87, 0));
            // At x 87 and 201 wide, the box spans to x 288.
            syobsycdComboBox.setSize(new Dimension(201, 21));
            syobsycdComboBox.setMappingPropertyName("syobsycd");
        }
        return syobsycdComboBox;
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
        // The same bean is refilled for each V2 row and then copied onto that row's new Code.
        CodeTargetBean bean = new CodeTargetBean();

        // Testing null first sends a missing renkeiDBKubun to CodeAppService rather than calling
        // equals on null.
        if (renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)) {

            // V2用シラバスサービス
            CampusV2CodeAppService v2appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CampusV2CodeAppService.class);

            // v2コード取得
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for (V2Code v2Code : v2Codes) {
                targetPK = new CodePK();
                target = new Code();
                // Attaching the new key first lets the getComp_id() setters below fill it in.
                target.setComp_id(targetPK);
                String codeKn = v2Code.getComp_id().getCodeKn();
                String codeNo = v2Code.getComp_id().getCodeNo();

                target.getComp_id().setCodeKn(codeKn);
                target.getComp_id().setCodeNo(codeNo);

                // コードDTOへのコピー
                PropertyUtil.copyProperty(bean, v2Code);
                PropertyUtil.copyProperty(bean, v2Code.getComp_id());

                PropertyUtil.copyProperty(target, bean);
                list.add(target);
            }
        } else {
            CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CodeAppService.class);
            List<Code> codes = appsvc.findAllCodeList(codeKubun, true);
            for (Code code : codes) {
                target = new Code();
                // Copying into a new Code means the list holds its own objects, not the service's.
                PropertyUtil.copyProperty(target, code);
                list.add(target);
            }
        }

        return list;
    }

}
