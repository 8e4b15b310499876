/*
 * Read-only header that shows the enrolment year and lecture code taken from the composite key of
 * an SKougi response. When the semester setting is on, the semester's name is added after the
 * year. The labels are created in initialize and only filled in by mappingFromResponse.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * 講義情報（履修年度・講義CD）表示用Panelクラス。
 */
public class SlbsKoguKougiPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = -9073710277004244673L;
    private CItemLabel risyunenItemLabel;
    private CLabel risyunenLabel;
    private CItemLabel kougicdItemLabel;
    private CLabel kougicdLabel;

    /**
     * コンストラクタ
     */
    public SlbsKoguKougiPanel() {
        super();
        initialize();
    }

    protected void initialize() {

        this.setTitleLetterMessage("slbskogu.kougi.label.title");
        // The panel's position and size are both set here.
        this.setBounds(new Rectangle(0, 0, 570, 45));
        this.add(getRisyunenItemLabel(), null);
        this.add(getRisyunenLabel(), null);
        this.add(getKougicdItemLabel(), null);
        this.add(getKougicdLabel(), null);
    }

    /**
     * 履修年度項目コンポーネントを返します。
     * @return  risyunenItemLabel  履修年度項目
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            risyunenItemLabel.setMessage("slbskogu.kougi.label.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度コンポーネントを返します。
     * @return  risyunenLabel  履修年度
     */
    protected CLabel getRisyunenLabel() {
        if (risyunenLabel == null) {
            risyunenLabel = new CLabel();
            risyunenLabel.setBounds(new Rectangle(96, 18, 81, 21));
        }
        return risyunenLabel;
    }

    /**
     * 講義CD項目コンポーネントを返します。
     * @return  kougicdItemLabel  講義CD項目
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setBounds(new Rectangle(183, 18, 81, 21));
            kougicdItemLabel.setMessage("slbskogu.kougi.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義CDコンポーネントのkougicdLabelを返します。
     * @return  返り値：kougicdLabel  講義CD
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setBounds(new Rectangle(270, 18, 81, 21));
        }
        return kougicdLabel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // The response must be an SKougi; any other type throws ClassCastException.
        SKougiPK compid = ((SKougi) res).getComp_id();
        String risyunen = compid.getRisyunen().toString();
        // With year Y and a semester kubun whose name is S, the label shows "Y S"; when the
        // setting is off, it shows only "Y".
        if (isSemester()) {
            risyunen = risyunen + " "
                + KubunCommonCategory.SEMESTER.getKubun(compid.getSemekikn()).getName();
        }
        // Writes to the fields directly, which initialize has already created through the getters.
        this.risyunenLabel.setText(risyunen);
        this.kougicdLabel.setText(compid.getKougicd());
        return res;
    }

    /**
     * 学期設定を行っているかを取得する。
     * @return 学期設定する場合は{@code true}、しない場合は{@code false}を取得する。
     */
    protected boolean isSemester() {
        // The service is looked up on every call, so the current setting is read each time a
        // response is mapped.
        SylCommonAppService appsvc = (SylCommonAppService)ApplicationServiceRegistry
            .getServiceObject(SylCommonAppService.class);
        return appsvc.isSemester();
    }
}
