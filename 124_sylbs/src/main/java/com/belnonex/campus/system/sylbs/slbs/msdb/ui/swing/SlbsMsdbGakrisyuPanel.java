/*
 * Swing input panel for deleting course registrations (履修) of one student by start year, student
 * number and lecture code, with no result table. The getters build each component lazily, and
 * initialize places them with fixed bounds. When exec runs, it first passes the base-class
 * findVerify check. It then maps the year panel and the two text fields by property name into a
 * GakrisyuTargetRequest and looks up the matching records through SlbsMsdbAppService. It deletes
 * every record found in one batch call, so find does no separate search step.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakrisyuBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.List;

/**
 *
 * 履修削除の対象選択画面のメインパネルです。<br>
 * 本画面は該当者が1件のみなのでテーブルは表示しません。<br>
 *
 */
public class SlbsMsdbGakrisyuPanel extends SlbsMsdbBasePanel {

    private static final long serialVersionUID = -1309145643555515006L;

    /**
     * 開始年度入力パネル
     */
    private SyllRisyunenPanel risyunenPanel;

    /**
     * 学生番号入力ラベル
     */
    private CItemLabel gakseknoInputLabel;

    /**
     * 学生番号入力テキスト
     */
    private CTextField gakseknoTextField;

    /**
     * 氏名前方一致ラベル
     */
    private CLabel gakseNmAgreementFwdLabel;

    /**
     * 講義コード入力ラベル
     */
    private CItemLabel kougiCdInputLabel;

    /**
     * 講義コード入力テキスト
     */
    private CTextField kougiCdInputTextField;

    /**
     * 講義コード前方一致ラベル
     */
    private CLabel kougiCdAgreementFwdLabel;

    /**
     * コンストラクタです。<br>
     *
     */
    public SlbsMsdbGakrisyuPanel() {
        super();
        initialize();
    }

