/*
 * Lays out the management-information section of a screen as a fixed-layout panel. It holds
 * captions with inputs for management department, staff, asset category, subsidy, destination and
 * lease asset category, plus a CampusTatemnKyositComPanel. The constructor runs initialize, which
 * sets the partner-kind array and then adds each component through its lazy getter, so each field
 * is built on first access and reused afterwards. Each input is named from its caption's text,
 * which is why input getters call the matching label getter. Data flows one way only:
 * mappingFromResponse copies response values into the children, and this class does not fill
 * requests.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 
 * 画面レイアウト：【パネル】管理情報.
 * 
 */
public class KanzSsnrFindKanriPanel extends CPanel implements ResponseMapper {

  private static final long serialVersionUID = 1105338332214866310L;

  // 管理部署
  private CItemLabel kanriBsyoItemLabel;

  /**
   * Code entry for management departments, created with the department caption's text and the
   * KubunCommon.CODE_SYOKUINBUSYO category.
   */
  private HojnCodeMultiPanel kanbuCdMultiPanel;

  // 担当者
  private CItemLabel tantosyaItemLabel;

  private TantsynoMultiPanel tantouCdMultiPanel;

  // 校舎：ComPanel名
  private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

  // 資産区分
  private CItemLabel ssngrpcdItemLabel;

  private CodeComboBox ssngrpcdComboBox;

  // 補助金
  private CItemLabel hojyoKinItemLabel;

  private CodeComboBox hojyoKinComboBox;

  // 移動先
  private CItemLabel syutkSakiItemLabel;

  private TrhkskcdMultiPanel trhkskcdMultiPanel;

  // リース資産区分
  private CItemLabel leaseItemLabel;

  private KubunComboBox leaseComboBox;

  /**
   * One-element list of partner kinds for the destination search dialog. Element 0 is set at the
   * very start of initialize, before getShisanNoSearchPanel passes the array to setDialogTitle.
   */
  private String[] trhkskknList = new String[1];

  /**
   * コンストラクタ
   */
  public KanzSsnrFindKanriPanel() {
    super();
    initialize();
  }

  /**
   * 初期化処理.
   */
  protected void initialize() {

    // 検索ダイアログに渡す取引先区分を配列に設定する
    trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
    
    // The height of 275 fits the last row, which starts at y 231 and is 21 high, ending at 252.
    // The width of 304 fits the input column at x 93 plus 201-wide inputs, ending at 294, with a
    // 10-pixel margin.
    this.setBounds(new Rectangle(0, 0, 304, 275));
    this.setPreferredSize(new Dimension(304, 275));
    this.setTitleLetterMessage("kanzssnr.ptitle.kanriinfo");

    // Adding goes through the getters, so this order builds each component once and also fixes the
    // child order that mappingFromResponse receives from getComponents.
    this.add(getKanriBsyoItemLabel());
    this.add(getKanbuCdSinglePanel());
    this.add(getTantosyaItemLabel());
    this.add(getTantouCdSinglePanel());
    this.add(getCampusTatemnKyositComPanel());
    this.add(getSsngrpcdItemLabel());
    this.add(getSsngrpcdComboBox());
    this.add(getHojyoKinItemLabel());
    this.add(getHojyoKinComboBox());
    this.add(getSyutkSakiItemLabel());
    this.add(getShisanNoSearchPanel());
    this.add(getLeaseItemLabel());
    this.add(getLeaseComboBox());
  }

