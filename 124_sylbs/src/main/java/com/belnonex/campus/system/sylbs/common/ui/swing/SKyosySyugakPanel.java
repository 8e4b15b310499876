/*
 * Fills a Swing combo with faculty degree codes, taking them from a source chosen by the
 * linked-database flag given at construction. setting() passes that flag and
 * KubunCommon.CODE_KYOUINGAKUI to getComboBoxCodeList. That method returns newly built Code
 * objects, which setting() hands to the combo that getSyugakcdComboBox creates on first use. When
 * the flag equals RENKEI_DB_V2, the entries come from the V2 code service and are converted to
 * Code. Otherwise, including when no flag was given, they come from the standard code service.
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyugakPanel;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * タイトル: SKyosySyugakPanel
 * </p>
 * <p>
 * 説明: シラバス教員学位パネルBGUIクラスです。
 * </p>
 * 
 */
public class SKyosySyugakPanel extends KyosySyugakPanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = -578775356836815584L;

    /** 修学コード. */
    private CodeComboBox syugakcdComboBox;

    /** 連携DB区分 */
    private Kubun renkeiDBKubun;

    /**
     * コンストラクタ。
     */
    public SKyosySyugakPanel() {
        // The flag is still null here, so the list comes from the standard code service.
        setting();
    }

    /**
     * コンストラクタ。
     * @param renkeiDBKubun 連携DB区分
     */
    public SKyosySyugakPanel(Kubun renkeiDBKubun) {
        // Assigned before setting() runs so that getComboBoxCodeList can see the V2 flag.
        this.renkeiDBKubun = renkeiDBKubun;
        setting();
    }

    /**
     * 画面の設定を行う。
     */
    protected void setting() {
        getSyugakcdComboBox().setCodeList(
                getComboBoxCodeList(renkeiDBKubun, KubunCommon.CODE_KYOUINGAKUI));
    }

    /**
     * 修学コードを設定します。
     * @return 修学コードComboBox
     */
    public CodeComboBox getSyugakcdComboBox() {
        if (syugakcdComboBox == null) {
            syugakcdComboBox = new CodeComboBox();
            syugakcdComboBox.setDisplayFirstEmptyItem(true);
            syugakcdComboBox.setLocation(new Point(87, 0));
            syugakcdComboBox.setSize(new Dimension(201, 21));
            syugakcdComboBox.setMappingPropertyName("syugakcd"); //$NON-NLS-1$
        }
        return syugakcdComboBox;
    }

    /**
     * コードリストを取得します。
     * @param renkeiDBKubun 連携DB区分
     * @param codeKubun コード区分
     * @return コードリスト
     */
    protected List<Code> getComboBoxCodeList(Kubun renkeiDBKubun, KubunCommon codeKubun) {
        List<Code> list = new ArrayList<Code>();
        CodeTargetBean bean = new CodeTargetBean();

        // The null check comes first: the no-argument constructor leaves the flag null, and that
        // case must go to the standard service instead of reaching equals.
        if (renkeiDBKubun != null && renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V2)) {
            // サービスオブジェクトを取得する
            CampusV2CodeAppService v2appsvc = (CampusV2CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CampusV2CodeAppService.class);
            // データを検索し、結果を返す
            List<V2Code> v2Codes = v2appsvc.findV2CodeList(codeKubun, true);
            for (V2Code v2Code : v2Codes) {
                CodePK targetPK = new CodePK();
                Code target = new Code();
                // The key object is attached before the two setters below, because they write
                // through getComp_id().
                target.setComp_id(targetPK);
                String codeKn = v2Code.getComp_id().getCodeKn();
                String codeNo = v2Code.getComp_id().getCodeNo();
                target.getComp_id().setCodeKn(codeKn);
                target.getComp_id().setCodeNo(codeNo);
                // The V2 row and its key are copied into the CodeTargetBean, and that bean into
                // target, so the Code receives the fields it shares with the bean.
                PropertyUtil.copyProperty(bean, v2Code);
                PropertyUtil.copyProperty(bean, v2Code.getComp_id());
                PropertyUtil.copyProperty(target, bean);
                list.add(target);
            }
        } else {
            // サービスオブジェクトを取得する
            CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
                    .getServiceObject(CodeAppService.class);
            // データを検索し、結果を返す
            List<Code> codes = appsvc.findAllCodeList(codeKubun, true);
            for (Code code : codes) {
                Code target = new Code();
                // Each row is copied into a new Code, so the returned list holds objects separate
                // from the ones the service returned.
                PropertyUtil.copyProperty(target, code);
                list.add(target);
            }
        }

        return list;
    }

}
