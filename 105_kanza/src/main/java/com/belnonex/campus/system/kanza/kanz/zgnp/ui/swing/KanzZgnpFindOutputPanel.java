/*
 * Builds a titled search panel with a required from/to date range and two KubunComboBox selectors,
 * and copies their values to and from request and response objects. The constructor calls
 * initialize, which adds each label and input through lazy getters. Each getter creates and
 * configures its component only on first call, so every later call returns the same instance. Each
 * input gets a mapping property name (ssnidodyFrom, ssnidodyTo, ssnidokn, ssnzgnkn), and the two
 * mapper methods pass the panel's direct children to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * ファイル情報パネルです。
 * <p>
 */
public class KanzZgnpFindOutputPanel extends CPanel implements ResponseMapper, RequestMapper {
    
    private static final long serialVersionUID = 3884200421847517126L;
    
    /**
     * Each component field stays null until its getter first runs; initialize calls every getter,
     * so after construction these fields hold the components added to the panel.
     */
    private CItemLabel dateItemLabel = null;
    
    private DateTextFieldFromToPanel datePanel = null;
    
    private CItemLabel ssnidoknItemLabel = null;
    
    private KubunComboBox ssnidoknComboBox = null;
    
    private CItemLabel ssnzgnknItemLabel = null;
    
    private KubunComboBox ssnzgnknComboBox = null;
    
    /**
     * コンストラクタ
     */
    public KanzZgnpFindOutputPanel() {
        super();
        initialize();
    }
    
    /**
     * 初期化処理
     * 
     */
    private void initialize() {
        
        // The 304x99 size fits three rows placed at y=15, 42 and 69, 27 pixels apart, with labels
        // at x=6 and inputs at x=93; moving a row means changing both its label's and its input's
        // coordinates.
        this.setBounds(new Rectangle(0, 0, 304, 99));
        this.setPreferredSize(new Dimension(304, 99));
        this.setTitleLetterMessage("kanzzgnp.ptitle.outputinfo");
        
        this.add(getDateItemLabel());
        this.add(getDatePanel());
        
        this.add(getSsnidoknItemLabel());
        this.add(getSsnidoknComboBox());
        
        this.add(getSsnzgnknItemLabel());
        this.add(getSsnzgnknComboBox());
    }
    
    /**
     * 日付ラベルを取得する。
     * 
     * @return 日付ラベル
     */
    private CItemLabel getDateItemLabel() {
        if (this.dateItemLabel == null) {
            this.dateItemLabel = new CItemLabel();
            this.dateItemLabel.setLocation(new Point(6, 15));
            this.dateItemLabel.setMessage("kanzzgnp.ilabel.ssnidody");
        }
        return this.dateItemLabel;
    }
    
