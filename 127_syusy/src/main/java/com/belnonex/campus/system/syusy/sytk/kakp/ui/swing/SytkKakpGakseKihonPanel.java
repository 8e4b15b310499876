/*
 * Swing input panel for the yearly per-company summary, laying out a hiring-year spinner, a
 * spinner for the number of years and a student number panel in two rows. It defaults the year
 * from the logged-in user's environment at start and again on clear. It copies its values into a
 * request by property name ("syusynen", "nenkan") plus whatever the student number panel maps,
 * reads them back from a response the same way, and checks input by asking each child component.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 年度別企業別集計表のUIです。<br><br>
 *
 */
public class SytkKakpGakseKihonPanel extends CPanel
                                           implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1995697373794189710L;
    /**
     * Child components are built lazily by their getters, so initialize and the mapping methods
     * can call the getters in any order.
     */
    private CItemLabel gakseknoItemLabel;
    private CItemLabel syusynendoItemLabel;
    private YearSpinnerPanel syusynenYearSpinnerPanel;
    private CLabel nendoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private NumberIntegerSpinner nenkanNumberIntegerSpinner;
    private CLabel nenkanLabel;

    /**
     * コンストラクタです。<br>
     *
     */
    public SytkKakpGakseKihonPanel() {
        initialize();
        return;
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // Built inline rather than through a lazy getter; it sits to the right of the years
        // spinner in the first row.
        nenkanLabel = new CLabel();
        nenkanLabel.setBounds(new Rectangle(267, 0, 81, 21));
        nenkanLabel.setMessage("sytkkakp.label.nenkan");
        // Height 49 fits two rows of 21 pixels: year controls at y 0 and the student number
        // controls at y 27.
        this.setSize(new Dimension(578, 49));
        this.setPreferredSize(new java.awt.Dimension(578,49));
        this.add(getSyusynendoItemLabel(), null);
        this.add(getNendoLabel(), null);
        this.add(getGakseknoItemLabel(), null);
        this.add(getSyusynenYearSpinnerPanel(), null);
        this.add(getNenkanNumberIntegerSpinner(), null);
        this.add(getGakseknoVariousPanel(), null);
        this.add(nenkanLabel, null);
        // Runs after the spinner is added, giving it the environment default year as its starting
        // value.
        this.initializeYearSpinner();
        return;
    }

    protected CItemLabel getGakseknoItemLabel() {
        if (this.gakseknoItemLabel == null) {
            this.gakseknoItemLabel = new CItemLabel();
            this.gakseknoItemLabel.setSize(new java.awt.Dimension(81,21));
            this.gakseknoItemLabel.setLocation(new java.awt.Point(0,27));
            this.gakseknoItemLabel.setMessage("sytkkakp.label.gaksekno");
        }
        return this.gakseknoItemLabel;
    }

    protected CItemLabel getSyusynendoItemLabel() {
        if (this.syusynendoItemLabel == null) {
            this.syusynendoItemLabel = new CItemLabel();
            this.syusynendoItemLabel.setSize(new java.awt.Dimension(81,21));
            this.syusynendoItemLabel.setLocation(new java.awt.Point(0,0));
            this.syusynendoItemLabel.setMessage("sytkkakp.label.syusynen");
        }
        return this.syusynendoItemLabel;
    }

    protected CLabel getNendoLabel() {
        if (this.nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(141, 0, 78, 21));
            nendoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            nendoLabel.setMessage("sytkkakp.label.nendo");
        }
        return this.nendoLabel;
    }

    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (this.syusynenYearSpinnerPanel == null) {
            this.syusynenYearSpinnerPanel = new YearSpinnerPanel();
            this.syusynenYearSpinnerPanel.setBounds(new Rectangle(87, 0, 51, 21));
            this.syusynenYearSpinnerPanel.setInputRequired(true);
            // Takes the item label's text as its name; the getter creates that label first if
            // needed.
            this.syusynenYearSpinnerPanel.setName(this.getSyusynendoItemLabel().getText());
            // Ties this spinner to the "syusynen" property used by the request and response
            // mapping.
            this.syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
        }
        return this.syusynenYearSpinnerPanel;
    }

    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setBounds(new Rectangle(87, 27, 469, 22));
        }
        return this.gakseknoVariousPanel;
    }

    protected void initializeYearSpinner() {
        // Whatever integer the environment holds, including null, is placed in the spinner.
        this.getSyusynenYearSpinnerPanel().setYear(this.getYearUNPRPTBL());
    }

    protected Integer getYearUNPRPTBL() {
        // Reads the default hiring year from the current user's environment under the employment
        // operation category and key "syusynen".
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
    }

    public void clear() {

        // The parent clear runs first, then the year is put back to the environment default
        // instead of being left blank.
        super.clear();
        this.initializeYearSpinner();
    }

    /** (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public<T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The student number panel maps its own properties first; the target object must then
        // offer "syusynen" and "nenkan" properties, as the print request does.
        this.getGakseknoVariousPanel().mappingToRequest(request);
        PropertyUtil.setProperty(request, "syusynen", this.getSyusynen());
        PropertyUtil.setProperty(request, "nenkan", this.getNenkanNumberIntegerSpinner().getIntegerValue());
        return request;
    }

    /** (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        this.getGakseknoVariousPanel().mappingFromResponse(response);
        // Reads "syusynen" and "nenkan" from the response by name, mirroring mappingToRequest.
        this.getSyusynenYearSpinnerPanel().setYear((Integer) PropertyUtil.getProperty(response, "syusynen", Integer.class));
        this.getNenkanNumberIntegerSpinner().setValue(PropertyUtil.getProperty(response, "nenkan", Integer.class));
        return response;
    }

    /**
     * 部品を入力チェックします。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     * @param messageViewer メッセージの出力先
     * @return 問題があった場合にfalse、無い場合にtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verifies every direct child component, so both required spinners and the student number
        // panel each take part in the check.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 就職年度を取得します。
     * @return 就職年度
     */
    public Integer getSyusynen() {
        return this.getSyusynenYearSpinnerPanel().getYear();
    }

    protected NumberIntegerSpinner getNenkanNumberIntegerSpinner() {
        if (nenkanNumberIntegerSpinner == null) {
            // Arguments 0, 0, 99 and 1 are passed to the spinner; the value becomes the request's
            // nenkan.
            nenkanNumberIntegerSpinner = new NumberIntegerSpinner(0,0,99,1);
            nenkanNumberIntegerSpinner.setBounds(new Rectangle(219, 0, 46, 21));
            nenkanNumberIntegerSpinner.setInputRequired(true);
            // Named with a message key, unlike the year spinner, which is named with its label's
            // text.
            nenkanNumberIntegerSpinner.setName("sytkkakp.message.nenkan");
        }
        return nenkanNumberIntegerSpinner;
    }
}
