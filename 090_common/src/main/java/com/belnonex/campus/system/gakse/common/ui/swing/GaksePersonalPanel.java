/*
 * Shows and edits a student's personal details: an English-name field, a nested personal-details
 * panel and an old-name panel, all placed on this panel. Values move between a Gakse bean and
 * these child components through SwingUtil, which matches each component's mapping property name
 * such as "kojin.shimeiE". After mappingFromResponse fills the components, it takes a snapshot of
 * them as the baseline of a state checker. isChanged compares that baseline with a fresh snapshot.
 * Pressing the old-name panel copies the current names into it, but only once a base panel has
 * been supplied through setGakseBasePanel.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.OldsmiPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PersonalPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * パッケージ名：com.belnonex.campus.system.gakse.common.ui.swing<br>
 * クラス名：GaksePersonalPanel<br>
 * 機能概要：<br>
 * ・教務共通ＣＥ(学生関連)<br>
 * 個人、旧姓パネル<br>
 */
public class GaksePersonalPanel extends AbstractKojinPanel implements ResponseMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 3533748103168299453L;
	 
  // ロガーを取得します
  private static final Logger logger = Logger.getLogger(GaksePersonalPanel.class);

  private CItemLabel shimeiELabel;

  private CTextField shimeiETextField;

  private PersonalPanel personalPanel;

  private OldsmiPanel oldsmiPanel;

  // 基本パネル
  private GakseBasePanel gakseBasePanel;

  // 状態変化チェッカー
  private BeanStateChangedChecker<Gakse> stateChangedChecker = BeanStateChangedChecker.getNull();

  
  /**
  * コンストラクタ
  */
  public GaksePersonalPanel() {
    super();
    // initialize runs after the superclass constructor so the components are added to a fully
    // built container.
    initialize();
  }
  
  protected void initialize() {
  
    // The label must exist before getShimeiETextField runs, because the text field takes its
    // message and name from the label; reversing the order would dereference a null label.
    shimeiELabel = new CItemLabel();
    shimeiELabel.setMessage("gksegksu.ilabel.shimeiE");
    shimeiELabel.setLocation(new Point(6, 6));
    
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(920, 194));
    this.add(shimeiELabel, null);
    this.add(getShimeiETextField(), null);
    this.add(getPersonalPanel(), null);
    this.add(getOldsmiPanel(), null);

  }

  /**
  * ShimeiETextField/氏名エイゴテキストを生成し返します<br>
  */
  protected CTextField getShimeiETextField() {
    if (shimeiETextField == null) {
      shimeiETextField = new CTextField();
      shimeiETextField.setText("");
      shimeiETextField.setMessage(shimeiELabel.getMessage());
      shimeiETextField.setSize(new Dimension(189, 21));
      shimeiETextField.setLocation(new Point(93, 6));
      shimeiETextField.setName(shimeiELabel.getText());
      // This property path is used both by SwingUtil mapping and in the list of properties the
      // state checker compares in mappingFromResponse.
      shimeiETextField.setMappingPropertyName("kojin.shimeiE");
      shimeiETextField.setCheckAsciiChars(true);
      // The maximum length comes from a message resource rather than a constant, so it can be
      // changed without touching this code.
      shimeiETextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiE.limitlength"));
      shimeiETextField.setAsciiInputMode(true);
    }
    return shimeiETextField;
  }

  /**
   * 氏名エイゴを返します<br>
   */
  public String getShimeiE() {
    String shimeiE = null;
    // Returns null only if the field was never created; the constructor creates it through
    // initialize, so after construction the field's text is returned.
    if (shimeiETextField != null) {
      shimeiE = getShimeiETextField().getText();
    }
    return shimeiE;
  }
 
  /**
  * PersonalPanel/パーソナルパネル/個人パネルを生成し返します<br>
  */
  protected PersonalPanel getPersonalPanel() {
    if (personalPanel == null) {
      personalPanel = new PersonalPanel();
      personalPanel.setLocation(new Point(6, 33));
    }
    return personalPanel;
  }

  /**
  * OldsmiPanel/オルドスミパネル/旧姓パネルを生成し返します<br>
  */
  protected OldsmiPanel getOldsmiPanel() {
    if (oldsmiPanel == null) {
      oldsmiPanel = new OldsmiPanel();
      oldsmiPanel.setLocation(new Point(309, 9));
      oldsmiPanel.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          actionOldsmiPanel();
        }
      });
    }
    return oldsmiPanel;
  }
  
  /**
  * 旧姓パネルクリック時の処理を行います
  */
  protected void actionOldsmiPanel() {
    // With no base panel set, clicking the old-name panel does nothing, because the kanji and kana
    // names are read from that panel.
    if (getGakseBasePanel() != null ) {
      // 氏名漢字から転記
      getOldsmiPanel().getOldsmiCTextField().setText(getGakseBasePanel().getShimeiC());
      // 氏名カナから転記
      getOldsmiPanel().getOldsmiKTextField().setText(getGakseBasePanel().getShimeiK());
      // 氏名エイゴから転記
      getOldsmiPanel().getOldsmiETextField().setText(getShimeiETextField().getText());
    }
  }
  
  /**
  * 保持している検索条件を指定されたBeanオブジェクトへセットします<br>
  *
  * @param request リクエストオブジェクト
  * @return リクエストオブジェクト
  */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Only Gakse requests are accepted; any other type fails the assertion before any component is
    // read.
    Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    return request;
  }
  
  /**
  * 指定されたレスポンス内の対象データを、対応するSwingコンポーネントにセットします<br>
  *
  * @param response レスポンスオブジェクト
  * @return レスポンスオブジェクト
  */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // The null check comes first so a null response fails with its own message rather than at the
    // type check.
    Assert.notNull(response, "responseにnullを指定することはできません");
    Assert.isTrue(response instanceof Gakse);
    
    // Swingコンポーネントへのセットアップ
    SwingUtil.mappingComponentsFromResponse(response, getComponents());

    // 状態変化チェッカーの用意
    this.stateChangedChecker = new BeanStateChangedChecker<Gakse>();
    // Only these nine properties are compared, so edits to any other mapped property do not make
    // isChanged return true.
    this.stateChangedChecker.setPropertyNames(new String[]{"kojin.shimeiE", "kojin.birthday", "kojin.seibetkn", "kojin.gikkskkn", "kojin.kokuskcd", "kojin.honsekcd", "kojin.oldsmiC", "kojin.oldsmiK", "kojin.oldsmiE"});
    // The baseline is taken from the components after mapping, not from the response, so values
    // the components normalise or drop do not count as changes.
    this.stateChangedChecker.setBeforeBean(getPresentGakse());
    
    return response;
    
  }
  
  /**
   * 基本パネルを返します<br>
   * @return GakseBasePanel
   */
  public GakseBasePanel getGakseBasePanel() {
    return gakseBasePanel;
  }

  /**
   * 基本パネルを設定します<br>
   * @param gakseBasePanel
   */
  public void setGakseBasePanel(GakseBasePanel gakseBasePanel) {
    this.gakseBasePanel = gakseBasePanel;
  }

  /**
  * 現在所持しているGakseオブジェクトを返します。
  *
  * @return Gakseオブジェクト
  */
  protected Gakse getPresentGakse() {
    Gakse gakse = new Gakse();
    // An empty Kojin is attached first so the nested "kojin.*" property paths have a target object
    // to write into.
    gakse.setKojin(new Kojin());
    SwingUtil.mappingComponentsToRequest(gakse, getComponents());
    return gakse;
  }

  /**
  * このGaksePersonalPanelが扱うGakseオブジェクトに変更があるかを判定します
  *
  * @return 変更があればtrueを、無ければfalseを返します。
  */
  public boolean isChanged() {
    // Building the debug argument calls isChanged and creates one extra snapshot, on top of the
    // one built for the return value.
    logger.debug("isChanged = %s", new Object[]{this.stateChangedChecker.isChanged(getPresentGakse())});
    return this.stateChangedChecker.isChanged(getPresentGakse());
  }

  /**
   * 対象項目番号を返します。(個人)
   */
  @Override
  public String getItemNo() {
    return KubunGakse.GAKUSEIKENGEN_KOJIN.getValue();
  }

}
