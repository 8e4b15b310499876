/*
 * Swing input panel for an applicant's personal data, built on AbstractNyusiPersonalPanel. Each
 * component is created once by its lazy getter at a fixed pixel position, and initialize adds them
 * all to the panel. mappingFromResponse fills the components from an NSgnjy, then snapshots the
 * panel state into three change checkers. mappingToRequest writes component values back into an
 * NSgnjy. isChanged rebuilds a bean through getPresentSgnjy and compares it with those snapshots,
 * so its result only means something after mappingFromResponse has run; before that the checkers
 * are the getNull placeholders.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nycen.app.CesstAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.AbstractNyusiPersonalPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * サインシート連携システム 入試出願個人情報入力画面パネルクラス。
 *
 */
public class SignSgnuPersonalPanel extends AbstractNyusiPersonalPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 821267844083599407L;
    /**
     * Only isChanged writes to this logger, at debug level.
     */
    private static final Logger logger = Logger.getLogger(SignSgnuPersonalPanel.class);
    /**
     * Key looked up in the UNYOU_NYUSI environment section; its value decides whether the stegmncd
     * and krtgmncd label/combo pairs are shown.
     */
    private static final String GAKUNO = "gakuno";

    /** 公開フラグラベル */
    private CItemLabel kokaiflgItemLabel;

    /** 公開フラグパネル */
    private ExclusiveButtonGroupPanel kokaiflgPanel;

    /** 公開フラグ【する】。 */
    private KubunRadioButton kokaiYesRadioButton;

    /** 公開フラグ【しない】。 */
    private KubunRadioButton kokaiNoRadioButton;

    /** サイン入試出願補足基本情報入力画面BGパネル */
    private SignSgnuSgnjyBaseInfoPanel signBaseInfoPanel;

    /** 指定現免安定模 */
    private CItemLabel stegmncdItemLabel;
    /**
     * Bound through the nested path "NSgnkh.stegmncd", so the bean being mapped needs a non-null
     * NSgnkh; getPresentSgnjy creates one for that reason.
     */
    private CodeComboBox stegmncdCodeComboBox;

    /** 系列校現免安定模 */
    private CItemLabel krtgmncdItemLabel;
    /**
     * Bound through "NSgnkh.krtgmncd" and shown or hidden together with the stegmncd pair by the
     * gakuno setting.
     */
    private CodeComboBox krtgmncdCodeComboBox;

    /** 受験科目短縮表示チェックボックス */
    private CItemLabel jykhkflgItemLabel;
    /**
     * Writes TAISYOU_YES when checked and null when unchecked, so an unchecked box clears the
     * property rather than storing a flag-off value.
     */
    private CCheckBox jykhkflgCheckBox;

    /** 激増・鑑書 */
    private CItemLabel tdgohflgItemLabel;
    /**
     * Shown only when setDisplayTdgohflgComponent finds a matching NCesst record, so its
     * visibility can change every time a response is mapped.
     */
    private CCheckBox tdgohflgCheckBox;

    /** 変更判定（NSgnjy） */
    private BeanStateChangedChecker<NSgnjy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 変更判定（NSgnkh） */
    private BeanListStateChangedChecker<NSgnkh> stateChangedCheckerSgnkh = BeanListStateChangedChecker.getNull();

    /** 変更判定（Kojin） */
    private BeanListStateChangedChecker<Kojin> stateChangedCheckerKojin = BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタ。
     */
    public SignSgnuPersonalPanel() {

        // Adds every component to the panel; the getters build each component on first call, so
        // later calls return these same instances.
        initialize();

        // A missing setting falls back to FLAG_OFF, which makes gakunoFlag false and hides the
        // four components.
        boolean gakunoFlag = KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_NYUSI, GAKUNO, KubunCommon.FLAG_OFF.getValue()));

        // The label and combo of each pair are toggled together, so a hidden combo never sits next
        // to a visible label.
        SwingUtil.setVisibleToComponents(gakunoFlag, new Component[]{getStegmncdItemLabel(),
                getStegmncdCodeComboBox(), getKrtgmncdItemLabel(), getKrtgmncdCodeComboBox()});

        // The default gender button is dropped before clearing, so the panel opens with no gender
        // preselected.
        getPersonalPanel().getSeibetknPanel().setDefaultSelectedButton(null);
        getPersonalPanel().getSeibetknPanel().clear();
		// With the kokkouritsuflg setting on, gender becomes optional and its border is removed.
		if (isKokkouritsuflgON()) {
			getPersonalPanel().getSeibetknPanel().setInputRequired(false);
			getPersonalPanel().getSeibetknPanel().setBorder(null);
		}
    }

    /**
     * 本パネルを初期化する。
     */
    protected void initialize() {
        // パネル
    	this.setSize(920, 194);
        // 氏名(英字)
        this.add(getShimeiELabel());
        this.add(getShimeiETextField());
        // 個人情報
        this.add(getPersonalPanel());
        // 公開フラグ
        this.add(getKokaiflgItemLabel());
        this.add(getKokaiflgPanel());
        // 留生時出身地
        this.add(getRyusyucdItemLabel());
        this.add(getRyusyucdCodeComboBox());
        // 学力考査区分
        this.add(getGakrekknItemLabel());
        this.add(getGakrekknKubunComboBox());
        // 現役浪人区分
        this.add(getGenrouknItemLabel());
        this.add(getGenrouknKubunComboBox());
        // サイン方式系列校・現免
        this.add(getStegmncdItemLabel());
        this.add(getStegmncdCodeComboBox());
        this.add(getKrtgmncdItemLabel());
        this.add(getKrtgmncdCodeComboBox());
        // 署名パネル
        this.add(getSyomeiPanel());
        // 受験科目短縮表示チェックボックス
        this.add(getJykhkflgItemLabel());
        this.add(getJykhkflgCheckBox());
        // 激増・鑑書フラグ
        this.add(getTdgohflgItemLabel());
        this.add(getTdgohflgCheckBox());

    }

    /**
     * 公開フラグラベルを取得します。
     *
     * @return 公開フラグラベル
     */
    protected CItemLabel getKokaiflgItemLabel() {
        // Placed at y=168, the same row as the jykhkflg and tdgohflg components.
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setLocation(new Point(6, 168));
            kokaiflgItemLabel.setMessage("signsgnu.ilabel.kokaiflg");
        }
        return kokaiflgItemLabel;
    }

    /**
     * 公開フラグパネルを取得します。
     *
     * @return 公開フラグパネル
     */
    protected ExclusiveButtonGroupPanel getKokaiflgPanel() {
        // Built once; the two radio buttons are positioned relative to this panel, not to the
        // outer panel.
        if (kokaiflgPanel == null) {
            kokaiflgPanel = new ExclusiveButtonGroupPanel();

            kokaiflgPanel.setLocation(new Point(93, 168));
            kokaiflgPanel.setSize(new Dimension(142, 21));
            // mappingToRequest writes the selected button's value to the bean's "kokaiflg"
            // property under this name.
            kokaiflgPanel.setMappingPropertyName("kokaiflg");
            // Calling the label getter here creates the label if needed, so the panel's name
            // always comes from the label text.
            kokaiflgPanel.setName(getKokaiflgItemLabel().getText());
            kokaiflgPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kokaiflgPanel.add(getKokaiYesRadioButton());
            kokaiflgPanel.add(getKokaiNoRadioButton());
            // The Yes button is the default selection, and input is required, so some value is
            // always expected for kokaiflg.
            kokaiflgPanel.setDefaultSelectedButton(getKokaiYesRadioButton());
            kokaiflgPanel.setInputRequired(true);
        }
        return kokaiflgPanel;
    }

    /**
     * 公開フラグ【する】ラジオボタンを取得します。
     *
     * @return 公開フラグ【する】ラジオボタン
     */
    protected KubunRadioButton getKokaiYesRadioButton() {
        if (kokaiYesRadioButton == null) {
            kokaiYesRadioButton = new KubunRadioButton();
            kokaiYesRadioButton.setLocation(new Point(5, 4));
            kokaiYesRadioButton.setSize(new Dimension(64, 14));
            kokaiYesRadioButton.setMessage("signsgnu.ilabel.kokaiyes");
            // Selecting this button maps FLAG_ON into kokaiflg.
            kokaiYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return kokaiYesRadioButton;
    }

    /**
     * 公開フラグ【しない】ラジオボタンを取得します。
     *
     * @return 公開フラグ【しない】ラジオボタン
     */
    protected KubunRadioButton getKokaiNoRadioButton() {
        if (kokaiNoRadioButton == null) {
            kokaiNoRadioButton = new KubunRadioButton();
            kokaiNoRadioButton.setLocation(new Point(72, 4));
            kokaiNoRadioButton.setSize(new Dimension(64, 14));
            kokaiNoRadioButton.setMessage("signsgnu.ilabel.kokaino");
            // Selecting this button maps FLAG_OFF into kokaiflg.
            kokaiNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kokaiNoRadioButton;
    }

    /**
     * 指定現免安定模ラベルを取得します。
     *
     * @return 指定現免安定模ラベル
     */
    protected CItemLabel getStegmncdItemLabel() {
        if (stegmncdItemLabel == null) {
            stegmncdItemLabel = new CItemLabel();
            stegmncdItemLabel.setLocation(new Point(313, 87));
            stegmncdItemLabel.setMessage("signsgnu.ilabel.stegmncd");
        }
        return stegmncdItemLabel;
    }

    /**
     * 指定現免安定模コードコンボボックスを取得します。
     *
     * @return 指定現免安定模コードコンボボックス
     */
    protected CodeComboBox getStegmncdCodeComboBox() {
        if (stegmncdCodeComboBox == null) {
            stegmncdCodeComboBox = new CodeComboBox();
            stegmncdCodeComboBox.setLocation(new Point(400, 87));
            stegmncdCodeComboBox.setSize(new Dimension(189, 21));
            stegmncdCodeComboBox.setMappingPropertyName("NSgnkh.stegmncd");
            stegmncdCodeComboBox.setName(getStegmncdItemLabel().getText());
            // An empty first entry lets the user leave stegmncd unset.
            stegmncdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The item list is taken from the CODE_SHITEIGENMEN code category.
            stegmncdCodeComboBox.setCodeCategory(KubunNyusi.CODE_SHITEIGENMEN);
        }
        return stegmncdCodeComboBox;
    }

    /**
     * 系列校現免安定模ラベルを取得します。
     *
     * @return 系列校現免安定模ラベル
     */
    protected CItemLabel getKrtgmncdItemLabel() {
        if (krtgmncdItemLabel == null) {
            krtgmncdItemLabel = new CItemLabel();
            krtgmncdItemLabel.setLocation(new Point(313, 114));
            krtgmncdItemLabel.setMessage("signsgnu.ilabel.krtgmncd");
        }
        return krtgmncdItemLabel;
    }

    /**
     * 系列校現免安定模コードコンボボックスを取得します。
     *
     * @return 系列校現免安定模コードコンボボックス
     */
    protected CodeComboBox getKrtgmncdCodeComboBox() {
        if (krtgmncdCodeComboBox == null) {
            krtgmncdCodeComboBox = new CodeComboBox();
            krtgmncdCodeComboBox.setLocation(new Point(400, 114));
            krtgmncdCodeComboBox.setSize(new Dimension(189, 21));
            krtgmncdCodeComboBox.setMappingPropertyName("NSgnkh.krtgmncd");
            krtgmncdCodeComboBox.setName(getKrtgmncdItemLabel().getText());
            krtgmncdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The item list is taken from the CODE_KEIRETSUKOUGENMEN category, with an empty first
            // entry like the stegmncd combo.
            krtgmncdCodeComboBox.setCodeCategory(KubunNyusi.CODE_KEIRETSUKOUGENMEN);
        }
        return krtgmncdCodeComboBox;
    }

    /**
     * 受験科目短縮ラベルを取得します。
     *
     * @return 受験科目短縮ラベル
     */
    protected CItemLabel getJykhkflgItemLabel() {
        if (jykhkflgItemLabel == null) {
            jykhkflgItemLabel = new CItemLabel();
            jykhkflgItemLabel.setLocation(new Point(313, 168));
            jykhkflgItemLabel.setMessage("signsgnu.ilabel.jykhkflg");
        }
        return jykhkflgItemLabel;
    }

    /**
     * 受験科目短縮チェックボックスを取得します。
     *
     * @return 受験科目短縮チェックボックス
     */
    protected CCheckBox getJykhkflgCheckBox() {
        if (jykhkflgCheckBox == null) {
            jykhkflgCheckBox = new CCheckBox();
            jykhkflgCheckBox.setLocation(new Point(400, 168));
            jykhkflgCheckBox.setSize(new Dimension(115, 21));
            jykhkflgCheckBox.setMessage("signsgnu.label.jykhkflg");
            jykhkflgCheckBox.setMappingPropertyName("jykhkflg");
            jykhkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // A null unchecked value means unchecking removes the value instead of writing a
            // second code.
            jykhkflgCheckBox.setUncheckedValue(null);
        }
        return jykhkflgCheckBox;
    }

    public CItemLabel getTdgohflgItemLabel() {
        if (tdgohflgItemLabel == null) {
        	tdgohflgItemLabel = new CItemLabel();
        	// Starts the right-hand part of the y=168 row; the checkbox follows at x=711.
        	tdgohflgItemLabel.setLocation(new Point(624, 168));
        	tdgohflgItemLabel.setMessage("signsgnu.ilabel.tdgohflg");
        }
        return tdgohflgItemLabel;
    }

    public CCheckBox getTdgohflgCheckBox() {
        if (tdgohflgCheckBox == null) {
        	tdgohflgCheckBox = new CCheckBox();
        	tdgohflgCheckBox.setLocation(new Point(711, 168));
        	tdgohflgCheckBox.setSize(new Dimension(201, 21));
        	tdgohflgCheckBox.setMessage("signsgnu.label.tdgohflg");
        	tdgohflgCheckBox.setMappingPropertyName("tdgohflg");
        	// Same convention as jykhkflg: TAISYOU_YES when checked, null when not.
        	tdgohflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        	tdgohflgCheckBox.setUncheckedValue(null);
        }
        return tdgohflgCheckBox;
    }

    /**
     * {@inheritDoc} OverRide
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Null is rejected before the base-class mapping runs; the type check guards the NSgnjy
        // cast below.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof NSgnjy, "レスポンスオブジェクトがAO志願者情報ではありません");

        // 親クラスの項目
        super.mappingFromResponse(response);

        // 受験科目短縮、指定現免安定模、系列校現免安定模、激増・鑑書がコンポーネントプロパティと同じ規約のため一括マッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getJykhkflgCheckBox(),
                getStegmncdCodeComboBox(), getKrtgmncdCodeComboBox(), getTdgohflgCheckBox()});

        // The cast is safe because of the instanceof assertion above.
        NSgnjy sgnjy = (NSgnjy) response;

        // Any kokaiflg other than FLAG_ON, including null or an unknown code, selects No; for
        // example, a null value coming back from storage shows as No.
        if (KubunCommon.FLAG_ON.valueEquals(sgnjy.getKokaiflg())) {
            // <<公開フラグ（する）
            getKokaiYesRadioButton().setSelected(true);

        } else {
            // <<公開フラグ（しない）
            getKokaiNoRadioButton().setSelected(true);
        }

        // >>性別が未設定なら性別をクリア
        if (StringUtil.isEmpty(sgnjy.getNSgnkh().getKojin().getSeibetkn())) {
            // Clears the gender panel when the stored Seibetkn is empty, so no button stays
            // selected from earlier data.
            getPersonalPanel().getSeibetknPanel().clear();
        }

        // >>激増・鑑書
        setDisplayTdgohflgComponent(sgnjy);

        // The snapshots come from getPresentSgnjy, which reads the components, not from the
        // response. An untouched screen therefore compares equal even if the response holds fields
        // this panel never maps.
        stateChangedChecker = new BeanStateChangedChecker(getPresentSgnjy());
        // Wrapped in one-element arrays because the list checkers compare arrays; isChanged wraps
        // its values the same way.
        stateChangedCheckerSgnkh = new BeanListStateChangedChecker(
                new NSgnkh[]{getPresentSgnjy().getNSgnkh()});
        stateChangedCheckerKojin = new BeanListStateChangedChecker(
                new Kojin[]{getPresentSgnjy().getNSgnkh().getKojin()});

        return response;
    }

    /**
     * Builds an NNykeiPK from the bean's four key fields and loads the matching NCesst. For
     * example, if no record is found, or if censknkn equals DNCSIKEN_TANDAI or DNCSIKEN_SIRITU,
     * the tdgohflg label and checkbox are hidden; any other censknkn on a found record shows them.
     */
    protected void setDisplayTdgohflgComponent(NSgnjy sgnjy) {
    	NNykeiPK nykeiPK = new NNykeiPK();
		nykeiPK.setNyusinen(sgnjy.getNyusinen());
		nykeiPK.setNyusedcd(sgnjy.getNyusedcd());
		nykeiPK.setNyugabcd(sgnjy.getNyugabcd());
		nykeiPK.setNyugakcd(sgnjy.getNyugakcd());
		// Queries the service on every call, so each mappingFromResponse makes one lookup.
		NCesst cesst = getCesstAppService().findUniqueCesstByPrimaryKey(nykeiPK);

		boolean visible = false;
		if (cesst != null &&
    			!KubunNyusi.DNCSIKEN_TANDAI.valueEquals(cesst.getCensknkn()) &&
    			!KubunNyusi.DNCSIKEN_SIRITU.valueEquals(cesst.getCensknkn())) {
			visible = true;
		}
    	// Label and checkbox always share the same visibility.
    	getTdgohflgItemLabel().setVisible(visible);
		getTdgohflgCheckBox().setVisible(visible);
    }

    /**
     * {@inheritDoc} OverRide
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // No separate null check is needed: null is not an instance of NSgnjy, so this assertion
        // also rejects null.
        Assert.isTrue(request instanceof NSgnjy, "リクエストオブジェクトがAO志願者情報ではありません");

        // 親クラスの項目
        super.mappingToRequest(request);
        // 本パネル固有の項目
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getKokaiflgPanel(),
                getJykhkflgCheckBox(), getStegmncdCodeComboBox(), getKrtgmncdCodeComboBox(),
                getTdgohflgCheckBox()});

        // The same object that was passed in is returned after it has been filled.
        return request;
    }

    /**
     * {@inheritDoc} OverRide
     */
    public boolean isChanged() {
        // Results are combined with |= instead of returning on the first hit, so all three checks
        // run and are logged every time.
        boolean change = false;

        // NSgnjyの変更判定
        boolean sgnjyChanged = stateChangedChecker.isChanged(getPresentSgnjy());
        change |= sgnjyChanged;
        // The three debug lines share one message format and can only be told apart by their
        // order.
        logger.debug("isChanged = %s", new Object[]{sgnjyChanged});

        // NSgnkhの変更判定
        boolean sgnkhChanged = stateChangedCheckerSgnkh.isChanged(new NSgnkh[]{getPresentSgnjy()
                .getNSgnkh()});
        change |= sgnkhChanged;
        logger.debug("isChanged = %s", new Object[]{sgnkhChanged});

        // Kojinの変更判定
        boolean kojinChanged = stateChangedCheckerKojin.isChanged(new Kojin[]{getPresentSgnjy()
                .getNSgnkh().getKojin()});
        change |= kojinChanged;
        logger.debug("isChanged = %s", new Object[]{kojinChanged});

        return change;
    }

    /**
     * 現在のサイン入試出願情報エンティティを取得します。
     *
     * @return 現在のサイン入試出願情報エンティティ
     */
    protected NSgnjy getPresentSgnjy() {
        // A new bean is built on every call, with nested NSgnkh and Kojin objects so that nested
        // mapping paths such as "NSgnkh.stegmncd" have somewhere to write.
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setNSgnkh(new NSgnkh());
        sgnjy.getNSgnkh().setKojin(new Kojin());

        // The bean is filled from the current component values through the same mapping used for
        // real requests.
        mappingToRequest(sgnjy);

        return sgnjy;
    }

    /**
     * 氏名を署名欄にコピーします。
     */
    protected void copyShimei() {

        // Does nothing until setSignBaseInfoPanel has supplied a panel.
        if (getSignBaseInfoPanel() != null) {
            // 漢字氏名
            String shimeiC = getSignBaseInfoPanel().getShimeiCTextField().getText();
            getSyomeiPanel().getSyomeiCTextField().setText(shimeiC);

            // カナ氏名
            String shimeiK = getSignBaseInfoPanel().getShimeiKTextField().getText();
            getSyomeiPanel().getSyomeiKTextField().setText(shimeiK);

            // 英字氏名
            String shimeiE = getShimeiETextField().getText();
            getSyomeiPanel().getSyomeiETextField().setText(shimeiE);
        }
    }

    /**
     * サイン入試出願補足基本情報入力画面BGを取得します。
     *
     * @return サイン入試出願補足基本情報入力画面BG
     */
    public SignSgnuSgnjyBaseInfoPanel getSignBaseInfoPanel() {
        // Returns null until the setter has been called.
        return signBaseInfoPanel;
    }

    /**
     * サイン入試出願補足基本情報入力画面BGを設定します。
     *
     * @param signBaseInfoPanel
     *            サイン入試出願補足基本情報入力画面BG
     */
    public void setSignBaseInfoPanel(SignSgnuSgnjyBaseInfoPanel signBaseInfoPanel) {
        // Only a reference is stored; copyShimei reads this panel's text fields each time it runs.
        this.signBaseInfoPanel = signBaseInfoPanel;
    }

    /**
     * Looked up in the registry on every call; nothing is cached in this class.
     */
    protected CesstAppService getCesstAppService() {
		return (CesstAppService) ApplicationServiceRegistry.getServiceObject(
				CesstAppService.class);
	}

    /**
     * 国公立フラグ=ONかどうかを取得します。
     *
     * @see UserManager #getEnv()
     * @return 国公立フラグがONの場合にtrue
     */
	protected boolean isKokkouritsuflgON() {
		// Missing settings count as off because the lookup defaults to FLAG_OFF.
		return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(
				KubunCommon.UNYOU_NYUSI, "kokkouritsuflg", KubunCommon.FLAG_OFF.getValue()));
	}

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.AbstractNyusiPersonalPanel#getItemNo()
     */
    public String getItemNo() {
        // Identifies this panel by the SIGANKENGEN_KOJIN item value.
        return KubunNyusi.SIGANKENGEN_KOJIN.getValue();
    }
}
