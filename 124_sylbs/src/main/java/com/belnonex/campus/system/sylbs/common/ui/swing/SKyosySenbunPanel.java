/*
 * Loads the CODE_KYOUINSENMON code list into a single combo box when the panel is constructed.
 * Both constructors end in setting(), which passes the result of getComboBoxCodeList to the box
 * from getSenbuncdComboBox. getComboBoxCodeList reads from CampusV2CodeAppService when
 * renkeiDBKubun equals KubunSyllabus.RENKEI_DB_V2, and from CodeAppService for null or any other
 * value. Every row becomes a freshly built Code in a new list.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySenbunPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SKyosySenbunPanel extends KyosySenbunPanel {

    private static final long serialVersionUID = 4480328911637632404L;

    /**
     * Left null until getSenbuncdComboBox is first called; use the getter to reach it.
     */
    private CodeComboBox senbuncdComboBox;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public SKyosySenbunPanel() {
        super();
        // No renkeiDBKubun is given here, so setting() takes the CodeAppService branch.
        this.setting();
    }

    /**
     * コンストラクター
     * 
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosySenbunPanel(Kubun renkeiDBKubun) {
        // Must be set before setting() runs, since setting() hands it to getComboBoxCodeList to
        // pick between the V2 service and CodeAppService.
        this.renkeiDBKubun = renkeiDBKubun;
        this.setting();
    }

    /**
     * コンボボックスにコードリストを設定する。
     */
    protected void setting() {

        // The getter call creates the box if needed, so after construction it exists and holds the
        // CODE_KYOUINSENMON list.
        this.getSenbuncdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINSENMON));
    }

    /**
     * This method initializes senbuncdComboBox
     * 
     * @return senbuncdComboBox
     */
    public CodeComboBox getSenbuncdComboBox() {
        // Builds and configures the box once; every later call returns that same instance.
        if (senbuncdComboBox == null) {
            senbuncdComboBox = new CodeComboBox();
            senbuncdComboBox.setDisplayFirstEmptyItem(true);
            senbuncdComboBox.setLocation(new Point(87, 0));
            // x 87 plus a width of 201 puts the right edge at x 288.
            senbuncdComboBox.setSize(new Dimension(201, 21));
            senbuncdComboBox.setMappingPropertyName("senbuncd");
        }
        return senbuncdComboBox;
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
        // A single bean serves every V2 row and is filled afresh on each pass before being copied
        // onto that row's Code.
        CodeTargetBean bean = new CodeTargetBean();

        // Checking for null before equals keeps a panel built without renkeiDBKubun on the
        // CodeAppService path.
        if (renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)) {

            // V2用シラバスサービス
            CampusV2CodeAppService v2appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CampusV2CodeAppService.class);

            // v2コード取得
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for (V2Code v2Code : v2Codes) {
                targetPK = new CodePK();
                target = new Code();
                // The key must be attached before the setters below, which reach it through
                // getComp_id().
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
                // Rows are copied into new Code objects, not added as returned by the service.
                PropertyUtil.copyProperty(target, code);
                list.add(target);
            }
        }

        return list;
    }

}
