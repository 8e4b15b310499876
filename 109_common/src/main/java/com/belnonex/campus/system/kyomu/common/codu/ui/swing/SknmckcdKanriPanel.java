/*
 * Edits one classification value of a code record, cdkan01, through a combo box whose choices come
 * from the common TAISYOU category and which is not marked input-required. SwingUtil maps the box
 * to and from the record across the panel's components by its mapping property name.
 * mappingFromResponse fills the box and stores a snapshot from getPresentCode as the baseline that
 * isChanged compares against, and verify runs only the shared component checks. Before any load,
 * the state checker is the one from BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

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
 * 持ち込み情報コード管理パネルクラス
 */
public class SknmckcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3174743700320186464L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SknmckcdKanriPanel.class);

    /** 詳細フラグラベルItemLabel */
    private CItemLabel syosaiflgItemLabel;

    /** 詳細フラグKubunComboBox */
    private KubunComboBox syosaiflgComboBox;

    /** 更新状態チェッカ */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクタ
     */
    public SknmckcdKanriPanel() {
        super();
        initialize();
    }


    /**
     * The components added here are the ones mapped and verified, because every mapping and check
     * method passes getComponents() to SwingUtil.
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getSyosaiflgItemLabel(), null);
        this.add(getSyosaiflgComboBox(), null);
    }

    /**
     * 詳細フラグラベルItemLabelを返します。
     * @return CItemLabel 詳細フラグラベルItemLabel
     */
    protected CItemLabel getSyosaiflgItemLabel() {
        if (syosaiflgItemLabel == null) {
            syosaiflgItemLabel = new CItemLabel();
            syosaiflgItemLabel.setLocation(new Point(6, 9));
            syosaiflgItemLabel.setMessage("cmstcodu.ilabel.syosaiflg");
        }
        return syosaiflgItemLabel;
    }

    /**
     * 詳細フラグKubunComboBoxを返します。
     * @return KubunComboBox 詳細フラグKubunComboBox
     */
    protected KubunComboBox getSyosaiflgComboBox() {
        // Created once, on the first call; the label getter runs inside, so the box name can be
        // taken from the label's text.
        if (syosaiflgComboBox == null) {
            syosaiflgComboBox = new KubunComboBox();
            syosaiflgComboBox.setDisplayFirstEmptyItem(true);
            syosaiflgComboBox.setLocation(new Point(93, 9));
            syosaiflgComboBox.setSize(new Dimension(142, 21));
            syosaiflgComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            syosaiflgComboBox.setName(getSyosaiflgItemLabel().getText());
            // This name ties the box to cdkan01 for SwingUtil mapping and must match the property
            // the state checker watches. No setInputRequired call is made, so an empty selection
            // is not flagged here.
            syosaiflgComboBox.setMappingPropertyName("cdkan01");
        }
        return syosaiflgComboBox;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The box is filled first and the baseline is then read back from it, so the baseline is
        // the value the box shows after loading; a new checker replaces the old one on every load.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Code presentCode = getPresentCode();
        stateChangedChecker =
                new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Compares a fresh snapshot from the box with the baseline from the last load; the
        // comparison runs once for the debug log and again for the result.
        Code presentCode = getPresentCode();
        logger.debug("試験持込情報コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the shared component checks apply; this panel adds no checks of its own.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のコードを返します。
     * @return Code 現在のコード
     */
    public Code getPresentCode() {
        // Each call fills a new Code from the box, so snapshots taken at different times stay
        // independent of each other.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
} // @Jve:decl-index=0:visual-constraint="10,10"