    /**
     * 日付を取得する。
     * 
     * @return 日付
     */
    protected DateTextFieldFromToPanel getDatePanel() {
        
        if (this.datePanel == null) {
            this.datePanel = new DateTextFieldFromToPanel();
            this.datePanel.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Both default dates come from the single integer the user environment holds under
            // UNYOU_KANZAI with key kaikenen; DateUtil derives the start and the end from that
            // same value.
            EnvProperties env = UserManager.get().getEnv();
            Date startDate = DateUtil.getStartDate(env.getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
            Date endDate = DateUtil.getEndDate(env.getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
            
            this.datePanel.setDateFromDate(startDate);
            this.datePanel.setDateToDate(endDate);
            // Both ends use the era type derived for UNYOU_KANZAI, the same category the default
            // dates are read from.
            this.datePanel.getDateTextFieldPanelFrom().setEraType(
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.datePanel.getDateTextFieldPanelTo().setEraType(
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.datePanel.setInputRequiredFromDate(true);
            this.datePanel.setInputRequiredToDate(true);
            // The panel name and the two end names are built from the label's text, so the label
            // must already carry its message; calling getDateItemLabel here creates it first if
            // needed, so getDatePanel also works when called before the label getter.
            this.datePanel.setName(getDateItemLabel().getText());
            this.datePanel.setNameFromDate(MessageManager.getMessage("kanzzgnp.datetextfieldfromtopanel.label.from",
                    new Object[]{getDateItemLabel().getText()}));
            this.datePanel.setNameToDate(MessageManager.getMessage("kanzzgnp.datetextfieldfromtopanel.label.to",
                    new Object[]{getDateItemLabel().getText()}));
            // The from and to fields get separate mapping names, so the range is handed over as
            // two properties rather than one.
            this.datePanel.getDateTextFieldPanelFrom().setMappingPropertyName("ssnidodyFrom");
            this.datePanel.getDateTextFieldPanelTo().setMappingPropertyName("ssnidodyTo");
        }
        return this.datePanel;
    }
    
    /**
     * ファイル情報パネルの日付エリアにデフォルト値を設定する。<BR>
     * 
     * @param dateFrom
     *            dateFrom
     * @param dateTo
     *            dateTo
     */
    public void setDefaultValueForDateFromToPanel(Date dateFrom, Date dateTo) {
        // Replaces the environment-derived defaults set when the date panel was built; going
        // through getDatePanel creates the panel if it does not exist yet.
        this.getDatePanel().setDateFromDate(dateFrom);
        this.getDatePanel().setDateToDate(dateTo);
    }
    
    /**
     * 種別コードラベルを取得する。
     * 
     * @return 種別コードラベル
     */
    private CItemLabel getSsnidoknItemLabel() {
        if (this.ssnidoknItemLabel == null) {
            this.ssnidoknItemLabel = new CItemLabel();
            this.ssnidoknItemLabel.setLocation(new Point(6, 42));
            this.ssnidoknItemLabel.setMessage("kanzzgnp.ilabel.ssnidocd");
        }
        return this.ssnidoknItemLabel;
    }
    
    /**
     * 種別コードコンボボックスを取得する。
     * 
     * @return 種別コードコンボボックス
     */
    private KubunComboBox getSsnidoknComboBox() {
        if (this.ssnidoknComboBox == null) {
            // Only the seven SSNIDOKN values added here pass the filter given to setKubunCategory,
            // so the combo lists a subset of that category; contains relies on Kubun's equals and
            // hashCode, and the set is final so the anonymous Filter can capture it.
            final Set<Kubun> kubunSet = new HashSet<Kubun>();
            kubunSet.add(KubunKanza.SSNIDOKN_SYUTK);
            kubunSet.add(KubunKanza.SSNIDOKN_KAIRY);
            kubunSet.add(KubunKanza.SSNIDOKN_JYKYK);
            kubunSet.add(KubunKanza.SSNIDOKN_BAKYK);
            kubunSet.add(KubunKanza.SSNIDOKN_BMNID);
            kubunSet.add(KubunKanza.SSNIDOKN_KMKFR);
            kubunSet.add(KubunKanza.SSNIDOKN_HKJFR);
            this.ssnidoknComboBox = new KubunComboBox();
            this.ssnidoknComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ssnidoknComboBox.setDisplayFirstEmptyItem(true);
            this.ssnidoknComboBox.setKubunCategory(KubunKanzaCategory.SSNIDOKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    return kubunSet.contains(obj);
                }
            });
            this.ssnidoknComboBox.setMappingPropertyName("ssnidokn");
            // The name is taken from the label's text, which the label getter has already filled
            // from its message key.
            this.ssnidoknComboBox.setName(this.getSsnidoknItemLabel().getText());
        }
        return this.ssnidoknComboBox;
    }
    
    /**
     * 区分ラベルを取得する。
     * 
     * @return 区分ラベル
     */
    private CItemLabel getSsnzgnknItemLabel() {
        if (this.ssnzgnknItemLabel == null) {
            this.ssnzgnknItemLabel = new CItemLabel();
            this.ssnzgnknItemLabel.setLocation(new Point(6, 69));
            this.ssnzgnknItemLabel.setMessage("kanzzgnp.ilabel.ssnzgnkn");
        }
        return this.ssnzgnknItemLabel;
    }
    
    /**
     * 区分コンボボックスを取得する。
     * 
     * @return 区分コンボボックス
     */
    private KubunComboBox getSsnzgnknComboBox() {
        if (this.ssnzgnknComboBox == null) {
            this.ssnzgnknComboBox = new KubunComboBox();
            this.ssnzgnknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ssnzgnknComboBox.setDisplayFirstEmptyItem(true);
            // Unlike the other combo, this one is given the SSNZGNKN category without a filter.
            this.ssnzgnknComboBox.setKubunCategory(KubunKanzaCategory.SSNZGNKN);
            this.ssnzgnknComboBox.setMappingPropertyName("ssnzgnkn");
            this.ssnzgnknComboBox.setName(this.getSsnzgnknItemLabel().getText());
        }
        return this.ssnzgnknComboBox;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Loads the children from the response through SwingUtil and returns the same response
        // object that was passed in, not anything SwingUtil returns.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the children's values into the request through SwingUtil and returns that same
        // request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
}
