/*
 * Shows read-only student details on a certificate screen: issue date, student number, name,
 * grade, enrolment status and affiliation. Each value is a CLabel paired with a CItemLabel
 * caption, whose text comes from a message key. initialize() only places and adds the labels, and
 * init() later fills the values from a GakseResponse and an issue date. Until init() is called the
 * value labels stay empty, and each later call overwrites all six values.
 */
package com.belnonex.campus.system.symei.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 証明書共通項目表示パネル。
 * 
 */
public class SymeiBasePanel extends CPanel {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 2621911633298278808L;

    /**
     * Each caption field sits at x 6, 177, 348 or 519, and its value label sits 84 pixels to the
     * right of it. For example, the name caption is at 177 and its value at 261.
     */
    private CItemLabel simeiCItemLabel;

    private CLabel simeiCLabel;

    private CItemLabel syozkItemLabel;

    private CLabel syozkLabel;

    private CItemLabel gradeItemLabel;

    private CLabel gradeLabel;

    private CItemLabel zaisekiItemLabel;

    private CLabel zaisekknLabel;

    private CItemLabel gakseknoItemLabel;

    private CLabel gakseknoLabel;

    private CItemLabel hakkoDayItemLabel;

    private CLabel hakkoDayLabel;

    /**
     * 証明書基本表示情報パネルを生成します。
     * 
     */
    public SymeiBasePanel() {
        super();
        initialize();
    }

    /**
     * 証明書基本表示情報パネルを初期化します。
     * 
     */
    protected void initialize() {
        // Components go in three rows: y 15 for the issue date; y 42 for student number, name,
        // grade and status side by side; and y 69 for the affiliation.
        hakkoDayLabel = new CLabel();
        hakkoDayLabel.setBounds(new Rectangle(90, 15, 81, 21));
        hakkoDayItemLabel = new CItemLabel();
        hakkoDayItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        hakkoDayItemLabel.setText(MessageManager
                .getMessage("symismkp.label.hakkody"));
        gakseknoLabel = new CLabel();
        gakseknoLabel.setBounds(new Rectangle(90, 42, 81, 21));
        gakseknoItemLabel = new CItemLabel();
        gakseknoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        gakseknoItemLabel.setText(MessageManager
                .getMessage("symismkp.label.gaksekno"));
        zaisekknLabel = new CLabel();
        zaisekknLabel.setBounds(new Rectangle(603, 42, 81, 21));
        zaisekiItemLabel = new CItemLabel();
        zaisekiItemLabel.setBounds(new Rectangle(519, 42, 81, 21));
        zaisekiItemLabel.setText(MessageManager
                .getMessage("symismkp.label.zasekkn"));
        gradeLabel = new CLabel();
        gradeLabel.setBounds(new Rectangle(432, 42, 81, 21));
        gradeItemLabel = new CItemLabel();
        gradeItemLabel.setBounds(new Rectangle(348, 42, 81, 21));
        gradeItemLabel.setText(MessageManager
                .getMessage("symismkp.label.gradecd"));
        syozkLabel = new CLabel();
        // The affiliation value is widened to 385 pixels, while the other values are 81 pixels
        // wide.
        syozkLabel.setBounds(new Rectangle(90, 69, 385, 21));
        syozkItemLabel = new CItemLabel();
        syozkItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        syozkItemLabel.setText(MessageManager
                .getMessage("symismkp.label.syozoku"));
        simeiCLabel = new CLabel();
        simeiCLabel.setBounds(new Rectangle(261, 42, 81, 21));
        simeiCItemLabel = new CItemLabel();
        simeiCItemLabel.setBounds(new Rectangle(177, 42, 81, 21));
        simeiCItemLabel.setText(MessageManager
                .getMessage("symismkp.label.shimeiC"));
        // A height of 100 fits the last 21-pixel row, which ends at y 90.
        this.setSize(806, 100);
        this.setTitleLetterMessage("symismkp.title.baseinfo");
        this.setPreferredSize(new Dimension(0, 0));
        
        this.add(simeiCItemLabel, null);
        this.add(simeiCLabel, null);
        this.add(syozkItemLabel, null);
        this.add(syozkLabel, null);
        this.add(gradeItemLabel, null);
        this.add(gradeLabel, null);
        this.add(zaisekiItemLabel, null);
        this.add(zaisekknLabel, null);
        this.add(gakseknoItemLabel, null);
        this.add(gakseknoLabel, null);
        this.add(hakkoDayItemLabel, null);
        this.add(hakkoDayLabel, null);
    }

    /**
     * {@inheritDoc}
     * 
     * このパネルはリクエストに値を伝播しません。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストに値を伝播する項目は存在しないので、何も行わない。
        return null;
    }

    /**
     * 学籍情報を画面項目に初期化します。
     * 
     * @param gakse
     *            GakseResponse
     * @param hakkoDay
     *            発行日
     */
    public void init(GakseResponse gakse, Date hakkoDay) {
        // The date is formatted in Christian-era form by DateUtil. The gakse argument is used
        // directly, so it must not be null.
        hakkoDayLabel.setText(DateUtil.convertDateToString(hakkoDay, DateUtil.EraType.CHRISTIAN_ERA));
        gakseknoLabel.setText(gakse.getGaksekno());
        simeiCLabel.setText(gakse.getShimeiC());
        // The grade code is turned into its display name through the CODE_GRADE code table.
        gradeLabel.setText(CodeUtil.getCodnamC(KubunCommon.CODE_GRADE, gakse.getGradeCd()));
        //在籍区分が存在すれば表示
        if (StringUtil.notEmpty(gakse.getZaisekkn())) {
            Kubun zaisekkn = KubunGakseCategory.ZAISEKIJYO.getKubun(gakse.getZaisekkn());
            zaisekknLabel.setText(zaisekkn.getName());
        } else {
            zaisekknLabel.setText(null);
        }
        // The affiliation name is shown as it comes from the response, with no code lookup.
        syozkLabel.setText(gakse.getSzknamC());

    }
}