    /**
     * Calling each getter here creates every component once, so later calls to the same getters
     * return these added instances rather than new ones.
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 906, 424));
        this.add(getRisyunenPanel(), null);
        this.add(getGakseknoInputLabel(), null);
        this.add(getGakseknoTextField(), null);
        this.add(getGakseNmAgreementFwdLabel(), null);
        this.add(getKougiCdInputLabel(), null);
        this.add(getKougiCdInputTextField(), null);
        this.add(getKougiCdAgreementFwdLabel(), null);
    }

    /**
     * 開始年度入力パネルを返します。<br>
     *
     * @return
     */
    protected SyllRisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new SyllRisyunenPanel();
            risyunenPanel.setBounds(new Rectangle(0, 0, 191, 21));
            // Only the year part of SyllRisyunenPanel is used for this search, so the semester
            // selector is hidden.
            risyunenPanel.setSemesterVisible(false);
        }
        return risyunenPanel;
    }

    /**
     * 学生番号入力ラベルを返します。<br>
     *
     * @return
     */
    protected CItemLabel getGakseknoInputLabel() {
        if (gakseknoInputLabel == null) {
            gakseknoInputLabel = new CItemLabel();
            gakseknoInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
            gakseknoInputLabel.setMessage("slbsmsdb.label.gaksekno");
        }
        return gakseknoInputLabel;
    }

    /**
     * 学生番号入力テキストを返します。<br>
     *
     * @return
     */
    protected CTextField getGakseknoTextField() {
        if (gakseknoTextField == null) {
            gakseknoTextField = new CTextField();
            gakseknoTextField.setBounds(new Rectangle(87, 27, 100, 21));
            // The mapping name is the request property this field's text is mapped onto in
            // getGakrisyuTargetRequest, so renaming it changes which request field gets the
            // student number.
            gakseknoTextField.setMappingPropertyName("gaksekno");
        }
        return gakseknoTextField;
    }

    /**
     * 氏名前方一致ラベルを返します。<br>
     *
     * @return
     */
    protected CLabel getGakseNmAgreementFwdLabel() {
        if (gakseNmAgreementFwdLabel == null) {
            gakseNmAgreementFwdLabel = new CLabel();
            gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
            gakseNmAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
        }
        return gakseNmAgreementFwdLabel;
    }

    /**
     * 講義コード入力ラベルを返します。<br>
     *
     * @return
     */
    protected CItemLabel getKougiCdInputLabel() {
        if (kougiCdInputLabel == null) {
            kougiCdInputLabel = new CItemLabel();
            kougiCdInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
            kougiCdInputLabel.setMessage("slbsmsdb.label.kougicd");
        }
        return kougiCdInputLabel;
    }

    /**
     * 講義コード入力テキストを返します。<br>
     *
     * @return
     */
    protected CTextField getKougiCdInputTextField() {
        if (kougiCdInputTextField == null) {
            kougiCdInputTextField = new CTextField();
            kougiCdInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
            // Mapped onto the request property "kougicd" in getGakrisyuTargetRequest, in the same
            // way as the student number field.
            kougiCdInputTextField.setMappingPropertyName("kougicd");
        }
        return kougiCdInputTextField;
    }

    /**
     * 講義コード前方一致ラベルを返します。<br>
     *
     * @return
     */
    protected CLabel getKougiCdAgreementFwdLabel() {
        if (kougiCdAgreementFwdLabel == null) {
            kougiCdAgreementFwdLabel = new CLabel();
            kougiCdAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
            kougiCdAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
        }
        return kougiCdAgreementFwdLabel;
    }

    /*
     * (非 Javadoc)<br>
     *
     * @see com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.
     * SlbsMsdbBasePanel#find()<br>
     */
    @Override
    public int find() {
        // Returns a hit count of 0 because this panel has no search step of its own; the lookup is
        // done inside exec.
        return 0;
    }

    /**
     * 履修削除処理を実施します。<br>
     */
    @Override
    public long exec() {
        // Stays -1 when findVerify rejects the input, so the caller gets -1 instead of the delete
        // service's result.
        long res = -1;
        if (findVerify(getMessageViewer())) {
            GakrisyuTargetRequest req = getGakrisyuTargetRequest();
            SlbsMsdbAppService appsvc = (SlbsMsdbAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
            List<GakrisyuTargetBean> record = appsvc.findGakrisyuTargetBeanList(req);
            // With no matching records, the DataNotFoundException leaves exec before execDelete
            // runs, so nothing is deleted.
            if (record.size() == 0) {
                throw new DataNotFoundException("", "");
            }
            // Every matched record is deleted, not just the first, and res takes the value
            // batchGakrisyuDelete returns.
            res = execDelete(record);
        }
        return res;
    }

    /**
     * 指定したレコードを履修情報より削除します。<br>
     * 判定等は事前に行われている前提のため、本メソッドでは処理判定を一切行いません。<br>
     *
     * @param record
     *            削除対象レコード
     * @return
     */
    protected long execDelete(List<GakrisyuTargetBean> record) {
        // The list goes to the service unchanged; exec only calls this after it has confirmed that
        // the list is not empty.
        GakrisyuBatchRequest req = new GakrisyuBatchRequest();
        req.setTargets(record);
        SlbsMsdbAppService appsvc = (SlbsMsdbAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);
        return appsvc.batchGakrisyuDelete(req);
    }

    /**
     * 履修対象情報検索リクエストを取得します。<br>
     *
     * @return
     */
    protected GakrisyuTargetRequest getGakrisyuTargetRequest() {
        GakrisyuTargetRequest req = new GakrisyuTargetRequest();
        // Values come from the student number field, the year panel and the lecture code field,
        // each under its own mapping property name.
        SwingUtil.mappingComponentsToRequest(req, new Component[] { getGakseknoTextField(), getRisyunenPanel(),
                getKougiCdInputTextField() });
        return req;
    }

    @Override
    public void clear() {
        // Only the three input components hold user input; the labels have nothing to reset.
        getRisyunenPanel().clear();
        getGakseknoTextField().clear();
        getKougiCdInputTextField().clear();
    }

    /*
     * (非 Javadoc)<br>
     *
     * @see
     * com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.SlbsMsdbBasePanel#
     * mappingToRequest(java.lang.Object)<br>
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the request as given without mapping anything, because exec builds its own
        // request in getGakrisyuTargetRequest.
        return req;
    }
}
