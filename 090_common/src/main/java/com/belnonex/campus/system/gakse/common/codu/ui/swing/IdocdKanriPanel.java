/*
 * Lays out six labelled combo boxes in two columns, each bound to one of the Code properties
 * cdkan01 to cdkan06, for use as a tab panel. Getters create each component lazily, and initialize
 * adds them as label and box pairs. SwingUtil moves values between the boxes and a Code by mapping
 * property name. mappingFromResponse loads a response, reads the displayed values back as a
 * baseline, and builds a checker over all six properties; isChanged then compares a freshly read
 * Code against that baseline. The cdkan06 box lists only codes whose own cdkan01 matches one fixed
 * kubun value.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 異動種別コードパネル画面アイテムクラス
 */
public class IdocdKanriPanel extends CPanel implements RequestMapper
												     , ResponseMapper
													 , StateChangeChecker
													 , StateVerifiable {

    /** serial version UID . */
	private static final long serialVersionUID = 7506697571388682544L;

    /** logger. */
    private static final Logger logger = Logger.getLogger(IdocdKanriPanel.class);

    // ##################### ↓ 画面アイテム ↓ #####################

    /** 異動種別ラベル. */
    private CItemLabel idoknItemLabel;

    /** 異動種別コンボボックス. */
    private KubunComboBox idoknComboBox;
    
    /** 在籍状況ラベル. */
    private CItemLabel zaiknItemLabel;

    /** 在籍状況コンボボックス. */
    private KubunComboBox zaiknComboBox;
    
    /** 教科分掌コードラベル. */
    private CItemLabel kyokabunsyocdItemLabel;

    /** 教科分掌コードコンボボックス. */
    private BunsyoComboBox kyokabunsyocdComboBox;
    
    /** 帳票フラグラベル. */
    private CItemLabel chohyoflagItemLabel;

    /** 帳票フラグコンボボックス. */
    private KubunComboBox chohyoflagComboBox;

    /** 自動異動種別コードラベル. */
    private CItemLabel idocdItemLabel;

    /** 自動異動種別コードコンボボックス. */
    private CodeComboBox idocdComboBox;
    
    /** 転入扱い異動コードラベル. */
    private CItemLabel tennyuIdocdItemLabel;

    /** 転入扱い異動コードコンボボックス. */
    private CodeComboBox tennyuIdocdComboBox;

    // ##################### ↓ フィールド ↓ #####################

    /** 更新チェッカ . */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    // ##################### ↓ コンストラクタ ↓ #####################

    /**
     * コンストラクタ
     */
    public IdocdKanriPanel() {
        // All components exist and are added before any mapping or validation call, since those
        // calls work on getComponents.
        initialize();
    }

    // ##################### ↓ パネル画面初期化 ↓ #####################

    /**
     * 初期化
     */
    protected void initialize() {
        // In the left column, labels sit at x 6 and boxes at x 123, on rows y 9, 36, 63 and 90,
        // which are 27 apart. In the right column, labels sit at x 465 and boxes at x 582, on rows
        // y 9 and 36.
        this.setSize(new Dimension(705, 120));
        // Each label is added just before its box. Every box getter also reads its own label, and
        // the lazy null checks keep a single instance of each.
        this.add(getIdoknItemLabel(), null);
        this.add(getIdoknComboBox(), null);
        this.add(getZaiknItemLabel(), null);
        this.add(getZaiknComboBox(), null);
        this.add(getKyokabunsyocdItemLabel(), null);
        this.add(getKyokabunsyocdComboBox(), null);
        this.add(getChohyoflagItemLabel(), null);
        this.add(getChohyoflagComboBox(), null);
        this.add(getIdocdItemLabel(), null);
        this.add(getIdocdComboBox(), null);
        this.add(getTennyuIdocdItemLabel(), null);
        this.add(getTennyuIdocdComboBox(), null);
    }

    /**
     * 異動種別ラベル
     * @return 異動種別ラベル
     */
    protected CItemLabel getIdoknItemLabel() {
        // Every getter here follows the same pattern: build and configure the component on the
        // first call, then return the same instance afterwards.
        if (idoknItemLabel == null) {
        	idoknItemLabel = new CItemLabel();
        	idoknItemLabel.setLocation(new Point(6, 9));
        	idoknItemLabel.setSize(new Dimension(111, 21));
        	idoknItemLabel.setMessage("cmstcodu.ilabel.idokn");
        }
        return idoknItemLabel;
    }

    /**
     * 異動種別コンボボックス
     * @return 異動種別コンボボックス
     */
    protected KubunComboBox getIdoknComboBox() {
        if (idoknComboBox == null) {
        	idoknComboBox = new KubunComboBox();
        	idoknComboBox.setDisplayFirstEmptyItem(true);
        	idoknComboBox.setLocation(new Point(123, 9));
        	idoknComboBox.setSize(new Dimension(142, 21));
        	// Uses the IDO category, which is the same category the code table's cdkan01 column
        	// shows by name.
        	idoknComboBox.setKubunCategory(KubunGakseCategory.IDO);
        	// The name comes from the label's text, read after the label getter has applied its
        	// message key.
        	idoknComboBox.setName(getIdoknItemLabel().getText());
        	// Writes to cdkan01, which is also the property the cdkan06 box filters candidate
        	// codes on.
        	idoknComboBox.setMappingPropertyName("cdkan01");
        }
        return idoknComboBox;
    }

    /**
     * 在籍状況ラベル
     * @return 在籍状況ラベル
     */
    protected CItemLabel getZaiknItemLabel() {
        if (zaiknItemLabel == null) {
        	zaiknItemLabel = new CItemLabel();
        	zaiknItemLabel.setLocation(new Point(6, 36));
        	zaiknItemLabel.setSize(new Dimension(111, 21));
        	zaiknItemLabel.setMessage("cmstcodu.ilabel.zaikn");
        }
        return zaiknItemLabel;
    }

    /**
     * 在籍状況コンボボックス
     * @return 在籍状況コンボボックス
     */
    protected KubunComboBox getZaiknComboBox() {
        if (zaiknComboBox == null) {
        	zaiknComboBox = new KubunComboBox();
        	zaiknComboBox.setDisplayFirstEmptyItem(true);
        	zaiknComboBox.setLocation(new Point(123, 36));
        	zaiknComboBox.setSize(new Dimension(142, 21));
        	// Uses the ZAISEKIJYO category, matching the code table's cdkan02 column.
        	zaiknComboBox.setKubunCategory(KubunGakseCategory.ZAISEKIJYO);
        	zaiknComboBox.setName(getZaiknItemLabel().getText());
        	zaiknComboBox.setMappingPropertyName("cdkan02");
        }
        return zaiknComboBox;
    }

    /**
     * 教科分掌コードラベル
     * @return 教科分掌コードラベル
     */
    protected CItemLabel getKyokabunsyocdItemLabel() {
        if (kyokabunsyocdItemLabel == null) {
        	kyokabunsyocdItemLabel = new CItemLabel();
        	kyokabunsyocdItemLabel.setLocation(new Point(6, 63));
        	kyokabunsyocdItemLabel.setSize(new Dimension(111, 21));
        	kyokabunsyocdItemLabel.setMessage("cmstcodu.ilabel.kyokabunsyocd");
        }
        return kyokabunsyocdItemLabel;
    }

    /**
     * 教科分掌コードコンボボックス
     * @return 教科分掌コードコンボボックス
     */
    protected BunsyoComboBox getKyokabunsyocdComboBox() {
        if (kyokabunsyocdComboBox == null) {
        	kyokabunsyocdComboBox = new BunsyoComboBox();
        	kyokabunsyocdComboBox.setLocation(new Point(123, 63));
        	kyokabunsyocdComboBox.setSize(new Dimension(142, 21));
        	// The name comes from the label's text, read after the label getter has applied its
        	// message key.
        	kyokabunsyocdComboBox.setName(getKyokabunsyocdItemLabel().getText());
        	// Binds this box to cdkan03. IdocdCodeManager's table column turns the stored code
        	// into a name with a separate service lookup.
        	kyokabunsyocdComboBox.setMappingPropertyName("cdkan03");
        	kyokabunsyocdComboBox.setDisplayFirstEmptyItem(true);
        	// The list is selected by two values, a system kubun and a category kubun.
        	// IdocdCodeManager builds its BunsyPK from the same two values plus the chosen code.
        	kyokabunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_GK, KubunGakse.BUNSYUKN_IDOU);
        }
        return kyokabunsyocdComboBox;
    }

    /**
     * 帳票フラグラベル
     * @return 帳票フラグラベル
     */
    protected CItemLabel getChohyoflagItemLabel() {
        if (chohyoflagItemLabel == null) {
        	chohyoflagItemLabel = new CItemLabel();
        	chohyoflagItemLabel.setLocation(new Point(6, 90));
        	chohyoflagItemLabel.setSize(new Dimension(111, 21));
        	chohyoflagItemLabel.setMessage("cmstcodu.ilabel.chohyoflag");
        }
        return chohyoflagItemLabel;
    }

    /**
     * 帳票フラグコンボボックス
     * @return 帳票フラグコンボボックス
     */
    protected KubunComboBox getChohyoflagComboBox() {
        if (chohyoflagComboBox == null) {
        	chohyoflagComboBox = new KubunComboBox();
        	chohyoflagComboBox.setDisplayFirstEmptyItem(true);
        	chohyoflagComboBox.setLocation(new Point(123, 90));
        	chohyoflagComboBox.setSize(new Dimension(142, 21));
        	chohyoflagComboBox.setName(getChohyoflagItemLabel().getText());
        	// Uses the FLAG category, matching the code table's cdkan04 column.
        	chohyoflagComboBox.setKubunCategory(KubunCommonCategory.FLAG);
        	chohyoflagComboBox.setMappingPropertyName("cdkan04");
        }
        return chohyoflagComboBox;
    }

    /**
     * 自動異動種別コードラベル
     * @return 自動異動種別コードラベル
     */
    protected CItemLabel getIdocdItemLabel() {
        if (idocdItemLabel == null) {
        	idocdItemLabel = new CItemLabel();
        	idocdItemLabel.setLocation(new Point(465, 9));
        	idocdItemLabel.setSize(new Dimension(111, 21));
        	idocdItemLabel.setMessage("cmstcodu.ilabel.idocd");
        }
        return idocdItemLabel;
    }

    /**
     * 自動異動種別コードコンボボックス
     * @return 自動異動種別コードコンボボックス
     */
    protected CodeComboBox getIdocdComboBox() {
        if (idocdComboBox == null) {
        	idocdComboBox = new CodeComboBox();
        	idocdComboBox.setDisplayFirstEmptyItem(true);
        	idocdComboBox.setLocation(new Point(582, 9));
        	idocdComboBox.setSize(new Dimension(142, 21));
        	// Offers codes of category CODE_IDO with no filter. The cdkan06 box uses the same
        	// category but adds a filter.
        	idocdComboBox.setCodeCategory(KubunGakse.CODE_IDO);
        	idocdComboBox.setName(getIdocdItemLabel().getText());
        	idocdComboBox.setMappingPropertyName("cdkan05");
        }
        return idocdComboBox;
    }

    /**
     * 転入扱い異動コードラベル
     * @return 転入扱い異動コードラベル
     */
    public CItemLabel getTennyuIdocdItemLabel() {
        if (tennyuIdocdItemLabel == null) {
        	tennyuIdocdItemLabel = new CItemLabel();
        	tennyuIdocdItemLabel.setLocation(new Point(465, 36));
        	tennyuIdocdItemLabel.setSize(new Dimension(111, 21));
        	tennyuIdocdItemLabel.setMessage("cmstcodu.ilabel.tennyuIdocd");
        }
        return tennyuIdocdItemLabel;
    }

    /**
     * 転入扱い異動コードコンボボックス
     * @return 転入扱い異動コードコンボボックス
     */
    public CodeComboBox getTennyuIdocdComboBox() {
        if (tennyuIdocdComboBox == null) {
        	tennyuIdocdComboBox = new CodeComboBox();
        	tennyuIdocdComboBox.setDisplayFirstEmptyItem(true);
        	tennyuIdocdComboBox.setLocation(new Point(582, 36));
        	tennyuIdocdComboBox.setSize(new Dimension(142, 21));
        	// Binds this box to cdkan06, one of the six names the state checker compares.
        	tennyuIdocdComboBox.setMappingPropertyName("cdkan06");
        	tennyuIdocdComboBox.setName(getTennyuIdocdItemLabel().getText());
        	// The filter runs for each candidate Code and offers only those whose cdkan01 equals
        	// the IDO_TNY value. A code of this category whose cdkan01 holds any other value is
        	// left out of the list.
        	tennyuIdocdComboBox.setCodeCategory(KubunGakse.CODE_IDO, new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					// Reads the candidate's cdkan01, the property that the first box on this panel
					// writes.
					return KubunGakse.IDO_TNY.valueEquals(obj.getCdkan01());
				}
        		
        	});
        }
        return tennyuIdocdComboBox;
    }

    // ##################### ↓ IF実装メソッド ↓ #####################

    /**
     * Requestへのマッピング - {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Copies each child component's value into request by mapping property name. It returns
        // the same request object and ignores SwingUtil's return value.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Responseからのマッピング - {@inheritDoc}
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The baseline is read back from the boxes after loading, so comparisons use what the
        // boxes hold rather than the raw response.
        Code presentCode = getPresentCode();
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // These six names must match the boxes' mapping property names. A box whose property is
        // left out of this list is not compared by the checker.
        this.stateChangedChecker.setPropertyNames(
        		"cdkan01",
        		"cdkan02",
        		"cdkan03",
        		"cdkan04",
        		"cdkan05",
        		"cdkan06");
        // Each load replaces both the checker and its baseline, so isChanged reports only edits
        // made since the most recent load.
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * コードパネルの更新状態の取得 - {@inheritDoc}
     */
    public boolean isChanged() {
        // Until mappingFromResponse has run, the field still holds the null-object checker from
        // its initializer.
        Code presentCode = getPresentCode();
        // The comparison is evaluated once for the debug log and a second time for the return
        // value.
        logger.debug("異動コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode)); //$NON-NLS-1$
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /**
     * コードパネルのバリデーション - {@inheritDoc}
     */
    @SuppressWarnings("deprecation")
    public boolean verify(MessageViewer messageViewer) {
        // Passes all child components, labels included, to SwingUtil together with the message
        // viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 異動種別管理コードを取得する
     * @return 異動種別管理コード
     */
    public Code getPresentCode() {
		// Creates a new Code on each call and fills it only through mappingToRequest, so the
		// baseline and each later snapshot are distinct objects.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}
}