  /**
   * パネル上の部品：管理部署ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getKanriBsyoItemLabel() {
    if (kanriBsyoItemLabel == null) {
      kanriBsyoItemLabel = new CItemLabel();
      kanriBsyoItemLabel.setMessage("kanzssnr.ilabel.busyocds");
      // Captions sit at x 6 and inputs at x 93. Rows step by 27 pixels: 15, 42, 69, and after the
      // sub-panel 150, 177, 204 and 231.
      kanriBsyoItemLabel.setLocation(new Point(6, 15));
    }
    return kanriBsyoItemLabel;
  }

  
  /**
   * パネル上の部品：管理部署MultiPanel.
   * 
   * @return HojnCodeMultiPanel
   */
  protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
    if (kanbuCdMultiPanel == null) {

      // The caption text is read here, so the label must already carry its message. Calling
      // getKanriBsyoItemLabel guarantees that even if this getter runs before the label's.
      kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
      kanbuCdMultiPanel.setCommentLabelVisible(false);
      kanbuCdMultiPanel.setSize(new Dimension(201, 21));
      kanbuCdMultiPanel.setLocation(new Point(93, 15));
      // Binds this input to the response property busyocds, which mappingFromResponse uses to find
      // its value.
      kanbuCdMultiPanel.setMappingPropertyName("busyocds");
      kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
      
      // The same KubunCommon.UNYOU_KANZAI constant is given to each of the three multi-panels in
      // this class.
      kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

    }
    return kanbuCdMultiPanel;
  }

  /**
   * パネル上の部品：担当者ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getTantosyaItemLabel() {
    if (tantosyaItemLabel == null) {
      tantosyaItemLabel = new CItemLabel();
      tantosyaItemLabel.setMessage("kanzssnr.ilabel.tantsynos");
      tantosyaItemLabel.setLocation(new Point(6, 42));
    }
    return tantosyaItemLabel;
  }

  /**
   * パネル上の部品：担当者MultiPanel.
   * 
   * @return TantsynoMultiPanel
   */
  protected TantsynoMultiPanel getTantouCdSinglePanel() {
    if (tantouCdMultiPanel == null) {
      tantouCdMultiPanel = new TantsynoMultiPanel();
      tantouCdMultiPanel.setCommentLabelVisible(false);
      tantouCdMultiPanel.setSize(new Dimension(201, 21));
      tantouCdMultiPanel.setLocation(new Point(93, 42));
      // Only the inner text field is named, using the staff caption's text. The comment label is
      // hidden, as in the other two multi-panels.
      tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
      
      tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
    }
    return tantouCdMultiPanel;
  }

  /**
   * パネル上の部品：ComPanel.
   * 
   * @return CampusTatemnKyositComPanel
   */
  protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
    if (campusTatemnKyositComPanel == null) {
      campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
      // Only a location is set here. The next row starts at y 150, which leaves 81 pixels (three
      // 27-pixel rows) for this sub-panel.
      campusTatemnKyositComPanel.setLocation(new Point(6, 69));
    }
    return campusTatemnKyositComPanel;
  }

  /**
   * パネル上の部品：資産区分ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getSsngrpcdItemLabel() {
    if (ssngrpcdItemLabel == null) {
      ssngrpcdItemLabel = new CItemLabel();
      ssngrpcdItemLabel.setMessage("kanzssnr.ilabel.ssngrpcd");
      // Resumes the 27-pixel row pitch at y 150, below the space kept for the sub-panel.
      ssngrpcdItemLabel.setLocation(new Point(6, 150));

    }
    return ssngrpcdItemLabel;
  }

  /**
   * パネル上の部品：資産区分CodeComboBox.
   * 
   * @return CodeComboBox
   */
  protected CodeComboBox getSsngrpcdComboBox() {
    if (ssngrpcdComboBox == null) {
      ssngrpcdComboBox = new CodeComboBox();
      ssngrpcdComboBox.setLocation(new Point(93, 150));
      // Width and height come from the shared HJConst values, the same for all three combo boxes
      // in this panel.
      ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
          .getIntValue()));
      ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
      ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
      ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
      // Entries are drawn from the KubunKanza.CODE_SSNGRP code category, and the value maps to the
      // response property ssngrpcd.
      ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
    }
    return ssngrpcdComboBox;
  }

  /**
   * パネル上の部品：補助金ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getHojyoKinItemLabel() {
    if (hojyoKinItemLabel == null) {
      hojyoKinItemLabel = new CItemLabel();
      hojyoKinItemLabel.setMessage("kanzssnr.ilabel.hojokncd");
      hojyoKinItemLabel.setLocation(new Point(6, 177));
    }
    return hojyoKinItemLabel;
  }

  /**
   * パネル上の部品：補助金CodeComboBox.
   * 
   * @return CodeComboBox
   */
  protected CodeComboBox getHojyoKinComboBox() {
    if (hojyoKinComboBox == null) {
      hojyoKinComboBox = new CodeComboBox();
      hojyoKinComboBox.setLocation(new Point(93, 177));
      hojyoKinComboBox
          .setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      // Entries are drawn from the KubunKanza.CODE_HOJOKN category, and the value maps to
      // hojokncd.
      hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
      hojyoKinComboBox.setDisplayFirstEmptyItem(true);
      hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
      hojyoKinComboBox.setMappingPropertyName("hojokncd");
    }
    return hojyoKinComboBox;
  }

  /**
   * パネル上の部品：移動先ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getSyutkSakiItemLabel() {
    if (syutkSakiItemLabel == null) {
      syutkSakiItemLabel = new CItemLabel();
      syutkSakiItemLabel.setMessage("kanzssnr.ilabel.trhkskkn");
      syutkSakiItemLabel.setLocation(new Point(6, 204));
    }
    return syutkSakiItemLabel;
  }

  /**
   * パネル上の部品：移動先TrhkskcdMultiPanel.
   * 
   * @return TrhkskcdMultiPanel
   */
  protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
    if (trhkskcdMultiPanel == null) {
      trhkskcdMultiPanel = new TrhkskcdMultiPanel();
      trhkskcdMultiPanel.setCommentLabelVisible(false);
      trhkskcdMultiPanel.setSize(new Dimension(201, 21));
      trhkskcdMultiPanel.setLocation(new Point(93, 204));
      trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
      // The dialog title reuses the destination caption's message key, looked up with no
      // arguments. trhkskknList is passed as the partner kinds for that dialog.
      trhkskcdMultiPanel.setDialogTitle(MessageManager
          .getMessage("kanzssnr.ilabel.trhkskkn", new Object[0]), 
          trhkskknList);
      
      trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

    }
    return trhkskcdMultiPanel;
  }

  /**
   * パネル上の部品：リースラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getLeaseItemLabel() {
    if (leaseItemLabel == null) {
      leaseItemLabel = new CItemLabel();
      leaseItemLabel.setMessage("kanzssnr.ilabel.lestsykn");
      leaseItemLabel.setLocation(new Point(6, 231));
    }
    return leaseItemLabel;
  }

  /**
   * パネル上の部品：LeaseComboBox.
   * 
   * @return KubunComboBox
   */
  protected KubunComboBox getLeaseComboBox() {
    if (leaseComboBox == null) {
    	leaseComboBox = new KubunComboBox();
    	leaseComboBox.setLocation(new Point(93, 231));
    	leaseComboBox.setSize(new Dimension(
          HJConst.COMBO_WIDTH_3.getIntValue(),
          HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    	// Unlike the two code combo boxes, this is a kubun combo box fed from
    	// KubunHojinCategory.TAIHTIKN, and its value maps to lestsykn.
    	leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
    	leaseComboBox.setDisplayFirstEmptyItem(true);
    	leaseComboBox.setMappingPropertyName("lestsykn");
    	leaseComboBox.setName(getLeaseItemLabel().getText());
    }
    return leaseComboBox;
  }

  /**
   * Responseの内容をパネル上の部品に設定する.
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // Passes this panel's direct children to SwingUtil, which matches response values to children
    // by their mapping property names. The same response object is returned unchanged.
    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

    return response;
  }

}
