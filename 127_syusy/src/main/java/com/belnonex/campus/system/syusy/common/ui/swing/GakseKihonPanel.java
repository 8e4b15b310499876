/*
 * Panel holding the basic student fields: an academic-year spinner and a student-number entry
 * panel, placed at fixed positions. The year spinner is preset from the user's environment, both
 * at construction and whenever clear runs. mappingToRequest lets the GakseknoVariousPanel write
 * its fields and then sets the request's syusynen property from the spinner. verify checks every
 * direct child. Each child is created lazily by its getter and cached, so the getters can be
 * called in any order and return the same instance.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 学生の基本部分を構成するパネルです。<br />
 * 
 */
public class GakseKihonPanel extends CPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 1995697373794189710L;

    private CItemLabel gakseknoItemLabel;
    private CItemLabel syusynendoItemLabel;
    private YearSpinnerPanel syusynenYearSpinnerPanel;
    private CLabel nendoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;

    public GakseKihonPanel() {
        initialize();
    }

    /**
     * このパネルを初期化します。<br/>
     * 
     */
    protected void initialize() {
        // Both size and preferred size are set, so the panel keeps its 578×49 box whether the
        // parent places it by layout manager or by bounds.
        this.setSize(new Dimension(578, 49));
        this.setPreferredSize(new Dimension(578, 49));
        // Children are added with null constraints and sit where each getter's bounds or location
        // put them: labels at x 0, fields at x 87, the first row at y 0 and the second at y 27.
        this.add(getSyusynendoItemLabel(), null);
        this.add(getNendoLabel(), null);
        this.add(getGakseknoItemLabel(), null);
        this.add(getSyusynenYearSpinnerPanel(), null);
        this.add(getGakseknoVariousPanel(), null);

        // The default year is applied after the spinner has been created and added, so setYear
        // acts on the instance that is shown.
        initializeYearSpinner();
    }

    /**
     * 学生番号を表示するラベルを返します。
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setLocation(new Point(0, 27));
            gakseknoItemLabel.setMessage("label.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 修学年度を表示するラベルを返します。<br />
     * 
     */
    protected CItemLabel getSyusynendoItemLabel() {
        if (syusynendoItemLabel == null) {
            syusynendoItemLabel = new CItemLabel();
            syusynendoItemLabel.setSize(new Dimension(81, 21));
            syusynendoItemLabel.setLocation(new Point(0, 0));
            syusynendoItemLabel.setMessage("label.syusynen");
        }
        return syusynendoItemLabel;
    }

    /**
     * 年度というラベルです。 <br />
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(144, 3, 38, 16));
            nendoLabel.setMessage("syusy.nendo.label");
        }
        return nendoLabel;
    }

    /**
     * 修学年度を選択するフィールド群です。<br />
     * 
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            syusynenYearSpinnerPanel.setBounds(new Rectangle(87, 0, 51, 21));
            // Marked as required input; verify covers this spinner because it is one of the
            // panel's direct children.
            syusynenYearSpinnerPanel.setInputRequired(true);
            // Calling getSyusynendoItemLabel here creates the label if it does not exist yet, so
            // the spinner can be built first and still gets the label text as its name.
            syusynenYearSpinnerPanel.setName(getSyusynendoItemLabel().getText());
            // This mapping name is the same syusynen property that mappingToRequest sets
            // explicitly from getSyusynen.
            syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
        }
        return syusynenYearSpinnerPanel;
    }

    /**
     * 学生番号の入力・検索パネルです。<br/>
     * 
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setBounds(new Rectangle(87, 27, 472, 22));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 修学年度Spinnerの初期データを設定します。<br />
     * 
     */
    protected void initializeYearSpinner() {
        // 修学年度を設定します
        getSyusynenYearSpinnerPanel().setYear(getYearUNPRPTBL());
    }

    /**
     * 表示するデフォルト年度を取得します。<br />
     * 
     */
    protected Integer getYearUNPRPTBL() {
        // ユーザ環境の運用情報から修学年度を取得します
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The year is restored after super.clear, so the spinner shows the environment default
        // again rather than whatever state super.clear left.
        super.clear();
        initializeYearSpinner();
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The student-number panel maps its own fields first. The syusynen property is written
        // afterwards, so this value takes effect even if that panel also set it.
        getGakseknoVariousPanel().mappingToRequest(request);

        // The property is set by name, so the request bean needs a syusynen property that accepts
        // an Integer.
        PropertyUtil.setProperty(request, "syusynen", this.getSyusynen());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks only the direct children, which include the year spinner and the student-number
        // panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 修学年度を取得します
     * 
     * @return 修学年度の値
     */
    public Integer getSyusynen() {
        // Returns the spinner's current year, which is the same value mappingToRequest writes.
        return getSyusynenYearSpinnerPanel().getYear();
    }

}
