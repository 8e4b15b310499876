/*
 * Edits a code's teacher and staff target flags with two combo boxes. Both take their choices from
 * the TAISYOU category and are bound to properties cdkan01 and cdkan02. The owning screen loads
 * the panel through mappingFromResponse, which also snapshots the values just shown. isChanged
 * compares a freshly built Code against that snapshot, and mappingToRequest copies the selections
 * back. Each getter creates its component on first call, and initialize calls the four getters
 * once to add them.
 */
package com.belnonex.campus.system.kyosy.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * コードマスタ管理クラス。<br>
 *
 */
public class KsyakcdKanriPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -6809128135611871258L;

    private static final Logger logger = Logger.getLogger(KsyakcdKanriPanel.class);
    // 教員対象区分ラベル
    private CItemLabel kyouinTaisyoItemLabel;
    // 教員対象区分プルダウン
    private KubunComboBox kyouinTaisyoComboBox;
    // 職員対象区分ラベル
    private CItemLabel syokinTaisyoItemLabel;
    // 職員対象区分プルダウン
    private KubunComboBox syokinTaisyoComboBox;

    /**
     * Starts as the checker from getNull, so isChanged reports whatever that checker gives until
     * mappingFromResponse installs a real one.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
            .getNull();

    /**
     * コンストラクタ。<br>
     *
     */
    public KsyakcdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。<br>
     *
     */
    protected void initialize() {
        // Fixed size with absolute positions set in the getters: label and combo box share a row,
        // at y 9 for teachers and y 36 for staff.
        this.setSize(new Dimension(705, 120));
        this.add(getKyouinTaisyoItemLabel(), null);
        this.add(getKyouinTaisyoComboBox(), null);
        this.add(getSyokinTaisyoItemLabel(), null);
        this.add(getSyokinTaisyoComboBox(), null);
    }

    /**
     * "教員対象区分ラベル"を取得します。<br>
     *
     * @return 教員対象区分ラベル
     */
    protected CItemLabel getKyouinTaisyoItemLabel() {
        if (kyouinTaisyoItemLabel == null) {
            kyouinTaisyoItemLabel = new CItemLabel();
            kyouinTaisyoItemLabel.setLocation(new Point(6, 9));
            kyouinTaisyoItemLabel.setMessage("cmstcodu.ilabel.kyouin");
        }
        return kyouinTaisyoItemLabel;
    }

    /**
     * "教員対象区分プルダウン"を取得します。<br>
     *
     * @return 教員対象区分プルダウン
     */
    protected KubunComboBox getKyouinTaisyoComboBox() {
        if (kyouinTaisyoComboBox == null) {
            kyouinTaisyoComboBox = new KubunComboBox();
            // Puts an empty entry ahead of the TAISYOU choices, so the flag can stay unset.
            kyouinTaisyoComboBox.setDisplayFirstEmptyItem(true);
            kyouinTaisyoComboBox.setLocation(new Point(93, 9));
            kyouinTaisyoComboBox.setSize(new Dimension(142, 21));
            kyouinTaisyoComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            // The component name is taken from the label's text, so the label must already carry
            // its message; calling its getter here creates it first if needed.
            kyouinTaisyoComboBox.setName(getKyouinTaisyoItemLabel().getText());
            // This property name links the combo box to the bean. It must match one of the names
            // checked in mappingFromResponse and the cdkan01 column in KsyakcdCodeManager.
            kyouinTaisyoComboBox.setMappingPropertyName("cdkan01");
        }
        return kyouinTaisyoComboBox;
    }

    /**
     * "職員対象区分ラベル"を取得します。<br>
     *
     * @return 職員対象区分ラベル
     */
    protected CItemLabel getSyokinTaisyoItemLabel() {
        if (syokinTaisyoItemLabel == null) {
            syokinTaisyoItemLabel = new CItemLabel();
            syokinTaisyoItemLabel.setLocation(new Point(6, 36));
            syokinTaisyoItemLabel.setMessage("cmstcodu.ilabel.syokin");
        }
        return syokinTaisyoItemLabel;
    }

    /**
     * "職員対象区分プルダウン"を取得します。<br>
     *
     * @return 職員対象区分プルダウン
     */
    protected KubunComboBox getSyokinTaisyoComboBox() {
        if (syokinTaisyoComboBox == null) {
            syokinTaisyoComboBox = new KubunComboBox();
            syokinTaisyoComboBox.setDisplayFirstEmptyItem(true);
            syokinTaisyoComboBox.setLocation(new Point(93, 36));
            syokinTaisyoComboBox.setSize(new Dimension(142, 21));
            syokinTaisyoComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            syokinTaisyoComboBox.setName(getSyokinTaisyoItemLabel().getText());
            // cdkan02 holds the staff flag, paired with the teacher flag in cdkan01.
            syokinTaisyoComboBox.setMappingPropertyName("cdkan02");
        }
        return syokinTaisyoComboBox;
    }

    /**
     * Copies values from this panel's direct child components into the request and returns the
     * same object.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());

        // The snapshot is built from the components after mapping, not from the response, so it
        // holds exactly what the combo boxes display.
        Code presentCode = getPresentCode();
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only these two properties take part in the comparison; other Code fields in the snapshot
        // are not checked.
        stateChangedChecker.setPropertyNames(
                new String[] { "cdkan01", "cdkan02" });
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        Code presentCode = this.getPresentCode();
        // The check runs twice, once for the log line and once for the result; both compare the
        // same freshly built code.
        logger.debug("教職員役職コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil.verifyStates over the child components, reporting through
        // messageViewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 教職員役職コードパネルの現在値を取得します。<br>
     *
     * @return 教職員役職コードパネルの現在値
     */
    public Code getPresentCode() {
        // Builds a new Code holding only what the combo boxes map into it. The snapshot and the
        // change check both use it, so both sides are built the same way.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
