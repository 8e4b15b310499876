/*
 * Fills one code combo box with the CODE_KYOUINMIBUN code list while the panel is being built.
 * Each constructor calls setting(), which asks getComboBoxCodeList for the list and hands it to
 * the box returned by getMibunCdComboBox. The list comes from CampusV2CodeAppService when
 * renkeiDBKubun equals KubunSyllabus.RENKEI_DB_V2, and from CodeAppService otherwise. In both
 * cases each row is turned into a new Code before it is added.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SKyosyMibunPanel extends KyosyMibunPanel {

    private static final long serialVersionUID = 5967288683003381385L;

    /**
     * Stays null until getMibunCdComboBox first runs, so read it through that getter rather than
     * directly.
     */
    private CodeComboBox mibunCdComboBox;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public SKyosyMibunPanel() {
        super();
        // renkeiDBKubun is still null on this path, so the list always comes from CodeAppService.
        this.setting();
    }

    /**
     * コンストラクター
     * 
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosyMibunPanel(Kubun renkeiDBKubun) {
        // Assigned before setting() because setting() passes it on to choose the service. With the
        // two lines swapped, a RENKEI_DB_V2 panel would load from CodeAppService instead.
        this.renkeiDBKubun = renkeiDBKubun;
        this.setting();
    }

    /**
     * コンボボックスにコードリストを設定する。
     */
    protected void setting() {

        // Calling the getter here also creates the combo box, so the box exists once either
        // constructor returns.
        this.getMibunCdComboBox().setCodeList(
                this.getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINMIBUN));
    }

    /**
     * This method initializes mibunCdComboBox
     * 
     * @return mibunCdComboBox
     */
    @Override
    public CodeComboBox getMibunCdComboBox() {
        // Created and configured only on the first call; later calls return the same instance.
        if (mibunCdComboBox == null) {
            mibunCdComboBox = new CodeComboBox();
            mibunCdComboBox.setDisplayFirstEmptyItem(true);
            mibunCdComboBox.setLocation(new Point(87, 0));
            // Starting at x 87 and 201 wide, the box ends at x 288.
            mibunCdComboBox.setSize(new Dimension(201, 21));
            mibunCdComboBox.setMappingPropertyName("mibunCd");
        }
        return mibunCdComboBox;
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
        // One bean is reused for every V2 row. Each pass copies into it again before it is copied
        // onto the new Code.
        CodeTargetBean bean = new CodeTargetBean();

        // The null check runs first, so a null renkeiDBKubun falls to the else branch instead of
        // failing on equals.
        if (renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)) {

            // V2用シラバスサービス
            CampusV2CodeAppService v2appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CampusV2CodeAppService.class);

            // v2コード取得
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for (V2Code v2Code : v2Codes) {
                targetPK = new CodePK();
                target = new Code();
                // The new key is attached first so that the getComp_id() setters below write into
                // it.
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
                // Each service row is copied into a fresh Code, so the returned list holds new
                // objects rather than the service's own.
                PropertyUtil.copyProperty(target, code);
                list.add(target);
            }
        }

        return list;
    }
}
